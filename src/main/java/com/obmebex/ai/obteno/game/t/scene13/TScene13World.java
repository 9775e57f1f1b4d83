/*
 * Runs a sliding-car grid puzzle. onPrepare lays out a 16 by 9 grid of placeholder cells with
 * 1-based ROW and COLUMN values and turns a string layout into cars. Each car holds its direction,
 * its allocated cells, its size in cells and its body width and height. While dragged, a car moves
 * only along its axis, clamped to the run of free cells that computeCarRect finds around it; on
 * release it snaps to the nearest cells, takes them as its allocation and calls moveOutCars.
 * moveOutCars keeps driving off cars whose road to the grid edge is clear, and runs its callback
 * once a pass finds none; after the self car is disabled, a trigger repairs the dead car and lets
 * the rest leave.
 */
package com.obmebex.ai.obteno.game.t.scene13;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.entityorder.EntityDirectionOrder;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 游戏主世界
 */
public class TScene13World extends BaseSceneWorld<TScene13Game, TScene13Asset> {

    /**
     * Keys into each entity's property map: cars hold DIRECTION, ALLOCATED, SIZE, WIDTH and
     * HEIGHT, and cells hold ROW and COLUMN.
     */
    private static final String DIRECTION_KEY = "DIRECTION";

    /**
     * Grid dimensions; onPrepare indexes the layout array with them, so the array must have
     * ROW_COUNT rows of COLUMN_COUNT entries.
     */
    private static final int COLUMN_COUNT = 16;
    private static final int ROW_COUNT = 9;

    private static final float TRACK_Y = 600;
    /**
     * Spacing between cell centres and the side of each cell's square bounds; half of it (56)
     * steps from a centre to an edge in every grid-to-world conversion.
     */
    private static final float CELL_SIZE = 112;

    private static final String ALLOCATED_KEY = "ALLOCATED";

    private static final String ROW_KEY = "ROW";

    private static final String COLUMN_KEY = "COLUMN";

    private static final String SIZE_KEY = "SIZE";

    private static final String WIDTH_KEY = "WIDTH";

    private static final String HEIGHT_KEY = "HEIGHT";

    /**
     * Axis a car may travel: a horizontal car drives off past the highest column and a vertical
     * one past the highest row.
     */
    private enum Direction {
        Horizontal, Vertical
    }

    private SpineAnimationEntity3 scene;

    /**
     * Flat row-major list of all 144 cells, which getCell searches linearly.
     */
    private List<PlaceholderEntity> cells;

    /**
     * Cars in layout scan order, row by row and then by column; the hint and intro code pick cars
     * by index, so they depend on this order.
     */
    private List<SpineAnimationEntity3> cars;

    /**
     * Set from the S run in the layout; isSelfCarOut watches this car's disabled flag to start the
     * dead car's repair.
     */
    private SpineAnimationEntity3 selfCar;

    /**
     * Set from the D run; findMovableCars never moves it and the blocker tests always count it as
     * in the way, until clearDeadCar sets it to null.
     */
    private SpineAnimationEntity3 deadCar;

    public TScene13World(TScene13Asset angelsAsset) {
        super(angelsAsset);
    }

    /**
     * 查找与车辆重叠的格子
     * @param car
     * @return
     */
    private List<PlaceholderEntity> findCarCells(SpineAnimationEntity3 car) {
        // Collects every cell whose bounds meet the car. A car dropped between cells overlaps
        // extra ones (a two-cell car half a cell off touches three), so the trim below keeps the
        // cells whose centres are nearest the car's centre and then restores grid order.
        int size = (Integer) car.get(SIZE_KEY);
        List<PlaceholderEntity> list = cells.stream()
                .filter(c -> isCellOfCar(car, c))
                .collect(Collectors.toList());

        // 没有数据异常等情况不需要裁剪
        if (list.size() == size) {
            return list;
        }

        // 离车中心最近的几个格子中
        return list.stream()
                .sorted(Comparator.comparing(c -> distanceToCar(car, c)))
                .limit(size)
                .sorted(EntityDirectionOrder.topLeftToBottomRight)
                .collect(Collectors.toList());
    }

    /**
     * 计算车辆可以覆盖的范围
     * @param car
     * @return
     */
    private Rectangle computeCarRect(SpineAnimationEntity3 car) {
        // Gives the world rectangle covering the car's own cells plus the free cells beside them
        // on its road; the drag clamp and the no-room check in onPress both read it. It needs a
        // non-empty allocation, so cars already emptied by moveOutCars must not reach it.
        Direction direction = (Direction) car.get(DIRECTION_KEY);
        List<PlaceholderEntity> allocated = (List<PlaceholderEntity>) car.get(ALLOCATED_KEY);
        // get(0) and the last entry are read as the low and high ends of the car, which relies on
        // this ordering.
        ListUtils.sortWith(allocated, EntityDirectionOrder.topLeftToBottomRight);
        if (direction == Direction.Horizontal) {
            int row = (Integer) allocated.get(0).get(ROW_KEY);
            int start = (Integer) allocated.get(0).get(COLUMN_KEY);
            int end = (Integer) allocated.get(allocated.size() - 1).get(COLUMN_KEY);

            // 向左扩展
            while (start > 0 && isCellFree(getCell(row, start - 1))) {
                start--;
            }

            // 向右扩展
            while (end < COLUMN_COUNT - 1 && isCellFree(getCell(row, end + 1))) {
                end++;
            }

            // Cell positions are centres, so half a cell is subtracted to reach the rectangle's
            // lower-left corner.
            float x = getCell(row, start).getX() - CELL_SIZE / 2;
            float y = getCell(row, start).getY() - CELL_SIZE / 2;
            float w = (end - start + 1) * CELL_SIZE;
            float h = CELL_SIZE;
            return new Rectangle(x, y, w, h);
        } else {
            int column = (Integer) allocated.get(0).get(COLUMN_KEY);
            int start = (Integer) allocated.get(0).get(ROW_KEY);
            int end = (Integer) allocated.get(allocated.size() - 1).get(ROW_KEY);

            // 向行号较小的一侧扩展
            while (start > 0 && isCellFree(getCell(start - 1, column))) {
                start--;
            }

            // 向行号较大的一侧扩展
            while (end < COLUMN_COUNT - 1 && isCellFree(getCell(end + 1, column))) {
                end++;
            }

            float x = getCell(start, column).getX() - CELL_SIZE / 2;
            float y = getCell(start, column).getY() - CELL_SIZE / 2;
            float w = CELL_SIZE;
            float h = (end - start + 1) * CELL_SIZE;
            return new Rectangle(x, y, w, h);
        }
    }

    /**
     * 查找可以移动的车辆
     */
    private List<SpineAnimationEntity3> findMovableCars() {
        // A car qualifies when only same-direction cars lie between its front cell and the grid
        // edge, so a queue of cars facing the same way can leave in one pass.
        List<SpineAnimationEntity3> out = new ArrayList<>();
        for (SpineAnimationEntity3 car : cars) {
            // The dead car never leaves, and disabled cars have already driven off.
            if (car == deadCar || car.isDisabled()) {
                continue;
            }
            List<PlaceholderEntity> allocated = (List<PlaceholderEntity>) car.get(ALLOCATED_KEY);
            Direction direction = (Direction) car.get(DIRECTION_KEY);
            // The last allocated cell is taken as the car's front in its travel direction.
            int row = (Integer) allocated.get(allocated.size() - 1).get(ROW_KEY);
            int column = (Integer) allocated.get(allocated.size() - 1).get(COLUMN_KEY);
            if (direction == Direction.Horizontal) {
                // 已经在最右边
                Entity next = getCell(row, column + 1);
                // getCell returns null past column 16, so a car already on that edge leaves
                // without further checks.
                if (next == null) {
                    out.add(car);
                    continue;
                }

                // 如果前面有车并且不朝同一个方向则不移动
                Rectangle move = new Rectangle(next.getX() - CELL_SIZE / 2, next.getY() - CELL_SIZE / 2,
                        (COLUMN_COUNT - column) * CELL_SIZE, CELL_SIZE);
                // The strip runs from the next cell to the grid's right edge: with the front at
                // column 10 it is (16 − 10) × 112 = 672 wide and covers columns 11 to 16. Cars
                // touching it further along x are the ones ahead.
                List<SpineAnimationEntity3> other = cars.stream()
                        .filter(c -> isAheadInRow(move, car, c))
                        .collect(Collectors.toList());
                // allMatch is true on an empty list, so an open road qualifies; any crossing car
                // ahead, or the dead car, holds this car back.
                boolean canBeMoved = other.stream().allMatch(c -> isSameDirectionBlocker(car, c));
                if (canBeMoved) {
                    out.add(car);
                }
            } else {
                // 已经在最后一行
                Entity next = getCell(row + 1, column);
                if (next == null) {
                    out.add(car);
                    continue;
                }

                // 如果前面有车并且不朝同一个方向则不移动
                Rectangle move = new Rectangle(next.getX() - CELL_SIZE / 2, next.getY() - CELL_SIZE / 2,
                        CELL_SIZE, (ROW_COUNT - row) * CELL_SIZE);
                // Same test along the column: the strip reaches the last row, and cars touching it
                // with greater y count as ahead.
                List<SpineAnimationEntity3> other = cars.stream()
                        .filter(c -> isAheadInColumn(move, car, c))
                        .collect(Collectors.toList());
                boolean canBeMoved = other.stream().allMatch(c -> isSameDirectionBlocker2(car, c));
                if (canBeMoved) {
                    out.add(car);
                }
            }
        }
        return out;
    }

    /**
     * A cell is free when it exists and sits in no car's allocation. A car's own cells count as
     * taken, and departed cars free theirs because their lists are emptied.
     */
    private boolean isCellFree(PlaceholderEntity cell) {
        if (cell == null) {
            return false;
        }

        for (SpineAnimationEntity3 car : cars) {
            List<PlaceholderEntity> allocate = (List<PlaceholderEntity>) car.get(ALLOCATED_KEY);
            if (allocate.contains(cell)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches the 1-based ROW and COLUMN stored on each cell, so callers pass loop index plus one;
     * zero or out-of-range coordinates yield null.
     */
    private PlaceholderEntity getCell(int row, int column) {
        return cells.stream().filter(c -> isCellAt(row, column, c)).findFirst().orElse(null);
    }

    /**
     * 创建车辆
     */
    private SpineAnimationEntity3 createCar(String car, List<PlaceholderEntity> cells, Direction direction) {
        SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3(car));
        // Centres the car on the mean of its cells' centres; for example, cells at x 500 and 612
        // place it at 556.
        entity.setCenter((float) cells.stream().mapToDouble(TScene13World::cellX).average().orElse(0),
                (float) cells.stream().mapToDouble(TScene13World::cellY).average().orElse(0));
        // The rotation is set before the body is measured, because the drag clamp reads WIDTH for
        // horizontal cars and HEIGHT for vertical ones as the length along the road.
        entity.setRotation(direction == Direction.Horizontal ? 0 : 90);
        Rectangle bounds = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(entity.findSlotByName("body"));
        float width = bounds.width;
        float height = bounds.height;
        entity.put(WIDTH_KEY, width);
        entity.put(HEIGHT_KEY, height);
        // getDragBounds moves the same captured rectangle to the car's position on each call, so
        // the body size stays fixed while the bounds follow the car.
        entity.setBoundsProvider(() -> getDragBounds(bounds, entity));
        entity.put(DIRECTION_KEY, direction);
        // The list passed in becomes the allocation, so clearCarCells and resetCar later empty
        // this same list.
        ListUtils.sortWith(cells, EntityDirectionOrder.topLeftToBottomRight);
        entity.put(ALLOCATED_KEY, cells);
        entity.put(SIZE_KEY, cells.size());
        addEntity(entity);
        return entity;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        // Row centres run from offsetY to offsetY + 8 × 112, that is 448 below to 448 above the
        // world's middle; column centres run from W/2 − 886 to W/2 + 794 for world width W.
        float offsetX = getWorldWidth() / 2 + 10 - COLUMN_COUNT * CELL_SIZE / 2;
        float offsetY = getWorldHeight() / 2 - (ROW_COUNT - 1) * CELL_SIZE / 2;

        // S marks the self car, D the dead car, S-n a two-cell car and L-n a three-cell car whose
        // suffix picks the car_short_n or car_long_n skeleton; no other entry makes a car.
        String[][] array = new String[][]{
                {"X  ", "X  ", "X  ", "X  ", "X  ", "X  ", "S-2", "S-1", "S-3", "L-4", "L-3", "X  ", "X  ", "X  ", "X  ", "X  "},
                {"X  ", "X  ", "X  ", "X  ", "X  ", "X  ", "S-2", "S-1", "S-3", "L-4", "L-3", "X  ", "X  ", "X  ", "X  ", "X  "},
                {"L-1", "L-1", "L-1", "L-3", "L-3", "L-3", "L-2", "L-2", "L-2", "L-4", "L-3", "   ", "   ", "   ", "   ", "   "},
                {"L-2", "L-2", "L-2", "L-4", "L-4", "L-4", "L-3", "   ", "S-2", "L-2", "L-4", "   ", "   ", "   ", "   ", "   "},
                {"L-4", "L-4", "L-4", "   ", "S  ", "S  ", "L-3", "   ", "S-2", "L-2", "L-4", "   ", "   ", "   ", "   ", "   "},
                {"L-1", "L-1", "L-1", "L-2", "L-2", "L-2", "L-3", "S-3", "S-3", "L-2", "L-4", "   ", "   ", "   ", "   ", "   "},
                {"L-3", "L-3", "L-3", "   ", "L-4", "L-4", "L-4", "   ", "   ", "S-1", "S-1", "D  ", "D  ", "D  ", "   ", "   "},
                {"X  ", "X  ", "X  ", "X  ", "X  ", "X  ", "   ", "   ", "   ", "   ", "   ", "X  ", "X  ", "X  ", "X  ", "X  "},
                {"X  ", "X  ", "X  ", "X  ", "X  ", "X  ", "   ", "   ", "   ", "   ", "   ", "X  ", "X  ", "X  ", "X  ", "X  "}
        };

        // ROW and COLUMN are stored 1-based, which is why the layout parse below looks up cells
        // with index plus one.
        cells = new ArrayList<>();
        for (int row = 0; row < ROW_COUNT; row++) {
            for (int column = 0; column < COLUMN_COUNT; column++) {
                float x = offsetX + column * CELL_SIZE;
                float y = offsetY + row * CELL_SIZE;
                PlaceholderEntity cell = new PlaceholderEntity(x, y);
                cell.setBounds(new Rectangle(x - CELL_SIZE / 2, y - CELL_SIZE / 2, CELL_SIZE, CELL_SIZE));
                cell.put(ROW_KEY, row + 1);
                cell.put(COLUMN_KEY, column + 1);
                cells.add(cell);
            }
        }

        cars = new ArrayList<>();
        // A car is made at the first cell of a run of equal labels, checking rightward first and
        // then downward. Example: row index 2 starts L-1, L-1, L-1, so column 0 makes a horizontal
        // car on cells (3,1) to (3,3); column 1 sees L-1 then L-3 to its right and L-2 below, so
        // it makes none.
        for (int row = 0; row < ROW_COUNT; row++) {
            for (int column = 0; column < COLUMN_COUNT; column++) {
                String cell = array[row][column];
                if (StringUtil.isEmpty(cell)) {
                    continue;
                }
                if (cell.trim().equals("S")) {
                    if (row >= ROW_COUNT - 2 || column >= COLUMN_COUNT - 2) {
                        continue;
                    }
                    String right = array[row][column + 1];
                    String below = array[row + 1][column];
                    List<PlaceholderEntity> c = new ArrayList<>();
                    if (right.equals(cell)) {
                        c.add(getCell(row + 1, column + 1));
                        c.add(getCell(row + 1, column + 2));
                        selfCar = createCar("car_self", c, Direction.Horizontal);
                        cars.add(selfCar);
                    } else if (below.equals(cell)) {
                        c.add(getCell(row + 1, column + 1));
                        c.add(getCell(row + 2, column + 1));
                        selfCar = createCar("car_self", c, Direction.Vertical);
                        cars.add(selfCar);
                    }
                } else if (cell.trim().equals("D")) {
                    if (row >= ROW_COUNT - 2 || column >= COLUMN_COUNT - 2) {
                        continue;
                    }
                    String right = array[row][column + 1];
                    String right2 = array[row][column + 2];
                    String below = array[row + 1][column];
                    String below2 = array[row + 2][column];
                    List<PlaceholderEntity> c = new ArrayList<>();
                    if (right.equals(cell) && right2.equals(cell)) {
                        c.add(getCell(row + 1, column + 1));
                        c.add(getCell(row + 1, column + 2));
                        c.add(getCell(row + 1, column + 3));
                        deadCar = createCar("car_dead", c, Direction.Horizontal);
                        cars.add(deadCar);
                    } else if (below.equals(cell) && below2.equals(cell)) {
                        c.add(getCell(row + 1, column + 1));
                        c.add(getCell(row + 2, column + 1));
                        c.add(getCell(row + 3, column + 1));
                        deadCar = createCar("car_dead", c, Direction.Vertical);
                        cars.add(deadCar);
                    }
                } else if (cell.startsWith("S-")) {
                    // A two-cell run reads only one neighbour in each direction, so this edge
                    // guard is one cell looser than the three-cell guards.
                    if (row >= ROW_COUNT - 1 || column >= COLUMN_COUNT - 1) {
                        continue;
                    }
                    String right = array[row][column + 1];
                    String below = array[row + 1][column];
                    // The text after the dash picks the skeleton; for example, S-3 loads
                    // car_short_3.
                    String image = "car_short_" + cell.split("-")[1];
                    List<PlaceholderEntity> c = new ArrayList<>();
                    if (right.equals(cell)) {
                        c.add(getCell(row + 1, column + 1));
                        c.add(getCell(row + 1, column + 2));
                        cars.add(createCar(image, c, Direction.Horizontal));
                    } else if (below.equals(cell)) {
                        c.add(getCell(row + 1, column + 1));
                        c.add(getCell(row + 2, column + 1));
                        cars.add(createCar(image, c, Direction.Vertical));
                    }
                } else if (cell.startsWith("L-")) {
                    if (row >= ROW_COUNT - 2 || column >= COLUMN_COUNT - 2) {
                        continue;
                    }
                    String right = array[row][column + 1];
                    String right2 = array[row][column + 2];
                    String below = array[row + 1][column];
                    String below2 = array[row + 2][column];
                    String image = "car_long_" + cell.split("-")[1];
                    List<PlaceholderEntity> c = new ArrayList<>();
                    if (right.equals(cell) && right2.equals(cell)) {
                        c.add(getCell(row + 1, column + 1));
                        c.add(getCell(row + 1, column + 2));
                        c.add(getCell(row + 1, column + 3));
                        cars.add(createCar(image, c, Direction.Horizontal));
                    } else if (below.equals(cell) && below2.equals(cell)) {
                        c.add(getCell(row + 1, column + 1));
                        c.add(getCell(row + 2, column + 1));
                        c.add(getCell(row + 3, column + 1));
                        cars.add(createCar(image, c, Direction.Vertical));
                    }
                }
            }
        }

        // Requires a D run in the layout, since deadCar is set only there.
        deadCar.setAnimation("dead").loop();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private static boolean isVertical(SpineAnimationEntity3 e) {
        return e.get(DIRECTION_KEY) == Direction.Vertical;
    }

    private static boolean isHorizontal(SpineAnimationEntity3 e) {
        return e.get(DIRECTION_KEY) == Direction.Horizontal;
    }

    private void runAfterCarsMove(Runnable r) {
        moveOutCars(r);
    }

    private void moveOutCars(Runnable r) {
        // Each pass moves every car that findMovableCars returns and then calls itself again once
        // the pass has had time to finish. Departed cars are disabled and skipped, so the chain
        // ends at the first pass that finds none, and only then does r run.
        List<SpineAnimationEntity3> list = findMovableCars();
        if (!list.isEmpty()) {
            List<SpineAnimationEntity3> vertical = list.stream().filter(TScene13World::isVertical).collect(Collectors.toList());
            List<SpineAnimationEntity3> horizontal = list.stream().filter(TScene13World::isHorizontal).collect(Collectors.toList());
            // Vertical cars leave first over 2 s, and horizontal cars start after them and take
            // 3.5 s. With both kinds the next pass starts at 5.5 s; with only horizontal cars it
            // starts at 3.5 s.
            float t1 = 0;
            float t2 = 0;
            // 向下
            for (SpineAnimationEntity3 car : vertical) {
                // The car's cells stay allocated while it drives and are released only when its
                // tween finishes.
                Runnable y = () -> clearCarCells(car);
                car.tweenY(car.getY() + 1200, 2).ease(aurelienribon.tweenengine.equations.Quad.IN).setTask(y);
                t1 = 2;
            }

            // 向右
            for (SpineAnimationEntity3 car : horizontal) {
                Runnable y = () -> resetCar(car);
                car.tweenX(car.getX() + 2100, 3.5f).delay(t1).ease(aurelienribon.tweenengine.equations.Quad.IN).setTask(y);
                t2 = 3.5f;
            }

            delayRun(() -> runAfterCarsMove(r), t1 + t2);

            // 随机播放车辆离开音效
            createSoundNamed(RandomUtil.pickFrom("car_out_1", "car_out_2", "car_out_3"));
        } else {
            r.run();
        }
    }

    /**
     * Disabling drops the car from later findMovableCars passes and sets what isSelfCarOut reads;
     * emptying its allocation frees its cells for isCellFree. resetCar does the same two steps.
     */
    private static void clearCarCells(SpineAnimationEntity3 c) {
        c.disable();
        ((List<?>) c.get(ALLOCATED_KEY)).clear();
    }

    private static void resetCar(SpineAnimationEntity3 c) {
        c.disable();
        ((List<?>) c.get(ALLOCATED_KEY)).clear();
    }

    // ------------------------------------------------------------------------
    // 静态辅助方法
    // ------------------------------------------------------------------------

    private static boolean isCellOfCar(SpineAnimationEntity3 car, PlaceholderEntity cell) {
        return cell.intersectsEntity(car);
    }

    /**
     * Ranks overlapped cells in findCarCells by the distance from the cell's centre to the car's
     * position.
     */
    private static Float distanceToCar(SpineAnimationEntity3 c1, PlaceholderEntity c2) {
        return c2.getPosition().dst(c1.getPosition());
    }

    private static boolean isAheadInRow(Rectangle r, SpineAnimationEntity3 car, SpineAnimationEntity3 target) {
        // A car counts as ahead when it touches the strip and sits further along x;
        // isAheadInColumn compares y instead.
        return target.intersects(r) && target.getX() > car.getX();
    }

    private static boolean isAheadInColumn(Rectangle r, SpineAnimationEntity3 car, SpineAnimationEntity3 target) {
        return target.intersects(r) && target.getY() > car.getY();
    }


    private boolean isSameDirectionBlocker(SpineAnimationEntity3 car, SpineAnimationEntity3 target) {
        // The dead car always blocks. A car facing the other way also blocks, while a
        // same-direction car ahead does not, which is what lets a queue leave together.
        return target != deadCar && target.get(DIRECTION_KEY) == car.get(DIRECTION_KEY);
    }

    private boolean isSameDirectionBlocker2(SpineAnimationEntity3 car, SpineAnimationEntity3 target) {
        return target != deadCar && target.get(DIRECTION_KEY) == car.get(DIRECTION_KEY);
    }

    private static Rectangle getDragBounds(Rectangle rect, SpineAnimationEntity3 entity) {
        // libGDX Rectangle.setCenter changes rect in place and returns it.
        return rect.setCenter(entity.getX(), entity.getY());
    }

    private static boolean isCellAt(int row, int column, PlaceholderEntity c) {
        return ((Integer) c.get(ROW_KEY)).intValue() == row
                && ((Integer) c.get(COLUMN_KEY)).intValue() == column;
    }

    private static double cellX(PlaceholderEntity e) {
        return e.getX();
    }

    private static double cellY(PlaceholderEntity e) {
        return e.getY();
    }

    /**
     * Game stage: starts music and speech, registers the hint and pre-actions, the draggable cars,
     * the dead car's press feedback, the repair trigger and the closing fade.
     */
    private class CutsceneLogic extends EntityStage<SpineAnimationEntity3> {

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_365");

            showTitleAndSpeak(ObtenoWordBank.SCENE_TITLE);

            playEffectNamed("t_scene13_2_yangyang");

            setHintFactory(this::nudgeCarLater);
            setPreAction(this::playYangyangHint);

            // The dead car is left out of the draggable list and gets its own press listener
            // below, which only plays wrong-answer feedback.
            setEntityList(ListUtils.without(cars, deadCar));
            setExtraHandler(new SlideDragHandler<SpineAnimationEntity3>() {
                @Override
                public void onDragMove(SpineAnimationEntity3 entity, float x, float y, float previousX, float previousY, float dx, float dy) {
                    Direction dir = (Direction) entity.get(DIRECTION_KEY);
                    // The free span is recomputed on every move from the current allocations,
                    // which change only when a drag ends.
                    Rectangle bounds = computeCarRect(entity);
                    // 只沿车辆方向拖动，并限制在可移动范围内
                    if (dir == Direction.Horizontal) {
                        // Passing 0 for the cross-axis delta keeps the car on its road.
                        super.onDragMove(entity, x, y, previousX, previousY, dx, 0);
                        float width = (Float) entity.get(WIDTH_KEY);
                        // Keeps both ends of the body inside the free span with a 1-pixel margin.
                        // Example: a span at x 400 that is 336 wide and a car 224 wide give x
                        // limits of 513 to 623.
                        if (entity.getX() + width / 2 > bounds.x + bounds.width) {
                            entity.setX(bounds.x + bounds.width - width / 2 - 1);
                        }
                        if (entity.getX() - width / 2 < bounds.x) {
                            entity.setX(bounds.x + width / 2 + 1);
                        }
                    } else {
                        super.onDragMove(entity, x, y, previousX, previousY, 0, dy);
                        float height = (Float) entity.get(HEIGHT_KEY);
                        if (entity.getY() + height / 2 > bounds.y + bounds.height) {
                            entity.setY(bounds.y + bounds.height - height / 2 - 1);
                        }
                        if (entity.getY() - height / 2 < bounds.y) {
                            entity.setY(bounds.y + height / 2 + 1);
                        }
                    }
                    entity.setAnimation("touch_down");
                }

                @Override
                public void onDragEnd(SpineAnimationEntity3 entity, float x, float y, float previousX, float
                        previousY, float dx, float dy) {
                    super.onDragEnd(entity, x, y, previousX, previousY, dx, dy);
                    // Snaps to the cells the car overlaps most closely and targets their mean
                    // centre.
                    List<PlaceholderEntity> cells = findCarCells(entity);
                    float cx = (float) cells.stream().mapToDouble(this::cellX).average().orElse(0);
                    float cy = (float) cells.stream().mapToDouble(this::cellY).average().orElse(0);
                    // Input stays off through the 0.25 s snap and every moveOutCars pass;
                    // enableWorld turns it back on once nothing more moves.
                    TScene13World.this.disable();
                    entity.tweenPosition(cx, cy, 0.25f).ease(aurelienribon.tweenengine.equations.Back.OUT)
                            .setTask(() -> allocateAndResume(entity, cells));
                    entity.setAnimation("touch_up");
                    // The move sound plays only when the reported delta reaches half a cell, 56.
                    if (Math.abs(dx) >= CELL_SIZE / 2 || Math.abs(dy) >= CELL_SIZE / 2) {
                        createSoundNamed("car_move");
                    }
                }

                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    super.onPress(entity, x, y);
                    Rectangle bounds = computeCarRect(entity);
                    // Span length in cells, for example 336 / 112 = 3. When it equals the car's
                    // size there is no free cell on either side, so the press gets wrong-answer
                    // feedback.
                    int actualLength = Math.round(Math.max(bounds.width, bounds.height) / CELL_SIZE);
                    int expectedLength = (Integer) entity.get(SIZE_KEY);
                    createSoundNamed(RandomUtil.pickFrom("touch_down_30", "touch_down_32", "touch_down_38",
                            "touch_down_39"));
                    if (actualLength == expectedLength) {
                        playEffectNamed("t_scene13_game1_wrong3_yangyang");
                        createSoundNamed(RandomUtil.pickFrom("wrong_answer_20", "wrong_answer_24", "wrong_answer_25",
                                "wrong_answer_26", "wrong_answer_27"));
                    }
                }

                private void allocateAndResume(SpineAnimationEntity3 entity, List<PlaceholderEntity> cells) {
                    // The snapped cells replace the allocation before moveOutCars decides which
                    // cars can leave.
                    entity.put(ALLOCATED_KEY, cells);
                    moveOutCars(this::enableWorld);
                }

                private double cellX(PlaceholderEntity e) {
                    return e.getX();
                }

                private double cellY(PlaceholderEntity e) {
                    return e.getY();
                }

                private void enableWorld() {
                    TScene13World.this.enable();
                }
            });

            deadCar.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    playEffectNamed("t_scene13_game1_wrong1_yangyang");
                    createSoundNamed(RandomUtil.pickFrom("touch_down_30", "touch_down_32", "touch_down_38",
                            "touch_down_39"));
                    createSoundNamed(RandomUtil.pickFrom("wrong_answer_20", "wrong_answer_24", "wrong_answer_25",
                            "wrong_answer_26", "wrong_answer_27"));
                }
            });

            // When the self car has driven off, onDeadCarRepaired runs.
            createTrigger(this::isSelfCarOut, this::onDeadCarRepaired);

            setCompleteAction(this::restartAfterDelay);
        }

        private com.obmebex.gdx.action.Action restartAfterDelay() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);
                    endTitle();
                }
            };
        }

        private void startIntro() {
            // Swipes the car at index 21 two cells (224) to the left, then queues slideRight at 10
            // s and slideLeft at 15 s.
            swipeTimed(cars.get(21).getPosition(), cars.get(21).getPosition().add(-224, 0), 0.5f);
            delayRun(this::slideRight, 10);
            delayRun(this::slideLeft, 15);
        }

        private void stopAllCars() {
            for (SpineAnimationEntity3 car : cars) {
                placeEntity(car);
            }
        }

        private void clearDeadCar() {
            // With deadCar null, findMovableCars no longer skips the repaired car and the blocker
            // tests no longer stop cars behind it, so it can leave with the rest; stopAllCars runs
            // after the last pass.
            deadCar = null;
            moveOutCars(() -> stopAllCars());
        }

        private void onDeadCarRepaired() {
            SpineAnimationEntity3 dead = deadCar;
            // clearDeadCar runs only as the task of the repaired animation.
            dead.setAnimation("repaired").setTask(() -> clearDeadCar());
        }

        private boolean isSelfCarOut() {
            return selfCar.isDisabled();
        }

        private com.obmebex.gdx.action.Action playYangyangHint() {
            return playEffectNamed("t_scene13_3_yangyang");
        }

        private com.obmebex.gdx.action.Action nudgeCarLater(SpineAnimationEntity3 car) {
            // Waits 2 s and then shows at most one drag hint.
            return delayRun(() -> nudgeCar(car), 2);
        }

        private void nudgeCar(SpineAnimationEntity3 source) {
            // Candidates are checked in this order, cars at indices 21 and 20 and then the self
            // car, and only the first one with room gets a hint.
            List<SpineAnimationEntity3> c = ObjectListUtil.listOf(cars.get(21),
                    cars.get(20), selfCar);
            for (SpineAnimationEntity3 car : c) {
                Direction dir = (Direction) car.get(DIRECTION_KEY);
                Rectangle r = computeCarRect(car);
                // 路径不长于车身则无法移动，不需要提示
                if (Math.round(Math.max(r.width, r.height) / CELL_SIZE) <= (Integer) source.get(SIZE_KEY)) {
                    continue;
                }
                if (dir == Direction.Horizontal) {
                    // The hint points toward the side with more free room: a span from 400 to 848
                    // has centre 624, so a car at x 560 is hinted one cell right. An exact tie
                    // picks a side at random.
                    if (Math.round(r.x + r.width / 2) > Math.round(car.getX())) {
                        hintEntity.playDrag(car.getPosition(), new Vector2(car.getX() + CELL_SIZE, car.getY()));
                    } else if (Math.round(r.x + r.width / 2) < Math.round(car.getX())) {
                        hintEntity.playDrag(car.getPosition(), new Vector2(car.getX() - CELL_SIZE, car.getY()));
                    } else {
                        hintEntity.playDrag(car.getPosition(), new Vector2(car.getX() + RandomUtil.pickFrom(1, -1) * CELL_SIZE, car.getY()));
                    }
                } else {
                    if (Math.round(r.y + r.height / 2) > Math.round(car.getY())) {
                        hintEntity.playDrag(car.getPosition(), new Vector2(car.getX(), car.getY() + CELL_SIZE));
                    } else if (Math.round(r.y + r.height / 2) < Math.round(car.getY())) {
                        hintEntity.playDrag(car.getPosition(), new Vector2(car.getX(), car.getY() - CELL_SIZE));
                    } else {
                        hintEntity.playDrag(car.getPosition(), new Vector2(car.getX(), car.getY() + RandomUtil.pickFrom(1, -1) * CELL_SIZE));
                    }
                }
                break;
            }
        }

        private void slideLeft() {
            swipeTimed(cars.get(20).getPosition(), cars.get(20).getPosition().add(-CELL_SIZE, 0), 0.5f);
        }

        private void slideRight() {
            swipeTimed(cars.get(21).getPosition(), cars.get(21).getPosition().add(CELL_SIZE * 2, 0), 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 reports enabled, posts startIntro to the thread
            // executor, then holds this thread for 25000 ms divided by FrameTiming.scale, for
            // example 12500 ms at scale 2.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            Plugins.threadExecutor.post(this::startIntro);

            Thread.sleep((int) (25000f / FrameTiming.scale));
        }
    }

    // ------------------------------------------------------------------------
    // 教学
    // ------------------------------------------------------------------------

    private class WalkScript extends FluentSpineStage {

        private void moveRight(SpineAnimationEntity3 car) {
            hintEntity.playDrag(car.getPosition(), car.getPosition().add(CELL_SIZE, 0));
            // The car starts moving 0.433 s after the drag hint begins and slides one cell in 0.5
            // s.
            car.tweenX(car.getX() + CELL_SIZE, 0.5f).delay(0.43333333333f);
        }

        private void moveLeft(SpineAnimationEntity3 car) {
            hintEntity.playDrag(car.getPosition(), car.getPosition().add(-CELL_SIZE, 0));
            car.tweenX(car.getX() - CELL_SIZE, 0.5f).delay(0.43333333333f);
        }

        @Override
        public void prepare() {
            // Both runnables act on the car at index 20 and are keyed by the trigger names
            // trigger_drag_live_forward and trigger_drag_live_backward.
            SpineAnimationEntity3 up = cars.get(20);
            putRunnable("trigger_drag_live_forward", true, () -> moveRight(up));
            putRunnable("trigger_drag_live_backward", true, () -> moveLeft(up));
        }
    }

    private void playCutscene() {
        // WalkScript runs under the name cutscene_1, the animation that start() resets just
        // before, alongside the game stage.
        startStages(new WalkScript().withName("cutscene_1"), new CutsceneLogic());
    }
}
