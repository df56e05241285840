/*
 * Wraps the single MediaContent that one content viewer is created for.
 */
package com.solvino.unlim.scenes.dialogs.duplicates.contentViewer

import com.solvino.unlim.core.repository.MediaContent

data class MediaContentViewerInput(val content: MediaContent)
