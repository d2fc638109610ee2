package caldevik.tranlsate.all.languages.voice.ai.translator.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import unnamed.DaoConfiguration;
import unnamed.DaoDatabase;
import unnamed.EntityIdentityScope;
import unnamed.GeneralIdentityScope;
import unnamed.LongKeyIdentityScope;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfiguration historyRecordDaoConfig;
    private final HistoryRecordDao historyRecordDao;

    /**
     * Only None and Session are accepted; any other IdentityScopeType throws
     * IllegalArgumentException.
     */
    public DaoSession(DaoDatabase db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfiguration> daoConfigMap) {
        super(db);
        // This is null if DaoMaster did not register HistoryRecordDao.
        DaoConfiguration baseConfig = daoConfigMap.get(HistoryRecordDao.class);
        this.historyRecordDaoConfig = new DaoConfiguration(baseConfig);
        DaoConfiguration config = this.historyRecordDaoConfig;
        // identityScope is set on this session's own DaoConfiguration object, not on the map
        // entry.
        if (type == IdentityScopeType.None) {
            config.identityScope = null;
        } else {
            if (type != IdentityScopeType.Session) {
                throw new IllegalArgumentException("Unsupported type: " + type);
            }
            if (config.keyIsNumeric) {
                config.identityScope = new LongKeyIdentityScope<>();
            } else {
                config.identityScope = new GeneralIdentityScope(5);
            }
        }
        this.historyRecordDao = new HistoryRecordDao(this.historyRecordDaoConfig, this);
        registerDao(HistoryRecord.class, this.historyRecordDao);
    }

    /**
     * Drops cached entities so later loads read the database again. This does nothing when the
     * session was built with IdentityScopeType.None.
     */
    public void clear() {
        EntityIdentityScope identityScope = this.historyRecordDaoConfig.identityScope;
        if (identityScope != null) identityScope.clear();
    }

    public HistoryRecordDao getHistoryRecordDao() {
        return this.historyRecordDao;
    }
}
