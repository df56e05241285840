/*
 * Shows the password step of login: it inflates a data-bound layout and binds it to the
 * activity-scoped LoginSharedViewModel and the injected theme Resources. It also sets up the title
 * and the send button. It registers with ThemeManager when the view is created and unregisters on
 * detach. onThemeChanged sets the input's hint and password type and paints the root, toolbar
 * scrim and app bar with the theme's background color.
 */
package com.solvino.unlim.activities.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.uikit.unlimedittext.UnlimEditTextType
import com.solvino.unlim.R
import com.solvino.unlim.activities.login.LoginSharedViewModel
import com.solvino.unlim.databinding.FragmentPasswordBinding
import com.solvino.unlim.services.DependencyInjector

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class Password : Hilt_Password(), ThemeManager.ThemeChangedListener {

    lateinit var binder: FragmentPasswordBinding

    @Inject
    lateinit var myRes: Resources

    lateinit var vm : LoginSharedViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_password, container, false)
        // Scoped to the activity rather than the fragment, so every login fragment that asks here
        // gets the same model instance.
        vm = ViewModelProvider(this.requireActivity())[LoginSharedViewModel::class.java]
        binder.vm = vm
        binder.resources = myRes
        binder.title.configure(DependencyInjector.getInstance().unlimTextViewTypes.titleTextView())
        binder.send.setIsLoading(vm.isLoading)
        binder.title.text = resources.getString(R.string.password)
        // Comes after binder is assigned because onThemeChanged reads binder, and a callback
        // before that would throw on the uninitialized lateinit.
        ThemeManager.addListener(this, requireContext())

        return binder.root
    }

    override fun onDetach() {
        super.onDetach()
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(themes: Themes) {
        // The hint comes from the injected Resources, while the title above uses the fragment's
        // Android resources.
        binder.input.setHintText(myRes.getString(com.solvino.unlim.R.string.ender_passwd))
        binder.input.setInputType(UnlimEditTextType.Password)
        binder.root.setBackgroundColor(myRes.getColor(ColorKeys.Background, themes))
        binder?.let {
            it.toolbarLayout.setContentScrimColor(myRes.getColor(ColorKeys.Background, themes))
            it.appBar.setBackgroundColor(myRes.getColor(ColorKeys.Background, themes))
        }
    }

}
