/*
 * Runs a three-stage review game on three Spine scenes: a background scene plays its teach
 * animation, then a two-button choice where the slot valued RIGHT is the match, then a box scene
 * where two controls must be dragged onto their own box areas. onPrepare looks up and configures
 * the scenes first, hiding the touch and box scenes until each stage's start action shows them.
 * The stages are built only when markGameStarted runs. Each stage sets its behaviour by handing
 * action factories to its base class, and each timed action ends only when the task attached to
 * its animation calls stop().
 */
package com.obmebex.ai.obteno.game.review.game42;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

public class ReviewGame42World extends BaseReviewWorld<ReviewGame42Game, ReviewGame42Asset> {
    /**
     * Looked up in onPrepare and read by the stages, so these stay null until onPrepare has run.
     */
    private SpineAnimationEntity3 bgScene;
    private SpineAnimationEntity3 touchScene;
    private SpineAnimationEntity3 boxScene;

    public ReviewGame42World(ReviewGame42Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        bgScene = (SpineAnimationEntity3) getEntity("scene_1");
        bgScene.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));

        touchScene = (SpineAnimationEntity3) getEntity("scene_2");
        // Kept hidden until the start action of ButtonMatchStage shows it.
        touchScene.hide();

        boxScene = (SpineAnimationEntity3) getEntity("scene_3");
        // Registers seven ranges numbered 0 to 6, each bounded by the slot indexes of two
        // consecutive named slots, with the first open at its start and the last open at its end;
        // the setZOrder values 1, 2, 4 and 5 used in createStarAction pick from these numbers.
        boxScene.setZOrderRanges(
                new AnimationTrack(0, 0, boxScene.indexOfSlotByName("game4_box2_back")),
                new AnimationTrack(1, boxScene.indexOfSlotByName("game4_box2_back"), boxScene.indexOfSlotByName("game4_box2_mid")),
                new AnimationTrack(2, boxScene.indexOfSlotByName("game4_box2_mid"), boxScene.indexOfSlotByName("game4_box2_front")),
                new AnimationTrack(3, boxScene.indexOfSlotByName("game4_box2_front"), boxScene.indexOfSlotByName("game4_box1_back")),
                new AnimationTrack(4, boxScene.indexOfSlotByName("game4_box1_back"), boxScene.indexOfSlotByName("game4_box1_mid")),
                new AnimationTrack(5, boxScene.indexOfSlotByName("game4_box1_mid"), boxScene.indexOfSlotByName("game4_box1_front")),
                new AnimationTrack(6, boxScene.indexOfSlotByName("game4_box1_front"))
        );
        // Kept hidden until the start action of BoxControlStage shows it.
        boxScene.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stages are created here rather than in onPrepare or init, so none exist before the
        // game is marked started.
        initStages();
    }

    private void initStages() {
        // Intro stage: it calls finish() only from the task attached to the teach animation, so it
        // ends through that task and not before.
        JadeStage sceneStage = new JadeStage() {
            private void finishStage() {
                finish();
            }

            @Override
            public void onStart() {
                bgScene.setAnimation("teach").setTask(() -> finishStage());
            }
        };

        ButtonMatchStage buttonMatchStage = new ButtonMatchStage();
        BoxControlStage boxControlStage = new BoxControlStage();
        // Stages are passed in this order: intro, button choice, then box pairing.
        startStages(
                sceneStage,
                buttonMatchStage,
                boxControlStage);
    }

    /**
     * One-target choice: the RIGHT slot is the single entity and the WRONG slot the extra one,
     * with press and release animations, a match or fail animation per slot and a finish animation
     * once the stage completes.
     */
    private class ButtonMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        private final int sceneSlotCount = 7;

        private Action createTouchDownAction(BoneSlotEntity slot, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The slot's tag must hold an Integer; it serves as both track number and
                    // animation-name prefix, so tag 1 plays 1_touch_down on track 1.
                    int index = (int) slot.getTag();

                    touchScene.setTrackAnimation(index, index + "_touch_down");
                }
            };
        }

        private Action createTouchUpAction(BoneSlotEntity slot, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (int) slot.getTag();

                    touchScene.setTrackAnimation(index, index + "_touch_up");
                }
            };
        }

        private Action createStartAction() {
            // Shows the hidden touch scene and plays start; stop() is called only from the task
            // attached to that animation.
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    touchScene.show();

                    touchScene.setAnimation("start").setTask(() -> onDone());
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    int index = (int) slot.getTag();

                    // Adding 10 keeps match and fail animations on a different track from the
                    // touch animations; tag 1 plays 1_match on track 11 while its touch animations
                    // use track 1.
                    touchScene.setTrackAnimation(index + 10, index + "_match").setTask(() -> onDone());
                }
            };
        }

        private Action createFailAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                private void playNormal(int index) {
                    touchScene.addTrackAnimation(index + 10, index + "_normal", 0.5f).setTask(() -> onDone());
                }

                @Override
                public void execute() {
                    int index = (int) slot.getTag();

                    // The fail animation's task queues index_normal on the same track with 0.5f,
                    // and stop() runs only from that second task, so the action spans both
                    // animations.
                    touchScene.setTrackAnimation(index + 10, index + "_fail").setTask(() -> playNormal(index));
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // Queues finish with addAnimation and 1.0f rather than setting it, and ends
                    // the action from its task.
                    touchScene.addAnimation("finish", 1.0f).setTask(() -> onDone());
                }
            };
        }

        @Override
        public void setupStage() {
            // At least two slots must match the pattern: the first becomes the WRONG extra and the
            // second the RIGHT target, and a shorter list fails at get(1).
            List<BoneSlotEntity> lr = touchScene.findBoneSlots("button_$_control");
            lr.get(0).put(ViewState.VALUE, "WRONG");
            lr.get(1).put(ViewState.VALUE, "RIGHT");

            setSingleEntity(lr.get(1));
            setSingleExtraEntity(lr.get(0));

            setPressAction((entity, point) -> createTouchDownAction(entity, point));

            setReleaseAction((entity, point) -> createTouchUpAction(entity, point));

            setStartActionSupplier(() -> createStartAction());

            // The match is judged on touch up rather than on touch down.
            setMatchTrigger(MatchTrigger.TouchUp);

            setSuccessAction(slot -> createMatchAction(slot));

            setFailAction(slot -> createFailAction(slot));

            setCompleteActionSupplier(() -> createFinishAction());
        }
    }

    /**
     * Drag-to-box stage: each of two controls may only pair with its own box areas, is raised
     * while held, gets a layer and a star effect on a pair, then wobbles, while two extra controls
     * are only faded by the intro action.
     */
    private class BoxControlStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action createSelectAction(BoneSlotEntity slot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // While held, the control's bone slots are suspended and it takes z-order 10;
                    // createDeselectAction resumes them and sets 0.
                    slot.suspendBoneSlots();
                    slot.setZOrder(10);
                }
            };
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    boxScene.show();

                    boxScene.setAnimation("start").setTask(() -> onDone());
                }
            };
        }

        /**
         * True only when the dragged control overlaps an area from its own list: leftControl
         * dropped on box_2_area_5 is false because that slot is only in rightSlots, even if they
         * intersect.
         */
        private static Boolean isMatchPair(BoneSlotEntity leftControl, List<BoneSlotEntity> leftSlots,
                               BoneSlotEntity rightControl, List<BoneSlotEntity> rightSlots,
                               BoneSlotEntity selectedEntity, BoneSlotEntity slot) {
            if (selectedEntity == leftControl && leftSlots.contains(slot) && selectedEntity.intersectsEntity(slot)) {
                return true;
            }

            if (selectedEntity == rightControl && rightSlots.contains(slot) && selectedEntity.intersectsEntity(slot)) {
                return true;
            }

            return false;
        }

        private Action createStarAction(BoneSlotEntity startedEntity, BoneSlotEntity targetEntity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Slot names look like box_1_area_4; the trailing number picks the z-order layer.
                    String[] comps = slot.getSlotName().split("_");
                    // For box_1_area_9 the split gives box, 1, area, 9, so index is 9; a name with
                    // fewer than four parts or a non-numeric fourth part throws here.
                    int index = Integer.parseInt(comps[3]);
                    // startedEntity is always leftControl, so the left control gets layer 4 for
                    // areas up to 5 and 5 above, the right control 1 or 2; the right control on
                    // box_2_area_10 gets 2.
                    if (targetEntity == startedEntity) {
                        if (index <= 5) targetEntity.setZOrder(4);
                        else targetEntity.setZOrder(5);
                    } else {
                        if (index <= 5) targetEntity.setZOrder(1);
                        else targetEntity.setZOrder(2);
                    }

                    // The star effect plays at the paired control's position after its layer is
                    // set.
                    SpineEffectFactory.playSpineEffect(ReviewGame42World.this, "vfx_star", targetEntity.getPosition());
                }
            };
        }

        private Action createHideAction(BoneSlotEntity targetEntity, BoneSlotEntity selectedEntity) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // The action lasts as long as the wobble tween and ends from its task.
                    app.tween3.RotationWobble.wobble(targetEntity).setTask(() -> onDone());
                }
            };
        }

        private Action createDeselectAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    slot.setZOrder(0);
                }
            };
        }

        private Action createShakeAction(BoneSlotEntity firstEntity, BoneSlotEntity secondEntity) {
            return new TimedFunctionAction() {

                private void onFirstShake() {
                    setDelay(0.5f);
                }

                private void onSecondShake() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // Both extras tween alpha toward 0.0 with 0.5f at once; each completion task
                    // calls setDelay(0.5f) rather than stop().
                    firstEntity.tweenAlpha(0.0f, 0.5f).setTask(() -> onFirstShake());

                    secondEntity.tweenAlpha(0.0f, 0.5f).setTask(() -> onSecondShake());
                }
            };
        }

        @Override
        public void startLevel() {
            // Only these two controls are draggable; box_1 and box_2 are the left and right boxes.
            BoneSlotEntity leftControl = boxScene.getBoneSlot("box_1_1_control");

            BoneSlotEntity rightControl = boxScene.getBoneSlot("box_2_1_control");

            // Left areas are 4, 5, 6, 9 and 10, right areas 1, 5 and 10, so areas 4, 5 and 6 on
            // the left and 1 and 5 on the right get the lower layer in createStarAction.
            List<BoneSlotEntity> leftSlots = ListOfFive.listOf(
                    boxScene.getBoneSlot("box_1_area_4"),
                    boxScene.getBoneSlot("box_1_area_5"),
                    boxScene.getBoneSlot("box_1_area_6"),
                    boxScene.getBoneSlot("box_1_area_9"),
                    boxScene.getBoneSlot("box_1_area_10"));

            List<BoneSlotEntity> rightSlots = ListOfThree.listOf(
                    boxScene.getBoneSlot("box_2_area_1"),
                    boxScene.getBoneSlot("box_2_area_5"),
                    boxScene.getBoneSlot("box_2_area_10"));

            // The matcher receives all eight areas from both boxes; isMatchPair then limits each
            // control to its own five or three.
            setEntityArray(
                    new BoneSlotEntity[] {leftControl, rightControl},
                    new ListMatcher(ListUtils.concatAll(leftSlots, rightSlots))
            );

            BoneSlotEntity leftExtra = boxScene.getBoneSlot("box_1_2_control");
            BoneSlotEntity rightExtra = boxScene.getBoneSlot("box_2_2_control");

            setExtraEntityArray(
                    new BoneSlotEntity[] {leftExtra, rightExtra});

            setPressAction((slot, point) -> createSelectAction(slot, point));

            setBeginAction(() -> createStartAction());

            setMatchPredicate((selectedEntity, slot) -> isMatchPair(leftControl, leftSlots, rightControl, rightSlots, selectedEntity, slot));

            // leftControl is passed as startedEntity, which is how createStarAction tells the left
            // control from the right.
            setPairAction((targetEntity, slot) -> createStarAction(leftControl, targetEntity, slot));

            setPairFinishAction((targetEntity, slot) -> createHideAction(targetEntity, slot));

            setLeaveAction(slot -> createDeselectAction(slot));

            setIntroAction(() -> createShakeAction(leftExtra, rightExtra));
        }
    }
}
