/*
 * Runs a merge puzzle review game: after two cutscene steps, a 5-by-6 grid of scene slots is
 * filled with 30 shuffled level 1 to 3 creatures, and the player drags one creature onto another
 * of the same level to merge them into the next level. startStages chains the cutscenes,
 * SynthesisStage and RibbonStage in order. Inside SynthesisStage, the slots list and the items
 * list are shared state: each slot's ATTACHMENT points at the item it holds, and items holds only
 * creatures that can still be merged. A merge that reaches level 7 stops all audio, disables the
 * world and, once the final effects end, finishes the stage.
 */
package com.obmebex.ai.obteno.game.review.game190;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame190World extends BaseReviewWorld<ReviewGame190Game, ReviewGame190Asset> {

    /**
     * Side length of each square drop area, centered on its slot's bone position.
     */
    private static final float BLOCK_SIZE = 131;
    /**
     * ROW_KEY and COLUMN_KEY store each slot's 1-based grid row and column.
     */
    private static final String ROW_KEY = "ROW";
    private static final String COLUMN_KEY = "COLUMN";

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;

    public ReviewGame190World(ReviewGame190Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Both entities are cast straight to SpineAnimationEntity3, so onPrepare needs scene and
        // sz_fairy to be spine entities already registered by super.onPrepare.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Uses the same name, cutscene_1, that playCutscenes later gives to the first stage.
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    private void playCutscenes() {
        // The stages run in the order listed, so the puzzle begins only after both cutscenes, and
        // RibbonStage follows once SynthesisStage finishes.
        startStages(new MarkedStep().withName("cutscene_1"),
                new CutsceneStage().withName("cutscene_2"),
                new SynthesisStage(),
                new RibbonStage());
    }

    /**
     * The second cutscene step; its start action adds the fairy, speech and cutscene entities in
     * one instant call.
     */
    private class CutsceneStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::createFairyCutsceneAction);
        }

        private Action createFairyCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(getEntity("sz_fairy"), getEntity("yy"), getEntity("bubble"));
                    addEntities(getEntity("cutscene_level_3"), getEntity("cutscene_level_2_p1"),
                            getEntity("cutscene_level_2_p2"),
                            getEntity("cutscene_level_1_p1"), getEntity("cutscene_level_1_p2"),
                            getEntity("cutscene_hint"));
                }
            };
        }
    }

    /**
     * Owns the merge puzzle: it builds the slot grid and the starting items, handles drags and
     * merges, and can play itself through autoPlay.
     */
    private class SynthesisStage extends AutoPlayStage {
        private List<PlaceholderEntity> slots;
        private List<SpineAnimationEntity3> items;
        private SlideDragHandler<SpineAnimationEntity3> dragger;
        /**
         * Four entries, one per level from 4 to 7, mapped as level minus 4, so each level's scene
         * reveal plays only once.
         */
        private boolean[] unlockedFlags;

        /**
         * Polls every 50 ms until world3 is enabled, then keeps picking two random remaining items
         * until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) Thread.sleep(50);
            while (!isFinished()) {
                if (world3.isEnabled() && items.size() >= 2) {
                    List<SpineAnimationEntity3> l = ListUtils.sample(items, 2);
                    // The pair is handed to Plugins.threadExecutor instead of acting on entities
                    // from this sleeping loop; the pair is not checked for a matching level.
                    Plugins.threadExecutor.post(() -> mergePair(l));
                }
                Thread.sleep(50);
            }
        }

        private void mergePair(List<SpineAnimationEntity3> l) {
            world3.swipeEntities(l.get(0), l.get(1));
        }

        /**
         * Reference comparison against each slot's ATTACHMENT; returns null when no slot holds the
         * item.
         */
        private PlaceholderEntity findSlot(SpineAnimationEntity3 i) {
            return slots.stream().filter(e -> isAttachedTo(i, e)).findFirst().orElse(null);
        }

        private static boolean isAttachedTo(SpineAnimationEntity3 i, PlaceholderEntity e) {
            return e.get(ViewState.ATTACHMENT) == i;
        }

        /**
         * Starts music and the intro voice, wires the enter and exit actions, then builds the
         * slots, the drag handler and the starting items, in that order, because items need slot
         * positions and the shared dragger.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_149");
            playEffectNamed("i_game190_7_yangyang");

            setEnterAction(this::scheduleMerge);
            setExitAction(this::playYangyangHint);

            // Index = level - 4; for example, the first level-6 item sets flags[2].
            unlockedFlags= new boolean[]{false, false,false,false};

            slots = new ArrayList<>();
            PlaceholderEntity slot;
            // Slots are added row by row, so slot index i is (r - 1) * 6 + (c - 1): r=2, c=3 gives
            // index 8.
            for (int r=1;r<=5;++r)
                for (int c=1;c<=6;++c) {
                    slot = new PlaceholderEntity();
                    slot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("block_" + r + "_" + c)));
                    // The rectangle's lower-left corner is the bone position minus half of
                    // BLOCK_SIZE, which centers the 131-unit square on the bone.
                    slot.setShape(new Rectangle(slot.getX() - BLOCK_SIZE / 2f,
                            slot.getY() - BLOCK_SIZE / 2f,
                            BLOCK_SIZE, BLOCK_SIZE));
                    slot.put(ROW_KEY, r);
                    slot.put(COLUMN_KEY, c);
                    // Empty until the item loop below fills it, and cleared again whenever an item
                    // leaves the slot through a merge.
                    slot.put(ViewState.ATTACHMENT, null);
                    slots.add(slot);
                }
            SpineAnimationEntity3 item;
            dragger = new SlideDragHandler<>() {
                @Override
                public void onDragEnd(SpineAnimationEntity3 entity, float x, float y, float offsetX, float offsetY, float dropX, float dropY) {
                    super.onDragEnd(entity, x, y, offsetX, offsetY, dropX, dropY);
                    // A drop merges with the first other item in list order that overlaps it and
                    // has the same level; if none does, the drop is rejected and the item slides
                    // home.
                    items.stream().filter(oi -> isMatchingOther(entity, oi)).findFirst()
                            .ifPresentOrElse(o -> startMerge(entity, o), () -> rejectDrop(entity));
                }

                @Override
                public void onPress(SpineAnimationEntity3 entity, float offsetX, float offsetY) {
                    super.onPress(entity, offsetX, offsetY);
                    // Lifts the pressed item above the others while it is dragged; rejectDrop's
                    // resetEntity sets it back to 0.
                    entity.setZOrder(1000);
                    // Levels 1 to 6 each have a press sound; level 7 has no case and stays silent.
                    switch ((int) entity.get(ViewState.INDEX)){
                        case 1:
                            createSoundNamed("click_paramecium");
                            break;
                        case 2:
                            createSoundNamed("click_jellyfish");
                            break;
                        case 3:
                            createSoundNamed("click_spider");
                            break;
                        case 4:
                            createSoundNamed("click_beetle");
                            break;
                        case 5:
                            createSoundNamed("click_mos");
                            break;
                        case 6:
                            createSoundNamed("click_bee");
                            break;
                    }
                }

                // Both items lose their touch listeners and leave items right away, so during the
                // 0.25 s tween they can be neither dragged nor picked by autoPlay, the hint or
                // another drop's match.
                private void startMerge(SpineAnimationEntity3 entity, SpineAnimationEntity3 o) {
                    entity.clearTouchListeners();
                    o.clearTouchListeners();
                    // Merging two level-3 items gives newIndex 4, which loads the level_4 spine in
                    // synthesize.
                    int newIndex = (int) entity.get(ViewState.INDEX) +1;
                    PlaceholderEntity originalSlot = findSlot(entity);
                    PlaceholderEntity newCarrySlot = findSlot(o);
                    // The dragged item slides onto its partner's slot, and the merged item appears
                    // there once the slide ends.
                    entity.tweenPosition(newCarrySlot.getPosition(), 0.25f).setTask(() -> synthesize(newCarrySlot,o, entity,newIndex, originalSlot));
                    items.remove(entity);
                    items.remove(o);
                    // A level-7 result stops all audio and disables the world at once, before
                    // synthesize plays the closing effects.
                    if (newIndex==7) {
                        Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                        ReviewGame190World.this.disable();
                    }
                }

                // Swaps the two merged items for one new item of newIndex in the partner's slot
                // and plays the merge sound, star effect, voice line and word effect.
                private void synthesize(PlaceholderEntity newCarrySlot, SpineAnimationEntity3 o, SpineAnimationEntity3 entity, int newIndex, PlaceholderEntity originalSlot) {
                    createSoundNamed("synthesis");
                    SpineEffectFactory.createSpineEffect(ReviewGame190World.this, "vfx_star", newCarrySlot.getPosition()).setScale(0.3f).build();
                    removeEntities(o, entity);
                    SpineAnimationEntity3 nSA = new SpineAnimationEntity3(asset.getSpine3("level_" + newIndex));
                    nSA.setPosition(newCarrySlot.getPosition());
                    // The new item stays disabled until its pop-in finishes, so it cannot be
                    // dragged mid-animation.
                    nSA.disable();
                    addEntity(nSA);
                    // INDEX and ORG_POSITION are set just as for the starting items, so drop
                    // matching and rejectDrop work on merged items too.
                    nSA.put(ViewState.INDEX, newIndex);
                    nSA.put(ViewState.ORG_POSITION, newCarrySlot.getPosition());
                    nSA.setSlotKeyword(0, "idle");
                    nSA.withScale(0.3f).tweenScale(1, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT).setTask(() -> {
                        enableEntity(nSA);
                    });
                    // Uses the same dragger, so the new item can be merged further once its pop-in
                    // enables it.
                    nSA.addTouchListener(dragger);
                    items.add(nSA);
                    // Moves the slot link: the dragged item's old slot becomes empty and the
                    // partner's slot now holds the merged item.
                    originalSlot.put(ViewState.ATTACHMENT, null);
                    newCarrySlot.put(ViewState.ATTACHMENT, nSA);
                    if (newIndex>=4) {
                        // Levels 4 to 7 are revealed in the scene the first time they are reached
                        if (!unlockedFlags[newIndex-4]) {
                            unlockedFlags[newIndex - 4]=true;
                            sceneEntity.setTrackAnimation(newIndex, "level_" + newIndex);
                        }

                        // Only the level-7 merge ends the stage, through the task that runs after
                        // both effects finish.
                        if (newIndex==7)
                            playEffectNames("i_game190_game1_right7_all", "i_game190_9_z").setTask(()->onSynthesisFinished());
                        else
                            playEffectNamed("i_game190_game1_right" + newIndex + "_all");
                    } else {
                        playEffectNamed("i_game190_game1_right" + newIndex+"_all");
                    }

                    // Each level from 2 to 7 shows one of four word animations at random; other
                    // values show none.
                    switch (newIndex){
                        case 2:
                            SpineEffectFactory.createSpineEffect(ReviewGame190World.this, "vfx_word",
                                    nSA.getPosition()).setAnimationName(RandomUtil.pickFrom(new String[]{"effect_jellyfish_1", "effect_jellyfish_2", "effect_jellyfish_3", "effect_jellyfish_4"})).build();
                            break;
                        case 3:
                            SpineEffectFactory.createSpineEffect(ReviewGame190World.this, "vfx_word",
                                    nSA.getPosition()).setAnimationName(RandomUtil.pickFrom(new String[]{"effect_spider_1", "effect_spider_2", "effect_spider_3", "effect_spider_4"})).build();
                            break;
                        case 4:
                            SpineEffectFactory.createSpineEffect(ReviewGame190World.this, "vfx_word",
                                    nSA.getPosition()).setAnimationName(RandomUtil.pickFrom(new String[]{"effect_beetle_1", "effect_beetle_2", "effect_beetle_3", "effect_beetle_4"})).build();
                            break;
                        case 5:
                            SpineEffectFactory.createSpineEffect(ReviewGame190World.this, "vfx_word",
                                    nSA.getPosition()).setAnimationName(RandomUtil.pickFrom(new String[]{"effect_mosquito_1", "effect_mosquito_2", "effect_mosquito_3", "effect_mosquito_4"})).build();
                            break;
                        case 6:
                            SpineEffectFactory.createSpineEffect(ReviewGame190World.this, "vfx_word",
                                    nSA.getPosition()).setAnimationName(RandomUtil.pickFrom(new String[]{"effect_wasp_1", "effect_wasp_2", "effect_wasp_3", "effect_wasp_4"})).build();
                            break;
                        case 7:
                            SpineEffectFactory.createSpineEffect(ReviewGame190World.this, "vfx_word",
                                    nSA.getPosition()).setAnimationName(RandomUtil.pickFrom(new String[]{"effect_ant_1", "effect_ant_2", "effect_ant_3", "effect_ant_4"})).build();
                            break;
                    }
                }

                private void onSynthesisFinished() {
                    SynthesisStage.this.finish();
                }

                // Plays the wrong-answer sound and slides the item back to ORG_POSITION over 0.5
                // s; it stays disabled until resetEntity restores its z-order and re-enables it.
                private void rejectDrop(SpineAnimationEntity3 entity) {
                    createSoundNamed("wrong_chose");
                    Vector2 v = (Vector2) entity.get(ViewState.ORG_POSITION);
                    entity.disable();
                    entity.tweenPosition(v, 0.5f).setTask(() -> {
                        resetEntity(entity);
                    });
                    // The extra voice line plays only when the drop overlaps some other item,
                    // which here has a different level, and not when it lands on empty space.
                    if (items.stream().anyMatch(ot->intersectsOther(entity, ot)))
                        playEffectNamed("i_game190_game1_wrong$_yangyang");
                }

                private boolean intersectsOther(SpineAnimationEntity3 e, SpineAnimationEntity3 o) {
                    return o != e && o.intersectsEntity(e);
                }

                private void enableEntity(SpineAnimationEntity3 entity) {
                    entity.enable();
                }

                private void resetEntity(SpineAnimationEntity3 entity) {
                    entity.setZOrder(0);
                    entity.enable();
                }

                // Same overlap check as intersectsOther, plus equal INDEX values compared with
                // equals on the stored objects.
                private boolean isMatchingOther(SpineAnimationEntity3 e, SpineAnimationEntity3 o) {
                    return o != e && o.intersectsEntity(e) && o.get(ViewState.INDEX).equals(e.get(ViewState.INDEX));
                }
            };
            // Twelve level-1, ten level-2 and eight level-3 entries make 30, one for each of the
            // 30 grid slots filled by index below.
            List<String> pool = new ArrayList<>();
            for (int i=0;i<12;++i) pool.add("1");
            for (int i=0;i<10;++i) pool.add("2");
            for (int i=0;i<8;++i) pool.add("3");

            ListUtils.shuffle(pool);

            items = new ArrayList<>();
            Entity hold;
            for (int i=0;i<pool.size();++i) {
                String tar = pool.get(i);
                hold = slots.get(i);
                item = new SpineAnimationEntity3(asset.getSpine3("level_" + tar));
                item.setPosition(hold.getX(), hold.getY());
                // Every item starts hidden and disabled; createAnimalAppearAction shows and
                // enables each one after its pop-in.
                item.hide();
                item.disable();
                addEntity(item);
                item.put(ViewState.INDEX, Integer.parseInt(tar));
                item.put(ViewState.ORG_POSITION, hold.getPosition());

                item.addTouchListener(dragger);
                items.add(item);
                hold.put(ViewState.ATTACHMENT, item);
            }

            // The items appear during the play action that follows this build step.
            setPlayAction(this::createAnimalAppearAction);
        }

        /**
         * Shows the first drag hint 2 s after the stage is entered; it is scheduled only from this
         * enter action.
         */
        private Action scheduleMerge() {
            return delayRun(()->tryMergeFirstPair(), 2);
        }

        /**
         * Used as the exit action, so this voice line plays when the stage exits.
         */
        private Action playYangyangHint() {
            return playEffectNamed("i_game190_8_yangyang");
        }

        // Hints a pair of the lowest level that still has at least two items
        private void tryMergeFirstPair() {
            // Stays empty when no level has two items, and then the size check below shows no
            // hint.
            List<SpineAnimationEntity3> targetList = new ArrayList<>();

            // Levels are checked from 1 up; with remaining levels {1, 2, 2, 3}, level 1 has one
            // item, so the two level-2 items are hinted, in list order.
            if (items.stream().filter(e -> isLevelOne(e)).count() >= 2) {
                targetList = items.stream().filter(e -> isLevelOneAlt(e)).collect(Collectors.toList());
            } else if (items.stream().filter(e -> isLevelTwo(e)).count() >= 2) {
                targetList = items.stream().filter(e -> isLevelTwoAlt(e)).collect(Collectors.toList());
            } else if (items.stream().filter(e -> isLevelThree(e)).count() >= 2) {
                targetList = items.stream().filter(e -> isLevelThreeAlt(e)).collect(Collectors.toList());
            } else if (items.stream().filter(e -> isLevelFour(e)).count() >= 2) {
                targetList = items.stream().filter(e -> isLevelFourAlt(e)).collect(Collectors.toList());
            } else if (items.stream().filter(e -> isLevelFive(e)).count() >= 2) {
                targetList = items.stream().filter(e -> isLevelFiveAlt(e)).collect(Collectors.toList());
            } else if (items.stream().filter(e -> isLevelSix(e)).count() >= 2) {
                targetList = items.stream().filter(e -> isLevelSixAlt(e)).collect(Collectors.toList());
            } else if (items.stream().filter(e -> isLevelSeven(e)).count() >= 2) {
                targetList = items.stream().filter(e -> isLevelSevenAlt(e)).collect(Collectors.toList());
            }

            if (targetList.size() >= 2) {
                hintEntity.playDragBetween(targetList.get(0), targetList.get(1));
            }
        }

        /**
         * These level tests come in identical pairs, one used for counting and one for collecting;
         * each compares INDEX with a single level.
         */
        private static boolean isLevelOne(SpineAnimationEntity3 e) {
            return (int) e.get(ViewState.INDEX) == 1;
        }

        private static boolean isLevelOneAlt(SpineAnimationEntity3 e) {
            return (int) e.get(ViewState.INDEX) == 1;
        }

        private static boolean isLevelTwo(SpineAnimationEntity3 e) {
            return (int) e.get(ViewState.INDEX) == 2;
        }

        private static boolean isLevelTwoAlt(SpineAnimationEntity3 e) {
            return (int) e.get(ViewState.INDEX) == 2;
        }

        private static boolean isLevelThree(SpineAnimationEntity3 e) {
            return (int) e.get(ViewState.INDEX) == 3;
        }

        private static boolean isLevelThreeAlt(SpineAnimationEntity3 e) {
            return (int) e.get(ViewState.INDEX) == 3;
        }
        private static boolean isLevelFour(SpineAnimationEntity3 e) {
            return (int) e.get(ViewState.INDEX) == 4;
        }

        private static boolean isLevelFourAlt(SpineAnimationEntity3 e) {
            return (int) e.get(ViewState.INDEX) == 4;
        }

    private static boolean isLevelFive(SpineAnimationEntity3 e) {
        return (int) e.get(ViewState.INDEX) == 5;
    }

    private static boolean isLevelFiveAlt(SpineAnimationEntity3 e) {
        return (int) e.get(ViewState.INDEX) == 5;
    }

        private static boolean isLevelSix(SpineAnimationEntity3 e) {
            return (int) e.get(ViewState.INDEX) == 6;
        }

        private static boolean isLevelSixAlt(SpineAnimationEntity3 e) {
            return (int) e.get(ViewState.INDEX) == 6;
        }

        private static boolean isLevelSeven(SpineAnimationEntity3 e) {
            return (int) e.get(ViewState.INDEX) == 7;
        }

        private static boolean isLevelSevenAlt(SpineAnimationEntity3 e) {
            return (int) e.get(ViewState.INDEX) == 7;
        }

        /**
         * The sound plays once for the whole grid, while each item's appearance is scheduled on
         * its own.
         */
        private Action createAnimalAppearAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("animal_appear");
                    // Each item pops in after its own random delay and becomes draggable only when
                    // its pop-in ends; the action itself stops after 1 s.
                    for (SpineAnimationEntity3 e: items) delayRun(()->animateEntity(e), RandomUtil.nextFloat(1));
                    delayRun(()->stopSelf(), 1);
                }

                private void stopSelf() {
                    stop();
                }

                private void animateEntity(SpineAnimationEntity3 e) {
                    // Starts at 0.3 scale and grows to full size over 0.5 s with Back.OUT easing,
                    // then enables the item and sets its idle keyword.
                    e.show().withScale(0.3f).tweenScale(1, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT).setTask(()->resetEntity(e));
                }

                private void resetEntity(SpineAnimationEntity3 e) {
                    e.enable();
                    e.setSlotKeyword(0, "idle");
                }
            };
        }
    }
}
