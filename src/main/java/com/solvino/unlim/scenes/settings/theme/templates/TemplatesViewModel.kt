/*
 * Applies a chosen template: for each ColorKeys entry the snapshot holds, it saves that value as a
 * custom color and refreshes the app theme.
 */
package com.solvino.unlim.scenes.settings.theme.templates

import android.view.View
import androidx.lifecycle.ViewModel
import com.google.firebase.database.DataSnapshot
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.CustomThemeColors
import com.solvino.unlim.Application

class TemplatesViewModel(val customThemeColors: CustomThemeColors, val templateModel: DataSnapshot) : ViewModel() {

    fun onTemplateChosen(view: View) {
        for (key in ColorKeys.values()){
            if (templateModel.hasChild(key.value)){
                // The child must hold a non-null String, otherwise the cast or the non-null
                // assertion throws.
                customThemeColors.saveCustomColor(key.value, templateModel.child(key.value).value!! as String)
                // Runs once for each key the template holds.
                com.solvino.uikit.theme.ThemeManager.updateTheme(Application.context)
            }
        }

    }
}
