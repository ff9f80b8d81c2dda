/*
 * Lets code in package components name the app's DrawerMenuItemKt.
 */
package components

typealias DrawerMenuItemKt = com.telveren.app.ui.components.DrawerMenuItemKt
