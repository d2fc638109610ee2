// Stand-in for the small HTTP client's reply body (a renamed OkHttp response body): an
// okhttp3.ResponseBody over the one OkHttp read, whose text is read as string() or readString().
package unnamed

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

class ApiResponseBody(private val body: ResponseBody) : ResponseBody() {
    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun source(): BufferedSource = body.source()

    fun readString(): String = string()
}
