package com.obmebex.ai.obteno.game.m.scene16;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * m.scene16's bag game (MScene16World.BagStage.spawnNextEntity): at the start every mask and
 * wrong piece is hidden, and the first spawn, which the stage's repeat runs at once, shows one of
 * them and sets it falling.
 */
public class MScene16SpawnTest {

    private Object stage;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        MScene16World world = new MScene16World(new MScene16Asset(MScene16Game.getInstance()));
        // scene 2's spine with two masks and two wrong pieces, each a bone with its slot
        SpineAnimationEntity3 scene2 = SceneRuleReach.spine(
                "game_2_mask_1", "game_2_mask_2", "game_2_wrong_1", "game_2_wrong_2");
        world.addEntity(scene2);

        stage = SceneRuleReach.inner(world, "BagStage");
        // as defineActions and initSpawner leave it: every piece hidden at its place
        List<BoneSlotEntity> masks = scene2.findBoneSlots("game_2_mask_$");
        List<BoneSlotEntity> wrongs = scene2.findBoneSlots("game_2_wrong_$");
        List<BoneSlotEntity> all = ListUtils.concatAll(masks, wrongs);
        for (BoneSlotEntity entity : all) {
            entity.hide();
        }
        set(stage, "maskSlots", masks);
        set(stage, "allSlots", all);
        set(stage, "fallingSlots", new ArrayList<BoneSlotEntity>());
        set(stage, "indexPool", new ShuffleBag<>(new Integer[] {1, 2, 3}));
        set(stage, "position1", new Vector2(100, 0));
        set(stage, "position2", new Vector2(200, 0));
        set(stage, "position3", new Vector2(300, 0));
        set(stage, "startPosition", new Vector2(0, -50));
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void theFirstSpawnShowsAHiddenPieceAndSetsItFalling() throws Exception {
        call(stage, "spawnNextEntity");
        List<BoneSlotEntity> falling = SceneRuleReach.get(stage, "fallingSlots");
        assertEquals(1, falling.size());
        assertTrue(falling.get(0).isVisible());
    }
}
