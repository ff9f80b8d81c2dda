package Y4

// kotlin.jvm.functions under their obfuscated names.
typealias e_2<P1, P2, R> = Function2<P1, P2, R>
typealias f_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
/** fetchNearbyStores(lat, lon, unknownStore, yourLocation, failedToLoadStores, unknownError). */
typealias h_2 = Function6<Double, Double, String, String, String, String, Unit>
