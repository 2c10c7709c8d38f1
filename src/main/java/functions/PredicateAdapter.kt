package functions

import java.util.function.Predicate

/** A Kotlin predicate as a java.util.function.Predicate, for removeIf; kind tells call sites apart. */
class PredicateAdapter<T>(@JvmField val kind: Int, @JvmField val predicate: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean = predicate(t)
}
