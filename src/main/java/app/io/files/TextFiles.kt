package app.io.files

import java.io.File
import okio.buffer
import okio.source

/**
 * Files sent as text in a request body.
 */
object TextFiles {
  /** Reads the file at [path] and returns its bytes in base64, as the other image uploads send them. */
  @JvmStatic
  fun readText(path: String): String = File(path).source().buffer().readByteString().base64()
}
