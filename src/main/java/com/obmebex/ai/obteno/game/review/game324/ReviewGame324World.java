/*
 * Runs a two-round drag-to-match review game on the scene_1 skeleton. onPrepare picks three random
 * item numbers out of 1 to 6 for round one, keeps the other three for round two, and hides the
 * control items. start hands startStages the cutscene step, TouchHandler and the ribbon stage, in
 * that order. In TouchHandler, a correct drop moves the item onto its target and plays its landing
 * sound and name voice, and the third correct drop raises the round-two items. A wrong drop plays
 * a wrong sound and a prompt, then wobbles the item.
 */
package com.obmebex.ai.obteno.game.review.game324;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.tween3.ScaleOnTouchHelper;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame324World extends BaseReviewWorld<ReviewGame324Game, ReviewGame324Asset> {
    // 常量
    private static final float ITEM_SCALE = .7f;
    /**
     * The scene skeleton, in which the item slots, the sticker bones and the shadow slots are all
     * looked up.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * The draggable items found by the pattern item_$_control; buildItemGroup reads item number k
     * at position k-1.
     */
    private List<BoneSlotEntity> controlItems;
    /**
     * The drop targets found by the pattern item_$_target, handed to IndexedMatcher in startLevel.
     */
    private List<BoneSlotEntity> targetItems;
    /**
     * The three numbers for round one, drawn in onPrepare from 1 to 6.
     */
    private List<Integer> chosenIndices;
    /**
     * The numbers of 1 to 6 left out of chosenIndices, used for round two.
     */
    private List<Integer> otherIndices;

    public ReviewGame324World(ReviewGame324Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

        controlItems = sceneEntity.findBoneSlots("item_$_control");
        targetItems = sceneEntity.findBoneSlots("item_$_target");

        // 编号1到6
        List<Integer> allIndices = ListUtils.rangeInclusive(1, 6, true);
        // 第一轮的三个编号
        chosenIndices = ListUtils.sample(allIndices, 3);
        // 第二轮用其余的编号
        otherIndices = ListUtils.withoutAll(allIndices, chosenIndices);

        // 隐藏所有选项
        controlItems.stream().forEach(item -> hideEntity(item));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Halts cutscene_1 before the stages start; the first stage passed in playCutscene is a
        // step with that same name.
        stopAnimations("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 播放过场动画
    private void playCutscene() {
        startStages(new BaseReviewWorld.MarkedStep().withName("cutscene_1"), new TouchHandler(), new RibbonStage());
    }

    /**
     * Drives play for both rounds. startLevel registers the callbacks below, and each callback
     * returns an Action that the pairing stage runs for press, drag, drop and leave events.
     */
    private class TouchHandler extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * The group currently in play: round one from startLevel, replaced by round two at the
         * third correct drop. raiseItemsThenNext and enableAll read it.
         */
        private List<BoneSlotEntity> items;
        /**
         * Correct drops so far; reaching 3 ends round one.
         */
        private int step;
        /**
         * A rising z order: each press adds one, so pressed items get 1001, 1002 and so on, each
         * above every earlier press.
         */
        private int count = 1000;


        /**
         * Each bag hands out its names in shuffled order through next(); the wrongPrompts names
         * keep their $ when passed to playEffectNamed.
         */
        private ShuffleBag<String> wrongPrompts   = new ShuffleBag<>(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"});
        private ShuffleBag<String> touchSounds    = new ShuffleBag<>(new String[]{"touch_down_20", "touch_down_26", "touch_down_27"});
        private ShuffleBag<String> wrongSoundsA   = new ShuffleBag<>(new String[]{"wrong_answer_11", "touch_down_stone_7", "touch_down_stone_1"});
        private ShuffleBag<String> wrongSoundsB   = new ShuffleBag<>(new String[]{"wrong_answer_5", "wrong_answer_23"});

        /**
         * Intro action: waits 0.3 s, plays voice w_game324_4_yangyang, and ends only when that
         * voice's task fires, so the stage waits out the whole voice.
         */
        private Action playVoiceFourAndWait() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    ReviewGame324World.this.delayRun(() -> playVoiceAndWait(), .3f);
                }

                private void playVoiceAndWait() {
                    ReviewGame324World.this.playEffectNamed("w_game324_4_yangyang").setTask(() -> onVoiceFinished());

                }

                private void onVoiceFinished() {
                    stop();
                }
            };
        }
        /**
         * Primary action: the returned voice effect is itself the action.
         */
        private Action playVoiceThree() {
            return ReviewGame324World.this.playEffectNamed("w_game324_3_yangyang");
        }

        /**
         * Pre-drag action: eases the item's scale to ITEM_SCALE (0.7) over 0.5 s, replacing the
         * 1.1 press scale.
         */
        private Action tweenItem(BoneSlotEntity entity, Vector2 initialPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ScaleOnTouchHelper.scaleOnReleaseWith(entity, ITEM_SCALE, 0.5f);
                }
            };
        }

        /**
         * Leave action: resumes the item's bone slots and shows its shadow again, reversing
         * onCorrectTouch. It needs SHADOW to be set, which buildItemGroup does for the items of
         * the group it builds.
         */
        private Action resetItem(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) entity.get(GameState.SHADOW), 1f);
                }
            };
        }

        /**
         * Begin action: raises the round-one group and ends once the last item's raise tween
         * finishes.
         */
        private Action raiseItemsThenNext() {

            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    raiseItemsAndRun(items, () -> onRaiseFinished());
                }

                private void onRaiseFinished() {
                    stop();
                }
            };
        }

        /**
         * Press action: plays a random touch sound, suspends the item's bone slots, puts it in
         * front with the next z order, grows it to 1.1 over 0.1 s and hides its shadow.
         */
        private Action onCorrectTouch(BoneSlotEntity entity, Vector2 currentPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame324World.this.createSoundNamed(touchSounds.next());

                    entity.suspendBoneSlots();
                    count++;

                    entity.setZOrder(count);

                    ScaleOnTouchHelper.scaleOnPressWith(entity, 1.1f, 0.1f);

                    // 隐藏影子
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) entity.get(GameState.SHADOW), 0f);
                }
            };
        }

        /**
         * Pair action for a correct drop.
         */
        private Action onSelectionMade(BoneSlotEntity draggingEntity, BoneSlotEntity underEntity) {

            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    step++;

                    // The third correct drop finishes round one. Round two is then built, kept
                    // disabled while it rises, and enabled after the last item's raise tween ends.
                    if (step == 3) {
                        items = buildItemGroup(2);

                        // 暂时禁用所有的交互元素
                        items.stream().forEach(entity -> entity.disable());

                        raiseItemsAndRun(items, () -> enableAll());
                    }

                    // Tags run from 1 to 6 and pick both sounds. For example, tag 4 gives voice
                    // w_game324_game1_kopernik and, 0.3 s later, landing sound 5_match.
                    int idx = (int) draggingEntity.getTag();

                    // The target is disabled as soon as it is filled.
                    underEntity.disable();

                    ReviewGame324World.this.delayRun(() -> playMatchSound(draggingEntity), .3f);

                    // Slides the item onto the target over 0.5 s, and the star effect follows on
                    // arrival.
                    draggingEntity.tweenPosition(underEntity.getPosition(), .5f).setTask(() -> onMatchArrived(draggingEntity));

                    // Cancels the item's running tweens of type 303 before scaling it back to full
                    // size 1, since the press and the drag left it at 1.1 or 0.7.
                    draggingEntity.stopOwnTweensOfType(303);
                    draggingEntity.tweenScale(1f, .5f);

                    String audioName =
                            idx == 1 ? "w_game324_game1_chopin" :
                            idx == 2 ? "w_game324_game1_donut":
                            idx == 3 ? "w_game324_game1_mermaid" :
                            idx == 4 ? "w_game324_game1_kopernik" :
                            idx == 5 ? "w_game324_game1_castle" : "w_game324_game1_flag"  ;// 6

                    ReviewGame324World.this.playEffectNamed(audioName).setTask(() -> scheduleNext());
                }

                // Resumes the item's bone slots at the target and shows a star effect at 0.6 scale
                // there.
                private void onMatchArrived(BoneSlotEntity draggingEntity) {
                    draggingEntity.resumeBoneSlots();
                    SpineEffectFactory.createSpineEffect(TouchHandler.this.world3, "vfx_star", draggingEntity.getPosition())
                        .setScale(.6f)
                        .build();

                    setDelay(.5f);
                }

                // Runs when the name voice ends; like onMatchArrived, it sets a 0.5 s delay
                // instead of calling stop().
                private void scheduleNext() {
                    setDelay(.5f);


                }

                private void playMatchSound(BoneSlotEntity item) {
                    ReviewGame324World.this.createSoundNamed(getMatchSound((Integer) item.getTag()));
                }

                // Opens the round-two items for touching once raiseItemsAndRun reports that the
                // last one has risen.
                private void enableAll() {
                    items.stream().forEach(entity -> entity.enable());
                }
            };
        }

        /**
         * Pair-finish action, used here for a wrong drop. Tag 5 draws from wrongSoundsA and every
         * other tag from wrongSoundsB, a random prompt voice plays, and the action ends when the
         * wobble finishes.
         */
        private Action onWrongTouch(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if ((int) entity.getTag() == 5) {
                        ReviewGame324World.this.createSoundNamed(wrongSoundsA.next());
                    } else {
                        ReviewGame324World.this.createSoundNamed(wrongSoundsB.next());
                    }

                    ReviewGame324World.this.playEffectNamed(wrongPrompts.next());

                    RotationWobble.wobble(entity).setTask(() -> onWrongFinished());
                }

                private void onWrongFinished() {
                    stop();
                }
            };
        }

        /**
         * Raises the items with a 0.1 s stagger and runs r only after the last item's tween. Three
         * items start at 0, 0.1 and 0.2 s, so r runs about 0.5 s in. An empty list never runs r.
         */
        private void raiseItemsAndRun(List<BoneSlotEntity> items, Runnable r) {
            for (int i = 0, n = items.size(); i < n; i++) {
                boolean isLast = (i == n - 1);
                BoneSlotEntity item = items.get(i);

                ReviewGame324World.this.delayRun(() -> raiseAndRun(item, isLast, r), i * 0.1f);
            }
        }

        /**
         * Shows the item, then moves it 300 units along y over 0.3 s from where buildItemGroup
         * placed it.
         */
        private void raiseAndRun(BoneSlotEntity entity, boolean isLast, Runnable r) {
            entity.show();
            entity.tweenY(entity.getY() + 300, .3f).setTask(() -> runIfLast(isLast, r));
        }

        /**
         * Set 1 gives the round-one items; any other value gives the remaining ones. The x places come
         * from bone_sticker_1, 2 and 3 by position in the group, not by tag.
         */
        private List<BoneSlotEntity> buildItemGroup(int set) {
            List<BoneSlotEntity> items = new ArrayList<>();
            // Any set value other than 1 selects otherIndices.
            List<Integer> itemIndices = set == 1 ? chosenIndices : otherIndices;

            for (int i = 0; i < itemIndices.size(); i++) {
                // The numbers are 1-based and controlItems is 0-based, so number 4 takes
                // controlItems.get(3).
                items.add(controlItems.get(itemIndices.get(i) - 1));
            }

            for (int i = 0; i < items.size(); i++) {
                BoneSlotEntity item = items.get(i);

                item.setScale(ITEM_SCALE);
                item.setX(sceneEntity.findBone("bone_sticker_" + (i + 1)).getWorldX());
                // Places the bottom edge 20 units below the world height, which is the starting
                // point for the raise.
                item.setAlignedY(ReviewGame324World.this.getWorldHeight() - 20f, Entity.BOTTOM);
                // The shadow slot is looked up by tag; for example, tag 4 reads item_4_shadow.
                item.put(GameState.SHADOW, sceneEntity.findSlotByName("item_" + item.getTag() + "_shadow"));
                // Stays hidden until raiseAndRun shows it.
                item.hide();
            }

            return items;
        }

        /**
         * Maps a tag to its landing sound: 1 to 6_match, 2 to 4_match, 3 to 3_match, 4 to 5_match,
         * 5 to touch_down_stone_2, and any other value to 1_match.
         */
        private String getMatchSound(int item) {
            return item == 1 ? "6_match" :
                    item == 2 ? "4_match" :
                    item == 3 ? "3_match" :
                    item == 4 ? "5_match" :
                    item == 5 ? "touch_down_stone_2" : "1_match";
        }

        @Override
        public void startLevel() {
            ReviewGame324World.this.playMusicNamed("bgm_v1_229");
            ReviewGame324World.this.playEffectNamed("w_game324_2_yangyang");

            setPrimaryAction(() -> playVoiceThree());
            // 重置
            items = buildItemGroup(1);

            // All control items are passed, not only the current group; IndexedMatcher over
            // targetItems is the pairing rule.
            setEntities(controlItems, new IndexedMatcher(targetItems));

            setBeginAction(() -> raiseItemsThenNext());

            setPressAction((entity, point) -> onCorrectTouch(entity, point));
            // There is no match action; correct and wrong drops go through the pair and
            // pair-finish actions.
            setMatchAction(null);
            setPairAction((entity1, entity2) -> onSelectionMade(entity1, entity2));
            setPairFinishAction((entity1, entity2) -> onWrongTouch(entity1, entity2));
            setPreDragAction((entity, point) -> tweenItem(entity, point));
            setLeaveAction((entity) -> resetItem(entity));
            setIntroAction(() -> playVoiceFourAndWait());
        }
    }

    private static void hideEntity(BoneSlotEntity entity) {
        entity.hide();
    }

    /**
     * Lets only the last staggered raise run the callback.
     */
    private static void runIfLast(boolean isLast, Runnable r) {
        if (isLast) {
            r.run();
        }
    }

    /**
     * Keys for the values each item stores with put and reads with get.
     */
    enum GameState {
        /**
         * SHADOW holds the item's shadow Slot; buildItemGroup writes it, and onCorrectTouch and
         * resetItem read it.
         */
        SMOOTH_SCALE_ON_TOUCH_HANDLER, SHADOW

    }
}
