/*
 * Renders a rounded search bar whose text lives in local remembered state and is passed to the
 * caller through searchFor each time the composable body runs. When enabled, the inner
 * BasicTextField takes typed input. When disabled, the field ignores input and the whole bar
 * becomes a tap target that calls onClicked instead. The decoration box lays a placeholder over
 * the inner field only while the text is empty.
 */
package com.solvino.unlim.uikit.view.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.solvino.unlim.uikit.theme.medium

@Composable
fun SearchFiled(
    enabled: Boolean = true,
    placeHolder: String,
    onClicked: () -> Unit,
    searchFor: (String) -> Unit
) {
    // Remembered so typed text survives recomposition; it starts empty, so the first composition
    // reports an empty string to searchFor.
    val textState = remember {
        mutableStateOf(TextFieldValue(""))
    }

    // Runs during composition rather than in onValueChange, so every recomposition calls searchFor
    // again, including ones not caused by typing, and the caller may receive the same text several
    // times.
    searchFor(textState.value.text)

    val interactionSource = remember { MutableInteractionSource() }

    // Clickable is enabled exactly when the field is disabled, so the bar and the text field never
    // both handle a tap, and a null indication suppresses the ripple. Clip comes before background
    // so the fill follows the 25.dp rounded corners.
    val modifer = Modifier
        .heightIn(50.dp)
        .fillMaxWidth()
        .clickable(
            interactionSource = interactionSource,
            enabled = enabled.not(),
            indication = null,
            onClick = onClicked
        )
        .clip(RoundedCornerShape(25.dp))
        .background(MaterialTheme.colorScheme.surfaceVariant)

    Box(modifier = modifer) {


        BasicTextField(
            value = textState.value,
            onValueChange = {
                textState.value = it
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text
            ),

            enabled = enabled,
            textStyle = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = MaterialTheme.typography.titleMedium.fontSize,
                fontWeight = MaterialTheme.typography.titleMedium.fontWeight
            ),
            decorationBox = {

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(medium)
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Search,
                        contentDescription = "Search for",
                        tint = MaterialTheme.colorScheme.onSurface
                    )

                    Box(modifier = Modifier) {

                        // Reads the same state as the field, so the placeholder disappears once a
                        // character is typed and returns when the text is cleared.
                        if (textState.value.text.isEmpty()) {
                            MyTextView(
                                configurations = MyTextViewConfigurations(
                                    text = placeHolder,
                                    style = MaterialTheme.typography.titleMedium,
                                    fontWeight = FontWeight.W400
                                )
                            )
                        }

                        // Draws the editable text itself; it shares this Box with the placeholder,
                        // so both start at the same position.
                        it()
                    }
                }


            },
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = 10.dp)
        )
    }
}
