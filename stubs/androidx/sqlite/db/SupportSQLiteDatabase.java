/*
 * Stand-in for androidx.sqlite.db.SupportSQLiteDatabase from androidx.sqlite:sqlite.
 * Why: that library ships only as an Android AAR, which this build does not use, so this file
 * gives the callers in src/main/java the names they use. It holds only the members those
 * callers use, written from the callers; it does no real work.
 */
package androidx.sqlite.db;

/** Parameter type of app.db.Operation.apply; the callers use none of its members. */
public interface SupportSQLiteDatabase {
}
