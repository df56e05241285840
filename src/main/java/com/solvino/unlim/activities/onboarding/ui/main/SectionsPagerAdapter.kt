package com.solvino.unlim.activities.onboarding.ui.main

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.solvino.unlim.R
import com.solvino.unlim.services.DependencyInjector

/**
 * Only positions below the onboarding title count are asked for, so this array must be at least
 * that long, or getPageTitle throws an index error.
 */
private val TAB_TITLES = arrayOf(
    R.string.tab_text_1,
    R.string.tab_text_2,
    R.string.tab_text_1,
    R.string.tab_text_2,
    R.string.tab_text_1,
    R.string.tab_text_2


)

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return PlaceholderFragment(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(TAB_TITLES[position])
    }

    override fun getCount(): Int {
        // The page count follows the onboarding_titles array, so adding a title adds a page; the
        // images and descriptions arrays must grow with it.
        return DependencyInjector.getInstance().resources.getStringArrays(R.array.onboarding_titles).count()
    }
}
