/*
 * Runs six levels of a sliding-block puzzle on a 4-row, 5-column grid, where yellow blocks fill
 * one cell, blue blocks fill two cells side by side or stacked, and the red block fills a 2x2
 * square. onPrepare reads one cell centre per grid position from the scene's bones. Each
 * LevelStage then turns its text layout into blocks, records the cells each block holds under
 * KEY_ALLOCATED, and installs a drag handler. A drag moves a block one CELL_SIZE step toward a
 * side whose neighbouring cells createExpansionSlots finds free, and each step is counted. After
 * every move the block's cells are recomputed from its position, and once the red block covers
 * rows 2-3, columns 4-5, every block is passed to placeEntity instead of input being re-enabled.
 */
package com.obmebex.ai.obteno.game.review.game113;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.entityorder.EntityDirectionOrder;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame113World extends BaseReviewWorld<ReviewGame113Game, ReviewGame113Asset> {

    /**
     * Width of one grid cell in world units; each move shifts a block by exactly this much, and
     * expansion slot rectangles are built in multiples of it.
     */
    private static final float CELL_SIZE = 192;

    /**
     * Minimum distance between the current touch point and the point of the last accepted move
     * before a drag tries another step.
     */
    private static final float DRAG_THRESHOLD = 50;

    /**
     * Grid size; the row and column numbers stored on placeholders run from 1 up to these values.
     */
    private static final int COLUMN_COUNT = 5;

    private static final int ROW_COUNT = 4;

    /**
     * Entity keys: each placeholder stores its 1-based column and row, and each block stores under
     * KEY_ALLOCATED the list of placeholders it occupies.
     */
    private static final String KEY_COLUMN = "COLUMN";

    private static final String KEY_ROW = "ROW";

    private static final String KEY_ALLOCATED = "ALLOCATED";

    private static final String[] WORDS = new String[]{ "alligator", "ant", "apple", "arrow", "angry", "axe" };

    /**
     * Scene animation that supplies the cell bones, the restart slot and the level and step digit
     * attachments.
     */
    private SpineAnimationEntity3 sceneEntity;

    private BoneSlotEntity restartButton;

    /**
     * One placeholder per grid cell, 20 in all, created in onPrepare in row-major order.
     */
    private List<PlaceholderEntity> placeholders;

    /**
     * Blocks of the current level; each LevelStage replaces this list, and the free-cell checks
     * read it.
     */
    private List<SpineAnimationEntity3> blocks;

    public ReviewGame113World(ReviewGame113Asset asset) {
        super(asset);
    }

    // Builds one slot for each side of the block whose adjacent row or column is entirely free.
    private List<PlaceholderEntity> createExpansionSlots(SpineAnimationEntity3 self) {
        List<PlaceholderEntity> slots = new ArrayList<>();
        List<PlaceholderEntity> allocated = self.get(KEY_ALLOCATED);
        ListUtils.sortWith(allocated, EntityDirectionOrder.topLeftToBottomRight);

        // Bounding box of the block's cells in 1-based grid numbers, or -1 if the block holds no
        // cells. Example: a horizontal blue block on row 2, columns 3-4 gives minRow 2, maxRow 2,
        // minColumn 3 and maxColumn 4.
        int minRow = allocated.stream().mapToInt(ReviewGame113World::rowOf).min().orElse(-1);
        int maxRow = allocated.stream().mapToInt(ReviewGame113World::rowOfMax).max().orElse(-1);
        int minColumn = allocated.stream().mapToInt(ReviewGame113World::columnOf).min().orElse(-1);
        int maxColumn = allocated.stream().mapToInt(ReviewGame113World::columnOfMax).max().orElse(-1);

        // A slot above is possible only when the block is not on row 1, and every cell of the row
        // above across the block's columns must be free; in the example, cells (1,3) and (1,4) are
        // checked.
        if (minRow > 1) {
            boolean isEmpty = true;
            // The loop stops at the first occupied or missing cell, which rules out this side.
            for (int column = minColumn; column <= maxColumn; column++) {
                PlaceholderEntity entity = findPlaceholder(minRow - 1, column);
                if (isFreePlaceholder(entity)) {
                    continue;
                }
                isEmpty = false;
                break;
            }

            if (isEmpty) {
                PlaceholderEntity start = findPlaceholder(minRow - 1, minColumn);
                PlaceholderEntity end = findPlaceholder(minRow - 1, maxColumn);
                PlaceholderEntity slot = new PlaceholderEntity();
                // The slot centre is the midpoint of the two end cells, and its rectangle spans
                // the block's width, offset half a cell from the first cell's centre: for columns
                // 3-4 it is 2 x 192 = 384 wide and 192 tall.
                slot.setPosition((start.getX() + end.getX()) / 2, (start.getY() + end.getY()) / 2);
                slot.setShape(new Rectangle(start.getX() - CELL_SIZE / 2, start.getY() - CELL_SIZE / 2, CELL_SIZE * (maxColumn - minColumn + 1), CELL_SIZE));
                slots.add(slot);
            }
        }

        // The opposite row side uses row maxRow + 1 and is skipped once the block reaches row
        // ROW_COUNT.
        if (maxRow < ROW_COUNT) {
            boolean isEmpty = true;
            for (int column = minColumn; column <= maxColumn; column++) {
                PlaceholderEntity entity = findPlaceholder(maxRow + 1, column);
                if (isFreePlaceholder(entity)) {
                    continue;
                }
                isEmpty = false;
                break;
            }

            if (isEmpty) {
                PlaceholderEntity start = findPlaceholder(maxRow + 1, minColumn);
                PlaceholderEntity end = findPlaceholder(maxRow + 1, maxColumn);
                PlaceholderEntity slot = new PlaceholderEntity();
                slot.setPosition((start.getX() + end.getX()) / 2, (start.getY() + end.getY()) / 2);
                slot.setShape(new Rectangle(start.getX() - CELL_SIZE / 2, start.getY() - CELL_SIZE / 2, CELL_SIZE * (maxColumn - minColumn + 1), CELL_SIZE));
                slots.add(slot);
            }
        }

        // The left side uses column minColumn - 1 across the block's rows, so the slot is one cell
        // wide and as tall as the block: a vertical blue block on rows 2-3 gives 192 by 384.
        if (minColumn > 1) {
            boolean isEmpty = true;
            for (int row = minRow; row <= maxRow; row++) {
                PlaceholderEntity entity = findPlaceholder(row, minColumn - 1);
                if (isFreePlaceholder(entity)) {
                    continue;
                }
                isEmpty = false;
                break;
            }

            if (isEmpty) {
                PlaceholderEntity start = findPlaceholder(minRow, minColumn - 1);
                PlaceholderEntity end = findPlaceholder(maxRow, minColumn - 1);
                PlaceholderEntity slot = new PlaceholderEntity();
                slot.setPosition((start.getX() + end.getX()) / 2, (start.getY() + end.getY()) / 2);
                slot.setShape(new Rectangle(start.getX() - CELL_SIZE / 2, start.getY() - CELL_SIZE / 2, CELL_SIZE, CELL_SIZE * (maxRow - minRow + 1)));
                slots.add(slot);
            }
        }

        // The right side uses column maxColumn + 1 and is skipped once the block reaches column
        // COLUMN_COUNT.
        if (maxColumn < COLUMN_COUNT) {
            boolean isEmpty = true;
            for (int row = minRow; row <= maxRow; row++) {
                PlaceholderEntity entity = findPlaceholder(row, maxColumn + 1);
                if (isFreePlaceholder(entity)) {
                    continue;
                }
                isEmpty = false;
                break;
            }

            if (isEmpty) {
                PlaceholderEntity start = findPlaceholder(minRow, maxColumn + 1);
                PlaceholderEntity end = findPlaceholder(maxRow, maxColumn + 1);
                PlaceholderEntity slot = new PlaceholderEntity();
                slot.setPosition((start.getX() + end.getX()) / 2, (start.getY() + end.getY()) / 2);
                slot.setShape(new Rectangle(start.getX() - CELL_SIZE / 2, start.getY() - CELL_SIZE / 2, CELL_SIZE, CELL_SIZE * (maxRow - minRow + 1)));
                slots.add(slot);
            }
        }

        // At most one slot per side, so up to four; an empty list means the block cannot move at
        // all.
        return slots;
    }

    /**
     * Linear search over the 20 cells; returns null for any row or column outside the grid.
     */
    private PlaceholderEntity findPlaceholder(int row, int column) {
        return placeholders.stream().filter(entity -> matchesPosition(row, column, entity)).findAny().orElse(null);
    }

    /**
     * A cell is free only if it exists and no block, the one being moved included, lists it among
     * its allocated cells; a null (off-grid) cell counts as occupied, which keeps blocks inside
     * the grid.
     */
    private boolean isFreePlaceholder(PlaceholderEntity entity) {
        if (entity == null) {
            return false;
        }

        for (SpineAnimationEntity3 block : blocks) {
            List<PlaceholderEntity> allocated = block.get(KEY_ALLOCATED);
            if (allocated.contains(entity)) {
                return false;
            }
        }

        return true;
    }

    /**
     * These getters read the 1-based numbers stored in onPrepare.
     */
    private static int rowOf(PlaceholderEntity entity) {
        return entity.get(KEY_ROW);
    }

    private static int rowOfMax(PlaceholderEntity entity) {
        return entity.get(KEY_ROW);
    }

    private static int columnOf(PlaceholderEntity entity) {
        return entity.get(KEY_COLUMN);
    }

    private static int columnOfMax(PlaceholderEntity entity) {
        return entity.get(KEY_COLUMN);
    }

    /**
     * Both numbers must match; the casts unbox the stored values before comparing.
     */
    private static boolean matchesPosition(int row, int column, PlaceholderEntity entity) {
        return (int) entity.get(KEY_ROW) == row && (int) entity.get(KEY_COLUMN) == column;
    }

    /**
     * Only the cell's centre point is tested against the block's shape.
     */
    private static boolean containsPosition(SpineAnimationEntity3 entity, PlaceholderEntity placeholder) {
        return entity.containsVector(placeholder.getPosition());
    }

    /**
     * Hands over six stages numbered 1 to 6; the number selects the layout, hint, pattern and
     * finish assets inside LevelStage.
     */
    private void startLevelStages() {
        startStages(
                new LevelStage(1),
                new LevelStage(2),
                new LevelStage(3),
                new LevelStage(4),
                new LevelStage(5),
                new LevelStage(6)
        );
    }

    /**
     * Replaces the block's cell list with every cell whose centre lies inside the block at its
     * current position, so after a move the list follows the block.
     */
    private void assignAllocated(SpineAnimationEntity3 entity) {
        entity.put(KEY_ALLOCATED, placeholders.stream().filter(p -> containsPosition(entity, p)).collect(Collectors.toList()));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        placeholders = new ArrayList<>();

        for (int row = 0; row < ROW_COUNT; row++) {
            for (int column = 0; column < COLUMN_COUNT; column++) {
                // Bone names are 1-based, pos_<row>_<column>; each bone's world position becomes
                // the centre of that cell.
                Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_" + (row + 1) + "_" + (column + 1)));
                PlaceholderEntity entity = new PlaceholderEntity();
                entity.setPosition(position);
                entity.put(KEY_ROW, row + 1);
                entity.put(KEY_COLUMN, column + 1);
                placeholders.add(entity);
            }
        }

        restartButton = sceneEntity.getBoneSlot("restart");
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
        // Levels begin only once the base world has marked the game started.
        super.markGameStarted();

        startLevelStages();
    }

    /**
     * One level: it builds its blocks from a layout, counts moves, and checks the red block
     * against the target square after every move.
     */
    private class LevelStage extends EntityStage<SpineAnimationEntity3> {

        private final int level;

        /**
         * The red 2x2 block of this level, the only block checked for the goal.
         */
        private SpineAnimationEntity3 lastRedBlock;

        /**
         * Moves made in this level, shown as three digits and capped at 999.
         */
        private int stepCount;

        private LevelStage(int level) {
            this.level = level;
        }

        /**
         * Level 1 uses the first hint and every later level the second; defineActions makes the
         * choice.
         */
        private Action getFirstHintAction() {
            return playEffectNamed("v_1_hint");
        }

        private Action getSecondHintAction() {
            return playEffectNamed("v_2_hint");
        }

        /**
         * Plays "finish_<level>" at the world centre, and when that effect ends, removes the
         * blocks and stops the stage; the "v_right_<level>" sound is started 2/3 second after
         * execute.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {

                private void finishStage() {
                    removeEntityList(blocks);
                    stop();
                }

                private void showVictoryText() {
                    createSoundNamed("v_right_" + level);
                }

                @Override
                public void execute() {
                    SpineEffectFactory.playSpineEffect(ReviewGame113World.this, "finish_" + level, new Vector2(getWorldWidth() / 2, getWorldHeight() / 2)).setTask(() -> {
                        finishStage();
                    });
                    delayRun(() -> {
                        showVictoryText();
                    }, 2 / 3F);
                }
            };
        }

        // Whether the block covers the target cells at rows 2-3, columns 4-5.
        private boolean isSquareFilled(SpineAnimationEntity3 entity) {
            List<PlaceholderEntity> allocated = entity.get(KEY_ALLOCATED);
            // All four cells must be in the list; a red block on rows 2-3, columns 3-4 shares only
            // two of them and fails.
            return allocated.contains(findPlaceholder(2, 4))
                    && allocated.contains(findPlaceholder(2, 5))
                    && allocated.contains(findPlaceholder(3, 4))
                    && allocated.contains(findPlaceholder(3, 5));
        }

        private void updateStepCounter() {
            // Example: the 124th move sets stepCount to 124, giving the digits 1, 2 and 4; once
            // the count reaches 999, further moves leave it at 999.
            stepCount += 1;
            if (stepCount > 999) {
                stepCount = 999;
            }
            int step100 = stepCount / 100;
            int step10 = stepCount / 10 % 10;
            int step1 = stepCount % 10;
            // Each digit selects attachment piece1_num0 to piece1_num9 for its display slot.
            sceneEntity.setAttachment("step_num_100", "piece1_num" + (step100));
            sceneEntity.setAttachment("step_num_10", "piece1_num" + (step10));
            sceneEntity.setAttachment("step_num_1", "piece1_num" + (step1));
        }

        @Override
        public void captureInitialState() {
            super.captureInitialState();

            // Stores each block's starting state under "init" so the restart button can return to
            // it.
            for (SpineAnimationEntity3 entity : blocks) {
                entity.snapshot("init");
            }
        }

        @Override
        public void defineActions() {
            // A voice effect plays only on the first two levels.
            if (level == 1) {
                playEffectNamed("v_1");
            } else if (level == 2) {
                playEffectNamed("v_2");
            }

            if (level == 1) {
                setPreAction(() -> getFirstHintAction());
            } else {
                setPreAction(() -> getSecondHintAction());
            }

            // The level number uses the same digit attachments as the step counter.
            sceneEntity.setAttachment("level_num", "piece1_num" + (level));

            // The restart button is shared by all levels, so the previous level's listener is
            // removed before one bound to this stage's blocks and counter is added.
            restartButton.clearTouchListeners();
            restartButton.addTouchListener(new ClickListener<Entity>() {
                @Override
                public void onClick(Entity entity) {
                    // Puts the blocks back to the "init" snapshot taken in captureInitialState and shows
                    // the counter as 000.
                    for (SpineAnimationEntity3 spineEntity : blocks) {
                        spineEntity.restoreSnapshot("init");
                    }

                    // Resetting the count makes the next accepted move show 001.
                    stepCount = 0;
                    sceneEntity.setAttachment("step_num_100", "piece1_num0");
                    sceneEntity.setAttachment("step_num_10", "piece1_num0");
                    sceneEntity.setAttachment("step_num_1", "piece1_num0");
                }
            });

            // One string per cell, row 0 first: "Y-" marks a one-cell yellow block, "B-" half of a
            // blue block, "R-" a quarter of the red block, and blanks mark empty cells.
            // Neighbouring cells with equal labels form one block, and the last layout serves
            // every level above 5.
            String[][] cells;
            if (level == 1) {
                cells = new String[ROW_COUNT][COLUMN_COUNT];
                cells[0] = new String[]{ "Y-1", "Y-2", "Y-3", "Y-4", "Y-5" };
                cells[1] = new String[]{ "R-1", "R-1", "B-1", "B-2", "   " };
                cells[2] = new String[]{ "R-1", "R-1", "B-1", "B-2", "   " };
                cells[3] = new String[]{ "Y-6", "Y-7", "Y-8", "Y-9", "Y-10" };
            } else if (level == 2) {
                cells = new String[ROW_COUNT][COLUMN_COUNT];
                cells[0] = new String[]{ "B-1", "B-2", "Y-1", "B-3", "B-3" };
                cells[1] = new String[]{ "B-1", "B-2", "Y-2", "Y-3", "Y-4" };
                cells[2] = new String[]{ "R-1", "R-1", "   ", "B-4", "B-4" };
                cells[3] = new String[]{ "R-1", "R-1", "   ", "B-5", "B-5" };
            } else if (level == 3) {
                cells = new String[ROW_COUNT][COLUMN_COUNT];
                cells[0] = new String[]{ "Y-1", "B-1", "B-1", "Y-3", "   " };
                cells[1] = new String[]{ "Y-2", "B-2", "B-2", "B-3", "B-3" };
                cells[2] = new String[]{ "B-4", "B-4", "R-1", "R-1", "Y-4" };
                cells[3] = new String[]{ "B-5", "B-5", "R-1", "R-1", "   " };
            } else if (level == 4) {
                cells = new String[ROW_COUNT][COLUMN_COUNT];
                cells[0] = new String[]{ "   ", "   ", "B-1", "B-3", "Y-3" };
                cells[1] = new String[]{ "R-1", "R-1", "B-1", "B-3", "Y-4" };
                cells[2] = new String[]{ "R-1", "R-1", "B-2", "B-4", "B-5" };
                cells[3] = new String[]{ "Y-1", "Y-2", "B-2", "B-4", "B-5" };
            } else if (level == 5) {
                cells = new String[ROW_COUNT][COLUMN_COUNT];
                cells[0] = new String[]{ "B-1", "Y-1", "Y-2", "Y-3", "B-4" };
                cells[1] = new String[]{ "B-1", "   ", "R-1", "R-1", "B-4" };
                cells[2] = new String[]{ "B-2", "   ", "R-1", "R-1", "B-5" };
                cells[3] = new String[]{ "B-2", "B-3", "B-3", "Y-4", "B-5" };
            } else {
                cells = new String[ROW_COUNT][COLUMN_COUNT];
                cells[0] = new String[]{ "B-1", "Y-1", "Y-2", "Y-3", "B-4" };
                cells[1] = new String[]{ "B-1", "R-1", "R-1", "   ", "B-4" };
                cells[2] = new String[]{ "B-2", "R-1", "R-1", "   ", "B-5" };
                cells[3] = new String[]{ "B-2", "Y-4", "B-3", "B-3", "B-5" };
            }

            // A fresh list per level, so the free-cell checks see only this level's blocks.
            blocks = new ArrayList<>();

            // Scanning row by row, left to right, reaches each multi-cell block first at its
            // top-left cell, where it is created.
            for (int row = 0; row < ROW_COUNT; row++) {
                for (int column = 0; column < COLUMN_COUNT; column++) {
                    String cell = cells[row][column];

                    // A yellow block sits centred on its single cell.
                    if (cell.startsWith("Y-")) {
                        SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("block_yellow"));
                        Entity placeholder = findPlaceholder(row + 1, column + 1);
                        entity.setPosition(placeholder.getPosition());
                        entity.put(KEY_ALLOCATED, new ArrayList<>(SingleObjectList.of(placeholder)));
                        addEntity(entity);
                        blocks.add(entity);
                    } else if (cell.startsWith("B-")) {
                        // Horizontal blue: the right neighbour has the same label, and the block
                        // is centred between the two cells. A pair's second cell creates a block
                        // only if it also equals its own right or lower neighbour.
                        if (column < COLUMN_COUNT - 1 && cells[row][column + 1].equals(cell)) {
                            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("block_blue"));
                            Entity placeholder1 = findPlaceholder(row + 1, column + 1);
                            Entity placeholder2 = findPlaceholder(row + 1, column + 2);
                            entity.setPosition((placeholder1.getX() + placeholder2.getX()) / 2, (placeholder1.getY() + placeholder2.getY()) / 2);
                            entity.put(KEY_ALLOCATED, new ArrayList<>(PairObjectList.of(placeholder1, placeholder2)));
                            addEntity(entity);
                            blocks.add(entity);
                        } else if (row < ROW_COUNT - 1 && cells[row + 1][column].equals(cell)) {
                            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("block_blue"));
                            Entity placeholder1 = findPlaceholder(row + 1, column + 1);
                            Entity placeholder2 = findPlaceholder(row + 2, column + 1);
                            entity.setPosition((placeholder1.getX() + placeholder2.getX()) / 2, (placeholder1.getY() + placeholder2.getY()) / 2);
                            entity.setRotation(90.0F);
                            entity.put(KEY_ALLOCATED, new ArrayList<>(PairObjectListFactory.of(placeholder1, placeholder2)));
                            addEntity(entity);
                            blocks.add(entity);
                        }
                    } else if (cell.startsWith("R-") && row < ROW_COUNT - 1 && column < COLUMN_COUNT - 1) {
                        String cell1 = cells[row][column + 1];
                        String cell2 = cells[row + 1][column];
                        if (cell1.equals(cell) && cell2.equals(cell)) {
                            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("block_red"));
                            Entity placeholder1 = findPlaceholder(row + 1, column + 1);
                            Entity placeholder2 = findPlaceholder(row + 1, column + 2);
                            Entity placeholder3 = findPlaceholder(row + 2, column + 1);
                            Entity placeholder4 = findPlaceholder(row + 2, column + 2);
                            // The centre is the average of the four cell centres.
                            entity.setPosition(
                                    (placeholder1.getX() + placeholder2.getX() + placeholder3.getX() + placeholder4.getX()) / 4,
                                    (placeholder1.getY() + placeholder2.getY() + placeholder3.getY() + placeholder4.getY()) / 4
                            );
                            entity.put(KEY_ALLOCATED, new ArrayList<>(QuadObjectList.of(placeholder1, placeholder2, placeholder3, placeholder4)));
                            addEntity(entity);
                            blocks.add(entity);
                            lastRedBlock = entity;
                            // Each level shows its own pattern on the red block.
                            entity.setAttachment("pattern", "red_pattern" + (level));
                        }
                    }
                }
            }

            // Makes the blocks this stage's touchable entities and adds the move logic as an extra
            // handler.
            setEntityList(blocks);
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {

                // Point of the press or of the last accepted move; each further step needs another
                // DRAG_THRESHOLD from here, so one long drag can move a block several cells.
                private float lastX;

                private float lastY;

                // Slots the pressed block may move into: null after release and empty while a move
                // is animating.
                private List<PlaceholderEntity> candidatePlaceholders;

                // These compare a slot's centre with the block's centre; the strict comparisons
                // mean a slot level with the block's centre does not count on that axis.
                private static boolean isBelow(SpineAnimationEntity3 self, PlaceholderEntity placeholder) {
                    return placeholder.getY() < self.getY();
                }

                private static boolean isAbove(SpineAnimationEntity3 self, PlaceholderEntity placeholder) {
                    return placeholder.getY() > self.getY();
                }

                private static boolean isRightOf(SpineAnimationEntity3 self, PlaceholderEntity placeholder) {
                    return placeholder.getX() > self.getX();
                }

                private static boolean isLeftOf(SpineAnimationEntity3 self, PlaceholderEntity placeholder) {
                    return placeholder.getX() < self.getX();
                }

                // Runs when a move tween ends.
                private void settleBlock(SpineAnimationEntity3 self) {
                    assignAllocated(self);
                    // Slots are refreshed only while the finger is still down; after release the
                    // field stays null until the next press.
                    if (candidatePlaceholders != null) {
                        candidatePlaceholders = createExpansionSlots(self);
                    }
                    // Reaching the goal sends every block to placeEntity and leaves input
                    // disabled.
                    if (isSquareFilled(lastRedBlock)) {
                        for (SpineAnimationEntity3 entity : blocks) {
                            placeEntity(entity);
                        }
                    } else {
                        // Otherwise input, which was disabled when the move began, is turned back
                        // on.
                        ReviewGame113World.this.enable();
                    }
                }

                @Override
                public void onPress(SpineAnimationEntity3 self, float x, float y) {
                    super.onPress(self, x, y);

                    lastX = x;
                    lastY = y;
                    // Slots are computed on the press and again after each accepted move, from
                    // the block's cells at that moment.
                    candidatePlaceholders = createExpansionSlots(self);
                    // Feedback also plays on a press when the block has nowhere to go.
                    if (candidatePlaceholders.isEmpty()) {
                        Plugins.touchHandler.playFeedback();
                    }
                }

                @Override
                public void onDrag(SpineAnimationEntity3 self, float x, float y) {
                    super.onDrag(self, x, y);

                    // Example: last point (100, 100) and current (130, 60) give a distance of 50,
                    // enough to act; offsetY 40 beats offsetX 30, so a vertical move is tried, and
                    // since y fell, it happens only if some slot lies below.
                    float distance = Vector2.dst(x, y, lastX, lastY);
                    if (distance >= DRAG_THRESHOLD) {
                        float offsetX = Math.abs(x - lastX);
                        float offsetY = Math.abs(y - lastY);
                        Action action = null;
                        // When both offsets are equal, the horizontal branch is taken.
                        if (offsetY > offsetX) {
                            if (y < lastY && candidatePlaceholders.stream().anyMatch(p -> isBelow(self, p))) {
                                action = self.tweenY(self.getY() - CELL_SIZE, 0.25F);
                            } else if (y > lastY && candidatePlaceholders.stream().anyMatch(p -> isAbove(self, p))) {
                                action = self.tweenY(self.getY() + CELL_SIZE, 0.25F);
                            }
                        } else {
                            if (x < lastX && candidatePlaceholders.stream().anyMatch(p -> isLeftOf(self, p))) {
                                action = self.tweenX(self.getX() - CELL_SIZE, 0.25F);
                            } else if (x > lastX && candidatePlaceholders.stream().anyMatch(p -> isRightOf(self, p))) {
                                action = self.tweenX(self.getX() + CELL_SIZE, 0.25F);
                            }
                        }
                        // During the 0.25 s tween, input is off and the slot list is empty, so no
                        // second move can start; settleBlock recomputes the slots afterward.
                        if (action != null) {
                            ReviewGame113World.this.disable();
                            lastX = x;
                            lastY = y;
                            candidatePlaceholders = new ArrayList<>();
                            action.setTask(() -> settleBlock(self));
                            // Moves are counted when accepted, not when their tween ends.
                            updateStepCounter();
                            Plugins.touchHandler.playFeedback();
                        }
                    }
                }

                @Override
                public void onRelease(SpineAnimationEntity3 self, float x, float y) {
                    super.onRelease(self, x, y);

                    // A null list tells settleBlock the finger has lifted, so it does not
                    // recompute slots.
                    candidatePlaceholders = null;
                }
            });

            // The finish action is built fresh each time the stage completes.
            setCompleteAction(() -> createFinishAction());
        }

    }

}
