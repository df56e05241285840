/*
 * Holds the message id and sync store model for one progress view.
 */
package com.solvino.unlim.scenes.menus.sync.progress

import com.solvino.unlim.core.services.sync.SyncStoreModel

data class SyncProgressInput(
    val messageId: Long,
    val model: SyncStoreModel
)
