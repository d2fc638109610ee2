/*
 * Builds and synchronously sends one HTTP request, then returns its status, body text and headers
 * as an HttpResponse. Callers first add headers and form or file parts, and every part goes into a
 * builder created on first use. execute then assembles the URL, query parameters, headers and
 * optional multipart body and runs the call on a client shared by all instances.
 */
package unnamed

import com.google.firebase.crashlytics.internal.network.HttpMethod
import com.google.firebase.crashlytics.internal.network.HttpResponse
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.checkOffsetAndCount
import okhttp3.internal.toImmutableList

class MultipartRequest(
    @JvmField val method: HttpMethod,
    @JvmField val url: String,
    @JvmField val queryParams: Map<String, String>
) {
    /**
     * Stays null until the first part is added, and while it is null execute sends no body.
     */
    @JvmField
    var multipartBuilder: fa0.a? = null

    @JvmField
    val headers: MutableMap<String, String> = HashMap()


    fun execute(): HttpResponse {

        val cacheControl = t7(true, false, -1, -1, false, false, false, -1, -1, false, false, false, null, null)

        val requestBuilder = Request.Builder()

        val cacheControlString = cacheControl.toString()
        // An empty cache-control string removes the header instead of sending it empty.
        if (cacheControlString.isEmpty()) {
            requestBuilder.removeHeader("Cache-Control")
        } else {
            requestBuilder.header("Cache-Control", cacheControlString)
        }

        val parsedUrl: oy? = try {
            val urlParser = oy.a()
            urlParser.d(null, url)
            urlParser.a()
        } catch (e: IllegalArgumentException) {
            null
        }

        // A URL that fails to parse leaves null here, so !! throws NullPointerException.
        val baseUrl = parsedUrl!!
        val urlBuilder = baseUrl.f()


        // Each parameter adds two list entries: the encoded name followed by the encoded value.
        queryParams.forEach { (key, value) ->
            if (urlBuilder.g == null) urlBuilder.g = ArrayList()

            urlBuilder.g!!.add(oy.b.a(oy.l, key, 0, 0, " \"\'<>#&=", true, false, true, false, null, 211))
            urlBuilder.g!!.add(value?.let { oy.b.a(oy.l, it, 0, 0, " \"\'<>#&=", true, false, true, false, null, 211) })
        }



        requestBuilder.url(urlBuilder.a().url)

        // add all custom headers
        headers.forEach { (key, value) -> requestBuilder.header(key, value) }

        val bodyBuilder = multipartBuilder
        val requestBody = if (bodyBuilder == null) {
            null
        } else {
            check(bodyBuilder.c.isNotEmpty()) { "Multipart body must have at least one part." }
            fa0(bodyBuilder.a, bodyBuilder.b, bodyBuilder.c.toImmutableList())
        }
        // OkHttp throws IllegalArgumentException when a method such as POST has a null body or
        // when GET has a body.
        requestBuilder.method(method.name, requestBody)
        val request = requestBuilder.build()


        val call = client.newCall(request)
        val response = call.execute()


        // string() reads the whole body and closes it. An IOException from execute reaches the
        // caller.
        val body = response.body?.string()
        return HttpResponse(response.code, body, response.headers)
    }



    fun getMultipartBuilder(): fa0.a {
        if (multipartBuilder == null) {
            val builder = fa0.a()
            val type = fa0.g
            require(type.b == "multipart") { "multipart != $type" }
            builder.b = type
            multipartBuilder = builder
        }
        return multipartBuilder!!
    }

    fun addFormField(name: String, value: String): MultipartRequest {
        val builder = getMultipartBuilder()
        val bytes = value.toByteArray(Charsets.UTF_8)
        val length = bytes.size
        // With offset 0 and a count equal to the array length, this check always passes.
        checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
        val part = fa0.c.a(name, null, bytes.toRequestBody(null, 0, length))
        builder.c.add(part)
        multipartBuilder = builder
        return this
    }



    fun addFilePart(name: String, fileName: String?, contentType: String, file: File): MultipartRequest {
        val mediaType = x80.b(contentType)

        // The file is not read here; the body reads it when the request is written during execute.
        val body = file.asRequestBody(mediaType.mediaType)

        val builder = getMultipartBuilder()
        val part = fa0.c.a(name, fileName, body)
        builder.c.add(part)
        multipartBuilder = builder
        return this
    }


    companion object {
        /**
         * Every instance shares this one client. The 10,000 ms call timeout bounds the whole call,
         * including connecting and reading the response body.
         */
        @JvmField
        val client: OkHttpClient

        init {
            val builder = OkHttpClient().newBuilder()
            builder.callTimeout(10000L, TimeUnit.MILLISECONDS)
            client = builder.build()
        }
    }
}
