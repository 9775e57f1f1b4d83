/*
 * Opens the contact dialog from the home screen's contact button with no parental gate, pages its
 * FAQ dialog forward and back, and closes both. The FAQ opens over the contact dialog, so closing
 * the FAQ must leave the contact dialog shown. The contact dialog is then closed with its own
 * cancel. No servers are passed to drive here.
 */
package com.obmebex.ai.obteno.game.ui.dialog.contact;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.press;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tap;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.dialog.faq.UiDialogFaqGame;
import com.obmebex.ai.obteno.game.ui.dialog.parental.UiDialogParentalGame;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeWorld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The contact dialog from the home screen (no gate on Android), and its FAQ. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ContactDialogTest {

    @Test
    public void theContactButtonShowsTheContactWhoseFaqPagesAndBothClose() throws Exception {
        DialogJobs.newProcess();
        AppStart.Run run = new AppStart().drive(null, 90, false);
        JadeWorld home = GameLauncher.getInstance().getCurrentGame().getWorld();
        press(run, home.getEntity("btn_contact"));
        UiDialogContactGame contact = UiDialogContactGame.getInstance();
        assertTrue("the contact dialog is shown", until(run, 150, () -> shown(contact) && ready(contact)));
        // On Android the press opens the contact dialog directly, and the parental game must not
        // be shown.
        assertFalse("no parental gate on Android", shown(UiDialogParentalGame.getInstance()));
        JadeWorld world = contact.getWorld();

        tap(run, world.getEntity("faq"));
        UiDialogFaqGame faq = UiDialogFaqGame.getInstance();
        assertTrue("its FAQ opens over it", until(run, 150, () -> shown(faq) && ready(faq)));
        // Sixty frames run after the FAQ is ready, and after each page tap, before visibility is
        // read.
        frames(run, 60);
        JadeWorld pages = faq.getWorld();
        // content1 and content2 are the two pages, and after each tap exactly one of them must be
        // visible.
        assertTrue(pages.getEntity("content1").isVisible());
        assertFalse(pages.getEntity("content2").isVisible());
        // The same "button" entity turns the page both ways: the first tap goes to content2 and
        // the second goes back to content1.
        tap(run, pages.getEntity("button"));
        frames(run, 60);
        assertTrue("the button turns the page", pages.getEntity("content2").isVisible());
        assertFalse(pages.getEntity("content1").isVisible());
        tap(run, pages.getEntity("button"));
        frames(run, 60);
        assertTrue("and back", pages.getEntity("content1").isVisible());
        tap(run, pages.getEntity("cancel"));
        assertTrue("the FAQ closes", until(run, 60, () -> !shown(faq)));
        // Closing the FAQ must leave the contact dialog beneath it shown.
        assertTrue(shown(contact));

        // The contact dialog's cancel is tapped only after it reports enabled, within 90.
        assertTrue(until(run, 90, () -> world.getEntity("cancel").isEnabled()));
        tap(run, world.getEntity("cancel"));
        assertTrue("the contact dialog closes", until(run, 60, () -> !shown(contact)));
        frames(run, 10);
    }
}
