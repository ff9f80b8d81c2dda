package collections

typealias IntArrayList = androidx.collection.IntList
