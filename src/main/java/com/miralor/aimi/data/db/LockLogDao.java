/*
 * Stores LockLog objects as rows of the LOCK_LOG table through greenDAO's AbstractDao, keyed by a
 * Long id. The ten columns follow the ordinals in Properties, and createTable, both bindValues
 * overloads and both readEntity methods walk them in that same order. Statement parameters are
 * 1-based, so column n is bound at index n+1, while cursor columns are read at offset+n. An entity
 * saved with a null id gets its key from SQLite, and updateKeyAfterInsert copies that key back
 * into the entity.
 */
package com.miralor.aimi.data.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.miralor.aimi.data.bean.LockLog;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCK_LOG".
 */
public class LockLogDao extends AbstractDao<LockLog, Long> {

    /**
     * Must match the table name written into the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "LOCK_LOG";

    /**
     * Properties of entity LockLog. Each property's ordinal is also its column position in
     * createTable, bindValues and readEntity.
     */
    public static class Properties {
        /**
         * The only key property: pk is true and its column is "_id", declared INTEGER PRIMARY KEY
         * AUTOINCREMENT in createTable.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every property after id is a String held in a TEXT column whose name is the property
         * name in upper case.
         */
        public final static Property correlationid = new Property(1, String.class, "correlationid", false, "CORRELATIONID");
        public final static Property phonetype = new Property(2, String.class, "phonetype", false, "PHONETYPE");
        public final static Property osversion = new Property(3, String.class, "osversion", false, "OSVERSION");
        public final static Property event = new Property(4, String.class, "event", false, "EVENT");
        public final static Property lockid = new Property(5, String.class, "lockid", false, "LOCKID");
        public final static Property status = new Property(6, String.class, "status", false, "STATUS");
        public final static Property eventtime = new Property(7, String.class, "eventtime", false, "EVENTTIME");
        public final static Property remark = new Property(8, String.class, "remark", false, "REMARK");
        public final static Property channel = new Property(9, String.class, "channel", false, "CHANNEL");
    }


    public LockLogDao(DaoConfig config) {
        super(config);
    }

    public LockLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the prefix is empty, so SQLite raises an error if LOCK_LOG
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows, so a new row's id is
        // always above every id ever used.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCK_LOG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CORRELATIONID\" TEXT," + // 1: correlationid
                "\"PHONETYPE\" TEXT," + // 2: phonetype
                "\"OSVERSION\" TEXT," + // 3: osversion
                "\"EVENT\" TEXT," + // 4: event
                "\"LOCKID\" TEXT," + // 5: lockid
                "\"STATUS\" TEXT," + // 6: status
                "\"EVENTTIME\" TEXT," + // 7: eventtime
                "\"REMARK\" TEXT," + // 8: remark
                "\"CHANNEL\" TEXT);"); // 9: channel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCK_LOG\"";
        db.execSQL(sql);
    }

    @Override
    public boolean hasKey(LockLog entity) {
        // A null id means the entity has no row yet; any non-null id counts as a key.
        return entity.getId() != null;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LockLog entity) {
        // A statement keeps its old bindings between uses, and a skipped index is left unbound and
        // stored as NULL. Without this step, an entity with remark "x" followed by one with remark
        // null would give the second row "x" as well.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, parameter 1 stays NULL, so on insert SQLite picks the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The index is the ordinal plus one: correlationid has ordinal 1 and binds at 2.
        String correlationid = entity.getCorrelationid();
        if (correlationid != null) {
            stmt.bindString(2, correlationid);
        }
 
        String phonetype = entity.getPhonetype();
        if (phonetype != null) {
            stmt.bindString(3, phonetype);
        }
 
        String osversion = entity.getOsversion();
        if (osversion != null) {
            stmt.bindString(4, osversion);
        }
 
        String event = entity.getEvent();
        if (event != null) {
            stmt.bindString(5, event);
        }
 
        String lockid = entity.getLockid();
        if (lockid != null) {
            stmt.bindString(6, lockid);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }
 
        String eventtime = entity.getEventtime();
        if (eventtime != null) {
            stmt.bindString(8, eventtime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
 
        // channel, ordinal 9, binds at 10, the last of the ten parameters.
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(10, channel);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LockLog entity) {
        // Same binding rules as the SQLiteStatement overload. The two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String correlationid = entity.getCorrelationid();
        if (correlationid != null) {
            stmt.bindString(2, correlationid);
        }
 
        String phonetype = entity.getPhonetype();
        if (phonetype != null) {
            stmt.bindString(3, phonetype);
        }
 
        String osversion = entity.getOsversion();
        if (osversion != null) {
            stmt.bindString(4, osversion);
        }
 
        String event = entity.getEvent();
        if (event != null) {
            stmt.bindString(5, event);
        }
 
        String lockid = entity.getLockid();
        if (lockid != null) {
            stmt.bindString(6, lockid);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }
 
        String eventtime = entity.getEventtime();
        if (eventtime != null) {
            stmt.bindString(8, eventtime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(10, channel);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, at offset+0. offset lets the entity's
        // columns start later in the cursor than column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LockLog readEntity(Cursor cursor, int offset) {
        // The isNull checks turn SQL NULL into Java null instead of whatever getLong or getString
        // return for NULL. The constructor arguments must follow the ordinals 0 to 9.
        LockLog entity = new LockLog( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // correlationid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phonetype
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // osversion
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // event
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lockid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // eventtime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // channel
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LockLog entity, int offset) {
        // Refreshes an entity already in memory. Every field is overwritten, and a NULL column
        // sets the field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCorrelationid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhonetype(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOsversion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEvent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLockid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEventtime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChannel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(LockLog entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's row id is the _id value itself. So if the
        // largest id used so far is 41, rowId is 42 and the entity's id becomes 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LockLog entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so greenDAO treats LockLog rows as entities it may change and write back.
        return true;
    }

}
