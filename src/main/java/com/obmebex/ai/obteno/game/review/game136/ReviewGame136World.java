/*
 * Runs a timed clock-reading round. The scene spine shows a clock whose hour and minute hands turn
 * to a generated time, and the player taps whichever of two buttons shows that time as four
 * digits. onPrepare builds the scene, the scoreboard and the countdown board, and start then
 * queues the stages in order: intro, clock cutscene, ready-go, the matching stage, times-up and
 * rank result. Times travel as HHMM strings made by formatTime and are parsed back by character
 * position everywhere else. The matching stage and the rank stage share the score, buttons and
 * scoreboard fields.
 */
package com.obmebex.ai.obteno.game.review.game136;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReviewGame136World extends BaseReviewWorld<ReviewGame136Game, ReviewGame136Asset> {

    /**
     * Holds the clock, both hands and every button slot attachment; the speed of its track 1 is
     * switched between 1 and BLEND_TIME to run or slow the clock animation.
     */
    private SpineAnimationEntity3 sceneSpine;
    /**
     * Each entry carries ButtonState values and an Integer tag used to build its slot names;
     * nextQuestion indexes two-entry lists by button position.
     */
    private List<BoneSlotEntity> buttons;
    private Scoreboard scoreboard;
    /**
     * Raised on each right answer, lowered on a wrong one but never below zero, and read by
     * RankResultStage for the rank.
     */
    private int score;
    private TimerBoard timerBoard;
    /**
     * Supplies the voice suffix for each spoken time in playTimeVoice.
     */
    private ShuffleBag<String> nameList;

    /**
     * Seconds handed to the timer board's countdown.
     */
    private static final int TIME_LIMIT = 60;
    /**
     * Used both as the mix duration of the idle track and as the slowed timeScale of spine track
     * 1.
     */
    private static final float BLEND_TIME = 0.1f;

    /**
     * Keys for per-button values: IS_ANSWER is the Boolean set in nextQuestion, TIME is the HHMM
     * string set in setNeutralButtonImages, and the touch handler reads both.
     */
    enum ButtonState {
        IS_ANSWER, TIME
    }

    public ReviewGame136World(ReviewGame136Asset data) {
        super(data);
    }

    /**
     * Reads the first two characters as the hour and the next two as the minute; for example
     * "0930" and "1030" share minute 30, so the result is true. nextQuestion uses it to make
     * consecutive questions differ in both parts.
     */
    private boolean sharesHourOrMinute(String time1, String time2) {
        int h1 = Integer.parseInt(time1.substring(0, 2));
        int m1 = Integer.parseInt(time1.substring(2, 4));
        int h2 = Integer.parseInt(time2.substring(0, 2));
        int m2 = Integer.parseInt(time2.substring(2, 4));

        boolean sameHourOrMinute = h1 == h2 || m1 == m2;
        return sameHourOrMinute;
    }

    /**
     * Difficulty rises with the question number: 1 gives on-the-hour times from the 0–11 hour
     * range, 2 gives half past in that range, 3 gives hours 12–23 on the hour or half, 4 gives any
     * hour with a minute that is a multiple of ten, and every later level picks any hour with a
     * minute from the fixed list, which includes quarters.
     */
    private String randomTimeForLevel(int level) {
        int h;
        int m;
        if (level == 1) {
            h = RandomUtil.nextIntRangeInclusive(0, 11, true);
            m = 0;
        } else if (level == 2) {
            h = RandomUtil.nextIntRangeInclusive(0, 11, true);
            m = 30;
        } else if (level == 3) {
            h = RandomUtil.nextIntRangeInclusive(12, 23, true);
            m = RandomUtil.nextBoolean() ? 0 : 30;
        } else if (level == 4) {
            h = RandomUtil.nextIntRangeInclusive(0, 23, true);
            m = RandomUtil.nextIntRangeInclusive(0, 5, true) * 10;
        } else {
            h = RandomUtil.nextIntRangeInclusive(0, 23, true);
            m = RandomUtil.pickFrom(new Integer[] {0, 10, 15, 20, 30, 40, 45, 50});
        }

        return formatTime(h, m);
    }

    /**
     * Builds a distractor close to the given time. On-the-hour inputs move the hour 1–3 either way
     * or add 10–50 minutes; other inputs move the hour up to 4 either way, add 10–30 minutes, or
     * swap the hands. The result can equal the input, so the caller re-rolls.
     */
    private String nearbyTime(String time) {
        int h = Integer.parseInt(time.substring(0, 2));
        int m = Integer.parseInt(time.substring(2, 4));

        String diffTime;
        if (time.endsWith("00")) {
            int diffType = RandomUtil.nextIntRangeInclusive(1, 3, true);

            if (diffType == 1) { // shift hour forward
                int changedHour = h;
                changedHour += RandomUtil.nextIntRangeInclusive(1, 3, true);
                // Wraps past midnight, for example 22 + 3 = 25 becomes 01.
                if (changedHour > 23) {
                    changedHour -= 24;
                }
                diffTime = formatTime(changedHour, m);
            } else if (diffType == 2) { // shift hour back
                int changedHour = h;
                changedHour -= RandomUtil.nextIntRangeInclusive(1, 3, true);
                // Wraps below midnight, for example 1 - 3 = -2 becomes 22.
                if (changedHour < 0) {
                    changedHour += 24;
                }
                diffTime = formatTime(changedHour, m);
            } else { // shift minutes forward by tens
                int changedMin = m;
                changedMin += RandomUtil.nextIntRangeInclusive(1, 5, true) * 10;
                if (changedMin >= 60) {
                    changedMin -= 60;
                }
                diffTime = formatTime(h, changedMin);
            }
        } else {
            int diffType = RandomUtil.nextIntRangeInclusive(1, 3, true);

            if (diffType == 1) { // shift hour either way
                int changedHour = h;
                changedHour += (RandomUtil.nextBoolean() ? 1 : -1) * RandomUtil.nextIntRangeInclusive(1, 4, true);
                if (changedHour > 23) {
                    changedHour -= 24;
                }
                if (changedHour < 0) {
                    changedHour += 24;
                }
                diffTime = formatTime(changedHour, m);
            } else if (diffType == 2) {
                int changedMin = m;
                // Wraps the hour past 59 minutes without carrying into the hour, for example 50 +
                // 30 = 80 becomes 20, so "0950" can yield "0920".
                changedMin += RandomUtil.nextIntRangeInclusive(1, 3, true) * 10;
                if (changedMin >= 60) {
                    changedMin -= 60;
                }
                diffTime = formatTime(h, changedMin);
            } else {
                // swap the roles of the hour and minute hands
                int reversedMin = m / 5;
                // Worked example for "0730": 30 / 5 = 6, optionally 18, and hour 7 becomes 35
                // minutes, giving "0635" or "1835". For "0525" the swap returns "0525" itself,
                // which is why nextQuestion loops until the times differ.
                reversedMin = RandomUtil.nextBoolean() ? (reversedMin + 12) : reversedMin;
                int reversedHour = h >= 12 ? (h - 12) : h;
                diffTime = formatTime(reversedMin, reversedHour * 5);
            }
        }

        return diffTime;
    }

    /**
     * Pads each part to two digits, so 9 and 5 give "0905". Every caller keeps h within 0–23 and m
     * within 0–59, so the result always has four characters, which the substring parsing and the
     * digit loops in the button setters rely on.
     */
    private String formatTime(int h, int m) {
        StringBuilder sb = new StringBuilder();
        if (h < 10) {
            sb.append("0");
        }
        sb.append(h);
        if (m < 10) {
            sb.append("0");
        }
        sb.append(m);
        return sb.toString();
    }

    /**
     * The stages run in the listed order, each starting after the previous one finishes.
     */
    private void addStages() {
        startStages(
                new IntroStep().withName("cutscene_0"),
                new ClockChangeStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new ClockMatchStage(),
                new TimesUpStage().withSound("c_game136_5_yangyang"),
                new RankResultStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Add Background

        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));

        // set default animation
        sceneSpine.setTrackAnimation(1, "idle_1").mixDuration(BLEND_TIME).loop();
        sceneSpine.setSlotKeyword(2, "idle_2");

        buttons = sceneSpine.findBoneSlots("btn$_control");

        score = 0;
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        addEntity(scoreboard);

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Places the timer board so that its right edge sits 20 units left of the scoreboard's
        // left edge, 10 units lower.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);

        timerBoard.setTotalSeconds(TIME_LIMIT);
        addEntity(timerBoard);

        nameList = new ShuffleBag<String>(new String[] {"adam", "joy", "kelvin", "dora", "amelia"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");

        createAudio("electric_idle_1");

        createAudio("rotate_9");

        // Stages are queued only after the scene, scoreboard and timer already exist, since the
        // stages use those fields.
        addStages();

    }

    /* Mark stuff */

    private class ClockChangeStage extends MarkedStep {

        private void playClockChangeStart() {
            sceneSpine.getSpineById(1).timeScale(1);
        }

        private void playClockChangeEnd() {
            sceneSpine.getSpineById(1).timeScale(BLEND_TIME);
        }

        @Override
        public void buildSteps() {
            // The cutscene's markers run the clock animation at full speed between the start and
            // end marks, then drop it back to BLEND_TIME speed.
            putRunnable("trigger_clock_change_start", true, () -> playClockChangeStart());
            putRunnable("trigger_clock_change_end", true, () -> playClockChangeEnd());

        }
    }

    /* Main stages */

    private class ClockMatchStage extends AutoPlayStage {

        /**
         * Their rotation, in degrees, is tweened toward a target and then snapped to the exact
         * angle for the new time.
         */
        private BoneSlotEntity hourHand,minuteHand;
        /**
         * Set true by the countdown callback. The trigger polls it to end the stage, and
         * nextQuestion checks it so that a delayed call arriving after time is up does nothing.
         */
        private boolean finished;

        /**
         * Also serves as the level passed to randomTimeForLevel; it is 0 before the first
         * question.
         */
        private int questionIndex;
        private String previousTime;

        private ShuffleBag<String> wrongPhrases;
        private ShuffleBag<Integer> shuffleOrder;

        /**
         * Gives 30 degrees per hour plus half a degree per minute, with hours above 12 folded
         * down: "1530" gives 3 × 30 + 0.5 × 30 = 105. Hour 12 is not folded, so it gives 360, the
         * same position as 0.
         */
        private float hourAngle(String time) {
            int h = Integer.parseInt(time.substring(0, 2));
            if (h > 12) h -= 12;
            int m = Integer.parseInt(time.substring(2, 4));
            float angle = h * 30 + (m / 60f) * 30;
            return angle;
        }

        /**
         * Gives 6 degrees per minute, so "1530" gives 180.
         */
        private float minuteAngle(String time) {
            int m = Integer.parseInt(time.substring(2, 4));
            return m * 6;
        }

        @Override
        public void buildActions() {
            ReviewGame136World.this.playMusicNamed("bgm_v1_140");

            setExitAction(() -> createIntroAction());

            wrongPhrases = new ShuffleBag<>(new String[] {
                    "wrong_no_no_$",
                    "wrong_nope_$",
                    "wrong_not_right_$",
                    "wrong_buduio_$",
                    "wrong_try_again_$"
            });

            hourHand = sceneSpine.getBoneSlot("question_hour");
            minuteHand = sceneSpine.getBoneSlot("question_min");

            // Holds two 0s and two 1s; a drawn 1 puts the correct answer on the second button.
            shuffleOrder = new ShuffleBag<>(new Integer[] {
                    0, 1, 0, 1});

            setPlayAction(() -> createStartAction());

            // Each press disables the world so that no second press lands, plays the touch-down
            // animation named from the tag, branches on IS_ANSWER and schedules the next question
            // 0.5 s later. Input comes back only through resetButtonsView, once the new buttons
            // have slid in.
            buttons.stream().forEach(e -> e.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    ReviewGame136World.this.disable();
                    sceneSpine.setAnimation("btn" + entity.getTag() + "_touch_down");
                    ReviewGame136World.this.createSoundNamed("button_match_5");

                    if ((boolean) entity.get(ButtonState.IS_ANSWER)) {
                        onRightAnswer(entity);
                    } else {
                        onWrongAnswer(entity);
                    }
                    ReviewGame136World.this.delayRun(() -> nextQuestion(), 0.5f);
                }
            }));

            // Once the countdown sets finished, this removes the button listeners and finishes
            // the stage.
            ReviewGame136World.this.createTrigger(() -> finished, () -> {
                prepareButtons();
            });
        }

        private void rotateHourTo(float originX) {
            hourHand.setRotation(originX);
        }

        private void rotateMinuteTo(float originX) {
            minuteHand.setRotation(originX);
        }

        /**
         * Picks the correct time and a distinct distractor, pairs them with their answer flags,
         * turns the hands, slides the old buttons out, then writes the new images and slides the
         * buttons back in.
         */
        private void nextQuestion() {
            if (finished) return;
            questionIndex++;
            String correct = randomTimeForLevel(questionIndex);

            // Re-rolls until the new time differs from the last one in both hour and minute.
            if (previousTime != null) {
                while (sharesHourOrMinute(correct, previousTime)) {
                    correct = randomTimeForLevel(questionIndex);
                }
            }

            String incorrect = nearbyTime(correct);
            // Loops because nearbyTime can return the input unchanged, for example with "0525".
            while (incorrect.equals(correct)) {
                incorrect = nearbyTime(correct);
            }

            previousTime = correct;

            List<Boolean> answerOrder = new ArrayList<Boolean>(Arrays.asList(true, false));
            List<String> textOrder = new ArrayList<String>(Arrays.asList(correct, incorrect));

            // Both lists are reversed together, so each text stays paired with its flag: [true,
            // false] becomes [false, true], and the correct answer moves to index 1.
            if (shuffleOrder.next() == 1) {
                ListUtils.reverse(answerOrder);
                ListUtils.reverse(textOrder);
            }

            float hourAngle = hourAngle(correct);
            float minuteRotation = minuteAngle(correct);

            // Example: with the hand at 0 and a new angle of 105, 105 - 0 is not above 180, so the
            // target is 465. The task then snaps the hand to 105, the same position, so the stored
            // rotation stays at the base angle and the next comparison is not thrown off by
            // accumulated turns.
            float hourTarget = hourAngle - hourHand.getRotation() > 180 ? hourAngle : hourAngle + 360;
            // Example: with the hand at 0 and a new angle of 180, 0 - 180 is not above 180, so the
            // target is -180. It is snapped to 180 afterward, which shows the same position.
            float minuteTarget = minuteHand.getRotation() - minuteRotation > 180 ? minuteRotation : minuteRotation - 360;

            hourHand.tweenRotation(hourTarget, 0.6f).setTask(() -> rotateHourTo(hourAngle));
            minuteHand.tweenRotation(minuteTarget, 0.6f).setTask(() -> rotateMinuteTo(minuteRotation));
            ReviewGame136World.this.createSoundNamed("rotate_10").loop();
            sceneSpine.getSpineById(1).timeScale(1f);

            // After 0.6 s, the tween length, the looping rotate sound stops and track 1 returns to
            // BLEND_TIME speed.
            ReviewGame136World.this.delayRun(() -> resetClockAnimation(), 0.6f);

            // The first question has no buttons to slide out, so it needs no wait; later questions
            // wait 0.3 s so that the out animations play before the images change.
            float delay = questionIndex == 1 ? 0f : 0.3f;

            if (questionIndex > 1) {
                sceneSpine.playWithoutTrack("btn1_out");

                // 60 / 900 ≈ 0.067 s staggers the second button behind the first.
                ReviewGame136World.this.delayRun(() -> {
                    sceneSpine.playWithoutTrack("btn2_out");
                }, 60f/900f);
            }

            ReviewGame136World.this.delayRun(() -> {
                // set button images
                for (int i = 0; i < buttons.size(); i++) {
                    buttons.get(i).put(ButtonState.IS_ANSWER, answerOrder.get(i));
                    setNeutralButtonImages(buttons.get(i), textOrder.get(i));
                }

                ReviewGame136World.this.createSoundNamed("button_in_2");
                sceneSpine.playWithoutTrack("btn1_in");

                ReviewGame136World.this.delayRun(() -> {
                    // Input is re-enabled only when the second button's in animation ends.
                    sceneSpine.playWithoutTrack("btn2_in").setTask(() -> resetButtonsView());
                }, 60f/900f);
            }, delay);
        }

        /**
         * The scoreboard update is delayed 0.7 s and uses the score captured at this moment, so it
         * shows this answer's total even if the score changes in between.
         */
        private void onRightAnswer(BoneSlotEntity entity) {
            String time = (String) entity.get(ButtonState.TIME);

            playTimeVoice(time);

            setRightButtonImages(entity, time);
            ReviewGame136World.this.createSoundNamed(RandomUtil.pickFrom(new String[] {"effect_1", "effect_2", "effect_3", "star_2", "right_answer_1"}));

            score++;

            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", entity.getCenter()).setScale(0.3f).build();
            sceneEntity.EffectSpawner.spawn(getWorld(), entity.getCenter(), scoreboard.getPosition());
            final int finalScore = score;
            ReviewGame136World.this.delayRun(() -> updateScoreboard(finalScore), 0.7f);
        }

        /**
         * One voice suffix is used for both clips. For "1545" the clips are the hour word "three"
         * then "45"; for "1500" a "clock" clip replaces the minutes.
         */
        private void playTimeVoice(String time) {
            String name = nameList.next();

            int h = Integer.parseInt(time.substring(0, 2));
            String m = time.substring(2, 4);

            String hourName = hourToWord(h);

            if (m.equals("00")) {
                ReviewGame136World.this.playEffectNames("c_game136_game1_" + hourName + "_" + name, "c_game136_game1_clock_" + name);
            } else {
                ReviewGame136World.this.playEffectNames("c_game136_game1_" + hourName + "_" + name, "c_game136_game1_" + m + "_" + name);
            }
        }

        /**
         * The score stays at zero or above, and the board updates at once with its sub animation,
         * unlike the delayed update on a right answer.
         */
        private void onWrongAnswer(BoneSlotEntity entity) {
            ReviewGame136World.this.createSoundNamed(wrongPhrases.next());

            ReviewGame136World.this.createSoundNamed("wrong_answer_8");
            setWrongButtonImages(entity, (String) entity.get(ButtonState.TIME));

            if (score > 0) {
                score--;
                scoreboard.setScore(score);
                scoreboard.playSubAnimation();
            }
        }

        /**
         * Each button has three variants of its background, pointer and four digit slots: plain,
         * _right and _wrong. Exactly one variant receives an attachment; the others are cleared.
         * Digit slot i + 1 shows character i of the HHMM string, so for "0930" num2 gets
         * "btn_2_num9".
         */
        private void setRightButtonImages(BoneSlotEntity entity, String time) {
            int tag = (Integer) entity.getTag();
            String bg = "btn" + tag + "_bg";
            sceneSpine.setAttachment(bg, (String) null);
            sceneSpine.setAttachment(bg + "_right", "btn_2");
            sceneSpine.setAttachment(bg + "_wrong", (String) null);
            String point = "btn" + tag + "_point";
            sceneSpine.setAttachment(point, (String) null);
            sceneSpine.setAttachment(point + "_right", "btn_2_point");
            sceneSpine.setAttachment(point + "_wrong", (String) null);
            for (int i = 0; i < 4; i++) {
                String digit = String.valueOf(time.charAt(i));
                String num = "btn" + tag + "_num" + (i + 1);
                sceneSpine.setAttachment(num, (String) null);
                sceneSpine.setAttachment(num + "_right", "btn_2_num" + digit);
                sceneSpine.setAttachment(num + "_wrong", (String) null);
            }
        }

        /**
         * Also stores TIME on the entity, and the press handlers read it back, so this must run
         * before the button can be pressed.
         */
        private void setNeutralButtonImages(BoneSlotEntity entity, String time) {
            int tag = (Integer) entity.getTag();
            entity.put(ButtonState.TIME, time);
            String bg = "btn" + tag + "_bg";
            sceneSpine.setAttachment(bg, "btn_1");
            sceneSpine.setAttachment(bg + "_right", (String) null);
            sceneSpine.setAttachment(bg + "_wrong", (String) null);
            String point = "btn" + tag + "_point";
            sceneSpine.setAttachment(point, "btn_1_point");
            sceneSpine.setAttachment(point + "_right", (String) null);
            sceneSpine.setAttachment(point + "_wrong", (String) null);
            for (int i = 0; i < 4; i++) {
                String digit = String.valueOf(time.charAt(i));
                String num = "btn" + tag + "_num" + (i + 1);
                sceneSpine.setAttachment(num, "btn_1_num" + digit);
                sceneSpine.setAttachment(num + "_right", (String) null);
                sceneSpine.setAttachment(num + "_wrong", (String) null);
            }
        }

        /**
         * Shows only the _wrong variant, the reverse of setRightButtonImages.
         */
        private void setWrongButtonImages(BoneSlotEntity entity, String time) {
            int tag = (Integer) entity.getTag();
            String bg = "btn" + tag + "_bg";
            sceneSpine.setAttachment(bg, (String) null);
            sceneSpine.setAttachment(bg + "_right", (String) null);
            sceneSpine.setAttachment(bg + "_wrong", "btn_3");
            String point = "btn" + tag + "_point";
            sceneSpine.setAttachment(point, (String) null);
            sceneSpine.setAttachment(point + "_right", (String) null);
            sceneSpine.setAttachment(point + "_wrong", "btn_3_point");
            for (int i = 0; i < 4; i++) {
                String digit = String.valueOf(time.charAt(i));
                String num = "btn" + tag + "_num" + (i + 1);
                sceneSpine.setAttachment(num, (String) null);
                sceneSpine.setAttachment(num + "_right", (String) null);
                sceneSpine.setAttachment(num + "_wrong", "btn_3_num" + digit);
            }
        }

        /**
         * Disables the world, clears each button's touch listeners through showEntity and finishes
         * the stage, which lets TimesUpStage follow.
         */
        private void prepareButtons() {
            ReviewGame136World.this.disable();
            buttons.stream().forEach(e -> showEntity(e));
            finish();
        }

        private void resetClockAnimation() {
            ReviewGame136World.this.stopSoundNamed("rotate_10");
            sceneSpine.getSpineById(1).timeScale(BLEND_TIME);
        }

        private void resetButtonsView() {
            ReviewGame136World.this.enable();
            buttons.stream().forEach(e -> resetEntity(e));
        }

        /**
         * Sleeps in 50 ms steps until the world is enabled. Then, until the stage finishes, each
         * poll that finds the world enabled posts a random button tap through
         * Plugins.threadExecutor; since a press disables the world, taps are posted only while a
         * question is waiting.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> playHintVoice());
                }
                Thread.sleep(50);
            }
        }

        /**
         * Folds 24-hour values to a 12-hour word: 0 and 12 give "twelve", 13 gives "one" and 23
         * gives "eleven".
         */
        private String hourToWord(int h) {
            if (h > 12) h -= 12;
            if (h == 0) h = 12;

            String name;
            if (h == 1) name = "one";
            else if (h == 2) name = "two";
            else if (h == 3) name = "three";
            else if (h == 4) name = "four";
            else if (h == 5) name = "five";
            else if (h == 6) name = "six";
            else if (h == 7) name = "seven";
            else if (h == 8) name = "eight";
            else if (h == 9) name = "nine";
            else if (h == 10) name = "ten";
            else if (h == 11) name = "eleven";
            else name = "twelve";

            return name;
        }

        private void playHintVoice() {
            BoneSlotEntity btn = RandomUtil.pickFromList(buttons);
            world3.tapEntity(btn);
        }

        private Action createIntroAction() {
            return ReviewGame136World.this.playEffectNamed("c_game136_4_yangyang");
        }

        /**
         * Starts the countdown, whose callback sets finished, and shows the first question, so
         * questions begin only when the play action runs.
         */
        private Action createStartAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    timerBoard.startCountdown(() -> finished = true);
                    nextQuestion();
                }
            };
        }

        private static void resetEntity(BoneSlotEntity e) {
            e.enable();
        }

        /**
         * Clears the button's touch listeners, so it takes no presses after time is up.
         */
        private static void showEntity(BoneSlotEntity e) {
            e.clearTouchListeners();
        }

        private void updateScoreboard(int score) {
            scoreboard.setScore(score);
        }
    }

    /**
     * Maps the final score to a rank by thresholds: for example, 9 is at least 8 but below 10, so
     * it gives B, while 0 gives F.
     */
    private class RankResultStage extends BaseRankStage {

        @Override
        public void prepare() {
            Rank rank = score >= 12 ? Rank.S :
                    score >= 10 ? Rank.A :
                            score >= 8 ? Rank.B :
                                    score >= 5 ? Rank.C :
                                            score >= 3 ? Rank.D :
                                                    score >= 1 ? Rank.E :
                                                            Rank.F;
            setTotalScore(score);
            setRank(rank);
        }
    }

}
