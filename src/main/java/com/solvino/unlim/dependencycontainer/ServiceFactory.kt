/*
 * Declares the accessors MyProvider calls to obtain bot, media-share, share-media, file and
 * permission services. ServiceFactoryImpl supplies the concrete types.
 */
package com.solvino.unlim.dependencycontainer

import com.solvino.core.services.bot.BotService
import com.solvino.core.services.mediaShare.MediaShareService
import com.solvino.unlim.services.permission.PermissionManagerService
import com.solvino.unlim.services.shareMedia.ShareMediaService
import com.solvino.unlim.utils.files.FileService

interface ServiceFactory {
    fun getBotService(): BotService
    fun getMediaShareService(): MediaShareService
    fun getShareMediaService(): ShareMediaService
    fun getFileService(): FileService
    fun getPermissionManagerService(): PermissionManagerService
}
