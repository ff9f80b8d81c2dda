package com.telveren.app.ui.screens

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import model.GroceryList

/**
 * Sets an exact alarm at [triggerAtMillis] whose broadcast reaches ReminderReceiver with the list's
 * id and name. The list id is the request code, so a new reminder for the same list replaces the
 * earlier one.
 */
internal fun scheduleReminder(context: Context, groceryList: GroceryList, triggerAtMillis: Long) {
    // The receiver gets the list's id and name, so it can build its notification without a
    // database lookup.
    val intent = Intent(context, ReminderReceiver::class.java).apply {
        putExtra("list_id", groceryList.id)
        putExtra("list_name", groceryList.name)
    }
    // The request code is the list id, so each list has one pending alarm. FLAG_UPDATE_CURRENT
    // puts the newest extras into it, and FLAG_IMMUTABLE keeps the receiver from changing the
    // intent.
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        groceryList.id,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // RTC_WAKEUP reads triggerAtMillis as wall-clock epoch milliseconds and wakes the device. The
    // AllowWhileIdle variant still fires in idle mode.
    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
}
