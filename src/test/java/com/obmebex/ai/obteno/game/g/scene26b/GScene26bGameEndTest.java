/*
 * Checks that a drag-match game, once told it is complete, turns touch off and finishes only after
 * every ingredient is disabled. setUp links game, asset and world both ways, gives the
 * DragMatchGame three bare ingredients and two slots, starts it followed by an empty stage, and
 * enables the world. The test calls onGameCompleted, then disables the ingredients one at a time
 * between world updates and reads hasFinished after each step.
 */
package com.obmebex.ai.obteno.game.g.scene26b;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.slot;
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
import java.util.Arrays;
import java.util.List;

/**
 * g.scene26b's match games (GScene26bWorld.onGameCompleted): once a game has its last
 * pair, touch goes off, and the game completes (its stage finishes) only when every ingredient is
 * locked, which the last pair's action ends with.
 */
public class GScene26bGameEndTest {

    private GScene26bWorld world;
    private JadeStage game;
    private final List<BoneSlotEntity> ingredients = new ArrayList<>();

    /** An ingredient shown on screen (its own bone and slot, no skeleton entity around it). */
    private static BoneSlotEntity ingredient(int tag) {
        // Reuses the bone and slot of a plain tagged slot but gives the new entity no owning
        // skeleton (null); visibility 0 marks it as shown.
        BoneSlotEntity bare = slot(tag);
        return new BoneSlotEntity(null, bare.getBone(), bare.getSlot()) {
            @Override
            public int getVisibility() {
                return 0;
            }
        };
    }

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        GScene26bGame scene = new GScene26bGame();
        GScene26bAsset asset = new GScene26bAsset(scene);
        // Game and asset, then game and world, are linked in both directions before the world is
        // used.
        scene.setAsset(asset);
        world = new GScene26bWorld(asset);
        scene.setWorld(world);
        game = SceneRuleReach.inner(world, "DragMatchGame");
        for (int i = 1; i <= 3; i++) {
            ingredients.add(ingredient(i));
        }
        call(game, "setEntityList", ingredients);
        call(game, "setSlotsE", Arrays.asList(slot(11), slot(12)));
        // The next stage does nothing on start, so when the game finishes the sequence moves on
        // without side effects.
        JadeStage next = new JadeStage() {
            @Override
            public void onStart() {
            }
        };
        world.startStages(game, next);
        world.enable();
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void theGameCompletesOnceEveryIngredientIsLocked() throws Exception {
        assertTrue("the game runs", game.isRunning());
        // Before any ingredient is locked, this call alone must turn touch off.
        call(world, "onGameCompleted");
        assertFalse("touch is off", world.isEnabled());
        ingredients.get(0).disable();
        ingredients.get(1).disable();
        // Two updates with one ingredient still enabled must leave the game unfinished.
        world.update(0.1f);
        world.update(0.1f);
        assertFalse("one ingredient is still free", game.hasFinished());
        ingredients.get(2).disable();
        // A single update after the last ingredient is disabled is enough to finish the game.
        world.update(0.1f);
        assertTrue("all locked: the game has finished", game.hasFinished());
    }
}
