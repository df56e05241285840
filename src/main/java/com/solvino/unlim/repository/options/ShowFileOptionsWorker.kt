package com.solvino.unlim.repository.options

import android.content.Context
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that shows the options dialog of one file; the caller is resumed with the option
 * picked there.
 */
class ShowFileOptionsWorker(
    private val signal: CancellableContinuation<MediaOptionsIml.FileOptions?>,
    private val optionsViewModel: MediaOptionsIml,
    private val mediaId: Long,
    private val context: Context,
    private val title: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // signal goes to the launcher, which resumes the caller with the picked option. Null is an
        // answer the continuation's type allows.
        MediaOptionsFileDialogLauncher(signal, optionsViewModel, mediaId, context, title).start()
    }
}
