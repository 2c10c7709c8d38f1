package callbacks

/** Ties a notifier receiver to its owner; [kind] 0 is the battery receiver, 1 the power one. */
class NotificationHolder(val kind: Int, val owner: Any?) : NotificationCallback
