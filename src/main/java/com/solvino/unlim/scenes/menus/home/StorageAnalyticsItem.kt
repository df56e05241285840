/*
 * Storage stats row: sum counts all content, amount only this type.
 */
package com.solvino.unlim.scenes.menus.home

data class StorageAnalyticsItem(
    val type: StorageAnalyticsItemType,
    val sum: Int,
    val amount: Int,
    val size: Float,
    val sizeReadable: String,
)
