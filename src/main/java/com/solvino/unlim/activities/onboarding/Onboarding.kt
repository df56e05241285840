/*
 * Runs the onboarding pager. A PageViewModel holds the current page index, which is updated by
 * swipes and by the next button. On the last page, the next button records completion in shared
 * preferences, opens LoginActivity and closes this activity.
 */
package com.solvino.unlim.activities.onboarding

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.solvino.uikit.theme.Resources
import com.solvino.unlim.R
import com.solvino.unlim.activities.login.LoginActivity
import com.solvino.unlim.activities.onboarding.ui.main.PageViewModel
import com.solvino.unlim.activities.onboarding.ui.main.SectionsPagerAdapter
import com.solvino.unlim.databinding.ActivityOnboardingBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The pages shown before the first login; the last page's button marks onboarding finished (the
 * flag LoginActivity reads) and goes on to login.
 */
@AndroidEntryPoint
class Onboarding : Hilt_Onboarding() {

    @Inject
    lateinit var resources: Resources

    lateinit var binding: ActivityOnboardingBinding
    lateinit var pageViewModel: PageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        pageViewModel = ViewModelProvider(this)[PageViewModel::class.java]
        binding.viewModel = pageViewModel
        // Gives the binding a lifecycle owner, so lifecycle-aware values in the view model update
        // the layout.
        binding.lifecycleOwner = this
        binding.viewPager.adapter = SectionsPagerAdapter(this, supportFragmentManager)
        // Starts the index at the first page; the listener below keeps it matched to later swipes.
        pageViewModel.setIndex(0)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pageViewModel.setIndex(position)
            }
        })
        binding.next.setOnClickListener {
            // Example: with three items, pressing next on page 1 gives nextPage 2 and the pager
            // moves. On page 2, nextPage is 3, which is not below 3, so onboarding finishes.
            val nextPage = binding.viewPager.currentItem + 1
            if (nextPage < pageViewModel.getItemsCount()) {
                binding.viewPager.currentItem = nextPage
            } else {
                finishOnboarding()
            }
        }
    }

    private fun finishOnboarding() {
        // apply writes the flag asynchronously. finish then removes this activity, so going back
        // from login does not return here.
        getSharedPreferences("UnlimCloud", MODE_PRIVATE).edit()
            .putBoolean("isOnBoardingFinished", true).apply()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
