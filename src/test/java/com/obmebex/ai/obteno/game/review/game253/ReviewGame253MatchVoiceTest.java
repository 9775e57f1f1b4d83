/*
 * Checks that ItemInteraction.createMatchAction says one voice line per placed sticker, in the
 * order the stickers are placed. Recorded overrides playEffectNamed to log each key it is asked
 * for. A spine holding three control/target slot pairs is added to the world. Each sticker is
 * tagged with its number and matched to its own target, and each returned action is run at once
 * with execute, without drawing frames.
 */
package com.obmebex.ai.obteno.game.review.game253;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * review.game253's stickers (ItemInteraction.createMatchAction): a sticker placed right is named
 * by the line of its own place, the one its match sound (EffectInfo's "1_match" to "4_match") is
 * for: 1 the space center, 2 the oranges, 3 Disney World.
 */
public class ReviewGame253MatchVoiceTest {

    /** The world with its voice lines recorded. */
    private static class Recorded extends ReviewGame253World {
        /**
         * Keys in the order playEffectNamed was called.
         */
        final List<String> said = new ArrayList<>();

        Recorded(ReviewGame253Asset asset) {
            super(asset);
        }

        @Override
        public AudioGroup playEffectNamed(String key) {
            // Records the key, then still returns an AudioGroup built from that key, as the caller
            // expects one.
            said.add(key);
            return Audio.voice(key);
        }
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void eachPlacedStickerIsNamedByItsOwnLine() throws Exception {
        HeadlessEngine.start();
        ReviewGame253Asset asset = new ReviewGame253Asset(ReviewGame253Game.getInstance());
        Recorded world = new Recorded(asset);
        set(world, "asset", asset);
        SpineAnimationEntity3 scene = SceneRuleReach.spine("item_1_control", "item_1_target",
                "item_2_control", "item_2_target", "item_3_control", "item_3_target");
        // The scene is in the world before ItemInteraction is built from it.
        world.addEntity(scene);
        Object stage = SceneRuleReach.inner(world, "ItemInteraction");

        for (int tag = 1; tag <= 3; tag++) {
            BoneSlotEntity sticker = scene.getBoneSlot("item_" + tag + "_control");
            // The tag gives the sticker's number, 1 to 3, the same as in its slot name.
            sticker.setTag(tag);
            BoneSlotEntity place = scene.getBoneSlot("item_" + tag + "_target");
            TimedFunctionAction placed = call(stage, "createMatchAction", sticker, place);
            // Runs the match action now, which leads to the playEffectNamed call being recorded.
            placed.execute();
        }

        // One line per tag, in tag order 1, 2, 3; a missing, extra or reordered line fails.
        assertEquals(Arrays.asList("o_game253_game1_kennedy", "o_game253_game1_oranges", "o_game253_game1_walter"),
                world.said);
    }
}
