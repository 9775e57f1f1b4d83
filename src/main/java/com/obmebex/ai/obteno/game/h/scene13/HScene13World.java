/*
 * Runs a scene of three named cutscenes with two drag-to-find games between them, all driving one
 * shared Spine entity. onPrepare looks up the named entities, sets their regions and slot
 * keywords, and swaps the "yy" entity for a YangYangEntity wrapper. start then resets cutscene_1,
 * loops an ambient sound and queues five stages. Both game stages are inner classes that read
 * gameEntity and yangYang, so onPrepare must have run before they set up. Each game marks one bone
 * slot as the answer and the rest as extras, and wires touch, success, failure and completion to
 * actions built here.
 */
package com.obmebex.ai.obteno.game.h.scene13;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class HScene13World extends BaseSceneWorld<HScene13Game, HScene13Asset> {

    /**
     * These are filled in onPrepare from the stage's named entities; the game stages read
     * gameEntity and yangYang, so those must be set before startCutscenes runs.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 fairyBhEntity;
    private SpineAnimationEntity3 fairyShEntity;
    private YangYangEntity yangYang;

    public HScene13World(HScene13Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneEntity.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
        // Slots 1 to 9 get keywords whose number matches the slot index, for example slot 4 gets
        // idle_4.
        for (int i = 1; i <= 9; i++) {
            String keyword = "idle_" + i;
            sceneEntity.setSlotKeyword(i, keyword);
        }

        this.gameEntity = (SpineAnimationEntity3) getEntity("scene_1");

        this.catEntity = (SpineAnimationEntity3) getEntity("map");
        catEntity.setRegion("bg", asset.getTextureRegion("bg"));

        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");

        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        this.fairyBhEntity = (SpineAnimationEntity3) getEntity("fairy_bh");
        fairyBhEntity.setSlotKeyword(0, "idle");
        this.fairyShEntity = (SpineAnimationEntity3) getEntity("fairy_sh");
        fairyShEntity.setSlotKeyword(0, "idle");

        // getEntity("yy") is read twice, once to wrap it and once to name the entry to swap, so
        // the wrapper must be built before replaceEntity runs.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

    }

    private void startCutscenes() {
        // Stages run in this order, so Game1Stage sits between cutscene_1 and cutscene_2 and
        // Game2Stage between cutscene_2 and cutscene_3. cutscene_3 uses the bone offsets that
        // Game2Stage's success action writes.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new Game1Stage(),
                new FluentSpineStage()
                        .withName("cutscene_2"),
                new Game2Stage(),
                new FluentSpineStage()
                        .withName("cutscene_3")
        );
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before startCutscenes queues the stage that plays it.
        resetAnimation("cutscene_1");
        // Unlike the sounds the stages create, this one is set to loop.
        createSoundNamed("bg_idle_bird_1").loop();
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Finds the H sticker: one game_1 control slot is the answer, and dragging any other slot runs
     * the wrong action.
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterHhTitle);
            yangYang.talk("h_scene13_2_yangyang");

            setIdleActionSupplier(this::createHintAction);

            List<BoneSlotEntity> entities = gameEntity.findBoneSlots("game_1_$_control");
            // The answer is the third slot found, so the lookup must return at least three slots
            // or get(2) throws; the remaining slots become extras.
            BoneSlotEntity result = entities.get(2);

            setSingleEntity(result);
            setExtraEntities(ListUtils.without(entities, result));

            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setExtraTouchHandlers(
                    new BoneSlotTouchHandler<>(0.5F),
                    new ScaleTouchHandler<>(1.1F)
            );
            setStartActionSupplier(this::createMusicAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);
            // The supplier captures result so the finish action knows which bone's scale timeline
            // to strip.
            setCompleteActionSupplier(() -> createFinishAction(result));
        }

        private Action createHintAction() {
            return yangYang.talk("h_scene13_3_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        private Action createMusicAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    playMusicNamed("bgm_v1_161");
                }
            };
        }

        /**
         * Plays the effect, then pins the match animation to where the dragged slot is now before
         * starting it; a half-second delay is set as a task both on the effect and on the track.
         */
        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void waitHalfSecondA() {
                    setDelay(0.5F);
                }

                @Override
                public void execute() {
                    playEffectNamed("h_$").setTask(this::waitHalfSecondA);
                    // The tag must be an Integer, and a null tag fails on unboxing. It picks both
                    // the animation name and the track, for example tag 3 plays game_1_3_match on
                    // track 3.
                    int index = (Integer) entity.getTag();
                    String animation = "game_1_" + index + "_match";
                    // Offset and scale are written into the animation before it is set, so it
                    // starts from the slot's current position and radius.
                    gameEntity.applyBoneOffsetByName(animation, entity.getBoneName(), 0, entity.getPosition());
                    gameEntity.applyBoneScaleByName(animation, entity.getBoneName(), 0, entity.getRadius());
                    gameEntity.setTrackAnimation(index, animation)
                            .setTask(this::waitHalfSecondB);
                }

                private void waitHalfSecondB() {
                    setDelay(0.5F);
                }
            };
        }

        /**
         * Wobbles the wrongly dragged slot, then re-enables it and stops, so that slot can be
         * tried again.
         */
        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_18");
                    // The $ in the id sits where the wrong1 to wrong3 entries of VoiceInfo differ.
                    yangYang.talk("h_scene13_game1_wrong$_yangyang");
                    app.tween3.RotationWobble.wobble(entity).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    entity.enable();
                    this.stop();
                }
            };
        }

        private Action createFinishAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // remove the timeline of the answer's bone before playing the finish animation
                    Animation.ScaleTimeline boneTimeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(gameEntity.findAnimation("game_1_finish")
                            , Animation.ScaleTimeline.class).stream().filter(timeline -> matchesBone(entity, timeline)).findFirst().orElse(null);
                    // The removal changes the animation object held by gameEntity, so it lasts for
                    // any later play of game_1_finish.
                    gameEntity.findAnimation("game_1_finish").getTimelines().removeValue(boneTimeline, false);
                    // The action stops only when the finish animation's task fires, while endTitle
                    // runs at once.
                    gameEntity.setAnimation("game_1_finish").setTask(this::stopSelf);
                    endTitle();
                }

                private void stopSelf() {
                    this.stop();
                }

                // A timeline belongs to the bone when its getBoneIndex() and the bone's getIndex() compare equal
                // with ==.
                private static boolean matchesBone(BoneSlotEntity entity, Animation.ScaleTimeline timeline) {
                    return timeline.getBoneIndex() == entity.getBone().getData().getIndex();
                }
            };
        }
    }


    /**
     * Finds the keeper's item: one game_2 control slot is the answer, and touches animate each
     * slot on its own track.
     */
    private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.hedgehogObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            yangYang.talk("h_scene13_6a_yangyang", "h_scene13_7_yangyang");

            setIdleActionSupplier(this::createHintAction);

            List<BoneSlotEntity> entities = gameEntity.findBoneSlots("game_2_$_control");
            // Unlike Game1Stage, the answer is the first slot found, so the lookup must return at
            // least one slot.
            BoneSlotEntity result = entities.get(0);

            setSingleEntity(result);
            setExtraEntities(ListUtils.without(entities, result));

            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setSuccessAction(this::createCutsceneAction);
            setFailAction(this::createWrongAction);
            // Touch-down suspends a slot's bone slots and this start action resumes them, so the
            // two stay paired.
            setEntityStartAction(this::createTouchUpAction);
            setCompleteActionSupplier(this::createFinishAction);
        }

        private Action createHintAction() {
            return yangYang.talk("h_scene13_8_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_5");
                    int index = (Integer) entity.getTag();
                    // Touch tracks are the tag plus 10, so tag 2 uses track 12. This keeps them on
                    // tracks 10 and up, apart from track 1 used by game_2_finish.
                    gameEntity.setTrackAnimation(10 + index, "game_2_" + index + "_touch_down");
                }
            };
        }

        /**
         * Resumes the bone slots suspended on touch-down, then copies the drop position into
         * cutscene_3 at indices 0 and 1. The stage after this one therefore starts from where the
         * item was left.
         */
        private Action createCutsceneAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    gameEntity.applyBoneOffsetByName("cutscene_3", entity.getBoneName(), 0, entity.getPosition());
                    gameEntity.applyBoneOffsetByName("cutscene_3", entity.getBoneName(), 1, entity.getPosition());
                }
            };
        }

        /**
         * Speaks one of the game2 wrong lines, plays the fail sound and stops when the wobble's
         * task fires.
         */
        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    yangYang.talk("h_scene13_game2_wrong$_yangyang");
                    createSoundNamed("game_2_fail");
                    app.tween3.RotationWobble.wobble(entity).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    this.stop();
                }
            };
        }

        private Action createTouchUpAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    int index = (Integer) entity.getTag();
                    // Uses the same 10 + tag track as touch_down, so tag 2 plays game_2_2_touch_up
                    // on track 12.
                    gameEntity.setTrackAnimation(10 + index, "game_2_" + index + "_touch_up");
                }
            };
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Track 1 plays game_2_finish while the screen fades out over 3 seconds, and
                    // the title ends at once.
                    gameEntity.setTrackAnimation(1, "game_2_finish");
                    fadeOut(3.0F);
                    endTitle();
                }
            };
        }
    }

}
