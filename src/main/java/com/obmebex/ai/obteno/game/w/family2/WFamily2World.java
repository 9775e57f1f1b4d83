/*
 * Runs a two-sided word-matching game. After a cutscene, intro, confirmation and ready-go stages,
 * GameplayRound sets up two mirrored boards. Each round it deals the same set of word cards to
 * both sides, and one card per side is flagged as the spoken target. A round is a chain of steps:
 * clear, deal, fade in, flip, voice prompt, countdown with touch picking, pause, fade out. The
 * chain ends by calling advanceRound, which either celebrates a winner or builds the next chain.
 * The round counter, scores, picks and card lists live in GameplayRound and are shared by the
 * chain, the touch handlers and the autoPlay thread.
 */
package com.obmebex.ai.obteno.game.w.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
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
import app.timing.DelayedAction;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class WFamily2World extends BaseFamilyGameWorld<WFamily2Game, WFamily2Asset> {

    /**
     * Pool for both targets and distractors. Each entry is joined into card attachment names
     * ("card_" + word), voice effect names and vfx animation names. The exception is "w", which
     * gets one of two fixed card attachments instead.
     */
    private static final List<String> WORDS =
            ImmutableListFactory.unmodifiableListOf(new Object[]{"w", "warsaw",
                    "wedding", "wheel", "watermelon", "van", "virus", "umbrella", "tiger", "sun", "rose", "rocket"});
    /**
     * Checked with >= in advanceRound after each full round, so a side that reaches 5 correct
     * picks ends the game. Both sides can reach it in the same round.
     */
    private static final int MAX_SCORE = 5; // HOW MANY TO WIN GAME
    
    /**
     * Fetched in onPrepare by casting the "scene" entity, which throws ClassCastException if that
     * entity is not a SpineAnimationEntity3.
     */
    private SpineAnimationEntity3 scene;

    public WFamily2World(WFamily2Asset asset) {
        super(asset);
    }

    /**
     * Hands startStages the five stages in the listed order, with the gameplay round last.
     */
    private void runCutsceneSequence() {
        startStages(
                new CutsceneStep()
                        .withName("cutscene_1"),
                new BaseFamilyGameWorld.IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new GameplayRound());
    }

    /**
     * Enables the stage and, at its end, removes the four cutscene entities in a single instant
     * action.
     */
    private class CutsceneStep extends FluentSpineStage {
        /**
         * The getEntity lookups sit inside execute, so they run only when the finish action
         * executes, not during prepare.
         */
        @Override
        public void prepare() {
            enable();
            setFinishActionSupplier(() ->
                    new com.obmebex.gdx.action.function.LazyAction(() -> new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            removeEntities(getEntity("cutscene_cards"), getEntity("cutscene_hint"), getEntity("yy"),
                                    getEntity("cutscene_vfx_word"));
                        }
                    }));
        }
    }

    /**
     * Raises the same four entities that CutsceneStep removes when it finishes to z-order 1.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        scene = (SpineAnimationEntity3) getEntity("scene");
        this.scene.setRegion("bg", asset.getTextureRegion("bg"));
        
        getEntity("cutscene_cards").setZOrder(1);
        getEntity("yy").setZOrder(1);
        
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("cutscene_vfx_word").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Plays cutscene_1 on all entities, then queues the stage list, whose first step carries the
     * same name.
     */
    @Override
    public void start() {
        super.start();
        playAnimationOnAll("cutscene_1");
        runCutsceneSequence();     
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // ///////////////////////////////////
    // Gameplay stage
    // ///////////////////////////////////
    private class GameplayRound extends AutoPlayStage {

        /**
         * The bag works on its own ArrayList copy of WORDS and hands out one target word per round
         * through next().
         */
        private final ShuffleBag<String> wordPool = new ShuffleBag<>(new ArrayList<>(WORDS));

        /**
         * Built in buildActions. Their bones give the card and score positions, and each card
         * copies its board's rotation.
         */
        private SpineAnimationEntity3 leftBoard, rightBoard;
        /**
         * Word for the current round. Its card gets FLAG true, and the word also names the prompt
         * voice and the vfx animation.
         */
        private String targetWord;
        /**
         * Starts at 1 and rises by one only after a round where at least one side picked
         * correctly. Values above 5 fall into the default case, so the count stops at 6 cards.
         */
        private int round = 1;
        
        /**
         * Correct picks per side. The touch handlers increment them, and advanceRound and the
         * score display read them.
         */
        private int leftScore = 0, rightScore = 0;
        
        /**
         * The card each side tapped in the current countdown, null until a tap. Left is first,
         * right is second. Once both are non-null the countdown ends early.
         */
        private SpineAnimationEntity3 firstPicked, secondPicked;
        
        /**
         * Whether each side's pick was the target card. Reset in the clear step and read by
         * advanceRound to decide whether the round number rises.
         */
        private boolean firstMatched, secondMatched;

        /**
         * Cards on each board for the current round. Filled in the deal step, then removed and
         * emptied at the start of the next chain.
         */
        private List<SpineAnimationEntity3> leftCards = new ArrayList<>();
        private List<SpineAnimationEntity3> rightCards = new ArrayList<>();

        /**
         * Seconds the face-up cards stay fully visible before they flip. Set per round in the deal
         * step, from 1.0 to 2.5.
         */
        private float flipDelay;

        /**
         * Waits in 50 ms steps until world3 is enabled. Then, every 50 ms until the stage
         * finishes, it posts a task to Plugins.threadExecutor that taps a random card on each
         * side. The taps themselves are not made on this loop thread.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (leftCards != null && rightCards != null) {
                    Plugins.threadExecutor.post(() -> {
                        world3.tapEntity(RandomUtil.pickFromList(leftCards));
                        world3.tapEntity(RandomUtil.pickFromList(rightCards));
                    });
                }
                Thread.sleep(50);
            }
        }

        /**
         * Starts the music, builds both boards, then starts the first round chain; advanceRound
         * starts the later chains.
         */
        @Override
        public void buildActions() {

            playMusicNamed("bgm_v1_270");

            leftBoard = new SpineAnimationEntity3(asset.getSpine3("cards"));
            // The boards mirror each other: 300 units either side of centre, with rotations of +90
            // and -90.
            leftBoard.setPosition(getWorldWidth() / 2.0f - 300, getWorldHeight() / 2.0f);
            leftBoard.setRotation(90);
            addEntity(leftBoard);

            rightBoard = new SpineAnimationEntity3(asset.getSpine3("cards"));
            rightBoard.setPosition(getWorldWidth() / 2.0f + 300, getWorldHeight() / 2.0f);
            rightBoard.setRotation(-90);
            addEntity(rightBoard);

            buildRoundChain();
        }

        /**
         * Builds one round as a ChainedSequenceAction and starts it in asActionRoot(). Each timed
         * step ends by calling stop(), either directly or after a delay, which lets the chain move
         * on. The final setTask calls advanceRound, which may call this method again, so rounds
         * repeat until a score reaches MAX_SCORE.
         */
        private void buildRoundChain() {

            new ChainedSequenceAction()
                    .add(new TimedFunctionAction() { // Clear previous cards
                        @Override
                        public void execute() {
                            // The stage stays disabled while the cards are swapped; enable() is
                            // called again only at the end of the countdown set-up.
                            disable();
                            
                            removeEntityList(leftCards);
                            removeEntityList(rightCards);
                            
                            // The list objects are emptied, not replaced, so the deal step, the
                            // listeners and autoPlay keep reading the same lists.
                            leftCards.clear();
                            rightCards.clear();
                            
                            // Reset here rather than in advanceRound, so advanceRound still sees
                            // the previous round's result before this chain starts.
                            secondMatched = false;
                            firstMatched = false;
                            
                            delayRun(() -> stop(), 0.5f);
                        }
                    })
                    .add(new InstantFunctionAction() {// Prepare data
                        @Override
                        public void execute() {
                            // The round number sets the card count N and the flip delay. For
                            // example, round 1 gives 2 cards and 1.0 s, round 3 gives 4 cards and
                            // 1.5 s, and round 5 or later gives 6 cards and 2.5 s.
                            int N = 2;
                            switch (round) {
                                case 1:
                                    N = 2;
                                    flipDelay = 1.0f;
                                    break;

                                case 2:
                                    N = 3;
                                    flipDelay = 1.0f;
                                    break;

                                case 3:
                                    N = 4;
                                    flipDelay = 1.5f;
                                    break;

                                case 4:
                                    N = 5;
                                    flipDelay = 2.0f;
                                    break;

                                case 5:
                                default:
                                    N = 6;
                                    flipDelay = 2.5f;
                                    break;
                            }

                            // Animation type_N lays out N slots, and the deal loops below read
                            // bones named N_i_control from it.
                            leftBoard.setAnimationName("type_" + N);
                            leftBoard.stopTweens();
                            
                            rightBoard.setAnimationName("type_" + N);
                            rightBoard.stopTweens();

                            // otherOption samples N-1 words from WORDS with the target excluded,
                            // so finalOption has the target at index 0. For example, N = 3 with
                            // target "van" gives [van, a, b].
                            targetWord = wordPool.next();
                            List<String> otherOption = ListUtils.sampleExcludingArray(new ArrayList<>(WORDS), N - 1,
                                    new String[] { targetWord });
                            List<String> finalOption = new ArrayList<>();
                            finalOption.add(targetWord);
                            finalOption.addAll(otherOption);
                            
                            // Card i sits on bone N_(i+1)_control, e.g. 3_1_control for the first
                            // of three cards. It takes the board rotation and origin y 0, and only
                            // the target's card gets FLAG true.
                            for (int i = 0; i < N; i++) {
                                String word = finalOption.get(i);
                                SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("card"));
                                card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftBoard.findBone(N + "_" + (i + 1) + "_control")));
                                card.setRotation(leftBoard.getRotation());
                                card.setOriginY(0);
                                addEntity(card);
                                card.setAttachment("card_att",
                                        word.equals("w")?
                                                RandomUtil.pickFrom("card_bw","card_sw") : "card_" + word);
                                card.put(ViewState.FLAG, targetWord.equals(word));

                                leftCards.add(card);
                            }

                            // The target is dealt to slot 1 on each side, so shuffling positions
                            // can move it elsewhere. Each side is shuffled on its own, so the two
                            // layouts can differ.
                            EntityLayoutUtil.shufflePositions(leftCards);
                            
                            // Repeats the left deal with the same finalOption, so both players get
                            // the same words on the mirrored board.
                            for (int i = 0; i < N; i++) {
                                String word = finalOption.get(i);
                                SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("card"));
                                card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightBoard.findBone(N + "_" + (i + 1) + "_control")));
                                card.setRotation(rightBoard.getRotation());
                                card.setOriginY(0);
                                addEntity(card);
                                card.setAttachment("card_att",
                                        word.equals("w") ?
                                                RandomUtil.pickFrom("card_bw", "card_sw") : "card_" + word);
                                card.put(ViewState.FLAG, targetWord.equals(word));

                                rightCards.add(card);
                            }
                            
                            EntityLayoutUtil.shufflePositions(rightCards);
                        }
                    })
                    .add(new TimedFunctionAction() { // Cards fade in
                        @Override
                        public void execute() {
                            // Cards tween to alpha 1 over 0.25 s. The step waits flipDelay plus
                            // that 0.25 s, so the faces stay fully shown for flipDelay seconds.
                            createSoundNamed("paper_in");
                            
                            for (SpineAnimationEntity3 card : leftCards) {
                                card.tweenAlpha(1,0.25f);
                            }

                            for (SpineAnimationEntity3 card : rightCards) {
                                card.tweenAlpha(1,0.25f);
                            }

                            delayRun(() -> stop(), flipDelay + 0.25f);
                        }
                    })
                    .add(new TimedFunctionAction() { // PLAY FLIP
                        @Override
                        public void execute() {
                            // Each card flips after its own random delay of 0 to 0.25 s. The step
                            // ends after 0.5 s, later than the longest of those delays.
                            createSoundNamed("paper_turn");

                            for (SpineAnimationEntity3 card : leftCards) {
                                delayRun(() -> card.setAnimation("flip_1"),
                                        RandomUtil.nextFloatRange(0.0f, 0.25f));
                            }

                            for (SpineAnimationEntity3 card : rightCards) {
                                delayRun(() -> card.setAnimation("flip_1"),
                                        RandomUtil.nextFloatRange(0.0f, 0.25f));
                            }

                            delayRun(() -> stop(), 0.5f);
                        }
                    })
                    .add(new TimedFunctionAction() { // PLAY INTRO VO
                        @Override
                        public void execute() {
                            // Plays a fixed prompt and then the target word's voice. The step
                            // stops only when that effect's task runs.
                            playEffectNames("w_family2_9_z", "w_family2_" + targetWord + "_z")
                                    .setTask(() -> stop());
                        }
                    })
                    .add(new TimedFunctionAction() { // Countdown while both sides pick a card
                        @Override
                        public void execute() {
                            // Picks are cleared before the listeners are added, so the trigger
                            // below counts only taps from this countdown.
                            firstPicked = null;
                            secondPicked = null;

                            // Scaling time by 10/15 slows the countdown animation, making it run
                            // 1.5 times its authored length.
                            SpineTrackAction trackLeft = leftBoard.setAnimation("countdown")
                                    .timeScale(10.0f / 15.0f);
                            SpineTrackAction trackRight = rightBoard.setAnimation("countdown")
                                    .timeScale(10.0f / 15.0f);
                            
                            // The handle is kept so that the trigger can cancel the scheduled
                            // countdown sound.
                            DelayedAction secondTimer = scheduleRun(() -> {
                                createSoundNamed("countdown");
                            }, 2,1,3);
                            
                            // Fires when both countdown tracks complete or both sides have picked,
                            // whichever comes first. It then cancels the tracks and the sound
                            // schedule and stops all Audio actions. It also strips every card's
                            // listeners so that late taps count for nothing, and then stops the
                            // step.
                            createTrigger(() -> {
                                return ((trackLeft.isComplete() && trackRight.isComplete())
                                        || (firstPicked != null && secondPicked != null));
                            }, () -> {
                                trackLeft.cancel();
                                trackRight.cancel();
                                secondTimer.cancel();
                                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                                
                                for (SpineAnimationEntity3 card : leftCards) {
                                    card.clearTouchListeners();
                                }
                                
                                for (SpineAnimationEntity3 card : rightCards) {
                                    card.clearTouchListeners();
                                }
                                stop();
                            });

                            // A left tap records firstPicked and firstMatched from the card's
                            // FLAG. A correct tap plays the word voice, a random reward sound, a
                            // word vfx on the left board and a spawn toward its score board. It
                            // then adds a point and refreshes the display 0.7 s later. A wrong tap
                            // plays a random sorry line. Either way the card flips and every left
                            // listener is removed, giving one pick per side per round.
                            for (SpineAnimationEntity3 card : leftCards) {
                                card.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                                    @Override
                                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                                        firstPicked = entity;
                                        SpineAnimationEntity3 picked = entity;
                                        
                                        // The deal step stores a Boolean FLAG on every card, and
                                        // this cast unboxes it.
                                        firstMatched = (boolean) picked.get(ViewState.FLAG);
                                        
                                        if (firstMatched) {
                                            // "w" uses the effect "w_$"; other words use
                                            // "<word>_en_$".
                                            if(targetWord.equals("w"))
                                                playEffectNamed("w_$");
                                            else 
                                                playEffectNamed(targetWord + "_en_$");

                                            createSoundNamed(RandomUtil.pickFrom("effect_1", "effect_2", "effect_4",
                                                "effect_6", "vfx_great", "vfx_perfect_1", "right_answer_1", "right_answer_18"));
                                            
                                            SpineEffectFactory.createSpineEffect(WFamily2World.this, "vfx_word", leftBoard.getPosition())
                                            .setRotation(leftBoard.getRotation()).setAnimationName("effect_" + targetWord).build();
                                            
                                            EffectSpawner.spawn(WFamily2World.this, firstPicked.getPosition(),
                                                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftBoard.findBone("score_board")));
                                            
                                            leftScore++;
                                            delayRun(()->updateLeftScore(), 0.7f);
                                        } else {
                                            playEffectNamed(
                                                    RandomUtil.pickFrom(
                                                            "wrong_sorry_$",
                                                            "wrong_oops_$",
                                                            "wrong_no_no_$",
                                                            "wrong_nope_$",
                                                            "wrong_not_right_$",
                                                            "wrong_wrong_choice_$"));
                                        }
                                        
                                        createSoundNamed("click");
                                        picked.setAnimation("flip_2");
                                        
                                        for (SpineAnimationEntity3 card : leftCards) {
                                            card.clearTouchListeners();
                                        }
                                    }
                                });
                            }

                            // Mirrors the left handler for secondPicked, secondMatched, rightScore
                            // and the right board. Unlike the left side, it plays no reward sound
                            // on a correct pick.
                            for (SpineAnimationEntity3 card : rightCards) {
                                card.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                                    @Override
                                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                                        secondPicked = entity;
                                        SpineAnimationEntity3 picked = entity;
                                        
                                        secondMatched = (boolean) picked.get(ViewState.FLAG);
                                        
                                        if (secondMatched) {
                                            if(targetWord.equals("w"))
                                                playEffectNamed("w_$");
                                            else 
                                                playEffectNamed(targetWord + "_en_$");
                                            
                                            SpineEffectFactory
                                                    .createSpineEffect(WFamily2World.this, "vfx_word",
                                                            rightBoard.getPosition())
                                                    .setRotation(rightBoard.getRotation())
                                                    .setAnimationName("effect_" + targetWord).build();
                                            
                                            EffectSpawner.spawn(WFamily2World.this, secondPicked.getPosition(),
                                                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightBoard.findBone("score_board")));
                                            
                                            rightScore++;
                                            delayRun(()->updateRightScore(), 0.7f);
                                        } else {
                                            playEffectNamed(
                                                    RandomUtil.pickFrom(
                                                            "wrong_sorry_$",
                                                            "wrong_oops_$",
                                                            "wrong_no_no_$",
                                                            "wrong_nope_$",
                                                            "wrong_not_right_$",
                                                            "wrong_wrong_choice_$"));
                                        }
                                        
                                        createSoundNamed("click");
                                        picked.setAnimation("flip_2");
                                        
                                        for (SpineAnimationEntity3 card : rightCards) {
                                            card.clearTouchListeners();
                                        }

                                    }
                                });
                            }

                            // Input is re-enabled only after the trigger and all listeners are in
                            // place.
                            enable();
                        }
                    })
                    .add(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // A half-second pause after the countdown keeps the flipped cards on
                            // screen before they fade.
                            delayRun(() -> stop(), 0.5f);
                        }
                    })
                    .add(new TimedFunctionAction() { // Cards fade out
                        @Override
                        public void execute() {
                            // Listeners are cleared again before the 0.25 s fade to alpha 0. The
                            // faded cards are removed at the start of the next chain.
                            createSoundNamed("paper_out");
                            
                            for (SpineAnimationEntity3 card : leftCards) {
                                card.clearTouchListeners();
                                card.tweenAlpha(0,0.25f);
                            }

                            for (SpineAnimationEntity3 card : rightCards) {
                                card.clearTouchListeners();
                                card.tweenAlpha(0,0.25f);
                            }
                            
                            delayRun(() -> stop(), 0.5f);
                        }
                    })
                    .setTask(() -> {
                        advanceRound();
                    })
                    .startIn(asActionRoot());
        }
        
        /**
         * If either side has reached MAX_SCORE, the matching celebration runs, each with its own
         * finishAfter(0.5f). When both reach it in the same round, both calls run. Otherwise the
         * round number rises only if a side picked correctly, so a round where both sides miss
         * repeats at the same card count, and then a new chain is built.
         */
        private void advanceRound() {
            if (leftScore >= MAX_SCORE || rightScore >= MAX_SCORE) {

                if(leftScore >= MAX_SCORE) {
                    celebrateWinners(
                            ParentWinnerList.of("parent"),
                            () -> finishAfter(0.5f));
                }

                if(rightScore >= MAX_SCORE) {
                    celebrateWinners(
                            ChildWinnerList.of("child"),
                            () -> finishAfter(0.5f));
                }
                // FINISH
            } else {
                if (secondMatched || firstMatched) {
                    round++;
                }

                buildRoundChain();
            }
        }
        
        /**
         * Shows the score as two digit attachments, with units from score % 10 and tens from score
         * / 10. For example, 5 gives score_n5 and score_n0, and 12 gives score_n2 and score_n1.
         */
        private void updateLeftScore() {
            leftBoard.setAttachment("score_1", "score_n" + leftScore %10);
            leftBoard.setAttachment("score_10", "score_n" + leftScore /10);
        }
        
        /**
         * Same two-digit display as updateLeftScore, on the right board.
         */
        private void updateRightScore() {
            rightBoard.setAttachment("score_1", "score_n" + rightScore %10);
            rightBoard.setAttachment("score_10", "score_n" + rightScore /10);
            
        }
    }
    
    /**
     * Returns the static WORDS list itself to code in the same package.
     */
    static List getWords() {
        return WORDS;
    }
}
