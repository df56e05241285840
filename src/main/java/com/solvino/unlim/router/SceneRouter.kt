/*
 * Joins the routing interfaces of media view, share dialog, gallery, settings and bottom menu into
 * one type, so a single router can serve them all.
 */
package com.solvino.unlim.router

import com.solvino.unlim.activities.settings.SettingsRouter
import com.solvino.unlim.dialogs.share.ShareMediaSceneRouting
import com.solvino.unlim.scenes.bottommenu.BottomMenuRouter
import com.solvino.unlim.scenes.gallery.GalleryRouting
import com.solvino.unlim.scenes.mediaview.MediaViewRouting

interface SceneRouter: MediaViewRouting, ShareMediaSceneRouting, GalleryRouting, SettingsRouter, BottomMenuRouter {}
