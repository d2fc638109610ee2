/*
 * Chooses and loads an interstitial ad from either Audience Network or LevelPlay, driven by values
 * read through AppSettings. It keeps at most one ad of each kind in static fields, so repeated
 * calls reuse an ad that is ready instead of requesting another. loadInterstitialAd is the entry
 * point: with no provider config it loads an Audience Network ad inline, otherwise a weighted
 * picker chooses between loadFacebookInterstitial and loadLevelPlayInterstitial. Placement and ad
 * unit ids come from delimited config lists, and one is chosen at random on each call. The
 * remaining methods are standalone helpers for day counting, install time, foreground checks,
 * empty strings and toasts.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class InterstitialAdHelper {

    /**
     * Shared by loadInterstitialAd and loadFacebookInterstitial. When the ad here is loaded and
     * not invalidated, both methods return early; otherwise they destroy it and create a new one.
     */
    public static InterstitialAd interstitialAd = null;
    /**
     * Reused while isAdReady() is true; otherwise loadLevelPlayInterstitial drops it and creates a
     * new one.
     */
    public static LevelPlayInterstitialAd levelPlayInterstitialAd = null;

    /**
     * Counts whole calendar days from day1 to day2 in the default time zone by moving both dates
     * to local midnight before subtracting. The result is negative when day2 is earlier. Example:
     * 23:59 on one day to 00:01 on the next gives 1, although only two minutes passed.
     */
    public static int daysBetween(Date day1, Date day2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(day1);
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(day2);
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);

        // Milliseconds between the two midnights, for example 86,400,000 for consecutive days
        // without a clock change.
        long difference = cal2.getTime().getTime() - cal1.getTime().getTime();
        // 24 * 60 * 60 * 1000 = 86,400,000 ms. A day across a daylight-saving change is 23 or 25
        // hours long, so the quotient is rounded to the nearest whole day.
        long daysBetween = Math.round(difference / (24 * 60 * 60 * 1000.0));
        return (int) daysBetween;
    }

    /**
     * Returns this package's first install time in epoch milliseconds, or -1 when the package
     * manager cannot find the package name.
     */
    public static long getFirstInstallTime(Context context) {
        long T=-1L;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            T = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return T;
    }

    /**
     * Returns true only when a running process with exactly this name has foreground importance. A
     * null process list from the system yields false.
     */
    public static boolean isProcessRunningInForeground(Context context, String processName) {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName.equals(processName)) {
                    return true; // هذه العملية في المقدمة
                }
            }
        }
        return false; // أي عملية أخرى ليست في المقدمة
    }

    /**
     * Treats null, zero length and one resolved marker string as empty; the length check and
     * isEmpty test the same condition.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0 || str.isEmpty() || str.equals(StringResolver.resolve(-7821670736159L));
    }

    public static void loadInterstitialAd(Context context) {
        // Every exception in this method is swallowed by the catch at its end, including a null
        // placement list reaching split, so the caller gets no sign of failure.
        try {

            // A null provider config, or one equal to the resolved default, takes the inline
            // Audience Network path. Any other value is parsed as provider weights.
            String adProvidersConfig = AppSettings.getConfigValue(context, StringResolver.resolve(-9011376677151L));

            if (adProvidersConfig == null || adProvidersConfig.equals(StringResolver.resolve(-9032851513631L))) {
                if (AudienceNetworkAds.isInitialized(context)) {
                    String placementIdsStr = AppSettings.getConfigValue(context, StringResolver.resolve(-9037146480927L));

                    // split drops trailing empty strings, so a list made only of delimiters gives
                    // zero elements, and nextInt(0) would throw. A non-empty list gives at least
                    // one element.
                    if (placementIdsStr.split(StringResolver.resolve(-9050031382815L)).length == 0) return;
                    String[] placementIds = placementIdsStr.split(StringResolver.resolve(-9050031382815L));
                    // Picks one id uniformly at random on each call; with three ids, each has a
                    // one-in-three chance.
                    String placement_id = placementIds[new Random().nextInt(placementIds.length)];

                    // A loaded, still valid ad is kept and no request is made. A stale or unloaded
                    // ad is destroyed before it is replaced.
                    if (interstitialAd != null) {
                        if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                          return;
                        }else {
                            interstitialAd.destroy();
                            interstitialAd = null;
                        }
                    }

                    // A placement equal to the resolved marker creates no ad. By then an invalid
                    // earlier ad has already been destroyed and the field set to null.
                    if (placement_id != null && !placement_id.equals(StringResolver.resolve(-9058621317407L))) {
                        interstitialAd = new InterstitialAd(context, placement_id);
                        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                // Interstitial ad displayed callback
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Interstitial dismissed callback
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad error callback
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Interstitial ad is loaded and ready to be displayed
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Ad clicked callback
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Ad impression logged callback
                            }
                        };

                        // The listener is attached through the load config; its callbacks are
                        // empty, so the outcome of the load is not acted on here.
                        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener).build();
                        interstitialAd.loadAd(loadAdConfig);

                    }
                }
            } else {

                // -1 and 0 load the Audience Network interstitial, 1 the LevelPlay one
                AdProviderSelector.WeightedPicker picker = new AdProviderSelector.WeightedPicker(adProvidersConfig);
                int selectedProvider = picker.pick();

                if (selectedProvider == -1) {
                    loadFacebookInterstitial(context);
                } else {

                    switch (selectedProvider) {
                        case 0:
                            loadFacebookInterstitial(context);
                            break;
                        case 1:
                            loadLevelPlayInterstitial(context);
                            break;
                        // Any other pick loads nothing.
                        default:
                            break;
                    }

                }
            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Performs the same Audience Network load as the inline path in loadInterstitialAd, but reads
     * its own config key. It checks the placement before touching the current ad and has no try
     * block, so exceptions, such as a null config value reaching split, propagate to the caller.
     */
    public static void loadFacebookInterstitial(Context context)
    {
            if (AudienceNetworkAds.isInitialized(context)) {
                String placementIdsStr = AppSettings.getConfigValue(context, StringResolver.resolve(-8942657200415L));

                // A list made only of delimiters splits to zero elements, and nextInt would throw
                // on it, so this returns early.
                if (placementIdsStr.split(StringResolver.resolve(-8955542102303L)).length == 0) return;
                String[] placementIds = placementIdsStr.split(StringResolver.resolve(-8955542102303L));
                String placement_id = placementIds[new Random().nextInt(placementIds.length)];



                // Unlike the inline path, a marker placement returns here before the existing ad
                // is reused or destroyed.
                if (placement_id != null && !placement_id.equals(StringResolver.resolve(-8964132036895L))) {

                    if (interstitialAd != null) {
                        if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                            return;
                        }else {
                            interstitialAd.destroy();
                            interstitialAd = null;
                        }
                    }

                    interstitialAd = new InterstitialAd(context, placement_id);
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial ad displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };

                    InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener).build();
                    interstitialAd.loadAd(loadAdConfig);

                }
            }
    }
    /**
     * Loads a LevelPlay interstitial for one ad unit id, taken at random from config or, if the
     * config gives none, from a resolved default.
     */
    public static void loadLevelPlayInterstitial(final Context context){


        // A ready ad ends the call. An ad that is not ready is only dereferenced, without any
        // destroy call, before a new instance replaces it.
        if (levelPlayInterstitialAd != null){
            if(levelPlayInterstitialAd.isAdReady()){
                return;
            }
            else {
                levelPlayInterstitialAd=null;
            }
        }


        final String defaultAdUnitId=StringResolver.resolve(-8968427004191L);

        String adUnitId=defaultAdUnitId;

        try {

          String adUnitIdsConfig = AppSettings.getConfigValue(context, StringResolver.resolve(-8972721971487L));
          // A null config value, or one equal to the resolved marker, keeps the default id.
          if (adUnitIdsConfig != null && !adUnitIdsConfig.equals(StringResolver.resolve(-8985606873375L))) {

                // The length test uses one resolved delimiter, and the pick splits again with a
                // separately resolved one. For a config made only of delimiters, the first split
                // is empty, and the else branch uses the whole config string as the id.
                String[] possibleValues = adUnitIdsConfig.split(StringResolver.resolve(-8989901840671L));

                if (possibleValues.length > 0) {

                    String[] adUnitIds = adUnitIdsConfig.split(StringResolver.resolve(-8998491775263L));
                    String randomAdUnitId = adUnitIds[new Random().nextInt(adUnitIds.length)];
                    adUnitId = randomAdUnitId;

                }
              else {
                    adUnitId = adUnitIdsConfig;
                }

          }


        }catch (Exception ex) {
         // Any exception while choosing the id, including nextInt on zero elements, abandons the
         // load, and no new ad is created.
         ex.printStackTrace();
            return;
        }

        // A null or marker id creates no ad, so levelPlayInterstitialAd stays null when a stale ad
        // was dropped above.
        if(adUnitId == null || adUnitId.equals(StringResolver.resolve(-9007081709855L))){
            return;
        }

        // The listener is set before loadAd so that its callbacks cover this load.
        levelPlayInterstitialAd = new LevelPlayInterstitialAd(adUnitId);
        levelPlayInterstitialAd.setListener(new LevelPlayInterstitialAdListener() {
            @Override
            public void onAdDisplayed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }

            @Override
            public void onAdDisplayFailed(@NonNull LevelPlayAdError levelPlayAdError, @NonNull LevelPlayAdInfo levelPlayAdInfo) {


            }

            @Override
            public void onAdInfoChanged(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }

            @Override
            public void onAdLoaded(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }

            @Override
            public void onAdClicked(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }

            // Only error code 625 is acted on. It starts LevelPlay initialisation for the legacy
            // interstitial format, with a user id read from Settings.Secure. The load is not
            // retried here: the failed ad stays in the field, not ready, and the next
            // loadLevelPlayInterstitial call replaces it.
            @Override
            public void onAdLoadFailed(@NonNull LevelPlayAdError levelPlayAdError) {

                try {

                // error 625: initialise LevelPlay for interstitials
                if(levelPlayAdError.getErrorCode() == 625){
                    final List<LevelPlay.AdFormat> legacyAdFormats = Arrays.asList(LevelPlay.AdFormat.INTERSTITIAL);
                    LevelPlayInitRequest initRequest = new LevelPlayInitRequest.Builder(StringResolver.resolve(-7619807273247L))
                            .withLegacyAdFormats(legacyAdFormats)
                            .withUserId(Settings.Secure.getString(context.getContentResolver(), StringResolver.resolve(-7662756946207L)))
                            .build();
                    // Both init callbacks are empty, so neither success nor failure of the
                    // initialisation is observed.
                    LevelPlay.init(context, initRequest, new LevelPlayInitListener() {
                        @Override
                        public void onInitFailed(@NonNull LevelPlayInitError levelPlayInitError) {

                        }

                        @Override
                        public void onInitSuccess(@NonNull LevelPlayConfiguration levelPlayConfiguration) {

                        }
                    });
                }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onAdClosed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }
        });

        levelPlayInterstitialAd.loadAd();
    }

    /**
     * length is passed straight to Toast.makeText, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, String message, int length) {
        Toast toast = Toast.makeText(context, message, length);
        toast.show();
    }

}
