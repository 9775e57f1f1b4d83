/*
 * Runs a scene in which the player treats four dogs in turn by dragging tools onto each one.
 * onPrepare looks up the shared Spine scene, the fairy and the YangYang entity, and sets their
 * regions and slot keywords. start then queues a fixed list of stages: a cutscene for each dog,
 * followed by scanner, tweezers, vaccine and cotton steps built with that dog's index, and a
 * closing cutscene. Every drag step takes its control and per-dog target bone slots from
 * sceneEntity and plays its animations on track 21 of that same entity, so all steps share that
 * entity's state. Each drag step also has an autoPlay loop that performs its drag without touch
 * input.
 */
package com.obmebex.ai.obteno.game.v.scene46;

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
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.List;

/**
 * Holds the three entities that the inner stage classes reach through the enclosing instance. They
 * are assigned only in onPrepare, so any stage that uses them relies on onPrepare having run
 * first.
 */
public class VScene46World extends BaseSceneWorld<VScene46Game, VScene46Asset> {

    /**
     * The main Spine scene. Every step takes its bone slots from it and plays its start, match and
     * finish animations on its track 21, so only one step should drive that track at a time.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Only given slot keywords in onPrepare; none of the stages below reads it again.
     */
    private SpineAnimationEntity3 fairyEntity328;
    /**
     * Wraps the yy entity. Stages call talk on it, which returns an Action, so a line can be used
     * as a stage's pre or idle action.
     */
    private YangYangEntity yangYangEntity;

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes the entity named scene is a SpineAnimationEntity3. Any other type
        // throws ClassCastException here, before any stage is built.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Each call passes the same string as the region key and as the asset texture name, so a
        // new region needs a texture of matching name in the asset.
        sceneEntity.setRegion("desk", asset.getTextureRegion("desk"));
        sceneEntity.setRegion("sky_1", asset.getTextureRegion("sky_1"));
        sceneEntity.setRegion("sky_2", asset.getTextureRegion("sky_2"));

        // Keywords 11 to 14 get the four idle names. Keyword 0 is not set here; each dog cutscene
        // sets it in its prepare.
        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSlotKeyword(12, "idle_2");
        sceneEntity.setSlotKeyword(13, "idle_3");
        sceneEntity.setSlotKeyword(14, "idle_4");

        // Same cast assumption as for the scene entity. Keywords 0 and 1 are set once and never
        // changed by the stages.
        fairyEntity328 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity328.setSlotKeyword(0, "idle");
        fairyEntity328.setSlotKeyword(1, "site_star");

        // The yy entity is looked up twice: first to wrap it, then as the entity that
        // replaceEntity swaps out for the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 开头不显示
        getEntity("word_card_vaccine").hide();
    }


    /**
     * Adds nothing to the base init.
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * Calls the base first, then resets the entry animation and queues all stages.
     */
    @Override
    public void start() {
        super.start();

        // 入场
        resetAnimation("cutscene_1");

        // resetAnimation is given cutscene_1, the same name as the first stage in the list, before
        // the stage list is queued.
        addCutsceneSteps();
    }

    /**
     * startStages receives the stages in play order. Each dog's four tool steps share its index,
     * from 1 to 4, which selects the dog_N target slots and the step_K_dog_N animation names. The
     * cutscenes for dogs 2, 3 and 4 are named cutscene_2, cutscene_2a and cutscene_2b, and the
     * list ends with a plain FluentSpineStage named cutscene_3. Reordering this list changes which
     * dog each step targets relative to the cutscenes.
     */
    private void addCutsceneSteps() {
        startStages(
                new Dog1Cutscene().withName("cutscene_1"),
                new ScannerStep(1),
                new TweezersStep(1),
                new VaccineStep(1),
                new CottonStep(1),

                new Dog2Cutscene().withName("cutscene_2"),
                new ScannerStep(2),
                new TweezersStep(2),
                new VaccineStep(2),
                new CottonStep(2),

                new Dog3Cutscene().withName("cutscene_2a"),
                new ScannerStep(3),
                new TweezersStep(3),
                new VaccineStep(3),
                new CottonStep(3),

                new Dog4Cutscene().withName("cutscene_2b"),
                new ScannerStep(4),
                new TweezersStep(4),
                new VaccineStep(4),
                new CottonStep(4),

                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * Adds nothing to the base behaviour.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 把扫描仪拖到小狗身上
    private class ScannerStep extends EntityStage<BoneSlotEntity> {
        /**
         * The scanner control slot is the same for all four dogs. The target slot is fetched anew
         * for the current dog in defineActions.
         */
        private BoneSlotEntity scannerControl;
        private BoneSlotEntity scannerTarget;
        /**
         * Dog number from 1 to 4. It builds the target slot and animation names and decides which
         * opening lines are spoken.
         */
        private final int index;

        private ScannerStep(int index) {
            this.index = index;
        }

        /**
         * Registers the hint, pre, start, correct, wrong and complete actions together with the
         * drag handler. The lambdas defer building each Action until the stage asks for it, so
         * each request creates a new action object.
         */
        @Override
        public void defineActions() {
            // Background music and the obteno title are scheduled only for the first dog; the
            // second dog gets an extra line, and dogs 3 and 4 get none.
            if (index == 1) {
                // bgm_v1_487 is started only here, with the first dog. Later ScannerSteps do not
                // restart it.
                playMusicNamed("bgm_v1_487");
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.vaccineObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
                yangYangEntity.talk("v_scene46_1_yangyang");

            } else if (index == 2) {
                yangYangEntity.talk("v_scene46_12_yangyang");
            }

            // The hint factory receives the dragged entity but does not use it, because this step
            // has a single control slot and a single target.
            setHintFactory(entity -> createDelayedHint(entity));
            // The pre action is the intro line v_scene46_2, returned as the Action from talk.
            setPreAction(() -> talkIntro());

            scannerControl = sceneEntity.getBoneSlot("scanner_control");
            // The target name follows the index; for dog 3 it is dog_3_scanner_target.
            scannerTarget = sceneEntity.getBoneSlot("dog_" + index + "_scanner_target");
            setEntity(scannerControl);
            // The handler checks the scanner against the target twice: during a long press,
            // through isHoldActive, and on release, in onDragEnd.
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity e) {
                    // A hold only counts while the scanner overlaps this dog's scanner target.
                    return e.intersectsEntity(scannerTarget);
                }

                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    super.onPress(e, x, y);
                    // Bone slots are suspended while the scanner is dragged. Both the correct
                    // action and the wrong action's reset resume them, so any new outcome path
                    // must resume them as well.
                    e.suspendBoneSlots();
                    createSoundNamed("touch_down_36");
                    // 隐藏影子,显示抓手
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName("scanner_shadow"), false);
                    // Switches to the scanner_another attachment for the drag. resetScanner in the
                    // wrong path sets it back to scanner; the correct path does not.
                    sceneEntity.setAttachment("scanner_control", "scanner_another");
                }

                @Override
                public void onDragEnd(BoneSlotEntity e, float x, float y, float boneX, float boneY, float pivotX, float pivotY) {
                    // The overlap test at release decides the outcome: placeEntity on overlap,
                    // rejectEntity otherwise.
                    if (e.intersectsEntity(scannerTarget)) {
                        placeEntity(e);
                    } else {
                        rejectEntity(e);
                    }
                }
            });
            setStartAction(() -> createStartAction());
            setCorrectAction(e -> createCorrectAction(e));
            setWrongAction(e -> createWrongAction(e));
            setCompleteAction(() -> createCompleteAction());
        }

        /**
         * Polls every 50 ms until world3 is enabled, then loops until the stage reports finished.
         * The sleeps block this thread, so the swipe itself is posted to Plugins.threadExecutor
         * rather than run inline.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // A new swipe is posted on every 50 ms pass while world3 is enabled, so
                    // several 0.5 s swipes can be posted before one completes.
                    Plugins.threadExecutor.post(() -> moveToTarget());
                }
                Thread.sleep(50);
            }
        }

        private void moveToTarget() {
            // Swipes from the scanner's current position to the target's position over 0.5
            // seconds.
            world3.swipeTimed(scannerControl.getPosition(), scannerTarget.getPosition(), 0.5f);
        }

        private void showTargetHint() {
            // Shows the hint entity's drag animation from the scanner to the current dog's target.
            hintEntity.playDragBetween(scannerControl, scannerTarget);
        }

        private Action createDelayedHint(BoneSlotEntity entity) {
            // 2秒后提示
            return delayRun(() -> showTargetHint(), 2f);
        }

        /**
         * Returns the intro line's Action so the stage can run it as its pre action.
         */
        private Action talkIntro() {
            return yangYangEntity.talk("v_scene46_2_yangyang");
        }

        /**
         * Plays step_1_start on track 21. The action stops only in the animation's task, so the
         * stage waits for the start animation to end.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneEntity
                            // apply animation！！！
                            .setTrackAnimation(21, "step_1_start")
                            .setTask(() -> {
                                finishStep();
                            });
                }

                // The scanner's resting position is stored only after the start animation has
                // moved it into place. The wrong path tweens back to this ORG_POSITION, so storing
                // it earlier would send the scanner back to where it was before the animation.
                private void finishStep() {
                    // sync
                    scannerControl.put(ViewState.ORG_POSITION, scannerControl.getPosition());
                    // Ends the timed action, letting the stage continue.
                    stop();
                }
            };
        }

        /**
         * Resumes the bone slots, then passes the scanner's bone and its drop position to
         * applyBoneOffset for this dog's match animation. That animation is then played on track
         * 21, so the offset is set before playback starts.
         */
        private Action createCorrectAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    sceneEntity
                            .applyBoneOffset("step_1_dog_" + index + "_match", e.getBone(), 0, e.getPosition());

                    sceneEntity
                            .setTrackAnimation(21, "step_1_dog_" + index + "_match")
                            .setTask(() -> {
                                revealAndWait();
                            });

                    // One of thirteen praise effect names is picked through RandomUtil. Its task
                    // runs on the effect's own timing, apart from the match animation's task.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$", "right_well_done_$", "right_thats_right_$", "right_hooray_$", "right_great_job_$", "right_fantastic_$", "right_awesome_$", "right_perfect_$", "right_great_$", "right_yay_$", "right_super_$", "right_correct_$"}))
                            .setTask(() -> {
                                finishWait();
                            });
                }

                // Runs when the match animation's task fires and sets a 0.5 second delay. No stop
                // call is made in this action.
                private void revealAndWait() {
                    // 暂停0.5秒
                    setDelay(0.5f);
                }

                // Runs when the praise effect's task fires and also sets a 0.5 second delay.
                private void finishWait() {
                    // 稍后下一步：再暂停0.5秒
                    setDelay(0.5f);
                }
            };
        }

        /**
         * The line and the wrong sound start together. When the wobble ends, the scanner tweens
         * back over 0.5 s to the ORG_POSITION stored by the start action, and only then does
         * resetScanner stop the action.
         */
        private Action createWrongAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    yangYangEntity.talk("v_scene46_game1_wrong$_yangyang");
                    createSoundNamed("wrong_answer_26");

                    app.tween3.RotationWobble.wobble(e)
                        .setTask(() -> {
                            returnToStart(e);
                        });

                }

                // The position is read from ViewState.ORG_POSITION as a Vector2, the value the
                // start action stored after step_1_start.
                private void returnToStart(BoneSlotEntity e) {
                    e
                            .tweenPosition((Vector2) e.get(ViewState.ORG_POSITION), 0.5f)
                            .setTask(() -> {
                                resetScanner(e);
                            });
                }

                // Undoes what onPress changed: resumes the slots, shows the shadow again and
                // restores the scanner attachment, then stops the action.
                private void resetScanner(BoneSlotEntity e) {
                    // 恢复正常
                    e.resumeBoneSlots();
                    // The shadow slot name is derived from the slot name by replacing _control
                    // with _shadow, so scanner_control becomes scanner_shadow, the slot that
                    // onPress hid.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(e.getSlotName().replace("_control", "_shadow")), true);
                    sceneEntity.setAttachment("scanner_control", "scanner");
                    stop();
                }
            };
        }

        /**
         * Plays step_1_finish on track 21. Only after it ends are the scanner shadow shown again
         * and swipeEntities called on the control and target.
         */
        private Action createCompleteAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity
                            .setTrackAnimation(21, "step_1_finish")
                            .setTask(() -> {
                                finishStep();
                            });
                }

                // Shows the shadow here because on the correct path nothing else restores it after
                // onPress hid it.
                private void finishStep() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName("scanner_shadow"), true);
                    VScene46World.this.swipeEntities(scannerControl, scannerTarget);

                    stop();
                }
            };
        }

    }

    // 把镊子拖到小狗身上
    private class TweezersStep extends EntityStage<BoneSlotEntity> {
        /**
         * The tweezers control slot is the same for all dogs; the target slot is chosen per dog in
         * defineActions.
         */
        private BoneSlotEntity tweezersControl;
        private BoneSlotEntity tweezersTarget;
        /**
         * Dog number from 1 to 4, used in the target slot and animation names.
         */
        private final int index;

        private TweezersStep(int index) {
            this.index = index;
        }

        /**
         * Same structure as ScannerStep, but the tweezers have no shadow or attachment swap, and
         * the start action queues two animations.
         */
        @Override
        public void defineActions() {
            if (index == 1) {
                // Only the first dog gets the opening line v_scene46_4.
                yangYangEntity.talk("v_scene46_4_yangyang");
            }

            setHintFactory(entity -> createDelayedHint(entity));
            setPreAction(() -> talkIntro());

            tweezersControl = sceneEntity.getBoneSlot("tweezers_control");
            // For dog 2 the target is dog_2_tweezers_target.
            tweezersTarget = sceneEntity.getBoneSlot("dog_" + index + "_tweezers_target");
            setEntity(tweezersControl);
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity e) {
                    return e.intersectsEntity(tweezersTarget);
                }

                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    super.onPress(e, x, y);
                    // Suspends the bone slots for the drag. Both the correct action and the wrong
                    // action's reset resume them.
                    e.suspendBoneSlots();
                    createSoundNamed("touch_down_27");
                }

                @Override
                public void onDragEnd(BoneSlotEntity e, float x, float y, float boneX, float boneY, float pivotX, float pivotY) {
                    // Release on the tweezers target places the tweezers; any other release
                    // rejects them.
                    if (e.intersectsEntity(tweezersTarget)) {
                        placeEntity(e);
                    } else {
                        rejectEntity(e);
                    }
                }
            });
            setStartAction(() -> createStartAction());
            setCorrectAction(e -> createCorrectAction(e));
            setWrongAction(e -> createWrongAction(e));
            setCompleteAction(() -> createCompleteAction());
        }

        /**
         * Same polling loop as the scanner step: it waits for world3 to be enabled, then posts a
         * swipe every 50 ms until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> moveToTarget());
                }
                Thread.sleep(50);
            }
        }

        private void moveToTarget() {
            // Swipes from the tweezers' current position to this dog's target over 0.5 seconds.
            world3.swipeTimed(tweezersControl.getPosition(), tweezersTarget.getPosition(), 0.5f);
        }

        private void showTargetHint() {
            hintEntity.playDragBetween(tweezersControl, tweezersTarget);
        }

        private Action createDelayedHint(BoneSlotEntity entity) {
            // 2秒后提示
            return delayRun(() -> showTargetHint(), 2f);
        }

        /**
         * The pre action is the line v_scene46_5, returned as an Action.
         */
        private Action talkIntro() {
            return yangYangEntity.talk("v_scene46_5_yangyang");
        }

        /**
         * Queues the shared step_2_start and then the dog-specific step_2_dog_N_start on track 21.
         * The ORG_POSITION snapshot is taken in the task chained to this queue call.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneEntity
                            // apply animation！！！
                            .setTrackAnimationQueue(21, "step_2_start", "step_2_dog_" + index + "_start")
                            .setTask(() -> {
                                finishStep();
                            });
                }

                // Stores the tweezers' position as ORG_POSITION after the start animation has
                // moved them, for the wrong path to tween back to.
                private void finishStep() {
                    // sync
                    tweezersControl.put(ViewState.ORG_POSITION, tweezersControl.getPosition());
                    stop();
                }
            };
        }

        /**
         * Same sequence as the scanner's correct action, using the step_2_dog_N_match animation
         * for this dog.
         */
        private Action createCorrectAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    sceneEntity
                            .applyBoneOffset("step_2_dog_" + index + "_match", e.getBone(), 0, e.getPosition());

                    sceneEntity
                            .setTrackAnimation(21, "step_2_dog_" + index + "_match")
                            .setTask(() -> {
                                revealAndWait();
                            });

                    // One of thirteen praise names is picked; the effect's task sets its own 0.5
                    // second delay.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$", "right_well_done_$", "right_thats_right_$", "right_hooray_$", "right_great_job_$", "right_fantastic_$", "right_awesome_$", "right_perfect_$", "right_great_$", "right_yay_$", "right_super_$", "right_correct_$"}))
                            .setTask(() -> {
                                finishWait();
                            });
                }

                private void revealAndWait() {
                    // 暂停0.5秒
                    setDelay(0.5f);
                }

                private void finishWait() {
                    // 稍后下一步：再暂停0.5秒
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Wobbles the tweezers, tweens them back over 0.5 s to their stored ORG_POSITION, then
         * resumes the slots and stops.
         */
        private Action createWrongAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    yangYangEntity.talk("v_scene46_game2_wrong$_yangyang");
                    // The tweezers use shake_4 where the other steps play a wrong-answer sound.
                    createSoundNamed("shake_4");

                    app.tween3.RotationWobble.wobble(e)
                            .setTask(() -> {
                                returnToStart(e);
                            });

                }

                private void returnToStart(BoneSlotEntity e) {
                    e
                            .tweenPosition((Vector2) e.get(ViewState.ORG_POSITION), 0.5f)
                            .setTask(() -> {
                                resetTweezers(e);
                            });
                }

                // Unlike the scanner reset, there is no shadow or attachment to restore here.
                private void resetTweezers(BoneSlotEntity e) {
                    // 恢复正常
                    e.resumeBoneSlots();
                    stop();
                }
            };
        }

        /**
         * Plays step_2_finish on track 21, then calls swipeEntities on the control and target and
         * stops.
         */
        private Action createCompleteAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity
                            .setTrackAnimation(21, "step_2_finish")
                            .setTask(() -> {
                                finishStep();
                            });
                }

                private void finishStep() {
                    VScene46World.this.swipeEntities(tweezersControl, tweezersTarget);

                    stop();
                }
            };
        }

    }

    // 把疫苗拖到小狗身上
    private class VaccineStep extends EntityStage<BoneSlotEntity> {
        /**
         * The vaccine control slot is the same for all dogs; the target slot is chosen per dog.
         */
        private BoneSlotEntity vaccineControl;
        private BoneSlotEntity vaccineTarget;
        /**
         * Dog number from 1 to 4, used in the target slot and animation names.
         */
        private final int index;

        private VaccineStep(int index) {
            this.index = index;
        }

        @Override
        public void defineActions() {
            // Only the first dog gets the opening line v_scene46_6.
            if (index == 1) {
                yangYangEntity.talk("v_scene46_6_yangyang");
            }

            setHintFactory(entity -> createDelayedHint(entity));
            setPreAction(() -> talkIntro());

            vaccineControl = sceneEntity.getBoneSlot("vaccine_control");
            // For dog 4 the target is dog_4_vaccine_target.
            vaccineTarget = sceneEntity.getBoneSlot("dog_" + index + "_vaccine_target");
            setEntity(vaccineControl);
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity e) {
                    return e.intersectsEntity(vaccineTarget);
                }

                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    super.onPress(e, x, y);
                    e.suspendBoneSlots();
                    createSoundNamed("touch_down_5");
                    // Hides vaccine_shadow when the vaccine is pressed. On the correct path this
                    // step does not show it again; the cotton step's success action does.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName("vaccine_shadow"), false);
                }

                @Override
                public void onDragEnd(BoneSlotEntity e, float x, float y, float boneX, float boneY, float pivotX, float pivotY) {
                    // Overlap with the vaccine target places the vaccine; any other release
                    // rejects it.
                    if (e.intersectsEntity(vaccineTarget)) {
                        placeEntity(e);
                    } else {
                        rejectEntity(e);
                    }
                }
            });
            setStartAction(() -> createStartAction());
            setCorrectAction(e -> createCorrectAction(e));
            setWrongAction(e -> createWrongAction(e));
            setCompleteAction(() -> createCompleteAction());
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> moveToTarget());
                }
                Thread.sleep(50);
            }
        }

        private void moveToTarget() {
            world3.swipeTimed(vaccineControl.getPosition(), vaccineTarget.getPosition(), 0.5f);
        }

        private void showTargetHint() {
            hintEntity.playDragBetween(vaccineControl, vaccineTarget);
        }

        private Action createDelayedHint(BoneSlotEntity entity) {
            // 2秒后提示
            return delayRun(() -> showTargetHint(), 2f);
        }

        private Action talkIntro() {
            // The pre action is the line v_scene46_7.
            return yangYangEntity.talk("v_scene46_7_yangyang");
        }

        /**
         * Plays step_3_start on track 21 and stores ORG_POSITION only once it ends, as the other
         * start actions do.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneEntity
                            // apply animation！！！
                            .setTrackAnimation(21, "step_3_start")
                            .setTask(() -> {
                                finishStep();
                            });
                }

                private void finishStep() {
                    // sync
                    vaccineControl.put(ViewState.ORG_POSITION, vaccineControl.getPosition());
                    stop();
                }
            };
        }

        /**
         * Resumes the slots, applies the drop position as a bone offset for step_3_dog_N_match,
         * plays that animation and picks one of thirteen praise effects.
         */
        private Action createCorrectAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    sceneEntity
                            .applyBoneOffset("step_3_dog_" + index + "_match", e.getBone(), 0, e.getPosition());

                    sceneEntity
                            .setTrackAnimation(21, "step_3_dog_" + index + "_match")
                            .setTask(() -> {
                                revealAndWait();
                            });

                    playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$", "right_well_done_$", "right_thats_right_$", "right_hooray_$", "right_great_job_$", "right_fantastic_$", "right_awesome_$", "right_perfect_$", "right_great_$", "right_yay_$", "right_super_$", "right_correct_$"}))
                            .setTask(() -> {
                                finishWait();
                            });
                }

                private void revealAndWait() {
                    // 暂停0.5秒
                    setDelay(0.5f);
                }

                private void finishWait() {
                    // 稍后下一步：再暂停0.5秒
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Plays the line and wrong_answer_5, wobbles the vaccine, tweens it back to ORG_POSITION
         * over 0.5 s, then resets it and stops.
         */
        private Action createWrongAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    yangYangEntity.talk("v_scene46_game3_wrong$_yangyang");
                    createSoundNamed("wrong_answer_5");

                    app.tween3.RotationWobble.wobble(e)
                            .setTask(() -> {
                                returnToStart(e);
                            });

                }

                private void returnToStart(BoneSlotEntity e) {
                    e
                            .tweenPosition((Vector2) e.get(ViewState.ORG_POSITION), 0.5f)
                            .setTask(() -> {
                                resetVaccine(e);
                            });
                }

                // Resumes the bone slots, sets the vaccine_control slot visible and stops the
                // action.
                private void resetVaccine(BoneSlotEntity e) {
                    // 恢复正常
                    e.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName("vaccine_control"), true);
                    stop();
                }
            };
        }

        /**
         * Unlike the scanner and tweezers steps, completion is instant: no finish animation plays,
         * and swipeEntities is called at once. The vaccine shadow hidden on press stays hidden
         * until the cotton step succeeds.
         */
        private Action createCompleteAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    VScene46World.this.swipeEntities(vaccineControl, vaccineTarget);
                }
            };
        }

    }

    // 把棉花拖到小狗身上
    private class CottonStep extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Every slot matched by the cotton_$_control name, found in setupStage. Any one of them
         * can be dragged, and autoPlay, the hints and the complete action reuse the same list.
         */
        private List<BoneSlotEntity> cottonList;
        private BoneSlotEntity cottonTarget;
        /**
         * Dog number from 1 to 4; index 4 also triggers the fade-out and end title on completion.
         */
        private final int index;

        private CottonStep(int index) {
            this.index = index;
        }

        /**
         * Uses the find-entity stage form: several candidate entities, a filter that judges each
         * drop, and a required count of one success.
         */
        @Override
        public void setupStage() {
            if (index == 1) {
                // Only the first dog gets the opening line v_scene46_8.
                yangYangEntity.talk("v_scene46_8_yangyang");
            }

            setHintProvider(entity -> createDelayedHint(entity));
            // The idle action is the prompt line v_scene46_9, returned as an Action.
            setIdleActionSupplier(() -> talkCottonPrompt());

            cottonList = sceneEntity.findBoneSlots("cotton_$_control");
            setEntities(cottonList);
            // The target is chosen per dog, for example dog_1_cotton_target.
            cottonTarget = sceneEntity.getBoneSlot("dog_" + index + "_cotton_target");
            setTouchMode(TouchMode.Drag);
            setPressAction((entity, prePoint) -> createPressAction(entity, prePoint));
            setStartActionSupplier(() -> createStartAction());
            // A drop passes the filter only while the dragged cotton overlaps this dog's cotton
            // target.
            setEntityFilter(entity -> isMatchingTarget(entity));
            setSuccessAction(e -> createSuccessAction(e));
            setFailAction(e -> createFailAction(e));
            setEntityStartAction(e -> createEntityStartAction(e));
            // One passing drop is required.
            setRequiredCount(1);
            setCompleteActionSupplier(() -> createCompleteAction());
        }

        /**
         * Waits for world3 to be enabled, then repeats while the stage is unfinished. While
         * enabled, each pass posts a swipe and sleeps 1000 ms plus 50 ms, so passes are about 1.05
         * s apart; while disabled it only polls every 50 ms.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> followRandomCotton());
                    Thread.sleep(1000);
                }
                Thread.sleep(50);
            }
        }

        private void followRandomCotton() {
            // A cotton is picked at random from the list on each pass, so autoPlay may drag a
            // different cotton each time.
            BoneSlotEntity target = RandomUtil.pickFromList(cottonList);
            // Swipes the chosen cotton onto this dog's cotton target over 0.5 seconds.
            world3.swipeEntitiesTimed(target, cottonTarget, 0.5f);
        }

        private void showCottonHint(BoneSlotEntity entity) {
            // Unlike the single-tool steps, the hint starts from the cotton it was built for.
            hintEntity.playDragBetween(entity, cottonTarget);
        }

        /**
         * The hint provider receives a cotton entity and passes it on, so the hint shows a drag
         * from that cotton to the target.
         */
        private Action createDelayedHint(BoneSlotEntity entity) {
            // 2秒后提示
            return delayRun(() -> showCottonHint(entity), 2f);
        }

        private Action talkCottonPrompt() {
            return yangYangEntity.talk("v_scene46_9_yangyang");
        }

        /**
         * Runs when a cotton is pressed: suspends its bone slots, plays the touch sound and hides
         * that cotton's own shadow slot. The shadow name is derived the same way as in the other
         * steps.
         */
        private Action createPressAction(BoneSlotEntity e, Vector2 prePoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.suspendBoneSlots();
                    createSoundNamed("touch_down_34");
                    // cotton_$_control => cotton_$_shadow
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(e.getSlotName().replace("_control", "_shadow")), false);
                }
            };
        }

        /**
         * Plays only the dog-specific step_4_dog_N_start on track 21. Unlike the tweezers, no
         * shared start animation is queued, and no ORG_POSITION is stored.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneEntity
                            // apply animation！！！
                            .setTrackAnimation(21, "step_4_dog_" + index + "_start")
                            .setTask(() -> {
                                finishStep();
                            });
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        /**
         * Returns a boxed Boolean, the type setEntityFilter expects here.
         */
        private Boolean isMatchingTarget(BoneSlotEntity e) {
            return e.intersectsEntity(cottonTarget);
        }

        /**
         * Resumes the cotton's slots and tweens it onto the target over 0.2 seconds. Then it hides
         * the cotton and plays this dog's match animation, and finally shows the cotton and its
         * shadow again. The praise effect runs alongside and sets its own delay.
         */
        private Action createSuccessAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    e.resumeBoneSlots();
                    e
                            .tweenPosition(cottonTarget.getPosition(), 0.2f)
                            .setTask(() -> {
                                hideAndPlayMatch(e);
                            });

                    playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$", "right_well_done_$", "right_thats_right_$", "right_hooray_$", "right_great_job_$", "right_fantastic_$", "right_awesome_$", "right_perfect_$", "right_great_$", "right_yay_$", "right_super_$", "right_correct_$"}))
                            .setTask(() -> {
                                delayAfterPraise();
                            });

                }

                // The cotton stays hidden while step_4_dog_N_match plays on track 21, and is shown
                // again in that animation's task.
                private void hideAndPlayMatch(BoneSlotEntity e) {
                    // 隐藏棉花
                    e.hide();
                    sceneEntity
                            .setTrackAnimation(21, "step_4_dog_" + index + "_match")
                            .setTask(() -> {
                                revealAndWait(e);
                            });
                }

                // Shows the cotton again, shows its shadow and the vaccine shadow that VaccineStep
                // hid on press, then sets a 0.5 second delay.
                private void revealAndWait(BoneSlotEntity e) {
                    e.show();
                    // 显示棉花的影子
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(e.getSlotName().replace("_control", "_shadow")), true);
                    // 疫苗的影子也显示
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName("vaccine_shadow"), true);
                    // 暂停0.5s
                    setDelay(0.5f);
                }

                // Called from the praise effect's task; it sets its own 0.5 second delay.
                private void delayAfterPraise() {
                    // 稍后下一个，再停0.5秒
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Plays the line and wrong_answer_28, wobbles the cotton and stops. Unlike the other
         * steps, the cotton is not tweened back to a stored position.
         */
        private Action createFailAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    yangYangEntity.talk("v_scene46_game4_wrong$_yangyang");
                    createSoundNamed("wrong_answer_28");

                    app.tween3.RotationWobble.wobble(e)
                            .setTask(() -> {
                                finishStep();
                            });
                }

                // Ends the fail action once the wobble is done.
                private void finishStep() {
                    stop();
                }
            };
        }

        /**
         * Undoes what the press action did to this cotton: resumes its bone slots and shows its
         * shadow again.
         */
        private Action createEntityStartAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    // cotton_$_control => cotton_$_shadow
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(e.getSlotName().replace("_control", "_shadow")), true);
                }
            };
        }

        /**
         * Passes the whole cotton list to addEntityList. Only the fourth dog's cotton step also
         * fades out over 3 seconds and calls endTitle; cutscene_3 still follows it in the stage
         * list.
         */
        private Action createCompleteAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    VScene46World.this.addEntityList(cottonList);
                    if (index == 4) {
                        fadeOut(3.0f);
                        endTitle();
                    }
                }
            };
        }

    }

    /**
     * Sets slot keyword 0 to this dog's idle in prepare. The four dog cutscene classes differ only
     * in the dog number.
     */
    private class Dog1Cutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            sceneEntity.setSlotKeyword(0, "dog_1_idle");
        }
    }

    /**
     * Switches keyword 0 to dog_2_idle before the second dog's steps.
     */
    private class Dog2Cutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            sceneEntity.setSlotKeyword(0, "dog_2_idle");
        }
    }

    /**
     * Switches keyword 0 to dog_3_idle before the third dog's steps.
     */
    private class Dog3Cutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            sceneEntity.setSlotKeyword(0, "dog_3_idle");
        }
    }

    /**
     * Switches keyword 0 to dog_4_idle before the fourth dog's steps.
     */
    private class Dog4Cutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            sceneEntity.setSlotKeyword(0, "dog_4_idle");
        }
    }

    /**
     * Passes the asset to the base class; onPrepare later reads textures through the asset field.
     */
    public VScene46World(VScene46Asset asset) {
        super(asset);
    }
}
