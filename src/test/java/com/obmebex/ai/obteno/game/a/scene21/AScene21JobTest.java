package com.obmebex.ai.obteno.game.a.scene21;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.a.chapterbreak4.AChapterbreak4Game;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.gdx.entity.Entity;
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
 * An interactive scene of lesson a: chapter 4 left at a.scene21 (its progress as the
 * scene records it), the lesson map's chapter 4 resumes it through the scene mode dialog; the scene
 * loads, prepares and starts, its opening cutscene runs, its toolbox stage waits for a tap on the
 * right toolbox, and the tap moves it to its end; then, as SceneNavigator orders chapter 4, the
 * chapter break (a.chapterbreak4): its high five and sticker boxes wait for touches, and after it
 * the lesson map is back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class AScene21JobTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void chapter4ResumesScene21ThenItsChapterBreakRuns() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = LessonAJobs.paidLessonMapOfA(servers, temp.newFolder("served").toPath(), () -> {
                LessonAJobs.chaptersDoneBefore(4);
                AppGlobals.lessonManager.setChapterScene("a", "chapter4", "a.scene21");
            });
            LessonAJobs.openChapter(run, 4, "btn_resume");
            assertTrue("a.scene21 comes up; now " + current(), waitFor(run, AScene21Game.class, 1500));
            AScene21Game game = (AScene21Game) current();
            assertTrue("its world started", until(run, 300, () -> game.getWorld().isGameStarted()));
            AScene21World world = game.getWorld();
            assertTrue("the opening cutscene leads to the toolbox stage, which waits for a tap; now "
                    + world.getCurrentStage(), until(run, 900, () -> world.getCurrentStage() != null
                    && world.getCurrentStage().getClass().getSimpleName().equals("ToolboxStage") && world.isEnabled()));
            frames(run, 30);
            Entity toolbox = DialogJobs.field(world, "firstToolbox");
            DialogJobs.tapOrPress(run, toolbox);
            assertTrue("the tap on the axe's toolbox ends the stage; now " + world.getCurrentStage(),
                    until(run, 900, () -> !"ToolboxStage".equals(world.getCurrentStage() == null ? null
                            : world.getCurrentStage().getClass().getSimpleName())));
            assertTrue("the scene ends and the chapter break comes next (SceneNavigator); now " + current(),
                    waitFor(run, AChapterbreak4Game.class, 1800));

            // the chapter break: its opening, then the high five waits for a touch on YangYang's
            // hand, then three boxes wait for touches until one opens (three touches) and gives
            // its sticker; the chapter break is the chapter's last game, so the lesson map is next
            JadeWorld chapterBreak = DialogJobs.world();
            assertTrue("the high five waits for a touch; now " + chapterBreak.getCurrentStage(), until(run, 1200, () -> {
                Object stage = chapterBreak.getCurrentStage();
                Entity hand = stage != null && stage.getClass().getSimpleName().equals("HighfiveStep")
                        ? DialogJobs.field(stage, "highfiveArea") : null;
                return hand != null && !hand.getTouchListeners().isEmpty() && chapterBreak.isEnabled();
            }));
            DialogJobs.press(run, DialogJobs.field(chapterBreak.getCurrentStage(), "highfiveArea"));
            assertTrue("the boxes wait for touches; now " + chapterBreak.getCurrentStage(), until(run, 1200, () -> {
                Object stage = chapterBreak.getCurrentStage();
                List<Entity> boxes = stage != null && stage.getClass().getSimpleName().equals("BoxStickerStep")
                        ? DialogJobs.field(stage, "boxes") : null;
                return boxes != null && !boxes.get(0).getTouchListeners().isEmpty() && chapterBreak.isEnabled();
            }));
            List<Entity> boxes = DialogJobs.field(chapterBreak.getCurrentStage(), "boxes");
            for (int i = 0; i < 3; i++) {
                DialogJobs.press(run, boxes.get(0));
                frames(run, 30);
            }
            assertTrue("the box opens and gives its sticker", (Boolean) DialogJobs.field(chapterBreak.getCurrentStage(), "allOpened"));
            assertTrue("after the chapter break the lesson map is back; now " + current(),
                    waitFor(run, UiCourseLessonGame.class, 2400));
        }
    }
}
