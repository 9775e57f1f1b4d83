/*
 * Tests how lesson, chapter and module progress is stored through the shared lesson manager and
 * read back, including after a restart and after moving data over from the v2 layout. Each test
 * runs on a LocalDatabaseFixture over a temporary folder. That fixture collects the log's event
 * keys, which the completion-event test counts.
 */
package com.obmebex.ai.obteno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;

import com.obmebex.gdx.plugin.Plugins;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.dizitart.no2.Nitrite;
import org.dizitart.no2.collection.Document;
import org.dizitart.no2.mvstore.MVStoreModule;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Lesson progress and unlocking, kept in the Nitrite database and read back. */
public class LessonProgressTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LocalDatabaseFixture db;
    private final LessonProgress lessons = AppGlobals.lessonManager;

    @Before
    public void setUp() throws Exception {
        db = new LocalDatabaseFixture(folder.getRoot(), null);
    }

    @After
    public void tearDown() throws Exception {
        db.stop();
    }

    /** Job: a finished chapter opens the next one, and both survive a restart of the app. */
    @Test
    public void aFinishedChapterOpensTheNextAndIsReadBackAfterARestart() throws Exception {
        assertTrue(lessons.isChapterUnlocked("a", "chapter1"));
        assertFalse(lessons.isChapterUnlocked("a", "chapter2"));

        lessons.completeChapter("a", "chapter1");
        lessons.setChapterScene("a", "chapter2", "a.scene6");
        // Closes the database, waiting until it reports closed, and opens a new one on the same
        // file, so the assertions below read only what was saved.
        db.restart();

        assertTrue(lessons.isChapterComplete("a", "chapter1"));
        assertTrue(lessons.isChapterUnlocked("a", "chapter2"));
        assertFalse(lessons.isChapterUnlocked("a", "chapter3"));
        assertEquals("a.scene6", lessons.getChapterScene("a", "chapter2"));
    }

    /** An update keeps the progress of the earlier data layout (v2): it is moved over at the start. */
    @Test
    public void progressInTheEarlierLayoutIsMovedOverWhenTheUpdatedAppStarts() throws Exception {
        // Closes the fixture's database and restores the globals first, so the v2 file can be
        // opened on its own and a new fixture can start from the same state.
        db.stop();
        File old = folder.newFolder("v2");
        Nitrite v2 = Nitrite.builder()
                .loadModule(MVStoreModule.withConfig().filePath(new File(old, "aiphonics.db")).build())
                .schemaVersion(1).registerEntityConverter(new LessonInfoV2.LessonInfoConverter()).openOrCreate();
        LessonInfoV2 lesson = new LessonInfoV2("a");
        lesson.getChapter("chapter1").setComplete(true);
        lesson.getChapter("chapter2").setCurrentSceneId("a.chapter2start");
        lesson.findModule(LessonInfoV2.ISLAND).setComplete(true);
        v2.getRepository(LessonInfoV2.class).insert(lesson);
        // This record with version 2 is what marks the file as the earlier layout.
        v2.getCollection("data_version").insert(Document.createDocument("version", 2));
        v2.commit();
        v2.close();

        // Opening the app's database on the v2 folder is when the progress is expected to be moved
        // over.
        db = new LocalDatabaseFixture(old, null);
        assertTrue(lessons.isChapterComplete("a", "chapter1"));
        assertTrue(lessons.isChapterUnlocked("a", "chapter2"));
        assertFalse(lessons.isChapterComplete("a", "chapter2"));
        // The saved scene "a.chapter2start" is not kept: the expected resume scene is the first
        // scene the navigator lists for chapter "2".
        assertEquals(AppGlobals.sceneNavigator.getScenes("a", "2").get(0), lessons.getChapterScene("a", "chapter2"));
        assertTrue(lessons.isLessonModuleComplete("a", LessonInfoV3.ISLAND));
        // After the move, no v2 records are left.
        assertTrue(Plugins.localDatabase.getRepository(LessonInfoV2.class).find().toList().isEmpty());
    }

    @Test
    public void theNextLetterOpensWithTheLastChapterOfTheOneBeforeAndOtherIdsStayLocked() {
        assertTrue(lessons.isLessonUnlocked("a"));
        assertFalse(lessons.isLessonUnlocked("b"));
        // Chapters 1 to 6 alone do not open lesson "b"; only chapter 7 does.
        for (int chapter = 1; chapter <= 6; chapter++) {
            lessons.completeChapter("a", "chapter" + chapter);
        }
        assertFalse(lessons.isLessonUnlocked("b"));
        lessons.completeChapter("a", "chapter7");
        assertTrue(lessons.isLessonUnlocked("b"));
        assertFalse(lessons.isLessonUnlocked("c"));
        // Ids match exactly: an uppercase "B" or a longer "ab" stays locked.
        assertFalse(lessons.isLessonUnlocked("B"));
        assertFalse(lessons.isLessonUnlocked("ab"));
    }

    /** The lesson map's events: each chapter once, the lesson once, on its last chapter. */
    @Test
    public void completionEventsFireOnceOnTheChangeAndTheResumeSceneIsCleared() {
        lessons.setChapterScene("a", "chapter1", "a.scene4");
        for (int chapter = 1; chapter <= 7; chapter++) {
            lessons.completeChapter("a", "chapter" + chapter);
        }
        // Completing chapter 7 and chapter 1 a second time must not add events.
        lessons.completeChapter("a", "chapter7");
        lessons.completeChapter("a", "chapter1");

        assertEquals(7, Collections.frequency(db.events, "chapter-complete"));
        // Events 7 and 8, at indices 6 and 7, are chapter 7's completion followed at once by the
        // lesson's; with 8 events in all, the repeats fired nothing.
        assertEquals(Arrays.asList("chapter-complete", "lesson-complete"), db.events.subList(6, 8));
        assertEquals(8, db.events.size());
        assertTrue(lessons.isLessonComplete("a"));
        // Completing chapter 1 cleared the resume scene set before it.
        assertNull(lessons.getChapterScene("a", "chapter1"));
    }

    @Test
    public void lessonModulesOpenAfterTheLastChapterOneAfterAnother() {
        assertFalse(lessons.isModuleUnlocked("a", LessonInfoV3.ISLAND));
        lessons.completeChapter("a", "chapter7");

        assertTrue(lessons.isModuleUnlocked("a", LessonInfoV3.ISLAND));
        // Modules open one at a time: pronunciation waits for the island module, and the quiz
        // waits for pronunciation.
        assertFalse(lessons.isModuleUnlocked("a", LessonInfoV3.PRONUNCIATION));
        lessons.completeLessonModule("a", LessonInfoV3.ISLAND);
        assertTrue(lessons.isLessonModuleComplete("a", LessonInfoV3.ISLAND));
        assertTrue(lessons.isModuleUnlocked("a", LessonInfoV3.PRONUNCIATION));
        assertFalse(lessons.isModuleUnlocked("a", LessonInfoV3.QUIZ));
        // A module name the lesson does not know is never unlocked.
        assertFalse(lessons.isModuleUnlocked("a", "unknown"));
    }

    /** The lesson map's progress bar: the share of the chapter's scenes before the current one. */
    @Test
    public void chapterProgressCountsTheScenesBeforeTheCurrentOneWithoutTheBreak() {
        List<String> scenes = AppGlobals.sceneNavigator.getScenes("a", "1");
        // The chapter's last scene is its break, which the progress measure leaves out.
        String chapterBreak = scenes.get(scenes.size() - 1);
        assertTrue(AppGlobals.sceneNavigator.isChapterBreak(chapterBreak));
        assertEquals(0f, lessons.getChapterProgress("a", "chapter1"), 0f);

        lessons.setChapterScene("a", "chapter1", scenes.get(2));
        // Progress is the current scene's index over the count of scenes without the break; with
        // seven scenes, index 2 gives 2 / 6, about 0.333.
        assertEquals(2f / (scenes.size() - 1), lessons.getChapterProgress("a", "chapter1"), 1e-6f);
        lessons.setChapterScene("a", "chapter1", chapterBreak);
        // At the break itself, progress is 2 / 2 style full: index 6 over 6 in the seven-scene
        // example, so 1.
        assertEquals(1f, lessons.getChapterProgress("a", "chapter1"), 0f);
        // A scene from another lesson's list is not found in this chapter, so progress falls back
        // to 0.
        lessons.setChapterScene("a", "chapter1", "b.scene1");
        assertEquals(0f, lessons.getChapterProgress("a", "chapter1"), 0f);
    }
}
