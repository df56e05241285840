package com.solvino.unlim.uikit.view.diaolog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Material dropdown shown while isOpen; the caller closes it from onDismissRequest or its items.
 */
@Composable
fun MyDropDownMenu(
    isOpen: Boolean,
    content: @Composable ColumnScope.() -> Unit,
    onDismissRequest: () -> Unit,
) {
    DropdownMenu(expanded = isOpen, onDismissRequest = onDismissRequest, content = content)
}

/**
 * One row of MyDropDownMenu: an icon and a label.
 */
@Composable
fun MyDropDownMenuItem(
    text: String,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        text = {
            MyTextView(MyTextViewConfigurations(text = text, style = MaterialTheme.typography.bodyMedium))
        },
        leadingIcon = { Icon(imageVector = icon, contentDescription = null) },
        onClick = onClick,
    )
}
