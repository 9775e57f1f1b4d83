/*
 * Runs a timed card-tapping round on a 4 by 5 grid. Each card shows a name drawn from one of three
 * shuffle bags. Tapping a card whose name starts with "right" scores a point, and any other tap
 * costs one. onPrepare builds the boards and the grid, then start runs the stages in order: two
 * cutscenes, a ready-go scene, gameplay, a times-up scene and a ranking. The world and its inner
 * stages share the score, the card list and the bags. In gameplay a turn ends once every right
 * card is matched, and the grid then flips to a freshly built list until the countdown ends all
 * input.
 */
package com.obmebex.ai.obteno.game.review.game170;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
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
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ReviewGame170World extends BaseReviewWorld<ReviewGame170Game, ReviewGame170Asset> {

    private static final int TIMER_SECONDS = 60; // 倒计时总秒数

    private static final int ROWS = 4; // 卡片矩阵行数
    private static final int COLUMNS = 5; // 卡片矩阵列数

    private static final float CARD_SIZE = 152; // 卡片矩阵格子像素大小

    private static final int RIGHT_COUNT = 44; // 类型a正确首发音的图片/动画数量
    private static final int RIGHT_B_COUNT = 10; // 类型b正确首发音的图片/动画数量
    private static final int WRONG_COUNT = 43; // 错误首发音的图片/动画数量

    private static final int SCOREBOARD_OFFSET = 100; // 记分板距世界右边缘的偏移

    // 场景
    private SpineAnimationEntity3 sceneSpine;

    // 精灵
    private SpineAnimationEntity3 fairySpine;

    private YangYangEntity yangYangEntity;

    /**
     * Filled in row-major order by buildCards, so index i holds the card at zero-based row i / 5,
     * column i % 5; buildWordList's result is assigned to the cards by the same index.
     */
    private List<Card> cards;

    // 倒计时计时板
    private TimerBoard timerBoard;
    // 分数板
    private Scoreboard scoreboard;

    /**
     * Each bag yields numbers from 1 up to its count constant; the bags are kept as fields, so
     * every later turn keeps drawing from the same bags.
     */
    private ShuffleBag<Integer> rightPool;
    private ShuffleBag<Integer> rightBPool;
    private ShuffleBag<Integer> wrongPool;

    // 分数
    private int score;

    /**
     * Maps right_a_ names to the voice played on a correct tap; several keys share one value, and
     * there are no right_b_ keys, so those cards take onRightCard's fallback sound.
     */
    private Map<String, String> soundByAnswer;

    public ReviewGame170World(ReviewGame170Asset asset) {
        super(asset);
    }

    /* 建立卡片矩阵
     */
    private void buildCards() {
        this.cards = new ArrayList<>();
        // The card11 bone marks the grid origin, so sceneSpine must already be set, which
        // onPrepare does before calling here.
        Vector2 matrixPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.sceneSpine.findBone("card11"));
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                // Row and column are stored one-based.
                Card card = new Card(row + 1, column + 1);
                this.addEntity(card);
                this.cards.add(card);
                // Cards start hidden and disabled; IntroStage shows them and the gameplay flip
                // enables them.
                card.disable();
                card.hide();
                // 以 card11 的位置为起点按行列排列
                card.setPosition(matrixPosition.cpy().add(column * CARD_SIZE, row * CARD_SIZE));

                // One Rectangle per card, reused: cardBounds re-centres it on the card's current
                // position each time the provider is asked, so the bounds follow moves such as the
                // intro drop.
                Rectangle shape = new Rectangle(0, 0, CARD_SIZE, CARD_SIZE);
                card.setShapeProvider(() -> cardBounds(shape, card));
            }
        }

        this.rightPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, RIGHT_COUNT, true));
        this.rightBPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, RIGHT_B_COUNT, true));
        this.wrongPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, WRONG_COUNT, true));
        // The first turn's list is built here with 20 entries, one per card; GameplayStage starts
        // its counter at 1, so its first refresh asks for turn 2.
        List<String> wordList = this.buildWordList(1);
        for (int i = 0; i < this.cards.size(); i++) {
            this.cards.get(i).setChoice(wordList.get(i));
        }
    }

    /**
     * Keys use the names buildWordList produces for right_a_ items, numbered 1 to RIGHT_COUNT.
     */
    private void initSoundMap() {
        this.soundByAnswer = new HashMap<>();
        this.soundByAnswer.put("right_a_1", "g_game170_game1_right15_all");
        this.soundByAnswer.put("right_a_2", "g_game170_game1_right16_all");
        this.soundByAnswer.put("right_a_3", "g_game170_game1_right17_all");
        this.soundByAnswer.put("right_a_4", "g_game170_game1_right19_all");
        this.soundByAnswer.put("right_a_5", "g_game170_game1_right2_all");
        this.soundByAnswer.put("right_a_6", "g_game170_game1_right18_all");
        this.soundByAnswer.put("right_a_7", "g_game170_game1_right37_all");
        this.soundByAnswer.put("right_a_8", "g_game170_game1_right3_all");
        this.soundByAnswer.put("right_a_9", "g_game170_game1_right14_all");
        this.soundByAnswer.put("right_a_10", "g_game170_game1_right4_all");
        this.soundByAnswer.put("right_a_11", "g_game170_game1_right11_all");
        this.soundByAnswer.put("right_a_12", "g_game170_game1_right12_all");
        this.soundByAnswer.put("right_a_13", "g_game170_game1_right13_all");
        this.soundByAnswer.put("right_a_14", "g_game170_game1_right8_all");
        this.soundByAnswer.put("right_a_15", "g_game170_game1_right9_all");
        this.soundByAnswer.put("right_a_16", "g_game170_game1_right10_all");

        this.soundByAnswer.put("right_a_17", "g_game170_game1_right35_all");
        this.soundByAnswer.put("right_a_18", "g_game170_game1_right34_all");
        this.soundByAnswer.put("right_a_19", "g_game170_game1_right33_all");
        this.soundByAnswer.put("right_a_20", "g_game170_game1_right32_all");
        this.soundByAnswer.put("right_a_21", "g_game170_game1_right31_all");
        this.soundByAnswer.put("right_a_22", "g_game170_game1_right30_all");
        this.soundByAnswer.put("right_a_23", "g_game170_game1_right29_all");

        this.soundByAnswer.put("right_a_24", "g_game170_game1_right34_all");
        this.soundByAnswer.put("right_a_25", "g_game170_game1_right34_all");
        this.soundByAnswer.put("right_a_26", "g_game170_game1_right33_all");
        this.soundByAnswer.put("right_a_27", "g_game170_game1_right32_all");
        this.soundByAnswer.put("right_a_28", "g_game170_game1_right31_all");
        this.soundByAnswer.put("right_a_29", "g_game170_game1_right30_all");
        this.soundByAnswer.put("right_a_30", "g_game170_game1_right29_all");

        this.soundByAnswer.put("right_a_31", "g_game170_game1_right20_all");
        this.soundByAnswer.put("right_a_32", "g_game170_game1_right21_all");
        this.soundByAnswer.put("right_a_33", "g_game170_game1_right22_all");
        this.soundByAnswer.put("right_a_34", "g_game170_game1_right23_all");
        this.soundByAnswer.put("right_a_35", "g_game170_game1_right24_all");
        this.soundByAnswer.put("right_a_36", "g_game170_game1_right25_all");
        this.soundByAnswer.put("right_a_37", "g_game170_game1_right26_all");
        this.soundByAnswer.put("right_a_38", "g_game170_game1_right27_all");
        this.soundByAnswer.put("right_a_39", "g_game170_game1_right28_all");
        this.soundByAnswer.put("right_a_40", "g_game170_game1_right36_all");
        this.soundByAnswer.put("right_a_41", "g_game170_game1_right5_all");
        this.soundByAnswer.put("right_a_42", "g_game170_game1_right5_all");
        this.soundByAnswer.put("right_a_43", "g_game170_game1_right6_all");
        this.soundByAnswer.put("right_a_44", "g_game170_game1_right7_all");
    }

    /* 构造随机的卡片列表，共20项
     * 第1-4轮：4-6个 a 类正确项，其余为错误项
     * 第5-8轮：每多一轮，多一个 b 类正确项取代 a 类正确项
     * 第9轮起：b 类正确项至少1个，至多为正确项总数的一半
     */
    private List<String> buildWordList(int turn) {
        List<String> chosenList = new ArrayList<>();
        // Turns 1 to 4 hold base0 right_a_ items and 20 - base0 wrong items, e.g. base0 5 gives 5
        // right and 15 wrong.
        if (turn < 5) {
            int base0 = RandomUtil.nextIntRangeInclusive(4, 6, true);
            for (int i = 0; i < base0; i++) {
                chosenList.add("right_a_" + this.rightPool.next());
            }
            for (int i = 0; i < 20 - base0; i++) {
                chosenList.add("wrong_" + this.wrongPool.next());
            }
        }
        else if (turn < 9) {
            // 定义 a + b 的bag大小
            int base0 = RandomUtil.nextIntRangeInclusive(4, 6, true);
            // Turn 5 gives b = 0, the same mix as earlier turns; turn 8 with base0 4 gives a = 1,
            // b = 3. Since a + b equals base0, the wrong count stays 20 - base0.
            int a = base0 - (turn - 5);
            int b = turn - 5;
            for (int i = 0; i < a; i++) {
                chosenList.add("right_a_" + this.rightPool.next());
            }
            for (int i = 0; i < b; i++) {
                chosenList.add("right_b_" + this.rightBPool.next());
            }
            for (int i = 0; i < 20 - base0; i++) {
                chosenList.add("wrong_" + this.wrongPool.next());
            }
        }
        else {
            int base0 = RandomUtil.nextIntRangeInclusive(4, 6, true);
            // Integer division sets the upper bound of b: base0 4 or 5 gives 2, base0 6 gives 3; a
            // takes the rest of base0.
            int b = RandomUtil.nextIntRangeInclusive(1, base0 / 2, true);
            int a = base0 - b;
            for (int i = 0; i < a; i++) {
                chosenList.add("right_a_" + this.rightPool.next());
            }
            for (int i = 0; i < b; i++) {
                chosenList.add("right_b_" + this.rightBPool.next());
            }
            for (int i = 0; i < 20 - base0; i++) {
                chosenList.add("wrong_" + this.wrongPool.next());
            }
        }

        // Right items are appended first, so this shuffle is what scatters them over the grid;
        // without it they would fill the first cards in row order.
        ListUtils.shuffle(chosenList);
        return chosenList;
    }

    /**
     * Mutates and returns the same Rectangle, centred on the card's position, so no new shape is
     * made per query.
     */
    private static Shape2D cardBounds(Rectangle shape, Card card) {
        shape.setCenter(card.getPosition());
        return shape;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene is fetched first because buildCards reads its card11 bone.
        this.sceneSpine = (SpineAnimationEntity3) this.getEntity("scene");
        this.sceneSpine.setRegion("bg", this.asset.getTextureRegion("bg"));

        this.fairySpine = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.fairySpine.setSlotKeyword(0, "idle");
        this.fairySpine.setSlotKeyword(1, "site_star");

        // Wraps the "yy" entity and swaps the wrapper into its place in the world.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);

        this.score = 0;

        this.scoreboard = new Scoreboard(this.asset.getSpine3("scoreboard"));
        // Sits 100 px in from the right edge at y 50; the same constant also serves as the z order
        // of both boards.
        this.scoreboard.setX(this.getWorldWidth() - SCOREBOARD_OFFSET);
        this.scoreboard.setY(50);
        this.scoreboard.setZOrder(SCOREBOARD_OFFSET);
        this.addEntity(this.scoreboard);
        this.scoreboard.hide();

        this.timerBoard = new TimerBoard(this.asset.getSpine3("timerboard"));
        // The timer board's right edge sits 20 px left of the scoreboard's left edge and 10 px
        // lower; both boards stay hidden until the gameplay timer action slides them in.
        this.timerBoard.setXAligned(this.scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        this.timerBoard.setY(this.scoreboard.getY() - 10);
        this.timerBoard.setTotalSeconds(TIMER_SECONDS);
        this.timerBoard.setZOrder(SCOREBOARD_OFFSET);
        this.addEntity(this.timerBoard);
        this.timerBoard.hide();

        // buildCards must follow the scene lookup above; initSoundMap only fills the lookup that
        // later taps read.
        this.buildCards();

        this.initSoundMap();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Halts cutscene_1 before the stage list starts, in which IntroStage carries that name.
        this.stopAnimations("cutscene_1");

        this.startStageSequence();
    }

    private void startStageSequence() {
        // Stages run in this order; GameplayStage finishes only through finishAll when the
        // countdown ends, and RankStage reads the score left at that point.
        this.startStages(
            new BaseReviewWorld.IntroStep().withName("cutscene_0"),
            new IntroStage().withName("cutscene_1"),
            new ReadyGoScene(),
            new GameplayStage(),
            new TimesUpStage().withSound("g_game170_7_yangyang"),
            new RankStage()
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One grid cell: a card skeleton whose item attachment shows choiceName, with isMatched
     * marking a right card already tapped in the current turn.
     */
    private class Card extends SpineAnimationEntity3 {

        private int row;
        private int column;

        private String choiceName;

        // 是否已被点击检测正确过的卡片
        private boolean isMatched;

        public Card(int row, int column) {
            super(new SpineSkeleton3(asset.getSpine3("card"), true));
            this.row = row;
            this.column = column;
        }

        private void setChoice(String value) {
            this.choiceName = value;
            // The same string is both the card's answer name and the attachment that picks its
            // picture.
            this.setAttachment("item", value);
        }

        public boolean isRight() {
            // Both right_a_ and right_b_ names pass; wrong_ names do not.
            return this.choiceName.startsWith("right");
        }
    }

    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Thresholds are checked from the highest down; e.g. 40 fails the S and A tests and
            // gets B, and 4 gets F.
            Rank newRank = score >= 65 ? Rank.S
                : score >= 55 ? Rank.A
                : score >= 35 ? Rank.B
                : score >= 20 ? Rank.C
                : score >= 10 ? Rank.D
                : score >= 5 ? Rank.E
                : Rank.F;
            setTotalScore(score);
            setRank(newRank);
        }
    }

    public class GameplayStage extends AutoPlayStage {
        /**
         * Set by finishAll so that a turn refresh already queued does nothing after time is up.
         */
        private boolean turnEnded;
        /**
         * Starts at 1 because buildCards already laid out turn 1.
         */
        private int turn = 1;

        private boolean allMatched() {
            // True once every card whose name starts with "right" has been tapped; wrong cards
            // never count.
            return cards.stream().filter(this::isRightCard)
                .collect(Collectors.toList())
                .stream().allMatch(this::isMatchedCard);
        }

        private void failCard(Card card) {
            // The score never drops below zero; at zero the card is still disabled and plays its
            // fail animation.
            if (score > 0) {
                score--;
                scoreboard.setScore(score);
                scoreboard.playSubAnimation();
            }
            // Disabling keeps the same wrong card from costing more points this turn; the next
            // refresh flip enables it again.
            card.disable();
            card.setAnimation("fail");
            playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                "wrong_buduio_$", "wrong_try_again_$"}));
            createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_18", "wrong_answer_8", "wrong_answer_12"}));
        }

        private void finishAll() {
            // Set before finishing so pending refreshTurn calls return early, and listeners are
            // removed so no tap can score after time is up.
            turnEnded = true;
            cards.stream().forEach(this::clearTouch);
            this.finish();
        }

        private void focusRandomCard() {
            // Picks any card, right or wrong, disabled or not; used only by autoPlay.
            world3.tapEntity(RandomUtil.pickFromList(cards));
        }

        private boolean isRightCard(Card c) {
            return c.isRight();
        }

        private boolean isMatchedCard(Card c) {
            return c.isMatched;
        }

        private void clearTouch(Card c) {
            c.clearTouchListeners();
        }

        private void setScoreDisplay(int nextScore) {
            scoreboard.setScore(nextScore);
        }

        private void disableCard(Card card) {
            card.disable();
        }

        private void runNextTurn() {
            refreshTurn();
        }

        private void scheduleNextTurn(boolean shouldDelay) {
            // Called from the match animation's task, so the refresh only starts after the last
            // right card of the turn has played its match.
            if (shouldDelay) {
                delayRun(this::runNextTurn, 0);
            }
        }

        private void resetMatch(Card card) {
            card.isMatched = false;
        }

        private void enableCard(Card card) {
            card.enable();
        }

        private void flipToFront(Card card, String choice) {
            // Animations are reset and the picture swapped while the card faces away; it is
            // enabled only when turn_to_front completes, so a half-turned card cannot be tapped.
            card.resetAnimations();
            card.setChoice(choice);
            card.setAnimation("turn_to_front")
                .setTask(() -> enableCard(card));
        }

        private void flipToBack(Card card, String choice) {
            // Two-step chain: the back flip's task starts the front flip, which carries the new
            // choice.
            card.setAnimation("turn_to_back")
                .setTask(() -> flipToFront(card, choice));
        }

        private Action playVoice(ShuffleBag<String> bag) {
            return playEffectNamed(bag.next());
        }

        private Action createTimerAction() {
            return new InstantFunctionAction() {
                private void showScoreboard() {
                    scoreboard.show();
                    scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
                }

                private void finishAfterCountdown() {
                    finishAll();
                }

                private void startCountdownThenFinish() {
                    timerBoard.startCountdown(this::finishAfterCountdown);
                }

                @Override
                public void execute() {
                    createSoundNamed("progress_in");
                    // Timer board slides up from below its own height over 0.3 s; the scoreboard
                    // follows 0.05 s later.
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
                    delayRun(this::showScoreboard, 0.05f);
                    // The countdown starts only after every card has turned face up, and its end
                    // calls finishAll.
                    flipAllAndThen(this::startCountdownThenFinish);
                }
            };
        }

        private void addTouch(Card card) {
            card.addTouchListener(new AbstractTouchHandler<Card>() {
                @Override
                public void onPress(Card entity, float x, float y) {
                    createSoundNamed("stamp");
                    // Any name starting with "right" scores; every other card costs a point
                    // through failCard.
                    if (entity.isRight()) {
                        onRightCard(entity);
                    }
                    else {
                        failCard(entity);
                    }
                }
            });
        }

        private void enableCardAfterFlip(Card card) {
            card.enable();
        }

        private void flipFrontAndEnable(Card card) {
            card.setAnimation("turn_to_front").setTask(() -> enableCardAfterFlip(card));
        }

        private void scheduleFlipToFront(Card card) {
            // Each card gets its own random delay of up to 0.3 s; flipAllAndThen's extra 0.3 s
            // covers the latest one.
            delayRun(() -> flipFrontAndEnable(card), RandomUtil.nextFloatRange(0, 0.3f));
        }

        private void onRightCard(Card card) {
            score++;
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", card.getPosition())
                .setAnimationName("effect_less")
                .setScale(.4f).build();
            sceneEntity.EffectSpawner.spawn(getJadeWorld(), card.getPosition(), scoreboard.getPosition());
            // The current total is copied now so the delayed display shows this tap's score; later
            // taps schedule their own updates.
            int nextScore = score;
            delayRun(() -> setScoreDisplay(nextScore), 0.7f);
            card.disable();
            card.isMatched = true;
            // Only right_a_ names have entries; right_b_ names fall back to "green_en_$".
            if (soundByAnswer.containsKey(card.choiceName)) {
                playEffectNamed(soundByAnswer.get(card.choiceName));
            }
            else {
                playEffectNamed("green_en_$");
            }
            createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_4", "right_answer_1", "vfx_great", "vfx_perfect", "star_2",
                "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44"}));
            // Evaluated after this card is marked, so the last right card of a turn yields true,
            // and then every card is disabled until the refresh flip enables it.
            boolean allMatched = allMatched();
            if (allMatched) {
                cards.stream().forEach(this::disableCard);
            }
            card.setAnimation("match").setTask(() -> scheduleNextTurn(allMatched));
        }

        private void refreshTurn() {
            // After finishAll the grid stays as it is and no new list is drawn.
            if (turnEnded) {
                return;
            }
            // Match flags are cleared before new choices arrive, so allMatched starts from scratch
            // for the new turn.
            cards.stream().forEach(this::resetMatch);
            int nextTurn = turn + 1;
            turn = nextTurn;
            List<String> choices = buildWordList(nextTurn);
            for (int i = 0; i < cards.size(); i++) {
                Card card = cards.get(i);
                String choice = choices.get(i);
                // Cards are still disabled from the end of the turn and stay so through both
                // flips, until turn_to_front's task enables each one.
                delayRun(() -> flipToBack(card, choice), RandomUtil.nextFloatRange(0, 0.3f));
            }
            createSoundNamed(RandomUtil.pickFrom(new String[]{"turn_refresh_1", "turn_refresh_2"}));
        }

        private void flipAllAndThen(Runnable callback) {
            createSoundNamed("turn_to_front");
            cards.stream().forEach(this::scheduleFlipToFront);
            // Delay is the first card's turn_to_front length plus 0.3 s, the largest stagger; e.g.
            // a 0.5 s flip runs the callback after 0.8 s.
            delayRun(callback, cards.get(0).findAnimation("turn_to_front").getDuration() + 0.3f);
        }

        @Override
        public void autoPlay() throws Exception {

            // Waits until world3 is enabled, then taps a random card every 50 ms until the stage
            // finishes; the tap is posted through Plugins.threadExecutor rather than made from
            // this loop.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                if (world3.isEnabled() && cards != null) {
                    Plugins.threadExecutor.post(this::focusRandomCard);
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_112");
            playEffectNamed("g_game170_4_yangyang");
            ShuffleBag<String> voices = new ShuffleBag<>(new String[]{"g_game170_5_yangyang", "g_game170_6_yangyang"});
            // The exit voice alternates between two lines through the bag, and the play action is
            // built on demand by createTimerAction.
            setExitAction(() -> playVoice(voices));
            setPlayAction(this::createTimerAction);
            // Listeners are added once here and removed only in finishAll; turn refreshes keep
            // them and change just the choices.
            cards.stream()
                .forEach(this::addTouch);
        }
    }

    private class IntroStage extends MarkedStep {

        private Action createIntroAction() {
            return new TimedFunctionAction() {
                private void animateCardIn(Card card) {
                    card.show();
                    // Lifts the card by one world height, then tweens it back down over 0.5 s with
                    // Back.OUT, which overshoots slightly before settling.
                    card.setY(card.getY() + getWorldHeight());
                    card.tweenY(card.getY() - getWorldHeight(), 0.5f)
                        .ease(aurelienribon.tweenengine.equations.Back.OUT);
                }

                private void onIntroDone() {
                    finish();
                }

                @Override
                public void execute() {
                    createSoundNamed("game_in");
                    cards.stream().forEach(card -> animateCardIn(card));
                    // The stage finishes after 0.5 s, the tween length, so the next stage starts
                    // once the cards have landed.
                    delayRun(this::onIntroDone, 0.5f);
                }
            };
        }

        @Override
        public void buildSteps() {
            this.setStartActionSupplier(this::createIntroAction);
        }
    }

}
