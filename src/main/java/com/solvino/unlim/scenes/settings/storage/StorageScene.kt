/*
 * Shows storage settings in a bottom sheet dialog, with three Unit LiveData streams as triggers
 * into the view model and its output bound to the layout. onCreateDialog gives the view model the
 * activity before calling transform, then binds the view, tints both progress indicators,
 * registers for theme changes and turns the two action clicks into posts. Each resume posts an
 * update, and a theme change re-runs every binding expression.
 */
package com.solvino.unlim.scenes.settings.storage

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.databinding.FragmentStorageSettingsLayoutBinding
import com.solvino.unlim.scenes.settings.storage.io.StorageViewModelInput
import com.solvino.unlim.scenes.settings.storage.io.StorageViewModelOutput
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StorageScene : Hilt_StorageScene(), ThemeManager.ThemeChangedListener {
    /**
     * Each stream carries no data; a posted Unit only signals that the event happened.
     */
    val update = MutableLiveData<Unit>()
    val freeUpSpace = MutableLiveData<Unit>()
    val clearCache = MutableLiveData<Unit>()

    @Inject
    lateinit var myResources: Resources

    @Inject
    lateinit var viewModel: StorageViewModel
    lateinit var output: StorageViewModelOutput

    /**
     * Built on first access, so transform and any later reader share the same three LiveData
     * instances.
     */
    val input by lazy { StorageViewModelInput(update, freeUpSpace, clearCache) }

    lateinit var binding: FragmentStorageSettingsLayoutBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(requireContext(), R.layout.fragment_storage_settings_layout, null)

        viewModel.activity = requireActivity()
        output = viewModel.transform(input)


        // The non-null assertion throws if the inflated layout has no data binding.
        binding = DataBindingUtil.bind(view)!!
        binding.output = output
        // Without a lifecycle owner, LiveData in output would not refresh the bound views.
        binding.lifecycleOwner = this

        dialog.setContentView(view)

        binding.loadingStorage.indeterminateTintList =
            ColorStateList.valueOf(myResources.getColor(ColorKeys.OnBackground))
        binding.loadingCache.indeterminateTintList =
            ColorStateList.valueOf(myResources.getColor(ColorKeys.OnBackground))

        ThemeManager.addListener(this, requireContext())

        binding.freeUpSpaceAction.binding.rootLayout.setOnClickListener {
            // postValue dispatches on the main thread later, and repeated clicks before that
            // dispatch arrive as a single value.
            freeUpSpace.postValue(Unit)
        }
        binding.clearCacheAction.binding.rootLayout.setOnClickListener {
            clearCache.postValue(Unit)
        }

        return dialog
    }

    override fun onDetach() {
        super.onDetach()
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(themes: Themes) {
        binding.invalidateAll()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so storage figures are requested again
        // whenever the sheet returns.
        update.postValue(Unit)
    }

}
