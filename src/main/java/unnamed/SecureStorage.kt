package unnamed

import android.content.Context
import android.util.Base64
import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp
import java.security.MessageDigest
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Keeps the remote config as it was received and decrypts what the server sends: Base64 text of a
 * 16-byte IV followed by AES/CBC/PKCS5 cipher text, under a key derived from a secret and the
 * app's package name.
 */
object SecureStorage {
    /** Cleared by the show paths right before an interstitial goes up. */
    @JvmField
    var adAllowed = true

    private const val PREFS = "secure_storage"

    @JvmStatic
    fun putConfigValue(context: Context, key: String, value: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).commit()
    }

    /** The stored config text, as CacheLoader saved it (still encrypted), or "" before any. */
    @JvmStatic
    fun loadConfig(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(StringDecoder.decode(-46364707250463L), "")!!

    /** The remote-config value for the device's country ("" when there is none). */
    @JvmStatic
    fun getLocaleValue(context: Context?): String =
        AppSettings.getConfigValue(context!!, Locale.getDefault().country) ?: ""

    /** SHA-256 of the secret and the package name, as an AES key. */
    @JvmStatic
    fun deriveKey(secret: String, context: Context): SecretKeySpec {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest((secret + context.packageName).toByteArray(Charsets.UTF_8))
        return SecretKeySpec(digest, "AES")
    }

    /** Null when the data is not Base64 of an IV and cipher text under this key. */
    @JvmStatic
    fun decryptBytes(data: ByteArray, key: SecretKeySpec): ByteArray? = try {
        val raw = Base64.decode(data, Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(raw, 0, 16))
        cipher.doFinal(raw, 16, raw.size - 16)
    } catch (e: Exception) {
        null
    }

    /** Decrypts with the config key; throws when the text does not decrypt. */
    @JvmStatic
    fun decryptString(text: String): String {
        val key = deriveKey(StringDecoder.decode(-48323212337439L), AndroidApp.instance)
        return String(decryptBytes(text.toByteArray(Charsets.UTF_8), key)!!, Charsets.UTF_8)
    }
}
