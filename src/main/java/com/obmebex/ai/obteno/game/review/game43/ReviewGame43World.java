/*
 * Runs a three-stage review game over four Spine scenes declared in AssetInfo. onPrepare binds the
 * scene entities and hides the two later scenes, and markGameStarted then builds the stages. The
 * find and bottle stages reveal their own scene in their start actions. The stages are inner
 * classes that share the world's scene fields and call back into the world for tapEntity, enable
 * and the action target. In the bottle stage, progress for each area is kept in that slot's own
 * key-value store rather than in fields.
 */
package com.obmebex.ai.obteno.game.review.game43;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import app.config.FrameTiming;
import app.tween3.RotationWobble;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

// The root component of the game; holds the scene entities and the stages.
public class ReviewGame43World extends BaseReviewWorld<ReviewGame43Game, ReviewGame43Asset> {

    /**
     * These scene entities are fetched by asset id in onPrepare, and every stage reads them, so
     * they are null until onPrepare has run.
     */
    private SpineAnimationEntity3 backgroundScene;
    private SpineAnimationEntity3 matchScene;
    private SpineAnimationEntity3 finishScene;
    private SpineAnimationEntity3 bottleScene;

    /**
     * These are keys into each area slot's store. TARGET holds the bottle tag the area expects,
     * and CURRENT holds the tag placed there, with 0 meaning empty.
     */
    private static final String TARGET_INDEX_KEY = "TARGET_INDEX";
    private static final String CURRENT_INDEX_KEY = "CURRENT_INDEX";

    public ReviewGame43World(ReviewGame43Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts hold because AssetInfo declares scene_1 to scene_4 as SPINE assets.
        backgroundScene = (SpineAnimationEntity3) getEntity("scene_1");
        // Puts the scene_bg_1 image into the att_bg slot of the first scene.
        backgroundScene.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));

        matchScene = (SpineAnimationEntity3) getEntity("scene_2");

        finishScene = (SpineAnimationEntity3) getEntity("scene_3");
        // Stays hidden until FindItemStage's start action shows it; scene_4 likewise waits for
        // BottleSelectStage's start action.
        finishScene.hide();
        bottleScene = (SpineAnimationEntity3) getEntity("scene_4");
        bottleScene.hide();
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

        // Stages are built only after the base class has marked the game started.
        addStages();
    }

    // Stages run in this order: match, find item, bottle select.
    private void addStages() {
        startStages(
        new MatchStage(),
        new FindItemStage(),
        new BottleSelectStage());
    }

    private class BottleSelectStage extends EntityStage<BoneSlotEntity> {
        /**
         * bottles are the pickable bottles and controls are the areas to fill. selectedBottle is
         * the last bottle pressed and stays null until the first press.
         */
        private List<BoneSlotEntity> bottles;
        private List<BoneSlotEntity> controls;
        private BoneSlotEntity selectedBottle;

        /**
         * Marks an area empty. It runs on every area at setup, so hasAnySelected starts out false
         * for all of them.
         */
        private static void resetCurrentIndex(BoneSlotEntity bottleSlot) {
            bottleSlot.put(CURRENT_INDEX_KEY, 0);
        }

        /**
         * Shows scene_4 and plays start; the action ends via stop() only when that animation's
         * task fires.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    bottleScene.show();
                    bottleScene.setAnimation("start").setTask(this::onStartFinished);
                }

                private void onStartFinished() {
                    stop();
                }
            };
        }

        /**
         * Registered as the wrong action for one area. The parameter is an area: its tag plus
         * _area names the same attachment that the fill handler sets.
         */
        private Action createSelectAction(BoneSlotEntity selected) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    final String areaName = selected.getTag() + "_area";
                    final Slot pathData = bottleScene.findSlotByName(areaName);
                    // Blink the filled area, then fade it out
                    Timeline.createSequence().push(Tween.to(pathData, 2, 7 / 30F).target(0.3F).ease(Linear.INOUT)).push(
                    Tween.to(pathData, 2, 7 / 30F).target(1F).ease(Linear.INOUT)).push(
                    Tween.to(pathData, 2, 7 / 30F).target(0.3F).ease(Linear.INOUT)).push(
                    Tween.to(pathData, 2, 7 / 30F).target(1F).ease(Linear.INOUT)).push(
                    Tween.to(pathData, 2, 10 / 30F).target(0F).ease(Linear.INOUT))
                    .setTask(() -> onSelectAnimationDone(areaName, pathData, selected))
                    .start(ReviewGame43World.this.getActionTarget());
                }

                // Runs after the 38/30 s timeline (four 7/30 s steps plus one of 10/30 s). It
                // clears the area's attachment, restores the slot alpha to 1 for the next fill,
                // marks the area empty again and re-enables input, so a rejected area must be
                // filled anew.
                private void onSelectAnimationDone(final String id, final Slot path, final BoneSlotEntity selected) {

                    bottleScene.setAttachment(id, (String) null);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(path, 1);
                    selected.put(CURRENT_INDEX_KEY, 0);
                    ReviewGame43World.this.enable();
                    stop();
                }
            };
        }

        @Override
        public void defineActions() {
            // Each bottle gets its own press handler that moves the selection.
            bottles = bottleScene.findBoneSlots("bottle_$_control");
            for (BoneSlotEntity bottle : bottles) {
                bottle.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity e, float x, float y) {
                        super.onPress(e, x, y);

                        // Pressing the already selected bottle does nothing. Otherwise the old
                        // bottle plays tag_unselect and the new one plays tag_select, each on the
                        // track numbered by its tag. Example: pressing bottle 1 then bottle 3
                        // plays 1_select on track 1, then 1_unselect on track 1 and 3_select on
                        // track 3.
                        if (selectedBottle != e) {
                            if (selectedBottle != null) {
                                bottleScene.setTrackAnimation((int) selectedBottle.getTag(), selectedBottle.getTag() + "_unselect");
                            }

                            selectedBottle = e;
                            bottleScene.setTrackAnimation((int) selectedBottle.getTag(), selectedBottle.getTag() + "_select");
                        }
                    }
                });
            }

            // Areas are this stage's entities. The get calls below need at least six of them, in
            // the order findBoneSlots returns them.
            controls = bottleScene.findBoneSlots("$_control");
            controls.stream().forEach(BottleSelectStage::resetCurrentIndex);

            // Bottle index expected in each area
            controls.get(0).put(TARGET_INDEX_KEY, 2);
            controls.get(1).put(TARGET_INDEX_KEY, 1);
            controls.get(2).put(TARGET_INDEX_KEY, 2);
            controls.get(3).put(TARGET_INDEX_KEY, 3);
            controls.get(4).put(TARGET_INDEX_KEY, 3);
            controls.get(5).put(TARGET_INDEX_KEY, 3);

            setEntityList(controls);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                private static boolean hasAnySelected(BoneSlotEntity area) {
                    return (int) area.get(CURRENT_INDEX_KEY) > 0;
                }

                // Both values are boxed Integers, so equals compares the numbers. An area counts
                // as wrong when its fill differs from its target.
                private static boolean isIncorrect(BoneSlotEntity area) {
                    return !area.get(CURRENT_INDEX_KEY).equals(area.get(TARGET_INDEX_KEY));
                }

                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    super.onPress(e, x, y);
                    // A press on an area before any bottle is chosen is ignored. Otherwise the
                    // bottle's tag is drawn into the area and recorded, overwriting any earlier
                    // fill. Example: bottle 2 on area 3 sets attachment 3_area to "2" and
                    // CURRENT_INDEX to 2.
                    if (selectedBottle != null) {
                        int fillVal = (int) selectedBottle.getTag();
                        int areaVal = (int) e.getTag();
                        bottleScene.setAttachment(areaVal + "_area", String.valueOf(fillVal));
                        e.put(CURRENT_INDEX_KEY, fillVal);

                        // Once every area is filled, reject the wrong ones or accept all
                        if (controls.stream().allMatch(area -> hasAnySelected(area))) {
                            // With targets 2,1,2,3,3,3, a board filled 2,2,2,3,3,3 rejects only
                            // the second area, while a board equal to the targets places every
                            // area.
                            List<BoneSlotEntity> wrongs = controls.stream().filter(area -> isIncorrect(area)).collect(Collectors.toList());
                            if (wrongs.size() > 0) {
                                for (BoneSlotEntity wrong : wrongs) {
                                    rejectEntity(wrong);
                                }
                            } else {
                                for (BoneSlotEntity correct : controls) {
                                    placeEntity(correct);
                                }
                            }
                        }
                    }
                }
            });

            // createSelectAction is handed the area being rejected.
            setStartAction(this::createStartAction);
            setWrongAction(this::createSelectAction);
        }
    }

    private class MatchStage extends EntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> leftControls;
        private List<BoneSlotEntity> rightControls;
        /**
         * Counts matches made across the whole stage and numbers the heart animation, so the first
         * match plays heart_1.
         */
        private int matchCount;

        /**
         * Returns every control on either side carrying the given tag, left ones first.
         */
        private List<BoneSlotEntity> collectMatches(int tag) {
            List<BoneSlotEntity> result = new ArrayList<>();
            for (BoneSlotEntity e : leftControls) {
                if ((int) e.getTag() == tag) {
                    result.add(e);
                }
            }

            for (BoneSlotEntity e : rightControls) {
                if ((int) e.getTag() == tag) {
                    result.add(e);
                }
            }

            return result;
        }

        private static boolean isSelectable(BoneSlotEntity e) {
            return e.isEnabled();
        }

        private void selectEntity(BoneSlotEntity e) {
            ReviewGame43World.this.tapEntity(e);
        }

        private void selectFirstEnabled() {
            // Used by autoPlay. It picks the first enabled right-hand control and passes it to the
            // world's tapEntity.
            rightControls.stream().filter(MatchStage::isSelectable).findFirst().ifPresent(this::selectEntity);
        }

        /**
         * Built on each miss with the touch location. The effect plays only when loc falls inside
         * one of the invalid slots, and at most once per miss.
         */
        private Action createWrongAction(List<BoneSlotEntity> wrongs, Vector2 loc) {
            return new InstantFunctionAction() {
                private void playWrongEffect(Vector2 loc, BoneSlotEntity bs) {
                    SpineEffectFactory.playSpineEffect(ReviewGame43World.this, "vfx_wrong", loc);
                }

                private static boolean containsPoint(Vector2 loc, BoneSlotEntity e) {
                    return e.containsVector(loc);
                }

                @Override
                public void execute() {
                    wrongs.stream().filter(e -> containsPoint(loc, e)).findFirst().ifPresent(e -> playWrongEffect(loc, e));
                }
            };
        }

        @Override
        public void defineActions() {

            leftControls = matchScene.findBoneSlots("left_$_control");
            rightControls = matchScene.findBoneSlots("right_$_control");

            // Both sides together form the entity list, left side first.
            setEntityList(ListUtils.concatAll(leftControls, rightControls));

            // Only these two invalid slots can trigger the wrong effect on a miss.
            List<BoneSlotEntity> wrongs = new ArrayList<>();
            wrongs.add(matchScene.getBoneSlot("left_invalid_control"));
            wrongs.add(matchScene.getBoneSlot("right_invalid_control"));
            setExtraHandler(new ClickListener<BoneSlotEntity>() {
                @Override
                public void onClick(BoneSlotEntity o) {

                    // Example: if the third match overall has tag 2, track 2 plays 2_match and
                    // track 12 plays heart_3. The +10 keeps the heart off the match track's index.
                    matchCount++;
                    int tag = (int) o.getTag();
                    matchScene.setTrackAnimation(tag, tag + "_match");
                    matchScene.setTrackAnimation(tag + 10, "heart_" + matchCount);

                    // Places the whole pair on both sides, not just the clicked control.
                    for (BoneSlotEntity control : collectMatches(tag)) {
                        placeEntity(control);
                    }
                }
            });

            setMissAction(loc -> createWrongAction(wrongs, loc));
        }

        // Waits until input is enabled, then keeps focusing the first enabled
        // right-hand control once per frame until the stage is finished.
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms (1000/20) until the world enables input.
            while (!world3.isEnabled()) {
                Thread.sleep(1000 / 20);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The tap is posted to Plugins.threadExecutor rather than run on this sleeping
                    // thread. The wait after it is 1000/timeScale ms, for example 500 ms at
                    // timeScale 2, plus the 50 ms poll. While input is disabled, only the 50 ms
                    // poll runs.
                    Plugins.threadExecutor.post(this::selectFirstEnabled);
                    Thread.sleep((int) (1000.0F / FrameTiming.timeScale));
                }
                Thread.sleep(1000 / 20);
            }
        }
    }

    /**
     * In this stage one slot of scene_3 is the item to find, and the other slots count as wrong
     * touches.
     */
    private class FindItemStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Shows scene_3, which onPrepare hid, and ends the action when its start animation
         * completes.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    finishScene.show();
                    finishScene.setAnimation("start").setTask(this::onStartDone);
                }

                private void onStartDone() {
                    stop();
                }
            };
        }

        /**
         * The fail action wobbles the wrongly touched slot and ends when the wobble finishes.
         */
        private Action createTouchAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    RotationWobble.wobble(slot).setTask(this::onTouchDone);
                }

                private void onTouchDone() {
                    stop();
                }
            };
        }

        /**
         * The complete action plays finish on scene_3 and ends with it.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    finishScene.setAnimation("finish").setTask(this::onFinishDone);
                }

                private void onFinishDone() {
                    stop();
                }
            };
        }

        @Override
        public void setupStage() {
            List<BoneSlotEntity> items = finishScene.findBoneSlots("$_control");

            // The slot at index 1 is the one to find, and every other $_control slot is an extra,
            // so at least two slots are required.
            setSingleEntity(items.get(1));
            setExtraEntities(ListUtils.without(items, items.get(1)));

            setStartActionSupplier(this::createStartAction);
            setFailAction(this::createTouchAction);
            setCompleteActionSupplier(this::createFinishAction);
        }
    }

}
