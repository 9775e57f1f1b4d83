package com.obmebex.babyutil.content;

/**
 * One row of the hanzi to pinyin table that WordSounds.lookupPinyin indexes; the rows are held in
 * ENTRIES.
 */
public class HanziPinyinEntry {
    public final String hanzi;
    public final String pinyin;

    public static final HanziPinyinEntry[] ENTRIES = new HanziPinyinEntry[] {
    };

    public HanziPinyinEntry(String hanzi, String pinyin) {
        this.hanzi = hanzi;
        this.pinyin = pinyin;
    }
}
