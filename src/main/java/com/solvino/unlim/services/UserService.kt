package com.solvino.unlim.services

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.solvino.unlim.Application
import com.solvino.unlim.services.currentChatId as selectedChatId
import javax.inject.Inject

class UserService @Inject constructor() {

    companion object {
        var inst : UserService? = null
        fun getInstance() : UserService {
            if (inst == null) {
                inst = UserService()
            }
            return inst!!
        }
    }

    /**
     * The store is opened when the instance is built, so the Application context must already
     * exist.
     */
    var userCreds = Application.context.getSharedPreferences("UserDataCredentials", MODE_PRIVATE)
    var myUserId = 0L

    fun saveUser(userID: Long) {
        val editor: SharedPreferences.Editor = userCreds.edit()
        editor.putLong("UserID", userID)
        editor.apply()
        myUserId = userID
    }

    fun deleteUser() {
        val editor: SharedPreferences.Editor = userCreds.edit()
        editor.clear().apply()
        myUserId = 0L
        selectedChatId = 0L
    }

    /**
     * Values below 1 count as not loaded. saveUser and deleteUser keep the cached id in step
     * with the store; deleteUser also drops the chosen chat.
     */
    fun getUserID(): Long {
        if (myUserId < 1) {
            myUserId = userCreds.getLong("UserID", 0)
        }
        return myUserId
    }

    /**
     * Falls back to the user's own id whenever no positive chat id is set.
     */
    fun getCurrentChatId(): Long {
        if (selectedChatId < 1) {
            selectedChatId = getUserID()
            return selectedChatId
        }
        return selectedChatId
    }

    // Callers read both forms, as they would of a Java getter.
    val userID: Long @JvmName("userID") get() = getUserID()
    val currentChatId: Long @JvmName("currentChatId") get() = getCurrentChatId()
}
