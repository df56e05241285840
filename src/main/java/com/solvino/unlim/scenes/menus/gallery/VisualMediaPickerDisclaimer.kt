/*
 * Shows the gallery media picker inside the app theme with fixed settings: single selection,
 * unordered, dynamic title, no most-recent-first ordering, and callbacks that do nothing.
 */
package com.solvino.unlim.scenes.menus.gallery

import androidx.compose.runtime.Composable
import com.solvino.unlim.uikit.theme.UnlimCloudTheme

@Composable
fun VisualMediaPickerDisclaimer() {
   UnlimCloudTheme{
       VisualMediaPicker(
           selectionMode = SelectionMode.SINGLE,
           isOrderedSelection = false,
           dynamicTitle = true,
           showMostRecentFirst = false,
           onDismissRequest = {  },
           onItemsSelected = { _ -> },
           onNavigateAction = { }
       )
   }
}
