/*
 * Builds the main Compose UI. MainSceneLayout picks a screen from the activity output's app state
 * (blocked, update or home), asks once for storage and notification permissions, and shows a
 * send-files dialog whenever output.sendFiles holds a value. MainScene hosts a Scaffold with a
 * bottom bar and three routes. It creates the gallery and files view models, remembers their
 * inputs and transformed outputs, and passes them into the route contents. SendFilesScene lists
 * the pending gallery and file items and reports Upload or Cancel back through output.upload.
 */
package com.solvino.unlim.scenes.main

import android.Manifest
import android.app.Activity
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.solvino.unlim.R
import com.solvino.unlim.scenes.dialogs.popup.RequestExternalStorage
import com.solvino.unlim.scenes.dialogs.popup.isExternalStorageManager
import com.solvino.unlim.scenes.dialogs.updateRequired.UpdateRequired
import com.solvino.unlim.scenes.menus.gallery.GallerySceneViewModel
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneInput
import com.solvino.unlim.scenes.menus.home.HomeSceneInput
import com.solvino.unlim.scenes.menus.home.HomeSceneViewModel
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.small
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.diaolog.MyDialog
import com.solvino.unlim.uikit.view.navigation.BottomNavigationScreens
import com.solvino.unlim.uikit.view.navigation.BottomNavigationView
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.utils.declineTo

@Composable
fun MainScene(activity: Activity) {

    // One controller is shared by the bottom bar and the NavHost, so tapping a bar item moves the
    // same back stack the host renders.
    val navController = rememberNavController()

    // Remembered so the bottom bar gets the same list instance on every recomposition instead of a
    // fresh one.
    val bottomNavigationRoutes = remember {
        mutableListOf(
            BottomNavigationScreens.Gallery,
            BottomNavigationScreens.Files,
            BottomNavigationScreens.Menu
        )
    }

    Scaffold(
        bottomBar = {
            BottomNavigationView(
                navController = navController,
                items = bottomNavigationRoutes
            )
        },
        modifier = Modifier
            .fillMaxSize()
    ) { padding ->
        val galleryViewModel =
            hiltViewModel<GallerySceneViewModel>(key = "GalleriesVM")
        // The input is remembered so the transform below always receives the same instance. An
        // explicit hiltViewModel key keeps the gallery and files view models apart.
        val galleriesInput = remember { GallerySceneInput(activity) }
        // Because of remember, transform runs only when this block first composes. The output
        // lives outside the NavHost, so switching tabs and coming back reuses it rather than
        // transforming again.
        val galleryOutput =
            remember { galleryViewModel.transform(galleriesInput) }

        val filesViewModel =
            hiltViewModel<HomeSceneViewModel>(key = "FilesVM")
        val fileInput = remember { HomeSceneInput(activity) }
        // The files view model's output feeds the Menu route. The Files route takes no arguments.
        val fileOutput =
            remember { filesViewModel.transform(fileInput) }

        // The Scaffold padding is applied here so route content is not drawn under the bottom bar.
        NavHost(
            navController = navController,
            startDestination = BottomNavigationScreens.Gallery.route,
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            composable(BottomNavigationScreens.Gallery.route) {
                GallerySceneContent(
                    galleriesInput = galleriesInput,
                    galleryOutput = galleryOutput
                )
            }
            composable(BottomNavigationScreens.Files.route) {
                FilesSceneContent()
            }
            composable(BottomNavigationScreens.Menu.route) {
                MenuSceneContent(fileInput = fileInput, fileOutput = fileOutput)
            }
        }
    }
}

@Composable
fun MainSceneLayout(activity: Activity, output: MainActivityOutput) {

    val context = LocalContext.current

    // The result callback is empty, so nothing here reacts to granted or denied permissions.
    val permissionsRequestLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { _ ->

    }

    // This is checked on every recomposition, and the prompt is drawn in addition to whichever
    // state screen follows.
    if (!isExternalStorageManager()) {
        RequestExternalStorage()
    }

    // Each AppState value maps to exactly one screen. In the UPDATE case a BackHandler routes
    // system back to output.dismissUpdate instead of the default back handling.
    when (output.state.value) {
        AppState.BLOCKED -> TestVersionBlocked()
        AppState.UPDATE -> {
            BackHandler(onBack = output.dismissUpdate)
            UpdateRequired()
        }
        AppState.HOME -> MainScene(activity = activity)
    }

    // Ask once for storage and notification permissions if any is missing
    LaunchedEffect(key1 = Unit, block = {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == -1 || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == -1
        ) {
            // A checkSelfPermission result of -1 is PackageManager.PERMISSION_DENIED. From Android
            // 13 (Tiramisu) the request adds the notification permission to the storage-manager
            // permission. Older versions ask only for read access.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsRequestLauncher.launch(
                    arrayOf(
                        Manifest.permission.POST_NOTIFICATIONS,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )
                )
            } else {
                // Any exception thrown by launch is caught and shown as a long toast that points
                // the user to settings.
                try {
                    permissionsRequestLauncher.launch(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    )
                } catch (_: Exception) {
                    Toast.makeText(
                        context,
                        "Couldn't get external storage permission. Go to settings and give permission to read external storage",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    })

    // The dialog is shown while sendFiles is non-null. Dismissing is a no-op, so outside taps and
    // back do not close it, and it stays until sendFiles changes.
    output.sendFiles.value?.let { item ->
        MyDialog(
            content = {
                SendFilesScene(
                    files = item,
                    output = output
                )
            },
            onDismiss = {}
        )
    }


}

@Composable
private fun SendFilesScene(files: SendFiles, output: MainActivityOutput) {

    // The first padding gives an outer margin. The clip and background then form the rounded
    // surface card, and the second padding spaces the content inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(large)
            .clip(RoundedCornerShape(large))
            .background(MaterialTheme.colorScheme.surface)
            .padding(large)
    ) {
        // Each section renders only when its list is non-empty. If both lists are empty, only the
        // spacer and buttons appear.
        if (files.toGallery.isNotEmpty()) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyTextView(
                    configurations = MyTextViewConfigurations(
                        text = stringResource(id = R.string.main_scene_send_files_gallery),
                        style = MaterialTheme.typography.titleMedium
                    )
                )
                // The count comes first, followed by the items_declined text that declineTo shapes
                // for that count. For example, 3 gallery items give "3 " plus declineTo(3) of that
                // string.
                MyTextView(
                    configurations = MyTextViewConfigurations(
                        text = "${files.toGallery.size} ${stringResource(id = R.string.items_declined).declineTo(files.toGallery.size)}",
                        style = MaterialTheme.typography.bodyMedium
                    )
                )
            }

            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(small),
                contentPadding = PaddingValues(small)
            ) {
                // Each gallery entry is drawn by SendGalleryItem in a horizontally scrolling row.
                items(files.toGallery) { item ->
                    SendGalleryItem(item)
                }
            }
        }

        if (files.toFiles.isNotEmpty()) {

            // This spacer belongs to the files section. When the gallery section is absent, the
            // files section still starts with this gap.
            Spacer(modifier = Modifier.size(large))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyTextView(
                    configurations = MyTextViewConfigurations(
                        text = stringResource(id = R.string.main_scene_send_files_files),
                        style = MaterialTheme.typography.titleMedium
                    )
                )
                MyTextView(
                    configurations = MyTextViewConfigurations(
                        text = "${files.toFiles.size} ${stringResource(id = R.string.items_declined).declineTo(files.toFiles.size)}",
                        style = MaterialTheme.typography.bodyMedium
                    )
                )
            }

            // Unlike the gallery row, this row has no item spacing or content padding.
            LazyRow {
                items(files.toFiles) { item ->
                    SendFileItem(item)
                }
            }
        }

        // There is a fixed 40 dp gap between the lists and the actions.
        Spacer(modifier = Modifier.size(40.dp))

        // The row holds a single weighted button, so Upload stretches to the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(medium),
            verticalAlignment = Alignment.Top
        ) {
            MyButton(
                modifier = Modifier.weight(1f),
                configurations = MyButtonConfigurations(
                    text = stringResource(id = R.string.main_scene_send_files_upload),
                    type = MyButtonType.Filled,
                    onClick = {
                        output.upload(SendFilesAction.Upload)
                    }
                )
            )
        }

        // Cancel sits outside the row, below Upload, as a text-style button sending
        // SendFilesAction.Cancel.
        MyButton(
            configurations = MyButtonConfigurations(
                text = stringResource(id = R.string.main_scene_send_files_cancel),
                type = MyButtonType.Text,
                onClick = {
                    output.upload(SendFilesAction.Cancel)
                }
            )
        )
    }
}

@Composable
fun TestVersionBlocked() {

    // The URI handler is read here and passed down, so the content can open links through it.
    val urlHandler = LocalUriHandler.current

    // This screen applies UnlimCloudTheme itself and hands the Scaffold padding to the content.
    UnlimCloudTheme {
        Scaffold(modifier = Modifier.fillMaxSize()) {
            TestVersionBlockedContent(it, urlHandler)
        }
    }
}
