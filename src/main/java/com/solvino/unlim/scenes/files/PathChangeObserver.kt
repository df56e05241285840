/*
 * Passes each observed path string to the file path adapter's loadPath on a Default-dispatcher
 * coroutine, keeping onChanged itself quick.
 */
package com.solvino.unlim.scenes.files

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PathChangeObserver<T>(private val files: Files) : Observer<String> {

    override fun onChanged(path: String) {
        CoroutineScope(Dispatchers.Default).launch {
            files.filePathAdapter.loadPath(path)
        }
    }
}
