/*
 * Adapts a gesture call to Compose's detectTapGestures on the given pointer scope, forwarding only
 * the long-press and tap handlers. The call suspends while that gesture loop runs.
 */
package z

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object s1_2 {
    /** `detectTapGestures(onLongPress = ...)`; the other two handlers are null (unhandled) here. */
    suspend fun d(
        scope: PointerInputScope,
        onLongPress: ((Offset) -> Unit)?,
        onPress: Any?,
        onTap: ((Offset) -> Unit)?
    ) = scope.detectTapGestures(onLongPress = onLongPress, onTap = onTap)
}
