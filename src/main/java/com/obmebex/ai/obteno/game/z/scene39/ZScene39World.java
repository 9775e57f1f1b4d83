/*
 * Runs a lane-dodging scene. onPrepare sets the background regions and wraps the "yy" skeleton in
 * a YangYangEntity, and start plays the opening cutscene and launches three stages. The trigger
 * stage spawns type-tagged obstacles at skeleton bones and shows the title. The lane controller
 * then moves YangYang down the course each frame, lets two buttons shift it between four lanes,
 * resets it when it touches an obstacle, and drives the camera and progress track up to the end
 * line. The obstacles list is shared by spawning, collision checks and the autoplay steering.
 */
package com.obmebex.ai.obteno.game.z.scene39;

import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.graphics.Camera;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class ZScene39World extends BaseSceneWorld<ZScene39Game, ZScene39Asset> {
    /**
     * Distance of the outer lanes from the world's horizontal centre; lanePositions uses it on
     * both sides.
     */
    private static final float LEFT_LANE_OFFSET = 450.0f;
    private static final float RIGHT_LANE_OFFSET = 300.0f;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 controlEntity;
    private YangYangEntity yangYangEntity;
    /**
     * Filled only by spawnObstacles; each entry carries its type, 1 to 6, under ViewState.VALUE,
     * which the hit sounds and the idle-sound check read.
     */
    private List<SpineAnimationEntity3> obstacles;

    public ZScene39World(ZScene39Asset asset) {
        super(asset);
    }

    /**
     * Passes the trigger stage, the ready-go stage and the lane controller to startStages, in that
     * order.
     */
    private void startCutscene() {
        this.startStages(
                new SceneTriggerSetup()
                        .withName("cutscene_1"),
                new ReadyGoScene(),
                new YangYangMoveController()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        // Every numbered background slot on the scene skeleton, bg_1 to bg_8, gets the same "bg"
        // texture region.
        for (int i = 1; i <= 8; ++i) {
            this.sceneEntity.setRegion("bg_" + i, this.asset.getTextureRegion("bg"));
        }
        this.controlEntity = (SpineAnimationEntity3) this.getEntity("control");
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        // replaceEntity puts the wrapper in place of the raw "yy" skeleton, so the world works
        // with the YangYangEntity from here on.
        this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);
        SpineAnimationEntity3 entity = (SpineAnimationEntity3) this.getEntity("cutscene_scene");
        for (int i = 1; i <= 4; ++i) {
            entity.setRegion("bg_" + i, this.asset.getTextureRegion("bg"));
        }
        // Gives the cover the largest possible z-order.
        this.getEntity("cover").setZOrder(Integer.MAX_VALUE);
        // Created empty here because spawnObstacles only runs later, from a cutscene trigger.
        this.obstacles = new ArrayList<>();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The trigger stage is named cutscene_1, the same animation that is reset here before the
        // stages start.
        this.resetAnimation("cutscene_1");
        this.createAudio("bg_idle_forest_1");
        this.startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stage tied to cutscene events: trigger_init builds the obstacle course,
     * trigger_show_game_title shows the title, and the finish action adds the cutscene scene and
     * hint entities.
     */
    private class SceneTriggerSetup extends FluentSpineStage {

        @Override
        public void prepare() {
            this.putRunnable("trigger_init", true, () -> this.spawnObstacles());
            this.putRunnable("trigger_show_game_title", true, () -> this.showGameTitle());
            this.setFinishActionSupplier(() -> this.createCutsceneAction());
        }

        /**
         * Creates 24 obstacles in six groups of 3, 5, 3, 4, 5 and 4. Each one goes at the bone
         * named obstacle_<type>_<index> on the scene skeleton, is tagged with its type and is
         * added to both the world and the obstacles list. For example, the type 2 loop places
         * entities at bones obstacle_2_1 to obstacle_2_5.
         */
        private void spawnObstacles() {
            SpineAnimationEntity3 entity;
            for (int i = 1; i <= 3; ++i) {
                entity = new SpineAnimationEntity3(ZScene39World.this.asset.getSpine3("obstacle_1"));
                entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ZScene39World.this.sceneEntity.findBone("obstacle_1_" + i)));
                entity.put(ViewState.VALUE, 1);
                ZScene39World.this.addEntity(entity);
                ZScene39World.this.obstacles.add(entity);
            }
            for (int i = 1; i <= 5; ++i) {
                entity = new SpineAnimationEntity3(ZScene39World.this.asset.getSpine3("obstacle_2"));
                entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ZScene39World.this.sceneEntity.findBone("obstacle_2_" + i)));
                // Only type 2 obstacles get the idle keyword on slot 1, and they are also the only
                // ones that start the rotate_idle loop.
                entity.setSlotKeyword(1, "idle");
                entity.put(ViewState.VALUE, 2);
                ZScene39World.this.addEntity(entity);
                ZScene39World.this.obstacles.add(entity);
            }
            for (int i = 1; i <= 3; ++i) {
                entity = new SpineAnimationEntity3(ZScene39World.this.asset.getSpine3("obstacle_3"));
                entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ZScene39World.this.sceneEntity.findBone("obstacle_3_" + i)));
                entity.put(ViewState.VALUE, 3);
                ZScene39World.this.addEntity(entity);
                ZScene39World.this.obstacles.add(entity);
            }
            for (int i = 1; i <= 4; ++i) {
                entity = new SpineAnimationEntity3(ZScene39World.this.asset.getSpine3("obstacle_4"));
                entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ZScene39World.this.sceneEntity.findBone("obstacle_4_" + i)));
                entity.put(ViewState.VALUE, 4);
                ZScene39World.this.addEntity(entity);
                ZScene39World.this.obstacles.add(entity);
            }
            for (int i = 1; i <= 5; ++i) {
                entity = new SpineAnimationEntity3(ZScene39World.this.asset.getSpine3("obstacle_5"));
                entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ZScene39World.this.sceneEntity.findBone("obstacle_5_" + i)));
                entity.put(ViewState.VALUE, 5);
                ZScene39World.this.addEntity(entity);
                ZScene39World.this.obstacles.add(entity);
            }
            for (int i = 1; i <= 4; ++i) {
                entity = new SpineAnimationEntity3(ZScene39World.this.asset.getSpine3("obstacle_6"));
                entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ZScene39World.this.sceneEntity.findBone("obstacle_6_" + i)));
                entity.put(ViewState.VALUE, 6);
                ZScene39World.this.addEntity(entity);
                ZScene39World.this.obstacles.add(entity);
            }
            // YangYang starts idling at the pos_yy bone until the controller switches it to
            // running.
            ZScene39World.this.yangYangEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ZScene39World.this.sceneEntity.findBone("pos_yy")));
            ZScene39World.this.yangYangEntity.setAnimation("180_idle").loop();
        }

        private void showGameTitle() {
            ZScene39World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.reactionAbilityTitle);
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ZScene39World.this.addEntities(
                            ZScene39World.this.getEntity("cutscene_scene"),
                            ZScene39World.this.getEntity("cutscene_hint")
                    );
                }
            };
        }
    }

    /**
     * Player stage: the two control buttons are its touch entities, a per-frame update listener
     * moves YangYang and the camera, and its complete action ends the run.
     */
    private class YangYangMoveController extends EntityStage<BoneSlotEntity> {
        private Camera cameraBounds;
        /**
         * Current lane, counted 1-based from the left: it runs from 1 to 4, starts at 3, and
         * indexes lanePositions as lane - 1.
         */
        private int lane;
        private float[] lanePositions;
        private BoneSlotEntity leftButton;
        private BoneSlotEntity rightButton;
        private ManagedSound idleSound;

        @Override
        public void defineActions() {
            this.setPreAction(() -> this.createRunAction());

            // The background goes far below and the controls far above, while YangYang and every
            // obstacle take their rounded Y as z-order, so their relative order follows their
            // vertical positions.
            ZScene39World.this.sceneEntity.setZOrder(-10_000);
            ZScene39World.this.controlEntity.setZOrder(10_000);
            ZScene39World.this.yangYangEntity.setZOrder(Math.round(ZScene39World.this.yangYangEntity.getY()));
            for (SpineAnimationEntity3 entity : ZScene39World.this.obstacles) {
                entity.setZOrder(Math.round(entity.getY()));
            }
            this.cameraBounds = ZScene39World.this.getCamera();
            this.lane = 3;
            // Lane X centres, symmetric about the world centre. With a world width of 1920 they
            // are 510, 810, 1110 and 1410, so lane 3 is at 1110, the same X that
            // triggerWrongAnswer resets to.
            this.lanePositions = new float[]{
                    ZScene39World.this.getWorldWidth() / 2.0f - LEFT_LANE_OFFSET,
                    ZScene39World.this.getWorldWidth() / 2.0f - 150.0f,
                    ZScene39World.this.getWorldWidth() / 2.0f + 150.0f,
                    ZScene39World.this.getWorldWidth() / 2.0f + LEFT_LANE_OFFSET
            };
            // Track 1 holds the progress animation, whose time onSceneUpdate sets every frame.
            ZScene39World.this.controlEntity.queueAnimation(1, "progress");
            ZScene39World.this.yangYangEntity.setAnimation("180_run").loop();
            ZScene39World.this.createSoundNamed("run_5").loop();
            // The looping rotate_idle sound is started and stopped by onSceneUpdate, depending on
            // which obstacles are in view.
            this.idleSound = ZScene39World.this.getMediaByName("rotate_idle");
            this.idleSound.setLooping(true);

            this.leftButton = ZScene39World.this.controlEntity.getBoneSlot("btn_left");
            this.rightButton = ZScene39World.this.controlEntity.getBoneSlot("btn_right");

            // The two buttons form this stage's entity list, which the touch handlers below act
            // on.
            this.setEntityList(SceneListHelper.pairOf(this.leftButton, this.rightButton));

            this.setHandlers(new ScaleTouchHandler<>(0.8f));
            this.setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // The tap sound plays before the tween check, so a tap that gets ignored still
                    // makes a sound.
                    ZScene39World.this.createSoundNamed(RandomUtil.pickFrom("touch_down_30", "touch_down_31", "touch_down_32"));

                    // While YangYang still has a tween running, the press is dropped, so one lane
                    // change must finish its 2/3 s tween before the next one starts.
                    if (!ZScene39World.this.getTweensOfTarget(ZScene39World.this.yangYangEntity).isEmpty()) {
                        return;
                    }
                    if (entity == YangYangMoveController.this.leftButton) {
                        if (YangYangMoveController.this.lane > 1) {
                            --YangYangMoveController.this.lane;
                            // lane is 1-based, hence the - 1. For example, moving left from lane 3
                            // sets lane to 2 and tweens X to lanePositions[1].
                            ZScene39World.this.yangYangEntity.tweenX(YangYangMoveController.this.lanePositions[YangYangMoveController.this.lane - 1], 2.0f / 3.0f).ease(Linear.INOUT);
                        }
                    } else if (YangYangMoveController.this.lane < 4) {
                        ++YangYangMoveController.this.lane;
                        ZScene39World.this.yangYangEntity.tweenX(YangYangMoveController.this.lanePositions[YangYangMoveController.this.lane - 1], 2.0f / 3.0f).ease(Linear.INOUT);
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                }
            });

            ZScene39World.this.addUpdateListener((world, delta) -> this.onSceneUpdate(world, delta));
            this.setCompleteAction(() -> this.createFinishAction());
        }

        /**
         * Per-frame listener that advances the run only while the world is enabled, so disabling
         * the world, as triggerWrongAnswer and the finish action do, freezes it.
         */
        private void onSceneUpdate(GameWorld world, float delta) {
            if (!ZScene39World.this.isEnabled()) {
                return;
            }
            // YangYang moves toward smaller Y at 300 units per second, which is 5 units per frame
            // at 60 frames per second, and its z-order is kept equal to its rounded Y.
            float newY = ZScene39World.this.yangYangEntity.getY() - delta * 300.0f;
            ZScene39World.this.yangYangEntity.setY(newY);
            ZScene39World.this.yangYangEntity.setZOrder(Math.round(newY));

            // Only the first obstacle whose area contains YangYang's position counts as a hit. The
            // world is then disabled, so later frames skip this until the reset enables it again.
            Optional<SpineAnimationEntity3> obstacleEntity = ZScene39World.this.obstacles
                    .stream()
                    .filter(it -> this.isAtYangYangPosition(it))
                    .findFirst();
            if (obstacleEntity.isPresent()) {
                this.onObstacleHit(obstacleEntity.get());
            }
            // The rotate_idle loop plays while any type 2 obstacle is inside the camera's vertical
            // view and stops once none are.
            if (ZScene39World.this.obstacles
                    .stream()
                    .filter(entity -> this.hasValueTwo(entity))
                    .anyMatch(entity -> this.isInYangYangRow(entity))) {
                if (!this.idleSound.isPlaying()) {
                    this.idleSound.play();
                }
            } else if (this.idleSound.isPlaying()) {
                this.idleSound.stop();
            }
            // The camera sits 300 below YangYang but never below H/2 - 8100. With H = 1080 that
            // floor is -7560, which is reached once YangYang passes -7260; after that the camera
            // stays put while YangYang keeps moving.
            this.cameraBounds.position.y = Math.max(ZScene39World.this.yangYangEntity.getY() - 300.0f, ZScene39World.this.getWorldHeight() / 2.0f - 8100.0f);
            ZScene39World.this.controlEntity.setY(this.cameraBounds.position.y);
            // The control skeleton is pinned to the camera's Y each frame, and its tweens are
            // stopped so they cannot move it off that position.
            ZScene39World.this.controlEntity.stopTweens();
            // Progress is the distance from the start height H/2 + 300 divided by 8250. With H =
            // 1080, YangYang starts at 840, and reaching -3285 gives 0.5.
            ZScene39World.this.controlEntity.setTrackTime(1, Math.abs(ZScene39World.this.yangYangEntity.getY() - (ZScene39World.this.getWorldHeight() / 2.0f + 300.0f)) / 8250.0f);
            // The end line H/2 - 7950 lies exactly 8250 below the start height, where progress
            // reaches 1. From then on, both buttons are passed to placeEntity on every enabled
            // frame.
            if (ZScene39World.this.yangYangEntity.getY() <= ZScene39World.this.getWorldHeight() / 2.0f - 7950.0f) {
                this.placeEntity(this.leftButton);
                this.placeEntity(this.rightButton);
            }
        }

        /**
         * Complete action that stops all audio and disables the world. It also removes button
         * touches and update listeners, so taps and onSceneUpdate stop, then runs YangYang one
         * screen height past the camera.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                private void stopRunning() {
                    ZScene39World.this.stopSoundNamed("run_5");
                    this.stop();
                }

                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    ZScene39World.this.disable();
                    YangYangMoveController.this.leftButton.clearTouchListeners();
                    YangYangMoveController.this.rightButton.clearTouchListeners();
                    ZScene39World.this.clearUpdateListeners();
                    // A duration of H / 300 keeps the running speed of 300 units per second: with
                    // H = 1080 the tween lasts 3.6 s over 1080 units.
                    ZScene39World.this.yangYangEntity
                            .tweenY(YangYangMoveController.this.cameraBounds.position.y - ZScene39World.this.getWorldHeight(), ZScene39World.this.getWorldHeight() / 300.0f)
                            .ease(Linear.INOUT);
                    ZScene39World.this.endTitle();
                    // Half a second later the run sound stops and the action ends itself.
                    ZScene39World.this.delayRun(() -> this.stopRunning(), 0.5f);
                }
            };
        }

        /**
         * Stage pre-action: plays the z_scene39_2_yangyang effect and returns its action.
         */
        private Action createRunAction() {
            return ZScene39World.this.playEffectNamed("z_scene39_2_yangyang");
        }

        // Helper methods

        private boolean isAtYangYangPosition(SpineAnimationEntity3 entity) {
            return entity.containsVector(ZScene39World.this.yangYangEntity.getPosition());
        }

        /**
         * Every hit resets the run; only types 1, 3 and 6 also play a stone sound.
         */
        private void onObstacleHit(SpineAnimationEntity3 entity) {
            int n = ((Integer) entity.get(ViewState.VALUE));
            if (n == 1 || n == 3 || n == 6) {
                ZScene39World.this.createSoundNamed(RandomUtil.pickFrom("stone_hit", "touch_down_stone_3"));
            }
            this.triggerWrongAnswer();
        }

        private boolean hasValueTwo(SpineAnimationEntity3 entity) {
            // Every entry comes from spawnObstacles, which sets VALUE on each one, so the unboxing
            // here always has a value to read.
            return (Integer) entity.get(ViewState.VALUE) == 2;
        }

        private boolean isInYangYangRow(SpineAnimationEntity3 entity) {
            // True when the obstacle's Y lies strictly inside the camera's vertical span, that is,
            // camera Y plus or minus half the world height.
            return entity.getY() > this.cameraBounds.position.y - ZScene39World.this.getWorldHeight() / 2.0f
                    && entity.getY() < this.cameraBounds.position.y + ZScene39World.this.getWorldHeight() / 2.0f;
        }

        /**
         * Resets YangYang, hidden and idle, to lane 3 at the start height H/2 + 300, where
         * progress reads 0. It reappears after 0.13333334 s, and the vfx_restart effect played at
         * that point restarts the run animation, the run sound and the world when its task fires.
         */
        private void triggerWrongAnswer() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            // Disabling the world first halts onSceneUpdate, so the hit is not reported again and
            // autoplay stops pressing until startRunAnimation enables the world again.
            ZScene39World.this.disable();
            this.lane = 3;
            // Tweens are stopped before the X reset so a pending lane tween cannot pull YangYang
            // back toward its old lane.
            ZScene39World.this.yangYangEntity.stopOwnTweens();
            ZScene39World.this.yangYangEntity.setAnimation("180_idle").loop();
            ZScene39World.this.yangYangEntity.setPosition(ZScene39World.this.getWorldWidth() / 2.0f + 150.0f, ZScene39World.this.getWorldHeight() / 2.0f + 300.0f);
            ZScene39World.this.yangYangEntity.stopTweens();
            ZScene39World.this.yangYangEntity.hide();

            ZScene39World.this.delayRun(() -> this.resetYangYang(), 0.13333334f);
            SpineEffectFactory.playSpineEffect(ZScene39World.this, "vfx_restart", ZScene39World.this.yangYangEntity.getPosition())
                    .setTask(() -> this.startRunAnimation());
            ZScene39World.this.stopSoundNamed("run_5");
            ZScene39World.this.createSoundNamed(RandomUtil.pickFrom(
                    "wrong_answer_26",
                    "wrong_answer_25",
                    "wrong_answer_20",
                    "wrong_answer_11"
            ));

        }

        private void resetYangYang() {
            ZScene39World.this.yangYangEntity.show();
        }

        private void startRunAnimation() {
            ZScene39World.this.yangYangEntity.setAnimation("180_run").loop();
            ZScene39World.this.createSoundNamed("run_5").loop();
            ZScene39World.this.enable();
        }

        // Background loop that steers around obstacles automatically until the stage completes
        @Override
        public void autoPlay() throws Exception {
            // Waits until the world is first enabled. Then, until the stage completes, it posts
            // one steering decision about every 150 ms while enabled (100 ms after posting plus
            // the 50 ms poll), and only polls while disabled.
            while (!this.world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!this.isComplete()) {
                if (this.world3.isEnabled()) {
                    YangYangMoveController self = this;
                    // The decision runs through Plugins.threadExecutor rather than on this
                    // sleeping loop's thread.
                    Plugins.threadExecutor.post(() -> self.pressNextButton());
                    Thread.sleep(100L);
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Acts only when an obstacle lies within 600 units ahead (smaller Y) and within 120 units
         * of YangYang's X. It prefers the left lane when there is one and it is clear, then the
         * right lane. If both neighbours are blocked or missing, it taps left unless YangYang is
         * already in lane 1.
         */
        private void pressNextButton() {
            if (!ZScene39World.this.obstacles.stream().anyMatch(entity -> this.isObstacleAboveYangYang(entity))) {
                return;
            }

            // Short-circuiting guards the indexes: lanePositions[lane - 2] is read only when lane
            // > 1, and lanePositions[lane] only when lane < 4, so both stay within 0 to 3. For
            // example, at lane 4 with lane 3 blocked, the right check is skipped and left is
            // tapped.
            if (this.lane <= 1 || ZScene39World.this.obstacles.stream().anyMatch(entity -> this.isObstacleAtPrevLane(entity))) {
                if (this.lane >= 4 || ZScene39World.this.obstacles.stream().anyMatch(entity -> this.isObstacleAtNextLane(entity))) {
                    this.world3.tapEntity(this.lane > 1 ? this.leftButton : this.rightButton);
                } else {
                    this.world3.tapEntity(this.rightButton);
                }
            } else {
                this.world3.tapEntity(this.leftButton);
            }
        }

        private boolean isObstacleAboveYangYang(SpineAnimationEntity3 entity) {
            // Uses YangYang's current X, which may be mid-tween, with the same 600-unit look-ahead
            // and 120-unit tolerance as the lane checks below.
            return entity.getY() < ZScene39World.this.yangYangEntity.getY()
                    && entity.getY() > ZScene39World.this.yangYangEntity.getY() - 600.0f
                    && Math.abs(entity.getX() - ZScene39World.this.yangYangEntity.getX()) < 120.0f;
        }

        private boolean isObstacleAtPrevLane(SpineAnimationEntity3 entity) {
            return entity.getY() < ZScene39World.this.yangYangEntity.getY()
                    && entity.getY() > ZScene39World.this.yangYangEntity.getY() - 600.0f
                    && Math.abs(entity.getX() - this.lanePositions[this.lane - 2]) < 120.0f;
        }

        private boolean isObstacleAtNextLane(SpineAnimationEntity3 entity) {
            return entity.getY() < ZScene39World.this.yangYangEntity.getY()
                    && entity.getY() > ZScene39World.this.yangYangEntity.getY() - 600.0f
                    && Math.abs(entity.getX() - this.lanePositions[this.lane]) < 120.0f;
        }

    }
}
