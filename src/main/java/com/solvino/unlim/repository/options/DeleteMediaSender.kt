/*
 * Passes the outer handler's whole media id list to its channel as one item.
 */
package com.solvino.unlim.repository.options

class DeleteMediaSender(private val handler: DeleteMediaHandler) {
    suspend fun run() {
        handler.outer.channel.send(handler.outer.mediaIdList)
    }
}
