/*
 * Runs a picture puzzle whose pieces are swapped in pairs until each returns to its home slot.
 * onPrepare fetches the Spine entities and tags each control slot of scene_1 with the index it
 * belongs at (ORIGIN_INDEX) and a shuffled index it starts at (CURRENT_INDEX). start runs three
 * stages in order: a cutscene, the PuzzleController and a second cutscene. Inside the puzzle, a
 * click listener pairs pieces and swaps their positions and CURRENT_INDEX values, and a trigger
 * acts once every slot's two indices match. The hint and autoPlay both pick the first misplaced
 * slot and the slot that currently holds its home index.
 */
package com.obmebex.ai.obteno.game.f.scene14;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.List;
import java.util.stream.Collectors;

public class FScene14World extends BaseSceneWorld<FScene14Game, FScene14Asset> {

    /**
     * Map keys under which each control slot stores its home and current index; onPrepare writes
     * the same strings as literals, so both spellings must stay equal.
     */
    private static final String originIndexKey = "ORIGIN_INDEX";
    private static final String currentIndexKey = "CURRENT_INDEX";

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 fairy;

    private YangYangEntity yangYang;
    /**
     * Control slots of scene_1 in findBoneSlots order; the slot at list position i has
     * ORIGIN_INDEX i + 1.
     */
    private List<BoneSlotEntity> controlSlots;

    public FScene14World(FScene14Asset asset) {
        super(asset);
    }

    /**
     * Puzzle stage: defineActions wires the click, hint, voice, music, trigger and finish hooks,
     * and autoPlay drives the same swaps through taps.
     */
    private class PuzzleController extends EntityStage<BoneSlotEntity> {
        /**
         * Piece picked by the first click of a pair, or null when no pick is pending; it is
         * cleared as soon as a second piece is clicked.
         */
        private BoneSlotEntity selected;

        /**
         * Tweens each piece to the other's position over 0.25 s, with both disabled meanwhile;
         * each piece takes the other's CURRENT_INDEX only when its own tween ends, so allInPlace
         * sees the swap after the motion. The indices are read into locals first, so the second
         * assignment does not see the first. Example: A at 2 and B at 5 end with A at 5 and B at
         * 2.
         */
        private void swapPositions(BoneSlotEntity a, BoneSlotEntity b) {

            FScene14World.this.createSoundNamed("rotate_2");
            Vector2 posA = a.getPosition();
            Vector2 posB = b.getPosition();
            int indexA = (Integer) a.get(FScene14World.currentIndexKey);
            int indexB = (Integer) b.get(FScene14World.currentIndexKey);

            a.disable();
            a.tweenPosition(posB, 0.25f).setTask(() -> snapToIndex(a, indexB));

            b.disable();
            b.tweenPosition(posA, 0.25f).setTask(() -> snapBackToIndex(b, indexA));
        }

        private static boolean isMisplaced(BoneSlotEntity e) {
            return !e.get(FScene14World.currentIndexKey).equals(e.get(FScene14World.originIndexKey));
        }

        /**
         * True when target currently occupies the index that e belongs at. Example: e with
         * ORIGIN_INDEX 3 and target with CURRENT_INDEX 3 gives true.
         */
        private static boolean matchesOrigin(BoneSlotEntity e, BoneSlotEntity target) {
            return target.get(FScene14World.currentIndexKey).equals(e.get(FScene14World.originIndexKey));
        }

        private void removePiece(BoneSlotEntity entity) {
            FScene14World.this.tapEntity(entity);
        }

        /**
         * Taps the misplaced piece and, 0.1 s later, the piece occupying its home, in the
         * select-then-swap order that onClick expects from two clicks.
         */
        private void removePieceThenReveal(BoneSlotEntity moved, BoneSlotEntity target) {
            FScene14World.this.tapEntity(moved);
            FScene14World.this.delayRun(() -> removePiece(target), 0.1f);
        }

        /**
         * Runs as a tween task in swapPositions, so the piece becomes clickable again and its new
         * index counts only once it has arrived.
         */
        private static void snapToIndex(BoneSlotEntity entity, int index) {
            entity.enable();
            entity.put(currentIndexKey, index);
        }

        private static void snapBackToIndex(BoneSlotEntity entity, int index) {
            entity.enable();
            entity.put(currentIndexKey, index);
        }

        /**
         * Builds the hint action: it takes the first misplaced slot in list order and, if some
         * slot currently holds that slot's home index, points the hint hand at the misplaced piece
         * after 1 s and at that slot after 2 s. Nothing is shown when every slot is in place.
         */
        private Action createReturnAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                private static boolean isOutOfPlace(BoneSlotEntity entity) {
                    return !entity.get(FScene14World.currentIndexKey).equals(entity.get(FScene14World.originIndexKey));
                }

                private static boolean hasCurrentIndex(int index, BoneSlotEntity entity) {
                    return entity.get(FScene14World.currentIndexKey).equals(index);
                }

                private void pointAtPiece(BoneSlotEntity target) {
                    FScene14World.this.hintEntity.playClick(target.getPosition());
                }

                private void pointAtTarget(BoneSlotEntity target) {
                    FScene14World.this.hintEntity.playClick(target.getPosition());
                }

                // Points first at the misplaced piece, then at the slot it belongs in.
                private void hintSwap(BoneSlotEntity entity) {
                    // Example: a piece with ORIGIN_INDEX 4 leads to the slot whose CURRENT_INDEX
                    // is 4, the one it must swap with.
                    int index = (Integer) entity.get(FScene14World.originIndexKey);
                    BoneSlotEntity target = FScene14World.getControlSlots(FScene14World.this).stream()
                            .filter(x -> hasCurrentIndex(index, x)).findFirst().orElse(null);
                    if (target != null) {
                        InstantFunctionAction self = this;
                        FScene14World.this.delayRun(() -> pointAtPiece(entity), 1);
                        FScene14World.this.delayRun(() -> pointAtTarget(target), 2);
                    }
                }

                @Override
                public void execute() {
                    InstantFunctionAction self = this;
                    FScene14World.getControlSlots(FScene14World.this).stream().filter(e -> isOutOfPlace(e)).findFirst().ifPresent(e -> hintSwap(e));
                }
            };
        }

        /**
         * Yang Yang speaks the hint line f_scene14_4_yangyang; defineActions registers this as the
         * pre-action.
         */
        private Action createHintVoiceAction() {
            return FScene14World.getYangYang(FScene14World.this).talk("f_scene14_4_yangyang");
        }

        /**
         * Starts the background track bgm_v1_93; defineActions registers this as the stage's start
         * action.
         */
        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    FScene14World.this.playMusicNamed("bgm_v1_93");
                }
            };
        }

        @Override
        public void defineActions() {
            FScene14World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.spellLetterFfTitle);
            getYangYang(FScene14World.this).talk("f_scene14_2b_yangyang", "f_scene14_3_yangyang");
            PuzzleController self = this;
            setHintFactory(x -> self.createReturnAction(x));
            setPreAction(() -> self.createHintVoiceAction());
            setEntityList(FScene14World.getControlSlots(FScene14World.this));
            setExtraHandler(new listener.ClickListener<BoneSlotEntity>() {

                // Plays each piece's _unselect animation on the scene_1 track numbered by its tag;
                // for example, tag 3 plays 3_unselect on track 3.
                private void playUnselect(BoneSlotEntity a, BoneSlotEntity b) {
                    getScene1(FScene14World.this).setTrackAnimation((Integer) a.getTag(), a.getTag() + "_unselect");
                    getScene1(FScene14World.this).setTrackAnimation((Integer) b.getTag(), b.getTag() + "_unselect");
                }

                private void swapAndUnselect(BoneSlotEntity a, BoneSlotEntity b) {
                    PuzzleController.this.swapPositions(a, b);
                    // The 0.25 s delay matches the tween length in swapPositions, so the pieces
                    // deselect as they arrive.
                    FScene14World.this.delayRun(() -> this.playUnselect(a, b), 0.25f);
                }

                // The first touch selects a piece, a second touch on another piece swaps the two.
                @Override
                public void onClick(BoneSlotEntity x) {
                    // A clicked piece stays disabled until a swap's tween task enables it again,
                    // so a selected piece can't be clicked twice.
                    x.disable();
                    FScene14World.this.createSoundNamed("touch_down_8");
                    if (PuzzleController.this.selected == null) {
                        PuzzleController.this.selected = x;
                        getScene1(FScene14World.this).setTrackAnimation((Integer) x.getTag(), x.getTag() + "_select");
                    } else if (PuzzleController.this.selected != x) {
                        BoneSlotEntity b = PuzzleController.this.selected;
                        // The swap of the earlier piece b with x starts only when x's _select
                        // animation completes; selected is cleared at once so that the next click
                        // begins a new pair.
                        getScene1(FScene14World.this).setTrackAnimation((Integer) x.getTag(), x.getTag() + "_select").setTask(() -> swapAndUnselect(b, x));
                        PuzzleController.this.selected = null;
                    }
                }

            });
            setStartAction(() -> self.createBgmAction());
            // Once allInPlace holds, markAllSolved passes every slot to the stage's setEntity.
            FScene14World.this.createTrigger(() -> self.allInPlace(), () -> self.markAllSolved());
            setCompleteAction(() -> self.createFinishAction());
        }

        private static boolean isInPlace(BoneSlotEntity entity) {
            return entity.get(FScene14World.currentIndexKey).equals(entity.get(FScene14World.originIndexKey));
        }

        private boolean allInPlace() {
            // With allMatch, an empty slot list would also count as solved.
            return getControlSlots(FScene14World.this).stream().allMatch(PuzzleController::isInPlace);
        }

        private void markSolved(BoneSlotEntity entity) {
            setEntity(entity);
        }

        private void markAllSolved() {
            FScene14World.getControlSlots(FScene14World.this).forEach(this::markSolved);
        }

        /**
         * Plays scene_1's finish animation, fades out over 3 s and ends the title; the timed
         * action keeps running until the animation's task calls stop.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                private void onFinishAnimationEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    TimedFunctionAction self = this;
                    getScene1(FScene14World.this).setAnimation("finish").setTask(() -> onFinishAnimationEnd());
                    FScene14World.this.fadeOut(3.0f);
                    FScene14World.this.endTitle();
                }
            };
        }

        // Swaps misplaced pieces into place one at a time until the stage is finished.
        @Override
        public void autoPlay() throws Exception {
            // Waits in 50 ms steps until world3 is enabled before making the first move.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    List<BoneSlotEntity> misplaced = (List) FScene14World.getControlSlots(FScene14World.this).stream().filter(PuzzleController::isMisplaced).collect(Collectors.toList());
                    if (misplaced.size() > 0) {
                        BoneSlotEntity movedSlot = misplaced.get(0);
                        // The slot holding movedSlot's home index is always among the misplaced
                        // ones, since home indices are unique and movedSlot itself is not at home.
                        // Example: movedSlot with ORIGIN 2 and CURRENT 5 pairs with the slot at
                        // CURRENT 2.
                        List<BoneSlotEntity> matching = (List) misplaced.stream().filter(t -> matchesOrigin(movedSlot, t)).collect(Collectors.toList());
                        BoneSlotEntity targetSlot = matching.get(0);
                        // The taps are posted to the thread executor instead of being made on this
                        // thread; the 500 ms pause covers the 0.1 s tap gap plus the 0.25 s tween.
                        com.obmebex.gdx.plugin.Plugins.threadExecutor.post(() -> this.removePieceThenReveal(movedSlot, targetSlot));
                        Thread.sleep(500L);
                    }
                }

                Thread.sleep(50L);
            }

        }
    }

    /**
     * Stages run in the order given: cutscene_1, the puzzle, then cutscene_2 with duration 0.4.
     */
    private void playIntroCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new PuzzleController(),
                new FluentSpineStage().withName("cutscene_2").withDuration(0.4f));
    }

    /**
     * Must run before start, because the puzzle reads scene1, yangYang and controlSlots, which are
     * set here.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The yy skeleton is wrapped in a YangYangEntity that replaces the raw entity, so the
        // puzzle's talk calls go through the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // ORIGIN_INDEX is the slot a piece belongs in, CURRENT_INDEX the shuffled slot it starts in.
        this.controlSlots = this.scene1.findBoneSlots("$_control");
        // Shuffled 0-based indices, shifted by +1 below so both keys hold 1-based values. Example:
        // if c starts [2, 0], slot 0 gets ORIGIN 1 and CURRENT 3, and slot 1 gets ORIGIN 2 and
        // CURRENT 1.
        List<Integer> c = ListUtils.shuffle(ListUtils.rangeInclusive(0, 5, true));

        for (int i = 0; i < c.size(); ++i) {
            BoneSlotEntity e = this.controlSlots.get(i);
            e.put("ORIGIN_INDEX", i + 1);
            e.put("CURRENT_INDEX", c.get(i) + 1);
        }
        // The same 0-based shuffle is passed to layoutEntities, so the layout and CURRENT_INDEX
        // come from one order.
        EntityLayoutUtil.layoutEntities(this.controlSlots, c);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before startStages runs it as the first stage.
        resetAnimation("cutscene_1");
        playIntroCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Static accessors that PuzzleController and its anonymous classes use to reach the world's
     * fields.
     */
    private static SpineAnimationEntity3 getScene1(FScene14World world) {
        return world.scene1;
    }

    private static YangYangEntity getYangYang(FScene14World world) {
        return world.yangYang;
    }

    private static List<BoneSlotEntity> getControlSlots(FScene14World world) {
        return world.controlSlots;
    }

}
