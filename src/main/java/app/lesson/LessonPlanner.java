/*
 * Builds the ordered list of LessonInfoV2 step constants for a lesson and chapter, testing the
 * same stripChapterPrefix value as FamilyResolver. FAMILY is added for exactly the pairs where
 * FamilyResolver.resolveFamily returns non-null: lesson "a" chapters 1 and 7, and other lessons'
 * chapters 3 and 7. Chapter 2 of every lesson adds SONG.
 */
package app.lesson;

import com.obmebex.ai.obteno.data.LessonInfoV2;

import app.obteno.ChapterNames;

import java.util.ArrayList;
import java.util.List;

public class LessonPlanner {
    public static List<String> planLessons(String lesson, String chapter) {
        ArrayList arrayList = new ArrayList();
        // A null argument returns the empty list here, so it skips the REVIEW, DIALOGUE, QUIZ
        // fallback below.
        if (lesson == null || chapter == null) {
            return arrayList;
        }
        String cutChapterPrefix = ChapterNames.stripChapterPrefix(chapter);
        if (lesson.equals("a")) {
            if (cutChapterPrefix.equals("1")) {
                arrayList.add(LessonInfoV2.REVIEW);
                arrayList.add(LessonInfoV2.FAMILY);
                arrayList.add(LessonInfoV2.DIALOGUE);
                arrayList.add(LessonInfoV2.QUIZ);
            } else if (cutChapterPrefix.equals("2")) {
                arrayList.add(LessonInfoV2.REVIEW);
                arrayList.add(LessonInfoV2.SONG);
                arrayList.add(LessonInfoV2.DIALOGUE);
                arrayList.add(LessonInfoV2.QUIZ);
            } else if (cutChapterPrefix.equals("3")) {
                arrayList.add(LessonInfoV2.REVIEW);
                arrayList.add(LessonInfoV2.DIALOGUE);
                arrayList.add(LessonInfoV2.QUIZ);
            } else if (!cutChapterPrefix.equals("4") && !cutChapterPrefix.equals("5") && cutChapterPrefix.equals("7")) {
                arrayList.add(LessonInfoV2.REVIEW);
                arrayList.add(LessonInfoV2.FAMILY);
                arrayList.add(LessonInfoV2.DIALOGUE);
                arrayList.add(LessonInfoV2.QUIZ);
            }
        } else if (cutChapterPrefix.equals("1")) {
            arrayList.add(LessonInfoV2.REVIEW);
            arrayList.add(LessonInfoV2.DIALOGUE);
            arrayList.add(LessonInfoV2.QUIZ);
        } else if (cutChapterPrefix.equals("2")) {
            arrayList.add(LessonInfoV2.REVIEW);
            arrayList.add(LessonInfoV2.SONG);
            arrayList.add(LessonInfoV2.DIALOGUE);
            arrayList.add(LessonInfoV2.QUIZ);
        } else if (cutChapterPrefix.equals("3")) {
            arrayList.add(LessonInfoV2.REVIEW);
            arrayList.add(LessonInfoV2.FAMILY);
            arrayList.add(LessonInfoV2.DIALOGUE);
            arrayList.add(LessonInfoV2.QUIZ);
        } else if (!cutChapterPrefix.equals("4") && !cutChapterPrefix.equals("5") && cutChapterPrefix.equals("7")) {
            arrayList.add(LessonInfoV2.REVIEW);
            arrayList.add(LessonInfoV2.FAMILY);
            arrayList.add(LessonInfoV2.DIALOGUE);
            arrayList.add(LessonInfoV2.QUIZ);
        }
        // Any pair that no branch filled, such as lesson "b" chapter "5", gets the base REVIEW,
        // DIALOGUE, QUIZ sequence, so a call with no null argument never returns an empty list.
        if (arrayList.size() == 0) {
            arrayList.add(LessonInfoV2.REVIEW);
            arrayList.add(LessonInfoV2.DIALOGUE);
            arrayList.add(LessonInfoV2.QUIZ);
        }
        return arrayList;
    }
}
