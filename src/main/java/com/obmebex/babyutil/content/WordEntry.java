package com.obmebex.babyutil.content;

/**
 * One row of the word to voice sound table that WordSounds.lookupLowercaseEntry indexes by the
 * lower-cased word; the rows are held in ENTRIES.
 */
public class WordEntry {
    public final String word;
    public final String sound;

    public static final WordEntry[] ENTRIES = new WordEntry[] {
    };

    public WordEntry(String word, String sound) {
        this.word = word;
        this.sound = sound;
    }
}
