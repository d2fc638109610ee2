package unnamed;

import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.DaoMaster;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.DaoSession;

/**
 * Opens the running application's greenDAO database on first use, through DaoMaster's
 * DevOpenHelper, and keeps its session in daoSession.
 */
public class DbHelper {
    public static final String DB_NAME = "history.db";

    public static DaoSession daoSession;
    private static DbHelper instance;

    private final AndroidApp app;

    private DbHelper(AndroidApp app) {
        this.app = app;
        daoSession = DaoMaster.newDevSession(app, DB_NAME);
    }

    /** The helper of the running application, made on the first call. */
    public static synchronized DbHelper getInstance() {
        AndroidApp app = AndroidApp.scheduler.getApp();
        if (instance == null || instance.app != app) {
            instance = new DbHelper(app);
        }
        return instance;
    }
}
