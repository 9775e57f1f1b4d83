/*
 * Runs a sixty-second pairing game and then ranks the result. setupStages chains an intro, a
 * cutscene that removes the intro entities, a ready-go scene, a slide-in of the timer and score
 * boards, the play stage and a ranking stage. The play stage lays out a block wherever the map
 * spine has a block_i_j track and gives the blocks shuffled values in pairs of 1+4 or 2+3. The
 * player taps two uncovered blocks, and a sum of 5 removes both and adds 5 to the shared score
 * field. Play ends on timeout, when no uncovered pair sums to 5, or when the board is empty, and
 * ScoreRankStage turns the score into a rank.
 */
package com.obmebex.ai.obteno.game.review.game166;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.SequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.ColorFilterShader;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.tween3.RotationWobble;
import render.ShaderStep;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame166World extends BaseReviewWorld<ReviewGame166Game, ReviewGame166Asset> {

    /**
     * Passed to the timer board as its total seconds; the countdown starts only after the block
     * reveal.
     */
    private final static int TIME_LIMIT = 60;// 时间限制

    /**
     * Looked up by name in onPrepare; mapEntity supplies the block slots and sceneEntity's
     * position is where the match effect plays.
     */
    private SpineAnimationEntity3 sceneEntity,
            mapEntity,
            fairyEntity;

    private TimerBoard timerBoard;
    private Scoreboard scoreboard;

    private ShaderStep colorFilter; // 被压住的方块置灰
    /**
     * Written only by onMatchSuccess and read by ScoreRankStage, so it carries the play result
     * into ranking.
     */
    private int score; // 记录分数

    public ReviewGame166World(ReviewGame166Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Entities are fetched by name and cast, so each named entity must be a
        // SpineAnimationEntity3.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        mapEntity = (SpineAnimationEntity3) getEntity("map");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

        // 工具栏
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer is centred horizontally, 5 units from the top, and the scoreboard sits 450
        // units to its right; both start hidden until BoardSlideOutAction shows them.
        timerBoard.setX(getWorldWidth() / 2f);
        timerBoard.setAlignedY(5, Entity.TOP);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() / 2f + 450);
        scoreboard.setAlignedY(20, Entity.TOP);
        scoreboard.hide();
        addEntity(scoreboard);
    }

    @Override
    public void init() {
        super.init();
        // One ShaderStep built once and added to every covered block by refreshBlockStates, which
        // clears renderers first so it is never stacked on a block.
        colorFilter = new ShaderStep(new ColorFilterShader(asset, Color.BLACK, 0.3f));
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        // 引导过程，游戏逻辑
        setupStages();
    }

    private void setupStages() {
        // Stages run in the listed order; NumberPairStage relies on BoardSlideOutAction having
        // shown the boards, and ScoreRankStage reads the score that the play stage leaves.
        startStages(
                new IntroStep().withName("cutscene_0"),
                new CutsceneIntroStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new BoardSlideOutAction(),
                new NumberPairStage(),
                new ScoreRankStage()
        );
    }

    // 工具栏拉出动画
    private class BoardSlideOutAction extends JadeStage {
        /**
         * Shows both boards and tweens each up from 100 units below its resting y over 0.25 s;
         * each tween's completion adds 0.5 to elapsed through its own callback, 1.0 in total.
         */
        @Override
        public void onStart() {
            createSoundNamed("select_in_10");
            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f).setTask(this::onTimerSlideDone);
            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100, 0.25f).setTask(this::onScoreSlideDone);
        }

        private void onTimerSlideDone() {
            addElapsed(0.5f);
        }

        private void onScoreSlideDone() {
            addElapsed(0.5f);
        }
    }

    // 游戏逻辑
    private class NumberPairStage extends AutoPlayStage {
        /**
         * Holds only blocks still on the board; matched blocks are removed, so an empty list means
         * cleared and the cover checks see only remaining blocks.
         */
        private List<SpineAnimationEntity3> blocks;
        /**
         * First block of the current tap pair, or null while waiting for a first tap.
         */
        private SpineAnimationEntity3 selectedBlock;
        /**
         * Voice of the last successful match, kept so finishGame can wait for it; it stays null if
         * no match was made.
         */
        private AudioGroup fiveEnVoice;
        /**
         * Set by the timer callback, refreshBlockStates and onMatchSuccess respectively;
         * showEnding checks them in that priority.
         */
        private boolean timeUp, noMoreMoves, allCleared; // 标记三种结束情况

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_155");
            setExitAction(this::createHintAction);

            // 创建方块
            blocks = new ArrayList<>();
            // Scans a 12 by 25 grid of names; a block is created only where the map has a matching
            // track, and i becomes its layer index for the cover tests.
            for (int i = 1; i <= 12; i++) {
                for (int j = 1; j <= 25; j++) {
                    if (mapEntity.findTrack("block_" + i + "_" + j) != null) {

                        SpineAnimationEntity3 block = new SpineAnimationEntity3(asset.getSpine3("block"));
                        addEntity(block);
                        blocks.add(block);

                        // Placed at the world position of the bone with the same name; the touch
                        // area is a 100 by 100 square centred on that point.
                        block.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("block_" + i + "_" + j)));
                        block.setAreaShape(new Rectangle(block.getX() - 50, block.getY() - 50, 100, 100));
                        block.put(ViewState.INDEX, i);

                        block.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                            // Covered blocks are ignored. A first tap raises and remembers the
                            // block; a second tap on a different block raises it, checks the pair
                            // and clears the selection, so the next tap starts a new pair.
                            // Retapping the selected block does nothing.
                            @Override
                            public void onPress(SpineAnimationEntity3 entity, float x, float y) {

                                // 禁用置灰方块
                                if (hasMatchCandidate(entity)) {
                                    return;
                                }

                                createSoundNamed("rotate_13");

                                // 两次点击配对，相加等于5
                                if (selectedBlock == null) {
                                    raiseBlock(entity);
                                    selectedBlock = entity;
                                } else if (selectedBlock != entity) {
                                    raiseBlock(entity);
                                    checkMatch(selectedBlock, entity);
                                    selectedBlock = null;
                                }
                            }
                        });
                    }
                }
            }

            // 随机生成数字对
            List<Integer> numbers = new ArrayList<>();
            // Each pass adds one complementary pair, so 6 blocks get three pairs, for example 1,4
            // then 2,3 then 1,4, and each value has a partner summing to 5 before the shuffle
            // spreads them across slots.
            for (int i = 0; i < blocks.size() / 2; i++) {
                if (RandomUtil.nextBoolean()) {
                    numbers.add(1);
                    numbers.add(4);
                } else {
                    numbers.add(2);
                    numbers.add(3);
                }
            }
            ListUtils.shuffle(numbers);

            // 赋值数字和皮肤
            for (int i = 0; i < blocks.size(); i++) {
                int n = numbers.get(i);
                SpineAnimationEntity3 block = blocks.get(i);
                block.setSkinName(String.valueOf(n));
                block.put(ViewState.VALUE, n);
            }

            // Greys and disables covered blocks before play, and sets noMoreMoves if no uncovered
            // pair exists from the start.
            refreshBlockStates(); // 置灰

            setPlayAction(() -> createRevealAction());
            // When any end flag becomes true, finishGame stops play and leads into the ending.
            createTrigger(this::isStageFinished, this::finishGame);
        }

        // 方块入场动画
        private Action createRevealAction() {
            // Starts the rise tween, then 0.5 s later starts the countdown and stops itself; the
            // countdown callback sets timeUp.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("select_in_13");
                    for (SpineAnimationEntity3 block : blocks) {
                        // Blocks rise from one world height below into their slots over 0.5 s. The
                        // countdown starts after the same 0.5 s, so time runs only once the board is in place.
                        block.tweenYFrom(block.getY() + getWorldHeight(), 0.5f);
                    }
                    delayRun(this::startTimerThenStop, 0.5f);
                }

                private void startTimerThenStop() {
                    timerBoard.startCountdown(this::markTimeUp);
                    stop();
                }

                private void markTimeUp() {
                    timeUp = true;
                }
            };
        }

        private boolean isStageFinished() {
            return timeUp || noMoreMoves || allCleared;
        }

        // 提示语音
        private Action createHintAction() {
            return playEffectNamed("f_game166_6_yangyang");
        }

        // 结束：停止计时和方块，等语音播完后进入结算
        private void finishGame() {
            // Stops the timer and all Audio actions and disables the stage before the ending is
            // chosen.
            timerBoard.stop();
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();
            for (SpineAnimationEntity3 block : blocks) {
                block.getTracks();
            }
            Runnable runnable = this::showEnding;
            // If the last success voice is still running, the ending waits until idle; otherwise,
            // including when no match was made, it shows at once.
            SequenceAction voice = fiveEnVoice;
            if (voice != null && voice.isRunning()) {
                runWhenIdle(runnable);
            } else {
                runnable.run();
            }
        }

        // 按结束情况播放对应的结算
        private void showEnding() {
            // Flags are checked in order, so a timeout wins over the others. Clearing the board
            // skips refreshBlockStates, so noMoreMoves keeps its value from the last refresh,
            // which had found the just-matched pair, and the cleared branch is reached.
            if (timeUp) {
                new TimesUpStage().withSound("f_game166_8_yangyang").start(ReviewGame166World.this, this::onTimesUpDone);
            } else if (noMoreMoves) {
                new GameOutStage().withSound("f_game166_9_yangyang").start(ReviewGame166World.this, this::onGameOutDone);
            } else if (allCleared) {
                playEffectNamed("f_game166_7_yangyang").setTask(this::onAllClearedDone);
            } else {
                finish();
            }
        }

        private void onTimesUpDone() {
            finish();
        }

        private void onGameOutDone() {
            finish();
        }

        private void onAllClearedDone() {
            finish();
        }

        // 点击后选中方块升起
        private void raiseBlock(SpineAnimationEntity3 block) {
            // Disabled while raised so the same block cannot be tapped again; it is re-enabled
            // after a failed pair or removed after a match.
            block.disable();
            block.tweenScale(1.2f, 0.15f);
        }

        // 匹配判定
        private void checkMatch(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {

            // Values come from ViewState.VALUE set at layout; 2 and 3 give 5 and match, while 1
            // and 3 give 4 and fail. The 0.15 s delay equals the raise tween, so the result
            // follows the scale-up.
            int sum = (Integer) a.get(ViewState.VALUE) + (Integer) b.get(ViewState.VALUE);

            if (sum == 5) {
                delayRun(() -> onMatchSuccess(a, b), 0.15f);
            } else {
                delayRun(() -> onMatchFailure(a, b), 0.15f);
            }
        }

        // 匹配成功的一堆
        private void onMatchSuccess(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
            // Each match is worth 5, so 30 matched pairs reach 150, the S threshold.
            score += 5;
            SpineEffectFactory.playSpineEffect(ReviewGame166World.this, "vfx_match", sceneEntity.getPosition());
            SpineEffectFactory.createSpineEffect(ReviewGame166World.this, "vfx_star", a.getPosition()).setDelay(0.3f).build();
            SpineEffectFactory.createSpineEffect(ReviewGame166World.this, "vfx_star", b.getPosition()).setDelay(0.3f).build();
            EffectSpawner.spawn(ReviewGame166World.this, a.getPosition(), scoreboard.getPosition());
            EffectSpawner.spawn(ReviewGame166World.this, b.getPosition(), scoreboard.getPosition());

            // The scoreboard update runs 0.7 s later with the score copied now, so it shows the
            // total as of this match.
            int showScore = score;
            delayRun(() -> showScore(showScore), 0.7f);
            // Removed from the list before the end checks, so they no longer count as covering
            // blocks or as candidates.
            blocks.remove(a);
            blocks.remove(b);

            removeEntities(a, b);

            // 音效
            fiveEnVoice = playEffectNamed("five_en_$");
            createSoundNamed(RandomUtil.pickFrom(new String[]{"vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1"}));
            createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44"}));

            // 胜利条件
            if (blocks.isEmpty()) {
                // An empty list is the clear condition; otherwise the refresh ungreys blocks freed
                // by this removal and recomputes noMoreMoves.
                allCleared = true;
            } else {
                refreshBlockStates();
            }
        }

        private void showScore(int score) {
            scoreboard.setScore(score);
        }

        // 匹配失败的一堆
        private void onMatchFailure(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
            // Both blocks wobble, then each scales back to 1.0 and is re-enabled, undoing
            // raiseBlock; the selection was already cleared in onPress.
            RotationWobble.wobble(a).setTask(() -> settleFirstBlock(a));
            RotationWobble.wobble(b).setTask(() -> settleSecondBlock(b));
            playEffectNamed("f_game166_game1_wrong$_yangyang");
            createSoundNamed("wrong_answer_18");
        }

        private static void settleFirstBlock(SpineAnimationEntity3 block) {
            block.tweenScale(1.0f, 0.15f);
            block.enable();
        }

        private static void settleSecondBlock(SpineAnimationEntity3 block) {
            block.tweenScale(1.0f, 0.15f);
            block.enable();
        }

        // 自动演示时作用于一对方块
        private void removeBlockPair(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
            // Simulates taps on both blocks in turn, making them the first and second taps of a
            // pair.
            tapEntity(a);
            tapEntity(b);
        }

        // 被压住的方块置灰
        private void refreshBlockStates() {
            for (SpineAnimationEntity3 block : blocks) {
                // Renderers are cleared first so the shared filter is added at most once per block
                // and is dropped from blocks that became uncovered.
                block.clearRenderers();
                if (hasMatchCandidate(block)) {
                    block.addRenderer(colorFilter);
                    block.disable();
                } else {
                    block.enable();
                }
            }
            // Recomputed after every refresh; a true value ends play through the stage trigger.
            noMoreMoves = !hasPairAvailable();
        }

        // 当前还能点击的方块有没有能组合成5的
        private boolean hasPairAvailable() {
            // Checks every unordered pair among uncovered blocks; with uncovered values 1, 1, 3
            // and 2, the pair 3 and 2 returns true.
            List<SpineAnimationEntity3> list = blocks.stream().filter(this::isAvailableBlock).collect(Collectors.toList());
            for (int i = 0; i < list.size(); i++) {
                SpineAnimationEntity3 a = list.get(i);
                for (int j = i + 1; j < list.size(); j++) {
                    SpineAnimationEntity3 b = list.get(j);
                    if ((Integer) a.get(ViewState.VALUE) + (Integer) b.get(ViewState.VALUE) == 5) {
                        return true;
                    }
                }
            }
            return false;
        }

        // 当前方块是否被更高层的方块压住
        private boolean hasMatchCandidate(SpineAnimationEntity3 block) {
            // True when any block with a higher layer index overlaps this one. A row-2 block under
            // an intersecting row-3 block is covered, but the row-3 block is not covered by it,
            // and equal indices never cover each other.
            return blocks.stream().anyMatch(it -> isHigherIndexPartner(block, it));
        }

        /**
         * Same test as isAvailableBlock: true for uncovered blocks.
         */
        private boolean isUnmatched(SpineAnimationEntity3 block) {
            return !hasMatchCandidate(block);
        }

        // 自动演示：随机挑选一对相加等于5的方块
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // Each round picks an uncovered block that has an uncovered complement, then a random
            // complement for it, so a value of 1 needs a 4. With no such pair it polls every 50 ms
            // until the stage finishes.
            while (!hasFinished()) {
                List<SpineAnimationEntity3> candidates = blocks.stream()
                        .filter(this::isUnmatched)
                        .collect(Collectors.toList());
                List<SpineAnimationEntity3> lefts = candidates.stream()
                        .filter(c -> candidates.stream()
                                .anyMatch(o -> isComplementOf(c, 5 - (Integer) c.get(ViewState.VALUE), o)))
                        .collect(Collectors.toList());
                if (lefts.isEmpty()) {
                    Thread.sleep(50L);
                    continue;
                }
                SpineAnimationEntity3 left = RandomUtil.pickFromList(lefts);
                int need = 5 - (Integer) left.get(ViewState.VALUE);
                SpineAnimationEntity3 right = RandomUtil.pickFromList(
                        candidates.stream()
                                .filter(it -> isComplementOf(left, need, it))
                                .collect(Collectors.toList())
                );
                // Taps are posted to threadExecutor rather than run on this loop's thread; the 250
                // ms pause is longer than the 0.15 s match delay.
                Plugins.threadExecutor.post(() -> removeBlockPair(left, right));
                Thread.sleep(250L);
            }
        }

        /**
         * a is covered by b when a's index is strictly lower and b intersects a.
         */
        private static boolean isHigherIndexPartner(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
            return (Integer) a.get(ViewState.INDEX) < (Integer) b.get(ViewState.INDEX) && b.intersectsEntity(a);
        }

        private boolean isAvailableBlock(SpineAnimationEntity3 block) {
            return !hasMatchCandidate(block);
        }

        /**
         * True when b is a different block whose value equals need.
         */
        private static boolean isComplementOf(SpineAnimationEntity3 a, int need, SpineAnimationEntity3 b) {
            return b != a && (Integer) b.get(ViewState.VALUE) == need;
        }
    }

    private class ScoreRankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // The score is always a multiple of 5; 95 is below 100 but reaches 50, giving C, and 0
            // gives F.
            Rank rank;
            if (score >= 150) {
                rank = Rank.S;
            } else if (score >= 130) {
                rank = Rank.A;
            } else if (score >= 100) {
                rank = Rank.B;
            } else if (score >= 50) {
                rank = Rank.C;
            } else if (score >= 30) {
                rank = Rank.D;
            } else if (score >= 10) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(score);
            setRank(rank);
        }
    }

    private class CutsceneIntroStage extends MarkedStep {
        @Override
        public void buildSteps() {
            addAction(createCutsceneAction());
        }

        /**
         * Removes the cutscene entities, including the sz_fairy entity configured in onPrepare, in
         * one instant action.
         */
        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntities(getEntity("cutscene_map"), getEntity("sz_fairy"), getEntity("yy"), getEntity("cutscene_hint"));
                }
            };
        }
    }
}
