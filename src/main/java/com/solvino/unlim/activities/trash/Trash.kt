/*
 * A full-height bottom-sheet dialog that lists the items in MediaRepository.allTrash in a grid and
 * lets the user restore or permanently delete a selection. onCreateDialog does all the setup: it
 * binds the layout, installs the grid layout manager, connects the view model through input and
 * output, and attaches the click handlers. The adapter's selectionMode switches between the top
 * toolbar and the selected-items bar. A confirmed restore or delete runs on an IO coroutine,
 * removes finished items from the adapter, advances a progress banner and then shows a fullscreen
 * ad. Theme colours are applied while this listener is registered, from onCreateDialog until
 * onDetach.
 */
package com.solvino.unlim.activities.trash

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvino.uikit.banner.AnchorRelation
import com.solvino.uikit.banner.Banner
import com.solvino.uikit.banner.BannerType
import com.solvino.uikit.recyclerviews.RecyclerViewDecoration
import com.solvino.uikit.recyclerviews.Spacing
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.activities.trash.io.TrashViewModelInput
import com.solvino.unlim.activities.trash.io.TrashViewModelOutput
import com.solvino.unlim.adapters.OnMediaClickListener
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.databinding.ActivityTrashBinding
import com.solvino.unlim.dialogs.AlertDialogs
import com.solvino.unlim.repository.Constants
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.repository.ads.AdsRepository
import com.solvino.unlim.repository.models.MediaType
import com.solvino.unlim.repository.options.MediaOptions
import com.solvino.unlim.scenes.mediaview.MediaView
import com.solvino.unlim.scenes.mediaview.MediaViewOptions
import com.solvino.unlim.services.DependencyInjector
import com.solvino.unlim.utils.MediaUtils
import com.solvino.unlim.utils.layoutmanagers.MyGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

@AndroidEntryPoint
class Trash : Hilt_Trash(), ThemeManager.ThemeChangedListener, OnMediaClickListener,
    UnlimClient.Callback {


    @Inject
    lateinit var mediaOptions : MediaOptions

    @Inject
    lateinit var mediaViewOptions : MediaViewOptions
    /**
     * Created during construction with this fragment as the callback; onResult ignores every
     * reply, and the client is only passed to the restore and delete calls.
     */
    val client: Client = UnlimClient.getClient(this)

    @Inject
    lateinit var myResources : Resources

    @Inject
 lateinit var trashAdapter : TrashAdapter

    /**
     * Kept in a field so that setLayoutManagerController can remove this same instance before
     * adding it again, which stops the spacing from stacking on each configuration change.
     */
    val itemDec = RecyclerViewDecoration(3f, Spacing.All)

    lateinit var viewModel: TrashViewModel

    lateinit var binding: ActivityTrashBinding

    /**
     * Pull-to-refresh posts to this, and the view model receives it through input.
     */
    val update: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Lazy, so it is built on first access in onCreateDialog and wraps the same update LiveData.
     */
    val input: TrashViewModelInput by lazy {
        TrashViewModelInput(
            update = update
        )
    }

    /**
     * Assigned from viewModel.transform(input) and must be set before binding.output reads it.
     */
    lateinit var output: TrashViewModelOutput


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(requireContext(), R.layout.activity_trash, null)

        viewModel = ViewModelProvider(this).get(TrashViewModel::class.java)
        // The !! throws if the inflated layout is not a data-binding layout.
        binding = DataBindingUtil.bind(contentView)!!

        // This call must come after binding is assigned because it reads binding.galleries.
        setLayoutManagerController()

        output = viewModel.transform(input)
        binding.viewModel = viewModel
        binding.output = output
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.lifecycleOwner = this
        binding.title.configure(DependencyInjector.getInstance().unlimTextViewTypes.titleTextView())

        binding.galleries.apply {

            adapter = trashAdapter
            setHasFixedSize(true)
        }

        // The adapter forwards media taps to onClick(mediaId).
        trashAdapter.onClick = this


        dialog.setContentView(contentView)

        // The design_bottom_sheet view is only looked up once the dialog is shown. The listener
        // stretches it to MATCH_PARENT, expands it, makes its background transparent and registers
        // the callback.
        dialog.setOnShowListener { d ->

            val bottomSheetDialog = d as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.addBottomSheetCallback(callback)

                val params = bottomSheet.layoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT

                bottomSheet.layoutParams = params

                behaviour.state = BottomSheetBehavior.STATE_EXPANDED

                bottomSheet.setBackgroundColor(
                    myResources.getColor(
                        ColorKeys.Transparent,
                        ThemeManager.theme
                    )
                )
            }
        }


        binding.more.setOnClickListener {
            runMoreMenu(it)
        }

        // Entering or leaving selection mode swaps which options bar is visible.
        trashAdapter.selectionMode.observe(this) { isFullscreen ->

            handleOptions(isFullscreen)

        }

        binding.selectedItemsOptions.restore.setOnClickListener {

            val selectedItems = trashAdapter._selectedItemsArrayList
            // When nothing is selected, the button only leaves edit mode and shows no dialog.
            if (selectedItems.isNullOrEmpty()) {
                trashAdapter.enableEditMode(false)
                return@setOnClickListener
            }
            else {

                val restoreDialog = AlertDialogs()
                restoreDialog.restoreDialog(
                    requireContext(),
                    myResources.getString(R.string.restore_alert_info)
                ) { dialogPlus: AlertDialog, isOk: Boolean ->

                    if (isOk) {
                        dialogPlus.dismiss()
                        val banner = getProgressBanner(resources.getString(R.string.restoring_items))

                        banner.show()


                        CoroutineScope(Dispatchers.IO).launch {

                            // idx counts finished items. Each time the callback delivers a
                            // restored id, idx is incremented on Main and progress becomes idx of
                            // selectedItems.size, so three selected items give 1/3, 2/3, then 3/3.
                            // The lambda passed to setProgressValue leaves edit mode and reloads
                            // MediaRepository.
                            var idx = 0
                            mediaOptions.restoreFromTrash(selectedItems, client) { trashMediaId ->

                                CoroutineScope(Dispatchers.Default).launch {
                                    // Removal runs on Default while the progress update runs on
                                    // Main, so their relative order is not fixed.
                                    trashAdapter.removeMediaById(trashMediaId)
                                }
                                CoroutineScope(Dispatchers.Main).launch {
                                    banner.setProgressValue(selectedItems.size.toFloat(), ++idx, true) {

                                        trashAdapter.enableEditMode(false)
                                        MediaRepository.reload()
                                    }
                                }
                            }
                        }
                        // The ad is requested right after the coroutine is launched, not after the
                        // restore completes.
                        showFullScreenAd()
                    }
                    else dialogPlus.dismiss()
                }
            }


        }

        binding.selectedItemsOptions.delete.setOnClickListener {

            val selectedItems = trashAdapter._selectedItemsArrayList
            if (selectedItems.isNullOrEmpty()) {
                trashAdapter.enableEditMode(false)
                return@setOnClickListener
            }
            else {
                val deleteDialog = AlertDialogs()
                deleteDialog.deleteDialog(
                    requireContext(),
                    myResources.getString(R.string.delete_alert_info)
                ) { dialogPlus: AlertDialog, isOk: Boolean ->

                    if (isOk) {
                        dialogPlus.dismiss()

                        val banner = getProgressBanner(resources.getString(R.string.deleting_items))

                        banner.show()
                        CoroutineScope(Dispatchers.IO).launch {

                            // This callback receives a collection of ids. Progress uses that
                            // collection's size rather than a running count, so a batch of 2 out
                            // of 5 selected sets the progress to 2 of 5.
                            mediaOptions.deleteMedia(selectedItems, client) { trashMediaId ->

                                CoroutineScope(Dispatchers.Default).launch {
                                    for (id in trashMediaId) {

                                        trashAdapter.removeMediaById(id)
                                    }

                                }

                                CoroutineScope(Dispatchers.Main).launch {
                                    banner.setProgressValue(selectedItems.size.toFloat(), trashMediaId.size, true) {

                                        trashAdapter.enableEditMode(false)
                                    }
                                }

                            }
                        }

                        showFullScreenAd()
                    }
                    else dialogPlus.dismiss()
                }
            }
        }

        // Registered here and removed in onDetach.
        ThemeManager.addListener(this, requireContext())



        binding.refresh.setOnRefreshListener {


            // postValue works from any thread; the view model reacts to it through input.
            update.postValue(Unit)

        }
        return dialog
    }

    private fun showFullScreenAd() {

        // This guard matters because requireContext and requireActivity throw once the fragment is
        // detached. The check runs only before launch, not inside the coroutine.
        if (!this.isAdded) return

        try {
            CoroutineScope(Dispatchers.Main).launch {



                // getFullscreenAd can return null, in which case nothing is shown.
                val fullScreenAd = AdsRepository.getInstance().getFullscreenAd(requireContext())
                if (fullScreenAd != null) fullScreenAd.show(requireActivity())
            }
        }
        catch (ignore: java.lang.Exception) {}
    }

    val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {

            if (newState == BottomSheetBehavior.STATE_EXPANDED) {



                    // The adapter gets this fragment as its lifecycle owner only once the sheet
                    // reaches the expanded state.
                    trashAdapter.lifecycleOwner = this@Trash

            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }


    private fun getProgressBanner(text: String): Banner {
       // A progress banner anchored outside the selected-items bar at the top; restore and delete
       // both drive it through setProgressValue.
       return Banner.Builder(requireContext())
            .anchorView(binding.selectedItemsOptionsLayout)
            .anchorRelation(AnchorRelation.AnchorOutside)
            .bannerType(BannerType.Progress)
            .textMessage(text)
            .gravity(Banner.TOP)
            .duration(0)
            .build()
    }
    private fun runMoreMenu(view: View) {
        val menu = PopupMenu(requireContext(), view, Gravity.END)

        // Inflate the menu from xml
        menu.inflate(R.menu.gallery_more_menu)


        // Setup menu item selection
        menu.setOnMenuItemClickListener { pItem ->
            when (pItem.itemId) {

                R.id.edit -> {
                    trashAdapter.enableEditMode(true)
                    true
                }
                R.id.selectAll -> {

                    trashAdapter.selectAll()
                    true
                }

                // Reloads MediaRepository directly, whereas pull-to-refresh posts to update
                // instead.
                R.id.refresh -> {

                    MediaRepository.reload()
                    true
                }

                else -> true
            }
        }

        menu.show()
    }



    override fun onDetach() {
        super.onDetach()
        // This matches the addListener call in onCreateDialog.
        ThemeManager.removeListener(this)
    }

    private fun handleOptions(isFullscreen: Boolean) {

        // The view model's flag is updated through postValue, but the visibility changes below
        // take effect immediately.
        viewModel.isFullScreen.postValue(isFullscreen)
        if (isFullscreen) {
            binding.apply {
                topOptions.visibility = View.GONE
                selectedItemsOptionsLayout.visibility = View.VISIBLE
            }
        } else {
            binding.apply {
                topOptions.visibility = View.VISIBLE
                // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
                selectedItemsOptionsLayout.visibility = View.INVISIBLE
            }
        }

    }

    override fun onResume() {
        super.onResume()

    }


    override fun onThemeChanged(themes: Themes) {
        if (binding != null) {
            // Recolours the selection bar, the collapsing toolbar scrim and the app bar from the
            // given theme.
            binding.selectedItemsOptionsLayout.setBackgroundColor(myResources.getColor(ColorKeys.Surface,themes))
            binding.toolbarLayout.setContentScrimColor(myResources.getColor(ColorKeys.Background, themes))
            binding.appBar.setBackgroundColor(myResources.getColor(ColorKeys.Background,themes))
        }

    }

    override fun onClick(mediaId: Long) {
        // A null trash list means the tap is ignored.
        val trashList  = MediaRepository.allTrash.value

        trashList?.let {

            // Extra-type items are left out of the list that MediaView pages through, which gets
            // them as a CopyOnWriteArrayList.
            val trashListWithoutPurchases = it.filter { media -> media.type != MediaType.Extra }


            MediaView.getInstance(mediaId, CopyOnWriteArrayList(trashListWithoutPurchases)).show(childFragmentManager, Constants.MEDIAVIEWPAGERADAPTER)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setLayoutManagerController()
        // Forces a rebind after the column count may have changed.
        trashAdapter.notifyDataSetChanged()

    }

    private fun setLayoutManagerController() {

        // A new manager is built on every call, with its column count taken from
        // MediaUtils.calculateNoOfColumns(120f).
        val mLayoutManager = MyGridLayoutManager(requireContext(),
            MediaUtils.calculateNoOfColumns(120f))

        binding.galleries.layoutManager = mLayoutManager

        binding.galleries.removeItemDecoration(itemDec)
        binding.galleries.addItemDecoration(itemDec)


        // Headers and native ads span a full row and everything else takes one column. With 3
        // columns, a header fills all 3 and each media cell fills 1. A missing adapter or a thrown
        // exception also falls back to 1.
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {

                return try {
                    val itemType = binding.galleries.adapter?.getItemViewType(position)
                    if (itemType == R.layout.galleryies_header_recycler_layout) MediaUtils.calculateNoOfColumns(120f) // if header
                    else if (itemType == R.layout.native_ads_layout) MediaUtils.calculateNoOfColumns(120f)         // if ad
                    else 1
                } catch (e : Exception) {
                    1
                }
            }
        }
    }

    /**
     * Intentionally empty; this fragment only handles media taps through onClick(mediaId).
     */
    override fun onClick(view: View, position: Int, content: Any?) {}

    /**
     * Replies from the client are not used.
     */
    override fun onResult(obj: TdApi.Object) {

    }
}
