/*
 * Counts a stream's bytes by draining it one read() call at a time. The stream is left open
 * afterwards.
 */
package streams

import java.io.InputStream

object ByteStreams {
    /** Reads [input] to its end, dropping the bytes, and returns how many there were. */
    @JvmStatic
    fun consume(input: InputStream): Long {
        var count = 0L
        while (input.read() != -1) count++
        return count
    }
}
