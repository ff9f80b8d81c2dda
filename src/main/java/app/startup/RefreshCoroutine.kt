/*
 * Suspend lambda that calls refresh on the held DrawerState when launched; the scope argument goes
 * unused.
 */
package app.startup

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import material.refresh

class RefreshCoroutine(private val store: DrawerState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        store.refresh()
    }
}
