/*
 * Sets up the greenDAO schema at version 13 for four entity tables. The static create and drop
 * helpers run each DAO's DDL, and the open helpers call them when SQLite reports a new or changed
 * database. The DaoMaster instance registers one config per DAO class, and each DaoSession it
 * creates copies those configs. newDevSession chains the steps: it opens a writable database
 * through DevOpenHelper, wraps it in a DaoMaster, then opens a session.
 */
package com.miralor.aimi.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 13): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to every open helper; raising it makes an existing database go through onUpgrade the
     * next time it is opened.
     */
    public static final int SCHEMA_VERSION = 13;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO registered in the constructor needs its createTable call here and its dropTable
        // call below, or the session would use a table that was never created.
        AdEventBeanDao.createTable(db, ifNotExists);
        LockLogDao.createTable(db, ifNotExists);
        CommunityDisplayDao.createTable(db, ifNotExists);
        LockModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AdEventBeanDao.dropTable(db, ifExists);
        LockLogDao.dropTable(db, ifExists);
        CommunityDisplayDao.dropTable(db, ifExists);
        LockModelDao.dropTable(db, ifExists);
    }
    
    public static abstract class AbstractOpenHelper extends DatabaseOpenHelper {
        public AbstractOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public AbstractOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a fresh database, so a plain CREATE
            // TABLE is expected to succeed.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends AbstractOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every stored row in the four tables is lost on each version change; passing true
            // keeps a drop from failing when a table is absent, and onCreate then rebuilds the
            // current schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds the DaoConfig that DaoSession later looks up by DAO class; an
        // unregistered DAO would make that lookup return null.
        registerDaoClass(AdEventBeanDao.class);
        registerDaoClass(LockLogDao.class);
        registerDaoClass(CommunityDisplayDao.class);
        registerDaoClass(LockModelDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Defaults to a session-wide identity scope, so an entity loaded twice by key in one
        // session resolves to the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
    * 配置一个开发版本的SQLiteOpenHelper并给出一个数据库session
    * 这个方法用来注册版本schema变化时更新版本schema并删除和重建数据库
    *
    * @param context 上下文
    * @param dba 数据库名称。一般使用"DB_NAME";
    *
    * @return DaoSession
    **/
    public static DaoSession newDevSession(Context context, String dba) {
        // getWritableDb opens or creates the database file, and that is when onCreate or onUpgrade
        // runs.
        Database db = new DevOpenHelper(context, dba).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
}
