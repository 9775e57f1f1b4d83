/*
 * Runs the scene as five stages in order: the "cutscene_1" spine stage, three pairing steps
 * numbered 1 to 3, then the "cutscene_2" stage. onPrepare fills the shared fields sceneEntity,
 * controlSlots and targetSlots, and every step's actions read them, so they must be filled before
 * a step starts. On startLevel, each CutsceneStep plays its opening voice. It then picks one
 * control slot to match with the target slot at the same list index, adds any extra draggable
 * slots, and registers lambdas that build its press, drag, pair, leave and hint actions. Step 3's
 * hint-disappear action also fades out and ends the title.
 */
package com.obmebex.ai.obteno.game.c.scene27;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

public class CScene27World extends BaseSceneWorld<CScene27Game, CScene27Asset> {
    public CScene27World(CScene27Asset asset) {
        super(asset);
    }

    /**
     * Bone slots looked up by key in the scene entity. touchDownAction and startLevel index both
     * lists in step, so position i in controlSlots pairs with position i in targetSlots.
     * startLevel reads indexes 0 to 2, so each list needs at least three entries.
     */
    private List<BoneSlotEntity> controlSlots, targetSlots;
    /**
     * Spine entity fetched as "scene" in onPrepare; each step drives its hint animations, match
     * animations and shadow slots through it.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Queues the stages in the order they run and is called from markGameStarted. The numbers
     * passed to CutsceneStep select the voices, slots and animations for each round.
     */
    private void addSteps() {
        startStages(
            new FluentSpineStage()
                .withName("cutscene_1")
                ,
            new CutsceneStep(1),
            new CutsceneStep(2),
            new CutsceneStep(3),
            new FluentSpineStage()
                .withName("cutscene_2")
        );
    }

    /**
     * One pairing round. The step field alone decides which voices play, which slot must be
     * matched and which hint animation runs. Any value other than 1 or 2 takes the step-3
     * branches.
     */
    private class CutsceneStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final int step;
        private CutsceneStep(int step) {
            this.step = step;
        }

        /**
         * These three actions are the repeat prompts for steps 1, 2 and 3; startLevel registers
         * the one for its step as the primary action.
         */
        private Action firstVoiceAction() {
            return playEffectNamed("c_scene27_3_yangyang");
        }

        private Action secondVoiceAction() {
            return playEffectNamed("c_scene27_5_yangyang");
        }

        private Action thirdVoiceAction() {
            return playEffectNamed("c_scene27_7_yangyang");
        }

        /**
         * On press, this suspends the slot's bone slots, plays the touch sound, hides the matching
         * shadow slot and scales the piece from its target.
         */
        private Action touchDownAction(BoneSlotEntity entity, Vector2 vec) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_8");
                    // each control slot has a shadow slot with the same prefix
                    String shadowName = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(shadowName), false);
                    // The scale comes from the target at the same list index, so a slot at index 2
                    // takes targetSlots.get(2).getRadius(). An entity that is not in controlSlots
                    // gives index -1, and get then throws IndexOutOfBoundsException.
                    entity.setScale(targetSlots.get(controlSlots.indexOf(entity)).getRadius());
                }
            };
        }

        /**
         * Plays the step's hint-appear animation and stops once that animation's task fires. The
         * names are offset from the step: step 1 uses "2_hint_appear", step 2 uses "3_hint_appear"
         * and step 3 uses "1_hint_appear".
         */
        private Action hintAppearAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    if (step == 1) {
                        sceneEntity.setAnimation("2_hint_appear").setTask(this::finishAfterFirstHint);
                        // Background music starts only in step 1, together with its first hint.
                        playMusicNamed("bgm_v1_82");
                    }
                    else if (step == 2) {
                        sceneEntity.setAnimation("3_hint_appear").setTask(this::finishAfterSecondHint);
                    }
                    else {
                        sceneEntity.setAnimation("1_hint_appear").setTask(this::finishAfterThirdHint);
                    }
                }

                // The three finish callbacks are identical, and each one just ends the timed
                // action.
                private void finishAfterThirdHint() {
                    stop();
                }

                private void finishAfterSecondHint() {
                    stop();
                }

                private void finishAfterFirstHint() {
                    stop();
                }
            };
        }

        /**
         * On a pair, this resumes the slot's bone slots, plays the part's naming voice chosen by
         * tag, and runs that tag's match animation on the track with the same number.
         */
        private Action matchAction(BoneSlotEntity boneSlot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    boneSlot.resumeBoneSlots();
                    // The tag is cast from getTag to int. Tag 1 plays the shutter voice, tag 2 the
                    // lens voice and tag 3 the flash voice. Any other tag plays no voice but still
                    // starts a match animation.
                    int tag = (int) boneSlot.getTag();
                    switch(tag) {
                        case 1:
                            playEffectNamed("c_scene27_game3_shutter_all").setTask(this::delayAfterShutterVoice);
                            break;
                        case 2:
                            playEffectNamed("c_scene27_game1_lens_all").setTask(this::delayAfterLensVoice);
                            break;
                        case 3:
                            playEffectNamed("c_scene27_game2_flash_all").setTask(this::delayAfterFlashVoice);
                            break;
                    }
                    // Example: tag 2 sets track 2 to "2_match", which is one of the three match
                    // entries that EffectInfo links to the scene asset.
                    sceneEntity.setTrackAnimation(tag, tag + "_match").setTask(this::delayAfterMatchAnimation);
                }

                // Each of the four callbacks only sets a delay of 0.5f when its voice or animation
                // task fires.
                private void delayAfterMatchAnimation() {
                    setDelay(0.5f);
                }

                private void delayAfterFlashVoice() {
                    setDelay(0.5f);
                }

                private void delayAfterLensVoice() {
                    setDelay(0.5f);
                }

                private void delayAfterShutterVoice() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Picks a response voice from the step and the piece's tag, then plays the wrong-answer
         * sound and wobbles the piece. The action stops once the wobble's task fires.
         */
        private Action wrongAnswerAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) entity.getTag();
                    // Example: in step 1, a tag-1 piece plays the step-1 shutter response, tag 2
                    // the step-1 fail voice, and any other tag the flash response. Step 2
                    // separates only tag 1 from the rest, and step 3 always uses its fail voice.
                    if (step == 1) {
                        if (tag == 1) {
                            playEffectNamed("c_scene27_game1_shutter_yangyang");
                        }
                        else if (tag == 2) {
                            playEffectNamed("c_scene27_game1_fail$_yangyang");
                        }
                        else {
                            playEffectNamed("c_scene27_game1_flash_yangyang");
                        }
                    }
                    else if (step == 2) {
                        if (tag == 1) {
                            playEffectNamed("c_scene27_game2_shutter_yangyang");
                        }
                        else {
                            playEffectNamed("c_scene27_game2_fail$_yangyang");
                        }
                    }
                    else {
                        playEffectNamed("c_scene27_game3_fail$_yangyang");
                    }
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(entity).setTask(this::finishAfterWobble);
                }

                private void finishAfterWobble() {
                    stop();
                }
            };
        }

        /**
         * Tweens the piece's scale to 1.0f, with 0.5f as the second argument. The position
         * argument is not used.
         */
        private Action scaleAction(BoneSlotEntity e, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.tweenScale(1.0f, 0.5f);
                }
            };
        }

        /**
         * On release, this resumes the bone slots and shows the shadow slot again, reversing the
         * suspend call and the hidden shadow set in touchDownAction.
         */
        private Action touchUpAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    String shadowName = e.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(shadowName), true);
                }
            };
        }

        /**
         * Plays the step's hint-disappear animation, using the same step-to-name offset as
         * hintAppearAction, and stops when that animation's task fires.
         */
        private Action hintDisappearAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (step == 1) {
                        sceneEntity.setAnimation("2_hint_disappear").setTask(this::finishAfterFirstHintHidden);
                    }
                    else if (step == 2) {
                        sceneEntity.setAnimation("3_hint_disappear").setTask(this::finishAfterSecondHintHidden);
                    }
                    else {
                        sceneEntity.setAnimation("1_hint_disappear").setTask(this::finishAfterThirdHintHidden);
                        // Only the last step starts a 3.0f fade-out and calls endTitle. Both
                        // happen at once, without waiting for the animation's task.
                        fadeOut(3.0f);
                        endTitle();
                    }
                }

                private void finishAfterThirdHintHidden() {
                    stop();
                }

                private void finishAfterSecondHintHidden() {
                    stop();
                }

                private void finishAfterFirstHintHidden() {
                    stop();
                }
            };
        }


        /**
         * Sets up a round: plays the step's opening voice, registers that step's hint voice as the
         * primary action, then chooses the slots and wires the event actions.
         */
        @Override
        public void startLevel() {
            if (step == 1) {
                // Only step 1 schedules the guide sequence, using the camera word and the
                // learn-words title from the word bank.
                scheduleGuideSequence(ObtenoWordBank.cameraObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                playEffectNamed("c_scene27_2_yangyang");
                setPrimaryAction(() -> firstVoiceAction());
            }
            else if (step == 2) {
                playEffectNamed("c_scene27_4_yangyang");
                setPrimaryAction(() -> secondVoiceAction());
            }
            else {
                playEffectNamed("c_scene27_6_yangyang");
                setPrimaryAction(() -> thirdVoiceAction());
            }
            // The slots in play shrink each round. Step 1 matches control 1 to target 1 and offers
            // controls 0 and 2 as extras. Step 2 matches control 2 to target 2 with control 0 as
            // an extra. Step 3 offers only control 0.
            if (step == 1) {
                setSingleEntity(controlSlots.get(1), new SingleMatcher(targetSlots.get(1)));
                BoneSlotEntity[] control = new BoneSlotEntity[] {
                        controlSlots.get(0),
                        controlSlots.get(2)
                };
                setExtraEntityArray(control);
            }
            else if (step == 2) {
                setSingleEntity(controlSlots.get(2), new SingleMatcher(targetSlots.get(2)));
                BoneSlotEntity[] control = new BoneSlotEntity[] {
                        controlSlots.get(0)
                };
                setExtraEntityArray(control);
            }
            else {
                setSingleEntity(controlSlots.get(0), new SingleMatcher(targetSlots.get(0)));
            }
            // Each setter receives a lambda that builds a new action on every call, and that
            // action reads this step's field.
            setPressAction((boneSlotEntity, vector2) -> touchDownAction(boneSlotEntity, vector2));
            setBeginAction(() -> hintAppearAction());
            setPairAction((boneSlotEntity, target) -> matchAction(boneSlotEntity, target));
            // The wrong-answer action is wired as the pair-finish action, and hintDisappearAction
            // is wired as the intro action.
            setPairFinishAction((boneSlotEntity, target) -> wrongAnswerAction(boneSlotEntity, target));
            setPreDragAction((boneSlotEntity, vector2) -> scaleAction(boneSlotEntity, vector2));
            setLeaveAction(boneSlotEntity -> touchUpAction(boneSlotEntity));
            setIntroAction(() -> hintDisappearAction());
        }
    }

    /**
     * Looks up the scene entity and puts the "bg" texture into its bg region. It then collects the
     * control and target slots, pads control slot 0's shape by 20.0f and hides the word card
     * entity.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        controlSlots = sceneEntity.findBoneSlots("$_control");
        // The padding applies only to control slot 0, which step 3 matches and steps 1 and 2 offer
        // as an extra.
        controlSlots.get(0).setShapePadding(20.0f);
        targetSlots = sceneEntity.findBoneSlots("$_target");
        getEntity("word_card_camera").hide();
    }

    @Override
    public void init() {
        super.init();
    }


    /**
     * Resets the scene to "cutscene_1", which is also the name of the first queued stage.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
    }

    /**
     * The stages are queued only after the base class has marked the game as started.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        addSteps();
    }


}
