package com.obmebex.ai.obteno.game.a.island;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.graphics.CoordinateUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * The island of lesson a: chapters 1 to 7 done (the island stage opens once a's last
 * chapter is complete, LessonProgress.isModuleUnlocked), the lesson map's island stage button opens
 * "a.island" (UiCourseLessonWorld.openIsland, from_module); it loads, prepares and starts, its
 * opening cutscene plays, the energy cards wait for taps in the order they light up, a tap on each
 * lit card moves it on, then after the second cutscene the repair waits for a touch held on the
 * island until the island is repaired, the closing cutscene plays, and the lesson map is back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class AIslandJobTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void islandStageOpensAIslandAndItRunsToItsEnd() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = LessonAJobs.paidLessonMapOfA(servers, temp.newFolder("served").toPath(),
                    () -> LessonAJobs.chaptersDoneBefore(8));
            // the stage buttons: island, pronunciation, quiz, vocabulary (UiCourseLessonWorld.createStageButtons)
            Object stage = ((List<?>) field(world(), "stageButtons")).get(0);
            assertTrue("a.island comes up; now " + current(),
                    LessonAJobs.touchUntil(run, field(stage, "button"), AIslandGame.class, 900));
            AIslandWorld world = (AIslandWorld) world();
            assertTrue("its world started", until(run, 300, world::isGameStarted));

            // the energy cards: one lit (enabled) at a time, in a shuffled order
            assertTrue("the opening cutscene leads to the energy cards, which wait for taps; now "
                    + world.getCurrentStage(), until(run, 900, () -> is(world.getCurrentStage(), "ChooseEnergyStep")
                    && world.isEnabled() && litCard(world) != null));
            List<SpineAnimationEntity3> cards = field(world, "wordCardEntities");
            int count = cards.size();
            Object energy = world.getCurrentStage();
            for (int i = 1; i <= count; i++) {
                frames(run, 30);
                assertEquals("card " + i + " of " + count + " waits", i, (int) (Integer) field(energy, "hintIndex"));
                DialogJobs.tapOrPress(run, litCard(world));
                int next = i + 1;
                assertTrue("the tap on the lit card " + i + " lights the next", until(run, 600,
                        () -> (Integer) field(energy, "hintIndex") == next));
            }

            // the repair: a touch held on the island until it is repaired
            assertTrue("after the last card and the second cutscene the repair waits for a touch; now "
                    + world.getCurrentStage(), until(run, 1500, () -> is(world.getCurrentStage(), "RepairStep")
                    && world.isEnabled() && (Boolean) field(world.getCurrentStage(), "repairing")));
            Object repair = world.getCurrentStage();
            hold(run, world.getContent(), () -> !(Boolean) field(repair, "repairing"), 600);
            assertTrue("the repair ends and the closing cutscene plays; now " + world.getCurrentStage(),
                    until(run, 900, () -> is(world.getCurrentStage(), "ClosingCutsceneStep")));
            assertTrue("after it the lesson map is back; now " + current(),
                    waitFor(run, UiCourseLessonGame.class, 1800));
            assertTrue("which marks a's island done (BaseIslandWorld.reset)", AppGlobals.lessonManager
                    .getOrCreateLesson("a").findModule(LessonInfoV3.ISLAND).isComplete());
        }
    }

    private static boolean is(Object stage, String simpleName) {
        return stage != null && stage.getClass().getSimpleName().equals(simpleName);
    }

    /** The energy card that takes the tap now (MatchHintStage.nextHint enables one at a time). */
    private static SpineAnimationEntity3 litCard(AIslandWorld world) {
        List<SpineAnimationEntity3> cards = field(world, "wordCardEntities");
        for (SpineAnimationEntity3 card : cards) {
            if (card.isEnabled()) {
                return card;
            }
        }
        return null;
    }

    /**
     * Puts a finger down on the entity (at a point of it where no other entity takes the touch
     * first) and keeps it there until the condition holds, at most maxFrames, then lifts it.
     */
    private static void hold(AppStart.Run run, Entity entity, BooleanSupplier done, int maxFrames) {
        Vector2 at = null;
        for (float fx : new float[] {0.5f, 0.25f, 0.75f}) {
            for (float fy : new float[] {0.5f, 0.25f, 0.75f}) {
                float x = entity.getX() + entity.getWidth() * fx;
                float y = entity.getY() + entity.getHeight() * fy;
                Entity top = null;
                for (Entity e : ((List<Entity>) entity.getWorld().getEntitiesAt(x, y))) {
                    if (e != null && !e.getTouchListeners().isEmpty()) {
                        top = e;
                        break;
                    }
                }
                if (top == entity && at == null) {
                    at = new Vector2(x, y);
                }
            }
        }
        assertTrue("a point of " + entity + " takes the touch", at != null);
        Vector2 p = CoordinateUtil.worldToScreenInGame(entity.getWorld(), at.x, at.y);
        Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, 0, 0);
        assertTrue("the held touch does it", until(run, maxFrames, done));
        Gdx.input.getInputProcessor().touchUp((int) p.x, (int) p.y, 0, 0);
        frames(run, 2);
    }
}
