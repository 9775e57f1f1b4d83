/*
 * Runs a three-part review activity on Spine scenes that onPrepare fetches by name: a chalk drag
 * stage on scene_2, a color matching stage on scene_3 and a picture finding stage on scene_4.
 * Scenes 2 to 4 start hidden, and each stage's start action shows its scene and plays its "start"
 * animation. Per-entity state lives on the bone slot entities under the ViewState keys INDEX,
 * VALUE and FLAG, which touch handlers and actions read back. The stages are only created in
 * markGameStarted, and their setup reads the scene fields that onPrepare assigns.
 */
package com.obmebex.ai.obteno.game.review.game53;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame53World extends BaseReviewWorld<ReviewGame53Game, ReviewGame53Asset> {

    /**
     * These scene entities are set in onPrepare, and the inner stage classes reach them through
     * the enclosing world instance.
     */
    private SpineAnimationEntity3 bgScene;
    private SpineAnimationEntity3 fgScene;
    private SpineAnimationEntity3 spareScene;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 scene4;

    public ReviewGame53World(ReviewGame53Asset asset) {
        super(asset);
    }

    /**
     * Hands the three stages to startStages in the order chalk, color match, sign picture.
     */
    private void initStages() {
        startStages(new ChalkStage(),
                new ColorMatchStage(),
                new SignPictureStage());
    }

    /**
     * A find stage with three chalks, where only the orange chalk is a find target and the other
     * two are extra entities.
     */
    private class ChalkStage extends BaseFindEntityStage<BoneSlotEntity> {

        private static boolean isOrange(BoneSlotEntity target) {
            return target.get(ViewState.VALUE).equals("orange");
        }

        private static boolean isNotOrange(BoneSlotEntity target) {
            return !target.get(ViewState.VALUE).equals("orange");
        }

        @Override
        public void setupStage() {
            // sampleInto takes the six color names, a count of 3 and orange as its third argument,
            // and the result is shuffled; only chalks whose color is orange become targets below.
            String[] colors = ArrayUtils.shuffle(ArrayUtils.sampleInto(new String[]{"blue", "green", "orange", "purple", "red", "yellow"}, 3, new String[]{"orange"}));
            List<BoneSlotEntity> entities = new ArrayList<>();

            for (int i = 0; i < 3; i++) {
                String color = colors[i];
                int index = i + 1;
                // Each index drives two slots, e.g. with colors[0] = "red", chalk_box1_item gets
                // chalk_red2 and chalk_1_control gets chalk_red1.
                scene2.setAttachment("chalk_box" + index + "_item", "chalk_" + color + "2");
                scene2.setAttachment("chalk_" + index + "_control", "chalk_" + color + "1");

                BoneSlotEntity target = scene2.getBoneSlot("chalk_" + index + "_control");
                // INDEX (1 to 3) later selects the match animation, and VALUE drives the orange
                // check.
                target.put(ViewState.INDEX, index);
                target.put(ViewState.VALUE, color);
                entities.add(target);
            }

            // If no orange were among the colors, this target list would be empty.
            setEntities(entities.stream().filter(ChalkStage::isOrange).collect(Collectors.toList()));
            setExtraEntities(entities.stream().filter(ChalkStage::isNotOrange).collect(Collectors.toList()));
            setTouchMode(TouchMode.Drag);
            // Press suspends the chalk's bone slots, success plays its match animation, fail
            // wobbles it, and entity start resumes its bone slots.
            setPressAction(this::createChalkDragAction);
            setStartActionSupplier(this::createChalkStartAction);
            setSuccessAction(this::createChalkMatchAction);
            setFailAction(this::createChalkRemoveAction);
            setEntityStartAction(this::createChalkResetAction);
        }

        private Action createChalkDragAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stays suspended during the drag until the match action resumes it after 0.5
                    // s or the entity start action does.
                    entity.suspendBoneSlots();
                }
            };
        }

        private Action createChalkStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The timed action ends only when the start animation's task calls onComplete,
                    // so the stage waits for the intro to finish.
                    ReviewGame53World.this.scene2.show().setAnimation("start").setTask(this::onComplete);
                }

                private void onComplete() {
                    stop();
                }
            };
        }

        private Action createChalkMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int index = (int) entity.get(ViewState.INDEX);
                    // For example, the chalk with INDEX 2 plays "2_match".
                    String animationName = index + "_match";

                    // The offset for the chalk's bone in that animation is applied from its
                    // current position before the animation is set.
                    ReviewGame53World.this.scene2.applyBoneOffsetByName(animationName, entity.getBoneName(), 0, entity.getPosition());
                    ReviewGame53World.this.scene2.setAnimation(animationName).setTask(this::onComplete);
                    // Bone slots resume half a second in while the animation goes on, and the
                    // action still ends through onComplete.
                    ReviewGame53World.this.delayRun(() -> resetBoneSlot(entity), 0.5f);
                }

                private static void resetBoneSlot(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                }

                private void onComplete() {
                    stop();
                }
            };
        }

        private Action createChalkRemoveAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The action ends when the wobble's task fires.
                    RotationWobble.wobble(entity).setTask(this::onComplete);
                }

                private void onComplete() {
                    stop();
                }
            };
        }

        private Action createChalkResetAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Clears any suspension left by an earlier drag whenever the entity starts.
                    entity.resumeBoneSlots();
                }
            };
        }

    }

    /**
     * The learner presses one of three color controls and then presses targets to paint them; once
     * every target is painted, an all-correct result places the targets and any wrong one triggers
     * a hint.
     */
    private class ColorMatchStage extends EntityStage<BoneSlotEntity> {

        private List<BoneSlotEntity> targets;
        private List<BoneSlotEntity> controls;
        /**
         * Holds the last pressed control, and stays null until the first press.
         */
        private BoneSlotEntity selected;

        @Override
        public void defineActions() {
            // This order fixes INDEX (orange 1, purple 2, green 3), and INDEX is later the
            // animation track for select and unselect.
            String[] colors = new String[]{"orange", "purple", "green"};
            controls = new ArrayList<>();

            for (int i = 0; i < 3; i++) {
                int index = i + 1;
                String color = colors[i];
                BoneSlotEntity target = ReviewGame53World.this.scene3.getBoneSlot("color_" + color + "_control");
                target.put(ViewState.INDEX, index);
                target.put(ViewState.VALUE, color);
                controls.add(target);
            }

            targets = new ArrayList<>();

            for (int i = 0; i < 3; i++) {
                String color = colors[i];
                BoneSlotEntity target = ReviewGame53World.this.scene3.getBoneSlot("color_" + color + "_target");
                // VALUE is the color this target expects, and applyColor compares against it.
                target.put(ViewState.VALUE, color);
                targets.add(target);
            }

            // Only the targets are stage entities, while the controls get their own press
            // listeners below.
            setEntityList(targets);

            for (BoneSlotEntity control : controls) {
                control.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        super.onPress(entity, x, y);

                        // The previous control is unselected first, so pressing the same control
                        // again plays unselect and then select on its track.
                        if (ColorMatchStage.this.selected != null) {
                            showUnselectedColor(ColorMatchStage.this.selected);
                        }

                        ColorMatchStage.this.selected = entity;
                        showSelectedColor(ColorMatchStage.this.selected);
                    }
                });
            }

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                private static boolean hasFlag(BoneSlotEntity target) {
                    return target.contains(ViewState.FLAG);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    // Target presses made before any control is picked do nothing.
                    if (ColorMatchStage.this.selected != null) {
                        applyColor(ColorMatchStage.this.selected, entity);

                        // FLAG exists only from painting until a hint clears it, so this waits for
                        // every target to hold paint; e.g. with orange right, purple wrong and
                        // green unpainted, nothing happens yet.
                        if (targets.stream().allMatch(target -> hasFlag(target))) {
                            // If every FLAG is true, all targets are placed; otherwise the wrong
                            // ones flash and are cleared.
                            if (ColorMatchStage.this.allTargetsMatched()) {
                                for (BoneSlotEntity entity2 : targets) {
                                    ColorMatchStage.this.placeEntity(entity2);
                                }
                            } else {
                                playHintAnimation();
                            }
                        }
                    }
                }
            });

            setStartAction(this::createStartAction);
            setCompleteAction(this::createFinishAction);
        }

        private boolean allTargetsMatched() {
            return targets.stream().allMatch(ColorMatchStage::isFlagged);
        }

        private static boolean isFlagged(BoneSlotEntity target) {
            return (boolean) target.get(ViewState.FLAG);
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame53World.this.scene3.show().setAnimation("start").setTask(this::onComplete);
                }

                private void onComplete() {
                    stop();
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Returns the last picked control to its unselected animation before the
                    // finish animation plays.
                    showUnselectedColor(ColorMatchStage.this.selected);
                    ReviewGame53World.this.scene3.setAnimation("finish").setTask(this::onComplete);
                }

                private void onComplete() {
                    stop();
                }
            };
        }

        private void applyColor(BoneSlotEntity control, BoneSlotEntity target) {
            String value = (String) control.get(ViewState.VALUE);
            String answer = (String) target.get(ViewState.VALUE);
            // e.g. color_purple_target maps to slot color_purple_color, which gets the control's
            // VALUE as its attachment name.
            String slotName = target.getSlotName().replace("_target", "_color");
            ReviewGame53World.this.scene3.setAttachment(slotName, value);
            // FLAG records right or wrong, and painting the same target again overwrites both the
            // paint and the flag.
            target.put(ViewState.FLAG, value.equals(answer));
        }

        private void playHintAnimation() {
            // Input stays off during the hint and comes back in onRoundComplete.
            ReviewGame53World.this.disable();

            for (BoneSlotEntity target : targets) {
                // Only wrong targets flash, and correct ones keep their paint and their flag.
                if (!(boolean) target.get(ViewState.FLAG)) {
                    String slotName = target.getSlotName().replace("_target", "_color");
                    Slot skeletonData = ReviewGame53World.this.scene3.findSlotByName(slotName);
                    // Four steps of 0.35/1.5 s move tween type 2 between 0.3 and 1, then a 0.5/1.5
                    // s step takes it to 0, after which markMatched runs for this target.
                    Timeline.createSequence()
                            .push(Tween.to(skeletonData, 2, 0.35f / 1.5f).target(0.3f).ease(Linear.INOUT))
                            .push(Tween.to(skeletonData, 2, 0.35f / 1.5f).target(1).ease(Linear.INOUT))
                            .push(Tween.to(skeletonData, 2, 0.35f / 1.5f).target(0.3f).ease(Linear.INOUT))
                            .push(Tween.to(skeletonData, 2, 0.35f / 1.5f).target(1).ease(Linear.INOUT))
                            .push(Tween.to(skeletonData, 2, 0.5f / 1.5f).target(0).ease(Linear.INOUT))
                            .setTask(() -> ColorMatchStage.this.markMatched(skeletonData, slotName, target))
                            .startIn(ReviewGame53World.this.getActionTarget());
                }
            }

            // The 1.2666667 s delay equals the timeline length, 4 × 0.35/1.5 + 0.5/1.5 = 1.9/1.5,
            // so input returns as the flashes end.
            ReviewGame53World.this.delayRun(ColorMatchStage.this::onRoundComplete, 1.2666667f);
        }

        /**
         * Sets the slot alpha back to 1, drops the paint and removes FLAG, so the all-painted
         * check waits for this target again.
         */
        private void markMatched(Slot skeletonData, String slotName, BoneSlotEntity target) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(skeletonData, 1);
            ReviewGame53World.this.scene3.setAttachment(slotName, (String) null);
            target.remove(ViewState.FLAG);
        }

        private void onRoundComplete() {
            ReviewGame53World.this.enable();
        }

        private void showSelectedColor(BoneSlotEntity entity) {
            // The control's INDEX is the track, e.g. purple plays color_purple_select on track 2,
            // so each color keeps its own track.
            int index = (int) entity.get(ViewState.INDEX);
            String value = (String) entity.get(ViewState.VALUE);
            String animationName = "color_" + value + "_select";
            ReviewGame53World.this.scene3.setTrackAnimation(index, animationName);
        }

        private void showUnselectedColor(BoneSlotEntity entity) {
            int index = (int) entity.get(ViewState.INDEX);
            String value = (String) entity.get(ViewState.VALUE);
            String animationName = "color_" + value + "_unselect";
            ReviewGame53World.this.scene3.setTrackAnimation(index, animationName);
        }

    }

    /**
     * A find stage on scene_4 whose entities are the bone slots matched by "$_control"; a miss
     * that lands inside the sign_picture_air slot shakes that slot.
     */
    private class SignPictureStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            setEntities(scene4.findBoneSlots("$_control"));

            BoneSlotEntity air = scene4.getBoneSlot("sign_picture_air");

            setStartActionSupplier(this::createStartAction);
            setSuccessAction(this::createMatchAction);
            // air is looked up once here, and each miss passes its point to the release action.
            setMissAction(target -> createReleaseAction(air, target));
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame53World.this.scene4.show().setAnimation("start").setTask(this::onComplete);
                }

                private void onComplete() {
                    // After the intro, idle loops run on tracks 11 and 12, apart from the
                    // tag-numbered tracks the match action uses.
                    ReviewGame53World.this.scene4.setTrackAnimation(11, "1_idle").loop();
                    ReviewGame53World.this.scene4.setTrackAnimation(12, "2_idle").loop();
                    stop();
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag sets both the track and the name prefix, e.g. tag 2 plays "2_match"
                    // on track 2, and the cast requires an integer tag.
                    int index = (int) entity.getTag();
                    ReviewGame53World.this.scene4.setTrackAnimation(index, index + "_match").setTask(this::onComplete);
                }

                private void onComplete() {
                    stop();
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity entity, Vector2 target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Misses outside the air slot do nothing.
                    if (entity.containsVector(target)) {
                        // Body and rotation are reset and scene tweens stopped before the wobble
                        // starts.
                        entity.removeBody();
                        entity.setRotation(0);
                        ReviewGame53World.this.scene4.stopTweens();
                        RotationWobble.wobble(entity);
                    }
                }
            };
        }

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // These names match the AssetInfo entries, and each cast requires a Spine entity.
        bgScene = (SpineAnimationEntity3)getEntity("scene_bg");
        bgScene.setSlotKeyword(1, "idle_1");
        fgScene = (SpineAnimationEntity3)getEntity("scene_fg");
        fgScene.setSlotKeyword(1, "idle_1");
        scene2 = (SpineAnimationEntity3)getEntity("scene_2");
        // Scenes 2 to 4 stay hidden until their stage's start action calls show().
        scene2.hide();
        scene3 = (SpineAnimationEntity3)getEntity("scene_3");
        scene3.hide();
        scene4 = (SpineAnimationEntity3)getEntity("scene_4");
        scene4.hide();

    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stages are built here, and their setup reads the scene fields set in onPrepare.
        initStages();
    }

}
