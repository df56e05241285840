package com.solvino.unlim.scenes.menus.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.solvino.unlim.R
import com.solvino.unlim.scenes.main.MainActivity
import com.solvino.unlim.scenes.menus.search.io.SearchSceneInput
import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.view.chips.MyChipItem
import com.solvino.unlim.uikit.view.chips.MyChipPresets
import com.solvino.unlim.uikit.view.text.MyTextField
import com.solvino.unlim.uikit.view.text.MyTextFieldConfigurations
import com.solvino.unlim.uikit.view.text.MyTextFieldType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Suppresses unused warnings for this class.
 */
@Suppress( "unused")
internal class SearchSceneContent(
    private val input: SearchSceneInput,
    private val output: SearchSceneOutput,
    private val keyboardController: SoftwareKeyboardController?,
    private val query: MutableState<TextFieldValue>,
    private val focusManager: FocusManager,
) {

    /**
     * Builds the search scene from top to bottom: a back button with the query field, then the
     * preset chips, then the selection actions, which only show while selection is on.
     */
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 25.dp)
                    .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
            ) {
                // Focus is cleared before dispatching back, so the text field gives up focus and
                // the keyboard before the scene is popped through the activity's shared
                // dispatcher.
                IconButton(
                    onClick = {
                        focusManager.clearFocus()
                        MainActivity.onBackPressedDispatcher.onBackPressed()
                    }) {
                    SearchIcon()
                }

                MyTextField(
                    configuration = MyTextFieldConfigurations(
                        text = query,
                        hint = stringResource(R.string.search_scene_query_placeholder),
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Done
                        ),
                        type = MyTextFieldType.Regular,
                        keyboardActions = KeyboardActions(
                            onDone = {
                                output.addQueryPreset(query.value.text)
                                CoroutineScope(Dispatchers.Main).launch {
                                    // Runs in a new Main-dispatcher scope because onDone is a
                                    // plain callback and not a composable or suspend context. The
                                    // query is saved as a preset before this clear, so the text
                                    // captured above is the one recorded.
                                    clearSearchQuery(query, keyboardController)
                                }
                            }
                        ),
                        isFocused = input.isSearchFieldFocused()
                    )
                )
            }
            LazyRow(
                contentPadding = PaddingValues(horizontal = large),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = medium)
                    .height(40.dp),
                horizontalArrangement = Arrangement.spacedBy(medium)
            ) {
                // Presets are read on each recomposition of the row, so whatever getPresets
                // returns at that moment is shown. An empty list leaves the row blank but still 40
                // dp tall.
                val presets = input.getPresets()

                // Every chip is drawn as selected. Tap and long press are built per preset by
                // presetSelectAction and presetLongPressAction, both given the same input.
                items(presets) { preset ->
                    MyChipPresets(
                        chipItem = MyChipItem(
                            key = preset.key,
                            title = preset.title,
                            isSelected = true,
                            leadingIcon = preset.icon
                        ),
                        onClick = presetSelectAction(input, preset),
                        onLongClick = presetLongPressAction(input, preset)
                    )
                }
            }
            // Visibility follows the state returned by isSelectionEnabled, so the selection
            // actions fade in and out when that value flips, without this class tracking it.
            AnimatedVisibility(
                visible = input.isSelectionEnabled().value,
                modifier = Modifier
                    .padding(horizontal = large)
                    .padding(bottom = large),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                SelectionActions(input, output)
            }
        }
    }
}
