/*
 * Builds one scene of the game: onPrepare looks up the named spine entities and stores them in
 * fields, and start then runs a fixed sequence of stages that read those fields, so onPrepare has
 * to run first. The sequence is a cutscene, a drag stage on the path in scene_2, another cutscene,
 * a pairing stage that matches control slots to target slots in scene_1, a cutscene whose triggers
 * switch submarine slot animations, a 4x4 match-three gem board drawn on scene_3, and a closing
 * cutscene. On the board each gem keeps its type, row and column in its own key store. A drag
 * swaps two neighbours, runs of three or more of one type are cleared and counted, columns are
 * refilled from above, and cascades repeat until no run remains. The board round ends once 50 gems
 * have been cleared.
 */
package com.obmebex.ai.obteno.game.o.scene22;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import app.garvivio.ObtenoWordBank;
import app.entityorder.EntityDirectionOrder;
import app.tween3.RotationWobble;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class OScene22World extends BaseSceneWorld<OScene22Game, OScene22Asset> {

    /**
     * Board size; the rows and columns stored on gems run from 1 to 4, so loops over 0..3 add 1
     * before comparing.
     */
    private static final int ROW_COUNT = 4;
    private static final int COLUMN_COUNT = 4;
    /**
     * Keys into each gem's get/put store: TYPE holds a String from "1" to "4", while ROW and
     * COLUMN hold boxed ints.
     */
    private static final String TYPE_KEY = "TYPE";
    private static final String ROW_KEY = "ROW";
    private static final String COLUMN_KEY = "COLUMN";
    /**
     * Spacing used only when refilling: new gems are placed and dropped on this grid from
     * cellOriginX and cellOriginY, while the first layout takes each cell's position from a
     * pos_row_col bone.
     */
    private static final float CELL_WIDTH = 194f;
    private static final float CELL_HEIGHT = 168f;
    /**
     * Cleared-gem count that ends the board round; progress is collectedCount / GEM_GOAL, so 12
     * cleared gems move the progress tween to 0.24.
     */
    private static final int GEM_GOAL = 50;
    /**
     * All of these are set in onPrepare and read by the inner stages, so they stay null until
     * onPrepare has run.
     */
    private SpineAnimationEntity3 fairySo;
    private SpineAnimationEntity3 otter;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 sceneMidground;
    private SpineAnimationEntity3 sceneForeground;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 submarine;
    private SpineAnimationEntity3 fairyBo;

    /**
     * The asset goes to the base class; the gem board later reads its gem and effect skeletons
     * back from it.
     */
    public OScene22World(OScene22Asset asset) {
        super(asset);
    }

    /**
     * Cutscene stage that, through its two named triggers, sets slot keyword 3 or 4 of the
     * submarine to its normal or shadow idle animation.
     */
    private class SubmarineTriggerScene extends FluentSpineStage {
        private void playSubmarineNormal() {
            submarine.setSlotKeyword(3, "submarine_normal_idle");

        }

        private void playSubmarineShadow() {
            submarine.setSlotKeyword(4, "submarine_shadow_idle");
        }

        @Override
        public void prepare() {
            // Each trigger name maps to its own submarine slot, so the normal and shadow idles do
            // not replace each other.
            putRunnable("trigger_normal_idle", true, this::playSubmarineNormal);
            putRunnable("trigger_shadow_idle", true, this::playSubmarineShadow);
        }
    }

    /**
     * Drag stage over the path_1 bone and slot of scene_2; the piece the player moves is the
     * direction bone slot, and every action built here acts on that piece, the paint sound or
     * scene_2.
     */
    private class OtterPathScene extends SpineDragController {
        private com.obmebex.gdx.action.Action createOtterIntroAction() {
            return playEffectNamed("o_scene22_6_yangyang");
        }

        /**
         * Returns the piece to the path_1 bone: world position and rotation are copied from the
         * bone, the piece is scaled back to 1 over 0.5 s, and the timed action stops only when
         * that tween reports done. It is registered as the cancel action.
         */
        private com.obmebex.gdx.action.Action createPathMoveAction(BoneSlotEntity pathBone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    pathBone.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("path_1")));
                    pathBone.setRotation(scene2.findBone("path_1").getRotation());
                    pathBone.tweenScale(1f, 0.5f)
                        .setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Starts magic_paint_2 only when no sound of that name is found, so repeated move events
         * keep a single instance instead of stacking copies.
         */
        private com.obmebex.gdx.action.Action createMagicPaintAction(Vector2 anchorPoint, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }

                }
            };
        }

        /**
         * Counterpart of the move action: ends the paint sound by name when the drag ends.
         */
        private com.obmebex.gdx.action.Action createMagicPaintEraseAction(Vector2 anchorPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * Plays the right-answer sound and shrinks the piece to 0 over 0.5 s; when the shrink
         * finishes the piece is removed from the stage, then the otter effect and the path_1_match
         * animation of scene_2 start side by side. The 3 s delay and endTitle are applied at once
         * in execute, not after the tweens.
         */
        private com.obmebex.gdx.action.Action createOtterMatchAction(BoneSlotEntity pathBone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    pathBone.tweenScale(0f, 0.5f)
                        .setTask(this::moveOtterAway);
                    setDelay(3f);
                    endTitle();
                }

                private void moveOtterAway() {
                    removeEntity(pathBone);
                    playEffectNamed("otter_en_$")
                        .setTask(this::afterOtterEntered);
                    scene2.setAnimation("path_1_match")
                        .setTask(this::afterPathMatched);
                }

                private void afterOtterEntered() {
                    setDelay(0.5f);
                }

                private void afterPathMatched() {
                    setDelay(0.5f);
                }
            };
        }

        private final String pathId = "path_1";

        @Override
        public void prepare() {
            playMusicNamed("bgm_v1_420");
            scheduleGuideSequence(ObtenoWordBank.otterObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("o_scene22_5_otter");
            setEndActionFactory(this::createOtterIntroAction);
            // Origin y is set to 0 before the piece is handed to the controller, so the scale
            // tweens in the cancel and match actions pivot on that origin; the same entity is
            // captured by both factories.
            BoneSlotEntity slotZhejing = scene2.getBoneSlot("direction");
            slotZhejing.setOriginY(0);
            setCancelActionFactory(() -> createPathMoveAction(slotZhejing));
            setTouchListeners(new ScaleTouchHandler<>(1.1f));
            initSpine(scene2, "path_1", scene2.findBone("path_1"), scene2.findSlotByName("path_1"), slotZhejing);
            setMoveFactory(this::createMagicPaintAction);
            setDragEndFactory(this::createMagicPaintEraseAction);
            setStartActionFactory(() -> createOtterMatchAction(slotZhejing));
        }
    }

    /**
     * Pairing stage over scene_1: each control slot carries an Integer tag used as its index, and
     * every animation for it runs on a track derived from that index: the index itself for the
     * match, index + 10 for touch down and up, index + 20 for hint show and hide. For index 2 that
     * gives tracks 2, 12 and 22 with animations such as 2_match, 2_touch_down and 2_hint_show, so
     * the kinds of feedback on one control never replace each other. A tag that is not an Integer
     * makes the cast throw.
     */
    private class SubmarineMatchScene extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private com.obmebex.gdx.action.Action createYangYangHintAction() {
            return yangYang.talk("o_scene22_9_yangyang");
        }

        /**
         * Plays the press sound, then starts touch_down on the index + 10 track and hint_show on
         * the index + 20 track of that control.
         */
        private com.obmebex.gdx.action.Action createTouchDownAction(BoneSlotEntity controlPanelSlot, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    int index = (Integer) controlPanelSlot.getTag();
                    scene1.setTrackAnimation(index + 10, index + "_touch_down");
                    scene1.setTrackAnimation(index + 20, index + "_hint_show");
                }
            };
        }

        /**
         * Hides the hint on the same index + 20 track that the touch-down action used to show it.
         */
        private com.obmebex.gdx.action.Action createHintHideAction(BoneSlotEntity controlPanelSlot, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) controlPanelSlot.getTag();
                    scene1.setTrackAnimation(index + 20, index + "_hint_hide");
                }
            };
        }

        /**
         * Stops only when the control's _match animation on track index reports done, so anything
         * sequenced after this timed action waits for the match animation.
         */
        private com.obmebex.gdx.action.Action createRightAnswerAction(BoneSlotEntity controlPanelSlot, BoneSlotEntity targetSlot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer");
                    int index = (Integer) controlPanelSlot.getTag();
                    scene1.setTrackAnimation(index, index + "_match").setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Starts the wrong-answer line and sound without waiting for them, and ends the timed
         * action when the control's wobble finishes.
         */
        private com.obmebex.gdx.action.Action createWrongAnswerAction(BoneSlotEntity controlPanelSlot, BoneSlotEntity targetSlot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    yangYang.talk("o_scene22_game2_wrong$_yangyang");
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(controlPanelSlot)
                        .setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Releases the touch on the index + 10 track, the same track the press used.
         */
        private com.obmebex.gdx.action.Action createTouchUpAction(BoneSlotEntity controlPanelSlot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) controlPanelSlot.getTag();
                    scene1.setTrackAnimation(index + 10, index + "_touch_up");

                }
            };
        }

        /**
         * Clears both slot lists from the stage, fades out over 3 s and closes the title.
         */
        private com.obmebex.gdx.action.Action createEndAction(List<BoneSlotEntity> controlPanelSlots, List<BoneSlotEntity> targetSlots) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntityList(controlPanelSlots);
                    removeEntityList(targetSlots);
                    fadeOut(3f);
                    endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            playMusicNamed("bgm_v1_421");
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            playTalkAudio(otter, "o_scene22_8_otter");
            setPrimaryAction(this::createYangYangHintAction);
            // Both lists are kept in locals so the end action built at the bottom removes exactly
            // these entities.
            List<BoneSlotEntity> controlPanelSlots = scene1.findBoneSlots("submarine_$_control");
            List<BoneSlotEntity> targetSlots = scene1.findBoneSlots("submarine_$_target");
            setEntities(controlPanelSlots, new IndexedMatcher(targetSlots));
            setPressAction(this::createTouchDownAction);
            setReleaseAction(this::createHintHideAction);
            setTouchHandlers(new BoneSlotTouchHandler<>(1.0f));
            setPairAction(this::createRightAnswerAction);
            setPairFinishAction(this::createWrongAnswerAction);
            setLeaveAction(this::createTouchUpAction);
            setIntroAction(() -> createEndAction(controlPanelSlots, targetSlots));
        }
    }

    /**
     * Match-three board on a 4x4 grid. The match and swap searches read only the ROW and COLUMN
     * keys, never screen positions, so each swap changes the keys at once and the tweens only
     * follow. Input is disabled during each swap and each clear-and-refill cascade and enabled
     * again when the board settles.
     */
    private class GemBoard extends AutoPlayStage {
        private List<SpineAnimationEntity3> gems;
        private SlideDragHandler<SpineAnimationEntity3> dragHandler;
        /**
         * Local x and y of the pos_1_1 bone of scene_3, the base for refill placement and for the
         * fall targets.
         */
        private float cellOriginX;
        private float cellOriginY;
        /**
         * Gems cleared so far, capped at GEM_GOAL.
         */
        private int collectedCount;

        /**
         * True only for orthogonal neighbours: same row and columns one apart, or same column and
         * rows one apart. From (2,3), the cells (2,4) and (1,3) qualify, while (3,4) and (2,3)
         * itself do not.
         */
        private static boolean isAdjacent(int row, int column, SpineAnimationEntity3 other) {
            return ((int) other.get(ROW_KEY) == row && Math.abs((int) other.get(COLUMN_KEY) - column) == 1)
                || ((int) other.get(COLUMN_KEY) == column && Math.abs((int) other.get(ROW_KEY) - row) == 1);
        }

        private static boolean isAtCell(int row, int column, SpineAnimationEntity3 g) {
            return (int) g.get(ROW_KEY) == row && (int) g.get(COLUMN_KEY) == column;
        }

        private static boolean isAtCellWithType(int row, int column, String type, SpineAnimationEntity3 g) {
            // Type is compared with equals on the stored String, so "1" matches only gems created
            // with type "1".
            return (int) g.get(ROW_KEY) == row && (int) g.get(COLUMN_KEY) == column && g.get(TYPE_KEY).equals(type);
        }

        private void onRefillDelayDone() {
            finish();
        }

        /**
         * Shrinks every gem to scale 0 over 0.25 s and finishes the stage after the same 0.25 s,
         * so the stage ends as the shrink completes.
         */
        private void shakeGems() {
            for (int gi = 0; gi < gems.size(); gi++) {
                gems.get(gi).tweenScale(0, 0.25f);
            }

            delayRun(this::onRefillDelayDone, 0.25f);
        }

        private void removeAndRefill(Set<SpineAnimationEntity3> toRemove) {
            refillColumns(toRemove);
        }

        private Action createYangYangAction() {
            return playEffectNamed("o_scene22_14_yangyang");
        }

        /**
         * Grows each gem from scale 0 to 1 over 0.25 s with a Back.OUT overshoot, staggered by
         * index: gem i starts after i / 4 * 0.1 + 0.25 s, so gem 0 at 0.25 s and gem 15 at 0.625
         * s, ending by 0.875 s. The action finishes at 1.25 s, after the last gem, and the
         * progress animation on scene_3 starts together with the gems.
         */
        private Action createGemAppearAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("gem_appear");

                    for (int i = 0; i < gems.size(); i++) {
                        gems.get(i).tweenScale(1, 0.25f).delay((float) i / 4f * 0.1f + 0.25f)
                            .ease(aurelienribon.tweenengine.equations.Back.OUT);
                    }

                    delayRun(this::finish, 1.25f);
                    scene3.setAnimationName("progress");
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Shows a drag hint between the pair findPossibleSwap returns; with no pair it does
         * nothing.
         */
        private void drawHint() {
            List<SpineAnimationEntity3> hintPair = findPossibleSwap();

            if (hintPair == null || hintPair.size() < 2) {
                return;
            }

            hintEntity.playDrag(hintPair.get(0).getPosition(), hintPair.get(1).getPosition());
        }

        private Action createHintAction() {
            // Enter action: the hint is drawn once, 2 s later.
            return delayRun(this::drawHint, 2f);
        }

        /**
         * Collects every gem in a run of three or more, across rows and columns, into one set, so
         * a gem at the crossing of a row run and a column run is removed and counted once. Gems
         * already in the set are skipped as starting points. Removed gems leave the stage here but
         * stay in the gems list until refillColumns drops them, so in the round-ending branch they
         * are still in the list that shakeGems scales.
         */
        private void clearMatches() {
            Set<SpineAnimationEntity3> toRemove = new HashSet<>();

            for (SpineAnimationEntity3 gem : gems) {
                if (toRemove.contains(gem)) {
                    continue;
                }

                List<SpineAnimationEntity3> horizontalMatch = findHorizontalMatch(gem);

                if (horizontalMatch != null) {
                    createMatchEffect(horizontalMatch);
                    toRemove.addAll(horizontalMatch);
                }

                List<SpineAnimationEntity3> verticalMatch = findVerticalMatch(gem);

                if (verticalMatch != null) {
                    createMatchEffect(verticalMatch);
                    toRemove.addAll(verticalMatch);
                }
            }

            for (Entity gem : toRemove) {
                removeEntity(gem);
            }

            playEffectNamed("otter_en_$");
            // With 48 cleared and 4 removed the count becomes min(52, 50) = 50, the progress tween
            // reaches 1 and the round ends; below the goal the columns are refilled after 0.5 s.
            collectedCount = Math.min(collectedCount + toRemove.size(), GEM_GOAL);
            scene3.createMoveTween((float) collectedCount / (float) GEM_GOAL, 0.15f);

            if (collectedCount >= GEM_GOAL) {
                finishRound();
            } else {
                delayRun(() -> removeAndRefill(toRemove), 0.5f);
            }
        }

        /**
         * Used only while building the board, before gems are on the stage: swaps the first gem
         * that is part of any run for a new gem of a random type at the same cell. The new type
         * can equal the old one, so one call may leave the run in place; the caller loops until
         * the board is valid.
         */
        private void replaceOneGem() {
            for (int i = 0; i < gems.size(); i++) {
                SpineAnimationEntity3 gem = gems.get(i);

                if (findHorizontalMatch(gem) != null || findVerticalMatch(gem) != null) {
                    String newType = RandomUtil.pickFrom(new String[]{"1", "2", "3", "4"});
                    SpineAnimationEntity3 newGem = createGem((Integer) gem.get(ROW_KEY), (Integer) gem.get(COLUMN_KEY), newType);
                    gems.set(i, newGem);
                    break;
                }
            }
        }

        private static void runIfNotNull(Runnable runnable) {
            if (runnable != null) {
                runnable.run();
            }
        }

        /**
         * Disables input, tweens both gems to each other's current positions over 0.2 s in
         * parallel, and runs onFinished when the timeline completes. The ROW and COLUMN keys are
         * exchanged right away, before the tween ends, so by the time onFinished runs the match
         * checks see the swapped grid.
         */
        private void animateSwap(SpineAnimationEntity3 entityA, SpineAnimationEntity3 entityB, Runnable onFinished) {
            Plugins.touchHandler.playFeedback();
            disable();

            Vector2 origPosA = entityA.getPosition();
            Vector2 origPosB = entityB.getPosition();

            Timeline.createParallel()
                .push(Tween.to(entityA, 210, 0.2f)
                    .target(origPosB.x, origPosB.y))
                .push(Tween.to(entityB, 210, 0.2f)
                    .target(origPosA.x, origPosA.y))
                .onComplete(() -> runIfNotNull(onFinished))
                .start(getActionTarget());

            int aRow = (int) entityA.get(ROW_KEY);
            int aCol = (int) entityA.get(COLUMN_KEY);
            int bRow = (int) entityB.get(ROW_KEY);
            int bCol = (int) entityB.get(COLUMN_KEY);
            entityA.put(ROW_KEY, bRow);
            entityA.put(COLUMN_KEY, bCol);
            entityB.put(ROW_KEY, aRow);
            entityB.put(COLUMN_KEY, aCol);
        }

        /**
         * Replays a swipe between the hint pair; when no swap exists nothing is shown.
         */
        private void showHintMove() {
            List<SpineAnimationEntity3> hintPair = findPossibleSwap();

            if (hintPair != null) {
                world3.swipeTimed(hintPair.get(0).getPosition(), hintPair.get(1).getPosition(), 0.3f);
            }
        }

        // 等待自动演示开启后，持续在主线程上演示可交换的一对方块
        @Override
        public void autoPlay() throws Exception {
            // Waits in 50 ms steps until world3 is enabled; after that each pass sleeps 100 ms
            // when enabled and 50 ms otherwise, posting showHintMove to the executor only on
            // enabled passes, until the stage reports finished.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::showHintMove);
                    Thread.sleep(50);
                }
                Thread.sleep(50);
            }
        }

        /**
         * The gem's type, row and column live in its get/put store, and every board rule reads
         * them from there.
         */
        private SpineAnimationEntity3 createGem(int row, int col, String type) {
            // The spine asset name comes from the type, so type "3" loads gem_3. The gem is not on
            // the stage and has no touch listener yet; callers add both when needed.
            SpineAnimationEntity3 gem = new SpineAnimationEntity3(asset.getSpine3("gem_" + type));
            gem.put(TYPE_KEY, type);
            gem.put(ROW_KEY, row);
            gem.put(COLUMN_KEY, col);
            return gem;
        }

        // 填补列缝隙的核心方法
        private void refillColumns(Set<SpineAnimationEntity3> removedGems) {
            // 移除已消除的方块
            gems.removeAll(removedGems);

            // 收集新生成的方块
            List<SpineAnimationEntity3> newGems = new ArrayList<>();

            // 按列处理
            for (int col = 0; col < COLUMN_COUNT; ++col) {
                // Stored columns are 1-based, so loop index 0 selects column 1. Only the count of
                // gemsInCol is used in this pass.
                int finalCol = col + 1;
                List<SpineAnimationEntity3> gemsInCol = gems.stream()
                    .filter(g -> isInColumn(finalCol, g))
                    .sorted(EntityDirectionOrder.bottomToTop)
                    .collect(Collectors.toList());

                // 检查当前列是否有缝隙
                if (gemsInCol.size() < ROW_COUNT) {
                    // 在顶部生成新方块
                    for (int row = 0; row < ROW_COUNT - gemsInCol.size(); ++row) {
                        String type = RandomUtil.pickFrom(new String[]{"1", "2", "3", "4"});
                        // Row 0 is a placeholder; the relabel pass below gives every gem in the
                        // column its final row. New gems are stacked one cell apart starting one
                        // CELL_HEIGHT below cellOriginY: with two gaps in the first column they
                        // start at cellOriginY - 168 and cellOriginY - 336.
                        SpineAnimationEntity3 gem = createGem(0, col + 1, type);
                        gem.setX(cellOriginX + col * CELL_WIDTH);
                        gem.setY(cellOriginY + -(row + 1) * CELL_HEIGHT);
                        gem.addTouchListener(dragHandler);
                        addEntity(gem);

                        gem.setAnimation("idle").loop();
                        newGems.add(gem);
                        gems.add(gem);
                    }
                }
            }

            // 按列重新编排所有方块的行号
            for (int col = 0; col < COLUMN_COUNT; ++col) {
                // Relies on each column now holding exactly ROW_COUNT gems: rows 1 to 4 are handed
                // out in topToBottom order, and a column with fewer than four gems would make
                // get(row) throw.
                int finalCol1 = col + 1;
                List<SpineAnimationEntity3> gemsInCol = gems.stream()
                    .filter(g -> isInColumnForRelabel(finalCol1, g))
                    .sorted(EntityDirectionOrder.topToBottom)
                    .collect(Collectors.toList());

                for (int row = 0; row < ROW_COUNT; ++row) {
                    gemsInCol.get(row).put(ROW_KEY, row + 1);
                }
            }

            // Re-rolls one random new gem at a time, keeping its cell, position and touch listener
            // and replacing it in both newGems and gems, until at least one swap can make a run,
            // so the player always has a move. Only gems added in this refill are changed.
            List<SpineAnimationEntity3> hintPair;

            hintPair = findPossibleSwap();

            while (hintPair == null) {
                SpineAnimationEntity3 g = RandomUtil.pickFromList(newGems);
                removeEntity(g);
                String type = RandomUtil.pickFrom(new String[]{"1", "2", "3", "4"});
                SpineAnimationEntity3 gem = createGem((int) g.get(ROW_KEY), (int) g.get(COLUMN_KEY), type);
                gem.setPosition(g.getPosition());
                gem.addTouchListener(dragHandler);
                addEntity(gem);

                int newGemIndex = newGems.indexOf(g);
                newGems.set(newGemIndex, gem);
                int gemIndex = gems.indexOf(g);
                gems.set(gemIndex, gem);

                hintPair = findPossibleSwap();
            }

            // 动画，从上往下落下来

            for (int col = 0; col < COLUMN_COUNT; ++col) {
                // The i-th gem of each column in topToBottom order tweens to cellOriginY + i * 168
                // over 0.25 s, matching the row order set by the relabel pass; x is not tweened.
                int finalCol1 = col + 1;
                List<SpineAnimationEntity3> gemsInCol = gems.stream()
                    .filter(g -> isInColumnForFall(finalCol1, g))
                    .sorted(EntityDirectionOrder.topToBottom)
                    .collect(Collectors.toList());

                for (int row = 0; row < ROW_COUNT; ++row) {
                    gemsInCol.get(row).tweenY(cellOriginY + row * CELL_HEIGHT, 0.25f);
                }
            }
            createSoundNamed("fall_to");

            // Fires after the same 0.25 s as the fall, so the cascade check runs once the gems
            // have landed.
            delayRun(this::onRefillDone, 0.25f);
        }

        /**
         * Places one light effect at the mean x and y of the run, above everything else, and
         * removes the effect when its animation's task fires. The orElse(0) branch is only reached
         * for an empty list, and match results always hold at least three gems.
         */
        private void createMatchEffect(List<SpineAnimationEntity3> matchedGems) {
            // 计算匹配方块的平均坐标
            float avgX = (float) matchedGems.stream().mapToDouble(GemBoard::getEntityX)
                .average().orElse(0);
            float avgY = (float) matchedGems.stream().mapToDouble(GemBoard::getEntityY)
                .average().orElse(0);
            Vector2 avgPos = new Vector2(avgX, avgY);

            // 判断方向（简单的轴对齐检测）
            boolean isHorizontal = matchedGems.get(0).get(ROW_KEY) == matchedGems.get(1).get(ROW_KEY);
            // Equal rows in the first two gems mean a horizontal run, which turns the effect 90
            // degrees; vertical runs keep 0.
            float rotation = isHorizontal ? 90.0f : 0.0f;

            // For a run of type "2" this is effect_2 on the vfx_light skeleton.
            String animationName = "effect_" + matchedGems.get(0).get(TYPE_KEY);
            SpineAnimationEntity3 effect = new SpineAnimationEntity3(asset.getSpine3("vfx_light"));
            effect.setZOrder(Integer.MAX_VALUE);
            effect.setPosition(avgPos);
            effect.setRotation(rotation);
            addEntity(effect);
            effect.setAnimation(animationName).setTask(() -> removeGem(effect));
        }

        /**
         * Setup helper like replaceOneGem: re-rolls a random gem's type in place, keeping its cell
         * and position, so the validity loop in buildActions can leave boards that have no
         * possible swap.
         */
        private void replaceRandomGem() {
            SpineAnimationEntity3 g = RandomUtil.pickFromList(gems);
            String type = RandomUtil.pickFrom(new String[]{"1", "2", "3", "4"});
            SpineAnimationEntity3 gem = createGem((int) g.get(ROW_KEY), (int) g.get(COLUMN_KEY), type);
            gem.setPosition(g.getPosition());
            int gemIndex = gems.indexOf(g);
            gems.set(gemIndex, gem);
        }

        /**
         * Reached when a swap made no run: both gems wobble, and once the touched gem's wobble
         * ends the pair is swapped back, with input enabled again after that.
         */
        private void moveGems(SpineAnimationEntity3 touchedGem, SpineAnimationEntity3 otherEntity) {
            RotationWobble.wobble(touchedGem).setTask(() -> swapAndRemove(touchedGem, otherEntity));
            RotationWobble.wobble(otherEntity);
        }

        /**
         * Returns the orthogonal neighbour of the touched gem whose area contains the drag point;
         * null while the point is still over the touched gem, over a diagonal gem or off the
         * board.
         */
        private SpineAnimationEntity3 findGemNear(SpineAnimationEntity3 touchedGem, float x, float y) {
            int ri = (int) touchedGem.get(ROW_KEY);
            int ci = (int) touchedGem.get(COLUMN_KEY);

            List<SpineAnimationEntity3> nearbyGems = gems.stream()
                .filter(g -> isAdjacent(ri, ci, g))
                .collect(Collectors.toList());

            for (SpineAnimationEntity3 gem : nearbyGems) {
                if (gem.containsPoint(x, y)) {
                    return gem;
                }
            }

            return null;
        }

        /**
         * Finds the run through startGem in its column: walks up (row - 1) and then down (row + 1)
         * while the neighbour has the same type, stopping at the first gap, other type or board
         * edge, where getGemOfType returns null. With types 3,3,3,1 in rows 1 to 4 and a start at
         * row 2 it collects rows 2, 1 and 3 and returns them; a run of two returns null.
         */
        private List<SpineAnimationEntity3> findVerticalMatch(SpineAnimationEntity3 startGem) {
            int startRow = (int) startGem.get(ROW_KEY);
            int col = (int) startGem.get(COLUMN_KEY);
            String type = (String) startGem.get(TYPE_KEY);

            // 向上
            List<SpineAnimationEntity3> matches = new ArrayList<>();
            matches.add(startGem);
            int r = startRow;

            while (getGemOfType(r - 1, col, type) != null) {
                matches.add(getGemOfType(r - 1, col, type));
                --r;
            }

            r = startRow;

            while (getGemOfType(r + 1, col, type) != null) {
                matches.add(getGemOfType(r + 1, col, type));
                ++r;
            }

            return matches.size() >= 3 ? matches : null;
        }

        /**
         * Linear scan; cells outside 1..4 hold no gem, so it returns null there.
         */
        private SpineAnimationEntity3 getGemAt(int row, int col) {
            for (SpineAnimationEntity3 g : gems) {
                if (isAtCell(row, col, g)) {
                    return g;
                }
            }

            return null;
        }

        /**
         * Row counterpart of findVerticalMatch: walks left, then right, with the same stopping
         * rules and the same minimum of three.
         */
        private List<SpineAnimationEntity3> findHorizontalMatch(SpineAnimationEntity3 startGem) {
            int row = (int) startGem.get(ROW_KEY);
            int startCol = (int) startGem.get(COLUMN_KEY);
            String type = (String) startGem.get(TYPE_KEY);

            // 向左
            List<SpineAnimationEntity3> matches = new ArrayList<>();
            matches.add(startGem);
            int c = startCol;

            while (getGemOfType(row, c - 1, type) != null) {
                matches.add(getGemOfType(row, c - 1, type));
                --c;
            }

            c = startCol;

            while (getGemOfType(row, c + 1, type) != null) {
                matches.add(getGemOfType(row, c + 1, type));
                ++c;
            }

            return matches.size() >= 3 ? matches : null;
        }

        /**
         * Tries each gem with its upper, lower, left and right neighbour in that order and returns
         * the first pair whose trial swap leaves any run on the board, as [gem, neighbour]; null
         * means no move exists. The test is board-wide, so on a board that already holds a run the
         * first adjacent pair qualifies. trySwap restores the keys, so calling it a second time to
         * build the result leaves the grid unchanged.
         */
        private List<SpineAnimationEntity3> findPossibleSwap() {
            for (SpineAnimationEntity3 gem : gems) {
                int row = (int) gem.get(ROW_KEY);
                int col = (int) gem.get(COLUMN_KEY);

                // 尝试向上交换
                if (getGemAt(row - 1, col) != null && trySwap(gem, getGemAt(row - 1, col)) != null) {
                    return trySwap(gem, getGemAt(row - 1, col));
                }

                // 尝试向下交换
                if (getGemAt(row + 1, col) != null && trySwap(gem, getGemAt(row + 1, col)) != null) {
                    return trySwap(gem, getGemAt(row + 1, col));
                }

                // 尝试向左交换
                if (getGemAt(row, col - 1) != null && trySwap(gem, getGemAt(row, col - 1)) != null) {
                    return trySwap(gem, getGemAt(row, col - 1));
                }

                // 尝试向右交换
                if (getGemAt(row, col + 1) != null && trySwap(gem, getGemAt(row, col + 1)) != null) {
                    return trySwap(gem, getGemAt(row, col + 1));
                }
            }

            return null;
        }

        /**
         * Ends the round: input is disabled, the scene fades over 3 s, the title closes, and once
         * idle the gems shrink and the stage finishes.
         */
        private void finishRound() {
            Plugins.touchHandler.playFeedback();
            disable();
            fadeOut(3f);
            endTitle();
            runWhenIdle(this::shakeGems);
        }

        /**
         * True when any gem sits in a run of three or more, in a row or a column.
         */
        private boolean hasAnyMatch() {
            for (SpineAnimationEntity3 gem : gems) {
                if (findHorizontalMatch(gem) != null || findVerticalMatch(gem) != null) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Returns double so it can feed mapToDouble for the effect's centre.
         */
        private static double getEntityX(SpineAnimationEntity3 entity) {
            return entity.getX();
        }

        private static double getEntityY(SpineAnimationEntity3 entity) {
            return entity.getY();
        }

        /**
         * Compares the stored 1-based column; this and the two copies below serve the top-up,
         * relabel and fall passes of refillColumns.
         */
        private static boolean isInColumn(int col, SpineAnimationEntity3 g) {
            return (int) g.get(COLUMN_KEY) == col;
        }

        private static boolean isInColumnForRelabel(int col, SpineAnimationEntity3 g) {
            return (int) g.get(COLUMN_KEY) == col;
        }

        private static boolean isInColumnForFall(int col, SpineAnimationEntity3 g) {
            return (int) g.get(COLUMN_KEY) == col;
        }

        private void removeGem(SpineAnimationEntity3 g) {
            removeEntity(g);
        }

        /**
         * First gem at that cell with that type, or null, which is what ends the walks in the
         * match searches.
         */
        private SpineAnimationEntity3 getGemOfType(int row, int col, String type) {
            return gems.stream()
                .filter(g -> isAtCellWithType(row, col, type, g))
                .findFirst()
                .orElse(null);
        }

        private boolean hasPossibleMove() {
            return findPossibleSwap() != null;
        }

        /**
         * Cascade step: if the refill formed new runs they are cleared, which refills again and
         * returns here; input is enabled only once no run remains.
         */
        private void onRefillDone() {
            if (hasAnyMatch()) {
                clearMatches();
            } else {
                enable();
            }
        }

        /**
         * Swaps the pair back to where it was and enables input when that tween completes.
         */
        private void swapAndRemove(SpineAnimationEntity3 touchedGem, SpineAnimationEntity3 otherEntity) {
            animateSwap(touchedGem, otherEntity, this::finishGame);
        }

        private void finishGame() {
            enable();
        }

        /**
         * Trial swap on the keys only: exchanges ROW and COLUMN of a and b, asks hasAnyMatch, then
         * restores the keys before returning, so screen positions and the grid are left as they
         * were. Returns [a, b] when the swapped grid holds any run, otherwise null.
         */
        private List<SpineAnimationEntity3> trySwap(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
            List<SpineAnimationEntity3> matches = new ArrayList<>();

            // 暂时交换
            int aRow = (int) a.get(ROW_KEY);
            int aCol = (int) a.get(COLUMN_KEY);
            int bRow = (int) b.get(ROW_KEY);
            int bCol = (int) b.get(COLUMN_KEY);
            a.put(ROW_KEY, bRow);
            a.put(COLUMN_KEY, bCol);
            b.put(ROW_KEY, aRow);
            b.put(COLUMN_KEY, aCol);

            if (hasAnyMatch()) {
                matches.add(a);
                matches.add(b);
            }

            // 恢复原位
            a.put(ROW_KEY, aRow);
            a.put(COLUMN_KEY, aCol);
            b.put(ROW_KEY, bRow);
            b.put(COLUMN_KEY, bCol);

            return matches.size() > 0 ? matches : null;
        }

        /**
         * Sets up the board before it is shown: builds the drag handler, generates 16 random gems,
         * re-rolls until the board has no standing run and at least one possible swap, then puts
         * the gems on the stage hidden at scale 0 for the appear action.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_422");
            scheduleGuideSequence(ObtenoWordBank.otterObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNames("o_scene22_12_otter", "o_scene22_13_yangyang");
            setEnterAction(this::createHintAction);
            setExitAction(this::createYangYangAction);
            dragHandler = new SlideDragHandler<SpineAnimationEntity3>() {
                @Override
                public void onDragMove(SpineAnimationEntity3 touchedGem, float x, float y, float x1, float y1, float x2, float y2) {
                    // Each drag move looks for a neighbour under the pointer and starts a swap
                    // only when one is found.
                    SpineAnimationEntity3 otherEntity = findGemNear(touchedGem, x, y);

                    if (otherEntity != null) {
                        createSoundNamed("rotate");
                        animateSwap(touchedGem, otherEntity, () -> completeSwap(touchedGem, otherEntity));
                    }
                }

                // Runs after the swap tween: a run starts the clear-and-refill cascade, otherwise
                // the pair wobbles and swaps back.
                private void completeSwap(SpineAnimationEntity3 touchedGem, SpineAnimationEntity3 otherEntity) {
                    if (hasAnyMatch()) {
                        clearMatches();
                    } else {
                        moveGems(touchedGem, otherEntity);
                    }
                }

                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("click");
                }

                @Override
                public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                    super.onRelease(entity, x, y);
                }
            };
            // pos_1_1 is read through getX and getY here, while the first gem positions below come
            // from the world position of each pos bone.
            cellOriginX = scene3.findBone("pos_1_1").getX();
            cellOriginY = scene3.findBone("pos_1_1").getY();
            gems = new ArrayList<>();

            // Rows and columns are stored 1-based as r + 1 and c + 1.
            for (int r = 0; r < ROW_COUNT; ++r) {
                for (int c = 0; c < COLUMN_COUNT; ++c) {
                    String randomType = RandomUtil.pickFrom(new String[]{"1", "2", "3", "4"});
                    SpineAnimationEntity3 gem = createGem(r + 1, c + 1, randomType);
                    gems.add(gem);
                }
            }

            // Each pass re-rolls the first gem in a run, if any, and one random gem; the gems are
            // not on the stage yet, so replacing them in the list needs no removal.
            while (hasAnyMatch() || !hasPossibleMove()) {
                replaceOneGem();
                replaceRandomGem();
            }

            for (SpineAnimationEntity3 gem : gems) {
                // Scale 0 hides the gem until the appear action grows it.
                gem.withScale(0);
                addEntity(gem);
                gem.setAnimation("idle").loop();
                gem.addTouchListener(dragHandler);
                int row = (int) gem.get(ROW_KEY);
                int col = (int) gem.get(COLUMN_KEY);
                // Row 2, column 3 takes the world position of bone pos_2_3.
                gem.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene3.findBone("pos_" + row + "_" + col)));
            }

            setPlayAction(this::createGemAppearAction);
        }
    }

    private void playCutscenes() {
        // The trigger stage runs under the name cutscene_3, so its submarine triggers belong to
        // that cutscene.
        startStages(new FluentSpineStage().withName("cutscene_1"), new OtterPathScene(),
            new FluentSpineStage().withName("cutscene_2"), new SubmarineMatchScene(),
            new SubmarineTriggerScene().withName("cutscene_3"), new GemBoard(),
            new FluentSpineStage().withName("cutscene_4"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each named entity is cast to SpineAnimationEntity3, so a name bound to another entity
        // type makes the cast throw here, before any stage runs.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("sky", asset.getTextureRegion("scene_sky"));
        scene.setRegion("sea", asset.getTextureRegion("scene_sea"));
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");
        scene.setSlotKeyword(3, "idle_3");
        scene.setSlotKeyword(4, "idle_4");
        scene.setSlotKeyword(5, "idle_5");
        scene.setSlotKeyword(6, "idle_6");
        sceneMidground = (SpineAnimationEntity3) getEntity("scene_mg");
        sceneMidground.setSlotKeyword(1, "idle_1");
        sceneMidground.setSlotKeyword(2, "idle_2");
        sceneForeground = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneForeground.setSlotKeyword(1, "idle_1");
        sceneForeground.setSlotKeyword(2, "idle_2");
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
        submarine = (SpineAnimationEntity3) getEntity("submarine");
        submarine.setSlotKeyword(1, "idle_1");
        submarine.setSlotKeyword(2, "idle_2");
        fairyBo = (SpineAnimationEntity3) getEntity("fairy_bo");
        fairyBo.setSlotKeyword(0, "idle");
        fairySo = (SpineAnimationEntity3) getEntity("fairy_so");
        fairySo.setSlotKeyword(0, "idle");
        otter = (SpineAnimationEntity3) getEntity("otter");
        otter.setSlotKeyword(0, "idle");
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        // yy is wrapped in YangYangEntity and the wrapper replaces it in the world, so talk calls
        // in the stages go through the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 and starts the two water background sounds before the stage sequence
        // begins.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_7");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
