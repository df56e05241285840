/*
 * Activity that lists the non-hidden top-level entries of external storage, each with a switch. A
 * switch's state is stored under the entry's absolute path in fileSyncer.syncFolderPath, which is
 * where the sync code looks up folders to back up. Hilt fills the injected fields during
 * super.onCreate, before the list and theme code use them. The activity registers itself as a
 * ThemeManager listener in onCreate and removes itself in onDestroy. Between those calls,
 * onThemeChanged recolours the system bars, toolbar and background for the given theme.
 */
package com.solvino.unlim.activities.settings

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solvino.uikit.configurations.UnlimTextsViewTypes
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.ThemeManager.ThemeChangedListener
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
class BackupFolderPicker : Hilt_BackupFolderPicker(), ThemeChangedListener {
    private lateinit var adapter: Adapter
    /**
     * Entries collected in onCreate; the adapter makes its own filtered copy from this list.
     */
    var files: MutableList<File> = ArrayList()


    /**
     * Injected during super.onCreate, so it is ready before onThemeChanged or the title setup read
     * it.
     */
    @Inject
    lateinit var myResource:com.solvino.uikit.theme.Resources

    @Inject
    lateinit var fileSyncer: FileSyncer

    lateinit var binding: ActivityBackupFolderPickerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup_folder_picker)
        run {
            val titleSpannable: Spannable = SpannableString(resources.getString(R.string.backup))
            titleSpannable.setSpan(ForegroundColorSpan(myResource.getColor(ColorKeys.Primary,  ThemeManager.theme)), 0, titleSpannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        val context = applicationContext
        val storage = Storage(context)
        // getFiles can return null when the directory cannot be listed, so the loop only runs on a
        // real listing.
        if (storage.getFiles(storage.externalStorageDirectory) != null) {
            for (file in storage.getFiles(storage.externalStorageDirectory)) {
                if (!file.isHidden) files.add(file)
            }
        }
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerview.layoutManager = linearLayoutManager

        // The adapter is built after files is filled, because it copies the list once in its init
        // block.
        adapter = Adapter(files, this, fileSyncer)
        binding.recyclerview.adapter = adapter
        adapter.notifyDataSetChanged()

        // Runs only with storage permission and mounted media (read-only counts). Any exception is
        // dropped so the screen still opens.
        if (PermissionController.isStoragePermitted()) {
            try {
                val storageState = Environment.getExternalStorageState()
                if (Environment.MEDIA_MOUNTED == storageState ||
                        Environment.MEDIA_MOUNTED_READ_ONLY == storageState) {
                    val sdcard = Environment.getExternalStorageDirectory()
                    listExternalStorageFiles(sdcard)
                }
            } catch (ignored: Exception) {
            }
        }
        // Paired with removeListener in onDestroy, which keeps ThemeManager from holding this
        // activity after it finishes.
        ThemeManager.addListener(this, this)
        binding.title.configure(UnlimTextsViewTypes().titleTextView())

    }

    override fun onDestroy() {
        super.onDestroy()
        ThemeManager.removeListener(this)
    }

    /**
     * Proceeds only when root can be listed. It then walks files, appends the directory entries,
     * and refreshes the adapter. Any exception is swallowed.
     */
    private fun listExternalStorageFiles(root: File) {
        try {
            if (root.listFiles() != null) {
                for (file in files) if (file != null)
                    if (file.isDirectory) files.add(file)
                adapter.notifyDataSetChanged()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Binds one switch per entry. The switch label is the file name and the stored key is the
     * file's absolute path.
     */
    private class Adapter(files: List<File>, private val context: Context, val fileSyncer: FileSyncer) : RecyclerView.Adapter<Adapter.ViewHolder>() {
        /**
         * Private copy, so later changes to the activity's list do not reach this adapter.
         */
        private val files: MutableList<File> = ArrayList()

        init {
            for (file in files) if (!file.isHidden) this.files.add(file)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.file_adapter, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val file = files[position]
            holder.itemView.visibility = View.VISIBLE
            holder.items.setText(file.name)
            // Unchecked unless a true value is stored for this path. For example,
            // "/storage/emulated/0/DCIM" stored as true shows the switch on. A null syncFolderPath
            // also shows it off.
            holder.items.setChecked(fileSyncer.syncFolderPath?.getBoolean(file.absolutePath, false) == true)
            holder.items.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { button, isChecked ->
                // Only persist toggles made by the user, not programmatic state changes
                if (button.isPressed) {
                    // The ?. chain skips the write entirely when syncFolderPath is null.
                    fileSyncer.syncFolderPath?.edit()?.putBoolean(files[position].absolutePath, isChecked)?.commit()
                }
            })
        }

        override fun getItemCount(): Int {
            return files.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var items: UnlimSwitch = itemView.findViewById(R.id.items)

        }

    }



    /**
     * Status bar, navigation bar, root, toolbar scrim and app bar all take BackgroundPrimary for
     * the given theme. The added flag lets the window paint the bar colours set here.
     */
    override fun onThemeChanged(themes: Themes) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = myResource.getColor(ColorKeys.BackgroundPrimary, themes)
        window.statusBarColor = myResource.getColor(ColorKeys.BackgroundPrimary, themes)
        binding.root.setBackgroundColor(myResource.getColor(ColorKeys.BackgroundPrimary, themes))
        // Light status-bar icons need API 23. Dark clears the flags for light icons, Light asks
        // for dark icons, and any other theme leaves visibility unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            when (themes) {
                Themes.Dark -> decorView.systemUiVisibility = 0
                Themes.Light -> decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else -> {}
            }
        }
        binding.toolbarLayout.setContentScrimColor(myResource.getColor(ColorKeys.BackgroundPrimary, themes))
        binding.appBar.setBackgroundColor(myResource.getColor(ColorKeys.BackgroundPrimary, themes))

    }
}
