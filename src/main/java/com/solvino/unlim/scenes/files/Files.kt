/*
 * A fragment that lists the contents of the current folder and lets the user select items to move
 * or delete, create, rename or delete folders, and upload picked documents. Reloads are asked for
 * by posting to update, which feeds the input given to FilesViewModel.transform. The resulting
 * output's contents go to filesAdapter and the repository's pathList goes to filePathAdapter.
 * onCreateView must build output and the bindings before onResume observes output.contents. The
 * activity-scoped MainViewModel.isFullScreen is shared state, set by both selection mode and the
 * pending move list.
 */
package com.solvino.unlim.scenes.files

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts.OpenMultipleDocuments
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.solvino.uikit.banner.AnchorRelation
import com.solvino.uikit.banner.Banner
import com.solvino.uikit.banner.BannerType
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.ThemeManager.ThemeChangedListener
import com.solvino.uikit.theme.Themes
import com.solvino.uikit.toEditable
import com.solvino.unlim.R
import com.solvino.unlim.activities.main.MainViewModel
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.databinding.CreateFolderDialogBinding
import com.solvino.unlim.databinding.FragmentFilesBinding
import com.solvino.unlim.databinding.RenameFolderDialogBinding
import com.solvino.unlim.dialogs.foldercreatemenu.FolderAddContentScene
import com.solvino.unlim.dialogs.foldercreatemenu.OnFolderContentSelected
import com.solvino.unlim.repository.FileSyncer
import com.solvino.unlim.repository.folders.FoldersRepository
import com.solvino.unlim.repository.options.MediaOptions
import com.solvino.unlim.scenes.files.io.FilesViewModelInput
import com.solvino.unlim.scenes.files.io.FilesViewModelOutput
import com.solvino.unlim.services.UserService
import com.solvino.unlim.services.permission.PermissionManagerService
import com.solvino.unlim.utils.layoutmanagers.MyLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import droidninja.filepicker.FilePickerBuilder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

/**
 * Besides the screen itself, this fragment is the listener for theme changes and for the
 * add-content sheet, whose choices arrive through createFolder and mediaUpload.
 */
@AndroidEntryPoint
class Files : Hilt_Files(),
    UnlimClient.Callback, ThemeChangedListener, OnFolderContentSelected {

    lateinit var filesViewModel: FilesViewModel

    lateinit var fragmentActivity: Activity

    private lateinit var mainViewModel: MainViewModel
    /**
     * Built on first access, which happens in onCreateView when output is created. It captures
     * update and the repository's foldersPath.
     */
    val input: FilesViewModelInput by lazy {
        FilesViewModelInput(update, FoldersRepository.getInstance().foldersPath)
    }
    lateinit var output: FilesViewModelOutput
    lateinit var binding: FragmentFilesBinding
    /**
     * Each post of Unit is a reload request. Pull-to-refresh, trashing selected items and deleting
     * the folder all post here.
     */
    val update = MutableLiveData<Unit>()
    /**
     * Created when the fragment is constructed, before injection or any view exists. It is used
     * only to send message deletions, and onResult ignores whatever comes back.
     */
    val client: Client = UnlimClient.getClient(this)

    @Inject
    lateinit var fileSyncer: FileSyncer

    @Inject
    lateinit var filesAdapter: FilesAdapter

    @Inject
    lateinit var filePathAdapter: FilePathAdapter

    @Inject
    lateinit var mediaOptions: MediaOptions

    @Inject
    lateinit var foldersRepository: FoldersRepository

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var permissionManagerService: PermissionManagerService

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before anything below, since every listener and observer reaches
        // views through it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_files,
            container,
            false
        )
        fragmentActivity = requireActivity()

        // FilesViewModel is scoped to this fragment, while MainViewModel is scoped to the
        // activity, so isFullScreen is shared with the host screen.
        filesViewModel = ViewModelProvider(this)[FilesViewModel::class.java]
        output = filesViewModel.transform(input)

        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        filesViewModel._title.postValue(resources.getString(R.string.files))
        binding.viewModel = filesViewModel
        binding.output = output
        binding.movelayoutItems.viewModel = filesViewModel
        val lifecycleOwner = this
        binding.lifecycleOwner = lifecycleOwner
        binding.files.layoutManager = MyLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.pathList.layoutManager = MyLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The sheet reports the user's choice back through createFolder or mediaUpload on this
        // fragment.
        binding.upload.setOnClickListener {
            folderAddContentScene.show(childFragmentManager, "FolderAddContentScene")

        }
        // The activity is the lifecycle owner here, so an observer added by one view creation
        // stays active while the activity lives, even after this view is destroyed.
        output.actions.observe(requireActivity(), { action: Actions? ->
            action?.let {
                when (it) {
                    Actions.CREATEFOLDER -> createFolder()
                    Actions.MOREMENU -> moreMenu()
                }
            }
        })

        // Entering selection mode swaps the top options for the selection bar, and leaving it
        // swaps them back. handleOptions does this.
        filesAdapter.selectionMode.observe(viewLifecycleOwner, {
            handleOptions(it)
        })

        binding.selectedItemsOptions.move.setOnClickListener {
            // The IDs are copied into a new list, so clearing the adapter's selection afterwards
            // does not change the posted value. A non-empty list keeps full screen on through the
            // observer below.
            val items = ArrayList<Long>()
            items.addAll(filesAdapter._selectedItemsArrayList)
            filesViewModel.selectedFilesID.postValue(items)
            filesAdapter.enableSelection(false)
        }
        binding.selectedItemsOptions.trash.setOnClickListener {
            // The banner stays up until the coroutine dismisses it on the main thread.
            val progressBanner = getProgressBanner(resources.getString(R.string.trash))
            progressBanner.show()
            CoroutineScope(IO).launch {
                // Each selected message is deleted from the current chat, as the options' delete
                // does. The true flag asks for deletion for everyone, and every per-message result
                // is dropped.
                for (id in filesAdapter._selectedItemsArrayList) {
                    //todo change delete from indexer and db
                    client.send(
                        TdApi.DeleteMessages(
                            UserService.getInstance().currentChatId,
                            longArrayOf(id),
                            true
                        )
                    ) { }
                }

                // The UI is touched only after switching to Main. Leaving selection mode and
                // posting update reloads the list without the deleted messages.
                withContext(Main) {
                    progressBanner.dismiss()
                    filesAdapter.enableSelection(false)
                    update.postValue(Unit)
                }
            }

        }

        // Both adapters share this fragment as lifecycle owner rather than the view's lifecycle
        // owner.
        filesAdapter.lifecycleOwner = lifecycleOwner
        filePathAdapter.lifecycleOwner = lifecycleOwner
        binding.pathList.adapter = filePathAdapter
        binding.files.adapter = filesAdapter
        // The spinner started here is stopped when the next contents arrive, in the observer set
        // up in onResume.
        binding.refresh.setOnRefreshListener { update.postValue(Unit) }
        // This listener is removed again in onDetach.
        ThemeManager.addListener(this, requireContext())

        // Full screen stays on for as long as a move is pending, meaning the selected ID list is
        // non-empty.
        filesViewModel.selectedFilesID.observe(requireActivity(), {
            mainViewModel.isFullScreen.postValue(it.isNotEmpty())
        })

        binding.goBack.setOnClickListener { requireActivity().onBackPressed() }
        // A blank name means the root folder. For example, "  " trims to empty, so the back arrow
        // is hidden and the generic Files title is shown. Otherwise the folder name is used as it
        // stands.
        foldersRepository.currentFolder.observe(requireActivity(), {
            binding.title.text = if (it.trim().isEmpty()) {
                binding.goBack.visibility = GONE
                resources.getString(R.string.files)
            } else {
                binding.goBack.visibility = VISIBLE
                it
            }
        })

        return binding.root
    }

    /**
     * When selection mode turns on, the screen goes full screen and the selection bar replaces the
     * top options. When it turns off, full screen stays on only if a move list is still pending.
     */
    private fun handleOptions(isEnabled: Boolean) {
        if (isEnabled) {
            binding.topOptions.visibility = GONE
            mainViewModel.isFullScreen.postValue(isEnabled)

            binding.selectedItemsOptionsLayout.visibility = VISIBLE
            return
        }
        mainViewModel.isFullScreen.postValue(!filesViewModel.selectedFilesID.value.isNullOrEmpty())
        binding.topOptions.visibility = VISIBLE
        // INVISIBLE rather than GONE keeps the bar's place in the layout, which is where progress
        // banners are anchored.
        binding.selectedItemsOptionsLayout.visibility = INVISIBLE
    }

    private fun moreMenu() {
        // The popup is anchored to the more button and aligned to its end edge.
        val popup = PopupMenu(requireContext(), binding.more, Gravity.END)
        popup.inflate(R.menu.folder_more_menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.rename -> rename()
                R.id.delete -> deleteFolder()
            }
            return@setOnMenuItemClickListener true
        }
        // If the window token is no longer valid, show throws BadTokenException and the menu is
        // simply not shown.
        try {
            popup.show()
        } catch (e: WindowManager.BadTokenException) {

        }
    }

    private fun deleteFolder() {
        val alertDialog = AlertDialog.Builder(requireContext())
        // The title joins the localized delete label with the current folder's name, for example
        // "Delete Photos".
        alertDialog.setTitle("${resources.getString(R.string.delete)} ${foldersRepository.currentFolder.value}")
        alertDialog.setMessage(resources.getString(R.string.delete_folder_message))
        alertDialog.setNegativeButton(resources.getString(R.string.cancel), null)
        alertDialog.setPositiveButton(resources.getString(R.string.yes)) { _, _ ->

            val progressBanner = getProgressBanner(resources.getString(R.string.trash))
            progressBanner.show()
            // The work runs only when the current folder's value is non-null. The folder is
            // removed by its full path, not its name, and the callback is empty.
            CoroutineScope(IO).launch {

                foldersRepository.currentFolder.value?.let {
                    foldersRepository.deleteFolder(foldersRepository.currentFolderPath) {}

                    // The banner is dismissed and a reload requested only after the repository
                    // call returns.
                    withContext(Main) {
                        progressBanner.dismiss()
                        update.postValue(Unit)
                    }
                }

            }
        }
        val alert = alertDialog.create()
        alert.show()

    }

    /**
     * The banner is placed above the selection bar, outside it. Callers show it and dismiss it
     * themselves.
     */
    fun getProgressBanner(text: String): Banner {
        return Banner.Builder(requireContext())
            .anchorView(binding.selectedItemsOptionsLayout)
            .anchorRelation(AnchorRelation.AnchorOutside)
            .bannerType(BannerType.Progress)
            .textMessage(text)
            .gravity(Banner.TOP)
            .duration(0).build()
    }

    /**
     * The add-content sheet's create choice opens the same dialog as the Actions.CREATEFOLDER
     * action.
     */
    override fun createFolder() {
        createNewFolder()
    }

    override fun mediaUpload() {
        getDocuments.launch(arrayOf("*/*"))
    }

    /**
     * Every TDLib result sent to this callback is ignored.
     */
    override fun onResult(obj: TdApi.Object) {}

    // Persists access to the picked documents and syncs them into the current folder
    private val getDocuments =
        registerForActivityResult(OpenMultipleDocuments()) { uris ->
            if (uris.isNotEmpty()) {
                // Each picked URI is handled separately. Success uploads that one URI into the
                // current folder. Because currentFolderPath is read when the upload runs, the
                // target folder is the one open at that moment.
                CoroutineScope(IO).launch {
                    for (uri in uris) {

                        permissionManagerService.askPersistanceMorePermission(uri, {
                            CoroutineScope(IO).launch {

                                fileSyncer.uploadFile(listOf(uri), foldersRepository.currentFolderPath) {}
                            }

                        }, {
                            // The failure message arrives as it. The toast is attached to the
                            // activity's main navigation view and must be built on the UI thread.
                            fragmentActivity.runOnUiThread {
                               val banner:Banner =com.solvino.uikit.toast.Toast(requireContext())
                                       .show(requireActivity(),requireActivity().findViewById<View>(R.id.main_navigation)!!,it)

                                // The toast is removed after 3000 ms, waiting on Default and
                                // dismissing on Main.
                                CoroutineScope(Default).launch {
                                    delay(3000)
                                    withContext(Main){
                                        banner.dismiss()
                                    }

                                }

                            }
                        })
                    }
                }
            }
        }
    /**
     * Read and write grants are combined, so persisted URIs can be both read and written.
     */
    val takeFlags: Int =
        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

    /**
     * The field is prefilled with the current folder name. The text is passed untrimmed, so "  "
     * counts as non-empty. The dialog stays open whenever rename returns false.
     */
    private fun rename() {


        val dialog: AlertDialog = AlertDialog.Builder(requireContext()).create()
        val layoutInflater: LayoutInflater = LayoutInflater.from(requireContext())
        val dialogLayout: RenameFolderDialogBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.rename_folder_dialog,
                null,
                false
            )
        dialogLayout.resources = resources
        dialogLayout.cancel.setOnClickListener { dialog.dismiss() }
        dialogLayout.action.binding.text.text = resources.getString(R.string.rename)
        dialogLayout.cancel.binding.text.text = resources.getString(R.string.cancel)
        dialogLayout.name.setText(foldersRepository.currentFolder.value?.toEditable())
        dialogLayout.action.setOnClickListener {
            if (dialogLayout.name.text.isNotEmpty()) {
                if (foldersRepository.rename(
                        dialogLayout.name.text.toString(),
                        foldersRepository.currentFolderPath
                    )
                ) {
                    dialog.dismiss()
                }

            }
        }

        dialog.setView(dialogLayout.root)
        dialog.show()

    }

    /**
     * Names are trimmed before the uniqueness check and before creation, so " Docs " is checked
     * and created as "Docs". The dialog closes only if the name is non-empty, unique and
     * createFolder returns true.
     */
    private fun createNewFolder() {
        val dialog: AlertDialog = AlertDialog.Builder(requireContext()).create()
        val layoutInflater: LayoutInflater = LayoutInflater.from(requireContext())
        val dialogLayout: CreateFolderDialogBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.create_folder_dialog,
                null,
                false
            )

        dialogLayout.resources = resources
        dialogLayout.cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogLayout.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The warning updates on every keystroke and is cleared as soon as the trimmed name
            // becomes unique.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!foldersRepository.isNameUnique(dialogLayout.name.text.toString().trim())) {
                    dialogLayout.helper.text = resources.getString(R.string.folder_not_uniq_name)
                } else {
                    dialogLayout.helper.text = ""
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        dialogLayout.create.setOnClickListener {
            if (dialogLayout.name.text.isNotEmpty()) {
                if (foldersRepository.isNameUnique(dialogLayout.name.text.toString().trim())) {
                    if (foldersRepository.createFolder(
                            dialogLayout.name.text.toString().trim(),
                            foldersRepository.currentFolderPath
                        )
                    ) {

                        dialog.dismiss()

                    }
                }


            }


        }
        dialog.setView(dialogLayout.root)
        dialog.show()

    }

    /**
     * The sheet is created on the first tap of the upload button and reused after that. It reports
     * back to this fragment.
     */
    val folderAddContentScene: FolderAddContentScene by lazy {

        FolderAddContentScene().also {
            it.folderContentSelected = this
        }
    }

    private fun pickFile() {
        // The extension groups are read once from Utils/Extensions. Each child's key becomes a
        // file type label, and its comma-separated string value becomes the extension list. For
        // example, a child named docs with the value "pdf,txt" gives ["pdf","txt"].
        val mDatabase = FirebaseDatabase.getInstance().reference.child("Utils/Extensions")
        mDatabase.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val filePickerBuilder: FilePickerBuilder = FilePickerBuilder.instance
                    .enableImagePicker(true)
                    .enableDocSupport(true)
                    .enableVideoPicker(true)
                    .enableCameraSupport(true)
                    .showFolderView(true)
                    .enableSelectAll(true)
                    .showFolderView(true)
                if (snapshot.exists()) {
                    for (postSnapshot in snapshot.children) {
                        filePickerBuilder.addFileSupport(
                            postSnapshot.key.toString(),
                            (postSnapshot.value as String).split(",").toTypedArray()
                        )
                    }
                }
                // The picker opens even when the node does not exist, offering only the built-in
                // image, video and document types. On cancellation nothing opens.
                filePickerBuilder.pickFile(requireActivity())


            }

            override fun onCancelled(firebaseError: DatabaseError) {}
        })
    }

    /**
     * This undoes the registration made in onCreateView, so theme changes stop reaching a detached
     * fragment.
     */
    override fun onDetach() {
        super.onDetach()
        ThemeManager.removeListener(this)
    }

    override fun onResume() {
        super.onResume()

        // These observers are registered on every resume and are tied to the view lifecycle.
        // Earlier ones from a previous resume are removed first.
        output.contents.removeObservers(viewLifecycleOwner)
        foldersRepository.pathList.removeObservers(viewLifecycleOwner)
        output.contents.observe(
            viewLifecycleOwner,
            {
                // Content is loaded off the main thread. The refresh spinner is cleared as soon as
                // data is delivered, not when loading finishes.
                CoroutineScope(Default).launch { filesAdapter.loadContent(it) }
                binding.refresh.isRefreshing = false
            }
        )
        foldersRepository.pathList.observe(
            viewLifecycleOwner,
            {
                CoroutineScope(Default).launch { filePathAdapter.loadPath(it) }
            }
        )

        // Back first moves up one folder, and only if goBack returns false does it leave selection
        // mode. Otherwise the callback removes itself before redispatching, so the activity's
        // handler receives the press instead of this callback catching it again.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!foldersRepository.goBack()) {
                        if (filesAdapter.isSelectionenabled()) {
                            filesAdapter.enableSelection(false)
                        } else {
                            this.remove()
                            requireActivity().onBackPressed()
                        }

                    }
                }
            }


        // Tying the callback to the view lifecycle removes it automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)


    }

    /**
     * The root view's tag records the theme last applied. Rebinding every expression happens only
     * when the theme name changes, so repeated notifications for the same theme do nothing.
     */
    override fun onThemeChanged(themes: Themes) {
        if (binding.root.tag != themes.name) {
            binding.root.tag = themes.name
            binding.invalidateAll()
        }
    }

    /**
     * The lint check is suppressed because the flags are passed as a combined Int rather than as a
     * single constant.
     */
    @SuppressLint("WrongConstant")
    private fun askPersistPermission(uri: Uri) {

        requireContext().contentResolver.takePersistableUriPermission(uri, takeFlags)

    }

}
