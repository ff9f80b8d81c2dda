/*
 * Holds prebuilt composable lambdas, each drawing one string resource as text or one Material
 * icon, grouped in objects named after screens. Every val in HomeScreenComposableSingletons wraps
 * its body in d_2 with an int key and false as the last argument. Some of those bodies are inline
 * lambdas and some are HomeScreenLambda objects passed by reference. Each inline body checks the
 * changed flags and the composer's skipping state before it emits anything. The nested
 * ComposableSingletons objects hold plain @Composable lambdas that call Text and Icon directly.
 */
package com.telveren.app.ui.screens

import U.G1_2
import U.S
import U.U_2
import U.asComposableType
import U.s3
import U.w
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telveren.app.R
import f0.d_2
import y0.c_2

// Each lambda skips its content when the composer reports that nothing changed.
internal object HomeScreenComposableSingletons {
    /**
     * The body is the HomeScreenLambda1 object rather than an inline lambda, so its check and
     * content are read from that object.
     */
    internal val lambda_1: (Composer, Int) -> Any? = d_2(306996192, HomeScreenLambda1, false)
    /**
     * With the 0x0b mask, a masked value of exactly 2 means no argument changed; only then, and
     * only when the composer's skipping check also passes, is drawing skipped.
     */
    internal val lambda_2: (Composer, Int) -> Any? = d_2(-532364021, { composer: Composer?, changed: Int ->
        if (((changed and 0x0000000b) != 2 || !(composer as Composer).skipping)) {
            // Passes the home_add_grocery_fab_desc resource through c_2.S as the second argument,
            // and a modifier built from Modifier and 36f as the third. lambda_8 passes null there
            // and 0, 12 as the trailing ints instead of 384, 8.
            G1_2.a(Icons.Filled.Add, c_2.S(composer, R.string.home_add_grocery_fab_desc), androidx.compose.foundation.layout.c_2.j(Modifier, 36f), 0L, composer, 384, 8)
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }, false)
    internal val lambda_3: (Composer, Int) -> Any? = d_2(845148737, { composer: Composer?, changed: Int ->
        if (((changed and 0x0000000b) != 2 || !(composer as Composer).skipping)) {
            s3.b(c_2.S(composer, R.string.home_list_name_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }, false)
    /**
     * RowScope lambdas mask with 0x51 and compare with 16. changed = 16 gives 16, so the
     * composer's skipping state decides; changed = 17 gives 17, so the Cancel text is drawn.
     * rowScope is never read.
     */
    internal val lambda_4: (RowScope, Composer, Int) -> Any? = d_2(-52719078, { rowScope: RowScope, composer: Composer?, changed: Int ->
        if (((changed and 0x00000051) != 16 || !(composer as Composer).skipping)) {
            s3.b(c_2.S(composer, R.string.dialog_cancel_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }, false)
    /**
     * lambda_5, lambda_6 and lambda_7 wrap HomeScreenLambda10, 11 and 12, so a val's number does
     * not match its object's number; look up each body by the object name.
     */
    internal val lambda_5: (RowScope, Composer, Int) -> Any? = d_2(-1400268541, HomeScreenLambda10, false)
    internal val lambda_6: (Composer, Int) -> Any? = d_2(1330191160, HomeScreenLambda11, false)
    internal val lambda_7: (Composer, Int) -> Any? = d_2(796091578, HomeScreenLambda12, false)
    internal val lambda_8: (Composer, Int) -> Any? = d_2(-1153882765, { composer: Composer?, changed: Int ->
        if (((changed and 0x0000000b) != 2 || !(composer as Composer).skipping)) {
            // Draws the Clear icon with clear_input_desc as its description and null in the third
            // argument.
            G1_2.a(Icons.Filled.Clear, c_2.S(composer, R.string.clear_input_desc), null, 0L, composer, 0, 12)
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }, false)
    /**
     * Draws the same dialog_cancel_button text as lambda_4, but under a different d_2 key and as a
     * separate instance, so a change to one label leaves the other as it is.
     */
    internal val lambda_9: (RowScope, Composer, Int) -> Any? = d_2(1767647441, { rowScope: RowScope, composer: Composer?, changed: Int ->
        if (((changed and 0x00000051) != 16 || !(composer as Composer).skipping)) {
            s3.b(c_2.S(composer, R.string.dialog_cancel_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }, false)
    /**
     * lambda_10 and lambda_11 both draw dialog_ok_button and differ only in their d_2 key.
     */
    internal val lambda_10: (RowScope, Composer, Int) -> Any? = d_2(-442230406, { rowScope: RowScope, composer: Composer?, changed: Int ->
        if (((changed and 0x00000051) != 16 || !(composer as Composer).skipping)) {
            s3.b(c_2.S(composer, R.string.dialog_ok_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }, false)
    internal val lambda_11: (RowScope, Composer, Int) -> Any? = d_2(923064940, { rowScope: RowScope, composer: Composer?, changed: Int ->
        if (((changed and 0x00000051) != 16 || !(composer as Composer).skipping)) {
            s3.b(c_2.S(composer, R.string.dialog_ok_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }, false)
    internal val lambda_12: (Composer, Int) -> Any? = d_2(-555839834, { composer: Composer?, changed: Int ->
        if (((changed and 0x0000000b) != 2 || !(composer as Composer).skipping)) {
            // Passes null as the description, and passes the w value of the S read through
            // composer.consume(U_2.a) in the position where other icon calls pass 0L.
            G1_2.a(Icons.Filled.Warning, null, null, ((composer as Composer).consume(U_2.a) as S).w, composer, 48, 4)
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }, false)
    internal val lambda_13: (Composer, Int) -> Any? = d_2(1554851525, { composer: Composer?, changed: Int ->
        if (((changed and 0x0000000b) != 2 || !(composer as Composer).skipping)) {
            // lambda_13 and lambda_14 give the title and the message of the no-list-name dialog as
            // two separate lambdas.
            s3.b(c_2.S(composer, R.string.home_no_list_name_dialog_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }, false)
    internal val lambda_14: (Composer, Int) -> Any? = d_2(-629424412, { composer: Composer?, changed: Int ->
        if (((changed and 0x0000000b) != 2 || !(composer as Composer).skipping)) {
            s3.b(c_2.S(composer, R.string.home_no_list_name_dialog_message), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }, false)
}

object ComposableSingletons {

    object ManageSuggestionsScreenKt {

        /**
         * Padding stacks: the incoming PaddingValues apply first, then 20.dp on each side. An
         * incoming start padding of 16.dp therefore places content 36.dp in from the start.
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
         * Ignores the composable it receives and draws only the manage_suggestions_title text.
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

        /**
         * Shows the same add_suggestion_title text as lambda_3, but as a separate value.
         */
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
         * The DoneAll icon has no content description, so it carries no spoken label of its own.
         */
        internal val lambda_2: @Composable () -> Unit = {
            Icon(
                Icons.Filled.DoneAll,
                contentDescription = null
            )
        }
    }

    object SettingsScreenKt {

        /**
         * The RowScope receiver is not used; the lambda only draws the OK label.
         */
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
