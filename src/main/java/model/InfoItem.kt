package model

/** One info row: title and value. */
typealias InfoItem = Pair<String, String>
