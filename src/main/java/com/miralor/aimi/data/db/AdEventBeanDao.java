/*
 * Maps AdEventBean objects to and from the four-column AD_EVENT_BEAN table through greenDAO's
 * AbstractDao. createTable and dropTable manage the table. bindValues writes an entity's four
 * strings into statement slots 1 to 4, and both readEntity methods read them back from cursor
 * columns offset+0 to offset+3. The Properties ordinals, the column order in createTable and these
 * indexes must therefore stay in step. The table has no key column, so hasKey returns false,
 * readKey, getKey and updateKeyAfterInsert return null, and the key type is Void.
 */
package com.miralor.aimi.data.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.miralor.aimi.data.bean.AdEventBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AD_EVENT_BEAN".
 */
public class AdEventBeanDao extends AbstractDao<AdEventBean, Void> {

    /**
     * The same name is repeated as a literal inside the SQL strings below, so a rename has to
     * change both.
     */
    public static final String TABLENAME = "AD_EVENT_BEAN";

    /**
     * Properties of entity AdEventBean. Each property's ordinal is also its column position in
     * createTable, bindValues and readEntity.
     */
    public static class Properties {
        /**
         * Property arguments are the ordinal, the Java type, the entity field name, the
         * primary-key flag (false for all four) and the column name.
         */
        public final static Property Adid = new Property(0, String.class, "adid", false, "ADID");
        public final static Property Correlationid = new Property(1, String.class, "correlationid", false, "CORRELATIONID");
        public final static Property Eventtime = new Property(2, String.class, "eventtime", false, "EVENTTIME");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
    }


    public AdEventBeanDao(DaoConfig config) {
        super(config);
    }

    public AdEventBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it when
        // the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is plain TEXT with no NOT NULL, UNIQUE or key constraint, so any field may
        // be stored as null and identical rows can be stored more than once.
        db.execSQL("CREATE TABLE " + constraint + "\"AD_EVENT_BEAN\" (" + //
                "\"ADID\" TEXT," + // 0: adid
                "\"CORRELATIONID\" TEXT," + // 1: correlationid
                "\"EVENTTIME\" TEXT," + // 2: eventtime
                "\"TYPE\" TEXT);"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD_EVENT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * The table has no key column, so no entity counts as stored.
     */
    @Override
    public boolean hasKey(AdEventBean entity) {
        return false;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdEventBean entity) {
        // This clearing is needed because null fields are skipped below. Without it, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        // Bind slots are 1-based, so the property with ordinal 0 is bound at slot 1, and so on up
        // to type at slot 4.
        String adid = entity.getAdid();
        if (adid != null) {
            stmt.bindString(1, adid);
        }
 
        String correlationid = entity.getCorrelationid();
        if (correlationid != null) {
            stmt.bindString(2, correlationid);
        }
 
        String eventtime = entity.getEventtime();
        if (eventtime != null) {
            stmt.bindString(3, eventtime);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdEventBean entity) {
        // Same binding rules as the SQLiteStatement overload. The two must stay identical.
        stmt.clearBindings();
 
        String adid = entity.getAdid();
        if (adid != null) {
            stmt.bindString(1, adid);
        }
 
        String correlationid = entity.getCorrelationid();
        if (correlationid != null) {
            stmt.bindString(2, correlationid);
        }
 
        String eventtime = entity.getEventtime();
        if (eventtime != null) {
            stmt.bindString(3, eventtime);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column to read from the cursor.
        return null;
    }

    @Override
    public AdEventBean readEntity(Cursor cursor, int offset) {
        // Column i is read at offset + i, so the entity can start at a later column of the row. A
        // NULL column gives a null field, never an empty string.
        AdEventBean entity = new AdEventBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // adid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // correlationid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // eventtime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdEventBean entity, int offset) {
        // Fills an existing entity instead of creating one, with the same column order and null
        // handling as the constructor form above.
        entity.setAdid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCorrelationid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEventtime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Void updateKeyAfterInsert(AdEventBean entity, long rowId) {
        // No key column: the row id is not kept on the entity.
        return null;
    }

    @Override
    public Void getKey(AdEventBean entity) {
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
