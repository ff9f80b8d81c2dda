// Stand-in for androidx.compose.ui.viewinterop.AndroidView (Compose UI for Android): creates the
// View from its factory with the composition's Context and runs update on it, again whenever state
// that update reads changes. As on Android, the View sits in a holder in the host view's window; it
// is measured and laid out to the node's constraints and drawn (View.draw into an Android Bitmap)
// where the node is, and drawn again when update runs or the View asks for a layout or a redraw.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

@Composable
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    update: (T) -> Unit = {},
) {
    val context = LocalContext.current
    val host = LocalView.current as ViewGroup
    val view = remember(context) { factory(context) }
    val holder = remember(view) { ViewHolder(context).apply { addView(view) } }
    val currentUpdate = rememberUpdatedState(update)
    // snapshotFlow re-runs the block whenever a state it read changes, so update follows them;
    // each run gives a new count, so each is drawn.
    LaunchedEffect(view) {
        var runs = 0
        snapshotFlow { currentUpdate.value(view); runs++ }.collect { holder.draws.intValue++ }
    }
    // The window is the host's; Android wants it changed on its main thread.
    DisposableEffect(holder) {
        host.post { host.addView(holder) }
        onDispose { host.post { host.removeView(holder) } }
    }
    // No pointer input reaches the View here; the library forwards touches on the node to it as
    // MotionEvents.
    Layout(
        modifier
            .semantics { this[AndroidViewKey] = view }
            .drawWithCache {
                holder.draws.intValue
                val picture = drawView(view, size.width.toInt(), size.height.toInt())
                onDrawBehind { picture?.let { drawImage(it) } }
            },
    ) { _, constraints ->
        holder.layouts.intValue
        view.measure(
            measureSpec(constraints.minWidth, constraints.maxWidth),
            measureSpec(constraints.minHeight, constraints.maxHeight),
        )
        val width = view.measuredWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = view.measuredHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
        // The View sits at the holder's origin, not at the node's position in the window; the
        // library places its holder where the node is.
        layout(width, height) { view.layout(0, 0, width, height) }
    }
}

/** The View an AndroidView holds, in its node's semantics, so a test can reach it. */
val AndroidViewKey = SemanticsPropertyKey<View>("AndroidView")

/**
 * The View's parent in the host's window. Its View's requests for a layout or a redraw stop here
 * and become the node's; the node lays the View out and draws it, so the window does neither.
 */
private class ViewHolder(context: Context) : ViewGroup(context) {
    val layouts: MutableIntState = mutableIntStateOf(0)
    val draws: MutableIntState = mutableIntStateOf(0)

    /** What the View changed before it had a window to tell of it is drawn now. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        draws.intValue++
    }

    // ViewGroup's constructor asks for a layout already, before this class's fields are set.
    @Suppress("SENSELESS_COMPARISON")
    override fun requestLayout() {
        if (layouts != null) layouts.intValue++
    }

    override fun onDescendantInvalidated(child: View, target: View) {
        draws.intValue++
    }

    override fun invalidateChildInParent(location: IntArray?, dirty: Rect?): ViewParent? {
        draws.intValue++
        return null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = Unit

    override fun dispatchDraw(canvas: android.graphics.Canvas) = Unit
}

/** A node's bounds as a View measure spec: exact when fixed, at most the bound, else free. */
private fun measureSpec(min: Int, max: Int): Int = when {
    min == max -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY)
    max != Constraints.Infinity -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
    else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
}

/** The View drawn by Android into a bitmap, its pixels as a Compose image; none while it has no size. */
private fun drawView(view: View, width: Int, height: Int): ImageBitmap? {
    if (width <= 0 || height <= 0) return null
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    view.draw(android.graphics.Canvas(bitmap))
    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    bitmap.recycle()
    // getPixels gives unpremultiplied ARGB ints; little-endian they are BGRA bytes.
    val bytes = ByteBuffer.allocate(pixels.size * 4).order(ByteOrder.LITTLE_ENDIAN)
    bytes.asIntBuffer().put(pixels)
    val info = ImageInfo(width, height, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL)
    return Image.makeRaster(info, bytes.array(), width * 4).toComposeImageBitmap()
}
