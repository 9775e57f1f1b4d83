/*
 * Runs a side-scrolling run scene in which a character carried on a bone slot of the scene
 * skeleton moves right at a constant speed, and the player taps to jump over gaps and obstacles.
 * After an opening cutscene, the running stage builds collision shapes from the scene's named
 * bounding boxes. It then moves camera, layer and character together on every update and resolves
 * contact with platforms, moving platforms and slopes. Falling below the screen or touching an
 * obstacle fades the character out and respawns it at the last passed checkpoint. An autoplay loop
 * replays the same physics in a fixed-step simulation to decide when to tap.
 */
package com.obmebex.ai.obteno.game.f.scene37f;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.SkeletonBounds;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.ShapeStage;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the shape lists, checkpoints, camera and motion state shared with the inner RunController,
 * which fills them in buildActions; updateMovement reads the lists without null checks, while
 * stepSimulation skips any list that is still null.
 */
public class FScene37fWorld extends BaseSceneWorld<FScene37fGame, FScene37fAsset> {
    /**
     * Motion states are kept in playerState and, as floats, in slot 4 of a simulation state; while
     * STOPPED, updateMovement does nothing until startRunning runs.
     */
    private static final int STATE_RUNNING = 0;
    private static final int STATE_AIRBORNE = 1;
    private static final int STATE_STOPPED = 2;

    /**
     * Speeds are in world units per second; a jump sets vertical speed to minus JUMP_SPEED and
     * gravity adds to it, so larger y is lower on screen. With these values a jump peaks after
     * 1000/2800 ≈ 0.36 s, about 179 units up and about 214 units forward.
     */
    private static final float RUN_SPEED = 600f;
    private static final float JUMP_SPEED = 1000f;
    private static final float GRAVITY = 2800f;

    private static final float SHORT_DELAY = 0.5f;
    /**
     * A tap still counts as a jump during the first RECENT_LANDING_TIME seconds of being airborne.
     */
    private static final float RECENT_LANDING_TIME = 0.1f;
    private static final float FINISH_RUN_SPEED = 600f;

    private List<ShapeStage.RampShape> slopes;
    private List<ShapeStage.PolygonShape2> obstacles;
    private List<ShapeStage.PolygonShape2> walls;
    /**
     * movingPlatformBounds and movingPlatformBones are parallel lists: rectangle i is moved to the
     * world position of bone i on every update.
     */
    private List<Rectangle> movingPlatformBounds;
    private List<Bone> movingPlatformBones;
    private ShuffleBag<String> eventNames;

    /**
     * Seconds spent airborne; reset to 0 on every frame spent running.
     */
    private float airTime;
    private OrthographicCamera camera;
    /**
     * Added to a checkpoint's x to get camera.position.x; set once in buildActions.
     */
    private float spawnOffset;
    private boolean finishReached;
    /**
     * Index of the last checkpoint passed; it only grows while running and picks the respawn
     * point.
     */
    private int checkpointIndex;
    private int playerState;
    /**
     * Last platform stood on, tested before all other platforms are scanned; cleared on respawn.
     */
    private ShapeStage.RectShape currentPlatform;
    private ShapeStage.RampShape currentSlope;
    /**
     * Holds getElapsedTime() of a tap that came when a jump was not allowed, or null when none is
     * pending; a landing within SHORT_DELAY of that time makes the jump happen.
     */
    private Float savedDistance;
    private int respawnCount;
    /**
     * Counts jumps across respawns; the first jump and every third one after it play a shout.
     */
    private int jumpCount;
    private FloatObject horizontalSpeed = new FloatObject();
    private FloatObject verticalSpeed = new FloatObject();
    private SpineAnimationEntity3 sceneAnimation;
    private SpineAnimationEntity3 foxAnimation;
    private SpineAnimationEntity3 yangyangAnimation;
    private BoneSlotEntity yyControl;
    private BoneSlotEntity foxControl;
    /**
     * Index 0 is the start position and the rest are save bones; respawn places camera, layer and
     * character from the entry at checkpointIndex.
     */
    private List<Vector2> checkpoints = new ArrayList<>();
    private Layer scrollLayer;
    private ShapeStage.RectShape finishPlatform;
    private List<ShapeStage.RectShape> platforms;

    public FScene37fWorld(FScene37fAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneAnimation = (SpineAnimationEntity3) getEntity("scene");
        // Bounds are not updated automatically; RunController.buildActions updates them once
        // before it reads the collision polygons.
        sceneAnimation.setBoundAutoUpdate(false);
        sceneAnimation.playParallel("bg_idle_1", "bg_idle_2", "bg_idle_3").loopAll();

        // The character and fox skeletons ride on bone slots of the scene, so moving yyControl
        // moves the character.
        yyControl = sceneAnimation.getBoneSlot("yy_control");
        yangyangAnimation = new SpineAnimationEntity3(asset.getSpine3("yy"));
        yyControl.attachChild(yangyangAnimation, "yy_facade");

        foxControl = sceneAnimation.getBoneSlot("fox_control");
        foxAnimation = new SpineAnimationEntity3(asset.getSpine3("fox"));
        foxControl.attachChild(foxAnimation, "fox_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    private void playOpeningCutscenes() {
        // The running stage is passed between the two cutscene stages.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new RunController(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void start() {
        super.start();
        // Resets the scene to cutscene_1 before the stages start.
        resetAnimation("cutscene_1");
        playMusicNamed("bgm_v1_103");
        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The interactive running stage: buildActions sets up the shapes, checkpoints, input and the
     * per-frame updater, and onStep then runs updateMovement on each scene update. The simulation
     * methods repeat the same rules with a fixed 1/60 s step so that autoPlay can decide when to
     * tap.
     */
    private class RunController extends ShapeStage {
        private DelayedAction jumpTimer;

        @Override
        public void autoPlay() throws Exception {
            // Waits for the world to become enabled, then polls every 20 ms. The navigation check
            // is posted to Plugins.threadExecutor instead of running on this loop's thread.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::updateAutoNavigation);
                }
                Thread.sleep(20L);
            }
        }

        @Override
        public void buildActions() {
            showTitleAndSpeak(ObtenoWordBank.SCENE_37F);
            playTalkAudio(yangyangAnimation, "f_scene37f_1_yangyang");
            // The second line of speech is built as the stage's exit action.
            setExitAction(this::createYangyangAction);

            // jump() cancels this timer, so the click hint repeats only until the first jump.
            jumpTimer = scheduleRepeat(this::positionHint, SHORT_DELAY, 1f);

            SkeletonBounds skeleton = sceneAnimation.getSkeletonData();
            // Fills the skeleton bounds read below; the shapes are taken once, so afterwards only
            // the moving platforms follow the animation.
            sceneAnimation.updateBounds();

            platforms = new ArrayList<>();
            obstacles = new ArrayList<>();
            walls = new ArrayList<>();
            slopes = new ArrayList<>();
            movingPlatformBounds = new ArrayList<>();
            movingPlatformBones = new ArrayList<>();

            // Bounding boxes and polygons are read by the same index i, and names are matched by
            // prefix; a name that matches none is ignored. platform_finish also starts with
            // platform, so the finish platform is a normal platform too, and if several names
            // match it, the last becomes finishPlatform.
            Array boundingBoxes = skeleton.getBoundingBoxes();
            Array<FloatArray> boneTargets = skeleton.getPolygons();
            for (int i = 0; i < boundingBoxes.size; i++) {
                com.esotericsoftware.spine.attachments.Attachment box =
                        (com.esotericsoftware.spine.attachments.BoundingBoxAttachment) boundingBoxes.get(i);
                if (box.getName().startsWith("platform")) {
                    ShapeStage.RectShape platform = new ShapeStage.RectShape(boneTargets.get(i));
                    platforms.add(platform);
                    if (box.getName().startsWith("platform_finish")) {
                        finishPlatform = platform;
                    }
                } else if (box.getName().startsWith("moving_platform")) {
                    // Only the bounding rectangle of a moving platform is kept; its position is
                    // reset from the bone on every update.
                    Rectangle rectangle = new Rectangle(ShapeUtils.getBoundingRect(new Polygon(boneTargets.get(i).toArray())));
                    movingPlatformBounds.add(rectangle);
                    movingPlatformBones.add(sceneAnimation.findBone(box.getName()));
                } else if (box.getName().startsWith("slope")) {
                    slopes.add(new ShapeStage.RampShape(boneTargets.get(i)));
                } else if (box.getName().startsWith("wall")) {
                    walls.add(new ShapeStage.PolygonShape2(boneTargets.get(i)));
                } else if (box.getName().startsWith("obstacle")) {
                    obstacles.add(new ShapeStage.PolygonShape2(boneTargets.get(i)));
                }
            }

            // The checkpoint advance loop in updateMovement stops at the first checkpoint not yet
            // passed, so it relies on these coming in increasing x.
            for (Bone bone : sceneAnimation.getBonesByKeyword("save_$")) {
                checkpoints.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            }
            // The yy_control position, the start, goes before the save bones, so it is the first
            // checkpoint.
            checkpoints.add(0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone("yy_control")));
            // Chosen so that respawning at checkpoint 0 sets camera.position.x to exactly half the world
            // width.
            spawnOffset = getWorldWidth() / 2 - checkpoints.get(0).x;

            scrollLayer = getContent();
            // A tap jumps while running or just after leaving the ground; otherwise its time is
            // saved and replayed if the character lands within SHORT_DELAY.
            scrollLayer.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    if (playerState == STATE_RUNNING || (playerState == STATE_AIRBORNE && airTime < RECENT_LANDING_TIME)) {
                        jump();
                    } else {
                        savedDistance = getElapsedTime();
                    }
                }
            });

            sceneAnimation.addUpdater(this::onStep);

            camera = getCamera();
            // Places everything at checkpoint 0 and starts running with no effect.
            respawn(false);
        }

        private void onStep(Entity entity, float deltaTime) {
            updateMovement(deltaTime);
        }

        private void updateMovement(float deltaTime) {
            // Nothing moves while stopped, that is, from a fall until the respawn effect hands
            // back to startRunning.
            if (playerState != STATE_RUNNING && playerState != STATE_AIRBORNE) {
                return;
            }

            if (playerState == STATE_AIRBORNE) {
                airTime += deltaTime;
            } else {
                airTime = 0;
            }

            float viewportWidth = getWorldWidth();
            float viewportHeight = getWorldHeight();
            // At 600 units/s and 60 frames per second the camera advances 10 units per frame.
            camera.position.x += horizontalSpeed.value * deltaTime;

            // Clamps camera.position.x so that camera.position.x plus half the viewport never passes 2590 + 6260
            // = 8850.
            float maxCameraX = 2590 + 6260 - viewportWidth / 2;
            if (camera.position.x > maxCameraX) {
                camera.position.x = maxCameraX;
            }

            float cameraRightEdge = camera.position.x + viewportWidth / 2;
            // Half the viewport is added on both sides, so the test amounts to camera.position.x >
            // 5902; finishReached makes the fox and scene enter animations start once.
            float finishEdge = 5902f + viewportWidth / 2;
            if (cameraRightEdge > finishEdge && !finishReached) {
                finishReached = true;
                foxAnimation.setAnimation("enter");
                sceneAnimation.playWithoutTrack("enter");
            }

            // The layer and character move by the same step as camera.position.x, so the character keeps
            // its screen position.
            scrollLayer.setX(scrollLayer.getX() + horizontalSpeed.value * deltaTime);
            yyControl.setX(yyControl.getX() + horizontalSpeed.value * deltaTime);
            // Vertical motion moves only the character, not the camera or the layer.
            if (verticalSpeed.value != 0) {
                yyControl.setY(yyControl.getY() + verticalSpeed.value * deltaTime);
            }

            // Moving platform rectangles are repositioned before any contact test, so this frame's
            // checks use the current bone positions.
            for (int i = 0; i < movingPlatformBounds.size(); i++) {
                movingPlatformBounds.get(i).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(movingPlatformBones.get(i)));
            }

            float yyX = yyControl.getX();
            float yyY = yyControl.getY();

            // Since y grows downward, passing the viewport height means the character fell off the
            // bottom.
            if (yyY > viewportHeight) {
                onFallen();
                return;
            }

            boolean hitObstacle = obstacles.stream().anyMatch(poly -> hitsObstacle(yyX, yyY, poly));
            if (hitObstacle) {
                onFallen();
                return;
            }

            // A wall does not end the run: it zeroes horizontal speed, which stays zero until
            // startRunning runs after a respawn.
            boolean hitWall = walls.stream().anyMatch(poly -> hitsWall(yyX, yyY, poly));
            if (hitWall) {
                stopHorizontal();
            }

            boolean onGround = false;
            boolean onFinishPlatform = false;
            boolean onIncline = false;

            // The cached platform is tried first, and all platforms are scanned only after leaving
            // it, so onFinishPlatform is true only on the frame a platform is newly picked and
            // that platform is the finish one.
            if (currentPlatform != null && currentPlatform.contains(yyX, yyY)) {
                onGround = true;
                yyControl.setY(currentPlatform.heightAt(yyX));
            } else {
                for (int i = 0; i < platforms.size(); i++) {
                    ShapeStage.RectShape platform = platforms.get(i);
                    if (platform.contains(yyX, yyY)) {
                        onFinishPlatform = (finishPlatform == platform);
                        currentPlatform = platform;
                        yyControl.setY(platform.heightAt(yyX));
                        onGround = true;
                        break;
                    }
                }
            }

            // A moving platform snaps y to its rectangle's minimum y, which is the top edge in
            // this y-down layout.
            for (int i = 0; i < movingPlatformBounds.size(); i++) {
                Rectangle rectangle = movingPlatformBounds.get(i);
                if (rectangle.contains(yyX, yyY)) {
                    yyControl.setY(rectangle.getY());
                    onGround = true;
                    break;
                }
            }

            // Slopes are ignored while rising faster than 500 units/s; after a jump, gravity slows
            // -1000 to -500 in about 0.18 s, so a jump can leave a slope without being snapped
            // back onto it.
            if (!onGround && verticalSpeed.value > -500) {
                // Staying on currentSlope does not snap y, because the vertical speed set from the
                // slope below carries the character along it; a different slope snaps y and
                // becomes current.
                if (currentSlope != null && currentSlope.contains(yyX, yyY)) {
                    onIncline = true;
                }
                for (int i = 0; i < slopes.size(); i++) {
                    ShapeStage.RampShape slope = slopes.get(i);
                    if (slope != currentSlope && slope.contains(yyX, yyY)) {
                        currentSlope = slope;
                        yyControl.setY(slope.heightAt(yyX));
                        onIncline = true;
                        break;
                    }
                }
            }

            if (onGround) {
                // A landing after more than SHORT_DELAY in the air plays the landing sound.
                if (playerState == STATE_AIRBORNE) {
                    playerState = STATE_RUNNING;
                    if (airTime > SHORT_DELAY) {
                        createSoundNamed("fall_to");
                    }
                }
                verticalSpeed.value = 0;

                if (onFinishPlatform) {
                    moveToFinish();
                } else {
                    alignRotation(0);
                    // Moves to the last checkpoint passed in a row: with checkpoint x values 300,
                    // 1500 and 3000, index 0 and yyX 2000, i=0 and i=1 pass, i=2 stops, and the
                    // index ends at 1.
                    for (int i = checkpointIndex; i < checkpoints.size() && yyX > checkpoints.get(i).x; i++) {
                        checkpointIndex = i;
                    }

                    // A tap saved less than SHORT_DELAY before landing jumps now; older taps stay
                    // stored but no longer qualify.
                    if (savedDistance != null && getElapsedTime() - savedDistance < SHORT_DELAY) {
                        jump();
                        savedDistance = null;
                    }
                }
            } else if (onIncline) {
                if (playerState == STATE_AIRBORNE) {
                    playerState = STATE_RUNNING;
                    if (airTime > SHORT_DELAY) {
                        createSoundNamed("fall_to");
                    }
                }

                // Vertical speed follows the ramp: a slope of 0.5 at 600 units/s gives 300
                // units/s.
                verticalSpeed.value = currentSlope.slope() * horizontalSpeed.value;
                alignRotation(currentSlope.getRotation());

                if (savedDistance != null) {
                    if (getElapsedTime() - savedDistance < SHORT_DELAY) {
                        jump();
                        savedDistance = null;
                    }
                }
            } else {
                // With neither ground nor slope the character is airborne, and gravity adds about
                // 46.7 units/s per frame at 60 frames per second.
                playerState = STATE_AIRBORNE;
                verticalSpeed.value += GRAVITY * deltaTime;
            }

            yyControl.getChild().isAnimating();
            sceneAnimation.isAnimating();
        }

        private Action createYangyangAction() {
            return playTalkAudio(yangyangAnimation, "f_scene37f_2_yangyang");
        }

        // Simulation state: x, y, horizontal speed, vertical speed, motion state, blocked flag.
        private float[] createSimulationState(float x, float y) {
            // Starts at RUN_SPEED with the live vertical speed, in state 0 (running), not blocked.
            return new float[]{x, y, RUN_SPEED, verticalSpeed.value, 0, 0};
        }

        private float[] copySimulationState(float[] state) {
            return new float[]{state[0], state[1], state[2], state[3], state[4], state[5]};
        }

        /**
         * Tests on a copy whether a jump from the given state reaches ground or a slope within 90
         * steps (1.5 s at 1/60 s) without being blocked. Over flat ground a jump returns to its
         * height after about 0.71 s, 43 steps and about 429 units.
         */
        private boolean canJumpLand(float[] source) {
            float[] state = copySimulationState(source);

            state[2] = RUN_SPEED;
            state[3] = -JUMP_SPEED;
            state[4] = STATE_AIRBORNE;

            for (int step = 0; step < 90; step++) {
                stepSimulation(state);

                if (state[5] != 0) {
                    return false;
                }
                if (state[4] == STATE_RUNNING) {
                    return true;
                }
            }

            return false;
        }

        /**
         * One fixed 1/60 s step of updateMovement's rules on plain floats: horizontal speed is
         * always RUN_SPEED, no platform or slope is cached, and a wall blocks like an obstacle.
         * When blocked, slot 5 becomes 1 and the other slots keep their old values.
         */
        private void stepSimulation(float[] state) {
            float dt = 1f / 60;
            float x = state[0] + state[2] * dt;
            float y = state[1];
            float vy = state[3];
            int stateType = (int) state[4];

            // y moves only when there is vertical speed or the state is airborne, so running on
            // flat ground keeps it.
            if (vy != 0 || stateType == STATE_AIRBORNE) {
                y += vy * dt;
            }

            if (y > getWorldHeight()) {
                state[5] = 1;
                return;
            }

            // The null checks let the simulation run before buildActions has created the lists.
            if (obstacles != null) {
                for (int i = 0; i < obstacles.size(); i++) {
                    if (obstacles.get(i).contains(x, y)) {
                        state[5] = 1;
                        return;
                    }
                }
            }

            if (walls != null) {
                for (int i = 0; i < walls.size(); i++) {
                    if (walls.get(i).contains(x, y)) {
                        state[5] = 1;
                        return;
                    }
                }
            }

            boolean onGround = false;
            boolean onIncline = false;
            float inclineSlope = 0;

            if (platforms != null) {
                for (int i = 0; i < platforms.size(); i++) {
                    ShapeStage.RectShape platform = platforms.get(i);
                    if (platform.contains(x, y)) {
                        y = platform.heightAt(x);
                        onGround = true;
                        break;
                    }
                }
            }

            // An inline containment test with the minimum edges included and the maximum edges
            // excluded, against platform positions from the last updateMovement frame.
            if (movingPlatformBounds != null) {
                for (int i = 0; i < movingPlatformBounds.size(); i++) {
                    Rectangle bounds = movingPlatformBounds.get(i);
                    float localX = bounds.getX();
                    float localY = bounds.getY();

                    if (x >= localX && x < localX + bounds.getWidth() && y >= localY && y < localY + bounds.getHeight()) {
                        y = localY;
                        onGround = true;
                        break;
                    }
                }
            }

            // The same -500 rule as updateMovement, so simulated jumps also pass through slopes
            // while rising fast.
            if (!onGround && vy > -500 && slopes != null) {
                for (int i = 0; i < slopes.size(); i++) {
                    ShapeStage.RampShape slope = slopes.get(i);
                    if (slope.contains(x, y)) {
                        y = slope.heightAt(x);
                        onIncline = true;
                        inclineSlope = slope.slope();
                        break;
                    }
                }
            }

            if (onGround) {
                stateType = STATE_RUNNING;
                vy = 0;
            } else if (onIncline) {
                stateType = STATE_RUNNING;
                // Slopes use RUN_SPEED here, matching slot 2.
                vy = inclineSlope * RUN_SPEED;
            } else {
                stateType = STATE_AIRBORNE;
                vy += GRAVITY * dt;
            }

            state[0] = x;
            state[1] = y;
            state[2] = RUN_SPEED;
            state[3] = vy;
            state[4] = stateType;
        }

        /**
         * Returns true if running on without a jump hits a blocker within the look-ahead.
         * Otherwise it returns true only if a jump now lands and, after running on, the character
         * would be off the ground or unable to land a jump from there.
         */
        private boolean canAutoAdvance() {
            float[] state = createSimulationState(yyControl.getX(), yyControl.getY());
            boolean jumpLands = canJumpLand(state);
            float[] staysState = copySimulationState(state);

            boolean hitsBlocker = false;
            boolean lands = true;
            float distance = staysState[0];

            // Runs ahead without jumping at 10 units per step, so the 100-unit limit ends the loop
            // after 10 steps, before the 30-step cap.
            for (int step = 0; step < 30 && staysState[0] < distance + 100; step++) {
                stepSimulation(staysState);
                if (staysState[5] != 0) {
                    hitsBlocker = true;
                    break;
                }
                // lands keeps only the state after the last step taken.
                lands = (staysState[4] == STATE_RUNNING);
            }

            if (hitsBlocker) {
                return true;
            }

            boolean canRevisitGround = lands && canJumpLand(staysState);
            return jumpLands && !canRevisitGround;
        }

        /**
         * Posted from autoPlay; it does nothing before buildActions has set the camera, or while
         * the character is not running.
         */
        private void updateAutoNavigation() {
            if (camera == null) {
                return;
            }

            if (playerState != STATE_RUNNING) {
                return;
            }

            if (canAutoAdvance()) {
                // Taps the centre of the camera each time.
                world3.tapAt(new Vector2(camera.position.x, camera.position.y));
            }
        }

        private void positionHint() {
            HintEntity hint = (HintEntity) world3.findEntityByName("hint");
            // Plays the click hint at three quarters of the world width and height.
            hint.playClick(new Vector2(getWorldWidth() * 0.75f, getWorldHeight() * 0.75f));
        }

        private boolean hitsObstacle(float x, float y, ShapeStage.PolygonShape2 poly) {
            return poly.contains(x, y);
        }

        private boolean hitsWall(float x, float y, ShapeStage.PolygonShape2 poly) {
            return poly.contains(x, y);
        }

        private void stopHorizontal() {
            horizontalSpeed.value = 0;
        }

        /**
         * Stops motion, fades the character out over SHORT_DELAY and plays the effect at its
         * position, with respawnAfterVfx as the effect's task. checkpointIndex is kept, so the
         * respawn uses the last passed checkpoint.
         */
        private void onFallen() {
            playerState = STATE_STOPPED;
            horizontalSpeed.value = 0;
            verticalSpeed.value = 0;
            yangyangAnimation.setDefaultSlotKeyword(null);
            yangyangAnimation.tweenAlpha(0, SHORT_DELAY);
            SpineEffectFactory.playSpineEffect(world3, "vfx", yyControl.getPosition())
                    .setTask(this::respawnAfterVfx);
        }

        private void moveToFinish() {
            verticalSpeed.value = 0;
            horizontalSpeed.value = 0;
            yangyangAnimation.setDefaultSlotKeyword(null);

            float targetX = sceneAnimation.findBone("yy_finish_pos").getWorldX();
            // The duration is distance divided by RUN_SPEED, so the walk keeps running pace: a
            // finish bone 300 units away gives 0.5 s.
            float duration = Math.abs(targetX - yyControl.getX()) / RUN_SPEED;
            yyControl.tweenX(targetX, duration)
                    .setTask(this::onFinishReached);
        }

        /**
         * Starts the jump at -JUMP_SPEED, and the rotation tween levels any slope tilt over 0.25
         * s; the shout plays on jumps 1, 4, 7 and so on.
         */
        private void jump() {
            if (jumpTimer.isRunning()) {
                jumpTimer.cancel();
            }

            playerState = STATE_AIRBORNE;
            jumpCount += 1;
            yyControl.tweenRotation(0, 0.25f);
            verticalSpeed.value = -JUMP_SPEED;
            yangyangAnimation.setAnimation("jump");
            if (jumpCount % 3 == 1) {
                yangyangAnimation.playWithoutTrack("shout");
            }
        }

        /**
         * The only place horizontal speed is set to RUN_SPEED, so this is what restarts motion
         * after a wall or a fall.
         */
        private void startRunning() {
            yangyangAnimation.setDefaultSlotKeyword("run");
            playerState = STATE_RUNNING;
            horizontalSpeed.value = RUN_SPEED;
            sceneAnimation.setAnimation("road");
        }

        private void respawn(boolean withEffect) {
            // Counts every call, including the first one from buildActions.
            respawnCount += 1;
            // Camera, layer and character are all placed from the same checkpoint so they line up.
            // The layer sits half a world width left of camera.position.x.
            camera.position.x = checkpoints.get(checkpointIndex).x + spawnOffset;
            // Because spawnOffset is half the world width minus the x of checkpoint 0, the layer's
            // x becomes the checkpoint's x minus that of checkpoint 0, which is 0 at the start.
            scrollLayer.setX(checkpoints.get(checkpointIndex).x + spawnOffset - getWorldWidth() / 2);
            yyControl.setPosition(checkpoints.get(checkpointIndex));
            // Stops pending tweens on yyControl, such as a jump's rotation tween or the finish
            // walk, so they do not move the respawned character.
            yyControl.getWorld().getActionTarget().stopTweensOfTarget(yyControl);
            yangyangAnimation.resetSkeleton();
            // Clearing currentPlatform forces a full platform scan on the next frame.
            currentPlatform = null;
            savedDistance = null;

            // With the effect, running resumes only when the effect runs its task; without it,
            // running starts at once.
            if (withEffect) {
                int effectIndex = respawnCount % 2;
                SpineEffectFactory.playSpineEffect(world3, "vfx", yyControl.getPosition())
                        .setTask(this::resumeRunningAfterVfx);
            } else {
                startRunning();
            }
        }

        private void respawnAfterVfx() {
            // Fades the character back in over SHORT_DELAY before respawning with the effect.
            yangyangAnimation.tweenAlpha(1, SHORT_DELAY).setDuration(SHORT_DELAY);
            respawn(true);
        }

        private void resumeRunningAfterVfx() {
            startRunning();
        }

        /**
         * Turns at most 5 degrees per call toward the target and snaps when within 5: from 17 to 0
         * it goes 12, 7, 2, then 0.
         */
        private void alignRotation(float targetRotation) {
            float currentRotation = yyControl.getRotation();
            if (currentRotation == targetRotation) {
                return;
            }

            float diff = currentRotation - targetRotation;
            float step = 5;
            if (diff > step) {
                yyControl.setRotation(currentRotation - step);
            } else if (diff < -step) {
                yyControl.setRotation(currentRotation + step);
            } else {
                yyControl.setRotation(targetRotation);
            }
        }

        private void onFinishReached() {
            // Ends the title and finishes the stage once the finish walk's task runs.
            endTitle();
            finish();
        }

    }

}
