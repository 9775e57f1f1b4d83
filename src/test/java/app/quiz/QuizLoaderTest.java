/*
 * Tests QuizLoader against an inline quiz table and a bundled category file. Quiz slots come from
 * the rows that match the lesson's chapter and quiz type, placed by Index into a list of ten. The
 * completion percent is the rounded share of correct answers. Categories are found by the id that
 * begins a game type. The category test builds a fixture database over a temporary assets folder
 * and stops it in finally, so a failing assert does not leave it running.
 */
package app.quiz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.data.LocalDatabaseFixture;
import com.obmebex.gdx.data.DataTable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.phrases.SeededArguments;

/** A chapter quiz's questions from the quiz table, its score and its report's categories. */
public class QuizLoaderTest {

    /**
     * Four rows. Two match chapter 2, type a, at indexes 1 and 3. The type b row and the chapter 3
     * row at index 2 must be left out, which is why slot 1 comes back null.
     */
    private static final String TABLE = "["
            + "{\"ChapterNumber\":\"2\",\"QuizType\":\"a\",\"Index\":1,\"GameType\":\"quiz.game1_1_1\",\"Arguments\":\"[a][3-4][a-e|b]\"},"
            + "{\"ChapterNumber\":\"2\",\"QuizType\":\"b\",\"Index\":1,\"GameType\":\"quiz.game9\",\"Arguments\":\"[z]\"},"
            + "{\"ChapterNumber\":\"3\",\"QuizType\":\"a\",\"Index\":2,\"GameType\":\"quiz.game9\",\"Arguments\":\"[z]\"},"
            + "{\"ChapterNumber\":\"2\",\"QuizType\":\"a\",\"Index\":3,\"GameType\":\"quiz.game1_1_2\",\"Arguments\":\"[a,b]\"}"
            + "]";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final QuizLoader loader = new QuizLoader();

    /** Job: the chapter quiz takes ten slots, each from the rows of its index for that chapter and type. */
    @Test
    public void aChapterQuizGetsTenSlotsFromTheRowsOfItsChapterAndType() {
        // Index is one-based: Index 1 fills slot 0 and Index 3 fills slot 2. Arguments split on
        // the square brackets and keep the commas, dashes and bars inside each bracket, so
        // "[a][3-4][a-e|b]" gives three strings.
        List<SeededArguments> slots = loader.loadQuizSlots(new DataTable(TABLE), "a", "chapter2", "a");

        assertEquals(10, slots.size());
        assertEquals("quiz.game1_1_1", slots.get(0).type);
        assertArrayEquals(new String[] {"a", "3-4", "a-e|b"}, slots.get(0).arguments);
        assertNull("no row of chapter 2, type a has index 2", slots.get(1));
        assertEquals("quiz.game1_1_2", slots.get(2).type);
        assertArrayEquals(new String[] {"a,b"}, slots.get(2).arguments);
        assertNull(slots.get(9));
        // A null quiz type gives an empty list from loadQuizzes.
        assertTrue(loader.loadQuizzes(new DataTable(TABLE), "a", "chapter2", null).isEmpty());
    }

    /** The reports' score: the share of correct answers, rounded; no answers score 0. */
    @Test
    public void theScoreIsTheRoundedShareOfCorrectAnswers() {
        LessonInfoV3.QuizInfo quiz = new LessonInfoV3.QuizInfo();
        List<LessonInfoV3.QuizGameInfo> games = new ArrayList<>();
        // Seven games, and only the first three (i = 0, 1, 2) are correct. 3 / 7 is about 42.86%,
        // which rounds to 43.
        for (int i = 0; i < 7; i++) {
            games.add(new LessonInfoV3.QuizGameInfo(i, "quiz.game1", new String[0], 0, i < 3));
        }
        quiz.setQuizGames(games);
        assertEquals(43, loader.getCompletionPercent(quiz));
        // An empty game list scores 0.
        quiz.setQuizGames(new ArrayList<>());
        assertEquals(0, loader.getCompletionPercent(quiz));
    }

    /** The chapter report groups answers by the category whose id begins the game's type. */
    @Test
    public void theReportFindsAGamesCategoryByItsIdPrefixFromTheBundledTable() throws Exception {
        File assets = folder.newFolder("assets");
        new File(assets, "aiphonics").mkdirs();
        // Two categories. quiz.game3 has no row, so looking it up must give null.
        Files.write(new File(assets, "aiphonics/quiz_category.json").toPath(), ("["
                + "{\"QuizId\":\"quiz.game1\",\"MinorCategory\":\"letters\",\"MajorCategory\":\"listening\"},"
                + "{\"QuizId\":\"quiz.game2\",\"MinorCategory\":\"words\",\"MajorCategory\":\"reading\"}]")
                .getBytes(StandardCharsets.UTF_8));
        LocalDatabaseFixture db = new LocalDatabaseFixture(folder.newFolder("local"), assets);
        try {
            // Categories are loaded while the fixture is running and before any findCategory call.
            loader.loadCategories();
            // quiz.game1_1_3 has no row of its own and is found through its prefix quiz.game1. An
            // exact id such as quiz.game2 is found as well.
            assertEquals("listening", loader.findCategory("quiz.game1_1_3").getMajorCategory());
            assertEquals("reading", loader.findCategory("quiz.game2").getMajorCategory());
            assertNull(loader.findCategory("quiz.game3"));
        } finally {
            db.stop();
        }
    }
}
