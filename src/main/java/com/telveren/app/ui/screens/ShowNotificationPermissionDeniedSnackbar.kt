/*
 * Shows the notification-permission-denied message in the given host. Like the other snackbar
 * helpers, it suspends and needs a coroutine.
 */
package com.telveren.app.ui.screens

import androidx.compose.material3.SnackbarHostState
import android.content.Context
import com.telveren.app.R

internal suspend fun showNotificationPermissionDeniedSnackbar(
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    snackbarHostState.showSnackbar(context.getString(R.string.notification_permission_denied))
}
