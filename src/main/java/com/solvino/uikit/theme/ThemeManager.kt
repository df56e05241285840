package com.solvino.uikit.theme

import android.content.Context
import android.content.res.Configuration
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Knows the current theme (the system's night mode) and tells the registered views and screens
 * when it is set again, e.g. after the custom colours or the theme settings changed.
 */
object ThemeManager {

    interface ThemeChangedListener {
        fun onThemeChanged(themes: Themes)
    }

    /**
     * Insertion-ordered set: each listener is told once, in the order it was first added.
     */
    private val listeners = LinkedHashSet<ThemeChangedListener>()

    /**
     * Light until addListener or updateTheme first reads a context.
     */
    var theme: Themes = Themes.Light
        private set

    /**
     * Registers the listener (once, however often it is added) and paints it with the theme of
     * the given context at once.
     */
    fun addListener(listener: ThemeChangedListener, context: Context) {
        listeners.add(listener)
        // Updates the shared theme from this context, but only the new listener is told of it.
        theme = themeOf(context)
        listener.onThemeChanged(theme)
    }

    fun removeListener(listener: ThemeChangedListener) {
        listeners.remove(listener)
    }

    /**
     * Reads the theme from the context again and tells every listener; a listener may add or
     * remove listeners while it is told.
     */
    fun updateTheme(context: Context) {
        theme = themeOf(context)
        // Iterates a copy, so listeners added or removed during the loop count from the next
        // update.
        for (listener in listeners.toList()) {
            listener.onThemeChanged(theme)
        }
    }

    /**
     * FULLSCREEN hides the window's status and navigation bars, DEFAULT shows them again.
     */
    fun screenMode(mode: ScreenMode, window: Window?) {
        // A null window leaves everything as it is.
        window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        when (mode) {
            ScreenMode.FULLSCREEN -> controller.hide(WindowInsetsCompat.Type.systemBars())
            ScreenMode.DEFAULT -> controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    private fun themeOf(context: Context): Themes {
        // Only the night bits count; UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give Light.
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return if (nightMode == Configuration.UI_MODE_NIGHT_YES) Themes.Dark else Themes.Light
    }
}
