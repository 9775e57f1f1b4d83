/*
 * Progress record for one lesson, stored as a Nitrite entity through LessonConverter. A new lesson
 * builds six chapters, each with review groups fetched from AppGlobals.reviewLauncher, plus four
 * modules in a fixed order. QuizInfo holds the quiz position, seeds and results. Lookups find
 * chapters, modules and review games by id. mergeProgress pairs records by list position, so
 * chapter and module order must stay stable.
 */
package com.obmebex.ai.obteno.data;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.gdx.log.ExceptionHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.dizitart.no2.collection.Document;
import org.dizitart.no2.common.mapper.EntityConverter;
import org.dizitart.no2.common.mapper.NitriteMapper;
import org.dizitart.no2.repository.annotations.Entity;
import org.dizitart.no2.repository.annotations.Id;

/**
 * 课程数据
 */
@Entity
public class LessonInfo implements Serializable {

    private static final long serialVersionUID = -5111329151259184630L;

    /**
     * Quiz state. The setters keep the array they are given without copying it, so later writes
     * through the caller's array show up here.
     */
    public static class QuizInfo implements Serializable {
        private static final long serialVersionUID = -881240709080185404L;

        private int currentQuestionIndex;
        private int[] seeds;
        private boolean[] results;

        public int getCurrentQuestionIndex() {
            return currentQuestionIndex;
        }

        public boolean[] getResults() {
            return results;
        }

        public int[] getSeeds() {
            return seeds;
        }

        public void setCurrentQuestionIndex(int currentQuestionIndex) {
            this.currentQuestionIndex = currentQuestionIndex;
        }

        public void setResults(boolean... results) {
            this.results = results;
        }

        public void setSeeds(int... seeds) {
            this.seeds = seeds;
        }

    }

    /**
     * One review group inside a chapter: an id such as "review2" plus the game ids it covers.
     * isComplete starts false.
     */
    public static class ReviewGameInfo implements Serializable {

        private static final long serialVersionUID = 2276233884315165186L;

        private String id;

        private boolean isComplete;

        private List<String> gameIds;

        public ReviewGameInfo() {
        }

        public ReviewGameInfo(String id, List<String> gameIds) {
            this.id = id;
            this.gameIds = gameIds;
        }

        public List<String> getGameIds() {
            return gameIds;
        }

        public String getId() {
            return id;
        }

        public boolean isComplete() {
            return isComplete;
        }

        public void setComplete(boolean isComplete) {
            this.isComplete = isComplete;
        }
    }

    /**
     * Completion flag for a lesson-level module. When built by LessonInfo(String), its id is one
     * of islandKey, pronunciationKey, quizModuleId or familyKey.
     */
    public static class ModuleInfo implements Serializable {

        private static final long serialVersionUID = 5863757349033235057L;

        private String id;

        private boolean isComplete;

        public ModuleInfo() {
        }

        public ModuleInfo(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public boolean isComplete() {
            return isComplete;
        }

        public void setComplete(boolean isComplete) {
            this.isComplete = isComplete;
        }
    }

    public static class ChapterInfo implements Serializable {

        private static final long serialVersionUID = 8761216973484459185L;

        private String id;

        private String currentSceneId;

        private boolean isComplete;

        private List<ReviewGameInfo> reviewGames = new ArrayList<>();

        /**
         * The field is public and also exposed through isUnlocked and setUnlocked. mergeProgress
         * reads and writes the field directly.
         */
        public boolean isUnlocked;

        public ChapterInfo() {

        }

        /**
         * Strips the first seven characters (the length of "chapter") to get the chapter key; for
         * example, "chapter3" gives "3". An id shorter than that throws
         * StringIndexOutOfBoundsException. Group i becomes a ReviewGameInfo with id "review" + (i
         * + 1), so three groups yield review1, review2 and review3 in order.
         */
        public ChapterInfo(String lessonId, String id) {
            this.id = id;
            List<List<String>> reviewGroups = AppGlobals.reviewLauncher.getGameIds(lessonId, id.substring("chapter".length()));
            for (int i = 0; i < reviewGroups.size(); i++) {
                ReviewGameInfo reviewGame = new ReviewGameInfo("review" + (i + 1), reviewGroups.get(i));
                reviewGames.add(reviewGame);
            }
        }

        public String getCurrentSceneId() {
            return currentSceneId;
        }

        public String getId() {
            return id;
        }

        /**
         * True when any game id in the group equals gameId. equals is called on the stored id, so
         * a null gameId never matches.
         */
        private static boolean hasGameId(final String gameId, final ReviewGameInfo reviewGame) {
            return reviewGame.getGameIds().stream().anyMatch(rGameId -> matchesValue(gameId, rGameId));
        }

        private static boolean matchesValue(final String expectedValue, final String currentValue) {
            return currentValue.equals(expectedValue);
        }

        /**
         * Returns the first group, in list order, that contains gameId, or null when none does. A
         * game id listed in two groups resolves to the earlier group.
         */
        public ReviewGameInfo findReviewGame(final String gameId) {
            return reviewGames
                    .stream()
                    .filter(reviewGame -> hasGameId(gameId, reviewGame))
                    .findFirst()
                    .orElse(null);
        }

        public List<ReviewGameInfo> getReviewGames() {
            return reviewGames;
        }

        public boolean isComplete() {
            return isComplete;
        }

        public boolean isUnlocked() {
            return isUnlocked;
        }

        public void setComplete(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public void setCurrentSceneId(String currentSceneId) {
            this.currentSceneId = currentSceneId;
        }

        public void setReviewGames(List<ReviewGameInfo> reviewGames) {
            this.reviewGames = reviewGames;
        }

        public void setUnlocked(boolean isUnlocked) {
            this.isUnlocked = isUnlocked;
        }
    }

    /**
     * Maps a LessonInfo to and from a Nitrite Document using the static key fields. Only id,
     * chapters, modules and quiz are written and read, so the family, island and pronunciation
     * keys play no part here.
     */
    public static class LessonConverter implements EntityConverter<LessonInfo> {

        @Override
        public LessonInfo fromDocument(Document document, NitriteMapper nitriteMapper) {
            LessonInfo lesson = new LessonInfo();
            lesson.id = document.get(idKey, String.class);
            List<ChapterInfo> chapters = (List<ChapterInfo>) document.get(chaptersKey);
            lesson.setChapters(chapters);
            List<ModuleInfo> modules = (List<ModuleInfo>) document.get(modulesKey);
            lesson.setModules(modules);
            QuizInfo quiz = document.get(quizKey, QuizInfo.class);
            lesson.setQuiz(quiz);
            return lesson;
        }

        @Override
        public Document toDocument(LessonInfo lesson, NitriteMapper nitriteMapper) {
            return Document.createDocument()
                    .put(idKey, lesson.getId())
                    .put(chaptersKey, lesson.getChapters())
                    .put(modulesKey, lesson.getModules())
                    .put(quizKey, lesson.getQuiz());
        }

        @Override
        public Class<LessonInfo> getEntityType() {
            return LessonInfo.class;
        }
    }

    /**
     * Static, non-final names used as document fields and module ids. quizKey names the document
     * field and quizModuleId names the module, and both are "quiz".
     */
    public static String chaptersKey = "chapters";
    public static String idKey = "id";
    public static String familyKey = "family";
    public static String islandKey = "island";
    public static String modulesKey = "modules";
    public static String pronunciationKey = "pronunciation";
    public static String quizKey = "quiz";
    public static String quizModuleId = "quiz";

    /**
     * Number of chapters the id constructor creates, named chapter1 to chapter6.
     */
    private static final int chapterCount = 6;

    @Id
    private String id;

    private List<ChapterInfo> chapters = new ArrayList<>();

    private List<ModuleInfo> modules = new ArrayList<>();

    private QuizInfo quiz;

    public LessonInfo() {
    }

    /**
     * Builds chapter1 through chapter6, each loading its own review groups, then adds modules in
     * the order island, pronunciation, quiz, family. mergeProgress pairs modules by index, so
     * changing this order would move completion onto a different module. quiz starts null.
     */
    public LessonInfo(String id) {
        this.id = id;
        for (int i = 0; i < chapterCount; i++) {
            ChapterInfo chapter = new ChapterInfo(id, "chapter" + (i + 1));
            chapters.add(chapter);
        }
        modules.add(new ModuleInfo(islandKey));
        modules.add(new ModuleInfo(pronunciationKey));
        modules.add(new ModuleInfo(quizModuleId));
        modules.add(new ModuleInfo(familyKey));
    }

    private static boolean matchesChapterId(final String chapterId, final ChapterInfo chapter) {
        return chapter.getId().equals(chapterId);
    }

    private static boolean matchesModuleId(final String moduleId, final ModuleInfo module) {
        return module.getId().equals(moduleId);
    }

    /**
     * Linear search by exact id that returns null for an unknown id. A null chapterId never
     * matches, because equals is called on the chapter's id.
     */
    public ChapterInfo findChapter(final String chapterId) {
        return chapters.stream().filter(chapter -> matchesChapterId(chapterId, chapter)).findFirst().orElse(null);
    }

    public List<ChapterInfo> getChapters() {
        return chapters;
    }

    public String getId() {
        return id;
    }

    /**
     * The same search over modules. For example, findModule(quizModuleId) returns the third module
     * of a newly built lesson.
     */
    public ModuleInfo findModule(final String moduleId) {
        return modules.stream().filter(module -> matchesModuleId(moduleId, module)).findFirst().orElse(null);
    }

    public List<ModuleInfo> getModules() {
        return modules;
    }

    public QuizInfo getQuiz() {
        return quiz;
    }

    /**
     * Pairs chapters, review games and modules by index, not by id. Flags are OR'd, so progress is
     * never lost. Scene id and quiz are filled only where the current value is null. Entries with
     * no counterpart in a shorter previous lesson keep their current values. A null previous
     * lesson throws; the error is reported.
     */
    public void mergeProgress(LessonInfo previousLesson) {
        // Example: if the current chapter's scene id is null and the previous one holds "s4", the
        // current chapter takes "s4"; if it already holds "s2", it keeps "s2". An exception
        // partway through leaves the earlier chapters already merged.
        try {
            for (int i = 0; i < chapters.size() && i < previousLesson.chapters.size(); i++) {
                ChapterInfo currentChapter = chapters.get(i);
                ChapterInfo previousChapter = previousLesson.chapters.get(i);
                currentChapter.isUnlocked = currentChapter.isUnlocked || previousChapter.isUnlocked;
                currentChapter.setComplete(currentChapter.isComplete() || previousChapter.isComplete());

                if (currentChapter.getCurrentSceneId() == null) {
                    currentChapter.setCurrentSceneId(previousChapter.getCurrentSceneId());
                }

                // Review groups are matched by position within the chapter, so reordering the
                // groups would move completion onto a different group.
                for (int j = 0; j < currentChapter.getReviewGames().size() && j < previousChapter.getReviewGames().size(); j++) {
                    ReviewGameInfo currentGame = currentChapter.getReviewGames().get(j);
                    ReviewGameInfo previousGame = previousChapter.getReviewGames().get(j);
                    currentGame.setComplete(currentGame.isComplete() || previousGame.isComplete());
                }
            }
            for (int i = 0; i < modules.size() && i < previousLesson.modules.size(); i++) {
                ModuleInfo currentModule = modules.get(i);
                ModuleInfo previousModule = previousLesson.modules.get(i);
                currentModule.setComplete(currentModule.isComplete() || previousModule.isComplete());
            }
            // The previous lesson's quiz object is shared by reference, not copied.
            if (previousLesson.quiz != null && quiz == null) {
                quiz = previousLesson.quiz;
            }
        } catch (Exception e) {
            ExceptionHandler.reportException(e);
        }

    }

    /**
     * Stores the given list object itself, so the caller and this lesson see each other's changes.
     */
    public void setChapters(List<ChapterInfo> chapters) {
        this.chapters = chapters;
    }

    public void setModules(List<ModuleInfo> modules) {
        this.modules = modules;
    }

    public void setQuiz(QuizInfo quiz) {
        this.quiz = quiz;
    }
}
