/*
 * Drives a timed board game and ranks the result by score. onPrepare places the background, the
 * board and two hidden boards for time and score. markGameStarted then queues the stages in this
 * order: cutscene removal, ready-go, a stage that slides both boards into view, the gameplay stage
 * and the rank stage. The gameplay stage builds blocks from the board's bone slots, deals them
 * paired values and recomputes which blocks are covered after every match. The shared score field
 * is written by the gameplay stage and read by the rank stage, so the rank reflects the matches
 * made before the game-over trigger fired.
 */
package com.obmebex.ai.obteno.game.review.game286;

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
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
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

import sceneEntity.EffectSpawner;
import render.ShaderStep;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.config.FrameTiming;

/**
 * Number-match game: tap two blocks on the board whose values total 7 to clear them. A block that is
 * covered by an overlapping block of a later index cannot be selected. The game ends on time up, when
 * no valid pair remains, or when all blocks are cleared. Entities: {@code scene}, {@code map},
 * {@code timerboard}, {@code scoreboard}, {@code cutscene_map}, {@code cutscene_hint}.
 */
public class ReviewGame286World extends BaseReviewWorld<ReviewGame286Game, ReviewGame286Asset> {

    /**
     * Handed to the timer board as its total. The countdown itself starts only after the 0.5 s
     * intro drop, so the drop does not eat into the 90 seconds.
     */
    private static final int TIME_LIMIT = 90; // seconds

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 map;
    private TimerBoard timerBoard;
    private Scoreboard scoreboard;

    /**
     * One instance, built in init, is attached to every covered block. updateBlockStates clears
     * renderers first, so the filter comes off a block once it is uncovered.
     */
    private ShaderStep colorFilter;  // greys out covered blocks

    /**
     * Running total, 7 per cleared pair, read by RankStage; no code here resets it.
     */
    private int score;

    public ReviewGame286World(ReviewGame286Asset asset) {
        super(asset);
    }

    /**
     * The list puts the board-reveal stage ahead of gameplay and the rank stage last, after score
     * has been accumulated.
     */
    private void initStages() {
        startStages(new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new TimeUpTransition(),
                new MatchGameplayStage(),
                new RankStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 关卡背景
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        // 木板
        map = (SpineAnimationEntity3) getEntity("map");
        // Centres the board vertically, raised 50 units. Block positions are later read from its
        // bones, so moving the board here moves every block.
        map.setY((getWorldHeight() / 2.0f) + 50);

        // Both boards are created hidden and only shown by TimeUpTransition, which also slides
        // each one down 100 units.
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setX(getWorldWidth() / 2.0f);
        timerBoard.setAlignedY(5.0f, Entity.TOP);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Offset 450 right of centre, beside the centred timer board; matched-pair effects travel
        // from the blocks to this position.
        scoreboard.setX(getWorldWidth() / 2.0f + 450);
        scoreboard.setAlignedY(40.0f, Entity.TOP);
        scoreboard.hide();
        addEntity(scoreboard);
    }

    @Override
    public void init() {
        super.init();

        // Built once rather than per block, so every covered block shares the same shader step.
        colorFilter = new ShaderStep(new ColorFilterShader(asset, Color.BLACK, 0.30F));
    }

    @Override
    public void start() {
        super.start();
        // Halts the cutscene_1 animations at start; the CutsceneStage named cutscene_1 later
        // removes the cutscene entities.
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages are only queued once the base class marks the game started, so no stage logic
        // runs during onPrepare or init.
        initStages();
    }

    private class CutsceneStage extends MarkedStep {
        @Override
        public void buildSteps() {
            addAction(createCutsceneAction());
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removes both cutscene entities in one instant step.
                    ReviewGame286World.this.removeEntities(getEntity("cutscene_map"), getEntity("cutscene_hint"));
                }
            };
        }
    }

    /**
     * Interactive match-7 gameplay. Selects pairs of blocks that total 7. A wrong pair makes both
     * blocks wobble. Removes a correct pair + sound FX. Ends on time up, no valid pair remaining or
     * all blocks cleared.
     */
    private class MatchGameplayStage extends AutoPlayStage {

        // All the board blocks
        private List<SpineAnimationEntity3> blocks;
        // Currently selected block
        private SpineAnimationEntity3 selectedBlock;

        /**
         * Three independent end flags. isGameOver ORs them, and finishGame checks them in the
         * order timeUp, noMoves, allMatched, so time up wins if several are set together.
         */
        private boolean timeUp;
        private boolean noMoves;
        private boolean allMatched;

        // ss_seven_$ voice, must complete before finishGame
        private AudioGroup sevenSoundAction;

        // 1. 游戏加载内容
        @Override
        public void buildActions() {
            // 1-1 音效
            MatchGameplayStage gameplayStage = this;

            // Background music starts at build time. The exit action comes from createMusicAction,
            // which plays voice entry s_game286_4.
            playMusicNamed("bgm_v1_291");
            setExitAction(gameplayStage::createMusicAction);

            // 1-2 滑出模块
            blocks = new ArrayList<>();
            // 1-2-1: create a block at each block slot of the map
            for (int row = 1; row <= 8; row++) {
                // Scans an 8 by 35 grid of bone names, up to 280 slots. Only slots whose
                // block_row_column bone exists in the board skeleton get a block, so the bones
                // alone define the layout. Blocks are added row by row, then column by column.
                for (int column = 1; column <= 35; column++) {
                    if (map.findBone("block_" + row + "_" + column) != null) {
                        SpineAnimationEntity3 block = new SpineAnimationEntity3(asset.getSpine3("block"));
                        addEntity(block);
                        blocks.add(block);
                        block.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("block_" + row + "_" + column)));
                        // Touch area is a 100 by 100 square centred on the bone position; for
                        // example, a block at (400, 300) covers x 350..450 and y 250..350.
                        block.setAreaShape(new Rectangle(block.getX() - 50, block.getY() - 50, 100, 100));
                        // The row number is the block's layer index: only an overlapping block
                        // from a higher row can cover it (see isLaterAndOverlapping).
                        block.put(ViewState.INDEX, row);
                        block.addTouchListener(
                                new AbstractTouchHandler<SpineAnimationEntity3>() {
                                    @Override
                                    public void onPress(
                                            SpineAnimationEntity3 entity, float screenX, float screenY) {
                                        // Presses on covered blocks are ignored outright, with no
                                        // sound.
                                        if (hasPartner(entity)) {
                                            return;
                                        }
                                        createSoundNamed("rotate_13");
                                        // The first press lifts the block and remembers it. A
                                        // press on a different block lifts that one too, checks
                                        // the pair and clears the selection, so the next press
                                        // starts a new pair. raiseBlock disables each lifted block
                                        // until a match removes it or a mismatch wobble re-enables
                                        // it.
                                        if (selectedBlock == null) {
                                            raiseBlock(entity);
                                            selectedBlock = entity;
                                        } else if (selectedBlock != entity) {
                                            raiseBlock(entity);
                                            checkPair(selectedBlock, entity);
                                            selectedBlock = null;
                                        }
                                    }
                                });
                    }
                }
            }

            // 1-2-2: values in pairs that add up to 7
            List<Integer> pairs = new ArrayList<>();
            // Deals values two at a time, one complementary pair per loop, so each value has a
            // partner summing to 7. The list holds 2 × (blocks.size() / 2) entries, for example 24
            // values for 24 blocks.
            for (int i = 0; i < blocks.size() / 2; i++) {
                // Two draws choose the pair: a first draw of at most 0.33 gives 1+6; otherwise a
                // second draw of at most 0.66 gives 2+5, else 3+4. If the draws are uniform in
                // 0..1, that is roughly 33%, 44% and 23%.
                if (RandomUtil.nextFloatRange(0, 1) <= 0.33f) {
                    pairs.add(1);
                    pairs.add(6);
                } else {
                    if (RandomUtil.nextFloatRange(0, 1) <= 0.66f) {
                        pairs.add(2);
                        pairs.add(5);
                    } else {
                        pairs.add(3);
                        pairs.add(4);
                    }
                }
            }
            // Shuffling separates the two halves of each pair, which were appended next to each
            // other, before values are dealt to blocks in list order.
            ListUtils.shuffle(pairs);
            for (int i = 0; i < blocks.size(); i++) {
                int value = pairs.get(i);
                SpineAnimationEntity3 block = blocks.get(i);
                // The value selects the skin of the same name, "1" to "6", and is stored under
                // VALUE, which every sum-to-7 check reads.
                block.setSkinName(String.valueOf(value));
                block.put(ViewState.VALUE, value);
            }

            // Sets the initial covered state and noMoves before play; a deal with no uncovered
            // complementary pair sets noMoves at once.
            updateBlockStates();

            // The play action drops the blocks in and starts the countdown, so the timer does not
            // run during the build.
            setPlayAction(gameplayStage::createIntroAction);

            // Once any end flag is set, the trigger runs stopAndFinish, which shuts off input and
            // audio before the end sequence.
            createTrigger(gameplayStage::isGameOver, gameplayStage::stopAndFinish);
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits for world3 to become enabled before auto-play starts, polling every 50 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Each pass taps the first uncovered, enabled pair summing to 7, in block order. The
            // guard stops auto-play once any end flag is set, or while blocks is not yet built.
            while (!isFinished()) {
                if (world3.isEnabled()
                        && blocks != null
                        && !timeUp
                        && !noMoves
                        && !allMatched) {
                    // Find a selectable pair
                    List<SpineAnimationEntity3> selectable =
                            blocks.stream().filter(this::isSelectable).collect(Collectors.toList());
                    SpineAnimationEntity3 first = null;
                    SpineAnimationEntity3 second = null;
                    // The outer loop stops as soon as first is set; the inner break only ends the
                    // j loop. For example, selectable values [2, 4, 5, 3] give the 2 and the 5 at
                    // indices 0 and 2.
                    for (int i = 0; i < selectable.size() && first == null; i++) {
                        for (int j = i + 1; j < selectable.size(); j++) {
                            if ((int) selectable.get(i).get(ViewState.VALUE)
                                            + (int) selectable.get(j).get(ViewState.VALUE)
                                    == 7) {
                                first = selectable.get(i);
                                second = selectable.get(j);
                                break;
                            }
                        }
                    }
                    if (first != null && second != null) {
                        // 2-1 先点亮第一个模块
                        final SpineAnimationEntity3 firstFinal = first;
                        // Taps are submitted to the plugin executor; this thread only sleeps
                        // between them.
                        Plugins.threadExecutor.submit(() -> highlightFirst(firstFinal));
                        // Gaps scale with FrameTiming.timeScale. At 1 the waits are 200 ms before
                        // the second tap and 800 ms after it; at 2 they halve to 100 ms and 400
                        // ms.
                        Thread.sleep((int) ((0.2f / FrameTiming.timeScale) * 1000));
                        // 2-2 再点亮第二个模块
                        final SpineAnimationEntity3 secondFinal = second;
                        Plugins.threadExecutor.submit(() -> highlightSecond(secondFinal));
                        Thread.sleep((int) ((0.8f / FrameTiming.timeScale) * 1000));
                    }
                }
                // Polls every 50 ms even when no pair was found, so auto-play idles until the
                // stage finishes.
                Thread.sleep(50);
            }
        }

        private boolean isSelectable(SpineAnimationEntity3 entity) {
            // Disabled blocks are excluded, so auto-play skips blocks lifted by a pending
            // selection or still wobbling after a mismatch.
            return entity.isEnabled() && !hasPartner(entity);
        }

        private void highlightFirst(SpineAnimationEntity3 entity) {
            world3.tapEntity(entity);
        }

        private void highlightSecond(SpineAnimationEntity3 entity) {
            world3.tapEntity(entity);
        }

        // ---- helpers ----

        private void checkPair(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
            // The outcome is applied 0.15 s later, the same length as the lift tween in
            // raiseBlock.
            if ((int) a.get(ViewState.VALUE) + (int) b.get(ViewState.VALUE) == 7) {
                delayRun(() -> onMatch(a, b), 0.15f);
            } else {
                delayRun(() -> onMismatch(a, b), 0.15f);
            }
        }

        private void onMatch(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
            // Adds 7 per pair; for example, 22 pairs give 154, enough for rank S in RankStage.
            score += 7;

            // 消除特效
            SpineEffectFactory.playSpineEffect(ReviewGame286World.this, "vfx_match", scene.getPosition());

            // 星星特效
            SpineEffectFactory.createSpineEffect(ReviewGame286World.this, "vfx_star", a.getPosition())
                    .setScale(0.30f)
                    .build();
            SpineEffectFactory.createSpineEffect(ReviewGame286World.this, "vfx_star", b.getPosition())
                    .setScale(0.30f)
                    .build();

            // 计分板
            EffectSpawner.spawn(ReviewGame286World.this, a.getPosition(), scoreboard.getPosition());
            EffectSpawner.spawn(ReviewGame286World.this, b.getPosition(), scoreboard.getPosition());
            // Captures the total at this match, so this delayed update shows this match's score
            // even if another match lands within the 0.7 s delay.
            final int currentScore = score;
            delayRun(() -> showScore(currentScore), 0.7f);

            // Matched blocks leave the list before updateBlockStates runs, so they can no longer
            // cover anything, and blocks beneath them may become selectable.
            blocks.remove(a);
            blocks.remove(b);
            removeEntities(a, b);

            // -> ss_seven_$
            sevenSoundAction = playEffectNamed("ss_seven_$");
            // 恭喜语音
            createSoundNamed(
                    RandomUtil.pickFrom("vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1"));
            // 正确音效
            createSoundNamed(
                    RandomUtil.pickFrom(
                            "effect_1",
                            "effect_2",
                            "right_answer_41",
                            "right_answer_42",
                            "right_answer_43",
                            "right_answer_44"));
            // An empty list ends the game as all matched, without recomputing states. Otherwise
            // covering and noMoves are recomputed for the smaller board.
            if (blocks.isEmpty()) {
                allMatched = true;
            } else {
                updateBlockStates();
            }
        }

        private void onMismatch(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
            // Each wobble, when finished, fades its block back to full alpha and re-enables it.
            // The score is unchanged, and the selection was already cleared in onPress.
            app.tween3.RotationWobble.wobble(a).setTask(() -> resetSelectedFirst(a));
            app.tween3.RotationWobble.wobble(b).setTask(() -> resetSelectedSecond(b));

            // 随机播放一条错误语音
            playEffectNamed(
                    RandomUtil.pickFrom(
                            "wrong_no_no_$",
                            "wrong_nope_$",
                            "wrong_not_right_$",
                            "wrong_try_again_$",
                            "wrong_wrong_choice_$"));
            createSoundNamed("wrong_answer_18");
        }

        private void showScore(int score) {
            scoreboard.setScore(score);
        }

        private void updateBlockStates() {
            for (SpineAnimationEntity3 block : blocks) {
                // Renderers are cleared first, so a block that has become uncovered loses the grey
                // filter. Only covered blocks get it back and are disabled.
                block.clearRenderers();

                if (hasPartner(block)) {
                    block.addRenderer(colorFilter);
                    block.disable();
                } else {
                    block.enable();
                }
            }
            // noMoves is refreshed on every state update, so it becomes true after the initial
            // deal or after any match that leaves no uncovered complementary pair.
            noMoves = !hasAnyMatchLeft();
        }

        /** Returns true if any remaining (non-covered) pair adds to 7. */
        private boolean hasAnyMatchLeft() {
            // Only uncovered blocks count, even ones currently disabled by a selection. For
            // example, uncovered values [1, 2, 2] with a 6 still covered give no match and set
            // noMoves.
            List<SpineAnimationEntity3> free =
                    blocks.stream().filter(this::isUnmatched).collect(Collectors.toList());
            for (int i = 0; i < free.size(); i++) {
                for (int j = i + 1; j < free.size(); j++) {
                    if ((int) free.get(i).get(ViewState.VALUE) + (int) free.get(j).get(ViewState.VALUE) == 7) {
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean hasPartner(SpineAnimationEntity3 block) {
            // Reports whether the block is covered: true when any block in the list lies in a
            // higher row and intersects it.
            return blocks.stream().anyMatch(other -> isLaterAndOverlapping(block, other));
        }

        private boolean isUnmatched(SpineAnimationEntity3 block) {
            return !hasPartner(block);
        }

        /**
         * Block `a` is covered by `b` when `b` has a higher view index and intersects `a`.
         */
        private static boolean isLaterAndOverlapping(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
            // The index must be strictly greater, so blocks in the same row never cover one
            // another and a block never covers itself. For example, a row-3 block overlapping a
            // row-2 block disables the row-2 one.
            return (int) b.get(ViewState.INDEX) > (int) a.get(ViewState.INDEX)
                    && b.intersectsEntity(a);
        }

        private void raiseBlock(SpineAnimationEntity3 block) {
            // Disabling blocks a second press on the lifted block and drops it from auto-play's
            // selectable set.
            block.disable();
            block.tweenScale(1.2f, 0.15f);
        }

        private void resetSelectedFirst(SpineAnimationEntity3 a) {
            // Restores full alpha over 0.15 s and re-enables the block, so it can be picked again.
            a.tweenAlpha(1.0f, 0.15f);
            a.enable();
        }

        private void resetSelectedSecond(SpineAnimationEntity3 b) {
            b.tweenAlpha(1.0f, 0.15f);
            b.enable();
        }

        private Action createMusicAction() {
            // Used as the stage's exit action; plays voice entry s_game286_4 and returns its
            // action.
            return playEffectNamed("s_game286_4_yangyang");
        }

        private Action createIntroAction() {
            // 模块掉落，然后开始倒计时
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("select_in_13");

                    for (SpineAnimationEntity3 block : blocks) {
                        // Each block starts one world height above its slot and drops into place
                        // over 0.5 s.
                        block.tweenYFrom(block.getY() + getWorldHeight(), 0.5f);
                    }

                    TimedFunctionAction action = this;
                    // After the 0.5 s drop, the countdown starts and this timed action stops
                    // itself, so the timer begins only once the blocks have landed.
                    delayRun(
                            () -> {
                                startCountdown();
                                action.stop();
                            },
                            0.5f);
                }

                private void startCountdown() {
                    timerBoard.startCountdown(
                            () -> {
                                // Only this timer callback sets timeUp; the game-over trigger then
                                // picks it up.
                                MatchGameplayStage.this.timeUp = true;
                            });
                }
            };
        }

        private boolean isGameOver() {
            // Polled by the trigger set in buildActions; any single flag is enough.
            return timeUp || noMoves || allMatched;
        }

        private void onTimeUpDone() {
            finish();
        }

        private void onNoMovesDone() {
            finish();
        }

        private void onAllMatchedDone() {
            finish();
        }

        private void finishGame() {
            // Checked in priority order, so time up takes precedence. Each flagged branch calls
            // finish only when its stage or voice completes; with no flag set, the stage finishes
            // at once.
            if (timeUp) {
                new TimesUpStage()
                        .withSound("s_game286_6_yangyang")
                        .start(ReviewGame286World.this, this::onTimeUpDone);
            } else if (noMoves) {
                new GameOutStage()
                        .withSound("s_game286_7_yangyang")
                        .start(ReviewGame286World.this, this::onNoMovesDone);
            } else if (allMatched) {
                playEffectNamed("s_game286_5_yangyang").setTask(this::onAllMatchedDone);
            } else {
                finish();
            }
        }

        private void stopAndFinish() {
            timerBoard.stop();
            // Stops the timer, every Audio instance, the world's input and each block's touch
            // listeners before the end sequence, so no further presses reach the blocks.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            ReviewGame286World.this.disable();
            for (SpineAnimationEntity3 block : blocks) {
                block.clearTouchListeners();
            }

            Runnable finishGame = this::finishGame;

            // 可能还没有播放完， i.e. 七 的语音
            if (sevenSoundAction != null && sevenSoundAction.isRunning()) {
                // If the seven voice from the last match is still running, finishing waits until
                // the world is idle; otherwise the end sequence starts at once.
                ReviewGame286World.this.runWhenIdle(finishGame);
            } else {
                finishGame.run();
            }
        }
    }

    private class TimeUpTransition extends JadeStage {
        @Override
        public void onStart() {
            // Plays the entry sound, then shows both boards and slides each down 100 units over
            // 0.25 s; the callback of each slide schedules finishAfter(0.5).
            createSoundNamed("select_in_15");

            timerBoard.show();
            timerBoard
                    .tweenY(timerBoard.getY() - 100.0f, 0.25f)
                    .setTask(this::onBoardHidden);

            scoreboard.show();
            scoreboard
                    .tweenY(scoreboard.getY() - 100.0f, 0.25f)
                    .setTask(this::onScoreboardHidden);
        }

        private void onBoardHidden() {
            finishAfter(0.5f);
        }

        private void onScoreboardHidden() {
            finishAfter(0.5f);
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Thresholds are checked top-down and the first match wins: 147 (21 pairs) gives A,
            // 105 (15 pairs) gives B and 7 (1 pair) gives F. Because score grows in steps of 7, 49
            // gives D, not C.
            BaseRankStage.Rank r = score >= 150 ? Rank.S :
                    score >= 130 ? Rank.A :
                            score >= 100 ? Rank.B :
                                    score >= 50 ? Rank.C :
                                            score >= 30 ? Rank.D :
                                                    score >= 10 ? Rank.E :
                                                            Rank.F;
            setTotalScore(score);
            setRank(r);
        }
    }

}
