/*
 * Runs a river boat-steering scene on one Spine skeleton ("scene") plus an on-screen control
 * skeleton ("control"). onPrepare assigns background regions and idle keywords to slots, start
 * sets cutscene_1 and ambient audio, then passes cutscene_1, a BoatController stage and cutscene_2
 * to startStages in that order. In BoatController, a touch handler records which paddle buttons
 * are held in activeButtons. A per-frame update listener reads that list to move, tilt and speed
 * up the boat, detect barrier hits and move the camera. When the stage completes, the boat's final
 * position and rotation are written into the first frame of cutscene_2.
 */
package com.obmebex.ai.obteno.game.v.scene5;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.input.EntityKeyListener;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class VScene5World extends BaseSceneWorld<VScene5Game, VScene5Asset> {

    /**
     * Acceleration of verticalSpeed in units per second squared; at dt = 1/60 the speed changes by
     * 30 per frame.
     */
    private static final float SCROLL_SPEED = 1800;
    /**
     * MIN_TILT and MAX_TILT bound the boat rotation in degrees; tiltTowards clamps to them.
     */
    private static final float MIN_TILT = -20;
    private static final float MAX_TILT = 20;
    /**
     * These three indices name both the slot keywords set in onPrepare and the animation tracks
     * the paddle animations play on.
     */
    private static final int IDLE_SLOT = 1;
    private static final int LEFT_PADDLE_SLOT = 2;
    private static final int RIGHT_PADDLE_SLOT = 3;
    /**
     * Cruise value of verticalSpeed; the boat's Y drops by 240 per second, or 480 while both
     * buttons are held.
     */
    private static final float SCROLL_LIMIT = 240;
    /**
     * Used only as the boat's horizontal steering speed, 240 units per second.
     */
    private static final float SCENE_MARGIN = 240;
    /**
     * Most tilt change per second; going from level to MAX_TILT takes 20 / 60 = 1/3 second.
     */
    private static final float PADDLE_TILT_RATE = 60;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 controlEntity;

    public VScene5World(VScene5Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast requires the entity registered as "scene" to be a SpineAnimationEntity3; any
        // other type throws ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Slots bg_1 to bg_9 all get the bg_1 texture; only bg_10 gets bg_2.
        for (int i = 1; i <= 9; ++i) {
            sceneEntity.setRegion("bg_" + i, asset.getTextureRegion("bg_1"));
        }
        sceneEntity.setRegion("bg_10", asset.getTextureRegion("bg_2"));
        sceneEntity.setSlotKeyword(IDLE_SLOT, "idle");
        sceneEntity.setSlotKeyword(LEFT_PADDLE_SLOT, "paddle_left_idle");
        sceneEntity.setSlotKeyword(RIGHT_PADDLE_SLOT, "paddle_right_idle");
        sceneEntity.setSlotKeyword(11, "barrier_idle");

        controlEntity = (SpineAnimationEntity3) getEntity("control");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Puts the skeleton on cutscene_1 before the stages begin, so the first stage starts from
        // that animation.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_water");
        createAudio("bg_idle_boat_3");
        playCutscenes();
    }

    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new BoatController(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stage for the interactive part. Its fields are filled in defineActions and are read each
     * frame by updateBoat.
     */
    private class BoatController extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity boat;
        private List<BoneSlotEntity> barrierSlots;
        private BoneSlotEntity leftButton;
        private BoneSlotEntity rightButton;
        /**
         * Buttons currently held. Its size (0, 1 or 2) selects the steering case in updateBoat.
         */
        private List<BoneSlotEntity> activeButtons;
        private OrthographicCamera camera;
        private float horizontalSpeed;
        private float verticalSpeed;
        private float tilt;
        private float upperBound;
        private float lowerBound;

        /**
         * Moves tilt at most dt * 60 toward value and snaps to it once within one step. For
         * example, with dt = 0.1 and tilt 0 heading to 20, the step is 6 and tilt becomes 6; from
         * 18 the gap of 2 is within the step, so tilt becomes 20.
         */
        private void tiltTowards(float dt, float value) {
            float tiltSpeed = dt * PADDLE_TILT_RATE;
            if (Math.abs(tilt - value) > tiltSpeed) {
                if (tilt > value) {
                    tilt -= tiltSpeed;
                } else {
                    tilt += tiltSpeed;
                }
            } else {
                tilt = value;
            }

            tilt = MathUtils.clamp(tilt, MIN_TILT, MAX_TILT);
            boat.setRotation(tilt);
        }

        /**
         * Swaps the control slot's attachment to "<slot>_light"; dimSlot puts back the attachment
         * named like the slot.
         */
        private void lightSlot(BoneSlotEntity slot) {
            controlEntity.setAttachment(slot.getSlotName(), slot.getSlotName() + "_light");
        }

        private void dimSlot(BoneSlotEntity slot) {
            controlEntity.setAttachment(slot.getSlotName(), slot.getSlotName());
        }

        /**
         * Barriers in groups 1 and 3 sound like stone, all others like trees, and a random
         * wrong-answer sound is added. A speed of -720 makes the boat's Y rise, pushing it back
         * upstream. updateBoat then needs (720 + 240) / 1800 ≈ 0.53 s to return to cruise, and
         * boat_idle restarts once the speed turns positive.
         */
        private void onBarrierHit(BoneSlotEntity barrier) {
            String boneName = barrier.getBoneName();
            if (boneName.startsWith("barrier_1_") || boneName.startsWith("barrier_3_")) {
                createSoundNamed("touch_down_stone_3");
            } else {
                createSoundNamed("hit_tree");
            }
            createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_20", "wrong_answer_24", "wrong_answer_8", "wrong_answer_26", "wrong_answer_27", "wrong_answer_11"}));
            stopSoundNamed("boat_idle");
            verticalSpeed = -720;
        }

        private void focusOn(BoneSlotEntity slot) {
            world3.releaseAt(slot.getPosition());
        }

        /**
         * Simulates a tap for autoPlay: presses a random paddle and releases it 0.25 s later at
         * the same position.
         */
        private void focusPaddles() {
            BoneSlotEntity paddle = RandomUtil.pickFrom(new BoneSlotEntity[]{leftButton, rightButton});
            world3.pressAt(paddle.getPosition());
            delayRun(() -> focusOn(paddle), 0.25f);
        }

        /**
         * The hint plays a click on the left button after 1 s and on the right after 2 s. Each
         * world position is converted to screen coordinates through the stage camera.
         */
        private Action createSpotlightAction(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> hintEntity.playClick(CoordinateUtil.worldToScreenVec(camera, leftButton.getPosition())), 1);
                    delayRun(() -> hintEntity.playClick(CoordinateUtil.worldToScreenVec(camera, rightButton.getPosition())), 2);
                }
            };
        }

        private Action createHintAction() {
            return playEffectNamed("v_scene5_3_yangyang");
        }

        private boolean overlapsBoat(BoneSlotEntity slot) {
            return slot.intersectsEntity(boat);
        }

        private void onBarrierTouched(BoneSlotEntity slot) {
            onBarrierHit(slot);
        }

        /**
         * Runs every frame through the update listener registered in defineActions, until
         * completion clears the listeners.
         */
        private void updateBoat(GameWorld world, float dt) {
            // accelerate
            float accelSpeed = dt * SCROLL_SPEED;
            // Steps the speed toward SCROLL_LIMIT by at most accelSpeed and snaps once within a
            // step. From 0 at dt = 1/60 it gains 30 per frame: at 210 neither bound holds, so the
            // speed becomes exactly 240.
            if (verticalSpeed > SCROLL_LIMIT + accelSpeed) {
                verticalSpeed -= accelSpeed;
            } else if (verticalSpeed < SCROLL_LIMIT - accelSpeed) {
                verticalSpeed += accelSpeed;
            } else {
                verticalSpeed = SCROLL_LIMIT;
            }
            // steer with the pressed paddle buttons
            switch (activeButtons.size()) {
                case 1:
                    if (activeButtons.get(0) == leftButton) {
                        boat.setX(MathUtils.clamp(boat.getX() + horizontalSpeed * dt, getWorldWidth() / 2 - 90, getWorldWidth() / 2 + 90));
                        tiltTowards(dt, MAX_TILT);
                    } else {
                        boat.setX(MathUtils.clamp(boat.getX() - horizontalSpeed * dt, getWorldWidth() / 2 - 90, getWorldWidth() / 2 + 90));
                        tiltTowards(dt, MIN_TILT);
                    }
                    break;
                case 0:
                case 2:
                    boat.setX(MathUtils.clamp(boat.getX(), getWorldWidth() / 2 - 90, getWorldWidth() / 2 + 90));
                    tiltTowards(dt, 0);
                    break;
            }

            // Holding both buttons doubles the forward movement and plays both paddle tracks at
            // double speed.
            if (activeButtons.size() > 1) {
                boat.setY(boat.getY() - verticalSpeed * dt * 2);
                sceneEntity.getCurrentEntry(LEFT_PADDLE_SLOT).setTimeScale(2);
                sceneEntity.getCurrentEntry(RIGHT_PADDLE_SLOT).setTimeScale(2);
            } else {
                boat.setY(boat.getY() - verticalSpeed * dt);
            }

            sceneEntity.isAnimating();

            // Restarts the idle boat sound only while moving forward and only if it is not already
            // playing; onBarrierHit stops it.
            if (verticalSpeed > 0 && findSoundByName("boat_idle") == null) {
                createSoundNamed("boat_idle");
            }

            // collision detection
            barrierSlots.stream().
                    filter(this::overlapsBoat).
                    findAny().ifPresent(this::onBarrierTouched);

            // The camera stays 389 units above the boat's Y, clamped between lowerBound and half
            // the world height. The control skeleton follows the camera's Y so the buttons stay in
            // view.
            camera.position.y = MathUtils.clamp(boat.getY() - 389, lowerBound, getWorldHeight() / 2);
            controlEntity.setY(camera.position.y);
            controlEntity.isAnimating();

            // Once the boat's Y has come down to upperBound, both buttons of the stage's entity
            // list are passed to placeEntity, on every frame from then on.
            if (boat.getY() <= upperBound) {
                placeEntity(leftButton);
                placeEntity(rightButton);
            }

        }

        private Action createUnlockAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    setDirty(true);
                }
            };
        }

        /**
         * Completion stops all Audio, disables the stage and clears the dirty flag. It removes the
         * update listeners so updateBoat no longer moves the boat. It then rewrites frame 0 of
         * cutscene_2's boat-bone translate and rotate timelines from the boat's current pose, so
         * the cutscene starts where the player left the boat.
         */
        private Action createCutscene2Action() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    disable();
                    setDirty(false);

                    sceneEntity.getTrack(LEFT_PADDLE_SLOT);
                    sceneEntity.getTrack(RIGHT_PADDLE_SLOT);

                    clearUpdateListeners();

                    Bone bone = boat.getBone();

                    Animation.TranslateTimeline scaleTimeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofBone(sceneEntity.getSkeleton().getData().findAnimation("cutscene_2")
                            , bone, Animation.TranslateTimeline.class);
                    if (scaleTimeline != null) {
                        // Timeline values are bone-local, so the world position is converted
                        // first. setFrame keeps the frame's original time, frames[0], and replaces
                        // only the values.
                        Vector2 localPos = bone.worldToLocal(boat.getPosition());
                        scaleTimeline.setFrame(0, scaleTimeline.getFrames()[0], localPos.x, localPos.y);
                    }

                    Animation.RotateTimeline rotTimeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofBone(sceneEntity.getSkeleton().getData().findAnimation("cutscene_2")
                            , bone, Animation.RotateTimeline.class);
                    if (rotTimeline != null) {
                        float angle = -boat.getRotation();
                        rotTimeline.setFrame(0, rotTimeline.getFrames()[0], angle);
                    }

                    fadeOut(3);
                    endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_464");
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            playEffectNamed("v_scene5_2_yangyang");
            // Hints come from createSpotlightAction, and the voice prompt runs as the pre-action.
            setHintFactory(slot -> createSpotlightAction(slot));

            setPreAction(() -> createHintAction());

            boat = sceneEntity.getBoneSlot("boat_control");
            barrierSlots = new ArrayList<>();
            // Gathers barrier groups 1 to 4 into one list for the collision check, using the "$"
            // pattern form of findBoneSlots.
            barrierSlots.addAll(sceneEntity.findBoneSlots("barrier_1_$"));
            barrierSlots.addAll(sceneEntity.findBoneSlots("barrier_2_$"));
            barrierSlots.addAll(sceneEntity.findBoneSlots("barrier_3_$"));
            barrierSlots.addAll(sceneEntity.findBoneSlots("barrier_4_$"));

            leftButton = controlEntity.getBoneSlot("button_l");
            rightButton = controlEntity.getBoneSlot("button_r");

            setEntityList(ObjectPairs.pair(leftButton, rightButton));

            activeButtons = new ArrayList<>();

            camera = getCamera();

            // Both bounds sit far below the world center. For a world height of 1536 the center is
            // 768, upperBound is -7032 and lowerBound is -7332.
            upperBound = getWorldHeight() / 2 - 7800;
            lowerBound = getWorldHeight() / 2 - 8100;

            horizontalSpeed = SCENE_MARGIN;
            verticalSpeed = 0;
            tilt = 0;

            // A press records the button, plays a sound, lights it and loops its paddle animation.
            // A release removes it from activeButtons and dims it.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity slot, float x, float y) {
                    activeButtons.add(slot);
                    createSoundNamed("button_match_15");
                    lightSlot(slot);
                    if (slot == leftButton) {
                        sceneEntity.setTrackAnimation(LEFT_PADDLE_SLOT, "paddle_left").loop();
                    } else {
                        sceneEntity.setTrackAnimation(RIGHT_PADDLE_SLOT, "paddle_right").loop();
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity slot, float x, float y) {
                    // List.remove(Object) removes only the first matching entry.
                    activeButtons.remove(slot);
                    dimSlot(slot);
                    if (slot == leftButton) {
                        sceneEntity.getTrack(LEFT_PADDLE_SLOT);
                    } else {
                        sceneEntity.getTrack(RIGHT_PADDLE_SLOT);
                    }
                }
            });

            // On desktop, two keys are mapped to the left and right buttons through world3 key
            // listeners.
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                world3.addKeyListener(new EntityKeyListener(34, leftButton));
                world3.addKeyListener(new EntityKeyListener(38, rightButton));
            }

            addUpdateListener(((gameWorld, delta) -> updateBoat(gameWorld, delta)));

            setStartAction(() -> createUnlockAction());
            setCompleteAction(() -> createCutscene2Action());
        }

        /**
         * Blocks with Thread.sleep, so it must run off the render loop. It polls every 50 ms until
         * world3 is enabled. Then, until the stage finishes, it posts focusPaddles through
         * Plugins.threadExecutor about every 300 ms while world3 is enabled.
         */
        @Override
        public void autoPlay() throws Exception {
            // initial wait
            while (true) {
                if (world3.isEnabled()) {
                    break;
                } else {
                    Thread.sleep(50);
                }
            }

            // auto demo
            while (true) {
                if (isFinished()) {
                    break;
                } else {
                    if (world3.isEnabled()) {
                        Plugins.threadExecutor.post(() -> BoatController.this.focusPaddles());
                        Thread.sleep(250);
                    }
                    Thread.sleep(50);
                }
            }
        }
    }
}
