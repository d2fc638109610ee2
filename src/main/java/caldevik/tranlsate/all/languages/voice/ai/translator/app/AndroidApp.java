package caldevik.tranlsate.all.languages.voice.ai.translator.app;

import android.app.Application;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;

import caldevik.tranlsate.all.languages.voice.ai.translator.services.TranslateNotificationService;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Response;

import unnamed.CacheLoader;

/**
 * The application named in the manifest. Its instance is reached as {@code scheduler.getApp()},
 * {@code companion.getInstance()}, {@code instance} and {@code app}. On start it fetches the remote
 * config (CacheLoader, mode 1) and starts the clipboard service; the database opens on first use.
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
        // Started the way CacheLoader starts its own mode-2 loader: on the IO scheduler, ending
        // quietly on an error.
        CacheLoader loader = new CacheLoader(this, 1);
        new ObservableMap<Response, Object>(new ObservableCreate<Response>(loader), loader)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Functions.justFunction(Observable.empty()))
                .subscribe(new LambdaObserver<Object>(Functions.emptyConsumer(), Functions.ERROR_CONSUMER,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        startService(new Intent(this, TranslateNotificationService.class));
    }

    /** True while a display besides the device's own is attached. */
    public boolean hasExternalDisplay() {
        return getSystemService(DisplayManager.class).getDisplays().length > 1;
    }
}
