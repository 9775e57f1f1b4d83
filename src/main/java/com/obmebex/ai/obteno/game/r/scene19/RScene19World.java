/*
 * Runs a robot shooting scene. onPrepare looks up the scene's Spine entities and the crosshair
 * bone. start queues two cutscenes, each followed by a shooting stage, and then a closing
 * cutscene. RobotEntrance spawns three waves of small robots that cross the screen and fly off
 * when a tap hits them. RobotBattle moves a large robot around and wears down its target bones tap
 * by tap. Both stages move one progress track on controlEntity, hold input until the aim_shoot
 * animation ends, and in autoplay poll every 50 ms to post taps.
 */
package com.obmebex.ai.obteno.game.r.scene19;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import app.garvivio.ObtenoWordBank;
import app.tween3.EntityTweens;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

public class RScene19World extends BaseSceneWorld<RScene19Game, RScene19Asset> {

    /**
     * Track on controlEntity whose animation position shows the progress bar shared by both
     * stages; it is moved with createTrackMoveTween.
     */
    private static final int PROGRESS_GAME_SLOT = 1;
    /**
     * Track on controlEntity for the shot animation; the task attached to it re-enables input
     * after each tap.
     */
    private static final int AIM_SHOOT_SLOT = 2;
    /**
     * Track on bigRobot that RobotBattle.advanceProgress pushes toward 1; reaching 1 calls
     * placeEntity(controlEntity).
     */
    private static final int ROBOT_PROGRESS_SLOT = 11;
    /**
     * Track on bigRobot for its idle keyword and the per-target broken animations; the keyword is
     * cleared when the robot breaks.
     */
    private static final int ROBOT_IDLE_SLOT = 12;
    /**
     * Horizontal bounce margin for the big robot, also used as its speed, since the random
     * velocity is scaled to this length.
     */
    private static final float EDGE_MARGIN_X = 200f;
    private static final float EDGE_MARGIN_Y = 200f;

    private YangYangEntity yangYang;

    private SpineAnimationEntity3 sceneEntity, shipEntity, sceneFightEntity, controlEntity, bigRobot, fairyBrEntity, fairySrEntity, szFairyEntity;
    /**
     * Crosshair bone on controlEntity, moved to each tap point and used as the spawn point of the
     * hit explosion.
     */
    private BoneSlotEntity aimControl;
    /**
     * Held in a field so the same Runnable is reattached each time the idle animation restarts.
     */
    private Runnable idleCallback;
    /**
     * Set only by FinalCutscene.onFinish; onFightIdle reads it at the end of each idle run.
     */
    private boolean cutsceneDone;

    public RScene19World(RScene19Asset scene19Asset) {
        super(scene19Asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(31, "idle_1");
        sceneEntity.setSlotKeyword(32, "idle_2");
        sceneEntity.setSlotKeyword(33, "idle_3");
        shipEntity = (SpineAnimationEntity3) getEntity("ship");
        shipEntity.setSlotKeyword(31, "idle_1");
        // 制作场景转换动画
        sceneFightEntity = (SpineAnimationEntity3) getEntity("scene_fight");
        idleCallback = this::onFightIdle;
        // The fight background loops by hand: each idle run ends in onFightIdle, which queues
        // either the next run or the finish.
        sceneFightEntity.setTrackAnimation(0, "idle").setTask(idleCallback);
        controlEntity = (SpineAnimationEntity3) getEntity("control");
        bigRobot = (SpineAnimationEntity3) getEntity("big_robot");
        fairyBrEntity = (SpineAnimationEntity3) getEntity("fairy_br");
        fairyBrEntity.setSlotKeyword(0, "idle");
        fairySrEntity = (SpineAnimationEntity3) getEntity("fairy_sr");
        fairySrEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        // The yy Spine entity is wrapped and replaceEntity puts the wrapper in its place in the
        // world.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        getEntity("word_card_robot").hide();

        aimControl = controlEntity.getBoneSlot("aim_control");
        aimControl.suspendBoneSlots();
        // Largest possible z-order, so no other entity sorts above the crosshair.
        aimControl.setZOrder(Integer.MAX_VALUE);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // 场景
        resetAnimation("cutscene_1");
        // Both background loops start here; bg_idle_war is faded later by onFightIdle when the
        // fight finish plays.
        createAudio("bg_idle_water");
        createAudio("bg_idle_war");

        startCutscenes();
    }

    private void onAnimationEvent(String event) {
        // Reached from the finish animation's value callback; after the swap the fight background
        // sits at -1, one above the normal scene at -2.
        if (event.equals("trigger_change_layer")) {
            sceneEntity.setZOrder(-2);
            sceneFightEntity.setZOrder(-1);
        }
    }

    /**
     * 战斗场景循环动画结束后触发
     */
    private void onFightIdle() {
        // Before the last cutscene ends, idle restarts with the same callback. Afterwards finish
        // plays with no task attached, so the loop ends there.
        if (cutsceneDone) {
            sceneFightEntity.setTrackAnimation(0, "finish").setValueCallback(this::onAnimationEvent);
            fadeAudioByName("bg_idle_war", 0, 3);
        } else {
            sceneFightEntity.setTrackAnimation(0, "idle").setTask(idleCallback);
        }
    }

    /**
     * 开始机器人幻灯片
     */
    private void startCutscenes() {
        // Stages are passed in play order: cutscene, robot waves, cutscene, big robot battle, and
        // the closing cutscene that flags cutsceneDone.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new RobotEntrance(),
                new FluentSpineStage().withName("cutscene_2"),
                new RobotBattle(),
                new FinalCutscene().withName("cutscene_3"));
    }

    private class FinalCutscene extends FluentSpineStage {
        @Override
        public void onFinish() {
            // Lets the fight background leave its idle loop at the end of its current run.
            cutsceneDone = true;
        }
    }

    /**
     * 机器人出现
     */
    private class RobotEntrance extends EntityStage<SpineAnimationEntity3> {
        /**
         * Robots of the current wave that have not been shot; cleared at the start of each wave
         * and shrunk by onRobotHit.
         */
        private List<SpineAnimationEntity3> spawnedRobots = new ArrayList<>();
        /**
         * Robot counts for the three waves; the third wave spawns count / 2 pairs, so 6 gives 3
         * pairs with one robot from each side.
         */
        private final int[] waveCounts = new int[]{4, 5, 6};  // 波数

        @Override
        public void autoPlay() throws Exception {
            // Runs on its own thread. It waits until the world accepts input, then every 50 ms,
            // while input is enabled, posts a tap at the first visible robot to the game executor
            // until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::focusFirstVisible);
                }
                Thread.sleep(50L);
            }
        }

        private void onWavesComplete() {
            // Called from the chain's onComplete once all three waves have stopped.
            placeEntity(controlEntity);
        }

        private SpineAnimationEntity3 spawnRobot() {
            // Each robot is a fresh Spine instance at 70% scale, looping idle, with 0.25 s blends
            // into hit. It is tracked in spawnedRobots for the wave trigger and for targeting.
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.loadSpine3Animation("robot"));
            entity.setScale(0.7f);
            addEntity(entity);
            entity.setAnimation("idle").loop();
            entity.setMixDuration("idle", "hit", 0.25f);
            entity.setMixDuration("hit", "hit", 0.25f);
            spawnedRobots.add(entity);
            return entity;
        }

        /**
         * 开始机器人敌人波次
         */
        private void startWaves() {
            // The three actions run one after another. Each spawns a wave and stops itself only
            // when its trigger sees the wave gone, which lets the chain move on.
            ChainedSequenceAction chain = new ChainedSequenceAction();
            chain.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Wave 1: robots start at x = -100, cross to width + 100 and swing back
                    // forever, starting 1.5 s apart. A duration of width / 200 means 10 s for a
                    // width of 2000. Rows alternate 50 above and 50 below height / 2 - 100 and bob
                    // 100 units.
                    spawnedRobots.clear();
                    int count = waveCounts[0];
                    float offset = 50;
                    for (int i = 0; i < count; i++) {
                        Entity entity = spawnRobot();
                        entity.setPosition(-100, getWorldHeight() / 2 - 100 + offset);
                        entity.tweenX(getWorldWidth() + 100, getWorldWidth() / 200f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).delay(i * 1.5f).repeatYoyo(-1, 1.5f);
                        entity.tweenY(entity.getY() - offset * 2, 1f).yoyo();
                        offset = -offset;
                    }
                    // allMatch on an empty list is true, so the trigger fires once every robot has
                    // been shot out of spawnedRobots or has left the world.
                    createTrigger(this::allRemoved, this::finishWave);
                }

                private boolean allRemoved() {
                    return spawnedRobots.stream().allMatch(this::isRemoved);
                }

                private boolean isRemoved(SpineAnimationEntity3 entity) {
                    return !containsEntity(entity);
                }

                private void finishWave() {
                    stop();
                }
            });

            chain.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Wave 2 mirrors wave 1 from the right edge. Its duration is width / 300, so
                    // it crosses faster: about 6.7 s for a width of 2000.
                    spawnedRobots.clear();
                    int count = waveCounts[1];
                    float offset = 50;
                    for (int i = 0; i < count; i++) {
                        Entity entity = spawnRobot();
                        entity.setPosition(getWorldWidth() + 100, getWorldHeight() / 2 - 100 + offset);
                        entity.tweenX(-100, getWorldWidth() / 300f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).delay(i * 1.5f).repeatYoyo(-1, 1.5f);
                        entity.tweenY(entity.getY() - offset * 2, 1f).yoyo();
                        offset = -offset;
                    }
                    createTrigger(this::allRemoved, this::finishWave);
                }

                private boolean allRemoved() {
                    return spawnedRobots.stream().allMatch(this::isRemoved);
                }

                private boolean isRemoved(SpineAnimationEntity3 entity) {
                    return !containsEntity(entity);
                }

                private void finishWave() {
                    stop();
                }
            });

            chain.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Wave 3 spawns pairs: j = 0 enters from the left and j = 1 from the right, in
                    // the same row and with the same i * 1.5 delay. width / 400 makes it the
                    // fastest wave.
                    spawnedRobots.clear();
                    int count = waveCounts[2];
                    float offset = 50;
                    for (int i = 0; i < count / 2; i++) {
                        for (int j = 0; j < 2; j++) {
                            Entity entity = spawnRobot();
                            if (j % 2 == 0) {
                                entity.setPosition(-100, getWorldHeight() / 2 - 100 + offset);
                                entity.tweenX(getWorldWidth() + 100, getWorldWidth() / 400f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).delay(i * 1.5f).repeatYoyo(-1, 1.5f);
                            } else {
                                entity.setPosition(getWorldWidth() + 100, getWorldHeight() / 2 - 100 + offset);
                                entity.tweenX(-100, getWorldWidth() / 400f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).delay(i * 1.5f).repeatYoyo(-1, 1.5f);
                            }
                            entity.tweenY(entity.getY() - offset * 2, 1f).yoyo();
                        }
                        // The row offset flips after each pair, not after each robot, so both
                        // robots of a pair share a height.
                        offset = -offset;
                    }
                    createTrigger(this::allRemoved, this::finishWave);
                }

                private boolean allRemoved() {
                    return spawnedRobots.stream().allMatch(this::isRemoved);
                }

                private boolean isRemoved(SpineAnimationEntity3 entity) {
                    return !containsEntity(entity);
                }

                private void finishWave() {
                    stop();
                }
            });

            chain.onComplete(() -> onWavesComplete());

            chain.startIn(getActionTarget());
        }

        private boolean isOnScreen(SpineAnimationEntity3 entity) {
            // A robot counts as visible only while enabled and with its x strictly between 0 and
            // the world width.
            return entity.isEnabled() && entity.getX() > 0 && entity.getX() < getWorldWidth();
        }

        private void focusOnEntity(SpineAnimationEntity3 entity) {
            world3.tapAt(entity.getPosition());
        }

        private void focusFirstVisible() {
            // Picks the first visible robot in spawn order, not the nearest; when none is visible,
            // nothing is tapped.
            spawnedRobots.stream().filter(this::isOnScreen).findFirst().ifPresent(this::focusOnEntity);
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_339");
            scheduleGuideSequence(ObtenoWordBank.robotObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("r_scene19_1_yangyang");
            setPositionFunction(this::findFocusPosition);
            setPreAction(this::getYangYangAction2);
            // A rectangle covering the whole world makes controlEntity the tap area for this
            // stage's handler.
            controlEntity.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            setEntity(controlEntity);
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // Each tap moves the crosshair, then blocks input until the aim_shoot task
                    // calls enable. It plays one of five random explosions and hits at most the
                    // first robot in spawnedRobots whose shape holds the point.
                    aimControl.setPosition(x, y);
                    disable();
                    controlEntity.setTrackAnimation(AIM_SHOOT_SLOT, "aim_shoot").setTask(this::enableAfterShot);
                    playEffectNames(RandomUtil.pickFrom(new String[]{"bomb_explode_1", "bomb_explode_2", "bomb_explode_3", "bomb_explode_4", "bomb_explode_5"}));
                    spawnedRobots.stream().filter(target -> isRobotHit(x, y, target))
                            .findFirst().ifPresent(target -> onRobotHit(x, target));
                }

                private void enableAfterShot() {
                    RScene19World.this.enable();
                }

                private static boolean isRobotHit(float x, float y, SpineAnimationEntity3 entity) {
                    return entity.getShape().contains(x, y);
                }

                private void onRobotHit(float x, SpineAnimationEntity3 entity) {
                    // The crossing tweens stop before the escape tweens start. Removing the robot
                    // from spawnedRobots means it can't be hit again and lets the wave trigger
                    // count it as gone.
                    entity.stopOwnTweens();
                    spawnedRobots.remove(entity);
                    advanceProgress();

                    // 打中
                    SpineEffectFactory.playSpineEffect(RScene19World.this, "vfx_boom", aimControl.getPosition());
                    // 机器人逃跑
                    float x1, angle;
                    // The robot flies away from the side the shot came from. A shot at x = 620 on
                    // a robot at 600 sends it to 500 turning to -180; a shot at 580 sends it to
                    // 700 turning to 180.
                    if (x >= entity.getX()) {
                        x1 = entity.getX() - 100f;
                        angle = -180f;
                    } else {
                        x1 = entity.getX() + 100f;
                        angle = 180f;
                    }
                    // The 0.5 s rise of 400 ends in removal. The 0.4 s turn finishes first and
                    // adds the spray mask while the robot is still in the world.
                    entity.tweenY(entity.getY() + 400, 0.5f).ease(aurelienribon.tweenengine.equations.Cubic.IN).setTask(() -> removeRobot(entity));
                    entity.tweenX(x1, 0.4f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                    entity.tweenRotation(angle, 0.4f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> addSprayMask(entity));
                    playEffectNamed("robot_en_$");
                }

                private void removeRobot(SpineAnimationEntity3 entity) {
                    // Renderers, the depth mask among them, are dropped before the entity leaves
                    // the world.
                    entity.clearRenderers();
                    RScene19World.this.removeEntity(entity);
                }

                private void addSprayMask(SpineAnimationEntity3 entity) {
                    entity.setCurrentTrack(0);
                    // The mask spans the world width and reaches up to the robot's current bottom
                    // edge, in Add mode; the spray effect appears at the robot's bottom centre.
                    final DepthMaskTransform mask = new DepthMaskTransform(new Rectangle(0, 0, getWorldWidth(), entity.getAlignedY(Entity.BOTTOM)));
                    mask.setMode(DepthMaskTransform.MaskMode.Add);
                    entity.addRenderer(mask);
                    SpineEffectFactory.playSpineEffect(RScene19World.this, "vfx_spray", entity.getAlignedPoint(Entity.CENTER, Entity.BOTTOM));
                }
            });
            // On completion controlEntity's renderers are cleared; the progress animation is
            // queued before the first wave spawns.
            setCompleteAction(this::createFinishAction2);
            controlEntity.queueAnimation(PROGRESS_GAME_SLOT, "game_progress");
            startWaves();
        }

        /**
         * 寻找视角位置
         */
        private Vector2 findFocusPosition(SpineAnimationEntity3 entity) {
            // Same visibility test as isOnScreen without the enabled check; falls back to the
            // world centre when no robot is between x = 0 and the world width.
            SpineAnimationEntity3 found = spawnedRobots.stream().filter(this::isInScreen).findFirst().orElse(null);
            if (found != null) {
                return found.getPosition();
            }
            return new Vector2(getWorldWidth() / 2, getWorldHeight() / 2);
        }

        private boolean isInScreen(SpineAnimationEntity3 entity) {
            return entity.getX() < getWorldWidth() && entity.getX() > 0;
        }

        /**
         * Stage开始之前的杨杨对白
         */
        private Action getYangYangAction2() {
            return playEffectNamed("r_scene19_2_yangyang");
        }

        /**
         * 第一关结束时的动作
         */
        private Action createFinishAction2() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    controlEntity.clearRenderers();
                }
            };
        }

        /**
         * 进度条前进
         */
        private void advanceProgress() {
            // Moves the progress track a fixed step forward from its current value over 0.15 s;
            // each robot shot adds one step.
            float y = controlEntity.getTrackDuration(PROGRESS_GAME_SLOT) + 0.046666667f;
            controlEntity.createTrackMoveTween(PROGRESS_GAME_SLOT, y, 0.15f);
        }
    }

    /**
     * 机器人战斗
     */
    private class RobotBattle extends EntityStage<SpineAnimationEntity3> {
        /**
         * Bone slot of the big robot's body, moved by moveTarget and used as the fallback hit area
         * and autoplay focus.
         */
        private BoneSlotEntity targetRobot;
        /**
         * Hit points on the big robot. Each keeps its remaining hits in ViewState.VALUE, starting
         * at 3, and a numeric tag that selects its part and broken animation.
         */
        private List<BoneSlotEntity> targets;
        /**
         * Loose pieces, matched to targets by tag through findPart.
         */
        private List<BoneSlotEntity> parts;
        /**
         * Last hit sound started; a new one plays only after this one stops, so rapid hits don't
         * stack sounds.
         */
        private AudioGroup hitSound;

        @Override
        public void autoPlay() throws Exception {
            // Same polling loop as the entrance stage, but it focuses targets of the big robot.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::focusNearestTarget);
                }
                Thread.sleep(50L);
            }
        }

        /**
         * 根据id寻找机器人部件
         */
        private BoneSlotEntity findPart(int id) {
            // Returns null when no part carries this tag.
            return parts.stream().filter(entity -> matchesId(id, entity)).findFirst().orElse(null);
        }

        /**
         * 聚焦第一个可用的目标，没有时聚焦机器人
         */
        private void focusNearestTarget() {
            // Taps the first enabled target in list order; once all targets are disabled, it taps
            // the robot body instead.
            targets.stream().filter(RScene19World::isEntityEnabled).findFirst().ifPresentOrElse(this::focusOnEntity, this::focusOnTarget);
        }

        private void focusOnTarget() {
            world3.tapAt(targetRobot.getPosition());
        }

        private void focusOnEntity(BoneSlotEntity boneSlotEntity) {
            world3.tapAt(boneSlotEntity.getPosition());
        }

        /**
         * Stage开始之前的杨杨动作
         */
        private Action getYangYangAction6() {
            return playEffectNamed("r_scene19_6_yangyang");
        }

        private void moveTarget(Vector2 vel, GameWorld world, float delta) {
            // Moves by velocity times delta, then flips a component once the new position is out
            // of bounds. The flip comes after the move, so the robot can sit one step outside
            // before turning. x bounds lie EDGE_MARGIN_X in from each side; y bounds are 500 and
            // the world height.
            float x = targetRobot.getX() + vel.x * delta;
            float y = targetRobot.getY() + vel.y * delta;
            targetRobot.setPosition(x, y);

            if (x < EDGE_MARGIN_X || x > getWorldWidth() - EDGE_MARGIN_X) {
                vel.x *= -1;
            }

            if (y < 500 || y > getWorldHeight()) {
                vel.y *= -1;
            }
        }

        /**
         * 机器人碎屏
         */
        private Action createRobotBrokenAction(SpineAnimationEntity3 entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {  // 各种清理遮罩
                    // Runs as the stage's correct action. Clearing the update listeners stops
                    // moveTarget. The robot's current position is then passed to the cutscene_3
                    // bone offset.
                    bigRobot.setSlotKeyword(ROBOT_IDLE_SLOT, null);
                    controlEntity.clearRenderers();
                    clearUpdateListeners();
                    bigRobot.applyBoneOffsetByName("cutscene_3", targetRobot.getSlotName(), 0, targetRobot.getPosition());
                }
            };
        }

        /**
         * 战斗结束时的动作
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removes all targets, all parts and the body slot, then fades out over 3 s
                    // and ends the title.
                    removeEntityList(targets);
                    removeEntityList(parts);
                    removeEntity(targetRobot);
                    fadeOut(3f);
                    endTitle();
                }
            };
        }

        /**
         * 推进进度条
         */
        private void advanceProgress(int count) {
            SpineAnimationEntity3 control = controlEntity;
            float y = control.getTrackDuration(PROGRESS_GAME_SLOT);
            // count is in thirtieths: the bar gets 0.3 of it and the robot track all of it, each
            // capped at 1. A break (count 3) adds 0.03 to the bar and 0.1 to the robot; a plain
            // hit adds 0.01 and about 0.033.
            float prog = count / 30f;
            y = Math.min(y + 0.3f * prog, 1f);
            controlEntity.createTrackMoveTween(PROGRESS_GAME_SLOT, y, 0.15f);
            // 推进战斗舞台的机器人动画
            y = bigRobot.getTrackDuration(ROBOT_PROGRESS_SLOT);
            y = Math.min(y + prog, 1f);
            bigRobot.createTrackMoveTween(ROBOT_PROGRESS_SLOT, y, 0.15f);
            // Only the robot track decides this step: controlEntity is placed once 30 thirtieths
            // have been added in total.
            if (y >= 1f) {
                placeEntity(controlEntity);
            }
        }

        @Override
        public void defineActions() {
            playEffectNamed("r_scene19_3_z");
            setPreAction(this::getYangYangAction6);
            SpineAnimationEntity3 control = controlEntity;
            control.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            setEntity(control);
            targetRobot = bigRobot.getBoneSlot("big_robot");
            // 设置随机移动
            float angle = RandomUtil.nextFloatRange(0, 360);
            Vector2 vel = new Vector2(MathUtils.cos(angle), MathUtils.sin(angle)).setLength(EDGE_MARGIN_X);
            targets = bigRobot.findBoneSlots("$_target");
            for (BoneSlotEntity boneSlotEntity : targets) {
                // Each target takes three hits to break.
                boneSlotEntity.put(ViewState.VALUE, 3);
            }
            parts = bigRobot.findBoneSlots("$_part");
            addUpdateListener((world, delta) -> moveTarget(vel, world, delta));
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // Same tap flow as the entrance stage. The first enabled target holding the
                    // point is hit; when there is none, onBodyHit checks the body.
                    aimControl.setPosition(x, y);
                    disable();
                    controlEntity.setTrackAnimation(AIM_SHOOT_SLOT, "aim_shoot").setTask(this::resumeAfterShot);
                    playEffectNames(RandomUtil.pickFrom(new String[]{"bomb_explode_1", "bomb_explode_2", "bomb_explode_3", "bomb_explode_4", "bomb_explode_5"}));
                    targets.stream().filter(target -> isTargetHit(x, y, target))
                            .findFirst().ifPresentOrElse(target -> onTargetHit(target), () -> onBodyHit(x, y));
                }

                private void resumeAfterShot() {
                    RScene19World.this.enable();
                }

                private static boolean isTargetHit(float x, float y, BoneSlotEntity target) {
                    return target.isEnabled() && target.containsPoint(x, y);
                }

                private void onTargetHit(BoneSlotEntity target) {
                    // Hits count down from 3. The first two store the new value and add one
                    // thirtieth. The third disables the target, adds three, plays
                    // robot_<tag>_broken and throws the matching part.
                    int value = (Integer) target.get(ViewState.VALUE);
                    value--;
                    if (value == 0) {
                        target.disable();
                        // * 解锁一个机器人部件
                        advanceProgress(3);
                        bigRobot.setTrackAnimation(ROBOT_IDLE_SLOT, "robot_" + target.getTag() + "_broken");
                        int id = (int) target.getTag();
                        BoneSlotEntity part = findPart(id);
                        part.setPosition(target.getPosition());
                        // Parts tagged 1 or 2 fly 240 left and others 240 right, all rising 400
                        // over 0.5 s, and are hidden on arrival.
                        EntityTweens.slideTo(part, id <= 2 ? new Vector2(part.getX() - 240, part.getY() + 400) : new Vector2(part.getX() + 240, part.getY() + 400), 0.5f)
                                .start().setTask(() -> hidePart(part));
                    } else {
                        target.put(ViewState.VALUE, value);
                        // * 非关键部位击中
                        advanceProgress(1);
                    }
                    SpineEffectFactory.playSpineEffect(RScene19World.this, "vfx_boom", aimControl.getPosition());
                    // The hp effect appears 475 below the robot body's position.
                    SpineEffectFactory.playSpineEffect(RScene19World.this, "vfx_hp", new Vector2(targetRobot.getX(), targetRobot.getY() - 475f));
                    if (hitSound == null || !hitSound.isRunning()) {
                        hitSound = playEffectNamed("robot_en_$");
                    }
                }

                private void hidePart(BoneSlotEntity part) {
                    part.hide();
                }

                private void onBodyHit(float x, float y) {
                    // A tap that misses every target counts only if it lands on the robot body.
                    // Elsewhere it still gets the shot animation and the explosion sound.
                    if (targetRobot.containsPoint(x, y)) {
                        // 按下大机器人 不做移动
                        SpineEffectFactory.playSpineEffect(RScene19World.this, "vfx_boom", aimControl.getPosition());
                        SpineEffectFactory.playSpineEffect(RScene19World.this, "vfx_hp", new Vector2(targetRobot.getX(), targetRobot.getY() - 475f));
                        advanceProgress(1);
                        if (hitSound == null || !hitSound.isRunning()) {
                            hitSound = playEffectNamed("robot_en_$");
                        }
                    }
                }
            });
            // The progress animation goes on its own track. The 0.25 s blends from robot_idle into
            // robot_1_broken through robot_6_broken keep breaks from snapping.
            bigRobot.queueAnimation(ROBOT_PROGRESS_SLOT, "robot_progress");
            bigRobot.setSlotKeyword(RScene19World.ROBOT_IDLE_SLOT, "robot_idle");
            bigRobot.setMixDuration("robot_idle", "robot_1_broken", 0.25f);
            bigRobot.setMixDuration("robot_idle", "robot_2_broken", 0.25f);
            bigRobot.setMixDuration("robot_idle", "robot_3_broken", 0.25f);
            bigRobot.setMixDuration("robot_idle", "robot_4_broken", 0.25f);
            bigRobot.setMixDuration("robot_idle", "robot_5_broken", 0.25f);
            bigRobot.setMixDuration("robot_idle", "robot_6_broken", 0.25f);
            // Hands the stage its break action and its cleanup action.
            setCorrectAction(this::createRobotBrokenAction);
            setCompleteAction(this::createFinishAction);
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private static boolean matchesId(int id, BoneSlotEntity entity) {
        // The tag is cast to int, so part tags must be Integers for findPart to match them.
        return (int) entity.getTag() == id;
    }

    /**
     * Static method reference used by the filter in focusNearestTarget.
     */
    private static boolean isEntityEnabled(BoneSlotEntity entity) {
        return entity.isEnabled();
    }
}
