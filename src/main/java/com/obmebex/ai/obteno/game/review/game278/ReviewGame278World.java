/*
 * Runs a timed letter-sequence review game. The world prepares a scene, a fairy, a YangYang
 * character, a scoreboard and a 60-second timer, then plays an intro, a ready-go scene, the
 * gameplay stage, a times-up stage and a rank result stage in that order. Each gameplay round
 * reads a row of the level table, picks target letters and choice buttons, and the player must tap
 * the choices in the order of the targets. Winning a round adds a point and banks one life; the
 * fairy's looping animation fires check events that spend a life or, with none left, play a
 * failure and rewind the fairy. The shared score field is written by the gameplay stage and read
 * by the result stage after the countdown ends.
 */
package com.obmebex.ai.obteno.game.review.game278;

import aurelienribon.tweenengine.equations.Back;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.AnimationEventListener;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.tween3.ScaleOnTouchHelper;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame278World extends BaseReviewWorld<ReviewGame278Game, ReviewGame278Asset> {

    private static final int UPPER_CASE_A = 65;
    /**
     * Seconds handed to the timer board; when its countdown completes, the gameplay stage locks
     * itself and finishes.
     */
    private static final int TIME_LIMIT = 60;

    /**
     * The fairy switches between 9 and 11 on animation events while YangYang sits at 10, so the
     * fairy passes behind and then in front of YangYang.
     */
    private static final int Z_ORDER_BACK = 9;
    private static final int Z_ORDER_MIDDLE = 10;
    private static final int Z_ORDER_FRONT = 11;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;

    private YangYangEntity yangYangEntity;

    private Scoreboard scoreboard;
    private TimerBoard timerBoard;

    private DataTable levelTable;

    /**
     * Incremented once per won round by the gameplay stage, shown on the scoreboard and mapped to
     * a rank by the result stage.
     */
    private int score;

    public ReviewGame278World(ReviewGame278Asset asset) {
        super(asset);
    }

    /**
     * Returns the first element seen a second time, scanning left to right, or null when all
     * elements differ; for example ["a","b","a","b"] gives "a".
     */
    private String findDuplicate(List<String> inputLetters) {
        List<String> buffer = new ArrayList<>();

        for (String t : inputLetters) {
            if (buffer.contains(t)) {
                return t;
            }

            buffer.add(t);
        }

        return null;
    }

    /**
     * Splits on '+' and expands each piece, then lowercases everything; for example "A-C+xz"
     * yields a, b, c, x, z.
     */
    private List<String> expandLetterRange(String rawRange) {
        List<String> validLetters = new ArrayList<>();

        String[] ranges = rawRange.split("\\+");

        for (int i = 0; i < ranges.length; i++) {
            String range = ranges[i];

            if (range.contains("-")) {
                String from = range.split("-")[0];
                String to = range.split("-")[1];

                // Only the first character on each side of the dash is used, and the range is
                // inclusive, so "b-d" adds b, c, d; a reversed range such as "d-b" adds nothing.
                for (char l = from.charAt(0); l <= to.charAt(0); l++) {
                    validLetters.add(String.valueOf(l));
                }
                continue;
            }

            // A piece without a dash contributes each of its characters as its own letter.
            for (int j = 0; j < range.length(); j++) {
                String l = String.valueOf(range.charAt(j));

                validLetters.add(l);
            }

        }

        List<String> lowerCaseValidLetters = new ArrayList<>();

        for (int i = 0; i < validLetters.size(); i++) {
            lowerCaseValidLetters.add(validLetters.get(i).toLowerCase());
        }

        return lowerCaseValidLetters;
    }

    /**
     * Expects "low-high", for example "2-4" gives {2, 4}; a value with nothing after the dash
     * makes parts[1] throw ArrayIndexOutOfBoundsException.
     */
    private int[] parseRange(String rawQuestionSize) {
        String[] parts = rawQuestionSize.split("-");

        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
    }

    /**
     * A level cell is either a fixed count or a "low-high" range; a range draws a random value
     * between both ends, for example "3-5" gives 3, 4 or 5.
     */
    private int parseCountValue(String rawValue) {
        if (rawValue.contains("-")) {
            int[] range = parseRange(rawValue);

            int value = RandomUtil.nextIntRangeInclusive(range[0], range[1], true);

            return value;
        }

        // Fixed counts are parsed as float and truncated, so "3.0" and "3.9" both give 3.
        return (int) Float.parseFloat(rawValue);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The stages run in this order, so the result stage sees the final score only after the
     * gameplay stage finishes and the times-up stage plays.
     */
    private void runIntroSequence() {
        startStages(new IntroStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new GameplayStage(),
                new TimesUpStage().withSound("r_game278_5_yangyang"),
                new ResultStage());
    }

    @Override
    public void start() {
        super.start();
        // Stops any running cutscene_1 animations before the sequence starts, since its first
        // stage is named cutscene_1.
        stopAnimations("cutscene_1");
        runIntroSequence();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Rows of this table are read one per round by loadRound, indexed by roundIndex.
        this.levelTable = new DataTable(asset.getDocument("level"));

        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneEntity.setSlotKeyword(1, "idle_1");
        this.sceneEntity.setSlotKeyword(2, "idle_2");
        this.sceneEntity.setSlotKeyword(3, "idle_3");
        this.sceneEntity.setRegion("bg_ground", asset.getTextureRegion("bg_ground"));
        this.sceneEntity.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));

        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(1, "site_star");

        // Wraps the spine entity registered as "yy" and swaps the wrapper into the world, so later
        // animation calls go through YangYangEntity.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));

        replaceEntity(getEntity("yy"), this.yangYangEntity);
        this.yangYangEntity.setZOrder(Z_ORDER_MIDDLE);

        // 1000 keeps the cover above the fairy's front layer of 11 and the middle layer of 10.
        getEntity("cover").setZOrder(1000);

        this.scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Anchored 100 units from the right edge; the timer board is then placed relative to it,
        // so this must be set first.
        this.scoreboard.setX(getWorldWidth() - 100f);
        this.scoreboard.setY(50f);
        addEntity(this.scoreboard);
        this.scoreboard.hide();

        this.timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer board's right edge sits 20 units left of the scoreboard's left edge and 10
        // units lower.
        this.timerBoard.setXAligned(this.scoreboard.getAlignedX(Entity.LEFT) - 20f, Entity.RIGHT);
        this.timerBoard.setY(this.scoreboard.getY() - 10f);
        this.timerBoard.setTotalSeconds(TIME_LIMIT);
        addEntity(this.timerBoard);
        // Both boards stay hidden until the gameplay stage slides them up from below the screen.
        this.timerBoard.hide();
    }

    /**
     * Plays the intro audio and, when the "trigger_init_game" marker is reached, poses the fairy
     * in front and leaves it paused until the gameplay stage resumes it.
     */
    private class IntroStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            createAudio("bg_idle_bird_1");
            putRunnable("trigger_init_game", true, () -> showBirdIntro());
        }

        private void showBirdIntro() {
            fairyEntity.setZOrder(Z_ORDER_FRONT);
            fairyEntity.setAnimation("idle").loop();
            fairyEntity.setAnimation("rope_idle").loop();
            // The same 2.166666667 s offset is used in resetRound, so the fairy always halts at
            // the same point of its loop.
            fairyEntity.getMainSpine().pauseAfter(world3, 2.166666667f);
            fairyEntity.getMainSpine().pause();
        }
    }

    /**
     * Runs the rounds: loadRound picks letters, buildBoard places question and choice entities,
     * touch handlers score taps, and transitionRound clears the board before the next round is
     * built.
     */
    private class GameplayStage extends AutoPlayStage {
        private List<SpineAnimationEntity3> questionEntities;
        private List<SpineAnimationEntity3> choiceEntities;

        /**
         * Target order is the required tap order; each choice letter becomes one button, and both
         * lists hold lowercase letters used in attachment names and tags.
         */
        private List<String> targetLetters = new ArrayList<>();
        private List<String> choiceLetters = new ArrayList<>();

        /**
         * Each bag is drawn with next() to pick one feedback sound or effect name per event.
         */
        private ShuffleBag<String> wrongNoSounds = new ShuffleBag<>(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$",
                "wrong_wrong_choice_$", "wrong_buduio_$"});

        private ShuffleBag<String> matchSounds = new ShuffleBag<>(new String[]{"button_match_10", "button_match_13"});

        private ShuffleBag<String> wrongAnswerSounds = new ShuffleBag<>(new String[]{"wrong_answer_7", "wrong_answer_8", "wrong_answer_9",
                "wrong_answer_11", "wrong_answer_20"});

        private ShuffleBag<String> rightAnswerSounds = new ShuffleBag<>(new String[]{"right_answer_1", "right_answer_18", "right_answer_23",
                "vfx_great", "star_2", "effect_1", "effect_2", "effect_6"});

        private ShuffleBag<String> yangyangSounds = new ShuffleBag<>(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"});

        /**
         * Count of taps accepted this round; after a tap it is also the 1-based index of the
         * target being checked. It is reset to 0 in buildBoard.
         */
        private int matchedCount;
        /**
         * Set only by onCompleteGame; once true, fairy events, checks, loseLife, nextRound and
         * autoplay all stop acting.
         */
        private boolean locked;
        /**
         * Gates scoring of taps; cleared on a win or a wrong tap and set again after the new board
         * has faded in.
         */
        private boolean inputEnabled;

        /**
         * Starts at 0; +1 per won round, -1 per fairy check, so a check succeeds only when a round
         * has been completed since the last one.
         */
        private int lives;
        /**
         * Level row for the next round: +1 on a win, -1 on a wrong tap with a floor of 0; past the
         * last row loadRound keeps using the last row.
         */
        private int roundIndex;

        private Action getRoundAction() {
            return playEffectNamed("r_game278_4_yangyang");
        }

        /**
         * Resumes the paused fairy and routes its animation events to life checks and layer swaps.
         */
        private void startTriggers() {
            fairyEntity.getMainSpine().resume();

            fairyEntity.addListener(new AnimationEventListener() {
                @Override
                public void onAnimationEvent(Entity entity, String name, String tag) {
                    if (locked) {
                        return;
                    }

                    // A check spends a banked life; the two layer tags move the fairy behind or in
                    // front of YangYang with a matching spin sound.
                    if (tag.equals("trigger_check")) {
                        onTriggerCheck();
                    } else if (tag.equals("trigger_z_order_to_back")) {
                        fairyEntity.setZOrder(Z_ORDER_BACK);
                        createSoundNamed("spin_2");
                    } else if (tag.equals("trigger_z_order_to_front")) {
                        fairyEntity.setZOrder(Z_ORDER_FRONT);
                        createSoundNamed("spin_1");
                    }
                }
            });
        }

        /**
         * With a life banked, spends it at once and plays YangYang's match animation; with none,
         * waits 0.3 s for a life to arrive before failing.
         */
        private void onTriggerCheck() {
            if (lives > 0) {
                lives--;

                yangYangEntity.setAnimation("match");
            } else {
                // The trigger pairs the condition "lives > 0" with loseLife, so a round won within
                // the wait can still cover this check.
                ConditionTrigger trigger = createTrigger(() -> hasLivesLeft(), () -> loseLife());

                delayRun(() -> checkAction(trigger), 0.3f);
            }
        }

        /**
         * A trigger still not fired after the wait counts as a miss: it is cancelled so it cannot
         * spend a later life, and the fail sequence runs.
         */
        private void checkAction(ConditionTrigger trigger) {
            if (locked) {
                return;
            }
            if (!trigger.isTriggered()) {
                trigger.cancel();
                onFail();
            }
        }

        /**
         * Disables the whole world for 2 s while the fairy is frozen and YangYang plays "fail";
         * resetRound later restores the default slot keyword to "0_idle".
         */
        private void onFail() {
            ReviewGame278World.this.disable();

            createSoundNamed(yangyangSounds.next());

            fairyEntity.getMainSpine().pause();

            yangYangEntity.setDefaultSlotKeyword(null);
            yangYangEntity.setAnimation("fail");
            delayRun(() -> resumeAfterFail(), 2.f);
        }

        private void resumeAfterFail() {
            ReviewGame278World.this.enable();
            resetRound();
        }

        /**
         * Rewinds the fairy to the same pause point used by the intro, measured within its current
         * loop.
         */
        private void resetRound() {
            yangYangEntity.resetAnimations();
            yangYangEntity.setDefaultSlotKeyword("0_idle");

            fairyEntity.getMainSpine().resume();

            // Track time modulo duration gives the position inside the current loop; for example a
            // track time of 5.0 s with a 3.0 s loop gives 2.0 s, so the fairy pauses after another
            // 0.166666667 s.
            float currentTime = fairyEntity.getMainSpine().getAnimationState().getTrackTime() % fairyEntity.getMainSpine().getAnimationDuration();

            fairyEntity.getMainSpine().pauseAfter(world3, 2.166666667f - currentTime);
            fairyEntity.stopTweens();
        }

        private boolean hasLivesLeft() {
            return this.lives > 0;
        }

        /**
         * Same life spending as the direct branch of onTriggerCheck, but skipped after the game
         * has locked.
         */
        private void loseLife() {
            if (this.locked) {
                return;
            }

            this.lives = this.lives - 1;

            yangYangEntity.setAnimation("match");
        }

        /**
         * Builds targetLetters and choiceLetters for the current round from one level row; it must
         * run before buildBoard, which reads both lists.
         */
        private void loadRound() {
            DataRow curLevel;

            if (roundIndex < levelTable.rows.size()) {
                curLevel = levelTable.rows.get(roundIndex);
            } else {
                curLevel = levelTable.rows.get(levelTable.rows.size() - 1);
            }

            String sQuestionSize = curLevel.getString("QUESTION_SIZE");

            String sButtonSize = curLevel.getString("BUTTON_SIZE");

            String sAllowedLetters = curLevel.getString("RANGE");

            String sLetterCase = curLevel.getString("LETTER_CASE");

            String sRepeat = curLevel.getString("REPEAT");

            int questionSize = parseCountValue(sQuestionSize);

            int buttonSize = parseCountValue(sButtonSize);

            List<String> validLetters = expandLetterRange(sAllowedLetters);

            // "TRUE" always repeats, "RANDOM" repeats on a coin flip, any other value never
            // repeats.
            boolean repeat = sRepeat.equals("TRUE") ? true : ((sRepeat.equals("RANDOM") && RandomUtil.nextBoolean()));

            // Read before targetLetters is cleared below: "r" is required exactly when the
            // previous round lacked it, and the first round decides at random.
            boolean requireR = targetLetters.size() > 0 ? !targetLetters.contains("r") : RandomUtil.nextBoolean();

            List<String> expectedAnswer = new ArrayList<>();
            List<String> choices = new ArrayList<>();

            if (requireR) {
                expectedAnswer.add("r");
            }

            // One slot is held back for the duplicate; with questionSize 4 and "r" required, 2
            // letters are drawn, giving e.g. [r, c, a], then the last letter is appended, e.g. [r,
            // c, a, a].
            if (repeat) {
                List<String> answer = ListUtils.sampleExcluding(validLetters, questionSize - expectedAnswer.size() - 1, expectedAnswer);

                expectedAnswer.addAll(answer);

                ListUtils.shuffle(expectedAnswer);

                // repeat the last letter once
                expectedAnswer.add(expectedAnswer.get(expectedAnswer.size() - 1));
            } else {
                List<String> answer = ListUtils.sampleExcluding(validLetters, questionSize - expectedAnswer.size(), expectedAnswer);

                expectedAnswer.addAll(answer);
            }

            List<String> invalidLetters = new ArrayList<>();
            // Distractor pool is the letters a through r (18 letters) minus every letter in the
            // answer.
            for (int i = 0; i < 18; i++) {
                String l = String.valueOf((char) ('a' + i));

                if (expectedAnswer.contains(l)) {
                    continue;
                }

                invalidLetters.add(l);
            }

            // Every distinct answer letter gets exactly one button, then distractors fill up to
            // buttonSize; a repeated letter is tapped twice on the same button.
            choices.addAll(ListUtils.distinct(expectedAnswer));

            choices.addAll(ListUtils.sampleExcluding(invalidLetters, buttonSize - choices.size(), choices));

            targetLetters.clear();
            targetLetters.addAll(expectedAnswer);

            choiceLetters.clear();
            choiceLetters.addAll(choices);

            // The final shuffle moves the repeated letter away from the end, so the duplicate can
            // appear at any position.
            ListUtils.shuffle(targetLetters);
            ListUtils.shuffle(choiceLetters);
        }

        /**
         * Creates one question entity per target letter and one choice entity per choice letter,
         * both rows centred with 130-unit spacing, and enables input once the fade-ins end.
         */
        private void buildBoard() {
            createSoundNamed("select_in_11");

            if (this.questionEntities == null) {
                this.questionEntities = new ArrayList<>();
            }

            if (this.choiceEntities == null) {
                this.choiceEntities = new ArrayList<>();
            }

            // Reset here because scoring indexes targetLetters and questionEntities by
            // matchedCount - 1.
            this.matchedCount = 0;

            // With a world width of 1280 and 4 letters, the start is 640 - 1.5 * 130 = 445, giving
            // x = 445, 575, 705, 835 centred on 640.
            float questionStartX = getWorldWidth() / 2f - ((targetLetters.size() - 1) / 2f) * 130;
            float questionStartY = sceneEntity.findBone("bone_question").getWorldY() + 30;

            for (int i = 0; i < targetLetters.size(); i++) {
                SpineAnimationEntity3 letterEntity = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("question"), true));

                addEntity(letterEntity);

                this.questionEntities.add(letterEntity);

                letterEntity.setX(questionStartX + i * 130);
                letterEntity.setY(questionStartY);

                String l = targetLetters.get(i);

                letterEntity.setAttachment("question_letter", "question_s" + l);
                letterEntity.setAttachment("wrong_letter", "wrong_s" + l);
                letterEntity.setAttachment("right_letter", "right_s" + l);

                // The tag holds the letter; taps and autoplay compare it with the expected target.
                letterEntity.setTag(l);
                letterEntity.setOriginY(0f);

                // Fade-ins are staggered by one frame at 30 fps per entity.
                delayRun(() -> fadeInQuestion(letterEntity), i * (1 / 30f));
            }

            float choiceStartX = getWorldWidth() / 2f - ((choiceLetters.size() - 1) / 2f) * 130;
            float choiceStartY = sceneEntity.findBone("bone_choice").getWorldY();

            for (int i = 0; i < choiceLetters.size(); i++) {
                SpineAnimationEntity3 letterEntity = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("choice"), true));

                addEntity(letterEntity);

                this.choiceEntities.add(letterEntity);

                letterEntity.setX(choiceStartX + i * 130);
                letterEntity.setY(choiceStartY);

                String l = choiceLetters.get(i);

                letterEntity.setAttachment("choice_normal_letter", "choice_normal_b" + l);
                letterEntity.setAttachment("choice_choose_letter", "choice_choose_b" + l);

                letterEntity.setTag(l);
                letterEntity.setOriginY(0.f);

                delayRun(() -> fadeInChoice(letterEntity), i * (1 / 30f));
            }

            // Waits for the last choice to start fading in plus 7 frames and 0.2 s; for 5 choices
            // that is 5/30 + 7/30 + 0.2 = 0.6 s.
            delayRun(() -> enableInput(), this.choiceEntities.size() * (1 / 30f) + 7 / 30f + 0.2f);
        }

        private static void fadeInQuestion(SpineAnimationEntity3 letterEntity) {
            letterEntity.tweenAlpha(1.f, 0.25f).ease(Back.OUT);
        }

        private static void fadeInChoice(SpineAnimationEntity3 letterEntity) {
            letterEntity.tweenAlpha(1.f, 0.25f).ease(Back.OUT);
        }

        private void enableInput() {
            this.inputEnabled = true;
        }

        /**
         * Choice entities are created anew each round, so each one receives exactly one listener.
         */
        private void enableTouch() {
            this.choiceEntities.stream().forEach(letterEntity -> bindTouch(letterEntity));
        }

        private void bindTouch(SpineAnimationEntity3 letterEntity) {
            letterEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 button, float x, float y) {
                    super.onPress(button, x, y);

                    createSoundNamed("button_match_15");

                    button.setAnimation("touch_down");

                    ScaleOnTouchHelper.scaleOnPressTo(button, 0.9f);
                    delayRun(() -> touchUp(button), 0.15f);

                    if (!inputEnabled) {
                        return;
                    }

                    if (button.containsPoint(x, y)) {
                        // Incremented before indexing, so the first scored tap is checked against
                        // targetLetters[0].
                        matchedCount++;

                        String expectedL = targetLetters.get(matchedCount - 1);
                        String actualL = (String) button.getTag();

                        if (StringUtil.equal(expectedL, actualL)) {
                            onCorrectLetter(expectedL);
                        } else {
                            onWrongAnswer();
                        }
                    }
                }

                private void touchUp(SpineAnimationEntity3 button) {
                    button.setAnimation("touch_up");

                    ScaleOnTouchHelper.scaleOnReleaseWith(button, 1f, 0.1f);
                }
            });
        }

        /**
         * Marks the matched question letter and plays its voice effect; the round is won when
         * every target is matched.
         */
        private void onCorrectLetter(String letter) {
            createSoundNamed(matchSounds.next());

            playEffectNamed(letter + "_$");

            questionEntities.get(matchedCount - 1).setAnimation("match");

            if (matchedCount == targetLetters.size()) {
                onRoundWon();
            }
        }

        /**
         * Blocks further taps, moves to the next level row, banks a life and scores a point, then
         * flies a star effect from YangYang to the scoreboard.
         */
        private void onRoundWon() {
            inputEnabled = false;

            roundIndex++;

            lives++;

            score++;

            createSoundNamed(rightAnswerSounds.next());

            SpineEffectFactory.createSpineEffect(world3, "vfx_star", yangYangEntity.getPosition())
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();

            EffectSpawner.spawn(world3, yangYangEntity.getPosition().cpy(), scoreboard.getPosition())
                    .startIn(world3);

            // Captures the score now so the delayed scoreboard update shows this round's value
            // even if score changes within 0.7 s.
            int tmpScore = score;

            delayRun(() -> {
                updateScore(tmpScore);
            }, 0.7f);

            // The board starts fading out at 0.4 s, before the scoreboard updates at 0.7 s.
            delayRun(() -> advanceRound(), 0.4f);
        }

        private void updateScore(int score) {
            scoreboard.setScore(score);
        }

        private void advanceRound() {
            transitionRound(() -> afterCheck());
        }

        /**
         * Pairs the condition lives <= 1 with building the next round through a trigger, rather
         * than building it immediately.
         */
        private void afterCheck() {
            createTrigger(() -> isLastLife(), () -> roundAgain());
        }

        private boolean isLastLife() {
            return lives <= 1;
        }

        private void roundAgain() {
            nextRound();
        }

        private void retryRound() {
            transitionRound(() -> afterWrong());
        }

        private void afterWrong() {
            nextRound();
        }

        /**
         * Starts music, builds the first round, resumes the fairy after 1 s, slides in both
         * boards, and starts the 60-second countdown that ends the stage.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_280");

            // The exit action plays YangYang's round voice effect when the stage exits.
            setExitAction(() -> getRoundAction());

            nextRound();

            delayRun(() -> startTriggers(), 1.f);

            inputEnabled = true;

            createSoundNamed("progress_in");

            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

            delayRun(() -> showScoreboard(), 0.05f);

            // On completion the countdown runs onProgressDone, which locks and finishes the stage.
            timerBoard.startCountdown(() -> onProgressDone());
        }

        private void showScoreboard() {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }

        private void nextRound() {
            if (locked) {
                return;
            }

            loadRound();

            buildBoard();

            enableTouch();
        }

        /**
         * Fades everything out over 0.3 s and clears the board at 12/30 = 0.4 s, so the tweens
         * finish before the entities are removed.
         */
        private void transitionRound(Runnable syncAction) {
            createSoundNamed("select_in_14");

            this.questionEntities.stream().forEach(e -> fadeOutQuestion(e));
            this.choiceEntities.stream().forEach(e -> fadeOutChoice(e));

            delayRun(() -> clearBoard(syncAction), 12 / 30f);
        }

        /**
         * Empties both lists so the next buildBoard fills them from index 0; syncAction then
         * decides how the next round starts.
         */
        private void clearBoard(Runnable syncAction) {
            removeEntityList(this.questionEntities);
            this.questionEntities.clear();

            removeEntityList(this.choiceEntities);
            this.choiceEntities.clear();

            if (syncAction != null) {
                syncAction.run();
            }
        }

        private static void fadeOutQuestion(SpineAnimationEntity3 letterEntity) {
            letterEntity.tweenAlpha(0.f, 0.3f).ease(Back.IN);
        }

        private static void fadeOutChoice(SpineAnimationEntity3 letterEntity) {
            letterEntity.tweenAlpha(0.f, 0.3f).ease(Back.IN);
        }

        /**
         * Steps back one level row (never below 0), plays a wrong sound and a spoken effect, and
         * rebuilds a fresh round after 0.8 s.
         */
        private void onWrongAnswer() {
            inputEnabled = false;

            roundIndex--;

            if (roundIndex < 0) {
                roundIndex = 0;
            }

            createSoundNamed(wrongAnswerSounds.next());
            playEffectNamed(wrongNoSounds.next());

            // matchedCount was already incremented for this tap, so this marks the slot that was
            // answered wrongly.
            questionEntities.get(matchedCount - 1).setAnimation("fail");

            delayRun(() -> retryRound(), 0.8f);
        }

        /**
         * Only enabled choices whose tag equals the expected letter qualify.
         */
        private static boolean matchesLetter(String expectedLetter, SpineAnimationEntity3 choiceEntity) {
            return choiceEntity.isEnabled() && StringUtil.equal(expectedLetter, (String) choiceEntity.getTag());
        }

        private void playVoice(SpineAnimationEntity3 selectedChoiceEntity) {
            this.world3.tapEntity(selectedChoiceEntity);
        }

        /**
         * Runs on a worker thread: waits until the world is enabled, then taps the next expected
         * choice through the thread executor until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!this.world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (this.world3.isEnabled() && this.inputEnabled && !locked) {
                    if (this.choiceEntities != null && this.targetLetters != null && this.matchedCount < targetLetters.size()) {
                        String expectedLetter = targetLetters.get(this.matchedCount);

                        SpineAnimationEntity3 selectedChoiceEntity = this.choiceEntities.stream().filter(e -> matchesLetter(expectedLetter, e)).findFirst().orElse(null);
                        if (selectedChoiceEntity != null) {
                            Plugins.threadExecutor.post(() -> this.playVoice(selectedChoiceEntity));
                            // Sleeps 0.8 s of game time between taps; at a time scale of 2 that is
                            // 400 ms.
                            Thread.sleep((int) (0.8f / FrameTiming.timeScale * 1000f));
                        }
                    }
                }

                Thread.sleep(50);
            }

        }

        /**
         * Disables the world, strips touch listeners, freezes the fairy and sets locked before
         * finish(), so late delayed calls and events do nothing.
         */
        private void onCompleteGame() {
            ReviewGame278World.this.disable();

            choiceEntities.stream().forEach(e -> pauseEntity(e));

            fairyEntity.getMainSpine().pause();

            locked = true;

            finish();
        }

        private static void pauseEntity(SpineAnimationEntity3 entity) {
            entity.clearTouchListeners();
        }

        private void onProgressDone() {
            onCompleteGame();
        }
    }

    /**
     * Maps the final score to a rank: 10+ is S, 7–9 A, 6 B, 5 C, 4 D, 3 E, and anything lower F;
     * for example a score of 8 gives A.
     */
    private class ResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank = score >= 10 ? Rank.S
                    : score >= 7 ? Rank.A
                    : score >= 6 ? Rank.B
                    : score >= 5 ? Rank.C
                    : score >= 4 ? Rank.D
                    : score >= 3 ? Rank.E
                    : Rank.F;

            setTotalScore(score);
            setRank(rank);
        }
    }
}
