/*
 * Holds a lesson's saved learning progress: seven chapters, each with review games, modules and an
 * optional quiz, plus lesson-wide modules and a lesson quiz. The id constructor builds a fresh
 * skeleton with nothing complete, asking AppGlobals' review launcher and lesson type selector what
 * each chapter contains. The no-arg constructor leaves empty lists for the Nitrite converter to
 * fill. fromV2 builds such a skeleton and copies completion flags, scene positions and quizzes
 * onto it from a LessonInfoV2 record. mergeProgress folds another record's progress into this one,
 * and LessonInfoConverter maps the record to and from a Nitrite Document.
 */
package com.obmebex.ai.obteno.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import app.obteno.ChapterNames;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.gdx.log.ExceptionHandler;

import org.dizitart.no2.collection.Document;
import org.dizitart.no2.common.mapper.EntityConverter;
import org.dizitart.no2.common.mapper.NitriteMapper;
import org.dizitart.no2.repository.annotations.Entity;
import org.dizitart.no2.repository.annotations.Id;

@Getter
@Entity
public class LessonInfoV3 implements Serializable, marker.ActionInfoMarker {

    /**
     * Document field names used by LessonInfoConverter; documents written under other names would
     * read back with null fields.
     */
    public static String KEY_ID = "id";
    public static String KEY_CHAPTERS = "chapters";
    public static String KEY_MODULES = "modules";
    public static String KEY_QUIZ = "quiz";

    /**
     * ISLAND, PRONUNCIATION and QUIZ are the ids of the three lesson-wide modules created by the
     * id constructor.
     */
    public static String ISLAND = "island";
    public static String PRONUNCIATION = "pronunciation";
    public static String QUIZ = "quiz";

    public static String SONG = "song";
    public static String REVIEW = "review";
    public static String DIALOGUE = "dialogue";
    public static String FAMILY = "family";

    private static final long serialVersionUID = 3542874185862811600L;

    /**
     * Progress of one chapter: its completion, the scene the chapter is at, the review games and
     * modules created by the two-argument constructor, and a quiz that starts null.
     */
    @Getter
    public static class ChapterInfo implements Serializable {

        private static final long serialVersionUID = 4923500153899118883L;

        private String id;

        @Setter
        private boolean isComplete;

        @Setter
        private String currentSceneId;

        @Setter
        private List<ReviewGameInfo> reviewGames = new ArrayList<>();

        @Setter
        private List<ModuleInfo> modules = new ArrayList<>();

        @Setter
        private QuizInfo quiz;

        /**
         * Leaves both lists empty and every other field at its default; no lookups run.
         */
        public ChapterInfo() {}

        /**
         * Builds a chapter with nothing complete from lesson data; id is the full chapter id, such
         * as "chapter3".
         */
        public ChapterInfo(String lessonId, String id) {
            this.id = id;

            int index = 0;

            // 加入复习游戏
            List<List<String>> gameIds =
                AppGlobals.reviewLauncher.getGameIds(lessonId, ChapterNames.stripChapterPrefix(id));

            // The review launcher is asked with the chapter prefix stripped. Each inner list
            // becomes one review game named review1, review2 and so on, so three inner lists give
            // review1 to review3, each keeping its own list of game ids.
            while (index < gameIds.size()) {
                ReviewGameInfo reviewGame = new ReviewGameInfo("review" + (index + 1), gameIds.get(index));
                reviewGames.add(reviewGame);

                ++index;
            }

            // Unlike the review lookup, the module lookup gets the full chapter id; each returned
            // id becomes one incomplete ModuleInfo, in the same order.
            List<String> moduleIds = AppGlobals.lessonTypeSelector.lessonTypesFor(lessonId, id);
            index = 0;
            while (index < moduleIds.size()) {
                ModuleInfo module = new ModuleInfo(moduleIds.get(index));
                modules.add(module);
                ++index;
            }
        }

        /**
         * Linear search by module id; returns the first match, or null when none matches.
         */
        public ModuleInfo findModule(String id) {
            Optional<ModuleInfo> result = modules.stream().filter(m -> m.id.equals(id)).findFirst();
            if (result.isPresent()) {
                return result.get();
            } else {
                return null;
            }
        }

        /**
         * Matches a review game by any game id it contains rather than by its own review id, so
         * findReviewGame("x") returns the review game whose gameIds list includes "x", or null
         * when none does.
         */
        public ReviewGameInfo findReviewGame(String id) {
            Optional<ReviewGameInfo> result =
                reviewGames.stream().filter(g -> g.gameIds.stream().anyMatch(gameId -> gameId.equals(id))).findFirst();
            return result.orElse(null);
        }

    }

    /**
     * Completion flag for one learning module, keyed by its id; used both inside chapters and at
     * lesson level.
     */
    @Getter
    @NoArgsConstructor
    public static class ModuleInfo implements Serializable {

        private static final long serialVersionUID = -2601737229672032488L;

        private String id;

        @Setter
        private boolean isComplete;

        public ModuleInfo(String id) {
            this.id = id;
        }
    }

    /**
     * 复习游戏的建模
     */
    @Getter
    @NoArgsConstructor
    public static class ReviewGameInfo implements Serializable {

        private static final long serialVersionUID = 2463387143391629008L;

        private String id;

        /**
         * The game ids this review game covers, kept as the list reference passed to the
         * constructor.
         */
        private List<String> gameIds;

        @Setter
        private boolean isComplete;

        public ReviewGameInfo(String id, List<String> gameIds) {
            this.id = id;
            this.gameIds = gameIds;
        }
    }

    /**
     * Quiz state: the list of quiz games and the index of the current one; quizGames stays null
     * unless it is set.
     */
    @Getter
    @Setter
    @NoArgsConstructor
    public static class QuizInfo implements Serializable {

        private static final long serialVersionUID = -2776372642391829023L;

        private String quizId;

        private List<QuizGameInfo> quizGames;

        private int currentQuizGameIndex;
    }

    /**
     * One quiz game with its index, type, argument array, seed and correctness flag; the all-args
     * constructor takes them in this field order, which convertQuiz relies on.
     */
    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    public static class QuizGameInfo implements Serializable {

        private static final long serialVersionUID = -1137450879394207060L;

        private int index;

        private String type;

        private String[] arguments;

        private int seed;

        private boolean isCorrect;
    }

    /**
     * Primary key of the Nitrite entity; it is also the lesson id passed to the AppGlobals
     * lookups.
     */
    @Id
    private String id;

    @Setter
    private List<ChapterInfo> chapters = new ArrayList<>();

    @Setter
    private List<ModuleInfo> modules = new ArrayList<>();

    @Setter
    private QuizInfo quiz;

    /**
     * Leaves chapters and modules as empty lists and quiz as null; LessonInfoConverter fills them
     * from a document.
     */
    public LessonInfoV3() {}

    public LessonInfoV3(String id) {
        this.id = id;

        // 共7个章节
        int chapterNum = 0;
        // The pre-increment makes the ids chapter1 through chapter7, and each chapter runs its own
        // lookups.
        while (chapterNum < 7) {
            ChapterInfo chapter = new ChapterInfo(id, "chapter" + (++chapterNum));
            chapters.add(chapter);
        }

        // 共3个独立的学习模块
        modules.add(new ModuleInfo(LessonInfoV3.ISLAND));
        modules.add(new ModuleInfo(LessonInfoV3.PRONUNCIATION));
        modules.add(new ModuleInfo(LessonInfoV3.QUIZ));
    }

    /**
     * Returns the first chapter with the given id, or null.
     */
    public ChapterInfo findChapter(String id) {
        Optional<ChapterInfo> result = chapters.stream().filter(c -> c.id.equals(id)).findFirst();
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    /**
     * Searches only the lesson-wide modules, not the modules inside chapters.
     */
    public ModuleInfo findModule(String id) {
        Optional<ModuleInfo> result = modules.stream().filter(s -> s.id.equals(id)).findFirst();
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    // 由V2数据转换
    public static LessonInfoV3 fromV2(LessonInfoV2 lessonInfoV2) {
        // Starts from a fresh skeleton, so the result has the review games and modules that
        // current lesson data defines, then lays the V2 progress over it.
        LessonInfoV3 lessonInfoV3 = new LessonInfoV3(lessonInfoV2.getId());

        for (int i = 0; i < lessonInfoV3.getChapters().size(); i++) {
            ChapterInfo chapterInfoV3 = lessonInfoV3.getChapters().get(i);

            // Chapters are paired by position, so the V2 record must hold at least as many
            // chapters as the seven built here.
            LessonInfoV2.ChapterInfo chapterInfoV2 = lessonInfoV2.getChapters().get(i);

            // 章节是否完成
            chapterInfoV3.setComplete(chapterInfoV2.isComplete());

            // The chapter's current scene list, used to map the stored V2 scene id onto a scene
            // that exists now.
            List<String> chapterIds =
                AppGlobals.sceneNavigator.getScenes(lessonInfoV3.getId(), ChapterNames.stripChapterPrefix(chapterInfoV3.getId()));

            // 当前章节在哪个场景
            String currentSceneId = resolveSceneId(chapterInfoV2.getCurrentSceneId(), chapterIds);
            chapterInfoV3.setCurrentSceneId(currentSceneId);

            // Review games are paired by position, only as far as the shorter list reaches; extra
            // games on either side keep their default state.
            for (int j = 0; j < chapterInfoV2.getReviewGames().size() && j < chapterInfoV3.getReviewGames().size(); j++) {
                chapterInfoV3.getReviewGames().get(j).setComplete(chapterInfoV2.getReviewGames().get(j).isComplete());
            }

            // 章节的quiz
            QuizInfo quizV3 = convertQuiz(chapterInfoV2.getQuiz());
            chapterInfoV3.setQuiz(quizV3);

            // 学习模块的完成进度
            for (ModuleInfo m : chapterInfoV3.getModules()) {
                String id = m.getId();
                if (chapterInfoV2.findModule(id) != null) {
                    m.setComplete(chapterInfoV2.findModule(id).isComplete());
                }
            }

        }

        // 学习模块的完成情况
        int moduleIndex = 0;
        // Lesson-wide modules are likewise matched by id against the V2 record.
        while (moduleIndex < lessonInfoV3.getModules().size()) {
            if (lessonInfoV2.findModule(lessonInfoV3.getModules().get(moduleIndex).getId()) != null) {
                lessonInfoV3.getModules().get(moduleIndex)
                    .setComplete(lessonInfoV2.findModule(lessonInfoV3.getModules().get(moduleIndex).getId()).isComplete());
            }

            ++moduleIndex;
        }

        // 总共的Quiz
        QuizInfo quizV3 = convertQuiz(lessonInfoV2.getQuiz());
        lessonInfoV3.setQuiz(quizV3);

        return lessonInfoV3;
    }

    /**
     * Copies a V2 quiz field by field. Returns null for null input and leaves quizGames null when
     * the V2 list is null. Each argument array is the same array object as in the V2 game.
     */
    private static QuizInfo convertQuiz(LessonInfoV2.QuizInfo quizInfoV2) {
        if (quizInfoV2 == null) {
            return null;
        }

        QuizInfo quizInfoV3 = new QuizInfo();
        quizInfoV3.setQuizId(quizInfoV2.getQuizId());
        quizInfoV3.setCurrentQuizGameIndex(quizInfoV2.getCurrentQuizGameIndex());
        if (quizInfoV2.getQuizGames() != null) {
            List<QuizGameInfo> quizGamesV3 = new ArrayList<>();
            for (LessonInfoV2.QuizGameInfo game : quizInfoV2.getQuizGames()) {
                quizGamesV3.add(
                    new QuizGameInfo(game.getIndex(), game.getType(), game.getArguments(), game.getSeed(), game.isCorrect()));
            }

            quizInfoV3.setQuizGames(quizGamesV3);
        }

        return quizInfoV3;
    }

    /**
     * Maps a stored scene id onto the chapter's scene list. A null id stays null, and an id found
     * in the list is kept. Otherwise the second dot-separated part decides: if it starts with
     * "chapter" and ends with "start" the first scene is used, and if it ends with "finish" the
     * last. For example, "a.chapter2start" with scenes [s1, s2, s3] gives s1. Any other id, an
     * empty list, or an id with no dot yields null.
     */
    private static String resolveSceneId(String sceneId, List<String> chapterIds) {
        if (sceneId == null) {
            return null;
        }

        String result = null;
        if (chapterIds.contains(sceneId)) {
            result = sceneId;
        } else {
            if (chapterIds.isEmpty()) {
                return null;
            }

            String[] parts = sceneId.split("\\.");
            if (parts.length < 2) {
                return null;
            }

            String chapterOrFinish = parts[1];
            if (chapterOrFinish.startsWith("chapter") && chapterOrFinish.endsWith("start")) {
                result = chapterIds.get(0);
            } else if (chapterOrFinish.startsWith("chapter") && chapterOrFinish.endsWith("finish")) {
                result = chapterIds.get(chapterIds.size() - 1);
            }
        }

        return result;
    }

    /**
     * 将另一份LessonInfo数据的进度合并进来
     */
    public void mergeProgress(LessonInfoV3 lessonInfo) {
        // Chapters, their review games and modules, and the lesson modules are paired by list
        // position, not by id, and only up to the shorter list. Completion flags are ORed, so
        // neither side's completed items are lost. An exception part way through is reported and
        // swallowed, and the changes already made stay in place.
        try {
            {
                for (int i = 0; i < chapters.size() && i < lessonInfo.chapters.size(); i++) {
                    ChapterInfo thisChapterInfo = chapters.get(i);
                    ChapterInfo chapterInfo = lessonInfo.chapters.get(i);

                    thisChapterInfo.setComplete(thisChapterInfo.isComplete || chapterInfo.isComplete);
                    if (chapterInfo.currentSceneId != null) {
                        if (thisChapterInfo.currentSceneId == null) {
                            thisChapterInfo.currentSceneId = chapterInfo.currentSceneId;
                        } else {
                            // substring(7) drops the seven-character "chapter" prefix, so
                            // "chapter3" asks for the scenes of "3". The further scene wins: with
                            // this chapter at index 2 and the other at index 4, the other's scene
                            // is taken. indexOf gives -1 for a scene not in the list, so a listed
                            // scene beats an unlisted one.
                            List<String> sceneIds = AppGlobals.sceneNavigator.getScenes(this.id, thisChapterInfo.id.substring(7));
                            int thisIndex = sceneIds.indexOf(thisChapterInfo.currentSceneId);
                            int thatIndex = sceneIds.indexOf(chapterInfo.currentSceneId);
                            if (thatIndex > thisIndex) {
                                thisChapterInfo.currentSceneId = chapterInfo.currentSceneId;
                            }
                        }
                    }
                    {
                        for (int j = 0; j < thisChapterInfo.getReviewGames().size() && j < chapterInfo.getReviewGames().size(); j++) { // 复习游戏
                            ReviewGameInfo thisGame = thisChapterInfo.getReviewGames().get(j);
                            ReviewGameInfo thatGame = chapterInfo.getReviewGames().get(j);

                            thisGame.setComplete(thisGame.isComplete || thatGame.isComplete);
                        }

                        for (int j = 0; j < thisChapterInfo.getModules().size() && j < chapterInfo.getModules().size(); j++) { // 学习模块
                            ModuleInfo thisModule = thisChapterInfo.getModules().get(j);
                            ModuleInfo thatModule = chapterInfo.getModules().get(j);

                            thisModule.setComplete(thisModule.isComplete || thatModule.isComplete);
                        }
                    }

                    // A quiz is adopted only when this chapter has none; an existing quiz is never
                    // replaced, and after adoption both records refer to the same QuizInfo object.
                    if (chapterInfo.quiz != null) {
                        if (thisChapterInfo.quiz == null) {
                            thisChapterInfo.quiz = chapterInfo.quiz;
                        }
                    }
                }
            }

            {
                for (int i = 0; i < modules.size() && i < lessonInfo.modules.size(); i++) {
                    ModuleInfo module = this.modules.get(i);
                    ModuleInfo moduleInfo = lessonInfo.modules.get(i);

                    module.setComplete(module.isComplete || moduleInfo.isComplete);
                }
            }

            if (lessonInfo.quiz != null) {
                if (this.quiz == null) {
                    this.quiz = lessonInfo.quiz;
                }
            }
        } catch (Exception e) {
            ExceptionHandler.reportException(e);
        }
    }

    /**
     * Writes the id, the chapter and module lists and the quiz under the KEY_ constants. It reads
     * them back onto an instance made by the no-arg constructor, so loading runs no AppGlobals
     * lookup.
     */
    public static class LessonInfoConverter implements EntityConverter<LessonInfoV3> {
        @Override
        public Document toDocument(LessonInfoV3 entity, NitriteMapper nitriteMapper) {
            return Document.createDocument().put(KEY_ID, entity.getId())
                .put(KEY_CHAPTERS, entity.getChapters()).put(KEY_MODULES, entity.getModules())
                .put(KEY_QUIZ, entity.getQuiz());
        }

        @Override
        public LessonInfoV3 fromDocument(Document document, NitriteMapper nitriteMapper) {
            LessonInfoV3 entity = new LessonInfoV3();
            entity.id = document.get(KEY_ID, String.class);
            // The stored lists are assigned through an unchecked raw List cast; a missing key
            // gives a null list.
            entity.setChapters((List) document.get(KEY_CHAPTERS));
            entity.setModules((List) document.get(KEY_MODULES));
            entity.setQuiz(document.get(KEY_QUIZ, QuizInfo.class));
            return entity;
        }

        @Override
        public Class<LessonInfoV3> getEntityType() {
            return LessonInfoV3.class;
        }
    }

}
