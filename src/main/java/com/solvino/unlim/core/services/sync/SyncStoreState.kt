/*
 * Names the states a sync entry can be in.
 */
package com.solvino.unlim.core.services.sync

enum class SyncStoreState {
    IN_QUEUE, PRE_PROCESSING, SYNCING, SYNCED, CANCELED
}
