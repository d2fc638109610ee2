package caldevik.tranlsate.all.languages.voice.ai.translator.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import caldevik.tranlsate.all.languages.voice.ai.translator.R;

/**
 * A loading screen put up before an interstitial is shown. launch gets how long it stays, in
 * milliseconds written as text; it then closes itself.
 */
public class LoadDialogActivity extends AppCompatActivity {
    public static final String EXTRA_DURATION = "duration";

    public static void launch(Context context, String duration) {
        Intent intent = new Intent(context, LoadDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_DURATION, duration);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_dialog);
        long duration = Long.parseLong(getIntent().getStringExtra(EXTRA_DURATION));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, duration);
    }
}
