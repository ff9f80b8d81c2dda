/*
 * Holds fifteen composable lambdas, each made by d_2 from one ActiveListDisplayLambda object, an
 * integer key and false. No two fields share a key, and Kotlin builds all fifteen the first time
 * the object is accessed.
 */
package com.telveren.app.ui.screens

import f0.d_2

// Composable lambda instances created once and reused, each under its fixed key.
public object ComposableSingletonsActiveListDisplay {
   /**
    * Field numbers don't follow class numbers. lambda_1 wraps Lambda1, but lambda_2 to lambda_7
    * wrap Lambda8 to Lambda13, so check which object a field wraps before moving it.
    */
   internal val lambda_1: Function2<*, *, *> = d_2(1105971750, ActiveListDisplayLambda1, false)
   internal val lambda_2: Function2<*, *, *> = d_2(884304041, ActiveListDisplayLambda8, false)
   internal val lambda_3: Function2<*, *, *> = d_2(756947040, ActiveListDisplayLambda9, false)
   internal val lambda_4: Function2<*, *, *> = d_2(1354702257, ActiveListDisplayLambda10, false)
   internal val lambda_5: Function2<*, *, *> = d_2(1709204365, ActiveListDisplayLambda11, false)
   internal val lambda_6: Function2<*, *, *> = d_2(934108814, ActiveListDisplayLambda12, false)
   internal val lambda_7: Function2<*, *, *> = d_2(159013263, ActiveListDisplayLambda13, false)
   /**
    * lambda_8 to lambda_13 are typed Function3. lambda_1 to lambda_7 and lambda_14 to lambda_15
    * are typed Function2.
    */
   internal val lambda_8: Function3<*, *, *, *> = d_2(-1745672926, ActiveListDisplayLambda14, false)
   internal val lambda_9: Function3<*, *, *, *> = d_2(503803417, ActiveListDisplayLambda15, false)
   internal val lambda_10: Function3<*, *, *, *> = d_2(2088928195, ActiveListDisplayLambda2, false)
   internal val lambda_11: Function3<*, *, *, *> = d_2(-1291854534, ActiveListDisplayLambda3, false)
   internal val lambda_12: Function3<*, *, *, *> = d_2(-2011015843, ActiveListDisplayLambda4, false)
   internal val lambda_13: Function3<*, *, *, *> = d_2(88722587, ActiveListDisplayLambda5, false)
   internal val lambda_14: Function2<*, *, *> = d_2(-760832361, ActiveListDisplayLambda6, false)
   internal val lambda_15: Function2<*, *, *> = d_2(289036854, ActiveListDisplayLambda7, false)
}
