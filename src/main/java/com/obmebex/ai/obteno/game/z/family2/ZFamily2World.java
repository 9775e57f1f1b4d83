/*
 * Runs a two-player word race in which a parent side and a child side each fuel a rocket by
 * tapping the button that shows the current word, then fly the rockets as far as each side scored.
 * onPrepare sets the background regions and splits the world into a left mask and a right mask.
 * start then chains a cutscene, the shared intro, confirmation and ready-go stages, and finally
 * the refuel stage. The refuel stage builds both rockets and runs four timed rounds. Those rounds
 * share one word pool and one narration handle between the sides. After the last round each rocket
 * plays its launch sequence, and the two scores decide who is celebrated.
 */
package com.obmebex.ai.obteno.game.z.family2;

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

public class ZFamily2World extends BaseFamilyGameWorld<ZFamily2Game, ZFamily2Asset> {

    /**
     * Length of each round's tapping window in seconds. It is both the duration of the timer-track
     * tween and the delay before the controls are locked.
     */
    private static final float COUNTDOWN_SECONDS = 5;
    /**
     * Spine track indices, one per animation layer, so that a shake, bubble, timer or finish
     * animation can play without replacing another. The refuel-progress track has its time set
     * directly from the score, and the time track is tweened each round.
     */
    private static final int TRACK_REFUEL_SHAKE = 14;
    private static final int TRACK_REFUEL_FINISH = 15;
    private static final int TRACK_BUBBLE = 16;
    private static final int TRACK_BUBBLE_IDLE = 17;
    private static final int TRACK_REFUEL_PROGRESS = 13;
    private static final int TRACK_TIME = 11;
    private static final int TRACK_TIME_EFFECT = 12;
    /**
     * Every word that can be asked. Each one also forms a button attachment name (btn_ plus the
     * word) and narration effect names, and each round's four options are sampled from this same
     * list.
     */
    private static final List<String> WORDS = ImmutableListFactory.unmodifiableListOf(new String[]{
            "zambia",
            "zebra",
            "zipper",
            "zoo",
            "bz",
            "sz",
            "yak",
            "yogurt",
            "fox",
            "box",
            "whale",
            "virus",
            "vegetable",
            "umbrella",
            "turtle",
            "tent"
    });
    /**
     * Draws the target word for each round. It sits on the world, so draws carry on across all of
     * the refuel stage's rounds.
     */
    private ShuffleBag<String> wordPool = new ShuffleBag<>(new ArrayList<>(WORDS));
    private SpineAnimationEntity3 scene;

    public ZFamily2World (ZFamily2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast requires the entity named scene to be a SpineAnimationEntity3; any other type
        // throws ClassCastException here.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        // The cutscene has six background slots but only four textures: slots 5 and 6 reuse bg_4,
        // the same mapping buildActions gives each rocket.
        SpineAnimationEntity3 cutscene_ground = (SpineAnimationEntity3) getEntity("cutscene_ground");
        cutscene_ground.setRegion("game_bg1", asset.getTextureRegion("bg_1"));
        cutscene_ground.setRegion("game_bg2", asset.getTextureRegion("bg_2"));
        cutscene_ground.setRegion("game_bg3", asset.getTextureRegion("bg_3"));
        cutscene_ground.setRegion("game_bg4", asset.getTextureRegion("bg_4"));
        cutscene_ground.setRegion("game_bg5", asset.getTextureRegion("bg_4"));
        cutscene_ground.setRegion("game_bg6", asset.getTextureRegion("bg_4"));

        getEntity("cutscene_ground").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("yy").setZOrder(1);

        // The parent mask covers the left half of the world and the child mask the right half,
        // each at full height. For example, a 1920-wide world gives x 0 to 960 and x 960 to 1920.
        // buildActions attaches these masks to the rockets, so they must exist before the refuel
        // stage builds.
        parentMask = new DepthMaskTransform(new Rectangle(0f, 0f, getWorldWidth() / 2f, getWorldHeight()));
        parentMask.setMode(DepthMaskTransform.MaskMode.Add);
        childMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2f, 0f, getWorldWidth() / 2f, getWorldHeight()));
        childMask.setMode(DepthMaskTransform.MaskMode.Add);
    }

    @Override
    public void init() {
        super.init();
    }


    @Override
    public void start() {
        super.start();
        playAnimationOnAll("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startCutscene () {
        // Queues the stages in this order, with the refuel race last.
        startStages(
                new CutsceneIntro().withName("cutscene_1"),
                new BaseFamilyGameWorld.IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new RocketRefuelStage()
        );
    }

    private class CutsceneIntro extends FluentSpineStage {

        @Override
        public void prepare() {
            // The world is enabled before the cutscene plays; its end removes the cutscene entities.
            ZFamily2World.this.enable();
            setFinishActionSupplier(this::showCutsceneHint);
        }

        private Action showCutsceneHint() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removes the entities whose z order was set in onPrepare.
                    ZFamily2World.this.removeEntities(getEntity("cutscene_ground"), getEntity("cutscene_hint"), getEntity("yy"));
                }
            };
        }
    }

    /**
     * Auto-playable stage that holds the race. The current word, round counter and narration
     * handle are shared by both sides. Score, per-round progress, rocket, controls and done flag
     * are kept separately for each side.
     */
    private class RocketRefuelStage extends AutoPlayStage {
        /**
         * Filled by buildActions and null until then, which is what autoPlay checks before posting
         * taps.
         */
        private List<BoneSlotEntity> parentControls;
        private List<BoneSlotEntity> childControls;
        private SpineAnimationEntity3 parentRocket;
        private SpineAnimationEntity3 childRocket;

        /**
         * Rounds count from 1, and advanceRound ends the race once round reaches 4. The round
         * number also picks the refuel_finish_ animation and the timer's tween target of round /
         * 4.
         */
        private int round = 1;
        /**
         * Fuel gathered over all rounds, 0.7 per correct tap. Divided by 100 and capped at 1, it
         * drives the gauge, which is full after 143 taps (142 × 0.7 = 99.4, 143 × 0.7 = 100.1).
         * Truncated to int, it becomes the launch progress.
         */
        private float parentScore;
        private float childScore;
        /**
         * Correct taps in the current round only, reset by startRound. It is shown as two digit
         * attachments, for example 27 shows 2 in the tens and 7 in the units.
         */
        private int parentProgress;
        private int childProgress;
        private String word;
        /**
         * Set when each side's launch sequence ends. When both are true, the trigger made in
         * launchRocket is satisfied.
         */
        private boolean parentDone;
        private boolean childDone;
        /**
         * One narration handle shared by both sides, so a correct tap starts the word's narration
         * only when no narration is still running.
         */
        private AudioGroup sound;

        /**
         * Press feedback. The control's tag must hold its button number, which names the icon bone
         * and base slot. The icon drops to y −23 and the second base layer turns transparent.
         * hideHighlight sets both back, and both methods stop the owner's tweens.
         */
        private void showHighlight (BoneSlotEntity control) {
            createSoundNamed(RandomUtil.pickFrom("button_match_9", "button_match_10", "button_match_11", "button_match_12", "button_match_2"));
            int i = (int) control.getTag();
            control.getOwnerEntity().findBone(i + "_icon").setY(-23);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(control.getOwnerEntity().findSlotByName(i + "_btn_base_2"), 0);
            control.getOwnerEntity().stopTweens();
        }

        private void hideHighlight (BoneSlotEntity control) {
            int i = (int) control.getTag();
            control.getOwnerEntity().findBone(i + "_icon").setY(0);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(control.getOwnerEntity().findSlotByName(i + "_btn_base_2"), 1);
            control.getOwnerEntity().stopTweens();
        }

        /**
         * Builds one round as a chained sequence. Each step ends by calling stop(): set up the
         * buttons, scale them in, narrate the word, accept taps during the countdown, then scale
         * out and praise. The chain's task then calls advanceRound, which starts the next round or
         * the launch.
         */
        private void startRound () {
            new ChainedSequenceAction()
                .append(new InstantFunctionAction() {
                    @Override
                    public void execute () {
                        word = wordPool.next();
                        // The loop reads exactly four options, so the sampled list must hold at
                        // least four entries. The FLAG marks whichever option equals word as the
                        // correct one.
                        List<String> options = ListUtils.sampleIntoArray(WORDS, 4, word);
                        for (int i = 0; i < 4; i++) {
                            String option = options.get(i);
                            BoneSlotEntity parent = parentControls.get(i);
                            BoneSlotEntity child = childControls.get(i);
                            // Attachment i+1 on both rockets shows the same option, and the i-th
                            // control on each side gets that option's flag, so both sides face
                            // identical choices.
                            parentRocket.setAttachment((i + 1) + "_att", "btn_" + option);
                            childRocket.setAttachment((i + 1) + "_att", "btn_" + option);
                            parent.put(ViewState.FLAG, word.equals(option));
                            child.put(ViewState.FLAG, word.equals(option));
                        }
                        // Positions are shuffled separately for each side, so the correct button
                        // can sit in different places for parent and child.
                        EntityLayoutUtil.shufflePositions(parentControls);
                        EntityLayoutUtil.shufflePositions(childControls);
                        // Only the per-round counters reset here; the scores carry over between
                        // rounds.
                        parentProgress = 0;
                        childProgress = 0;
                    }
                })
                .append(new TimedFunctionAction() {
                    @Override
                    public void execute () {
                        createSoundNamed("button_in_2");
                        // All controls grow to full size over 0.25 s, and this step stops after
                        // the same 0.25 s, so the buttons are in place before the narration step.
                        for (BoneSlotEntity child : parentControls) {
                            child.tweenScale(1, 0.25f);
                        }
                        for (BoneSlotEntity child : childControls) {
                            child.tweenScale(1, 0.25f);
                        }
                        delayRun(this::finish, 0.25f);
                    }

                    private void finish () {
                        stop();
                    }
                })
                .append(new TimedFunctionAction() {
                    @Override
                    public void execute () {
                        // This step ends when the effect pair finishes, not on a timer. The bubble
                        // and refuel_finish_<round> animations start at the same time on both
                        // rockets.
                        ZFamily2World.this.playEffectNames("z_family2_7_z", "z_family2_" + word + "_z")
                                .setTask(this::finish);

                        createSoundNamed("effect_6");
                        parentRocket.setTrackAnimation(TRACK_BUBBLE, "refuel_bubble_appear");
                        childRocket.setTrackAnimation(TRACK_BUBBLE, "refuel_bubble_appear");

                        parentRocket.setTrackAnimation(TRACK_REFUEL_FINISH, "refuel_finish_" + round);
                        childRocket.setTrackAnimation(TRACK_REFUEL_FINISH, "refuel_finish_" + round);
                    }

                    private void finish () {
                        stop();
                    }
                })
                .append(new TimedFunctionAction() {
                    // Each side draws shake sounds from its own bag of three. The bags are created
                    // together with this step, once per round.
                    private ShuffleBag<String> parentShakes = new ShuffleBag<String>("refuel_shake_1", "refuel_shake_2", "refuel_shake_3");
                    private ShuffleBag<String> childShakes = new ShuffleBag<String>("refuel_shake_1", "refuel_shake_2", "refuel_shake_3");
                    @Override
                    public void execute () {
                        // Listeners exist only during this step and are cleared in finish, so a
                        // tap outside the countdown does nothing.
                        for (BoneSlotEntity control : parentControls) {
                            control.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                @Override
                                public void onPress (BoneSlotEntity control, float x, float y) {
                                    showHighlight(control);
                                    // A correct press adds 0.7 fuel and one round tap. It spawns a
                                    // randomly rotated match effect, shakes the rocket and moves
                                    // the gauge track to score / 100 (for example, score 35 gives
                                    // time 0.35). It also plays the refuel effect at the
                                    // refuel_effect bone, updates both digits and plays the bubble
                                    // effect.
                                    if (control.get(ViewState.FLAG)) {
                                        parentScore += 0.7f;
                                        parentProgress += 1;
                                        SpineEffectFactory.createSpineEffect(ZFamily2World.this, "vfx_match", control.getPosition()).setRotation(RandomUtil.nextFloatRange(0, 360)).build();
                                        createSoundNamed(parentShakes.next());
                                        parentRocket.setTrackAnimation(TRACK_REFUEL_SHAKE, "refuel_shake");
                                        parentRocket.setTrackTime(TRACK_REFUEL_PROGRESS, Math.min(parentScore / 100f, 1));
                                        SpineEffectFactory.playSpineEffect(ZFamily2World.this, "vfx_refuel", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(parentRocket.findBone("refuel_effect")));
                                        parentRocket.setAttachment("click_number_1", "progress_count_" + (parentProgress % 10));
                                        parentRocket.setAttachment("click_number_10", "progress_count_" + (parentProgress / 10));
                                        parentRocket.setTrackAnimation(TRACK_BUBBLE, "refuel_bubble_effect");
                                        // Narration is skipped while the shared sound is still
                                        // running, even when the other side started it. bz and sz
                                        // both use the single z_$ effect instead of a per-word
                                        // one.
                                        if (sound == null || !sound.isRunning()) {
                                            if (word.equals("bz") || word.equals("sz")) {
                                                sound = ZFamily2World.this.playEffectNamed("z_$");
                                            } else {
                                                sound = ZFamily2World.this.playEffectNamed(word + "_en_$");
                                            }
                                        }
                                    } else {
                                        // A wrong press only plays one of six random rebukes;
                                        // score and progress stay the same.
                                        playEffectNamed(RandomUtil.pickFrom("wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"));
                                    }
                                }

                                @Override
                                public void onRelease (BoneSlotEntity control, float x, float y) {
                                    hideHighlight(control);
                                }
                            });
                        }
                        // Same handler as the parent's, but it updates the child's score,
                        // progress, rocket and shake bag.
                        for (BoneSlotEntity control : childControls) {
                            control.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                @Override
                                public void onPress (BoneSlotEntity control, float x, float y) {
                                    showHighlight(control);
                                    if (control.get(ViewState.FLAG)) {
                                        childScore += 0.7f;
                                        childProgress += 1;
                                        SpineEffectFactory.createSpineEffect(ZFamily2World.this, "vfx_match", control.getPosition()).setRotation(RandomUtil.nextFloatRange(0, 360)).build();
                                        createSoundNamed(childShakes.next());
                                        childRocket.setTrackAnimation(TRACK_REFUEL_SHAKE, "refuel_shake");
                                        childRocket.setTrackTime(TRACK_REFUEL_PROGRESS, Math.min(childScore / 100f, 1));
                                        SpineEffectFactory.playSpineEffect(ZFamily2World.this, "vfx_refuel", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(childRocket.findBone("refuel_effect")));
                                        childRocket.setAttachment("click_number_1", "progress_count_" + (childProgress % 10));
                                        childRocket.setAttachment("click_number_10", "progress_count_" + (childProgress / 10));
                                        childRocket.setTrackAnimation(TRACK_BUBBLE, "refuel_bubble_effect");
                                        if (sound == null || !sound.isRunning()) {
                                            if (word.equals("bz") || word.equals("sz")) {
                                                sound = ZFamily2World.this.playEffectNamed("z_$");
                                            } else {
                                                sound = ZFamily2World.this.playEffectNamed(word + "_en_$");
                                            }
                                        }
                                    } else {
                                        playEffectNamed(RandomUtil.pickFrom("wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"));
                                    }
                                }

                                @Override
                                public void onRelease (BoneSlotEntity control, float x, float y) {
                                    hideHighlight(control);
                                }
                            });
                        }
                        createSoundNamed("countdown_1");
                        // The timer track is tweened toward round / 4 over the countdown, so
                        // rounds 1 to 4 aim at 0.25, 0.5, 0.75 and 1.0.
                        parentRocket.createTrackMoveTween(TRACK_TIME, round / 4f, COUNTDOWN_SECONDS);
                        childRocket.createTrackMoveTween(TRACK_TIME, round / 4f, COUNTDOWN_SECONDS);
                        delayRun(this::finish, COUNTDOWN_SECONDS);
                    }

                    // Countdown over: lock the controls and close the round
                    private void finish () {
                        createSoundNamed("dudu");
                        createSoundNamed("refuel_1_finish");
                        // The touch handler is reset and each control is forced back to its
                        // unpressed look. A control still held at time-out gets no onRelease once
                        // its listener is cleared.
                        Plugins.touchHandler.reset();
                        for (BoneSlotEntity control : parentControls) {
                            hideHighlight(control);
                            control.clearTouchListeners();
                        }
                        for (BoneSlotEntity control : childControls) {
                            hideHighlight(control);
                            control.clearTouchListeners();
                        }
                        parentRocket.setTrackAnimation(TRACK_TIME_EFFECT, "time_effect");
                        childRocket.setTrackAnimation(TRACK_TIME_EFFECT, "time_effect");
                        parentRocket.setTrackAnimation(TRACK_BUBBLE, "refuel_bubble_disappear");
                        childRocket.setTrackAnimation(TRACK_BUBBLE, "refuel_bubble_disappear");
                        stop();
                    }
                })
                .append(new TimedFunctionAction() {
                    @Override
                    public void execute () {
                        // Both sides' controls shrink to zero over 0.25 s while praise plays.
                        for (BoneSlotEntity control : parentControls) {
                            control.tweenScale(0, 0.25f);
                        }
                        for (BoneSlotEntity control : childControls) {
                            control.tweenScale(0, 0.25f);
                        }
                        // Praise plays every round, whatever was tapped, and its end stops the
                        // last step of the chain.
                        playEffectNamed(RandomUtil.pickFrom("right_bingo_$", "right_excellent_$", "right_well_done_$", "right_correct_$", "right_great_$", "right_yay_$", "right_super_$"))
                                .setTask(this::finish);
                    }

                    private void finish () {
                        stop();
                    }
                })
                .setTask(RocketRefuelStage.this::advanceRound)
                .startIn(ZFamily2World.this.asActionRoot());
        }

        /**
         * Autoplay step: taps one random control on each side through world3, which may be right
         * or wrong.
         */
        private void updateControls () {
            world3.tapEntity(RandomUtil.pickFromList(parentControls));
            world3.tapEntity(RandomUtil.pickFromList(childControls));
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                // The control lists are null until buildActions runs, so no taps are posted before
                // the rockets exist.
                if (parentControls != null && childControls != null) {
                    Plugins.threadExecutor.post(RocketRefuelStage.this::updateControls);
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions () {
            createAudio("bg_idle_bird");
            playMusicNamed("bgm_v1_187");
            parentRocket = new SpineAnimationEntity3(asset.getSpine3("ground"));
            // Each rocket sits 300 units from the centre line at half height, for example x 660
            // and x 1260 in a 1920-wide world.
            parentRocket.setPosition(((float) getWorldWidth() / 2) - 300, ((float) getWorldHeight() / 2));
            // The two rockets use mirrored rotations, +90 for the parent and −90 for the child.
            parentRocket.setRotation(90);
            parentRocket.setSkinName("parent");
            // Attaches the left-half mask made in onPrepare, so the parent rocket draws only on
            // its own side.
            parentRocket.addRenderer(parentMask);
            addEntity(parentRocket);

            parentRocket.setRegion("game_bg1", asset.getTextureRegion("bg_1"));
            parentRocket.setRegion("game_bg2", asset.getTextureRegion("bg_2"));
            parentRocket.setRegion("game_bg3", asset.getTextureRegion("bg_3"));
            parentRocket.setRegion("game_bg4", asset.getTextureRegion("bg_4"));
            parentRocket.setRegion("game_bg5", asset.getTextureRegion("bg_4"));
            parentRocket.setRegion("game_bg6", asset.getTextureRegion("bg_4"));


            childRocket = new SpineAnimationEntity3(asset.getSpine3("ground"));
            childRocket.setPosition(((float) getWorldWidth() / 2) + 300, ((float) getWorldHeight() / 2));
            childRocket.setRotation(-90);
            childRocket.setSkinName("child");
            childRocket.addRenderer(childMask);
            addEntity(childRocket);

            childRocket.setRegion("game_bg1", asset.getTextureRegion("bg_1"));
            childRocket.setRegion("game_bg2", asset.getTextureRegion("bg_2"));
            childRocket.setRegion("game_bg3", asset.getTextureRegion("bg_3"));
            childRocket.setRegion("game_bg4", asset.getTextureRegion("bg_4"));
            childRocket.setRegion("game_bg5", asset.getTextureRegion("bg_4"));
            childRocket.setRegion("game_bg6", asset.getTextureRegion("bg_4"));

            // Controls are found by the $_control pattern. An origin Y of 0 makes tweenScale grow
            // and shrink each control from its base instead of its centre.
            parentControls = parentRocket.findBoneSlots("$_control");
            for (BoneSlotEntity control : parentControls) {
                control.setOriginY(0);
            }
            childControls = childRocket.findBoneSlots("$_control");
            for (BoneSlotEntity control : childControls) {
                control.setOriginY(0);
            }

            parentRocket.setSlotKeyword(21, "idle_1");
            parentRocket.setSlotKeyword(17, "refuel_bubble_idle");

            childRocket.setSlotKeyword(21, "idle_1");
            childRocket.setSlotKeyword(17, "refuel_bubble_idle");

            // Queues the animations that the timer tween and the gauge's setTrackTime later act
            // on.
            parentRocket.queueAnimation(TRACK_TIME, "time");
            parentRocket.queueAnimation(TRACK_REFUEL_PROGRESS, "refuel_progress");
            childRocket.queueAnimation(TRACK_TIME, "time");
            childRocket.queueAnimation(TRACK_REFUEL_PROGRESS, "refuel_progress");

            startRound();
        }

        /**
         * Runs when the parent's launch sequence ends. The parent is celebrated, and the stage
         * finishes 0.5 s after that, only when its score is not below the child's.
         */
        private void onParentDone() {
            parentDone = true;
            // A tie counts as a win for both sides.
            if (parentScore >= childScore) {
                RocketRefuelStage outer = this;
                // In a tie both celebrations run, and each callback calls finishAfter(0.5f).
                celebrateWinners(ValueLists.wrap("parent"), () -> outer.playParentEnd());
            }
        }

        /**
         * The float score is truncated to the launch progress, for example 23.8 becomes 23.
         * onParentDone runs when the sequence ends.
         */
        private void playParentExit() {
            RocketRefuelStage outer = this;
            runRocketSequence(parentRocket, (int) parentScore, () -> outer.onParentDone());
        }

        private void playParentEnd () {
            finishAfter(0.5f);
        }

        /**
         * Mirror of onParentDone for the child.
         */
        private void onChildDone() {
            childDone = true;
            if (childScore >= parentScore) {
                RocketRefuelStage outer = this;
                celebrateWinners(ObjectLists.wrap("child"), () -> outer.playChildEnd());
            }
        }

        private void playChildExit() {
            RocketRefuelStage outer = this;
            runRocketSequence(childRocket, (int) childScore, () -> outer.onChildDone());
        }

        private void playChildEnd () {
            finishAfter(0.5f);
        }

        private boolean isBothDone() {
            return parentDone && childDone;
        }

        private void stopLaunchSound() {
            stopSoundNamed("rocket_launch");
        }

        /**
         * Starts the launch sound and a trigger whose condition is isBothDone and whose action
         * stops that sound.
         */
        private void launchRocket() {
            createSoundNamed("rocket_launch");
            RocketRefuelStage outer = this;
            createTrigger(() -> outer.isBothDone(), () -> outer.stopLaunchSound());
        }

        /**
         * After round 4, both timers play time_disappear, and each rocket's exit starts when its
         * own timer animation ends. The launch sound starts 0.3 s later, but only if either side
         * scored.
         */
        private void advanceRound() {
            if (round >= 4) {
                createSoundNamed("select_out_4");
                RocketRefuelStage outer = this;
                parentRocket.setTrackAnimation(TRACK_TIME, "time_disappear").setTask(() -> outer.playParentExit());
                childRocket.setTrackAnimation(TRACK_TIME, "time_disappear").setTask(() -> outer.playChildExit());
                if (parentScore > 0 || childScore > 0) {
                    delayRun(() -> outer.launchRocket(), 0.3f);
                }
            } else {
                round += 1;
                startRound();
            }
        }

        /**
         * Flies one rocket by its progress. Progress 0 plays rocket_launch_0 and then exits.
         * Otherwise the chain runs an engine start and a first-stage move. When progress is above
         * 33 it adds a second engine start and an alien stage, and calls exit after the last step.
         */
        private void runRocketSequence (SpineAnimationEntity3 rocket, int progress, Runnable exit) {
            if (progress == 0) {
                rocket.setAnimation("rocket_launch_0").setTask(exit);
            } else {
                TimedFunctionAction move = new TimedFunctionAction() {
                    @Override
                    public void execute () {
                        int stops;
                        // First-stage distance is three stops per point, capped at 100 from
                        // progress 33 up. For example, progress 10 gives 30 stops and 40 gives
                        // 100.
                        if (progress >= 33) {
                            stops = 100;
                        } else {
                            stops = progress * 3;
                        }
                        // The first stops − 15 run as a track tween at 30 per second, so 30 stops
                        // take 15 / 30 = 0.5 s. moveRocket then eases the rest with Cubic.OUT.
                        // With 15 stops or fewer (progress 5 or less) the step goes straight to
                        // the engine stop and the eased tween.
                        float duration = Math.max(stops - 15, 0);
                        rocket.setAnimationName("rocket_progress_1");
                        if (duration > 0) {
                            rocket.createTrackTween(0, duration / 30f, duration / 30f).setTask(() -> moveRocket(rocket, stops));
                        } else {
                            rocket.setTrackAnimation(5, "rocket_engine_stop").setTask(() -> stopEngines(rocket));
                            rocket.createTween(stops / 30f, 1).ease(aurelienribon.tweenengine.equations.Cubic.OUT).setTask(this::stopAfterLastMove);
                        }
                    }

                    private void stopAfterLastMove () {
                        stop();
                    }

                    private void moveRocket (SpineAnimationEntity3 rocket, int stops) {
                        rocket.setTrackAnimation(5, "rocket_engine_stop").setTask(() -> stopEngines(rocket));
                        rocket.createTween(stops / 30f, 1).ease(aurelienribon.tweenengine.equations.Cubic.OUT).setTask(this::stopAfterMove);
                    }

                    private void stopAfterMove () {
                        stop();
                    }

                    private void stopEngines (SpineAnimationEntity3 rocket) {
                        rocket.getTrack(1);
                        rocket.getTrack(2);
                        rocket.getTrack(3);
                        rocket.getTrack(4);
                    }

                };
                // Second stage only runs when the progress went past the first stage
                TimedFunctionAction alien = progress <= 33 ? null : new TimedFunctionAction() {
                    @Override
                    public void execute () {
                        int stops;
                        // Second-stage distance is two stops per point above 33, or 135 from
                        // progress 99 up. For example, progress 50 gives 34 stops and 98 gives
                        // 130.
                        if (progress >= 99) {
                            stops = 135;
                        } else {
                            stops = (progress - 33) * 2;
                        }
                        // Here the lead-in is stops − 30, so with 30 stops or fewer (progress up
                        // to 48) the event tween is skipped.
                        float duration = Math.max(stops - 30, 0);
                        rocket.setAnimationName("rocket_progress_2");
                        // The listener's third argument is compared with trigger_show_alien, and
                        // that event plays the alien animation.
                        rocket.setListener((type, name, message) -> onAlienTrigger(rocket, type, name, message));
                        if (duration > 0) {
                            // The event-firing tween is passed true so that the animation's
                            // events, including the alien trigger, reach the listener set above.
                            rocket.tweenToTimeWithEvents(0, duration / 30f, duration / 30f, true).setTask(() -> moveRocket(rocket, stops));
                        } else {
                            rocket.setTrackAnimation(5, "rocket_engine_stop").setTask(() -> stopEngines(rocket));
                            rocket.createTween(stops / 30f, 2).ease(aurelienribon.tweenengine.equations.Cubic.OUT).setTask(this::stopAfterLastMove);
                        }
                    }

                    private void onAlienTrigger(SpineAnimationEntity3 rocket, Entity type, String track, String name) {
                        if (name.equals("trigger_show_alien")) {
                            rocket.playWithoutTrack("alien");
                        }
                    }

                    private void stopAfterLastMove () {
                        stop();
                    }

                    private void moveRocket (SpineAnimationEntity3 rocket, int stops) {
                        rocket.setTrackAnimation(5, "rocket_engine_stop").setTask(() -> stopEngines(rocket));
                        rocket.tweenToTimeWithEvents(0, stops / 30f, 2, true).ease(aurelienribon.tweenengine.equations.Cubic.OUT).setTask(this::stopAfterMove);
                    }

                    private void stopAfterMove () {
                        stop();
                    }

                    private void stopEngines (SpineAnimationEntity3 rocket) {
                        rocket.getTrack(1);
                        rocket.getTrack(2);
                        rocket.getTrack(3);
                        rocket.getTrack(4);
                    }

                };
                // Chain order: engine start 1, the first-stage move, then, if alien exists, engine
                // start 2 and the alien stage.
                ChainedSequenceAction sequence = new ChainedSequenceAction();
                sequence.append(
                        new TimedFunctionAction() {
                            @Override
                            public void execute () {
                                // The start animation's trigger_engine_idle event starts looping
                                // idle animations on tracks 1 to 4. The step stops when the start
                                // animation's task runs.
                                rocket.setAnimation("rocket_engine_start_1")
                                        .withListener((track, name) -> loopEngineIdle(rocket, track, name))
                                        .setTask(this::finish);
                            }

                            private void loopEngineIdle (SpineAnimationEntity3 rocket, SpineTrackAction track, String name) {
                                if (name.equals("trigger_engine_idle")) {
                                    rocket.setTrackAnimation(1, "rocket_engine_idle_1").loop();
                                    rocket.setTrackAnimation(2, "rocket_engine_idle_2").loop();
                                    rocket.setTrackAnimation(3, "rocket_engine_idle_3").loop();
                                    rocket.setTrackAnimation(4, "rocket_engine_idle_4").loop();
                                }
                            }

                            private void finish () {
                                stop();
                            }
                        });
                sequence.append(move);
                if (alien != null) {
                    sequence.append(
                            new TimedFunctionAction() {
                                @Override
                                public void execute () {
                                    // Same engine start as the first stage, using
                                    // rocket_engine_start_2 before the alien stage.
                                    rocket.setAnimation("rocket_engine_start_2")
                                            .withListener((track, name) -> loopEngineIdle(rocket, track, name))
                                            .setTask(this::finish);
                                }

                                private void loopEngineIdle (SpineAnimationEntity3 rocket, SpineTrackAction track, String name) {
                                    if (name.equals("trigger_engine_idle")) {
                                        rocket.setTrackAnimation(1, "rocket_engine_idle_1").loop();
                                        rocket.setTrackAnimation(2, "rocket_engine_idle_2").loop();
                                        rocket.setTrackAnimation(3, "rocket_engine_idle_3").loop();
                                        rocket.setTrackAnimation(4, "rocket_engine_idle_4").loop();
                                    }
                                }

                                private void finish () {
                                    stop();
                                }
                            }
                    );
                    sequence.append(
                            alien
                    );
                }
                // exit runs once the whole chain has finished, so the done flag is set only after
                // the final move.
                sequence.setTask(exit);
                sequence.startIn(ZFamily2World.this.asActionRoot());
            }

        }
    }
}
