/*
 * Checks that GameplayStage.updateGame removes a block lying more than a world width past the left
 * edge from its blocks list and stops moving it. Before the stage is built, the test fills the
 * world fields it sets here: a bird sound, a reindeer spine, a score and four empty background
 * layers. It then calls updateGame twice with the same delta and compares the block's x after each
 * call.
 */
package com.obmebex.ai.obteno.game.review.game275;

import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.files.FileHandle;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.testing.HeadlessEngine;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * Review game 275 (reindeer runner): a block scrolled a world width past the left edge leaves the
 * world and the blocks the frame walks (GameplayStage.updateGame), so it is not moved again.
 */
public class ReviewGame275WorldBlockDropTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aBlockPastTheLeftEdgeIsDroppedFromTheBlocks() throws Exception {
        HeadlessEngine.start();
        ReviewGame275World world = new ReviewGame275World(new ReviewGame275Asset(ReviewGame275Game.getInstance()));
        // ManagedSound's constructor is not public, so it is called by reflection with a file
        // handle and a null Sound.
        Constructor<ManagedSound> sound = ManagedSound.class.getDeclaredConstructor(FileHandle.class,
                com.badlogic.gdx.audio.Sound.class);
        sound.setAccessible(true);
        set(world, "birdSound", sound.newInstance(new FileHandle("bird_idle"), null));
        set(world, "reindeer", SceneRuleReach.spine());
        set(world, "score", 1000);
        // Each layer gets an empty list and 0f.
        for (String layer : new String[] {"layer0", "layer1", "layer2", "layer3"}) {
            set(world, layer, SceneRuleReach.inner(world, "BackgroundLayer", new ArrayList<>(), 0f));
        }

        Object stage = SceneRuleReach.inner(world, "GameplayStage");
        SpineAnimationEntity3 gone = SceneRuleReach.spine();
        // x is -worldWidth - 10, which puts the block 10 units beyond a full world width to the
        // left.
        gone.setX(-world.getWorldWidth() - 10f);
        world.addEntity(gone);
        SpineAnimationEntity3 ahead = SceneRuleReach.spine();
        // lastBlock is placed three world widths to the right.
        ahead.setX(world.getWorldWidth() * 3);
        List<SpineAnimationEntity3> blocks = get(stage, "blocks");
        blocks.add(gone);
        set(stage, "lastBlock", ahead);
        set(stage, "speed", 700f);

        // The first call must drop the block. Its x is read after that call, and the second call
        // must leave x unchanged to within 0.01.
        SceneRuleReach.call(stage, "updateGame", 0.1f);
        float x = gone.getX();
        SceneRuleReach.call(stage, "updateGame", 0.1f);

        assertFalse(blocks.contains(gone));
        assertEquals("not moved once dropped", x, gone.getX(), 0.01f);
    }
}
