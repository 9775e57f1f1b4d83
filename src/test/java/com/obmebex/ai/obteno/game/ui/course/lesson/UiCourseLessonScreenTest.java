package com.obmebex.ai.obteno.game.ui.course.lesson;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.dialog.scenemode.UiDialogScenemodeGame;
import com.obmebex.gdx.entity.Entity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * From the program's start: home's start button opens the course category, the letter
 * "a" opens its lesson map (course category -> lesson map; the summary button reacts only once
 * chapter 1 or 2 has progress, which a first run has not); and the mode dialogs: chapter 1's scene
 * opens the scene mode dialog, whose close button answers it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UiCourseLessonScreenTest {

    /** Starts the app with the opening seen and goes home -> course category -> lesson map of "a". */
    private static AppStart.Run toLessonMap(StandInServer servers) throws Exception {
        DialogJobs.newProcess();
        DialogJobs.openingSeen();
        AppStart.Run run = new AppStart().drive(null, 60, Boolean.getBoolean("jobs.verbose"), servers);
        LessonAJobs.openLessonMapOfA(run);
        frames(run, 60);
        return run;
    }

    @Test
    public void homeToLessonMapOfA() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            toLessonMap(servers);
            assertArrayEquals(new String[] {"a"}, current().getArguments());
            assertEquals(7, ((java.util.List<?>) DialogJobs.field(DialogJobs.world(), "chapterItems")).size());
            Entity summary = DialogJobs.field(DialogJobs.world(), "summaryButton");
            assertTrue("the summary button is up, shut without progress", summary.getTouchListeners().isEmpty());
        }
    }

    @Test
    public void sceneModeDialogOpensAndCloses() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = toLessonMap(servers);

            // the mode dialog: chapter 1's scene opens the scene mode dialog; its close button answers it
            Object chapter1 = ((java.util.List<?>) DialogJobs.field(DialogJobs.world(), "chapterItems")).get(0);
            Entity scene = DialogJobs.field(chapter1, "sceneEntity");
            UiDialogScenemodeGame dialog = UiDialogScenemodeGame.getInstance();
            // the first entry's tutorial opens chapter 1's lock and points at its scene; a tap ends it
            for (int i = 0; i < 3 && !DialogJobs.shown(dialog); i++) {
                frames(run, 180);
                DialogJobs.tap(run, scene);
                until(run, 120, () -> DialogJobs.shown(dialog));
            }
            assertTrue("the scene mode dialog is shown; chapter 1 unlocked " + DialogJobs.field(chapter1, "unlocked")
                    + ", available " + DialogJobs.field(chapter1, "available") + ", world enabled "
                    + DialogJobs.world().isEnabled() + ", at the scene " + DialogJobs.world().getEntitiesAt(scene.getCenterX(), scene.getCenterY()),
                    until(run, 600, () -> DialogJobs.shown(dialog) && DialogJobs.ready(dialog)));
            assertArrayEquals(new String[] {"a", "1"}, dialog.getArguments());
            Entity close = null;
            for (Object o : ((com.obmebex.gdx.jade.JadeWorld) dialog.getWorld()).getAllEntities()) {
                if ("btn_close".equals(((Entity) o).getName())) {
                    close = (Entity) o;
                }
            }
            assertNotNull("the dialog has its close button", close);
            tapOrPress(run, close);
            assertTrue("close dismisses the dialog", until(run, 300, () -> !DialogJobs.shown(dialog)));
            assertTrue("the lesson map stays", current() instanceof UiCourseLessonGame);
        }
    }
}
