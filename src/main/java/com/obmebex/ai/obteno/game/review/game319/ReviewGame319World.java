/*
 * Runs a timed memory-and-shuffle card round: cards are dealt onto a 3 by 5 grid of scene bone
 * slots, shown face up, covered, slid around, and the player must tap the answer cards. The world
 * builds the boards in onPrepare, and start hands six stages to startStages, of which
 * GameplayStage does the play. GameplayStage repeats one action sequence per round until the
 * countdown calls endGame, and buildMoves plans each round's slides on the cards' temporary cells
 * before moveCards animates them. The correct-answer count is shared world state: GameplayStage
 * raises it, the scoreboard shows it, and RankStage turns it into a rank.
 */
package com.obmebex.ai.obteno.game.review.game319;

import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.ai.obteno.util.math.DirectionOffsets;
import com.obmebex.ai.obteno.util.math.GridCell;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds the scene, the two boards and the running correct count; inner stage classes reach them
 * through the static accessors below.
 */
public class ReviewGame319World extends BaseReviewWorld<ReviewGame319Game, ReviewGame319Asset> {

    private static final int ROWS = 3;
    private static final int COLUMNS = 5;
    /**
     * Keys stored on each bone slot in buildActions and read back by findSlotAt and the card
     * dealing step.
     */
    private static final String ROW_KEY = "row";
    private static final String COLUMN_KEY = "column";
    private static final int TOTAL_SECONDS = 60;
    private static final float DEFAULT_SPEED = 1.0f;

    private SpineAnimationEntity3 scene;
    private TimerBoard timerBoard;
    private Scoreboard scoreboard;
    /**
     * Counts every correct tap over the whole game, not per round; only onCardChosen raises it.
     */
    private int correctCount;

    public ReviewGame319World(ReviewGame319Asset asset) {
        super(asset);
    }

    /**
     * The times-up stage plays its own voice, and RankStage reads correctCount, so it must come
     * after gameplay.
     */
    private void startIntro() {
        startStages(
            new CutsceneStage().withName("cutscene_1"),
            new ReadyGoScene(),
            new TransitionStage(),
            new GameplayStage(),
            new TimesUpStage().withSound("v_game319_6_yangyang"),
            new RankStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.scene = (SpineAnimationEntity3) this.getEntity("scene");
        // The two boards stay hidden here until TransitionStage shows and slides them in.
        this.scene.setRegion("bg", this.asset.getTextureRegion("bg"));

        this.timerBoard = new TimerBoard(this.asset.getSpine3("timerboard"));
        this.timerBoard.setX(this.getWorldWidth() / 2.0f + 50.0f);
        this.timerBoard.setAlignedY(0.0f, Entity.TOP);
        this.timerBoard.setZOrder(10);
        // Sixty seconds, the same figure as TOTAL_SECONDS; when it runs out the countdown callback
        // from buildActions ends the game.
        this.timerBoard.setTotalSeconds(60);
        this.timerBoard.hide();
        this.addEntity(this.timerBoard);

        this.scoreboard = new Scoreboard(this.asset.getSpine3("scoreboard"));
        this.scoreboard.setX(this.getWorldWidth() / 2.0f + 500.0f);
        this.scoreboard.setAlignedY(35.0f, Entity.TOP);
        this.scoreboard.setZOrder(10);
        this.scoreboard.hide();
        this.addEntity(this.scoreboard);
    }

    /**
     * A card may slide only if its target cell stays inside the grid and no card, even one moving
     * in the same step, sits on the target or on the cell one step away. Example: a card at (2,4)
     * moving RIGHT by 2 targets (2,6), which is out of bounds; by 1 it needs (2,5) free. With a
     * two-step slide the middle cell must also be free, so a card never jumps over another.
     */
    private boolean canMoveCard(GridCell direction, List<Card> cards, GridCell offset, Card card) {
        if (!inBounds(tempCellOf(card).copy().plus(direction))) {
            return false;
        } else if (!cards.stream().allMatch(other -> differsFrom(card, direction, other))) {
            return false;
        } else if (!cards.stream().allMatch(other -> differsFromOther(card, offset, other))) {
            return false;
        }
        return true;
    }

    /**
     * True when other is not sitting on card's temporary cell shifted by offset; copy keeps card's
     * own cell from changing.
     */
    private static boolean differsFrom(Card card, GridCell offset, Card other) {
        return !tempCellOf(other).equals(tempCellOf(card).copy().plus(offset));
    }

    private static boolean differsFromOther(Card card, GridCell offset, Card other) {
        return !tempCellOf(other).equals(tempCellOf(card).copy().plus(offset));
    }

    private static GridCell tempCellOf(Card card) {
        return card.tempCell;
    }

    private static String describeCard(Card card) {
        return tempCellOf(card).toString();
    }

    /**
     * Starts a planning pass from the card's real cell, so moves planned earlier do not carry
     * over.
     */
    private static void resetTempCell(Card card) {
        card.tempCell = card.cell.copy();
    }

    static SpineAnimationEntity3 getScene(ReviewGame319World o) {
        return o.scene;
    }

    static int getCorrectCount(ReviewGame319World o) {
        return o.correctCount;
    }

    static Scoreboard getScoreboard(ReviewGame319World o) {
        return o.scoreboard;
    }

    static TimerBoard getTimerBoard(ReviewGame319World o) {
        return o.timerBoard;
    }

    static void setCorrectCount(ReviewGame319World o, int value) {
        o.correctCount = value;
    }

    /**
     * Lets GameplayStage fetch the level table through the outer world.
     */
    static LevelConfig levelConfigFor(ReviewGame319World o, int level) {
        return o.buildLevel(level);
    }

    static void setCellOf(Card card, int row, int column) {
        card.setCell(row, column);
    }

    /**
     * A face-down grid card; cell is where it was dealt, tempCell is its position while buildMoves
     * plans slides, and isAnswer marks the cards the player must find.
     */
    private class Card extends SpineAnimationEntity3 {

        private GridCell cell;
        private boolean isAnswer;
        private GridCell tempCell;

        private Card() {
            super(new SpineSkeleton3(ReviewGame319World.this.asset.getSpine3("card"), true));
        }

        private void setCell(int row, int column) {
            this.cell = new GridCell(row, column);
        }

    }

    /**
     * Per-level counts: answer cards, distractor cards and planned slides.
     */
    private class LevelConfig {

        private final int wrongCount;
        private final int rightCount;
        private final int moveCount;

        public LevelConfig(int rightCount, int wrongCount, int moveCount) {
            this.rightCount = rightCount;
            this.wrongCount = wrongCount;
            this.moveCount = moveCount;
        }

    }

    // Right cards, wrong cards and shuffle moves for each level.
    private LevelConfig buildLevel(int level) {
        // Example: level 3 gives 2 right, 4 wrong, 5 moves; level 5 and any higher value fall
        // through to 3, 6, 7, so at most 9 of the 15 slots are used.
        switch (level) {
            case 1: {
                return new LevelConfig(1, 2, 3);
            }
            case 2: {
                return new LevelConfig(1, 3, 4);
            }
            case 3: {
                return new LevelConfig(2, 4, 5);
            }
            case 4: {
                return new LevelConfig(2, 5, 6);
            }
        }
        return new LevelConfig(3, 6, 7);
    }

    /**
     * Shows both boards and slides each 100 units lower in y over 0.25 s; each finished tween
     * calls addElapsed(0.5f), so the two together add 1.0.
     */
    private class TransitionStage extends JadeStage {

        @Override
        public void onStart() {
            ReviewGame319World.getTimerBoard(ReviewGame319World.this).show();
            ReviewGame319World.getTimerBoard(ReviewGame319World.this).tweenY(ReviewGame319World.getTimerBoard(ReviewGame319World.this).getY() - 100.0f, 0.25f).setTask(() -> this.onTimerFaded());
            ReviewGame319World.getScoreboard(ReviewGame319World.this).show();
            ReviewGame319World.getScoreboard(ReviewGame319World.this).tweenY(ReviewGame319World.getScoreboard(ReviewGame319World.this).getY() - 100.0f, 0.25f).setTask(() -> this.onScoreFaded());
        }

        private void onTimerFaded() {
            this.addElapsed(0.5f);
        }

        private void onScoreFaded() {
            this.addElapsed(0.5f);
        }

    }

    /**
     * Runs the rounds: each round deals, shows, covers, shuffles, takes taps and clears the cards,
     * then starts again until finished is set.
     */
    private class GameplayStage extends AutoPlayStage {

        private List<BoneSlotEntity> slots;
        private List<Card> cards;
        /**
         * Starts at 1 and rises only when every answer card of a round is found, so a wrong tap
         * replays the same level.
         */
        private int level;
        private LevelConfig levelConfig;
        /**
         * Set once by endGame; pending delayed callbacks and sequence steps check it so nothing
         * new starts after the game ends.
         */
        private boolean finished;
        private Action cutsceneAction;
        private ChainedSequenceAction moveAction;
        private ShuffleBag<String> voices;
        /**
         * Seconds the cards stay face up before covering; starts at 2.0 and drops by 0.1 per
         * cleared level, never below 1.0.
         */
        private float delay;

        private GameplayStage() {
            this.level = 1;
            this.delay = 2.0f;
            // Praise sounds drawn one per correct tap in onCardChosen.
            this.voices = new ShuffleBag<String>(new String[]{"effect_1", "effect_2", "effect_6", "right_answer_1",
                "right_answer_18", "right_answer_23", "right_answer_49", "star_2", "vfx_great", "vfx_perfect", "right_answer_48"});
        }

        /**
         * Matches by the row and column stored on each slot; returns null when no slot has that
         * cell.
         */
        private BoneSlotEntity findSlotAt(int row, int column) {
            return this.slots.stream()
                    .filter(slot -> slot.get(ROW_KEY).equals(row) && slot.get(COLUMN_KEY).equals(column))
                    .findFirst()
                    .orElse(null);
        }

        /**
         * Used by autoPlay to pick a card to tap: it must still be enabled, be an answer, and
         * still have a touch listener.
         */
        private boolean isAnswerCard(Card card) {
            return card.isEnabled()
                    && card.isAnswer
                    && !card.getTouchListeners().isEmpty();
        }

        private void focusCard(Card card) {
            this.world3.tapEntity(card);
        }

        /**
         * Can run only once. It stops the round and shuffle sequences, silences all audio,
         * disables the world and the cards, and then finishes the stage once the world is idle.
         */
        private void endGame() {
            if (this.finished) {
                return;
            }
            this.finished = true;
            if (this.cutsceneAction != null && this.cutsceneAction.isRunning()) {
                this.cutsceneAction.stopIn(ReviewGame319World.this.asActionRoot());
            }
            if (this.moveAction != null && this.moveAction.isRunning()) {
                this.moveAction.stopIn(ReviewGame319World.this.asActionRoot());
            }
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame319World.this.disable();
            if (this.cards != null) {
                for (Card card : this.cards) {
                    card.clearTouchListeners();
                    card.disable();
                }
            }
            ReviewGame319World.this.runWhenIdle(() -> this.finishAfterIdle());
        }

        private void finishAfterIdle() {
            this.finish();
        }

        /**
         * Builds one round as six chained steps; each step ends by calling stop, usually after a
         * delayRun, and the sequence's task starts the next round.
         */
        private void startSequence() {
            if (this.finished) {
                return;
            }
            this.cutsceneAction = new ChainedSequenceAction().append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Deals the round: right cards get one of three attachments and wrong cards
                    // one of six, then each card takes a sampled slot in list order, so answer
                    // cards fill the first sampled slots.
                    GameplayStage.this.levelConfig = ReviewGame319World.levelConfigFor(ReviewGame319World.this, GameplayStage.this.level);
                    GameplayStage.this.cards = new ArrayList<Card>();
                    ShuffleBag<String> rightVoices = new ShuffleBag<String>(new String[]{"select_right1", "select_right2", "select_right3"});
                    for (int i = 0; i < GameplayStage.this.levelConfig.rightCount; ++i) {
                        Card card = new Card();
                        ReviewGame319World.this.addEntity(card);
                        card.setAttachment("card", rightVoices.next());
                        card.isAnswer = true;
                        GameplayStage.this.cards.add(card);
                    }
                    ShuffleBag<String> wrongVoices = new ShuffleBag<String>(new String[]{"select_wrong1", "select_wrong2", "select_wrong3", "select_wrong4", "select_wrong5", "select_wrong6"});
                    for (int i = 0; i < GameplayStage.this.levelConfig.wrongCount; ++i) {
                        Card card = new Card();
                        ReviewGame319World.this.addEntity(card);
                        card.setAttachment("card", wrongVoices.next());
                        card.isAnswer = false;
                        GameplayStage.this.cards.add(card);
                    }
                    // Samples one slot per card; at level 5 that is 9 of the 15 slots.
                    List<BoneSlotEntity> chosenSlots = ListUtils.sample(GameplayStage.this.slots, GameplayStage.this.levelConfig.rightCount + GameplayStage.this.levelConfig.wrongCount);
                    ReviewGame319World.this.createSoundNamed("select_in");
                    for (int i = 0; i < GameplayStage.this.cards.size(); ++i) {
                        Card card = GameplayStage.this.cards.get(i);
                        BoneSlotEntity slot = chosenSlots.get(i);
                        // Slot values are stored as Integer, so the casts unbox them into the
                        // card's grid cell.
                        ReviewGame319World.setCellOf(card, (Integer) slot.get(ROW_KEY), (Integer) slot.get(COLUMN_KEY));
                        card.setPosition(slot.getPosition());
                        card.setOriginY(0.0f);
                        card.tweenAlpha(1.0f, 0.25f);
                    }
                    ReviewGame319World.this.delayRun(() -> this.advance(), 0.25f);
                }
                private void advance() {
                    this.stop();
                }
            }).append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Memorize phase: the cards stay face up for the current delay.
                    ReviewGame319World.this.delayRun(() -> this.advance(), GameplayStage.this.delay);
                }
                private void advance() {
                    this.stop();
                }
            }).append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Later steps check finished because their delayed callbacks can fire after
                    // endGame.
                    if (GameplayStage.this.finished) {
                        return;
                    }
                    for (Card card : GameplayStage.this.cards) {
                        card.setAnimation("cover");
                    }
                    ReviewGame319World.this.delayRun(() -> this.advance(), 0.2f);
                }
                private void advance() {
                    this.stop();
                }
            }).append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (GameplayStage.this.finished) {
                        return;
                    }
                    // This step ends only when moveCards runs its onFinished callback after the
                    // last slide.
                    ReviewGame319World.this.delayRun(() -> GameplayStage.this.moveCards(() -> this.advanceLater()), 0.3f);
                }

                private void advanceLater() {
                    this.stop();
                }
            }).append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (GameplayStage.this.finished) {
                        return;
                    }
                    // Plays one of two prompt voices, then opens the cards to touch; this step
                    // ends only through finishPress, which onCardTapped hands on.
                    ReviewGame319World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"v_game319_3_yangyang", "v_game319_4_yangyang"}));
                    for (Card card : GameplayStage.this.cards) {
                        // Depth follows the card's y position after the shuffle.
                        card.setZOrder((int) card.getY());
                        card.addTouchListener(new AbstractTouchHandler<Card>() {
                            @Override
                            public void onPress(Card touchable, float x, float y) {
                                if (GameplayStage.this.finished) {
                                    return;
                                }
                                ReviewGame319World.this.createSoundNamed("click");
                                GameplayStage.this.onCardTapped(touchable, () -> this.finishPress());
                            }

                            // Completes the enclosing step once the tapped card has been handled.
                            private void finishPress() {
                                stop();
                            }
                        });
                    }
                }
            }).append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Fades the cards out, then removes them and ends the round; the sequence task
                    // then calls onSequenceDone.
                    for (Card card : GameplayStage.this.cards) {
                        card.tweenAlpha(0.0f, 0.25f);
                    }
                    ReviewGame319World.this.delayRun(() -> this.advance(), 0.25f);
                }
                private void advance() {
                    ReviewGame319World.this.createSoundNamed("select_out_3");
                    ReviewGame319World.this.removeEntityList(GameplayStage.this.cards);
                    this.stop();
                }
            }).setTask(() -> this.onSequenceDone());
            this.cutsceneAction.startIn(ReviewGame319World.this.asActionRoot());
        }

        /**
         * The card is disabled before allSolved is computed, so the tapped card counts as found.
         * Example: level 2 has one answer card, so tapping it makes allSolved true.
         */
        private void onCardTapped(Card card, Runnable onTapped) {
            card.disable();
            boolean isCorrect = card.isAnswer;
            boolean allSolved = this.cards.stream().filter(c -> c.isAnswer).allMatch(c -> c.isDisabled());
            // A wrong tap or the last answer ends taking input for the round by clearing every
            // card's touch listeners.
            if (!isCorrect || allSolved) {
                for (SpineAnimationEntity3 c : this.cards) {
                    c.clearTouchListeners();
                }
            }
            // onTapped, which ends the tap step, is passed on only where the round should end:
            // after a wrong tap, or after the last answer.
            Runnable onChosen = isCorrect
                ? () -> this.onCardChosen(allSolved, onTapped, card)
                : () -> this.onWrongChoice(onTapped);
            card.setAnimation("open").setTask(onChosen);
        }

        /**
         * For a correct tap that is not the last, onTapped is never run, so the round stays open
         * for more taps.
         */
        private void onCardChosen(boolean allSolved, Runnable onTapped, Card card) {
            if (allSolved) {
                ReviewGame319World.this.playEffectNamed("village_en_$")
                    .setTask(onTapped);
                ++this.level;
                // Example: after three cleared levels delay is 2.0 − 0.3 = 1.7; from the tenth it
                // stays at 1.0.
                this.delay = Math.max(this.delay - 0.1f, 1.0f);
            } else {
                ReviewGame319World.this.playEffectNamed("village_en_$");
            }
            ReviewGame319World.this.createSoundNamed(this.voices.next());
            SpineEffectFactory.createSpineEffect(ReviewGame319World.this, "vfx_star", card.getPosition())
                .setScale(0.3f)
                .build();
            // Sends an effect from the card toward the scoreboard, and the count rises at once.
            EffectSpawner.spawn(ReviewGame319World.this, card.getPosition(), ReviewGame319World.getScoreboard(ReviewGame319World.this).getPosition());
            ReviewGame319World.setCorrectCount(ReviewGame319World.this, ReviewGame319World.getCorrectCount(ReviewGame319World.this) + 1);
            // The scoreboard shows the new count 0.7 s after the counter changes.
            ReviewGame319World.this.delayRun(() -> this.updateScore(), 0.7f);
        }

        private void updateScore() {
            ReviewGame319World.getScoreboard(ReviewGame319World.this).setScore(ReviewGame319World.getCorrectCount(ReviewGame319World.this));
        }

        /**
         * Plays a random wrong-answer voice and ends the round once it completes.
         */
        private void onWrongChoice(Runnable onTapped) {
            ReviewGame319World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$", "wrong_buduio_$"})).setTask(onTapped);
        }

        /**
         * Turns the planned moves into a sequence, one timed step per move, and runs onFinished
         * when the last step is done.
         */
        private void moveCards(Runnable onFinished) {
            if (this.finished) {
                return;
            }
            this.moveAction = Action.sequence();
            // The plan may hold fewer than moveCount moves if buildMoves gives up early.
            List<Move> moves = ReviewGame319World.this.buildMoves(this.cards, this.levelConfig.moveCount);
            // In debug mode, prints the move count and each planned move's description.
            if (DebugUnlock.debugMode) {
                System.out.println("=== 移动执行完毕，共 " + moves.size() + " 步 ===");
                for (Move move : moves) {
                    System.out.println("步骤 " + (move.index + 1) + ": " + move.description);
                }
            }
            for (Move move : moves) {
                this.moveAction.append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        // The unit offset for the direction scaled by the step count, e.g. LEFT by
                        // 2 is two columns to the left.
                        GridCell motion = DirectionOffsets.offsetOf(move.direction).scaled(move.steps);
                        for (Card card : move.cards) {
                            GridCell target = card.cell.plus(motion);
                            // Every card in the move slides at the same time over 0.4 s; the step
                            // waits 0.6 s before the next move.
                            card.tweenPosition(GameplayStage.this.findSlotAt(target.row, target.col).getPosition(), 0.4f);
                        }
                        ReviewGame319World.this.createSoundNamed("card_move");
                        ReviewGame319World.this.delayRun(() -> this.advance(), 0.6f);
                    }
                    private void advance() {
                        this.stop();
                    }
                });
            }
            this.moveAction.setTask(onFinished)
                    .startIn(ReviewGame319World.this.asActionRoot());
        }

        /**
         * Starts the next round unless endGame has run.
         */
        private void onSequenceDone() {
            if (this.finished) {
                return;
            }
            this.startSequence();
        }

        private void onTimerExpired() {
            this.endGame();
        }

        /**
         * Set as the stage's exit action in buildActions.
         */
        private Action playCueVoice() {
            return ReviewGame319World.this.playEffectNamed("v_game319_5_yangyang");
        }

        /**
         * This runs on its own thread and sleeps in polls, so the focus call is posted to
         * Plugins.threadExecutor.
         */
        @Override
        public void autoPlay() throws Exception {
            // Runs on its own thread and blocks until the world is enabled.
            while (!this.world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!this.hasFinished()) {
                if (this.world3.isEnabled() && !this.finished && this.cards != null) {
                    // Taps the first card that is still enabled, is an answer, and has a touch
                    // listener; none qualify outside the tap step.
                    Card card = this.cards.stream().filter(this::isAnswerCard).findFirst().orElse(null);
                    if (card != null) {
                        Plugins.threadExecutor.post(() -> this.focusCard(card));
                        long start = System.currentTimeMillis();
                        while (!this.hasFinished() && !this.finished && card.isEnabled()) {
                            // Waits until the tapped card is disabled, up to 1.5 s scaled by
                            // FrameTiming.timeScale; at timeScale 2 that is 750 ms.
                            if (System.currentTimeMillis() - start >= (int) (1.5f / FrameTiming.timeScale * 1000.0f)) {
                                break;
                            }
                            Thread.sleep(50L);
                        }
                        // A fixed pause after each tap, 400 ms at timeScale 1 and 200 ms at
                        // timeScale 2.
                        Thread.sleep((int) (0.4f / FrameTiming.timeScale * 1000.0f));
                    }
                }
                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            ReviewGame319World.this.playMusicNamed("bgm_v1_19");
            this.setExitAction(() -> this.playCueVoice());
            this.slots = new ArrayList<BoneSlotEntity>();
            // Collects the 15 scene bone slots named pos_row_column and tags each with its 1-based
            // row and column.
            for (int row = 1; row <= 3; ++row) {
                for (int column = 1; column <= 5; ++column) {
                    BoneSlotEntity slot = ReviewGame319World.getScene(ReviewGame319World.this).getBoneSlot("pos_" + row + "_" + column);
                    slot.put(ROW_KEY, row);
                    slot.put(COLUMN_KEY, column);
                    this.slots.add(slot);
                }
            }
            // Starts the countdown first, so the timer runs while rounds play and ends the game
            // when it expires.
            ReviewGame319World.getTimerBoard(ReviewGame319World.this).startCountdown(() -> this.onTimerExpired());
            this.startSequence();
        }

    }

    /**
     * Removes the two cutscene entities at the trigger_init mark and, when finishing, removes the
     * cover entity.
     */
    private class CutsceneStage extends BaseReviewWorld<ReviewGame319Game, ReviewGame319Asset>.MarkedStep {

        @Override
        public void buildSteps() {
            this.putRunnable("trigger_init", true, () -> this.addCutsceneEntities());
            this.setFinishActionSupplier(() -> this.createCoverAction());
        }

        private void addCutsceneEntities() {
            ReviewGame319World.this.removeEntities(ReviewGame319World.this.getEntity("cutscene_cards"), ReviewGame319World.this.getEntity("cutscene_hint"));
        }

        private Action createCoverAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame319World.this.removeEntity(ReviewGame319World.this.getEntity("cover"));
                }
            };
        }

    }

    /**
     * Maps the whole game's correct taps to a rank and reports the count as the total score.
     */
    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            Rank rank = Rank.F;
            // Each rung needs two more: 12 or more is S, 10 A, 8 B, 6 C, 4 D, 2 E, and 0 or 1
            // stays F. Example: 7 correct gives C.
            if (ReviewGame319World.getCorrectCount(ReviewGame319World.this) >= 12) {
                rank = Rank.S;
            } else if (ReviewGame319World.getCorrectCount(ReviewGame319World.this) >= 10) {
                rank = Rank.A;
            } else if (ReviewGame319World.getCorrectCount(ReviewGame319World.this) >= 8) {
                rank = Rank.B;
            } else if (ReviewGame319World.getCorrectCount(ReviewGame319World.this) >= 6) {
                rank = Rank.C;
            } else if (ReviewGame319World.getCorrectCount(ReviewGame319World.this) >= 4) {
                rank = Rank.D;
            } else if (ReviewGame319World.getCorrectCount(ReviewGame319World.this) >= 2) {
                rank = Rank.E;
            }
            this.setTotalScore(ReviewGame319World.getCorrectCount(ReviewGame319World.this));
            this.setRank(rank);
        }

    }

    /**
     * One planned slide: which cards, direction, steps, its 0-based order and a printable
     * description.
     */
    public class Move {
        int index;
        List<Card> cards;
        MoveDirection direction;
        int steps;
        String description;

        public Move(int index, List<Card> cards, MoveDirection direction, int steps, boolean valid, String description) {
            this.index = index;
            this.cards = cards;
            this.direction = direction;
            this.steps = steps;
            this.description = description;
        }
    }

    /**
     * Grid rows run 1 to 3 and columns 1 to 5, matching the slot names built in buildActions.
     */
    private boolean inBounds(GridCell cell) {
        return cell.row >= 1 && cell.row <= 3 && cell.col >= 1 && cell.col <= 5;
    }

    // Plans the shuffle moves on the cards' temporary cells, trying up to 200 times per move.
    public List<Move> buildMoves(List<Card> allCards, int moveCount) {
        // Planning uses only tempCell, so the cards' real cells and positions do not change here.
        allCards.stream().forEach(card -> resetTempCell(card));
        List<Move> moves = new ArrayList<>();
        ShuffleBag<MoveDirection> horizontalBag = new ShuffleBag<>(new MoveDirection[]{MoveDirection.LEFT, MoveDirection.RIGHT});
        ShuffleBag<MoveDirection> verticalBag = new ShuffleBag<>(new MoveDirection[]{MoveDirection.UP, MoveDirection.DOWN});

        // Even-numbered moves slide horizontally and odd ones vertically; level 1's three moves go
        // horizontal, vertical, horizontal.
        for (int i = 0; i < moveCount; i++) {
            List<Card> chosen = null;
            MoveDirection direction = null;
            int delta = 0;
            boolean valid = false;
            for (int attempt = 0; attempt < 200 && !valid; attempt++) {
                // Each attempt asks for a random group of at least two cards, up to all of them,
                // plus a direction and a step of 1 or 2.
                List<Card> candidates = ListUtils.sample(allCards, RandomUtil.nextIntRangeInclusive(2, allCards.size(), true));
                direction = i % 2 == 0 ? horizontalBag.next() : verticalBag.next();
                delta = RandomUtil.nextIntRangeInclusive(1, 2, true);
                GridCell offset = DirectionOffsets.offsetOf(direction);
                GridCell motion = offset.copy().scaled(delta);
                List<Card> validCandidates = candidates.stream()
                        .filter(c -> canMoveCard(motion, allCards, offset, c))
                        .collect(Collectors.toList());
                // Only the group's cards that pass canMoveCard move; the attempt counts as valid
                // when at least one does.
                chosen = validCandidates.size() > 0 ? validCandidates : candidates;
                valid = validCandidates.size() > 0;
            }
            // After 200 failed attempts planning stops, and the moves so far are returned.
            if (!valid) {
                break;
            }
            String description = "选中 " + chosen.stream().map(c -> describeCard(c)).collect(Collectors.joining(", "))
                    + "，向 [" + direction.name() + "] 移动 " + delta + " 格";
            // Moves the chosen cards' temporary cells so the next planned move checks against
            // these new spots.
            for (Card card : chosen) {
                GridCell motion = DirectionOffsets.offsetOf(direction).scaled(delta);
                card.tempCell = tempCellOf(card).copy().plus(motion);
            }
            moves.add(new Move(i, chosen, direction, delta, true, description));
        }
        return moves;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the cutscene_1 animation before the stages begin; CutsceneStage is named
        // cutscene_1 too.
        this.stopAnimations("cutscene_1");
        this.startIntro();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
