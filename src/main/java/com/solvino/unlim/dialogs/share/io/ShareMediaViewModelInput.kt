/*
 * Bundles the observable inputs of a media-sharing screen: the media list, link requests, privacy
 * choices and a copy-link signal.
 */
package com.solvino.unlim.dialogs.share.io

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvino.unlim.repository.models.Media
import java.util.Date

/**
 * Only copyLink is mutable, so holders of this object can post to it.
 */
data class ShareMediaViewModelInput(
        val mediaList: LiveData<List<Media>>,
        val getLink: LiveData<Unit>,
        val privacyState: LiveData<Int>,
        val privacyExpirationDate: LiveData<Date>,
        val privacyPassword: LiveData<Editable>,
        val copyLink: MutableLiveData<Unit>)
