/*
 * Defines an ascending scale of dp spacing constants from 4 to 24.
 */
package com.solvino.unlim.uikit.theme

import androidx.compose.ui.unit.dp

val smallest = 4.dp
val smaller = 5.dp
val small = 6.dp
val medium = 8.dp
val large = 12.dp
val largest = 24.dp
