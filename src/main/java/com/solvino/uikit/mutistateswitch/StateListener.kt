package com.solvino.uikit.mutistateswitch

interface StateListener {
    fun onStateSelected(stateIndex: Int, state: State)
}
