/*
 * Draws a Material 3 navigation bar inside the app theme, with one item per entry of the given
 * list, in list order. The current route is read from the controller's back stack as Compose
 * state, so each navigation recomposes the bar and moves the selected highlight. Items whose
 * withLabel is set get a text label from their string resource, and the others show only their
 * icon.
 */
package com.solvino.unlim.uikit.view.navigation

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations

@Composable
fun BottomNavigationView(navController: NavHostController, items: List<BottomNavigationScreens>) {
    UnlimCloudTheme() {
        NavigationBar(modifier = Modifier) {
            // This is null until the controller has a destination on its back stack, and while it
            // is null no item matches and none is selected.
            val currentRoute = currentRoute(navController)

            for (screen in items) {
                if (screen.withLabel) {
                    NavigationBarItem(
                        selected = currentRoute == screen.route,
                        onClick = {
                            if (currentRoute != screen.route) {
                                navController.navigate(screen.route)
                            }
                        },
                        icon = { Icon(screen.icon, contentDescription = "icons") },
                        label = {
                            MyTextView(
                                MyTextViewConfigurations(
                                    stringResource(id = screen.resourceId),
                                    style = MaterialTheme.typography.labelLarge
                                )
                            )
                        },
                        alwaysShowLabel = false,
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = MaterialTheme.colorScheme.primary,
                            unselectedIconColor = MaterialTheme.colorScheme.onBackground
                        )
                    )
                } else {
                    // This is the same item as above without the label slot, used for entries such
                    // as Menu.
                    NavigationBarItem(
                        selected = currentRoute == screen.route,
                        onClick = {
                            if (currentRoute != screen.route) {
                                navController.navigate(screen.route)
                            }
                        },
                        icon = { Icon(screen.icon, contentDescription = "icons") },
                        alwaysShowLabel = false,
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = MaterialTheme.colorScheme.primary,
                            unselectedIconColor = MaterialTheme.colorScheme.onBackground
                        )
                    )
                }
            }
        }
    }
}

@Composable
private fun currentRoute(controller: NavHostController): String? {
    // Reading the state's value subscribes the calling composable, so every back stack change
    // recomposes BottomNavigationView with the new route.
    val navigationBackStackEntry = controller.currentBackStackEntryAsState().value
    return navigationBackStackEntry?.destination?.route
}
