/*
 * Builds a Compose donation screen: DonationLayout reads the donation held by output and
 * crossfades from a centred loader, shown while it is null, to a scrollable page with a looping
 * Lottie animation, title, info text and one card per option. DonationOption draws each card and
 * handles its tap. A card whose option has a url opens that link through the platform URI handler.
 * Otherwise a non-null value is copied to the clipboard and confirmed with a short toast. The
 * close callback is wired to the top bar's back button.
 */
package com.solvino.unlim.scenes.menus.donate

import android.widget.Toast
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowRightAlt
import androidx.compose.material.icons.rounded.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solvino.unlim.R
import com.solvino.unlim.core.services.firebase.DonationOption
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.largest
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.theme.tone
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.topBar.TopBar

const val DonationSceneLayoutKey = "DonationSceneLayoutKey"

@Composable
fun DonationLayout(
    input: DonationInput,
    output: DonationOutput,
    close: () -> Unit,
) {
    // Crossfade below is keyed on donation.value, so when it turns from null into a loaded object
    // the loader fades out and the content fades in, and any later change to the object animates
    // the same way.
    val donation = output.donation

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            TopBar(title = stringResource(R.string.donation_layout_title), showBack = true, onBackButtonPressed = close)
        },
        content = { padding ->
            Crossfade(
                donation.value
            ) { item ->
                if (item == null) {
                    // The loader column skips the Scaffold padding, so it centres over the whole
                    // screen area rather than only the space below the top bar.
                    Column(
                        Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        LoadingProgress(Modifier.size(80.dp))
                    }
                } else {
                    // Scaffold padding goes first so the content starts below the top bar, then
                    // the horizontal inset, then vertical scrolling so long info text or many
                    // options scroll instead of being cut off.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(padding)
                            .padding(horizontal = large)
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(small)
                    ) {
                        // The composition loads from the raw resource asynchronously and is null
                        // until ready; LottieAnimation draws nothing until then, while the text
                        // and options already show.
                        val animSpec by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.donate_money))
                        // With Int.MAX_VALUE iterations the animation keeps looping for as long as
                        // the page is shown, and passing progress as a lambda lets each frame be
                        // read at draw time.
                        val animState by animateLottieCompositionAsState(
                            composition = animSpec,
                            iterations = Int.MAX_VALUE
                        )

                        LottieAnimation(
                            composition = animSpec,
                            progress = { animState },
                            modifier = Modifier
                                .padding(medium)
                                .size(150.dp)
                        )

                        MyTextView(
                            configurations = MyTextViewConfigurations(
                                text = item.title,
                                style = MaterialTheme.typography.titleLarge,
                                fontWeight = FontWeight.Bold
                            ),
                            modifier = Modifier.fillMaxWidth()
                        )

                        MyTextView(
                            configurations = MyTextViewConfigurations(
                                text = item.info,
                                style = MaterialTheme.typography.bodyLarge,
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = medium)
                        )

                        // This fixed 50 dp gap, together with the one after the options, adds to
                        // the outer small spacing around the option list, giving it room at the
                        // end of the scroll.
                        Spacer(modifier = Modifier.size(50.dp))
                        // The options sit in their own column so that they are spaced by largest
                        // instead of the outer column's small spacing.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(largest)
                        ) {
                            for (option in item.options) {
                                // Cards follow the order of item.options; an empty list leaves
                                // only the two spacers.
                                DonationOption(option = option)
                            }
                        }

                        Spacer(modifier = Modifier.size(50.dp))
                    }
                }
            }
        }
    )
}

@Composable
fun DonationOption(
    option: DonationOption
) {

    // These are read during composition because the onClick lambda runs outside it and cannot read
    // composition locals itself.
    val linkUriHandler = LocalUriHandler.current
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // Clipping comes before background and clickable so both the fill and the ripple follow the
    // rounded shape; padding comes after clickable so the whole card, padding included, accepts
    // taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(medium))
            .background(MaterialTheme.colorScheme.surface)
            .clickable(
                onClick = {
                    val url = option.url
                    if (url != null) {
                        // url takes priority, so an option with both a url and a value opens the
                        // link on tap while its value is still displayed below the name.
                        linkUriHandler.openUri(url)
                    } else {
                        val value = option.value
                        // An option with neither url nor value stays clickable but does nothing
                        // when tapped.
                        if (value != null) {
                            clipboardManager.setText(AnnotatedString(value))
                            Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            )
            .padding(medium),
        verticalArrangement = Arrangement.spacedBy(small)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyTextView(
                configurations = MyTextViewConfigurations(
                    text = option.name,
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold
                )
            )

            // The icon follows the same test as the click handler: an arrow when a url exists,
            // otherwise a copy icon, which also shows when value is null.
            Icon(
                imageVector = if (option.url == null) Icons.Rounded.ContentCopy else Icons.AutoMirrored.Rounded.ArrowRightAlt,
                contentDescription = "",
                tint = MaterialTheme.colorScheme.primary
            )
        }

        // The value row appears only when value is non-null, on a background made from the primary
        // colour passed through tone with amount 0.05f.
        option.value?.let { value ->
            MyTextView(
                configurations = MyTextViewConfigurations(
                    text = value,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelLarge,
                    fontWeight = FontWeight.Normal,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(small))
                    .background(
                        MaterialTheme.colorScheme.primary.tone(
                            amount = 0.05f
                        )
                    )
                    .padding(small)
            )
        }


    }
}
