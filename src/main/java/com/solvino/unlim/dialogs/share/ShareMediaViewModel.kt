/*
 * Turns the share dialog's inputs into LiveData outputs: privacy tab titles, the expiration date
 * as epoch seconds and as formatted text, a validation error, a progress flag and the share link.
 * Each getLink emission validates the chosen privacy option. It then either reuses the link cached
 * in a private MediatorLiveData, or asks the media share service for link info and has the share
 * media service build the URL from the media list. Changing any privacy input clears the error and
 * the cached link. Each produced or reused link is copied to the clipboard.
 */
package com.solvino.unlim.dialogs.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.solvino.core.services.bot.BotService
import com.solvino.core.services.mediaShare.MediaShareService
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.ShareLinkResponse
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.dialogs.share.io.ShareMediaViewModelInput
import com.solvino.unlim.dialogs.share.io.ShareMediaViewModelOutput
import com.solvino.unlim.services.DependencyInjector
import com.solvino.unlim.services.UserService
import com.solvino.unlim.services.shareMedia.ShareMediaService
import com.solvino.unlim.utils.TextManipulator

class ShareMediaViewModel(
    private val botService: BotService,
    private val mediaShareService: MediaShareService,
    val shareMediaService: ShareMediaService
): ViewModel(), Transformable<ShareMediaViewModelInput, ShareMediaViewModelOutput> {

    /**
     * Looked up from the injector singleton on first access, which happens inside transform.
     */
    val resources: Resources by lazy { DependencyInjector.getInstance().resources }

    override fun transform(input: ShareMediaViewModelInput): ShareMediaViewModelOutput {
        val errorMessage = MediatorLiveData<String>()
        val progressLiveData = MediatorLiveData<Boolean>()
        // Holds the last generated URL. It is used only as a cache and is not part of the returned
        // output.
        val link = MediatorLiveData<String>()

        // Any change to a privacy input clears the shown error until the next getLink validates
        // again, and drops the saved link so the next getLink requests one with the new settings.
        errorMessage.addSource(input.privacyExpirationDate) { errorMessage.postValue(""); link.value = null }
        // MediatorLiveData forwards its sources only while it is active, so this clearing runs
        // only while the returned error LiveData is observed.
        errorMessage.addSource(input.privacyPassword) { errorMessage.postValue(""); link.value = null }
        errorMessage.addSource(input.privacyState) { errorMessage.postValue(""); link.value = null }

        val result = input.getLink.switchMap { _ ->
            progressLiveData.postValue(true)
            // An empty string means the input is valid. It is posted even when empty, which also
            // clears any earlier error.
            val validation = getLinkError(input)
            errorMessage.postValue(validation)
            if(input.mediaList.value == null){
                progressLiveData.postValue(false)
            }
            val mediaList = input.mediaList.value
            mediaList?.let {
                liveData {
                    if(validation.isNotEmpty()){
                        progressLiveData.postValue(false)
                        emit("")
                        return@liveData
                    }

                    // A link was already generated: copy it again instead of requesting a new one
                    if(link.value != null){
                        val url = link.value!!
                        copyLinkResult(url)
                        progressLiveData.postValue(false)
                        return@liveData
                    }

                    val botId = botService.getBotIdToMediaShare()
                    val privacyState = input.privacyState.value
                    // With no privacy state set, no request is made and nothing is emitted.
                    privacyState?.let {
                        // The expiration date is sent in whole seconds using integer division, so
                        // a time of 90500 ms becomes 90.
                        val linkInfoResponse = mediaShareService.getShareLink(
                            UserService.getInstance().getUserID().toString(),
                            botId,
                            privacyState,
                            input.privacyExpirationDate.value?.time?.div((1000)),
                            input.privacyPassword.value?.toString()
                        )

                        // An error is emitted as an empty string, the same value a failed
                        // validation emits. Other result cases emit nothing.
                        when(linkInfoResponse.resultCase){
                            ShareLinkResponse.ResultCase.LINKINFO -> {
                                val temp = shareMediaService.shareMediaWithBot(mediaList, linkInfoResponse.linkInfo)
                                // The cache is updated with postValue, so the copy below uses temp
                                // directly rather than reading link.value.
                                link.postValue(temp)
                                copyLinkResult(temp)
                                progressLiveData.postValue(false)
                                emit(temp)
                            }
                            ShareLinkResponse.ResultCase.ERROR -> {
                                progressLiveData.postValue(false)
                                emit("")
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        val generateLinkText = resources.getString(R.string.generate_link_button_title)
        val noPrivacyTitle = resources.getString(R.string.share_privacy_public)
        val dateTitle = resources.getString(R.string.share_privacy_timer)
        val passwordTitle = resources.getString(R.string.share_privacy_password)
        // The tab order lines up with the privacy state indices 0, 1 and 2 checked in
        // getLinkError.
        val tabTitles = arrayListOf(noPrivacyTitle, dateTitle, passwordTitle)
        val privacyState = input.privacyState
        // Uses the same millisecond-to-second division as the link request.
        val privacyExpirationDate = input.privacyExpirationDate.map { date -> date.time/1000 }
        val privacyExpirationDateString = input.privacyExpirationDate.map { date ->
            TextManipulator.getFormattedDateFromMilliSec(date.time)

        }
        return ShareMediaViewModelOutput(
            generateLinkText,
            tabTitles,
            privacyState,
            privacyExpirationDate,
            privacyExpirationDateString,
            errorMessage,
            result,
            progressLiveData
        )
    }

    // Privacy states: 0 = public, 1 = with expiration date, 2 = with password
    private fun getLinkError(input: ShareMediaViewModelInput): String{
        // A state of null, or any value other than 1 or 2, counts as valid.
        return when(input.privacyState.value){
            0 -> ""
            1 -> {
                if(input.privacyExpirationDate.value == null){
                    resources.getString(R.string.share_privacy_expiration_date_required)
                } else ""
            }
            2 -> {
                // Only a null password counts as missing, so an empty value passes.
                if(input.privacyPassword.value == null){
                    resources.getString(R.string.share_privacy_password_required)
                } else ""
            }
            else -> ""
        }
    }

    fun copyLinkResult(link: String){
        // Uses the application context, so copying does not depend on an activity being alive.
        val clipboard = Application.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", link)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(Application.context, R.string.link_copied, Toast.LENGTH_SHORT).show()
    }
}
