package com.obmebex.ai.obteno.game.ui.home;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.describe;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entity;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.openingSeen;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.intro.opening.IntroOpeningGame;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.dialog.parental.UiDialogParentalGame;
import com.obmebex.ai.obteno.game.ui.dialog.usercenter.UiDialogUsercenterGame;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.LaunchType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config2.AppConfig;

import standin.server.StandInServer;

/**
 * The home screen and its buttons, from the program's start: the start button (first
 * run: the opening; later: the course category) and the user button behind the parental gate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UiHomeScreenTest {

    /** UiHomeWorld.OPENING_KEY: written just before the opening first plays. */
    static final String OPENING_KEY = "com.obmebex.ai.obteno.ui.home.play.opening";

    /**
     * Scans the launcher's popup games for an instance of the given class. isInstance also matches
     * subclasses, and an empty popup list gives false.
     */
    private static boolean popupShown(Class<?> gameClass) {
        for (JadeGame game : GameLauncher.getInstance().getPopupGames()) {
            if (gameClass.isInstance(game)) {
                return true;
            }
        }
        return false;
    }

    /** The job: on the first run the start button, once its "in" animation is over, plays the opening. */
    @Test
    public void firstRunStartButtonPlaysTheOpening() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = new AppStart().drive(null, 60, false, servers);
            assertTrue(run.reached);
            Entity start = entity("btn_start");
            // Checked before the tap, so the later check shows that the tap path wrote the key and
            // that it was not left over from setup.
            assertFalse("the opening is not marked seen before the start button", Plugins.preferencesStore.containsKey(OPENING_KEY));
            // Polled for up to 120 steps, because a tap on the button before its "in" animation
            // ends would find it disabled.
            assertTrue("the start button is enabled after btn_start_in", until(run, 120, start::isEnabled));

            assertTrue("the tap reaches the start button through the touch handler", tapOrPress(run, start));
            // describe(current()) puts the game now on screen into the failure message.
            assertTrue("the opening comes next; now " + describe(current()), waitFor(run, IntroOpeningGame.class, 180));
            assertTrue("the opening is marked seen", Plugins.preferencesStore.containsKey(OPENING_KEY));
            // The opening goes over the course category and does not replace it, so the category
            // must still be on the stack beneath it.
            assertTrue("the course category waits under the opening",
                    GameLauncher.getInstance().getGameStack().contains(UiCourseCategoryGame.getInstance()));
        }
    }

    /** The branch: once the opening was seen, the start button goes to the course category, told it came from home. */
    @Test
    public void openingSeenStartButtonGoesToTheCourseCategory() throws Exception {
        // Runs before the boot so that the home screen starts in the seen state.
        openingSeen();
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = new AppStart().drive(null, 60, false, servers);
            Entity start = entity("btn_start");
            assertTrue(until(run, 120, start::isEnabled));
            tapOrPress(run, start);
            assertTrue("the launcher takes the course category", until(run, 180, () -> GameLauncher.getInstance()
                    .getGameStack().contains(UiCourseCategoryGame.getInstance())));
            // Guards the branch: the opening must not be pushed at all.
            assertFalse(GameLauncher.getInstance().getGameStack().contains(IntroOpeningGame.getInstance()));
            // The category learns where it came from through its "previous.game" property, which
            // must hold the home game's name.
            assertEquals(UiHomeGame.getInstance().getGameName(), UiCourseCategoryGame.getInstance().getProperty("previous.game"));
        }
    }

    /** The user button opens the parental gate, not the user center. */
    @Test
    public void userButtonAsksTheParentalGate() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = new AppStart().drive(null, 60, false, servers);
            // Lets the home screen settle for 30 frames before the tap.
            frames(run, 30);
            assertTrue("the tap at the user button reaches it through the touch handler", tapOrPress(run, entity("btn_user")));
            assertTrue("the parental gate shows", until(run, 120, () -> popupShown(UiDialogParentalGame.class)));
            // After the gate shows, 30 more frames give the user center time to appear if it were
            // opened past the gate.
            frames(run, 30);
            assertFalse("the user center waits for the gate", popupShown(UiDialogUsercenterGame.class));
        }
    }

    /** The branch: a TV launch has no parental gate before the user center. */
    @Test
    public void userButtonOnTvOpensTheUserCenterWithoutTheGate() throws Exception {
        // AppConfig.launchType is static and shared, so it is saved here and put back in finally
        // even when an assertion fails.
        LaunchType launchType = AppConfig.launchType;
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = new AppStart().drive(null, 60, false, servers);
            frames(run, 30);
            // Set after the boot and before the tap, so only the button's handling runs as a TV
            // launch.
            AppConfig.launchType = LaunchType.TV;
            tapOrPress(run, entity("btn_user"));
            // Passes once the user center is either shown as a popup or in the loaded games. The
            // message lists both collections to show what was there on failure.
            assertTrue("the user center is asked for; now " + GameLauncher.getInstance().getPopupGames() + " loaded " + GameLauncher.getInstance().getLoadedGames(),
                    until(run, 120, () -> popupShown(UiDialogUsercenterGame.class) || GameLauncher.getInstance().getLoadedGames().contains(UiDialogUsercenterGame.getInstance())));
            assertFalse("no gate on TV", popupShown(UiDialogParentalGame.class));
        } finally {
            AppConfig.launchType = launchType;
        }
    }
}
