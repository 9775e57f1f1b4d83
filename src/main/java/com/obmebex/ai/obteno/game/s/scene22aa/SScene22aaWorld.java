/*
 * Runs a two-level scene: a sliding-block puzzle on a 4x5 grid, then a 6x6 dandelion board. In the
 * puzzle, colored blocks are dragged one cell at a time into empty neighboring cells until every
 * color fills its cells in TARGET_LAYOUT. On the dandelion board, each tap spends one of 15 power
 * bars and advances one dandelion's stage, and a fully grown one bursts into four seeds that step
 * across the board and advance the live dandelions they reach. onPrepare wires the scene entities,
 * z-orders and blocks, and markGameStarted runs the cutscenes and the two level tasks in order.
 * Block and dandelion entities carry their state objects under GameState keys, while emptyCells,
 * flyDrops and the two listeners are world fields shared by the containers and the level tasks.
 */
package com.obmebex.ai.obteno.game.s.scene22aa;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SScene22aaWorld extends BaseSceneWorld<SScene22aaGame, SScene22aaAsset> {
    // 方块格子数， 4*5
    //行数
    private static final int BLOCK_ROWS = 4;
    //列数
    private static final int BLOCK_COLS = 5;

    //各颜色匹配/失败动画所用的轨道
    private static final int GREEN_EFFECT_ID = 201;
    private static final int RED_EFFECT_ID = 202;
    private static final int YELLOW_EFFECT_ID = 203;
    private static final int BASE_ENTITY_ID = 101;

    //蒲公英格子数
    private static final int DROP_GRID_ROWS = 6;
    private static final int DROP_GRID_COLS = 6;
    //力量条数目

    private static final int POWER_BAR_COUNT = 15;

    private static final int DROP_LIMIT=15;

    /**
     * NONE_INDEX is the value in DROP_LAYOUT that marks a cell with no dandelion; createDrops and
     * finishFilling both skip such cells.
     */
    private static final int NONE_INDEX = 0;
    private static final int FIRST_INDEX = NONE_INDEX + 1;
    private static final int SECOND_INDEX = FIRST_INDEX + 1;

    //第一关方块格子布局
    private static final String[][] BLOCK_LAYOUT = {
                    { "g", "r", " ", "r", "g", },
                    { "g", "r", "y", "r", " ", },
                    { "g", "g", "g", " ", "g", },
                    { " ", "y", "r", "y", " ", } };
    //第一关方块目标格子布局
    private static final String[][] TARGET_LAYOUT = {
                    { " ", "r", " ", "r", " ", },
                    { "g", "r", "r", "r", "g", },
                    { "g", "g", "g", "g", "g", },
                    { " ", "y", "y", "y", " ", } };

    //第二关蒲公英格子布局（0 表示无蒲公英，其余为初始阶段）
    private static final int[][] DROP_LAYOUT = {
                    { 0, 3, 2, 2, 1, 0, },
                    { 3, 3, 4, 1, 2, 4, },
                    { 0, 0, 2, 3, 0, 1, },
                    { 0, 2, 3, 2, 4, 4, },
                    { 2, 0, 3, 2, 3, 4, },
                    { 3, 1, 0, 3, 1, 3, } };

    /**
     * 实体附加数据的键
     */
    enum GameState {
        // 积木对象
        BLOCK_CONTAINER,
        // 蒲公英状态对象
        DROP_CONTAINER,

        FLY_DROP_CONTAINER;
    }

    /**
     * 积木类型
     */
    enum BlockType {
        /**
         * Skin names and effect animation names are built from the lower-cased constant name, so
         * renaming a constant changes which assets are used.
         */
        GREEN,
        RED,
        YELLOW;

        /**
         * Cached values() array, so callers iterating every color do not allocate a new array each
         * time.
         */
        static BlockType[] ALL = values();
    }

    //场景fg组件
    private SpineAnimationEntity3 foregroundEntity;
    //小s组件
    private SpineAnimationEntity3 fairyEntity264;
    //洋洋组件
    private YangYangEntity yangYang;
    //小小s组件
    private SpineAnimationEntity3 fairySsEntity;
    //大S组件
    private SpineAnimationEntity3 fairyBsEntity;

    //遮罩区域
    private RectangleEntity boardArea;


    //实体状态变化回调
    private interface BlockListener {

        /**
         * One callback shape serves two roles: the block listener after a block moves and the drop
         * listener after a dandelion bursts.
         */
        void accept(SpineAnimationEntity3 block);
    }

    //方块移动方向
    public enum MoveDirection {
        UP,
        DOWN,
        LEFT,
        RIGHT;

        public static MoveDirection[] ALL = MoveDirection.values();

        /**
         * 获取角度
         *
         * @return 角度
         */
        public float getAngle() {
            // The returned degrees are passed to setRotation on each flying seed in
            // DropContainer.land, so every one of the four seeds faces its travel direction.
            switch (this) {
                case UP:
                    return 270;
                case DOWN:
                    return 90;
                case LEFT:
                    return 180;
                case RIGHT:
                default:
                    return 0;
            }
        }

        /**
         * The trailing null is only reached if a constant is added without a matching case.
         */
        public MoveDirection opposite() {
            switch (this) {
                case UP:
                    return DOWN;
                case DOWN:
                    return UP;
                case LEFT:
                    return RIGHT;
                case RIGHT:
                    return LEFT;
            }

            return null;
        }

    }

    //方块格子类
    public class GridCell {
        //所在行
        public int row;
        //所在列
        public int col;

        /**
         * Rows and columns are 1-based throughout: (1,1) is the cell at the grid origin, and array
         * lookups subtract 1.
         */
        public GridCell(int row, int col) {
            this.row = row;
            this.col = col;
        }

        public GridCell() {
        }

        //偏移
        public GridCell offset(int row, int col) {
            // offset and subtract change this object in place and return it for chaining, so a
            // caller that needs the old value must copy() first.
            this.row += row;
            this.col += col;
            return this;
        }

        //根据偏移格子偏移
        public GridCell offsetBy(GridCell other) {

            return offset(other.row, other.col);
        }

        public GridCell copy() {
            return new GridCell(row, col);
        }

        //减偏移
        public GridCell subtract(int row, int col) {
            this.row -= row;
            this.col -= col;
            return this;
        }

        //根据偏移格子减偏移
        public GridCell subtractBy(GridCell other) {
            return subtract(other.row, other.col);
        }


        //判断两个格子是否相等
        @Override
        public boolean equals(Object obj) {
            // Equality uses only row and col, which is what containsCell, findBlockAt and
            // List.contains rely on when comparing cells.
            if (obj instanceof GridCell) {
                return this.row == ((GridCell) obj).row && this.col == ((GridCell) obj).col;
            }
            return false;

        }

        public void set(int row, int col) {
            this.row = row;
            this.col = col;
        }

        /**
         * Copies the coordinates into this existing object, so every holder of the same reference
         * sees the new position.
         */
        public void assign(GridCell other) {
            this.set(other.row, other.col);
        }

        @Override
        public String toString() {
            return row + "," + col;
        }
    }

    //积木容器类
    private class BlockContainer {
        /**
         * Holds one puzzle block: cell is the live position object passed in by createBlocks and
         * is moved in place, and neighbors maps each direction to an empty adjacent cell the block
         * may slide into.
         */
        private SpineAnimationEntity3 entity;
        //当前格子位置
        private GridCell cell;
        //初始格子位置副本
        private GridCell currentCell;
        private BlockType type;
        private Map<MoveDirection, GridCell> neighbors = new HashMap<>();
        /**
         * The hit box is 85% of a cell, so the placeholder must overlap a cell's middle rather
         * than just touch its edge; cellWidth and cellHeight must already be set, which
         * createBlocks does before building containers.
         */
        private Rectangle hitBox = new Rectangle(0, 0, getCellWidth() * 0.85f, getCellHeight() * 0.85f);
        //占位符
        private PlaceholderEntity placeholder;
        //颜色槽位
        private List<BoneSlotEntity> slots;
        private Vector2 startPosition;

        /**
         * The placeholder starts as a one-cell box at the block's anchored position, and slots
         * collects bone slots matching "light$"; playMatch reads indexes 0 to 3 of that list as
         * LEFT, RIGHT, UP and DOWN.
         */
        public BlockContainer(SpineAnimationEntity3 entity, GridCell position, BlockType type) {
            this.entity = entity;
            this.cell = position;
            this.currentCell = position.copy();
            this.type = type;
            placeholder = new PlaceholderEntity();
            placeholder.setWidth(getCellWidth());
            placeholder.setHeight(getCellHeight());
            placeholder.setPosition(entity.getAnchoredPosition());
            this.slots = entity.findBoneSlots("light$");
        }

        /**
         * neighborCell returns null off the grid and containsCell returns false for null, so only
         * in-grid empty cells are recorded. For example, a block at (3,5) with (4,5) empty gets
         * {DOWN:(4,5)}. A block with no empty neighbor is disabled, so it cannot be pressed at
         * all.
         */
        public void findNeighbors() {
            MoveDirection[] directions = {
                            MoveDirection.UP, MoveDirection.DOWN, MoveDirection.LEFT,
                            MoveDirection.RIGHT };

            neighbors.clear();//清除邻居格子
            boolean hasNeighbor = false;
            for (MoveDirection direction : directions) {
                GridCell neighbor = neighborCell(cell, direction);
                if (containsCell(neighbor, getEmptyCells())) {
                    neighbors.put(direction, neighbor);
                    hasNeighbor = true;
                }
            }
            entity.setEnabled(hasNeighbor);
        }

        //指定格子与占位符的距离
        private Float distanceToPlaceholder(GridCell other) {
            return cellPosition(other).dst(placeholder.getCenter());
        }

        /**
         * The tween starts before the cell is updated; the logical position changes at once while
         * the sprite catches up over 0.2 seconds.
         */
        public void snapTo(GridCell cell) {

            entity.tweenPosition(cellPosition(cell), 0.2f);

            this.cell.assign(cell);
        }

        /**
         * Moves without animation, for placement where no motion should be seen.
         */
        public void jumpTo(GridCell cell) {
            entity.setAnchoredPosition(cellPosition(cell));
            this.cell.assign(cell);
        }

        /**
         * Converts 1-based coordinates to world space: row 2, col 3 gives (origin.x + 2 *
         * cellWidth, origin.y + 1 * cellHeight), so y grows with the row number.
         */
        public Vector2 cellToPosition(float row, float col) {
            return new Vector2(gridOrigin.x + (col - 1) * getCellWidth(), gridOrigin.y + (row - 1)
                            * getCellHeight());
        }

        public Vector2 cellPosition(GridCell cell) {
            return cellToPosition(cell.row, cell.col);
        }

        /**
         * State 0 is the idle state that handlePress requires; this runs 0.2 seconds after a move
         * so the 0.15-second slide has finished before input returns.
         */
        private void deselect() {
            //取消选择态
            entity.setState(0);
            //隐藏选择框
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("select"), 0);

            //开启输入
            enable();
        }

        /**
         * A move happens only in state 1, set by handlePress. The method finds the empty cells
         * whose hit box the placeholder overlaps, keeps the one nearest the placeholder's center,
         * and moves only if that cell is one of this block's recorded neighbors. It then slides
         * the block one cell, updates its cell and calls the block listener.
         */
        private void handleDrag(float startX, float startY, float currentX, float currentY, float diffX, float diffY) {
            //选择态才处理拖动事件
            if (entity.getState() != 1) {
                return;
            }

            placeholder.setScaledHeight(startPosition.x + diffX);
            placeholder.setScaledWidth(startPosition.y + diffY);

            //寻找与占位符相交的空格子
            List<GridCell> matches = new ArrayList<>();
            for (GridCell cell : getEmptyCells()) {
                Vector2 cellPosition = cellPosition(cell);
                // The hit box is centered on the cell's position, which cellToPosition gives as
                // the cell's anchor point.
                hitBox.x = cellPosition.x - hitBox.width / 2f;
                hitBox.y = cellPosition.y - hitBox.height / 2f;

                if (placeholder.intersects(hitBox)) {
                    matches.add(cell);
                }
            }

            //取距离最近的格子
            GridCell match = matches.stream().sorted(Comparator.comparing(this::distanceToPlaceholder)).findFirst().orElse(null);

            if (match == null) {
                return;
            }

            //判断方向
            MoveDirection direction = null;
            // An empty cell that overlaps but is not adjacent in one of the four directions
            // matches no entry, so diagonal or distant drops are rejected.
            for (Map.Entry<MoveDirection, GridCell> entry : neighbors.entrySet()) {
                MoveDirection curDirection = entry.getKey();
                if (entry.getValue().equals(match)) {
                    direction = curDirection;
                    break;
                }
            }//for

            if (direction == null) {
                return;
            }//if

            //禁用输入
            disable();

            //handle move
            GridCell offset = neighborInDirection(direction);

            // State 2 marks a move in progress: both handlePress (needs 0) and handleDrag (needs
            // 1) ignore further events until deselect resets it.
            entity.setState(2);
            entity.tweenPosition(
                            startPosition.x + offset.col * getCellWidth(),
                            startPosition.y + offset.row * getCellHeight(),
                            0.15f);
            // The cell changes before the listener runs, so onBlockChanged and refreshOccupancy
            // already see the new position while the slide is still animating.
            cell.offset(offset.row, offset.col);

            if (getBlockListener() != null) {
                getBlockListener().accept(entity);
            }

            // The 0.2-second delay outlasts the 0.15-second tween above, so the block is idle
            // again only after it has arrived.
            delayRun(this::deselect, 0.2f);
        }

        /**
         * Cancels a selection when the finger lifts without a valid move; after a move the state
         * is 2, and the pending deselect is left to finish the job.
         */
        private void handleDragEnd(float startX, float startY, float currentX, float currentY, float diffX, float diffY) {
            if (entity.getState() == 1) { //选择态才处理拖动
                //取消选择态
                entity.setState(0);
                //隐藏选择框
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("select"), 0);
            }
        }

        /**
         * The press coordinates are not read: the drag is measured from the block's anchored
         * position, stored as startPosition and used to reset the placeholder.
         */
        private void handlePress(float v, float v1) {
            //如果不是默认状态，不处理
            if (entity.getState() != 0) {
                return;
            }

            //记录开始位置
            startPosition = entity.getAnchoredPosition();
            //重置占位符
            placeholder.setPosition(startPosition);

            //显示拖动框
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("select"), 1);
            //设置为选择状态
            entity.setState(1);
        }

        /**
         * Static accessors let the level tasks and the world's static helpers read a container's
         * fields through the instance passed in.
         */
        static SScene22aaWorld.BlockType getType(SScene22aaWorld.BlockContainer own) {
            return own.type;
        }

        static SScene22aaWorld.GridCell getCell(SScene22aaWorld.BlockContainer own) {
            return own.cell;
        }

        static List<BoneSlotEntity> getSlots(SScene22aaWorld.BlockContainer own) {
            return own.slots;
        }

        //处理触摸接口
        private static void dispatchDrag(SScene22aaWorld.BlockContainer own, float startX, float startY, float currentX, float currentY, float diffX, float diffY) {
            own.handleDrag(startX, startY, currentX, currentY, diffX, diffY);
        }

        private static void dispatchDragEnd(SScene22aaWorld.BlockContainer own, float startX, float startY, float currentX, float currentY, float diffX, float diffY) {
            own.handleDragEnd(startX, startY, currentX, currentY, diffX, diffY);
        }

        private static void dispatchPress(SScene22aaWorld.BlockContainer own, float v, float v1) {
            own.handlePress(v, v1);
        }
    }//class BlockContainer

    //蒲公英容器类
    private class DropContainer {
        private SpineAnimationEntity3 entity;
        //格子位置
        private GridCell cell;
        //格子位置副本
        private GridCell currentCell;
        //蒲公英阶段
        private int stage;
        //是否可用
        private boolean active = true;

        //初始化
        public DropContainer(SpineAnimationEntity3 entity, GridCell position, int stage) {
            this.entity = entity;
            this.cell = position;
            this.currentCell = position.copy();
            this.stage = stage;
        }

        static GridCell getCell(DropContainer container) {
            return container.cell;
        }

        static boolean isActive(DropContainer container) {
            return container.active;
        }

        /**
         * Changes only the number; the caller must set the matching "state_" animation itself, as
         * finishFilling does.
         */
        static void setStage(DropContainer container, int stage) {
            container.stage = stage;
        }

        static void setActive(DropContainer container, boolean active) {
            container.active = active;
        }

        //前进一步
        public void advance() {
            //先播放收集动画
            if (stage < 4) {
                // Below stage 4 a tap grows the dandelion by one step, for example stage 2 becomes
                // 3 and plays "get_3".
                stage += 1;
                entity.setAnimation("get_" + stage);
            }
            //收集完毕
            else {
                // At stage 4 or above the stage still increases, to 5 from 4, and the dandelion
                // bursts through land after its sounds and animation start.
                stage += 1;
                //播放音效
                createSoundNamed("touch_down_20");
                createSoundNamed("shoot");
                entity.setAnimation("get_" + stage);
                //向四个方向飞出
                land();

            }
        }

        //向四个方向飞出蒲公英
        public void land() {
            //标记为不可用
            active = false;
            //处理收集
            if (getDropListener() != null) {
                getDropListener().accept(entity);
            }

            for (MoveDirection direction : MoveDirection.ALL) {
                SpineAnimationEntity3 flyEntity = new SpineAnimationEntity3(
                                asset.getSpine3("fly_drop"));
                flyEntity.setPosition(entity.getPosition());
                flyEntity.setRotation(direction.getAngle());
                flyEntity.setZOrder(getDropDepth());
                addEntity(flyEntity);
                getFlyDrops().add(flyEntity);

                //状态
                FlyDrop curFlyDrop = new FlyDrop(flyEntity, cell.copy(), direction);
                flyEntity.put(GameState.FLY_DROP_CONTAINER, curFlyDrop);

                //淡入
                flyEntity.setScale(0);
                flyEntity.tweenScale(1, 0.4f);
            }//for
        }//land
    }//DropContainer

    //移动对（一个起点和一个终点）
    private class MovePair {
        GridCell from;
        GridCell to;

        public MovePair(GridCell from, GridCell to) {
            this.from = from;
            this.to = to;
        }
    }

    //飞走的蒲公英
    private class FlyDrop {

        //移动方向
        private MoveDirection direction;
        //当前位置
        private GridCell from;
        //起始位置副本
        private GridCell to;
        //动画纹理
        private SpineAnimationEntity3 entity;

        //初始化（当前位置与方向）
        public FlyDrop(SpineAnimationEntity3 entity, GridCell from, MoveDirection direction) {
            this.entity = entity;
            this.from = from;
            this.to = from.copy();
            this.direction = direction;
        }

        static GridCell getFrom(FlyDrop flyDrop) {
            return flyDrop.from;
        }

        static MoveDirection getDirection(FlyDrop flyDrop) {
            return flyDrop.direction;
        }
    }

    //蒲公英关卡任务定义
    private class DropLevelTask extends EntityStage<SpineAnimationEntity3> {
        /**
         * Seeds advance one cell per 0.3-second step, matching the 0.3-second move tween in
         * updateFlyDrops.
         */
        private static final float DELAY_SECONDS = 0.3f;

        //是否结束
        boolean finished = false;

        //已收集的蒲公英个数
        int collectedCount = 0;
        //剩余力量条数
        int remainingPower = POWER_BAR_COUNT;

        /**
         * Called from autoPlay through Plugins.threadExecutor, so the tap is issued on that
         * executor rather than the script's sleeping thread.
         */
        private void moveCursor(Vector2 position) {
            // 移动光标
            world3.tapAt(position);
        }

        //延迟执行方法体
        void delayThen(Runnable task) {
            // Every 0.3 seconds, while any seed is still flying, moves all seeds one cell and
            // schedules itself again. The task runs only once flyDrops is empty, including seeds
            // created by chain bursts along the way.
            delayRun(()-> {
                //检测是否还有蒲公英在飞行
                if (getFlyDrops().size() > 0) {
                    //移动飞走的蒲公英
                    updateFlyDrops();

                    delayThen(task);
                }//if
                else {
                    task.run();
                }//else
            }, DELAY_SECONDS);
        }//delayThen

        /**
         * Bounds are 1 to 6 inclusive in both directions; a seed whose next cell fails this check
         * has left the board.
         */
        boolean isValidCell(GridCell cell) {
            return (cell.row >= 1 && cell.row <= DROP_GRID_ROWS)
                    && (cell.col >= 1 && cell.col <= DROP_GRID_COLS);
        }

        /**
         * Iterates a copy because seeds are removed from flyDrops inside the loop. For example, a
         * seed bursting from (1,3) heading DOWN moves to (2,3); DROP_LAYOUT[1][2] is 4, so if that
         * dandelion is still active it is advanced there. Empty or already burst cells are
         * crossed, and the seed keeps going.
         */
        void updateFlyDrops() {
            List<SpineAnimationEntity3> flyDrops = new ArrayList<>(getFlyDrops());
            //移动蒲公英
            for (SpineAnimationEntity3 entity : flyDrops) {
                FlyDrop container = (FlyDrop) entity.get(GameState.FLY_DROP_CONTAINER);
                // to is the seed's own cell object, so offsetBy moves the seed's stored position
                // in place.
                GridCell to = FlyDrop.getFrom(container);
                GridCell offset = neighborInDirection(FlyDrop.getDirection(container));
                to.offsetBy(offset);

                //检测
                if (isValidCell(to)) {
                    SpineAnimationEntity3 entity1 = findDropAt(to);
                    entity.tweenPosition(entity.getPosition().add(offset.col * getDropSpacing(), offset.row
                                    * getDropSpacing()), 0.3f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);

                    //手动添加一个延迟
                    if (entity1 != null && DropContainer.isActive((DropContainer) entity1.get(GameState.DROP_CONTAINER))) {
                        // The hit is applied 0.075 seconds into the slide, and landDrop re-checks
                        // the active flag because another seed or burst may get there first.
                        delayRun(() -> landDrop(entity1, entity), 0.075f);
                    }//if
                }//if
                else {
                    //直接删除
                    entity.setAlpha(0);
                    getFlyDrops().remove(entity);
                    SScene22aaWorld.this.removeEntity(entity);
                }//else
            }//for
        }//updateFlyDrops

        //飞走蒲公英落地
        private void landDrop(SpineAnimationEntity3 entity, SpineAnimationEntity3 flyDrop) {
            if (DropContainer.isActive((DropContainer) entity.get(GameState.DROP_CONTAINER))) {
                flyDrop.tweenAlpha(0, 0.1f).setTask(() -> removeDrop(flyDrop));

                DropContainer container = (DropContainer) entity.get(GameState.DROP_CONTAINER);
                container.advance();
            }
        }

        private void removeDrop(SpineAnimationEntity3 flyDrop) {
            getFlyDrops().remove(flyDrop);
            SScene22aaWorld.this.removeEntity(flyDrop);
        }

        /**
         * Compares raw 1-based row and column numbers against the drop's cell.
         */
        private static boolean matchesCell(int row, int col, SpineAnimationEntity3 entity) {
            DropContainer container = (DropContainer) entity.get(GameState.DROP_CONTAINER);
            return DropContainer.getCell(container).row == row && SScene22aaWorld.DropContainer.getCell(container).col == col;
        }

        /**
         * Called when the power bar runs out: the black overlay fades in over 0.5 seconds, and the
         * board resets under it in finishFilling.
         */
        private void startFillPhase(){
            //显示遮罩
            getBoardArea().tweenAlpha(1, 0.5f).setTask(this::finishFilling);
        }

        /**
         * While the screen is covered, every dandelion gets back its layout stage, animation and
         * active flag, and all 15 bars are lit again. collectedCount is also reset, so the whole
         * board must be cleared within one bar's worth of taps. The overlay then fades out over
         * 0.75 seconds before input returns.
         */
        private void finishFilling(){
            //恢复初始布局
            for (int row = 0; row < DROP_GRID_ROWS; row++) {
                for (int col = 0; col < DROP_GRID_COLS; col++) {
                    int stage = DROP_LAYOUT[row][col];
                    if (stage == NONE_INDEX) {
                        continue;
                    }//if

                    int targetRow = row + 1;
                    int targetCol = col + 1;
                    //找出蒲公英
                    SpineAnimationEntity3 drop = getDrops().stream().filter(t -> matchesCell(targetRow, targetCol, t)).findFirst().orElse(null);
                    if (drop != null) {
                        drop.setAnimation("state_" + stage);
                        DropContainer container = (DropContainer) drop.get(GameState.DROP_CONTAINER);
                        DropContainer.setStage(container, stage);
                        DropContainer.setActive(container, true);
                    }
                }//for
            }

            //亮起力量条
            for (int i = 0; i < POWER_BAR_COUNT; i++)
            {
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene3Entity().findSlotByName("gw_progress_power" + (i + 1)), true);
            }

            //重置状态
            remainingPower = POWER_BAR_COUNT;
            collectedCount = 0;

            //隐藏遮罩
            getBoardArea().tweenAlpha(0, 0.75f).setTask(this::resumeTurn);
        }

        private void resumeTurn()
        {
            //开始玩家回合
            SScene22aaWorld.this.enable();
        }

        //隐藏蒲公英
        private static void hideDrop(SpineAnimationEntity3 entity) {
            entity.setScale(0);
        }

        private void collectDrop(SpineAnimationEntity3 entity)
        {
            placeEntity(entity);
        }

        /**
         * Each dandelion bursts at most once per round because land deactivates it, so the count
         * reaches drops.size() (28 with the current DROP_LAYOUT) only when every one has burst
         * since the last reset.
         */
        private void onDropCollected(SpineAnimationEntity3 drop){
            collectedCount += 1;
            //全部收集完成
            if (collectedCount == getDrops().size())
            {
                finished = true;
                //完成音效
                createSoundNamed("right");

                getDrops().stream().forEach(t->collectDrop(t));
            }
        }

        /**
         * Start action: each dandelion grows to full size over 0.3 seconds after a random delay of
         * up to 0.3 seconds, and the action stops after 0.6 seconds, which covers the longest
         * delay plus growth.
         */
        private Action createFlyInAction()
        {
            return new TimedFunctionAction() {
                private void fadeInEntity(SpineAnimationEntity3 entity)
                {
                    entity.tweenScale(1, 0.3f);
                }

                private void scheduleFadeIn(SpineAnimationEntity3 entity)
                {
                    delayRun(()-> fadeInEntity(entity), RandomUtil.nextFloatRange(0, 0.3f));
                }

                private void finish()
                {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("select_in_2");
                    //画面上的所有蒲公英
                    getDrops().stream().forEach(t -> scheduleFadeIn(t));

                    delayRun(()-> finish(), 0.6f);
                }//execute
            };
        }

        /**
         * Completion action: a trigger stops it only when flyDrops is empty, because seeds from
         * the final burst may still be flying when the level is marked finished.
         */
        private Action createEndAction()
        {
            return new TimedFunctionAction() {

                //判断是否已没有飞行中的蒲公英
                private boolean allDropsCollected()
                {
                    return getFlyDrops().isEmpty();
                }

                private void finish(){
                    stop();
                }

                @Override
                public void execute() {
                    //等待飞行中的蒲公英全部消失
                    createTrigger(()-> allDropsCollected(), this::finish);

                    //再等待3s
                    setDelay(3);

                    endTitle();
                }
            };
        }

        /**
         * Chained after the opening speech completes, so the two lines never overlap.
         */
        private void playWinAnim()
        {
            playTalkAudio(yangYang,"s_scene22aa_32_yangyang");
        }

        /**
         * Supplied as the pre-action, so it is built when the stage asks for it rather than now.
         */
        private Action createWinAction(){
            return playTalkAudio(yangYang, "s_scene22aa_33_yangyang");
        }

        /**
         * remain is the count after the decrement, so its 1-based slot is remain + 1: the first
         * tap takes 15 to 14 and hides gw_progress_power15.
         */
        private void hidePowerBar(int remain)
        {
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene3Entity().findSlotByName("gw_progress_power" + (remain + 1)), false);
        }

        /**
         * Order matters: createDrops must run before getDrops is handed to setEntityList and the
         * hide pass, and the drop listener must be set before any tap can burst a dandelion.
         */
        @Override
        public void defineActions() {
            //播放背景音乐
            playMusicNamed("bgm_v1_353");
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            //大s说话
            playTalkAudio(fairyBsEntity, "s_scene22aa_27_bigs").onComplete(this::playWinAnim);
            setPreAction(this::createWinAction);

            //显示游戏元素
            getScene3Entity().setVisible(true);

            //创建蒲公英
            createDrops();
            getDrops().stream().forEach(drop -> hideDrop(drop));

            //设置可触摸实体
            setEntityList(getDrops());
            //起始动画
            setStartAction(this::createFlyInAction);
            //创建touch handler
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 own, float worldX, float worldY) {
                    // Taps on burst dandelions are ignored before any power is spent.
                    if (!DropContainer.isActive((DropContainer) own.get(GameState.DROP_CONTAINER))) {
                        return;
                    }
                    //禁止输入
                    SScene22aaWorld.this.disable();

                    //收集音效
                    createSoundNamed("touch_down_19");
                    //消耗一格力量条
                    hidePowerBar(--remainingPower);

                    DropContainer container = (DropContainer) own.get(GameState.DROP_CONTAINER);
                    container.advance();

                    //检测是否还有蒲公英在飞行
                    if (getFlyDrops().size() > 0) {
                        // When the tap caused a burst, input stays off until every seed has landed
                        // or left the board; without a burst the decision is made at once.
                        delayThen(this::onTouchDone);
                    }//if
                    else
                    {
                        //检查蒲公英力量条是否空
                        if (remainingPower > 0) {
                            //恢复输入
                            SScene22aaWorld.this.enable();
                        } else {
                            //开始填充阶段
                            startFillPhase();
                        }
                    }//else
                }

                // Skipped once the level is finished, so a completed board is neither refilled nor
                // reopened to input.
                private void onTouchDone()
                {
                    if (!finished) {

                        //检查蒲公英力量条是否空
                        if (remainingPower > 0) {
                            //恢复输入
                            SScene22aaWorld.this.enable();
                        } else {
                            //开始填充阶段
                            startFillPhase();
                        }
                    }
                }
            });

            //蒲公英爆开时的回调方法
            setDropListener(this::onDropCollected);
            //结束动画
            setCompleteAction(this::createEndAction);
        }//defineActions

        /**
         * 自动演示脚本
         */
        @Override
        public void autoPlay() throws Exception {
            //等待输入开启
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            LinkedList<GridCell> cursorPositions = new LinkedList<>();
            //依次点击的格子

            cursorPositions.add(new GridCell(4,4));
            // Repeated cells tap the same dandelion again; (4,4) starts at layout stage 2, so the
            // first three taps take it to 3, 4 and then 5, where it bursts.
            cursorPositions.add(new GridCell(4, 4));

            cursorPositions.add(new GridCell(4, 4));
            cursorPositions.add(new GridCell(3, 4));


            cursorPositions.add(new GridCell(5,1));
            cursorPositions.add(new GridCell(5, 1));

            cursorPositions.add(new GridCell(1, 4));

            while (!hasFinished()) {
                if (!world3.isEnabled()) {
                    //输入没有被允许
                    Thread.sleep(50);
                    continue;
                }//if

                GridCell pos = cursorPositions.pollFirst();
                if(pos!=null) {
                    //要触摸的格子位置
                    Vector2 worldPosition = new Vector2(
                            getDropOrigin().x+(pos.col-1)*getDropSpacing(),
                            getDropOrigin().y+(pos.row-1)*getDropSpacing());

                    // 移动光标
                    Plugins.threadExecutor.post(()-> moveCursor(worldPosition));
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }//while
        }//runScript


    }//class  DropLevelTask

    //方块关卡任务定义
    private class BlockLevelTask extends EntityStage<SpineAnimationEntity3> {
        private BlockType[][] targetTypes;
        private Map<BlockType, Boolean> typeMatched;

        /**
         * Called from autoPlay through Plugins.threadExecutor, turning a scripted pair into a
         * timed swipe.
         */
        private void moveBlock(Vector2 from, Vector2 to, float during) {
            // 移动方块
            world3.swipeTimed(from, to,during);
        }

        /**
         * Uses the same 1-based formula as BlockContainer.cellToPosition, so scripted swipes start
         * and end on cell anchors.
         */
        Vector2 cellToPosition(GridCell cell) {
            return new Vector2(getGridOrigin().x + (cell.col - 1) * getCellWidth(), getGridOrigin().y
                            + (cell.row - 1) * getCellHeight());
        }

        private void playHintAnim()
        {
            playTalkAudio(yangYang,"s_scene22aa_18_yangyang");
        }

        private Action createHintAction()
        {
            return playTalkAudio(yangYang, "s_scene22aa_19_yangyang");
        }

        private static void showSlot(BoneSlotEntity slot) {
            slot.tweenAlpha(1, 0.2f);
        }

        //清除颜色槽位
        private static void clearSlot(BoneSlotEntity slot) {
            slot.setAlpha(0);
        }

        //当前实体是否为与指定类型相同
        private static boolean matchesType(BlockType type, SpineAnimationEntity3 entity) {
            return BlockContainer.getType((BlockContainer) entity.get(GameState.BLOCK_CONTAINER)) == type;
        }

        private static boolean isSameType(BlockType type, SpineAnimationEntity3 entity) {
            return BlockContainer.getType((BlockContainer) entity.get(GameState.BLOCK_CONTAINER)) == type;
        }

        //播放匹配动画
        void playMatch(BlockType type) {
            //播放固定音效
            if (type == BlockType.GREEN)
            {
                playEffectNamed("s_$");
            }
            else if (type == BlockType.RED)
            {
                playEffectNamed("m_$");
            }
            else
            {
                playEffectNamed("p_$");
            }
            List<SpineAnimationEntity3> matched = getBlocks().stream().filter(block -> matchesType(type, block))
                            .collect(Collectors.toList());
            List<BoneSlotEntity> slots = new ArrayList<>();

            for (SpineAnimationEntity3 match : matched) {
                BlockContainer blockContainer = (BlockContainer) match.get(GameState.BLOCK_CONTAINER);
                //计算动画
                for (MoveDirection direction : MoveDirection.ALL) {
                    //获得格子
                    GridCell cell = neighborCell(BlockContainer.getCell(blockContainer), direction);
                    if (matched.contains(findBlockAt(cell))) {
                        if (direction == MoveDirection.LEFT) {
                            slots.add(BlockContainer.getSlots(blockContainer).get(0));
                        } else if (direction == MoveDirection.RIGHT) {
                            slots.add(BlockContainer.getSlots(blockContainer).get(1));
                        } else if (direction == MoveDirection.UP) {
                            slots.add(BlockContainer.getSlots(blockContainer).get(2));
                        } else if (direction == MoveDirection.DOWN) {
                            slots.add(BlockContainer.getSlots(blockContainer).get(3));
                        }
                    }
                }//for: direction
            }//for: all

            //播放槽位动画
            slots.stream().forEach(BlockLevelTask::showSlot);

            int effectId = effectIdFor(type);

            SpineAnimationEntity3 animationEntity = getScene2Entity();
            animationEntity.setTrackAnimation(effectId, type.name().toLowerCase() + "_match");
        }//playMatch

        //播放失败动画
        void playFail(BlockType type) {
            List<SpineAnimationEntity3> matched = getBlocks().stream().filter(block -> isSameType(type, block))
                            .collect(Collectors.toList());

            //收集所有槽位
            List<BoneSlotEntity> slots = new ArrayList<>();
            for (SpineAnimationEntity3 match : matched) {
                BlockContainer blockContainer = (BlockContainer) match.get(GameState.BLOCK_CONTAINER);
                slots.addAll(BlockContainer.getSlots(blockContainer));
            }

            //隐藏槽位
            slots.stream().forEach(BlockLevelTask::clearSlot);

            int effectId = effectIdFor(type);

            SpineAnimationEntity3 animationEntity = getScene2Entity();
            animationEntity.setTrackAnimation(effectId, type.name().toLowerCase() + "_fail");
        }//playFail

        //根据类型获得动画轨道
        int effectIdFor(BlockType type) {
            int effectId;
            if (type == BlockType.GREEN)
            {
                effectId = GREEN_EFFECT_ID;
            }
            else if (type == BlockType.RED)
            {
                effectId = RED_EFFECT_ID;
            }
            else
            {
                effectId = YELLOW_EFFECT_ID;
            }
            return effectId;
        }//effectIdFor

        //判断当前类型是否已匹配
        boolean isTypeComplete(BlockType type) {
            boolean complete = true;
            for (int row = 0; row < BLOCK_ROWS; row++) {
                for (int col = 0; col < BLOCK_COLS; col++) {
                    if (targetTypes[row][col] == type) {
                        GridCell cell = new GridCell(row + 1, col + 1);
                        Entity entity = findBlockAt(cell);
                        if (entity == null || BlockContainer.getType((BlockContainer) entity.get(GameState.BLOCK_CONTAINER)) != type) {
                            complete = false;
                            break;
                        }
                    }
                }
            }
            return complete;
        }

        //完成动画
        private Action createEndAction() {
            return new TimedFunctionAction() {

                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    delayRun(() -> finish(), 1);

                    endTitle();

                    endTitle();
                }
            };
        }

        private void reattach(SpineAnimationEntity3 entity)
        {
            placeEntity(entity);
        }

        private void reattachAll()
        {
            getBlocks().stream().forEach(t -> reattach(t));
        }

        //当方块位置改变时进行匹配检查
        private void onBlockChanged(SpineAnimationEntity3 block) {
            boolean levelComplete = true;
            //检查每种颜色的积木是否都在目标位置
            BlockType[] blockTypes = BlockType.ALL;
            for (BlockType blockType : blockTypes) {
                boolean thisTypeComplete = isTypeComplete(blockType);
                boolean lastTypeComplete = typeMatched.get(blockType);
                levelComplete = levelComplete && thisTypeComplete;
                if (thisTypeComplete != lastTypeComplete) {
                    // 状态变化，检查是否是变为匹配正确
                    typeMatched.put(blockType, thisTypeComplete);
                    if (thisTypeComplete) {
                        playMatch(blockType);
                    } else {
                        playFail(blockType);
                    }
                }
            }

            if (levelComplete) {

                // Posted to the thread executor rather than run inline in the middle of the drag
                // callback.
                Plugins.threadExecutor.post(this::reattachAll);
            }//if
            else {
                refreshOccupancy();
            }
        }

        /**
         * Rebuilds the free-cell list in place. Occupied cells come from the blocks' live
         * positions, and (1,3), array index [0][2], is always marked taken so no block can enter
         * it. With the starting layout this leaves (2,5), (3,4), (4,1) and (4,5) empty. Each block
         * then recomputes its neighbors and enabled state.
         */
        void refreshOccupancy() {
            boolean[][] occupancy = new boolean[BLOCK_ROWS][BLOCK_COLS];
            //检查是否占据这个格子
            getBlocks().stream().forEach(d -> markOccupied(occupancy, d));
            //第一行第三格不可放置
            occupancy[0][2] = true;
            //空闲格子
            if (getEmptyCells() == null) {
                // The list is created on the first call and cleared afterwards, so the reference
                // returned by getEmptyCells stays the same.
                setEmptyCells(new ArrayList<>());
            }//if
            else {
                getEmptyCells().clear();
            }//else
            for (int row = 0; row < occupancy.length; row++) {
                for (int col = 0; col < occupancy[row].length; col++) {
                    if (!occupancy[row][col]) {
                        GridCell freeCell = new GridCell(row + 1, col + 1);
                        getEmptyCells().add(freeCell);
                    }
                }
            }//for

            //更新每个方块可移动的方向
            getBlocks().stream().forEach(b -> updateNeighbors(b));
        }//refreshOccupancy

        //设置槽位占用
        private static void markOccupied(boolean[][] occupancy, SpineAnimationEntity3 block) {
            GridCell cell = BlockContainer.getCell((BlockContainer) block.get(GameState.BLOCK_CONTAINER));
            occupancy[cell.row - 1][cell.col - 1] = true;
        }

        private static void updateNeighbors(SpineAnimationEntity3 block) {
            ((BlockContainer) block.get(GameState.BLOCK_CONTAINER)).findNeighbors();
        }

        /**
         * targetTypes and typeMatched must exist before setBlockListener makes onBlockChanged
         * reachable, and refreshOccupancy must run before touch handling so neighbors and enabled
         * flags are set.
         */
        @Override
        public void defineActions() {
            //播放背景音乐
            playMusicNamed("bgm_v1_352");
            showTitleAndSpeak(ObtenoWordBank.recognizeLettersTitle);
            //小小s说话
            playTalkAudio(fairySsEntity, "s_scene22aa_17a_smalls").onComplete(this::playHintAnim);
            setPreAction(this::createHintAction);

            //读取通关目标
            targetTypes = new BlockType[BLOCK_ROWS][BLOCK_COLS];
            for (int row = 0; row < BLOCK_ROWS; row++) {
                for (int col = 0; col < BLOCK_COLS; col++) {
                    String cell = TARGET_LAYOUT[row][col];
                    if (cell.equals("g")) {
                        targetTypes[row][col] = BlockType.GREEN;
                    } else if (cell.equals("r")) {
                        targetTypes[row][col] = BlockType.RED;
                    } else if (cell.equals("y")) {
                        targetTypes[row][col] = BlockType.YELLOW;
                    } else {
                        targetTypes[row][col] = null;
                    }
                }
            }

            //初始化匹配状态
            typeMatched = new HashMap<>();
            BlockType[] blockTypes = BlockType.ALL;
            for (BlockType blockType : blockTypes) {
                typeMatched.put(blockType, false);
            }

            // 绑定触摸事件
            setEntityList(getBlocks());
            setBlockListener(this::onBlockChanged);

            //检测空格子，并更新可移动方向
            refreshOccupancy();

            // 绑定触摸事件
            setExtraHandler(new BaseDragHandler<SpineAnimationEntity3>() {

                // Dragging is handled entirely by the block's container; the handler only looks
                // the container up by its GameState key and forwards the event.
                @Override
                public void onDragMove(SpineAnimationEntity3 own, float startX, float startY, float currentX, float currentY, float diffX, float diffY) {
                    BlockContainer blockContainer = (BlockContainer) own
                                    .get(GameState.BLOCK_CONTAINER);
                    BlockContainer.dispatchDrag(blockContainer, startX, startY, currentX, currentY, diffX, diffY);
                }

                @Override
                public void onDragEnd(SpineAnimationEntity3 own, float startX, float startY, float currentX, float currentY, float diffX, float diffY) {
                    BlockContainer blockContainer = (BlockContainer) own
                            .get(GameState.BLOCK_CONTAINER);
                    BlockContainer.dispatchDragEnd(blockContainer, startX, startY, currentX, currentY, diffX, diffY);
                }

                @Override
                public void onPress(SpineAnimationEntity3 block, float x, float y) {
                    // The press sound plays on every press, even when handlePress ignores it
                    // because the block is not idle.
                    super.onPress(block, x, y);
                    createSoundNamed("rotate_2");
                    BlockContainer blockContainer = (BlockContainer) block
                            .get(GameState.BLOCK_CONTAINER);
                    BlockContainer.dispatchPress(blockContainer, x, y);
                }
            });

            // 完成动画
            setCompleteAction(this::createEndAction);
        }

        /**
         * Replays a scripted solution as 0.15-second swipes, one per enabled period, waiting 500
         * ms after each. The first pair moves the block at (3,5) down into (4,5), which is empty
         * at the start.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待输入开启
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            LinkedList<MovePair> movePairs = new LinkedList<>();

            movePairs.add(new MovePair(new GridCell(3,5),new GridCell(4, 5)));

            movePairs.add(new MovePair(new GridCell(3,3),new GridCell(3, 4)));
            movePairs.add(new MovePair(new GridCell(3,4),new GridCell(3, 5)));

            movePairs.add(new MovePair(new GridCell(4,3),new GridCell(3, 3)));
            movePairs.add(new MovePair(new GridCell(3,3),new GridCell(3, 4)));

            movePairs.add(new MovePair(new GridCell(2,3),new GridCell(3, 3)));
            movePairs.add(new MovePair(new GridCell(3,3),new GridCell(4, 3)));

            movePairs.add(new MovePair(new GridCell(3,4),new GridCell(3, 3)));
            movePairs.add(new MovePair(new GridCell(3,3),new GridCell(2, 3)));


            movePairs.add(new MovePair(new GridCell(1,5),new GridCell(2, 5)));
            movePairs.add(new MovePair(new GridCell(3,5),new GridCell(3,4)));
            movePairs.add(new MovePair(new GridCell(4,5),new GridCell(3, 5)));

            movePairs.add(new MovePair(new GridCell(3,2),new GridCell(3, 3)));
            movePairs.add(new MovePair(new GridCell(3,1),new GridCell(3, 2)));
            movePairs.add(new MovePair(new GridCell(2,1),new GridCell(3, 1)));
            movePairs.add(new MovePair(new GridCell(1,1),new GridCell(2, 1)));

            while (!hasFinished()) {
                if (!world3.isEnabled()) {
                    //输入没有被允许
                    Thread.sleep(50);
                    continue;
                }//if

                MovePair pair = movePairs.pollFirst();
                if (pair != null) {
                    Vector2 from = cellToPosition(pair.from);
                    Vector2 to = cellToPosition(pair.to);

                    System.out.println("move from " + pair.from.toString() + " to " + pair.to.toString());
                    // 移动积木
                    Plugins.threadExecutor.post(() -> moveBlock(from, to, 0.150f));
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }//while

        }
    }

    public SScene22aaWorld(SScene22aaAsset asset) {
        super(asset);
    }

    /**
     * Wires named scene entities, wraps the "yy" entity in a YangYangEntity and swaps it into the
     * scene, and hides the dandelion board until its level starts. The z-order pass must run
     * before createBlocks and dropDepth, because both read scene entity z-orders.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 背景
        SpineAnimationEntity3 sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", this.asset.getTextureRegion("scene_bg_bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");


        //场景1
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

        //第一关（方块）
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");

        //第二关（蒲公英）
        scene3Entity = (SpineAnimationEntity3) getEntity("scene_3");
        scene3Entity.setRegion("bg", this.asset.getTextureRegion("scene_3_bg"));
        //隐藏第二关资源
        scene3Entity.setVisible(false);

        //场景fg
        foregroundEntity = (SpineAnimationEntity3) getEntity("scene_fg");

        //小s
        fairyEntity264 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity264.setSlotKeyword(0, "idle");
        fairyEntity264.setSlotKeyword(1, "site_star");

        //洋洋
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        //小小s
        fairySsEntity = (SpineAnimationEntity3) getEntity("fairy_ss");
        fairySsEntity.setSlotKeyword(0, "idle");

        //大S
        fairyBsEntity = (SpineAnimationEntity3) getEntity("fairy_bs");
        fairyBsEntity.setSlotKeyword(0, "idle");

        // Each child's z-order becomes its index times 10, leaving gaps so blocks (scene_2 minus
        // 1) and dandelions (scene_3 plus 1) fit between layers; a child at index 3 gets 30, and
        // items above it get 31.
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--)
        {
            Entity entity = getContent().getChildren().get(i);
            //按顺序设置层级
            entity.setZOrder(i*10);
        }
        //蒲公英层级在第二关之上
        dropDepth = scene3Entity.getZOrder() + 1;

        // 准备好所有方块
        createBlocks();

        //遮罩区域
        boardArea = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight() * 1.2f);
        boardArea.setColor(Color.BLACK);
        boardArea.setAlpha(0);
        // The overlay is full width and 1.2 times the world height, starts fully transparent, and
        // is faded in and out by the dandelion level's refill.
        getOverlay().addChild(boardArea);
    }

    /**
     * Measures the grid from three bones: cellWidth is the x distance from block_11 to block_12,
     * and cellHeight is the y distance from block_11 to block_21. Each layout cell that is not
     * blank becomes a block skinned by its color and placed just below scene_2. Sizes are set
     * before any BlockContainer is built, since its hit box reads them.
     */
    private void createBlocks() {
        // 获取方块的绘制方位
        com.esotericsoftware.spine.Bone gw11 = scene2Entity.findBone("block_11");
        com.esotericsoftware.spine.Bone gw12 = scene2Entity.findBone("block_12");
        com.esotericsoftware.spine.Bone gw21 = scene2Entity.findBone("block_21");

        gridOrigin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gw11);
        cellWidth = gw12.getAX() - gw11.getAX();
        cellHeight = gw21.getAY() - gw11.getAY();

        //初始化所有方块及类型
        BlockType[][] blockTypes = new BlockType[BLOCK_ROWS][BLOCK_COLS];
        for (int row = 0; row < BLOCK_ROWS; row++) {
            for (int col = 0; col < BLOCK_COLS; col++) {
                String cell = BLOCK_LAYOUT[row][col];
                if (cell.equals("g")) {
                    blockTypes[row][col] = BlockType.GREEN;
                } else if (cell.equals("r")) {
                    blockTypes[row][col] = BlockType.RED;
                } else if (cell.equals("y")) {
                    blockTypes[row][col] = BlockType.YELLOW;
                } else {
                    blockTypes[row][col] = null;
                }
            }
        }

        // 创建所有方块
        blocks = new ArrayList<>();
        int blockDepth = scene2Entity.getZOrder() - 1;
        for (int row = 0; row < BLOCK_ROWS; row++) {
            for (int col = 0; col < BLOCK_COLS; col++) {
                // 创建方块
                BlockType type = blockTypes[row][col];
                if (type != null) {
                    SpineAnimationEntity3 block = new SpineAnimationEntity3(asset.getSpine3("block"));
                    // Array indexes are 0-based here, so the position equals cellToPosition for
                    // the 1-based cell built below: index (0,0) lands exactly on gridOrigin.
                    block.setPosition(new Vector2(gridOrigin.x + col * cellWidth, gridOrigin.y + row * cellHeight));
                    block.setSkinName(type.name().toLowerCase());
                    block.setZOrder(blockDepth);

                    addEntity(block);

                    GridCell cell = new GridCell(row + 1, col + 1);
                    BlockContainer curBlockContainer = new BlockContainer(block, cell, type);
                    block.put(GameState.BLOCK_CONTAINER, curBlockContainer);
                    blocks.add(block);
                }
            }
        }
    }

    /**
     * Lays out the 6x6 board from two bones; dropSpacing is their x distance and is used for both
     * axes, so cells are square. Cells with stage 0 are skipped, and each remaining dandelion
     * starts on its "state_" animation and container stage.
     */
    private void createDrops() {
        // 获取蒲公英的绘制方位
        com.esotericsoftware.spine.Bone gw11 = scene3Entity.findBone("drop_11");
        com.esotericsoftware.spine.Bone gw12 = scene3Entity.findBone("drop_12");

        dropOrigin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gw11);
        dropSpacing = gw12.getAX() - gw11.getAX();

        // 创建所有蒲公英
        drops = new ArrayList<>();
        for (int row = 0; row < DROP_GRID_ROWS; row++) {
            for (int col = 0; col < DROP_GRID_COLS; col++) {
                //获取蒲公英阶段
                int stage = DROP_LAYOUT[row][col];
                //无蒲公英
                if (stage == NONE_INDEX) {
                    continue;
                }//if

                SpineAnimationEntity3 drop = new SpineAnimationEntity3(asset.getSpine3("drop"));
                drop.setPosition(new Vector2(dropOrigin.x + col * dropSpacing, dropOrigin.y + row	* dropSpacing));
                drop.setZOrder(dropDepth);

                addEntity(drop);

                //动画
                drop.setAnimation("state_" + stage);

                GridCell cell = new GridCell(row + 1, col + 1);
                DropContainer curDropContainer = new DropContainer(drop, cell, stage);
                drop.put(GameState.DROP_CONTAINER, curDropContainer);
                drops.add(drop);
            }
        }

        //飞走蒲公英
        flyDrops = new ArrayList<>();
    }

    /**
     * A linear search that returns null for an empty cell or a null argument, since no cell equals
     * null.
     */
    private SpineAnimationEntity3 findBlockAt(GridCell cell) {
        return blocks.stream().filter(block -> matchesBlockCell(cell, block)).findFirst().orElse(null);
    }

    private SpineAnimationEntity3 findDropAt(GridCell cell) {
        return drops.stream().filter(drop -> matchesDropCell(cell, drop)).findFirst().orElse(null);
    }

    //获得指定方向的格子偏移
    private GridCell neighborInDirection(MoveDirection direction) {
        switch (direction) {
            case UP:
                return new GridCell(-1, 0);
            case DOWN:
                return new GridCell(1, 0);
            case LEFT:
                return new GridCell(0, -1);
            case RIGHT:
                return new GridCell(0, 1);
        }

        return new GridCell(0, 0);
    }

    //方块是否位于指定格子
    private static boolean matchesBlockCell(GridCell cell, SpineAnimationEntity3 block) {
        return BlockContainer.getCell((BlockContainer) block.get(GameState.BLOCK_CONTAINER)).equals(cell);
    }

    //蒲公英是否位于指定格子
    private static boolean matchesDropCell(GridCell cell, SpineAnimationEntity3 drop) {
        return DropContainer.getCell((DropContainer) drop.get(GameState.DROP_CONTAINER)).equals(cell);
    }

    //按顺序开始各阶段
    private void playIntroCutscene() {
        startStages(
                // 此处Stage顺序定义游戏顺序
                new ZoomInCutscene().withName("cutscene_1"),

                new BlockLevelTask(),

                new ZoomOutCutscene().withName("cutscene_2"),

                new DropLevelTask(),

                new FluentSpineStage().withName("cutscene_3")
        );
    }


    //镜头拉近
    private class ZoomInCutscene extends FluentSpineStage {
        /**
         * Moves the camera 160 units below the world center over 0.4 seconds when the trigger
         * named in prepare fires.
         */
        private void zoomIn(){
            //镜头拉近
            tweenCamera(getWorldWidth() / 2, getWorldHeight() / 2 -160, 0.4f, 0);
        }

        @Override
        public void prepare() {
            putRunnable("trigger_zoom_in", true,this::zoomIn);
        }
    }

    //镜头拉远
    private class ZoomOutCutscene extends FluentSpineStage {

        private void zoomOutCamera()
        {
            // Returns the camera to the world center over one second.
            tweenCamera(getWorldWidth() / 2, getWorldHeight() / 2, 1, 0);
        }

        private void playLightIdle()
        {
            foregroundEntity.setSlotKeyword(1, "light_idle");
        }

        private void showGameTitle()
        {
            showTitleAndSpeak(ObtenoWordBank.natureScienceTitle);
        }

        private void onTitleShown()
        {
            endTitle();
        }

        @Override
        public void prepare() {
            //镜头移动
            putRunnable("trigger_zoom_out", true, this::zoomOutCamera);
            //播放fg动画
            putRunnable("trigger_light_idle", true, this::playLightIdle);
            //显示游戏标题
            putRunnable("trigger_show_game_title", false, this::showGameTitle);

            putRunnable("trigger_show_game_title", true, this::onTitleShown);
        }//defineTriggers
    }

    //组件
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 scene3Entity;

    //方块的数据
    private float cellWidth;
    private float cellHeight;
    /**
     * World position of cell (1,1), taken from the block_11 bone in createBlocks.
     */
    private Vector2 gridOrigin;
    private List<SpineAnimationEntity3> blocks;
    //空闲单元格
    private List<GridCell> emptyCells;


    //蒲公英drop数据
    private Vector2 dropOrigin;
    /**
     * Distance between neighboring dandelions on both axes, also used as the seed's step size in
     * updateFlyDrops.
     */
    private float dropSpacing;
    private List<SpineAnimationEntity3> drops;
    /**
     * One above scene_3, set in onPrepare; dandelions and seeds both use it so they draw over the
     * board.
     */
    private int dropDepth;

    //蒲公英fly_drop数据
    private List<SpineAnimationEntity3> flyDrops;

    //方块移动监听
    private BlockListener blockListener;
    //蒲公英爆开监听
    private BlockListener dropListener;

    /**
     * Returns false when a is null, whatever b is.
     */
    public boolean isSameCell(GridCell a, GridCell b) {
        if (a != null) {
            return a.equals(b);
        }

        return false;
    }

    /**
     * Returns false for a null cell, a null list or an empty list, which is how findNeighbors
     * handles off-grid neighbors.
     */
    public boolean containsCell(GridCell cell, List<GridCell> cells) {
        if (cell == null || cells == null || cells.size() <= 0) {
            return false;
        }

        for (GridCell gridCell : cells) {
            if (cell.equals(gridCell)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Bounds use the block grid size, so this serves only the puzzle: from (1,5), RIGHT and UP
     * give null, while DOWN gives a new cell (2,5).
     */
    public GridCell neighborCell(GridCell cell, MoveDirection direction) {
        if (direction == MoveDirection.UP) {
            if (cell.row - 1 >= 1) {
                return new GridCell(cell.row - 1, cell.col);
            }
        }//if
        else if (direction == MoveDirection.DOWN) {
            if (cell.row + 1 <= BLOCK_ROWS) {
                return new GridCell(cell.row + 1, cell.col);
            }
        }//else if
        else if (direction == MoveDirection.LEFT) {
            if (cell.col - 1 >= 1) {
                return new GridCell(cell.row, cell.col - 1);
            }
        }//else if
        else if (direction == MoveDirection.RIGHT) {
            if (cell.col + 1 <= BLOCK_COLS) {
                return new GridCell(cell.row, cell.col + 1);
            }
        }//else if

        return null;
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets the first cutscene's animation at start; the stages themselves begin only when
     * markGameStarted calls playIntroCutscene.
     */
    @Override
    public void start() {
        super.start();

        // 播放开始引导
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // 开始关卡
        playIntroCutscene();
    }

    public SpineAnimationEntity3 getForegroundEntity() {
        return foregroundEntity;
    }



    public YangYangEntity getYangYang() {
        return yangYang;
    }



    public SpineAnimationEntity3 getFairySsEntity() {
        return fairySsEntity;
    }



    public SpineAnimationEntity3 getFairyBsEntity() {
        return fairyBsEntity;
    }



    public List<SpineAnimationEntity3> getFlyDrops() {
        return flyDrops;
    }

    /**
     * Null until the first refreshOccupancy call, and afterwards the same list object, cleared and
     * refilled on each move.
     */
    public List<SScene22aaWorld.GridCell> getEmptyCells()
    {
        return emptyCells;
    }

    public void setEmptyCells(List<SScene22aaWorld.GridCell> emptyCells)
    {
        this.emptyCells = emptyCells;
    }


    public List<SpineAnimationEntity3> getBlocks()
    {
        return blocks;
    }

    public BlockListener getBlockListener()
    {
        return blockListener;
    }

    public void setBlockListener(BlockListener blockListener)
    {
        this.blockListener = blockListener;
    }

    public float getDropSpacing()
    {
        return dropSpacing;
    }

    public Vector2 getDropOrigin()
    {
        return dropOrigin;
    }

    public List<SpineAnimationEntity3> getDrops()
    {
        return drops;
    }

    public int getDropDepth()
    {
        return dropDepth;
    }
    public BlockListener getDropListener()
    {
        return dropListener;
    }

    public void setDropListener(BlockListener dropListener)
    {
        this.dropListener = dropListener;
    }

    public SpineAnimationEntity3 getScene2Entity()
    {
        return scene2Entity;
    }

    public SpineAnimationEntity3 getScene3Entity()
    {
        return scene3Entity;
    }



    public RectangleEntity getBoardArea()
    {
        return boardArea;
    }

    public float getCellWidth()
    {
        return cellWidth;
    }

    public float getCellHeight()
    {
        return cellHeight;
    }

    public Vector2 getGridOrigin()
    {
        return gridOrigin;
    }
}
