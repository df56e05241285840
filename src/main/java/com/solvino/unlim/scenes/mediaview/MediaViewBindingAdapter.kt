/*
 * Data-binding adapters for the media screens: one picks a file path, a minithumbnail or a
 * placeholder for a zoomable image view, one hides a view once downloading is complete, and one
 * sets the favorite icon.
 */
package com.solvino.unlim.scenes.mediaview

import android.graphics.BitmapFactory
import android.view.View

import androidx.databinding.BindingAdapter

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.solvino.uikit.unlimImageButtons.UnlimImageButton
import com.solvino.unlim.R

@BindingAdapter(
    value = ["app:loadGlideViaFilePath","app:loadImagePlaceHolder"],
    requireAll = false
)
fun loadImageViaFilePath(photoView: SubsamplingScaleImageView, fileUrl: String?, minithumbnail: ByteArray?) {
    fileUrl?.let {
        // The tag holds the last path shown, so rebinding the same path does not reload the image;
        // the other branches clear it so the next path always loads.
        if (photoView.tag != it) {
            photoView.tag = it
            photoView.setImage(ImageSource.uri(it))
        }
        return
    }

    minithumbnail?.let {
        val bitMap = BitmapFactory.decodeByteArray(it, 0, it.size)
        photoView.tag = null
        photoView.setImage(
            ImageSource.bitmap(bitMap)
        )
        return
    }

    photoView.tag = null
    photoView.setImage(ImageSource.resource(R.drawable.gallery_image_placeholder))
}

@BindingAdapter(
    value = ["app:isDownloadingComplete"]
)
/**
 * The view is hidden only for true; null and false both leave it visible.
 */
fun isDownloading(view: View, isDownloadingComplete: Boolean?) {
    isDownloadingComplete?.let {
        if (it) {
            view.visibility = View.GONE
            return
        }
    }

    view.visibility = View.VISIBLE
}

@BindingAdapter(
    value = ["app:setIsFavorite"]
)
fun setIsFavorite(button: UnlimImageButton, isFavorite: Boolean?) {
    // Clears the background so that only the icon is drawn.
    button.background = null
    button.setImageResource(if (isFavorite == true) R.drawable.favorites_full else R.drawable.favorites_blank)
}
