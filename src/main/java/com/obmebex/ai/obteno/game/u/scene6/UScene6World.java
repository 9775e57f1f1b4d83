/*
 * Runs a side-scrolling driving game: a car carrying three characters drives right, the player
 * taps to jump, and the car rides platform, slope and obstacle shapes read from the scene
 * skeleton's bounding boxes. start() resets the "cutscene_1" animation and hands TailTriggers and
 * DriveStage to startStages. DriveStage attaches an updater to the scene entity, so updateCar runs
 * every frame and moves the car by the two speed fields. It switches the shared phase field
 * between ground, air, loop, fail, drop and reset. Fails and drops send the car back to the last
 * save point it passed, and landing on the finish platform ends the game.
 */
package com.obmebex.ai.obteno.game.u.scene6;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.ShapeStage;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * obteno 项目的 scene6 场景
 */
public class UScene6World extends BaseSceneWorld<UScene6Game, UScene6Asset> {

    private static final boolean DEBUG_ENABLED = false;

    /**
     * Values of the phase field. Physics and landing run in GROUND and AIRBORNE, CIRCLE hands the
     * car's position to a bone, and FAIL, DROP and RESET are set while a failure or restart plays
     * out.
     */
    private static final int PHASE_GROUND = 0;
    private static final int PHASE_AIRBORNE = 1;
    private static final int PHASE_CIRCLE = 2;
    private static final int PHASE_FAIL = 3;
    private static final int PHASE_DROP = 4;
    private static final int PHASE_RESET = 5;

    /**
     * Speeds are in world units per second, because updateCar multiplies them by the frame delta.
     * At 800 and 60 frames per second the car moves about 13.3 units a frame. MAX_SPEED caps
     * downhill gain and MIN_DIVE_SPEED floors uphill loss.
     */
    private static final float BASE_SPEED = 800f;
    private static final float CRUISE_SPEED = 800f;
    private static final float MIN_DIVE_SPEED = 750f;
    private static final float MAX_SPEED = 1500f;
    private static final float JUMP_SPEED = 1200f;
    private static final float FAIL_SPEED = 900f;

    /**
     * Added to verticalSpeed each frame without ground contact. In free flight a jump at -1200
     * peaks after 1200/2800 ≈ 0.43 s, about 1200²/(2·2800) ≈ 257 units up.
     */
    private static final float GRAVITY = 2800f;
    private static final float HALF = 0.5f;
    private static final float SNAP_DISTANCE = 0.1f;
    private static final float BOUNCE_FACTOR = 1.5f;

    private static final int STEP_ONE = 1;
    private static final int STEP_TWO = 2;

    private Layer layer;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 car;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private YangYangEntity yangYang;

    /**
     * Filled in DriveStage.buildActions by sorting the scene's bounding-box attachments on their
     * name prefixes.
     */
    private List<ShapeStage.RectShape> platforms;
    private List<ShapeStage.RampShape> slopes;
    private List<ShapeStage.PolygonShape2> obstacles;
    /**
     * Save bones in the order the keyword search returns them. saveIndex only moves forward, and
     * the scan stops at the first point not yet passed, so points are reached in list order.
     * resetDrive reads savedPoints.get(saveIndex), so at least one save bone must exist.
     */
    private List<Vector2> savedPoints = new ArrayList<>();
    private int saveIndex;
    /**
     * Elapsed time of a tap made in the air, or null. A landing within 0.5 s of it turns it into a
     * jump.
     */
    private Float pendingTime;

    /**
     * Set to the last platform whose name starts with "platform_finish". That name also matches
     * the "platform" prefix, so it is in platforms too.
     */
    private ShapeStage.RectShape finishPlatform;

    private ManagedSound cartSound;

    private float worldWidth;
    private float worldHeight;
    /**
     * A platform landing with x in [circleStartX, circleEndX - 10] starts the loop section.
     */
    private float circleStartX;
    private float circleEndX;

    private OrthographicCamera camera;
    /**
     * Camera-minus-car offset taken once in onPrepare. moveCar keeps the camera at car x plus this
     * offset, capped at endX, and takes camera y from the cameraPositions path.
     */
    private Vector2 cameraOffset;
    private float endX;
    private List<Vector2> cameraPositions;

    /**
     * Kept as FloatObjects so startFail can tween horizontalSpeed. Positive verticalSpeed moves
     * the car down the screen.
     */
    private final FloatObject horizontalSpeed = new FloatObject();
    private final FloatObject verticalSpeed = new FloatObject();
    /**
     * airTime counts seconds in the air and drops to 0 on any frame outside AIRBORNE.
     * currentPlatform and currentSlope hold the last touched shapes, which are tested before the
     * full lists.
     */
    private int phase;
    private float airTime;
    private float lastJumpTime;
    private int jumpCount;
    private ShapeStage.RectShape currentPlatform;
    private ShapeStage.RampShape currentSlope;

    public UScene6World(UScene6Asset asset) {
        super(asset);
    }

    /**
     * The tail trigger stage goes to startStages ahead of the drive stage.
     */
    private void startCutscene() {
        startStages(new TailTriggers().withName("cutscene_1"), new DriveStage());
    }

    /**
     * Ends the game part as the scene games end theirs: the music fades out over 3 s and the title
     * goes.
     */
    private void onGameComplete() {
        fadeOut(3);
        endTitle();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 处理场景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Slots bg_1 to bg_12 all get the same "bg" texture region.
        for (int i = 1; i <= 12; i++) {
            sceneEntity.setRegion("bg_" + i, asset.getTextureRegion("bg"));
        }
        // Bounds are not refreshed automatically. DriveStage calls updateBounds once before
        // reading the bounding boxes, so the collision shapes come from the pose at that moment.
        sceneEntity.setBoundAutoUpdate(false);
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setZOrderRanges(
                new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_door_front")),
                new AnimationTrack(1, sceneEntity.indexOfSlotByName("layer_door_front")));
        gameEntity = (SpineAnimationEntity3) getEntity("uncle_u");
        gameEntity.setSlotKeyword(0, "idle");
        catEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        catEntity.setSlotKeyword(0, "idle");
        catEntity.setSlotKeyword(1, "site_star");
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        car = (SpineAnimationEntity3) getEntity("car");
        // The three characters hang from car bones, so they move and rotate with the car.
        car.getBoneSlot("u_control").attachChild(gameEntity, "u_facade");
        car.getBoneSlot("yy_control").attachChild(yangYang, "yy_facade");
        car.getBoneSlot("sz_control").attachChild(catEntity, "sz_facade");
        car.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("car_control")));
        car.setSlotKeyword(2, "tail_idle");
        Vector2 doorTopLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("door_clip_tl"));
        Vector2 doorBottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("door_clip_br"));
        // The door rectangle runs from the top-left bone to the bottom-right bone. Its width and
        // height are the coordinate differences, and it becomes a Remove-mode depth mask renderer
        // on the car.
        Rectangle doorRect = new Rectangle(doorTopLeft.x, doorTopLeft.y, doorBottomRight.x - doorTopLeft.x, doorBottomRight.y - doorTopLeft.y);
        DepthMaskTransform doorMask = new DepthMaskTransform(doorRect);
        doorMask.setMode(DepthMaskTransform.MaskMode.Remove);
        car.addRenderer(doorMask);

        worldWidth = getWorldWidth();
        worldHeight = getWorldHeight();
        circleStartX = sceneEntity.findBone("circle_start").getWorldX();
        circleEndX = sceneEntity.findBone("circle_end").getWorldX();

        for (com.esotericsoftware.spine.Bone bone : sceneEntity.getBonesByKeyword("save_$")) {
            savedPoints.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
        }

        camera = getCamera();
        // Taken from the starting camera and car positions, so the camera keeps that starting
        // offset from the car along x.
        cameraOffset = new Vector2(camera.position.x - car.getX(), camera.position.y - car.getY());
        endX = sceneEntity.findBone("end").getWorldX();
        cameraPositions = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            cameraPositions.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("camera_pos_" + i)));
        }

        // The looping cart sound is started and stopped only through playDriveSound and
        // stopDriveSound, and each checks isPlaying first.
        cartSound = getMediaByName("cart_idle");
        cartSound.setLooping(true);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Puts the intro animation back to its start before the stages run.
        resetAnimation("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Holds the gameplay. It builds collision shapes and touch input, steps the car each frame,
     * and runs the fail, drop, reset, loop and finish sequences on the outer world's fields.
     */
    private class DriveStage extends ShapeStage {

        /**
         * While false, moveCar still places the car but leaves the camera and layer where they
         * are. startDrop clears it so the view does not follow a falling car, and resetDrive sets
         * it again.
         */
        private boolean driving = true;
        /**
         * Seconds of shield left. Bubbles add to it, and while it is above zero obstacle hits are
         * ignored.
         */
        private float bubbleTimer;
        private List<BoneSlotEntity> bubbleSlots;
        /**
         * The repeating tap hint. startJump cancels it if it is still running, so the hint stops
         * after the first jump.
         */
        private DelayedAction scheduledAction;

        @Override
        public void buildActions() {
            UScene6World.this.playMusicNamed("bgm_v1_382");

            // 开场白
            setPlayAction(DriveStage.this::yangYangTalk);

            UScene6World.this.setIdleHintTimes(10f, 10f);
            scheduledAction = UScene6World.this.scheduleRepeat(DriveStage.this::showHint, 0.5f, 1f);

            SkeletonBounds skeleton = sceneEntity.getSkeletonData();
            sceneEntity.updateBounds();
            platforms = new ArrayList<>();
            slopes = new ArrayList<>();
            obstacles = new ArrayList<>();
            // The two arrays run in parallel: vertexArrays.get(i) is the polygon of
            // attachments.get(i).
            Array<BoundingBoxAttachment> attachments = skeleton.getBoundingBoxes();
            Array<FloatArray> vertexArrays = skeleton.getPolygons();

            for (int i = 0; i < attachments.size; ++i) {
                BoundingBoxAttachment a = attachments.get(i);
                // Attachments are sorted by name prefix, and names matching none of the three
                // prefixes are ignored.
                if (a.getName().startsWith("platform")) {
                    ShapeStage.RectShape shape = new ShapeStage.RectShape(a.getName(), vertexArrays.get(i));
                    platforms.add(shape);
                    if (a.getName().startsWith("platform_finish")) {
                        finishPlatform = shape;
                    }
                } else if (a.getName().startsWith("slope")) {
                    slopes.add(new ShapeStage.RampShape(a.getName(), vertexArrays.get(i)));
                } else if (a.getName().startsWith("obstacle")) {
                    obstacles.add(new ShapeStage.PolygonShape2(a.getName(), vertexArrays.get(i)));
                }
            }
            bubbleSlots = sceneEntity.findBoneSlots("energy_$_control");

            layer = UScene6World.this.getContent();
            // A tap jumps at once on the ground, or within 0.1 s of leaving it. Any other tap is
            // stored as pendingTime and tried again on landing.
            layer.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity e, float x, float y) {
                    if (phase == PHASE_GROUND || (phase == PHASE_AIRBORNE && airTime < 0.1f)) {
                        startJump();
                    } else {
                        // 在空中时记下按下时间，落地后补跳
                        pendingTime = UScene6World.this.getElapsedTime();
                    }
                }
            });

            // Ties updateCar to the scene entity's update, so the physics runs once per frame.
            sceneEntity.addUpdater(DriveStage.this::onUpdate);
            // saveIndex starts at 0, so the first run places the car at the first save point and
            // plays "restart".
            resetDrive();
        }

        private void onUpdate(Entity entity, float delta) {
            updateCar(delta);
        }

        @Override
        public void autoPlay() throws Exception {
            // Camera updates start only once the world is enabled. They are posted to
            // Plugins.threadExecutor every 150 ms rather than run on this background thread.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(DriveStage.this::moveCameraToCar);
                }
                Thread.sleep(150);
            }
            Thread.sleep(50);
        }

        /**
         * Called once when the car lands on the finish platform. It turns off input, waits for
         * GROUND to move the car on, finishes the stage after 2 s, and starts the outer fade-out.
         */
        private void startCutscene() {
            UScene6World.this.disable();
            UScene6World.this.createTrigger(DriveStage.this::isGroundPhase, DriveStage.this::panCameraAfterCutscene);
            UScene6World.this.delayRun(DriveStage.this::finishCutscene, 2f);
            UScene6World.this.onGameComplete();
        }

        /**
         * Input is turned off and the car is knocked up at 900. FAIL is not a landing phase, so
         * gravity brings the car back while obstacle checks stay off. Over 1.5 s horizontal speed
         * tweens from 800 to 0 and the run track's time scale from 1 to 0.2, and the reset starts
         * after 2 s.
         */
        private void startFail(ShapeStage.PolygonShape2 shape) {
            UScene6World.this.disable();
            UScene6World.this.resetIdleTimer();
            stopActions();
            stopDriveSound();
            phase = PHASE_FAIL;
            verticalSpeed.value = -FAIL_SPEED;
            car.playAnimation("fail");
            UScene6World.this.createSoundNamed("fail");
            UScene6World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"}));
            horizontalSpeed.value = CRUISE_SPEED;
            horizontalSpeed.tweenTo(0f, 1.5f, UScene6World.this.getActionTarget());
            FloatObject playbackSpeed = new FloatObject(1f);
            playbackSpeed.setListener(DriveStage.this::updateRunTrack);
            playbackSpeed.tweenTo(0.2f, 1.5f, UScene6World.this.getActionTarget());
            UScene6World.this.delayRun(DriveStage.this::restartAfterFail, 2f);
        }

        private void restartAfterFail() {
            prepareReset();
        }

        /**
         * Listener for the playback tween: each tweened value becomes the time scale of the "run"
         * animation.
         */
        private void updateRunTrack(float speed) {
            car.playWithoutTrack("run").timeScale(speed);
        }

        /**
         * Clearing driving freezes the camera while the car falls out of view, and the reset
         * starts after 0.5 s.
         */
        private void startDrop() {
            UScene6World.this.disable();
            UScene6World.this.resetIdleTimer();
            stopActions();
            stopDriveSound();
            UScene6World.this.createSoundNamed("drop");
            phase = PHASE_DROP;
            driving = false;
            UScene6World.this.delayRun(DriveStage.this::restartAfterDrop, 0.5f);
        }

        /**
         * Records lastJumpTime so updateCar skips slope snapping for 0.25 s. Without that, the
         * slope under the car would pull it back down before it leaves. The rotation tweens level
         * over 0.25 s.
         */
        private void startJump() {
            if (scheduledAction.isRunning()) {
                scheduledAction.cancel();
            }
            UScene6World.this.resetIdleTimer();
            stopActions();
            stopDriveSound();
            phase = PHASE_AIRBORNE;
            lastJumpTime = UScene6World.this.getElapsedTime();
            jumpCount++;
            car.tweenRotation(0f, 0.25f);
            verticalSpeed.value = -JUMP_SPEED;
            gameEntity.playAnimation("jump");
            catEntity.playAnimation("jump");
            yangYang.playAnimation("jump");
            UScene6World.this.createSoundNamed("jump");
            UScene6World.this.playEffectNamed("uu_underground_$");
        }

        private Action yangYangTalk() {
            return UScene6World.this.yangYang.talk("u_scene6_3_yangyang");
        }

        private void restartAfterDrop() {
            prepareReset();
        }

        private void showHint() {
            HintEntity hint = (HintEntity) world3.findEntityByName("hint");
            // Shows the click hint at three quarters of the world's width and height.
            hint.playClick(new Vector2(UScene6World.this.getWorldWidth() * 0.75f, UScene6World.this.getWorldHeight() * 0.75f));
        }

        private void updateCar(float delta) {
            // In the air the shadow and tail slots are hidden every frame. GROUND and CIRCLE show
            // them, and the other phases leave them as they are.
            if (phase == PHASE_AIRBORNE) {
                airTime += delta;
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("car_shadow"), 0f);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_frag1"), 0f);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_frag2"), 0f);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_frag3"), 0f);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_seq1"), 0f);
            } else {
                airTime = 0;
                if (phase == PHASE_GROUND || phase == PHASE_CIRCLE) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("car_shadow"), 1f);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_frag1"), 1f);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_frag2"), 1f);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_frag3"), 1f);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_seq1"), 1f);
                }
            }
            // Outside the loop the car moves by speed × delta. Then, in order, come obstacle,
            // platform, slope and free-fall handling.
            if (phase != PHASE_CIRCLE) {
                moveCar(car.getX() + horizontalSpeed.value * delta,
                        car.getY() + verticalSpeed.value * delta);

                float x = car.getX();
                float y = car.getY();

                // Only the car's position point is tested against each obstacle polygon. A hit
                // returns at once, so the rest of the frame, bubbles and bone update included, is
                // skipped.
                if (phase != PHASE_FAIL && bubbleTimer <= 0f) {
                    PolygonShape2 hit = obstacles.stream()
                            .filter(o -> hitsObstacle(x, y, o))
                            .findFirst()
                            .orElse(null);
                    if (hit != null) {
                        startFail(hit);
                        return;
                    }
                }

                // The cached platform is tried first. If it still holds the point, y snaps to its
                // surface height at x.
                boolean onPlatform = false;
                if (currentPlatform != null && currentPlatform.contains(x, y)) {
                    moveCar(x, currentPlatform.heightAt(x));
                    onPlatform = true;
                }
                // hitFinish can only be true when the platform is found by the list scan. On the
                // next frame the cached platform matches first, so startCutscene runs once per
                // arrival on the finish platform.
                boolean hitFinish = false;
                if (!onPlatform) {
                    // The first platform in list order that contains the point wins.
                    for (int i = 0; i < platforms.size(); ++i) {
                        ShapeStage.RectShape platform = platforms.get(i);
                        if (platform.contains(x, y)) {
                            hitFinish = finishPlatform == platform;
                            onPlatform = true;
                            currentPlatform = platform;
                            moveCar(x, currentPlatform.heightAt(x));
                            break;
                        }
                    }
                }
                boolean onSlope = false;
                // If the cached slope still contains the point, onSlope stays true and y is not
                // snapped. Finding a different slope switches currentSlope and snaps y to it.
                if (!onPlatform && UScene6World.this.getElapsedTime() - lastJumpTime > 0.25f) {
                    onSlope = currentSlope != null && currentSlope.contains(x, y);
                    for (int i = 0; i < slopes.size(); ++i) {
                        ShapeStage.RampShape slope = slopes.get(i);
                        if (slope == currentSlope) {
                            continue;
                        }
                        if (slope.contains(x, y)) {
                            onSlope = true;
                            currentSlope = slope;
                            moveCar(x, currentSlope.heightAt(x));
                            break;
                        }
                    }
                }

                // Above cruise, speed eases back as (v - 800) · 0.75 · delta + 800. For example, v
                // = 1500 at delta 1/60 gives 700 · 0.75 / 60 + 800 = 808.75. Below cruise it is
                // raised straight to 800.
                if (onPlatform) {
                    if (phase == PHASE_AIRBORNE) {
                        phase = PHASE_GROUND;
                        playDriveSound();
                    } else if (phase == PHASE_GROUND) {
                        if (horizontalSpeed.value > CRUISE_SPEED) {
                            horizontalSpeed.value = (horizontalSpeed.value - CRUISE_SPEED) * 0.75f * delta + CRUISE_SPEED;
                        } else if (horizontalSpeed.value < CRUISE_SPEED) {
                            horizontalSpeed.value = CRUISE_SPEED;
                        }
                    }
                    verticalSpeed.value = 0;

                    // The loop range is checked before the finish platform and the ordinary ground
                    // handling.
                    if (x >= circleStartX && x <= circleEndX - 10) {
                        startCircle();
                    } else if (hitFinish) {
                        startCutscene();
                    } else {
                        turnCar(0);

                        // 记录已经越过的最后一个存档点
                        for (int i = saveIndex; i < savedPoints.size(); ++i) {
                            if (x > savedPoints.get(i).x) {
                                saveIndex = i;
                            } else {
                                break;
                            }
                        }

                        // A tap stored while airborne becomes a jump only if the landing comes
                        // within 0.5 s of it, and it is cleared once used.
                        if (pendingTime != null && UScene6World.this.getElapsedTime() - pendingTime < 0.5f) {
                            startJump();
                            pendingTime = null;
                        }
                    }
                } else if (onSlope) {
                    // 斜坡物理
                    if (phase == PHASE_AIRBORNE) {
                        // Landing on a slope costs 10% of horizontal speed. A landing after more
                        // than 0.5 s in the air also plays "fall_to".
                        phase = PHASE_GROUND;
                        playDriveSound();
                        horizontalSpeed.value *= 0.9f;
                        if (airTime > 0.5f) {
                            UScene6World.this.createSoundNamed("fall_to");
                        }
                    } else if (phase == PHASE_GROUND) {
                        if (currentSlope.getRotation() > 0) {
                            // A positive rotation adds GRAVITY · cos(rotation) per second. At 30°
                            // that is about 2425/s, roughly 40 a frame at 60 fps, up to MAX_SPEED.
                            // "speed" plays only if it is not already playing.
                            horizontalSpeed.value += (float) (GRAVITY * Math.cos(Math.toRadians(currentSlope.getRotation())) * delta);
                            if (!UScene6World.this.hasSoundNamed("speed")) {
                                UScene6World.this.createSoundNamed("speed");
                            }
                            if (horizontalSpeed.value > MAX_SPEED) {
                                horizontalSpeed.value = MAX_SPEED;
                            }
                        } else {
                            // A negative rotation takes off GRAVITY · sin α · cos α per second. At
                            // -30° that is about 1212/s, with MIN_DIVE_SPEED as the floor.
                            double alpha = Math.toRadians(-currentSlope.getRotation());
                            horizontalSpeed.value += (float) (delta * (Math.sin(alpha) * -GRAVITY * Math.cos(alpha)));
                            if (horizontalSpeed.value < MIN_DIVE_SPEED) {
                                horizontalSpeed.value = MIN_DIVE_SPEED;
                            }
                        }
                    }
                    // Vertical speed is tied to horizontal speed through the slope's gradient, so
                    // the car follows the ramp's line.
                    verticalSpeed.value = currentSlope.slope() * horizontalSpeed.value;
                    turnCar(currentSlope.getRotation());
                    if (pendingTime != null && UScene6World.this.getElapsedTime() - pendingTime < 0.5f) {
                        startJump();
                        pendingTime = null;
                    }
                } else {
                    // With no contact, GROUND becomes AIRBORNE. FAIL, DROP and RESET keep their
                    // phase but still fall under gravity.
                    if (phase == PHASE_GROUND || phase == PHASE_AIRBORNE) {
                        phase = PHASE_AIRBORNE;
                    }
                    verticalSpeed.value += GRAVITY * delta;
                    // y grows downward here: jumps set negative speed and gravity adds positive
                    // speed. The view spans camera.position.y ± worldHeight/2, so this fires once the car
                    // passes the lower edge.
                    if (phase != PHASE_DROP && y >= camera.position.y + worldHeight / 2f) {
                        startDrop();
                    }
                }
            } else {
                // In the loop, physics is skipped and the car follows the circle_path bone, which
                // track 11's animation drives.
                moveCar(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("circle_path")));
            }

            if (phase == PHASE_GROUND || phase == PHASE_AIRBORNE || phase == PHASE_CIRCLE) {
                // Collects at most one bubble per frame: the first enabled slot that overlaps the
                // car.
                bubbleSlots.stream().filter(s -> isBubbleTarget(s)).findFirst().ifPresent(s -> onBubbleHit(s));
            }
            // The shield counts down. When it crosses zero it is clamped to 0 and plays its
            // disappear effects once. Two bubbles stack to 3 s.
            if (bubbleTimer > 0) {
                bubbleTimer -= delta;
                if (bubbleTimer < 0) {
                    bubbleTimer = 0;
                    car.playAnimation("bubble_disappear");
                    UScene6World.this.createSoundNamed("protecting_disappear");
                }
            }

            sceneEntity.updateBones();
        }

        /**
         * Turns at most 5° per call. Going from 20° to 0° takes the steps 15, 10, 5, 0. A gap of
         * 5° or less is closed at once.
         */
        private void turnCar(float rotation) {
            float currentRotation = car.getRotation();
            if (currentRotation != rotation) {
                float diff = currentRotation - rotation;
                if (diff > 5) {
                    car.setRotation(currentRotation - 5);
                } else if (diff < -5) {
                    car.setRotation(currentRotation + 5);
                } else {
                    car.setRotation(rotation);
                }
            }
        }

        private static boolean hitsObstacle(float x, float y, ShapeStage.PolygonShape2 shape) {
            return shape.contains(x, y);
        }

        /**
         * Runs after the restart animation. It returns to GROUND at cruise speed and resets the
         * run track's time scale to 1, which a fail had slowed to 0.2, then turns input back on.
         */
        private void restartDrive() {
            phase = PHASE_GROUND;
            horizontalSpeed.value = CRUISE_SPEED;
            car.setTrackAnimation(1, "run").loop().timeScale(1f);
            playDriveSound();
            UScene6World.this.enable();
        }

        private void playDriveSound() {
            if (!cartSound.isPlaying()) {
                cartSound.play();
            }
        }

        private void stopDriveSound() {
            if (cartSound.isPlaying()) {
                cartSound.stop();
            }
        }

        /**
         * Called from the autoPlay loop. It calls world3.tapAt at the camera's current centre. The
         * camera itself is moved in moveCar.
         */
        private void moveCameraToCar() {
            world3.tapAt(new Vector2(camera.position.x, camera.position.y));
        }

        private void moveCar(Vector2 position) {
            moveCar(position.x, position.y);
        }

        /**
         * Camera y is interpolated linearly between the nearest path points behind and ahead of
         * car x plus offset. For example, base (1000, 300), next (2000, 500) and camera x 1500
         * give y 400. With no point on one side, y stays where it was. The layer's origin is then
         * set to the view's lower-left corner.
         */
        private void moveCar(float x, float y) {
            car.setPosition(x, y);
            if (driving) {
                Vector2 basePoint = cameraPositions.stream()
                        .filter(p -> isBehind(x, p))
                        .sorted(Comparator.comparing(p -> distanceBehind(x, p)))
                        .findFirst()
                        .orElse(null);
                Vector2 nextPoint = cameraPositions.stream()
                        .filter(p -> isAhead(x, p))
                        .sorted(Comparator.comparing(p -> distanceAhead(x, p)))
                        .findFirst()
                        .orElse(null);

                camera.position.x = Math.min(x + cameraOffset.x, endX);
                if (basePoint != null && nextPoint != null) {
                    float baseHeight = nextPoint.x - basePoint.x;
                    float heightDiff = nextPoint.y - basePoint.y;
                    camera.position.y = basePoint.y + (camera.position.x - basePoint.x) / baseHeight * heightDiff;
                }
                layer.setX(camera.position.x - worldWidth / 2f);
                layer.setY(camera.position.y - worldHeight / 2f);
            }
        }

        private boolean isBubbleTarget(BoneSlotEntity entity) {
            return entity.isEnabled() && entity.intersectsEntity(car);
        }

        /**
         * Disabling the slot stops it being collected twice. The appear animation plays only when
         * no shield is active, and each bubble adds 1.5 s.
         */
        private void onBubbleHit(BoneSlotEntity entity) {
            entity.disable();
            entity.tweenAlpha(0f, 0.1f);
            if (bubbleTimer == 0f) {
                car.playAnimation("bubble_appear");
                UScene6World.this.createSoundNamed("protecting_1");
            }
            UScene6World.this.playEffectNamed("uu_u_$");
            bubbleTimer += 1.5f;
        }

        /**
         * Behind and ahead are measured from car x plus the camera offset, not from the clamped
         * camera x. A point exactly there is neither behind nor ahead.
         */
        private boolean isBehind(float x, Vector2 p) {
            return p.x < x + cameraOffset.x;
        }

        private boolean isAhead(float x, Vector2 p) {
            return p.x > x + cameraOffset.x;
        }

        private Float distanceBehind(float x, Vector2 p) {
            return Math.abs(p.x - (x + cameraOffset.x));
        }

        private Float distanceAhead(float x, Vector2 p) {
            return Math.abs(p.x - (x + cameraOffset.x));
        }

        /**
         * Follows the loop tween. Track 11 is carried on to 0.9111 and then to 1.0, and
         * onDropFinished runs when that ends.
         */
        private void startSpeedPhase() {
            UScene6World.this.createSoundNamed("speed");
            sceneEntity.createTrackTween(11, 0.9111111f, 1.4222223f)
                    .setTask(DriveStage.this::startRecovery);
        }

        private void startRecovery() {
            sceneEntity.createTrackTween(11, 1.0f, 0.26666665f)
                    .setTask(DriveStage.this::onDropFinished);
        }

        /**
         * Ends the loop section: bones are refreshed, the BoneLink is removed so the car stops
         * following circle_path, the car is levelled, and GROUND brings the physics back.
         */
        private void onDropFinished() {
            UScene6World.this.enable();
            sceneEntity.updateBones();
            car.updateBones();
            car.clearLinks();
            car.setRotation(0);
            phase = PHASE_GROUND;
        }

        /**
         * Shared by the fail and drop paths. RESET with both speeds at zero holds the car still
         * until the restart animation hands control to retryDrive.
         */
        private void prepareReset() {
            phase = PHASE_RESET;
            horizontalSpeed.value = 0;
            verticalSpeed.value = 0f;
            resetDrive();
        }

        /**
         * currentPlatform is cleared so the first frame after the move scans all platforms.
         * pendingTime is cleared so a stored tap cannot fire on the restart.
         */
        private void resetDrive() {
            car.setPosition(savedPoints.get(saveIndex));
            currentPlatform = null;
            pendingTime = null;
            driving = true;
            car.setAnimation("restart").setTask(DriveStage.this::retryDrive);
        }

        private void retryDrive() {
            restartDrive();
        }

        /**
         * The car is placed on the loop path by sampling track 11 at 100 times from 0 to 0.198,
         * 0.002 apart. The closest sample by bone x is kept, but only if it beats the car's
         * distance to circleStartX, and otherwise the time stays 0. The tween's third argument
         * scales with the time left: a target of 0.05 gives (0.2 - 0.05) · 3 = 0.45.
         */
        private void startCircle() {
            UScene6World.this.disable();
            phase = PHASE_CIRCLE;
            car.setRotation(0);
            sceneEntity.setTrackAnimation(11, "circle_path");
            com.esotericsoftware.spine.Bone circle = sceneEntity.findBone("circle_path");
            float x = car.getX();
            float diff = Math.abs(x - circleStartX);
            float targetTime = 0f;
            // 在环形轨迹动画中寻找与小车当前位置最接近的时间点
            for (int i = 0; i < 100; ++i) {
                float time = i * 0.2f / 100f;
                sceneEntity.setTrackTime(11, time);
                sceneEntity.updateBones();
                float d = x - circle.getWorldX();
                if (Math.abs(d) < diff) {
                    diff = Math.abs(d);
                    targetTime = time;
                }
            }
            sceneEntity.setTrackTime(11, targetTime);
            sceneEntity.updateBones();
            car.addLink(new BoneLink(circle, 210, 100));
            sceneEntity.createTrackTween(11, 0.2f, (0.2f - targetTime) * 3f).setTask(DriveStage.this::speedPhaseFinished);
        }

        private void speedPhaseFinished() {
            startSpeedPhase();
        }

        /**
         * Condition for the finish trigger: the car must be in GROUND before the final run starts.
         */
        private boolean isGroundPhase() {
            return phase == PHASE_GROUND;
        }

        private void panCameraAfterCutscene() {
            sceneEntity.getTracks();
            car.setRotation(0);
            // Moves the car 12 · 200 = 2400 units right over 3 s at constant speed.
            car.tweenX(car.getX() + 12 * 200, 3f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
        }

        private void finishCutscene() {
            finish();
        }
    }

    /**
     * Runs with the intro: it shows the title and gives animation events that hide or show the
     * four tail slots. Unlike updateCar, it leaves the shadow alone.
     */
    private class TailTriggers extends FluentSpineStage {
        @Override
        public void prepare() {
            UScene6World.this.showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
            putRunnable("trigger_hide_tail", true, TailTriggers.this::hideTail);
            putRunnable("trigger_show_tail", true, TailTriggers.this::showTail);
        }

        private void hideTail() {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_frag1"), 0f);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_frag2"), 0f);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_frag3"), 0f);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_seq1"), 0f);
        }

        private void showTail() {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_frag1"), 1f);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_frag2"), 1f);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_frag3"), 1f);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(car.findSlotByName("tail_seq1"), 1f);
        }
    }
}
