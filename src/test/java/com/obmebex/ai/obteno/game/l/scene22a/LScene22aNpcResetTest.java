package com.obmebex.ai.obteno.game.l.scene22a;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static org.junit.Assert.assertFalse;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

/**
 * l.scene22a's racers: setupNpcs makes two new NPCs for each race, and Cutscene2 shows the last
 * race's places with its own finish entities; the NPCs of the race before are taken out of the
 * world, not left standing on the track.
 */
public class LScene22aNpcResetTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void oldRacersLeaveTheWorldWhenTheNextRaceIsSetUp() throws Exception {
        HeadlessEngine.start();
        LScene22aWorld world = new LScene22aWorld(new LScene22aAsset(LScene22aGame.getInstance()));
        SpineAnimationEntity3 npc = SceneRuleReach.spine();
        world.addEntity(npc);

        call(world, "resetNpc", npc);

        assertFalse(world.containsEntity(npc));
    }

    @Test
    public void racersLeaveTheWorldAtTheResultsBlackout() throws Exception {
        HeadlessEngine.start();
        LScene22aWorld world = new LScene22aWorld(new LScene22aAsset(LScene22aGame.getInstance()));
        SpineAnimationEntity3 npc = SceneRuleReach.spine();
        world.addEntity(npc);

        call(SceneRuleReach.inner(world, "Cutscene2Action"), "resetNpcEntity", npc);

        assertFalse(world.containsEntity(npc));
    }
}
