package unnamed

import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import okhttp3.Headers
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Emits a saved reply text as one successful reply, so a mode-2 CacheLoader reads it the way it
 * reads a download.
 */
class TextRequestSource(val app: AndroidApp, val text: String) : ObservableOnSubscribe<rg0> {
    override fun subscribe(pb: ObservableEmitter<rg0>) {
        pb.onNext(rg0(200, Headers.headersOf(), text.toResponseBody()))
    }
}
