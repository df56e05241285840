/*
 * Carries a single string s, empty by default, into the donation view model.
 */
package com.solvino.unlim.scenes.menus.donate

data class DonationInput(
    val s: String = ""
)
