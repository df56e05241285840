/*
 * Computes an elapsed-time-per-item figure, saves it under a key in private preferences, and reads
 * the last saved figure back, with 0 when none exists.
 */
package com.solvino.unlim.utils

import android.content.Context
import com.solvino.unlim.Application

object PerformanceTracking {
    private val performanceTrackerPrefsName = "PermormanceTracker"
    val prefs =
        Application.context.getSharedPreferences(performanceTrackerPrefsName, Context.MODE_PRIVATE)
    const val mainRepositoryPerformance = "MainRepositoryPerformance"

    fun calculatePerformance(key: String, startTime: Long, stopTime: Long, itemSize: Int): Float {
        // Example: start 1000, stop 1500 and 50 items give 10.0; zero items give Infinity, or NaN
        // if the times are equal, since float division does not throw.
        val performance = (stopTime - startTime).toFloat() / itemSize.toFloat()
        prefs.edit().putFloat("$key", performance).apply()
        return performance
    }

    fun getPerformanceRate(key:String):Float {
        return prefs.getFloat(key, 0f)
    }
}
