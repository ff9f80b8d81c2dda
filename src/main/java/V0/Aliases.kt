package V0

import androidx.compose.ui.text.font.FontWeight

/** `FontWeight` constants. */
object k {
    /** `FontWeight.SemiBold`. */
    val p: FontWeight = FontWeight.SemiBold
    /** `FontWeight.Bold`. */
    val q: FontWeight = FontWeight.Bold
}
