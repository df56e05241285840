/*
 * Converts dp to pixels by display density with rounding, and formats byte counts in binary units.
 */
package com.solvino.uikit

import android.content.Context
import kotlin.math.abs
import kotlin.math.roundToInt

object Utils {

    fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    fun dpToPx(dp: Float, context: Context): Int = dp2px(context, dp)

    /**
     * A byte count in binary units, e.g. 1536 gives "1.5 KiB"; under 1024 it stays in bytes.
     */
    fun humanReadableByteCountBin(bytes: Long): String {
        if (abs(bytes) < 1024) return "$bytes B"
        val units = "KMGTPE"
        var value = bytes.toDouble() / 1024
        var unit = 0
        // A value that would print as 1024.0 moves to the next unit: 1048575 bytes is 1023.999
        // KiB, so it prints "1.0 MiB".
        while (abs(value) >= 1023.95 && unit < units.length - 1) {
            value /= 1024
            unit++
        }
        return String.format("%.1f %ciB", value, units[unit])
    }
}
