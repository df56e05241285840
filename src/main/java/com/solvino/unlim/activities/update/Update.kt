/*
 * An activity shows an update prompt and opens the app's store page when its button is pressed.
 * onCreate builds the layout through data binding, configures the title, label and button, and
 * loads the logo with Glide. The button colours and text come from the injected Resources. While
 * the window is attached, the activity listens to ThemeManager, and onThemeChanged repaints the
 * system bars and background for the given theme.
 */
package com.solvino.unlim.activities.update

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.uikit.unlimbutton.ButtonConfigurations
import com.solvino.uikit.unlimbutton.ButtonType
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations
import com.solvino.unlim.R
import com.solvino.unlim.databinding.ActivityUpdateBinding
import com.solvino.unlim.services.DependencyInjector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Update: Hilt_Update(), ThemeManager.ThemeChangedListener {

    @Inject
    lateinit var myResources: Resources

    /**
     * Assigned in onCreate; onThemeChanged reads it, which relies on theme callbacks arriving only
     * after the window is attached.
     */
    lateinit var binding: ActivityUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityUpdateBinding>(this, R.layout.activity_update)

        binding.title.configure(DependencyInjector.getInstance().unlimTextViewTypes.titleTextView())
        binding.label.configure(labelConf())
        binding.action.configure(actionConf())
        Glide.with(this).load(R.drawable.rocket_small).into(binding.logo)

        // Hands the listing URL to whichever app handles ACTION_VIEW.
        binding.action.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solvino.unlim")))
        }
    }

    private fun actionConf(): ButtonConfigurations {
        val conf = ButtonConfigurations()
        conf.buttonType = ButtonType.Primary
        // The background is resolved for ThemeManager.theme explicitly, while the text colour uses
        // the one-argument getColor overload.
        conf.backgroundColor = myResources.getColor(ColorKeys.Surface, ThemeManager.theme)
        conf.textColor = myResources.getColor(ColorKeys.OnSurface)
        conf.text = myResources.getString(R.string.update)

        return conf
    }

    private fun labelConf(): UnlimTextViewConfigurations {
        val conf = UnlimTextViewConfigurations()
        // Only the text type is set; every other property keeps its UnlimTextViewConfigurations
        // default.
        conf.type = TextType.Body

        return conf
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with removal on detach, so ThemeManager stops calling back once
        // the window is gone.
        ThemeManager.addListener(this, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(themes: Themes) {
        // Without this flag the window ignores the status and navigation bar colours set below.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.window.statusBarColor = myResources.getColor(ColorKeys.Background, themes)
        window.navigationBarColor = myResources.getColor(ColorKeys.Background, themes)
        binding.root.setBackgroundColor(myResources.getColor(ColorKeys.Background, themes))

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23. Light gives dark status icons, Dark
        // clears every visibility flag by writing 0, and any other theme leaves the flags
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            when(themes) {
                Themes.Light -> window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                Themes.Dark -> window.decorView.systemUiVisibility = 0
                else -> {}
            }
        }
    }
}
