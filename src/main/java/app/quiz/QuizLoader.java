/*
 * Reads quiz category rows and chapter quiz tables, builds the argument sets for each question
 * slot, reports progress on stored quizzes, and logs then launches chapter or lesson quiz games.
 * loadCategories fills the category list from the internal JSON file and must run before
 * findCategory, which walks that list. loadQuizzes filters a chapter table into SeededArguments,
 * loadQuizSlots draws one of them for each index from 1 to 10, and the start methods log an id
 * from buildQuizId before creating and starting the game.
 */
package app.quiz;

import com.badlogic.gdx.Gdx;
import app.config.ScreenConfig;
import app.obteno.ChapterNames;
import app.phrases.QuizInfo;
import app.phrases.SeededArguments;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.quiz.chapter.BaseChapterQuizGame;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class QuizLoader {

    public static final String KEY_A = "a";
    public static final String KEY_B = "b";
    public static final String FINAL_SUFFIX = "final";
    private static final String QUIZ_CATEGORY_PATH = "aiphonics/quiz_category.json";
    /**
     * Null until loadCategories runs; each call replaces it with a fresh list in file order.
     */
    private List<QuizInfo> categories;

    //判断题目 index 是否一致
    private static boolean matchesIndex(int i, SeededArguments args) {
        // Used as the filter in loadQuizSlots to keep the candidates for one slot.
        return args.index == i;
    }

    //返回小结完成百分比
    public int getCompletionPercent(LessonInfoV3.QuizInfo quizInfo) {
        // Counts only games whose isCorrect is true.
        int answeredCount = 0;
        for (int i = 0; i < quizInfo.getQuizGames().size(); i++) {
            if (quizInfo.getQuizGames().get(i).isCorrect()) {
                answeredCount++;
            }
        }
        // Three correct out of four gives 75; with no games the division yields NaN, which
        // Math.round turns into 0.
        return Math.round(answeredCount / (float) quizInfo.getQuizGames().size() * 100);
    }

    /**
     * The number of questions in the lesson's stored quiz (one game info per question); 0 when the
     * lesson has no stored quiz.
     */
    public int getQuizCount(String lessonId) {
        LessonInfoV3.QuizInfo quizInfo = AppGlobals.lessonManager.getLessonQuiz(lessonId);
        return quizInfo != null && quizInfo.getQuizGames() != null ? quizInfo.getQuizGames().size() : 0;
    }

    //例如 a.final
    public String buildQuizId(String base, String ask) {
        // A null ask selects the FINAL_SUFFIX ending; otherwise ('3', 'b') gives '3.b'.
        if (ask != null) {
            return base + "." + ask;
        } else {
            return base + "." + FINAL_SUFFIX;
        }
    }

    //获取所有题目
    public List<SeededArguments> loadQuizzes(DataTable chapter, String group, String skill, String type) {
        // Any null filter yields an empty list; group is only checked here and never used to
        // filter rows.
        if (group == null || skill == null || type == null) {
            return new ArrayList<>();
        }

        // Rows match when their ChapterNumber equals skill after ChapterNames.stripChapterPrefix
        // and their QuizType equals type.
        String chapterNumber = ChapterNames.stripChapterPrefix(skill);
        List<SeededArguments> quiz = new ArrayList<>();

        for (DataRow item : chapter.getRows()) {
            if (chapterNumber.equals(item.getString("ChapterNumber"))) {
                if (type.equals(item.getString("QuizType"))) {
                    int index = item.getInt("Index");
                    String gameType = item.getString("GameType");
                    String arguments = item.getString("Arguments");

                    // Each bracketed piece found in Arguments has its square brackets removed, so
                    // '[a,b]' is kept as 'a,b', in the order findAll returns them.
                    String[] groups = StringUtil.findAll(arguments, "(\\[(.*?)\\])");
                    List<String> parsedSeedGroups = new ArrayList<>();
                    for (String seedGroup : groups) {
                        parsedSeedGroups.add(seedGroup.replaceAll("[\\[\\]]", ""));
                    }

                    quiz.add(new SeededArguments(index, gameType, parsedSeedGroups.toArray(new String[0])));
                }
            }
        }

        return quiz;
    }

    //按照 lesson 主题随机选择题目,返回 a1, a2, a3 ... a10
    public List<SeededArguments> loadQuizSlots(DataTable table, String group, String skill, String type) {
        Collection<SeededArguments> quizzes = loadQuizzes(table, group, skill, type);
        List<SeededArguments> result = new ArrayList<>();

        // The result always has ten entries, slot 1 first; each is whatever pickFromList returns
        // from the quizzes with that index.
        for (int i = 1; i <= 10; i++) {
            // Copied into an effectively final local because the lambda cannot capture i, which
            // the loop changes.
            int index = i;
            // 选择 match 需要从 quizzes 配置中随机抽取
            SeededArguments match = RandomUtil.pickFromList(quizzes.stream().filter(arg -> matchesIndex(index, arg)).collect(Collectors.toList()));
            result.add(match);
        }

        return result;
    }

	/*
	 * 获取字母宽度
	 * */

    public int getLetterWidth(String letter) {
        // Case-sensitive lookup for single lowercase letters; anything else, including uppercase
        // or longer strings, returns 0, and a null letter throws NullPointerException.
        if (letter.equals("a")) {
            return 16;
        } else if (letter.equals("b")) {
            return 16;
        } else if (letter.equals("c")) {
            return 16;
        } else if (letter.equals("d")) {
            return 16;
        } else if (letter.equals("e")) {
            return 16;
        } else if (letter.equals("f")) {
            return 16;
        } else if (letter.equals("g")) {
            return 17;
        } else if (letter.equals("h")) {
            return 16;
        } else if (letter.equals("i")) {
            return 16;
        } else if (letter.equals("j")) {
            return 16;
        } else if (letter.equals("k")) {
            return 17;
        } else if (letter.equals("l")) {
            return 16;
        } else if (letter.equals("m")) {
            return 19;
        } else if (letter.equals("n")) {
            return 16;
        } else if (letter.equals("o")) {
            return 16;
        } else if (letter.equals("p")) {
            return 16;
        } else if (letter.equals("q")) {
            return 16;
        } else if (letter.equals("r")) {
            return 16;
        } else if (letter.equals("s")) {
            return 16;
        } else if (letter.equals("t")) {
            return 16;
        } else if (letter.equals("u")) {
            return 16;
        } else if (letter.equals("v")) {
            return 16;
        } else if (letter.equals("w")) {
            return 15;
        } else if (letter.equals("x")) {
            return 16;
        } else if (letter.equals("y")) {
            return 16;
        } else if (letter.equals("z")) {
            return 16;
        } else {
            return 0;
        }
    }

    public QuizInfo findCategory(String lessonId) {
        for (QuizInfo quizCategory : categories) {
            // The first category in file order whose id is a prefix of lessonId wins, so row order
            // matters when one id starts another; null when none match.
            if (lessonId.startsWith(quizCategory.getQuizId())) {
                return quizCategory;
            }
        }
        return null;
    }

    //加载 QuizCategory
    public void loadCategories() {
        // Read from the app's internal files through Gdx.files.internal.
        DataTable quizCategories = new DataTable(Gdx.files.internal(QUIZ_CATEGORY_PATH));
        categories = new ArrayList<>();
        for (DataRow row : quizCategories.getRows()) {
            QuizInfo quizCategory = new QuizInfo(row);
            categories.add(quizCategory);
        }
    }

    //开始小结
    public void startQuiz(String quizId, String chapterName, String quizType, boolean isSaved) {

        // The event is logged before the game is created, with the id built from quizId and
        // chapterName, so a null chapterName logs an id ending in '.final'.
        PluginBase.logPlugin.log(ScreenConfig.title,
                "quiz-start",
                new LogField("quiz_id", buildQuizId(quizId, chapterName)),
                new LogField("quiz_type", quizType),
                new LogField("resume", isSaved));
        // The module must produce a BaseChapterQuizGame or the cast throws ClassCastException;
        // isSaved goes to setActive before the arguments are set.
        BaseChapterQuizGame game = (BaseChapterQuizGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, "quiz.chapter.main");
        game.setActive(isSaved);
        game.setArguments(quizId, chapterName, quizType);
        Plugins.gameLauncher.startNewGame(game);
    }

    public void startLessonQuiz( String lessonNumber, boolean isSaved) {

        PluginBase.logPlugin.log(ScreenConfig.title,
                "quiz-start",
                new LogField("quiz_id", buildQuizId(lessonNumber, null)),
                new LogField("resume", isSaved));
        // The game name is the lesson number plus '.quiz', so '3' gives '3.quiz'; the logged id
        // always ends in '.final' because ask is null.
        BaseLessonQuizGame game = (BaseLessonQuizGame) JadeGameLauncher.createGameByPackage("com.obmebex.ai.obteno.game", lessonNumber + ".quiz");
        game.setSaved(isSaved);
        game.setArguments();
        Plugins.gameLauncher.startNewGame(game);
    }
}
