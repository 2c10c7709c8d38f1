package functions

/** A no-argument callback: Kotlin's own function type under the name the callers use. */
typealias ActionCallback = () -> Any
