/*
 * Runs a two-player dial-matching game. After a cutscene and three further stages, BoxMatchPhase
 * places mirrored box pairs on the left (parent) and right (child) halves, and each pair has a
 * draggable dial. Each round draws a word index from a shuffle bag, spins every dial to a random
 * start angle and plays the word prompt and a countdown. The first side to drag its dial so that
 * its pointer lies inside the slot for that index scores. A round's actions run as one chained
 * sequence whose completion calls advanceRound, which either celebrates a side that has reached
 * MAX_ROUNDS or schedules the next round. Round state (index, match flags, scores, triggers,
 * effects) lives in fields of the stage that its anonymous actions and drag handlers share.
 */
package com.obmebex.ai.obteno.game.y.family;

import com.badlogic.gdx.math.Circle;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.tween.target.ValueTarget;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.Map;

/**
 * Y family game
 */
public class YFamilyWorld extends BaseFamilyGameWorld<YFamilyGame, YFamilyAsset> {

    /**
     * Words are looked up 1-based as WORDS[currentIndex - 1] to build asset, voice, actor and
     * effect names. Every entry except "y" has more than one letter, and that length decides
     * whether a word effect plays on a match.
     */
    private static final String[] WORDS   = new String[] { "yacht", "yak", "yoga", "yogurt", "yolk", "yoyo", "yucky", "yummy", "y" };
    /**
     * A side whose score reaches this value ends the match. advanceRound compares both scores with
     * it after every round, parent first.
     */
    private static final int      MAX_ROUNDS = 5;

    /**
     * Scene skeleton whose "bg" region is replaced from the asset in onPrepare.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Score overlay, shown in BoxMatchPhase.buildActions. Its digit slots are filled by
     * showParentScore and showChildScore.
     */
    private SpineAnimationEntity3 scoreEntity;

    public YFamilyWorld(YFamilyAsset asset) {
        super(asset);
    }

    /**
     * Builds the voice effect name for a word. A single letter gets only the "_$" suffix, so "y"
     * becomes "y_$", while "yak" becomes "yak_en_$".
     */
    private String toVoiceName(String word) {
        return word.length() == 1 ? word + "_$" : word + "_en_$";
    }

    /**
     * Queues the stages in run order: cutscene, intro, confirm, ready-go and finally the box
     * match. The cutscene stage carries the name "cutscene_1", the same animation that start()
     * plays on every entity just before this call.
     */
    private void startCutscene() {
        startStages(new CutscenePhase().withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new BoxMatchPhase());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Scene background region comes from the asset.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // Score overlay sits above gameplay and stays hidden until the match starts.
        scoreEntity = (SpineAnimationEntity3) getEntity("score");
        scoreEntity.setZOrder(1);
        scoreEntity.hide();

        // Cutscene props sit above the background.
        getEntity("cutscene_box").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        // These three props are the entities that CutscenePhase removes when it ends.
        getEntity("yy").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The cutscene animation is started on all entities before the stages are queued, so it is
        // already playing when CutscenePhase prepares.
        playAnimationOnAll("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Intro cutscene that removes the cutscene props when it ends.
     */
    private class CutscenePhase extends FluentSpineStage {

        /**
         * Returns a one-shot action that removes the three cutscene props, the same entities given
         * z order 1 in onPrepare, from the world.
         */
        private Action showCutsceneBoxes() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    YFamilyWorld world = YFamilyWorld.this;
                    world.removeEntities(world.getEntity("cutscene_box"), YFamilyWorld.this.getEntity("cutscene_hint"),
                            YFamilyWorld.this.getEntity("yy"));
                }
            };
        }

        /**
         * Enables the world and registers the prop removal as the finish action. The supplier is a
         * lambda, so it builds a new action each time it is asked for one.
         */
        @Override
        public void prepare() {
            YFamilyWorld.this.enable();
            setFinishActionSupplier(() -> showCutsceneBoxes());
        }
    }

    /**
     * Match stage that owns every round of the dial game, from building the box entities in
     * buildActions to ending through celebrateWinners once one side reaches MAX_ROUNDS. autoPlay
     * drives both dials with simulated swipes.
     */
    private class BoxMatchPhase extends AutoPlayStage {

        /**
         * Minimum gap in seconds between two rotate sounds from the same dial. Each side keeps its
         * own timestamp, so the two dials are throttled independently.
         */
        private static final float ROTATE_VOICE_THROTTLE_SEC = 0.05f;

        /**
         * Rotate sounds for the parent dial, drawn from a shuffle bag. The child dial has its own
         * bag.
         */
        private final ShuffleBag<String> parentRotateNames = new ShuffleBag<>(new String[] {
                "rotate_parent_1", "rotate_parent_2", "rotate_parent_3", "rotate_parent_4",
                "rotate_parent_5", "rotate_parent_6", "rotate_parent_7" });
        private final ShuffleBag<String> childRotateNames = new ShuffleBag<>(new String[] {
                "rotate_child_1", "rotate_child_2", "rotate_child_3", "rotate_child_4",
                "rotate_child_5", "rotate_child_6", "rotate_child_7" });

        /**
         * Word index of the current round, 1 to 9 by the keys of angleByIndex. It selects the
         * word, the target slot name, the base angle and the snap angle.
         */
        private int currentIndex;
        /**
         * Deck of 1-based word indices, drawn from once per round in buildRoundStart.
         */
        private ShuffleBag<Integer> indexDeck;
        /**
         * Base angle per word index. The values step by 40 degrees from 54 for index 1 to 374 for
         * index 9, and the dial start angle is drawn relative to them.
         */
        private Map<Integer, Float> angleByIndex;
        private SpineAnimationEntity3 leftBox;
        private SpineAnimationEntity3 rightBox;
        private SpineAnimationEntity3 leftBoxEnlarged;
        private SpineAnimationEntity3 rightBoxEnlarged;
        private BoneSlotEntity leftControl;
        private BoneSlotEntity rightControl;
        /**
         * Created anew in each round's countdown action: leftTrigger fires when either side
         * matches, and rightTrigger fires when either countdown completes. advanceRound stops
         * both.
         */
        private ConditionTrigger leftTrigger;
        private ConditionTrigger rightTrigger;
        /**
         * Out effects from the previous round. At most one of them is set per round, and both are
         * removed and cleared when the next round starts.
         */
        private SpineAnimationEntity3 leftVfx;
        private SpineAnimationEntity3 rightVfx;
        /**
         * Set by a side's onDragEnd on a hit. The other side's onDragEnd returns early once it is
         * set, and the match trigger polls both flags.
         */
        private boolean leftMatched;
        private boolean rightMatched;
        /**
         * Rounds won per side. Each is incremented only in its side's openBox, shown on the score
         * overlay 0.7 s later and compared with MAX_ROUNDS in advanceRound.
         */
        private int parentScore;
        private int childScore;
        /**
         * Elapsed time of the last rotate sound per side, compared against
         * ROTATE_VOICE_THROTTLE_SEC in onDragMove.
         */
        private float leftLastTime;
        private float rightLastTime;

        /**
         * Passed to celebrateWinners as its completion callback. Both win paths end the stage the
         * same way.
         */
        private void finishParentWin() {
            finish();
        }

        private void finishChildWin() {
            finish();
        }

        /**
         * Scheduled by advanceRound with a one second delay between rounds.
         */
        private void beginRound() {
            setupSpinRound();
        }

        /**
         * Runs as the completion task of each round's chained sequence. Stopping both triggers and
         * clearing the touch listeners first keeps this round's conditions and drag handlers from
         * acting during the next round, which creates new ones. The parent score is tested before
         * the child score, so if both had reached MAX_ROUNDS the parent would be celebrated.
         */
        private void advanceRound() {
            leftTrigger.stopIn(YFamilyWorld.this.getActionTarget());
            rightTrigger.stopIn(YFamilyWorld.this.getActionTarget());
            leftControl.clearTouchListeners();
            rightControl.clearTouchListeners();

            if (parentScore >= MAX_ROUNDS) {
                YFamilyWorld.this.celebrateWinners(SingletonLists.of("parent"), this::finishParentWin);
                return;
            }

            if (childScore >= MAX_ROUNDS) {
                YFamilyWorld.this.celebrateWinners(ObjectLists.of("child"), this::finishChildWin);
                return;
            }

            // Neither side has won yet, so the next round starts after one second.
            YFamilyWorld.this.delayRun(this::beginRound, 1f);
        }

        /**
         * First action of a round. It resets the boxes, draws the word and the start angle, then
         * plays two sounds in a row and finishes only when the second one ends, which lets the
         * chain move on to the countdown action.
         */
        private Action buildRoundStart() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Removes whichever out effect the previous round created, then drops both
                    // references so onSomeoneMatched can create a new one.
                    YFamilyWorld.this.removeEntities(leftVfx, rightVfx);
                    leftVfx = null;
                    rightVfx = null;

                    // All four boxes return to "init", which replaces the match, open or lock
                    // animations of the previous round.
                    leftBox.setAnimation("init");
                    rightBox.setAnimation("init");
                    leftBoxEnlarged.setAnimation("init");
                    rightBoxEnlarged.setAnimation("init");

                    currentIndex = indexDeck.next();
                    float baseAngle = angleByIndex.get(currentIndex);
                    // The start angle lies 90 to 270 degrees past the base angle, so the dial
                    // never starts within 90 degrees of the base in either direction. For index 3
                    // the base is 134 and the range is 224 to 404.
                    float nextAngle = RandomUtil.nextFloatRange(90.0F + baseAngle, baseAngle + 270.0F);
                    // The small and enlarged boxes on both sides get the same rotation, so both
                    // players start from identical dials.
                    leftBox.findBone("game").setRotation(nextAngle);
                    rightBox.findBone("game").setRotation(nextAngle);
                    leftBoxEnlarged.findBone("game_control").setRotation(nextAngle);
                    rightBoxEnlarged.findBone("game_control").setRotation(nextAngle);
                    // The enlarged boxes are hidden by openBox after a match and shown again here.
                    // updateBones applies the new rotation to the bones that the hit test in
                    // onDragEnd later reads.
                    leftBoxEnlarged.show(); leftBoxEnlarged.updateBones();
                    rightBoxEnlarged.show(); rightBoxEnlarged.updateBones();

                    // When the "dudu" sound completes, setupRound plays the word prompt.
                    YFamilyWorld.this.createSoundNamed("dudu").setTask(this::setupRound);
                }

                private void setupRound() {
                    YFamilyWorld world = YFamilyWorld.this;
                    // Plays the round's word prompt, named from WORDS[currentIndex - 1]. For index
                    // 2 ("yak") the music is "y_family_yak_z". Its completion calls completeIntro.
                    world.playEffectVariants("y_family_7_z",
                            world.asset.getMusic("y_family_" + WORDS[currentIndex - 1] + "_z"))
                            .setTask(this::completeIntro);
                }

                // Finishing here ends the first action of the chain, so the countdown action
                // starts only after the prompt has played.
                private void completeIntro() {
                    finish();
                }
            };
        }

        /**
         * Builds one round as a chain: the intro action, then the countdown and drag action, with
         * advanceRound as the completion task of the whole sequence.
         */
        private ChainedSequenceAction buildSpinRound() {
            return new ChainedSequenceAction()
                    .addSequence(this::buildRoundStart)
                    .add(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            // Both flags are reset before the triggers are created, so the match
                            // trigger cannot fire on the previous round's result.
                            leftMatched = false;
                            rightMatched = false;

                            // The countdown tracks are kept so that a match can stop them and the
                            // timeout trigger can poll them for completion.
                            SpineTrackAction parentOutTrack = leftBoxEnlarged.setAnimation("countdown");
                            SpineTrackAction childOutTrack = rightBoxEnlarged.setAnimation("countdown");
                            YFamilyWorld.this.createSoundNamed("countdown");

                            leftTrigger = YFamilyWorld.this.createTrigger(
                                    this::isAnyMatched,
                                    () -> onSomeoneMatched(parentOutTrack, childOutTrack));

                            // Countdown ran out before anyone matched.
                            rightTrigger = YFamilyWorld.this.createTrigger(
                                    () -> parentOutTrack.isComplete() || childOutTrack.isComplete(),
                                    this::playOutAndLock);

                            // Drag handlers are attached only now, after the prompt, so the dials
                            // cannot be turned during the intro.
                            wireParentControlDrag();
                            wireChildControlDrag();
                        }

                        private boolean isAnyMatched() {
                            return leftMatched || rightMatched;
                        }

                        // Stops the countdown animations and sound, releases held touches and
                        // removes both drag handlers, so neither dial can be turned again this
                        // round. The action itself is not finished here, and its completion
                        // decides when advanceRound runs.
                        private void onSomeoneMatched(SpineTrackAction parentOutTrack, SpineTrackAction childOutTrack) {
                            parentOutTrack.stopIn(YFamilyWorld.this.getActionTarget());
                            childOutTrack.stopIn(YFamilyWorld.this.getActionTarget());
                            YFamilyWorld.this.stopSoundNamed("countdown");
                            Plugins.touchHandler.releaseEntities();
                            leftControl.clearTouchListeners();
                            rightControl.clearTouchListeners();
                            // The "vfx_out" effect plays on the side that did not match. A parent
                            // match puts it on the right, with rotation -90 mirroring the right
                            // boxes. It is removed when the next round starts.
                            if (leftMatched) {
                                rightVfx = new SpineAnimationEntity3(YFamilyWorld.this.asset.getSpine3("vfx_out"));
                                rightVfx.setPosition(YFamilyWorld.this.getWorldWidth() / 2.0F, YFamilyWorld.this.getWorldHeight() / 2.0F);
                                rightVfx.setRotation(-90.0F);
                                YFamilyWorld.this.addEntity(rightVfx);
                                rightVfx.setAnimation("effect");
                            } else {
                                leftVfx = new SpineAnimationEntity3(YFamilyWorld.this.asset.getSpine3("vfx_out"));
                                leftVfx.setPosition(YFamilyWorld.this.getWorldWidth() / 2.0F, YFamilyWorld.this.getWorldHeight() / 2.0F);
                                leftVfx.setRotation(90.0F);
                                YFamilyWorld.this.addEntity(leftVfx);
                                leftVfx.setAnimation("effect");
                            }
                            // Half a second of delay on this action after the match.
                            setDelay(0.5F);
                        }

                        // Timeout path, taken when a countdown completes before anyone matches.
                        // Both small boxes play "lock", and finish() ends the action so the chain
                        // reaches advanceRound with no score change.
                        private void playOutAndLock() {
                            YFamilyWorld.this.createSoundNamed("out_1");
                            Plugins.touchHandler.releaseEntities();
                            leftControl.clearTouchListeners();
                            rightControl.clearTouchListeners();
                            leftBox.setAnimation("lock");
                            rightBox.setAnimation("lock");
                            finish();
                        }

                        private void wireParentControlDrag() {
                            leftControl.addTouchListener(new RotateDragHandler<BoneSlotEntity>() {

                                // Shows the parent score as digits. Below 10 the tens slot holds
                                // the only digit and the ones slot is cleared, so 3 shows "3"
                                // alone, while 12 shows "1" and "2".
                                private void showParentScore() {
                                    if (parentScore < 10) {
                                        scoreEntity.setAttachment("score_parent_10", String.valueOf(parentScore));
                                        scoreEntity.setAttachment("score_parent_1", (String) null);
                                    } else {
                                        scoreEntity.setAttachment("score_parent_10", String.valueOf(parentScore / 10));
                                        scoreEntity.setAttachment("score_parent_1", String.valueOf(parentScore % 10));
                                    }
                                }

                                // Called after the word voice ends. It hides the enlarged box,
                                // copies the dial's final rotation onto the small box's "game"
                                // bone so the small box shows the same angle, places the word's
                                // actor in the box and plays "open" followed by a looping
                                // "open_idle".
                                private void openBox(BoneSlotEntity boneSlot) {
                                    leftBoxEnlarged.hide();
                                    leftBox.findBone("game").setRotation(boneSlot.getBone().getRotation());
                                    leftBox.setAttachment("actor", "actor_" + WORDS[currentIndex - 1]);
                                    leftBox.setAnimation("open").setTask(this::playOpenIdle);

                                    YFamilyWorld.this.createSoundNamed("box_open");
                                    // A random reward sound and a random praise voice play
                                    // together. The voice's completion adds half a second of
                                    // delay.
                                    YFamilyWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[] {
                                            "effect_1", "effect_2", "effect_6",
                                            "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44" }));
                                    YFamilyWorld.this.playEffectNamed(RandomUtil.pickFrom(new String[] {
                                            "right_bingo_$", "right_excellent_$", "right_well_done_$", "right_correct_$",
                                            "right_great_$", "right_yay_$", "right_super_$", "right_right_$",
                                            "right_hooray_$", "right_fantastic_$" }))
                                            .setTask(this::waitHalfSecond);

                                    // Sends an effect from the box to the world position of the
                                    // parent score bone, then credits the point. The digits update
                                    // 0.7 s later through showParentScore.
                                    EffectSpawner.spawn(YFamilyWorld.this, leftBox.getPosition(),
                                            com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scoreEntity.findBone("score_parent")));
                                    parentScore = parentScore + 1;
                                    YFamilyWorld.this.delayRun(this::showParentScore, 0.7f);
                                }

                                private void playOpenIdle() {
                                    leftBox.setAnimation("open_idle").loop();
                                }

                                // Adds half a second of delay once the praise voice has finished.
                                private void waitHalfSecond() {
                                    setDelay(0.5f);
                                }

                                @Override
                                public void onDragMove(BoneSlotEntity boneSlot, float touchX, float touchY, float cursorX, float cursorY, float deltaX, float deltaY) {
                                    // Turn by the shortest signed angle towards the touch point.
                                    float before = boneSlot.getRotation();
                                    // Takes the shortest signed turn. Adding 180 and 360 before
                                    // the modulo and subtracting 180 after it maps any difference
                                    // above -540 into -180..180. With before 170 and a touch angle
                                    // of -170, (-170 - 170 + 540) % 360 - 180 = 20, so signed
                                    // becomes 190 instead of jumping back to -170.
                                    float signed = before + ((getAngleOffset(boneSlot, touchX, touchY) - before + 180.0F + 360.0F) % 360.0F - 180.0F);
                                    // The bone takes the opposite sign of the angle computed from
                                    // the slot rotation.
                                    boneSlot.getBone().setRotation(-signed);
                                    // At most one rotate sound per ROTATE_VOICE_THROTTLE_SEC for
                                    // this dial. The timestamp is updated only when a sound plays.
                                    if (YFamilyWorld.this.getElapsedTime() - leftLastTime > ROTATE_VOICE_THROTTLE_SEC) {
                                        YFamilyWorld.this.createSoundNamed(parentRotateNames.next());
                                        leftLastTime = YFamilyWorld.this.getElapsedTime();
                                    }
                                }

                                @Override
                                public void onDragEnd(BoneSlotEntity boneSlot, float touchX, float touchY, float cursorX, float cursorY, float deltaX, float deltaY) {
                                    // Once the child has matched this round, a late parent drop is
                                    // ignored.
                                    if (rightMatched) {
                                        return;
                                    }
                                    // A hit means the world position of bone "box_pointer_check"
                                    // lies inside the world shape of the slot named after the
                                    // index, for example "4_target" when the index is 4. A miss
                                    // leaves the dial where it was dropped.
                                    if (com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(leftBoxEnlarged.findSlotByName(currentIndex + "_target"))
                                            .contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftBoxEnlarged.findBone("box_pointer_check")))) {
                                        // The tween writes each intermediate value back to the
                                        // dial bone over 0.1 s, starting from its current
                                        // rotation.
                                        ValueTarget target = new FloatObject(boneSlot.getBone().getRotation())
                                                .setListener(value -> boneSlot.getBone().setRotation(value));
                                        // Snap the dial onto the matched slot.
                                        switch (currentIndex) {
                                            // Each parent snap angle is the index's base angle
                                            // minus 90. Index 2 has base 94 and snaps to 4.
                                            // Results above 180 are taken minus 360, so index 8
                                            // (334 - 90 = 244) snaps to -116.
                                            case 2:
                                                target.tweenTo(4f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                            case 3:
                                                target.tweenTo(44f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                            case 4:
                                                target.tweenTo(84f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                            case 5:
                                                target.tweenTo(124f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                            case 6:
                                                target.tweenTo(164f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                            case 7:
                                                // Index 7 gives 204 (294 - 90). The dial snaps to
                                                // 204 from a positive rotation and to the equal
                                                // angle -156 otherwise, keeping the tween on its own
                                                // side of zero.
                                                if (boneSlot.getBone().getRotation() > 0) {
                                                    target.tweenTo(204f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                } else {
                                                    target.tweenTo(-156f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                }
                                                break;
                                            case 8:
                                                target.tweenTo(-116f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                            case 9:
                                                target.tweenTo(-76f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                            case 1:
                                                target.tweenTo(-36f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                        }
                                        // The word voice plays first, and openBox runs when it
                                        // finishes.
                                        YFamilyWorld.this.playEffectNamed(toVoiceName(WORDS[currentIndex - 1])).setTask(() -> openBox(boneSlot));
                                        // Only multi-letter words get the floating word effect and
                                        // an extra praise sound, so the "y" round shows none.
                                        if (WORDS[currentIndex - 1].length() > 1) {
                                            SpineEffectFactory.createSpineEffect(YFamilyWorld.this, "vfx_word", leftBoxEnlarged.getPosition())
                                                    .setRotation(90f).setAnimationName("effect_" + WORDS[currentIndex - 1]).build();
                                            YFamilyWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[] {
                                                    "vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1" }));
                                        }
                                        // Match animations are named after the index, such as
                                        // "4_match". leftMatched is what the match trigger reads
                                        // to end the countdown.
                                        leftBoxEnlarged.setAnimation(currentIndex + "_match");
                                        leftBox.setAnimation(currentIndex + "_match");
                                        leftMatched = true;
                                    }
                                }
                            });
                        }

                        // Mirror of the parent wiring for the right dial, with the child's score,
                        // rotate sounds, timestamp and snap angles.
                        private void wireChildControlDrag() {
                            rightControl.addTouchListener(new RotateDragHandler<BoneSlotEntity>() {

                                // Same two-digit layout as the parent score, written to the child
                                // slots.
                                private void showChildScore() {
                                    if (childScore < 10) {
                                        scoreEntity.setAttachment("score_child_10", String.valueOf(childScore));
                                        scoreEntity.setAttachment("score_child_1", (String) null);
                                    } else {
                                        scoreEntity.setAttachment("score_child_10", String.valueOf(childScore / 10));
                                        scoreEntity.setAttachment("score_child_1", String.valueOf(childScore % 10));
                                    }
                                }

                                // Same sequence as the parent openBox, applied to the right box
                                // and crediting childScore.
                                private void openBox(BoneSlotEntity boneSlot) {
                                    rightBoxEnlarged.hide();
                                    rightBox.findBone("game").setRotation(boneSlot.getBone().getRotation());
                                    rightBox.setAttachment("actor", "actor_" + WORDS[currentIndex - 1]);
                                    rightBox.setAnimation("open").setTask(this::playOpenIdle);

                                    YFamilyWorld.this.createSoundNamed("box_open");
                                    YFamilyWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[] {
                                            "effect_1", "effect_2", "effect_6",
                                            "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44" }));
                                    YFamilyWorld.this.playEffectNamed(RandomUtil.pickFrom(new String[] {
                                            "right_bingo_$", "right_excellent_$", "right_well_done_$", "right_correct_$",
                                            "right_great_$", "right_yay_$", "right_super_$", "right_right_$",
                                            "right_hooray_$", "right_fantastic_$" }))
                                            .setTask(this::waitHalfSecond);

                                    EffectSpawner.spawn(YFamilyWorld.this, rightBox.getPosition(),
                                            com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scoreEntity.findBone("score_child")));
                                    childScore = childScore + 1;
                                    YFamilyWorld.this.delayRun(this::showChildScore, 0.7f);
                                }

                                private void playOpenIdle() {
                                    rightBox.setAnimation("open_idle").loop();
                                }

                                private void waitHalfSecond() {
                                    setDelay(0.5f);
                                }

                                @Override
                                public void onDragMove(BoneSlotEntity boneSlot, float touchX, float touchY, float cursorX, float cursorY, float deltaX, float deltaY) {
                                    // Turn by the shortest signed angle towards the touch point.
                                    float before = boneSlot.getRotation();
                                    // Same shortest-turn computation as the parent dial.
                                    float signed = before + ((getAngleOffset(boneSlot, touchX, touchY) - before + 180.0F + 360.0F) % 360.0F - 180.0F);
                                    boneSlot.getBone().setRotation(-signed);
                                    if (YFamilyWorld.this.getElapsedTime() - rightLastTime > ROTATE_VOICE_THROTTLE_SEC) {
                                        YFamilyWorld.this.createSoundNamed(childRotateNames.next());
                                        rightLastTime = YFamilyWorld.this.getElapsedTime();
                                    }
                                }

                                @Override
                                public void onDragEnd(BoneSlotEntity boneSlot, float touchX, float touchY, float cursorX, float cursorY, float deltaX, float deltaY) {
                                    // Once the parent has matched this round, a late child drop is
                                    // ignored.
                                    if (leftMatched) {
                                        return;
                                    }
                                    if (com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(rightBoxEnlarged.findSlotByName(currentIndex + "_target"))
                                            .contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightBoxEnlarged.findBone("box_pointer_check")))) {
                                        ValueTarget target = new FloatObject(boneSlot.getBone().getRotation())
                                                .setListener(value -> boneSlot.getBone().setRotation(value));
                                        // Snap the dial onto the matched slot.
                                        switch (currentIndex) {
                                            // Child snap angles are the base angle plus 90,
                                            // wrapped the same way: index 3 (134 + 90 = 224) snaps
                                            // to -136. Each one is 180 degrees from the parent
                                            // snap for the same index.
                                            case 2:
                                                // Index 2 gives 184 (94 + 90). It snaps to 184 from
                                                // a positive rotation and to -176 otherwise.
                                                if (boneSlot.getBone().getRotation() > 0) {
                                                    target.tweenTo(184f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                } else {
                                                    target.tweenTo(-176f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                }
                                                break;
                                            case 3:
                                                target.tweenTo(-136f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                            case 4:
                                                target.tweenTo(-96f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                            case 5:
                                                target.tweenTo(-56f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                            case 6:
                                                target.tweenTo(-16f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                            case 7:
                                                target.tweenTo(24f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                            case 8:
                                                target.tweenTo(64f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                            case 9:
                                                target.tweenTo(104f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                            case 1:
                                                target.tweenTo(144f, 0.1f, YFamilyWorld.this.getActionTarget());
                                                break;
                                        }
                                        // The word voice plays first, and openBox runs when it
                                        // finishes.
                                        YFamilyWorld.this.playEffectNamed(toVoiceName(WORDS[currentIndex - 1])).setTask(() -> openBox(boneSlot));
                                        if (WORDS[currentIndex - 1].length() > 1) {
                                            SpineEffectFactory.createSpineEffect(YFamilyWorld.this, "vfx_word", rightBoxEnlarged.getPosition())
                                                    .setRotation(-90f).setAnimationName("effect_" + WORDS[currentIndex - 1]).build();
                                            YFamilyWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[] {
                                                    "vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1" }));
                                        }
                                        rightBoxEnlarged.setAnimation(currentIndex + "_match");
                                        rightBox.setAnimation(currentIndex + "_match");
                                        // rightMatched is what the match trigger reads. Setting it
                                        // also blocks any later parent drop.
                                        rightMatched = true;
                                    }
                                }
                            });
                        }
                    })
                    .setTask(this::advanceRound);
        }

        /**
         * Builds a new chain for each round and starts it on the world's action target.
         */
        private void setupSpinRound() {
            buildSpinRound().startIn(YFamilyWorld.this.getActionTarget());
        }

        /**
         * Simulated swipe for each dial, from 250 units right of the control to 25 units below
         * that point, over 0.25 s.
         */
        private void nudgeControls() {
            world3.swipeTimed(leftControl.getPosition().add(250.0F, 0.0F), leftControl.getPosition().add(250.0F, -25.0F), 0.25f);
            world3.swipeTimed(rightControl.getPosition().add(250.0F, 0.0F), rightControl.getPosition().add(250.0F, -25.0F), 0.25f);
        }

        // Auto play: keeps turning both dials until the stage finishes.
        @Override
        public void autoPlay() throws Exception {
            // This blocking loop waits for autoTouch, then nudges both dials every 50 ms until the
            // stage finishes. Each nudge goes through Plugins.threadExecutor rather than running from this
            // loop.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                Plugins.threadExecutor.post(this::nudgeControls);
                Thread.sleep(50);
            }
        }

        /**
         * Sets up the match once: music, angle table, the four boxes, the dial controls, the score
         * overlay and the index deck, then starts the first round.
         */
        @Override
        public void buildActions() {
            YFamilyWorld.this.playMusicNamed("bgm_v1_46");
            // buildRoundStart reads this table with each drawn index.
            angleByIndex = MapBuilder.of(1, 54f, 2, 94f, 3, 134f, 4, 174f, 5, 214f, 6, 254f, 7, 294f, 8, 334f, 9, 374f);

            leftBox = new SpineAnimationEntity3(YFamilyWorld.this.asset.getSpine3("box_normal"));
            // Left and right copies mirror each other. The first argument is half the world width
            // minus or plus 250 (140 for the enlarged boxes), the rotation is 90 or -90, and each
            // gets its side's mask.
            leftBox.setPosition(YFamilyWorld.this.getWorldWidth() / 2f - 250f, YFamilyWorld.this.getWorldHeight() / 2f);
            leftBox.setRotation(90);
            leftBox.addRenderer(YFamilyWorld.this.parentMask);
            YFamilyWorld.this.addEntity(leftBox);

            rightBox = new SpineAnimationEntity3(YFamilyWorld.this.asset.getSpine3("box_normal"));
            rightBox.setPosition(YFamilyWorld.this.getWorldWidth() / 2f + 250f, YFamilyWorld.this.getWorldHeight() / 2f);
            rightBox.setRotation(-90);
            rightBox.addRenderer(YFamilyWorld.this.childMask);
            YFamilyWorld.this.addEntity(rightBox);

            leftBoxEnlarged = new SpineAnimationEntity3(YFamilyWorld.this.asset.getSpine3("box_enlarged"));
            leftBoxEnlarged.setPosition(YFamilyWorld.this.getWorldWidth() / 2f - 140f, YFamilyWorld.this.getWorldHeight() / 2f);
            leftBoxEnlarged.setRotation(90);
            leftBoxEnlarged.addRenderer(YFamilyWorld.this.parentMask);
            YFamilyWorld.this.addEntity(leftBoxEnlarged);

            rightBoxEnlarged = new SpineAnimationEntity3(YFamilyWorld.this.asset.getSpine3("box_enlarged"));
            rightBoxEnlarged.setPosition(YFamilyWorld.this.getWorldWidth() / 2f + 140f, YFamilyWorld.this.getWorldHeight() / 2f);
            rightBoxEnlarged.setRotation(-90);
            rightBoxEnlarged.addRenderer(YFamilyWorld.this.childMask);
            YFamilyWorld.this.addEntity(rightBoxEnlarged);

            // Each dial is the "game_control" bone slot of an enlarged box, given a circle of
            // radius 265 centred on its current position as its shape.
            leftControl = leftBoxEnlarged.getBoneSlot("game_control");
            leftControl.setShape(new Circle(leftControl.getPosition(), 265f));
            rightControl = rightBoxEnlarged.getBoneSlot("game_control");
            rightControl.setShape(new Circle(rightControl.getPosition(), 265f));

            // The overlay hidden in onPrepare becomes visible only when the match is built.
            scoreEntity.show();
            // Indices start at 1, matching the keys of angleByIndex, and one is drawn per round.
            indexDeck = new ShuffleBag<>(ArrayUtils.rangeArray(1, WORDS.length));
            // Starts round one directly. Later rounds come from advanceRound through beginRound.
            setupSpinRound();
        }
    }
}
