package com.obmebex.ai.obteno.game.a;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entity;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entityWith;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.badlogic.gdx.Gdx;

import com.obmebex.ai.obteno.AppConfig;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.dialog.scenemode.UiDialogScenemodeGame;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.server.StandInServer;

/**
 * What lesson a's game jobs share: the app started afresh, "a" paid by the test's own purchase
 * (DialogJobs.payForA), the lesson map's first-lesson tutorials seen, then home -> course category
 * -> lesson map of "a", where the test opens the game the way a player does.
 */
public final class LessonAJobs {

    private LessonAJobs() {
    }

    /**
     * Starts the app on a device on Wi-Fi with room to spare, the content server serving a's
     * package (AssetBundleResolver: aiphonics/<version>/package/a-1.2-app.zip, from the folder
     * served), pays for "a", lets the test set the player's progress (before the lesson map reads
     * it) and opens a's lesson map.
     */
    public static AppStart.Run paidLessonMapOfA(StandInServer servers, Path served, Runnable progress) throws Exception {
        Path zip = served.resolve(AppConfig.APP_NAME + "/" + AppConfig.versionName + "/package/a-1.2-app.zip");
        Files.createDirectories(zip.getParent());
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip.toFile()))) {
            out.putNextEntry(new ZipEntry("a/readme.txt"));
            out.write("a".getBytes("UTF-8"));
            out.closeEntry();
        }
        servers.content().setRoot(served);
        for (String product : new String[] {"a", "a2z", "b2z", "n2z"}) {
            servers.billing().addProduct(AppConfig.APP_NAME, product, "Course " + product, "98.00");
        }
        DialogJobs.newProcess();
        DialogJobs.openingSeen();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AppStart.Run run = new AppStart().drive(null, 60, Boolean.getBoolean("jobs.verbose"), servers);
        ShadowStatFs.registerStats(Gdx.files.getLocalStoragePath(), 1000000, 1000000, 1000000);
        DialogJobs.payForA(run, servers);
        // the lesson map's tutorials (which hold its touches until a tap ends them) seen
        AppGlobals.tutorialManager.completeTutorial("ui.course.lesson.chapter1.start");
        AppGlobals.tutorialManager.completeTutorial("ui.course.lesson.chapter1.complete");
        progress.run();
        openLessonMapOfA(run);
        frames(run, 120);
        // its entrance over (a touch during the launcher's transition finds no popup let in)
        assertTrue("the lesson map takes touches", until(run, 600, () -> DialogJobs.ready(current())));
        return run;
    }

    /** From home: the start button, the course category, then a's lesson map. */
    public static void openLessonMapOfA(AppStart.Run run) {
        Entity start = entity("btn_start");
        assertTrue(until(run, 120, start::isEnabled));
        tapOrPress(run, start);
        assertTrue("the course category comes after home; now " + current(),
                waitFor(run, UiCourseCategoryGame.class, 240));
        frames(run, 20);
        Entity a = entityWith("CategoryGroup", "category", "a");
        assertNotNull(a);
        tapOrPress(run, a);
        assertTrue("the lesson map of a comes up; now " + current(), waitFor(run, UiCourseLessonGame.class, 600));
    }

    /** The chapters before this one (1 to n-1) of "a" complete, as their last scenes mark them. */
    public static void chaptersDoneBefore(int chapter) {
        for (int i = 1; i < chapter; i++) {
            AppGlobals.lessonManager.completeChapter("a", "chapter" + i);
        }
    }

    /**
     * Touches chapter n's scene on the lesson map (a paid chapter downloads a's package first, with
     * the download dialog up) and answers the scene mode dialog that opens with the named button
     * (btn_start, btn_resume or btn_restart).
     */
    public static void openChapter(AppStart.Run run, int chapter, String button) {
        Object item = ((List<?>) field(world(), "chapterItems")).get(chapter - 1);
        UiDialogScenemodeGame dialog = UiDialogScenemodeGame.getInstance();
        DialogJobs.touch(run, field(item, "sceneEntity"));
        assertTrue("the scene mode dialog of chapter " + chapter + " is shown; unlocked " + field(item, "unlocked")
                + ", available " + field(item, "available") + ", now " + current(),
                until(run, 1500, () -> DialogJobs.shown(dialog) && DialogJobs.ready(dialog)));
        Entity answer = button(dialog, button);
        assertNotNull("the dialog has " + button, answer);
        DialogJobs.touch(run, answer);
    }

    /**
     * Touches a lesson map button until the game of that class comes (the map takes no touches
     * while it settles: its opening, a scroll to the current chapter), at most three times.
     */
    public static boolean touchUntil(AppStart.Run run, Entity button, Class<?> gameClass, int maxFrames) {
        for (int i = 0; i < 3; i++) {
            DialogJobs.touch(run, button);
            if (waitFor(run, gameClass, maxFrames)) {
                return true;
            }
        }
        return false;
    }

    /** The game's entity of that name that takes touches (the one its world bound), or null. */
    public static Entity button(JadeGame<?, ?> game, String name) {
        for (Object o : ((JadeWorld) game.getWorld()).getAllEntities()) {
            Entity e = (Entity) o;
            if (name.equals(e.getName()) && !e.getTouchListeners().isEmpty()) {
                return e;
            }
        }
        return null;
    }

    /** Draws frames until the current game is not this one any more (it ended), at most maxFrames. */
    public static boolean leaves(AppStart.Run run, JadeGame<?, ?> game, int maxFrames) {
        return until(run, maxFrames, () -> current() != game);
    }
}
