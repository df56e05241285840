/*
 * Turns touches on a SubsamplingScaleImageView into single-tap and double-tap callbacks through a
 * GestureDetector, and onTouch returns the detector's answer directly. A down event is claimed
 * only when the image has no room left to pan. Scrolls, tap-ups and double taps are reported as
 * not consumed.
 */
package com.solvino.unlim.utils

import android.content.Context
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class OnSwipeTouchListener(ctx: Context?,
                           val zoomer: SubsamplingScaleImageView,
                           val onSingleTap: () -> Unit,
                           val onDoubleTap: () -> Unit) :
    View.OnTouchListener {

    private val SWIPE_THRESHOLD = 100
    private val SWIPE_VELOCITY_THRESHOLD = 100

    private val gestureDetector = GestureDetector(ctx, GestureListener())

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            return try {
                val rectF = RectF()
                zoomer.getPanRemaining(rectF)
                // The image counts as draggable unless the remaining-pan rectangle is empty and
                // anchored at zero. An exception also returns false, which leaves the down event
                // unclaimed.
                val mightDrag = !(rectF.width() == 0f && rectF.height() == 0f && rectF.left == 0f && rectF.bottom == 0f)
                !mightDrag
            } catch (e: Exception) {
                false
            }
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
           return false
        }

        /**
         * This runs only after the detector has ruled out a second tap, so a double tap never also
         * calls onSingleTap.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onSingleTap();
            return super.onSingleTapConfirmed(e);
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return false
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleTap();
            return false;
        }
    }
}
