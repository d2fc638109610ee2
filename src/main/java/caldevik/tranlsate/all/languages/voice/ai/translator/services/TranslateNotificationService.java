/*
 * Keeps a ClipboardWatcher listening to the system clipboard while the service lives: onCreate
 * registers it and onDestroy unregisters that same instance.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.services;

import android.app.Service;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.IBinder;

import unnamed.ClipboardWatcher;

/**
 * Started by the app; while it runs, every text copied to the clipboard goes to ClipboardWatcher.
 */
public class TranslateNotificationService extends Service {
    public ClipboardWatcher clipboardWatcher;

    @Override
    public IBinder onBind(Intent intent) {
        // Null means no client can bind; the service only runs when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ClipboardManager clipboard = getSystemService(ClipboardManager.class);
        clipboardWatcher = new ClipboardWatcher(this, clipboard);
        clipboard.addPrimaryClipChangedListener(clipboardWatcher);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate the service after killing it, so onCreate registers
        // a fresh watcher.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        clipboardWatcher.getClipboard().removePrimaryClipChangedListener(clipboardWatcher);
        super.onDestroy();
    }
}
