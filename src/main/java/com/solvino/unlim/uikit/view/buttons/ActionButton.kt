/*
 * Draws rounded (20.dp) Material 3 floating action buttons whose content switches between a
 * progress spinner and a label or icon. Each button shows the spinner while isLoading is true and
 * the normal content otherwise, using two AnimatedVisibility blocks with opposite conditions.
 * MyExtendedFloatingActionButton builds an extended button when an icon is given and a plain one
 * holding only text when it is not. MyFloatingActionButton always uses the primary colour and
 * shows just an icon. Clicks go straight to the caller's onClick, even while loading.
 */
package com.solvino.unlim.uikit.view.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Themed with the secondaryContainer colours, so it reads as a secondary action next to the
 * primary-coloured MyFloatingActionButton.
 */
@Composable
fun MyExtendedFloatingActionButton(
    icon: ImageVector? = null,
    text: String,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // The icon decides the layout: with one, the icon sits beside the label; with null, the text
    // alone fills a round plain button.
    if(icon != null) {
        ExtendedFloatingActionButton(
            text = {
                AnimatedVisibility(isLoading) {
                    CircularProgressIndicator()
                }
                AnimatedVisibility(!isLoading) {
                    MyTextView(
                        MyTextViewConfigurations(
                        text = text,
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontWeight = FontWeight.W500,
                    ),
                        modifier = Modifier.padding(start = 6.dp, end = 6.dp)
                    )
                }
            },
            icon = {
                Icon(
                    imageVector = icon,
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.onSecondaryContainer
                )
            },
            onClick = onClick,
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            shape = RoundedCornerShape(20.dp)
        )
    } else {
        FloatingActionButton(
            onClick = onClick,
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            shape = RoundedCornerShape(20.dp)
        ){
            // The Box stacks the spinner and the text, so they overlap during the switch instead
            // of sitting side by side.
            Box(Modifier.padding(start = 12.dp, end = 12.dp)) {

                AnimatedVisibility(isLoading) {
                    CircularProgressIndicator()
                }
                AnimatedVisibility(!isLoading) {
                    MyTextView(
                        MyTextViewConfigurations(
                            text = text,
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            fontWeight = FontWeight.W500
                        ),
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp)
                    )
                }
            }
        }
    }
}



@Composable
fun MyFloatingActionButton(
    icon: ImageVector? = null,
    isLoading: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    FloatingActionButton(
        onClick = onClick,
        containerColor = MaterialTheme.colorScheme.primary,
        shape = RoundedCornerShape(20.dp),
        modifier = modifier
    ) {
        // The spinner is tinted onPrimary with a thin 2.dp stroke so it stays visible on the
        // primary container.
        AnimatedVisibility(isLoading) {
            CircularProgressIndicator(
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 2.dp
            )
        }
        AnimatedVisibility(!isLoading) {
            // With a null icon, the button is empty whenever it is not loading.
            if(icon != null) Icon(icon, "")
        }
    }
}
