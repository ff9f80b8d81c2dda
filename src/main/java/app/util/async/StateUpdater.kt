package app.util.async

class StateUpdater(
    private val callback: ProgressCallback,
    private val enabled: Boolean
) {
    fun update() {
        // Turning off an active callback cancels the progress in flight.
        if (!enabled && callback.isEnabled) {
            callback.instance?.cancel()
        }
        // Assigned before notifying, so onEnabledChanged reads the new value.
        callback.isEnabled = enabled
        callback.onEnabledChanged?.invoke()
    }
}
