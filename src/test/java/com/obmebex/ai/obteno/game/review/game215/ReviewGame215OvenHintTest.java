package com.obmebex.ai.obteno.game.review.game215;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * review.game215's oven stage (OvenStage, level 1): while the child waits with the tray, the hint
 * voice m_game215_16 ("put the cookies into the oven") is said, as the other stages' hints are.
 */
public class ReviewGame215OvenHintTest {

    /** The world, its voices heard but not played. */
    private static class Heard extends ReviewGame215World {
        final List<String> voices = new ArrayList<>();

        Heard(ReviewGame215Asset asset) {
            super(asset);
        }

        @Override
        public AudioGroup playEffectNamed(String key) {
            voices.add(key);
            return Audio.voice(key);
        }

        @Override
        public AudioGroup playEffectNames(String... names) {
            return Audio.voices(names);
        }
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void anIdleChildHearsTheOvenHint() throws Exception {
        HeadlessEngine.start();
        ReviewGame215Asset asset = new ReviewGame215Asset(ReviewGame215Game.getInstance());
        Heard world = new Heard(asset);
        set(world, "asset", asset);
        SpineAnimationEntity3 scene = SceneRuleReach.spine("plate_control", "oven_target");
        world.addEntity(scene);
        set(world, "scene3", scene);
        Object stage = SceneRuleReach.inner(world, "OvenStage", 1);
        set(stage, "world3", world);
        call(stage, "startLevel");
        set(stage, "doneEntities", new ArrayList<>());
        set(stage, "pendingEntities", new ArrayList<>());

        // the child has not touched the tray yet
        call(stage, "onIdle");

        assertTrue(world.voices.toString(), world.voices.contains("m_game215_16_yangyang"));
    }
}
