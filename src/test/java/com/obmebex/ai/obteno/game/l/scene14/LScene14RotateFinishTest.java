/*
 * Runs the rotate stage's end headlessly and checks three effects: game_2_finish is set on track
 * 101, the title is ended exactly once, and the continuation runnable is called. A world subclass
 * counts endTitle calls and mutes the title and voices. A skeleton built by hand gives the stage
 * its game_2_control slot and a 0.2 s game_2_finish, and the scene entity logs every track
 * animation as "track:name". The stage is reached by reflection, prepared, handed the world, then
 * ended while the world updates in 0.05 s frames.
 */
package com.obmebex.ai.obteno.game.l.scene14;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SlotData;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * l.scene14's rotate game (LScene14World.RotateStage): once the stone is turned into place, the
 * stage's end plays game_2_finish on its track, closes the title, and then the stage goes on.
 */
public class LScene14RotateFinishTest {

    /** The world with its title ends counted and its voices not played. */
    private static class Recorded extends LScene14World {
        /**
         * Incremented by each endTitle call; the test expects 1 once the stage has ended.
         */
        int titlesEnded;

        Recorded(LScene14Asset asset) {
            super(asset);
        }

        /**
         * Left empty, so nothing is drawn or spoken when a title is asked for.
         */
        @Override
        protected void showTitleAndSpeak(String titleText) {
        }

        @Override
        protected void endTitle() {
            titlesEnded++;
        }

        /**
         * Returns a voice group for the first name in place of the world's own talk audio; an
         * empty speakName array throws here.
         */
        @Override
        public AudioGroup playTalkAudio(SpineAnimationEntity3 entity, String... speakName) {
            return Audio.voice(speakName[0]);
        }
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void theEndPlaysGame2FinishThenClosesTheTitle() throws Exception {
        HeadlessEngine.start();
        LScene14Asset asset = new LScene14Asset(LScene14Game.getInstance());
        Recorded world = new Recorded(asset);
        set(world, "asset", asset);
        // scene_1 as the rotate game reads it: its game_2_control slot and a game_2_finish of 0.2 s
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, "root", null);
        data.getBones().add(root);
        data.getBones().add(new BoneData(1, "game_2_control", root));
        // Slot index 0 hangs on bone index 1, the game_2_control bone, so the slot and the bone
        // share that name.
        data.getSlots().add(new SlotData(0, "game_2_control", data.getBones().get(1)));
        data.getAnimations().add(new Animation("game_2_finish", new Array<>(), 0.2f));
        List<String> played = new ArrayList<>();
        // Logs each call before delegating, so the real track action still runs and its 0.2 s
        // duration can elapse.
        SpineAnimationEntity3 scene1 = new SpineAnimationEntity3(new SpineSkeleton3(new SpineAssets3(null, null, data))) {
            @Override
            public SpineTrackAction setTrackAnimation(int track, String animationName) {
                played.add(track + ":" + animationName);
                return super.setTrackAnimation(track, animationName);
            }
        };
        world.addEntity(scene1);
        set(world, "scene1", scene1);
        Object stage = SceneRuleReach.inner(world, "RotateStage");
        call(stage, "onPrepare");
        set(stage, "world3", world);

        // the stone is in place: the stage runs its end, then goes on
        boolean[] done = new boolean[1];
        // done is a one-element array because the lambda may only capture effectively final
        // locals, yet it must flip the flag.
        call(stage, "runStageAction", (Runnable) () -> done[0] = true);
        // At most 40 frames of 0.05 s, which is 2 s of world time and ten times the animation's
        // length; the loop exits after the first frame in which the runnable has run.
        for (int frame = 0; frame < 40 && !done[0]; frame++) {
            world.update(0.05f);
        }

        assertTrue("the stage went on", done[0]);
        assertTrue("game_2_finish played: " + played, played.contains("101:game_2_finish"));
        assertEquals("title closed", 1, world.titlesEnded);
    }
}
