package caldevik.tranlsate.all.languages.voice.ai.translator.database;

import java.util.List;

/**
 * One meaning of a dictionary entry, read by Gson: its part of speech and its definitions.
 */
public class Meanings {
    public String partOfSpeech;
    public List<Definition> definitions;

    public static class Definition {
        public String definition;
    }
}
