/*
 * Shows a small, centered notice saying that clearing the cache is disabled, in body-small type
 * and in the theme's error color passed through secondary().
 */
package com.solvino.unlim.scenes.dialogs.cacheDialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.solvino.unlim.R
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView

/**
 * This is declared on AnimatedVisibilityScope, so it can only be called inside an
 * AnimatedVisibility content block, although the body never uses that receiver.
 */
@Composable
internal fun AnimatedVisibilityScope.CacheDialogClearDisabledInfo() {
    MyTextView(
        MyTextViewConfigurations(
            text = stringResource(R.string.cache_dialog_storage_clear_cache_disabled_info),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.error.secondary(),
            textAlign = TextAlign.Center,
        )
    )
}
