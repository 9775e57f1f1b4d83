/*
 * Runs a hot-air-balloon flight scene. onPrepare binds the background layers, hangs balls,
 * balloons and flamingos on bone slots of the balloon scene, and starts bobbing tweens on the
 * balloons. start queues cutscene_1, the BalloonFlightLogic stage and cutscene_2. The flight stage
 * adds a per-frame update listener that scrolls the two scene bones and moves the player balloon
 * from touch-driven speeds. The same listener switches weather by distance and resolves collisions
 * with flamingos, other balloons and balls. The weather, the collected count and the entity lists
 * sit on the world, and the inner stage reaches them through static accessors.
 */
package com.obmebex.ai.obteno.game.t.scene2;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class TScene2World extends BaseSceneWorld<TScene2Game, TScene2Asset> {

    /**
     * Baseline horizontal speed in world units per second; the drift methods push the scroll speed
     * away from it, and the update listener eases it back.
     */
    private static final float DEFAULT_HORIZONTAL_SPEED = 120;
    private static final float MAX_VERTICAL_SPEED = 360;
    /**
     * Rate of 1800 per second, used to ease the horizontal speed back to the baseline and to raise
     * the vertical speed after a touch is released.
     */
    private static final float ACCELERATION = DEFAULT_HORIZONTAL_SPEED * 15;
    private static final float ACCELERATION_LIMIT = ACCELERATION;
    /**
     * Number of background segments; it also sets the scroll distance, 9 × 1600 = 14400, after
     * which scrolling stops.
     */
    private static final int BACKGROUND_COUNT = 9;
    /**
     * These counts must match the numbered control bones in the balloon scene, since onPrepare
     * looks up slots named ball_1_control to ball_32_control and so on.
     */
    private static final int BALL_COUNT = 32;
    private static final int BALLOON_COUNT = 15;
    private static final int FLAMINGO_BOSS_COUNT = 15;
    private static final int FLAMINGO_COUNT = 67;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 balloonSceneEntity;
    private SpineAnimationEntity3 fairyEntity271;
    private YangYangEntity yangYangEntity;

    private List<BoneSlotEntity> ballEntities;
    private List<BoneSlotEntity> balloonEntities;
    private List<BoneSlotEntity> flamingoEntities;

    /**
     * Number of balls collected; updateCountDisplay raises it and shows it as two digits.
     */
    private int collectedCount;
    /**
     * Current weather phase from 1 to 5, set to 1 in onPrepare and changed by scroll distance;
     * phase 2 also plays the night ambience.
     */
    private int weatherState;

    /**
     * These static accessors take the world as an argument, and the inner flight stage reads and
     * writes the shared entities and counters through them.
     */
    static List getFlamingoEntities(TScene2World w) {
        return w.flamingoEntities;
    }

    static SpineAnimationEntity3 getSceneEntity(TScene2World w) {
        return w.sceneEntity;
    }

    static SpineAnimationEntity3 getBalloonSceneEntity(TScene2World w) {
        return w.balloonSceneEntity;
    }

    static SpineAnimationEntity3 getFairyEntity(TScene2World w) {
        return w.fairyEntity271;
    }

    static int getWeatherState(TScene2World w) {
        return w.weatherState;
    }

    static YangYangEntity getYangYangEntity(TScene2World w) {
        return w.yangYangEntity;
    }

    static void setCollectedCount(TScene2World w, int value) {
        w.collectedCount = value;
    }

    static void setWeatherState(TScene2World w, int value) {
        w.weatherState = value;
    }

    private static Shape2D getBallBounds(SpineAnimationEntity3 entity) {
        return entity.getArea();
    }

    /**
     * Flamingo shapes come from the world shape of the slot named bound, while balls and balloons
     * use the entity's own area.
     */
    private static Shape2D getFlamingoBossBounds(SpineAnimationEntity3 entity) {
        return com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(entity.findSlotByName("bound"));
    }

    private static Shape2D getFlamingoBounds(SpineAnimationEntity3 entity) {
        return com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(entity.findSlotByName("bound"));
    }

    private static Shape2D getBalloonBounds(SpineAnimationEntity3 entity) {
        return entity.getArea();
    }

    public TScene2World(TScene2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");

        // Each of the 9 background segments has 5 layer slots, bg_i_1 to bg_i_5, and every segment
        // reuses the same five textures, so 45 slots are filled.
        for (int i = 1; i <= BACKGROUND_COUNT; i++) {
            sceneEntity.setRegion("bg_" + i + "_1", asset.getTextureRegion("bg_1"));
            sceneEntity.setRegion("bg_" + i + "_2", asset.getTextureRegion("bg_2"));
            sceneEntity.setRegion("bg_" + i + "_3", asset.getTextureRegion("bg_3"));
            sceneEntity.setRegion("bg_" + i + "_4", asset.getTextureRegion("bg_4"));
            sceneEntity.setRegion("bg_" + i + "_5", asset.getTextureRegion("bg_5"));
        }
        // Track 1 carries the weather animation; the flight update later swaps it for weather_2 to
        // weather_5.
        sceneEntity.setTrackAnimation(1, "weather_1");

        // 动画动效
        balloonSceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        balloonSceneEntity.setSlotKeyword(1, "idle_1");
        fairyEntity271 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity271.setSlotKeyword(0, "idle");
        fairyEntity271.setSlotKeyword(1, "site_star");

        // AI
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));

        // The YangYangEntity wrapper takes the place of the raw yy entity in the world, then hangs
        // on the yy_control bone slot so it follows the balloon scene.
        replaceEntity(getEntity("yy"), yangYangEntity);
        balloonSceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
        balloonSceneEntity.getBoneSlot("sz_control").attachChild(fairyEntity271, "sz_facade");

        ballEntities = new ArrayList<>();
        // Creates one ball per numbered control bone, each showing one of two random letter
        // attachments; the area provider reads the ball's own area each time it is called.
        for (int i = 1; i <= BALL_COUNT; i++) {
            SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("ball"));
            e.setAttachment("letter", RandomUtil.pickFrom(new String[] {"bt","st"}));
            e.setSlotKeyword(0, "idle");

            final String control = "ball_" + i + "_control";
            final String facade = "ball_" + i + "_facade";

            BoneSlotEntity boneEntity = balloonSceneEntity.getBoneSlot(control);
            boneEntity.attachChild(e, facade);
            boneEntity.setAreaProvider(() -> getBallBounds(e));

            ballEntities.add(boneEntity);
        }

        balloonEntities = new ArrayList<>();
        // Picks the balloon skin for each index: i = 4 reads bas[3] = "3" and loads balloon_3.
        // Only the first 15 entries are read.
        String[] bas = new String[] {"1", "2", "3", "3", "2", "1", "2", "1", "3", "1", "3", "1", "2", "1", "3", "1"};
        for (int i = 1; i <= BALLOON_COUNT; i++) {
            SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("balloon_" + bas[i - 1]));

            final String control = "balloon_" + i + "_control";
            final String facade = "balloon_" + i + "_facade";
            BoneSlotEntity boneEntity = balloonSceneEntity.getBoneSlot(control);
            boneEntity.attachChild(e, facade);
            boneEntity.setAreaProvider(() -> getBalloonBounds(e));

            balloonEntities.add(boneEntity);

            // Each index falls in exactly one of the four motion groups below. This group dips 100
            // below its start Y over 1.5 s, rises to 100 above it over 3 s and returns over 1.5 s,
            // 6 s in all. All targets use the Y captured now, and the delay staggers starts by
            // 0.25 s per index, so i = 9 starts after 2.25 s.
            if (i == 1 || i == 6 || i == 9 || i == 11) {
                Timeline.createSequence()
                        .push(Tween.to(boneEntity, 205, 1.5f).target(boneEntity.getY() - 100).ease(Linear.INOUT))
                        .push(Tween.to(boneEntity, 205, 3).target(boneEntity.getY() + 100).ease(Linear.INOUT))
                        .push(Tween.to(boneEntity, 205, 1.5f).target(boneEntity.getY()).ease(Linear.INOUT))
                        .delay(i * 0.25f)
                        .end()
                        .start(getActionTarget());
            }

            // These balloons make a single 1.5 s move to 100 above their start and stay there.
            if (i == 2 || i == 5 || i == 7 || i == 13 || i == 15) {
                boneEntity.tweenY(boneEntity.getY() + 100, 1.5f)
                        .ease(Linear.INOUT)
                        .delay(i * 0.25f)
                        .start(getActionTarget());
            }

            // These make a single 1.5 s move to 100 below their start.
            if (i == 3 || i == 4 || i == 10 || i == 14) {
                boneEntity.tweenY(boneEntity.getY() - 100, 1.5f)
                        .ease(Linear.INOUT)
                        .delay(i * 0.25f)
                        .start(getActionTarget());
            }

            // A shorter dip of 50 over 0.75 s, a rise to 150 above the start over 3 s and a 2.25 s
            // return, also 6 s in total.
            if (i == 8 || i == 12) {
                Timeline.createSequence()
                        .push(Tween.to(boneEntity, 205, 0.75f).target(boneEntity.getY() - 50).ease(Linear.INOUT))
                        .push(Tween.to(boneEntity, 205, 3).target(boneEntity.getY() + 150).ease(Linear.INOUT))
                        .push(Tween.to(boneEntity, 205, 2.25f).target(boneEntity.getY()).ease(Linear.INOUT))
                        .delay(i * 0.25f)
                        .end()
                        .start(getActionTarget());
            }
        }

        // Bosses and regular flamingos share one list of 15 + 67 = 82 entries, so the collision
        // loop treats them alike.
        flamingoEntities = new ArrayList<>();
        for (int i = 1; i <= FLAMINGO_BOSS_COUNT; i++) {
            SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("flamingo_boss"));
            e.setSlotKeyword(0, "idle");

            final String control = "flamingo_boss_" + i + "_control";
            final String facade = "flamingo_boss_" + i + "_facade";
            BoneSlotEntity boneEntity = balloonSceneEntity.getBoneSlot(control);
            boneEntity.attachChild(e, facade);
            boneEntity.setAreaProvider(() -> getFlamingoBossBounds(e));

            flamingoEntities.add(boneEntity);
        }
        for (int i = 1; i <= FLAMINGO_COUNT; i++) {
            SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("flamingo"));
            e.setSlotKeyword(0, "idle");

            final String control = "flamingo_" + i + "_control";
            final String facade = "flamingo_" + i + "_facade";
            BoneSlotEntity boneEntity = balloonSceneEntity.getBoneSlot(control);
            boneEntity.attachChild(e, facade);
            boneEntity.setAreaProvider(() -> getFlamingoBounds(e));

            flamingoEntities.add(boneEntity);
        }

        // Matches the weather_1 animation set on track 1 above.
        weatherState = 1;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle");

        // 播放CUT scene
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Passes the stages to startStages in the order cutscene_1, flight logic, cutscene_2.
     */
    private void playCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new BalloonFlightLogic(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    /**
     * Stage that drives the balloon flight: touch handlers and collisions change the speed fields
     * below, and one update listener applies them each frame until the scroll ends and the balloon
     * reaches mid-screen.
     */
    private class BalloonFlightLogic extends AutoPlayStage {

        private BoneSlotEntity balloonEntity;
        private int hitCount;

        /**
         * Horizontal scroll speed; the drift methods set it away from the baseline and the update
         * listener eases it back.
         */
        private float horizontalOffset = DEFAULT_HORIZONTAL_SPEED;
        /**
         * Vertical speed, capped at MAX_VERTICAL_SPEED on every update; negative values move the
         * balloon toward the lower Y clamp.
         */
        private float verticalSpeed = MAX_VERTICAL_SPEED;
        /**
         * Per-second change added to verticalSpeed; it is 0 while the balloon is pressed and
         * ACCELERATION_LIMIT after release.
         */
        private float acceleration = ACCELERATION;

        /**
         * Total scroll offset so far; it drives the weather changes and the switch to the exit
         * flight at 14400, and it can shrink while the offset is negative after driftLeft.
         */
        private float distanceTraveled = 0;

        static void setVerticalSpeed(BalloonFlightLogic l, float v) {
            l.verticalSpeed = v;
        }

        static void setAcceleration(BalloonFlightLogic l, float v) {
            l.acceleration = v;
        }

        /**
         * Sets 720, but the next update adds acceleration and clamps to 360, so the boost lasts
         * about one frame.
         */
        private void boostUpward() {
            verticalSpeed = 2 * MAX_VERTICAL_SPEED;
        }

        /**
         * Sets a backward offset of -360; at 60 frames per second ff is 30, so the easing steps it
         * back to 120 in 16 frames.
         */
        private void driftLeft() {
            horizontalOffset = -3f * DEFAULT_HORIZONTAL_SPEED;
        }

        /**
         * Sets 960; stepping down by 30 per frame reaches 150 after 27 frames, and the 28th snaps
         * it to 120.
         */
        private void driftRight() {
            horizontalOffset = 8f * DEFAULT_HORIZONTAL_SPEED;
        }

        /**
         * Sets -720; with acceleration at 1800 it climbs back to the 360 cap in 0.6 s.
         */
        private void diveDown() {
            verticalSpeed = -2 * MAX_VERTICAL_SPEED;
        }

        /**
         * Clears the update listeners first, so the per-frame check that called this method cannot
         * fire again. It then moves the cutscene_2 bone offset to the balloon's current position,
         * fades out over 3 s and finishes the stage.
         */
        private void finishCutscene() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            TScene2World.this.disable();
            TScene2World.this.clearUpdateListeners();
            getBalloonSceneEntity(TScene2World.this).applyBoneOffset("cutscene_2", balloonEntity.getBone(), 0, balloonEntity.getPosition());
            TScene2World.this.fadeOut(3);
            TScene2World.this.endTitle();
            finish();
        }

        /**
         * Automated play: polls every 50 ms until world3 is enabled. Until the stage finishes, it
         * then submits a press on the balloon and, 350 ms later, a drag onto it, pausing 50 ms
         * between rounds; the press and drag run on the thread executor.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.submit(() -> pauseBalloon());
                    Thread.sleep(350);
                    Plugins.threadExecutor.submit(() -> resumeBalloon());
                    Thread.sleep(350);
                }

                Thread.sleep(50);
            }
        }

        private void pauseBalloon() {
            world3.pressEntity(balloonEntity);
        }

        private void resumeBalloon() {
            world3.dragToEntity(balloonEntity);
        }

        private Action getYangYangAction() {
            return getYangYangEntity(TScene2World.this).talk("t_scene2_2_yangyang");
        }

        @Override
        public void buildActions() {
            TScene2World.this.playMusicNamed("bgm_v1_361");
            TScene2World.this.showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
            getYangYangEntity(TScene2World.this).talk("t_scene2_1_yangyang");

            // On exit the stage plays the hint line t_scene2_2_yangyang.
            setExitAction(() -> getYangYangAction());

            balloonEntity = getBalloonSceneEntity(TScene2World.this).getBoneSlot("hot_air_balloon");
            // The balloon's touch shape covers the whole world, so a touch anywhere counts as
            // pressing it.
            balloonEntity.setShape(new Rectangle(0, 0, TScene2World.this.getWorldWidth(), TScene2World.this.getWorldHeight()));
            balloonEntity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    // Pressing sets a fixed speed of -360 and stops acceleration, so the balloon
                    // keeps that speed while held.
                    setVerticalSpeed(BalloonFlightLogic.this, -MAX_VERTICAL_SPEED);
                    setAcceleration(BalloonFlightLogic.this, 0);
                    TScene2World.this.createSoundNamed(RandomUtil.pickFrom(new String[] { "click_1", "click_2", "click_3" }));
                }

                @Override
                public void onRelease(BoneSlotEntity e, float x, float y) {
                    // On release acceleration returns to 1800 per second, taking -360 back to the
                    // +360 cap in 0.4 s.
                    setAcceleration(BalloonFlightLogic.this, ACCELERATION_LIMIT);
                }
            });

            // X at which the balloon is held while the background scrolls.
            final float balloonSceneX = balloonEntity.getX();
            final Bone scene1Bone = getSceneEntity(TScene2World.this).findBone("move");
            final Bone scene2Bone = getBalloonSceneEntity(TScene2World.this).findBone("move");

            // Boss idle loops run on tracks 11 to 25, clear of track 2 used by speed_up, each with
            // a random speed from 0.9 to 1.1.
            for (int i = 1; i <= FLAMINGO_BOSS_COUNT; i++) {
                getBalloonSceneEntity(TScene2World.this).setTrackAnimation(i + 10, "flamingo_idle_" + i).timeScale(RandomUtil.nextFloatRange(0.9f, 1.1f)).loop();
            }

            TScene2World.this.addUpdateListener((w, d) -> {
                // 调整移动的加速度
                float ff = ACCELERATION * d;
                if (horizontalOffset > DEFAULT_HORIZONTAL_SPEED + ff) {
                    horizontalOffset -= ff;
                } else if (horizontalOffset < DEFAULT_HORIZONTAL_SPEED - ff) {
                    horizontalOffset += ff;
                } else {
                    horizontalOffset = DEFAULT_HORIZONTAL_SPEED;
                }

                // Acceleration is applied before the cap, so any value above 360, including a
                // boost, is cut to 360 here.
                verticalSpeed += acceleration * d;
                if (verticalSpeed > MAX_VERTICAL_SPEED) {
                    verticalSpeed = MAX_VERTICAL_SPEED;
                }

                // 计算帧值，然后赋值进行动画更新
                float offset = horizontalOffset * d * 1;
                float vertical = verticalSpeed * d * 1;

                // 场景动画部分

                // 移动场景图和热气球
                if (distanceTraveled >= BACKGROUND_COUNT * 1600) {
                    // 左右悬停同时上下飞行
                    balloonEntity.setX(balloonEntity.getX() + offset);
                    // Exit phase: scrolling has stopped and the balloon moves right by offset
                    // itself; reaching half the world width ends the cutscene.
                    if (balloonEntity.getX() >= TScene2World.this.getWorldWidth() / 2) {
                        finishCutscene();
                    }
                } else {
                    // 背景移动吧
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(scene1Bone, scene1Bone.getWorldX() - offset);
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(scene2Bone, scene2Bone.getWorldX() - offset);

                    // 左右悬停同时上下飞行
                    balloonEntity.setX(balloonSceneX);

                    // At the baseline speed, 14400 units take 120 s of flight.
                    distanceTraveled += offset;
                }

                // 热气球上下移动
                balloonEntity.setY(MathUtils.clamp(balloonEntity.getY() + vertical, TScene2World.this.getWorldHeight() / 2 - 250, TScene2World.this.getWorldHeight() / 2 + 300));

                // Weather follows distance: state 1 below 3000, 2 below 6000, 3 below 9000, 4
                // below 12000 and 5 beyond, so 7500 gives state 3. Each branch resets track 1 only
                // when the stored state differs, so the animation restarts only on a change.
                if (distanceTraveled < 3000) {
                    // 一开始是白天
                } else if (distanceTraveled < 6000) {
                    // 第一次变天为黑夜
                    if (getWeatherState(TScene2World.this) != 2) {
                        setWeatherState(TScene2World.this, 2);
                        getSceneEntity(TScene2World.this).setTrackAnimation(1, "weather_2");
                    }
                } else if (distanceTraveled < 9000) {
                    if (getWeatherState(TScene2World.this) != 3) {
                        setWeatherState(TScene2World.this, 3);
                        getSceneEntity(TScene2World.this).setTrackAnimation(1, "weather_3");
                    }
                } else if (distanceTraveled < 12000) {
                    if (getWeatherState(TScene2World.this) != 4) {
                        setWeatherState(TScene2World.this, 4);
                        getSceneEntity(TScene2World.this).setTrackAnimation(1, "weather_4");
                    }
                } else {
                    if (getWeatherState(TScene2World.this) != 5) {
                        setWeatherState(TScene2World.this, 5);
                        getSceneEntity(TScene2World.this).setTrackAnimation(1, "weather_5");
                    }
                }

                // The night ambience plays only in state 2; the lookup by name keeps it from being
                // created twice and stops it once the weather moves on.
                if (getWeatherState(TScene2World.this) == 2) {
                    if (TScene2World.this.findSoundByName("bg_idle_night") == null) {
                        TScene2World.this.createSoundNamed("bg_idle_night");
                    }
                } else {
                    if (TScene2World.this.findSoundByName("bg_idle_night") != null) {
                        TScene2World.this.stopSoundNamed("bg_idle_night");
                    }
                }

                getSceneEntity(TScene2World.this).stopTweens();

                getBalloonSceneEntity(TScene2World.this).stopTweens();

                getYangYangEntity(TScene2World.this).update(d);
                getFairyEntity(TScene2World.this).update(d);

                // Flamingos are tested only while their X lies between 0 and half the world width.
                for (BoneSlotEntity e : (List<BoneSlotEntity>) getFlamingoEntities(TScene2World.this)) {
                    if (e.getX() > 0 && e.getX() < TScene2World.this.getWorldWidth() / 2) {
                        if (e.intersectsEntity(balloonEntity)) {
                            // 动画
                            if (e.isEnabled()) {
                                e.getChild().setTrackAnimation(0, "hit");
                                e.disable();
                                hitCount++;
                                // The hit sound plays on odd counts only: the 1st, 3rd and 5th
                                // hit.
                                if (hitCount % 2 == 1) {
                                    TScene2World.this.createSoundNamed("hit");
                                }
                            }

                            // The cast needs the area to be a Rectangle. Strips 10 units thick
                            // pick the bounce: for an area at (100, 200) sized 80 × 60, the left
                            // strip spans x 100–110, the bottom x 110–170 at y 200–210 and the top
                            // x 110–180 at y 260–270. Several strips can match at once, and each
                            // applies its response.
                            Rectangle area = (Rectangle) e.getArea();

                            if (balloonEntity.intersects(new Rectangle(area.x, area.y, 10, area.height))) {
                                // 检查左
                                driftLeft();
                            }

                            if (balloonEntity.intersects(new Rectangle(area.x + 10, area.y, area.width - 20, 10))) {
                                // 检查下
                                diveDown();
                            }

                            if (balloonEntity.intersects(new Rectangle(area.x + 10, area.y + area.height, area.width - 10, 10))) {
                                // 检查上
                                boostUpward();
                            }
                        } else {
                            e.enable();
                        }
                    }
                }

                // Other balloons bounce the player from the child's shape bounds with the same
                // strips as the flamingos and play a random wrong sound; their enable call runs
                // only when they are outside 0 to the world width.
                for (BoneSlotEntity e : (List<BoneSlotEntity>) getBalloonEntities(TScene2World.this)) {
                    if (e.getX() > 0 && e.getX() < TScene2World.this.getWorldWidth()) {
                        if (e.intersectsEntity(balloonEntity)) {
                            if (e.isEnabled()) {
                                e.disable();
                            }
                            // 获取实际边界的坐标
                            Rectangle area = e.getChild().getShapeBounds();

                            if (balloonEntity.intersects(new Rectangle(area.x, area.y, 10, area.height))) {
                                // 检查左
                                driftLeft();
                            }

                            if (balloonEntity.intersects(new Rectangle(area.x + 10, area.y, area.width - 20, 10))) {
                                // 检查下
                                diveDown();
                            }

                            if (balloonEntity.intersects(new Rectangle(area.x + 10, area.y + area.height, area.width - 10, 10))) {
                                // 检查上
                                boostUpward();
                            }
                            // 音效
                            TScene2World.this.createSoundNamed(RandomUtil.pickFrom(new String[] { "wrong_1", "wrong_2", "wrong_3", "wrong_4", "wrong_5", "wrong_6" }));
                        }
                    } else {
                        e.enable();
                    }
                }

                // Balls count only while enabled and inside the world width, and this loop never
                // enables one again, so each ball is collected at most once. A catch pushes the
                // balloon forward and plays speed_up on track 2 at four times speed.
                for (BoneSlotEntity e : (List<BoneSlotEntity>) getBallEntities(TScene2World.this)) {
                    if (e.isEnabled() && e.getX() > 0 && e.getX() < TScene2World.this.getWorldWidth() && e.intersectsEntity(balloonEntity)) {
                        e.disable();
                        driftRight();
                        // 动画
                        SpineAnimationEntity3 sa = e.getChild();
                        sa.setAnimation("effect");
                        // 播放加速动画
                        getBalloonSceneEntity(TScene2World.this).setTrackAnimation(2, "speed_up").timeScale(4);
                        // 播放合成动画
                        EffectSpawner.spawn(TScene2World.this, sa.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getBalloonSceneEntity(TScene2World.this).findBone("count"))).startIn(TScene2World.this);
                        // 修改数字
                        TScene2World.this.delayRun(() -> {
                            // The count display changes 0.7 s after the catch; the effect spawned
                            // above runs from the ball to the count bone.
                            updateCountDisplay();
                        }, 0.7f);

                        // 播放特效
                        TScene2World.this.playEffectNamed("t_$");
                        // 音效
                        TScene2World.this.createSoundNamed(RandomUtil.pickFrom(new String[] {
                                "right_answer_1", "right_answer_18", "right_answer_23",
                                "right_answer_43", "right_answer_49", "effect_1",
                                "effect_2", "effect_6", "vfx_great",
                                "vfx_perfect", "star_2"
                        }));
                    }
                }
            });
        }

        /**
         * Increments the shared count and shows it as two digit attachments: 23 sets count_10 to
         * count_num_2 and count_1 to count_num_3. From 100 on, the tens value is 10 or more.
         */
        private void updateCountDisplay() {
            setCollectedCount(TScene2World.this, getCollectedCount(TScene2World.this) + 1);
            getBalloonSceneEntity(TScene2World.this).setAttachment("count_10","count_num_" + (getCollectedCount(TScene2World.this) / 10));
            getBalloonSceneEntity(TScene2World.this).setAttachment("count_1", "count_num_" + (getCollectedCount(TScene2World.this) % 10));
        }
    }

    static List getBalloonEntities(TScene2World w) {
        return w.balloonEntities;
    }

    static List getBallEntities(TScene2World world) {
        return world.ballEntities;
    }

    static int getCollectedCount(TScene2World w) {
        return w.collectedCount;
    }
}
