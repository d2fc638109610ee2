package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved language pair: the from- and to-language codes, kept in the preference file that also
 * holds the launcher's "first" flag. The other names callers use for the pair (…Language,
 * pending…, refresh) hand on to the same two codes.
 */
public class LanguageState {
    public final SharedPreferences preferences;
    public String fromCode;
    public String toCode;

    public LanguageState(Context context) {
        this.preferences = context.getSharedPreferences("language_state", Context.MODE_PRIVATE);
        reload();
    }

    /** Reads the saved pair; a code never saved reads as null. */
    public void reload() {
        this.fromCode = loadFromLanguage();
        this.toCode = loadToLanguage();
    }

    public void refresh() {
        reload();
    }

    public String loadFromLanguage() {
        return this.preferences.getString("from_code", null);
    }

    public String loadToLanguage() {
        return this.preferences.getString("to_code", null);
    }

    public void save() {
        this.preferences.edit().putString("from_code", this.fromCode).putString("to_code", this.toCode).apply();
    }

    /** Exchanges the two codes; callers save. */
    public void swap() {
        String code = this.fromCode;
        this.fromCode = this.toCode;
        this.toCode = code;
    }

    public String getFromCode() {
        return this.fromCode;
    }

    public String getToCode() {
        return this.toCode;
    }

    public String getFromLanguage() {
        return this.fromCode;
    }

    public void setFromLanguage(String code) {
        this.fromCode = code;
    }

    public String getToLanguage() {
        return this.toCode;
    }

    public void setToLanguage(String code) {
        this.toCode = code;
    }

    public String getPendingFrom() {
        return this.fromCode;
    }

    public void setPendingFrom(String code) {
        this.fromCode = code;
    }

    public String getPendingTo() {
        return this.toCode;
    }

    public void setPendingTo(String code) {
        this.toCode = code;
    }
}
