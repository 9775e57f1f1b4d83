package app.db;

import annotation.NonNull;

import androidx.sqlite.db.c_2;

/**
 * start and count are fixed at construction. Subclasses decide how apply uses them.
 */
public abstract class Operation {
    public final int start;
    public final int count;

    public Operation(int start, int count) {
        this.start = start;
        this.count = count;
    }

    public abstract void apply(@NonNull c_2 db);
}
