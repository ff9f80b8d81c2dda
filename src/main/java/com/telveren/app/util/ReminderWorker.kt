/*
 * Posts a fixed grocery shopping reminder as a notification each time WorkManager runs this
 * worker, creating its channel first.
 */
package com.telveren.app.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

class ReminderWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {

    override fun doWork(): Result {
        val notificationManager = applicationContext.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        // Android accepts re-creating an existing channel id, so repeating this on every run is
        // allowed.
        val channel = NotificationChannel(
            "reminder_channel",
            "Reminders",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(applicationContext, "reminder_channel")
            .setContentTitle("Shopping Reminder")
            .setContentText("Don't forget to buy your groceries!")
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .build()

        // The fixed id 1 makes each run replace the previous reminder instead of stacking a new
        // one.
        notificationManager.notify(1, notification)
        return Result.success()
    }
}
