/*
 * Tests the dictionary page against a local DictionaryServer that is started before each test and
 * closed after it. The first test goes through MainActivity: it points the page at the server,
 * fires a search action on the edit text and polls until the list adapter reports a change, idling
 * the main looper between polls so results posted there get delivered. The other tests call
 * DictionaryResponseHandler.apply directly. They check that the meanings of several entries merge
 * into fragment.meanings, that an unknown word returns null and keeps the old list, and that an
 * entry without meanings throws NullPointerException.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caldevik.tranlsate.all.languages.voice.ai.translator.R;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.LauncherActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.MainActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.Meanings;

import dev.dictionaryapi.DictionaryServer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The dictionary page as MainActivity hosts it, against the local replacement service. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryPageTest {
    private DictionaryServer server;

    @Before
    public void startServer() throws IOException {
        server = DictionaryServer.start(DictionaryServer.WORDS);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Makes a synchronous call to apiUrl() plus the word, returning the server's real reply for
     * the handler tests.
     */
    private Response lookUp(String word) throws IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(server.apiUrl() + word).build()).execute();
    }

    /**
     * A RecyclerView creates child views only after measure and layout, so it is laid out at 1080
     * by 1920 first. The row is a child index and is valid only for rows that fit on screen.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void searchListsTheMeaningsOfTheTypedWord() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.mStartBtn.performClick();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity())
                .setup().get();
        DictionaryFragment page = (DictionaryFragment) activity.pagerAdapter.getItem(3);
        // Set before the search, so the lookup goes to the local server.
        page.apiUrl = server.apiUrl();
        // Shows page 3 and runs its pending work before the search is typed.
        activity.mViewPager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        AtomicInteger refreshed = new AtomicInteger();
        // Only onChanged is counted, so the wait below ends only on a full data-set change.
        page.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshed.incrementAndGet();
            }
        });

        page.mEditView.setText("hello");
        page.mEditView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Polls at most 500 times with 10 ms sleeps, about 5 seconds, then fails.
        for (int i = 0; refreshed.get() == 0; i++) {
            if (i == 500) {
                fail("the list was not refreshed");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // "hello" yields two meanings: the interjection, whose definitions are joined by a newline
        // in one view, and then the noun.
        assertEquals(2, page.mListview.getAdapter().getItemCount());
        assertEquals("interjection", rowText(page.mListview, 0, R.id.meaning_part_of_speech));
        assertEquals("A greeting said when meeting someone.\nSaid to catch someone's attention.",
                rowText(page.mListview, 0, R.id.meaning_definitions));
        assertEquals("noun", rowText(page.mListview, 1, R.id.meaning_part_of_speech));
    }

    @Test
    public void theMeaningsOfSeveralEntriesMakeOneList() throws Exception {
        DictionaryFragment fragment = new DictionaryFragment();
        // apply returns the merged list and also stores it in the fragment. "bank" gives three
        // meanings over its entries, and the third is the verb.
        List<?> list = (List<?>) new DictionaryResponseHandler(fragment).apply(lookUp("bank"));
        assertEquals(3, list.size());
        assertEquals(list, fragment.meanings);
        assertEquals("verb", fragment.meanings.get(2).partOfSpeech);
        assertEquals("To put money into a bank account.", fragment.meanings.get(2).definitions.get(0).definition);
    }

    @Test
    public void anUnknownWordLeavesTheMeaningsAsTheyWere() throws Exception {
        DictionaryFragment fragment = new DictionaryFragment();
        // A meaning already in the list must survive the unknown-word reply as the very same
        // instance.
        Meanings kept = new Meanings();
        fragment.meanings.add(kept);
        assertNull(new DictionaryResponseHandler(fragment).apply(lookUp("xyzzy")));
        assertEquals(1, fragment.meanings.size());
        assertSame(kept, fragment.meanings.get(0));
    }

    @Test(expected = NullPointerException.class)
    public void anEntryWithoutMeaningsFailsTheReply() throws Exception {
        // The reply is built by hand because its body, an entry with a word and no meanings, is
        // something the server fixture does not serve.
        Response reply = new Response.Builder().request(new Request.Builder().url(server.apiUrl() + "x").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create("[{\"word\":\"x\"}]", null)).build();
        new DictionaryResponseHandler(new DictionaryFragment()).apply(reply);
    }
}
