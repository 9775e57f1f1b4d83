/*
 * Sets up one multi-stage scene and then runs it as a fixed sequence of stages. onPrepare looks up
 * the shared spine entity "scene" and adjusts a few named entities. start plays "cutscene_1" with
 * a looping snow sound, and markGameStarted queues three cutscenes with nine mini-games between
 * them. Every stage drives the same scene entity through getSceneEntity, switching its animation
 * by names such as "game_3_match" and calling stop when an animation's task fires. Pairing and
 * find stages pick their draggable control by index from the "$_control" bone slots, while the two
 * progress stages advance an animation only while "jack_control" is held.
 */
package com.obmebex.ai.obteno.game.c.scene23;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

/**
 * 游戏场景类
 */
public class CScene23World extends BaseSceneWorld<CScene23Game, CScene23Asset> {
    /**
     * The spine entity named "scene" that every stage animates. onPrepare assigns it, and the
     * stages read it through getSceneEntity, so it is null until onPrepare has run.
     */
    private SpineAnimationEntity3 sceneEntity;

    public CScene23World(CScene23Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        // The base preparation runs first, and only then are the entities below looked up by name.
        super.onPrepare();

        // The cast assumes "scene" is a SpineAnimationEntity3; any other entity type fails here
        // with a ClassCastException. The background texture region is then bound to its "bg"
        // region.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        ((SpineAnimationEntity3) getEntity("snow")).setSlotKeyword(1, "idle_1");
        // The word card starts hidden. Nothing else in this class shows it again.
        getEntity("word_card_car").hide();
    }

    @Override
    public void init() {
        // Adds nothing to the base initialisation.
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets the scene to "cutscene_1", the same name the first FluentSpineStage in addStages
        // uses.
        resetAnimation("cutscene_1");
        // The snow ambience loops, and no code in this class stops it.
        createSoundNamed("bg_idle_snow").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // The stages are created only here, after the base has marked the game started, and not
        // during prepare or start.
        addStages();
    }

    private void addStages() {
        // The list order ties each stage to its numbered assets. "cutscene_1" comes before games 1
        // to 4, "cutscene_2" before games 5 to 7, and games 8 and 9 lead into "cutscene_3".
        startStages(
                new FluentSpineStage().withName("cutscene_1"),

                new Game1Stage(),
                new Game2ProgressStage(),
                new Game3Stage(),
                new Game4Stage(),

                new FluentSpineStage().withName("cutscene_2"),

                new Game5Stage(),
                new Game6Stage(),
                new Game7Stage(),

                new Game8ProgressStage(),
                new Game9Stage(),

                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * A find stage with one draggable target, the first "$_control" bone slot. A press suspends
     * its bone slots, and a success resumes them and plays "game_1_match" from an offset bone. The
     * hint shows a drag gesture toward the lower left.
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Vector2.add changes the vector it is called on, so the end point comes from a second
         * getCenter call and not from "from". With a center of (500, 400), the hint drags from
         * (500, 400) to (300, 200).
         */
        private void moveEntityAway(BoneSlotEntity entity) {
            Vector2 from = entity.getCenter();
            Vector2 to = entity.getCenter().add(-200, -200);
            hintEntity.playDrag(from, to);
        }

        private Action buildMoveAction(BoneSlotEntity entity) {
            // The hint gesture starts 2.0 seconds after the hint is requested.
            return delayRun(
                () -> moveEntityAway(entity),
                2.0f);
        }

        private Action getStartAction() {
            // The idle action replays the "0b" prompt, while setupStage plays "0a" once.
            return playEffectNamed("c_scene23_0b_yangyang");
        }

        /**
         * Pressing the control suspends its bone slots. buildMatchAction and buildResetAction both
         * call resumeBoneSlots, which undoes this.
         */
        private Action buildTouchDownAction(BoneSlotEntity target, Vector2 offset) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    target.suspendBoneSlots();

                    createSoundNamed("touch_down_metal_4");
                }
            };
        }

        private Action buildMatchAction(BoneSlotEntity target) {
            // A TimedFunctionAction that lasts until onComplete calls stop, which happens when the
            // match animation's task fires.
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    // Resumes the slots suspended on press before the animation takes over again.
                    target.resumeBoneSlots();

                    // Passes the control's bone name, track 0 and the control's current position
                    // to "game_1_match" before it plays, so the animation can start from where the
                    // control is.
                    getSceneEntity(CScene23World.this).applyBoneOffsetByName("game_1_match", target.getBoneName(), 0, target.getPosition());

                    // The task set on the returned animation is what ends this timed action. If
                    // the animation never runs its task, the action never stops.
                    getSceneEntity(CScene23World.this).setAnimation("game_1_match")
                        .setTask(() -> onComplete());
                }
            };
        }

        private Action buildResetAction(BoneSlotEntity target) {
            // Used as the entity start action, so the control's bone slots are resumed every time
            // the entity is (re)started.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    target.resumeBoneSlots();
                }
            };
        }

        private Action buildFinishAction() {
            // Plays "game_1_finish" and stays active until that animation's task fires.
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    getSceneEntity(CScene23World.this).setAnimation("game_1_finish")
                            .setTask(() -> onComplete());
                }
            };
        }

        @Override
        public void setupStage() {
            // The stage opens with the shared title and speaks it, then plays the "0a" prompt
            // right after.
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

            playEffectNamed("c_scene23_0a_yangyang");

            // Hint, idle and action callbacks are stored as suppliers, so a new Action object is
            // built each time the stage asks for one.
            setHintProvider((entity) -> buildMoveAction(entity));

            setIdleActionSupplier(() -> getStartAction());

            // Takes index 0 of the "$_control" list; an empty list throws here. Games 3 to 7 use
            // indices 1, 2 and 3, so the list must hold at least four slots.
            setSingleEntity(getSceneEntity(CScene23World.this).findBoneSlots("$_control").get(0));
            // Drag mode is set only in this stage; Game9Stage sets no touch mode.
            setTouchMode(TouchMode.Drag);
            setPressAction((entity, offset) -> buildTouchDownAction(entity, offset));

            setSuccessAction((entity) -> buildMatchAction(entity));

            setEntityStartAction((entity) -> buildResetAction(entity));

            setCompleteActionSupplier(() -> buildFinishAction());
        }
    }

    /**
     * A hold-to-progress stage on "jack_control". Pressing starts a looping sound and sets
     * progressActive, and each update then advances "game_2_progress" by the frame delta. When the
     * duration is reached, the stage gives touch feedback and places the entity. Releasing stops
     * the advance, but the animation time is not reset here.
     */
    private class Game2ProgressStage extends EntityStage<BoneSlotEntity> {
        /**
         * The "jack_control" bone slot, looked up in defineActions. Game8ProgressStage and
         * Game9Stage look up the same slot name.
         */
        private BoneSlotEntity jackControl;

        /**
         * Length of "game_2_progress", read once in defineActions and used as the upper bound of
         * the clamp in updateProgress.
         */
        private float progressDuration;

        /**
         * True from onPress until onRelease. It is read on every update and written from the touch
         * handler.
         */
        private boolean progressActive;

        private void finishJackControl() {
            // Hands jackControl to dragToEntity. startFinishDelay calls this two seconds after
            // pressing.
            dragToEntity(jackControl);
        }

        /**
         * The entity is cleared from world3 first. It is stopped two seconds later.
         */
        private void startFinishDelay() {
            world3.pressEntity(jackControl);

            // The 2.0 second delay starts after world3.pressEntity returns.
            delayRun(
                    this::finishJackControl,
                    2.0f);
        }

        private Action getStartAction() {
            // The pre action replays the "2" prompt, while defineActions plays "1" once.
            return playEffectNamed("c_scene23_2_yangyang");
        }

        /**
         * Does nothing unless the control is held. With a duration of 3.0, a current time of 2.98
         * and a delta of 0.033, min(3.013, 3.0) gives 3.0, so the threshold is reached. While the
         * control stays held, the check stays true on later updates until the complete action
         * clears the listeners.
         */
        private void updateProgress(GameWorld world, float delta) {
            if (progressActive) {
                float time = getSceneEntity(CScene23World.this).getAnimationTime();
                time = Math.min(time + delta, progressDuration);
                // The clamped time, not the delta, is what gets passed to setSpeed.
                getSceneEntity(CScene23World.this).setSpeed(time);

                if (time >= progressDuration) {
                    Plugins.touchHandler.playFeedback();
                    placeEntity(jackControl);
                }
            }
        }

        private Action buildProgressAction() {
            // The start action only selects "game_2_progress" by name and sets no completion task;
            // updateProgress is what moves it forward.
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    getSceneEntity(CScene23World.this).setAnimationName("game_2_progress");
                }
            };
        }

        private Action buildFinishAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Removing the update listeners first stops updateProgress from running after
                    // completion.
                    clearUpdateListeners();

                    createSoundNamed("game_2_progress_finish");
                }
            };
        }

        @Override
        public void defineActions() {
            playEffectNamed("c_scene23_1_yangyang");

            setPreAction(() -> getStartAction());

            jackControl = getSceneEntity(CScene23World.this).getBoneSlot("jack_control");
            setEntity(jackControl);
            // Assumes the scene has an animation named "game_2_progress"; its duration is read
            // before any touch is handled.
            progressDuration = getSceneEntity(CScene23World.this).findAnimation("game_2_progress").getDuration();

            // The extra handler runs alongside the stage's own touch handling and controls only
            // the looping sound and progressActive.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    createSoundNamed("touch_down_metal_4");
                    // Each press starts the loop, and onRelease stops it by the same name.
                    createSoundNamed("game_2_progress").loop();

                    progressActive = true;
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    stopSoundNamed("game_2_progress");

                    progressActive = false;
                }
            });

            // Registered on each defineActions call and removed only by buildFinishAction through
            // clearUpdateListeners.
            addUpdateListener((world, delta) -> updateProgress(world, delta));

            setStartAction(() -> buildProgressAction());
            setCompleteAction(() -> buildFinishAction());
        }

        /**
         * Polls in 50 ms steps until world3 reports it is enabled. The finish sequence is
         * then handed to Plugins.threadExecutor instead of running on this thread.
         */
        @Override
        public void autoPlay() throws Exception {
            // This wait has no timeout, so the calling thread blocks for as long as world3 stays
            // disabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // After the loop this check is normally true; it fails only if world3 turns disabled
            // again between the two checks.
            if (world3.isEnabled()) {
                Plugins.threadExecutor.submit(() -> startFinishDelay());
            }

            // Keeps the calling thread for one more 50 ms step after handing off the finish.
            Thread.sleep(50);
        }
    }

    /**
     * A pairing stage: the second "$_control" slot must be dragged onto the "2_target" slot. The
     * begin action plays "game_3_start", and a pair plays "game_3_match" from the offset bone. A
     * wrong pair wobbles the control with a random error sound and a voice effect, and leaving
     * resumes its bone slots.
     */
    private class Game3Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action getStartAction() {
            return playEffectNamed("c_scene23_4_yangyang");
        }

        private Action buildTouchDownAction(BoneSlotEntity primary, Vector2 offset) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Suspends the dragged control's slots. The pair and leave actions resume
                    // them.
                    primary.suspendBoneSlots();

                    createSoundNamed("touch_down_metal");
                }
            };
        }

        private Action buildGameStartAction() {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    // The "2next" sound starts together with the start animation.
                    createSoundNamed("2next");

                    getSceneEntity(CScene23World.this).setAnimation("game_3_start")
                            .setTask(() -> onComplete());
                }
            };
        }

        private Action buildMatchAction(BoneSlotEntity primary, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    // Resumes the slots before the bone offset and animation, as in the other
                    // match actions.
                    primary.resumeBoneSlots();

                    // The current position of the primary control feeds the offset of
                    // "game_3_match" on track 0.
                    getSceneEntity(CScene23World.this).applyBoneOffsetByName("game_3_match", primary.getBoneName(), 0, primary.getPosition());

                    getSceneEntity(CScene23World.this).setAnimation("game_3_match")
                            .setTask(() -> onComplete());
                }
            };
        }

        private Action buildWrongAnswerAction(BoneSlotEntity primary, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    // The effect name contains a "$" character and is passed to playEffectNamed as
                    // it stands.
                    playEffectNamed("c_scene23_game3_wrong$_yangyang");

                    // Picks one of the three wrong-answer sound names for each wrong pair, so
                    // repeated mistakes can play different sounds.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_4", "wrong_answer_8"}));
                    // The timed action ends when the wobble's task fires, not when the sound ends.
                    RotationWobble.wobble(primary).setTask(() -> onComplete());
                }
            };
        }

        private Action buildResetAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    target.resumeBoneSlots();
                }
            };
        }

        private Action buildFinishAction() {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    getSceneEntity(CScene23World.this).setAnimation("game_3_finish")
                            .setTask(() -> onComplete());
                }
            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("c_scene23_3_yangyang");

            setPrimaryAction(() -> getStartAction());

            List<BoneSlotEntity> controls = getSceneEntity(CScene23World.this).findBoneSlots("$_control");
            BoneSlotEntity targetEntity = getSceneEntity(CScene23World.this).getBoneSlot("2_target");
            // Index 1 of "$_control" is paired with "2_target" through a SingleMatcher built from
            // that one target.
            setSingleEntity(controls.get(1), new SingleMatcher(targetEntity));

            setPressAction((entity, offset) -> buildTouchDownAction(entity, offset));
            setBeginAction(() -> buildGameStartAction());
            // The match action is set to null, and pair outcomes go through setPairAction and
            // setPairFinishAction.
            setMatchAction(null);
            setPairAction((primary, target) -> buildMatchAction(primary, target));
            // The wrong-answer action is given as the pair finish action, and the match animation
            // is given as the pair action.
            setPairFinishAction((primary, target) -> buildWrongAnswerAction(primary, target));
            setLeaveAction((primary) -> buildResetAction(primary));

            // The intro action slot is given the finish animation "game_3_finish".
            setIntroAction(() -> buildFinishAction());
        }
    }

    /**
     * Works like Game3Stage, but pairs the third "$_control" slot with "3_target" and uses the
     * "game_4" animations, the "5" and "6" prompts and the game4 wrong-answer voice effect. Its
     * begin action plays no sound.
     */
    private class Game4Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action getStartAction() {
            return playEffectNamed("c_scene23_6_yangyang");
        }

        private Action buildTouchDownAction(BoneSlotEntity primary, Vector2 offset) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    primary.suspendBoneSlots();

                    // Plays only the metal touch sound; no extra sound goes with the press here.
                    createSoundNamed("touch_down_metal");
                }
            };
        }

        private Action buildGameStartAction() {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    getSceneEntity(CScene23World.this).setAnimation("game_4_start")
                            .setTask(() -> onComplete());
                }
            };
        }

        private Action buildMatchAction(BoneSlotEntity primary, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    primary.resumeBoneSlots();

                    // The offset comes from the control's current position, as in Game3Stage,
                    // applied to "game_4_match".
                    getSceneEntity(CScene23World.this).applyBoneOffsetByName("game_4_match", primary.getBoneName(), 0, primary.getPosition());

                    getSceneEntity(CScene23World.this).setAnimation("game_4_match")
                            .setTask(() -> onComplete());
                }
            };
        }

        private Action buildWrongAnswerAction(BoneSlotEntity primary, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    // The game4 wrong-answer voice plays before the random error sound and the
                    // wobble.
                    playEffectNamed("c_scene23_game4_wrong$_yangyang");

                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_4", "wrong_answer_8"}));
                    RotationWobble.wobble(primary).setTask(() -> onComplete());
                }
            };
        }

        private Action buildResetAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    target.resumeBoneSlots();
                }
            };
        }

        private Action buildFinishAction() {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    getSceneEntity(CScene23World.this).setAnimation("game_4_finish")
                            .setTask(() -> onComplete());
                }
            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("c_scene23_5_yangyang");
            
            setPrimaryAction(() -> getStartAction());

            List<BoneSlotEntity> controls = getSceneEntity(CScene23World.this).findBoneSlots("$_control");
            BoneSlotEntity targetEntity = getSceneEntity(CScene23World.this).getBoneSlot("3_target");
            // Index 2 of "$_control" is paired with "3_target"; Game6Stage uses this same pair.
            setSingleEntity(controls.get(2), new SingleMatcher(targetEntity));

            setPressAction((entity, offset) -> buildTouchDownAction(entity, offset));
            setBeginAction(() -> buildGameStartAction());
            setMatchAction(null);
            setPairAction((primary, target) -> buildMatchAction(primary, target));
            setPairFinishAction((primary, target) -> buildWrongAnswerAction(primary, target));
            setLeaveAction((primary) -> buildResetAction(primary));

            setIntroAction(() -> buildFinishAction());
        }
    }

    /**
     * Pairs the fourth "$_control" slot with "4_target" and uses the "game_5" animations. It
     * differs from Game3Stage in the "touch_down_5" press sound, the "4tire" sound at begin, two
     * intro effects and no voice effect on a wrong answer.
     */
    private class Game5Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action getStartAction() {
            return playEffectNamed("c_scene23_10_yangyang");
        }

        private Action buildTouchDownAction(BoneSlotEntity primary, Vector2 offset) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    primary.suspendBoneSlots();

                    createSoundNamed("touch_down_5");
                }
            };
        }

        private Action buildGameStartAction() {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    // The "4tire" sound starts together with "game_5_start".
                    createSoundNamed("4tire");

                    getSceneEntity(CScene23World.this).setAnimation("game_5_start")
                            .setTask(() -> onComplete());
                }
            };
        }

        private Action buildMatchAction(BoneSlotEntity primary, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    primary.resumeBoneSlots();

                    getSceneEntity(CScene23World.this).applyBoneOffsetByName("game_5_match", primary.getBoneName(), 0, primary.getPosition());

                    getSceneEntity(CScene23World.this).setAnimation("game_5_match")
                            .setTask(() -> onComplete());
                }
            };
        }

        private Action buildWrongAnswerAction(BoneSlotEntity primary, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    // Only a random error sound and the wobble; no voice effect plays on a wrong
                    // pair in this stage.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_4", "wrong_answer_8"}));
                    RotationWobble.wobble(primary).setTask(() -> onComplete());
                }
            };
        }

        private Action buildResetAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    target.resumeBoneSlots();
                }
            };
        }

        private Action buildFinishAction() {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    getSceneEntity(CScene23World.this).setAnimation("game_5_finish")
                            .setTask(() -> onComplete());
                }
            };
        }

        @Override
        public void startLevel() {
            // Two intro effects are passed together to playEffectNames, unlike the single effect
            // in the other stages.
            playEffectNames("c_scene23_8_yangyang", "c_scene23_9_yangyang");

            setPrimaryAction(() -> getStartAction());

            List<BoneSlotEntity> controls = getSceneEntity(CScene23World.this).findBoneSlots("$_control");
            BoneSlotEntity targetEntity = getSceneEntity(CScene23World.this).getBoneSlot("4_target");
            // Index 3 is the highest "$_control" index used, so this stage needs at least four
            // control slots.
            setSingleEntity(controls.get(3), new SingleMatcher(targetEntity));

            setPressAction((entity, offset) -> buildTouchDownAction(entity, offset));
            setBeginAction(() -> buildGameStartAction());
            setMatchAction(null);
            setPairAction((primary, target) -> buildMatchAction(primary, target));
            setPairFinishAction((primary, target) -> buildWrongAnswerAction(primary, target));
            setLeaveAction((primary) -> buildResetAction(primary));

            setIntroAction(() -> buildFinishAction());
        }
    }

    /**
     * Uses the same control index 2 and "3_target" pair as Game4Stage, with the "game_6"
     * animations and the "11" and "12" prompts. A wrong pair plays no voice effect.
     */
    private class Game6Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action getStartAction() {
            return playEffectNamed("c_scene23_12_yangyang");
        }

        private Action buildTouchDownAction(BoneSlotEntity primary, Vector2 offset) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    primary.suspendBoneSlots();

                    createSoundNamed("touch_down_metal");
                }
            };
        }

        private Action buildGameStartAction() {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    getSceneEntity(CScene23World.this).setAnimation("game_6_start")
                            .setTask(() -> onComplete());
                }
            };
        }

        private Action buildMatchAction(BoneSlotEntity primary, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    primary.resumeBoneSlots();

                    // The offset for "game_6_match" comes from the current position of the
                    // control, like the other match actions.
                    getSceneEntity(CScene23World.this).applyBoneOffsetByName("game_6_match", primary.getBoneName(), 0, primary.getPosition());

                    getSceneEntity(CScene23World.this).setAnimation("game_6_match")
                            .setTask(() -> onComplete());
                }
            };
        }

        private Action buildWrongAnswerAction(BoneSlotEntity primary, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_4", "wrong_answer_8"}));
                    RotationWobble.wobble(primary).setTask(() -> onComplete());
                }
            };
        }

        private Action buildResetAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    target.resumeBoneSlots();
                }
            };
        }

        private Action buildFinishAction() {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    getSceneEntity(CScene23World.this).setAnimation("game_6_finish")
                            .setTask(() -> onComplete());
                }
            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("c_scene23_11_yangyang");
            
            setPrimaryAction(() -> getStartAction());

            List<BoneSlotEntity> controls = getSceneEntity(CScene23World.this).findBoneSlots("$_control");
            BoneSlotEntity targetEntity = getSceneEntity(CScene23World.this).getBoneSlot("3_target");
            // Index 2 and "3_target" again; each stage builds its own SingleMatcher.
            setSingleEntity(controls.get(2), new SingleMatcher(targetEntity));

            setPressAction((entity, offset) -> buildTouchDownAction(entity, offset));
            setBeginAction(() -> buildGameStartAction());
            setMatchAction(null);
            setPairAction((primary, target) -> buildMatchAction(primary, target));
            setPairFinishAction((primary, target) -> buildWrongAnswerAction(primary, target));
            setLeaveAction((primary) -> buildResetAction(primary));

            setIntroAction(() -> buildFinishAction());
        }
    }

    /**
     * Pairs the second "$_control" slot with "2_target", as Game3Stage does, with the "game_7"
     * animations and the "13" and "14" prompts. A press plays two sounds at once.
     */
    private class Game7Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action getStartAction() {
            return playEffectNamed("c_scene23_14_yangyang");
        }

        private Action buildTouchDownAction(BoneSlotEntity primary, Vector2 offset) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    primary.suspendBoneSlots();

                    createSoundNamed("touch_down_metal");
                    // The "5cover" sound starts on the same press as the metal touch sound.
                    createSoundNamed("5cover");
                }
            };
        }

        private Action buildGameStartAction() {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    getSceneEntity(CScene23World.this).setAnimation("game_7_start")
                            .setTask(() -> onComplete());
                }
            };
        }

        private Action buildMatchAction(BoneSlotEntity primary, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    primary.resumeBoneSlots();

                    getSceneEntity(CScene23World.this).applyBoneOffsetByName("game_7_match", primary.getBoneName(), 0, primary.getPosition());

                    getSceneEntity(CScene23World.this).setAnimation("game_7_match")
                            .setTask(() -> onComplete());
                }
            };
        }

        private Action buildWrongAnswerAction(BoneSlotEntity primary, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_4", "wrong_answer_8"}));
                    RotationWobble.wobble(primary).setTask(() -> onComplete());
                }
            };
        }

        private Action buildResetAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    target.resumeBoneSlots();
                }
            };
        }

        private Action buildFinishAction() {
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    getSceneEntity(CScene23World.this).setAnimation("game_7_finish")
                            .setTask(() -> onComplete());
                }
            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("c_scene23_13_yangyang");

            setPrimaryAction(() -> getStartAction());

            List<BoneSlotEntity> controls = getSceneEntity(CScene23World.this).findBoneSlots("$_control");
            BoneSlotEntity targetEntity = getSceneEntity(CScene23World.this).getBoneSlot("2_target");
            // Index 1 and "2_target", the same pair as Game3Stage.
            setSingleEntity(controls.get(1), new SingleMatcher(targetEntity));

            setPressAction((entity, offset) -> buildTouchDownAction(entity, offset));
            setBeginAction(() -> buildGameStartAction());
            setMatchAction(null);
            setPairAction((primary, target) -> buildMatchAction(primary, target));
            setPairFinishAction((primary, target) -> buildWrongAnswerAction(primary, target));
            setLeaveAction((primary) -> buildResetAction(primary));

            setIntroAction(() -> buildFinishAction());
        }
    }

    /**
     * The same hold-to-progress flow as Game2ProgressStage, driving "game_8_progress" and playing
     * "game_8_progress_finish" at completion. It uses the "15" and "16" prompts.
     */
    private class Game8ProgressStage extends EntityStage<BoneSlotEntity> {
        private BoneSlotEntity jackControl;

        /**
         * Length of "game_8_progress", the clamp bound in updateProgress.
         */
        private float progressDuration;

        private boolean progressActive;

        private void finishJackControl() {
            dragToEntity(jackControl);
        }

        /**
         * Clears the entity from world3, then stops it two seconds later.
         */
        private void startFinishDelay() {
            // Runs on whatever thread called it; autoPlay calls it through Plugins.threadExecutor.
            world3.pressEntity(jackControl);

            delayRun(
                    this::finishJackControl,
                    2.0f);
        }

        private Action getStartAction() {
            return playEffectNamed("c_scene23_16_yangyang");
        }

        /**
         * Works like the Game2 version: with a duration of 2.0, a time of 1.99 and a delta of
         * 0.02, the clamp gives 2.0, which triggers feedback and placeEntity.
         */
        private void updateProgress(GameWorld world, float delta) {
            if (progressActive) {
                float time = getSceneEntity(CScene23World.this).getAnimationTime();
                time = Math.min(time + delta, progressDuration);
                getSceneEntity(CScene23World.this).setSpeed(time);

                if (time >= progressDuration) {
                    Plugins.touchHandler.playFeedback();
                    placeEntity(jackControl);
                }
            }
        }

        private Action buildProgressAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Selects "game_8_progress" by name; the update listener then advances it.
                    getSceneEntity(CScene23World.this).setAnimationName("game_8_progress");
                }
            };
        }

        private Action buildFinishAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Clears the listener that calls updateProgress before the completion sound
                    // plays.
                    clearUpdateListeners();

                    createSoundNamed("game_8_progress_finish");
                }
            };
        }

        @Override
        public void defineActions() {
            playEffectNamed("c_scene23_15_yangyang");

            setPreAction(() -> getStartAction());

            jackControl = getSceneEntity(CScene23World.this).getBoneSlot("jack_control");
            setEntity(jackControl);
            // Reads the duration of "game_8_progress", which must exist in the scene's animations.
            progressDuration = getSceneEntity(CScene23World.this).findAnimation("game_8_progress").getDuration();

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    createSoundNamed("touch_down_metal_4");
                    // Uses the looping sound named "game_2_progress", the same name
                    // Game2ProgressStage uses; onRelease stops it by that name.
                    createSoundNamed("game_2_progress").loop();

                    progressActive = true;
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    stopSoundNamed("game_2_progress");

                    progressActive = false;
                }
            });

            // Stays registered until buildFinishAction clears it.
            addUpdateListener((world, delta) -> updateProgress(world, delta));

            setStartAction(() -> buildProgressAction());
            setCompleteAction(() -> buildFinishAction());
        }

        /**
         * Waits in 50 ms steps for world3 to be enabled, then submits the delayed finish to
         * Plugins.threadExecutor.
         */
        @Override
        public void autoPlay() throws Exception {
            // Blocks the calling thread with no timeout until world3 reports enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            if (world3.isEnabled()) {
                // The finish sequence runs on the executor, so this method returns after the 50 ms
                // sleep below and does not wait for it.
                Plugins.threadExecutor.submit(() -> startFinishDelay());
            }

            Thread.sleep(50);
        }
    }

    /**
     * A find stage on "jack_control" with no hint provider, no touch mode and no press/reset
     * pairing of bone slots. A success plays "game_9_match", and completion ends the title that
     * Game1Stage showed.
     */
    private class Game9Stage extends BaseFindEntityStage<BoneSlotEntity> {
        private Action getStartAction() {
            return playEffectNamed("c_scene23_18_yangyang");
        }

        /**
         * Plays only a sound on press; unlike Game1Stage, this stage does not suspend bone slots.
         */
        private Action buildTouchDownAction(BoneSlotEntity target, Vector2 offset) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_4");
                }
            };
        }

        private Action buildMatchAction(BoneSlotEntity target) {
            // Stays active until the "game_9_match" task calls stop.
            return new TimedFunctionAction() {

                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    getSceneEntity(CScene23World.this).setAnimation("game_9_match")
                            .setTask(() -> onComplete());
                }
            };
        }

        private Action buildFinishAction() {
            // Completes at once after calling endTitle.
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            playEffectNamed("c_scene23_17_yangyang");

            setIdleActionSupplier(() -> getStartAction());

            // Uses "jack_control" directly as the single entity instead of one of the "$_control"
            // slots.
            setSingleEntity(getSceneEntity(CScene23World.this).getBoneSlot("jack_control"));
            setPressAction((entity, offset) -> buildTouchDownAction(entity, offset));

            setSuccessAction((entity) -> buildMatchAction(entity));

            setCompleteActionSupplier(() -> buildFinishAction());
        }
    }

    /**
     * Static accessor that the inner stage classes use with CScene23World.this. It returns null
     * before onPrepare has assigned sceneEntity.
     */
    static SpineAnimationEntity3 getSceneEntity(CScene23World world) {
        return world.sceneEntity;
    }
}
