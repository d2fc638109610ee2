package unnamed

import android.content.Context
import org.json.JSONException
import org.json.JSONObject

/** Reads single values of the remote config that CacheLoader stored. */
object AppSettings {
    /** The value under name, or null when it is missing or the config does not decrypt. */
    @JvmStatic
    fun getConfigValue(context: Context, name: String): String? {
        val key = SecureStorage.deriveKey(StringDecoder.decode(-48323212337439L), context)
        val bytes = SecureStorage.decryptBytes(SecureStorage.loadConfig(context).toByteArray(Charsets.UTF_8), key)
            ?: return null
        return try {
            JSONObject(String(bytes, Charsets.UTF_8)).optString(name, null)
        } catch (e: JSONException) {
            null
        }
    }
}
