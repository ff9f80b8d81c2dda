package D5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons: `Icons.Filled.Check` and a cached vector. */
object b_2 {
    /** Cache of `Icons.Filled.Share`. */
    @JvmStatic var e: ImageVector? = null
    /** `Icons.Filled.Check`. */
    fun m(): ImageVector = Icons.Filled.Check
}
