/*
 * Robolectric tests of LauncherActivity and MainActivity. On the launcher they cover the first run
 * against later runs, the language name tables, and the privacy intent. MainActivity's checks
 * cover its four-page pager kept in step with the bottom bar and the drawer, the
 * overlay-permission dialogs, the saved language pair on page 0, and the back press.
 * firstRunIntoMain mirrors a user: launcher, Start, then MainActivity built from the intent the
 * launcher queued. The string literals compared in several tests are used exactly as the
 * activities produce them.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import caldevik.tranlsate.all.languages.voice.ai.translator.R;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens.TranslateFragment;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import unnamed.CustomDialog;
import unnamed.DeviceLanguage;
import unnamed.LanguageItem;
import unnamed.LanguageNames;
import unnamed.LanguageSettings;

/** The launch screen and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndMainTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Lets ButterKnife's click debounce re-enable before the next test clicks. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static LauncherActivity launch() {
        // setup runs create, start, resume and visible, so the launcher's first-run check has
        // already happened when this returns.
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /** A first run through Start into MainActivity, as a user goes. */
    static MainActivity firstRunIntoMain() {
        LauncherActivity launcher = launch();
        launcher.mStartBtn.performClick();
        // The Start click only queues this intent; building MainActivity from it is what actually
        // opens the main screen.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void firstRunShowsStartWhichStoresFirstAndOpensMain() {
        LauncherActivity launcher = launch();
        assertEquals(View.VISIBLE, launcher.mStartBtn.getVisibility());
        assertEquals(View.VISIBLE, launcher.mPrivateBtn.getVisibility());
        launcher.mStartBtn.performClick();
        // Read with a default of true, so false can only come from the Start click having stored
        // it.
        assertFalse(LanguageSettings.languageState.preferences.getBoolean("first", true));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void laterRunHidesControlsAndOpensMainAfterOneSecond() {
        // A first launcher with Start is needed so that the second launch counts as a later run.
        // Its queued intent is taken off so the later null check sees only the second launcher.
        LauncherActivity first = launch();
        first.mStartBtn.performClick();
        shadowOf(first).getNextStartedActivity();
        LauncherActivity launcher = launch();
        assertEquals(View.INVISIBLE, launcher.mStartBtn.getVisibility());
        assertEquals(View.INVISIBLE, launcher.mCheck.getVisibility());
        assertEquals(View.INVISIBLE, launcher.mPrivateBtn.getVisibility());
        // Idling runs only tasks already due, so nothing is started yet. Advancing one second then
        // lets the delayed start of MainActivity run.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(launcher).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageListKeepsOneSupportedEntryPerName() {
        // A launch comes first, before the static LanguageNames tables are read.
        launch();
        HashSet<String> names = new HashSet<>();
        DeviceLanguage supported = new DeviceLanguage();
        for (LanguageItem item : LanguageNames.items) {
            // HashSet.add returns false for a repeated name, so any duplicate fails with that name
            // as its message. Each name must also be a key of supportedLanguages.
            assertTrue(item.languageName, names.add(item.languageName));
            assertTrue(supported.supportedLanguages.containsKey(item.languageName));
        }
        assertTrue(names.contains("English"));
        assertEquals("English", LanguageNames.codeToName.get("en"));
    }

    @Test
    public void privacyLinkSendsItsIntent() {
        LauncherActivity launcher = launch();
        launcher.mPrivateBtn.performClick();
        Intent sent = shadowOf(launcher).getNextStartedActivity();
        assertEquals("-19409492500767", sent.getAction());
        assertEquals("-19525456617759", sent.getDataString());
    }

    @Test
    public void mainScreenKeepsPagesNavigationAndDrawerInStep() {
        MainActivity main = firstRunIntoMain();
        // Four pages, with page 0 a TranslateFragment that is actually attached to the activity's
        // fragment manager.
        assertEquals(4, main.pagerAdapter.getCount());
        assertTrue(main.pagerAdapter.getItem(0) instanceof TranslateFragment);
        assertTrue(main.getSupportFragmentManager().getFragments().contains(main.pagerAdapter.getItem(0)));
        // Selecting the bottom item moves the pager, and moving the pager selects the matching
        // bottom item.
        main.bottomAppBar.setSelectedItemId(R.id.page_history);
        assertEquals(1, main.mViewPager.getCurrentItem());
        main.mViewPager.setCurrentItem(3);
        assertEquals(R.id.page_dictionary, main.bottomAppBar.getSelectedItemId());
        // The menu button opens the drawer. Picking Favourites in the drawer then moves the pager
        // to page 2 and closes the drawer.
        main.mMenu.performClick();
        settle(main.mDrawer);
        assertTrue(main.mDrawer.isDrawerOpen(Gravity.START));
        main.mNavigationView.getMenu().performIdentifierAction(R.id.page_favourites, 0);
        settle(main.mDrawer);
        assertEquals(2, main.mViewPager.getCurrentItem());
        assertFalse(main.mDrawer.isDrawerOpen(Gravity.START));
    }

    /** The drawer slides frame by frame as it is drawn; Robolectric draws no frames itself. */
    private static void settle(View drawer) {
        // Sixty 16 ms frames, about 960 ms. Each computeScroll moves the drawer one animation step
        // and the looper runs what that step posts.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void overlayDialogShowsWithoutPermissionAndItsButtonAsks() {
        MainActivity main = firstRunIntoMain();
        // Overlays are not allowed by default, so the first run into MainActivity shows the first
        // overlay dialog.
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals("-10853917647135", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        // The positive button closes the dialog, sends the permission intent whose data ends with
        // the package name, and stores a flag as true.
        dialog.findViewById(R.id.dialogPositive).performClick();
        assertFalse(dialog.isShowing());
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals("-21114594517279", sent.getAction());
        assertEquals("-21329342882079" + app.getPackageName(), sent.getDataString());
        assertTrue(app.getSharedPreferences("-21367997587743", 0).getBoolean("-21432422097183", false));
    }

    @Test
    public void noOverlayDialogOnceOverlaysAreAllowed() {
        // Once overlays are allowed, no dialog is created at all.
        ShadowSettings.setCanDrawOverlays(true);
        firstRunIntoMain();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void thirdLaunchShowsTheSecondOverlayDialog() {
        // A stored value of 3 under these names makes the launch show the other dialog, identified
        // by its title. Its negative button closes it.
        app.getSharedPreferences("-10630579347743", 0).edit().putLong("-10695003857183", 3L).commit();
        firstRunIntoMain();
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals("-11747270844703", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        dialog.findViewById(R.id.dialogNegative).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resumeLabelsPageZeroWithTheSavedPair() {
        LauncherActivity launcher = launch();
        // The pair en to fr is saved before Start, so MainActivity reads it when it resumes.
        LanguageSettings.languageState.fromCode = "en";
        LanguageSettings.languageState.toCode = "fr";
        LanguageSettings.languageState.save();
        launcher.mStartBtn.performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        TranslateFragment page = (TranslateFragment) main.pagerAdapter.getItem(0);
        // With en to fr saved, mToBtn shows English and mFromBtn shows French, and the static
        // languagePair reads fr-en.
        assertEquals("English", page.mToBtn.getText().toString());
        assertEquals("French", page.mFromBtn.getText().toString());
        assertEquals("fr-en", MainActivity.languagePair);
    }

    @Test
    public void backPressGoesThroughAdHelperAndCloses() {
        MainActivity main = firstRunIntoMain();
        // In this setup the back press ends with the activity finishing.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
