/*
 * Callback the image fragment calls when its photo view is tapped.
 */
package com.solvino.unlim.scenes.mediaview

interface FullScreenEventListener {

    fun onToggle()

}
