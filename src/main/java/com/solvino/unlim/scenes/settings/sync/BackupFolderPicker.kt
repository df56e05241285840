/*
 * Shows a bottom sheet listing the non-hidden top-level entries of external storage, each as a
 * switch, and stores each switch's state under that entry's absolute path. onCreateDialog inflates
 * and binds the layout, collects the entries into files, and hands them to Adapter. It then
 * registers for theme changes, and onDestroy removes that registration again. Adapter reads each
 * entry's saved Boolean from fileSyncer.syncFolderPath when binding a row, and writes it back when
 * the user flips the switch. onThemeChanged repaints the root background for the new theme.
 */
package com.solvino.unlim.scenes.settings.sync

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.uikit.unlimswitch.UnlimSwitch
import com.solvino.unlim.R
import com.solvino.unlim.databinding.ActivityBackupFolderPickerBinding
import com.solvino.unlim.repository.FileSyncer
import com.solvino.unlim.utils.PermissionController
import com.snatik.storage.Storage
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class BackupFolderPicker : Hilt_BackupFolderPicker(), ThemeManager.ThemeChangedListener {
    /**
     * Assigned in onCreateDialog before the theme listener is registered, which is what lets
     * onThemeChanged read it safely.
     */
    lateinit var binding: ActivityBackupFolderPickerBinding
    @Inject
    lateinit var fileSyncer: FileSyncer
    @Inject
    lateinit var myResource: Resources
    private lateinit var adapter: Adapter
    /**
     * Starts empty and is never cleared, so each onCreateDialog call on the same instance appends
     * the entries again.
     */
    var files: MutableList<File> = arrayListOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(requireContext(), R.layout.activity_backup_folder_picker, null)
        binding = DataBindingUtil.bind<ActivityBackupFolderPickerBinding>(view)!!
        dialog.setContentView(view)

        val ssb = SpannableString(resources.getString(R.string.backup))
        val colorSpan = ForegroundColorSpan(myResource.getColor(ColorKeys.Primary, ThemeManager.theme))
        ssb.setSpan(colorSpan, 0, ssb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        val storage = Storage(requireContext())

        // A null listing skips the loop; hidden entries are left out here and filtered out again
        // by Adapter.
        if (storage.getFiles(storage.externalStorageDirectory) != null) {
            for (f in storage.getFiles(storage.externalStorageDirectory)) {
                if (!f.isHidden) {
                    files.add(f)
                }
            }
        }
        val mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerview.layoutManager = mLayoutManager
        // Adapter copies files at this point, so entries added to files afterwards are not shown
        // by it.
        adapter = Adapter(files, requireContext(), fileSyncer)
        binding.recyclerview.adapter = adapter
        adapter.notifyDataSetChanged()

        // The further listing runs only with storage permission and a mounted volume, read-only
        // included; any exception it throws is dropped.
        if (PermissionController.isStoragePermitted()) {
            try {
                val state = Environment.getExternalStorageState()
                if ((Environment.MEDIA_MOUNTED == state) || (Environment.MEDIA_MOUNTED_READ_ONLY == state)) {
                    listExternalStorageFiles(Environment.getExternalStorageDirectory())
                }
            } catch (ex: Exception) {
            }
        }
        // Paired with removeListener in onDestroy.
        ThemeManager.addListener(this,requireContext())
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        ThemeManager.removeListener(this)
    }

    private fun listExternalStorageFiles(dir: File) {
        try {
            // Returns early when listFiles gives null, which File does for a path that is not a
            // readable directory.
            dir.listFiles() ?: return
            for (f in files!!) {
                if (f != null && f.isDirectory)
                    files!!.add(f)
            }
            adapter.notifyDataSetChanged()
        } catch (ex: Exception) {
        }
    }

    private class Adapter(files: List<File>, private val context: Context, val fileSyncer: FileSyncer) : RecyclerView.Adapter<Adapter.ViewHolder>() {
        private val files: MutableList<File> = mutableListOf()

        init {
            for (file in files) {
                if (!file.isHidden) this.files.add(file)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.file_adapter, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemView.visibility = View.VISIBLE
            holder.items.text = files[position].name
            val sharedPref = fileSyncer.syncFolderPath
            // Missing preferences and a missing key both read as unchecked; the key is the entry's
            // absolute path.
            val value = sharedPref?.getBoolean(files[position].absolutePath, false) == true
            // On a recycled holder, the previous listener is still attached at this point; its
            // isPressed guard stops this programmatic change from being saved.
            holder.items.isChecked = value
            holder.items.setOnCheckedChangeListener { buttonView, isChecked ->
                // Only persist changes made by the user, not programmatic ones
                if (buttonView.isPressed) {
                    val sharedPref1 = fileSyncer.syncFolderPath
                    if (sharedPref1 != null) {
                        with(sharedPref1.edit()) {
                            // Writes under the path of the file at the position captured when this
                            // holder was bound.
                            this?.putBoolean(files[position].absolutePath, isChecked)
                            this?.commit()
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return files.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var items: UnlimSwitch = itemView.findViewById(R.id.items)!!
        }
    }

    override fun onThemeChanged(themes: Themes) {
        // Only the root background is recolored directly; invalidateAll makes the binding
        // re-evaluate all its expressions.
        binding.root.setBackgroundColor(myResource.getColor(ColorKeys.Background,themes))
        binding.invalidateAll()
    }

}
