/*
 * Drives the app from launch to the course category screen with chapter 1 of "a" completed, opens
 * the vocabulary tab's letter dialog, checks its letter groups and closes it with cancel. The
 * private button helper scans the dialog's world for the named entity that has touch listeners.
 * The test reads the world's categoryGroups list, and each group's lock, through field. Setup
 * order matters: newProcess and openingSeen come before drive, and completeChapter runs after
 * drive but before the start button is tapped.
 */
package com.obmebex.ai.obteno.game.ui.dialog.category;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entity;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The category dialog (the vocabulary's letter choice), from the start: once chapter 1
 * of "a" is done the course category's vocabulary tab shows it over the screen: 26 letters, "a"
 * open, an unpaid "b" locked; its cancel button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class CategoryDialogTest {

    /** The dialog's entity of that name that takes touches (the one its world bound; getBoneSlot makes a new one). */
    private static Entity button(JadeGame<?, ?> dialog, String name) {
        // getWorld is cast to JadeWorld to reach getAllEntities, and every entity of the dialog's
        // world is visited.
        for (Object o : ((JadeWorld) dialog.getWorld()).getAllEntities()) {
            Entity e = (Entity) o;
            // A name alone can match several entities, so a non-empty touch listener list is
            // required to pick the one that reacts to taps; the first such match in world order
            // wins.
            if (name.equals(e.getName()) && !e.getTouchListeners().isEmpty()) {
                return e;
            }
        }
        // A missing button becomes a test failure that names the button and the dialog, not a null
        // passed on to tapOrPress.
        throw new AssertionError("no button " + name + " in " + dialog);
    }

    @Test
    public void theVocabularyTabShowsTheLettersAndCancelClosesThem() throws Exception {
        DialogJobs.newProcess();
        DialogJobs.openingSeen();
        // The verbose flag comes from the jobs.verbose system property through Boolean.getBoolean,
        // so it is false unless the property is set to true.
        AppStart.Run run = new AppStart().drive(null, 60, Boolean.getBoolean("jobs.verbose"));
        // Chapter 1 of "a" is completed after drive returns and before the start button is tapped,
        // as the class comment requires for the dialog to appear.
        AppGlobals.lessonManager.completeChapter("a", "chapter1");
        Entity start = entity("btn_start");
        assertTrue(until(run, 120, start::isEnabled));
        tapOrPress(run, start);
        assertTrue(waitFor(run, UiCourseCategoryGame.class, 240));
        // The tab is touched only once the launcher reports no transition, so the tap goes to a
        // settled category screen.
        assertTrue(until(run, 120, () -> !GameLauncher.getInstance().isInTransition()));

        Entity tab = entity("tab_vocabulary");
        assertTrue(tab.isVisible());
        tapOrPress(run, tab);
        // The instance is taken right after the tap, and the wait below polls shown and ready on
        // that same instance.
        UiDialogCategoryGame dialog = UiDialogCategoryGame.getInstance();
        // The message includes current(), so a timeout shows which game was in front instead.
        assertTrue("the letters are shown; now " + current(), until(run, 600, () -> shown(dialog) && ready(dialog)));
        List<?> letters = field(dialog.getWorld(), "categoryGroups");
        // There is one group per letter: index 0 is "a" and index 1 is "b", in list order.
        assertEquals(26, letters.size());
        // A null lock means the group is open and a non-null one means it is locked, so "a" passes
        // only with no lock and "b" only with one.
        assertNull("a is open", field(letters.get(0), "lock"));
        assertNotNull("an unpaid b is locked", field(letters.get(1), "lock"));

        // button is used, not getEntity, so that the tap goes to the bound cancel entity that has
        // touch listeners.
        tapOrPress(run, button(dialog, "cancel"));
        assertTrue("cancel closes it", until(run, 120, () -> !shown(dialog)));
        // After closing, the category screen must be current again and the launcher must not be
        // pausing.
        assertTrue(current() instanceof UiCourseCategoryGame);
        assertFalse(GameLauncher.getInstance().isPausing());
    }
}
