/*
 * Builds and parses chapter keys of the form "chapter" plus a number, so 3 becomes "chapter3" and
 * "chapter3" gives back "3".
 */
package app.obteno;

/** 章名帮助方法（用于组合及解析章节key） */
public class ChapterNames {

    public static String chapterKey(int chapterNumber) {
        return prefixWithChapter(String.valueOf(chapterNumber));
    }

    public static String prefixWithChapter(String chapterNumber) {
        return "chapter" + chapterNumber;
    }

    public static String stripChapterPrefix(String chapterKey) {
        // Drops the seven characters of "chapter" without checking them; a key shorter than seven
        // characters throws.
        return chapterKey.substring(7);
    }
}
