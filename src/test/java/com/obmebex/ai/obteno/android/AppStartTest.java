/*
 * Starts the app fresh under Robolectric, steps it through the user agreement and the splash, then
 * checks what the run recorded and that the launcher's current game is the home screen.
 */
package com.obmebex.ai.obteno.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obmebex.ai.obteno.game.ui.home.UiHomeGame;
import com.obmebex.gdx.game.GameLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app starts from AiObtenoActivity under Robolectric and reaches the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class AppStartTest {

    @Test
    public void startsAcceptsTheAgreementRunsTheSplashAndShowsTheHomeScreen() throws Exception {
        AppStart.Run run = new AppStart().drive(null, 90, false);

        assertTrue("the user agreement is shown on the first run", run.agreementShown);
        // The acceptance is read back from the private preferences the agreement writes; the false
        // default makes a missing key fail.
        assertTrue("the agreement is stored once accepted", run.activity
                .getSharedPreferences("user.agreement.activity", Context.MODE_PRIVATE).getBoolean("is.signed", false));
        assertTrue("the splash runs its load task (AppLifecycle.initialize)", run.loadTaskRan);
        assertTrue("the splash runs its launch task (scheduleStart)", run.launchTaskRan);
        // Checked for null first, so an absent game fails here rather than throwing on getClass()
        // below.
        assertNotNull(GameLauncher.getInstance().getCurrentGame());
        assertEquals(UiHomeGame.class, GameLauncher.getInstance().getCurrentGame().getClass());
        assertTrue("the home screen is drawn", run.reached);
    }
}
