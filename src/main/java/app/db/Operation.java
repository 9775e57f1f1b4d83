/*
 * Abstract base for a change applied to a SupportSQLiteDatabase, carrying an immutable start and
 * count that subclasses can read.
 */
package app.db;

import annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Operation {
    public final int start;
    public final int count;

    public Operation(int start, int count) {
        this.start = start;
        this.count = count;
    }

    public abstract void apply(@NonNull SupportSQLiteDatabase db);
}
