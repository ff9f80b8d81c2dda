package com.telveren.app.ui.screens

import D.f0_2
import E3.a_2
import G3.f_2
import U.G1_2
import U.S
import U.U_2
import U.s3
import X.l_2
import X.q_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telveren.app.R
import f0.d_2
import j0.m_2
import y0.c_2
import X.x
import X.N
import X.k
import U.w
import U.asComposableType
// Each lambda skips its content when the composer reports that nothing changed.
internal object HomeScreenComposableSingletons {
    /**
     * Each singleton wraps its lambda once under a fixed integer key, so the same instance is
     * reused on every recomposition instead of being rebuilt.
     */
    internal val lambda_1: (l_2, Int) -> Any? = d_2(306996192, HomeScreenLambda1, false)
    /**
     * With the 0x0b mask, a masked value of exactly 2 means no argument changed; only then, and
     * only when the composer's x() check also passes, is drawing skipped.
     */
    internal val lambda_2: (l_2, Int) -> Any? = d_2(-532364021, { composer: l_2?, changed: Int ->
        if (((changed and 0x0000000b) != 2 || !(composer as q_2).x())) {
            // Icon with a localized content description and a fixed 36f size; 384 and 8 are the
            // changed and default bit flags for this call.
            G1_2.a(f_2.D(), c_2.S(composer, R.string.home_add_grocery_fab_desc), androidx.compose.foundation.layout.c_2.j(m_2.a, 36f), 0L, composer, 384, 8)
        } else {
            (composer as q_2).N()
        }
    }, false)
    /**
     * The label text is resolved from resources on every composition, so a locale change shows up
     * without a separate update.
     */
    internal val lambda_3: (l_2, Int) -> Any? = d_2(845148737, { composer: l_2?, changed: Int ->
        if (((changed and 0x0000000b) != 2 || !(composer as q_2).x())) {
            s3.b(c_2.S(composer, R.string.home_list_name_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as q_2).N()
        }
    }, false)
    /**
     * Row-scoped lambdas use the 0x51 mask and expect 16, since the extra scope parameter shifts
     * the meaning of the changed bits.
     */
    internal val lambda_4: (f0_2, l_2, Int) -> Any? = d_2(-52719078, { rowScope: f0_2, composer: l_2?, changed: Int ->
        if (((changed and 0x00000051) != 16 || !(composer as q_2).x())) {
            s3.b(c_2.S(composer, R.string.dialog_cancel_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as q_2).N()
        }
    }, false)
    /**
     * These three entries take their bodies from named lambda objects, which follow the same skip
     * rules as the inline ones.
     */
    internal val lambda_5: (f0_2, l_2, Int) -> Any? = d_2(-1400268541, HomeScreenLambda10, false)
    internal val lambda_6: (l_2, Int) -> Any? = d_2(1330191160, HomeScreenLambda11, false)
    internal val lambda_7: (l_2, Int) -> Any? = d_2(796091578, HomeScreenLambda12, false)
    internal val lambda_8: (l_2, Int) -> Any? = d_2(-1153882765, { composer: l_2?, changed: Int ->
        if (((changed and 0x0000000b) != 2 || !(composer as q_2).x())) {
            // The trailing 12 marks two optional parameters left at their defaults, so only the
            // icon and its description are given.
            G1_2.a(a_2.t(), c_2.S(composer, R.string.clear_input_desc), null, 0L, composer, 0, 12)
        } else {
            (composer as q_2).N()
        }
    }, false)
    /**
     * Same cancel label as lambda_4 but under its own key, so each dialog keeps its own slot in
     * the composition.
     */
    internal val lambda_9: (f0_2, l_2, Int) -> Any? = d_2(1767647441, { rowScope: f0_2, composer: l_2?, changed: Int ->
        if (((changed and 0x00000051) != 16 || !(composer as q_2).x())) {
            s3.b(c_2.S(composer, R.string.dialog_cancel_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as q_2).N()
        }
    }, false)
    internal val lambda_10: (f0_2, l_2, Int) -> Any? = d_2(-442230406, { rowScope: f0_2, composer: l_2?, changed: Int ->
        if (((changed and 0x00000051) != 16 || !(composer as q_2).x())) {
            s3.b(c_2.S(composer, R.string.dialog_ok_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as q_2).N()
        }
    }, false)
    /**
     * Same OK label as lambda_10, kept as a separate singleton under a different key.
     */
    internal val lambda_11: (f0_2, l_2, Int) -> Any? = d_2(923064940, { rowScope: f0_2, composer: l_2?, changed: Int ->
        if (((changed and 0x00000051) != 16 || !(composer as q_2).x())) {
            s3.b(c_2.S(composer, R.string.dialog_ok_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as q_2).N()
        }
    }, false)
    internal val lambda_12: (l_2, Int) -> Any? = d_2(-555839834, { composer: l_2?, changed: Int ->
        if (((changed and 0x0000000b) != 2 || !(composer as q_2).x())) {
            // No content description is given, so accessibility services skip this icon; its tint
            // is read from the current U_2.a value and updates when that value changes.
            G1_2.a(f_2.I(), null, null, ((composer as q_2).k(U_2.a) as S).w, composer, 48, 4)
        } else {
            (composer as q_2).N()
        }
    }, false)
    /**
     * Title and message for the dialog shown when no list name has been given.
     */
    internal val lambda_13: (l_2, Int) -> Any? = d_2(1554851525, { composer: l_2?, changed: Int ->
        if (((changed and 0x0000000b) != 2 || !(composer as q_2).x())) {
            s3.b(c_2.S(composer, R.string.home_no_list_name_dialog_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as q_2).N()
        }
    }, false)
    internal val lambda_14: (l_2, Int) -> Any? = d_2(-629424412, { composer: l_2?, changed: Int ->
        if (((changed and 0x0000000b) != 2 || !(composer as q_2).x())) {
            s3.b(c_2.S(composer, R.string.home_no_list_name_dialog_message), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as q_2).N()
        }
    }, false)
}

/**
 * Holds composable lambdas as single shared instances, so each screen reuses the same object on
 * every recomposition instead of allocating a new lambda.
 */
object ComposableSingletons {

    object ManageSuggestionsScreenKt {

        /**
         * Applies the scaffold's inner padding first, then a fixed 20dp horizontal inset; swapping
         * the order would not change the total inset, but dropping the first call lets content
         * slide under bars.
         */
        internal val lambda_1: @Composable (
            PaddingValues
        ) -> Unit = { padding ->
            Column(
                modifier = Modifier.fillMaxSize()
                    .padding(padding)
                    .padding(horizontal = 20.dp)
            ) {
            }
        }

        /**
         * The incoming composable argument is ignored; only the title text is drawn.
         */
        internal val lambda_2: @Composable (
            @Composable () -> Unit
        ) -> Unit = { _ ->
            Text(
                stringResource(R.string.manage_suggestions_title)
            )
        }

        internal val lambda_3: @Composable () -> Unit = {
            Text(
                stringResource(R.string.add_suggestion_title)
            )
        }

        /**
         * lambda_4 and lambda_5 are the OK and Cancel labels of the add dialog's buttons; callers
         * refer to each by name.
         */
        internal val lambda_4: @Composable RowScope.() -> Unit = ManageSuggestionsScreenLambda4.asComposableType()

        internal val lambda_5: @Composable RowScope.() -> Unit = ManageSuggestionsScreenLambda5.asComposableType()

        internal val lambda_6: @Composable () -> Unit = {
            Text(
                stringResource(R.string.add_suggestion_title)
            )
        }

        internal val lambda_7: @Composable () -> Unit = {
            Text(
                stringResource(R.string.suggestion_name_label)
            )
        }
    }

    object StartShoppingScreenKt {

        internal val lambda_1: @Composable () -> Unit = {
            Text(
                stringResource(R.string.finish_shopping_button)
            )
        }

        /**
         * contentDescription is null, so accessibility services read only the neighbouring label
         * text.
         */
        internal val lambda_2: @Composable () -> Unit = {
            Icon(
                Icons.Filled.DoneAll,
                contentDescription = null
            )
        }
    }

    object SettingsScreenKt {

        internal val lambda_1: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.dialog_ok_button)
            )
        }

        internal val lambda_2: @Composable () -> Unit = {
            Text(
                stringResource(R.string.settings_choose_language_title)
            )
        }
    }
}
