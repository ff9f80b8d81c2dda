package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/** A relative move inside a path's node list. */
typealias PathCoordinate = PathNode.RelativeMoveTo

/** The builder of a 24x24 material icon (`materialIcon(name, autoMirror)`). */
class ImageVectorBuilder(name: String, autoMirror: Boolean) {
    /**
     * A 24x24 dp builder with a 24x24 viewport, so path coordinates are in dp at default size.
     */
    private val builder = v0.d_2(name, autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** `addPath(pathData, fill = brush)` with the material path defaults. */
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, brush: Brush) {
            // Only the fill type and fill are set; stroke, alphas and line settings keep addPath's
            // own defaults.
            builder.builder.addPath(pathData = nodes, pathFillType = ImageVectorDefaults.fillType, fill = brush)
        }
    }
}

object ImageVectorDefaults {
    val fillType: PathFillType = PathFillType.NonZero
}
