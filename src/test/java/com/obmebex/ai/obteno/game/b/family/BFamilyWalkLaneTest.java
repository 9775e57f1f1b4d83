/*
 * Checks that b.family's exit walk moves a left-side creature along y while its x stays fixed. The
 * test builds a headless world and a spine creature with walk and idle animations, and makes that
 * creature the round's only left animal. It then finds the anonymous step that declares
 * idleEntityB, starts it and advances the world by half a second.
 */
package com.obmebex.ai.obteno.game.b.family;

import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * b.family's exit walk (MatchRound's step that walks the creatures off after the reveal): the
 * boards are turned 90 degrees, so a creature walks along y on its lane and keeps its x.
 */
public class BFamilyWalkLaneTest {

    @After
    public void tearDown() {
        // Pairs with the HeadlessEngine.start call at the top of the test, so each test starts and
        // stops its own engine.
        HeadlessEngine.stop();
    }

    @Test
    public void aLeftCreatureWalksOffAlongItsLane() throws Exception {
        HeadlessEngine.start();
        BFamilyAsset asset = new BFamilyAsset(BFamilyGame.getInstance());
        BFamilyWorld world = new BFamilyWorld(asset);
        set(world, "asset", asset);
        SpineAnimationEntity3 creature = SceneRuleReach.spine("finish_light");
        creature.getSpineSkeleton().getData().setName("bear");
        for (String name : new String[] {"walk", "idle"}) {
            // Each added animation lasts one second and has no timelines, so the skeleton carries
            // the walk and idle names without moving any bone.
            creature.getSpineSkeleton().getData().getAnimations().add(new Animation(name, new Array<>(), 1f));
        }
        // The creature starts at mid-height, so after 0.5 s at 400 a second it should sit 200
        // units above the centre, with x still 500.
        creature.setPosition(500, world.getWorldHeight() / 2f);
        world.addEntity(creature);

        Object round = SceneRuleReach.inner(world, "MatchRound");
        set(round, "leftAnimals", new ArrayList<>(Arrays.asList(creature)));
        set(round, "rightAnimals", new ArrayList<>());
        Action step = null;
        // Anonymous inner classes are numbered $1, $2 and so on, and the loop tries each in turn.
        // If the numbers run out before one declares idleEntityB, Class.forName throws and the
        // test fails.
        for (int i = 1; step == null; i++) {
            Class<?> c = Class.forName(round.getClass().getName() + "$" + i);
            if (Arrays.stream(c.getDeclaredMethods()).anyMatch(m -> m.getName().equals("idleEntityB"))) {
                step = SceneRuleReach.inner(round, "$" + i);
            }
        }
        step.startIn(world);
        // 400 units at 400 a second: half-way after 0.5 s
        world.update(0.5f);
        assertEquals("x stays on the lane", 500f, creature.getX(), 0.001f);
        // The one-unit tolerance on y allows for small differences in how far the walk gets in the
        // single 0.5 s update.
        assertEquals("y walks to the far edge", world.getWorldHeight() / 2f + 200f, creature.getY(), 1f);
    }
}
