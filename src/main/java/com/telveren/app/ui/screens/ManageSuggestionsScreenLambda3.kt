/*
 * Draws the Add icon, with add_suggestion_desc as its description, as a lambda that takes two
 * arguments and has no row scope.
 */
package com.telveren.app.ui.screens

import U.G1_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composer
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2

internal object ManageSuggestionsScreenLambda3 : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skip recomposition when nothing changed
        if (((changed and 0x0000000b) != 2 || !(composer as Composer).skipping)) {
            // With changed = 2, masking with 0x0b gives 2 and the skip is possible. With changed =
            // 3, masking gives 3 and the icon is drawn.
            G1_2.a(Icons.Filled.Add, c_2.S(composer, R.string.add_suggestion_desc), null, 0L, composer, 0, 12)
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }
}
