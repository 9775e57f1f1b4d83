/*
 * Runs a swipe-controlled maze scene. A 13 by 25 grid of walkable cells is built from a string
 * layout, and the player bone slides cell by cell in the swiped direction. Reaching each numbered
 * destination completes one level and opens its paired slot cell. onPrepare builds the grid and a
 * disabled full-world touch area, and start then runs a fixed chain of stages. onDrag only turns
 * swipes into a starting or queued direction, while update owns all motion, stops at walls and
 * junctions, and plays the idle, walk and fail animations. The stages and update share moveSpeed,
 * playerCell, cellEntities and remainingGoals, and a stage halts motion by setting moveSpeed to
 * null.
 */
package com.obmebex.ai.obteno.game.k.scene12;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

public class KScene12World extends BaseSceneWorld<KScene12Game, KScene12Asset> {

    private static final boolean DEBUG_MODE = false;

    // 主世界参数
    private static final int ROWS = 13;
    /**
     * Each row of mapLayout must hold exactly COLUMNS symbols, since buildLevel reads
     * mapLayout[i][j] for every j below COLUMNS; a shorter row throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int COLUMNS = 25;
    /**
     * Both sizes come to 47.5 units, and cells sit at j * 47.5 and i * 47.5 from the grid origin.
     * The 24 gaps between 25 columns cover 1140 units, and the 12 gaps between 13 rows cover 570.
     */
    private static final float CELL_WIDTH = 1140 / 24f;
    private static final float CELL_HEIGHT = 570 / 12f;

    // 主世界实体
    private PlaceholderEntity doorEntity;
    /**
     * Full-world rectangle that receives swipes. It starts disabled, only stage actions enable it,
     * and startLevel disables it again.
     */
    private PlaceholderEntity touchArea;
    /**
     * Root bone that update moves directly. Its world position is what every near-a-cell test
     * measures, with 1 unit as the tolerance.
     */
    private Bone playerControl;
    private Bone fairyControl;
    /**
     * update always flips isMoving and isIdle together, so they hold opposite values. They decide
     * when the walk animation and run sound restart or stop.
     */
    private boolean isMoving;
    private boolean isIdle;
    private Vector2 touchOrigin;
    /**
     * Angle from directionAngle (0, 45, -45 or 180) that is built into animation names such as
     * sp_45_walk.
     */
    private int facing;
    /**
     * Cell whose position lies within 1 unit of the player bone, refreshed each frame in update.
     * While the bone is between cells, it keeps the last cell passed.
     */
    private PlaceholderEntity playerCell;
    /**
     * Per-frame displacement of the player bone, which update splits into ten sub-steps. Null
     * means no movement session, so update skips all motion and the next swipe starts a move at
     * once.
     */
    private Vector2 moveSpeed;
    private MoveDirection currentDirection;
    /**
     * Direction from the latest swipe. tryQueuedMove applies it once canQueuedMove allows the
     * turn, then clears it.
     */
    private MoveDirection queuedDirection;
    /**
     * Junction where the player last stopped, which keeps the player from being stopped there
     * again until it leaves. Cutscene1Step also seeds it with the start cell.
     */
    private PlaceholderEntity lastCell;
    /**
     * While true, stopping on a destination still in remainingGoals plays the fail animation. That
     * play clears it, and leaving the cell sets it again.
     */
    private boolean failPending;
    /**
     * Destinations not yet claimed by a LevelStep. Each LevelStep removes its own goal, so
     * stopping on that goal no longer counts as a fail.
     */
    private List<PlaceholderEntity> remainingGoals;

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairySpine;
    private SpineAnimationEntity3 yangyangSpine;
    /**
     * x is a wall, sN is a slot (a wall with its own entity), dN is a numbered destination, d is
     * the door and p is the player; anything else is empty. Row index grows with world y.
     */
    private String[][] mapLayout;
    private CellType[][] cellTypes;
    /**
     * Walkable cells, searched linearly by row and column. A finished level appends its slot cell
     * here, which makes that slot walkable.
     */
    private List<PlaceholderEntity> cellEntities;
    /**
     * Sorted d1, d2, d3, so index level - 1 gives each LevelStep its goal.
     */
    private List<PlaceholderEntity> destinationEntities;
    /**
     * Sorted s1, s2, s3, and paired by index with destinationEntities through ViewState.ASSOCIATE.
     */
    private List<PlaceholderEntity> slotEntities;

    public KScene12World(KScene12Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        sceneSpine.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        sceneSpine.setSlotKeyword(1, "idle_1");
        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(0, "idle");
        fairySpine.setSlotKeyword(1, "site_star");
        // yangyangSpine is fetched before buildLevel, which moves its yy_control bone when the
        // layout holds a p cell.
        yangyangSpine = (SpineAnimationEntity3) getEntity("yy");
        playerControl = yangyangSpine.findBone("yy_control");
        fairyControl = fairySpine.findBone("control");
        this.isMoving = false;
        this.isIdle = true;
        this.facing = 0;
        buildLevel();
        setupTouchInput();
    }

    private void buildLevel() {
        // Each array below is one grid row, from row 0 to row 12. The first and last rows and
        // columns are all walls, so neighbour lookups at the border find nothing.
        mapLayout = new String[ROWS][];
        String[] row0 = {"x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x"};
        mapLayout[0] = row0;
        String[] row1 = {"x", " ", " ", " ", " ", " ", "d1", "s1", "x", " ", " ", " ", " ", " ", "x", " ", " ", " ", "x", " ", " ", " ", " ", " ", "x"};
        mapLayout[1] = row1;
        String[] row2 = {"x", " ", "x", "x", "x", "x", "x", " ", "x", "x", "x", " ", "x", " ", "x", "x", "x", " ", "x", " ", "x", "x", "x", "x", "x"};
        mapLayout[2] = row2;
        String[] row3 = {"x", " ", "x", " ", " ", " ", "x", " ", "x", " ", " ", " ", "x", " ", " ", " ", " ", " ", " ", " ", "x", " ", " ", " ", "x"};
        mapLayout[3] = row3;
        String[] row4 = {"x", " ", "x", " ", "x", " ", "x", "x", "x", " ", "x", " ", "x", "x", "x", "x", "x", "x", "x", "x", "x", " ", " ", " ", "x"};
        mapLayout[4] = row4;
        String[] row5 = {"x", " ", " ", " ", "x", " ", " ", " ", " ", " ", "x", " ", "x", "s3", "d3", " ", " ", " ", " ", " ", "x", "x", " ", " ", "x"};
        mapLayout[5] = row5;
        String[] row6 = {"x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", " ", "x", "x", "x", "x", "x", " ", "x", " ", "x", "d", "x", "x", "x"};
        mapLayout[6] = row6;
        String[] row7 = {"x", " ", " ", " ", " ", " ", " ", " ", "d2", "s2", "x", " ", "x", " ", " ", " ", "x", " ", "x", " ", "x", " ", " ", " ", "x"};
        mapLayout[7] = row7;
        String[] row8 = {"x", " ", "x", " ", "x", "x", "x", "x", "x", "x", "x", " ", "x", " ", "x", " ", "x", " ", "x", " ", "x", "x", "x", " ", "x"};
        mapLayout[8] = row8;
        String[] row9 = {"x", " ", "x", " ", "x", " ", " ", " ", " ", " ", " ", " ", " ", " ", "x", " ", "x", " ", "x", " ", "x", " ", " ", " ", "x"};
        mapLayout[9] = row9;
        String[] row10 = {"x", "x", "x", " ", "x", " ", "x", "x", "x", "x", "x", "x", "x", "x", "x", " ", "x", "x", "x", " ", "x", " ", "x", "x", "x"};
        mapLayout[10] = row10;
        String[] row11 = {"x", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", "x", " ", " ", " ", " ", " ", " ", " ", " ", " ", "x"};
        mapLayout[11] = row11;
        String[] row12 = {"x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x"};
        mapLayout[12] = row12;

        // Slot symbols count as WALL, so the player cannot enter a slot until a finished level
        // adds its entity to cellEntities.
        cellTypes = new CellType[ROWS][COLUMNS];
        for (int i = 0; i < ROWS; i++) {
            for (int j = 0; j < COLUMNS; j++) {
                String cell = mapLayout[i][j];
                switch (cell) {
                    case "d1":
                    case "d2":
                    case "d3":
                        cellTypes[i][j] = CellType.DESTINATION;
                        break;
                    case "x":
                    case "s1":
                    case "s2":
                    case "s3":
                        cellTypes[i][j] = CellType.WALL;
                        break;
                    case "p":
                        cellTypes[i][j] = CellType.PLAYER;
                        break;
                    case "d":
                        cellTypes[i][j] = CellType.DOOR;
                        break;
                    default:
                        cellTypes[i][j] = CellType.EMPTY;
                        break;
                }
            }
        }
        cellEntities = new ArrayList<>();
        destinationEntities = new ArrayList<>();
        slotEntities = new ArrayList<>();
        // The origin leaves half the grid width (570) and half its height (285) on each side of
        // the world center. As a result, column 12 at 12 * 47.5 = 570 and row 6 at 6 * 47.5 = 285
        // land exactly on the center.
        float startX = getWorldWidth() / 2f - 570f;
        float startY = getWorldHeight() / 2f - 285f;
        for (int i = 0; i < ROWS; i++) {
            for (int j = 0; j < COLUMNS; j++) {
                float x = j * CELL_WIDTH + startX;
                float y = i * CELL_HEIGHT + startY;
                CellType type = cellTypes[i][j];
                // Only a PLAYER cell needs setup at this point; the other types are handled when
                // entities are created below.
                if (type == CellType.EMPTY || type == CellType.WALL || type == CellType.DESTINATION || type == CellType.DOOR) {
                    // nothing
                } else if (type == CellType.PLAYER) {
                    Bone control = yangyangSpine.findBone("yy_control");
                    // The bone starts on the p cell's position with no current or queued
                    // direction.
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(control, new Vector2(x, y));
                    currentDirection = null;
                    queuedDirection = null;
                }
                // Every non-wall cell, including destinations, the door and a p cell, becomes a
                // walkable entity tagged with its row and column.
                if (cellTypes[i][j] != CellType.WALL) {
                    PlaceholderEntity cellEntity = new PlaceholderEntity();
                    cellEntity.setPosition(x, y);
                    cellEntity.put(GameState.CELL_ROW, i);
                    cellEntity.put(GameState.CELL_COLUMN, j);
                    addEntity(cellEntity);
                    cellEntities.add(cellEntity);
                    if (cellTypes[i][j] == CellType.DESTINATION) {
                        destinationEntities.add(cellEntity);
                    } else if (cellTypes[i][j] == CellType.DOOR) {
                        doorEntity = cellEntity;
                    }
                } else if (cellTypes[i][j] == CellType.WALL) {
                    String cell = mapLayout[i][j];
                    // Only slot walls get entities. Plain x walls have none, so findCellEntity
                    // treats them as blocked.
                    if (cell.startsWith("s")) {
                        PlaceholderEntity slotEntity = new PlaceholderEntity();
                        slotEntity.setPosition(x, y);
                        slotEntity.put(GameState.CELL_ROW, i);
                        slotEntity.put(GameState.CELL_COLUMN, j);
                        addEntity(slotEntity);
                        slotEntities.add(slotEntity);
                    }
                }
            }
        }
        // 按编号为每个目的地格子关联对应的槽位格子
        Collections.sort(destinationEntities, Comparator.comparing(el -> cellSymbolForGoal(el)));
        // Symbols compare as strings, so d1 < d2 < d3 and s1 < s2 < s3. In this layout each slot
        // sits beside its destination; for example, d1 is at row 1 column 6 and s1 at row 1 column
        // 7.
        Collections.sort(slotEntities, Comparator.comparing(el -> cellSymbolForSlot(el)));
        // The loop needs at least three destinations and three slots; fewer in the layout would
        // throw IndexOutOfBoundsException.
        for (int i = 0; i < 3; i++) {
            PlaceholderEntity destinationEntity = destinationEntities.get(i);
            PlaceholderEntity slotEntity = slotEntities.get(i);
            destinationEntity.put(ViewState.ASSOCIATE, slotEntity);
        }
        remainingGoals = new ArrayList<>();
        // remainingGoals is a separate list, so removing claimed goals leaves destinationEntities
        // intact for LevelStep's index lookups.
        remainingGoals.addAll(destinationEntities);
        // Starts true, so the first unclaimed destination the player stops on plays the fail
        // animation.
        failPending = true;
    }

    private void setupTouchInput() {
        touchArea = new PlaceholderEntity();
        touchArea.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
        // Swipes are only turned into moves once a stage enables this area.
        touchArea.disable();
        addEntity(touchArea);
        touchArea.addTouchListener(new AbstractTouchHandler<PlaceholderEntity>() {
            float touchStartX;
            float touchStartY;

            // A swipe counts only once it has moved at least 5 units on either axis. For example,
            // dx = 3, dy = -4 is ignored, while dx = 3, dy = -6 passes.
            private boolean isBeyondThreshold(float x, float y) {
                float dx = x - touchStartX;
                float dy = y - touchStartY;
                if ((Math.abs(dx) < 5) && (Math.abs(dy) < 5)) {
                    return false;
                }
                return true;
            }

            @Override
            public void onPress(PlaceholderEntity entity, float x, float y) {
                // The press point stays the origin for the whole drag, so each onDrag measures
                // total displacement, not the change since the last event.
                touchStartX = x;
                touchStartY = y;
            }

            @Override
            public void onDrag(PlaceholderEntity entity, float x, float y) {
                if (!KScene12World.this.isEnabled()) {
                    return;
                }
                MoveDirection moveDirection;
                float dx = x - touchStartX;
                float dy = y - touchStartY;
                if (!isBeyondThreshold(x, y)) {
                    return;
                }
                // The larger axis wins, and ties go vertical: dx = -12, dy = 8 gives LEFT, and dx
                // = 7, dy = -7 gives UP. DOWN moves toward higher rows, which beginMove gives
                // positive y.
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (dx > 0) {
                        moveDirection = MoveDirection.RIGHT;
                    } else {
                        moveDirection = MoveDirection.LEFT;
                    }
                } else {
                    if (dy > 0) {
                        moveDirection = MoveDirection.DOWN;
                    } else {
                        moveDirection = MoveDirection.UP;
                    }
                }
                // moveSpeed is null until the first swipe, and again after each level and the door
                // sequence, so that swipe starts a move directly. Later swipes only queue a
                // direction for update to apply when the turn is allowed.
                if (moveSpeed == null) {
                    moveSpeed = new Vector2();
                    beginMove(moveDirection);
                } else {
                    // Repeated drag events keep overwriting this, so only the latest direction
                    // waits for update.
                    queuedDirection = moveDirection;
                }
            }
        });
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // facing is still 0 here, so this loops sp_0_idle.
        yangyangSpine.setAnimation("sp_" + facing + "_idle").loop();

        // 开播剧情
        resetAnimation("cutscene_1");
        playIntroCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stages run in this order: the intro cutscene, levels 1 to 3, cutscene_2, the walk to the
     * door, then cutscene_3.
     */
    private void playIntroCutscenes() {
        startStages(
                new Cutscene1Step().withName("cutscene_1"),
                new LevelStep(1),
                new LevelStep(2),
                new LevelStep(3),
                new Cutscene2Step().withName("cutscene_2"),
                new MoveSequenceStep(),
                new Cutscene3Step().withName("cutscene_3")
        );
    }

    @Override
    public synchronized void update(float delta) {
        // Nothing moves until the first swipe creates moveSpeed, and nothing moves again after a
        // stage sets it back to null.
        if (moveSpeed != null) {
            // 更新玩家所在的格子
            cellEntities.stream().filter(el -> isNearPlayer(el)).findFirst().ifPresent(el -> setPlayerCell(el));
            // Queued turns are tried only after playerCell is refreshed, since canQueuedMove
            // checks the bone against that cell's position.
            tryQueuedMove();
            boolean isAtJunction = false;
            // A junction has three or more open neighbours. The player stops on each newly reached
            // junction, and lastCell keeps it from stopping on the same one next frame, so a new
            // swipe can lead out of it.
            if (isJunction(playerCell) && isCellChanged()) {
                lastCell = playerCell;
                isAtJunction = true;
            }
            // 修正朝向和动画
            for (int i = 0; i < 10; i++) {
                int finalFacing;
                if (currentDirection != null) {
                    finalFacing = directionAngle(currentDirection);
                } else {
                    finalFacing = facing;
                }
                // The player stops when it has no direction, meets a dead end, or reaches a new
                // junction; the break ends this frame's sub-steps.
                if (currentDirection == null || !canContinueMove(playerCell, currentDirection) || isAtJunction) {
                    // 停止移动
                    moveSpeed.set(0, 0);
                    currentDirection = null;
                    // 恢复待机动画
                    if (isMoving && !isIdle) {
                        isMoving = false;
                        isIdle = true;
                        stopSoundNamed("yy_run");
                        if (isAtJunction) {
                            // lastCell is cleared once the player leaves this junction, so coming
                            // back to it later stops the player again.
                            createTrigger(() -> isCellChanged(), () -> clearLastCell());
                        }
                        // Stopping on a destination that no LevelStep has claimed yet plays the
                        // fail animation once. The trigger re-arms it after the player moves off
                        // that cell.
                        if (failPending && remainingGoals.contains(playerCell)) {
                            yangyangSpine.setAnimation("sp_" + facing + "_fail").onComplete(() -> playIdleAnimation());
                            failPending = false;
                            PlaceholderEntity entity = playerCell;
                            createTrigger(() -> isNotPlayerCell(entity), () -> setFailPending());
                        } else {
                            yangyangSpine.setAnimation("sp_" + facing + "_idle").loop();
                        }
                    }
                    break;
                } else {
                    // 移动，并播放跑动画
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(playerControl, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(playerControl).add(moveSpeed.x / 10f, moveSpeed.y / 10f));
                    // The walk animation and run sound restart only when starting from idle or
                    // when the direction's angle changes, not on every sub-step.
                    if ((isIdle && !isMoving) || facing != finalFacing) {
                        isMoving = true;
                        isIdle = false;
                        if (currentDirection != null) {
                            facing = finalFacing;
                        }
                        createSoundNamed("yy_run").loop();
                        yangyangSpine.setAnimation("sp_" + facing + "_walk").loop();
                    }
                }
            }
        }
        super.update(delta);
    }

    private void playIdleAnimation() {
        yangyangSpine.setAnimation("sp_" + facing + "_idle").loop();
    }

    /**
     * A rejected turn stays in queuedDirection and is tried again on each later frame.
     */
    private boolean tryQueuedMove() {
        MoveDirection queued = queuedDirection;
        if (queued != null && canQueuedMove(playerCell, currentDirection, queued)) {
            beginMove(queuedDirection);
            queuedDirection = null;
            return true;
        }
        return false;
    }

    /**
     * Sets a per-frame velocity of a tenth of a cell, 4.75 units, along one axis. UP is negative
     * y, matching lower row numbers in the grid.
     */
    private void beginMove(MoveDirection d) {
        switch (d) {
            case UP:
                moveSpeed.set(0, -CELL_HEIGHT / 10);
                break;
            case DOWN:
                moveSpeed.set(0, CELL_HEIGHT / 10);
                break;
            case LEFT:
                moveSpeed.set(-CELL_WIDTH / 10, 0);
                break;
            case RIGHT:
                moveSpeed.set(CELL_WIDTH / 10, 0);
                break;
        }
        currentDirection = d;
    }

    /**
     * swipe gets a start at the content center and an end 100 units away in the given
     * direction. A direction matching no branch passes nothing.
     */
    private void nudgeByDirection(MoveDirection direction) {
        Vector2 center = getContent().getCenter();
        // The offsets follow onDrag's sign rules (+x is RIGHT, -y is UP), and 100 units is far
        // past its 5-unit threshold.
        if (direction == MoveDirection.RIGHT) {
            swipe(center, center.cpy().add(100f, 0));
        } else if (direction == MoveDirection.LEFT) {
            swipe(center, center.cpy().add(-100f, 0));
        } else if (direction == MoveDirection.UP) {
            swipe(center, center.cpy().add(0, -100f));
        } else if (direction == MoveDirection.DOWN) {
            swipe(center, center.cpy().add(0, 100f));
        }
    }

    /**
     * A reversal is allowed anywhere, even between cells, and pos must be a tagged cell. Any other
     * turn needs the bone within 1 unit of pos and an open neighbour in the new direction. For
     * example, with UP queued at a cell whose row - 1 neighbour is a wall, this returns false and
     * UP stays queued.
     */
    private boolean canQueuedMove(PlaceholderEntity pos, MoveDirection curDir, MoveDirection destDir) {
        int row = (Integer) pos.get(GameState.CELL_ROW);
        int column = (Integer) pos.get(GameState.CELL_COLUMN);
        Optional<PlaceholderEntity> destCell = Optional.empty();
        if (destDir == MoveDirection.RIGHT) {
            destCell = findCellEntity(row, column + 1);
        } else if (destDir == MoveDirection.LEFT) {
            destCell = findCellEntity(row, column - 1);
        } else if (destDir == MoveDirection.UP) {
            destCell = findCellEntity(row - 1, column);
        } else {
            destCell = findCellEntity(row + 1, column);
        }
        if (isOpposite(curDir, destDir)) {
            return true;
        }
        if (pos.getPosition().dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(playerControl)) < 1 && destCell.isPresent()) {
            return true;
        }
        return false;
    }

    /**
     * An open neighbour always lets the move continue. Facing a wall, the bone keeps going only
     * while it is over 1 unit from pos and has not passed it; for example, moving RIGHT toward a
     * cell at x = 500, a bone at x = 495.25 continues and stops once within 1 unit.
     */
    private boolean canContinueMove(PlaceholderEntity pos, MoveDirection curDir) {
        int row = (Integer) pos.get(GameState.CELL_ROW);
        int column = (Integer) pos.get(GameState.CELL_COLUMN);
        Optional<PlaceholderEntity> destCell = Optional.empty();
        if (curDir == MoveDirection.RIGHT) {
            destCell = findCellEntity(row, column + 1);
        } else if (curDir == MoveDirection.LEFT) {
            destCell = findCellEntity(row, column - 1);
        } else if (curDir == MoveDirection.UP) {
            destCell = findCellEntity(row - 1, column);
        } else {
            destCell = findCellEntity(row + 1, column);
        }
        boolean cellExists = destCell.isPresent();
        if (cellExists) {
            return true;
        }
        if (pos.getPosition().dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(playerControl)) > 1) {
            switch (curDir) {
                case UP:
                    return playerControl.getWorldY() > pos.getY();
                case DOWN:
                    return playerControl.getWorldY() < pos.getY();
                case LEFT:
                    return playerControl.getWorldX() > pos.getX();
                case RIGHT:
                    return playerControl.getWorldX() < pos.getX();
            }
        }
        return false;
    }

    /**
     * Linear scan of cellEntities. An empty result means a wall, an unopened slot or a position
     * outside the grid.
     */
    private Optional<PlaceholderEntity> findCellEntity(int row, int column) {
        return cellEntities.stream().filter(el -> matchesCell(row, column, el)).findFirst();
    }

    private MoveDirection oppositeDirection(MoveDirection direction) {
        switch (direction) {
            case UP:
                return MoveDirection.DOWN;
            case DOWN:
                return MoveDirection.UP;
            case LEFT:
                return MoveDirection.RIGHT;
            case RIGHT:
                return MoveDirection.LEFT;
        }
        return null;
    }

    // 自动演示时依次模拟的滑动方向
    private List<MoveDirection> getPathDirections(int step) {
        // Steps 1 to 3 are the three levels, and any other value, as MoveSequenceStep's 4, gives
        // the walk to the door. The lists hold 14, 15, 13 and 9 directions, and each call builds a
        // new list that callers copy and poll.
        if (step == 1) {
            return new ArrayList<>(Arrays.asList(
                    MoveDirection.DOWN,
                    MoveDirection.LEFT,
                    MoveDirection.UP,
                    MoveDirection.LEFT,
                    MoveDirection.DOWN,
                    MoveDirection.LEFT,
                    MoveDirection.DOWN,
                    MoveDirection.LEFT,
                    MoveDirection.UP,
                    MoveDirection.LEFT,
                    MoveDirection.DOWN,
                    MoveDirection.LEFT,
                    MoveDirection.UP,
                    MoveDirection.RIGHT
            ));
        } else if (step == 2) {
            return new ArrayList<>(Arrays.asList(
                    MoveDirection.LEFT,
                    MoveDirection.DOWN,
                    MoveDirection.RIGHT,
                    MoveDirection.UP,
                    MoveDirection.RIGHT,
                    MoveDirection.DOWN,
                    MoveDirection.RIGHT,
                    MoveDirection.UP,
                    MoveDirection.RIGHT,
                    MoveDirection.DOWN,
                    MoveDirection.LEFT,
                    MoveDirection.DOWN,
                    MoveDirection.LEFT,
                    MoveDirection.UP,
                    MoveDirection.RIGHT
            ));
        } else if (step == 3) {
            return new ArrayList<>(Arrays.asList(
                    MoveDirection.LEFT,
                    MoveDirection.DOWN,
                    MoveDirection.RIGHT,
                    MoveDirection.UP,
                    MoveDirection.RIGHT,
                    MoveDirection.RIGHT,
                    MoveDirection.UP,
                    MoveDirection.RIGHT,
                    MoveDirection.DOWN,
                    MoveDirection.RIGHT,
                    MoveDirection.UP,
                    MoveDirection.LEFT,
                    MoveDirection.LEFT
            ));
        } else {
            return new ArrayList<>(Arrays.asList(
                    MoveDirection.RIGHT,
                    MoveDirection.RIGHT,
                    MoveDirection.DOWN,
                    MoveDirection.RIGHT,
                    MoveDirection.UP,
                    MoveDirection.RIGHT,
                    MoveDirection.UP,
                    MoveDirection.LEFT,
                    MoveDirection.UP
            ));
        }
    }

    /**
     * The angle only names animations. DOWN and any unmatched value give 0, the facing the scene
     * starts with.
     */
    private int directionAngle(MoveDirection direction) {
        switch (direction) {
            case UP:
                return 180;
            case LEFT:
                return -45;
            case RIGHT:
                return 45;
            case DOWN:
            default:
                return 0;
        }
    }

    /**
     * A null on either side, as when the player stands still, is never opposite.
     */
    private boolean isOpposite(MoveDirection a, MoveDirection b) {
        return (a == MoveDirection.LEFT && b == MoveDirection.RIGHT) || (a == MoveDirection.RIGHT && b == MoveDirection.LEFT)
                || (a == MoveDirection.UP && b == MoveDirection.DOWN) || (a == MoveDirection.DOWN && b == MoveDirection.UP);
    }

    /**
     * Three or four open neighbours make a junction, while corridors and corners (two) and dead
     * ends (one) do not. Opened slots count as neighbours, so a cell can become a junction after a
     * level ends.
     */
    private boolean isJunction(PlaceholderEntity pos) {
        int row = (Integer) pos.get(GameState.CELL_ROW);
        int column = (Integer) pos.get(GameState.CELL_COLUMN);
        int count = 0;
        if (findCellEntity(row, column + 1).isPresent()) {
            count++;
        }
        if (findCellEntity(row, column - 1).isPresent()) {
            count++;
        }
        if (findCellEntity(row + 1, column).isPresent()) {
            count++;
        }
        if (findCellEntity(row - 1, column).isPresent()) {
            count++;
        }
        if (count >= 3) {
            return true;
        }
        return false;
    }

    /**
     * Returns the raw layout symbol (d1, d2 or d3) used as the sort key.
     */
    private String cellSymbolForGoal(PlaceholderEntity el) {
        return mapLayout[(Integer) el.get(GameState.CELL_ROW)][(Integer) el.get(GameState.CELL_COLUMN)];
    }

    /**
     * Returns the raw layout symbol (s1, s2 or s3) used as the sort key.
     */
    private String cellSymbolForSlot(PlaceholderEntity el) {
        return mapLayout[(Integer) el.get(GameState.CELL_ROW)][(Integer) el.get(GameState.CELL_COLUMN)];
    }

    /**
     * Both Integer tags are unboxed before comparing, so values are compared, not Integer
     * identity.
     */
    private static boolean matchesCell(int row, int column, PlaceholderEntity entity) {
        return (Integer) entity.get(GameState.CELL_ROW) == row && (Integer) entity.get(GameState.CELL_COLUMN) == column;
    }

    /**
     * playerCell is refreshed only once per frame, after 4.75 units of travel. The player stays on
     * cell centers because a cell is exactly ten frames of travel (10 × 4.75 = 47.5).
     */
    private boolean isNearPlayer(PlaceholderEntity el) {
        return el.getPosition().dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(playerControl)) < 1;
    }

    private void setPlayerCell(PlaceholderEntity el) {
        playerCell = el;
    }

    /**
     * True whenever lastCell is null, so after it is cleared any junction stops the player again.
     */
    private boolean isCellChanged() {
        return lastCell != playerCell;
    }

    private void clearLastCell() {
        lastCell = null;
    }

    private boolean isNotPlayerCell(PlaceholderEntity el) {
        return playerCell != el;
    }

    private void setFailPending() {
        failPending = true;
    }


    /**
     * 把阳阳放到离 cutscene_1 末帧位置最近的格子上
     */
    private class Cutscene1Step extends FluentSpineStage {

        /**
         * Takes the last key of yy_control's translate timeline in cutscene_1 as the end pose and
         * snaps it to the walkable cell with the nearest center. It then applies that cell's
         * anchored position as the bone offset for the same frame.
         */
        @Override
        public void prepare() {
            int lastFrame = com.obmebex.gdx.animation.spine3.SpineTimelines.ofBone(playerControl.getSkeleton().getData().findAnimation("cutscene_1"), playerControl, Animation.TranslateTimeline.class).getFrameCount() - 1;
            Vector2 creationCell = yangyangSpine.getBoneOffset("cutscene_1", playerControl, lastFrame);
            cellEntities.stream().sorted(Comparator.comparing(el -> distanceTo(creationCell, el))).findFirst().ifPresent(el -> selectNearestCell(el));
            // selectNearestCell has to run first, because this call reads touchOrigin. Setting
            // lastCell to the start cell also keeps a junction start from stopping the first move.
            yangyangSpine.applyBoneOffset("cutscene_1", playerControl, lastFrame, touchOrigin);
        }

        private Float distanceTo(Vector2 creationCell, PlaceholderEntity el) {
            return el.getCenter().dst(creationCell);
        }

        private void selectNearestCell(PlaceholderEntity el) {
            KScene12World.this.touchOrigin = el.getAnchoredPosition();
            KScene12World.this.lastCell = el;
        }
    }


    private class Cutscene2Step extends FluentSpineStage {
        /**
         * Passes frame 0 and the bone's current world position, tying the start of cutscene_2 to
         * wherever the level walks left the player.
         */
        @Override
        public void prepare() {
            yangyangSpine.applyBoneOffsetByName("cutscene_2", "yy_control", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(playerControl));
        }
    }


    private class Cutscene3Step extends FluentSpineStage {
        /**
         * Same alignment as Cutscene2Step, for cutscene_3, using the position the player reached
         * at the door.
         */
        @Override
        public void prepare() {
            yangyangSpine.applyBoneOffsetByName("cutscene_3", "yy_control", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(playerControl));
        }
    }


    /**
     * Final walk. Touch is enabled as soon as its actions are built, and reaching doorEntity ends
     * the stage and finishes the scene three seconds later.
     */
    private class MoveSequenceStep extends AutoPlayStage {

        /**
         * Waits until world3 is enabled. It then hands one direction to Plugins.threadExecutor
         * about every 250 ms (200 + 50) while enabled, checking every 50 ms otherwise. Once the
         * path is empty, poll returns null and nudgeByDirection does nothing.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            LinkedList<MoveDirection> path = new LinkedList<>(getPathDirections(4));
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> applyQueuedMove(path));
                    Thread.sleep(200);
                }
                Thread.sleep(50);
            }
        }

        private void applyQueuedMove(LinkedList<MoveDirection> path) {
            nudgeByDirection(path.poll());
        }

        @Override
        public void buildActions() {
            playTalkAudio(yangyangSpine, "k_scene12_8a_yangyang");
            setExitAction(() -> createYangyangAction());
            touchArea.enable();
            KScene12World.this.createTrigger(() -> isAtDoor(), () -> finishSequence());
        }

        private Action createYangyangAction() {
            return playTalkAudio(yangyangSpine, "k_scene12_8b_yangyang");
        }

        private boolean isAtDoor() {
            return playerCell == doorEntity;
        }

        private void finishSequence() {
            endSequence();
        }

        /**
         * Disabling the world and clearing moveSpeed before finish keeps update from moving the
         * bone during the three-second wait.
         */
        void endSequence() {
            KScene12World.this.disable();
            KScene12World.this.moveSpeed = null;
            KScene12World.this.delayRun(KScene12World.this::finishScene, 3.0F);
            finish();
        }
    }


    /**
     * One maze level whose goal is destinationEntities at index level - 1. The play action enables
     * touch, and reaching the goal runs the completion effects.
     */
    private class LevelStep extends AutoPlayStage {

        int level;
        PlaceholderEntity goalEntity;

        public LevelStep(int level) {
            this.level = level;
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Same feed loop as MoveSequenceStep, using this level's path.
            LinkedList<MoveDirection> path = new LinkedList<>(getPathDirections(level));
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> applyQueuedMove(path));
                    Thread.sleep(200);
                }
                Thread.sleep(50);
            }
        }

        private void applyQueuedMove(LinkedList<MoveDirection> path) {
            nudgeByDirection(path.poll());
        }

        @Override
        public void buildActions() {
            // Only level 1 starts the music and the guide sequence.
            if (level == 1) {
                playMusicNamed("bgm_v1_232");
                scheduleGuideSequence(ObtenoWordBank.kiteObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                playTalkAudio(yangyangSpine, "k_scene12_3_yangyang");
                setExitAction(() -> createFirstLevelAction());
            } else if (level == 2) {
                playTalkAudio(fairySpine, "k_scene12_5_z");
                setExitAction(() -> createSecondLevelAction());
            } else {
                playTalkAudio(fairySpine, "k_scene12_6a_z");
                setExitAction(() -> createThirdLevelAction());
            }
            // Removing the goal here stops it from triggering the fail animation, while later
            // levels' goals still trigger it.
            goalEntity = destinationEntities.get(level - 1);
            remainingGoals.remove(goalEntity);
            setPlayAction(() -> createFinishAction());
            // Fires startLevel once update sets playerCell to this level's goal.
            KScene12World.this.createTrigger(() -> isAtGoal(), () -> onLevelDone());
        }

        private Action createFirstLevelAction() {
            return playTalkAudio(yangyangSpine, "k_scene12_4_yangyang");
        }

        private Action createSecondLevelAction() {
            return playTalkAudio(yangyangSpine, "k_scene12_6_yangyang");
        }

        private Action createThirdLevelAction() {
            return playTalkAudio(yangyangSpine, "k_scene12_7_yangyang");
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Levels 2 and 3 wait for the scene's game_N_start animation before enabling
                    // touch and stopping the action, while level 1 does both at once.
                    if (level > 1) {
                        sceneSpine.setAnimation("game_" + level + "_start").onComplete(() -> finishStep());
                    } else {
                        touchArea.enable();
                        stop();
                    }
                }

                private void finishStep() {
                    touchArea.enable();
                    stop();
                }
            };
        }

        private boolean isAtGoal() {
            return playerCell == goalEntity;
        }

        private void onLevelDone() {
            startLevel();
        }

        /**
         * Freezes play, opens the slot paired with this goal, then starts three effects. Their
         * callbacks together add 3 × 0.33333334, about 1.0, of elapsed time.
         */
        void startLevel() {
            KScene12World.this.disable();
            touchArea.disable();
            // Clearing moveSpeed halts movement in update, and the next swipe starts a fresh move
            // instead of queueing.
            KScene12World.this.moveSpeed = null;
            PlaceholderEntity slotEntity = (PlaceholderEntity) destinationEntities.get(level - 1).get(ViewState.ASSOCIATE);
            // The slot becomes a walkable cell, so findCellEntity and isJunction now treat it as
            // open.
            cellEntities.add(slotEntity);
            LevelStep step = this;
            // Each callback in this chain passes one third of a second to addElapsed.
            KScene12World.this.playEffectNamed("kite_en_$").setTask(() -> step.waitStep(0.33333334F));
            // The word effect is placed at the world center, using one of four animations chosen
            // at random.
            SpineEffectFactory.createSpineEffect(KScene12World.this, "vfx_word", new Vector2(KScene12World.this.getWorldWidth() / 2f, KScene12World.this.getWorldHeight() / 2f))
                    .setAnimationName(RandomUtil.pickFrom("effect_1", "effect_2", "effect_3", "effect_4")).build();
            yangyangSpine.setAnimation("sp_" + facing + "_get").setTask(() -> step.playGetAnimation(0.33333334F));
            sceneSpine.setAnimation("game_" + level + "_finish").onComplete(() -> step.finishLevel(0.33333334F));
        }

        private void waitStep(float timeDelta) {
            addElapsed(timeDelta);
        }

        private void playGetAnimation(float timeDelta) {
            yangyangSpine.setAnimation("sp_" + facing + "_idle").loop();
            addElapsed(timeDelta);
        }

        /**
         * After level 3, the scene loops door_idle and ends the title before the door-walk stage
         * begins.
         */
        private void finishLevel(float timeDelta) {
            if (level == 3) {
                sceneSpine.playWithoutTrack("door_idle").loop();
                KScene12World.this.endTitle();
            }
            addElapsed(timeDelta);
        }
    }


    private enum MoveDirection {
        LEFT, RIGHT, UP, DOWN
    }


    /**
     * Used only while buildLevel reads the layout; cells are later told apart by entity lists, not
     * by these types.
     */
    private enum CellType {
        WALL, EMPTY, PLAYER, DESTINATION, DOOR
    }


    /**
     * Keys for the row and column stored on every cell and slot entity, read back with Integer
     * casts.
     */
    enum GameState {
        CELL_ROW, CELL_COLUMN
    }
}
