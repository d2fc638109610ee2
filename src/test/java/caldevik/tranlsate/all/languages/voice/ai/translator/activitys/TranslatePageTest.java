/*
 * Drives the first pager page of MainActivity, the TranslateFragment, under Robolectric. Each test
 * saves the pair en to fr, follows the launcher's start button into MainActivity and takes page 0
 * from the pager adapter. Tests then click views in the fragment's root view and idle the main
 * looper so posted work runs. They check the views, the stored LanguageState, the static
 * MainActivity.languagePair, the history database, started intents, dialogs, the clipboard and the
 * speech shadows. LanguageSettings and the latest-dialog and latest-engine shadows are static, so
 * the steps inside a test depend on running in the written order.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import caldevik.tranlsate.all.languages.voice.ai.translator.R;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens.TranslateFragment;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryRecord;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryType;
import caldevik.tranlsate.all.languages.voice.ai.translator.view.LangWheelPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import unnamed.HistoryDao;
import unnamed.LanguageSettings;
import unnamed.LanguageState;

/** The translate page and speech, on page 0 of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class TranslatePageTest {
    /**
     * Application context used for system services, shared preferences and building intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private TranslateFragment page;

    @Before
    public void open() {
        // The pair is saved before the start click, so MainActivity is created with en as the
        // from-language and fr as the to-language. Every later test starts from that pair.
        LauncherActivity launcher = LaunchAndMainTest.launch();
        LanguageSettings.languageState.fromCode = "en";
        LanguageSettings.languageState.toCode = "fr";
        LanguageSettings.languageState.save();
        launcher.mStartBtn.performClick();
        // The start click only records the intent in Robolectric. Building MainActivity from that
        // recorded intent hands it the launcher's extras, and setup() runs it through create,
        // start and resume.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        main = controller.get();
        // Views are reached through this fragment's rootView. After a recreate this reference
        // points at the old instance.
        page = (TranslateFragment) main.pagerAdapter.getItem(0);
    }

    @After
    public void idle() {
        // Drains the tasks still queued on the main looper at the end of each test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks the view up in the fragment rather than the activity, then idles so that work posted
     * by the click handler finishes before the assertions run.
     */
    private void click(int id) {
        page.rootView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call stamps the current time, so repeated calls give distinct records with the same
     * texts.
     */
    private HistoryRecord record() {
        return new HistoryRecord(System.currentTimeMillis(), "hello", "bonjour", "en", "fr", "", 0, HistoryType.TEXT);
    }

    @Test
    public void inputCardOpensTheEditorWithItsSharedElement() {
        click(R.id.mTextShow);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TranslateTextActivity.class.getName(), next.getComponent().getClassName());
        // The input card carries the transition name that the shared-element transition into the
        // editor uses.
        assertEquals("input_cardview", page.mClcikToTranslate.getTransitionName());
    }

    @Test
    public void editorHandsTheTextToTranslateAndSaveWhichStopsAtTheHiddenPairSeparator() {
        // The editor reads the text from the first extra key and shows it in its input field, as
        // the next assertion checks.
        Intent intent = new Intent(app, TranslateTextActivity.class)
                .putExtra("-16123842519327", "hello").putExtra("-16158202257695", "clip");
        TranslateTextActivity editor = Robolectric.buildActivity(TranslateTextActivity.class, intent).setup().get();
        assertEquals("hello", editor.mInputText.getText().toString());
        // The translate button leads into translateAndSave, which in this setup ends in an
        // IndexOutOfBoundsException. The test pins that frame, so a change to where the call ends
        // shows up.
        IndexOutOfBoundsException stop = assertThrows(IndexOutOfBoundsException.class,
                () -> editor.findViewById(R.id.mTranslateBtn).performClick());
        assertEquals("translateAndSave", stop.getStackTrace()[findFrame(stop)].getMethodName());
    }

    /** Offline, translateAndSave stops before the hidden service, and the text counts as handled. */
    @Test
    public void textSentToTheRunningScreenIsTranslatedOnResume() {
        // A null active network makes the device read as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Pause, newIntent and resume deliver an intent to the running screen the way Android
        // does. The text in the extra must become the last query once the screen resumes.
        controller.pause().newIntent(new Intent(app, MainActivity.class).putExtra("-14723683180831", "hello")).resume();
        assertEquals("hello", main.getLastQuery());
    }

    /**
     * Returns the index of the first stack frame whose class name starts with MainActivity's name,
     * which also matches its inner and anonymous classes. It returns -1 when no frame matches, and
     * the caller's array access then throws and fails the test.
     */
    private static int findFrame(Throwable t) {
        for (int i = 0; i < t.getStackTrace().length; i++) {
            if (t.getStackTrace()[i].getClassName().startsWith(MainActivity.class.getName())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void bindRecordShowsTheRecord() {
        HistoryRecord record = record();
        record.setIsFav(1);
        page.bindRecord(record);
        assertEquals("hello", page.mTextShow.getText().toString());
        assertEquals("bonjour", page.mTextResult.getText().toString());
        assertEquals(View.VISIBLE, page.mResultCard.getVisibility());
        // Binding a record with isFav set to 1 must leave the fav button drawn from this resource
        // id.
        assertEquals(0x7f0700a0, shadowOf(page.mFavBtn.getDrawable()).getCreatedFromResId());
    }

    /** Showing a record offers the rate dialog at random, only past 3 translations, then not for 24 h. */
    @Test
    public void rateDialogShowsOnlyUnderItsConditions() {
        // Baseline: whatever dialog is already the latest one before any bind. A new rate dialog
        // is detected by a change of identity against it.
        Dialog overlay = ShadowDialog.getLatestDialog();
        SharedPreferences config = app.getSharedPreferences("default_config", Context.MODE_MULTI_PROCESS);
        // With the stored count at 3, 100 binds must not show any new dialog.
        config.edit().putLong("translate_tIme", 3).commit();
        for (int i = 0; i < 100; i++) {
            page.bindRecord(record());
        }
        assertSame(overlay, ShadowDialog.getLatestDialog());
        config.edit().putLong("translate_tIme", 4).commit();
        // At 4 the offer is random, so the loop binds until a new dialog appears, giving up after
        // 100 tries.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == overlay; i++) {
            page.bindRecord(record());
        }
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate != overlay && rate.isShowing());
        // Right after the rate dialog has shown, 100 more binds must not replace it.
        for (int i = 0; i < 100; i++) {
            page.bindRecord(record());
        }
        assertSame(rate, ShadowDialog.getLatestDialog());
    }

    @Test
    public void swapExchangesSavesAndRelabelsCrossed() {
        // The fresh LanguageState proves the swap was saved: from fr, to en. The labels are
        // crossed, with mToBtn showing the from-language and mFromBtn the to-language.
        // languagePair is to-code, a hyphen, then from-code, which gives "en-fr".
        click(R.id.mSwitch);
        LanguageState saved = new LanguageState(app);
        assertEquals("fr", saved.fromCode);
        assertEquals("en", saved.toCode);
        assertEquals("French", page.mToBtn.getText().toString());
        assertEquals("English", page.mFromBtn.getText().toString());
        assertEquals("en-fr", MainActivity.languagePair);
    }

    /** After a recreate the pager shows restored fragments; swap relabels the page on screen. */
    @Test
    public void swapAfterARecreateRelabelsThePageOnScreen() {
        // The recreated activity's pager holds restored fragment instances, so the views are
        // looked up through the new activity and not through page.
        main = controller.recreate().get();
        main.findViewById(R.id.mSwitch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("French", ((TextView) main.findViewById(R.id.mToBtn)).getText().toString());
        assertEquals("English", ((TextView) main.findViewById(R.id.mFromBtn)).getText().toString());
    }

    /**
     * Opens the picker from the given button, selects the code in the LangWheelPicker that serves
     * as the dialog's view, and confirms with the positive button.
     */
    private void pick(int button, String code) {
        click(button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((LangWheelPicker) shadowOf(dialog).getView()).select(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickerModeOneSetsTheFromLanguageAndModeTwoTheTo() {
        // mToBtn sets the from-code, so the pair goes from en-fr to from de, to fr. languagePair
        // is to-code then from-code, giving "fr-de", and mToBtn shows German.
        pick(R.id.mToBtn, "de");
        assertEquals("German", page.mToBtn.getText().toString());
        assertEquals("de", new LanguageState(app).fromCode);
        assertEquals("fr-de", MainActivity.languagePair);
        // mFromBtn sets the to-code, so the state becomes from de, to es, and languagePair becomes
        // "es-de".
        pick(R.id.mFromBtn, "es");
        assertEquals("Spanish", page.mFromBtn.getText().toString());
        assertEquals("es", new LanguageState(app).toCode);
        assertEquals("es-de", MainActivity.languagePair);
    }

    @Test
    public void copyPutsTheResultOnTheClipboard() {
        page.bindRecord(record());
        click(R.id.mCopy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item holds the result text, not the input text.
        assertEquals("bonjour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Text.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheResultThroughTheChooser() {
        page.bindRecord(record());
        click(R.id.mShare);
        // Sharing goes through a chooser, which wraps the ACTION_SEND intent in EXTRA_INTENT with
        // the result as EXTRA_TEXT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("bonjour", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouriteFlipsTheIconAndReachesTheDatabase() {
        HistoryRecord record = record();
        // The record is inserted first so the toggle has a row to update. getAll().get(0) is that
        // single row.
        HistoryDao.insert(record);
        page.bindRecord(record);
        click(R.id.mFavBtn);
        // The first click on a record that is not a favourite must show the same resource id the
        // bind test expects and store 1. The second click stores 0.
        assertEquals(0x7f0700a0, shadowOf(page.mFavBtn.getDrawable()).getCreatedFromResId());
        assertEquals(1, HistoryDao.getAll().get(0).getIsFav());
        click(R.id.mFavBtn);
        assertEquals(0, HistoryDao.getAll().get(0).getIsFav());
    }

    @Test
    public void clearEmptiesHidesAndPutsUpTheLoadingScreen() {
        page.bindRecord(record());
        click(R.id.mInputTextClose);
        assertEquals("", page.mTextShow.getText().toString());
        assertEquals("", page.mTextResult.getText().toString());
        assertEquals(View.INVISIBLE, page.mResultCard.getVisibility());
        // The loading screen is started from the application context, so it is read from the
        // application's shadow and not from the activity's.
        Intent loading = shadowOf((android.app.Application) app).getNextStartedActivity();
        assertEquals(LoadDialogActivity.class.getName(), loading.getComponent().getClassName());
        // The duration is passed as a string extra. The screen must stay open until the main
        // looper has advanced by that many milliseconds.
        assertEquals("2071", loading.getStringExtra(LoadDialogActivity.EXTRA_DURATION));
        LoadDialogActivity dialog = Robolectric.buildActivity(LoadDialogActivity.class, loading).setup().get();
        assertTrue(!dialog.isFinishing());
        ShadowLooper.idleMainLooper(2071, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void speakButtonsReadTheirTextsAloud() {
        page.bindRecord(record());
        // mSound reads the result text and mSoundBtn reads the input text. Each click creates the
        // engine whose last spoken text is checked.
        click(R.id.mSound);
        assertEquals("bonjour", spokenOnceReady());
        click(R.id.mSoundBtn);
        assertEquals("hello", spokenOnceReady());
    }

    /** Robolectric's engine never reports ready by itself; this reports it as a device would. */
    private static String spokenOnceReady() {
        // Takes the most recently created engine and fires its init listener with SUCCESS, then
        // reads what it spoke.
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return engine.getLastSpokenText();
    }

    @Test
    public void voiceAsksForTheMicrophoneFirst() {
        click(R.id.mVoice);
        // Without the permission, the click asks for RECORD_AUDIO with request code 2 and does not
        // show the dialog.
        assertEquals("android.permission.RECORD_AUDIO", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(2, shadowOf(main).getLastRequestedPermission().requestCode);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void voiceWithoutItsPackageShowsTheDialog() {
        // With the permission granted, the click passes the permission check and reaches the
        // package check.
        shadowOf((android.app.Application) app).grantPermissions("android.permission.RECORD_AUDIO");
        click(R.id.mVoice);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("-9290549551391", shadowOf(dialog).getTitle().toString());
        // The positive button opens a market: URI whose id is the package name that the next test
        // installs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=-15397993046303", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void voiceWithItsPackageListensAndASecondTapStops() {
        shadowOf((android.app.Application) app).grantPermissions("android.permission.RECORD_AUDIO");
        // Installing a package under that name makes the package check pass, so the click starts
        // listening.
        PackageInfo voicePackage = new PackageInfo();
        voicePackage.packageName = "-15397993046303";
        shadowOf(app.getPackageManager()).installPackage(voicePackage);
        click(R.id.mVoice);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // The recognizer listens in the saved to-language, fr.
        assertEquals("fr", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertTrue(LanguageSettings.speechHandler != null);
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("bonjour")));
        // Delivering a recognition result leads into translateAndSave, which ends there the same
        // way as the editor test.
        IndexOutOfBoundsException stop = assertThrows(IndexOutOfBoundsException.class,
                () -> shadowOf(recognizer).triggerOnResults(heard));
        assertEquals("translateAndSave", stop.getStackTrace()[findFrame(stop)].getMethodName());
        // A second tap while listening destroys the recognizer and clears the static handler.
        click(R.id.mVoice);
        assertTrue(shadowOf(recognizer).isDestroyed());
        assertNull(LanguageSettings.speechHandler);
    }
}
