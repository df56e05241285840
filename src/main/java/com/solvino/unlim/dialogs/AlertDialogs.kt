/*
 * Shows three confirmation dialogs (move to trash, delete and restore) that share one layout and
 * differ only in their title and confirm-button text. Each method inflates the layout, fills its
 * text from the injector's resources, wires both buttons to the caller's listener and shows the
 * dialog at once. The listener gets the dialog plus true for confirm or false for cancel.
 */
package com.solvino.unlim.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.solvino.uikit.setSecondaryButtonsStyle
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.databinding.TrashDialogLayoutBinding
import com.solvino.unlim.services.DependencyInjector

/**
 * The class holds no state, so each call builds and shows an independent dialog.
 */
class AlertDialogs {

    fun moveToTrashDialog(context: Context, message: String, listener: (dialog: AlertDialog, event: Boolean) -> Unit) {
        val resources = DependencyInjector.getInstance().resources
        val dialog = AlertDialog.Builder(context).create()
        // The layout is inflated from the application context with no parent, and its root is
        // attached to the dialog through setView below.
        val binding = DataBindingUtil
                .inflate<TrashDialogLayoutBinding>(
                        LayoutInflater.from(Application.context),
                        R.layout.trash_dialog_layout,
                        null,
                        false
                )


        // The view is set before show, so it is in place when the dialog first builds its content.
        dialog.setView(binding.root)


            binding.title.text = resources.getString(R.string.move_to_trash)
            binding.message.text = message
            binding.cancel.setButtonText(resources.getString(R.string.cancel))
            // Only the confirm button gets the secondary style, while cancel just has its text
            // replaced.
            setSecondaryButtonsStyle(binding.confirm, resources.getString(R.string.move))


        // Neither click handler dismisses the dialog, so the listener must do so with the dialog
        // it receives.
        binding.cancel.setOnClickListener {
            listener.invoke(dialog, false)
        }

        binding.confirm.setOnClickListener {
            listener.invoke(dialog, true)
        }

        // This returns without waiting for a choice, so results reach the caller only through the
        // listener.
        dialog.show()
    }

    fun deleteDialog(
        context: Context,
        message: String,
        listener: (dialog: AlertDialog, event: Boolean) -> Unit
    ) {
        val resources = DependencyInjector.getInstance().resources
        val dialog = AlertDialog.Builder(context).create()
        val binding = DataBindingUtil
            .inflate<TrashDialogLayoutBinding>(
                LayoutInflater.from(Application.context),
                R.layout.trash_dialog_layout,
                null,
                false
            )


        dialog.setView(binding.root)


        binding.title.text = resources.getString(R.string.delete_title)
        binding.message.text = message
        binding.cancel.setButtonText(resources.getString(R.string.cancel))
        setSecondaryButtonsStyle(binding.confirm, resources.getString(R.string.delete))


        binding.cancel.setOnClickListener {
            listener.invoke(dialog, false)
        }

        binding.confirm.setOnClickListener {
            listener.invoke(dialog, true)
        }

        dialog.show()
    }

    /**
     * The restore string serves as both the title and the confirm-button label.
     */
    fun restoreDialog(
        context: Context,
        message: String,
        listener: (dialog: AlertDialog, event: Boolean) -> Unit
    ) {
        val resources = DependencyInjector.getInstance().resources
        val dialog = AlertDialog.Builder(context).create()
        val binding = DataBindingUtil
            .inflate<TrashDialogLayoutBinding>(
                LayoutInflater.from(Application.context),
                R.layout.trash_dialog_layout,
                null,
                false
            )


        dialog.setView(binding.root)

        binding.title.text = resources.getString(R.string.restore)
        binding.message.text = message
        binding.cancel.setButtonText(resources.getString(R.string.cancel))
        setSecondaryButtonsStyle(binding.confirm, resources.getString(R.string.restore))

        binding.cancel.setOnClickListener {
            listener.invoke(dialog, false)
        }

        binding.confirm.setOnClickListener {
            listener.invoke(dialog, true)
        }

        dialog.show()
    }
}
