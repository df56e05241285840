/*
 * Hands the screen a Compose state holding a donation, null until loaded.
 */
package com.solvino.unlim.scenes.menus.donate

import androidx.compose.runtime.MutableState

import com.solvino.unlim.core.services.firebase.Donation

data class DonationOutput(
    val donation: MutableState<Donation?>
)
