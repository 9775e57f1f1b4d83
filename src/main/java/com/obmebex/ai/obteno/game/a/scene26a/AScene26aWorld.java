/*
 * Runs a boat-steering mini game between two cutscenes, chained by startCutscenes as cutscene_1,
 * BoatController, then cutscene_2. onPrepare fetches the scene and foreground Spine entities, and
 * start begins the ambient audio and the stage chain. BoatController.defineActions reads bone
 * slots and boundary bones, records the camera offset and view rectangle, and wires touch, key and
 * per-frame listeners. The touch handler sets leftHeld and rightHeld, and each frame updateBoat
 * reads them to set boatSpeed, move and tilt catEntity, test it against the obstacle list and pull
 * the camera after it. A separate updater scrubs the progress bar from catEntity's Y.
 */
package com.obmebex.ai.obteno.game.a.scene26a;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AScene26aWorld extends BaseSceneWorld<AScene26aGame, AScene26aAsset> {

    private static final boolean DEBUG_MODE = false;
    /**
     * These values are the first argument to setSlotKeyword on sceneEntity. SLOT_SCENE_IDLE and
     * SLOT_YY_IDLE also serve as the track numbers for the left and right button animations on
     * gameEntity.
     */
    private static final int SLOT_SCENE_IDLE = 1;
    private static final int SLOT_YY_IDLE = 2;
    private static final int SLOT_SZ_IDLE = 3;
    /**
     * Track numbers on sceneEntity. The boat loop plays on TRACK_BOAT and each held button loops a
     * paddle animation on its own track.
     */
    private static final int TRACK_BOAT = 10;
    private static final int TRACK_PADDLE_LEFT = 11;
    private static final int TRACK_PADDLE_RIGHT = 12;
    private static final int TRACK_BUTTON_LEFT = 1;
    private static final int TRACK_BUTTON_RIGHT = 2;
    /**
     * TRACK_PROGRESS has the same number as TRACK_PADDLE_LEFT, but it is only used on gameEntity,
     * while the paddle tracks belong to sceneEntity.
     */
    private static final int TRACK_PROGRESS = 11;
    /**
     * SLIDE_STEP and ROTATION_STEP are applied once per frame in updateBoat rather than scaled by
     * delta.
     */
    private static final float SLIDE_STEP = 5.5F;
    private static final float ROTATION_STEP = 1.5F;
    /**
     * Speeds are in units per second, since updateBoat multiplies them by delta. A positive speed
     * lowers catEntity's Y, and the negative BOUNCE_SPEED pushes it back the other way.
     */
    private static final float BASE_SPEED = 320.0F;
    private static final float MAX_SPEED = 640.0F;
    private static final float ACCELERATION = 640.0F;
    private static final float BOUNCE_SPEED = -320.0F;
    /**
     * Rotation limits in degrees for the tilt added while a single button is held.
     */
    private static final float MIN_TILT = -30.0F;
    private static final float MAX_TILT = 30.0F;

    private OrthographicCamera camera;
    private float cameraOffsetY;
    private Rectangle boatBounds;
    private float boatSpeed;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private BoneSlotEntity catEntity;
    private BoneSlotEntity fairyEntity;
    /**
     * Obstacle bone slots are found by name pattern in defineActions, and bullets is their
     * concatenation, which is tested against catEntity every frame.
     */
    private List<BoneSlotEntity> yangYang;
    private List<BoneSlotEntity> gemGrid;
    private List<BoneSlotEntity> matchableGems;
    private List<BoneSlotEntity> bullets;

    private class CutsceneTwo extends FluentSpineStage {

        /**
         * Clears the SZ idle keyword and resets its track, applies the cutscene_2 bone offset
         * using catEntity's bone and current position, and stops the boat loop.
         */
        @Override
        public void prepare() {
            sceneEntity.setSlotKeyword(SLOT_SZ_IDLE, null);
            sceneEntity.resetTrack(SLOT_SZ_IDLE);
            sceneEntity.applyBoneOffsetByName("cutscene_2", catEntity.getBoneName(), 0, catEntity.getPosition());
            sceneEntity.resetTrack(TRACK_BOAT);
        }
    }

    private class BoatController extends EntityStage<BoneSlotEntity> {

        /**
         * X limits for sliding, and the Y values for camera stop and finish, are read from bones
         * in defineActions.
         */
        private float leftBound;
        private float rightBound;
        private float topBound;
        private float finishY;
        private boolean leftHeld;
        private boolean rightHeld;
        private BoneSlotEntity leftButton;
        private BoneSlotEntity rightButton;
        /**
         * A shuffle bag of three wrong-answer sound names; updateBoat draws one on each frame with
         * contact.
         */
        ShuffleBag<String> wrongAnswerBag;
        /**
         * Elapsed time of the last collision effect, used to allow at most one effect per 0.5 of
         * elapsed time.
         */
        float lastHitTime;
        /**
         * Becomes true on the first press, so catEntity is enabled and the idle hint disabled only
         * once.
         */
        private boolean pressed = false;


        // Demo mode: alternately taps the left and right buttons until the stage is finished.
        @Override
        public void autoPlay() throws Exception {
            // Waits for world3 before the first tap.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Taps are posted to Plugins.threadExecutor rather than run from this sleeping loop.
                    Plugins.threadExecutor.post(this::targetLeftButton);
                    // Each wait is divided by app.config.FrameTiming.timeScale, so a speed of 2 halves it.
                    Thread.sleep((long) (RandomUtil.nextIntRange(500, 1000) / app.config.FrameTiming.timeScale));
                    Plugins.threadExecutor.post(this::moveAtLeftButton);
                    Thread.sleep((long) (RandomUtil.nextIntRange(200, 800) / app.config.FrameTiming.timeScale));
                    Plugins.threadExecutor.post(this::targetRightButton);
                    Thread.sleep((long) (RandomUtil.nextIntRange(500, 1000) / app.config.FrameTiming.timeScale));
                    Plugins.threadExecutor.post(this::moveAtRightButton);
                    Thread.sleep((long) (RandomUtil.nextIntRange(200, 800) / app.config.FrameTiming.timeScale));
                }
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                Thread.sleep(50L);
            }
        }

        /**
         * Each of these four helpers taps a button at the point given by toScreenPosition, and
         * autoPlay calls them in left-then-right pairs.
         */
        private void targetLeftButton() {
            world3.tapAt(toScreenPosition(leftButton));
        }

        private void moveAtLeftButton() {
            world3.tapAt(toScreenPosition(leftButton));
        }

        private void targetRightButton() {
            world3.tapAt(toScreenPosition(rightButton));
        }

        private void moveAtRightButton() {
            world3.tapAt(toScreenPosition(rightButton));
        }

        private void showRightHint() {
            // The position is copied before the 20-unit shift so the button itself does not move.
            AScene26aWorld.this.hintEntity.playClick(rightButton.getPosition().cpy().sub(0, 20));
        }

        private void showLeftHint() {
            AScene26aWorld.this.hintEntity.playClick(leftButton.getPosition().cpy().sub(0, 20));
            // The right-hand hint follows through delayRun with an argument of 1, so one hint
            // request shows both buttons in turn.
            AScene26aWorld.this.delayRun(this::showRightHint, 1);
        }

        /**
         * Used as the stage's complete action: it stops both paddle loops, ends the title and
         * fades the bg_idle_water_10 loop started in start, with arguments 0 and 3.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.resetTrack(TRACK_PADDLE_LEFT);
                    sceneEntity.resetTrack(TRACK_PADDLE_RIGHT);
                    AScene26aWorld.this.endTitle();
                    AScene26aWorld.this.fadeAudioByName("bg_idle_water_10", 0, 3);
                }
            };
        }

        /**
         * Serves as the hint factory; the entity argument is not used and the hint always starts
         * at the left button.
         */
        private Action createLeftHintAction(BoneSlotEntity entity) {
            return AScene26aWorld.this.delayRun(this::showLeftHint, 1);
        }

        private Action createYangYangAction() {
            return AScene26aWorld.this.playEffectNamed("a_scene26a_2_yangyang");
        }

        /**
         * Used as the start action. Resetting boatSpeed to BASE_SPEED means the boat begins at
         * cruising speed once the first press enables catEntity.
         */
        private Action createBoatIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setTrackAnimation(TRACK_BOAT, "boat_idle").loop();
                    AScene26aWorld.this.boatSpeed = BASE_SPEED;
                }
            };
        }

        /**
         * Maps catEntity's Y to a 0-to-1 bar position. For example, with startY 160 and range
         * 4000, a cat at Y 2160 gives 1 - 2000/4000 = 0.5. Past startY the value exceeds 1 and the
         * bar is left where it is.
         */
        private void updateProgress(float startY, float range, Entity entity, float delta) {
            float progress = 1 - (catEntity.getY() - startY) / range;
            if (progress <= 1.0F) {
                gameEntity.seekTrack(TRACK_PROGRESS, progress);
            }
        }

        private void placeCollected(BoneSlotEntity entity) {
            // Called for each button in the stage's entity list when the boat finishes.
            placeEntity(entity);
        }

        /**
         * An obstacle counts only if its position lies inside boatBounds, the current view
         * rectangle, and its shape intersects catEntity. The && skips the shape test for anything
         * off view.
         */
        private boolean isBulletHitting(BoneSlotEntity entity) {
            return boatBounds.contains(entity.getPosition())
                    && catEntity.intersectsEntity(entity);
        }

        /**
         * Uses the same test as isBulletHitting and picks which colliding obstacle gets the
         * collision effect.
         */
        private boolean isFirstBulletHitting(BoneSlotEntity entity) {
            return boatBounds.contains(entity.getPosition())
                    && catEntity.intersectsEntity(entity);
        }

        /**
         * Per-frame step, run in this order: finish check, collision, speed, vertical move,
         * sideways steering, bone update, camera follow. The early return keeps the boat still
         * until the first press and after the finish disables catEntity.
         */
        private void updateBoat(List list, GameWorld gameWorld, float delta) {
            if (!catEntity.isEnabled()) {
                return;
            }
            // Finishing stops every Audio action, disables the world and catEntity so later frames
            // return at once, schedules finishAfter(3) and places the buttons.
            if (catEntity.getY() + camera.viewportHeight > topBound
                    && catEntity.getY() < finishY) {
                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                AScene26aWorld.this.disable();
                catEntity.disable();
                finishAfter(3);
                list.stream().forEach((entity) -> placeCollected((BoneSlotEntity) entity));
                return;
            }
            // Both sounds are created on every frame with contact, while the visual effect below
            // is limited by lastHitTime.
            boolean anyMatch = bullets.stream().anyMatch((entity) -> isBulletHitting(entity));
            if (anyMatch) {
                AScene26aWorld.this.createSoundNamed("hit_the_rocks");
                AScene26aWorld.this.createSoundNamed(wrongAnswerBag.next());
                if (AScene26aWorld.this.getElapsedTime() - lastHitTime > 0.5F) {
                    lastHitTime = AScene26aWorld.this.getElapsedTime();
                    BoneSlotEntity entity = bullets.stream()
                        .filter((e) -> isFirstBulletHitting(e)).findFirst().orElse(null);
                    if (entity != null) {
                        Vector2 vector = AScene26aWorld.this.findIntersectionPoint((Polygon) catEntity.getShape(),
                                (Polygon) entity.getShape());
                        if (vector != null) {
                            // The angle runs from the cat's position to the contact point, with Y
                            // mirrored, and is subtracted from 90. A point straight to the right,
                            // (10, 0), gives angle 0 and rotation 90. A point at (0, 10) becomes
                            // (0, -10), with angle 270 and rotation -180.
                            float angle = 90 - vector.cpy().sub(catEntity.getPosition())
                                .scl(1, -1).angle();
                            SpineEffectFactory.createSpineEffect(getWorld(),
                                    "vfx_collision", vector).setRotation(angle).build();
                        }
                    }
                }
            }
            // On contact the speed jumps to BOUNCE_SPEED. With both buttons held it gains
            // ACCELERATION per second up to MAX_SPEED, so 320 to 640 takes 0.5 s. Above BASE_SPEED
            // without both held it shrinks by 10% per frame (640, 576, 518.4 and so on) down to
            // BASE_SPEED. Otherwise it climbs back to BASE_SPEED, so recovering from -320 takes 1
            // s.
            if (anyMatch) {
                boatSpeed = BOUNCE_SPEED;
            } else if (leftHeld && rightHeld) {
                boatSpeed = Math.min(boatSpeed + delta * ACCELERATION, MAX_SPEED);
            } else if (boatSpeed > BASE_SPEED) {
                boatSpeed = Math.max(boatSpeed * 0.9F, BASE_SPEED);
            } else {
                boatSpeed = Math.min(boatSpeed + delta * ACCELERATION, BASE_SPEED);
            }
            catEntity.setY(catEntity.getY() + boatSpeed * -1.0F * delta);
            // Steering is skipped during contact. With both or neither button held, rotation eases
            // toward 0 by ROTATION_STEP and snaps to 0 within ±1.5, so 4 goes to 2.5, then 1.0,
            // then 0.
            if (!anyMatch) {
                boolean left = leftHeld;
                if (left && rightHeld || !left && !rightHeld) {
                    if (catEntity.getRotation() < -ROTATION_STEP) {
                        catEntity.setRotation(catEntity.getRotation() + ROTATION_STEP);
                    } else if (catEntity.getRotation() > ROTATION_STEP) {
                        catEntity.setRotation(catEntity.getRotation() - ROTATION_STEP);
                    } else {
                        catEntity.setRotation(0.0F);
                    }
                } else if (left) {
                    if (catEntity.getX() + SLIDE_STEP < rightBound) {
                        catEntity.setX(catEntity.getX() + SLIDE_STEP);
                    }
                    catEntity.setRotation(Math.min(catEntity.getRotation() + ROTATION_STEP, MAX_TILT));
                } else {
                    if (catEntity.getX() - SLIDE_STEP > leftBound) {
                        catEntity.setX(catEntity.getX() - SLIDE_STEP);
                    }
                    catEntity.setRotation(Math.max(catEntity.getRotation() - ROTATION_STEP, MIN_TILT));
                }
            }
            sceneEntity.updateBones();
            // The camera follows only while this sum stays above topBound. boatBounds keeps the
            // same offset from camera.position as when it was built, so the obstacle test moves with the
            // camera.
            if (catEntity.getY() + cameraOffsetY - camera.viewportHeight / 2 > topBound) {
                camera.position.y = catEntity.getY() + cameraOffsetY;
                boatBounds.y = camera.position.y - camera.viewportHeight / 2;
            }
        }

        /**
         * Maps a button's position from the top camera's space, through screen coordinates, into
         * the main camera's space; world3.tapAt receives the result.
         */
        Vector2 toScreenPosition(BoneSlotEntity entity) {
            Vector2 vector = CoordinateUtil.worldToScreenVec(AScene26aWorld.this.getTopCamera(), entity.getPosition());
            return CoordinateUtil.screenToWorldVec(AScene26aWorld.this.getMainCamera(), vector);
        }

        /**
         * Runs the setup in this order: title, music and pre-action effect, then obstacle and
         * bound lookups, then the camera offset and view rectangle. Buttons, input, the progress
         * bar, the per-frame update and the complete action follow. cameraOffsetY and boatBounds
         * must be captured here, before updateBoat moves the camera.
         */
        @Override
        public void defineActions() {
            AScene26aWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.F);
            AScene26aWorld.this.playMusicNamed("bgm_v1_17");
            AScene26aWorld.this.playEffectNamed("a_scene26a_1_yangyang");
            setHintFactory(this::createLeftHintAction);
            setPreAction(this::createYangYangAction);
            wrongAnswerBag = new ShuffleBag<>(new String[]{"wrong_answer_8", "wrong_answer_11", "wrong_answer_9"});

            catEntity = sceneEntity.getBoneSlot("boat_control");
            // Stays disabled until the first press, so updateBoat does nothing during the intro.
            catEntity.disable();
            fairyEntity = sceneEntity.getBoneSlot("land");
            yangYang = sceneEntity.findBoneSlots("stone_$");
            gemGrid = sceneEntity.findBoneSlots("boat_$");
            matchableGems = sceneEntity.findBoneSlots("ray_$");
            bullets = ListUtils.concatAll(yangYang, gemGrid, matchableGems);

            leftBound = sceneEntity.findBone("bound_left").getWorldX();
            rightBound = sceneEntity.findBone("bound_right").getWorldX();
            topBound = sceneEntity.findBone("bound_top").getWorldY();
            finishY = sceneEntity.findBone("bone_boat_finish").getWorldY();
            camera = AScene26aWorld.this.getCamera();
            // Must be read before the camera moves. It is the fixed Y gap kept between camera.position
            // and the cat while the camera follows.
            cameraOffsetY = camera.position.y - catEntity.getY();
            // Built from camera.position, camera.viewportWidth and camera.viewportHeight. updateBoat keeps its y in the same
            // relation.
            boatBounds = new Rectangle(camera.position.x - camera.viewportWidth / 2,
                camera.position.y - camera.viewportHeight / 2,
                camera.viewportWidth, camera.viewportHeight);
            setStartAction(this::createBoatIdleAction);

            leftButton = gameEntity.getBoneSlot("button_left");
            rightButton = gameEntity.getBoneSlot("button_right");
            // The same list of the two buttons is given to the stage and captured by the per-frame
            // updater, which places them at finish.
            List list = new ArrayList(Arrays.asList(leftButton, rightButton));
            setEntityList(list);
            AScene26aWorld.this.getOverlay().addChild(gameEntity);
            AScene26aWorld.this.getOverlay().addChild(leftButton);
            AScene26aWorld.this.getOverlay().addChild(rightButton);
            
            // gameEntity is drawn beneath both buttons in the overlay.
            gameEntity.setZOrder(-2);
            leftButton.setZOrder(-1);
            rightButton.setZOrder(-1);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    if (!pressed) {
                        pressed = true;
                        catEntity.enable();
                        AScene26aWorld.this.disableIdleHint();
                    }
                    if (entity == leftButton) {
                        leftHeld = true;
                        gameEntity.setTrackAnimation(SLOT_SCENE_IDLE, "button_l_down");
                        sceneEntity.setTrackAnimation(TRACK_PADDLE_LEFT, "paddle_left").loop();
                    } else {
                        rightHeld = true;
                        gameEntity.setTrackAnimation(SLOT_YY_IDLE, "button_r_down");
                        sceneEntity.setTrackAnimation(TRACK_PADDLE_RIGHT, "paddle_right").loop();
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    if (entity == leftButton) {
                        leftHeld = false;
                        gameEntity.setTrackAnimation(SLOT_SCENE_IDLE, "button_l_up");
                        sceneEntity.resetTrack(TRACK_PADDLE_LEFT);
                    } else {
                        rightHeld = false;
                        gameEntity.setTrackAnimation(SLOT_YY_IDLE, "button_r_up");
                        sceneEntity.resetTrack(TRACK_PADDLE_RIGHT);
                    }
                }
            });
            // Maps DPAD_LEFT and DPAD_RIGHT to the two buttons, giving keyboard play alongside
            // touch.
            AScene26aWorld.this.addKeyListener(new app.input.EntityKeyListener(
                Input.Keys.DPAD_LEFT, leftButton));
            AScene26aWorld.this.addKeyListener(new app.input.EntityKeyListener(
                Input.Keys.DPAD_RIGHT, rightButton));
            // The progress animation is queued and seeked to 0 so the bar starts empty;
            // updateProgress scrubs it afterwards.
            gameEntity.queueAnimation(TRACK_PROGRESS, "progress_bar_progress");
            gameEntity.seekTrack(TRACK_PROGRESS, 0.0F);
            // startY is the cat Y at which the camera stops following, found by solving catY +
            // cameraOffsetY - viewportHeight / 2 = topBound. With topBound 0, viewportHeight 720
            // and an offset of 200, startY is 160, and a cat starting at 4160 gives a range of
            // 4000.
            float startY = topBound + camera.viewportHeight / 2 - cameraOffsetY;
            float range = catEntity.getY() - startY;
            gameEntity.addUpdater((entity, delta) -> {
                updateProgress(startY, range, entity, delta);
            });
            AScene26aWorld.this.addUpdateListener((gameWorld, delta) -> {
                updateBoat(list, gameWorld, delta);
            });
            setCompleteAction(this::createFinishAction);
        }
    }

    public AScene26aWorld(AScene26aAsset asset) {
        super(asset);
    }

    /**
     * Find the intersection point between the boat polygon and target polygon.
     *
     * @param boatPolygon The boat polygon.
     * @param targetPolygon The target polygon.
     * @return The intersection point, or null if no intersection is found.
     */
    private Vector2 findIntersectionPoint(Polygon boatPolygon,
            Polygon targetPolygon) {
        float[] vertices = boatPolygon.getTransformedVertices();
        // Vertices are interleaved x, y pairs, so a rectangle has 8 floats and 4 edges, and the
        // last edge wraps from vertex 3 back to vertex 0.
        for (int vertexIndex = 0; vertexIndex < vertices.length / 2; vertexIndex++) {
            Vector2 start = new Vector2(vertices[vertexIndex * 2], vertices[vertexIndex * 2 + 1]);
            Vector2 end;
            if (vertexIndex < vertices.length / 2 - 1) {
                end = new Vector2(vertices[(vertexIndex + 1) * 2], vertices[(vertexIndex + 1) * 2 + 1]);
            } else {
                end = new Vector2(vertices[0], vertices[1]);
            }
            if (ShapeIntersections.segmentIntersectsPolygon(start, end, targetPolygon)) {
                // Only the first crossing edge is sampled, in steps along the edge.
                float length = 0.5F;
                Vector2 mid = end.cpy().sub(start).setLength(length);
                // The number of samples comes from edge length over 0.5. An edge of length 3.2
                // allows step values 0 to 6, sampling at 0, 0.5 and so on up to 3.0 along the
                // edge.
                for (int step = 0; step < end.dst(start) / length; step++) {
                    Vector2 point = start.cpy().add(mid.cpy().scl(step));
                    if (targetPolygon.contains(point)) {
                        return point;
                    }
                }
                return null;
            }
        }
        return null;
    }

    private void startCutscenes() {
        // The stages run in the order listed, and the boat game sits between the two named
        // cutscenes.
        startStages(new FluentSpineStage().withName("cutscene_1"),
           new BoatController(),
           new CutsceneTwo().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        // Gives the slots att_sea1 to att_sea11 the scene_sea texture. It then sets the three idle
        // keywords, which CutsceneTwo later clears for SZ, turns off automatic bound updates and
        // masks the ground, before fetching the foreground entity used for the buttons and
        // progress bar.
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        for (int i = 0; i < 11; i++) {
            sceneEntity.setRegion("att_sea" + (i + 1), asset.getTextureRegion("scene_sea"));
        }
        sceneEntity.setSlotKeyword(SLOT_SCENE_IDLE, "scene_idle");
        sceneEntity.setSlotKeyword(SLOT_YY_IDLE, "yy_idle");
        sceneEntity.setSlotKeyword(SLOT_SZ_IDLE, "sz_idle");
        sceneEntity.setBoundAutoUpdate(false);
        setupMaskEntity(sceneEntity, "att_ground", "scene_ground");
        gameEntity = (SpineAnimationEntity3) getEntity("scene_fg");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The looping water sound is the one the boat game's complete action fades out. cutscene_1
        // is reset before startStages so the first stage plays from its start.
        createSoundNamed("bg_idle_water_10").loop();
        createAudio("bg_idle_boat_3");
        createAudio("bg_idle_water_7");
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        setDirty(true);
    }
}
