package com.solvino.unlim.utils

fun Long.secondsToMinute(): String {
    // Hours are dropped: 3725 seconds gives "02:05".
    val minutes = (this % (3600) / 60)
    val seconds = this % 60
    return String.format("%02d:%02d", minutes, seconds)
}
