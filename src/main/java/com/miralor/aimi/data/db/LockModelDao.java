/*
 * Maps LockModel entities to rows of the LOCK_MODEL table for greenDAO. Properties fixes each
 * field's ordinal, which is also its column position in createTable, its bind index minus one and
 * its cursor offset. Writes go through bindValues, which binds only non-null fields. Reads go
 * through readKey and the two readEntity forms, and an insert without an id gets the generated row
 * id written back by updateKeyAfterInsert. The Long id is the only key, so hasKey and getKey both
 * look at it alone.
 */
package com.miralor.aimi.data.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.miralor.aimi.data.model.LockModel;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCK_MODEL".
 */
public class LockModelDao extends AbstractDao<LockModel, Long> {

    public static final String TABLENAME = "LOCK_MODEL";

    /**
     * Properties of entity LockModel.
     */
    public static class Properties {
        /**
         * The ordinal must match the column order in createTable, the bind indexes and the cursor
         * offsets below; only the id is the primary key, mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        /**
         * Held as a Date in the entity but stored as INTEGER milliseconds in the table.
         */
        public final static Property CacheDate = new Property(2, java.util.Date.class, "cacheDate", false, "CACHE_DATE");
        public final static Property LockId = new Property(3, String.class, "lockId", false, "LOCK_ID");
        public final static Property DhUnitId = new Property(4, String.class, "dhUnitId", false, "DH_UNIT_ID");
        public final static Property DhBuildingNo = new Property(5, String.class, "dhBuildingNo", false, "DH_BUILDING_NO");
        public final static Property DhAccess = new Property(6, String.class, "dhAccess", false, "DH_ACCESS");
        public final static Property Remarks = new Property(7, String.class, "remarks", false, "REMARKS");
    }


    public LockModelDao(DaoConfig config) {
        super(config);
    }
    
    public LockModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left alone; with false, creating the table a
        // second time makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite assign _id when the bound id is NULL; every other column is
        // nullable, which matches the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCK_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"CACHE_DATE\" INTEGER," + // 2: cacheDate
                "\"LOCK_ID\" TEXT," + // 3: lockId
                "\"DH_UNIT_ID\" TEXT," + // 4: dhUnitId
                "\"DH_BUILDING_NO\" TEXT," + // 5: dhBuildingNo
                "\"DH_ACCESS\" TEXT," + // 6: dhAccess
                "\"REMARKS\" TEXT);"); // 7: remarks
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCK_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public boolean hasKey(LockModel entity) {
        // A null id means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LockModel entity) {
        // Clearing first means each null field stays unbound and is written as NULL, instead of
        // keeping the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Index 1 is _id; a null id stays unbound, so SQLite generates the key on insert.
            stmt.bindLong(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        java.util.Date cacheDate = entity.getCacheDate();
        if (cacheDate != null) {
            // Dates are written as epoch milliseconds, so new Date(1500) is stored as 1500 and
            // read back unchanged by readEntity.
            stmt.bindLong(3, cacheDate.getTime());
        }
 
        String lockId = entity.getLockId();
        if (lockId != null) {
            stmt.bindString(4, lockId);
        }
 
        String dhUnitId = entity.getDhUnitId();
        if (dhUnitId != null) {
            stmt.bindString(5, dhUnitId);
        }
 
        String dhBuildingNo = entity.getDhBuildingNo();
        if (dhBuildingNo != null) {
            stmt.bindString(6, dhBuildingNo);
        }
 
        String dhAccess = entity.getDhAccess();
        if (dhAccess != null) {
            stmt.bindString(7, dhAccess);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(8, remarks);
        }
    }

    /**
     * Same binding as the SQLiteStatement form, but through greenDAO's Database statement wrapper;
     * change both together, or rows would differ by write path.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LockModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        java.util.Date cacheDate = entity.getCacheDate();
        if (cacheDate != null) {
            stmt.bindLong(3, cacheDate.getTime());
        }
 
        String lockId = entity.getLockId();
        if (lockId != null) {
            stmt.bindString(4, lockId);
        }
 
        String dhUnitId = entity.getDhUnitId();
        if (dhUnitId != null) {
            stmt.bindString(5, dhUnitId);
        }
 
        String dhBuildingNo = entity.getDhBuildingNo();
        if (dhBuildingNo != null) {
            stmt.bindString(6, dhBuildingNo);
        }
 
        String dhAccess = entity.getDhAccess();
        if (dhAccess != null) {
            stmt.bindString(7, dhAccess);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(8, remarks);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the same reader works when
        // they follow other columns; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LockModel readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, and each NULL column becomes a null field.
        LockModel entity = new LockModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // cacheDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lockId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dhUnitId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dhBuildingNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dhAccess
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // remarks
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LockModel entity, int offset) {
        // Refills an existing entity from the same offsets as the constructing readEntity, so the
        // two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCacheDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setLockId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDhUnitId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDhBuildingNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDhAccess(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemarks(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LockModel entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so later updates and deletes can
        // find the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LockModel entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for this entity.
        return true;
    }
    
}
