package com.obmebex.ai.obteno.catalog;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;

/**
 * Chapter types of the lesson catalog, read from the lesson types of each chapter.
 */
public class ChapterCatalog {

    /**
     * "family" for a chapter whose lesson types include the family lesson; null otherwise.
     * The chapter id is the "chapterN" key.
     */
    public static String getChapterType(String lessonId, String chapterId) {
        if (AppGlobals.lessonTypeSelector.lessonTypesFor(lessonId, chapterId).contains(LessonInfoV3.FAMILY)) {
            return LessonInfoV3.FAMILY;
        }
        return null;
    }
}
