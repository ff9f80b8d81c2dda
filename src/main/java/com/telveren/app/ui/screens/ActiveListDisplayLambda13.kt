package com.telveren.app.ui.screens

import U.G1_2
import U.S
import U.U_2
import X.l_2
import X.q_2
import a.a_2
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2
import X.x
import X.N
import X.k
import U.w

/**
 * Delete-list icon.
 */
internal val activeListDisplayLambda13: (l_2, Int) -> Unit =
    object : Lambda<Unit>(2), (l_2, Int) -> Unit {
        // Redraws unless the masked change bits equal 2 and the scope reports it may skip.
        override fun invoke(scope: l_2, changed: Int) {
            if ((changed and 0xb) != 2 || !(scope as q_2).x()) {
                // Tinted with theme field w, the same colour the undescribed icon uses, marking
                // both apart from neutral actions.
                G1_2.a(
                    a_2.L(),
                    c_2.S(scope, R.string.list_delete_action_desc),
                    null,
                    ((scope as q_2).k(U_2.a) as S).w,
                    scope,
                    0,
                    4
                )
            } else {
                (scope as q_2).N()
            }
        }
    }
