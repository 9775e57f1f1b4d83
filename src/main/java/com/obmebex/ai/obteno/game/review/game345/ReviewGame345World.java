/*
 * Runs a timed egg-catching review game: after a story cutscene and a ready prompt, eggs carrying
 * letters fall from the top, and the player drags a plate sideways to catch only the y eggs.
 * onPrepare builds the timer and score boards hidden, and start chains the stages through
 * startStages. EggCatchStage spawns eggs on a shrinking random delay and moves them each frame
 * from an update listener. Plate hits go either to a catch path, which raises the world's
 * eggCount, or to a wrong-hit path. When the countdown ends the round winds down, and
 * RankResultStage turns eggCount into a letter rank.
 */
package com.obmebex.ai.obteno.game.review.game345;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld.MarkedStep;
import text.CharChecker;
import sceneEntity.EffectSpawner;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame345World extends BaseReviewWorld<ReviewGame345Game, ReviewGame345Asset> {

    private static final int TIMER_SECONDS = 60;
    /**
     * Base for the rank bands in RankResultStage: S at 15 or more, A at 10, then two fewer per
     * band down to E at 2.
     */
    private static final int MIN_RANK_EGGS = 10;
    private static final float FALL_SPEED = 450.0f;
    private static final int MISS_MARGIN = 100;
    /**
     * Z order for the timer board, above eggs, which use 100.
     */
    private static final int DEPTH_ORDER = 1000;

    private SpineAnimationEntity3 sceneEntity; // 场景实体
    private SpineAnimationEntity3 eggCutscene; // 蛋的过场动画
    private SpineAnimationEntity3 bowlEntity; // 碗实体
    private Scoreboard scoreboard; // 计分板
    private TimerBoard timerBoard; // 计时器
    /**
     * Written only through setEggCount from catchEgg and read by RankResultStage; it starts at
     * Java's default of zero.
     */
    private int eggCount; // 已接住蛋的数量

    public ReviewGame345World(ReviewGame345Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 初始化场景实体 - 背景
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");

        // 初始化蛋的过场动画
        eggCutscene = (SpineAnimationEntity3) findEntityByName("cutscene_egg");
        eggCutscene.setSkinName("cutscene");

        // 初始化碗实体
        bowlEntity = (SpineAnimationEntity3) findEntityByName("bowl");

        // 初始化计时器和计分板
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer's right edge sits 50 units in from the world's right edge.
        timerBoard.setXAligned(this.getWorldWidth() - 50.0F, Entity.RIGHT);
        timerBoard.setY(40.0F);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        timerBoard.setZOrder(DEPTH_ORDER);
        addEntity(timerBoard);
        // Both boards stay hidden until EggCatchStage.buildActions slides them in when play
        // begins.
        timerBoard.hide();

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(this.getWorldWidth() - 80.0F);
        // Eggs fall by increasing y in this world, so 90 more on y places the scoreboard below the
        // timer.
        scoreboard.setY(timerBoard.getY() + 90.0F);
        scoreboard.setZOrder(1000);
        addEntity(scoreboard);
        scoreboard.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops the cutscene_1 animation before the stage chain begins; the first stage is a
        // MarkedStep with that same name.
        stopAnimations("cutscene_1");

        // 游戏序章
        showCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 游戏序章：故事 -> 准备 -> 接蛋游戏 -> 计时结束 -> 结束结果
    private void showCutscenes() {
        // EggCatchStage ends only when finishRound reaches onRoundDone, which is what lets
        // TimesUpStage and the rank page follow.
        startStages(
                new MarkedStep().withName("cutscene_1"), // 故事
                new ReadyGoScene(), // 准备
                new EggCatchStage(), // 接蛋游戏
                new TimesUpStage().withSound("y_game345_4_yangyang"), // 计时结束
                new RankResultStage() // 结束结果
        );
    }

    // 接蛋游戏：接住字母 y 的蛋得分，计时结束后收尾
    private class EggCatchStage extends AutoPlayStage {
        /**
         * World elapsed time taken in setupDrag; spawnEgg subtracts it to choose the spawn delay
         * band.
         */
        private float startTime;

        private boolean stateFlag; // 状态标志
        /**
         * Set once by finishRound; it blocks a second finish and stops plate moves, the yolk voice
         * and autoplay steering.
         */
        private boolean finished; // 完成标志

        /**
         * World x of the scene bones bone_plate_left and bone_plate_right, read in setupPlates;
         * together they bound egg spawn x, plate drags and autoplay targets.
         */
        private float plateLeft; // 托盘左侧位置
        private float plateRight; // 托盘右侧位置
        private float plateCenter; // 托盘中心位置

        /**
         * World position of bone_egg_break, where caught eggs are tweened.
         */
        private Vector2 eggBreakPoint; // 蛋破碎点

        /**
         * Handle of the next scheduled spawn, kept so finishRound can cancel the self-rescheduling
         * chain.
         */
        private DelayedAction spawnTask; // 生成蛋任务

        private BoneSlotEntity plateControl; // 托盘控制
        private BoneSlotEntity plateArea; // 托盘区域

        /**
         * Most recently spawned egg; spawnEgg reads its letter to avoid two y eggs in a row.
         */
        private Egg lastEgg; // 最后一个蛋

        // 蛋类型管理
        private ShuffleBag<String> eggColors; // 蛋颜色集合
        private ShuffleBag<String> eggLetters; // 蛋字母集合
        /**
         * Holds two TRUE and three FALSE entries; a TRUE draw asks for a y egg unless the previous
         * egg was one.
         */
        private ShuffleBag<Boolean> eggCorrect; // 蛋正确性标志

        private int dropCount; // 接住计数

        private List<Egg> eggs = new ArrayList<>(); // 所有蛋
        /**
         * Eggs queued for removal by the catch, wrong-hit and miss callbacks; updateEggs removes
         * them from the world and from eggs at the start of the next frame.
         */
        private List<Egg> caughtEggs = new ArrayList<>(); // 待移除的蛋

        // 对/错反馈音
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[] {
                "wrong_oops_$",
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_wrong_choice_$"});

        /**
         * One sound is drawn per catch in onEggCaught.
         */
        private ShuffleBag<String> rightSounds = new ShuffleBag<>(new String[] {
                "effect_1",
                "effect_2",
                "effect_6",
                "right_answer_1",
                "right_answer_18",
                "right_answer_23",
                "right_answer_49",
                "star_2",
                "vfx_great",
                "vfx_perfect",
                "right_answer_48"});

        /**
         * Builds a new bowl from the bowl spine asset at the world's center, skinned with the
         * caught egg's color; each catch gets its own bowl, which is removed after bowl_out.
         */
        private SpineAnimationEntity3 createBowl(String skinName) {
            SpineAnimationEntity3 bowl = new SpineAnimationEntity3(
                    new SpineSkeleton3(ReviewGame345World.this.asset.getSpine3("bowl"), true)
            );
            ReviewGame345World.this.addEntity(bowl);
            bowl.setCenter(ReviewGame345World.this.getWorldWidth() / 2f, ReviewGame345World.this.getWorldHeight() / 2f);
            bowl.setSkinName(skinName);
            return bowl;
        }

        /**
         * Places the egg at a random x between the plate bounds and at y -20, just past the top
         * edge. It gets a random tilt of -50 to 50 on bone_rotate and a scale of 0.65 to 0.75. Z
         * order 100 keeps it under the boards; the Egg constructor has already added it to the
         * world.
         */
        private Egg createEgg(String letter) {
            String color = eggColors.next();
            Egg egg = new Egg(color, letter);
            egg.setX(RandomUtil.nextFloatRange(plateLeft, plateRight));
            egg.setY(-20);
            egg.findBone("bone_rotate").setRotation(RandomUtil.nextFloatRange(-50, 50));
            egg.setZOrder(100);
            egg.setScale(RandomUtil.nextFloatRange(0.65f, 0.75f));
            return egg;
        }

        /**
         * Spawns one egg and schedules the next through spawnNextEgg, so spawns form a chain that
         * runs until finishRound cancels spawnTask.
         */
        private void spawnEgg() {
            float elapsed = ReviewGame345World.this.getElapsedTime() - this.startTime;
            // A flag is drawn on every call, even when the previous-y rule below overrides it.
            boolean isCorrect = this.eggCorrect.next();
            // 上一个是 y 蛋时，这次不再出 y 蛋
            String letter = (this.lastEgg != null && Egg.getLetter(this.lastEgg).equals("y")) ? eggLetters.next() :
                (!isCorrect) ? eggLetters.next() : "y";

            Egg egg = createEgg(letter);
            this.eggs.add(egg);
            this.lastEgg = egg;

            // The delay shrinks as play goes on: 0.7 to 0.9 s under 10 s, 0.5 to 0.7 under 20 s,
            // 0.3 to 0.5 under 30 s, then 0.3 to 0.4. At 15 s, for example, the next egg comes 0.5
            // to 0.7 s later.
            float delay = (elapsed < 10.0f) ? RandomUtil.nextFloatRange(0.7f, 0.9f)
                    : (elapsed < 20.0f) ? RandomUtil.nextFloatRange(0.5f, 0.7f)
                    : (elapsed < 30.0f) ? RandomUtil.nextFloatRange(0.3f, 0.5f)
                    : RandomUtil.nextFloatRange(0.3f, 0.4f);

            this.spawnTask = ReviewGame345World.this.delayRun(() -> spawnNextEgg(), delay);
        }

        /**
         * Disabling first stops further substep hits and autoplay targeting for this egg. The
         * smoke starts 30 on y from the egg's bottom center, and about a sixth of a second later
         * the egg is hidden and queued for removal.
         */
        private void showWrongEgg(Egg egg) {
            egg.disable();
            ReviewGame345World.this.playEffectNamed(wrongSounds.next());

            SpineEffectFactory.createSpineEffect(
                    this.world3,
                    "vfx_smoke",
                    egg.getAlignedPoint(Entity.CENTER, Entity.BOTTOM).add(0.0F, 30.0F)
            );
            ReviewGame345World.this.delayRun(() -> collectEgg(egg), 0.16666667F);
        }

        /**
         * Reached from the countdown's end. It stops input and spawning and fades any egg still
         * enabled. After 0.5 s it defers the stage's finish through runWhenIdle.
         */
        private void finishRound() {
            if (this.finished) {
                return;
            }
            this.finished = true;
            ReviewGame345World.this.disable();

            this.plateControl.clearTouchListeners();
            // spawnTask is set by the first spawnEgg in setupDrag, so it is already set once
            // buildActions has run.
            this.spawnTask.cancel();
            this.spawnTask = null;

            this.eggs.stream().forEach(egg -> this.dropEgg(egg));
            ReviewGame345World.this.delayRun(() -> this.scheduleFinish(), 0.5F);
        }

        /**
         * Returns the hint voice action, which buildActions registers as the stage's exit action.
         */
        private Action createHintAction() {
            return ReviewGame345World.this.playEffectNamed("y_game345_3_yangyang");
        }

        private void showScoreboard() {
            scoreboard.show();
            // Slides the board in from one board height off screen over 0.3 s.
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3F);
        }

        private void onTimeUp() {
            this.finishRound();
        }

        private void onPlateStep(GameWorld world, float delta) {
            this.updateEggs(delta);
        }

        /**
         * Static accessors used by the drag handler's clamp.
         */
        static float getMinX(EggCatchStage s) {
            return s.plateLeft;
        }

        static float getMaxX(EggCatchStage s) {
            return s.plateRight;
        }

        /**
         * Autoplay targets only enabled, still-falling y eggs.
         */
        private static boolean isCatchable(Egg e) {
            return e != null && e.isEnabled() && Egg.isDropping(e) && "y".equals(Egg.getLetter(e));
        }

        /**
         * Orders eggs by y; since y grows as eggs fall, the largest is the lowest egg, nearest the
         * plate.
         */
        private static int compareEggHeight(Egg a, Egg b) {
            return Float.compare(a.getY(), b.getY());
        }

        private void addMissedEgg(Egg egg) {
            this.caughtEggs.add(egg);
        }

        /**
         * Counts the egg, shows a bowl and arcs the egg into the break point. The score is
         * captured here, so the delayed scoreboard update shows this catch's count even if more
         * catches land in the meantime.
         */
        private void catchEgg(Egg egg) {
            int round = ++this.dropCount % 2;
            String eggType = Egg.getEggType(egg);
            // The yolk word plays only while the round runs and no other world action is running,
            // so rapid catches do not stack the voice.
            if (!this.finished && !ReviewGame345World.this.hasRunningAction()) {
                ReviewGame345World.this.playEffectNamed("yolk_en_$");
            }

            ReviewGame345World.setEggCount(ReviewGame345World.this,
                ReviewGame345World.getEggCount(ReviewGame345World.this) + 1);
            int score = ReviewGame345World.getEggCount(ReviewGame345World.this);

            egg.disable();
            SpineAnimationEntity3 bowl = this.createBowl(eggType);
            bowl.setAnimation("bowl_in");

            // Traced with these arguments: one tween heads to eggBreakPoint.x linearly over 0.6 s.
            // The y value first rises 250 over 0.35 s with Quad.OUT, then drops to eggBreakPoint.y
            // over the remaining 0.25 s with Quad.IN. There is no start delay.
            ReviewGame345World.createEggTween(egg, this.eggBreakPoint, 0.6F, 250.0F, 0.35F, 0.0F)
                .onComplete(() -> this.onEggCaught(egg, score, bowl))
                .startIn(ReviewGame345World.this.getActionTarget());
            // The 95 degree turn lasts as long as the arc, 0.6 s.
            egg.tweenRotation(95.0F, 0.6F);
        }

        /**
         * Autoplay steers through this method. It moves the control and the hit area together, and
         * does nothing once the round is finished or before setupPlates has set them.
         */
        private void updatePlates(float x) {
            if (!this.finished && this.plateControl != null && this.plateArea != null) {
                this.plateControl.setX(x);
                this.plateArea.setX(x);
            }
        }

        /**
         * Runs when the arc reaches the break point: the egg is hidden and queued, a star effect
         * is sent toward the scoreboard, and a right sound plays. The bowl switches to egg_in and
         * starts bowl_out at 0.3 s, and the score text updates at 0.7 s.
         */
        private void onEggCaught(Egg egg, int score, SpineAnimationEntity3 bowl) {
            egg.setVisible(false);
            this.caughtEggs.add(egg);
            Vector2 position = egg.getCenter();
            SpineEffectFactory.createSpineEffect(this.world3, "vfx_star", position).setScale(0.3F).build();
            EffectSpawner.spawn(this.world3, position,
                    scoreboard.getPosition());
            ReviewGame345World.this.createSoundNamed(rightSounds.next());
            ReviewGame345World.this.delayRun(() -> this.updateScore(score), 0.7F);
            bowl.setAnimation("egg_in");
            ReviewGame345World.this.delayRun(() -> this.playBowlOut(bowl), 0.3F);
        }

        private void updateScore(int score) {
            scoreboard.setScore(score);
        }

        private void playBowlOut(SpineAnimationEntity3 bowl) {
            // The bowl entity is removed only once bowl_out completes.
            bowl.playWithoutTrack("bowl_out").onComplete(() -> this.removeBowl(bowl));
        }

        private void removeBowl(SpineAnimationEntity3 bowl) {
            ReviewGame345World.this.removeEntity(bowl);
        }

        /**
         * Ends the stage so the stage chain can move on.
         */
        private void onRoundDone() {
            this.finish();
        }

        private void releaseAudio() {
            // Stops every running Audio action through the launcher; autoPlay calls this when it
            // exits.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
        }

        private void spawnNextEgg() {
            this.spawnEgg();
        }

        /**
         * Used after a wrong hit: the egg is hidden now and removed at the next updateEggs.
         */
        private void collectEgg(Egg egg) {
            egg.hide();
            this.caughtEggs.add(egg);
        }

        /**
         * Only enabled eggs fade; caught, wrong and missed eggs are already disabled and finish on
         * their own paths.
         */
        private void dropEgg(Egg egg) {
            if (egg.isEnabled()) {
                egg.disable();
                egg.tweenAlpha(0.0F, 0.2F);
            }
        }

        /**
         * Hands onRoundDone to runWhenIdle instead of calling it directly.
         */
        private void scheduleFinish() {
            ReviewGame345World.this.runWhenIdle(() -> this.onRoundDone());
        }

        /**
         * Fills the draw bags and reads the plate geometry from scene bones. It must run before
         * setupDrag, which spawns the first egg and attaches the drag handler to plateControl.
         */
        private void setupPlates() {
            this.eggColors = new ShuffleBag<>(new String[] {"blue", "green", "orange", "pale", "pink", "purple", "red", "violet", "wave", "yellow"});
            List<String> letters = new ArrayList<>();

            // The letter bag holds CharChecker.toLetter for indices 0 through 24, 25 entries in
            // all.
            for(int i = 0; i < 25; ++i) {
                letters.add(CharChecker.toLetter(i));
            }

            this.eggLetters = new ShuffleBag<>(letters);
            this.eggCorrect = new ShuffleBag<>(new Boolean[] {Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE});
            this.plateLeft = ReviewGame345World.getSceneEntity(ReviewGame345World.this).findBone("bone_plate_left").getWorldX();
            this.plateRight = ReviewGame345World.getSceneEntity(ReviewGame345World.this).findBone("bone_plate_right").getWorldX();
            this.plateCenter = (this.plateLeft + this.plateRight) / 2.0F;
            this.eggBreakPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame345World.getSceneEntity(ReviewGame345World.this).findBone("bone_egg_break"));
            this.plateControl = ReviewGame345World.getSceneEntity(ReviewGame345World.this).getBoneSlot("plate_control");
            this.plateArea = ReviewGame345World.getSceneEntity(ReviewGame345World.this).getBoneSlot("plate_area");
        }

        /**
         * Spawns the first egg, records startTime, hooks the plate's drag and press handlers, and
         * registers the per-frame update that moves the eggs.
         */
        private void setupDrag() {
            this.spawnEgg();
            this.startTime = ReviewGame345World.this.getElapsedTime();
            this.plateControl.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float dx, float dy, float dx2, float dy2) {
                // The last vertical argument goes to the base handler as 0; afterwards x is
                // clamped to the plate bounds.
                super.onDragMove(entity, x, y, dx, dy, dx2, 0.0F);
                // 托盘只能在左右边界之间移动
                if (entity.getX() < getMinX(EggCatchStage.this)) {
                    entity.setX(getMinX(EggCatchStage.this));
                }

                if (entity.getX() > getMaxX(EggCatchStage.this)) {
                    entity.setX(getMaxX(EggCatchStage.this));
                }

            }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                super.onPress(entity, x, y);
                ReviewGame345World.this.createSoundNamed("touch_down_30");
            }
            });
            // Each frame's delta is passed on to updateEggs.
            ReviewGame345World.this.addUpdateListener((world, delta) -> this.onPlateStep(world, delta));
        }

        /**
         * Parameter x is the frame's delta time. Removals queued by callbacks are applied first,
         * so eggs is not changed while the loop below iterates over it.
         */
        private void updateEggs(float x) {
            ReviewGame345World.this.removeEntityList(this.caughtEggs);
            this.eggs.removeAll(this.caughtEggs);
            this.caughtEggs.clear();

            for (Egg egg : this.eggs) {
                FloatObject velb = Egg.getVelocity(egg); // value 可作为速度值
                // Speed grows by 450 per second each second. With 1/60 s frames, after one second
                // value is 450, so the egg moves 7.5 per frame in ten substeps of 0.75.
                velb.value += 450.0F * x;
                float velocity = velb.value * x;

                // 分 10 步移动，避免高速下穿过托盘
                for(int i = 0; i < 10; ++i) {
                    if (egg.isEnabled() && Egg.isDropping(egg)) {
                        egg.setY(egg.getY() + velocity / 10.0F);
                        // An egg more than 100 past the top, measured up from the bottom, is a
                        // miss. It stops and plays miss_left or miss_right depending on which half
                        // of the screen it is in. It is queued for removal when that animation
                        // ends.
                        if (egg.getY() > ReviewGame345World.this.getWorldHeight() - 100.0F) {
                            egg.disable();
                            Egg.setDropping(egg, false);
                            String animation = egg.getX() < ReviewGame345World.this.getWorldWidth() / 2.0F ? "miss_left" : "miss_right";
                            egg.setAnimation(animation).onComplete(() -> this.addMissedEgg(egg));
                            break;
                        }

                        // Both branches disable the egg, so the remaining substeps skip it and it
                        // cannot score twice.
                        if (this.plateArea.intersectsEntity(egg)) {
                            String letter = Egg.getLetter(egg);
                            if (letter.equals("y")) {
                                this.catchEgg(egg);
                            } else {
                                this.showWrongEgg(egg);
                            }
                        }
                    }
                }
            }
        }

        // 自动演示：托盘移向最靠下的 y 字母蛋
        @Override
        public void autoPlay() throws Exception {
            // autoPlay runs on its own thread and polls with sleeps; it waits until world3 is
            // enabled before steering.
            while(!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            try {
                while(!this.hasFinished()) {
                    if (world3.isEnabled()) {
                        // Steers only while the round runs and the touch listener is still
                        // attached; finishRound clears that listener.
                        if (!this.finished && this.plateControl != null && this.plateArea != null && !this.plateControl.getTouchListeners().isEmpty() && this.eggs != null) {
                            // A copy of eggs is streamed so the game thread's changes to the list
                            // do not disturb this pass.
                            Entity target = new ArrayList<>(this.eggs)
                                .stream()
                                .filter(egg -> isCatchable(egg))
                                .max((a, b) -> compareEggHeight(a, b))
                                .orElse(null);
                            if (target != null) {
                                // The target x is clamped to the plate bounds; with bounds 200 to
                                // 800, an egg at 850 gives 800.
                                float x = Math.max(this.plateLeft, Math.min(this.plateRight, target.getX()));
                                // The move is posted to the thread executor rather than setting
                                // positions from this thread.
                                Plugins.threadExecutor.post(() -> this.updatePlates(x));
                            }
                        }
                    }

                    Thread.sleep(10L);
                }
            } finally {
                // Audio is released however the loop ends, including by exception or interrupt.
                Plugins.threadExecutor.post(() -> this.releaseAudio());
            }

        }

        /**
         * Order matters here: setupPlates fills the bags and bounds that the first spawnEgg in
         * setupDrag uses. The timer slides in, the scoreboard follows 0.05 s later, and the end of
         * the countdown calls finishRound.
         */
        @Override
        public void buildActions() {
            ReviewGame345World.this.playMusicNamed("bgm_v1_220");
            this.setExitAction(() -> this.createHintAction());
            this.setupPlates();
            this.setupDrag();
            ReviewGame345World.getTimerBoard(ReviewGame345World.this).show();
            ReviewGame345World.getTimerBoard(ReviewGame345World.this).tweenYFrom(-ReviewGame345World.getTimerBoard(ReviewGame345World.this).getHeight(), 0.3F);
            ReviewGame345World.this.delayRun(() -> this.showScoreboard(), 0.05F);
            ReviewGame345World.getTimerBoard(ReviewGame345World.this).startCountdown(() -> this.onTimeUp());
        }
    }

    // 鸡蛋实体类
    private class Egg extends SpineAnimationEntity3 {
        private String eggType; // 蛋类型（颜色）
        private String letter; // 蛋上的字母
        private FloatObject velocity; // 速度
        private boolean isDropping; // 是否正在下落

        /**
         * Builds an egg from the egg spine asset, skinned by color, and adds it to the world at
         * once. Velocity starts at zero and is raised by updateEggs each frame.
         */
        public Egg(String type, String letter) {
            super(new SpineSkeleton3(ReviewGame345World.this.asset.getSpine3("egg"), true));
            this.eggType = type;
            this.letter = letter;
            ReviewGame345World.this.addEntity(this);
            setSkinName(type);
            // The attachment on slot egg_letter is egg_ followed by the letter.
            setAttachment("egg_letter", "egg_" + letter);
            velocity = new FloatObject(0.0F);
            isDropping = true;
        }

        /**
         * Static accessors let the stage read and set an egg's private fields.
         */
        static String getEggType(Egg egg) {
            return egg.eggType;
        }

        static boolean isDropping(Egg egg) {
            return egg.isDropping;
        }

        static String getLetter(Egg egg) {
            return egg.letter;
        }

        static FloatObject getVelocity(Egg egg) {
            return egg.velocity;
        }

        static void setDropping(Egg egg, boolean dropping) {
            egg.isDropping = dropping;
        }
    }

    // 结束结果页 -> S~F
    private class RankResultStage extends BaseRankStage {
        /**
         * Maps eggCount to a rank: 15 or more gives S, 10 A, 8 B, 6 C, 4 D, 2 E, and below 2 F.
         * For example, 9 eggs misses A but reaches B. The total score shown is eggCount itself.
         */
        @Override
        public void prepare() {
            Rank rank;

            if (eggCount >= MIN_RANK_EGGS + 5) {
                rank = Rank.S;
            } else if (eggCount >= MIN_RANK_EGGS) {
                rank = Rank.A;
            } else if (eggCount >= MIN_RANK_EGGS - 2) {
                rank = Rank.B;
            } else if (eggCount >= MIN_RANK_EGGS - 4) {
                rank = Rank.C;
            } else if (eggCount >= MIN_RANK_EGGS - 6) {
                rank = Rank.D;
            } else if (eggCount >= MIN_RANK_EGGS - 8) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            setTotalScore(eggCount);
            setRank(rank);
        }
    }

    /**
     * Static accessors let the inner stage reach private world fields.
     */
    static SpineAnimationEntity3 getSceneEntity(final ReviewGame345World world) {
        return world.sceneEntity;
    }

    static int getEggCount(final ReviewGame345World world) {
        return world.eggCount;
    }

    static void setEggCount(final ReviewGame345World world, final int count) {
        world.eggCount = count;
    }

    static Scoreboard getScoreboard(final ReviewGame345World world) {
        return world.scoreboard;
    }

    static TimerBoard getTimerBoard(final ReviewGame345World world) {
        return world.timerBoard;
    }

    /**
     * Wraps buildEggTimeline; the returned timeline still has to be started, as catchEgg does with
     * startIn.
     */
    static Timeline createEggTween(Entity entity, Vector2 point, float duration, float distance, float gravity, float initialVelocity) {
        return buildEggTimeline(entity, point, duration, distance, gravity, initialVelocity);
    }

    // 蛋先横向移向目标点，同时先上抛再落到目标点
    private static Timeline buildEggTimeline(Entity entity, Vector2 point, float duration, float distance, float gravity, float initialVelocity) {
        // Pushes three parallel tweens. One goes toward point.x over duration. One goes to
        // distance less than the egg's current y over the span passed as gravity, easing out. The
        // last goes toward point.y over duration minus gravity, easing in, after gravity has
        // passed. initialVelocity delays all three, and the rise uses the y read when the timeline
        // is built.
        final Timeline timeline = Timeline.createParallel();
        timeline.push(
                Tween.to(entity, 200, duration).ease(Linear.INOUT).target(point.x)
                        .delay(initialVelocity)
        );
        timeline.push(
                Tween.to(entity, 205, gravity)
                        .target(entity.getY() - distance)
                        .ease(Quad.OUT)
                        .delay(initialVelocity)
        );
        timeline.push(
                Tween.to(entity, 205, duration - gravity)
                        .ease(Quad.IN)
                        .target(point.y)
                        .delay(initialVelocity + gravity)
        );
        return timeline;
    }

}
