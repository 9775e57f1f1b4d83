/*
 * Runs a scene in which a vacuum bone slot moves across a Spine background and collects stools. It
 * is steered by four on-screen direction buttons, or by WASD on desktop. onPrepare attaches
 * decorative Spine children and records twenty stool slots with circular areas. It also derives
 * camera clamp bounds and builds 25 obstacle rectangles from marker bones. start launches
 * VacuumController, whose touch handler writes a shared velocity vector on the vacuum slot. Each
 * update then moves the vacuum, stops it at obstacles, collects touched stools and clamps the
 * camera to follow it.
 */
package com.obmebex.ai.obteno.game.v.scene39;

import app.input.EntityKeyListener;
import app.garvivio.ObtenoWordBank;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

public class VScene39World extends BaseSceneWorld<VScene39Game, VScene39Asset> {

    /**
     * Speed in world units per second, scaled by delta in updateVacuum; at delta 0.02 the vacuum
     * moves 6 units per frame, 0.6 per sub-step.
     */
    private static final float VACUUM_SPEED = 300;
    /**
     * Radius of vacuumCircle, the probe tested against obstacles and stools; since stool circles
     * have radius 20, a stool is collected once the centres are closer than 75.
     */
    private static final float CLEAN_RADIUS = 55;

    /**
     * Key under which the vacuum slot stores its mutable Vector2 velocity; it is only put in
     * defineActions, so the snap, touch and update code all rely on that having run.
     */
    private static final String VELOCITY_KEY = "VELOCITY";

    /**
     * Filled in onPrepare from 25 bone pairs; updateVacuum refuses any sub-step whose circle
     * intersects one of these.
     */
    private List<Rectangle> obstacles;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 controlEntity;
    /**
     * Stool slots not yet collected; collectStool removes entries, and the size drives the
     * two-digit counter and the empty check in updateVacuum.
     */
    private List<BoneSlotEntity> stools;

    private OrthographicCamera camera;
    private float cameraMinX;
    private float cameraMaxX;
    private float cameraMinY;
    private float cameraMaxY;

    public VScene39World(VScene39Asset asset) {
        super(asset);
    }

    /**
     * Called from start, after onPrepare has set the fields the controller reads.
     */
    private void addVacuumController() {
        startStages(new VacuumController());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene and control panel
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setPosition(getWorldWidth() / 2 + 134.5f, getWorldHeight() / 2 + 232.5f);
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        controlEntity = (SpineAnimationEntity3) getEntity("control");

        // stones
        for (int i = 1; i <= 3; ++i) {
            // Each loop below creates one Spine instance per index and attaches it to the matching
            // "_control" slot under the matching "_facade" name.
            SpineAnimationEntity3 stone = new SpineAnimationEntity3(asset.getSpine3("stone_1"));

            BoneSlotEntity stoneControl = sceneEntity.getBoneSlot("stone_1_" + i + "_control");
            stoneControl.attachChild(stone, "stone_1_" + i + "_facade");
        }

        for (int i = 1; i <= 2; ++i) {
            SpineAnimationEntity3 stone = new SpineAnimationEntity3(asset.getSpine3("stone_2"));

            BoneSlotEntity stoneControl = sceneEntity.getBoneSlot("stone_2_" + i + "_control");
            stoneControl.attachChild(stone, "stone_2_" + i + "_facade");
        }

        for (int i = 1; i <= 10; ++i) {
            SpineAnimationEntity3 stoneSmall = new SpineAnimationEntity3(asset.getSpine3("stone_3"));

            BoneSlotEntity stoneSmallControl = sceneEntity.getBoneSlot("stone_3_" + i + "_control");
            stoneSmallControl.attachChild(stoneSmall, "stone_3_" + i + "_facade");
        }

        // grass
        for (int i = 1; i <= 14; ++i) {
            SpineAnimationEntity3 grass = new SpineAnimationEntity3(asset.getSpine3("grass_1"));
            // Grass instances start on the "idle" keyword in slot 0; stones get no keyword.
            grass.setSlotKeyword(0, "idle");

            BoneSlotEntity grassControl = sceneEntity.getBoneSlot("grass_1_" + i + "_control");
            grassControl.attachChild(grass, "grass_1_" + i + "_facade");
        }

        for (int i = 1; i <= 18; ++i) {
            SpineAnimationEntity3 grass = new SpineAnimationEntity3(asset.getSpine3("grass_2"));
            grass.setSlotKeyword(0, "idle");

            BoneSlotEntity grassControl = sceneEntity.getBoneSlot("grass_2_" + i + "_control");
            grassControl.attachChild(grass, "grass_2_" + i + "_facade");
        }

        for (int i = 1; i <= 5; ++i) {
            SpineAnimationEntity3 grass = new SpineAnimationEntity3(asset.getSpine3("grass_3"));
            grass.setSlotKeyword(0, "idle");

            BoneSlotEntity grassControl = sceneEntity.getBoneSlot("grass_3_" + i + "_control");
            grassControl.attachChild(grass, "grass_3_" + i + "_facade");
        }

        // note the stools
        stools = new ArrayList<>();

        for (int i = 1; i <= 20; ++i) {
            SpineAnimationEntity3 stoolEntity = new SpineAnimationEntity3(asset.getSpine3("stool"));

            BoneSlotEntity stoolControl = sceneEntity.getBoneSlot("stool_" + i + "_control");
            // The area circle is fixed at the slot's position at prepare time with radius 20;
            // touchesStool casts getArea to Circle, so this must stay a Circle.
            stoolControl.setAreaShape(new Circle(stoolControl.getX(), stoolControl.getY(), 20));
            stoolControl.attachChild(stoolEntity, "stool_" + i + "_facade");

            // note the stools
            stools.add(stoolControl);
        }

        // camera
        camera = getCamera();
        // The camera bounds come from the scene's marker bones plus fixed margins. updateVacuum
        // passes them to MathUtils.clamp every update.
        cameraMinX = sceneEntity.findBone("camera_min_x").getWorldX() + 71;
        cameraMaxX = sceneEntity.findBone("camera_max_x").getWorldX() - 540;
        cameraMinY = sceneEntity.findBone("camera_min_y").getWorldY() + 300;
        cameraMaxY = sceneEntity.findBone("camera_max_y").getWorldY() - 290;

        // obstacles, one rectangle per bound pair
        obstacles = new ArrayList<>();

        for (int i = 1; i <= 25; ++i) {
            // Each rectangle takes the "tl" bone as its origin and the difference to the "br" bone
            // as width and height.
            Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bound_" + i + "_tl"));
            Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bound_" + i + "_br"));

            obstacles.add(new Rectangle(topLeft.x, topLeft.y, bottomRight.x - topLeft.x, bottomRight.y - topLeft.y));
        }
    }

    /**
     * Keeps the control panel following the camera.
     */
    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        // Placing the panel at the camera position keeps it fixed on screen while the camera
        // scrolls with the vacuum.
        controlEntity.setPosition(camera.position.x, camera.position.y);
        controlEntity.isAnimating();
    }

    @Override
    public void init() {
        super.init();

        // Applies the same offsets from the vacuum bone that updateVacuum uses, but without
        // clamping to the camera bounds.
        camera.position.set(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("clean")).add(-234.5f, -3f), 0f);
    }

    @Override
    public void start() {
        super.start();

        // Cutscene and ambient audio start before the controller stage, which begins the music,
        // guide sequence and input.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        addVacuumController();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stage whose entities are the four panel buttons; it owns the vacuum's movement, stool
     * collection, hints and finish sequence.
     */
    private class VacuumController extends EntityStage<BoneSlotEntity> {

        // instance variables
        private BoneSlotEntity vacuum;
        private Circle vacuumCircle;

        // buttons
        private BoneSlotEntity leftButton;
        private BoneSlotEntity rightButton;
        private BoneSlotEntity upButton;
        private BoneSlotEntity downButton;

        /**
         * Stays true until the first button press; createEffectAction only schedules its pointing
         * hints while this is still true.
         */
        private boolean firstTouch = true;

        // helpers
        private void snapToNearestStool() {
            // Velocity is zeroed before the empty check, so the vacuum stops even when no stools
            // remain.
            Vector2 velocity = (Vector2) vacuum.get(VELOCITY_KEY);
            velocity.set(0, 0);

            // find the nearest stool
            if (stools.isEmpty()) {
                return;
            }

            // Linear scan seeded with the first stool; the strict less-than keeps the earliest
            // stool on ties, e.g. two stools both 40 away leave the lower index chosen.
            BoneSlotEntity nearestStool = stools.get(0);
            float nearestDist = Vector2.dst(vacuum.getX(), vacuum.getY(), nearestStool.getX(), nearestStool.getY());

            for (int i = 1; i < stools.size(); ++i) {
                BoneSlotEntity stool = stools.get(i);
                float dist = Vector2.dst(vacuum.getX(), vacuum.getY(), stool.getX(), stool.getY());

                if (dist < nearestDist) {
                    nearestStool = stool;
                    nearestDist = dist;
                }
            }

            // The jump ignores obstacles; the next updateVacuum then finds vacuumCircle over this
            // stool and collects it.
            vacuum.setX(nearestStool.getX());
            vacuum.setY(nearestStool.getY());
            sceneEntity.isAnimating();

            // The circle must be re-synced here because updateVacuum tests only vacuumCircle, not
            // the slot position.
            vacuumCircle.setPosition(vacuum.getPosition());
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_485");
            scheduleGuideSequence(ObtenoWordBank.vacuumObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("v_scene39_1_yangyang");

            setHintFactory(this::createEffectAction);
            setPreAction(this::createHintVoiceAction);

            // vacuum
            vacuum = sceneEntity.getBoneSlot("clean");
            // One Vector2 is created here and then mutated in place by the handlers, the snap and
            // updateVacuum.
            vacuum.put(VELOCITY_KEY, new Vector2(0, 0));
            // Starts at the slot position; updateVacuum moves it ahead of the slot to test each
            // sub-step before committing.
            vacuumCircle = new Circle(vacuum.getX(), vacuum.getY(), CLEAN_RADIUS);

            createSoundNamed("clean_idle").loop();

            // buttons on control panel
            leftButton = controlEntity.getBoneSlot("btn_left_control");
            // Each button gets a 60-unit hit circle at its current slot position; updateVacuum
            // re-centres these every frame because the panel moves with the camera.
            leftButton.setShape(new Circle(leftButton.getX(), leftButton.getY(), 60));

            rightButton = controlEntity.getBoneSlot("btn_right_control");
            rightButton.setShape(new Circle(rightButton.getX(), rightButton.getY(), 60));

            upButton = controlEntity.getBoneSlot("btn_up_control");
            upButton.setShape(new Circle(upButton.getX(), upButton.getY(), 60));

            downButton = controlEntity.getBoneSlot("btn_down_control");
            downButton.setShape(new Circle(downButton.getX(), downButton.getY(), 60));

            // These four are the only entities, so the final else in onPress treats any other
            // pressed entity as the down button.
            setEntityList(List.of(leftButton, rightButton, upButton, downButton));

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Each branch sets an axis-aligned velocity of magnitude VACUUM_SPEED, turns
                    // the vacuum, shows the pressed-button attachment and plays a click sound.
                    if (entity == leftButton) {
                        Vector2 velocity = (Vector2) vacuum.get(VELOCITY_KEY);
                        velocity.set(-VACUUM_SPEED, 0);
                        vacuum.setRotation(90);
                        controlEntity.setAttachment("btn", "btn_l");
                        createSoundNamed("button_match_21");
                    } else if (entity == rightButton) {
                        Vector2 velocity = (Vector2) vacuum.get(VELOCITY_KEY);
                        velocity.set(VACUUM_SPEED, 0);
                        vacuum.setRotation(270);
                        controlEntity.setAttachment("btn", "btn_r");
                        createSoundNamed("button_match_21");
                    } else if (entity == upButton) {
                        Vector2 velocity = (Vector2) vacuum.get(VELOCITY_KEY);
                        velocity.set(0, -VACUUM_SPEED);
                        vacuum.setRotation(180);
                        controlEntity.setAttachment("btn", "btn_u");
                        createSoundNamed("button_match_20");
                    } else {
                        Vector2 velocity = (Vector2) vacuum.get(VELOCITY_KEY);
                        velocity.set(0, VACUUM_SPEED);
                        vacuum.setRotation(0);
                        controlEntity.setAttachment("btn", "btn_d");
                        createSoundNamed("button_match_20");
                    }

                    // Clearing the flag on the first press suppresses the button-pointing hints
                    // from then on.
                    if (firstTouch) {
                        firstTouch = false;
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    // Any release stops the vacuum whichever button was released and restores the
                    // neutral "btn_n" attachment.
                    Vector2 velocity = (Vector2) vacuum.get(VELOCITY_KEY);
                    velocity.set(0, 0);
                    controlEntity.setAttachment("btn", "btn_n");
                }
            });

            // On desktop, the W, A, S and D keys are bound to the button entities through
            // EntityKeyListener.
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                world3.addKeyListener(new EntityKeyListener(Input.Keys.A, leftButton));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.D, rightButton));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.W, upButton));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.S, downButton));
            }

            // Runs updateVacuum on every world update until createFinishAction clears the update
            // listeners.
            addUpdateListener((gameWorld, delta) -> {
                updateVacuum(gameWorld, delta);
            });

            // actions
            setStartAction(this::createCleanIdleAction);
            setCompleteAction(this::createFinishAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // wait until input is enabled
            while (!world3.isEnabled()) {
                // autoPlay blocks with Thread.sleep, polling every 50 ms until input is enabled.
                Thread.sleep(50L);
            }

            // iterate until the level is complete
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Every 80 ms while input is enabled, the snap is handed to Plugins.threadExecutor
                    // instead of running on this background thread.
                    Plugins.threadExecutor.post(this::snapToNearestStool);
                }

                // The loop only ends once isFinished returns true.
                Thread.sleep(80L);
            }
        }

        // create action
        private Action createEffectAction(BoneSlotEntity boneSlot) {
            // point at each button in turn
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Points at up, down, left and right in turn, at 1, 2, 3 and 4 seconds after
                    // the hint fires.
                    if (firstTouch) {
                        delayRun(() -> {
                            pointAtUpButton();
                        }, 1.0f);

                        delayRun(() -> {
                            pointAtDownButton();
                        }, 2.0f);

                        delayRun(() -> {
                            pointAtLeftButton();
                        }, 3.0f);

                        delayRun(() -> {
                            pointAtRightButton();
                        }, 4.0f);
                    }
                }

                private void pointAtUpButton() {
                    hintEntity.playClick(upButton.getPosition());
                }

                private void pointAtDownButton() {
                    hintEntity.playClick(downButton.getPosition());
                }

                private void pointAtLeftButton() {
                    hintEntity.playClick(leftButton.getPosition());
                }

                private void pointAtRightButton() {
                    hintEntity.playClick(rightButton.getPosition());
                }
            };
        }

        private Action createHintVoiceAction() {
            // Used as the pre-action, so the hint voice line plays before the hint effect.
            return playEffectNamed("v_scene39_2_yangyang");
        }

        private Action createCleanIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Switches slots 1 and 2 of the scene to the idle cleaning animations when the
                    // stage starts.
                    sceneEntity.setSlotKeyword(1, "clean_idle_1");
                    sceneEntity.setSlotKeyword(2, "clean_idle_2");
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Clearing the listeners first stops updateVacuum, so the vacuum, camera and
                    // button circles freeze during the finish.
                    clearUpdateListeners();
                    // "finish" plays once, then "finish_idle" loops and the stage stops one second
                    // later.
                    controlEntity.setAnimation("finish").onComplete(() -> {
                        playFinishIdle();
                    });

                    fadeOut(3);
                    endTitle();
                    // Ends the looping sound started in defineActions.
                    stopSoundNamed("clean_idle");
                }

                private void playFinishIdle() {
                    controlEntity.setAnimation("finish_idle").loop();

                    delayRun(() -> {
                        finishAction();
                    }, 1);
                }

                private void finishAction() {
                    stop();
                }
            };
        }

        // helpers
        private boolean hitsObstacle(Rectangle obstacle) {
            // Tests the circle's current position, so callers must move vacuumCircle before
            // calling this.
            return ShapeIntersections.rectangleIntersectsCircle(obstacle, vacuumCircle);
        }

        private boolean touchesStool(BoneSlotEntity stool) {
            // The cast relies on the Circle area set by setAreaShape in onPrepare.
            return vacuumCircle.overlaps((Circle) stool.getArea());
        }

        private void collectStool(BoneSlotEntity stool) {
            // Hiding and removing the stool means it cannot be matched again on later frames.
            stool.hide();
            stools.remove(stool);

            sceneEntity.setTrackAnimation(1, "clean_effect");
            // Picks one of eight success sounds at random for each collected stool.
            createSoundNamed(RandomUtil.pickFrom(new String[]{
                    "effect_2",
                    "effect_6",
                    "star_2",
                    "right_answer_1",
                    "right_answer_23",
                    "right_answer_49",
                    "vfx_great",
                    "right_answer_43"
            }));
            // Runs after the removal, so the counter shows the stools that remain.
            updateStoolCounter();
        }

        /**
         * Moves the vacuum by its velocity, then collects at most one stool, moves the camera and
         * re-centres the button circles.
         */
        private void updateVacuum(GameWorld gameWorld, float delta) {
            float localDelta = delta;

            // ignore if not moving
            Vector2 velocity = (Vector2) vacuum.get(VELOCITY_KEY);
            if (velocity.len() > 0) {
                // vacuum
                for (int iteration = 0; iteration < 10; ++iteration) {
                    // iterate 10 times to reduce time step

                    // next location
                    float lastX = vacuum.getX();
                    float lastY = vacuum.getY();
                    float nextX = vacuum.getX() + velocity.x * localDelta / 10;
                    float nextY = vacuum.getY() + velocity.y * localDelta / 10;

                    // update
                    vacuumCircle.setPosition(nextX, nextY);

                    // check if hits obstacle
                    if (obstacles.stream().anyMatch(this::hitsObstacle)) {
                        // hit, recall
                        vacuumCircle.setPosition(lastX, lastY);
                        break;
                    }

                    // update vacuum
                    vacuum.setX(nextX);
                    vacuum.setY(nextY);
                }
            }

            sceneEntity.isAnimating();

            // stools
            stools.stream()
                    .filter(this::touchesStool)
                    .findAny()
                    .ifPresent(this::collectStool);

            // camera
            camera.position.x = MathUtils.clamp(vacuum.getX() - 234.5f, cameraMinX, cameraMaxX);
            camera.position.y = MathUtils.clamp(vacuum.getY() - 3f, cameraMinY, cameraMaxY);

            // buttons
            ((Circle) leftButton.getShape()).setPosition(leftButton.getPosition());
            ((Circle) rightButton.getShape()).setPosition(rightButton.getPosition());
            ((Circle) upButton.getShape()).setPosition(upButton.getPosition());
            ((Circle) downButton.getShape()).setPosition(downButton.getPosition());

            // once every stool is collected
            if (stools.isEmpty()) {
                // Runs on every update once the list is empty, as long as the update listeners
                // remain.
                placeEntity(leftButton);
                placeEntity(rightButton);
                placeEntity(upButton);
                placeEntity(downButton);
            }
        }

        private void updateStoolCounter() {
            // Splits the remaining count into tens and units digits, e.g. 17 sets "number_1" and
            // "number_7"; two digits cover the 20 stools.
            controlEntity.setAttachment("number_10", "number_" + stools.size() / 10);
            controlEntity.setAttachment("number_1", "number_" + stools.size() % 10);
        }
    }
}
