/*
 * Builds drawer entries from lowered calls. DrawerMenuItem composes a NavigationDrawerItem inside
 * the given composer, and the icon getters supply the archive and privacy icons.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package drawer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavController
import app.startup.ActionLambda
import coroutines.DrawerActions
import runtime.compose

/**
 * This is the app's DrawerMenuItemKt, and the privacy icon comes from it.
 */
typealias DrawerMenuItemKt = com.telveren.app.ui.components.DrawerMenuItemKt

/** The drawer's entries. */
object DrawerItems {
    fun archiveIcon(): ImageVector = Icons.Filled.Archive

    fun privacyPolicyIcon(): ImageVector = DrawerMenuItemKt.privacyIcon()

    /**
     * One entry: icon and label, selected while [currentRoute] is [route]; a click navigates to
     * [route] (unless it is already current) and closes the drawer.
     */
    fun DrawerMenuItem(
        navController: NavController, route: String, label: String, icon: ImageVector,
        drawerState: DrawerState, actions: DrawerActions, currentRoute: String?,
        composer: Composer, changed: Int,
    ) = composer.compose {
        // The click handler is an ActionLambda holding the current route, the target route, the
        // controller, the actions' scope and the drawer state. The cast lets NavigationDrawerItem
        // take it as a plain () -> Unit.
        NavigationDrawerItem(
            label = { Text(label) },
            selected = currentRoute == route,
            onClick = ActionLambda(currentRoute, route, navController, actions.scope, drawerState, 0) as () -> Unit,
            icon = { Icon(icon, contentDescription = null) },
        )
    }
}
