package types

/** Report kinds of the battery screen's daily report. */
enum class ReportType {
    BATTERY, BATTERY_TIME
}
