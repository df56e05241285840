/*
 * Renders the cache dialog as one vertically scrolling column built from the values of a
 * CacheDialogOutput. From top to bottom it shows storage analytics when there are any, a title, a
 * card listing storage items, then either the clear-cache action or a progress spinner, and
 * finally a free-up-space section. The clear button's click goes to output.clearCache. The input
 * object is only handed on to FreeUpSpaceLayout.
 */
package com.solvino.unlim.scenes.dialogs.cacheDialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

/**
 * Holds the output and input it was built with; calling an instance like a function with padding
 * values composes the dialog body.
 */
internal class CacheDialogSceneContent(
    private val output: CacheDialogOutput,
    private val input: CacheDialogInput
) {
    @Composable
    operator fun invoke(paddings: PaddingValues) {
        // The 70.dp top padding comes before verticalScroll in the modifier chain, so it stays
        // outside the scrolling area instead of scrolling away with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 70.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // When the analytics list is empty, nothing is composed for this block, so the title
            // becomes the first element.
            if (output.storageAnalytics.isNotEmpty()) {
                StorageAnalytics(
                    list = output.storageAnalytics,
                    circularProgressBarSections = output.circularProgressBarSections,
                )
            }

            MyTextView(
                configurations = MyTextViewConfigurations(
                    text = stringResource(R.string.cache_dialog_storage_clear_cache_title),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.W500,
                ),
                modifier = Modifier
                    .padding(horizontal = large)
            )
            // Modifier order matters here: the first padding(large) is the outer margin, clip and
            // background then paint a rounded surface card, and the last padding(large) insets the
            // content inside that card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(large)
                    .clip(RoundedCornerShape(large))
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(large),
                verticalArrangement = Arrangement.spacedBy(large),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each entry gets one StorageItem, in list order, and spacedBy(large) puts the gap
                // between neighbours.
                output.storageItems.forEach { item ->
                    StorageItem(item)
                }

                // This spacer is a child of the spaced column, so the last item and the clear
                // section end up separated by large plus small plus large.
                Spacer(modifier = Modifier.size(small))
                // This block and the spinner below use opposite conditions on canClearCache, so
                // only one of them is visible at a time, and each animates in or out when the flag
                // flips.
                AnimatedVisibility(output.canClearCache.value) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // The loading state is bound directly to clearInProgress, and every click
                        // goes to output.clearCache.
                        MyButton(
                            configurations = MyButtonConfigurations(
                                text = stringResource(R.string.cache_dialog_storage_item_clear_button_title),
                                type = MyButtonType.Filled,
                                isLoading = output.clearInProgress.value,
                                onClick = {
                                    output.clearCache()
                                },
                            ),
                        )
                        // Separates the button from the explanatory note below it.
                        Spacer(modifier = Modifier.size(small))
                        MyTextView(
                            configurations = MyTextViewConfigurations(
                                text = stringResource(R.string.cache_dialog_storage_clear_cache_info),
                                style = MaterialTheme.typography.bodySmall,
                                textAlign = TextAlign.Center,
                                color = MaterialTheme.colorScheme.onBackground.secondary(),
                            )
                        )
                    }
                }

                AnimatedVisibility(!output.canClearCache.value) {
                    CircularProgressIndicator()
                }
            }

            // The free-up-space section appears only when freeUpSpace holds a value and its amount
            // is above zero; a null value, zero or a negative amount hides it.
            output.freeUpSpace.value?.let {
                if (it.amount > 0) {
                    FreeUpSpaceLayout(input, output, space = it)
                }
            }
        }
    }
}
