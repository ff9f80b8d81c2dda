package com.telveren.app.ui.screens

import U.asComposableType
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Joins for the names under which the lowered screens refer to the app's own lambda classes and
// composable singletons: the compiler-generated class names of HomeScreen's lambdas, the
// `$app_release`-mangled and `lambda-N` field names, and the ActiveListDisplay lambda objects.

internal typealias `HomeScreenKt$HomeScreen$6$4$2$1$1$1` = ScrollOnFocusChanged
/**
 * Each backtick name below is the one the screen code refers to, and each alias points it at the
 * app's named class. Renaming a target class needs only the right-hand side changed here.
 */
internal typealias `HomeScreenKt$HomeScreen$6$4$2$1$1$2` = OnGroceryInputChanged
internal typealias `HomeScreenKt$HomeScreen$6$4$2$1$1$3` = ClearInputButtonContent
internal typealias `HomeScreenKt$HomeScreen$6$4$2$1$1$4` = HomeScreenLazyListContent
internal typealias `HomeScreenKt$HomeScreen$6$4$2$1$1$5$1` = ClearHomeInputsAction
internal typealias `HomeScreenKt$HomeScreen$6$4$2$1$1$5$2` = SubmitGroceryListAction

// The hand-written singletons stand under another JVM name: the Compose compiler names the
// singletons class of HomeScreen.kt's own lambdas `ComposableSingletons$HomeScreenKt`.
internal typealias `ComposableSingletons$HomeScreenKt` = HomeScreenComposableSingletons

internal val `ComposableSingletons$HomeScreenKt`.`lambda-8`: (Composer, Int) -> Any? get() = lambda_8

internal val `ComposableSingletons$HomeScreenKt`.`lambda_6$app_release`: @Composable () -> Unit
    get() = lambda_6.asComposableType()

internal val `ComposableSingletons$HomeScreenKt`.`lambda_7$app_release`: @Composable () -> Unit
    get() = lambda_7.asComposableType()

/**
 * These three take a RowScope receiver, so they only fit slots whose content runs inside a Row
 * scope.
 */
internal val `ComposableSingletons$HomeScreenKt`.`lambda_9$app_release`: @Composable RowScope.() -> Unit
    get() = lambda_9.asComposableType()

internal val `ComposableSingletons$HomeScreenKt`.`lambda_10$app_release`: @Composable RowScope.() -> Unit
    get() = lambda_10.asComposableType()

internal val `ComposableSingletons$HomeScreenKt`.`lambda_11$app_release`: @Composable RowScope.() -> Unit
    get() = lambda_11.asComposableType()


/**
 * Each getter reads the underlying property on every access; nothing is cached here.
 */
internal val ActiveListDisplayLambda1 get() = activeListDisplayLambda1
internal val ActiveListDisplayLambda2 get() = activeListDisplayLambda2
internal val ActiveListDisplayLambda3 get() = activeListDisplayLambda3
internal val ActiveListDisplayLambda4 get() = activeListDisplayLambda4
internal val ActiveListDisplayLambda5 get() = activeListDisplayLambda5
internal val ActiveListDisplayLambda6 get() = activeListDisplayLambda6
internal val ActiveListDisplayLambda7 get() = activeListDisplayLambda7
internal val ActiveListDisplayLambda8 get() = activeListDisplayLambda8
internal val ActiveListDisplayLambda9 get() = activeListDisplayLambda9
internal val ActiveListDisplayLambda10 get() = activeListDisplayLambda10
internal val ActiveListDisplayLambda11 get() = activeListDisplayLambda11
internal val ActiveListDisplayLambda12 get() = activeListDisplayLambda12
internal val ActiveListDisplayLambda13 get() = activeListDisplayLambda13
internal val ActiveListDisplayLambda14 get() = activeListDisplayLambda14
internal val ActiveListDisplayLambda15 get() = activeListDisplayLambda15
