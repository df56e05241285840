/*
 * Renders each BottomMenuModel as a grid cell with an icon button and a label, and turns taps into
 * navigation. getView reuses or inflates a cell, styles the label with OnSurface, tints the icon
 * with Primary, and sets a click handler that passes the item's intent string to openClass.
 * openClass does nothing unless MainActivity.mainFragmentManager is set. It sends fixed names to
 * the router or to the share sheet, and starts anything else as an activity class in the app's
 * package. The router is assigned after construction; while it is null, the three scene entries do
 * nothing.
 */
package com.solvino.unlim.scenes.bottommenu

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.unlimImageButtons.UnlimImageButton
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextView
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations
import com.solvino.unlim.R
import com.solvino.unlim.activities.main.MainActivity

class MenuAdapter(val context: Context, val menuGridItems: ArrayList<BottomMenuModel>) : BaseAdapter() {
    val resources = Resources(context)
    var router: BottomMenuRouter? = null

    override fun getCount(): Int {
        return menuGridItems.size
    }

    override fun getItem(position: Int): Any {
        return menuGridItems[position]
    }

    override fun getItemId(pos: Int): Long
    {
        return pos.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled cell is used as it is; otherwise a new cell is inflated without attaching it
        // to the parent, which adds the cell itself.
        val view = convertView ?: View(context).let {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(R.layout.bottom_grid_menu_cell, parent, false)
        }

        val menuIcon = view.findViewById<UnlimImageButton>(R.id.imagepart)!!
        val menuLabel = view.findViewById<UnlimTextView>(R.id.textpart)!!

        menuLabel.configure(labelConf())

        if(menuGridItems[position].icon != null) {
            menuIcon.setImageDrawable(menuGridItems[position].icon)
        }

        if(menuGridItems[position].label != null) {
            menuLabel.setText(menuGridItems[position].label!!)
        }

        // The handler captures position. An item whose intent is null ignores taps, and an
        // exception with no message is dropped without a log.
        view.setOnClickListener() {
            if(menuGridItems[position].intent != null)
            try{
                openClass(menuGridItems[position].intent!!)
            }  catch (e: Exception){
                val msg = e.message
                if(msg != null) {
                    Log.e("error",msg)
                }
            }
        }
        // The Primary tint is applied on every bind, after the icon is set; invalidate redraws the
        // button with it.
        val colorStateList = ColorStateList.valueOf(resources.getColor(ColorKeys.Primary))
        menuIcon.tint = colorStateList
        menuIcon.invalidate()
        return view
    }

    // Routes known entries to scenes or the share action; anything else is started as an activity class.
    private fun openClass(intentName: String) {
        if(MainActivity.mainFragmentManager!= null) {
            when (intentName) {
                "com.solvino.unlim.activities.trash.Trash" -> {
                    router?.openTrashScene {}
                    return
                }
                "com.solvino.unlim.activities.favorites.Favorites" -> {
                    router?.openFavoritesScene {}
                    return
                }
                "com.solvino.unlim.activities.settings.Settings" -> {
                    router?.openSettingsScene {}
                    return
                }
                "shareUnlim" -> {
                    // "shareUnlim" opens a plain-text ACTION_SEND with the store link.
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.solvino.unlim"
                    )
                    sendIntent.type = "text/plain"
                    context.startActivity(sendIntent)
                    return
                }
            }
            // Any other string is treated as a fully qualified activity class in the
            // com.solvino.unlim package; launch failures are swallowed here.
            try {
                val intent = Intent()
                intent.setClassName("com.solvino.unlim", intentName)
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The text color is read from ThemeManager.theme on each bind, so cells bound after a theme
     * change get the new OnSurface color.
     */
    private fun labelConf() : UnlimTextViewConfigurations{
        val conf = UnlimTextViewConfigurations()
        conf.type = TextType.Label
        conf.textColor = resources.getColor(ColorKeys.OnSurface,ThemeManager.theme)
        return conf
    }
}
