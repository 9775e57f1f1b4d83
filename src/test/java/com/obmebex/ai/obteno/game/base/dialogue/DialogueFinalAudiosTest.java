/*
 * Drives the app into ADialogue4Game and checks its dialogue world's closing stage,
 * FinalAudiosStage. After waiting for the world's four stages, the test starts new closing stages
 * directly on that world. With no finalAudios, the end callback fires during start. With two ids,
 * the action target holds one AudioGroup whose children are those ids in order, the first of them
 * current. Frames then run, and each frame records whether the callback fired while the group was
 * still running.
 */
package com.obmebex.ai.obteno.game.base.dialogue;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.a.base.ADialogueWorld;
import com.obmebex.ai.obteno.game.a.dialogue4.ADialogue4Game;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.jade.JadeStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A dialogue world's closing summary, finalAudios, is the stage after the lesson;
 * it plays the ids as one sequence, in order, and ends when that sequence has ended (at once if
 * there are none).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class DialogueFinalAudiosTest {

    @Test
    public void finalAudiosPlayInOrderAfterTheLesson() throws Exception {
        DialogJobs.newProcess();
        AppStart.Run run = new AppStart().drive(ADialogue4Game.class.getName(), 90, false);
        assertTrue(run.reached);
        assertTrue("the dialogue world starts its stages; now " + current(), until(run, 600,
                () -> world() instanceof BaseDialogueWorld && world().getStages() != null));
        BaseDialogueWorld<?, ?> dialogue = (BaseDialogueWorld<?, ?>) world();
        List<JadeStage> stages = dialogue.getStages();
        // Only the first and last of the four stages are checked: the lesson at index 0 and the
        // closing summary at index 3.
        assertEquals(4, stages.size());
        assertTrue("the lesson first", stages.get(0) instanceof ADialogueWorld.GreetingTask);
        assertTrue("the closing summary last", stages.get(3) instanceof BaseDialogueWorld.FinalAudiosStage);

        // without finalAudios the closing stage ends at once
        boolean[] ended = {false};
        // A new stage is built on the same world and given the end callback. The callback sets a
        // one-slot array because a lambda can only capture effectively final locals.
        dialogue.new FinalAudiosStage().start(dialogue, () -> ended[0] = true);
        assertTrue("nothing to say: it ends at once", ended[0]);

        // two ids (the first of them shipped, so it plays): one sequence of them, in that order
        List<String> ids = Arrays.asList("v_a_greetings", "a_dialogue4_5_yangyang");
        // finalAudios is assigned only after the first start, so that stage saw no ids and had to
        // end at once.
        dialogue.finalAudios = ids.toArray(new String[0]);
        ended[0] = false;
        dialogue.new FinalAudiosStage().start(dialogue, () -> ended[0] = true);
        // Exactly one group is expected, so both ids must play as one sequence rather than as one
        // group each.
        List<AudioGroup> groups = dialogue.getActionTarget().getActionsOfClass(AudioGroup.class);
        assertEquals(1, groups.size());
        AudioGroup closing = groups.get(0);
        List<String> names = new ArrayList<>();
        for (Audio audio : closing.getChildren()) {
            names.add(audio.getName());
        }
        assertEquals("the ids, in order", ids, names);
        assertEquals("the first one plays first", ids.get(0), ((Audio) closing.getCurrent()).getName());
        assertFalse("the stage waits for it", ended[0]);

        boolean[] early = {false};
        assertTrue("the stage ends after the sequence", until(run, 1200, () -> {
            // Checked on every frame, so an end signalled while the group still runs is caught
            // even if the group stops a frame later.
            early[0] |= ended[0] && closing.isRunning();
            return ended[0];
        }));
        assertFalse("not while the sequence still runs", early[0]);
    }
}
