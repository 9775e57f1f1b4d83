/*
 * Decides which lesson types a letter's chapter offers, returned as an ordered list of
 * LessonInfoV3 constants. Letter "a" has its own choices for chapters 1 to 3, and every other
 * letter shares one set. In that shared set chapter 2 adds SONG only for letters before "n", and
 * chapter 3 adds FAMILY. Chapter 7 gives REVIEW, FAMILY, DIALOGUE and QUIZ for any letter. Any
 * chapter left without a case falls back to REVIEW, DIALOGUE and QUIZ.
 */
package app.obteno;

import com.obmebex.ai.obteno.data.LessonInfoV3;

import java.util.ArrayList;
import java.util.List;

/** Helper class to decide what lesson types are available. */
public class LessonTypeSelector {

    /** 组合可用的类型 */
    public List<String> lessonTypesFor(String letter, String chapter) {
        // A null letter or chapter yields an empty list, not the fallback set.
        if (letter == null || chapter == null) {
            return new ArrayList<String>();
        }
        // Expects a key such as "chapter3", leaving "3". The rest is compared as a string, so "03"
        // matches no case.
        String chapterNumber = ChapterNames.stripChapterPrefix(chapter);

        List<String> l = new ArrayList<String>();
        if (letter.equals("a")) {
            if (chapterNumber.equals("1")) {
                l.add(LessonInfoV3.REVIEW);
                l.add(LessonInfoV3.FAMILY);
                l.add(LessonInfoV3.DIALOGUE);
                l.add(LessonInfoV3.QUIZ);
            } else if (chapterNumber.equals("2")) {
                l.add(LessonInfoV3.REVIEW);
                l.add(LessonInfoV3.SONG);
                l.add(LessonInfoV3.DIALOGUE);
                l.add(LessonInfoV3.QUIZ);
            } else if (chapterNumber.equals("3")) {
                l.add(LessonInfoV3.REVIEW);
                l.add(LessonInfoV3.DIALOGUE);
                l.add(LessonInfoV3.QUIZ);
            } else if (!chapterNumber.equals("4") && !chapterNumber.equals("5") && chapterNumber.equals("7")) {
                l.add(LessonInfoV3.REVIEW);
                l.add(LessonInfoV3.FAMILY);
                l.add(LessonInfoV3.DIALOGUE);
                l.add(LessonInfoV3.QUIZ);
            }
        } else {
            if (chapterNumber.equals("1")) {
                l.add(LessonInfoV3.REVIEW);
                l.add(LessonInfoV3.DIALOGUE);
                l.add(LessonInfoV3.QUIZ);
            } else if (chapterNumber.equals("2")) {
                l.add(LessonInfoV3.REVIEW);
                // A到M允许唱歌
                if (letter.charAt(0) - 'n' < 0) {
                    l.add(LessonInfoV3.SONG);
                }
                l.add(LessonInfoV3.DIALOGUE);
                l.add(LessonInfoV3.QUIZ);
            } else if (chapterNumber.equals("3")) {
                l.add(LessonInfoV3.REVIEW);
                l.add(LessonInfoV3.FAMILY);
                l.add(LessonInfoV3.DIALOGUE);
                l.add(LessonInfoV3.QUIZ);
            } else if (!chapterNumber.equals("4") && !chapterNumber.equals("5") && chapterNumber.equals("7")) {
                l.add(LessonInfoV3.REVIEW);
                l.add(LessonInfoV3.FAMILY);
                l.add(LessonInfoV3.DIALOGUE);
                l.add(LessonInfoV3.QUIZ);
            }
        }

        // 都没有可用类型
        if (l.size() == 0) {
            l.add(LessonInfoV3.REVIEW);
            l.add(LessonInfoV3.DIALOGUE);
            l.add(LessonInfoV3.QUIZ);
        }

        return l;
    }
}
