package com.solvino.uikit

import android.content.Context
import com.solvino.uikit.theme.Resources

/**
 * The kit's one place to get its shared objects from (the app has its own counterpart).
 */
class DependencyInjector {

    companion object {
        private var instance: DependencyInjector? = null

        /**
         * Created on the first call and then kept for the process.
         */
        fun getInstance(): DependencyInjector = instance ?: DependencyInjector().also { instance = it }
    }

    fun getResources(context: Context): Resources = Resources.getInstance(context)
}
