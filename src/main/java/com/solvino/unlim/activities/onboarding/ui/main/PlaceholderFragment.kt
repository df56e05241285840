package com.solvino.unlim.activities.onboarding.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.solvino.unlim.R
import com.solvino.unlim.databinding.FragmentOnboardingBinding
import com.solvino.unlim.services.DependencyInjector

/**
 * A placeholder fragment containing a simple view.
 */
class PlaceholderFragment(index: Int? = 0) : Fragment() {

    // The index lives in the arguments, which a fragment rebuilt after rotation or a restart gets
    // back.
    init {
        arguments = bundleOf("index" to index)
    }

    val index: Int? get() = arguments?.get("index") as Int?

    private lateinit var pageViewModel: PageViewModel
    lateinit var binder: FragmentOnboardingBinding

    /*
    * The View Model is scoped to the activity instead of the fragment,
    * so it lives as long as the onBoarding Activity and all the pages
    * share the same instance.
    */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing requireActivity() as the owner means every page gets the same PageViewModel.
        pageViewModel =
            ViewModelProvider(requireActivity()).get(PageViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binder = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_onboarding,
            container,
            false
        )

        // With the fragment as lifecycle owner, LiveData in the layout stops updating once this
        // fragment's lifecycle stops.
        binder.lifecycleOwner = this
        binder.resources = DependencyInjector.getInstance().resources
        binder.viewModel = pageViewModel
        // The page index goes into the layout, which uses it to pick this page's title,
        // description and image.
        binder.pageIndex = index
        return binder.root
    }
}
