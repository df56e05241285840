/*
 * Fills the registration screen through its layout binding. The activity-scoped
 * LoginSharedViewModel and the injected Resources are bound to the views, and hints and background
 * colors are reapplied on each theme change. Because the view model is keyed to the host activity
 * rather than this fragment, the other login screens share the same instance.
 */
package com.solvino.unlim.activities.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.activities.login.LoginSharedViewModel
import com.solvino.unlim.databinding.FragmentRegistrationBinding
import com.solvino.unlim.services.DependencyInjector

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The sign-up step of the login flow: first and last name; the layout's send button hands them to
 * the shared view model (saveUserCredentials).
 */
@AndroidEntryPoint
class Registration : Hilt_Registration(), ThemeManager.ThemeChangedListener {

    /**
     * Assigned in onCreateView. onThemeChanged reads it, which is why the theme listener is
     * registered only after the assignment.
     */
    lateinit var binder: FragmentRegistrationBinding

    /**
     * Filled by the base class during onAttach, which runs before onCreateView reads it.
     */
    @Inject
    lateinit var myRes: Resources

    lateinit var vm: LoginSharedViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_registration, container, false)
        // requireActivity() scopes the view model to the host activity, so every fragment of that
        // activity receives the same instance.
        vm = ViewModelProvider(this.requireActivity())[LoginSharedViewModel::class.java]
        binder.vm = vm
        binder.resources = myRes
        binder.title.configure(DependencyInjector.getInstance().unlimTextViewTypes.titleTextView())
        // The send button shows its loading state from the view model's isLoading.
        binder.send.setIsLoading(vm.isLoading)
        binder.title.text = myRes.getString(R.string.login_registration_scene_title)
        // Registered once the binding and title are set; onDetach removes the listener again.
        ThemeManager.addListener(this, requireContext())

        return binder.root
    }

    override fun onDetach() {
        super.onDetach()
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(themes: Themes) {
        binder.firstName.setHintText(myRes.getString(R.string.firstName))
        binder.lastName.setHintText(myRes.getString(R.string.lastName))
        binder.root.setBackgroundColor(myRes.getColor(ColorKeys.Background, themes))
        binder.toolbarLayout.setContentScrimColor(myRes.getColor(ColorKeys.Background, themes))
        binder.appBar.setBackgroundColor(myRes.getColor(ColorKeys.Background, themes))
    }
}
