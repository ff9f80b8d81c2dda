/*
 * Orders stores by ascending distance, so sorting puts the nearest first.
 */
package com.telveren.app.ui.screens

class StoreDistanceComparator : Comparator<Store> {
    override fun compare(o1: Store, o2: Store): Int =
        compareValues(o1.distance, o2.distance)
}
