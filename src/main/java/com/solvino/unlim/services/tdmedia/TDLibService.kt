/*
 * Declares suspend operations that turn TDLib files and messages into local paths, minithumbnail
 * bytes, fetched messages and content files.
 */
package com.solvino.unlim.services.tdmedia

import org.drinkless.tdlib.TdApi

interface TDLibService {

    suspend fun loadImage(image: TdApi.File): String
    suspend fun getMediaMiniThumbnail(message: TdApi.Message): ByteArray
    suspend fun getMediaPath(message: TdApi.Message): String
    suspend fun getMessage(chatId: Long, messageId: Long): TdApi.Message
    suspend fun getContentFile(chatId: Long, messageId: Long): TdApi.File
}
