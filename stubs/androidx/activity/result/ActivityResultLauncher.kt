// Stand-in for androidx.activity.result.ActivityResultLauncher (also used under its obfuscated name
// d.g, where `a` is launch): starts the request of the contract it was registered with.
package androidx.activity.result

abstract class ActivityResultLauncher<I> {
    /**
     * Has no overload taking launch options and no contract getter, unlike the library class.
     */
    abstract fun launch(input: I)

    /** launch under the name the d.g callers use; the input must suit the launcher's contract. */
    fun a(input: Any?) {
        @Suppress("UNCHECKED_CAST")
        (this as ActivityResultLauncher<Any?>).launch(input)
    }

    /** Drops the registered callback; called when the composable that remembered it leaves. */
    abstract fun unregister()
}
