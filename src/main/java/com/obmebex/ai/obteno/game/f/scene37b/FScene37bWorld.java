/*
 * Runs a side-scrolling reaction game in which a character rides a bone slot rightward at a
 * constant speed, jumps on tap, falls under gravity and collides with polygons read from the scene
 * skeleton's bounding boxes. The inner AutoPlayer stage does the setup in buildActions: it sorts
 * the polygons into platforms, slopes, walls and fail zones, collects checkpoints and registers
 * the touch handler and the per-frame updater. updateMovement then moves the camera, content layer
 * and ball each frame and resolves collisions. A failure fades the character out and restarts from
 * the furthest checkpoint reached; landing on the finish platform ends the game. For auto play,
 * stepState runs a fixed-step copy of the same physics on a six-float state array, and
 * canReachGoal uses it to decide when to tap.
 */
package com.obmebex.ai.obteno.game.f.scene37b;

import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

/**
 * The world state below is shared by the outer class and the AutoPlayer stage, which reads and
 * writes it directly.
 */
public class FScene37bWorld extends BaseSceneWorld<FScene37bGame, FScene37bAsset> {

    // 游戏状态
    private final static int STATE_IDLE = 0;
    private final static int STATE_ROLLING = 1;
    /**
     * Value 1 means airborne: updateMovement sets it whenever the ball is on neither a platform
     * nor a slope, and stateTime measures how long it has lasted.
     */
    private final static int STATE_JUMPING = 1;
    /**
     * Set by onFail; updateMovement does nothing while playState holds this value.
     */
    private final static int STATE_FINISHED = 2;

    /**
     * Also serves as the running speed: every grounded step resets horizontal speed to 600 px/s. A
     * full jump lasts 2 × 1050 / 2800 = 0.75 s, so it covers 450 px and peaks 1050² / (2 × 2800) ≈
     * 197 px up.
     */
    private final static float JUMP_SPEED_X = 600;
    private final static float JUMP_SPEED_Y = 1050;
    /**
     * Y grows downward, so gravity is positive and a jump sets a negative vertical speed.
     */
    private final static float GRAVITY = 2800f;
    /**
     * Used as a 0.5 s window for buffered taps and for the landing sound, and as the fade
     * duration.
     */
    private final static float HALF = 0.5f;
    /**
     * Grace time: a tap up to 0.1 s after leaving the ground still counts as a jump.
     */
    private final static float TINY_DELTA = 0.1f;

    private final static float LAST_FRAME_X = 1799;

    /**
     * Cached {minX, maxX, minY, maxY} of the last platform landed on, checked before the full
     * platform scan; resetBall clears it.
     */
    private float[] platformBounds;
    private FloatArray ignoredSlope;
    /**
     * Index 0 is the start position from the yy_control bone; the save_ bones follow in the order
     * the lookup returns them.
     */
    private List<Vector2> checkpoints = new ArrayList<Vector2>(); // 检查点

    // 游戏状态
    private FloatObject horizontalSpeed = new FloatObject(); // 水平速度
    private FloatObject verticalSpeed = new FloatObject(); // 垂直速度
    /**
     * Elapsed time of a tap made while a jump was not allowed; a landing within 0.5 s of it
     * triggers the jump, and then it is cleared.
     */
    private Float lastJumpTime;
    private int playState;

    // 回合控制
    private DelayedAction rollAction;
    /**
     * Incremented by each resetBall call.
     */
    private int attemptCount;
    /**
     * Counts jumps so that jumps 1, 4, 7 and so on add the shout animation.
     */
    private int jumpCount;

    // Entities
    private SpineAnimationEntity3 sceneEntity; // 场景
    private SpineAnimationEntity3 gameEntity;

    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 yangYang; // 玩家

    private SpineAnimationEntity3 gemGrid;
    /**
     * The slot carrying the character; its position is the ball position used by all collision
     * checks.
     */
    private BoneSlotEntity matchableGems;

    /**
     * Content layer that receives touches; it is shifted by the same amount as the camera each
     * frame.
     */
    private Layer bullets;


    /**
     * Offset that puts the camera centre at worldWidth/2 for the start checkpoint. With width 1280
     * and start x 300, it is 340, so a reset to a checkpoint at x 2000 centres the camera on 2340
     * and the ball again sits 300 px from the screen's left edge.
     */
    private float startOffsetX;
    /**
     * Makes the ending enter animations play only once.
     */
    private boolean enterTriggered;

    public FScene37bWorld(FScene37bAsset asset) {
        super(asset);
    }

    // 路径形状
    private FloatArray finishPlatform;
    private List<FloatArray> failShapes;
    private List<FloatArray> platformShapes;
    private List<FloatArray> slopeShapes;
    private List<FloatArray> wallShapes;
    /**
     * Parallel to slopeShapes: the bone at index i gives the rotation of slope i.
     */
    private List<Bone> slopeBones;

    /**
     * Cheap prefilter: a polygon is tested only if its first vertex lies within 500 px on both
     * axes of the point.
     */
    private static final float NEAR_DISTANCE_X = 500;
    private static final float NEAR_DISTANCE_Y = 500;

    private Bone rollingStoneCenter;
    private SkeletonBounds skeleton;
    private com.badlogic.gdx.graphics.OrthographicCamera camera;
    private ShuffleBag<String> shuffleBag;
    /**
     * Furthest checkpoint passed while grounded; it only ever increases, and resetBall returns to
     * it.
     */
    private int checkpointIndex;
    /**
     * Time spent in STATE_JUMPING; it is reset to 0 each frame while idle.
     */
    private float stateTime;

    private void playCutscenes() {
        // Passes cutscene_1, the gameplay stage and cutscene_2 to startStages in that order.
        FluentSpineStage cutscene1 = new FluentSpineStage().withName("cutscene_1");
        AutoPlayer controller = new AutoPlayer();
        FluentSpineStage cutscene2 = new FluentSpineStage().withName("cutscene_2");
        startStages(
                cutscene1, controller, cutscene2
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        gemGrid = (SpineAnimationEntity3) getEntity("audio");

        // sceneEntity
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Bounds 20000 wide so the whole course lies inside the scene entity.
        sceneEntity.setBounds(new Rectangle(0, 0, 20000, getWorldHeight()));
        sceneEntity.setAnimationQueue(
                "bg_idle_1",
                "bg_idle_2",
                "idle_gear",
                "idle_chomper",
                "idle_fish",
                "idle_finish").apply();

        gameEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        gameEntity.setAnimationQueue("idle_finish").apply();

        // init yangyang
        matchableGems = sceneEntity.getBoneSlot("yy_control");
        yangYang = new SpineAnimationEntity3(asset.getSpine3("yy"));
        matchableGems.attachChild(yangYang, "yy_facade");

        catEntity = (SpineAnimationEntity3) getEntity("sz");
        catEntity.setSlotKeyword(0, "idle");
        catEntity.setSlotKeyword(1, "site_star");
        fairyEntity = (SpineAnimationEntity3) getEntity("fox");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the scene to cutscene_1, starts the ambient sound and music, and then runs the
        // stage sequence.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_bird_1");
        playMusicNamed("bgm_v1_101");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The gameplay stage: builds the collision data and input handling, drives the per-frame
     * physics through an updater, and can tap by itself in autoPlay.
     */
    private class AutoPlayer extends AutoPlayStage {

        private DelayedAction hintAction;

        @Override
        public void buildActions() {
            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
            // 开场提示
            playTalkAudio(yangYang, "f_scene37b_1_yangyang");
            setPlayAction(() -> startFirstLine());
            // The repeating hint keeps playing until the first jump cancels it.
            hintAction = scheduleRepeat(() -> showHint(), 0.5f, 1.0f);

            skeleton = sceneEntity.getSkeletonData();
            failShapes = new ArrayList<FloatArray>();
            platformShapes = new ArrayList<FloatArray>();
            slopeShapes = new ArrayList<FloatArray>();
            wallShapes = new ArrayList<FloatArray>();
            slopeBones = new ArrayList<Bone>();

            // The attachments and polygons are matched by index, so polygon i belongs to bounding
            // box i.
            Array<BoundingBoxAttachment> bbBoxes = skeleton.getBoundingBoxes();
            Array<FloatArray> vertices = skeleton.getPolygons();
            for (int i = 0; i < bbBoxes.size; i++) {
                BoundingBoxAttachment boundingBox = bbBoxes.get(i);
                if (boundingBox.getName().startsWith("platform")) {
                    platformShapes.add(vertices.get(i));
                    // The finish platform is also added as a normal platform; updateMovement
                    // recognises it by comparing references.
                    if (boundingBox.getName().startsWith("platform_finish")) {
                        // 终点平台
                        finishPlatform = vertices.get(i);
                    }
                } else if (boundingBox.getName().startsWith("slope")) {
                    slopeShapes.add(vertices.get(i));
                    slopeBones.add(sceneEntity.findBone(boundingBox.getName()));
                } else if (boundingBox.getName().startsWith("wall")) {
                    wallShapes.add(vertices.get(i));
                } else if (boundingBox.getName().startsWith("fail")) {
                    failShapes.add(vertices.get(i));
                }
            }

            rollingStoneCenter = sceneEntity.findBone("rolling_stone_center");

            // The checkpoint scan in updateMovement assumes these follow in ascending x.
            for (Bone bone : sceneEntity.getBonesByKeyword("save_$")) {
                checkpoints.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            }
            // add the start checkpoint first
            checkpoints.add(0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("yy_control")));

            // Needs checkpoint 0, so it must run after the list is filled.
            startOffsetX = getWorldWidth() / 2 - checkpoints.get(0).x;
            bullets = getContent();

            bullets.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity e, float x, float y) {
                    float wx = matchableGems.getX();
                    float wy = matchableGems.getY();

                    // A tap jumps when grounded or within 0.1 s of leaving the ground; any other
                    // tap is stored for a buffered jump on the next landing.
                    if (playState == STATE_IDLE || (playState == STATE_JUMPING && stateTime < TINY_DELTA)) {
                        jump();
                    } else {
                        lastJumpTime = getElapsedTime();
                    }
                }

            });

            sceneEntity.addUpdater((e, dt) -> onEntityUpdate(e, dt));

            camera = getCamera();
            // Runs last because resetBall needs the camera, the checkpoints and startOffsetX.
            resetBall(false);
        }


        /**
         * Polls every 50 ms until the world is enabled, then every 20 ms posts an auto-move check
         * while the stage is not finished.
         */
        @Override
        public void autoPlay() throws Exception {
            // wait
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if ( world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> tryAutoMove());
                }
                 Thread.sleep(20);
            }
        }

        private void tryAutoMove() {

            // Taps only while grounded and only after setup has set the camera.
            if (camera == null || playState != STATE_IDLE) {
                return;
            }

            if (!canReachGoal()) {
                return;
            }

            // The tap goes to the camera centre, which lies inside the content layer, so it
            // reaches the touch handler.
            world3.tapAt(new Vector2(camera.position.x, camera.position.y));
        }

        private void onEntityUpdate(Entity entity, float delta) {
            updateMovement(delta);
        }

        /**
         * Decides whether the auto player should tap now. It returns true when the stone bone's
         * getWorldX() is 40 to 220 px ahead of the ball and its getWorldY() is within 180 px, or when running on
         * without a jump fails within a few steps. Otherwise it returns true only if a jump from
         * here lands, running on does not land safely, and canClearJump agrees.
         */
        private boolean canReachGoal() {
            float x = matchableGems.getX();
            float y = matchableGems.getY();

            if (rollingStoneCenter != null) {
                float dx = rollingStoneCenter.getWorldX() - x;
                float dy = rollingStoneCenter.getWorldY() - y;
                if (dx > 40 && dx < 220 && Math.abs(dy) < 180) {
                    return true;
                }
            }

            // State layout: [0] x, [1] y, [2] x speed, [3] y speed, [4] 1 if airborne, [5] 1 if
            // failed.
            float[] state = initialState(x, y);

            boolean canLandAfterJump = canLandFrom(state);

            // Simulates running on without a jump for up to 80 px. At 10 px per 1/60 s step this
            // is 8 steps; a wall can stop x from advancing, so the loop is also capped at 20
            // steps.
            float[] courseState = copyState(state);
            float targetX = courseState[0];
            boolean failedCourse = false;
            boolean courseLandedBeforeFail = true;
            for (int i = 0; i < 20 && courseState[0] < targetX + 80; i++) {
                stepState(courseState);
                if (courseState[5] != 0) {
                    failedCourse = true;
                    break;
                }
                // Holds whether the most recent simulated step ended on the ground.
                courseLandedBeforeFail = courseState[4] == 0;
            }
            // Running on would fail within 80 px, so the tap happens now.
            if (failedCourse) {
                return true;
            }

            // If running on lands safely, waiting is preferred over jumping, so no tap is made.
            boolean canLandAfterCourse = courseLandedBeforeFail && canLandFrom(courseState);
            if (!canLandAfterJump) {
                return false;
            }
            if (canLandAfterCourse) {
                return false;
            }
            return canClearJump(state);
        }

        /**
         * Simulates running on without a jump and returns true once that run fails or leaves the
         * ground. The limit is 90 steps or 540 px ahead; at 600 px/s, 540 px takes 54 steps.
         */
        private boolean canClearJump(float[] startState) {
            float[] state = copyState(startState);
            float startX = state[0];
            for (int i = 0; i < 90 && state[0] < startX + 540; i++) {
                stepState(state);
                if (state[5] != 0 || state[4] == 1) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Sets the jump velocity and an airborne flag, then steps up to 80 times (about 1.33 s).
         * It returns true if the ball touches ground before any failure; a full 0.75 s jump needs
         * about 45 steps.
         */
        private boolean canLandFrom(float[] startState) {
            float[] state = copyState(startState);
            state[2] = JUMP_SPEED_X;
            state[3] = -JUMP_SPEED_Y;
            state[4] = 1;
            for (int i = 0; i < 80; i++) {
                stepState(state);
                if (state[5] != 0) {
                    return false;
                }
                if (state[4] == 0) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Advances the state array by one fixed step of 1/60 s using the same rules as
         * updateMovement, writing position, velocity, airborne flag and fail flag back into the
         * array.
         */
        private void stepState(float[] state) {
            float playerX = state[0];
            float velocityX = state[2];
            float nextX = playerX + velocityX * 0.016666668f;
            float playerY = state[1];
            float velocityY = state[3];
            boolean inAir = (int) state[4] == 1;
            // Y advances only while moving vertically or airborne, so a resting ball stays at its
            // snapped height.
            if (velocityY != 0 || inAir) {
                playerY += 0.016666668f * velocityY;
            }

            // Below the bottom of the world counts as a fall and a failure.
            if (playerY > getWorldHeight()) {
                state[5] = 1;
                return;
            }

            // 障碍物
            for (int i = 0; i < failShapes.size(); i++) {
                FloatArray shape = failShapes.get(i);
                float centerX = shape.get(0);
                float centerY = shape.get(1);
                if (Math.abs(centerX - nextX) < NEAR_DISTANCE_X && Math.abs(centerY - playerY) < NEAR_DISTANCE_Y
                        && skeleton.containsPoint(shape, nextX, playerY)) {
                    state[5] = 1;
                    return;
                }
            }

            // 墙
            boolean blocked = false;
            for (int i = 0; i < wallShapes.size(); i++) {
                FloatArray shape = wallShapes.get(i);
                float centerX = shape.get(0);
                float centerY = shape.get(1);
                if (Math.abs(centerX - nextX) < NEAR_DISTANCE_X && Math.abs(centerY - playerY) < NEAR_DISTANCE_Y
                        && skeleton.containsPoint(shape, nextX, playerY)) {
                    blocked = true;
                    velocityX = 0;
                    break;
                }
            }

            // Uses the bounding box of all vertices and snaps the ball to the box top (minY),
            // since y grows downward.
            boolean hitGround = false;
            for (int i = 0; i < platformShapes.size(); i++) {
                FloatArray shape = platformShapes.get(i);
                float minX = shape.get(0);
                float maxX = shape.get(0);
                float minY = shape.get(1);
                float maxY = shape.get(1);
                for (int j = 2; j < shape.size; j += 2) {
                    float vertexX = shape.get(j);
                    float vertexY = shape.get(j + 1);
                    minX = Math.min(minX, vertexX);
                    maxX = Math.max(maxX, vertexX);
                    minY = Math.min(minY, vertexY);
                    maxY = Math.max(maxY, vertexY);
                }
                if (nextX >= minX && nextX <= maxX && playerY >= minY && playerY <= maxY) {
                    hitGround = true;
                    playerY = minY;
                    break;
                }
            }

            boolean hitSlope = false;
            float slopeAngle = 0;
            // Slopes are ignored while rising faster than 525 px/s, which is half the jump speed,
            // so a jump starting on a slope is not pulled back onto it.
            if (!hitGround && velocityY > -525) {
                for (int i = 0; i < slopeShapes.size(); i++) {
                    FloatArray shape = slopeShapes.get(i);
                    if (skeleton.containsPoint(shape, nextX, playerY)) {
                        hitSlope = true;
                        slopeAngle = slopeBones.get(i).getRotation();
                        // 沿斜坡向上抬升，最多 15
                        if (skeleton.containsPoint(shape, nextX, playerY - 5)) {
                            if (skeleton.containsPoint(shape, nextX, playerY - 10)) {
                                if (skeleton.containsPoint(shape, nextX, playerY - 15)) {
                                    playerY -= 15;
                                } else {
                                    playerY -= 10;
                                }
                            } else {
                                playerY -= 5;
                            }
                        }
                        break;
                    }
                }
            }

            float newVelocityX = velocityX;
            float newVelocityY;
            int newInAir;
            if (hitGround) {
                newVelocityX = blocked ? 0 : JUMP_SPEED_X;
                newVelocityY = 0;
                newInAir = 0;
            } else if (hitSlope) {
                newVelocityX = blocked ? 0 : JUMP_SPEED_X;
                // Vertical speed follows the slope: at 20° the ball gets −600 × tan 20° ≈ −218
                // px/s, rising 218 px/s.
                newVelocityY = -newVelocityX * (float) Math.tan(Math.toRadians(slopeAngle));
                newInAir = 0;
            } else {
                // Gravity adds 2800/60 ≈ 46.7 px/s per step.
                newVelocityY = velocityY + GRAVITY * 0.016666668f;
                if (!blocked) {
                    newVelocityX = JUMP_SPEED_X;
                }
                newInAir = 1;
            }

            state[0] = nextX;
            state[1] = playerY;
            state[2] = newVelocityX;
            state[3] = newVelocityY;
            state[4] = newInAir;
            // Being stopped by a wall while on the ground counts as a failure in the simulation.
            if (blocked && newInAir == 0) {
                state[5] = 1;
            }
        }

        private float[] initialState(float playerX, float playerY) {
            // Starts grounded with the running speed and the ball's current vertical speed.
            return new float[]{playerX, playerY, JUMP_SPEED_X, verticalSpeed.value, 0, 0};
        }

        private float[] copyState(float[] state) {
            return new float[]{state[0], state[1], state[2], state[3], state[4], state[5]};
        }

        private void updateMovement(float dt) {
            // Only the idle and jumping states move the ball; after a failure nothing moves until
            // resetBall restarts the run.
            if (playState != STATE_IDLE && playState != STATE_JUMPING) {
                return; // 不在IDLE或JUMPING状态时不做任何事
            }

            if (playState == STATE_JUMPING) {
                stateTime += dt; // 更新状态时间
            } else {
                stateTime = 0;
            }

            float width = getWorldWidth(); // 屏幕宽度
            float height = getWorldHeight(); // 屏幕高度

            // 镜头 & 背景
            camera.position.x += horizontalSpeed.value * dt;
            // Keeps the camera's right edge at or before x 8700.
            final float maxCameraX = 8700 - width * HALF;
            final float minCameraX = width * HALF;

            if (camera.position.x > maxCameraX) {
                camera.position.x = maxCameraX;
            }

            // Reduces to camera centre > 6202; the ending animations start then, once.
            if (camera.position.x + width * HALF > minCameraX + 6202) {
                // 播放尾声
                if (!enterTriggered) {
                    enterTriggered = true;
                    fairyEntity.playAnimation("enter");
                    sceneEntity.addAnimation("enter");
                    gameEntity.addAnimation("enter");
                }
            }

            // The layer and the ball shift by the same amount as the camera, keeping the ball at a
            // fixed screen x.
            bullets.setX(bullets.getX() + horizontalSpeed.value * dt);

            matchableGems.setX(matchableGems.getX() + horizontalSpeed.value * dt);
            if (verticalSpeed.value != 0) {
                matchableGems.setY(matchableGems.getY() + verticalSpeed.value * dt);
            }

            // 球的碰撞
            float ballX = matchableGems.getX();
            float ballY = matchableGems.getY();

            // Dropping below the bottom of the world fails the attempt.
            if (ballY > height) {
                onFail();
                return;
            }

            for (int i = 0; i < failShapes.size(); i++) {
                FloatArray points = failShapes.get(i);
                float centerX = points.get(0);
                float centerY = points.get(1);
                if (Math.abs(centerX - ballX) < NEAR_DISTANCE_X && Math.abs(centerY - ballY) < NEAR_DISTANCE_Y) {
                    if (skeleton.containsPoint(points, ballX, ballY)) {
                        onFail();
                        return;
                    }
                }
            }

            final float STONE_HURT_RADIUS = 65f;
            final float STONE_HURT_Y_OFFSET = 60f;
            // Fails when com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rollingStoneCenter).dst gives under 65 for the point 60 px above the
            // ball.
            float stoneHurtX = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rollingStoneCenter).dst(ballX, ballY- STONE_HURT_Y_OFFSET);
            if (stoneHurtX < STONE_HURT_RADIUS) {
                onFail();
                return;
            }

            // A wall stops horizontal motion; it stays at 0 until startRunning runs after the next
            // reset.
            for (int i = 0; i < wallShapes.size(); i++) {
                FloatArray points = wallShapes.get(i);
                float centerX = points.get(0);
                float centerY = points.get(1);
                if (Math.abs(centerX - ballX) < NEAR_DISTANCE_X && Math.abs(centerY - ballY) < NEAR_DISTANCE_Y) {
                    if (skeleton.containsPoint(points, ballX, ballY)) {
                        stopHorizontal();
                        break;
                    }
                }
            }

            boolean isPlayerOnGround = false;
            boolean landedOnFinish = false;

            // The cached platform is tested first; while the ball stays inside its box, it is
            // snapped to the top and counts as grounded.
            if (platformBounds != null && ballX >= platformBounds[0] && ballX <= platformBounds[1]
                    && ballY >= platformBounds[2] && ballY <= platformBounds[3]) {
                matchableGems.setY(platformBounds[2]);
                isPlayerOnGround = true;
            }

            if (!isPlayerOnGround) {
                for (int i = 0; i < platformShapes.size(); i++) {
                    FloatArray points = platformShapes.get(i);
                    float[] vertices = points.toArray();
                    float minX = vertices[0];
                    float maxX = minX;
                    float minY = vertices[1];
                    float maxY = minY;
                    // Reads only the first four vertices, so platform polygons are taken as
                    // quadrilaterals here, unlike stepState, which reads every vertex.
                    for (int j = 1; j < 4; j++) {
                        int pointIndex = j * 2;
                        float vertexX = vertices[pointIndex];
                        if (vertexX < minX) {
                            minX = vertexX;
                        } else if (vertexX > maxX) {
                            maxX = vertexX;
                        }
                        float vertexY = vertices[pointIndex + 1];
                        if (vertexY < minY) {
                            minY = vertexY;
                        } else if (vertexY > maxY) {
                            maxY = vertexY;
                        }
                    }
                    if (ballX >= minX && ballX <= maxX && ballY >= minY && ballY <= maxY) {
                        isPlayerOnGround = true;
                        // Reference comparison identifies the finish polygon.
                        landedOnFinish = finishPlatform == points;
                        platformBounds = new float[]{minX, maxX, minY, maxY};
                        matchableGems.setY(minY);
                        break;
                    }
                }
            }

            Bone matchedSlope = null;

            boolean onSlope = false;
            // Same 525 px/s rising limit as in stepState.
            if (!isPlayerOnGround && verticalSpeed.value > -525) {
                for (int i = 0; i < slopeShapes.size(); i++) {
                    FloatArray points = slopeShapes.get(i);
                    if (points == ignoredSlope) {
                        continue;
                    }

                    if (skeleton.containsPoint(points, ballX, ballY)) {
                        matchedSlope = slopeBones.get(i);
                        onSlope = true;
                        break;
                    }
                }
            }

            if (isPlayerOnGround) {
                if (playState == STATE_JUMPING) {
                    playState = STATE_IDLE;
                    // The landing sound plays only after more than 0.5 s in the air.
                    if (stateTime > HALF) {
                        createSoundNamed("fall_to");
                    }
                }

                verticalSpeed.value = 0;

                if (landedOnFinish) {
                    tweenToFinish();
                } else {
                    alignRotation(0);

                    // Advances the checkpoint while the ball is past the next one. With
                    // checkpoints at x 300, 2000 and 4000 and the ball at 2500, the index moves
                    // from 0 to 1 and stops before 4000.
                    for (int i = checkpointIndex; i < checkpoints.size(); i++) {
                        if (ballX > checkpoints.get(i).x) {
                            checkpointIndex = i;
                        } else {
                            break;
                        }
                    }

                    // Performs a tap buffered within the last 0.5 s.
                    if (lastJumpTime != null && (getElapsedTime() - lastJumpTime) < HALF) {
                        jump();
                        lastJumpTime = null;
                    }
                }
            } else if (onSlope) {
                if (playState == STATE_JUMPING) {
                    playState = STATE_IDLE;
                    if (stateTime > HALF) {
                        createSoundNamed("fall_to");
                    }
                }

                float slopeAngle = (float) Math.toRadians(matchedSlope.getRotation());
                // Keeps the ball on the slope surface at the current horizontal speed. The
                // rotation is applied negated so the ball tilts with the slope.
                verticalSpeed.value = -horizontalSpeed.value * (float) Math.tan(slopeAngle);
                alignRotation(-matchedSlope.getRotation());

                if (lastJumpTime != null && (getElapsedTime() - lastJumpTime) < HALF) {
                    jump();
                    lastJumpTime = null;
                }
            } else {
                playState = STATE_JUMPING;
                // Airborne: gravity is applied with the frame's dt rather than the simulation's
                // fixed 1/60 s.
                verticalSpeed.value += GRAVITY * dt;
            }

        }

        private void stopHorizontal() {
            horizontalSpeed.value = 0;
        }

        /**
         * Setting STATE_FINISHED stops updateMovement. The ball fades out, the effect plays at its
         * position, and afterLand then resets the ball to the checkpoint.
         */
        private void onFail() {
            playState = STATE_FINISHED;
            horizontalSpeed.value = 0;
            verticalSpeed.value = 0;
            yangYang.setDefaultSlotKeyword(null);
            yangYang.tweenAlpha(0, HALF);
            SpineEffectFactory.playSpineEffect(world3, "vfx", matchableGems.getPosition())
                    .setTask(() -> afterLand());
        }

        private void afterLand() {
            yangYang.tweenAlpha(1, 0.5f).setDuration(HALF);
            resetBall(true);
        }

        private void tweenToFinish() {
            horizontalSpeed.value = 0;
            verticalSpeed.value = 0;
            yangYang.setDefaultSlotKeyword(null);
            float targetX = sceneEntity.findBone("yy_finish_pos").getWorldX();
            float distance = Math.abs(targetX - matchableGems.getX());
            // Moves at the running speed of 600 px/s: a 300 px gap takes 0.5 s. Afterwards the
            // title closes and the stage finishes.
            matchableGems.tweenX(targetX, distance / 600.0f)
                    .setTask(() -> onEndTitle());
        }

        private void onEndTitle() {
            endTitle();
            finish();
        }

        private void jump() {
            // No jumps past x = worldWidth/2 + 6972 (7612 for a 1280-wide world).
            if (matchableGems.getX() >= getWorldWidth() / 2 + 6972) {
                return;
            }
            if (hintAction.isRunning()) {
                hintAction.cancel();
            }
            playState = STATE_JUMPING;

            jumpCount += 1;
            // Levels the ball over 0.25 s so a jump from a slope starts upright.
            matchableGems.tweenRotation(0, 0.25f);
            verticalSpeed.value = -JUMP_SPEED_Y;
            yangYang.playAnimation("jump");
            if (jumpCount % 3 == 1) {
                yangYang.addAnimation("shout");
            }
        }

        /**
         * Restores running speed and the run animation. It also cancels any pending roll switch,
         * so a reset mid-run does not leave an earlier timer firing.
         */
        private void startRunning() {
            gemGrid.playAnimation("sfx");
            yangYang.setDefaultSlotKeyword("run");
            playState = STATE_IDLE;
            horizontalSpeed.value = JUMP_SPEED_X;
            if (rollAction != null && rollAction.isRunning()) {
                rollAction.cancel();
            }
            sceneEntity.getAnimationByName("stone_roll");
            sceneEntity.queueAnimation(1, "stone_roll");
            // After this delay onRollAnimation sets stone_roll directly on track 1.
            rollAction = delayRun(() -> onRollAnimation(), 6.2916663f);
        }

        private void onRollAnimation() {
            sceneEntity.setTrackAnimation(1, "stone_roll");
        }

        private void onVfxDone() {
            startRunning();
        }

        /**
         * Moves the camera, the layer and the ball back to the current checkpoint. The layer's
         * left edge is placed at camera centre − worldWidth/2, matching the camera.
         */
        private void resetBall(boolean vfx) {
            attemptCount += 1;
            camera.position.x = checkpoints.get(checkpointIndex).x + startOffsetX;
            bullets.setX(checkpoints.get(checkpointIndex).x + startOffsetX - getWorldWidth() / 2);

            matchableGems.setPosition(checkpoints.get(checkpointIndex));
            // Stops any running tweens, such as the finish move or the jump rotation, so they do
            // not move the ball after the reset.
            matchableGems.stopOwnTweens();
            yangYang.resetSkeleton();
            // Clears the platform cache and any buffered tap so nothing from the failed attempt
            // carries over.
            platformBounds = null;
            lastJumpTime = null;

            // After a failure the effect plays first and running starts only when it ends; the
            // first start runs at once.
            if (vfx) {
                int effectIndex = attemptCount % 2;
                SpineEffectFactory.playSpineEffect(world3, "vfx", matchableGems.getPosition())
                        .setTask(() -> onVfxDone());
            } else {
                startRunning();
            }
        }




        private Action startFirstLine() {
            return playTalkAudio(yangYang, "f_scene37b_2_yangyang");
        }

        private void showHint() {
            HintEntity hintEntity = (HintEntity) world3.findEntityByName("hint");
            // The hint taps at three quarters of the world width and height.
            hintEntity.playClick(new Vector2(getWorldWidth() * 0.75f, getWorldHeight() * 0.75f));
        }

        /**
         * @param targetAngle 目标角度
         */
        private void alignRotation(float targetAngle) {
            // Rotates at most 5° per call (one call per frame). From 20° toward 0° it goes 20, 15,
            // 10, 5 and then 0, because a gap of 5° or less jumps straight to the target.
            final float ROTATION_STEP = 5f;
            float currentAngle = matchableGems.getRotation();

            if (currentAngle == targetAngle) {
                return;
            }

            float delta = currentAngle - targetAngle;
            if (delta > ROTATION_STEP) {
                matchableGems.setRotation(currentAngle - ROTATION_STEP);
            } else if (delta < -ROTATION_STEP) {
                matchableGems.setRotation(currentAngle + ROTATION_STEP);
            } else {
                matchableGems.setRotation(targetAngle);
            }
        }
    }
}
