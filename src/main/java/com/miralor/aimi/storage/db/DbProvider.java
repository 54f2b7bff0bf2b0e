/*
 * Creates one DaoSession over the writable "lock_db" database on first call, caches it in a
 * static, and returns that same session afterward.
 */
package com.miralor.aimi.storage.db;

import android.database.sqlite.SQLiteOpenHelper;

import com.miralor.aimi.ContextHolder;
import com.miralor.aimi.data.db.DaoMaster;
import com.miralor.aimi.data.db.DaoSession;

public class DbProvider {

    //以约定的数据库名称存储数据
    private static  final String DB_NAME = "lock_db";
    private static DaoSession instance;

    public static DaoSession getDatabase(){

        if(instance==null){
            SQLiteOpenHelper helper = new DbOpenHelper(ContextHolder.getContext(), DB_NAME);
            // getWritableDatabase opens or creates the database file, so the first call does this
            // disk work on the calling thread.
            instance = new DaoMaster(helper.getWritableDatabase()).newSession();
        }
        return instance;
    }
}
