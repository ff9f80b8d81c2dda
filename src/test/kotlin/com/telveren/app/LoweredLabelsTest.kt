/*
 * Fetches two composable lambdas, lambda_3 and lambda_2, from `ComposableSingletons$HomeScreenKt`
 * and casts them to `@Composable () -> Unit`. It renders both in one test composition and checks
 * that the list-name label text and the add-grocery icon's content description appear. The
 * composition gets the Robolectric application as LocalContext and its configuration as
 * LocalConfiguration. Resource lookups inside the lambdas therefore use the same resources the
 * assertions read.
 */
package com.telveren.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import com.telveren.app.ui.screens.`ComposableSingletons$HomeScreenKt`
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Lowered lambdas run on the real composer and emit the real Text and Icon with their resources. */
@RunWith(RobolectricTestRunner::class)
class LoweredLabelsTest {
    @get:Rule
    val compose = createComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun loweredLabelAndIconShowTheirStringResources() {
        val context = RuntimeEnvironment.getApplication()
        // lambda_3 is taken as the label and lambda_2 as the icon; the two assertions at the end
        // confirm which resource each one emits.
        val label = `ComposableSingletons$HomeScreenKt`.lambda_3 as @Composable () -> Unit
        val icon = `ComposableSingletons$HomeScreenKt`.lambda_2 as @Composable () -> Unit
        compose.setContent {
            // Both locals are supplied because the expected strings are read from this same
            // context, so the check holds under whatever locale Robolectric configures.
            CompositionLocalProvider(LocalContext provides context, LocalConfiguration provides context.resources.configuration) {
                label()
                icon()
            }
        }
        compose.onNodeWithText(context.getString(R.string.home_list_name_label)).assertExists()
        compose.onNodeWithContentDescription(context.getString(R.string.home_add_grocery_fab_desc)).assertExists()
    }
}
