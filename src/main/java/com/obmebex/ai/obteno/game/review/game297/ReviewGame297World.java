/*
 * Runs a timed homework-marking review game. Each round shows a sheet whose drawn lines pair a row
 * of control letters with a row of target letters, and the player presses the right or the wrong
 * button to judge it. onPrepare builds the scenes, the boards and the first sheet, and start then
 * runs the intro, ready-go, board slide-in, answering and ranking stages in that order. The shared
 * score sets both the sheet size and the final rank. questionEntity holds the sheet being judged,
 * and its ViewState.FLAG tells whether its pairing is correct.
 */
package com.obmebex.ai.obteno.game.review.game297;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame297World extends BaseReviewWorld<ReviewGame297Game, ReviewGame297Asset> {

    /**
     * Countdown length handed to the timer board in onPrepare through setTotalSeconds.
     */
    private static final int TIME_LIMIT = 60;
    /**
     * Count of correct verdicts. It is raised in handleCorrectAnswer, read by buildQuestionEntity
     * to size the next sheet, and read by RankStage for the final rank.
     */
    private int score;
    private final static int QUESTION_LETTERS_BASE = 4;
    private final static int QUESTION_LETTERS_MAX = 6;

    public ReviewGame297World(ReviewGame297Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Both scenes are fetched by name and cast, so the named entities must be Spine entities;
        // each gets its own background texture in its bg region.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene2Entity.setSlotKeyword(11, "idle_1");

        // The timer board starts hidden and only appears when ProgressStage slides it in; its
        // countdown is not started until AnswerStage.buildActions.
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setX(getWorldWidth() / 2.0f + 50);
        timerBoard.setAlignedY(0, Entity.TOP);
        timerBoard.setZOrder(10);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);

        // The scoreboard stays hidden until ProgressStage; setScore is called 0.7 s after each
        // correct verdict.
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() / 2.0f + 500);
        scoreboard.setAlignedY(35, Entity.TOP);
        scoreboard.setZOrder(10);
        scoreboard.hide();
        addEntity(scoreboard);

        // Z orders 2 and 3 put these cutscene layers above the sheet, which buildQuestionEntity
        // places at 1.
        getEntity("cutscene_question").setZOrder(2);
        getEntity("cutscene_hint").setZOrder(3);
        // The first sheet is built while score is still 0, so it has two letters; it stays hidden
        // until the intro reaches its show-question marker.
        questionEntity = buildQuestionEntity();
        questionEntity.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1's animations are stopped before the stage chain starts; the IntroStage named
        // cutscene_1 then runs that cutscene.
        stopAnimations("cutscene_1");

        startStageSequence();
    }

    /**
     * Sheet currently being judged; each round replaces it with a fresh one while the previous one
     * slides away.
     */
    private SpineAnimationEntity3 questionEntity;

    /**
     * Builds and adds a new sheet whose size grows with score: under 4 gives two letters, under 10
     * gives three, otherwise four. For example, score 5 loads the question_3 skeleton.
     */
    private SpineAnimationEntity3 buildQuestionEntity() {
        // Decides at random whether this sheet's pairing is correct; the value is stored in FLAG
        // and read by both buttons and by autoPlay.
        boolean showSame = RandomUtil.nextBoolean();
        int lettersCount;
        if (score < 4) {
            lettersCount = 2;
        } else if (score < 10) {
            lettersCount = 3;
        } else {
            lettersCount = 4;
        }
        SpineAnimationEntity3 result = new SpineAnimationEntity3(
                asset.getSpine3("question_" + lettersCount));
        result.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
        result.setZOrder(1);
        addEntity(result);
        // FLAG tells whether the homework shown is correct
        result.put(ViewState.FLAG, showSame);

        // Draws lettersCount letters from the twenty listed; the matching below uses indexOf, so
        // it relies on the drawn letters being distinct.
        List<String> letters = ListUtils.sample(ImmutableListFactory.unmodifiableListOf(new String[]{
                "a", "b", "c", "d", "e", "f", "g", "h", "i", "j",
                "k", "l", "m", "n", "o", "p", "q", "r", "s", "t"
        }), lettersCount);
        // The shuffled copy fixes which target slot each letter's line is drawn to.
        List<String> shuffledIndices = ListUtils.shuffle(new ArrayList<>(letters));
        for (int i = 0; i < lettersCount; i++) {
            String letter = letters.get(i);
            // Control i's line end is moved onto the target dot at the position its letter holds
            // in the shuffled order. For example, letters [c, a] shuffled to [a, c] send control 1
            // (c) to target 2 and control 2 (a) to target 1.
            int index = shuffledIndices.indexOf(letter) + 1;
            result.setAttachment((i + 1) + "_control", "letter_b" + letter);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(result.findBone((i + 1) + "_line_end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(result.findBone((index) + "_target_dot")));
        }
        // For a wrong sheet, the target labels come from an order reshuffled until it no longer
        // matches the one the lines were drawn against. For a correct sheet, the labels follow
        // shuffledIndices exactly, so every line ends on its own letter.
        if (!showSame) {
            List<String> toShuffle = new ArrayList<>(shuffledIndices);
            // reshuffle until the targets no longer match the drawn lines
            while (ListUtils.sameElements(toShuffle, shuffledIndices)) {
                ListUtils.shuffle(toShuffle);
            }
            for (int i = 0; i < toShuffle.size(); i++) {
                String letter = toShuffle.get(i);
                result.setAttachment((i + 1) + "_target", "letter_s" + letter);
            }
        } else {
            for (int i = 0; i < shuffledIndices.size(); i++) {
                String letter = shuffledIndices.get(i);
                result.setAttachment((i + 1) + "_target", "letter_s" + letter);
            }
        }

        result.stopTweens();
        return result;

    }

    /**
     * Voice played as the answer stage's enter action; VoiceInfo tags this key as a hint.
     */
    private Action createHintAction() {
        return playEffectNamed("t_game297_4_yangyang");
    }

    private void startStageSequence() {
        // Stages run in this order, and later ones rely on earlier ones: the answer stage needs
        // the boards ProgressStage reveals, and RankStage reads the score the answer stage built.
        startStages(
                new IntroStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new ProgressStage(),
                new AnswerStage(),
                new RankStage()
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Intro cutscene step that reveals the hidden sheet when it reaches its trigger_show_question
     * marker.
     */
    private class IntroStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            putRunnable("trigger_show_question", true, this::showQuestion);
            setStartActionSupplier(IntroStage.this::createCutsceneAction);
        }

        private void showQuestion() {
            questionEntity.show();
        }

        private Action createCutsceneAction() {
            // The start action adds the intro scene entities by name in a single instant step.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(
                            getEntity("scene_1"),
                            getEntity("yy"),
                            getEntity("scene_1_fg"),
                            getEntity("cutscene_question"),
                            getEntity("cutscene_hint"),
                            getEntity("bubble"));
                }
            };
        }
    }

    private TimerBoard timerBoard;
    private Scoreboard scoreboard;

    /**
     * Slides both boards up from 100 units below their placed Y over 0.25 s. Each finished slide
     * adds 0.5 to the stage's elapsed time, so the stage has gained 1.0 once both are done.
     */
    private class ProgressStage extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("progress_in_4");

            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f)
                    .setTask(this::onLeftSlideDone);

            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100, 0.25f)
                    .setTask(this::onRightSlideDone);
        }

        private void onLeftSlideDone() {
            addElapsed(0.5f);
        }

        private void onRightSlideDone() {
            addElapsed(0.5f);
        }
    }

    /**
     * Main play stage: starts the countdown and repeats the sheet round until time runs out or a
     * wrong verdict is given, then hands off to the game-over or times-up stage.
     */
    private class AnswerStage extends AutoPlayStage {

        /**
         * Scene2 bone slots for the two verdict buttons, bound in buildActions; touch listeners
         * are added each round and cleared after each verdict.
         */
        private BoneSlotEntity rightButton;
        private BoneSlotEntity wrongButton;

        /**
         * answered means a wrong verdict was given, and timedOut means the countdown ended; either
         * one stops further rounds in maybeStartTutorial and further taps in autoPlay.
         */
        private boolean answered;
        private boolean timedOut;

        /**
         * Cheer sounds, one drawn through the shuffle bag per correct verdict.
         */
        private ShuffleBag<String> effectNames = new ShuffleBag<>(new String[]{"right_answer_1",
                "right_answer_18", "right_answer_23", "right_answer_48",
                "effect_2", "effect_1", "effect_6", "vfx_perfect",
                "star_2"});

        /**
         * Auto-play driver: waits for world3 to be enabled, then polls every 50 ms and taps the
         * button that matches FLAG while a round is open.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {

                // The non-empty listener check means a tap is only sent while startHandTutorial's
                // listeners are attached, between a round's start and its verdict.
                if (world3.isEnabled()
                        && !timedOut
                        && !answered
                        && rightButton != null
                        && wrongButton != null
                        && questionEntity != null
                        && !rightButton.getTouchListeners().isEmpty()) {
                    Boolean rightAnswer = (Boolean) questionEntity.get(ViewState.FLAG);
                    if (rightAnswer != null) {
                        BoneSlotEntity answerBtn = rightAnswer ? rightButton : wrongButton;
                        // The tap is submitted to the plugin thread executor rather than made from
                        // this polling loop.
                        Plugins.threadExecutor.submit(() -> {
                            showHandHint(answerBtn);
                        });
                        // After a tap, the loop waits for a period scaled by FrameTiming.delta
                        // before polling again.
                        Thread.sleep((int) (1.2f / FrameTiming.delta * 1000));
                    }
                }


                Thread.sleep(50L);
            }
        }

        /**
         * Plays the music, queues the hint voice as the enter action, binds the two button slots,
         * starts the countdown that calls onTimeUp, then opens the first round. The buttons must
         * be bound before startHandTutorial attaches listeners to them.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_75");

            setEnterAction(ReviewGame297World.this::createHintAction);

            rightButton = scene2Entity.getBoneSlot("btn_right");
            wrongButton = scene2Entity.getBoneSlot("btn_wrong");

            timerBoard.startCountdown(this::onTimeUp);

            startHandTutorial();
        }

        /**
         * On timer expiry, finishStage sees timedOut and plays the times-up stage.
         */
        private void onTimeUp() {
            timedOut = true;
            finishStage();
        }

        /**
         * Correct-verdict path. It plays the stamp for the pressed button at ten times speed and
         * runs answer when the stamp ends. It also fires voice, sound and effects, adds a point,
         * and updates the board after 0.7 s. Clearing both listeners blocks a second press in the
         * same round.
         */
        private void handleCorrectAnswer(BoneSlotEntity boneSlotEntity, Runnable answer) {
            if (boneSlotEntity == rightButton) {
                questionEntity.setAnimation("right").timeScale(10).setTask(answer);
            } else {
                questionEntity.setAnimation("wrong").timeScale(10).setTask(answer);
            }

            playEffectNamed("t_game297_game1_right$");
            createSoundNamed(effectNames.next());

            SpineEffectFactory.createSpineEffect(ReviewGame297World.this, "vfx_star", questionEntity.getPosition())
                    .setScale(0.6f).build();

            EffectSpawner.spawn(ReviewGame297World.this,
                    questionEntity.getPosition(),
                    scoreboard.getPosition());

            score++;
            delayRun(this::updateScoreboard, 0.7f);

            rightButton.clearTouchListeners();
            wrongButton.clearTouchListeners();
        }

        private void updateScoreboard() {
            scoreboard.setScore(score);
        }

        /**
         * Stops all audio, disables the world and removes the button listeners, then picks the
         * outro. answered is checked before timedOut, so a wrong verdict gets the game-over
         * feedback; with neither set, the stage just finishes.
         */
        private void finishStage() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame297World.this.disable();

            rightButton.clearTouchListeners();
            wrongButton.clearTouchListeners();

            if (answered) {
                GameOutStage stage = new GameOutStage();
                stage.setExitAction(this::createWrongFeedback);
                stage.start(getJadeWorld(), this::onRetryDone);
            } else if (timedOut) {
                new TimesUpStage()
                        .withSound("t_game297_5_yangyang")
                        .start(ReviewGame297World.this, this::onPromptDone);
            } else {
                finish();
            }
        }

        private void onRetryDone() {
            finish();
        }

        private void onPromptDone() {
            finish();
        }

        /**
         * Button art swaps by naming: for a slot named s, the attachment becomes s_2 while pressed
         * and s_1 after release.
         */
        private void showSlotPressed(BoneSlotEntity boneSlotEntity) {
            scene2Entity.setAttachment(boneSlotEntity.getSlotName(),
                    boneSlotEntity.getSlotName() + "_2");
        }

        private void showSlotReleased(BoneSlotEntity boneSlotEntity) {
            scene2Entity.setAttachment(boneSlotEntity.getSlotName(),
                    boneSlotEntity.getSlotName() + "_1");
        }

        /**
         * Runs one round as a two-step chain. The first step attaches the verdict listeners; the
         * second slides the judged sheet off and builds the next one. The chain's task,
         * maybeStartTutorial, then starts the following round.
         */
        private void startHandTutorial() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            rightButton.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                @Override
                                public void onPress(BoneSlotEntity node, float stageX, float stageY) {
                                    createSoundNamed("click");
                                    showSlotPressed(node);
                                    // The button art returns to its released state 0.15 s after
                                    // the press.
                                    delayRun(() -> releaseSlot(node), 0.15f);

                                    // A true FLAG means the sheet is correct, so pressing right is
                                    // the correct verdict; otherwise this press ends the game
                                    // through onAnswerSlot and finishStage.
                                    if ((Boolean) questionEntity.get(ViewState.FLAG)) {
                                        handleCorrectAnswer(node, this::stopAction);
                                    } else {
                                        onAnswerSlot(node, this::finishAnswer);
                                    }

                                }

                                private void releaseSlot(BoneSlotEntity node) {
                                    showSlotReleased(node);
                                }

                                private void stopAction() {
                                    stop();
                                }

                                private void finishAnswer() {
                                    finishStage();
                                }
                            });
                            wrongButton.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                @Override
                                public void onPress(BoneSlotEntity node, float stageX, float stageY) {
                                    createSoundNamed("click");
                                    showSlotPressed(node);
                                    delayRun(() -> releaseSlot(node), 0.15f);
                                    // Mirror of the right button: here a false FLAG makes this
                                    // press the correct verdict.
                                    if (!(Boolean) questionEntity.get(ViewState.FLAG)) {
                                        handleCorrectAnswer(node, this::stopAction);
                                    } else {
                                        onAnswerSlot(node, this::finishAnswer);
                                    }
                                }

                                private void releaseSlot(BoneSlotEntity node) {
                                    showSlotReleased(node);
                                }

                                private void stopAction() {
                                    stop();
                                }

                                private void finishAnswer() {
                                    finishStage();
                                }
                            });
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            createSoundNamed("paper_out");
                            // The old sheet is kept in a local because questionEntity is replaced
                            // at once. Raising it to z 2 keeps it above the new sheet at z 1 while
                            // it slides up one world height over 0.5 s.
                            SpineAnimationEntity3 oldQuestion = questionEntity;
                            oldQuestion.setZOrder(2);
                            oldQuestion.tweenY(oldQuestion.getY() + getWorldHeight(), 0.5f)
                                    .setTask(() -> onMoveDone(oldQuestion));
                            // The new sheet is built after score was raised, so it can have more
                            // letters than the old one.
                            questionEntity = buildQuestionEntity();
                        }

                        private void onMoveDone(SpineAnimationEntity3 oldQuestion) {
                            // The old sheet is removed and the step stopped only after the slide
                            // ends, so the next round begins once that sheet is gone.
                            removeEntity(oldQuestion);
                            stop();
                        }
                    }).setTask(this::maybeStartTutorial)
                    .startIn(asActionRoot());
        }

        /**
         * Simulated tap on the chosen button, used by autoPlay.
         */
        private void showHandHint(BoneSlotEntity answerBtn) {
            world3.tapEntity(answerBtn);

        }

        /**
         * Wrong-verdict path: marks answered, stops the timer, plays the stamp for the pressed
         * button, and runs runnable (finishStage) when the stamp ends.
         */
        private void onAnswerSlot(BoneSlotEntity boneSlotEntity, Runnable runnable) {
            answered = true;
            timerBoard.stop();

            if (boneSlotEntity == rightButton) {
                questionEntity.setAnimation("right").timeScale(10).setTask(runnable);
            } else {
                questionEntity.setAnimation("wrong").timeScale(10).setTask(runnable);
            }
            rightButton.clearTouchListeners();
            wrongButton.clearTouchListeners();

        }

        /**
         * Game-over exit action: once idle, it plays one of two sorry voices picked at random,
         * then the encouragement voice, and stops when both are done.
         */
        private Action createWrongFeedback() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    runWhenIdle(this::playSorry);
                }

                private void playSorry() {
                    playEffectNames(
                            RandomUtil.pickFrom(new String[]{"wrong_sorry_$",
                                    "wrong_game_over_$"}), "t_game297_7_yangyang")
                            .setTask(this::onFeedbackDone);
                }

                private void onFeedbackDone() {
                    stop();
                }
            };
        }

        /**
         * Chain task that starts another round unless the countdown ended or a wrong verdict was
         * given.
         */
        private void maybeStartTutorial() {
            if (timedOut ||
                    answered) {
                return;
            }
            startHandTutorial();
        }
    }

    /**
     * Maps the final score to a rank in steps of three: 18 or more gives S, then 15 A, 12 B, 9 C,
     * 6 D and 3 E, and below 3 gives F; for example, 10 gives C.
     */
    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank;
            if (score >= 18) {
                rank = Rank.S;
            } else if (score >= 15) {
                rank = Rank.A;
            } else if (score >= 12) {
                rank = Rank.B;
            } else if (score >= 9) {
                rank = Rank.C;
            } else if (score >= 6) {
                rank = Rank.D;
            } else if (score >= 3) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(score);
            setRank(rank);
        }
    }

    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 scene1Entity;

}
