/*
 * Exercises the confirm dialog in the two uses shown: the user center's logout question, which has
 * a cancel button, and the expired-version upgrade question, which has none. Each test starts its
 * own servers and sets how they answer before drive, then drives the app with them. The logout
 * test signs in through accountService.purchase and opens the user center past the parental gate.
 * It checks that cancel keeps the sign-in while confirm signs out and closes both dialogs. The
 * upgrade test checks that the question blocks the home screen, stays up while unanswered, and
 * that confirm finishes the activity.
 */
package com.obmebex.ai.obteno.game.ui.dialog.confirm;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.describe;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.passGate;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.press;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tap;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.dialog.usercenter.UiDialogUsercenterGame;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.PluginBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/** The confirm dialog, as the user center's logout asks it (cancel keeps, confirm logs out). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ConfirmDialogTest {

    /**
     * Used both as the allowed sign-in value and as the values passed to purchase, so the two
     * always match.
     */
    private static final String PHONE = "13800138000";

    @Test
    public void logoutAsksFirstCancelKeepsTheAccountAndConfirmSignsOut() throws Exception {
        DialogJobs.newProcess();
        try (StandInServer servers = StandInServer.start().publish()) {
            // Sign-in for this tel number is allowed before drive and before purchase, which signs
            // in with the same number.
            servers.accounts().allowSignIn("tel", PHONE, null);
            AppStart.Run run = new AppStart().drive(null, 90, false, servers);
            // signed in, as the login dialog does with the number typed
            PluginBase.accountService.purchase(PHONE, "tel", PHONE, null, null);
            // Sign-in is awaited, not asserted at once, within a bound of 300.
            assertTrue("signed in", until(run, 300, () -> PluginBase.accountService.isLoggedIn()));

            JadeWorld home = GameLauncher.getInstance().getCurrentGame().getWorld();
            press(run, home.getEntity("btn_user"));
            passGate(run);
            UiDialogUsercenterGame center = UiDialogUsercenterGame.getInstance();
            assertTrue(until(run, 150, () -> shown(center) && ready(center)));
            // describe(center) is the failure message and prints the user center's state if logout
            // is not visible.
            assertTrue(describe(center), center.getWorld().getEntity("logout").isVisible());

            // The confirm instance is taken before the tap so that the wait below can poll it.
            UiDialogConfirmGame confirm = UiDialogConfirmGame.getInstance();
            tap(run, center.getWorld().getEntity("logout"));
            assertTrue("logout asks to confirm", until(run, 150, () -> shown(confirm) && ready(confirm)));
            // getArguments tells which question is asked: "logout" here, "version_expired" in the
            // second test.
            assertArrayEquals(new String[] {"logout"}, confirm.getArguments());
            // Cancel is tapped only after it reports enabled.
            assertTrue(until(run, 90, () -> confirm.getWorld().getEntity("cancel").isEnabled()));

            tap(run, confirm.getWorld().getEntity("cancel"));
            assertTrue("cancel closes the question", until(run, 60, () -> !shown(confirm)));
            // Cancel must leave both the sign-in and the user center beneath it unchanged.
            assertTrue("and keeps the account", PluginBase.accountService.isLoggedIn());
            assertTrue(shown(center));
            frames(run, 10);

            // The same logout path is taken again, this time answered with confirm.
            tap(run, center.getWorld().getEntity("logout"));
            assertTrue(until(run, 150, () -> shown(confirm) && ready(confirm)));
            tap(run, confirm.getWorld().getEntity("confirm"));
            // All three must hold together within 300: signed out, confirm gone and user center
            // gone.
            assertTrue("confirm signs out and closes the user center", until(run, 300,
                    () -> !PluginBase.accountService.isLoggedIn() && !shown(confirm) && !shown(center)));
            frames(run, 10);
        }
    }

    @Test
    public void anExpiredVersionIsAskedToUpgradeWithNoCancelAndConfirmExits() throws Exception {
        DialogJobs.newProcess();
        try (StandInServer servers = StandInServer.start().publish()) {
            // the version server denies every version: the home screen asks to upgrade
            servers.content().denyVersions("*");
            AppStart.Run run = new AppStart().drive(null, 90, false, servers);
            UiDialogConfirmGame confirm = UiDialogConfirmGame.getInstance();
            try {
                // No tap opens this question; it appears on its own after drive, within 200.
                assertTrue("the upgrade is asked", until(run, 200, () -> shown(confirm) && ready(confirm)));
                assertArrayEquals(new String[] {"version_expired"}, confirm.getArguments());
                // getEntity returns null here, so the upgrade question has no cancel entity at
                // all.
                assertNull("no cancel button", confirm.getWorld().getEntity("cancel"));
                // The home world reports itself disabled while the question is up.
                assertFalse("the home screen takes no touch", ((GameWorld) GameLauncher.getInstance().getCurrentGame()
                        .getWorld()).isEnabled());

                // Thirty frames pass unanswered to show that the question does not dismiss itself
                // and that the activity is not finishing.
                frames(run, 30);
                assertTrue("it stays until confirmed", shown(confirm));
                assertFalse(run.activity.isFinishing());

                tap(run, confirm.getWorld().getEntity("confirm"));
                // Confirming this question finishes the activity rather than only closing the
                // dialog.
                assertTrue("confirm leaves the app", until(run, 60, () -> run.activity.isFinishing()));
            } finally {
                // The finally block sets the shared instance back to cancelable even when an
                // assertion above fails.
                confirm.setCancelable(true);
            }
        }
    }
}
