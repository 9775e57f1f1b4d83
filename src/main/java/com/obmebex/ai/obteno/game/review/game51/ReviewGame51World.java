/*
 * Runs a three-stage review game on two Spine scenes that onPrepare looks up by name, keeping
 * scene_2 hidden until the actor stage shows it. In the label stage the player drags a line
 * through numbered labels on scene_1. Each label hit closes the open segment into activePaths and
 * starts a new one, while touchedEntities and expectedNumber track progress; reaching tag 7 in
 * order sets correct. On release the chain is either kept or blinked and cleared. The actor and
 * mushroom stages configure find-entity stages with scene_2 slots and play a match animation on a
 * scene_2 track for each entity.
 */
package com.obmebex.ai.obteno.game.review.game51;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReviewGame51World extends BaseReviewWorld<ReviewGame51Game, ReviewGame51Asset> {

    private static final Color WHITE_COLOR = Color.valueOf("ffffff");
    /**
     * Chosen on a distractor or out-of-order label; only an in-order press or resetState sets
     * WHITE_COLOR again, so the rest of that chain's segments stay red.
     */
    private static final Color RED_COLOR = Color.valueOf("f81d00");
    /**
     * Stroke width given to every segment, both the first from onPress and each new one from
     * selectEntity.
     */
    private static final float LINE_WIDTH = 5;

    /**
     * Both scenes come from getEntity in onPrepare, using the ids AssetInfo lists; the cast
     * requires those entities to be SpineAnimationEntity3.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;

    public ReviewGame51World(ReviewGame51Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setSlotKeyword(1, "actor_1_idle");
        scene2.setSlotKeyword(2, "actor_2_idle");
        // Stays hidden until ActorStage's start action calls show().
        scene2.hide();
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
        // Stages are built only once the game is marked started, after the base class has handled
        // it.
        initStages();
    }

    private void initStages() {
        // Passes the three stages in this order: label linking on scene1, then the actor and
        // mushroom stages on scene2.
        startStages(
                new LabelTouchStage(),
                new ActorStage(),
                new MushroomStage()
        );
    }

    private class LabelTouchStage extends EntityStage<BoneSlotEntity> {

        // @formatter:off
        private BoneSlotEntity selectedEntity;
        /**
         * Labels hit in the current chain, in touch order; isHit skips them, so a label joins a
         * chain once, and they are placed or reset when the chain ends.
         */
        private List<BoneSlotEntity> touchedEntities;
        /**
         * Open segment from the last hit label to the finger; null when no press is active, which
         * makes onDrag and onRelease return early.
         */
        private BezierPathEntity currentPath;
        /**
         * Closed segments of the current chain; kept on success, or faded and removed on failure.
         */
        private List<BezierPathEntity> activePaths;
        /**
         * Segments of kept chains, left on screen until the finish action removes them from the
         * world.
         */
        private List<BezierPathEntity> finishedPaths;
        private Color currentColor;
        /**
         * Tag of the next label in the sequence, starting at 1; each in-order hit below 7 raises
         * it by one.
         */
        private int expectedNumber;
        /**
         * True only right after the tag 7 label is hit while expectedNumber is 7; any later label
         * hit sets it false again, and onRelease reads it.
         */
        private boolean correct;

        /**
         * Plays scene1's start animation and calls stop() from its completion task, so the action
         * lasts as long as the animation.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1.setAnimation("start").setTask(this::onComplete);
                }

                private void onComplete() {
                    stop();
                }
            };
        }

        /**
         * Plays scene1's finish animation and ends the action from that animation's completion
         * task.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    scene1.setAnimation("finish").setTask(this::finishStage);
                }

                private void finishStage() {
                    // Removing the finished paths is posted to run later on the app thread, not
                    // inside the animation callback.
                    Gdx.app.postRunnable(this::moveToFinished);
                    stop();
                }

                // Removes every kept segment from the world; finishedPaths itself is not cleared
                // here.
                private void moveToFinished() {
                    ReviewGame51World.this.removeEntityList(finishedPaths);
                }
            };
        }

        @Override
        public void defineActions() {
            // Chain state is reset and the label slots fetched again on every call, so each run
            // starts at expectedNumber 1 with no paths.
            selectedEntity = null;
            touchedEntities = new ArrayList<>();
            currentPath = null;
            activePaths = new ArrayList<>();
            finishedPaths = new ArrayList<>();
            expectedNumber = 1;
            // Only threeLabels carry the numbered sequence through their tags; a hit on any label
            // from the first two groups always counts as wrong.
            List<BoneSlotEntity> oneLabels = scene1.findBoneSlots("label_1_$_control");
            List<BoneSlotEntity> twoLabels = scene1.findBoneSlots("label_2_$_control");
            List<BoneSlotEntity> threeLabels = scene1.findBoneSlots("label_3_$_control");
            List<BoneSlotEntity> allLabels = ListUtils.concatAll(oneLabels, twoLabels, threeLabels);
            // threeLabels become the stage's entity list and the other two groups its extra entity
            // list.
            setEntityList(threeLabels);
            setExtraEntityList(ListUtils.concatAll(oneLabels, twoLabels));
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // The paired _action slot, found by swapping the suffix, is the one that shows
                    // the right or wrong marker.
                    String slot = entity.getSlotName().replace("_control", "_action");
                    // A press judges the label like a drag hit, but an in-order press only sets
                    // white and raises expectedNumber, e.g. tag 1 with expectedNumber 1 gives 2;
                    // it never sets correct, even for tag 7.
                    if (!oneLabels.contains(entity) && !twoLabels.contains(entity)) {
                        int tag = (int) entity.getTag();
                        if (tag == expectedNumber) {
                            currentColor = WHITE_COLOR;
                            ++expectedNumber;
                            scene1.setAttachment(slot, "label_right_point");
                        } else {
                            currentColor = RED_COLOR;
                            correct = false;
                            scene1.setAttachment(slot, "label_wrong_point");
                        }
                    } else {
                        currentColor = RED_COLOR;
                        correct = false;
                        scene1.setAttachment(slot, "label_wrong_point");
                    }

                    selectedEntity = entity;
                    touchedEntities.add(selectedEntity);
                    // Starts a straight segment with both control points null, from the pressed
                    // label to the touch point.
                    currentPath = new BezierPathEntity(Collections.singletonList(new BezierCurve(
                            new Vector2(entity.getX(), entity.getY()),
                            null,
                            null,
                            new Vector2(x, y)
                    )));
                    currentPath.setLineWidth(LINE_WIDTH);
                    currentPath.setColor(currentColor);
                    currentPath.setZOrder(1);
                    ReviewGame51World.this.addEntity(currentPath);


                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    super.onDrag(entity, x, y);
                    // A drag with no open segment, such as one after a release, is ignored.
                    if (currentPath == null) {
                        return;
                    }
                    // The open segment's end follows the finger, and the first untouched label
                    // under the finger, in allLabels order, closes it.
                    currentPath.getCurves().get(0).end.set(x, y);
                    allLabels
                            .stream()
                            .filter(e -> isHit(x, y, e))
                            .findFirst()
                            .ifPresent(e -> selectEntity(oneLabels, twoLabels, x, y, e));
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    if (currentPath == null) {
                        return;
                    }
                    ReviewGame51World.this.removeEntity(currentPath);
                    currentPath = null;

                    // The open path is removed from the world on release. A completed chain is kept; any
                    // other chain is blinked and reset.
                    if (correct) {
                        moveActiveToFinished();
                    } else {
                        animatePaths();
                    }
                }

                // A label counts as hit only if it contains the point and is not yet in this
                // chain, so dragging back over a linked label does nothing.
                private boolean isHit(float x, float y, BoneSlotEntity e) {
                    return !touchedEntities.contains(e) && e.containsPoint(x, y);
                }

                // Closes the open segment on label e, judges e, then opens a new segment from e to
                // the finger.
                private void selectEntity(List<BoneSlotEntity> oneLabels, List<BoneSlotEntity> twoLabels, float x, float y, BoneSlotEntity e) {
                    selectedEntity = e;
                    touchedEntities.add(selectedEntity);
                    String slot = e.getSlotName().replace("_control", "_action");
                    if (oneLabels.contains(e) || twoLabels.contains(e)) {
                        currentColor = RED_COLOR;
                        correct = false;
                        scene1.setAttachment(slot, "label_wrong_point");
                    } else {
                        int tag = (int) e.getTag();
                        // Example: with expectedNumber 6, a hit on tag 6 raises it to 7; a hit on
                        // tag 7 then sets correct and posts the feedback call to the app thread
                        // without raising it again.
                        if (tag == expectedNumber) {
                            if (tag == 7) {
                                correct = true;
                                Gdx.app.postRunnable(() -> Plugins.touchHandler.playFeedback());
                            } else {
                                correct = false;
                                ++expectedNumber;
                            }
                            scene1.setAttachment(slot, "label_right_point");
                        } else {
                            currentColor = RED_COLOR;
                            correct = false;
                            scene1.setAttachment(slot, "label_wrong_point");
                        }
                    }

                    // The closed segment takes the color just chosen, so a wrong hit turns its
                    // incoming segment red, and its end snaps from the finger to e's position.
                    currentPath.setColor(currentColor);
                    currentPath.getCurves().get(0).end.set(e.getPosition());
                    activePaths.add(currentPath);
                    // The next open segment starts at e and keeps currentColor.
                    currentPath = new BezierPathEntity(Collections.singletonList(
                            new BezierCurve(e.getPosition(), null, null, new Vector2(x, y))
                    ));
                    currentPath.setLineWidth(LINE_WIDTH);
                    currentPath.setColor(currentColor);
                    currentPath.setZOrder(1);
                    ReviewGame51World.this.addEntity(currentPath);
                }
            });
            setStartAction(this::createStartAction);
            setCompleteAction(this::createFinishAction);

        }

        /**
         * Keeps a finished chain: its segments move to finishedPaths, each touched label goes to
         * placeEntity, and correct is cleared; unlike resetState, this leaves expectedNumber and
         * currentColor as they are.
         */
        private void moveActiveToFinished() {
            finishedPaths.addAll(activePaths);
            activePaths.clear();
            for (BoneSlotEntity bse : touchedEntities) {
                placeEntity(bse);
            }
            touchedEntities.clear();
            correct = false;
        }

        /**
         * Undoes a failed chain's markers: each touched label's action slot gets alpha 1 back
         * after the fade in animatePaths and loses its attachment, then the counter and color
         * return to their start values.
         */
        private void resetState() {
            selectedEntity = null;
            for (BoneSlotEntity bse : touchedEntities) {
                String slot = bse.getSlotName().replace("_control", "_action");
                scene1.getBoneSlot(slot).setAlpha(1.0f);
                // Casting null to String selects the String overload of setAttachment.
                scene1.setAttachment(slot, (String) null);
            }
            touchedEntities.clear();
            correct = false;
            currentColor = WHITE_COLOR;
            expectedNumber = 1;
        }

        // Blinks the wrong paths and their labels, then fades them out before resetting
        private void animatePaths() {
            // The world stays disabled until onAnimationDone calls enable after the delay set
            // below.
            ReviewGame51World.this.disable();
            for (BezierPathEntity bp : activePaths) {
                // Each timeline steps to targets 0.3, 1.0, 0.3, 1.0 and then 0.0, the first four
                // taking 0.23333333 each and the last 0.33333334.
                Timeline.createSequence()
                        .push(Tween.to(bp, 400, 0.23333333f).target(0.3f).ease(Linear.INOUT))
                        .push(Tween.to(bp, 400, 0.23333333f).target(1.0f).ease(Linear.INOUT))
                        .push(Tween.to(bp, 400, 0.23333333f).target(0.3f).ease(Linear.INOUT))
                        .push(Tween.to(bp, 400, 0.23333333f).target(1.0f).ease(Linear.INOUT))
                        .push(Tween.to(bp, 400, 0.33333334f).target(0.0f).ease(Linear.INOUT))
                        .start(ReviewGame51World.this.getActionTarget());
            }
            for (BoneSlotEntity bse : touchedEntities) {
                String slot = bse.getSlotName().replace("_control", "_action");
                BoneSlotEntity slotEntity = scene1.getBoneSlot(slot);
                Timeline.createSequence()
                        .push(Tween.to(slotEntity, 2, 0.23333333f).target(0.3f).ease(Linear.INOUT))
                        .push(Tween.to(slotEntity, 2, 0.23333333f).target(1.0f).ease(Linear.INOUT))
                        .push(Tween.to(slotEntity, 2, 0.23333333f).target(0.3f).ease(Linear.INOUT))
                        .push(Tween.to(slotEntity, 2, 0.23333333f).target(1.0f).ease(Linear.INOUT))
                        .push(Tween.to(slotEntity, 2, 0.33333334f).target(0.0f).ease(Linear.INOUT))
                        .start(ReviewGame51World.this.getActionTarget());
            }
            // The delay equals the timeline length, 4 × 0.23333333 + 0.33333334 = 1.2666667, so
            // cleanup runs as the last tween ends.
            ReviewGame51World.this.delayRun(this::onAnimationDone, 1.2666667f);
        }

        private void onAnimationDone() {
            ReviewGame51World.this.enable();
            // The wrong paths are removed from the world and dropped from activePaths before the
            // state resets.
            ReviewGame51World.this.removeEntityList(activePaths);
            activePaths.clear();
            resetState();
        }


        // @formatter:on
    }

    /**
     * Uses scene2's actor control slots as the entities to find; its start action shows scene2,
     * and each found actor plays its own match animation.
     */
    private class ActorStage extends BaseFindEntityStage<BoneSlotEntity> {

        // @formatter:off


        private Action createHideAllAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Undoes the hide from onPrepare.
                    scene2.show();
                }
            };
        }

        private Action createActorMatchAction(BoneSlotEntity bse) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The tag picks both the track and the animation, e.g. tag 2 plays
                    // actor_2_match on track 2, and stop() waits for that animation to end.
                    int tag = (int) bse.getTag();
                    scene2.setTrackAnimation(tag, "actor_" + tag + "_match").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        @Override
        public void setupStage() {
            setEntities(scene2.findBoneSlots("actor_$_control"));
            setStartActionSupplier(this::createHideAllAction);
            setSuccessAction(this::createActorMatchAction);
        }

        // @formatter:on
    }

    /**
     * Drag stage that needs five mushrooms dropped onto the basket; each accepted mushroom moves
     * to its target bone and then plays a match animation.
     */
    private class MushroomStage extends BaseFindEntityStage<BoneSlotEntity> {

        // @formatter:off
        private Action createMushroomAction(BoneSlotEntity bse) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The count is read once and captured, so the bone, the callback and the track
                    // all use the same value; e.g. a count of 2 uses bone mushroom_2_target and
                    // track 12.
                    int matchedCount = MushroomStage.this.getMatchedCount();
                    Bone bone = scene2.findBone("mushroom_" + matchedCount + "_target");
                    // Position, rotation and scale all tween over 0.5, and only the position
                    // tween's task continues to matchMushroom.
                    bse.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), 0.5f).setTask(() -> matchMushroom(bse, matchedCount));
                    bse.tweenRotation(bone.getRotation(), 0.5f);
                    bse.tweenScale(bone.getWorldScaleX(), bone.getWorldScaleY(), 0.5f);
                }

                private void matchMushroom(BoneSlotEntity bse, int matchedCount) {
                    // Resumes the bone slots suspended on press and hides the dragged slot, and
                    // stop() waits for the scene's match animation to end.
                    bse.resumeBoneSlots();
                    bse.hide();
                    scene2.setTrackAnimation(10 + matchedCount, "mushroom_" + matchedCount + "_match").setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * A drop is accepted when the dragged mushroom overlaps the basket slot at all.
         */
        private static Boolean canDropOn(BoneSlotEntity basket, BoneSlotEntity mushroom) {
            return mushroom.intersectsEntity(basket);
        }

        private Action createShadowHideAction(BoneSlotEntity bse, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // On press the mushroom's bone slots are suspended and its _shadow slot is
                    // hidden.
                    bse.suspendBoneSlots();
                    String shadowName = bse.getSlotName().replace("_control", "_shadow");
                    scene2.getBoneSlot(shadowName).setVisible(false);
                }
            };
        }

        private Action createShadowShowAction(BoneSlotEntity bse) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Reverses the press action: resumes the bone slots and shows the shadow slot
                    // again.
                    bse.resumeBoneSlots();
                    String shadowName = bse.getSlotName().replace("_control", "_shadow");
                    scene2.getBoneSlot(shadowName).setVisible(true);
                }
            };
        }

        @Override
        public void setupStage() {
            setEntities(scene2.findBoneSlots("mushroom_$_control"));
            BoneSlotEntity basket = scene2.getBoneSlot("basket");
            setTouchMode(BaseFindEntityStage.TouchMode.Drag);
            setPressAction(this::createShadowHideAction);
            setEntityFilter((entity) -> canDropOn(basket, entity));
            setSuccessAction(this::createMushroomAction);
            setEntityStartAction(this::createShadowShowAction);
            // Five accepted drops are required for this stage.
            setRequiredCount(5);
        }

        // @formatter:on
    }


}
