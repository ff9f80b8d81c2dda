// Stand-in for com.google.android.gms.ads.initialization (Google Mobile Ads): the listener told when
// MobileAds.initialize has ended, and the status it gets, built from Il's status map.
package com.google.android.gms.ads.initialization

import com.google.android.gms.internal.ads.G9

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

interface AdapterStatus {
    enum class State { NOT_READY, READY }

    val initializationState: State
    val description: String
    val latency: Int
}

class InitializationStatus private constructor(val adapterStatusMap: Map<String, AdapterStatus>) {
    internal companion object {
        /** From Il.a(): one G9 per adapter class name, in the map's order. */
        fun of(statuses: List<*>): InitializationStatus =
            InitializationStatus(statuses.map { it as G9 }.associateBy { it.m })
    }
}
