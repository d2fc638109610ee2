package caldevik.tranlsate.all.languages.voice.ai.translator.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * The application named in the manifest. Its instance is reached as {@code scheduler.getApp()},
 * {@code companion.getInstance()}, {@code instance} and {@code app}.
 */
public class AndroidApp extends Application {
    public static AndroidApp instance;
    public static AndroidApp app;
    public static final AppHolder scheduler = new AppHolder();
    public static final AppHolder companion = scheduler;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Hands out the running application. */
    public static class AppHolder {
        public AndroidApp getApp() {
            return instance;
        }

        public AndroidApp getInstance() {
            return instance;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        app = this;
    }
}
