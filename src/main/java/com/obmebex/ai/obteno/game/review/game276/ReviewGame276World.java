/*
 * Runs a five-level puzzle in which the player moves a robot one block at a time with two
 * on-screen buttons. The robot collects five batteries and then reaches the exit. Each level is
 * built from the bone positions of a "map_<level>" skeleton and removed before the next one loads,
 * while the cover's "next" animation plays over the swap. In PlayStage, button presses start
 * block-sized walk tweens, and a per-frame listener applies gravity, carries the robot on moving
 * conveyor platforms and picks up batteries. After each step or fall, updateRobot decides whether
 * the robot stands, falls, is launched by a blower, wins or fails. Stages share the world's
 * fields; once fellOff is set, each later cutscene and play stage finishes at once and play ends
 * on the game-out screen.
 */
package com.obmebex.ai.obteno.game.review.game276;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;
import app.config.FrameTiming;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame276World extends BaseReviewWorld<ReviewGame276Game, ReviewGame276Asset> {

    private static final int STATE_IDLE = 0;
    private static final int STATE_WALK = 1;
    private static final int STATE_JUMP = 2;
    private static final int STATE_FALL = 3;
    /**
     * Grid cell size. Every collision shape is a square of this side centred on its entity, so its
     * top edge lies at the entity's Y minus 50. A standing robot is placed at that Y: a block at Y
     * 600 has a shape spanning 550 to 650, and the robot stands at 550.
     */
    private static final float BLOCK_SIZE = 100f;
    private static final float JUMP_SPEED = 1500f;
    /**
     * Added to verticalSpeed on each update and scaled by the update value. Y grows downward here:
     * falling raises Y, and passing the world height plus 150 fails the level. A blower launch at
     * -JUMP_SPEED therefore rises about 1500² / (2 × 2812.5) ≈ 400 units, four blocks; frame
     * stepping changes this slightly.
     */
    private static final float GRAVITY = 2812.4998F;
    /**
     * 400 units per block-time, used only to time conveyor patrol legs. The robot's own step is a
     * separate tween of one block over 0.5.
     */
    private static final float MOVE_SPEED = BLOCK_SIZE * 4f;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 controlEntity;
    private SpineAnimationEntity3 coverEntity;
    /**
     * Source of every bone position read while a level is built; it is removed again, together
     * with the robot, when the next level loads.
     */
    private SpineAnimationEntity3 mapEntity;
    private SpineAnimationEntity3 robotEntity;
    private List<SpineAnimationEntity3> blockEntities;
    private List<SpineAnimationEntity3> blowerEntities;
    private List<SpineAnimationEntity3> platformEntities;
    private List<SpineAnimationEntity3> conveyorEntities;
    /**
     * Bone-slot platforms carried by the conveyors. The robot can land on or stand on one only
     * while it is enabled, which happens only in the pauses at the ends of its patrol.
     */
    private List<BoneSlotEntity> conveyorPlatforms;
    /**
     * Conveyor platform under the standing robot, or null on any other support. While it is set,
     * updateStep copies its X to the robot, and button presses are ignored while it is disabled,
     * i.e. while it is moving.
     */
    private BoneSlotEntity currentPlatform;
    /**
     * Only InAir runs gravity in updateStep. Stand is restored by updateRobot whenever a support
     * or the exit is found under the robot.
     */
    private RobotState robotState;
    private SpineAnimationEntity3 endEntity;
    private List<SpineAnimationEntity3> batteryEntities;
    /**
     * Batteries collected in the current level. markGameLevelLoaded sets it to 0; at 5 the exit
     * starts its idle loop and updateRobot lets the robot win there.
     */
    private int energyCount;
    /**
     * Set only by failGame and read by CutsceneStep, PlayStage and FinishCutscene, so one fall
     * skips all remaining levels.
     */
    private boolean fellOff;

    private enum RobotState {
        Stand, InAir,
    }

    public ReviewGame276World(ReviewGame276Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");
        sceneEntity.setSlotKeyword(6, "idle_6");

        controlEntity = (SpineAnimationEntity3) getEntity("control");

        coverEntity = (SpineAnimationEntity3) getEntity("cover");
        // The maximum z order keeps the cover above every entity added later, including the level
        // entities that CutsceneStep swaps while the cover's "next" animation runs.
        coverEntity.setZOrder(Integer.MAX_VALUE);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // "cutscene_1" is the name playOpeningSequence gives to the IntroCutscene stage started
        // just below.
        stopAnimations("cutscene_1");

        createAudio("bg_idle_water");

        playOpeningSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // Moves the platform out and back across its range, enabling it for a short time at each end, then repeats.
    private void patrolPlatform(BoneSlotEntity playform, boolean right, float range) {
        ChainedSequenceAction chainedSequenceAction = new ChainedSequenceAction();
        if (right) {
            // Leg time is distance over MOVE_SPEED. For a range of 150 (level 4) it is 150 / 400 =
            // 0.375, so the three legs take 0.375, 0.75 and 0.375, plus the two pauses at the
            // ends.
            float duration = range / MOVE_SPEED;
            // The tween targets are computed from the conveyor's X when the chain is built, so the
            // platform swings around the conveyor's centre rather than around its current
            // position. Tween type 200 is passed as given.
            chainedSequenceAction.append(Tween.to(playform, 200, duration).target(playform.getOwnerEntity().getX() - range).ease(aurelienribon.tweenengine.equations.Linear.INOUT));
            // The pause step enables the platform so the robot can land on it or walk off it. The
            // step ends only when the delayed call disables the platform again and stops this
            // action.
            chainedSequenceAction.append(new TimedFunctionAction() {

                private void disableAndStop(BoneSlotEntity playform) {
                    playform.disable();
                    this.stop();
                }

                @Override
                public void execute() {
                    playform.enable();
                    // After a delay of 2, disableAndStop disables the platform and stops this
                    // action. The returned DelayedAction is kept so the pause can be reset while
                    // the robot uses the platform.
                    DelayedAction delayedAction = ReviewGame276World.this.delayRun(() -> disableAndStop(playform), 2);
                    // Stored under ViewState.ACTION, where updateRobot and walkToButton look it up
                    // to call reset() while it is still active.
                    playform.put(ViewState.ACTION, delayedAction);
                }
            });
            // Twice the leg time, because this leg crosses the full width: from one end, through
            // the centre, to the other end.
            chainedSequenceAction.append(Tween.to(playform, 200, duration * 2).target(playform.getOwnerEntity().getX() + range).ease(aurelienribon.tweenengine.equations.Linear.INOUT));
            chainedSequenceAction.append(new TimedFunctionAction() {

                private void disableAndStop(BoneSlotEntity playform) {
                    playform.disable();
                    this.stop();
                }

                @Override
                public void execute() {
                    playform.enable();
                    DelayedAction delayedAction = ReviewGame276World.this.delayRun(() -> disableAndStop(playform), 2);
                    playform.put(ViewState.ACTION, delayedAction);
                }
            });
            // Returns to the conveyor's X, which closes the cycle so the restarted patrol begins
            // from the centre again.
            chainedSequenceAction.append(Tween.to(playform, 200, duration).target(playform.getOwnerEntity().getX()).ease(aurelienribon.tweenengine.equations.Linear.INOUT));
        } else {
            // Mirror of the branch above: the first end is at X plus range and the second at X
            // minus range.
            float duration = range / MOVE_SPEED;
            chainedSequenceAction.append(Tween.to(playform, 200, duration).target(playform.getOwnerEntity().getX() + range).ease(aurelienribon.tweenengine.equations.Linear.INOUT));
            chainedSequenceAction.append(new TimedFunctionAction() {

                private void disableAndStop(BoneSlotEntity playform) {
                    playform.disable();
                    this.stop();
                }

                @Override
                public void execute() {
                    playform.enable();
                    DelayedAction delayedAction = ReviewGame276World.this.delayRun(() -> disableAndStop(playform), 2);
                    playform.put(ViewState.ACTION, delayedAction);
                }
            });
            chainedSequenceAction.append(Tween.to(playform, 200, duration * 2).target(playform.getOwnerEntity().getX() - range).ease(aurelienribon.tweenengine.equations.Linear.INOUT));
            chainedSequenceAction.append(new TimedFunctionAction() {

                private void disableAndStop(BoneSlotEntity playform) {
                    playform.disable();
                    this.stop();
                }

                @Override
                public void execute() {
                    playform.enable();
                    DelayedAction delayedAction = ReviewGame276World.this.delayRun(() -> disableAndStop(playform), 2);
                    playform.put(ViewState.ACTION, delayedAction);
                }
            });
            chainedSequenceAction.append(Tween.to(playform, 200, duration).target(playform.getOwnerEntity().getX()).ease(aurelienribon.tweenengine.equations.Linear.INOUT));
        }
        // When the chain ends, restartPatrol builds a fresh chain with the same arguments, so the
        // patrol repeats for as long as actions run.
        chainedSequenceAction.setTask(() -> restartPatrol(playform, right, range));
        chainedSequenceAction.startIn(getActionTarget());
    }

    /**
     * Builds one level's entities from the IK points of "map_<level>" and adds them to the world;
     * markGameLevelActivated takes them out again.
     */
    private void markGameLevelLoaded(int level) {
        // Centring the map places its bones in world coordinates, and every entity below reads its
        // position from those bones.
        mapEntity = new SpineAnimationEntity3(asset.getSpine3("map_" + level));
        mapEntity.setPosition(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F);
        addEntity(mapEntity);

        robotEntity = new SpineAnimationEntity3(asset.getSpine3("robot"));
        robotEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("robot")));
        robotEntity.setZOrder(2);
        addEntity(robotEntity);
        robotEntity.setAnimation("idle").loop();
        // Short blend from the jump animation back to idle, so a landing switches smoothly.
        robotEntity.setMixDuration("jump", "idle", 0.1f);

        blockEntities = new ArrayList<>();
        // Bone numbers 1 to 15 are probed, and a missing bone is skipped, so each map uses only as
        // many blocks as it has bones.
        for (int i = 1; i <= 15; i++) {
            if (mapEntity.findBone("block_" + i) != null) {
                SpineAnimationEntity3 blockEntity = new SpineAnimationEntity3(asset.getSpine3("block"));
                blockEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("block_" + i)));
                blockEntity.setZOrder(1);
                addEntity(blockEntity);
                // A block-sized square centred on the block. updateRobot uses it as ground, and
                // walkToButton uses it as a wall.
                blockEntity.setShape(new Rectangle(blockEntity.getX() - BLOCK_SIZE / 2, blockEntity.getY() - BLOCK_SIZE / 2, BLOCK_SIZE, BLOCK_SIZE));
                blockEntities.add(blockEntity);
            }
        }

        blowerEntities = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            if (mapEntity.findBone("blow_" + i) != null) {
                SpineAnimationEntity3 blowerEntity = new SpineAnimationEntity3(asset.getSpine3("machine_blow"));
                blowerEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("blow_" + i)));
                blowerEntity.setZOrder(1);
                addEntity(blowerEntity);
                blowerEntities.add(blowerEntity);
                blowerEntity.setShape(new Rectangle(blowerEntity.getX() - BLOCK_SIZE / 2, blowerEntity.getY() - BLOCK_SIZE / 2, BLOCK_SIZE, BLOCK_SIZE));
                blowerEntity.setAnimation("idle").loop();
            }
        }

        platformEntities = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            if (mapEntity.findBone("platform_" + i) != null) {
                SpineAnimationEntity3 platformEntity = new SpineAnimationEntity3(asset.getSpine3("machine_platform"));
                platformEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("platform_" + i)));
                platformEntity.setZOrder(1);
                addEntity(platformEntity);
                platformEntities.add(platformEntity);
                platformEntity.setShape(new Rectangle(platformEntity.getX() - BLOCK_SIZE / 2, platformEntity.getY() - BLOCK_SIZE / 2, BLOCK_SIZE, BLOCK_SIZE));
            }
        }

        conveyorEntities = new ArrayList<>();
        conveyorPlatforms = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            if (mapEntity.findBone("conveyor_" + i) != null) {
                SpineAnimationEntity3 conveyorEntity = new SpineAnimationEntity3(asset.getSpine3("machine_conveyor"));
                conveyorEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("conveyor_" + i)));
                conveyorEntity.setZOrder(0);
                addEntity(conveyorEntity);
                conveyorEntities.add(conveyorEntity);
                BoneSlotEntity platform = conveyorEntity.getBoneSlot("platform");
                // Disabled from the start, so the platform can be landed on only after the first
                // patrol pause enables it.
                platform.disable();
                // The swing depends on the level: level 2 is 100 each way, levels 3 and 5 are 50,
                // level 4 is 150, and any other level keeps 0, so the platform stays at the
                // conveyor's X.
                float range = 0;
                if (level == 2) {
                    conveyorEntity.playWithoutTrack("len_200");
                    range = BLOCK_SIZE;
                } else if (level == 3 || level == 5) {
                    conveyorEntity.playWithoutTrack("len_100");
                    range = BLOCK_SIZE / 2;
                } else if (level == 4) {
                    conveyorEntity.playWithoutTrack("len_300");
                    range = BLOCK_SIZE * 3 / 2f;
                }
                // A random first direction, so platforms on one level may start out of phase with
                // each other.
                patrolPlatform(platform, RandomUtil.nextBoolean(), range);
                conveyorPlatforms.add(platform);
            }
        }

        endEntity = new SpineAnimationEntity3(asset.getSpine3("machine_end"));
        endEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("end")));
        endEntity.setZOrder(1);
        addEntity(endEntity);
        endEntity.setShape(new Rectangle(endEntity.getX() - BLOCK_SIZE / 2, endEntity.getY() - BLOCK_SIZE / 2, BLOCK_SIZE, BLOCK_SIZE));

        batteryEntities = new ArrayList<>();
        // Unlike the loops above, this one does not check for a missing bone, so each map is
        // expected to contain battery_1 to battery_5.
        for (int i = 1; i <= 5; i++) {
            SpineAnimationEntity3 batteryEntity = new SpineAnimationEntity3(asset.getSpine3("battery"));
            batteryEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("battery_" + i)));
            batteryEntity.setZOrder(3);
            addEntity(batteryEntity);
            batteryEntities.add(batteryEntity);
            batteryEntity.setAnimation("idle").loop();
        }
        // New levels start standing, with no batteries collected; verticalSpeed lives in PlayStage
        // and is not reset here.
        robotState = RobotState.Stand;

        energyCount = 0;
    }

    private void markGameLevelActivated() {
        // Removes only what the fields currently hold, so it must run before markGameLevelLoaded
        // replaces them.
        removeEntities(mapEntity, robotEntity);
        removeEntityList(blockEntities);
        removeEntityList(blowerEntities);
        removeEntityList(platformEntities);
        removeEntityList(conveyorEntities);
        removeEntity(endEntity);
    }

    private void playOpeningSequence() {
        // Twelve stages run in order: intro, ready-go, level 1, then a cover transition before
        // each of levels 2 to 5, and finally the result screen.
        startStages(new IntroCutscene().withName("cutscene_1"), new ReadyGoScene(), new PlayStage(1), new CutsceneStep(2), new PlayStage(2), new CutsceneStep(3), new PlayStage(3), new CutsceneStep(4), new PlayStage(4), new CutsceneStep(5), new PlayStage(5), new FinishCutscene());
    }

    private class IntroCutscene extends MarkedStep {

        private void startIntro() {
            markGameLevelLoaded(1);
            // Level 1 is loaded first, and only then are the intro's own cutscene actors removed,
            // at the "trigger_init" event of the intro animation.
            removeEntities(getEntity("cutscene_land"), getEntity("cutscene_robot"), getEntity("cutscene_battery"), getEntity("cutscene_vfx_star"));
        }

        @Override
        protected void buildSteps() {
            // Maps the intro animation's "trigger_init" event to startIntro.
            putRunnable("trigger_init", true, () -> startIntro());
        }
    }

    private class CutsceneStep extends JadeStage {

        private final int stageIndex;

        /**
         * Called for each value event of the cover's "next" animation. Only "trigger_init" swaps
         * levels, so the swap happens while the cover hides the screen.
         */
        private void onTrigger(String event) {
            if (event.equals("trigger_init")) {
                // Order matters: activation removes the entities currently held in the fields, and
                // loading then replaces those fields with the next level's.
                markGameLevelActivated();
                markGameLevelLoaded(stageIndex);
            }
        }

        private void onNextEnd() {
            finish();
        }

        @Override
        public void onStart() {
            // After a fall, the transition is skipped and no further level is built.
            if (fellOff) {
                finish();
                return;
            }
            // setTask finishes this stage when the "next" animation ends, so the next PlayStage
            // starts only after the cover has finished.
            coverEntity.setAnimation("next").setValueCallback(this::onTrigger).setTask(this::onNextEnd);
            createSoundNamed("zoom_19");
        }

        private CutsceneStep(int stage) {
            stageIndex = stage;
        }
    }

    private class FinishCutscene extends JadeStage {

        private void onPlayerCutsceneEnd() {
            finish();
        }

        private void onRetryCutsceneEnd() {
            finish();
        }

        @Override
        public void onStart() {
            if (fellOff) {
                // fellOff chooses between the game-out screen and the stage-cleared screen. Both
                // callbacks simply finish this last stage.
                new GameOutStage().withSound("r_game276_5_yangyang").start(ReviewGame276World.this,
                        this::onPlayerCutsceneEnd);
            } else {
                new StageClearedStage().withSound("r_game276_6_yangyang").start(ReviewGame276World.this,
                        this::onRetryCutsceneEnd);
            }
        }
    }

    private class PlayStage extends AutoPlayStage {

        private final int gameIndex;
        private BoneSlotEntity leftButton;
        private BoneSlotEntity rightButton;
        /**
         * Button currently pressed. updateRobot uses it to chain the next step after each landing
         * or arrival, and onRelease clears it.
         */
        private BoneSlotEntity heldButton;
        /**
         * Negative means rising. updateRobot ignores supports while this is below 0, and it keeps
         * its last value while the robot stands.
         */
        private float verticalSpeed;
        private AudioGroup robotSound;

        private void scaleButtonDown(BoneSlotEntity button) {
            // The visible part of each button is the bone named after the slot plus "_1". Stopping
            // the control entity's tweens keeps a running tween from overriding the pressed scale.
            controlEntity.findBone(button.getBoneName() + "_1").setScale(0.93F);
            controlEntity.stopTweens();
        }

        private void scaleButtonUp(BoneSlotEntity button) {
            controlEntity.findBone(button.getBoneName() + "_1").setScale(1.0F);
            controlEntity.stopTweens();
        }

        private void triggerButton(BoneSlotEntity button) {
            // Simulated tap used by autoPlay, which reaches the same touch handlers as a player's
            // press.
            world3.tapEntity(button);
        }

        // A target below the robot is reached through the nearest blower on the robot's level.
        private Vector2 findTargetPosition(SpineAnimationEntity3 target) {
            // The threshold is 1.2 × 50 = 60. With Y growing downward, a target whose Y is more
            // than 60 smaller than the robot's lies higher up. If no suitable blower exists, the
            // target itself is returned.
            if (target.getY() < robotEntity.getY() - 50 * 1.2f) {
                List<SpineAnimationEntity3> blowers = blowerEntities;
                if (blowers != null) {
                    // Only blowers within one block of the robot's Y are considered. Among those,
                    // the one at the smallest straight-line distance is chosen.
                    SpineAnimationEntity3 blower = blowers.stream().filter(entity -> isNearRobot(entity)).min((e1, e2) -> compareByRobotDistance(e1, e2)).orElse(null);
                    if (blower != null) {
                        return blower.getPosition();
                    }
                }
            }
            return target.getPosition();
        }

        private boolean isNearRobot(SpineAnimationEntity3 entity) {
            return Math.abs(entity.getY() - robotEntity.getY()) < BLOCK_SIZE;
        }

        private int compareByRobotDistance(SpineAnimationEntity3 left, SpineAnimationEntity3 right) {
            return Float.compare(left.getPosition().dst(robotEntity.getPosition()), right.getPosition().dst(robotEntity.getPosition()));
        }

        private boolean isOverRobot(SpineAnimationEntity3 entity) {
            // isOverRobot, isAboveRobot and isBelowRobot run the same test: whether the entity's
            // shape contains the robot's position point. Each is used for a different entity list
            // in updateRobot.
            return entity.containsVector(robotEntity.getPosition());
        }

        private boolean isAboveRobot(SpineAnimationEntity3 entity) {
            return entity.containsVector(robotEntity.getPosition());
        }

        private boolean isBelowRobot(SpineAnimationEntity3 entity) {
            return entity.containsVector(robotEntity.getPosition());
        }

        private boolean isEnabledAndOverRobot(BoneSlotEntity entity) {
            // A conveyor platform counts only while enabled, so the robot cannot land on one
            // during its moving legs.
            return entity.isEnabled() && entity.containsVector(robotEntity.getPosition());
        }

        private void updateRobot() {
            // The exit is checked before any support, so reaching it with five batteries wins even
            // if a block also lies under the robot.
            if (endEntity.containsVector(robotEntity.getPosition())) {
                if (energyCount >= 5) {
                    winGame();
                } else {
                    // With fewer than 5 batteries the exit is ground: the robot stands on it and
                    // keeps walking if a button is still held.
                    enable();
                    robotState = RobotState.Stand;
                    robotEntity.setY(endEntity.getY() - 50);
                    if (heldButton != null) {
                        walkToButton();
                        return;
                    }
                    robotEntity.setAnimation("idle").loop();
                }
            } else {
                // Each lookup takes any match, not the nearest one. A block, a static platform or
                // an enabled conveyor platform is ground; a blower is not ground and is checked
                // only when nothing else is found.
                SpineAnimationEntity3 block = blockEntities.stream().filter(entity -> isOverRobot(entity)).findAny().orElse(null);
                SpineAnimationEntity3 blower = blowerEntities.stream().filter(entity -> isAboveRobot(entity)).findAny().orElse(null);
                SpineAnimationEntity3 platform = platformEntities.stream().filter(entity -> isBelowRobot(entity)).findAny().orElse(null);
                BoneSlotEntity conveyor = conveyorPlatforms.stream().filter(entity -> isEnabledAndOverRobot(entity)).findAny().orElse(null);
                if (block != null || platform != null || conveyor != null) {
                    // While rising from a blower launch, supports are passed through, so the robot
                    // lands only once gravity has turned verticalSpeed to 0 or more.
                    if (verticalSpeed < 0) {
                        return;
                    }
                    enable();
                    robotState = RobotState.Stand;
                    // Priority is block, then static platform, then conveyor. The robot snaps to
                    // that support's top edge, its Y minus 50.
                    if (block != null) {
                        robotEntity.setY(block.getY() - 50);
                    } else if (platform != null) {
                        robotEntity.setY(platform.getY() - 50);
                    } else {
                        robotEntity.setY(conveyor.getY() - 50);
                    }
                    // Stays null unless the robot landed on a conveyor platform, so updateStep
                    // stops carrying the robot once it stands on anything else.
                    currentPlatform = conveyor;
                    if (conveyor != null) {
                        DelayedAction delayedAction = (DelayedAction) conveyor.get(ViewState.ACTION);
                        if (delayedAction != null && delayedAction.isActive()) {
                            // Resetting the active pause on landing acts on the same DelayedAction
                            // that would otherwise disable the platform under the robot.
                            delayedAction.reset();
                        }
                    }
                    // A held button makes the robot walk on at once, so holding a button moves the
                    // robot block after block.
                    if (heldButton != null) {
                        walkToButton();
                        return;
                    }
                    robotEntity.setAnimation("idle").loop();
                    return;
                }
                if (robotState == RobotState.InAir) {
                    // A fall ends the level once the robot's Y passes 150 beyond the world height,
                    // i.e. a block and a half past the edge where Y is largest.
                    if (robotEntity.getY() >= getWorldHeight() + BLOCK_SIZE * 1.5f) {
                        failGame();
                    }
                } else if (blower != null) {
                    // Standing over a blower with no support launches the robot upward.
                    jumpFromPlatform();
                } else {
                    // With no support and no blower, the robot starts falling from rest.
                    startJump();
                }
            }
        }

        private void startJump() {
            robotState = RobotState.InAir;
            // Falling starts at zero speed; gravity in updateStep then builds it up.
            verticalSpeed = 0.0F;
            robotEntity.setAnimation("jump");
        }

        private void winGame() {
            // Every running Audio is stopped before the win sound and voice play. Touch is cleared
            // so neither button can start another step.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();
            addEntities(leftButton, rightButton);
            clearTouch();
            robotEntity.tweenScale(0.5F, 0.5f).setTask(this::endWinSegment);
            robotEntity.tweenAlpha(0, 0.5f);
            createSoundNamed("success");
            // The praise line is picked at random from seven names. Both this voice and the
            // robot's shrink tween end with finishAfter(0.5f).
            playEffectNamed(RandomUtil.pickFrom(new String[]{"right_yay_$", "right_super_$", "right_you_did_it_$", "right_fantastic_$", "right_perfect_$", "right_great_work_$", "right_yippee_$"})).setTask(this::endPraiseSegment);
        }

        /**
         * Takes the touch handlers off both buttons and lets go of a held one.
         */
        private void clearTouch() {
            leftButton.clearTouchListeners();
            rightButton.clearTouchListeners();
            heldButton = null;
        }

        private void endWinSegment() {
            finishAfter(0.5f);
        }

        private void endPraiseSegment() {
            finishAfter(0.5f);
        }

        private void failGame() {
            // Set before anything else so the following cutscene and play stages see the fall and
            // skip themselves.
            fellOff = true;
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();
            addEntities(leftButton, rightButton);
            clearTouch();
            // Same shrink and fade as a win, but the stage finishes as soon as the tween ends,
            // with no sound.
            robotEntity.tweenScale(0.5F, 0.5f).setTask(this::endFailSegment);
            robotEntity.tweenAlpha(0, 0.5f);
        }

        private void endFailSegment() {
            finish();
        }

        private int compareByDistance(SpineAnimationEntity3 left, SpineAnimationEntity3 right) {
            return Float.compare(left.getPosition().dst(robotEntity.getPosition()), right.getPosition().dst(robotEntity.getPosition()));
        }

        private boolean overlapsRect(Rectangle rectangle, SpineAnimationEntity3 entity) {
            // Used by walkToButton to test whether a block fills the cell being entered.
            return entity.intersects(rectangle);
        }

        private void onRobotArrived() {
            // Called when each walk tween ends. The robot may then land, fall, be launched, win or
            // keep walking.
            updateRobot();
        }

        @Override
        public void onStart() {
            // After a fall, the level is skipped without starting play.
            if (fellOff) {
                finish();
                return;
            }
            super.onStart();
        }

        private Action playIntroVoice() {
            return playEffectNamed("r_game276_4_yangyang");
        }

        // Auto-play: steer the robot toward the nearest remaining battery, then toward the exit.
        @Override
        public void autoPlay() throws Exception {
            // Runs on a separate thread, sleeping instead of blocking the game thread, and starts
            // only once world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled() && leftButton != null && rightButton != null && robotEntity != null) {
                    SpineAnimationEntity3 target = null;
                    // The field is read once per pass, so the target choice in this pass uses one
                    // value.
                    int energyCount = ReviewGame276World.this.energyCount;
                    if (energyCount < 5 && batteryEntities != null) {
                        // The nearest battery still enabled is chosen; collected batteries are
                        // disabled and drop out. With none left, or with five collected, the exit
                        // becomes the target.
                        target = batteryEntities.stream().filter(Entity::isEnabled).min((left, right) -> compareByDistance(left, right)).orElse(null);
                    }
                    if (target == null) {
                        target = endEntity;
                    }
                    if (target != null) {
                        Vector2 targetPosition = findTargetPosition(target);
                        float direction = targetPosition.x - robotEntity.getX();
                        // Moves only when the target is at least 40 units away horizontally, so
                        // the robot does not oscillate around a target inside its own block.
                        if (Math.abs(direction) >= BLOCK_SIZE * 0.4f) {
                            BoneSlotEntity button = direction < 0.0F ? leftButton : rightButton;
                            if (button.isEnabled()) {
                                // The tap is posted through Plugins.threadExecutor instead of being run on
                                // this sleeping loop.
                                Plugins.threadExecutor.post(() -> triggerButton(button));
                                // Waits about one walk step scaled by the game speed. At a
                                // timeScale of 1 this is 600 ms; at 2 it is 300 ms.
                                Thread.sleep((int) (0.6f / FrameTiming.timeScale * 1000));
                            }
                        }
                    }
                }
                Thread.sleep(50);
            }
        }

        private boolean isEnabledAndOnRobot(SpineAnimationEntity3 battery) {
            // Pickup uses an overlap between the two entities rather than a point test, so the
            // robot collects a battery as soon as its body touches it.
            return battery.isEnabled() && battery.intersectsEntity(robotEntity);
        }

        private void collectEnergy(SpineAnimationEntity3 battery) {
            // Disabling takes the battery out of the pickup filter and out of autoPlay's targets,
            // so it is counted once.
            battery.disable();
            battery.setAnimation("effect");
            energyCount++;
            // Plays the robot's energy level for the new count; after the third battery this is
            // "energy_3".
            robotEntity.playWithoutTrack("energy_" + energyCount);
            if (energyCount >= 5) {
                endEntity.setAnimation("idle").loop();
            }
            // A new robot voice starts only if no previous one is still playing, so quick pickups
            // do not stack voices.
            if (robotSound == null || !robotSound.isRunning()) {
                robotSound = playEffectNamed("robot_en_$");
            }
            createSoundNamed(RandomUtil.pickFrom(new String[]{"match_1", "match_2"}));
        }

        // Walks one block toward the held button unless a block is in the way.
        private void walkToButton() {
            // Paired with the enable() calls in updateRobot and in the blocked branch below.
            disable();
            // The cell one block to the side, at the robot's height, inset by 10 on every edge so
            // blocks that only touch it are ignored. For a robot at (500, 400) pressing left, the
            // cell is x 360 to 440, y 310 to 390; pressing right, it is x 560 to 640.
            Rectangle targetRect = heldButton == leftButton ? new Rectangle(robotEntity.getX() - BLOCK_SIZE * 1.5f + 10, robotEntity.getY() - BLOCK_SIZE + 10, BLOCK_SIZE - 20, BLOCK_SIZE - 20) : new Rectangle(robotEntity.getX() + BLOCK_SIZE / 2 + 10, robotEntity.getY() - BLOCK_SIZE + 10, BLOCK_SIZE - 20, BLOCK_SIZE - 20);
            // A block in that cell stops the step, enables again and drops the walk animation. A
            // held button then does nothing until it is pressed again.
            if (blockEntities.stream().anyMatch(entity -> overlapsRect(targetRect, entity))) {
                enable();
                if (robotEntity.isAnimationPlaying("walk")) {
                    robotEntity.setAnimation("idle").loop();
                }
            } else {
                // Leaving a conveyor platform resets its pending pause and clears currentPlatform,
                // so updateStep no longer pins the robot's X to it.
                if (currentPlatform != null) {
                    DelayedAction delayedAction = (DelayedAction) currentPlatform.get(ViewState.ACTION);
                    if (delayedAction != null && delayedAction.isActive()) {
                        delayedAction.reset();
                    }
                }
                currentPlatform = null;
                Vector2 targetPos = robotEntity.getPosition();
                targetPos = heldButton == leftButton ? new Vector2(targetPos.x - BLOCK_SIZE, targetPos.y) : new Vector2(targetPos.x + BLOCK_SIZE, targetPos.y);
                // Exactly one block sideways at constant speed over 0.5. The robot's Y is
                // unchanged, so landing or falling is settled on arrival.
                robotEntity.tweenPosition(targetPos, 0.5f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(this::onRobotArrived);
                createSoundNamed("robot_walk");
                if (!robotEntity.isAnimationPlaying("walk")) {
                    robotEntity.setAnimation("walk").loop();
                }
            }
        }

        private void jumpFromPlatform() {
            robotState = RobotState.InAir;
            // Starting speed upward; updateRobot ignores supports until gravity brings it back to
            // 0 or more.
            verticalSpeed = -JUMP_SPEED;
            robotEntity.setAnimation("jump");
            createSoundNamed("fall_to");
            createSoundNamed("shoot");
        }

        @Override
        public void buildActions() {
            // Only the first level starts the music; levels 2 to 5 instead play their own
            // "game<level>_$" voice.
            if (gameIndex == 1) {
                playMusicNamed("bgm_v1_3");
            }
            if (gameIndex >= 2) {
                playEffectNamed("game" + gameIndex + "_$");
            }
            setExitAction(() -> playIntroVoice());

            leftButton = controlEntity.getBoneSlot("button_left");
            rightButton = controlEntity.getBoneSlot("button_right");

            // Both buttons share one handler, and the pressed slot arrives as the handler's button
            // argument.
            for (BoneSlotEntity button : List.of(leftButton, rightButton)) {
                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity button, float x, float y) {
                        scaleButtonDown(button);

                        createSoundNamed("button_match_15");
                        heldButton = button;
                        // On a moving conveyor platform the press is recorded in heldButton, but
                        // no step starts.
                        if (currentPlatform != null && currentPlatform.isDisabled()) {
                            return;
                        }
                        walkToButton();
                    }

                    @Override
                    public void onRelease(BoneSlotEntity button, float x, float y) {
                        scaleButtonUp(button);
                        // Clearing the held button stops updateRobot from chaining further steps
                        // after the current one ends.
                        heldButton = null;
                    }
                });
            }

            // updateStep runs on every world update for as long as this stage's listener is
            // registered.
            addUpdateListener((world, alpha) -> updateStep(world, alpha));
        }

        private void updateStep(GameWorld world, float changePercent) {
            if (robotState == RobotState.Stand && currentPlatform != null) {
                // Carries the standing robot with its conveyor platform. The belt sound runs while
                // the platform is disabled, during its moving legs, and stops while it pauses.
                robotEntity.setX(currentPlatform.getX());
                if (currentPlatform.isDisabled()) {
                    if (getMediaByName("conveyor_belt_3") == null) {
                        createSoundNamed("conveyor_belt_3");
                    }
                } else {
                    stopSoundNamed("conveyor_belt_3");
                }
            }
            if (robotState == RobotState.InAir) {
                // Semi-implicit stepping: speed is updated before position. A launch at -1500
                // reaches zero speed after an accumulated update value of about 1500 / 2812.5 ≈
                // 0.53.
                verticalSpeed += GRAVITY * changePercent;
                float toY = robotEntity.getY() + verticalSpeed * changePercent;
                robotEntity.setY(toY);
                // Checks supports, the exit and the fall limit at the new height. A change to
                // Stand in this call plays the landing sound just below.
                updateRobot();
                if (robotState == RobotState.Stand) {
                    createSoundNamed("fall_to");
                }
            }
            // At most one battery is collected per update, even if the robot overlaps two.
            batteryEntities.stream().filter(entity -> isEnabledAndOnRobot(entity)).findAny().ifPresent(entity -> collectEnergy(entity));
        }

        private PlayStage(int index) {
            gameIndex = index;
        }
    }

    private void restartPatrol(BoneSlotEntity currentPlatform, boolean right, float range) {
        // Starts a new patrol chain with the same direction and range.
        patrolPlatform(currentPlatform, right, range);
    }
}
