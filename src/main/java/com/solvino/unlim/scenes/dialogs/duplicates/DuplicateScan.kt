/*
 * Carries a scan's total and scanned counts and its progress value.
 */
package com.solvino.unlim.scenes.dialogs.duplicates

data class DuplicateScan(
    val total: Int,
    val scanned: Int,
    val progress: Float,
)
