package com.obmebex.ai.obteno.game.ui.dialog.download;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.dialog.scenemode.UiDialogScenemodeGame;
import com.obmebex.ai.obteno.game.ui.dialog.songmode.UiDialogSongmodeGame;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.server.StandInServer;

/**
 * The dialogs of paid content, from the start, with "a" paid (the test's own purchase,
 * as StickerRoomTest makes it) on a device on Wi-Fi with room to spare: the lesson map's chapter 2
 * (paid, not yet downloaded) downloads a's package from the content server with the download
 * dialog up, which closes when it is in, and the chapter opens (its scene mode dialog); then, song
 * a's lesson module done, the song module offers its song modes: play, listen, learn (no recording
 * yet); close dismisses them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class PaidContentDialogsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** The item whose field has the value. */
    private static Object withField(List<?> items, String field, Object value) {
        for (Object o : items) {
            if (value.equals(field(o, field))) {
                return o;
            }
        }
        throw new AssertionError("none with " + field + " " + value);
    }

    /** The dialog's entity of that name that takes touches (the one its world bound). */
    private static Entity button(JadeGame<?, ?> dialog, String name) {
        for (Object o : ((JadeWorld) dialog.getWorld()).getAllEntities()) {
            Entity e = (Entity) o;
            if (name.equals(e.getName()) && !e.getTouchListeners().isEmpty()) {
                return e;
            }
        }
        throw new AssertionError("no button " + name + " in " + dialog);
    }

    @Test
    public void aPaidChapterDownloadsWithTheDownloadDialogThenItsSongOffersItsModes() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            String[] songChapter = new String[1];
            // paid (DialogJobs.payForA), the song's chapter and chapter 1 done, a's package not yet downloaded
            AppStart.Run run = LessonAJobs.paidLessonMapOfA(servers, temp.newFolder("served").toPath(), () -> {
                songChapter[0] = AppGlobals.songCatalog.findSongUnit("a").getSecond();
                AppGlobals.lessonManager.completeChapter("a", "chapter1");
                AppGlobals.lessonManager.completeChapter("a", songChapter[0]);
                assertFalse("paid, not yet downloaded", AppGlobals.paymentManager.isUnlocked("a", songChapter[0]));
            });
            paidChapterDownloadsThenItsSongOffersItsModes(run, songChapter[0]);
        }
    }

    private static void paidChapterDownloadsThenItsSongOffersItsModes(AppStart.Run run, String songChapter) {
        Object chapter = withField(field(world(), "chapterItems"), "chapterId", songChapter);
        DialogJobs.touch(run, field(chapter, "sceneEntity"));
        // the dialog that the app's downloads show, its payment manager's: AppGlobals' statics are made
        // once a JVM, so after an earlier test's run that is the first run's dialog, while
        // DialogJobs.newProcess has getInstance() make a new one, which is never pending
        UiDialogDownloadGame download = field(field(AppGlobals.paymentManager, "iap"), "downloadGame");
        boolean[] up = {false};
        assertTrue("a's package comes in", until(run, 1200, () -> {
            up[0] |= shown(download) || GameLauncher.getInstance().getPendingGame() == download;
            return AppGlobals.paymentManager.isUnlocked("a", songChapter);
        }));
        assertTrue("with the download dialog up meanwhile", up[0]);
        assertTrue("which goes once it is in", until(run, 300, () -> !shown(download)));
        // then the chapter opens as a paid one: its scene mode dialog, closed again
        UiDialogScenemodeGame scenes = UiDialogScenemodeGame.getInstance();
        assertTrue(until(run, 600, () -> shown(scenes) && ready(scenes)));
        assertArrayEquals(new String[] {"a", "2"}, scenes.getArguments());
        tapOrPress(run, button(scenes, "btn_close"));
        assertTrue(until(run, 300, () -> !shown(scenes)));

        // song a's lesson module done (as its song game marks it, SongPlayWorld.reset)
        AppGlobals.lessonManager.completeModule("a", songChapter, LessonInfoV3.SONG);
        frames(run, 120);
        List<?> modules = DialogJobs.<java.util.Map<String, List<?>>>field(world(), "moduleItemsByChapter").get(songChapter);
        Object song = withField(modules, "moduleType", LessonInfoV3.SONG);
        DialogJobs.touch(run, field(song, "button"));
        UiDialogSongmodeGame modes = UiDialogSongmodeGame.getInstance();
        assertTrue("song a's modes are offered", until(run, 600, () -> shown(modes) && ready(modes)));
        assertArrayEquals(new String[] {"a"}, modes.getArguments());
        assertEquals(3, ((List<?>) field(modes.getWorld(), "menuButtons")).size());
        assertFalse("nothing recorded yet", ((Entity) field(modes.getWorld(), "recordingButton")).isVisible());
        tapOrPress(run, field(modes.getWorld(), "closeButton"));
        assertTrue("close dismisses them", until(run, 120, () -> !shown(modes)));
        assertTrue(current() instanceof UiCourseLessonGame);
    }
}
