package y0

import U.callComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * Both wrap stringResource for callers holding a Composer rather than a composable scope; R
 * spreads formatArgs into the format string.
 */
object c_2 {
    /** `stringResource(id)` read on the given composer. */
    fun S(composer: Composer?, id: Int): String = composer.callComposable { stringResource(id) }

    /** `stringResource(id, *formatArgs)` read on the given composer. */
    fun R(id: Int, formatArgs: Array<out Any>, composer: Composer?): String =
        composer.callComposable { stringResource(id, *formatArgs) }
}
