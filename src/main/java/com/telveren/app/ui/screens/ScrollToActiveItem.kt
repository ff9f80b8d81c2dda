package com.telveren.app.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

// Scrolls to the end when there is room to scroll, then brings the requester's target into view.
internal suspend fun scrollToActiveItem(scrollState: ScrollState, bringIntoViewRequester: BringIntoViewRequester) {
    // The short delay lets layout settle so maxValue reflects the newly added content before
    // scrolling.
    delay(100L)
    if (scrollState.maxValue > 0) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }
    bringIntoViewRequester.bringIntoView()
}
