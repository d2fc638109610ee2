/*
 * Speaking waits for the engine: start only keeps the text and creates the engine, and onInit
 * speaks the text once initialisation reports SUCCESS. On any other status nothing is spoken.
 */
package unnamed;

import android.app.Activity;
import android.speech.tts.TextToSpeech;

/**
 * Reads a text aloud through Android's TextToSpeech once its engine is ready.
 */
public class TextToSpeechHandler extends SpeechHandler implements TextToSpeech.OnInitListener {
    public TextToSpeech textToSpeech;
    public String text;

    public TextToSpeechHandler(EmptyCallback callback) {
        super(callback);
    }

    @Override
    public void start(String text, Activity activity) {
        this.text = text;
        this.textToSpeech = new TextToSpeech(activity, this);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // QUEUE_FLUSH drops whatever the engine had queued before this text.
            this.textToSpeech.speak(this.text, TextToSpeech.QUEUE_FLUSH, null, "speech");
        }
    }

    @Override
    public void stop() {
        this.textToSpeech.stop();
        this.textToSpeech.shutdown();
    }
}
