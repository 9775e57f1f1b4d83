/*
 * Runs a memory counting game. Cards on a spine scene flip up to show right and wrong pictures,
 * then flip back after a delay. The player then taps the numbered button that equals the number of
 * right pictures. onPrepare resolves the scene, card slots and scoreboard that every stage reads,
 * and start then chains the stages through setupStages. MatchStage loops rounds through
 * buildRoundSequence and bindTouchHandlers, raising round and the shared score on each correct
 * tap. The first wrong tap reveals the answer and finishes the stage, so RankStage grades the
 * score reached.
 */
package com.obmebex.ai.obteno.game.review.game146;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame146World extends BaseReviewWorld<ReviewGame146Game, ReviewGame146Asset> {
    private static final float defaultScale = 1f;

    private class IntroStage extends MarkedStep {

        private IntroStage() {
        }


        private Action introAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame146World.this.addEntities(getEntity("sz_fairy"),
                            getEntity("yy"),
                            getEntity("cutscene_hint"));
                }
            };
        }

        @Override
        public void buildSteps() {
            // The supplier builds a new instant action each time it is asked; that action adds the
            // fairy, the "yy" entity and the cutscene hint to the world in one frame.
            setStartActionSupplier(() -> introAction());
        }
    }

    /**
     * Plays rounds until the first wrong tap: buildActions sets the starting state,
     * resetButtonsAction waits for button_in and starts round one, and buildRoundSequence deals
     * and shows the cards. bindTouchHandlers judges each tap and either builds the next round or
     * finishes the stage.
     */
    private class MatchStage extends AutoPlayStage {
        /**
         * Starts at 1 and rises by one per correct answer; it picks both which card slots are in
         * play and how many right and wrong cards are dealt.
         */
        private int round; //!< 当前轮次

        /**
         * Seconds the dealt cards stay face up. It starts at 2 and, once round passes 5, drops 0.1
         * per correct answer down to a floor of 1, so reaching round 6 sets it to 1.9.
         */
        private float delay; //!< 卡片翻转间隔

        private List<BoneSlotEntity> buttons; //!< 按钮
        /**
         * Card slots currently shown; it only grows, and the first step of each round compares it
         * with the slots that round allows to find which ones pop in.
         */
        private List<BoneSlotEntity> selected; //!< 潜在卡组
        /**
         * The slots dealt this round, with right cards first; the flip steps and the wrong-answer
         * reveal iterate only these.
         */
        private List<BoneSlotEntity> cardItems; //!< 卡组

        /**
         * Built once with 1 to 4; each round it yields the 1-based button index that receives the
         * correct value.
         */
        private ShuffleBag<Integer> pool; //!< 正确按钮位置

        /**
         * Shows the pressed look: the button takes the btn_down attachment, its down number
         * overlay becomes visible and its up overlay hidden. release reverses all three, so the
         * pair must stay in step to show one number at a time.
         */
        private void press(BoneSlotEntity button) {
            String name = button.getSlotName() + "_down_n";
            String up = button.getSlotName() + "_up_n";

            scene.setAttachment(button.getSlotName(), "btn_down");
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName(name), 1);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName(up), 0);
        }

        private void release(BoneSlotEntity button) {
            String name = button.getSlotName() + "_down_n";
            String up = button.getSlotName() + "_up_n";

            scene.setAttachment(button.getSlotName(), "btn_up");
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName(name), 0);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName(up), 1);
        }

        /**
         * One round is a chain of steps: pop in any new cards, reset and deal, flip the cards up,
         * hold for delay, flip them back, show the buttons, then bind touch. It is called once
         * after button_in and again after every correct answer.
         */
        private void buildRoundSequence() {
            // 每轮的执行流程
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        private void finishStep() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            List<BoneSlotEntity> availableCards;

                            // Rounds 1 and 2 use six slots, rounds 3 and 4 add slots 11 to 13 for
                            // nine, rounds 5 to 7 use slots 0 to 14, and round 8 onward uses the
                            // whole cards list itself.
                            switch (round) {
                                default:
                                    availableCards = cards;
                                    break;
                                case 1:
                                case 2:
                                    availableCards = new ArrayList<>(List.of(cards.get(1), cards.get(2), cards.get(3),
                                            cards.get(6), cards.get(7), cards.get(8)));
                                    break;
                                case 3:
                                case 4:
                                    availableCards = new ArrayList<>(List.of(cards.get(1), cards.get(2), cards.get(3),
                                            cards.get(6), cards.get(7), cards.get(8),
                                            cards.get(11), cards.get(12), cards.get(13)));
                                    break;
                                case 5:
                                case 6:
                                case 7:
                                    availableCards = new ArrayList<>(List.of(cards.get(0), cards.get(1), cards.get(2),
                                            cards.get(3), cards.get(4), cards.get(5),
                                            cards.get(6), cards.get(7), cards.get(8),
                                            cards.get(9), cards.get(10), cards.get(11),
                                            cards.get(12), cards.get(13), cards.get(14)));
                                    break;
                            }

                            // New cards grow in from scale 0
                            if (availableCards.size() > selected.size()) {
                                for (BoneSlotEntity entity : ListUtils.withoutAll(availableCards, selected)) {
                                    entity.show().withScale(0).tweenScale(1, 0.25f);
                                }
                                // The step ends only after the 0.25 s grow tween, so dealing waits
                                // for it; selected then takes the larger list.
                                delayRun(() -> finishStep(), 0.25f);
                                selected = availableCards;
                            } else {
                                // Nothing new to show, as in rounds 1, 2, 4, 6 and 7, so dealing
                                // starts without a pause.
                                stop();
                            }
                        }
                    })
                    .append(new InstantFunctionAction() {
                        // Returns a button to the "init" snapshot taken once button_in finishes;
                        // that snapshot must exist before any round runs.
                        private static void restoreInitState(BoneSlotEntity button) {
                            button.restoreSnapshot("init");
                        }

                        private void clearCardItem(BoneSlotEntity card) {
                            // Control slots map to item slots by name, so a slot named
                            // card_3_control clears card_3_item; every card is cleared, not only
                            // last round's dealt ones.
                            String itemName = card.getSlotName().replace("_control", "_item");
                            scene.setAttachment(itemName, (String) null);
                        }

                        @Override
                        public void execute() {
                            // 按钮位置恢复
                            buttons.stream().forEach((b) -> restoreInitState(b));

                            // 卡片清空
                            cards.stream().forEach((c) -> clearCardItem(c));

                            // 正确卡数与错误卡数
                            int correct;
                            // correct is both the number of right cards and the answer, and then
                            // is the number of wrong cards. Their sum is how many slots get dealt:
                            // round 4 deals at most 2 + 4 = 6 of its nine slots, and the largest
                            // default sum, 9 + 8 = 17, stays below the twenty slots that onPrepare
                            // indexes.
                            int then;
                            switch (round) {
                                case 1:
                                    correct = RandomUtil.pickFrom(1, 2);
                                    then = 0;
                                    break;
                                case 2:
                                    correct = RandomUtil.pickFrom(2, 3);
                                    then = 1;
                                    break;
                                case 3:
                                    correct = RandomUtil.pickFrom(3, 4);
                                    then = RandomUtil.pickFrom(1, 2);
                                    break;
                                case 4:
                                    correct = RandomUtil.pickFrom(1, 2);
                                    then = RandomUtil.pickFrom(3, 4);
                                    break;
                                case 5:
                                    correct = RandomUtil.pickFrom(4, 5, 6);
                                    then = RandomUtil.pickFrom(2, 3, 4);
                                    break;
                                case 6:
                                    correct = RandomUtil.pickFrom(1, 2, 3);
                                    then = RandomUtil.pickFrom(5, 6, 7);
                                    break;
                                case 7:
                                    correct = RandomUtil.pickFrom(5, 6, 7);
                                    then = RandomUtil.pickFrom(2, 3, 4);
                                    break;
                                case 8:
                                    correct = RandomUtil.pickFrom(2, 3, 4, 5, 6);
                                    then = RandomUtil.pickFrom(5, 6, 7, 8);
                                    break;
                                case 9:
                                    correct = RandomUtil.pickFrom(4, 5, 6, 7, 8);
                                    then = RandomUtil.pickFrom(4, 5, 6, 7);
                                    break;
                                // Round 10 and every later round keep these ranges.
                                default:
                                    correct = RandomUtil.pickFrom(5, 6, 7, 8, 9);
                                    then = RandomUtil.pickFrom(5, 6, 7, 8);
                                    break;
                            }

                            // 卡片图案洗牌
                            ShuffleBag<String> rights = new ShuffleBag<>("item_right_1", "item_right_2", "item_right_3", "item_right_4", "item_right_5");
                            ShuffleBag<String> wrongs = new ShuffleBag<>("item_wrong_1", "item_wrong_2", "item_wrong_3", "item_wrong_4", "item_wrong_5");

                            // 生成按钮数据
                            int rand = pool.next();
                            List<Integer> buttonValues = ListUtils.sampleExcludingArray(ListUtils.rangeInclusive(1, 9, true), 3, correct);
                            buttonValues.add(rand - 1, correct);

                            // 设置按钮值
                            for (int i = 0; i < buttons.size(); ++i) {
                                BoneSlotEntity button = buttons.get(i);
                                int value = buttonValues.get(i);

                                scene.setAttachment(button.getSlotName() + "_down_n", "btn_down_n_" + value);
                                scene.setAttachment(button.getSlotName() + "_up_n", "btn_up_n_" + value);

                                button.put(ViewState.VALUE, value);
                                button.put(ViewState.FLAG, value == correct);
                            }

                            // 打乱卡片数据
                            cardItems = ListUtils.sample(selected, correct + then);
                            for (int i = 0; i < cardItems.size(); ++i) {
                                BoneSlotEntity card = cardItems.get(i);
                                String itemName = card.getSlotName().replace("_control", "_item");

                                if (i < correct) {
                                    scene.setAttachment(itemName, rights.next());
                                    card.put(ViewState.FLAG, true);
                                } else {
                                    scene.setAttachment(itemName, wrongs.next());
                                    card.put(ViewState.FLAG, false);
                                }
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {
                        private void finishStep() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            // Each dealt card's int tag serves as both the spine track index and
                            // the animation name prefix, so a card tagged 7 plays 7_turn_1 on
                            // track 7.
                            createSoundNamed("rotate_1");

                            // 翻转全部卡片
                            for (BoneSlotEntity entity : cardItems) {
                                int state = (int) entity.getTag();
                                scene.setTrackAnimation(state, state + "_turn_1");
                            }

                            // 等待翻转
                            delayRun(() -> finishStep(), 0.2f);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        private void finishStep() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            // 时间间隔
                            delayRun(() -> finishStep(), delay);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        private void finishStep() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            // Flips back with turn_2 on the same tracks used by turn_1, hiding the
                            // pictures before the buttons appear.
                            createSoundNamed("rotate_11");

                            // 翻回全部卡片
                            for (BoneSlotEntity entity : cardItems) {
                                int state = (int) entity.getTag();
                                scene.setTrackAnimation(state, state + "_turn_2");
                            }

                            // 等待翻转
                            delayRun(() -> finishStep(), 0.2f);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        private void finishStep() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            // 显示按键
                            scene.setAnimation("button_show")
                                    .setTask(() -> finishStep());
                        }
                    })
                    .setTask(() -> bindTouchHandlers())
                    .startIn(asActionRoot());
        }

        /**
         * Casts the stored FLAG, so every button must already have been given one by the dealing
         * step.
         */
        private static boolean isFlagged(BoneSlotEntity s) {
            return (boolean) s.get(ViewState.FLAG);
        }

        private void highlightFirstCorrect() {
            // Used by auto play to answer: it taps the first flagged button, and get(0) throws if
            // no button carries FLAG true.
            world3.tapEntity(buttons.stream().filter(b -> isFlagged(b)).collect(Collectors.toList()).get(0));
        }

        /**
         * 绑定触摸事件
         */
        private void bindTouchHandlers() {
            // Turns input back on for this round; onPress turns it off again on the first tap.
            ReviewGame146World.this.enable();
            for (BoneSlotEntity button : buttons) {
                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    // Runs when a card's reveal flip ends. Right cards get a circle sprite at
                    // their position and fade in from alpha 0 over 0.25 s; wrong cards are left
                    // unchanged.
                    private void markCorrectCard(BoneSlotEntity slot) {
                        if ((boolean) slot.get(ViewState.FLAG)) {
                            Entity effect = new SpriteEntity(asset.getTextureRegion("circle"));
                            effect.setPosition(slot.getPosition());
                            ReviewGame146World.this.addEntity(effect);
                            slot.setAlpha(0);
                            slot.tweenAlpha(1, 0.25f);
                        }
                    }

                    private void endStage() {
                        // Stops every playing audio, removes all button listeners so no later tap
                        // counts, then finishes MatchStage.
                        Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                        for (BoneSlotEntity b : buttons) {
                            b.clearTouchListeners();
                        }

                        MatchStage.this.finish();
                    }

                    private void releaseButton(BoneSlotEntity button) {
                        release(button);
                    }

                    private void nextRound() {
                        buildRoundSequence();
                    }

                    // Closes the correct-answer loop: button_hide plays, then the next chain is
                    // built. round was already raised in onPress, so the new chain reads the new
                    // value.
                    private void hideButtons() {
                        scene.setAnimation("button_hide")
                                .setTask(() -> nextRound());
                    }

                    private void updateScore(int score) {
                        scoreboard.setScore(score);
                    }

                    @Override
                    public void onPress(BoneSlotEntity button, float x, float y) {
                        createSoundNamed("button_match_6");
                        press(button);

                        // The button pops back up after 0.5 s whatever the answer.
                        delayRun(() -> releaseButton(button), 0.5f);

                        // Disabling at once blocks a second tap until bindTouchHandlers enables
                        // the world again.
                        ReviewGame146World.this.disable();
                        if ((boolean) button.get(ViewState.FLAG)) {
                            int value = (int) button.get(ViewState.VALUE);

                            playEffectNamed("d_game146_game1_" + value + "_all")
                                    .setTask(() -> hideButtons());

                            // round, delay and score change before the effect ends, so the next
                            // chain sees them. For example, a correct 4 in round 6 moves to round
                            // 7, lowers delay from 1.9 to 1.8 and adds 4 to score.
                            ++round;
                            delay = round > 5 ? Math.max(delay - 0.1f, 1) : delay;
                            // score is therefore the sum of the correct counts answered, which
                            // RankStage grades.
                            score += value;

                            createSoundNamed(RandomUtil.pickFrom("right_answer_32", "right_answer_23", "right_answer_28",
                                    "effect_1", "effect_2", "effect_4",
                                    "vfx_great_1", "vfx_great_2", "vfx_perfect_1", "star_2"));
                            SpineEffectFactory.createSpineEffect(ReviewGame146World.this, "vfx_star", button.getCenter())
                                    .setScale(0.3f)
                                    .build();

                            EffectSpawner.spawn(ReviewGame146World.this, button.getCenter(), scoreboard.getPosition());
                            // A copy is captured so the scoreboard shows this tap's total once the
                            // 0.7 s delay ends.
                            int currentScore = score;
                            delayRun(() -> updateScore(currentScore), 0.7f);
                        } else {
                            createSoundNamed("wrong_answer_8");

                            // Wrong answer: every dealt card flips face up again, and each marks
                            // itself when its own flip ends, so the right cards get circled.
                            for (BoneSlotEntity entity : cardItems) {
                                int state = (int) entity.getTag();
                                scene.setTrackAnimation(state, state + "_turn_1")
                                        .setTask(() -> markCorrectCard(entity));
                            }

                            // The stage ends once the chosen wrong effect finishes; no next round
                            // is built, so one mistake ends the match.
                            playEffectNamed(RandomUtil.pickFrom("wrong_wrong_choice_$", "wrong_no_no_$", "wrong_nope_$",
                                    "wrong_not_right_$", "wrong_buduio_$"))
                                    .setTask(() -> endStage());
                        }
                    }
                });
            }
        }

        /**
         * Exit action set in buildActions; it plays the d_game146_5_yangyang effect.
         */
        private Action yangyangPrompt() {
            return playEffectNamed("d_game146_5_yangyang");
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                Plugins.threadExecutor.post(() -> highlightFirstCorrect());
                Thread.sleep(50);
            }
        }

        private Action resetButtonsAction() {
            return new TimedFunctionAction() {
                private static void saveInitState(BoneSlotEntity button) {
                    button.snapshot("init");
                }

                // Snapshots the buttons as button_in left them, the state restoreInitState returns
                // to each round, then builds round one and ends this action.
                private void onButtonsIn() {
                    buttons.stream().forEach((b) -> saveInitState(b));
                    buildRoundSequence();
                    stop();
                }

                @Override
                public void execute() {
                    scene.setAnimation("button_in")
                            .setTask(() -> onButtonsIn());
                }
            };
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_233");
            MatchStage t0 = this;
            setExitAction(() -> t0.yangyangPrompt());
            // The up number overlays start shown. press and release toggle the down and up overlays
            // by alpha.
            buttons = scene.findBoneSlots("btn_$");
            // Each button's up overlay is made visible here; press and release only toggle them
            // later.
            for (BoneSlotEntity button : buttons) {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName(button.getSlotName() + "_up_n"), 1);
            }
            // selected starts as the six slots used by rounds 1 and 2, so round 1 pops in nothing.
            // Slots 11 to 13 are hidden here so that round 3 can grow them in.
            selected = new ArrayList<>(List.of(cards.get(1), cards.get(2), cards.get(3),
                    cards.get(6), cards.get(7), cards.get(8)));
            cards.get(11).hide();
            cards.get(12).hide();
            cards.get(13).hide();
            round = 1;
            delay = 2f;
            // Created once per stage, so answer positions are drawn from one bag across all
            // rounds.
            pool = new ShuffleBag<>(1, 2, 3, 4);
            // The play action first runs button_in through resetButtonsAction, and that action
            // starts the first round.
            setPlayAction(() -> t0.resetButtonsAction());
        }
    }

    private class ScoreboardSlideOutStage extends JadeStage {
        private void onSlideFinished() {
            finish();
        }

        @Override
        public void onStart() {
            // Shows the hidden scoreboard and tweens it from 100 below its Y back to that Y over
            // 0.25 s. The stage finishes when the tween ends, so the match starts with the board
            // in place.
            createSoundNamed("progress_in_4");
            scoreboard.show();

            scoreboard.tweenYFrom(scoreboard.getY() - 100, 0.25f)
                    .setTask(() -> onSlideFinished());
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Ranks the summed correct counts: 40 or more is S, 25 to 39 A, 15 to 24 B, 8 to 14 C,
            // 3 to 7 D, 1 or 2 E and 0 F. For example, a score of 20 ranks B.
            Rank rank = score >= 40 ? Rank.S :
                    score >= 25 ? Rank.A :
                            score >= 15 ? Rank.B :
                                    score >= 8 ? Rank.C :
                                            score >= 3 ? Rank.D :
                                                    score >= 1 ? Rank.E :
                                                            Rank.F;

            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * Main spine scene that holds the card, item and button slots; every stage animates through
     * it.
     */
    private SpineAnimationEntity3 scene;

    private SpineAnimationEntity3 fairy;

    private Scoreboard scoreboard;

    /**
     * Card control slots matched by card_$_control and addressed by list position; the code
     * touches indices 0 to 19.
     */
    private List<BoneSlotEntity> cards;

    /**
     * Sum of the button values of correct answers, starting at the int default 0; RankStage reads
     * it at the end.
     */
    private int score;

    public ReviewGame146World(ReviewGame146Asset asset) {
        super(asset);
    }

    private void setupStages() {

        // Stages run in this order, so the scoreboard is visible before MatchStage updates it and
        // RankStage reads the final score.
        startStages(
                new IntroStep().withName("cutscene_0"),
                new IntroStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new ScoreboardSlideOutStage(),
                new MatchStage(),
                new GameOutStage().withSound("d_game146_6_yangyang"),
                new RankStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The board sits 500 units right of the world's horizontal center and 35 from the top, and
        // stays hidden until ScoreboardSlideOutStage shows it.
        scoreboard.setX(getWorldWidth() / 2.0f + 500.0f);
        scoreboard.setAlignedY(35, Entity.TOP);
        scoreboard.hide();
        addEntity(scoreboard);

        // Eleven slots are hidden, leaving 1, 2, 3, 6, 7, 8, 11, 12 and 13 shown. MatchStage hides
        // 11 to 13 as well, so play begins with six cards and the rest grow in at rounds 3, 5 and
        // 8.
        cards = scene.findBoneSlots("card_$_control");
        cards.get(0).hide();
        cards.get(5).hide();
        cards.get(10).hide();
        cards.get(15).hide();
        cards.get(4).hide();
        cards.get(9).hide();
        cards.get(14).hide();
        cards.get(19).hide();
        cards.get(16).hide();
        cards.get(17).hide();
        cards.get(18).hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the cutscene_1 animations before the stage list is started.
        stopAnimations("cutscene_1");
        setupStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
