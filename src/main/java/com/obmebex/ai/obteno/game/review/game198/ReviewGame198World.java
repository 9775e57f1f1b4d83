/*
 * Runs game198. onPrepare fetches the scene_1, scene_2 and sz_fairy Spine entities, sets scene_1's
 * background region and hides scene_2 and bubble. start stops the cutscene_1 animations and plays
 * the background music, and markGameStarted then hands five stages to startStages.
 * PictureDropStage pairs scene_1's control slots with its target slots and gives sound, voice and
 * wobble feedback; FlagMatchStage has the player pick the one correct flag among scene_2's control
 * slots. Both stages reach the scenes through the static getters and play their voices and sounds
 * through the outer world.
 */
package com.obmebex.ai.obteno.game.review.game198;

import app.tween3.RotationWobble;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

/**
 * 3-game198.世界管理器
 */
public class ReviewGame198World extends BaseReviewWorld<ReviewGame198Game, ReviewGame198Asset> {

    /**
     * These are set in onPrepare and are null before it; the stages read scene1 and scene2 through
     * the static getters below.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 sz_fairy;

    public ReviewGame198World(ReviewGame198Asset asset) {
        super(asset);
    }

    static SpineAnimationEntity3 getScene1(ReviewGame198World world) {
        return world.scene1;
    }

    static SpineAnimationEntity3 getScene2(ReviewGame198World world) {
        return world.scene2;
    }

    /**
     * Hands cutscene_1, the picture drop, cutscene_2, the flag match and the ribbon stage to
     * startStages in this order; cutscene_1 is also the name that start passes to stopAnimations.
     */
    private void addStages() {
        startStages(
                new IntroCutsceneStage().withName("cutscene_1"),
                new PictureDropStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new FlagMatchStage(),
                new RibbonStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast needs the named entity to be a SpineAnimationEntity3, which matches the SPINE
        // entries in AssetInfo; an entity of another type throws ClassCastException here.
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("bg"));

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        // scene_2 stays hidden at first; FlagMatchStage later reads its control slots and plays
        // its 1_match animation.
        scene2.hide();

        sz_fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        sz_fairy.setSlotKeyword(1, "site_star");

        getEntity("bubble").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops the animations named cutscene_1, the name the first stage gets in addStages,
        // before any stage has been added.
        stopAnimations("cutscene_1");
        playMusicNamed("bgm_v1_75");                                              // [设置]BGM为游戏内背景音乐
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // The stages are built only here, after the base class has marked the game started, and
        // not in onPrepare or start.
        addStages();
    }

    /**
     * 片段1：动画讲解
     */
    private class IntroCutsceneStage extends MarkedStep {
    }

    /**
     * 片段2：图片拖入
     */
    private class PictureDropStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            ReviewGame198World.this.playEffectNamed("k_game198_8_yangyang");

            // The primary action replays the hint voice k_game198_9_yangyang through
            // createHintAction.
            setPrimaryAction(this::createHintAction);
            // The controls are scene_1's $_control slots, and the targets are its $_target slots
            // wrapped in an IndexedMatcher.
            setEntities(
                    ReviewGame198World.getScene1(ReviewGame198World.this).findBoneSlots("$_control"),
                    new IndexedMatcher(ReviewGame198World.getScene1(ReviewGame198World.this).findBoneSlots("$_target"))
            );
            setPressAction(this::createClickAction);
            setMatchAction(null);
            setPairAction(this::createRightAction);
            setPairFinishAction(this::createFlagWrongAction);
            setLeaveAction(this::createDisplayAction);
        }

        private Action createHintAction() {
            return ReviewGame198World.this.playEffectNamed("k_game198_9_yangyang");
        }

        /**
         * Runs at once on a press: it suspends the control's bone slots and plays the click sound,
         * and the pair and leave actions later call resumeBoneSlots on the same control.
         */
        private Action createClickAction(BoneSlotEntity control, Vector2 worldSource) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.suspendBoneSlots();
                    ReviewGame198World.this.createSoundNamed("click");
                }
            };
        }

        /**
         * Each wait helper only sets a 0.5 s delay on this timed action; they are called from
         * tasks attached to the match animation and to the response voice, not directly.
         */
        private Action createRightAction(BoneSlotEntity c, BoneSlotEntity target) {
            return new TimedFunctionAction() {


                private void waitCorrect() {
                    setDelay(0.5f);
                }


                private void waitBingo() {
                    setDelay(0.5f);
                }


                private void waitYay() {
                    setDelay(0.5f);
                }


                private void waitRight() {
                    setDelay(0.5f);
                }


                private void waitAfterMatch() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    c.resumeBoneSlots();

                    // The tag must be an Integer, because the cast unboxes it: a null tag throws
                    // NullPointerException and a tag of another type throws ClassCastException.
                    // The tag sets both the track and the animation name, so tag 2 plays 2_match
                    // on track 2.
                    int index = (int) c.getTag();
                    // Applies an offset to the control's bone in the <index>_match animation,
                    // taken from the control's current position, before that animation starts on
                    // the next line.
                    ReviewGame198World.getScene1(ReviewGame198World.this).applyBoneOffsetByName(index + "_match", c.getBoneName(), 0, c.getPosition());

                    ReviewGame198World.getScene1(ReviewGame198World.this).setTrackAnimation(index, index + "_match").setTask(() -> {
                        waitAfterMatch();
                    });

                    // Tags 1 to 4 play the correct, bingo, yay or right response voice, whose task
                    // then sets the 0.5 s delay; tag 3, for example, plays right_yay_$. Any other
                    // tag sets the delay at once and plays no voice.
                    switch (index) {
                        case 1:
                            Action action1 = ReviewGame198World.this.playEffectNamed("right_correct_$");
                            action1.setTask(() -> {
                                waitCorrect();
                            });
                            break;
                        case 2:
                            Action action2 = ReviewGame198World.this.playEffectNamed("right_bingo_$");
                            action2.setTask(() -> {
                                waitBingo();
                            });
                            break;
                        case 3:
                            Action action3 = ReviewGame198World.this.playEffectNamed("right_yay_$");
                            action3.setTask(() -> {
                                waitYay();
                            });
                            break;
                        case 4:
                            Action action4 = ReviewGame198World.this.playEffectNamed("right_right_$");
                            action4.setTask(() -> {
                                waitRight();
                            });
                            break;
                        default:
                            setDelay(0.5f);
                    }
                }
            };
        }

        /**
         * Plays the wrong_answer_21 sound and the k_game198_game1_wrong$_yangyang voice, wobbles
         * the control, and stops this timed action when the wobble's task runs.
         */
        private Action createFlagWrongAction(BoneSlotEntity c, BoneSlotEntity target) {
            return new TimedFunctionAction() {


                private void finishWrongFeedback() {
                    stop();
                }

                @Override
                public void execute() {
                    ReviewGame198World.this.createSoundNamed("wrong_answer_21");
                    ReviewGame198World.this.playEffectNamed("k_game198_game1_wrong$_yangyang");

                    RotationWobble.wobble(c).setTask(() -> {
                        finishWrongFeedback();
                    });
                }
            };
        }

        private Action createDisplayAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }
    }


    /**
     * 片段3：找到正确国旗
     */
    private class FlagMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            ReviewGame198World.this.playEffectNamed("k_game198_14_yangyang");

            setIdleActionSupplier(this::createPromptAction);
            List<BoneSlotEntity> boneSlotEntities = getScene2(ReviewGame198World.this).findBoneSlots("$_control");

            // The first $_control slot of scene_2 is the only correct flag and every other slot is
            // an extra, so the order that findBoneSlots returns decides the answer; an empty list
            // throws on get(0).
            setSingleEntity(boneSlotEntities.get(0));
            setExtraEntities(ListUtils.without(boneSlotEntities, boneSlotEntities.get(0)));
            setSuccessAction(this::createCorrectAction);
            setFailAction(this::createWrongAction);
        }

        private Action createPromptAction() {
            return ReviewGame198World.this.playEffectNamed("k_game198_15_yangyang");
        }

        /**
         * On a correct pick, execute plays the right_click sound and starts both the
         * k_game198_16_z voice and scene_2's 1_match animation; the tasks of both set the same 0.5
         * s delay on this action.
         */
        private Action createCorrectAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void waitAfterFlagFound() {
                    setDelay(0.5f);
                }


                private void waitAfterPairFound() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    ReviewGame198World.this.createSoundNamed("right_click");

                    Action action1 = ReviewGame198World.this.playEffectNamed("k_game198_16_z");
                    action1.setTask(() -> {
                        waitAfterFlagFound();
                    });

                    getScene2(ReviewGame198World.this).setAnimation("1_match").setTask(() -> {
                        waitAfterPairFound();
                    });
                }
            };
        }

        /**
         * Has the same shape as the picture stage's wrong feedback but uses the false_click sound
         * and the game2 wrong voice key; this action stops when the entity's wobble task runs.
         */
        private Action createWrongAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {


                private void finishWrongFeedback() {
                    stop();
                }

                @Override
                public void execute() {
                    ReviewGame198World.this.createSoundNamed("false_click");
                    ReviewGame198World.this.playEffectNamed("k_game198_game2_wrong$_yangyang");

                    RotationWobble.wobble(e).setTask(() -> {
                        finishWrongFeedback();
                    });
                }
            };
        }
    }
}
