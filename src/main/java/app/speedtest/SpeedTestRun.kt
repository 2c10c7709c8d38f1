package app.speedtest

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [connections] transfer loops side by side until the time or byte budget is spent or
 * [stop] says so, and reports (kind, Mbit/s, percent) every 250 ms and once at the end.
 * Each loop returns the bytes one request moved; the speed is the bytes over the elapsed time.
 */
internal suspend fun runTransfers(
    kind: Int,
    connections: Int,
    options: SpeedTestOptions,
    callback: ((Int, Double, Int) -> Unit)?,
    stop: () -> Boolean,
    request: () -> Long,
) {
    val moved = AtomicLong()
    val start = System.nanoTime()
    val elapsedMs = { (System.nanoTime() - start) / 1_000_000 }
    val done = { stop() || elapsedMs() >= options.maxDurationMs || moved.get() >= options.maxBytes }
    val mbps = { moved.get() * 8.0 / (maxOf(elapsedMs(), 1L) * 1000.0) }
    coroutineScope {
        val loops = List(connections) {
            launch {
                while (!done()) moved.addAndGet(request())
            }
        }
        while (loops.any { it.isActive }) {
            delay(250)
            val percent = (maxOf(elapsedMs() * 100 / options.maxDurationMs, moved.get() * 100 / options.maxBytes)).coerceAtMost(99)
            callback?.invoke(kind, mbps(), percent.toInt())
        }
    }
    callback?.invoke(kind, mbps(), 100)
}
