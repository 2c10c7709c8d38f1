package core

/** The Unit that the callbacks return, under the name the callers use. */
object UnitResult {
    @JvmField
    val INSTANCE: Unit = Unit
}
