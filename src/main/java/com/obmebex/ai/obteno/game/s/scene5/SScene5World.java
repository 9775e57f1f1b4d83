/*
 * Runs a rotating-maze mini-game inside a Spine scene. onPrepare turns a 13 by 13 token grid into
 * walkable cell entities linked to the maze bone, gives each a hidden white point, and snaps the
 * ball and the target markers onto the grid. The MazeController stage then runs play. Four
 * direction buttons, remapped through the shared rotation field, move the ball two cells at a time
 * and light or dim points, and a ball standing on a TARGETS cell spins the maze by a random
 * quarter or half turn. A breadth-first search over the same cells feeds both the hints and the
 * auto-play loop, and reaching the destination hands every button to placeEntity.
 */
package com.obmebex.ai.obteno.game.s.scene5;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.math.DirectionOffsets;
import com.obmebex.ai.obteno.util.math.GridCell;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.CircleEntity;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.geometry2.IntPair;
import app.garvivio.ObtenoWordBank;
import app.tween2.Easings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Holds the state shared by onPrepare and the inner stages: the grid arrays, the cells list that
 * findCell scans, the lit points and the rotation angle. MazeController and its touch handler
 * therefore read the same values.
 */
public class SScene5World extends BaseSceneWorld<SScene5Game, SScene5Asset> {

    /**
     * Spine track indices used by the start action to loop maze_idle and ball_idle side by side on
     * separate tracks.
     */
    private final static int IDLE_TRACK_A = 101;
    private final static int IDLE_TRACK_B = 102;
    private final static boolean DEBUG_MODE = false;

    /**
     * Classifies each grid token; only WALL keeps a position out of the cells list, so every other
     * type, the player start included, is walkable.
     */
    private enum CellType {
        WALL,
        EMPTY,
        PLAYER,
        DESTINATION,
    }
    /**
     * Keys for per-entity values stored with put and get: the grid row and column, the cell a bone
     * slot sits on, a button's unrotated direction, and a cell's point circle.
     */
    enum GameState {
        ROW,
        COLUMN,
        CELL,
        MOVE_DIRECTION,
        POINT,
    }

    /**
     * Cutscene stage whose only hook is the trigger_show_game_title event, which shows and speaks
     * the title through the outer world.
     */
    private class TitleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Binds the trigger_show_game_title event name to showGameTitle.
            putRunnable("trigger_show_game_title", true, () -> showGameTitle());
        }

        private void showGameTitle() {
            SScene5World.this.showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
        }
    }

    // 控制整个迷宫。
    private BoneSlotEntity mazeControl;
    // 控制小球的Slot。
    private BoneSlotEntity ballControl;
    // 目标点。
    private List<BoneSlotEntity> ballTargets;

    // 方向键。一共4个。
    private List<BoneSlotEntity> buttonControls;
    // z符号，走到这里算走错。
    private List<PlaceholderEntity> wrongAnswers;
    // 已点亮的点。
    private List<PlaceholderEntity> collectedPoints;
    // d、h、k符号的格子（不可走）。
    private List<PlaceholderEntity> answerSlots;

    /**
     * Accumulated maze spin in degrees, kept between 0 and 359 by spinMaze. rotateDirection uses
     * it to turn a button's printed direction into the grid direction the ball now moves.
     */
    private float rotation;
    // 迷宫布局。
    private String[][] mazeLayout;
    // 每个格子的类型。
    private CellType[][] cellTypes;
    // 保存了每个可走的格子，按行依次存放。
    private List<PlaceholderEntity> cells;
    // s符号，终点。
    private PlaceholderEntity destination;

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairySpine;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 fairyStarSpine;

    public SScene5World(SScene5Asset asset) {
        super(asset);
    }

    /**
     * Builds the whole board before play. The order matters: cells and answer slots must exist
     * before wrong answers are paired with slots, before the ball snaps to its nearest cell, and
     * before the targets snap to their nearest slots.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 1. 获取场景 Spine 实例
        sceneSpine = (SpineAnimationEntity3) findEntityByName("scene_1");
        // 2. 把背景图绑定到 Spine 的 "bg" Slot
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));
        fairySpine = (SpineAnimationEntity3) findEntityByName("sz_fairy");

        // 精灵在轨道0播放 idle，轨道1播放 site_star
        fairySpine.setSlotKeyword(0, "idle");
        fairySpine.setSlotKeyword(1, "site_star");
        // The raw Spine entity is wrapped so talk audio can be played on yangYang, and the wrapper
        // takes its place in the world.
        SpineAnimationEntity3 yangYangSpine = (SpineAnimationEntity3) findEntityByName("yy");
        yangYang = new YangYangEntity(yangYangSpine);
        // 用 YangYangEntity 替换场景里的 Spine 实体
        replaceEntity(yangYangSpine, yangYang);

        fairyStarSpine = (SpineAnimationEntity3) findEntityByName("fairy_ss");
        fairyStarSpine.setSlotKeyword(0, "idle");


        // 3. 获取迷宫控制骨骼
        mazeControl = sceneSpine.getBoneSlot("maze_control");

        // 4. 获取球骨骼
        ballControl = sceneSpine.getBoneSlot("ball_control");
        ballControl.setScale(0.9F);
        // 挂起骨骼。
        ballControl.suspendBoneSlots();
        // 调整层级，盖在格子上的点(9)之上
        ballControl.setZOrder( 10);

        // The $ pattern collects the numbered target bone slots. Index 0 stays where Spine placed
        // it, and the rest are snapped onto answer slots further down.
        ballTargets = sceneSpine.findBoneSlots("ball_$_target");

        // One-character tokens used to draw the layout. Because they are final locals initialised
        // with constants, they are compile-time constants and can serve as case labels in the
        // switch below.
        final String x = "x";
        final String p = "p";
        final String d = "d";
        // sssssssssssss is the open-floor token and zzzzzzzzzzzzz marks wrong-answer floor; both
        // become EMPTY cells.
        final String sssssssssssss = " ";
        final String zzzzzzzzzzzzz = "z";
        final String s = "s";
        final String h = "h";
        final String k = "k";

        // Walkable nodes sit where the row and the column are both odd, and the even positions
        // between them are passages, because every move jumps two cells and needs the middle one
        // open. p at row 1, column 1 is the start and s at row 5, column 11 is the destination.
        mazeLayout = new String[][] {
                {x, x, x, x, x, x, x, x, x, x, x, x, x},
                {x, p, sssssssssssss, sssssssssssss, x, sssssssssssss, sssssssssssss, sssssssssssss, sssssssssssss, sssssssssssss, sssssssssssss, sssssssssssss, x},
                {x, sssssssssssss, x, x, x, sssssssssssss, x, x, x, x, x, sssssssssssss, x},
                {x, sssssssssssss, sssssssssssss, sssssssssssss, x, sssssssssssss, sssssssssssss, sssssssssssss, x, sssssssssssss, sssssssssssss, sssssssssssss, x},
                {x, x, x, sssssssssssss, x, x, x, sssssssssssss, x, sssssssssssss, x, sssssssssssss, x},
                {x, sssssssssssss, sssssssssssss, sssssssssssss, x, zzzzzzzzzzzzz, sssssssssssss, sssssssssssss, x, sssssssssssss, x, s, x},
                {x, sssssssssssss, x, x, x, sssssssssssss, x, x, x, sssssssssssss, x, x, x},
                {x, sssssssssssss, sssssssssssss, sssssssssssss, x, h, x, sssssssssssss, x, sssssssssssss, sssssssssssss, sssssssssssss, x},
                {x, sssssssssssss, x, sssssssssssss, x, x, x, sssssssssssss, x, sssssssssssss, x, x, x},
                {x, sssssssssssss, x, sssssssssssss, sssssssssssss, sssssssssssss, sssssssssssss, sssssssssssss, x, sssssssssssss, x, k, x},
                {x, sssssssssssss, x, x, x, sssssssssssss, x, x, x, sssssssssssss, x, sssssssssssss, x},
                {x, zzzzzzzzzzzzz, sssssssssssss, d, x, sssssssssssss, sssssssssssss, sssssssssssss, sssssssssssss, sssssssssssss, sssssssssssss, zzzzzzzzzzzzz, x},
                {x, x, x, x, x, x, x, x, x, x, x, x, x},
        };

        // Sized to match the 13 by 13 layout; the loop below fills every entry.
        cellTypes = new CellType[13][13];

        for (int i = 0; i < 13; i++) {
            for (int j = 0; j < 13; j++) {
                // Open floor and z tokens both fall to default and become EMPTY; d, h and k count
                // as walls but still get answer slots later.
                switch (mazeLayout[i][j]) {
                    case p: {
                        cellTypes[i][j] = CellType.PLAYER;
                        break;
                    }
                    case s: {
                        cellTypes[i][j] = CellType.DESTINATION;
                        break;
                    }
                    case x:
                    case h:
                    case k:
                    case d: {
                        cellTypes[i][j] = CellType.WALL;
                        break;
                    }
                    default: {
                        cellTypes[i][j] = CellType.EMPTY;

                    }
                }
            }
        }
        // 遍历布局并生成
        cells = new ArrayList<PlaceholderEntity>();
        // Both lists are filled completely by the loop before any pairing or snapping below reads
        // them.
        answerSlots = new ArrayList<PlaceholderEntity>();
        wrongAnswers = new ArrayList<PlaceholderEntity>();
        Vector2 mazeControlPosition = mazeControl.getAnchoredPosition();

        // The grid is centred on the maze bone. Column j sits at anchor x − 240 + 40j, so column 6
        // lands exactly on the anchor and columns 0 and 12 sit 240 either side; rows work the same
        // way on y.
        float initialX = mazeControlPosition.x + -240;
        float initialY = mazeControlPosition.y + -240;

        for (int i = 0; i < mazeLayout.length; i++) {
            for (int j = 0; j < mazeLayout[i].length; j++) {
                // Example: the start cell p at row 1, column 1 gets x2 = anchor.x − 200 and y2 =
                // anchor.y − 200.
                float x2 = j * 40 + initialX;
                float y2 = i * 40 + initialY;

                // player就挂在球的控制上.
                if (cellTypes[i][j] == CellType.PLAYER) {
                    // Only a provisional placement; after the loop the ball snaps onto the nearest
                    // cell, which also records its CELL.
                    ballControl.setPosition(x2, y2);
                }

                // 非墙的格子.
                if (cellTypes[i][j] != CellType.WALL) {
                    PlaceholderEntity cell = new PlaceholderEntity();
                    cell.setPosition(x2, y2);
                    // findCell, neighborCell and the search read row and column from these stored
                    // values; the cells list has no index by position.
                    cell.put(GameState.ROW, i);
                    cell.put(GameState.COLUMN, j);
                    // The origin is the offset from the cell back to the maze anchor, so a
                    // rotation of the cell turns about the maze centre; for row 0, column 0 it is
                    // (240, 240).
                    cell.setOrigin(mazeControlPosition.cpy().sub(x2, y2));
                    // 跟随 mazeControl。

                    cell.addLink(new EntityLink(mazeControl, 100));
                    addEntity(cell);
                    // 存起来，所有的cell。
                    cells.add(cell);

                    // The point starts fully transparent and only collectPoint lights it; z order
                    // 9 keeps it under the ball at 10.
                    CircleEntity point = new CircleEntity(new Circle(x2, y2, POINT_RADIUS));
                    point.setColor(Color.WHITE);
                    point.setAlpha(0);
                    point.setZOrder(9);
                    addEntity(point);

                    // The link callback re-centres the point on its cell, so the point follows the
                    // cell as it moves.
                    point.addLink(entity -> {
                        alignPoint(point, cell, entity);
                    });

                    cell.put(GameState.POINT, point);

                    // 一些特殊的格子
                    if (cellTypes[i][j] == CellType.DESTINATION) {
                        this.destination = cell;
                    }
                    // Compared by string value rather than by type, since z cells share
                    // CellType.EMPTY with plain floor.
                    if (mazeLayout[i][j].equals(zzzzzzzzzzzzz)) {
                        this.wrongAnswers.add(cell);
                    }
                } else {
                    // 墙，但不是x（d、h、k）.
                    if (!mazeLayout[i][j].startsWith(x)) {
                        PlaceholderEntity answerSlot = new PlaceholderEntity();
                        answerSlot.setPosition(x2, y2);
                        // 保存一下.
                        answerSlot.put(GameState.ROW, i);
                        answerSlot.put(GameState.COLUMN, j);
                        addEntity(answerSlot);
                        answerSlots.add(answerSlot);
                    }
                }
            }
        }

        // 关联错误的答案。
        wrongAnswers.stream().forEach(cell -> associateWithNearestSlot(cell));

        // Sorting all cells by distance to the provisional ball position and taking the first
        // gives the nearest one, the start cell. Snapping also stores it as the ball's CELL, which
        // every later move reads.
        cells.stream().sorted(Comparator.comparing(cell -> distanceToBall(cell))).findFirst().ifPresent(cell -> {
            snapBallToCell(cell);
        });

        // Needs at least one target. Each remaining target moves onto its nearest d, h or k slot
        // and records that slot as its CELL, which isBallAt compares against later.
        ballTargets.subList(1, ballTargets.size()).stream().forEach(slot -> snapToNearestSlot(slot));

        buttonControls = sceneSpine.findBoneSlots("button_$_control");
        // The list must hold at least four buttons. These are their directions with the maze
        // unrotated; rotateDirection adjusts them by the current rotation.
        buttonControls.get(0).put(GameState.MOVE_DIRECTION, MoveDirection.LEFT);
        buttonControls.get(1).put(GameState.MOVE_DIRECTION, MoveDirection.DOWN);
        buttonControls.get(2).put(GameState.MOVE_DIRECTION, MoveDirection.UP);
        buttonControls.get(3).put(GameState.MOVE_DIRECTION, MoveDirection.RIGHT);

        this.collectedPoints = new ArrayList<>();
    }

    /**
     * Centre-to-centre distance, used as the sort key when finding the answer slot closest to a
     * wrong-answer cell.
     */
    private static Float distanceBetween(PlaceholderEntity a, PlaceholderEntity b) {
        return b.getCenter().dst(a.getCenter());
    }

    /**
     * Matches the link callback signature; the linked entity argument is ignored and only the
     * cell's centre is read.
     */
    private static void alignPoint(CircleEntity point, PlaceholderEntity cell, Entity entity) {
        point.setCenter(cell.getCenter());
    }

    private static void alignRectangle(RectangleEntity rectangle, PlaceholderEntity cell, Entity entity) {
        rectangle.setRotation(cell.getRotation());
        rectangle.setCenter(cell.getCenter());
    }

    /**
     * Stores the answer slot on the wrong-answer cell under ViewState.ASSOCIATE, where
     * onBallArrived looks it up.
     */
    private static void associate(PlaceholderEntity question, PlaceholderEntity answer) {
        question.put(ViewState.ASSOCIATE, answer);
    }
    /**
     * Measures from the bone slot's position, not its centre, to the slot's centre; used only when
     * snapping targets.
     */
    private static Float distanceFromEntity(BoneSlotEntity slotA, PlaceholderEntity slotB) {
        return slotB.getCenter().dst(slotA.getPosition());
    }
    /**
     * Unboxes the stored Integer row and column, so both keys must have been put on the cell.
     */
    private static boolean isCellAt(int row, int column, PlaceholderEntity cell) {
        return (Integer) cell.get(GameState.ROW) == row && (Integer) cell.get(GameState.COLUMN) == column;
    }
    /**
     * Linear scan of the walkable cells. It returns null for walls, answer slots and positions off
     * the grid, which is how moves detect a blocked passage.
     */
    private PlaceholderEntity findCell(int row, int column) {
        return cells.stream().filter((cell) -> isCellAt(row, column, cell)).findFirst().orElse(null);
    }
    /**
     * Aligns anchored positions rather than centres, and records the cell so isBallAt can later
     * match the target.
     */
    private static void snapEntityToCell(BoneSlotEntity entity, PlaceholderEntity cell) {
        entity.setAnchoredPosition(cell.getAnchoredPosition());
        entity.put(GameState.CELL, cell);
    }
    /**
     * Pairs a wrong-answer cell with the closest answer slot; with no answer slots nothing is
     * stored. onBallArrived uses this pairing to pick the target to wobble.
     */
    private void associateWithNearestSlot(PlaceholderEntity cell) {
        answerSlots.stream().sorted(Comparator.comparing(slot -> distanceBetween(cell, slot))).findFirst().ifPresent(slot -> {
            associate(cell, slot);
        });
    }
    /**
     * Distance from a cell centre to the ball's position, the sort key for choosing the start
     * cell.
     */
    private Float distanceToBall(PlaceholderEntity cell) {
        return cell.getCenter().dst(ballControl.getPosition());
    }
    /**
     * The ball's GameState.CELL is the single record of its grid position that moves, hints and
     * target triggers all read.
     */
    private void snapBallToCell(PlaceholderEntity cell) {
        ballControl.setAnchoredPosition(cell.getAnchoredPosition());
        ballControl.put(GameState.CELL, cell);
    }
    /**
     * Moves a target onto the answer slot nearest to it; when there are no answer slots, nothing
     * happens.
     */
    private void snapToNearestSlot(BoneSlotEntity entity) {
        answerSlots.stream().sorted(Comparator.comparing(slot -> distanceFromEntity(entity, slot)))
                .findFirst().ifPresent(cell -> {
            snapEntityToCell(entity, cell);
        });
    }
    /**
     * Passes the title cutscene, the maze controller and cutscene_2 to startStages in that order.
     */
    private void playIntroCutscenes() {
        startStages(new TitleCutscene().withName("cutscene_1"),
                new MazeController(), new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1's animation before the stages start, so the title cutscene plays from
        // a reset state.
        resetAnimation("cutscene_1");
        playIntroCutscenes();
    }


    /**
     * rotateDirection indexes into this order, so one step per 90 degrees maps each direction to
     * the next in the cycle LEFT, UP, RIGHT, DOWN. The search also tries neighbours in this order,
     * which settles ties between equally short paths.
     */
    private static final MoveDirection[] DIRECTIONS = new MoveDirection[] {
        MoveDirection.LEFT,
        MoveDirection.UP,
        MoveDirection.RIGHT,
        MoveDirection.DOWN
    };

    private final static float CELL_WIDTH = 40;
    private final static float CELL_HEIGHT = 40;
    /**
     * Radius of the point drawn on each walkable cell.
     */
    private final static float POINT_RADIUS = 5;

    /**
     * Row and column pairs of cells that start a maze spin when the ball stands on them; each one
     * is a walkable odd-indexed node in the layout.
     */
    private static final IntPair[] TARGETS = new IntPair[] {
            new IntPair(3, 3),
            new IntPair(7, 1),
            new IntPair(9, 5),
            new IntPair(11, 9),
            new IntPair(5, 9)
    };

    private static final int BALL_LAYER = 10;

    private static final int POINT_LAYER = 9;

    private final static int ROW_COUNT = 13;

    private final static int COLUMN_COUNT = 13;

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Builds and starts a sequence of tweens of type 100 on the entity, each target an offset from
     * its current rotation: −20, +15, −10, +5, then back to the start. The total length is 0.0625
     * + 3 × 0.125 + 0.0625 = 0.5. The loop runs once, and i = 0 gives 20 − 10 = 10 and 20 − 15 =
     * 5.
     */
    private Timeline wobble(Entity entity) {
        float rotation = entity.getRotation();
        Timeline timeline = Timeline.createSequence();

        timeline.push(Tween.to(entity, 100, 0.0625F).target(rotation -20).ease(Easings.CUBIC_OUT));
        timeline.push(Tween.to(entity, 100, 0.125F).target(rotation + 20 -5).ease(Easings.CUBIC_IN_OUT));

        for (int i = 0; i < 1; i++) {
            timeline.push(Tween.to(entity, 100, 0.125F).target(rotation - (20-5*(i+1)*2)).ease(Easings.CUBIC_IN_OUT));
            timeline.push(Tween.to(entity, 100, 0.125F).target(rotation + 20- ( 2*(i+1)+1)*5).ease(Easings.CUBIC_IN_OUT));
        }

        timeline.push(Tween.to(entity, 100, 0.0625F).target(rotation).ease(Easings.CUBIC_IN));

        timeline.startIn(entity.getWorld());
        return timeline;
    }

    /**
     * Stage for the playable part. Its entity list is the four buttons, the touch handler moves
     * the ball, the hint factory and autoPlay steer towards the destination, and the complete
     * action tidies up.
     */
    private class MazeController extends EntityStage<BoneSlotEntity> {

        private void onBallMoved(BoneSlotEntity entity) {
            // Used by autoPlay; passes the chosen button to the outer world's tapEntity.
            SScene5World.this.tapEntity(entity);
        }

        // 提示：延迟一会儿后指出下一步该按的方向键。
        private Action scheduleAutoMove(BoneSlotEntity entity) {
            return SScene5World.this.delayRun(this::moveBallAlongPath, 2);
        }

        /**
         * Does nothing when the ball is on the destination or no path exists, since
         * findPathDirection then returns null. Otherwise it plays a click on the button whose
         * rotated direction matches the first step.
         */
        private void moveBallAlongPath() {
            MoveDirection moveDirection = findPathDirection((PlaceholderEntity) ballControl.get(GameState.CELL));
            BoneSlotEntity slot = null;
            if (moveDirection != null) {
                slot = findButtonFor(moveDirection);
            }
            if (slot != null) {
                SScene5World.this.hintEntity.playClickOnEntity(slot);
            }
        }

        /**
         * Start action: loops maze_idle and ball_idle on their own tracks, and lights the point
         * under the starting cell so the trail begins there.
         */
        private Action makeIdleAction() {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 播放idle的动画.
                    sceneSpine.setTrackAnimation(IDLE_TRACK_A, "maze_idle").loop();
                    collectPoint((PlaceholderEntity) ballControl.get(GameState.CELL));
                    sceneSpine.setTrackAnimation(IDLE_TRACK_B, "ball_idle").loop();
                }
            };
        }

        /**
         * Complete action: fades every lit point out over 0.3, releases the bone slots suspended
         * in onPrepare, and ends the title.
         */
        private Action makeResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    collectedPoints.stream().forEach(this::clearPoint);
                    // 解挂骨骼。
                    ballControl.resumeBoneSlots();
                    sceneSpine.findTrack("ball_idle");
                    sceneSpine.findTrack("maze_idle");
                    SScene5World.this.endTitle();
                }

                private void clearPoint(PlaceholderEntity cell) {
                    CircleEntity point = (CircleEntity) cell.get(GameState.POINT);
                    point.tweenAlpha(0, 0.3F);
                }
            };
        }

        // 自动提示循环：找到通往终点的方向键并聚焦。
        @Override
        public void autoPlay() throws Exception {

            // 最开始，等待游戏允许操作后，才进入循环。
            while (!world3.isEnabled()) {
                // Polls every 50 ms until input is enabled. The whole method blocks its thread
                // with Thread.sleep, and throughout it a disabled world3 is read as the sign that
                // a move or spin is running.
                Thread.sleep(50);
            }

            // 每0.05秒，扫描一下。
            while (!isFinished()) {
                // 可以操作了。
                if (world3.isEnabled()) {
                    // 下一步的方向
                    MoveDirection moveDirection = findPathDirection((PlaceholderEntity) ballControl.get(GameState.CELL));
                    // 对应的方向键
                    BoneSlotEntity slot = null;
                    if (moveDirection != null) {
                        // 直接找到哪个按钮是对应的方向。
                        slot = findButtonFor(moveDirection);
                    }
                    // 找到了,
                    if (slot != null) {
                        BoneSlotEntity finalSlot = slot;
                        // The tap is posted through Plugins.threadExecutor rather than made on
                        // this polling thread; finalSlot exists because the lambda needs an
                        // effectively final variable.
                        Plugins.threadExecutor.post(() -> onBallMoved(finalSlot));
                        // 当前。
                        long now = System.currentTimeMillis();
                        // 等待操作，最多0.5秒。
                        while (world3.isEnabled() && !isFinished() && System.currentTimeMillis() - now < 500) {
                            // Waits up to 500 ms for onPress to disable input, which shows the
                            // move has started; if the press moved nothing, the loop carries on
                            // after the timeout.
                            Thread.sleep(20);
                        }
                        // 等待小球移动结束，恢复操作。
                        while (!world3.isEnabled() && !isFinished()) {
                            // Input comes back through onBallArrived, or through onSpinFinished
                            // after a spin.
                            Thread.sleep(50);
                        }
                        // 再等待一小段时间
                        Thread.sleep((int)(80.0F / FrameTiming.timeScale));

                        // 再次确认。
                        while (!world3.isEnabled() && !isFinished()) {
                            // Checks again in case input was disabled during the pause, for
                            // example by a spin; the pause before this scales with
                            // FrameTiming.timeScale, 80 ms at scale 1 and 40 ms at scale 2.
                            Thread.sleep(50);
                        }
                    }
                }
                // Poll interval for the outer loop, applied whether or not a button was found.
                Thread.sleep(50);
            }
        }

        private void spinMaze() {
            // Runs from a target trigger; input stays disabled until the maze bone's tween ends.
            SScene5World.this.disable();
            // 播放音效。
            SScene5World.this.createSoundNamed("spin_1");

            float degree = RandomUtil.pickFrom(new Float[]{90f, 180F, -90F, -180F});
            // Example: rotation 90 and degree −180 give (90 − 180 + 360) % 360 = 270. Adding 360
            // keeps the sum non-negative, so rotation stays between 0 and 359 and holds only
            // multiples of 90.
            rotation = (rotation + degree + 360) % 360;
            // 旋转迷宫
            mazeControl.tweenRotation(mazeControl.getRotation() + degree, 0.6F).setTask(() -> {
                onSpinFinished();
            });
            // 所有的实体，不包括迷宫。
            List<Entity> entityList = new ArrayList<>();
            // The ball, the targets and the cells are rotated by hand about the maze anchor, with
            // the same angle and duration as the maze bone.
            entityList.add(ballControl);
            entityList.addAll(ballTargets);
            entityList.addAll(cells);

            entityList.stream().forEach(a -> {
                spinEntity(degree, 0.6F, a);
            });
        }

        private void onSpinFinished() {
            SScene5World.this.enable();
        }
        /**
         * alpha runs from 0 to 1, so the offset turns by rotationDegree × alpha; for example, 90
         * degrees at alpha 0.5 turns it by 45. The result is placed relative to mazeControl's
         * current position.
         */
        private void applySpinStep(Vector2 relativePos, float rotationDegree, Entity entity, Float alpha) {
            Vector2 offset = relativePos.cpy().rotate(rotationDegree * alpha);

            entity.setAnchoredPosition(mazeControl.getPosition().add(offset.x, offset.y));
        }

        private void spinEntity(float rotationDegree, float duration, Entity entity) {
            // The offset from the maze anchor is captured once before the tween, so each frame
            // rotates the original offset rather than adding up small rotations.
            float dx = entity.getCenterX() - mazeControl.getAnchorX();
            float dy = entity.getCenterY() - mazeControl.getAnchorY();

            Vector2 relativePos = new Vector2(dx, dy);
            entity.tweenFloat(alpha -> applySpinStep(relativePos, rotationDegree, entity, alpha), 0, 1, duration);
        }

        /**
         * Lights the cell's point and appends the cell, so a cell lit twice appears twice in the
         * list, and uncollectPoint removes one occurrence.
         */
        void collectPoint(PlaceholderEntity cell) {
            // 点使用 circle
            CircleEntity point = (CircleEntity) cell.get(GameState.POINT);
            point.setAlpha(1);
            collectedPoints.add(cell);
        }
        void uncollectPoint(PlaceholderEntity cell) {
            CircleEntity point = (CircleEntity) cell.get(GameState.POINT);
            point.setAlpha(0);
            collectedPoints.remove(cell);
        }

        // 小球是否停在目标格子上
        private boolean isAtTarget(IntPair target) {
            // Compares the ball's recorded cell with the target's row and column; onBallArrived
            // updates that cell only after the move tween ends.
            PlaceholderEntity cell = (PlaceholderEntity) ballControl.get(GameState.CELL);
            return (Integer) cell.get(GameState.ROW) == target.first && (Integer) cell.get(GameState.COLUMN) == target.second;
        }

        // 广度优先搜索，返回从起点走向终点的第一步方向。
        MoveDirection findPathDirection(PlaceholderEntity start) {
            // The destination gives null at once; otherwise the search runs over node cells that
            // two-cell moves can reach.
            if (start != destination) {
                Queue<PlaceholderEntity> processQueue = new LinkedList<>();
                // 记录到达每个格子时，从起点出发的第一步方向。
                Map<PlaceholderEntity, MoveDirection> prevCells = new HashMap<>();
                // 已访问的格子。
                Set<PlaceholderEntity> visitedCells = new HashSet<>();

                processQueue.add(start);
                visitedCells.add(start);

                while (!processQueue.isEmpty()) {
                    // 探索一个格子。
                    PlaceholderEntity processCell = processQueue.poll();

                    // 依次尝试四个方向。
                    for (MoveDirection direction : DIRECTIONS) {
                        // 沿该方向走两格后的格子。
                        PlaceholderEntity nextCell = neighborCell(processCell, direction);
                        // 可以走到，且未访问过。
                        if (nextCell != null && !visitedCells.contains(nextCell)) {
                            visitedCells.add(nextCell);

                            // 沿用到达上一个格子时的第一步方向。
                            if (prevCells.containsKey(processCell)) {
                                // Neighbours of start keep the loop's own direction, and every
                                // cell further out inherits its parent's, so the stored value is
                                // always the first move out of start.
                                direction = prevCells.get(processCell);
                            }

                            prevCells.put(nextCell, direction);

                            // Returning on first discovery gives the first step of a shortest path
                            // in moves, with ties going to the earlier entry of DIRECTIONS.
                            if (nextCell == destination) {
                                return direction;
                            }
                            // 加到队列里，等待继续搜索。
                            processQueue.add(nextCell);
                        }
                    }
                }
            }
            // Reached when start is the destination or the destination can't be reached.
            return null;
        }

        /**
         * 迷宫移动。
         * @param cell 当前的
         * @param direction 方向
         * @return 格子。
         */
        PlaceholderEntity neighborCell(PlaceholderEntity cell, MoveDirection direction) {
            // Example, taking the offset to be one column: from (1,1) moving right, (1,2) is open
            // floor, so the result is the cell at (1,3); from (1,3), (1,4) is a wall, so the
            // result is null.
            int row = (Integer) cell.get(GameState.ROW);
            int column = (Integer) cell.get(GameState.COLUMN);

            GridCell intOffset = DirectionOffsets.offsetOf(direction);

            // 中间的格子不可走时，无法移动。
            if (findCell(row + intOffset.row, column + intOffset.col) == null) {
                return null;
            }

            return findCell(row + 2 * intOffset.row, column + 2 * intOffset.col);
        }

        MoveDirection rotateDirection(MoveDirection direction, float degree) {
            List<MoveDirection> rotation = new ArrayList<>(Arrays.asList(DIRECTIONS));

            // 按旋转的角度，把方向在数组中逆向平移，+4 防止下标为负数。
            int currentIndex = rotation.indexOf(direction);
            // Example: DOWN is index 3. With rotation 90, (3 + 4 − 1) % 4 = 2 gives RIGHT, and
            // with 270, (3 + 4 − 3) % 4 = 0 gives LEFT. Since rotation stays below 360, the
            // quotient is at most 3 and the index never goes negative.
            int targetIndex = (currentIndex + 4 - (int)(degree / 90)) % 4;
            return rotation.get(targetIndex);
        }
        BoneSlotEntity findButtonFor(MoveDirection direction) {
            for (BoneSlotEntity entity : buttonControls) {
                // Reads the shared rotation field, so after each spin a different button serves
                // the same grid direction; the result is null if no button matches.
                if (rotateDirection((MoveDirection) entity.get(GameState.MOVE_DIRECTION), rotation) == direction) {
                    return entity;
                }
            }
            return null;
        }

        void pressButtonDown(int indexOfButton) {
            // Attachment names follow button_N and buttonN_down, where N is the button's tag.
            sceneSpine.setAttachment("button_" + indexOfButton, "button" + indexOfButton + "_down");
        }

        void releaseButton(int indexOfButton) {
            sceneSpine.setAttachment("button_" + indexOfButton, "button" + indexOfButton);
        }

        @Override
        public void defineActions() {
            // 播放背景音乐。
            SScene5World.this.playMusicNamed("bgm_v1_341");

            // When the intro line ends, its task plays the cheer line.
            SScene5World.this.playTalkAudio(yangYang, "s_scene5_3_yangyang").setTask(() -> playYangYangCheer());

            setPreAction(() -> playYangYangCelebrate());
            setHintFactory(this::scheduleAutoMove);
            setEntityList(buttonControls);
            setStartAction(this::makeIdleAction);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                // 按下方向键。
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // While a move or spin runs, a press is ignored entirely: no sound and no
                    // change to the button's look.
                    if (!MazeController.this.world3.isEnabled()) {
                        return;
                    }
                    SScene5World.this.createSoundNamed("button_match");
                    // 按钮按下的样子
                    pressButtonDown((Integer) entity.getTag());

                    // Turns the button's printed direction by the maze rotation into the grid
                    // direction the ball actually moves.
                    MoveDirection direction = rotateDirection((MoveDirection) entity.get(GameState.MOVE_DIRECTION), rotation);
                    PlaceholderEntity ballCell = (PlaceholderEntity) ballControl.get(GameState.CELL);

                    int row = (Integer) ballCell.get(GameState.ROW);
                    int column = (Integer) ballCell.get(GameState.COLUMN);

                    // 沿方向移动2个格子，中间的格子必须可走。
                    GridCell intOffsetPrimary = DirectionOffsets.offsetOf(direction);
                    PlaceholderEntity ssssssssssssssss = null;
                    PlaceholderEntity nextCell = null;

                    // ssssssssssssssss is the passage cell between the ball and its target. Both
                    // must be walkable, or nextCell stays null and the press only plays a sound
                    // and shows the button down.
                    if (intOffsetPrimary != null) {
                        ssssssssssssssss = findCell(row + intOffsetPrimary.row, column + intOffsetPrimary.col);
                        if (ssssssssssssssss != null) {
                            nextCell = findCell(row + 2* intOffsetPrimary.row, column + 2 * intOffsetPrimary.col);
                        }
                    }

                    if (nextCell != null) {
                        // 移动期间禁止操作。
                        MazeController.this.world3.disable();

                        PlaceholderEntity passedCell = ssssssssssssssss;
                        PlaceholderEntity targetCell = nextCell;
                        // If all three points are already lit, the ball is retracing its trail:
                        // its current cell goes dark at once and the passage after 0.25, while the
                        // target keeps its point. Otherwise the passage lights at 0.25 and the
                        // target at 0.5, halfway through and at the end of the 0.5 move.
                        boolean collected = collectedPoints.contains(ballCell)
                                && collectedPoints.contains(passedCell) && collectedPoints.contains(targetCell);
                        if (!collected) {
                            // 点亮经过的点，延迟。
                            SScene5World.this.delayRun(() -> collectAt(passedCell), 0.25F);
                            // 终点不点亮。
                            if (targetCell != destination) {
                                SScene5World.this.delayRun(() -> collectAt(targetCell), 0.5F);
                            }
                        } else {
                            // 走回头路，熄灭点。
                            uncollectPoint(ballCell);

                            SScene5World.this.delayRun(() -> uncollectAt(passedCell), 0.25F);
                        }
                        // The ball's CELL changes only when the tween finishes, so hints, autoPlay
                        // and target triggers see the old cell while it moves.
                        ballControl.tweenPosition(targetCell.getCenter(), 0.5f).setTask(() -> {
                            onBallArrived(targetCell);
                        });
                    }

                }

                private void onBallArrived(PlaceholderEntity cell) {
                    // 恢复操作。
                    MazeController.this.world3.enable();

                    // From here on, isAtTarget and findPathDirection read the new cell.
                    ballControl.put(GameState.CELL, cell);

                    if (cell == destination) {
                        // 到终点了。
                        buttonControls.stream().forEach(this::placeOnBoard);
                    } else {
                        // 走错了。
                        if (wrongAnswers.contains(cell)) {
                            // The z cell's associated answer slot is matched to whichever target
                            // was snapped onto it; if no target was, nothing wobbles.
                            PlaceholderEntity associate = (PlaceholderEntity) cell.get(ViewState.ASSOCIATE);
                            BoneSlotEntity ball = ballTargets.stream().filter(v -> isBallAt(associate, v)).findFirst().orElse(null);
                            if (ball != null) {
                                // 晃动关联的目标物作为提示。
                                SScene5World.this.createSoundNamed("wrong_answer_8");
                                wobble(ball);
                            }
                        }
                    }
                }

                private void collectAt(PlaceholderEntity cell) {
                    collectPoint(cell);
                }

                private void uncollectAt(PlaceholderEntity cell) {
                    uncollectPoint(cell);
                }

                private boolean isBallAt(PlaceholderEntity question, BoneSlotEntity value) {
                    // Identity comparison with the slot each target recorded in snapEntityToCell.
                    return value.get(GameState.CELL) == question;
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    // Restores the normal attachment for the button's tag; unlike onPress, this
                    // doesn't check whether input is enabled.
                    releaseButton((Integer) entity.getTag());
                }

                private void placeOnBoard(BoneSlotEntity entity) {
                    // Called for each button once the ball reaches the destination.
                    MazeController.this.placeEntity(entity);
                }
            });

            setCompleteAction(this::makeResetAction);

            for (IntPair target : TARGETS) {
                // One trigger per target; each checks the ball's recorded cell and calls spinMaze.
                SScene5World.this.createTrigger(() -> isAtTarget(target), this::spinMaze);
            }
        }

    }

    // 播放 yangyang 语音
    private void playYangYangCheer() {
        playTalkAudio(yangYang, "s_scene5_4_yangyang");
    }

    // 播放 yangyang 语音
    private Action playYangYangCelebrate() {
        // Returns the audio Action so setPreAction can use it.
        return playTalkAudio(yangYang, "s_scene5_5_yangyang");
    }

}
