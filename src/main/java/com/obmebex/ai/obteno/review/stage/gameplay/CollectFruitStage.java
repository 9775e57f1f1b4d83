/*
 * Runs a timed side-scrolling collecting game. Rows of Spine bone slots slide left on each world
 * update while scrolling is on. Rows of land rebuild their plants, and the player drags those
 * plants' fruits to the character. The name lists and choice settings must be set before
 * initStage, which builds the character, the boards, the conveyors, the flowers and the lands.
 * buildActions then installs the play action, the fruit handler and the scroll listener. Each
 * dragged fruit goes through onFruitTouched, which scores it and moves it away; the countdown's
 * callback calls resetStage, which stops scrolling, strips touch listeners and finishes.
 */
package com.obmebex.ai.obteno.review.stage.gameplay;

import com.obmebex.gdx.animation.spine3.SpineSlots;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sceneEntity.EffectSpawner;
import functional.ConsumerEx;
import functional.FunctionEx;
import functional.SupplierEx;
import app.tween3.EntityTweens;
import app.tween3.RotationWobble;

public class CollectFruitStage extends AutoPlayStage {

    /**
     * Spacing a row uses when it moves a recycled entity past its current last entity; each width
     * belongs to the row built from the matching slots.
     */
    private static final float ROAD_WIDTH = 1799;
    private static final float CLOUDS_WIDTH = 2000;
    private static final float BUSH_WIDTH = 2170;
    private static final float FLOWER_WIDTH = 600;
    private static final float FENCE1_WIDTH = 1080;
    private static final float FENCE2_WIDTH = 705;
    private static final float LAND_WIDTH = 1500;
    /**
     * Scroll speed is scrollFactor times this base, so 0.7 * 200 = 140 at the start; the speed-up
     * in handleCorrectFruit multiplies by the same 200.
     */
    private static final float SCROLL_BASE = 200;
    /**
     * Countdown length for the timer board, whose countdown callback ends the stage through
     * resetStage.
     */
    private static final int TIMER_SECONDS = 60;
    /**
     * Passed as the gravity of the arced slides of touched fruits, not used as a time.
     */
    private static final float MOVE_DURATION = 3000f;

    /**
     * Receives a fruit once its drag ends; buildActions binds it to onFruitTouched.
     */
    private interface FruitHandler {
        void handle(Fruit fruit);
    }

    /**
     * Called by ConveyorRow.advance after an entity has been moved to the end of its row and given
     * its new index.
     */
    private interface BoneSlotCallback {
        void onRecycle(BoneSlotEntity entity);
    }

    /**
     * Endless strip of bone-slot entities. Each entity carries an INDEX, and lastIndex is the
     * highest index handed out so far. An entity that leaves the screen on the left is moved one
     * spacing past the entity holding lastIndex and given the next index. Example with spacing
     * 1500 and three lands at x 0, 1500 and 3000 with indices 0 to 2: once the first land's right
     * edge is below 0, it moves to 4500 and gets index 3.
     */
    private class ConveyorRow {
        private List<BoneSlotEntity> entities;
        private float spacing;
        public int lastIndex;
        private BoneSlotCallback recycleCallback;

        /**
         * Each entity's tag is read as an Integer and stored minus one as its INDEX. lastIndex is
         * set to size - 1, which matches the highest INDEX only when the tags run 1 to n.
         */
        public ConveyorRow(List<BoneSlotEntity> entities, float spacing) {
            this.entities = entities;
            this.spacing = spacing;
            entities.stream().forEach(e -> decrementIndex(e));
            this.lastIndex = entities.size() - 1;
        }

        private boolean isLastEntity(BoneSlotEntity entity) {
            // Unboxes INDEX, so every entity in the row must have it set, as the constructor does.
            return (Integer) entity.get(ViewState.INDEX) == lastIndex;
        }

        private void moveEntity(float delta, BoneSlotEntity entity) {
            entity.setX(entity.getX() + delta);
        }

        private void decrementIndex(BoneSlotEntity entity) {
            entity.put(ViewState.INDEX, ((Integer) entity.getTag()) - 1);
        }

        private void placeAfter(BoneSlotEntity entity, BoneSlotEntity lastEntity) {
            entity.setX(lastEntity.getX() + spacing);
        }

        /**
         * Recycling is checked before this frame's move, so a recycled entity is placed relative
         * to where the last entity stood before the shift. Then every entity, the recycled one
         * included, moves by delta, which is negative while scrolling.
         */
        public void advance(float delta) {
            for (int i = 0; i < entities.size(); i++) {
                BoneSlotEntity entity = entities.get(i);
                // A right edge left of x 0 means the entity is fully off screen.
                if (entity.getAlignedX(Entity.RIGHT) < 0f) {
                    entities.stream()
                            .filter(e -> isLastEntity(e))
                            .findFirst()
                            .ifPresent(e -> placeAfter(entity, e));
                    // The new index is one past the old last, so the recycled entity becomes the
                    // new last and getChoices sees an index it may not have cached yet.
                    entity.put(ViewState.INDEX, ++lastIndex);
                    if (recycleCallback != null) {
                        // Runs after the index update, so the land callbacks build plants for the
                        // new index.
                        recycleCallback.onRecycle(entity);
                    }
                }
            }
            entities.stream().forEach(e -> moveEntity(delta, e));
        }

        public void setCallback(BoneSlotCallback callback) {
            this.recycleCallback = callback;
        }
    }

    /**
     * Parallax rows advanced together by scrollAll; only the two land rows get a recycle callback,
     * which rebuilds their plants.
     */
    private ConveyorRow roadRow;
    private ConveyorRow cloudsRow;
    private ConveyorRow bushRow;
    private ConveyorRow fence1Row;
    private ConveyorRow fence2Row;
    /**
     * Kept so resetStage can clear the flowers' touch listeners.
     */
    private List<BoneSlotEntity> flowerEntities;
    private ConveyorRow flowerRow;
    /**
     * Front land slots from groundSpine. findTargetPlant reads the first of them, and
     * findHintFruit scans them before the back lands.
     */
    private List<BoneSlotEntity> frontLandEntities;
    private ConveyorRow frontLandRow;
    private List<BoneSlotEntity> backLandEntities;
    private ConveyorRow backLandRow;

    private Scoreboard scoreboard;
    private TimerBoard timerBoard;
    protected YangYang yangYang;
    /**
     * Plant names that score as correct. They must be set before initStage builds targetPicker
     * from them, and each Plant constructor reads them.
     */
    private List<String> targetNames;
    private List<String> distractorNames;
    /**
     * A plant with this name gets only a click handler and no fruits; when set, getChoices adds 2
     * or 3 of them to each list it generates.
     */
    private String tutorialPlantName;
    private ShuffleBag<String> targetPicker;
    private ShuffleBag<String> distractorPicker;
    private String promptSound;
    /**
     * Per plant name, a bag of digit patterns that picks which fruit bones a new plant of that
     * name uses; a name without an entry uses all its fruit bones.
     */
    private Map<String, ShuffleBag<String>> choicePickers = new HashMap<>();
    /**
     * Generated seven-name lists keyed by land index, so once an index has a list it keeps
     * returning the same names.
     */
    private Map<Integer, List<String>> choicesByIndex;
    /**
     * Names for land index 0; the list needs at least seven entries because back plants read
     * entries 4 to 6.
     */
    private List<String> defaultChoices;
    /**
     * Gate for updateScroll: false until the play action's start step, and set false again in
     * resetStage.
     */
    private boolean scrolling;
    /**
     * Distance scrolled per unit of dt; handleCorrectFruit changes its value in place.
     */
    private FloatObject scrollSpeed;
    /**
     * Drives both scroll speed and the run animation's time scale; 0.7 at start, plus 0.25 per
     * speed level.
     */
    private float scrollFactor;
    private FruitHandler fruitHandler;
    private int score;
    /**
     * Starts at 1 and is bumped on each correct fruit before use, so the first correct fruit goes
     * to the character slot yy_fruit2 and speed thresholds compare against the bumped value.
     */
    private int attemptIndex = 1;
    /**
     * Capped at 6 by handleCorrectFruit.
     */
    private int speedLevel = 1;
    private FunctionEx<Entity, Action> rightFruitFactory;
    private FunctionEx<Entity, Action> wrongFruitFactory;
    private SupplierEx<Action> missAction;
    private SupplierEx<Action> rightAction;
    private SupplierEx<Action> pickAction;
    private String correctSound;
    private String clickSound;
    private ManagedSound bgMusic;
    private String finishSound;
    private String growSound;
    private final Color whiteColor = new Color(0xffffffff);
    private final Color tintColor = new Color(0x666666c2);
    private SpineAnimationEntity3 mainSpine;
    private SpineAnimationEntity3 groundSpine;
    private SpineAnimationEntity3 backSpine;
    private BaseReviewWorld<?, ?> world;

    /**
     * The world comes from mainSpine and is cast to BaseReviewWorld, so the spine must already
     * belong to such a world.
     */
    public CollectFruitStage(SpineAnimationEntity3 mainSpine, SpineAnimationEntity3 groundSpine, SpineAnimationEntity3 backSpine) {
        this.mainSpine = mainSpine;
        this.groundSpine = groundSpine;
        this.backSpine = backSpine;
        this.world = (BaseReviewWorld<?, ?>) mainSpine.getWorld();
    }

    /**
     * Builds four plants from entries 0 to 3 of the land's choice list. Each offset is the world
     * position of the groundSpine bone named after the slot plus _plantN, minus the land's
     * position. The Plant link can then keep each plant at land position plus offset while the
     * land scrolls. The list is stored under GameState.PLANTS for recycling and search.
     */
    private void addFrontPlants(BoneSlotEntity bseFromFrontLand) {
        List<String> names = getChoices((Integer) bseFromFrontLand.get(ViewState.INDEX))
                .subList(0, 4);
        List<Plant> plants = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(groundSpine
                    .findBone(bseFromFrontLand.getSlotName() + "_plant" + (i + 1)))
                    .sub(bseFromFrontLand.getPosition());
            Plant plant = new Plant(names.get(i), bseFromFrontLand, pos);
            plants.add(plant);
        }
        bseFromFrontLand.put(GameState.PLANTS, plants);
    }

    private void removeFrontFruit(Fruit fruit) {
        // A selected fruit has been taken by the player and is removed by its own feedback path,
        // so recycling skips it.
        if (!fruit.isSelected) {
            world.removeEntity(fruit);
        }
    }

    private void removeFrontPlantFruits(Plant plant) {
        // Tutorial plants keep no fruit list.
        if (plant.phantomFruits != null) {
            plant.phantomFruits
                    .stream()
                    .forEach(f -> removeFrontFruit(f));
        }
    }

    /**
     * Removes the land's old plants and their unpicked fruits, then builds new plants from the
     * land's new index.
     */
    private void recycleFrontLand(BoneSlotEntity land) {
        List<Plant> plants = land.get(GameState.PLANTS);
        plants.stream().forEach(p -> removeFrontPlantFruits(p));
        world.removeEntityList(plants);
        addFrontPlants(land);
    }

    private void removeBackFruit(Fruit fruit) {
        if (!fruit.isSelected) {
            world.removeEntity(fruit);
        }
    }

    private void removeBackPlantFruits(Plant plant) {
        if (plant.phantomFruits != null) {
            plant.phantomFruits
                    .stream()
                    .forEach(f -> removeBackFruit(f));
        }
    }

    /**
     * Same as recycleFrontLand, but rebuilds through addBackPlants.
     */
    private void recycleBackLand(BoneSlotEntity land) {
        List<Plant> plants = land.get(GameState.PLANTS);
        plants.stream().forEach(p -> removeBackPlantFruits(p));
        world.removeEntityList(plants);
        addBackPlants(land);
    }

    /**
     * Same as addFrontPlants, but with three plants from entries 4 to 6, bones from backSpine, and
     * plants at 0.75 scale.
     */
    private void addBackPlants(BoneSlotEntity bseFromBackLand) {
        List<String> names = getChoices((Integer) bseFromBackLand.get(ViewState.INDEX))
                .subList(4, 7);
        List<Plant> plants = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(backSpine
                    .findBone(bseFromBackLand.getSlotName() + "_plant" + (i + 1)))
                    .sub(bseFromBackLand.getPosition());
            Plant plant = new Plant(names.get(i), bseFromBackLand, pos);
            plant.setScale(0.75f);
            plants.add(plant);
        }
        bseFromBackLand.put(GameState.PLANTS, plants);
    }

    /**
     * One above the character, so the fruit draws over it as it arrives.
     */
    private void raiseFruitDepth(Fruit fruit) {
        fruit.setZOrder(yangYang.getZOrder() + 1);
    }

    private void playCorrectSoundDelayed() {
        playCorrectSound();
    }

    private void showHint(Fruit fruit) {
        // Hint gesture from the fruit to the character, posted by autoPlay.
        world.swipeEntities(fruit, yangYang);
    }

    private void removeFruit(Fruit fruit) {
        world.removeEntity(fruit);
    }

    private void removeFruitAfterMove(Fruit fruit) {
        world.removeEntity(fruit);
    }

    private void removeFadedFruit(Fruit fruit) {
        // Fades to alpha 0 over 0.3 s; the fruit is removed when the tween's task runs.
        fruit.tweenAlpha(0, 0.3f).setTask(() -> removeFruit(fruit));
    }

    private void fadeThenMove(Fruit fruit, Vector2 target, float duration) {
        // Wobbles first; the slide off screen starts only when the wobble's task runs.
        RotationWobble.wobble(fruit).setTask(() -> moveFruitAway(target, fruit, duration));
    }

    /**
     * Starts the pick action unless the supplied one is already running. Then it sends the fruit
     * to x -50, past the left edge, keeping the target's y. The vector passed in from
     * handleWrongFruit is changed in place.
     */
    private void moveFruitAway(Vector2 target, Fruit fruit, float duration) {
        if (pickAction != null) {
            SupplierEx<Action> supplier = pickAction;
            Action a = supplier.get();
            if (!a.isRunning()) {
                a.startIn(world);
            }
        }
        target.x = -50;
        EntityTweens.slideTo(fruit, target, duration).start().onComplete(() -> removeFruitAfterMove(fruit));
    }

    private void playGrowSound() {
        if (growSound != null) {
            world.createSoundNamed(growSound);
        }
    }

    private void fadeWrongFruit(Fruit fruit) {
        RotationWobble.wobble(fruit).setTask(() -> removeFadedFruit(fruit));
        yangYang.playWithoutTrack("get_bad");
        yangYang.playWithoutTrack("get_shake");
    }

    /**
     * Looks only at the first land in frontLandEntities list order. Returns its first plant whose
     * name is a target, or null when there is none.
     */
    public Plant findTargetPlant() {
        return (Plant) ((List) frontLandEntities.get(0)
                .get(GameState.PLANTS))
                .stream()
                .filter(p -> isTargetPlant((Plant) p))
                .findFirst()
                .orElse(null);
    }

    /**
     * Shows the score computed when the fruit was touched, then after 0.1 s wobbles and fades the
     * fruit out.
     */
    private void scoreBadFruit(int newScore, Fruit fruit) {
        scoreboard.setScore(newScore);
        world.delayRun(() -> fadeWrongFruit(fruit), 0.1f);
    }

    private void raiseFruitOnCorrect(Fruit fruit) {
        fruit.setZOrder(yangYang.getZOrder() + 1);
    }

    private void updateScoreboard(int newScore) {
        scoreboard.setScore(newScore);
    }

    private void onWorldUpdate(GameWorld gameWorld, float dt) {
        updateScroll(dt);
    }

    /**
     * A negative delta moves the rows left. Example: speed 140 and dt 0.02 give -2.8 for the road
     * and the other full-speed rows.
     */
    private void updateScroll(float dt) {
        if (scrolling) {
            scrollAll(-scrollSpeed.value * dt);
        }
    }

    private void raiseFruitAfterCorrect(Fruit fruit) {
        fruit.setZOrder(yangYang.getZOrder() + 1);
    }

    private void afterRightFeedback() {
        playCorrectSound();
    }

    /**
     * Badness is checked first, so a bad fruit costs a point even if its plant is a target;
     * otherwise a target name scores, and any other name costs a point.
     */
    private void onFruitTouched(Fruit fruit) {
        if (fruit.isBad) {
            handleBadFruit(fruit);
        } else if (targetNames.stream().anyMatch(name -> isFruitNamed(fruit, name))) {
            handleCorrectFruit(fruit);
        } else {
            handleWrongFruit(fruit);
        }
    }

    private static boolean isFruitNamed(Fruit fruit, String name) {
        return name.equals(fruit.plantName);
    }

    /**
     * Score drops by one but not below zero. It is stored at once, while the scoreboard shows it
     * only after the slide. The target is the character's bone_other_target shifted by 0.7 times
     * position minus center on each axis. Depth rises at 0.533 s, just before the 0.567 s slide
     * ends.
     */
    private void handleBadFruit(Fruit badFruit) {
        int nextScore = score;
        if (nextScore > 0) {
            nextScore--;
            score = nextScore;
        }
        final int finalScore = score;
        Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangYang.findBone("bone_other_target"));
        target.x += (badFruit.getX() - badFruit.getCenterX()) * 0.7f;
        target.y += (badFruit.getY() - badFruit.getCenterY()) * 0.7f;

        EntityTweens.slideTo(badFruit, target, 0.56666666f)
                .setGravity(MOVE_DURATION)
                .start()
                .onComplete(() -> scoreBadFruit(finalScore, badFruit));
        badFruit.tweenAlpha(0.7f, 0.56666666f);
        world.delayRun(() -> raiseFruitDepth(badFruit), 0.5333333f);
    }

    /**
     * Same slide and score loss as a bad fruit, plus the wrong-fruit action and a sound at 0.453
     * s. On arrival, handleWrongAnswer updates the board and sends the fruit off the left edge
     * instead of fading it.
     */
    private void handleWrongFruit(Fruit wrongFruit) {
        if (wrongFruitFactory != null) {
            Action action = wrongFruitFactory.apply(wrongFruit);
            if (!action.isRunning()) {
                action.startIn(world);
            }
        }
        int nextScore = score;
        if (nextScore > 0) {
            nextScore--;
            score = nextScore;
        }
        int finalScore = score;
        Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangYang.findBone("bone_other_target"));
        target.x += (wrongFruit.getX() - wrongFruit.getCenterX()) * 0.7f;
        target.y += (wrongFruit.getY() - wrongFruit.getCenterY()) * 0.7f;
        // Reused for the later slide off screen in moveFruitAway.
        float duration = 0.56666666f;
        EntityTweens.slideTo(wrongFruit, target, duration)
                .setGravity(MOVE_DURATION)
                .start()
                .onComplete(() -> handleWrongAnswer(finalScore, wrongFruit, target, duration));
        wrongFruit.tweenAlpha(0.7f, duration);
        world.delayRun(() -> playCorrectSoundDelayed(), 0.45333335f);
        world.delayRun(() -> raiseFruitAfterCorrect(wrongFruit), 0.5333333f);
    }

    private void handleWrongAnswer(int finalScore, Fruit wrongFruit, Vector2 target, float duration) {
        updateScoreboard(finalScore);
        world.delayRun(() -> fadeThenMove(wrongFruit, target, duration), 0.1f);
        yangYang.playWithoutTrack("get_wrong");
        yangYang.playWithoutTrack("get_shake");
    }

    /**
     * Returns the first fruit, front lands before back lands, that belongs to a target plant. It
     * must also be enabled (revealed), not selected, and still have touch listeners; the last
     * check rules out fruits stripped by resetStage. Returns null when no fruit qualifies.
     */
    private Fruit findHintFruit() {
        List<BoneSlotEntity> allSlots = new ArrayList<>();
        if (frontLandEntities != null) {
            allSlots.addAll(frontLandEntities);
        }
        if (backLandEntities != null) {
            allSlots.addAll(backLandEntities);
        }
        for (BoneSlotEntity slot : allSlots) {
            List<Plant> plants = slot.get(GameState.PLANTS);
            if (plants == null) continue;
            for (Plant plant : plants) {
                if (plant.phantomFruits == null) continue;
                if (targetNames == null) continue;
                if (!targetNames.contains(plant.plantName)) continue;
                for (Fruit f : plant.phantomFruits) {
                    if (!f.isEnabled()) continue;
                    if (f.isSelected) continue;
                    if (f.getTouchListeners().isEmpty()) continue;
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Example: plant x and index 2 give plant_x_fruit2.
     */
    private String fruitSlotName(String plantName, int index) {
        return "plant_" + plantName + "_fruit" + index;
    }

    private static boolean isPlantOfName(Plant plant, String name) {
        return name.equals(plant.plantName);
    }

    private boolean isTargetPlant(Plant plant) {
        return targetNames.stream().anyMatch(name -> isPlantOfName(plant, name));
    }

    /**
     * Walks up the parent chain; true when parent is any ancestor, false once the root is reached
     * without a match.
     */
    private static boolean isDescendantBone(Bone item, Bone parent) {
        return item.getParent() != null
                && (item.getParent() == parent || isDescendantBone(item.getParent(), parent));
    }

    /**
     * True for slots on the bone itself or on any bone beneath it.
     */
    private static boolean isUnderBone(Slot slot, Bone bone) {
        return (slot.getBone() == bone) || isDescendantBone(slot.getBone(), bone);
    }

    private static com.badlogic.gdx.math.Shape2D getFlowerShape(SpineAnimationEntity3 flower) {
        return flower.getShape();
    }

    private static Rectangle getFlowerBounds(SpineAnimationEntity3 flower) {
        return flower.getShapeBounds();
    }

    /**
     * Sets alpha on every slot of the slot entity's owner skeleton that sits under that slot
     * entity's bone.
     */
    private void setPlantBoneValue(BoneSlotEntity frontLand, float value) {
        setBoneValueUnder(frontLand.getOwnerEntity(), frontLand.getBone(), value);
    }

    /**
     * Only fruits and plants lose their listeners here; flowers are handled separately in
     * resetStage.
     */
    private static void releaseFruitOrPlant(Entity fruitOrPlant) {
        if (fruitOrPlant instanceof Fruit
                || fruitOrPlant instanceof Plant) {
            fruitOrPlant.clearTouchListeners();
        }
    }

    private void releaseFlower(BoneSlotEntity land) {
        land.clearTouchListeners();
    }

    /**
     * Each row must be built before its plants, because the row constructor sets the INDEX that
     * addFrontPlants and addBackPlants read. Between the two, backSpine's slots are split at the
     * layer_plants slot into a range through that slot and a range after it, passed as
     * AnimationTrack values 0 and 3.
     */
    private void initLands() {
        frontLandEntities = groundSpine.findBoneSlots("land$");
        frontLandRow = new ConveyorRow(frontLandEntities, LAND_WIDTH);
        frontLandRow.setCallback((BoneSlotEntity e) -> recycleFrontLand(e));
        frontLandEntities.stream().forEach((BoneSlotEntity e) -> addFrontPlants(e));
        final int COL_PLANTS_STATIC = 0;
        final int COL_PLANTS_DYNAMIC = 3;
        final int zStart = backSpine.indexOfSlotByName("layer_plants");
        backSpine.setZOrderRanges(
                new AnimationTrack(COL_PLANTS_STATIC, 0, zStart),
                new AnimationTrack(COL_PLANTS_DYNAMIC, zStart + 1));
        backLandEntities = backSpine.findBoneSlots("land$");
        backLandRow = new ConveyorRow(backLandEntities, LAND_WIDTH);
        backLandRow.setCallback((BoneSlotEntity e) -> recycleBackLand(e));
        backLandEntities.stream().forEach((BoneSlotEntity e) -> addBackPlants(e));
    }

    /**
     * Flower slots get a row without a recycle callback and one touchable facade each.
     */
    private void initFlowers() {
        flowerEntities = mainSpine.findBoneSlots("flower_$");
        flowerRow = new ConveyorRow(flowerEntities, FLOWER_WIDTH);
        flowerEntities.stream().forEach((BoneSlotEntity flower) -> addFlowerFacade(flower));
    }

    /**
     * The facade spine becomes a child of the flower slot, and the slot takes its shape and bounds
     * from the facade, so hit tests on the slot use the drawn flower. A press runs the miss
     * action, plays the click sound through the character and plays the facade's click animation.
     */
    private void addFlowerFacade(final BoneSlotEntity flower) {
        SpineAnimationEntity3 entity = new SpineAnimationEntity3(
                new SpineSkeleton3(world.getAsset().getSpine3("flower"), true));
        flower.attachChild(entity, flower.getSlotName() + "_facade");
        entity.setDefaultSlotKeyword("idle");
        // start the idle loop at a random point so the flowers do not sway in sync
        entity.setAnimation("idle");
        entity.setTrackTime(0, RandomUtil.nextFloat(entity.findAnimation("idle").getDuration()));
        flower.setShapeProvider(() -> getFlowerShape(entity));
        flower.setBoundsProvider(() -> getFlowerBounds(entity));
        flower.addTouchListener(new AbstractTouchHandler<Entity>() {
            @Override
            public void onPress(Entity target, float x, float y) {
                if (CollectFruitStage.this.missAction != null) {
                    Action action = CollectFruitStage.this.missAction.get();
                    if (!action.isRunning()) {
                        action.startIn(CollectFruitStage.this.world);
                    }
                }

                if (CollectFruitStage.this.clickSound != null) {
                    CollectFruitStage.this.world.playTalkAudio(
                            CollectFruitStage.this.yangYang,
                            CollectFruitStage.this.clickSound);
                }

                entity.setAnimation("click");
            }
        });
    }

    /**
     * Enabled fruits are the only ones findHintFruit may pick.
     */
    private static void startPhantom(Fruit fruit) {
        fruit.enable();
    }

    private static void revealPhantom(Fruit phantomFruit) {
        phantomFruit.enable();
    }

    private static boolean namesEqual(String name, String targetN) {
        return targetN.equals(name);
    }

    /**
     * Hides or shows a bone's drawing: alpha 0 on every slot under the bone hides it, and 1 shows
     * it.
     */
    private void setBoneValueUnder(SpineAnimationEntity3 entity, Bone bone, float value) {
        for (Slot slot : entity.getSlotArray()) {
            if (isUnderBone(slot, bone)) {
                SpineSlots.setAlpha(slot, value);
            }
        }
    }

    private static void acceptValue(ConsumerEx<Float> consumerEx, float value) {
        consumerEx.accept(value);
    }

    /**
     * The play action is supplied on request, as a new action each time. The update listener does
     * nothing until scrolling turns true in the play action, so the rows built in initStage are
     * only advanced after play starts.
     */
    @Override
    public void buildActions() {
        setPlayAction(() -> createResetAction());
        fruitHandler = fruit -> onFruitTouched(fruit);
        world.addUpdateListener(this::onWorldUpdate);
    }

    /**
     * Index 0 returns defaultChoices; other indices build a list once and cache it. A built list
     * has 2 or 3 tutorial names when tutorialPlantName is set, 1 or 2 names from targetPicker, and
     * distractors to fill seven, then is shuffled. Example: 3 tutorial names and 2 targets leave 2
     * distractors; with no tutorial name and 1 target, there are 6. A front land and a back land
     * with the same index share one list.
     */
    private List<String> getChoices(int entityIndex) {
        if (entityIndex == 0) {
            return defaultChoices;
        }
        else if (choicesByIndex.containsKey(entityIndex)) {
            return choicesByIndex.get(entityIndex);
        }
        else {
            List<String> choices = new ArrayList<>();
            int tutorialCount = 0;
            if (tutorialPlantName != null) {
                // 增加引导默认植株数量
                tutorialCount = RandomUtil.nextIntRangeInclusive(2, 3, true);
                for (int i = 0; i < tutorialCount; i++) {
                    choices.add(tutorialPlantName);
                }
            }
            int targetCount = RandomUtil.nextIntRangeInclusive(1, 2, true);
            for (int i = 0; i < targetCount; i++) {
                choices.add(targetPicker.next());
            }
            for (int i = 0; i < 7 - targetCount - tutorialCount; i++) {
                choices.add(distractorPicker.next());
            }
            ListUtils.shuffle(choices);
            choicesByIndex.put(entityIndex, choices);
            return choices;
        }
    }

    /**
     * Polls every 50 ms until the world is enabled, then every 50 ms until the stage finishes. The
     * hint attach is posted to Plugins.threadExecutor rather than done on this loop's thread.
     */
    @Override
    public void autoPlay() throws Exception {
        while (!world.isEnabled()) {
            Thread.sleep(50);
        }
        while (!hasFinished()) {
            if (world.isEnabled()) {
                // The same fruit is found again every 50 ms while it stays eligible, so showHint
                // may be posted many times for it.
                Fruit hintFruit = findHintFruit();
                if (hintFruit != null) {
                    if (yangYang != null) {
                        Plugins.threadExecutor.post(() -> showHint(hintFruit));
                    }
                }
            }
            Thread.sleep(50);
        }
    }

    /**
     * Returns a new one-shot action each call. It slides the timer board up from below over 0.3 s,
     * brings in the scoreboard 0.05 s later, plays the prompt sound, and starts the loop at 0.5 s.
     */
    private Action createResetAction() {
        return new InstantFunctionAction() {

            private void resetStageFromClosure() {
                resetStage();
            }

            // Starts the countdown, whose callback ends the stage through resetStage, then the
            // music, scrolling and the run animation. bgMusic is used without a check, so
            // setBgMusic must be called first. The character's slots are split at layer_fruit into
            // two AnimationTrack ranges with values 0 and 3.
            private void startGameplayLoop() {
                timerBoard.startCountdown(this::resetStageFromClosure);
                bgMusic.play();
                scrolling = true;
                yangYang.playRunAnimation();
                yangYang.setZOrderRanges(
                        new AnimationTrack(0, 0, yangYang.indexOfSlotByName("layer_fruit")),
                        new AnimationTrack(3, yangYang.indexOfSlotByName("layer_fruit") + 1));
            }

            private void collectResultsAndPrompt() {
                scoreboard.show();
                scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
            }

            @Override
            public void execute() {
                timerBoard.show();
                timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
                CollectFruitStage.this.world.delayRun(this::collectResultsAndPrompt, 0.05f);
                if (promptSound != null) {
                    CollectFruitStage.this.world.createSoundNamed(promptSound);
                }
                CollectFruitStage.this.world.delayRun(this::startGameplayLoop, 0.5f);
            }
        };
    }

    /**
     * 游戏结束：收起计时板和计分板。子类可以重载。
     */
    protected void onGameOver() {
        timerBoard.hide();
        scoreboard.hide();
    }

    /**
     * Scrolling stops and the world is disabled first. Clearing fruit, plant and flower listeners
     * then stops further presses, after which the music stops, the character idles and onGameOver
     * hides the boards.
     */
    private void resetStage() {
        scrolling = false;
        world.disable();
        world.getAllEntities()
                .stream()
                .forEach(entity -> releaseFruitOrPlant(entity));
        flowerEntities.stream()
                .forEach((BoneSlotEntity flower) -> releaseFlower(flower));
        bgMusic.stop();
        yangYang.setAnimation("45_idle").loop();
        onGameOver();
        finish();
    }

    private void playCorrectSound() {
        if (correctSound != null) {
            world.createSoundNamed(correctSound);
        }
    }

    /**
     * Replaces the scene entity named yy with a YangYang that shares its skeleton. The scoreboard
     * sits 100 from the right edge; the timer board sits 20 left of it and 10 lower, and both stay
     * hidden until play. The pickers are built here from the name lists, before the conveyors,
     * flowers and lands, because land setup draws from them.
     */
    public void initStage() {
        yangYang = new YangYang((SpineAnimationEntity3) world.findEntityByName("yy"));
        world.replaceEntity(world.findEntityByName("yy"), yangYang);
        yangYang.mixAllAnimations(0.2f);

        score = 0;
        scoreboard = new Scoreboard(world.getAsset().getSpine3("scoreboard"));
        scoreboard.setX(world.getWorldWidth() - 100);
        scoreboard.setY(50);
        world.addEntity(scoreboard);
        scoreboard.hide();
        timerBoard = new TimerBoard(world.getAsset().getSpine3("timerboard"));
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        world.addEntity(timerBoard);
        timerBoard.hide();

        // Respaces the children's z order to multiples of 10 in their current order, leaving room
        // for plants at their land owner's z plus one and fruits one above their plant.
        int j = world.getContent().getChildren().size() - 1;
        for (int i = j; i >= 0; i--) {
            world.getContent().getChildren().get(i).setZOrder(i * 10);
        }
        choicesByIndex = new HashMap<>();
        targetPicker = new ShuffleBag<>(targetNames);
        distractorPicker = new ShuffleBag<>(distractorNames);
        createConveyors();
        initFlowers();
        initLands();
        scrolling = false;
        scrollFactor = 0.7f;
        // Start speed 0.7 * 200 = 140.
        scrollSpeed = new FloatObject(0.7f * SCROLL_BASE);
    }

    /**
     * Road, clouds and bush come from mainSpine, the first fence from groundSpine and the second
     * fence from backSpine.
     */
    private void createConveyors() {
        List<BoneSlotEntity> roadEntities = mainSpine.findBoneSlots("road_$");
        this.roadRow = new ConveyorRow(roadEntities, ROAD_WIDTH);
        List<BoneSlotEntity> cloudsEntities = mainSpine.findBoneSlots("clouds_$");
        cloudsRow = new ConveyorRow(cloudsEntities, CLOUDS_WIDTH);
        List<BoneSlotEntity> bushEntities = mainSpine.findBoneSlots("bush_$");
        bushRow = new ConveyorRow(bushEntities, BUSH_WIDTH);
        List<BoneSlotEntity> fence1Entities = groundSpine.findBoneSlots("fence1_$");
        fence1Row = new ConveyorRow(fence1Entities, FENCE1_WIDTH);
        List<BoneSlotEntity> fence2Entities = backSpine.findBoneSlots("fence2_$");
        fence2Row = new ConveyorRow(fence2Entities, FENCE2_WIDTH);
    }

    /**
     * Runs when the slide to the character ends: the optional right action, a star effect at the
     * fruit center, and an effect spawned from the fruit toward the scoreboard. The scoreboard
     * updates 0.7 s later, and the fruit is removed.
     */
    private void playRightFeedback(Fruit fruit, int newScore) {
        if (rightAction != null) {
            Action a = rightAction.get();
            if (!a.isRunning()) {
                a.startIn(world);
            }
        }
        SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", fruit.getCenter())
                .setAnimationName("effect_less")
                .setScale(0.4f)
                .build();
        EffectSpawner.spawn(getJadeWorld(), fruit.getCenter(), scoreboard.getPosition());
        world.delayRun(() -> updateScoreboard(newScore), 0.7f);
        world.removeEntity(fruit);
        yangYang.playWithoutTrack("get_right");
        yangYang.playWithoutTrack("get_shake");
    }

    /**
     * Score and attemptIndex both rise before use. While speedLevel is under 6, speed rises
     * whenever the bumped attemptIndex exceeds speedLevel * 3. The third correct fruit makes
     * attemptIndex 4 > 3, giving level 2, factor 0.95 and speed 190. Level 3 comes at 7 with speed
     * 240; level 6, at 16, caps at factor 1.95 and speed 390.
     */
    private void handleCorrectFruit(Fruit correctFruit) {
        if (rightFruitFactory != null) {
            Action action = rightFruitFactory.apply(correctFruit);
            if (!action.isRunning()) {
                action.startIn(world);
            }
        }
        int nextScore = ++score;
        int nextAttemptIndex = ++attemptIndex;
        if (speedLevel < 6) {
            if (nextAttemptIndex > speedLevel * 3) {
                speedLevel++;
                scrollFactor += 0.25f;
                scrollSpeed.value = scrollFactor * 200.0f;
                yangYang.playRunAnimation();
            }
        }
        // Looked up with the new attemptIndex, so each correct fruit shows in the next yy_fruit
        // slot; resetFruitAndBone skips a null slot.
        Slot attachment = yangYang.findSlotByName("yy_fruit" + attemptIndex);
        EntityTweens.slideTo(correctFruit, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangYang.findBone("bone_answer_target")).sub(0.0f, 40.0f), 0.56666666f)
                .setGravity(MOVE_DURATION)
                .start()
                .onComplete(() -> playRightFeedback(correctFruit, nextScore));
        correctFruit.tweenAlpha(0.7f, 0.56666666f);
        world.delayRun(() -> afterRightFeedback(), 0.45333335f);
        world.delayRun(() -> raiseFruitOnCorrect(correctFruit), 0.5333333f);
        // At 0.533 s the flying fruit turns invisible and the matching slot on the character
        // becomes visible, shortly before the slide completes at 0.567 s.
        world.delayRun(() -> resetFruitAndBone(correctFruit, attachment), 0.5333333f);
    }

    private static void resetFruitAndBone(Fruit fruit, Slot attachment) {
        fruit.setAlpha(0f);
        if (attachment != null) {
            SpineSlots.setAlpha(attachment, 1.0f);
        }
    }

    public void setFinishSound(String soundName) {
        this.finishSound = soundName;
    }

    public void setClickSound(String soundName) {
        this.clickSound = soundName;
    }

    /**
     * Uses the world set by the constructor; the music is set to loop.
     */
    public void setBgMusic(String soundName) {
        this.bgMusic = world.getAsset().getSound(soundName);
        this.bgMusic.setLooping(true);
    }

    public void setMissAction(SupplierEx<Action> action) {
        this.missAction = action;
    }

    public void setPickAction(SupplierEx<Action> action) {
        this.pickAction = action;
    }

    public void setRightAction(SupplierEx<Action> action) {
        this.rightAction = action;
    }

    public void setRightFruitFactory(FunctionEx<Entity, Action> factory) {
        this.rightFruitFactory = factory;
    }

    public void setWrongFruitFactory(FunctionEx<Entity, Action> factory) {
        this.wrongFruitFactory = factory;
    }

    public void setTutorialPlantName(String name) {
        this.tutorialPlantName = name;
    }

    public void setGrowSound(String soundName) {
        this.growSound = soundName;
    }

    public void setCorrectSound(String soundName) {
        this.correctSound = soundName;
    }

    public int getScore() {
        return score;
    }

    public void setPromptSound(String promptSound) {
        this.promptSound = promptSound;
    }

    private void scrollAll(float delta) {
        this.roadRow.advance(delta);
        this.cloudsRow.advance(0.1f * delta);
        this.bushRow.advance(0.5f * delta);
        this.fence1Row.advance(delta);
        this.fence2Row.advance(delta);
        this.flowerRow.advance(delta);
        this.frontLandRow.advance(delta);
        this.backLandRow.advance(delta);
    }

    /**
     * Copied into a new list; must be set before initStage builds distractorPicker.
     */
    public void setDistractorNames(String... names) {
        this.distractorNames = new ArrayList<>(Arrays.asList(names));
    }

    public int getAttemptIndex() {
        return attemptIndex;
    }

    /**
     * Used for land index 0; needs at least seven names.
     */
    public void setDefaultChoices(String... choices) {
        this.defaultChoices = new ArrayList<>(Arrays.asList(choices));
    }

    public void setTargetNames(String... names) {
        this.targetNames = new ArrayList<>(Arrays.asList(names));
    }

    /**
     * Keyed by plant name; each string is a pattern of fruit index digits, handed out in
     * shuffle-bag order.
     */
    public void setChoicePicker(String id, String[] choices) {
        choicePickers.put(id, new ShuffleBag<>(choices));
    }

    /**
     * Fruit entity drawn from the spine named after the plant plus _fruit. It follows the parent
     * plant's fruitN bone through a link until pressed; pressing takes it off the plant, and drag
     * end hands it to fruitHandler.
     */
    private class Fruit extends SpineAnimationEntity3 {
        private final String plantName;
        private boolean isSelected;
        private boolean isBad;
        private boolean isWarning;
        private String fruitSlotName;
        private Bone fruitBoneInParent;
        private ChainedSequenceAction turnBadAction;
        private ChainedSequenceAction warningAction;

        /**
         * Adds itself to the world at once and turns on its fruit slot attachment and any numbered
         * variants found by the keyword search. It then sets the slots under its own fruitN bone
         * to alpha 0 until it is pressed.
         */
        public Fruit(String plantName, int fruitIndex, SpineAnimationEntity3 parentPlant) {
            super(new SpineSkeleton3(
                    CollectFruitStage.this.world.getAsset()
                            .getSpine3(plantName + "_fruit"),
                    true));
            CollectFruitStage.this.world.addEntity(this);
            this.plantName = plantName;
            fruitSlotName = CollectFruitStage.this.fruitSlotName(plantName, fruitIndex);
            fruitBoneInParent = parentPlant.findBone("fruit" + fruitIndex);
            if (findSlotByName(fruitSlotName) != null) {
                setAttachment(fruitSlotName, fruitSlotName);
            }
            // The keyword search runs on every loop test; its size gives the number of variants.
            for (int i = 0; i < getSlotsByKeyword(fruitSlotName + "_$").size(); i++) {
                setAttachment(fruitSlotName + "_" + (i + 1), fruitSlotName + "_" + (i + 1));
            }
            String boneSlotName = "fruit" + fruitIndex;
            setAttachment(boneSlotName, boneSlotName);
            BoneSlotEntity fruitBoneSlot = getBoneSlot(boneSlotName);
            CollectFruitStage.this.setPlantBoneValue(fruitBoneSlot, 0.0f);

            // Each update moves the fruit to the plant's fruitN bone, so it rides along with the
            // scrolling plant.
            addLink(this::attachToBone);
            setZOrder(parentPlant.getZOrder() + 1);
            setTag(plantName);
            addTouchListener(new SlideDragHandler<Entity>() {
                @Override
                public void onDragEnd(Entity target, float x, float y, float startX, float startY, float deltaX, float deltaY) {
                    super.onDragEnd(target, x, y, startX, startY, deltaX, deltaY);
                    if (CollectFruitStage.this.fruitHandler != null) {
                        CollectFruitStage.this.fruitHandler.handle(Fruit.this);
                    }
                }

                // A press disables and selects the fruit, plays the plant's get animation, stops
                // any warning or turn-bad actions, and hides the plant's slots under this fruit's
                // bone. It also drops the bone link so the fruit stays put for dragging, shows the
                // fruit's own bone slot and raises it to z 1000.
                @Override
                public void onPress(Entity target, float x, float y) {
                    super.onPress(target, x, y);
                    if (CollectFruitStage.this.missAction != null) {
                        Action action = CollectFruitStage.this.missAction.get();
                        if (!action.isRunning()) {
                            action.startIn(CollectFruitStage.this.world);
                        }
                    }
                    Fruit.this.disable();
                    Fruit.this.isSelected = true;
                    parentPlant.setAnimation("get");
                    if (Fruit.this.warningAction != null) {
                        Fruit.this.warningAction.stopIn(CollectFruitStage.this.world.getActionTarget());
                    }
                    if (Fruit.this.turnBadAction != null) {
                        Fruit.this.turnBadAction.stopIn(CollectFruitStage.this.world.getActionTarget());
                    }
                    CollectFruitStage.this.setBoneValueUnder(parentPlant,
                            Fruit.this.fruitBoneInParent,
                            0.0f);
                    Fruit.this.clearLinks();
                    CollectFruitStage.this.setPlantBoneValue(fruitBoneSlot, 1.0f);
                    if (Fruit.this.isBad) {
                        // The bad attachment name drops the last character and appends _bad; for
                        // example, plant_x_fruit2 becomes plant_x_fruit_bad.
                        Fruit.this.setAttachment(Fruit.this.fruitSlotName,
                                Fruit.this.fruitSlotName.substring(0,
                                        Fruit.this.fruitSlotName.length() - 1) + "_bad");
                    }
                    Fruit.this.setZOrder(1000);
                }
            });
        }

        private void attachToBone(Entity e) {
            setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(fruitBoneInParent));
        }

        /**
         * Wraps the start value in a FloatObject owned by this fruit, whose listener passes each
         * new value to the consumer, and returns a tween of it toward value over duration.
         */
        public Tween tweenFloat(ConsumerEx<Float> consumer, float initialValue, float value, float duration) {
            FloatObject target = new FloatObject(initialValue);
            target.setListener(v -> acceptValue(consumer, (Float) v));
            target.setOwner(this);
            return Tween
                    .to(target, 2001, duration)
                    .target(value);
        }
    }

    /**
     * Plant entity from the spine named after the plant plus _plant, kept at its land's position
     * plus an offset.
     */
    private class Plant extends SpineAnimationEntity3 {

        private boolean isTutorial;
        private String plantName;
        private List<Fruit> phantomFruits;

        /**
         * Plants on land index 0 are tutorial plants. A plant named tutorialPlantName only gets a
         * click handler and keeps phantomFruits null. Others pick fruit bones, show those and hide
         * the rest, and create one disabled Fruit per picked index. They either grow at once and
         * enable the fruits, or wait for a world trigger to grow and reveal them.
         */
        public Plant(String plantName, BoneSlotEntity pos, Vector2 offset) {
            super(new SpineSkeleton3(
                    CollectFruitStage.this.world.getAsset()
                            .getSpine3(plantName + "_plant"),
                    true));
            this.plantName = plantName;
            CollectFruitStage.this.world.addEntity(this);
            setDefaultSlotKeyword("idle");
            // The link re-places the plant from the land position and offset on every update, so the
            // plant scrolls with its land.
            addLink((Entity e) -> alignToEntity(pos, offset, e));
            setZOrder(pos.getOwnerEntity().getZOrder() + 1);
            isTutorial = ((Integer) pos.get(ViewState.INDEX)) == 0;
            if (plantName.equals(CollectFruitStage.this.tutorialPlantName)) {
                addTouchListener(new AbstractTouchHandler<Entity>() {
                    @Override
                    public void onPress(Entity target, float x, float y) {
                        super.onPress(target, x, y);
                        if (CollectFruitStage.this.missAction != null) {
                            Action action = CollectFruitStage.this.missAction.get();
                            if (!action.isRunning()) {
                                action.startIn(CollectFruitStage.this.world);
                            }
                        }
                        Plant.this.setAnimation("click");
                    }
                });
            } else {
                int fruitCount = getSlotsByKeyword("fruit$").size();
                List<Integer> fruitIndices = new ArrayList<>();
                if (CollectFruitStage.this.choicePickers.containsKey(plantName)) {
                    // each digit of the picked pattern is a fruit index
                    String binaryPattern = CollectFruitStage.this.choicePickers.get(plantName).next();
                    for (int k = 0; k < binaryPattern.length(); k++) {
                        // Subtracting 48, the code of the digit 0, turns each digit into its
                        // number: pattern 13 gives fruits 1 and 3.
                        fruitIndices.add(binaryPattern.charAt(k) - 48);
                    }
                } else {
                    fruitIndices.addAll(ListUtils.rangeInclusive(Integer.valueOf(1), Integer.valueOf(fruitCount), true));
                }
                // A target plant on the first land gets no fruits.
                if (isTutorial
                        && CollectFruitStage.this.targetNames.stream().anyMatch(name -> namesEqual(plantName, name))) {
                    fruitIndices.clear();
                }
                for (int k = 0; k < fruitCount; k++) {
                    Bone bone = findBone("fruit" + (k + 1));
                    if (fruitIndices.contains(k + 1)) {
                        CollectFruitStage.this.setBoneValueUnder(this, bone, 1.0f);
                    } else {
                        CollectFruitStage.this.setBoneValueUnder(this, bone, 0.0f);
                    }
                }

                phantomFruits = new ArrayList<>();
                for (int k = 0; k < fruitIndices.size(); k++) {
                    phantomFruits.add(createPhantomFruit(fruitIndices.get(k)));
                }
                // A 35 percent chance to grow at once; tutorial plants always do.
                boolean shouldGrow = RandomUtil.nextFloat(1.0f) < 0.35f;
                if (shouldGrow || isTutorial) {
                    setAnimation("grow");
                    setAnimationName("grow");
                    phantomFruits.stream().forEach(f -> startPhantom(f));
                } else {
                    // Otherwise the plant grows once it has scrolled left of a random x between 70
                    // and 90 percent of the world width, checked only while it is updatable.
                    float triggerX = RandomUtil.nextFloatRange(CollectFruitStage.this.world.getWorldWidth() * 0.7f,
                            CollectFruitStage.this.world.getWorldWidth() * 0.9f);
                    CollectFruitStage.this.world.createTrigger(() -> shouldGrow(triggerX), () -> growThenReveal());
                }
            }
        }

        private boolean shouldGrow(float triggerX) {
            return isUpdatable() && getX() < triggerX;
        }

        /**
         * Fruits are enabled only when the grow animation's task runs.
         */
        private void growThenReveal() {
            CollectFruitStage.this.playGrowSound();
            setAnimation("grow").setTask(() -> revealPhantomFruits());
        }

        private void revealPhantomFruits() {
            phantomFruits.stream().forEach(f -> revealPhantom(f));
        }

        private void alignToEntity(BoneSlotEntity pos, Vector2 offset, Entity e) {
            setPosition(pos.getPosition().add(offset));
        }

        private Fruit createPhantomFruit(int fruitIndex) {
            Fruit fruit = new Fruit(plantName, fruitIndex, this);
            fruit.disable();
            return fruit;
        }
    }

    /**
     * Character entity built on the skeleton of an existing scene entity, copying its position and
     * name so it can replace that entity.
     */
    public class YangYang extends SpineAnimationEntity3 {

        public YangYang(SpineAnimationEntity3 entity) {
            super(entity.getSkeleton());
            setPosition(entity.getPosition());
            setName(entity.getName());
        }

        public void playRunAnimation() {
            // Run speed follows scrollFactor: 0.7 * 0.9 = 0.63 at the start.
            setAnimation("45_run").timeScale(CollectFruitStage.this.scrollFactor * 0.9f).loop();
        }
    }

    /**
     * Key under which each land slot stores its List of Plant.
     */
    enum GameState {
        PLANTS
    }
}
