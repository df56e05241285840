/*
 * Hook for opening a share dialog for media, with a dismissal callback.
 */
package com.solvino.unlim.scenes.mediaview

import com.solvino.unlim.repository.models.Media

interface MediaViewRouting {

    fun openShareDialog(messages: List<Media>, onDismissListener: () -> Unit)

}
