package app.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context

/** Puts a new content text on the pinned notification (id 5) that the service shows. */
class NotifierCallback(val service: Service) : (String) -> Unit {
    override fun invoke(text: String) {
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = manager.activeNotifications.firstOrNull { it.id == 5 }?.notification ?: return
        manager.notify(5, Notification.Builder.recoverBuilder(service, shown).setContentText(text).build())
    }
}
