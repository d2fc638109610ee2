/*
 * Builds one name-to-code map per instance from a flat array and looks up the default locale's
 * language by its English display name. The lookup only matches when the locale's English name is
 * spelled exactly as a key here, including case.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

/**
 * The languages the translator supports, keyed by English language name (as
 * Locale.getDisplayLanguage(Locale.ENGLISH) writes it) with the language code as value.
 */
public class DeviceLanguage {
    /**
     * Alternating entries: each even index holds an English name and the next odd index its code,
     * so the array must have an even length or the constructor reads past its end.
     */
    private static final String[] NAMES_AND_CODES = {
            "Afrikaans", "af", "Albanian", "sq", "Amharic", "am", "Arabic", "ar", "Armenian", "hy",
            "Azerbaijani", "az", "Basque", "eu", "Belarusian", "be", "Bangla", "bn", "Bosnian", "bs",
            "Bulgarian", "bg", "Catalan", "ca", "Nyanja", "ny", "Chinese", "zh", "Corsican", "co",
            "Croatian", "hr", "Czech", "cs", "Danish", "da", "Dutch", "nl", "English", "en", "Esperanto",
            "eo", "Estonian", "et", "Finnish", "fi", "French", "fr", "Western Frisian", "fy", "Galician",
            "gl", "Georgian", "ka", "German", "de", "Greek", "el", "Gujarati", "gu", "Haitian Creole", "ht",
            "Hausa", "ha", "Hawaiian", "haw", "Hebrew", "he", "Hindi", "hi", "Hungarian", "hu", "Icelandic",
            "is", "Igbo", "ig", "Indonesian", "id", "Irish", "ga", "Italian", "it", "Japanese", "ja",
            "Javanese", "jv", "Kannada", "kn", "Kazakh", "kk", "Khmer", "km", "Kinyarwanda", "rw", "Korean",
            "ko", "Kurdish", "ku", "Kyrgyz", "ky", "Lao", "lo", "Latin", "la", "Latvian", "lv",
            "Lithuanian", "lt", "Luxembourgish", "lb", "Macedonian", "mk", "Malagasy", "mg", "Malay", "ms",
            "Malayalam", "ml", "Maltese", "mt", "Maori", "mi", "Marathi", "mr", "Mongolian", "mn",
            "Burmese", "my", "Nepali", "ne", "Norwegian", "no", "Odia", "or", "Pashto", "ps", "Persian",
            "fa", "Polish", "pl", "Portuguese", "pt", "Punjabi", "pa", "Romanian", "ro", "Russian", "ru",
            "Samoan", "sm", "Scottish Gaelic", "gd", "Serbian", "sr", "Southern Sotho", "st", "Shona", "sn",
            "Sindhi", "sd", "Sinhala", "si", "Slovak", "sk", "Slovenian", "sl", "Somali", "so", "Spanish",
            "es", "Sundanese", "su", "Swahili", "sw", "Swedish", "sv", "Tagalog", "tl", "Tajik", "tg",
            "Tamil", "ta", "Tatar", "tt", "Telugu", "te", "Thai", "th", "Turkish", "tr", "Turkmen", "tk",
            "Ukrainian", "uk", "Urdu", "ur", "Uyghur", "ug", "Uzbek", "uz", "Vietnamese", "vi", "Welsh",
            "cy", "Xhosa", "xh", "Yiddish", "yi", "Yoruba", "yo", "Zulu", "zu"
    };

    public final HashMap<String, String> supportedLanguages = new HashMap<String, String>();

    public DeviceLanguage() {
        // Steps two at a time: i=0 maps "Afrikaans" to "af", i=2 maps "Albanian" to "sq", and so
        // on; a repeated name would keep only its last code.
        for (int i = 0; i < NAMES_AND_CODES.length; i += 2) {
            this.supportedLanguages.put(NAMES_AND_CODES[i], NAMES_AND_CODES[i + 1]);
        }
    }

    /** The code of the device's language, or null when the translator does not support it. */
    public String getLanguage() {
        // For a default locale of French in France, getDisplayLanguage(Locale.ENGLISH) gives
        // "French" and this returns "fr"; a language whose English name is not a key gives null.
        return this.supportedLanguages.get(Locale.getDefault().getDisplayLanguage(Locale.ENGLISH));
    }
}
