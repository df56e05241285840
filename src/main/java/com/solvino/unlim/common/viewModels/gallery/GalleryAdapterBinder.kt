/*
 * Data-binding adapters for gallery item layouts turn bound values into Glide image loads,
 * visibility changes, progress indicators, selection marks and text styling. Glide and the
 * placeholders are created lazily on first use and shared by every binding. The rotate animation
 * is created when this file's top-level members are first touched, so Application.context must be
 * set by then. Image binding keeps the loaded path in the view tag to skip repeat loads. Most
 * adapters map null to a hidden view or leave the current state unchanged.
 */
package com.solvino.unlim.common.viewModels.gallery

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.checkbox.MaterialCheckBox
import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.Utils
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextView
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.scenes.gallery.GalleryAdapterViewModel
import com.solvino.unlim.scenes.gallery.requestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.skydoves.progressview.ProgressView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bound to the application context rather than an Activity, so loads follow the app's lifecycle
 * instead of a screen's.
 */
val glide: RequestManager by lazy { Glide.with(Application.context) }

/**
 * Fetched once, so every video placeholder load reuses the same Drawable instance.
 */
val videoPlaceHolder: Drawable? by lazy { ContextCompat.getDrawable(Application.context, R.drawable.gallery_video_placeholder)}

val imagePlaceHolder: Drawable? by lazy { ContextCompat.getDrawable(Application.context, R.drawable.gallery_image_placeholder)}

/**
 * Built eagerly, not lazily. fillAfter keeps the last rotated frame when a run ends, and every
 * progress bar that starts it shares this one instance.
 */
val loadAnimation: Animation? = AnimationUtils.loadAnimation(Application.context, R.anim.rotate).apply {
    fillAfter = true
}

@BindingAdapter("app:setplaceHolder")
fun setPlaceHolder(view: RoundedImageView, resources: Resources?) {
    // With null resources the current image is left untouched.
    if (resources != null) {
        view.setImageDrawable(ColorDrawable(resources.getColor(ColorKeys.Primary, ThemeManager.theme)))
    }
}

/**
 * With requireAll = false, any attribute may be missing and arrives as null. The branches apply in
 * priority order: file path, mini thumbnail, video placeholder, image placeholder.
 */
@BindingAdapter("app:loadGlideViaFilePath", "app:loadImagePlaceHolder", "app:isVideo", requireAll = false)
fun loadImageViaFilePath(view: RoundedImageView, fileUrl: String?, minithumbnail: ByteArray?, isVideo: Boolean?) {
    if (fileUrl != null) {
        // The tag holds the bound path so the same file is not reloaded
        if (view.tag != fileUrl) {
            view.tag = fileUrl
            // requestOptions is applied only to file loads. dontAnimate skips Glide's transition,
            // so a rebound item shows its image at once.
            glide
                .load(File(fileUrl))
                .apply(requestOptions)
                .dontAnimate()
                .into(view)
        }
    } else if (minithumbnail != null) {
        // The thumbnail branch clears the tag, so a later bind with the real path still differs
        // from the tag and loads.
        view.tag = null
        glide.load(minithumbnail).dontAnimate().into(view)
    } else if (isVideo == true) {
        // isVideo is checked only when there is neither a path nor a thumbnail, and null counts as
        // not a video.
        view.tag = null
        glide
            .load(videoPlaceHolder)
            .dontAnimate()
            .into(view)
    } else {
        view.tag = null
        glide
            .load(imagePlaceHolder)
            .dontAnimate()
            .into(view)
    }
}

@BindingAdapter("app:isUploading")
fun isUploading(view: View, isUploading: Boolean?) {
    // Null counts as not uploading. GONE also frees the view's layout space.
    if (isUploading == true) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/**
 * Int overload. Data binding picks this one or the Float one from the bound expression's type.
 */
@BindingAdapter("app:setCustomProgress")
fun setCustomProgress(view: CircularProgressBar, progress: Int?) {
    if (progress != null) {
        view.progress = progress.toFloat()
        // The animation starts only when none is attached, so repeated progress updates don't
        // restart the spin. Null progress changes nothing.
        if (view.animation == null) {
            view.startAnimation(loadAnimation)
        }
    }
}


/**
 * Same as the Int overload, and the toFloat call here has no effect.
 */
@BindingAdapter("app:setCustomProgress")
fun setCustomProgress(view: CircularProgressBar, progress: Float?) {
    if (progress != null) {
        view.progress = progress.toFloat()
        if (view.animation == null) {
            view.startAnimation(loadAnimation)
        }

    }
}

@BindingAdapter("app:setMainSmallTextStyle")
fun setMainSmallTextStyle(view: UnlimTextView, someInt: Int?) {
    // someInt is ignored. The attribute only triggers styling, with resources taken from the
    // view's context.
    view.configure(mainSmallTextStyle(DependencyInjector.getInstance().getResources(view.context)))
}

/**
 * Only the type and the text colour are set; other fields keep the values
 * UnlimTextViewConfigurations starts with.
 */
private fun mainSmallTextStyle(resources: Resources) : UnlimTextViewConfigurations  {
    val configurations = UnlimTextViewConfigurations()
    configurations.type = TextType.Label
    configurations.textColor = resources.getColor(ColorKeys.OnSurface)
    return configurations
}

@BindingAdapter("bind:startGalleryAdapterViewModel")
fun startGalleryAdapterViewModel(view: View, vm: GalleryAdapterViewModel?) {
    // start() runs on a Default-dispatcher coroutine in a fresh scope, so the binding returns at
    // once. Each firing calls start() again, and a null vm launches a coroutine that does nothing.
    CoroutineScope(Dispatchers.Default).launch {
        vm?.start()
    }
}

@BindingAdapter("bind:isSelectionEnabled")
fun isSelectionEnabled(view: View, isSelection: Boolean?) {
    if (isSelection == true) {
        view.visibility = View.VISIBLE
    } else {
        // INVISIBLE keeps the view's space, unlike the GONE variant below.
        view.visibility = View.INVISIBLE
    }
}

@BindingAdapter("bind:isSelectionEnabledWithGone")
fun isSelectionEnabledWithGone(view: View, isSelection: Boolean?) {
    if (isSelection == true) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}


@BindingAdapter("bind:isSelected")
fun isSelected(view: ImageView, isSelected: Boolean) {
    if (isSelected) {
        view.setImageResource(R.drawable.checked_checkbox)
    } else {
        view.setImageResource(R.drawable.unchecked)
    }
    // The tint comes from the app's services DependencyInjector, not the uikit one used above.
    view.imageTintList = ColorStateList.valueOf(com.solvino.unlim.services.DependencyInjector.getInstance().resources.getColor(ColorKeys.Primary))
}

@BindingAdapter("bind:isSelectedFile")
fun isSelectedFile(view: View, isSelected: Boolean) {
    // Throws ClassCastException if the bound view is not a MaterialCheckBox.
    val checkBox = view as MaterialCheckBox
    checkBox.isChecked = isSelected
    checkBox.buttonTintList = ColorStateList.valueOf(com.solvino.unlim.services.DependencyInjector.getInstance().resources.getColor(ColorKeys.OnSurface))
    if (isSelected) {
        checkBox.isChecked = true
        // Jumping the drawable shows the checked state without its transition animation.
        // Unchecking keeps the animation.
        checkBox.jumpDrawablesToCurrentState()
    } else {
        checkBox.isChecked = false
    }
}

@BindingAdapter("bind:setVisibility")
fun setVisibility(view: View, vs: Int?) {
    // vs is expected to be a View visibility constant, and null hides the view.
    if (vs == null) {
        view.visibility = View.GONE
        view.invalidate()
    } else {
        view.visibility = vs
        view.invalidate()
    }
}

@BindingAdapter("bind:hideIfProgressFull")
fun hideIfProgressFull(view: View, prg: Float?) {
    if (prg != null) {
        // Exact float comparison: 0f and 100f hide the view, while 42.5f or any other value, even
        // a negative one, shows it. Null also hides it.
        if (prg == 0f || prg == 100f) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    } else {
        view.visibility = View.GONE
    }

}

@BindingAdapter("bind:setViewProgressOnGallery")
fun setViewProgressOnGallery(view: ProgressView, prg: Float) {
    view.progress = prg
    // The parent is hidden rather than the bar, and it must be a View or the cast throws. Progress
    // is still stored while hidden.
    val parent = view.parent as View
    if (prg == 0f || prg == 100f) {
        parent.visibility = View.GONE
    } else {
        parent.visibility = View.VISIBLE
    }
}

@BindingAdapter("bind:setProgressLabel")
fun setProgressLabel(view: ProgressView, prg: String?) {
    // Null keeps the previous label.
    if (prg != null) {
        view.labelText = prg
    }
}

@BindingAdapter("bind:setInfo", "bind:isMediaUploading", requireAll = false)
fun setInfo(textView: TextView, info: String?, isUploading: Boolean?) {
    // While uploading, the text is hidden whatever info holds, and its old text is kept.
    if (isUploading == true) {
        textView.visibility = View.GONE
    } else {
        textView.text = info
        // The play icon goes at the start (left) and is set again on every bind.
        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(textView.context, R.drawable.play_icon), null,null, null)
        // Example: info "0:42" shows the label, and null hides it.
        if (info == null) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("app:setViewHeight")
fun setViewHeight(view: View, height: Int?) {
    if (height != null) {
        // The view must already have layout params. Reassigning them triggers a new layout pass
        // with the height converted from dp to px.
        val layoutParams = view.layoutParams
        layoutParams.height = Utils.dp2px(view.context, height)
        view.layoutParams = layoutParams
    }
}
