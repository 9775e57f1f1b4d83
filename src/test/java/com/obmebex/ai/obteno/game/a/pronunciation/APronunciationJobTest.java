package com.obmebex.ai.obteno.game.a.pronunciation;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.server.StandInServer;

/**
 * The pronunciation of lesson a: chapter 3 done (in lesson a the pronunciation stage
 * opens after chapter 3), the lesson map's pronunciation stage button opens "a.pronunciation"
 * (UiCourseLessonWorld.openPronunciation); it loads, prepares and starts, its cutscene stage plays
 * to its end, and the game goes back to the lesson map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class APronunciationJobTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void pronunciationStageOpensAPronunciation() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = LessonAJobs.paidLessonMapOfA(servers, temp.newFolder("served").toPath(),
                    () -> LessonAJobs.chaptersDoneBefore(4));
            // the stage buttons: island, pronunciation, quiz, vocabulary (UiCourseLessonWorld.createStageButtons)
            Object stage = ((List<?>) field(world(), "stageButtons")).get(1);
            assertTrue("a.pronunciation comes up; now " + current(),
                    LessonAJobs.touchUntil(run, field(stage, "button"), APronunciationGame.class, 900));
            APronunciationWorld world = (APronunciationWorld) world();
            assertTrue("its world started", until(run, 300, world::isGameStarted));
            assertTrue("its cutscene plays to its end and the lesson map is back; now " + current(),
                    waitFor(run, UiCourseLessonGame.class, 1800));
            assertTrue("which marks a's pronunciation done (BasePronunciationWorld.reset)", AppGlobals.lessonManager
                    .getOrCreateLesson("a").findModule(LessonInfoV3.PRONUNCIATION).isComplete());
        }
    }
}
