/*
 * Shows the media of one album in a grid and runs bulk actions on the items the user selects.
 * onCreateView reads the album key from the fragment arguments and watches the repository's album
 * list; once that key is found, initAlbum sets up the grid and wires the adapter to this fragment.
 * The adapter's selection-mode LiveData switches the toolbar to the selection bar. The favorites,
 * remove and trash buttons hand the selection to MediaOptions on an IO coroutine and count its
 * callbacks on the main thread to fill a progress banner. The theme listener is registered in
 * onCreateView and removed in onDetach.
 */
package com.solvino.unlim.activities.albums.fragments.albumsgallery

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.solvino.uikit.banner.AnchorRelation
import com.solvino.uikit.banner.Banner
import com.solvino.uikit.banner.BannerType
import com.solvino.uikit.recyclerviews.RecyclerViewDecoration
import com.solvino.uikit.recyclerviews.Spacing
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.adapters.OnMediaClickListener
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.databinding.FragmentAlbumsGalleryBinding
import com.solvino.unlim.dialogs.AlertDialogs
import com.solvino.unlim.repository.AlbumsFB
import com.solvino.unlim.repository.Constants
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.repository.ads.AdsRepository
import com.solvino.unlim.repository.albums.AlbumsRepository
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
class AlbumsGallery : Hilt_AlbumsGallery(), ThemeManager.ThemeChangedListener, OnMediaClickListener,
    UnlimClient.Callback {
    lateinit var binding: FragmentAlbumsGalleryBinding
    lateinit var viewModel: AlbumsGalleryViewModel
    var album: AlbumsFB? = null

    /**
     * Created when the fragment object is constructed, with this fragment as its callback. Every
     * result it reports goes to the empty onResult below.
     */
    val client: Client = UnlimClient.getClient(this)

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var albumsRepo: AlbumsRepository

    @Inject
    lateinit var albumsGalleryAdapter: AlbumsGalleryAdapter

    @Inject
    lateinit var mediaOptions: MediaOptions

    @Inject
    lateinit var mediaViewOptions: MediaViewOptions

    /**
     * One shared instance, so setLayoutManagerController can remove it and add it back without
     * stacking extra spacing each time it runs.
     */
    val itemDec = RecyclerViewDecoration(3F, Spacing.All)


    /**
     * Responses from the client are ignored here. The bulk actions learn about progress only
     * through the lambdas passed to MediaOptions.
     */
    override fun onResult(obj: TdApi.Object) {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_albums_gallery,
            container,
            false
        )

        viewModel = ViewModelProvider(this)[AlbumsGalleryViewModel::class.java]
        binding.lifecycleOwner = this
        binding.title.configure(DependencyInjector.getInstance().unlimTextViewTypes.titleTextView())
        // Paired with removeListener in onDetach. Without that call, the manager would keep a
        // reference to the detached fragment.
        ThemeManager.addListener(this, requireContext())
        val albumKey = arguments?.getString("albumKey")
        if (albumKey != null) {
            // Observed with the view lifecycle as owner, so this runs again on every change to the
            // album list while the view exists. If the album is later deleted elsewhere, the next
            // emission finds no match and the screen closes.
            albumsRepo.getAlbumsList().observe(viewLifecycleOwner, Observer {
                // For example, if the list holds albums A and B and the argument matches B's key,
                // index is 1 and B becomes the current album.
                val index = it.indexOfFirst {
                    it.key == albumKey
                }
                if (index >= 0) {
                    val tempAlbum = it[index]
                    album = tempAlbum
                    // This runs on every matching emission, so the grid's layout manager, title
                    // and adapter wiring are rebuilt each time the album list changes.
                    initAlbum(album!!)
                } else {
                    closeForError()
                }
            })
        } else closeForError()

        binding.albumsGallery.adapter = albumsGalleryAdapter
        binding.more.setOnClickListener {
            runMoreMenu(it)
        }

        // true means the user is selecting items. handleOptions then hides the top toolbar and
        // shows the selection bar.
        albumsGalleryAdapter.selectionMode.observe(requireActivity()) {
            handleOptions(it)
        }
        binding.selectedItemsOptions.favorites.setOnClickListener {
            // With no selection, pressing any of the three action buttons just leaves edit mode.
            val selectedItems = albumsGalleryAdapter._selectedItemsArrayList
            if (selectedItems == null || selectedItems.isEmpty()) {
                albumsGalleryAdapter.enableEditMode(false)
            } else {
                val banner = getProgressBanner(
                    resources.getString(R.string.adding_to_favorites)
                )
                banner.show()
                CoroutineScope(Dispatchers.IO).launch {
                    // Captured by the callback lambda and changed only inside Main-dispatched
                    // coroutines, so every increment runs on the main thread. With 4 items
                    // selected, the third callback sets the banner to 3 of 4.0.
                    var progress = 0
                    mediaOptions.addToFavorites(selectedItems, client, {
                        CoroutineScope(Dispatchers.Main).launch {
                            progress++
                            banner.setProgressValue(
                                selectedItems.size.toFloat(),
                                progress,
                                true
                            ) {
                                // Passed to the banner as the step that ends edit mode. The grid
                                // stays in selection mode until the banner invokes it.
                                albumsGalleryAdapter.enableEditMode(false)
                            }
                        }
                    })
                }
                // Called right after the background work is launched, so the ad can appear while
                // the banner is still filling.
                showFullScreenAd()
            }
        }
        binding.selectedItemsOptions.remove.setOnClickListener {
            val selectedItems = albumsGalleryAdapter._selectedItemsArrayList
            if (selectedItems == null || selectedItems.isEmpty()) {
                albumsGalleryAdapter.enableEditMode(false)
            } else {
                val banner = getProgressBanner(
                    "${resources.getString(R.string.removing_from_album)} ${album?.name}"
                )
                banner.show()
                CoroutineScope(Dispatchers.IO).launch {
                    var progress = 0
                    // If no album is loaded, the literal "notfound" is sent as the key instead of
                    // null.
                    mediaOptions.removeFromAlbum(
                        selectedItems,
                        album?.key ?: "notfound",
                        client,
                        { id ->
                            CoroutineScope(Dispatchers.Default).launch {
                                // Dropped from the adapter on a Default coroutine, separate from
                                // the banner update. The two launches have no fixed order between
                                // them.
                                albumsGalleryAdapter.removeMediaById(id)
                            }
                            CoroutineScope(Dispatchers.Main).launch {
                                progress++
                                banner.setProgressValue(
                                    selectedItems.size.toFloat(),
                                    progress,
                                    true
                                ) {
                                    albumsGalleryAdapter.enableEditMode(false)
                                    // The shared media repository is reloaded only in this banner
                                    // lambda, so other screens see the removal once it is invoked.
                                    MediaRepository.reload()
                                }
                            }
                        })
                }
                showFullScreenAd()
            }
        }
        binding.selectedItemsOptions.trash.setOnClickListener {
            val selectedItems = albumsGalleryAdapter._selectedItemsArrayList
            if (selectedItems == null || selectedItems.isEmpty()) {
                albumsGalleryAdapter.enableEditMode(false)
            } else {
                // Nothing is moved until the user confirms. A false answer only dismisses the
                // dialog.
                AlertDialogs().moveToTrashDialog(
                    requireContext(),
                    resources.getString(R.string.move_to_trash_message)
                ) { alertDialog, b ->
                    if (b) {
                        alertDialog.dismiss()
                        val banner = getProgressBanner(
                            resources.getString(R.string.moving_to_trash)
                        )
                        banner.show()
                        CoroutineScope(Dispatchers.IO).launch {
                            var progress = 0
                            mediaOptions.addToTrash(
                                selectedItems, client, {
                                    CoroutineScope(Dispatchers.Default).launch {
                                        // Each item reported by addToTrash is removed from the
                                        // grid at once, before the whole batch finishes.
                                        albumsGalleryAdapter.removeMediaById(it)
                                    }
                                    CoroutineScope(Dispatchers.Main).launch {
                                        progress++
                                        banner.setProgressValue(
                                            selectedItems.size.toFloat(),
                                            progress,
                                            true
                                        ) {
                                            albumsGalleryAdapter.enableEditMode(false)
                                            MediaRepository.reload()
                                        }
                                    }
                                }
                            )
                        }
                        showFullScreenAd()
                    } else alertDialog.dismiss()
                }
            }
        }
        return binding.root
    }

    private fun showFullScreenAd() {
        // requireContext and requireActivity throw when the fragment is not attached. This check
        // skips the ad request in that case.
        if (!isAdded)
            return
        CoroutineScope(Dispatchers.Main).launch {
            // Any failure while loading or showing the ad is swallowed, so the bulk action itself
            // is never interrupted by it.
            try {
                val ad = AdsRepository.getInstance().getFullscreenAd(requireContext())
                ad?.show(requireActivity())
            } catch (_: Exception) {
            }
        }
    }

    /**
     * INVISIBLE keeps the selection bar's space in the layout, unlike GONE. The progress banner is
     * anchored to that bar.
     */
    private fun handleOptions(enabled: Boolean) {
        if (enabled) {
            binding.topOptions.visibility = View.GONE
            binding.selectedItemsOptionsLayout.visibility = View.VISIBLE
        } else {
            binding.topOptions.visibility = View.VISIBLE
            binding.selectedItemsOptionsLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds a progress banner with a fixed message but does not show it. The callers show it and
     * then advance it through setProgressValue.
     */
    fun getProgressBanner(message: String) =
        Banner.Builder(this.requireContext())
            .anchorView(binding.selectedItemsOptionsLayout)
            .anchorRelation(AnchorRelation.AnchorOutside)
            .bannerType(BannerType.Progress)
            .textMessage(message)
            .gravity(Banner.TOP)
            .duration(0)
            .build()


    private fun closeForError() {
        // requireContext throws if the fragment is already detached. The catch lets a late
        // album-list emission end here without crashing.
        try {
            Toast.makeText(
                requireContext(),
                Application.context.resources.getString(R.string.oops),
                Toast.LENGTH_SHORT
            ).show()
            // Leaves this screen the same way the system back action does.
            requireActivity().onBackPressed()
        } catch (_: Exception) {

        }
    }

    private fun runMoreMenu(view: View) {
        val popup = PopupMenu(requireContext(), view, Gravity.END)
        popup.inflate(R.menu.album_more_menu)

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.delete -> {
                    if (album != null) {
                        // The delete happens only when an album has been loaded. The media reload
                        // below runs in every case.
                        albumsRepo.deleteAlbum(album?.key!!)
                        requireActivity().onBackPressed()
                    }
                    MediaRepository.reload()
                }

                R.id.edit -> {
                    albumsGalleryAdapter.enableEditMode(true)
                }

                R.id.selectAll -> {
                    albumsGalleryAdapter.selectAll()
                }
            }
            // Reports the click as handled for every item, including IDs not matched above.
            true
        }
        popup.show()
    }

    private fun initAlbum(album: AlbumsFB) {
        setLayoutManagerController()
        binding.title.text = album.name
        // Non-null assertion: an album without a key throws here. The adapter needs the key to
        // load the album's content.
        albumsGalleryAdapter.albumKey = album.key!!
        albumsGalleryAdapter.lifecycleOwner = this
        albumsGalleryAdapter.onClick = this
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setLayoutManagerController()
        // Forces every cell to rebind under the new column count.
        albumsGalleryAdapter.notifyDataSetChanged()
    }

    private fun setLayoutManagerController() {
        // A new grid is built on every call. The column count is whatever
        // MediaUtils.calculateNoOfColumns returns for 120F at the current screen configuration.
        val galleryLayoutManager = MyGridLayoutManager(
            requireContext(),
            MediaUtils.calculateNoOfColumns(120F)
        )
        binding.albumsGallery.layoutManager = galleryLayoutManager
        binding.albumsGallery.removeItemDecoration(itemDec)
        binding.albumsGallery.addItemDecoration(itemDec)
        // If the count comes out as 3, a native-ad row spans all 3 columns and every media cell
        // spans 1.
        galleryLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Native ads take up the full row
                return when (binding.albumsGallery.adapter?.getItemViewType(position)) {
                    R.layout.native_ads_layout -> {
                        // Computed again on each call instead of reading the grid's span count. It
                        // matches only while the configuration stays the same as when the grid was
                        // built.
                        MediaUtils.calculateNoOfColumns(120F)
                    }

                    else -> {
                        1
                    }
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(theme: Themes) {
        if (binding != null) {
            // The selection bar takes the Surface color. The collapsing toolbar scrim and the app
            // bar both take Background, so they blend when collapsed.
            binding.selectedItemsOptionsLayout.setBackgroundColor(
                resources.getColor(
                    ColorKeys.Surface,
                    theme
                )
            )
            binding.toolbarLayout.setContentScrimColor(
                resources.getColor(
                    ColorKeys.Background,
                    theme
                )
            )
            binding.appBar.setBackgroundColor(
                resources.getColor(
                    ColorKeys.Background,
                    theme
                )
            )
        }

    }

    override fun onClick(mediaId: Long) {
        // Assumes album was already set by the list observer. The double assertion throws if a
        // click arrives before then.
        val albumContent = albumsRepo.getAlbumContentByKey(album!!.key!!)
        // Only the first emission is used. The observer removes itself after opening the viewer,
        // so later content changes don't open it again.
        albumContent.observe(this) { media ->
            MediaView.getInstance(
                mediaId,
                CopyOnWriteArrayList(media.filter { it.type != MediaType.Extra })
            ).show(childFragmentManager, Constants.MEDIAVIEWPAGERADAPTER)
            albumContent.removeObservers(this)
        }
    }

    /**
     * The position-based click from OnMediaClickListener is not used. Taps are handled by the
     * mediaId overload above.
     */
    override fun onClick(view: View, position: Int, content: Any?) {

    }
}
