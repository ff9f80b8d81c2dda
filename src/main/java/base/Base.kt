package base

/** The Unit value. */
object UnitValue {
    /**
     * Exposed as a JVM field so Java code can read INSTANCE directly.
     */
    @JvmField val INSTANCE: Unit = Unit
}
