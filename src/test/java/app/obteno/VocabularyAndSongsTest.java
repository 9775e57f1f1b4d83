/*
 * Tests how lesson progress opens vocabulary words and songs. Each test runs against a fixture
 * database over a temporary assets folder that holds a small vocabulary.json. setUp writes that
 * table and reloads the shared vocabulary table, and tearDown stops the fixture. The tests
 * complete chapters and modules through the global lesson manager, then check which words and
 * songs are available.
 */
package app.obteno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.data.LocalDatabaseFixture;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The vocabulary gallery's words and the song units, as the lesson progress opens them. */
public class VocabularyAndSongsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LocalDatabaseFixture db;
    /**
     * This table is shared global state, so setUp reloads it for each test.
     */
    private final VocabularyTable vocabulary = AppGlobals.vocabularyTable;

    @Before
    public void setUp() throws Exception {
        File assets = folder.newFolder("assets");
        new File(assets, "aiphonics").mkdirs();
        // Five rows, not in chapter order. For a, arm (chapter 1) comes after apple (chapter 2),
        // so the expected lists show chapter-then-table order. Letter b holds only bus.
        Files.write(new File(assets, "aiphonics/vocabulary.json").toPath(), ("["
                + row("a", 1, "ant") + "," + row("b", 1, "bus") + "," + row("a", 2, "apple") + ","
                + row("a", 1, "arm") + "," + row("a", 3, "axe") + "]").getBytes(StandardCharsets.UTF_8));
        db = new LocalDatabaseFixture(folder.newFolder("local"), assets);
        // load runs only after the file and the fixture are in place.
        vocabulary.load();
    }

    private static String row(String letter, int chapter, String word) {
        // Builds one JSON row. The English field repeats the word, and the Chinese field is a
        // dash.
        return "{\"Letter\":\"" + letter + "\",\"ChapterNumber\":" + chapter + ",\"Word\":\"" + word
                + "\",\"English\":\"" + word + "\",\"Chinese\":\"-\"}";
    }

    @After
    public void tearDown() throws Exception {
        db.stop();
    }

    /** Job: the gallery shows the words of the chapters open so far, in chapter then table order. */
    @Test
    public void theGalleryShowsTheWordsOfTheOpenChaptersOnly() {
        // Before any chapter is completed, the random list already holds the chapter 1 words ant
        // and arm, led by abig and asmall, which this table does not hold.
        assertEquals(Arrays.asList("abig", "asmall", "ant", "arm"), vocabulary.randomLessonWordsFor("a"));
        AppGlobals.lessonManager.completeChapter("a", "chapter1");

        // After chapter 1 of a, apple from chapter 2 joins ant and arm. Axe from chapter 3 appears
        // only in wordsForLetter.
        assertEquals(Arrays.asList("ant", "arm", "apple"), vocabulary.lessonWordsFor("a"));
        assertEquals(Arrays.asList("ant", "arm", "apple", "axe"), vocabulary.wordsForLetter("a"));
        assertTrue(AppGlobals.lessonManager.isVocabularyAvailable("a"));
        // b has a word but no completed chapter, so its vocabulary stays closed.
        assertFalse(AppGlobals.lessonManager.isVocabularyAvailable("b"));
    }

    /** Letters a to m sing in chapter 2; n to z have no song; a song opens with its chapter. */
    @Test
    public void aSongBelongsToChapterTwoOfLettersAToMAndOpensWithIt() {
        // The pair's second item is the chapter. m is the last letter with a song, and n has none.
        assertEquals("chapter2", AppGlobals.songCatalog.findSongUnit("m").getSecond());
        assertNull(AppGlobals.songCatalog.findSongUnit("n"));
        assertFalse(AppGlobals.lessonManager.isSongUnlocked("a", "a"));
        assertFalse(AppGlobals.lessonManager.isSongUnlocked("n", "n"));

        // Completing chapter 2 unlocks the song. The song counts as complete only once its SONG
        // module is completed too.
        AppGlobals.lessonManager.completeChapter("a", "chapter2");
        assertTrue(AppGlobals.lessonManager.isSongUnlocked("a", "a"));
        assertFalse(AppGlobals.lessonManager.isSongComplete("a"));
        AppGlobals.lessonManager.completeModule("a", "chapter2", LessonInfoV3.SONG);
        assertTrue(AppGlobals.lessonManager.isSongComplete("a"));
    }
}
