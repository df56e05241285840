/*
 * Donation block from FirebaseService.getDonation: title, info text, options and an enabled flag.
 */
package com.solvino.unlim.core.services.firebase

data class Donation(
    val title: String,
    val info: String,
    val options: List<DonationOption>,
    val enabled: Boolean,
)
