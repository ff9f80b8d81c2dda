/*
 * Chooses one of two notification vectors by whether a reminder time is set. Each vector is built
 * once, kept in a shared static field and reused by later compositions. The icon is tinted with
 * iconColor when a reminder exists and with secondaryIconColor otherwise. Both states use the same
 * content description string.
 */
package com.telveren.app.ui.screens

import G2.G_2
import G3.f_2
import U.G1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import com.telveren.app.R
import q0.F_2
import q0.n_2
import v0.d_2
import y0.c_2

/**
 * Reminder icon composable. Shows an active notification icon when a reminder is set, an empty one when not.
 */
internal class ReminderIcon(
    private val currentReminderTime: Long?,
    private val iconColor: Long,
    private val secondaryIconColor: Long
) : Function2<Composer, Int, Unit> {
    /**
     * This is the composable body, and changed carries the caller's change flags used for
     * skipping.
     */
    override fun invoke(
        scope: Composer,
        changed: Int
    ) {
        // When the masked flags equal 2 and the composer is skipping, nothing is recomposed. For
        // example, changed = 6 gives 6 and 11 = 2, so the previous output is kept.
        if (changed and 11 == 2 && scope.skipping) {
            scope.skipToGroupEnd()
        } else {
            // It is assigned in exactly one branch below, so it is always set before drawing.
            val imageVector: ImageVector
            // A non-null currentReminderTime picks the active vector, and its value is not
            // otherwise used here.
            if (currentReminderTime != null) {
                // The stored vector is read first, so the path below is built only on the first
                // composition that needs it.
                var active = G_2.d_3
                if (active == null) {
                    // The builder is named Filled.NotificationsActive, and the finished path is
                    // added with a single fill before build.
                    val builder = d_2("Filled.NotificationsActive", false)
                    val fill = F_2(n_2.b)
                    val path = PathBuilder()
                    path.moveTo(7.58f, 4.08f)
                    path.lineTo(6.15f, 2.65f)
                    path.curveTo(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f)
                    path.horizontalLineToRelative(2.0f)
                    path.curveToRelative(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f)
                    path.close()
                    path.moveTo(19.97f, 10.5f)
                    path.horizontalLineToRelative(2.0f)
                    path.curveToRelative(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f)
                    path.lineToRelative(-1.42f, 1.43f)
                    path.curveToRelative(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f)
                    path.close()
                    path.moveTo(18.0f, 11.0f)
                    path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
                    path.lineTo(13.5f, 4.0f)
                    path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                    path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
                    path.verticalLineToRelative(0.68f)
                    path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                    path.verticalLineToRelative(5.0f)
                    path.lineToRelative(-2.0f, 2.0f)
                    path.verticalLineToRelative(1.0f)
                    path.horizontalLineToRelative(16.0f)
                    path.verticalLineToRelative(-1.0f)
                    path.lineToRelative(-2.0f, -2.0f)
                    path.verticalLineToRelative(-5.0f)
                    path.close()
                    path.moveTo(12.0f, 22.0f)
                    path.curveToRelative(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f)
                    path.curveToRelative(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f)
                    path.curveToRelative(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f)
                    path.horizontalLineToRelative(-4.0f)
                    path.curveToRelative(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f)
                    path.close()
                    // The accumulated path nodes are added to the builder together with the fill
                    // created above.
                    d_2.a(builder, path.nodes, fill)
                    active = builder.build()
                    // Storing the result back lets later compositions, including ones from other
                    // ReminderIcon instances, reuse this vector instead of rebuilding it.
                    G_2.d_3 = active
                }
                imageVector = active
            } else {
                // The empty-state vector follows the same pattern. It is kept in its own field, so
                // each state's vector is built once and then reused.
                var none = f_2.s
                if (none == null) {
                    val builder = d_2("Filled.NotificationsNone", false)
                    val fill = F_2(n_2.b)
                    val path = PathBuilder()
                    path.moveTo(12.0f, 22.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.horizontalLineToRelative(-4.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.close()
                    path.moveTo(18.0f, 16.0f)
                    path.verticalLineToRelative(-5.0f)
                    path.curveToRelative(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f)
                    path.lineTo(13.5f, 4.0f)
                    path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                    path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
                    path.verticalLineToRelative(0.68f)
                    path.curveTo(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                    path.verticalLineToRelative(5.0f)
                    path.lineToRelative(-2.0f, 2.0f)
                    path.verticalLineToRelative(1.0f)
                    path.horizontalLineToRelative(16.0f)
                    path.verticalLineToRelative(-1.0f)
                    path.lineToRelative(-2.0f, -2.0f)
                    path.close()
                    path.moveTo(16.0f, 17.0f)
                    path.lineTo(8.0f, 17.0f)
                    path.verticalLineToRelative(-6.0f)
                    path.curveToRelative(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f)
                    path.reflectiveCurveToRelative(4.0f, 2.02f, 4.0f, 4.5f)
                    path.verticalLineToRelative(6.0f)
                    path.close()
                    d_2.a(builder, path.nodes, fill)
                    none = builder.build()
                    f_2.s = none
                }
                imageVector = none
            }
            // Draws the chosen vector with the localized reminder description read through the
            // composer. The tint follows the same null check as the vector choice, so icon shape
            // and color always agree.
            G1_2.a(
                imageVector,
                c_2.S(scope, R.string.list_set_reminder_desc),
                null,
                if (currentReminderTime != null) iconColor else secondaryIconColor,
                scope,
                0,
                4
            )
        }
    }
}
