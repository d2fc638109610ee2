package unnamed

import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Emits a saved reply text as one successful reply, so a mode-2 CacheLoader reads it the way it
 * reads a download.
 */
class TextRequestSource(val app: AndroidApp, val text: String) : ObservableOnSubscribe<Response> {
    override fun subscribe(emitter: ObservableEmitter<Response>) {
        // The text was read from the cache, so its request names this machine, not a server.
        val request = Request.Builder().url("http://localhost/").build()
        emitter.onNext(Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(text.toResponseBody()).build())
    }
}
