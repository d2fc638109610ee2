/*
 * Drives the app through Robolectric's main looper, which runs queued work only when the test
 * idles it. Open builds each activity from its intent and idles the looper, and frames advances
 * the clock while drawing. Show prints a view tree through print and saves it as a PNG, and the
 * numbered names make the files sort in the order the screens are reached.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.inputmethod.EditorInfo;

import org.robolectric.RuntimeEnvironment;

import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.MainActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens.DictionaryFragment;

import dev.dictionaryapi.DictionaryServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric, the way a phone starts it: Robolectric makes the Application
 * the manifest names (AndroidApp); the manifest's launcher activity opens; a first run goes through
 * Start into the activity that Start opens (MainActivity), whose bottom navigation then shows each
 * page in turn, and the dictionary page looks a word up (against the local stand-in of the
 * dictionary service, stubs/dev/dictionaryapi). For each screen it prints the visible texts (a hint in [brackets], an image by its
 * description in (parentheses)) and writes a PNG under target/screens.
 * Run: mvn -B -o test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = open(launch);
        show("1-launcher", launcher.getWindow().getDecorView());
        System.out.println("> tap Start");
        launcher.findViewById(R.id.mStartBtn).performClick();
        // Takes the intent that the Start click fired, which the system does not start itself;
        // open then builds that activity.
        Activity main = open(shadowOf(launcher).getNextStartedActivity());
        show("2-main", main.getWindow().getDecorView());
        // A dialog may or may not be up once MainActivity opens. It is captured and dismissed only
        // when one is showing, so the page taps that follow reach the main window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            show("3-main-dialog", dialog.getWindow().getDecorView());
            System.out.println("> dismiss the dialog");
            dialog.dismiss();
        }
        BottomNavigationView pages = main.findViewById(R.id.bottomAppBar);
        for (int i = 0; i < pages.getMenu().size(); i++) {
            MenuItem item = pages.getMenu().getItem(i);
            System.out.println("> tap " + item.getTitle());
            pages.setSelectedItemId(item.getItemId());
            frames(main.getWindow().getDecorView());
            // Names count on from 4 by menu index, so four items give screens 4 to 7 and leave 8
            // for the search.
            show((4 + i) + "-page-" + item.getTitle(), main.getWindow().getDecorView());
        }
        try (DictionaryServer server = DictionaryServer.start(DictionaryServer.WORDS)) {
            // getItem(3) returns the fragment the pager holds, because
            // TabPagerAdapter.instantiateItem keeps it. The URL and text set below therefore land
            // on the page just shown.
            DictionaryFragment dictionary = (DictionaryFragment) ((MainActivity) main).pagerAdapter.getItem(3);
            // The URL must be set before the search action, which reads apiUrl when it builds the
            // request.
            dictionary.apiUrl = server.apiUrl();
            System.out.println("> search \"bank\" on the dictionary page");
            dictionary.mEditView.setText("bank");
            dictionary.mEditView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Polls for up to 100 rounds of 20 ms, about two seconds. The request runs on an IO
            // thread, and its result reaches the adapter only when the main looper is idled here.
            for (int i = 0; i < 100 && dictionary.mListview.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            frames(main.getWindow().getDecorView());
            show("8-dictionary-bank", main.getWindow().getDecorView());
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent, because the class is loaded from the intent's component name.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Setup takes the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Draws a second of frames, so that the pager's page scroll runs as on a screen. */
    private static void frames(View root) {
        // 60 frames of 16 ms advance the main looper by 960 ms. The root must already have a size,
        // because createBitmap rejects a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            root.draw(canvas);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name + " ==");
        print(root);
        File dir = new File(System.getProperty("user.dir"), "target/screens");
        dir.mkdirs();
        // The bitmap is at least 1 by 1, so a view not yet laid out still gives a picture instead
        // of an error.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // A view that is hidden or wholly off screen is skipped along with all its children,
        // because the return comes before the recursion.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            System.out.println("  (" + view.getContentDescription() + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
