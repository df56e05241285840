package com.solvino.uikit.multilevelprogress

/**
 * One part of a MultiColorProgressView: its amount and the colour it is drawn in.
 */
class ProgressSegment {
    var progress: Long = 0
    var color: Int = 0
}
