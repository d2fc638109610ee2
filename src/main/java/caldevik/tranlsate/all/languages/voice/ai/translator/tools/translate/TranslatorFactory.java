package caldevik.tranlsate.all.languages.voice.ai.translator.tools.translate;

/**
 * The kinds of speech job a screen picks its SpeechHandler by.
 */
public class TranslatorFactory {
    public enum TRANSLATOR_TYPE {
        TEXT_TO_SPEECH,
        SPEECH_TO_TEXT
    }
}
