/*
 * Shows the permission dialog over the running app, setting its listener before calling show. It
 * then checks that the back key leaves the dialog up without calling the listener. Finally it
 * checks that confirm closes the dialog and calls the listener exactly once.
 */
package com.obmebex.ai.obteno.game.ui.dialog.permission;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tap;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The permission dialog, shown as the speech stages show it (SpeechShootStage,
 * SongLearnWorld: setListener, then show) over the running app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class PermissionDialogTest {

    @Test
    public void itExplainsThePermissionUntilConfirmedThenHandsBack() throws Exception {
        DialogJobs.newProcess();
        AppStart.Run run = new AppStart().drive(null, 90, false);
        UiDialogPermissionGame dialog = UiDialogPermissionGame.getInstance();
        AtomicInteger handedBack = new AtomicInteger();
        // The counter records each listener call, so the checks can tell "not called" from "called
        // once".
        dialog.setListener(handedBack::incrementAndGet);
        dialog.show();
        assertTrue("shown", until(run, 150, () -> shown(dialog) && ready(dialog)));
        frames(run, 30);
        assertTrue(dialog.getWorld().getEntity("panel").isVisible());

        // the back key does not close it
        run.activity.onBackPressed();
        // The 30 frames give the back press time to act before the test asserts that it did
        // nothing.
        frames(run, 30);
        assertTrue(shown(dialog));
        assertEquals(0, handedBack.get());

        tap(run, dialog.getWorld().getEntity("confirm"));
        assertTrue("confirm closes it", until(run, 60, () -> !shown(dialog)));
        // Exactly one call: confirm hands back once and never twice.
        assertEquals("and hands back to the stage", 1, handedBack.get());
        frames(run, 10);
    }
}
