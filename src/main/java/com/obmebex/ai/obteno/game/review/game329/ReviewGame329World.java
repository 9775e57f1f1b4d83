/*
 * Runs a timed driving game: a row of road segments and three parallax background strips scroll
 * left while the player taps one of three wheel slots on the car. The car moves only while the
 * selected wheel type matches the road type under its front or back bone. Travelled distance
 * becomes the score, which raises speed in steps and finally picks a rank. Stages run in order: an
 * intro that builds the roads, a ready-go scene, the driving stage, a times-up stage and the
 * ranking stage. createRoads reads the car that onPrepare looks up, so onPrepare has to have run
 * first.
 */
package com.obmebex.ai.obteno.game.review.game329;

import app.config.FrameTiming;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame329World extends BaseReviewWorld<ReviewGame329Game, ReviewGame329Asset> {

    /**
     * Road type ids run from 1 to 3 and index roadTypes as type minus one, e.g. SNOW_TYPE 3
     * selects roadTypes[2], "snow". Wheel tags and lane values use the same numbering.
     */
    private static final int HIGHWAY_TYPE = 1;
    private static final int DIRT_TYPE = 2;
    private static final int SNOW_TYPE = 3;

    /**
     * Five segments sit ROAD_SPACING apart, and LoopLayer recycles them so the strip never runs
     * out.
     */
    private static final int ROAD_COUNT = 5;
    private static final float ROAD_SPACING = 1200f;

    /**
     * Values of CarGameStage.state. STATE_TURNING covers the wheel-change animation; updateScroll
     * and autoPlay leave the car alone while it is set.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_MOVING = 1;
    private static final int STATE_STOPPED = 2;
    private static final int STATE_TURNING = 3;

    private static final float BASE_SPEED = 300f;

    /**
     * Lane values are compared directly with wheel tags and road types, so LANE_BACK (1) means the
     * highway wheel.
     */
    private static final int LANE_BACK = 1;
    private static final int LANE_MIDDLE = 2;
    private static final int LANE_FRONT = 3;

    private static final int ROAD_OFFSET_STEP = 10;
    private static final int CAR_Z_ORDER = 20;

    private static final int TIMER_SECONDS = 60;

    private static final String[] roadTypes = { "highway", "dirt", "snow" };

    private ShuffleBag<Integer> roadTypePicker;
    private List<Road> roads;
    private LoopLayer roadLayer;
    private SpineAnimationEntity3 car;
    private BoneSlotEntity carControl;
    private SpineAnimationEntity3 background;
    private List<BoneSlotEntity> bgBones;
    private LoopLayer bgLayer;
    private List<BoneSlotEntity> skyBones;
    private LoopLayer skyLayer;
    private List<BoneSlotEntity> seaBones;
    private LoopLayer seaLayer;
    private TimerBoard timerBoard;
    private Scoreboard scoreboard;
    /**
     * Written by the driving stage and read by ScoreRankStage; score is the whole number of
     * 100-unit steps in distance.
     */
    private int score;
    private float distance;

    public ReviewGame329World(ReviewGame329Asset asset) {
        super(asset);
    }

    private void createRoads() {
        // The first road is always highway so that it matches the car's starting lane and wheel
        // sound set in initWheels; later roads come from the shuffle bag.
        this.roadTypePicker = new ShuffleBag<>(ListUtils.rangeInclusive(HIGHWAY_TYPE, SNOW_TYPE, true));
        this.roads = new ArrayList<>();

        for (int i = 0; i < ROAD_COUNT; i++) {
            int roadType;
            if (i == 0) {
                roadType = HIGHWAY_TYPE;
            } else {
                roadType = this.roadTypePicker.next();
            }
            Road road = new Road(roadType);
            if (i == 0) {
                // Road 0's left edge sits at x = 0, and each later road sits 1200 right of the one
                // before, so road 4 lies 4800 right of road 0.
                road.setXAligned(0f, Entity.LEFT);
            } else {
                road.setX(this.roads.get(i - 1).getX() + ROAD_SPACING);
            }
            road.setY(this.getWorldHeight() / 2f);
            road.setZOrder(ROAD_OFFSET_STEP);
            // The 1-based tag is turned into the 0-based loop index by LoopLayer.initIndex, so
            // tags must follow list order.
            road.setTag(i + 1);
            this.roads.add(road);
        }
        // Built only after every tag is set, because the LoopLayer constructor reads the tags.
        this.roadLayer = new LoopLayer(this.roads, ROAD_SPACING);
        car.setZOrder(CAR_Z_ORDER);
        carControl = car.getBoneSlot("car_control");
    }

    private void setupStages() {
        // 动画1 - Cutscene
        IntroStage introStage = new IntroStage();

        // STAGE 2 - 准备
        ReadyGoScene readyGoStage = new ReadyGoScene();

        // STAGE 3 - 游戏
        CarGameStage carGameStage = new CarGameStage();

        // STAGE 4 - 游戏结束
        TimesUpStage timesUpStage = new TimesUpStage();

        // STAGE 5 - 排名
        ScoreRankStage rankStage = new ScoreRankStage();

        // Stages run in the order given: cutscene, ready-go, driving, times-up, ranking.
        this.startStages(introStage.withName("cutscene_1"), readyGoStage, carGameStage,
                timesUpStage.withSound("w_game329_4_yangyang"), rankStage);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        car = (SpineAnimationEntity3) this.getEntity("scene_1");

        background = (SpineAnimationEntity3) this.getEntity("scene_bg");
        background.setSlotKeyword(1, "idle_1");
        background.setSlotKeyword(2, "idle_2");
        background.setSlotKeyword(3, "idle_3");

        // 背景图层
        bgBones = background.findBoneSlots("bg_$");
        // The spacing is the gap at which a recycled piece is placed after the current last piece
        // of its layer.
        bgLayer = new LoopLayer(bgBones, 1799f);

        // 天空图层
        skyBones = background.findBoneSlots("sky_$");
        skyLayer = new LoopLayer(skyBones, 1800f);

        // 海洋图层
        seaBones = background.findBoneSlots("sea_$");
        seaLayer = new LoopLayer(seaBones, 1800f);

        // 记分板
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(this.getWorldWidth() - 100f);
        scoreboard.setY(50f);
        addEntity(scoreboard);
        scoreboard.hide();

        // 时间板
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer board's right edge sits 20 left of the scoreboard's left edge and 10 lower.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20f, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10f);
        // When this 60-second countdown runs out, the driving stage's onTimerEnd ends the game.
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        addEntity(timerBoard);
        timerBoard.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Cutscene animations are stopped before the stages are created, so the intro stage starts
        // them from a clean state.
        this.stopAnimations("cutscene_1");

        // 创建游戏阶段（Stages）
        setupStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Keeps a list of entities as an endless strip. Each entity carries its order in
     * ViewState.INDEX, and lastIndex is the highest index. Example with five roads indexed 0 to 4:
     * when road 0's right edge passes x = -50, it is placed 1200 after the road with index 4, gets
     * index 5, and lastIndex becomes 5.
     */
    private class LoopLayer {

        private List<? extends Entity> entities;
        private float spacing;
        public int lastIndex;

        public LoopLayer(List<? extends Entity> entities, float spacing) {
            this.entities = entities;
            this.spacing = spacing;

            // 分配序号
            entities.stream().forEach((entity) -> initIndex(entity));

            this.lastIndex = entities.size() - 1;
        }

        public void scroll(float dx) {
            int i = 0;
            while (i < this.entities.size()) {
                Entity entity = this.entities.get(i);

                if (entity.isEnabled()) {
                    // 超出左边缘，回到队尾
                    final float BUFFER = 50f;
                    // Disabled entities are never recycled, but the move at the end still shifts
                    // them.
                    if (entity.getAlignedX(Entity.RIGHT) < -BUFFER) {
                        // 找到队尾序号
                        this.entities.stream()
                                .filter((e) -> isLastIndex(e))
                                .findFirst()
                                .ifPresent((e) -> placeAfter(entity, e));

                        // 回到队尾
                        int index = 1 + this.lastIndex;
                        this.lastIndex = index;
                        entity.put(ViewState.INDEX, index);
                    }
                }
                ++i;
            }
            // Moving comes after recycling, so a recycled piece is placed from the last piece's
            // unmoved x. Both then shift by the same dx, which keeps the gap exact.
            this.entities.stream()
                    .forEach((e) -> moveBy(dx, e));
        }

        private boolean isLastIndex(Entity entity) {
            return ((Integer) entity.get(ViewState.INDEX)).intValue() == this.lastIndex;
        }

        private void placeAfter(Entity entity, Entity lastEntity) {
            float newX = lastEntity.getX() + this.spacing;
            entity.setX(newX);
        }

        private static void moveBy(float dx, Entity entity) {
            float newX = entity.getX() + dx;
            entity.setX(newX);
        }

        private static void initIndex(Entity entity) {
            int index = ((Integer) entity.getTag()).intValue() - 1;
            entity.put(ViewState.INDEX, index);
        }
    }

    /**
     * A road segment built from the shared "road" skeleton. It adds itself to the world, and its
     * skin follows its type, e.g. type 2 uses skin "dirt".
     */
    private class Road extends SpineAnimationEntity3 {

        private int roadType;

        public Road(int roadType) {
            super(new SpineSkeleton3(ReviewGame329World.this.asset.getSpine3("road"), true));
            ReviewGame329World.this.addEntity(this);
            this.roadType = roadType;
            this.setSkinName(roadTypes[roadType - 1]);
        }

        public int getRoadType() {
            return roadType;
        }
    }

    /**
     * The playable stage. Taps or autoPlay choose a wheel, selectWheel plays the change and
     * settles the state, and updateScroll moves the world every update until the countdown ends.
     * frontX and backX are sampled once in initWheels; the roads scroll beneath these fixed
     * points.
     */
    private class CarGameStage extends AutoPlayStage {

        private List<BoneSlotEntity> wheels;
        private String wheelAnim;
        private float backX;
        /**
         * lane is the selected wheel type. lastLane is the type whose wheel effect is playing, and
         * -1 after a stop so the next match plays the effect again.
         */
        private float frontX;
        private int lane;
        private int lastLane;
        private int state;
        private boolean finished;
        private float speed = 300f;
        private float speedScale = 1f;
        private float animScale = 1f;
        private ShuffleBag<String> wrongPhrases = new ShuffleBag<>(new String[] {
                "wrong_try_again_$",
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_wrong_choice_$" });

        /**
         * Shows the timer sliding up from below over 0.3 s, slides the scoreboard in 0.05 s later,
         * starts the countdown that ends the game, and hooks scrolling to every world update.
         */
        @Override
        public void buildActions() {
            // 开场片段
            setPlayAction(() -> {
                return createIntroAction();
            });

            // 车轮初始化
            initWheels();

            // 播放音效
            createSoundNamed("progress_in_4");

            // 显示计时板
            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

            delayRun(() -> {
                hideScoreboard();
            }, 0.05f);

            // 打开时钟，并设置计时结束事件
            timerBoard.startCountdown(() -> {
                onTimerEnd();
            });

            // 世界更新事件，实时监控图层滚动
            addUpdateListener((world, delta) -> {
                onWorldUpdate(world, delta);
            });
        }

        /**
         * Polls every 50 ms on its own thread. When the car is stopped or idle and not turning, it
         * taps the wheel that matches the road under the front bone, then waits 1.2 s scaled by
         * FrameTiming.timeScale so the change can finish; a timeScale of 2 gives 600 ms.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待引导可用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // wheels and roads are null until initWheels and the intro's createRoads have
                    // run.
                    if (wheels != null && roads != null && !finished) {
                        if (this.state == STATE_TURNING) {
                            // 切换中不处理
                        } else {
                            BoneSlotEntity wheel = wheels.stream()
                                    .filter((w) -> isMatchingWheel(w))
                                    .findFirst()
                                    .orElse(null);

                            if (wheel != null) {
                                if (this.state == STATE_STOPPED || this.state == STATE_IDLE) {
                                    final float REMOVE_TIME = 1.2f / FrameTiming.timeScale;
                                    Plugins.threadExecutor.post(() -> removeWheel(wheel));
                                    Thread.sleep((int) (REMOVE_TIME * 1000f));
                                }
                            }
                        }
                    }
                }
                Thread.sleep(50);
            }
        }

        private boolean isMatchingWheel(BoneSlotEntity wheel) {
            // A wheel with no touch listeners has been shut off by finishGame, so autoPlay stops
            // tapping after the game ends.
            return wheel.isEnabled()
                    && !wheel.getTouchListeners().isEmpty()
                    && ((Integer) wheel.getTag()).intValue() == roadAt(this.frontX).getRoadType()
                    && ((Integer) wheel.getTag()).intValue() != this.lane;
        }

        private void initWheels() {
            backX = car.findBone("bone_back").getWorldX();
            frontX = car.findBone("bone_front").getWorldX();
            this.state = STATE_IDLE;
            lane = LANE_BACK;
            // The start is the highway wheel in lane 1, matching the first road, which createRoads
            // always makes highway.
            this.wheelAnim = "wheel_" + roadTypes[0] + "_idle";
            car.setTrackAnimation(1, "car_move_idle").loop();
            car.setTrackAnimation(2, "wheel_idle").timeScale(this.animScale).loop();
            createSoundNamed(this.wheelAnim).loop();

            wheels = new ArrayList<>();

            for (int i = 0; i < roadTypes.length; i++) {
                String name = roadTypes[i] + "_wheel";
                BoneSlotEntity wheel = car.getBoneSlot(name);
                // Wheel tags 1 to 3 follow the road type numbering, so a tag can be compared
                // directly with Road.getRoadType.
                wheel.setTag(i + 1);
                wheels.add(wheel);
                wheel.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        super.onPress(entity, x, y);
                        createSoundNamed("touch_down_37");
                        entity.tweenAlpha(0.8f, 0.1F);
                        delayRun(() -> {
                            entity.tweenAlpha(1f, 0.1F);
                        }, 0.1f);
                        selectWheel(entity);
                    }
                });
            }
        }

        private void selectWheel(BoneSlotEntity wheel) {
            int selectedWheel = (Integer) wheel.getTag();
            // Tapping the wheel already in use changes nothing.
            if (selectedWheel == this.lane) {
                // 本来的车轮
                return;
            }

            // 禁用车轮
            wheels.stream().forEach((w) -> playWheelIdle(w));

            // 记录当前切换的车轮
            this.lane = selectedWheel;

            Road road = roadAt(frontX);
            Road road2 = roadAt(backX);
            // Four outcomes: a wrong wheel stops the car, and a wheel that matches the road under
            // either bone keeps it moving or starts it. While moving, a wrong pick zeroes speed at
            // once, but a right pick keeps the current speed through the change.
            if (this.state == STATE_MOVING) {
                if (this.lane != road.getRoadType() && this.lane != road2.getRoadType()) {
                    // 切错了
                    playEffectNamed(wrongPhrases.next());

                    this.state = STATE_TURNING;
                    this.speed = 0;
                    playWheelChange(selectedWheel, () -> {
                        stopCar(selectedWheel);
                    });
                } else {
                    // 切对了
                    playEffectNamed("wheels_en_$");

                    this.state = STATE_TURNING;
                    playWheelChange(selectedWheel, () -> {
                        resumeMovement(selectedWheel);
                    });
                }
            } else {
                if (this.lane != road.getRoadType() && this.lane != road2.getRoadType()) {
                    // 切错了
                    playEffectNamed(wrongPhrases.next());

                    this.state = STATE_TURNING;
                    playWheelChange(selectedWheel, () -> {
                        stopCarAt(selectedWheel);
                    });
                } else {
                    // 切对了
                    playEffectNamed("wheels_en_$");

                    this.state = STATE_TURNING;
                    playWheelChange(selectedWheel, () -> {
                        startMoving(selectedWheel);
                    });
                }
            }
        }

        /**
         * Keeps the existing speed and only updates track 2's time scale. If the lane differs from
         * the playing effect, the reset animation runs first and the new lane's effect follows on
         * completion.
         */
        private void resumeMovement(int roadType) {
            this.state = STATE_MOVING;

            wheels.stream().forEach((w) -> pauseWheelLoop(w));
            car.setTrackAnimation(1, "car_move_idle").loop();
            car.getSpineById(2).getAnimationState().setTimeScale(this.animScale);
            if (!finished) {
                stopSoundNamed(this.wheelAnim);
                this.wheelAnim = "wheel_" + roadTypes[roadType - 1] + "_idle";
                createSoundNamed(this.wheelAnim).loop();
            }

            if (this.lane != this.lastLane) {
                this.lastLane = this.lane;
                car.setTrackAnimation(3, "wheel_effect_reset").onComplete(() -> {
                    playWheelEffect();
                });
            }
        }

        /**
         * Speed is taken from the current scale, e.g. speedScale 1.2 gives 360 units per second.
         */
        private void startMoving(int roadType) {
            this.state = STATE_MOVING;
            this.speed = speedScale * BASE_SPEED;

            wheels.stream().forEach((w) -> pauseWheelMotion(w));
            car.setTrackAnimation(1, "car_move_idle").loop();
            car.setTrackAnimation(2, "wheel_idle").timeScale(this.animScale).loop();
            stopSoundNamed(this.wheelAnim);
            this.wheelAnim = "wheel_" + roadTypes[roadType - 1] + "_idle";
            createSoundNamed(this.wheelAnim).loop();

            this.lastLane = this.lane;
            car.setTrackAnimation(3, "wheel_effect_" + roadTypes[this.lastLane - 1]).loop();
        }

        /**
         * Wheels are enabled so the player can pick again. The new wheel sound is chosen but not
         * started; updateScroll starts it once the road matches.
         */
        private void stopCarAt(int roadType) {
            this.state = STATE_STOPPED;

            wheels.stream().forEach((w) -> holdWheel(w));

            stopSoundNamed(this.wheelAnim);
            this.wheelAnim = "wheel_" + roadTypes[roadType - 1] + "_idle";

            car.getTrack(1);
            car.getTrack(2);
            car.getTrack(3);
            car.setTrackAnimation(1, "car_stop_idle").loop();

            // -1 never equals a lane, so the next matching update replays the wheel effect.
            this.lastLane = -1;
        }

        /**
         * Same effect as stopCarAt, reached when a wrong wheel is picked while moving.
         */
        private void stopCar(int wheelRoadType) {
            this.state = STATE_STOPPED;

            wheels.stream().forEach((w) -> pauseWheel(w));

            stopSoundNamed(this.wheelAnim);
            this.wheelAnim = "wheel_" + roadTypes[wheelRoadType - 1] + "_idle";

            car.getTrack(1);
            car.getTrack(2);
            car.getTrack(3);
            car.setTrackAnimation(1, "car_stop_idle").loop();

            this.lastLane = -1;
        }

        private void updateScroll(float delta) {
            // 游戏是否结束
            if (this.finished) {
                return;
            }

            // 移动
            float dx = -this.speed * delta;
            distance += -dx;

            // 分数和速度变化
            int score0 = (int) distance / 100;
            if (score0 > score) {
                score = (int) (distance / 100);
                // Integer division raises the scale by 0.1 every 25 points, e.g. score 60 gives
                // 60/25 = 2, scale 1.2 and animScale 1.1. The cap of 2.5 is reached at score 375.
                // speed is not changed here; the new scale applies the next time speed is set from
                // speedScale.
                speedScale = Math.min(1f + score / 25 * 0.1f, 2.5f);
                animScale = 1 + (speedScale - 1) / 2f;
                scoreboard.setScore(score);
            }

            // 图层滚动
            bgLayer.scroll(dx);
            // Sky and sea move at 0.3 and 0.9 of the road speed for parallax.
            skyLayer.scroll(dx * 0.3f);
            seaLayer.scroll(dx * 0.9f);
            roadLayer.scroll(dx);
            roads.stream().forEach((r) -> resetRoad(r));

            Road road = roadAt(frontX);
            Road road2 = roadAt(backX);
            // A match under either bone keeps the car going, so it crosses a boundary until both
            // bones are off roads of its type.
            if (this.lane == road.getRoadType() || this.lane == road2.getRoadType()) {
                if (this.state == STATE_STOPPED || this.state == STATE_IDLE) {
                    this.state = STATE_MOVING;
                    this.speed = speedScale * BASE_SPEED;
                    if (!hasSoundNamed(this.wheelAnim)) {
                        createSoundNamed(this.wheelAnim).loop();
                    }
                    car.setTrackAnimation(1, "car_move_idle").loop();
                    car.setTrackAnimation(2, "wheel_idle").timeScale(this.animScale).loop();
                }
                if (this.lane != this.lastLane) {
                    this.lastLane = this.lane;
                    car.setTrackAnimation(3, "wheel_effect_reset").onComplete(() -> {
                        playResetEffect();
                    });
                }
            } else {
                // STATE_TURNING is left out on both branches so a wheel change in progress is
                // never interrupted here.
                if (this.state == STATE_MOVING || this.state == STATE_IDLE) {
                    this.state = STATE_STOPPED;
                    this.speed = 0;
                    stopSoundNamed(this.wheelAnim);

                    car.getTrack(1);
                    car.getTrack(2);
                    car.getTrack(3);
                    car.setTrackAnimation(1, "car_stop_idle").loop();
                }
            }
        }

        private Road roadAt(float x) {
            // Uses open intervals, so an x exactly on a road edge or in a gap matches nothing and
            // falls back to the first road.
            Road road = roads.stream()
                    .filter((r) -> isOnRoad(x, r))
                    .findFirst()
                    .orElse(roads.get(0));
            return road;
        }

        private void onTimerEnd() {
            this.finishGame();
        }

        private void finishGame() {
            // finished makes updateScroll return at once. Disabling the wheels and clearing their
            // listeners ends both taps and autoPlay.
            finished = true;
            stopSoundNamed(this.wheelAnim);
            wheels.stream().forEach((w) -> activateWheel(w));
            finish();
        }

        private void onWorldUpdate(GameWorld world, float delta) {
            updateScroll(delta);
        }

        private void hideScoreboard() {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }

        private Action createIntroAction() {
            return playEffectNamed("w_game329_3_yangyang");
        }

        private void playWheelSound(int roadType) {
            String anim = "wheel_change_" + roadTypes[roadType - 1];
            car.playWithoutTrack(anim);
        }

        private void playResetEffect() {
            car.setTrackAnimation(3, "wheel_effect_" + roadTypes[this.lastLane - 1]).loop();
        }

        private void playWheelEffect() {
            car.setTrackAnimation(3, "wheel_effect_" + roadTypes[this.lastLane - 1]).loop();
        }

        private static void resetRoad(Road road) {
            road.stopTweens();
        }

        /**
         * The state callback runs when the track 1 change animation completes; the wheel-type
         * animation starts about 0.233 s in.
         */
        private void playWheelChange(int roadType, Runnable onFinish) {
            car.setTrackAnimation(1, "car_change_wheel").onComplete(() -> {
                runAction(onFinish);
            });
            car.playWithoutTrack("vfx_change_wheel");
            delayRun(() -> {
                playWheelSound(roadType);
            }, 0.23333333f);
        }

        private boolean isOnRoad(float x, Road road) {
            return x > road.getAlignedX(Entity.LEFT)
                    && x < road.getAlignedX(Entity.RIGHT);
        }

        private static void runAction(Runnable onFinish) {
            onFinish.run();
        }

        private static void pauseWheel(BoneSlotEntity wheel) {
            wheel.enable();
        }

        private static void activateWheel(BoneSlotEntity wheel) {
            wheel.disable();
            wheel.clearTouchListeners();
        }

        private static void pauseWheelLoop(BoneSlotEntity wheel) {
            wheel.enable();
        }

        private static void pauseWheelMotion(BoneSlotEntity wheel) {
            wheel.enable();
        }

        private static void holdWheel(BoneSlotEntity wheel) {
            wheel.enable();
        }

        private static void playWheelIdle(BoneSlotEntity wheel) {
            wheel.disable();
        }

        private void removeWheel(BoneSlotEntity wheel) {
            world3.tapEntity(wheel);
        }

    }

    private class ScoreRankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // The first threshold met from the top wins, e.g. score 130 is at least 120 but below
            // 150, so it gives Rank.B.
            Rank rank = score >= 250 ? Rank.S
                    : score >= 150 ? Rank.A
                            : score >= 120 ? Rank.B
                                    : score >= 90 ? Rank.C
                                            : score >= 70 ? Rank.D
                                                    : score >= 50 ? Rank.E
                                                            : Rank.F;
            setTotalScore(score);
            setRank(rank);
        }

    }

    private class IntroStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            // Starts three background loops before the stage's start action.
            ReviewGame329World.this.createAudio("bg_idle_water_7");
            ReviewGame329World.this.createAudio("bg_idle_water");
            ReviewGame329World.this.createAudio("bg_idle_forest_1");
            setStartActionSupplier(() -> {
                return createRebuildAction();
            });
        }

        private Action createRebuildAction() {
            // Runs createRoads once when the intro starts, so the roads exist before the driving
            // stage reads them.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createRoads();
                }
            };
        }
    }

}
