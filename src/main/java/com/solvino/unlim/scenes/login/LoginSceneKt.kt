/*
 * Type-safe Intent extra readers: on API 33 and above they call the getters that take a class, and
 * on older versions they fall back to the deprecated untyped getters.
 */
@file:JvmName("LoginSceneKt")

package com.solvino.unlim.scenes.login

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * Below API 33, an extra of another type gives null through the as? cast.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}
inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableArrayListExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
}
