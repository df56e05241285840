/*
 * Image-labeling progress: total count, finished count and completion flag.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer

data class SearchOptimizationProgress(val amount: Int, val finishedAmount: Int, val isFinished: Boolean)
