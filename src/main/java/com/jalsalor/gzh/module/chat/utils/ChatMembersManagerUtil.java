/*
 * Static helpers over the shared greenDAO session in DBChatManager that read, upsert and clear
 * cached ConversationMember rows. insertData matches rows by exact user token, while the token
 * query matches any token containing the given text, so the two can select different rows.
 */
package com.jalsalor.gzh.module.chat.utils;

import cn.leancloud.chatkit.db.entity.ConversationMember;
import cn.leancloud.chatkit.db.entity.ConversationMemberDao;
import cn.leancloud.chatkit.db.entity.DBChatManager;
import cn.leancloud.chatkit.db.entity.DaoSession;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ChatMembersManagerUtil {
    public static List<ConversationMember> queryAll(){
       return  DBChatManager.daoSession.loadAll(ConversationMember.class);
    }

    public static void insertData(ConversationMember conversationMember){

        DaoSession daoSession = DBChatManager.daoSession;

        // Matches on the exact user token. Each query.list() call below runs the query again, and
        // only the first matching row is updated, so any other rows with the same token keep their
        // old values.
        QueryBuilder<ConversationMember> query = daoSession.queryBuilder(ConversationMember.class).where(ConversationMemberDao.Properties.UserToken.eq(conversationMember.getUserToken()));
        //如果指定号码存在了，那么只更新数据
        if(query!=null&&query.list()!=null&&query.list().size()>0){
            //取出要更新的Entity
            ConversationMember en = query.list().get(0);
            //更新字段值（只需设置你想更改的字段即可）
            en.setGender(conversationMember.getGender());
            en.setHeadImgUrl(conversationMember.getHeadImgUrl());
            en.setPersonalDesc(conversationMember.getPersonalDesc());
            en.setSkillNameList(conversationMember.getSkillNameList());
            en.setUserToken(conversationMember.getUserToken());
            en.setShowName(conversationMember.getShowName());
            // Writes the loaded entity back under its own key; in this branch the passed-in object
            // itself is not stored.
            daoSession.update(en);
        }else {
           // No row has this token yet, so the passed object is inserted as a new row.
           daoSession.insert(conversationMember);
        }

    }

    public static void deleteAll(){
        DBChatManager.daoSession.deleteAll(ConversationMember.class);
    }

    /**
     * Returns members whose token contains the given text; for example, "ab" matches "xabz".
     * Returns null rather than an empty list when nothing matches, so callers must check for null.
     */
    public static List<ConversationMember> queryAll(String token){
        QueryBuilder<ConversationMember> query = DBChatManager.daoSession.
                queryBuilder(ConversationMember.class).where(ConversationMemberDao.Properties.UserToken.like("%"+token+"%"));
        if(query!=null&&query.list()!=null&&query.list().size()>0){
            return query.list();
        }
        return  null;
    }
}
