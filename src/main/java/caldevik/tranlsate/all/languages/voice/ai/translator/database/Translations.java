package caldevik.tranlsate.all.languages.voice.ai.translator.database;

/**
 * One entry of the translation service's reply array, read by Gson.
 */
public class Translations {
    public String text;
}
