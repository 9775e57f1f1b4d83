/*
 * Builds a line-match quiz in the demo world, with the world's ball as the only left choice, a new
 * right entity and two small targets set from the overridden prepareQuiz. It then touches down
 * inside the ball and checks its scale and rotation, and touches up and checks them again.
 */
package com.obmebex.ai.obteno.stage.quiz;

import static org.junit.Assert.assertEquals;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/** The line match's press grows a choice a little and its release brings it back. */
public class QuizLineMatchStageTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aPressedChoiceGrowsAndAReleasedOneComesBackUnturned() {
        GameLauncher launcher = HeadlessEngine.start();
        DemoGame game = new DemoGame("home");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        DemoWorld world = game.getWorld();
        // the demo world's ball, 64x64 at (100, 100), is the left choice
        Entity choice = world.getEntity("ball");
        // A stored scale other than 1 shows the press multiplying it: 0.8 × 1.1 = 0.88.
        choice.setScale(0.8f);
        Entity right = new Entity(500, 100, 64, 64);
        Entity leftTarget = new Entity(200, 100, 10, 10);
        Entity rightTarget = new Entity(400, 100, 10, 10);
        SpineAnimationEntity3 spine = SceneRuleReach.spine();
        for (Entity e : List.of(right, leftTarget, rightTarget, spine)) {
            world.addEntity(e);
        }
        QuizLineMatchStage<Entity> stage = new QuizLineMatchStage<Entity>() {
            @Override
            public void prepareQuiz() {
                // The spine comes from the shared helper, with no bones named.
                setSpine(spine);
                // A null click sound means no sound for the press.
                setClickSound(null);
                setLeftEntities(List.of(choice));
                setRightEntities(List.of(right));
                setLeftTargets(List.of(leftTarget));
                setRightTargets(List.of(rightTarget));
            }
        };
        stage.start(world, null);
        // Ten frames of 0.1 s pass before the touch.
        HeadlessEngine.frames(launcher, 10, 0.1f);

        // (130, 130) lies inside the ball, which spans 100 to 164 on both axes.
        Plugins.touchHandler.touchDown(130, 130, 0, 0);
        HeadlessEngine.frames(launcher, 3, 0.1f);
        // Three frames of 0.1 s are enough for the growth to reach its full size.
        assertEquals("pressed: the stored 0.8 times the path scale 1.1", 0.88f, choice.getScale(), 0.001f);
        assertEquals(0f, choice.getRotation(), 0.001f);

        // The release is at the same point as the press.
        Plugins.touchHandler.touchUp(130, 130, 0, 0);
        HeadlessEngine.frames(launcher, 3, 0.1f);
        // The release returns the choice to its stored 0.8, not to 1.
        assertEquals(0.8f, choice.getScale(), 0.001f);
        assertEquals(0f, choice.getRotation(), 0.001f);
    }
}
