/*
 * Forwards to TranslateTextActivity on resume: while the app holder reports an external display,
 * it copies two string extras from its own intent into a new-task intent, starts it and finishes.
 * It sets no layout, and with no external display reported it stays open and does nothing.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp;

import unnamed.StringDecryptor;

public class LoadDataActivity extends Activity {
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AndroidApp.scheduler.getApp().hasExternalDisplay()) {
            try {
                final Intent intent = new Intent(getApplicationContext(), TranslateTextActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A missing source extra is copied as null, and the finish call below runs even if
                // this block throws.
                intent.putExtra(StringDecryptor.decrypt(-16123842519327L), this.getIntent().getStringExtra(StringDecryptor.decrypt(-16141022388511L)));
                intent.putExtra(StringDecryptor.decrypt(-16158202257695L), this.getIntent().getStringExtra(StringDecryptor.decrypt(-16179677094175L)));
                this.startActivity(intent);
            } catch (Exception ex) {
            }
            this.finish();
        }
    }
}
