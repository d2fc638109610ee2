// Stands in for com.google.android.datatransport.cct.a, a shortened library class through which
// HistoryRecordDao.bindValues(DatabaseStatement, ...) binds a row (greenDAO takes that overload
// for an update outside a transaction). Its three called members hand on to greenDAO's
// DatabaseStatement: t clears the bindings, l binds a long, q binds a string.
package com.google.android.datatransport.cct;

import org.greenrobot.greendao.database.DatabaseStatement;

public class a {
    private final DatabaseStatement statement;

    public a(DatabaseStatement statement) {
        this.statement = statement;
    }

    public void t() {
        statement.clearBindings();
    }

    public void l(int index, long value) {
        statement.bindLong(index, value);
    }

    public void q(int index, String value) {
        statement.bindString(index, value);
    }
}
