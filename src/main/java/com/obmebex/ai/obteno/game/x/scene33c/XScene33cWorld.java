/*
 * Runs one game scene as a chain of stages. onPrepare looks up the scene's Spine entities by name
 * and sets their texture regions and slot keywords. start resets the first cutscene, starts
 * background audio and hands seven stages to startStages in a fixed order. The inner stage classes
 * read the Spine fields that onPrepare fills, so onPrepare must run before any stage defines its
 * actions. Between three cutscenes, a pairing stage drops tubes onto bottles, two wobble stages
 * let the player tilt and shake a bottle, and a dice stage is passed only by rolling a six.
 */
package com.obmebex.ai.obteno.game.x.scene33c;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class XScene33cWorld extends BaseSceneWorld<XScene33cGame, XScene33cAsset> {

    private SpineAnimationEntity3 scene1Spine;
    private SpineAnimationEntity3 scene1FgSpine;
    private SpineAnimationEntity3 scene2Spine;
    private SpineAnimationEntity3 scene3Spine;
    private SpineAnimationEntity3 fairyBxSpine;
    private SpineAnimationEntity3 fairySxSpine;
    private SpineAnimationEntity3 szFairySpine;
    /**
     * Wraps the "yy" Spine entity; onPrepare sets it and swaps it into the world in place of the
     * raw entity.
     */
    private YangYangEntity yangYangEntity;

    /**
     * Bounds the bottle's drag rotation to -9..9 and is also the threshold for shaking; at exactly
     * 9 the shaking branch is skipped.
     */
    private static final float ROTATION_LIMIT = 9.0f;

    public XScene33cWorld(XScene33cAsset asset) {
        super(asset);
    }

    /**
     * Stages are listed in play order; the index given to each BottleWobbleTask selects the
     * bottle_1 or bottle_2 bones and animations, only index 1 plays the opening effect, and only
     * index 2 calls endTitle when it finishes.
     */
    private void playIntroSequence() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
           new TubeMatchStep(), new BottleWobbleTask(1), new BottleWobbleTask(2),
           new GameTitleCutscene().withName("cutscene_2"), new DiceRollTask(),
           new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast throws ClassCastException if the named entity is not a SpineAnimationEntity3,
        // and the inner stages use these fields without null checks.
        scene1Spine = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Spine.setRegion("sky", asset.getTextureRegion("scene_1_sky"));
        scene1Spine.setSlotKeyword(1, "idle_1");
        scene1Spine.setSlotKeyword(2, "idle_2");

        scene1FgSpine = (SpineAnimationEntity3) getEntity("scene_1_fg");
        scene1FgSpine.setSlotKeyword(1, "idle_1");

        scene2Spine = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Spine.setRegion("sky", asset.getTextureRegion("scene_2_sky"));
        scene2Spine.setSlotKeyword(21, "idle_1");
        scene2Spine.setSlotKeyword(22, "idle_2");

        scene3Spine = (SpineAnimationEntity3) getEntity("scene_3");
        scene3Spine.setRegion("bg", asset.getTextureRegion("scene_3_bg"));

        fairyBxSpine = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBxSpine.setSlotKeyword(0, "idle");
        fairySxSpine = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySxSpine.setSlotKeyword(0, "idle");
        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        szFairySpine.setSlotKeyword(1, "site_star");

        // The same "yy" entity is looked up twice: once to be wrapped, and once as the entity that
        // replaceEntity swaps out for the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before the stages start, and the bird ambience is created before
        // them.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_bird_1");
        playIntroSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One stage per bottle. The player tilts the bottle bone within plus or minus ROTATION_LIMIT,
     * and each small tilt scrubs track 1 of scene2Spine and flags one step of progress.
     * updateRotation calls placeEntity once that progress reaches its ceiling; placeEntity is the
     * same call the dice stage makes for a correct answer.
     */
    private class BottleWobbleTask extends EntityStage<BoneSlotEntity> {

        /**
         * Set in defineActions from the index, so autoPlay and the finish action rely on
         * defineActions having run first.
         */
        private BoneSlotEntity bottleEntity;
        private final int bottleIndex;
        /**
         * Set by each shaking drag move and cleared by updateRotation and on drag end, so one drag
         * move feeds at most one frame of progress.
         */
        private boolean wobbleFlag;

        @Override
        public void defineActions() {
            if (bottleIndex == 1) {
                playEffectNamed("x_scene33c_21_yangyang");
            }
            setHintFactory((entity) -> createWobbleHintAction(entity));
            setPreAction(() -> createBottleYangyangAction());

            // The bone name is built from the index; for example, index 2 gives "bottle_2_rotate".
            bottleEntity = scene2Spine.getBoneSlot("bottle_" + bottleIndex + "_rotate");
            setEntity(bottleEntity);
            setExtraHandler(new RotateDragHandler<BoneSlotEntity>() {
                @Override
                public float getAngleOffset(BoneSlotEntity entity, float x, float y) {
                    // Dividing by 3 turns the bottle a third as far as the pointer's angle; for
                    // example, an offset of 27 becomes 9, the limit.
                    return super.getAngleOffset(entity, x, y) / 3;
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float startX, float startY, float deltaX, float deltaY) {
                    super.onDragMove(entity, x, y, startX, startY, deltaX, deltaY);
                    // Small tilts shake the bottle instead of turning it
                    if (Math.abs(entity.getRotation()) < ROTATION_LIMIT) {
                        wobbleFlag = true;
                        // Maps rotation onto track 1 time around its midpoint: rotation 0 gives
                        // 0.5, 9 gives 0.05 and -9 gives 0.95.
                        scene2Spine.setTrackTime(1, 0.5f - (entity.getRotation() / 20));
                        scene2Spine.isAnimating();
                        // The shake sound is created only when none by that name is found, so
                        // repeated drag moves don't stack copies.
                        if (findSoundByName("bottle_shake") == null) {
                            createSoundNamed("bottle_shake");
                        }
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float startX, float startY, float deltaX, float deltaY) {
                    super.onDragEnd(entity, x, y, startX, startY, deltaX, deltaY);
                    // The settle duration grows with the tilt: rotation 9 gives 0.3, and an
                    // upright bottle gives 0.
                    float settleTime = Math.abs(entity.getRotation()) / 30;
                    entity.tweenRotation(0.0f, settleTime).ease(aurelienribon.tweenengine.equations.Back.OUT);
                    // Track 1 eases back to 0.5, the time that matches zero rotation, over the
                    // same duration, so the pose and the bone return together.
                    scene2Spine.createTrackTween(1, 0.5f, settleTime).ease(aurelienribon.tweenengine.equations.Back.OUT);
                    wobbleFlag = false;
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                }

            }.setMinAngle(-ROTATION_LIMIT).setMaxAngle(ROTATION_LIMIT));
            // Runs every frame to turn flagged drag moves into progress.
            addUpdateListener((world, delta) -> updateRotation(world, delta));
            setStartAction(() -> createWobbleAction());
            setCorrectAction((entity) -> createBottleDoneAction(entity));
            setCompleteAction(() -> createBottleFinishAction());
        }

        // Advances the wobble progress while the bottle is being shaken
        private void updateRotation(GameWorld world, float delta) {
            // The flag is used once and cleared on each call, so progress grows only on frames
            // that follow a shaking drag move.
            if (wobbleFlag) {
                // Half of delta is added to the current animation time, and getSpeed() serves as
                // the ceiling it is compared with.
                final float current = scene2Spine.getAnimationTime() + delta / 2;
                final float maxTime = scene2Spine.getSpeed();
                if (current < maxTime) {
                    scene2Spine.setSpeed(current);
                } else {
                    scene2Spine.setSpeed(maxTime);
                    placeEntity(bottleEntity);
                }
                wobbleFlag = false;
            }
        }

        private BottleWobbleTask(int index) {
            super();
            bottleIndex = index;
        }

        /**
         * Runs on its own thread. It polls every 50 until world3 is enabled, then every 500 posts
         * a swipe whenever world3 is enabled, until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Repeats the drag hint until the stage is finished
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The swipe runs from 350 above the bottle to 50 left of that point, then back
                    // again after a delay of 1.
                    Vector2 from = bottleEntity.getPosition().add(0, 350),
                            to = bottleEntity.getPosition().add(-50, 350);
                    // The movement is posted to Plugins.threadExecutor instead of being called from this
                    // loop.
                    Plugins.threadExecutor.post(() -> {
                        swipeTimed(from, to, 1.0f);
                        delayRun(() -> swipeTimed(to, from, 1.0f), 1.0f);
                    });
                }
                Thread.sleep(500);
            }
        }

        /**
         * The hint plays the bottle's wobble hint animation on track 2 after a delay of 2.
         */
        private Action createWobbleHintAction(BoneSlotEntity entity) {
            return delayRun(() -> showWobbleHint(), 2.0f);
        }

        private void showWobbleHint() {
            scene2Spine.setTrackAnimation(2, "bottle_" + bottleIndex + "_wobble_hint");
        }

        private Action createBottleYangyangAction() {
            return playEffectNamed("x_scene33c_22_yangyang");
        }

        private Action createWobbleAction() {
            // Plays the bottle's start animation, then switches to the progress animation and
            // queues the shake on track 1 at 0.5, the neutral time the drag code uses. The action
            // stops only when the start animation's task runs.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2Spine.setAnimation("bottle_" + bottleIndex + "_wobble_start").setTask(() -> playWobbleProgress());
                }

                private void playWobbleProgress() {
                    scene2Spine.setAnimationName("bottle_" + bottleIndex + "_wobble_progress");
                    scene2Spine.queueAnimation(1, "bottle_" + bottleIndex + "_shake");
                    scene2Spine.setTrackTime(1, 0.5f);
                    stop();
                }
            };
        }

        private Action createBottleDoneAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stops every running Audio, the shake sound among them, and then disables
                    // this world.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    XScene33cWorld.this.disable();
                }
            };
        }

        private Action createBottleFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The trigger waits until no tween targets the bottle, so the settle tween
                    // started in onDragEnd has finished before the finish animation plays.
                    XScene33cWorld.this.createTrigger(() -> isSettled(), () -> playFinishAnimation());
                    if (bottleIndex == 2) {
                        // Only the second bottle ends the title, and it does so at once rather
                        // than after the trigger fires.
                        endTitle();
                    }
                }

                private boolean isSettled() {
                    return XScene33cWorld.this.getTweensOfTarget(bottleEntity).isEmpty();
                }

                private void playFinishAnimation() {
                    scene2Spine.setAnimation("bottle_" + bottleIndex + "_wobble_finish").setTask(() -> removeBottle());
                }

                private void removeBottle() {
                    // Re-adds the bottle entity when the finish animation's task runs; the action
                    // stops only then.
                    XScene33cWorld.this.addEntity(bottleEntity);
                    stop();
                }

            };
        }

    }

    /**
     * Binds the cutscene's trigger names to showing and hiding the game title.
     */
    private class GameTitleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", false, () -> showGameTitle());
            putRunnable("trigger_hide_game_title", true, () -> hideGameTitle());
        }

        private void showGameTitle() {
            showTitleAndSpeak(ObtenoWordBank.scienceCommonSenseTitle);
        }

        private void hideGameTitle() {
            endTitle();
        }
    }

    /**
     * Stage that passes only when a roll lands on six. Each press rolls a random face and shows it
     * partway through the effect animation. When the animation ends, the dice is placed for a six
     * and rejected for any other face.
     */
    private class DiceRollTask extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity diceEntity;
        /**
         * Holds the last rolled face, which the wrong-answer action reads; it is 1 before any
         * roll.
         */
        private int diceValue = 1;

        @Override
        public void defineActions() {
            scheduleGuideSequence(ObtenoWordBank.sixObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("x_scene33c_30_yangyang");

            setPreAction(() -> createDiceYangyangAction());
            setEntity(diceEntity = scene3Spine.getBoneSlot("dice_control"));
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // The face is picked from the six values 1 to 6.
                    final int faceValue = RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4, 5, 6});
                    // The face attachment appears 0.6666667 after the press, while the effect
                    // animation is still playing.
                    delayRun(() -> showDiceFace(faceValue), 0.6666667f);
                    // Disabling the dice blocks further presses while a roll is in progress.
                    entity.disable();
                    scene3Spine.setAnimation("effect").setTask(() -> applyDiceResult(faceValue, entity));
                    createSoundNamed("effect");
                }
            });
            setCorrectAction((entity) -> createRightAnswerAction(entity));
            setWrongAction((entity) -> createCountAction(entity));
            setCompleteAction(() -> createResetAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 until world3 is enabled, then posts a tap on the dice every 200
            // whenever world3 is enabled, until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> removeDice());
                }
                Thread.sleep(200);
            }
        }

        private void showDiceFace(int face) {
            // The attachment name is built from the face; for example, 4 gives "dice_res_4".
            scene3Spine.setAttachment("dice_control", "dice_res_" + face);
        }

        // Only a six counts as the right answer
        private void applyDiceResult(int face, BoneSlotEntity entity) {
            // diceValue is stored before placing or rejecting, so the wrong-answer action reads
            // the face that was just rolled.
            diceValue = face;
            if (face == 6) {
                placeEntity(entity);
            } else {
                rejectEntity(entity);
            }
        }

        private void removeDice() {
            tapEntity(diceEntity);
        }

        private Action createDiceYangyangAction() {
            return playEffectNamed("x_scene33c_31_yangyang");
        }

        private Action createRightAnswerAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                }
            };
        }

        private Action createCountAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The effect name comes from the rejected face; for example, a roll of 3 plays
                    // "3_en2_$".
                    playEffectNamed(diceValue + "_en2_$");
                }
            };
        }

        private Action createResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // When the stage completes, re-adds the dice entity and ends the title.
                    XScene33cWorld.this.addEntity(diceEntity);
                    endTitle();
                }
            };
        }
    }

    /**
     * Pairing stage in which each tube control is dragged onto a bottle target. Bone slots found
     * by name patterns are matched through ListMatcher, and each pair plays that bottle's tube
     * animation from where the tube was dropped.
     */
    private class TubeMatchStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {

            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            playEffectNamed("x_scene33c_19_yangyang");
            setPrimaryAction(() -> createTubeYangyangAction());

            // The raw lists go to setEntities and, through the intro action, to addEntityList.
            List tubeControls = scene2Spine.findBoneSlots("tube_$_control");
            List bottleTargets = scene2Spine.findBoneSlots("bottle_$_target");

            setEntities(tubeControls, new ListMatcher(bottleTargets));
            setPressAction((entity, position) -> createTouchDownAction(entity, position));
            // No match action is set; the pair and pair-finish actions carry the feedback.
            setMatchAction(null);
            setPairAction((source, target) -> createTubeMoveAction(source, target));
            setPairFinishAction((source, target) -> createTubeLinkAction(source, target));
            setLeaveAction((control) -> createTouchUpAction(control));
            setIntroAction(() -> createReleaseAction(tubeControls, bottleTargets));
        }

        private Action createTubeYangyangAction() {
            return playEffectNamed("x_scene33c_20_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity tube, Vector2 offset) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Bone slots stay suspended while the tube is held and are resumed on pairing
                    // or on leave.
                    tube.suspendBoneSlots();
                    createSoundNamed("touch_down_metal");
                }
            };
        }

        private Action createTubeMoveAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    source.resumeBoneSlots();
                    source.hide();
                    // Tags must be Integers: a missing tag throws NullPointerException on
                    // unboxing, and a tag of another type throws ClassCastException.
                    int sourceIndex = (Integer) source.getTag();
                    int targetIndex = (Integer) target.getTag();
                    // Offsets the bottle's tube bone to the tube's current position, so the tube
                    // animation starts where the player let go.
                    scene2Spine.applyBoneOffsetByName("bottle_" + targetIndex + "_tube", "bottle_" + targetIndex + "_tube", 0, source.getPosition());
                    // Plays on the track numbered by the tube's own tag; for example, tube 2 into
                    // bottle 1 plays "bottle_1_tube" on track 2, so tubes with different tags use
                    // different tracks.
                    scene2Spine.setTrackAnimation(sourceIndex, "bottle_" + targetIndex + "_tube").setTask(() -> finishStep());
                }

                private void finishStep() {
                    stop();
                }

            };
        }

        private Action createTubeLinkAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Wobbles the tube and finishes the action when the wobble's task runs.
                    app.tween3.RotationWobble.wobble(source).setTask(() -> finishStep());
                }

                private void finishStep() {
                    stop();
                }

            };
        }

        private Action createTouchUpAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    // Resumes the bone slots that were suspended on press.
                    control.resumeBoneSlots();
                }
            };
        }

        private Action createReleaseAction(List tubeControls, List bottleTargets) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    // Adds both lists to the world when the intro action runs.
                    addEntityList(tubeControls);
                    addEntityList(bottleTargets);
                }
            };
        }

    }

}
