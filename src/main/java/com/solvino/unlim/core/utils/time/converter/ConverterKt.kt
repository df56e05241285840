/*
 * Turns a byte count into text with one decimal and a unit letter, in 1024 steps (KiB, MiB…) or
 * 1000 steps (kB, MB…); magnitudes below one step print as plain bytes.
 */
package com.solvino.unlim.core.utils.time.converter

import java.text.CharacterIterator
import java.text.StringCharacterIterator
import kotlin.math.sign

/* Formats a byte count with binary (1024-based) unit prefixes */
fun Long.humanReadableByteCountBin(): String {
    // Long.MIN_VALUE has no positive counterpart, so its magnitude is clamped to Long.MAX_VALUE.
    val absB = if (this == Long.MIN_VALUE) Long.MAX_VALUE else Math.abs(this)
    if (absB < 1024) {
        return "$this B"
    }
    var value = absB
    val ci: CharacterIterator = StringCharacterIterator("KMGTPE")
    for (i in 40 downTo 0 step 10) {
        if (absB > 0xfffccccccccccccL shr i) {
            value = value shr 10
            ci.next()
        }
    }
    value *= this.sign.toLong()
    return String.format("%.1f %ciB", value / 1024.0, ci.current())
}

/* Formats a byte count with decimal (1000-based) unit prefixes */
fun Long.humanReadableByteCountSI(): String {
    if (-1000 < this && this < 1000) {
        return "$this B"
    }
    val ci: CharacterIterator = StringCharacterIterator("kMGTPE")
    var value = this
    // The bound moves values that would round up to the next unit: 999950 becomes 999 with M and
    // prints "1.0 MB", while 999949 stays and prints "999.9 kB".
    while (value <= -999950 || value >= 999950) {
        value /= 1000
        ci.next()
    }
    return String.format("%.1f %cB", value / 1000.0, ci.current())
}
