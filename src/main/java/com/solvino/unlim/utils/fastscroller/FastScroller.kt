/*
 * A fast-scroll track for a RecyclerView. Dragging on it moves a bubble and handle and jumps the
 * list to the matching item; when the list scrolls by itself, the bubble and handle follow in
 * proportion. isUserhandling is true during a drag, which stops the scroll listener from moving
 * them. On release, runnables posted to the view's handler hide the handle almost at once and the
 * whole view after 1500 ms. Each drag step also looks up the target item in the background and
 * shows its month and year in title. attachRecyclerView must be called before the first touch,
 * because recyclerView is lateinit.
 */
package com.solvino.unlim.utils.fastscroller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solvino.uikit.databinding.FastscrollerBinding
import com.solvino.uikit.unlimtextview.UnlimTextView
import com.solvino.unlim.R
import com.solvino.unlim.adapters.ViewModelAdapter
import com.solvino.unlim.repository.MessageUtils
import com.solvino.unlim.utils.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FastScroller @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Margin in pixels: once the bubble's bottom edge comes within 5 of the view's bottom, a
         * drag snaps to the last item.
         */
        private const val TRACK_SNAP_RANGE = 5
        private const val HANDLE_ANIMATION_DURATION = 100
        private const val HANDLE_HIDE_DELAY = 10 // in millis
        private const val SCALE_X = "scaleX"
        private const val SCALE_Y = "scaleY"

        private const val ALPHA = "alpha"
    }

    lateinit var binding: FastscrollerBinding
    //xml stuff
    lateinit var handle : View
    lateinit var bubble : View
    lateinit var title : UnlimTextView

    private val scrollListener = ScrollListener()
    private val handleHider = HandleHider()
    /**
     * Hides the whole scroller. It is posted 1500 ms after a touch release or after the list goes
     * idle, and it is removed when a touch or a list drag starts.
     */
    private val scrollerHider = Runnable { visibility = View.GONE }

    lateinit var recyclerView: RecyclerView
    /**
     * Stays true from ACTION_DOWN/ACTION_MOVE until ACTION_UP. While it is true, onScrolled leaves
     * the bubble where the finger put it, and the idle state schedules no hide.
     */
    private var isUserhandling = false
    /**
     * Holds only the running hide animation, so a new touch can cancel it. Both listener callbacks
     * clear it again.
     */
    private var currentAnimator: AnimatorSet? = null

    // members for position calculation
    private var mHeight = 0
    lateinit var timeUtils: TimeUtils


    init {
        initialise(context)
    }

    private fun initialise(context: Context) {
        timeUtils = TimeUtils(context)
        orientation = HORIZONTAL
        clipChildren = false

        // The last argument, true, attaches the inflated layout as children of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fastscroller, this, true)
        bubble = binding.fastscrollerBubble
        handle = binding.fastscrollerHandle
        title = binding.handlerTime

        // The scroller starts hidden and becomes visible when the list enters
        // SCROLL_STATE_DRAGGING.
        visibility = View.GONE
    }

    private fun showHandle() {
        val animatorSet = AnimatorSet()
        // The pivot sits at the bottom-right corner, so the handle grows out of that corner.
        handle.pivotX = handle.width.toFloat()
        handle.pivotY = handle.height.toFloat()
        handle.visibility = View.VISIBLE
        val scaleXAnimator = ObjectAnimator.ofFloat(handle,
            SCALE_X, 0.0f, 1.0f).setDuration(HANDLE_ANIMATION_DURATION.toLong())
        val scaleYAnimator = ObjectAnimator.ofFloat(handle,
            SCALE_Y, 0.0f, 1.0f).setDuration(HANDLE_ANIMATION_DURATION.toLong())
        val alphaAnimator = ObjectAnimator.ofFloat(handle,
            ALPHA, 0.0f, 1.0f).setDuration(HANDLE_ANIMATION_DURATION.toLong())

        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
        animatorSet.start()
    }

    private fun hideHandle() {
        currentAnimator = AnimatorSet()
        handle.pivotX = handle.width.toFloat()
        handle.pivotY = handle.height.toFloat()
        val scaleXAnimator = ObjectAnimator.ofFloat(handle,
            SCALE_X, 1.0f, 0.0f).setDuration(HANDLE_ANIMATION_DURATION.toLong())
        val scaleYAnimator = ObjectAnimator.ofFloat(handle,
            SCALE_Y, 1.0f, 0.0f).setDuration(HANDLE_ANIMATION_DURATION.toLong())
        val alphaAnimator = ObjectAnimator.ofFloat(handle,
            ALPHA, 1.0f, 0.0f).setDuration(HANDLE_ANIMATION_DURATION.toLong())

        currentAnimator?.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
        currentAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                handle.visibility = View.GONE
                currentAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                handle.visibility = View.GONE
                currentAnimator = null
            }
        })

        currentAnimator!!.start()
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mHeight = h
    }

    /**
     * The touch y becomes a fraction of the track, and that fraction then spans only the travel
     * left for each view's top. Example: mHeight 1000, bubble height 100, y 500 gives 0.5, so
     * bubble.y is 450. A y outside the view is clamped, so the bubble stays inside.
     */
    private fun setPosition(y: Float) {
        val position = y / mHeight
        val bubbleHeight = bubble.height
        bubble.y =
            getValueInRange(
                0,
                mHeight - bubbleHeight,
                ((mHeight - bubbleHeight) * position).toInt()
            )
            .toFloat()
        val handleHeight = handle.height
        handle.y =
            getValueInRange(
                0,
                mHeight - handleHeight,
                ((mHeight - handleHeight) * position).toInt()
            )
                .toFloat()
    }

    /**
     * Clamps value into min..max. If max is below min, the result is max.
     */
    private fun getValueInRange(min: Int, max: Int, value: Int): Int {
        val minimum = Math.max(min, value)
        return Math.min(minimum, max)
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }



    override fun onTouchEvent(event: MotionEvent): Boolean {
        // DOWN and MOVE are handled the same way, so every move event scrolls the list again.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            isUserhandling = true
            setPosition(event.y)
            // Cancelling first runs onAnimationCancel, which sets the handle to GONE. The check
            // below then shows it again from scale 0 instead of leaving it half hidden.
            currentAnimator?.cancel()
            handler.removeCallbacks(handleHider)
            handler.removeCallbacks(scrollerHider)
            if (handle.visibility == View.GONE) {
                showHandle()
            }
            setRecyclerViewPosition(event.y)
            return true
        } else if (event.action == MotionEvent.ACTION_UP) {
            isUserhandling = false
            // The handle hides after 10 ms, the whole view after 1500 ms.
            handler.postDelayed(handleHider, HANDLE_HIDE_DELAY.toLong() )
            handler.postDelayed(scrollerHider, 1500)
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun setRecyclerViewPosition(y: Float) {
        val adapter =
            recyclerView.adapter
        val itemCount = adapter!!.itemCount
        var proportion = 0f
        // These checks read the bubble position that setPosition just set. A bubble at the top
        // picks item 0, and one whose bottom is within TRACK_SNAP_RANGE of the end picks 1f.
        // Example: 200 items, y 250, mHeight 1000 gives a proportion of 0.25 and targetPos 50. A
        // proportion of 1f gives 200, which is clamped to 199.
        if (bubble.y == 0f) {
            proportion = 0f
        } else if (bubble.y + bubble.height >= mHeight - TRACK_SNAP_RANGE) {
            proportion = 1f
        } else {
            proportion = y / mHeight
        }

        val targetPos = getValueInRange(0, itemCount - 1, (proportion * itemCount.toFloat()).toInt())
        recyclerView.scrollToPosition(targetPos)
        // The lookup runs on Dispatchers.Default. Only the setText call switches to Main, because
        // views must be changed on the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            showCurrentDateOnPosition(targetPos)
        }
    }
    /**
     * The title changes only for a ViewModelAdapter item that has a mediaItem with a non-null
     * extra. In every other case the title keeps its previous text. The value from getCaptionTime
     * is divided by 1000 before it is formatted.
     */
    private suspend fun showCurrentDateOnPosition(targetPos: Int) {
        if (recyclerView.adapter is ViewModelAdapter) {
            val adapter = recyclerView.adapter as ViewModelAdapter
            val selectedItem = adapter.getItemAtPosition(targetPos)
            if (selectedItem != null) {
                if (selectedItem.mediaItem != null) {
                    val selectedItemCaptionTimeLong = (selectedItem.mediaItem?.extra)

                    if(selectedItemCaptionTimeLong == null) return
                    val captionTime =
                        MessageUtils.getCaptionTime(selectedItemCaptionTimeLong) / 1000
                    val time = timeUtils.generateOnlyMonthAndYear(captionTime)
                    withContext(Dispatchers.Main) {
                        title.setText(time)
                    }
                }

            }
        }
    }

    /**
     * The bubble follows the first visible child's adapter position, as a fraction of itemCount.
     */
    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            if (!isUserhandling) {
                val firstVisibleItemPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0))
                val visibleItemCount = recyclerView.childCount
                val itemCount =
                    recyclerView.adapter!!.itemCount
                var position: Int
                if (firstVisibleItemPosition == 0) {
                    position = 0
                } else if (firstVisibleItemPosition + visibleItemCount == itemCount - 1) {
                    position = itemCount - 1
                } else {
                    position = firstVisibleItemPosition
                }
                val proportion = position.toFloat() / itemCount
                setPosition(mHeight * proportion)

            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                // A list drag shows the whole scroller and cancels its pending hide. The handle
                // keeps whatever visibility it had.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    handler.removeCallbacks(scrollerHider)
                    visibility = View.VISIBLE
                }
                // During a touch drag, ACTION_UP schedules the hide instead.
                RecyclerView.SCROLL_STATE_IDLE -> if (!isUserhandling) {
                    handler.removeCallbacks(scrollerHider)
                    handler.postDelayed(scrollerHider, 1500)
                }
            }
        }
    }

    /**
     * This is a single named instance held in handleHider, so removeCallbacks can cancel exactly
     * the post that postDelayed made.
     */
    private inner class HandleHider : Runnable {
        override fun run() {
            hideHandle()
        }
    }
}
