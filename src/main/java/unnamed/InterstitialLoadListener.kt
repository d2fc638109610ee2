/*
 * Reacts to interstitial load events from the LevelPlay SDK. On a successful load it reports a
 * status to the manager for tagged ads, except for two tags that it skips. A load failure with
 * code 625 starts a fresh SDK init, using a user id read from the system secure settings. Every
 * other callback does nothing, and so do both callbacks of the nested init listener.
 */
package unnamed

import android.app.Application
import android.provider.Settings
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener
import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp
import java.util.Arrays

class InterstitialLoadListener(
        private val adTag: String?,
        private val manager: InterstitialAdManager
    ) : LevelPlayInterstitialAdListener {


        override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
            // A null tag, or one equal to either resolved string, sends nothing; the status that
            // is sent is also a resolved string.
            if (adTag != null && adTag != StringResolver.resolve(-22433149477151L) && adTag != StringResolver.resolve(-22454624313631L)) {
                manager.sendAdStatus(adTag, StringResolver.resolve(-22493279019295L))
            }
        }

        override fun onAdLoadFailed(error: LevelPlayAdError) {
            try {
                // Error 625: the SDK is initialized again before loading can succeed.
                if (error.errorCode == 625) {
                    val adFormats = Arrays.asList(
                        LevelPlay.AdFormat.INTERSTITIAL
                    )
                    val builder = LevelPlayInitRequest.Builder(StringResolver.resolve(-22708027384095L))
                        .withLegacyAdFormats(adFormats)
                    // The application comes from the AndroidApp scheduler. If it is null, the !!
                    // throws, the catch below prints the error, and no init happens. An absent
                    // secure setting is handled the same way, because userId is non-null.
                    val application: Application = AndroidApp.scheduler.app!!
                    val userId: String = Settings.Secure.getString(application.contentResolver, StringResolver.resolve(-22750977057055L))
                    val initRequest = builder.withUserId(userId).build()
                    // The result goes to SdkInitListener, whose callbacks are empty, so the
                    // success or failure of this re-init is not seen here.
                    LevelPlay.init(AndroidApp.scheduler.app!!, initRequest, SdkInitListener())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {

        }

        override fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {

        }

        override fun onAdClosed(adInfo: LevelPlayAdInfo) {

        }

        override fun onAdClicked(adInfo: LevelPlayAdInfo) {


        }

        override fun onAdInfoChanged(adInfo: LevelPlayAdInfo) {

        }

        class SdkInitListener : LevelPlayInitListener {
            override fun onInitSuccess(configuration: LevelPlayConfiguration) {

            }

            override fun onInitFailed(error: LevelPlayInitError) {

            }
        }
    }
