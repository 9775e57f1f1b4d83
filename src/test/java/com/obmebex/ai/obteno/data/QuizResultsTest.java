/*
 * Checks that quiz results stored per lesson and per chapter through the lesson manager come back
 * after a database restart and do not mix. setUp builds the fixture on the temporary root with no
 * asset folder, and tearDown stops it. The quiz helper builds results with known, numbered values
 * so that each stored field can be checked after the restart.
 */
package com.obmebex.ai.obteno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The quiz results the reports show, kept per lesson and per chapter and read back. */
public class QuizResultsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LocalDatabaseFixture db;
    /**
     * Taken from AppGlobals when JUnit creates the test instance, before setUp builds the fixture.
     */
    private final LessonProgress lessons = AppGlobals.lessonManager;

    @Before
    public void setUp() throws Exception {
        db = new LocalDatabaseFixture(folder.getRoot(), null);
    }

    @After
    public void tearDown() throws Exception {
        db.stop();
    }

    @Test
    public void lessonAndChapterResultsAreKeptApartAndReadBackAfterARestart() throws Exception {
        // No quiz is stored yet for "a", so the count starts at 0.
        assertEquals(0, AppGlobals.quizLoader.getQuizCount("a"));
        lessons.setLessonQuiz("a", quiz("a.final", true, false, true));
        lessons.setChapterQuiz("a", "chapter2", quiz("a.chapter2", false, false));
        db.restart();

        LessonInfoV3.QuizInfo lesson = lessons.getLessonQuiz("a");
        assertEquals("a.final", lesson.getQuizId());
        // The lesson quiz has 3 games, and the chapter quiz's 2 games are not added, so the count
        // is 3, not 5.
        assertEquals(3, AppGlobals.quizLoader.getQuizCount("a"));
        assertTrue(lesson.getQuizGames().get(0).isCorrect());
        assertFalse(lesson.getQuizGames().get(1).isCorrect());
        // The helper names game i "quiz.game" + (i + 1), so index 2 is "quiz.game3".
        assertEquals("quiz.game3", lesson.getQuizGames().get(2).getType());
        // The helper sets the current index to results.length, here 3.
        assertEquals(3, lesson.getCurrentQuizGameIndex());

        LessonInfoV3.QuizInfo chapter = lessons.getChapterQuiz("a", "chapter2");
        assertEquals("a.chapter2", chapter.getQuizId());
        assertEquals(2, chapter.getQuizGames().size());
        // Neither chapter1 of "a" nor lesson "b" was ever set, so both read as null, and "b"
        // counts 0 quizzes.
        assertNull(lessons.getChapterQuiz("a", "chapter1"));
        assertNull(lessons.getLessonQuiz("b"));
        assertEquals(0, AppGlobals.quizLoader.getQuizCount("b"));
    }

    /**
     * Game i gets index i, type "quiz.game" + (i + 1), the single answer "a", the value 7 * i (0,
     * 7, 14 for three games) and its correct flag from results. With no flags, the quiz has no
     * games and index 0.
     */
    private static LessonInfoV3.QuizInfo quiz(String id, boolean... results) {
        LessonInfoV3.QuizGameInfo[] games = new LessonInfoV3.QuizGameInfo[results.length];
        for (int i = 0; i < results.length; i++) {
            games[i] = new LessonInfoV3.QuizGameInfo(i, "quiz.game" + (i + 1), new String[] {"a"}, 7 * i, results[i]);
        }
        LessonInfoV3.QuizInfo quiz = new LessonInfoV3.QuizInfo();
        quiz.setQuizId(id);
        quiz.setQuizGames(Arrays.asList(games));
        quiz.setCurrentQuizGameIndex(results.length);
        return quiz;
    }
}
