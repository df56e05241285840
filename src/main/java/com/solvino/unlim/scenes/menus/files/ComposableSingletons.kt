/*
 * Builds three composable lambdas once, in the object's init block, and hands them out through
 * read-only getters so callers reuse the same instances. The first shows an empty-folder view
 * inside a lazy list item. The other two are animated-visibility contents: an upload indicator
 * that opens the sync scene, and a round download button that opens the download manager.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FileDownload
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.solvino.unlim.router.Router
import com.solvino.unlim.uikit.view.loader.LoadingProgress

internal object ComposableSingletons {
    /**
     * These lateinit fields are assigned only in init, so once the object is loaded the getters
     * below never find them unset.
     */
    private lateinit var `lambda-1`: @Composable (LazyItemScope.() -> Unit)
    private lateinit var `lambda-2`: @Composable (AnimatedVisibilityScope.() -> Unit)
    private lateinit var `lambda-3`: @Composable (AnimatedVisibilityScope.() -> Unit)
    /**
     * Each read returns the same stored lambda, not a new one.
     */
    internal val lambda1: @Composable (LazyItemScope.() -> Unit)
        get() {
            return `lambda-1`
        }

    internal val lambda2: @Composable (AnimatedVisibilityScope.() -> Unit)
        get() {
            return `lambda-2`
        }

    internal val lambda3: @Composable (AnimatedVisibilityScope.() -> Unit)
        get() {
            return `lambda-3`
        }

    init {
        `lambda-1` = {
            EmptyFolder()
        }
        // Tapping the upload indicator opens the sync scene with an empty callback.
        `lambda-2` = {
            UploadIndicator({ Router.openSyncScene {} })
        }
        // A 50 dp circle in the secondary container colour; tapping it opens the download manager
        // with an empty callback.
        `lambda-3` = {
            Box(
                Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.secondaryContainer)
                    .clickable(onClick = { Router.openDownloadManager {} }),
                Alignment.TopStart
            ) {
                // The progress ring fills the whole 50 dp box and is drawn first, so the icon sits
                // on top of it.
                LoadingProgress(
                    Modifier
                        .size(50.dp)
                )
                // The 30 dp icon is centred, leaving 10 dp of ring showing on each side: (50 - 30)
                // / 2 = 10.
                Icon(
                    Icons.Rounded.FileDownload,
                    contentDescription = "Downloading",
                    tint = MaterialTheme.colorScheme.secondary,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(30.dp)
                )
            }
        }
    }
}
