/*
 * Records which hash strings are marked as present, as boolean flags in a private
 * SharedPreferences file, and shares one lazily created instance through the companion.
 */
package com.solvino.unlim.utils

import android.content.Context
import android.content.SharedPreferences
import com.solvino.unlim.Application

class FileHashStorage {
    var fileSharePref: SharedPreferences = Application.context.getSharedPreferences("UnlimFilesHash", Context.MODE_PRIVATE);

    fun isFileExist(hash: String): Boolean {
        return fileSharePref.getBoolean(hash, false)
    }

    fun saveFileHash(hash: String) {
        fileSharePref.edit().putBoolean(hash, true).apply()
    }

    /**
     * Writes false instead of removing the key, so isFileExist then answers the same as for a hash
     * that was never saved.
     */
    fun deleteFileHas(hash: String) {
        fileSharePref.edit().putBoolean(hash, false).apply()
    }

    companion object {
        var inst: FileHashStorage? = null

        /**
         * The context argument is not read, so both overloads return the same cached instance.
         */
        fun getInstance(context: Context) =
            inst ?: FileHashStorage().also {
                inst = it
            }

        fun getInstance() =
            inst ?: FileHashStorage().also {
                inst = it
            }
    }

}
