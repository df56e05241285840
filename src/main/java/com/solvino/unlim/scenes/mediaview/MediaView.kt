/*
 * A full-screen dialog fragment that pages through a list of media items, keeps a sliding options
 * panel in step with the shown item, and runs share, download, trash and add-to-album actions on
 * it. getInstance sets the starting id and list, and onCreateView finds that id's index and builds
 * the pager. On each page selection the fragment pushes the item into the view-model input and
 * asks the TDLib client for the matching message. The reply arrives in onResult and is posted to
 * currentContent, whose observer rebinds the option buttons to that message. The fields position
 * and mediaList are shared by the pager listener, the trash action and the album picker, so they
 * must stay in step.
 */
package com.solvino.unlim.scenes.mediaview

import android.app.Activity
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solvino.uikit.Utils
import com.solvino.uikit.banner.AnchorRelation
import com.solvino.uikit.banner.Banner
import com.solvino.uikit.banner.BannerType
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ScreenMode
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.common.dialogs.addToAlbum.AlbumPicker
import com.solvino.unlim.databinding.FragmentMediaViewDialogBinding
import com.solvino.unlim.dialogs.AlertDialogs
import com.solvino.unlim.repository.AlbumsFB
import com.solvino.unlim.repository.Contents
import com.solvino.unlim.repository.FileStorage
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.repository.MessageUtils
import com.solvino.unlim.repository.ads.AdsRepository
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.repository.options.MediaOptions
import com.solvino.unlim.scenes.mediaview.viewmodels.MediaViewerViewModel
import com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelInput
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.PermissionController
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

@AndroidEntryPoint
class MediaView: Hilt_MediaView(), ThemeManager.ThemeChangedListener, UnlimClient.Callback,
    FullScreenEventListener {
    companion object{
        /**
         * Sets plain fields on a new instance rather than fragment arguments, so a fragment
         * recreated by the system starts with id 0 and a null list, and onCreateView then returns
         * the bare layout with nothing wired.
         */
        fun getInstance(mediaId: Long, mediaList: CopyOnWriteArrayList<Media>): MediaView {
            return MediaView().apply {
                currentMediaId = mediaId
                this.mediaList = mediaList
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL with the full-screen dialog theme makes the dialog cover the whole screen.
        setStyle(STYLE_NORMAL,R.style.Theme_App_Dialog_FullScreen)
    }

    var currentMediaId: Long = 0
    lateinit var binding: FragmentMediaViewDialogBinding
    private lateinit var adapter: MediaViewPagerAdapter
    var mediaList: CopyOnWriteArrayList<Media>? = null
    lateinit var fragmentActivity: Activity
    /**
     * Index of the page on screen. It is written on page selection and after a trash, and read by
     * the album picker callback and the trash action.
     */
    var position = 0
    var item: Contents? = null
    @Inject
    lateinit var viewModel: MediaViewerViewModel
    var lifecycleOwner: LifecycleOwner? = null
    @Inject
    lateinit var myResources: Resources
    /**
     * Supplies the current chat id that every GetMessage request in this class is sent with.
     */
    val userService: UserService = UserService()

    private val mediaViewerInput by lazy {
        MediaViewerViewModelInput()
    }
    /**
     * The client is built during construction with this fragment as callback, so GetMessage
     * replies come back through onResult.
     */
    val client: Client = UnlimClient.getClient(this)
    @Inject
    lateinit var mediaViewOptions: MediaViewOptions
    @Inject
    lateinit var mediaOptions:  MediaOptions
    /**
     * While routing is null, the share button does nothing.
     */
    var routing: MediaViewRouting? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_media_view_dialog,container,false)
        binding.lifecycleOwner = this
        fragmentActivity = requireActivity()
        mediaList?.let { mediaList ->
            position = mediaList.indexOfFirst { it.id == currentMediaId }
            if (position < 0) {
                Toast.makeText(requireContext(), myResources.getString(R.string.oops), Toast.LENGTH_SHORT).show()
                dismiss()
            } else {
                adapter = MediaViewPagerAdapter(childFragmentManager, mediaList, this)
                binding.myCustomMediaViewPager.adapter = adapter
                // Keeps one page on each side of the current one alive.
                binding.myCustomMediaViewPager.offscreenPageLimit = 1
                // Registers the observer that rebinds the option buttons each time a message is
                // posted to currentContent.
                setMediaOptions()
                binding.input = mediaViewerInput
                // The output comes from the view model transforming the same input object, so
                // later updateMedia and updatePanelState calls reach the layout through it.
                binding.output = viewModel.transform(mediaViewerInput)
                adapter.notifyDataSetChanged()
                binding.back.setOnClickListener {
                    dismiss()
                }
                if (position >= 0) {
                    // Asks for the full message of the opening item; the reply is handled
                    // asynchronously in onResult.
                    client.send(TdApi.GetMessage(userService.getCurrentChatId(), currentMediaId), this)
                    mediaViewerInput.updateMedia(mediaList[position])

                    // The page-change listener is added only after this, so the initial item is
                    // handled by the two calls above rather than by onPageSelected.
                    binding.myCustomMediaViewPager.currentItem = position
                }
                binding.myCustomMediaViewPager.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(pos: Int) {
                        // The parameter is named pos, and the field must be qualified because the
                        // listener object has its own scope.
                        this@MediaView.position = pos
                        mediaViewerInput.updateMedia(mediaList[pos])
                        client.send(TdApi.GetMessage(userService.getCurrentChatId(), mediaList[this@MediaView.position].id),this@MediaView)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                binding.panel.addPanelSlideListener(object :
                    SlidingUpPanelLayout.PanelSlideListener {

                    override fun onPanelSlide(panel: View?, slideOffset: Float) {
                    }

                    override fun onPanelStateChanged(
                        panel: View,
                        previousState: SlidingUpPanelLayout.PanelState,
                        newState: SlidingUpPanelLayout.PanelState
                    ) {
                        // The panel must contain a dragView; the non-null assertion throws
                        // otherwise.
                        val view = panel.findViewById<View>(R.id.dragView)!!
                        mediaViewerInput.updatePanelState(newState)
                        // Surface colour when expanded, the background colour at half alpha when
                        // collapsed and at 0.8 alpha while dragging. Other states keep whatever
                        // colour was set last.
                        when (newState) {
                            SlidingUpPanelLayout.PanelState.EXPANDED -> {
                                view.setBackgroundColor(myResources.getColor(ColorKeys.Surface))
                            }
                            SlidingUpPanelLayout.PanelState.COLLAPSED -> {
                                view.setBackgroundColor(myResources.getColor(ColorKeys.Background, .5f))
                            }
                            SlidingUpPanelLayout.PanelState.DRAGGING -> {
                                view.setBackgroundColor(myResources.getColor(ColorKeys.Background, .8f))
                            }
                            else -> {
                            }
                        }
                    }
                }
                )
                binding.more.setOnClickListener {
                    binding.panel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                }
                binding.options.favorites.setOnClickListener {
                    mediaViewerInput.addOrRemoveFromFavoritesClick()
                }
                binding.options.addToAlbums.setOnClickListener {
                    // The lambda reads position when an album is picked, not when the picker
                    // opens, so it targets the page shown at that moment.
                    AlbumPicker{ album ->
                        addToAlbum(album, mediaList[position])
                    }.show(requireActivity().supportFragmentManager, "AlbumsAdd")
                }
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismiss, including the early dismiss when the id is not found.
        MediaRepository.reload()
        super.onDismiss(dialog)
    }

    /**
     * Holds the latest message returned by GetMessage. It is filled with postValue, so it is safe
     * from the client's callback thread.
     */
    var currentContent: MutableLiveData<TdApi.Message> = MutableLiveData()
    private fun toggle() {
        // visible starts true, so the first toggle hides the chrome and the next one restores it.
        if (visible) hide() else show()
    }

    private var visible = true

    private fun hide() {
        // Full-screen mode, no top menu and a hidden panel together give an unobstructed view of
        // the media.
        ThemeManager.screenMode(ScreenMode.FULLSCREEN, this.dialog?.window)
        binding.topmenu.visibility = View.GONE
        visible = false
        binding.panel.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
    }

    private fun show() {
        ThemeManager.screenMode(ScreenMode.DEFAULT, this.dialog?.window)
        binding.topmenu.visibility = View.VISIBLE
        visible = true
        binding.panel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        // The panel height includes the navigation bar height, which matters again once the window
        // leaves full-screen mode.
        resizeUmanoPanel()
    }


    override fun onThemeChanged(themes: Themes) {
        // Forces every binding expression to re-read its values so theme colours update.
        binding.invalidateAll()
    }


    override fun onResult(obj: TdApi.Object) {
        // Only Message results are handled; any other object, including errors, is ignored.
        when (obj.constructor) {
            // TdApi.Message constructor id
            TdApi.Message.CONSTRUCTOR -> {
                currentContent.postValue(obj as TdApi.Message)
            }

        }
    }

    /**
     * Entry point of FullScreenEventListener. This fragment is passed to the pager adapter as that
     * listener.
     */
    override fun onToggle() {
        toggle()
    }

    /**
     * A progress banner placed outside the drag view, at the top, with duration 0.
     */
    private fun getProgressBanner(text: String): Banner {
        return Banner.Builder(requireContext())
            .anchorView(binding.dragView)
            .anchorRelation(AnchorRelation.AnchorOutside)
            .bannerType(BannerType.Progress)
            .textMessage(text)
            .gravity(Banner.TOP)
            .duration(0)
            .build()
    }

    /**
     * Wraps the single id in a list because mediaOptions.addToAlbum takes a list. An album with a
     * null key does nothing.
     */
    private fun addToAlbum(album: AlbumsFB, media: Media){
        CoroutineScope(Dispatchers.IO).launch {
            val list = CopyOnWriteArrayList<Long>()
            list.add(media.id)
            album.key?.let {
                CoroutineScope(Dispatchers.IO).launch{
                    var banner: Banner? = null
                    // The banner must be built and shown on the main thread before the background
                    // work reports progress.
                    withContext(Dispatchers.Main){
                        banner = getProgressBanner(resources.getString(R.string.adding_to) + " " + album.name)
                        banner?.show()
                    }
                    // Number of media already added, shown as banner progress
                    var inc = 0
                    mediaOptions.addToAlbum(list,it, client){
                        CoroutineScope(Dispatchers.Main).launch{
                            // Each progress callback raises inc and reports it against list.size.
                            // With one item, the first callback sets progress 1 of 1.
                            banner?.setProgressValue(list.size.toFloat(), ++inc, true) {
                            }
                        }
                    }

                }

            }
        }

    }


    private fun setMediaOptions(){
         // The observer is tied to this fragment's lifecycle. Each message replaces all three
         // click listeners, so the buttons act on the message received last.
         currentContent.observe(this){ message ->
             binding.options.also { options->
                 options.share.setOnClickListener { _ ->

                     routing?.let {
                         // The date is editDate when positive, else date. For example, date 1000
                         // with editDate 1500 gives 1500, and editDate 0 gives 1000.
                         it.openShareDialog(arrayListOf(
                             Media(
                                 message.id,
                                 MessageUtils.getMediaType(message),
                                 MessageUtils.getContentTime(message),
                                 if (message.editDate > 0) message.editDate else message.date,
                                 MessageUtils.getCaption(message)
                             ))) {

                        }
                     }
                 }
                 // When ifStorageNotPermittedAsk returns true, the message's last file is
                 // downloaded under the name from its local path and a fullscreen ad is then
                 // requested; otherwise a long toast asks for storage permission.
                 options.download.setOnClickListener { _ ->
                     if (PermissionController.ifStorageNotPermittedAsk(requireActivity())) {
                         MessageUtils.getContentLastFile(message)?.also {file->
                             File(file.local.path).also {
                                 it.name.let {
                                     FileStorage.getInstance().downloadFile(file.id, it) {

                                     }
                                 }
                             }
                         }
                         CoroutineScope(Dispatchers.Main).launch {
                             // Application.context is used to load the ad, and it is shown on the
                             // activity captured in onCreateView.
                             AdsRepository.getInstance().getFullscreenAd(Application.context)?.show(fragmentActivity)
                         }
                     } else Toast.makeText(
                         Application.context,
                         Application.context.resources.getString(R.string.storage_permission_required),
                         Toast.LENGTH_LONG
                     ).show()
                 }
                 options.trash.setOnClickListener { _ ->
                     val dialogs = AlertDialogs()
                     dialogs.moveToTrashDialog(
                         requireContext(),
                         myResources.getString(R.string.move_to_trash_message)
                     ) { _dialog: AlertDialog, isTrash: Boolean ->
                         if (isTrash) {
                             _dialog.dismiss()
                             try {
                                 // The item is removed by the index held when the button was
                                 // tapped, before the trash request and before the adapter is told
                                 // the data changed.
                                 mediaList?.removeAt(position)
                                 mediaViewOptions.addToTrash(message, client, this@MediaView)
                                 adapter.notifyDataSetChanged()
                                 // The pager's current item is read again after the change. For
                                 // three items with the last one deleted, the pager lands on index
                                 // 1, which gets updateMedia and a fresh GetMessage; an empty list
                                 // requests nothing.
                                 mediaList?.let { list ->
                                     position = binding.myCustomMediaViewPager.currentItem
                                     if (position in list.indices) {
                                         mediaViewerInput.updateMedia(list[position])
                                         client.send(TdApi.GetMessage(userService.getCurrentChatId(), list[position].id), this@MediaView)
                                     }
                                 }

                             } catch (e: Exception) {
                             }

                         } else {
                             // Cancelling only closes the dialog and leaves the list untouched.
                             _dialog.dismiss()
                         }
                     }
                 }
             }

        }

    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the panel height each time the fragment resumes.
        resizeUmanoPanel()
    }

    private fun resizeUmanoPanel(){
        // Navigation bar height plus 65dp in pixels. A 48 px bar with a density of 2 gives 48 +
        // 130 = 178 px.
        binding.panel.panelHeight = myResources.getNavigationBarHeight() +  Utils.dpToPx(
            65f,
            requireContext()
        )
    }


}
