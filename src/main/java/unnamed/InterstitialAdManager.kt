package unnamed

import android.content.Context
import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp
import java.util.Date

/**
 * Counts the ad events of the current day and decides whether ads may be shown: not on the day of
 * install, and not once the day's count has reached its limit.
 */
class InterstitialAdManager {

    private fun prefs() = AndroidApp.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Today's count; it starts again from 0 on each new calendar day. */
    fun getDailyCount(): Int {
        val prefs = prefs()
        val day = prefs.getLong(KEY_DAY, -1L)
        if (day < 0 || InterstitialAdHelper.daysBetween(Date(day), Date()) != 0) return 0
        return prefs.getInt(KEY_COUNT, 0)
    }

    /** False while the install time is unknown or of today, and once today's count is reached. */
    fun isEligibleForAds(): Boolean {
        val installed = InterstitialAdHelper.getFirstInstallTime(AndroidApp.instance)
        if (installed < 0 || InterstitialAdHelper.daysBetween(Date(installed), Date()) < 1) return false
        return getDailyCount() < DAILY_LIMIT
    }

    /** Keeps the last status reported for the tag and counts the report toward today. */
    fun sendAdStatus(adTag: String, status: String) {
        val count = getDailyCount() + 1
        prefs().edit()
            .putString(adTag, status)
            .putLong(KEY_DAY, System.currentTimeMillis())
            .putInt(KEY_COUNT, count)
            .commit()
    }

    companion object {
        private const val PREFS = "ad_manager"
        private const val KEY_DAY = "daily_count_day"
        private const val KEY_COUNT = "daily_count"
        const val DAILY_LIMIT = 5

        @JvmField
        val instance = InterstitialAdManager()
    }
}
