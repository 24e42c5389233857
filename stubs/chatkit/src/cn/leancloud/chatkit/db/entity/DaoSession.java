// Stand-in for the chat kit's greenDAO session (the chat kit is not served), in greenDAO 3.3.0's generated form.
package cn.leancloud.chatkit.db.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig conversationMemberDaoConfig;

    private final ConversationMemberDao conversationMemberDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        conversationMemberDaoConfig = daoConfigMap.get(ConversationMemberDao.class).clone();
        conversationMemberDaoConfig.initIdentityScope(type);

        conversationMemberDao = new ConversationMemberDao(conversationMemberDaoConfig, this);

        registerDao(ConversationMember.class, conversationMemberDao);
    }

    public void clear() {
        conversationMemberDaoConfig.clearIdentityScope();
    }

    public ConversationMemberDao getConversationMemberDao() {
        return conversationMemberDao;
    }
}
