/*
 * Runs a 60-second review round in which the player turns columns on three boards until every
 * column shows its right option in the middle. The boards and their columns are built in onPrepare
 * and kept in the shared boards and controls lists, and the stages then run in a fixed order:
 * intro, ready-go, board entry, gameplay, time-up and rank. During gameplay a drag on a column
 * rotates its options one step. When all three columns of a board show index 1, the board scores,
 * draws a new answer from answerPool, refills its options and spins the columns to scramble them
 * again. correctCount is the only score kept, and RankStage turns it into a rank.
 */
package com.obmebex.ai.obteno.game.review.game176;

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
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;
import app.entityorder.EntityDirectionOrder;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Each column stores which of its three options sits in the middle as ViewState.INDEX (0..2), and
 * its option names as ViewState.VALUE in the order wrong, right, wrong, so index 1 means the right
 * option is centred. Each board stores its answer number (1..12) as ViewState.INDEX.
 */
public class ReviewGame176World extends BaseReviewWorld<ReviewGame176Game, ReviewGame176Asset> {
    private static final int TIMER_SECONDS = 60;
    private static final String LEFT_DIRECTION = "left";
    private static final String RIGHT_DIRECTION = "right";

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairy;
    private TimerBoard timerBoard;
    private Scoreboard scoreboard;

    /**
     * Filled in onPrepare with three boards in bone order pos_1..pos_3; playSlotRestart uses the
     * list position plus one to choose the restart sound.
     */
    private List<SpineAnimationEntity3> boards;
    /**
     * Holds all nine columns, board by board with columns 1..3 inside each board, so a first-match
     * search over it favours the earliest board.
     */
    private List<BoneSlotEntity> controls;
    /**
     * Answer numbers 1..12; both onPrepare and populateOptions draw from it, so the three starting
     * boards and each refill share the same bag.
     */
    private ShuffleBag<Integer> answerPool;

    /**
     * Raised once per solved board in handleCorrectAnswer; drives both the scoreboard and the
     * rank.
     */
    private int correctCount;

    public ReviewGame176World(ReviewGame176Asset asset) {
        super(asset);
    }

    private void createStages() {
        // Stages run in the order given, so the boards are only shown (IntroStage) after the timer
        // and scoreboard slide in.
        startStages(
                // 开场动画
                new IntroStep().withName("cutscene_0"),
                new CutsceneStage().withName("cutscene_1"),
                // 倒数数字
                new ReadyGoScene(),
                // 进度条隐入
                new ProgressIntroStage(),
                // 转盘入场
                new IntroStage(),
                // 游戏区
                new GameplayStage(),
                // 时间到
                new TimesUpStage()
                        .withSound("g_game176_7_yangyang"),
                // 大结局
                new RankStage()
        );
    }

    private class CutsceneStage extends MarkedStep {
        @Override
        public void buildSteps() {
            // The supplier hides the four cutscene entities as soon as this step starts.
            setStartActionSupplier(() -> createCutsceneBoardAction());
        }

        private Action createCutsceneBoardAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame176World.this.hideEntities(
                            ReviewGame176World.this.getEntity("cutscene_board"),
                            ReviewGame176World.this.getEntity("sz_fairy"),
                            ReviewGame176World.this.getEntity("yy"),
                            ReviewGame176World.this.getEntity("cutscene_hint")
                    );
                }
            };
        }
    }

    private class IntroStage extends JadeStage {
        @Override
        public void onStart() {
            // Boards enter one after another, 0.25 s apart: board 0 at 0 s, board 1 at 0.25 s and
            // board 2 at 0.5 s.
            createSoundNamed("game_in");

            for (int i = 0; i < boards.size(); i++) {
                SpineAnimationEntity3 board = boards.get(i);
                // board is a fresh local on each pass, so each delayed lambda animates its own
                // board.
                delayRun(() -> animateIn(board), i * 0.25f);
            }
        }

        private void animateIn(SpineAnimationEntity3 board) {
            board.show();
            board.setAnimation("in").setTask(this::onSlotTweenDone);
        }

        private void onSlotTweenDone() {
            // Each finished "in" animation adds an equal share; with three boards that is 1/3
            // each, so the shares add up to 1.0 once all boards are in.
            addElapsed(1.0f / boards.size());
        }
    }

    private class ProgressIntroStage extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("progress_in");

            timerBoard.show();
            // Slides the timer up from 100 units below its resting y over 0.25 s.
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f).setTask(this::onFirstHalfDone);

            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100, 0.25f).setTask(this::onSecondHalfDone);
        }

        private void onFirstHalfDone() {
            // The two halves of 0.5 add up to 1.0 only after both boards have finished sliding.
            addElapsed(0.5f);
        }

        private void onSecondHalfDone() {
            addElapsed(0.5f);
        }
    }

    /**
     * 游戏阶段
     */
    class GameplayStage extends AutoPlayStage {
        /**
         * 等待提示可用后，循环提示第一个不在正确位置的控制列
         */
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world accepts input, so no hint is sent before play
            // starts.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // 当前所有 control 中进行提示
                    controls.stream()
                            .filter(slot -> isWrongSlot(slot))
                            .findFirst()
                            .ifPresent(slot -> showHint(slot));

                    // The pause shrinks with the frame time scale: at timeScale 1 it is 2500 ms,
                    // at timeScale 2 it is 1250 ms.
                    Thread.sleep((int) (2500.0F / FrameTiming.timeScale));
                }
                // Keeps the loop from spinning while the world is disabled.
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_76");
            // When the stage exits, the exit action plays a voice effect.
            setExitAction(() -> yangyangAction());

            for (BoneSlotEntity slot : controls) {
                slot.addTouchListener(
                        new BaseDragHandler<BoneSlotEntity>() {
                            // x of the press, used as the origin for both the drag direction and
                            // the drag distance.
                            private float pressX;

                            @Override
                            public void onPress(BoneSlotEntity item, float x, float y) {
                                super.onPress(item, x, y);

                                createSoundNamed("wood_rotate");
                                pressX = x;
                            }

                            @Override
                            public void onDragMove(BoneSlotEntity item, float x, float y, float tx, float ty, float dx, float dy) {
                                SpineAnimationEntity3 board = item.getOwnerEntity();
                                int slotIndex = (int) item.getTag(); // 拿到 1/2/3
                                int value = (int) item.get(ViewState.INDEX); // 拿到 0/1/2

                                // A drag to the right lowers the index with wrap-around (0 becomes
                                // 2); a drag to the left raises it (2 becomes 0).
                                String direction = x > pressX ? RIGHT_DIRECTION : LEFT_DIRECTION;
                                if (direction.equals(RIGHT_DIRECTION)) {
                                    value -= 1;
                                    if (value < 0) {
                                        value = 2;
                                    }
                                } else {
                                    value += 1;
                                    if (value > 2) {
                                        value = 0;
                                    }
                                }
                                // Track number equals the column tag, so each column animates on
                                // its own track, for example "2_left" on track 2.
                                board.queueAnimation(slotIndex, slotIndex + "_" + direction);

                                // Distance in units of 100: a 60-unit drag gives 0.6 and scrubs
                                // the turn animation to 0.6. The track time is clamped to 1.
                                float process = Math.abs(x - pressX) / 100;
                                board.setTrackTime(slotIndex, Math.min(process, 1));

                                // Commits the turn near the end of the animation. Disabling the
                                // column first keeps later move events and onDragEnd from acting
                                // on it again.
                                if (process >= 0.95f) {
                                    item.disable();
                                    item.put(ViewState.INDEX, value);
                                    // 停止滑动音效
                                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                                    // 播转盘动画
                                    float tween = (1 - process) * 10 / 30;
                                    // value is reassigned above, so the lambda needs this
                                    // effectively final copy.
                                    int index = value;
                                    Runnable done = () -> restartSlot(item, index, board, slotIndex);
                                    if (tween > 0) {
                                        board.createTrackMoveTween(slotIndex, 1, tween).setTask(done);
                                    } else {
                                        done.run();
                                    }
                                }
                            }

                            @Override
                            public void onDragEnd(BoneSlotEntity item, float x, float y, float tx, float ty, float dx, float dy) {
                                // Still enabled means the drag never reached the commit threshold.
                                // The track eases back to 0 over 1/3 s, and the column is only
                                // re-enabled after that tween.
                                if (item.isEnabled()) {
                                    item.disable();
                                    int slotIndex = (int) item.getTag(); // 拿到 1/2/3
                                    item.getOwnerEntity().createTrackMoveTween(slotIndex, 0, 0.33333334f).setTask(() -> item.enable());
                                }
                            }

                            // Runs after a committed turn has finished animating. It redraws the
                            // labels, resets the column's track to its idle animation, and either
                            // scores the board or hands the column back to the player.
                            private void restartSlot(BoneSlotEntity item, int value, SpineAnimationEntity3 board, int slotIndex) {
                                updateSlotLabels(item, value);
                                board.queueAnimation(slotIndex, slotIndex + "_init");

                                if (allSlotsCorrect(board)) {
                                    handleCorrectAnswer(board);
                                } else {
                                    item.enable();
                                }
                            }
                        }
                );
            }

            setPlayAction(() -> createRestartAction());
        }

        /**
         * 在转盘停止后更新控制列 左/中/右
         */
        private void updateSlotLabels(BoneSlotEntity slot, int index) {
            SpineAnimationEntity3 board = slot.getOwnerEntity();
            int slotIndex = (int) slot.getTag(); // 拿到 1/2/3
            String[] answers = (String[]) slot.get(ViewState.VALUE); // 拿到该控制列的答案

            int leftIndex = index - 1;
            if (leftIndex < 0) leftIndex = 2;
            int rightIndex = index + 1;
            if (rightIndex > 2) rightIndex = 0;

            board.setAttachment(slotIndex + "_control_left", answers[leftIndex]);
            board.setAttachment(slotIndex + "_control_middle", answers[index]);
            board.setAttachment(slotIndex + "_control_right", answers[rightIndex]);
            slot.put(ViewState.INDEX, index);
        }

        /**
         * Locks the board, plays its answer effect and the reward visuals, and counts the point.
         * revealSlots only starts when the answer effect finishes, so that effect controls when
         * the board refills.
         */
        private void handleCorrectAnswer(SpineAnimationEntity3 board) {
            Runnable done = () -> revealSlots(board);

            // 禁用该转盘的所有控制列
            controls.stream()
                    .filter(slot -> hasOwner(board, slot))
                    .forEach(slot -> completeSlot(slot));

            // 答对音
            int slotNum = (int) board.get(ViewState.INDEX);
            switch (slotNum) {
                case 1:
                    playEffectNamed("g_game176_game1_grapes_all").setTask(done);
                    break;
                case 2:
                    playEffectNamed("g_game176_game1_egg_all").setTask(done);
                    break;
                case 3:
                    playEffectNamed("g_game176_game1_apple_all").setTask(done);
                    break;
                case 4:
                    playEffectNamed("g_game176_game1_lyre_all").setTask(done);
                    break;
                case 5:
                    playEffectNamed("g_game176_game1_pistachio_all").setTask(done);
                    break;
                case 6:
                    playEffectNamed("g_game176_game1_hazelnut_all").setTask(done);
                    break;
                case 7:
                    playEffectNamed("g_game176_game1_pinecone_all").setTask(done);
                    break;
                case 8:
                    playEffectNamed("g_game176_game1_leaf_all").setTask(done);
                    break;
                case 9:
                    playEffectNamed("g_game176_game1_cashew_all").setTask(done);
                    break;
                case 10:
                    playEffectNamed("g_game176_game1_pea_all").setTask(done);
                    break;
                case 11:
                    playEffectNamed("g_game176_game1_star_all").setTask(done);
                    break;
                case 12:
                    playEffectNamed("g_game176_game1_heart_all").setTask(done);
                    break;
            }

            // 答对动画
            createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_4", "star_2", "right_answer_1"}));
            SpineEffectFactory.createSpineEffect(ReviewGame176World.this, "vfx_star", board.getPosition())
                    .setScale(0.5f)
                    .build();
            // Sends an effect from the board toward the scoreboard; the score change is delayed
            // 0.7 s after it.
            EffectSpawner.spawn(ReviewGame176World.this, board.getPosition(), scoreboard.getPosition());
            correctCount++;
            // Copied so the delayed update shows the count as it was at this answer, not whatever
            // the field holds 0.7 s later.
            int currentCount = correctCount;
            delayRun(() -> setStageScore(currentCount), 0.7f);
        }

        private static boolean hasOwner(SpineAnimationEntity3 board, BoneSlotEntity slot) {
            return slot.getOwnerEntity() == board;
        }

        private static void completeSlot(BoneSlotEntity slot) {
            slot.disable();
        }

        /**
         * 所有控制列都停在中间（下标 1）
         */
        private boolean allSlotsCorrect(SpineAnimationEntity3 board) {
            return controls.stream()
                    .filter(slot -> isSlotOf(board, slot))
                    .allMatch(ReviewGame176World.GameplayStage::isFirstIndex);
        }

        private static boolean isSlotOf(SpineAnimationEntity3 board, BoneSlotEntity slot) {
            return slot.getOwnerEntity() == board;
        }

        private static boolean isFirstIndex(BoneSlotEntity slot) {
            return (int) slot.get(ViewState.INDEX) == 1;
        }

        private void setStageScore(int currentCount) {
            scoreboard.setScore(currentCount);
        }

        /**
         * Tweens each of the board's middle slots toward 0 over 0.25 s, then refills the options
         * once that time has passed.
         */
        private void revealSlots(SpineAnimationEntity3 board) {
            // 淡出中间选项
            controls.stream()
                    .filter(slot -> ownsSlot(board, slot))
                    .forEach(slot -> tweenMiddleOut(board, slot));

            delayRun(() -> populateOptions(board), 0.25f);
        }

        private static boolean ownsSlot(SpineAnimationEntity3 board, BoneSlotEntity slot) {
            return slot.getOwnerEntity() == board;
        }

        private void tweenMiddleOut(SpineAnimationEntity3 board, BoneSlotEntity slot) {
            // Tween type 2 toward 0.0; tweenMiddleIn uses the same type toward 1.0 to undo it.
            Tween.to(
                    board.findSlotByName(slot.getSlotName() + "_middle"),
                    2,
                    0.25f
            ).target(0.0f).startIn(getActionTarget());
        }

        /**
         * Draws the board's next answer, builds new option sets per column and resets each column
         * to index 1. It then brings the middle slots back and scrambles the board by spinning it.
         */
        private void populateOptions(SpineAnimationEntity3 board) {
            int answer = answerPool.next();
            for (int i = 1; i <= 3; i++) {
                // Each column gets two wrong answer numbers of its own, sampled anew for each
                // column, while all three columns share the same right answer.
                Integer[] wrongAnswer = ArrayUtils.sample(ArrayUtils.rangeArray(1, 12), 2);
                String[] answers = new String[]{"wrong" + wrongAnswer[0] + "_" + i, "right" + answer + "_" + i, "wrong" + wrongAnswer[1] + "_" + i};
                // 刷新左中右骨骼贴图
                board.setAttachment(i + "_control_left", answers[0]);
                board.setAttachment(i + "_control_middle", answers[1]);
                board.setAttachment(i + "_control_right", answers[2]);
                // 重置控制列的下标与选项
                int slotIndex = i;
                controls.stream()
                        .filter(slot -> isMatchingSlot(board, slotIndex, slot))
                        .findFirst()
                        .ifPresent(slot -> setSlotOptions(answers, slot));
            }
            // Stored for handleCorrectAnswer, which reads this number when the board is next
            // solved.
            board.put(ViewState.INDEX, answer);

            controls.stream()
                    .filter(slot -> isOwnedBy(board, slot))
                    .forEach(slot -> tweenMiddleIn(board, slot));

            // 稍后转动转盘
            delayRun(() -> restartAfterHide(board), 0.25f);
        }

        private static boolean isMatchingSlot(SpineAnimationEntity3 board, int index, BoneSlotEntity slot) {
            return slot.getOwnerEntity() == board && (int) slot.getTag() == index;
        }

        private static void setSlotOptions(String[] answers, BoneSlotEntity slot) {
            slot.put(ViewState.INDEX, 1);
            slot.put(ViewState.VALUE, answers);
        }

        private static boolean isOwnedBy(SpineAnimationEntity3 board, BoneSlotEntity slot) {
            return slot.getOwnerEntity() == board;
        }

        private void tweenMiddleIn(SpineAnimationEntity3 board, BoneSlotEntity slot) {
            Tween.to(
                    board.findSlotByName(slot.getSlotName() + "_middle"),
                    2,
                    0.25f
            ).target(1.0f).startIn(getActionTarget());
        }

        private void restartAfterHide(SpineAnimationEntity3 board) {
            // After the spin, the board's columns are enabled again for the player.
            playSlotRestart(board, () -> hideSlots(board));
        }

        private void hideSlots(SpineAnimationEntity3 board) {
            controls.stream()
                    .filter(slot -> sharesOwner(board, slot))
                    .forEach(ReviewGame176World.GameplayStage::hideSlot);
        }

        private static boolean sharesOwner(SpineAnimationEntity3 board, BoneSlotEntity slot) {
            return slot.getOwnerEntity() == board;
        }

        /**
         * Despite its name, this enables the column so that it takes touches again.
         */
        private static void hideSlot(BoneSlotEntity slot) {
            slot.enable();
        }

        /**
         * Spins each of the board's columns by a random amount and runs done once every spin tween
         * has completed. It does nothing after the stage has finished, and done is then never run.
         */
        private void playSlotRestart(SpineAnimationEntity3 board, Runnable done) {
            if (isFinished()) {
                return;
            }

            // boards.indexOf gives 0..2, so the sounds used are game_restart_1..3, the same names
            // onTimeUp stops.
            int slotNum = boards.indexOf(board) + 1;
            createSoundNamed("game_restart_" + slotNum);

            List<BoneSlotEntity> slots = controls.stream()
                    .filter(slot -> matchesSlotOwner(board, slot))
                    // 上到下转
                    .sorted(EntityDirectionOrder.topToBottom)
                    .collect(Collectors.toList());
            // One beat counter per column, indexed by tag minus one; advanceSlotProgress compares
            // against it so each beat rotates the labels only once.
            int[] states = new int[]{0, 0, 0};

            List<Tween> tweens = new ArrayList<>();
            for (int i = 0; i < slots.size(); i++) {
                BoneSlotEntity slot = slots.get(i);
                int slotIndex = (int) slot.getTag();
                board.queueAnimation(slotIndex, slotIndex + "_" + RIGHT_DIRECTION);

                // The choices are k/3 seconds with k = 2, 4, 5, 7, 8, 10, 11, none of which is a
                // multiple of 3. The 0.00001 lifts each value just above its exact k/3.
                float len = RandomUtil.<Float>pickFrom(new Float[]{
                        0.6666667f, 1.3333334f, 1.6666666f, 2.3333333f, 2.6666667f, 3.3333333f, 3.6666667f
                }) + 0.00001f;
                FloatObject t = new FloatObject(len);
                t.setListener(new WorldUpdateCallback(this, len, states, slotIndex, slot, board));
                // The value runs from len down to 0 over len seconds with a cubic ease-out.
                // Columns start 1/3 s apart, top to bottom, and each column's track returns to its
                // idle animation when its tween completes.
                Tween tween = t.tweenTo(0.0f, len, getActionTarget())
                        .ease(aurelienribon.tweenengine.equations.Cubic.OUT)
                        .delay(i * 0.33333334f)
                        .setTask(() -> resetSlot(board, slotIndex));
                tweens.add(tween);
            }

            // done runs once every column's tween reports complete.
            createTrigger(() -> ReviewGame176World.GameplayStage.allTweensComplete(tweens), () -> runIfPresent(done));
        }

        private static boolean matchesSlotOwner(SpineAnimationEntity3 board, BoneSlotEntity slot) {
            return slot.getOwnerEntity() == board;
        }

        /**
         * 供转动进度回调调用
         */
        public static void updateProgress(GameplayStage stage, float percent, int[] states, int slotIndex, BoneSlotEntity slot, SpineAnimationEntity3 board, float percentageReductionForStagger) {
            stage.advanceSlotProgress(percent, states, slotIndex, slot, board, percentageReductionForStagger);
        }

        /**
         * Turns spin progress into beats of 1/3. For example, animProgress 0.7 gives beat 2; if
         * the counter holds 1 it becomes 2, and the column's index drops by one with wrap-around
         * (1 becomes 0). The track time is then 0.7 mod 1/3 ≈ 0.033.
         */
        private void advanceSlotProgress(float percent, int[] states, int slotIndex, BoneSlotEntity slot, SpineAnimationEntity3 board, float percentageReductionForStagger) {
            float animProgress = percent - percentageReductionForStagger;
            // 当前转到了第几个拍, 0/1/2/3/4/5
            int spinCurrent = (int) (animProgress / 0.33333334f);
            // The counter rises by at most one per call, even when progress has jumped several
            // beats.
            if (spinCurrent > states[slotIndex - 1]) {
                states[slotIndex - 1] = states[slotIndex - 1] + 1;
                // 刷新贴图
                int currentValue = (int) slot.get(ViewState.INDEX) - 1;
                if (currentValue < 0) {
                    currentValue = 2;
                }
                updateSlotLabels(slot, currentValue);
            }

            // 刷新动画
            float timeScale = animProgress % 0.33333334f;
            board.setTrackTime(slotIndex, timeScale);
        }

        private static void resetSlot(SpineAnimationEntity3 board, int slotIndex) {
            board.queueAnimation(slotIndex, slotIndex + "_init");
        }

        /**
         * Targets a point 50 units to the right of the column. In onDragMove, a rightward drag is
         * the direction that lowers the index.
         */
        private void showHint(BoneSlotEntity slot) {
            Vector2 startPos = slot.getPosition();
            Vector2 endPos = startPos.cpy().add(50, 0);
            // The swipe is posted through Plugins.threadExecutor instead of running on the auto-play
            // thread.
            Plugins.threadExecutor.post(() -> moveTo(startPos, endPos));
        }

        private void moveTo(Vector2 startPos, Vector2 endPos) {
            world3.swipeTimed(startPos, endPos, 2.0f);
        }

        /**
         * Any column not showing index 1, which is the right option, counts as wrong and can be
         * hinted.
         */
        private boolean isWrongSlot(BoneSlotEntity slot) {
            return (int) slot.get(ViewState.INDEX) != 1;
        }

        private Action yangyangAction() {
            return playEffectNamed("g_game176_6_yangyang");
        }

        private Action createRestartAction() {
            // Starts the countdown and then spins all boards, 0.1 s apart.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    timerBoard.startCountdown(this::onTimeUp);
                    for (int i = 0; i < boards.size(); i++) {
                        SpineAnimationEntity3 board = boards.get(i);
                        // Each board's spin starts 0.1 s after the one before: boards 0, 1 and 2
                        // at 0 s, 0.1 s and 0.2 s.
                        delayRun(() -> restartSlotsFor(board), i * 0.1f);
                    }
                }

                // Order matters here: audio stops first, then the world is disabled and every
                // column loses its listeners so no further turn can commit. The three restart
                // loops are stopped before the stage is finished.
                private void onTimeUp() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    ReviewGame176World.this.disable();
                    controls.forEach(slot -> slot.clearTouchListeners());

                    stopSoundNamed("game_restart_1");
                    stopSoundNamed("game_restart_2");
                    stopSoundNamed("game_restart_3");

                    GameplayStage.this.finish();
                }

                private void finishRestart() {
                    // Called when each board's first spin completes, so it can run up to three
                    // times.
                    stop();
                }

                private void restartSlotsFor(SpineAnimationEntity3 board) {
                    // Each board's first spin in this action ends in finishRestart, not hideSlots,
                    // so the columns stay as they are after it.
                    playSlotRestart(board, this::finishRestart);
                }
            };
        }

        private static boolean allTweensComplete(List<Tween> tweens) {
            return tweens.stream().allMatch(ReviewGame176World.GameplayStage::isTweenComplete);
        }

        private static boolean isTweenComplete(Tween tween) {
            return tween.isComplete();
        }

        private static void runIfPresent(Runnable done) {
            if (done != null) {
                done.run();
            }
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Thresholds count down from the highest rank. For example, 10 correct boards fall
            // below 12 but reach 8, giving Rank.B; 0 gives Rank.F.
            Rank rank;
            if (correctCount >= 18) {
                rank = Rank.S;
            } else if (correctCount >= 12) {
                rank = Rank.A;
            } else if (correctCount >= 8) {
                rank = Rank.B;
            } else if (correctCount >= 5) {
                rank = Rank.C;
            } else if (correctCount >= 3) {
                rank = Rank.D;
            } else if (correctCount >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(correctCount);
            setRank(rank);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Later setup reads bones from this entity, so it must be fetched first.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Places the timer 50 units right of centre and 10 from the top; it stays hidden until
        // ProgressIntroStage shows it.
        timerBoard.setCenterX(getWorldWidth() / 2.0f + 50.0f);
        timerBoard.setAlignedY(10.0f, Entity.TOP);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        timerBoard.hide();
        addEntity(timerBoard);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Places the scoreboard 500 units right of centre; it is also hidden until
        // ProgressIntroStage.
        scoreboard.setCenterX(getWorldWidth() / 2.0f + 500.0f);
        scoreboard.setAlignedY(30.0f, Entity.TOP);
        scoreboard.hide();
        addEntity(scoreboard);

        answerPool = new ShuffleBag<>(
                new Integer[]{
                        1, 2, 3, 4, 5, 6,
                        7, 8, 9, 10, 11, 12,
                }
        );

        boards = new ArrayList<>();
        controls = new ArrayList<>();
        // Builds three boards at the scene bones pos_1..pos_3, each with three columns tagged
        // 1..3. Column tags must stay 1..3, because they name the animation tracks and index the
        // beat counters in playSlotRestart.
        for (int i = 1; i <= 3; i++) {
            SpineAnimationEntity3 board = new SpineAnimationEntity3(asset.getSpine3("board"));
            // Each board is placed at its bone's world position and stays hidden until IntroStage.
            board.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("pos_" + i)));
            board.hide();
            addEntity(board);

            // 生成答案格子
            int answer = answerPool.next();
            for (int j = 1; j <= 3; j++) {
                Integer[] wrongAnswer = ArrayUtils.sample(ArrayUtils.rangeArray(1, 12), 2);
                String[] answers = new String[]{"wrong" + wrongAnswer[0] + "_" + j, "right" + answer + "_" + j, "wrong" + wrongAnswer[1] + "_" + j};
                // 刷新左中右骨骼贴图
                board.setAttachment(j + "_control_left", answers[0]);
                board.setAttachment(j + "_control_middle", answers[1]);
                board.setAttachment(j + "_control_right", answers[2]);

                // 控制列 BoneSlotEntity
                Entity control = board.getBoneSlot(j + "_control");
                // 绑定索引
                control.setTag(j);
                // 停留下标
                control.put(ViewState.INDEX, 1);
                // 此控制列全部的选项
                control.put(ViewState.VALUE, answers);
                controls.add((BoneSlotEntity) control);
            }

            // 记录该转盘的正确答案
            board.put(ViewState.INDEX, answer);
            boards.add(board);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the animations of the entity named cutscene_1 before the stages are queued.
        stopAnimations("cutscene_1");
        createStages();
    }
}
