/*
 * Maps People objects to and from rows of the SQLite table zb_people through greenDAO's
 * AbstractDao, keyed by a Long that the table assigns with AUTOINCREMENT. The Properties ordinals,
 * the column order in createTable, the bind indexes in both bindValues methods and the cursor
 * offsets in both readEntity methods follow one numbering: ordinal n is read at offset plus n and
 * bound at index n plus one. A column added or moved must therefore change in all of these places
 * together. Writes go through bindValues, reads through readEntity, with readKey for the key
 * alone, and after an insert the base class hands the new row id to updateKeyAfterInsert. Five
 * list-valued fields are stored as single TEXT columns, each through its own StringListConvert
 * instance.
 */
package com.jalsalor.gzh.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalsalor.gzh.db.entity.convert.StringListConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "zb_people".
 */
public class PeopleDao extends AbstractDao<People, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable repeat as a literal, since
     * neither of them uses this constant.
     */
    public static final String TABLENAME = "zb_people";

    /**
     * Properties of entity People.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the offset that readKey and readEntity read and the bind index 1; the true
         * flag marks it as the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ObjectId = new Property(1, String.class, "objectId", false, "OBJECT_ID");
        public final static Property RealName = new Property(2, String.class, "realName", false, "REAL_NAME");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property PhoneNum = new Property(4, String.class, "phoneNum", false, "PHONE_NUM");
        public final static Property InstallationId = new Property(5, String.class, "installationId", false, "INSTALLATION_ID");
        /**
         * Every int-typed property maps to a NOT NULL column; for example Score, ordinal 6, is
         * bound at index 7 and read at offset plus 6.
         */
        public final static Property Score = new Property(6, int.class, "score", false, "SCORE");
        public final static Property Balance = new Property(7, int.class, "balance", false, "BALANCE");
        public final static Property FarmScore = new Property(8, int.class, "farmScore", false, "FARM_SCORE");
        public final static Property IsSeed = new Property(9, int.class, "isSeed", false, "IS_SEED");
        public final static Property WxAccount = new Property(10, String.class, "wxAccount", false, "WX_ACCOUNT");
        public final static Property HeadImg = new Property(11, String.class, "headImg", false, "HEAD_IMG");
        public final static Property Personal_desc = new Property(12, String.class, "personal_desc", false, "PERSONAL_DESC");
        public final static Property Custom_skill = new Property(13, String.class, "custom_skill", false, "CUSTOM_SKILL");
        /**
         * Typed String.class because the Property describes the stored TEXT column, while the
         * entity field is a List<String> that the matching converter translates in both
         * directions.
         */
        public final static Property Img_desc = new Property(14, String.class, "img_desc", false, "IMG_DESC");
        public final static Property Img_license_desc = new Property(15, String.class, "img_license_desc", false, "IMG_LICENSE_DESC");
        public final static Property Video_desc = new Property(16, String.class, "video_desc", false, "VIDEO_DESC");
        public final static Property Openid = new Property(17, String.class, "openid", false, "OPENID");
        public final static Property Nickname = new Property(18, String.class, "nickname", false, "NICKNAME");
        public final static Property Headimgurl = new Property(19, String.class, "headimgurl", false, "HEADIMGURL");
        public final static Property Sex = new Property(20, int.class, "sex", false, "SEX");
        public final static Property LoginType = new Property(21, int.class, "loginType", false, "LOGIN_TYPE");
        public final static Property LastLoginCity = new Property(22, String.class, "lastLoginCity", false, "LAST_LOGIN_CITY");
        /**
         * Ordinals 23 to 25 are also converter-backed lists, stored as TEXT.
         */
        public final static Property SkillGroupIdList = new Property(23, String.class, "skillGroupIdList", false, "SKILL_GROUP_ID_LIST");
        public final static Property SkillIdList = new Property(24, String.class, "skillIdList", false, "SKILL_ID_LIST");
        public final static Property SkillNameList = new Property(25, String.class, "skillNameList", false, "SKILL_NAME_LIST");
    }

    /**
     * One converter per list column, each used both ways: convertToDatabaseValue in bindValues and
     * convertToEntityProperty in readEntity, so a column's text is decoded by the same instance
     * that encoded it.
     */
    private final StringListConvert img_descConverter = new StringListConvert();
    private final StringListConvert img_license_descConverter = new StringListConvert();
    private final StringListConvert skillGroupIdListConverter = new StringListConvert();
    private final StringListConvert skillIdListConverter = new StringListConvert();
    private final StringListConvert skillNameListConverter = new StringListConvert();

    /**
     * Both constructors only hand their arguments to AbstractDao; the second also links this DAO
     * to a DaoSession.
     */
    public PeopleDao(DaoConfig config) {
        super(config);
    }

    public PeopleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of raising an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here is the order readEntity expects from a query over all columns; the NOT
        // NULL columns are exactly the int properties, which bindValues binds unconditionally, and
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"zb_people\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OBJECT_ID\" TEXT," + // 1: objectId
                "\"REAL_NAME\" TEXT," + // 2: realName
                "\"USER_ID\" TEXT," + // 3: userId
                "\"PHONE_NUM\" TEXT," + // 4: phoneNum
                "\"INSTALLATION_ID\" TEXT," + // 5: installationId
                "\"SCORE\" INTEGER NOT NULL ," + // 6: score
                "\"BALANCE\" INTEGER NOT NULL ," + // 7: balance
                "\"FARM_SCORE\" INTEGER NOT NULL ," + // 8: farmScore
                "\"IS_SEED\" INTEGER NOT NULL ," + // 9: isSeed
                "\"WX_ACCOUNT\" TEXT," + // 10: wxAccount
                "\"HEAD_IMG\" TEXT," + // 11: headImg
                "\"PERSONAL_DESC\" TEXT," + // 12: personal_desc
                "\"CUSTOM_SKILL\" TEXT," + // 13: custom_skill
                "\"IMG_DESC\" TEXT," + // 14: img_desc
                "\"IMG_LICENSE_DESC\" TEXT," + // 15: img_license_desc
                "\"VIDEO_DESC\" TEXT," + // 16: video_desc
                "\"OPENID\" TEXT," + // 17: openid
                "\"NICKNAME\" TEXT," + // 18: nickname
                "\"HEADIMGURL\" TEXT," + // 19: headimgurl
                "\"SEX\" INTEGER NOT NULL ," + // 20: sex
                "\"LOGIN_TYPE\" INTEGER NOT NULL ," + // 21: loginType
                "\"LAST_LOGIN_CITY\" TEXT," + // 22: lastLoginCity
                "\"SKILL_GROUP_ID_LIST\" TEXT," + // 23: skillGroupIdList
                "\"SKILL_ID_LIST\" TEXT," + // 24: skillIdList
                "\"SKILL_NAME_LIST\" TEXT);"); // 25: skillNameList
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent succeeds silently; with false,
        // execSQL fails when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"zb_people\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into the statement's 26 parameters, skipping null references so those
     * parameters stay NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, People entity) {
        // Statements are reused between calls, so earlier values must be cleared first; without
        // this a null field would keep the previous entity's value instead of writing NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so on insert the AUTOINCREMENT column assigns a
        // new key; a non-null id writes that exact key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(3, realName);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(5, phoneNum);
        }
 
        String installationId = entity.getInstallationId();
        if (installationId != null) {
            stmt.bindString(6, installationId);
        }
        // The four int fields need no null check and fill indices 7 to 10, matching ordinals 6 to
        // 9 shifted by one.
        stmt.bindLong(7, entity.getScore());
        stmt.bindLong(8, entity.getBalance());
        stmt.bindLong(9, entity.getFarmScore());
        stmt.bindLong(10, entity.getIsSeed());
 
        String wxAccount = entity.getWxAccount();
        if (wxAccount != null) {
            stmt.bindString(11, wxAccount);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(12, headImg);
        }
 
        String personal_desc = entity.getPersonal_desc();
        if (personal_desc != null) {
            stmt.bindString(13, personal_desc);
        }
 
        String custom_skill = entity.getCustom_skill();
        if (custom_skill != null) {
            stmt.bindString(14, custom_skill);
        }
 
        // A null list leaves the column NULL, which readEntity turns back into a null list; a
        // non-null list is stored as the converter's text.
        List<String> img_desc = entity.getImg_desc();
        if (img_desc != null) {
            stmt.bindString(15, img_descConverter.convertToDatabaseValue(img_desc));
        }
 
        List<String> img_license_desc = entity.getImg_license_desc();
        if (img_license_desc != null) {
            stmt.bindString(16, img_license_descConverter.convertToDatabaseValue(img_license_desc));
        }
 
        String video_desc = entity.getVideo_desc();
        if (video_desc != null) {
            stmt.bindString(17, video_desc);
        }
 
        String openid = entity.getOpenid();
        if (openid != null) {
            stmt.bindString(18, openid);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(19, nickname);
        }
 
        String headimgurl = entity.getHeadimgurl();
        if (headimgurl != null) {
            stmt.bindString(20, headimgurl);
        }
        // Second pair of int columns, always bound, at indices 21 and 22 for ordinals 20 and 21.
        stmt.bindLong(21, entity.getSex());
        stmt.bindLong(22, entity.getLoginType());
 
        String lastLoginCity = entity.getLastLoginCity();
        if (lastLoginCity != null) {
            stmt.bindString(23, lastLoginCity);
        }
 
        // The last three list columns fill indices 24 to 26, the final parameters of the 26-column
        // row.
        List<String> skillGroupIdList = entity.getSkillGroupIdList();
        if (skillGroupIdList != null) {
            stmt.bindString(24, skillGroupIdListConverter.convertToDatabaseValue(skillGroupIdList));
        }
 
        List<String> skillIdList = entity.getSkillIdList();
        if (skillIdList != null) {
            stmt.bindString(25, skillIdListConverter.convertToDatabaseValue(skillIdList));
        }
 
        List<String> skillNameList = entity.getSkillNameList();
        if (skillNameList != null) {
            stmt.bindString(26, skillNameListConverter.convertToDatabaseValue(skillNameList));
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload but on Android's SQLiteStatement directly;
     * the two must stay identical, or rows written through one path would differ from rows written
     * through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, People entity) {
        // Cleared for the same reason as in the other overload, so a null field cannot inherit an
        // earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(3, realName);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(5, phoneNum);
        }
 
        String installationId = entity.getInstallationId();
        if (installationId != null) {
            stmt.bindString(6, installationId);
        }
        stmt.bindLong(7, entity.getScore());
        stmt.bindLong(8, entity.getBalance());
        stmt.bindLong(9, entity.getFarmScore());
        stmt.bindLong(10, entity.getIsSeed());
 
        String wxAccount = entity.getWxAccount();
        if (wxAccount != null) {
            stmt.bindString(11, wxAccount);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(12, headImg);
        }
 
        String personal_desc = entity.getPersonal_desc();
        if (personal_desc != null) {
            stmt.bindString(13, personal_desc);
        }
 
        String custom_skill = entity.getCustom_skill();
        if (custom_skill != null) {
            stmt.bindString(14, custom_skill);
        }
 
        List<String> img_desc = entity.getImg_desc();
        if (img_desc != null) {
            stmt.bindString(15, img_descConverter.convertToDatabaseValue(img_desc));
        }
 
        List<String> img_license_desc = entity.getImg_license_desc();
        if (img_license_desc != null) {
            stmt.bindString(16, img_license_descConverter.convertToDatabaseValue(img_license_desc));
        }
 
        String video_desc = entity.getVideo_desc();
        if (video_desc != null) {
            stmt.bindString(17, video_desc);
        }
 
        String openid = entity.getOpenid();
        if (openid != null) {
            stmt.bindString(18, openid);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(19, nickname);
        }
 
        String headimgurl = entity.getHeadimgurl();
        if (headimgurl != null) {
            stmt.bindString(20, headimgurl);
        }
        stmt.bindLong(21, entity.getSex());
        stmt.bindLong(22, entity.getLoginType());
 
        String lastLoginCity = entity.getLastLoginCity();
        if (lastLoginCity != null) {
            stmt.bindString(23, lastLoginCity);
        }
 
        List<String> skillGroupIdList = entity.getSkillGroupIdList();
        if (skillGroupIdList != null) {
            stmt.bindString(24, skillGroupIdListConverter.convertToDatabaseValue(skillGroupIdList));
        }
 
        List<String> skillIdList = entity.getSkillIdList();
        if (skillIdList != null) {
            stmt.bindString(25, skillIdListConverter.convertToDatabaseValue(skillIdList));
        }
 
        List<String> skillNameList = entity.getSkillNameList();
        if (skillNameList != null) {
            stmt.bindString(26, skillNameListConverter.convertToDatabaseValue(skillNameList));
        }
    }

    /**
     * Reads only the primary key at the row's starting offset; the offset is nonzero when People
     * columns follow other columns in the cursor, for example offset 5 reads _id from column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives null rather than a number, since getLong cannot express a missing
        // value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new People from 26 consecutive cursor columns starting at offset, passed in the
     * constructor's positional order; with offset 0, IMG_DESC is column 14 and is decoded into a
     * list before being passed.
     */
    @Override
    public People readEntity(Cursor cursor, int offset) {
        // Nullable columns check isNull first, so NULL maps to null and a converter is never
        // handed missing text; the int columns are NOT NULL and read with getInt directly.
        People entity = new People(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // objectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // realName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phoneNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // installationId
            cursor.getInt(offset + 6), // score
            cursor.getInt(offset + 7), // balance
            cursor.getInt(offset + 8), // farmScore
            cursor.getInt(offset + 9), // isSeed
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // wxAccount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // headImg
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // personal_desc
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // custom_skill
            cursor.isNull(offset + 14) ? null : img_descConverter.convertToEntityProperty(cursor.getString(offset + 14)), // img_desc
            cursor.isNull(offset + 15) ? null : img_license_descConverter.convertToEntityProperty(cursor.getString(offset + 15)), // img_license_desc
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // video_desc
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // openid
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // nickname
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // headimgurl
            cursor.getInt(offset + 20), // sex
            cursor.getInt(offset + 21), // loginType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // lastLoginCity
            cursor.isNull(offset + 23) ? null : skillGroupIdListConverter.convertToEntityProperty(cursor.getString(offset + 23)), // skillGroupIdList
            cursor.isNull(offset + 24) ? null : skillIdListConverter.convertToEntityProperty(cursor.getString(offset + 24)), // skillIdList
            cursor.isNull(offset + 25) ? null : skillNameListConverter.convertToEntityProperty(cursor.getString(offset + 25)) // skillNameList
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row instead of allocating a new one,
     * so an instance already held elsewhere sees the reloaded values; it must read the same
     * offsets as the constructing variant above.
     */
    @Override
    public void readEntity(Cursor cursor, People entity, int offset) {
        // As in readKey, a NULL key becomes null rather than a number.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRealName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhoneNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInstallationId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Int columns are NOT NULL, so getInt is read without an isNull check.
        entity.setScore(cursor.getInt(offset + 6));
        entity.setBalance(cursor.getInt(offset + 7));
        entity.setFarmScore(cursor.getInt(offset + 8));
        entity.setIsSeed(cursor.getInt(offset + 9));
        entity.setWxAccount(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHeadImg(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPersonal_desc(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCustom_skill(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Converter calls mirror those in bindValues; a NULL column sets the list field to null
        // rather than leaving its previous value.
        entity.setImg_desc(cursor.isNull(offset + 14) ? null : img_descConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setImg_license_desc(cursor.isNull(offset + 15) ? null : img_license_descConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setVideo_desc(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOpenid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setNickname(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setHeadimgurl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSex(cursor.getInt(offset + 20));
        entity.setLoginType(cursor.getInt(offset + 21));
        entity.setLastLoginCity(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // Offsets 23 to 25 are the final three columns, so a row read here spans offset to offset
        // plus 25.
        entity.setSkillGroupIdList(cursor.isNull(offset + 23) ? null : skillGroupIdListConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setSkillIdList(cursor.isNull(offset + 24) ? null : skillIdListConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setSkillNameList(cursor.isNull(offset + 25) ? null : skillNameListConverter.convertToEntityProperty(cursor.getString(offset + 25)));
     }
    
    /**
     * Called by the base class after an insert with SQLite's row id, which for an INTEGER PRIMARY
     * KEY column is the _id value; writing it back lets later update, refresh or delete calls
     * locate the row, and the returned value serves as the entity's key.
     */
    @Override
    protected final Long updateKeyAfterInsert(People entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one whose id is still unset, for example a
     * People created in memory and not yet inserted.
     */
    @Override
    public Long getKey(People entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this dereferences entity, so it requires a non-null argument; true means an id
     * has been assigned by an insert or set by the caller.
     */
    @Override    
    public boolean hasKey(People entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class run update operations for this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
