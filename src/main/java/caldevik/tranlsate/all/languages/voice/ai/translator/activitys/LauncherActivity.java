/*
 * Rebuilds the shared language tables from the device's available locales on every launch, then
 * either shows a first-run start screen or, on later launches, hides its controls and posts a
 * one-second delayed task. onCreate must store the new LanguageState in LanguageSettings before
 * the "first" flag is read from its preferences. Tapping start clears that flag and opens
 * MainActivity, and onStop stamps the current time under two keys in a separate preferences file.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import caldevik.tranlsate.all.languages.voice.ai.translator.R;
import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import unnamed.LanguageItem;
import unnamed.LanguageNames;
import unnamed.DeviceLanguage;
import unnamed.LanguageSettings;
import unnamed.LanguageState;
import unnamed.LauncherDelayTask;
import unnamed.StringDecryptor;

public class LauncherActivity extends AppCompatActivity {
    @BindView(R.id.mStartBtn)
    public Button mStartBtn;
    @BindView(R.id.mCheck)
    public CheckBox mCheck;
    @BindView(R.id.mPrivateBtn)
    public TextView mPrivateBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        // Views are bound before any of them is touched, because the visibility calls below would
        // otherwise reach null fields.
        ButterKnife.bind(this, getWindow().getDecorView());
        LanguageSettings.languageState = new LanguageState(LauncherActivity.this);
        LanguageSettings.deviceLanguage = new DeviceLanguage();
        final ArrayList<LanguageItem> items = LanguageNames.items;
        final HashMap<String, String> codeToName = new HashMap<String, String>();
        final ArrayList<LanguageItem> newItems = new ArrayList<LanguageItem>();
        final Locale[] locales = Locale.getAvailableLocales();
        for (int i = 0; i < locales.length; i++) {
            // A locale is kept only if its English language name, such as "French", is a key of
            // supportedLanguages; codeToName then maps its ISO code, such as "fr", to that name.
            if (LanguageSettings.deviceLanguage.supportedLanguages.containsKey(locales[i].getDisplayLanguage(Locale.ENGLISH))) {
                codeToName.put(locales[i].getLanguage(), locales[i].getDisplayLanguage(Locale.ENGLISH));
                newItems.add(new LanguageItem(locales[i].getDisplayLanguage(Locale.ENGLISH), locales[i].getLanguage(), locales[i].getDisplayName(), locales[i]));
            }
        }
        // Later entries with an already listed language name are marked as duplicates
        for (int i = 0; i < newItems.size(); i++) {
            for (int j = i + 1; j < newItems.size(); j++) {
                if (newItems.get(i).languageName.equals(newItems.get(j).languageName)) {
                    newItems.get(j).duplicate = true;
                }
            }
        }
        // Flagged entries are removed through the iterator, which lets the list shrink while it is
        // walked.
        final Iterator<LanguageItem> iterator = newItems.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().duplicate) {
                iterator.remove();
            }
        }
        LanguageNames.items = newItems;
        LanguageNames.codeToName = codeToName;
        // The flag defaults to true, so a fresh install shows the start and privacy buttons and
        // waits for a tap.
        if (LanguageSettings.languageState.preferences.getBoolean("first", true)) {
            mStartBtn.setVisibility(View.VISIBLE);
            mPrivateBtn.setVisibility(View.VISIBLE);
        } else {
            mStartBtn.setVisibility(View.INVISIBLE);
            mCheck.setVisibility(View.INVISIBLE);
            mPrivateBtn.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new LauncherDelayTask(LauncherActivity.this), 1000L);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Both timestamps go to one preferences file, the first written with apply and the
            // second with commit; any exception is swallowed so it does not escape onStop.
            final SharedPreferences sharedPreferences = AndroidApp.scheduler.getApp().getSharedPreferences(StringDecryptor.decrypt(-19302118318367L), Context.MODE_PRIVATE);
            sharedPreferences.edit().putLong(StringDecryptor.decrypt(-19366542827807L), System.currentTimeMillis()).apply();
            sharedPreferences.edit().putLong(StringDecryptor.decrypt(-19388017664287L), System.currentTimeMillis()).commit();
        } catch (Exception ex) {
        }
    }

    @OnClick
    public void privateonclick() {
        startActivity(new Intent(StringDecryptor.decrypt(-19409492500767L), Uri.parse(StringDecryptor.decrypt(-19525456617759L))));
    }

    @OnClick
    public void startonclick() {
        // The flag is written before MainActivity starts, so the next launch takes the delayed
        // branch of onCreate; finish then drops the launcher from the back stack.
        LanguageSettings.languageState.preferences.edit().putBoolean("first", false).commit();
        LanguageSettings.languageState.preferences.edit().putBoolean("first", false).apply();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
