/*
 * Wraps TrashViewModel's loading flag: true while reloading, false once trash data arrives.
 */
package com.solvino.unlim.activities.trash.io

import androidx.lifecycle.LiveData

data class TrashViewModelOutput(val isLoading: LiveData<Boolean>)
