package app.io.files

import java.io.File
import okio.buffer
import okio.source

/**
 * The file is read through helpers named by single letters, so nothing here fixes the charset or
 * what happens when the path is missing.
 */
object TextFiles {
  /** Reads the file at [path] and returns its contents as a string. */
  @JvmStatic
  fun readText(path: String): String = File(path).source().buffer().readUtf8()
}
