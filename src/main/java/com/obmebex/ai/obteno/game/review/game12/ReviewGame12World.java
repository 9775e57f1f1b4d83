/*
 * Runs a sorting review game. The world builds two boxes, nine items hung on a rope and two
 * drawers, and tags each of them with a letter case. Once the game is marked started, six stages
 * run in order: the player drags each item onto the box of its case, the boxes close, the scene
 * entities shift 1800 units along x, the drawers open, and the items are dragged to the drawer of
 * their case. Stages share state through entity properties (CATEGORY_KEY, LETTER_CASE_KEY,
 * ViewState.ORG_POSITION, FLAG and ATTACHMENT), and each stage ends by calling advanceStage.
 */
package com.obmebex.ai.obteno.game.review.game12;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import app.tween2.Easings;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ReviewGame12World extends BaseReviewWorld<ReviewGame12Game, ReviewGame12Asset> {
    /**
     * Property keys stored on entities: CATEGORY_KEY holds one of CATEGORIES, and LETTER_CASE_KEY
     * holds one of LETTER_CASES.
     */
    private static final String CATEGORY_KEY = "CATEGORY";
    private static final String LETTER_CASE_KEY = "LETTER_CASE";

    /**
     * Each entry is the suffix of the box_logo_ and drawer_logo_ image names and the first part of
     * item animation names, so all of these must agree.
     */
    private static final String[] LETTER_CASES = {
            "upper",
            "lower"
    };
    /**
     * Category names serve as skeleton name prefixes, from cloth_1 to socks_4, and as the suffix
     * of each drawer's bb_ slot.
     */
    private static final String[] CATEGORIES = {
            "cloth",
            "gloves",
            "hat",
            "socks",
    };

    private SpineAnimationEntity3 ropeEntity;
    /**
     * Boxes in asset order; each one holds, under ViewState.ATTACHMENT, the list of items snapped
     * into it.
     */
    private EntityList<SpineAnimationEntity3> boxEntities;
    /**
     * All nine items after shuffling; an item's index in this list decides which rope bone it
     * hangs from.
     */
    private EntityList<SpineAnimationEntity3> clothEntities;
    private EntityList<SpineAnimationEntity3> drawerEntities;

    /**
     * First game argument, read in onPrepare; it completes item animation names such as
     * lower_<suffix> and pack_upper_<suffix>.
     */
    private String variantSuffix;

    public ReviewGame12World(ReviewGame12Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        variantSuffix = game.getArguments()[0];

        SpineAnimationEntity3 sceneEntity1 = (SpineAnimationEntity3) getEntity("scene1_fg");
        sceneEntity1.setAnimationQueue("idle_1", "idle_2", "idle_3").repeat();

        // Kept in a field because setupClothEntity reads its bones and IntroStep waits on its in
        // animation.
        ropeEntity = (SpineAnimationEntity3) getEntity("scene1_rope");
        ropeEntity.playAnimation("in");


        // The boxes and the items share this one bag, so the two box draws come first and the item
        // draws continue the same sequence. The bag gets a copy, not the LETTER_CASES array
        // itself.
        ShuffleBag<String> letterCaseShuffleBag = new ShuffleBag<>(Arrays.copyOf(LETTER_CASES, LETTER_CASES.length));
        boxEntities = new EntityList<>(new SpineAnimationEntity3[]{
                (SpineAnimationEntity3) getEntity("box_1"),
                (SpineAnimationEntity3) getEntity("box_2")
        });
        boxEntities.forEachElement(boxEntity -> setupBoxEntity(boxEntity, letterCaseShuffleBag));

        clothEntities = new EntityList<>();
        // Keeps each category's number bag, so the extra item below draws from the same bag as
        // that category's first two items instead of a fresh one.
        Map<String, ShuffleBag<Integer>> acc = new HashMap<>();
        for (String category : CATEGORIES) {
            // 先准备set
            ShuffleBag<Integer> categorySuffixBag = new ShuffleBag<>(new Integer[]{ 1, 2, 3, 4 });
            acc.put(category, categorySuffixBag);

            // Two items per category: four categories give eight entities here. For example, if
            // hat draws 3 and then 1, this creates hat_3 and hat_1.
            for (int i = 0; i < 2; i++) {
                int suffixValue = categorySuffixBag.next();
                String name = category + "_" + suffixValue;
                // Items are created here from the category_number skeleton, not fetched with
                // getEntity like the boxes.
                SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3(name));
                entity.put(CATEGORY_KEY, category);
                addEntity(entity);
                clothEntities.add(entity);
            }
        }
        {
            // A ninth item comes from one sampled category, which then has three items while the
            // others have two. Nine items means setupClothEntity needs rope bones pos_select_1 to
            // pos_select_9.
            String category = ArrayUtils.sample(CATEGORIES, 1)[0];
            ShuffleBag<Integer> categorySuffixBag = acc.get(category);
            int suffixValue = categorySuffixBag.next();
            String name = category + "_" + suffixValue;
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3(name));
            entity.put(CATEGORY_KEY, category);
            addEntity(entity);
            clothEntities.add(entity);
        }

        // Shuffling before setup mixes the categories along the rope, because the list index picks
        // the bone.
        ListUtils.shuffle(clothEntities);

        // Runs after both box draws, so the item cases continue the shared bag's sequence.
        clothEntities.forEachPosition((clothEntity, i) -> setupClothEntity(clothEntity, i, letterCaseShuffleBag));


        // The two drawers take the two shuffled cases by index, so each case has exactly one
        // drawer. ItemReturnController relies on this when it looks up a drawer by case.
        String[] letterCases = ArrayUtils.shuffle(Arrays.copyOf(LETTER_CASES, LETTER_CASES.length));
        drawerEntities = new EntityList<>(new SpineAnimationEntity3[]{
                (SpineAnimationEntity3) getEntity("scene2_drawer_1"),
                (SpineAnimationEntity3) getEntity("scene2_drawer_2")
        });
        drawerEntities.forEachPosition((drawerEntity, i) -> setupDrawerEntity(drawerEntity, i, letterCases));
    }

    private void setupBoxEntity(SpineAnimationEntity3 boxEntity, ShuffleBag<String> letterCaseShuffleBag) {
        String letterCase = letterCaseShuffleBag.next();
        // The image name is box_logo_ plus the case, which matches an AssetInfoA entry; the image
        // replaces the region in the logo slot.
        boxEntity.setRegionWithPremultiply("logo", asset.getTextureRegion("box_logo_" + letterCase), true);
        boxEntity.playAnimation("in");

        // verify in ItemSnapController compares this value with the dragged item's case.
        boxEntity.put(LETTER_CASE_KEY, letterCase);

        EntityList<SpineAnimationEntity3> clothEntitiesMap1 = new EntityList<>();
        // Starts empty; snapToSlot appends to it and uses its size to choose the next pos_select_
        // bone on this box.
        boxEntity.put(ViewState.ATTACHMENT, clothEntitiesMap1);

        // z order
        AnimationTrack[] zOrderTracks0 = {
                new AnimationTrack(0, 0, boxEntity.indexOfSlotByName("layer_item")),
                new AnimationTrack(1, boxEntity.indexOfSlotByName("layer_item") + 1),
        };
        // Splits the draw order at the layer_item slot: one range ends at that slot's index, and
        // the other starts just after it.
        boxEntity.setZOrderRanges(zOrderTracks0);
    }

    private void setupClothEntity(
            SpineAnimationEntity3 clothEntity,
            int i,
            ShuffleBag<String> letterCaseShuffleBag
    ) {
        clothEntity.setAnimation("idle").loop();

        // Hangs item i on rope bone pos_select_(i+1), so index 0 uses pos_select_1.
        // ItemSnapController clears this link when its stage starts.
        clothEntity.addLink(new BoneLink(ropeEntity.findBone("pos_select_" + (i + 1)), 210));

        String letterCase = letterCaseShuffleBag.next();
        clothEntity.put(LETTER_CASE_KEY, letterCase);
        // The animation name is the case, an underscore and the variant suffix; case lower with
        // argument 2 gives lower_2.
        clothEntity.setAnimation(letterCase + "_" + this.variantSuffix);
    }

    private void setupDrawerEntity(SpineAnimationEntity3 drawerEntity, int i, String[] letterCases) {
        String letterCase1 = letterCases[i];
        drawerEntity.setRegionWithPremultiply("logo", asset.getTextureRegion("drawer_logo_" + letterCase1), true);

        // ItemReturnController finds the drawer for an item by this value.
        drawerEntity.put(LETTER_CASE_KEY, letterCase1);

        drawerEntity.playAnimation("open");

        // One empty list per category, stored under ViewState.ATTACHMENT.
        Map<String, EntityList<SpineAnimationEntity3>> drawerEntitiesMap1 = new HashMap<>();
        for (String category : CATEGORIES) {
            EntityList<SpineAnimationEntity3> clothGroupEntities = new EntityList<>();
            drawerEntitiesMap1.put(category, clothGroupEntities);
        }
        drawerEntity.put(ViewState.ATTACHMENT, drawerEntitiesMap1);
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

        // Stages are registered only here, after super.markGameStarted, not during preparation.
        registerSteps();
    }

    private void registerSteps() {
        // Listed in play order, and each stage calls advanceStage when its work completes.
        // IntroStep saves the origins that ItemSnapController returns items to.
        // DrawerOpenController opens the drawers before ItemReturnController tests drops against
        // their slots.
        startStages(
                new IntroStep(),
                new ItemSnapController(),
                new ItemCloseStep(),
                new SceneExitStep(),
                new DrawerOpenController(),
                new ItemReturnController()
        );
    }


    /**
     * First stage: replays the rope's in animation, records the item origins once it ends, and
     * plays the boxes in.
     */
    private class IntroStep extends JadeStage {
        /**
         * index is the box index and size the list size. Only the last box's completion advances
         * the stage.
         */
        private void playIn(SpineAnimationEntity3 boxEntity, int index, int size) {
            boxEntity.setAnimation("in").onComplete(()->{
                if (index == size - 1) {
                    advanceStage();
                }
            });
        }

        private void playAll() {
            // box
            boxEntities.forEachIndexed(this::playIn);
        }

        private static void saveOrigin(SpineAnimationEntity3 clothEntity) {
            // A copy is stored so later moves of the item cannot alter the saved point, in case
            // getPosition returns the live vector.
            clothEntity.put(ViewState.ORG_POSITION, clothEntity.getPosition().cpy());
        }

        private void saveAllOrigins() {
            clothEntities.forEachElement(IntroStep::saveOrigin);
        }

        @Override
        public void onStart() {
            // Origins are saved only when the rope's in animation completes, so they are the item
            // positions at that moment. The boxes start 1.5 seconds after the stage does.
            ropeEntity.setAnimation("in").onComplete(this::saveAllOrigins);
            delayRun(this::playAll, 1.5f);
        }
    }


    /**
     * Second stage: the player drags items onto boxes. A drop counts when the box's case matches
     * the item's and the two entities intersect.
     */
    private class ItemSnapController extends JadeStage {
        private static final float INTERVAL = 0.5f;

        /**
         * Both checks must pass. An upper item dropped on the lower box goes back to its origin
         * even when the two overlap.
         */
        private static boolean verify(SpineAnimationEntity3 clothEntity, SpineAnimationEntity3 boxEntity) {
            String letterCase = (String) boxEntity.get(LETTER_CASE_KEY);
            String letterCase1 = (String) clothEntity.get(LETTER_CASE_KEY);
            return letterCase.equals(letterCase1) && boxEntity.intersectsEntity(clothEntity);
        }

        /**
         * Undoes onPress after a failed drop: it re-enables the item, restores z-order 0 and the
         * clip slots, and loops idle again.
         */
        private static void showIdle(SpineAnimationEntity3 clothEntity) {
            clothEntity.setEnabled(true);
            clothEntity.setZOrder(0);
            for (int i = 1; i <= 2; i++) {
                if (clothEntity.findSlotByName("clip_" + i) != null) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(clothEntity.findSlotByName("clip_" + i), true);
                }
            }
            clothEntity.setAnimation("idle").loop();
        }

        /**
         * snapToSlot passes the item here, not a box. So the item is the one that gets FLAG true,
         * z-order 0 and a link to the box bone, and nothing here undoes the setEnabled(false) from
         * onPress.
         */
        private static void markPlaced(SpineAnimationEntity3 boxEntity, Bone bone) {
            boxEntity.put(ViewState.FLAG, true);
            boxEntity.setZOrder(0);
            boxEntity.addLink(new BoneLink(bone, 210));
        }

        /**
         * Unboxing cast, so FLAG must already be set; onStart sets it to false on every item.
         */
        private static boolean getFlag(SpineAnimationEntity3 entity) {
            return (boolean) entity.get(ViewState.FLAG);
        }

        @Override
        public void onStart() {
            // Every item starts unplaced, and its links to the rope bones are dropped so it no
            // longer follows the rope.
            clothEntities.forEachWith(Entity::put, ViewState.FLAG, false);
            clothEntities.forEachElement(Entity::clearLinks);

            // Listeners are added in this order: press scaling, the snap logic, then slide
            // dragging.
            clothEntities.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<>(1.1f, 0.2f));
            clothEntities.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    entity.setEnabled(false);
                    // The high z-order keeps the held item above the others until showIdle or
                    // markPlaced sets it back to 0.
                    entity.setZOrder(100);

                    // Only clip_1 and clip_2 are handled, and any slot a skeleton lacks is
                    // skipped.
                    for (int i = 1; i <= 2; i++) {
                        if (entity.findSlotByName("clip_" + i) != null) {
                            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(entity.findSlotByName("clip_" + i), false);
                        }
                    }

                    entity.findTrack("idle");
                }

                @Override
                public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                    // findFirst takes the first box in list order that passes verify. With no
                    // match, the item shakes and goes back to its origin.
                    SpineAnimationEntity3 boxEntity = boxEntities.findFirst(i -> verify(entity, i));
                    if (boxEntity != null) {
                        snapToSlot(entity, boxEntity);
                    } else {
                        returnToOrigin(entity);
                    }
                }
            });

            clothEntities.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());

            // 全部放好后进入下一阶段
            createTrigger(
                    () -> allFlagged(clothEntities),
                    this::scheduleFinish
            );
        }

        /**
         * The trigger condition set in onStart. It is true once every item's FLAG is true, that
         * is, once all nine snap tweens have completed.
         */
        private boolean allFlagged(EntityList<SpineAnimationEntity3> clothEntities) {
            return clothEntities.allMatch(ItemSnapController::getFlag);
        }

        private void scheduleFinish() {
            // Waits one second after the last snap before the stage advances.
            delayRun(this::finishStep, 1);
        }

        private void finishStep() {
            advanceStage();
        }

        private void snapToSlot(SpineAnimationEntity3 clothEntity, SpineAnimationEntity3 boxEntity) {
            // attachment
            EntityList<SpineAnimationEntity3> clothEntitiesMap =
                    (EntityList<SpineAnimationEntity3>) boxEntity.get(ViewState.ATTACHMENT);
            // The item is added before the bone lookup, so the first item on a box uses
            // pos_select_1 and the second uses pos_select_2.
            clothEntitiesMap.add(clothEntity);

            Bone bone = boxEntity.findBone("pos_select_" + clothEntitiesMap.size());
            // The bone's world position at drop time. The tween aims there, and markPlaced then
            // links the item to that bone.
            Vector2 org = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone);
            Tween.to(clothEntity, 210, INTERVAL)
                    .target(org.x, org.y)
                    .onComplete(() -> markPlaced(clothEntity, bone))
                    .startIn(getActionTarget());
        }


        private void returnToOrigin(SpineAnimationEntity3 entity) {
            float currentDegree = entity.getRotation();

            // 左右摇晃后回到原位
            Timeline timeline = Timeline.createSequence();
            // With starting angle d, the swing targets are d-3, then d+2.25, then the loop's two,
            // then back to d. Each swing loses 0.75 of amplitude, and the whole shake lasts
            // 0.0625+3*0.125+0.0625 = 0.5 seconds.
            timeline.push(Tween.to(entity, 100, 0.0625f).target(currentDegree - 3).ease(Easings.CUBIC_OUT));
            timeline.push(Tween.to(entity, 100, 0.125f).target(currentDegree + 3 - 0.75f).ease(Easings.CUBIC_IN_OUT));
            // Runs once (i = 1) and adds the targets d-(3-1.5) = d-1.5 and d+3-3*0.75 = d+0.75.
            for (int i = 1; i <= 1; i++) {
                timeline.push(Tween.to(entity, 100, 0.125f).target(currentDegree - (3 - i * 0.75f * 2)).ease(Easings.CUBIC_IN_OUT));
                timeline.push(Tween.to(entity, 100, 0.125f).target(currentDegree + 3 - (i * 2 + 1) * 0.75f).ease(Easings.CUBIC_IN_OUT));
            }
            timeline.push(Tween.to(entity, 100, 0.0625f).target(currentDegree).ease(Easings.CUBIC_IN));

            // Uses the origin saved by IntroStep. The 0.3-second move follows the 0.5-second
            // shake, so showIdle runs 0.8 seconds after the drop.
            Vector2 org = (Vector2) entity.get(ViewState.ORG_POSITION);
            Tween tween = Tween.to(entity, 210, 0.3f)
                    .target(org.x, org.y);

            Timeline.createSequence().push(timeline).push(tween).onComplete(() -> showIdle(entity)).startIn(getActionTarget());
        }
    }

    /**
     * Last stage: items, now unlinked from the boxes, are dragged toward the drawer of their own
     * case. A drop is checked against that drawer's bb_ slot for the item's category.
     */
    private class ItemReturnController extends JadeStage {
        private static final float INTERVAL = 0.5f;

        /**
         * Matches a drawer by the case that setupDrawerEntity stored on it.
         */
        private static boolean isSame(String letterCase1, SpineAnimationEntity3 drawerEntity) {
            String letterCase = (String) drawerEntity.get(LETTER_CASE_KEY);
            return letterCase.equals(letterCase1);
        }

        private static boolean getFlag(SpineAnimationEntity3 entity) {
            return (boolean) entity.get(ViewState.FLAG);
        }

        private void ignoreEntity(SpineAnimationEntity3 entity) {

        }

        /**
         * Tweens back over INTERVAL (0.5 seconds) to the origin resetEntity recorded when this
         * stage started, not to the rope position saved by IntroStep.
         */
        private void returnToOrigin(SpineAnimationEntity3 entity) {
            Vector2 org = (Vector2) entity.get(ViewState.ORG_POSITION);
            Tween.to(entity, 210, INTERVAL)
                    .target(org.x, org.y)
                    .onComplete(() -> resetAfterReturn(entity))
                    .startIn(getActionTarget());
        }

        /**
         * Undoes onPress. Only cloth items had their animation switched to a pack_ one, so only
         * they get their case_suffix animation back.
         */
        private void resetAfterReturn(SpineAnimationEntity3 entity) {
            entity.setEnabled(true);
            entity.setZOrder(0);

            String category = (String) entity.get(CATEGORY_KEY);
            if (category.equals("cloth")) {
                String letterCase = (String) entity.get(LETTER_CASE_KEY);
                String variantSuffix = ReviewGame12World.this.variantSuffix;
                entity.setAnimation(letterCase + "_" + variantSuffix);
            }
        }

        @Override
        public void onStart() {
            // 重置，可以交互
            clothEntities.forEachElement(ItemReturnController::resetEntity);
            // Removes the listeners ItemSnapController added before attaching this stage's own
            // set.
            clothEntities.forEachElement(Entity::clearTouchListeners);
            clothEntities.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<>(1.1f, 0.2f));
            clothEntities.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>(){
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    entity.setEnabled(false);
                    entity.setZOrder(100);

                    String category = (String) entity.get(CATEGORY_KEY);
                    if (category.equals("cloth")) {
                        String letterCase = (String) entity.get(LETTER_CASE_KEY);
                        String variantSuffix = ReviewGame12World.this.variantSuffix;
                        // Builds pack_, the case and the suffix, for example pack_upper_2. Items
                        // of other categories keep their current animation while held.
                        entity.setAnimation("pack_" + letterCase + "_" + variantSuffix);
                    }
                }

                @Override
                public void onRelease(SpineAnimationEntity3 clothEntity, float x, float y) {
                    String category = (String) clothEntity.get(CATEGORY_KEY);
                    String letterCase = (String) clothEntity.get(LETTER_CASE_KEY);
                    // Finds the drawer whose case equals the item's; setupDrawerEntity gives each
                    // case one drawer.
                    SpineAnimationEntity3 drawerEntity = drawerEntities.findFirst(i -> isSame(letterCase, i));

                    // drawer intersects?
                    if (clothEntity.intersects(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(drawerEntity.findSlotByName("bb_" + category)))) {
                        ignoreEntity(clothEntity);
                    } else {
                        // A drop outside the bounds of that drawer's bb_<category> slot, such as
                        // bb_socks for a socks item, sends the item back.
                        returnToOrigin(clothEntity);
                    }
                }
            });
            clothEntities.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());

            // 全部放好后进入下一阶段
            createTrigger(
                    () -> allFlagged(clothEntities),
                    this::scheduleFinish
            );
        }

        /**
         * Runs at stage start. It clears the links to the box bones, takes the item's current spot
         * as its new origin, re-enables it and sets FLAG to false.
         */
        private static void resetEntity(SpineAnimationEntity3 entity) {
            entity.clearLinks();
            entity.put(ViewState.ORG_POSITION, entity.getPosition().cpy());
            entity.setEnabled(true);
            entity.put(ViewState.FLAG, false);
        }

        /**
         * The trigger condition for this stage: every item's FLAG must be true.
         */
        private boolean allFlagged(EntityList<SpineAnimationEntity3> clothEntities) {
            return clothEntities.allMatch(ItemReturnController::getFlag);
        }

        private void scheduleFinish() {
            delayRun(this::finishStep, 1);
        }

        private void finishStep() {
            advanceStage();
        }
    }

    /**
     * Fifth stage: plays in on the boxes, then after 0.5 seconds opens the drawers. Only the last
     * drawer's open completion advances.
     */
    private class DrawerOpenController extends JadeStage {
        /**
         * Plays "in" on each box; index and size are not used.
         */
        private static void hideDrawer(SpineAnimationEntity3 boxEntity, int index, int size) {
            boxEntity.setAnimation("in");
        }

        private void playOpen(SpineAnimationEntity3 drawerEntity, int index, int size) {
            drawerEntity.setAnimation("open").onComplete(()->{
                if (index == size - 1) {
                    advanceStage();
                }
            });
        }

        private void openAll() {
            // forEachIndexed supplies each drawer's index and the list size, which playOpen uses
            // to detect the last drawer.
            drawerEntities.forEachIndexed(this::playOpen);
        }

        @Override
        public void onStart() {
            boxEntities.forEachIndexed(DrawerOpenController::hideDrawer);

            delayRun(this::openAll, 0.5f);
        }
    }


    /**
     * Fourth stage: each existing scene1_ or scene2_ entity is tweened 1800 units down in x over
     * one second.
     */
    private class SceneExitStep extends JadeStage {
        private void finishExit() {
            advanceStage();
        }

        @Override
        public void onStart() {
            for (JadeAssetInfo assetInfo : asset.getAssetInfos()) {
                // Asset entries with no matching entity are skipped, so only created scene
                // entities move.
                if (getEntity(assetInfo.Name) == null) continue;
                if (assetInfo.Name.startsWith("scene1_") || (assetInfo.Name.startsWith("scene2_"))) {
                    Entity entity = getEntity(assetInfo.Name);
                    // The target is the current x minus 1800. Box entries fail the prefix test and
                    // stay in place.
                    Tween.to(entity, 200, 1).target(entity.getX() - 1800).startIn(getActionTarget());
                }
            }

            // The same one-second delay as the tween, so the next stage starts as the shift ends.
            delayRun(this::finishExit, 1);
        }
    }


    /**
     * Third stage: plays out on each box and advances when the out animation of the box at the
     * last index completes.
     */
    private class ItemCloseStep extends JadeStage {
        private void checkAllClosed(SpineAnimationEntity3 animationEntity, int index, int size) {
            // Only the box at index size-1 calls advanceStage; completions of the other boxes do
            // nothing.
            if (index == size - 1) {
                advanceStage();
            }
        }

        private void playOut(SpineAnimationEntity3 animationEntity, int index, int size) {
            animationEntity.setAnimation("out").onComplete(()->checkAllClosed(animationEntity, index, size));
        }

        @Override
        public void onStart() {
            boxEntities.forEachIndexed(this::playOut);
        }
    }
}
