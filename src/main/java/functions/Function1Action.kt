package functions

/** A one-argument callback: Kotlin's own function type under the name the callers use. */
typealias Function1Action = (Any?) -> Any
