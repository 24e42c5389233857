/*
 * Moves City objects to and from rows of the CITY table. createTable and dropTable build the
 * table's SQL. Every other method relies on one column order: id, name, area_id, p_id. That order
 * is the Properties ordinal, the bind position minus one, and the step added to a cursor offset.
 * bindValues fills a statement from an entity, readKey and both readEntity methods read it back,
 * and updateKeyAfterInsert writes the new row id into the entity after an insert.
 */
package com.jalsalor.gzh.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CITY".
 */
public class CityDao extends AbstractDao<City, Long> {

    public static final String TABLENAME = "CITY";

    /**
     * Properties of entity City.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal shared with bindValues and readEntity. Only Id
         * is flagged as the primary key, and its column is named _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Area_id = new Property(2, String.class, "area_id", false, "AREA_ID");
        public final static Property P_id = new Property(3, String.class, "p_id", false, "P_ID");
    }


    public CityDao(DaoConfig config) {
        super(config);
    }

    public CityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means an insert that leaves id unbound (null) gets a fresh row id,
        // which updateKeyAfterInsert then copies into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"CITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"AREA_ID\" TEXT," + // 2: area_id
                "\"P_ID\" TEXT);"); // 3: p_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, City entity) {
        // Null fields are skipped rather than bound, so clearing first makes them NULL. Without
        // it, a reused statement would keep the previous entity's value at that position, for
        // example a stale id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String area_id = entity.getArea_id();
        if (area_id != null) {
            stmt.bindString(3, area_id);
        }
        String p_id = entity.getP_id();
        if (p_id != null) {
            stmt.bindString(4, p_id);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload above. The two must stay identical or an
     * entity would be written differently depending on the statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, City entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String area_id = entity.getArea_id();
        if (area_id != null) {
            stmt.bindString(3, area_id);
        }
        String p_id = entity.getP_id();
        if (p_id != null) {
            stmt.bindString(4, p_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: with offset 4 the id is read
        // from column 4, name from 5, area_id from 6 and p_id from 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public City readEntity(Cursor cursor, int offset) {
        City entity = new City( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // area_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // p_id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, City entity, int offset) {
        // Refills an existing instance in place, in the same column order as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setArea_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setP_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(City entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; storing it means a City inserted with a
        // null id carries its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(City entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(City entity) {
        // Unlike getKey, this dereferences entity directly, so a null entity throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
