package com.solvino.unlim.scenes.dialogs.cacheDialog

import android.app.Activity

/**
 * Wraps the Activity passed as dialog input; data-class equality and hashCode follow that
 * Activity.
 */
data class CacheDialogInput(
  val activity: Activity
)
