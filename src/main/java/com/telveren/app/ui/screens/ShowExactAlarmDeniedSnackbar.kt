/*
 * Suspending helper for the exact-alarm-denied message; the caller stays suspended while the
 * snackbar shows.
 */
package com.telveren.app.ui.screens

import androidx.compose.material3.SnackbarHostState
import android.content.Context
import com.telveren.app.R

internal suspend fun showExactAlarmDeniedSnackbar(snackbarHostState: SnackbarHostState, context: Context) {
    snackbarHostState.showSnackbar(context.getString(R.string.exact_alarm_denied))
}
