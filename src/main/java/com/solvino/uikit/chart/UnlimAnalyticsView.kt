/*
 * Shows storage use for photos, videos and files as a segmented progress bar with a list of detail
 * rows under it. Setting any size property schedules a rebuild on the main thread. The rebuild
 * recreates segments and rows from all current sizes and counts and posts the summed size to
 * totalSize. Counts are read only during such a rebuild, so they should be set before the size
 * that triggers it. Until a rebuild finishes, the loading indicator shows and the bar stays
 * hidden.
 */
package com.solvino.uikit.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.R
import com.solvino.uikit.Utils
import com.solvino.uikit.databinding.AnalyticsLayoutBinding
import com.solvino.uikit.multilevelprogress.ProgressSegment
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnlimAnalyticsView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    RelativeLayout(context, attrs, defStyleAttr), ThemeManager.ThemeChangedListener {

    /**
     * The layout is inflated and attached with this view as its parent. It is declared before the
     * init block, so it already exists when that block runs.
     */
    val binder: AnalyticsLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.analytics_layout,
        this,
        true
    )
    private val resources: Resources = DependencyInjector.getInstance().getResources(context)

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Each size setter triggers a full rebuild, so setting all three schedules three rebuilds.
     */
    var photosSize: Long = 0
        set(value) {
            field = value
            notifyDataChange()
        }
    /**
     * Count strings trigger no rebuild and must parse as integers, because the total row sums them
     * with toInt.
     */
    var photosCount: String = "0"
    var videosSize: Long = 0
        set(value) {
            field = value
            notifyDataChange()
        }
    var videosCount: String = "0"

    var filesSize: Long = 0
        set(value) {
            field = value
            notifyDataChange()
        }
    var filesCount: String = "0"

    /**
     * Receives the byte total of the three categories after each rebuild and delivers it to
     * observers asynchronously through postValue.
     */
    val totalSize = MutableLiveData<Long>()

    init {
        binder.resources = resources
        binder.loading.visibility = View.VISIBLE
        binder.progress.visibility = View.INVISIBLE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    private fun notifyDataChange() {
        // Each call launches in its own scope on the main dispatcher, so all view changes happen
        // on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Hiding the bar first keeps it hidden when every size is zero, because only a
                // non-empty segment list shows it again.
                binder.progress.visibility = View.INVISIBLE

                val segments = ArrayList<ProgressSegment>()
                // Clearing the old rows first keeps repeated rebuilds from stacking duplicate
                // rows.
                binder.moreDetailsLayout.removeAllViews()
                // A category whose size is zero or negative gets neither a segment nor a row.
                if (photosSize > 0) {
                    val segment = ProgressSegment().apply {
                        progress = photosSize
                        color = Color.parseColor("#eb4034")
                    }
                    segments.add(segment)
                    setMoreDetailsView(
                        segment.color,
                        resources.getString(R.string.images),
                        photosCount,
                        Utils.humanReadableByteCountBin(photosSize)
                    )
                }

                if (videosSize > 0) {
                    val segment = ProgressSegment().apply {
                        progress = videosSize
                        color = Color.parseColor("#4287f5")
                    }
                    segments.add(segment)
                    setMoreDetailsView(
                        segment.color,
                        resources.getString(R.string.videos),
                        videosCount,
                        Utils.humanReadableByteCountBin(videosSize)
                    )
                }

                if (filesSize > 0) {
                    val segment = ProgressSegment().apply {
                        progress = filesSize
                        color = Color.parseColor("#32a852")
                    }
                    segments.add(segment)
                    setMoreDetailsView(
                        segment.color,
                        resources.getString(R.string.files),
                        filesCount,
                        Utils.humanReadableByteCountBin(filesSize)
                    )
                }

                // Example: sizes 2048, 0 and 1024 for photos, videos and files, with counts "3",
                // "0" and "1", give Images and Files rows and then a Total row with count "4" and
                // a size formatted from 3072.
                val totalSize = filesSize + videosSize + photosSize
                val color = Color.parseColor("#716DDB")
                this@UnlimAnalyticsView.totalSize.postValue(totalSize)
                // The total row is added even when all sizes are zero.
                setMoreDetailsView(
                    color,
                    resources.getString(R.string.total),
                    (filesCount.toInt() + videosCount.toInt() + photosCount.toInt()).toString(),
                    Utils.humanReadableByteCountBin(totalSize)
                )
                // Segments are sorted by ascending size, so in the example Files (1024) comes
                // before Images (2048).
                segments.sortWith(Comparator { segment1, segment2 ->
                    return@Comparator segment1.progress.toFloat()
                        .compareTo(segment2.progress.toFloat())
                })

                if (segments.isNotEmpty()) {
                    binder.progress.visibility = View.VISIBLE
                    binder.progress.progressSegments = segments
                    binder.progress.invalidate()
                }

                // Any exception above, such as a count that is not a number, ends the rebuild
                // early and is caught silently, so this line is not reached.
                binder.loading.visibility = View.GONE
            } catch (ex: Exception) {

            }
        }
    }


    /**
     * Inflates a row against moreDetailsLayout for its layout params without attaching it. The row
     * is filled through setAnalyticDetails and then appended, so rows appear in call order.
     */
    private fun setMoreDetailsView(labelColor: Int, title: String, subTitle: String, value: String) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.analytics_items_more_info, binder.moreDetailsLayout, false)
        setAnalyticDetails(view, labelColor, title, subTitle, value)
        binder.moreDetailsLayout.addView(view)
    }

    override fun onThemeChanged(themes: Themes) {
    }

}
