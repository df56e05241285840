/*
 * Declares top-level store link strings and exposes them to Java under the MainActivityKt class
 * name.
 */
@file:JvmName("MainActivityKt")

package com.solvino.unlim.scenes.main

val applicationSourceLink: String = "https://play.google.com/store/apps/details?id=com.solvino.unlim"
val telegramOfficialInstallLink: String = "https://play.google.com/store/apps/details?id=org.telegram.messenger"
