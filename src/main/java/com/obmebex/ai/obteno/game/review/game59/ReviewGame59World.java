/*
 * Runs game59's scene. onPrepare looks up the "scene", "scene_1" and "yy" Spine entities, wraps
 * "yy" in a YangYangEntity and attaches it to a bone slot of scene_1. markGameStarted then hands
 * three find-the-entity stages to startStages. Each stage picks its bone slots from scene_1 by a
 * name pattern and builds its start and finish steps as TimedFunctionAction objects; the first two
 * stages also build success and fail steps. The stages read fields that onPrepare assigns, so
 * onPrepare must run before any stage sets up.
 */
package com.obmebex.ai.obteno.game.review.game59;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;

import java.util.List;

public class ReviewGame59World extends BaseReviewWorld<ReviewGame59Game, ReviewGame59Asset> {
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Every stage finds its bone slots on this entity and plays its start, match and finish
     * animations on it.
     */
    private SpineAnimationEntity3 scene1Entity;
    /**
     * Wrapper that replaces the "yy" Spine entity in the world and sits on scene_1's "yy_control"
     * bone slot.
     */
    private YangYangEntity yangYangEntity;

    public ReviewGame59World (ReviewGame59Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts assume each key resolves to a SpineAnimationEntity3; any other type throws
        // ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setSlotKeyword(1, "idle_1");

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setSlotKeyword(21, "idle_1");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setSlotKeyword(0, "idle");
        // This second getEntity("yy") runs before the swap, so it still returns the original Spine
        // entity that the wrapper replaces.
        replaceEntity(getEntity("yy"), yangYangEntity);

        // This needs both scene1Entity and the wrapper assigned above; the wrapper goes onto the
        // "yy_control" bone slot under the name "yy_facade".
        scene1Entity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        stopAnimations("init");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Stages are created only here, so their setup reads the entities that onPrepare already
        // assigned.
        initStages();
    }

    private void initStages() {
        startStages(
                new Game1MatchStage(),
                new Game2MatchStage(),
                new Game3MatchStage()
        );
    }

    /**
     * First stage: one single entity plus two extras. Its success step plays the slot's match
     * clip, and its fail step wobbles the slot.
     */
    private class Game1MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // findBoneSlots must return at least three slots, or get throws
            // IndexOutOfBoundsException. Index 0 becomes the single entity, so the list order
            // decides which slot that is.
            List<BoneSlotEntity> controlArr = scene1Entity.findBoneSlots("game_1_$_control");
            setSingleEntity(controlArr.get(0));
            setExtraEntityArray(new BoneSlotEntity[]{controlArr.get(1), controlArr.get(2)});

            // Start and complete are given as suppliers that build a new action on each call;
            // success and fail receive the entity they act on.
            setStartActionSupplier(this::createGame1StartAction);
            setSuccessAction((entity) -> createGame1MatchAction(entity));
            setFailAction((entity) -> createGame1ClickAction(entity));
            setCompleteActionSupplier(this::createGame1FinishAction);
        }

        private Action createGame1StartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // execute returns without stopping. The action ends only when the animation's
                    // task calls stop through this alias.
                    TimedFunctionAction start = this;
                    scene1Entity
                            .setAnimation("game_1_start")
                            .setTask(start::stop);
                }
            };
        }

        private Action createGame1MatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag must hold an Integer that picks both the track and the clip. For
                    // example, tag 2 plays "game_1_2_match" on track 2. A null or non-Integer tag
                    // throws at this cast.
                    int id = (int) entity.getTag();
                    TimedFunctionAction match = this;

                    scene1Entity
                            .setTrackAnimation(id, "game_1_" + id + "_match")
                            .setTask(match::stop);
                }
            };
        }

        private Action createGame1ClickAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    TimedFunctionAction click = this;
                    RotationWobble.wobble(entity).setTask(click::stop);
                }
            };
        }

        private Action createGame1FinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Both finish animations start together. Neither task calls stop; when each
                    // fires, it only sets a 0.5-second delay on this action.
                    yangYangEntity
                            .setAnimation("game_1_finish")
                            .setTask(this::delayFirst);
                    scene1Entity
                            .setAnimation("game_1_finish")
                            .setTask(this::delaySecond);
                }

                private void delayFirst() {
                    setDelay(0.5f);
                }

                private void delaySecond() {
                    setDelay(0.5f);
                }
            };
        }
    }

    /**
     * Second stage: slots 0 and 1 form the entity array and slots 2 to 8 are extras, so at least
     * nine must be found. Its steps mirror the first stage, except that the finish plays only on
     * scene_1.
     */
    private class Game2MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            List<BoneSlotEntity> controlArr = scene1Entity.findBoneSlots("game_2_$_control");
            setEntityArray(new BoneSlotEntity[]{controlArr.get(0), controlArr.get(1)});

            setExtraEntityArray(new BoneSlotEntity[]{controlArr.get(2), controlArr.get(3), controlArr.get(4),
                    controlArr.get(5), controlArr.get(6), controlArr.get(7), controlArr.get(8)});

            setStartActionSupplier(this::createGame2StartAction);
            setSuccessAction((entity) -> createGame2MatchAction(entity));
            setFailAction((entity) -> createGame2ClickAction((entity)));
            setCompleteActionSupplier(this::createGame2FinishAction);
        }

        private Action createGame2StartAction() {

            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    TimedFunctionAction start = this;

                    scene1Entity
                            .setAnimation("game_2_start")
                            .setTask(start::stop);
                }
            };
        }

        private Action createGame2MatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) entity.getTag();
                    TimedFunctionAction match = this;
                    scene1Entity
                            .setTrackAnimation(id, "game_2_" + id + "_match")
                            .setTask(match::stop);
                }
            };
        }

        private Action createGame2ClickAction(BoneSlotEntity entity) {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    TimedFunctionAction click = this;
                    RotationWobble.wobble(entity).setTask(click::stop);
                }
            };
        }

        private Action createGame2FinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    TimedFunctionAction finish = this;
                    scene1Entity
                            .setAnimation("game_2_finish")
                            .setTask(finish::stop);
                }
            };
        }

    }

    /**
     * Third stage: slots 0 to 2 form the entity array and slots 3 to 5 are extras, so at least six
     * must be found. Only start and complete actions are registered.
     */
    private class Game3MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            List<BoneSlotEntity> controlArr = scene1Entity.findBoneSlots("game_3_$_control");
            setEntityArray(new BoneSlotEntity[]{controlArr.get(0), controlArr.get(1), controlArr.get(2)});
            setExtraEntityArray(new BoneSlotEntity[]{controlArr.get(3), controlArr.get(4), controlArr.get(5)});
            
            setStartActionSupplier(this::createGame3StartAction);
            setCompleteActionSupplier(this::createGame3FinishAction);
        }

        private Action createGame3StartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    TimedFunctionAction start = this;
                    scene1Entity
                            .setAnimation("game_3_start")
                            .setTask(start::stop);
                }
            };
        }


        private Action createGame3FinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    TimedFunctionAction finish = this;
                    scene1Entity
                            .setAnimation("game_3_finish")
                            .setTask(finish::stop);
                }
            };
        }
    }
}
