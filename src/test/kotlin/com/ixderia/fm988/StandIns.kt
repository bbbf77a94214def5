package com.ixderia.fm988

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Starts the stand-in server of stubs/server once (its own JVM process; the JVM's hosts file and trust store reach it). */
object StandInServer {
    private var started = false

    @Synchronized
    fun start() {
        if (started) return
        val process = ProcessBuilder("bash", "stubs/server/start.sh").inheritIO().start()
        check(process.waitFor() == 0) { "stand-in server did not start" }
        started = true
    }
}

/** Runs the main looper while background threads (network, coroutines) work, until [done] holds. */
fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(50)
    }
}
