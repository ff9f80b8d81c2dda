package j0

import androidx.compose.ui.Modifier

object m_2 {
    /** `Modifier` (the empty modifier companion). */
    val a: Modifier = Modifier
}
