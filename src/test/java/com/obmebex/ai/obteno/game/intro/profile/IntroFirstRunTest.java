package com.obmebex.ai.obteno.game.intro.profile;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.describe;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tap;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.UserProfile;
import com.obmebex.ai.obteno.game.intro.opening.IntroOpeningGame;
import com.obmebex.ai.obteno.game.intro.opening2.IntroOpening2Game;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The first-run intro and profile, from the program's start: on the first run the home
 * screen's start button plays the opening video (not shipped: the player's error ends it), then the
 * second opening screen, whose invitation (the envelope) takes a touch; its cutscene over, the
 * profile screen asks boy or girl, a name and an age, saves the profile and goes on to the course
 * choice that the opening put under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class IntroFirstRunTest {

    /** The current world's entity by name, bone slots of its spine scenes included. */
    private static Entity entity(String name) {
        for (Object o : current().getWorld().getAllEntities()) {
            if (name.equals(((Entity) o).getName())) {
                return (Entity) o;
            }
        }
        throw new AssertionError("no entity '" + name + "' in " + describe(current()));
    }

    /**
     * The current world's entity by name that takes touches (the bone slot a stage set up), or null.
     * IntroProfileSecondRunTest uses it too, with stage and pickAndConfirm.
     */
    static Entity touchable(String name) {
        for (Object o : current().getWorld().getAllEntities()) {
            Entity e = (Entity) o;
            if (name.equals(e.getName()) && e.getTouchListeners().size() > 0 && e.isEnabled()) {
                return e;
            }
        }
        return null;
    }

    /** The profile world's stage of this (inner) class once it runs and the world takes touches. */
    static JadeStage stage(AppStart.Run run, String simpleName) {
        boolean runs = until(run, 600, () -> current() == IntroProfileGame.getInstance() && current().getWorld() != null
                && ((JadeWorld) current().getWorld()).getCurrentStage() != null
                && ((JadeWorld) current().getWorld()).getCurrentStage().getClass().getSimpleName().equals(simpleName)
                && ready(current()));
        assertTrue("the stage " + simpleName + "; now " + describe(current()), runs);
        return ((JadeWorld) current().getWorld()).getCurrentStage();
    }

    /** Taps the pick (as a finger: it must be where it shows), then the confirm button the pick shows. */
    static void pickAndConfirm(AppStart.Run run, JadeStage stage, Entity pick) {
        tap(run, pick);
        Entity confirm = field(stage, "confirmButton");
        assertTrue("the pick shows the confirm button", until(run, 60, confirm::isEnabled));
        tap(run, confirm);
    }

    @Test
    public void firstRunPlaysTheOpeningsAndMakesTheProfile() throws Exception {
        DialogJobs.newProcess();
        AppStart.Run run = new AppStart().drive(null, 90, Boolean.getBoolean("jobs.verbose"));
        assertTrue("the home screen", run.reached);
        assertFalse("a first run has no profile", AppGlobals.userProfile.hasProfile());

        Entity start = entity("btn_start");
        assertTrue("the start button takes touches after its entrance", until(run, 120, start::isEnabled));
        tap(run, start);
        assertTrue("the opening plays; now " + current(), until(run, 180, () -> current() == IntroOpeningGame.getInstance()));

        assertTrue("the opening ends and the second opening screen follows; now " + describe(current()) + " stack "
                + GameLauncher.getInstance().getGameStack(),
                until(run, 600, () -> current() == IntroOpening2Game.getInstance()));

        // the invitation: the envelope's "control" takes a touch once cutscene_1 is over
        assertTrue("the envelope takes touches; " + describe(current()), until(run, 600, () -> touchable("control") != null));
        tap(run, touchable("control"));

        // the profile: boy or girl, a name from the boys' table, an age
        JadeStage gender = stage(run, "GenderSelectStage");
        pickAndConfirm(run, gender, field(gender, "boyButton"));
        JadeStage name = stage(run, "NameSelectStage");
        List<Entity> names = field(name, "labels");
        pickAndConfirm(run, name, names.get(1));
        JadeStage age = stage(run, "AgeSelectStage");
        List<Entity> ages = field(age, "ageButtons");
        pickAndConfirm(run, age, ages.get(5));

        assertTrue("the profile is saved", until(run, 120, AppGlobals.userProfile::hasProfile));
        UserProfile profile = AppGlobals.userProfile.getProfile();
        assertEquals("ben boy 7", profile.getName() + " " + profile.getGender() + " " + profile.getAge());
        assertTrue("after the last cutscene the course choice follows; now " + describe(current()) + " stack "
                + GameLauncher.getInstance().getGameStack(),
                until(run, 900, () -> current() == UiCourseCategoryGame.getInstance()));
    }
}
