/*
 * Checks that a.family2's intro cutscene adds its own entities to the world while it plays and
 * removes them once it ends. The test clears the game's static instance before and after running,
 * so each run builds a new AFamily2Game. It opens the game from chapter 1's family module on a
 * paid lesson map. Then it waits for the cutscene stage to start, checks each named entity is in
 * the world, and waits for IntroSequence to take over. Last, it checks that every one of those
 * entities has left the world.
 */
package com.obmebex.ai.obteno.game.a.family2;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

/**
 * a.family2 opened from chapter 1's family module (as AFamily2JobTest): its intro cutscene's own
 * entities (cutscene_ground, cutscene_hint, yy) are in the world while the cutscene plays, and out
 * of it once the cutscene has ended and the game goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class AFamily2CutsceneTest {

    /**
     * These names are looked up with world.getEntity, so they must match the names the cutscene
     * gives its entities.
     */
    private static final String[] CUTSCENE = {"cutscene_ground", "cutscene_hint", "yy"};

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void introCutsceneEntitiesPlayThenLeave() throws Exception {
        // a new process's game: an earlier test's a.family2 (its world played on) is not taken up,
        // and this one's is left to no later test
        freshGame();
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = LessonAJobs.paidLessonMapOfA(servers, temp.newFolder("served").toPath(),
                    () -> LessonAJobs.chaptersDoneBefore(2));
            Object family = null;
            // If no family module matches, family stays null and the field read in touchUntil
            // fails. There is no assertNotNull here.
            for (Object module : DialogJobs.<Map<String, List<?>>>field(world(), "moduleItemsByChapter").get("chapter1")) {
                if (LessonInfoV3.FAMILY.equals(field(module, "moduleType"))) {
                    family = module;
                }
            }
            assertTrue("a.family2 comes up; now " + current(),
                    LessonAJobs.touchUntil(run, field(family, "button"), AFamily2Game.class, 900));
            AFamily2World world = (AFamily2World) world();
            // Matching the stage class is not enough on its own; the stage must also report it has
            // started before its entities are checked.
            assertTrue("its cutscene starts; now " + world.getCurrentStage(), until(run, 600,
                    () -> stage(world, "CutsceneStage") && world.getCurrentStage().isStarted()));
            // Ten frames let the cutscene add its entities while it is still the current stage.
            // The next assertion confirms the stage did not end during those frames.
            frames(run, 10);
            assertTrue("the cutscene still plays", stage(world, "CutsceneStage"));
            for (String name : CUTSCENE) {
                // The entity is still looked up by name after the cutscene, so containsEntity
                // tells whether the world holds it, not whether it exists.
                assertTrue(name + " is in the world while the cutscene plays", world.containsEntity(world.getEntity(name)));
            }
            assertTrue("the cutscene ends and the intro follows; now " + world.getCurrentStage(),
                    until(run, 1500, () -> stage(world, "IntroSequence")));
            for (String name : CUTSCENE) {
                assertFalse(name + " has left the world after the cutscene", world.containsEntity(world.getEntity(name)));
            }
        } finally {
            // Running it in finally means even a failed run leaves no game instance behind for a
            // later test.
            freshGame();
        }
    }

    /**
     * Sets AFamily2Game's private static instance field to null by reflection, so the next open
     * builds a new game.
     */
    private static void freshGame() throws ReflectiveOperationException {
        Field instance = AFamily2Game.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * The stage is matched by its simple class name, so a renamed stage class makes this return
     * false. A null stage also gives false.
     */
    private static boolean stage(AFamily2World world, String name) {
        return world.getCurrentStage() != null && world.getCurrentStage().getClass().getSimpleName().equals(name);
    }
}
