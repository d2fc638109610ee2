package unnamed

import android.content.Intent
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.PopTranslateActivity
import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp

/** Opens the quick-translate popup, which translates what is on the clipboard. */
class PopupRunnable : Runnable {
  override fun run() {
    val intent = Intent(AndroidApp.app, PopTranslateActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    AndroidApp.app!!.startActivity(intent)
  }

  companion object {
    val instance = PopupRunnable()
  }
}
