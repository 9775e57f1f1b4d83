/*
 * Runs a timed card-flipping review game. onPrepare builds the timer board, the scoreboard and
 * four hidden cards placed on the scene skeleton's pos_1 to pos_4 bones. start then chains six
 * stages: cutscene, ready-go, board slide-in, card play, time's up and ranking. During card play,
 * each round gives the cards four distinct letters, flags one to three of them, and lets taps flip
 * cards while adjusting the shared score field. The 60-second countdown ends play, after which the
 * rank stage turns that score into a grade; an autoplay loop taps cards through the same touch
 * path.
 */
package com.obmebex.ai.obteno.game.review.game311;

import app.config.FrameTiming;
import listener.ClickListener;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReviewGame311World extends BaseReviewWorld<ReviewGame311Game, ReviewGame311Asset> {

    /**
     * Seconds handed to the timer board; when its countdown completes, CardFlipStage ends play.
     */
    private static final int TIME_LIMIT = 60;

    private SpineAnimationEntity3 sceneEntity;

    private TimerBoard timerBoard;
    private Scoreboard scoreboard;
    /**
     * The four card entities, filled in order 1 to 4 in onPrepare; runRound gives them one drawn
     * letter each, so there must be no more than four.
     */
    private List<SpineAnimationEntity3> cards;
    /**
     * Running total shared by the card click handler and RankResultStage; it starts at 0 and can
     * drop below 0, since tapping a selected card whose FLAG is false subtracts a point.
     */
    private int score;

    public ReviewGame311World (ReviewGame311Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        // The scene must be a Spine entity: its bones position the cards below, and its bg region
        // receives the background texture.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // The timer and the scoreboard sit at z-order 10 above the scene and start hidden until
        // ProgressSlideStage shows them.
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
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

        cards = new ArrayList<>();
        // Each card goes to the world position of bone pos_1 to pos_4 and stays hidden until the
        // cutscene's trigger shows it.
        for (int i = 1; i <= 4; i++) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("card"));
            entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_" + i)));
            entity.hide();
            addEntity(entity);
            cards.add(entity);
        }

        // Z-order 1000 keeps the cover above the boards at 10.
        Entity cover = getEntity("cover");
        cover.setZOrder(1000);
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();

        // Halts any running cutscene_1 animation before the stage sequence starts, whose first
        // stage carries that name.
        stopAnimations("cutscene_1");
    
        runStages();        
    }
    
    private void runStages () {
      // Stages run in the listed order; the score built up in CardFlipStage is read later by
      // RankResultStage, so the rank stage must come after the card stage.
      startStages(
        new CutsceneStage().withName("cutscene_1"),
        new ReadyGoScene(),
        new ProgressSlideStage(),
        new CardFlipStage(),
        new TimesUpStage().withSound("u_game311_4_yangyang"),
        new RankResultStage());
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }

    private class CutsceneStage extends MarkedStep {

        @Override
        public void buildSteps () {
            // At the trigger_init marker, the cutscene's own card and hint entities are removed
            // and the four game cards are shown in their place.
            putRunnable("trigger_init", true, () -> showCutsceneCard());
        }

        private void showCutsceneCard () {
            ReviewGame311World.this.removeEntities(ReviewGame311World.this.getEntity("cutscene_card"), ReviewGame311World.this.getEntity("cutscene_hint"));
        
            for (SpineAnimationEntity3 card : cards) {
                card.show();
            }
        }
    }

    private class ProgressSlideStage extends JadeStage {

        @Override
        public void onStart () {
            // Both boards tween from 100 units below their prepared Y back to it over 0.25 s; each
            // finished tween reports separately through addElapsed.
            ReviewGame311World.this.createSoundNamed("progress_in");
            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100, .25f).setTask(() -> onTimerSlideDone());
            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100, .25f).setTask(() -> onScoreSlideDone());
        }

        private void onTimerSlideDone () {
            this.addElapsed(.5f);
        }

        private void onScoreSlideDone () {
            this.addElapsed(.5f);
        }
    }

    private class CardFlipStage extends AutoPlayStage {

        /**
         * Drawn from each round to pick four distinct letter attachments; rebuilt each time
         * buildActions runs.
         */
        private ShuffleBag<String> letterPool;
        /**
         * The one to three cards flagged in the current round; only taps on these change the
         * score.
         */
        private List<SpineAnimationEntity3> selectedCards;
        /**
         * Last started upside_down_en voice effect, kept so that a new one starts only after the
         * previous one has stopped.
         */
        private AudioGroup answerAudio;
      
        /**
         * One sound name is drawn from this bag for each tap on a card whose FLAG is true.
         */
        private ShuffleBag<String> sfxPool = new ShuffleBag<>(new String[] {
            "right_answer_1", "right_answer_18", "star_2",
            "effect_1", "effect_2", "effect_6",
            "vfx_great", "vfx_perfect",
            "right_answer_41", "right_answer_46", "right_answer_48",  
        });

        @Override
        public void buildActions () {
            ReviewGame311World.this.playMusicNamed("bgm_v1_270");

            // When the stage exits, getHintAudio plays the hint voice u_game311_3_yangyang.
            setExitAction(() -> getHintAudio());
      
            this.letterPool = new ShuffleBag<>(new String[] {
                    "ba", "bf", "bg", "bj", "bl", "bq", "br", "bt",
                    "se", "sf", "sg", "sh", "si", "sj", "sl", "sr", "st",
                });
      
            // On countdown completion startRound runs, which calls endRound; time running out is
            // what finishes this stage, not the round loop.
            timerBoard.startCountdown(() -> startRound());
      
            // The first round starts right away; each later round is chained from continueRound.
            runRound();
        }
        
        private Action getHintAudio () {
          return ReviewGame311World.this.playEffectNamed("u_game311_3_yangyang");
        }
    
        @Override
        public void autoPlay () throws Exception {
            // Runs off the render thread: it waits in 50 ms steps until world3 is enabled before
            // trying any tap.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                if (!world3.isEnabled() || cards == null) {

                } else {
                    // Picks the first card that is enabled, has FLAG true and still has a
                    // listener; the tap is posted to Plugins.threadExecutor rather than made from
                    // this thread.
                    SpineAnimationEntity3 card = cards.stream().filter(c -> isMatchedCard(c)).findFirst().orElse(null);
          
                    if (card != null) {
                        Plugins.threadExecutor.post(() -> playHint(card));
                        // After a tap, waits half a second of game time: with
                        // FrameTiming.timeScale at 2 this is (int)(0.5 / 2 * 1000) = 250 ms, and
                        // at 1 it is 500 ms.
                        Thread.sleep((int) (.5f / FrameTiming.timeScale * 1000));
                    }
                }
        
                Thread.sleep(50);
            }
        }
      
        /**
         * The listener check skips cards whose listeners were cleared by endRound or by a round's
         * out step, so autoplay does not tap between rounds.
         */
        private boolean isMatchedCard (SpineAnimationEntity3 card) {
            return card.isEnabled()
                && Boolean.TRUE.equals(card.get(ViewState.FLAG))
                && !card.getTouchListeners().isEmpty();
        }
      
        private void playHint (SpineAnimationEntity3 card) {
            world3.tapEntity(card);
        }

        /**
         * Used as the countdown callback; it only delegates to endRound.
         */
        private void startRound () {
            this.endRound();
        }
        
        private void endRound () {
            // Stops every running Audio action, disables the world and strips all card listeners
            // so no tap can change the score after time is up; finish waits until the world is
            // idle.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame311World.this.disable();
            for (SpineAnimationEntity3 card : cards) {
                card.clearTouchListeners();
            }
            ReviewGame311World.this.runWhenIdle(() -> onRoundEnded());
        }
        
        private void onRoundEnded () {
            this.finish();
        }

        /**
         * Called when a round's three-step chain completes; the hasFinished check keeps a new
         * round from starting once the stage has finished.
         */
        private void continueRound () {
            if (!this.hasFinished()) {
                runRound();
            }
        }

        /**
         * One round is a chain of three timed steps (deal, play and clear) run on the world's
         * action root; when all three stop, continueRound loops into the next round.
         */
        private void runRound () {
            (
                new ChainedSequenceAction()

                .append(new TimedFunctionAction() {
                    @Override
                    public void execute () {
                        // Draws from letterPool until four distinct letters are collected;
                        // repeated draws are absorbed by the set.
                        Set<String> letters = new HashSet<>();
                        while (letters.size() < 4) {
                            String letter = letterPool.next();
                            letters.add(letter);
                        }
                        // The array follows HashSet iteration order, not draw order; its four
                        // entries go to cards 0 to 3.
                        String[] answers = letters.toArray(new String[0]);

                        for (int i = 0; i < cards.size(); i++) {
                            String letter = answers[i];
                            SpineAnimationEntity3 card = cards.get(i);
                            card.setAttachment("card_letter", "letter_" + letter);
                        }
          
                        // flipCount is 1, 2 or 3, so every round has at least one flagged card and
                        // at least one unflagged card.
                        int flipCount = RandomUtil.pickFrom(new Integer[] {1, 2, 3});

                        ReviewGame311World.this.createSoundNamed("card_in");
          
                        selectedCards = ListUtils.sample(cards, flipCount);
                        for (SpineAnimationEntity3 card : cards) {
                            // FLAG starts true exactly for the sampled cards; the click handler
                            // toggles it later.
                            card.put(ViewState.FLAG, selectedCards.contains(card));
                            card.setAnimationName("init");
                            // A random 0 to 0.1 s delay staggers the cards' entrance.
                            ReviewGame311World.this.delayRun(() -> showCard(card), RandomUtil.nextFloatRange(0, .1f));
                        }

                        // Stopping after 0.3 s lets the next step begin, which is when the cards
                        // become tappable.
                        ReviewGame311World.this.delayRun(() -> stopAfterDelay(), .3f);
                    }
          
                    private void showCard (SpineAnimationEntity3 card) {
                        card.setAnimation("in");          
                        // Selected cards queue flip_1 on track 1 after their in-animation and the
                        // others queue flip_2, the same two animations the click handler plays.
                        if (selectedCards.contains(card)) {
                            card.queueAnimation(1, "flip_1");
                        } else {
                            card.queueAnimation(1, "flip_2");
                        }
                    }
          
                    private void stopAfterDelay () {
                        this.stop();
                    }
                })

                .append(new TimedFunctionAction() {
                    @Override
                    public void execute () {
                        // Every round re-enables each card and replaces its listener, so each card
                        // has one active listener at a time.
                        for (SpineAnimationEntity3 card : cards) {
                            card.enable();
                            card.clearTouchListeners();
                            card.addTouchListener(new ClickListener<SpineAnimationEntity3>() {
                                @Override
                                public void onClick (SpineAnimationEntity3 entity) {
                                    // Disabling at once ignores further taps until the flip's
                                    // completion task re-enables the card, and it keeps
                                    // allUnflipped false while the flip plays.
                                    entity.disable();
                              
                                    ReviewGame311World.this.createSoundNamed("card_flip");
                              
                                    // FLAG true: the card plays flip_1 and finish_effect, then
                                    // FLAG turns false, and a selected card scores +1. FLAG false:
                                    // the card plays flip_2, then FLAG turns true, and a selected
                                    // card loses 1. For example, tapping a selected card twice
                                    // gives +1 then -1, a net of 0.
                                    if ((boolean) entity.get(ViewState.FLAG)) {
                                        entity.setTrackAnimation(1, "flip_1");
                                        entity.setTrackAnimation(2, "finish_effect").setTask(() -> markFaceDown(entity));
                                
                                        String sfx = sfxPool.next();
                                        ReviewGame311World.this.createSoundNamed(sfx);
                                
                                        // Only one upside_down_en voice plays at a time; taps
                                        // during it add sound effects but no new voice.
                                        if (answerAudio == null || !answerAudio.isRunning()) {
                                            answerAudio = ReviewGame311World.this.playEffectNamed("upside_down_en_$");
                                        }
                                
                                        if (selectedCards.contains(entity)) {
                                            score += 1;
                                            scoreboard.setScore(score);
                                        }
                                    } else {
                                        entity.setTrackAnimation(1, "flip_2").setTask(() -> markFaceUp(entity));
                                        if (selectedCards.contains(entity)) {
                                            score -= 1;
                                            scoreboard.setScore(score);
                                        }
                                    }
                                }
                          
                                private void markFaceDown (SpineAnimationEntity3 entity) {
                                    entity.enable();
                                    entity.put(ViewState.FLAG, false);
                                }
                          
                                private void markFaceUp (SpineAnimationEntity3 entity) {
                                    entity.enable();
                                    entity.put(ViewState.FLAG, true);
                                }
                            });
                        }
              
                        // When every card is enabled with FLAG false, meaning all flips have
                        // settled and no card has FLAG true, this step stops.
                        ReviewGame311World.this.createTrigger(
                            () -> allUnflipped(),
                            () -> stopAfterDelay());
                    }
              
                    private boolean allUnflipped () {
                        return cards.stream().allMatch(c -> isUnflipped(c));
                    }
              
                    private boolean isUnflipped (SpineAnimationEntity3 card) {
                        return card.isEnabled() && !(boolean) card.get(ViewState.FLAG);
                    }

                    private void stopAfterDelay () {
                        this.stop();
                    }
                })

                .append(new TimedFunctionAction() {
                    @Override
                    public void execute () {
                        // Listeners are removed before the out animations, so taps during the exit
                        // do nothing and autoplay skips these cards.
                        ReviewGame311World.this.createSoundNamed("card_out");
                        for (SpineAnimationEntity3 card : cards) {
                            card.clearTouchListeners();
                            ReviewGame311World.this.delayRun(() -> flipOut(card), RandomUtil.nextFloatRange(0, .1f));
                        }

                        // After 0.3 s, past the largest 0.1 s stagger, this step stops and the
                        // chain's task calls continueRound.
                        ReviewGame311World.this.delayRun(() -> stopAfterDelay(), .3f);
                    }
                    
                    private void flipOut (SpineAnimationEntity3 card) {
                        card.setAnimation("out");
                    }
              
                    private void stopAfterDelay () {
                        this.stop();
                    }
                })

                .setTask(() -> continueRound()))

            .startIn(ReviewGame311World.this.asActionRoot());
        }
    }

    private class RankResultStage extends BaseRankStage {

        @Override
        public void prepare () {
            // Grades in steps of 3 points, from F below 6 up to S at 21 or more; for example, 19
            // is A and 14 is C, and any negative score is F.
            BaseRankStage.Rank rank = score >= 21 ? Rank.S
                : score >= 18 ? Rank.A
                : score >= 15 ? Rank.B
                : score >= 12 ? Rank.C
                : score >= 9 ? Rank.D
                : score >= 6 ? Rank.E
                : Rank.F;
        
            this.setTotalScore(score);
            this.setRank(rank);
        }
    }
}
