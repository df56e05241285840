/*
 * Builds preset text-view configurations. Each method returns a fresh UnlimTextViewConfigurations
 * with a TextType and, for some presets, a text color read from the injected Resources. Callers
 * get a separate object on every call, so changing one result leaves the others untouched.
 */
package com.solvino.uikit.configurations

import android.content.Context
import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations

class UnlimTextsViewTypes(context: Context) {
    /**
     * Looked up once per instance for the given context; every color below comes from it.
     */
    val resources: Resources = DependencyInjector.getInstance().getResources(context)
    fun titleTextView(): UnlimTextViewConfigurations {
        val configuration = UnlimTextViewConfigurations()
        configuration.type = TextType.Header
        // The theme is read from ThemeManager at call time, so this color does not follow later
        // theme changes.
        configuration.textColor = resources.getColor(ColorKeys.OnBackground, ThemeManager.theme)
        return configuration
    }
    fun customTitle(): UnlimTextViewConfigurations {
        val configuration = UnlimTextViewConfigurations()
        configuration.type = TextType.Body
        configuration.textColor = resources.getColor(ColorKeys.OnBackground, ThemeManager.theme)
        return configuration
    }

    /**
     * Sets no textColor, which leaves the configuration's default in place.
     */
    fun buttonTextView(): UnlimTextViewConfigurations {
        val configuration = UnlimTextViewConfigurations()
        configuration.type = TextType.Body
        return configuration
    }

    fun mimeTypeTextView(): UnlimTextViewConfigurations {
        val configuration = UnlimTextViewConfigurations()
        configuration.type = TextType.Label
        return configuration
    }

    fun fileNameTextView(): UnlimTextViewConfigurations {
        val configuration = UnlimTextViewConfigurations()
        configuration.type = TextType.Caption
        return configuration
    }

    fun fileInfoTextView(): UnlimTextViewConfigurations {
        val configuration = UnlimTextViewConfigurations()
        configuration.type = TextType.Label
        // Passes 0.6f where the other presets pass the current theme.
        configuration.textColor = resources.getColor(
            ColorKeys.OnPrimary, 0.6f
        )
        return configuration
    }
}
