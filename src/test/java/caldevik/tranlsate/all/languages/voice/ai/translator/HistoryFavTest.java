/*
 * Robolectric tests that seed the history table through HistoryDao, start MainActivity as a first
 * run does, and check the History page (pager item 1) and the Favourites page (item 2): their
 * record lists, empty views and rendered rows. A @Before hook wraps every RxJava scheduled task so
 * that a static counter tracks outstanding work. showPage idles the main looper until that counter
 * reaches zero, and @After removes the hook. The last two tests go below the pages: HistoryDao's
 * key and ordering rules, and greenDAO sessions with and without an identity scope, plus the dev
 * helper's upgrade.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import io.reactivex.plugins.RxJavaPlugins;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.LauncherActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.MainActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens.FavFragment;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens.HistoryFragment;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.DaoMaster;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.DaoSession;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryRecord;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryRecordDao;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryType;
import unnamed.DbHelper;
import unnamed.HistoryDao;

/** The History and Favourites pages as MainActivity hosts them, and the database rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFavTest {

    /**
     * Builds an en-to-fr text record where only the date, the texts and the favourite flag vary.
     * The date is the primary key (a duplicate insert throws below), so every record in a test
     * needs its own date.
     */
    private static HistoryRecord record(long date, String from, String to, int isFav) {
        return new HistoryRecord(date, from, to, "en", "fr", null, isFav, HistoryType.TEXT);
    }

    /**
     * Reduces records to their dates so that list order can be compared directly with List.of, for
     * example [1000, 2000, 3000].
     */
    private static List<Long> dates(List<HistoryRecord> records) {
        List<Long> dates = new ArrayList<>();
        for (HistoryRecord r : records) {
            dates.add(r.getDate());
        }
        return dates;
    }

    /** Starts the app as a first run does: the launcher, its Start button, then MainActivity. */
    private static MainActivity startMain() {
        // Clicking Start only queues an intent in the shadow. That intent is replayed into
        // MainActivity so it starts with whatever the launcher put on it.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.mStartBtn).performClick();
        return (MainActivity) Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    /** Counts RxJava tasks scheduled and not yet run: the pages' loads and their main-thread endings. */
    private static final AtomicInteger pending = new AtomicInteger();

    @Before
    public void countRxTasks() {
        // Reset for each test because the counter is static, and a task that never ran in an
        // earlier test would otherwise keep it above zero.
        pending.set(0);
        // Each task given to any RxJava scheduler is counted when scheduled and uncounted in
        // finally after it runs, even if it throws. So pending is the number still queued or
        // running.
        RxJavaPlugins.setScheduleHandler(run -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
    }

    @After
    public void resetRx() {
        // RxJavaPlugins is global state, so the hook must be removed or it would still wrap tasks
        // in later test classes in the same JVM.
        RxJavaPlugins.reset();
    }

    /** Shows a page and waits until every load (on the IO scheduler, then the main thread) is done. */
    private static void showPage(MainActivity activity, int page) throws InterruptedException {
        // Selecting the page is what starts its load. The loop below then waits for both the IO
        // work and the main-thread task it posts.
        activity.mViewPager.setCurrentItem(page);
        // Polls at most 1000 times at 10 ms each, about 10 seconds. Idling runs the posted
        // main-thread endings, and the sleep gives the IO thread time. The page counts as loaded
        // once no counted task remains.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (pending.get() == 0) {
                return;
            }
            Thread.sleep(10);
        }
        fail("page " + page + " did not load");
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // A forced measure and layout at 1080x1920 makes the RecyclerView bind its rows; without a
        // layout pass it has no children to read. getChildAt takes a visible-child index, which
        // equals the adapter position only while the list is at the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void pagesListSavedRecordsAndFavouritesFollowChanges() throws Exception {
        // Inserted out of date order (1000, 3000, 2000) with only the 3000 record a favourite, so
        // the assertions below show the pages sort and filter rather than keep insertion order.
        HistoryDao.insert(record(1000L, "hello", "bonjour", 0));
        HistoryDao.insert(record(3000L, "cat", "chat", 1));
        HistoryDao.insert(record(2000L, "dog", "chien", 0));
        MainActivity activity = startMain();
        HistoryFragment history = (HistoryFragment) activity.pagerAdapter.getItem(1);
        FavFragment fav = (FavFragment) activity.pagerAdapter.getItem(2);

        showPage(activity, 1);
        // History lists dates ascending, the reverse of HistoryDao.getAll's latest-first order, so
        // row 0 is the 1000 record hello/bonjour.
        assertEquals(List.of(1000L, 2000L, 3000L), dates(history.records));
        assertEquals(View.GONE, history.mNoSavedview.getVisibility());
        assertEquals(3, history.mListview.getAdapter().getItemCount());
        assertEquals("hello", rowText(history.mListview, 0, R.id.record_from));
        assertEquals("bonjour", rowText(history.mListview, 0, R.id.record_to));

        showPage(activity, 2);
        assertEquals(List.of(3000L), dates(fav.records));
        assertEquals("chat", rowText(fav.mListview, 0, R.id.record_to));

        // Favourited elsewhere (as the translate page does), then shown again.
        HistoryRecord dog = HistoryDao.getAll().get(1);
        dog.setIsFav(1);
        HistoryDao.update(dog);
        // Moving to page 0 first makes page 2 a fresh selection. Showing it again reloads, picks
        // up the newly favourited 2000 record, and gives [2000, 3000].
        activity.mViewPager.setCurrentItem(0);
        showPage(activity, 2);
        assertEquals(List.of(2000L, 3000L), dates(fav.records));
        assertEquals(2, fav.mListview.getAdapter().getItemCount());
    }

    @Test
    public void emptyViewShowsOnlyWhileAPageHasNoRecords() throws Exception {
        // The only record is not a favourite, so Favourites must show its empty view while History
        // hides it.
        HistoryDao.insert(record(1000L, "hello", "bonjour", 0));
        MainActivity activity = startMain();
        HistoryFragment history = (HistoryFragment) activity.pagerAdapter.getItem(1);
        FavFragment fav = (FavFragment) activity.pagerAdapter.getItem(2);

        showPage(activity, 2);
        assertEquals(View.VISIBLE, fav.mNoSavedview.getVisibility());
        showPage(activity, 1);
        assertEquals(View.GONE, history.mNoSavedview.getVisibility());

        // Adding a favourite and selecting page 2 again from page 1 reloads it, and the empty view
        // goes away.
        HistoryDao.insert(record(2000L, "cat", "chat", 1));
        showPage(activity, 2);
        assertEquals(View.GONE, fav.mNoSavedview.getVisibility());
    }

    /** Runs a page's reload up to its main-thread turn: the list changes only there, with its adapter told. */
    private static void assertReloadWaitsForTheMainThread(Runnable load, List<HistoryRecord> records) throws InterruptedException {
        // Calls the load directly, then sleeps while the main looper has nothing queued, up to
        // about 10 seconds, until the IO side posts its result. The list must still hold [1000] at
        // that point and change to [1000, 2000] only when the looper is idled.
        load.run();
        for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        assertEquals(List.of(1000L), dates(records));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1000L, 2000L), dates(records));
    }

    @Test
    public void reloadChangesTheListsOnlyOnTheMainThread() throws Exception {
        // Both records are favourites, so the same before-and-after dates hold for the History and
        // Favourites lists alike.
        HistoryDao.insert(record(1000L, "hello", "bonjour", 1));
        MainActivity activity = startMain();
        HistoryFragment history = (HistoryFragment) activity.pagerAdapter.getItem(1);
        FavFragment fav = (FavFragment) activity.pagerAdapter.getItem(2);
        // Lets the first loads finish so both lists start from the single 1000 record that the
        // helper expects.
        showPage(activity, 1);
        // Inserted after the first load, so only an explicit reload can bring it into the lists.
        HistoryDao.insert(record(2000L, "cat", "chat", 1));

        assertReloadWaitsForTheMainThread(history::loadRecords, history.records);
        assertReloadWaitsForTheMainThread(fav::loadRecords, fav.records);
    }

    @Test
    public void dateIsTheKeyAndGetAllListsTheLatestFirst() {
        HistoryDao.insert(record(2000L, "dog", "chien", 0));
        HistoryDao.insert(record(5000L, "cat", "chat", 0));
        HistoryDao.insert(record(1000L, "hello", "bonjour", 0));
        // Insertion order was 2000, 5000, 1000, but getAll returns the latest date first.
        assertEquals(List.of(5000L, 2000L, 1000L), dates(HistoryDao.getAll()));

        // A second insert with date 2000 breaks the key constraint instead of adding a row.
        assertThrows(SQLiteConstraintException.class, () -> HistoryDao.insert(record(2000L, "x", "y", 0)));

        // Update matches on the date key, so this new object with date 2000 replaces the dog row's
        // texts and flag.
        HistoryRecord changed = record(2000L, "dog", "le chien", 1);
        HistoryDao.update(changed);
        // Clearing the session's identity cache makes getAll read the rows back from the database
        // rather than return cached objects. Index 1 is then the 2000 row, and the count staying
        // at 3 shows that update did not add a row.
        DbHelper.daoSession.clear();
        HistoryRecord stored = HistoryDao.getAll().get(1);
        assertEquals(3, HistoryDao.getAll().size());
        assertEquals("le chien", stored.getTo_text());
        assertEquals(1, stored.getIsFav());
    }

    @Test
    public void sessionScopeCachesEntitiesAndUpgradeRecreatesTheTable() {
        // A separate scope.db file keeps this test apart from the database that HistoryDao uses.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "scope.db");
        Database db = helper.getWritableDb();
        DaoMaster master = new DaoMaster(db);
        DaoSession session = master.newSession();
        HistoryRecordDao dao = session.getHistoryRecordDao();
        dao.insert(record(7L, "a", "b", 0));
        // The default session has an identity scope, so two loads of key 7 return the same object.
        assertSame(dao.load(7L), dao.load(7L));
        // A session with no identity scope builds a new object on every load.
        HistoryRecordDao plain = master.newSession(IdentityScopeType.None).getHistoryRecordDao();
        assertNotSame(plain.load(7L), plain.load(7L));
        // A null scope type is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> master.newSession(null));

        // The upgrade from 1 to 2 leaves the table empty, as the zero count shows. Inserts still
        // work afterwards.
        helper.onUpgrade(db, 1, 2);
        assertEquals(0, dao.count());
        dao.insert(record(8L, "c", "d", 0));
        // Both sessions share one database, so the plain session counts the single row that the
        // other DAO inserted after the upgrade.
        assertEquals(1, plain.count());
    }
}
