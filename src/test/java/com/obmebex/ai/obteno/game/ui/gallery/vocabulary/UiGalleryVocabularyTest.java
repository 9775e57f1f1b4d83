package com.obmebex.ai.obteno.game.ui.gallery.vocabulary;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entity;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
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
import com.obmebex.gdx.text.TextEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * The vocabulary gallery from the program's start (home -> course category -> vocabulary
 * tab): the tab shows the letters' dialog over the category; "a", its first chapter done, starts
 * the vocabulary gallery of "a", which lists a's big and small letter and a's words; a tap on the
 * letter breaks its egg, zooms the letter in and, the letter said, says the letter's line; a word
 * says its English, its Chinese and its line.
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
            // the reveal finishes: the letter is said (the shared voice set "a"), the world takes
            // touches again with the cancel button shown, and abig's line (abig_1) is said with its
            // text, which goes when the line ends
            Object world = gallery.getWorld();
            TextEntity label = field(world, "wordLabel");
            Entity cancel = field(world, "cancelButton");
            assertTrue("the reveal finishes", until(run, 600, () -> ready(gallery) && cancel.isVisible()));
            assertTrue("abig's line is said", until(run, 300, () -> label.isVisible() && "A".equals(label.getText())));
            assertTrue("to its end", until(run, 300, () -> !label.isVisible()));
            // back to the eggs; "ant" says its English and Chinese (shared sets ant_en, ant_zh), then its line
            tapOrPress(run, cancel);
            assertTrue("back to the eggs", until(run, 300, () -> field(world, "selectedGroup") == null));
            frames(run, 90);
            Object ant = groups.get(2);
            tapOrPress(run, (Entity) ant);
            assertTrue("ant's reveal finishes with its line", until(run, 900, () -> ready(gallery)
                    && field(world, "selectedGroup") == ant && label.isVisible() && "ant".equals(label.getText())));
        }
    }
}
