/*
 * Runs a drag-and-drop food matching review game. onPrepare sets up two skeleton scenes, and start
 * passes a marked cutscene step, FoodMatchStage and RibbonStage to startStages. FoodMatchStage
 * draws foods from five food groups and places each at a shuffled select bone on scene_2. Dropping
 * a food on its own hint slot snaps it to its slot; any other drop slides it back. Each food
 * stores its slot position, start position and hint slot under FoodState keys. A background
 * autoPlay loop keeps demonstrating a swipe for the first food that can still be dragged.
 */
package com.obmebex.ai.obteno.game.review.game350;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.tween3.ScaleOnTouchHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame350World extends BaseReviewWorld<ReviewGame350Game, ReviewGame350Asset> {

    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;

    /**
     * Keys for values stored on each food entity. ORIGINAL_POSITION is where a failed drop returns
     * to, TARGET_POSITION is the slot position a correct drop tweens to, and HINT_ENTITY is the
     * slot outline the food must be dropped on.
     */
    private enum FoodState {
        ORIGINAL_POSITION,
        TARGET_POSITION,
        HINT_ENTITY
    }

    public ReviewGame350World (ReviewGame350Asset data) {
        super(data);
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        scene1 = getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene1.setSlotKeyword(1, "idle_1");
        scene1.setSlotKeyword(2, "idle_2");

        scene2 = getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        // scene_2 stays hidden until setUpFoods shows it, so the foods are not visible during the
        // cutscene step.
        scene2.hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscene() {
        // FoodMatchStage only finishes after the last match, through startRound, scheduleRestart
        // and resetRound.
        startStages(
                new MarkedStep()
                        .withName("cutscene_1"),
                new FoodMatchStage(),
                new RibbonStage()
        );
    }

    private class FoodMatchStage extends AutoPlayStage {
        private List<BoneSlotEntity> targetEntities;
        private List<BoneSlotEntity> hintEntities;
        /**
         * Counts correct drops. When it reaches the number of targets, the round ends.
         */
        private int matchedCount;
        /**
         * Starts at 1000 and goes up on every press, so the most recently pressed food draws above
         * all foods pressed before it.
         */
        private int zOrder = 1000;

        /**
         * Each event has its own bag, so press, wrong, match and retry sounds each vary on their
         * own.
         */
        private ShuffleBag<String> touchSounds = new ShuffleBag<>(new String[]{"touch_down_27", "touch_down_39", "touch_down_38"});
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{"wrong_answer_25", "wrong_answer_28", "wrong_answer_27", "wrong_answer_8", "wrong_answer_20"});
        private ShuffleBag<String> matchSounds = new ShuffleBag<>(new String[]{"match_1", "match_2", "match_3", "match_4"});

        private ShuffleBag<String> retrySounds = new ShuffleBag<>(new String[]{
                "wrong_try_again_$",
                "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"
        });

        @Override
        public void buildActions () {
            playMusicNamed("bgm_v1_46");
            playEffectNamed("y_game350_9_yangyang");

            // A method reference is passed here, so the prompt effect is only created when the
            // stage calls the exit action.
            setExitAction(this::getPromptAction);

            // Foods must be built before makeAllDraggable runs, because it iterates the
            // targetEntities list filled here.
            setUpFoods();
            makeAllDraggable();
        }

        private com.obmebex.gdx.action.Action getPromptAction() {
            return playEffectNamed("y_game350_10_yangyang");
        }

        private void setUpFoods() {
            scene2.show();
            List<String> foodNames = buildFoodNames();
            // Each bone matching select_$ is a start spot, and shuffling them randomizes where
            // each food starts. There must be at least as many select bones as foods, because
            // index i reads selectBones directly.
            List<com.esotericsoftware.spine.Bone> selectBones = scene2.getBonesByKeyword("select_$");
            ListUtils.shuffle(selectBones);

            targetEntities = new ArrayList<>();
            hintEntities = new ArrayList<>();

            for (int i = 0; i < foodNames.size(); i++) {
                String foodName = foodNames.get(i);

                // a food either has a single bone or numbered variants to pick from
                BoneSlotEntity targetEntity;
                // For example, if no bone is named cheese but three bones match cheese_$, maxIndex
                // is 3 and one of cheese_1 to cheese_3 is picked.
                if (scene2.findBone(foodName) != null) {
                    targetEntity = scene2.getBoneSlot(foodName);
                } else {
                    int maxIndex = scene2.getBonesByKeyword(foodName + "_$").size();
                    targetEntity = scene2.getBoneSlot(foodName + "_" + RandomUtil.nextIntRangeInclusive(1, maxIndex, true));
                }

                targetEntities.add(targetEntity);

                String boneName = targetEntity.getBoneName();
                // The drop target is the companion slot named after the chosen bone plus _hint,
                // for example cheese_2_hint. Its alpha is set back to 1 because a match fades it
                // to 0.
                BoneSlotEntity hintEntity = scene2.getBoneSlot(boneName + "_hint");
                hintEntity.setAlpha(1.0f);
                hintEntity.setTag(foodName);
                hintEntities.add(hintEntity);

                targetEntity.put(FoodState.HINT_ENTITY, hintEntity);
                // The position is read before the move below, so TARGET_POSITION holds the slot
                // position on scene_2. ORIGINAL_POSITION is recorded after the move, at the select
                // spot.
                targetEntity.put(FoodState.TARGET_POSITION, targetEntity.getPosition());
                targetEntity.setTag(foodName);


                Vector2 p = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(selectBones.get(i));
                targetEntity.setX(p.x);
                // The food's bottom edge sits 20 units above the select bone's world position.
                targetEntity.setAlignedY(p.y + 20, Entity.BOTTOM);
                targetEntity.put(FoodState.ORIGINAL_POSITION, targetEntity.getPosition());
            }
        }

        private List<String> buildFoodNames() {

            List<String> sets = new ArrayList<>();

            // One food is drawn from each of five groups, and then four of those are sampled, so
            // no two foods come from the same group.
            sets.add((String) RandomUtil.pickFromList(new ArrayList<>(TripleFamilyListA.buildFamily("bread", "pasta", "rice"))));
            sets.add((String) RandomUtil.pickFromList(new ArrayList<>(SeptupleFamilyList.buildFamily("tomato", "cucumber", "broccoli", "pepper", "eggplant", "apple", "orange"))));
            sets.add((String) RandomUtil.pickFromList(new ArrayList<>(TripleFamilyListC.buildFamily("milk", "cheese", "yogurt"))));
            sets.add((String) RandomUtil.pickFromList(new ArrayList<>(TripleFamilyListD.buildFamily("sausage", "ham", "meat"))));
            sets.add((String) RandomUtil.pickFromList(new ArrayList<>(TripleFamilyListE.buildFamily("icecream", "cupcake", "cake"))));

            return ListUtils.sample(sets, 4);
        }

        private void makeAllDraggable() {
            targetEntities.stream().forEach(this::makeDraggable);
        }

        private void resetRound() {
            // Calls finish, which ends FoodMatchStage and lets the autoPlay loop exit.
            finish();
        }

        private void resetEntity(BoneSlotEntity entity) {
            // Once its listeners are removed, isActive returns false for this food, so autoPlay
            // stops hinting it.
            entity.clearTouchListeners();
        }

        private void makeDraggable(BoneSlotEntity entity) {
            entity.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onPress (BoneSlotEntity object, float x, float y) {
                    super.onPress(object, x, y);
                    ReviewGame350World.this.createSoundNamed(touchSounds.next());
                    ScaleOnTouchHelper.scaleOnPressTo(object, 0.9f);
                    zOrder++;
                    object.setZOrder(zOrder);
                    object.suspendBoneSlots();
                }

                @Override
                public void onDragEnd (BoneSlotEntity e, float x, float y, float localX, float localY, float velocityX, float velocityY) {
                    super.onDragEnd(e, x, y, localX, localY, velocityX, velocityY);
                    ScaleOnTouchHelper.scaleOnReleaseWith(e, 1.0f, 0.5f);


                    // The food stays disabled while the drop resolves. A match leaves it disabled,
                    // and a failed drop re-enables it in finishEntity after the return tween.
                    e.disable();
                    final BoneSlotEntity hintTarget = e.get(FoodState.HINT_ENTITY);
                    // Every enabled hint the food overlaps is collected. The drop counts if its
                    // own hint is among them, even when it also covers another slot.
                    Collection<BoneSlotEntity> possibleMatches = hintEntities.stream().filter(v -> isOverlapping(e, v)).collect(Collectors.toList());

                    if (possibleMatches.contains(hintTarget)) {
                        onDragMatched(e, hintTarget);
                    } else {
                        onDragFailed(e);
                    }
                }

                private boolean isOverlapping(BoneSlotEntity e, BoneSlotEntity target) {

                    // Matched hints are disabled in onDragMatched, so they never count as overlaps
                    // again.
                    if (!target.isEnabled()) {
                        return false;
                    }

                    return target.intersectsEntity(e);
                }

            });
        }

        private void onDragMatched(BoneSlotEntity entity, BoneSlotEntity dest) {
            dest.disable();

            // The counter goes up before the tweens start, so last is fixed here. With four foods,
            // the fourth match gives 4 == 4 and startRound runs once that food's tween completes.
            final boolean last = ++matchedCount == targetEntities.size();

            createSoundNamed(matchSounds.next());
            // The voice effect name comes from the tag set in setUpFoods, for example
            // y_game350_game1_cheese.
            playEffectNamed("y_game350_game1_" + entity.getTag());
            entity.tweenPosition(entity.get(FoodState.TARGET_POSITION), 0.5f).setTask(() -> onPlacedCorrect(entity, last));
            // The hint starts fading after 0.3 s and takes 0.3 s, overlapping the food's 0.5 s
            // slide into its slot.
            dest.tweenAlpha(0, 0.3f).delay(0.3f);
        }

        private void onPlacedCorrect(BoneSlotEntity b, boolean last) {
            b.suspendBoneSlots();

            createSoundNamed("right_answer_1");
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", b.getPosition()).setScale(0.4f).build();

            // Only the final placement ends the round; earlier ones just play the sound and star
            // effect.
            if (last) {
                startRound();
            }
        }

        private void onDragFailed(BoneSlotEntity entity) {
            createSoundNamed(wrongSounds.next());
            playEffectNamed(retrySounds.next());
            // The food slides back to the spot it started from, and then finishEntity re-enables
            // it for another try.
            entity.tweenPosition(entity.get(FoodState.ORIGINAL_POSITION), 0.5f).setTask(() -> finishEntity(entity));
        }

        private void finishEntity(BoneSlotEntity entity) {
            entity.suspendBoneSlots();
            entity.enable();
        }


        // keeps showing the hint move from the first draggable food to its slot until the stage ends
        @Override
        public void autoPlay () throws Exception {

            // Thread.sleep blocks the thread running autoPlay, so waiting here holds back the
            // whole hint loop until the world is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                // targetEntities is null until setUpFoods runs, so passes before that are skipped.
                if (world3.isEnabled() && targetEntities != null) {
                    BoneSlotEntity activeEntity = targetEntities.stream().filter(FoodMatchStage::isActive).findFirst().orElse(null);
                    if (activeEntity != null) {
                        final BoneSlotEntity hintEntity = activeEntity.get(FoodState.HINT_ENTITY);
                        if (hintEntity != null && hintEntity.isEnabled()) {
                            // The swipe is posted through Plugins.threadExecutor rather than run
                            // on this looping thread.
                            Plugins.threadExecutor.post(() -> playHintMove(activeEntity, hintEntity));
                            // The wait is 1.2 s scaled by game speed. At timeScale 2 it is 1.2 / 2
                            // × 1000 = 600 ms, and at 0.5 it is 2400 ms.
                            Thread.sleep((int) (1.2f / FrameTiming.timeScale * 1000f));
                        }
                    }

                }
                // This 50 ms pause runs on every pass, including passes where no hint was shown.
                Thread.sleep(50);
            }
        }

        private void playHintMove(BoneSlotEntity entity, BoneSlotEntity dest) {
            // Drags from the food's centre to its hint's centre over 0.5.
            world3.swipeTimed(entity.getCenter(), dest.getCenter(), 0.5f);
        }

        private static boolean isActive(BoneSlotEntity entity) {
            // Matched foods stay disabled and startRound clears all listeners, so either case
            // removes a food from hinting.
            return entity.isEnabled() && !entity.getTouchListeners().isEmpty();
        }

        private void startRound() {
            // With every listener cleared, no food can be dragged while the closing voice line
            // plays.
            targetEntities.stream().forEach(this::resetEntity);
            ReviewGame350World.this.disable();
            queueEffectVariants("y_game350_11_yangyang")
                    .setTask(this::scheduleRestart);
        }

        private void scheduleRestart() {
            // resetRound runs 0.5 s after the closing effect's task fires.
            delayRun(this::resetRound, 0.5f);
        }

    }
}
