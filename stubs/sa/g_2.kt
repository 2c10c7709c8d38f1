// Stand-in for an unidentified kotlinx.coroutines internal that is told when a job completes.
package sa

open class g_2 {
    open fun b() {}
}
