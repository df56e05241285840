/*
 * Implements ServiceFactory by constructing a new concrete service on every call and keeping no
 * state, so two calls never return the same object. MyProvider holds one instance of this class as
 * a singleton but leaves each returned service unscoped. As a result, every injection point gets
 * its own copy.
 */
package com.solvino.unlim.dependencycontainer

import com.solvino.core.services.bot.BotService
import com.solvino.core.services.bot.BotServiceImpl
import com.solvino.core.services.mediaShare.MediaShareService
import com.solvino.core.services.mediaShare.MediaShareServiceImpl
import com.solvino.unlim.services.permission.PermissionManagerImpl
import com.solvino.unlim.services.permission.PermissionManagerService
import com.solvino.unlim.services.shareMedia.ShareMediaService
import com.solvino.unlim.services.shareMedia.ShareMediaServiceImpl
import com.solvino.unlim.utils.files.FileService
import com.solvino.unlim.utils.files.FileServiceImpl

class ServiceFactoryImpl: ServiceFactory {
    override fun getBotService(): BotService {
        return BotServiceImpl()
    }

    override fun getMediaShareService(): MediaShareService {
        return MediaShareServiceImpl()
    }

    override fun getShareMediaService(): ShareMediaService {
        return ShareMediaServiceImpl()
    }

    /**
     * StorageViewModel and FileSyncer each receive a separate FileServiceImpl built here.
     */
    override fun getFileService(): FileService {
        return FileServiceImpl()
    }

    override fun getPermissionManagerService(): PermissionManagerService {
        return PermissionManagerImpl()
    }
}
