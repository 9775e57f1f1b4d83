package com.obmebex.ai.obteno.game.ui.dialog.introduction;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entity;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entityWith;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The introduction dialog, from the start: home -> course category -> the lesson map of
 * "a", whose payment introduction button (the first lesson's only) opens it over the map; its
 * close button dismisses it and gives the map its touches back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class IntroductionDialogTest {

    /** The dialog's entity of that name that takes touches (the one its world bound; getBoneSlot makes a new one). */
    private static Entity button(JadeGame<?, ?> dialog, String name) {
        for (Object o : ((JadeWorld) dialog.getWorld()).getAllEntities()) {
            Entity e = (Entity) o;
            if (name.equals(e.getName()) && !e.getTouchListeners().isEmpty()) {
                return e;
            }
        }
        throw new AssertionError("no button " + name + " in " + dialog);
    }

    @Test
    public void theLessonMapsIntroductionButtonOpensItAndCloseGivesTheMapBack() throws Exception {
        DialogJobs.newProcess();
        DialogJobs.openingSeen();
        AppStart.Run run = new AppStart().drive(null, 60, Boolean.getBoolean("jobs.verbose"));
        // the lesson map's first-entry tutorial (which holds its touches until a tap ends it) seen
        AppGlobals.tutorialManager.completeTutorial("ui.course.lesson.chapter1.start");
        Entity start = entity("btn_start");
        assertTrue(until(run, 120, start::isEnabled));
        tapOrPress(run, start);
        assertTrue(waitFor(run, UiCourseCategoryGame.class, 240));
        frames(run, 20);
        tapOrPress(run, entityWith("CategoryGroup", "category", "a"));
        assertTrue("the lesson map of a; now " + current(), waitFor(run, UiCourseLessonGame.class, 600));
        frames(run, 60);

        SpineAnimationEntity3 button = field(world(), "introButton");
        assertTrue(until(run, 600, button::isEnabled));
        tapOrPress(run, button);
        UiDialogIntroductionGame dialog = UiDialogIntroductionGame.getInstance();
        assertTrue("the introduction is shown", until(run, 300, () -> shown(dialog) && ready(dialog)));
        assertFalse("the map's button rests meanwhile", button.isEnabled());

        tapOrPress(run, button(dialog, "btn_close"));
        assertTrue("close dismisses it", until(run, 120, () -> !shown(dialog)));
        assertTrue(current() instanceof UiCourseLessonGame);
        assertTrue("the map takes touches again", until(run, 60, button::isEnabled));
    }
}
