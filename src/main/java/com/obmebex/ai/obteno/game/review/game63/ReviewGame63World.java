/*
 * Runs a review game across three scenes by handing a chain of stages to startStages once the game
 * is marked started. onPrepare looks up the scene entities by name and hides scene_2 and scene_3.
 * The first stage shows scene_2 for two LevelSetup rounds, in which typed balls are dragged onto a
 * cart until each type's quota is used up. A later stage hides scene_1, scene_2 and the yy
 * character and shows scene_3, where Game1Rules pairs two covers with boxes and BoxRules then
 * pairs those boxes with targets. The stage classes read the entity fields of the enclosing world,
 * so onPrepare must have run before any stage starts.
 */
package com.obmebex.ai.obteno.game.review.game63;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewGame63World extends BaseReviewWorld<ReviewGame63Game, ReviewGame63Asset> {

    private SpineAnimationEntity3 sceneEntity;
    /**
     * Set in onPrepare; the stages show and hide these entities as play moves between scenes.
     */
    private SpineAnimationEntity3 firstGameEntity;
    private SpineAnimationEntity3 secondGameEntity;
    private SpineAnimationEntity3 thirdGameEntity;
    private YangYangEntity yangYangEntity;

    public ReviewGame63World(ReviewGame63Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneEntity.setSlotKeyword(1, "idle_1");

        this.firstGameEntity = (SpineAnimationEntity3) getEntity("scene_1");
        this.firstGameEntity.setSlotKeyword(21, "idle_1");

        this.secondGameEntity = (SpineAnimationEntity3) getEntity("scene_2");
        this.secondGameEntity.hide();

        this.thirdGameEntity = (SpineAnimationEntity3) getEntity("scene_3");
        // The start animation is set while scene_3 is still hidden, so it is already in place when
        // the fourth stage shows it.
        this.thirdGameEntity.setAnimationName("game_1_start");
        this.thirdGameEntity.hide();

        // The wrapper gets its keyword before replaceEntity, so it is fully set up when it takes
        // the place of the entity registered as yy.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.yangYangEntity.setSlotKeyword(0, "idle");
        replaceEntity(getEntity("yy"), this.yangYangEntity);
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
        // The stage chain is built only after the base class has marked the game started.
        super.markGameStarted();
        setupStages();
    }

    /**
     * Passes six stages in this order: show scene_2, level 1, level 2, switch to scene_3,
     * Game1Rules, BoxRules. Both anonymous JadeStage instances call finish() straight after their
     * changes, so they act as one-shot scene switches between the play stages.
     */
    private void setupStages() {
        startStages(
                new JadeStage() {
                    @Override
                    public void onStart() {
                        secondGameEntity.show();
                        finish();
                    }
                },
                new LevelSetup(1),
                new LevelSetup(2),
                new JadeStage() {
                    // Hides scene_1, scene_2 and the yy character and shows scene_3, which
                    // onPrepare already set to game_1_start.
                    @Override
                    public void onStart() {
                        firstGameEntity.hide();
                        secondGameEntity.hide();
                        thirdGameEntity.show();
                        yangYangEntity.hide();
                        finish();
                    }
                },
                new Game1Rules(),
                new BoxRules()
        );
    }

    // 拖箱子 匹配
    private class BoxRules extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Pairs the two box controls on scene_3 with their targets; these controls are the same
         * slots Game1Rules used as its targets.
         */
        @Override
        public void startLevel() {
            BoneSlotEntity be_control = thirdGameEntity.getBoneSlot("box_e_control");
            BoneSlotEntity bd_control = thirdGameEntity.getBoneSlot("box_d_control");

            BoneSlotEntity be_target = thirdGameEntity.getBoneSlot("be_target");
            BoneSlotEntity bd_target = thirdGameEntity.getBoneSlot("bd_target");

            // Controls and targets are listed in the same order, box_e before box_d, so a position
            // in one list lines up with the same position in the other.
            setEntities(
                    FamilyPairThird.createPair(be_control, bd_control),
                    new IndexedMatcher(FamilyPairFourth.createPair(be_target, bd_target))
            );

            final BoxRules _this = this;

            // Each hook gets a factory lambda, so a fresh Action is built every time the hook
            // runs; this stage sets no match action.
            setPressAction((boneSlotEntity, point) -> _this.createHideShadowAction(boneSlotEntity, point));
            setBeginAction(() -> _this.createBdIdleAction());
            setMatchAction(null);
            // bd_control is captured so the pair and pair-finish actions can tell which box moved:
            // the d box drives track 1 and the e box track 2.
            setPairAction((boneSlotEntity, boneSlotEntity2) -> _this.createMatchAction(bd_control, boneSlotEntity, boneSlotEntity2));
            setPairFinishAction((boneSlotEntity, boneSlotEntity2) -> _this.createFailAction(bd_control, boneSlotEntity, boneSlotEntity2));
            setLeaveAction((boneSlotEntity) -> _this.createShowShadowAction(boneSlotEntity));
        }

        /**
         * Suspends the pressed control's bone slots and hides its shadow; createShowShadowAction
         * undoes both.
         */
        private Action createHideShadowAction(BoneSlotEntity control, Vector2 startPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.suspendBoneSlots();
                    // The shadow slot name comes from the control's slot name, e.g. box_e_control
                    // becomes box_e_shadow, so each control needs a slot with that derived name.
                    String shadowSlotName = control.getSlotName().replace("_control", "_shadow");
                    thirdGameEntity.getBoneSlot(shadowSlotName).setVisible(false);
                }
            };
        }

        /**
         * Plays game_2_start on scene_3 and, only when it completes, puts slot 1 on bd_idle and
         * slot 2 on be_idle before stop(), so the action lasts until the animation is done.
         */
        private Action createBdIdleAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    thirdGameEntity.setAnimation("game_2_start").setTask(() -> {
                        onComplete();
                    });
                }

                private void onComplete() {
                    thirdGameEntity.setSlotKeyword(1, "bd_idle");
                    thirdGameEntity.setSlotKeyword(2, "be_idle");
                    stop();
                }
            };
        }

        /**
         * Resumes the dropped box and plays its match animation on the track whose index matches
         * its idle slot, ending when that animation's task fires.
         */
        private Action createMatchAction(BoneSlotEntity bd_control, BoneSlotEntity control, BoneSlotEntity otherControl) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    control.resumeBoneSlots();
                    if (control == bd_control) {
                        // The idle keyword on the same slot index is cleared first, then the match
                        // animation's bone is offset to where the box was dropped so the animation
                        // starts from that spot.
                        thirdGameEntity.setSlotKeyword(1, null);
                        thirdGameEntity.applyBoneOffsetByName("game_2_d_match", control.getBoneName(), 0, control.getPosition());
                        thirdGameEntity.setTrackAnimation(1, "game_2_d_match").setTask(() -> {
                            onFirstDone();
                        });
                    } else {
                        thirdGameEntity.setSlotKeyword(2, null);
                        thirdGameEntity.applyBoneOffsetByName("game_2_e_match", control.getBoneName(), 0, control.getPosition());
                        thirdGameEntity.setTrackAnimation(2, "game_2_e_match").setTask(() -> {
                            onSecondDone();
                        });
                    }
                }

                private void onFirstDone() {
                    stop();
                }

                private void onSecondDone() {
                    stop();
                }
            };
        }

        /**
         * Plays bd_fail on track 1 or be_fail on track 2, chosen by comparing the control with
         * bd_control by reference; the action ends at once without waiting for the animation.
         */
        private Action createFailAction(BoneSlotEntity bd_control, BoneSlotEntity control, BoneSlotEntity otherControl) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (control == bd_control) {
                        thirdGameEntity.setTrackAnimation(1, "bd_fail");
                    } else {
                        thirdGameEntity.setTrackAnimation(2, "be_fail");
                    }
                }
            };
        }

        /**
         * Resumes the control's bone slots and shows the shadow slot hidden on press, derived from
         * the slot name the same way.
         */
        private Action createShowShadowAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.resumeBoneSlots();
                    String shadowSlotName = control.getSlotName().replace("_control", "_shadow");
                    thirdGameEntity.getBoneSlot(shadowSlotName).setVisible(true);
                }
            };
        }
    }

    private class Game1Rules extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Pairs covers 1 and 2 with box_d and box_e in that order and keeps cover 0 as an extra
         * entity outside the pairs.
         */
        @Override
        public void startLevel() {
            // Indexes 0 to 2 are read, so at least three slots must match the cover pattern; which
            // cover is which follows the order findBoneSlots returns.
            List<BoneSlotEntity> cover_controls = thirdGameEntity.findBoneSlots("cover_$_control");

            BoneSlotEntity be_control = thirdGameEntity.getBoneSlot("box_e_control");
            BoneSlotEntity bd_control = thirdGameEntity.getBoneSlot("box_d_control");

            setEntities(
                    FamilyPairFirst.createPair(cover_controls.get(1), cover_controls.get(2)),
                    new IndexedMatcher(FamilyPairSecond.createPair(bd_control, be_control))
            );

            setExtraEntities(FamilySingle.createSingle(cover_controls.get(0)));

            final Game1Rules _this = this;

            setPressAction((boneSlotEntity, point) -> _this.createReleaseAction(boneSlotEntity, point));
            // Touched entities are scaled by a factor of 1.1 through ScaleTouchHandler.
            setTouchHandlers(new ScaleTouchHandler<>(1.1f));
            setBeginAction(() -> _this.createGame1StartAction());
            setMatchAction((boneSlotEntity, boneSlotEntity2) -> _this.createCoverAction(boneSlotEntity, boneSlotEntity2));
            setPairAction((boneSlotEntity, boneSlotEntity2) -> _this.createMatchCountAction(boneSlotEntity, boneSlotEntity2));
            setPairFinishAction((boneSlotEntity, boneSlotEntity2) -> _this.createFadeAction(boneSlotEntity, boneSlotEntity2));
            setLeaveAction((boneSlotEntity) -> _this.createHoldAction(boneSlotEntity));
            setIntroAction(() -> _this.createGame1FinishAction());
        }

        // region - actions

        private Action createReleaseAction(BoneSlotEntity control, Vector2 startPoint) {
            // Only suspends the pressed cover's bone slots; createHoldAction resumes them.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.suspendBoneSlots();
                }
            };
        }

        /**
         * Replays game_1_start on scene_3 and stops when it completes.
         */
        private Action createGame1StartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    thirdGameEntity.setAnimation("game_1_start").setTask(() -> {
                        onComplete();
                    });
                }

                private void onComplete() {
                    stop();
                }
            };
        }

        /**
         * Slides the cover over 0.5 seconds to the world position of the box's cover bone, found
         * by swapping _control for _cover in the box's bone name, e.g. box_d_control gives
         * box_d_cover; ends when the tween's task fires.
         */
        private Action createCoverAction(BoneSlotEntity control, BoneSlotEntity adjControl) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Bone adjBone = thirdGameEntity.findBone(adjControl.getBoneName().replace("_control", "_cover"));
                    control.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(adjBone), 0.5f).setTask(() -> {
                        onComplete();
                    });
                }

                private void onComplete() {
                    stop();
                }
            };
        }

        private Action createMatchCountAction(BoneSlotEntity control, BoneSlotEntity adjControl) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    control.resumeBoneSlots();
                    // Each paired cover must carry an Integer tag, which picks both the track and
                    // the animation name: tag 2 plays 2_match on track 2. A missing or non-Integer
                    // tag fails on this cast.
                    int trackIndex = (Integer) control.getTag();
                    thirdGameEntity.setTrackAnimation(trackIndex, trackIndex + "_match").setTask(() -> {
                        onComplete();
                    });
                }

                private void onComplete() {
                    stop();
                }
            };
        }

        /**
         * Wobbles the control with RotationWobble and ends when the wobble's task fires.
         */
        private Action createFadeAction(BoneSlotEntity control, BoneSlotEntity adjControl) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    RotationWobble.wobble(control).setTask(() -> {
                        onComplete();
                    });
                }

                private void onComplete() {
                    stop();
                }
            };
        }

        private Action createHoldAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.resumeBoneSlots();
                }
            };
        }

        /**
         * Registered as the intro action; plays game_1_finish on scene_3 and stops on completion.
         */
        private Action createGame1FinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    thirdGameEntity.setAnimation("game_1_finish").setTask(() -> {
                        onComplete();
                    });
                }

                private void onComplete() {
                    stop();
                }
            };
        }

        // endregion
    }

    // 第一/二关 关卡设定
    private class LevelSetup extends EntityStage<BoneSlotEntity> {
        /**
         * Value 1 sets up the ball and soccer round; any other value sets up the basketball round.
         */
        private final int level;
        /**
         * Counts accepted drops in this instance and names the next cart bone: the first drop goes
         * to 1_target. Each LevelSetup starts at zero, so level 2 uses 1_target onward again.
         */
        private int matchedCount;
        /**
         * Remaining drops allowed per ball type; a type is removed when its count reaches zero.
         * Built in defineActions, so it is null before then.
         */
        private Map<String, Integer> matchCounts;

        private LevelSetup(int level) {
            this.level = level;
        }

        /**
         * Plays game_1_start or game_2_start on scene_2 by level and ends on completion.
         */
        private Action createLevelStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    secondGameEntity.setAnimation("game_" + level + "_start").setTask(() -> {
                        onComplete();
                    });
                }

                private void onComplete() {
                    stop();
                }
            };
        }

        /**
         * True only when every type's quota is used: level 1 needs 2 ball and 4 soccer drops,
         * level 2 needs 8 basketball drops.
         */
        private boolean isMatchDone() {
            return matchCounts.size() == 0;
        }

        /**
         * Calls placeEntity on every ball, soccer and basketball control, in that order.
         */
        private void registerEntities(List<BoneSlotEntity> ballSlotEntities, List<BoneSlotEntity> soccerSlotEntities, List<BoneSlotEntity> basketballSlotEntities) {
            for (BoneSlotEntity slotEntity : ballSlotEntities) {
                placeEntity(slotEntity);
            }

            for (BoneSlotEntity slotEntity : soccerSlotEntities) {
                placeEntity(slotEntity);
            }

            for (BoneSlotEntity slotEntity : basketballSlotEntities) {
                placeEntity(slotEntity);
            }
        }

        /**
         * Queues game_N_finish on scene_2 through addAnimation with 1.0f, N being the level, and
         * ends when that animation's task fires.
         */
        private Action createLevelFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    secondGameEntity.addAnimation("game_" + level + "_finish", 1.0f).setTask(() -> {
                        onComplete();
                    });
                }

                private void onComplete() {
                    stop();
                }
            };
        }

        @Override
        public void defineActions() {
            final LevelSetup _this = this;

            // Quotas are rebuilt on each call, so level 1 allows 6 accepted drops in total and
            // level 2 allows 8.
            this.matchCounts = new HashMap<>();
            if (this.level == 1) {
                this.matchCounts.put("ball", 2);
                this.matchCounts.put("soccer", 4);
            } else {
                this.matchCounts.put("basketball", 8);
            }

            // Each control is tagged with its ball type and its current position; the type decides
            // whether a drop counts and the position is where the control returns.
            List<BoneSlotEntity> ballSlotEntities = secondGameEntity.findBoneSlots("ball_$_control");
            for (BoneSlotEntity slotEntity : ballSlotEntities) {
                slotEntity.put(ViewState.VALUE, "ball");
                slotEntity.put(ViewState.ORG_POSITION, slotEntity.getPosition());
            }

            List<BoneSlotEntity> soccerSlotEntities = secondGameEntity.findBoneSlots("soccer_$_control");
            for (BoneSlotEntity slotEntity : soccerSlotEntities) {
                slotEntity.put(ViewState.VALUE, "soccer");
                slotEntity.put(ViewState.ORG_POSITION, slotEntity.getPosition());
            }

            List<BoneSlotEntity> basketballSlotEntities = secondGameEntity.findBoneSlots("basketball_$_control");
            for (BoneSlotEntity slotEntity : basketballSlotEntities) {
                slotEntity.put(ViewState.VALUE, "basketball");
                slotEntity.put(ViewState.ORG_POSITION, slotEntity.getPosition());
            }

            // Level 1 puts ball and soccer controls in the entity list and basketballs in the
            // extra list; level 2 swaps the two.
            if (this.level == 1) {
                setEntityList(ListUtils.<BoneSlotEntity>concatAll(ballSlotEntities, soccerSlotEntities));
                setExtraEntityList(basketballSlotEntities);
            } else {
                setEntityList(basketballSlotEntities);
                setExtraEntityList(ListUtils.<BoneSlotEntity>concatAll(ballSlotEntities, soccerSlotEntities));
            }

            BoneSlotEntity cartTarget = secondGameEntity.getBoneSlot("cart_target");

            // This drag handler judges each drop itself against the cart and the quotas, rather
            // than through a pairing matcher as the later stages do.
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity slotEntity, float x, float y) {
                    super.onPress(slotEntity, x, y);
                    // Disabling the control while it is held and tweening keeps it from being
                    // grabbed again until onMatchSettled or onReturnSettled enables it.
                    slotEntity.disable();
                    slotEntity.suspendBoneSlots();
                    String shadowSlotName = slotEntity.getSlotName().replace("_control", "_shadow");
                    secondGameEntity.getBoneSlot(shadowSlotName).setVisible(false);
                }

                @Override
                public void onRelease(BoneSlotEntity slotEntity, float x, float y) {
                    super.onRelease(slotEntity, x, y);
                    String value = slotEntity.get(ViewState.VALUE);
                    // A drop counts only if the control overlaps cart_target and its type still
                    // has quota; otherwise, such as a basketball in level 1 or a third ball in
                    // level 1, it wobbles and slides back.
                    if (slotEntity.intersectsEntity(cartTarget) && matchCounts.containsKey(value)) {
                        matchedCount++;
                        // For example soccer at 4 becomes 3 and is replaced, while ball at 1
                        // becomes 0 and is removed, which once the other types are gone makes
                        // isMatchDone true.
                        int value_count = matchCounts.get(value) - 1;
                        if (value_count == 0) {
                            matchCounts.remove(value);
                        } else {
                            matchCounts.replace(value, value_count);
                        }
                        // matchedCount is already incremented, so the third accepted drop goes to
                        // 3_target; position and scale both tween to that bone over 0.5 seconds,
                        // and only the position tween carries the follow-up task.
                        Bone matchBone = secondGameEntity.findBone(matchedCount + "_target");
                        slotEntity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(matchBone), 0.5f).setTask(() -> {
                            attachToTarget(matchBone, value, slotEntity);
                        });
                        slotEntity.tweenScale(matchBone.getWorldScaleX(), matchBone.getWorldScaleY(), 0.5f);
                    } else {
                        RotationWobble.wobble(slotEntity).setTask(() -> {
                            returnToOrigin(slotEntity);
                        });
                    }
                }

                // Shows the ball type as an attachment named by the target bone's name, then snaps
                // the control back to its start and grows it from scale 0 to 1 over 0.5 seconds.
                private void attachToTarget(Bone matchBone, String value, BoneSlotEntity slotEntity) {
                    secondGameEntity.setAttachment(matchBone.getData().getName(), value);
                    slotEntity.setPosition(slotEntity.get(ViewState.ORG_POSITION));
                    slotEntity.withScale(0f).tweenScale(1f, 0.5f).setTask(() -> {
                        onMatchSettled(slotEntity);
                    });
                }

                // The control comes back enabled with its shadow shown, so the same piece can be
                // dragged again, and each accepted drop uses one more of its type's quota.
                private void onMatchSettled(BoneSlotEntity slotEntity) {
                    slotEntity.enable();
                    slotEntity.resumeBoneSlots();
                    String shadowSlotName = slotEntity.getSlotName().replace("_control", "_shadow");
                    secondGameEntity.getBoneSlot(shadowSlotName).setVisible(true);
                }

                // Slides the rejected control back to its stored start over 0.5 seconds, then
                // enables it and shows its shadow.
                private void returnToOrigin(BoneSlotEntity slotEntity) {
                    slotEntity.tweenPosition(slotEntity.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> {
                        onReturnSettled(slotEntity);
                    });
                }

                private void onReturnSettled(BoneSlotEntity slotEntity) {
                    slotEntity.enable();
                    slotEntity.resumeBoneSlots();
                    String shadowSlotName = slotEntity.getSlotName().replace("_control", "_shadow");
                    secondGameEntity.getBoneSlot(shadowSlotName).setVisible(true);
                }
            });

            setStartAction(() -> _this.createLevelStartAction());

            // Registers with the world a check on isMatchDone paired with registerEntities over
            // all three control lists captured by the lambda.
            ReviewGame63World.this.createTrigger(
                    () -> _this.isMatchDone(),
                    () -> _this.registerEntities(ballSlotEntities, soccerSlotEntities, basketballSlotEntities)
            );

            setCompleteAction(() -> _this.createLevelFinishAction());
        }
    }
}
