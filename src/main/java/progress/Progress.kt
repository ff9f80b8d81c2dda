package progress

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel

/** One gesture's progress: the events go through [channel]; [cancel] ends it. */
class ProgressInstance {
    val channel: Channel<Any?> = Channel(Channel.BUFFERED)

    fun cancel() {
        // Cancelling drops any buffered events, and any later send fails.
        channel.cancel(CancellationException("onBack cancelled"))
    }
}
