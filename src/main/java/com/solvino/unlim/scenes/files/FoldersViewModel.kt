/*
 * Wraps one folder entry for a list row and exposes its model, a date string and an item-count
 * label as LiveData that transform builds once. Clicking the row moves the shared repository into
 * that folder.
 */
package com.solvino.unlim.scenes.files

import android.icu.text.DateFormat
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.R
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.repository.folders.FoldersModel
import com.solvino.unlim.repository.folders.FoldersRepository
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.utils.TextManipulator
import com.solvino.unlim.utils.abstracts.UniqueViewModel
import java.util.Date

class FoldersViewModel(
    val folder: FoldersModel,
    val resources: Resources
) : UniqueViewModel(), Transformable<FoldersViewModelInput, FoldersViewModelOutput> {

    override val id: Long
        get() = folder.id
    val foldersRepository = FoldersRepository.getInstance()

    val update: MutableLiveData<Unit> by lazy {
        MutableLiveData<Unit>()
    }

    /**
     * Built lazily on first access, so transform runs once per instance and later reads get the
     * same LiveData objects.
     */
    val output: FoldersViewModelOutput by lazy { transform(FoldersViewModelInput(update)) }

    fun onClick() {
        // Builds the child path as currentFolderPath, a slash, then selfPathKey, and changes the
        // repository's current directory rather than any state here.
        foldersRepository.changeDirectory(foldersRepository.currentFolderPath + "/" + folder.selfPathKey)
    }

    private fun getFileDate(date: Long): String {
        // android.icu.text.DateFormat is available only from API 24 (N), so older devices get an
        // empty date string.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DateFormat.getDateTimeInstance(130, 3).format(Date(date))
        } else {
            ""
        }
    }

    override val mediaItem: Media? get() = null

    override fun transform(input: FoldersViewModelInput): FoldersViewModelOutput = FoldersViewModelOutput(
        liveData { emit(folder) },
        liveData { emit(if (folder.time > 0) getFileDate(folder.time) else "") },
        liveData {
            // Files in the folder plus its non-empty child entries
            val amountOfElements = folder.selfPathKey?.let {
                // For example, 3 files plus 2 children with hasChildren true gives 5; a null
                // selfPathKey skips the lookup and gives 0.
                foldersRepository.getDirectoryFiles(
                    foldersRepository.currentFolderPath + "/" + it
                ).size + folder.child.children.filter { it.hasChildren() }.size
            } ?: 0
            // Label is the count, a space, then the word form TextManipulator picks for that count
            // from the declined string resource.
            val points =
                "$amountOfElements ${
                    TextManipulator.declinedStrings(
                        amountOfElements,
                        resources.getString(R.string.item_points_declined)
                    )
                }"
            // A liveData block runs when it gains an active observer, so the repository lookup
            // happens then and not at construction.
            emit(points)
        }
    )
}
