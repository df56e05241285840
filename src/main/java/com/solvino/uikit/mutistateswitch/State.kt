package com.solvino.uikit.mutistateswitch

/**
 * One choice of a MultiStateSwitch: title is the text shown on its segment.
 */
data class State(val name: String, val value: String, val title: String)
