/*
 * Renders the gallery as a horizontal pager with one page per media item, and picks an image or a
 * video viewer for each page by its media type. The same showOptions state goes into each page's
 * viewer input and is read here to fade a top bar in and out over the pager. The caller supplies
 * the pager state, so the caller can control and observe the current page.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.solvino.unlim.core.services.content.ContentMediaType
import com.solvino.unlim.scenes.viewer.galleryImageView.GalleryImageView
import com.solvino.unlim.scenes.viewer.galleryImageView.GalleryImageViewViewModel
import com.solvino.unlim.scenes.viewer.galleryImageView.io.GalleryImageViewInput
import com.solvino.unlim.scenes.viewer.galleryVideoViewer.GalleryVideoViewer
import com.solvino.unlim.scenes.viewer.galleryVideoViewer.GalleryVideoViewerViewModel
import com.solvino.unlim.scenes.viewer.galleryVideoViewer.io.GalleryVideoViewInput
import com.solvino.unlim.scenes.viewer.galleryViewer.io.GalleryViewerOutput

internal class ViewerContent(
    private val output: GalleryViewerOutput,
    private val pagerState: PagerState,
    private val showOptions: MutableState<Boolean>
) {
    /**
     * Declared as an operator so that an instance is called like a composable function, for
     * example viewerContent(padding).
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // Box stacks its children in order, so the top bar declared after the pager draws on top
        // of it.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // There is one page per media item: three items give pages 0 to 2, and an empty list
            // gives no pages.
            HorizontalPager(
                count = output.mediaList.size,
                state = pagerState
            ) { index ->

                val mediaContent = output.mediaList[index]
                // Media types other than Image and Video fall to the empty branch and leave their
                // page blank.
                when (mediaContent.mediaType) {
                    ContentMediaType.Image -> {
                        // Called without a key, so image pages under the same ViewModelStoreOwner
                        // get the same view model instance.
                        val galleryImageViewViewModel = hiltViewModel<GalleryImageViewViewModel>()
                        // Input and output are rebuilt only when the shown message changes
                        val input = remember(mediaContent.messageId) {
                            GalleryImageViewInput(
                                mediaContent,
                                showOptions
                            )
                        }
                        // Keyed the same way as the input, so transform runs once per message and
                        // its output stays paired with the remembered input.
                        val output = remember(mediaContent.messageId) { galleryImageViewViewModel.transform(input) }

                        GalleryImageView(
                            input = input,
                            output = output
                        )
                    }
                    ContentMediaType.Video -> {
                        val viewModel = hiltViewModel<GalleryVideoViewerViewModel>()
                        // Works like the image branch: the input and output are rebuilt only when
                        // the page's message changes.
                        val input = remember(mediaContent.messageId) {
                            GalleryVideoViewInput(
                                mediaContent,
                                showOptions = showOptions
                            )
                        }
                        val output = remember(mediaContent.messageId) { viewModel.transform(input) }
                        GalleryVideoViewer(
                            input = input,
                            output = output
                        )
                    }
                    else -> {

                    }
                }
            }
            // Visibility follows showOptions, and a change fades the top bar in or out at the top
            // center.
            AnimatedVisibility(
                visible = showOptions.value,
                modifier = Modifier
                    .align(Alignment.TopCenter),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                TopBar(output)
            }
        }
    }
}
