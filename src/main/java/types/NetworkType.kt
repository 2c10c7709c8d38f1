package types

/** Network kinds of the Wi-Fi screen's daily report. */
enum class NetworkType {
    WIFI, CELL
}
