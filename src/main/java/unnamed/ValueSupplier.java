package unnamed;

/**
 * Supplies the saved language pair as "to-from", the form MainActivity.translateAndSave takes.
 */
public class ValueSupplier {
    public String get() {
        LanguageSettings.languageState.reload();
        return String.format("%s-%s", LanguageSettings.languageState.getToLanguage(), LanguageSettings.languageState.getFromLanguage());
    }
}
