/*
 * Runs a tile-sorting scene around a book skeleton. onPrepare fetches the skeleton entities, fills
 * their regions and idle keywords, and lays out the book's $_control slots. markGameStarted then
 * queues the first cutscene, the PaperSorter drag-sort stage and a reset cutscene. PaperSorter
 * shares the controlSlots and sortedSlots lists and the book entity with the world, and restacks
 * slots through setSlotAttachment on every touch and again when sorting finishes.
 */
package com.obmebex.ai.obteno.game.d.scene9a;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.DragSortStage;
import app.entityorder.EntityDirectionOrder;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class DScene9aWorld extends BaseSceneWorld<DScene9aGame, DScene9aAsset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 dog;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 book;

    /**
     * Slots under the book's $_control bones; assignDepths sorts this list in place, so its order
     * differs after the puzzle is solved.
     */
    private List<BoneSlotEntity> controlSlots;
    /**
     * Copy made before layoutEntities runs, so it keeps the order findBoneSlots returned;
     * PaperSorter builds its indexer from it.
     */
    private List<BoneSlotEntity> sortedSlots;

    public DScene9aWorld(DScene9aAsset asset) {
        super(asset);
    }

    /**
     * The stages go to startStages in this order, placing the puzzle between the two cutscenes.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new PaperSorter(),
                new ResetCutscene()
                        .withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");

        book = (SpineAnimationEntity3) getEntity("book");

        dog = (SpineAnimationEntity3) getEntity("dog");
        dog.setSlotKeyword(0, "idle");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // Wraps the raw yy entity so talk and keyword calls go through YangYangEntity, and
        // replaceEntity puts the wrapper in its place in the world.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        SpineAnimationEntity3 paper = (SpineAnimationEntity3) getEntity("paper");
        paper.setRegion("sea_light", asset.getTextureRegion("sea_light"));
        paper.setRegion("sky_light", asset.getTextureRegion("sky_light"));
        paper.setRegion("sky", asset.getTextureRegion("sky"));
        paper.hide();

        controlSlots = book.findBoneSlots("$_control");
        sortedSlots = new ArrayList<>(controlSlots);
        // Lays out the control slots using the five indices 2, 3, 0, 4, 1.
        EntityLayoutUtil.layoutEntities(controlSlots, ListFactory.listOf(2, 3, 0, 4, 1));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscenes();
    }

    /**
     * Drag-sort stage over the book's control slots: touching a tile raises it to the top value,
     * settling plays a sound, and finishing restacks every tile right to left.
     */
    private class PaperSorter extends DragSortStage<BoneSlotEntity> {

        /**
         * Largest slot index among the control slots at prepare time, or -1 when there are none;
         * tiles get values counting down from it.
         */
        private int depth;

        @Override
        public void prepare() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            playTalkAudio(dog, "d_scene9a_2_dog");

            PaperSorter self = this;
            setHintSupplier(() -> yangYangHint());

            // Binds the live controlSlots list with an indexer built over sortedSlots, the order
            // copied in onPrepare.
            bindEntities(controlSlots, new DragSortStage.ListEntityIndexer(sortedSlots));

            // topmost slot index among the tiles
            depth = controlSlots.stream()
                    .mapToInt(self::getDepth)
                    .max()
                    .orElse(-1);

            setDragActionFactory(this::touchDownAction);
            setSettleActionFactory(this::rotateAction);
            setFinishActionFactory(this::rightAnswerAction);
        }

        private Action yangYangHint() {
            return yangYang.talk("d_scene9a_3_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity slot, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    DScene9aWorld.this.createSoundNamed("touch_down_paper");
                    raiseToFront(slot);
                }
            };
        }

        private Action rotateAction(BoneSlotEntity slot, Float to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    DScene9aWorld.this.createSoundNamed("rotate_1");
                }
            };
        }

        /**
         * Plays the completion sound, sets the final stacking, then ends the title shown in
         * prepare.
         */
        private Action rightAnswerAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    DScene9aWorld.this.createSoundNamed("right_answer_1");

                    assignDepths();
                    endTitle();
                }
            };
        }

        /**
         * Sorts controlSlots right to left in place and gives position i the value depth - i; with
         * depth 11 and five slots, the rightmost gets 11 and the leftmost 7.
         */
        private void assignDepths() {
            Collections.sort(controlSlots, EntityDirectionOrder.rightToLeft);
            for (int i = 0; i < controlSlots.size(); i++) {
                int newDepth = depth - i;
                book.setSlotAttachment(controlSlots.get(i).getSlot(), newDepth);
            }
        }

        /**
         * The touched slot gets depth, and the others, sorted right to left, get depth - 1, depth
         * - 2 and so on; with depth 11 and five slots the touched one gets 11 and the other four
         * 10, 9, 8, 7.
         */
        private void raiseToFront(BoneSlotEntity slot) {
            book.setSlotAttachment(slot.getSlot(), depth);
            List<BoneSlotEntity> others = controlSlots.stream()
                    .filter(other -> isOther(slot, other))
                    .sorted(EntityDirectionOrder.rightToLeft)
                    .collect(Collectors.toList());
            for (int i = 0; i < others.size(); i++) {
                int newDepth = depth - i - 1;
                book.setSlotAttachment(others.get(i).getSlot(), newDepth);
            }
        }

        /**
         * Reads the slot's index in the book skeleton's slot list.
         */
        private int getDepth(BoneSlotEntity slot) {
            return book.indexOfSlot(slot.getSlot());
        }

        /**
         * Compares references, so only the same slot object is excluded.
         */
        private static boolean isOther(BoneSlotEntity a, BoneSlotEntity b) {
            return b != a;
        }
    }

    /**
     * Runs before cutscene_2 and clears the slot 0 keyword on dog, fairy and yangYang; onPrepare
     * had set it to idle on the dog and fairy.
     */
    private class ResetCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            dog.setSlotKeyword(0, null);
            fairy.setSlotKeyword(0, null);
            yangYang.setSlotKeyword(0, null);
        }
    }
}
