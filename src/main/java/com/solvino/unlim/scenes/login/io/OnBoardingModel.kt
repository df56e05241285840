/*
 * Pairs a vector icon with title and subtitle text for one onboarding entry.
 */
package com.solvino.unlim.scenes.login.io

import androidx.compose.ui.graphics.vector.ImageVector

data class OnBoardingModel(
    val icon: ImageVector,
    val title: String,
    val subtitle: String
)
