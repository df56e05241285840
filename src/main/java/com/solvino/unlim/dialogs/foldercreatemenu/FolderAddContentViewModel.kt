/*
 * Builds the output bound to the menu layout: transform ignores its input and always returns a new
 * output with a fixed empty string.
 */
package com.solvino.unlim.dialogs.foldercreatemenu

import androidx.lifecycle.ViewModel
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.dialogs.foldercreatemenu.io.FolderAddContentViewModelInput
import com.solvino.unlim.dialogs.foldercreatemenu.io.FolderAddContentViewModelOutput

class FolderAddContentViewModel : ViewModel(),
    Transformable<FolderAddContentViewModelInput, FolderAddContentViewModelOutput> {
    override fun transform(input: FolderAddContentViewModelInput): FolderAddContentViewModelOutput {
        return FolderAddContentViewModelOutput("")
    }
}
