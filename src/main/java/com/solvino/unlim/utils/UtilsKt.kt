/*
 * Adds an extension that opens a bottom sheet dialog fully expanded at full height with the themed
 * background color, and returns the dialog for chaining.
 */
@file:JvmName("UtilsKt")

package com.solvino.unlim.utils

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvino.uikit.theme.ColorKeys
import com.solvino.unlim.R
import com.solvino.unlim.services.DependencyInjector

fun BottomSheetDialog.expandToFullScreen(): BottomSheetDialog {
    // If the sheet view is not found, the dialog is returned unchanged.
    val bottomSheet: View? = this.findViewById(R.id.design_bottom_sheet)
    bottomSheet?.let { sheet ->
        val sheetBehaviour: BottomSheetBehavior<View> = BottomSheetBehavior.from(sheet)
        val layoutParams = sheet.layoutParams
        // The layout params are changed and then assigned back so that the new MATCH_PARENT height
        // takes effect.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        sheet.layoutParams = layoutParams
        sheetBehaviour.halfExpandedRatio = 0.9f
        // With skipCollapsed set, the sheet skips the collapsed state and is hidden when dragged
        // down after being expanded.
        sheetBehaviour.skipCollapsed = true
        sheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        sheet.setBackgroundColor(DependencyInjector.getInstance().resources
            .getColor(ColorKeys.Background).toInt())
    }
    return this
}
