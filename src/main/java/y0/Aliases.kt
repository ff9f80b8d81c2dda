package y0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import U.callComposable

object c_2 {
    /** `stringResource(id)` read on the given composer. */
    fun S(composer: Composer?, id: Int): String = composer.callComposable { stringResource(id) }

    /** `stringResource(id, *formatArgs)` read on the given composer. */
    fun R(id: Int, formatArgs: Array<out Any>, composer: Composer?): String =
        composer.callComposable { stringResource(id, *formatArgs) }

    /** `Icons.Filled.Edit`. */
    fun r(): ImageVector = Icons.Filled.Edit
}
