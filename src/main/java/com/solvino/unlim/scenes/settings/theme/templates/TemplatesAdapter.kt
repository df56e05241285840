/*
 * Lists theme templates in a CommonAdapter. Assigning lifecycleOwner starts initialize, which
 * clears the items and registers the template_theme cell for TemplatesViewModel. It then observes
 * the single read from TemplateService and appends one TemplatesViewModel per child snapshot,
 * sharing customThemeColors.
 */
package com.solvino.unlim.scenes.settings.theme.templates

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.firebase.database.DataSnapshot
import com.solvino.uikit.theme.CustomThemeColors
import com.solvino.unlim.R
import com.solvino.unlim.adapters.CommonAdapter

class TemplatesAdapter(val customThemeColors : CustomThemeColors) : CommonAdapter() {

    /**
     * Assigning null keeps the current items and lOwner; every non-null assignment reloads the
     * list from scratch.
     */
    var lifecycleOwner : LifecycleOwner? = null
        set(value) {
            field = value
            if (value != null){
                lOwner = value
                initialize()
            }
        }

    private fun initialize() {
        items.clear()
        cell(TemplatesViewModel::class.java, R.layout.template_theme, 22)
        lifecycleOwner?.let {
            TemplateService().getTemplates().observe(it, object : Observer<DataSnapshot> {
                override fun onChanged(dataSnapshot: DataSnapshot) {
                    for (templateData in dataSnapshot.children){
                        this@TemplatesAdapter.items.add(
                                TemplatesViewModel(customThemeColors, templateData)
                        )
                    }
                    // The list is refreshed again once the template snapshots arrive.
                    notifyDataSetChanged()
                }
            })
        }
        // Runs before the fetch completes, so the cleared list is shown until the data arrives.
        this.notifyDataSetChanged()
    }
}
