/*
 * Draws the home screen: a header with the app name and a light/dark toggle, then stacked cards of
 * menu buttons that open other scenes through Router. HomeScene holds the only local state, the
 * chosen color scheme, and passes the scheme being animated into Menu so every card is colored
 * from the same palette during a switch. Menu reads values held by HomeSceneOutput to decide which
 * cards and buttons appear, while HomeSceneInput is used only to request a reload once on entry.
 * The theme toggle both hands the choice to setCustomTheme and swaps the local palette, which
 * drives the screen-wide fade.
 */
package com.solvino.unlim.scenes.menus.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Computer
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.rounded.AttachMoney
import androidx.compose.material.icons.rounded.Bolt
import androidx.compose.material.icons.rounded.DarkMode
import androidx.compose.material.icons.rounded.DonutLarge
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.LightMode
import androidx.compose.material.icons.rounded.PowerSettingsNew
import androidx.compose.material.icons.rounded.Science
import androidx.compose.material.icons.rounded.Sync
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.router.Router
import com.solvino.unlim.uikit.theme.darkColorPalette
import com.solvino.unlim.uikit.theme.donateIconTint
import com.solvino.unlim.uikit.theme.isDarkEnabled
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.last
import com.solvino.unlim.uikit.theme.lightColorPalette
import com.solvino.unlim.uikit.theme.medium
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.theme.setCustomTheme
import com.solvino.unlim.uikit.theme.smallest
import com.solvino.unlim.uikit.view.menu.MenuButtonConfigurations
import com.solvino.unlim.uikit.view.menu.MenuButton
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.text.MyTextView

/**
 * Lays out the header and Menu inside an AnimatedContent keyed on the palette, and sends a single
 * reload request after the first composition.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun HomeScene(
    input: HomeSceneInput,
    output: HomeSceneOutput,
) {
    val context = LocalContext.current
    // Seeded from isDarkEnabled only at first composition; afterwards only the toggle below
    // reassigns it, so a change to isDarkEnabled made elsewhere does not swap the palette here.
    var theme by remember {
        mutableStateOf(
            if (isDarkEnabled.value) {
                darkColorPalette
            } else {
                lightColorPalette
            }
        )
    }

    // Keyed on the palette object, so each toggle replaces the whole screen content. Over 100 ms
    // the incoming content fades in from alpha 0 while the outgoing one only drops from 1 to 0.9,
    // so the old screen stays almost opaque beneath the new one. Children read currentTheme rather
    // than theme, so the leaving content keeps its old colors while it fades.
    AnimatedContent(targetState = theme,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = {
            fadeIn(animationSpec = tween(100), initialAlpha = 0f) with
                    fadeOut(animationSpec = tween(100), targetAlpha = 0.9f)
        }) { currentTheme ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(currentTheme.background)
                .verticalScroll(
                    rememberScrollState()
                )
        ) {
            // Header row, with the title on the left and the toggle pushed to the right edge by
            // SpaceBetween.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(large),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyTextView(
                    MyTextViewConfigurations(
                        text = stringResource(id = R.string.app_name),
                        style = MaterialTheme.typography.titleLarge,
                        color = currentTheme.onBackground,
                        fontWeight = FontWeight.W500
                    )
                )

                // Follows the shared isDarkEnabled flag rather than the local palette. The icon
                // names the mode a tap switches to, LightMode while dark is on. clip comes before
                // clickable, so the tap ripple is round.
                Crossfade(
                    targetState = isDarkEnabled.value,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            // The flag is read once before setCustomTheme, so the setting passed
                            // on and the new local palette both derive from the same prior value.
                            // For example, with dark on, darkEnabled is true, setCustomTheme gets
                            // false and theme becomes lightColorPalette.
                            val darkEnabled = isDarkEnabled.value
                            context.setCustomTheme(!darkEnabled)
                            theme = if (darkEnabled) lightColorPalette else darkColorPalette
                        }) { darkEnabled ->
                    Row(
                        modifier = Modifier
                            .background(currentTheme.primary)
                            .padding(medium)
                    ) {
                        Icon(
                            imageVector = if (darkEnabled) {
                                Icons.Rounded.LightMode
                            } else {
                                Icons.Rounded.DarkMode
                            },
                            tint = currentTheme.primary.last(),
                            contentDescription = null
                        )
                    }
                }
            }

            // Menu gets the palette being animated, not theme, so its cards fade together with the
            // header.
            Menu(input, output, currentTheme)
        }
    }

    // Keyed on Unit, so the effect runs once when HomeScene enters composition. It sits outside
    // AnimatedContent, so theme switches do not fire it again. emit runs in the effect's coroutine
    // and may suspend.
    LaunchedEffect(key1 = Unit) {
        input.reload.emit(Unit)
    }
}

/**
 * Stacks the cards in a fixed order: issues (only when there are any), main tools, donation (only
 * when allowed), then web link, about and logout. Each card uses the same outer padding, rounded
 * clipping, surface color and inner spacing. Which parts appear is decided from values read from
 * output during composition.
 */
@Composable
private fun Menu(
    input: HomeSceneInput,
    output: HomeSceneOutput,
    currentTheme: ColorScheme
) {

    /**
     * App issue options
     * @see Issues
     */
    AnimatedVisibility(visible = output.issues.value.isNotEmpty()) {
        // Error-colored card with one button per entry in issues, in list order.
        Column(
            modifier = Modifier
                .padding(large)
                .fillMaxWidth()
                .clip(RoundedCornerShape(large))
                .background(currentTheme.errorContainer)
                .padding(medium),
            verticalArrangement = Arrangement.spacedBy(smallest),
            horizontalAlignment = Alignment.Start
        ) {
            // Captured here for the click handler, because LocalContext can only be read during
            // composition and not inside the lambda.
            val context = LocalContext.current
            // Every Issues value must be covered in each when below. The title and subtitle ones
            // are expressions and must be exhaustive, so a new Issues value will not compile until
            // it gets branches there.
            output.issues.value.forEach { issueType ->
                MenuButton(
                    configurations = MenuButtonConfigurations(
                        title = when (issueType) {
                            Issues.BatteryOptimization -> stringResource(R.string.issues_battery_optimization_title)
                        },
                        titleColor = currentTheme.onErrorContainer,
                        subtitle = when (issueType) {
                            Issues.BatteryOptimization -> stringResource(R.string.issues_battery_optimization_subtitle)
                        },
                        subtitleColor = currentTheme.onErrorContainer.secondary(),
                        icon = Icons.Rounded.Bolt,
                        iconBackgroundColor = currentTheme.error,
                        iconTint = currentTheme.error.last()
                    ),
                    onclick = {
                        when (issueType) {
                            Issues.BatteryOptimization -> {
                                // Opens the system app-details settings page. The package: URI
                                // names which app's page to show and is written out here rather
                                // than read from context. NEW_TASK lets startActivity work even
                                // when the context is not an Activity. The intent is fully
                                // configured before startActivity runs inside apply.
                                Intent().apply {
                                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    data = Uri.parse("package:com.solvino.unlim")
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(this)
                                }
                            }
                        }
                    },
                    onLongClick = {}
                )
            }
        }
    }

    // Main card: sync, cache, search optimizer and download manager, each opening its scene
    // through Router.
    Column(
        modifier = Modifier
            .padding(large)
            .fillMaxWidth()
            .clip(RoundedCornerShape(large))
            .background(currentTheme.surface)
            .padding(medium),
        verticalArrangement = Arrangement.spacedBy(smallest),
        horizontalAlignment = Alignment.Start
    ) {
        MenuButton(
            configurations = MenuButtonConfigurations(
                title = stringResource(R.string.home_scene_menu_sync_title),
                titleColor = currentTheme.onBackground,
                subtitle = stringResource(R.string.home_scene_menu_sync_subtitle),
                subtitleColor = currentTheme.onBackground.secondary(),
                icon = Icons.Rounded.Sync,
                iconBackgroundColor = currentTheme.primary,
                iconTint = currentTheme.primary.last()
            ),
            onclick = {
                Router.openSyncSettings {}
            },
            onLongClick = {}
        )

        MenuButton(
            configurations = MenuButtonConfigurations(
                title = stringResource(R.string.home_scene_menu_cache_title),
                titleColor = currentTheme.onBackground,
                subtitle = stringResource(R.string.home_scene_menu_cache_subtitle),
                subtitleColor = currentTheme.onBackground.secondary(),
                icon = Icons.Rounded.DonutLarge,
                iconBackgroundColor = currentTheme.primary,
                iconTint = currentTheme.primary.last()
            ),
            onclick = {
                Router.openCacheScene {}
            },
            onLongClick = {}
        )

        MenuButton(
            configurations = MenuButtonConfigurations(
                title = stringResource(R.string.home_scene_menu_search_opt_title),
                titleColor = currentTheme.onBackground,
                subtitle = stringResource(R.string.home_scene_menu_search_opt_subtitle),
                subtitleColor = currentTheme.onBackground.secondary(),
                icon = Icons.Rounded.Science,
                iconBackgroundColor = currentTheme.primary,
                iconTint = currentTheme.primary.last()
            ),
            onclick = {
                Router.openSearchOptimizer {}
            },
            onLongClick = {}
        )

        // loading mirrors output.downloadingInProgress, so this button shows its busy state while
        // that value is true.
        MenuButton(
            configurations = MenuButtonConfigurations(
                title = stringResource(R.string.home_scene_menu_download_manager_title),
                titleColor = currentTheme.onBackground,
                subtitle = stringResource(R.string.home_scene_menu_download_manager_subtitle),
                subtitleColor = currentTheme.onBackground.secondary(),
                icon = Icons.Rounded.Download,
                iconBackgroundColor = currentTheme.primary,
                iconTint = currentTheme.primary.last(),
                loading = output.downloadingInProgress.value
            ),
            onclick = {
                Router.openDownloadManager {}
            },
            onLongClick = {}
        )
    }

    // Shown only while canDonate is true. Its icon uses the fixed donateIconTint rather than a
    // palette color, so it looks the same in light and dark mode.
    AnimatedVisibility(visible = output.canDonate.value) {
        Column(
            modifier = Modifier
                .padding(large)
                .fillMaxWidth()
                .clip(RoundedCornerShape(large))
                .background(currentTheme.surface)
                .padding(medium),
            verticalArrangement = Arrangement.spacedBy(smallest),
            horizontalAlignment = Alignment.Start
        ) {
            MenuButton(
                configurations = MenuButtonConfigurations(
                    title = stringResource(R.string.home_scene_menu_donate_title),
                    titleColor = currentTheme.onBackground,
                    subtitle = stringResource(R.string.home_scene_menu_donate_subtitle),
                    subtitleColor = currentTheme.onBackground.secondary(),
                    icon = Icons.Rounded.AttachMoney,
                    iconBackgroundColor = donateIconTint,
                    iconTint = donateIconTint.last()
                ),
                onclick = {
                    Router.openDonationScene {}
                },
                onLongClick = {}
            )
        }
    }

    // Last card: the optional web link, about and logout.
    Column(
        modifier = Modifier
            .padding(large)
            .fillMaxWidth()
            .clip(RoundedCornerShape(large))
            .background(currentTheme.surface)
            .padding(medium),
        verticalArrangement = Arrangement.spacedBy(smallest),
        horizontalAlignment = Alignment.Start
    ) {
        // Read in composition, because composition locals cannot be read inside the click lambda.
        val uriHandler = LocalUriHandler.current
        // The web button appears only while desktopLink is non-null. The About button below it
        // then moves up.
        AnimatedVisibility(visible = output.desktopLink.value != null) {
            MenuButton(
                configurations = MenuButtonConfigurations(
                    title = stringResource(R.string.home_scene_menu_web_title),
                    titleColor = currentTheme.onBackground,
                    subtitle = stringResource(R.string.home_scene_menu_web_subtitle),
                    subtitleColor = currentTheme.onBackground.secondary(),
                    icon = Icons.Outlined.Computer,
                    iconBackgroundColor = currentTheme.secondary,
                    iconTint = currentTheme.primary.last()
                ),
                onclick = {
                    try {
                        // Any exception thrown while opening the link is caught here and its
                        // message shown as a short toast using the application context, rather
                        // than letting it propagate out of the click handler.
                        uriHandler.openUri(output.desktopLink.value?.desktop ?: "")
                    } catch (e: Exception) {
                        Toast.makeText(Application.context, e.message, Toast.LENGTH_SHORT).show()
                    }
                },
                onLongClick = {}
            )
        }

        MenuButton(
            configurations = MenuButtonConfigurations(
                title = stringResource(R.string.home_scene_menu_about_title),
                titleColor = currentTheme.onBackground,
                subtitle = stringResource(R.string.home_scene_menu_about_subtitle),
                subtitleColor = currentTheme.onBackground.secondary(),
                icon = Icons.Outlined.Info,
                iconBackgroundColor = currentTheme.secondary,
                iconTint = currentTheme.primary.last()
            ),
            onclick = {
                Router.openAboutScene {}
            },
            onLongClick = {}
        )

        // Logout acts only on a long press, and a plain tap does nothing. Its icon uses the error
        // colors to set it apart from the other buttons.
        MenuButton(
            configurations = MenuButtonConfigurations(
                title = stringResource(R.string.home_scene_menu_logout_title),
                titleColor = currentTheme.onBackground,
                subtitle = stringResource(R.string.home_scene_menu_logout_subtitle),
                subtitleColor = currentTheme.onBackground.secondary(),
                icon = Icons.Rounded.PowerSettingsNew,
                iconBackgroundColor = currentTheme.error,
                iconTint = currentTheme.error.last()
            ),
            onclick = {},
            onLongClick = {
                output.logout()
            }
        )
    }
}
