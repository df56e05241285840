/*
 * Bundles what a media-sharing screen shows: fixed texts plus observable privacy, expiration,
 * error, link and loading state.
 */
package com.solvino.unlim.dialogs.share.io

import androidx.lifecycle.LiveData

/**
 * Only the two plain fields stay fixed after construction.
 */
data class ShareMediaViewModelOutput(
        val generateLinkButtonText: String,
        val privacyStateList: List<String>,
        val privacyState: LiveData<Int>,
        val privacyExpiration: LiveData<Long>,
        val expirationDateTime: LiveData<String>,
        val errorText: LiveData<String>,
        val link: LiveData<String>,
        val isLoading: LiveData<Boolean>)
