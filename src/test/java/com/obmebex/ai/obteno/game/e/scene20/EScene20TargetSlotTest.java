package com.obmebex.ai.obteno.game.e.scene20;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

/**
 * e.scene20's pairing rounds (EScene20World.GameStep): each round takes its controls, its target,
 * its match and its finish from scene_1 under the round's prefix ("game_1_...", "game_2_..."),
 * so a round starts with the target slot of its own name.
 */
public class EScene20TargetSlotTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void eachRoundFindsItsTargetSlot() throws Exception {
        HeadlessEngine.start();
        EScene20World world = new EScene20World(new EScene20Asset(EScene20Game.getInstance()));
        SpineAnimationEntity3 scene1 = SceneRuleReach.spine(
                "game_1_1_control", "game_1_2_control", "game_1_target",
                "game_2_1_control", "game_2_2_control", "game_2_target");
        world.addEntity(scene1);
        set(world, "scene1Entity", scene1);

        for (int round = 1; round <= 2; round++) {
            // throws if scene_1 has no bone slot of the name the round asks for
            call(SceneRuleReach.inner(world, "GameStep", round), "startLevel");
        }
    }
}
