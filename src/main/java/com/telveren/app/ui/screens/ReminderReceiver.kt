/*
 * Posts a reminder notification when the broadcast arrives, reading the list_name and list_id
 * extras. Tapping the notification opens MainActivity with the same list id. That id is also the
 * PendingIntent request code and the notification id, so each list has its own entry. A second
 * reminder for the same list replaces the first.
 */
package com.telveren.app.ui.screens

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.telveren.app.R
import com.telveren.app.ui.MainActivity

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing name falls back to "Grocery List" and a missing id to 0, so reminders without
        // an id all share slot 0.
        val listName = intent.getStringExtra("list_name") ?: "Grocery List"
        val listId = intent.getIntExtra("list_id", 0)

        val openIntent = Intent(context, MainActivity::class.java).apply {
            putExtra("list_id", listId)
            // NEW_TASK is needed to start an activity from a receiver context. CLEAR_TOP brings an
            // existing MainActivity forward instead of stacking another.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // FLAG_UPDATE_CURRENT refreshes the extras of a pending intent already held for this
        // request code.
        val pendingIntent = PendingIntent.getActivity(
            context,
            listId,
            openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "grocery_reminder_channel"
        val channelName = "Grocery Reminders"
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = "Channel for grocery list reminders"
        // Creating an existing channel changes nothing, so doing it on every broadcast is
        // harmless.
        notificationManager.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.notification_reminder_title, listName))
            .setContentText(context.getString(R.string.reminder_text_body))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        val notification = builder.build()

        // Reusing listId as the notification id replaces any notification still showing for that
        // list.
        notificationManager.notify(listId, notification)
    }
}
