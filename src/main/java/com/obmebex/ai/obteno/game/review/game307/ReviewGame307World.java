/*
 * Runs a timed card-matching review game. onPrepare fetches two scene spine entities and builds
 * hidden timer and score boards. start stops the cutscene animation and queues six stages: a
 * cutscene, ready-go, a stage sliding the boards in, the card-match play, a time's-up voice stage
 * and a rank result. Each match round shows an animal actor with two or three cards, and a tap on
 * the card flagged as correct raises the shared score field. The rank stage later maps that score
 * to a grade, while the countdown callback disables the world and finishes the match stage.
 */
package com.obmebex.ai.obteno.game.review.game307;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame307World extends BaseReviewWorld<ReviewGame307Game, ReviewGame307Asset> {

    private SpineAnimationEntity3 sceneActor1, sceneActor2;
    private TimerBoard timerBoard;
    private Scoreboard scoreboard;
    /**
     * Counts correct taps over the whole game; answerCard raises it, updateScore shows it and
     * RankResultStage.prepare grades it.
     */
    private int score;

    /**
     * Seconds handed to the timer board's countdown.
     */
    private static final int TIME_LIMIT = 60;

    public ReviewGame307World(ReviewGame307Asset asset) {
        super(asset);
    }

    /**
     * Listed in play order; BoardExitStage comes before CardMatchStage so both boards are shown
     * before the countdown starts.
     */
    private void runStages() {
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new BoardExitStage(),
                new CardMatchStage(),
                new TimesUpStage().withSound("u_game307_4_yangyang"),
                new RankResultStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene_1 must be a SpineAnimationEntity3: besides the background, its pos_<count>_<index>
        // bones place the cards and its in/out animations pace each round.
        sceneActor1 = (SpineAnimationEntity3) getEntity("scene_1");
        sceneActor1.setRegion("bg", asset.getTextureRegion("bg"));
        sceneActor1.setSlotKeyword(1, "idle_1");

        sceneActor2 = (SpineAnimationEntity3) getEntity("scene_2");
        sceneActor2.setSlotKeyword(1, "idle_1");

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Placed right of centre and aligned to the top edge; z-order 10 keeps it above the cards,
        // which use 2, and it stays hidden until BoardExitStage.
        timerBoard.setX(getWorldWidth() / 2.0f + 50);
        timerBoard.setAlignedY(0, Entity.TOP);
        timerBoard.setZOrder(10);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() / 2.0f + 500);
        scoreboard.setAlignedY(35, Entity.TOP);
        scoreboard.setZOrder(10);
        scoreboard.hide();
        addEntity(scoreboard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The cutscene_1 animation is stopped here, before the stages run, since the first stage
        // is named cutscene_1.
        stopAnimations("cutscene_1");
        runStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Shows both boards and slides each up from 100 units below its set position over 0.25 s; each
     * finished tween calls addElapsed(0.5f).
     */
    private class BoardExitStage extends JadeStage {

        @Override
        public void onStart() {
            ReviewGame307World.this.createSoundNamed("progress_in_4");

            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f).setTask(() -> addElapsed(0.5f));
            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100, 0.25f).setTask(() -> addElapsed(0.5f));
        }
    }

    /**
     * One round per pass of runCardSequence, looped until the stage finishes; rounds end early
     * only through the countdown callback, which strips touch listeners and posts finish.
     */
    private class CardMatchStage extends AutoPlayStage {

        private SpineAnimationEntity3 actor;
        private List<SpineAnimationEntity3> cards;
        /**
         * The step waiting for a tap; it is set when taps open and cleared by a tap or by
         * prepareNextRound, which stops it so the chain can move on.
         */
        private TimedFunctionAction answerStep;

        /**
         * Created in buildActions, so they are null until the stage builds its actions.
         */
        private ShuffleBag<String> animals, distractors;
        /**
         * Raised only by a correct answer; rounds 1 to 3 show two cards and later rounds three.
         */
        private int round = 1;

        /**
         * Sound names drawn one per correct answer; wrongAnswers plays the same role for wrong
         * ones.
         */
        private ShuffleBag<String> correctAnswers = new ShuffleBag<>(new String[]{
            "right_answer_1", "right_answer_18",
            "effect_2", "effect_1", "effect_6",
            "star_2",
            "vfx_great", "vfx_perfect"});

        private ShuffleBag<String> wrongAnswers = new ShuffleBag<>(new String[]{
            "wrong_answer_20", "wrong_answer_5", "wrong_answer_8"});

        /**
         * Chains three steps: show the actor and cards, wait for a tap, play the out animations.
         * Each TimedFunctionAction lasts until its stop is called. The chain's task then runs
         * cleanupRound, which starts the next round unless the stage has finished.
         */
        private void runCardSequence() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                                @Override
                                public void execute() {

                                    String animal = animals.next();
                                    actor = new SpineAnimationEntity3(asset.getSpine3("actor_" + animal));
                                    actor.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
                                    getOuterWorld().addEntity(actor);

                                    // The list holds the m_ and f_ cards of the animal. For
                                    // example, round 4 with "cat" needs 3 cards, so card_m_cat and
                                    // card_f_cat get one distractor such as m_dog added.
                                    int count = round <= 3 ? 2 : 3;
                                    // Copied into an ArrayList because the list from ListUtil is
                                    // unmodifiable and a distractor may be added.
                                    List<String> animalCardTypes = new ArrayList<>(ListUtil.asList("m_" + animal, "f_" + animal));
                                    if (animalCardTypes.size() < count) {
                                        animalCardTypes.add(distractors.next());
                                    }

                                    cards = new ArrayList<>();
                                    for (int i = 0; i < count; i++) {
                                        String cardType = animalCardTypes.get(i);

                                        SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("card"));
                                        // For example, the second of three cards sits at bone
                                        // pos_3_2, so sceneActor1 needs bones for both the 2- and
                                        // the 3-card layouts.
                                        card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneActor1.findBone("pos_" + count + "_" + (i+1))));
                                        card.setZOrder(2);
                                        card.setAttachment("option", "card_" + cardType);
                                        card.hide();
                                        ReviewGame307World.this.addEntity(card);

                                        // the first card is the correct answer
                                        card.put(ViewState.FLAG, i == 0);
                                        cards.add(card);
                                    }
                                    // Shuffling after flagging moves the correct card, index 0
                                    // with the m_ type, off a fixed slot.
                                    EntityLayoutUtil.shufflePositions(cards);

                                    final TimedFunctionAction self = this;
                                    // This step ends when the scene's "in" animation completes;
                                    // the actor's own "in" animation is not waited for.
                                    sceneActor1.setAnimation("in").setTask(() -> self.stop());
                                    actor.setAnimation("in");

                                    for (SpineAnimationEntity3 card : cards) {
                                        // Each card appears after 0.25 s plus a random extra from
                                        // RandomUtil.nextFloat(0.25f), then rises 400 units.
                                        ReviewGame307World.this.delayRun(() -> {
                                            card.show();
                                            card.tweenY(card.getY() + 400, 0.25f);
                                        }, 0.25f + RandomUtil.nextFloat(0.25f));
                                    }
                                }
                            }
                    )
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            final TimedFunctionAction self = this;
                            // Kept so that prepareNextRound can stop this step if time runs out
                            // before any tap.
                            answerStep = self;
                            for (SpineAnimationEntity3 card : cards) {
                                card.addTouchListener(new ScaleTouchHandler<>(0.95f));
                                card.addTouchListener(new ClickListener<SpineAnimationEntity3>() {
                                    @Override
                                    public void onClick(SpineAnimationEntity3 card) {
                                        // Taps after the stage has finished are ignored. Clearing
                                        // answerStep stops prepareNextRound from stopping this
                                        // step as well, since answerCard's task will stop it.
                                        if (!CardMatchStage.this.hasFinished()) {
                                            answerStep = null;
                                            CardMatchStage.this.answerCard(card, () -> self.stop());
                                        }
                                    }
                                });
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            final TimedFunctionAction self = this;
                            // The chain moves on to cleanupRound when the scene's "out" animation
                            // completes; the cards slide a further 400 units up at the same time.
                            sceneActor1.setAnimation("out").setTask(() -> self.stop());
                            actor.setAnimation("out");

                            for (SpineAnimationEntity3 card : cards) {
                                card.tweenY(card.getY() + 400, 0.25f);
                            }
                        }
                    })
                    .setTask(() -> cleanupRound())
                    .startIn(ReviewGame307World.this.getActionTarget());
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled. It then repeatedly picks the first pickable card,
            // posts a tap on it off this thread and sleeps 1.5 s divided by FrameTiming.timeScale;
            // for example, a timeScale of 2 gives 750 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Read once into a local because the cards field is replaced each round from
                    // another thread.
                    List<SpineAnimationEntity3> currentCards = cards;
                    if (currentCards != null) {
                        SpineAnimationEntity3 card = currentCards.stream().filter((c) -> isPickable(c)).findFirst().orElse(null);
                        if (card != null) {
                            Plugins.threadExecutor.post(() -> speakCard(card));
                            Thread.sleep((int)(1.5f / FrameTiming.timeScale * 1000));
                        }
                    }
                }
                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            ReviewGame307World.this.playMusicNamed("bgm_v1_189");
            // Supplies the hint voice line built by createHintAction as this stage's exit action.
            setExitAction(() -> createHintAction());

            sceneActor2.setZOrder(1);

            animals = new ShuffleBag<>(new String[]{"bear", "cat", "fox", "lion", "mouse"});
            distractors = new ShuffleBag<>(new String[]{"f_cow", "m_dog", "m_monkey", "m_pig", "m_rabbit"});

            // The countdown callback ends play through prepareNextRound.
            timerBoard.startCountdown(() -> onTimeUp());
            runCardSequence();
        }

        private void onTimeUp() {
            prepareNextRound();
        }

        private void cleanupRound() {
            ReviewGame307World.this.removeEntity(actor);
            // Runs after the out step, so both the actor and the round's cards leave the world
            // before the next round builds new ones.
            ReviewGame307World.this.removeEntityList(cards);

            if (!isFinished()) {
                runCardSequence();
            }
        }

        private void advanceStage() {
            finish();
        }

        /**
         * Stops all playing audio and disables the world. It then drops every card's touch
         * listeners so no further answer counts, stops any step still waiting for a tap, and posts
         * the stage's finish to the thread executor.
         */
        private void prepareNextRound() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame307World.this.disable();

            for (SpineAnimationEntity3 card : cards) {
                card.clearTouchListeners();
            }

            if (answerStep != null) {
                TimedFunctionAction step = answerStep;
                answerStep = null;
                step.stop();
            }

            final CardMatchStage stage = this;
            Plugins.threadExecutor.post(() -> stage.advanceStage());
        }

        private void answerCard(SpineAnimationEntity3 card, Runnable task) {
            // Every card in cards had its FLAG set when created, so the cast never meets a missing
            // value.
            if ((Boolean)card.get(ViewState.FLAG)) {
                // 选择正确
                card.setAnimation("match");
                // The task, which stops the waiting step, runs when the actor's "match" animation
                // ends, moving the chain to the out step.
                actor.setAnimation("match").setTask(task);
                ReviewGame307World.this.playEffectNamed("uu_uncle_$");
                ReviewGame307World.this.createSoundNamed(correctAnswers.next());
                SpineEffectFactory.createSpineEffect(ReviewGame307World.this, "vfx_star", card.getPosition()).setScale(0.6f).build();
                EffectSpawner.spawn(ReviewGame307World.this, card.getPosition(), scoreboard.getPosition());

                score++;
                // The visible score is updated 0.7 s later rather than at once.
                ReviewGame307World.this.delayRun(() -> updateScore(), 0.7f);
                // Only correct answers advance round, so a player who keeps missing stays on
                // two-card rounds.
                round++;
            }
            else {
                // 选择错误
                card.setAnimation("fail");
                actor.setAnimation("fail").setTask(task);
                ReviewGame307World.this.createSoundNamed(wrongAnswers.next());
                ReviewGame307World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
            }

            // Removing every card's listeners allows one answer per round; it also makes
            // isPickable false for all of them.
            for (SpineAnimationEntity3 c : cards) {
                c.clearTouchListeners();
            }
        }

        private void updateScore() {
            scoreboard.setScore(score);
        }

        private Action createHintAction() {
            return ReviewGame307World.this.playEffectNamed("u_game307_3_yangyang");
        }

        private void speakCard(SpineAnimationEntity3 card) {
            world3.tapEntity(card);
        }

        /**
         * True only for the correct card while it is enabled and still accepts touches, which
         * makes auto-play tap one right answer per round.
         */
        private static boolean isPickable(SpineAnimationEntity3 card) {
            return card.isEnabled() && Boolean.TRUE.equals(card.get(ViewState.FLAG)) && !card.getTouchListeners().isEmpty();
        }

        /**
         * Lets the anonymous actions inside runCardSequence reach the world, where their own this
         * is the action.
         */
        final ReviewGame307World getOuterWorld() {
            return ReviewGame307World.this;
        }
    }

    /**
     * Its start action adds the cat actor, card and hint entities of the cutscene to the world.
     */
    private class CutsceneStage extends BaseReviewWorld<ReviewGame307Game, ReviewGame307Asset>.MarkedStep {
        @Override
        public void buildSteps() {
            setStartActionSupplier(() -> createCutsceneAction());
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame307World.this.addEntities(
                            getEntity("cutscene_actor_cat"),
                            getEntity("cutscene_card"),
                            getEntity("cutscene_hint")
                    );
                }
            };
        }
    }

    private class RankResultStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Every two points moves one grade. For example, 13 gives A, 11 gives B and anything
            // under 4 gives F.
            Rank rank = score >= 14 ? Rank.S :
                        score >= 12 ? Rank.A :
                        score >= 10 ? Rank.B :
                        score >= 8 ? Rank.C :
                        score >= 6 ? Rank.D :
                        score >= 4 ? Rank.E :
                        Rank.F;

            setTotalScore(score);
            setRank(rank);
        }
    }
}
