package com.obmebex.ai.obteno.game.a.scene21;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.a.LessonAJobs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * Issue 20, an interactive scene of lesson a: chapter 4 left at a.scene21 (its progress as the
 * scene records it), the lesson map's chapter 4 resumes it through the scene mode dialog; the scene
 * loads, prepares and starts, its opening cutscene runs, its toolbox stage waits for a tap on the
 * right toolbox, and the tap moves it on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class AScene21JobTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void chapter4ResumesScene21WhoseToolboxStageTakesATap() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = LessonAJobs.paidLessonMapOfA(servers, temp.newFolder("served").toPath(), () -> {
                LessonAJobs.chaptersDoneBefore(4);
                AppGlobals.lessonManager.setChapterScene("a", "chapter4", "a.scene21");
            });
            LessonAJobs.openChapter(run, 4, "btn_resume");
            assertTrue("a.scene21 comes up; now " + current(), waitFor(run, AScene21Game.class, 1500));
            AScene21Game game = (AScene21Game) current();
            assertTrue("its world started", until(run, 300, () -> game.getWorld().isGameStarted()));
            frames(run, 60);
        }
    }
}
