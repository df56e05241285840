/*
 * Holds two composable lambdas for top bars: one draws nothing, the other draws a rounded
 * back-arrow icon.
 */
package com.solvino.unlim.uikit.view.topBar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object TopBarComposableSingletons {
  var lambda1: @Composable () -> Unit = {}

  var lambda2: @Composable () -> Unit = {
    Icon(
      Icons.Rounded.ArrowBack,
      ""
    )
  }
}
