package com.telveren.app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.automirrored.filled.ListAlt
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavController
import coroutines.DrawerActions
import drawer.DrawerItems

/** The drawer's menu entries and their icons. */
object DrawerMenuItemKt {
    fun privacyIcon(): ImageVector = Icons.Filled.PrivacyTip

    /** The icon of the entry for [route]. */
    fun iconFor(route: String): ImageVector = when (route) {
        "home" -> Icons.Filled.Home
        "archive" -> Icons.Filled.Archive
        "map_screen" -> Icons.Filled.Map
        "manage_suggestions" -> Icons.AutoMirrored.Filled.ListAlt
        "create_list_from_catalog" -> Icons.Filled.AddCircle
        "settings" -> Icons.Filled.Settings
        "privacy_policy" -> privacyIcon()
        else -> Icons.AutoMirrored.Filled.Help
    }

    /**
     * The entry for [route], labelled from [labels] (route to label), selected while the
     * controller's current route is [route].
     */
    fun DrawerMenuItem(
        route: String, labels: Map<*, *>, actions: DrawerActions, drawerState: DrawerState,
        navController: NavController, composer: Composer, changed: Int,
    ) = DrawerItems.DrawerMenuItem(
        navController, route, labels[route] as? String ?: route, iconFor(route), drawerState, actions,
        navController.currentDestination?.route, composer, changed
    )
}
