/*
 * Gives each chapter of a letter one sticker number from 1 to 50 and keeps it in a persistent
 * global property, and a stored 0 means none yet. nextSticker returns the saved number if there is
 * one. Otherwise it draws a random number not held by the letter's other chapters, chapter1 to
 * chapter7, and saves it. As long as free numbers remain, a letter's chapters therefore get
 * different stickers.
 */
package app.obteno;

import com.obmebex.gdx.io.persistent.property.GlobalPersistentProperty;
import com.obmebex.gdx.io.persistent.property.PersistentProperty;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** 关卡贴纸的分配与保存 */
public class StickerProgress {

    private static final int MAX_STICKERS = 50;
    private static final int CHAPTER_COUNT = 7;
    private static final String STICKER_KEY_PREFIX = "lesson.sticker.";

    private GlobalPersistentProperty<Integer> stickerProperty(String letter, String chapter) {
        // Keys look like "lesson.sticker.b.chapter2", and the default 0 stands for no sticker
        // saved.
        return new GlobalPersistentProperty<Integer>(STICKER_KEY_PREFIX + letter + "." + chapter, 0);
    }

    /** 列出未获得的贴纸 */
    public List<Integer> missingStickers(String letter, String chapter) {
        // Suppose the letter's other chapters hold 5 and 12. This returns the 48 other numbers
        // from 1 to 50, and the chapter's own sticker stays in the list.
        Set<Integer> used = usedStickers(letter, chapter);
        List<Integer> missing = new ArrayList<Integer>();
        for (int i = 1; i <= MAX_STICKERS; i++) {
            if (!(used.contains(i))) {
                missing.add(i);
            }
        }
        return missing;
    }

    /** 检测下一贴纸 */
    public int nextSticker(String letter, String chapter) {
        // A saved sticker wins, so repeat passes of a chapter return the same one; only the first
        // pass picks and saves.
        int stored = storedSticker(letter, chapter);
        if (stored > 0) {
            return stored;
        }
        int sticker = pickUnusedSticker(letter, chapter);
        saveSticker(letter, chapter, sticker);
        return sticker;
    }

    /** 得到上次通过时获得的贴纸 */
    public int storedSticker(String letter, String chapter) {
        Integer stored = stickerProperty(letter, chapter).getValue();
        // A null value reads as 0, the same as no sticker.
        return stored != null ? stored : 0;
    }

    /** 汇总已获得的贴纸 */
    public Set<Integer> usedStickers(String letter, String chapter) {
        Set<Integer> usedStickers = new HashSet<Integer>();
        // Skips the chapter being asked about, so its own saved sticker does not count as taken;
        // at most seven numbers end up excluded.
        for (int i = 1; i <= CHAPTER_COUNT; i++) {
            String key = ChapterNames.chapterKey(i);
            if (StringUtil.equal(key, chapter)) {
                continue;
            }
            int s = storedSticker(letter, key);
            if (s > 0) {
                usedStickers.add(s);
            }
        }
        return usedStickers;
    }

    /** 选择未获得的贴纸 */
    public int pickUnusedSticker(String letter, String chapter) {
        Set<Integer> used = usedStickers(letter, chapter);
        List<Integer> possible = new ArrayList<Integer>();
        for (int i = 1; i <= MAX_STICKERS; i++) {
            if (!(used.contains(i))) {
                possible.add(i);
            }
        }
        if (possible.isEmpty()) {
            // Falls back to a random number from 1 to 50 when none is free, so a sticker is still
            // returned.
            return RandomUtil.nextIntRangeInclusive(1, MAX_STICKERS, true);
        }
        return RandomUtil.pickFromList(possible);
    }

    /** 保存贴纸 */
    public void saveSticker(String letter, String chapter, int sticker) {
        PersistentProperty<Integer> property = stickerProperty(letter, chapter);
        property.setValue(sticker);
        property.save();
    }

}
