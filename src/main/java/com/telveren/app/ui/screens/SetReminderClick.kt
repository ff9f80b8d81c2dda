/*
 * Handles a reminder tap by checking exact-alarm permission first, then notification permission.
 * It opens the date picker directly only when neither request applies on this SDK.
 */
package com.telveren.app.ui.screens

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.MutableState
import d.g

/**
 * Requests the needed permissions for reminders, or opens the date picker once they are granted.
 */
internal class SetReminderClick(
    private val context: Context,
    private val exactAlarmSettingsLauncher: g,
    private val notificationPermissionLauncher: g,
    private val currentReminderTime: Long?,
    private val tempSelectedDateMillis: MutableState<*>,
    private val showDatePickerDialog: MutableState<*>
) : () -> Unit {
    override fun invoke() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and up, a missing exact-alarm grant sends the user to this package's
            // settings page. The click then ends without the permission request or the picker.
            if (!alarmManager.canScheduleExactAlarms()) {
                val exactAlarmIntent =
                    Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                exactAlarmIntent.setData(Uri.parse("package:${context.packageName}"))
                exactAlarmSettingsLauncher.a(exactAlarmIntent)
                return
            }
        }
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and up, every tap that reaches here requests POST_NOTIFICATIONS instead of
            // opening the picker.
            notificationPermissionLauncher.a(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Below API 33 the picker starts at the existing reminder, or at the current time when
            // none is set.
            setTempSelectedDateMillis(
                tempSelectedDateMillis,
                currentReminderTime ?: System.currentTimeMillis()
            )
            setShowDatePickerDialog(showDatePickerDialog, true)
        }
    }
}
