package com.obmebex.ai.obteno.game.ui.gallery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.gallery.song.UiGallerySongGame;
import com.obmebex.ai.obteno.game.ui.home.Jobs;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Issue 11, the galleries, from the program's start: the course category's tabs lead to them once
 * chapter 1 of "a" is done; before that they are hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UiGalleryTabsTest {

    /** Starts the app (opening seen), marks chapter 1 of "a" done or not, and goes home -> course category. */
    static Jobs toCategory(boolean chapter1Done) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("preference", Context.MODE_PRIVATE)
                .edit().putBoolean("com.obmebex.ai.obteno.ui.home.play.opening", true).commit();
        Jobs jobs = Jobs.start(null);
        if (chapter1Done) {
            AppGlobals.lessonManager.completeChapter("a", "chapter1");
        }
        Entity start = Jobs.entity("btn_start");
        assertTrue(jobs.until(start::isEnabled, 120));
        jobs.tap(start);
        assertTrue(jobs.waitFor(UiCourseCategoryGame.class, 240));
        assertTrue("the category screen settles", jobs.until(() -> !GameLauncher.getInstance().isInTransition(), 120));
        return jobs;
    }

    /** The job: the song tab opens the song gallery. */
    @Test
    public void songTabOpensTheSongGallery() throws Exception {
        try (Jobs jobs = toCategory(true)) {
            Entity tab = Jobs.entity("tab_song");
            assertTrue("the song tab is shown once chapter 1 of a is done", tab.isVisible());
            jobs.tap(tab);
            JadeGame<?, ?> gallery = UiGallerySongGame.getInstance();
            assertTrue("the launcher takes the song gallery", jobs.until(() ->
                    GameLauncher.getInstance().getPendingGame() == gallery || Jobs.onStack(gallery), 180));
        }
    }

    /** The branch: before chapter 1 of "a" is done the gallery tabs are hidden. */
    @Test
    public void tabsHiddenBeforeChapter1() throws Exception {
        try (Jobs jobs = toCategory(false)) {
            assertFalse(Jobs.entity("tab_song").isVisible());
            assertFalse(Jobs.entity("tab_vocabulary").isVisible());
        }
    }
}
