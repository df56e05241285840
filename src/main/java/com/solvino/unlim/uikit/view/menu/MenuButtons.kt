/*
 * Draws one pressable menu row from a MenuButtonConfigurations value. The row has a round icon
 * badge that can show a loading overlay, a title with an optional subtitle, and an optional arrow
 * tile at the end. Tap and long-press callbacks cover the whole row. Any color the configuration
 * leaves null falls back to the MaterialTheme color scheme, and some fallbacks pass through the
 * theme's tertiary() or secondary() helpers. The layout is nested: a fixed-height outer Row, a
 * padded inner Row with 14dp gaps, and a full-width trailing Row that pushes the arrow to the far
 * edge.
 */
package com.solvino.unlim.uikit.view.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.tertiary
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView

/**
 * Both callbacks are required, so a caller with no long-press action must pass an empty lambda.
 */
@Composable
fun MenuButton(
    configurations: MenuButtonConfigurations,
    onclick: () -> Unit,
    onLongClick: () -> Unit
) {
    // The clip comes before combinedClickable, so the press ripple stays inside the rounded
    // corners. The height is fixed at 65dp whatever the text length, and with Top alignment the
    // padded inner row starts at the top edge.
    Row(
        Modifier
            .height(65.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(medium))
            .combinedClickable(
                onLongClick = onLongClick,
                onClick = onclick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Row(
            modifier = Modifier
                .padding(vertical = 6.dp, horizontal = small),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {


            // The badge is a 45dp circle, and a null iconBackgroundColor falls back to the theme
            // surface color.
            Box(
                modifier = Modifier
                    .size(45.dp)
                    .background(
                        color = configurations.iconBackgroundColor
                            ?: MaterialTheme.colorScheme.surface,
                        shape = CircleShape
                    ),

                ) {
                // A null iconTint gives onSurface passed through tertiary(). The icon is centered
                // at 28dp, which leaves a margin inside the 45dp circle.
                Icon(
                    configurations.icon,
                    "",
                    Modifier
                        .align(Alignment.Center)
                        .size(28.dp),
                    configurations.iconTint ?: MaterialTheme.colorScheme.onSurface.tertiary()
                )

                // The loader is declared after the icon in the same Box, so it draws on top of it
                // and fills the whole 45dp badge while the icon stays underneath.
                if (configurations.loading) {
                    LoadingProgress(Modifier.fillMaxSize())
                }
            }

            // Filling the remaining width with SpaceBetween keeps the text column at the start and
            // moves the arrow tile to the far end. Without the arrow, the column simply sits at
            // the start.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The column fills the padded row's height, and SpaceEvenly spreads the title and
                // subtitle through it. A title on its own ends up centered vertically.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is cut to one line, so long titles never push the row taller.
                    MyTextView(
                        MyTextViewConfigurations(
                            text = configurations.title,
                            style = MaterialTheme.typography.titleLarge,
                            color = configurations.titleColor ?: MaterialTheme.colorScheme.onBackground,
                            textAlign = TextAlign.Left,
                            maxLines = 1,
                            fontWeight = FontWeight.W500
                        )
                    )

                    // A null subtitle leaves out the whole text view rather than drawing empty
                    // text. When present, the subtitle may take up to two lines.
                    if (configurations.subtitle != null)
                        MyTextView(
                            MyTextViewConfigurations(
                                text = configurations.subtitle,
                                style = MaterialTheme.typography.labelMedium,
                                color = configurations.subtitleColor
                                    ?: MaterialTheme.colorScheme.onBackground.secondary(),
                                textAlign = TextAlign.Left,
                                maxLines = 2
                            )
                        )
                }

                // The 40dp arrow tile has no click handler of its own, so tapping it fires the
                // row's onclick.
                if (configurations.isButtonIconEnabled) {
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .background(
                                MaterialTheme.colorScheme.surfaceVariant,
                                RoundedCornerShape(small)
                            )
                    ) {

                        Icon(
                            Icons.Rounded.ArrowRight,
                            "",
                            Modifier
                                .align(Alignment.Center)
                                .size(24.dp),
                            MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }
        }


    }
}
