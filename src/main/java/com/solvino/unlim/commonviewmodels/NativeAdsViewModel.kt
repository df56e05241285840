/*
 * View model that fetches a native ad from AdsRepository on a background coroutine and publishes
 * it through loadedAd. The loadNativeAd binding adapter calls loadAd, and bindNativeAd renders the
 * observed ad.
 */
package com.solvino.unlim.commonviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.ads.nativead.NativeAd
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.repository.ads.AdsRepository
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.services.DependencyInjector
import com.solvino.unlim.utils.abstracts.UniqueViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NativeAdsViewModel : UniqueViewModel() {

    /**
     * Every instance reports this same fixed id.
     */
    override val id: Long
        get() = 19981

    override val mediaItem: Media?
        get() = null

    private val _loadedAd = MutableLiveData<NativeAd>()
    val loadedAd: LiveData<NativeAd> = _loadedAd

    val resources: Resources = DependencyInjector.getInstance().resources

    fun loadAd() {
        // postValue is needed here because the coroutine runs on an IO thread, not the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            // A null ad posts nothing, so observers keep any earlier ad or stay empty.
            AdsRepository.getInstance().getNativeAd()?.let {
                _loadedAd.postValue(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
