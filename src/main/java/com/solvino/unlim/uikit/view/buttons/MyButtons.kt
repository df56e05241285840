/*
 * Draws a full-width, 50dp-tall Material 3 button. Its container and label colors are picked from
 * the configured MyButtonType. Its content switches between a loading indicator and an
 * icon-plus-text row according to isLoading. While loading, the click handler is swallowed, so the
 * caller's onClick only runs once loading ends.
 */
package com.solvino.unlim.uikit.view.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.tone
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

@Composable
fun MyButton(
    configurations: MyButtonConfigurations,
    modifier: Modifier = Modifier,

) {



    val scale = remember {
        mutableStateOf(false)
    }

    // Animates toward 0.8 when the remembered flag is true and back to 1 when it is false. The
    // result feeds Modifier.scale below.
    val size by animateFloatAsState(
        if (scale.value) 0.8f else 1f
    )

    // A non-null configurations.textColor overrides every type. Otherwise Filled uses onPrimary,
    // FilledTonal uses onBackground and Text uses primary.
    val textColor = when(configurations.type) {
        MyButtonType.Filled -> configurations.textColor ?: MaterialTheme.colorScheme.onPrimary
        MyButtonType.FilledTonal -> configurations.textColor ?: MaterialTheme.colorScheme.onBackground
        MyButtonType.Text -> configurations.textColor ?: MaterialTheme.colorScheme.primary
    }

    // Clicks are ignored while the button shows its loading indicator
    val onClick: () -> Unit = {
        if (!configurations.isLoading) {
            configurations.onClick()
        }
    }

    // Text buttons get a transparent container, so only the label in primary color shows.
    val buttonColor = when(configurations.type) {
        MyButtonType.Filled -> MaterialTheme.colorScheme.primary
        MyButtonType.FilledTonal -> MaterialTheme.colorScheme.primary.tone()
        MyButtonType.Text -> Color.Transparent
    }

    val buttonStyle = ButtonDefaults.buttonColors(
        containerColor =  buttonColor
    )

    // All elevations are zero, so the button stays flat when pressed or focused.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .scale(size)
            .height(50.dp),
        colors = buttonStyle,
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp
        )
    ) {
        // The two AnimatedVisibility blocks have opposite conditions, so one animates out while
        // the other animates in when isLoading flips.
        AnimatedVisibility(visible = configurations.isLoading) {
            // The loader falls back to onPrimary whatever the type, even on a transparent Text
            // button.
            LoadingProgress(
                color = configurations.loadingColor ?: MaterialTheme.colorScheme.onPrimary
            )
        }
        AnimatedVisibility(visible = !configurations.isLoading) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(medium),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                // The icon is drawn only when leftIcon is non-null, and it shares the label's
                // resolved color.
                configurations.leftIcon?.let {
                    Icon(
                        imageVector = it,
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = textColor
                    )
                }
                MyTextView(
                    configurations = MyTextViewConfigurations(
                        text = configurations.text,
                        style = MaterialTheme.typography.titleMedium,
                        color = textColor
                    )
                )
            }
        }
    }
}
