/*
 * Runs a three-stage review game on Spine skeletons: two cylinders trade places several times
 * before the player picks one, then two find-the-right-item rounds take place on the scene_2
 * skeleton. onPrepare binds the loaded skeletons to fields, and markGameStarted hands one new
 * instance of each stage class to startStages. Each stage names its correct bone slot and the
 * wrong ones, then supplies actions built as TimedFunctionAction subclasses; in most of them
 * execute starts an animation whose completion task calls stop, so the action lasts as long as
 * that animation.
 */
package com.obmebex.ai.obteno.game.review.game52;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import app.tween3.RotationWobble;
import app.entityorder.EntityDirectionOrder;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

/**
 * The skeleton fields are shared by the three inner stage classes and are set in onPrepare, so the
 * stages depend on it having run.
 */
public class ReviewGame52World extends BaseReviewWorld<ReviewGame52Game, ReviewGame52Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 cylinderEntity;
    private SpineAnimationEntity3 scene2Entity;
    private YangYangEntity yangYangEntity;

    /**
     * Speed that turns distance into tween time, duration = distance / 500, so cylinders 250 apart
     * swap in 0.5 and every swap moves at the same speed whatever its span.
     */
    private static final float DISTANCE_DIVISOR = 500;

    public ReviewGame52World(ReviewGame52Asset asset) {
        super(asset);
    }

    /**
     * Each skeleton is looked up by its AssetInfo key; the casts assume every key was loaded as a
     * Spine entity.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));

        cylinderEntity = (SpineAnimationEntity3) getEntity("scene_1");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        // scene_2 gets z-order 2 and stays hidden until Game1Stage's start action calls show.
        scene2Entity.setZOrder(2);
        scene2Entity.hide();

        // Slots 1 to 9 start on their own idle keyword, e.g. slot 4 gets game_1_4_idle, matching
        // the numbering the game 1 fail animation uses.
        for (int i = 1; i <= 9; i++) {
            scene2Entity.setSlotKeyword(i, "game_1_" + i + "_idle");
        }

        // The yy skeleton is wrapped as a YangYangEntity, and replaceEntity swaps the wrapper in
        // for the raw entity registered under yy.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setSlotKeyword(0, "idle");
        replaceEntity(getEntity("yy"), yangYangEntity);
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
        startReviewStages();
    }

    private void startReviewStages() {
        // Stages are passed in the order cylinder, game 1, game 2; each is new, so state such as
        // CylinderStage's slot list belongs to this run only.
        startStages(new CylinderStage(), new Game1Stage(), new Game2Stage());
    }

    /**
     * Find-the-item stage on scene_2's game_1 control slots; it sets start and fail actions but no
     * success action.
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            List<BoneSlotEntity> boneSlots = scene2Entity.findBoneSlots("game_1_$_control");
            // The sixth slot found (index 5) is the answer and all others are wrong choices, so
            // the list must hold at least six slots.
            setSingleEntity(boneSlots.get(5));
            setExtraEntities(ListUtils.without(boneSlots, boneSlots.get(5)));
            setStartActionSupplier(this::createStartAction);
            setFailAction(e -> createFailAction(e));
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2Entity.show();
                    scene2Entity.setAnimation("game_1_start").setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        private Action createFailAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag is an Integer naming both track and animation, e.g. tag 3 plays
                    // game_1_3_fail on track 3; a non-Integer tag throws ClassCastException.
                    int index = (Integer) e.getTag();
                    scene2Entity.setTrackAnimation(index, "game_1_" + index + "_fail")
                            .setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }
    }

    /**
     * Second find-the-item stage on the game_2 control slots, here with the first slot found as
     * the answer.
     */
    private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            List<BoneSlotEntity> boneSlots = scene2Entity.findBoneSlots("game_2_$_control");
            setSingleEntity(boneSlots.get(0));
            setExtraEntities(ListUtils.without(boneSlots, boneSlots.get(0)));
            setStartActionSupplier(this::createStartAction);
            setSuccessAction(this::createMatchAction);
            // A wrong pick wobbles only the tapped slot, while a right pick plays the
            // whole-skeleton game_2_match animation.
            setFailAction(this::createWobbleAction);
            setCompleteActionSupplier(this::createFinishAction);
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2Entity.setAnimation("game_2_start")
                            .setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2Entity.setAnimation("game_2_finish")
                            .setTask(this::stopSelf);
                    // Slots 11 and 12 switch to their sun idle keywords as the finish animation
                    // starts, not after it ends.
                    scene2Entity.setSlotKeyword(11, "sun_idle_1");
                    scene2Entity.setSlotKeyword(12, "sun_idle_2");
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2Entity.setAnimation("game_2_match")
                            .setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        private Action createWobbleAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    RotationWobble.wobble(e)
                            .setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }
    }

    /**
     * Two cylinder slots trade places several times, and the player must then pick the one set as
     * the single entity at setup.
     */
    private class CylinderStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Shared by setupStage and runSequence; runSequence re-sorts it in place, so index 0 is
         * not always the cylinder chosen at setup.
         */
        private List<BoneSlotEntity> boneSlots;

        @Override
        public void setupStage() {
            boneSlots = cylinderEntity.findBoneSlots("cylinder_$_control");
            boneSlots.get(0).suspendBoneSlots();
            boneSlots.get(1).suspendBoneSlots();
            // The entity itself is passed, not its index, so re-sorting the list does not change
            // which cylinder is the answer.
            setSingleEntity(boneSlots.get(0));
            setSingleExtraEntity(boneSlots.get(1));
            setStartActionSupplier(this::createRoundAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createFailAction);
        }

        private Action createMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag picks the track and the animation prefix, e.g. tag 1 plays 1_match
                    // on track 1.
                    int index = (Integer) e.getTag();
                    cylinderEntity.setTrackAnimation(index, index + "_match")
                            .setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        private Action createFailAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The world stays disabled through the fail animation and the two extra swaps,
                    // and is enabled again only in finishFail.
                    ReviewGame52World.this.disable();
                    int index = (Integer) e.getTag();
                    cylinderEntity.setTrackAnimation(index, index + "_fail")
                            .setTask(this::runFailSequence);
                }

                private void runFailSequence() {
                    // A wrong pick costs two more random swaps before the world is enabled again.
                    runSequence(2, this::finishFail);
                }

                private void finishFail() {
                    ReviewGame52World.this.enable();
                    stop();
                }
            };
        }

        /**
         * Opens the round: cylinder and yy play game_1_start together; when the cylinder's ends, a
         * 3 second delay, then game_1_prepare, then the random swaps.
         */
        private Action createRoundAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    cylinderEntity.setAnimation("game_1_start")
                            .setTask(this::delayPrepare);
                    yangYangEntity.setAnimation("game_1_start")
                            .setTask(this::onStartDone);
                }

                private void delayPrepare() {
                    ReviewGame52World.this.delayRun(this::playPrepare, 3f);
                }

                private void playPrepare() {
                    cylinderEntity.setAnimation("game_1_prepare")
                            .setTask(this::runRandomSequence);
                }

                private void runRandomSequence() {
                    // The number of swaps is random, with bounds 3 and 5 passed to RandomUtil.
                    int count = RandomUtil.nextIntRangeInclusive(3, 5, true);
                    runSequence(count, this::onSequenceDone);
                }

                private void onStartDone() {
                    setDelay(0.5f);
                }

                private void onSequenceDone() {
                    setDelay(0.5f);
                }
            };
        }

        // each round swaps the two cylinders, either straight or along opposite arcs
        private void runSequence(int count, Runnable onFinish) {
            // Swaps run one after another, each followed by a 0.25 pause, and onFinish is called
            // once the last pause ends.
            ChainedSequenceAction sequenceAction = new ChainedSequenceAction();
            for (int i = 0; i < count; i++) {
                // True picks a straight swap and false an arc swap, so the path varies per round.
                boolean startLeft = RandomUtil.nextBoolean();
                // Sorting by direction puts the leftmost slot at index 0 before the pair is passed
                // to a swap.
                ListUtils.sortWith(boneSlots, EntityDirectionOrder.leftToRight);
                boneSlots.get(0).setZOrder(1);
                boneSlots.get(0).setZOrder(0);
                if (startLeft) {
                    sequenceAction.append(createDirectSwap(boneSlots.get(0), boneSlots.get(1)));
                } else {
                    sequenceAction.append(createArcSwap(boneSlots.get(0), boneSlots.get(1)));
                }

                sequenceAction.addDelay(0.25f);
            }

            sequenceAction.setTask(onFinish);
            // The chain runs on the world's action root, so runSequence returns at once and
            // onFinish marks the end.
            sequenceAction.startIn(ReviewGame52World.this.asActionRoot());
        }

        private TimedFunctionAction createDirectSwap(BoneSlotEntity e1, BoneSlotEntity e2) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Vector2 point1 = e1.getPosition();
                    Vector2 point2 = e2.getPosition();
                    // Both tweens share one duration because they cover the same distance, e.g.
                    // slots 300 apart take 0.6 each, so they arrive together.
                    float duration = point2.dst(point1) / DISTANCE_DIVISOR;
                    e1.tweenPosition(point2, duration).ease(Linear.INOUT)
                            .setTask(this::onFirstDone);
                    e2.tweenPosition(point1, duration).ease(Linear.INOUT)
                            .setTask(this::onSecondDone);
                }

                private void onFirstDone() {
                    setDelay(0.5f);
                }

                private void onSecondDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * e1 travels via a point 60 above the midpoint and e2 via one 60 below, so their paths
         * stay apart while they trade places.
         */
        private TimedFunctionAction createArcSwap(BoneSlotEntity e1, BoneSlotEntity e2) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Vector2 p1 = e1.getPosition();
                    Vector2 p2 = e2.getPosition();
                    // Example: p1 (100, 0) and p2 (300, 0) give center (200, 0), highPoint (200,
                    // 60) and lowPoint (200, -60); each leg is about 116.6 long, taking about
                    // 0.233.
                    Vector2 center = new Vector2((p1.x + p2.x) / 2, (p1.y + p2.y) / 2);
                    Vector2 highPoint = new Vector2(center.x, center.y + 60);
                    Vector2 lowPoint = new Vector2(center.x, center.y - 60);

                    // Each leg's time is its own length divided by DISTANCE_DIVISOR, keeping the
                    // speed of createDirectSwap.
                    Timeline.createSequence()
                            .push(Tween.to(e1, 210, highPoint.dst(p1) / DISTANCE_DIVISOR)
                                    .target(highPoint.x, highPoint.y).ease(Linear.INOUT))
                            .push(Tween.to(e1, 210, p2.dst(highPoint) / DISTANCE_DIVISOR)
                                    .target(p2.x, p2.y).ease(Linear.INOUT))
                            .setTask(this::onFirstDone)
                            .startIn(ReviewGame52World.this.getActionTarget());

                    // Mirrors the first timeline through lowPoint; by symmetry its legs match e1's
                    // in length, so both cylinders land at the same moment.
                    Timeline.createSequence()
                            .push(Tween.to(e2, 210, lowPoint.dst(p2) / DISTANCE_DIVISOR)
                                    .target(lowPoint.x, lowPoint.y).ease(Linear.INOUT))
                            .push(Tween.to(e2, 210, p1.dst(lowPoint) / DISTANCE_DIVISOR)
                                    .target(p1.x, p1.y).ease(Linear.INOUT))
                            .setTask(this::onSecondDone)
                            .startIn(ReviewGame52World.this.getActionTarget());
                }

                private void onFirstDone() {
                    setDelay(0.5f);
                }

                private void onSecondDone() {
                    setDelay(0.5f);
                }
            };
        }
    }
}
