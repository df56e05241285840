/*
 * Shows the media library as a grid in a fragment, wiring a data-bound layout to a
 * GalleryViewModel and an injected GalleryAdapter. onCreateView inflates the binding first, then
 * sets up the grid, then builds the view model's output from an input that carries refreshGallery,
 * which swipe-to-refresh posts to. The adapter's selection-mode and selected-items LiveData drive
 * the header: selection swaps the top bar for the selected-items option bar and asks MainViewModel
 * for full screen. A media click routes through GalleryRouting with the repository's current list
 * minus Extra items, and back press leaves selection mode before leaving the screen.
 */
package com.solvino.unlim.scenes.gallery

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.solvino.uikit.banner.AnchorRelation
import com.solvino.uikit.banner.Banner
import com.solvino.uikit.banner.BannerType
import com.solvino.uikit.recyclerviews.RecyclerViewDecoration
import com.solvino.uikit.recyclerviews.Spacing
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations
import com.solvino.unlim.R
import com.solvino.unlim.activities.main.FragmentScenes
import com.solvino.unlim.activities.main.MainViewModel
import com.solvino.unlim.adapters.OnMediaClickListener
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.databinding.FragmentGalleryBinding
import com.solvino.unlim.preferences.InAppPreferences
import com.solvino.unlim.repository.FileSyncer
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.repository.ads.AdsRepository
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.repository.models.MediaType
import com.solvino.unlim.repository.options.MediaOptions
import com.solvino.unlim.scenes.gallery.io.GalleryViewModelInput
import com.solvino.unlim.scenes.gallery.io.GalleryViewModelOutput
import com.solvino.unlim.scenes.mediaview.MediaViewOptions
import com.solvino.unlim.scenes.menus.gallery.GetMediaContentContracts
import com.solvino.unlim.services.DependencyInjector
import com.solvino.unlim.services.permission.PermissionManagerService
import com.solvino.unlim.utils.MediaUtils
import com.solvino.unlim.utils.layoutmanagers.MyGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.TdApi
import java.util.concurrent.CopyOnWriteArrayList

@AndroidEntryPoint
class Gallery : Hilt_Gallery(), ThemeManager.ThemeChangedListener, OnMediaClickListener,
    UnlimClient.Callback {
    private val PICK_GALLERY_REQUEST_CODE = 1307
    /**
     * One shared decoration instance, so setLayoutManagerController can remove and re-add it on
     * every configuration change without stacking the spacing.
     */
    private val itemDec = RecyclerViewDecoration(3f, Spacing.All)
    /**
     * Posting Unit here is how a refresh reaches the view model; the swipe-to-refresh listener is
     * the poster in this class.
     */
    private val refreshGallery = MutableLiveData<Unit>()
    /**
     * Lazy, so the same input object is used for every access, including the transform call in
     * onCreateView.
     */
    val input: GalleryViewModelInput by lazy {
        GalleryViewModelInput(refreshGallery)
    }
    private lateinit var mainViewModel: MainViewModel
    private lateinit var galleryViewModel: GalleryViewModel
    var routing: GalleryRouting? = null
    lateinit var output: GalleryViewModelOutput
    var layoutManager: GridLayoutManager? = null
    lateinit var fragmentActivity: Activity
    val res =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    lateinit var binding: FragmentGalleryBinding

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var fileSyncer: FileSyncer

    @Inject
    lateinit var mediaViewOptions: MediaViewOptions
    val client = UnlimClient.getClient(this)

    @Inject
    lateinit var mediaOptions: MediaOptions

    @Inject
    lateinit var permissionManagerService: PermissionManagerService
    val getContent =
        registerForActivityResult(GetMediaContentContracts(),
            ContentResultCallback(this))

    @Inject
    lateinit var galleryAdapter: GalleryAdapter

    @Inject
    lateinit var appPreferences: InAppPreferences


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_gallery,
            container,
            false
        )
        // Must run after binding is assigned because it sets binding.galleries' layout manager; it
        // also reads appPreferences, which Hilt has injected by the time onCreateView runs.
        setLayoutManagerController()
        fragmentActivity = requireActivity()
        galleryViewModel = ViewModelProvider(this)[GalleryViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        // The output is built before it is assigned to the binding, so the layout's expressions
        // bind to a ready object.
        output = galleryViewModel.transform(input)
        binding.output = output
        binding.viewModel = galleryViewModel
        // postValue delivers the title later on the main thread rather than setting it
        // synchronously.
        galleryViewModel._title.postValue(resources.getString(R.string.gallery))
        binding.title.configure(titleConf())
        // The adapter observes with the activity's lifecycle, while this fragment's observers
        // below use viewLifecycleOwner.
        galleryAdapter.lifecycleOwner = requireActivity()
        galleryAdapter.onClick = this
        binding.galleries.adapter = galleryAdapter
        binding.galleries.setHasFixedSize(true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.more.setOnClickListener { view: View -> runMoreMenu(view) }

        // True switches the header to the selection option bar and requests full screen; false
        // restores the normal top bar.
        galleryAdapter.selectionMode.observe(viewLifecycleOwner) { handleOptions(it) }
        binding.myCustomTitle.configure(DependencyInjector.getInstance().unlimTextViewTypes.customTitle())
        binding.cancel.setOnClickListener {
            galleryAdapter.enableEditMode(false)
        }

        // The header shows the number of selected items; an empty selection hides both that count
        // and the cancel button.
        galleryAdapter._selectedItemsList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.myCustomTitle.visibility = View.VISIBLE
                binding.cancel.visibility = View.VISIBLE
                binding.myCustomTitle.text = it.size.toString()
            } else {
                binding.myCustomTitle.visibility = View.GONE
                binding.cancel.visibility = View.GONE

            }
        }
        binding.upload.setOnClickListener {
            getContent.launch("*/*")
        }
        ThemeManager.addListener(this, requireContext())
        binding.selectedItemsOptions.favorites.setOnClickListener(FavoritesClickListener(this))
        binding.selectedItemsOptions.addToAlbums.setOnClickListener(GalleryAlbumClickListener(this))
        binding.selectedItemsOptions.trash.setOnClickListener(GalleryTrashClickListener(this))
        binding.fastScroller.attachRecyclerView(binding.galleries)
        binding.refresh.setOnRefreshListener {
            refreshGallery.postValue(Unit)
        }
        return binding.root
    }

    /**
     * requireContext and requireActivity throw when the fragment is not added, hence the early
     * return; a null ad from the repository simply shows nothing.
     */
    internal fun showFullScreenAd() {
        if (!this.isAdded) {
            return

        }
        CoroutineScope(Dispatchers.Main).launch {
            val ad = AdsRepository.getInstance().getFullscreenAd(requireContext())
            ad?.show(requireActivity())
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Builds but does not show the banner; it sits outside the selected-items bar at the top, and
     * duration 0 is passed for its display time.
     */
    internal fun getProgressBanner(text: String): Banner {
        return Banner.Builder(requireContext()).anchorView(binding.selectedItemsOptionsLayout)
            .anchorRelation(AnchorRelation.AnchorOutside).bannerType(BannerType.Progress)
            .textMessage(text).gravity(Banner.TOP).duration(0).build()
    }

    private fun titleConf(): UnlimTextViewConfigurations {
        val uni = UnlimTextViewConfigurations()
        uni.type = TextType.Header
        return uni
    }

    /**
     * Span count comes from the item-size preference. For example, if calculateNoOfColumns returns
     * 4, media cells take 1 span each and header or ad rows take all 4.
     */
    private fun setLayoutManagerController() {
        val spanCount = MediaUtils.calculateNoOfColumns(appPreferences.listItemSize())
        layoutManager = MyGridLayoutManager(requireContext(), spanCount)
        binding.galleries.layoutManager = layoutManager
        binding.galleries.removeItemDecoration(itemDec)
        binding.galleries.addItemDecoration(itemDec)

        // Header and ad rows take the full row width
        layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Any exception during the view-type lookup falls back to a single span instead of
                // failing the layout pass.
                return try {
                    val viewType = binding.galleries.adapter?.getItemViewType(position)
                    when (viewType) {
                        R.layout.galleryies_header_recycler_layout -> MediaUtils.calculateNoOfColumns(appPreferences.listItemSize())
                        R.layout.native_ads_layout -> MediaUtils.calculateNoOfColumns(appPreferences.listItemSize())
                        else -> 1
                    }

                } catch (_: Exception) {
                    1
                }
            }

        }


    }

    /**
     * Edit turns on edit mode and select all selects every item; returning true marks any clicked
     * item as handled.
     */
    private fun runMoreMenu(view: View) {

        val popup = PopupMenu(requireContext(), view, Gravity.END)
        popup.inflate(R.menu.gallery_more_menu)
        popup.setOnMenuItemClickListener() {
            when (it.itemId) {
                R.id.edit -> galleryAdapter.enableEditMode(true)
                R.id.selectAll -> galleryAdapter.selectAll()
            }
            true
        }
        // If the window token is no longer valid, the popup is simply not shown.
        try {

            popup.show()
        } catch (ex: WindowManager.BadTokenException) {

        }
    }


    /**
     * The hidden option bar uses INVISIBLE rather than GONE, so it keeps its layout space, which
     * also keeps it usable as the progress banner's anchor.
     */
    private fun handleOptions(it: Boolean) {
        mainViewModel.isFullScreen.postValue(it)
        if (it) {
            binding.topOptions.visibility = View.GONE
            binding.selectedItemsOptionsLayout.visibility = View.VISIBLE
        } else {
            binding.topOptions.visibility = View.VISIBLE
            binding.selectedItemsOptionsLayout.visibility = View.INVISIBLE
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with addListener in onCreateView, so the theme manager stops calling back into a
        // detached fragment.
        ThemeManager.removeListener(this)
    }

    /**
     * The root's tag stores the last applied theme name, so a repeated notification for the same
     * theme skips the full rebind.
     */
    override fun onThemeChanged(themes: Themes) {
        if (binding.root.tag != themes.name) {
            binding.root.tag = themes.name
            binding.invalidateAll()
        }
    }

    /**
     * Returns when the repository has no gallery yet. The media view receives a fresh copy that
     * excludes Extra items, and nothing happens when routing is unset.
     */
    override fun onClick(mediaId: Long) {
        val galleryList =
            MediaRepository.allGallery.value as CopyOnWriteArrayList<Media>? ?: return
        if (routing != null)
            routing?.openMediaView(
                currentMediaId = mediaId,
                mediaList = CopyOnWriteArrayList(galleryList.filter { it.type != MediaType.Extra })
            )
    }

    /**
     * Span count depends on the screen width, so the grid is rebuilt and every item is rebound
     * after rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setLayoutManagerController()
        this.galleryAdapter.notifyDataSetChanged()
    }

    /**
     * Marks Gallery as the current scene and reloads the repository each time the screen becomes
     * visible.
     */
    override fun onResume() {
        super.onResume()
        val model = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        model.currentFragment.postValue(FragmentScenes.Gallery)
        MediaRepository.reload()
        // The callback is tied to the view lifecycle, so it is dropped together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    if (galleryAdapter.isSelectionenabled()) {
                        galleryAdapter.enableEditMode(false)
                    } else {
                        // Removing this callback before calling onBackPressed lets the dispatcher
                        // pass the event to the next handler instead of re-entering this one.
                        this.remove()
                        requireActivity().onBackPressed()
                    }
                }
            })


    }

    override fun onClick(view: View, position: Int, content: Any?) {

    }

    override fun onResult(obj: TdApi.Object) {
    }

}
