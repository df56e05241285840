/*
 * Declares one back-press hook that reports a Boolean result to its caller.
 */
package com.solvino.unlim.activities.main

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
