/*
 * Runs a timed review minigame in which a character steps left and right between five cave
 * positions, collecting coins while avoiding snakes that rise from the caves. The world builds the
 * score and timer boards in onPrepare, and start runs a fixed chain of stages: cutscene, ready-go,
 * gameplay, times-up and rank. The cutscene's trigger creates the caves. The gameplay stage then
 * wires the two arrow buttons and the coin, and drives two self-rescheduling chains: a new coin
 * after each pickup, and snake waves paced by rows of the level table. The score field is shared
 * with the rank stage, which reads it after gameplay ends.
 */
package com.obmebex.ai.obteno.game.review.game321;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.input.EntityKeyListener;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame321World extends BaseReviewWorld<ReviewGame321Game, ReviewGame321Asset> {

    public ReviewGame321World(ReviewGame321Asset asset) {
        super(asset);
    }


    // ================================================================================
    // 常量
    // ================================================================================
    /**
     * 羊羊的图层.
     */
    private static final int YY_LAYER = 10;

    /**
     * 遮罩图层.
     */
    private static final int COVER_LAYER = 1000;

    /**
     * UI背景板图层.
     */
    private static final int BOARD_LAYER = 10000;

    /**
     * 关闭
     */
    private static final int STATE_OFF = 0;

    /**
     * 打开
     */
    private static final int STATE_ON = 1;

    /**
     * 游戏每轮的时间.
     */
    private static final int ROUND_SECONDS = 60;


    // ================================================================================
    // 实体
    // ================================================================================
    // 场景背景
    private SpineAnimationEntity3 sceneBg;
    // 场景按钮
    private SpineAnimationEntity3 sceneButton;
    // 羊羊
    private SpineAnimationEntity3 yangyang;
    // 移动控制羊羊
    private BoneSlotEntity yyControl;
    // 洞穴
    private List<Cave> caves;
    // 按钮
    private List<BoneSlotEntity> buttons;
    // 计时板
    private TimerBoard timerBoard;
    // 得分板
    private CountBoard countBoard;


    // ================================================================================
    // 数据
    // ================================================================================
    // 按钮属性键
    private enum ButtonState {
        /**
         * Keys stored on each button entity with put and read back with get: the direction a press
         * moves the character, and the attachment name prefix used for the press visuals.
         */
        MOVE_DIRECTION,
        ATT_PREFIX,
    }

    // 每轮的数据
    private DataTable levelTable;

    // 洞口位置，做移动控制用
    private Vector2[] cavePositions;

    // 金币分数
    private int score;


    // ================================================================================
    // 生命周期
    // ================================================================================
    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each row of the level document describes one snake wave; shakeBushes reads its Interval
        // and Count columns in row order.
        levelTable = new DataTable(asset.getDocument("level"));

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // The background plays two idle animations at once on separate tracks.
        sceneBg.setTrackAnimation(1, "idle_1");
        sceneBg.setTrackAnimation(2, "idle_2");
        sceneButton = (SpineAnimationEntity3) getEntity("scene_button");
        yangyang = (SpineAnimationEntity3) getEntity("yy");
        yangyang.setZOrder(YY_LAYER);
        // This bone slot is the part that is tweened horizontally, so changing its X is how the
        // character moves between caves.
        yyControl = yangyang.getBoneSlot("yy_control");
        getEntity("cover").setZOrder(COVER_LAYER);

        // 得分板
        countBoard = new CountBoard(asset.getSpine3("countboard"));
        // The count board's right edge sits 50 units in from the world's right edge, with its top
        // 20 units down.
        countBoard.setXAligned(getWorldWidth() - 50.0f, Entity.RIGHT);
        countBoard.setAlignedY(20.0f, Entity.TOP);
        countBoard.setZOrder(BOARD_LAYER);
        countBoard.setIconRegion(asset.getTextureRegion("coin_icon"));
        countBoard.setIconScale(0.5f);
        // Both boards start hidden and are tweened in from below when gameplay begins.
        countBoard.hide();
        addEntity(countBoard);

        // 计时板，放在得分板左侧
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer's right edge is placed 50 units left of the count board's left edge, so the
        // count board must be positioned before this line runs.
        timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 50.0f, Entity.RIGHT);
        timerBoard.setAlignedY(0.0f, Entity.TOP);
        timerBoard.setZOrder(BOARD_LAYER);
        // Sets the countdown length to ROUND_SECONDS, 60 seconds; when it runs out, the gameplay
        // stage ends the game.
        timerBoard.setTotalSeconds(ROUND_SECONDS);
        timerBoard.hide();
        addEntity(timerBoard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        setupStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void setupStages() {
        // The stages run in the order listed, so gameplay begins only after the cutscene and the
        // ready-go scene, and the rank stage reads the final score.
        startStages(new CutsceneState().withName("cutscene_1"), new ReadyGoScene(), new GameplayStage(),
                new TimesUpStage().withSound("v_game321_4_yangyang"), new ReviewRankStage());
    }


    // ================================================================================
    // 初始化游戏元素
    // ================================================================================
    private void setAttachmentOne(BoneSlotEntity button) {
        // Builds the attachment name from the stored prefix, so "arrow_left" shows "arrow_left1";
        // setAttachmentTwo shows "arrow_left2". A press shows the first and switches to the second
        // 0.1 seconds later.
        String prefix = (String) button.get(ButtonState.ATT_PREFIX);
        sceneButton.setAttachment(prefix, prefix + "1");
    }

    private void setAttachmentTwo(BoneSlotEntity button) {
        String prefix = (String) button.get(ButtonState.ATT_PREFIX);
        sceneButton.setAttachment(prefix, prefix + "2");
    }

    private void setupButtons() {
        // The button skeleton is added to the world and then taken off the overlay's child list;
        // addTouchableEntity repeats these two steps for each button slot.
        this.addEntity(sceneButton);
        getOverlay().removeChild(sceneButton);

        // Slot 0 is taken as the left arrow and slot 1 as the right, so at least two matching
        // slots must be found, in that order.
        this.buttons = sceneButton.findBoneSlots("button_$");
        this.buttons.get(0).put(ButtonState.MOVE_DIRECTION, MoveDirection.LEFT);
        this.buttons.get(1).put(ButtonState.MOVE_DIRECTION, MoveDirection.RIGHT);

        this.buttons.get(0).put(ButtonState.ATT_PREFIX, "arrow_left");
        this.buttons.get(1).put(ButtonState.ATT_PREFIX, "arrow_right");

        buttons.stream().forEach(button -> this.addTouchableEntity(button));

        // In debug mode, keys A and D are bound to the left and right buttons.
        if (DebugUnlock.debugMode) {
            addKeyListener(new EntityKeyListener(Input.Keys.A, buttons.get(0)));
            addKeyListener(new EntityKeyListener(Input.Keys.D, buttons.get(1)));
        }
    }

    private void initCaves() {
        // Cave positions are read from bones bone_cave_1 to bone_cave_5. Index i holds cave number
        // i+1, so wherever the code uses a 1-based cave number it subtracts one to index this
        // array or the caves list.
        this.cavePositions = new Vector2[5];
        for (int i = 0; i < 5; i++) {
            cavePositions[i] = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneBg.findBone("bone_cave_" + (i + 1)));
        }

        this.caves = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Each Cave adds itself to the world in its constructor, so only the list needs
            // filling here.
            Cave cave = new Cave(i + 1);
            cave.setPosition(cavePositions[i]);
            caves.add(cave);
        }

        // 羊羊初始站在中间的洞口
        yyControl.setX(cavePositions[2].x);
    }


    // ================================================================================
    // 工具
    // ================================================================================
    private void addTouchableEntity(BoneSlotEntity entity) {
        this.addEntity(entity);
        getOverlay().removeChild(entity);
    }


    // ================================================================================
    // 洞穴
    // ================================================================================
    private class Cave extends SpineAnimationEntity3 {

        /**
         * Set true 0.5 s after snake_appear starts and false 0.16666667 s after snake_disappear
         * starts. checkSnakeHit and isCaveOccupied treat this window as the snake being out.
         */
        private boolean isSnakeVisible;
        private int caveTrack;

        public Cave(int caveTrack) {
            // Each cave gets its own skeleton instance built from the shared "cave" data, so bush
            // and snake animations play independently per cave.
            super(new SpineSkeleton3(ReviewGame321World.this.asset.getSpine3("cave"), true));
            ReviewGame321World.this.addEntity(this);
            this.caveTrack = caveTrack;
        }
    }


    // ================================================================================
    // Cutscene
    // ================================================================================

    private class CutsceneState extends BaseReviewWorld<ReviewGame321Game, ReviewGame321Asset>.MarkedStep {

        @Override
        protected void buildSteps() {

            ReviewGame321World.this.createAudio("bg_idle_bird_1");

            // The trigger runs initCaves during the cutscene. Gameplay indexes caves and
            // cavePositions, so this must fire before the gameplay stage starts; autoPlay also
            // waits for caves to be non-null.
            putRunnable("trigger_init_game", true, () -> onInitGame());

            setStartActionSupplier(() -> createCutsceneAction());
        }

        // 初始化游戏时创建洞口
        private void onInitGame() {

            initCaves();
        }

        // 显示过场元素
        private Action createCutsceneAction() {
            // An instant action that adds the three cutscene entities to the world when the step
            // starts.
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    ReviewGame321World.this.addEntity(ReviewGame321World.this.getEntity("cutscene_game"));
                    ReviewGame321World.this.addEntity(ReviewGame321World.this.getEntity("cutscene_hint"));
                    ReviewGame321World.this.addEntity(ReviewGame321World.this.getEntity("cutscene_coin"));
                }
            };
        }
    }


    /**
     * Owns the gameplay loop. initRound and startRound set up buttons, the coin and the snake
     * waves; a per-frame listener checks for snake hits; button presses or autoPlay move the
     * character; the timer's end calls finishGame. The flags handlingTouch, pendingMove and
     * isFinished gate input, hit checks and rescheduling.
     */
    private class GameplayStage extends AutoPlayStage {

        // ================================================================================
        // 音效
        // ================================================================================
        // 收集金币音效
        private ShuffleBag<String> coinSounds = new ShuffleBag<>(new String[]{"coin_2",
                "coin_5", "coin_1"});

        // 吃到金币的奖励音效
        private ShuffleBag<String> rightAnswerSounds = new ShuffleBag<>(new String[]{
                "right_answer_1", "right_answer_18", "right_answer_23", "star_2",
                "effect_1", "effect_2", "effect_6", "vfx_great", "right_answer_43"});

        // 受伤音效
        private ShuffleBag<String> hurtSounds = new ShuffleBag<>(new String[]{
                "hurt_1", "hurt_2", "hurt_3"});

        // 羊羊受伤叫声
        private ShuffleBag<String> yangyangSounds = new ShuffleBag<>(new String[]{
                "yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"});


        // ================================================================================
        // 控制逻辑参数
        // ================================================================================
        // 出蛇洞口的随机池
        private ShuffleBag<Integer> randomCaveSource;


        // ================================================================================
        // 游戏逻辑参数
        // ================================================================================
        // 是否正在处理一次移动输入，处理完之前忽略其他输入
        private boolean handlingTouch;

        // 羊羊在哪个洞口
        private int cavePosition;


        // ================================================================================
        // 逻辑
        // ================================================================================
        @Override
        public void buildActions() {

            // 添加bgm
            playMusicNamed("bgm_v1_313");
            // When the stage exits, it plays the voice effect returned by getBgmAction.
            setExitAction(() -> getBgmAction());

            // initRound must run first, because startRound enables the buttons and arriveAtCave
            // uses the coin entity and randomCavePicker created there.
            this.initRound();
            startRound();

            // 时钟入场
            createSoundNamed("progress_in");
            timerBoard.show();
            // Each board slides in over 0.3 s from one board height below; the count board follows
            // 0.05 s later.
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

            // 分数板入场
            delayRun(() -> {
                countBoard.show();
                countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
            }, 0.05f);

            // 开始计时，时间到后结束游戏
            timerBoard.startCountdown(() -> {
                finishRound();
            });

        }

        // 结束游戏
        private void finishRound() {
            finishGame();
        }

        // 开启每一局
        private void startRound() {

            // 稍后放出第一枚金币
            delayRun(() -> arriveAtCave(), RandomUtil.nextFloatRange(1f, 1.5f));

            // 开始摇动灌木丛
            shakeBushes();

            // 启用按钮
            buttons.stream().forEach(button -> this.enableEntityTouch(button));

            // 每帧检测是否踩到蛇
            addUpdateListener((wd, df) -> this.onGameTick(wd, df));
        }

        // 检测是否踩到蛇
        private void onGameTick(GameWorld wd, float df) {
            // Called every frame by the update listener added in startRound; df is passed through
            // unused by the check itself.
            checkSnakeHit(df);
        }

        /**
         * A hit counts only while the character stands still. Because cavePosition changes at the
         * start of a move, passing a snake mid-walk is ignored, and the check resumes at the
         * destination once onMoveFinished clears pendingMove.
         */
        private void checkSnakeHit(float df) {

            // 羊羊移动过程中不检测中毒，游戏结束后不检测中毒
            if (isFinished) {
                return;
            }
            if (pendingMove != STATE_OFF) {
                return;
            }

            // cavePosition is 1-based, so cave 3 is caves.get(2).
            Cave cave = caves.get(cavePosition - 1);
            if (cave.isEnabled()) {

                // 蛇是否出现
                if (cave.isSnakeVisible) {

                    // A hit needs the cave enabled and its snake flag up; a cave disabled by an
                    // earlier hit cannot hit again until a later wave re-enables it.
                    onSnakeHit(cave);
                }
            }
        }

        // 游戏是否已结束
        private boolean isFinished;

        // 踩到蛇
        private void onSnakeHit(Cave cave) {
            // Disabling the cave stops this same snake from triggering a hit again on every
            // following frame.
            cave.disable();

            // 禁用输入
            buttons.stream().forEach(button -> disableEntity(button));

            // One hurt sound and one character cry are drawn from their bags on each hit.
            createSoundNamed(hurtSounds.next());

            // 羊羊中毒
            createSoundNamed(yangyangSounds.next());
            // Input stays off until the poison animation completes; resetAfterPoison then
            // re-enables both buttons.
            yangyang.setAnimation("0_poison").onComplete(() -> {
                resetAfterPoison();
            });
        }

        // 中毒后回复到常态
        private void resetAfterPoison() {

            // Returns the character to its looping idle and re-enables the buttons after a hit.
            yangyang.setAnimation("0_idle").loop();
            buttons.stream().forEach(button -> resetEntity(button));
        }


        // ================================================================================
        // 金币
        // ================================================================================
        // 金币所在的洞口
        private int targetPosition;

        // 放出下一枚金币
        private void nextRound() {

            // Called after a pickup delay; it places the next coin, which keeps the coin chain
            // going.
            arriveAtCave();
        }

        // 在一个新的洞口放出金币
        private void arriveAtCave() {

            // The new target must differ from the character's cave and from the previous target.
            // Seeding targetPosition with cavePosition forces at least one draw. Example:
            // character at 3, previous target 5, so draws repeat until 1, 2 or 4 comes up. After a
            // pickup the previous target is -1, so only the current cave is excluded.
            int anTargetPosition = targetPosition;
            this.targetPosition = cavePosition;
            while (targetPosition == cavePosition || targetPosition == anTargetPosition) {
                targetPosition = randomCavePicker.next();
            }

            // 音效
            createSoundNamed(coinSounds.next());

            // Only X changes per coin; the coin's Y was fixed in createCoin.
            coinEntity.setX(cavePositions[targetPosition - 1].x);

            // 金币
            coinEntity.show();
            // The coin plays its entry animation, then loops idle until it is collected.
            coinEntity.setAnimation("in").onComplete(() -> {
                idleAfterArrive();
            });
        }

        // 金币出现后循环待机
        private void idleAfterArrive() {

            coinEntity.setAnimation("idle").loop();
        }


        // ================================================================================
        // 羊羊移动逻辑
        // ================================================================================
        // 是否在移动
        private int pendingMove;

        // 金币
        private SpineAnimationEntity3 coinEntity;

        // 创建金币
        private void createCoin() {

            // The coin's height comes from the background bone bone_coin_y, so every coin appears
            // on the same row whichever cave it sits above.
            float sceneRotation = sceneBg.findBone("bone_coin_y").getWorldY();
            coinEntity = new SpineAnimationEntity3(ReviewGame321World.this.asset.getSpine3("coin"));
            ReviewGame321World.this.addEntity(coinEntity);
            // Kept hidden until the first arriveAtCave call.
            coinEntity.hide();
            coinEntity.setY(sceneRotation);
        }

        // 羊羊移动
        private void moveYangyang(MoveDirection moveDirection) {

            // 已在最左端，不能再向左移动
            if (moveDirection == MoveDirection.LEFT && cavePosition <= 1) {
                // The press handler set handlingTouch, so an edge move must clear it here or every
                // later press would be ignored.
                handlingTouch = false;
                return;
            }

            // 已在最右端，不能再向右移动
            if (moveDirection == MoveDirection.RIGHT && cavePosition >= 5) {
                handlingTouch = false;
                return;
            }

            // pendingMove stays on until onMoveFinished, blocking snake checks and autoPlay
            // decisions during the walk.
            pendingMove = STATE_ON;

            // 更改位置
            if (moveDirection == MoveDirection.LEFT) {
                // The position is updated before the tween, so every check that reads cavePosition
                // already sees the destination cave.
                --cavePosition;
            } else {
                ++cavePosition;
            }

            createSoundNamed("yy_walk");

            // 羊羊的移动行为
            float yyToPx = cavePositions[cavePosition - 1].x;
            // The control bone takes 0.2 s to glide linearly to the new cave's X.
            yyControl.tweenX(yyToPx, 0.2f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);

            // 羊羊走动动画
            yangyang.setAnimation("0_" + moveDirection.name().toLowerCase())
                    .setTask(() -> {
                        // The walk animation is "0_left" or "0_right", from the direction name in
                        // lower case; its task callback ends the move.
                        onMoveFinished();
                    });
        }

        private void showScore(int finalScore) {
            // Called 0.7 s after a pickup, so the displayed count changes once the effect toward
            // the board has had time to play.
            countBoard.setCount(finalScore);
        }


        // 移动结束（移动回调）
        private void onMoveFinished() {

            // Clearing both flags here re-enables snake checks, button presses and autoPlay moves
            // together.
            pendingMove = STATE_OFF;
            handlingTouch = false;

            // 游戏是否已结束
            if (!isFinished) {

                // The coin is collected only on arriving at its cave, and only while the game is
                // running. Since arriveAtCave never places a coin under the character, standing
                // still never collects one.
                if (cavePosition == targetPosition) {

                    onEatCoin();

                    // After a pickup the character plays "0_right" once, then goes back to looping
                    // idle.
                    yangyang.setAnimation("0_right")
                            .setTask(() -> {
                                idleYangyang();
                            });
                } else {

                    yangyang.setAnimation("0_idle").loop();
                }
            } else {
                // 游戏已结束
                yangyang.setAnimation("0_idle").loop();
            }
        }

        // 羊羊回到loop待机
        private void idleYangyang() {

            yangyang.setAnimation("0_idle").loop();
        }

        // 吃金币
        private void onEatCoin() {

            coinEntity.hide();
            // Tweens on the coin are stopped as it is hidden, so it is not still moving when it is
            // next placed.
            coinEntity.stopTweens();

            // -1 marks that there is no coin, so findFreeCave stays put and the next arriveAtCave
            // excludes only the character's cave.
            targetPosition = -1;

            // 分数+1
            score++;
            // A copy of the score is taken for the delayed lambda, so the board shows the value
            // reached by this pickup.
            int finalScore = score;

            createSoundNamed("eat_coin");
            createSoundNamed(rightAnswerSounds.next());

            // The star effect starts at the coin bone, and EffectSpawner sends an effect from
            // there toward the count board.
            Vector2 starPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(coinEntity.findBone("coin"));
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", starPos)
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();
            EffectSpawner.spawn(getWorld(), starPos, countBoard.getPosition());

            // 更新得分板
            delayRun(() -> {
                showScore(finalScore);
            }, 0.70f);

            // Each pickup schedules the next coin 0.5 to 1.2 s later, so only one coin is in play
            // at a time.
            delayRun(() -> {
                nextRound();
            }, RandomUtil.nextFloatRange(0.5f, 1.2f));
        }


        // ================================================================================
        // 蛇与洞的动画
        // ================================================================================
        // 自动玩时选择羊羊要去的洞口
        private int findFreeCave() {

            // 羊羊所在洞口有蛇时，找最近的安全洞口
            if (isCaveOccupied(cavePosition)) {

                // Searches outward from the current cave one step at a time, trying left before
                // right at each distance. Example: at 3 with caves 2 and 4 occupied and 1 free,
                // distance 1 fails on both sides and distance 2 returns 1.
                for (int i = 1; i <= 4; ++i) {

                    int leftCaveIndex = cavePosition - i;
                    int rightCaveIndex = cavePosition + i;
                    if (leftCaveIndex >= 1 && !isCaveOccupied(leftCaveIndex)) {
                        return leftCaveIndex;
                    } else if (rightCaveIndex <= 5 && !isCaveOccupied(rightCaveIndex)) {
                        return rightCaveIndex;
                    }
                }

                // If every cave is occupied, the character stays where it is.
                return cavePosition;
            }

            // A target below 1 means there is no coin, either -1 after a pickup or 0 before the
            // first one.
            if (targetPosition < 1) {
                return cavePosition;
            }

            if (targetPosition > 5) {
                return cavePosition;
            }

            // Heads for the coin only when its cave is currently clear; otherwise the character
            // waits in place.
            if (isCaveOccupied(targetPosition)) {

                return cavePosition;
            } else {

                return targetPosition;
            }
        }


        // ================================================================================
        // 洞口动画
        // ================================================================================
        // 金币洞口的随机池
        private ShuffleBag<Integer> randomCavePicker;

        // 当前轮次
        private int roundIndex;

        // 摇动灌木丛
        private void shakeBushes() {

            // 游戏结束后不再出蛇
            if (isFinished) {
                return;
            }

            DataRow row;
            // roundIndex counts waves from 1 and uses rows in order; once past the last row, that
            // row repeats. Example: with 3 rows, the fifth wave uses row 3.
            if (++roundIndex <= levelTable.getRows().size()) {
                row = levelTable.getRows().get(roundIndex - 1);
            } else {
                row = levelTable.getRows().get(levelTable.getRows().size() - 1);
            }
            float interval = row.getFloat("Interval");
            // Count is read as a float and truncated to the number of caves in this wave.
            int count = (int) row.getFloat("Count");

            List<Integer> caveIds = new ArrayList<>();
            // Collects Count distinct cave ids from the bag built over 1 to 5. The loop ends only
            // when that many distinct ids are drawn, so Count must lie between 0 and 5.
            while (caveIds.size() < count) {

                int caveId = randomCaveSource.next();
                if (caveIds.contains(caveId)) {
                    continue;
                } else {
                    caveIds.add(caveId);
                }
            }

            // 摇晃灌木丛
            for (int i = 0; i < caveIds.size(); ++i) {

                int caveId = caveIds.get(i);
                Cave cave = caves.get(caveId - 1);
                // Only the wave's first cave plays the spawn sound and schedules the next wave, so
                // each wave reschedules exactly once.
                boolean wantToPlaySound = i == 0;
                // Enabling the cave makes its snake count for hits again, including a cave that
                // was disabled by an earlier hit.
                cave.enable();
                // Timeline per cave: bush shake, a 0.5 s delay, snake_appear with the flag raised
                // 0.5 s in, a 0.5 s hold, then snake_disappear with the flag cleared 0.16666667 s
                // in.
                cave.setAnimation("bush_shake")
                        .onComplete(() -> spawnViper(wantToPlaySound, cave, interval));
            }
        }

        // 释放毒蛇
        private void spawnViper(boolean wantToPlaySound, Cave cave, float interval) {

            // 生成蛇
            if (wantToPlaySound) {
                playEffectNamed("viper_en_$");
            }

            // The snake emerges 0.5 s after the bush stops shaking.
            delayRun(() -> playSnakeAppear(cave, wantToPlaySound, interval), 0.5f);
        }

        // 释出蛇
        private void playSnakeAppear(Cave cave, boolean wantToPlaySound, float interval) {

            cave.setAnimation("snake_appear")
                    .onComplete(() -> scheduleSnakeHide(cave, wantToPlaySound, interval));

            // 标记出现
            delayRun(() -> showSnakeFlag(cave), 0.5f);
        }

        /**
         * The snake stays out for 0.5 s after its appear animation ends.
         */
        private void scheduleSnakeHide(Cave cave, boolean wantToPlaySound, float interval) {
            delayRun(() -> playSnakeDisappear(cave, wantToPlaySound, interval), 0.5f);
        }

        // 蛇消失
        private void playSnakeDisappear(Cave cave, boolean wantToPlaySound, float interval) {

            cave.setAnimation("snake_disappear")
                    .onComplete(() -> onSnakeAppearDone(wantToPlaySound, interval));

            // 标记消失
            delayRun(() -> hideSnakeFlag(cave), 0.16666667f);
        }

        // 第一只蛇消失后，间隔一段时间开始下一轮
        private void onSnakeAppearDone(boolean wantToPlaySound, float interval) {

            // When the first cave's snake has gone, the next wave starts after this row's
            // Interval; shakeBushes returns early once the game is finished, which ends the chain.
            if (wantToPlaySound) {
                delayRun(() -> shakeBushesAgain(), interval);
            }
        }

        private void shakeBushesAgain() {
            shakeBushes();
        }

        private void hideSnakeFlag(Cave cave) {
            // Clearing the flag ends the window in which standing on this cave counts as a hit.
            cave.isSnakeVisible = false;
        }

        private void showSnakeFlag(Cave cave) {
            cave.isSnakeVisible = true;
        }


        // ================================================================================
        // 自动玩
        // ================================================================================
        // 自动玩：羊羊自动躲蛇、去吃金币
        @Override
        public void autoPlay() throws Exception {
            // Runs off the render thread, which is why it polls with sleep. Moves are posted to
            // Plugins.threadExecutor rather than called directly.
            while (!world3.isEnabled()) {
                // Waits until world3 reports enabled before making any decisions.
                Thread.sleep(50L);
            }
            while (!hasFinished()) {

                // A move is chosen only when no move or press is in progress, the caves and
                // buttons exist, and at least one button is enabled, so autoPlay does not move
                // while the character recovers from poison.
                if (world3.isEnabled() && !isFinished && !handlingTouch && pendingMove == STATE_OFF && caves != null && buttons != null
                        && buttons.stream().anyMatch(button -> isEntityEnabled(button))) {

                    int freeCave = findFreeCave();
                    if (freeCave != cavePosition) {

                        // Each iteration steps one cave toward the chosen one; longer trips take
                        // several iterations.
                        MoveDirection tmpMoveDirection = freeCave < cavePosition
                                ? MoveDirection.LEFT : MoveDirection.RIGHT;
                        Plugins.threadExecutor.post(() -> {

                            moveByInput(tmpMoveDirection);
                        });
                        // Sleeps 0.3 s of game time, scaled by timeScale (at timeScale 2 this is
                        // 150 ms), giving the posted move time to run and set pendingMove before
                        // the next check.
                        Thread.sleep((int) (0.3f / FrameTiming.timeScale * 1000));
                    }
                }

                Thread.sleep(50L);
            }
        }


        // ================================================================================
        // Entity管理
        // ================================================================================
        private void enableEntityTouch(BoneSlotEntity button) {

            button.enable();
        }

        private void disableEntity(BoneSlotEntity button) {

            button.disable();
        }

        private boolean isEntityEnabled(BoneSlotEntity button) {

            return button.isEnabled();
        }

        /**
         * Used after poisoning; re-enabling the button restores input.
         */
        private void resetEntity(BoneSlotEntity button) {

            button.enable();
        }

        // 洞口是否有蛇
        private boolean isCaveOccupied(int caveIndex) {

            // caveIndex is 1-based, so callers must pass values from 1 to 5.
            Cave cave = caves.get(caveIndex - 1);
            return cave.isEnabled() && cave.isSnakeVisible;
        }

        private void stopEntity(BoneSlotEntity button) {

            // At the end of the game, removing the listeners stops the buttons from responding to
            // presses.
            button.clearTouchListeners();
        }

        // ================================================================================
        // 输入
        // ================================================================================
        private void moveByInput(MoveDirection moveDirection) {

            moveYangyang(moveDirection);
        }

        private void registerTouch(BoneSlotEntity entity) {

            // Buttons start disabled and are enabled only when startRound runs.
            entity.disable();
            entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                private void applyTwo(BoneSlotEntity entity) {
                    ReviewGame321World.this.setAttachmentTwo(entity);
                }

                @Override
                public void onPress(BoneSlotEntity button, float x, float y) {
                    super.onPress(button, x, y);

                    ReviewGame321World.this.createSoundNamed("button_match_16");

                    // 按下效果，0.1秒后恢复
                    ReviewGame321World.this.setAttachmentOne(button);
                    ReviewGame321World.this.delayRun(() -> applyTwo(entity), 0.1f);

                    // Only one move at a time: handlingTouch stays set until moveYangyang refuses
                    // an edge move or onMoveFinished runs.
                    if (handlingTouch) {
                        return;
                    }
                    handlingTouch = true;

                    MoveDirection moveDirection = (MoveDirection) button.get(ButtonState.MOVE_DIRECTION);
                    moveYangyang(moveDirection);
                }
            });
        }


        // ================================================================================
        // 结束
        // ================================================================================
        private void finishGame() {

            // isFinished stops hit checks, new snake waves and coin pickups; input ends when the
            // button listeners are cleared.
            isFinished = true;
            buttons.stream().forEach(button -> stopEntity(button));

            finish();
        }


        // ================================================================================
        // 初始化
        // ================================================================================
        // 初始化本关
        private void initRound() {

            // The character starts at cave 3, matching the X set in initCaves.
            this.cavePosition = 3;
            // Coin placement and snake waves use separate bags over caves 1 to 5, so drawing from
            // one does not affect the other.
            this.randomCavePicker = new ShuffleBag<>(ListUtils.rangeInclusive(1, 5, true));
            this.randomCaveSource = new ShuffleBag<>(ListUtils.rangeInclusive(1, 5, true));

            // 初始化按钮
            setupButtons();
            // registerTouch runs after setupButtons has filled the buttons list.
            buttons.stream().forEach(button -> registerTouch(button));

            this.createCoin();
        }


        // ================================================================================
        // 音频
        // ================================================================================
        private Action getBgmAction() {
            return ReviewGame321World.this.playEffectNamed("v_game321_3_yangyang");
        }
    }

    private class ReviewRankStage extends BaseRankStage {

        @Override
        public void prepare() {

            // The rank is chosen by score thresholds, checked from the top down. Example: a score
            // of 17 fails 25 and 20 but meets 15, so it gets Rank.B; a score below 3 gets Rank.F.
            Rank rank = score >= 25 ? Rank.S
                    : score >= 20 ? Rank.A
                    : score >= 15 ? Rank.B
                    : score >= 10 ? Rank.C
                    : score >= 6 ? Rank.D
                    : score >= 3 ? Rank.E
                    : Rank.F;

            // 设置总得分
            setTotalScore(score);

            // 设置等级
            setRank(rank);
        }
    }
}
