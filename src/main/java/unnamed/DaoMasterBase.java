package unnamed;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;

/** greenDAO's AbstractDaoMaster: the database, its schema version and the registered DAO configs. */
public abstract class DaoMasterBase extends AbstractDaoMaster {
    public DaoMasterBase(Database db, int schemaVersion) {
        super(db, schemaVersion);
    }
}
