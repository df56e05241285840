/*
 * Supplies the media pager with one fragment per item in list and picks the fragment class from
 * the item's type. Every fragment it builds for a known type gets its media and the shared
 * full-screen listener before the pager creates its view. Reporting POSITION_NONE for every page
 * makes the pager rebuild all pages from the current list on each notifyDataSetChanged.
 */
package com.solvino.unlim.scenes.mediaview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.repository.models.MediaType

import java.util.concurrent.CopyOnWriteArrayList

class MediaViewPagerAdapter(fm: FragmentManager, val list: CopyOnWriteArrayList<Media>, val fullScreenEventListener: FullScreenEventListener) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        val media = list[position]
        return when (media.type) {
            MediaType.Image -> {
                val fragment = HiResImageViewFragment()
                fragment.media = media
                fragment.fullScreenEventListener = fullScreenEventListener
                fragment
            }
            MediaType.Video -> {
                val fragment = HiResVideoViewFragment()
                fragment.media = media
                fragment.fullScreenEventListener = fullScreenEventListener
                fragment
            }
            MediaType.OldImage -> {
                val fragment = ImageViewFragment()
                fragment.media = media
                fragment.fullScreenEventListener = fullScreenEventListener
                fragment
            }
            MediaType.OldVideo -> {
                val fragment = VideoViewFragment()
                fragment.media = media
                fragment.fullScreenEventListener = fullScreenEventListener
                fragment
            }
            else -> {
                HiResImageViewFragment()
            }
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
