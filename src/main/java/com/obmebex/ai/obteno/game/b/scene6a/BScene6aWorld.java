/*
 * Runs a drink-making scene built from Spine skeleton entities. onPrepare looks up and configures
 * the scene, audience, fairy, waiters, cup and YangYang entities, start resets the opening
 * animation and loops background sound, and markGameStarted queues ten stages: a cutscene, three
 * drag stages, a cutscene, a find stage, three drag stages and a closing cutscene. The stages are
 * inner classes that read the world's entity fields, so onPrepare must fill them first. Each drag
 * stage takes its control and drop target from bone slots of the scene skeleton and drives the
 * prepare and finish animations on the scene's track 1.
 */
package com.obmebex.ai.obteno.game.b.scene6a;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

/**
 * Scene world for this scene's game and asset types; the Spine fields below are set once in
 * onPrepare and then shared by every inner stage class.
 */
public class BScene6aWorld extends BaseSceneWorld<BScene6aGame, BScene6aAsset> {

    /**
     * Main scene skeleton: every control and target the stages drag comes from its bone slots, and
     * each stage's prepare and finish animations run on its track 1.
     */
    private SpineAnimationEntity3 scene;

    /**
     * Audience skeleton; its "bg" region is replaced with the asset's "bg" texture during
     * onPrepare.
     */
    private SpineAnimationEntity3 audience;

    /**
     * Fairy skeleton; the opening cutscene's change_layer cue sets its z-order to 1.
     */
    private SpineAnimationEntity3 fairy;

    /**
     * Waiter whose talk audio opens Step6Stage; onPrepare attaches it to the scene's
     * waiter_bb_control bone slot.
     */
    private SpineAnimationEntity3 waiterBb;

    /**
     * Waiter that speaks the opening line of Step1Stage through Step5Stage and of Step7Stage, and
     * the follow-up line of Step6Stage.
     */
    private SpineAnimationEntity3 waiterSb;

    /**
     * Cup skeleton, hidden in onPrepare; in this class it is touched again only by the opening
     * cutscene's z-order change.
     */
    private SpineAnimationEntity3 cupDrink;

    /**
     * Wrapper around the raw "yy" skeleton that stands in for it in the world; every stage gets
     * its hint and wrong-answer lines from its talk method.
     */
    private YangYangEntity yangYang;

    /**
     * Passes the asset straight to the base world; no entity lookup can happen until onPrepare.
     */
    public BScene6aWorld(BScene6aAsset data) {
        super(data);
    }

    /**
     * The argument order is the scene's sequence; the two FluentSpineStage entries only carry a
     * name, which matches a Spine animation name such as the "cutscene_1" used in start.
     */
    private void playCutscenes() {
        startStages(
                new CutsceneEnding().withName("cutscene_1"),

                new Step1Stage(),
                new Step2Stage(),
                new Step3Stage(),
                new FluentSpineStage().withName("cutscene_2"),
                new Step4Stage(),
                new Step5Stage(),
                new Step6Stage(),
                new Step7Stage(),
                new FluentSpineStage().withName("cutscene_4")
        );
    }

    @Override
    public void onPrepare() {
        // The base preparation runs first, before any of the getEntity lookups below.
        super.onPrepare();

        // 查找舞台
        scene = (SpineAnimationEntity3) getEntity("scene");
        // Slot keyword indices 16 and 17 are passed as they stand; they choose the idle keywords
        // of the scene skeleton.
        scene.setSlotKeyword(16, "grass_idle");
        scene.setSlotKeyword(17, "pig_idle");

        // 查找观众
        audience = (SpineAnimationEntity3) getEntity("scene_audience");
        // 设置观众背景
        audience.setRegion("bg", asset.getTextureRegion("bg"));
        // The audience starts on its idle keyword in slot 0.
        audience.setSlotKeyword(0, "idle");

        // 查找仙女
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");

        // Slots 0 and 1 of the fairy get separate keywords, so its idle and its star effect are
        // set independently.
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        waiterBb = (SpineAnimationEntity3) getEntity("waiter_bb");

        waiterBb.setSlotKeyword(0, "idle");
        // Both waiters start on "cutscene_1", the same animation that start resets and that names
        // the first stage.
        waiterBb.setAnimationName("cutscene_1");

        waiterSb = (SpineAnimationEntity3) getEntity("waiter_sb");
        waiterSb.setSlotKeyword(0, "idle");
        waiterSb.setAnimationName("cutscene_1");

        cupDrink = (SpineAnimationEntity3) getEntity("cup_drink");
        // The cup is hidden from the start of the scene.
        cupDrink.hide();

        // The wrapper is built from the raw "yy" entity before the replacement below, because the
        // second getEntity("yy") has to find the raw entity to swap it out.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYang.setSlotKeyword(2, "stage_idle");

        // After this swap, world lookups of the "yy" slot find the YangYangEntity wrapper rather
        // than the bare skeleton.
        replaceEntity(getEntity("yy"), yangYang);

        // Each waiter is attached as a child of a scene bone slot, so it follows that bone of the
        // scene skeleton; the facade names are passed as given.
        scene.getBoneSlot("waiter_bb_control").attachChild(waiterBb, "waiter_bb_facade");
        scene.getBoneSlot("waiter_sb_control").attachChild(waiterSb, "waiter_sb_facade");
    }

    /**
     * Adds nothing to the base initialisation.
     */
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Puts the scene in its opening pose before play; the stages themselves wait until
        // markGameStarted.
        resetAnimation("cutscene_1");

        // Background sound loops for the whole scene; nothing in this class stops it.
        createSoundNamed("bg_idle").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Stages start here instead of in start, so the opening cutscene runs only once the game
        // is marked started.
        playCutscenes();
    }

    /**
     * First drag stage: the player must drop step_1_control onto step_1_target, while the step_4
     * and step_6 controls are also draggable and count as wrong picks. It also opens the
     * food-making title that Step7Stage closes.
     */
    private class Step1Stage extends EntityStage<BoneSlotEntity> {

        /**
         * The one slot that counts as a correct answer; the drag handler compares by reference.
         */
        private BoneSlotEntity control;

        /**
         * Drop zone that the control has to overlap when released.
         */
        private BoneSlotEntity target;

        @Override
        public void defineActions() {
            // Shows and speaks the title; it stays up until endTitle in Step7Stage's finish
            // action.
            showTitleAndSpeak(ObtenoWordBank.foodMakingTitle);

            playTalkAudio(waiterSb, "b_scene6a_3_coffeesmallb");

            // YangYang's hint line is supplied as the stage's pre-action.
            setPreAction(this::createYangYangAction);

            control = scene.getBoneSlot("step_1_control");
            setEntity(control);

            // Raw list holding the step_4 and step_6 controls; they are the real controls of later
            // stages and here serve as distractors that the handler always rejects.
            List extra = ObjectPairListOne.of(
                    scene.getBoneSlot("step_4_control"),
                    scene.getBoneSlot("step_6_control")
            );
            setExtraEntityList(extra);

            target = scene.getBoneSlot("step_1_target");

            // The handler alone decides right or wrong: a drop is placed only when it is the
            // control and overlaps the target, and anything else is rejected.
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity bone) {
                    // A hold is active only while the control itself is held over the target, so
                    // an extra over the target never counts.
                    return bone == control && bone.intersectsEntity(target);
                }

                @Override
                public void onDragEnd(BoneSlotEntity draggable, float stageX, float stageY, float shiftX, float shiftY, float velX, float velY) {
                    super.onDragEnd(draggable, stageX, stageY, shiftX, shiftY, velX, velY);
                    // Example: releasing step_6_control over the target fails the reference check
                    // and is rejected; releasing step_1_control beside the target fails the
                    // overlap check and is rejected too.
                    if (draggable == control && draggable.intersectsEntity(target)) {
                        placeEntity(draggable);
                    } else {
                        rejectEntity(draggable);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity bone, float localX, float localY) {
                    super.onPress(bone, localX, localY);
                    // A metal press sound marks the real control, and the plain sound marks a
                    // distractor.
                    if (bone != control) {
                        createSoundNamed("touch_down_3");
                    } else {
                        createSoundNamed("touch_down_metal_1");
                    }
                    // The slot is suspended on press; both outcomes resume it later, the correct
                    // one after a short delay and the wrong one after the slot tweens home.
                    bone.suspendBoneSlots();
                }
            });

            // The extra list is captured so the prepare action can record a home position for each
            // distractor as well as the control.
            setStartAction(() -> createPrepareAction(extra));

            setCorrectAction(this::createHideAction);

            setWrongAction(this::createWrongAnswerAction);

            // The finish action gets the same list, so the distractors are handed back along with
            // the control and target.
            setCompleteAction(() -> createFinishAction(extra));
        }

        @Override
        public void autoPlay() throws Exception {
            // Blocks this stage's thread, polling every 50, until world3 reports enabled.
            // Thread.sleep can throw InterruptedException, which propagates through the throws
            // clause.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // While the stage runs, the binding of control to target is posted to Plugins.threadExecutor
            // again on every 50 tick. It is posted there instead of being called on this polling
            // thread, and only while world3 stays enabled.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::bindControlTarget);
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Returns YangYang's talk action for this step's hint line.
         */
        private Action createYangYangAction() {
            return yangYang.talk("b_scene6a_4_yangyang");
        }

        /**
         * Plays step_1_prepare on track 1 and, only when it ends, stores each slot's current
         * position as ORG_POSITION; the wrong action tweens back to that stored value.
         */
        private Action createPrepareAction(List controls) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene.setTrackAnimation(1, "step_1_prepare").setTask(() -> prepareStep(controls));
                    // This stage's background music starts at the same time as the prepare
                    // animation.
                    playMusicNamed("bgm_v1_114");
                }

                private void prepareStep(List controls) {
                    control.put(ViewState.ORG_POSITION, control.getPosition());
                    // Unchecked cast of the raw list; each element has to be a BoneSlotEntity, as
                    // the three getBoneSlot results passed in above are.
                    for (BoneSlotEntity item : (List<BoneSlotEntity>) controls) {
                        item.put(ViewState.ORG_POSITION, item.getPosition());
                    }

                    // The timed action ends only here, after the positions are stored, so the
                    // stage does not go on before ORG_POSITION exists.
                    stop();
                }
            };
        }

        /**
         * Returns at once as an instant action, but resumes the placed slot only after a delay of
         * 1.0f / 3, about 0.33, giving the drop time to settle.
         */
        private Action createHideAction(BoneSlotEntity bone) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> hideSlot(bone), 1.0f / 3);
                }

                private void hideSlot(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();
                }
            };
        }

        /**
         * Chooses sound and line by what was dropped: a distractor gets wrong_answer_5 and the
         * wrong1 line, while the control dropped off target gets wrong_answer_13 and the fail1
         * line. Both paths then wobble the slot and send it home.
         */
        private Action createWrongAnswerAction(BoneSlotEntity bone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (bone != control) {
                        createSoundNamed("wrong_answer_5");
                        yangYang.talk("b_scene6a_game1_wrong1_yangyang");
                    } else {
                        createSoundNamed("wrong_answer_13");
                        yangYang.talk("b_scene6a_game1_fail1_yangyang");
                    }
                    RotationWobble.wobble(bone).setTask(() -> moveBack(bone));
                }

                private void moveBack(BoneSlotEntity bone) {
                    // Tweens back over 0.5 to the ORG_POSITION stored by the prepare action; the
                    // timed action stops only after this tween and the resume.
                    bone.tweenPosition((Vector2) bone.get(ViewState.ORG_POSITION), .5f).setTask(() -> hideAndStop(bone));
                }

                private void hideAndStop(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();

                    stop();
                }
            };
        }

        /**
         * Applies the step_1_finish bone offset using the control's bone name and its current,
         * dropped position, then plays that animation on track 1; the action stops from the tasks
         * set on that track.
         */
        private Action createFinishAction(List controls) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene.applyBoneOffsetByName("step_1_finish", control.getBoneName(), 0, control.getPosition());
                    scene.setTrackAnimation(1, "step_1_finish")
                            .setTask(this::onTrackFinished)
                            .setTask(() -> finishStep(controls));
                }

                private void onTrackFinished() {
                    stop();
                }

                private void finishStep(List controls) {
                    // Qualified with BScene6aWorld.this so the world's addEntities is called for
                    // control and target, not a same-named method of the stage or the action.
                    BScene6aWorld.this.addEntities(control, target);

                    // The distractor slots are re-added too, since later stages drag them again.
                    addEntityList(controls);

                    stop();
                }
            };
        }

        /**
         * Posted by autoPlay to Plugins.threadExecutor on each 50 ms tick while world3 is enabled;
         * it hands control and target to world3.swipeEntities.
         */
        private void bindControlTarget() {
            world3.swipeEntities(control, target);
        }
    }

    /**
     * Second drag stage with the same rules as Step1Stage, for step_2_control onto step_2_target
     * with the step_4 and step_6 controls as distractors, but with no title or music of its own.
     */
    private class Step2Stage extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity control;

        private BoneSlotEntity target;

        @Override
        public void defineActions() {
            playTalkAudio(waiterSb, "b_scene6a_5_coffeesmallb");

            setPreAction(this::createYangYangAction);

            control = scene.getBoneSlot("step_2_control");
            setEntity(control);

            // Same two distractor slots as in Step1Stage; their home positions are recorded again
            // after step_2_prepare, so a rejected distractor returns to where that animation left
            // it.
            List extra = ObjectPairListThree.of(
                    scene.getBoneSlot("step_4_control"),
                    scene.getBoneSlot("step_6_control")
            );
            setExtraEntityList(extra);

            target = scene.getBoneSlot("step_2_target");

            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity bone) {
                    return bone == control && bone.intersectsEntity(target);
                }

                @Override
                public void onDragEnd(BoneSlotEntity draggable, float stageX, float stageY, float shiftX, float shiftY, float velX, float velY) {
                    super.onDragEnd(draggable, stageX, stageY, shiftX, shiftY, velX, velY);
                    if (draggable == control && draggable.intersectsEntity(target)) {
                        placeEntity(draggable);
                    } else {
                        rejectEntity(draggable);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity bone, float localX, float localY) {
                    super.onPress(bone, localX, localY);
                    if (bone != control) {
                        createSoundNamed("touch_down_3");
                    } else {
                        createSoundNamed("touch_down_metal_1");
                    }
                    bone.suspendBoneSlots();
                }
            });

            setStartAction(() -> createPrepareAction(extra));

            setCorrectAction(this::createHideAction);

            setWrongAction(this::createWrongAnswerAction);

            setCompleteAction(() -> createFinishAction(extra));
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits in 50 ms sleeps until world3 is enabled, then posts bindControlTarget on each
            // tick until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::bindControlTarget);
                }
                Thread.sleep(50L);
            }
        }

        private Action createYangYangAction() {
            return yangYang.talk("b_scene6a_6_yangyang");
        }

        private Action createPrepareAction(List controls) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Unlike Step1Stage, no music starts here; positions are stored only when
                    // step_2_prepare ends.
                    scene.setTrackAnimation(1, "step_2_prepare").setTask(() -> prepareStep(controls));
                }

                private void prepareStep(List controls) {
                    control.put(ViewState.ORG_POSITION, control.getPosition());
                    for (BoneSlotEntity item : (List<BoneSlotEntity>) controls) {
                        item.put(ViewState.ORG_POSITION, item.getPosition());
                    }

                    stop();
                }
            };
        }

        private Action createHideAction(BoneSlotEntity bone) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> hideSlot(bone), 1.0f / 3);
                }

                private void hideSlot(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();
                }
            };
        }

        /**
         * Same split as Step1Stage, with this step's game2 lines: wrong1 for a distractor and
         * fail1 for the control dropped off target.
         */
        private Action createWrongAnswerAction(BoneSlotEntity bone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (bone != control) {
                        createSoundNamed("wrong_answer_5");
                        yangYang.talk("b_scene6a_game2_wrong1_yangyang");
                    } else {
                        createSoundNamed("wrong_answer_13");
                        yangYang.talk("b_scene6a_game2_fail1_yangyang");
                    }
                    RotationWobble.wobble(bone).setTask(() -> moveBack(bone));
                }

                private void moveBack(BoneSlotEntity bone) {
                    bone.tweenPosition((Vector2) bone.get(ViewState.ORG_POSITION), .5f).setTask(() -> hideAndStop(bone));
                }

                private void hideAndStop(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();

                    stop();
                }
            };
        }

        /**
         * Unlike Step1Stage, a single task follows step_2_finish, and it re-adds the control,
         * target and distractors and then stops the action.
         */
        private Action createFinishAction(List controls) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene.applyBoneOffsetByName("step_2_finish", control.getBoneName(), 0, control.getPosition());
                    scene.setTrackAnimation(1, "step_2_finish")
                            .setTask(() -> finishStep(controls));
                }

                private void finishStep(List controls) {
                    BScene6aWorld.this.addEntities(control, target);

                    addEntityList(controls);

                    stop();
                }
            };
        }

        private void bindControlTarget() {
            world3.swipeEntities(control, target);
        }
    }

    /**
     * Third drag stage, for step_3_control onto step_3_target with the same two distractors; it
     * differs from the first two in using one press sound and one wrong sound for every slot.
     */
    private class Step3Stage extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity control;

        private BoneSlotEntity target;

        @Override
        public void defineActions() {
            playTalkAudio(waiterSb, "b_scene6a_7_coffeesmallb");

            setPreAction(this::createYangYangAction);

            control = scene.getBoneSlot("step_3_control");
            setEntity(control);

            List extra = ObjectPairListTwo.of(
                    scene.getBoneSlot("step_4_control"),
                    scene.getBoneSlot("step_6_control")
            );
            setExtraEntityList(extra);

            target = scene.getBoneSlot("step_3_target");

            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity bone) {
                    return bone == control && bone.intersectsEntity(target);
                }

                @Override
                public void onDragEnd(BoneSlotEntity draggable, float stageX, float stageY, float shiftX, float shiftY, float velX, float velY) {
                    super.onDragEnd(draggable, stageX, stageY, shiftX, shiftY, velX, velY);
                    if (draggable == control && draggable.intersectsEntity(target)) {
                        placeEntity(draggable);
                    } else {
                        rejectEntity(draggable);
                    }
                }

                // Every press plays touch_down_3, so the control no longer sounds different from
                // the distractors.
                @Override
                public void onPress(BoneSlotEntity bone, float localX, float localY) {
                    super.onPress(bone, localX, localY);
                    createSoundNamed("touch_down_3");
                    bone.suspendBoneSlots();
                }
            });

            setStartAction(() -> createPrepareAction(extra));

            setCorrectAction(this::createHideAction);

            setWrongAction(this::createWrongAnswerAction);

            setCompleteAction(() -> createFinishAction(extra));
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::bindControlTarget);
                }
                Thread.sleep(50L);
            }
        }

        private Action createYangYangAction() {
            return yangYang.talk("b_scene6a_8_yangyang");
        }

        private Action createPrepareAction(List controls) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene.setTrackAnimation(1, "step_3_prepare").setTask(() -> prepareStep(controls));
                }

                private void prepareStep(List controls) {
                    control.put(ViewState.ORG_POSITION, control.getPosition());
                    for (BoneSlotEntity item : (List<BoneSlotEntity>) controls) {
                        item.put(ViewState.ORG_POSITION, item.getPosition());
                    }

                    stop();
                }
            };
        }

        private Action createHideAction(BoneSlotEntity bone) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> hideSlot(bone), 1.0f / 3);
                }

                private void hideSlot(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();
                }
            };
        }

        /**
         * wrong_answer_5 plays in both branches; only YangYang's game3 line tells a distractor
         * (wrong1) from the control dropped off target (fail1).
         */
        private Action createWrongAnswerAction(BoneSlotEntity bone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    if (bone != control) {
                        yangYang.talk("b_scene6a_game3_wrong1_yangyang");
                    } else {

                        yangYang.talk("b_scene6a_game3_fail1_yangyang");
                    }
                    RotationWobble.wobble(bone).setTask(() -> moveBack(bone));
                }

                private void moveBack(BoneSlotEntity bone) {
                    bone.tweenPosition((Vector2) bone.get(ViewState.ORG_POSITION), .5f).setTask(() -> hideAndStop(bone));
                }

                private void hideAndStop(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();

                    stop();
                }
            };
        }

        /**
         * Plays step_3_finish from the control's dropped position, then re-adds control, target
         * and distractors before stopping.
         */
        private Action createFinishAction(List controls) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene.applyBoneOffsetByName("step_3_finish", control.getBoneName(), 0, control.getPosition());
                    scene.setTrackAnimation(1, "step_3_finish")
                            .setTask(() -> finishStep(controls));
                }

                private void finishStep(List controls) {
                    BScene6aWorld.this.addEntities(control, target);

                    addEntityList(controls);

                    stop();
                }
            };
        }

        private void bindControlTarget() {
            world3.swipeEntities(control, target);
        }
    }

    /**
     * Find-type stage with no drop target: the player drags step_4_control, and step_6_control is
     * the single extra. Its behaviour is set through BaseFindEntityStage setters rather than a
     * LongPressDragHandler, so it has no autoPlay loop and no tween back home.
     */
    private class Step4Stage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            playTalkAudio(waiterSb, "b_scene6a_10_coffeesmallb");

            // The YangYang hint comes from an idle action supplier instead of a pre-action.
            setIdleActionSupplier(this::createYangYangAction);

            BoneSlotEntity control = scene.getBoneSlot("step_4_control");
            setSingleEntity(control);

            BoneSlotEntity extra = scene.getBoneSlot("step_6_control");
            setSingleExtraEntity(extra);

            // Drag mode makes createTouchAction the reaction to a touch.
            setTouchMode(TouchMode.Drag);

            setDragAction(this::createTouchAction);

            setStartActionSupplier(this::createPrepareAction);

            setSuccessAction(this::createHideAction);

            setFailAction(this::createWrongAnswerAction);

            // Each entity's start action resumes the slot that the touch action suspended.
            setEntityStartAction(this::createTouchHideAction);

            setCompleteActionSupplier(() -> createFinishAction(control, extra));
        }

        private Action createYangYangAction() {
            return yangYang.talk("b_scene6a_11_yangyang");
        }

        /**
         * Plays the press sound and suspends the slot's bone binding as the drag begins; the same
         * sound is used for both slots.
         */
        private Action createTouchAction(BoneSlotEntity bone, Vector2 stagePosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_3");
                    bone.suspendBoneSlots();
                }
            };
        }

        /**
         * Returns the track-1 animation action directly, so no ORG_POSITION is stored in this
         * stage.
         */
        private Action createPrepareAction() {
            return scene.setTrackAnimation(1, "step_4_prepare");
        }

        private Action createHideAction(BoneSlotEntity bone) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> hideSlot(bone), 1.0f / 3);
                }

                private void hideSlot(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();
                }
            };
        }

        /**
         * A fail only wobbles the slot and stops; no position is restored here, unlike the drag
         * stages.
         */
        private Action createWrongAnswerAction(BoneSlotEntity bone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    yangYang.talk("b_scene6a_game4_wrong1_yangyang");
                    RotationWobble.wobble(bone).setTask(this::finishWrong);
                }

                private void finishWrong() {
                    stop();
                }
            };
        }

        private Action createTouchHideAction(BoneSlotEntity bone) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bone.resumeBoneSlots();
                }
            };
        }

        /**
         * Applies the step_4_finish offset for bone1 at its current position, plays that animation
         * on track 1, then re-adds both slots through addEntity before stopping.
         */
        private Action createFinishAction(BoneSlotEntity bone1, BoneSlotEntity bone2) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene.applyBoneOffsetByName("step_4_finish", bone1.getBoneName(), 0, bone1.getPosition());
                    scene.setTrackAnimation(1, "step_4_finish")
                            .setTask(() -> finishBoth(bone1, bone2));
                }

                private void finishBoth(BoneSlotEntity bone1, BoneSlotEntity bone2) {
                    addEntity(bone1);
                    addEntity(bone2);

                    stop();
                }
            };
        }
    }

    /**
     * Fifth stage: drag step_5_control onto step_5_target, with step_6_control as the only
     * distractor, registered through setExtraEntity rather than a list.
     */
    private class Step5Stage extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity control;

        private BoneSlotEntity target;

        @Override
        public void defineActions() {
            playTalkAudio(waiterSb, "b_scene6a_12_coffeesmallb");

            setPreAction(this::createYangYangAction);

            control = scene.getBoneSlot("step_5_control");
            setEntity(control);

            // A single slot, so the prepare and finish actions take a BoneSlotEntity instead of a
            // raw list.
            BoneSlotEntity extra = scene.getBoneSlot("step_6_control");
            setExtraEntity(extra);

            target = scene.getBoneSlot("step_5_target");

            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity bone) {
                    return bone == control && bone.intersectsEntity(target);
                }

                @Override
                public void onDragEnd(BoneSlotEntity draggable, float stageX, float stageY, float shiftX, float shiftY, float velX, float velY) {
                    super.onDragEnd(draggable, stageX, stageY, shiftX, shiftY, velX, velY);
                    if (draggable == control && draggable.intersectsEntity(target)) {
                        placeEntity(draggable);
                    } else {
                        rejectEntity(draggable);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity bone, float localX, float localY) {
                    super.onPress(bone, localX, localY);
                    if (bone != control) {
                        createSoundNamed("touch_down_3");
                    } else {
                        createSoundNamed("touch_down_metal_1");
                    }
                    bone.suspendBoneSlots();
                }
            });

            setStartAction(() -> createPrepareAction(extra));

            setCorrectAction(this::createHideAction);

            setWrongAction(this::createWrongAnswerAction);

            setCompleteAction(() -> createFinishAction(extra));
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::bindControlTarget);
                }
                Thread.sleep(50L);
            }
        }

        private Action createYangYangAction() {
            return yangYang.talk("b_scene6a_13_yangyang");
        }

        /**
         * After step_5_prepare ends it stores ORG_POSITION for exactly two slots, the control and
         * the one distractor, then stops.
         */
        private Action createPrepareAction(BoneSlotEntity extra) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene.setTrackAnimation(1, "step_5_prepare").setTask(() -> prepareStep(extra));
                }

                private void prepareStep(BoneSlotEntity extra) {
                    control.put(ViewState.ORG_POSITION, control.getPosition());
                    extra.put(ViewState.ORG_POSITION, extra.getPosition());

                    stop();
                }
            };
        }

        private Action createHideAction(BoneSlotEntity bone) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> hideSlot(bone), 1.0f / 3);
                }

                private void hideSlot(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();
                }
            };
        }

        /**
         * Same rules as Step1Stage with game5 lines: distractor gives wrong_answer_5 and wrong1,
         * and the control off target gives wrong_answer_13 and fail1.
         */
        private Action createWrongAnswerAction(BoneSlotEntity bone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (bone != control) {
                        createSoundNamed("wrong_answer_5");
                        yangYang.talk("b_scene6a_game5_wrong1_yangyang");
                    } else {
                        createSoundNamed("wrong_answer_13");
                        yangYang.talk("b_scene6a_game5_fail1_yangyang");
                    }
                    RotationWobble.wobble(bone).setTask(() -> moveBack(bone));
                }

                private void moveBack(BoneSlotEntity bone) {
                    bone.tweenPosition((Vector2) bone.get(ViewState.ORG_POSITION), .5f).setTask(() -> hideAndStop(bone));
                }

                private void hideAndStop(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();

                    stop();
                }
            };
        }

        /**
         * Plays step_5_finish from the control's dropped position, then re-adds control, target
         * and the distractor.
         */
        private Action createFinishAction(BoneSlotEntity extra) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene.applyBoneOffsetByName("step_5_finish", control.getBoneName(), 0, control.getPosition());
                    scene.setTrackAnimation(1, "step_5_finish")
                            .setTask(() -> finishStep(extra));
                }

                private void finishStep(BoneSlotEntity extra) {
                    BScene6aWorld.this.addEntities(control, target);

                    // The single distractor goes back through addEntity, since it is
                    // step_6_control and the next stage drags it.
                    addEntity(extra);

                    stop();
                }
            };
        }

        private void bindControlTarget() {
            world3.swipeEntities(control, target);
        }
    }

    /**
     * Sixth stage: drag step_6_control onto step_6_target with no distractors; two waiter lines
     * play one after the other at its start.
     */
    private class Step6Stage extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity control;

        private BoneSlotEntity target;

        @Override
        public void defineActions() {
            // The big waiter speaks first, and playCoffeeCue runs only when that audio completes,
            // so the small waiter's line follows it rather than overlapping it.
            playTalkAudio(waiterBb, "b_scene6a_14_coffeebigb")
                    .onComplete(this::playCoffeeCue);

            setPreAction(this::createYangYangAction);

            control = scene.getBoneSlot("step_6_control");
            setEntity(control);

            target = scene.getBoneSlot("step_6_target");

            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity bone) {
                    return bone == control && bone.intersectsEntity(target);
                }

                @Override
                public void onDragEnd(BoneSlotEntity draggable, float stageX, float stageY, float shiftX, float shiftY, float velX, float velY) {
                    super.onDragEnd(draggable, stageX, stageY, shiftX, shiftY, velX, velY);
                    if (draggable == control && draggable.intersectsEntity(target)) {
                        placeEntity(draggable);
                    } else {
                        rejectEntity(draggable);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity bone, float localX, float localY) {
                    super.onPress(bone, localX, localY);
                    createSoundNamed("touch_down_3");
                    bone.suspendBoneSlots();
                }
            });

            // With no extras, the prepare, correct, wrong and finish actions take no list, and
            // only the control's home position is recorded.
            setStartAction(this::createPrepareAction);

            setCorrectAction(this::createHideAction);

            setWrongAction(this::createWrongAnswerAction);

            setCompleteAction(this::createFinishAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::bindControlTarget);
                }
                Thread.sleep(50L);
            }
        }

        private void playCoffeeCue() {
            playTalkAudio(waiterSb, "b_scene6a_14a_coffeesmallb");
        }

        private Action createYangYangAction() {
            return yangYang.talk("b_scene6a_15_yangyang");
        }

        /**
         * The action stops only after step_6_prepare ends and the control's ORG_POSITION is
         * stored.
         */
        private Action createPrepareAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene.setTrackAnimation(1, "step_6_prepare").setTask(this::onPrepared);
                }

                private void onPrepared() {
                    control.put(ViewState.ORG_POSITION, control.getPosition());

                    stop();
                }
            };
        }

        private Action createHideAction(BoneSlotEntity bone) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> hideSlot(bone), 1.0f / 3);
                }

                private void hideSlot(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();
                }
            };
        }

        /**
         * wrong_answer_5 plays in both branches; the wrong1 branch can only be reached if a slot
         * other than the control is dropped, and this stage registers no extras.
         */
        private Action createWrongAnswerAction(BoneSlotEntity bone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    if (bone != control) {
                        yangYang.talk("b_scene6a_game6_wrong1_yangyang");
                    } else {
                        yangYang.talk("b_scene6a_game6_fail1_yangyang");
                    }
                    RotationWobble.wobble(bone).setTask(() -> moveBack(bone));
                }

                private void moveBack(BoneSlotEntity bone) {
                    bone.tweenPosition((Vector2) bone.get(ViewState.ORG_POSITION), .5f).setTask(() -> hideAndStop(bone));
                }

                private void hideAndStop(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();

                    stop();
                }
            };
        }

        /**
         * Plays step_6_finish from the control's dropped position, then re-adds only the control
         * and target.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene.applyBoneOffsetByName("step_6_finish", control.getBoneName(), 0, control.getPosition());
                    scene.setTrackAnimation(1, "step_6_finish")
                            .setTask(this::finishStep);
                }

                private void finishStep() {
                    BScene6aWorld.this.addEntities(control, target);

                    stop();
                }
            };
        }

        private void bindControlTarget() {
            world3.swipeEntities(control, target);
        }
    }

    /**
     * Last drag stage: step_4_control is dragged again, this time onto step_7_target, and the
     * finish plays the drink animation, fades out and closes the title opened in Step1Stage.
     */
    private class Step7Stage extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity control;

        private BoneSlotEntity target;

        @Override
        public void defineActions() {
            playTalkAudio(waiterSb, "b_scene6a_17_coffeesmallb");

            setPreAction(this::createYangYangAction);

            // Reuses the step_4 slot that Step4Stage already moved and re-added.
            control = scene.getBoneSlot("step_4_control");
            // The home position is stored right away in defineActions, because this stage sets no
            // start action that could record it after a prepare animation.
            control.put(ViewState.ORG_POSITION, control.getPosition());
            setEntity(control);

            target = scene.getBoneSlot("step_7_target");

            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity bone) {
                    return bone == control && bone.intersectsEntity(target);
                }

                @Override
                public void onDragEnd(BoneSlotEntity draggable, float stageX, float stageY, float shiftX, float shiftY, float velX, float velY) {
                    super.onDragEnd(draggable, stageX, stageY, shiftX, shiftY, velX, velY);
                    if (draggable == control && draggable.intersectsEntity(target)) {
                        placeEntity(draggable);
                    } else {
                        rejectEntity(draggable);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity bone, float localX, float localY) {
                    super.onPress(bone, localX, localY);
                    createSoundNamed("touch_down_3");
                    bone.suspendBoneSlots();
                }
            });

            setCorrectAction(this::createHideAction);

            setWrongAction(this::createWrongAnswerAction);

            setCompleteAction(this::createDrinkAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::bindControlTarget);
                }
                Thread.sleep(50L);
            }
        }

        private Action createYangYangAction() {
            return yangYang.talk("b_scene6a_18_yangyang");
        }

        /**
         * The delay here is 1.0f, three times the 1.0f / 3 used by the other stages, before the
         * placed slot is resumed.
         */
        private Action createHideAction(BoneSlotEntity bone) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> hideSlot(bone), 1.0f);
                }

                private void hideSlot(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();
                }
            };
        }

        /**
         * Any wrong drop, whichever slot it is, plays wrong_answer_8 and the fail1 line and tweens
         * straight home over 0.5 with no wobble, then resumes the slot and stops.
         */
        private Action createWrongAnswerAction(BoneSlotEntity bone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");

                    yangYang.talk("b_scene6a_game7_fail1_yangyang");
                    bone.tweenPosition((Vector2) bone.get(ViewState.ORG_POSITION), 0.5f)
                            .setTask(() -> hideAndStop(bone));
                }

                private void hideAndStop(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();
                    stop();
                }
            };
        }

        /**
         * Applies the drink_finish offset from the control's dropped position and starts that
         * animation on track 1; the action stops only when the track's task runs.
         */
        private Action createDrinkAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene.applyBoneOffsetByName("drink_finish", control.getBoneName(), 0, control.getPosition());
                    scene.setTrackAnimation(1, "drink_finish")
                            .setTask(this::finishDrink);
                    // The 3.0f fade-out starts in the same step as the animation, so the two run
                    // together instead of one after the other.
                    fadeOut(3.0f);
                }

                private void finishDrink() {
                    BScene6aWorld.this.addEntities(control, target);

                    // Closes the title that Step1Stage opened with showTitleAndSpeak.
                    endTitle();

                    stop();
                }
            };
        }

        private void bindControlTarget() {
            world3.swipeEntities(control, target);
        }
    }

    /**
     * Opening cutscene that ties callbacks to named cues of the Spine animation: a layer change,
     * the speaker line that opens a title, and the big waiter's line that closes it.
     */
    private class CutsceneEnding extends FluentSpineStage {
        @Override
        public void prepare() {
            // The boolean arguments to putRunnable are passed as they stand; each key names the
            // cue whose runnable is registered.
            putRunnable("change_layer", true, this::changeLayers);

            putRunnable("audio/b_scene6a_1_speaker", false, this::playSpeakerAudio);
            putRunnable("audio/b_scene6a_2_coffeebigb", true, this::endScene);
        }

        /**
         * Sets the fairy, YangYang and the cup to z-order 1 in one step, so all three change layer
         * on the same cue.
         */
        private void changeLayers() {
            fairy.setZOrder(1);
            yangYang.setZOrder(1);
            cupDrink.setZOrder(1);
        }

        /**
         * Opens the humanities-history title on the speaker cue; endScene closes it on the big
         * waiter's cue.
         */
        private void playSpeakerAudio() {
            showTitleAndSpeak(ObtenoWordBank.humanitiesHistoryTitle);
        }

        /**
         * Ends the title opened by playSpeakerAudio, so it does not stay on screen into
         * Step1Stage, which shows its own title.
         */
        private void endScene() {
            endTitle();
        }
    }
}
