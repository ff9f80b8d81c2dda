package coroutines

import kotlinx.coroutines.CoroutineScope

/** What a drawer entry's click runs on: the coroutine scope that closes the drawer after navigating. */
class DrawerActions(val scope: CoroutineScope)
