/*
 * Row kinds; Total is stored first and its size divides the others.
 */
package com.solvino.unlim.scenes.menus.home

enum class StorageAnalyticsItemType {
    Total,
    Images,
    Videos,
    Files,
}
