package app.util.async

import progress.ProgressInstance

/** A back callback that hands its gesture's progress to a handler while it is enabled. */
class ProgressCallback(var isEnabled: Boolean) {
    /** The gesture in flight, if any. */
    var instance: ProgressInstance? = null

    /** Told after [isEnabled] changes. */
    var onEnabledChanged: (() -> Unit)? = null
}
