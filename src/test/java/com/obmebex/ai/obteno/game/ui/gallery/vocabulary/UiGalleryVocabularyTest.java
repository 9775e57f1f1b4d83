package com.obmebex.ai.obteno.game.ui.gallery.vocabulary;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entity;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.onStack;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.ready;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.shown;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.dialog.category.UiDialogCategoryGame;
import com.obmebex.ai.obteno.game.ui.gallery.GalleryJobs;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * Issue 11, the vocabulary gallery from the program's start (home -> course category -> vocabulary
 * tab): the tab shows the letters' dialog over the category; "a", its first chapter done, starts
 * the vocabulary gallery of "a", which lists a's big and small letter and a's words; a tap on the
 * letter breaks its egg and zooms the letter in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class UiGalleryVocabularyTest {

    @Test
    public void theLetterDialogStartsTheVocabularyOfA() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = GalleryJobs.toCategory(servers, 1, false, new ArrayList<>());
            tapOrPress(run, entity("tab_vocabulary"));
            UiDialogCategoryGame dialog = UiDialogCategoryGame.getInstance();
            assertTrue("the letters' dialog is shown", until(run, 600, () -> shown(dialog) && ready(dialog)));
            List<?> letters = field(dialog.getWorld(), "categoryGroups");
            assertEquals(26, letters.size());
            tapOrPress(run, (Entity) field(letters.get(0), "imageIcon"));
            UiGalleryVocabularyGame gallery = UiGalleryVocabularyGame.getInstance();
            assertTrue("the launcher takes the vocabulary gallery", until(run, 300, () ->
                    GameLauncher.getInstance().getPendingGame() == gallery || onStack(gallery)));
            assertArrayEquals(new String[] {"a"}, gallery.getArguments());
            // the gallery opens: a's big and small letter, then a's words, each on its stage
            assertTrue("the gallery opens", waitFor(run, UiGalleryVocabularyGame.class, 600)
                    && until(run, 600, () -> ready(gallery)));
            List<?> groups = field(gallery.getWorld(), "groups");
            List<String> words = new ArrayList<>();
            for (Object group : groups) {
                words.add(field(group, "word"));
            }
            assertEquals(Arrays.asList("abig", "asmall", "ant", "apple", "alligator", "axe"), words);
            // a tap on the unlocked "abig" breaks its egg, shows the letter and zooms it in
            Object abig = groups.get(0);
            tapOrPress(run, (Entity) abig);
            assertTrue("the egg opens", (Boolean) field(abig, "isOpened"));
            assertTrue("the letter is shown", ((Entity) field(abig, "item")).isVisible());
            assertTrue("and zoomed in", until(run, 600, () -> field(gallery.getWorld(), "selectedGroup") == abig));
        }
    }
}
