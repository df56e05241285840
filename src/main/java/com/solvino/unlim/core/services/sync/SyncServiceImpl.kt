package com.solvino.unlim.core.services.sync

/**
 * Preference file names and keys used to persist queue, pause, folder and option state.
 */
private const val syncQueuePrefName = "SyncQueue"
private const val syncInProgressKey = "syncInProgressKey"
private const val syncedPrefName = "Synced"
private const val isPausedKey = "Paused"
private const val syncOptionsPrefName = "SyncOptions"
private const val folderSyncKey = "FoldersToSync"
private const val autoAlbumKey = "AutoAlbumCreation"
private const val imageLabelingKey = "ImageLabeling"
private const val faceRecognitionKey = "FaceRecognition"
