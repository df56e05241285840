/*
 * Chooses plural word forms for counts and formats numbers with spaces between digit groups.
 */
package com.solvino.unlim.utils

import java.text.DecimalFormat

private val decimalFormat = DecimalFormat("###,###,###,###")
fun String.declineTo(amount: Int): String {
    if (!this.contains("|")) return this
    val list = this.split("|")
    // Text that contains a pipe but does not split into exactly three forms returns an empty
    // string.
    if (list.size != 3) return ""
    // Only the last two digits matter: 11 to 19 pick the third form. Otherwise a last digit of 1
    // picks the first form and 2 to 4 the second. For example, 21 gives the first, 23 the second
    // and 112 the third.
    val n = Math.abs(amount) % 100
    val n1 = n % 10
    return if (11 <= n && n < 20) {
        list[2]
    } else if (2 <= n1 && n1 < 5) {
        list[1]
    } else if (n1 == 1) {
        list[0]
    } else {
        list[2]
    }
}

fun Int.getFormattedNumberText(): String {

    val symbols = decimalFormat.decimalFormatSymbols

    // With this separator, 1234567 is formatted as "1 234 567".
    symbols.groupingSeparator = ' '

    decimalFormat.decimalFormatSymbols = symbols

    return decimalFormat.format(this)
}
fun Long.getFormattedNumberText(): String {

    val symbols = decimalFormat.decimalFormatSymbols

    symbols.groupingSeparator = ' '

    decimalFormat.decimalFormatSymbols = symbols

    return decimalFormat.format(this)
}
