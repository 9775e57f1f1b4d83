/*
 * Runs a two-round sliding-block puzzle on a 9 by 9 grid of Spine bone slots, with narration
 * cutscenes around it. Each block carries a BlockInfo under State.BLOCK_INFO that holds its
 * logical row, column and place in its line. The answer list is taken in row-major cell order
 * before a few lines are rotated by a random offset. setupCutscenes passes five stages in order:
 * an intro, a horizontal DragHandler over the type-1 slots, a cutscene that builds and scrambles
 * the type-2 columns, a vertical DragHandler, and a closing stage. In each DragHandler, dragging
 * past half a cell slides the pressed block's whole line one cell with wraparound, rotates the
 * BlockInfos to match, and compares the names in cell order with the answers.
 */
package com.obmebex.ai.obteno.game.l.scene7;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

public class LScene7World extends BaseSceneWorld<LScene7Game, LScene7Asset> {

    /**
     * Track indices given to setTrackAnimation in showHint, one for the row hint and one for the
     * column hint.
     */
    private static final int HINT_ID_HORIZONTAL = 11;
    private static final int HINT_ID_VERTICAL = 21;

    private SpineAnimationEntity3 fairyEntity193;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 turtleEntity;
    private SpineAnimationEntity3 shell1Entity;
    private SpineAnimationEntity3 shell2Entity;
    private BoneSlotEntity mapPanel;

    /**
     * Blocks of each round in the line-by-line order collectBlocks flattened them; where a block
     * now sits is tracked by its BlockInfo, not by its place in this list.
     */
    private List<BoneSlotEntity> horizontalBlocks;
    private List<BoneSlotEntity> verticalBlocks;

    /**
     * Attachment names in row-major cell order, read before any shuffle, so they describe the
     * solved layout.
     */
    private List<String> horizontalAnswers;
    private List<String> verticalAnswers;

    /**
     * World positions of the grid bones, indexed [row][column] from 0; shuffleLine uses them for
     * both rounds.
     */
    private Vector2[][] cellPositions;
    private SpineAnimationEntity3 backdropEntity;
    private SpineAnimationEntity3 sceneEntity;

    /**
     * BlockInfo.index and every slot-name loop rely on these 9 by 9 bounds.
     */
    private final int rows = 9;
    private final int columns = 9;
    /**
     * Side of one cell; each slide step moves a block by exactly this much, and cellHalfWidth is
     * the drag distance that starts a slide.
     */
    private final float cellWidth = 68.5f;
    private final float cellHalfWidth = 34.25f;

    public LScene7World(LScene7Asset gameAsset) {
        super(gameAsset);
    }

    /**
     * Sorts by the row-major index of each block's current BlockInfo, so the names follow the
     * logical layout and not the list order, then maps each block to its slot's attachment name.
     * Example: a block at row 4, column 2 sorts by 4 * 9 + 2 = 38.
     */
    private List<String> toNameList(List<BoneSlotEntity> list) {
        return list.stream().
                sorted(Comparator.comparingInt(x -> blockIndex(x))).
                collect(Collectors.toList()).
                stream().
                collect(ArrayList::new, (c, e) -> addName(c, e), (c1, c2) -> c1.addAll(c2));
    }

    /**
     * Logical cell of a block. row and column are 0-based grid indices. order is the block's rank
     * among the slots that exist in its own line, so it differs from the column or row number when
     * the line has gaps.
     */
    private class BlockInfo {
        int row;
        int column;
        int order;

        int index() {
            // Row-major index, for example row 1, column 3 gives 1 * 9 + 3 = 12.
            return row * columns + column;
        }
    }

    /**
     * Key under which each block stores its BlockInfo through put and get.
     */
    enum State {
        BLOCK_INFO
    }

    private BlockInfo blockInfoOf(BoneSlotEntity block) {
        // Relies on collectBlocks having attached an info to the block first.
        return (BlockInfo) block.get(State.BLOCK_INFO);
    }

    /**
     * 取得每个格子的位置
     */
    private Vector2[][] buildCellPositions() {
        // Bone names are 1-based, so positions[0][0] comes from bone r1_1_1; the type-2 blocks
        // reuse these r1 positions, so both rounds share one grid.
        Vector2[][] positions = new Vector2[rows][columns];

        for (int r = 0; r < rows; ++r) {
            for (int c = 0; c < columns; ++c) {
                String key = "r1_" + (r + 1) + "_" + (c + 1);

                positions[r][c] = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(key));
            }
        }

        return positions;
    }

    /**
     * 取得指定方向的列表
     *
     * @param type       格子名前缀编号
     * @param dragDirect 拖动方向
     */
    private List<BoneSlotEntity> collectBlocks(int type, DragMode dragDirect) {
        // A cell with no slot of this type stays null and is left out of every line.
        BoneSlotEntity[][] boneSlots = new BoneSlotEntity[rows][columns];

        for (int r = 0; r < rows; ++r) {
            for (int c = 0; c < columns; ++c) {
                // For example, type 2 with r = 0 and c = 6 looks up "r2_1_7".
                String slotName = "r" + type + "_" + (r + 1) + "_" + (c + 1);
                if (sceneEntity.findSlotByName(slotName) != null) {
                    boneSlots[r][c] = sceneEntity.getBoneSlot(slotName);
                } else {
                    boneSlots[r][c] = null;
                }
            }
        }

        List<List<BoneSlotEntity>> lineLists = new ArrayList<>();

        if (dragDirect == DragMode.Horizontal) {
            for (int r = 0; r < rows; ++r) {
                List<BoneSlotEntity> line = new ArrayList<>();

                for (int c = 0; c < columns; ++c) {
                    BoneSlotEntity block = boneSlots[r][c];
                    if (block != null) {
                        BlockInfo info = new BlockInfo();
                        info.row = r;
                        info.column = c;
                        // order counts only the slots already added to this row, so a row with
                        // slots in columns 1, 3 and 5 gets orders 0, 1 and 2.
                        info.order = line.size();

                        block.put(State.BLOCK_INFO, info);
                        line.add(block);
                    }
                }

                // Lines with no slot are dropped, so every entry in lineLists is non-empty.
                if (line.size() > 0) {
                    lineLists.add(line);
                }
            }
        } else {
            // Mirrors the horizontal branch with rows and columns swapped, so order counts down a
            // column.
            for (int c = 0; c < columns; ++c) {
                List<BoneSlotEntity> list = new ArrayList<BoneSlotEntity>();

                for (int r = 0; r < rows; ++r) {
                    BoneSlotEntity b = boneSlots[r][c];
                    if (b != null) {
                        BlockInfo info = new BlockInfo();
                        info.row = r;
                        info.column = c;
                        info.order = list.size();

                        b.put(State.BLOCK_INFO, info);
                        list.add(b);
                    }
                }

                if (list.size() > 0) {
                    lineLists.add(list);
                }
            }
        }

        // Every returned block now holds a fresh BlockInfo, which replaces any earlier one.
        return ListUtils.flatten(lineLists);
    }

    private int blockIndex(BoneSlotEntity block) {
        BlockInfo info = blockInfoOf(block);
        return info.index();
    }

    /**
     * Takes a raw list so it can serve as the accumulator in toNameList's collect.
     */
    private static void addName(List list, BoneSlotEntity entity) {
        list.add(entity.getSlot().getAttachment().getName());
    }

    private boolean isInRow(int row, BoneSlotEntity entity) {
        return blockInfoOf(entity).row == row;
    }

    private int rowOrder(BoneSlotEntity entity) {
        return blockInfoOf(entity).order;
    }

    private boolean isInColumn(int column, BoneSlotEntity entity) {
        return blockInfoOf(entity).column == column;
    }

    private int columnOrder(BoneSlotEntity entity) {
        return blockInfoOf(entity).order;
    }

    private void addBlockInfo(List infoList, BoneSlotEntity block) {
        infoList.add(blockInfoOf(block));
    }

    /**
     * category is the 0-based row (horizontal) or column (vertical) index, so category 4 selects
     * slots whose names carry row 5.
     */
    private void shuffleLine(List<BoneSlotEntity> blocks, DragMode direction, int category) {
        List<BoneSlotEntity> lineEntities;

        if (direction == DragMode.Horizontal) {
            lineEntities = blocks.stream().
                    filter(entity -> isInRow(category, entity)).
                    sorted(Comparator.comparingInt(this::rowOrder)).
                    collect(Collectors.toList());
        } else {
            lineEntities = blocks.stream().
                    filter(entity -> isInColumn(category, entity)).
                    sorted(Comparator.comparingInt(this::columnOrder)).
                    collect(Collectors.toList());
        }

        // Takes a snapshot of the line's BlockInfos in order before any block is reassigned, so
        // each block picks from the original set of poses.
        List poses = lineEntities.
                stream().
                collect(
                        (ArrayList::new),
                        (x, y) -> addBlockInfo(x, y),
                        (x, y) -> x.addAll(y));

        // Block k takes the pose at (k + offset) mod size. With 3 blocks and offset 1, blocks 0, 1
        // and 2 take poses 1, 2 and 0, which rotates the whole line.
        int offset = RandomUtil.nextIntRange(1, lineEntities.size());
        for (int k = 0; k < lineEntities.size(); ++k) {
            BlockInfo poseToSet = (BlockInfo) poses.get((k + offset) % lineEntities.size());

            lineEntities.get(k).put(State.BLOCK_INFO, poseToSet);
            // The block jumps to its new cell at once, and later slides tween from this spot.
            lineEntities.get(k).setAnchoredPosition(this.cellPositions[poseToSet.row][poseToSet.column]);
        }
    }

    private void setupCutscenes() {
        // The vertical DragHandler reads verticalBlocks and verticalAnswers in defineActions, and
        // only BoardSetupCutscene.setupBoard assigns them, so that cutscene is placed ahead of it.
        startStages(new IdleLookUpCutscene().withName("cutscene_1"),
                new DragHandler(1, DragMode.Horizontal),
                new BoardSetupCutscene().withName("cutscene_2"),
                new DragHandler(2, DragMode.Vertical),
                new FluentSpineStage().withName("cutscene_3"));
    }

    private class IdleLookUpCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            yangYangEntity.playAnimation("45_idle_look_up");
        }
    }

    private class BoardSetupCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Setup is deferred to the runnable registered under "init" and is not run directly in
            // prepare.
            putRunnable("init", true, this::setupBoardLater);
        }

        private void setupBoardLater() {
            setupBoard();
        }

        void setupBoard() {
            // Answers are read before shuffling. Then columns 2 and 7 (0-based) are rotated, the
            // same pattern onPrepare uses for rows 4 and 6.
            verticalBlocks = collectBlocks(2, DragMode.Vertical);
            verticalAnswers = toNameList(verticalBlocks);

            shuffleLine(verticalBlocks, DragMode.Vertical, 2);
            shuffleLine(verticalBlocks, DragMode.Vertical, 7);
        }
    }

    private enum DragMode {
        Horizontal,
        Vertical
    }

    private enum DragDirection {
        Left,
        Right,
        Up,
        Down;

        Vector2 toVector() {
            // Down maps to +y, matching onDrag, which picks Down when the pointer's y grows.
            if (this == Right) {
                return new Vector2(1, 0);
            } else if (this == Left) {
                return new Vector2(-1, 0);
            } else if (this == Down) {
                return new Vector2(0, 1);
            } else {
                return new Vector2(0, -1);
            }
        }
    }

    /**
     * One drag round: variant picks the narration, block list and answers, and dragMode picks the
     * axis along which a line slides.
     */
    private class DragHandler extends EntityStage<BoneSlotEntity> {
        List<BoneSlotEntity> blocks;
        /**
         * Block under the current press, or null; it is cleared once a slide fires, so one press
         * yields at most one slide.
         */
        BoneSlotEntity pressedEntity;
        float pressX;
        float pressY;
        List<String> expectedNames;

        /**
         * MOVE_DURATION times each block's one-cell tween and the autoPlay swipes, DELAY_DURATION
         * is the wait before the wrapping block reappears, and SLIDE_DURATION is that block's
         * tween.
         */
        private final float MOVE_DURATION = 0.15f;
        private final float DELAY_DURATION = 0.03f;
        private final float SLIDE_DURATION = 0.12f;

        int variant;
        DragMode dragMode;

        public DragHandler(int variant, DragMode dragMode) {
            this.variant = variant;
            this.dragMode = dragMode;
        }

        @Override
        public void defineActions() {
            // Round 1 narration: once the first talk audio's group finishes, onStepAudioDone
            // chains the next line and the music; createStep5Action is set as the pre-action.
            if (variant == 1) {
                showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
                playTalkAudio(yangYangEntity, "l_scene7_3c_yangyang").withCallback(group -> onStepAudioDone(group));

                setPreAction(this::createStep5Action);
            } else {
                // Round 2 narration, with playStep8 run on completion and createStep9Action as the
                // pre-action.
                scheduleGuideSequence(ObtenoWordBank.observationAbilityTitle);
                playTalkAudio(yangYangEntity, "l_scene7_7b_yangyang").onComplete(this::playStep8);
                setPreAction(this::createStep9Action);
            }

            setHintFactory(this::scheduleHint);

            // The shared lists are read at this point, so for variant 2 setupBoard must already
            // have run.
            if (variant == 1) {
                this.blocks = horizontalBlocks;
                this.expectedNames = horizontalAnswers;
            } else {
                this.blocks = verticalBlocks;
                this.expectedNames = verticalAnswers;
            }

            this.setEntity(mapPanel);
            this.setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                // Needs the answers to match and every block to be enabled; slideRow disables a
                // line until shiftEntities re-enables it, so a match seen mid-slide is not
                // accepted.
                void checkSolved() {
                    if (checkAnswers() && blocks.stream().
                            allMatch(BoneSlotEntity::isEnabled)) {
                        DragHandler.this.placeEntity(mapPanel);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Takes the first enabled block under the pointer; blocks in a line that is
                    // still sliding are skipped.
                    for (BoneSlotEntity block : blocks) {
                        if (block.isEnabled() && block.containsPoint(x, y)) {
                            pressedEntity = block;
                            pressX = x;
                            pressY = y;
                            return;
                        }
                    }
                }

                // Runs after each slide completes. It waits 0.3 seconds only when the answers
                // already match, and checkSolved then checks again.
                private void scheduleCheck() {
                    if (checkAnswers()) {
                        LScene7World.this.delayRun(this::checkSolved, 0.3f);
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity block, float x, float y) {
                    // Ignores drags that did not start on an enabled block, and drags after this
                    // press already slid.
                    if (pressedEntity == null) return;

                    DragDirection direction = null;

                    if (dragMode == DragMode.Horizontal) {
                        // Example: a press at x = 100 and a drag to x = 140 moves 40 > 34.25,
                        // which gives Right; a drag to 130 moves only 30, and nothing happens yet.
                        if (Math.abs(x - pressX) > cellHalfWidth) {
                            direction = (x > pressX) ? DragDirection.Right : DragDirection.Left;
                        }
                    } else {
                        if (Math.abs(y - pressY) > cellHalfWidth) {
                            direction = (y > pressY) ? DragDirection.Down : DragDirection.Up;
                        }
                    }

                    if (direction != null) {
                        // Plays the move sound, slides the line, drops the press, and stops every
                        // running Audio instance through the game launcher.
                        createSoundNamed("touch_down_stone");
                        slideRow(pressedEntity, direction, this::scheduleCheck);
                        pressedEntity = null;

                        Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    }
                }
            });

            setCompleteAction(this::createFinishAction);
        }

        private boolean checkAnswers() {
            // Compares the current names in cell order with the stored answers using
            // ListUtils.sameElements.
            return ListUtils.sameElements(
                    toNameList(this.blocks),
                    this.expectedNames);
        }

        /**
         * Drives the round through simulated swipes on world3, polling every 50 ms until
         * isFinished reports true.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    if (variant == 1) {
                        // Rows 4 and 6 are the two rows onPrepare shuffled, so only they need
                        // sliding.
                        List<BoneSlotEntity> row4s = blocks.stream().
                                filter(this::isInRow4).
                                sorted(Comparator.comparingInt(this::orderInRow4)).
                                collect(Collectors.toList());
                        List<BoneSlotEntity> row6s = blocks.stream().
                                filter(this::isInRow6).
                                sorted(Comparator.comparingInt(this::orderInRow6)).
                                collect(Collectors.toList());

                        // Only the first block of each row is swiped. It stays the same entity as
                        // its row rotates, and get(0) requires each row to hold a block.
                        BoneSlotEntity block4 = row4s.get(0);
                        BoneSlotEntity block6 = row6s.get(0);

                        // Each outer pass slides row 4 once, and the inner loop then slides row 6
                        // as many times as it has blocks. Together the loops step through every
                        // pairing of the two rows' rotations, provided each swipe registers as one
                        // slide.
                        for (int p = 0; p < row4s.size(); ++p) {
                            // The hand move goes to Plugins.threadExecutor, so the sleeps below only hold
                            // this loop.
                            Plugins.threadExecutor.submit(() -> nudgeRightOnce(block4, MOVE_DURATION));
                            // The pause shrinks as timeScale grows; at timeScale 2 it is 0.65 / 2
                            // * 1000 = 325 ms.
                            Thread.sleep((int) (0.65f / FrameTiming.timeScale * 1000));

                            for (int q = 0; q < row6s.size(); ++q) {
                                Plugins.threadExecutor.submit(() -> nudgeRightAgain(block6, MOVE_DURATION));
                                Thread.sleep((int) (0.65f / FrameTiming.timeScale * 1000));
                            }
                        }

                    } else {
                        // Columns 2 and 7 are the ones setupBoard shuffled.
                        List<BoneSlotEntity> col2es = blocks.stream().
                                filter(this::isInColumn2).
                                sorted(Comparator.comparingInt(this::orderInColumn2)).
                                collect(Collectors.toList());
                        List<BoneSlotEntity> col7es = blocks.stream().
                                filter(this::isInColumn7).
                                sorted(Comparator.comparingInt(this::orderInColumn7)).
                                collect(Collectors.toList());

                        BoneSlotEntity col2e = col2es.get(0);
                        BoneSlotEntity col7e = col7es.get(0);

                        for (int p = 0; p < col2es.size(); ++p) {
                            // Swipes by +50 in y, which onDrag reads as Down once the distance
                            // passes 34.25.
                            Plugins.threadExecutor.submit(() -> nudgeUpOnce(col2e, MOVE_DURATION));
                            Thread.sleep((int) (0.65f / FrameTiming.timeScale * 1000));

                            for (int q = 0; q < col7es.size(); ++q) {
                                Plugins.threadExecutor.submit(() -> nudgeUpAgain(col7e, MOVE_DURATION));
                                Thread.sleep((int) (0.65f / FrameTiming.timeScale * 1000));
                            }
                        }
                    }
                }

                // Polling interval, also used while world3 is disabled.
                Thread.sleep(50);
            }
        }

        /**
         * 0-based row index, as assigned by collectBlocks.
         */
        private boolean isInRow4(BoneSlotEntity entity) {
            return blockInfoOf(entity).row == 4;
        }

        private int orderInRow4(BoneSlotEntity entity) {
            return blockInfoOf(entity).order;
        }

        private boolean isInRow6(BoneSlotEntity entity) {
            return blockInfoOf(entity).row == 6;
        }

        private int orderInRow6(BoneSlotEntity entity) {
            return blockInfoOf(entity).order;
        }

        private void nudgeRightOnce(BoneSlotEntity entity, float duration) {
            // The 50-unit swipe exceeds the 34.25 drag threshold, so one swipe can start one
            // slide.
            world3.swipeTimed(
                    entity.getPosition(),
                    entity.getPosition().add(50, 0),
                    duration);
        }

        private void nudgeRightAgain(BoneSlotEntity entity, float duration) {
            world3.swipeTimed(
                    entity.getPosition(),
                    entity.getPosition().add(50, 0),
                    duration);
        }

        private boolean isInColumn2(BoneSlotEntity entity) {
            return blockInfoOf(entity).column == 2;
        }

        private int orderInColumn2(BoneSlotEntity entity) {
            return blockInfoOf(entity).order;
        }

        private boolean isInColumn7(BoneSlotEntity entity) {
            return blockInfoOf(entity).column == 7;
        }

        private int orderInColumn7(BoneSlotEntity entity) {
            return blockInfoOf(entity).order;
        }

        private void nudgeUpOnce(BoneSlotEntity entity, float duration) {
            world3.swipeTimed(
                    entity.getPosition(),
                    entity.getPosition().add(0, 50),
                    duration);
        }

        private void nudgeUpAgain(BoneSlotEntity entity, float duration) {
            world3.swipeTimed(
                    entity.getPosition(),
                    entity.getPosition().add(0, 50),
                    duration);
        }

        private void onStepAudioDone(AudioGroup group) {
            // The follow-up line plays only if the group completed. The background music starts
            // either way.
            if (group.isComplete()) {
                playTalkAudio(yangYangEntity, "l_scene7_4_yangyang");
            }

            playMusicNamed("bgm_v1_138");
        }

        private Action createStep5Action() {
            // Action that plays the step 5 line and stops itself from the task attached to that
            // audio.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(yangYangEntity, "l_scene7_5_yangyang")
                            .setTask(this::finishStep);
                }

                private void finishStep() {
                    this.stop();
                }
            };
        }

        private void playStep8() {
            playTalkAudio(yangYangEntity, "l_scene7_8_yangyang");
        }

        private Action createStep9Action() {
            // Same pattern as createStep5Action for the step 9 line.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(yangYangEntity, "l_scene7_9_yangyang")
                            .setTask(this::finishStep);
                }

                private void finishStep() {
                    this.stop();
                }
            };
        }

        // ==================== 手势提示 ====================
        private int sortIndexOf(BoneSlotEntity entity) {
            // Row-major cell index, matching the sort toNameList used to build expectedNames.
            BlockInfo info = blockInfoOf(entity);
            return info.index();
        }

        private Action scheduleHint(BoneSlotEntity entity) {
            // The entity argument is not used; the hint shows after a 2-second delay.
            return LScene7World.this.delayRun(this::showHint, 2f);
        }

        private void showHint() {
            // 按格子顺序排列
            List<BoneSlotEntity> sorted = this.blocks.stream().
                    sorted(Comparator.comparingInt(this::sortIndexOf)).
                    collect(Collectors.toList());

            // 验证正确答案找出错误的方块
            BoneSlotEntity incorrectBlock = null;
            // expectedNames was built with the same row-major sort, so index k in both lists
            // refers to the k-th occupied cell; the first mismatch is the block the hint points
            // at.
            for (int index = 0; index < sorted.size(); ++index) {
                BoneSlotEntity block = sorted.get(index);
                String expectedName = this.expectedNames.get(index);

                if (!StringUtil.equal(block.getSlot().getAttachment().getName(), expectedName)) {
                    incorrectBlock = sorted.get(index);
                    break;
                }
            }

            // When every cell matches, no hint is shown.
            if (incorrectBlock != null) {
                if (this.dragMode == DragMode.Horizontal) {
                    // Moves bone_hint1 to the block's y so the row hint animation lines up with
                    // that row, then plays a hand drag 100 units to the right, longer than one
                    // cell.
                    sceneEntity.findBone("bone_hint1").setY(incorrectBlock.getY());

                    sceneEntity.setTrackAnimation(HINT_ID_HORIZONTAL, "game_1_hint");
                    hintEntity.playDrag(incorrectBlock.getPosition(), incorrectBlock.getPosition().cpy().add(100f, 0f));
                } else {
                    // Column counterpart: bone_hint2 follows the block's x, and the hand drag runs
                    // 100 units in +y.
                    sceneEntity.findBone("bone_hint2").setX(incorrectBlock.getX());

                    sceneEntity.setTrackAnimation(HINT_ID_VERTICAL, "game_2_hint");
                    hintEntity.playDrag(incorrectBlock.getPosition(), incorrectBlock.getPosition().cpy().add(0f, 100f));
                }
            }
        }

        // ==================== 移动方法 ====================

        private void animateSlide(BoneSlotEntity ghostBlock, Vector2 startPoint, Vector2 endPoint, List<BoneSlotEntity> movingEntities, DragDirection direction, Runnable onMoveCompleted) {
            // The wrapping block reappears one cell outside the line and tweens onto the freed end
            // cell. The logical update in shiftEntities waits for this tween to finish.
            ghostBlock.setVisible(true);
            ghostBlock.setAnchoredPosition(startPoint);

            ghostBlock.tweenPosition(endPoint, SLIDE_DURATION).setTask(() -> shiftEntities(movingEntities, direction, onMoveCompleted));
        }

        private void shiftEntities(List<BoneSlotEntity> collection, DragDirection direction, Runnable onMoveCompleted) {
            // Only BlockInfos change here; the visible positions were already set by the tweens in
            // slideRow and animateSlide.
            collection.stream().forEach(DragHandler::thawEntity);

            // Snapshot of the line's infos in their order from before the move.
            List poses = collection.stream().collect(ArrayList::new, this::addBlockInfo, (c, y) -> c.addAll(y));

            // Adding size keeps the index non-negative. With 4 blocks moving Left, block 0 takes
            // pose (0 - 1 + 4) % 4 = 3, so the first block, which wrapped, takes the last cell.
            // Moving Right, block 3 takes pose 0.
            int offset = direction == DragDirection.Right || direction == DragDirection.Down ? 1 : -1;
            for (int k = 0; k < collection.size(); ++k) {
                BlockInfo poseToSet = (BlockInfo) poses.get((k + offset + collection.size()) % collection.size());
                collection.get(k).put(State.BLOCK_INFO, poseToSet);
            }

            // onMoveCompleted may be null; onDrag passes scheduleCheck.
            if (onMoveCompleted != null) {
                onMoveCompleted.run();
            }
        }

        private static void thawEntity(BoneSlotEntity e) {
            e.enable();
        }

        private void addBlockInfo(List infoList, BoneSlotEntity block) {
            infoList.add(blockInfoOf(block));
        }

        private void moveAside(Vector2 delta, BoneSlotEntity b) {
            // Moves one cell along the direction, for example Right adds 68.5 to x.
            b.tweenPosition(b.getAnchoredPosition().add(delta.x * cellWidth, delta.y * cellWidth), MOVE_DURATION);
        }

        private static void freezeEntity(BoneSlotEntity block) {
            block.disable();
        }

        /**
         * Picks the pressed block's line sorted by order and disables it, so presses and
         * checkSolved ignore it until shiftEntities re-enables it. For Right or Down, the last
         * block wraps to the front and the first block is the leading one; for Left or Up, the
         * reverse.
         */
        private void slideRow(BoneSlotEntity pressed, DragDirection direction, Runnable onMoveCompleted) {
            List<BoneSlotEntity> orderedBlocks;

            if (dragMode == DragMode.Horizontal) {
                orderedBlocks = this.blocks.stream().
                        filter(entity -> isSameRow(pressed, entity)).
                        sorted(Comparator.comparingInt(this::horizontalOrderOf)).
                        collect(Collectors.toList());
            } else {
                orderedBlocks = this.blocks.stream().
                        filter(entity -> isSameColumn(pressed, entity)).
                        sorted(Comparator.comparingInt(this::verticalOrderOf)).
                        collect(Collectors.toList());
            }

            orderedBlocks.stream().forEach(DragHandler::freezeEntity);

            BoneSlotEntity ghostBlock;
            Entity leadingBlock;
            Stream<BoneSlotEntity> movingStream;

            if (direction == DragDirection.Right || direction == DragDirection.Down) {
                ghostBlock = orderedBlocks.get(orderedBlocks.size() - 1);
                leadingBlock = orderedBlocks.get(0);
                movingStream = orderedBlocks.subList(0, orderedBlocks.size() - 1).stream();
            } else {
                ghostBlock = orderedBlocks.get(0);
                leadingBlock = orderedBlocks.get(orderedBlocks.size() - 1);
                movingStream = orderedBlocks.subList(1, orderedBlocks.size()).stream();
            }

            Vector2 delta = direction.toVector();
            // Every block except the wrapping one tweens one cell along the direction.
            movingStream.forEach(b -> moveAside(delta, b));

            Vector2 endPoint = leadingBlock.getAnchoredPosition().cpy();
            // With Right, delta is (1, 0), so the wrapping block starts 68.5 left of the leading
            // block's position and ends on it.
            Vector2 startPoint = endPoint.cpy().add(-delta.x * cellWidth, -delta.y * cellWidth);

            // Hidden until DELAY_DURATION has passed, then shown at startPoint by animateSlide.
            ghostBlock.setVisible(false);
            LScene7World.this.delayRun(() -> animateSlide(ghostBlock, startPoint, endPoint, orderedBlocks, direction, onMoveCompleted), DELAY_DURATION);
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only the final round fades the world out, over 3 seconds; both rounds then
                    // end the title.
                    if (variant == 2) {
                        LScene7World.this.fadeOut(3f);
                    }

                    LScene7World.this.endTitle();
                }
            };
        }

        private boolean isSameRow(BoneSlotEntity entityA, BoneSlotEntity entityB) {
            // Compares the 0-based BlockInfo rows; isSameColumn does the same for columns.
            return blockInfoOf(entityB).row == blockInfoOf(entityA).row;
        }

        private int horizontalOrderOf(BoneSlotEntity entity) {
            return blockInfoOf(entity).order;
        }

        private boolean isSameColumn(BoneSlotEntity entityA, BoneSlotEntity entityB) {
            return blockInfoOf(entityB).column == blockInfoOf(entityA).column;
        }

        private int verticalOrderOf(BoneSlotEntity entity) {
            return blockInfoOf(entity).order;
        }
    }

    @Override
    public void onPrepare() {
        // Order matters: sceneEntity must be set before buildCellPositions reads its bones, and
        // cellPositions must exist before shuffleLine positions blocks.
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity193 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity193.setSlotKeyword(0, "idle");
        fairyEntity193.setSlotKeyword(1, "site_star");

        // 杨杨
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper takes the place of the raw yy entity in the world, so yangYangEntity is the
        // one that plays animations and talk audio.
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 乌龟
        turtleEntity = (SpineAnimationEntity3) getEntity("turtle");
        turtleEntity.setSlotKeyword(0, "idle");

        shell1Entity = (SpineAnimationEntity3) getEntity("shell1");
        shell1Entity.setSlotKeyword(0, "idle");

        shell2Entity = (SpineAnimationEntity3) getEntity("shell2");
        shell2Entity.setSlotKeyword(0, "idle");

        mapPanel = sceneEntity.getBoneSlot("map_panel");
        cellPositions = buildCellPositions();

        // Horizontal answers are read before shuffling, then rows 4 and 6 (0-based, slot names
        // with row 5 and row 7) are rotated. These are the rows autoPlay slides.
        horizontalBlocks = collectBlocks(1, DragMode.Horizontal);
        horizontalAnswers = toNameList(horizontalBlocks);

        shuffleLine(horizontalBlocks, DragMode.Horizontal, 4);
        shuffleLine(horizontalBlocks, DragMode.Horizontal, 6);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Starts two ambient water loops, resets the first cutscene's animation, then passes the
        // stage sequence.
        createAudio("bg_idle_water_3");
        createAudio("bg_idle_water_9");

        resetAnimation("cutscene_1");
        setupCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
