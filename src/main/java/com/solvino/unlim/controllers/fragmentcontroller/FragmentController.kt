/*
 * Shows login-flow scenes by asking FragmentInstances for a new fragment for each scene, then
 * either displays it as a bottom sheet or swaps it into a host FrameLayout with a back-stack
 * entry. The host must assign container and supportFragmentManager before calling presentFragment.
 * While either is null, the call does nothing.
 */
package com.solvino.unlim.controllers.fragmentcontroller

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class FragmentController @Inject constructor(private val fragmentInstances: FragmentInstances) {

    var container: FrameLayout? = null

    var supportFragmentManager: FragmentManager? = null

    fun presentFragment(scene: FragmentInstances.Scenes, transitionType: TransitionType) {
        val fragment = this.fragmentInstances.getFragmentInstance(scene)

        // Bottom sheets are shown as dialogs tagged with the scene name, and a null manager makes
        // the whole call return without showing anything. A null fragment, which is what a scene
        // with no mapping yields, is skipped silently.
        if (fragment is BottomSheetDialogFragment) {
            fragment.show(
                this.supportFragmentManager ?: return, scene.name
            )
        } else if (fragment != null) {
            this.addFragment(scene, transitionType, fragment)
        }
    }

    private fun addFragment(
        scene: FragmentInstances.Scenes,
        transitionType: TransitionType,
        fragment: Fragment
    ) {
        this.supportFragmentManager?.let { _fragmentManager ->

            val fragmentInstance = this.container?.let { frameLayout ->
                _fragmentManager.beginTransaction().replace(frameLayout.id, fragment)
            }

            when (transitionType) {
                TransitionType.Add -> {
                    fragmentInstance?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
                TransitionType.Remove -> {
                    fragmentInstance?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                }
            }

            // The back-stack entry is named after the scene. commitAllowingStateLoss commits even
            // after the activity's state was saved, so the change can be lost if that state is
            // restored.
            fragmentInstance?.addToBackStack(scene.name)?.commitAllowingStateLoss()
        }
    }
}
