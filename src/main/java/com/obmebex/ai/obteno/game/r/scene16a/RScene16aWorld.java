/*
 * Runs a side-scrolling chase scene: a train cutscene, a running-and-jumping stage across the
 * train's roof, then an idle cutscene. In the chase, platform and obstacle shapes come from the
 * train skeleton's bounding boxes. A per-frame update moves the runner by speedX and speedY,
 * applies gravity while airborne, snaps it onto platforms, and crashes it on obstacles or when it
 * falls out of the world. A tap either sets jump velocity or is stored and replayed at the next
 * landing, and a crash leads through a respawn effect back to the start. The touch handler, the
 * update listener and the auto-play check all share state, runTime, jumpTime and currentPlatform.
 */
package com.obmebex.ai.obteno.game.r.scene16a;

import app.garvivio.ObtenoWordBank;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.gameplay.ShapeStage;

import java.util.ArrayList;
import java.util.List;

/**
 * 世界
 */
public class RScene16aWorld extends BaseSceneWorld<RScene16aGame, RScene16aAsset> {

    /**
     * Run states: updateRun moves the runner only in RUNNING or JUMPING, and CRASHED freezes it
     * until a respawn calls resetRunState.
     */
    private static final int STATE_RUNNING = 0;
    private static final int STATE_JUMPING = 1;
    private static final int STATE_CRASHED = 2;

    /**
     * Speeds are in units per second and GRAVITY in units per second squared. A jump starts at
     * -1000 and gravity adds to speedY, so it peaks after 1000/2800 ≈ 0.36 s about 179 units up.
     * On level roof it lasts about 0.71 s and covers about 429 units at RUN_SPEED.
     */
    private static final float RUN_SPEED = 600;
    private static final float JUMP_SPEED = 1000;
    private static final float GRAVITY = 2800;
    /**
     * HALF_DURATION is how long, in seconds, an airborne tap stays valid for replay on landing.
     * MIN_RUN_TIME lets a tap made within 0.1 s of entering the jumping state still jump at once.
     */
    private static final float HALF_DURATION = 0.5f;
    private static final float MIN_RUN_TIME = 0.1f;

    /**
     * Velocity components that updateRun reads each frame.
     */
    private final FloatObject speedX = new FloatObject();
    private final FloatObject speedY = new FloatObject();

    /**
     * Seconds spent in STATE_JUMPING; reset to 0 on every running frame.
     */
    private float runTime;

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 yangyang;
    private SpineAnimationEntity3 train;
    private SpineAnimationEntity3 fairyBr;
    private SpineAnimationEntity3 fairySr;
    private Layer scrollLayer;
    private OrthographicCamera track;
    /**
     * Filled once in buildActions from the train's bounding boxes.
     */
    private List<ShapeStage.RectShape> platforms;
    private List<ShapeStage.PolygonShape2> obstacles;
    private ShapeStage.RectShape finishPlatform;
    /**
     * Last platform touched. It is checked first each frame, so the full list is scanned only
     * after the runner leaves it.
     */
    private ShapeStage.RectShape currentPlatform;
    /**
     * Elapsed time of a tap made while airborne, or null when no jump is waiting.
     */
    private Float jumpTime;
    private int state;

    public RScene16aWorld(RScene16aAsset asset) {
        super(asset);
    }

    private void playCutscenes() {
        // Stages start in this order: train cutscene, chase, then idle cutscene.
        startStages(new CutsceneTrain().withName("cutscene_1"), new YangyangChase(), new CutsceneIdle().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("sky", asset.getTextureRegion("sky"));
        // All eight ground slots share the one ground texture.
        for (int i = 1; i <= 8; i++) {
            scene.setRegion("ground_" + i, asset.getTextureRegion("ground"));
        }
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");

        fairyBr = (SpineAnimationEntity3) getEntity("fairy_br");
        fairyBr.hide();
        fairySr = (SpineAnimationEntity3) getEntity("fairy_sr");
        fairySr.hide();

        yangyang = (SpineAnimationEntity3) getEntity("yangyang");
        // Same start position that respawn uses; 394 left of centre puts the camera at its left
        // clamp.
        yangyang.setPosition(getWorldWidth() / 2.0F - 394.0F, getWorldHeight() / 2.0F + 43.0F);
        yangyang.setSlotKeyword(0, "run");

        train = (SpineAnimationEntity3) getEntity("train");
        // Bounds are refreshed by hand in buildActions rather than automatically.
        train.setBoundAutoUpdate(false);
        train.setSlotKeyword(1, "idle_1");
        train.setSlotKeyword(2, "idle_2");

        ((SpineAnimationEntity3) getEntity("cutscene_train")).setSlotKeyword(1, "idle_1");
        getEntity("vfx_catch").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("bg_idle_train");
        createAudio("bg_idle_forest_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * 追逐
     */
    private class YangyangChase extends ShapeStage {
        private com.esotericsoftware.spine.Bone skyBone;
        private com.esotericsoftware.spine.Bone mountainBone;
        private com.esotericsoftware.spine.Bone groundBone;

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms. It waits for the guide first, then posts a landing check to
            // Plugins.threadExecutor until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::checkPlatformLanding);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Auto-play helper run on the thread executor. It looks 200 units ahead of the runner and
         * taps at the camera centre if that point is inside an obstacle or over no platform. It
         * does nothing while airborne.
         */
        private void checkPlatformLanding() {
            if (state == STATE_JUMPING) {
                return;
            }
            for (ShapeStage.PolygonShape2 obstacle : obstacles) {
                if (obstacle.contains(yangyang.getX() + 200, yangyang.getY())) {
                    world3.tapAt(new Vector2(track.position.x, track.position.y));
                    return;
                }
            }

            boolean onPlatform = false;

            for (ShapeStage.RectShape platform : platforms) {
                if (platform.contains(yangyang.getX() + 200, yangyang.getY())) {
                    onPlatform = true;
                    break;
                }
            }

            if (!onPlatform) {
                world3.tapAt(new Vector2(track.position.x, track.position.y));
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_11");
            setEnterAction(this::createHintAction);
            setIdleHintTimes(10.0F, 10.0F);

            com.esotericsoftware.spine.SkeletonBounds skeleton = train.getSkeletonData();
            // Must run before the bounding boxes are read, since automatic bound updates were
            // turned off in onPrepare.
            train.updateBounds();

            platforms = new ArrayList<ShapeStage.RectShape>();
            obstacles = new ArrayList<ShapeStage.PolygonShape2>();

            Array attachments = skeleton.getBoundingBoxes();
            Array<FloatArray> vertices = skeleton.getPolygons();

            // Bounding boxes and polygons share index i. Names starting with platform become rect
            // platforms, and platform_finish also marks the finish. Names starting with obstacle
            // become polygons; any other name is skipped.
            for (int i = 0; i < attachments.size; i++) {
                com.esotericsoftware.spine.attachments.Attachment attachment = (com.esotericsoftware.spine.attachments.BoundingBoxAttachment) attachments.get(i);

                if (attachment.getName().startsWith("platform")) {
                    ShapeStage.RectShape shape = new ShapeStage.RectShape(attachment.getName(), vertices.get(i));
                    platforms.add(shape);

                    if (attachment.getName().startsWith("platform_finish")) {
                        finishPlatform = shape;
                    }
                } else if (attachment.getName().startsWith("obstacle")) {
                    obstacles.add(new ShapeStage.PolygonShape2(attachment.getName(), vertices.get(i)));
                }
            }

            track = getCamera();
            skyBone = scene.findBone("sky");
            mountainBone = scene.findBone("mountain");
            groundBone = scene.findBone("ground");
            scrollLayer = getContent();

            scrollLayer.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    // A tap jumps at once when running or just after leaving the ground. Otherwise
                    // its time is stored so updateRun can replay it on landing.
                    if (state == STATE_RUNNING || (state == STATE_JUMPING && runTime < MIN_RUN_TIME)) {
                        createSoundNamed("click");
                        jumpBack();
                    } else {
                        jumpTime = RScene16aWorld.this.getElapsedTime();
                    }
                }
            });
            addUpdateListener(this::updateRun);

            setPlayAction(this::createWinAction);

            // Places the runner at the start without the effect, so running begins at once.
            respawn(false);
        }

        private Action createWinAction() {
            // Play action: shows the ready-go overlay, stops the stage after 130/60 ≈ 2.17 s and
            // switches both thieves to cutscene_2.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    new GameTargetAction(new ReadyGoScene().setOverlay()).startIn(RScene16aWorld.this.getActionTarget());

                    delayRun(() -> stop(), 130 / 60f);

                    SpineAnimationEntity3 animationEntity3 = (SpineAnimationEntity3) getEntity("thief_1");
                    animationEntity3.setAnimationName("cutscene_2");
                    animationEntity3.stopTweens();

                    animationEntity3 = (SpineAnimationEntity3) getEntity("thief_2");
                    animationEntity3.setAnimationName("cutscene_2");
                    animationEntity3.stopTweens();
                }
            };
        }

        private Action createHintAction() {
            return playTalkAudio(yangyang, "r_scene16a_2_yangyang");
        }

        private void updateRun(GameWorld world, float delta) {
            if (state != STATE_RUNNING && state != STATE_JUMPING) {
                return;
            }

            // runTime grows only while airborne, feeding the MIN_RUN_TIME check in the touch
            // handler.
            if (state == STATE_JUMPING) {
                runTime += delta;
            } else {
                runTime = 0;
            }

            // Displacement this frame; for example 600 × 0.016 ≈ 9.6 units of x at 60 fps.
            float x = speedX.value * delta;
            float y = speedY.value * delta;

            yangyang.setPosition(yangyang.getX() + x, yangyang.getY() + y);

            // Falling past the world height counts as a crash, as does an obstacle at the runner's
            // own position.
            if (yangyang.getY() > getWorldHeight()) {
                crash();
                return;
            }
            if (obstacles.stream().anyMatch(this::isOverlapping)) {
                crash();
                return;
            }

            boolean onFinish = false;
            boolean onPlatform;

            // Stays on the cached platform when possible, snapping y to its surface; otherwise
            // scans every platform. onFinish is set only in the scan, so the finish triggers when
            // the finish platform is first entered.
            if (currentPlatform != null && currentPlatform.contains(yangyang.getX(), yangyang.getY())) {
                yangyang.setY(currentPlatform.heightAt(yangyang.getX()));
                onPlatform = true;
            } else {
                onPlatform = false;
                for (int i = 0; i < platforms.size(); i++) {
                    ShapeStage.RectShape platform = platforms.get(i);
                    if (platform.contains(yangyang.getX(), yangyang.getY())) {
                        onFinish = finishPlatform == platform;
                        currentPlatform = platform;
                        yangyang.setY(currentPlatform.heightAt(yangyang.getX()));
                        onPlatform = true;
                        break;
                    }
                }
            }

            if (onPlatform) {
                // Landing from a jump switches back to running and plays the landing sound.
                if (state == STATE_JUMPING) {
                    state = STATE_RUNNING;
                    createSoundNamed("fall_to");
                }

                speedY.value = 0;

                if (onFinish) {
                    reachFinish();
                } else if (jumpTime != null) {
                    // Example: a tap at 10.2 s and a landing at 10.5 s give 0.3 < 0.5, so the
                    // runner jumps again. A tap older than 0.5 s is ignored and stays stored until
                    // a new tap or respawn replaces it.
                    if (RScene16aWorld.this.getElapsedTime() - jumpTime < HALF_DURATION) {
                        jumpBack();
                        jumpTime = null;
                    }
                }
            } else {
                state = STATE_JUMPING;

                // Gravity accumulates; after 0.5 s airborne from rest, speedY is 1400.
                speedY.value += delta * GRAVITY;
            }

            // The camera follows 394 units ahead of the runner, clamped between the world centre
            // and 12900 beyond it, and the content layer moves with it. The sky bone is pinned to
            // the camera, while the mountain and ground bones shift by 0.9 and 0.5 of the runner's
            // x step.
            track.position.x = MathUtils.clamp(yangyang.getX() + 394.0F, getWorldWidth() / 2.0F, getWorldWidth() / 2.0F + 12900.0F);
            scrollLayer.setX(track.position.x - getWorldWidth() / 2.0F);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(skyBone, track.position.x);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(mountainBone, mountainBone.getWorldX() + x * 0.9f);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(groundBone, groundBone.getWorldX() + x * 0.5f);

            // Stops tweens on the runner, train and scene every moving frame, so no tween drives
            // them during the chase.
            yangyang.stopTweens();
            train.stopTweens();
            scene.stopTweens();
        }

        private boolean isOverlapping(ShapeStage.PolygonShape2 polygonShape2) {
            return polygonShape2.contains(yangyang.getX(), yangyang.getY());
        }

        /**
         * Freezes the runner and fades it out. When the respawn effect finishes, respawnFade fades
         * it back in and respawns it.
         */
        private void crash() {
            state = STATE_CRASHED;
            speedX.value = 0;
            speedY.value = 0;

            yangyang.setDefaultSlotKeyword(null);

            stopSoundNamed("run_5");
            createSoundNamed("vfx_light_2");
            createSoundNamed(RandomUtil.pickFrom(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"}));

            SpineEffectFactory.playSpineEffect(RScene16aWorld.this, "vfx_respawn", yangyang.getPosition()).setTask(this::respawnFade);
            yangyang.tweenAlpha(0, 0.5f);
        }

        /**
         * Calls disable() and zeroes speed, then tweens the runner linearly to the train's
         * pos_finish bone at RUN_SPEED; a 300-unit gap takes 0.5 s. finishRun ends the stage once
         * the tween completes.
         */
        private void reachFinish() {
            disable();
            speedX.value = 0;
            speedY.value = 0;

            float x = train.findBone("pos_finish").getWorldX();
            yangyang.tweenX(x, Math.abs(x - yangyang.getX()) / RUN_SPEED).ease(Linear.INOUT).setTask(this::finishRun);

            RScene16aWorld.this.fadeOut(3.0F);
            endTitle();
        }

        private void finishRun() {
            stopSoundNamed("run_5");
            finish();
        }

        private void respawnFade() {
            // The fade-in is delayed 0.5 s while respawn(true) plays its effect; state stays
            // crashed until restartRun.
            yangyang.tweenAlpha(1, 0.5f).delay(0.5f);
            respawn(true);
        }

        /**
         * Starts a jump: resets the idle hint timer, hides the hint and stops the run loop sound.
         */
        private void jumpBack() {
            RScene16aWorld.this.resetIdleTimer();
            RScene16aWorld.this.hintEntity.hide();

            state = STATE_JUMPING;
            speedY.value = -JUMP_SPEED;

            yangyang.setAnimation("jump");

            stopSoundNamed("run_5");
        }

        private void restartRun() {
            resetRunState();
            yangyang.setSlotKeyword(0, "run");
        }

        private void resetRunState() {
            state = STATE_RUNNING;
            speedX.value = RUN_SPEED;

            // The run sound loops until a jump, crash or finish stops it.
            createSoundNamed("run_5").loop();
        }

        /**
         * Resets the camera, layer and parallax bones to their starting offsets, clears the cached
         * platform and any waiting tap, and moves the runner to the start. With the effect,
         * running resumes only after the effect ends; without it, running resumes immediately.
         */
        private void respawn(boolean effect) {
            track.position.x = getWorldWidth() / 2.0F;
            scrollLayer.setX(track.position.x - getWorldWidth() / 2.0F);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(skyBone, getWorldWidth() / 2.0F);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(mountainBone, getWorldWidth() / 2.0F - 840);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(groundBone, getWorldWidth() / 2.0F - 4200);

            scene.isAnimating();

            currentPlatform = null;
            jumpTime = null;
            yangyang.setPosition(getWorldWidth() / 2.0F - 394.0F, getWorldHeight() / 2.0F + 43.0F);
            yangyang.isAnimating();

            if (effect) {
                createSoundNamed("vfx_light_2");
                SpineEffectFactory.playSpineEffect(RScene16aWorld.this, "vfx_respawn", yangyang.getPosition()).setTask(this::restartRun);
            } else {
                resetRunState();
            }
        }
    }

    /**
     * Puts the hint on the target, at its position, and shows it there.
     */
    private void showHint(Entity target, Entity hint) {
        hint.setPosition(target.getPosition());
        hint.show();
    }

    /**
     * 阳阳空闲
     */
    private class CutsceneIdle extends FluentSpineStage {
        @Override
        public void prepare() {
            // Switches the runner to its idle slot animation for the closing cutscene.
            yangyang.setSlotKeyword(0, "idle");
        }
    }

    /**
     * 列车
     */
    private class CutsceneTrain extends FluentSpineStage {

        private void showGameTitle() {
            scheduleGuideSequence(ObtenoWordBank.runObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        private Action createTrainHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene16aWorld.this.showHint(getEntity("cutscene_train"), getEntity("cutscene_hint"));
                }
            };
        }

        @Override
        public void prepare() {
            // Shows the game title guide when the cutscene fires trigger_show_game_title.
            putRunnable("trigger_show_game_title", true, this::showGameTitle);

            // When this cutscene finishes, the hint is placed over the cutscene train and shown.
            setFinishActionSupplier(this::createTrainHintAction);
        }
    }
}
