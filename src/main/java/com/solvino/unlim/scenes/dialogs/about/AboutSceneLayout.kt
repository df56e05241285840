/*
 * Builds the about sheet as one centred column whose texts and links come from output's state
 * values. Reading them here makes the sheet redraw when they change. A crossfade shows a spinner
 * while output.loading is true and swaps in a card of four link rows once it turns false. Each row
 * is an AboutLink, which opens its link through the platform URI handler and turns a failure into
 * a short toast.
 */
package com.solvino.unlim.scenes.dialogs.about

import android.widget.Toast
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.NewReleases
import androidx.compose.material.icons.outlined.Policy
import androidx.compose.material.icons.outlined.Quiz
import androidx.compose.material.icons.outlined.SupportAgent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.last
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.uikit.view.menu.MenuButton
import com.solvino.unlim.uikit.view.menu.MenuButtonConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * App name and version, then the links from Firebase `Updates/links`: policy, FAQ and contact
 * (both the support link) and development updates. The links show once they are loaded.
 */
@Composable
fun AboutSceneLayout(
    input: AboutInput,
    output: AboutOutput,
) {
    // navigationBarsPadding keeps the content clear of the system navigation bar, and the large
    // padding then surrounds all of it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(large),
        verticalArrangement = Arrangement.spacedBy(smallest),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyTextView(
            MyTextViewConfigurations(
                text = stringResource(R.string.app_name),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W500
            )
        )
        // versionInfo is read as state, so the version line redraws whenever its value changes.
        MyTextView(
            MyTextViewConfigurations(
                text = output.versionInfo.value,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground.secondary(),
                textAlign = TextAlign.Center
            )
        )

        // Crossfade hands each branch its own loading value, so the outgoing spinner keeps drawing
        // while it fades even though output.loading is already false.
        Crossfade(targetState = output.loading.value, modifier = Modifier.padding(top = large)) { loading ->
            if (loading) {
                LoadingProgress(Modifier.size(40.dp))
            } else {
                // links is read only in this branch, so its value is neither shown nor used while
                // loading is true.
                val links = output.links.value
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(large))
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(medium),
                    verticalArrangement = Arrangement.spacedBy(smallest),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each row receives its link string during this composition; a new
                    // output.links value redraws the card with the new strings.
                    AboutLink(stringResource(R.string.about_scene_policy_title), Icons.Outlined.Policy, links.policy)
                    AboutLink(stringResource(R.string.about_scene_faq_title), Icons.Outlined.Quiz, links.support)
                    AboutLink(stringResource(R.string.about_scene_contact_title), Icons.Outlined.SupportAgent, links.support)
                    AboutLink(stringResource(R.string.about_scene_updates_title), Icons.Outlined.NewReleases, links.developmentUpdates)
                }
            }
        }
    }
}

@Composable
private fun AboutLink(
    title: String,
    icon: ImageVector,
    link: String,
) {
    // Both are read during composition, and the click lambda below uses these captured values
    // rather than looking them up when the row is clicked.
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // onLongClick is an empty lambda, so a long press on a row does nothing.
    MenuButton(
        configurations = MenuButtonConfigurations(
            title = title,
            titleColor = MaterialTheme.colorScheme.onBackground,
            icon = icon,
            iconBackgroundColor = MaterialTheme.colorScheme.primary,
            iconTint = MaterialTheme.colorScheme.primary.last()
        ),
        onclick = {
            try {
                // openUri can throw, for instance when no installed app can open the link;
                // catching the exception keeps a bad link from crashing the sheet.
                uriHandler.openUri(link)
            } catch (e: Exception) {
                // The toast shows the exception's own message, so the user sees why the link did
                // not open.
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        },
        onLongClick = {}
    )
}
