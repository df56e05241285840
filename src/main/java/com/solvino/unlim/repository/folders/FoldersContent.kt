/*
 * Wraps a content item. time holds the message time for a TdApi.Message and stays 0 otherwise.
 */
package com.solvino.unlim.repository.folders

import com.solvino.unlim.repository.MessageUtils

import org.drinkless.tdlib.TdApi

class FoldersContent (val ct : Any) {
     val content: Any = ct
     var time = 0L
     init {
         if (ct is TdApi.Message){
             time = MessageUtils.getContentTime(ct)
         }
     }
 }
