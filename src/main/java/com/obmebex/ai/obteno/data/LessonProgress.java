/*
 * Keeps each lesson's progress as a LessonInfoV3 record in the local database: which chapters,
 * modules and review games are complete, the scene to resume in each chapter, and the saved
 * quizzes. Every read and write goes through getOrCreateLesson, so even a plain query inserts and
 * commits a new record for a lesson id not seen before. Each complete method marks its item, tells
 * the LessonSelection recorder only the first time, and then saves and commits. Unlocking follows
 * a chain: a chapter opens when the chapter before it is complete, a lesson when the previous
 * letter's last chapter is complete, and a lesson module when the last chapter and the module
 * before it are complete. Chapter lists and scene order come from AppGlobals.sceneNavigator, not
 * from the stored record.
 */
package com.obmebex.ai.obteno.data;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3.ChapterInfo;
import com.obmebex.ai.obteno.data.LessonInfoV3.ModuleInfo;
import com.obmebex.ai.obteno.data.LessonInfoV3.QuizInfo;
import com.obmebex.ai.obteno.data.LessonInfoV3.ReviewGameInfo;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;

import app.config.ScreenConfig;
import app.obteno.ChapterNames;
import app.obteno.LessonSelection;
import app.obteno.LetterPair;
import lesson.SceneInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LessonProgress {

    /**
     * Lesson ids in unlock order, "a" first through "z"; isLessonUnlocked finds a lesson's place
     * by its index in this list, and the list from Arrays.asList has a fixed size, so it can't be
     * added to or shortened.
     */
    public static final List<String> alphabet = Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z");

    /**
     * Gets one selectType call the first time each chapter, review game, chapter module or lesson
     * module is completed; flush empties it through reset, and getRecorder hands out this same
     * instance.
     */
    private LessonSelection recorder = new LessonSelection();

    /** The chapter each lesson was last entered in, in this run. */
    private final java.util.Map<String, String> currentChapters = new java.util.HashMap<>();

    public void setCurrentChapter(String lessonId, String chapterId) {
        currentChapters.put(lessonId, chapterId);
    }

    /**
     * Used by isLessonComplete as its per-chapter test, and gives the same result as
     * isChapterComplete.
     */
    private boolean isChapterDone(String lessonId, String chapterId) {
        return isChapterComplete(lessonId, chapterId);
    }

    /**
     * Update is followed at once by a commit, so each change reaches the database before the
     * method returns; insertLesson does the same for new records.
     */
    private void saveLesson(LessonInfoV3 lessonInfo) {
        Plugins.localDatabase.getRepository(LessonInfoV3.class).update(lessonInfo);
        Plugins.localDatabase.commit();
    }

    private LessonInfoV3 findLesson(String lessonId) {
        return Plugins.localDatabase.getRepository(LessonInfoV3.class).getById(lessonId);
    }

    private void insertLesson(LessonInfoV3 lessonInfo) {
        Plugins.localDatabase.getRepository(LessonInfoV3.class).insert(lessonInfo);
        Plugins.localDatabase.commit();
    }

    public boolean isChapter1Complete(String lessonId) {
        return isChapterComplete(lessonId, "chapter1");
    }

    /**
     * The lesson's vocabulary opens once its first chapter, where the words are met, is complete.
     */
    public boolean isVocabularyAvailable(String lessonId) {
        return isChapter1Complete(lessonId);
    }

    /**
     * Stores the scene to resume in the chapter; for an unknown chapter id nothing is saved,
     * although the lesson record may already have been created.
     */
    public void setChapterScene(String lessonId, String chapterId, String sceneId) {
        LessonInfoV3 lessonInfo = getOrCreateLesson(lessonId);
        ChapterInfo chapterInfo = lessonInfo.findChapter(chapterId);
        if (chapterInfo == null) {
            return;
        }
        chapterInfo.setCurrentSceneId(sceneId);
        this.saveLesson(lessonInfo);
    }

    public void setChapterQuiz(String lessonId, String chapterId, QuizInfo quizInfo) {
        LessonInfoV3 lessonInfo = getOrCreateLesson(lessonId);
        ChapterInfo chapterInfo = lessonInfo.findChapter(chapterId);
        if (chapterInfo == null) {
            return;
        }
        chapterInfo.setQuiz(quizInfo);
        this.saveLesson(lessonInfo);
    }

    public void setLessonQuiz(String lessonId, QuizInfo quizInfo) {
        LessonInfoV3 lessonInfo = getOrCreateLesson(lessonId);
        lessonInfo.setQuiz(quizInfo);
        this.saveLesson(lessonInfo);
    }

    public void flush() {
        recorder.reset();
    }

    /**
     * Marks a chapter complete, clears its resume scene, logs the needed events and saves; an
     * unknown chapter id returns before any of this.
     */
    public void completeChapter(String lessonId, String chapterId) {
        LessonInfoV3 lessonInfo = getOrCreateLesson(lessonId);
        ChapterInfo chapterInfo = lessonInfo.findChapter(chapterId);
        if (chapterInfo == null) {
            return;
        }
        // Both flags are read before anything changes, so "chapter-complete" and "lesson-complete"
        // are each logged only on the call that makes that change; a second call for the same
        // chapter logs neither.
        boolean chapterWasComplete = chapterInfo.isComplete();
        boolean lessonWasComplete = isLessonComplete(lessonId);
        if (!chapterInfo.isComplete()) {
            // The recorder hears about a chapter only once, on the call that first marks it
            // complete.
            recorder.selectType1(lessonId, chapterId);
            chapterInfo.setComplete(true);
        }
        // The scene is cleared even when the chapter was already complete, so getChapterScene
        // returns null for it afterwards.
        chapterInfo.setCurrentSceneId(null);
        if (!chapterWasComplete) {
            PluginBase.logPlugin.log(ScreenConfig.title, "chapter-complete",
                    new LogField("lesson_id", lessonId),
                    new LogField("chapter_id", chapterId));
        }
        if (!lessonWasComplete && isLessonComplete(lessonId)) {
            PluginBase.logPlugin.log(ScreenConfig.title, "lesson-complete",
                    new LogField("lesson_id", lessonId));
        }
        // Saving comes last, so the completion flag and the cleared scene are committed together.
        this.saveLesson(lessonInfo);
    }

    public void completeModule(String lessonId, String chapterId, String moduleId) {
        LessonInfoV3 lessonInfo = getOrCreateLesson(lessonId);
        ChapterInfo chapterInfo = lessonInfo.findChapter(chapterId);
        // A missing chapter and a missing module both end the call with nothing saved.
        ModuleInfo moduleInfo = chapterInfo == null ? null : chapterInfo.findModule(moduleId);
        if (moduleInfo == null) {
            return;
        }
        if (!moduleInfo.isComplete()) {
            recorder.selectType3(lessonId, chapterId, moduleId);
            moduleInfo.setComplete(true);
        }
        this.saveLesson(lessonInfo);
    }

    public void completeLessonModule(String lessonId, String moduleId) {
        LessonInfoV3 lessonInfo = getOrCreateLesson(lessonId);
        ModuleInfo moduleInfo = lessonInfo.findModule(moduleId);
        if (moduleInfo == null) {
            return;
        }
        if (!moduleInfo.isComplete()) {
            recorder.selectType4(lessonId, moduleId);
            moduleInfo.setComplete(true);
        }
        this.saveLesson(lessonInfo);
    }

    public void completeReviewGame(String lessonId, String chapterId, String gameId) {
        LessonInfoV3 lessonInfo = getOrCreateLesson(lessonId);
        ChapterInfo chapterInfo = lessonInfo.findChapter(chapterId);
        if (chapterInfo == null) {
            return;
        }
        ReviewGameInfo gameInfo = chapterInfo.findReviewGame(gameId);
        if (gameInfo == null) {
            return;
        }
        // The recorder is told only on first completion; setting the flag again on later calls
        // changes nothing.
        if (!gameInfo.isComplete()) {
            recorder.selectType2(lessonId, gameId);
        }
        gameInfo.setComplete(true);
        this.saveLesson(lessonInfo);
    }

    public String getChapterScene(String lessonId, String chapterId) {
        ChapterInfo chapterInfo = getOrCreateLesson(lessonId).findChapter(chapterId);
        if (chapterInfo == null) {
            return null;
        }
        return chapterInfo.getCurrentSceneId();
    }

    /**
     * Returns how far through the chapter the resume scene is, counting only scenes that are not
     * chapter breaks; with no resume scene the result is 0.
     */
    public float getChapterProgress(String lessonId, String chapterId) {
        String currentSceneId = AppGlobals.lessonManager.getChapterScene(lessonId, chapterId);
        List<String> sceneIds = AppGlobals.sceneNavigator.getScenes(lessonId, ChapterNames.stripChapterPrefix(chapterId));
        float progress = 0f;
        if (currentSceneId != null) {
            // A resume scene that is a chapter break counts as the chapter's end, so progress is
            // 1.
            if (AppGlobals.sceneNavigator.isChapterBreak(currentSceneId)) {
                progress = 1f;
            } else {
                List<String> includedSceneIds = new ArrayList<>();
                for (String sceneId : sceneIds) {
                    if (!AppGlobals.sceneNavigator.isChapterBreak(sceneId)) {
                        includedSceneIds.add(sceneId);
                    }
                }
                // Example: scenes [s1, break, s2, s3] with current s2 leave [s1, s2, s3], index 1,
                // progress 1/3 ≈ 0.33; the first scene gives 0, and a scene missing from the list
                // gives index -1 and leaves progress at 0.
                int currentIndex = includedSceneIds.indexOf(currentSceneId);
                if (currentIndex >= 0 && !includedSceneIds.isEmpty()) {
                    progress = (float) currentIndex / includedSceneIds.size();
                }
            }
        }
        return progress;
    }

    public QuizInfo getChapterQuiz(String lessonId, String chapterId) {
        ChapterInfo chapterInfo = getOrCreateLesson(lessonId).findChapter(chapterId);
        if (chapterInfo == null) {
            return null;
        }
        return chapterInfo.getQuiz();
    }

    /**
     * Callers always get a record back; when none is stored a new LessonInfoV3 is inserted and
     * committed before it is returned.
     */
    public LessonInfoV3 getOrCreateLesson(String lessonId) {
        LessonInfoV3 lessonInfo = this.findLesson(lessonId);
        if (lessonInfo == null) {
            lessonInfo = new LessonInfoV3(lessonId);
            this.insertLesson(lessonInfo);
        }
        return lessonInfo;
    }

    /**
     * Builds text such as
     * {chapter1:{isComplete:true,scene:null},chapter2:{isComplete:false,scene:s4}}, with chapter
     * ids taken in order from the navigator's chapter titles; keys and values are written unquoted
     * and a comma goes only between chapters.
     */
    public String toJson(String lessonId) {
        StringBuilder s = new StringBuilder();
        s.append("{");
        List<String> chapterIds = AppGlobals.sceneNavigator.getChapterTitles(lessonId);
        for (int i = 0; i < chapterIds.size(); i++) {
            String chapterId = chapterIds.get(i);
            s.append(chapterId);
            s.append(":{");
            s.append("isComplete:");
            s.append(this.isChapterComplete(lessonId, chapterId));
            s.append(",scene:");
            s.append(this.getChapterScene(lessonId, chapterId));
            s.append("}");
            if (i < chapterIds.size() - 1) {
                s.append(",");
            }
        }
        s.append("}");
        return s.toString();
    }

    public QuizInfo getLessonQuiz(String lessonId) {
        return getOrCreateLesson(lessonId).getQuiz();
    }

    public LessonSelection getRecorder() {
        return recorder;
    }

    /**
     * An unknown chapter id counts as not complete.
     */
    public boolean isChapterComplete(String lessonId, String chapterId) {
        ChapterInfo chapter = this.getOrCreateLesson(lessonId).findChapter(chapterId);
        if (chapter == null) {
            return false;
        }
        return chapter.isComplete();
    }

    public boolean isModuleComplete(String lessonId, String chapterId, String moduleId) {
        ChapterInfo chapter = getOrCreateLesson(lessonId).findChapter(chapterId);
        if (chapter == null) {
            return false;
        }
        ModuleInfo module = chapter.findModule(moduleId);
        if (module == null) {
            return false;
        }
        return module.isComplete();
    }

    /**
     * The first chapter of a lesson is always open; any later one opens only once the chapter just
     * before it in the stored list is complete, and an unknown chapter is never open.
     */
    public boolean isChapterUnlocked(String lessonId, String chapterId) {
        LessonInfoV3 lessonInfo = getOrCreateLesson(lessonId);
        ChapterInfo chapterInfo = lessonInfo.findChapter(chapterId);
        if (chapterInfo == null) {
            return false;
        } else {
            // indexOf finds the chapter by equals in the lesson's chapter list, which gives its
            // place in the unlock order.
            int order = lessonInfo.getChapters().indexOf(chapterInfo);
            if (order == 0) {
                return true;
            } else {
                ChapterInfo previous = lessonInfo.getChapters().get(order - 1);
                return previous.isComplete();
            }
        }
    }

    /**
     * True only if every chapter title the navigator lists for the lesson is complete;
     * Stream.allMatch returns true for an empty list, so a lesson with no listed chapters counts
     * as complete.
     */
    public boolean isLessonComplete(String lessonId) {
        return AppGlobals.sceneNavigator.getChapterTitles(lessonId).stream()
                .allMatch(chapterId -> isChapterDone(lessonId, chapterId));
    }

    public boolean isLessonUnlocked(String lessonId) {
        // Example: "c" is at index 2, so it opens once the last chapter of lesson "b" is complete;
        // "a" is always open, and an id not in the list gives -1 and false.
        int order = alphabet.indexOf(lessonId);
        if (order == 0) {
            return true;
        } else if (order > 0) {
            LessonInfoV3 previousLesson = getOrCreateLesson(alphabet.get(order - 1));
            ChapterInfo lastChapter = previousLesson.getChapters().get(previousLesson.getChapters().size() - 1);
            return lastChapter.isComplete();
        } else {
            return false;
        }
    }

    public boolean isLessonModuleComplete(String lessonId, String moduleId) {
        LessonInfoV3 lessonInfo = getOrCreateLesson(lessonId);
        ModuleInfo moduleInfo = lessonInfo.findModule(moduleId);
        if (moduleInfo ==null) {
            return false;
        }
        return moduleInfo.isComplete();
    }

    /**
     * A lesson module stays locked until the lesson's last chapter is complete; after that,
     * modules open in list order, the first at once and each later one once the module before it
     * is complete.
     */
    public boolean isModuleUnlocked(String lessonId, String moduleId) {
        LessonInfoV3 lessonInfo = getOrCreateLesson(lessonId);
        ChapterInfo lastChapter = lessonInfo.getChapters().get(lessonInfo.getChapters().size() - 1);
        ModuleInfo moduleInfo = lessonInfo.findModule(moduleId);
        if (lastChapter == null || moduleInfo == null) {
            return false;
        } else if (!lastChapter.isComplete()) {
            return false;
        } else {
            int order = lessonInfo.getModules().indexOf(moduleInfo);
            if (order == 0) {
                return true;
            } else {
                ModuleInfo previousModule = lessonInfo.getModules().get(order - 1);
                return previousModule.isComplete();
            }
        }
    }

    public boolean isReviewGameComplete(String lessonId, String chapterId, String gameId) {
        ChapterInfo chapter = getOrCreateLesson(lessonId).findChapter(chapterId);
        if (chapter == null) {
            return false;
        }
        ReviewGameInfo reviewGame = chapter.findReviewGame(gameId);
        if (reviewGame == null) {
            return false;
        }
        return reviewGame.isComplete();
    }

    public boolean isChapterFinished(String lessonId, String chapterId) {
        return isChapterComplete(lessonId, chapterId);
    }

    /**
     * Uses the lesson id to look up its song unit, then checks the SONG module inside the chapter
     * named by the pair's second element; with no song unit the result is false.
     */
    public boolean isSongComplete(String lessonId) {
        LetterPair letterPair = AppGlobals.songCatalog.findSongUnit(lessonId);
        if (letterPair != null) {
            return isModuleComplete(lessonId, letterPair.getSecond(), LessonInfoV3.SONG);
        } else {
            return false;
        }
    }

    /**
     * The song of the letter's song unit opens once the unit's chapter (the pair's second element)
     * is complete in the lesson; if there is no pair, the result is false.
     */
    public boolean isSongUnlocked(String lessonId, String letter) {
        LetterPair letterPair = AppGlobals.songCatalog.findSongUnit(letter);
        return letterPair != null && isChapterComplete(lessonId, letterPair.getSecond());
    }

    /**
     * The record of a scene ("route.scene") that a chapter of the scene tables lists, or null.
     * The tables (AppGlobals.sceneNavigator) give each scene its place only and name no
     * transition, so a found scene's transition is "null" (none set).
     */
    public SceneInfo find(String sceneIndex) {
        if (AppGlobals.sceneNavigator.findChapter(sceneIndex) == null) {
            return null;
        }
        return new SceneInfo("null");
    }

    /**
     * True when the chapter named by the lesson's song unit (the pair's second element) is
     * complete; a lesson with no song unit gives false.
     */
    public boolean isIntroComplete(String lessonId) {
        LetterPair letterPair = AppGlobals.songCatalog.findSongUnit(lessonId);
        if (letterPair != null) {
            return isChapterComplete(lessonId, letterPair.getSecond());
        } else {
            return false;
        }
    }
}
