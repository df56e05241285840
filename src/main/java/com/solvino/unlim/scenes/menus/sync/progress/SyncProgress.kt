/*
 * Draws sync upload progress as a thin bar over a row with a text indicator on the left and a
 * percentage on the right. Everything depends on output.uploading: the Column is empty while it
 * holds null. Because that value is Compose state, changes to it recompose the view. Input is not
 * read here.
 */
package com.solvino.unlim.scenes.menus.sync.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.solvino.unlim.scenes.menus.gallery.item.io.Uploading
import com.solvino.unlim.uikit.view.progressView.HorizontalProgressView
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

@Composable
fun SyncProgress(
    input: SyncProgressInput,
    output: SyncProgressOutput
) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start) {
        // Reading .value here subscribes this composable to the state, so setting uploading to
        // null clears the bar and texts on the next recomposition.
        output.uploading.value?.let {
            // The current progress is passed against a max of 1f, so progress is treated as a 0..1
            // fraction.
            HorizontalProgressView(
                modifier = Modifier.fillMaxWidth(),
                max = 1f,
                progress = it.progress,
                height = 4.dp,
                color = MaterialTheme.colorScheme.primary
            )
            // SpaceBetween pushes the indicator text to the start and the percentage to the end of
            // the full-width row.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                MyTextView(
                    MyTextViewConfigurations(
                        text = it.progressIndicator,
                        style = MaterialTheme.typography.labelSmall,
                        maxLines = 1,
                        fontWeight = FontWeight.W400
                    )
                )

                // The remember key is it.progress, so the string is rebuilt only when progress
                // changes. Example: 0.457 gives 45.7, which gives "45%".
                val percentage = remember(it.progress) { derivedStateOf { it.progress.toPercentage() } }
                MyTextView(MyTextViewConfigurations(text = percentage.value, style = MaterialTheme.typography.labelMedium, maxLines = 1),)
            }
        }
    }
}

// Formats a 0..1 fraction as a whole-number percentage; max is not used.
private fun Float.toPercentage(max: Float = 1f) : String {
    // toInt truncates toward zero rather than rounding, so 0.999 shows "99%" and only 1f or above
    // shows "100%".
    val percentage = (this * 100).toInt()
    return "$percentage%"
}
