/*
 * Sets up the greenDAO schema for the refund table. It registers RefundBeanDao, creates or drops
 * that table, and hands out DaoSessions that share this master's database and DAO configuration.
 * newDevSession opens a writable database through DevOpenHelper and wraps it in a session in one
 * step.
 */
package com.priroza.tax.calculator.domain.db.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of DAO (schema version 1): creates the tables and opens sessions. */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes DevOpenHelper run onUpgrade on existing databases, which drops the refund
     * table and every saved row.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        RefundBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        RefundBeanDao.dropTable(db, ifExists);
    }

    /** A session on the named database, whose tables are dropped and made anew on an upgrade. */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering puts the DAO's config into daoConfigMap; DaoSession reads it from there and
        // would throw if it were missing.
        registerDaoClass(RefundBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses a session identity scope, so one row loaded twice in the same session gives back
        // the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate runs only on a database that has no tables
            // yet.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // An upgrade does not migrate rows; it drops the table, tolerating one that is already
            // gone, and recreates it empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
