/*
 * Lists the user's albums in a grid and lets the user create new albums through a dialog that
 * writes to Firebase Realtime Database under Albums/<userID>/<key>. onCreateView inflates the
 * layout and gets an activity-scoped shared view model and a fragment-scoped list view model. It
 * also sets up the grid and routes the injected adapter's item clicks back to this fragment.
 * Tapping an album opens the gallery destination and passes the album key as an argument. The
 * fragment registers with ThemeManager while its view exists, recoloring the app bar surfaces on
 * each theme change, and rebuilds the grid on configuration changes.
 */
package com.solvino.unlim.activities.albums.fragments.albumlist

import android.app.Dialog
import android.app.ProgressDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.solvino.uikit.recyclerviews.RecyclerViewDecoration
import com.solvino.uikit.recyclerviews.Spacing
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.activities.albums.AlbumSharedViewModel
import com.solvino.unlim.adapters.OnMediaClickListener
import com.solvino.unlim.databinding.CreateAlbumDialogBinding
import com.solvino.unlim.databinding.FragmentAlbumsListBinding
import com.solvino.unlim.repository.AlbumsFB
import com.solvino.unlim.scenes.mediaview.MediaViewOptions
import com.solvino.unlim.services.DependencyInjector
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.MediaUtils
import com.solvino.unlim.utils.layoutmanagers.MyGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlbumsListFragment : Hilt_AlbumsListFragment(), ThemeManager.ThemeChangedListener,
    OnMediaClickListener {

    lateinit var sharedViewModel: AlbumSharedViewModel

    lateinit var binding: FragmentAlbumsListBinding

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var mediaViewOptions: MediaViewOptions

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var albumsListAdapter: AlbumsListAdapter

    lateinit var albumsListViewModel: AlbumsListViewModel

    /**
     * Kept as one instance so setLayoutManagerController can remove it before adding it again,
     * which stops spacing from stacking on repeated calls.
     */
    val itemDec = RecyclerViewDecoration(3f, Spacing.All)
    /**
     * Root reference of the default database; every album write below starts from its "Albums"
     * child.
     */
    val fbDatabase: DatabaseReference = FirebaseDatabase.getInstance().reference

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_albums_list, container, false)

        // Scoped to the activity, so other fragments of the same activity get this same instance,
        // while the list view model below lives only as long as this fragment.
        sharedViewModel = ViewModelProvider(requireActivity()).get(
            AlbumSharedViewModel::class.java
        )
        albumsListViewModel = ViewModelProvider(this).get(AlbumsListViewModel::class.java)
        binding.viewModel =
            albumsListViewModel

        binding.title.configure(DependencyInjector.getInstance().unlimTextViewTypes.titleTextView())



        // Lets data-bound observable values in the layout update while this fragment is active.
        binding.lifecycleOwner = this


        setLayoutManagerController()


        binding.albumsList.adapter = albumsListAdapter
        // The adapter observes with the activity's lifecycle, not the fragment's.
        albumsListAdapter.lifecycleOwner = requireActivity()
        albumsListAdapter.onClick = this


        binding.add.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The callback is empty, so the album built after a successful save is discarded
                // here.
                createNewAlbum { }

            }

        })

        // Paired with removeListener in onDetach; without that call the manager would keep calling
        // onThemeChanged on a detached fragment.
        ThemeManager.addListener(this, requireContext())
        return binding.root
    }

    private fun createNewAlbum(albumPickedListener: (album: AlbumsFB) -> Unit) {

        val dialog = Dialog(requireActivity())
        val dialogBinding: CreateAlbumDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    requireActivity()
                ), R.layout.create_album_dialog
                , null, false
            )
        dialog.setContentView(dialogBinding.root)

        dialogBinding.name.setHintText(resources.getString(R.string.name))
        dialogBinding.caption.setHintText(resources.getString(R.string.caption))
        dialogBinding.cancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.create.setOnClickListener {
            // With an empty name, Create does nothing and the dialog stays open.
            if (dialogBinding.name.getText().isNotEmpty()) {
                val progress = ProgressDialog(requireActivity())
                progress.setMessage(requireActivity().resources.getString(R.string.please_wait))
                // push() only generates a unique child key on the client and writes nothing yet.
                // If the key is null, the current time in milliseconds becomes the key instead.
                var key = fbDatabase.child("Albums")
                    .child(userService.userID.toString())
                    .push()
                    .key

                if (key == null)
                    key = System.currentTimeMillis().toString()
                val result = HashMap<String, Any>()
                result.put("name", dialogBinding.name.getText().trim())
                result.put("caption", dialogBinding.caption.getText() ?: "")
                // TIMESTAMP is a placeholder that the server replaces with its own time when the
                // write is applied.
                result.put("time", ServerValue.TIMESTAMP)

                // updateChildren sets only these three fields under Albums/<userID>/<key> and
                // leaves other children of that node untouched.
                fbDatabase.child("Albums")
                    .child(userService.userID.toString())
                    .child(key)
                    .updateChildren(result)
                    .addOnSuccessListener {
                        // On success the dialog closes. On failure a toast shows the error
                        // message, and the dialog stays open so the user can press Create again.
                        dialog.dismiss()
                        // Built from the dialog's values instead of being read back from the
                        // database, so its time field is not filled in.
                        val album = AlbumsFB()
                        album.key = key
                        album.name = dialogBinding.name.getText().trim()
                        album.captions = dialogBinding.caption.getText() ?: ""
                        albumPickedListener(album)
                    }.addOnFailureListener { e ->
                        Toast.makeText(
                            requireActivity(),
                            "${e.localizedMessage}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            }

        }
        dialog.show()
        // Called after show() so the dialog window spans the full width and wraps its content's
        // height.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialogBinding.name.binder.input.requestFocus()

    }

    override fun onDetach() {
        super.onDetach()
        ThemeManager.removeListener(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Swaps in a fresh grid manager so the column count is recomputed for the new
        // configuration, then rebinds all items.
        setLayoutManagerController()
        albumsListAdapter.notifyDataSetChanged()

    }

    override fun onThemeChanged(themes: Themes) {
        // Each surface takes its color from resources for the new theme, so colors follow the
        // theme without recreating the view.
        binding.selectedItemsOptionsLayout.setBackgroundColor(
            resources.getColor(
                ColorKeys.Surface,
                themes
            )
        )
        binding.toolbarLayout.setContentScrimColor(
            resources.getColor(
                ColorKeys.Background,
                themes
            )
        )
        binding.appBar.setBackgroundColor(resources.getColor(ColorKeys.Background, themes))
    }

    private fun setLayoutManagerController() {

        // A new manager is built on every call. The column count comes from
        // MediaUtils.calculateNoOfColumns.
        val layoutManager = MyGridLayoutManager(
            requireContext(),
            MediaUtils.calculateNoOfColumns(200f)
        )



        binding.albumsList.layoutManager = layoutManager
        // Removing first keeps exactly one copy of the decoration attached, even though this runs
        // on every configuration change.
        binding.albumsList.removeItemDecoration(itemDec)
        binding.albumsList.addItemDecoration(itemDec)

    }

    override fun onClick(view: View, position: Int, content: Any?) {
        // The position indexes the adapter's current items, and each item is expected to be an
        // AlbumsListAdapterViewModel. The view and content parameters are not used.
        val album=(albumsListAdapter.getAllItems()[position] as AlbumsListAdapterViewModel).album
        val args = bundleOf(
            "albumKey" to album.key
        )

        Navigation.findNavController(requireActivity(), R.id.my_navigation_host).navigate(
            R.id.albums_gallery,
            args
        )

    }

    override fun onClick(mediaId: Long) {

    }

}
