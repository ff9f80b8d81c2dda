/*
 * Builds a two-argument composable lambda that passes Icons.Filled.Delete and a description
 * formatted from home_delete_item_desc with itemText to G1_2.a; deleteItemBanner returns one such
 * lambda for a given item.
 */
package com.telveren.app.ui.screens

import U.G1_2
import U.S
import U.U_2
import U.w
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composer
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2

internal class DeleteItemBanner(private val itemText: String) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composable: Composer, composer: Int) {
        // The work runs unless no change is reported (the masked low bits equal 2) and the
        // composer is skipping.
        if (composer and 0xb != 2 || !composable.skipping) {
            G1_2.a(Icons.Filled.Delete, c_2.R(R.string.home_delete_item_desc, arrayOf(itemText), composable), null, (composable.consume(U_2.a) as S).w, composable, 0, 4)
        } else {
            composable.skipToGroupEnd()
        }
    }
}

/** The delete icon for [itemText], for callers in other files (the class is file-private). */
internal fun deleteItemBanner(itemText: String): (Composer, Int) -> Unit = DeleteItemBanner(itemText)
