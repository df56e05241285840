/*
 * Draws a text input row from one MyTextFieldConfigurations object: an optional left icon, then a
 * column holding an optional title, the editable field, an optional underline and an optional
 * subtitle. The field reports focus changes into the local isFocused state. That state then sets
 * the Filled background tint and the Regular underline's thickness and colour. The caller owns the
 * text through configurations.text. After the first composition, a one-time effect requests focus
 * if configurations.isFocused is set.
 */
package com.solvino.unlim.uikit.view.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.solvino.unlim.uikit.theme.secondaryTextAlpha
import com.solvino.unlim.uikit.theme.small

/**
 * Takes all appearance and behaviour from configurations and keeps only its own focus state, so
 * anything the caller changes in configurations shows up on the next recomposition.
 */
@Composable
fun MyTextField(configurations: MyTextFieldConfigurations) {
    // This is separate from configurations.isFocused, which only asks for focus once at start. It
    // is set from hasFocus, so it is also true while a child of the field holds focus.
    val isFocused = remember { mutableStateOf(false) }
    // The requester is attached through the focusRequester modifier during composition.
    // LaunchedEffect runs after that composition, so requestFocus below finds it already attached.
    val focusRequester = remember { FocusRequester() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(configurations.customHeight)
            .background(
                color = when (configurations.type) {
                    // Filled gets primary at 0.3 alpha when focused and 0.10 otherwise; every
                    // other type gets a transparent background, and Regular draws an underline
                    // instead.
                    MyTextFieldType.Filled ->
                        if(isFocused.value)
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
                        else MaterialTheme.colorScheme.primary.copy(alpha = 0.10f)
                    else -> Color.Transparent
                },
                shape = RoundedCornerShape(size = small)
            )
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When leftIcon is null nothing is emitted, so the column starts right after the row's
        // 10dp padding.
        if (configurations.leftIcon != null)
            Icon(
                painter = configurations.leftIcon,
                contentDescription = "",
                tint = MaterialTheme.colorScheme.onBackground
            )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses bodyMedium and sits 8dp above the field because of the column's
            // spacedBy arrangement.
            if (configurations.title != null) {
                MyTextView(MyTextViewConfigurations(configurations.title, MaterialTheme.typography.bodyMedium))
            }

            // The field's text lives in configurations.text, which the caller owns. Every edit writes the
            // new value there first and only then passes the plain string to onTextChanged.
            BasicTextField(
                value = configurations.text.value,
                onValueChange = {
                    configurations.text.value = it
                    configurations.onTextChanged(it.text)
                },
                modifier = Modifier
                    .padding(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .onFocusChanged { focusState ->
                        isFocused.value = focusState.hasFocus
                    }
                    .focusRequester(focusRequester),
                enabled = configurations.canBeEdited,
                readOnly = false,
                textStyle = TextStyle(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = MaterialTheme.typography.titleMedium.fontSize,
                    fontWeight = configurations.fontWeight
                ),
                keyboardOptions = configurations.keyboardOptions,
                keyboardActions = configurations.keyboardActions,
                singleLine = configurations.isSingleLine,
                maxLines = configurations.maxLine,
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The placeholder checks the caller's state rather than the field's
                        // internal text, so clearing configurations.text from outside brings the placeholder
                        // back.
                        if (configurations.text.value.text.isEmpty())
                            // The box aligns its content to the top start, but the placeholder is
                            // centred vertically on the start edge, so it stays mid-height when
                            // the field is taller than one line.
                            Text(
                                text = configurations.placeHolder,
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .fillMaxWidth()
                                    .alpha(secondaryTextAlpha),
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.onBackground,
                                    fontSize = MaterialTheme.typography.titleMedium.fontSize
                                )
                            )
                        // The right icon is inside the decoration box, so it shares the field's
                        // area and is pinned to the centre end. Its tint falls back to the theme
                        // primary when rightIconTint is null.
                        if (configurations.rightIcon != null) {
                            Icon(
                                painter = configurations.rightIcon,
                                contentDescription = "",
                                modifier = Modifier
                                    .clickable {
                                        // If onRightIconClicked is null, the click is accepted but
                                        // does nothing.
                                        if (configurations.onRightIconClicked != null) configurations.onRightIconClicked.invoke()
                                    }
                                    .align(Alignment.CenterEnd),
                                tint = configurations.rightIconTint ?: MaterialTheme.colorScheme.primary
                            )
                        }
                        // In a Box, children emitted later are drawn on top, so the editable text
                        // is drawn above the placeholder and the right icon.
                        innerTextField()
                    }
                },
            )
            // Regular type underline: 1dp in primary when focused and 0.5dp in secondary
            // otherwise. The gradient has two equal colours, so it shows a solid line. Padding
            // comes before background, so the line starts 8dp in from the column's start.
            if (configurations.type == MyTextFieldType.Regular) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if(isFocused.value) 1.dp else 0.5.dp)
                        .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                        .background(brush = Brush.horizontalGradient(
                            colors =
                                if(isFocused.value)
                                    arrayListOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primary)
                                else
                                    arrayListOf(MaterialTheme.colorScheme.secondary, MaterialTheme.colorScheme.secondary)
                        ), shape = RoundedCornerShape(size = small))
                )
            }

            // The subtitle uses labelLarge and appears below the underline when there is one,
            // otherwise directly below the field.
            if (configurations.subTitle != null) {
                MyTextView(MyTextViewConfigurations(configurations.subTitle, MaterialTheme.typography.labelLarge))
            }
        }
    }

    // Keyed on Unit, so this runs once when the field enters composition; later changes to
    // configurations.isFocused do not request focus again.
    LaunchedEffect(key1 = Unit) {
        if (configurations.isFocused){
            focusRequester.requestFocus()
        }
    }
}
