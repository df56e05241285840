/*
 * States a download entry can hold in the download store.
 */
package com.solvino.unlim.core.services.downloadCenter

enum class DownloadState {
    IN_QUEUE,
    DOWNLOADING,
    PAUSED,
    DOWNLOADED,
    SAVED_TO_DEVICE
}
