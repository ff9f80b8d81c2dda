/*
 * When the field gains focus, it waits, scrolls the shared scroll state to its end and brings the
 * requester's target into view. Losing focus does nothing.
 */
package com.telveren.app.ui.screens

import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ScrollOnFocusChanged(private val scope:CoroutineScope, private val scrollState:androidx.compose.foundation.ScrollState, private val bringIntoViewRequester:androidx.compose.foundation.relocation.BringIntoViewRequester) : (FocusState) -> Unit{override fun invoke(it: FocusState) {
if (it.isFocused) {
// Give the keyboard time to open before scrolling the field into view
scope.launch { delay(300)
scrollState.animateScrollTo(scrollState.maxValue)
bringIntoViewRequester.bringIntoView()
}
}
}}
