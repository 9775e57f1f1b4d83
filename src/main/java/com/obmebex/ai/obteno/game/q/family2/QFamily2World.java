/*
 * Runs a two-player word-matching game. A cutscene and three intro stages come first. Then
 * WordMatchStage deals the same words as cards to two mirrored boards, plays the target word, and
 * lets each side tap one card before a countdown ends. A correct tap scores one point for that
 * side. Board A's side is celebrated as "parent" and board B's side as "child". The stage's round
 * fields (target word, card lists, picks, correctness flags) are written by the deal step, read by
 * the touch handlers, and checked by checkRoundEnd, which either celebrates a winner or builds the
 * next round's chain.
 */
package com.obmebex.ai.obteno.game.q.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the scene entity, hides the cutscene entities while preparing, and hands the stage list to
 * the base world when started.
 */
public class QFamily2World extends BaseFamilyGameWorld<QFamily2Game, QFamily2Asset> {

    /**
     * Twelve words feed both the target-word bag and the distractor sampling. The entry "q" gets
     * one of two card faces, and every other word uses "card_" plus the word.
     */
    private static final List<String> WORDS = ImmutableListFactory.unmodifiableListOf(new String[]{"q", "quail", "quebec", "queen", "penguin", "pizza", "otter", "omelet", "nut", "mushroom", "mirror", "lion"});
    /**
     * Score either side must reach for checkRoundEnd to stop dealing. A side's touch listeners are
     * cleared after its first pick, so each side gains at most one point per round and needs at
     * least five rounds to win.
     */
    private static final int TARGET_SCORE = 5;

    private SpineAnimationEntity3 sceneEntity;

    public QFamily2World(QFamily2Asset data) {
        super(data);
    }

    /**
     * Returns the shared unmodifiable list itself, so the word bag and the distractor sampling
     * each copy it into an ArrayList before using it.
     */
    static List getWords() {
        return WORDS;
    }

    /**
     * Passes the five stages in this order, so the matching game follows the cutscene, intro,
     * match-confirmation and ready-go stages.
     */
    private void startCutscene() {
        startStages(new Cutscene().withName("cutscene_1"), new IntroSequence(), new ConfirmMatchStage(), new ReadyGoSequence(), new WordMatchStage());
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // The "scene" entity is cast to a Spine entity so that its "bg" region can be replaced
        // with the asset's texture region of the same name.
        this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        this.sceneEntity.setRegion("bg", this.asset.getTextureRegion("bg"));

        // These cutscene entities are made invisible here; the Cutscene stage shows them while it
        // plays and removes them from the world when it ends.
        this.getEntity("cutscene_cards").setVisibility(Entity.INVISIBLE);
        this.getEntity("yy").setVisibility(Entity.INVISIBLE);
        this.getEntity("cutscene_hint").setVisibility(Entity.INVISIBLE);
        this.getEntity("cutscene_vfx_word").setVisibility(Entity.INVISIBLE);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Every entity is put on "cutscene_1", the same name given to the Cutscene stage, before
        // the stage list is passed on.
        this.playAnimationOnAll("cutscene_1");
        this.startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();


    }



    /**
     * Enables the world when prepared. Its finish action removes the four entities hidden in
     * onPrepare, so none of them remains in the world for the later stages.
     */
    private class Cutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            QFamily2World.this.enable();
            // The removal is wrapped in an action handed over as the finish action, instead of
            // being done during prepare.
            setFinishActionSupplier(() -> this.showCutsceneEntities());
        }

        private BaseAction showCutsceneEntities() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    QFamily2World.this.removeEntities(
                            QFamily2World.this.getEntity("cutscene_cards"),
                            QFamily2World.this.getEntity("cutscene_hint"),
                            QFamily2World.this.getEntity("yy"),
                            QFamily2World.this.getEntity("cutscene_vfx_word")
                    );
                }
            };
        }
    }

    /**
     * The matching game itself. Each round is one action chain built by buildRoundChain, and the
     * chain's final task decides between the next round and the celebration.
     */
    private class WordMatchStage extends AutoPlayStage {
        /**
         * Draws each round's target word with next(), working over its own copy of the twelve
         * words.
         */
        private final ShuffleBag<String> wordBag = new ShuffleBag<>(new ArrayList<>(getWords()));
        /**
         * Picks the card count and the reveal delay. It starts at 1 and rises only after a round
         * in which at least one side chose correctly.
         */
        private int round = 1;
        /**
         * Cards on board A and board B. Both lists are emptied at the start of each round and
         * refilled with the same words in the same order before their positions are shuffled.
         */
        private List<SpineAnimationEntity3> cardsA = new ArrayList<>();
        private List<SpineAnimationEntity3> cardsB = new ArrayList<>();
        private SpineAnimationEntity3 boardA;
        private SpineAnimationEntity3 boardB;
        /**
         * The card each side tapped this round. Both are reset to null when the countdown starts,
         * and once both are set the countdown ends early.
         */
        private SpineAnimationEntity3 pickedA;
        private SpineAnimationEntity3 pickedB;
        /**
         * Whether each side's tapped card was the target. They are reset to false in the first
         * step of each round and read by checkRoundEnd.
         */
        private boolean correctA;
        private boolean correctB;
        private String targetWord;
        private int scoreB;
        private int scoreA;
        /**
         * Seconds the dealt cards wait after fading in before the flip step starts. It is set
         * together with the card count in the deal step.
         */
        private float delay;


        /**
         * Polls every 50 ms on the calling thread. Every tap is posted to Plugins.threadExecutor,
         * so the polling thread itself only sleeps between posts.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Polls every 50 ms: first until world3 reports enabled, then until
            // hasFinished(), posting a tap on one random card per side to Plugins.threadExecutor on each
            // pass.
            while (!hasFinished()) {
                if (cardsA != null && cardsB != null) {
                    Plugins.threadExecutor.post(() -> {
                        refreshCards();
                    });
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            // Music starts once, when the stage's actions are built, not again on each round.
            QFamily2World.this.playMusicNamed("bgm_v1_270");
            // Board A sits 300 units left of centre and board B 300 right, rotated
            // +90 and -90 so the two mirror each other.
            this.boardA = new SpineAnimationEntity3(QFamily2World.this.asset.getSpine3("cards"));
            // Both boards sit at mid-height, 300 units either side of the horizontal centre. For a
            // world 1280 wide, board A is at x 340 and board B at x 940.
            this.boardA.setPosition(QFamily2World.this.getWorldWidth() / 2F - 300f, QFamily2World.this.getWorldHeight() / 2F);
            this.boardA.setRotation(90);
            QFamily2World.this.addEntity(boardA);
            this.boardB = new SpineAnimationEntity3(QFamily2World.this.asset.getSpine3("cards"));
            this.boardB.setPosition(QFamily2World.this.getWorldWidth() / 2F + 300f, QFamily2World.this.getWorldHeight() / 2F);
            this.boardB.setRotation(-90f);
            QFamily2World.this.addEntity(boardB);

            // The boards must exist before the first round, because the deal step places cards at
            // the boards' bones and copies their rotation.
            buildRoundChain();
        }

        /**
         * Builds one round as eight steps run in order on the world's action root: clear, deal,
         * fade in, flip, prompt, guess, pause, withdraw. Each TimedFunctionAction step ends only
         * when its stop() is called by a delay, a finished effect or a trigger. The chain's task
         * then calls checkRoundEnd, which may call this method again.
         */
        private void buildRoundChain() {
            // 游戏逻辑
            new ChainedSequenceAction().add(
                    new TimedFunctionAction() {
                        // Disables the world, removes last round's cards from it, empties both
                        // lists, resets both correctness flags, then ends the step after 0.5 s.
                        @Override
                        public void execute() {
                            // disable
                            QFamily2World.this.disable();

                            // clear board
                            QFamily2World.this.removeEntityList(cardsA);
                            QFamily2World.this.removeEntityList(cardsB);
                            // The lists are emptied after their cards leave the world, so the deal
                            // step's indices start at 0 and match the word list.
                            cardsA.clear();
                            cardsB.clear();

                            correctA = false;
                            correctB = false;

                            QFamily2World.this.delayRun(() -> this.completeStep(), 0.5f);
                        }

                        private void completeStep() {
                            this.stop();
                        }
                    }
            ).add(
                    new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            int count;
                            // Round 1 gives 2 cards and 1.0 s, round 2 gives 3 and 1.0 s, round 3
                            // gives 4 and 1.5 s, and round 4 gives 5 and 2 s. Round 5 and every
                            // later round give 6 cards and 2.5 s.
                            switch (round) {
                                case 1:
                                    count = 2;
                                    delay = 1.0f;
                                    break;
                                case 2:
                                    count = 3;
                                    delay = 1.0f;
                                    break;
                                case 3:
                                    count = 4;
                                    delay = 1.5f;
                                    break;
                                case 4:
                                    count = 5;
                                    delay = 2f;
                                    break;
                                default:
                                    count = 6;
                                    delay = 2.5f;
                                    break;
                            }

                            // Both boards use the same count as the bone names read below. For
                            // example, round 3 uses "type_4" and bones "4_1_control" to
                            // "4_4_control".
                            boardA.setAnimationName("type_" + count);
                            boardA.stopTweens();
                            boardB.setAnimationName("type_" + count);
                            boardB.stopTweens();

                            // 单词
                            targetWord = wordBag.next();

                            // 抽卡
                            List<String> cardWords = ListUtils.sampleExcludingArray(new ArrayList<>(getWords()), count - 1, new String[]{targetWord});
                            // The target goes first, followed by count - 1 distractors sampled
                            // from a fresh copy of the list with the target excluded. Before
                            // shuffling, the target therefore always sits on bone 1.
                            List<String> words = new ArrayList<>();
                            words.add(targetWord);
                            words.addAll(cardWords);

                            //   spawn {count} 卡牌 for A
                            for (int i = 0; i < count; i++) {
                                String word = words.get(i);
                                SpineAnimationEntity3 card = new SpineAnimationEntity3(QFamily2World.this.asset.getSpine3("card"));
                                // Card i is placed at the world position of the board's bone
                                // "count_(i+1)_control" and takes the board's rotation, so cards
                                // on the two boards face opposite ways.
                                card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boardA.findBone(count + "_" + (i + 1) + "_control")));
                                card.setRotation(boardA.getRotation());
                                card.setOriginY(0f);
                                QFamily2World.this.addEntity(card);

                                // Each "q" card picks its face at random, so the two sides' "q"
                                // cards can differ.
                                card.setAttachment("card_att", word.equals("q") ? RandomUtil.pickFrom(new String[]{"card_bq", "card_sq"}) : "card_" + word);
                                // ViewState.FLAG is true only on cards showing the target word.
                                // The pick handlers cast it to boolean to decide right or wrong.
                                card.put(ViewState.FLAG, targetWord.equals(word));
                                cardsA.add(card);
                            }

                            // Shuffling after placement moves the target off its fixed first bone.
                            // The two sides are shuffled separately, so their layouts can differ.
                            EntityLayoutUtil.shufflePositions(cardsA);

                            //   spawn {count} 卡牌 for B
                            for (int i = 0; i < count; i++) {
                                String word = words.get(i);
                                SpineAnimationEntity3 card = new SpineAnimationEntity3(QFamily2World.this.asset.getSpine3("card"));
                                card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boardB.findBone(count + "_" + (i + 1) + "_control")));
                                card.setRotation(boardB.getRotation());
                                card.setOriginY(0f);


                                QFamily2World.this.addEntity(card);

                                card.setAttachment("card_att", word.equals("q") ? RandomUtil.pickFrom(new String[]{"card_bq", "card_sq"}) : "card_" + word);
                                card.put(ViewState.FLAG, targetWord.equals(word));
                                cardsB.add(card);
                            }

                            EntityLayoutUtil.shufflePositions(cardsB);
                        }
                    }
            ).add(
                    // 发牌
                    new TimedFunctionAction() {
                        // Fades every card in over 0.25 s and ends after delay + 0.25 s. In round
                        // 3, for example, that is 1.5 + 0.25 = 1.75 s.
                        @Override
                        public void execute() {
                            QFamily2World.this.playEffectNamed("paper_in");
                            // 显示所有卡牌
                            for (SpineAnimationEntity3 card : cardsA) {
                                card.tweenAlpha(1f, 0.25f);
                            }
                            for (SpineAnimationEntity3 card : cardsB) {
                                card.tweenAlpha(1f, 0.25f);
                            }
                            QFamily2World.this.delayRun(() -> this.completeStep(), delay + 0.25f);
                        }

                        private void completeStep() {
                            this.stop();
                        }
                    }
            ).add(
                    // 翻牌
                    new TimedFunctionAction() {
                        // Each card flips after its own random 0 to 0.25 s wait. The step ends at
                        // 0.5 s, after the last possible flip has started.
                        @Override
                        public void execute() {
                            QFamily2World.this.playEffectNamed("paper_turn");
                            for (SpineAnimationEntity3 card : cardsA) {
                                QFamily2World.this.delayRun(() -> flipLeftCard(card), RandomUtil.nextFloatRange(0f, 0.25f));
                            }
                            for (SpineAnimationEntity3 card : cardsB) {
                                QFamily2World.this.delayRun(() -> flipRightCard(card), RandomUtil.nextFloatRange(0f, 0.25f));
                            }

                            QFamily2World.this.delayRun(() -> this.finishFlip(), 0.5f);
                        }

                        private void flipLeftCard(SpineAnimationEntity3 card) {
                            card.setAnimation("flip_1");
                        }

                        private void flipRightCard(SpineAnimationEntity3 card) {
                            card.setAnimation("flip_1");
                        }

                        private void finishFlip() {
                            this.stop();
                        }
                    }
            ).add(
                    new TimedFunctionAction() {
                        // Plays "q_family2_9_z" and then the target's clip, for example
                        // "q_family2_queen_z" for "queen". The step ends only when the effect's
                        // task runs.
                        @Override
                        public void execute() {
                            // 引导
                            QFamily2World.this.playEffectNames("q_family2_9_z", "q_family2_" + targetWord + "_z").setTask(() -> this.completeStep());
                        }

                        private void completeStep() {
                            this.stop();
                        }
                    }
            ).add(
                    // 猜
                    new TimedFunctionAction() {
                        // The guess step. It stays open until the trigger below fires.
                        @Override
                        public void execute() {
                            pickedB = null;
                            pickedA = null;
                            // start countdown
                            SpineTrackAction actionA = boardA.setAnimation("countdown").timeScale(2f / 3);
                            SpineTrackAction actionB = boardB.setAnimation("countdown").timeScale(2f / 3);

                            // The returned timer is kept so that finishCountdown can cancel any
                            // countdown sounds still pending.
                            DelayedAction timer = QFamily2World.this.scheduleRun(() -> this.playCountdownSound(), 2, 1f, 3);

                            // The trigger pairs the end condition with the cleanup. Both closures
                            // capture this round's two track actions and its timer.
                            QFamily2World.this.createTrigger(() -> this.checkCountdownDone(actionA, actionB), () -> this.finishCountdown(actionA, actionB, timer));

                            // 点击监听
                            for (final SpineAnimationEntity3 e : cardsA) {
                                // Cards on board A call onRightPicked, which records pickedA and
                                // scores side A. Cards on board B call onLeftPicked for side B.
                                e.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                                    @Override
                                    public void onPress(SpineAnimationEntity3 card, float x, float y) {
                                        onRightPicked(card);
                                    }
                                });
                            }
                            for (final SpineAnimationEntity3 e : cardsB) {
                                e.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                                    @Override
                                    public void onPress(SpineAnimationEntity3 card, float x, float y) {
                                        onLeftPicked(card);
                                    }
                                });
                            }

                            // The world is enabled only now, after the listeners are attached. It
                            // has been disabled since the first step of the round.
                            QFamily2World.this.enable();
                        }

                        private boolean checkCountdownDone(SpineTrackAction actionA, SpineTrackAction actionB) {
                            // The step ends when both countdown animations are complete or when
                            // both sides have picked. If only one side picks, the step still waits
                            // for the countdown.
                            return (actionA.isComplete() && actionB.isComplete()) || (pickedA != null && pickedB != null);
                        }

                        // 开始倒数计时
                        private void playCountdownSound() {
                            QFamily2World.this.playEffectNamed("countdown");
                        }

                        // 结束倒数计时
                        private void finishCountdown(SpineTrackAction actionA, SpineTrackAction actionB, DelayedAction timer) {
                            // Cancels both countdown tracks and any pending countdown sounds, then
                            // stops every Audio instance, which also cuts off word and feedback
                            // clips.
                            actionA.cancel();
                            actionB.cancel();
                            timer.cancel();
                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                            // Removes the listeners from a side that never picked. A side that did
                            // pick had its listeners cleared already.
                            for (final SpineAnimationEntity3 e : cardsA) {
                                e.clearTouchListeners();
                            }
                            for (final SpineAnimationEntity3 e : cardsB) {
                                e.clearTouchListeners();
                            }

                            this.stop();
                        }
                    }
            ).add(
                    new TimedFunctionAction() {
                        // A fixed 0.5 s pause between the end of the countdown and the withdrawal
                        // of the cards.
                        @Override
                        public void execute() {
                            QFamily2World.this.delayRun(() -> this.completeStep(), 0.5f);
                        }

                        private void completeStep() {
                            this.stop();
                        }
                    }
            ).add(
                    // 撤牌
                    new TimedFunctionAction() {
                        // Fades every card to alpha 0 over 0.25 s and ends after 0.5 s. The faded
                        // cards stay in the world until the next round's first step removes them.
                        @Override
                        public void execute() {

                            QFamily2World.this.playEffectNamed("paper_out");

                            for (final SpineAnimationEntity3 e : cardsA) {
                                e.clearTouchListeners();
                                e.tweenAlpha(0, 0.25f);
                            }
                            for (final SpineAnimationEntity3 e : cardsB) {
                                e.clearTouchListeners();
                                e.tweenAlpha(0, 0.25f);
                            }
                            QFamily2World.this.delayRun(() -> this.completeStep(), 0.5f);
                        }

                        private void completeStep() {
                            this.stop();
                        }
                    }
            ).setTask(() -> this.checkRoundEnd()).startIn(QFamily2World.this.asActionRoot());

        }

        private void refreshCards() {
            // Taps one random card per side, so autoplay may pick either right or wrong cards.
            world3.tapEntity(RandomUtil.pickFromList(this.cardsA));
            world3.tapEntity(RandomUtil.pickFromList(this.cardsB));
        }

        private void checkRoundEnd() {
            if (scoreA >= TARGET_SCORE || scoreB >= TARGET_SCORE) {
                // 展示
                if (scoreA >= TARGET_SCORE && scoreB >= TARGET_SCORE) {
                    // When both sides reach the target in the same round, both are celebrated and
                    // the stage finishes through onParentDone. With scores of 5 and 3, only
                    // "parent" is celebrated.
                    QFamily2World.this.celebrateWinners(List.of("parent", "child"), () -> this.onParentDone());
                } else if (scoreA >= TARGET_SCORE) {
                    QFamily2World.this.celebrateWinners(SingletonListUtil.wrap("parent"), () -> this.onParentDone());
                } else if (scoreB >= TARGET_SCORE) {
                    QFamily2World.this.celebrateWinners(SingletonListHelper.wrap("child"), () -> this.onChildDone());
                }
            } else {
                // When both sides are wrong, the round number stays the same and the next round
                // deals the same number of cards. For example, round 2 repeats with 3 cards.
                if (correctA || correctB)
                    round++;
                buildRoundChain();
            }
        }

        /**
         * The stage finishes 0.5 s after the celebration callback, whichever side won.
         */
        private void onParentDone() {
            finishAfter(0.5f);
        }

        private void onChildDone() {
            finishAfter(0.5f);
        }

        /**
         * Writes the ones digit to slot "score_1" and the tens digit to slot "score_10". A score
         * of 5 shows "score_n5" and "score_n0".
         */
        private void updateBoardBScore() {
            this.boardB.setAttachment("score_1", "score_n" + this.scoreB % 10);
            this.boardB.setAttachment("score_10", "score_n" + this.scoreB / 10);
        }

        private void updateBoardAScore() {
            this.boardA.setAttachment("score_1", "score_n" + this.scoreA % 10);
            this.boardA.setAttachment("score_10", "score_n" + this.scoreA / 10);
        }

        /**
         * Handles a tap on a board B card for side B, and updates only side B's fields.
         */
        private void onLeftPicked(SpineAnimationEntity3 u) {
            this.pickedB = u;
            // The assignment inside the condition stores the card's FLAG in correctB and branches
            // on that value.
            if (correctB = (boolean) u.get(ViewState.FLAG)) {
                // "q" has its own clip. Any other word plays word + "_en_$", for example
                // "otter_en_$".
                if (this.targetWord.equals("q")) {
                    QFamily2World.this.playEffectNamed("q_$");
                } else {
                    QFamily2World.this.playEffectNamed(targetWord + "_en_$");
                }

                // The word effect is centred on board B and rotated to match it, so it reads the
                // same way as that board's cards.
                SpineEffectFactory.createSpineEffect(QFamily2World.this, "vfx_word", this.boardB.getPosition())
                        .setRotation(this.boardB.getRotation())
                        .setAnimationName("effect_" + this.targetWord)
                        .build();
                // Spawns an effect running from the tapped card to the world position of board B's
                // "score_board" bone.
                EffectSpawner.spawn(QFamily2World.this, this.pickedB.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boardB.findBone("score_board")));

                this.scoreB++;
                // The score rises at once, so checkRoundEnd sees it, while the digits on the board
                // update 0.7 s later.
                QFamily2World.this.delayRun(() -> this.updateBoardBScore(), 0.7f);
            } else {
                QFamily2World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
            }

            QFamily2World.this.playEffectNamed("click");

            u.setAnimation("flip_2");

            // Clearing side B's listeners limits the side to one pick per round. pickedB stays
            // set, which lets the countdown end early once side A has also picked.
            for (final SpineAnimationEntity3 e : cardsB) {
                e.clearTouchListeners();
            }

        }

        /**
         * Handles a tap on a board A card for side A. It mirrors onLeftPicked using board A's
         * fields.
         */
        private void onRightPicked(SpineAnimationEntity3 t) {
            this.pickedA = t;
            if (correctA = (boolean) t.get(ViewState.FLAG)) {

                if (this.targetWord.equals("q")) {
                    QFamily2World.this.playEffectNamed("q_$");
                } else {
                    QFamily2World.this.playEffectNamed(targetWord + "_en_$");
                }

                // Only side A's correct pick also plays one extra praise effect, chosen at random
                // from the list.
                QFamily2World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_4", "effect_6", "vfx_great", "vfx_perfect_1", "right_answer_1", "right_answer_18"}));
                SpineEffectFactory.createSpineEffect(QFamily2World.this, "vfx_word", this.boardA.getPosition())
                        .setRotation(this.boardA.getRotation())
                        .setAnimationName("effect_" + this.targetWord)
                        .build();
                EffectSpawner.spawn(QFamily2World.this, this.pickedA.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boardA.findBone("score_board")));
                this.scoreA++;
                QFamily2World.this.delayRun(() -> this.updateBoardAScore(), 0.7f);
            } else {
                QFamily2World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
            }


            QFamily2World.this.playEffectNamed("click");

            t.setAnimation("flip_2");

            for (final SpineAnimationEntity3 e : cardsA) {
                e.clearTouchListeners();
            }

        }
    }


}
