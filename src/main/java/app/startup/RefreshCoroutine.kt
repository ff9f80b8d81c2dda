package app.startup

import tasks.TaskScope
import widgets.AppStore
import material.refresh

/**
 * Suspend block that only refreshes the store, so it can be handed to a task launcher.
 */
class RefreshCoroutine(private val store: AppStore) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        store.refresh()
    }
}
