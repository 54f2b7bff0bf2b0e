/*
 * Supplies the DaoMaster open helper for a named database; onUpgrade is empty, so a schema version
 * bump changes no tables here.
 */
package com.miralor.aimi.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.miralor.aimi.data.db.DaoMaster;

public class DbOpenHelper extends DaoMaster.AbstractOpenHelper {

    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
