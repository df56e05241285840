/*
 * Holds the texts and the loading flag that MyInputDialog reads for its title, field and buttons.
 */
package com.solvino.unlim.uikit.view.diaolog

data class MyInputDialogConfiguration(
    val title: String,
    val subtitle: String? = null,
    val fieldPlaceHolder: String? = null,
    val confirmButtonText: String,
    val cancelButtonText: String,
    val isLoading: Boolean = false
)
