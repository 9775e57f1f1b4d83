/*
 * Runs a timed two-egg matching round for a review game: after an intro cutscene creates a left
 * and a right egg, the gameplay stage binds two buttons per egg from the scene skeleton and starts
 * each egg on its own repeating round. Each round draws a random list of BEAR/HEAT steps, tweens
 * the egg's progress track one segment per step, reveals a bear or ice animation and waits for a
 * press of the matching button; a wrong press wobbles the egg and re-enables the buttons for
 * another try. Finishing all steps hatches the egg, raises correctCount and starts that egg's next
 * round, until the 90-second timer stops the game. correctCount, shared by both eggs, becomes the
 * total score and rank, and autoPlay drives the same buttons from a polling thread.
 */
package com.obmebex.ai.obteno.game.review.game338;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import sceneEntity.EffectSpawner;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReviewGame338World extends BaseReviewWorld<ReviewGame338Game, ReviewGame338Asset> {
    /**
     * Track whose "progress" animation time is tweened from 0 to 1 as an egg's steps are answered;
     * autoPlay reads it to find the current step.
     */
    private static final int EGG_TRACK = 1;
    /**
     * Track that loops "progress_idle" while a progress tween runs.
     */
    private static final int PROGRESS_TRACK = 2;
    private static final int LEFT_SIDE = 0;
    /**
     * Horizontal offsets given to each egg's "control" bone by resetEgg, placing the two eggs
     * symmetrically.
     */
    private static final float LEFT_EGG_X = -310;
    private static final float RIGHT_EGG_X = 310;
    /**
     * Tracks for the reveal animations: BEAR steps use BEAR_TRACK and every other step uses
     * ICE_TRACK.
     */
    private static final int BEAR_TRACK = 11;
    private static final int ICE_TRACK = 12;
    private static final int TIMER_SECONDS = 90;
    /**
     * Total seconds of progress tweening per egg round, split evenly over steps + 1 segments; with
     * 3 steps each segment takes 2 seconds.
     */
    private static final float PROGRESS_TWEEN_SECONDS = 8.0f;
    private static final int RIGHT_SIDE = 1;
    /**
     * Used only as the z-order of both boards in onPrepare.
     */
    private static final int MAX_SCORE = 10000;

    private enum HatchType {
        BEAR, HEAT;
        /**
         * bindButtons and buildSteps iterate this array, so the enum order decides the order of
         * each egg's button list.
         */
        static HatchType[] ALL_TYPES = values();
    }

    /**
     * Keys under which bindButtons stores a button's hatch type and egg index on the button slot.
     */
    private enum ButtonState {
        HATCH_TYPE, SIDE_INDEX
    }

    /**
     * Scene skeleton holding the button slots named "button_<type>_<1|2>".
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Placeholder egg from the layout, skinned green in onPrepare and removed by the intro's start
     * action.
     */
    private SpineAnimationEntity3 eggEntity;
    /**
     * Index 0 is the left egg and index 1 the right; bindButtons and startFirstEgg rely on this
     * order.
     */
    private List<Egg> eggs;
    private TimerBoard timerBoard;
    private CountBoard countBoard;
    /**
     * Skin names handed to eggs one per round by playEggRound.
     */
    private ShuffleBag<String> colorNames;
    /**
     * Number of eggs fully hatched by either egg; shown on the count board and used as score and
     * rank.
     */
    private int correctCount;

    public ReviewGame338World(ReviewGame338Asset asset) {
        super(asset);
    }

    private void createEggs() {
        Egg egg1 = new Egg(LEFT_SIDE);
        Egg egg2 = new Egg(RIGHT_SIDE);
        this.eggs = new ArrayList<>(Arrays.asList(egg1, egg2));
        // Eggs start hidden; playEggRound shows each one when a round begins.
        this.eggs.stream().forEach(egg -> initEgg(egg));
    }

    private static void initEgg(Egg egg) {
        egg.hide();
    }

    /**
     * Egg skeleton that adds itself to the world on creation and keeps its side, buttons and step
     * list between rounds.
     */
    private class Egg extends SpineAnimationEntity3 {

        private int side;

        private List<BoneSlotEntity> buttons;

        /**
         * Step list for the current round, replaced by playEggRound before each HatchSequence
         * copies it.
         */
        private List<HatchType> steps;

        public Egg(int side) {
            super(new SpineSkeleton3(ReviewGame338World.this.asset.getSpine3("egg"), true));
            ReviewGame338World.this.addEntity(this);
            this.side = side;

            // Bone slot whose centre positions the star effect and which is wobbled on wrong
            // answers.
            this.control = getBoneSlot("egg_control");

            // The whole skeleton sits at the content centre; the side offset is applied to the
            // "control" bone by resetEgg instead.
            setPosition(ReviewGame338World.this.getContent().getCenter());
            resetEgg();
        }

        public List<BoneSlotEntity> getButtons() {
            return this.buttons;
        }

        public List<HatchType> getSteps() {
            return this.steps;
        }

        public void resetEgg() {
            // Called from the constructor and from finishEgg, so each round starts from cleared
            // animations and tweens with the egg on its own side.
            getTracks();
            resetAnimations();

            if (this.side == LEFT_SIDE) {
                findBone("control").setX(LEFT_EGG_X);
            } else {
                findBone("control").setX(RIGHT_EGG_X);
            }

            stopTweens();
        }

        public void setButtons(List<BoneSlotEntity> buttons) {
            this.buttons = buttons;
        }

        public void setSteps(List<HatchType> steps) {
            this.steps = steps;
        }

        /**
         * Set when a bear or ice idle loop starts waiting for an answer and cleared by nextStep
         * before each further step; press handling and autoPlay ignore the egg while it is false.
         */
        private boolean isInterrupted;
        private BoneSlotEntity control;
    }

    private void runGameStages() {
        // Stages run in this order: intro cutscene, ready-go, timed gameplay, times-up with voice,
        // rank result.
        startStages(
                new IntroStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new GameplayStage(),
                new TimesUpStage().withSound("x_game338_6_yangyang"),
                new RankResultStage()
        );
    }

    private class IntroStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            // The eggs are created when the cutscene reaches the "trigger_init_game" marker, so
            // they exist before gameplay binds buttons to them.
            putRunnable("trigger_init_game", true, this::onInitTrigger);
            ReviewGame338World.this.createAudio("bg_idle_forest_1");
            setStartActionSupplier(() -> createStartAction());
        }

        private void onInitTrigger() {
            createEggs();
        }

        private Action createStartAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removes the placeholder egg so only the two Egg instances remain.
                    ReviewGame338World.this.removeEntity(eggEntity);
                }
            };
        }
    }

    private class GameplayStage extends AutoPlayStage {
        /**
         * Shared by both eggs and incremented on every round start, so rounds are numbered in the
         * order either egg starts them: the left egg's first round is 1 and the right egg's first
         * is 2.
         */
        private int roundIndex;
        /**
         * Names from this bag are played as egg animations when an egg hatches.
         */
        private ShuffleBag<String> eggBreakSounds = new ShuffleBag<>(new String[]{
                "egg_break_1", "egg_break_2", "egg_break_3"});
        private ShuffleBag<String> effectSounds = new ShuffleBag<>(new String[]{
                "effect_1", "effect_2", "effect_6",
                "right_answer_1", "right_answer_18",
                "right_answer_23", "right_answer_49",
                "star_2", "vfx_great", "vfx_perfect", "right_answer_48"
        });
        /**
         * Voice names passed to playEffectNamed on wrong presses.
         */
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{
                "wrong_try_again_$",
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_wrong_choice_$"
        });
        /**
         * Set by stopGame; playEggRound returns early once it is true, which ends each egg's chain
         * of rounds.
         */
        private boolean finished;

        private void buildButtons() {
            bindButtons();
        }

        @Override
        public void buildActions() {
            ReviewGame338World.this.playMusicNamed("bgm_v1_5");
            // The exit action plays the voice line when this stage ends.
            setExitAction(this::getVoiceAction);
            // Buttons must be attached to the eggs before startFirstEgg, because each round's
            // HatchSequence reads egg.getButtons().
            buildButtons();
            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
            // The count board appears 0.05 s after the timer board and also slides up from below
            // by its own height.
            ReviewGame338World.this.delayRun(this::hideCountBoard, 0.05f);
            // Countdown length is TIMER_SECONDS, set in onPrepare; expiry calls stopGame.
            timerBoard.startCountdown(this::onTimerFinished);
            startFirstEgg();
        }

        private void hideCountBoard() {
            countBoard.show();
            countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
        }

        private Action getVoiceAction() {
            return ReviewGame338World.this.playEffectNamed("x_game338_5_yangyang");
        }

        private void stopGame() {
            // Set first so that a round finishing after this call does not start another.
            finished = true;
            // Disables every button of both eggs and removes its listeners.
            eggs.stream().forEach(egg -> resetEggButtons(egg));
            stop();
        }

        private static void releaseButton(BoneSlotEntity button) {
            button.disable();
            button.clearTouchListeners();
        }

        private static void resetEggButtons(Egg egg) {
            egg.buttons.stream().forEach(button -> releaseButton(button));
        }

        private void onTimerFinished() {
            stopGame();
        }

        private void startFirstEgg() {
            playEggRound(eggs.get(0));
            // The second egg starts 0.3 s later, staggering the two rounds.
            ReviewGame338World.this.delayRun(this::playSecondEgg, 0.3f);
        }

        private void playSecondEgg() {
            playEggRound(eggs.get(1));
        }

        private void bindButtons() {
            // i is the egg index; slot names use i + 1, so egg 0 gets "button_bear_1" and
            // "button_heat_1" and egg 1 the "_2" pair.
            for (int i = 0; i < 2; i++) {
                List<BoneSlotEntity> buttonSlots = new ArrayList<>();
                for (HatchType type : HatchType.ALL_TYPES) {
                    BoneSlotEntity slot = sceneEntity.getBoneSlot("button_" + type.name().toLowerCase() + "_" + (i + 1));
                    // Type and index are stored on the slot for the press handler and for
                    // isMatchingButton.
                    slot.put(ButtonState.HATCH_TYPE, type);
                    slot.put(ButtonState.SIDE_INDEX, i);
                    buttonSlots.add(slot);
                }
                eggs.get(i).setButtons(buttonSlots);
            }
        }

        private void playEggRound(Egg egg) {
            // Stops rounds that would start after the timer ran out.
            if (finished) return;

            egg.setSkinName(colorNames.next());
            // Pre-increment makes the first round 1; steps are set before the HatchSequence below
            // is constructed, because its constructor copies them.
            egg.setSteps(buildSteps(randomStepCount(++roundIndex)));

            // Three parts run in order: the egg enters and its progress bar starts, the hatch
            // steps play, then the egg leaves toward its side; the final task starts the next
            // round.
            ChainedSequenceAction action = Action.sequence()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            egg.show();
                            egg.setAnimation("egg_in");
                            // finish() waits for the progress_in callback, so the HatchSequence
                            // starts only once the progress bar is in.
                            egg.playWithoutTrack("progress_in").setTask(() -> this.onProgressIn(egg));
                        }

                        private void onProgressIn(Egg e) {
                            // Puts the progress animation on EGG_TRACK at time 0 so the later
                            // track tweens start from an empty bar.
                            e.queueAnimation(EGG_TRACK, "progress");
                            e.setTrackTime(EGG_TRACK, 0.0f);
                            finish();
                        }
                    })
                    .append(new HatchSequence(egg))
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // The left egg leaves to the left, the right egg to the right.
                            String animation = egg.side == LEFT_SIDE ? "egg_out_left" : "egg_out_right";
                            egg.setAnimation(animation).setTask(() -> this.onEggOut());
                            // Both progress tracks are cleared so the next round begins with no
                            // leftover bar or idle loop.
                            egg.resetTrack(PROGRESS_TRACK);
                            egg.resetTrack(EGG_TRACK);
                            egg.playWithoutTrack("progress_idle_stop");
                            egg.playWithoutTrack("progress_out");
                        }

                        private void onEggOut() {
                            finish();
                        }
                    })
                    .setTask(() -> finishEgg(egg));

            action.startIn(ReviewGame338World.this.asActionRoot());
        }

        private static void showButton(BoneSlotEntity button) {
            // Clears listeners between rounds; without this the next HatchSequence.execute would
            // add a second listener to each button and every press would be handled twice.
            button.clearTouchListeners();
        }

        private void finishEgg(Egg egg) {
            egg.buttons.stream().forEach(button -> showButton(button));
            egg.resetEgg();
            // Runs as the round action's task, so each egg keeps looping through rounds until
            // finished is set.
            playEggRound(egg);
        }

        // Draws the given number of steps from a pool holding each type equally often.
        private List<HatchType> buildSteps(int steps) {
            // The pool holds typeCount copies of each type, so its size is at least steps: for 5
            // steps typeCount is 3, giving 3 BEAR and 3 HEAT of which 5 are drawn.
            int typeCount = (steps + 1) / 2;
            List<HatchType> types = new ArrayList<>();

            for (int i = 0; i < typeCount; i++) {
                types.addAll(Arrays.asList(HatchType.ALL_TYPES));
            }

            ShuffleBag<HatchType> bag = new ShuffleBag<>(types);
            List<HatchType> sequence = new ArrayList<>();

            for (int i = 0; i < steps; i++) {
                sequence.add(bag.next());
            }

            // Shuffles the drawn sequence again before returning it.
            ListUtils.shuffle(sequence);
            return sequence;
        }

        private int randomStepCount(int round) {
            // Round 1 always has 2 steps; rounds 2 to 4 draw between rising bounds, and every
            // round from 5 on between 4 and 6.
            switch (round) {
                case 1:
                    return 2;
                case 2:
                    return RandomUtil.nextIntRangeInclusive(2, 3, true);
                case 3:
                    return RandomUtil.nextIntRangeInclusive(3, 4, true);
                case 4:
                    return RandomUtil.nextIntRangeInclusive(4, 5, true);
                default:
                    return RandomUtil.nextIntRangeInclusive(4, 6, true);
            }
        }

        private static boolean isMatchingButton(HatchType type, BoneSlotEntity button) {
            // A button counts only when it is enabled, still has a press listener and carries the
            // step's type, so buttons disabled during a match or wobble, or released by stopGame,
            // are skipped.
            return button.isEnabled() &&
                    !button.getTouchListeners().isEmpty() &&
                    button.get(ButtonState.HATCH_TYPE) == type;
        }

        private void focusButton(BoneSlotEntity button) {
            // Taps the button through world3 so the same press listener runs as for a player.
            world3.tapEntity(button);
        }

        // Auto play: focuses the button that matches the current step of a waiting egg.
        @Override
        public void autoPlay() throws Exception {
            // Waits until the world is enabled before polling at all.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled() && eggs != null) {
                    for (Egg egg : eggs) {
                        if (egg.isInterrupted && egg.getButtons() != null && egg.getSteps() != null) {
                            List<HatchType> steps = egg.getSteps();
                            float trackLength = egg.getTrackDuration(EGG_TRACK);
                            int maxSteps = steps.size() + 1;
                            // Derives the current step from the egg's EGG_TRACK value: nextStep
                            // tweens it to hatchIndex / (steps + 1), so multiplying by steps + 1
                            // and rounding gives hatchIndex back; with 3 steps and a value of 0.5,
                            // index is round(4 * 0.5) = 2, the second step.
                            int index = Math.round((float) maxSteps * trackLength);

                            // Index 0, before any step, and steps + 1, during the final tween to
                            // 1, have no step to answer.
                            if (index >= 1 && index <= steps.size()) {
                                HatchType type = steps.get(index - 1);
                                BoneSlotEntity button = egg.getButtons().stream()
                                        .filter(btn -> isMatchingButton(type, btn))
                                        .findFirst()
                                        .orElse(null);

                                if (button != null) {
                                    // The focus is posted to Plugins.threadExecutor rather than run on
                                    // this polling thread.
                                    Plugins.threadExecutor.post(() -> this.focusButton(button));
                                    // Pauses about 0.8 s of game time before the next tap, scaled
                                    // by FrameTiming.timeScale: 800 ms at a scale of 1, 400 ms at
                                    // 2.
                                    Thread.sleep((int) (0.8f / FrameTiming.timeScale * 1000.0f));
                                    // At most one egg is tapped per polling pass.
                                    break;
                                }
                            }
                        }
                    }
                }
                Thread.sleep(50);
            }
        }

        /**
         * Action that plays one egg's steps: binds press listeners on its buttons, advances the
         * progress bar step by step and plays the hatch feedback after the last step.
         */
        private class HatchSequence extends TimedFunctionAction {
            /**
             * Number of steps started so far; the current step is steps.get(hatchIndex - 1), so it
             * is 1-based once nextStep has run.
             */
            private int hatchIndex;
            private Egg egg;
            private List<HatchType> steps;
            private List<BoneSlotEntity> buttons;

            public HatchSequence(Egg egg) {
                this.egg = egg;
                this.steps = egg.getSteps();
                this.buttons = egg.getButtons();
            }

            private void playCorrectFeedback() {
                ReviewGame338World.this.playEffectNamed("t_rex_en_$").setTask(this::delayAfterRex);
                correctCount++;
                // Captured now so the delayed board update shows this hatch's count even if the
                // other egg hatches within the 0.7 s delay.
                int currentCount = correctCount;

                Vector2 effectPosition = this.egg.control.getCenter();
                SpineEffectFactory.createSpineEffect(
                        GameplayStage.this.world3,
                        "vfx_star",
                        effectPosition).setAnimationName("effect_less").setScale(0.4f).build();

                // Spawns an effect travelling from the egg to the count board, whose number
                // updates 0.7 s later.
                EffectSpawner.spawn(GameplayStage.this.world3, effectPosition, countBoard.getPosition());
                ReviewGame338World.this.createSoundNamed(effectSounds.next());

                ReviewGame338World.this.delayRun(() -> this.updateCount(currentCount), 0.7f);
                // The bag's names are used here as egg animation names.
                egg.setAnimation(eggBreakSounds.next())
                        .setTask(this::delayAfterBreak);
            }

            private void playWrongFeedback() {
                ReviewGame338World.this.playEffectNamed(wrongSounds.next());
                ReviewGame338World.this.createSoundNamed("wrong_answer_8");
                // All of this egg's buttons are disabled during the wobble and enabled when it
                // ends; isInterrupted stays true, so the same step can be answered again.
                buttons.stream().forEach(btn -> hideButton(btn));
                RotationWobble.wobble(egg.control).setTask(this::revealAllButtons);
            }

            private void playEggOpen() {
                // Step types other than BEAR use the ice track and animations.
                if (steps.get(hatchIndex - 1) == HatchType.BEAR) {
                    egg.setTrackAnimation(BEAR_TRACK, "bear_in").setTask(this::onBearIdle);
                } else {
                    egg.setTrackAnimation(ICE_TRACK, "ice_in").setTask(this::onIceIdle);
                }
            }

            private void playEggMatch() {
                // Disables every button of this egg while the match animation plays; nextStep
                // enables them again.
                buttons.stream().forEach(button -> hideMatchingButton(button));

                if (steps.get(hatchIndex - 1) == HatchType.BEAR) {
                    // Sets a 0.25 s blend from the looping bear idle into the match animation; the
                    // ice branch clears its track first instead.
                    egg.setMixDuration("bear_idle", "bear_match", 0.25f);
                    egg.setTrackAnimation(BEAR_TRACK, "bear_match").setTask(this::afterBearMatch);
                } else {
                    egg.resetTrack(ICE_TRACK);
                    egg.setTrackAnimation(ICE_TRACK, "ice_match").setTask(this::afterIceMatch);
                }
            }

            private void nextStep() {
                // Taken while steps remain; the else branch runs once, after the last answer.
                if (hatchIndex < steps.size()) {
                    // Blocks answers until the next reveal reaches its idle loop.
                    egg.isInterrupted = false;
                    buttons.stream().forEach(button -> revealMatchingButton(button));

                    ++hatchIndex;
                    // With 3 steps, hatchIndex 1, 2 and 3 give targets 0.25, 0.5 and 0.75, each
                    // reached in 8 / 4 = 2 s; the else branch then tweens to 1 in another 2 s.
                    float progressTarget = (float) hatchIndex / (1 + steps.size());
                    egg.createTrackMoveTween(EGG_TRACK, progressTarget,
                            PROGRESS_TWEEN_SECONDS / (1 + steps.size()))
                            .ease(Linear.INOUT)
                            .setTask(this::onProgressTweenDone);
                    egg.setTrackAnimation(PROGRESS_TRACK, "progress_idle").loop();
                } else {
                    // After the last step the bar fills completely and onLastStep plays the hatch
                    // feedback.
                    egg.createTrackMoveTween(EGG_TRACK, 1,
                            PROGRESS_TWEEN_SECONDS / (1 + steps.size()))
                            .ease(
                                    Linear.INOUT)
                            .setTask(this::onLastStep);
                    egg.setTrackAnimation(PROGRESS_TRACK, "progress_idle").loop();
                }
            }

            private void bindButton(BoneSlotEntity button) {
                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity slot, float x, float y) {
                        super.onPress(slot, x, y);
                        ReviewGame338World.this.createSoundNamed("button_match_16");

                        // Every press gets the sound and a scale bounce, even when answers are
                        // blocked.
                        slot.tweenScale(0.85f, 0.1f);
                        ReviewGame338World.this.delayRun(() -> r(slot), 0.1f);
                        // Presses outside the idle wait do not affect the round.
                        if (!egg.isInterrupted) {
                            return;
                        }

                        // Compares the pressed button's stored type against the step revealed by
                        // playEggOpen.
                        if (slot.get(ButtonState.HATCH_TYPE) == steps.get(hatchIndex - 1)) {
                            playEggMatch();
                        } else {
                            playWrongFeedback();
                        }
                    }

                    private void r(BoneSlotEntity slot) {
                        slot.tweenScale(1, 0.15f);
                    }
                });
            }

            private void delayAfterRex() {
                // Called when the hatch voice ends and sets a 0.5 s delay on this action;
                // delayAfterBreak does the same when the break animation ends.
                setDelay(0.5f);
            }

            private void updateCount(int value) {
                countBoard.setCount(value);
            }

            private void delayAfterBreak() {
                setDelay(0.5f);
            }

            private static void hideButton(BoneSlotEntity button) {
                button.disable();
            }

            private static void revealButton(BoneSlotEntity button) {
                button.enable();
            }

            private void revealAllButtons() {
                buttons.stream().forEach(button -> revealButton(button));
            }

            private void onBearIdle() {
                egg.setTrackAnimation(BEAR_TRACK, "bear_idle").loop();
                // Answers are accepted from here until nextStep clears the flag.
                egg.isInterrupted = true;
            }

            private void onIceIdle() {
                egg.setTrackAnimation(ICE_TRACK, "ice_idle").loop();
                egg.isInterrupted = true;
            }

            private static void hideMatchingButton(BoneSlotEntity button) {
                button.disable();
            }

            private void afterBearMatch() {
                nextStep();
            }

            private void afterIceMatch() {
                nextStep();
            }

            private static void revealMatchingButton(BoneSlotEntity button) {
                button.enable();
            }

            private void onProgressTweenDone() {
                // Switches the progress track to its stop animation, then reveals the bear or ice
                // for the current step.
                egg.setTrackAnimation(PROGRESS_TRACK, "progress_idle_stop");
                playEggOpen();
            }

            private void onLastStep() {
                playCorrectFeedback();
            }

            @Override
            public void execute() {
                // Listeners are added once per round; finishEgg and stopGame clear them.
                buttons.stream().forEach(btn -> bindButton(btn));
                nextStep();
            }
        }
    }

    private class RankResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Thresholds on hatched eggs: 6 or more gives S, then A at 5, B at 4, C at 3, D at 2,
            // E at 1 and F at 0.
            Rank rank = (correctCount >= 6) ? Rank.S :
                    ((correctCount >= 5) ? Rank.A :
                            ((correctCount >= 4) ? Rank.B :
                                    ((correctCount >= 3) ? Rank.C :
                                            ((correctCount >= 2) ? Rank.D :
                                                    ((correctCount >= 1) ? Rank.E : Rank.F)))));
            // The score is the raw hatched-egg count.
            setTotalScore(correctCount);
            setRank(rank);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        this.eggEntity = (SpineAnimationEntity3) getEntity("egg");
        this.eggEntity.setSkinName("green");

        this.countBoard = new CountBoard(asset.getSpine3("countboard"));
        // The count board is anchored 50 px from the right edge and 20 px below the top.
        this.countBoard.setXAligned(getWorldWidth() - 50.0f, Entity.RIGHT);
        this.countBoard.setAlignedY(20.0f, Entity.TOP);
        this.countBoard.setZOrder(MAX_SCORE);
        this.countBoard.setIconRegion(asset.getTextureRegion("trex_icon"));
        this.countBoard.setIconScale(0.9f);
        this.countBoard.hide();
        addEntity(this.countBoard);

        this.timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Placed 50 px left of the count board, so the count board must be positioned first.
        this.timerBoard.setXAligned(this.countBoard.getAlignedX(Entity.LEFT) - 50.0f, Entity.RIGHT);
        this.timerBoard.setAlignedY(0.0f, Entity.TOP);
        this.timerBoard.setZOrder(MAX_SCORE);
        this.timerBoard.setTotalSeconds(TIMER_SECONDS);
        this.timerBoard.hide();
        addEntity(this.timerBoard);

        // Five skin names cycled over egg rounds.
        this.colorNames = new ShuffleBag<>(new String[]{"blue", "green", "orange", "pink", "purple"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the cutscene_1 animations, then starts the stage sequence.
        stopAnimations("cutscene_1");
        runGameStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
