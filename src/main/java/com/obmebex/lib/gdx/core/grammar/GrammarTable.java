/*
 * Builds four lookup maps over the entries from GrammarEntry, indexed by key, value, alias and
 * extra. A lookup checks them in that order. The constructor fills the maps once through load, and
 * getInstance creates one shared table on first use. translate resolves any of the four forms to
 * the entry's key, and lookupAlias resolves them to its alias. Both return the input unchanged
 * when nothing matches.
 */
package com.obmebex.lib.gdx.core.grammar;

import java.util.HashMap;

public class GrammarTable {
    private static GrammarTable instance = null;
    private HashMap<String, GrammarEntry> entriesByKey;
    private HashMap<String, GrammarEntry> entriesByValue;
    private HashMap<String, GrammarEntry> entriesByAlias;
    private HashMap<String, GrammarEntry> entriesByExtra;

    public GrammarTable() {
        entriesByKey = new HashMap<String, GrammarEntry>();
        entriesByValue = new HashMap<String, GrammarEntry>();
        this.entriesByAlias = new HashMap<String, GrammarEntry>();
        entriesByExtra = new HashMap<String, GrammarEntry>();

        load();
    }

    /**
     * Map order sets priority, so a string that is one entry's key and another entry's value
     * resolves to the first entry. Returns null when no map holds it.
     */
    private GrammarEntry find(String srcKey) {
        GrammarEntry entry = null;
        if (entriesByKey.containsKey(srcKey)) {
            entry = entriesByKey.get(srcKey);
        } else if (entriesByValue.containsKey(srcKey)) {
            entry = entriesByValue.get(srcKey);
        } else if (entriesByAlias.containsKey(srcKey)) {
            entry = entriesByAlias.get(srcKey);
        } else if (entriesByExtra.containsKey(srcKey)) {
            entry = entriesByExtra.get(srcKey);
        }
        return entry;
    }

    public static GrammarTable getInstance() {
        if (instance == null) {
            instance = new GrammarTable();
        }
        return instance;
    }

    /**
     * Clearing first makes a repeat call rebuild the maps rather than merge into them. Entries
     * with an empty key go into no map. When two entries share a value, alias or extra, the later
     * index overwrites the earlier one in that map.
     */
    private void load() {
        entriesByKey.clear();
        entriesByValue.clear();
        this.entriesByAlias.clear();
        entriesByExtra.clear();

        int grammarCount = GrammarEntry.getCount();
        for (int i = 0; i < grammarCount; ++i) {
            GrammarEntry entry = GrammarEntry.get(i);
            if (!entry.key.equals("")) {
                entriesByKey.put(entry.key, entry);
                entriesByValue.put(entry.value, entry);
                this.entriesByAlias.put(entry.alias, entry);
                entriesByExtra.put(entry.extra, entry);
            }
        }
    }

    /**
     * Example: for an entry with key k and alias a, translate("a") returns "k".
     */
    public String translate(String srcKey) {
        GrammarEntry entry = find(srcKey);
        if (entry != null) {
            return entry.key;
        } else {
            return srcKey;
        }
    }

    public String lookupAlias(String srcKey) {
        GrammarEntry entry = find(srcKey);
        // Falls back to srcKey both when nothing matches and when the matched entry's alias is
        // empty.
        if (entry != null && !entry.alias.equals("")) {
            return entry.alias;
        } else {
            return srcKey;
        }
    }
}
