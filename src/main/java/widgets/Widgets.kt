/*
 * Bridges call sites to material3 and Compose: time-picker state accessors, a DatePickerState
 * builder, an Icon call, and the time picker's clock face. Each composable entry takes the
 * caller's Composer and runs its content through runtime.compose. Of the mask arguments, only
 * BannerBox.draw reads one, using the default mask to choose its modifier. The clock face pairs
 * drawNumber cells with circularLayout, which spreads whatever children it gets evenly around a
 * ring.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:OptIn(ExperimentalMaterial3Api::class)

package widgets

import androidx.collection.intListOf
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerSelectionMode
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin
import runtime.compose

/**
 * These names resolve to the very same types in material; nothing is wrapped or converted.
 */
typealias LocalThemeColors = material.LocalThemeColors
typealias LocalThemeState = material.LocalThemeState
typealias TextBlock = material.TextBlock

/** The time picker's state; `model` is the state itself. */
val TimePickerState.model: TimePickerState get() = this
/**
 * Reads the state's own 24-hour flag unchanged.
 */
fun TimePickerState.isTwentyFourHour(): Boolean = is24hour
/**
 * Maps the selection to an index: 0 for the hour dial and 1 for any other mode, which in material3
 * is the minute mode.
 */
fun TimePickerState.selectionIndex(): Int = if (selection == TimePickerSelectionMode.Hour) 0 else 1

/** `DatePickerState(locale, initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange, displayMode, selectableDates)`. */

fun DateRangeState(
    initialSelectedDateMillis: Long?, initialDisplayedMonthMillis: Long?, yearRange: IntRange,
    displayMode: Int, selectableDates: SelectableDates, locale: Locale,
): DatePickerState = DatePickerState(
    locale, initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange,
    if (displayMode == 0) DisplayMode.Picker else DisplayMode.Input, selectableDates
)

/** material3 Icon: `Icon(imageVector, contentDescription, modifier, tint)`; mask bit 2 modifier, bit 3 tint. */
object BannerBox {
    // tint carries a Color's packed value as a Long. Converting it to ULong and passing it to
    // Color(ULong) rebuilds the same color, so Color.Red.value.toLong() round-trips to red.
    fun draw(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            // Bit value 4 of the default mask, or a null modifier, falls back to the empty
            // Modifier. For example, default = 4 ignores a non-null modifier the caller passed.
            Icon(icon, contentDescription, if (default and 4 != 0 || modifier == null) Modifier else modifier, Color(tint.toULong()))
        }
}

/** Sizes of the collapsible row. */
object PanelDimens {
    @JvmField val startPadding: Float = 12f
    @JvmField val endPadding: Float = 12f
    /**
     * The row's width, kept with the paddings as plain floats rather than Dp values.
     */
    @JvmField val width: Float = 52f
    /**
     * The + operator merges the fade and the horizontal expand so both run together; exit does the
     * same with the shrink and the fade.
     */
    @JvmField val enterTransition: EnterTransition = fadeIn() + expandHorizontally()
    @JvmField val exitTransition: ExitTransition = shrinkHorizontally() + fadeOut()
}

/** Layout ids of the clock face. */
object PanelIcons {
    /**
     * A layout id, compared by string equality.
     */
    @JvmField val InnerCircle: Any = "InnerCircle"
}

/** The clock face of the time picker: its numbers, their text and their circular layout. */
object SectionDefaults {
    /** The hours of the inner (24-hour) circle. */
    @JvmField val clockNumbers = intListOf(0, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23)
    @JvmField val innerRadius: Float = 69f

    /** One number of the clock face, centred in its 48dp cell. */
    fun drawNumber(modifier: Modifier, state: TimePickerState, number: Int, selected: Boolean, composer: Composer, changed: Int) =
        composer.compose {
            // The fixed 48dp cell centres the text. Because circularLayout subtracts half of each
            // child's size, the number's centre lands exactly on the ring.
            Box(modifier.size(48.dp), contentAlignment = Alignment.Center) { Text(number.toString()) }
        }

    /** Places the children evenly on a circle of [radius] dp around the centre. */
    fun circularLayout(modifier: Modifier, radius: Float, content: Any, composer: Composer, changed: Int) =
        composer.compose {
            // content is cast to a composable lambda; a value of any other type fails this cast at
            // run time.
            Layout(content as @Composable () -> Unit, modifier) { measurables, constraints ->
                val radiusPx = radius.dp.toPx()
                // Dropping the minimums lets each child measure at its own size instead of being
                // stretched to the parent's minimum.
                val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
                // The layout fills the maximum size, so the ring's centre is (maxWidth / 2,
                // maxHeight / 2).
                layout(constraints.maxWidth, constraints.maxHeight) {
                    // Each child gets an equal share of the angle. coerceAtLeast(1) keeps an empty
                    // list from dividing by zero. For example, 12 children give a step of π/6,
                    // which is 30°.
                    val step = 2 * Math.PI / placeables.size.coerceAtLeast(1)
                    // Starting at -π/2 puts index 0 straight above the centre, because screen y
                    // grows downward; later indices then run clockwise.
                    placeables.forEachIndexed { i, p ->
                        val angle = step * i - Math.PI / 2
                        // Subtracting half the child's size centres it on the ring. For example,
                        // with max 300×300, a 100px radius, i = 0 and a 48px child: x = 150 + 0 −
                        // 24 = 126 and y = 150 − 100 − 24 = 26.
                        p.place(
                            (constraints.maxWidth / 2 + radiusPx * cos(angle) - p.width / 2).toInt(),
                            (constraints.maxHeight / 2 + radiusPx * sin(angle) - p.height / 2).toInt(),
                        )
                    }
                }
            }
        }
}
