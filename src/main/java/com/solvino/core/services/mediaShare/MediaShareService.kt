/*
 * Suspend contract that requests a share link, with an optional expiry time and password.
 */
package com.solvino.core.services.mediaShare

import com.solvino.unlim.ShareLinkResponse

interface MediaShareService {
    suspend fun getShareLink(
        userId: String,
        botId: String,
        privacyType: Int,
        expirationDateInSeconds: Long?,
        password: String?
    ): ShareLinkResponse
}
