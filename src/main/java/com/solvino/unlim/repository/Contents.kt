/*
 * Wraps a TdApi message with a time value computed once from it.
 */
package com.solvino.unlim.repository

import org.drinkless.tdlib.TdApi

class Contents(val message: TdApi.Message) {
    val content = message
    var time = MessageUtils.getContentTime(message)
}
