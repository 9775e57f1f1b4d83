package com.obmebex.ai.obteno.game.a.scene6a;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.badlogic.gdx.math.Rectangle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * Issue 24, a game of the numbered scene folders, where JadeGameLauncher's lookup builds it
 * (a.scene6a -> game.a.scene6a.AScene6aGame): chapter 2 of lesson a left at a.scene6a, the lesson
 * map's chapter 2 resumes it through the scene mode dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class AScene6aJobTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void chapter2ResumesScene6a() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = LessonAJobs.paidLessonMapOfA(servers, temp.newFolder("served").toPath(), () -> {
                LessonAJobs.chaptersDoneBefore(2);
                AppGlobals.lessonManager.setChapterScene("a", "chapter2", "a.scene6a");
            });
            LessonAJobs.openChapter(run, 2, "btn_resume");
            assertTrue("a.scene6a comes up; now " + current(), waitFor(run, AScene6aGame.class, 1500));
            AScene6aGame game = (AScene6aGame) current();
            assertTrue("its world started", until(run, 300, () -> game.getWorld().isGameStarted()));
            AScene6aWorld world = game.getWorld();
            assertTrue("the opening cutscene leads to the brush stage; now " + world.getCurrentStage(),
                    until(run, 900, () -> world.getCurrentStage() != null
                            && world.getCurrentStage().getClass().getSimpleName().equals("BrushRevealGameplay")
                            && world.isEnabled()));
            frames(run, 30);
            scrub(run, world.getContent(), DialogJobs.field(world, "scene1Gems"));
            assertTrue("the wiped lenses end the brush stage; the gem stage waits for drags; now " + world.getCurrentStage(),
                    until(run, 1200, () -> world.getCurrentStage() != null
                            && world.getCurrentStage().getClass().getSimpleName().equals("GemMatchGameplay")
                            && world.isEnabled()));
        }
    }

    /** Wipes over the lenses with a finger on the scene's content (press, zigzag moves, release), through its listeners. */
    private static void scrub(AppStart.Run run, Entity content, List<? extends Entity> lenses) {
        Rectangle area = new Rectangle(lenses.get(0).getShapeBounds());
        for (Entity lens : lenses) {
            area.merge(lens.getShapeBounds());
        }
        List<float[]> points = new ArrayList<>();
        for (float y = area.y - 20; y <= area.y + area.height + 20; y += 20) {
            points.add(new float[] {area.x - 20, y});
            points.add(new float[] {area.x + area.width + 20, y});
        }
        for (int i = 0; i < points.size(); i++) {
            int type = i == 0 ? 1 : i == points.size() - 1 ? 3 : 2;
            for (EntityTouchListener listener : new ArrayList<EntityTouchListener>(content.getTouchListeners())) {
                listener.onTouch(content, type, points.get(i)[0], points.get(i)[1], 0, 0);
            }
            frames(run, 2);
        }
    }
}
