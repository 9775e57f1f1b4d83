/*
 * Runs a two-player word-dial game in which a parent side and a child side each turn a rotary dial
 * to find the same target word. buildActions lays out a normal and an enlarged box for each side
 * and calls startBoxSequence. Each round, createRoundAction picks a word index and sets both dials
 * to one shared random angle. A countdown step then adds drag handlers and two triggers, and
 * checkRoundEnd either declares a winner or starts the next round. The fields targetIndex,
 * parentDone/childDone and the two scores are shared between those steps and the handlers.
 */
package com.obmebex.ai.obteno.game.n.family;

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
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.tween.target.ValueTarget;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.List;
import java.util.Map;

/**
 * 游戏世界
 */
public class NFamilyWorld extends BaseFamilyGameWorld<NFamilyGame, NFamilyAsset> {

    /**
     * Score a side needs to win; checkRoundEnd compares each score against it with >= after every
     * round.
     */
    private static final int ROUND_LIMIT = 5;

    /**
     * Indexed with targetIndex - 1, so index 1 maps to "nail" and index 7 to the single letter
     * "n". The length-1 entry is handled differently by toWordName and by the onDragEnd handlers,
     * which skip the word effect for it.
     */
    private static final String[] WORD_LETTERS = {"nail", "necklace", "needle", "norway", "nurse", "nut", "n"};

    /**
     * Taken from the prepared world in onPrepare; its only use is to set its "bg" region.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Hidden in onPrepare and shown in buildActions; its score_parent/score_child digit slots are
     * rewritten after each point.
     */
    private SpineAnimationEntity3 scoreEntity;

    public NFamilyWorld(NFamilyAsset asset) {
        super(asset);
    }

    /**
     * Final gameplay stage. The rounds are chained callbacks: startBoxSequence runs a round setup
     * action and then a countdown action, and the sequence's task calls checkRoundEnd, which calls
     * startBoxSequence again until a side reaches ROUND_LIMIT.
     */
    private class BoxRoundSequence extends AutoPlayStage {
        private SpineAnimationEntity3 parentBox;
        private SpineAnimationEntity3 childBox;
        private BoneSlotEntity parentControl;
        private BoneSlotEntity childControl;
        private SpineAnimationEntity3 parentBoxEnlarged;
        private SpineAnimationEntity3 childBoxEnlarged;

        /**
         * 1-based word index for the current round, drawn from indexPool in createRoundAction. It
         * keys angleByIndex, the "<n>_target" slot names, the "<n>_match" animations and
         * WORD_LETTERS.
         */
        private int targetIndex;
        /**
         * Set true by the parent or child drag-end handler on a match and reset to false at the
         * start of each countdown. The handlers check the other side's flag so that at most one
         * side can score per round.
         */
        private boolean parentDone;
        private boolean childDone;
        /**
         * Despite the names, parentTrigger fires when either side matches, and childTrigger fires
         * when a countdown animation completes; both are stopped in checkRoundEnd.
         */
        private ConditionTrigger parentTrigger;
        private ConditionTrigger childTrigger;
        /**
         * Incremented in each side's openBox and shown on scoreEntity 0.7 s later.
         */
        private int parentScore;
        private int childScore;

        private SpineAnimationEntity3 parentVfx;
        private SpineAnimationEntity3 childVfx;
        /**
         * Elapsed time of the last rotate sound, used to play at most one click per 0.05 s while
         * dragging.
         */
        private float parentLastTime;
        private float childLastTime;

        /**
         * Seven click sounds per side, handed out by ShuffleBag.next in onDragMove so that
         * consecutive clicks vary.
         */
        private final ShuffleBag<String> parentRotateNames = new ShuffleBag<>(new String[]{"rotate_parent_1", "rotate_parent_2", "rotate_parent_3", "rotate_parent_4", "rotate_parent_5", "rotate_parent_6", "rotate_parent_7"});
        private final ShuffleBag<String> childRotateNames = new ShuffleBag<>(new String[]{"rotate_child_1", "rotate_child_2", "rotate_child_3", "rotate_child_4", "rotate_child_5", "rotate_child_6", "rotate_child_7"});

        /**
         * Starting angles for word indices 1 to 7; consecutive entries are 51.4 degrees apart.
         */
        private Map<Integer, Float> angleByIndex;
        /**
         * Built from WORD_LETTERS.length, so the pool of rounds follows the word list; next()
         * supplies targetIndex each round.
         */
        private ShuffleBag<Integer> indexPool;

        /**
         * Runs once when the stage starts. It builds all four boxes and the touch circles, shows
         * the score, creates indexPool and starts the first round.
         */
        @Override
        public void buildActions() {
            NFamilyWorld.this.playMusicNamed("bgm_v1_46");

            angleByIndex = Map.of(
                    1, 79.85f,
                    2, 131.25f,
                    3, 182.65f,
                    4, 234.05f,
                    5, 285.45f,
                    6, 336.85f,
                    7, 388.25f
            );

            parentBox = new SpineAnimationEntity3(NFamilyWorld.this.asset.getSpine3("box_normal"));
            // The two normal boxes sit 250 to either side of the world centre, and the enlarged
            // ones 140 to either side. The mirrored rotations of +90 and -90 make the parent and
            // child layouts face each other.
            parentBox.setPosition(NFamilyWorld.this.getWorldWidth() / 2f - 250, NFamilyWorld.this.getWorldHeight() / 2f);
            parentBox.setRotation(90);
            parentBox.addRenderer(NFamilyWorld.this.parentMask);
            NFamilyWorld.this.addEntity(parentBox);

            childBox = new SpineAnimationEntity3(NFamilyWorld.this.asset.getSpine3("box_normal"));
            childBox.setPosition(NFamilyWorld.this.getWorldWidth() / 2f + 250, NFamilyWorld.this.getWorldHeight() / 2f);
            childBox.setRotation(-90);
            childBox.addRenderer(NFamilyWorld.this.childMask);
            NFamilyWorld.this.addEntity(childBox);

            parentBoxEnlarged = new SpineAnimationEntity3(NFamilyWorld.this.asset.getSpine3("box_enlarged"));
            parentBoxEnlarged.setPosition(NFamilyWorld.this.getWorldWidth() / 2f - 140, NFamilyWorld.this.getWorldHeight() / 2f);
            parentBoxEnlarged.setRotation(90);
            parentBoxEnlarged.addRenderer(NFamilyWorld.this.parentMask);
            NFamilyWorld.this.addEntity(parentBoxEnlarged);

            childBoxEnlarged = new SpineAnimationEntity3(NFamilyWorld.this.asset.getSpine3("box_enlarged"));
            childBoxEnlarged.setPosition(NFamilyWorld.this.getWorldWidth() / 2f + 140, NFamilyWorld.this.getWorldHeight() / 2f);
            childBoxEnlarged.setRotation(-90);
            childBoxEnlarged.addRenderer(NFamilyWorld.this.childMask);
            NFamilyWorld.this.addEntity(childBoxEnlarged);

            // Each enlarged box's "game_control" bone slot is the drag target. Its touch shape is
            // a 265-radius circle centred on the slot, so a drag anywhere in that circle turns the
            // dial.
            parentControl = parentBoxEnlarged.getBoneSlot("game_control");
            parentControl.setShape(new Circle(parentControl.getPosition(), 265));

            childControl = childBoxEnlarged.getBoneSlot("game_control");
            childControl.setShape(new Circle(childControl.getPosition(), 265));

            // The score stays hidden through the cutscene stages because onPrepare hides it.
            scoreEntity.show();

            indexPool = new ShuffleBag<Integer>(ArrayUtils.rangeArray(1, WORD_LETTERS.length));

            startBoxSequence();
        }

        /**
         * Used only by autoPlay. It sends a 0.25 s swipe on each dial from 250 units right of the
         * control centre to 25 units below that point.
         */
        private void animateControls() {
            world3.swipeTimed(parentControl.getPosition().add(250, 0), parentControl.getPosition().add(250, -25), 0.25f);
            world3.swipeTimed(childControl.getPosition().add(250, 0), childControl.getPosition().add(250, -25), 0.25f);
        }

        /**
         * Chains the round setup with the countdown step; checkRoundEnd runs as the chain's task
         * once both have finished.
         */
        private void startBoxSequence() {
            new ChainedSequenceAction().addSequence(this::createRoundAction)
                    .add(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Both flags are cleared before the triggers are created; otherwise
                            // the match trigger would fire at once on the flag left over from the
                            // last round.
                            parentDone = childDone = false;
                            // The countdown animations serve as the round timer: the second
                            // trigger below watches their completion.
                            SpineTrackAction parentAnimation = parentBoxEnlarged.setAnimation("countdown");
                            SpineTrackAction childAnimation = childBoxEnlarged.setAnimation("countdown");

                            NFamilyWorld.this.createSoundNamed("countdown");

                            // one side has matched its word: stop the countdown and play the exit effect
                            parentTrigger = NFamilyWorld.this.createTrigger(() -> {
                                return parentDone || childDone;
                            }, () -> {
                                parentAnimation.stopIn(NFamilyWorld.this.getActionTarget());
                                childAnimation.stopIn(NFamilyWorld.this.getActionTarget());

                                NFamilyWorld.this.stopSoundNamed("countdown");
                                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                                parentControl.clearTouchListeners();
                                childControl.clearTouchListeners();

                                // The exit effect is rotated to face the side that did not match:
                                // -90 (the child box's rotation) when the parent won, +90
                                // otherwise.
                                if (parentDone) {
                                    childVfx = new SpineAnimationEntity3(NFamilyWorld.this.asset.getSpine3("vfx_out"));
                                    childVfx.setPosition(NFamilyWorld.this.getWorldWidth() / 2f, NFamilyWorld.this.getWorldHeight() / 2f);
                                    childVfx.setRotation(-90);
                                    NFamilyWorld.this.addEntity(childVfx);
                                    childVfx.setAnimation("effect");
                                } else {
                                    parentVfx = new SpineAnimationEntity3(NFamilyWorld.this.asset.getSpine3("vfx_out"));
                                    parentVfx.setPosition(NFamilyWorld.this.getWorldWidth() / 2f, NFamilyWorld.this.getWorldHeight() / 2f);
                                    parentVfx.setRotation(90);
                                    NFamilyWorld.this.addEntity(parentVfx);
                                    parentVfx.setAnimation("effect");
                                }

                                setDelay(0.5f);
                            });

                            // the countdown ran out before anyone matched: lock both boxes
                            childTrigger = NFamilyWorld.this.createTrigger(() -> {
                                return parentAnimation.isComplete() || childAnimation.isComplete();
                            }, () -> {
                                // Reached only when a countdown animation completes first. Nobody
                                // scores; both normal boxes play "lock", and the round still ends
                                // through checkRoundEnd.
                                NFamilyWorld.this.createSoundNamed("out_1");

                                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                                parentControl.clearTouchListeners();
                                childControl.clearTouchListeners();

                                parentBox.setAnimation("lock");
                                childBox.setAnimation("lock");

                                stop();
                            });

                            // Parent dial handler. The child handler further down is its mirror,
                            // with the guard flags swapped and opposite snap angles and effect
                            // rotation.
                            parentControl.addTouchListener(new RotateDragHandler<BoneSlotEntity>() {
                                @Override
                                public void onDragMove(BoneSlotEntity entity, float touchX, float touchY, float startX, float startY, float lastX, float lastY) {
                                    float before = entity.getRotation();
                                    float after = getAngleOffset(entity, touchX, touchY);
                                    // shortest signed turn, kept within [-180, 180)
                                    float delta = (after - before + 180 + 360) % 360 - 180;
                                    // The bone is set to the negated sum. For example, entity
                                    // rotation 170 and touch angle -170 give (-340 + 540) % 360 -
                                    // 180 = 20, so the bone is set to -190. The formula stays in
                                    // range only while after - before is above -540, because
                                    // Java's % keeps the sign of the dividend.
                                    entity.getBone().setRotation(-(before + delta));

                                    // Throttles the click sound to one per 0.05 s of world time,
                                    // however often drag-move events arrive.
                                    if (NFamilyWorld.this.getElapsedTime() - parentLastTime > 0.05f) {
                                        NFamilyWorld.this.createSoundNamed(parentRotateNames.next());
                                        parentLastTime = NFamilyWorld.this.getElapsedTime();
                                    }
                                }

                                @Override
                                public void onDragEnd(BoneSlotEntity entity, float touchX, float touchY, float startX, float startY, float lastX, float lastY) {
                                    // Once the child side has matched this round, releasing the
                                    // parent dial does nothing.
                                    if (childDone) {
                                        return;
                                    }

                                    // A release counts as a match only if the world position of
                                    // the "box_pointer_check" bone lies inside the polygon of the
                                    // "<targetIndex>_target" slot; otherwise the dial stays where
                                    // it was dropped.
                                    if (((com.badlogic.gdx.math.Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(
                                            parentBoxEnlarged.findSlotByName(targetIndex + "_target")))
                                            .contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(parentBoxEnlarged.findBone("box_pointer_check")))) {
                                        // snap the dial onto the target word
                                        final ValueTarget current = new FloatObject(entity.getBone().getRotation())
                                                .setListener(value -> entity.getBone().setRotation(value));
                                        // Each snap angle is the angleByIndex value minus 90,
                                        // wrapped into about -180 to 180. For example, index 1
                                        // gives 79.85 - 90 = -10.15, and index 6 gives 336.85 - 90
                                        // - 360 = -113.15.
                                        switch (targetIndex) {
                                            case 1:
                                                current.tweenTo(-10.15f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                break;
                                            case 2:
                                                current.tweenTo(41.25f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                break;
                                            case 3:
                                                current.tweenTo(92.65f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                break;
                                            case 4:
                                                current.tweenTo(144.05f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                break;
                                            case 5:
                                                // Index 5 has two equivalent targets 360 degrees
                                                // apart (285.45 - 90 = 195.45, or -164.55). The
                                                // current sign of the bone picks the one on the same
                                                // side, so the 0.1 s tween does not spin a full
                                                // turn.
                                                if (entity.getBone().getRotation() > 0) {
                                                    current.tweenTo(195.45f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                } else {
                                                    current.tweenTo(-164.55f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                }
                                                break;
                                            case 6:
                                                current.tweenTo(-113.15f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                break;
                                            case 7:
                                                current.tweenTo(-61.75f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                break;
                                        }
                                        // openBox runs only after the word voice effect finishes,
                                        // so the box opens and the score rises after the word has
                                        // been spoken. The parentDone flag below takes effect at
                                        // once.
                                        NFamilyWorld.this.playEffectNamed(toWordName(WORD_LETTERS[targetIndex - 1])).setTask(() -> {
                                            openBox(entity);
                                        });
                                        // Skipped for the single-letter entry, so "n" gets neither
                                        // the word effect nor the praise sound.
                                        if (WORD_LETTERS[targetIndex - 1].length() > 1) {
                                            SpineEffectFactory.createSpineEffect(NFamilyWorld.this, "vfx_word", parentBoxEnlarged.getPosition())
                                                    .setRotation(90)
                                                    .setAnimationName("effect_" + WORD_LETTERS[targetIndex - 1])
                                                    .build();
                                            NFamilyWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1"}));
                                        }

                                        parentBoxEnlarged.setAnimation(targetIndex + "_match");
                                        parentBox.setAnimation(targetIndex + "_match");

                                        // Setting this flag is what fires parentTrigger, which
                                        // stops the countdown, clears both dials' listeners and
                                        // plays the exit effect.
                                        parentDone = true;
                                    }
                                }

                                private void loopOpenIdle() {
                                    parentBox.setAnimation("open_idle").loop();
                                }

                                private void delayFinish() {
                                    setDelay(0.5f);
                                }

                                // Two-slot score display. For example, 7 puts "7" in
                                // score_parent_10 and clears score_parent_1, while 12 puts "1" and
                                // "2". The single-digit case reuses the tens slot.
                                private void updateScoreDisplay() {
                                    if (parentScore < 10) {
                                        scoreEntity.setAttachment("score_parent_10", String.valueOf(parentScore));
                                        scoreEntity.setAttachment("score_parent_1", (String) null);
                                    } else {
                                        scoreEntity.setAttachment("score_parent_10", String.valueOf(parentScore / 10));
                                        scoreEntity.setAttachment("score_parent_1", String.valueOf(parentScore % 10));
                                    }
                                }

                                // Swaps the enlarged dial for the normal box. The box's "game"
                                // bone copies the dial's final rotation, so the open animation
                                // starts at the snapped angle.
                                private void openBox(final BoneSlotEntity entity) {
                                    parentBoxEnlarged.hide();

                                    parentBox.findBone("game").setRotation(entity.getBone().getRotation());

                                    parentBox.setAttachment("actor", "actor_" + WORD_LETTERS[targetIndex - 1]);
                                    parentBox.setAnimation("open").onComplete(() -> {
                                        loopOpenIdle();
                                    });

                                    NFamilyWorld.this.createSoundNamed("box_open");
                                    NFamilyWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_6", "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44"}));
                                    NFamilyWorld.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                                            "right_bingo_$",
                                            "right_excellent_$",
                                            "right_well_done_$",
                                            "right_correct_$",
                                            "right_great_$",
                                            "right_yay_$",
                                            "right_super_$",
                                            "right_right_$",
                                            "right_hooray_$",
                                            "right_fantastic_$"})
                                    ).setTask(() -> {
                                        delayFinish();
                                    });

                                    EffectSpawner.spawn(NFamilyWorld.this, parentBox.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scoreEntity.findBone("score_parent")));
                                    // The score rises at once, but updateScoreDisplay is delayed
                                    // 0.7 s, presumably so the spawned effect from the box to
                                    // score_parent lands first.
                                    parentScore++;

                                    NFamilyWorld.this.delayRun(() -> {
                                        updateScoreDisplay();
                                    }, 0.7f);
                                }
                            });

                            // Child dial handler, the mirror of the parent one above.
                            childControl.addTouchListener(new RotateDragHandler<BoneSlotEntity>() {
                                @Override
                                public void onDragMove(BoneSlotEntity entity, float touchX, float touchY, float startX, float startY, float lastX, float lastY) {
                                    float before = entity.getRotation();
                                    float after = getAngleOffset(entity, touchX, touchY);
                                    // shortest signed turn, kept within [-180, 180)
                                    float delta = (after - before + 180 + 360) % 360 - 180;
                                    entity.getBone().setRotation(-(before + delta));

                                    if (NFamilyWorld.this.getElapsedTime() - childLastTime > 0.05f) {
                                        NFamilyWorld.this.createSoundNamed(childRotateNames.next());
                                        childLastTime = NFamilyWorld.this.getElapsedTime();
                                    }
                                }

                                @Override
                                public void onDragEnd(BoneSlotEntity entity, float touchX, float touchY, float startX, float startY, float lastX, float lastY) {
                                    // Once the parent side has matched this round, releasing the
                                    // child dial does nothing.
                                    if (parentDone) {
                                        return;
                                    }

                                    if (((com.badlogic.gdx.math.Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(
                                            childBoxEnlarged.findSlotByName(targetIndex + "_target")))
                                            .contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(childBoxEnlarged.findBone("box_pointer_check")))) {
                                        // snap the dial onto the target word
                                        final ValueTarget current = new FloatObject(entity.getBone().getRotation())
                                                .setListener(value -> entity.getBone().setRotation(value));
                                        // Child snap angles are the angleByIndex value plus 90,
                                        // wrapped. For example, index 2 gives 131.25 + 90 - 360 =
                                        // -138.75, and index 5 gives 285.45 + 90 - 360 = 15.45.
                                        switch (targetIndex) {
                                            case 1:
                                                // Index 1 has two equivalent targets (79.85 + 90 =
                                                // 169.85, or -190.15). As with the parent's index 5,
                                                // the bone's sign chooses the nearer one.
                                                if (entity.getBone().getRotation() > 0) {
                                                    current.tweenTo(169.85f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                } else {
                                                    current.tweenTo(-190.15f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                }
                                                break;
                                            case 2:
                                                current.tweenTo(-138.75f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                break;
                                            case 3:
                                                current.tweenTo(-87.35f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                break;
                                            case 4:
                                                current.tweenTo(-35.95f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                break;
                                            case 5:
                                                current.tweenTo(15.45f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                break;
                                            case 6:
                                                current.tweenTo(66.85f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                break;
                                            case 7:
                                                current.tweenTo(118.25f, 0.1f, NFamilyWorld.this.getActionTarget());
                                                break;
                                        }
                                        NFamilyWorld.this.playEffectNamed(toWordName(WORD_LETTERS[targetIndex - 1])).setTask(() -> {
                                            openBox(entity);
                                        });
                                        if (WORD_LETTERS[targetIndex - 1].length() > 1) {
                                            SpineEffectFactory.createSpineEffect(NFamilyWorld.this, "vfx_word", childBoxEnlarged.getPosition())
                                                    .setRotation(-90)
                                                    .setAnimationName("effect_" + WORD_LETTERS[targetIndex - 1])
                                                    .build();
                                            NFamilyWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1"}));
                                        }

                                        childBoxEnlarged.setAnimation(targetIndex + "_match");
                                        childBox.setAnimation(targetIndex + "_match");

                                        childDone = true;
                                    }
                                }

                                private void loopOpenIdle() {
                                    childBox.setAnimation("open_idle").loop();
                                }

                                private void delayFinish() {
                                    setDelay(0.5f);
                                }

                                private void updateScoreDisplay() {
                                    if (childScore < 10) {
                                        scoreEntity.setAttachment("score_child_10", String.valueOf(childScore));
                                        scoreEntity.setAttachment("score_child_1", (String) null);
                                    } else {
                                        scoreEntity.setAttachment("score_child_10", String.valueOf(childScore / 10));
                                        scoreEntity.setAttachment("score_child_1", String.valueOf(childScore % 10));
                                    }
                                }

                                private void openBox(final BoneSlotEntity entity) {
                                    childBoxEnlarged.hide();

                                    childBox.findBone("game").setRotation(entity.getBone().getRotation());

                                    childBox.setAttachment("actor", "actor_" + WORD_LETTERS[targetIndex - 1]);
                                    childBox.setAnimation("open").onComplete(() -> {
                                        loopOpenIdle();
                                    });

                                    NFamilyWorld.this.createSoundNamed("box_open");
                                    NFamilyWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_6", "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44"}));
                                    NFamilyWorld.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                                            "right_bingo_$",
                                            "right_excellent_$",
                                            "right_well_done_$",
                                            "right_correct_$",
                                            "right_great_$",
                                            "right_yay_$",
                                            "right_super_$",
                                            "right_right_$",
                                            "right_hooray_$",
                                            "right_fantastic_$"})
                                    ).setTask(() -> {
                                        delayFinish();
                                    });

                                    EffectSpawner.spawn(NFamilyWorld.this, childBox.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scoreEntity.findBone("score_child")));
                                    childScore++;

                                    NFamilyWorld.this.delayRun(() -> {
                                        updateScoreDisplay();
                                    }, 0.7f);
                                }
                            });
                        }
                    }).setTask(() -> {
                // Runs after both chained actions complete, whether the round ended by a match or
                // by the countdown.
                checkRoundEnd();
            }).startIn(NFamilyWorld.this.getActionTarget());
        }

        /**
         * Builds the setup step that a new round runs before the countdown.
         */
        private Action createRoundAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Removes the exit effect from the previous round; on the first round both
                    // fields are still null.
                    NFamilyWorld.this.removeEntities(parentVfx, childVfx);
                    parentVfx = null;
                    childVfx = null;

                    parentBox.setAnimation("init");
                    childBox.setAnimation("init");
                    parentBoxEnlarged.setAnimation("init");
                    childBoxEnlarged.setAnimation("init");

                    // The ShuffleBag decides which word comes next; the same index drives both
                    // sides.
                    targetIndex = indexPool.next();
                    float startAngle = angleByIndex.get(targetIndex);
                    float endAngle = startAngle + 180;

                    // start the dials at a random angle away from the target word
                    float angle = RandomUtil.nextFloatRange(startAngle + 90, endAngle + 90);
                    // Both sides get the same angle, so neither starts nearer the target. The
                    // normal box's "game" bone and the enlarged box's "game_control" bone are set
                    // together so that both layers show the same dial.
                    parentBox.findBone("game").setRotation(angle);
                    childBox.findBone("game").setRotation(angle);

                    parentBoxEnlarged.findBone("game_control").setRotation(angle);
                    childBoxEnlarged.findBone("game_control").setRotation(angle);

                    // The enlarged dial may have been hidden by openBox in the previous round; it
                    // is shown again and any running tweens are stopped.
                    parentBoxEnlarged.show().stopTweens();
                    childBoxEnlarged.show().stopTweens();

                    // Audio chain: "dudu", then the prompt for this round's word. stop() runs only
                    // when the prompt ends, so the countdown and touch input begin after the word
                    // has been heard.
                    NFamilyWorld.this.createSoundNamed("dudu").setTask(() -> {
                        NFamilyWorld.this.playEffectVariants("n_family_7_z", NFamilyWorld.this.asset.getMusic("n_family_" + WORD_LETTERS[targetIndex - 1] + "_z")).setTask(() -> {
                            stop();
                        });
                    });
                }
            };
        }

        /**
         * The triggers are stopped here because they were created per round; the listeners are
         * cleared again because the countdown-timeout path may not have cleared them if it never
         * fired.
         */
        private void checkRoundEnd() {
            parentTrigger.stopIn(NFamilyWorld.this.getActionTarget());
            childTrigger.stopIn(NFamilyWorld.this.getActionTarget());

            parentControl.clearTouchListeners();
            childControl.clearTouchListeners();

            // The parent score is tested first. Only one side can score per round, so at most one
            // side first reaches the limit after any round.
            if (parentScore >= ROUND_LIMIT) {
                NFamilyWorld.this.celebrateWinners(List.of("parent"), () -> {
                    finish();
                });
            } else if (childScore >= ROUND_LIMIT) {
                NFamilyWorld.this.celebrateWinners(List.of("child"), () -> {
                    finish();
                });
            } else {
                // No winner yet: the next round starts after a 1 s pause, which rebuilds the
                // chained sequence from scratch.
                NFamilyWorld.this.delayRun(() -> {
                    startBoxSequence();
                }, 1.0f);
            }
        }

        /**
         * Automated play. It polls every 50 ms until world3 is enabled, then every 50 ms posts
         * animateControls to the thread executor until the stage finishes. Each post swipes both
         * dials, so the drag handlers are driven without a real touch.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                Plugins.threadExecutor.post(this::animateControls);

                Thread.sleep(50);
            }
        }
    }

    /**
     * First stage; when it finishes, its finish action removes the three cutscene entities raised
     * in onPrepare.
     */
    private class CutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // The world is enabled before the cutscene entities are removed, because the removing
            // step is deferred.
            NFamilyWorld.this.enable();

            setFinishActionSupplier(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        NFamilyWorld.this.removeEntities(NFamilyWorld.this.getEntity("cutscene_box"), NFamilyWorld.this.getEntity("cutscene_hint"), NFamilyWorld.this.getEntity("yy"));
                    }
                };
            });
        }
    }

    /**
     * Hands the stages to startStages in this order, ending with the gameplay stage.
     */
    private void startCutscene() {
        startStages(new CutsceneStage().withName("cutscene_1"), new IntroSequence(), new ConfirmMatchStage(), new ReadyGoSequence(), new BoxRoundSequence());
    }

    /**
     * Builds the voice effect name for a word. A single letter gets "_$" and a whole word gets
     * "_en_$", so "n" becomes "n_$" and "nut" becomes "nut_en_$".
     */
    private String toWordName(final String label) {
        if (label.length() == 1) {
            return label + "_$";
        } else {
            return label + "_en_$";
        }
    }

    /**
     * Gets the scene and score entities by name and sets z-orders before any stage runs.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        scoreEntity = (SpineAnimationEntity3) getEntity("score");
        // The score and the three cutscene entities are raised to z-order 1.
        scoreEntity.setZOrder(1);
        scoreEntity.hide();

        getEntity("cutscene_box").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("yy").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * The base start runs first; then every entity plays "cutscene_1" and the stage chain begins
     * with the stage of the same name.
     */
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
}
