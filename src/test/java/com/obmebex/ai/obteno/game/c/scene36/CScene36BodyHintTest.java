package com.obmebex.ai.obteno.game.c.scene36;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static com.obmebex.ai.obteno.game.SceneRuleReach.spine;
import static org.junit.Assert.assertEquals;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import functional.SupplierEx;

/**
 * c.scene36's snowman-body stage (CScene36World.BodyMatchStage): while the child waits, the
 * stage's idle hint is YangYang's hint line c_scene36_8_yangyang and the title stays up; once the
 * body is placed, the stage's end closes the title.
 */
public class CScene36BodyHintTest {

    /** The world with its title and voices recorded instead of shown and played. */
    private static class Recorded extends CScene36World {
        final List<String> said = new ArrayList<>();
        int titlesEnded;

        Recorded() {
            super(new CScene36Asset(new CScene36Game()));
        }

        @Override
        protected void showTitleAndSpeak(String titleText) {
        }

        @Override
        protected void endTitle() {
            titlesEnded++;
        }

        @Override
        public AudioGroup playEffectNamed(String key) {
            said.add(key);
            return Audio.voice(key);
        }
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void theIdleHintIsYangYangsLineAndTheEndClosesTheTitle() throws Exception {
        HeadlessEngine.start();
        Recorded world = new Recorded();
        set(world, "bgEntity", spine("body_1_control", "body_1_target"));
        Object stage = SceneRuleReach.inner(world, "BodyMatchStage");
        call(stage, "startLevel");
        set(stage, "world3", world);
        set(stage, "doneEntities", new ArrayList<>());
        set(stage, "pendingEntities", new ArrayList<>());
        world.said.clear();

        // the child has not touched the body yet
        call(stage, "onIdle");
        assertEquals(Arrays.asList("c_scene36_8_yangyang"), world.said);
        assertEquals("title closed while waiting", 0, world.titlesEnded);

        // the body is placed: restart runs the stage's end (its intro hook), as the world runs it
        world.said.clear();
        SupplierEx<Action> end = get(stage, "introAction");
        end.get().init(world);
        assertEquals("title closed at the end", 1, world.titlesEnded);
        assertEquals("voices at the end", new ArrayList<String>(), world.said);
    }
}
