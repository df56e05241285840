/*
 * Opens each scene as a fragment on the main activity's fragment manager, tagged with its
 * Destinations name. Nine of the ten methods go through the open extension, which will not show a
 * second copy while a fragment with the same tag is present. The media view is shown directly
 * instead. Scenes that navigate further, such as share, media view and settings, get this router
 * assigned before they are shown.
 */
package com.solvino.unlim.router

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solvino.unlim.activities.favorites.Favorites
import com.solvino.unlim.activities.main.MainActivity
import com.solvino.unlim.activities.settings.Settings
import com.solvino.unlim.activities.trash.Trash
import com.solvino.unlim.dialogs.share.ShareMediaScene
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.scenes.mediaview.MediaView
import com.solvino.unlim.scenes.settings.preferences.PreferencesSettings
import com.solvino.unlim.scenes.settings.security.SecurityScreen
import com.solvino.unlim.scenes.settings.storage.StorageScene
import com.solvino.unlim.scenes.settings.sync.SyncSettings
import com.solvino.unlim.scenes.settings.theme.Appearance
import java.util.concurrent.CopyOnWriteArrayList

class SceneRouterImpl: SceneRouter {
    /**
     * The manager is resolved lazily on first use, so MainActivity must have set
     * mainFragmentManager before any scene opens. The value read at that point is kept for the
     * router's whole lifetime.
     */
    private val sceneFragmentManager: FragmentManager by lazy { MainActivity.mainFragmentManager }


    override fun openShareDialog(messages: List<Media>, onDismissListener: () -> Unit) {
        ShareMediaScene()
            .apply { routing = this@SceneRouterImpl; this.messages = messages }
            .open(Destinations.ShareMediaScene.name)
    }

    /**
     * This is shown without the tag check that open applies to the other scenes.
     */
    override fun openMediaView(currentMediaId: Long, mediaList: CopyOnWriteArrayList<Media>) {
        MediaView
            .getInstance(currentMediaId, mediaList)
            .apply { this.routing = this@SceneRouterImpl}
            .show(sceneFragmentManager, Destinations.MediaViewScene.name)
    }

    override fun openCloudMenu(onDismissListener: () -> Unit) {
        SyncSettings().open(Destinations.Cloud.name)
    }
    override fun openStorageMenu(onDismissListener: () -> Unit) {
        StorageScene().open(Destinations.Storage.name)
    }
    override fun openPreferencesMenu(onDismissListener: () -> Unit) {
        PreferencesSettings().open(Destinations.Preferences.name)
    }
    override fun openSecurityMenu(onDismissListener: () -> Unit) {
        SecurityScreen().open(Destinations.Security.name)
    }
    override fun openThemesMenu(onDismissListener: () -> Unit) {
        Appearance().open(Destinations.Appearance.name)
    }

    override fun openFavoritesScene(onDismissListener: () -> Unit) {
        Favorites().open(Destinations.Favorites.name)
    }

    override fun openSettingsScene(onDismissListener: () -> Unit) {
        Settings()
            .apply { this.router = this@SceneRouterImpl }
            .open(Destinations.Settings.name)
    }

    override fun openTrashScene(onDismissListener: () -> Unit) {
        Trash().open(Destinations.Trash.name)
    }

    // Open a dialog by tag name
    private fun BottomSheetDialogFragment.open(tag: String) {
        // If a fragment with this tag is already in the manager, the scene counts as open.
        // Returning here leaves the newly built instance unshown.
        if (sceneFragmentManager.findFragmentByTag(tag) != null) { return } // Fragment already open
        // This also checks the instance itself, since adding a fragment that is already added
        // throws.
        if (!this.isAdded && !this.isVisible) {
            this.show(sceneFragmentManager, tag)
        }
    }
}
