package com.obmebex.ai.obteno.game.intro.profile;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.describe;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entity;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tap;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static com.obmebex.ai.obteno.game.intro.profile.IntroFirstRunTest.pickAndConfirm;
import static com.obmebex.ai.obteno.game.intro.profile.IntroFirstRunTest.stage;
import static com.obmebex.ai.obteno.game.intro.profile.IntroFirstRunTest.touchable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.UserProfile;
import com.obmebex.ai.obteno.game.intro.opening2.IntroOpening2Game;
import com.obmebex.ai.obteno.game.ui.course.category.CourseCategoryRules;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.server.StandInServer;

/**
 * The profile on a later run, from the program's start: the opening seen and a profile
 * saved, the home screen's start goes to the course choice, whose intro item plays the opening
 * again; the profile screen then reads the saved profile back and shows it (its gender, age and
 * name, "welcome back, change your name?"); "yes" runs the choice again, which updates the one
 * saved profile; "no" keeps it and goes on to the course choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class IntroProfileSecondRunTest {

    /**
     * Starts the app as a later run (the opening seen, a profile saved, the course choice's guide
     * done), goes home -> course choice -> its intro item -> the openings -> the profile screen,
     * and checks the profile screen's "welcome back" scene shows the saved profile.
     */
    private static void welcomeBack(AppStart.Run run) {
        AppGlobals.userProfile.saveProfile("joy", "girl", 6);
        AppGlobals.tutorialManager.completeTutorial(CourseCategoryRules.CATEGORY_KEY);

        Entity start = entity("btn_start");
        assertTrue(until(run, 120, start::isEnabled));
        tapOrPress(run, start);
        assertTrue("a saved profile skips the opening; now " + current(), waitFor(run, UiCourseCategoryGame.class, 300));
        assertTrue(until(run, 300, () -> !GameLauncher.getInstance().isInTransition()));
        frames(run, 20);
        tapOrPress(run, field(world(), "introEntity"));
        assertTrue("the intro item plays the opening again; now " + current(),
                until(run, 900, () -> current() == IntroOpening2Game.getInstance()));
        assertTrue("the envelope takes touches; " + describe(current()), until(run, 600, () -> touchable("control") != null));
        tap(run, touchable("control"));

        // the profile screen reads the saved profile back and shows it
        assertTrue("the profile screen; now " + describe(current()), until(run, 900, () -> current() == IntroProfileGame.getInstance()
                && touchable("btn_confirm") != null && touchable("btn_cancel") != null));
        SpineAnimationEntity3 scene4 = field(current().getWorld(), "scene4");
        assertEquals("gender_girl", scene4.findSlotByName("gender_control").getAttachment().getName());
        assertEquals("age_6", scene4.findSlotByName("age_control").getAttachment().getName());
        boolean named = false;
        for (Object o : current().getWorld().getAllEntities()) {
            named |= o instanceof TextEntity && "Joy".equals(((TextEntity) o).getText());
        }
        assertTrue("the saved name is shown; " + describe(current()), named);
    }

    private static AppStart.Run start(StandInServer servers) throws Exception {
        DialogJobs.newProcess();
        DialogJobs.openingSeen();
        return new AppStart().drive(null, 60, Boolean.getBoolean("jobs.verbose"), servers);
    }

    @Test
    public void aLaterRunShowsTheSavedProfileAndUpdatesIt() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = start(servers);
            welcomeBack(run);

            // "yes, change it": the choice again, saved over the same profile
            tap(run, touchable("btn_confirm"));
            JadeStage gender = stage(run, "GenderSelectStage");
            pickAndConfirm(run, gender, field(gender, "boyButton"));
            JadeStage name = stage(run, "NameSelectStage");
            assertTrue("the names are laid out", until(run, 120, () -> field(name, "labels") != null));
            List<Entity> names = field(name, "labels");
            pickAndConfirm(run, name, names.get(2));
            JadeStage age = stage(run, "AgeSelectStage");
            List<Entity> ages = field(age, "ageButtons");
            pickAndConfirm(run, age, ages.get(6));
            assertTrue("the profile is updated", until(run, 120, () -> "carl".equals(AppGlobals.userProfile.getProfile().getName())));
            UserProfile profile = AppGlobals.userProfile.getProfile();
            assertEquals("carl boy 8", profile.getName() + " " + profile.getGender() + " " + profile.getAge());
            assertEquals("one profile, updated", 1, Plugins.localDatabase.getRepository(UserProfile.class).find().size());
        }
    }

    /** "No": the saved profile is kept, its name said in the last cutscene, and the course choice follows. */
    @Test
    public void aLaterRunKeepsTheSavedProfile() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = start(servers);
            welcomeBack(run);
            tap(run, touchable("btn_cancel"));
            assertTrue("the course choice follows; now " + describe(current()),
                    until(run, 1200, () -> current() == UiCourseCategoryGame.getInstance()));
            UserProfile profile = AppGlobals.userProfile.getProfile();
            assertEquals("joy girl 6", profile.getName() + " " + profile.getGender() + " " + profile.getAge());
        }
    }
}
