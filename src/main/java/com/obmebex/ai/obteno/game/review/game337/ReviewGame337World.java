/*
 * Runs a game where the player picks two numbers that make six. Blocks are laid out on the bones
 * of a map animation, and each holds a value from 1 to 5. Tapping two uncovered blocks whose
 * values sum to 6 removes them and adds 6 points. The world owns the timer board, scoreboard,
 * dimming shader and running score, which the inner stages share. Once the game is marked started,
 * a cutscene, ready-go, a board intro, the matching stage and a rank stage are handed to
 * startStages in that order. The matching stage ends on time-up, on no removable pair, or when
 * every block is cleared.
 */
package com.obmebex.ai.obteno.game.review.game337;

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
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.config.FrameTiming;
import app.tween3.RotationWobble;
import render.ShaderStep;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame337World extends BaseReviewWorld<ReviewGame337Game, ReviewGame337Asset> {

    /**
     * Seconds handed to the timer board; the end of this countdown is what sets the time-up flag
     * in the matching stage.
     */
    private static final int TIMER_LIMIT = 90;

    private SpineAnimationEntity3 sceneEntity;
    /**
     * Its bones named block_<row>_<column> mark where blocks are created.
     */
    private SpineAnimationEntity3 mapEntity;
    private TimerBoard timerBoard;
    private Scoreboard scoreboard;
    /**
     * Grows by 6 for each matched pair and is read by RankResultStage to pick the rank.
     */
    private int score;

    /**
     * Created in init and attached by updateBlockStates to covered blocks, tinting them toward
     * black with the 0.3 factor.
     */
    private ShaderStep colorFilter;

    public ReviewGame337World(ReviewGame337Asset asset) {
        super(asset);
    }

    /**
     * The list order puts the board intro ahead of the matching stage and the rank stage last.
     */
    private void setupStages() {
        startStages(
            new CutsceneStage().withName("cutscene_1"),
            new ReadyGoScene(),
            new TimeUpStage(),
            new MatchGameplayStage(),
            new RankResultStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        mapEntity = (SpineAnimationEntity3) getEntity("map");
        mapEntity.setY(getWorldHeight() / 2.0f + 50);

        timerBoard = new TimerBoard(this.asset.getSpine3("timerboard"));
        timerBoard.setX(getWorldWidth() / 2.0f);
        timerBoard.setAlignedY(5, Entity.TOP);
        timerBoard.setTotalSeconds(TIMER_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);

        scoreboard = new Scoreboard(this.asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() / 2.0f + 450);
        scoreboard.setAlignedY(40, Entity.TOP);
        scoreboard.hide();
        addEntity(scoreboard);
    }

    @Override
    public void init() {
        super.init();

        // 初始化颜色
        colorFilter = new ShaderStep(new ColorFilterShader(this.asset, Color.BLACK, 0.3f));
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        this.setupStages();
    }

    /**
     * Its single start action hides the cutscene map and hint entities at once.
     */
    private class CutsceneStage extends MarkedStep {

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame337World.this.hideEntities(ReviewGame337World.this.getEntity("cutscene_map"),
                        ReviewGame337World.this.getEntity("cutscene_hint"));
                }
            };
        }

        @Override
        public void buildSteps() {
            setStartActionSupplier(this::createCutsceneAction);
        }
    }

    /**
     * Holds one round. buildActions makes the blocks and values, and touch handlers pair them.
     * onMatch and updateBlockStates keep the three end flags current, and a trigger calls endGame
     * once any flag is set.
     */
    private class MatchGameplayStage extends AutoPlayStage {
        /**
         * Only blocks still on the board; matched pairs are removed, so an empty list means the
         * board is cleared.
         */
        private List<SpineAnimationEntity3> blocks;

        /**
         * First block of the current pick, or null when no pick is open.
         */
        private SpineAnimationEntity3 selectedBlock;
        /**
         * Last match voice; endGame waits for it to go idle before the ending voice.
         */
        private AudioGroup voiceControl;

        /**
         * End flags read by isGameOver: timeUp comes from the countdown, noMovesLeft from
         * updateBlockStates, and completed is set when the last pair is removed.
         */
        private boolean timeUp;
        private boolean noMovesLeft;
        private boolean completed;

        private ShuffleBag<String> praiseEffects = new ShuffleBag<>(new String[]{
            "vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1",
        });

        /**
         * 配对成功时的语音随机组合，用于丰富答对反馈。
         */
        private ShuffleBag<String> answerEffects = new ShuffleBag<>(new String[]{
            "effect_1", "effect_2",
            "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44",
        });

        /**
         * 检查刚选中的两个方块是否能够组成 6。
         */
        private void checkPair(SpineAnimationEntity3 entity1, SpineAnimationEntity3 entity2) {
            // The result is applied 0.15 s later, the same length as the scale-up in
            // highlightBlock. Example: values 2 and 4 give 6 and lead to onMatch, while 3 and 4
            // give 7 and lead to onMismatch.
            if ((int) entity1.get(ViewState.VALUE) + (int) entity2.get(ViewState.VALUE) == 6) {
                ReviewGame337World.this.delayRun(() -> onMatch(entity1, entity2), 0.15f);
            } else {
                ReviewGame337World.this.delayRun(() -> onMismatch(entity1, entity2), 0.15f);
            }
        }

        /**
         * 判断当前未被覆盖的未配对方块中是否仍存在一对能组成 6。
         */
        private boolean hasPairAvailable() {
            // Only uncovered blocks count, whether or not they are enabled. Every pair among them
            // is tried, and the method returns false when fewer than two are open.
            List<SpineAnimationEntity3> open = blocks.stream()
                .filter(this::isUncovered)
                .collect(Collectors.toList());

            for (int i = 0; i < open.size(); i++) {
                for (int j = i + 1; j < open.size(); j++) {
                    if ((int) open.get(i).get(ViewState.VALUE) + (int) open.get(j).get(ViewState.VALUE) == 6) {
                        return true;
                    }
                }
            }

            return false;
        }

        private boolean isCovered(SpineAnimationEntity3 block) {
            // A block is also compared with itself, but equal INDEX values fail the strict
            // greater-than test, so a block never covers itself.
            return blocks.stream().anyMatch(other -> coversBlock(block, other));
        }


        /**
         * Used by autoPlay to choose only blocks a player could press: enabled, uncovered and
         * still holding a touch listener, which endGame clears.
         */
        private boolean isPickable(SpineAnimationEntity3 block) {
            // 查看哪里可以消除的时候里面没有被遮挡
            return block.isEnabled() && !isCovered(block) && !block.getTouchListeners().isEmpty();
        }

        private void hintFirst(SpineAnimationEntity3 e) {
            world3.tapEntity(e);
        }

        private void hintSecond(SpineAnimationEntity3 e) {
            world3.tapEntity(e);
        }

        private boolean isUncovered(SpineAnimationEntity3 block) {
            return !isCovered(block);
        }

        /**
         * 判断第二个方块是否处于更高的层并与第一个方块相交，即第一个方块被遮挡。
         */
        private boolean coversBlock(SpineAnimationEntity3 top, SpineAnimationEntity3 bottom) {
            // INDEX holds the map row, so a block in a higher row that overlaps a lower-row block
            // hides it. Example: a row-3 block overlapping a row-2 block makes the row-2 block
            // covered, while the reverse pair returns false.
            int topLayer = (int) top.get(ViewState.INDEX);
            int bottomLayer = (int) bottom.get(ViewState.INDEX);
            return bottomLayer > topLayer && bottom.intersectsEntity(top);
        }

        private Action getHintVoice() {
            return ReviewGame337World.this.playEffectNamed("x_game337_3_yangyang");
        }

        private Action createExitAction() {
            // Installed as the play action. It slides every block up by one world height over 0.5
            // s, then starts the countdown and ends itself.
            return new TimedFunctionAction() {

                private void markTimeUp() {
                    timeUp = true;
                }

                private void startTimeout() {
                    // When the countdown completes it sets timeUp, which the isGameOver trigger
                    // then acts on.
                    timerBoard.startCountdown(this::markTimeUp);

                    stop();
                }

                @Override
                public void execute() {
                    ReviewGame337World.this.createSoundNamed("select_in_13");

                    for (SpineAnimationEntity3 entity : blocks) {
                        entity.tweenY(entity.getY() + ReviewGame337World.this.getWorldHeight(), 0.5f);
                    }

                    ReviewGame337World.this.delayRun(this::startTimeout, 0.5f);
                }
            };
        }

        /**
         * Called 0.15 s after a correct pick. It adds 6 points, plays the burst and
         * fly-to-scoreboard effects, and removes both blocks. It then either refreshes the board
         * or marks it completed.
         */
        private void onMatch(SpineAnimationEntity3 entity1, SpineAnimationEntity3 entity2) {
            // 配对成功
            score += 6;
            SpineEffectFactory.playSpineEffect(ReviewGame337World.this, "vfx_match", sceneEntity.getPosition());
            SpineEffectFactory.createSpineEffect(ReviewGame337World.this, "vfx_star", entity1.getPosition()).setScale(0.3f).build();
            SpineEffectFactory.createSpineEffect(ReviewGame337World.this, "vfx_star", entity2.getPosition()).setScale(0.3f).build();
            EffectSpawner.spawn(ReviewGame337World.this, entity1.getPosition(), scoreboard.getPosition());
            EffectSpawner.spawn(ReviewGame337World.this, entity2.getPosition(), scoreboard.getPosition());

            // The total is frozen here, so the scoreboard update that lands 0.7 s later shows this
            // match's score even if more matches happen first.
            int prevScore = score;
            ReviewGame337World.this.delayRun(() -> updateScoreboard(prevScore), 0.7F);
            // Blocks leave the list before updateBlockStates runs, so blocks they were covering
            // become uncovered at once.
            blocks.remove(entity1);
            blocks.remove(entity2);

            ReviewGame337World.this.removeEntities(entity1, entity2);

            voiceControl = ReviewGame337World.this.playEffectNamed("six_en_$");

            ReviewGame337World.this.createSoundNamed(praiseEffects.next());
            ReviewGame337World.this.createSoundNamed(answerEffects.next());
            // When the list is empty, noMovesLeft is not recomputed; completed alone ends the
            // round.
            if (!blocks.isEmpty()) {
                updateBlockStates();
            } else {
                completed = true;
            }

        }

        private void restoreFirst(SpineAnimationEntity3 entity1) {
            entity1.tweenAlpha(1.0f, 0.15f);
            entity1.tweenScale(1.0f, 0.15f);
            entity1.enable();
        }

        private void restoreSecond(SpineAnimationEntity3 entity2) {
            entity2.tweenAlpha(1.0f, 0.15f);
            entity2.tweenScale(1.0f, 0.15f);
            entity2.enable();
        }

        /**
         * Both blocks wobble, and when each wobble ends the block fades back to full alpha and
         * size and is enabled again. One of five wrong-answer voices is picked at random.
         */
        private void onMismatch(SpineAnimationEntity3 entity1, SpineAnimationEntity3 entity2) {
            // 配对失败

            RotationWobble.wobble(entity1).setTask(() -> restoreFirst(entity1));
            RotationWobble.wobble(entity2).setTask(() -> restoreSecond(entity2));
            // 这边的语音也是random
            String mismatch[] = {"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"};
            ReviewGame337World.this.playEffectNamed(RandomUtil.pickFrom(mismatch));
            ReviewGame337World.this.createSoundNamed("wrong_answer_18");
        }

        private void updateScoreboard(int prevScore) {
            scoreboard.setScore(prevScore);
        }


        private boolean isGameOver() {
            // Condition of the trigger made in buildActions; it is true once any of the three
            // flags is set.
            return timeUp || noMovesLeft || completed;
        }

        private void finishAfterTimeUp() {
            finish();
        }

        private void finishAfterNoMoves() {
            finish();
        }

        private void finishAfterWin() {
            finish();
        }

        /**
         * Checks the flags in a fixed order, so time-up wins over no-moves and no-moves wins over
         * completion when several are set. Every branch ends in finish.
         */
        private void playEndVoice() {
            // time up, game over, congratulations
            if (timeUp) {
                new TimesUpStage().withSound("x_game337_5_yangyang").start(getWorld(), this::finishAfterTimeUp);
            } else if (noMovesLeft) {
                new GameOutStage().withSound("x_game337_6_yangyang").start(getWorld(), this::finishAfterNoMoves);
            } else if (completed) {
                ReviewGame337World.this.playEffectNamed("x_game337_4_yangyang").setTask(this::finishAfterWin);
            } else {
                // otherwise just finish the stage
                finish();
            }
        }

        /**
         * Stops the countdown and all audio, disables the world and strips the block touch
         * listeners so no more picks arrive, then plays the ending voice.
         */
        private void endGame() {
            // timeboard 停止计时
            timerBoard.stop();
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame337World.this.disable();

            for (SpineAnimationEntity3 block : blocks) {
                block.clearTouchListeners();
            }

            Runnable whenClear = this::playEndVoice;

            // If the last match voice is still running, the ending voice waits until the world is
            // idle; otherwise it plays at once.
            if (voiceControl != null && voiceControl.isRunning()) {
                ReviewGame337World.this.runWhenIdle(whenClear);
            } else {
                whenClear.run();
            }
        }

        /**
         * The block stays disabled until a mismatch restores it or a match removes it.
         */
        private void highlightBlock(SpineAnimationEntity3 select) {
            select.disable();
            select.tweenScale(1.20f, 0.15f);
        }

        /**
         * Renderers are cleared first, so a block uncovered by the last match loses the dim
         * filter. Covered blocks are dimmed and disabled, and the rest are enabled.
         */
        private void updateBlockStates() {
            // 做一个更新操作，看现在可以进行的游戏状态
            for (SpineAnimationEntity3 block : blocks) {
                block.clearRenderers();
                if (isCovered(block)) {
                    block.addRenderer(colorFilter);
                    block.disable();
                } else
                    block.enable();

            }


            // Runs after the enable pass; finding no uncovered pair sets noMovesLeft and ends the
            // round through the trigger.
            noMovesLeft = !hasPairAvailable();// 如果没有就完成
        }

        /**
         * Automatic player: it waits until the world is enabled, then keeps finding the first
         * pickable pair that sums to 6 and posts taps on it until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            final MatchGameplayStage self = this;

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {

                if (world3.isEnabled()
                    && blocks != null) {

                    List<SpineAnimationEntity3> list = blocks.stream().filter(self::isPickable).collect(Collectors.toList());

                    SpineAnimationEntity3 e1 = null, e2 = null;
                    //  查找可以配对的元素

                    for (int i = 0; i < list.size() && e1 == null; i++) {

                        for (int j = i + 1; j < list.size(); j++) {

                            if( (int)list.get(i).get(ViewState.VALUE) + (int)list.get(j).get(ViewState.VALUE) == 6){
                                e1 = list.get(i);
                                e2 = list.get(j);
                                // The break leaves the inner loop and the e1 == null check stops
                                // the outer one, so the first pair in list order is taken.
                                break;
                            }

                        }
                    }

                    if (e1 != null && e2 != null) {

                        SpineAnimationEntity3 entity1 = e1;

                        Plugins.threadExecutor.post(() -> self.hintFirst(entity1));
                        // Pauses are game-time seconds divided by the time scale; at timeScale 2
                        // they become 100 ms and then 400 ms.
                        Thread.sleep((int) (0.2f / FrameTiming.timeScale * 1000));

                        SpineAnimationEntity3 entity2 = e2;

                        Plugins.threadExecutor.post(() -> self.hintSecond(entity2));
                        Thread.sleep((int) (0.8f / FrameTiming.timeScale * 1000));
                    }
                }

                Thread.sleep(50);
            }
        }

        /**
         * Builds the board once. It makes one block per map bone and deals values in pairs that
         * sum to 6. It then runs the first cover pass and sets the play action and the end
         * trigger.
         */
        @Override
        public void buildActions() {
            ReviewGame337World.this.playMusicNamed("bgm_v1_291");
            final MatchGameplayStage self = this;
            setExitAction(self::getHintVoice);

            blocks = new ArrayList<>();

            // Rows 1 to 8 and columns 1 to 35 are probed, and missing bones are skipped, so the
            // map decides how many blocks exist.
            for (int y = 1; y <= 8; y++) {
                for (int x = 1; x <= 35; x++) {

                    if (mapEntity.findBone("block_" + y + "_" + x) != null) {
                        // create entity
                        SpineAnimationEntity3 block = new SpineAnimationEntity3(ReviewGame337World.this.asset.getSpine3("block"));
                        // put entity
                        ReviewGame337World.this.addEntity(block);
                        blocks.add(block);

                        // set position
                        block.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("block_" + y + "_" + x)));

                        // set touch area
                        block.setAreaShape(new Rectangle(block.getX() - 50, block.getY() - 50, 100, 100));

                        // set index

                        block.put(ViewState.INDEX, y);

                        // add listener
                        block.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

                            // Presses on covered blocks are ignored. The first press opens a pick,
                            // and a press on a different block closes it and sends both blocks to
                            // checkPair.
                            @Override
                            public void onPress(SpineAnimationEntity3 target, float x, float y) {

                                // 判断这个有没有被遮挡
                                if (isCovered(target))
                                    return;
                                ReviewGame337World.this.createSoundNamed("rotate_13");

                                // 如果是第一次选的
                                if (selectedBlock == null) {
                                    // 设为高亮

                                    highlightBlock(target);

                                    // 变成被选中的了

                                    selectedBlock = target;
                                } else if (selectedBlock != target) {

                                    highlightBlock(target);

                                    // 检查有没有配对
                                    checkPair(selectedBlock, target);

                                    // Cleared right away, so a new pick can start while the
                                    // previous pair's result is still 0.15 s away.
                                    selectedBlock = null;
                                }

                            }
                        });

                    }

                }
            }

            // 每次抽取一组相加为 6 的数字，第二个判断会重新取随机数
            List<Integer> numbers = new ArrayList<>();

            // Each pass adds one pair. The second test draws a fresh number, so with uniform draws
            // 1+5 has a 0.33 chance, 2+4 about 0.67 × 0.66 ≈ 0.44, and 3+3 the remaining ≈ 0.23.
            for (int i = 0; i < blocks.size() / 2; i++) {
                if (RandomUtil.nextFloatRange(0, 1) <= 0.33f) {
                    numbers.add(1);
                    numbers.add(5);
                } else if (RandomUtil.nextFloatRange(0, 1) <= 0.66f) {
                    numbers.add(2);
                    numbers.add(4);
                } else {
                    numbers.add(3);
                    numbers.add(3);
                }
            }

            ListUtils.shuffle(numbers);

            // numbers holds blocks.size() rounded down to an even count, with one value per block
            // in list order.
            for (int i = 0; i < blocks.size(); i++) {

                SpineAnimationEntity3 entity = blocks.get(i);
                // 理论上 blocks.size() 是和 numbers相等的
                int num = numbers.get(i);

                entity.setSkinName(String.valueOf(num));
                entity.put(ViewState.VALUE, num);
            }

            // This first pass dims hidden blocks and can already set noMovesLeft if no open pair
            // was dealt.
            updateBlockStates();

            setPlayAction(() -> self.createExitAction());

            // 使得isGameOver()调用为true时调用endGame
            ReviewGame337World.this.createTrigger(self::isGameOver, self::endGame);
        }
    }

    private class RankResultStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Thresholds are checked from the top. Example: 20 matches give 120 points, which
            // fails 150 and 130 but passes 100, so the rank is B; S needs 25 matches.
            Rank finalRank = score >= 150 ? Rank.S : score >= 130 ? Rank.A :
                score >= 100 ? Rank.B : score >= 50 ? Rank.C :
                    score >= 30 ? Rank.D : score >= 10 ? Rank.E : Rank.F;


            setTotalScore(score);
            setRank(finalRank);
        }
    }

    /**
     * Plays an entry sound and slides the timer board and scoreboard up into place from 100 units
     * lower over 0.25 s. The end of each slide schedules finishAfter(0.5).
     */
    private class TimeUpStage extends JadeStage {


        @Override
        public void onStart() {

            ReviewGame337World.this.createSoundNamed("select_in_15");

            // timerboard 出现
            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f)
                .setTask(this::onTimerHidden);

            // scoreboard 出现
            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100, 0.25f)
                .setTask(this::onScoreboardHidden);

        }

        private void onScoreboardHidden() {
            finishAfter(0.5f);
        }

        private void onTimerHidden() {
            finishAfter(0.5f);
        }
    }

}
