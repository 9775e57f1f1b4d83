package com.obmebex.ai.obteno.game.review.game246;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.SkeletonData;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.util.ShuffleBag;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * review.game246's replacement actors (GameplayController.replaceActor, run when a healed actor
 * has left): the 16th actor, whose step count would be six, comes with the five tools there are
 * instead of looping forever for a sixth.
 */
public class ReviewGame246HealStepsTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test(timeout = 5000)
    public void theSixteenthActorComesWithFiveSteps() throws Exception {
        HeadlessEngine.start();
        ReviewGame246Asset asset = new ReviewGame246Asset(ReviewGame246Game.getInstance());
        Map<String, SpineAssets3> spines = get(asset, "spine3Animations");
        String[] names = {"bear", "lamb", "frog", "mouse", "monkey", "horse"};
        for (String name : names) {
            // an actor's spine: a root bone and the "progress" track its constructor queues
            SkeletonData data = new SkeletonData();
            data.getBones().add(new BoneData(0, "root", null));
            data.getAnimations().add(new Animation("progress", new Array<>(), 0.8f));
            spines.put("actor_" + name, new SpineAssets3(null, null, data));
        }
        ReviewGame246World world = new ReviewGame246World(asset);
        set(world, "asset", asset);
        // the pools onPrepare makes
        set(world, "actorNamePool", new ShuffleBag<>(names));
        set(world, "healPool", new ShuffleBag<>((String[]) get(world, "CONTROL_NAMES")));
        // three actors at their spawn points, three first ones and twelve replacements made
        List<Object> actors = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Object point = SceneRuleReach.inner(world, "SpawnPoint", new Vector2(300 + 400 * i, 300), i + 1);
            actors.add(SceneRuleReach.inner(world, "Actor", names[i], point, new ArrayList<>(Arrays.asList("pill"))));
        }
        set(world, "actors", actors);
        set(world, "actorCount", 15);
        Object stage = SceneRuleReach.inner(world, "GameplayController");

        // the healed first actor has left: the 16th takes its place
        Object healed = actors.get(0);
        call(stage, "replaceActor", healed);

        Object sixteenth = actors.get(actors.size() - 1);
        List<String> steps = get(sixteenth, "healActions");
        assertEquals("one step per tool", 5, steps.size());
    }
}
