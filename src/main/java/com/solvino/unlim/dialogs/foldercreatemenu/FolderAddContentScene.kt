/*
 * Shows a bottom-sheet menu with two actions, creating a folder or uploading media, and passes the
 * chosen one to an optional OnFolderContentSelected callback before dismissing itself.
 * onCreateDialog builds it all: it gets the view model, inflates and binds the layout, runs the
 * fixed input through transform, and gives the output to the binding. The scene registers with
 * ThemeManager so that theme changes rebind the views, and it unregisters in onDetach.
 */
package com.solvino.unlim.dialogs.foldercreatemenu

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.databinding.FolderAddContentDialogBinding
import com.solvino.unlim.dialogs.foldercreatemenu.io.FolderAddContentViewModelInput
import com.solvino.unlim.dialogs.foldercreatemenu.io.FolderAddContentViewModelOutput
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FolderAddContentScene : Hilt_FolderAddContentScene(), ThemeManager.ThemeChangedListener {

    lateinit var binding: FolderAddContentDialogBinding
    /**
     * Stays null until a host assigns it, and then the buttons only dismiss the sheet.
     */
    var folderContentSelected: OnFolderContentSelected? = null
    lateinit var viewModel: FolderAddContentViewModel
    lateinit var output: FolderAddContentViewModelOutput
    lateinit var bottomSheet: BottomSheetDialog

    val input: FolderAddContentViewModelInput by lazy {
        FolderAddContentViewModelInput("")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        viewModel = ViewModelProvider(this)[FolderAddContentViewModel::class.java]

        val view = View.inflate(requireContext(), R.layout.folder_add_content_dialog, null)
        // bind returns null for a layout without data binding, so this line would throw.
        binding = DataBindingUtil.bind(view)!!
        bottomSheet.setContentView(view)

        binding.lifecycleOwner = this

        // Removing this flag leaves the screen behind the sheet undimmed.
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        output = viewModel.transform(input)
        binding.output = output

        // Paired with removeListener in onDetach, so a detached scene gets no more theme
        // callbacks.
        ThemeManager.addListener(this, requireContext())

        binding.createFolder.setOnClickListener {
            folderContentSelected?.createFolder()
            dismiss()
        }

        binding.uploadContent.setOnClickListener {
            folderContentSelected?.mediaUpload()
            dismiss()
        }

        return bottomSheet
    }

    override fun onDetach() {
        super.onDetach()
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(themes: Themes) {
        // Re-evaluates every binding expression, so attributes that depend on the theme are
        // updated.
        binding.invalidateAll()
    }
}
