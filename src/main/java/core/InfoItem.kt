package core

/** A title/value row (InfoAdapter's item): Kotlin's Pair under the name the callers use. */
typealias InfoItem = Pair<String, String>
