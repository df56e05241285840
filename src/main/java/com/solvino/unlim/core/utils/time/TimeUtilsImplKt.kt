/*
 * Formats a Date as the default locale's date text or as its year alone, using one year formatter
 * created on first use.
 */
package com.solvino.unlim.core.utils.time

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val yearFormatter by lazy { SimpleDateFormat("yyyy", Locale.getDefault()) }

fun Date.getDateOnly(): String {
    return DateFormat.getDateInstance().format(this)
}

fun Date.getOnlyYear(): String {
    return yearFormatter.format(this)
}
