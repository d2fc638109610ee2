/*
 * Reacts to each primary clipboard change. If overlay permission is granted, a stored preference
 * flag is true and the app's process is not in the foreground, it stores the clipboard text in
 * PopTranslateService.lastTranslation and starts that service. Otherwise, if the process is still
 * in the background and the daily count is below 5, it posts PopupRunnable on the main handler
 * after a random delay. Exceptions are caught and ignored.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp
import caldevik.tranlsate.all.languages.voice.ai.translator.services.PopTranslateService
import caldevik.tranlsate.all.languages.voice.ai.translator.services.TranslateNotificationService
import java.util.Random

class ClipboardWatcher(val service: TranslateNotificationService, val clipboard: ClipboardManager) : ClipboardManager.OnPrimaryClipChangedListener {
  override fun onPrimaryClipChanged() {
    try {
      var shouldUsePopTranslateService = AndroidApp.app!!.getSharedPreferences(StringDecoder.decode(-169784887468319L), Context.MODE_PRIVATE).getBoolean(StringDecoder.decode(-169849311977759L), false)
      if (Settings.canDrawOverlays(AndroidApp.app) && shouldUsePopTranslateService && !InterstitialAdHelper.isProcessRunningInForeground(service, service.packageName)) {
        PopTranslateService.lastTranslation = clipboard.text.toString()
        val intent = Intent(service, PopTranslateService::class.java)
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        service.startService(intent)
      } else {
        if (!InterstitialAdHelper.isProcessRunningInForeground(service, service.packageName)) {
          val dailyCountManager = InterstitialAdManager.instance!!
          val dailyCount = dailyCountManager.getDailyCount()
          if (dailyCount < 5) {
            // nextInt(2001) gives 0 to 2000, so the delay is 3000 to 5000 ms.
            val delay: Int = Random().nextInt(2001) + 3000
            AndroidApp.mainHandler.postDelayed(PopupRunnable.instance, delay.toLong())
          }
        }
      }
    } catch (e: Exception) {
    }
  }
}
