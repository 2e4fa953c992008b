package storage;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sync.DataSource;
import time.Clock;

/**
 * A job's database, the clock that times its lock waits and the config giving their limit.
 */
public final class DatabaseAccess implements DataSource {

    public static final class Config {
        /** How long, in ms, to keep retrying a locked database. */
        public final long lockTimeout;

        public Config(long lockTimeout) {
            this.lockTimeout = lockTimeout;
        }
    }

    public final SQLiteOpenHelper helper;
    public final Clock clock;
    public final Config config;

    public DatabaseAccess(SQLiteOpenHelper helper, Clock clock, Config config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        // This opens or creates the database on first use and throws when it cannot be opened.
        return helper.getWritableDatabase();
    }

    /** Runs action in one transaction, committed only when it returns normally. */
    public void runInTransaction(Runnable action) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            action.run();
            // This is reached only if action returns. An exception skips it, so endTransaction
            // rolls everything back.
            database.setTransactionSuccessful();
        } finally {
            // It runs on every path, so the connection never stays inside a transaction.
            database.endTransaction();
        }
    }
}
