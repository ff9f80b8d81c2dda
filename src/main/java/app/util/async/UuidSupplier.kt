package app.util.async

import java.util.UUID

// Shared no-argument suppliers; the id picks what each instance returns.
class UuidSupplier(
    private val id: Int
) : () -> Any? {
    /**
     * Only id 0 yields a value, a new random UUID string on every call; other ids yield null.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> UUID.randomUUID().toString()
            1 -> null
            else -> null
        }
    }

    companion object {
        val randomUuid = UuidSupplier(0)
        val nullValue = UuidSupplier(1)
        val nullOwner = UuidSupplier(2)
    }
}
