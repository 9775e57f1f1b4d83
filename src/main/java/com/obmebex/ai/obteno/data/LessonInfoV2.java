/*
 * Tracks one lesson's learner progress: its chapters (each with review games, modules, a current
 * scene and an optional quiz), the lesson-level modules and a lesson quiz. The id constructor
 * builds a blank layout from the catalog services in AppGlobals, so those must be ready first.
 * mergeProgress folds a stored copy into that layout without losing completion. fromLessonInfo
 * moves an older LessonInfo record onto a fresh layout. LessonInfoConverter writes the four
 * top-level fields to a Nitrite Document and reads them back without touching the catalog.
 */
package com.obmebex.ai.obteno.data;

import marker.ActionInfoMarker;
import com.obmebex.ai.obteno.catalog.ChapterCatalog;
import com.obmebex.ai.obteno.AppGlobals;
import app.obteno.ChapterNames;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.dizitart.no2.collection.Document;
import org.dizitart.no2.common.mapper.EntityConverter;
import org.dizitart.no2.common.mapper.NitriteMapper;
import org.dizitart.no2.repository.annotations.Entity;
import org.dizitart.no2.repository.annotations.Id;

@Entity
public class LessonInfoV2 implements Serializable, ActionInfoMarker {

    private static final long serialVersionUID = -284423811480056639L;

    /**
     * The KEY_ constants are the document field names that LessonInfoConverter both writes and
     * reads; renaming one leaves documents already stored unreadable under the new name.
     */
    public static String KEY_ID = "id";

    public static String KEY_CHAPTERS = "chapters";

    public static String KEY_MODULES = "modules";

    public static String KEY_QUIZ = "quiz";

    /**
     * The constructor builds the lesson-level modules from ISLAND, PRONUNCIATION and QUIZ, and
     * migration looks up FAMILY among a chapter's modules; QUIZ has the same text as KEY_QUIZ but
     * serves as a module id, not a field name.
     */
    public static String ISLAND = "island";

    public static String PRONUNCIATION = "pronunciation";

    public static String QUIZ = "quiz";

    public static String DIALOGUE = "dialogue";

    public static String SONG = "song";

    public static String REVIEW = "review";

    public static String FAMILY = "family";

    /**
     * Besides being the Nitrite key, the id is passed to the scene, review, chapter-type and
     * quiz-id lookups.
     */
    @Id
    private String id;

    /**
     * When built by the id constructor this holds seven chapters in order, "chapter1" to
     * "chapter7"; order matters because mergeProgress pairs chapters by index.
     */
    private List<ChapterInfo> chapters = new ArrayList<>();

    private List<ModuleInfo> modules = new ArrayList<>();

    /**
     * Stays null until migration or setQuiz supplies it; mergeProgress only fills it when it is
     * still null.
     */
    private QuizInfo quiz;

    /**
     * Leaves id and quiz null and both lists empty, with no catalog calls; fromDocument uses it
     * and then overwrites every field.
     */
    public LessonInfoV2() {
    }

    /**
     * For example, id "L1" yields chapters "chapter1".."chapter7", each asking the catalog for the
     * review games and modules of lesson "L1", followed by the modules island, pronunciation, quiz
     * in that order.
     */
    public LessonInfoV2(String id) {
        this.id = id;
        for (int i = 0; i < 7; i++) {
            chapters.add(new ChapterInfo(id, "chapter" + (i + 1)));
        }
        modules.add(new ModuleInfo(ISLAND));
        modules.add(new ModuleInfo(PRONUNCIATION));
        modules.add(new ModuleInfo(QUIZ));
    }

    /**
     * Exact id match, returning the first hit in list order, or null when no chapter has that id.
     */
    public ChapterInfo getChapter(String chapter) {
        return chapters.stream().filter(ci -> ci.getId().equals(chapter)).findFirst().orElse(null);
    }

    public List<ChapterInfo> getChapters() {
        return chapters;
    }

    public String getId() {
        return id;
    }

    public ModuleInfo findModule(String moduleId) {
        return modules.stream().filter(mi -> mi.getId().equals(moduleId)).findFirst().orElse(null);
    }

    public List<ModuleInfo> getModules() {
        return modules;
    }

    public QuizInfo getQuiz() {
        return quiz;
    }

    // Merges stored progress into this lesson, keeping whichever state is further along.
    public void mergeProgress(LessonInfoV2 lessonFromDb) {
        // Any exception, such as a chapter id too short for substring(7), stops the merge at that
        // point; entries already merged stay changed, and the caller gets no signal beyond the
        // report.
        try {
            // Chapters, review games and modules are paired by position, not by id, so both
            // lessons must share one catalog layout. If the stored lesson has fewer entries, only
            // the entries present in both are merged and the rest keep their current state.
            for (int i = 0; i < chapters.size() && i < lessonFromDb.chapters.size(); i++) {
                ChapterInfo chapter = chapters.get(i);
                ChapterInfo chapterFromDb = lessonFromDb.chapters.get(i);
                // Completion is ORed, so a merge can set a flag but never clear one.
                chapter.setComplete(chapter.isComplete() || chapterFromDb.isComplete());
                // A stored null scene means there is nothing to merge, so the current scene is
                // kept.
                if (chapterFromDb.getCurrentSceneId() != null) {
                    if (chapter.getCurrentSceneId() == null) {
                        chapter.setCurrentSceneId(chapterFromDb.getCurrentSceneId());
                    } else {
                        // strip the "chapter" prefix to get the chapter number
                        List<String> chapterScenes = AppGlobals.sceneNavigator.getScenes(id, chapter.getId().substring(7));
                        // Progress is judged by position in the chapter's scene list. Example:
                        // scenes [s1, s2, s3], current s1 (0), stored s3 (2): 2 > 0, so s3 is
                        // taken. A scene missing from the list has index -1 and so counts as
                        // behind any listed scene; equal indexes keep the current one.
                        int a = chapterScenes.indexOf(chapter.getCurrentSceneId());
                        int b = chapterScenes.indexOf(chapterFromDb.getCurrentSceneId());
                        if (b > a) {
                            chapter.setCurrentSceneId(chapterFromDb.getCurrentSceneId());
                        }
                    }
                }
                // Review games and chapter modules are each paired by index within the chapter and
                // ORed, like chapters.
                for (int j = 0; j < chapter.getReviewGames().size() && j < chapterFromDb.getReviewGames().size(); j++) {
                    ReviewGameInfo reviewGame = chapter.getReviewGames().get(j);
                    ReviewGameInfo reviewGameFromDB = chapterFromDb.getReviewGames().get(j);
                    reviewGame.setComplete(reviewGame.isComplete() || reviewGameFromDB.isComplete());
                }
                for (int j = 0; j < chapter.getModules().size() && j < chapterFromDb.getModules().size(); j++) {
                    ModuleInfo module = chapter.getModules().get(j);
                    ModuleInfo moduleFromDb = chapterFromDb.getModules().get(j);
                    module.setComplete(module.isComplete() || moduleFromDb.isComplete());
                }
                // A stored chapter quiz is only adopted when none exists in memory; an existing
                // quiz is never replaced, whatever its state.
                if (chapterFromDb.getQuiz() != null) {
                    if (chapter.getQuiz() == null) {
                        chapter.setQuiz(chapterFromDb.getQuiz());
                    }
                }
            }
            for (int i = 0; i < modules.size() && i < lessonFromDb.modules.size(); i++) {
                ModuleInfo module = modules.get(i);
                ModuleInfo moduleFromDb = lessonFromDb.modules.get(i);
                module.setComplete(module.isComplete() || moduleFromDb.isComplete());
            }
            if (lessonFromDb.quiz != null) {
                if (quiz == null) {
                    quiz = lessonFromDb.quiz;
                }
            }
        } catch (Exception e) {
            // Exceptions are reported and swallowed.
            ExceptionHandler.reportException(e);
        }
    }

    /**
     * Builds a fresh catalog layout for the old record's id and then copies progress across.
     * Chapters and chapter modules keep their catalog defaults unless a rule below sets them.
     */
    public static LessonInfoV2 fromLessonInfo(LessonInfo lessonInfo) {
        LessonInfoV2 lesson = new LessonInfoV2(lessonInfo.getId());
        // When every old chapter is complete, every new chapter is marked complete, even if the
        // counts differ. An empty old chapter list also passes allMatch. Example: five old
        // chapters, all complete, mark all seven new ones.
        if (lessonInfo.getChapters().stream().allMatch(LessonInfo.ChapterInfo::isComplete)) {
            lesson.getChapters().forEach(chapter -> chapter.setComplete(true));
        } else {
            // Otherwise chapters are copied by index, and new chapters beyond the old count stay
            // incomplete.
            for (int i = 0; i < lessonInfo.getChapters().size() && i < lesson.getChapters().size(); i++) {
                LessonInfo.ChapterInfo chapterInfo = lessonInfo.getChapters().get(i);
                lesson.getChapters().get(i).setComplete(chapterInfo.isComplete());
            }
        }
        // Old review games are pooled across all chapters, so a match is found by game id
        // whichever chapter held it.
        Collection<LessonInfo.ReviewGameInfo> reviewGamesV1 = ListUtils.flatten(lessonInfo.getChapters().stream().map(LessonInfo.ChapterInfo::getReviewGames).collect(Collectors.toList()));
        for (int i = 0; i < lesson.getChapters().size(); i++) {
            ChapterInfo chapterInfoV2 = lesson.getChapters().get(i);
            for (int j = 0; j < chapterInfoV2.getReviewGames().size(); j++) {
                ReviewGameInfo reviewGameInfoV2 = lesson.getChapters().get(i).getReviewGames().get(j);
                // Each new review game is keyed by its first game id; the first old game whose id
                // list contains it supplies the flag. Unmatched games keep their default.
                String reviewGameId = reviewGameInfoV2.getGameIds().get(0);
                LessonInfo.ReviewGameInfo reviewGameInfoV1 = reviewGamesV1.stream().filter(rg -> rg.getGameIds().contains(reviewGameId)).findFirst().orElse(null);
                if (reviewGameInfoV1 != null) {
                    reviewGameInfoV2.setComplete(reviewGameInfoV1.isComplete());
                }
            }
        }
        for (int i = 0; i < lesson.getChapters().size(); i++) {
            ChapterInfo chapter = lesson.getChapters().get(i);
            // The old record keeps family at lesson level. Its completion is applied only to
            // chapters that have a family module and whose catalog type is "family", and it can
            // only set true.
            ModuleInfo chapterFamily = chapter.findModule(FAMILY);
            if (chapterFamily != null) {
                if (StringUtil.equal(ChapterCatalog.getChapterType(lesson.getId(), chapter.getId()), "family")) {
                    LessonInfo.ModuleInfo familyV1 = lessonInfo.findModule(FAMILY);
                    if (familyV1 != null) {
                        if (familyV1.isComplete()) {
                            chapter.findModule(FAMILY).setComplete(true);
                        }
                    }
                }
            }
        }
        // Lesson-level modules are matched by id here, unlike the positional pairing in
        // mergeProgress.
        for (int i = 0; i < lesson.getModules().size(); i++) {
            ModuleInfo moduleInfo = lesson.getModules().get(i);
            LessonInfo.ModuleInfo moduleInfoV1 = lessonInfo.findModule(moduleInfo.getId());
            if (moduleInfoV1 != null) {
                moduleInfo.setComplete(moduleInfoV1.isComplete());
            }
        }
        // A quiz is carried over only when the old one has at least one seed and at least one
        // result; otherwise the new lesson's quiz stays null.
        LessonInfo.QuizInfo quizV1 = lessonInfo.getQuiz();
        if (quizV1 != null) {
            if (quizV1.getSeeds() != null && quizV1.getSeeds().length > 0) {
                if (quizV1.getResults() != null && quizV1.getResults().length > 0) {
                    QuizInfo quiz = new QuizInfo();
                    quiz.setQuizId(AppGlobals.quizLoader.buildQuizId(lesson.getId(), null));
                    quiz.setCurrentQuizGameIndex(quizV1.getCurrentQuestionIndex());
                    List<QuizGameInfo> quizGames = new ArrayList<>();
                    // One quiz game is made per seed, with a 1-based index; seeds without a result
                    // count as incorrect. Example: seeds [11, 22, 33], results [true] give games
                    // (1, 11, true), (2, 22, false), (3, 33, false), each typed lesson id +
                    // ".quiz" with no arguments.
                    for (int i = 0; i < quizV1.getSeeds().length; i++) {
                        boolean correct = false;
                        if (quizV1.getResults().length > i) {
                            correct = quizV1.getResults()[i];
                        }
                        QuizGameInfo quizGame = new QuizGameInfo(i + 1, lesson.getId() + ".quiz", new String[] {}, quizV1.getSeeds()[i], correct);
                        quizGames.add(quizGame);
                    }
                    quiz.setQuizGames(quizGames);
                    lesson.setQuiz(quiz);
                }
            }
        }
        return lesson;
    }

    /**
     * The list itself is stored, so later changes to it by the caller show up in this lesson.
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

    /**
     * Maps only id, chapters, modules and quiz, and relies on the no-argument constructor so
     * reading skips the catalog lookups.
     */
    public static class LessonInfoConverter implements EntityConverter<LessonInfoV2> {

        public LessonInfoConverter() {
        }

        @Override
        public Class<LessonInfoV2> getEntityType() {
            return LessonInfoV2.class;
        }

        @Override
        public Document toDocument(LessonInfoV2 entity, NitriteMapper nitriteMapper) {
            // The keys written here must match those read in fromDocument; the nested progress
            // objects go in as values, with no flattening here.
            return Document.createDocument().put(LessonInfoV2.KEY_ID, entity.getId())
                    .put(KEY_CHAPTERS, entity.getChapters())
                    .put(KEY_MODULES, entity.getModules())
                    .put(KEY_QUIZ, entity.getQuiz());
        }

        @Override
        public LessonInfoV2 fromDocument(Document document, NitriteMapper nitriteMapper) {
            LessonInfoV2 lessonInfo = new LessonInfoV2();
            assignId(lessonInfo, document.get(KEY_ID, String.class));
            // The lists are cast to raw List and assigned as the document holds them, with no
            // element type check at this point.
            assignChapters(lessonInfo, (List) document.get(KEY_CHAPTERS));
            assignModules(lessonInfo, (List) document.get(KEY_MODULES));
            assignQuiz(lessonInfo, document.get(KEY_QUIZ, QuizInfo.class));
            return lessonInfo;
        }
    }

    /**
     * These helpers write the private fields directly; within this class only fromDocument calls
     * them.
     */
    private static void assignId(LessonInfoV2 lessonInfo, String id) {
        lessonInfo.id = id;
    }

    private static void assignChapters(LessonInfoV2 lessonInfo, List chapters) {
        lessonInfo.chapters = chapters;
    }

    private static void assignModules(LessonInfoV2 lessonInfo, List modules) {
        lessonInfo.modules = modules;
    }

    private static void assignQuiz(LessonInfoV2 lessonInfo, QuizInfo quiz) {
        lessonInfo.quiz = quiz;
    }

    /**
     * Holds per-chapter progress; its id carries the "chapter" prefix, which lookups strip where
     * they need the bare number.
     */
    public static class ChapterInfo implements Serializable {

        private static final long serialVersionUID = 8548820766619364695L;

        private String id;

        private List<ReviewGameInfo> reviewGames = new ArrayList<>();

        private List<ModuleInfo> modules = new ArrayList<>();

        private boolean isComplete;

        /**
         * Null means no scene has been recorded yet; mergeProgress compares scenes by their
         * position in the chapter's scene list.
         */
        private String currentSceneId;

        private QuizInfo quiz;

        public ChapterInfo() {
        }

        /**
         * Review lookups get the chapter id with the prefix stripped, but module lookups get the
         * full id. Example: review ids [[a, b], [c]] become review1 {a, b} and review2 {c}.
         */
        public ChapterInfo(String lessonId, String id) {
            this.id = id;
            List<List<String>> reviewIds = AppGlobals.reviewLauncher.getGameIds(lessonId, ChapterNames.stripChapterPrefix(id));
            for (int i = 0; i < reviewIds.size(); i++) {
                ReviewGameInfo reviewGame = new ReviewGameInfo("review" + (i + 1), reviewIds.get(i));
                reviewGames.add(reviewGame);
            }
            List<String> moduleIds = AppGlobals.lessonTypeSelector.lessonTypesFor(lessonId, id);
            for (int i = 0; i < moduleIds.size(); i++) {
                ModuleInfo module = new ModuleInfo(moduleIds.get(i));
                modules.add(module);
            }
        }

        public void setQuiz(QuizInfo quiz) {
            this.quiz = quiz;
        }

        public void setReviewGames(List<ReviewGameInfo> reviewGames) {
            this.reviewGames = reviewGames;
        }

        public String getCurrentSceneId() {
            return currentSceneId;
        }

        public String getId() {
            return id;
        }

        /**
         * Like the lesson-level version, this returns the first exact id match or null.
         */
        public ModuleInfo findModule(String moduleId) {
            return modules.stream().filter(mi -> mi.getId().equals(moduleId)).findFirst().orElse(null);
        }

        public List<ModuleInfo> getModules() {
            return modules;
        }

        public QuizInfo getQuiz() {
            return quiz;
        }

        /**
         * Searches by a single game id, not by a "reviewN" id, and returns the first review game
         * whose id list contains it, or null.
         */
        public ReviewGameInfo findReviewGame(String reviewGameId) {
            return reviewGames.stream().filter(rg -> rg.getGameIds().stream().anyMatch(gameId -> gameId.equals(reviewGameId))).findFirst().orElse(null);
        }

        public List<ReviewGameInfo> getReviewGames() {
            return reviewGames;
        }

        public boolean isComplete() {
            return isComplete;
        }

        public void setComplete(boolean complete) {
            isComplete = complete;
        }

        public void setCurrentSceneId(String currentSceneId) {
            this.currentSceneId = currentSceneId;
        }

        public void setModules(List<ModuleInfo> modules) {
            this.modules = modules;
        }
    }

    /**
     * One review entry covering a group of game ids, completed as a whole; gameIds keeps the list
     * reference it was given.
     */
    public static class ReviewGameInfo implements Serializable {

        private static final long serialVersionUID = 2478131807672040484L;

        private String id;

        private List<String> gameIds;

        private boolean isComplete;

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

        public void setComplete(boolean complete) {
            isComplete = complete;
        }
    }

    /**
     * A module's completion flag, keyed by id; mergeProgress pairs modules by position, migration
     * by id.
     */
    public static class ModuleInfo implements Serializable {

        private static final long serialVersionUID = 7805914032726264918L;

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

        public void setComplete(boolean complete) {
            isComplete = complete;
        }
    }

    /**
     * Tracks quiz progress: the quiz id, its games in order, and the index of the current game,
     * copied unchanged from the old question index during migration.
     */
    public static class QuizInfo implements Serializable {

        private static final long serialVersionUID = -3946953189593228463L;

        private String quizId;

        private List<QuizGameInfo> quizGames;

        private int currentQuizGameIndex;

        public int getCurrentQuizGameIndex() {
            return currentQuizGameIndex;
        }

        public List<QuizGameInfo> getQuizGames() {
            return quizGames;
        }

        public String getQuizId() {
            return quizId;
        }

        public void setCurrentQuizGameIndex(int currentQuizGameIndex) {
            this.currentQuizGameIndex = currentQuizGameIndex;
        }

        public void setQuizGames(List<QuizGameInfo> quizGames) {
            this.quizGames = quizGames;
        }

        public void setQuizId(String quizId) {
            this.quizId = quizId;
        }
    }

    /**
     * One quiz question: its index (1-based when migrated), type, arguments, seed and whether it
     * was answered correctly.
     */
    public static class QuizGameInfo implements Serializable {

        private static final long serialVersionUID = 3335135005716360763L;

        private int index;

        private String type;

        private String[] arguments;

        private int seed;

        private boolean isCorrect;

        public QuizGameInfo() {

        }

        /**
         * The arguments array is stored as given, not copied.
         */
        public QuizGameInfo(int index, String type, String[] arguments, int seed, boolean isCorrect) {
            this.index = index;
            this.type = type;
            this.arguments = arguments;
            this.seed = seed;
            this.isCorrect = isCorrect;
        }

        public String[] getArguments() {
            return arguments;
        }

        public int getIndex() {
            return index;
        }

        public int getSeed() {
            return seed;
        }

        public String getType() {
            return type;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setArguments(String[] arguments) {
            this.arguments = arguments;
        }

        public void setCorrect(boolean correct) {
            isCorrect = correct;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setSeed(int seed) {
            this.seed = seed;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
