/*
 * Defines three top-level composable lambdas for the sync scene. One takes no receiver and draws a
 * rounded back-arrow icon. The other two extend LazyItemScope, so they can only run inside a lazy
 * list item, and they have identical bodies. Each draws a centred, full-width message from the
 * sync_scene_empty_gallery string resource.
 */
package com.solvino.unlim.scenes.menus.sync

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Has no receiver, so it fits any plain composable slot that takes no parameters.
 */
@Suppress("ktlint:standard:class-naming", "ktlint:standard:function-naming")
internal val lambda1: @Composable () -> Unit =
    @Composable {
        Icon(imageVector = Icons.Rounded.ArrowBack, contentDescription = "")
    }

@Suppress("ktlint:standard:class-naming", "ktlint:standard:function-naming")
internal val lambda2: @Composable LazyItemScope.() -> Unit =
    @Composable {
        // Colour is onBackground passed through secondary(). The 50.dp horizontal padding keeps
        // the centred text off both edges, and the 20.dp vertical padding spaces it from
        // neighbouring rows.
        MyTextView(
            MyTextViewConfigurations(
                text = stringResource(id = R.string.sync_scene_empty_gallery),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onBackground.secondary(),
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 50.dp, vertical = 20.dp),
        )
    }

/**
 * Produces the same output as lambda2, but the two bodies are separate copies, so a change to one
 * must be repeated in the other to keep them matching.
 */
@Suppress("ktlint:standard:class-naming", "ktlint:standard:function-naming")
internal val lambda3: @Composable LazyItemScope.() -> Unit =
    @Composable {
        MyTextView(
            MyTextViewConfigurations(
                text = stringResource(id = R.string.sync_scene_empty_gallery),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onBackground.secondary(),
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 50.dp, vertical = 20.dp),
        )
    }
