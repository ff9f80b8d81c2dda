package com.telveren.app.ui.screens

import G3.f_2
import U.G1_2
import U.S
import U.U_2
import X.l_2
import X.q_2
import kotlin.jvm.internal.Lambda
import X.x
import X.N
import X.k
import U.w

/**
 * Icon without a content description.
 */
internal val activeListDisplayLambda6: (l_2, Int) -> Unit =
    object : Lambda<Unit>(2), (l_2, Int) -> Unit {
        // Same skip rule as the other labels: masked value 2 plus a skippable scope means nothing
        // is redrawn.
        override fun invoke(scope: l_2, changed: Int) {
            if ((changed and 0xb) != 2 || !(scope as q_2).x()) {
                // The null second argument leaves the icon without a description, and the colour
                // is read from the theme.
                G1_2.a(
                    f_2.I(),
                    null,
                    null,
                    ((scope as q_2).k(U_2.a) as S).w,
                    scope,
                    48,
                    4
                )
            } else {
                (scope as q_2).N()
            }
        }
    }
