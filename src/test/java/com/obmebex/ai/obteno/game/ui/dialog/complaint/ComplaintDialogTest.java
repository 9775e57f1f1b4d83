/*
 * Covers the complaint dialog end to end against servers started by the test, and checks the
 * phone-number rule on its own. The long test starts the servers in try-with-resources and drives
 * the app with them. It presses home's complaint button, passes the parental gate, types a number
 * on the number pad dialog, sets the details and confirms. The servers' complaints list is the
 * evidence of what was sent. The second test calls isValidPhoneNumber directly, without running
 * the app.
 */
package com.obmebex.ai.obteno.game.ui.dialog.complaint;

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

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.ime.number.UiImeNumberGame;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeWorld;

import org.junit.Test;
import java.util.Map;
import standin.server.StandInServer;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The complaint dialog, from the home screen's complaint button through the parental gate. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ComplaintDialogTest {

    @Test
    public void theComplaintButtonAsksTheGateAndTheDialogSendsTheComplaint() throws Exception {
        DialogJobs.newProcess();
        // try-with-resources closes the servers even when an assertion inside sendAComplaint
        // fails.
        try (StandInServer servers = StandInServer.start().publish()) {
            sendAComplaint(servers);
        }
    }

    private void sendAComplaint(StandInServer servers) throws Exception {
        // The servers are passed to drive, and their complaints list is read at the end.
        AppStart.Run run = new AppStart().drive(null, 90, false, servers);
        JadeWorld home = GameLauncher.getInstance().getCurrentGame().getWorld();
        press(run, home.getEntity("btn_complaint"));
        // The gate is passed right after the press, and the complaint dialog is awaited only after
        // that.
        passGate(run);
        UiDialogComplaintGame complaint = UiDialogComplaintGame.getInstance();
        assertTrue("the complaint dialog is shown", until(run, 150, () -> shown(complaint) && ready(complaint)));
        UiDialogComplaintWorld world = complaint.getWorld();
        // (an invalid form shows a Chinese error text: the placeholder fonts are DejaVu copies with
        // no Chinese glyphs, so it cannot be drawn here; aPhoneNumberIsElevenDigitsStartingWithOne
        // covers the rule)

        // the number typed on the number pad
        tap(run, world.getEntity("txt_phonenumber"));
        // The number pad is its own game, shown over the complaint dialog once the phone number
        // field is tapped.
        UiImeNumberGame pad = UiImeNumberGame.getInstance();
        assertTrue(until(run, 150, () -> shown(pad) && ready(pad)));
        // Each digit maps to an entity named "button" plus that digit, so "13800138000" taps
        // button1, button3, button8 and so on, in order.
        for (char digit : "13800138000".toCharArray()) {
            tap(run, pad.getWorld().getEntity("button" + digit));
        }
        // Confirming on the pad closes it, and the typed digits must then appear in the dialog's
        // phone number text.
        tap(run, pad.getWorld().getEntity("confirm"));
        assertTrue(until(run, 30, () -> !shown(pad)));
        assertEquals("13800138000", UiDialogComplaintWorld.getPhoneNumberText(world).getText());
        // The list is checked empty here so that the later size of 1 can only come from the
        // dialog's confirm.
        assertTrue("nothing is sent before confirm", servers.complaints().isEmpty());

        // with details it is sent
        UiDialogComplaintWorld.setDetails(world, "nosound");
        tap(run, world.getEntity("confirm"));
        // The dialog closing is taken as the sign that the complaint was sent, and the count is
        // read only after it is gone.
        assertTrue("sent, the dialog closes", until(run, 200, () -> !shown(complaint)));
        assertEquals(1, servers.complaints().size());
        // Each complaint arrives as a map of form fields keyed phone_number and details.
        Map<String, String> sent = servers.complaints().get(0);
        assertEquals("13800138000", sent.get("phone_number"));
        assertEquals("nosound", sent.get("details"));
        frames(run, 10);
    }

    @Test
    public void aPhoneNumberIsElevenDigitsStartingWithOne() {
        // The number must be exactly eleven digits starting with 1: ten digits, twelve digits and
        // a leading 2 all fail.
        assertTrue(UiDialogComplaintWorld.isValidPhoneNumber("13800138000"));
        assertFalse(UiDialogComplaintWorld.isValidPhoneNumber("1380013800"));
        assertFalse(UiDialogComplaintWorld.isValidPhoneNumber("138001380001"));
        assertFalse(UiDialogComplaintWorld.isValidPhoneNumber("23800138000"));
        // The empty string and null must both return false, so the check has to handle null
        // without throwing.
        assertFalse(UiDialogComplaintWorld.isValidPhoneNumber(""));
        assertFalse(UiDialogComplaintWorld.isValidPhoneNumber(null));
    }
}
