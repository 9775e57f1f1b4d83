/*
 * Builds a sleigh-steering level: onPrepare skins the scene and hangs nine obstacles on its bone
 * slots, and start runs the first cutscene, the SledController stage and the second cutscene in
 * order. SledController turns presses of the two control buttons, or F and J on desktop, into sled
 * tilt and sideways movement inside a per-frame listener. That listener also lets the sled fall,
 * detects obstacle contact, counts passed obstacles and moves the camera and controls down with
 * the sled. It reads the obstacles list filled in onPrepare, so onPrepare must run first. An
 * autoplay thread steers by posting button checks.
 */
package com.obmebex.ai.obteno.game.r.scene12;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.input.EntityKeyListener;
import app.garvivio.ObtenoWordBank;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.List;

public class RScene12World extends BaseSceneWorld<RScene12Game, RScene12Asset> {

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 sleigh;
    private SpineAnimationEntity3 control;

    /**
     * Slots of the nine obstacles in creation order, planes then clouds then birds, and collision
     * checks take the first match in this order.
     */
    private List<BoneSlotEntity> obstacles;

    private SkeletonRendererDebug spineHandler;

    /**
     * While a button is held, sled tilt is clamped to 17 degrees either way. At 60 degrees per
     * second, a level sled reaches the limit in about 0.28 s.
     */
    private static final float minRotation = -17f;
    private static final float maxRotation = 17f;

    private static final float rotationSpeed = 60f;
    /**
     * Downward speed per second, so at 0.016 s per frame the sled drops 4.8 units.
     */
    private static final float fallSpeed = 300f;
    /**
     * Sideways speed per second, so crossing the whole 644-unit span between minX and maxX takes
     * about 2.7 s.
     */
    private static final float moveSpeed = 240f;


    /**
     * The fairy and Yangyang talk animations use separate track indices so they can play on the
     * sleigh at the same time.
     */
    private static final int fairyTalkId = 101;
    private static final int yangyangTalkId = 103;

    public RScene12World(RScene12Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene = (SpineAnimationEntity3) getEntity("scene");

        // Background slots 1 to 7 reuse the bg_1 image, slot 8 shows bg_2, and slots 9 and 10 show
        // bg_3.
        scene.setRegion("bg_1", asset.getTextureRegion("bg_1"));
        scene.setRegion("bg_2", asset.getTextureRegion("bg_1"));
        scene.setRegion("bg_3", asset.getTextureRegion("bg_1"));
        scene.setRegion("bg_4", asset.getTextureRegion("bg_1"));
        scene.setRegion("bg_5", asset.getTextureRegion("bg_1"));
        scene.setRegion("bg_6", asset.getTextureRegion("bg_1"));
        scene.setRegion("bg_7", asset.getTextureRegion("bg_1"));
        scene.setRegion("bg_8", asset.getTextureRegion("bg_2"));
        scene.setRegion("bg_9", asset.getTextureRegion("bg_3"));
        scene.setRegion("bg_10", asset.getTextureRegion("bg_3"));
        scene.setSlotKeyword(21, "idle_1");

        sleigh = (SpineAnimationEntity3) getEntity("sleigh");
        control = (SpineAnimationEntity3) getEntity("control");

        obstacles = new ArrayList<>();
        // Each obstacle is tagged with its kind and attached under its scene bone slot. The slot,
        // not the obstacle entity, is kept in the list, so collision and pass checks use the
        // slot's area and position.
        for (int i = 1; i <= 2; i++) {
            SpineAnimationEntity3 obstacle = new SpineAnimationEntity3(asset.getSpine3("obstacle_plane"));
            obstacle.put(ViewState.VALUE, Obstacle.Plane);
            BoneSlotEntity slot = scene.getBoneSlot("plane_" + i + "_control");
            slot.attachChild(obstacle, "plane_" + i + "_facade");
            obstacles.add(slot);
        }
        // Clouds and birds start their idle animation on slot 0, while planes keep their default.
        for (int i = 1; i <= 4; i++) {
            SpineAnimationEntity3 obstacle = new SpineAnimationEntity3(asset.getSpine3("obstacle_cloud"));
            obstacle.put(ViewState.VALUE, Obstacle.Cloud);
            obstacle.setSlotKeyword(0, "idle");
            BoneSlotEntity slot = scene.getBoneSlot("cloud_" + i + "_control");
            slot.attachChild(obstacle, "cloud_" + i + "_facade");
            obstacles.add(slot);
        }
        for (int i = 1; i <= 3; i++) {
            SpineAnimationEntity3 obstacle = new SpineAnimationEntity3(asset.getSpine3("obstacle_bird"));
            obstacle.put(ViewState.VALUE, Obstacle.Bird);
            obstacle.setSlotKeyword(0, "idle");
            BoneSlotEntity slot = scene.getBoneSlot("bird_" + i + "_control");
            slot.attachChild(obstacle, "bird_" + i + "_facade");
            obstacles.add(slot);
            // Each bird slides once to the mirrored x over 8 units: at world width 1200, a bird at
            // x 200 ends at 1000.
            float x = slot.getX();
            slot.tweenX(getWorldWidth() - x, 8).ease(Linear.INOUT).start(getActionTarget());
            // Every 8 units, starting after the first 8, the bird slot is turned half round.
            scheduleRepeat(() -> {
                flipEntity(slot);
            }, 8, 8);

        }

    }

    private void flipEntity(BoneSlotEntity b) {
        // Adds 180 and wraps at 360, so the rotation alternates 0, 180, 0.
        b.setRotation((b.getRotation() + 180) % 360);
        scene.stopTweens();
    }


    private void loopFairyTalkIdle() {
        sleigh.setTrackAnimation(fairyTalkId, "fairy_sr_talk_idle").loop();
    }

    private void endFairyTalk() {
        sleigh.setTrackAnimation(fairyTalkId, "fairy_sr_talk_end");
    }

    private void loopYangyangTalkIdle() {
        sleigh.setTrackAnimation(yangyangTalkId, "yy_talk_idle").loop();
    }

    private void endYangyangTalk() {
        sleigh.setTrackAnimation(yangyangTalkId, "yy_talk_end");
    }

    /**
     * Starts the audio and the fairy's start animation, then loops the idle animation once the
     * start one completes. endFairyTalk is added to the returned group before any task the caller
     * adds.
     */
    private AudioGroup playFairyTalk(String... audios) {
        AudioGroup g = playEffectNames(audios);
        sleigh.setTrackAnimation(fairyTalkId, "fairy_sr_talk_start")
                      .onComplete(() -> {
                          loopFairyTalkIdle();
                      });
        g.addTask(() -> {
            endFairyTalk();
        });
        return g;
    }

    /**
     * Same pattern as playFairyTalk, on Yangyang's track.
     */
    private AudioGroup playYangyangTalk(String... audios) {
        AudioGroup g = playEffectNames(audios);
        sleigh.setTrackAnimation(yangyangTalkId, "yy_talk_start")
                      .onComplete(() -> {
                          loopYangyangTalkIdle();
                      });
        g.addTask(() -> {
            endYangyangTalk();
        });
        return g;
    }

    /**
     * Stages are given in play order: the intro cutscene, the steering game, then the closing
     * cutscene.
     */
    private void playIntroCutscenes() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new SledController(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Steering stage whose entities are the two control button slots, so touches and key presses
     * reach it as presses of those slots.
     */
    private class SledController extends EntityStage<BoneSlotEntity> {

        private OrthographicCamera camera;
        private BoneSlotEntity sled;
        private BoneSlotEntity buttonLeft;
        private BoneSlotEntity buttonRight;

        /**
         * Buttons currently held, most recent first; when both are down, index 0 decides the
         * direction.
         */
        private List<BoneSlotEntity> heldEntities;
        /**
         * Obstacle touched in this frame, kept with wasHit from the last frame so the hit sound
         * plays once per contact.
         */
        private BoneSlotEntity hitEntity;
        /**
         * Scratch list of obstacles passed in the current frame, cleared at the end of every
         * update.
         */
        private List<BoneSlotEntity> passedEntities;

        /**
         * Set on the first press and never cleared in this class. Until then the update listener
         * returns at once, so the sled waits for the player.
         */
        private boolean buttonHeld;
        private boolean wasHit;

        /**
         * Last reindeer effect started, kept so a new one starts only after it has stopped.
         */
        private AudioGroup reindeerSound;

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_333");
            scheduleGuideSequence(ObtenoWordBank.reindeerObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            // The first-turn talk is added to the group after the fairy's intro line and its
            // end-talk task.
            playFairyTalk("r_scene12_0_smallr")
                    .addTask(this::playFirstTurnTalk);

            setHintFactory(this::createCameraFollowAction);
            setPreAction(this::playSecondTurnTalk);

            camera = getCamera();
            sled = sleigh.getBoneSlot("sled");
            buttonLeft = control.getBoneSlot("button_left");
            buttonRight = control.getBoneSlot("button_right");
            setEntityList(FamilyList.newList(buttonLeft, buttonRight));
            heldEntities = new ArrayList<>();
            passedEntities = new ArrayList<>();

            // Sled x stays within 322 units of the centre, so a world width of 1280 gives 318 to
            // 962. floorY lies 4500 below the centre, so a height of 720 gives -4140.
            final float minX = getWorldWidth() / 2f - 322;
            final float maxX = getWorldWidth() / 2f + 322;
            final float floorY = getWorldHeight() / 2f - 4500;

            // F and J act as the left and right buttons on desktop only.
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                world3.addKeyListener(new EntityKeyListener(Input.Keys.F, buttonLeft));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.J, buttonRight));
            }

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    showLeftHint(entity);
                    // Inserted at the front so the newest press steers. Pressing the same button
                    // twice without a release leaves two entries, and one release removes only one
                    // of them.
                    heldEntities.add(0, entity);
                    createSoundNamed("button_match");
                    // The first press of either button starts the looping run animation.
                    if (!buttonHeld) {
                        buttonHeld = true;
                        sleigh.setAnimation("run").loop();
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    showRightHint(entity);
                    // If the other button is still held, steering falls back to it.
                    heldEntities.remove(entity);
                }
            });

            addUpdateListener((world, delta) -> {
                if (!buttonHeld) {
                    return;
                }

                // With no button held, the sled levels out by at most 60 degrees per second and
                // snaps to 0 once within one step. At delta 0.016 the step is 0.96, so -5 becomes
                // -4.04 and 0.5 becomes 0.
                if (heldEntities.isEmpty()) {
                    float rotationDelta = delta * rotationSpeed;
                    float rotation;

                    if (sled.getRotation() < -rotationDelta) {
                        rotation = sled.getRotation() + rotationDelta;
                    } else if (sled.getRotation() > rotationDelta) {
                        rotation = sled.getRotation() - rotationDelta;
                    } else {
                        rotation = 0;
                    }
                    sled.setRotation(rotation);
                } else {
                    float rotation;
                    float x;
                    // Left tilts negative and moves left, and right does the opposite. Both values
                    // are then clamped, so holding a button stops the sled at 17 degrees and at
                    // minX or maxX.
                    if (heldEntities.get(0) == buttonLeft) {
                        rotation = sled.getRotation() - rotationSpeed * delta;
                        x = sled.getX() - moveSpeed * delta;
                    } else {
                        rotation = sled.getRotation() + rotationSpeed * delta;
                        x = sled.getX() + moveSpeed * delta;
                    }

                    rotation = MathUtils.clamp(rotation, minRotation, maxRotation);
                    x = MathUtils.clamp(x, minX, maxX);
                    sled.setRotation(rotation);
                    sled.setX(x);
                }

                // findFirst keeps only the first colliding obstacle in list order.
                hitEntity = obstacles.stream()
                        .filter(this::collidesWithEntity)
                        .findFirst()
                        .orElse(null);

                // The hit sound plays on the frame contact begins, not for as long as it lasts.
                if (!wasHit && hitEntity != null) {
                    createSoundNamed("hit");
                }
                wasHit = hitEntity != null;

                // The sled falls only while touching nothing, and stops falling once its y goes
                // below floorY minus half the world height, which is -4500 for height 720.
                if (!wasHit) {
                    if (sled.getY() >= floorY - (getWorldHeight() / 2f)) {
                        sled.setY(sled.getY() - delta * fallSpeed);
                    }
                }


                // An enabled obstacle whose top is above the sled counts as passed and is
                // disabled, so each one is counted once.
                for (BoneSlotEntity obstacle : obstacles) {
                    if (obstacle.isEnabled() && obstacle.getAlignedY(Entity.TOP) > sled.getY()) {
                        obstacle.disable();
                        passedEntities.add(obstacle);
                    }
                }

                // Plays one success sound per frame however many obstacles were passed, and does
                // not restart the reindeer effect while the previous one is running.
                if (!passedEntities.isEmpty()) {
                    createSoundNamed("right_answer_1");
                    if (reindeerSound == null || !reindeerSound.isRunning()) {
                        reindeerSound = playEffectNamed("reindeer_en_$");
                    }
                }


                passedEntities.clear();

                // The camera stays 355 below the sled but never below floorY: a sled at -1000
                // gives -1355, and a sled at -4000 gives floorY. The controls track the camera's
                // y, and their tweens are stopped every frame.
                camera.position.y = Math.max(sled.getY() - 355, floorY);
                control.setY(camera.position.y);
                control.stopTweens();

                // placeEntity is called for both buttons on every frame in which the camera sits
                // at floorY.
                if (camera.position.y <= floorY) {
                    placeEntity(buttonLeft);
                    placeEntity(buttonRight);
                }

            });

            setStartAction(this::createRunStartAction);
            setCompleteAction(this::createEndAction);
        }

        /**
         * Marks the world dirty and loops run_idle when the stage starts.
         */
        private Action createRunStartAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene12World.this.setDirty(true);
                    RScene12World.this.createSoundNamed("run_idle").loop();
                }
            };
        }

        /**
         * Stops every Audio action, disables the world and removes the update listener before the
         * 3-unit fade, so the sled stops moving and making sounds. stop runs only once the world
         * is idle.
         */
        private Action createEndAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    RScene12World.this.disable();
                    RScene12World.this.clearUpdateListeners();
                    RScene12World.this.stopSoundNamed("run_idle");
                    RScene12World.this.setDirty(false);
                    RScene12World.this.fadeOut(3f);
                    RScene12World.this.endTitle();
                    RScene12World.this.runWhenIdle(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action playSecondTurnTalk() {
            return playYangyangTalk("r_scene12_2_yangyang");
        }

        /**
         * Ignores the given entity and shows a click hint on the left button after 1 unit and on
         * the right after 2. Each button's world position is converted to screen coordinates
         * through the controller's camera.
         */
        private Action createCameraFollowAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene12World.this.delayRun(this::focusLeft, 1);
                    RScene12World.this.delayRun(this::focusRight, 2);
                }

                private void focusLeft() {
                    RScene12World.this.hintEntity.playClick(CoordinateUtil.worldToScreenVec(camera, buttonLeft.getPosition()));
                }

                private void focusRight() {
                    RScene12World.this.hintEntity.playClick(CoordinateUtil.worldToScreenVec(camera, buttonRight.getPosition()));
                }
            };
        }

        private void playFirstTurnTalk() {
            playYangyangTalk("r_scene12_1_yangyang");
        }

        private boolean collidesWithEntity(BoneSlotEntity entity) {
            return ShapeIntersections.intersects(sled.getShape(), entity.getArea());
        }

        /**
         * Presses a random button and releases it half a unit later; the given obstacle does not
         * affect the choice.
         */
        private void chooseButtonAndRelease(BoneSlotEntity entity) {
            if (RandomUtil.nextBoolean()) {
                world3.pressEntity(buttonRight);
                delayRun(this::releaseRightButton, 0.5f);
            } else {
                world3.pressEntity(buttonLeft);
                delayRun(this::releaseLeftButton, 0.5f);
            }
        }

        /**
         * Unlike collidesWithEntity, this skips disabled obstacles and tests entity against
         * entity.
         */
        private boolean overlapsSled(BoneSlotEntity entity) {
            return entity.isEnabled() && entity.intersectsEntity(sled);
        }

        private void releaseLeftButton() {
            world3.dragToEntity(buttonLeft);
        }

        private void releaseRightButton() {
            world3.dragToEntity(buttonRight);
        }

        /**
         * The first check taps the left button, which starts the run. After that, a button is
         * pressed only while an enabled obstacle overlaps the sled.
         */
        private void updateButtonCheck() {
            if (!buttonHeld) {
                world3.tapEntity(buttonLeft);
            } else {
                obstacles.stream()
                        .filter(this::overlapsSled)
                        .findFirst()
                        .ifPresent(this::chooseButtonAndRelease);
            }
        }

        /**
         * A pressed button shows its slot's _2 attachment and a released one its _1 attachment.
         */
        private void showLeftHint(BoneSlotEntity entity) {
            control.setAttachment(entity.getSlotName(), entity.getSlotName() + "_2");
        }

        private void showRightHint(BoneSlotEntity entity) {
            control.setAttachment(entity.getSlotName(), entity.getSlotName() + "_1");
        }

        /**
         * Polls off the render thread and posts each check to Plugins.threadExecutor. While enabled, it
         * waits 500 plus 50 between checks, so checks run at most about every 550 ms.
         */
        @Override
        public void autoPlay() throws Exception {
            // Waits in 50 ms steps until the world is enabled. Later, while the world is disabled,
            // the loop only sleeps 50 ms at a time.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isComplete()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::updateButtonCheck);
                    Thread.sleep(500L);
                }
                Thread.sleep(50L);
            }
        }
    }

    /**
     * Kind stored under ViewState.VALUE on each obstacle entity in onPrepare.
     */
    private enum Obstacle {
        Plane,
        Cloud,
        Bird
    }

    @Override
    public void init() {
        super.init();


    }

    @Override
    public void start() {
        super.start();
        // The first cutscene is reset before the stages start, so it plays from its beginning.
        resetAnimation("cutscene_1");
        playIntroCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }
}
