package com.obmebex.ai.obteno.game.a.dialogue4;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.gdx.entity.Entity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

/**
 * A dialogue of lesson a: chapter 4 done (its scenes played, as chapters 1 to 3), the lesson map's
 * dialogue module of chapter 4 opens "a.dialogue4" (UiCourseLessonWorld.openDialogue, through the
 * curtain); it loads, prepares and starts, its greeting stage plays to its end, and the lesson
 * map is back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ADialogue4JobTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void chapter4DialogueModuleOpensDialogue4() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            // chaptersDoneBefore(5) runs as the map is set up, so chapters 1 to 4 count as done
            // and chapter 4's modules can be opened.
            AppStart.Run run = LessonAJobs.paidLessonMapOfA(servers, temp.newFolder("served").toPath(),
                    () -> LessonAJobs.chaptersDoneBefore(5));
            // The map world keeps its module items in a private map keyed by chapter name. It is
            // read by reflection, so renaming the field or the "chapter4" key breaks the test
            // here.
            List<?> modules = DialogJobs.<Map<String, List<?>>>field(world(), "moduleItemsByChapter").get("chapter4");
            Object dialogue = null;
            // If chapter 4 held more than one dialogue module, the last one found would win. With
            // none, dialogue stays null and the next assertion fails.
            for (Object module : modules) {
                if (LessonInfoV3.DIALOGUE.equals(field(module, "moduleType"))) {
                    dialogue = module;
                }
            }
            assertNotNull("chapter 4 has its dialogue module", dialogue);
            assertTrue("a.dialogue4 comes up; now " + current(),
                    LessonAJobs.touchUntil(run, field(dialogue, "button"), ADialogue4Game.class, 900));
            ADialogue4World world = (ADialogue4World) world();
            // until polls the condition frame by frame and gives up after the frame budget, here
            // 300.
            assertTrue("its world started", until(run, 300, world::isGameStarted));
            assertTrue("its greeting stage runs; now " + world.getCurrentStage(), until(run, 300,
                    () -> world.getCurrentStage() != null && world.getCurrentStage().getClass().getSimpleName().equals("GreetingTask")));
            // A null stage counts as the end too, because the world may drop the finished greeting
            // stage before the poll sees it.
            assertTrue("and plays to its end", until(run, 600, () -> world.getCurrentStage() == null
                    || world.getCurrentStage().hasFinished()));
            Entity greetings = field(world, "greetingsEntity");
            assertNotNull(greetings);
            // The lesson map must come back within 900 frames of the greeting's end.
            assertTrue("after the dialogue the lesson map is back; now " + current(),
                    DialogJobs.waitFor(run, UiCourseLessonGame.class, 900));
        }
    }
}
