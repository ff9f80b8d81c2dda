@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.ads

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** Compose node helper: writes a layout node's composite key hash (remembers it, then applies it). */
object Qr {
    @JvmStatic
    fun s(remembered: Int, composer: Composer, value: Int, block: (Nothing, Nothing) -> Unit) {
        // remembered goes into the slot table first, then value is applied to the current node.
        composer.updateRememberedValue(remembered)
        // The cast is unchecked, so block must take a ComposeUiNode receiver and one Int.
        composer.apply(value, block as ComposeUiNode.(Int) -> Unit)
    }
}
