package i2

typealias o_2 = androidx.navigation.NavController
typealias v_2 = androidx.navigation.NavDestination
