/*
 * Shows a full-screen notice that the app must be updated, with a logo, a title, a centered
 * subtitle and a filled button that opens applicationSourceLink through the platform URI handler.
 * The content sits in a padded column whose children are centered horizontally. The whole group is
 * centered vertically with `large` gaps between the children. The composable reads no arguments
 * and holds no state, so it always renders the same layout.
 */
package com.solvino.unlim.scenes.dialogs.updateRequired

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.solvino.unlim.R
import com.solvino.unlim.scenes.main.applicationSourceLink
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView

@Composable
fun UpdateRequired() {
    // CompositionLocal values can only be read during composition, so the handler is captured here
    // for the non-composable onClick lambda to use later.
    val uriHandler = LocalUriHandler.current
    UnlimCloudTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize()
        ) {
            // spacedBy puts `large` between each pair of children and centers the whole block
            // vertically, so unused height is split above and below instead of pushed to the
            // bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(large, alignment = Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(R.drawable.logo_new_clear),
                    contentDescription = "",
                    modifier = Modifier
                        .size(100.dp)
                )
                MyTextView(
                    MyTextViewConfigurations(
                        text = stringResource(id = R.string.update_required_scene_title),
                        style = MaterialTheme.typography.titleLarge,
                    )
                )
                // Only the subtitle sets TextAlign.Center, so a subtitle that wraps onto several
                // lines stays centered under the logo.
                MyTextView(
                    MyTextViewConfigurations(
                        text = stringResource(id = R.string.update_required_scene_subtitle),
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center,
                    )
                )
                // Because this Spacer is itself a child of the spacedBy column, the gap before the
                // button is three times `large`: the gap before the Spacer, its own size, and the
                // gap after it.
                Spacer(modifier = Modifier.size(large))
                MyButton(MyButtonConfigurations(
                    text = stringResource(id = R.string.update_required_scene_action_title),
                    type = MyButtonType.Filled,
                    onClick = {
                        uriHandler.openUri(applicationSourceLink)
                    },
                ))
            }
        }
    }
}
