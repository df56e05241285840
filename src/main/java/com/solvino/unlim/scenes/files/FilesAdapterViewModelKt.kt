/*
 * Declares a top-level getFileName, seen from Java as FilesAdapterViewModelKt.
 */
@file:JvmName("FilesAdapterViewModelKt")

package com.solvino.unlim.scenes.files

import org.drinkless.tdlib.TdApi

fun getFileName(doc: TdApi.MessageDocument): String {


    return ""
}
