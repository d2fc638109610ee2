/*
 * Tests the remote ad config path and the ad helpers under Robolectric. A config JSON is encrypted
 * the way the server sends it, wrapped in an HTTP reply and passed through CacheLoader, after
 * which AppSettings reads values from it. InterstitialAdHelper then chooses a provider by the
 * weights in the config and loads an interstitial whose placement or unit comes from the config.
 * Other tests cover the weighted picker, the daily load limit, calendar day counting, showing a
 * ready ad, the foreground check and the analytics filter. setUp clears the static ad fields and
 * allows ads again, because the tests both set and read them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdInfo;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens.TranslateFragment;
import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class AdsConfigTest {
    /**
     * The keys come from the same resolver the app uses, so the test writes exactly the keys it
     * reads.
     */
    private static final String PROVIDERS = StringResolver.resolve(-9011376677151L);
    private static final String FB_PLACEMENTS = StringResolver.resolve(-8942657200415L);
    private static final String FB_SEPARATOR = StringResolver.resolve(-8955542102303L);
    private static final String LEVELPLAY_UNITS = StringResolver.resolve(-8972721971487L);

    private AndroidApp app;

    @Before
    public void setUp() {
        app = (AndroidApp) RuntimeEnvironment.getApplication();
        // Clearing both interstitials lets a test tell whether a load created a new one.
        InterstitialAdHelper.interstitialAd = null;
        InterstitialAdHelper.levelPlayInterstitialAd = null;
        SecureStorage.adAllowed = true;
    }

    /** What the config server sends: Base64 of an IV and the AES/CBC cipher text of the JSON. */
    private String encrypt(JSONObject json) throws Exception {
        // A random 16-byte IV, one AES block, goes in front of the cipher text.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key is derived with the app's own SecureStorage.deriveKey from the app context, so
        // CacheLoader can decrypt the result.
        cipher.init(Cipher.ENCRYPT_MODE, SecureStorage.deriveKey(StringDecoder.decode(-48323212337439L), app),
                new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(json.toString().getBytes(StandardCharsets.UTF_8));
        // The layout is the IV followed by the cipher text. For example, a 20-byte JSON pads to 32
        // bytes, giving 48 bytes before Base64, which NO_WRAP keeps on a single line.
        byte[] all = new byte[16 + body.length];
        System.arraycopy(iv, 0, all, 0, 16);
        System.arraycopy(body, 0, all, 16, body.length);
        return Base64.encodeToString(all, Base64.NO_WRAP);
    }

    /**
     * A 200 reply with the given body. The request URL is only there because the builder requires
     * one.
     */
    private static Response reply(String text) {
        return new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create(text, null)).build();
    }

    /** Gives the app a remote config the way the app takes one in: through CacheLoader mode 2. */
    private Object receiveConfig(JSONObject json) throws Exception {
        // Mode 2 stores the text, decrypts it and returns the parsed JSON.
        return new CacheLoader(app, 2).apply(reply(encrypt(json)));
    }

    @Test
    public void modeTwoStoresDecryptsAndStampsTheReply() throws Exception {
        Object result = receiveConfig(new JSONObject().put(PROVIDERS, "70,30"));

        assertEquals("70,30", ((JSONObject) result).getString(PROVIDERS));
        assertEquals("70,30", AppSettings.getConfigValue(app, PROVIDERS));
        // After a reply is stored, a timestamp must be saved under the app's preference keys.
        assertTrue(app.getSharedPreferences(StringDecoder.decode(-125499479679263L), 0)
                .getLong(StringDecoder.decode(-125563904188703L), 0) > 0);
    }

    @Test
    public void configThatDoesNotDecryptIsKeptButReadsAsNoValue() throws Exception {
        Exception thrown = null;
        try {
            new CacheLoader(app, 2).apply(reply("plain text"));
        } catch (Exception e) {
            thrown = e;
        }
        // It falls back to the hidden fallback text, which is no JSON object either.
        assertTrue(thrown instanceof JSONException);
        // The raw text is still stored even though it cannot be read as config, and any key then
        // reads as null.
        assertEquals("plain text", SecureStorage.loadConfig(app));
        assertNull(AppSettings.getConfigValue(app, PROVIDERS));
    }

    @Test
    public void modeOneSavesTheReplyAndHandsItToModeTwo() throws Exception {
        String text = encrypt(new JSONObject().put(PROVIDERS, "1,1"));

        // Mode 1 returns null and hands the text on asynchronously, so the loop polls up to 100
        // times at 50 ms, about 5 seconds, until the stored text matches.
        assertNull(new CacheLoader(app, 1).apply(reply(text)));

        for (int i = 0; i < 100 && !text.equals(SecureStorage.loadConfig(app)); i++) {
            Thread.sleep(50);
        }
        assertEquals("1,1", AppSettings.getConfigValue(app, PROVIDERS));
    }

    @Test
    public void weightedPickFollowsTheWeights() {
        // Weights "0,100" always give index 1 and "100,0" index 0. A weight that is not a number
        // gives -1.
        assertEquals(1, new AdProviderSelector.WeightedPicker("0,100").pick());
        assertEquals(0, new AdProviderSelector.WeightedPicker("100,0").pick());
        assertEquals(-1, new AdProviderSelector.WeightedPicker("0,none").pick());
    }

    @Test
    public void audienceNetworkLoadUsesAConfiguredPlacement() throws Exception {
        // Weight 100 on the first provider. The two placements are joined by the configured
        // separator, and either may be drawn.
        receiveConfig(new JSONObject().put(PROVIDERS, "100,0").put(FB_PLACEMENTS, "p1" + FB_SEPARATOR + "p2"));

        InterstitialAdHelper.loadInterstitialAd(app);

        String placement = InterstitialAdHelper.interstitialAd.getPlacementId();
        assertTrue(placement.equals("p1") || placement.equals("p2"));
    }

    @Test
    public void withoutProviderSettingAudienceNetworkAloneIsLoaded() throws Exception {
        // Without the providers key, only the single placement key is set, and its value is the
        // one loaded.
        receiveConfig(new JSONObject().put(StringResolver.resolve(-9037146480927L), "solo"));

        InterstitialAdHelper.loadInterstitialAd(app);

        assertEquals("solo", InterstitialAdHelper.interstitialAd.getPlacementId());
    }

    @Test
    public void emptyPlacementListLoadsNothing() throws Exception {
        // A list made of the separator alone yields no placement, so no ad object is created.
        receiveConfig(new JSONObject().put(PROVIDERS, "100,0").put(FB_PLACEMENTS, FB_SEPARATOR));

        InterstitialAdHelper.loadInterstitialAd(app);

        assertNull(InterstitialAdHelper.interstitialAd);
    }

    @Test
    public void readyAdIsKeptAndAnyOtherIsDestroyedAndReplaced() throws Exception {
        receiveConfig(new JSONObject().put(FB_PLACEMENTS, "p1"));
        // A loaded ad is kept. One that is not loaded is destroyed and replaced by a new instance.
        InterstitialAd ready = new TestAd(true);
        InterstitialAdHelper.interstitialAd = ready;
        InterstitialAdHelper.loadFacebookInterstitial(app);
        assertSame(ready, InterstitialAdHelper.interstitialAd);

        TestAd stale = new TestAd(false);
        InterstitialAdHelper.interstitialAd = stale;
        InterstitialAdHelper.loadFacebookInterstitial(app);
        assertTrue(stale.destroyed);
        assertNotSame(stale, InterstitialAdHelper.interstitialAd);
    }

    @Test
    public void levelPlayLoadUsesTheConfiguredUnitAndError625Initialises() throws Exception {
        // Weight 100 on the second provider with one unit, which must be the unit loaded.
        // Initialisation of LevelPlay is checked afterwards.
        receiveConfig(new JSONObject().put(PROVIDERS, "0,100").put(LEVELPLAY_UNITS, "unitA"));

        InterstitialAdHelper.loadInterstitialAd(app);

        assertEquals("unitA", InterstitialAdHelper.levelPlayInterstitialAd.getAdUnitId());
        assertTrue(LevelPlay.isInitialized());
    }

    @Test
    public void loadReportsCountTowardTheDailyLimit() {
        InterstitialAdManager manager = InterstitialAdManager.instance;
        assertTrue(manager.isEligibleForAds());
        // Each onAdLoaded counts once toward the day. After DAILY_LIMIT loads the manager stops
        // being eligible.
        InterstitialLoadListener listener = new InterstitialLoadListener("banner_tag", manager);
        for (int i = 0; i < InterstitialAdManager.DAILY_LIMIT; i++) {
            listener.onAdLoaded(new LevelPlayAdInfo());
        }
        assertEquals(InterstitialAdManager.DAILY_LIMIT, manager.getDailyCount());
        assertFalse(manager.isEligibleForAds());
    }

    /** Days are counted by the calendar, also over the 23-hour day of a spring clock change. */
    @Test
    public void daysBetweenCountsCalendarDaysAcrossASpringClockChange() {
        // The default zone is JVM-wide, so it is restored in finally even when the assertion
        // fails.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            Calendar day = Calendar.getInstance();
            // In this zone the set day has a spring clock change, so noon to the next noon is 23
            // hours. Dividing milliseconds by 24 hours would give 0, while a calendar count gives
            // 1.
            day.set(2024, Calendar.MARCH, 10, 12, 0, 0);
            Date changeDay = day.getTime();
            day.set(Calendar.DAY_OF_MONTH, 11);
            assertEquals(1, InterstitialAdHelper.daysBetween(changeDay, day.getTime()));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void backPressShowsAReadyAdAndLeaves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestAd ready = new TestAd(true);
        InterstitialAdHelper.interstitialAd = ready;

        // Showing a ready ad marks it shown, turns off adAllowed and finishes the activity.
        AdHelper.showAd(activity);

        assertTrue(ready.shown);
        assertFalse(SecureStorage.adAllowed);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void translatePageShowsAReadyAdTwoSecondsLater() {
        TestAd ready = new TestAd(true);
        InterstitialAdHelper.interstitialAd = ready;

        // The call works on a fragment that is not attached, and the show is delayed. Nothing is
        // shown until the looper is advanced 2000 ms.
        new TranslateFragment().showInterstitialAd();
        assertFalse(ready.shown);
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);

        assertTrue(ready.shown);
        assertFalse(SecureStorage.adAllowed);
    }

    @Test
    public void onlyThisForegroundProcessCounts() {
        assertTrue(InterstitialAdHelper.isProcessRunningInForeground(app, app.getPackageName()));
        assertFalse(InterstitialAdHelper.isProcessRunningInForeground(app, "other.process"));
    }

    @Test
    public void bridgePassesOnlyRegisteredEvents() {
        List<AppMeasurementSdk.OnEventListener> registered = new ArrayList<>();
        // The bridge registers its listener through this method in its constructor, so
        // registered.get(0) exists right after construction.
        AppMeasurementSdk sdk = new AppMeasurementSdk(null) {
            @Override
            public void registerOnMeasurementEventListener(OnEventListener listener) {
                registered.add(listener);
            }
        };
        List<String> passed = new ArrayList<>();
        AnalyticsBridge bridge = new AnalyticsBridge(sdk, (origin, name, params, time) -> passed.add(name));
        // Only names in firebaseEvents are passed on, so "other" is dropped.
        bridge.firebaseEvents.add("ad_shown");

        registered.get(0).onEvent("app", "ad_shown", new Bundle(), 1L);
        registered.get(0).onEvent("app", "other", new Bundle(), 2L);

        assertEquals(List.of("ad_shown"), passed);
    }

    /** An Audience Network ad as a filled one would be (the stand-in never fills). */
    private class TestAd extends InterstitialAd {
        /**
         * Set by the constructor and returned from isAdLoaded, so a test decides whether the
         * helper sees a loaded ad.
         */
        final boolean loaded;
        /**
         * Set by destroy() and shown by show(), so tests can see what the helper did to the ad.
         */
        boolean destroyed;
        boolean shown;

        TestAd(boolean loaded) {
            // The class is not static, which lets it pass the test's app to the super constructor
            // with placement "test".
            super(app, "test");
            this.loaded = loaded;
        }

        @Override
        public boolean isAdLoaded() {
            return loaded;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }

        @Override
        public boolean show() {
            shown = true;
            return true;
        }
    }
}
