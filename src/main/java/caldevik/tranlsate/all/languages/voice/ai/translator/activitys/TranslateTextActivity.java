package caldevik.tranlsate.all.languages.voice.ai.translator.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import caldevik.tranlsate.all.languages.voice.ai.translator.R;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryType;

import unnamed.StringDecryptor;

/**
 * The text editor opened from the translate page's input card (shared element "input_cardview")
 * or forwarded by LoadDataActivity. Its two string extras are the text to start with and the
 * origin handed on with it. Confirming translates the text with the current pair and closes.
 */
public class TranslateTextActivity extends AppCompatActivity {
    public EditText mInputText;
    public String origin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate_text);
        this.mInputText = findViewById(R.id.mInputText);
        String text = getIntent().getStringExtra(StringDecryptor.decrypt(-16123842519327L));
        if (text != null) {
            this.mInputText.setText(text);
        }
        this.origin = getIntent().getStringExtra(StringDecryptor.decrypt(-16158202257695L));
        if (this.origin == null) {
            this.origin = "";
        }
        findViewById(R.id.mTranslateBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                translate();
            }
        });
    }

    /** Hands a non-empty text to MainActivity.translateAndSave and closes the editor. */
    public void translate() {
        String text = this.mInputText.getText().toString().trim();
        if (!text.isEmpty()) {
            MainActivity.translateAndSave(text, MainActivity.languagePair, this.origin, HistoryType.TEXT);
        }
        supportFinishAfterTransition();
    }
}
