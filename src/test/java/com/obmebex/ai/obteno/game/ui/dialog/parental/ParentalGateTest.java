/*
 * Drives the parental gate inside the running app under Robolectric, by tapping the gate's own
 * digit buttons as a finger would. The first test reaches the gate from the home screen's user
 * button. It checks that one wrong digit clears the input and keeps the gate shut, and that the
 * right digits swap the gate for the user center. The second test switches the device locale to
 * English and asks the gate directly with pass and fail counters. It checks the arithmetic
 * question, a wrong sum, cancel, and a second, right attempt.
 */
package com.obmebex.ai.obteno.game.ui.dialog.parental;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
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
import com.obmebex.ai.obteno.game.ui.dialog.usercenter.UiDialogUsercenterGame;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.text.TextEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import locale.DeviceLocale;

/** The parental gate, from the home screen's user button to the user center, and its check. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ParentalGateTest {

    /** Types the digits on the gate's own buttons, as a finger does. */
    private static void type(AppStart.Run run, UiDialogParentalWorld world, String digits) {
        // Each character is tapped on the entity named "button" plus that character, so "47" taps
        // button4 and then button7.
        for (char digit : digits.toCharArray()) {
            tap(run, world.getEntity("button" + digit));
        }
    }

    /**
     * Returns a digit that is sure to differ: '9' wraps to '1' and any other digit steps up by
     * one, so '3' gives '4' and '0' gives '1'.
     */
    private static char otherThan(char digit) {
        return digit == '9' ? '1' : (char) (digit + 1);
    }

    @Test
    public void theUserButtonAsksTheGateAndOnlyTheRightAnswerOpensTheUserCenter() throws Exception {
        // A fresh process makes getInstance hand out new dialogs instead of those left by an
        // earlier test in the same JVM.
        DialogJobs.newProcess();
        AppStart.Run run = new AppStart().drive(null, 90, false);
        JadeWorld home = GameLauncher.getInstance().getCurrentGame().getWorld();
        press(run, home.getEntity("btn_user"));

        UiDialogParentalGame gate = UiDialogParentalGame.getInstance();
        // Waits for the gate to be both shown and ready, because its buttons are tapped next.
        assertTrue("the gate is shown", until(run, 150, () -> shown(gate) && ready(gate)));
        UiDialogParentalWorld world = gate.getWorld();
        // the app runs in Chinese (AiObtenoAndroidLauncher.onLaunchComplete): three digit pictures
        assertEquals(3, world.answer.length());
        // Checks that the question is part of the world's entities, which means it was really
        // added to the scene.
        assertTrue("the question is drawn", world.getAllEntities().contains(world.questionEntities.getMember(0)));

        // a wrong first digit: the gate stays shut and asks anew
        type(run, world, String.valueOf(otherThan(world.answer.charAt(0))));
        // A single wrong digit is enough for the gate to reject the answer. The 60 frames give it
        // time to do that and clear the input before the checks.
        frames(run, 60);
        assertTrue("a wrong answer leaves the gate shut", shown(gate));
        assertFalse(shown(UiDialogUsercenterGame.getInstance()));
        assertEquals("the typed digits are cleared", "", world.answerLetters[0].getText());

        // The answer is read again after the failed try, because the gate asks anew and the old
        // answer may no longer hold.
        String answer = world.answer;
        type(run, world, answer.substring(0, 2));
        // After two digits, the second slot shows the second digit: an answer "472" shows "7" in
        // answerLetters[1].
        assertEquals("the typed digits are shown", answer.charAt(1) + "", world.answerLetters[1].getText());
        type(run, world, answer.substring(2));
        // The last digit completes the answer. Success needs both the gate gone and the user
        // center up.
        assertTrue("the right answer opens the user center",
                until(run, 120, () -> !shown(gate) && shown(UiDialogUsercenterGame.getInstance())));
        frames(run, 10);
    }

    @Test
    public void elsewhereItAsksATwoDigitSumThatAWrongSumOrCancelDoesNotPass() throws Exception {
        DialogJobs.newProcess();
        AppStart.Run run = new AppStart().drive(null, 90, false);
        // Read after drive, so this is the app's own locale, which the finally block puts back
        // even when an assertion fails.
        Locale appLocale = DeviceLocale.getLocale();
        DeviceLocale.setLocale(Locale.ENGLISH);
        try {
            askASum(run);
        } finally {
            DeviceLocale.setLocale(appLocale);
        }
    }

    private void askASum(AppStart.Run run) {
        // Each counter counts the calls of one callback, so the checks below can tell "never" from
        // "once" from "twice".
        AtomicInteger passed = new AtomicInteger();
        AtomicInteger failed = new AtomicInteger();
        UiDialogParentalGame gate = UiDialogParentalGame.getInstance();
        // Passes the pass and fail callbacks, as the later counts show which one each call
        // triggers.
        gate.requireParentalControlOrElse(passed::incrementAndGet, failed::incrementAndGet);
        assertTrue("the gate is shown", until(run, 150, () -> shown(gate) && ready(gate)));
        UiDialogParentalWorld world = gate.getWorld();

        // the question reads "a x b + c =" and its answer is a * b + c, two digits
        TextEntity question = (TextEntity) world.questionEntities.getMember(0);
        // Each operand must be a single digit, so a question such as "7 x 8 + 9 =" matches, and
        // its answer is 7 * 8 + 9 = 65.
        Matcher sum = Pattern.compile("(\\d) x (\\d) \\+ (\\d) =").matcher(question.getText());
        assertTrue(question.getText(), sum.matches());
        int value = Integer.parseInt(sum.group(1)) * Integer.parseInt(sum.group(2)) + Integer.parseInt(sum.group(3));
        assertEquals(String.valueOf(value), world.answer);
        // The test demands exactly two digits (at least 10) and at most 72.
        assertTrue(value >= 10 && value <= 72);

        // the right first digit and a wrong second one
        type(run, world, world.answer.charAt(0) + "" + otherThan(world.answer.charAt(1)));
        // With an answer "65", "66" was typed: the first digit is right and the second wrong.
        frames(run, 60);
        // Neither counter moves on a wrong sum. Failed is checked later to be exactly 1, which
        // shows that only cancel reported a failure.
        assertEquals("a wrong sum does not pass", 0, passed.get());
        assertTrue(shown(gate));

        // cancel: the gate closes and reports the failure
        assertTrue(until(run, 60, () -> ready(gate)));
        tap(run, world.getEntity("cancel"));
        assertTrue("cancel closes the gate", until(run, 60, () -> !shown(gate)));
        assertEquals(1, failed.get());
        assertEquals(0, passed.get());

        // asked again (the closed gate is released after the frame), the right sum passes
        frames(run, 10);
        // Reuses the same counters, so their totals carry over from the first ask.
        gate.requireParentalControlOrElse(passed::incrementAndGet, failed::incrementAndGet);
        assertTrue(until(run, 150, () -> shown(gate) && ready(gate)));
        // The world is taken from the gate again rather than reusing the earlier one, since the
        // gate was released and shown anew.
        type(run, gate.getWorld(), gate.getWorld().answer);
        assertTrue("the right sum passes", until(run, 60, () -> passed.get() == 1 && !shown(gate)));
        // Failed is still 1, so a pass does not count as a failure as well.
        assertEquals(1, failed.get());
        frames(run, 10);
    }
}
