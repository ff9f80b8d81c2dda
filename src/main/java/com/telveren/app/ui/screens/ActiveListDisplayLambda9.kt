package com.telveren.app.ui.screens

import G2.G_2
import U.G1_2
import U.S
import U.U_2
import X.l_2
import X.q_2
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2
import X.x
import X.N
import X.k
import U.s

/**
 * Cancel-edit icon.
 */
internal val activeListDisplayLambda9: (l_2, Int) -> Unit =
    object : Lambda<Unit>(2), (l_2, Int) -> Unit {
        // Redraws unless the masked change bits equal 2 and the scope reports it may skip.
        override fun invoke(scope: l_2, changed: Int) {
            if ((changed and 0xb) != 2 || !(scope as q_2).x()) {
                // The tint comes from the theme field s, so changing the theme changes this icon
                // without edits here.
                G1_2.a(
                    G_2.u(),
                    c_2.S(scope, R.string.catalog_cancel_edit_desc),
                    null,
                    ((scope as q_2).k(U_2.a) as S).s,
                    scope,
                    0,
                    4
                )
            } else {
                (scope as q_2).N()
            }
        }
    }
