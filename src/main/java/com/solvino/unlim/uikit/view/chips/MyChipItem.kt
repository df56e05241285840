/*
 * Holds one chip's id, title, selection flag and optional icon model.
 */
package com.solvino.unlim.uikit.view.chips

data class MyChipItem(
    val id: String,
    val title: String,
    val isSelected : Boolean,
    val icon : Any? = null
)
