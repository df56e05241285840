/*
 * Picks the open or close animation for FragmentController's replacement transaction.
 */
package com.solvino.unlim.controllers.fragmentcontroller

enum class TransitionType {
    Add,
    Remove
}
