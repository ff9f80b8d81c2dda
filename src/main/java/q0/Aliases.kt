package q0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Colour constants of `Color.Companion`, as packed colour values. */
object n_2 {
    /** `Color.Black`. */
    val b: Long = Color.Black.value.toLong()
    /** `Color.DarkGray`. */
    val c: Long = Color.DarkGray.value.toLong()
}

/** `SolidColor(Color(packed))`. */
fun F_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
