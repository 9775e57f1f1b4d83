package com.obmebex.ai.obteno.game.a.scene6a;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.a.scene7.AScene7Game;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.badlogic.gdx.math.Rectangle;
import com.esotericsoftware.spine.Slot;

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
 * A game of the numbered scene folders (game/scene6a, now game/a/scene6a where
 * JadeGameLauncher's lookup builds a.scene6a -> game.a.scene6a.AScene6aGame): chapter 2 of lesson a
 * left at a.scene6a (SceneNavigator's chapter 2: scene6, scene6a, scene7 ...), the lesson map's
 * chapter 2 resumes it through the scene mode dialog; the scene loads, starts, its opening cutscene
 * leads to the brush stage, which waits for a finger wiping the dust off the lenses; the wipe moves
 * it on to the gem stage, whose three answer gems wait for drags; the drags move it on, through the
 * spirits' cutscene, to the door stage, whose gems wait for drags onto the door's holes; the gems
 * dragged into their holes fade the door's shines (tweens of Spine slots) and end it; after
 * cutscene_4 the wheel stage waits for a finger turning the wheel along its path; turned to its end
 * it opens the door, and after cutscene_5 the scene ends into the next one, a.scene7
 * (SceneNavigator.getNextScene), which comes up.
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
                    until(run, 900, () -> "BrushRevealGameplay".equals(stageName(world)) && world.isEnabled()));
            frames(run, 30);
            scrub(run, world.getContent(), DialogJobs.field(world, "scene1Gems"));
            assertTrue("the wiped lenses end the brush stage; the gem stage waits for drags; now " + world.getCurrentStage(),
                    until(run, 1200, () -> "GemMatchGameplay".equals(stageName(world)) && world.isEnabled()));

            // the gem stage: the three answer gems (their spirits) wait for drags; a gem dropped
            // anywhere goes to a soot spirit; after the third the stage ends and, after the
            // spirits' cutscene, the door stage waits for each gem dragged onto its hole
            List<SpineAnimationEntity3> spirits = DialogJobs.field(world, "spirits");
            for (SpineAnimationEntity3 spirit : spirits) {
                assertTrue("the gem waits for a drag", until(run, 600, () -> world.isEnabled() && spirit.isEnabled()
                        && !spirit.getTouchListeners().isEmpty()));
                DialogJobs.drag(run, spirit, spirit.getCenterX() + 100, spirit.getCenterY() + 100);
            }
            assertTrue("the three gems end the gem stage; after the spirits' cutscene the door stage waits for the gems "
                    + "dragged onto its holes; now " + world.getCurrentStage(), until(run, 1800, () -> "SpiritDragGameplay".equals(stageName(world))
                    && world.isEnabled() && spirits.stream().allMatch(s -> s.isEnabled() && !s.getTouchListeners().isEmpty())));

            // the door stage: each gem dragged onto its own hole on the door; the drops fade the
            // door's shines (tweens of Spine slots, type 2: the slot's alpha); after the third the
            // praise plays and the stage ends
            JadeStage doorStage = world.getCurrentStage();
            SpineAnimationEntity3 scene2 = DialogJobs.field(world, "scene2");
            List<Slot> shines = new ArrayList<>();
            for (SpineAnimationEntity3 spirit : spirits) {
                assertTrue("the gem waits for a drag onto its hole", until(run, 600, () -> world.isEnabled() && spirit.isEnabled()));
                BoneSlotEntity hole = spirit.get(AScene6aWorld.GemState.AREA);
                shines.add(scene2.findSlotByName("door_gem" + hole.getTag() + "_shine"));
                DialogJobs.drag(run, spirit, hole.getCenterX(), hole.getCenterY());
            }
            assertTrue("the three gems in their holes end the door stage; now " + world.getCurrentStage(),
                    until(run, 1800, () -> doorStage.hasFinished()));
            for (Slot shine : shines) {
                assertTrue("the door shine " + shine + " faded out through its tween (alpha " + shine.getColor().a + ")",
                        shine.getColor().a == 0f);
            }

            // cutscene_4, then the wheel stage: the wheel turned with a finger along its path (the
            // placeholder's path runs 300 to the right), held at the end until the wheel is there
            assertTrue("after cutscene_4 the wheel stage waits for a finger; now " + world.getCurrentStage(),
                    until(run, 1200, () -> "WheelDoorCutscene".equals(stageName(world)) && world.isEnabled()));
            JadeStage wheelStage = world.getCurrentStage();
            Entity wheel = DialogJobs.field(wheelStage, "entity");
            DialogJobs.drag(run, wheel, wheel.getCenterX() + 320, wheel.getCenterY(), 60);
            assertTrue("the wheel turned to its end opens the door and ends the stage; now " + world.getCurrentStage(),
                    until(run, 1200, () -> wheelStage.hasFinished()));

            // cutscene_5 ends the scene; the next scene of chapter 2, a.scene7, comes up
            assertTrue("after cutscene_5 the next scene a.scene7 comes up; now " + current(), waitFor(run, AScene7Game.class, 1800));
            AScene7Game next = (AScene7Game) current();
            assertTrue("a.scene7's world started", until(run, 600, () -> next.getWorld() != null && next.getWorld().isGameStarted()));
        }
    }

    /**
     * The fairy beside a cutscene skips it (BaseSceneWorld's click calls the
     * cutscene's restart). After the wiped lenses the spirits' cutscene (cutscene_2) runs with the
     * fairy beside it; her click ends it at once, and the scene goes on to its next
     * stage, the gem stage.
     */
    @Test
    public void theFairysClickEndsTheRunningCutscene() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = wipedLenses(servers);
            AScene6aWorld world = (AScene6aWorld) DialogJobs.world();
            Entity fairy = DialogJobs.field(world, "fairyEntity");
            assertTrue("the spirits' cutscene runs and the fairy takes touches; now " + world.getCurrentStage(),
                    until(run, 600, () -> "SpiritStartCutscene".equals(stageName(world))
                            && world.getCurrentStage().isRunning() && fairy.isEnabled()));
            JadeStage cutscene = world.getCurrentStage();
            DialogJobs.tapOrPress(run, fairy);
            assertTrue("the click ends the cutscene at once", cutscene.hasFinished());
            List<SpineAnimationEntity3> spirits = DialogJobs.field(world, "spirits");
            assertTrue("the scene goes on: the gem stage comes and waits for drags; now " + current() + ", " + world.getCurrentStage(),
                    until(run, 900, () -> current() instanceof AScene6aGame && "GemMatchGameplay".equals(stageName(world))
                            && world.isEnabled() && spirits.stream().allMatch(s -> s.isEnabled() && !s.getTouchListeners().isEmpty())));
        }
    }

    /**
     * The idle hint (BaseWorld.triggerIdleHint calls the stage's onIdle). The gem
     * stage, an AutoPlayStage, left without a touch for 5 s plays its prompt voice, then its hint:
     * a click shown on a gem.
     */
    @Test
    public void theGemStageLeftUntouchedGivesItsHint() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = wipedLenses(servers);
            AScene6aWorld world = (AScene6aWorld) DialogJobs.world();
            assertTrue("the gem stage waits for drags; now " + world.getCurrentStage(),
                    until(run, 1200, () -> "GemMatchGameplay".equals(stageName(world)) && world.isEnabled()));
            HintEntity hint = DialogJobs.field(world, "hintEntity");
            assertTrue("left untouched, the hint's click shows on a gem",
                    until(run, 900, () -> hint.isVisible() && "click".equals(hint.getAnimationName())));
        }
    }

    /** a.scene6a resumed from chapter 2, its lenses wiped: the brush stage ends. */
    private AppStart.Run wipedLenses(StandInServer servers) throws Exception {
        AppStart.Run run = LessonAJobs.paidLessonMapOfA(servers, temp.newFolder("served").toPath(), () -> {
            LessonAJobs.chaptersDoneBefore(2);
            AppGlobals.lessonManager.setChapterScene("a", "chapter2", "a.scene6a");
        });
        LessonAJobs.openChapter(run, 2, "btn_resume");
        assertTrue("a.scene6a comes up; now " + current(), waitFor(run, AScene6aGame.class, 1500));
        AScene6aWorld world = ((AScene6aGame) current()).getWorld();
        assertTrue("the brush stage; now " + world.getCurrentStage(),
                until(run, 900, () -> "BrushRevealGameplay".equals(stageName(world)) && world.isEnabled()));
        frames(run, 30);
        scrub(run, world.getContent(), DialogJobs.field(world, "scene1Gems"));
        return run;
    }

    private static String stageName(AScene6aWorld world) {
        return world.getCurrentStage() == null ? null : world.getCurrentStage().getClass().getSimpleName();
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
