/*
 * Makes coroutines.DrawerActions usable in this package as DrawerActions, unchanged.
 */
package actions

typealias DrawerActions = coroutines.DrawerActions
