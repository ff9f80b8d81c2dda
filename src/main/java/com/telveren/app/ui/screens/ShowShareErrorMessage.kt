/*
 * Loads the localized share error text and passes it to snackbarHostState.b inside a suspend call.
 */
package com.telveren.app.ui.screens

import U.X2_2
import U.b
import android.content.Context
import com.telveren.app.R

internal suspend fun showShareErrorMessage(
    snackbarHostState: X2_2,
    context: Context
) {
    val shareErrorMessage = context.getString(R.string.share_error_message)
    snackbarHostState.b(shareErrorMessage)
}
