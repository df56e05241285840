/*
 * Data-binding adapters for the files screen apply theme colours and text styles to views, show or
 * hide the move bar, write the count of items being moved, load file thumbnails with Glide and
 * toggle download progress views. Most styling adapters store ThemeManager.theme.name in view.tag
 * and return early while it matches, so a view is restyled once per theme rather than on every
 * rebind. setThumbnail uses view.tag to hold the image path instead. Colours come from the bound
 * Resources or from the DependencyInjector singleton.
 */
@file:JvmName("FilesBindingAdaptersKt")

package com.solvino.unlim.scenes.files

import android.view.View
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.unlimbutton.ButtonConfigurations
import com.solvino.uikit.unlimbutton.ButtonType
import com.solvino.uikit.unlimbutton.UnlimButton
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextView
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations
import com.solvino.unlim.R
import com.solvino.unlim.adapters.ViewModelAdapter
import com.solvino.unlim.services.DependencyInjector
import com.makeramen.roundedimageview.RoundedImageView
import com.skydoves.progressview.ProgressView

@BindingAdapter("app:bindCreateFolderDialogDesign")
fun bindCreateFolderDialogDesign(view: View, resources: com.solvino.uikit.theme.Resources?){
    // A null resources returns before the tag is written, so a later bind with non-null resources
    // still applies the colour.
    if (resources == null || view.tag == ThemeManager.theme.name) return

    view.tag = ThemeManager.theme.name
    view.setBackgroundColor(resources.getColor(ColorKeys.Surface))
}

@BindingAdapter("app:bindCreateFolderDialogTitle")
fun bindCreateFolderDialogTitle(view: UnlimTextView, resources: com.solvino.uikit.theme.Resources?){
    // The style comes from the injected text types, not from resources, so the tag is set even
    // when resources is null.
    if (view.tag == ThemeManager.theme.name) return

    view.tag = ThemeManager.theme.name
    val unlimTextViewTypes = DependencyInjector.getInstance().unlimTextViewTypes
    view.configure(unlimTextViewTypes.customTitle())
}

@BindingAdapter("app:bindCreateDialogButtons")
fun bindCreateDialogButtons(view: UnlimButton, resources: com.solvino.uikit.theme.Resources?){
    // The tag is written before the null check, so a bind with null resources marks the button
    // done for this theme without configuring it. The background is still cleared afterwards.
    if(view.tag == ThemeManager.theme.name) return
    view.tag = ThemeManager.theme.name
    resources?.let {
        val config = ButtonConfigurations()

        config.backgroundColor = it.getColor(ColorKeys.Surface)
        config.textColor = it.getColor(ColorKeys.OnSurface)
        config.buttonType = ButtonType.Secondary

        view.configure(config)
    }

    view.background = null
}

@BindingAdapter("app:bindDeviders")
fun bindDeviders(view: View, resources: com.solvino.uikit.theme.Resources?){
    if (resources == null || view.tag == ThemeManager.theme.name) return

    view.tag = ThemeManager.theme.name
    // The separator drawable is built by getSeparatorBackground from the theme's Primary colour.
    val backgrond = resources.getSeparatorBackground(resources.getColor(ColorKeys.Primary))
    view.background = backgrond
}

@BindingAdapter("app:bindDivider")
fun bindDivider(view: View, someInt: Int?){
    if (view.tag == ThemeManager.theme.name) return

    view.tag = ThemeManager.theme.name
    // Resources come from the injector, so the bound integer has no effect on the result.
    val resources = DependencyInjector.getInstance().resources
    val backgrond = resources.getSeparatorBackground(resources.getColor(ColorKeys.Primary))
    view.background = backgrond
}

@BindingAdapter("app:disableMoreIfSelectionEnabled")
fun disableMoreIfSelectionEnabled(view: View, b: Boolean?){
    view.visibility = View.INVISIBLE
    if(b == null) return
    else if(b == true)
        view.visibility = View.INVISIBLE
    else
        view.visibility = View.INVISIBLE
}

@BindingAdapter("app:onLongLicked")
fun onLongLicked(view: View, adapter: ViewModelAdapter?){

}

@BindingAdapter("app:moveLayout")
fun moveLayout(view: View, idList: ArrayList<Long>?){
    val resources = DependencyInjector.getInstance().resources
    // There is no tag guard here, so the background is set again on every bind.
    view.setBackgroundColor(resources.getColor(ColorKeys.Surface))

    // A null list leaves visibility as it was. An empty list uses INVISIBLE, which keeps the bar's
    // layout space.
    idList?.let{
        if (it.isNotEmpty())
            view.visibility = View.VISIBLE
        else
            view.visibility = View.INVISIBLE
    }
}

@BindingAdapter("app:setMovingElementsCount")
fun setMovingElementsCount(view: UnlimTextView, idList: ArrayList<Long>?){
    val resources = DependencyInjector.getInstance().resources
    view.configure(getElementsCountConf(resources))

    idList?.let{
        // For "ru" with more than one item, the word comes first and the count follows on the same
        // line, as elements + " 3". Every other case puts the count, a space and a newline before
        // the word, as "1 \n" + element. A size of 0 takes the singular branch.
        if (resources.getString(R.string.app_language) == "ru"){
            if (it.size > 1)
                view.text = resources.getString(R.string.elements) + " " + it.size
            else
                view.text = "${it.size} \n" + resources.getString(R.string.element)
        } else {
            if (it.size > 1)
                view.text = "${it.size} \n" + resources.getString(R.string.elements)
            else
                view.text = "${it.size} \n" + resources.getString(R.string.element)
        }
    }
}

@BindingAdapter("app:setMovingElementButtonsStyle")
fun setMovingElementButtonsStyle(view: UnlimTextView, integer: Int?){
    val resources = DependencyInjector.getInstance().resources
    view.configure(getElementsButtonConf(resources))
}


@BindingAdapter("app:setThumbnail")
fun setThumbnail(view: RoundedImageView, path: String?){
    // A repeated path keeps the current image and skips a new Glide load; otherwise the file
    // icon is shown first, and stays when the path is null.
    if (path != null && view.tag == path) return

    // Storing null when the path is null means the next non-null path never matches the tag, so it
    // always loads.
    view.tag = path
    view.setImageResource(R.drawable.file)
    if (path == null) return

    // The placeholder and error images are both the file icon, so a failed load looks the same as
    // no thumbnail.
    Glide.with(view)
        .load(path)
        .placeholder(R.drawable.file)
        .error(R.drawable.file)
        .into(view)
}

@BindingAdapter("bind:setIsDownloadingComplete")
fun setIsDownloadingComplete(view: View, isComplete: Boolean?){
    // A null value counts as not complete, so the view stays visible. GONE also removes the view's
    // layout space.
    if (isComplete == true)
        view.visibility = View.GONE
    else
        view.visibility = View.VISIBLE
}

@BindingAdapter("bind:setFileAdapterTitleConf")
fun setFileAdapterTitleConf(view: UnlimTextView, text: String?){
    if (view.tag == ThemeManager.theme.name) return

    // The bound text does not change the style; only the theme tag decides whether the view is
    // configured again.
    view.tag = ThemeManager.theme.name

    view.configure(DependencyInjector.getInstance().unlimTextViewTypes.fileNameTextView())
}

@BindingAdapter("bind:setFileAdapterInfoConf")
fun setFileAdapterInfoConf(view: UnlimTextView, someInt: Int?){
    if (view.tag == ThemeManager.theme.name) return

    view.tag = ThemeManager.theme.name

    view.configure(DependencyInjector.getInstance().unlimTextViewTypes.fileInfoTextView())
}

@BindingAdapter("bind:setViewProgress")
fun setProgress(view: ProgressView, prg: Float){
    // The Float is non-null, so the binding must always supply a value.
    view.progress = prg
}

private fun getElementsCountConf(resources: com.solvino.uikit.theme.Resources): UnlimTextViewConfigurations{
    // Moving-count text uses the Label type in OnSurface.
    val configurations = UnlimTextViewConfigurations()
    configurations.textColor = resources.getColor(ColorKeys.OnSurface)
    configurations.type = TextType.Label
    return configurations
}

private fun getElementsButtonConf(resources: com.solvino.uikit.theme.Resources): UnlimTextViewConfigurations{
    // Move-bar button text uses the Caption type in the Secondary colour.
    val configurations = UnlimTextViewConfigurations()
    configurations.textColor = resources.getColor(ColorKeys.Secondary)
    configurations.type = TextType.Caption
    return configurations
}
