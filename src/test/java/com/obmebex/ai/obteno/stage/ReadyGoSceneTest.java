package com.obmebex.ai.obteno.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The Ready Go animation is put in the world (not the overlay) at the position given, or at the
 * middle of the world when none is given. The demo world is 800x600; its asset list "readygo"
 * has a spine of that name.
 */
public class ReadyGoSceneTest {

    private GameLauncher launcher;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    private SpineAnimationEntity3 play(ReadyGoScene scene) {
        DemoGame game = new DemoGame("readygo");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        DemoWorld world = game.getWorld();
        scene.start(world, null);
        Entity entity = world.findEntity(e -> e instanceof SpineAnimationEntity3);
        assertNotNull("the animation is in the world", entity);
        assertTrue(world.containsEntity(entity));
        return (SpineAnimationEntity3) entity;
    }

    @Test
    public void showsTheAnimationInTheWorldAtItsMiddleOrAtTheGivenPosition() {
        SpineAnimationEntity3 middle = play(new ReadyGoScene());
        assertEquals(400f, middle.getX(), 0f);
        assertEquals(300f, middle.getY(), 0f);
        assertEquals(1f, middle.getScaleX(), 0f);

        SpineAnimationEntity3 placed = play(new ReadyGoScene().setPosition(120f, 80f));
        assertEquals(120f, placed.getX(), 0f);
        assertEquals(80f, placed.getY(), 0f);
        assertEquals(1f, placed.getScaleX(), 0f);
    }
}
