/*
 * Runs a two-player word-matching rocket game on a split screen, with the parent's rocket on the
 * left half and the child's on the right, each drawn through a depth mask that covers its half.
 * onPrepare sets the backgrounds and builds the masks, and start plays the cutscene and queues the
 * stages. RocketStage then builds both rockets and chains four rounds. In each round a target word
 * is drawn and both sides get the same four word buttons in separately shuffled places. The word
 * is spoken, and for five seconds each correct tap adds 0.7 fuel to that side, and the fuel
 * carries over between rounds. After round 4 each rocket flies a distance derived from its
 * truncated fuel, and the side with the higher or equal total is celebrated before the stage
 * finishes.
 */
package com.obmebex.ai.obteno.game.s.family2;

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
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

/**
 * Inner stages reach the world's entity, sound, effect and timing helpers through
 * SFamily2World.this.
 */
public class SFamily2World extends BaseFamilyGameWorld<SFamily2Game, SFamily2Asset> {

    /**
     * TRACK_TIME is not played through: the countdown tween moves its time to round/4 each round.
     * Tracks 11 to 16 stay apart from tracks 0 to 5, which runRocketSequence drives during the
     * flight.
     */
    private static final int TRACK_TIME = 11;
    private static final int TRACK_TIME_EFFECT = 12;
    /**
     * This track is scrubbed rather than played: each correct tap sets its time to progress/100,
     * capped at 1.
     */
    private static final int TRACK_REFUEL_PROGRESS = 13;
    private static final int TRACK_REFUEL_SHAKE = 14;
    private static final int TRACK_REFUEL_FINISH = 15;
    private static final int TRACK_REFUEL_BUBBLE = 16;

    /**
     * Slot index that gets the refuel_bubble_idle keyword on both rockets in buildActions.
     */
    private static final int SLOT_REFUEL_BUBBLE_IDLE = 17;
    /**
     * Length of each round's tap window. It sets both the countdown track tween's length and the
     * delay before the touch listeners are removed.
     */
    private static final float COUNTDOWN_SECONDS = 5f;

    /**
     * Looked up as the "scene" entity in onPrepare so that its bg region can be set.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Fifteen-word pool. Each entry names a button attachment "btn_" + word and a spoken effect;
     * "bs" and "ss" both use the "s_$" effect instead of word + "_en_$".
     */
    private static final List<String> WORDS = ImmutableListFactory.unmodifiableListOf(new String[]{
            "space_city",
            "bs",
            "ss",
            "spaceship",
            "star",
            "rope",
            "railway",
            "queen",
            "quiet",
            "piano",
            "omelet",
            "nail",
            "map",
            "lake",
            "kimchi"
    });
    /**
     * Each round's target word is drawn from this bag, which is filled from a copy of WORDS.
     */
    private ShuffleBag<String> wordBag = new ShuffleBag<String>(new ArrayList<>(WORDS));

    public SFamily2World(SFamily2Asset asset) {
        super(asset);
    }

    /**
     * Passes five stages to startStages in this order: the intro stage named "cutscene_1", three
     * more stages, and RocketStage last, which holds the gameplay.
     */
    private void startCutscene() {
        startStages(new IntroStage().withName("cutscene_1"), new IntroSequence(), new ConfirmMatchStage(), new ReadyGoSequence(), new RocketStage());
    }

    /**
     * Enables the world when prepared, and on finish removes the three cutscene entities that
     * onPrepare raised to z-order 1.
     */
    private class IntroStage extends FluentSpineStage {
        /**
         * Builds an instant action that removes cutscene_ground, cutscene_hint and yy in one
         * removeEntities call.
         */
        private Action createLayerAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    SFamily2World.this.removeEntities(SFamily2World.this.getEntity("cutscene_ground"),
                            SFamily2World.this.getEntity("cutscene_hint"), SFamily2World.this.getEntity("yy"));
                }
            };
        }

        @Override
        public void prepare() {
            SFamily2World.this.enable();
            setFinishActionSupplier(() -> createLayerAction());
        }
    }

    /**
     * Gameplay stage. buildActions creates the two rockets and starts round 1, buildSequence runs
     * one round, and advanceRound either starts the next round or, after round 4, flies both
     * rockets. autoPlay drives taps without a player.
     */
    private class RocketStage extends AutoPlayStage {
        private SpineAnimationEntity3 leftRocket;
        private SpineAnimationEntity3 rightRocket;
        /**
         * The button slots found by the "$_control" pattern on each rocket. buildSequence reads
         * indices 0 to 3, so each rocket needs at least four of them.
         */
        private List<BoneSlotEntity> leftControls;
        private List<BoneSlotEntity> rightControls;
        /**
         * Word of the current round. A control's flag is true only where its word equals this one.
         */
        private String targetWord;

        // 左侧燃料进度
        private float leftProgress = 0;
        // 右侧燃料进度
        private float rightProgress = 0;
        /**
         * Correct taps in the current round only. They are reset to 0 in each round's first step
         * and shown as a two-digit number.
         */
        private int leftCount;
        private int rightCount;

        /**
         * Runs from 1 to 4. It picks the refuel_finish_ animation and the countdown target
         * round/4, and advanceRound stops incrementing it at 4.
         */
        private int round = 1;
        /**
         * A single reading shared by both sides. A new reading starts only once this one has
         * stopped, so rapid taps from either side do not stack voices.
         */
        private AudioGroup currentAudio;

        // 左右侧发射完成
        private boolean leftDone;
        private boolean rightDone;

        /**
         * Polls every 50 ms until world3 is enabled. Then, until the stage finishes, it posts one
         * tap per side every 50 ms. The null check waits for buildActions to fill the control
         * lists.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (leftControls != null && rightControls != null) {
                    Plugins.threadExecutor.post(() -> {
                        shuffleSlotPositions();
                    });
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {

            SFamily2World.this.createAudio("bg_idle_bird");

            SFamily2World.this.playMusicNamed("bgm_v1_187");

            // 初始化左侧
            leftRocket = new SpineAnimationEntity3(asset.getSpine3("ground"));
            // Each rocket sits 300 units from the horizontal center. For a world 1280 wide the
            // left x is 340 and the right x is 940, inside their halves.
            leftRocket.setPosition((SFamily2World.this.getWorldWidth() / 2) - 300, SFamily2World.this.getWorldHeight() / 2);
            leftRocket.setRotation(90);
            leftRocket.setSkinName("parent");
            // parentMask and childMask are built in onPrepare, so onPrepare must have run before
            // buildActions.
            leftRocket.addRenderer(parentMask);
            SFamily2World.this.addEntity(leftRocket);

            // 设置左侧火箭背景
            leftRocket.setRegion("game_bg1", asset.getTextureRegion("bg_1"));
            leftRocket.setRegion("game_bg2", asset.getTextureRegion("bg_2"));
            leftRocket.setRegion("game_bg3", asset.getTextureRegion("bg_3"));
            leftRocket.setRegion("game_bg4", asset.getTextureRegion("bg_4"));
            // game_bg5 and game_bg6 reuse the bg_4 texture. The same six-slot mapping is applied
            // to the right rocket and to cutscene_ground in onPrepare.
            leftRocket.setRegion("game_bg5", asset.getTextureRegion("bg_4"));
            leftRocket.setRegion("game_bg6", asset.getTextureRegion("bg_4"));

            // 初始化右侧
            rightRocket = new SpineAnimationEntity3(asset.getSpine3("ground"));
            rightRocket.setPosition((SFamily2World.this.getWorldWidth() / 2) + 300, SFamily2World.this.getWorldHeight() / 2);
            rightRocket.setRotation(-90);
            rightRocket.setSkinName("child");
            rightRocket.addRenderer(childMask);
            SFamily2World.this.addEntity(rightRocket);

            // 设置右侧火箭背景
            rightRocket.setRegion("game_bg1", asset.getTextureRegion("bg_1"));
            rightRocket.setRegion("game_bg2", asset.getTextureRegion("bg_2"));
            rightRocket.setRegion("game_bg3", asset.getTextureRegion("bg_3"));
            rightRocket.setRegion("game_bg4", asset.getTextureRegion("bg_4"));
            rightRocket.setRegion("game_bg5", asset.getTextureRegion("bg_4"));
            rightRocket.setRegion("game_bg6", asset.getTextureRegion("bg_4"));

            leftControls = leftRocket.findBoneSlots("$_control");
            for (BoneSlotEntity control : leftControls) {
                // A y origin of 0 makes the per-round scale-in and scale-out tweens pivot at the
                // control's local y 0.
                control.setOriginY(0);
            }
            rightControls = rightRocket.findBoneSlots("$_control");
            for (BoneSlotEntity control : rightControls) {
                control.setOriginY(0);
            }

            leftRocket.setSlotKeyword(21, "idle_1");
            leftRocket.setSlotKeyword(SLOT_REFUEL_BUBBLE_IDLE, "refuel_bubble_idle");

            rightRocket.setSlotKeyword(21, "idle_1");
            rightRocket.setSlotKeyword(SLOT_REFUEL_BUBBLE_IDLE, "refuel_bubble_idle");

            // Queued once here; later steps only move these tracks' time, with the countdown tween
            // on "time" and setTrackTime on "refuel_progress".
            leftRocket.queueAnimation(TRACK_TIME, "time");
            leftRocket.queueAnimation(TRACK_REFUEL_PROGRESS, "refuel_progress");
            rightRocket.queueAnimation(TRACK_TIME, "time");
            rightRocket.queueAnimation(TRACK_REFUEL_PROGRESS, "refuel_progress");

            // Starts round 1; each later round is started from advanceRound.
            buildSequence();
        }

        /**
         * One round is a five-step chain: assign words, scale the buttons in, speak the prompt,
         * run the timed tap window, then scale out and praise. Each timed step moves on when it
         * calls stop(), and the chain's task calls advanceRound.
         */
        private void buildSequence() {
            (new ChainedSequenceAction())
                    .append(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            targetWord = wordBag.next();
                            // Picks four words from WORDS, passing targetWord as the word to
                            // include. The loop reads indices 0 to 3 of the result.
                            List<String> taskWords = ListUtils.sampleIntoArray(WORDS, 4, new String[]{targetWord});
                            for (int i = 0; i < 4; i++) {
                                String word = taskWords.get(i);
                                BoneSlotEntity leftControl = leftControls.get(i);
                                BoneSlotEntity rightControl = rightControls.get(i);

                                // Both rockets get the same word on attachment (i + 1)_att, and
                                // control i carries that word's flag, so the picture and the flag
                                // stay paired.
                                leftRocket.setAttachment((i + 1) + "_att", "btn_" + word);
                                rightRocket.setAttachment((i + 1) + "_att", "btn_" + word);

                                leftControl.put(ViewState.FLAG, targetWord.equals(word));
                                rightControl.put(ViewState.FLAG, targetWord.equals(word));
                            }
                            // Shuffled separately per side, so the two players see the words in
                            // different places while each control keeps its own flag.
                            EntityLayoutUtil.shufflePositions(leftControls);
                            EntityLayoutUtil.shufflePositions(rightControls);
                            // The counts restart each round but leftProgress and rightProgress do
                            // not, so fuel builds up over all four rounds.
                            leftCount = 0;
                            rightCount = 0;
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            SFamily2World.this.createSoundNamed("button_in_2");
                            for (BoneSlotEntity control : leftControls) {
                                // Grows every control to full scale over 0.25 s. The delayRun
                                // below ends the step after the same 0.25 s.
                                control.tweenScale(1f, 0.25f);
                            }
                            for (BoneSlotEntity control : rightControls) {
                                control.tweenScale(1f, 0.25f);
                            }
                            SFamily2World.this.delayRun(() -> this.proceed(), 0.25f);
                        }

                        private void proceed() {
                            stop();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // The step ends through setTask only when the prompt pair finishes
                            // playing, so the tap listeners are not added while the word is being
                            // introduced.
                            SFamily2World.this.playEffectNames("s_family2_7_z", "s_family2_" + targetWord + "_z").setTask(() -> this.proceed());
                            // 播放音效
                            SFamily2World.this.createSoundNamed("effect_6");
                            leftRocket.setTrackAnimation(TRACK_REFUEL_BUBBLE, "refuel_bubble_appear");
                            rightRocket.setTrackAnimation(TRACK_REFUEL_BUBBLE, "refuel_bubble_appear");

                            // round picks one of refuel_finish_1 to refuel_finish_4.
                            leftRocket.setTrackAnimation(TRACK_REFUEL_FINISH, "refuel_finish_" + round);
                            rightRocket.setTrackAnimation(TRACK_REFUEL_FINISH, "refuel_finish_" + round);
                        }

                        private void proceed() {
                            stop();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Fresh bags each round, one per side, so each side draws its three
                            // shake sounds on its own.
                            ShuffleBag<String> refuelShakesA = new ShuffleBag<String>(new String[]{"refuel_shake_1", "refuel_shake_2", "refuel_shake_3"});
                            ShuffleBag<String> refuelShakesB = new ShuffleBag<String>(new String[]{"refuel_shake_1", "refuel_shake_2", "refuel_shake_3"});
                            for (BoneSlotEntity control : leftControls) {
                                // Each round adds one handler per control and proceed clears them
                                // all, so handlers do not pile up across rounds.
                                control.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity target, float screenX, float screenY) {
                                        pressSlot(target);
                                        // Reads the flag that the round's first step stored on
                                        // this control.
                                        boolean isTarget = (Boolean) target.get(ViewState.FLAG);
                                        if (isTarget) {
                                            // Each correct tap adds 0.7 while the progress track
                                            // divides by 100. For example, 30 correct taps give
                                            // about 21, so the track time sits near 0.21.
                                            leftProgress += 0.7f;
                                            leftCount++;

                                            // 播放匹配特效
                                            SpineEffectFactory.createSpineEffect(SFamily2World.this, "vfx_match", target.getPosition()).setRotation(RandomUtil.nextFloatRange(0, 360)).build();

                                            // 按键声
                                            SFamily2World.this.createSoundNamed(refuelShakesA.next());
                                            // 播放按键动画
                                            leftRocket.setTrackAnimation(TRACK_REFUEL_SHAKE, "refuel_shake");
                                            // 修改操作进度
                                            leftRocket.setTrackTime(TRACK_REFUEL_PROGRESS, Math.min(leftProgress / 100, 1));
                                            // 播放按键特效
                                            SpineEffectFactory.playSpineEffect(SFamily2World.this, "vfx_refuel", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftRocket.findBone("refuel_effect")));
                                            // 刷新按键次数
                                            leftRocket.setAttachment("click_number_1", "progress_count_" + leftCount % 10);
                                            // Tens digit. For example, leftCount 23 sets
                                            // progress_count_2 here and progress_count_3 on the
                                            // ones slot above.
                                            leftRocket.setAttachment("click_number_10", "progress_count_" + leftCount / 10);
                                            // 播放气泡动画
                                            leftRocket.setTrackAnimation(TRACK_REFUEL_BUBBLE, "refuel_bubble_effect");
                                            // 播放目标词读音
                                            if (currentAudio == null || !currentAudio.isRunning()) {
                                                if (targetWord.equals("bs") || targetWord.equals("ss")) {
                                                    currentAudio = SFamily2World.this.playEffectNamed("s_$");
                                                } else {
                                                    currentAudio = SFamily2World.this.playEffectNamed(targetWord + "_en_$");
                                                }
                                            }
                                        } else {
                                            // A wrong tap changes neither progress nor count; it
                                            // only plays one random sorry line.
                                            SFamily2World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
                                        }
                                    }

                                    @Override
                                    public void onRelease(BoneSlotEntity target, float screenX, float screenY) {
                                        releaseSlot(target);
                                    }
                                });
                            }
                            for (BoneSlotEntity control : rightControls) {
                                control.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity target, float screenX, float screenY) {
                                        pressSlot(target);
                                        boolean isTarget = (Boolean) target.get(ViewState.FLAG);
                                        if (isTarget) {
                                            // Same handling as the left side, using rightProgress,
                                            // rightCount, refuelShakesB and the right rocket;
                                            // currentAudio stays shared.
                                            rightProgress += 0.7f;
                                            rightCount++;

                                            // 播放匹配特效
                                            SpineEffectFactory.createSpineEffect(SFamily2World.this, "vfx_match", target.getPosition()).setRotation(RandomUtil.nextFloatRange(0, 360)).build();

                                            // 按键声
                                            SFamily2World.this.createSoundNamed(refuelShakesB.next());
                                            // 播放按键动画
                                            rightRocket.setTrackAnimation(TRACK_REFUEL_SHAKE, "refuel_shake");
                                            // 修改操作进度
                                            rightRocket.setTrackTime(TRACK_REFUEL_PROGRESS, Math.min(rightProgress / 100, 1));
                                            // 播放按键特效
                                            SpineEffectFactory.playSpineEffect(SFamily2World.this, "vfx_refuel", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightRocket.findBone("refuel_effect")));
                                            // 刷新按键次数
                                            rightRocket.setAttachment("click_number_1", "progress_count_" + rightCount % 10);
                                            rightRocket.setAttachment("click_number_10", "progress_count_" + rightCount / 10);
                                            // 播放气泡动画
                                            rightRocket.setTrackAnimation(TRACK_REFUEL_BUBBLE, "refuel_bubble_effect");
                                            // 播放目标词读音
                                            if (currentAudio == null || !currentAudio.isRunning()) {
                                               if (targetWord.equals("bs") || targetWord.equals("ss")) {
                                                    currentAudio = SFamily2World.this.playEffectNamed("s_$");
                                                } else {
                                                    currentAudio = SFamily2World.this.playEffectNamed(targetWord + "_en_$");
                                                }
                                            }
                                        } else {
                                            SFamily2World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
                                        }
                                    }

                                    @Override
                                    public void onRelease(BoneSlotEntity target, float screenX, float screenY) {
                                        releaseSlot(target);
                                    }
                                });
                            }

                            // 播放倒计时动画
                            SFamily2World.this.createSoundNamed("countdown_1");
                            // Moves the time track to round/4 over the tap window: round 1 ends at
                            // 0.25 and round 4 at 1.0, one quarter per round.
                            leftRocket.createTrackMoveTween(TRACK_TIME, round / 4f, COUNTDOWN_SECONDS);
                            rightRocket.createTrackMoveTween(TRACK_TIME, round / 4f, COUNTDOWN_SECONDS);

                            // Closes the tap window after the same COUNTDOWN_SECONDS the tween
                            // uses.
                            SFamily2World.this.delayRun(() -> this.proceed(), COUNTDOWN_SECONDS);
                        }

                        private void proceed() {
                            SFamily2World.this.createSoundNamed("dudu");
                            SFamily2World.this.createSoundNamed("refuel_1_finish");
                            Plugins.touchHandler.playFeedback();
                            // 结束操作，复位按键并移除监听
                            for (BoneSlotEntity control : leftControls) {
                                // Releasing every control restores any button still held down,
                                // since its onRelease cannot fire once the listener is cleared.
                                releaseSlot(control);
                                control.clearTouchListeners();
                            }
                            for (BoneSlotEntity control : rightControls) {
                                releaseSlot(control);
                                control.clearTouchListeners();
                            }
                            leftRocket.setTrackAnimation(TRACK_TIME_EFFECT, "time_effect");
                            rightRocket.setTrackAnimation(TRACK_TIME_EFFECT, "time_effect");
                            leftRocket.setTrackAnimation(TRACK_REFUEL_BUBBLE, "refuel_bubble_disappear");
                            rightRocket.setTrackAnimation(TRACK_REFUEL_BUBBLE, "refuel_bubble_disappear");
                            stop();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // 隐藏操作栏
                            for (BoneSlotEntity control : leftControls) {
                                // Shrinks every control to scale 0 over 0.25 s, hiding the buttons
                                // between rounds.
                                control.tweenScale(0f, 0.25f);
                            }
                            for (BoneSlotEntity control : rightControls) {
                                control.tweenScale(0f, 0.25f);
                            }
                            // The step, and with it the round, ends when the random praise line
                            // finishes.
                            SFamily2World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$", "right_well_done_$", "right_correct_$", "right_great_$", "right_yay_$", "right_super_$"})).setTask(() -> this.proceed());
                        }

                        private void proceed() {
                            stop();
                        }
                    })
                    .setTask(() -> advanceRound())
                    .startIn(SFamily2World.this.getActionTarget());
        }

        /**
         * After rounds 1 to 3 it bumps round and builds the next sequence. After round 4, each
         * rocket's time_disappear animation starts that rocket's flight once it ends.
         */
        private void advanceRound() {
            if (round >= 4) {
                // 四次结束
                SFamily2World.this.createSoundNamed("select_out_4");
                // 隐藏倒计时
                leftRocket.setTrackAnimation(TRACK_TIME, "time_disappear").setTask(() -> this.runLeftRocket());
                // Each rocket's flight waits only on its own time_disappear, so the two sides run
                // independently.
                rightRocket.setTrackAnimation(TRACK_TIME, "time_disappear").setTask(() -> this.runRightRocket());
                // 如果有一方燃料不为0时才执行动画
                if (leftProgress > 0 || rightProgress > 0) {
                    // 发射
                    SFamily2World.this.delayRun(() -> this.launchRocket(), 0.3f);
                }
            } else {
                round += 1;
                buildSequence();
            }
        }

        /**
         * Plays rocket_launch and hands createTrigger two callbacks: bothFinished, which turns
         * true once leftDone and rightDone are both set, and playLaunchSound, which stops that
         * same sound.
         */
        private void launchRocket() {
            SFamily2World.this.createSoundNamed("rocket_launch");
            SFamily2World.this.createTrigger(() -> this.bothFinished(), () -> this.playLaunchSound());
        }

        /**
         * Taps one random control on each side through world3, whether or not it holds the target
         * word. autoPlay calls it every 50 ms once the controls exist.
         */
        private void shuffleSlotPositions() {
            world3.tapEntity(RandomUtil.pickFromList(leftControls));
            world3.tapEntity(RandomUtil.pickFromList(rightControls));
        }

        /**
         * Each winning side calls finishAfter after its own celebration; on a tie both sides do.
         */
        private void onLeftCelebrated() {
            finishAfter(0.5f);
        }

        private void onLeftFinished() {
            leftDone = true;
            // Uses >=, so on a tie both sides celebrate; each winning side finishes the stage after
            // its own celebration.
            if (leftProgress >= rightProgress) {
                // "parent" matches the left rocket's skin name, as "child" does on the right.
                SFamily2World.this.celebrateWinners(SingleItemListA.wrapInList("parent"), () -> this.onLeftCelebrated());
            }
        }

        /**
         * Progress is truncated to an int before picking the flight distance; for example, 20.3
         * becomes 20.
         */
        private void runLeftRocket() {
            runRocketSequence(leftRocket, (int) leftProgress, () -> this.onLeftFinished());
        }

        private void onRightCelebrated() {
            finishAfter(0.5f);
        }

        private void onRightFinished() {
            rightDone = true;
            // Same >= test as the left side, so a tie celebrates both sides.
            if (rightProgress >= leftProgress) {
                SFamily2World.this.celebrateWinners(SingleItemListB.wrapInList("child"), () -> this.onRightCelebrated());
            }
        }

        private void runRightRocket() {
            runRocketSequence(rightRocket, (int) rightProgress, () -> this.onRightFinished());
        }

        private boolean bothFinished() {
            return leftDone && rightDone;
        }

        private void playLaunchSound() {
            SFamily2World.this.stopSoundNamed("rocket_launch");
        }

        /**
         * Flies one rocket from its whole-number fuel. A value of 0 plays only rocket_launch_0.
         * Otherwise it runs engine start 1 and stage one, plus engine start 2 and stage two when
         * left is above 33. onFinish runs at the end in every case.
         */
        private void runRocketSequence(SpineAnimationEntity3 rocket, int left, Runnable onFinish) {
            if (left == 0) {
                rocket.setAnimation("rocket_launch_0").setTask(onFinish);
            } else {
                TimedFunctionAction transform1;
                TimedFunctionAction transform2;
                // 第一阶段动画
                transform1 = new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        int l;
                        // Stage-one distance l is left * 3, capped at 100 from 33 up: left 10
                        // gives 30, left 32 gives 96, and left 33 gives 100 rather than 99.
                        if (left >= 33) {
                            l = 100;
                        } else {
                            l = left * 3;
                        }
                        // bg is the part of l beyond 15. For example, l 30 gives bg 15, so track 0
                        // is moved with 0.5 as both arguments before runCountdown. With l at 15 or
                        // less, bg is 0 and the step goes straight to the engine stop and move
                        // tween.
                        float bg = Math.max(l - 15, 0);

                        rocket.setDefaultSlotKeyword("rocket_progress_1");
                        if (bg > 0) {
                            rocket.createTrackMoveTween(0, bg / 30, bg / 30).setTask(() -> this.runCountdown(rocket, l));
                        } else {
                            // The engine stop plays on track 5, and when it ends resetTracks
                            // clears tracks 1 to 4, where the idle loops were set.
                            rocket.setTrackAnimation(5, "rocket_engine_stop").setTask(() -> this.resetTracks(rocket));
                            // l / 30 feeds the Cubic.OUT move tween; for example, l 30 gives 1.0.
                            // The step ends when that tween finishes.
                            rocket.createMoveTween(l / 30f, 1).ease(aurelienribon.tweenengine.equations.Cubic.OUT).setTask(() -> this.advance());
                        }
                    }

                    private void runCountdown(SpineAnimationEntity3 rocket, int l) {
                        rocket.setTrackAnimation(5, "rocket_engine_stop").setTask(() -> this.resetTracks(rocket));
                        rocket.createMoveTween(l / 30f, 1).ease(aurelienribon.tweenengine.equations.Cubic.OUT).setTask(() -> this.advance());
                    }

                    private void resetTracks(SpineAnimationEntity3 rocket) {
                        rocket.resetTrack(1);
                        rocket.resetTrack(2);
                        rocket.resetTrack(3);
                        rocket.resetTrack(4);
                    }

                    private void advance() {
                        stop();
                    }
                };
                // 第二阶段动画
                if (left <= 33) {
                    transform2 = null;
                } else {
                    transform2 = new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            int l;
                            // Stage-two distance is (left - 33) * 2, capped at 135 from 99 up. For
                            // example, left 50 gives 34, so bg = 34 - 30 = 4 and the first tween
                            // uses 4/30, about 0.13.
                            if (left >= 99) {
                                l = 135;
                            } else {
                                l = (left - 33) * 2;
                            }
                            float bg = Math.max(l - 30, 0);

                            rocket.setDefaultSlotKeyword("rocket_progress_2");
                            // Only stage two listens for trigger_show_alien, switching the
                            // rocket's skin to "alien" when that event fires.
                            rocket.setListener((item, type, eventName) -> this.onAlien(rocket, item, type, eventName));
                            if (bg > 0) {
                                rocket.tweenToTime(0, bg / 30, bg / 30, true).setTask(() -> this.runCountdown(rocket, l));
                            } else {
                                rocket.setTrackAnimation(5, "rocket_engine_stop").setTask(() -> this.resetTracks(rocket));
                                // With bg 0, as when left is 40 and l is 14, the track tween is
                                // skipped and the move tween gets 14/30.
                                rocket.createMoveTween(l / 30f, 2).ease(aurelienribon.tweenengine.equations.Cubic.OUT).setTask(() -> this.advance());
                            }
                        }

                        private void onAlien(SpineAnimationEntity3 rocket, Entity item, String type, String eventName) {
                            if (eventName.equals("trigger_show_alien")) {
                                rocket.setSkinName("alien");
                            }
                        }

                        private void resetTracks(SpineAnimationEntity3 rocket) {
                            rocket.resetTrack(1);
                            rocket.resetTrack(2);
                            rocket.resetTrack(3);
                            rocket.resetTrack(4);
                        }

                        private void advance() {
                            stop();
                        }

                        private void runCountdown(SpineAnimationEntity3 rocket, int l) {
                            rocket.setTrackAnimation(5, "rocket_engine_stop").setTask(() -> this.resetTracks(rocket));
                            // Tweens track 0 to l / 30 with Cubic.OUT; for example, l 34 gives
                            // about 1.13, continuing from the bg / 30 reached just before.
                            rocket.tweenToTime(0, l / 30f, 2, true).ease(aurelienribon.tweenengine.equations.Cubic.OUT).setTask(() -> this.advance());
                        }
                    };
                }

                // Chain order is engine start 1, stage one, then engine start 2 and stage two for
                // left above 33; onFinish is the chain's task.
                ChainedSequenceAction sequence = new ChainedSequenceAction();
                sequence.append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        // This step advances when the start animation ends. Meanwhile, its
                        // trigger_engine_idle event starts the four looping idle tracks that the
                        // engine stop later clears.
                        rocket.setAnimation("rocket_engine_start_1").setListener((b, event) -> this.onEngineIdle(rocket, b, event))
                                .setTask(() -> this.advance());
                    }

                    private void onEngineIdle(SpineAnimationEntity3 rocket, SpineTrackAction spineTrackAction, String eventName) {
                        if (eventName.equals("trigger_engine_idle")) {
                            rocket.setTrackAnimation(1, "rocket_engine_idle_1").loop();
                            rocket.setTrackAnimation(2, "rocket_engine_idle_2").loop();
                            rocket.setTrackAnimation(3, "rocket_engine_idle_3").loop();
                            rocket.setTrackAnimation(4, "rocket_engine_idle_4").loop();
                        }
                    }

                    private void advance() {
                        stop();
                    }
                });
                sequence.append(transform1);
                if (transform2 != null) {
                    sequence.append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            rocket.setAnimation("rocket_engine_start_2").setListener((b, event) -> this.onEngineIdle(rocket, b, event))
                                    .setTask(() -> this.advance());
                        }

                        private void onEngineIdle(SpineAnimationEntity3 rocket, SpineTrackAction spineTrackAction, String eventName) {
                            if (eventName.equals("trigger_engine_idle")) {
                                rocket.setTrackAnimation(1, "rocket_engine_idle_1").loop();
                                rocket.setTrackAnimation(2, "rocket_engine_idle_2").loop();
                                rocket.setTrackAnimation(3, "rocket_engine_idle_3").loop();
                                rocket.setTrackAnimation(4, "rocket_engine_idle_4").loop();
                            }
                        }

                        private void advance() {
                            stop();
                        }
                    });
                    sequence.append(transform2);
                }
                sequence.setTask(onFinish);
                sequence.startIn(SFamily2World.this.getActionTarget());
            }
        }

        /**
         * Gives a button its pressed look. The tag is read as the button's index, for example tag
         * 1 addresses 1_icon and 1_btn_base_2. The icon drops to y -23 and the base slot is made
         * invisible, then stopTweens is called on the owning rocket. releaseSlot sets y 0 and
         * alpha 1 again.
         */
        private void pressSlot(BoneSlotEntity target) {
            // 播放按下音
            SFamily2World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"button_match_9", "button_match_10", "button_match_11", "button_match_12", "button_match_2"}));
            // The tag must hold an integer index, or this cast fails.
            int i = (int) target.getTag();
            target.getOwnerEntity().findBone(i + "_icon").setY(-23);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(target.getOwnerEntity().findSlotByName(i + "_btn_base_2"), 0);
            target.getOwnerEntity().stopTweens();
        }

        private void releaseSlot(BoneSlotEntity target) {
            // 按键回弹
            int i = (int) target.getTag();
            target.getOwnerEntity().findBone(i + "_icon").setY(0);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(target.getOwnerEntity().findSlotByName(i + "_btn_base_2"), 1);
            target.getOwnerEntity().stopTweens();
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        // The scene's bg uses the plain "bg" texture, unlike the numbered bg_1 to bg_4 used on the
        // grounds.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        SpineAnimationEntity3 cutsceneGround = (SpineAnimationEntity3) this.getEntity("cutscene_ground");
        cutsceneGround.setRegion("game_bg1", asset.getTextureRegion("bg_1"));
        cutsceneGround.setRegion("game_bg2", asset.getTextureRegion("bg_2"));
        cutsceneGround.setRegion("game_bg3", asset.getTextureRegion("bg_3"));
        cutsceneGround.setRegion("game_bg4", asset.getTextureRegion("bg_4"));
        cutsceneGround.setRegion("game_bg5", asset.getTextureRegion("bg_4"));
        cutsceneGround.setRegion("game_bg6", asset.getTextureRegion("bg_4"));

        // Raises the three cutscene entities to z-order 1. IntroStage removes the same three when
        // it finishes.
        getEntity("cutscene_ground").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("yy").setZOrder(1);

        // Two masks split the world at its center. With width 1280, the parent mask covers x 0 to
        // 640 and the child mask 640 to 1280, both full height. buildActions gives the left rocket
        // the parent mask and the right rocket the child mask.
        parentMask = new DepthMaskTransform(new Rectangle(0, 0, getWorldWidth() / 2, getWorldHeight()));
        parentMask.setMode(DepthMaskTransform.MaskMode.Add);
        childMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2, 0, getWorldWidth() / 2, getWorldHeight()));
        childMask.setMode(DepthMaskTransform.MaskMode.Add);
    }

    @Override
    public void init() {
        super.init();

    }


    @Override
    public void start() {
        super.start();
        // Plays cutscene_1 on all entities before starting the stage list, whose first stage
        // carries the same name.
        playAnimationOnAll("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
