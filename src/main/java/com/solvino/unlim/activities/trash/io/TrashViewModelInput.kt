/*
 * Carries the trash screen's refresh signal; each emission requests a media reload.
 */
package com.solvino.unlim.activities.trash.io

import androidx.lifecycle.LiveData

data class TrashViewModelInput(val update: LiveData<Unit>)
