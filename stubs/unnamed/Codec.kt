// Stand-in for the small HTTP client's media-type parser (a renamed OkHttp call): okhttp3's
// parse, which gives null for text that is no media type.
package unnamed

import okhttp3.MediaType.Companion.toMediaTypeOrNull

object Codec {
    fun parseMediaType(text: String) = text.toMediaTypeOrNull()
}
