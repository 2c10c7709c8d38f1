package callbacks

/** Target of a notifier receiver (BatteryStateReceiver kind 2). */
interface NotificationCallback
