/*
 * Builds and runs a side-scrolling flight scene. onPrepare looks up the Spine entities, attaches
 * child animations to the ball, guide-cloud and cloud bone slots, and tags each cloud with a type
 * and a loop sound. start then runs three stages in order: an intro cutscene, the playable
 * YangyangMoveHandler and a second cutscene. During play, a per-frame update scrolls the
 * background bones, moves Yangyang vertically by press and release, and switches the shared state
 * mode when she touches a cloud. Touching a ball raises a timed shield. The inner classes reach
 * the outer fields through the static accessors, and the state field is shared between them and
 * the animation callbacks.
 */
package com.obmebex.ai.obteno.game.g.scene23a;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.SkeletonBounds;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class GScene23aWorld extends BaseSceneWorld<GScene23aGame, GScene23aAsset> {

    /**
     * Track indices on the scene entity; each track plays its own animation, so Yangyang's pose,
     * the shield and the two speedline loops can run at the same time.
     */
    private static final int YANGYANG_LAYER = 11;
    private static final int SHIELD_LAYER = 12;
    private static final int YY_SPEEDLINE_LAYER = 13;
    private static final int SCENE_SPEEDLINE_LAYER = 14;

    /**
     * Values held in state; only MODE_NORMAL lets press and release and the accelerations act,
     * while each other mode is set by a cloud hit and returns to normal when its hit animation
     * completes.
     */
    private static final int MODE_NORMAL = 0;
    private static final int MODE_RAIN = 1;
    private static final int MODE_LIGHTNING = 2;
    private static final int MODE_SNOW = 3;

    /**
     * Speeds are in world units per second and are multiplied by delta; the accelerations are
     * added once per update call, unscaled, so at 60 calls per second speedY climbs from -360 to
     * 360 in 24 updates, about 0.4 s.
     */
    private static final float MAX_SPEED_X = 240.0F;
    private static final float MAX_SPEED_Y = 360.0F;
    private static final float ACCEL_X = 30.0F;
    private static final float ACCEL_Y = 30.0F;

    private SpineAnimationEntity3 backgroundEntity;
    private SpineAnimationEntity3 sceneEntity;
    private List<BoneSlotEntity> cloudSlots;
    private List<BoneSlotEntity> ballSlots;
    private List<BoneSlotEntity> guideCloudSlots;
    private SpineAnimationEntity3 fairyEntity115;
    private BoneSlotEntity yangyangSlot;
    private BoneSlotEntity shieldSlot;
    /**
     * Scene entity's bone_move; the path tweens of moving clouds add the change in its world X so
     * they keep up with the scroll.
     */
    private Bone moveBone;
    /**
     * Current mode, written through setState and also directly by the hit animations' completion
     * callbacks.
     */
    private int state;

    public GScene23aWorld(GScene23aAsset asset) {
        super(asset);
    }

    /**
     * Linear search of cloudSlots by integer tag, returning null when no tag matches; attachCloud
     * can look up any cloud because cloudSlots is fully assigned before the attach loop runs.
     */
    private BoneSlotEntity findSlotById(final int id) {
        return this.cloudSlots.stream()
            .filter(s -> matchesSlotId(id, s))
            .findFirst()
            .orElse(null);
    }

    /**
     * The playable stage: defineActions starts the loops, installs the touch handler and the
     * per-frame update, and registers the correct and complete actions; the fields below are its
     * motion and shield state.
     */
    private class YangyangMoveHandler extends EntityStage<BoneSlotEntity> {

        /**
         * Yangyang's X at stage start, where she is pinned while the background scrolls.
         */
        private float startX;
        /**
         * Vertical clamp, 100 units inside the bottom and top of the world.
         */
        private float minY;
        private float maxY;
        /**
         * speedX starts at its maximum, so scrolling begins at full speed on the first frame.
         */
        private float speedX = MAX_SPEED_X;
        private float speedY = MAX_SPEED_Y;
        /**
         * Set to zero while pressed so speedY stays at -MAX_SPEED_Y, and restored to ACCEL_Y on
         * release.
         */
        private float accelY = ACCEL_Y;

        /**
         * True from a ball pickup until shieldTimer fires 3 s later; while true, clouds touching
         * the shield slot are removed.
         */
        private boolean shieldActive;
        private DelayedAction shieldTimer;
        /**
         * Three reaction sounds, one drawn each time a cloud hits Yangyang for the first time.
         */
        private ShuffleBag<String> soundList;
        /**
         * The background's bone_move, distinct from the outer field; updateYangyang shifts both by
         * the same amount.
         */
        private Bone moveBone;
        /**
         * Total horizontal distance scrolled; once it reaches 14280, scrolling stops and Yangyang
         * moves instead.
         */
        private float travelled = 0;

        @Override
        public void defineActions() {

            // 背景音乐
            playMusicNamed("bgm_v1_190");
            // First talk line at stage start; the pre-action plays a second one.
            playTalkAudio(getSceneEntity(GScene23aWorld.this), "g_scene23a_4_yangyang");
            setPreAction(this::buildYangyangAction);

            soundList = new ShuffleBag<String>(new String[] {
                "yangyang_sound_8",
                "yangyang_sound_9",
                "yangyang_sound_10",
            });

            minY = 100.0F;
            maxY = getWorldHeight() - 100.0F;

            getSceneEntity(GScene23aWorld.this).setTrackAnimation(YANGYANG_LAYER, "yy_idle").loop();
            getSceneEntity(GScene23aWorld.this).setTrackAnimation(YY_SPEEDLINE_LAYER, "yy_speedline_idle").loop();
            getSceneEntity(GScene23aWorld.this).setTrackAnimation(SCENE_SPEEDLINE_LAYER, "scene_speedline_idle").loop();

            yangyangSlot.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            setEntity(yangyangSlot);

            startX = yangyangSlot.getX();

            // Next, every cloud gets HIT_YY = false; the collision branches unbox that value, and
            // a missing entry would fail the cast.
            moveBone = getBackgroundEntity(GScene23aWorld.this).findBone("bone_move");

            ((List<BoneSlotEntity>) getCloudSlots(GScene23aWorld.this)).stream()
                .forEach(cloud -> cloud.put(GameState.HIT_YY, false));

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float actorX, float actorY) {
                    // Presses are ignored near the floor: at Y 105 with minY 100 the gap is 5 <
                    // 10, so no dive starts.
                    if (yangyangSlot.getY() - minY < 10.0F) {
                        return;
                    }

                    // Input acts only in normal mode, so it is ignored while a wet, electric or
                    // freeze animation plays.
                    if (getState(GScene23aWorld.this) == MODE_NORMAL) {
                        speedY = -MAX_SPEED_Y;
                        accelY = 0;

                        // The null check guards getAnimationAt on an empty track, and the name
                        // check stops a held or repeated press from restarting the wings loop.
                        if (null != getSceneEntity(GScene23aWorld.this).getCurrentEntry(YANGYANG_LAYER)
                                && !getSceneEntity(GScene23aWorld.this).getAnimationAt(YANGYANG_LAYER).getName().equals("yy_wings")) {
                            getSceneEntity(GScene23aWorld.this).setTrackAnimation(YANGYANG_LAYER, "yy_wings").loop();
                        }
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float actorX, float actorY) {
                    // Release only restores acceleration, so speedY climbs back by 30 per update
                    // instead of jumping.
                    if (getState(GScene23aWorld.this) == MODE_NORMAL) {
                        accelY = ACCEL_Y;

                        // Idle replaces only the wings loop, never another animation on that
                        // track.
                        if (null != getSceneEntity(GScene23aWorld.this).getCurrentEntry(YANGYANG_LAYER)
                                && getSceneEntity(GScene23aWorld.this).getAnimationAt(YANGYANG_LAYER).getName().equals("yy_wings")) {
                            getSceneEntity(GScene23aWorld.this).setTrackAnimation(YANGYANG_LAYER, "yy_idle").loop();
                        }
                    }
                }
            });

            // Drives updateYangyang each frame until buildCloudAction clears the listeners.
            addUpdateListener((gameWorld, delta) -> {
                updateYangyang(delta);
            });

            setCorrectAction(this::buildCloudAction);
            setCompleteAction(this::buildEndAction);
        }

        /**
         * Per-frame order: cloud loop sounds, horizontal scroll, speed update, vertical move and
         * clamp, cloud collisions, then ball pickups.
         */
        private void updateYangyang(float delta) {
            // 云朵的音效
            List<BoneSlotEntity> clouds = getCloudSlots(GScene23aWorld.this);
            // Only clouds strictly between 0 and the world width start their loop sound, and
            // hasSoundNamed keeps a second copy from starting while one exists.
            for (BoneSlotEntity cloud : clouds) {
                if (cloud.getX() <= 0 || cloud.getX() >= getWorldWidth()) {
                    continue;
                }

                String sfxKey = (String) cloud.get(GameState.CLOUD_SFX);
                if (null != sfxKey && !hasSoundNamed(sfxKey)) {
                    createSoundNamed(sfxKey);
                }
            }

            // 洋洋的移动
            if (travelled >= 14280.0F) {
                // After the scroll distance is used up, Yangyang's own X advances, and placeEntity
                // runs every frame while she is right of mid-screen.
                yangyangSlot.setX(yangyangSlot.getX() + speedX * delta);
                if (yangyangSlot.getX() > getWorldWidth() / 2) {
                    placeEntity(yangyangSlot);
                }
            }
            else {
                // Both move bones shift left while Yangyang stays at startX; at speedX 240 and
                // delta 1/60 that is 4 units per frame, so 14280 takes 3570 frames, about 59.5 s.
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(moveBone, moveBone.getWorldX() - speedX * delta);
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(getMoveBone(GScene23aWorld.this), getMoveBone(GScene23aWorld.this).getWorldX() - speedX * delta);

                yangyangSlot.setX(startX);
                travelled += speedX * delta;
            }

            // Speeds recover only in normal mode: after a rain hit, speedX 120 returns to the 240
            // cap in 4 updates (120 + 4 × 30).
            if (getState(GScene23aWorld.this) == MODE_NORMAL) {
                speedX += ACCEL_X;
                if (speedX > MAX_SPEED_X) {
                    speedX = MAX_SPEED_X;
                }

                // Capped only from above; the lowest value, -MAX_SPEED_Y, comes from a press.
                speedY += accelY;
                if (speedY > MAX_SPEED_Y) {
                    speedY = MAX_SPEED_Y;
                }
            }

            // Vertical motion applies in every mode, then Y is clamped to [minY, maxY].
            yangyangSlot.setY(yangyangSlot.getY() + speedY * delta);
            if (yangyangSlot.getY() < minY) {
                yangyangSlot.setY(minY);
            }
            if (yangyangSlot.getY() > maxY) {
                yangyangSlot.setY(maxY);
            }

            getBackgroundEntity(GScene23aWorld.this).stopTweens();
            getSceneEntity(GScene23aWorld.this).stopTweens();

            // 检测碰撞
            for (BoneSlotEntity cloud : clouds) {
                // Disabled clouds, such as those removed by the shield, and off-screen clouds are
                // skipped.
                if (!cloud.isEnabled()) continue;

                if (cloud.getX() <= 0 || cloud.getX() >= getWorldWidth()) {
                    continue;
                }

                // A cheap rectangle test runs first and the skeleton-bounds test runs only on
                // overlap; the shield check comes before both, so a shielded cloud is removed
                // without touching Yangyang.
                Rectangle cloudRectangle = cloud.getChild().getShapeBounds();

                // The cloud is disabled at once, so it cannot hit again while it fades out over
                // 0.3 s.
                if (cloud.intersectsEntity(getShieldSlot(GScene23aWorld.this)) && shieldActive) {
                    cloud.disable();
                    cloud.tweenAlpha(0f,  0.3f);
                    continue;
                }

                if (!yangyangSlot.intersects(cloudRectangle)) {
                    continue;
                }

                SkeletonBounds cloudSkeletonData = cloud.getChild().getSkeletonData();
                if (!yangyangSlot.intersects((com.obmebex.gdx.animation.spine3.SpineBoundsShape) cloudSkeletonData)) {
                    continue;
                }

                // Type comes from attachCloud; NORMAL clouds match no branch and have no effect.
                // Each branch acts only when the mode differs, so staying inside a cloud does not
                // retrigger it.
                CloudType cloudType = (CloudType) cloud.get(GameState.CLOUD_TYPE);
                if (cloudType == CloudType.RAIN) {
                    if (getState(GScene23aWorld.this) != MODE_RAIN) {
                        setState(GScene23aWorld.this, MODE_RAIN);
                        // Rain slows Yangyang rather than stopping her: 240 becomes 120 and 360
                        // becomes 36.
                        speedX *= 0.5f;
                        speedY *= 0.1f;

                        // HIT_YY limits each cloud to one reaction sound, even if it is hit again
                        // later.
                        Object val = cloud.get(GameState.HIT_YY);
                        if (!(boolean)val) {
                            cloud.put(GameState.HIT_YY, true);
                            createSoundNamed(soundList.next());
                        }

                        getSceneEntity(GScene23aWorld.this).getTrack(YANGYANG_LAYER);

                        // When yy_wet ends, the mode returns to normal with a small upward speedY
                        // of 30 and the idle loop.
                        getSceneEntity(GScene23aWorld.this).setTrackAnimation(YANGYANG_LAYER, "yy_wet")
                            .onComplete(() -> {
                                state = MODE_NORMAL;
                                speedY = 30;
                                getSceneEntity(GScene23aWorld.this).setTrackAnimation(YANGYANG_LAYER, "yy_idle")
                                    .loop();
                            });
                    }
                }
                else if (cloudType == CloudType.LIGHTNING) {

                    // Lightning zeroes both speeds; the callback leaves speedY at 0, so
                    // normal-mode acceleration restarts from rest.
                    if (getState(GScene23aWorld.this) != MODE_LIGHTNING) {
                        setState(GScene23aWorld.this, MODE_LIGHTNING);

                        speedX = 0;
                        speedY = 0;

                        Object val = cloud.get(GameState.HIT_YY);
                        if (!(boolean)val) {
                            cloud.put(GameState.HIT_YY, true);
                            createSoundNamed(soundList.next());
                        }

                        getSceneEntity(GScene23aWorld.this).getTrack(YANGYANG_LAYER);
                        getSceneEntity(GScene23aWorld.this).setTrackAnimation(YANGYANG_LAYER, "yy_electric")
                            .onComplete(() -> {
                                state = MODE_NORMAL;
                                getSceneEntity(GScene23aWorld.this).setTrackAnimation(YANGYANG_LAYER, "yy_idle")
                                    .loop();
                            });
                    }
                }
                else if (cloudType == CloudType.SNOW) {

                    // Snow works like lightning but plays yy_freeze.
                    if (getState(GScene23aWorld.this) != MODE_SNOW) {
                        setState(GScene23aWorld.this, MODE_SNOW);
                        speedX = 0;
                        speedY = 0;

                        Object val = cloud.get(GameState.HIT_YY);
                        if (!(boolean)val) {
                            cloud.put(GameState.HIT_YY, true);
                            createSoundNamed(soundList.next());
                        }

                        getSceneEntity(GScene23aWorld.this).getTrack(YANGYANG_LAYER);
                        getSceneEntity(GScene23aWorld.this).setTrackAnimation(YANGYANG_LAYER, "yy_freeze")
                            .onComplete(() -> {
                                state = MODE_NORMAL;
                                getSceneEntity(GScene23aWorld.this).setTrackAnimation(YANGYANG_LAYER, "yy_idle")
                                    .loop();
                            });
                    }
                }
            }

            // 洋洋与球的碰撞
            for (BoneSlotEntity ballSlot : (List<BoneSlotEntity>) getBallSlots(GScene23aWorld.this)) {
                // A ball is collected only when it is enabled, on screen and overlapping Yangyang.
                if (!ballSlot.isEnabled()) continue;
                if (ballSlot.getX() <= 0 || ballSlot.getX() >= getWorldWidth()) continue;
                if (!ballSlot.intersectsEntity(yangyangSlot)) continue;

                // Disabling makes the pickup happen once; the slot keyword is cleared and the
                // effect animation plays in place of the ball.
                ballSlot.disable();
                ballSlot.getChild().setSlotKeyword(0, null);
                ballSlot.getChild().setAnimation("effect");
                playEffectNamed("g_$");

                // A pickup during an active shield replaces the pending hide timer with a fresh 3
                // s one: a second ball at 2 s moves the hide from 3 s to 5 s, with no new show
                // animation.
                if (shieldActive) {
                    if (shieldTimer != null) {
                        shieldTimer.cancel();
                        shieldTimer = delayRun(() -> {
                            getSceneEntity(GScene23aWorld.this).setTrackAnimation(SHIELD_LAYER, "shield_hide");
                            shieldActive = false;
                        }, 3f);
                    }
                    continue;
                }

                // First pickup: the show animation chains into a looping idle through setTask, and
                // the hide is scheduled 3 s later.
                shieldActive = true;
                getSceneEntity(GScene23aWorld.this).setTrackAnimation(SHIELD_LAYER, "shield_show")
                    .setTask(() -> getSceneEntity(GScene23aWorld.this).setTrackAnimation(SHIELD_LAYER, "shield_idle")
                        .loop());

                shieldTimer = delayRun(() -> {
                    getSceneEntity(GScene23aWorld.this).setTrackAnimation(SHIELD_LAYER, "shield_hide");
                    shieldActive = false;
                }, 3f);
            }
        }

        private Action buildYangyangAction() {
            return playTalkAudio(getSceneEntity(GScene23aWorld.this), "g_scene23a_5_yangyang");
        }

        /**
         * Stops the per-frame update, then offsets the current slot's bone in cutscene_2 to the
         * slot's position, once with argument 0 and once with 1.
         */
        private Action buildCloudAction(BoneSlotEntity curSlot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    clearUpdateListeners();
                    getSceneEntity(GScene23aWorld.this).applyBoneOffsetByName("cutscene_2", curSlot.getBoneName(), 0, curSlot.getPosition());
                    getSceneEntity(GScene23aWorld.this).applyBoneOffsetByName("cutscene_2", curSlot.getBoneName(), 1, curSlot.getPosition());
                }
            };
        }

        /**
         * Fades out over 3 s and shows the end title.
         */
        private Action buildEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);
                    endTitle();
                }
            };
        }

        /**
         * Waits for world3 to be enabled, then repeatedly posts a press at screen centre with a
         * release after a random 1 to 3 s; the 3 s sleep shrinks with timeScale, so timeScale 2
         * gives 1500 ms.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) Thread.sleep(50);

            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    // 在画面中央模拟按下, 随机延迟后松开
                    Plugins.threadExecutor.post(() -> {
                        world3.pressAt(getWorldWidth() / 2, getWorldHeight() / 2);

                        delayRun(() -> {
                            world3.releaseAt(getWorldWidth() / 2, getWorldHeight() / 2);
                        }, RandomUtil.nextFloatRange(1f, 3f));
                    });
                    Thread.sleep((int) (3f / FrameTiming.timeScale * 1000));
                }
                Thread.sleep(50);
            }
        }
    }


    /**
     * Static accessors used by the inner classes; the raw List returns force callers to cast.
     */
    static List getBallSlots(GScene23aWorld $this) {
        return $this.ballSlots;
    }

    static List getCloudSlots(GScene23aWorld $this) {
        return $this.cloudSlots;
    }

    static List getGuideCloudSlots(GScene23aWorld $this) {
        return $this.guideCloudSlots;
    }

    static SpineAnimationEntity3 getSceneEntity(GScene23aWorld $this) {
        return $this.sceneEntity;
    }

    static SpineAnimationEntity3 getBackgroundEntity(GScene23aWorld $this) {
        return $this.backgroundEntity;
    }

    static Bone getMoveBone(GScene23aWorld $this) {
        return $this.moveBone;
    }

    static BoneSlotEntity getYangyangSlot(GScene23aWorld $this) {
        return $this.yangyangSlot;
    }

    static BoneSlotEntity getShieldSlot(GScene23aWorld $this) {
        return $this.shieldSlot;
    }

    static int getState(GScene23aWorld $this) {
        return $this.state;
    }

    static void setState(GScene23aWorld $this, int val) {
        $this.state = val;
    }

    /**
     * Used as the ball slot's area provider, so the area follows the attached ball's current
     * shape.
     */
    private static Shape2D getEntityBounds(SpineAnimationEntity3 cell) {
        return cell.getShape();
    }

    /**
     * The Integer tag gives the id of the ball_N_facade slot; its attachment name with every
     * "ball_" removed becomes the skin of a new ball animation, so ball_x gives skin x.
     */
    private void attachBall(BoneSlotEntity ballSlot) {
        // 将球皮肤绑定到插槽之上
        int ballId = (Integer) ballSlot.getTag();
        String slotName = "ball_" + ballId + "_facade";
        String attachmentName = sceneEntity.findSlotByName(slotName).getAttachment().getName();

        SpineAnimationEntity3 ball = new SpineAnimationEntity3(asset.getSpine3("ball"));
        ball.setSkinName(attachmentName.replace("ball_", ""));
        ball.setSlotKeyword(0, "idle");
        ballSlot.attachChild(ball, slotName);
        ballSlot.setAreaProvider(() -> getEntityBounds(ball));
    }

    /**
     * Classifies the guide cloud by substring in the order normal, rain, lightning, snow, and the
     * first match wins; no match leaves type and sound unset. Lightning uses the attachment name
     * as its sound key. Unlike attachCloud, this sets no area provider and no motion.
     */
    private void attachGuideCloud(BoneSlotEntity cloudSlot) {
        int cloudId = (Integer) cloudSlot.getTag();
        String slotName = "guide_cloud_" + cloudId + "_facade";
        String attachmentName = sceneEntity.findSlotByName(slotName).getAttachment().getName();

        if (attachmentName.contains("normal")) {
            cloudSlot.put(GameState.CLOUD_TYPE, CloudType.NORMAL);

        }
        else if (attachmentName.contains("rain")) {
            cloudSlot.put(GameState.CLOUD_TYPE, CloudType.RAIN);
            cloudSlot.put(GameState.CLOUD_SFX, "cloud_rain1");

        }
        else if (attachmentName.contains("lightning")) {
            cloudSlot.put(GameState.CLOUD_TYPE, CloudType.LIGHTNING);
            cloudSlot.put(GameState.CLOUD_SFX, attachmentName);
        }
        else if (attachmentName.contains("snow")) {
            cloudSlot.put(GameState.CLOUD_TYPE, CloudType.SNOW);
            cloudSlot.put(GameState.CLOUD_SFX, "cloud_snow");
        }

        SpineAnimationEntity3 ball = new SpineAnimationEntity3(asset.getSpine3(attachmentName));
        ball.setSlotKeyword(0, "idle");
        cloudSlot.attachChild(ball, slotName);
        cloudSlot.setScale(RandomUtil.nextFloatRange(0.8f, 1.15f));
    }

    private static Shape2D getCloudBounds(SpineAnimationEntity3 cell) {
        return cell.getShape();
    }

    /**
     * x = startX + (current bone X − bone X at start) + progress, where startY carries the bone's
     * X at start; start 800, bone from 0 to -400 and progress 150 give 550.
     */
    private void moveAlongPath(BoneSlotEntity entity, float startX, float startY, float progressX) {
        entity.setX(startX + moveBone.getWorldX() - startY + progressX);
    }

    /**
     * Same formula as moveAlongPath; the direction comes only from the sign of the tween target.
     */
    private void slideRight(BoneSlotEntity entity, float startX, float startY, float progressX) {
        entity.setX(startX + moveBone.getWorldX() - startY + progressX);
    }

    private void slideLeft(BoneSlotEntity entity, float startX, float startY, float progressX) {
        entity.setX(startX + moveBone.getWorldX() - startY + progressX);
    }

    /**
     * Same type and sound tagging as attachGuideCloud, plus an area provider and, for some ids, a
     * looping motion; moveBone must already be set because the path branches read it.
     */
    private void attachCloud(BoneSlotEntity cloudSlot) {
        int cloudId = (Integer) cloudSlot.getTag();
        String slotName = "cloud_" + cloudId + "_facade";
        String attachmentName = sceneEntity.findSlotByName(slotName).getAttachment().getName();

        if (attachmentName.contains("normal")) {
            cloudSlot.put(GameState.CLOUD_TYPE, CloudType.NORMAL);

        }
        else if (attachmentName.contains("rain")) {
            cloudSlot.put(GameState.CLOUD_TYPE, CloudType.RAIN);
            cloudSlot.put(GameState.CLOUD_SFX, "cloud_rain1");

        }
        else if (attachmentName.contains("lightning")) {
            cloudSlot.put(GameState.CLOUD_TYPE, CloudType.LIGHTNING);
            cloudSlot.put(GameState.CLOUD_SFX, attachmentName);
        }
        else if (attachmentName.contains("snow")) {
            cloudSlot.put(GameState.CLOUD_TYPE, CloudType.SNOW);
            cloudSlot.put(GameState.CLOUD_SFX, "cloud_snow");
        }

        SpineAnimationEntity3 cloud = new SpineAnimationEntity3(asset.getSpine3(attachmentName));
        cloud.setSlotKeyword(0, "idle");
        cloudSlot.attachChild(cloud, slotName);
        cloudSlot.setAreaProvider(() -> getCloudBounds(cloud));
        cloudSlot.setScale(RandomUtil.nextFloatRange(0.8f, 1.15f));

        // Ids 3, 5, 14, 16 and 18 bob from their attach-time Y: down 250 over 1.5 s, up to +250
        // over 3 s, back over 1.5 s, for a 6 s loop. Ids 4, 15 and 17 start upward instead.
        if (cloudId == 3 || cloudId == 5 || cloudId == 14 || cloudId == 16 || cloudId == 18) {
            Timeline.createSequence()
                .push(Tween.to(cloudSlot, 205, 1.5f)
                    .target(cloudSlot.getY() - 250.0F).ease(Linear.INOUT))
                .push(Tween.to(cloudSlot, 205, 3f)
                    .target(cloudSlot.getY() + 250.0F).ease(Linear.INOUT))
                .push(Tween.to(cloudSlot, 205, 1.5f)
                    .target(cloudSlot.getY()).ease(Linear.INOUT))
                .repeatForever()
                .startIn(getActionTarget());
        }
        else if (cloudId == 4 || cloudId == 15 || cloudId == 17) {
            Timeline.createSequence()
                .push(Tween.to(cloudSlot, 205, 1.5f)
                    .target(cloudSlot.getY() + 250.0F).ease(Linear.INOUT))
                .push(Tween.to(cloudSlot, 205, 3f)
                    .target(cloudSlot.getY() - 250.0F).ease(Linear.INOUT))
                .push(Tween.to(cloudSlot, 205, 1.5f)
                    .target(cloudSlot.getY()).ease(Linear.INOUT))
                .repeatForever()
                .startIn(getActionTarget());
        }
        else if (cloudId == 9 || cloudId == 10 || cloudId == 11 || cloudId == 12) {
            // Ids 9 to 12 cycle through one another's attach-time positions: id 10 visits 11, 12,
            // then 13 − 4 = 9, then 10. findSlotById must find each id, or the position lookup
            // fails.
            List<Vector2> coords = new ArrayList<>();
            for (int i = 1; i <= 4; ++i) {
                int targetSlotId = cloudId + i;
                // 如果小于12 的话,代表不需要从头开始
                if (targetSlotId > 12) {
                    targetSlotId -= 4;
                }

                BoneSlotEntity targetSlot = findSlotById(targetSlotId);
                coords.add(targetSlot.getPosition());
            }

            FloatObject floatObject = new FloatObject(0);
            float startXPosition = cloudSlot.getX();
            // Holds the move bone's X at attach time, which moveAlongPath subtracts from its
            // current X.
            float startYPosition = moveBone.getWorldX();

            floatObject.setListener(progress -> this.moveAlongPath(cloudSlot, startXPosition, startYPosition, progress));

            // X targets are offsets from this cloud's start X and the Y targets below are
            // absolute, with four 6 s legs making a 24 s loop in each timeline.
            Timeline.createSequence()
                .push(Tween.to(floatObject, 2001, 6f)
                    .target(coords.get(0).x - cloudSlot.getX())
                    .ease(Linear.INOUT))
                .push(Tween.to(floatObject, 2001, 6f)
                    .target(coords.get(1).x - cloudSlot.getX())
                    .ease(Linear.INOUT))
                .push(Tween.to(floatObject, 2001, 6f)
                    .target(coords.get(2).x - cloudSlot.getX())
                    .ease(Linear.INOUT))
                .push(Tween.to(floatObject, 2001, 6f)
                    .target(coords.get(3).x - cloudSlot.getX())
                    .ease(Linear.INOUT))
                .repeatForever()
                .startIn(getActionTarget());

            Timeline.createSequence()
                .push(Tween.to(cloudSlot, 205, 6f)
                    .target(coords.get(0).y)
                    .ease(Linear.INOUT))
                .push(Tween.to(cloudSlot, 205, 6f)
                    .target(coords.get(1).y)
                    .ease(Linear.INOUT))
                .push(Tween.to(cloudSlot, 205, 6f)
                    .target(coords.get(2).y)
                    .ease(Linear.INOUT))
                .push(Tween.to(cloudSlot, 205, 6f)
                    .target(coords.get(3).y)
                    .ease(Linear.INOUT))
                .repeatForever()
                .startIn(getActionTarget());
        }
        else if (cloudId == 19 || cloudId == 21) {
            // Ids 19 and 21 slide to +250 and back, 2 s each way, riding the scroll through
            // slideRight.
            FloatObject floatObject = new FloatObject(0);
            float startXPosition = cloudSlot.getX();
            float startYPosition = moveBone.getWorldX();

            floatObject.setListener(progress -> this.slideRight(cloudSlot, startXPosition, startYPosition, progress));

            Timeline.createSequence()
                .push(Tween.to(floatObject, 2001, 2f)
                    .target(250)
                    .ease(Linear.INOUT))
                .push(Tween.to(floatObject, 2001, 2f)
                    .target(0)
                    .ease(Linear.INOUT))
                .repeatForever()
                .startIn(getActionTarget());
        }
        else if (cloudId == 20 || cloudId == 22) {
            // Ids 20 and 22 mirror that move toward -250.
            FloatObject floatObject = new FloatObject(0);
            float startXPosition = cloudSlot.getX();
            float startYPosition = moveBone.getWorldX();

            floatObject.setListener(progress -> this.slideLeft(cloudSlot, startXPosition, startYPosition, progress));

            Timeline.createSequence()
                .push(Tween.to(floatObject, 2001, 2f)
                    .target(-250)
                    .ease(Linear.INOUT))
                .push(Tween.to(floatObject, 2001, 2f)
                    .target(0)
                    .ease(Linear.INOUT))
                .repeatForever()
                .startIn(getActionTarget());
        }
    }

    /**
     * Assumes every tag is an Integer; any other tag makes the cast throw.
     */
    private static boolean matchesSlotId(int id, BoneSlotEntity s) {
        return ((Integer) s.getTag()).intValue() == id;
    }

    /**
     * First stage: raises the scene entity above the background while the guide clouds play their
     * sounds, and restores the z order in its finish action.
     */
    private class YangyangCutscene extends FluentSpineStage {

        private void updateCloudSfx(GameWorld pGame, float pDelta) {
            List<BoneSlotEntity> clouds = getGuideCloudSlots(GScene23aWorld.this);
            for (BoneSlotEntity cloud : clouds) {
                if (cloud.getX() <= 0 || cloud.getX() >= getWorldWidth()) {
                    continue;
                }

                String sfxKey = (String) cloud.get(GameState.CLOUD_SFX);
                if (null != sfxKey && !hasSoundNamed(sfxKey)) {
                    createSoundNamed(sfxKey);
                }
            }
        }

        @Override
        public void prepare() {
            // Saved before any change so buildCutsceneAction can restore it.
            int prevZOrder = getSceneEntity(GScene23aWorld.this).getZOrder();
            // Splits the background's z ranges at the layer_actor slot index and places the scene
            // entity one above the background.
            getBackgroundEntity(GScene23aWorld.this).setZOrderRanges(
                new AnimationTrack(
                    0, 0, getBackgroundEntity(GScene23aWorld.this).indexOfSlotByName("layer_actor")),
                new AnimationTrack(
                    2, getBackgroundEntity(GScene23aWorld.this).indexOfSlotByName("layer_actor") + 1));
            getSceneEntity(GScene23aWorld.this).setZOrder(getBackgroundEntity(GScene23aWorld.this).getZOrder() + 1);

            addUpdateListener(this::updateCloudSfx);
            setFinishActionSupplier(() -> this.buildCutsceneAction(prevZOrder));
            // Registers onCutsceneEnd against this audio key.
            putRunnable("audio/g_scene23a_3a_yangyang", true, this::onCutsceneEnd);
        }

        /**
         * Undoes prepare by restoring the saved z order and a single 0 to Integer.MAX_VALUE range,
         * then removes the cloud-sound listener.
         */
        private Action buildCutsceneAction(int prevZorder) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getSceneEntity(GScene23aWorld.this).setZOrder(prevZorder);
                    getBackgroundEntity(GScene23aWorld.this).setZOrderRanges(
                        new AnimationTrack(0, 0, Integer.MAX_VALUE)
                    );

                    clearUpdateListeners();
                }
            };
        }

        private void onCutsceneEnd() {
            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
        }
    }

    private enum CloudType {
        NORMAL, RAIN, LIGHTNING, SNOW
    }

    /**
     * Keys for per-slot data: CLOUD_TYPE holds a CloudType, CLOUD_SFX a String and HIT_YY a
     * Boolean.
     */
    enum GameState {
        CLOUD_TYPE,
        CLOUD_SFX,
        HIT_YY,
    }

    /**
     * Stages run in this order, so play starts only after cutscene_1 and cutscene_2 follows it.
     */
    private void playIntroCutscene() {
        this.startStages(
            new YangyangCutscene()
                .withName("cutscene_1"),
            new YangyangMoveHandler(),
            new FluentSpineStage()
                .withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        // Order matters here: sceneEntity and moveBone must exist before the attach calls, which
        // read them.
        super.onPrepare();

        backgroundEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        backgroundEntity.setRegion("bg", asset.getTextureRegion("bg"));
        backgroundEntity.setSlotKeyword(1, "idle_1");
        backgroundEntity.setSlotKeyword(2, "idle_2");
        backgroundEntity.setSlotKeyword(3, "idle_3");

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        moveBone = sceneEntity.findBone("bone_move");

        yangyangSlot = sceneEntity.getBoneSlot("yy_control");
        // A 0.8 s blend from wings to idle softens the change on release.
        sceneEntity.setMixDuration("yy_wings", "yy_idle", 0.8f);

        shieldSlot = sceneEntity.getBoneSlot("yy_shield");

        fairyEntity115 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity115.setSlotKeyword(0, "idle");
        fairyEntity115.setSlotKeyword(1, "site_star");

        BoneSlotEntity fairySlot = sceneEntity.getBoneSlot("sz_control");
        fairySlot.attachChild(fairyEntity115, "sz_facade");

        ballSlots = sceneEntity.findBoneSlots("ball_$_control");
        ballSlots.stream().forEach(this::attachBall);

        guideCloudSlots = sceneEntity.findBoneSlots("guide_cloud_$");
        guideCloudSlots.stream().forEach(this::attachGuideCloud);

        // cloudSlots is fully assigned before attachCloud runs, so the path lookups for ids 9 to
        // 12 can find every cloud.
        cloudSlots = new ArrayList<>();
        cloudSlots = sceneEntity.findBoneSlots("cloud_$_control");
        cloudSlots.stream().forEach(this::attachCloud);

        // Child i gets z order i × 10, so the third child gets 20; the gaps leave values such as
        // background + 1 free between neighbours.
        for (int i = this.getContent().getChildren().size() - 1; i >= 0; --i) {
            Entity curEntity = this.getContent().getChildren().get(i);
            curEntity.setZOrder(i * 10);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Rewinds cutscene_1 before the stages start, so the intro plays from its beginning.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
