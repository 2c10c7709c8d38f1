package types

/** Radios and settings listed on the battery screen as energy states. */
enum class ConnectivityType {
    GPS, NFC, SCREEN_TIMEOUT, BLUETOOTH, WIFI
}
