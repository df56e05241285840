/*
 * Two modes of the search scene: results or suggestions.
 */
package com.solvino.unlim.scenes.menus.search.io

enum class SearchSceneState {
    Result,
    Suggestions
}
