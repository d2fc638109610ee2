/*
 * Integer codes for history entry kinds: text 1, image 2, camera 3.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.database;

public class HistoryType {
    public final static int IMAGE = 2;
    public final static int TEXT = 1;
    public final static int CAMERA = 3;
}
