/*
 * Runs scene 4a on one Spine entity, "scene", which onPrepare fetches and gives the background
 * image. start resets cutscene_1 and creates three ambient effects. markGameStarted then passes
 * three stages to startStages: the intro cutscene, the flag drag-and-match page, and a stage named
 * cutscene_2. Every handler drives animations through sceneEntity, so onPrepare must run before
 * any stage does. Voice lines go through playVoiceWithTalk, which loops a talk animation on a
 * track of its own.
 */
package com.obmebex.ai.obteno.game.g.scene4a;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;

import java.util.Arrays;
import java.util.List;

public class GScene4aWorld extends BaseSceneWorld<GScene4aGame, GScene4aAsset> {

    /**
     * These high track numbers stay apart from the per-target tracks (1 in onFlagMatch, the
     * target's tag in onFlagMiss), so setting a flag or talk animation leaves the target
     * animations playing.
     */
    private static final int FLAG_TRACK = 101;
    private static final int TALK_TRACK = 102;

    /**
     * Assigned only in onPrepare and read by every stage handler.
     */
    private SpineAnimationEntity3 sceneEntity;

    public GScene4aWorld(GScene4aAsset asset) {
        super(asset);
    }

    private void stopTalking() {
        sceneEntity.getTrack(TALK_TRACK);
    }

    private void playIntroCutscene() {
        startStages(new IntroCutscene().withName("cutscene_1"), new FlagSceneHandler(), new FluentSpineStage().withName("cutscene_2"));
    }

    /**
     * Returns the voice's AudioGroup, which is assignable to Action, so speakFlagHint can hand it
     * to the replay supplier. stopTalking is queued as a task on that group.
     */
    private AudioGroup playVoiceWithTalk(String voiceName) {
        AudioGroup voice = playEffectNamed(voiceName);
        sceneEntity.setTrackAnimation(TALK_TRACK, "yy_talk").loop();
        GScene4aWorld self = this;
        voice.addTask(() -> self.stopTalking());
        return voice;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // init
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Fills the skeleton's att_bg region with the bg image declared in AssetInfo.
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("bg"));

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("bg_idle_water");
        createAudio("bg_idle_bird_1");
        createAudio("bg_idle_bird_2");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages are launched only from here, after the base class has marked the game started.
        playIntroCutscene();
    }

    /**
     * Registers one runnable per audio key: the g_scene4a_1 key shows and speaks the intro title,
     * and the g_scene4a_2a key ends it.
     */
    private class IntroCutscene extends FluentSpineStage {
        private void onFirstLineDone() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.introTitle);
        }

        private void onSecondLineDone() {
            endTitle();
        }

        @Override
        public void prepare() {
            IntroCutscene self = this;
            putRunnable("audio/g_scene4a_1_yangyang", false, () -> self.onFirstLineDone());
            putRunnable("audio/g_scene4a_2a_yangyang", true, () -> self.onSecondLineDone());
        }
    }

    /**
     * A page stage where the flag_control slot is dragged along three paths; focus and exit events
     * on the target slots route to onFlagMatch and onFlagMiss.
     */
    private class FlagSceneHandler extends SpinePageStage<BoneSlotEntity> {
        private Action speakFlagHint() {
            return playVoiceWithTalk("g_scene4a_5_yangyang");
        }

        private Action onFlagDragStart(Entity flag, Vector2 location) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setTrackAnimation(FLAG_TRACK, "flag_idle_drag").loop();
                }
            };
        }

        /**
         * Runs on every drag update. The hasSoundNamed check keeps a single looping flag_walk_2
         * instead of starting a new one on each move; onFlagDragEnd stops it.
         */
        private Action onFlagDrag(Entity flag, Vector2 location) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (!hasSoundNamed("flag_walk_2")) {
                        createSoundNamed("flag_walk_2").loop();
                    }
                }
            };
        }

        private Action onFlagDragEnd(Entity flag, Vector2 location) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("flag_walk_2");
                    sceneEntity.getTrack(FLAG_TRACK);
                }
            };
        }

        /**
         * Plays the g_$ voice with talk, clears the flag slot's links and keyword, then plays
         * flag_match on FLAG_TRACK and 1_match on track 1. The task on each animation sets a 0.5 s
         * delay on this timed action.
         */
        private Action onFlagMatch(BoneSlotEntity flagSlot, BoneSlotEntity matchSlot) {
            return new TimedFunctionAction() {
                private void firstMatchDone() {
                    setDelay(0.5f);
                }

                private void secondMatchDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playVoiceWithTalk("g_$");

                    flagSlot.clearLinks();

                    // 旗子
                    sceneEntity.setSlotKeyword(FLAG_TRACK, null);
                    sceneEntity.setTrackAnimation(FLAG_TRACK, "flag_match").setTask(() -> firstMatchDone());

                    sceneEntity.setSlotKeyword(1, "1_match_idle");
                    sceneEntity.setTrackAnimation(1, "1_match").setTask(() -> secondMatchDone());
                }
            };
        }

        /**
         * The target's integer tag picks the voice: tag 2 plays the b line, and any other tag
         * plays the c line. For tag 3, if "3_fail" exists it plays on track 3 and its task stops
         * the action. Without that animation the action stops at once.
         */
        private Action onFlagMiss(BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void retryFail() {
                    stop();
                }

                @Override
                public void execute() {
                    int targetIndex = (int)target.getTag();

                    if (targetIndex == 2) {
                        playVoiceWithTalk("g_scene4a_game1_b_yangyang");
                    } else {
                        playVoiceWithTalk("g_scene4a_game1_c_yangyang");
                    }

                    if (sceneEntity.findAnimation(targetIndex + "_fail") != null) {
                        sceneEntity.setTrackAnimation(targetIndex, targetIndex + "_fail").setTask(() -> retryFail());
                    } else {
                        stop();
                    }
                }
            };
        }

        /**
         * Fades the whole world out over 3 seconds and ends the title shown in onSetup.
         */
        private Action onAllMatched() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    GScene4aWorld.this.fadeOut(3.0f);
                    endTitle();
                }
            };
        }

        @Override
        public void onSetup() {
            FlagSceneHandler self = this;

            playMusicNamed("bgm_v1_175");

            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterGgTitle);

            playVoiceWithTalk("g_scene4a_4_yangyang");
            this.setReplaySupplier(() -> self.speakFlagHint());

            BoneSlotEntity flag = sceneEntity.getBoneSlot("flag_control");
            this.init(
                    sceneEntity,
                    Arrays.asList("path_1", "path_2", "path_3"),
                    flag);

            // The first slot matching "$_target" becomes the focus entity and the rest become
            // plain entities. At least one slot must match, or get(0) throws
            // IndexOutOfBoundsException.
            List<BoneSlotEntity> matchSlots = sceneEntity.findBoneSlots("$_target");
            this.setFocusEntity(matchSlots.get(0));
            this.setEntities(ListUtils.without(matchSlots, matchSlots.get(0)));

            this.setListeners(new ScaleTouchHandler<Entity>(1.1f));
            // Press, drag and release each map to an Action-returning handler, so the flag
            // animation and walk sound follow the touch.
            this.setOnPressFunction((flagEntity1, location) -> self.onFlagDragStart(flagEntity1, location));
            this.setOnDragFunction((flagEntity1, location) -> self.onFlagDrag(flagEntity1, location));
            this.setOnReleaseFunction((flagEntity1, location) -> self.onFlagDragEnd(flagEntity1, location));

            this.setOnEntityFocus((matchEntity) -> self.onFlagMatch(flag, matchEntity));
            this.setOnEntityExit((missEntity) -> self.onFlagMiss(missEntity));
            this.setIntroSupplier(() -> self.onAllMatched());
        }
    }

}
