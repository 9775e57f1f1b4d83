/*
 * Checks that the first find round starts scene_1's speaker_idle on track 11 along with the
 * opening line and clears it when that line's callbacks run. Recorded keeps every AudioGroup in a
 * list instead of passing it on and skips the guide sequence. The test builds a scene with six
 * actor bones and a speaker_idle animation, fills the fields round 1 reads, and registers bare
 * spines for every name in the right and wrong pools. It then calls setupStage and ends the first
 * recorded line by running its callbacks by hand.
 */
package com.obmebex.ai.obteno.game.i.scene3;

import static com.obmebex.ai.obteno.game.SceneRuleReach.bare;
import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static com.obmebex.ai.obteno.game.SceneRuleReach.slot;
import static com.obmebex.ai.obteno.game.SceneRuleReach.spine;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.util.ShuffleBag;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import functional.ConsumerEx;

/**
 * i.scene3's first find round (IScene3World.CutsceneStep 1): scene_1 loops speaker_idle on track
 * 11 while the speaker's opening line plays, and stops it when that line ends, as rounds 2 and 3 do.
 */
public class IScene3SpeakerIdleTest {

    /** The world with its voice lines kept, not played: a test ends them. */
    private static class Recorded extends IScene3World {
        /**
         * Voice groups in the order addAction received them.
         */
        final List<AudioGroup> lines = new ArrayList<>();

        Recorded(IScene3Asset asset) {
            super(asset);
        }

        @Override
        protected void scheduleGuideSequence(String... sentences) {
        }

        @Override
        public boolean addAction(Action action) {
            // AudioGroups are kept here and never reach super.addAction, so no line plays or ends
            // on its own; every other action goes through as usual.
            if (action instanceof AudioGroup) {
                return lines.add((AudioGroup) action);
            }
            return super.addAction(action);
        }
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theOpeningLineStopsTheSpeakerIdleWhenItEnds() throws Exception {
        HeadlessEngine.start();
        IScene3Asset asset = new IScene3Asset(IScene3Game.getInstance());
        Recorded world = new Recorded(asset);
        set(world, "asset", asset);
        SpineAnimationEntity3 scene1 = spine("1_actor", "2_actor", "3_actor", "4_actor", "5_actor", "6_actor");
        // An empty one-second speaker_idle gives the skeleton the animation the round looks up by
        // name.
        scene1.getSkeleton().getData().getAnimations().add(new Animation("speaker_idle", new Array<>(), 1f));
        world.addEntity(scene1);
        set(world, "scene1", scene1);
        List<BoneSlotEntity> slots = new ArrayList<>();
        for (int tag = 1; tag <= 6; tag++) {
            slots.add(slot(tag));
        }
        set(world, "controlSlots", slots);
        set(world, "rightPool", new ShuffleBag<>("right_1", "right_2"));
        set(world, "wrongPool", new ShuffleBag<>("wrong_1", "wrong_2", "wrong_3", "wrong_4"));
        // Each name either pool can hand out gets a bare spine, so whichever name the ShuffleBag
        // draws has an asset to load.
        Map<String, SpineAssets3> spines = get(asset, "spine3Animations");
        for (String name : new String[] {"right_1", "right_2", "wrong_1", "wrong_2", "wrong_3", "wrong_4"}) {
            spines.put(name, bare());
        }

        call(SceneRuleReach.inner(world, "CutsceneStep", 1), "setupStage");
        // A current entry on track 11 means speaker_idle was set while the line started.
        assertNotNull("speaker_idle plays with the line", scene1.getCurrentEntry(11));

        // the speaker's opening line ends
        AudioGroup line = world.lines.get(0);
        // The callbacks are copied first, so the loop is not disturbed if a callback changes the
        // group's callback list.
        for (ConsumerEx callback : new ArrayList<>(line.getCallbacks())) {
            callback.accept(line);
        }
        assertNull("speaker_idle still loops after the line", scene1.getCurrentEntry(11));
    }
}
