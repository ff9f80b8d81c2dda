package com.telveren.app.ui.screens

import f0.d_2

// Composable lambda instances created once and reused, each under its fixed key.
public object ComposableSingletonsArchiveScreen {
   /**
    * lambda_1 and lambda_3 hold restore-label bodies and lambda_2 and lambda_4 hold delete-label
    * bodies, in matching pairs.
    */
   internal val lambda_1: Function3<*, *, *, *> = d_2(347656169, ArchiveScreenLambda1, false)
   internal val lambda_2: Function3<*, *, *, *> = d_2(-1009522976, ArchiveScreenLambda2, false)
   internal val lambda_3: Function3<*, *, *, *> = d_2(-2082956540, ArchiveScreenLambda3, false)
   internal val lambda_4: Function3<*, *, *, *> = d_2(1896963707, ArchiveScreenLambda4, false)
}
