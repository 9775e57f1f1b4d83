/*
 * Runs a two-button tapping race in which the player's zebra competes with two rival animals
 * picked at random, then shows the three on a podium by finishing place. `start` passes four
 * stages in order to `startStages`: `IntroState` builds the race scene through `setupScenes`,
 * `ReadyGoScene` comes next, `TouchRaceHandler` runs the race, and `CutsceneSequence` plays the
 * podium scene. `TouchRaceHandler` registers `onRunnerTick` as an update listener, so every frame
 * moves the camera, sky, zebra and rivals and refreshes the timer and progress bars on `sceneTwo`.
 * The stages share the outer fields `rank`, `zebra`, `animals`, `camera`, `overlay` and
 * `sceneTwo`, and `setupScenes` must run before the race because it fills `startPoints`,
 * `finishPoints` and `animals`. Per-animal race data is stored on each entity under `GameState`
 * keys.
 */
package com.obmebex.ai.obteno.game.review.game352;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.input.EntityKeyListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReviewGame352World extends BaseReviewWorld<ReviewGame352Game, ReviewGame352Asset> {

    /**
     * 按钮轨道偏移
     */
    private static final int BUTTON_TRACK_OFFSET = 10;

    /**
     * 按钮轨道
     */
    private static final int BUTTON_LOOP_TRACK = 20;

    /**
     * 赛道轨道
     */
    private static final int PROGRESS_YY_TRACK = 32;
    private static final int PROGRESS_NPC1_TRACK = 33;
    private static final int PROGRESS_NPC2_TRACK = 34;

    /**
     * 第一名
     */
    private static final int FIRST_RANK = 1;

    /**
     * Z-order
     */
    private static final int SCENE_ONE_LAYER = 5;
    private static final int SCENE_TWO_LAYER = 10;
    private static final int PODIUM_LAYER = 12;
    private static final int ANIMAL_LAYER = 15;

    /**
     * extra track
     */
    private static final int HINT_TRACK = 19;
    private static final int READY_TRACK = 20;
    private static final int GO_TRACK = 21;
    private static final int RUN_TRACK = 22;
    private static final int FINISH_TRACK = 23;

    /**
     * 开场动画轨道
     */
    private static final int SPLASH_TRACK = 30;

    /**
     * 遮罩层
     */
    private static final int COVER_LAYER = 40;

    /**
     * Advanced Settings
     */
    private static final int REVIEW_TAP_LIMIT = 50;
    private static final int CAMERA_LAYER = 1030;
    private static final boolean SHOW_DEBUG_BOUNDS = false;
    private static final boolean ENABLE_PREVIEW = false;

    private static final boolean AUTO_START = true;
    private static final boolean SKIP_INTRO = false;
    private static final float DEFAULT_SPEED_SCALE = 1f;
    private static final float MAX_SPEED_SCALE = 2f;
    private static final float SPEED_STEP = 0.1f;
    /**
     * Subtracted from the zebra speed scale on every update call, not per second, until the scale
     * returns to 1.
     */
    private static final float SPEED_DECAY = 0.001f;
    /**
     * Seconds used twice: as the gap under which two presses of the same button count as a tie,
     * and as how recently a tap must have happened for `onRunTick` to keep the zebra running.
     */
    private static final float TIE_WINDOW = 0.25f;
    /**
     * Pixels per second covered at speed scale 1, and the divisor that turns a rival's velocity
     * into its run-animation time scale.
     */
    private static final float TRACK_SPEED_PX = 600f;
    private static final float HALF_SCREEN_OFFSET = 300f;
    /**
     * Caps the stored tap history, so the oldest record is dropped once there are more than 50.
     */
    private static final int MAX_TAP_HISTORY = 50;
    /**
     * Game property key; when its value equals "true", `onPrepare` starts the black overlay fully
     * opaque and the timeout start action does not call `startRace`.
     */
    private static final String SKIP_CUTSCENE_KEY = "skip.cutscene1";

    /**
     * Zebra state read by `update` and `onPress`: RUN moves the zebra and camera, FINISH eases
     * them to a stop, and FELL blocks taps until `resetRound` sets IDLE.
     */
    enum YYStatus {
        RUN, FELL, IDLE, FINISH;
    }

    /**
     * Keys for values stored on each runner entity with `put` and read back with casts, so the
     * stored type must match the type noted beside each key.
     */
    enum GameState {
        REALTIME_VELOCITY, // FloatObject, 运动速度
        PRESET_VELOCITY, // float, 运动速度
        RUN_SPEED, // FloatObject, 运动速度
        TRACK_INDEX, // int, 动物播放的轨道
        IS_ARRIVED, // bool, 是否到站
        START_X, // float, x 坐标
        FINISH_X, // float, x 坐标
    };

    /**
     * Runner start positions taken from the `bone_start1..3` bones of `sceneOne`; index 0 is the
     * zebra and indexes 1 and 2 are the rivals. `finishPoints` uses the same order.
     */
    private List<Vector2> startPoints;

    private List<Vector2> finishPoints;

    /**
     * Zebra finishing place, from 1 to 3, set by `finishRace` or `resolveRanks` and read by
     * `CutsceneSequence` to pick the voice clip and the podium spot.
     */
    private int rank;

    private SpineAnimationEntity3 sceneOne;
    private SpineAnimationEntity3 sceneTwo;
    private SpineAnimationEntity3 ribbons;
    private SpineAnimationEntity3 podium;
    private SpineAnimationEntity3 sky;
    private SpineAnimationEntity3 zebra;
    private List<BoneSlotEntity> buttons;
    private OrthographicCamera camera;

    private boolean skipCutscene;

    /**
     * The two rivals, in the order of their progress-bar avatars: element 0 goes with
     * `progress_npc1` and element 1 with `progress_npc2`.
     */
    private List<SpineAnimationEntity3> animals;

    // 叠在赛道上的遮罩层，用于帧动画结束之后填满画面
    private RectangleEntity overlay;

    public ReviewGame352World(ReviewGame352Asset asset) {
        super(asset);
    }

    /**
     * Replaces the rivals with two new ones sampled from four names and places them at start
     * points 1 and 2. It needs `startPoints` and `finishPoints` to be filled first.
     */
    private void setupAnimals() {
        // 删除
        if (null != animals) {
            animals.stream().forEach(this::resetAnimal);
            animals.clear();
        }

        stopSoundNamed("animals_run_idle");

        // pick two animals
        List<String> animalNames = new ArrayList<>(Arrays.asList("lion", "ostrich", "wildebeest", "gazelle"));
        // Sampling two names without repetition gives two different rivals, and `get(0)` and
        // `get(1)` below depend on the sample having exactly two entries.
        animalNames = ListUtils.sample(animalNames, 2);

        animals = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            SpineAnimationEntity3 animal = new SpineAnimationEntity3(asset.getSpine3(animalNames.get(i)));
            addEntity(animal);

            animal.setPosition(startPoints.get(i + 1));

            // define start and finish positions
            animal.put(GameState.START_X, startPoints.get(i + 1).x);
            animal.put(GameState.FINISH_X, finishPoints.get(i + 1).x);
            animal.put(GameState.IS_ARRIVED, false);
            // The first rival gets z-order 17 and the second gets 16, so both draw below the zebra
            // at 20.
            animal.setZOrder(ANIMAL_LAYER + 2 - i);

            animal.put(GameState.REALTIME_VELOCITY, new FloatObject(0));
            // 设置状态
            animal.setAnimation("idle").loop();
            animals.add(animal);
        }
        // 切换面板头像
        sceneTwo.setAttachment("progress_npc1_control", "mark_" + animalNames.get(0));
        sceneTwo.setAttachment("progress_npc2_control", "mark_" + animalNames.get(1));
    }

    /**
     * Attaches a new `scene_bg` spine to each of the seven background bone slots of `sceneOne`,
     * sized to the scene's shape bounds.
     */
    private void setupSceneBackgrounds() {
        for (int i = 0; i < 7; i++) {
            BoneSlotEntity backgroundSlot = sceneOne.getBoneSlot("scene_bg_" + (i + 1) + "_control");
            backgroundSlot.suspendBoneSlots();
            backgroundSlot.setZOrder(1);
            backgroundSlot.setBounds(sceneOne.getShapeBounds());

            SpineAnimationEntity3 background = new SpineAnimationEntity3(asset.getSpine3("scene_bg"));
            backgroundSlot.attachChild(background, "scene_bg_" + (i + 1) + "_facade");
        }
    }

    /**
     * Stores the zebra's track limits from point index 0; `progressOf` and the finish check in
     * `update` read these values.
     */
    private void setupZebraStart() {
        zebra.put(GameState.START_X, startPoints.get(0).x);
        zebra.put(GameState.FINISH_X, finishPoints.get(0).x);
        zebra.setZOrder(ANIMAL_LAYER + 5);
    }

    private void setupZebraControl() {
        zebra.findBone("control").setPosition(0.0f, 0.0f);
        zebra.setPosition(startPoints.get(0));
    }

    /**
     * 将按钮的局部坐标转换为世界坐标
     */
    private Vector2 toWorldPosition(BoneSlotEntity button) {
        Vector2 vector2 = CoordinateUtil.worldToScreenVec(getTopCamera(), button.getPosition());
        return CoordinateUtil.screenToWorldVec(getMainCamera(), vector2);
    }

    /**
     * Builds the race scene when the intro reaches its trigger. It shows both scenes, queues the
     * three progress tracks, reads the start and finish points, places the zebra and rivals, and
     * then removes the cutscene entities.
     */
    private void setupScenes() {
        sceneOne.show();
        sceneOne.updateBones();
        setupSceneBackgrounds();

        sceneTwo.show();
        // 绑定显示
        sceneTwo.queueAnimation(PROGRESS_YY_TRACK, "progress_yy");
        sceneTwo.queueAnimation(PROGRESS_NPC1_TRACK, "progress_npc1");
        sceneTwo.queueAnimation(PROGRESS_NPC2_TRACK, "progress_npc2");

        // 配置开始点与结束点
        startPoints = new ArrayList<>();
        finishPoints = new ArrayList<>();
        // Reads three start and finish bone pairs, one for each lane, and converts each bone to
        // world coordinates.
        for (int i = 0; i < 3; i++) {
            Bone start = sceneOne.findBone("bone_start" + (i + 1));
            startPoints.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(start));

            Bone finish = sceneOne.findBone("bone_finish" + (i + 1));
            finishPoints.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(finish));
        }

        // setup zebra control
        zebra = (SpineAnimationEntity3) getEntity("zebra");
        setupZebraStart();
        zebra.getTracks();
        setupZebraControl();
        // 设置状态
        zebra.setAnimation("idle").loop();

        // setup animals
        setupAnimals();
        animals.stream().forEach(ReviewGame352World::enableLooping);

        // The intro's entities are no longer shown once the race scene exists.
        removeEntities(getEntity("cutscene_bg"), getEntity("cutscene_game"));
    }

    /**
     * Puts a button on the overlay layer, records its feedback track as tag plus 10, and loops its
     * idle animation on track tag plus 20.
     */
    private void setupButton(BoneSlotEntity button) {
        addEntity(button);
        getOverlay().addChild(button);

        button.put(GameState.TRACK_INDEX, (int) button.getTag() + BUTTON_TRACK_OFFSET);
        sceneTwo.setTrackAnimation((int) button.getTag() + BUTTON_LOOP_TRACK, "button_" + button.getTag() + "_idle")
                .loop();
    }

    private void resetAnimal(SpineAnimationEntity3 animal) {
        animal.getTracks();
        removeEntity(animal);
    }

    private static void enableLooping(SpineAnimationEntity3 animation) {
        animation.setVisible(true);
    }

    /**
     * 开始游动画Cutscene
     */
    private void startCutscene() {
        startStages(new IntroState().withName("cutscene_1"), new ReadyGoScene().setOverlay(),
                new TouchRaceHandler(),
                new CutsceneSequence());
    }

    /**
     * Looks up the scene entities, layers them, and moves `sceneTwo`, the ribbons, the cover and
     * the black overlay onto the overlay layer so they stay fixed while the main camera scrolls.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOne.hide();
        sceneOne.setZOrder(SCENE_ONE_LAYER);

        sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
        // `sceneTwo` stays hidden until `setupScenes` shows it.
        addEntity(sceneTwo);
        getOverlay().addChild(sceneTwo);
        sceneTwo.hide();

        SpineAnimationEntity3 splash = (SpineAnimationEntity3) getEntity("cutscene_bg");
        splash.setSlotKeyword(1, "idle_1");

        sky = (SpineAnimationEntity3) getEntity("scene_sky");
        sky.setSlotKeyword(1, "idle_1");

        ribbons = (SpineAnimationEntity3) getEntity("ribbons");
        addEntity(ribbons);
        getOverlay().addChild(ribbons);

        SpineAnimationEntity3 cover = (SpineAnimationEntity3) getEntity("cover");
        cover.setZOrder(COVER_LAYER);
        addEntity(cover);
        getOverlay().addChild(cover);

        podium = (SpineAnimationEntity3) getEntity("podium");
        podium.setZOrder(PODIUM_LAYER);
        podium.setVisible(false);

        // setup buttons
        buttons = sceneTwo.findBoneSlots("button_$_control");
        buttons.stream().forEach(this::setupButton);

        // Keyboard Q and E act as presses on the first and second button.
        addKeyListener(new EntityKeyListener(Input.Keys.Q, buttons.get(0)));
        addKeyListener(new EntityKeyListener(Input.Keys.E, buttons.get(1)));

        camera = getCamera();

        // A full-screen black rectangle that starts transparent; `CutsceneSequence` fades it in to
        // hide the switch to the podium and then fades it out.
        overlay = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());
        overlay.setColor(Color.BLACK);
        overlay.setAlpha(0);
        getOverlay().addChild(overlay);

        // 手势提示层
        hintEntity.setZOrder(CAMERA_LAYER);

        // When the skip flag is set, the overlay begins opaque.
        skipCutscene = StringUtil.equal(game.getProperty(SKIP_CUTSCENE_KEY), "true");
        if (skipCutscene) {
            overlay.setAlpha(1);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Clears any running intro animation before the cutscene stages start again.
        stopAnimations("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 运动阶段
     */
    private class TouchRaceHandler extends EntityStage<BoneSlotEntity> {

        /**
         * Zebra speed scale, kept between 1 and `MAX_SPEED_SCALE`. Each accepted tap adds 0.1 and
         * each update takes off 0.001.
         */
        private float speed;
        /**
         * Stays false until `startRace` or `startRaceAfterDelay` runs; until then presses are
         * ignored and the timer does not advance.
         */
        private boolean raceStarted;
        private boolean finished;
        private YYStatus status;

        // 用于检测，防止连点
        private List<TouchRecord> taps = new ArrayList<TouchRecord>();

        /**
         * Time of the latest press. `resetRound` sets it to -1 so `onRunTick` stops the run unless
         * a new tap arrives.
         */
        private float lastTapTime;

        private float elapsedTime;

        /**
         * The button pressed last, or null after a reset. With null, any press counts as a
         * different button and starts the run.
         */
        private BoneSlotEntity pressedButton;

        /**
         * The zebra voice clip that is playing; it is cleared when the clip ends, so only one of
         * these voices plays at a time.
         */
        private AudioGroup audioHandle;

        /**
         * Gives the fall voices in shuffled order, so one clip does not repeat back to back the
         * way pure random picks could.
         */
        private ShuffleBag<String> wrongVoices = new ShuffleBag<>(new String[] {
                "wrong_oops_$", "wrong_aiya_$", "wrong_zaogao_$", "wrong_ah_$"
        });

        @Override
        public void defineActions() {
            // play bgm
            playMusicNamed("bgm_v1_151");
            // The idle hint points at the buttons 2 seconds after the hint factory is called.
            setHintFactory(this::scheduleNext);
            setPreAction(this::playIntroVoice);

            speed = DEFAULT_SPEED_SCALE;
            raceStarted = false;
            finished = false;
            elapsedTime = 0;

            setEntityList(buttons);
            // The stage's start action begins the race unless the cutscene skip flag is set.
            setStartAction(this::createTimeoutAction);
            setHandlers(new ScaleTouchHandler<>(0.9f));
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                // 即用即删
                private void clearAudioHandle() {
                    audioHandle = null;
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Presses do nothing before the start, after the finish, or while the zebra is
                    // falling.
                    if (!raceStarted) {
                        return;
                    }

                    if (finished) {
                        return;
                    }

                    if (status == YYStatus.FELL) {
                        return;
                    }

                    // play voice 无论对不对，都需要吐字
                    if (null == audioHandle) {
                        audioHandle = playEffectNamed("zebra_en_$").setTask(this::clearAudioHandle);
                    }

                    // 检测是不是连点，缓存点击
                    taps.add(new TouchRecord(getElapsedTime(), (int) entity.getTag()));
                    if (taps.size() > MAX_TAP_HISTORY) {
                        taps.remove(0);
                    }

                    /**
                     * Warn:
                     * 1. 点了另一个按钮，返回true
                     */
                    boolean isWrong = pressedButton != entity;
                    // Needs three records. For example, taps on button 1 at 1.0s, button 2 at 1.4s
                    // and button 2 at 1.5s: the last two match, are 0.1s apart (under 0.25), and
                    // differ from the one before, so `isWrong` becomes true even though the same
                    // button was pressed twice.
                    if (taps.size() > 2) {
                        TouchRecord last = taps.get(taps.size() - 1); // latest
                        TouchRecord second = taps.get(taps.size() - 2);
                        TouchRecord third = taps.get(taps.size() - 3);
                        // < 0.25s 视为同时按下
                        if (second.buttonId == last.buttonId && Math.abs(last.time - second.time) < TIE_WINDOW &&
                                third.buttonId != second.buttonId) {
                            isWrong = true;
                        }
                    }

                    // 判定正误，正确速度加快，错误摔跟头
                    if (isWrong) {
                        // success action
                        createSoundNamed("button_match_15");

                        // switch button state
                        if ((int) entity.getTag() == 1) {
                            sceneTwo.addAnimation("button_1_hint_wrong");
                            sceneTwo.addAnimation("button_2_hint_right");
                        } else {
                            sceneTwo.addAnimation("button_2_hint_wrong");
                            sceneTwo.addAnimation("button_1_hint_right");
                        }

                        sceneTwo.setTrackAnimation((int) entity.get(GameState.TRACK_INDEX),
                                "button_" + entity.getTag() + "_match");

                        // 判断当前状态
                        // 速度加快
                        if (isZebraRunning()) {
                            speed = Math.min(MAX_SPEED_SCALE, speed + SPEED_STEP);
                        } else { // 立刻起跑
                            startRun();
                        }
                    } else {
                        // play voice, 摔跟头
                        playEffectNamed(wrongVoices.next());
                        int trackIndex = (int) entity.get(GameState.TRACK_INDEX);
                        // Clears the button's feedback track before the fail animation, so the new
                        // animation replaces any match animation still playing there.
                        sceneTwo.resetTrack(trackIndex);
                        sceneTwo.setTrackAnimation(trackIndex, "button_" + entity.getTag() + "_fail");

                        fallDown();
                    }

                    // Recorded after the decision, so the next press is compared with this one.
                    pressedButton = entity;
                    lastTapTime = getElapsedTime();
                }
            });

            // register events
            clearUpdateListeners();
            addUpdateListener(this::onRunnerTick);
        }

        /**
         * Automatic player. It waits for the world to be enabled, then every 50ms posts a tap on
         * one button and switches to the other, so the presses alternate.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            // A one-element array lets the loop change the target button that the posted lambda
            // reads; the lambda reads the element when it runs.
            BoneSlotEntity[] nextButton = {buttons.get(0)};
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> moveToButton(nextButton));
                    nextButton[0] = ListUtils.without(buttons, nextButton[0]).get(0);
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Start action that starts the race right away unless the cutscene skip property was set.
         */
        private Action createTimeoutAction() {
            InstantFunctionAction timeout = new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (skipCutscene) {
                        return;
                    }
                    startRace();
                }
            };
            return timeout;
        }

        private Action playIntroVoice() {
            return playEffectNamed("z_game352_3_yangyang");
        }

        /**
         * Hint factory; the `button` argument is not used, and `nextRunner` runs after a 2-second
         * delay.
         */
        private Action scheduleNext(BoneSlotEntity button) {
            return delayRun(this::nextRunner, 2.0f);
        }

        /**
         * Points at the button other than the last one pressed, then one second later at the
         * pressed one, showing the alternation. With no press yet it points at the first button,
         * then the second.
         */
        private void nextRunner() {
            BoneSlotEntity nextButton;
            BoneSlotEntity voiceButton;
            if (null != pressedButton) {
                // 剔除pressedButton
                nextButton = ListUtils.sampleExcludingArray(buttons, 1, pressedButton).get(0);
                voiceButton = pressedButton;
            } else {
                nextButton = buttons.get(0);
                voiceButton = buttons.get(1);
            }

            hintEntity.playClickOnEntity(nextButton);

            // point at the other button after 1.0s
            delayRun(() -> {
                hintEntity.playClickOnEntity(voiceButton);
            }, 1.0f);
        }

        private void moveToButton(BoneSlotEntity[] nextButton) {
            world3.tapAt(toWorldPosition(nextButton[0]));
        }

        private void playRunLoop() {
            zebra.setAnimation("run").loop();
        }

        /**
         * Queues the ready-go animation and starts the rivals 1.67 seconds later through
         * `startRaceAfterDelay`.
         */
        private void startReadyGo() {
            sceneTwo.addAnimation("ready_go");

            delayRun(ReviewGame352World.TouchRaceHandler::noop, 0.2f);

            delayRun(this::startRaceAfterDelay, 1.6666666f);
        }

        private void notifyAllAnimals() {
            buttons.stream().forEach(this::attachEntity);
        }

        /**
         * Plays the zebra's win animation once and then moves on to idle through `onWinFinished`.
         */
        private void scheduleWinEnd() {
            zebra.setAnimation("win").setTask(this::onWinFinished);
        }

        private void onWinFinished() {
            notifyAllAnimals();
            zebra.setAnimation("idle").loop();
        }

        /**
         * Runs after the zebra crosses and counts how many rivals have arrived by that moment. One
         * arrived rival gives second place; any other count gives third. The rivals keep moving
         * during the delay, so the count is taken late.
         */
        private void resolveRanks() {
            if ((int) animals.stream().filter(ReviewGame352World.TouchRaceHandler::hasArrived).count() == 1) {
                notifyAllAnimals();
                rank = 2;
            } else {
                notifyAllAnimals();
                rank = 3;
            }

            // A half-second mix blends the zebra from run to idle instead of snapping.
            zebra.setMixDuration("run", "idle", 0.50f);
            zebra.setAnimation("idle").loop();
        }

        /**
         * Called once when the zebra passes its finish. It stops the race sounds and the hint,
         * sets the rank, and eases the zebra's speed down to 0 over a time that depends on its
         * speed.
         */
        private void finishRace() {
            finished = true;

            status = YYStatus.FINISH;

            // disable sound
            stopSoundNamed("horse_run_idle");
            stopSoundNamed("animals_run_idle");

            disableIdleHint();
            fadeOut(3.0f);

            // 当前动画结束后继续跑
            zebra.getMainSpine().setTask(this::playRunLoop);

            // 总共停0.5+ previousSpeed/2
            float previousSpeed = speed;
            // Deceleration time is half the speed plus 0.5 seconds: at speed 1.6 the time is 1.3s,
            // and the speed tweens from 1.6 to 0 over 1.3s.
            float decelerateTime = previousSpeed / 2.0f + 0.5f;
            FloatObject runSpeed = new FloatObject(previousSpeed);
            runSpeed.tweenTo(0, decelerateTime, getActionTarget());
            zebra.put(GameState.RUN_SPEED, runSpeed);

            // 动画结束后, win loop
            if (animals.stream().allMatch(ReviewGame352World.TouchRaceHandler::isNotArrived)) {
                rank = 1;
                delayRun(this::scheduleWinEnd, decelerateTime * 0.4f);
            } else {
                delayRun(this::resolveRanks, decelerateTime - 0.5f);
            }
        }

        /**
         * Starts the race and the two looping run sounds, and gives each rival a random velocity
         * from `defaultSpeeds`.
         */
        private void startRace() {
            raceStarted = true;

            // loop bgm
            createSoundNamed("animals_run_idle").loop();
            createSoundNamed("horse_run_idle").loop();

            float[] speeds = defaultSpeeds();
            animals.stream().forEach(animal -> startRunnersWith(speeds, animal));
        }

        /**
         * Same rival start as `startRace`, but without starting the looping sounds.
         */
        private void startRaceAfterDelay() {
            raceStarted = true;

            float[] speeds = defaultSpeeds();
            animals.stream().forEach(animal -> startRunnerWithSpeed(speeds, animal));
        }

        private static void noop() {
        }

        private static boolean hasArrived(SpineAnimationEntity3 animalEleven) {
            return (boolean) animalEleven.get(GameState.IS_ARRIVED);

        }

        private static boolean isNotArrived(SpineAnimationEntity3 animalEleven) {
            return !(boolean) animalEleven.get(GameState.IS_ARRIVED);
        }

        private static void startRunLoop(SpineAnimationEntity3 animalEleven) {
            animalEleven.setAnimation("run").loop();
        }

        private void attachEntity(BoneSlotEntity button) {
            placeEntity(button);
        }

        /**
         * Picks a velocity between 400 and 500 and scales the run animation by velocity / 600. For
         * example, 450 gives a time scale of 0.75. The real velocity starts at 75% of the target
         * (337.5) and eases up to 450 over 0.6s.
         */
        private void startRunnerWithSpeed(float[] speeds, SpineAnimationEntity3 animalEleven) {
            float velocity = RandomUtil.nextFloatRange(speeds[0], speeds[1]);
            animalEleven.put(GameState.PRESET_VELOCITY, velocity);
            animalEleven.setAnimation("run").timeScale(velocity / TRACK_SPEED_PX)
            .loop();
            // run_speed
            FloatObject floatObject = (FloatObject) animalEleven.get(GameState.REALTIME_VELOCITY);
            floatObject.writeValue(0.75f * velocity);
            floatObject.tweenTo(velocity, 0.6f, getActionTarget()).ease(
                    aurelienribon.tweenengine.equations.Quad.IN);
        }

        private float[] defaultSpeeds() {
            return new float[] { 400f, 500f };
        }

        /**
         * Fraction of a runner's lane covered. With start 100, finish 10100 and x 5100 it gives
         * 0.5; it goes past 1 after the finish.
         */
        private float progressOf(SpineAnimationEntity3 animalEleven) {
            float start = (float) animalEleven.get(GameState.START_X);
            float finish = (float) animalEleven.get(GameState.FINISH_X);
            return (animalEleven.getX() - start) / (finish - start);
        }

        /**
         * Update listener; each frame's delta is passed to `update`.
         */
        private void onRunnerTick(GameWorld world, float deltaTime) {
            update(deltaTime);
        }

        /**
         * The zebra counts as running while its main animation is named `run`.
         */
        private boolean isZebraRunning() {
            return null != zebra.getMainSpine() && zebra.getMainSpine().getAnimationName().equals("run");
        }

        private void startRunnersWith(float[] speeds, SpineAnimationEntity3 animalEleven) {
            float velocity = RandomUtil.nextFloatRange(speeds[0], speeds[1]);
            animalEleven.put(GameState.PRESET_VELOCITY, velocity);
            animalEleven.setAnimation("run").timeScale(velocity / TRACK_SPEED_PX)
            .loop();
            // run_speed
            FloatObject floatObject = (FloatObject) animalEleven.get(GameState.REALTIME_VELOCITY);
            floatObject.writeValue(0.75f * velocity);
            floatObject.tweenTo(velocity, 0.6f, getActionTarget()).ease(
                    aurelienribon.tweenengine.equations.Quad.IN);
        }

        /**
         * Moves a rival by its current velocity times delta and marks it arrived the first time
         * its x passes its finish.
         */
        private void advanceRunner(float deltaTime, SpineAnimationEntity3 animalEleven) {
            float speedVal = ((FloatObject) animalEleven.get(GameState.REALTIME_VELOCITY)).value;
            float deltaDistance = speedVal * deltaTime;
            animalEleven.setX(animalEleven.getX() + deltaDistance);

            // 判断是否已经移动到终点
            if (!(boolean) animalEleven.get(GameState.IS_ARRIVED) &&
                    animalEleven.getX() > (float) animalEleven.get(GameState.FINISH_X)) {
                arriveAt(animalEleven);
            }
        }

        /**
         * Marks the rival arrived and loops its run animation once the current one ends, so it
         * keeps running past the line.
         */
        private void arriveAt(SpineAnimationEntity3 animalEleven) {
            animalEleven.put(GameState.IS_ARRIVED, true);
            animalEleven.getMainSpine().setTask(() -> startRunLoop(animalEleven));
        }

        /**
         * Per-frame update. It advances the timer display, then moves the zebra and camera by
         * status, then moves the rivals and seeks the progress bars.
         */
        private void update(float delta) {
            // update scene2's timer
            if (raceStarted && !finished) {
                elapsedTime = elapsedTime + delta;
                // Splits elapsed seconds into six digits. At 75.37s the minutes digits are 0 and
                // 1, the seconds digits 1 and 5, and the hundredths digits 3 and 7, written to
                // `time_1` through `time_6`.
                int minSeries = (int) (elapsedTime / 60);
                int min1 = minSeries / 10;
                int min2 = minSeries % 10;
                int secSeries = (int) (elapsedTime % 60);
                int sec1 = secSeries / 10;
                int sec2 = secSeries % 10;
                int milliElapsed = (int) (elapsedTime * 100);
                int milli1 = (milliElapsed % 100) / 10;
                int milli2 = milliElapsed % 10;

                int[] timeValues = new int[] { min1, min2, sec1, sec2, milli1, milli2 };
                for (int i = 0; i < 6; i++) {
                    sceneTwo.setAttachment("time_" + (i + 1), "time_" + timeValues[i]);
                }
            }

            if (status == YYStatus.RUN) {
                // 每帧降速
                speed = Math.max(1, speed - SPEED_DECAY);
                zebra.getTrack(0).timeScale(speed);

                // At speed 1.5 this is 900 px/s, or 15 px per frame at 1/60s; the camera, sky and
                // zebra all move by it so the zebra stays in view.
                float distance = speed * TRACK_SPEED_PX;
                camera.position.x += distance * delta;

                sky.setX(camera.position.x);

                sky.getSpineById(1).onUpdate(getActionTarget(), 3.0f * delta);
                zebra.setX(zebra.getX() + distance * delta);
                // Crossing the finish switches status to FINISH in `finishRace`, so this check
                // passes only once.
                if (zebra.getX() > (float) zebra.get(GameState.FINISH_X)) {
                    finishRace();
                }
            } else if (status == YYStatus.FINISH) {
                // During the slowdown the tweened speed drives the movement, while the run
                // animation's time scale stays at 1 or more.
                float runAcc = ((FloatObject) zebra.get(GameState.RUN_SPEED)).value;
                if (isZebraRunning()) {
                    zebra.getTrack(0).timeScale(Math.max(1, runAcc));
                }

                camera.position.x += runAcc * TRACK_SPEED_PX * delta;
                float worldWidth = getWorldWidth();
                // The camera stops at 12300 minus half the world width (11660 for a width of
                // 1280), and the sky stops scrolling there.
                float finishLine = 12300f - worldWidth / 2;
                if (camera.position.x > finishLine) { // terminate
                    camera.position.x = finishLine;
                } else { // update background
                    sky.getSpineById(1).onUpdate(getActionTarget(), delta);
                }
                zebra.setX(zebra.getX() + runAcc * TRACK_SPEED_PX * delta);
            }

            // update animals
            animals.stream().forEach((animalEleven) -> advanceRunner(delta, animalEleven));

            // update progress bar
            if (raceStarted && !finished) {
                sceneTwo.seekTrack(PROGRESS_YY_TRACK, progressOf(zebra));
            }

            SpineAnimationEntity3 animalEleven = animals.get(0);
            if (!(boolean) animalEleven.get(GameState.IS_ARRIVED)) {
                sceneTwo.seekTrack(PROGRESS_NPC1_TRACK, progressOf(animalEleven));
            }

            SpineAnimationEntity3 animalTwelve = animals.get(1);
            if (!(boolean) animalTwelve.get(GameState.IS_ARRIVED)) {
                sceneTwo.seekTrack(PROGRESS_NPC2_TRACK, progressOf(animalTwelve));
            }
        }

        /**
         * Stops the zebra's hoof sound and plays the fall animation; taps are ignored until
         * `resetRound` runs after it.
         */
        private void fallDown() {
            status = YYStatus.FELL;

            stopSoundNamed("horse_run_idle");

            zebra.setAnimation("fell").setTask(TouchRaceHandler.this::resetRound);
        }

        /**
         * Restores the state before a run: speed 1, IDLE, button visuals reset, and no last
         * button, so the next press starts the run.
         */
        private void resetRound() {
            speed = 1;
            status = YYStatus.IDLE;

            // 设置按钮状态
            sceneTwo.addAnimation("button_1_reset");
            sceneTwo.addAnimation("button_2_reset");

            pressedButton = null;
            lastTapTime = -1;

            zebra.setAnimation("idle").loop();
        }

        /**
         * Sets RUN, starts the hoof loop if it is not already playing, and plays run with
         * `onRunTick` attached to decide whether the run goes on.
         */
        private void startRun() {
            status = YYStatus.RUN;

            if (null == findSoundByName("horse_run_idle")) {
                createSoundNamed("horse_run_idle").loop();
            }

            zebra.setAnimation("run").setTask(TouchRaceHandler.this::onRunTick);
        }

        private void onRunTick() {
            // Runs the next run cycle only if a tap came within 0.25s of this check; otherwise the
            // zebra stops, goes idle, and its speed resets to 1.
            if (getElapsedTime() - lastTapTime <= TIE_WINDOW) {
                startRun();
            } else {
                speed = 1;
                status = YYStatus.IDLE;

                stopSoundNamed("horse_run_idle");
                zebra.playAnimation("idle");
            }
        }

    }

    /**
     * Podium stage: it plays a voice clip picked by `rank`, fades to black, rebuilds the scene as
     * a podium with each runner on its spot, fades back in and plays the ribbon effect.
     */
    private class CutsceneSequence extends JadeStage {
        @Override
        public void onStart() {
            playEffectNamed(pickReadyVoiceClip(rank))
                    .setTask(this::scheduleRestart);

            createSoundNamed("right_answer_1");

            overlay.tweenAlpha(1, 0.25f).setTask(this::finishRound);
        }

        private void scheduleRestart() {
            // Half a second after the rank voice ends, half a second is added to the stage's
            // elapsed time.
            delayRun(this::onPauseElapsed, 0.5f);
        }

        private void onPauseElapsed() {
            addElapsed(0.5f);
        }

        /**
         * Runs while the screen is fully black. It stops all frame updates, resets the camera and
         * sky, and places the zebra and rivals on the podium bones by place.
         */
        private void finishRound() {
            // 展示领奖台
            podium.setVisible(true);

            clearUpdateListeners();

            // 设置再领奖台之前的状态
            camera.position.x = getWorldWidth() / 2;
            sky.setX(camera.position.x);
            zebra.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            animals.stream().forEach(ReviewGame352World.CutsceneSequence::resetAnimation);

            // 切换底层画面
            getOverlay().removeChild(sceneTwo);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneOne.findSlotByName("runway_start"), false);

            // Collects the two places the zebra did not take, in ascending order; with `rank` 2
            // they are 1 and 3.
            List<Integer> lowRank = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                if (i + 1 == rank) {
                    continue;
                }

                lowRank.add(i + 1);
            }

            // 更换位置
            int indexA;
            int indexB;
            SpineAnimationEntity3 animalEleven = animals.get(0);
            // The rival with the higher preset velocity gets the better remaining place. With
            // velocities 480 and 420 and `rank` 2, rival 0 takes place 1 and rival 1 takes place
            // 3.
            if ((float) animalEleven.get(GameState.PRESET_VELOCITY) > (float) animals.get(1)
                    .get(GameState.PRESET_VELOCITY)) {
                indexA = lowRank.get(0);
                indexB = lowRank.get(1);
            } else {
                indexA = lowRank.get(1);
                indexB = lowRank.get(0);
            }

            // 更换RANK
            List<Vector2> podiumPoints = new ArrayList<>();
            // Podium spots come from bones `pos_rank1..3`, so index `place - 1` is the spot for
            // that place.
            for (int i = 0; i < 3; i++) {
                Bone point = podium.findBone("pos_rank" + (i + 1));
                podiumPoints.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(point));
            }

            // play zebra's show
            zebra.setScale(0.7f);
            zebra.setPosition(podiumPoints.get(rank - 1));

            // N1
            SpineAnimationEntity3 animalOne = animals.get(0);
            animalOne.resetSkeleton();
            animalOne.setZOrder(animals.get(0).getZOrder());
            animalOne.setVisible(true);
            animalOne.setScale(0.7f);
            animalOne.setPosition(podiumPoints.get(indexA - 1));
            animalOne.setAnimation("win")
                    .setTask(() -> idleLoopFirst(animalOne));

            // NO2
            SpineAnimationEntity3 animalTwo = animals.get(1);
            animalTwo.resetSkeleton();
            animalTwo.setZOrder(animals.get(1).getZOrder());
            animalTwo.setVisible(true);
            animalTwo.setScale(0.7f);
            animalTwo.setPosition(podiumPoints.get(indexB - 1));
            animalTwo.setAnimation("win")
                    .setTask(() -> idleLoopSecond(animalTwo));

            // Fading the overlay back out shows the finished podium, and the ribbon effect plays
            // after the fade.
            overlay.tweenAlpha(0, 0.25f).setTask(this::playEffectThenContinue);
        }

        private static void resetAnimation(SpineAnimationEntity3 animalEleven) {
            animalEleven.getTracks();
        }

        private static void idleLoopSecond(SpineAnimationEntity3 animalTwo) {
            animalTwo.setAnimation("idle").loop();
        }

        private static void idleLoopFirst(SpineAnimationEntity3 animalOne) {
            animalOne.setAnimation("idle").loop();
        }

        private void playEffectThenContinue() {
            String effect = "effect";
            ribbons.resetSkeleton();
            ribbons.setAnimation(effect).setTask(this::onRestoreDelay);
        }

        private void onRestoreDelay() {
            addElapsed(0.5f);
        }

        /**
         * Picks one of two voice clips for first, second or third place; any rank other than 1 or
         * 2 uses the third-place clips.
         */
        private String pickReadyVoiceClip(int rank) {
            if (rank == 1) {
                return RandomUtil.pickFrom("z_game352_game1_11_yangyang", "z_game352_game1_12_yangyang");
            } else if (rank == 2) {
                return RandomUtil.pickFrom("z_game352_game1_21_yangyang", "z_game352_game1_22_yangyang");
            } else {
                return RandomUtil.pickFrom("z_game352_game1_31_yangyang", "z_game352_game1_32_yangyang");
            }
        }
    }

    /**
     * 开场动画
     */
    private class IntroState extends MarkedStep {
        @Override
        protected void buildSteps() {
            createAudio("bg_idle_forest_1");

            putRunnable("trigger_init_game", true, this::initGameStep);
        }

        private void initGameStep() {
            setupScenes();
        }

    }

    /**
     * 触摸的时间和按钮
     */
    private class TouchRecord {
        float time;
        int buttonId;

        public TouchRecord(float time, int buttonId) {
            this.time = time;
            this.buttonId = buttonId;
        }
    }
}
