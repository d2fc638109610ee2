package unnamed

/**
 * The app's shared language state: the saved language pair, the languages the translator
 * supports, the pairs the quick-translate popup and voice input use, and the running voice input.
 */
object LanguageSettings {
    @JvmField
    var languageState: LanguageState? = null

    @JvmField
    var deviceLanguage: DeviceLanguage? = null

    /** The voice input that is listening, so that a second tap can stop it. */
    @JvmField
    var speechHandler: SpeechHandler? = null

    /** MainActivity's name for [languageState]: one saved pair. */
    val state: LanguageState
        get() = languageState!!

    /** The pair PopTranslateActivity loads. */
    object SelectedLanguages {
        @JvmField
        var fromLanguageCode: String? = null

        @JvmField
        var toLanguageCode: String? = null
    }

    /** The pair of voice input: it listens in [fromCode]. */
    object Conversation {
        @JvmField
        var fromCode: String? = null

        @JvmField
        var toCode: String? = null
    }
}
