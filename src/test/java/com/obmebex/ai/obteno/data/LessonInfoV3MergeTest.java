/*
 * Checks that lesson progress read from an imported Nitrite database is merged into the device's
 * database, even when the imported lesson's chapter 1 has one review game fewer than the device's.
 * Each test gets a LocalDatabaseFixture over its own temporary folder, so Plugins.localDatabase is
 * a new ObtenoDatabase. The merge is then checked through the shared lesson manager, and tearDown
 * closes the database and restores the globals the fixture replaced.
 */
package com.obmebex.ai.obteno.data;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.gdx.plugin.Plugins;

import org.dizitart.no2.Nitrite;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Lesson progress downloaded from the account's copy and merged into the device's database. */
public class LessonInfoV3MergeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LocalDatabaseFixture db;
    /**
     * A shared global, not made per test; the fixture built in setUp provides the fresh database
     * that the assertions read back.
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

    /**
     * Job: the download merge (mergeImportedData, LessonInfoV3.mergeProgress) of a lesson saved by
     * the earlier app, whose chapter 1 had one review game fewer: the progress after it is merged.
     */
    @Test
    public void aLessonSavedBeforeAReviewGameWasAddedStillMergesItsLaterProgress() throws Exception {
        // Completing chapter 1 first means the device already holds lesson "a", with three review
        // games in chapter 1, before the merge.
        lessons.completeChapter("a", "chapter1");
        assertEquals(3, lessons.getOrCreateLesson("a").findChapter("chapter1").getReviewGames().size());

        LessonInfoV3 saved = new LessonInfoV3("a");
        // Removing index 2 leaves the saved chapter with two review games, one fewer than the
        // device's three.
        saved.findChapter("chapter1").getReviewGames().remove(2);
        saved.findChapter("chapter1").setComplete(true);
        saved.findChapter("chapter2").setComplete(true);
        saved.findModule(LessonInfoV3.ISLAND).setComplete(true);
        LessonInfoV3.QuizInfo quiz = new LessonInfoV3.QuizInfo();
        quiz.setQuizId("a.final");
        saved.setQuiz(quiz);

        ObtenoDatabase local = (ObtenoDatabase) Plugins.localDatabase;
        // openDatabase and mergeImportedData are reached by name through call; the import file is
        // opened beside the device's database, not in place of it.
        Nitrite imported = call(local, "openDatabase", "import.db");
        imported.getRepository(LessonInfoV3.class).insert(saved);
        call(local, "mergeImportedData", imported);
        // Closed only after the merge, which reads from it.
        imported.close();

        assertTrue(lessons.isChapterComplete("a", "chapter1"));
        assertTrue("chapter 2, complete in the saved lesson", lessons.isChapterComplete("a", "chapter2"));
        // Chapter 3 is never completed or set here; it counts as unlocked only because the merged
        // chapter 2 is complete.
        assertTrue("chapter 3 unlocked", lessons.isChapterUnlocked("a", "chapter3"));
        assertTrue("island module, complete in the saved lesson", lessons.isLessonModuleComplete("a", LessonInfoV3.ISLAND));
        assertNotNull("lesson quiz of the saved lesson", lessons.getLessonQuiz("a"));
        assertEquals("a.final", lessons.getLessonQuiz("a").getQuizId());
    }
}
