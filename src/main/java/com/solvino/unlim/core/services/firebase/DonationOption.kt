/*
 * One donation option with a name, an index, and a nullable value and url.
 */
package com.solvino.unlim.core.services.firebase

data class DonationOption(
    val name: String,
    val value: String?,
    val url: String?,
    val index: Int
)
