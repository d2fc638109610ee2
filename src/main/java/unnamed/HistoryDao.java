package unnamed;

import java.util.List;

import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryRecord;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryRecordDao;

/** Saves and reads the translation history through DbHelper's session. */
public class HistoryDao {
    private HistoryDao() {
    }

    private static HistoryRecordDao dao() {
        DbHelper.getInstance();
        return DbHelper.daoSession.getHistoryRecordDao();
    }

    /** Adds a record; its date is the key, so a second record with the same date fails. */
    public static void insert(HistoryRecord record) {
        dao().insert(record);
    }

    /** Writes the record's fields back to the row with its date. */
    public static void update(HistoryRecord record) {
        dao().update(record);
    }

    /** Every record, the latest first. */
    public static List<HistoryRecord> getAll() {
        return dao().queryBuilder().orderDesc(HistoryRecordDao.Properties.Date).list();
    }
}
