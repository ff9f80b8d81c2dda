package sizes

/** Sizes in dp. */
object DefaultDimens {
    /**
     * The values are plain Floats in dp, and callers apply .dp before use.
     */
    @JvmField val width: Float = 0f
}

object SizeTokens {
    @JvmField val innerSize: Float = 186f
}
