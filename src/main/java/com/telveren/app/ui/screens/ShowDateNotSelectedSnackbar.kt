/*
 * Suspends the calling coroutine while the "date not selected" snackbar is shown, so call it from
 * a coroutine scope.
 */
package com.telveren.app.ui.screens

import androidx.compose.material3.SnackbarHostState
import android.content.Context
import com.telveren.app.R

internal suspend fun showDateNotSelectedSnackbar(snackbarHostState: SnackbarHostState, context: Context) {
    snackbarHostState.showSnackbar(context.getString(R.string.date_not_selected_error))
}
