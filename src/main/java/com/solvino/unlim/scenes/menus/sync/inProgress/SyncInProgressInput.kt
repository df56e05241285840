/*
 * Carries the id of the message whose upload gets shown.
 */
package com.solvino.unlim.scenes.menus.sync.inProgress

data class SyncInProgressInput(
    val messageId: Long
)
