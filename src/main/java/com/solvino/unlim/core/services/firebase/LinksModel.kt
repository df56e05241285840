/*
 * Holds four link strings, each empty unless loaded from the database.
 */
package com.solvino.unlim.core.services.firebase

data class LinksModel(
    val policy: String = "",
    val developmentUpdates: String = "",
    val support: String = "",
    val desktop: String = ""
)
