package com.solvino.unlim.scenes.files

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.solvino.unlim.R
import com.solvino.unlim.adapters.OnMediaClickListener
import com.solvino.unlim.adapters.ViewModelAdapter
import com.solvino.unlim.repository.folders.FoldersRepository
import com.solvino.unlim.scenes.files.viewModels.FilePathAdapterViewModel
import com.solvino.unlim.utils.DiffCallback
import com.solvino.unlim.utils.abstracts.UniqueViewModel
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilePathAdapter @Inject constructor(val foldersRepository: FoldersRepository) : ViewModelAdapter(),
    OnMediaClickListener {

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            // Assigning null clears the field but leaves the owner set earlier in place.
            if (value != null) {
                lOwner = value
            }
        }


    init {
        //cells (the last argument is the data-binding variable id)
        this.items.clear()
        this.cell(FilePathAdapterViewModel::class.java, R.layout.filepath_adapter_list_layout, 24)

        //shared objects, bound under data-binding variable ids
        this.sharedObject(this, 1)
        this.sharedObject(this, 27)
        this.sharedObject(this, 9)

        //other
        this.onClick = this
    }

    suspend fun loadPath(path: String) {

        val newList = CopyOnWriteArrayList<UniqueViewModel>()

        // Each "/"-separated segment becomes one item, so empty segments stay too: "/a/b" yields
        // three items, the first with an empty name.
        for (p in path.split("/")) {
            newList.add(FilePathAdapterViewModel(foldersRepository, p))
        }

        // The diff, the swap and the diff result reach the adapter together on the main thread,
        // whatever dispatcher loadPath runs on. The diff compares the current list with the new
        // one before the swap, because after it the old contents are no longer the adapter's items.
        CoroutineScope(Dispatchers.Main).launch {
            val diff = DiffUtil.calculateDiff(DiffCallback(items, newList))
            items = newList
            diff.dispatchUpdatesTo(this@FilePathAdapter)
        }
    }

    override fun onClick(view: View, position: Int, content: Any?) {
    }

    override fun onClick(mediaId: Long) {
    }
}
