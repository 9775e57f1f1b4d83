/*
 * Builds and runs a side-view shooting scene. onPrepare wires the scene's Spine entities, hangs
 * the fairies and the YangYang wrapper on bone slots of scene_1, and spawns four hidden robots
 * into the shared robots list. start hands three stages to startStages: a cutscene that slides the
 * robots in, GameplayStage, and a closing cutscene. In GameplayStage the player drags the sled
 * vertically, the looping idle_attack track fires bullets to the right, and robots fire back in
 * chains. A per-frame update moves bullets and applies hits. Health lives under ViewState.VALUE,
 * and an empty sled runs a restart through the cover's restart animation.
 */
package com.obmebex.ai.obteno.game.r.scene17;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import app.tween2.Easings;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the entity references that the inner stages read; robots is the one list that every wave
 * fills and drains.
 */
public class RScene17World extends BaseSceneWorld<RScene17Game, RScene17Asset> {

    private static final float SPIN_DURATION = 4f;
    /**
     * Speed in world units per second for both bullet kinds; updateBullets multiplies it by the
     * frame delta, so at 600 a bullet moving along x covers 10 units in a 1/60 s frame.
     */
    private static final float BULLET_SPEED = 600;
    /**
     * Used as the distance past either screen edge at which updateBullets drops a bullet, and
     * divided by 20 in spawnRobot, where integer division 60 / 20 gives each robot 3 health.
     */
    private static final int SCREEN_MARGIN = 60;
    private static final int ROBOT_GROUP_SIZE = 3;

	private static final int STATE_IDLE = 0;
	private static final int STATE_ACTIVE = 1;

    private static final int LANE_LEFT = 0;
    private static final int LANE_CENTER = 1;
    private static final int LANE_RIGHT = 2;
    private static final int LANE_BOTTOM = 3;


    /**
     * Key under which each bullet stores its Vector2 velocity; updateBullets casts the stored
     * value back to Vector2, so any other type stored under this key on a bullet fails the cast.
     */
    private static final String VELOCITY_KEY = "VELOCITY";

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 stageEntity;
    private SpineAnimationEntity3 coverEntity;
    private SpineAnimationEntity3 fairyBrEntity;
    private SpineAnimationEntity3 fairySrEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    /**
     * Shared by the cutscene, every wave, the collision code and autoplay. Waves index it by spawn
     * order, and a robot leaves it as soon as its health reaches zero, so an empty list means the
     * current wave is cleared.
     */
    private List<SpineAnimationEntity3> robots;



	public RScene17World(RScene17Asset asset) {
		super(asset);
	}

    /**
     * Creates one robot with 3 health, disabled so that it neither attacks in startChain nor
     * counts in isOverlapping until a wave enables it. Track 3 gets the progress animation that
     * onRobotHit asks for its duration plus 1/3 per hit, so three hits add 1 in total. The robot
     * is appended to robots, which fixes the index a wave uses for it.
     */
    private SpineAnimationEntity3 spawnRobot() {
        SpineAnimationEntity3 robot = new SpineAnimationEntity3(asset.getSpine3("robot"));
        robot.setScale(0.8f);
        robot.put(ViewState.VALUE, SCREEN_MARGIN / 20);
        robot.disable();

        addEntity(robot);

        robot.setSlotKeyword(0, "idle");
        robot.queueAnimation(3, "progress");

        robots.add(robot);
        return robot;
    }

    /**
     * Spawns the opening group of four in one column at world width minus 100, at centerY −300,
     * −100, +100 and +300; with a 1080-high world that is y 240, 440, 640 and 840. They stay
     * hidden until startSlide or onRestartEvent shows them.
     */
    private void layoutRobots() {
        float centerX = getWorldWidth() - 100f;
        float centerY = getWorldHeight() / 2f;

        float[] xPositions = {centerX, centerX, centerX, centerX};
        float[] yPositions = {centerY - 300f, centerY - 100f, centerY + 100f, centerY + 300f};

        for (int i = 0; i < 4; i++) {
            SpineAnimationEntity3 robot = spawnRobot();
            robot.setPosition(xPositions[i], yPositions[i]);
            robot.hide();
        }
    }

    /**
     * Hands the three stages to startStages in this order; GameplayStage calls finish() after its
     * closing fade, and the robot cutscene acts on its trigger_robot_appear event.
     */
    private void playCutscenes() {
        startStages(new RobotAppearCutscene().withName("cutscene_1"),
                new GameplayStage(),
                new FluentSpineStage().withName("cutscene_2"));
    }

	@Override
	public void onPrepare() {
		super.onPrepare();
        // Each looked-up entity is cast to SpineAnimationEntity3, so these names must resolve to
        // Spine entities or the cast fails; both sky slots get the same sky region.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky_1", asset.getTextureRegion("sky"));
        sceneEntity.setRegion("sky_2", asset.getTextureRegion("sky"));

        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");


        coverEntity = (SpineAnimationEntity3) getEntity("cover");
        // Z order 10 is the only z order set in this file; the cover later plays the restart
        // animation whose event drives onRestartEvent.
        coverEntity.setZOrder(10);


        fairyBrEntity = (SpineAnimationEntity3) getEntity("fairy_br");
        fairyBrEntity.setSlotKeyword(0, "idle");

        fairySrEntity = (SpineAnimationEntity3) getEntity("fairy_sr");
        fairySrEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");


        // The wrapper is built from the yy entity and swapped in before the bone-slot attachments
        // below, so the wrapper, not the raw entity, is what rides yy_control and what the stages
        // call talk on.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);


        stageEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Each fairy and YangYang is attached as a child of a control bone slot on scene_1, so
        // they follow that slot when scene_1 animates.
        stageEntity.getBoneSlot("br_control").attachChild(fairyBrEntity, "br_facade");

        stageEntity.getBoneSlot("sr_control").attachChild(fairySrEntity, "sr_facade");

        stageEntity.getBoneSlot("sz_control").attachChild(szFairyEntity, "sz_facade");

        stageEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");

        // The list must exist before layoutRobots runs, because spawnRobot appends to it.
        robots = new ArrayList<>();
        layoutRobots();
    }


	@Override
	public void init() {
        super.init();
    }

	@Override
	public void start() {
		super.start();

        // cutscene_1 is reset and the two ambient tracks, bg_idle_forest_1 and bg_idle_water, are
        // created before any stage starts.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_water");

        playCutscenes();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

    /**
     * Runs cutscene_1 and, on its trigger_robot_appear event, shows the four robots from
     * layoutRobots and slides them in; they stay disabled here, so they cannot shoot or be hit
     * until the intro action enables them.
     */
    private class RobotAppearCutscene extends FluentSpineStage {

        /**
         * Starts an endless bob per robot: the three tweens target the y read at call time minus
         * 50, plus 50, then back, taking 1 s, 2 s and 1 s, so one cycle lasts 4 s and spans 100
         * units. Reading getY() once keeps the bob centred on the resting height.
         */
        private void slideRobots() {
            for (SpineAnimationEntity3 entity : robots) {
                Timeline.createSequence()
                        .push(Tween.to(entity, 205, 1f)
                                .target(entity.getY() - 50f)
                                .ease(Linear.INOUT))
                        .push(Tween.to(entity, 205, 2f)
                                .target(entity.getY() + 50f)
                                .ease(Linear.INOUT))
                        .push(Tween.to(entity, 205, 1f)
                                .target(entity.getY())
                                .ease(Linear.INOUT))
                        .repeatForever().startIn(getActionTarget());

            }
        }

        /**
         * Shows each robot and moves it 200 units right over 1 s; slideRobots is delayed by 1 s so
         * the bob begins when the slide has ended.
         */
        private void startSlide() {
            for (SpineAnimationEntity3 entity : robots) {
                entity.show();
                entity.tweenX(entity.getX() + 200, 1f);
            }

            delayRun(this::slideRobots, 1);
        }

        @Override
        public void prepare() {
            // Registers startSlide for the trigger_robot_appear event during prepare, before the
            // cutscene plays.
            putRunnable("trigger_robot_appear", true, this::startSlide);
        }
    }

    /**
     * Runs the shooting game. buildActions sets up the sled, its drag handler and the per-frame
     * updateBullets, then startAttackLoop chains the waves; resetGame and the cover's restart
     * event rebuild the round when the sled's health runs out.
     */
    private class GameplayStage extends AutoPlayStage {
        /**
         * The sled_control bone slot of scene_1, fetched in buildActions; it holds 60 health under
         * ViewState.VALUE, is what robot bullets test against, and is the origin of autoplay
         * swipes.
         */
        private BoneSlotEntity sled;
        /**
         * Gates onAttackEvent: each wave sets it true when it starts, and cancelFormation or
         * resetGame sets it false, so no player bullets fire between waves or during a reset.
         */
        private boolean attacking;
        /**
         * The running wave chain; resetGame clears its callbacks before stopping it so that
         * onAttackFinish and the ending cutscene do not run.
         */
        private ChainedSequenceAction attackChain;
        /**
         * Repeating startChain schedule of the running wave; each wave overwrites it, and
         * cancelFormation or resetGame cancels it.
         */
        private DelayedAction waitAction;
        /**
         * Watches for an empty robots list to end the running wave; each wave replaces it.
         */
        private ConditionTrigger triggerAction;
        /**
         * Last reindeer_en_$ effect, kept so that a new one starts only when none is running.
         */
        private AudioGroup audioAction;

        /**
         * Shots from scene_1's bullet_control bone, moving right and tested against robots.
         */
        private final List<SpineAnimationEntity3> robotBullets = new ArrayList<>();
        /**
         * Shots fired by robots and tested against the sled; removed from the world and cleared on
         * restart.
         */
        private final List<SpineAnimationEntity3> enemyBullets = new ArrayList<>();

        /**
         * Wave of six robots in two zigzag columns. It ends only when cancelFormation calls
         * stop(), which the trigger does once robots is empty, so the attack chain moves on only
         * after every robot of the wave is destroyed.
         */
        private TimedFunctionAction createFormationOne() {
            return new TimedFunctionAction(){
                @Override
                public void execute() {

                    float centerX = getWorldWidth() - 100f;
                    float centerY = getWorldHeight() / 2f;
                    float xSpacing = 100f;
                    float ySpacing = 120f;

                    float[] xPositions = {
                            centerX,
                            centerX - xSpacing,
                            centerX,
                            centerX - xSpacing,
                            centerX,
                            centerX - xSpacing
                    };
                    // ySpacing times 0.5, 1.5 and 2.5 on either side of the centre gives six rows
                    // 120 apart: with centerY 540 that is 240, 360, 480, 600, 720 and 840, while x
                    // alternates between centerX and 100 to its left.
                    float[] yPositions = {
                            centerY - ySpacing * 2.5f,
                            centerY - ySpacing * 1.5f,
                            centerY - ySpacing * 0.5f,
                            centerY + ySpacing * 0.5f,
                            centerY + ySpacing * 1.5f,
                            centerY + ySpacing * 2.5f
                    };

                    // The new robots are appended to robots; because the previous wave ends only
                    // when the list is empty, they take indices 0 to 5.
                    for (int i = 0; i < 6; i++) {
                        SpineAnimationEntity3 robot = spawnRobot();
                        robot.setPosition(xPositions[i], yPositions[i]);
                    }


                    // Even indices get a y target of current y minus the world height and odd ones
                    // plus the world height, each over 2 s; a robot is enabled only when its own
                    // tween completes, so it cannot be hit or attack while entering.
                    for (int i = 0; i < robots.size(); i++) {
                        SpineAnimationEntity3 robot = robots.get(i);
                        if (i % 2 == 0) {
                            robot.tweenY(robot.getY() - getWorldHeight(), 2f)
                                    .setTask(() -> enableEntityA(robot));
                        } else {
                            robot.tweenY(robot.getY() + getWorldHeight(), 2f)
                                    .setTask(() -> enableEntityB(robot));
                        }
                    }

                    // The sway waits 2 s, the length of the entry tweens, so it starts from each
                    // robot's arrived y.
                    delayRun(this::moveRobotsVertically, 2f);
                    // Every wave starts the same three pieces: a repeating attack chain, the
                    // attacking flag for player fire, and a trigger that calls cancelFormation
                    // once robots is empty.
                    waitAction = scheduleRepeat(this::startChain, 1f, 4f);
                    attacking = true;
                    triggerAction = createTrigger(this::isRobotsEmpty, this::cancelFormation);
                }

                // Even indices sway up 120 and odd ones down 120 over 1.5 s with yoyo, so
                // neighbours in the zigzag move in opposite directions.
                private void moveRobotsVertically() {
                    for (int i = 0; i < robots.size(); i++) {
                        Entity entity = robots.get(i);
                        if (i % 2 == 0) {
                            entity.tweenY(entity.getY() + 120f, 1.5f)
                                    .ease(Linear.INOUT)
                                    .yoyo();
                        } else {
                            entity.tweenY(entity.getY() - 120f, 1.5f)
                                    .ease(Linear.INOUT)
                                    .yoyo();
                        }
                    }
                }

                // Used as tween completion tasks; enabling is what lets isOverlapping hit the
                // robot and startChain use it.
                private static void enableEntityA(SpineAnimationEntity3 robot) {
                    robot.enable();
                }

                private static void enableEntityB(SpineAnimationEntity3 robot) {
                    robot.enable();
                }

                // Builds one step per robot in robots at call time. An enabled robot starts
                // rotateAttack and its step stops 0.5 s later; a disabled one stops at once, so
                // the chain skips it without delay. With six live robots a chain lasts about 3 s.
                private void startChain() {
                    ChainedSequenceAction chain = new ChainedSequenceAction();

                    for (int i = 0; i < robots.size(); i++) {
                        final SpineAnimationEntity3 e = robots.get(i);

                        chain.append(new TimedFunctionAction() {
                            @Override
                            public void execute() {
                                if (e.isEnabled()) {
                                    rotateAttack(e);
                                    delayRun(this::stopNow, 0.5f);
                                } else {
                                    stop();
                                }
                            }

                            private void stopNow() {
                                stop();
                            }
                        });
                    }

                    chain.startIn(getActionTarget());
                }

                private boolean isRobotsEmpty() {
                    return robots.isEmpty();
                }

                // Cancels the repeating schedule before stop() so no new chain starts after the
                // wave ends; attacking stays false until the next wave's execute sets it again.
                private void cancelFormation() {
                    waitAction.cancel();
                    attacking = false;
                    stop();
                }
            };
        }

        /**
         * Ends like formation one, when the trigger finds robots empty; execute spawns, starts the
         * 1 s entry tweens and delays the sway by the same 1 s.
         */
        private TimedFunctionAction createFormationTwo() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    setupRobotFormation();
                    setupRobotAnimations();
                    delayRun(this::moveRobotsByOffset, 1f);
                    waitAction = scheduleRepeat(this::startChain, 1f, 4f);
                    attacking = true;
                    triggerAction = createTrigger(this::isRobotsEmpty, this::cancelFormation);
                }

                // Six-robot arrowhead: three robots at centerX minus 200 spread 300 apart
                // vertically, two at centerX minus 100 at ±150, and one at centerX on the centre
                // line.
                private void setupRobotFormation() {
                    float centerX = getWorldWidth() - 100f;
                    float centerY = getWorldHeight() / 2f;
                    float xOffset = 200f;
                    float yOffset = 150f;

                    float[] xPositions = {
                            centerX - xOffset,
                            centerX - xOffset,
                            centerX - xOffset,
                            centerX - xOffset * 0.5f,
                            centerX - xOffset * 0.5f,
                            centerX
                    };
                    float[] yPositions = {
                            centerY - yOffset * 2,
                            centerY,
                            centerY + yOffset * 2,
                            centerY - yOffset,
                            centerY + yOffset,
                            centerY
                    };

                    for (int i = 0; i < 6; i++) {
                        SpineAnimationEntity3 robot = spawnRobot();
                        robot.setPosition(xPositions[i], yPositions[i]);
                    }
                }

                // Indices 0 and 3 get a y target of minus centerY, 2 and 4 plus centerY, and 1 and
                // 5 move 400 right, all over 1 s; each robot is enabled on arrival.
                private void setupRobotAnimations() {
                    float centerY = getWorldHeight() / 2f;

                    for (int i = 0; i < robots.size(); i++) {
                        SpineAnimationEntity3 robot = robots.get(i);
                        if (i == 0 || i == 3) {
                            robot.tweenY(robot.getY() - centerY, 1f)
                                    .setTask(() -> enableEntityA(robot));
                        } else if (i == 2 || i == 4) {
                            robot.tweenY(robot.getY() + centerY, 1f)
                                    .setTask(() -> enableEntityB(robot));
                        } else {
                            robot.tweenX(robot.getX() + 400f, 1f)
                                    .setTask(() -> enableEntityC(robot));
                        }
                    }
                }

                private static void enableEntityA(SpineAnimationEntity3 robot) {
                    robot.enable();
                }

                private static void enableEntityB(SpineAnimationEntity3 robot) {
                    robot.enable();
                }

                private static void enableEntityC(SpineAnimationEntity3 robot) {
                    robot.enable();
                }

                // Only 0, 2, 3 and 4 sway, the outer pair by 100 and the inner pair by 50, in
                // opposite directions within each pair; robots 1 and 5 keep still.
                private void moveRobotsByOffset() {
                    for (int i = 0; i < robots.size(); i++) {
                        Entity robot = robots.get(i);

                        if (i == 0) {
                            robot.tweenY(robot.getY() + 100f, 1f).yoyo();
                        } else if (i == 2) {
                            robot.tweenY(robot.getY() - 100f, 1f).yoyo();
                        } else if (i == 3) {
                            robot.tweenY(robot.getY() + 50f, 1f).yoyo();
                        } else if (i == 4) {
                            robot.tweenY(robot.getY() - 50f, 1f).yoyo();
                        }
                    }
                }

                // A robot destroyed after this chain was built keeps its step, but onRobotHit
                // disables it before removing it, so that step takes the stop branch at once.
                private void startChain() {
                    ChainedSequenceAction chain = new ChainedSequenceAction();

                    for (int i = 0; i < robots.size(); i++) {
                        final SpineAnimationEntity3 e = robots.get(i);

                        chain.append(new TimedFunctionAction() {
                            @Override
                            public void execute() {
                                if (e.isEnabled()) {
                                    rotateAttack(e);
                                    delayRun(this::stopNow, 0.5f);
                                } else {
                                    stop();
                                }
                            }

                            private void stopNow() {
                                stop();
                            }
                        });
                    }

                    chain.startIn(getActionTarget());
                }

                private boolean isRobotsEmpty() {
                    return robots.isEmpty();
                }

                private void cancelFormation() {
                    waitAction.cancel();
                    attacking = false;
                    stop();
                }
            };
        }

        /**
         * Eight-robot wave: four robots in the outer columns sway, and four in the middle orbit a
         * point 175 units left of the right edge.
         */
        private TimedFunctionAction createFormationThree() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Both values are read once here and captured by the delayed lambda, so
                    // arrangeFormation uses the size as of execute.
                    float worldWidth = getWorldWidth();
                    float centerY = getWorldHeight() / 2f;
                    setupRobotPositions();
                    setupRobotAnimations();
                    delayRun(() -> arrangeFormation(worldWidth, centerY, 8), 1f);
                    waitAction = scheduleRepeat(this::startChain, 1f, 4f);
                    attacking = true;
                    triggerAction = createTrigger(this::isRobotsEmpty, this::cancelFormation);
                }

                private void setupRobotPositions() {
                    float worldWidth = getWorldWidth();
                    float centerY = getWorldHeight() / 2f;

                    // Robots 0 to 3 sit at the corners of two outer columns, 350 and 50 units from
                    // the right edge; 4 to 7 form a diamond of radius 100 around worldWidth minus
                    // 175 and centerY.
                    float[] xPositions = {
                            worldWidth - 350f,
                            worldWidth - 350f,
                            worldWidth - 50f,
                            worldWidth - 50f,
                            worldWidth - 275f,
                            worldWidth - 175f,
                            worldWidth - 75f,
                            worldWidth - 175f
                    };
                    float[] yPositions = {
                            centerY - 200f,
                            centerY + 200f,
                            centerY - 300f,
                            centerY + 300f,
                            centerY,
                            centerY + 100f,
                            centerY,
                            centerY - 100f
                    };

                    for (int i = 0; i < 8; i++) {
                        SpineAnimationEntity3 robot = spawnRobot();
                        robot.setPosition(xPositions[i], yPositions[i]);
                    }
                }

                private void setupRobotAnimations() {
                    float centerY = getWorldHeight() / 2f;

                    // Reads indices 0 to 7 directly, relying on robots holding exactly this wave's
                    // eight robots; 0 and 2 get a y target of minus centerY, 1 and 3 plus centerY,
                    // and 4 to 7 move 400 right.
                    for (int i = 0; i < 8; i++) {
                        SpineAnimationEntity3 robot = robots.get(i);
                        if (i == 0 || i == 2) {
                            robot.tweenY(robot.getY() - centerY, 1f)
                                    .setTask(() -> enableEntityA(robot));
                        } else if (i == 1 || i == 3) {
                            robot.tweenY(robot.getY() + centerY, 1f)
                                    .setTask(() -> enableEntityB(robot));
                        } else {
                            robot.tweenX(robot.getX() + 400f, 1f)
                                    .setTask(() -> enableEntityC(robot));
                        }
                    }
                }

                private static void enableEntityA(SpineAnimationEntity3 robot) {
                    robot.enable();
                }

                private static void enableEntityB(SpineAnimationEntity3 robot) {
                    robot.enable();
                }

                private static void enableEntityC(SpineAnimationEntity3 robot) {
                    robot.enable();
                }

                // count is 8 from execute. Indices 0 to 3 sway by 50 or 100 with yoyo in
                // alternating directions; the rest orbit, driven by a FloatObject tweened from 0
                // to 360 over 4 s and repeated, so one lap takes 4 s.
                private void arrangeFormation(float worldWidth, float centerY, int count) {
                    Vector2 rotationCenter = new Vector2(worldWidth - 175f, centerY);
                    for (int i = 0; i < count; i++) {
                        SpineAnimationEntity3 robot = robots.get(i);

                        if (i == 0) {
                            robot.tweenY(robot.getY() + 50f, 1f).yoyo();
                        } else if (i == 1) {
                            robot.tweenY(robot.getY() - 50f, 1f).yoyo();
                        } else if (i == 2) {
                            robot.tweenY(robot.getY() + 100f, 1f).yoyo();
                        } else if (i == 3) {
                            robot.tweenY(robot.getY() - 100f, 1f).yoyo();
                        } else {
                            // (i − 1) × 90 mod 360 gives 270, 0, 90 and 180 for i = 4 to 7, four
                            // points a quarter turn apart.
                            float startAngle = (i - 1) * 90f % 360;
                            FloatObject progress = new FloatObject(0);
                            progress.setListener(angle -> orbitRobot(robot, rotationCenter, 100f, startAngle, angle));
                            progress.tweenTo(360f, 4f, getActionTarget())
                                    .ease(Linear.INOUT)
                                    .repeatForever();
                        }
                    }
                }

                // Places the robot on a circle of the given radius around the center.
                private static void orbitRobot(SpineAnimationEntity3 robot, Vector2 center, float radius, float startAngle, float currentAngle) {
                    // The tweened angle is added to the start angle; at 0° the robot sits radius
                    // units right of the centre, and because the sine term is subtracted, 90°
                    // gives y = center.y − radius, e.g. center (1745, 540) and radius 100 give
                    // (1745, 440).
                    double angle = currentAngle + startAngle;
                    float x = center.x + (float) Math.cos(Math.toRadians(angle)) * radius;
                    float y = center.y - radius * (float) Math.sin(Math.toRadians(angle));
                    robot.setX(x);
                    robot.setY(y);
                }

                // Built from the list at call time, so orbiting robots keep their steps while
                // their listeners rewrite x and y each update.
                private void startChain() {
                    ChainedSequenceAction chain = new ChainedSequenceAction();

                    for (int i = 0; i < robots.size(); i++) {
                        final SpineAnimationEntity3 e = robots.get(i);

                        chain.append(new TimedFunctionAction() {
                            @Override
                            public void execute() {
                                if (e.isEnabled()) {
                                    rotateAttack(e);
                                    delayRun(this::stopNow, 0.5f);
                                } else {
                                    stop();
                                }
                            }

                            private void stopNow() {
                                stop();
                            }
                        });
                    }

                    chain.startIn(getActionTarget());
                }

                private boolean isRobotsEmpty() {
                    return robots.isEmpty();
                }

                private void cancelFormation() {
                    waitAction.cancel();
                    attacking = false;
                    stop();
                }
            };
        }

        /**
         * Ten-robot wave at scale 0.7: two triangles of three that rotate through each other's
         * corners, and four robots that orbit a point 300 units left of the right edge.
         */
        private TimedFunctionAction createFormationFour() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    float worldWidth = getWorldWidth();
                    float centerY = getWorldHeight() / 2f;
                    setupRobotPositions();
                    setupRobotAnimations();
                    delayRun(() -> arrangeTriangles(worldWidth, centerY), 1f);
                    waitAction = scheduleRepeat(this::startChain, 1f, 4f);
                    attacking = true;
                    triggerAction = createTrigger(this::isRobotsEmpty, this::cancelFormation);
                }

                private void setupRobotPositions() {
                    float worldWidth = getWorldWidth();
                    float centerY = getWorldHeight() / 2f;

                    // Robots 0 to 2 and 3 to 5 are mirror triangles below and above the centre
                    // line, at y offsets 175, 250 and 300; 6 to 9 form a diamond of radius 100
                    // around worldWidth minus 300 and centerY.
                    float[] xPositions = {
                            worldWidth - 150f,
                            worldWidth - 250f,
                            worldWidth - 75f,
                            worldWidth - 150f,
                            worldWidth - 250f,
                            worldWidth - 75f,
                            worldWidth - 400f,
                            worldWidth - 300f,
                            worldWidth - 200f,
                            worldWidth - 300f
                    };
                    float[] yPositions = {
                            centerY - 175f,
                            centerY - 250f,
                            centerY - 300f,
                            centerY + 175f,
                            centerY + 250f,
                            centerY + 300f,
                            centerY,
                            centerY + 100f,
                            centerY,
                            centerY - 100f
                    };

                    for (int i = 0; i < 10; i++) {
                        SpineAnimationEntity3 robot = spawnRobot();
                        // Overrides the 0.8 scale set in spawnRobot for this wave only.
                        robot.setScale(0.7f);
                        robot.setPosition(xPositions[i], yPositions[i]);
                    }
                }

                private void setupRobotAnimations() {
                    float centerY = getWorldHeight() / 2f;

                    // Indices 0 to 2 get a y target of minus centerY, 3 to 5 plus centerY, and 6
                    // to 9 move 500 right, each enabled on arrival.
                    for (int i = 0; i < 10; i++) {
                        SpineAnimationEntity3 robot = robots.get(i);
                        if (i == 0 || i == 1 || i == 2) {
                            robot.tweenY(robot.getY() - centerY, 1f)
                                    .setTask(() -> enableEntityA(robot));
                        } else if (i == 3 || i == 4 || i == 5) {
                            robot.tweenY(robot.getY() + centerY, 1f)
                                    .setTask(() -> enableEntityB(robot));
                        } else {
                            robot.tweenX(robot.getX() + 500f, 1f)
                                    .setTask(() -> enableEntityC(robot));
                        }
                    }
                }

                private static void enableEntityA(SpineAnimationEntity3 robot) {
                    robot.enable();
                }

                private static void enableEntityB(SpineAnimationEntity3 robot) {
                    robot.enable();
                }

                private static void enableEntityC(SpineAnimationEntity3 robot) {
                    robot.enable();
                }

                // Runs 1 s after execute, when the entry tweens have ended, and reads each
                // position then. Each triangle robot visits the next corner, then the one after,
                // then its own, 1 s each, so all three move together without sharing a corner: for
                // i = 2 the order is robot 0's spot, robot 1's spot, then home.
                private void arrangeTriangles(float worldWidth, float centerY) {
                    // The sublists are only read inside this method; the timelines target the
                    // robot entities, so later removals from robots do not reach them.
                    List<SpineAnimationEntity3> firstTriangle = robots.subList(0, 3);
                    for (int i = 0; i < firstTriangle.size(); i++) {
                        SpineAnimationEntity3 robot = firstTriangle.get(i);
                        Vector2 startPos = robot.getPosition();
                        Vector2 movePos1 = firstTriangle.get((i + 1) % 3).getPosition();
                        Vector2 movePos2 = firstTriangle.get((i + 2) % 3).getPosition();

                        Timeline.createSequence()
                                .push(Tween.to(robot, 210, 1f)
                                        .target(movePos1.x, movePos1.y)
                                        .ease(Linear.INOUT))
                                .push(Tween.to(robot, 210, 1f)
                                        .target(movePos2.x, movePos2.y)
                                        .ease(Linear.INOUT))
                                .push(Tween.to(robot, 210, 1f)
                                        .target(startPos.x, startPos.y)
                                        .ease(Linear.INOUT))
                                .repeatForever().startIn(getActionTarget());
                    }

                    List<SpineAnimationEntity3> secondTriangle = robots.subList(3, 6);
                    for (int i = 0; i < secondTriangle.size(); i++) {
                        SpineAnimationEntity3 robot = secondTriangle.get(i);
                        Vector2 startPos = robot.getPosition();
                        Vector2 movePos1 = secondTriangle.get((i + 1) % 3).getPosition();
                        Vector2 movePos2 = secondTriangle.get((i + 2) % 3).getPosition();

                        Timeline.createSequence()
                                .push(Tween.to(robot, 210, 1f)
                                        .target(movePos1.x, movePos1.y)
                                        .ease(Linear.INOUT))
                                .push(Tween.to(robot, 210, 1f)
                                        .target(movePos2.x, movePos2.y)
                                        .ease(Linear.INOUT))
                                .push(Tween.to(robot, 210, 1f)
                                        .target(startPos.x, startPos.y)
                                        .ease(Linear.INOUT))
                                .repeatForever().startIn(getActionTarget());
                    }

                    // startAngle i × 90 gives 0, 90, 180 and 270; robot 6 at 0° goes 100 units
                    // right of the centre, to worldWidth minus 200.
                    List<SpineAnimationEntity3> orbitingGroup = robots.subList(6, 10);
                    Vector2 rotationCenter = new Vector2(worldWidth - 300f, centerY);
                    for (int i = 0; i < orbitingGroup.size(); i++) {
                        SpineAnimationEntity3 robot = orbitingGroup.get(i);
                        float startAngle = i * 90f % 360;
                        FloatObject progress = new FloatObject(0);
                        progress.setListener(angle -> orbitRobot(robot, rotationCenter, 100f, startAngle, angle));
                        progress.tweenTo(360f, 4f, getActionTarget())
                                .ease(Linear.INOUT)
                                .repeatForever();
                    }
                }

                // Places the robot on a circle of the given radius around the center.
                private static void orbitRobot(SpineAnimationEntity3 robot, Vector2 center, float radius, float startAngle, float currentAngle) {
                    // Same circle as formation three's copy: with center (1620, 540), radius 100
                    // and a total angle of 180°, the robot goes to (1520, 540).
                    double angle = currentAngle + startAngle;
                    float x = center.x + (float) Math.cos(Math.toRadians(angle)) * radius;
                    float y = center.y - radius * (float) Math.sin(Math.toRadians(angle));
                    robot.setX(x);
                    robot.setY(y);
                }

                // With all ten robots alive, the chain takes about 5 s, since each live robot
                // holds its step for 0.5 s.
                private void startChain() {
                    ChainedSequenceAction chain = new ChainedSequenceAction();

                    for (int i = 0; i < robots.size(); i++) {
                        final SpineAnimationEntity3 e = robots.get(i);

                        chain.append(new TimedFunctionAction() {
                            @Override
                            public void execute() {
                                if (e.isEnabled()) {
                                    rotateAttack(e);
                                    delayRun(this::stopNow, 0.5f);
                                } else {
                                    stop();
                                }
                            }

                            private void stopNow() {
                                stop();
                            }
                        });
                    }

                    chain.startIn(getActionTarget());
                }

                private boolean isRobotsEmpty() {
                    return robots.isEmpty();
                }

                private void cancelFormation() {
                    waitAction.cancel();
                    attacking = false;
                    stop();
                }
            };
        }

        /**
         * Five-robot wave: a leader that bobs and four robots circling it with pulsing radii.
         */
        private TimedFunctionAction createFormationFive() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    setupRobotPositions();
                    setupRobotAnimations();
                    delayRun(this::orbitFormation, 1f);
                    waitAction = scheduleRepeat(this::startChain, 1f, 4f);
                    attacking = true;
                    triggerAction = createTrigger(this::isRobotsEmpty, this::cancelFormation);
                }

                private void setupRobotPositions() {
                    float worldWidth = getWorldWidth();
                    float centerY = getWorldHeight() / 2f;

                    // Robot 0 is the leader at worldWidth minus 200 on the centre line; 1 to 4 sit
                    // 150 to its left, at y + 200, 150 to its right, and at y − 200.
                    float[] xPositions = {
                            worldWidth - 200f,
                            worldWidth - 350f,
                            worldWidth - 200f,
                            worldWidth - 50f,
                            worldWidth - 200f
                    };
                    float[] yPositions = {
                            centerY,
                            centerY,
                            centerY + 200f,
                            centerY,
                            centerY - 200f
                    };

                    for (int i = 0; i < 5; i++) {
                        SpineAnimationEntity3 robot = spawnRobot();
                        robot.setPosition(xPositions[i], yPositions[i]);
                    }
                }

                // Moves every robot in the list 400 right over 1 s; this wave follows the intro,
                // which ends only when robots is empty, so only these five move.
                private void setupRobotAnimations() {
                    for (SpineAnimationEntity3 robot : robots) {
                        robot.tweenX(robot.getX() + 400f, 1f)
                                .setTask(() -> enableEntityA(robot));
                    }
                }

                private static void enableEntityA(SpineAnimationEntity3 robot) {
                    robot.enable();
                }

                // The leader gets the same 4 s bob as the cutscene robots, centred on its y after
                // entry.
                private void orbitFormation() {
                    SpineAnimationEntity3 center = robots.get(0);
                    Timeline.createSequence()
                            .push(Tween.to(center, 205, 1f)
                                    .target(center.getY() - 50f)
                                    .ease(Linear.INOUT))
                            .push(Tween.to(center, 205, 2f)
                                    .target(center.getY() + 50f)
                                    .ease(Linear.INOUT))
                            .push(Tween.to(center, 205, 1f)
                                    .target(center.getY())
                                    .ease(Linear.INOUT))
                            .repeatForever().startIn(getActionTarget());

                    for (int i = 1; i < robots.size(); i++) {
                        SpineAnimationEntity3 robot = robots.get(i);
                        FloatObject radius;
                        // Robots 1 and 3 pulse from 150 to 200 while 2 and 4 pulse from 200 to
                        // 150, so the two pairs swell in opposite phase; the start radii equal
                        // their spawn offsets from the leader.
                        if (i == 1 || i == 3) {
                            radius = new FloatObject(150f);
                            radius.tweenTo(200f, 1f, getActionTarget()).yoyo();
                        } else {
                            radius = new FloatObject(200f);
                            radius.tweenTo(150f, 1f, getActionTarget()).yoyo();
                        }
                        // Copied to a local that is never reassigned, so the lambda below can
                        // capture it.
                        FloatObject finalRadius = radius;

                        // (i − 1) × 90 gives 0, 90, 180 and 270 for i = 1 to 4.
                        float startAngle = (i - 1) * 90f % 360;
                        FloatObject progress = new FloatObject(0);
                        progress.setListener(angle -> orbitAroundLeader(robot, center, finalRadius, startAngle, angle));
                        progress.tweenTo(360f, 4f, getActionTarget())
                                .ease(Linear.INOUT)
                                .repeatForever();
                    }
                }

                // Places the robot on a circle around the leading robot, using the current radius.
                private static void orbitAroundLeader(SpineAnimationEntity3 robot, SpineAnimationEntity3 center, FloatObject radius, float startAngle, float currentAngle) {
                    // Reads the leader's current x and y and the live radius value on every
                    // update, so the orbit follows the bob and the pulse; with radius 175 and a
                    // total angle of 270° the robot sits at the leader's y plus 175.
                    double angle = currentAngle + startAngle;
                    float x = center.getX() + radius.value * (float) Math.cos(Math.toRadians(angle));
                    float y = center.getY() - radius.value * (float) Math.sin(Math.toRadians(angle));
                    robot.setX(x);
                    robot.setY(y);
                }

                // The leader is index 0, so each chain opens with its attack.
                private void startChain() {
                    ChainedSequenceAction chain = new ChainedSequenceAction();

                    for (int i = 0; i < robots.size(); i++) {
                        final SpineAnimationEntity3 e = robots.get(i);

                        chain.append(new TimedFunctionAction() {
                            @Override
                            public void execute() {
                                if (e.isEnabled()) {
                                    rotateAttack(e);
                                    delayRun(this::stopNow, 0.5f);
                                } else {
                                    stop();
                                }
                            }

                            private void stopNow() {
                                stop();
                            }
                        });
                    }

                    chain.startIn(getActionTarget());
                }

                private boolean isRobotsEmpty() {
                    return robots.isEmpty();
                }

                private void cancelFormation() {
                    waitAction.cancel();
                    attacking = false;
                    stop();
                }
            };
        }

        /**
         * Applies three offsets to the sled's bone for cutscene_2, the last shifted by 320 in x
         * and 100 in y, then fades out over 3 s and ends the title; finish() runs through
         * onCutsceneEnd once the stage is idle.
         */
        private void playEndCutscene() {
            stageEntity.applyBoneOffset("cutscene_2", sled.getBone(), 0, sled.getPosition());
            stageEntity.applyBoneOffset("cutscene_2", sled.getBone(), 1, sled.getPosition());
            stageEntity.applyBoneOffset("cutscene_2", sled.getBone(), 2,
                    sled.getPosition().add(320,100));

            fadeOut(3f);
            endTitle();
            runWhenIdle(this::onCutsceneEnd);
        }

        /**
         * Chains the intro, formation five and formation one; each ends only when its robots are
         * gone, and onAttackFinish then plays the ending. Also loops idle_attack on track 0, whose
         * trigger_attack events reach onAttackEvent. onRestartArrive calls this again, building a
         * fresh chain from the intro.
         */
        private void startAttackLoop() {
            attackChain = new ChainedSequenceAction()
                    .append(createIntroAction())
                    .append(createFormationFive())
                    .append(createFormationOne())
                    .setTask(this::onAttackFinish)
                    .startIn(getActionTarget());

            stageEntity.setTrackAnimation(0, "idle_attack")
                    .setListener(this::onAttackEvent)
                    .loop();
        }

        private static boolean isActive(SpineAnimationEntity3 robot) {
            return robot.isEnabled();
        }

        /**
         * Swipes from the sled to a point at the sled's x and the target's y, a purely vertical
         * gesture that lines the sled up with the robot.
         */
        private void aimAtEntity(SpineAnimationEntity3 target) {
            world3.swipe(
                    sled.getPosition(),
                    new Vector2(sled.getX(), target.getY()));
        }

        /**
         * Picks the first enabled robot in list order and does nothing if none is enabled.
         */
        private void aimAtFirstRobot() {
            robots.stream()
                    .filter(GameplayStage::isActive)
                    .findFirst()
                    .ifPresent(this::aimAtEntity);
        }

        private void onCutsceneEnd() {
            finish();
        }

        /**
         * Fires only on trigger_attack and only while a wave has attacking set.
         */
        private void onAttackEvent(SpineTrackAction spineTrackAction, String eventName) {
            if (eventName.equals("trigger_attack") && attacking) {
                fireRobotBullet();
            }
        }

        private void onAttackFinish() {
            playEndCutscene();
        }

        /**
         * Runs when the sled's re-entry tween finishes: re-enables the sled and the world and
         * restarts the waves from the intro, which enables the four new robots.
         */
        private void onRestartArrive() {
            attacking = true;
            sled.enable();
            RScene17World.this.enable();
            startAttackLoop();
        }

        /**
         * Handles the cover's restart animation started in resetGame. On trigger_restart it
         * removes the remaining robots and robot shots from both the world and the lists, so the
         * next intro and its trigger start from a clean list.
         */
        private void onRestartEvent(SpineTrackAction spineTrackAction, String eventName) {
            if (eventName.equals("trigger_restart")) {
                removeEntityList(robots);
                removeEntityList(enemyBullets);

                robots.clear();
                enemyBullets.clear();

                // The sled is reset to rotation 0 and moved to x = width / 2 − 422 and y = height
                // / 2 + 53, which is (538, 593) for 1920 × 1080, before the tween whose completion
                // runs onRestartArrive.
                sled.setRotation(0f);
                sled.setX(getWorldWidth() / 2f - 422f);
                sled.setY(getWorldHeight() / 2f + 53);
                sled.tweenYAligned(-500f, 80, 1.5f)
                        .setTask(this::onRestartArrive);

                stageEntity.setAnimation("idle_normal")
                        .repeatTimes(2);
                // Health returns to 60 and track 1 time to 0, rewinding the progress track that
                // sled hits advance.
                sled.put(ViewState.VALUE, 60);
                stageEntity.setTrackTime(1, 0f);

                // layoutRobots spawns four hidden, disabled robots; here they are shown and given
                // the 4 s bob, and the intro action enables them later.
                layoutRobots();
                for (SpineAnimationEntity3 robot : robots) {
                    robot.show();
                    Timeline.createSequence()
                            .push(Tween.to(robot, 205, 1f)
                                    .target(robot.getY() - 50f)
                                    .ease(Linear.INOUT))
                            .push(Tween.to(robot, 205, 2f)
                                    .target(robot.getY() + 50f)
                                    .ease(Linear.INOUT))
                            .push(Tween.to(robot, 205, 1f)
                                    .target(robot.getY())
                                    .ease(Linear.INOUT))
                            .repeatForever().startIn(getActionTarget());
                }
            }
        }

        /**
         * Listener for the tween in fireBullet; writes the tweened value into the bone's y.
         */
        private static void setRotation(Bone bone, float rotation) {
            bone.setY(rotation);
        }

        /**
         * Sets the bone's world position to worldAim + (sled − worldAim) × t: t = 0 leaves it
         * where it started and t = 1 puts it on the sled; worldAim (1000, 500), sled (200, 300)
         * and t = 0.5 give (600, 400).
         */
        private void updateRotation(Bone bone, Vector2 worldAim, float t) {
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(bone, worldAim.cpy().add(sled.getPosition().sub(worldAim).scl(t)));
        }

        /**
         * Spawns a robot_bullet at the robot's bullet_control bone with that bone's rotation and
         * gives it a velocity of −(cos, sin) of the rotation times 600: rotation 0 gives (−600,
         * 0), and 30° gives about (−519.6, −300).
         */
        private void fireBullet(SpineAnimationEntity3 robot, Bone bone) {
            SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("robot_bullet"));
            bullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(robot.findBone("bullet_control")));
            bullet.setRotation(robot.findBone("bullet_control").getRotation());
            addEntity(bullet);

            float velocityX = (float) Math.cos(Math.toRadians(robot.findBone("bullet_control").getRotation())) * BULLET_SPEED;
            float velocityY = (float) Math.sin(Math.toRadians(robot.findBone("bullet_control").getRotation())) * BULLET_SPEED;
            bullet.put(VELOCITY_KEY, new Vector2(-velocityX, -velocityY));
            bullet.setAnimation("idle").loop();
            
            enemyBullets.add(bullet);

            // Then tweens the rotate_control bone's y from its current value to 0 over 0.2 s
            // through setRotation.
            FloatObject rotation = new FloatObject(bone.getY());
            rotation.setListener(r -> setRotation(bone, r));
            rotation.tweenTo(0, 0.2f, getActionTarget())
                    .ease(Linear.INOUT);
        }

        /**
         * Exit action set in buildActions: a YangYang line.
         */
        private Action getIdleAction() {
            return yangYangEntity.talk("r_scene17_13_yangyang");
        }

        /**
         * A robot counts only while enabled, so entering robots and destroyed ones are never hit.
         */
        private static boolean isOverlapping(SpineAnimationEntity3 bullet, SpineAnimationEntity3 robot) {
            return robot.isEnabled() && robot.getShape().contains(bullet.getPosition());
        }

        private void removeRobot(SpineAnimationEntity3 robot) {
            removeEntity(robot);
        }

        /**
         * Consumes the bullet, plays one of three explosion sounds and a boom effect at the
         * bullet, and plays hit on track 2; health is the robot's ViewState.VALUE minus one.
         */
        private void onRobotHit(SpineAnimationEntity3 bullet, SpineAnimationEntity3 robot) {
            bullet.disable();
            removeEntity(bullet);
            createSoundNamed(RandomUtil.pickFrom(new String[]{"bomb_explode_1", "bomb_explode_2", "bomb_explode_3"}));
            SpineEffectFactory.playSpineEffect(RScene17World.this, "vfx_boom", bullet.getPosition());

            robot.setTrackAnimation(2, "hit");

            int health = (Integer) robot.get(ViewState.VALUE) - 1;
            // At zero the robot is disabled and leaves robots at once, so the wave's empty-list
            // trigger and later chains see it gone; its entity is removed 0.2 s later. The
            // reindeer effect starts only if no earlier one is still running.
            if (health <= 0) {
                robot.disable();
                robots.remove(robot);
                delayRun(() -> removeRobot(robot), 0.2f);
                if (audioAction == null || !audioAction.isRunning()) {
                    audioAction = playEffectNamed("reindeer_en_$");
                }
            }

            robot.put(ViewState.VALUE, health);
            // Track 3 is asked for its duration plus 1/3 over 0.15 s; this runs on the killing hit
            // too.
            robot.createTrackMoveTween(3, robot.getTrackDuration(3) + 1f / 3f, 0.15f);
        }

        /**
         * Requires both the bullet and the sled to be enabled; resetGame disables the sled, so
         * once a hit drops health to zero, later bullets in the same pass no longer match and
         * resetGame runs once.
         */
        private boolean isSledHit(SpineAnimationEntity3 bullet) {
            return bullet.isEnabled() && sled.isEnabled() && sled.containsVector(bullet.getPosition());
        }

        private void onSledHit(SpineAnimationEntity3 bullet) {
            bullet.disable();
            removeEntity(bullet);
            createSoundNamed(RandomUtil.pickFrom(new String[]{"bomb_explode_1", "bomb_explode_2", "bomb_explode_3"}));
            SpineEffectFactory.playSpineEffect(RScene17World.this, "vfx_boom", bullet.getPosition());

            // Health drops by one from 60, and track 1 is asked for its duration plus 1/60 over
            // 0.15 s, so the 60 hits a full sled takes add 1 in total.
            int health = (Integer) sled.get(ViewState.VALUE) - 1;
            sled.put(ViewState.VALUE, health);
            float duration = stageEntity.getTrackDuration(1);
            stageEntity.createTrackMoveTween(1, duration + 1f / 60f, 0.15f);

            if (health <= 0) {
                resetGame();
            }
        }

        private static boolean isRobotBulletDone(SpineAnimationEntity3 robotBullet) {
            return robotBullet.isDisabled();
        }

        private static boolean isEnemyBulletDone(SpineAnimationEntity3 enemyBullet) {
            return enemyBullet.isDisabled();
        }

        /**
         * Runs each frame through addUpdateListener. It moves every bullet by velocity × delta and
         * drops player shots past the right edge plus 60 and robot shots left of −60, then
         * resolves hits, and only at the end removes disabled bullets from the lists, since
         * removing inside a for-each over an ArrayList would break the iteration.
         */
        private void updateBullets(GameWorld gameWorld, float deltaTime) {
            for (SpineAnimationEntity3 entity : robotBullets) {
                Entity robotBullet = entity;
                Vector2 velocity = (Vector2) robotBullet.get(VELOCITY_KEY);
                float x = robotBullet.getX() + velocity.x * deltaTime;
                float y = robotBullet.getY() + velocity.y * deltaTime;
                robotBullet.setPosition(x, y);

                if (x > getWorldWidth() + SCREEN_MARGIN) {
                    robotBullet.disable();
                    removeEntity(robotBullet);
                }
            }

            for (SpineAnimationEntity3 entity : enemyBullets) {
                Entity enemyBullet = entity;
                Vector2 velocity = (Vector2) enemyBullet.get(VELOCITY_KEY);
                float x = enemyBullet.getX() + velocity.x * deltaTime;
                float y = enemyBullet.getY() + velocity.y * deltaTime;
                enemyBullet.setPosition(x, y);

                if (x < -SCREEN_MARGIN) {
                    enemyBullet.disable();
                    removeEntity(enemyBullet);
                }
            }

            // Each player bullet hits at most the first overlapping robot, and onRobotHit changes
            // robots only after findFirst has finished the stream.
            for (SpineAnimationEntity3 bullet : robotBullets) {
                robots.stream()
                        .filter(robot -> isOverlapping(bullet, robot))
                        .findFirst()
                        .ifPresent(robot -> onRobotHit(bullet, robot));
            }

            enemyBullets.stream()
                    .filter(this::isSledHit)
                    .forEach(this::onSledHit);

            // Bullets that went off-screen or hit something were disabled above and leave their
            // lists here.
            robotBullets.removeIf(GameplayStage::isRobotBulletDone);
            enemyBullets.removeIf(GameplayStage::isEnemyBulletDone);
        }

        /**
         * Spawns a reindeer_bullet at scene_1's bullet_control bone with velocity (600, 0),
         * straight right.
         */
        private void fireRobotBullet() {
            SpineAnimationEntity3 robotBullet = new SpineAnimationEntity3(asset.getSpine3("reindeer_bullet"));
            robotBullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(stageEntity.findBone("bullet_control")));
            robotBullet.put(VELOCITY_KEY, new Vector2(BULLET_SPEED, 0));
            addEntity(robotBullet);
            robotBullets.add(robotBullet);
        }

        /**
         * Stops all Audio and disables the world, the sled and every robot, so nothing is hit and
         * chain steps skip; the sled then tilts to −30° and rises by the world height over 1 s
         * with an expo-in ease.
         */
        private void resetGame() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            RScene17World.this.disable();
            attacking = false;
            stageEntity.getTrack(0);
            sled.disable();
            for (SpineAnimationEntity3 robot : robots) {
                robot.disable();
            }

            sled.tweenRotation(-30f, 1f);
            sled.tweenY(sled.getY() + getWorldHeight(), 1f)
                    .ease(Easings.EXPO_IN);

            // Callbacks are cleared before stopping, so onAttackFinish does not play the ending.
            if (attackChain != null && attackChain.isRunning()) {
                attackChain.clearCallbacks();
                attackChain.stopIn(getActionTarget());
            }

            if (waitAction != null && waitAction.isActive()) {
                waitAction.cancel();
            }

            if (triggerAction != null && triggerAction.isRunning()) {
                triggerAction.cancel();
            }

            // The cover's restart animation drives the next round, and its trigger_restart event
            // reaches onRestartEvent.
            coverEntity.setAnimation("restart").setListener(this::onRestartEvent);

            yangYangEntity.talk("r_scene17_13a_yangyang");
        }

        /**
         * Plays attack on track 1, then over 0.3 s moves rotate_control from its starting world
         * position toward the sled through updateRotation; fireBullet runs when that tween ends.
         * worldAim is captured once while the sled's position is read on each update, so the sweep
         * ends at the sled's position at that moment.
         */
        private void rotateAttack(SpineAnimationEntity3 robot) {
            robot.setTrackAnimation(1, "attack");
            Bone bone = robot.findBone("rotate_control");
            Vector2 worldAim = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone);

            FloatObject progress = new FloatObject(0);
            progress.setListener(t -> updateRotation(bone, worldAim, t));
            progress.tweenTo(1f, 0.3f, getActionTarget())
                    .ease(Linear.INOUT)
                    .setTask(() -> fireBullet(robot, bone));
        }

        /**
         * First wave: it spawns nothing and enables the robots already on screen from
         * layoutRobots, then starts the same schedule, flag and trigger as the formations, ending
         * once all four are destroyed.
         */
        private TimedFunctionAction createIntroAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    for (SpineAnimationEntity3 entity : robots) {
                        entity.enable();
                    }

                    waitAction = scheduleRepeat(this::startChain, 1f, 4f);
                    attacking = true;
                    triggerAction = createTrigger(this::isRobotsEmpty, this::cancelFormation);
                }

                private void startChain() {
                    ChainedSequenceAction chain = new ChainedSequenceAction();

                    for (int i = 0; i < robots.size(); i++) {
                        final SpineAnimationEntity3 e = robots.get(i);

                        chain.append(new TimedFunctionAction() {
                            @Override
                            public void execute() {
                                if (e.isEnabled()) {
                                    rotateAttack(e);
                                    delayRun(this::stopNow, 0.5f);
                                } else {
                                    stop();
                                }
                            }

                            private void stopNow() {
                                stop();
                            }
                        });
                    }

                    chain.startIn(getActionTarget());
                }

                private boolean isRobotsEmpty() {
                    return robots.isEmpty();
                }

                private void cancelFormation() {
                    waitAction.cancel();
                    attacking = false;
                    stop();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Runs on its own thread. It polls every 50 ms for the guide hand and posts the aiming
            // to Plugins.threadExecutor rather than calling it here.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // While world3 is enabled, each pass sleeps twice, so an aim is posted about every 100
            // ms; while it is disabled, as after resetGame, a pass sleeps only 50 ms and posts
            // nothing.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::aimAtFirstRobot);
                    Thread.sleep(50);
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_337");
            showTitleAndSpeak(ObtenoWordBank.O);
            yangYangEntity.talk("r_scene17_12_yangyang");

            setExitAction(this::getIdleAction);

            sled = stageEntity.getBoneSlot("sled_control");
            // Sets the sled's health to 60 and queues progress on scene_1 track 1, which onSledHit
            // advances and onRestartEvent rewinds.
            sled.put(ViewState.VALUE, 60);
            stageEntity.queueAnimation(1, "progress");

            sled.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float localX, float localY, float deltaX, float deltaY) {
                    // Passes 0 as deltaX so that a drag only moves the sled vertically, then
                    // clamps y to 115–750: a drag to 800 leaves it at 750.
                    super.onDragMove(entity, x, y, localX, localY, 0, deltaY);
                    entity.setY(MathUtils.clamp(entity.getY(), 115f, 750f));
                }
            });

            // Registered once here, so bullet movement and hits keep running across restarts,
            // which call only startAttackLoop.
            addUpdateListener(this::updateBullets);
            startAttackLoop();
        }
	}

}
