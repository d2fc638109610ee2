/*
 * Downloads a remote text resource and turns it into a stored configuration. The class acts both
 * as the source of an Observable, where subscribe performs the HTTP GET and emits the Response,
 * and as the mapper applied to that Response through apply. Mode 1 copies the body into a cache
 * file and, when the file holds usable text, starts a second background chain whose items are
 * mapped by a new CacheLoader in mode 2. Mode 2 copies its body the same way, stores the text,
 * decrypts it into a JSONObject and records two timestamps in shared preferences. In both modes an
 * unsuccessful or empty download ends the work with a null result.
 */
package unnamed

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import com.google.common.collect.ImmutableSet
import com.google.common.io.Closer
import com.google.common.io.FileWriteMode
import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * A mode of 1 selects the download-and-chain branch of apply; any other value selects the
 * decrypt-and-store branch.
 */
class CacheLoader(
    val app: AndroidApp,
    val mode: Int
): ObservableOnSubscribe<Response>, Function<Any, Any?> {

    /**
     * Blocks the subscribing thread on execute() and calls only onNext, so no completion is
     * signalled. An IOException from execute, or an invalid URL rejected by Request.Builder.url,
     * leaves subscribe, and ObservableCreate routes it to onError.
     */
    override fun subscribe(emitter: ObservableEmitter<Response>) {

        // Values read here are not used.
        try {
            Environment.getExternalStorageDirectory().absolutePath
            File.separator
            StringDecoder.decode(-48542255669535L)
            StringDecoder.decode(-48576615407903L)
            StringDecoder.decode(-48598090244383L)
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            StringDecoder.decode(-48623860048159L)
            StringDecoder.decode(-48683989590303L)
        } catch (ignored: Exception) {
        }



        // The URL is the decrypted form of a decoded constant; if decryptString throws, a second
        // decoded constant is used, so a decryption failure still yields a URL.
        val path = try {
            val decrypted = SecureStorage.decryptString(StringDecoder.decode(-48701169459487L))
            // Values read here are not used.
            try {
                Environment.getExternalStorageDirectory().absolutePath
                File.separator
                StringDecoder.decode(-49358299455775L)
                StringDecoder.decode(-49392659194143L)
                StringDecoder.decode(-49414134030623L)
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                StringDecoder.decode(-49439903834399L)
                StringDecoder.decode(-49500033376543L)
            } catch (ignored: Exception) {
            }
            decrypted
        } catch (ex: Exception) {
            StringDecoder.decode(-49517213245727L)
        }

        val requestBuilder = Request.Builder()
        requestBuilder.url(path)
        requestBuilder.method("GET", null)
        val request = requestBuilder.build()

        // A new client is built on each subscription, and each of the connect, read and write
        // timeouts is 300 seconds.
        val clientBuilder = OkHttpClient().newBuilder()
        clientBuilder.connectTimeout(300L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(300L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(300L, TimeUnit.SECONDS)
        val client = clientBuilder.build()

        // The Response is passed on with its body unread; apply consumes the body.
        emitter.onNext(client.newCall(request).execute())
    }

    /**
     * reply is cast to Response in both branches, so any other value throws ClassCastException.
     * Mode 1 always returns null, and mode 2 returns the parsed JSONObject or null.
     */
    override fun apply(reply: Any): Any? {
        when (mode) {
            1 -> {
                val response = reply as Response
                // Nothing is written unless response.isSuccessful is true; otherwise this mode returns
                // null.
                if (response.isSuccessful) {
                    // The target file sits in a subdirectory of the app cache directory, and both
                    // names come from decoded constants.
                    val cacheDir = app.cacheDir.toString() + File.separator + StringDecoder.decode(-125709933076767L)
                    val fileName = StringDecoder.decode(-125735702880543L)

                    val file = File(cacheDir, fileName)

                    try {
                        // Ensure directory structure exists
                        if (!file.parentFile!!.exists()) {
                            file.parentFile!!.mkdirs()
                        }

                        // Delete existing file if present
                        if (file.exists()) {
                            file.delete()
                        }

                        // Create new file
                        file.createNewFile()

                        // saving the data to the file
                        val writeMode = FileWriteMode.APPEND
                        // writeModes always contains APPEND, so the stream below opens in append
                        // mode. Because the file was deleted and recreated first, appending still
                        // starts from an empty file.
                        val writeModes = ImmutableSet.copyOf(arrayOf(writeMode))
                        val input = response.body!!.source().inputStream()
                        val closer = Closer.create()
                        try {
                            val output = FileOutputStream(file, writeModes.contains(writeMode))
                            closer.register(output)
                            // Copies in 8 KB chunks and flushes once when read returns -1. For
                            // example, if every read fills the buffer, a 20,000-byte body is
                            // written as 8192, 8192 and 3616 bytes.
                            val chunk = ByteArray(8192)
                            while (true) {
                                val read = input.read(chunk)
                                if (read == -1) {
                                    output.flush()
                                    break
                                }
                                output.write(chunk, 0, read)
                            }
                        } catch (e: Throwable) {
                            // A failure other than an IOException, a RuntimeException or an Error
                            // leaves rethrow as a RuntimeException, which the IOException catch
                            // below does not catch.
                            throw closer.rethrow(e)
                        } finally {
                            closer.close()
                        }
                    } catch (ignored: IOException) {
                        // A download cut off partway is not kept, so the truncated text is not used.
                        file.delete()
                    }


                    // File.length returns 0 for a missing file. Both an empty body and a copy that
                    // failed and was deleted therefore skip the rest of this branch.
                    if (file.length() > 0) {
                        // Value not used.
                        StringDecoder.decode(-125774357586207L)
                        // Reads the file back as UTF-8 text. A read failure is ignored and keeps
                        // whatever text was collected before it.
                        val contents = StringBuffer()

                        try {
                            FileInputStream(file).use { instream ->
                                val buffer = ByteArray(1024)
                                var count: Int

                                while (instream.read(buffer).also { count = it } != -1) {
                                    contents.append(String(buffer, 0, count, Charsets.UTF_8))
                                }
                            }
                        } catch (ignored: Exception) {
                        }

                        val savedText = contents.toString()
                        val ignoredText = StringDecoder.decode(-125847372030239L)

                        // When the saved text matches the decoded constant, no follow-up chain is
                        // started.
                        if (savedText != ignoredText) {
                            val source = TextRequestSource(app, savedText)

                            // The saved text goes to a TextRequestSource that feeds a new chain,
                            // and a mode-2 CacheLoader maps each of its items. With two
                            // subscribeOn calls, the one nearest the source sets the thread, so
                            // the source runs on an io thread.
                            val call = ObservableMap(ObservableCreate(source), CacheLoader(app, 2))
                                .subscribeOn(Schedulers.io())
                                .doOnNext(Functions.emptyConsumer())
                                .onErrorResumeNext(Functions.justFunction(Observable.empty()))
                                .subscribeOn(Schedulers.io())
                            // The returned Disposable is not kept, and apply returns before this
                            // work finishes. onErrorResumeNext above turns any error from the
                            // source or the mapping into an empty completion, so ERROR_CONSUMER is
                            // not reached.
                            call.subscribe(LambdaObserver(Functions.emptyConsumer(), Functions.ERROR_CONSUMER,
                                Functions.EMPTY_ACTION, Functions.emptyConsumer()))
                        }
                    }
                }

                return null
            }
            else -> {
                // Repeats mode 1's copy-and-read-back steps on its own cache file. It returns null
                // if the response failed, the file is empty or the text matches the decoded
                // constant.
                val response = reply as Response

                return if (response.isSuccessful) {
                    val cacheDir = app.cacheDir.toString() + File.separator + StringDecoder.decode(-125357745758495L)
                    val fileName = StringDecoder.decode(-125383515562271L)

                    val file = File(cacheDir, fileName)

                    try {
                        // Ensure directory structure exists
                        if (!file.parentFile!!.exists()) {
                            file.parentFile!!.mkdirs()
                        }

                        // Delete existing file if present
                        if (file.exists()) {
                            file.delete()
                        }

                        // Create new file
                        file.createNewFile()

                        // saving the data to the file
                        val writeMode = FileWriteMode.APPEND
                        val writeModes = ImmutableSet.copyOf(arrayOf(writeMode))
                        val input = response.body!!.source().inputStream()
                        val closer = Closer.create()
                        try {
                            val output = FileOutputStream(file, writeModes.contains(writeMode))
                            closer.register(output)
                            val chunk = ByteArray(8192)
                            while (true) {
                                val read = input.read(chunk)
                                if (read == -1) {
                                    output.flush()
                                    break
                                }
                                output.write(chunk, 0, read)
                            }
                        } catch (e: Throwable) {
                            throw closer.rethrow(e)
                        } finally {
                            closer.close()
                        }
                    } catch (ignored: IOException) {
                        // A download cut off partway is not kept, so the truncated text is not used.
                        file.delete()
                    }

                    if (file.length() > 0) {
                        // Value not used.
                        StringDecoder.decode(-125422170267935L)
                        val contents = StringBuffer()

                        try {
                            FileInputStream(file).use { instream ->
                                val buffer = ByteArray(1024)
                                var count: Int

                                while (instream.read(buffer).also { count = it } != -1) {
                                    contents.append(String(buffer, 0, count, Charsets.UTF_8))
                                }
                            }

                        } catch (ignored: Exception) {
                        }

                        val savedText = contents.toString()
                        val ignoredText = StringDecoder.decode(-125495184711967L)

                        if (savedText != ignoredText) {

                            // AndroidApp.instance is dereferenced with !!, so a missing instance
                            // throws NullPointerException out of apply. A failure while storing
                            // the raw text is ignored, and parsing still runs.
                            val storeContext = AndroidApp.instance!!
                            try {
                                SecureStorage.putConfigValue(storeContext, StringDecoder.decode(-46364707250463L), savedText)
                            } catch (ignored: Exception) {
                            }


                            val ctx = AndroidApp.instance!!
                            // Values read here are not used.
                            try {
                                Environment.getExternalStorageDirectory().absolutePath
                                File.separator
                                StringDecoder.decode(-47975319986463L)
                                StringDecoder.decode(-48009679724831L)
                                StringDecoder.decode(-48031154561311L)
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                StringDecoder.decode(-48056924365087L)
                                StringDecoder.decode(-48117053907231L)
                            } catch (ignored: Exception) {
                            }




                            // decryptBytes receives the UTF-8 bytes of the saved text and a key
                            // derived from a decoded constant and the context. A thrown exception,
                            // or a null result hitting !!, falls back to a decoded constant as the
                            // JSON text.
                            val jsonString = try {
                                val bytes = savedText.toByteArray(Charsets.UTF_8)
                                val key = SecureStorage.deriveKey(StringDecoder.decode(-48323212337439L), ctx)
                                val text = String(SecureStorage.decryptBytes(bytes, key)!!, Charsets.UTF_8)
                                // Values read here are not used.
                                try {
                                    Environment.getExternalStorageDirectory().absolutePath
                                    File.separator
                                    StringDecoder.decode(-48340392206623L)
                                    StringDecoder.decode(-48374751944991L)
                                    StringDecoder.decode(-48396226781471L)
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    StringDecoder.decode(-48421996585247L)
                                    StringDecoder.decode(-48482126127391L)
                                } catch (ignored: Exception) {
                                }
                                text
                            } catch (ignored: Exception) {
                                StringDecoder.decode(-48499305996575L)
                            }

                            // JSONObject throws JSONException if the decrypted or fallback text is
                            // not a JSON object, and nothing here catches it.
                            val config = JSONObject(jsonString)


                            // Both timestamps are the current time in milliseconds, read
                            // separately, so they can differ slightly. The first edit is saved
                            // asynchronously by apply, while the second is saved by commit, which
                            // blocks until it is written.
                            val prefs = AndroidApp.instance!!.getSharedPreferences(StringDecoder.decode(-125499479679263L), Context.MODE_MULTI_PROCESS)
                            prefs.edit().putLong(StringDecoder.decode(-125563904188703L), Date().time).apply()
                            prefs.edit().putLong(StringDecoder.decode(-125602558894367L), Date().time).commit()


                            // The parsed object is the only non-null value this method returns.
                            config

                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
    }
}
