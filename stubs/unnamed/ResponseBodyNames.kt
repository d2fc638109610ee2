// Stand-in for OkHttp's ResponseBody.source()/string() and Okio's BufferedSource.inputStream()
// under their shortened names k, o and Y; hands on to okhttp3/okio.
package unnamed

import java.io.InputStream
import okhttp3.ResponseBody
import okio.BufferedSource

fun ResponseBody.k(): BufferedSource = source()

fun ResponseBody.o(): String = string()

fun BufferedSource.Y(): InputStream = inputStream()
