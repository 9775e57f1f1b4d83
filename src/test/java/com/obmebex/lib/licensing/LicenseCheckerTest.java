/*
 * Tests LicenseChecker under Robolectric: setUp points AppHolder at the test application and
 * builds a checker on a fully set-up activity, and each test runs one check mode and reads the
 * answers its callback records. Work the check posts to the main looper only runs when a test
 * idles that looper, so that is done after check and after a dialog click, before answers are
 * read.
 */
package com.obmebex.lib.licensing;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import lib.rmad.app.AppHolder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The licence check refuses a device it cannot license. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseCheckerTest {

    /**
     * Records each callback answer in order, so a test can tell a single refusal from none or
     * several.
     */
    private final List<String> answers = new ArrayList<>();
    private final LicenseChecker.LicenseCallback callback = new LicenseChecker.LicenseCallback() {
        @Override public void onSuccess() { answers.add("success"); }
        @Override public void onFailure() { answers.add("failure"); }
    };
    private LicenseChecker checker;

    @Before
    public void setUp() {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        checker = new LicenseChecker(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void unlistedDeviceGetsTheLicenceDialogAndIsRefusedOnConfirm() {
        checker.check(LicenseChecker.MODE_LOCAL, callback);
        shadowOf(Looper.getMainLooper()).idle();

        // getLatestAlertDialog returns the last dialog shown, which the looper idle above let the
        // check open.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue("no answer before the user confirms", answers.isEmpty());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled again so any work the click posted runs before the answers are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(singletonList("failure"), answers);
    }

    @Test
    public void webCheckThatIsDueIsRefusedWhenTheServerGivesNoAnswer() {
        checker.check(LicenseChecker.MODE_WEB, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(singletonList("failure"), answers);
    }

    @Test
    public void unknownModeIsRefused() {
        // No looper idle follows, so an unknown mode must be refused within check itself.
        checker.check("anything", callback);
        assertEquals(singletonList("failure"), answers);
    }
}
