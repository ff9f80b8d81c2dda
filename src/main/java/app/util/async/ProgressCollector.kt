package app.util.async

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import progress.ProgressInstance

class ProgressCollector(
    private val callback: ProgressCallback,
    private val onProgress: suspend (Flow<Any?>) -> Unit,
    private val instance: ProgressInstance
) {
    // Hands the progress channel to the handler, which has to collect it to the end.
    suspend fun collect() {
        // A disabled callback skips collection, leaving the channel unconsumed.
        if (!callback.isEnabled) return
        var completed = false
        // The flag is set only once the flow ends, fails or is cancelled while being collected.
        val progress = instance.channel.consumeAsFlow().onCompletion { completed = true }
        onProgress(progress)
        check(completed) { "You must collect the progress flow" }
    }
}
