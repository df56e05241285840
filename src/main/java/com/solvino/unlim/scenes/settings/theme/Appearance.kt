/*
 * Builds the appearance bottom sheet, which shows the theme color grid and, while a custom theme
 * is enabled, a templates grid. onCreateDialog inflates and binds the layout, syncs the auto
 * toggle with customTheme and wires the toggle to switch custom mode and reload the theme. It then
 * registers as a ThemeManager listener, so each theme change calls onThemeChanged, which
 * re-evaluates every binding. binder is assigned only in onCreateDialog, so loadTemplates and
 * onThemeChanged depend on that having run first.
 */
package com.solvino.unlim.scenes.settings.theme

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvino.uikit.theme.CustomThemeColors
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.databinding.ActivityThemesBinding
import com.solvino.unlim.scenes.settings.theme.templates.TemplatesAdapter
import com.solvino.unlim.services.DependencyInjector
import com.solvino.unlim.utils.MediaUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class Appearance : Hilt_Appearance(), ThemeManager.ThemeChangedListener {

    private lateinit var binder: ActivityThemesBinding

    @Inject
    lateinit var myRes: Resources

    @Inject
    lateinit var themeAdapter: ThemeColorsAdapter

    @Inject
    lateinit var customTheme: CustomThemeColors

    lateinit var templatesAdapter: TemplatesAdapter

    companion object {

        /**
         * Shared through the companion and overwritten with the newest context each time a dialog
         * is created.
         */
        lateinit var themeContext: Context
        val onThemeChanged = MutableLiveData<Long>()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(requireContext(), R.layout.activity_themes, null)
        val unBindedBinder = DataBindingUtil.bind<ActivityThemesBinding>(view)
        binder = unBindedBinder!!
        dialog.setContentView(view)

        themeContext = requireContext()

        // The toggle means automatic, so it is the inverse of the custom-theme flag. It is set
        // before the listener is attached, so this does not trigger the listener.
        binder.auto.binder.toggle.isChecked = !customTheme.isCustomThemeEnabled()
        if (customTheme.isCustomThemeEnabled()) {
            binder.customizationLayout.visibility = View.VISIBLE
            binder.templateHolder.visibility = View.VISIBLE
            this@Appearance.loadTemplates()
        }

        binder.auto.binder.toggle.setOnCheckedChangeListener { compoundButton, it ->

            if (compoundButton.isPressed) {
                // Unchecking automatic (it is false) enables custom mode, reveals the
                // customization views and loads templates. Checking it hides them again.
                customTheme.setCustomThemeMode(it.not())

                if (!it) {

                    binder.customizationLayout.visibility = View.VISIBLE
                    binder.templateHolder.visibility = View.VISIBLE

                    this@Appearance.loadTemplates()

                } else {
                    binder.customizationLayout.visibility = View.GONE
                    binder.templateHolder.visibility = View.GONE
                }

                val context = requireContext()
                // The theme is refreshed after the preference changes, so ThemeManager works from
                // the new mode.
                ThemeManager.updateTheme(context)
            }
        }

        val lifecycleOwner = this@Appearance
        themeAdapter.lifecycleOwner = lifecycleOwner

        // The column count comes from MediaUtils for 120f. The templates grid uses 100f instead.
        binder.colorsRec.layoutManager = GridLayoutManager(
            requireContext(),
            MediaUtils.calculateNoOfColumns(120f),
        )

        binder.colorsRec.adapter = themeAdapter

        binder.title.configure(DependencyInjector.getInstance().unlimTextViewTypes.titleTextView())

        // Inside this lambda, this is the Appearance instance. Each onThemeChanged emission
        // re-assigns it as the adapter's lifecycle owner.
        onThemeChanged.observe(lifecycleOwner, Observer { themeAdapter.lifecycleOwner = this })
        ThemeManager.addListener(this, requireContext())
        return dialog
    }

    private fun loadTemplates() {
        binder.templates.layoutManager =
            GridLayoutManager(requireContext(), MediaUtils.calculateNoOfColumns(100f))
        // A new adapter is created on every call, and each toggle to custom mode calls it again,
        // replacing the previous adapter.
        templatesAdapter = TemplatesAdapter(CustomThemeColors(requireContext()))
        templatesAdapter.lifecycleOwner = this@Appearance
        binder.templates.adapter = templatesAdapter
    }

    override fun onThemeChanged(themes: Themes) {
        binder.invalidateAll()
    }


}
