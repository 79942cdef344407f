/*
 * Background WorkManager job that vets an in-app message's image before the message is shown. It
 * finds the message in InAppMessages.pending by the key in its input data and sends a HEAD request
 * to the image URL. The image passes only with status 200, a length of 1 to 2,097,152 bytes and an
 * image/ content type. A passing image goes to InAppMessages.show on the visible activity, each
 * rejection goes through InAppMessages.fail, and I/O errors ask WorkManager to retry.
 */
package com.lanviren.taxi.android.service

import android.app.Activity
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import messages.InAppMessages
import support.ActivityFilters
import support.ActivityMappers
import tracking.ActivityTracker

class InAppMessagesChecker {

    class ImageChecker(
        context: Context,
        workerParams: WorkerParameters
    ) : Worker(context, workerParams) {
        override fun doWork(): Result {
            // A missing key, or a value that is not a Long, becomes 0L.
            val messageKey = inputData.keyValueMap["MESSAGE_KEY"]
                    as? Long ?: 0L
            // With no pending entry for the key, the exception is reported and the work ends as
            // failure before any network call.
            val (inAppMessage, imageMessage) = InAppMessages.pending[messageKey]
                ?: return Result.failure().apply {
                    InAppMessages.logger.reportException(NullPointerException("Worker tried to check null message"))
                }

            var conn: HttpURLConnection? = null
            return try {
                val url = URL(inputData.keyValueMap["MESSAGE_IMAGE_KEY"] as? String)
                conn = url.openConnection() as HttpURLConnection
                // Only the headers are needed to validate the image
                conn.setRequestProperty("Accept-Encoding", "identity")
                // Method and headers are set before responseCode is read, because reading it sends
                // the request.
                conn.requestMethod = "HEAD"
                if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                    InAppMessages.fail("Image url response code is ${conn.responseCode}", inAppMessage, messageKey)
                    Result.failure()
                } else if (conn.contentLength !in 1..2_097_152) {
                    InAppMessages.fail("Image url content length is ${conn.contentLength}", inAppMessage, messageKey)
                    Result.failure()
                } else if (conn.contentType?.startsWith("image/") != true) {
                    InAppMessages.fail("Image url content type is ${conn.contentType}", inAppMessage, messageKey)
                    Result.failure()
                } else {
                    InAppMessages.show(currentActivity(), imageMessage, inAppMessage)
                    Result.success()
                }
            } catch (e: MalformedURLException) {
                InAppMessages.fail("Image url is malformed", inAppMessage, messageKey)
                Result.failure()
            } catch (e: IOException) {
                InAppMessages.fail("I/O Exception during image url check", inAppMessage, 0L)
                Result.retry()
            } finally {
                // Runs on every outcome, including failures after the connection was opened.
                conn?.closeConnection()
            }
        }

        private fun HttpURLConnection.closeConnection() {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                // A failed request has no stream to close
            }
            disconnect()
        }

        companion object {
            /**
             * Blocks the worker thread until the tracker emits a visible activity, then returns
             * the first one.
             */
            fun currentActivity(): Activity = ActivityTracker.activities
                .filter(ActivityFilters.VISIBLE)
                .map(ActivityMappers.CURRENT)
                .blockingFirst()
        }
    }

}
