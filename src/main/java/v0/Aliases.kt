package v0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** The material icons' `materialIcon` / `materialPath` helpers on `ImageVector.Builder`. */
object d_2 {
    /** `materialIcon(name, autoMirror)`: a 24x24 dp builder with a 24x24 viewport. */
    operator fun invoke(name: String, autoMirror: Boolean): ImageVector.Builder =
        ImageVector.Builder(
            name = name,
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = autoMirror
        )

    /** `materialPath`: adds the path nodes filled with [fill], as material icons do. */
    @Suppress("UNCHECKED_CAST")
    fun a(builder: ImageVector.Builder, nodes: List<*>, fill: Brush?): ImageVector.Builder =
        builder.addPath(
            pathData = nodes as List<PathNode>,
            pathFillType = PathFillType.NonZero,
            fill = fill,
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f
        )
}
