/*
 * Enumerates the three named states a navigation bar can take.
 */
package com.solvino.unlim.uikit.theme

enum class NavigationBarState {
    Main,
    GalleryViewer,
    Default
}
