/*
 * Builds a readable device name from the build manufacturer and model, capitalizing words with its
 * own helper.
 */
package com.solvino.unlim.utils

import android.os.Build
import android.text.TextUtils

class Utils {
    companion object {

        fun getDeviceName(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // When the model already starts with the manufacturer, only the model is used, so the
            // brand is not repeated; this check is case-sensitive.
            return if (model.startsWith(manufacturer)) {
                capitalize(model)
            } else capitalize(manufacturer) + " " + model
        }

        /**
         * Uppercases the first letter at the start or after whitespace; capitalizeNext stays set
         * across digits, so "pixel 7a" becomes "Pixel 7A".
         */
        private fun capitalize(str: String): String {
            if (TextUtils.isEmpty(str)) {
                return str
            }
            val arr = str.toCharArray()
            var capitalizeNext = true
            val phrase = StringBuilder()
            for (c in arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c))
                    capitalizeNext = false
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase.append(c)
            }
            return phrase.toString()
        }

    }
}
