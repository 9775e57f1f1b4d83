/*
 * Drives the app under Robolectric into the OSS test game and checks the pause dialog. Pausing
 * freezes the game and hides the pause button, resume undoes both, and home returns to the home
 * screen. Both tests go through pause, which presses the button and waits until the dialog's first
 * button is enabled. It then asserts the frozen state and the button keys, home then resume. The
 * tests tap the buttons by that order: index 0 for home, index 1 for resume.
 */
package com.obmebex.ai.obteno.game.base;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.press;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tap;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.home.UiHomeGame;
import com.obmebex.ai.obteno.game.ui.test.oss.UiTestOssGame;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.lib.gdx.core.ui.dialog.pause.UiDialogPauseGame;
import com.obmebex.lib.gdx.core.ui.dialog.pause.UiDialogPauseWorld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Pause. A game world (BaseWorld) has the pause button; the app enters such a game
 * through bundle_game_type (the OSS test screen, a BaseWorld that needs no scene art).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class PauseDialogTest {

    /** Starts the game, presses its pause button, and waits until the dialog's buttons take touches. */
    private static UiDialogPauseWorld pause(AppStart.Run run, BaseWorld world) {
        // A hidden or disabled button could not open the dialog, so this is checked first to keep
        // the wait below from failing for the wrong reason.
        assertTrue(world.pauseButton.isVisible() && world.pauseButton.isEnabled());
        press(run, world.pauseButton);
        UiDialogPauseGame pause = UiDialogPauseGame.getInstance();
        // Waits until the dialog is shown, its world exists and its first button is enabled, so
        // the taps that follow land on buttons that take touches.
        assertTrue("the pause dialog is shown", until(run, 150, () -> shown(pause) && pause.getWorld() != null
                && ((UiDialogPauseWorld) pause.getWorld()).buttons.get(0).isEnabled()));
        assertTrue("the game is frozen", GameLauncher.getInstance().isPausing());
        assertFalse("the pause button is hidden", world.pauseButton.isVisible());
        // Pins the order both tests rely on: index 0 is home and index 1 is resume.
        assertEquals(Arrays.asList("home", "resume"), Arrays.asList(pause.getButtonKeys()));
        return (UiDialogPauseWorld) pause.getWorld();
    }

    private static AppStart.Run start() throws Exception {
        // Called before each drive in this class, so each test begins its own run.
        DialogJobs.newProcess();
        // Enters the OSS test game directly by class name, rather than through the home screen.
        AppStart.Run run = new AppStart().drive(UiTestOssGame.class.getName(), 60, false);
        assertTrue(run.reached);
        // Thirty more frames run before the pause button is used.
        frames(run, 30);
        return run;
    }

    @Test
    public void pauseFreezesTheGameAndResumeGoesOn() throws Exception {
        AppStart.Run run = start();
        BaseWorld world = (BaseWorld) GameLauncher.getInstance().getCurrentGame().getWorld();
        UiDialogPauseWorld dialog = pause(run, world);

        Entity resume = dialog.buttons.get(1);
        tap(run, resume);
        // Resume is judged first by the dialog closing; the frozen state and the pause button are
        // then checked against that closed dialog.
        assertTrue("resume closes the dialog", until(run, 60, () -> !shown(UiDialogPauseGame.getInstance())));
        assertFalse("and unfreezes the game", GameLauncher.getInstance().isPausing());
        assertTrue("the pause button comes back", world.pauseButton.isVisible());
        assertEquals(UiTestOssGame.class, GameLauncher.getInstance().getCurrentGame().getClass());
        // A few frames run after the asserts, so work queued by closing the dialog runs within the
        // test.
        frames(run, 10);
    }

    @Test
    public void homeLeavesTheGameForTheHomeScreen() throws Exception {
        // entered from the home screen, as the home screen starts its games (startNewGame)
        DialogJobs.newProcess();
        // A null game name drives the app to the home screen. The OSS game is then started from
        // there with startNewGame, as the home screen does it.
        AppStart.Run run = new AppStart().drive(null, 90, false);
        GameLauncher.getInstance().startNewGame(UiTestOssGame.getInstance());
        // Waits until the switch has finished, not only begun, before the game's world is read.
        assertTrue(until(run, 300, () -> GameLauncher.getInstance().getCurrentGame() instanceof UiTestOssGame
                && !GameLauncher.getInstance().isInTransition()));
        frames(run, 30);
        BaseWorld world = (BaseWorld) GameLauncher.getInstance().getCurrentGame().getWorld();
        UiDialogPauseWorld dialog = pause(run, world);

        tap(run, dialog.buttons.get(0));
        assertTrue("home goes back to the home screen", until(run, 300,
                () -> GameLauncher.getInstance().getCurrentGame() instanceof UiHomeGame
                        && !GameLauncher.getInstance().isInTransition()));
        assertFalse(shown(UiDialogPauseGame.getInstance()));
        assertFalse("nor frozen", GameLauncher.getInstance().isPausing());
        assertEquals("the game is left", 2, GameLauncher.getInstance().getGameStack().size());
        // A few frames run after the asserts, so work queued by the switch to home runs within the
        // test.
        frames(run, 10);
    }
}
