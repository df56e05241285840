package com.solvino.unlim.services.shareMedia

import com.solvino.unlim.SharedLinkInfo
import com.solvino.unlim.repository.models.Media

/**
 * Shares media through a link the share bot serves.
 */
interface ShareMediaService {

    /**
     * Hands the media to the bot of the link and returns the link; empty when the bot's chat
     * can't be set up.
     */
    suspend fun shareMediaWithBot(medias: List<Media>, shareLink: SharedLinkInfo): String
}
