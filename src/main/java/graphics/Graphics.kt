package graphics

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Colour constants (Color's companion); `fill` is a packed colour value. */
object ColorConstants {
    val black: Color = Color.Black
    /**
     * toLong keeps the 64 bits of Color's packed ULong value, so this is not an ARGB int.
     */
    @JvmField val fill: Long = Color.Transparent.value.toLong()
}

/** Shape constants. */
object Shapes {
    /**
     * Both are shared immutable shape instances.
     */
    @JvmField val rectangle: Shape = RectangleShape
    @JvmField val round: Shape = CircleShape
}
