package com.telveren.app.ui.screens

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
         * lambda_4 and lambda_5 draw identical text; both are kept because callers refer to each
         * by name.
         */
        internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
            Text(
                stringResource(R.string.suggestions_empty)
            )
        }

        internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
            Text(
                stringResource(R.string.suggestions_empty)
            )
        }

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
