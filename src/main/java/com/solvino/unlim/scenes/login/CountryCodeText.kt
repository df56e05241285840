/*
 * Renders the current country code as large, light title text with small padding, reading a shared
 * mutable state so the text recomposes whenever that code changes.
 */
package com.solvino.unlim.scenes.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView

class CountryCodeText(
    private val countryCode: MutableState<String>
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        MyTextView(
            MyTextViewConfigurations(
                text = countryCode.value,
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.W300
            ),
            modifier = Modifier.padding(small)
        )
    }
}
