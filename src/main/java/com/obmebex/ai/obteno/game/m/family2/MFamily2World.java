/*
 * Runs a two-player word-matching game in which a "parent" side and a "child" side each refuel a
 * rocket. onPrepare sets up the scene, the cutscene ground and two half-screen masks, and start
 * runs the cutscene followed by the other stages. RefuelStage builds two mirrored grounds, one on
 * each half of the screen, and plays four rounds. In each round both sides see the same four word
 * buttons, and pressing the button for the announced word adds to that side's score. After the
 * last round each side's score sets how far its rocket climbs, and the higher side or sides are
 * celebrated before the world finishes.
 */
package com.obmebex.ai.obteno.game.m.family2;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import aurelienribon.tweenengine.equations.Cubic;

import java.util.ArrayList;
import java.util.List;

public class MFamily2World extends BaseFamilyGameWorld<MFamily2Game, MFamily2Asset> {

    /**
     * Word pool for the rounds. wordBag draws each round's target from a copy of this list, and
     * ListUtils.sampleIntoArray builds each round's four button words from it around that target.
     */
    private static final List<String> familyWords = ImmutableListFactory.unmodifiableListOf(new Object[]{ "mexico", "mirror", "maze", "m", "map", "mouse", "lollipop", "lion", "kite", "key", "jelly", "jam"});

    /**
     * Backdrop entity looked up in onPrepare, which only sets its "bg" region.
     */
    private SpineAnimationEntity3 scene;

    /**
     * Left-half and right-half masks, made in onPrepare; each ground renders through its own.
     */
    private DepthMaskTransform leftMask;
    private DepthMaskTransform rightMask;

    /**
     * Opening stage. It enables the world and, at the cutscene's end, removes the cutscene ground,
     * the hint and "yy" from the world.
     */
    private class CutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            MFamily2World.this.enable();

            setFinishActionSupplier(() -> buildCutsceneAction());
        }

        private Action buildCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntities(getEntity("cutscene_ground"), getEntity("cutscene_hint"), getEntity("yy"));
                }
            };
        }

    }

    /**
     * Refuel game stage. startRound chains the steps of one round, advanceRound repeats it until
     * round 4, and the rocket methods then turn each side's score into a launch animation that
     * ends in finishAfter.
     */
    private class RefuelStage extends AutoPlayStage {

        /**
         * Used both for the clock track tween and for the delayRun that ends input, so the clock
         * and the cut-off stay in step.
         */
        private static final float COUNTDOWN_SECONDS = 5.0f;
        /**
         * Four control slots per ground from findBoneSlots("$_control"). Index i of each list gets
         * word i in startRound, and the lists stay null until buildActions runs, which autoPlay
         * checks.
         */
        private List<BoneSlotEntity> leftButtons;
        private List<BoneSlotEntity> rightButtons;

        private SpineAnimationEntity3 leftGround;
        private SpineAnimationEntity3 rightGround;

        /**
         * 1-based round number. It picks the "refuel_finish_" animation and the clock target, and
         * it stops the game once it reaches 4.
         */
        private int round = 1;
        private String targetWord;
        /**
         * Running scores that grow by 0.7 per correct press and are never reset between rounds, so
         * all four rounds add up into one rocket result.
         */
        private float leftScore;
        private float rightScore;
        /**
         * Shared by both sides, so a press starts the target word's audio only when no earlier one
         * is still running, whichever side started it.
         */
        private AudioGroup rocketSound;
        /**
         * Correct presses in the current round, shown as two digits on each ground and reset to
         * zero at the start of every round.
         */
        private int leftCount;
        private int rightCount;
        /**
         * Set once a side's rocket animation ends; launchRocket's trigger waits for both flags
         * before it stops the launch sound.
         */
        private boolean parentDone;
        private boolean childDone;

        /**
         * Autoplay. It waits for world3, then every 50 ms posts one random click per side
         * until the stage finishes. Random picks include wrong buttons, so autoplay scores less
         * than every press.
         */
        @Override
        public void autoPlay() throws Exception {
            while(!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while(!isFinished()) {
                if( leftButtons != null && rightButtons != null ) {
                    Plugins.threadExecutor.post(() -> {
                        world3.tapEntity(RandomUtil.<BoneSlotEntity>pickFromList(leftButtons));
                        world3.tapEntity(RandomUtil.<BoneSlotEntity>pickFromList(rightButtons));
                    });
                }

                Thread.sleep(50);
            }
        }

        /**
         * Builds both grounds from the same "ground" spine and differs only in position, rotation,
         * skin and mask. The buttons must be found before startRound runs, because its first step
         * indexes leftButtons and rightButtons.
         */
        @Override
        public void buildActions() {
            createAudio("bg_idle_bird");

            playMusicNamed("bgm_v1_187");

            // left ground
            leftGround = new SpineAnimationEntity3(asset.getSpine3("ground" ));
            // Left ground sits 300 units left of centre and is turned 90 degrees, while the right
            // one mirrors it at +300 and -90, so each player faces their own edge of the screen.
            leftGround.setPosition(getWorldWidth() / 2.0f - 300.0f, getWorldHeight() / 2.0f);
            leftGround.setRotation(90);
            leftGround.setSkinName("parent");
            // Rendering through leftMask clips this ground to x in [0, width/2], so it cannot draw
            // into the right player's half.
            leftGround.addRenderer(leftMask);
            addEntity(leftGround);

            leftGround.setRegion("game_bg1", asset.getTextureRegion("bg_1"));
            leftGround.setRegion("game_bg2", asset.getTextureRegion("bg_2"));
            leftGround.setRegion("game_bg3", asset.getTextureRegion("bg_3"));
            leftGround.setRegion("game_bg4", asset.getTextureRegion("bg_4"));
            // Slots game_bg5 and game_bg6 reuse the bg_4 texture; the same six assignments are
            // made for the right ground and for the cutscene ground in onPrepare.
            leftGround.setRegion("game_bg5", asset.getTextureRegion("bg_4"));
            leftGround.setRegion("game_bg6", asset.getTextureRegion("bg_4"));

            // right ground
            rightGround = new SpineAnimationEntity3(asset.getSpine3("ground" ));
            rightGround.setPosition(MFamily2World.this.getWorldWidth() / 2.0f + 300.0f, getWorldHeight() / 2.0f);
            rightGround.setRotation(-90);
            rightGround.setSkinName("child");
            rightGround.addRenderer(rightMask);
            addEntity(rightGround);

            rightGround.setRegion("game_bg1", asset.getTextureRegion("bg_1"));
            rightGround.setRegion("game_bg2", asset.getTextureRegion("bg_2"));
            rightGround.setRegion("game_bg3", asset.getTextureRegion("bg_3"));
            rightGround.setRegion("game_bg4", asset.getTextureRegion("bg_4"));
            rightGround.setRegion("game_bg5", asset.getTextureRegion("bg_4"));
            rightGround.setRegion("game_bg6", asset.getTextureRegion("bg_4"));

            // The lists come from each ground's own skeleton, so a left button and the right
            // button at the same index are separate entities that show the same word.
            leftButtons = leftGround.findBoneSlots("$_control");
            for(BoneSlotEntity b : leftButtons) {
                // Origin Y of zero makes the later tweenScale calls grow and shrink each button
                // from its bottom edge.
                b.setOriginY(0);
            }

            rightButtons = rightGround.findBoneSlots("$_control");
            for(BoneSlotEntity b : rightButtons) {
                b.setOriginY(0);
            }

            leftGround.setSlotKeyword(21, "idle_1");
            leftGround.setSlotKeyword(BUBBLE_IDLE_SLOT, "refuel_bubble_idle");

            rightGround.setSlotKeyword(21, "idle_1");
            rightGround.setSlotKeyword(BUBBLE_IDLE_SLOT, "refuel_bubble_idle");

            // Clock and fuel-gauge tracks are queued here once. Later rounds only move their track
            // time with createTrackMoveTween and setTrackTime.
            leftGround.queueAnimation(TIME_SLOT, "time");
            leftGround.queueAnimation(REFUEL_PROGRESS_SLOT, "refuel_progress");

            rightGround.queueAnimation(TIME_SLOT, "time");
            rightGround.queueAnimation(REFUEL_PROGRESS_SLOT, "refuel_progress");

            startRound();
        }

        /**
         * Chains the five steps of one round: set words, pop buttons in, announce the target, run
         * the timed input window, then pop buttons out with praise. The chain's task calls
         * advanceRound, which calls this method again, so rounds run strictly one after another.
         * The instant step finishes on its own, and each timed step ends only when its code calls
         * stop().
         */
        private void startRound() {
            new ChainedSequenceAction()
                    .append(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            // Drawing a new target each round changes the audio, the effect name
                            // and which button carries the true flag.
                            targetWord = wordBag.next();

                            // Button i on both sides shows words.get(i) through attachment
                            // "(i+1)_att". For example, i = 0 sets slot "1_att" to "btn_" + word,
                            // so the list must hold at least four words.
                            List<String> words = ListUtils.sampleIntoArray(familyWords, 4, targetWord);
                            for(int i = 0; i < 4; i++) {
                                String word = words.get(i);
                                BoneSlotEntity leftButton = leftButtons.get(i);
                                BoneSlotEntity rightButton = rightButtons.get(i);

                                leftGround.setAttachment((i + 1) + "_att", "btn_" + word);
                                rightGround.setAttachment((i + 1) + "_att", "btn_" + word);

                                // The button's FLAG holds whether its word is the target. The
                                // touch handlers read only this flag, so scoring never compares
                                // strings.
                                leftButton.put(ViewState.FLAG, targetWord.equals(word));
                                rightButton.put(ViewState.FLAG, targetWord.equals(word));
                            }

                            // Shuffling positions after the attachments are set moves whole
                            // buttons, so the correct one lands in a random place on each side
                            // independently.
                            EntityLayoutUtil.shufflePositions(leftButtons);
                            EntityLayoutUtil.shufflePositions(rightButtons);

                            // Only the per-round counters reset here; leftScore and rightScore
                            // carry over.
                            leftCount = 0;
                            rightCount = 0;
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            createSoundNamed("button_in_2");

                            for(BoneSlotEntity button : leftButtons) {
                                button.tweenScale(1, 0.25f);
                            }

                            for(BoneSlotEntity button : rightButtons) {
                                button.tweenScale(1, 0.25f);
                            }

                            // Ends this step after 0.25 s, the same length as the scale-in tween,
                            // so the next step starts once the buttons are fully shown.
                            delayRun(() -> stop(), 0.25f);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Plays the round's prompt, built from the target word (for example
                            // "m_family2_map_z" for "map"), and the step ends when that effect
                            // completes.
                            playEffectNames("m_family2_7_z", "m_family2_" + targetWord + "_z").setTask(() -> stop());

                            createSoundNamed("effect_6");

                            leftGround.setTrackAnimation(BUBBLE_SLOT, "refuel_bubble_appear");
                            rightGround.setTrackAnimation(BUBBLE_SLOT, "refuel_bubble_appear");

                            // The finish marker uses the round number, so round 3 plays
                            // "refuel_finish_3" on both grounds.
                            leftGround.setTrackAnimation(REFUEL_FINISH_SLOT, "refuel_finish_" + round);
                            rightGround.setTrackAnimation(REFUEL_FINISH_SLOT, "refuel_finish_" + round);
                        }
                    })
                    .append(new TimedFunctionAction() {

                        // Runs COUNTDOWN_SECONDS after input opens. It restores every button in
                        // case one is still held, and it removes the touch listeners so that late
                        // presses cannot score or stack up with the listeners added next round.
                        private void finishCountdown() {
                            createSoundNamed("dudu");
                            createSoundNamed("refuel_1_finish");

                            Plugins.touchHandler.playFeedback();

                            for(BoneSlotEntity button : leftButtons) {
                                restoreButton(button);
                                button.clearTouchListeners();
                            }

                            for(BoneSlotEntity button : rightButtons) {
                                restoreButton(button);
                                button.clearTouchListeners();
                            }

                            leftGround.setTrackAnimation(TIME_EFFECT_SLOT, "time_effect");
                            rightGround.setTrackAnimation(TIME_EFFECT_SLOT, "time_effect");
                            leftGround.setTrackAnimation(BUBBLE_SLOT, "refuel_bubble_disappear");
                            rightGround.setTrackAnimation(BUBBLE_SLOT, "refuel_bubble_disappear");

                            stop();
                        }

                        // Press feedback for any button, right or wrong. It plays one random match
                        // sound, drops the icon bone by 23 and hides the second base slot, both
                        // chosen by the button's tag.
                        private void dimButton(BoneSlotEntity button) {
                            createSoundNamed(RandomUtil.pickFrom("button_match_9", "button_match_10", "button_match_11", "button_match_12", "button_match_2"));

                            // The tag is cast to an int position and builds bone and slot names.
                            // For example, tag 2 targets bone "2_icon" and slot "2_btn_base_2" on
                            // the button's owning ground.
                            int position = (int)button.getTag();

                            button.getOwnerEntity().findBone(position + "_icon").setY(-23);
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(button.getOwnerEntity().findSlotByName(position + "_btn_base_2"), 0);

                            button.getOwnerEntity().stopTweens();
                        }

                        // Undoes dimButton by resetting the icon to Y 0 and the base alpha to 1.
                        // It is called on release and again at time-up.
                        private void restoreButton(BoneSlotEntity button) {
                            int position = (int)button.getTag();

                            button.getOwnerEntity().findBone(position + "_icon").setY(0);
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(button.getOwnerEntity().findSlotByName(position + "_btn_base_2"), 1);

                            button.getOwnerEntity().stopTweens();
                        }

                        @Override
                        public void execute() {
                            // A separate bag per side lets each side's shake sounds vary on their
                            // own, drawn only on correct presses.
                            ShuffleBag<String> leftShake = new ShuffleBag<>("refuel_shake_1", "refuel_shake_2", "refuel_shake_3");
                            ShuffleBag<String> rightShake = new ShuffleBag<>("refuel_shake_1", "refuel_shake_2", "refuel_shake_3");

                            for(BoneSlotEntity button : leftButtons) {
                                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity controller, float x, float y) {
                                        dimButton(controller);

                                        // Reads the flag set in the first step; a wrong press
                                        // plays a random "wrong_" voice line and returns before
                                        // any score, counter or animation changes.
                                        boolean correct = (boolean) controller.get(ViewState.FLAG);
                                        if(correct) {
                                            leftScore += 0.7f;
                                            leftCount++;
                                        } else {
                                            playEffectNamed(RandomUtil.pickFrom("wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"));
                                            return;
                                        }

                                        SpineEffectFactory.createSpineEffect(MFamily2World.this, "vfx_match", controller.getPosition()).setRotation(RandomUtil.nextFloatRange(0, 360)).build();
                                        createSoundNamed(leftShake.next());

                                        leftGround.setTrackAnimation(REFUEL_SHAKE_SLOT, "refuel_shake");
                                        // Gauge position is score/100 capped at 1. For example, 20
                                        // correct presses give 14.0, so the gauge track is set to
                                        // time 0.14, and about 143 presses fill it.
                                        leftGround.setTrackTime(REFUEL_PROGRESS_SLOT, Math.min(leftScore / 100, 1));

                                        SpineEffectFactory.playSpineEffect(MFamily2World.this, "vfx_refuel", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftGround.findBone("refuel_effect")));

                                        // Two-digit counter: the ones digit goes in click_number_1
                                        // and the tens digit in click_number_10. For example, a
                                        // count of 27 sets "progress_count_7" and
                                        // "progress_count_2".
                                        leftGround.setAttachment("click_number_1", "progress_count_" + leftCount % 10);
                                        leftGround.setAttachment("click_number_10", "progress_count_" + leftCount / 10);

                                        leftGround.setTrackAnimation(BUBBLE_SLOT, "refuel_bubble_effect");

                                        if ((rocketSound == null || !rocketSound.isRunning())) {
                                            // The word "m" uses audio "m_$", while every other
                                            // target uses target + "_en_$", for example
                                            // "map_en_$".
                                            if (targetWord.equals("m")) {
                                                rocketSound = playEffectNamed("m_$");
                                            } else {
                                                rocketSound = playEffectNamed(targetWord + "_en_$");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onRelease(BoneSlotEntity controller, float screenX, float screenY) {
                                        restoreButton(controller);
                                    }
                                });
                            }

                            // Same handler as the left side, but it updates rightScore,
                            // rightCount, rightShake and rightGround. A change to one side's
                            // scoring should be made to both.
                            for(BoneSlotEntity button : rightButtons) {
                                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity controller, float x, float y) {
                                        dimButton(controller);

                                        boolean correct = (boolean) controller.get(ViewState.FLAG);
                                        if(correct) {
                                            rightScore += 0.7f;
                                            rightCount++;
                                        } else {
                                            playEffectNamed(RandomUtil.pickFrom("wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"));
                                            return;
                                        }

                                        SpineEffectFactory.createSpineEffect(MFamily2World.this, "vfx_match", controller.getPosition()).setRotation(RandomUtil.nextFloatRange(0, 360)).build();
                                        createSoundNamed(rightShake.next());

                                        rightGround.setTrackAnimation(REFUEL_SHAKE_SLOT, "refuel_shake");
                                        rightGround.setTrackTime(REFUEL_PROGRESS_SLOT, Math.min(rightScore / 100, 1));

                                        SpineEffectFactory.playSpineEffect(MFamily2World.this, "vfx_refuel", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightGround.findBone("refuel_effect")));

                                        rightGround.setAttachment("click_number_1", "progress_count_" + rightCount % 10);
                                        rightGround.setAttachment("click_number_10", "progress_count_" + rightCount / 10);

                                        rightGround.setTrackAnimation(BUBBLE_SLOT, "refuel_bubble_effect");

                                        if ((rocketSound == null || !rocketSound.isRunning())) {
                                            if (targetWord.equals("m")) {
                                                rocketSound = playEffectNamed("m_$");
                                            } else {
                                                rocketSound = playEffectNamed(targetWord + "_en_$");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onRelease(BoneSlotEntity controller, float screenX, float screenY) {
                                        restoreButton(controller);
                                    }
                                });
                            }

                            // The clock track tweens toward round/4 over COUNTDOWN_SECONDS, so
                            // rounds 1 to 4 advance it to 0.25, 0.5, 0.75 and 1.0.
                            createSoundNamed("countdown_1");
                            leftGround.createTrackMoveTween(TIME_SLOT, round / 4.0f, COUNTDOWN_SECONDS);
                            rightGround.createTrackMoveTween(TIME_SLOT, round / 4.0f, COUNTDOWN_SECONDS);
                            // This step stays open for the whole input window; finishCountdown
                            // calls stop() to move on.
                            delayRun(() -> finishCountdown(), COUNTDOWN_SECONDS);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Scale-out mirrors the scale-in step. The praise line's completion
                            // ends the step and fires the chain's task, advanceRound.
                            for(BoneSlotEntity button : leftButtons) {
                                button.tweenScale(0, 0.25f);
                            }

                            for(BoneSlotEntity button : rightButtons) {
                                button.tweenScale(0, 0.25f);
                            }

                            playEffectNamed(RandomUtil.pickFrom("right_bingo_$", "right_excellent_$", "right_well_done_$", "right_correct_$", "right_great_$", "right_yay_$", "right_super_$")).setTask(() -> stop());
                        }
                    })
                    .setTask(() -> advanceRound())
                    .startIn(getActionTarget());
        }

        /**
         * Called after each round's chain ends. Rounds 1 to 3 increment round and start the next
         * one. Round 4 hides the clocks, and each clock's disappear animation starts that side's
         * rocket sequence.
         */
        private void advanceRound() {
            if(round >= 4) {
                createSoundNamed("select_out_4");

                leftGround.setTrackAnimation(TIME_SLOT, "time_disappear").setTask(() -> playParentBubble());
                rightGround.setTrackAnimation(TIME_SLOT, "time_disappear").setTask(() -> playChildBubble());

                // The launch sound is skipped when both scores are zero. In that case both sides
                // get the "rocket_launch_0" animation from playRocketProgress.
                if(leftScore > 0 || rightScore > 0) {
                    delayRun(() -> launchRocket(), 0.3f);
                }
            } else {
                round++;
                startRound();
            }
        }

        /**
         * Starts the launch sound and installs a trigger that stops it once parentDone and
         * childDone are both set, whichever rocket ends last.
         */
        private void launchRocket() {
            createSoundNamed("rocket_launch");

            createTrigger(() -> {
                return parentDone && childDone;
            }, () -> stopSoundNamed("rocket_launch"));
        }

        /**
         * The score is truncated to an int before driving the rocket, so 33.6 becomes 33.
         */
        private void playParentBubble() {
            playRocketProgress(leftGround, (int)leftScore, () -> markParentDone());
        }

        private void markParentDone() {
            parentDone = true;

            // A tie celebrates both sides. Because one score is always at least the other, at
            // least one of the two mark methods reaches finishAfter(0.5).
            if(leftScore >= rightScore) {
                celebrateWinners(ObjectListBuilder.wrap("parent"), () -> continueAfterParent());
            }
        }

        private void continueAfterParent() {
            finishAfter(0.5f);
        }

        private void playChildBubble() {
            playRocketProgress(rightGround, (int)rightScore, () -> markChildDone());
        }

        private void markChildDone() {
            childDone = true;

            if(rightScore >= leftScore) {
                celebrateWinners(ObjectListWrapper.wrap("child"), () -> continueAfterChild());
            }
        }

        private void continueAfterChild() {
            finishAfter(0.5f);
        }

        /**
         * Turns a truncated score into at most two climbs, each started by an engine-start
         * animation, and runs callback when the sequence ends. The first climb covers scores 1 to
         * 33 or more. The second climb is added only when the score exceeds 33.
         */
        private void playRocketProgress(SpineAnimationEntity3 ground, int countdown, Runnable callback) {
            // A score of zero skips the engines and plays only "rocket_launch_0" before calling
            // callback.
            if(countdown == 0) {
                ground.setAnimation("rocket_launch_0").setTask(callback);
                return;
            }

            TimedFunctionAction firstProgress = new TimedFunctionAction() {
                @Override
                public void execute() {
                    int time;
                    // Time is three frames per point up to a cap of 100. For example, a countdown
                    // of 10 gives time 30 and effectTime 15. The track then tweens with values 0.5
                    // and 0.5 (15/30), followed by the engine stop and a tween with value 1.0
                    // (30/30).
                    if(countdown >= 33) {
                        time = 100;
                    } else {
                        time = countdown * 3;
                    }

                    // Most of the climb runs before the engine stop, and the last 15 units are
                    // left for the eased coast. When time is 15 or less, effectTime is 0 and the
                    // engines stop at once.
                    float effectTime = Math.max(time - 15, 0);

                    ground.setAnimationName("rocket_progress_1");
                    if (effectTime > 0) {
                        ground.createTrackTween(0, effectTime / 30.0f, effectTime / 30.0f)
                                .setTask(() -> {
                                    ground.setTrackAnimation(5, "rocket_engine_stop")
                                            .setTask(() -> stopEngineTracks(ground));

                                    ground.createTween(time / 30.0f, 1).ease(Cubic.OUT).setTask(() -> stop());
                                });
                    } else {
                        ground.setTrackAnimation(5, "rocket_engine_stop").setTask(() -> stopEngineTracks(ground));
                        ground.createTween(time / 30.0f, 1).ease(Cubic.OUT).setTask(() -> stop());
                    }
                }

                private void stopEngineTracks(SpineAnimationEntity3 ground) {
                    ground.resetTrack(1);
                    ground.resetTrack(2);
                    ground.resetTrack(3);
                    ground.resetTrack(4);
                }
            };

            TimedFunctionAction secondProgress;
            // A score of exactly 33 stays in the first phase. For example, 34 gives a second phase
            // with time (34-33)*2 = 2, which is under 30, so it takes the branch that stops the
            // engines at once.
            if(countdown <= 33) {
                secondProgress = null;
            } else {
                secondProgress = new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        int time;
                        // From 99 up, the second phase is capped at 135. For example, 60 gives
                        // (60-33)*2 = 54 and effectTime 24.
                        if( countdown >= 99 ) {
                            time = 135;
                        } else {
                            time = (countdown - 33) * 2;
                        }

                        float effectTime = Math.max(time - 30, 0);

                        ground.setAnimationName("rocket_progress_2");
                        // This listener shows the alien when the second-phase animation fires
                        // "trigger_show_alien"; tweenToTimeWithEvents is called with true on both
                        // tweens in the event branch.
                        ground.setListener((source, animationName, eventName) -> {
                            if(eventName.equals("trigger_show_alien")) {
                                ground.playWithoutTrack("alien");
                            }
                        });

                        if (effectTime > 0) {
                            ground.tweenToTimeWithEvents(0, effectTime / 30.0f, effectTime / 30.0f, true)
                                    .setTask(() -> {
                                        ground.setTrackAnimation(5, "rocket_engine_stop")
                                                .setTask(() -> stopEngineTracks(ground));

                                        ground.tweenToTimeWithEvents(0, time / 30.0f, 2, true).ease(Cubic.OUT).setTask(() -> stop());
                                    });
                        } else {
                            ground.setTrackAnimation(5, "rocket_engine_stop").setTask(() -> stopEngineTracks(ground));
                            ground.createTween(time / 30.0f, 2).ease(Cubic.OUT).setTask(() -> stop());
                        }
                    }

                    private void stopEngineTracks(SpineAnimationEntity3 ground) {
                        ground.resetTrack(1);
                        ground.resetTrack(2);
                        ground.resetTrack(3);
                        ground.resetTrack(4);
                    }
                };
            }

            // The sequence runs engine start 1 and the first climb, then, when a second phase
            // exists, engine start 2 and the second climb. Each engine start ends the step when
            // its animation completes.
            ChainedSequenceAction sequence = new ChainedSequenceAction();
            sequence.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The four engine idle tracks loop from the "trigger_engine_idle" event until
                    // stopEngineTracks resets tracks 1 to 4 after "rocket_engine_stop".
                    ground.setAnimation("rocket_engine_start_1").setListener((action, event) -> {
                        if(event.equals("trigger_engine_idle")) {
                            ground.setTrackAnimation(1, "rocket_engine_idle_1").loop();
                            ground.setTrackAnimation(2, "rocket_engine_idle_2").loop();
                            ground.setTrackAnimation(3, "rocket_engine_idle_3").loop();
                            ground.setTrackAnimation(4, "rocket_engine_idle_4").loop();
                        }
                    }).setTask(() -> stop());
                }
            });
            sequence.append(firstProgress);
            if (secondProgress != null) {
                sequence.append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        ground.setAnimation("rocket_engine_start_2").setListener((action, event) -> {
                            if(event.equals("trigger_engine_idle")) {
                                ground.setTrackAnimation(1, "rocket_engine_idle_1").loop();
                                ground.setTrackAnimation(2, "rocket_engine_idle_2").loop();
                                ground.setTrackAnimation(3, "rocket_engine_idle_3").loop();
                                ground.setTrackAnimation(4, "rocket_engine_idle_4").loop();
                            }
                        }).setTask(() -> stop());
                    }
                });
                sequence.append(secondProgress);
            }
            // The callback marks the side done, so it runs only after the last climb finishes.
            sequence.setTask(callback);
            sequence.startIn(getActionTarget());
        }
    }

    /**
     * Spine track indices: 11 is the countdown clock, 12 the time-up flash, 13 the fuel gauge, 14
     * the shake, 15 the per-round finish marker, and 16 and 17 the speech bubble.
     */
    private static final int TIME_EFFECT_SLOT = 12;
    private static final int REFUEL_PROGRESS_SLOT = 13;
    private static final int REFUEL_SHAKE_SLOT = 14;
    private static final int REFUEL_FINISH_SLOT = 15;
    private static final int BUBBLE_SLOT = 16;
    private static final int BUBBLE_IDLE_SLOT = 17;
    private static final int TIME_SLOT = 11;

    /**
     * Built from a mutable copy because familyWords is unmodifiable; its next() supplies each
     * round's target.
     */
    private ShuffleBag<String> wordBag = new ShuffleBag<>(new ArrayList<>(familyWords));

    public MFamily2World (MFamily2Asset asset) {
        super(asset);
    }

    /**
     * Runs the stages in the order given, with the cutscene first and RefuelStage last.
     * CutsceneStage is named "cutscene_1" to match the animation that start plays.
     */
    private void startCutscene() {
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new RefuelStage()
        );
    }

    /**
     * Caches the scene, skins the cutscene ground like the game grounds, and builds the masks.
     * RefuelStage.buildActions attaches leftMask and rightMask, so this method must run before
     * that stage.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3)getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        SpineAnimationEntity3 ground = (SpineAnimationEntity3)getEntity("cutscene_ground");
        ground.setRegion("game_bg1", asset.getTextureRegion("bg_1"));
        ground.setRegion("game_bg2", asset.getTextureRegion("bg_2"));
        ground.setRegion("game_bg3", asset.getTextureRegion("bg_3"));
        ground.setRegion("game_bg4", asset.getTextureRegion("bg_4"));
        ground.setRegion("game_bg5", asset.getTextureRegion("bg_4"));
        ground.setRegion("game_bg6", asset.getTextureRegion("bg_4"));
        // Cutscene ground, hint and "yy" get z order 1 here; CutsceneStage removes all three when
        // the cutscene finishes.
        getEntity("cutscene_ground").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("yy").setZOrder(1);

        // Add-mode masks split the screen at width/2. For a width of 1920, the left mask covers x
        // 0 to 960 and the right mask covers x 960 to 1920, both at full height.
        leftMask = new DepthMaskTransform(new Rectangle(0, 0, getWorldWidth() / 2.0f, getWorldHeight()));
        leftMask.setMode(DepthMaskTransform.MaskMode.Add);
        rightMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2.0f, 0, getWorldWidth() / 2.0f, getWorldHeight()));
        rightMask.setMode(DepthMaskTransform.MaskMode.Add);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Starts "cutscene_1" on all entities before the stages begin, so the cutscene stage opens
        // on its animation.
        playAnimationOnAll("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
