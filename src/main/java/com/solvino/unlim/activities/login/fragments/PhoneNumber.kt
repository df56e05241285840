/*
 * Shows the phone number step of login and shares the activity-scoped LoginSharedViewModel with
 * the other login fragments through data binding. onCreateView builds the layout, configures the
 * phone input from inputConf and ties it to the action button, whose loading state comes from the
 * shared model. Theme changes reach onThemeChanged between addListener in onCreateView and
 * removeListener in onDetach. Each change recolors the root, toolbar scrim and app bar.
 */
package com.solvino.unlim.activities.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.solvino.uikit.phoneinput.PhoneInputConfigurations
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.activities.login.LoginSharedViewModel
import com.solvino.unlim.databinding.FragmentPhoneNumberBinding
import com.solvino.unlim.services.DependencyInjector

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PhoneNumber : Hilt_PhoneNumber(), ThemeManager.ThemeChangedListener {

    lateinit var binder: FragmentPhoneNumberBinding

    @Inject
    lateinit var myResources: Resources

    lateinit var sharedViewModel: LoginSharedViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_number, container, false)
        // Activity scope returns the same instance the Password fragment gets, so both steps work
        // on one login state.
        sharedViewModel = ViewModelProvider(this.requireActivity())[LoginSharedViewModel::class.java]
        binder.sharedViewModel = sharedViewModel
        binder.resources = myResources
        binder.title.text = resources.getString(R.string.app_name)
        binder.title.configure(DependencyInjector.getInstance().unlimTextViewTypes.titleTextView())

        // Registered only after binder exists, since onThemeChanged reads binder.root and the
        // toolbar views.
        ThemeManager.addListener(this, requireContext())
        binder.phoneInput.configure(inputConf())
        binder.phoneInput.bindActionView(binder.action)
        binder.action.setIsLoading(sharedViewModel.isLoading)
        return binder.root
    }

    /**
     * Takes the hint from Android string resources. It takes the divider color from the injected
     * Resources' OnBackground key, passing 0.5f instead of a Themes value. That color is read once
     * here and is not refreshed by onThemeChanged.
     */
    private fun inputConf(): PhoneInputConfigurations {
        val configurations = PhoneInputConfigurations()
        configurations.hintText =
            resources.getString(R.string.phone_input_hint)
        configurations.dividerColor =
            myResources.getColor(ColorKeys.OnBackground, .5f)
        return configurations
    }

    override fun onDetach() {
        super.onDetach()
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(themes: Themes) {
        binder.root.setBackgroundColor(myResources.getColor(ColorKeys.Background, themes))
        binder?.let {
            it.toolbarLayout.setContentScrimColor(myResources.getColor(ColorKeys.Background, themes))
            it.appBar.setBackgroundColor(myResources.getColor(ColorKeys.Background, themes))
        }
    }
}
