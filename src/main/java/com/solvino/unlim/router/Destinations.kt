/*
 * Scene identifiers whose names are used as fragment tags when a scene opens.
 */
package com.solvino.unlim.router

enum class Destinations {
    ShareMediaScene, MediaViewScene, Cloud, Security, Appearance, Storage, Preferences, Favorites, Settings, Trash, Albums,
}
