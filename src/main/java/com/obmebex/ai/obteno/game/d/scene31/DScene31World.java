/*
 * Runs scene31. onPrepare caches the Spine entities, wraps "yy" in a YangYangEntity, rewinds to
 * cutscene_1 and attaches the fairy, dog and yy entities to bone slots on the boat. start loops
 * the water track, and markGameStarted queues six stages. Between the cutscenes sit a speech stage
 * keyed on "dance" and a pairing stage where bone slot "1_control" is dropped onto the dog. The
 * speech stage lowers the water track between its prepare and finish actions and plays
 * "asr_finish" on three spines when it fires. The stages read the cached fields, so onPrepare and
 * start must both come before markGameStarted.
 */
package com.obmebex.ai.obteno.game.d.scene31;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

public class DScene31World extends BaseSceneWorld<DScene31Game, DScene31Asset> {

    /**
     * These fields are filled by onPrepare and read by the stage classes; until then they are
     * null.
     */
    private SpineAnimationEntity3 bgSpine;
    private SpineAnimationEntity3 scene1Spine;
    private SpineAnimationEntity3 boatSpine;
    private SpineAnimationEntity3 asrEffectSpine;
    private SpineAnimationEntity3 fairySpine;
    private SpineAnimationEntity3 sdFairySpine;
    private SpineAnimationEntity3 dogSpine;
    /**
     * Wraps the "yy" skeleton. onPrepare swaps this wrapper into the world in place of the raw
     * entity, and all talk actions go through it.
     */
    private YangYangEntity yangYangEntity;

    public DScene31World(DScene31Asset asset) {
        super(asset);
    }

    /**
     * Order is cutscene_1, speech stage, cutscene_2, pairing stage, cutscene_3, cutscene_4.
     * ControlStage writes into the cutscene_3 animation that follows it.
     */
    private void startCutscenes() {
        startStages(new FluentSpineStage()
                        .withName("cutscene_1"),
                new AsrStage(),
                new FluentSpineStage()
                        .withName("cutscene_2"),
                new ControlStage(),
                new FluentSpineStage()
                        .withName("cutscene_3"),
                new FluentSpineStage()
                        .withName("cutscene_4")
        );
    }

    private class AsrStage extends SpeechShootStage {

        @Override
        public void preConfigure() {
            // The animation entity is looked up by the name "asr" each time preConfigure runs.
            setAnimation((SpineAnimationEntity3) DScene31World.this.getEntity("asr"));
            setKeywords("dance");
            setStartAction(this::createIntroAction);
            setPrepareAction(this::createWaterFadeInAction);
            setFinishAction(this::createWaterFadeOutAction);
            setFireAction(this::createAsrFinishAction);
        }

        private Action createIntroAction() {
            return yangYangEntity.talk("d_scene31_4_yangyang");
        }

        /**
         * Fades the looping water track to 0.0 over 0.5 using the world's action root, and
         * createWaterFadeOutAction brings it back to 1.0 the same way. findSoundByName relies on
         * start having already created bg_idle_water.
         */
        private Action createWaterFadeInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ((ManagedMusic) DScene31World.this.findSoundByName("bg_idle_water").getAudible()).fadeTo(0.0F, 0.5F, DScene31World.this.asActionRoot());
                }
            };
        }

        private Action createWaterFadeOutAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ((ManagedMusic) DScene31World.this.findSoundByName("bg_idle_water").getAudible()).fadeTo(1.0F, 0.5F, DScene31World.this.asActionRoot());
                }
            };
        }

        private Action createAsrFinishAction() {
            // Starts "asr_finish" on the effect, scene_1 and boat spines together. Each
            // animation's task sets this action's delay to 0.33333334, about a third, so the
            // result is the same whichever animation finishes last.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    asrEffectSpine.setAnimation("asr_finish").setTask(this::applyAsrEffect);
                    scene1Spine.setAnimation("asr_finish").setTask(this::applyScene1);
                    boatSpine.setAnimation("asr_finish").setTask(this::applyBoat);
                }

                private void applyAsrEffect() {
                    setDelay(0.33333334F);
                }

                private void applyScene1() {
                    setDelay(0.33333334F);
                }

                private void applyBoat() {
                    setDelay(0.33333334F);
                }

            };
        }

    }

    /**
     * Pairs the single bone slot "1_control" of scene_1 with the dog entity through SingleMatcher.
     * The touch handler scales the slot by 1.1, and no match action is set.
     */
    private class ControlStage extends PairingStage<BoneSlotEntity, SpineAnimationEntity3> {

        @Override
        public void startLevel() {
            // The level-start line d_scene31_7 is spoken directly, while d_scene31_8 is handed to
            // setPrimaryAction.
            yangYangEntity.talk("d_scene31_7_yangyang");
            setPrimaryAction(this::createAsrAction);

            BoneSlotEntity control = scene1Spine.getBoneSlot("1_control");
            SpineAnimationEntity3 dog = dogSpine;
            setSingleEntity(control, new SingleMatcher(dog));
            setPressAction(this::createTouchDownAction);
            setTouchHandlers(new ScaleTouchHandler<>(1.1F));
            setMatchAction(null);
            setPairAction(this::createDropAction);
            setLeaveAction(this::createTouchUpAction);
            // The intro action switches dog slot 0 from the "dance" keyword set in onPrepare to
            // "idle".
            setIntroAction(this::createDogIdleAction);
        }

        private Action createAsrAction() {
            return yangYangEntity.talk("d_scene31_8_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity control, Vector2 worldPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Track 11 of scene_1 carries both 1_touch_down here and 1_touch_up in
                    // createTouchUpAction, so each call replaces whatever that track was playing.
                    DScene31World.this.createSoundNamed("touch_down_metal");
                    scene1Spine.setTrackAnimation(11, "1_touch_down");
                }
            };
        }

        private Action createDropAction(BoneSlotEntity control, SpineAnimationEntity3 dog) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1Spine.getCurrentTrack(11);
                    // Tweens of type 303 on the control are stopped before its pose is copied, so
                    // the radius and position used below are the values at drop time.
                    control.stopOwnTweensOfType(303);
                    // Copies the control's radius as the bone scale and its position as the bone
                    // offset into the cutscene_3 animation at index 0. As a result, cutscene_3,
                    // which follows this stage, starts from the dropped slot's values.
                    scene1Spine.applyBoneScaleByName("cutscene_3", control.getBoneName(), 0, control.getRadius());
                    scene1Spine.applyBoneOffsetByName("cutscene_3", control.getBoneName(), 0, control.getPosition());
                }
            };
        }

        private Action createTouchUpAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1Spine.setTrackAnimation(11, "1_touch_up");
                }
            };
        }

        private Action createDogIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    dogSpine.setSlotKeyword(0, "idle");
                }
            };
        }

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        bgSpine = (SpineAnimationEntity3) getEntity("scene_bg");
        // The scene_bg_1 image is placed on the att_bg region of the background skeleton.
        bgSpine.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));
        bgSpine.setSlotKeyword(1, "idle_1");

        this.scene1Spine = (SpineAnimationEntity3) getEntity("scene_1");

        boatSpine = (SpineAnimationEntity3) getEntity("boat");
        boatSpine.setSlotKeyword(1, "idle_1");

        asrEffectSpine = (SpineAnimationEntity3) getEntity("asr_effect");

        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(0, "idle");
        fairySpine.setSlotKeyword(1, "site_star");

        sdFairySpine = (SpineAnimationEntity3) getEntity("sd_fairy");
        sdFairySpine.setSlotKeyword(0, "idle");

        dogSpine = (SpineAnimationEntity3) getEntity("dog");
        dogSpine.setSlotKeyword(0, "dance");
        // Sets a 0.25 mix between the dog's "dance" and "cutscene_3" animations, so the switch
        // into that cutscene blends.
        dogSpine.setMixDuration("dance", "cutscene_3", 0.25F);

        // The world's "yy" entry is replaced by the wrapper, and the wrapper is what the boat
        // attaches below.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Rewinds to cutscene_1 before the attachments; start repeats the same rewind.
        resetAnimation("cutscene_1");

        // The sd_fairy, dog and yy entities are attached to the boat's control bone slots under
        // facade names, so the boat carries them.
        boatSpine.getBoneSlot("sd_fairy_control").attachChild(sdFairySpine, "sd_fairy_facade");
        boatSpine.getBoneSlot("dog_control").attachChild(dogSpine, "dog_facade");
        boatSpine.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");

        // word_card_dance starts hidden.
        getEntity("word_card_dance").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // AsrStage later finds this looping bg_idle_water sound by name and fades it.
        this.createSoundNamed("bg_idle_water").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages start only after the base class has marked the game started.
        startCutscenes();
    }

}
