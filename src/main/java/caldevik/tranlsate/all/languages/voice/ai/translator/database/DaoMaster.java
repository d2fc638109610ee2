/*
 * Sets up the greenDAO schema at version 1, which holds a single history table. Static helpers
 * create and drop that table. The constructors wrap a SQLite database and register the history DAO
 * class, and sessions are then built from the configs that registration produced. The nested open
 * helpers create the table on first open, and the dev helper drops and recreates every table
 * whenever the stored version differs.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.Database;
import unnamed.DaoMasterBase;
import org.greenrobot.greendao.database.StandardDatabase;

public class DaoMaster extends DaoMasterBase {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        HistoryRecordDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        HistoryRecordDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new DevOpenHelper and master, so any version change seen on open
        // wipes the stored history before the session is returned.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The version is passed as the literal 1 rather than SCHEMA_VERSION, so both must be
        // changed together.
        super(db, 1);
        // Registration fills daoConfigMap, where DaoSession looks up the HistoryRecordDao config.
        // Without it that lookup would find nothing.
        this.registerDaoClass(HistoryRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses a Session identity scope, so loading the same key twice within
        // one session gives back the same object.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, 1);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
        }

        @Override
        public void onCreate(Database db) {
            // Passing false builds a plain CREATE TABLE, which fails if the table already exists.
            // That is why it is only reached from the create path.
            DaoMaster.createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // The tables are dropped with IF EXISTS and then rebuilt through onCreate, so every
            // stored record is lost on any upgrade.
            DaoMaster.dropAllTables(db, true);
            this.onCreate(db);
        }
    }
}
