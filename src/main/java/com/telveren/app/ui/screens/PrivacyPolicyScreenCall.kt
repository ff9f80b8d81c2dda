package com.telveren.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController

/**
 * The privacy_policy route's lowered call: `PrivacyPolicyScreenKt.PrivacyPolicyScreen(navController,
 * composer, changed)`; the app's controller is the NavHost's NavHostController.
 */
object PrivacyPolicyScreenKt {
    /**
     * The cast throws ClassCastException unless the controller passed in is a NavHostController.
     * The incoming changed flags are not passed on; the content always gets 1.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun PrivacyPolicyScreen(navController: NavController, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { PrivacyPolicyScreen(navController as NavHostController) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
