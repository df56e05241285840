package com.solvino.unlim.utils

import android.content.Context
import android.text.format.DateUtils

fun Long.secondsToMinute(): String {
    // Hours are dropped: 3725 seconds gives "02:05".
    val minutes = (this % (3600) / 60)
    val seconds = this % 60
    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * Dates of the older screens, written the way the device's locale writes them. Times are in epoch
 * seconds.
 */
class TimeUtils(private val context: Context) {

    fun generateOnlyDate(time: Long): String = DateUtils.formatDateTime(
        context, time * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
    )

    fun generateOnlyMonthAndYear(time: Long): String = DateUtils.formatDateTime(
        context, time * 1000,
        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_SHOW_YEAR
    )
}
