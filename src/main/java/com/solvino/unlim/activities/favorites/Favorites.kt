/*
 * Shows the favorites gallery as a full-height bottom sheet dialog, with FavoriteViewModel's
 * output bound into the inflated layout. onCreateDialog builds everything in order: view model
 * transform, data binding, grid layout, adapter wiring and the handlers of the selection toolbar.
 * The adapter's selection mode switches between the top options and the selection toolbar. Its
 * favorites, album and trash buttons pass the selected ids to MediaOptions with the TDLib client
 * and advance a progress banner on each callback. Pull-to-refresh posts to the update LiveData
 * inside the view model input; the more menu and onResume reload MediaRepository, and theme
 * changes recolor the bars.
 */
package com.solvino.unlim.activities.favorites

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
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
import com.solvino.unlim.activities.favorites.io.FavoritesViewModelInput
import com.solvino.unlim.activities.favorites.io.FavoritesViewModelOutput
import com.solvino.unlim.adapters.OnMediaClickListener
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.databinding.ActivityFavoritesBinding
import com.solvino.unlim.dialogs.AlertDialogs
import com.solvino.unlim.repository.Constants
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.repository.models.MediaType
import com.solvino.unlim.repository.options.MediaOptions
import com.solvino.unlim.scenes.mediaview.MediaView
import com.solvino.unlim.scenes.mediaview.MediaViewOptions
import com.solvino.unlim.utils.MediaUtils
import com.solvino.unlim.utils.layoutmanagers.MyGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

@AndroidEntryPoint
class Favorites: Hilt_Favorites(), ThemeManager.ThemeChangedListener, OnMediaClickListener, UnlimClient.Callback {

    /**
     * The fragment itself is handed to getClient as its UnlimClient.Callback; this one client is
     * passed to every MediaOptions call below.
     */
    val client: Client = UnlimClient.getClient(this)
    /**
     * Kept as a single instance so setLayoutManagerController can remove it before adding it
     * again, which stops spacing from stacking each time the layout is rebuilt.
     */
    val itemDec = RecyclerViewDecoration(3f, Spacing.All)
    /**
     * Each Unit posted here, currently only from pull-to-refresh, reaches the view model through
     * the input it is wrapped in.
     */
    val update = MutableLiveData<Unit>()
    /**
     * Lazy, so the input is first built when onCreateDialog passes it to transform.
     */
    val input: FavoritesViewModelInput by lazy{ FavoritesViewModelInput(update)}
    lateinit var output: FavoritesViewModelOutput
    lateinit var viewModel:FavoriteViewModel
    lateinit var binding: ActivityFavoritesBinding

    @Inject lateinit var favoritesAdapter: FavoritesAdapter
    @Inject lateinit var myResources: Resources
    @Inject lateinit var mediaOptions: MediaOptions
    @Inject lateinit var mediaViewOptions: MediaViewOptions


    /**
     * The adapter only gets this fragment as lifecycle owner once the sheet reports
     * STATE_EXPANDED; the show listener adds this callback and then requests that state.
     */
    val callback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                favoritesAdapter.lifecycleOwner = this@Favorites
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog{
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(requireContext(), R.layout.activity_favorites, null)
        // The order matters: the view model must exist before transform, and output must exist
        // before it is assigned to the binding.
        viewModel = ViewModelProvider(this).get(FavoriteViewModel::class.java)
        output = viewModel.transform(input)
        // The !! throws if the inflated layout is not a data binding layout.
        binding = DataBindingUtil.bind(view)!!
        // Must run after binding is assigned because it sets the layout manager on
        // binding.galleries.
        setLayoutManagerController()
        binding.viewModel = viewModel
        binding.output  = output
        // Without a lifecycle owner, LiveData in the bound output would not update the views.
        binding.lifecycleOwner = this
        dialog.setContentView(view)

        // The design_bottom_sheet container is only looked up after the dialog is shown.
        // Stretching it to MATCH_PARENT and forcing STATE_EXPANDED opens the sheet at full height,
        // and its background is made transparent.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val sheet: View? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            if (sheet != null){
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.addBottomSheetCallback(callback)
                val layoutParams = sheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                sheet.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                sheet.setBackgroundColor(myResources.getColor(ColorKeys.Transparent, ThemeManager.theme))
            }
        }

        binding.galleries.adapter =favoritesAdapter
        binding.galleries.setHasFixedSize(true)
        favoritesAdapter.onClick = this
        binding.more.setOnClickListener(this::runMoreMenu)


        // Every change of selection mode goes to handleOptions, scoped to this fragment's
        // lifecycle.
        favoritesAdapter.selectionMode.observe(this, this::handleOptions)

        binding.selectedItemsOptions.favorites.setOnClickListener {
            // The size of this list is the banner total, so with 4 selected ids the banner counts
            // 1, 2, 3, 4 out of 4f.
            val mediaIds = favoritesAdapter._selectedItemsArrayList
            if (mediaIds.isNullOrEmpty()){
                favoritesAdapter.enableEditMode(false)
            }else {
                val progressBanner = getProgressBanner(resources.getString(R.string.removing_from_favorites))
                progressBanner.show()

                // Work starts on IO. For each id reported back, the item leaves the adapter on
                // Default and the counter is bumped inside a Main coroutine, so every increment
                // happens on the main thread. The trailing lambda of setProgressValue turns edit
                // mode off.
                CoroutineScope(Dispatchers.IO).launch {
                    var progress_counter = 0
                    mediaOptions.removeFromFavorites(
                        mediaIds, client
                    ) {
                        CoroutineScope(Dispatchers.Default).launch {
                            favoritesAdapter.removeMediaById(it)
                        }
                        CoroutineScope(Dispatchers.Main).launch {
                            progressBanner.setProgressValue(mediaIds.size.toFloat(), ++progress_counter, true){
                                favoritesAdapter.enableEditMode(false)
                            }
                        }
                    }
                }
            }
        }

        binding.selectedItemsOptions.addToAlbums.setOnClickListener {
            val mediaIds = favoritesAdapter._selectedItemsArrayList
            if (mediaIds.isNullOrEmpty()){
                favoritesAdapter.enableEditMode(false)
            }else {
                CoroutineScope(Dispatchers.IO).launch {
                    // Nothing further happens when the picked result has a null key.
                    mediaOptions.pickAlbum(requireActivity()){
                        if (it.key != null) {
                            CoroutineScope(Dispatchers.IO).launch {
                                var progressBanner: Banner? = null
                                // The banner touches views, so it is built and shown on Main; it
                                // is a nullable var because it is assigned inside withContext.
                                withContext(Dispatchers.Main){
                                    progressBanner = getProgressBanner(resources.getString(R.string.adding_to) + " " +it.name)
                                    progressBanner?.show()
                                }

                                var progressCounter = 0
                                // Unlike removal and trash, no item leaves the adapter here; each
                                // callback only advances the banner.
                                mediaOptions.addToAlbum(mediaIds, it.key!!, client) {
                                    CoroutineScope(Dispatchers.Main).launch {
                                        progressBanner?.setProgressValue(
                                            mediaIds.size.toFloat(), ++progressCounter, true
                                        ) {
                                            favoritesAdapter.enableEditMode(false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        binding.selectedItemsOptions.trash.setOnClickListener {
            val mediaIds = favoritesAdapter._selectedItemsArrayList
            if (mediaIds.isNullOrEmpty()){
                favoritesAdapter.enableEditMode(false)
            }else {
                // A true state confirms the move. Both branches dismiss the alert, and only the
                // confirmed one starts the work.
                AlertDialogs().moveToTrashDialog(requireContext(),
                    resources.getString(R.string.move_to_trash_message)) { alertDialog, state ->
                    if (state) {
                        alertDialog.dismiss()
                        val progressBanner = getProgressBanner(resources.getString(R.string.moving_to_trash))
                        progressBanner.show()

                        CoroutineScope(Dispatchers.IO).launch {
                            var progressCounter = 0
                            // Follows the same pattern as favorites removal: the adapter drops
                            // each reported id and the banner advances on Main.
                            mediaOptions.addToTrash(mediaIds, client) {
                                CoroutineScope(Dispatchers.Default).launch {
                                    favoritesAdapter.removeMediaById(it)
                                }
                                CoroutineScope(Dispatchers.Main).launch {
                                    progressBanner.setProgressValue(mediaIds.size.toFloat(), ++progressCounter, true){
                                        favoritesAdapter.enableEditMode(false)
                                    }
                                }
                            }
                        }
                    }else{
                        alertDialog.dismiss()
                    }
                }
            }
        }

        // Registered here and removed in onDetach.
        ThemeManager.addListener(this,requireContext())
        // postValue hands the value to the main thread, where update's observers receive it.
        binding.refresh.setOnRefreshListener { update.postValue(Unit) }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Needs binding, so it only works after onCreateDialog. It is a progress-type banner with
     * duration 0, anchored outside the selection toolbar.
     */
    fun getProgressBanner(message: String): Banner {
        return Banner.Builder(requireContext())
            .anchorView(binding.selectedItemsOptionsLayout)
            .anchorRelation(AnchorRelation.AnchorOutside)
            .bannerType(BannerType.Progress)
            .textMessage(message)
            .gravity(Banner.TOP)
            .duration(0)
            .build()
    }

    override fun onResume() {
        super.onResume()
        // The repository reloads on every resume, not only on first display.
        MediaRepository.reload()
    }
    override fun onResult(obj: TdApi.Object) {

    }

    private fun setLayoutManagerController() {
        // The same column count is reused below as the span of full-row items. If it returns 3, a
        // header spans 3 cells and a media item 1.
        val galleriesLayoutManager = MyGridLayoutManager(requireContext(), MediaUtils.calculateNoOfColumns(120f))
        binding.galleries.layoutManager = galleriesLayoutManager
        binding.galleries.removeItemDecoration(itemDec)
        binding.galleries.addItemDecoration(itemDec)

        // Headers and ads take a whole row, media items a single cell
        galleriesLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Any exception while reading the view type falls back to a span of 1.
                return try {
                    when (binding.galleries.adapter?.getItemViewType(position)) {
                        R.layout.galleryies_header_recycler_layout -> MediaUtils.calculateNoOfColumns(120f)
                        R.layout.native_ads_layout -> MediaUtils.calculateNoOfColumns(120f)
                        else -> 1
                    }
                }catch (e:Exception){1}
            }
        }
    }

    private fun runMoreMenu(view: View) {
        val gravity = Gravity.END
        val menu = PopupMenu(requireContext(), view, gravity)
        menu.inflate(R.menu.gallery_more_menu)
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.edit -> favoritesAdapter.enableEditMode(true)
                R.id.selectAll -> favoritesAdapter.selectAll()
                R.id.refresh -> MediaRepository.reload()
            }
            // Returning true marks every click as handled, including item ids not matched above.
            true
        }
        menu.show()
    }

    /**
     * isFullScreen is posted with the edit flag. INVISIBLE, rather than GONE, keeps the selection
     * layout in place, and the progress banners use it as their anchor.
     */
    private fun handleOptions(enableEdit: Boolean){
        viewModel.isFullScreen.postValue(enableEdit)
        if (enableEdit){
            binding.topOptions.visibility = View.GONE
            binding.selectedItemsOptionsLayout.visibility =  View.VISIBLE
        }else{
            binding.topOptions.visibility = View.VISIBLE
            binding.selectedItemsOptionsLayout.visibility = View.INVISIBLE
        }
    }

    override fun onDetach() {
        super.onDetach()
        ThemeManager.removeListener(this)
    }

    /**
     * Applies the new theme's surface and background colors to the selection bar, the collapsing
     * toolbar scrim and the app bar.
     */
    override fun onThemeChanged(themes: Themes) {
        binding.invalidateAll()
        if (::binding.isInitialized){
            binding.selectedItemsOptionsLayout.setBackgroundColor(myResources.getColor(ColorKeys.Surface, themes))
            binding.toolbarLayout.setContentScrimColor(myResources.getColor(ColorKeys.Background, themes))
            binding.appBar.setBackgroundColor(myResources.getColor(ColorKeys.Background, themes))
        }
    }

    /**
     * The position-based click has no effect here; media opens through onClick(mediaId).
     */
    override fun onClick(view: View, position: Int, content: Any?) {

    }

    /**
     * Items of type Extra are left out before the list is copied into a CopyOnWriteArrayList for
     * MediaView. While allFavorites holds null, no viewer opens.
     */
    override fun onClick(mediaId: Long) {
        val media = MediaRepository.allFavorites.value?.filter { it.type != MediaType.Extra }
        if (media != null) {
            MediaView.getInstance(mediaId,CopyOnWriteArrayList(media))
                .show(childFragmentManager, Constants.MEDIAVIEWPAGERADAPTER)
        }
    }

    /**
     * A new configuration can change the width, so the column count and span lookup are rebuilt
     * and the adapter is told to rebind every item.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setLayoutManagerController()
        favoritesAdapter.notifyDataSetChanged()
    }
}
