/*
 * Runs one scene on a single Spine entity, scene_1. onPrepare binds the background texture and
 * slot keywords, start loops two ambience sounds and resets the entity to cutscene_1, and
 * markGameStarted passes three stages to startStages: an intro cutscene, the drag game
 * GameHandler, then cutscene_2. Every spoken line goes through playTalk, which pairs an audio clip
 * with a character's talk_start, looping talk_idle and talk_end animations on one track.
 * GameHandler wires drag, press, release, match and miss callbacks to actions that change
 * animations and sounds on that same entity.
 */
package com.obmebex.ai.obteno.game.i.scene21;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;

import java.util.Arrays;
import java.util.List;

public class IScene21World extends BaseSceneWorld<IScene21Game, IScene21Asset> {

    /**
     * Track index that every talk animation in this class uses.
     */
    private static final int TALK_ID = 1001;
    /**
     * Track for the flag's drag-idle loop, kept apart from the talk track and from the tracks
     * numbered by target tag that the fail animations use.
     */
    private static final int FLAG_ID = 100;

    /**
     * Set in onPrepare; the rest of the class reads animations, slots and bones through it, so it
     * depends on onPrepare having run first.
     */
    private SpineAnimationEntity3 animationEntity;

    public IScene21World(IScene21Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare () {
        super.onPrepare();
        // The cast requires the scene_1 entity to be a SpineAnimationEntity3; any other type
        // throws ClassCastException here.
        this.animationEntity = (SpineAnimationEntity3) this.getEntity("scene_1");
        this.animationEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        // Slot keyword 1 begins as idle and is later switched to 1_match_idle by the right-match
        // action.
        this.animationEntity.setSlotKeyword(1, "idle");
        this.animationEntity.setSlotKeyword(2, "idle_wave");
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();
        // Both ambience loops run for the whole scene, since the only sound this class stops is
        // flag_walk_2.
        createSoundNamed("bg_idle_water").loop();
        createSoundNamed("bg_idle_bird_1").loop();
        // Sets the same animation name that the first stage in playIntroCutscene uses.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playIntroCutscene();
    }

    private void playIntroCutscene() {
        this.startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new GameHandler(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Returns the audio group so it can also serve as an Action, as playYangyangHint does for the
     * replay supplier.
     */
    private AudioGroup playTalk(String charName, int track, String audioName) {
        AudioGroup audio = super.playEffectNamed(audioName);
        // Example: charName yy on track 1001 plays yy_talk_start, and its completion switches that
        // track to a looping yy_talk_idle.
        this.animationEntity.setTrackAnimation(track, charName + "_talk_start").onComplete(() -> {
            this.loopTalkIdle(track, charName);
        });
        // The task added to the audio group ends the talk with talk_end, so the end pose is tied
        // to the audio rather than to the idle loop.
        audio.addTask(() -> {
            this.onTalkEnd(track, charName);
        });

        return audio;
    }

    private void loopTalkIdle(int track, String charName) {
        this.animationEntity.setTrackAnimation(track, charName + "_talk_idle").loop();
    }

    private void onTalkEnd(int track, String charName) {
        this.animationEntity.setTrackAnimation(track, charName + "_talk_end");
    }

    /**
     * Drag stage for the flag along paths path_1 to path_3: the first $_target slot is the focus
     * and the other target slots are the remaining entities, and each callback returns an Action
     * for the base stage to run.
     */
    private class GameHandler extends SpinePageStage<BoneSlotEntity> {

        /**
         * 创建开场白与 gameStart
         */
        @Override
        public void onSetup() {
            // Music begins 1.57 seconds into setup, while the title and the opening talk start
            // straight away.
            delayRun(() -> {
                playBgm();
            }, 1.57f);

            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeColorsTitle);
            playTalk("yy", TALK_ID, "i_scene21_1_yangyang");

            // Replay plays the hint line with the same talk animations and returns its audio group
            // as the Action.
            setReplaySupplier(this::playYangyangHint);

            // The flag_control slot is the dragged object handed to init, and later to the
            // right-match action, which clears its links.
            BoneSlotEntity flag = animationEntity.getBoneSlot("flag_control");
            init(animationEntity, Arrays.asList(
                    "path_1",
                    "path_2",
                    "path_3"
            ), flag);

            // 插槽配置
            List<BoneSlotEntity> cats = animationEntity.findBoneSlots("$_target");

            // The first $_target slot becomes the focus; if no slot matches, cats.get(0) throws
            // IndexOutOfBoundsException.
            setFocusEntity(cats.get(0));
            // The remaining target slots are registered as the other entities, and the exit
            // callback handles them; with a single target this list is empty.
            setEntities(ListUtils.without(cats, cats.get(0)));
            setListeners(new ScaleTouchHandler<>(1.1f));

            // 创建可拖动的物体
            setOnDragFunction((entity, layer) -> createDragIdleAction(entity, layer));

            // Pressing starts the looping walk sound, and release stops it in createDropAction.
            setOnPressFunction((entity, pos) -> createWalkAction(entity, pos));

            setOnReleaseFunction((entity, pos) -> createDropAction(entity, pos));

            // 创建拖拽对或错
            setOnEntityFocus(e -> createRightMatchAction(flag, e));

            setOnEntityExit(entity -> createWrongAnswerAction(entity));

            // The intro supplier gives the base stage the ending action.
            setIntroSupplier(() -> createEndAction());
        }

        private void playBgm() {
            playMusicNamed("bgm_v1_69");
        }

        private Action playYangyangHint() {
            return playTalk("yy", TALK_ID, "i_scene21_2_yangyang");
        }

        /**
         * Each time the base stage runs this action, flag_idle_drag loops on the flag track.
         */
        private Action createDragIdleAction(Entity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    animationEntity.setTrackAnimation(FLAG_ID, "flag_idle_drag").loop();
                }
            };
        }

        private Action createWalkAction(Entity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The lookup stops repeated presses from stacking a second copy of the looping
                    // walk sound.
                    if (findSoundByName("flag_walk_2") == null) {
                        createSoundNamed("flag_walk_2").loop();
                    }
                }
            };
        }

        private Action createDropAction(Entity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("flag_walk_2");
                    animationEntity.getTrack(FLAG_ID);
                }
            };
        }

        /**
         * The action stops itself only when the task on the 1_match animation for track 1 fires,
         * so its length follows that animation.
         */
        private Action createRightMatchAction(BoneSlotEntity drag, BoneSlotEntity target) {
            final TimedFunctionAction result = new TimedFunctionAction() {
                private void stopSelf() {
                    this.stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("i_scene21_game1_right1_z");

                    drag.clearLinks();

                    // Slot keyword 1, set to idle in onPrepare, changes here to 1_match_idle.
                    animationEntity.setSlotKeyword(1, "1_match_idle");

                    final TimedFunctionAction self = this;
                    animationEntity.setTrackAnimation(1, "1_match").setTask(() -> {
                        self.stop();
                    });
                }


            };

            return result;
        }

        private Action createWrongAnswerAction(BoneSlotEntity target) {
            final TimedFunctionAction result = new TimedFunctionAction() {
                private void stopSelf() {
                    this.stop();
                }

                @Override
                public void execute() {
                    // The tag must be an Integer, and a null tag fails on unboxing. It chooses
                    // both the voice line and the track: tag 2 plays the grey response and tries
                    // 2_fail on track 2, and any other tag plays the red response.
                    int eId = (Integer) target.getTag();
                    if (eId == 2) {
                        playTalk("yy", IScene21World.TALK_ID, "i_scene21_game1_grey_yangyang");
                    } else {
                        playTalk("yy", IScene21World.TALK_ID, "i_scene21_game1_red_yangyang");
                    }


                    // If no eId_fail animation exists, the action stops at once and the target
                    // gets only the voice line.
                    if (animationEntity.findAnimation(eId + "_fail") != null) {
                        final TimedFunctionAction self = this;
                        animationEntity.setTrackAnimation(eId, eId + "_fail").setTask(() -> {
                            self.stop();
                        });
                    } else {
                        this.stop();
                    }
                }
            };

            return result;
        }

        /**
         * Runs once as an instant action: a 3-second fade-out, then endTitle.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);
                    endTitle();
                }
            };
        }
    }

}
