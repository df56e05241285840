/*
 * Shows a bottom sheet that lists the user's albums and hands the one tapped to the caller's
 * onAlbumPicked, then reloads MediaRepository and closes. The list comes from the view model's
 * output, built from an input that wraps _updateList, so each Unit posted there asks for the
 * albums again. The sheet also opens a separate create-album dialog that writes a new entry under
 * Albums/<userID> in Firebase and, once the write succeeds, posts to _updateList so the new album
 * shows up.
 */
package com.solvino.unlim.common.dialogs.addToAlbum

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.R
import com.solvino.unlim.adapters.OnMediaClickListener
import com.solvino.unlim.common.dialogs.addToAlbum.io.AlbumPickerVMInput
import com.solvino.unlim.common.dialogs.addToAlbum.io.AlbumPickerVMOutput
import com.solvino.unlim.common.dialogs.addToAlbum.viewModel.AlbumPickerViewModel
import com.solvino.unlim.databinding.CreateAlbumDialogBinding
import com.solvino.unlim.databinding.FragmentAddToAlbumLayoutBinding
import com.solvino.unlim.repository.AlbumsFB
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.services.UserService
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class AlbumPicker(
   val onAlbumPicked: (albums: AlbumsFB) -> Unit = {}
) : Hilt_AlbumPicker(), OnMediaClickListener {

    lateinit var binding: FragmentAddToAlbumLayoutBinding
    var adapter: AlbumPickerAdapter? = null

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var viewModel: AlbumPickerViewModel

    lateinit var output: AlbumPickerVMOutput
    // Carries no data; each posted Unit only signals that the album list should be fetched again.
    val _updateList = MutableLiveData<Unit>()
    val input: AlbumPickerVMInput by lazy {
        AlbumPickerVMInput(_updateList)
    }
    val fbDatabase: DatabaseReference = FirebaseDatabase.getInstance().reference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt after rotation or a restart has lost its caller's callback, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = @SuppressLint("InflateParams") View.inflate(
            requireContext(),
            R.layout.fragment_add_to_album_layout,
            null
        )
        binding =  DataBindingUtil.bind(view)!!
        dialog.setContentView(binding.root)
        binding.run {
            // Has to run before the adapter below is built, since the adapter takes output.albums.
            output = viewModel.transform(input)
            // Lets the binding observe LiveData for as long as this fragment is alive.
            lifecycleOwner = this@AlbumPicker
            albums.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = AlbumPickerAdapter(output.albums).apply {
                lifecycleOwner = this@AlbumPicker
            }
            albums.adapter = adapter
            addNewAlbum.setOnClickListener {
                // The new album passed to this listener is ignored here; only a list refresh is
                // asked for, so the sheet stays open until an album is tapped.
                createNewAlbum {
                    _updateList.postValue(Unit)
                }
            }
            adapter?.onClick = this@AlbumPicker
        }
        // Triggers the first load; without it the list would stay empty until an album was
        // created.
        _updateList.postValue(Unit)
        return dialog
    }

    private fun createNewAlbum(albumPickedListener: (albums: AlbumsFB) -> Unit) {
        val dialog = Dialog(requireActivity())
        val binding = DataBindingUtil.inflate<CreateAlbumDialogBinding>(LayoutInflater.from(requireActivity()),R.layout.create_album_dialog,null,false)
        dialog.setContentView(binding.root)
        binding.run {
            name.setHintText(resources.getString(R.string.name))
            caption.setHintText(resources.getString(R.string.caption))
            cancel.setOnClickListener {
                dialog.dismiss()
            }
            create.setOnClickListener {
                // An empty name leaves the dialog open and writes nothing.
                if (name.getText().isEmpty())
                    return@setOnClickListener
                val mProgressDialog = ProgressDialog(requireActivity())
                mProgressDialog.setMessage(requireActivity().resources.getString(R.string.please_wait))
                // push() makes a fresh child under this user's albums, and its key names the new
                // album.
                val album = fbDatabase.child("Albums").child(userService.userID.toString()).push()
                // Falls back to the current time in milliseconds if push() gives no key.
                val key = album.key ?: System.currentTimeMillis().toString()
                val items: MutableMap<String, Any?> = HashMap()
                items["name"] = name.getText().trim()
                items["caption"] = binding.caption.getText().orEmpty()
                // The server fills in its own time when the write lands.
                items["time"] = ServerValue.TIMESTAMP
                fbDatabase.child("Albums").child(userService.userID.toString()).child(key)
                    .updateChildren(items).addOnSuccessListener {
                        dialog.dismiss()
                        // The album handed on is built from the values just typed, since only the
                        // key comes back from the write.
                        albumPickedListener(AlbumsFB().apply {
                            this.key = key
                            this.name = this@run.name.getText().trim()
                            this.captions  = this@run.caption.getText().orEmpty()
                        })
                    }.addOnFailureListener { e ->
                        Toast.makeText(
                            requireActivity(), "" + e.localizedMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

            }
        }
        dialog.show()
        val window: Window = dialog.window!!
        // Width fills the screen and height wraps the form.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Puts focus in the name field so typing can start at once.
        binding.name.binder.input.requestFocus()
    }

    // Taps by media id are ignored; albums are picked only through the position-based click below.
    override fun onClick(mediaId: Long) {

    }

    override fun onClick(view: View, position: Int, content: Any?) {
        // A position with no album does nothing and leaves the sheet open.
        adapter?.getAlbumAtPosition(position)?.let {
            onAlbumPicked(it)
            // Called after the caller's callback and before the sheet closes.
            MediaRepository.reload()
            dismiss()
        }
    }
}
