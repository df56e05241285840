/*
 * Shows a full-screen bottom-sheet dialog where the user tunes list display preferences: cell
 * corner radius, grid item size, always-high-res thumbnails, and a reset of all of them. While the
 * dialog is created, it builds the view-model input around the preference store and the updateView
 * signal, binds the transformed output to the layout, and attaches the seek bar, switch and button
 * listeners. Every user change writes to InAppPreferences, posts on updateView and reveals the
 * reset and restart controls. The lateinit binding and viewModelInput exist only after
 * onCreateDialog has run, and every listener depends on them.
 */
package com.solvino.unlim.scenes.settings.preferences

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.R
import com.solvino.unlim.databinding.FragmentPreferencesBottomSheetBinding
import com.solvino.unlim.preferences.InAppPreferences
import com.solvino.unlim.scenes.settings.preferences.io.PreferencesViewModelInput
import com.solvino.unlim.scenes.settings.preferences.templateUI.TemplateUiAdapter
import com.solvino.unlim.utils.expandToFullScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PreferencesSettings : Hilt_PreferencesSettings(), SeekBar.OnSeekBarChangeListener {
    lateinit var binding: FragmentPreferencesBottomSheetBinding
    var layoutManager: GridLayoutManager? = null

    @Inject
    lateinit var viewModel: PreferencesViewModel

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var preferences: InAppPreferences

    @Inject
    lateinit var inAppPreferences: InAppPreferences
    lateinit var viewModelInput: PreferencesViewModelInput

    /**
     * Carries no data and is posted after each preference write; it is handed to
     * PreferencesViewModelInput together with the preference store.
     */
    val updateView = MutableLiveData<Unit>()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is built first so the transform call below receives an input that already holds
        // updateView.
        viewModelInput = PreferencesViewModelInput(inAppPreferences, updateView)

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_preferences_bottom_sheet,
            null,
            false
        )
        // The lifecycle owner lets LiveData inside the bound output update the layout.
        binding.lifecycleOwner = this

        dialog.setContentView(binding.root)

        binding.templateList.adapter = TemplateUiAdapter(preferences).apply {
            lOwner = this@PreferencesSettings
        }

        binding.outPut = viewModel.transform(viewModelInput)
        // One post right after binding, before any user change.
        updateView.postValue(Unit)

        binding.cornerSeekBar.setOnSeekBarChangeListener(this)
        binding.gridCountSeekBar.setOnSeekBarChangeListener(this)

        binding.hiRes.setText(resources.getString(R.string.hi_res_thumbnails))
        binding.hiRes.binder.toggle.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                inAppPreferences.setAlwaysHighRes(isChecked)
                updateView.postValue(Unit)
                enableExtraActions()
            }
        }

        binding.resetAll.binding.layout2.setOnClickListener {
            inAppPreferences.resetAll()
            updateView.postValue(Unit)
            enableExtraActions()
            // This runs after enableExtraActions, so the reset button hides itself again while
            // restart stays visible.
            binding.resetAll.visibility = View.GONE
        }

        return dialog.expandToFullScreen()
    }

    private fun enableExtraActions() {
        binding.resetAll.visibility = View.VISIBLE
        binding.restart.visibility = View.VISIBLE
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        // Only drags made by the user are stored; progress set from code is ignored.
        if (fromUser) {
            // The bar is matched by view id, so dragging the corner bar to 12 stores a radius of
            // 12.
            when (seekBar.id) {

                binding.cornerSeekBar.id -> {
                    inAppPreferences.setListCellCornerRadius(progress)
                }

                binding.gridCountSeekBar.id -> {
                    inAppPreferences.setListItemSize(progress)
                }

            }
            updateView.postValue(Unit)
            enableExtraActions()
        }
    }

    /**
     * The value is stored on every change, so start and stop need no handling.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
