/*
 * Checks that a spine entity is in view only while its bounds overlap the main camera's view. The
 * entity is tested before it joins a world, at the camera centre, and far to the right. The demo
 * world comes from the "types" asset list loaded through the headless engine.
 */
package com.obmebex.gdx.animation.spine3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SpineAnimationEntity3InViewTest {

    private GameLauncher launcher;
    private DemoWorld world;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
        // the "types" list has a spine named "hero"
        DemoGame game = new DemoGame("types");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        world = game.getWorld();
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void inViewOnlyWhileTheBoundsOverlapWhatTheCameraShows() {
        SpineAnimationEntity3 hero = new SpineAnimationEntity3(world.getAsset().getSpine3("hero"));
        assertFalse("not in a world yet", hero.isInView());

        world.addEntity(hero);
        OrthographicCamera camera = world.getMainCamera();
        hero.setPosition(camera.position.x, camera.position.y);
        // updateBones refreshes the bounds after each move, before isInView reads them.
        hero.updateBones();
        assertTrue(hero.isInView());

        // Four zoomed viewport widths right of the camera centre puts the bounds outside the view.
        hero.setPosition(camera.position.x + camera.viewportWidth * camera.zoom * 4f, camera.position.y);
        hero.updateBones();
        assertFalse(hero.isInView());
    }
}
