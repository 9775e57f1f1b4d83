package com.obmebex.lib.gdx.core.grammar;

/**
 * One row of the grammar table: a canonical key, its value, an alias and an extra string, any of
 * which GrammarTable resolves back to the row. The rows are held in ENTRIES; GrammarTable skips a
 * row whose key is empty.
 */
public class GrammarEntry {
    public final String key;
    public final String value;
    public final String alias;
    public final String extra;

    /** The table's rows, read by index through getCount() and get(int). */
    static final GrammarEntry[] ENTRIES = new GrammarEntry[] {
    };

    public GrammarEntry(String key, String value, String alias, String extra) {
        this.key = key;
        this.value = value;
        this.alias = alias;
        this.extra = extra;
    }

    public static int getCount() {
        return ENTRIES.length;
    }

    public static GrammarEntry get(int index) {
        return ENTRIES[index];
    }
}
