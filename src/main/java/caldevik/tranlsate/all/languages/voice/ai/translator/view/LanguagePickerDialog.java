/*
 * Shows an AlertDialog around a LangWheelPicker that first turns to the saved code for the side
 * being edited. On OK the picked item updates LanguageSettings.languageState, MainActivity's
 * static code and name for that side and the fragment's button. It then saves the state and
 * rebuilds languagePair; cancel changes nothing.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.MainActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens.TranslateFragment;

import unnamed.DismissListener;
import unnamed.LanguageItem;
import unnamed.LanguageSettings;
import unnamed.LanguageState;

/**
 * Lets the translate page pick a language on a LangWheelPicker. Mode 1 picks the from-language
 * (shown on mToBtn), mode 2 the to-language (shown on mFromBtn). The choice is saved in
 * LanguageSettings.languageState and becomes MainActivity's code, name and languagePair.
 */
public class LanguagePickerDialog {
    public static void show(Activity activity, String title, final LangWheelPicker picker,
                            final TranslateFragment fragment, final int mode) {
        final LanguageState state = LanguageSettings.languageState;
        // Any mode other than 1 is treated as the to-language, here and in the OK handler.
        picker.select(mode == 1 ? state.fromCode : state.toCode);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Read when OK is pressed, so it reflects the last position the user
                        // scrolled to.
                        LanguageItem item = picker.getSelectedItem();
                        if (mode == 1) {
                            state.fromCode = item.languageCode;
                            MainActivity.fromLanguageCode = item.languageCode;
                            MainActivity.fromLanguageName = item.languageName;
                            fragment.mToBtn.setText(item.languageName);
                        } else {
                            state.toCode = item.languageCode;
                            MainActivity.toLanguageCode = item.languageCode;
                            MainActivity.toLanguageName = item.languageName;
                            fragment.mFromBtn.setText(item.languageName);
                        }
                        state.save();
                        // The pair puts the to-code first: with to "fr" and from "en" it becomes
                        // "fr-en". Both codes are read from MainActivity, so the side not edited
                        // keeps whatever MainActivity already held.
                        MainActivity.languagePair = String.format("%s-%s", MainActivity.toLanguageCode, MainActivity.fromLanguageCode);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DismissListener())
                .show();
    }
}
