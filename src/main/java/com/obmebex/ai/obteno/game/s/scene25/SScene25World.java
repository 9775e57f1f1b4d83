/*
 * Runs one scene as a fixed chain of stages. onPrepare caches the spine entities and binds the
 * four maze buttons to directions, and start hands a stage list to startStages, mixing named
 * cutscenes with game stages. The game stages are a single-tap telescope find, a grid maze where
 * button presses step a ball from a start cell to a goal cell, three shooting rounds where taps
 * fire bullets at targets, and a chip drag-and-pair. Shared fields carry state across stages: the
 * maze stage fills allCells, routeCells and ballControl, and the cursor tween started during
 * cutscene_3 is stopped at the end of round 3. The maze and round stages also have autoPlay loops
 * that poll with Thread.sleep and post taps through Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.s.scene25;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.CircleEntity;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.tween2.Easings;
import app.tween3.RotationWobble;
import app.geometry2.IntPair;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class SScene25World extends BaseSceneWorld<SScene25Game, SScene25Asset> {
    /**
     * Used as the sceneTwo track index for the shoot animation in fireBullet. Target animations
     * use each target's tag as their track index instead.
     */
    private static final int SHOOT_FRAME = 101;
    private static final boolean DEBUG_MODE = false;

    /**
     * buildMaze loops over these bounds, so mazeLayout must have at least this many rows and
     * columns.
     */
    private static final int MAZE_ROWS = 11;
    private static final int MAZE_COLS = 11;
    /**
     * CELL_SIZE is the step between rows along y and CELL_SPACING the step between columns along
     * x. Both are 49.5, so the grid is square.
     */
    private static final float CELL_SIZE = 49.5f;
    private static final float CELL_SPACING = 49.5f;
    private static final float POINT_RADIUS = 5f;
    /**
     * The ball gets a higher z-order than the route points, 10 against 9.
     */
    private static final int BALL_Z_ORDER = 10;
    private static final int POINT_Z_ORDER = 9;

    /**
     * Keys into the per-entity property maps. ROW and COLUMN are set on maze cells, CELL on the
     * ball for the cell it occupies, MOVE_DIRECTION on each button, and POINT on each cell for its
     * circle.
     */
    enum GameState {
        ROW,
        COLUMN,
        CELL,
        MOVE_DIRECTION,
        POINT,
    }

    private enum MoveDirection {
        LEFT,
        RIGHT,
        UP,
        DOWN;

        /**
         * Returns (row delta, column delta), not (x, y). LEFT and RIGHT change the column, UP and
         * DOWN change the row, and UP lowers the row index. The four constants never reach the
         * default branch, but the caller still checks for null.
         */
        public IntPair toOffset() {
            switch (this) {
                case LEFT:
                    return new IntPair(0, -1);
                case RIGHT:
                    return new IntPair(0, 1);
                case UP:
                    return new IntPair(-1, 0);
                case DOWN:
                    return new IntPair(1, 0);
                default:
                    return null;
            }
        }
    }

    /**
     * Parsed form of each mazeLayout symbol. Only ROUTE and PLAYER cells can be entered without
     * failing, and WALL positions get no cell entity at all.
     */
    private enum CellType {
        WALL,
        EMPTY,
        PLAYER,
        DESTINATION,
        ROUTE,
    }

    /**
     * Holds every non-wall cell, including empty ones and the goal. findCell searches this list,
     * so buildMaze must fill it before any move.
     */
    private List<PlaceholderEntity> allCells;
    /**
     * Cells the ball may stand on without failing: route cells plus the start cell. The goal is
     * not included because moveBallToCell tests for it first.
     */
    private List<PlaceholderEntity> routeCells;

    private PlaceholderEntity startCell;
    private PlaceholderEntity goalCell;

    private BoneSlotEntity ballControl;
    private List<BoneSlotEntity> buttonControls;

    /**
     * Cells whose point is shown. lightRoute and unlightPoint keep this list in step with each
     * point's alpha, and the maze completion fades every point listed here.
     */
    private List<PlaceholderEntity> litCells;
    private BoneSlotEntity cursorControl;

    private SpineAnimationEntity3 sceneOne;
    private SpineAnimationEntity3 sceneTwo;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangyang;
    private SpineAnimationEntity3 fairySsAstronaut;
    private SpineAnimationEntity3 fairyBsAstronaut;

    /**
     * Raw symbol grid and its parsed types, both rebuilt each time buildMaze runs.
     */
    private String[][] mazeLayout;
    private CellType[][] cellTypes;

    public SScene25World(SScene25Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        ((SpineAnimationEntity3) getEntity("scene_bg")).setRegion("bg", asset.getTextureRegion("scene_bg_bg"));

        sceneOne = ((SpineAnimationEntity3) getEntity("scene_1"));

        sceneTwo = ((SpineAnimationEntity3) getEntity("scene_2"));
        sceneTwo.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        szFairy = ((SpineAnimationEntity3) getEntity("sz_fairy"));
        szFairy.setSlotKeyword(0, "idle");

        // The raw spine entity is wrapped and swapped into the world, so later dialogue calls go
        // through the YangYangEntity.
        yangyang = new YangYangEntity(((SpineAnimationEntity3) getEntity("yy")));
        replaceEntity(getEntity("yy"), yangyang);

        fairySsAstronaut = ((SpineAnimationEntity3) getEntity("fairy_ss_astronaut"));
        fairySsAstronaut.setSlotKeyword(0, "idle");

        fairyBsAstronaut = ((SpineAnimationEntity3) getEntity("fairy_bs_astronaut"));
        fairyBsAstronaut.setSlotKeyword(0, "idle");

        // The order of findBoneSlots results fixes the mapping: index 0 is left, 1 up, 2 down and
        // 3 right. The maze autoPlay keys 1 to 4 depend on this order.
        buttonControls = sceneOne.findBoneSlots("button_$_control");
        buttonControls.get(0).put(GameState.MOVE_DIRECTION, MoveDirection.LEFT);
        buttonControls.get(1).put(GameState.MOVE_DIRECTION, MoveDirection.UP);
        buttonControls.get(2).put(GameState.MOVE_DIRECTION, MoveDirection.DOWN);
        buttonControls.get(3).put(GameState.MOVE_DIRECTION, MoveDirection.RIGHT);

        litCells = new ArrayList<>();

        cursorControl = sceneTwo.getBoneSlot("cursor_control");
        getEntity("word_card_solar_panel").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the first cutscene's animation before the stage chain starts playing it.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Runs this scene's cutscenes and games in order.
     */
    private void playCutscenes() {
        // Stages are given in this order. cutscene_3 uses TriggerMoveStage, which starts the
        // cursor swing that the rounds fire from, and round 3 stops that swing.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new TelescopeStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new MazeStage(),
                new TriggerMoveStage().withName("cutscene_3"),
                new RoundStage(1),
                new RoundStage(2),
                new RoundStage(3),
                new FluentSpineStage().withName("cutscene_4"),
                new ChipMatchStage(),
                new FluentSpineStage().withName("cutscene_5")
        );
    }

    /**
     * Single-target find stage. The telescope button is the only entity, a hint click shows 0.3
     * seconds after setup, a press plays a sound, and completion closes the title.
     */
    private class TelescopeStage extends BaseFindEntityStage<BoneSlotEntity> {
        private BoneSlotEntity telescopeButton;

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            playTalkAudio(fairyBsAstronaut, "s_scene25_6_bigs")
                    .setTask(() -> playYangyangLine7());
            setIdleActionSupplier(() -> playYangyangLine8());
            delayRun(() -> releaseButton(), 0.3f);

            // The assignment inside the call stores the button for releaseButton, which runs 0.3
            // seconds later through delayRun.
            setSingleEntity(telescopeButton = ((SpineAnimationEntity3) SScene25World.this.getEntity("telescope")).getBoneSlot("button_control"));
            setPressAction((entity, vector) -> buttonTouchAction(entity, vector));
            setCompleteActionSupplier(() -> finishAction());
        }

        private void playYangyangLine7() {
            playTalkAudio(yangyang, "s_scene25_7_yangyang");
        }

        private Action playYangyangLine8() {
            return playTalkAudio(yangyang, "s_scene25_8_yangyang");
        }

        private void releaseButton() {
            hintEntity.playClickOnEntity(telescopeButton);
        }

        private Action buttonTouchAction(BoneSlotEntity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("button_match_2");
                }
            };
        }

        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Maze game. A press moves the ball one cell. Pressing toward a wall does nothing, entering
     * any non-route cell plays fail and resets to the start, and reaching the goal places every
     * button entity.
     */
    private class MazeStage extends EntityStage<BoneSlotEntity> {
        /**
         * Position of cell (0, 0), computed in buildMaze from the bone_maze bone.
         */
        private float originX;
        private float originY;

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_355");
            showTitleAndSpeak(ObtenoWordBank.writeLetterSTitle);
            playTalkAudio(fairyBsAstronaut, "s_scene25_11_bigs")
                    .setTask(() -> playYangyangLine12());
            setPreAction(() -> playYangyangLine13());

            // buildMaze creates the cells and sets ballControl, which every press reads.
            buildMaze();
            setEntityList(buttonControls);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity control, float x, float y) {
                    // Presses are ignored while world3 is disabled, which holds during a ball move
                    // and during the fail and reset animations.
                    if (!world3.isEnabled()) {
                        return;
                    }
                    createSoundNamed("button_match_2");
                    pressButtonDown((Integer) control.getTag());
                    MoveDirection moveDir = (MoveDirection) control.get(GameState.MOVE_DIRECTION);
                    PlaceholderEntity currentCell = (PlaceholderEntity) ballControl.get(GameState.CELL);
                    int row = (Integer) currentCell.get(GameState.ROW);
                    int col = (Integer) currentCell.get(GameState.COLUMN);
                    IntPair offset = moveDir.toOffset();
                    // findCell returns null where no cell exists, as on walls. A press toward a
                    // wall therefore only plays the sound and swaps the button image.
                    PlaceholderEntity nextCell = offset != null ? findCell(row + offset.first, col + offset.second) : null;
                    if (nextCell != null) {
                        // block input until the ball has finished moving
                        world3.disable();
                        // The new cell is recorded in moveBallToCell only after the 0.25 second
                        // tween ends. Until then the ball's CELL still names the old cell.
                        ballControl.tweenPosition(nextCell.getCenter(), 0.25f).setTask(() -> moveBallToCell(nextCell));
                    }
                }

                private void moveBallToCell(PlaceholderEntity nextCell) {
                    // The goal is checked first because goalCell is not in routeCells. This branch
                    // leaves world3 disabled and places every button entity.
                    if (nextCell == goalCell) {
                        buttonControls.stream().forEach(button -> handleRouteEntity(button));
                    } else {
                        if (!routeCells.contains(nextCell)) {
                            // Any other cell ends the move. For example, pressing left from the
                            // start at row 3, column 7 reaches the blank cell at (3, 6), so fail
                            // plays, then resetBall, and input stays off until the reset animation
                            // finishes.
                            sceneOne.setAnimation("fail").setTask(() -> resetBall());
                        } else {
                            ballControl.put(GameState.CELL, nextCell);
                            world3.enable();
                        }
                    }
                }

                private void resetBall() {
                    // Position and CELL are restored together, so the next press computes its
                    // offset from the start cell.
                    ballControl.setPosition(startCell.getCenter());
                    ballControl.put(GameState.CELL, startCell);
                    sceneOne.setAnimation("reset").setTask(() -> releaseDrag());
                }

                private void releaseDrag() {
                    world3.enable();
                }

                @Override
                public void onRelease(BoneSlotEntity control, float x, float y) {
                    // Release only restores the button image; the move is driven entirely by the
                    // press.
                    pressButtonUp((Integer) control.getTag());
                }

                private void handleRouteEntity(BoneSlotEntity entity) {
                    placeEntity(entity);
                }
            });
            setCompleteAction(() -> createHintAction());
        }

        /**
         * Completion sequence: plays the s effect and the match animation and closes the title.
         * When match ends, it fades every lit point and resumes the ball's bone slots that
         * buildMaze suspended.
         */
        private Action createHintAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("s_$").setTask(() -> waitHint());
                    sceneOne.setAnimation("match").setTask(() -> onMatchComplete());
                    // setDelay is called with 3 here, and with 0.5 again from each of the two
                    // completion callbacks.
                    setDelay(3);
                    endTitle();
                }

                private void waitHint() {
                    setDelay(0.5f);
                }

                private void onMatchComplete() {
                    litCells.stream().forEach(cell -> hidePoint(cell));
                    ballControl.resumeBoneSlots();
                    setDelay(0.5f);
                }

                private void hidePoint(PlaceholderEntity cell) {
                    ((CircleEntity) cell.get(GameState.POINT)).tweenAlpha(0f, 0.3f);
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until input is enabled before replaying any moves.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // button numbers (1-based) that walk the ball along the route to the goal
            LinkedList<Integer> routeKeys = new LinkedList<>();
            // Trace from the start at (3, 7): up to (2, 7), four left to (2, 3), three down to (5,
            // 3), four right to (5, 7), three down to (8, 7), four left to (8, 3), then up onto
            // the goal at (7, 3). Every intermediate step lands on a route cell.
            routeKeys.addAll(Arrays.asList(
                    2, 1, 1, 1, 1,
                    3, 3, 3,
                    4, 4, 4, 4,
                    3, 3, 3,
                    1, 1, 1, 1, 2));
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // A key is taken only while world3 is enabled. Once the list is empty, the
                    // loop just waits for the stage to finish.
                    Integer key = routeKeys.pollFirst();
                    if (key != null) {
                        BoneSlotEntity control = buttonControls.get(key - 1);
                        // The tap is posted to Plugins.threadExecutor rather than issued from this
                        // sleeping loop.
                        Plugins.threadExecutor.post(() -> snapEntity(control));
                        Thread.sleep(50);
                    }
                }
                Thread.sleep(50);
            }
        }

        private void snapEntity(BoneSlotEntity control) {
            world3.tapEntity(control);
        }

        private void buildMaze() {
            ballControl = sceneOne.getBoneSlot("ball_control");
            // The ball's bone slots stay suspended through the maze and are resumed by the
            // completion action.
            ballControl.suspendBoneSlots();
            ballControl.setZOrder(BALL_Z_ORDER);

            // x: wall, s: route, p: player start, d: destination
            mazeLayout = new String[][]{
                    {"x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x"},
                    {"x", " ", " ", " ", " ", " ", " ", " ", " ", " ", "x"},
                    {"x", " ", " ", "s", "s", "s", "s", "s", " ", " ", "x"},
                    {"x", " ", " ", "s", " ", " ", " ", "p", " ", " ", "x"},
                    {"x", " ", " ", "s", " ", " ", " ", " ", " ", " ", "x"},
                    {"x", " ", " ", "s", "s", "s", "s", "s", " ", " ", "x"},
                    {"x", " ", " ", " ", " ", " ", " ", "s", " ", " ", "x"},
                    {"x", " ", " ", "d", " ", " ", " ", "s", " ", " ", "x"},
                    {"x", " ", " ", "s", "s", "s", "s", "s", " ", " ", "x"},
                    {"x", " ", " ", " ", " ", " ", " ", " ", " ", " ", "x"},
                    {"x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x"}
            };
            // Symbols other than x, p, s and d, including the blank, become EMPTY.
            cellTypes = new CellType[MAZE_ROWS][MAZE_COLS];
            for (int row = 0; row < MAZE_ROWS; row++) {
                for (int col = 0; col < MAZE_COLS; col++) {
                    switch (mazeLayout[row][col]) {
                        case "x":
                            cellTypes[row][col] = CellType.WALL;
                            break;
                        case "p":
                            cellTypes[row][col] = CellType.PLAYER;
                            break;
                        case "s":
                            cellTypes[row][col] = CellType.ROUTE;
                            break;
                        case "d":
                            cellTypes[row][col] = CellType.DESTINATION;
                            break;
                        default:
                            cellTypes[row][col] = CellType.EMPTY;
                            break;
                    }
                }
            }
            allCells = new ArrayList<>();
            routeCells = new ArrayList<>();

            Vector2 mazeOrigin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneOne.findBone("bone_maze"));
            // Centres the columns on bone_maze. MAZE_COLS / 2 is integer division, 11 / 2 = 5, so
            // originX is 5 × 49.5 = 247.5 left of the bone, and column 5 lands on it.
            originX = mazeOrigin.x - (MAZE_COLS / 2 * CELL_SPACING);
            // -MAZE_ROWS / 2 is -5 under Java's truncating division, so originY is 247.5 below the
            // bone and row 5 lands on it. Higher row indices get higher y.
            originY = mazeOrigin.y + (-MAZE_ROWS / 2 * CELL_SIZE);
            for (int row = 0; row < MAZE_ROWS; row++) {
                for (int col = 0; col < MAZE_COLS; col++) {
                    float x = originX + col * CELL_SPACING;
                    float y = originY + row * CELL_SIZE;
                    // The ball is placed on the start cell's coordinates here, so the nearest-cell
                    // snap after the loop picks that cell.
                    if (cellTypes[row][col] == CellType.PLAYER) {
                        ballControl.setPosition(x, y);
                    }
                    if (cellTypes[row][col] != CellType.WALL) {
                        PlaceholderEntity cell = new PlaceholderEntity();
                        cell.setCenter(x, y);
                        cell.put(GameState.ROW, row);
                        cell.put(GameState.COLUMN, col);
                        SScene25World.this.addEntity(cell);
                        allCells.add(cell);

                        // Each non-wall cell gets a white point at alpha 0, which lightRoute can
                        // reveal.
                        CircleEntity point = new CircleEntity(new Circle(x, y, POINT_RADIUS));
                        point.setColor(Color.WHITE);
                        point.setAlpha(0f);
                        point.setZOrder(POINT_Z_ORDER);
                        SScene25World.this.addEntity(point);
                        // The link callback copies the cell's centre onto the point.
                        point.addLink(target -> syncPointPosition(point, cell, target));
                        cell.put(GameState.POINT, point);

                        // If the layout held several d or p symbols, the last one scanned in
                        // row-major order would become goalCell or startCell.
                        if (cellTypes[row][col] == CellType.DESTINATION) {
                            goalCell = cell;
                        } else if (cellTypes[row][col] == CellType.PLAYER) {
                            startCell = cell;
                        }
                        if (cellTypes[row][col] == CellType.ROUTE || cellTypes[row][col] == CellType.PLAYER) {
                            routeCells.add(cell);
                        }
                    }
                }
            }

            // snap the ball onto the nearest cell
            allCells.stream()
                    .sorted(Comparator.comparing(cell -> distanceToBall(cell)))
                    .findFirst()
                    .ifPresent(cell -> moveBallTo(cell));
        }

        private static void syncPointPosition(CircleEntity point, PlaceholderEntity cell, Entity source) {
            point.setCenter(cell.getCenter());
        }

        private static void syncRectTransform(RectangleEntity rect, PlaceholderEntity cell, Entity source) {
            rect.setRotation(cell.getRotation());
            rect.setCenter(cell.getCenter());
        }

        /**
         * Returns a boxed Float so Comparator.comparing can order cells by their distance from the
         * ball.
         */
        private Float distanceToBall(PlaceholderEntity cell) {
            return cell.getCenter().dst(ballControl.getPosition());
        }

        /**
         * Uses the cell's anchored position, not its centre, and then records the cell as the
         * ball's CELL. buildMaze calls this once for the nearest cell, which is the start cell
         * because the ball already sits at distance 0 from its centre.
         */
        private void moveBallTo(PlaceholderEntity cell) {
            ballControl.setPosition(cell.getAnchoredPosition());
            ballControl.put(GameState.CELL, cell);
        }

        private void playYangyangLine12() {
            playTalkAudio(yangyang, "s_scene25_12_yangyang");
        }

        private Action playYangyangLine13() {
            return playTalkAudio(yangyang, "s_scene25_13_yangyang");
        }

        /**
         * Swaps the button's image attachment using the index from the button's tag. For example,
         * index 2 sets button_2_image to btn2_touch_down.
         */
        private void pressButtonDown(int index) {
            sceneOne.setAttachment("button_" + index + "_image", "btn" + index + "_touch_down");
        }

        private void pressButtonUp(int index) {
            sceneOne.setAttachment("button_" + index + "_image", "btn" + index + "_touch_up");
        }
    }

    /**
     * Spine cutscene stage that also registers triggerMoveIndicator under the name
     * trigger_move_indicator, which starts the cursor swing.
     */
    private class TriggerMoveStage extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_move_indicator", true, () -> triggerMoveIndicator());
        }

        private void triggerMoveIndicator() {
            animateCursor();
        }
    }

    /**
     * Tweens the cursor toward bone_cursor_right's world rotation over 2 seconds and back with
     * yoyo. Round 3 later stops this tween through the world's action target.
     */
    private void animateCursor() {
        sceneTwo.findBone("bone_cursor_left").getWorldRotationX();
        float angle = sceneTwo.findBone("bone_cursor_right").getWorldRotationX();
        cursorControl.tweenRotation(angle, 2.0f).yoyo();
    }

    /**
     * Linear search over allCells. Returns null when no cell has that row and column, which is the
     * case for walls and for positions outside the grid.
     */
    private PlaceholderEntity findCell(int row, int col) {
        return allCells.stream().filter(cell -> matchesCell(row, col, cell)).findFirst().orElse(null);
    }

    /**
     * Shows the cell's point and records the cell in litCells, so the maze completion can fade it
     * out.
     */
    private void lightRoute(PlaceholderEntity entity) {
        ((CircleEntity) entity.get(GameState.POINT)).setAlpha(1f);
        litCells.add(entity);
    }

    /**
     * Casting to Integer and comparing with an int unboxes the value, so this compares numbers,
     * not Integer references.
     */
    private static boolean matchesCell(int row, int col, PlaceholderEntity cell) {
        return ((Integer) cell.get(GameState.ROW)) == row && ((Integer) cell.get(GameState.COLUMN)) == col;
    }

    /**
     * Hides the point and drops the cell from litCells, keeping the list and the alphas in step.
     */
    private void unlightPoint(PlaceholderEntity entity) {
        ((CircleEntity) entity.get(GameState.POINT)).setAlpha(0f);
        litCells.remove(entity);
    }

    /**
     * One shooting round; the same class runs rounds 1 to 3. Round 1 adds music, the title and
     * dialogue, while rounds 2 and 3 first play an r<round>_start animation.
     */
    private class RoundStage extends AutoPlayStage {
        int round;

        List<BoneSlotEntity> targetEntities;
        /**
         * Bullets in flight. updateBullets removes each one when it hits a target or drops below y
         * 0.
         */
        List<SpineAnimationEntity3> bullets = new ArrayList<>();

        public RoundStage(int round) {
            this.round = round;
        }

        @Override
        public void buildActions() {
            if (round == 1) {
                playMusicNamed("bgm_v1_356");
                showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
                playTalkAudio(fairySsAstronaut, "s_scene25_18_smalls").setTask(() -> playYangyangLine19());
                setExitAction(() -> playYangyangLine20());
            }
            setPlayAction(() -> startRoundSequence());
            // Every press on the content fires a bullet until onRoundEnd clears the listeners.
            getContent().addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    fireBullet();
                }
            });
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Posts a tap at a fixed screen point roughly every 100 ms while input is
                    // enabled.
                    Plugins.threadExecutor.post(() -> centerCamera());
                    Thread.sleep(50);
                }
                Thread.sleep(50);
            }
        }

        private void centerCamera() {
            world3.tapAt(600, 400);
        }

        /**
         * Adds the bullet update listener. It is called once per round, after showTargets, because
         * updateBullets reads targetEntities.
         */
        void registerUpdate() {
            addUpdateListener((world, delta) -> updateBullets(world, delta));
        }

        private void playYangyangLine19() {
            playTalkAudio(yangyang, "s_scene25_19_yangyang");
        }

        private Action playYangyangLine20() {
            return playTalkAudio(yangyang, "s_scene25_20_yangyang");
        }

        private Action startRoundSequence() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Round 1 shows its targets at once, while later rounds wait for their start
                    // animation. In both paths stop() runs only after the targets and update
                    // listener are in place.
                    if (round == 1) {
                        showTargets();
                        registerUpdate();
                        stop();
                    } else {
                        sceneTwo.setAnimation("r" + round + "_start").setTask(() -> onRoundStartDone());
                    }
                }

                private void onRoundStartDone() {
                    showTargets();
                    registerUpdate();
                    stop();
                }
            };
        }

        /**
         * Each target's tag serves as both its track index and part of the animation name. For
         * example, in round 2 a tag of 3 loops r2_3_idle on track 3.
         */
        void showTargets() {
            targetEntities = sceneTwo.findBoneSlots("r" + round + "_point$_control");
            for (int i = 0; i < targetEntities.size(); i++) {
                int key = (Integer) targetEntities.get(i).getTag();
                sceneTwo.setTrackAnimation(key, "r" + round + "_" + key + "_idle").loop();
            }
        }

        /**
         * Plays the cursor shoot on track SHOOT_FRAME, spawns a bullet at bone_cursor_startpoint
         * and tweens its x to -50 over 0.5 seconds at a linear rate. updateBullets checks the
         * bullet on each update.
         */
        void fireBullet() {
            createSoundNamed("button_match_2");

            sceneTwo.setTrackAnimation(SHOOT_FRAME, "shoot");
            Vector2 startPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneTwo.findBone("bone_cursor_startpoint"));
            SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("bullet"));
            bullet.setPosition(startPoint);
            world3.addEntity(bullet);
            bullet.setAnimation("shoot");

            bullet.tweenX(-50, 0.5f).ease(Linear.INOUT);
            bullets.add(bullet);
        }

        private void updateBullets(GameWorld world, float delta) {
            // Iterates backwards so that removing index i does not shift bullets not yet visited.
            for (int i = bullets.size() - 1; i >= 0; i--) {
                SpineAnimationEntity3 bullet = bullets.get(i);
                // A bullet whose y drops below 0 is removed without checking for a hit.
                if (bullet.getY() < 0) {
                    SScene25World.this.removeEntity(bullet);
                    bullets.remove(i);
                } else {
                    Vector2 checkPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bullet.findBone("bone_check"));
                    BoneSlotEntity target = targetEntities.stream().filter(entity -> isHitBy(checkPoint, entity)).findFirst().orElse(null);
                    if (target != null) {
                        playEffectNamed("solar_panel_en_$");
                        SScene25World.this.removeEntity(bullet);
                        bullets.remove(i);
                        // Disabling the target stops further hits on it, through isHitBy, and also
                        // marks it matched, through isMatched.
                        target.disable();
                        int key = (Integer) target.getTag();
                        // Computed after the disable above, so only the hit on the last enabled
                        // target yields true. For example, with three targets, the third hit is
                        // the one that ends the round.
                        boolean checkMatch = targetEntities.stream().allMatch(e -> isMatched(e));
                        sceneTwo.setTrackAnimation(key, "r" + round + "_" + key + "_match").setTask(() -> onRoundEnd(checkMatch));
                        SpineEffectFactory.playSpineEffect(getJadeWorld(), "vfx_boom", target.getPosition());
                    }
                }
            }
        }

        private static boolean isHitBy(Vector2 checkPoint, BoneSlotEntity entity) {
            return entity.isEnabled() && entity.containsVector(checkPoint);
        }

        private static boolean isMatched(BoneSlotEntity entity) {
            return entity.isDisabled();
        }

        /**
         * Runs when a target's match animation ends. Only the call carrying checkMatch true ends
         * the round; it clears the touch listeners so no more bullets fire.
         */
        private void onRoundEnd(boolean checkMatch) {
            if (checkMatch) {
                getContent().clearTouchListeners();
                if (round == 3) {
                    // Round 3 also stops the cursor yoyo started in animateCursor, fades out over
                    // 3 seconds and closes the title.
                    cursorControl.getWorld().getActionTarget().stopTweensOfTarget(cursorControl);
                    fadeOut(3);
                    endTitle();
                }
                // finish is posted to the thread executor rather than called inside the animation
                // callback.
                Plugins.threadExecutor.post(() -> retry());
            }
        }

        private void retry() {
            finish();
        }
    }

    /**
     * Drag-and-pair stage with one chip and one target, matched through IndexedMatcher. The chip's
     * bone slots are suspended on press and resumed when it pairs.
     */
    private class ChipMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            playTalkAudio(fairyBsAstronaut, "s_scene25_24_bigs");

            setPrimaryAction(() -> playYangyangLine25());
            BoneSlotEntity chipControl = sceneTwo.getBoneSlot("chip_control");
            BoneSlotEntity chipTarget = sceneTwo.getBoneSlot("chip_target");
            setSingleEntity(chipControl, new IndexedMatcher(Collections.singletonList(chipTarget)));

            setPressAction((source, vector) -> touchDownAction(source, vector));
            setMatchAction(null);
            setPairAction((control, target) -> chipMatchAction(control, target));
            // The action passed to setPairFinishAction plays the wrong-answer sound, wobbles the
            // chip, and stops once the wobble ends.
            setPairFinishAction((control, target) -> wrongAnswerAction(control, target));
            setIntroAction(() -> finishAction());
        }

        private Action playYangyangLine25() {
            return playTalkAudio(yangyang, "s_scene25_25_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity chip, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    chip.suspendBoneSlots();
                }
            };
        }

        private Action chipMatchAction(BoneSlotEntity chip, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    chip.resumeBoneSlots();
                    String animationName = chip.getBoneName();
                    // Before chip_match plays, applies an offset named after the chip's bone to
                    // that animation, using the chip's anchored position.
                    sceneTwo.applyBoneOffsetByName("chip_match", animationName, 0, chip.getAnchoredPosition());
                    sceneTwo.setAnimation("chip_match").setTask(() -> onChipMatchDone());
                }

                private void onChipMatchDone() {
                    stop();
                }
            };
        }

        private Action wrongAnswerAction(BoneSlotEntity chip, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(chip).setTask(() -> onWrongAnswerDone());
                }

                private void onWrongAnswerDone() {
                    stop();
                }
            };
        }

        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Builds a 0.5 second sequence of tween type 100 on the entity, with targets relative to its
     * current rotation. For a start of 0 the targets are -20, 15, -10, 5 and then 0, over 0.0625,
     * 0.125, 0.125, 0.125 and 0.0625 seconds. The loop body runs once, for i = 0. The timeline is
     * started in the entity's world and returned.
     */
    private Timeline wobble(Entity entity) {
        float initialAngle = entity.getRotation();
        Timeline timeline = Timeline.createSequence();
        timeline.push(Tween.to(entity, 100, 0.5f * 0.125f).target(initialAngle - 10 * 2).ease(Easings.CUBIC_OUT));
        timeline.push(Tween.to(entity, 100, 0.5f * 0.25f).target(initialAngle + 10 * 2 - 5).ease(Easings.CUBIC_IN_OUT));
        for (int i = 0; i < 1; i++) {
            timeline.push(Tween.to(entity, 100, 0.5f * 0.25f).target(initialAngle - (10 * 2 - (i + 1) * 5 * 2)).ease(Easings.CUBIC_IN_OUT));
            timeline.push(Tween.to(entity, 100, 0.5f * 0.25f).target(initialAngle + 10 * 2 - ((i + 1) * 2 + 1) * 5).ease(Easings.CUBIC_IN_OUT));
        }
        timeline.push(Tween.to(entity, 100, 0.5f * 0.125f).target(initialAngle).ease(Easings.CUBIC_IN));
        timeline.startIn(entity.getWorld());
        return timeline;
    }
}
