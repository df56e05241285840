/*
 * Serves the fragments held in screens as ViewPager2 pages; createFragment returns the stored
 * instance rather than building a new one.
 */
package com.solvino.unlim.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

    var screens = ArrayList<Fragment>()
    override fun getItemCount(): Int {
        return screens.size;
    }

    override fun createFragment(position: Int): Fragment {
        return screens[position];

    }

}
