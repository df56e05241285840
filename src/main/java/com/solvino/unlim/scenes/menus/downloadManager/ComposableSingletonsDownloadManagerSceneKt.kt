/*
 * Defines a composable list-item lambda for the download manager: full-width, centred text read
 * from the empty-downloads string resource, styled as large body text in a secondary shade of the
 * background's content colour, with 50dp horizontal and 20dp vertical padding.
 */
package com.solvino.unlim.scenes.menus.downloadManager

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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
 * Because the lambda is a property of an object, one instance is shared by every place that
 * references it.
 */
internal object ComposableSingletonsDownloadManagerSceneKt {
    // List item shown when there are no downloads
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        MyTextView(
            MyTextViewConfigurations(
                stringResource(R.string.download_manager_empty),
                MaterialTheme.typography.bodyLarge,
                MaterialTheme.colorScheme.onBackground.secondary(),
                TextAlign.Center,
            ),
            Modifier.fillMaxWidth().padding(horizontal = 50.dp, vertical = 20.dp),
        )
    }
}
