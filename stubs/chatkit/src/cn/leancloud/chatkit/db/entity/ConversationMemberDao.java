// Stand-in for the chat kit's greenDAO DAO (the chat kit is not served), in greenDAO 3.3.0's generated form.
package cn.leancloud.chatkit.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONVERSATION_MEMBER".
 */
public class ConversationMemberDao extends AbstractDao<ConversationMember, Long> {

    public static final String TABLENAME = "CONVERSATION_MEMBER";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserToken = new Property(1, String.class, "userToken", false, "USER_TOKEN");
        public final static Property Gender = new Property(2, int.class, "gender", false, "GENDER");
        public final static Property HeadImgUrl = new Property(3, String.class, "headImgUrl", false, "HEAD_IMG_URL");
        public final static Property PersonalDesc = new Property(4, String.class, "personalDesc", false, "PERSONAL_DESC");
        public final static Property SkillNameList = new Property(5, String.class, "skillNameList", false, "SKILL_NAME_LIST");
        public final static Property ShowName = new Property(6, String.class, "showName", false, "SHOW_NAME");
    }

    private final ConversationMember.StringListConverter skillNameListConverter = new ConversationMember.StringListConverter();

    public ConversationMemberDao(DaoConfig config) {
        super(config);
    }

    public ConversationMemberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_MEMBER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_TOKEN\" TEXT," +
                "\"GENDER\" INTEGER NOT NULL ," +
                "\"HEAD_IMG_URL\" TEXT," +
                "\"PERSONAL_DESC\" TEXT," +
                "\"SKILL_NAME_LIST\" TEXT," +
                "\"SHOW_NAME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_MEMBER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationMember entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        String userToken = entity.getUserToken();
        if (userToken != null) stmt.bindString(2, userToken);
        stmt.bindLong(3, entity.getGender());
        String headImgUrl = entity.getHeadImgUrl();
        if (headImgUrl != null) stmt.bindString(4, headImgUrl);
        String personalDesc = entity.getPersonalDesc();
        if (personalDesc != null) stmt.bindString(5, personalDesc);
        List<String> skillNameList = entity.getSkillNameList();
        if (skillNameList != null) stmt.bindString(6, skillNameListConverter.convertToDatabaseValue(skillNameList));
        String showName = entity.getShowName();
        if (showName != null) stmt.bindString(7, showName);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationMember entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        String userToken = entity.getUserToken();
        if (userToken != null) stmt.bindString(2, userToken);
        stmt.bindLong(3, entity.getGender());
        String headImgUrl = entity.getHeadImgUrl();
        if (headImgUrl != null) stmt.bindString(4, headImgUrl);
        String personalDesc = entity.getPersonalDesc();
        if (personalDesc != null) stmt.bindString(5, personalDesc);
        List<String> skillNameList = entity.getSkillNameList();
        if (skillNameList != null) stmt.bindString(6, skillNameListConverter.convertToDatabaseValue(skillNameList));
        String showName = entity.getShowName();
        if (showName != null) stmt.bindString(7, showName);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConversationMember readEntity(Cursor cursor, int offset) {
        return new ConversationMember(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getInt(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : skillNameListConverter.convertToEntityProperty(cursor.getString(offset + 5)),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, ConversationMember entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGender(cursor.getInt(offset + 2));
        entity.setHeadImgUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPersonalDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSkillNameList(cursor.isNull(offset + 5) ? null : skillNameListConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setShowName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(ConversationMember entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConversationMember entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ConversationMember entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
