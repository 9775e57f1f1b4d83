/*
 * Checks that the lychee pestle stage places a pestle only when its match predicate accepts it.
 * setUp links game, asset and world, reaches the stage by reflection and writes its fields as a
 * started stage. Its entities and allEntities each hold one pestle, and its pending and done lists
 * start empty. The test places that same pestle twice, first under a predicate that rejects it and
 * then under one that accepts it, and checks the done list and hasFinished after each attempt.
 */
package com.obmebex.ai.obteno.game.l.scene25;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static com.obmebex.ai.obteno.game.SceneRuleReach.slot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import functional.FunctionEx;

/**
 * l.scene25's pestle stages (LScene25World.PestleStage.setMatchPredicate): a pestle
 * that fails the match predicate is rejected (it stays unplaced, the stage goes on); one that
 * passes it is placed, and the stage completes.
 */
public class LScene25PestleMatchTest {

    private JadeStage stage;
    private BoneSlotEntity pestle;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        LScene25Game scene = new LScene25Game();
        LScene25Asset asset = new LScene25Asset(scene);
        scene.setAsset(asset);
        LScene25World world = new LScene25World(asset);
        scene.setWorld(world);
        stage = SceneRuleReach.inner(world, "PestleStage", "lychee");
        // Only the bone and slot of slot(1) are reused; the wrapping entity gets a null skeleton
        // entity.
        BoneSlotEntity bare = slot(1);
        // shown on screen: its own bone and slot, no skeleton entity around it
        pestle = new BoneSlotEntity(null, bare.getBone(), bare.getSlot()) {
            @Override
            public int getVisibility() {
                // Pinned to 0, whatever the bone and slot would report.
                return 0;
            }
        };
        // the stage as it stands once started with this one pestle
        set(stage, "world3", world);
        set(stage, "started", true);
        set(stage, "entities", Collections.singletonList(pestle));
        set(stage, "allEntities", Collections.singletonList(pestle));
        set(stage, "pendingEntities", new ArrayList<>());
        set(stage, "doneEntities", new ArrayList<>());
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void onlyAPestleThatPassesThePredicateIsPlaced() throws Exception {
        FunctionEx<BoneSlotEntity, Boolean> never = entity -> false;
        call(stage, "setMatchPredicate", never);
        call(stage, "placeEntity", pestle);
        // Fetched once. The later size check reads this same list object, so it passes only if the
        // stage adds to the list it was given rather than swapping in a new one.
        List<?> done = get(stage, "doneEntities");
        assertEquals("rejected: not placed", 0, done.size());
        assertFalse("the stage goes on", stage.hasFinished());

        FunctionEx<BoneSlotEntity, Boolean> always = entity -> true;
        call(stage, "setMatchPredicate", always);
        call(stage, "placeEntity", pestle);
        // One, not two: the rejected attempt added nothing, so this accepted placement is the only
        // entry.
        assertEquals("placed", 1, done.size());
        assertTrue("the stage has completed", stage.hasFinished());
    }
}
