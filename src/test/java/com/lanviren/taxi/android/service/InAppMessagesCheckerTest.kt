/*
 * Starts a bare HTTP server on a loopback socket and uses WorkManager to check what happens to an
 * in-app message whose image URL points at it. The server thread records each request in
 * `requests` as method, path and Accept-Encoding value, and answers each path with a fixed status
 * line and headers from `responses`. `check` posts a message, then pumps the main looper and polls
 * the work's state until it finishes, is re-enqueued after a run, or 30 seconds pass. The steps
 * share one server and the static `InAppMessages.pending`, so their order matters: the server is
 * closed only before the last step.
 */
package com.lanviren.taxi.android.service

import android.app.Activity
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Collections
import messages.InAppMessage
import messages.InAppMessages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowLog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class InAppMessagesCheckerTest {
    /**
     * Synchronized because the server thread appends while the test thread reads.
     */
    private val requests = Collections.synchronizedList(ArrayList<String>())
    /**
     * Only headers are sent, with no body; the test expects each check to arrive as HEAD, which
     * takes none.
     */
    private val responses = mapOf(
        "/ok" to "200 OK\r\nContent-Type: image/png\r\nContent-Length: 1000",
        "/gone" to "404 Not Found\r\nContent-Type: image/png\r\nContent-Length: 1000",
        "/big" to "200 OK\r\nContent-Type: image/png\r\nContent-Length: 3000000",
        "/page" to "200 OK\r\nContent-Type: text/html\r\nContent-Length: 1000"
    )

    /**
     * A daemon thread, so a blocked accept cannot keep the JVM alive.
     */
    private fun serve(server: ServerSocket) = thread(isDaemon = true) {
        while (!server.isClosed) {
            // Closing the socket from the test makes accept throw, which ends the loop.
            val socket = try { server.accept() } catch (e: Exception) { break }
            socket.use {
                // Reads the request head up to the blank line that ends it, or until the stream
                // ends.
                val lines = it.getInputStream().bufferedReader().let { r -> generateSequence { r.readLine() }.takeWhile(String::isNotEmpty).toList() }
                // A request line such as "HEAD /ok HTTP/1.1" gives method HEAD and path /ok.
                val (method, path) = lines[0].split(" ")
                // Produces entries like "HEAD /ok identity"; a request without Accept-Encoding
                // makes first throw, which stops the server thread.
                requests.add("$method $path " + lines.first { l -> l.startsWith("Accept-Encoding", true) }.substringAfter(": "))
                // getValue throws for a path missing from the table; Connection close and the
                // blank line end the reply head.
                it.getOutputStream().write("HTTP/1.1 ${responses.getValue(path)}\r\nConnection: close\r\n\r\n".toByteArray())
            }
        }
    }

    private fun check(activity: Activity, url: String, dropMessage: Boolean = false): WorkInfo.State {
        // post is expected to return the work id, and the double bang fails the test if it does
        // not.
        val id = InAppMessages.post(activity, InAppMessage("Hello", url))!!
        // With the pending message removed, the worker runs with no message to check.
        if (dropMessage) InAppMessages.pending.clear()
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = WorkManager.getInstance(activity).getWorkInfoById(id).get()
            // ENQUEUED with a nonzero attempt count means the worker ran and asked for a retry;
            // returning then avoids waiting out the backoff.
            val retried = info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0
            // On timeout the current state is returned as it stands.
            if (info.state.isFinished || retried || System.currentTimeMillis() > end) return info.state
            Thread.sleep(20)
        }
    }

    @Test
    fun imageIsCheckedWithHeadBeforeTheMessageShows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // WorkManager runs work only in the app's main process, named after its package.
        ShadowApplication.setProcessName(activity.packageName)
        // Port 0 picks a free port, with a backlog of 8, bound to loopback only.
        val server = ServerSocket(0, 8, InetAddress.getLoopbackAddress())
        serve(server)
        val base = "http://127.0.0.1:${server.localPort}"

        assertEquals(WorkInfo.State.SUCCEEDED, check(activity, "$base/ok"))
        // Idling again lets the dialog posted on success be shown.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hello", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals("HEAD /ok identity", requests[0])

        // The path doubles as the assertion message, naming the case that failed.
        for (path in listOf("/gone", "/big", "/page")) assertEquals(path, WorkInfo.State.FAILED, check(activity, base + path))
        assertEquals(WorkInfo.State.FAILED, check(activity, "bad"))
        // After these failures the test expects nothing left pending.
        assertTrue(InAppMessages.pending.isEmpty())
        assertEquals(WorkInfo.State.FAILED, check(activity, "$base/ok", dropMessage = true))
        assertTrue(ShadowLog.getLogsForTag("InAppMessages").any { it.throwable?.message == "Worker tried to check null message" })

        server.close()
        // With the server closed the connection fails; the test expects a retry and the message to
        // stay pending.
        assertEquals(WorkInfo.State.ENQUEUED, check(activity, "$base/ok"))
        assertEquals(1, InAppMessages.pending.size)
    }
}
