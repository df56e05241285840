/*
 * Hosts the albums screen: it sets the data-bound layout, listens to ThemeManager only while
 * attached to the window, and recolors the system bars for each theme it is told about. Every
 * resume asks MediaRepository to reload.
 */
package com.solvino.unlim.activities.albums

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.databinding.ActivityAlbumsBinding
import com.solvino.unlim.repository.MediaRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class Albums: Hilt_Albums(), ThemeManager.ThemeChangedListener {

    lateinit var binding : ActivityAlbumsBinding

    /**
     * Injected by Hilt and read only in onThemeChanged.
     */
    @Inject lateinit var myResources: Resources

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_albums)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        /*
        *  Init theme observer
        * */
        ThemeManager.addListener(this, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        /*
        *  Destroy theme observer
        * */
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(themes: Themes) {
         /*
            *  Set every possible theme view to new theme color
            * */

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Both bars take the same Background color; the flag added above lets the window draw
        // these colors.
        window.navigationBarColor = myResources.getColor(ColorKeys.Background, themes)
        window.statusBarColor = myResources.getColor(ColorKeys.Background, themes)

        // Visibility flags are set only on API 23 and up; older devices keep their default bar
        // appearance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            when (themes) {
                // Light sets a single visibility flag; Dark writes 0, which clears every flag on
                // the decor view.
                Themes.Light -> decorView.systemUiVisibility = 8192
                Themes.Dark -> decorView.systemUiVisibility = 0
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on each return to the foreground, including the first start.
        MediaRepository.reload()
    }
}
