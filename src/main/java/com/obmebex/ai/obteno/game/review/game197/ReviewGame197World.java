/*
 * Runs a seven-level maze chase on an 11 by 11 grid. Each level is read from a data table into a
 * CellState grid and turned into point sprites, a Yangyang player and Monster entities placed at
 * cell coordinates. startCutscene chains StartFlow (allocates the grid and loads level 1), a
 * ReadyGoScene and GameFlow (enables touch, lets monsters wander or chase, and checks every frame
 * for a win or a monster contact). The outer fields cells, points, monsters, player, levelIndex
 * and speed are shared by all of them, so loadLevel needs the grid array and cell origin set
 * first. The player moves cell by cell from swipes, edge taps or an auto-play thread that finds
 * routes with a breadth-first search.
 */
package com.obmebex.ai.obteno.game.review.game197;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.review.widget.LevelBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 复习走迷宫
 *
 */
public class ReviewGame197World extends BaseReviewWorld<ReviewGame197Game, ReviewGame197Asset> {
    /**
     * 是否开启调试模式
     */
    private static final boolean DEBUG_MODE = false;


    /**
     * Highest level index; advanceLevel shows the cleared stage instead of loading a level past
     * this.
     */
    private static final int LEVEL_COUNT = 7;

    /**
     * Level grids are stored as GRID_HEIGHT rows by GRID_WIDTH columns; readLevel takes table rows
     * 0 to 10 and columns C1 to C11.
     */
    private static final int GRID_WIDTH = 11;
    private static final int GRID_HEIGHT = 11;
    /**
     * Screen distance between neighbouring cells: a column step moves CELL_WIDTH in x and a row
     * step CELL_HEIGHT in y, both for placing entities and for movement tweens.
     */
    private static final float CELL_WIDTH = 82.6f;
    private static final float CELL_HEIGHT = 73f;

    /**
     * Starting lives set by resetLives; with one life, the first monster contact makes retryOrEnd
     * go to the game-over stage.
     */
    private static final int INITIAL_LIVES = 1;


    /**
     * Z orders relative to each other: monsters sit one below the player, points at 1, and the
     * scene's cover entity one above the level board.
     */
    private static final int PLAYER_LAYER = 6;
    private static final int MONSTER_LAYER = PLAYER_LAYER - 1;

    private static final int BOARD_LAYER = 10;
    private static final int COVER_LAYER = BOARD_LAYER + 1;

    private static final int POINT_LAYER = 1;

    /**
     * Reference time for one cell step: the player takes a third of it (0.2 s), a monster takes
     * BASE_DURATION / speed, e.g. 0.6 s at level 1 and 0.375 s at level 7.
     */
    private static final float BASE_DURATION = 0.6f;


    private SpineAnimationEntity3 background;

    private SpineAnimationEntity3 fairy;

    /**
     * Level indicator; loadLevel updates it only from level 2 on, and it stays hidden until the
     * intro tweens it in.
     */
    private LevelBoard board;


    /**
     * Maze background sprite of the current level, placed at boardOrigin and removed with the
     * other level entities when the level is cleared.
     */
    private SpriteEntity map;

    /**
     * Built by loadLevel from the cell marked p; it keeps the Cell object created for that grid
     * position and mutates it as it moves.
     */
    private Yangyang player;

    /**
     * Monsters of the current level, one per m cell, each with a skin name drawn from a
     * ShuffleBag.
     */
    private List<Monster> monsters;

    /**
     * Points still on the board; eating one removes it here, and both the win check and auto-play
     * read this list.
     */
    private List<Point> points;

    private List<Life> lifeIcons;

    /**
     * cells包括关卡的墙点destination等信息
     */
    private CellState[][] cells;


    /**
     * One-based index of the loaded level; loadLevel increments it before reading, so it starts at
     * 0 and the first load reads level_1.
     */
    private int levelIndex;

    /**
     * Screen position of cell (0, 0); resetBoard puts it five cell widths and heights before
     * boardOrigin so the middle cell (5, 5) lands on boardOrigin: 5 * 82.6 = 413 and 5 * 73 = 365.
     */
    private float cellOriginX;


    private float cellOriginY;


    /**
     * Lives left; failRound decrements it and retryOrEnd reads it.
     */
    private int lifeCount;

    /**
     * Monster speed multiplier; onPrepare sets 1 and each loadLevel replaces it with the level's
     * value.
     */
    private float speed;

    private Level level;


    /**
     * Maze centre, half the world size with y raised by 50; the map sprite and the cell origin are
     * both derived from it.
     */
    private Vector2 boardOrigin;


    public ReviewGame197World(ReviewGame197Asset assets) {
        super(assets);
    }

    /**
     * Called from onPrepare; rounds and level changes do not call it, so lives carry over between
     * levels.
     */
    private void resetLives() {
        this.lifeCount = INITIAL_LIVES;


    }

    /**
     * 加载关卡
     */
    private void loadLevel() {
        // The index advances before reading, so each call loads the following level.
        levelIndex++;
        // Level 1 leaves the board as it was set up.
        if (levelIndex > 1) {
            board.setLevel(levelIndex);
        }

        level = readLevel(levelIndex);

        speed = level.speed;

        // The map texture name comes from the level's mapId, e.g. mapId 3 gives "map3".
        map = new SpriteEntity(asset.getTextureRegion("map" + level.mapId));
        map.setPosition(boardOrigin);
        addEntity(map);

        // 放置board上的元素
        for (int i = 0; i < GRID_HEIGHT; i++) {
            for (int j = 0; j < GRID_WIDTH; j++) {
                String v = level.grid[i][j];
                if (v != null) {
                    if (v.equals("x")) {
                        cells[i][j] = CellState.WALL;
                    } else if (v.equals("b")) {
                        cells[i][j] = CellState.DESTINATION;
                    } else if (v.equals("p")) {
                        cells[i][j] = CellState.PLAYER;
                    } else if (v.equals("m")) {
                        cells[i][j] = CellState.MONSTER;
                    }
                } else {
                    cells[i][j] = CellState.POINT;
                }
            }
        }


        points = new ArrayList<Point>();
        monsters = new ArrayList<Monster>();

        TextureRegion kiwi = asset.getTextureRegion("point");
        // Monster skin names come from a ShuffleBag over three spine asset names.
        ShuffleBag<String> monsterBag = new ShuffleBag<String>(Arrays.asList("monster1", "monster2", "monster3"));
        for (int y = 0; y < GRID_HEIGHT; y++) {
            for (int x = 0; x < GRID_WIDTH; x++) {
                // Each grid position gets its own Cell object, which the point, player or monster
                // created there keeps as its position.
                Cell cell = new Cell(y, x);
                // Column maps to x and row to y, e.g. cell (2, 3) sits at (cellOriginX + 247.8,
                // cellOriginY + 146).
                float posX = cellOriginX + x * CELL_WIDTH;
                float posY = cellOriginY + y * CELL_HEIGHT;
                CellState cellState = cells[y][x];
                if (cellState == CellState.POINT) {
                    // Ordinary points get isKiwi only when DEBUG_MODE is on; checkState wins once
                    // no point with isKiwi is left.
                    Point point = new Point(kiwi, cell, DEBUG_MODE);
                    point.setPosition(posX, posY);
                    point.setZOrder(POINT_LAYER);
                    addEntity(point);
                    points.add(point);
                } else if (cellState == CellState.DESTINATION) {
                    // Destination cells use the kiwi texture and are flagged isKiwi, so eating one
                    // makes the player invincible.
                    Point point = new Point(asset.getTextureRegion("kiwi"), cell, true);
                    point.setPosition(posX, posY);
                    point.setZOrder(POINT_LAYER);
                    addEntity(point);
                    points.add(point);
                } else if (cellState == CellState.PLAYER) {
                    // 添加玩家
                    player = new Yangyang(asset.getSpine3("yy"), cell);
                    player.setZOrder(PLAYER_LAYER);
                    addEntity(player);
                } else if (cellState == CellState.MONSTER) {
                    // 添加怪物s
                    Monster monster = new Monster(asset.getSpine3(monsterBag.next()), cell);
                    monster.setZOrder(MONSTER_LAYER);
                    addEntity(monster);
                    monsters.add(monster);
                }
            }
        }

        /**
         * 隐藏所有实体
         */
        collectEntities().stream().forEach(e -> deactivate(e));
    }

    /**
     * Everything the current level owns, gathered for hiding, fading and removal; eaten points
     * have left points and are not included.
     */
    private List<Entity> collectEntities() {
        List<Entity> entities = new ArrayList<>();
        entities.add(player);
        entities.addAll(monsters);
        entities.addAll(points);
        entities.add(map);
        return entities;
    }

    /**
     * Grid offset for one step: UP and DOWN change the row by -1 and +1, LEFT and RIGHT the
     * column. A new Cell is returned on each call, so callers may mutate it.
     */
    private Cell toCellOffset(MoveDirection moveDirection) {
        Cell offset = null;
        switch (moveDirection) {
            case UP:
                offset = new Cell(-1, 0);
                break;
            case DOWN:
                offset = new Cell(1, 0);
                break;
            case LEFT:
                offset = new Cell(0, -1);
                break;
            case RIGHT:
                offset = new Cell(0, 1);
                break;
        }
        return offset;
    }

    /**
     * Hides without removing; StartFlow and transitionIn make the entities visible again.
     */
    private static void deactivate(Entity entity) {
        entity.setVisible(false);
    }

    /**
     * 游戏开始动画
     */
    private void startCutscene() {
        // Starts the board-building flow, the ready-go scene and the game flow in the order given.
        startStages(new StartFlow()// 开始流程
                .withName("cutscene_1")// cutscene1
                , new ReadyGoScene()// ready go
                , new GameFlow()// 游戏流程
        );
    }

    /**
     * Prepares scene entities and the level board before any level exists, and gives lives and
     * speed their starting values.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        resetLives();

        speed = 1f;

        background = (SpineAnimationEntity3) getEntity("scene");
        background.setRegion("bg", asset.getTextureRegion("bg"));
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");

        fairy.setSlotKeyword(1, "site_star");

        // Maze centre: the map sprite is placed here and resetBoard derives the cell origin from
        // it.
        boardOrigin = new Vector2(getWorldWidth() / 2, getWorldHeight() / 2 + 50);


        Entity cover = getEntity("cover");
        cover.setZOrder(COVER_LAYER);

        board = new LevelBoard(asset.getSpine3("levelboard"));
        // The board is right-aligned 30 units from the world's right edge, scaled to 0.8 and
        // hidden until the intro shows it.
        board.setXAligned(getWorldWidth() - 30, Entity.RIGHT);

        board.setY(70.0f);

        board.setScale(0.8f);
        board.setZOrder(BOARD_LAYER);
        board.hide();
        addEntity(board);

    }

    /**
     * 吃豆子时特效
     */
    protected void showStarEffect(int starCount) {
        // Spawns the vfx_star effect at the player's current position with the effect_less
        // animation at scale 0.6.
        SpineEffectFactory.createSpineEffect(getWorld(),
                "vfx_star", player.getPosition())
                .setAnimationName("effect_less")
                .setScale(0.6f)
                .build();
    }


    @Override
    public void init() {
        super.init();

    }

    // 读取关卡数据
    public Level readLevel(int index) {
        // The level table is the document named level_<index>: rows 0 to 10 hold the grid in
        // columns C1 to C11, and row 11 column C1 holds the map number as a float.
        DataTable source = new DataTable(asset.getDocument("level_" + index));

        String grid[][] = new String[GRID_HEIGHT][GRID_WIDTH];
        for (int y = 0; y < GRID_HEIGHT; y++) {
            DataRow row = source.rows.get(y);
            grid[y] = new String[GRID_WIDTH];
            for (int x = 0; x < GRID_WIDTH; x++) {
                // Column names are one-based, e.g. x = 0 reads "C1".
                grid[y][x] = row.getString("C" + (x + 1));
            }
        }

        Level level = new Level();
        level.grid = grid;

        DataRow row = source.rows.get(11);
        // The float is truncated, e.g. 3.0 gives map 3.
        level.mapId = (int) row.getFloat("C1");


        // Speed grows by 0.1 per level: level 1 is 1.0, level 4 is 1.3, level 7 is 1.6; only
        // monster step time uses it.
        level.speed = 1f + (index - 1) * 0.1f;

        return level;
    }

    @Override
    public void start() {
        super.start();
        // Stops any running cutscene_1 animation before the cutscene stages start.
        stopAnimations("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Data of one level: grid strings as read from the table, the map sprite number and the
     * monster speed multiplier.
     */
    public class Level {
        public int mapId;
        public String grid[][];
        public float speed;
    }

    /**
     * Mutable grid coordinate; add, subtract, set and their Cell variants change this instance and
     * return it, so callers use copy() first when the original must stay, as chooseDirection and
     * searchPaths do.
     */
    public class Cell {
        public int row;

        public int col;

        public Cell(int row, int col) {
            this.row = row;
            this.col = col;
        }

        public Cell add(int row, int col) {
            this.row += row;
            this.col += col;
            return this;
        }

        public Cell addCell(Cell cell) {
            add(cell.row, cell.col);
            return this;
        }

        public Cell copy() {
            return new Cell(this.row, this.col);
        }

        public Cell subtract(int row, int col) {
            this.row -= row;
            this.col -= col;
            return this;
        }

        public Cell subtractCell(Cell cell) {
            subtract(cell.row, cell.col);
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality by row and column; List.contains, indexOf and remove use it for history and
            // path checks.
            if (obj instanceof Cell) {
                return this.row == ((Cell) obj).row && this.col == ((Cell) obj).col;
            }
            return false;
        }

        public void set(int row, int col) {
            this.row = row;
            this.col = col;
        }

        public void setCell(Cell cell) {
            set(cell.row, cell.col);
        }

        @Override
        public String toString() {
            // Prints "row,col", which Path2.toString joins into a route.
            return row + "," + col;
        }

    }

    /**
     * Move directions; UP lowers the row and with it the screen y, DOWN raises both.
     */
    public static enum MoveDirection {
        UP,
        DOWN,
        LEFT,
        RIGHT;

        /**
         * Cached values() in declaration order UP, DOWN, LEFT, RIGHT; both searches expand
         * neighbours in this order, so ties between equally short routes go to the earlier
         * direction.
         */
        public static MoveDirection[] ALL = values();

        /**
         * Returns the reverse direction, e.g. LEFT gives RIGHT.
         */
        public MoveDirection opposite() {
            MoveDirection direction = null;
            switch (this) {
                case UP:
                    direction = DOWN;
                    break;
                case DOWN:
                    direction = UP;
                    break;
                case LEFT:
                    direction = RIGHT;
                    break;
                case RIGHT:
                    direction = LEFT;
                    break;
            }
            return direction;
        }
    }

    /**
     * Board setup step registered as the trigger_init_game runnable; it leaves level 1 loaded and
     * visible, with monsters at their start cells but transparent.
     */
    private class StartFlow extends MarkedStep {

        @Override
        protected void buildSteps() {
            putRunnable("trigger_init_game", true, this::runReset);
        }

        /**
         * 元素归位
         */
        private void runReset() {
            resetBoard();
        }

        private void resetBoard() {
            // The cell origin is taken from boardOrigin here, before loadLevel places entities
            // with it.
            cellOriginX = ReviewGame197World.this.boardOrigin.x - 413.0f;
            cellOriginY = ReviewGame197World.this.boardOrigin.y - 365.0f;


            // Fresh grid for the reset; loadLevel fills it, and later levels reuse the same array.
            cells = new CellState[GRID_HEIGHT][GRID_WIDTH];

            ReviewGame197World.this.loadLevel();

            // loadLevel hid all entities; they are made visible again here.
            ReviewGame197World.this.collectEntities().stream().forEach(e -> showEntity(e));

            player.resetPosition();
            player.clearTracks();
            // Monsters go to their start cells with alpha 0, so they stay unseen until
            // appearMonster sets alpha 1 when play starts.
            monsters.stream().forEach(m -> resetMonsterPosition(m));

        }

        private static void showEntity(Entity e) {
            e.setVisible(true);
        }

        private static void resetMonsterPosition(Monster m) {
            m.resetPosition();
            m.setAlpha(0);
        }
    }


    /**
     * Play phase: the intro starts the round and a per-frame check, touch or auto-play steer the
     * player, and winRound or failRound lead through fades to the next level, a retry or a closing
     * stage. The playing flag makes each round end only once.
     */
    private class GameFlow extends AutoPlayStage {

        /**
         * When true, the next startRound loads a level before fading in; advanceLevel sets it
         * after removing the old level's entities.
         */
        private boolean needsReload;


        /**
         * Invisible entity covering the whole world that receives all touches; it is disabled
         * between rounds so input cannot move the player.
         */
        private PlaceholderEntity touchArea;


        /**
         * Press position, the reference for telling drags from taps.
         */
        private float touchX;


        private float touchY;

        /**
         * True only between startPlaying and a win or fail; checkState does nothing otherwise.
         */
        private boolean playing;

        /**
         * Action run when play begins: plays sounds, shows the board and tweens its y from minus
         * its height, starts the round and registers a per-frame listener that calls checkState.
         */
        private Action createIntro() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame197World.this.createSoundNamed("wood_9");
                    board.show();
                    board.tweenYFrom(-board.getHeight(), 0.3f);
                    ReviewGame197World.this.createSoundNamed("monster_in");

                    startPlaying();

                    // checkState returns early while playing is false, so this listener idles
                    // between rounds.
                    ReviewGame197World.this.addUpdateListener(this::updateWorld);
                }


                private void updateWorld(GameWorld world, float delta) {
                    checkState();
                }
            };
        }

        private Action playStartCue() {

            return ReviewGame197World.this.playEffectNamed("k_game197_6_yangyang");
        }

        @Override
        public void buildActions() {
            ReviewGame197World.this.playMusicNamed("bgm_v1_118");

            setExitAction(this::playStartCue);

            needsReload = true;

            setPlayAction(this::createIntro);

            // The touch area spans the whole world and starts disabled; startPlaying enables it.
            touchArea = new PlaceholderEntity(ReviewGame197World.this.getWorldWidth() / 2,
                    ReviewGame197World.this.getWorldHeight() / 2);
            touchArea.setShape(new Rectangle(0, 0, ReviewGame197World.this.getWorldWidth(),
                    ReviewGame197World.this.getWorldHeight()));
            ReviewGame197World.this.addEntity(touchArea);
            touchArea.disable();

            touchArea.addTouchListener(new AbstractTouchHandler<PlaceholderEntity>() {
                // A gesture counts as a drag once it is 5 units or more from the press point along
                // either axis, e.g. an offset of (3, 4) is still a tap and (3, 6) is a drag.
                private boolean isDragged(float touchCurrentX, float touchCurrentY) {
                    float distanceX = touchCurrentX - touchX;
                    float distanceY = touchCurrentY - touchY;
                    if (Math.abs(distanceX) < 5 && Math.abs(distanceY) < 5) {
                        return false;
                    }

                    return true;
                }

                @Override
                public void onPress(PlaceholderEntity actor, float x, float y) {
                    touchX = x;
                    touchY = y;
                }

                @Override
                public void onDrag(PlaceholderEntity actor, float currentX, float currentY) {
                    float distanceX = currentX - touchX;
                    float distanceY = currentY - touchY;
                    if (!isDragged(currentX, currentY)) {
                        return;
                    }
                    MoveDirection direction = null;
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        direction = distanceX > 0 ? MoveDirection.RIGHT : MoveDirection.LEFT;
                    } else {
                        direction = distanceY > 0 ? MoveDirection.DOWN : MoveDirection.UP;
                    }
                    player.requestMove(direction);
                }

                @Override
                public void onRelease(PlaceholderEntity actor, float currentX, float currentY) {
                    if (isDragged(currentX, currentY)) {
                        return;
                    }
                    float y = ReviewGame197World.this.getWorldHeight() - currentY;
                    float x = ReviewGame197World.this.getWorldWidth() - currentX;
                    float minValue = Math.min(Math.min(currentY, y), Math.min(currentX, x));
                    MoveDirection direction = null;
                    if (minValue == currentY) {
                        direction = MoveDirection.UP;
                    } else if (minValue == y) {
                        direction = MoveDirection.DOWN;
                    } else if (minValue == currentX) {
                        direction = MoveDirection.LEFT;
                    } else if (minValue == x) {
                        direction = MoveDirection.RIGHT;
                    }
                    if (direction != null) {
                        player.requestMove(direction);
                    }
                }
            });
        }

        /**
         * A point is normal when it is not a kiwi; checkState wins when every remaining point is
         * normal, which also holds for an empty list.
         */
        private static boolean isNormalPoint(Point p) {
            return !p.isKiwi;
        }

        /**
         * Contact test on screen positions, so it also fires mid-step; 60 is below both 73 and
         * 82.6, so a monster resting one cell away does not touch.
         */
        private boolean isNearPlayer(Monster monster) {
            return monster.getPosition().dst(player.getPosition()) < 60f;
        }


        private static void stopMonster(Monster monster) {
            monster.halt();
        }


        /*
         * 开启游戏流程
         */
        private void startPlaying() {
            // Input is enabled and monsters start their appear animation before the flags allow
            // player movement and per-frame checks.
            touchArea.enable();
            monsters.stream().forEach(m -> appearMonster(m));

            playing = true;
            player.canMove = true;
        }

        private static void appearMonster(Monster m) {
            m.setVisible(true);
            m.setAlpha(1);
            m.clearTracks();
            // The monster's first think waits for the appear animation to complete, so it stands
            // still until then.
            m.setAnimation("appear").onComplete(() -> thinkMonster(m));
        }

        private static void thinkMonster(Monster m) {
            m.think();
        }

        private void checkState() {
            if (!playing) {
                return;
            }
            // Win is checked before contact, so eating the last kiwi in the same frame as a
            // contact still wins; contact is ignored while the player is invincible.
            if (points.stream().allMatch(GameFlow::isNormalPoint)) {
                winRound();
            } else if (!player.isInvincible && monsters.stream().anyMatch(m -> isNearPlayer(m))) {
                failRound();
            }
        }

        /**
         * Stops input, the player's tweens and every monster, plays the loss sounds and fail
         * animation, and takes a life. The player then blinks off and on in 0.15 s steps and
         * retryOrEnd runs at 0.75 s.
         */
        private void failRound() {
            player.canMove = false;
            playing = false;
            touchArea.disable();
            // 让坏人们停止
            player.reset();
            monsters.stream().forEach(ReviewGame197World.GameFlow::stopMonster);
            ReviewGame197World.this.createSoundNamed("4lose");

            ReviewGame197World.this.playEffectNamed("k_game197_game1_wrong$_yangyang");

            player.clearTracks();
            player.setAnimation("fail");

            lifeCount--;
            ReviewGame197World.this.delayRun(() -> hidePlayer(), 0.0f);
            ReviewGame197World.this.delayRun(() -> showPlayer(), 0.15f);
            ReviewGame197World.this.delayRun(() -> hidePlayerAgain(), 0.3f);
            ReviewGame197World.this.delayRun(() -> showPlayerAgain(), 0.45f);
            ReviewGame197World.this.delayRun(() -> hidePlayerLast(), 0.6f);

            ReviewGame197World.this.delayRun(() -> retryOrEnd(), 0.75f);
        }


        private void hidePlayer() {
            player.setVisible(false);
        }

        private void showPlayer() {
            player.setVisible(true);
        }

        private void hidePlayerAgain() {
            player.setVisible(false);
        }

        private void showPlayerAgain() {
            player.setVisible(true);
        }

        private void hidePlayerLast() {
            player.setVisible(false);
        }


        /**
         * With lives left, fades out and restarts the round; with none, goes to the game-over
         * stage. startRound reloads the level only if needsReload is set.
         */
        private void retryOrEnd() {
            if (lifeCount != 0) {
                transitionOut(() -> afterShow());
            } else {
                endLevel(true);
            }
        }

        private void afterShow() {
            startRound();
        }

        /**
         * Stops input, every running Audio action, the player and the monsters, then posts the
         * level change to Plugins.threadExecutor rather than calling it from checkState.
         */
        private void winRound() {
            player.canMove = false;
            playing = false;
            touchArea.disable();

            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            player.reset();
            monsters.stream().forEach(GameFlow::haltMonster);

            Plugins.threadExecutor.post(() -> transitionToNextLevel());


        }

        private static void haltMonster(Monster m) {
            m.halt();
        }

        private void transitionToNextLevel() {
            ReviewGame197World.this.createSoundNamed("6change");
            transitionOut(() -> advanceLevel());


        }

        /**
         * Old level entities are removed before loadLevel builds new lists; levels 2 to 7 load in
         * turn, and after level 7 the cleared stage shows.
         */
        private void advanceLevel() {
            collectEntities().stream().forEach(e -> removeEntity(e));

            int nextLevelIndex = levelIndex + 1;
            if (nextLevelIndex <= LEVEL_COUNT) {
                needsReload = true;
                startRound();
            } else {
                endLevel(false);
            }
        }

        private void removeEntity(Entity e) {
            ReviewGame197World.this.removeEntity(e);
        }


        /**
         * Loads a level only when needsReload is set, then resets positions and fades in; play
         * restarts 0.2 s later.
         */
        private void startRound() {
            if (needsReload) {
                loadLevel();
                needsReload = false;
            }
            transitionIn(() -> onTransitionDone());
        }

        private void onTransitionDone() {
            startPlaying();
        }

        /**
         * Fades every level entity to alpha 0 over 0.2 s and runs the follow-up after the same 0.2
         * s.
         */
        private void transitionOut(Runnable runnable) {
            collectEntities().stream().forEach(GameFlow::hideEntity);
            ReviewGame197World.this.delayRun(runnable, 0.2f);
        }

        private static void hideEntity(Entity e) {
            e.tweenAlpha(0, 0.2f);
        }

        /**
         * Returns the player and monsters to their start cells and fades all but monsters in from
         * alpha 0; monsters keep their current alpha until startPlaying calls appearMonster.
         */
        private void transitionIn(Runnable runnable) {
            player.resetPosition();
            player.clearTracks();

            monsters.stream().forEach(GameFlow::restoreMonster);

            collectEntities().stream().forEach(GameFlow::showEntity);

            ReviewGame197World.this.delayRun(runnable, 0.2f);
        }

        /**
         * Monsters are skipped because appearMonster makes them visible and sets alpha 1.
         */
        private static void showEntity(Entity e) {
            if (!(e instanceof Monster)) {
                e.setVisible(true);
                e.setAlpha(0);
                e.tweenAlpha(1, 0.2f);
            }
        }

        private static void restoreMonster(Monster m) {
            m.resetPosition();
        }

        /**
         * Touch listeners are removed before the closing stage. A game over shows GameOutStage
         * after 0.3 s, a full clear shows StageClearedStage after 0.5 s, and both finish the flow
         * when their sequence completes.
         */
        private void endLevel(boolean gameOver) {
            touchArea.clearTouchListeners();

            if (gameOver) {
                ChainedSequenceAction action = Action.sequence()
                        .addDelay(0.3f)
                        .addGame(new GameOutStage()
                                .withSound("k_game197_7_yangyang"))
                        .onComplete(this::onIntroEnd);

                action.startIn(ReviewGame197World.this.getActionTarget());
            } else {
                ChainedSequenceAction action = Action.sequence().addDelay(0.5f)
                        .addGame(new StageClearedStage()
                                .withSound("k_game197_8_yangyang"))
                        .onComplete(this::onOutroEnd);
                action.startIn(ReviewGame197World.this.getActionTarget());
            }
        }

        private void onIntroEnd() {
            finish();
        }

        private void onOutroEnd() {
            finish();
        }

        /**
         * Auto-play swipe helpers: each drags 100 units from the world centre, so onDrag reads a y
         * of -100 as UP and +100 as DOWN, and x likewise as LEFT or RIGHT.
         */
        private void panUp() {
            world3.swipe(new Vector2(ReviewGame197World.this.getWorldWidth() / 2, ReviewGame197World.this.getWorldHeight() / 2),
                    new Vector2(ReviewGame197World.this.getWorldWidth() / 2, ReviewGame197World.this.getWorldHeight() / 2 - 100));
        }

        private void panDown() {
            world3.swipe(new Vector2(ReviewGame197World.this.getWorldWidth() / 2, ReviewGame197World.this.getWorldHeight() / 2),
                    new Vector2(ReviewGame197World.this.getWorldWidth() / 2, ReviewGame197World.this.getWorldHeight() / 2 + 100));
        }

        private void panLeft() {
            world3.swipe(new Vector2(ReviewGame197World.this.getWorldWidth() / 2, ReviewGame197World.this.getWorldHeight() / 2),
                    new Vector2(ReviewGame197World.this.getWorldWidth() / 2 - 100, ReviewGame197World.this.getWorldHeight() / 2));
        }

        private void panRight() {
            world3.swipe(new Vector2(ReviewGame197World.this.getWorldWidth() / 2, ReviewGame197World.this.getWorldHeight() / 2),
                    new Vector2(ReviewGame197World.this.getWorldWidth() / 2 + 100, ReviewGame197World.this.getWorldHeight() / 2));
        }


        /**
         * 寻路
         */
        private MoveDirection findDirection(String key, Set<String> pathKeys, Set<String> monsterKeys, boolean avoidMonster) {

            // Breadth-first search from the player's key over non-wall cells to the nearest key in
            // pathKeys other than the start; prevs holds each key's parent and directions the step
            // that reached it. Walking back from the goal, the last direction read is the first
            // step, e.g. 1:1 to 1:3 through 1:2 reads RIGHT twice and returns RIGHT. Monster cells
            // block only when avoidMonster is true; null means no goal is reachable.
            ArrayDeque<String> cellKeys = new ArrayDeque<>();
            Map<String, String> prevs = new HashMap<>();
            Map<String, MoveDirection> directions = new HashMap<>();
            cellKeys.add(key);
            // The start maps to itself, which marks it visited so it is never queued again.
            prevs.put(key, key);
            while (!cellKeys.isEmpty()) {
                String currentKey = cellKeys.poll();
                // The player's own cell is not a goal even when a point key matches it.
                if ((pathKeys.contains(currentKey)) && !currentKey.equals(key)) {
                    MoveDirection moveDirection = null;
                    String cursorKey = currentKey;
                    while (!cursorKey.equals(key)) {
                        moveDirection = directions.get(cursorKey);
                        cursorKey = prevs.get(cursorKey);
                    }
                    return moveDirection;
                }
                // Keys are "row:col" strings built by cellKey, parsed back into grid indices here.
                String[] parts = currentKey.split(":");
                int row = Integer.parseInt(parts[0]);
                int col = Integer.parseInt(parts[1]);
                for (MoveDirection direction : MoveDirection.ALL) {
                    Cell offset = toCellOffset(direction);
                    int nextRow = row + offset.row;
                    int nextCol = col + offset.col;
                    // Neighbours outside the grid are skipped, so this search never indexes past
                    // the border.
                    if (nextRow >= 0 && nextCol >= 0 && nextRow < GRID_HEIGHT && nextCol < GRID_WIDTH) {
                        if (cells[nextRow][nextCol] == CellState.WALL) {
                            continue;
                        }
                        String nextKey = cellKey(nextRow, nextCol);
                        if (avoidMonster && monsterKeys.contains(nextKey)) {
                            continue;
                        }
                        if (prevs.containsKey(nextKey)) {
                            continue;
                        }
                        prevs.put(nextKey, currentKey);
                        directions.put(nextKey, direction);
                        cellKeys.add(nextKey);
                    }
                }
            }
            return null;
        }

        /**
         * Key format shared by findDirection and pickDirection, e.g. row 4, column 7 gives "4:7".
         */
        private String cellKey(int row, int col) {
            return row + ":" + col;
        }

        /**
         * 寻找吃豆子的方向
         */
        private MoveDirection pickDirection() {

            // Every remaining point, normal or kiwi, is a goal. Monster cells are avoided first,
            // and the search runs again without that limit if no route exists; while the player is
            // invincible no cells are blocked at all.
            if (points == null || points.isEmpty()) {
                return null;
            }
            Set<String> pathKeys = new HashSet<>();

            for (Point p : points) {
                pathKeys.add(cellKey(p.cell.row, p.cell.col));
            }

            String key = cellKey(player.cell.row, player.cell.col);


            Set<String> monsterKeys = new HashSet<>();
            if (!player.isInvincible) {
                if (monsters != null) {
                    for (Monster monster : monsters) {
                        monsterKeys.add(cellKey(monster.cell.row, monster.cell.col));
                    }
                }
            }

            // 先规避怪物
            MoveDirection direction = findDirection(key, pathKeys, monsterKeys, true);

            if (direction == null) {
                direction = findDirection(key, pathKeys, monsterKeys, false);
            }
            return direction;
        }


        /**
         * Waits until world3 is enabled, then on each pass picks a direction while it stays
         * enabled, until the flow is finished; a null direction sends no swipe.
         */
        @Override
        public void autoPlay() throws Exception {
            // The thread sleeps here and only posts gestures to Plugins.threadExecutor, polling every 50
            // ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    MoveDirection direction = pickDirection();

                    if (direction != null) {
                        if (direction == MoveDirection.UP) {
                            Plugins.threadExecutor.post(() -> {
                                panUp();
                            });

                        } else if (direction == MoveDirection.DOWN) {
                            Plugins.threadExecutor.post(() -> {
                                panDown();
                            });

                        } else if (direction == MoveDirection.LEFT) {
                            Plugins.threadExecutor.post(() -> {
                                panLeft();
                            });

                        } else {
                            Plugins.threadExecutor.post(() -> {
                                panRight();
                            });

                        }
                    }
                }

                Thread.sleep(50);
            }
        }
    }

    /**
     * Collectible at one grid cell; isKiwi marks destination kiwis, which grant invincibility when
     * eaten and must all be eaten to win.
     */
    private class Point extends SpriteEntity {
        private Cell cell;
        private boolean isKiwi;

        public Point(TextureRegion region, Cell cell, boolean isKiwi) {
            super(region);
            this.cell = cell;
            this.isKiwi = isKiwi;
        }
    }

    /**
     * Life icon sprite that switches between its filled and empty regions through fitToRegion.
     */
    private class Life extends SpriteEntity {
        private TextureRegion regionFilled;
        private TextureRegion regionEmpty;

        public Life(TextureRegion regionFilled, TextureRegion regionEmpty) {
            super(regionFilled);
            this.regionFilled = regionFilled;
            this.regionEmpty = regionEmpty;
        }

        public void showEmpty() {
            fitToRegion(regionEmpty);
        }

        public void showFilled() {
            fitToRegion(regionFilled);
        }
    }

    /**
     * Player entity: moves one cell per 0.2 s tween and chains steps through advance. currentMove
     * is the active direction, nextMove a turn held until that way opens, and movePosition the
     * screen position of the last reached cell, updated only when a step completes.
     */
    private class Yangyang extends MovableEntity {


        /**
         * Holds the same Cell object given to MovableEntity, so this field and the inherited cell
         * change together.
         */
        private Cell cell;

        /**
         * Set by eating a kiwi and cleared by invincibleAction after a 2 s delay and the
         * hamburger_disappear track action; while set, monster contact is ignored and auto-play
         * does not avoid monsters.
         */
        private boolean isInvincible;

        private ChainedSequenceAction invincibleAction;

        /**
         * Gate for advance; failRound and winRound clear it, startPlaying sets it.
         */
        private boolean canMove;
        private MoveDirection currentMove;

        private MoveDirection nextMove;

        private Vector2 movePosition;

        public Yangyang(SpineAssets3 assets, Cell cell) {
            super(assets, cell);
            this.cell = cell;
            this.isInvincible = false;
        }

        /**
         * Removes the point from the world and from points, then plays feedback: a kiwi starts or
         * restarts the invincibility timer with eat and word effects, a normal point plays
         * eat_bean on track 0.
         */
        private void eatPoint(Point point) {
            point.setVisible(false);
            ReviewGame197World.this.removeEntity(point);
            points.remove(point);
            if (point.isKiwi) {
                clearTracks();
                SpineTrackAction.play(Yangyang.this, "eat_hamburger").trackIndex(1)
                        .startIn(ReviewGame197World.this.getActionTarget());

                // Another kiwi while invincible stops the running timer and starts a fresh one, so
                // invincibility counts from the latest kiwi.
                if (isInvincible) {
                    if (invincibleAction != null) {
                        invincibleAction.stopIn(ReviewGame197World.this.getActionTarget());
                        invincibleAction = Action.sequence().delay(2)
                                .add(SpineTrackAction.play(Yangyang.this, "hamburger_disappear").trackIndex(1))
                                .addRunnable(() -> endInvincible())
                                .startIn(ReviewGame197World.this.getActionTarget());
                    }
                } else {
                    isInvincible = true;
                    invincibleAction = Action.sequence().delay(2)
                            .add(SpineTrackAction.play(Yangyang.this, "hamburger_disappear").trackIndex(1))
                            .addRunnable(() -> endInvincible())
                            .startIn(ReviewGame197World.this.getActionTarget());

                }

                ReviewGame197World.this.showStarEffect(20);
                ReviewGame197World.this.playEffectNamed("kiwi_en_$");
                SpineEffectFactory.createSpineEffect(ReviewGame197World.this,
                        "vfx_word", new Vector2(ReviewGame197World.this.getWorldWidth() / 2f,
                                ReviewGame197World.this.getWorldHeight() / 2f))
                        .setAnimationName(RandomUtil.pickFrom(new String[]{
                                "effect_1", "effect_2", "effect_3", "effect_4"
                        }))
                        .build();
                ReviewGame197World.this.createSoundNamed("5eat_kiwi");
            } else {
                SpineTrackAction.play(Yangyang.this, "eat_bean").trackIndex(0)
                        .startIn(ReviewGame197World.this.getActionTarget());
                ReviewGame197World.this.showStarEffect(1);
                ReviewGame197World.this.createSoundNamed("3eat_dot");
            }
        }

        private boolean isAt(Point p) {
            return p.cell.equals(cell);
        }


        private void onStepDone() {
            advance();
        }

        /**
         * Runs after each completed step: a held turn is taken as soon as it is open, otherwise
         * the current direction continues; a wall clears both, so the player stops until the next
         * request.
         */
        public void advance() {
            if (!canMove) {
                return;
            }
            if (nextMove != null && canMove(nextMove)) {
                currentMove = nextMove;
                nextMove = null;
            }


            if (canMove(currentMove)) {
                moveStep(currentMove, () -> onStepDone());
            } else {
                currentMove = null;
                nextMove = null;
            }
        }


        private void endInvincible() {
            isInvincible = false;
        }

        /**
         * Commits a finished step: movePosition and cell advance by one cell, and the point at the
         * new cell, if any, is eaten before the next step starts.
         */
        private void finishMove(float stepX, float stepY, Cell offset, Runnable runnable) {
            movePosition.x += stepX;
            movePosition.y += stepY;
            cell.add(offset.row, offset.col);
            Point target = points.stream().filter(point -> isAt(point))
                    .findFirst().orElse(null);
            if (target != null) {
                eatPoint(target);
            }
            if (runnable != null) {
                runnable.run();
            }
        }

        /**
         * movePosition is copied from the screen position on the first step after a reset and then
         * advanced by whole cell steps, so each tween targets a cell position even when the player
         * stopped off-grid. The step time is BASE_DURATION / 3 regardless of speed.
         */
        public void moveStep(MoveDirection direction, Runnable runnable) {
            if (movePosition == null) {
                movePosition = getPosition().cpy();
            }
            Cell offset = toCellOffset(direction);
            float stepX = offset.col * CELL_WIDTH;
            float stepY = offset.row * CELL_HEIGHT;
            tweenPosition(movePosition.x + stepX, movePosition.y + stepY, BASE_DURATION / 3f)
                    .ease(Linear.INOUT)
                    .onComplete(() -> finishMove(stepX, stepY, offset, runnable))
                    .startIn(ReviewGame197World.this.getActionTarget());
        }

        /**
         * A new direction is taken at once if it is open and the player is still within a quarter
         * cell width (20.65 units) of the last reached cell, cancelling the running tween;
         * otherwise it is held as nextMove for advance. With no current move the direction starts
         * at once.
         */
        public void requestMove(MoveDirection direction) {
            if (currentMove != null) {
                if (currentMove != direction) {
                    if (canMove(direction) && movePosition.dst(getPosition()) < CELL_WIDTH / 4f) {
                        stopOwnTweens();
                        currentMove = direction;
                        nextMove = null;
                        advance();
                    } else {
                        nextMove = direction;
                    }
                }
            } else {
                currentMove = direction;
                advance();
            }
        }

        /**
         * Stops motion and clears both directions; dropping movePosition makes the next moveStep
         * read the screen position again.
         */
        public void reset() {
            stopOwnTweens();
            movePosition = null;
            currentMove = null;
            nextMove = null;
        }
    }


    /**
     * Base for grid-walking spine entities: cell is the live grid position, originalCell a copy of
     * the start cell used by resets.
     */
    private class MovableEntity extends SpineAnimationEntity3 {

        protected Cell cell;
        protected Cell originalCell;

        public MovableEntity(SpineAssets3 spine, Cell cell) {
            super(new SpineSkeleton3(spine, true));
            this.cell = cell;
            this.originalCell = cell.copy();
        }

        /**
         * Checks only the next cell for a wall, without a bounds check, so it needs every
         * reachable cell on the grid edge to have walls beyond it; a null direction is not
         * movable.
         */
        public boolean canMove(MoveDirection md) {
            if (md == null) {
                return false;
            }
            Cell offset = toCellOffset(md);
            int nextRow = cell.row + offset.row;
            int nextCol = cell.col + offset.col;
            if (cells[nextRow][nextCol] == CellState.WALL) {
                return false;
            }
            return true;
        }

        /**
         * Screen position of the current cell, e.g. cell (0, 0) is the cell origin itself.
         */
        public Vector2 getCellPosition() {
            return new Vector2(cellOriginX + cell.col * CELL_WIDTH,
                    cellOriginY + cell.row * CELL_HEIGHT);
        }

        /**
         * Restores the start cell in place, keeping every holder of this Cell object in step, and
         * sets the position directly without a tween.
         */
        public void resetPosition() {
            this.cell.set(originalCell.row, originalCell.col);
            setPosition(getCellPosition());
        }
    }


    /**
     * Monster: think picks a direction, moveTo tweens one cell and calls think again when the step
     * completes. A short history of visited cells steers random choices toward unvisited cells,
     * and at junctions it sometimes takes the first step of a path to the player.
     */
    private class Monster extends MovableEntity {

        /**
         * 历史位置记录
         */
        private List<Cell> historyCells = new ArrayList<>();
        private boolean chasePlayer;

        /**
         * Direction of the last chosen step; think prefers to keep it and halt clears it.
         */
        private MoveDirection currentMove;

        public Monster(SpineAssets3 assets, Cell cell) {
            super(assets, cell);

            historyCells.add(cell.copy());
            chasePlayer = true;
        }

        /**
         * Directions whose next cell is not a wall, in MoveDirection.ALL order.
         */
        private List<MoveDirection> getValidDirections() {
            List<MoveDirection> directions = new ArrayList<>();
            Arrays.stream(MoveDirection.ALL)
                    .forEach(d -> {
                        if (canMove(d)) {
                            directions.add(d);
                        }
                    });
            return directions;
        }

        /**
         * Needs a non-empty list. Directions into cells absent from historyCells are preferred: if
         * prohibited (think passes the current move) is among them it is kept when
         * RandomUtil.nextFloat(1f) is above 0.1, else a random preferred one is picked. If all
         * lead to visited cells, the one earliest in the history, visited longest ago, wins, e.g.
         * history [A, B, C] with options B and C picks B.
         */
        private MoveDirection chooseDirection(List<MoveDirection> directions, MoveDirection prohibited) {
            MoveDirection directionNonRepeat = directions.get(0);
            List<MoveDirection> purifiedDirections = new ArrayList<>();

            for (MoveDirection direction : directions) {
                Cell nextCell = cell.copy().addCell(toCellOffset(direction));
                if (!historyCells.contains(nextCell)) {
                    purifiedDirections.add(direction);

                }
            }

            MoveDirection next = directionNonRepeat;

            int indexDirection = Integer.MAX_VALUE;
            if (purifiedDirections.size() > 0) {
                if (purifiedDirections.contains(prohibited)) {
                    if (RandomUtil.nextFloat(1f) > 0.1f) {
                        next = prohibited;
                    } else {
                        next = RandomUtil.pickFromList(purifiedDirections);
                    }
                } else {
                    next = RandomUtil.pickFromList(purifiedDirections);
                }

            } else {
                for (MoveDirection direction : directions) {
                    Cell nextCell = cell.copy().addCell(toCellOffset(direction));

                    int idx = historyCells.indexOf(nextCell);
                    if (idx < indexDirection) {
                        indexDirection = idx;
                        directionNonRepeat = direction;
                    }

                }
                next = directionNonRepeat;

            }
            return next;
        }

        /**
         * One candidate route: the cells from the start to the last reached cell, and the
         * direction taken into each cell after the first, so directions.get(0) is the first move.
         */
        private class Path2 {
            List<MoveDirection> directions;
            List<Cell> cells;

            public void addStep(MoveDirection d, Cell cell) {
                this.directions.add(d);
                this.cells.add(cell);
            }

            /**
             * Copies both lists, while the Cell objects inside are shared between copies.
             */
            public Path2 copy() {
                Path2 path = new Path2();
                path.directions = new ArrayList<>();
                path.directions.addAll(directions);
                path.cells = new ArrayList<>();
                path.cells.addAll(cells);
                return path;
            }

            @Override
            public String toString() {
                return StringUtil.join(cells.toArray(new Cell[]{}), " -> ");
            }
        }

        /**
         * 广度优先寻路
         */
        private Path2 findPathToPlayer(Monster start, Yangyang end) {


            // 所有的不是墙的空间空间

            List<Cell> searchSpace = new ArrayList<>();

            // All non-wall cells form the search space; the start path holds the monster's own
            // Cell object.
            for (int i = 0; i < cells.length; i++) {
                for (int j = 0; j < cells[i].length; j++) {
                    if (cells[i][j] != CellState.WALL) {
                        searchSpace.add(new Cell(i, j));
                    }
                }
            }


            List<Path2> paths = new ArrayList<>();
            Path2 startPath = new Path2();
            startPath.directions = new ArrayList<>();
            startPath.cells = new ArrayList<>(Arrays.asList(start.cell));
            paths.add(startPath);
            return searchPaths(searchSpace, paths, end.cell, 1);

        }

        /**
         * Breadth-first over whole paths: each round extends every path by one step into passable
         * cells in the search space that are not already on that path, returning the first
         * extension that reaches end, and null once no path can grow. Paths are pruned only
         * against their own cells, so different paths can share cells, and recursion depth equals
         * the route length.
         */
        private Path2 searchPaths(List<Cell> searchSpace, List<Path2> waitList, final Cell end, int recursiveTime) {

            if (waitList.size() == 0) {
                return null;
            }

            List<Path2> nextWaitList = new ArrayList<>();

            // 将上次记录的路径退出下一步的等待序列中
            for (Path2 path : waitList) {
                Cell currentCell = path.cells.get(path.cells.size() - 1);
                for (MoveDirection direction : MoveDirection.ALL) {
                    Cell checkedCell = currentCell.copy().addCell(toCellOffset(direction));


                    if (!isPassable(checkedCell)) {
                        continue;
                    }

                    if (!searchSpace.contains(checkedCell)) {
                        continue;
                    }

                    if (path.cells.contains(checkedCell)) {
                        continue;
                    }
                    Path2 next = path.copy();
                    next.addStep(direction, checkedCell);

                    nextWaitList.add(next);

                    if (!checkedCell.equals(end)) {
                    } else {
                        return next;
                    }
                }
            }
            return searchPaths(searchSpace, nextWaitList, end, recursiveTime + 1);
        }

        /**
         * 是否可以通过
         */
        private boolean isPassable(Cell cell) {
            // Like canMove, indexes cells without a bounds check.
            return cells[cell.row][cell.col] != CellState.WALL;
        }


        private void thinkAgain() {
            ReviewGame197World.Monster.this.think();
        }

        /**
         * 随机行动
         */
        public void think() {

            // With more than two open directions, a RandomUtil.nextFloat(1f) below 0.4 takes the
            // first step of a path to the player, otherwise chooseDirection decides; in a corridor
            // or corner the monster keeps going while the current move stays open. A chosen move
            // chains the next think once the step completes.
            List<MoveDirection> directions = getValidDirections();

            MoveDirection nextMove = null;
            if (directions.size() > 2) {
                if (RandomUtil.nextFloat(1f) < 0.4f) {
                    Path2 path2 = findPathToPlayer(Monster.this, player);
                    if (path2 != null) {
                        nextMove = path2.directions.get(0);
                    } else {
                        nextMove = chooseDirection(directions, currentMove);
                    }
                } else {
                    nextMove = chooseDirection(directions, currentMove);
                }

            } else {
                if (currentMove != null && directions.contains(currentMove)) {
                    nextMove = currentMove;
                } else {
                    nextMove = chooseDirection(directions, currentMove);
                }

            }

            currentMove = nextMove;

            if (canMove(currentMove)) {
                moveTo(currentMove, () -> thinkAgain());
            }

        }


        /**
         * 行动
         *
         * @param md       方向
         * @param runnable 任务
         */
        public void moveTo(MoveDirection md, Runnable runnable) {
            // Step time is BASE_DURATION / speed, e.g. 0.5 s at speed 1.2, and the target is
            // offset from the current screen position.
            Cell offset = toCellOffset(md);
            float wx = offset.col * CELL_WIDTH;
            float wy = offset.row * CELL_HEIGHT;

            tweenPosition(getX() + wx, getY() + wy, BASE_DURATION / speed)
                    .ease(Linear.INOUT)
                    .onComplete(() -> finishStep(offset, runnable))
                    .startIn(ReviewGame197World.this.getActionTarget());


        }

        /**
         * The cell advances first, then its old history entry is removed and a copy appended, so
         * history holds distinct cells ordered from oldest to latest visit, at most 10.
         */
        private void finishStep(Cell offset, Runnable runnable) {
            cell.add(offset.row, offset.col);
            historyCells.remove(cell);
            historyCells.add(cell.copy());
            if (historyCells.size() > 10) {
                historyCells.remove(0);
            }
            if (runnable != null) {
                runnable.run();
            }
        }


        /**
         * Stops the step tween and clears the direction, so a later think treats the monster as
         * standing still.
         */
        public void halt() {
            stopOwnTweens();
            currentMove = null;
        }
    }

    /**
     * Cell kinds set by loadLevel from table strings; only WALL blocks moves and searches, the
     * other kinds are passable.
     */
    enum CellState {
        WALL,
        /**
         * 球
         */
        POINT,

        /**
         * 空地
         */
        EMPTY,
        /**
         * 玩家
         */
        PLAYER,

        /**
         * Monster start cell; no point is placed here.
         */
        MONSTER,
        /**
         * 奇异果
         */
        DESTINATION,
    }
}
