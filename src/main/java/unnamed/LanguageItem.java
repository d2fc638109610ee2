package unnamed;

import java.util.Locale;

/**
 * One language of the picker list, built by LauncherActivity from a device locale.
 */
public class LanguageItem {
    public final String languageName;
    public final String languageCode;
    public final String displayName;
    public final Locale locale;
    /** Set when an earlier item has the same language name; such items are removed. */
    public boolean duplicate;

    public LanguageItem(String languageName, String languageCode, String displayName, Locale locale) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.displayName = displayName;
        this.locale = locale;
    }
}
