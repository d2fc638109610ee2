/*
 * Each start makes a fresh SpeechRecognizer for the activity and reports to this object. Start
 * must therefore run before stop, which stops and destroys that recognizer and clears the shared
 * handler. Results arrive on the listener callbacks, and only onResults acts on them; the other
 * callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.MainActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryType;

import java.util.ArrayList;

/**
 * Voice input: listens in LanguageSettings.Conversation.fromCode and hands the first text heard to
 * MainActivity.translateAndSave with the Conversation pair, in the "to-from" form of
 * MainActivity.languagePair. It registers itself as
 * LanguageSettings.speechHandler so that a second tap of the voice button stops it.
 */
public class SpeechToTextHandler extends SpeechHandler implements RecognitionListener {
    public SpeechRecognizer recognizer;

    public SpeechToTextHandler(EmptyCallback callback) {
        super(callback);
    }

    /** Starts listening; the text is shown as the recognizer's prompt. */
    @Override
    public void start(String text, Activity activity) {
        // The handler is registered before listening begins, so the voice button can reach it to
        // stop it.
        LanguageSettings.speechHandler = this;
        this.recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
        this.recognizer.setRecognitionListener(this);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The recognition language is read from Conversation.fromCode at each start, so a change
        // of pair takes effect on the next start.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageSettings.Conversation.fromCode);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, text);
        this.recognizer.startListening(intent);
    }

    @Override
    public void stop() {
        this.recognizer.stopListening();
        this.recognizer.destroy();
        LanguageSettings.speechHandler = null;
    }

    @Override
    public void onResults(Bundle results) {
        // The recognizer lists its candidates best first, so index 0 is the most likely text. A
        // missing or empty list ends here without translating.
        ArrayList<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (heard == null || heard.isEmpty()) {
            return;
        }
        // With Conversation.fromCode "en" and toCode "fr", the pair passed is "fr-en".
        MainActivity.translateAndSave(heard.get(0), String.format("%s-%s",
                LanguageSettings.Conversation.toCode, LanguageSettings.Conversation.fromCode), "", HistoryType.TEXT);
    }

    @Override
    public void onError(int error) {
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
