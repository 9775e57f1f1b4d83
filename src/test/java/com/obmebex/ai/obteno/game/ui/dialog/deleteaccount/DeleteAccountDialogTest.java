/*
 * Checks that the user center's delete account entry opens a notice dialog that changes nothing.
 * The test saves a profile after drive and records whether the account is signed in. It then opens
 * the user center past the parental gate and taps delete_account. After 60 frames it compares the
 * profile name and sign-in state with the recorded values. Closing the notice must return to the
 * user center and leave the notice off the dialog stack.
 */
package com.obmebex.ai.obteno.game.ui.dialog.deleteaccount;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.passGate;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.press;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tap;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.dialog.usercenter.UiDialogUsercenterGame;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.PluginBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Delete account, from the user center (home's user button, past the parental gate). The
 * program deletes nothing itself: its dialog is a notice (a frame and a close button), so the
 * profile and the account stay as they were.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class DeleteAccountDialogTest {

    @Test
    public void theUserCentersDeleteAccountShowsItsNoticeWhichDeletesNothingAndCloses() throws Exception {
        DialogJobs.newProcess();
        AppStart.Run run = new AppStart().drive(null, 90, false);
        // The profile is saved after drive and before the user center opens, so the name checked
        // later was in place before the notice appeared.
        AppGlobals.userProfile.saveProfile("mia", "girl", 5);
        // The sign-in state is recorded, not assumed, so the later check asks only that it did not
        // change.
        boolean loggedIn = PluginBase.accountService.isLoggedIn();
        JadeWorld home = GameLauncher.getInstance().getCurrentGame().getWorld();
        press(run, home.getEntity("btn_user"));
        passGate(run);
        UiDialogUsercenterGame center = UiDialogUsercenterGame.getInstance();
        assertTrue(until(run, 150, () -> shown(center) && ready(center)));

        tap(run, center.getWorld().getEntity("delete_account"));
        UiDialogDeleteaccountGame delete = UiDialogDeleteaccountGame.getInstance();
        assertTrue("the notice is shown over the user center", until(run, 150, () -> shown(delete) && ready(delete)));
        JadeWorld notice = delete.getWorld();
        assertTrue(notice.getEntity("frame").isVisible());
        // Sixty frames pass with the notice up before the profile and the account are read.
        frames(run, 60);
        assertEquals("the profile stays", "mia", AppGlobals.userProfile.getProfile().getName());
        assertEquals("so does the account", loggedIn, PluginBase.accountService.isLoggedIn());

        // The notice's close button is the entity named cancel.
        tap(run, notice.getEntity("cancel"));
        assertTrue("its close button closes it", until(run, 60, () -> !shown(delete)));
        assertTrue("back to the user center", shown(center));
        // The notice no longer being shown is not enough; onStack must also report it gone while
        // the user center stays shown.
        assertFalse(DialogJobs.onStack(delete));
        frames(run, 10);
    }
}
