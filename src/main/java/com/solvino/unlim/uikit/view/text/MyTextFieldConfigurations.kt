/*
 * Bundles the settings for a text field into one data class. The only changing state is the
 * MutableState holding the TextFieldValue, which the caller owns and can read or replace while the
 * field is shown.
 */
package com.solvino.unlim.uikit.view.text

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every parameter except text has a default, so a caller only has to pass the state. By default
 * the field is Filled, editable, focused and not single-line, with maxLine 999 and a height of 42
 * dp, and onTextChanged does nothing.
 */
data class MyTextFieldConfigurations(
    val text: MutableState<TextFieldValue>,
    val title: String? = null,
    val subTitle: String? = null,
    val placeHolder: String = "",
    val leftIcon: Painter? = null,
    val rightIcon: Painter? = null,
    val isSingleLine: Boolean = false,
    val keyboardOptions: KeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
        keyboardType = KeyboardType.Text
    ),
    val maxLine: Int = 999,
    val onRightIconClicked: (() -> Unit)? = null,
    val type: MyTextFieldType = MyTextFieldType.Filled,
    val canBeEdited: Boolean = true,
    val onTextChanged: (String) -> Unit = { Unit },
    val rightIconTint : Color? = null,
    val fontWeight: FontWeight? = FontWeight.W400,
    val customHeight: Dp = 42.dp,
    val keyboardActions: KeyboardActions = KeyboardActions {},
    val isFocused : Boolean = true,
)
