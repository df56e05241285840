/*
 * A suspend function object that moves the on-boarding pager one page forward from its current
 * page with an animation.
 */
package com.solvino.unlim.scenes.login

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToNextOnBoardingPage(
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll animation ends.
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}
