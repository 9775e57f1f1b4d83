/*
 * Opens the user center from the home screen's user button through DialogJobs.passGate, with
 * nobody signed in. It checks that login is offered while logout and the account text are hidden,
 * and that the privacy entry starts the web view activity. It also checks that delete account
 * opens its own dialog while the center stays up. The delete dialog is dismissed before cancel is
 * tapped, and cancel then closes the center.
 */
package com.obmebex.ai.obteno.game.ui.dialog.usercenter;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.describe;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.passGate;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.press;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tap;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.dialog.deleteaccount.UiDialogDeleteaccountGame;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.PluginBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user center, opened from the home screen's user button through the parental gate. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UserCenterTest {

    @Test
    public void signedOutItOffersLoginOpensTheLegalPagesAndTheDeleteDialogAndCloses() throws Exception {
        DialogJobs.newProcess();
        AppStart.Run run = new AppStart().drive(null, 90, false);
        JadeWorld home = GameLauncher.getInstance().getCurrentGame().getWorld();
        press(run, home.getEntity("btn_user"));
        // The press only opens the parental gate. The user center appears only once passGate has
        // answered it.
        passGate(run);
        UiDialogUsercenterGame center = UiDialogUsercenterGame.getInstance();
        // Waits for the center to be both shown and ready before its entities are inspected.
        assertTrue("the user center is shown", until(run, 150, () -> shown(center) && ready(center)));
        JadeWorld world = center.getWorld();

        // nobody is signed in (the account server stand-in signs nobody in)
        assertFalse(PluginBase.accountService.isLoggedIn());
        // describe(center) is the failure message, so a failing check prints the center's state.
        assertTrue(describe(center), world.getEntity("login").isVisible() && world.getEntity("login").isEnabled());
        assertFalse(world.getEntity("logout").isVisible());
        assertFalse("no account shown", world.getEntity("txt_account").isVisible());

        // the privacy page opens in the app's web view
        tap(run, world.getEntity("privacy"));
        // Ten frames let the tap start the activity before Robolectric's record of started
        // activities is read.
        frames(run, 10);
        // Takes the next intent recorded by Robolectric's activity shadow, which is null if no
        // activity was started.
        Intent page = shadowOf(run.activity).getNextStartedActivity();
        assertNotNull("the privacy link opens a page", page);
        assertEquals("com.obmebex.lib.android.activity.WebViewActivity", page.getComponent().getClassName());

        // delete account opens its dialog over the user center
        tap(run, world.getEntity("delete_account"));
        UiDialogDeleteaccountGame delete = UiDialogDeleteaccountGame.getInstance();
        assertTrue("delete account asks in its own dialog", until(run, 150, () -> shown(delete)));
        // The delete dialog sits over the center rather than replacing it, so the center is still
        // shown.
        assertTrue(shown(center));
        // Dismissed directly so that the center is back on top before its cancel button is tapped.
        delete.dismiss();
        frames(run, 10);

        // its close button takes touches once it is up, and closes it
        assertTrue(until(run, 60, () -> world.getEntity("cancel").isEnabled()));
        tap(run, world.getEntity("cancel"));
        // Cancel is the close button: the center must be gone within 60 of until's steps.
        assertTrue("cancel closes the user center", until(run, 60, () -> !shown(center)));
        frames(run, 10);
    }
}
