package com.solvino.unlim.repository.options

/**
 * The delete request has answered: its id list goes to the caller waiting on the channel.
 */
internal suspend fun DeleteMediaDone(resultHandler: DeleteMediaResultHandler) {
    // The sender reaches the answered action through the handler wrapper.
    DeleteMediaSender(DeleteMediaHandler(resultHandler.action)).run()
}
