package transition

/** The target state a cross-fade switches on. */
typealias StateTransition = Any
