/*
 * Runs a five-round timing game: the player stops a running clock as near as possible to a spoken
 * target number, against bear and rabbit clocks. Three stages run in order: a cutscene that sets
 * idle slots, the clock stage that plays the rounds and counts wins in the shared score field, and
 * a rank stage that grades that score. Each round goes prompt voice, clocks start, countdown,
 * numbers hidden, touch enabled, tap or clock expiry, scoring, next round. Spine animation
 * callbacks and delayed runs chain every step, and an auto-play thread can tap when the player's
 * clock reaches the target.
 */
package com.obmebex.ai.obteno.game.review.game301;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.config.FrameTiming;
import app.timing.DelayedAction;

import java.util.HashSet;
import java.util.Set;

public class ReviewGame301World extends BaseReviewWorld<ReviewGame301Game, ReviewGame301Asset> {

    /**
     * Track indices on the scene animation, one per clock's progress animation.
     */
    private static final int USER_CLOCK_ID = 1;
    private static final int BEAR_CLOCK_ID = 2;
    private static final int RABBIT_CLOCK_ID = 3;

    /**
     * Slot ids passed to setSlotKeyword when the cutscene starts.
     */
    private static final int BEAR_IDLE_ID = 11;
    private static final int RABBIT_IDLE_ID = 12;

    /**
     * Rounds played before the game finishes, so the score ranges from 0 to 5.
     */
    private static final int TOTAL_ROUNDS = 5;

    private SpineAnimationEntity3 sceneAnimation;
    private Scoreboard scoreboard;

    /**
     * Written by the clock stage on each round won and read by the result stage to pick the rank.
     */
    private int score;

    public ReviewGame301World(ReviewGame301Asset asset) {
        super(asset);
    }

    /**
     * The stages run one after another in the order given.
     */
    private void runStages() {
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new ClockStage(),
                new ResultStage()
        );
    }

    private class CutsceneStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            // The supplier builds a fresh action each time the stage starts.
            setStartActionSupplier(() -> createIdleAction());
        }

        private Action createIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneAnimation.setSlotKeyword(BEAR_IDLE_ID, "bear_idle");
                    sceneAnimation.setSlotKeyword(RABBIT_IDLE_ID, "rabbit_idle");
                }
            };
        }
    }

    private enum Actor {
        user,
        bear,
        rabbit,
    }

    /**
     * One round is a chain of callbacks: speakTarget, startClockRound, startCountdown,
     * closeAllClocks, hideAllClockNumbers (touch on), openUserClock, checkAnswer, scheduleAdvance,
     * then speakTarget again or finishGame.
     */
    private class ClockStage extends AutoPlayStage {
        private PlaceholderEntity touchEntity;
        private int round;
        private int targetNumber;
        /**
         * Holds every target already used in this stage, so no number repeats across the five
         * rounds.
         */
        private Set<Integer> usedNumbers;

        /**
         * Times at which the bear and rabbit clocks open; checkAnswer compares them with the
         * target.
         */
        private int bearTarget;
        private int rabbitTarget;

        /**
         * Pending opens for the distractor clocks; set to null once they fire so checkAnswer only
         * cancels ones still waiting.
         */
        private DelayedAction bearTimer;
        private DelayedAction rabbitTimer;

        /**
         * ShuffleBag draws vary the sound played for each result.
         */
        private ShuffleBag<String> wrongAnswerSounds = new ShuffleBag<String>(new String[]{
                "wrong_answer_12", "wrong_answer_7", "wrong_answer_9"});

        private ShuffleBag<String> rightAnswerEffects = new ShuffleBag<String>(new String[]{
                "right_answer_1", "right_answer_18", "right_answer_23", "star_2",
                "effect_2", "effect_1", "effect_6", "right_answer_42", "right_answer_48", "vfx_great_2", "vfx_perfect"});

        /**
         * Sets round and used numbers, adds a full-screen touch area that stays off until the
         * clocks hide their numbers, and queues the scoreboard rise that asks the first target.
         */
        @Override
        public void buildActions() {
            round = 1;
            usedNumbers = new HashSet<Integer>();

            touchEntity = new PlaceholderEntity(0, 0, getWorldWidth(), getWorldHeight());
            addEntity(touchEntity);
            touchEntity.disable();

            touchEntity.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // A tap stops the player's clock with the voice variant; expiry takes the
                    // other path through onUserClockExpired.
                    openUserClock(true);
                }
            });

            setPlayAction(() -> createScoreboardRiseAction());
        }

        /**
         * Clears the clock numbers and zeroes the progress of all three clocks, then writes the
         * target onto the two-digit display.
         */
        private void hideDigitals() {
            for (Actor actor : Actor.values()) {
                clearClockNumbers(actor);
                setClockProgress(actor, 0);
            }

            // Target 7 leaves the left digit empty and shows "digital_right_7"; target 15 shows
            // "digital_left_1" and "digital_right_5".
            if (targetNumber < 10) {
                sceneAnimation.setAttachment("digital_number_1", (String) null);
                sceneAnimation.setAttachment("digital_number_2", "digital_right_" + targetNumber);
            } else {
                sceneAnimation.setAttachment("digital_number_1", "digital_left_" + targetNumber / 10);
                sceneAnimation.setAttachment("digital_number_2", "digital_right_" + targetNumber % 10);
            }
        }

        /**
         * Ranges grow with the round: 6-10, 8-12, 8-15, 10-18, then 12-20 for round 5 and any
         * later value.
         */
        private int randomNumberForLevel(int round) {
            if (round == 1) {
                return RandomUtil.nextIntRangeInclusive(6, 10, true);
            } else if (round == 2) {
                return RandomUtil.nextIntRangeInclusive(8, 12, true);
            } else if (round == 3) {
                return RandomUtil.nextIntRangeInclusive(8, 15, true);
            } else if (round == 4) {
                return RandomUtil.nextIntRangeInclusive(10, 18, true);
            } else {
                return RandomUtil.nextIntRangeInclusive(12, 20, true);
            }
        }

        /**
         * For targets 6 to 20 the bounds reduce the choices to target-3 or target+3; for targets 6
         * and 7 the floor of 5 leaves only target+3, e.g. target 6 gives 5..9 and only 9 is more
         * than 2 away.
         */
        private int randomDistractor(int target) {
            int low = Math.max(5, target - 3);
            int high = Math.min(30, target + 3);
            int candidate = RandomUtil.nextIntRangeInclusive(low, high, true);

            while (Math.abs(candidate - target) <= 2) {
                candidate = RandomUtil.nextIntRangeInclusive(low, high, true);
            }
            return candidate;
        }

        /**
         * Runs on its own thread, polling every 50 ms, and hands the tap to the executor instead
         * of touching the world directly.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待 action 开启
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    if (touchEntity != null && touchEntity.isEnabled()) {
                        float time = sceneAnimation.getTrackDuration(USER_CLOCK_ID) * 60.0F;
                        // Fires a quarter before the target so rounding in openUserClock lands on
                        // it: a reading of 9.75 for target 10 rounds to 10.
                        if (time >= targetNumber - 0.25f) {
                            Plugins.threadExecutor.post(() -> onTimeReached());

                            // Sleeps for one time-scaled second after posting so the same reading
                            // cannot post a second tap before touch is disabled.
                            Thread.sleep((int)(1f / FrameTiming.timeScale * 1000));
                        }
                    }
                }

                Thread.sleep(50);
            }
        }

        private void onTimeReached() {
            world3.tapEntity(touchEntity);
        }

        private void nextRound() {
            speakTarget();
        }

        private Action createScoreboardRiseAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("progress_in_4");
                    scoreboard.show();
                    // Slides the scoreboard up from one full height below its place over 0.3, then
                    // the first target is spoken.
                    scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
                    speakTarget();
                }
            };
        }

        private void finishGame() {
            finish();
        }

        private void startClockRound() {
            startClocks();
        }

        private void showDigitalsAfterPrompt() {
            hideDigitals();
        }

        /**
         * Both a tap and expiry of the player's progress track end here; only the voice differs.
         */
        private void openUserClock(boolean playVoice) {
            if (playVoice) {
                playEffectNamed("time_en_$");
            } else {
                playEffectNamed("t_game301_8_yangyang");
            }

            // Disabling touch first makes any further tap in this round do nothing.
            touchEntity.disable();
            // The reading must be taken before the track resets below, which would lose it; a
            // negative reading is replaced by 60.
            int userTime = Math.round(sceneAnimation.getTrackDuration(USER_CLOCK_ID) * 60.0F);
            if (userTime < 0) {
                userTime = 60;
            }

            sceneAnimation.resetTrack(USER_CLOCK_ID);
            sceneAnimation.resetTrack(USER_CLOCK_ID);
            showClockNumbers(Actor.user, userTime);

            // A local copy lets the lambda capture the answer once the open animation finishes.
            int answer = userTime;
            sceneAnimation.playWithoutTrack("user_clock_open").setTask(() -> checkAnswer(answer));
        }

        /**
         * Fires after a delay of bearTarget, showing its number and freezing its progress at that
         * time; openRabbitClock does the same for the rabbit.
         */
        private void openBearClock() {
            bearTimer = null;
            int bearTime = bearTarget;
            showClockNumbers(Actor.bear, bearTime);
            setClockProgress(Actor.bear, bearTime);
            sceneAnimation.playWithoutTrack("bear_clock_open");
        }

        private void openRabbitClock() {
            rabbitTimer = null;
            int rabbitTime = rabbitTarget;
            showClockNumbers(Actor.rabbit, rabbitTime);
            setClockProgress(Actor.rabbit, rabbitTime);
            sceneAnimation.playWithoutTrack("rabbit_clock_open");
        }

        /**
         * The three progress tracks start together at 1/18 speed; only the player's track reports
         * completion.
         */
        private void startClocks() {
            sceneAnimation.setTrackAnimation(USER_CLOCK_ID, "user_clock_progress").timeScale(1f / 18f)
                    .onComplete(() -> onUserClockExpired());
            sceneAnimation.setTrackAnimation(BEAR_CLOCK_ID, "bear_clock_progress").timeScale(1f / 18f);
            sceneAnimation.setTrackAnimation(RABBIT_CLOCK_ID, "rabbit_clock_progress").timeScale(1f / 18f);

            // Countdown animation starts after 1, with count sounds at 1, 2 and 3.
            delayRun(() -> startCountdown(), 1f);
            for (int i = 0; i < 3; ++i) {
                delayRun(() -> playCountStartSound(), i + 1);
            }
            // The distractor targets are drawn after the clocks start, and each opens its clock
            // after a delay equal to its own target.
            bearTarget = randomDistractor(targetNumber);
            rabbitTarget = randomDistractor(targetNumber);
            bearTimer = delayRun(() -> openBearClock(), bearTarget);
            rabbitTimer = delayRun(() -> openRabbitClock(), rabbitTarget);
        }

        private void onUserClockExpired() {
            openUserClock(false);
        }

        /**
         * When count_start finishes the clocks close and their numbers are hidden before touch is
         * enabled.
         */
        private void startCountdown() {
            sceneAnimation.playWithoutTrack("count_start").setTask(() -> closeAllClocks());
        }

        private void closeAllClocks() {
            sceneAnimation.playWithoutTrack("count_finish");

            sceneAnimation.playWithoutTrack("all_clock_close").setTask(() -> hideAllClockNumbers());
        }

        private void hideAllClockNumbers() {
            clearClockNumbers(Actor.bear);
            clearClockNumbers(Actor.rabbit);
            clearClockNumbers(Actor.user);

            sceneAnimation.playWithoutTrack("all_clock_hide_numbers");
            // Touch is enabled only here, so the player cannot stop the clock before the countdown
            // ends.
            touchEntity.enable();
        }

        private void playCountStartSound() {
            createSoundNamed("count_start");
        }

        /**
         * Handles one or two digits: 7 plays "<actor>_clock_number1" and fills only the right
         * slot; 13 plays "<actor>_clock_number2" with "clock_number_1" and "clock_number_3".
         */
        private void showClockNumbers(Actor actor, int time) {
            String animationName = actor.name();
            if (time < 10) {
                sceneAnimation.playWithoutTrack(animationName + "_clock_number1");
                sceneAnimation.setAttachment(animationName + "_clock_number1", (String) null);
                sceneAnimation.setAttachment(animationName + "_clock_number2", "clock_number_" + time);
            } else {
                sceneAnimation.playWithoutTrack(animationName + "_clock_number2");
                sceneAnimation.setAttachment(animationName + "_clock_number1", "clock_number_" + time / 10);
                sceneAnimation.setAttachment(animationName + "_clock_number2", "clock_number_" + time % 10);
            }
        }

        /**
         * Restarts the actor's progress track and seeks it to time/60, e.g. 9 seeks to 0.15.
         */
        private void setClockProgress(Actor actor, int time) {
            if (actor == Actor.bear) {
                sceneAnimation.resetTrack(BEAR_CLOCK_ID);
                sceneAnimation.setTrackAnimation(BEAR_CLOCK_ID, "bear_clock_progress");
                sceneAnimation.seekTrack(BEAR_CLOCK_ID, time / 60f);
            } else if (actor == Actor.rabbit) {
                sceneAnimation.resetTrack(RABBIT_CLOCK_ID);
                sceneAnimation.setTrackAnimation(RABBIT_CLOCK_ID, "rabbit_clock_progress");
                sceneAnimation.seekTrack(RABBIT_CLOCK_ID, time / 60f);
            } else if (actor == Actor.user) {
                sceneAnimation.resetTrack(USER_CLOCK_ID);
                sceneAnimation.setTrackAnimation(USER_CLOCK_ID, "user_clock_progress");
                sceneAnimation.seekTrack(USER_CLOCK_ID, time / 60f);
            }
        }

        private void clearClockNumbers(Actor actor) {
            String animationName = actor.name();
            sceneAnimation.setAttachment(animationName + "_clock_number1", (String) null);
            sceneAnimation.setAttachment(animationName + "_clock_number2", (String) null);
        }

        /**
         * Cancels distractor opens still pending, reveals all numbers, schedules the next step
         * after 0.8, then scores the round.
         */
        private void checkAnswer(int userAnswer) {
            int timeDiff;
            int bearDiff;
            int rabbitDiff;

            if (bearTimer != null) {
                bearTimer.cancel();
            }
            if (rabbitTimer != null) {
                rabbitTimer.cancel();
            }

            sceneAnimation.playWithoutTrack("all_clock_show_numbers");
            delayRun(() -> scheduleAdvance(), 0.8f);

            // 判断自己比小熊兔子距离目标近
            timeDiff = Math.abs(userAnswer - targetNumber);
            rabbitDiff = Math.abs(rabbitTarget - targetNumber);
            bearDiff = Math.abs(bearTarget - targetNumber);

            // Ties go to the player; since both distractors land 3 from the target, a player 3 off
            // still scores, e.g. target 10, answer 13.
            if (timeDiff <= rabbitDiff && timeDiff <= bearDiff) {
                ++score;
                createSoundNamed(rightAnswerEffects.next());

                playEffectNamed("t_game301_game1_win1_yangyang");
                Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone("clock"));
                SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", pos).setAnimationName("effect_less").setScale(0.4f).build();

                EffectSpawner.spawn(getWorld(), pos, scoreboard.getPosition()).startIn(getWorld());
                // Copies the score so the delayed update shows this round's value after the star
                // effect flies to the scoreboard.
                int currentScore = score;
                delayRun(() -> updateScoreboard(currentScore), 0.7f);
            } else if (rabbitDiff <= timeDiff && rabbitDiff <= bearDiff) {
                createSoundNamed(wrongAnswerSounds.next());
                playEffectNamed("t_game301_game1_win2_yangyang");
            } else {
                createSoundNamed(wrongAnswerSounds.next());
                playEffectNamed("t_game301_game1_win3_yangyang");
            }
        }

        private void updateScoreboard(int score) {
            scoreboard.setScore(score);
        }

        /**
         * Waits until the stage is idle before moving on, so the round's effects finish first.
         */
        private void scheduleAdvance() {
            runWhenIdle(() -> advanceRound());
        }

        private void advanceRound() {
            advanceRoundOrEnd();
        }

        /**
         * Rounds 1 to 4 lead to a new target after 0.5; after round 5 the closing voice plays and
         * the stage finishes.
         */
        private void advanceRoundOrEnd() {
            if (round < TOTAL_ROUNDS) {
                round += 1;
                delayRun(() -> nextRound(), 0.5f);
            } else {
                playEffectNamed("t_game301_13_yangyang");
                delayRun(() -> finishGame(), 0.5f);
            }
        }

        /**
         * Draws until the number is unused; each range holds at least 5 values and at most 4 are
         * used before round 5, so a free one exists.
         */
        private void speakTarget() {
            targetNumber = randomNumberForLevel(round);
            while (usedNumbers.contains(targetNumber)) {
                targetNumber = randomNumberForLevel(round);
            }
            usedNumbers.add(targetNumber);

            // Rounds 1 to 5 each have their own lead-in voice, followed by the voice for the
            // number.
            String prefixVoice = round == 1 ? "t_game301_7_yangyang" :
                    round == 2 ? "t_game301_9_yangyang" :
                            round == 3 ? "t_game301_10_yangyang" :
                                    round == 4 ? "t_game301_11_yangyang" : "t_game301_12_yangyang";

            playEffectVariants(prefixVoice,
                    asset.createVoice("t_game301_game1_" + targetNumber + "_yangyang")).setTask(() -> startClockRound());
            // Shows the target 0.5 after the prompt starts, while the clocks begin only once the
            // voices end.
            delayRun(() -> showDigitalsAfterPrompt(), 0.5f);
        }
    }

    /**
     * Turns the score from the clock stage into a rank.
     */
    private class ResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            // One rank per score: 5 is S, 4 A, 3 B, 2 C, 1 D, 0 F.
            BaseRankStage.Rank rank =
                    score >= 5 ? BaseRankStage.Rank.S :
                            score >= 4 ? BaseRankStage.Rank.A :
                                    score >= 3 ? BaseRankStage.Rank.B :
                                            score >= 2 ? BaseRankStage.Rank.C :
                                                    score >= 1 ? BaseRankStage.Rank.D : BaseRankStage.Rank.F;

            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * Looks up the scene animation used by every stage and adds a hidden scoreboard, shown when
     * the clock stage plays.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneAnimation = (SpineAnimationEntity3) getEntity("scene_1");
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        addEntity(scoreboard);
        scoreboard.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the cutscene animations before the stages start.
        stopAnimations("cutscene_1");
        runStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
