/*
 * Maps HistoryRecord objects to the HISTORY_RECORD table for greenDAO. It creates and drops the
 * table, binds entity fields into statements, rebuilds entities from cursor rows, and uses the
 * date field as the long key stored in _id. Positions are fixed: bind indices 1 to 8 and cursor
 * offsets 0 to 7 follow the Properties ordinals in the same order, so adding a column means
 * changing all of them together. After an insert, the row id SQLite returns is written back into
 * the entity's date.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.EntityProperty;
import unnamed.StringBuilders;

public class HistoryRecordDao extends AbstractDao<HistoryRecord, Long> {
    public static final String TABLENAME = "HISTORY_RECORD";

    public HistoryRecordDao(DaoConfig config) {
        super(config);
    }

    public HistoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS prefix lets repeated calls succeed on a database that already has the
        // table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite, an INTEGER PRIMARY KEY column is the rowid, so the bound date becomes the row
        // id. The four text columns accept NULL, while IS_FAV and TYPE do not.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: date
                "\"FROM_TEXT\" TEXT," + // 1: from_text
                "\"TO_TEXT\" TEXT," + // 2: to_text
                "\"FROM_LANG\" TEXT," + // 3: from_lang
                "\"TO_LANG\" TEXT," + // 4: to_lang
                "\"IMAGE_PATH\" TEXT," + // 5: image_path
                "\"IS_FAV\" INTEGER NOT NULL ," + // 6: isFav
                "\"TYPE\" INTEGER NOT NULL );"); // 7: type
    }

    public static void dropTable(Database db, boolean ifExists) {
        // The ifExists guard mirrors createTable, so dropping an absent table does not fail when
        // it is true.
        String sql = StringBuilders.create("DROP TABLE ").append(ifExists ? "IF EXISTS " : "")
                .append("\"HISTORY_RECORD\"").toString();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryRecord entity) {
        com.google.android.datatransport.cct.a statement = new com.google.android.datatransport.cct.a(stmt);
        statement.t();
        statement.l(1, entity.getDate());
        String from_text = entity.getFrom_text();
        if (from_text != null) {
            statement.q(2, from_text);
        }
        String to_text = entity.getTo_text();
        if (to_text != null) {
            statement.q(3, to_text);
        }
        String from_lang = entity.getFrom_lang();
        if (from_lang != null) {
            statement.q(4, from_lang);
        }
        String to_lang = entity.getTo_lang();
        if (to_lang != null) {
            statement.q(5, to_lang);
        }
        String image_path = entity.getImage_path();
        if (image_path != null) {
            statement.q(6, image_path);
        }
        statement.l(7, entity.getIsFav());
        statement.l(8, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryRecord entity) {
        // Statements are reused between entities. Without clearing, a null field would keep the
        // previous entity's bound value instead of becoming NULL.
        stmt.clearBindings();
        // The key is always supplied from date, never generated. For example, two records that
        // both have date 0 hit a primary key conflict on the second insert.
        stmt.bindLong(1, entity.getDate());
        String from_text = entity.getFrom_text();
        // A null string is skipped, and after clearBindings an unbound parameter is written as
        // NULL.
        if (from_text != null) {
            stmt.bindString(2, from_text);
        }
        String to_text = entity.getTo_text();
        if (to_text != null) {
            stmt.bindString(3, to_text);
        }
        String from_lang = entity.getFrom_lang();
        if (from_lang != null) {
            stmt.bindString(4, from_lang);
        }
        String to_lang = entity.getTo_lang();
        if (to_lang != null) {
            stmt.bindString(5, to_lang);
        }
        String image_path = entity.getImage_path();
        if (image_path != null) {
            stmt.bindString(6, image_path);
        }
        // The int fields are widened to long for binding; both columns are NOT NULL, so they are
        // always bound.
        stmt.bindLong(7, entity.getIsFav());
        stmt.bindLong(8, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column at offset, which is the _id column.
        return cursor.getLong(offset + 0);
    }

    @Override
    public HistoryRecord readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns sit after other columns in the same cursor row.
        // Text columns are checked with isNull so they come back as null rather than as a string.
        HistoryRecord entity = new HistoryRecord(
                cursor.getLong(offset + 0), // date
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // from_text
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // to_text
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // from_lang
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // to_lang
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image_path
                cursor.getInt(offset + 6), // isFav
                cursor.getInt(offset + 7) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryRecord entity, int offset) {
        // Refreshes an existing object in place using the same column order as the
        // constructor-based overload above.
        entity.setDate(cursor.getLong(offset + 0));
        entity.setFrom_text(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTo_text(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFrom_lang(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTo_lang(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage_path(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsFav(cursor.getInt(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
    }

    @Override
    public final Long updateKeyAfterInsert(HistoryRecord entity, long rowId) {
        // Because _id is the rowid, the returned rowId equals the bound date. For example,
        // inserting with date 42 returns rowId 42 and leaves date at 42.
        entity.setDate(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryRecord entity) {
        // A null entity yields a null key; otherwise the primitive date is boxed into a Long.
        if (entity != null) {
            return entity.getDate();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryRecord entity) {
        // Every call throws, so key presence cannot be queried through this DAO.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Each ordinal equals the cursor offset and is one less than the bind index. The true flag
     * appears only on Date, which maps to the _id column.
     */
    public static class Properties {
        public static final EntityProperty Date = new EntityProperty(0, Long.TYPE, "date", true, "_id");
        public static final EntityProperty From_text = new EntityProperty(1, String.class, "from_text", false, "FROM_TEXT");
        public static final EntityProperty To_text = new EntityProperty(2, String.class, "to_text", false, "TO_TEXT");
        public static final EntityProperty From_lang = new EntityProperty(3, String.class, "from_lang", false, "FROM_LANG");
        public static final EntityProperty To_lang = new EntityProperty(4, String.class, "to_lang", false, "TO_LANG");
        public static final EntityProperty Image_path = new EntityProperty(5, String.class, "image_path", false, "IMAGE_PATH");
        public static final EntityProperty IsFav = new EntityProperty(6, Integer.TYPE, "isFav", false, "IS_FAV");
        public static final EntityProperty Type = new EntityProperty(7, Integer.TYPE, "type", false, "TYPE");
    }
}
