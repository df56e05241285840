/*
 * Shows a full-screen, vertically centered column with a title, a centered subtitle and a filled
 * button; tapping the button opens applicationSourceLink through the supplied UriHandler. All
 * three texts are read with stringResource, so they follow the current configuration's locale.
 */
package com.solvino.unlim.scenes.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView

@Composable
fun TestVersionBlockedContent(
    pd: PaddingValues,
    uriHandler: UriHandler,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(large, alignment = Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyTextView(
            MyTextViewConfigurations(
                text = stringResource(R.string.main_scene_test_blocked_title),
                style = MaterialTheme.typography.titleLarge,
            )
        )
        MyTextView(
            MyTextViewConfigurations(
                text = stringResource(R.string.main_scene_test_blocked_subtitle),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        )
        // The spacer is itself a child, so the gap before the button adds up to three times large:
        // large from spacedBy, large from the spacer's own size, and large again after it.
        Spacer(modifier = Modifier.size(large))
        MyButton(
            MyButtonConfigurations(
                text = stringResource(R.string.main_scene_test_blocked_action_title),
                type = MyButtonType.Filled,
                onClick = {
                    uriHandler.openUri(applicationSourceLink)
                }
            )
        )
    }
}
