/*
 * Draws a single onboarding page for a pager. The page index picks one entry from a snapshot list
 * of models, and that entry's title and subtitle are stacked in a top-aligned column with each
 * child centred horizontally. The column fills the page with 20 dp side padding, and fixed spacers
 * set the gap above and between the two texts.
 */
package com.solvino.unlim.scenes.login

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.solvino.unlim.scenes.login.io.OnBoardingModel
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView

class OnBoardingPage(
    private val models: SnapshotStateList<OnBoardingModel>
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The 80 dp square pushes the title down from the top of the page; in a Column only
            // its height shifts the content.
            Spacer(
                modifier = Modifier.size(80.dp)
            )

            // The title uses the display style at weight 600 and sets no text alignment, so longer
            // titles rely on MyTextView's defaults for wrapped lines.
            MyTextView(
                configurations = MyTextViewConfigurations(
                    text = models[page].title,
                    style = MaterialTheme.typography.displaySmall,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.W600
                )
            )

            Spacer(
                modifier = Modifier.size(10.dp)
            )

            // The subtitle centres its own wrapped lines, which the column's horizontal centring
            // alone would not do.
            MyTextView(
                configurations = MyTextViewConfigurations(
                    text = models[page].subtitle,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center
                )
            )
        }
    }

}
