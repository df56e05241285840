package com.solvino.unlim.activities.albums.fragments.albumlist

import android.view.View

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.solvino.unlim.R
import com.solvino.unlim.repository.Constants
import com.makeramen.roundedimageview.RoundedImageView

import java.io.File

/**
 * Calls initialize() each time the binding runs; a null view model is ignored.
 */
@BindingAdapter("bind:startAlbumAdapterViewModel")
fun startAlbumAdapterViewModel(view: View, vm: AlbumsListAdapterViewModel?){
    vm?.apply {
        initialize()
    }
}

@BindingAdapter("bind:loadGlideViaFilePathTest")
fun loadImageViaFilePath(view: RoundedImageView, fileUrl: String?){

    val blackBackground = R.drawable.black_background

    // A null path and the DONTSETPHOTO marker both show the black background drawable; any other
    // value is loaded as a local file path.
    fileUrl?.let {
        when {
            it==Constants.DONTSETPHOTO -> {
                Glide.with(view.context).load(blackBackground).into(view)
            }
            else -> {
                Glide.with(view.context).load(File(fileUrl)).into(view)
            }
        }
    } ?: run {
        Glide.with(view.context).load(blackBackground).into(view)
    }

}
