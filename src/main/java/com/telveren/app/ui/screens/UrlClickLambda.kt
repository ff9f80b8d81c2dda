package com.telveren.app.ui.screens

import androidx.navigation.NavController

internal class UrlClickLambda(
    private val annotatedString: androidx.compose.ui.text.AnnotatedString,
    private val navController: NavController
) : (Int) -> Unit {
    // Opens the help screen when the tapped offset lies on the help link.
    override fun invoke(offset: Int) {
                        // Start and end are both the tapped offset, so only a URL annotation
                        // covering that exact character matches.
                        annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset)
                            .firstOrNull()?.let { annotation ->
                    if (annotation.item == "help_route") {
                        // Only the "help_route" annotation navigates; any other URL annotation at
                        // the offset is ignored.
                        navController.navigate("help")
                    }
                }
    }
}
