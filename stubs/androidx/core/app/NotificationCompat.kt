// Stand-in for androidx.core.app.NotificationCompat: its Builder is android.app.Notification.Builder
// for the members the app calls.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

class NotificationCompat private constructor() {

    class Builder(context: Context, channelId: String) {
        private val builder = Notification.Builder(context, channelId)

        fun setContentTitle(title: CharSequence?): Builder = apply { builder.setContentTitle(title) }
        fun setContentText(text: CharSequence?): Builder = apply { builder.setContentText(text) }
        fun setSmallIcon(icon: Int): Builder = apply { builder.setSmallIcon(icon) }
        fun setContentIntent(intent: PendingIntent?): Builder = apply { builder.setContentIntent(intent) }
        fun setAutoCancel(autoCancel: Boolean): Builder = apply { builder.setAutoCancel(autoCancel) }

        /** Android 8+ takes the priority from the channel; the builder still records it. */
        @Suppress("DEPRECATION")
        fun setPriority(priority: Int): Builder = apply { builder.setPriority(priority) }

        fun build(): Notification = builder.build()
    }

    companion object {
        @Suppress("DEPRECATION")
        const val PRIORITY_DEFAULT: Int = Notification.PRIORITY_DEFAULT
    }
}
