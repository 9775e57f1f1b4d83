package com.obmebex.ai.obteno.game.q.scene11a;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.SkeletonData;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineBones;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * q.scene11a's fire stage (QScene11aWorld.FireGameplayStage.updateWater, which runs every
 * frame): fires spawn on the stage's timer and slide to their spots; a fire held under the spray
 * shrinks until it goes out and fades away where it stands, and a fire the spray misses burns on.
 */
public class QScene11aSprayTest {

    private QScene11aWorld world;
    private Object stage;
    private Bone aim;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        QScene11aAsset asset = new QScene11aAsset(QScene11aGame.getInstance());
        // the spines the stage builds fires and their smoke from, as the asset loads them
        Map<String, SpineAssets3> spines = get(asset, "spine3Animations");
        spines.put("fire", assets("root"));
        spines.put("fire_progress", assets("root"));
        world = new QScene11aWorld(asset);
        // as the game hands the world its loaded asset
        set(world, "asset", asset);
        stage = SceneRuleReach.inner(world, "FireGameplayStage");

        // scene 1 with fire spot 1 and the aim, and an actor the fires come from
        SpineAnimationEntity3 sceneOne = new SpineAnimationEntity3(new SpineSkeleton3(assets("root", "fire_1", "aim")));
        SpineBones.setWorldPosition(sceneOne.findBone("fire_1"), new Vector2(50, 50));
        set(world, "sceneOneEntity", sceneOne);
        BoneSlotEntity actorSlot = SceneRuleReach.slot(0);
        set(actorSlot, "childEntity", new SpineAnimationEntity3(new SpineSkeleton3(assets("root", "pos_fire"))));
        set(world, "actorSlots", new ArrayList<>(Arrays.asList(actorSlot)));
        set(world, "fireEntities", new ArrayList<SpineAnimationEntity3>());
        set(world, "activeIndices", new ArrayList<Integer>());
        set(world, "idleIndices", new ArrayList<>(Arrays.asList(1)));
        List<BoneSlotEntity> dirt = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            dirt.add(SceneRuleReach.slot(i));
        }
        set(stage, "dirtSlots", dirt);
        aim = sceneOne.findBone("aim");
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** A spine of these bones, each a child of the first. */
    private static SpineAssets3 assets(String... bones) {
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, bones[0], null);
        data.getBones().add(root);
        for (int i = 1; i < bones.length; i++) {
            data.getBones().add(new BoneData(i, bones[i], root));
        }
        return new SpineAssets3(null, null, data);
    }

    /** One frame as the stage's update listener and the world run it. */
    private void frame() throws Exception {
        world.update(0.1f);
        call(stage, "updateWater", aim, world, 0.1f);
    }

    /** A fire burning at spot 2 since the stage began, the one the spray misses. */
    private SpineAnimationEntity3 missedFire() {
        SpineAnimationEntity3 missed = new SpineAnimationEntity3(new SpineSkeleton3(assets("root")));
        missed.setScale(1f);
        missed.setShape(new Rectangle(400, 0, 100, 100));
        world.getFireEntities().add(missed);
        return missed;
    }

    /** The timer runs out and a fire spawns at spot 1; returns that fire. */
    private SpineAnimationEntity3 spawnAFire() throws Exception {
        // the timer runs out: a fire spawns and slides for 0.5 s to spot 1
        set(stage, "sprayTimer", 0f);
        for (int frame = 0; frame < 7; frame++) {
            frame();
        }
        List<SpineAnimationEntity3> fires = world.getFireEntities();
        assertEquals("the spawned fire reached its spot", 2, fires.size());
        SpineAnimationEntity3 sprayed = fires.get(1);
        // the fire art's bounds, which the stand-in spine has none of
        sprayed.setShape(new Rectangle(0, 0, 100, 100));
        return sprayed;
    }

    /** 3 s of frames with the spray held on spot 1. */
    private void sprayForThreeSeconds() throws Exception {
        SpineBones.setWorldPosition(aim, new Vector2(50, 50));
        set(stage, "spraying", true);

        // 3 s of frames with the spray held on the spawned fire
        for (int frame = 0; frame < 30; frame++) {
            frame();
        }
    }

    @Test
    public void aSpawnedFireHeldUnderTheSprayGoesOut() throws Exception {
        SpineAnimationEntity3 missed = missedFire();
        SpineAnimationEntity3 sprayed = spawnAFire();
        sprayForThreeSeconds();
        assertTrue("the sprayed fire is out", sprayed.isDisabled());
        assertFalse("the other fire burns on", missed.isDisabled());
    }

    @Test
    public void aFireThatGoesOutFadesAwayWhereItStands() throws Exception {
        missedFire();
        SpineAnimationEntity3 sprayed = spawnAFire();
        float rotation = sprayed.getRotation();
        float y = sprayed.getY();
        sprayForThreeSeconds();
        assertEquals("faded out", 0f, sprayed.getAlpha(), 0.001f);
        assertEquals("not turned", rotation, sprayed.getRotation(), 0.001f);
        assertEquals("not moved", y, sprayed.getY(), 0.001f);
    }
}
