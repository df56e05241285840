package com.solvino.unlim.repository.options

import org.drinkless.tdlib.Client

/**
 * Answers the fetch of one media of the task: the album key is taken out of its caption, and its
 * id goes to the task's channel once the edit has answered.
 */
internal class RemoveFromAlbumMessageHandler(task: RemoveFromAlbumTask, mediaId: Long) :
    Client.ResultHandler by RemoveFromAlbumHandler(
        task.mediaOptions, task.client, task.chatId, task.albumKey, task.channel, mediaId
    )
