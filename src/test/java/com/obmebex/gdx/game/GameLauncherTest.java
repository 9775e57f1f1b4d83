/*
 * Drives GameLauncher through the headless engine: starting a game, switching and going back
 * through the game stack, refusing overlapping requests, cancelling a failing game and playing a
 * popup over the current one. Each test gets a fresh launcher from HeadlessEngine.start; the start
 * helper requests a DemoGame and settles the launcher so the switch is over before anything is
 * asserted. Plugins.touchHandler is shared state, checked after each switch to see which world
 * receives touch.
 */
package com.obmebex.gdx.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GameLauncherTest {

    private GameLauncher launcher;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /**
     * Settling matters because a switch spans frames: a request made while one is still running is
     * refused as still in transition.
     */
    private DemoGame start(String argument) {
        DemoGame game = new DemoGame(argument);
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        return game;
    }

    /** Job: the launcher loads a game, shows it, runs its world and draws what is shown. */
    @Test
    public void startsAGameRunsItsWorldAndDrawsItsShownEntities() {
        DemoGame home = start("home");

        assertSame(home, launcher.getCurrentGame());
        assertFalse(launcher.isInTransition());
        DemoWorld world = home.getWorld();
        assertEquals(List.of("init"), world.events);
        assertSame(world, Plugins.touchHandler.getWorld());
        float before = world.time;
        // Resetting the draw counter isolates these two frames: with one visible entity, two 0.1 s
        // frames give 2 draws and advance world time by 0.2.
        HeadlessEngine.gl.draws = 0;
        HeadlessEngine.frames(launcher, 2, 0.1f);
        assertEquals(before + 0.2f, world.time, 1e-4f);
        assertEquals(2, HeadlessEngine.gl.draws); // the ball, once a frame

        world.getEntity("ball").hide();
        HeadlessEngine.gl.draws = 0;
        HeadlessEngine.frames(launcher, 2, 0.1f);
        assertEquals(0, HeadlessEngine.gl.draws);
    }

    /**
     * Job: switching games releases the old one; going back rebuilds it and pops the stack, even
     * when "back" comes in the very frame the switch ends (as from a lesson that ends at once).
     */
    @Test
    public void switchesToANewGameAndGoesBack() {
        DemoGame home = start("home");
        DemoWorld homeWorld = home.getWorld();
        DemoGame lesson = new DemoGame("lesson");
        launcher.startNewGame(lesson);
        // Frames run until the old world reports dispose rather than for a fixed count, so the
        // assertions wait until home has been released.
        HeadlessEngine.framesUntil(launcher, () -> homeWorld.events.contains("dispose"));

        assertSame(lesson, launcher.getCurrentGame());
        assertEquals(List.of(home, lesson), new ArrayList<JadeGame>(launcher.getGameStack()));
        assertSame(lesson.getWorld(), Plugins.touchHandler.getWorld());
        assertTrue(homeWorld.events.contains("dispose"));

        launcher.goBack();
        HeadlessEngine.settle(launcher);

        assertSame(home, launcher.getCurrentGame());
        assertEquals(List.of(home), new ArrayList<JadeGame>(launcher.getGameStack()));
        // Going back rebuilds home as a new world object whose events start over with only "init".
        assertNotSame(homeWorld, home.getWorld());
        assertEquals(List.of("init"), home.getWorld().events);
        assertSame(home.getWorld(), Plugins.touchHandler.getWorld());
        // History holds one entry per game shown, home, lesson and home again, each recorded under
        // the name demo.
        assertEquals(List.of("demo", "demo", "demo"), launcher.getGameHistory());
    }

    /** Starting a new instance of a game already on the stack pops back to it, as its home. */
    @Test
    public void aNewInstanceOfAGameOnTheStackPopsBackToIt() {
        start("home");
        start("lesson");
        // home is already on the stack, so a new home instance leaves the stack holding only
        // itself instead of pushing a third entry.
        DemoGame homeAgain = start("home");

        assertSame(homeAgain, launcher.getCurrentGame());
        assertEquals(List.of(homeAgain), new ArrayList<JadeGame>(launcher.getGameStack()));
    }

    @Test
    public void refusesRequestsWhileSwitchingAndTheSameGameTwice() {
        DemoGame home = start("home");
        DemoGame lesson = new DemoGame("lesson");
        launcher.startNewGame(lesson);
        // This second request arrives while lesson is still switching in, so it is refused with an
        // error and lesson still ends up current.
        launcher.startNewGame(new DemoGame("quiz"));
        assertTrue(HeadlessEngine.errors.toString().contains("still in transition"));
        HeadlessEngine.settle(launcher);
        assertSame(lesson, launcher.getCurrentGame());

        // Requesting the game that is already current starts no transition and leaves touch
        // enabled and the stack unchanged.
        launcher.startNewGame(lesson);
        assertFalse(launcher.isInTransition());
        assertTrue(Plugins.touchHandler.isEnabled());
        assertEquals(List.of(home, lesson), new ArrayList<JadeGame>(launcher.getGameStack()));
    }

    /** A fault in a running game cancels that game, unless the app handles the error itself. */
    @Test
    public void aGameThatFailsIsCancelledBackToThePreviousOne() {
        DemoGame home = start("home");
        DemoGame lesson = start("lesson");
        // With no error handler set, the failure cancels lesson and returns to home; once a
        // handler is set, the next failure goes to it and home stays current.
        lesson.getWorld().failNextFrame = true;
        HeadlessEngine.settle(launcher);
        assertSame(home, launcher.getCurrentGame());

        List<Throwable> handled = new ArrayList<>();
        launcher.setErrorHandler((game, cause) -> handled.add(cause));
        home.getWorld().failNextFrame = true;
        HeadlessEngine.frames(launcher, 2, 0.1f);
        assertSame(home, launcher.getCurrentGame());
        assertEquals("content fault", handled.get(0).getMessage());
    }

    /** Job: a popup plays over the game and takes touch; closing it gives touch back. */
    @Test
    public void aPopupTakesTouchUntilItCloses() {
        DemoGame home = start("home");
        DemoGame popup = new DemoGame("dialog");
        launcher.addPopupGame(popup);
        HeadlessEngine.settle(launcher);

        assertEquals(List.of(popup), launcher.getPopupGames());
        assertSame(home, launcher.getCurrentGame());
        assertSame(popup.getWorld(), Plugins.touchHandler.getWorld());
        float homeTime = home.getWorld().time;
        HeadlessEngine.frames(launcher, 1, 0.1f);
        assertEquals(homeTime + 0.1f, home.getWorld().time, 1e-4f);

        DemoWorld popupWorld = popup.getWorld();
        // goBackToPrevious closes the popup rather than leaving home: touch returns to home's
        // world and the popup's world is disposed.
        launcher.goBackToPrevious();
        HeadlessEngine.settle(launcher);
        assertEquals(List.of(), launcher.getPopupGames());
        assertSame(home, launcher.getCurrentGame());
        assertSame(home.getWorld(), Plugins.touchHandler.getWorld());
        assertTrue(popupWorld.events.contains("dispose"));
    }
}
