/*
 * Builds one session around the master's database. It copies the history DAO config, attaches an
 * identity scope chosen by the requested type, and then creates and registers the one DAO that the
 * session hands out. clear() empties that scope, so later loads build fresh objects from the
 * database instead of reusing cached ones.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.identityscope.IdentityScopeLong;
import org.greenrobot.greendao.identityscope.IdentityScopeObject;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig historyRecordDaoConfig;
    private final HistoryRecordDao historyRecordDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        DaoConfig baseConfig = daoConfigMap.get(HistoryRecordDao.class);
        // Copying the config keeps the identity scope set below private to this session, rather
        // than shared through the master's map.
        this.historyRecordDaoConfig = new DaoConfig(baseConfig);
        DaoConfig config = this.historyRecordDaoConfig;
        if (type == IdentityScopeType.None) {
            config.setIdentityScope(null);
        } else {
            if (type != IdentityScopeType.Session) {
                // Only None and Session are accepted; any other scope type stops construction
                // here.
                throw new IllegalArgumentException("Unsupported type: " + type);
            }
            // The keyIsNumeric flag on the config picks a long-keyed scope; otherwise an object
            // scope keyed by Long is used.
            if (config.keyIsNumeric) {
                config.setIdentityScope(new IdentityScopeLong<HistoryRecord>());
            } else {
                config.setIdentityScope(new IdentityScopeObject<Long, HistoryRecord>());
            }
        }
        this.historyRecordDao = new HistoryRecordDao(this.historyRecordDaoConfig, this);
        // Registering under HistoryRecord.class lets the base session's generic entity methods
        // route this type to this DAO.
        registerDao(HistoryRecord.class, this.historyRecordDao);
    }

    public void clear() {
        IdentityScope<?, ?> identityScope = this.historyRecordDaoConfig.getIdentityScope();
        // A session created with type None has no scope, so clear does nothing for it.
        if (identityScope != null) identityScope.clear();
    }

    public HistoryRecordDao getHistoryRecordDao() {
        return this.historyRecordDao;
    }
}
