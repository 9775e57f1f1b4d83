/*
 * Runs a two-player round game in which a parent and a child each turn a dial on their own box
 * until its pointer lands in the slot of a spoken word. start plays "cutscene_1" on every entity,
 * then hands five stages to startStages, with BoxGameplay last; that stage runs the rounds. Each
 * round is a chained action. A setup action picks a word index from a shuffle bag, resets both
 * sides and plays the prompt voice. A countdown action then arms drag handlers and two triggers,
 * one for a match and one for the countdown running out. When the chain completes, the scores are
 * checked and the stage either plays another round after one second or celebrates the first side
 * to reach MAX_SCORE.
 */
package com.obmebex.ai.obteno.game.h.family;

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
 * The inner stages read scoreEntity and the cutscene entities that onPrepare looks up, so the
 * world's own state is limited to those prepared entities.
 */
public class HFamilyWorld extends BaseFamilyGameWorld<HFamilyGame, HFamilyAsset> {

    /**
     * Points a side needs to end the game; checkRoundEnd compares both scores against it after
     * every round.
     */
    private static final int MAX_SCORE = 5;

    /**
     * Position in this array fixes each word's 1-based round index, so horse is 1 and hippo is 7.
     * The index keys angles and the slot name "<index>_target"; the word itself is spliced into
     * audio, effect and actor attachment names.
     */
    private static final String[] words = { "horse", "hedgehog", "h", "hungary", "honey", "honeydew_melon", "hippo" };

    /**
     * Scene skeleton; onPrepare only swaps its "bg" region for the asset's texture.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Scoreboard skeleton, hidden in onPrepare and shown once gameplay builds; the drag handlers
     * set its digit attachments and aim effects at its score_parent and score_child bones.
     */
    private SpineAnimationEntity3 scoreEntity;

    public HFamilyWorld(HFamilyAsset asset) {
        super(asset);
    }

    /**
     * Single-letter words get only the "_$" suffix and longer ones get "_en_$": "h" becomes "h_$"
     * and "horse" becomes "horse_en_$".
     */
    private String toAudioName(String word) {
        return word.length() == 1 ? word + "_$" : word + "_en_$";
    }

    private void playCutscene() {
        BoxGameplay gamePlay = new BoxGameplay();

        // startStages receives the five stages in this order, with the gameplay stage last, after
        // the cutscene, intro, match confirmation and ready-go stages.
        startStages(new CutsceneStep().withName("cutscene_1"), new IntroSequence(), new ConfirmMatchStage(),
                new ReadyGoSequence(), gamePlay);
    }

    /**
     * Looks up the prepared entities; the casts require "scene" and "score" to be spine entities.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // The scoreboard stays hidden through the cutscene stages until BoxGameplay.buildActions
        // shows it.
        scoreEntity = (SpineAnimationEntity3) getEntity("score");
        scoreEntity.setZOrder(1);
        scoreEntity.hide();

        // The score and the three cutscene entities all get z-order 1; CutsceneStep's finish
        // action later removes the cutscene ones.
        getEntity("cutscene_box").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("yy").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Every entity starts the "cutscene_1" animation before the stages are queued, and
        // CutsceneStep is given the same name.
        playAnimationOnAll("cutscene_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * First stage: it enables the world in prepare and registers a finish action that clears the
     * cutscene entities.
     */
    private class CutsceneStep extends FluentSpineStage {

        /**
         * Builds a one-shot action that removes the box, hint and "yy" cutscene entities in a
         * single call.
         */
        private Action buildCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntities(getEntity("cutscene_box"), getEntity("cutscene_hint"), getEntity("yy"));
                }
            };
        }

        @Override
        public void prepare() {
            // The world is enabled before the step runs; the step's end then removes the three
            // cutscene entities.
            HFamilyWorld.this.enable();

            // The supplier builds a fresh action each time it is asked, so no action instance is
            // shared between calls.
            setFinishActionSupplier(() -> buildCutsceneAction());
        }
    }

    /**
     * Plays rounds until one side reaches MAX_SCORE. buildActions creates the four boxes and
     * starts the first round, and each round's completion starts the next. The fields are written
     * by the round actions and read by both drag handlers and both triggers. The setup and
     * countdown steps renew the per-round ones, while the scores and click timers carry over
     * between rounds.
     */
    private class BoxGameplay extends AutoPlayStage {
        /**
         * 1-based index of the current word, drawn in createRoundEnd. words[wordIndex - 1] is the
         * word, angles.get(wordIndex) is its dial angle, and "<wordIndex>_target" and
         * "<wordIndex>_match" are its slot and animation names.
         */
        private int wordIndex;
        /**
         * Elapsed time of the last rotate click on each side, used to space clicks at least 0.05
         * seconds apart.
         */
        private float lastParentTime;
        private float lastChildTime;
        /**
         * This trigger fires startWinAnimation when either side has matched, while childTrigger
         * fires onRoundEnd when either countdown animation completes; checkRoundEnd stops both.
         */
        private ConditionTrigger parentTrigger;
        private ConditionTrigger childTrigger;
        /**
         * Normal boxes show the result and open with the word's actor; enlarged boxes carry the
         * draggable dial and the countdown, and openBox hides them.
         */
        private SpineAnimationEntity3 parentBoxNormal;
        private SpineAnimationEntity3 childBoxNormal;
        private SpineAnimationEntity3 parentBoxEnlarged;
        private SpineAnimationEntity3 childBoxEnlarged;
        /**
         * Dial bone slots inside the enlarged boxes; drag handlers are attached to them each round
         * and cleared on win, on timeout and at round end.
         */
        private BoneSlotEntity parentControl;
        private BoneSlotEntity childControl;
        /**
         * vfx_out effects created by startWinAnimation for the side that matched; the next round's
         * setup removes them and sets them back to null.
         */
        private SpineAnimationEntity3 childVfx;
        private SpineAnimationEntity3 parentVfx;
        /**
         * Running scores, never reset inside this stage; checkRoundEnd ends the game when either
         * reaches MAX_SCORE.
         */
        private int parentScore;
        private int childScore;
        /**
         * Set when a side's drag ends inside the target and reset at the start of each countdown.
         * Each side's onDragEnd returns early when the other side's flag is set, and the pair
         * feeds the match trigger.
         */
        private boolean parentMatched;
        private boolean childMatched;
        /**
         * Dial angle for each word index, filled in buildActions.
         */
        private Map<Integer, Float> angles;
        /**
         * Hands out word indices for the rounds in shuffled order.
         */
        private ShuffleBag<Integer> shuffledIndices;

        /**
         * Rotate click sounds for the parent side; the shuffle bag hands them out in varied order
         * as the dial turns.
         */
        private final ShuffleBag<String> parentRotateNames = new ShuffleBag<>(new String[] { "rotate_parent_1",
                "rotate_parent_2", "rotate_parent_3", "rotate_parent_4", "rotate_parent_5", "rotate_parent_6",
                "rotate_parent_7" });

        /**
         * Child counterpart of parentRotateNames, used by the child handler's click throttle.
         */
        private final ShuffleBag<String> childRotateNames = new ShuffleBag<>(new String[] { "rotate_child_1",
                "rotate_child_2", "rotate_child_3", "rotate_child_4", "rotate_child_5", "rotate_child_6",
                "rotate_child_7" });

        /**
         * Starts one round as a chain. The setup action from createRoundEnd runs first and stops
         * itself after the prompt voice. The countdown action below runs next, and checkRoundEnd
         * runs when the chain completes.
         */
        private void startRound() {
            Action beginCountdown = new ChainedSequenceAction()
                    .addSequence(() -> createRoundEnd())
                    .add(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            // Both flags are cleared here, after setup, so a match from the
                            // previous round cannot end this one.
                            parentMatched = false;
                            childMatched = false;
                            // The countdown tracks are kept so the timeout condition and
                            // startWinAnimation can read and stop them.
                            SpineTrackAction parent = parentBoxEnlarged.setAnimation("countdown");
                            SpineTrackAction child = childBoxEnlarged.setAnimation("countdown");
                            createSoundNamed("countdown");
                            // The match trigger is created before the drag handlers are attached,
                            // so it is already in place when a matched flag can first be set.
                            parentTrigger = createTrigger(() -> hasWinner(),
                                    () -> startWinAnimation(parent, child));
                            // Fires when either countdown track completes; both tracks start
                            // together, so this is the timeout path.
                            childTrigger = createTrigger(() -> eitherComplete(parent, child), () -> onRoundEnd());
                            // Parent dial handler: dragging turns the dial with the pointer, and
                            // releasing tests whether the pointer check bone sits in the current
                            // word's target slot.
                            parentControl.addTouchListener(new RotateDragHandler<BoneSlotEntity>() {

                                @Override
                                public void onDragMove(BoneSlotEntity entity, float x, float y, float startX,
                                        float startY, float deltaX, float deltaY) {
                                    // Worked example: with rotation 350 and pointer angle 10,
                                    // offset is (10 - 350 + 540) % 360 - 180 = 20 and target is
                                    // 370, so the bone gets -370. The bone is always given the
                                    // negated target.
                                    float angle = entity.getRotation();
                                    // shortest signed difference to the pointer angle, in [-180, 180)
                                    float offset = ((getAngleOffset(entity, x, y) - angle + 180 + 360) % 360) - 180;
                                    float target = angle + offset;
                                    float finalAngle = -target;

                                    entity.getBone().setRotation(finalAngle);

                                    // Throttles clicks: a drag that moves every frame still plays
                                    // a rotate sound at most once per 0.05 seconds of elapsed
                                    // time.
                                    if (getElapsedTime() - lastParentTime > 0.05f) {
                                        String audio = parentRotateNames.next();
                                        createSoundNamed(audio);
                                        lastParentTime = getElapsedTime();
                                    }
                                }

                                @Override
                                public void onDragEnd(BoneSlotEntity entity, float x, float y, float startX,
                                        float startY, float deltaX, float deltaY) {
                                    // A release after the child side has already matched is
                                    // ignored.
                                    if (childMatched) {
                                        return;
                                    }

                                    // Hit test: the world position of the "box_pointer_check" bone
                                    // must lie inside the bounds of the slot named after the
                                    // current index, such as "3_target". A release anywhere else
                                    // leaves the dial where it is and the round running.
                                    if (parentBoxEnlarged.getBoneSlot(wordIndex + "_target").getBounds()
                                            .contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(parentBoxEnlarged.findBone("box_pointer_check")))) {

                                        // The tween starts from the bone's current rotation, and
                                        // its listener writes each step back to the bone, snapping
                                        // the dial onto the slot over 0.1 seconds.
                                        ValueTarget rotateTarget = new FloatObject(entity.getBone().getRotation())
                                                .setListener(angle -> rotateTo(entity, angle));
                                        // Each snap angle is the word's entry in angles minus 90,
                                        // shifted by 360 where needed: index 3 gives 182.65 - 90 =
                                        // 92.65, and index 6 gives 336.85 - 90 - 360 = -113.15. An
                                        // index outside 1 to 7 matches no case, and the dial is
                                        // not snapped.
                                        switch (wordIndex) {
                                            case 1: {
                                                rotateTarget.tweenTo(-10.15f, 0.1f, getActionTarget());
                                                break;
                                            }
                                            case 2: {
                                                rotateTarget.tweenTo(41.25f, 0.1f, getActionTarget());
                                                break;
                                            }
                                            case 3: {
                                                rotateTarget.tweenTo(92.65f, 0.1f, getActionTarget());
                                                break;
                                            }
                                            case 4: {
                                                rotateTarget.tweenTo(144.05f, 0.1f, getActionTarget());
                                                break;
                                            }
                                            case 5: {
                                                // Index 5 has two equivalent targets 360 apart,
                                                // 195.45 and -164.55; the sign of the current
                                                // rotation picks the one on the same side of zero as
                                                // the dial.
                                                if (entity.getBone().getRotation() > 0) {
                                                    rotateTarget.tweenTo(195.45f, 0.1f, getActionTarget());
                                                } else {
                                                    rotateTarget.tweenTo(-164.55f, 0.1f, getActionTarget());
                                                }
                                                break;
                                            }
                                            case 6: {
                                                rotateTarget.tweenTo(-113.15f, 0.1f, getActionTarget());
                                                break;
                                            }
                                            case 7: {
                                                rotateTarget.tweenTo(-61.75f, 0.1f, getActionTarget());
                                                break;
                                            }
                                        }

                                        // The box opens only after the word's voice finishes,
                                        // through openBox.
                                        playEffectNamed(toAudioName(words[wordIndex - 1]))
                                                .onComplete(() -> openBox(entity));

                                        // The single-letter word "h" gets no word effect and no
                                        // praise sound; every longer word gets both.
                                        if (words[wordIndex - 1].length() > 1) {
                                            SpineEffectFactory
                                                    .createSpineEffect(HFamilyWorld.this, "vfx_word",
                                                            parentBoxEnlarged.getPosition())
                                                    .setRotation(90.0f).setAnimationName("effect_" + words[wordIndex - 1])
                                                    .build();
                                            createSoundNamed(RandomUtil.pickFrom(
                                                    new String[] { "vfx_great", "vfx_great_1", "vfx_great_2",
                                                            "vfx_perfect", "vfx_perfect_1", }));
                                        }

                                        parentBoxEnlarged.setAnimation(wordIndex + "_match");
                                        parentBoxNormal.setAnimation(wordIndex + "_match");

                                        // Setting this makes hasWinner true, so the match trigger
                                        // runs startWinAnimation, and later child releases return
                                        // early.
                                        parentMatched = true;
                                    }
                                }

                                // Turns the normal box into the result: it hides the dial box,
                                // copies the dial's rotation onto the normal box's "game" bone so
                                // it opens at the same angle, and shows the word's actor.
                                private void openBox(BoneSlotEntity entity) {
                                    parentBoxEnlarged.hide();
                                    parentBoxNormal.findBone("game")
                                            .setRotation(entity.getBone().getRotation());
                                    parentBoxNormal.setAttachment("actor",
                                            "actor_" + words[wordIndex - 1]);
                                    // The open animation hands over to a looping idle when done.
                                    parentBoxNormal.setAnimation("open").setTask(() -> playOpenIdle());
                                    createSoundNamed("box_open");
                                    createSoundNamed(RandomUtil.pickFrom(new String[] { "effect_1", "effect_2", "effect_6",
                                            "right_answer_41", "right_answer_42", "right_answer_43",
                                            "right_answer_44" }));
                                    // A random praise voice plays, and when it ends resetDelay
                                    // calls setDelay(0.5f).
                                    playEffectNamed(RandomUtil
                                            .pickFrom(new String[] { "right_bingo_$", "right_excellent_$",
                                                    "right_well_done_$", "right_correct_$", "right_great_$",
                                                    "right_yay_$", "right_super_$", "right_right_$", "right_hooray_$",
                                                    "right_fantastic_$" }))
                                            .onComplete(() -> resetDelay());
                                    // Sends an effect from the box to the "score_parent" bone of
                                    // the scoreboard.
                                    EffectSpawner.spawn(HFamilyWorld.this, parentBoxNormal.getPosition(),
                                            com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scoreEntity.findBone("score_parent")));
                                    // The counter rises now, while the scoreboard shows the new
                                    // value 0.7 seconds later.
                                    parentScore += 1;
                                    delayRun(() -> updateScore(), 0.7f);
                                }

                                // Writes the score as digits: 3 sets score_parent_10 to "3" and
                                // clears score_parent_1, while 12 sets "1" and "2". Below ten, the
                                // single digit sits in the tens slot and the ones slot is empty.
                                private void updateScore() {
                                    if (parentScore < 10) {
                                        scoreEntity.setAttachment("score_parent_10", String.valueOf(parentScore));
                                        scoreEntity.setAttachment("score_parent_1", (String) null);
                                    } else {
                                        scoreEntity.setAttachment("score_parent_10", String.valueOf(parentScore / 10));
                                        scoreEntity.setAttachment("score_parent_1", String.valueOf(parentScore % 10));
                                    }
                                }

                                private void resetDelay() {
                                    setDelay(0.5f);
                                }

                                private void playOpenIdle() {
                                    parentBoxNormal.setAnimation("open_idle").loop();
                                }

                                private void rotateTo(BoneSlotEntity entity, float angle) {
                                    entity.getBone().setRotation(angle);
                                }
                            });

                            // Child dial handler, built like the parent's but using the child's
                            // boxes, flag, sound bag, score bone and mirrored angles.
                            childControl.addTouchListener(new RotateDragHandler<BoneSlotEntity>() {

                                @Override
                                public void onDragMove(BoneSlotEntity entity, float x, float y, float startX,
                                        float startY, float deltaX, float deltaY) {
                                    // Same wrap as the parent side: rotation -170 and pointer
                                    // angle 170 give (170 + 170 + 540) % 360 - 180 = -20, so
                                    // target is -190 and the bone gets 190.
                                    float angle = entity.getRotation();
                                    // shortest signed difference to the pointer angle, in [-180, 180)
                                    float offset = ((getAngleOffset(entity, x, y) - angle + 180 + 360) % 360) - 180;
                                    float target = angle + offset;
                                    float finalAngle = -target;

                                    entity.getBone().setRotation(finalAngle);

                                    if (getElapsedTime() - lastChildTime > 0.05f) {
                                        String audio = childRotateNames.next();
                                        createSoundNamed(audio);
                                        lastChildTime = getElapsedTime();
                                    }
                                }

                                @Override
                                public void onDragEnd(BoneSlotEntity entity, float x, float y, float startX,
                                        float startY, float deltaX, float deltaY) {
                                    // A release after the parent side has already matched is
                                    // ignored.
                                    if (parentMatched) {
                                        return;
                                    }

                                    if (childBoxEnlarged.getBoneSlot(wordIndex + "_target").getBounds()
                                            .contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(childBoxEnlarged.findBone("box_pointer_check")))) {

                                        ValueTarget rotateTarget = new FloatObject(entity.getBone().getRotation())
                                                .setListener(angle -> rotateTo(entity, angle));

                                        // Child snap angles are the word's entry in angles plus
                                        // 90, shifted by 360 where needed: index 2 gives 131.25 +
                                        // 90 - 360 = -138.75, and index 5 gives 285.45 + 90 - 360
                                        // = 15.45.
                                        switch (wordIndex) {
                                            case 1: {
                                                // Index 1 can land at 169.85 or -190.15, and the
                                                // sign of the current rotation chooses between them.
                                                if (entity.getBone().getRotation() > 0) {
                                                    rotateTarget.tweenTo(169.85f, 0.1f, getActionTarget());
                                                } else {
                                                    rotateTarget.tweenTo(-190.15f, 0.1f, getActionTarget());
                                                }
                                                break;
                                            }
                                            case 2: {
                                                rotateTarget.tweenTo(-138.75f, 0.1f, getActionTarget());
                                                break;
                                            }
                                            case 3: {
                                                rotateTarget.tweenTo(-87.35f, 0.1f, getActionTarget());
                                                break;
                                            }
                                            case 4: {
                                                rotateTarget.tweenTo(-35.95f, 0.1f, getActionTarget());
                                                break;
                                            }
                                            case 5: {
                                                rotateTarget.tweenTo(15.45f, 0.1f, getActionTarget());
                                                break;
                                            }
                                            case 6: {
                                                rotateTarget.tweenTo(66.85f, 0.1f, getActionTarget());
                                                break;
                                            }
                                            case 7: {
                                                rotateTarget.tweenTo(118.25f, 0.1f, getActionTarget());
                                                break;
                                            }
                                        }

                                        playEffectNamed(toAudioName(words[wordIndex - 1]))
                                                .onComplete(() -> openBox(entity));

                                        // As on the parent side, "h" skips the word effect; this
                                        // one is rotated -90 instead of 90.
                                        if (words[wordIndex - 1].length() > 1) {
                                            SpineEffectFactory
                                                    .createSpineEffect(HFamilyWorld.this, "vfx_word",
                                                            childBoxEnlarged.getPosition())
                                                    .setRotation(-90.0f).setAnimationName("effect_" + words[wordIndex - 1])
                                                    .build();
                                            createSoundNamed(RandomUtil.pickFrom(
                                                    new String[] { "vfx_great", "vfx_great_1", "vfx_great_2",
                                                            "vfx_perfect", "vfx_perfect_1", }));
                                        }

                                        childBoxEnlarged.setAnimation(wordIndex + "_match");
                                        childBoxNormal.setAnimation(wordIndex + "_match");

                                        // Makes hasWinner true for the match trigger and makes
                                        // later parent releases return early.
                                        childMatched = true;
                                    }
                                }

                                // Mirror of the parent openBox, feeding childScore and the
                                // "score_child" bone.
                                private void openBox(BoneSlotEntity entity) {
                                    childBoxEnlarged.hide();
                                    childBoxNormal.findBone("game")
                                            .setRotation(entity.getBone().getRotation());
                                    childBoxNormal.setAttachment("actor",
                                            "actor_" + words[wordIndex - 1]);
                                    childBoxNormal.setAnimation("open").setTask(() -> playOpenIdle());
                                    createSoundNamed("box_open");
                                    createSoundNamed(RandomUtil.pickFrom(new String[] { "effect_1", "effect_2", "effect_6",
                                            "right_answer_41", "right_answer_42", "right_answer_43",
                                            "right_answer_44" }));
                                    playEffectNamed(RandomUtil
                                            .pickFrom(new String[] { "right_bingo_$", "right_excellent_$",
                                                    "right_well_done_$", "right_correct_$", "right_great_$",
                                                    "right_yay_$", "right_super_$", "right_right_$", "right_hooray_$",
                                                    "right_fantastic_$" }))
                                            .onComplete(() -> resetDelay());
                                    EffectSpawner.spawn(HFamilyWorld.this, childBoxNormal.getPosition(),
                                            com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scoreEntity.findBone("score_child")));
                                    childScore += 1;
                                    delayRun(() -> updateScore(), 0.7f);
                                }

                                // Same digit layout as the parent scoreboard: 7 shows "7" in
                                // score_child_10 and nothing in score_child_1.
                                private void updateScore() {
                                    if (childScore < 10) {
                                        scoreEntity.setAttachment("score_child_10", String.valueOf(childScore));
                                        scoreEntity.setAttachment("score_child_1", (String) null);
                                    } else {
                                        scoreEntity.setAttachment("score_child_10", String.valueOf(childScore / 10));
                                        scoreEntity.setAttachment("score_child_1", String.valueOf(childScore % 10));
                                    }
                                }

                                private void resetDelay() {
                                    setDelay(0.5f);
                                }

                                private void playOpenIdle() {
                                    childBoxNormal.setAnimation("open_idle").loop();
                                }

                                private void rotateTo(BoneSlotEntity entity, float angle) {
                                    entity.getBone().setRotation(angle);
                                }

                            });
                        }

                        // Condition for the match trigger.
                        private boolean hasWinner() {
                            return parentMatched || childMatched;
                        }

                        // Condition for the timeout trigger: true once either countdown track
                        // reports complete.
                        private boolean eitherComplete(SpineTrackAction parent, SpineTrackAction child) {
                            return parent.isComplete() || child.isComplete();
                        }

                        // Win path: halts both countdowns and their sound, then drops both drag
                        // handlers so no later release counts. It then places a vfx_out effect at
                        // the world centre, rotated -90 when the parent matched and 90 when the
                        // child did.
                        private void startWinAnimation(SpineTrackAction parent, SpineTrackAction child) {
                            parent.stopIn(getActionTarget());
                            child.stopIn(getActionTarget());
                            stopSoundNamed("countdown");
                            Plugins.touchHandler.playFeedback();
                            parentControl.clearTouchListeners();
                            childControl.clearTouchListeners();
                            // parentMatched is tested first, so if both flags are set only the
                            // parent effect is created.
                            if (parentMatched) {
                                parentVfx = new SpineAnimationEntity3(asset.getSpine3("vfx_out"));
                                parentVfx.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
                                parentVfx.setRotation(-90);
                                addEntity(parentVfx);
                                parentVfx.setAnimation("effect");
                            } else {
                                childVfx = new SpineAnimationEntity3(asset.getSpine3("vfx_out"));
                                childVfx.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
                                childVfx.setRotation(90);
                                addEntity(childVfx);
                                childVfx.setAnimation("effect");
                            }
                            setDelay(0.5f);
                        }

                        // Timeout path: plays the out sound, removes the drag handlers, locks both
                        // normal boxes and stops this countdown action.
                        private void onRoundEnd() {
                            createSoundNamed("out_1");
                            Plugins.touchHandler.playFeedback();
                            parentControl.clearTouchListeners();
                            childControl.clearTouchListeners();
                            parentBoxNormal.setAnimation("lock");
                            childBoxNormal.setAnimation("lock");
                            stop();
                        }
                    }).onComplete(() -> checkRoundEnd());
            // Runs the whole chain against the stage's action target.
            beginCountdown.startIn(getActionTarget());
        }

        /**
         * Autoplay input: for each dial, a 0.25-second swipe that starts 250 units right of the
         * dial's position and ends 25 units lower.
         */
        private void moveControls() {
            world3.swipeTimed(parentControl.getPosition().add(250, 0),
                    parentControl.getPosition().add(250, -25), 0.25f);
            world3.swipeTimed(childControl.getPosition().add(250, 0),
                    childControl.getPosition().add(250, -25), 0.25f);
        }

        /**
         * Round setup action. stopRound stops it once the prompt voice ends, and that stop is the
         * point at which the chain moves on to the countdown.
         */
        private Action createRoundEnd() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // At most one of these is non-null here: a win creates one of them, and before
                    // the first round or after a timeout both are null. Clearing them afterwards
                    // keeps the next round from removing the same effect again.
                    removeEntities(childVfx, parentVfx);
                    childVfx = null;
                    parentVfx = null;

                    // All four boxes go back to "init", replacing the previous round's match, open
                    // or lock animations.
                    parentBoxNormal.setAnimation("init");
                    childBoxNormal.setAnimation("init");
                    parentBoxEnlarged.setAnimation("init");
                    childBoxEnlarged.setAnimation("init");

                    // The shuffle bag supplies the index; the same value picks the word, its angle
                    // and, in the handlers, its target slot.
                    wordIndex = shuffledIndices.next();
                    float initialAngle = angles.get(wordIndex);
                    // The start angle is drawn between 90 and 270 degrees past the word's angle,
                    // so the dial starts at least 90 degrees from the answer either way. For index
                    // 1 (79.85), the range is 169.85 to 349.85.
                    float targetAngle = RandomUtil.nextFloatRange(initialAngle + 90, initialAngle + 270);
                    // All four game bones share one start angle, so both sides start equally far
                    // from the answer.
                    parentBoxNormal.findBone("game").setRotation(targetAngle);
                    childBoxNormal.findBone("game").setRotation(targetAngle);
                    parentBoxEnlarged.findBone("game_control").setRotation(targetAngle);
                    childBoxEnlarged.findBone("game_control").setRotation(targetAngle);

                    // The enlarged boxes are shown again after openBox hid one in the previous
                    // round, and leftover snap tweens are stopped before the dial is used again.
                    parentBoxEnlarged.show().stopTweens();
                    childBoxEnlarged.show().stopTweens();

                    // The prompt voice follows the "dudu" sound.
                    createSoundNamed("dudu").onComplete(() -> playVoice());
                }

                // Plays a prompt that includes the word's own music asset, then ends the setup
                // step.
                private void playVoice() {
                    playEffectVariants("h_family_7_z", asset.getMusic("h_family_" + words[wordIndex - 1] + "_z"))
                            .onComplete(() -> stopRound());

                }

                private void stopRound() {
                    this.stop();
                }
            };
        }

        /**
         * Round end: stops both triggers and drops the drag handlers. It then ends the game if a
         * score reached MAX_SCORE, or otherwise starts the next round after one second.
         */
        private void checkRoundEnd() {
            parentTrigger.stopIn(getActionTarget());
            childTrigger.stopIn(getActionTarget());
            parentControl.clearTouchListeners();
            childControl.clearTouchListeners();

            // The parent score is tested first, so the parent side wins if both reach the limit.
            if (parentScore >= MAX_SCORE) {
                celebrateWinners(SingleListFactory.toList("parent"), () -> onParentWin());
            } else if (childScore >= MAX_SCORE) {
                celebrateWinners(ListWrapper.wrapInList("child"), () -> onChildWin());
            } else {
                // The one-second pause separates rounds, and restartRound calls startRound again.
                delayRun(() -> restartRound(), 1f);
            }
        }

        /**
         * Both winner callbacks finish the stage.
         */
        private void onParentWin() {
            this.finish();
        }

        private void onChildWin() {
            this.finish();
        }

        private void restartRound() {
            startRound();
        }

        @Override
        public void autoPlay() throws Exception {
            // Blocks the calling thread. It polls every 50 ms until world3 is enabled, then
            // posts one moveControls call every 50 ms until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                Plugins.threadExecutor.post(() -> moveControls());
                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            // Background music starts once, when the stage builds, not once per round.
            playMusicNamed("bgm_v1_155");
            // Keys are the 1-based word indices, and consecutive angles differ by 51.4 degrees.
            // Index 7 lies past 360 (388.25), so start angles drawn in createRoundEnd can exceed
            // 360.
            angles = MapFactory.toMap(1, 79.85f, 2, 131.25f, 3, 182.65f, 4, 234.05f, 5, 285.45f, 6, 336.85f, 7,
                    388.25f);
            parentBoxNormal = new SpineAnimationEntity3(asset.getSpine3("box_normal"));
            // Parent boxes take values left of the world centre (250 for the normal box, 140 for
            // the enlarged one). The child boxes mirror them to the right with opposite rotation
            // signs, and both sides share the same skeleton assets.
            parentBoxNormal.setPosition(getWorldWidth() / 2 - 250, getWorldHeight() / 2);
            parentBoxNormal.setRotation(90);
            parentBoxNormal.addRenderer(parentMask);
            addEntity(parentBoxNormal);

            childBoxNormal = new SpineAnimationEntity3(asset.getSpine3("box_normal"));
            childBoxNormal.setPosition(getWorldWidth() / 2 + 250, getWorldHeight() / 2);
            childBoxNormal.setRotation(-90);
            childBoxNormal.addRenderer(childMask);
            addEntity(childBoxNormal);

            parentBoxEnlarged = new SpineAnimationEntity3(asset.getSpine3("box_enlarged"));
            parentBoxEnlarged.setPosition(getWorldWidth() / 2 - 140, getWorldHeight() / 2);
            parentBoxEnlarged.setRotation(90);
            parentBoxEnlarged.addRenderer(parentMask);
            addEntity(parentBoxEnlarged);

            childBoxEnlarged = new SpineAnimationEntity3(asset.getSpine3("box_enlarged"));
            childBoxEnlarged.setPosition(getWorldWidth() / 2 + 140, getWorldHeight() / 2);
            childBoxEnlarged.setRotation(-90);
            childBoxEnlarged.addRenderer(childMask);
            addEntity(childBoxEnlarged);

            // The dial slots are taken after the enlarged boxes are added; each gets a 265-unit
            // circle around its current position as its touch shape.
            parentControl = parentBoxEnlarged.getBoneSlot("game_control");
            parentControl.setShape(new Circle(parentControl.getPosition(), 265f));
            childControl = childBoxEnlarged.getBoneSlot("game_control");
            childControl.setShape(new Circle(childControl.getPosition(), 265f));

            // The scoreboard, hidden since onPrepare, appears when gameplay begins.
            scoreEntity.show();

            // Indices come from ArrayUtils.rangeArray(1, words.length), matching the 1-based keys
            // of angles; the first round starts right after.
            shuffledIndices = new ShuffleBag<>(ArrayUtils.rangeArray(1, words.length));
            startRound();
        }
    }
}
