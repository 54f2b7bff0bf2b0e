/*
 * Maps CommunityDisplay objects to and from the eight-column COMMUNITY_DISPLAY table through
 * greenDAO's AbstractDao. Five string columns, a nullable boolean, a nullable long and a required
 * int are written by bindValues into slots 1 to 8. Both readEntity methods read them back from
 * offset+0 to offset+7, so the Properties ordinals, the column order in createTable and these
 * indexes must match. There is no key column, so hasKey returns false and readKey, getKey and
 * updateKeyAfterInsert return null. The UNIQUE constraint on UUID is the only constraint that
 * keeps rows distinct.
 */
package com.miralor.aimi.data.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.miralor.aimi.data.model.CommunityDisplay;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMUNITY_DISPLAY".
 */
public class CommunityDisplayDao extends AbstractDao<CommunityDisplay, Void> {

    /**
     * Repeated as a literal in the SQL strings below, so a rename has to change both.
     */
    public static final String TABLENAME = "COMMUNITY_DISPLAY";

    /**
     * Properties of entity CommunityDisplay. Each property's ordinal is also its column position in
     * createTable, bindValues and readEntity.
     */
    public static class Properties {
        /**
         * These constants are named in lower case, unlike AdEventBeanDao's, and are referred to as
         * Properties.name, Properties.uuid and so on.
         */
        public final static Property name = new Property(0, String.class, "name", false, "NAME");
        public final static Property uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property distanceDesc = new Property(2, String.class, "distanceDesc", false, "DISTANCE_DESC");
        public final static Property city = new Property(3, String.class, "city", false, "CITY");
        public final static Property openind = new Property(4, String.class, "openind", false, "OPENIND");
        /**
         * Boxed Boolean and Long let justShowName and updateTime be null. type uses primitive int,
         * so it always has a value.
         */
        public final static Property justShowName = new Property(5, Boolean.class, "justShowName", false, "JUST_SHOW_NAME");
        public final static Property updateTime = new Property(6, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property type = new Property(7, int.class, "type", false, "TYPE");
    }


    public CommunityDisplayDao(DaoConfig config) {
        super(config);
    }

    public CommunityDisplayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UUID is unique, so insertOrReplace keeps one history row per community.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMUNITY_DISPLAY\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"UUID\" TEXT UNIQUE," + // 1: uuid
                "\"DISTANCE_DESC\" TEXT," + // 2: distanceDesc
                "\"CITY\" TEXT," + // 3: city
                "\"OPENIND\" TEXT," + // 4: openind
                "\"JUST_SHOW_NAME\" INTEGER," + // 5: justShowName
                "\"UPDATE_TIME\" INTEGER," + // 6: updateTime
                "\"TYPE\" INTEGER NOT NULL);"); // 7: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMUNITY_DISPLAY\"";
        db.execSQL(sql);
    }

    /**
     * The table has no key column, so no entity counts as stored.
     */
    @Override
    public boolean hasKey(CommunityDisplay entity) {
        return false;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommunityDisplay entity) {
        // Needed because the nullable fields below are skipped when null. Without clearing, a
        // reused statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        // Slots are 1-based: name, ordinal 0, goes to slot 1, and type, ordinal 7, goes to slot 8.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }
 
        String distanceDesc = entity.getDistanceDesc();
        if (distanceDesc != null) {
            stmt.bindString(3, distanceDesc);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String openind = entity.getOpenind();
        if (openind != null) {
            stmt.bindString(5, openind);
        }
 
        Boolean justShowName = entity.getJustShowName();
        if (justShowName != null) {
            // The boolean is stored as INTEGER 1 for true and 0 for false. A null leaves the slot
            // unbound, so the column is NULL.
            stmt.bindLong(6, justShowName ? 1L: 0L);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            // Reached only when updateTime is non-null, so the unboxing cannot fail here.
            stmt.bindLong(7, updateTime);
        }
 
        // Bound with no null check, which matches the NOT NULL TYPE column. A type of 0 is stored
        // as 0, never as NULL.
        stmt.bindLong(8, entity.getType());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommunityDisplay entity) {
        // Same binding rules as the SQLiteStatement overload. The two must stay identical.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }
 
        String distanceDesc = entity.getDistanceDesc();
        if (distanceDesc != null) {
            stmt.bindString(3, distanceDesc);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String openind = entity.getOpenind();
        if (openind != null) {
            stmt.bindString(5, openind);
        }
 
        Boolean justShowName = entity.getJustShowName();
        if (justShowName != null) {
            stmt.bindLong(6, justShowName ? 1L: 0L);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(7, updateTime);
        }
 
        stmt.bindLong(8, entity.getType());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public CommunityDisplay readEntity(Cursor cursor, int offset) {
        // The boolean column reads back through getShort(...) != 0: a stored 1 gives true, 0 gives
        // false, and NULL gives null. TYPE is read with getInt and no isNull check, because NOT
        // NULL means it always holds a value.
        CommunityDisplay entity = new CommunityDisplay( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // distanceDesc
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // city
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // openind
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // justShowName
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // updateTime
            cursor.getInt(offset + 7) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommunityDisplay entity, int offset) {
        // Updates an existing entity in place, with the same column order and null rules as the
        // constructor form above.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDistanceDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOpenind(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // As in the constructor form, a stored 1 sets true, 0 sets false, and NULL sets null.
        entity.setJustShowName(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        // No isNull check here, because the NOT NULL column always has a value.
        entity.setType(cursor.getInt(offset + 7));
     }

    @Override
    protected final Void updateKeyAfterInsert(CommunityDisplay entity, long rowId) {
        // No key column: the row id is not kept on the entity.
        return null;
    }

    @Override
    public Void getKey(CommunityDisplay entity) {
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
