/*
 * Runs a sorting round on one Spine scene. After the start_1 stage, nine pairing steps each take
 * the next cloth name from a shuffle bag. The hand brings that cloth in, and the step pairs it
 * with the slot for its size group. The start_2 stage then closes the round. onPrepare must run
 * before any step, because it sets up the scene entity, hand slot, bag and per-size counts that
 * every step shares. Each placement raises its group's count, and that count picks the cloth's
 * target bone and its z-order.
 */
package com.obmebex.ai.obteno.game.review.game45;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;

import java.util.HashMap;
import java.util.Map;

public class ReviewGame45World extends BaseReviewWorld<ReviewGame45Game, ReviewGame45Asset> {

    private SpineAnimationEntity3 sceneEntity;

    private BoneSlotEntity handSlot;
    /**
     * Yields the nine cloth names in shuffled order, and each step draws one.
     */
    private ShuffleBag<String> clothCycle;
    /**
     * Holds the placed-cloth count per size group, keyed small, middle and large. Each count
     * starts at 0 and advanceTarget raises it.
     */
    private Map<String, Integer> clothCounts;

    public ReviewGame45World(ReviewGame45Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Splits the skeleton's slot order into three tracks at the layer_cloth_start and
        // layer_cloth_end slots, which puts the cloth slots in the middle range.
        sceneEntity.setZOrderRanges(new AnimationTrack[]{
                new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_cloth_start")),
                new AnimationTrack(1, sceneEntity.indexOfSlotByName("layer_cloth_start"),
                        sceneEntity.indexOfSlotByName("layer_cloth_end")),
                new AnimationTrack(5, sceneEntity.indexOfSlotByName("layer_cloth_end"))});

        handSlot = sceneEntity.getBoneSlot("hand");
        // Detaches the hand from skeleton-driven slot drawing and gives it z-order 14, the same
        // level a pressed cloth gets in resetSlot.
        handSlot.suspendBoneSlots();
        handSlot.setZOrder(14);

        // Each name is size_index. startLevel takes the part before the underscore as the group,
        // so every name must match a cloth_<name> slot and a cloth_<size> slot in the skeleton.
        String[] cloths = {"small_1", "small_2", "small_3", "middle_1", "middle_2", "middle_3", "large_1", "large_2",
                "large_3"};

        clothCycle = new ShuffleBag<>(cloths);
        clothCounts = new HashMap<>();
        clothCounts.put("small", 0);
        clothCounts.put("middle", 0);
        clothCounts.put("large", 0);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Halts start_1 at start, and buildSequence plays it as the first stage once
        // markGameStarted is called.
        stopAnimations("start_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        buildSequence();
    }

    private void buildSequence() {
        // Runs the stages in order: the intro, nine cloth steps numbered 1 to 9, then start_2.
        startStages(
                new FluentSpineStage().withName("start_1"),
                new ClothStepAction(1),
                new ClothStepAction(2),
                new ClothStepAction(3),
                new ClothStepAction(4),
                new ClothStepAction(5),
                new ClothStepAction(6),
                new ClothStepAction(7),
                new ClothStepAction(8),
                new ClothStepAction(9),
                new FluentSpineStage().withName("start_2")
        );
    }

    private class ClearClothCounts
            extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            sceneEntity.findBoneSlots("cloth_small_$");
            sceneEntity.findBoneSlots("cloth_middle_$");
            sceneEntity.findBoneSlots("cloth_large_$");
        }
    }

    /**
     * One pairing round. startLevel wires the stage callbacks to the actions below, and all of
     * them share clothCounts and sceneEntity.
     */
    private class ClothStepAction
            extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final int step;

        @Override
        public void startLevel() {
            // For example, "large_2" gives the target "large", so the source slot cloth_large_2 is
            // paired with cloth_large.
            String currentCloth = clothCycle.next();
            String target = currentCloth.split("_")[0];

            BoneSlotEntity boneSlotFrom = sceneEntity.getBoneSlot("cloth_" + currentCloth);
            BoneSlotEntity boneSlotTo = sceneEntity.getBoneSlot("cloth_" + target);

            // SingleMatcher restricts the accepted match to boneSlotTo.
            setSingleEntity(boneSlotFrom, new SingleMatcher(boneSlotTo));

            setPressAction((BoneSlotEntity entity, Vector2 offset) -> resetSlot(entity, offset));
            setBeginAction(() -> grabCloth(boneSlotFrom));
            setMatchAction((BoneSlotEntity entity, BoneSlotEntity match) -> advanceTarget(target, entity, match));
            setPairAction((BoneSlotEntity entity, BoneSlotEntity match) -> updateCount(target, entity, match));
            setPairFinishAction((BoneSlotEntity entity, BoneSlotEntity match) -> hideCloth(entity, match));
            setLeaveAction((BoneSlotEntity entity) -> showCloth(entity));
            setIntroAction(() -> releaseHand());

        }

        /**
         * On press the cloth is raised to z-order 14, level with the hand.
         */
        private Action resetSlot(BoneSlotEntity boneSlot, Vector2 offsetTouchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    boneSlot.setZOrder(14);
                }
            };
        }

        /**
         * Brings the cloth in with the hand. The cloth is set to z-order 13 and linked to the
         * hand_link bone at offset 210, 100 while hand_in plays. When that animation's task fires,
         * the link is cleared and stop() ends the timed action.
         */
        private Action grabCloth(BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    boneSlot.suspendBoneSlots();
                    boneSlot.setZOrder(13);
                    boneSlot.addLink(new BoneLink(sceneEntity.findBone("hand_link"), 210, 100));
                    sceneEntity.setAnimation("hand_in").setTask(() -> finishDrop(boneSlot));
                }

                private void finishDrop(BoneSlotEntity boneSlot) {
                    boneSlot.clearLinks();
                    stop();
                }
            };
        }

        /**
         * Here currentCloth holds the size group, not the full name. The count is raised before
         * the lookup, so the first small cloth placed tweens over 0.5 seconds to bone
         * cloth_small_target_1 and the second to cloth_small_target_2. The skeleton must therefore
         * provide a target bone for each count a group reaches.
         */
        private Action advanceTarget(String currentCloth, BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    final int currentIndex = clothCounts.get(currentCloth) + 1;
                    clothCounts.replace(currentCloth, currentIndex);
                    Bone bone = sceneEntity.findBone("cloth_" + currentCloth + "_target_" + currentIndex);
                    entity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), 0.5f).setTask(() -> finishAdvance());
                }

                private void finishAdvance() {
                    stop();
                }
            };
        }


        /**
         * Sets the z-order to the group's current count plus one. If advanceTarget has already run
         * for this cloth, the first small cloth gets 2, so later cloths in a group get higher
         * z-orders.
         */
        private Action updateCount(String currentCloth, BoneSlotEntity entity, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int currentCount = clothCounts.get(currentCloth);
                    entity.setZOrder(currentCount + 1);
                }
            };
        }

        /**
         * Plays a RotationWobble on the placed cloth and ends the action when the wobble's task
         * fires.
         */
        private Action hideCloth(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    RotationWobble.wobble(entity).setTask(() -> finishHide());
                }

                private void finishHide() {
                    stop();
                }
            };
        }

        /**
         * When the cloth leaves, it returns to z-order 13, the value it had while the hand held
         * it.
         */
        private Action showCloth(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.setZOrder(13);
                }
            };
        }

        /**
         * Plays hand_out and ends the action when that animation's task fires.
         */
        private Action releaseHand() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("hand_out").setTask(() -> finishRelease());
                }

                private void finishRelease() {
                    stop();
                }
            };
        }

        private ClothStepAction(int step) {
            this.step = step;
        }
    }
}
