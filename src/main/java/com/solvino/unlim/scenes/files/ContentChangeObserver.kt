/*
 * Forwards each new content list it observes to the files adapter's loadContent on a
 * Default-dispatcher coroutine, so onChanged returns without waiting for loading.
 */
package com.solvino.unlim.scenes.files

import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContentChangeObserver<T>(private val files: Files) : Observer<CopyOnWriteArrayList<Any>> {

    override fun onChanged(newList: CopyOnWriteArrayList<Any>) {
        CoroutineScope(Dispatchers.Default).launch {
            files.filesAdapter.loadContent(newList)
        }
    }
}
