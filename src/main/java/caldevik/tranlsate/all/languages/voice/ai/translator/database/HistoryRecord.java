/*
 * Holds one history row. The date field doubles as the primary key, alongside the source and
 * translated text, their languages, an optional image path, a favourite flag and a type code. The
 * fields are public and are also reachable through getters and setters. HistoryRecordDao uses
 * those accessors to bind and read the columns in a fixed order.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.database;

public class HistoryRecord {
    /**
     * Stored in the _id primary key column. Two records with the same date value therefore collide
     * on insert, and after an insert the DAO overwrites this field with the row id.
     */
    public long date;
    public String from_text;
    public String to_text;
    public String from_lang;
    public String to_lang;
    /**
     * May be null; the DAO then leaves the IMAGE_PATH column NULL.
     */
    public String image_path;
    /**
     * The column is NOT NULL, but nothing here limits the value to 0 or 1.
     */
    public int isFav;
    public int type;

    /**
     * Leaves the strings null and the numbers zero. readEntity(cursor, entity, offset) can then
     * fill such an object in place.
     */
    public HistoryRecord() {
    }

    /**
     * The argument order matches cursor offsets 0 to 7 in HistoryRecordDao.readEntity, so
     * reordering parameters breaks row loading.
     */
    public HistoryRecord(long date, String from_text, String to_text, String from_lang, String to_lang,
                         String image_path, int isFav, int type) {
        this.date = date;
        this.from_text = from_text;
        this.to_text = to_text;
        this.from_lang = from_lang;
        this.to_lang = to_lang;
        this.image_path = image_path;
        this.isFav = isFav;
        this.type = type;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getFrom_text() {
        return this.from_text;
    }

    public void setFrom_text(String from_text) {
        this.from_text = from_text;
    }

    public String getTo_text() {
        return this.to_text;
    }

    public void setTo_text(String to_text) {
        this.to_text = to_text;
    }

    public String getFrom_lang() {
        return this.from_lang;
    }

    public void setFrom_lang(String from_lang) {
        this.from_lang = from_lang;
    }

    public String getTo_lang() {
        return this.to_lang;
    }

    public void setTo_lang(String to_lang) {
        this.to_lang = to_lang;
    }

    public String getImage_path() {
        return this.image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public int getIsFav() {
        return this.isFav;
    }

    public void setIsFav(int isFav) {
        this.isFav = isFav;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
