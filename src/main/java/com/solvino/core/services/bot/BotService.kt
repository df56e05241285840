/*
 * Suspend contract that returns a bot id as a string.
 */
package com.solvino.core.services.bot

interface BotService {
    suspend fun getBotIdToMediaShare(): String
}
