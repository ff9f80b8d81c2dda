/*
 * Draws the import_csv string through s3.b as the body of a row-scoped lambda that takes three
 * arguments and is held as a single object.
 */
package com.telveren.app.ui.screens

import U.s3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2

internal object ManageSuggestionsScreenLambda2 : Lambda<Unit>(3), (RowScope, Composer?, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer?, changed: Int) {
        // Skip recomposition when nothing changed
        if (((changed and 0x00000051) != 16 || !(composer as Composer).skipping)) {
            // With changed = 16, masking with 0x51 gives 16 and the skip is possible. With changed
            // = 17, masking gives 17 and the label is drawn.
            s3.b(c_2.S(composer, R.string.import_csv), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }
}
