/*
 * Marks which direction a LoadingProgress describes, with exactly two values.
 */
package com.solvino.unlim.scenes.menus.files.item

enum class LoadingProgressState {
    DOWNLOADING, UPLOADING
}
