/*
 * Robolectric tests of quick translate. They cover the popup activity that reads the clipboard,
 * the PopTranslateService bubble drawn through FloatingWindowManager, the clipboard watcher in
 * TranslateNotificationService, and LoadDataActivity forwarding extras to TranslateTextActivity.
 * Before each test, the services already started are saved and the launcher runs once. The shadow
 * queues of started services and activities are then cleared, so each test sees only what it
 * triggers. PopTranslateService.lastTranslation is static and shared by the popup and the service,
 * so it is reset too. Delays are driven with idleFor on the paused main looper, often split, such
 * as 799 ms then 1 ms, to pin exact thresholds.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;

import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.LauncherActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.LoadDataActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.PopTranslateActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.TranslateTextActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryRecord;
import caldevik.tranlsate.all.languages.voice.ai.translator.services.PopTranslateService;
import caldevik.tranlsate.all.languages.voice.ai.translator.services.TranslateNotificationService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.FloatingWindowManager;
import unnamed.HistoryDao;
import unnamed.InterstitialAdManager;
import unnamed.StringDecoder;
import unnamed.StringDecryptor;

/** Quick translate: the popup, the floating bubble, the clipboard watcher and the outside entry. */
@RunWith(RobolectricTestRunner.class)
public class QuickTranslateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);

    /** The services the app started by itself. */
    private List<Intent> startedByApp;

    /** The user opened the app once before (the launcher loads the saved language pair). */
    @Before
    public void openAppOnce() {
        // Copied before any activity runs, so the list holds the services started when the
        // application came up. startWatcherInBackground later replays one of these intents.
        startedByApp = new ArrayList<>(shadowOf(app).getAllStartedServices());
        Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(app).clearStartedServices();
        shadowOf(app).clearNextStartedActivities();
        // Clears the text left by a previous test so each popup or bubble starts from an empty
        // last translation.
        PopTranslateService.lastTranslation = "";
    }

    private void copy(String text) {
        // Only the text matters to the code under test; the clip label is arbitrary.
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", text));
    }

    private void idle(long millis) {
        // Advances the looper clock by the given time and runs every task due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String nextStartedActivity() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Takes and removes the next queued activity intent, returning its class name or null when
        // nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void popupShowsCopiedTextWithItsLatestRecordSpeaksAndCloses() {
        // Seeds a Spanish-to-English record whose source text matches the clip and the last
        // translation set below.
        HistoryDao.insert(new HistoryRecord(1000L, "hola", "hello", "es", "en", "", 0, 1));
        PopTranslateService.lastTranslation = "hola";
        copy("hola");
        PopTranslateActivity popup = Robolectric.buildActivity(PopTranslateActivity.class).setup().get();
        assertEquals("hola", popup.mTextShow.getText().toString());
        // The result card is shown with the record's translation because the clipboard text
        // matches the record's source.
        assertEquals(View.VISIBLE, popup.mResultCard.getVisibility());
        assertEquals("hello", popup.mTextResult.getText().toString());

        popup.findViewById(R.id.mResultSound).performClick();
        // Robolectric's TextToSpeech never calls its init listener, so SUCCESS is delivered by
        // hand. idle(0) then runs what the init posted, after which the spoken text can be read.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle(0);
        assertEquals("hello", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // The sound button beside the source text speaks the clip text, hola, rather than the
        // result.
        popup.findViewById(R.id.mSoundBtn).performClick();
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle(0);
        assertEquals("hola", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        popup.findViewById(R.id.mClose).performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void popupHidesARecordOfAnotherTextAndHandsTheClipToTranslateAndSave() {
        HistoryDao.insert(new HistoryRecord(1000L, "hola", "hello", "es", "en", "", 0, 1));
        // The clip text differs from the seeded record's source, so the result card stays hidden.
        PopTranslateService.lastTranslation = "buenos dias";
        copy("buenos dias");
        PopTranslateActivity popup = Robolectric.buildActivity(PopTranslateActivity.class).setup().get();
        assertEquals("buenos dias", popup.mTextShow.getText().toString());
        assertEquals(View.GONE, popup.mResultCard.getVisibility());
        // translateAndSave builds the service address by splitting the pair on a hidden separator;
        // the stand-in's text is not in the pair, so taking its second part throws there.
        assertThrows(IndexOutOfBoundsException.class, () -> idle(800));
        // After the 800 ms step, the table still holds only the seeded row.
        assertEquals(1, HistoryDao.getAll().size());
    }

    @Test
    public void emptyClipboardShowsToastAndClosesThePopup() {
        clipboard.clearPrimaryClip();
        // Created without setup's visible step. The empty-clipboard check fires at 800 ms, so 799
        // ms leaves the popup open and the next 1 ms shows the toast and finishes it.
        PopTranslateActivity popup = Robolectric.buildActivity(PopTranslateActivity.class).create().start().resume().get();
        idle(799);
        assertFalse(popup.isFinishing());
        idle(1);
        assertEquals("Clipboard is empty.", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void closingThePopupRestartsTheBubbleOnlyWhenOverlaysAllowedAndSettingOn() {
        // Overlays are allowed, but the setting is still at its default. Destroying the popup
        // therefore starts no service.
        ShadowSettings.setCanDrawOverlays(true);
        copy("hola");
        Robolectric.buildActivity(PopTranslateActivity.class).setup().pause().stop().destroy();
        assertNull(shadowOf(app).getNextStartedService());

        // Turns the setting on under default_config; commit writes it before the next popup is
        // destroyed, and that destroy starts PopTranslateService.
        app.getSharedPreferences("default_config", 0).edit().putBoolean("PopTranslate", true).commit();
        Robolectric.buildActivity(PopTranslateActivity.class).setup().pause().stop().destroy();
        assertEquals(PopTranslateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void bubbleShowsOnTheWindowManagerAndItsTapOpensThePopupAndStopsTheService() {
        // A snapshot of the window manager's views before the service starts, so that only the
        // views the service adds are compared.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        List<View> before = new ArrayList<>(windows.getViews());
        // Flags 0 and start id 1 for a plain first start.
        ServiceController<PopTranslateService> controller = Robolectric.buildService(PopTranslateService.class, new Intent()).create().startCommand(0, 1);
        PopTranslateService service = controller.get();
        FloatingWindowManager manager = service.windowController;
        List<View> added = new ArrayList<>(windows.getViews());
        added.removeAll(before);
        // The service adds exactly three views, in this order: the bubble, the observer view and
        // the icon.
        assertEquals(Arrays.asList(manager.activeBubble, manager.observerView, manager.iconView), added);
        // The bubble's first child is the view inflated from layout_floating, which is the one the
        // tap goes to.
        assertEquals(R.layout.layout_floating, manager.activeBubble.getChildAt(0).getSourceLayoutResId());

        // Offline, translateAndSave returns before the hidden service, so the tap goes on.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PopTranslateService.lastTranslation = "hola";
        // The tap must both queue the popup activity and make the service stop itself.
        manager.activeBubble.getChildAt(0).performClick();
        assertEquals(PopTranslateActivity.class.getName(), nextStartedActivity());
        assertTrue(shadowOf(service).isStoppedBySelf());

        controller.destroy();
        // Destroying the service removes all three views it added.
        assertTrue(Collections.disjoint(added, windows.getViews()));
    }

    /** Starts the watcher as the app starts it, with the app in the background. */
    private void startWatcherInBackground(boolean popTranslateOn) {
        // A process entry for this package with cached importance makes the app appear to be in
        // the background when the watcher checks.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        ShadowSettings.setCanDrawOverlays(true);
        // The setting is written under the file and key names the app reads through StringDecoder,
        // so the test calls the same decoder rather than repeating the names.
        app.getSharedPreferences(StringDecoder.decode(-169784887468319L), Context.MODE_PRIVATE).edit()
                .putBoolean(StringDecoder.decode(-169849311977759L), popTranslateOn).commit();
        // Replays the app's own start intent for the watcher, so the service starts with the
        // intent the app gave it. The test fails if the app never started it.
        for (Intent started : startedByApp) {
            if (started.getComponent().getClassName().equals(TranslateNotificationService.class.getName())) {
                Robolectric.buildService(TranslateNotificationService.class, started).create().startCommand(0, 1);
                return;
            }
        }
        throw new AssertionError("the app did not start TranslateNotificationService");
    }

    @Test
    public void copiedTextStartsTheBubbleWithItWhenOverlaysAllowedAndSettingOn() {
        startWatcherInBackground(true);
        copy("hola");
        // With the setting on, a copy starts the bubble service at once and records the copied
        // text as the last translation.
        assertEquals(PopTranslateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("hola", PopTranslateService.lastTranslation);
    }

    @Test
    public void withTheSettingOffACopyOpensThePopupThreeToFiveSecondsLater() {
        startWatcherInBackground(false);
        copy("hola");
        // With the setting off, no bubble service starts. Instead the popup is opened after a
        // delay: nothing at 2999 ms, and started by the 5000 ms mark.
        assertNull(shadowOf(app).getNextStartedService());
        idle(2999);
        assertNull(nextStartedActivity());
        idle(2001);
        assertEquals(PopTranslateActivity.class.getName(), nextStartedActivity());
    }

    @Test
    public void fiveCountedTodayKeepThePopupClosed() {
        // Five shown reports through InterstitialAdManager are counted for today. Even after the
        // full 5000 ms, the popup does not open.
        for (int i = 0; i < 5; i++) {
            InterstitialAdManager.instance.sendAdStatus("tag", "shown");
        }
        startWatcherInBackground(false);
        copy("hola");
        idle(5000);
        assertNull(nextStartedActivity());
    }

    @Test
    public void outsideEntryForwardsBothTextsToTheEditorWhenAnExternalDisplayIsOn() {
        // Extra names come from StringDecryptor, the same way the app reads them.
        Intent outside = new Intent(app, LoadDataActivity.class)
                .putExtra(StringDecryptor.decrypt(-16141022388511L), "first")
                .putExtra(StringDecryptor.decrypt(-16179677094175L), "second");
        // With only the default display, the entry starts nothing and stays open.
        ActivityController<LoadDataActivity> noDisplay = Robolectric.buildActivity(LoadDataActivity.class, outside).setup();
        assertFalse(noDisplay.get().isFinishing());
        assertNull(nextStartedActivity());

        // Adding a second display changes the path: the entry passes both texts to
        // TranslateTextActivity under its own extra names and finishes.
        ShadowDisplayManager.addDisplay("w640dp-h480dp");
        LoadDataActivity entry = Robolectric.buildActivity(LoadDataActivity.class, outside).setup().get();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(TranslateTextActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("first", editor.getStringExtra(StringDecryptor.decrypt(-16123842519327L)));
        assertEquals("second", editor.getStringExtra(StringDecryptor.decrypt(-16158202257695L)));
        assertTrue(entry.isFinishing());
    }
}
