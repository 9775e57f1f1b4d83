/*
 * Runs the village letter-v scene as a chain of stages launched from start: a cutscene_1 Spine
 * stage, a find stage over the $_control bone slots, a flag-dragging stage over the $_target
 * slots, and a cutscene_2 stage. Both inner stages and every talk helper read sceneEntity, the
 * scene Spine skeleton that onPrepare fetches, so they need onPrepare to have run first. Character
 * lines go through playDriverLine, playYyLine and playSzLine. Each one plays a voice effect and
 * runs talk start, a looping talk idle and talk end on that character's own animation track.
 */
package com.obmebex.ai.obteno.game.v.scene18;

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
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;

import java.util.Arrays;
import java.util.List;

public class VScene18World extends BaseSceneWorld<VScene18Game, VScene18Asset> {
    /**
     * Find stage: the first $_control slot becomes the single entity and the others become extras,
     * with the press, success, fail, idle and completion actions defined below.
     */
    private class FindStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            // The music starts before the first yy line and is not stopped anywhere in this stage.
            playMusicNamed("bgm_v1_473");
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterVTitle);
            playYyLine("v_scene18_1_yangyang");

            // When the player is idle, the stage plays the v_scene18_2_yangyang hint through
            // introAction.
            setIdleActionSupplier(this::introAction);
            List<BoneSlotEntity> targetEntities = sceneEntity.findBoneSlots("$_control");
            // get(0) throws on an empty list, so the skeleton must have at least one $_control
            // slot. For slots A, B and C, A becomes the single entity and B and C become the
            // extras.
            setSingleEntity(targetEntities.get(0));
            setExtraEntities(ListUtils.without(targetEntities, targetEntities.get(0)));
            setPressAction(this::touchDownAction);
            setSuccessAction(this::matchAction);
            setFailAction(this::wobbleAction);
            // The completion supplier gets the full list, first slot included, so completeAction
            // passes every $_control slot to addEntityList.
            setCompleteActionSupplier(() -> completeAction(targetEntities));
        }

        /**
         * Going through playYyLine, the hint also runs the yy talk animations on track 22.
         */
        private Action introAction() {
            return playYyLine("v_scene18_2_yangyang");
        }

        /**
         * Instant action that creates the touch_down_31 tap sound.
         */
        private Action touchDownAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_31");
                }
            };
        }

        /**
         * Timed success action that starts the v_scene18_2a_z line and the 1_match scene animation
         * together. The line's completion task and the animation's completion task each call
         * setDelay(0.5f).
         */
        private Action matchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playSzLine("v_scene18_2a_z")
                            .addTask(this::finishAfterDelay);

                    sceneEntity.setAnimation("1_match").setTask(this::finishAfterMatch);
                }

                private void finishAfterMatch() {
                    setDelay(0.5f);
                }

                private void finishAfterDelay() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Wobbles the chosen slot through app.tween3.RotationWobble and calls stop when the
         * wobble's task runs, so the fail action lasts as long as the wobble.
         */
        private Action wobbleAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    app.tween3.RotationWobble.wobble(e).setTask(this::finishAction);
                }

                private void finishAction() {
                    stop();
                }
            };
        }

        /**
         * Passes the given slots to addEntityList and then calls endTitle.
         */
        private Action completeAction(List<BoneSlotEntity> extraEntities) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(extraEntities);
                    endTitle();
                }
            };
        }
    }

    /**
     * Flag stage: the flag_control slot is dragged, the first $_target slot is the focus entity
     * and the other targets are the listed entities.
     */
    private class FlagPageStage extends SpinePageStage<BoneSlotEntity> {

        @Override
        public void onSetup() {
            // The guide is scheduled with villageObtenoWord and learnObtenoWordsTitle before the
            // v_scene18_3_yangyang instruction starts.
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.villageObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            playYyLine("v_scene18_3_yangyang");

            // talkAction plays the v_scene18_4_yangyang hint through playEffectNamed directly.
            setReplaySupplier(this::talkAction);
            BoneSlotEntity dragSlot = sceneEntity.getBoneSlot("flag_control");
            // The five path skins are passed to init as ignored skins.
            List<String> ignoreSkins = Arrays.asList("path_1", "path_2", "path_3", "path_4", "path_5");
            // dragSlot is read first because init takes it together with the scene entity and the
            // ignored skins.
            init(sceneEntity, ignoreSkins, dragSlot);
            List<BoneSlotEntity> targetEntities = sceneEntity.findBoneSlots("$_target");
            // The focus entity and the listed entities are split the same way as in FindStage: the
            // first target, then the rest.
            setFocusEntity(targetEntities.get(0));
            setEntities(ListUtils.without(targetEntities, targetEntities.get(0)));
            // Drag plays the tap sound, press starts the looping walk sound, and release stops it.
            setOnDragFunction(this::touchDownAction);
            setOnPressFunction(this::flagWalkAction);
            setOnReleaseFunction(this::flagReleaseAction);
            setPlaySupplier(this::startAction);
            setOnEntityFocus(this::matchAction);
            setOnEntityExit(this::wrongAction);
            // The intro supplier builds endAction with the drag slot and all targets, the first
            // one included.
            setIntroSupplier(() -> endAction(dragSlot, targetEntities));
        }

        private Action talkAction() {
            return playEffectNamed("v_scene18_4_yangyang");
        }

        private Action touchDownAction(Entity e, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_31");
                }
            };
        }

        /**
         * The null check keeps a single flag_walk_2 loop. While that sound exists, repeated calls
         * create nothing, so loops do not stack. After flagReleaseAction stops it, the next call
         * creates a fresh loop.
         */
        private Action flagWalkAction(Entity e, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("flag_walk_2") == null)
                        createSoundNamed("flag_walk_2").loop();
                }
            };
        }

        private Action flagReleaseAction(Entity e, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("flag_walk_2");
                }
            };
        }

        /**
         * Timed action that plays the scene's start animation and stops when that animation
         * completes.
         */
        private Action startAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("start").setTask(this::finishAction);
                }

                private void finishAction() {
                    stop();
                }
            };
        }

        /**
         * Plays flag_match_1 when a target becomes focused.
         */
        private Action matchAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("flag_match_1");
                }
            };
        }

        /**
         * On an exit, plays one of the six wrong_answer keys picked at random, then plays a yy
         * response line with the yy talk animations.
         */
        private Action wrongAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_6",
                            "wrong_answer_11",
                            "wrong_answer_20",
                            "wrong_answer_25",
                            "wrong_answer_26",
                            "wrong_answer_27"}));
                    // VoiceInfo defines wrong1, wrong2 and wrong3 keys that differ from this one
                    // only where it has $.
                    playYyLine("v_scene18_game1_wrong$_yangyang");
                }
            };
        }

        /**
         * Adds the drag slot and every target, then calls fadeOut(3f) and endTitle.
         */
        private Action endAction(BoneSlotEntity dragSlot, List<BoneSlotEntity> targetEntities) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(dragSlot);
                    addEntityList(targetEntities);
                    fadeOut(3f);
                    endTitle();
                }
            };
        }
    }

    // Spine animation tracks of the driver, yy and sz talk animations
    private static final int gameEntity = 21;
    /**
     * Tracks 22 and 23 carry the yy and sz talk animations, and track 21 carries the driver ones,
     * so each character's talk runs on its own track.
     */
    private static final int catEntity = 22;
    private static final int fairyEntity = 23;
    /**
     * Scene skeleton set in onPrepare and read by every stage and talk helper; it is null until
     * onPrepare runs.
     */
    private SpineAnimationEntity3 sceneEntity;


    public VScene18World(VScene18Asset asset) {
        super(asset);
    }

    /**
     * Looping idle started when driver_talk_start completes. playDriverTalkEnd later sets
     * driver_talk_end on the same track 21.
     */
    private void playDriverTalkIdle() {
        sceneEntity.setTrackAnimation(gameEntity, "driver_talk_idle").loop();
    }

    private void playDriverTalkEnd() {
        sceneEntity.setTrackAnimation(gameEntity, "driver_talk_end");
    }

    private void playSzTalkIdle() {
        sceneEntity.setTrackAnimation(fairyEntity, "sz_talk_idle").loop();
    }

    private void playSzTalkEnd() {
        sceneEntity.setTrackAnimation(fairyEntity, "sz_talk_end");
    }

    private void playYyTalkIdle() {
        sceneEntity.setTrackAnimation(catEntity, "yy_talk_idle").loop();
    }

    private void playYyTalkEnd() {
        sceneEntity.setTrackAnimation(catEntity, "yy_talk_end");
    }

    /**
     * Plays the effect, starts driver_talk_start on track 21, switches to the looping idle when
     * that completes, and adds driver_talk_end as a task on the audio group. For a line longer
     * than the start animation, the track goes start, looping idle, then end when the audio
     * finishes.
     */
    private AudioGroup playDriverLine(String effectName) {
        AudioGroup audioGroup = playEffectNamed(effectName);
        sceneEntity.setTrackAnimation(gameEntity, "driver_talk_start").onComplete(this::playDriverTalkIdle);
        audioGroup.addTask(this::playDriverTalkEnd);
        return audioGroup;
    }

    /**
     * Same pattern as playDriverLine, on track 22 with the yy animations.
     */
    private AudioGroup playYyLine(String effectName) {
        AudioGroup audioGroup = playEffectNamed(effectName);
        sceneEntity.setTrackAnimation(catEntity, "yy_talk_start").onComplete(this::playYyTalkIdle);
        audioGroup.addTask(this::playYyTalkEnd);
        return audioGroup;
    }

    /**
     * Each call builds new FindStage and FlagPageStage objects, and their setup reads sceneEntity.
     */
    private void startCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FindStage(),
                new FlagPageStage(),
                new FluentSpineStage().withName("cutscene_2")) ;
    }

    /**
     * Same pattern on track 23 with the sz animations. FindStage.matchAction adds its own task to
     * the returned group.
     */
    public AudioGroup playSzLine(String effectName) {
        AudioGroup audioGroup = playEffectNamed(effectName);
        sceneEntity.setTrackAnimation(fairyEntity, "sz_talk_start").onComplete(this::playSzTalkIdle);
        audioGroup.addTask(this::playSzTalkEnd);
        return audioGroup;
    }

    /**
     * The cast throws ClassCastException if the scene entity is not a SpineAnimationEntity3.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The bg texture is placed on the skeleton's bg region, and slot keywords 1 to 3 are
        // mapped to idle_1 through idle_3.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets to cutscene_1 and creates both ambient sounds before any stage is launched.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_water");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
