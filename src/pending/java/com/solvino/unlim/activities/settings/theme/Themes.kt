/*
 * Settings screen where the user switches between the automatic theme and custom colors, with the
 * colors listed through the injected ThemeColorsAdapter. onCreate shows the stored custom-theme
 * state in the switch and the customization panel. Toggling the switch saves the mode and asks
 * ThemeManager to recompute the theme. While attached to the window the activity is a ThemeManager
 * listener, and onThemeChanged recolors the background, app bar and toolbar from Resources for the
 * given theme.
 */
package com.solvino.unlim.activities.settings.theme

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.CustomThemeColors
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.unlim.R
import com.solvino.unlim.databinding.ActivityThemesBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Themes : Hilt_Themes() , ThemeManager.ThemeChangedListener{
    companion object{
        /**
         * Assigned to the activity in onCreate and used as the list's layout manager context;
         * reading it before any onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var themeContext : Context
    }

    private lateinit var binder : ActivityThemesBinding

    @Inject
    lateinit var customTheme : CustomThemeColors

    @Inject
    lateinit var myRes : Resources

    @Inject
    lateinit var themeAdapter : ThemeColorsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        themeContext = this
        binder = DataBindingUtil.setContentView(this , R.layout.activity_themes)
        // Colors the title from the current theme at start, since onThemeChanged only runs when
        // the theme later changes.
        binder.toolbar.setTitleTextColor(myRes.getColor(ColorKeys.Primary , ThemeManager.theme)!!)
        setSupportActionBar(binder.toolbar)
        supportActionBar?.title = this.resources.getString(R.string.themes)

        // The mapping is inverted: the switch is checked when custom colors are disabled.
        binder.auto.isChecked = !customTheme.isCustomThemeEnabled()
        if(customTheme.isCustomThemeEnabled()){
            binder.customizationLayout.visibility = View.VISIBLE
        }

        // Attached after the initial isChecked assignment, so setting the starting state does not
        // save the mode or trigger updateTheme.
        binder.auto.setOnCheckedChangeListener { _, isChecked ->
            customTheme.setCustomThemeMode(!isChecked)
            if(!isChecked){
                // show custom theme customiser
                binder.customizationLayout.visibility = View.VISIBLE
            }
            else{
                binder.customizationLayout.visibility = View.GONE
            }
            // Runs after the mode is saved so the theme is recomputed with the new setting.
            ThemeManager.updateTheme(this)
        }



        themeAdapter.lifecycleOwner = this
        binder.colorsRec.layoutManager = LinearLayoutManager(themeContext , RecyclerView.VERTICAL , false)
        binder.colorsRec.adapter = themeAdapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is tied to window attachment and removed in onDetachedFromWindow, so the
        // listener is only held while the window is attached.
        ThemeManager.addListener(this , this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(themes: com.solvino.uikit.theme.Themes) {
        // Wraps holderOne's background so DrawableCompat can tint it with the secondary background
        // color.
        val d = DrawableCompat.wrap(binder.holderOne.background)
        DrawableCompat.setTint(d!! , myRes.getColor(ColorKeys.BackgroundSecondary , themes)!!)

        binder.root.setBackgroundColor(myRes.getColor(ColorKeys.BackgroundPrimary , themes)!!)
        binder.appBar.setBackgroundColor(myRes.getColor(ColorKeys.BackgroundPrimary , themes)!!)

        binder.toolbar.setTitleTextColor(myRes.getColor(ColorKeys.Primary, themes)!!)
        setSupportActionBar(binder.toolbar)
    }
}
