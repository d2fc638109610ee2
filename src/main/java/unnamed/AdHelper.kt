package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import caldevik.tranlsate.all.languages.voice.ai.translator.R
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.LoadDialogActivity
import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp

/** The interstitial on leaving the main screen, and the rate dialog. */
object AdHelper {

    /**
     * Back press: an eligible user sees a ready interstitial (Audience Network before LevelPlay),
     * then the activity finishes.
     */
    @JvmStatic
    fun showAd(activity: Activity) {
        if (InterstitialAdManager.instance.isEligibleForAds()) {
            val facebookAd = InterstitialAdHelper.interstitialAd
            val levelPlayAd = InterstitialAdHelper.levelPlayInterstitialAd
            if (facebookAd != null && facebookAd.isAdLoaded && !facebookAd.isAdInvalidated) {
                SecureStorage.adAllowed = false
                facebookAd.show()
            } else if (levelPlayAd != null && levelPlayAd.isAdReady) {
                SecureStorage.adAllowed = false
                levelPlayAd.showAd(activity)
            }
        }
        activity.finish()
    }

    /** Puts up the loading screen first and runs showAd once it is on screen, 2000 ms later. */
    @JvmStatic
    fun showAdWithDelay(activity: Activity) {
        SecureStorage.adAllowed = false
        LoadDialogActivity.launch(activity, "2000")
        AndroidApp.mainHandler.postDelayed({ showAd(activity) }, 2000)
    }

    /**
     * Stamps "rate_app_time" in "default_config" (the 24-hour spacing the callers check); "Rate"
     * opens the store page and sets "has_rate_app", which stops further prompts.
     */
    @JvmStatic
    fun showRateDialog(activity: Activity) {
        val prefs = activity.getSharedPreferences("default_config", Context.MODE_MULTI_PROCESS)
        prefs.edit().putLong("rate_app_time", System.currentTimeMillis()).commit()
        val rate = DialogButton(activity.getString(R.string.rate_now), -111) { dialogView, _ ->
            (dialogView as CustomDialog).dismiss()
            prefs.edit().putLong("has_rate_app", 1L).commit()
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            } catch (e: ActivityNotFoundException) {
            }
        }
        val later = DialogButton(activity.getString(R.string.rate_later), -111) { dialogView, _ ->
            (dialogView as CustomDialog).dismiss()
        }
        DialogBuilder(activity, activity.getString(R.string.rate_title), activity.getString(R.string.rate_message),
            true, rate, later, -111, null).show()
    }
}
