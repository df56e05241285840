/*
 * Actions available on a loading item; saving is the only one.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

enum class LoadingAction {
  SAVE,
}
