/*
 * Opens the complaint dialog from home, passes the parental gate, and taps the phone field to
 * bring up the number pad. It then types through the pad's key entities and reads the dialog's
 * phone text back after each step. The checks cover four behaviours: digits append, delete removes
 * one digit at a time and leaves an empty string at worst, input stops at eleven digits, and both
 * a release outside the pad and its confirm key close it while keeping the number. Before each
 * tap, the pad or dialog is waited on until it is shown and ready.
 */
package com.obmebex.ai.obteno.game.ui.ime.number;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.passGate;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.press;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tap;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.dialog.complaint.UiDialogComplaintGame;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.text.TextEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The number pad, as the complaint dialog's phone field opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class NumberPadTest {

    /** The phone number the complaint dialog shows (its white text, the only text at the field). */
    private static String phone(JadeWorld complaint) {
        // Keeps the first visible TextEntity that is not a TextFieldEntity, so the result depends
        // on the world's entity order. If nothing qualifies, field stays null and getText throws.
        TextEntity field = null;
        for (Object o : complaint.getAllEntities()) {
            if (o instanceof TextEntity && !(o instanceof com.obmebex.gdx.widget.TextFieldEntity)
                    && ((TextEntity) o).isVisible()) {
                field = field == null ? (TextEntity) o : field;
            }
        }
        return field.getText();
    }

    private static void type(AppStart.Run run, UiImeNumberGame pad, String keys) {
        for (char key : keys.toCharArray()) {
            // Each char becomes a pad entity name: '<' becomes "delete" and any other char c
            // becomes "button" + c. For example, "13<" taps button1, button3, then delete.
            tap(run, pad.getWorld().getEntity(key == '<' ? "delete" : "button" + key));
        }
    }

    @Test
    public void thePhoneFieldOpensThePadWhichTypesDeletesKeepsElevenDigitsAndCloses() throws Exception {
        DialogJobs.newProcess();
        AppStart.Run run = new AppStart().drive(null, 90, false);
        JadeWorld home = GameLauncher.getInstance().getCurrentGame().getWorld();
        press(run, home.getEntity("btn_complaint"));
        // The complaint button sits behind the parental gate, so the gate is answered before the
        // dialog can show.
        passGate(run);
        UiDialogComplaintGame complaint = UiDialogComplaintGame.getInstance();
        assertTrue(until(run, 150, () -> shown(complaint) && ready(complaint)));
        JadeWorld field = complaint.getWorld();

        tap(run, field.getEntity("txt_phonenumber"));
        UiImeNumberGame pad = UiImeNumberGame.getInstance();
        assertTrue("the pad opens", until(run, 150, () -> shown(pad) && ready(pad)));
        type(run, pad, "139");
        assertEquals("139", phone(field));
        type(run, pad, "<");
        assertEquals("deletes the last digit", "13", phone(field));
        // Three deletes on "13" leave one extra press on an empty number, which must leave it
        // empty.
        type(run, pad, "<<<");
        assertEquals("", phone(field));
        type(run, pad, "138001380009");
        // Twelve digits are typed; the twelfth, '9', is dropped and the first eleven remain.
        assertEquals("keeps eleven digits", "13800138000", phone(field));

        // a release outside the pad's frame closes it, keeping the number
        Vector2 corner = CoordinateUtil.worldToScreenInGame(pad.getWorld(), 20, 20);
        // World point (20, 20) is converted to screen coordinates, and a raw touchDown and touchUp
        // are sent to the input processor there, outside the pad's frame.
        Gdx.input.getInputProcessor().touchDown((int) corner.x, (int) corner.y, 0, 0);
        Gdx.input.getInputProcessor().touchUp((int) corner.x, (int) corner.y, 0, 0);
        assertTrue("outside closes the pad", until(run, 30, () -> !shown(pad)));
        assertEquals("13800138000", phone(field));

        // opened again, its confirm closes it
        frames(run, 10);
        tap(run, field.getEntity("txt_phonenumber"));
        assertTrue(until(run, 150, () -> shown(pad) && ready(pad)));
        tap(run, pad.getWorld().getEntity("confirm"));
        assertTrue("confirm closes the pad", until(run, 30, () -> !shown(pad)));
        // Confirm closes only the pad; the complaint dialog stays shown.
        assertTrue(shown(complaint));
        frames(run, 10);
    }
}
