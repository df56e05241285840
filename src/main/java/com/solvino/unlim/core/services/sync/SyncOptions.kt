/*
 * Toggles passed to setOptions, each stored as its own boolean preference.
 */
package com.solvino.unlim.core.services.sync

enum class SyncOptions {
    ImageLabeling,
    FaceRecognition,
    AutoAlbum
}
