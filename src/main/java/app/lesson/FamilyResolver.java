/*
 * Returns "family2" for lesson "a" chapter 1 or any other lesson's chapter 3, "family" for chapter
 * 7 of any lesson, and null for every other pair or a null argument, testing the chapter after
 * ChapterNames.stripChapterPrefix.
 */
package app.lesson;

import app.obteno.ChapterNames;

public class FamilyResolver {
    public static String resolveFamily(String lesson, String chapter) {
        if (lesson == null || chapter == null) {
            return null;
        }
        String cutChapterPrefix = ChapterNames.stripChapterPrefix(chapter);
        if (lesson.equals("a")) {
            if (cutChapterPrefix.equals("1")) {
                return "family2";
            }
            if (!cutChapterPrefix.equals("7")) {
                return null;
            }
        } else if (cutChapterPrefix.equals("3")) {
            return "family2";
        } else {
            if (!cutChapterPrefix.equals("7")) {
                return null;
            }
        }
        return "family";
    }
}
