/*
 * Starts the headless engine, shows a DemoGame and settles it so its world holds the ball entity,
 * then sends touches straight to Plugins.touchHandler. Each listener from recorder logs its name,
 * the event type and the rounded world coordinates, and the tests compare the whole log. The cases
 * cover down, drag and up reaching the entity under the finger, a solid entity on top blocking the
 * one below unless it is a sensor, and a disabled handler or a second finger delivering nothing.
 */
package com.obmebex.gdx.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WorldTouchHandlerTest {

    private DemoWorld world;
    private Entity ball;
    private WorldTouchHandler touch;
    private final List<String> log = new ArrayList<>();

    /** The demo game's world holds "ball" from its asset list: 64x64 at (100, 100). */
    @Before
    public void setUp() {
        GameLauncher launcher = HeadlessEngine.start();
        DemoGame game = new DemoGame("touch");
        launcher.startNewGame(game);
        // The world and its ball exist only after loading finishes, which settle waits for instead
        // of running a fixed number of frames.
        HeadlessEngine.settle(launcher);
        world = game.getWorld();
        ball = world.getEntity("ball");
        touch = Plugins.touchHandler;
    }

    @After
    public void tearDown() {
        // Clears the engine statics so later test classes start from a plain JVM.
        HeadlessEngine.stop();
    }

    private EntityTouchListener<Entity> recorder(String name) {
        return (target, type, x, y, screenX, screenY) -> log.add(name + type + "@" + Math.round(x) + "," + Math.round(y));
    }

    /** Job: a finger on the screen reaches the entity under it in world coordinates. */
    @Test
    public void downDragAndUpReachTheEntityUnderTheFinger() {
        assertNotNull(ball);
        ball.addTouchListener(recorder("ball"));
        // the world's camera is y-down, as the screen is
        touch.touchDown(130, 130, 0, 0);
        // The log shows 1 for down, 2 for drag and 3 for up; drag and up still reach the ball at
        // (300, 300), outside its bounds, because the finger went down on it.
        touch.touchDragged(300, 300, 0);
        touch.touchUp(300, 300, 0, 0);
        // The drag after the finger lifted and the touch at (500, 500), outside the 64x64 ball at
        // (100, 100), add nothing to the log.
        touch.touchDragged(140, 130, 0);
        touch.touchDown(500, 500, 0, 0);
        touch.touchUp(500, 500, 0, 0);
        assertEquals(List.of("ball1@130,130", "ball2@300,300", "ball3@300,300"), log);
    }

    @Test
    public void aSolidEntityOnTopBlocksWhatIsUnderItAndASensorDoesNot() {
        ball.addTouchListener(recorder("ball"));
        Entity cover = new Entity(90, 90, 100, 100);
        cover.addTouchListener(recorder("cover"));
        world.addEntity(cover);
        touch.touchDown(130, 130, 0, 0);
        touch.touchUp(130, 130, 0, 0);
        assertEquals(List.of("cover1@130,130", "cover3@130,130"), log);

        log.clear();
        cover.setSensor(true);
        touch.touchDown(130, 130, 0, 0);
        // As a sensor, cover still receives the touch but lets it pass on to the ball beneath.
        assertEquals(List.of("cover1@130,130", "ball1@130,130"), log);
    }

    /** While a switch is under way or a finger is down, other touches are dropped. */
    @Test
    public void aDisabledHandlerAndASecondFingerAreIgnored() {
        ball.addTouchListener(recorder("ball"));
        touch.disable();
        touch.touchDown(130, 130, 0, 0);
        touch.touchUp(130, 130, 0, 0);
        assertEquals(List.of(), log);

        touch.enable();
        world.setMultiTouchEnabled(true); // multitouch on
        touch.touchDown(130, 130, 0, 0);
        touch.touchDown(140, 130, 1, 0);
        touch.touchUp(130, 130, 0, 0);
        assertEquals(List.of("ball1@130,130", "ball3@130,130"), log);
    }
}
