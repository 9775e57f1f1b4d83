/*
 * Runs a timed zipper-swipe review game. A looping conveyor belt scrolls the scene while wallets
 * enter at the left and ride it to the right, and swiping a wallet's zipper path collects a coin
 * and raises the score. playIntro starts five stages in order: the init stage turns on running and
 * the belt listener, the gameplay stage spawns wallets and ends when the countdown fires, and the
 * rank stage grades the final score. The stages share three fields: running gates every per-frame
 * move, scrollSpeed drives belt and wallets alike, and score feeds the rank. onPrepare must build
 * the belt, boards and sound before start plays the intro.
 */
package com.obmebex.ai.obteno.game.review.game355;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.timing.DelayedAction;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame355World extends BaseReviewWorld<ReviewGame355Game, ReviewGame355Asset> {

    /**
     * Base speed in pixels per second for both belt and wallets; collectWallet multiplies it by up
     * to 3, so the top speed is 450.
     */
    private static final float defaultSpeed = 150f;
    /**
     * Passed to the timer board as the countdown length.
     */
    private static final int timeLimit = 60;          // seconds

    // Entities and state
    private List<BoneSlotEntity>  belts;              // belt_1 .. belt_N slots in scene
    private ConveyorBelt          belt;               // 传送带逻辑控制器
    private TimerBoard            timerBoard;         // 计时器板
    private Scoreboard            scoreboard;         // 计分板
    /**
     * Wallets collected this round; only collectWallet raises it, and the rank stage reads it
     * after time is up.
     */
    private int                   score;
    private ManagedSound          conveyorSound;      // 传送带循环音效
    private float                 scrollSpeed;        // 传送带滚动速度（像素/秒）
    /**
     * endGame clears this, which freezes both per-frame listeners even though neither listener is
     * ever removed.
     */
    private boolean               running;            // 游戏是否正在运行
    /**
     * Root scene entity fetched in onPrepare; it supplies the belt slots and the bone_wallet_y
     * height.
     */
    private SpineAnimationEntity3 scene;


    public ReviewGame355World(ReviewGame355Asset asset) {
        super(asset);
    }

    /** 依次启动各个阶段 */
    private void playIntro() {
        // The order matters: running and the belt are live before gameplay spawns wallets, and the
        // rank stage reads score only after time is up.
        startStages(
                new GameInitStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new WalletGameplay(),
                new TimesUpStage().withSound("z_game355_4_yangyang"),
                new ReviewRankStage()
        );
    }

    private class GameInitStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            putRunnable("trigger_init_game", true, this::onTriggerInit);
        }

        /**
         * Speed is set before the listener is registered, so the first belt step already uses
         * defaultSpeed; onPrepare has set the sound to loop, so this single play lasts until
         * endGame stops it.
         */
        private void onTriggerInit() {
            running = true;
            scrollSpeed = defaultSpeed;
            conveyorSound.play();
            ReviewGame355World.this.addUpdateListener(this::scrollBelt);
        }

        /**
         * Converts speed into distance per frame: at 150 px/s and v = 0.02 the belt shifts 3
         * pixels.
         */
        private void scrollBelt(GameWorld gameWorld, float v) {
            if (!running) {
                return;
            }
            belt.update(scrollSpeed * v);
        }
    }

    /**
     * Owns the wallets during play. It spawns them on a chain of delays, moves them with the belt
     * each frame, turns each swipe into a point and a faster belt, and shuts everything down when
     * the countdown ends.
     */
    private class WalletGameplay extends AutoPlayStage {

        private List<SpineAnimationEntity3> wallets = new ArrayList<>();
        /**
         * Wallets found off screen during a frame; they are removed at the start of the next
         * frame, not while wallets is being iterated.
         */
        private List<SpineAnimationEntity3> expiredWallets = new ArrayList<>();
        private float                       speedMultiplier = 1f;
        private ShuffleBag<Integer>         walletPicker;
        private ShuffleBag<String>          coinNames = new ShuffleBag<>(new String[]{"coin_4", "coin_6", "coin_2"});
        private ShuffleBag<String>          effectNames = new ShuffleBag<>(new String[]{
                "effect_1", "effect_2", "effect_6", "right_answer_1", "right_answer_18",
                "right_answer_49", "star_2", "vfx_great", "right_answer_48"});
        /**
         * The latest pending respawn; each spawn overwrites it, so cancelling it in endGame breaks
         * the whole spawn chain.
         */
        private DelayedAction spawnTimer;
        /**
         * Drag controller of the most recently spawned wallet only; spawnWallet replaces it, which
         * is why autoPlay works from a snapshot.
         */
        private ZipperController controller;
        /**
         * World Y of bone_wallet_y; every wallet spawns at this height.
         */
        private float walletY;

        private Action createHintAction() {
            return ReviewGame355World.this.playEffectNamed("z_game355_3_yangyang");
        }

        private void showScoreboard() {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }

        private void finishRound() {
            endGame();
        }

        private void updateWallets(GameWorld gameWorld, float v) {
            moveWallets(v);
        }

        private void removeCoin(SpineAnimationEntity3 coin) {
            ReviewGame355World.this.removeEntity(coin);
        }

        private void showScore(int score) {
            scoreboard.setScore(score);
        }

        /**
         * Must run before startSpawning, because spawnWallet reads walletY and draws from
         * walletPicker, which would still be null.
         */
        private void initState() {
            walletY = scene.findBone("bone_wallet_y").getWorldY();
            walletPicker = new ShuffleBag<>(new Integer[]{1, 2, 3, 4, 5});
        }

        private void startSpawning() {
            // The first wallet appears at once; every later one comes from the delayed respawn
            // chain.
            spawnWallet();
            ReviewGame355World.this.addUpdateListener(this::updateWallets);
        }

        private void moveWallets(float delta) {
            if (!running) {
                return;
            }

            // Removal comes first, so a wallet flagged in the previous frame is gone before this
            // frame's move.
            ReviewGame355World.this.removeEntityList(expiredWallets);
            wallets.removeAll(expiredWallets);
            expiredWallets.clear();

            float dx = scrollSpeed * delta;

            // 传送带滚动，Gameplay 跟随
            for (SpineAnimationEntity3 w : wallets) {
                // Wallets move by the same dx as the belt, so they appear fixed to it; stopping
                // tweens every frame keeps a tween from changing x alongside this manual step.
                w.setX(w.getX() + dx);
                w.stopTweens();
                // A wallet starts at x = -100 and is dropped once it passes worldWidth + 100, 100
                // px beyond the right edge.
                if (w.getX() > ReviewGame355World.this.getWorldWidth() + 100f) {
                    // 足够远，销毁
                    expiredWallets.add(w);
                }
            }
        }

        private void collectWallet(SpineAnimationEntity3 wallet) {
            ReviewGame355World.this.playEffectNamed("zipper_en_$");
            score += 1;
            // Snapshot so that the delayed display shows this collection's value, even if more
            // wallets are collected within the next 0.7 s.
            int score0 = score;

            // 根据分数计算速度倍数
            speedMultiplier = 1.0f + 0.1f * (score - 1);
            // 设置最快速度
            if (speedMultiplier > 3f) {
                speedMultiplier = 3f;
            }

            // Example: score 1 gives multiplier 1.0 and 150 px/s, score 11 gives 2.0 and 300 px/s,
            // and from score 21 the cap of 3 gives 450 px/s; spawnWallet also divides its 3 s
            // delay by this multiplier.
            scrollSpeed = speedMultiplier * defaultSpeed;

            // The world position of the wallet's coin_control bone is the origin for the star
            // effect, the spawned trail and the flying coin.
            Vector2 src = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(wallet.findBone("coin_control"));
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", src).setAnimationName("effect_less")
                    .setScale(0.4f).build();
            EffectSpawner.spawn(getWorld(), src, scoreboard.getPosition());
            // Each collection plays one praise sound and one coin sound, each drawn from its own
            // shuffle bag.
            ReviewGame355World.this.createSoundNamed(effectNames.next());
            ReviewGame355World.this.createSoundNamed(coinNames.next());

            com.obmebex.gdx.animation.spine3.SpineSlots.setPosition(wallet.findSlotByName("coin_control"), 0f);
            // The flying coin is a separate entity; it is tweened to the scoreboard in 0.5 s and
            // then removed by the tween's task.
            SpineAnimationEntity3 coin0 = new SpineAnimationEntity3(asset.getSpine3("coin"));
            coin0.findBone("control").setPosition(0, 0);
            coin0.setPosition(src);
            ReviewGame355World.this.addEntity(coin0);
            coin0.tweenPosition(scoreboard.getPosition(), 0.5f)
                    .setTask(() -> removeCoin(coin0));
            // 0.7 s falls after the 0.5 s coin flight, so the number changes once the coin has
            // arrived.
            ReviewGame355World.this.delayRun(() -> showScore(score0), 0.7f);
        }

        private void endGame() {
            // Clearing running freezes both belt and wallets, and cancelling the timer stops the
            // spawn chain, so nothing moves or appears after time is up; complete() comes last.
            ReviewGame355World.this.disable();
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            running = false;
            conveyorSound.stop();
            ReviewGame355World.this.stopSoundNamed("zipper_idle");
            spawnTimer.cancel();
            wallets.stream().forEach(WalletGameplay::stopWallet);
            finish();
        }

        private static void stopWallet(SpineAnimationEntity3 wallet) {
            wallet.getTracks();
        }

        /**
         * initState runs before startSpawning because of the fields it fills; the countdown starts
         * last, once both boards are rising from below their height over 0.3 s, the scoreboard
         * 0.05 s after the timer board.
         */
        @Override
        public void buildActions() {
            ReviewGame355World.this.playMusicNamed("bgm_v1_233");
            setExitAction(this::createHintAction);
            initState();
            startSpawning();
            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
            ReviewGame355World.this.delayRun(this::showScoreboard, 0.05f);
            // 开始计时
            timerBoard.startCountdown(this::finishRound);
        }

        /**
         * Blocks its own thread and polls every 50 ms; each controller swipe is posted to
         * Plugins.threadExecutor instead of running here.
         */
        @Override
        public void autoPlay() throws Exception {
            // 测试是否被激活，被关闭了就暂停阻塞线程
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            try {
                while (!isFinished()) {
                    // Local copy, because spawnWallet can replace controller between these checks
                    // and the posted call.
                    ZipperController controller0 = controller;
                    // Acts only when world3 is enabled and the newest controller is unfinished,
                    // with a zipper that is enabled and still has touch listeners; otherwise it
                    // just sleeps and rechecks.
                    if (world3.isEnabled() && controller0 != null && !controller0.hasFinished() &&
                            controller0.zipper != null && controller0.zipper.isEnabled() &&
                            !controller0.zipper.getTouchListeners().isEmpty()) {
                        Plugins.threadExecutor.post(() -> updateController(controller0));
                        // 等待演示结束
                        int waitMillis = (int) (2.2f / FrameTiming.timeScale * 1000);
                        for (int i = 0; i < waitMillis && !isFinished() && !controller0.hasFinished(); i += 50) {
                            Thread.sleep(50);
                        }
                    } else {
                        Thread.sleep(50);
                    }
                }
            } finally {
                // Runs even if the loop exits through an interruption, stopping all Audio actions
                // through the executor.
                Plugins.threadExecutor.post(WalletGameplay::releaseAudio);
            }
        }
        private static void releaseAudio() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
        }

        /**
         * Checks again because it runs after it was posted, when the stage or controller may
         * already have finished.
         */
        private void updateController(ZipperController controller) {
            if (!isFinished() && !controller.hasFinished()) {
                controller.applyCurve();
            }
        }

        private void onWalletTapped(SpineAnimationEntity3 wallet) {
            collectWallet(wallet);
        }

        private void respawnWallet() {
            spawnWallet();
        }

        private void spawnWallet() {
            // The shuffle bag picks one of wallet_1 to wallet_5 as the skeleton name.
            SpineAnimationEntity3 wallet = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("wallet_" + walletPicker.next()), true));
            ReviewGame355World.this.addEntity(wallet);
            wallets.add(wallet);

            // Random tilt from 0 to 360 degrees; each wallet enters just off the left edge at the
            // shared belt height.
            wallet.setRotation(RandomUtil.nextFloatRange(0f, 360f));
            wallet.setPosition(-100f, walletY);

            // 创建控制
            controller = new ZipperController(wallet);
            // The callback collects this wallet, while the controller field now points to this
            // newest wallet only.
            controller.start(getWorld(), () -> onWalletTapped(wallet));

            // 3 秒后创建下一个钱包（有加速）
            spawnTimer = ReviewGame355World.this.delayRun(this::respawnWallet, 3f / speedMultiplier);
        }
    }

    /**
     * Sets up dragging of one wallet's zipper slot along that wallet's path_1 bone and slot, with
     * sounds attached to press, path movement and release.
     */
    private class ZipperController extends SpinePathDragGame {

        /**
         * The wallet passed to the constructor, not the world's scene field, which this field
         * shadows.
         */
        private SpineAnimationEntity3 scene;
        private final String          pathName = "path_1";
        private BoneSlotEntity zipper;

        public ZipperController(SpineAnimationEntity3 scene) {
            this.scene = scene;
        }

        private Action createPathAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Runs as the start task and snaps the zipper to the path bone's world
                    // position and rotation.
                    zipper.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone(pathName)));
                    zipper.setRotation(scene.findBone(pathName).getWorldRotationX());
                }
            };
        }

        private static BoneLink createBoneLink(com.esotericsoftware.spine.Bone bone) {
            return new BoneLink(bone, 210);
        }

        private Action createTouchDownAction(Vector2 worldPos) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    ReviewGame355World.this.createSoundNamed("touch_down_29");
                }
            };
        }

        private Action createZipperIdleAction(Vector2 startWorld, Vector2 worldPos) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Starts the loop only when no zipper_idle sound exists, so repeated path
                    // moves never stack loops; the press handler and endGame stop it.
                    if (ReviewGame355World.this.findSoundByName("zipper_idle") == null) {
                        ReviewGame355World.this.createSoundNamed("zipper_idle").loop();
                    }
                }
            };
        }

        private Action createStopIdleAction(Vector2 worldPos) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    ReviewGame355World.this.stopSoundNamed("zipper_idle");
                }
            };
        }

        @Override
        public void buildScene() {
            // zipper must be fetched first, because initSpine and the start task both use it.
            zipper = scene.getBoneSlot("zipper");

            setStartTaskFactory(this::createPathAction);
            initSpine(scene, pathName, scene.findBone(pathName), scene.findSlotByName(pathName), zipper);
            setLinkFactory(ZipperController::createBoneLink);
            setSnapDistance(25f);
            setReleaseHandler(this::createTouchDownAction);
            setPathMovedHandler(this::createZipperIdleAction);
            setPressHandler(this::createStopIdleAction);
        }

        /**
         * Only waits, first until world3 is enabled and then until finished, and releases audio at
         * the end; the stage's autoPlay drives the swiping through applyCurve.
         */
        @Override
        public void autoPlay() throws Exception {
            // 测试是否被激活，被关闭了就暂停阻塞线程
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            try {
                while (!isFinished()) {
                    Thread.sleep(50);
                }
            } finally {
                Plugins.threadExecutor.post(ZipperController::releaseAudio);
            }
        }

        private static void releaseAudio() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
        }

        /**
         * Samples 10 points along the path and swipes through them from the first to the last;
         * fewer than 2 points cannot form a swipe, so it returns.
         */
        void applyCurve() {
            if (!isFinished() && zipper != null && !zipper.getTouchListeners().isEmpty()) {
                List<Vector2> points = samplePath(10);
                if (points.size() < 2) {
                    return;
                }
                world3.swipeThroughPoints(points.get(0), points, points.get(points.size() - 1), 2);
            }
        }

    }

    /**
     * Makes an endless belt from a fixed set of segments. Each update moves every segment by
     * delta, and a segment whose left edge passes worldWidth + 200 jumps to spacing pixels behind
     * the current tail and becomes the new tail.
     */
    private class ConveyorBelt {
        private List<? extends Entity> items;
        private float         spacing;
        public int             lastIndex;

        /**
         * Each item's tag must be an Integer, or the cast in decrementIndex throws; belt_1 gets
         * INDEX 0, and with three items lastIndex starts at 2.
         */
        public ConveyorBelt(List<? extends Entity> items, float spacing) {
            this.items = items;
            this.spacing = spacing;
            // index 取 tag - 1
            items.stream().forEach(ConveyorBelt::decrementIndex);
            lastIndex = items.size() - 1;
        }

        private boolean isLastIndex(Entity item) {
            return (Integer) item.get(ViewState.INDEX) == lastIndex;
        }

        /**
         * Example: a tail at x = -500 with a spacing of 1800 puts the item at -2300.
         */
        private void placeBehind(Entity item, Entity tail) {
            item.setX(tail.getX() - spacing);
        }

        private static void moveBy(float delta, Entity item){
            item.setX(item.getX() + delta);
        }

        private static void decrementIndex(Entity item) {
            item.put(ViewState.INDEX, (Integer)item.getTag() - 1);
        }

        public void update(float delta) {
            for (int i = 0; i < items.size(); i++) {
                Entity item = items.get(i);
                // 移出屏幕的项接到队尾后面
                if (item.getAlignedX(Entity.LEFT) > getWorldWidth() + 200f) {
                    final ConveyorBelt innerRef = this;
                    items.stream().filter(innerRef::isLastIndex).findFirst()
                            .ifPresent((Entity tail) -> innerRef.placeBehind(item, tail));
                    // The recycled item takes the next index and so becomes the tail for the next
                    // recycle; the index is raised even if no tail was found.
                    item.put(ViewState.INDEX, ++lastIndex);
                }
            }

            // The move comes after recycling, so a segment that jumped this frame also moves this
            // frame.
            items.stream().forEach((Entity item) -> moveBy(delta, item));
        }

    }

    private class ReviewRankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Example: score 27 is below 30 but at least 25, so the rank is B; any score below 10
            // gives F.
            Rank rank = score >= 40 ? Rank.S
                    : score >= 30 ? Rank.A
                    : score >= 25 ? Rank.B
                    : score >= 20 ? Rank.C
                    : score >= 15 ? Rank.D
                    : score >= 10 ? Rank.E
                    : Rank.F;
            this.setTotalScore(score);
            this.setRank(rank);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 先获取背景移动的数据
        scene = (SpineAnimationEntity3)getEntity("scene_1");
        belts = scene.findBoneSlots("belt_$");
        belt = new ConveyorBelt(belts, 1800);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard sits 100 px from the right edge and stays hidden until showScoreboard
        // runs.
        scoreboard.setX(getWorldWidth() - 100f);
        scoreboard.setY(50f);
        addEntity(scoreboard);
        scoreboard.hide();

        // 初始化节点
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The right edge sits 20 px left of the scoreboard's left edge and 10 px lower, so the
        // scoreboard has to be placed first.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20f, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10f);
        timerBoard.setTotalSeconds(timeLimit);
        addEntity(timerBoard);
        timerBoard.hide();

        // 音效
        conveyorSound = asset.getSound("conveyor_belt_2");
        conveyorSound.setLooping(true);
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops the cutscene_1 animations before the intro, whose first stage carries the same
        // name.
        stopAnimations("cutscene_1");

        playIntro();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
