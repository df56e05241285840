/*
 * Formats numbers with space-separated thousand groups, formats dates with a fixed pattern in the
 * default locale, and picks a noun form to match a count.
 */
package com.solvino.unlim.utils

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

class TextManipulator {


    companion object {
        private val decimalFormat = DecimalFormat("###,###,###,###")
        val dayFormat = SimpleDateFormat("yyyy, dd MMMM, HH:mm", Locale.getDefault())

        fun getFormattedNumberText(value: Long): String {
            // getDecimalFormatSymbols returns a copy, so the changed separator must be set back on
            // the shared formatter before formatting; 1234567 then becomes "1 234 567".
            val decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols()
            decimalFormatSymbols.setGroupingSeparator(' ')
             decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols)
            return decimalFormat.format(value)

        }

        fun getFormattedDateFromMilliSec(time: Long): String {
            return dayFormat.format(time)

        }

        // Picks one of three "|"-separated word forms (one|few|many) matching the amount
        fun declinedStrings(amount: Int, strings: String): String {
            val strs = strings.split("|")
            // Any input that does not split into exactly three parts yields an empty string.
            if (strs.size != 3)
                return ""

            // abs makes negative amounts follow the same rule; 11 to 19 always take the third
            // form, so 112 gives strs[2] while 122 gives strs[1] and 121 gives strs[0].
            val lastTwoDigits = abs(amount) % 100

            val lastDigit = lastTwoDigits % 10
            if (11 <= lastTwoDigits && 19 >= lastTwoDigits) {
                return strs[2]
            }
            return if (2 <= lastDigit && 4 >= lastDigit) {
                strs[1]
            } else if (lastDigit == 1) {
                strs[0]
            } else {
                strs[2]
            }
        }
    }


}
