/*
 * Shows a popup that translates clipboard text: onResume waits 800 ms, reads the first clipboard
 * item and hands it to MainActivity.translateAndSave. onCreate shows the service's last text and,
 * when the first history record has that same source text, its translation through showRecord.
 * Language labels come from the shared LanguageSettings state, falling back to "es" for the source
 * and "en" for the target. Leaving the popup finishes it in onStop, and onDestroy may then start
 * PopTranslateService again.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import caldevik.tranlsate.all.languages.voice.ai.translator.R;
import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryRecord;
import caldevik.tranlsate.all.languages.voice.ai.translator.services.PopTranslateService;
import caldevik.tranlsate.all.languages.voice.ai.translator.tools.translate.TranslatorFactory;

import unnamed.LanguageNames;
import unnamed.DeviceLanguage;
import unnamed.LanguageSettings;
import unnamed.TextToSpeechHandler;
import unnamed.HistoryDao;
import unnamed.InterstitialAdHelper;
import unnamed.SpeechHandler;
import unnamed.SpeechToTextHandler;

public class PopTranslateActivity extends AppCompatActivity {
    /**
     * Set in both onCreate and onResume, so it refers to the popup created or resumed most
     * recently, and cleared when that popup is destroyed.
     */
    public static PopTranslateActivity instance;
    /**
     * Language codes resolved by refreshLanguageLabels; after that call they are never null or the
     * text "null".
     */
    public String fromLanguage;
    /**
     * The record on display, set only by showRecord.
     */
    public HistoryRecord historyRecord;
    public String toLanguage;
    @BindView(R.id.mClcikToTranslate)
    public CardView mClcikToTranslate;
    @BindView(R.id.mFromBtn)
    public TextView mFromBtn;
    @BindView(R.id.mResultCard)
    public CardView mResultCard;
    @BindView(R.id.mTextResult)
    public TextView mTextResult;
    @BindView(R.id.mTextShow)
    public TextView mTextShow;
    @BindView(R.id.mToBtn)
    public TextView mToBtn;

    /**
     * Reloads the saved language pair, stores it in LanguageSettings.SelectedLanguages and in this
     * activity's fields, then looks up display names in LanguageNames.codeToName. A stored value
     * of null or the literal text "null" becomes "en" for the target and "es" for the source.
     * Labels are set only when the bound views exist, so the method can run before
     * ButterKnife.bind.
     */
    public final void refreshLanguageLabels() {
        LanguageSettings.languageState.reload();
        LanguageSettings.SelectedLanguages.toLanguageCode = LanguageSettings.languageState.getToLanguage();
        LanguageSettings.SelectedLanguages.fromLanguageCode = LanguageSettings.languageState.getFromLanguage();
        if (LanguageSettings.SelectedLanguages.toLanguageCode == null || LanguageSettings.SelectedLanguages.toLanguageCode.equals("null")) {
            LanguageSettings.SelectedLanguages.toLanguageCode = "en";
        }
        if (LanguageSettings.SelectedLanguages.fromLanguageCode == null || LanguageSettings.SelectedLanguages.fromLanguageCode.equals("null")) {
            LanguageSettings.SelectedLanguages.fromLanguageCode = "es";
        }
        // The fields are read again from languageState rather than copied from SelectedLanguages,
        // with the same fallbacks applied.
        this.toLanguage = LanguageSettings.languageState.getToLanguage();
        if (this.toLanguage == null || this.toLanguage.equals("null")) {
            this.toLanguage = "en";
        }
        this.fromLanguage = LanguageSettings.languageState.getFromLanguage();
        if (this.fromLanguage == null || this.fromLanguage.equals("null")) {
            this.fromLanguage = "es";
        }
        String.format("%s-%s", this.fromLanguage, this.toLanguage);
        // A code with no entry in codeToName gives a null name, and setText(null) leaves the label
        // empty; for example "en" shows "English" only if English passed the locale filter in
        // LauncherActivity.
        if (!InterstitialAdHelper.isNullOrEmpty(this.toLanguage)) {
            String toName;
            if (this.toLanguage.equals("null")) {
                toName = "From Language";
            } else {
                toName = LanguageNames.codeToName.get(this.toLanguage);
            }
            if (this.mToBtn != null) {
                this.mToBtn.setText(toName);
            }
        }
        if (!InterstitialAdHelper.isNullOrEmpty(this.fromLanguage)) {
            String fromName;
            if (this.fromLanguage.equals("null")) {
                fromName = "To Language";
            } else {
                fromName = LanguageNames.codeToName.get(this.fromLanguage);
            }
            if (this.mFromBtn != null) {
                this.mFromBtn.setText(fromName);
            }
        }
    }

    /**
     * Keeps the record, shows its source and translated text, and reveals the result card. The
     * views must already be bound, so this must run after onCreate's ButterKnife.bind.
     */
    public void showRecord(final HistoryRecord historyRecord) {
        this.historyRecord = historyRecord;
        this.mTextResult.setText(historyRecord.getTo_text());
        this.mTextShow.setText(this.historyRecord.getFrom_text());
        this.mResultCard.setVisibility(View.VISIBLE);
    }

    @OnClick
    public void closeclik() {
        this.finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // instance is set before the layout is bound, so for a moment it points at a popup whose
        // views are still null.
        PopTranslateActivity.instance = this;
        this.setContentView(R.layout.activity_poptranslate);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            this.mTextShow.setMovementMethod(new ScrollingMovementMethod());
            this.mTextResult.setMovementMethod(new ScrollingMovementMethod());
        } catch (Exception ex) {
        }
        // lastTranslation is shown as the source text before any clipboard read; onResume may
        // start a new translation 800 ms later.
        this.mTextShow.setText(PopTranslateService.lastTranslation);
        this.refreshLanguageLabels();
        HistoryRecord historyRecord;
        // The record at index 0 is the only one compared with the current text.
        if (HistoryDao.getAll().size() > 0) {
            historyRecord = HistoryDao.getAll().get(0);
        } else {
            historyRecord = null;
        }
        // Show the latest translation if it belongs to the current text
        if (historyRecord != null && historyRecord.getFrom_text().equals(PopTranslateService.lastTranslation)) {
            this.showRecord(historyRecord);
        }
    }

    /**
     * After the popup closes, the floating service is started again only if overlay permission is
     * granted and "PopTranslate" in "default_config" is true. That flag defaults to false. The
     * popup also stops being the instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check stops an older popup being destroyed from clearing a newer one already stored
        // by its own onCreate or onResume.
        if (PopTranslateActivity.instance == this) {
            PopTranslateActivity.instance = null;
        }
        // Any exception from the preference, permission or service calls is dropped so destruction
        // completes.
        try {
            final AndroidApp.AppHolder scheduler = AndroidApp.scheduler;
            final boolean popTranslateEnabled = scheduler.getApp().getSharedPreferences("default_config", Context.MODE_PRIVATE).getBoolean("PopTranslate", false);
            if (Settings.canDrawOverlays(scheduler.getApp()) && popTranslateEnabled) {
                final Intent intent = new Intent(scheduler.getApp(), PopTranslateService.class);
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                scheduler.getApp().startService(intent);
            }
        } catch (Exception ex) {}
    }

    @Override
    public void onResume() {
        super.onResume();
        PopTranslateActivity.instance = this;
        try {
            // The clipboard is read 800 ms after resume on the main looper, not at once; each
            // resume posts its own read, so two resumes within the delay read and translate twice.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A popup left before the delay ran out has finished, and reads nothing.
                    if (PopTranslateActivity.this.isFinishing()) {
                        return;
                    }
                    // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE, and only
                    // the first clip item is read.
                    final ClipboardManager clipboardManager = (ClipboardManager)PopTranslateActivity.this.getSystemService("clipboard");
                    final ClipData primaryClip = clipboardManager.getPrimaryClip();
                    if (primaryClip == null || primaryClip.getItemCount() <= 0) {
                        try {
                            // The toast is wrapped so that a failure to show it still lets finish
                            // run.
                            Toast.makeText(PopTranslateActivity.this, "Clipboard is empty.", Toast.LENGTH_SHORT).show();
                        } catch (final Exception ex) {}
                        PopTranslateActivity.this.finish();
                        return;
                    }
                    final CharSequence clipText = primaryClip.getItemAt(0).getText();
                    // getText is null for items that hold only a URI or an intent, and text such
                    // as "   " trims to length 0, so both count as empty.
                    if (clipText == null || clipText.toString().trim().length() <= 0) {
                        try {
                            Toast.makeText(PopTranslateActivity.this, "Clipboard is empty.", Toast.LENGTH_SHORT).show();
                        } catch (final Exception ex2) {}
                        PopTranslateActivity.this.finish();
                        return;
                    }
                    // The untrimmed text is sent, so surrounding spaces are passed on as well.
                    final String text = clipText.toString();
                    // A fresh DeviceLanguage supplies the language passed on; the fromLanguage and
                    // toLanguage fields shown in the labels are not used in this call.
                    final String language = new DeviceLanguage().getLanguage();
                    MainActivity.translateAndSave(text, language, "", 1);
                }
            }, 800L);
        } catch (Exception ex) {}
        // Labels refresh at once, before the delayed read, so they match the saved pair each time
        // the popup returns to the foreground.
        this.refreshLanguageLabels();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Finishing here makes onDestroy run soon after the popup leaves the screen, and that is
        // where the floating service may be started again.
        this.finish();
    }

    /**
     * The switch is on a constant, so TextToSpeechHandler is always the action chosen. This handler
     * speaks the translated text.
     */
    @OnClick
    public void resultsoundclik() {
        SpeechHandler speechAction = null;
        switch (TranslatorFactory.TRANSLATOR_TYPE.TEXT_TO_SPEECH) {
            case TEXT_TO_SPEECH: {
                speechAction = new TextToSpeechHandler(null);
                break;
            }
            case SPEECH_TO_TEXT: {
                speechAction = new SpeechToTextHandler(null);
                break;
            }
            default:
                break;
        }
        // The text is read at click time, so the handler gets whatever the result view shows then,
        // which is an empty string before any record is displayed.
        speechAction.start(this.mTextResult.getText().toString(), this);
    }

    @OnClick
    public void showtextsoundonclik() {
        SpeechHandler speechAction = null;
        switch (TranslatorFactory.TRANSLATOR_TYPE.TEXT_TO_SPEECH) {
            case TEXT_TO_SPEECH: {
                speechAction = new TextToSpeechHandler(null);
                break;
            }
            case SPEECH_TO_TEXT: {
                speechAction = new SpeechToTextHandler(null);
                break;
            }
            default:
                break;
        }
        speechAction.start(this.mTextShow.getText().toString(), this);
    }
}
