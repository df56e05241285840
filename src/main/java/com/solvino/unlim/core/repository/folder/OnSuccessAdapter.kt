/*
 * Adapts a lambda to OnSuccessListener, passing each task result straight to it.
 */
package com.solvino.unlim.core.repository.folder

import com.google.android.gms.tasks.OnSuccessListener

internal class OnSuccessAdapter<T>(private val function: (T) -> Unit) : OnSuccessListener<T>{
    override fun onSuccess(result: T) {
        function(result)
    }
}
