package choice

/** A choice between two values; `useAlternate` picks `alternate` over `primary`. */
class SelectionState(val useAlternate: Boolean, val primary: Any?, val alternate: Any?)
