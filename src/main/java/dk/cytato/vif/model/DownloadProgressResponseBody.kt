/*
 * Wraps an OkHttp response body so that every read reports progress. The counting source passes
 * bytes through unchanged and calls the listener with the running total, the body's content length
 * and whether the end was reached.
 */
package dk.cytato.vif.model

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class DownloadProgressResponseBody(private val responseBody: ResponseBody,
                                   private val progressListener: (Long, Long, Boolean) -> Unit) : ResponseBody() {

    /**
     * Built once, so each source() call returns the same wrapper and the running total keeps
     * counting across callers.
     */
    private var bufferedSource: BufferedSource = source(responseBody.source()).buffer()

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        return bufferedSource
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // End of stream returns -1, which adds nothing; e.g. reads of 1024, 1024, then -1
                // report 1024, 2048, then 2048 with done true.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                progressListener(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }
    }
}
