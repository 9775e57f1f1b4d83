/*
 * Runs the review game on two Spine skeletons: scene1 hosts a sort-into-boxes pairing stage, then
 * scene2 hosts four drag-to-find rounds. onPrepare fetches both skeletons and hides scene2.
 * markGameStarted then queues the stages in order. Every stage answers input by returning Action
 * objects: instant ones for drag start and release, and timed ones that wrap an animation and stay
 * running until that animation's task calls stop(). The scene fields are shared by all inner
 * stages, so they must be set before any stage starts.
 */
package com.obmebex.ai.obteno.game.review.game104;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame104World extends BaseReviewWorld<ReviewGame104Game, ReviewGame104Asset> {

    /**
     * Skeleton for the sorting stage; assigned in onPrepare and hidden by the second stage in the
     * flow.
     */
    private SpineAnimationEntity3 scene1;
    /**
     * Skeleton for the four rounds and the closing animation; hidden from onPrepare until the
     * switch stage shows it.
     */
    private SpineAnimationEntity3 scene2;

    public ReviewGame104World(ReviewGame104Asset asset) {
        super(asset);
    }

    /**
     * Queues the stages for startStages in play order: sorting on scene1, a scene switch, rounds
     * one to four on scene2, then a closing stage. It reads scene1 and scene2 only inside stage
     * callbacks, so it relies on onPrepare having assigned them first.
     */
    private void setupFlow() {
        startStages(new MainStage(), new JadeStage() {
                    @Override
                    public void onStart() {
                        // Swaps the visible skeleton and finishes at once, so this stage takes no
                        // player input.
                        scene1.hide();
                        scene2.show();
                        finish();
                    }
                },
                new Game1Stage(),
                new Game2Stage(),
                new Game3Stage(),
                new Game4Stage(),
                new JadeStage() {
                    @Override
                    public void onStart() {
                        // Plays scene2's finish animation and finishes the stage from its task, so
                        // the flow ends only after that task runs.
                        scene2.setAnimation("finish").setTask(this::finishStage);
                    }

                    private void finishStage() {
                        finish();
                    }
                }
        );

    }

    /**
     * 场景1：把物品拖到对应的盒子里
     */
    private class MainStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Wires the pairing stage: the draggable items are both slot lists joined, the boxes are
         * the first two box slots, and each callback returns a fresh Action for the stage to run.
         */
        @Override
        public void startLevel() {
            // The two item lists are kept apart so matchAction can tell which family an item
            // belongs to and pick its animation and track from that.
            List<BoneSlotEntity> entity1s = scene1.findBoneSlots("$_control");
            List<BoneSlotEntity> entity2s = scene1.findBoneSlots("another_$_control");
            // At least two box slots are needed; box 0 takes the entity1s items and box 1 takes
            // the entity2s items, following the order findBoneSlots returns.
            List<BoneSlotEntity> boxes = scene1.findBoneSlots("box_$");
            setEntities(ListUtils.concatAll(entity1s, entity2s), new GroupMatcher(
                    new EntityGroup2(entity1s, boxes.get(0)),
                    new EntityGroup2(entity2s, boxes.get(1))
            ));

            setPressAction((entity, touchVector) -> dragStartAction(entity, touchVector));
            setBeginAction(this::startAction);
            // 不提示匹配
            setMatchAction(null);
            // 配对处理
            setPairAction((entity1, entity2) -> matchAction(entity1s, entity1, entity2));
            // The pair-finish callback only wobbles the first entity of the pair; it does not
            // change the scene.
            setPairFinishAction((entity1, entity2) -> wrongAction(entity1, entity2));
            setLeaveAction(entity -> dragEndAction(entity));
            setIntroAction(this::finishAction);
        }

        /**
         * On drag start, suspends the item's bone slots and hides its shadow slot, whose name
         * comes from swapping _control for _shadow, so another_1_control hides another_1_shadow.
         */
        private Action dragStartAction(BoneSlotEntity entity, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    String shadow = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene1.findSlotByName(shadow), false);
                }
            };
        }

        /**
         * Resumes the bone slots suspended by dragStartAction.
         */
        private Action dragEndAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Plays scene1's start animation as the begin action; stopSelf is that animation's task,
         * so the action keeps running until the task calls stop().
         */
        private Action startAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1.setAnimation("start").setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Picks the match animation and track from list membership and the tag. An entity1s item
         * with tag 2 plays 2_match on track 12, while an entity2s item with tag 2 plays
         * another_2_match on track 22, so equal tags in the two lists land on different tracks.
         * Before it plays, the item's current position is applied to its bone in that animation.
         */
        private Action matchAction(List<BoneSlotEntity> entity1s, BoneSlotEntity entity1, BoneSlotEntity entity2) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int track;
                    String anim;
                    int tag = (int) entity1.getTag();
                    // Any item not in entity1s takes the another_ branch.
                    if (entity1s.contains(entity1)) {
                        anim = tag + "_match";
                        track = tag + 10;
                    } else {
                        anim = "another_" + tag + "_match";
                        track = tag + 20;
                    }
                    scene1.applyBoneOffsetByName(anim, entity1.getBoneName(), 0, entity1.getPosition());
                    scene1.setTrackAnimation(track, anim).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Wobbles the first entity of the pair and stays running until the wobble's task calls
         * stop().
         */
        private Action wrongAction(BoneSlotEntity entity1, BoneSlotEntity entity2) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    app.tween3.RotationWobble.wobble(entity1).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Plays scene1's finish animation and ends when its task runs.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1.setAnimation("finish").setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }
    }

    /**
     * Binds a list of draggable items to the single box slot they belong in.
     */
    private class EntityGroup2 {
        private List<BoneSlotEntity> entities;
        private BoneSlotEntity anchor;

        private EntityGroup2(List<BoneSlotEntity> entities, BoneSlotEntity anchor) {
            this.entities = entities;
            this.anchor = anchor;
        }
    }

    /**
     * Decides pair results by box: the right box is the one whose group holds the item, the
     * dropped box is the first box the item overlaps, and the two are compared by identity.
     */
    private class GroupMatcher implements PairingStage.Matcher2<BoneSlotEntity, BoneSlotEntity> {

        private EntityGroup2[] groups;

        private GroupMatcher(EntityGroup2... groups) {
            this.groups = groups;
        }

        @Override
        public BoneSlotEntity findMatch(BoneSlotEntity entity) {
            // Groups are scanned in order, so an item listed in more than one group gets the first
            // group's box; the result is null when the item is in no group.
            for (EntityGroup2 g : groups) {
                if (g.entities.contains(entity)) {
                    return g.anchor;
                }
            }
            return null;
        }

        @Override
        public List<BoneSlotEntity> getCandidates() {
            // Builds a new list on each call, one box per group, in group order.
            List<BoneSlotEntity> result = new ArrayList<>();
            for (EntityGroup2 g : groups) {
                result.add(g.anchor);
            }

            return result;
        }

        /**
         * Example: an entity1s item released over box 1 gets box 0 from findMatch and box 1 from
         * findAnchor, giving (false, box 1); over box 0 it gives (true, box 0); over no box it
         * gives (false, null).
         */
        @Override
        public PairingStage.MatchResult<BoneSlotEntity> match(BoneSlotEntity entity) {
            BoneSlotEntity match = findMatch(entity);
            BoneSlotEntity anchor = findAnchor(entity);
            if (anchor != null) {
                if (anchor == match) {
                    return new PairingStage.MatchResult<>(true, anchor);
                } else {
                    return new PairingStage.MatchResult<>(false, anchor);
                }
            }
            return new PairingStage.MatchResult<>(false, null);
        }

        /**
         * Returns the first box in group order that intersects the item, so an item overlapping
         * both boxes counts as dropped on the first group's box; null when it overlaps none.
         */
        private BoneSlotEntity findAnchor(BoneSlotEntity entity) {
            for (EntityGroup2 g : groups) {
                if (g.anchor.intersectsEntity(entity)) {
                    return g.anchor;
                }
            }
            return null;
        }
    }

    /**
     * 场景2 第1关
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Round one on scene2 needs at least three game_1 slots: the first is passed as the single
         * entity and the second and third as extra entities. Drag callbacks toggle the shadow
         * slot, success plays the item's match animation and failure wobbles it.
         */
        @Override
        public void setupStage() {
            List<BoneSlotEntity> entities = scene2.findBoneSlots("game_1_$_control");
            setSingleEntity(entities.get(0));
            setExtraEntities(TwoItemList.toList2(entities.get(1), entities.get(2)));
            setTouchMode(TouchMode.Drag);
            setPressAction((entity, vector) -> dragStartAction(entity, vector));
            // The supplier builds a new start action each time it is asked, reusing the full slot
            // list captured here.
            setStartActionSupplier(() -> startAction(entities));
            setSuccessAction(entity -> matchAction(entity));
            setFailAction(entity -> wrongAction(entity));
            // The entity start callback gets dragEndAction, which restores both the bone slots and
            // the shadow.
            setEntityStartAction(entity -> dragEndAction(entity));
            setCompleteActionSupplier(this::finishAction);
        }

        /**
         * Same shadow rule as the sorting stage, looked up on scene2: game_1_2_control hides
         * game_1_2_shadow.
         */
        private Action dragStartAction(BoneSlotEntity entity, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    String shadow = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(shadow), false);
                }
            };
        }

        /**
         * Undoes dragStartAction by resuming the bone slots and showing the shadow slot again, so
         * a released item looks as it did before the drag.
         */
        private Action dragEndAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    String shadow = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(shadow), true);
                }
            };
        }

        /**
         * Passes every slot and the start animation name to randomizeSlotEntities before that
         * animation begins, then ends when the animation's task runs.
         */
        private Action startAction(List<BoneSlotEntity> entities) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    String slotAnim = "game_1_start";
                    EntityLayoutUtil.randomizeSlotEntities(entities, slotAnim);
                    scene2.setAnimation(slotAnim).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Plays game_1_<tag>_match on the track numbered by the tag, so tag 2 plays game_1_2_match
         * on track 2, after applying the item's current position to its bone.
         */
        private Action matchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) entity.getTag();
                    String slotAnim = "game_1_" + tag + "_match";
                    scene2.applyBoneOffsetByName(slotAnim, entity.getBoneName(), 0, entity.getPosition());
                    scene2.setTrackAnimation(tag, slotAnim).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Wobbles the dragged item and ends when the wobble's task runs.
         */
        private Action wrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    app.tween3.RotationWobble.wobble(entity).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Plays the round's finish animation and ends when its task runs.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.setAnimation("game_1_finish").setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }
    }

    /**
     * 场景2 第2关
     */
    private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Same wiring as round one using game_2 slots; at least three slots are needed, and the
         * extras come from TwoItemArrayList.toArrayList2.
         */
        @Override
        public void setupStage() {
            List<BoneSlotEntity> entities = scene2.findBoneSlots("game_2_$_control");
            setSingleEntity(entities.get(0));
            setExtraEntities(TwoItemArrayList.toArrayList2(entities.get(1), entities.get(2)));
            setTouchMode(TouchMode.Drag);
            setPressAction((entity, vector) -> dragStartAction(entity, vector));
            setStartActionSupplier(() -> startAction(entities));
            setSuccessAction(entity -> matchAction(entity));
            setFailAction(entity -> wrongAction(entity));
            setEntityStartAction(entity -> dragEndAction(entity));
            setCompleteActionSupplier(this::finishAction);
        }

        private Action dragStartAction(BoneSlotEntity entity, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    String shadow = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(shadow), false);
                }
            };
        }

        /**
         * Shows the shadow again and resumes the bone slots, mirroring dragStartAction.
         */
        private Action dragEndAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    String shadow = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(shadow), true);
                }
            };
        }

        private Action startAction(List<BoneSlotEntity> entities) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    String slotAnim = "game_2_start";
                    // Uses shuffleSlotPositions on the whole slot list before the start animation
                    // plays.
                    EntityLayoutUtil.shuffleSlotPositions(entities, slotAnim);
                    scene2.setAnimation(slotAnim).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        private Action matchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int tag = 1;
                    String slotAnim = "game_2_" + tag + "_match";
                    scene2.setTrackAnimation(tag, slotAnim).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        private Action wrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    app.tween3.RotationWobble.wobble(entity).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        private Action finishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.setAnimation("game_2_finish").setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }
    }

    /**
     * 场景2 第3关
     */
    private class Game3Stage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Round three needs at least eleven game_3 slots: slots 0 to 3 go to setEntities and slots
         * 4 to 10 to setExtraEntities, while any slot past index 10 reaches only startAction.
         */
        @Override
        public void setupStage() {
            List<BoneSlotEntity> entities = scene2.findBoneSlots("game_3_$_control");
            setEntities(FourItemList.toList4(entities.get(0),entities.get(1),entities.get(2),entities.get(3)));
            setExtraEntities(SevenItemList.toList7(entities.get(4),entities.get(5),entities.get(6),entities.get(7),entities.get(8),entities.get(9),entities.get(10)));
            setTouchMode(TouchMode.Drag);
            setPressAction((entity, vector) -> dragStartAction(entity, vector));
            setStartActionSupplier(() -> startAction(entities));
            setSuccessAction(entity -> matchAction(entity));
            setFailAction(entity -> wrongAction(entity));
            setEntityStartAction(entity -> dragEndAction(entity));
            setCompleteActionSupplier(this::finishAction);
        }

        private Action dragStartAction(BoneSlotEntity entity, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    String shadow = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(shadow), false);
                }
            };
        }

        private Action dragEndAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    String shadow = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(shadow), true);
                }
            };
        }

        private Action startAction(List<BoneSlotEntity> entities) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    String slotAnim = "game_3_start";
                    // Every slot found, including any past index 10, is passed to
                    // shuffleSlotPositions before game_3_start plays.
                    EntityLayoutUtil.shuffleSlotPositions(entities, slotAnim);
                    scene2.setAnimation(slotAnim).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Tag 3 plays game_3_3_match on track 3 after the item's position is applied to its bone.
         */
        private Action matchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) entity.getTag();
                    String slotAnim = "game_3_" + tag + "_match";
                    scene2.applyBoneOffsetByName(slotAnim, entity.getBoneName(), 0, entity.getPosition());
                    scene2.setTrackAnimation(tag, slotAnim).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        private Action wrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    app.tween3.RotationWobble.wobble(entity).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        private Action finishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.setAnimation("game_3_finish").setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }
    }

    /**
     * 场景2 第4关
     */
    private class Game4Stage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Round four needs at least four game_4 slots: the first as the single entity and the next
         * three as extras.
         */
        @Override
        public void setupStage() {
            List<BoneSlotEntity> entities = scene2.findBoneSlots("game_4_$_control");
            setSingleEntity(entities.get(0));
            setExtraEntities(ThreeItemList.toList3(entities.get(1),entities.get(2),entities.get(3)));
            setTouchMode(TouchMode.Drag);
            setPressAction((entity, vector) -> dragStartAction(entity, vector));
            setStartActionSupplier(() -> startAction());
            setSuccessAction(entity -> matchAction(entity));
            setFailAction(entity -> wrongAction(entity));
            setEntityStartAction(entity -> dragEndAction(entity));
            setCompleteActionSupplier(this::finishAction);
        }

        private Action dragStartAction(BoneSlotEntity entity, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    String shadow = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(shadow), false);
                }
            };
        }

        private Action dragEndAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    String shadow = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(shadow), true);
                }
            };
        }

        /**
         * Unlike rounds one to three, no slot list is passed and nothing is rearranged before
         * game_4_start plays.
         */
        private Action startAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.setAnimation("game_4_start").setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Tag 1 plays game_4_1_match on track 1 after the item's position is applied to its bone.
         */
        private Action matchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) entity.getTag();
                    String slotAnim = "game_4_" + tag + "_match";
                    scene2.applyBoneOffsetByName(slotAnim, entity.getBoneName(), 0, entity.getPosition());
                    scene2.setTrackAnimation(tag, slotAnim).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        private Action wrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    app.tween3.RotationWobble.wobble(entity).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        private Action finishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.setAnimation("game_4_finish").setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }
    }


    /**
     * Fetches both skeletons by the names listed in AssetInfo after super.onPrepare, and hides
     * scene2 so only scene1 shows during the sorting stage. The casts expect both entities to be
     * SpineAnimationEntity3.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setSlotKeyword(1, "idle_1");
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setSlotKeyword(21, "idle_1");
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

    /**
     * Builds the stage flow only after super.markGameStarted returns, so no stage starts before
     * the base class has marked the game as started.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        setupFlow();
    }


}
