/*
 * Keeps one shared TDLib client with a single result handler. That handler passes each incoming
 * object to the listeners whose state lists contain its constructor code, then appends the
 * object's class name to a cache log file. Listeners are matched against that code. call suspends
 * until the client answers one query. createNewClient replaces the shared client but keeps the
 * same handler, so registered listeners keep receiving objects.
 */
package com.solvino.unlim.core

import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

/**
 * Copy-on-write, so the handler can iterate while other threads add or remove listeners.
 */
private val stateListeners = java.util.concurrent.CopyOnWriteArrayList<StateListener>()

/**
 * Created on the first log write, so Core.context must already be set by then.
 */
val logs: File by lazy {
    val file = File("${Core.context.cacheDir.path}/loginLogs.txt")
    if (!file.exists()) file.createNewFile()
    file
}

private val resultHandler = Client.ResultHandler { obj ->
    val filteredListeners = stateListeners.filter { it.states.contains(obj.constructor) }.map { it.activity }
    // A handler registered twice is in the list twice and receives the object twice.
    for (i in filteredListeners) i.onResult(obj)
    writeLog(obj.javaClass.simpleName + "\n")
}

private val debugger = Client.ResultHandler { }

/**
 * Log verbosity 0 is sent with a no-op handler, so the reply is dropped.
 */
var globalClient = Client.create(resultHandler, null, null).also {
    it.send(TdApi.SetLogVerbosityLevel(0),debugger)

}

@JvmName("currentGlobalClient")
fun getGlobalClient(): Client = globalClient

/**
 * A null handler or null state list is ignored without error.
 */
fun addGlobalUpdateListener(activity: Client.ResultHandler?, states: List<Int>?) {
    if (activity != null && states != null) stateListeners.add(StateListener(activity, states))
}

/**
 * Resumes with whatever object the client returns, including TdApi.Error, so callers must check
 * the type.
 */
suspend fun call(query: TdApi.Function<*>) = suspendCancellableCoroutine<TdApi.Object> {
    CoroutineScope(Dispatchers.IO).launch {
        globalClient.send(query){ obj -> it.resume(obj) }
    }
}

@JvmName("callFunction")
suspend fun TdApi.Function<*>.call(): TdApi.Object = call(this)

fun createNewClient(): Client {
    val client = Client.create(resultHandler, null, null)
    client.send(TdApi.SetLogVerbosityLevel(0), debugger)
    globalClient = client
    return client
}

/**
 * Removes every registration whose handler equals this one.
 */
fun removeGlobalUpdateListener(activity: Client.ResultHandler) {
    stateListeners.removeIf { it.activity == activity }
}

private fun writeLog(text: String) {
    // Write failures are caught and dropped, so logging cannot interrupt dispatch.
    try {


    logs.appendText(text)
    } catch (e: Exception) {

    }
}
