package screennav

typealias ScreenNavigator = androidx.navigation.compose.DialogNavigator
typealias ScreenDestination = androidx.navigation.compose.DialogNavigator.Destination
