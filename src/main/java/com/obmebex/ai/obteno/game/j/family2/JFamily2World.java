/*
 * Runs a two-sided card-matching game: after an intro cutscene and a fixed chain of stages, each
 * side gets the same set of word cards on its own rotated board and picks the card for the current
 * word. start plays the cutscene animation and queues the stages, ending with CardMatchRound.
 * CardMatchRound places two boards and then runs one round after another, each round being a chain
 * of timed steps that share the stage's fields (current word, card lists, selections, correctness
 * flags, scores). After each round, checkRoundEnd either builds the next round or celebrates once
 * a score reaches WIN_SCORE.
 */
package com.obmebex.ai.obteno.game.j.family2;

import app.timing.DelayedAction;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏主场景
 */
public class JFamily2World extends BaseFamilyGameWorld<JFamily2Game, JFamily2Asset> {
    /**
     * Fetched from the loaded entities in onPrepare, so it is null until then.
     */
    private SpineAnimationEntity3 scene;

    public JFamily2World(JFamily2Asset asset) {
        super(asset);
    }

    /**
     * Source of both the answer deck and the distractor cards; the entry "j" is special-cased when
     * choosing card art and word effects.
     */
    private static final List<String> WORDS = ImmutableListFactory.unmodifiableListOf(new String[]{
            "japan", "jump", "iguana", "igloo", "jam", "j", "hedgehog", "horse", "garden", "goat", "ferry", "fox"});
    /**
     * Checked only in checkRoundEnd, after a whole round has played out, so a side going from 4 to
     * 5 ends the game at the end of that round.
     */
    private static final int WIN_SCORE = 5;

	@Override
    public void onPrepare() {
        super.onPrepare();
        this.scene = (SpineAnimationEntity3) getEntity("scene");
        this.scene.setRegion("bg", asset.getTextureRegion("bg"));
        // These four cutscene entities are raised to z-order 1 here and are removed by
        // IntroCutscene's finish action.
        getEntity("cutscene_cards").setZOrder(1);
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("cutscene_vfx_word").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // The cutscene animation is started on every entity before the stages are queued, so the
        // first stage begins with it already playing.
        playAnimationOnAll("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    private void playCutscene() {
        // The stages run in the listed order; the card game is always last.
        this.startStages(
                new IntroCutscene().withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new CardMatchRound()
                );
    }

    private class IntroCutscene extends FluentSpineStage {

        /**
         * Built through the finish-action supplier set in prepare, so the cutscene entities stay
         * on screen until this stage ends.
         */
        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    JFamily2World.this.removeEntities(
                            JFamily2World.this.getEntity("cutscene_cards"), JFamily2World.this.getEntity("cutscene_hint"),
                            JFamily2World.this.getEntity("yy"), JFamily2World.this.getEntity("cutscene_vfx_word"));
                }
            };
        }

        @Override
        public void prepare() {
            // The world is enabled here; CardMatchRound later disables it while each round is set
            // up and enables it again once taps are accepted.
            JFamily2World.this.enable();
            setFinishActionSupplier(this::createCutsceneAction);
        }
    }
    /**
     * Holds one game of rounds: in each round the same words are dealt to a left and a right
     * board, and each side makes one pick. Scores and the round number carry across rounds;
     * selections and correctness flags are reset each round.
     */
    private class CardMatchRound extends AutoPlayStage {

        private SpineAnimationEntity3 leftBoard;
        private SpineAnimationEntity3 rightBoard;
        private String currentWord;
        /**
         * Set by onLeftTapped, just as leftSelected is set by onRightTapped; both are cleared when
         * the countdown step starts and read by its end trigger.
         */
        private SpineAnimationEntity3 rightSelected;
        private SpineAnimationEntity3 leftSelected;
        /**
         * A round counts as progress when either flag is true after the round; that advances round
         * in checkRoundEnd.
         */
        private boolean rightCorrect;
        private boolean leftCorrect;
        private int rightScore;
        private int leftScore;
        /**
         * Time the dealt cards stay scaled in before the flip step; it grows with round, from 1 s
         * up to 2.5 s.
         */
        private float flipDuration;
        /**
         * Answer words are drawn from here, one per round, from a copy of WORDS.
         */
        private final ShuffleBag<String> wordDeck = new ShuffleBag<>(new ArrayList<>(WORDS));
        /**
         * Picks card count and flipDuration in buildRound; it only advances on a round where some
         * side was correct.
         */
        private int round = 1;

        private List<SpineAnimationEntity3> leftCards = new ArrayList<>();
        private List<SpineAnimationEntity3> rightCards = new ArrayList<>();


        @Override
        public void autoPlay() throws Exception {
            // Auto play waits, polling every 50 ms, until the world is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (leftCards != null && rightCards != null) {
                    // While the stage runs, a random tap on each side is posted to the executor
                    // every 50 ms; taps only have an effect while the cards have touch listeners.
                    Plugins.threadExecutor.post(this::flushCards);
                }
                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_270");

            // Both boards must exist before buildRound, since each card takes its position from a
            // bone of its board.
            leftBoard = new SpineAnimationEntity3(asset.getSpine3("cards"));
            // The two boards get mirrored values, 300 either side of half the world width, with
            // rotation of +90 and -90.
            leftBoard.setPosition(getWorldWidth() / 2 - 300, getWorldHeight() / 2);
            leftBoard.setRotation(90);
            addEntity(leftBoard);
            rightBoard = new SpineAnimationEntity3(asset.getSpine3("cards"));
            rightBoard.setPosition(getWorldWidth() / 2 + 300, getWorldHeight() / 2);
            rightBoard.setRotation(-90);
            addEntity(rightBoard);

            // Starts the first round; later rounds are started by checkRoundEnd.
            buildRound();
        }

        private void buildRound() {
            // Each step ends when stop is called, so the chain advances only after its delay,
            // effect or trigger completes; once the chain finishes, checkRoundEnd runs.
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Disabling the world blocks input while the previous round's cards
                            // are removed and the new ones are dealt.
                            JFamily2World.this.disable();
                            removeEntityList(leftCards);
                            removeEntityList(rightCards);

                            leftCards.clear();
                            rightCards.clear();

                            // Reset so that the round-advance check only sees picks made in this
                            // round.
                            rightCorrect = false;
                            leftCorrect = false;

                                // The 0.5 s delay gives a short pause before the next step deals
                                // cards.
                                delayRun(()-> this.onDelayed(), 0.5f);
                            }
                        private void onDelayed() {this.stop();}
                    })
                    .append(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            // The default of 4 applies to round 3, which has no count of its own
                            // in the switch.
                            int count = 4;
                            // For example, round 2 gives 3 cards and 1 s of viewing, round 4 gives
                            // 5 cards and 2 s, and any round from 5 on gives 6 cards and 2.5 s.
                            switch (round) {
                                case 1:
                                    flipDuration = 1f;
                                    count = 2;
                                    break;
                                case 2:
                                    flipDuration = 1f;
                                    count = 3;
                                    break;
                                case 3:
                                    flipDuration = 1.5f;
                                    break;
                                case 4:
                                    flipDuration = 2f;
                                    count = 5;
                                    break;
                                default:
                                    flipDuration = 2.5f;
                                    count = 6;
                            }

                            // The board animation name and the bone names below both use count, so
                            // the layout and card slots match; e.g. type_3 goes with bones
                            // 3_1_control to 3_3_control.
                            leftBoard.setAnimationName("type_" + count);
                            leftBoard.stopTweens();
                            rightBoard.setAnimationName("type_" + count);
                            rightBoard.stopTweens();

                            // One answer per round from the shuffle bag; the remaining count - 1
                            // words are drawn from WORDS with the answer excluded, so it appears
                            // on exactly one card per side.
                            currentWord = wordDeck.next();
                            List<String> randomWords = ListUtils.sampleExcludingArray(new ArrayList<>(WORDS), count - 1, new String[]{currentWord});
                            List<String> randomWordsWithAnswer = new ArrayList<>();
                            // The answer is always index 0 here, so before shuffling its card sits
                            // on slot 1.
                            randomWordsWithAnswer.add(currentWord);
                            randomWordsWithAnswer.addAll(randomWords);

                            for (int i = 0; i < count; i++) {
                                String word = randomWordsWithAnswer.get(i);

                                SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("card"));
                                 // Slot bone name is count, index from 1, then "_control"; with 3
                                 // cards, i = 0 uses bone 3_1_control on the left board.
                                 card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftBoard.findBone(count + "_" + (i+1) + "_control")));
                                card.setRotation(leftBoard.getRotation());
                                card.setOriginY(0);
                                addEntity(card);
                                // The word "j" randomly gets one of two card attachments; every
                                // other word uses "card_" plus the word.
                                card.setAttachment("card_att", word.equals("j") ? RandomUtil.pickFrom(new String[]{"card_bj", "card_sj"}) : "card_" + word);

                                // The flag marks the answer card; the tap handlers read it back as
                                // a Boolean to judge a pick.
                                card.put(ViewState.FLAG, currentWord.equals(word));
                                leftCards.add(card);
                            }

                            // Positions are shuffled after placement, so the answer is not kept on
                            // the first slot.
                            EntityLayoutUtil.shufflePositions(leftCards);

                            // The right side is dealt from the same word list, so both boards show
                            // the same words in their own shuffled order.
                            for (int i = 0; i < count; i++) {
                                String word = randomWordsWithAnswer.get(i);

                                SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("card"));
                                card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightBoard.findBone(count + "_" + (i+1) + "_control")));
                                card.setRotation(rightBoard.getRotation());
                                card.setOriginY(0);
                                addEntity(card);
                                card.setAttachment("card_att", word.equals("j") ? RandomUtil.pickFrom(new String[]{"card_bj", "card_sj"}) : "card_" + word);

                                card.put(ViewState.FLAG, currentWord.equals(word));
                                rightCards.add(card);
                            }

                            EntityLayoutUtil.shufflePositions(rightCards);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Cards grow to full scale over 0.25 s.
                            createSoundNamed("paper_in");

                            for (SpineAnimationEntity3 card : leftCards) {
                                card.tweenScale(1f, 0.25f);
                            }


                            for (SpineAnimationEntity3 card : rightCards) {
                                card.tweenScale(1f, 0.25f);
                            }

                            // The extra 0.25 s covers the scale tween, so with flipDuration 1.5
                            // the step lasts 1.75 s.
                            delayRun(()-> this.onDelayed(), flipDuration + 0.25f);
                        }
                        private void onDelayed() {this.stop();}
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            createSoundNamed("paper_turn");
                            for(SpineAnimationEntity3 card : leftCards) {
                                // Each card flips after its own random delay of 0 to 0.25 s, so
                                // the flips are staggered.
                                delayRun(()->this.flipLeft(card), RandomUtil.nextFloatRange(0f, 0.25f));
                            }

                            for(SpineAnimationEntity3 card : rightCards) {
                                delayRun(()->this.flipRight(card), RandomUtil.nextFloatRange(0f, 0.25f));
                            }

                            // The step ends after 0.5 s, which is after the last staggered flip
                            // has started.
                            delayRun(()-> this.onFlipEnd(), 0.5f);
                        }
                        private void flipLeft(SpineAnimationEntity3 card) {
                            card.setAnimation("flip_1");
                        }

                        private void flipRight(SpineAnimationEntity3 card) {
                            card.setAnimation("flip_1");
                        }
                        private void onFlipEnd() {this.stop();}
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // The step ends only when this effect pair for the current word
                            // finishes.
                            playEffectNames("j_family2_9_z", "j_family2_" + currentWord + "_z").setTask(()->this.onDelayed());
                        }
                        private void onDelayed() {this.stop();}
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            rightSelected = null;
                            leftSelected = null;
                            // Both boards run the countdown animation at a time scale of two
                            // thirds; the trigger below watches both tracks.
                            SpineTrackAction leftTrack = leftBoard.setAnimation("countdown").timeScale(0.6666667f);
                            SpineTrackAction rightTrack = rightBoard.setAnimation("countdown").timeScale(0.6666667f);
                            // The repeating countdown sound is kept so it can be cancelled when
                            // the countdown ends early.
                            DelayedAction countdownDelay = scheduleRun(()->this.playCountdownSound(), 2f, 1f, 3);

                            // The step ends either when both countdown tracks complete or as soon
                            // as both sides have picked.
                            createTrigger(()->this.bothTracksDone(leftTrack, rightTrack), ()->this.onCountdownEnd(leftTrack, rightTrack, countdownDelay));

                            for (SpineAnimationEntity3 card : leftCards) {
                                card.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                                    @Override
                                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                                        onLeftTapped(entity);
                                    }
                                });
                            }


                            for (SpineAnimationEntity3 card : rightCards) {
                                card.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                                    @Override
                                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                                        onRightTapped(entity);
                                    }
                                });
                            }

                            // Enabling happens after all listeners are attached, which reopens
                            // input that was disabled at the start of the round.
                            JFamily2World.this.enable();
                        }

                        private void playCountdownSound() {
                            createSoundNamed("countdown");
                        }

                        // The selections are cleared at the start of this step, so only picks from
                        // this round can end the countdown early.
                        private boolean bothTracksDone(SpineTrackAction leftTrack, SpineTrackAction rightTrack) {
                            return (leftTrack.isComplete() && rightTrack.isComplete())
                                    || (rightSelected != null && leftSelected != null);
                        }

                        // Cancelling the tracks, the repeating sound and all playing Audio actions
                        // keeps the countdown from running on after an early finish; clearing
                        // listeners stops late taps from changing scores.
                        private void onCountdownEnd(SpineTrackAction leftTrack, SpineTrackAction rightTrack, DelayedAction delay) {
                            leftTrack.cancel();
                            rightTrack.cancel();
                            delay.cancel();
                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                            for (SpineAnimationEntity3 card : leftCards) {
                                card.clearTouchListeners();
                            }
                            for (SpineAnimationEntity3 card : rightCards) {
                                card.clearTouchListeners();
                            }

                            this.stop();
                        }
                    })
                    .append(new TimedFunctionAction(){
                        @Override
                        public void execute() {
                            // A 0.5 s pause after the countdown before the cards leave.
                            delayRun(() -> this.onDelayed(), 0.5f);
                        }

                        private void onDelayed() {this.stop();}
                    })
                    .append(new TimedFunctionAction(){
                        @Override
                        public void execute() {

                            createSoundNamed("paper_out");
                            for(SpineAnimationEntity3 card : leftCards) {
                                // Listeners are cleared again before the cards shrink to scale 0
                                // over 0.25 s, and the step waits 0.5 s so the shrink finishes
                                // first.
                                card.clearTouchListeners();
                                card.tweenScale(0f, 0.25f);
                            }
                            for(SpineAnimationEntity3 card : rightCards) {
                                card.clearTouchListeners();
                                card.tweenScale(0f, 0.25f);
                            }
                            delayRun(()->this.onDelayed(), 0.5f);
                        }
                        private void onDelayed() {this.stop();}
                    })
                    .setTask(CardMatchRound.this::checkRoundEnd)
                    .startIn(asActionRoot());
        }

        private void flushCards() {
            // Taps one random card on each side, using the same path as a player's tap.
            world3.tapEntity(RandomUtil.pickFromList(leftCards));
            world3.tapEntity(RandomUtil.pickFromList(rightCards));
        }
        private void checkRoundEnd() {
            // When either score has reached WIN_SCORE, no further round is built; each side that
            // reached it is celebrated, and 0.5 s elapsed is added for each side that did not.
            if (rightScore >= WIN_SCORE || leftScore >= WIN_SCORE) {
                if(rightScore >= WIN_SCORE) {
                	celebrateWinners(ObjectListFactory.toList("parent"), this::onParentDone);
                } else {
                    addElapsed(0.5f);
                }

                if (leftScore >= WIN_SCORE) {
                	celebrateWinners(ObjectListWrapper.toList("child"), this::onChildDone);
                } else {
                    addElapsed(0.5f);
                }
            } else {

                // With no correct pick on either side, round stays the same, so the next round
                // keeps its card count and viewing time but draws a new word.
                if (rightCorrect || leftCorrect) {
                    round++;
                 }

                // Chains the next round, which ends by calling this method again.
                buildRound();
            }
		}

        private void onChildDone() {
            addElapsed(0.5f);
        }

        private void onParentDone() {
            addElapsed(0.5f);
        }

        private void showLeftScore() {
            // The score is shown as two digits: 12 sets score_1 to score_n2 and score_10 to
            // score_n1. leftScore is shown on rightBoard, and rightScore on leftBoard below.
            rightBoard.setAttachment("score_1", "score_n" + leftScore % 10);
            rightBoard.setAttachment("score_10", "score_n" + leftScore / 10);
        }

        private void showRightScore() {
            leftBoard.setAttachment("score_1", "score_n" + rightScore % 10);
            leftBoard.setAttachment("score_10", "score_n" + rightScore / 10);
        }

        /**
         * Called from the right cards' listeners; it records the pick in leftSelected, leftCorrect
         * and leftScore, and plays its effects at rightBoard.
         */
        private void onRightTapped(SpineAnimationEntity3 selected) {
            leftSelected = selected;
            // The flag set when dealing says whether this card holds the round's word.
            leftCorrect = (Boolean) selected.get(ViewState.FLAG);
            if (leftCorrect) {
                if (currentWord.equals("j")) {
                    playEffectNamed("j_$");
                } else {
                    playEffectNamed(currentWord + "_en_$");
                }
                SpineEffectFactory.createSpineEffect(JFamily2World.this, "vfx_word", rightBoard.getPosition())
                        .setRotation(rightBoard.getRotation())
                        .setAnimationName("effect_" + currentWord)
                        .build();
                // A score effect travels from the picked card to the score_board bone of
                // rightBoard.
                EffectSpawner.spawn(JFamily2World.this, leftSelected.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightBoard.findBone("score_board")));
				leftScore++;
                // The score display updates after 0.7 s.
                delayRun(()->this.showLeftScore(), 0.7f);

            } else {
                playEffectNamed(RandomUtil.pickFrom(new String[]{
				"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$",
				        "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
            }
            createSoundNamed("click");
            selected.setAnimation("flip_2");
            // Clearing only this side's listeners allows one pick per side per round while the
            // other side can still choose.
            for(SpineAnimationEntity3 card : rightCards){
                card.clearTouchListeners();
            }

        }

        /**
         * Called from the left cards' listeners; it records the pick in rightSelected,
         * rightCorrect and rightScore, and unlike onRightTapped also plays one of several praise
         * sounds on a correct pick.
         */
        private void onLeftTapped(SpineAnimationEntity3 selected) {
            rightSelected = selected;
            rightCorrect = (Boolean) selected.get(ViewState.FLAG);
            if (rightCorrect) {
                if (currentWord.equals("j")) {
                    playEffectNamed("j_$");
                } else {
                    playEffectNamed(currentWord + "_en_$");
                }
                createSoundNamed(RandomUtil.pickFrom(new String[]{
                        "effect_1", "effect_2", "effect_4",
                        "effect_6", "vfx_great", "vfx_perfect_1",
                        "right_answer_1", "right_answer_18"}));

                SpineEffectFactory.createSpineEffect(JFamily2World.this, "vfx_word", leftBoard.getPosition())
                        .setRotation(leftBoard.getRotation())
                        .setAnimationName("effect_" + currentWord)
                        .build();
                // A score effect travels from the picked card to the score_board bone of
                // leftBoard, and the score display updates after 0.7 s.
                EffectSpawner.spawn(JFamily2World.this, rightSelected.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftBoard.findBone("score_board")));
				rightScore++;
                delayRun(()->this.showRightScore(), 0.7f);

            } else {
                playEffectNamed(RandomUtil.pickFrom(new String[]{
                        "wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$",
                        "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
            }
            createSoundNamed("click");
            selected.setAnimation("flip_2");
            // Removes every left card's listener, so this side's first pick is its only pick for
            // the round.
            for(SpineAnimationEntity3 card : leftCards){
                card.clearTouchListeners();
            }

        }
    }

    /**
     * Returns the shared unmodifiable word list itself, not a copy.
     */
    static List getWords() {
        return WORDS;
    }
}
