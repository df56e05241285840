/*
 * Immutable load-progress snapshot; the percentage is stored alongside the counts, not computed
 * from them.
 */
package com.solvino.unlim.core.repository.main

data class RepositoryLoading(
    val maxCount: Int,
    val loadedCount: Int,
    val percentage: Float
)
