/*
 * Runs a car-clearing puzzle on a 7 by 12 grid. onPrepare builds one placeholder slot per cell and
 * reads a string map to create cars, storing each car's direction, allocated slots, size and body
 * width and height on the entity under the key constants. When a drag ends, the handler snaps the
 * car to the nearest slots, stores them as its allocation and calls settleCars, which keeps
 * driving out cars whose lane lets them go until none are left. Slot occupancy lives only in the
 * cars' allocation lists, so clearing a list frees its slots. CarAutoMover reacts once the self
 * car has been driven out, and autoPlay posts random swipes while world3 is enabled.
 */
package com.obmebex.ai.obteno.game.v.scene15a;

import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.entityorder.EntityDirectionOrder;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class VScene15aWorld extends BaseSceneWorld<VScene15aGame, VScene15aAsset> {

    /**
     * The axis a car lies on and slides along. Horizontal cars get rotation 0 and vertical cars
     * 90, and each leaves the grid by moving toward positive x or positive y.
     */
    private enum Direction {
        Horizontal, Vertical
    }

    /**
     * Grid dimensions. They must match the seven rows of twelve strings in the map literal in
     * onPrepare, because that map is indexed within these bounds.
     */
    private final static int ROW_COUNT = 7;
    private final static int COLUMN_COUNT = 12;

    /**
     * Property keys for values stored on entities. ROW and COLUMN hold 1-based grid coordinates on
     * slots; the other keys hold per-car data written by createCar and read back with casts.
     */
    private final static String ROW_KEY = "ROW";
    private final static String COLUMN_KEY = "COLUMN";
    private final static String DIRECTION_KEY = "DIRECTION";
    private final static String ALLOCATED_KEY = "ALLOCATED";
    private final static String SIZE_KEY = "SIZE";
    private final static String WIDTH_KEY = "WIDTH";
    private final static String HEIGHT_KEY = "HEIGHT";

    /**
     * Side of one grid cell in world units. Slot positions are cell centres, so a cell's rectangle
     * starts half a cell lower and further left than its slot.
     */
    private final static float CELL_SIZE = 120;
    /**
     * Used only doubled, as the 1200-unit distance along y that a vertical car travels when it
     * leaves.
     */
    private final static float ROAD_LENGTH = 600;

    // 背景
    private SpineAnimationEntity3 sceneEntity;

    // 游戏元素
    // 小车可以移动到的位置
    private List<PlaceholderEntity> slots;
    // 小汽车本质上是一些SpineAnimationEntity3，具有一些额外的属性：
    // 1. 方向
    // 2. 它占用的slot数量
    // 3. 它当前占用的slot种类
    // 4. 它需要占用的区域
    // 5. 它允许出现（移动）的区域
    private SpineAnimationEntity3 selfCar;
    /**
     * Every car from the map. Live cars are added in row-major map order and dead cars are
     * appended at the end of onPrepare, so indexes such as 17 in DragLiveCutscene depend on this
     * order.
     */
    private List<SpineAnimationEntity3> cars;
    /**
     * Single-cell cars from X cells. They also sit in cars, so their slots count as occupied, but
     * they are never dragged or driven out.
     */
    private List<SpineAnimationEntity3> deadCars;

    public VScene15aWorld(VScene15aAsset mainGame) {
        super(mainGame);
    }

    /**
     * Picks the slots a car snaps to after a drag, starting from the slots whose area intersects
     * the car's area. If that count differs from SIZE, it keeps the SIZE slots whose centres are
     * nearest the car and re-sorts them with topLeftToBottomRight. For example, a two-cell car
     * released half-way between cells touches three slots and the two nearest win. When exactly
     * SIZE slots intersect, they come back in slots-list order without the sort. Fewer than SIZE
     * intersecting slots give a shorter list, because limit only trims.
     */
    private List<PlaceholderEntity> findSlotsFor(SpineAnimationEntity3 spine) {
        int size = (int) spine.get(SIZE_KEY);
        List<PlaceholderEntity> occupied = slots.stream().filter(slot -> occupiesSlot(spine, slot)).collect(Collectors.toList());
        if (occupied.size() == size) {
            return occupied;
        } else {
            return occupied.stream()
                    .sorted(Comparator.comparing(slot -> distanceToCar(spine, slot)))
                    .limit(size)
                    .sorted(EntityDirectionOrder.topLeftToBottomRight)
                    .collect(Collectors.toList());
        }
    }

    private static boolean occupiesSlot(SpineAnimationEntity3 spine, PlaceholderEntity slot) {
        return slot.intersectsEntity(spine);
    }

    /**
     * Returns a boxed Float so the result can act as the sort key for Comparator.comparing in
     * findSlotsFor.
     */
    private static Float distanceToCar(SpineAnimationEntity3 car, PlaceholderEntity slot) {
        return slot.getPosition().dst(car.getPosition());
    }

    /**
     * Computes the rectangle a car may slide within. It starts from the first and last allocated
     * slot and widens the run one cell at a time along the car's axis while the next slot exists
     * and is free, then converts the run to world coordinates. Example: a horizontal car on row 3
     * at columns 4 and 5, with columns 3 and 6 free and columns 2 and 7 occupied, gets columns 3
     * to 6, width 4 * 120 = 480 and x = slot(3,3).x - 60.
     */
    private Rectangle boundsFor(SpineAnimationEntity3 car) {
        Direction direction = (Direction) car.get(DIRECTION_KEY);
        // 所有已经分配给小车的slot
        List<PlaceholderEntity> allocated = (List<PlaceholderEntity>) car.get(ALLOCATED_KEY);
        // TODO 可能没必要
        ListUtils.sortWith(allocated, EntityDirectionOrder.topLeftToBottomRight);

        if (direction == Direction.Horizontal) {
            int row = (int) allocated.get(0).get(ROW_KEY);
            int firstColumn = (int) allocated.get(0).get(COLUMN_KEY);
            int lastColumn = (int) allocated.get(allocated.size() - 1).get(COLUMN_KEY);
            // Widening stops at the bound check or at the first occupied or missing slot. Columns
            // are 1-based, so slotAt returns null for column 0, and isSlotFree treats null as not
            // free.
            while (firstColumn > 0 && isSlotFree(slotAt(row, firstColumn - 1))) {
                firstColumn--;
            }
            while (lastColumn < COLUMN_COUNT - 1 && isSlotFree(slotAt(row, lastColumn + 1))) {
                lastColumn++;
            }
            // Slot positions are centres, so subtracting half a cell gives the rectangle's
            // lower-left corner.
            float x = slotAt(row, firstColumn).getX() - CELL_SIZE / 2;
            float y = slotAt(row, firstColumn).getY() - CELL_SIZE / 2;
            float width = (lastColumn - firstColumn + 1) * CELL_SIZE;
            float height = CELL_SIZE;
            return new Rectangle(x, y, width, height);
        } else {
            int column = (int) allocated.get(0).get(COLUMN_KEY);
            int firstRow = (int) allocated.get(0).get(ROW_KEY);
            int lastRow = (int) allocated.get(allocated.size() - 1).get(ROW_KEY);
            // The same widening as the horizontal branch, moving along the column with rows in
            // place of columns.
            while (firstRow > 0 && isSlotFree(slotAt(firstRow - 1, column))) {
                firstRow--;
            }
            while (lastRow < COLUMN_COUNT - 1 && isSlotFree(slotAt(lastRow + 1, column))) {
                lastRow++;
            }
            float x = slotAt(firstRow, column).getX() - CELL_SIZE / 2;
            float y = slotAt(firstRow, column).getY() - CELL_SIZE / 2;
            float width = CELL_SIZE;
            float height = (lastRow - firstRow + 1) * CELL_SIZE;
            return new Rectangle(x, y, width, height);
        }
    }

    /**
     * Collects the live, enabled cars that can leave the grid now. For each car it looks at the
     * cell just past its last allocated slot along its axis, and a car with no slot there is
     * already at the edge and is taken. Otherwise it builds a lane from that cell to the end of
     * the grid. The car is taken only when every car found ahead in the lane is live and faces the
     * same way, and an empty lane passes because allMatch on an empty stream is true.
     */
    private List<SpineAnimationEntity3> findMovableCars() {
        List<SpineAnimationEntity3> movable = new ArrayList<>();
        for (SpineAnimationEntity3 car : cars) {
            // Dead cars and cars already driven out, which the exit tween task disables, are never
            // candidates.
            if (deadCars.contains(car) || car.isDisabled()) {
                continue;
            }
            List<PlaceholderEntity> allocated = (List<PlaceholderEntity>) car.get(ALLOCATED_KEY);
            Direction direction = (Direction) car.get(DIRECTION_KEY);
            // The neighbour checked is at column + 1 or row + 1 of the last allocated slot, the
            // side toward which the exit tweens in settleCars move the car.
            int row = (int) allocated.get(allocated.size() - 1).get(ROW_KEY);
            int column = (int) allocated.get(allocated.size() - 1).get(COLUMN_KEY);

            if (direction == Direction.Horizontal) {
                Entity cell = slotAt(row, column + 1);
                if (cell == null) {
                    movable.add(car);
                    continue;
                }
                // The lane runs from the next cell to the end of the row. Example: a last cell in
                // column 9 gives next cell 10 and width (12 - 9) * 120 = 360, covering columns 10
                // to 12.
                Rectangle area = new Rectangle(
                        cell.getX() - CELL_SIZE / 2,
                        cell.getY() - CELL_SIZE / 2,
                        (COLUMN_COUNT - column) * CELL_SIZE,
                        CELL_SIZE);
                // Cars ahead are those intersecting the lane with a larger x, so the strict
                // comparison excludes the car itself. A dead car or a vertical car in the lane
                // makes allMatch false and keeps this car in place.
                if (cars.stream()
                        .filter(aheadCar -> isAheadInRow(area, car, aheadCar))
                        .allMatch(aheadCar -> isBlockingHorizontal(car, aheadCar))) {
                    movable.add(car);
                }
            } else {
                Entity cell = slotAt(row + 1, column);
                if (cell == null) {
                    movable.add(car);
                    continue;
                }
                // The lane is (7 - row) cells tall. Example: a last cell in row 5 gives a lane
                // over rows 6 and 7.
                Rectangle area = new Rectangle(
                        cell.getX() - CELL_SIZE / 2,
                        cell.getY() - CELL_SIZE / 2,
                        CELL_SIZE,
                        (ROW_COUNT - row) * CELL_SIZE);
                if (cars.stream()
                        .filter(aheadCar -> isAheadInColumn(area, car, aheadCar))
                        .allMatch(aheadCar -> isBlockingVertical(car, aheadCar))) {
                    movable.add(car);
                }
            }
        }
        return movable;
    }

    private static boolean isAheadInRow(Rectangle area, SpineAnimationEntity3 car, SpineAnimationEntity3 aheadCar) {
        return aheadCar.intersects(area) && aheadCar.getX() > car.getX();
    }

    /**
     * Returns true only for a live car facing the same way, the one kind of car findMovableCars
     * accepts ahead in a lane. Any other car ahead stops the movement.
     */
    private boolean isBlockingHorizontal(SpineAnimationEntity3 car, SpineAnimationEntity3 aheadCar) {
        if (deadCars.contains(aheadCar)) {
            return false;
        }
        if (aheadCar.get(DIRECTION_KEY) != car.get(DIRECTION_KEY)) {
            return false;
        }
        return true;
    }

    private static boolean isAheadInColumn(Rectangle area, SpineAnimationEntity3 car, SpineAnimationEntity3 aheadCar) {
        return aheadCar.intersects(area) && aheadCar.getY() > car.getY();
    }

    /**
     * The column counterpart of isBlockingHorizontal, with the same outcome rule.
     */
    private boolean isBlockingVertical(SpineAnimationEntity3 car, SpineAnimationEntity3 aheadCar) {
        if (deadCars.contains(aheadCar)) {
            return false;
        }
        if (aheadCar.get(DIRECTION_KEY) != car.get(DIRECTION_KEY)) {
            return false;
        }
        return true;
    }

    /**
     * Builds a car entity from a spine asset id and centres it on the mean position of its slots,
     * so a two-cell horizontal car sits on the shared edge of its two cells. It rotates the car
     * for its axis and records its body size, direction, sorted allocation and size. The caller
     * decides whether the car goes into cars or deadCars.
     */
    private SpineAnimationEntity3 createCar(String id, List<PlaceholderEntity> allocated, Direction direction) {
        SpineAnimationEntity3 car = new SpineAnimationEntity3(asset.getSpine3(id));
        // An empty allocation would put the car at 0,0 through orElse(0); every call in onPrepare
        // passes one to three slots.
        car.setPosition(
                (float) allocated.stream().mapToDouble(VScene15aWorld::slotX).average().orElse(0),
                (float) allocated.stream().mapToDouble(VScene15aWorld::slotY).average().orElse(0));
        car.setRotation(direction == Direction.Horizontal ? 0 : 90);
        // 限制移动区域
        Rectangle bound = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(car.findSlotByName("body"));
        car.put(WIDTH_KEY, bound.width);
        car.put(HEIGHT_KEY, bound.height);
        // The area provider re-centres this same Rectangle on the car each time it is queried, so
        // the car's area follows it while it is dragged and tweened.
        car.setAreaProvider(() -> clampedOrigin(bound, car));
        car.put(DIRECTION_KEY, direction);
        // The stored list is the caller's list, sorted in place. Later drops replace it, and the
        // exit tasks clear it, which is how slots become free.
        ListUtils.sortWith(allocated, EntityDirectionOrder.topLeftToBottomRight);
        car.put(ALLOCATED_KEY, allocated);
        car.put(SIZE_KEY, allocated.size());
        addEntity(car);
        return car;
    }

    private static double slotX(PlaceholderEntity entity) {
        return entity.getX();
    }

    private static double slotY(PlaceholderEntity entity) {
        return entity.getY();
    }

    /**
     * setCenter changes the passed Rectangle and returns it, so one Rectangle per car serves every
     * query.
     */
    private static Shape2D clampedOrigin(Rectangle bound, SpineAnimationEntity3 self) {
        return bound.setCenter(self.getX(), self.getY());
    }

    /**
     * Searches all 84 slots for the given 1-based ROW and COLUMN. It returns null for off-grid
     * coordinates, including 0, and the callers use that null as the grid edge.
     */
    private PlaceholderEntity slotAt(final int row, final int column) {
        return slots.stream().filter(slot -> matchesSlot(row, column, slot)).findFirst().orElse(null);
    }

    private static boolean matchesSlot(int row, int column, PlaceholderEntity entity) {
        return (int) entity.get(ROW_KEY) == row && (int) entity.get(COLUMN_KEY) == column;
    }

    /**
     * A slot is free when it exists and is in no car's allocation. Dead cars count once they are
     * appended to cars, and the slots of departed cars are free because their lists are cleared.
     */
    private boolean isSlotFree(PlaceholderEntity slot) {
        if (slot == null) {
            return false;
        }
        for (SpineAnimationEntity3 car : cars) {
            if (((List<PlaceholderEntity>) car.get(ALLOCATED_KEY)).contains(slot)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Exit task for horizontal cars. Disabling the car drops it from findMovableCars, and clearing
     * its list frees its slots for isSlotFree and boundsFor.
     */
    private static void clearCarAllocation(SpineAnimationEntity3 car) {
        car.disable();
        List<PlaceholderEntity> allocated = (List<PlaceholderEntity>) car.get(ALLOCATED_KEY);
        allocated.clear();
    }

    /**
     * A level of indirection for the follow-up pass scheduled at the end of each settleCars round.
     */
    private void settleThen(Runnable runnable) {
        settleCars(runnable);
    }

    /**
     * Drives out all movable cars in timed passes and runs the callback only when a pass finds
     * nothing to move. Vertical cars leave first over 2 units; horizontal cars start after that
     * delay and take 3.5. A pass with both kinds therefore lasts 2 + 3.5 = 5.5, and the next pass
     * is scheduled for that moment. Each pass calls findMovableCars again, so a car held back by
     * one that just left can go in the next pass.
     */
    private void settleCars(Runnable runnable) {
        // 找到可以移动的汽车
        List<SpineAnimationEntity3> movable = findMovableCars();

        if (!movable.isEmpty()) {
            List<SpineAnimationEntity3> verticalCars = movable.stream()
                    .filter(VScene15aWorld::isVertical)
                    .collect(Collectors.toList());
            List<SpineAnimationEntity3> horizontalCars = movable.stream()
                    .filter(VScene15aWorld::isHorizontal)
                    .collect(Collectors.toList());

            float verticalTime = 0;
            float horizontalTime = 0;

            for (SpineAnimationEntity3 car : verticalCars) {
                Runnable task = () -> releaseCarAllocation(car);
                // ROAD_LENGTH * 2 = 1200 along y takes the car off the grid. The task attached to
                // the tween disables the car and clears its allocation.
                car.tweenY(car.getY() + ROAD_LENGTH * 2, 2).ease(Quad.IN).setTask(task);
                // Set to the fixed duration rather than added up, because all vertical cars move
                // at the same time.
                verticalTime = 2;
            }

            for (SpineAnimationEntity3 car : horizontalCars) {
                Runnable task = () -> clearCarAllocation(car);
                // 17.5 cells is 2100 along x. The delay starts horizontal cars only after the
                // 2-unit vertical tweens of this pass.
                car.tweenX(car.getX() + CELL_SIZE * 17.5f, 3.5f).delay(verticalTime).ease(Quad.IN).setTask(task);
                horizontalTime = 3.5f;
            }

            delayRun(() -> settleThen(runnable), verticalTime + horizontalTime);

            // One exit sound per pass, however many cars leave.
            createSoundNamed(RandomUtil.pickFrom("car_out_1", "car_out_2", "car_out_3"));
        } else {
            // Nothing left to move, so the callback runs at once, for example re-enabling the
            // world after a drop.
            runnable.run();
        }
    }

    private static boolean isVertical(SpineAnimationEntity3 car) {
        return car.get(DIRECTION_KEY) == Direction.Vertical;
    }

    private static boolean isHorizontal(SpineAnimationEntity3 car) {
        return car.get(DIRECTION_KEY) == Direction.Horizontal;
    }

    /**
     * Exit task for vertical cars, with the same effect as clearCarAllocation.
     */
    private static void releaseCarAllocation(SpineAnimationEntity3 car) {
        car.disable();
        List<PlaceholderEntity> allocated = (List<PlaceholderEntity>) car.get(ALLOCATED_KEY);
        allocated.clear();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Takes the scene spine entity and puts this level's bg texture into its bg region.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // Level layout, one string per cell in [row][column] order. S is the self car, S-n a
        // two-cell car_short_n, L-n a three-cell car_long_n, X a single car_dead, and blank an
        // empty cell. A car is built at its first cell when the same string follows to the right
        // (horizontal) or below (vertical). For this map, the later cells of each car find no
        // full-length match, so each car is created once.
        String[][] map = {
                {"S-4", "S-4", "S-2", "S-2", "   ", "L-1", "L-1", "L-1", "   ", "X  ", "X  ", "X  "},
                {"   ", "S-1", "S-1", "S-3", "L-1", "   ", "   ", "S-4", "   ", "X  ", "X  ", "X  "},
                {"S-2", "S-3", "   ", "S-3", "L-1", "S-1", "S-2", "S-4", "   ", "X  ", "X  ", "X  "},
                {"S-2", "S-3", "S-4", "   ", "L-1", "S-1", "S-2", "S-3", "S-3", "   ", "   ", "   "},
                {"S  ", "S  ", "S-4", "   ", "S-3", "S-3", "S-4", "S-4", "S-1", "   ", "   ", "   "},
                {"   ", "   ", "S-1", "S-1", "   ", "   ", "   ", "   ", "S-1", "X  ", "X  ", "X  "},
                {"X  ", "X  ", "X  ", "X  ", "   ", "   ", "X  ", "X  ", "X  ", "X  ", "X  ", "X  "}
        };

        // Centres the grid on the world centre. Slot centres span -4 to +7 cells in x for the 12
        // columns and -2.5 to +3.5 cells in y for the 7 rows.
        float x = getWorldWidth() / 2 - CELL_SIZE * 4;
        float y = getWorldHeight() / 2 - CELL_SIZE * 5 / 2;
        slots = new ArrayList<>();
        for (int r = 0; r < ROW_COUNT; r++) {
            for (int c = 0; c < COLUMN_COUNT; c++) {
                float dx = c * CELL_SIZE + x;
                float dy = r * CELL_SIZE + y;
                PlaceholderEntity entity = new PlaceholderEntity(dx, dy);
                entity.setAreaShape(new Rectangle(dx - CELL_SIZE / 2, dy - CELL_SIZE / 2, CELL_SIZE, CELL_SIZE));
                // Coordinates are stored 1-based, so slotAt calls and the map loop's i and j use
                // row + 1 and column + 1.
                entity.put(ROW_KEY, r + 1);
                entity.put(COLUMN_KEY, c + 1);
                slots.add(entity);
            }
        }

        cars = new ArrayList<>();
        deadCars = new ArrayList<>();
        for (int row = 0; row < ROW_COUNT; row++) {
            for (int column = 0; column < COLUMN_COUNT; column++) {
                int i = row + 1;
                int j = column + 1;
                String value = map[row][column];
                // 跳过空格子
                if (StringUtil.isEmpty(value)) {
                    continue;
                }
                if (value.trim().equals("S")) {
                    // self car
                    // 最后两行/列跳过
                    if (row >= 5 || column >= 10) {
                        continue;
                    }
                    // The neighbour reads use row + 1 and column + 1, which the bound check above
                    // keeps inside the map.
                    String right = map[row][column + 1];
                    String down = map[row + 1][column];
                    List<PlaceholderEntity> allocated = new ArrayList<>();
                    // Right is tested first, so a cell that matches both ways becomes horizontal.
                    // If neither neighbour matches, nothing is created.
                    if (right.equals(value)) {
                        // 向右延伸
                        allocated.add(slotAt(i, j));
                        allocated.add(slotAt(i, j + 1));
                        selfCar = createCar("car_self", allocated, Direction.Horizontal);
                        cars.add(selfCar);
                    } else if (down.equals(value)) {
                        // 向下延伸
                        allocated.add(slotAt(i, j));
                        allocated.add(slotAt(i + 1, j));
                        selfCar = createCar("car_self", allocated, Direction.Vertical);
                        cars.add(selfCar);
                    }
                } else if (value.trim().equals("X")) {
                    // bad car
                    List<PlaceholderEntity> allocated = new ArrayList<>();
                    allocated.add(slotAt(i, j));
                    // Dead cars are always single horizontal cells and stay out of cars until the
                    // loop ends.
                    SpineAnimationEntity3 car = createCar("car_dead", allocated, Direction.Horizontal);
                    deadCars.add(car);
                } else if (value.startsWith("S-")) {
                    // short car
                    // 最后一行/列跳过
                    if (row >= 6 || column >= 11) {
                        continue;
                    }
                    String right = map[row][column + 1];
                    String down = map[row + 1][column];
                    // The suffix after the dash picks the spine asset; for example, S-3 gives
                    // car_short_3.
                    String spineId = "car_short_" + value.split("-")[1];
                    List<PlaceholderEntity> allocated = new ArrayList<>();
                    if (right.equals(value)) {
                        // 向右延伸
                        allocated.add(slotAt(i, j));
                        allocated.add(slotAt(i, j + 1));
                        SpineAnimationEntity3 car = createCar(spineId, allocated, Direction.Horizontal);
                        cars.add(car);
                    } else if (down.equals(value)) {
                        // 向下延伸
                        allocated.add(slotAt(i, j));
                        allocated.add(slotAt(i + 1, j));
                        SpineAnimationEntity3 car = createCar(spineId, allocated, Direction.Vertical);
                        cars.add(car);
                    }
                } else if (value.startsWith("L-")) {
                    // long car
                    // 最后两行/列跳过
                    if (row >= 5 || column >= 10) {
                        continue;
                    }
                    String first = map[row][column + 1];
                    String second = map[row][column + 2];
                    String third = map[row + 1][column];
                    String forth = map[row + 2][column];
                    String spineId = "car_long_" + value.split("-")[1];
                    List<PlaceholderEntity> allocated = new ArrayList<>();
                    // A long car needs both following cells to match, and a pair of matching cells
                    // alone creates nothing.
                    if (first.equals(value) && second.equals(value)) {
                        // 向右延伸
                        allocated.add(slotAt(i, j));
                        allocated.add(slotAt(i, j + 1));
                        allocated.add(slotAt(i, j + 2));
                        SpineAnimationEntity3 car = createCar(spineId, allocated, Direction.Horizontal);
                        cars.add(car);
                    } else if (third.equals(value) && forth.equals(value)) {
                        // 向下延伸
                        allocated.add(slotAt(i, j));
                        allocated.add(slotAt(i + 1, j));
                        allocated.add(slotAt(i + 2, j));
                        SpineAnimationEntity3 car = createCar(spineId, allocated, Direction.Vertical);
                        cars.add(car);
                    }
                }
            }
        }
        // Appended last, so dead cars count in isSlotFree and in lane checks while the live cars
        // keep the lower indexes.
        cars.addAll(deadCars);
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
        startCutscene();
    }

    private void startCutscene() {
        // The stages go to startStages in this order: the drag demonstration, the puzzle stage,
        // then cutscene_2.
        startStages(
                new DragLiveCutscene().withName("cutscene_1"),
                new CarAutoMover(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The interactive puzzle stage. It makes the live cars draggable, settles the grid after each
     * drop, and calls placeEntity for every car once the self car has been driven out.
     */
    private class CarAutoMover extends EntityStage<SpineAnimationEntity3> {

        /**
         * Simulated input for autoPlay: a swipe of one cell forward or back along the car's axis,
         * chosen at random and starting at the car's position.
         */
        private void moveCar(SpineAnimationEntity3 car) {
            Direction direction = (Direction) car.get(DIRECTION_KEY);
            Vector2 from = car.getPosition();
            Vector2 to = direction == Direction.Horizontal
                    ? new Vector2(from.x + (RandomUtil.nextBoolean() ? CELL_SIZE : -CELL_SIZE), from.y)
                    : new Vector2(from.x, from.y + (RandomUtil.nextBoolean() ? CELL_SIZE : -CELL_SIZE));
            world3.swipe(from, to);
        }

        private Action yangyangAction() {
            return VScene15aWorld.this.playEffectNamed("v_scene15a_3_yangyang");
        }

        /**
         * The self car is disabled only by its exit task in settleCars, so this turns true once it
         * has left the grid.
         */
        private boolean isSelfCarSettled() {
            return selfCar.isDisabled();
        }

        private void queueAllCars() {
            for (SpineAnimationEntity3 car : cars) {
                placeEntity(car);
            }
        }

        /**
         * Completion action that calls fadeOut with 3 and then endTitle inside one instant action.
         */
        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    VScene15aWorld.this.fadeOut(3);
                    VScene15aWorld.this.endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            VScene15aWorld.this.playMusicNamed("bgm_v1_471");
            VScene15aWorld.this.scheduleGuideSequence(ObtenoWordBank.vanObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            VScene15aWorld.this.playEffectNamed("v_scene15a_2_yangyang");

            this.setPreAction(this::yangyangAction);
            // Only live cars take part, because dead cars are left out of the stage's entity list.
            this.setEntityList(ListUtils.withoutAll(cars, deadCars));
            this.setExtraHandler(new SlideDragHandler<SpineAnimationEntity3>() {

                private static double xOf(PlaceholderEntity entity) {
                    return entity.getX();
                }

                private static double yOf(PlaceholderEntity entity) {
                    return entity.getY();
                }

                private void enableWorld() {
                    VScene15aWorld.this.enable();
                }

                // Runs when the snap tween ends. The snapped slots replace the car's allocation,
                // and the world is re-enabled only after settleCars finishes all its passes.
                private void onDragEndRun(SpineAnimationEntity3 car, List<PlaceholderEntity> slots) {
                    car.put(ALLOCATED_KEY, slots);
                    settleCars(this::enableWorld);
                }

                // Forwards the drag to the base handler with the cross-axis touch offset set to 0.
                // It then clamps the car so its body stays inside boundsFor with a margin of one
                // unit. Example: a lane from x 180 to 660 and a body width of 240 allow centres
                // from 180 + 120 + 1 = 301 to 660 - 120 - 1 = 539.
                @Override
                public void onDragMove(SpineAnimationEntity3 car, float x, float y, float dx, float dy, float touchOffsetX, float touchOffsetY) {
                    Direction direction = (Direction) car.get(DIRECTION_KEY);
                    // Recomputed on every move from the stored allocation, which changes only
                    // after the drop, so the lane stays the one the car started in.
                    Rectangle area = boundsFor(car);
                    if (direction == Direction.Horizontal) {
                        super.onDragMove(car, x, y, dx, dy, touchOffsetX, 0);
                        float carWidth = (float) car.get(WIDTH_KEY);
                        if (car.getX() + carWidth / 2 > area.x + area.width) {
                            car.setX(area.x + area.width - carWidth / 2 - 1);
                        }
                        if (car.getX() - carWidth / 2 < area.x) {
                            car.setX(area.x + carWidth / 2 + 1);
                        }
                    } else {
                        super.onDragMove(car, x, y, dx, dy, 0, touchOffsetY);
                        float carHeight = (float) car.get(HEIGHT_KEY);
                        if (car.getY() + carHeight / 2 > area.y + area.height) {
                            car.setY(area.y + area.height - carHeight / 2 - 1);
                        }
                        if (car.getY() - carHeight / 2 < area.y) {
                            car.setY(area.y + carHeight / 2 + 1);
                        }
                    }
                    car.setAnimation("touch_down");
                }

                // On release, tweens the car to the mean centre of the slots from findSlotsFor. It
                // disables the world while the snap and the settle passes that follow are running,
                // and onDragEndRun re-enables it.
                @Override
                public void onDragEnd(SpineAnimationEntity3 car, float x, float y, float dx, float dy, float touchOffsetX, float touchOffsetY) {
                    super.onDragEnd(car, x, y, dx, dy, touchOffsetX, touchOffsetY);
                    List<PlaceholderEntity> slots = findSlotsFor(car);
                    float centerX = (float) slots.stream().mapToDouble(slot -> xOf(slot)).average().orElse(0);
                    float centerY = (float) slots.stream().mapToDouble(slot -> yOf(slot)).average().orElse(0);
                    VScene15aWorld.this.disable();
                    car.tweenPosition(centerX, centerY, 0.25f).ease(aurelienribon.tweenengine.equations.Back.OUT).setTask(() -> onDragEndRun(car, slots));
                    car.setAnimation("touch_up");
                    // A touch offset of at least 60, half a cell, on either axis plays the move
                    // sound; smaller nudges stay silent.
                    if (Math.abs(touchOffsetX) >= 60 || Math.abs(touchOffsetY) >= 60) {
                        VScene15aWorld.this.createSoundNamed("car_move");
                    }
                }

                // Press feedback: a random touch sound, plus a wrong-answer sound when the car's
                // lane is no longer than the car, which means no neighbouring slot is free.
                @Override
                public void onPress(SpineAnimationEntity3 car, float x, float y) {
                    super.onPress(car, x, y);
                    VScene15aWorld.this.createSoundNamed(RandomUtil.pickFrom("touch_down_30", "touch_down_32", "touch_down_38", "touch_down_39"));
                    Rectangle area = boundsFor(car);
                    // 小车无法移动时播放错误音效
                    if (Math.round(Math.max(area.width, area.height) / CELL_SIZE) == (int) car.get(SIZE_KEY)) {
                        VScene15aWorld.this.createSoundNamed(RandomUtil.pickFrom("wrong_answer_20", "wrong_answer_24", "wrong_answer_25", "wrong_answer_26", "wrong_answer_27"));
                    }
                }
            });
            // Registers isSelfCarSettled as the condition and queueAllCars as the action with
            // createTrigger.
            VScene15aWorld.this.createTrigger(this::isSelfCarSettled, this::queueAllCars);
            setCompleteAction(this::createCutsceneAction);
        }

        /**
         * Automated play. It polls every 50 ms until world3 reports enabled, then, until the stage
         * finishes, picks random cars and posts a swipe for each live, enabled one.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    final SpineAnimationEntity3 car = RandomUtil.pickFromList(cars);
                    // Dead and departed cars are skipped, and continue moves straight to the next
                    // pick without the sleep below.
                    if (deadCars.contains(car) || car.isDisabled()) {
                        continue;
                    }
                    // The swipe is posted to Plugins.threadExecutor rather than run on the thread
                    // running this loop.
                    Plugins.threadExecutor.post(() -> moveCar(car));
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Demonstration stage. Runnables registered under two trigger names move one fixed car a cell
     * forward or back while the hint entity plays the matching drag.
     */
    private class DragLiveCutscene extends FluentSpineStage {

        private void stepForward(SpineAnimationEntity3 car) {
            VScene15aWorld.this.hintEntity.playDrag(car.getPosition(), car.getPosition().add(CELL_SIZE, 0));
            // The tween waits 13/30 before it starts, in the same units as its 0.5 duration.
            car.tweenX(car.getX() + CELL_SIZE, 0.5f).delay(13f / 30f);
        }

        private void stepBackward(SpineAnimationEntity3 car) {
            VScene15aWorld.this.hintEntity.playDrag(car.getPosition(), car.getPosition().add(-CELL_SIZE, 0));
            car.tweenX(car.getX() - CELL_SIZE, 0.5f).delay(13f / 30f);
        }

        @Override
        public void prepare() {
            // Index 17 in cars depends on the creation order in onPrepare, so editing the map can
            // change which car this is.
            SpineAnimationEntity3 car = cars.get(17);
            putRunnable("trigger_drag_live_forward", true, () -> stepForward(car));
            putRunnable("trigger_drag_live_backward", true, () -> stepBackward(car));
        }
    }
}
