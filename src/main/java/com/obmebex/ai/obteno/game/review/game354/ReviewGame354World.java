/*
 * Runs a five-level puzzle in which the player drags from a start block along diagonal neighbours
 * until every block on a grid has been traced. The blocks come from bones of a Spine map. After
 * the intro and ready-go scenes, PuzzleGameplay builds each level. Each level slides the map in,
 * lets TouchDrawer collect the trace, runs the ball across the traced blocks, slides everything
 * out and then builds the next level. The world-level counter `level`, the ball and the stage's
 * lists of blocks, lines and selected blocks are shared by every step, so each level must be torn
 * down by resetBoard before the next is built. An auto-play thread can drive the same touch path
 * by tapping the next block of a solved path.
 */
package com.obmebex.ai.obteno.game.review.game354;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.review.widget.LevelBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.math.GridCell;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.LineEntity;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.shape.ThickLine;
import com.obmebex.gdx.tween.target.ValueTarget;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * World for this review game; it owns the level board, the ball and the level counter that survive
 * across the puzzle's levels.
 */
public class ReviewGame354World extends BaseReviewWorld<ReviewGame354Game, ReviewGame354Asset> {

    /**
     * Number of levels; the third step of a level's sequence finishes the stage instead of moving
     * on once `level` reaches this value.
     */
    private static final int MAX_LEVEL = 5;

    /**
     * Grid scan bounds: buildGrid probes bones block_0_0 through block_7_10 and turns each found
     * one into a 1-based GridCell.
     */
    private static final int GRID_ROWS = 8;
    private static final int GRID_COLS = 11;

    private static final Color OUTLINE_COLOR = new Color(0x280760ff);
    private static final Color WHITE_COLOR = new Color(0xffffffff);
    private static final Color HIGHLIGHT_COLOR = new Color(0xff9900ff);
    private static final Color LINE_COLOR = new Color(0xfff11fff);

    /**
     * The outline rectangle extends this far past the map bounds on every side, so it is 14 units
     * wider and taller than the map.
     */
    private static final float OUTLINE_PADDING = 7f;
    /**
     * Multiplied by the world X scale of bone block_1_1 to get a block's side; for example, a
     * scale of 0.8 gives an 80-unit square.
     */
    private static final float BLOCK_SIZE_FACTOR = 100f;

    private LevelBoard levelBoard;

    private SpineAnimationEntity3 ball;

    /**
     * Starts at 0 and is only incremented by advanceLevel, so the first built level is 1.
     */
    private int level;

    public ReviewGame354World(ReviewGame354Asset gameAsset) {
        super(gameAsset);
    }

    /**
     * START marks the block the trace begins from and the ball sits on; FILLED blocks are the ones
     * that must be covered.
     */
    private enum CellType {
        START,
        FILLED,
        NONE
    }

    /**
     * Stages run in order: the intro cutscene, the ready-go scene, the puzzle levels and the
     * cleared screen with its voice clip.
     */
    private void startIntro() {
        startStages(new IntroStep().withName("cutscene_1"), new ReadyGoScene(), new PuzzleGameplay(),
                new StageClearedStage().withSound("z_game354_4_yangyang"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The board is right-aligned 30 units from the world's right edge and hidden until
        // buildActions slides it up from below the screen.
        levelBoard = new LevelBoard(asset.getSpine3("levelboard"));
        levelBoard.setXAligned(this.getWorldWidth() - 30f, Entity.RIGHT);
        levelBoard.setY(70f);
        levelBoard.setScale(0.8f);
        levelBoard.setZOrder(1000);
        levelBoard.hide();
        this.addEntity(levelBoard);

        // Kept hidden until buildGrid places it on the level's start block.
        ball = new SpineAnimationEntity3(asset.getSpine3("ball"));
        ball.setZOrder(10);
        ball.setVisible(false);
        this.addEntity(ball);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops any running cutscene_1 animations before a new IntroStep with that name is
        // started.
        stopAnimations("cutscene_1");
        startIntro();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Holds one level's blocks, the lines drawn between traced blocks and the ordered trace
     * itself. It rebuilds all of them for each level until MAX_LEVEL is done.
     */
    private class PuzzleGameplay extends AutoPlayStage {
        private List<Block> blocks = new ArrayList<>();
        private List<TraceLine> traceLines = new ArrayList<>();
        /**
         * Trace in the order it was drawn; the first entry is the START block and the last is the
         * block the next drag step must be adjacent to.
         */
        private LinkedList<Block> selectedStack = new LinkedList<>();

        private SpineAnimationEntity3 mapEntity;
        private RectangleEntity outline;

        private AudioGroup funnySound;

        /**
         * ShuffleBag is used to pick a praise clip and a sound for each won level.
         */
        private ShuffleBag<String> winWords = new ShuffleBag<>(new String[]{
                "right_well_done_$",
                "right_hooray_$",
                "right_fantastic_$",
                "right_great_work_$",
                "right_awesome_$"
        });

        private ShuffleBag<String> winSounds = new ShuffleBag<>(new String[]{
                "right_answer_53",
                "touch_down_37",
                "vfx_great",
                "vfx_perfect"
        });

        private int blockCount;

        /**
         * Sets the stage's enter and exit actions and builds the first level. advanceLevel starts
         * its own action sequence, and each sequence calls advanceLevel again through resetBoard.
         */
        @Override
        public void buildActions() {
            this.setEnterAction(() -> scheduleCheck());
            this.setExitAction(() -> playNarration());

            advanceLevel();
            levelBoard.show();
            levelBoard.tweenYFrom(-levelBoard.getHeight(), 0.3f);
            createSoundNamed("progress_in_4");
        }

        private Action scheduleCheck() {
            // After a 2-second delay, shows a drag hint from the end of the trace toward the block
            // nextBlock picks.
            return delayRun(() -> connectTrace(), 2.0f);
        }

        private Action playNarration() {
            return playEffectNamed("z_game354_3_yangyang");
        }

        /**
         * Does nothing when nothing is selected yet or no unselected neighbour is left, so the
         * hint only appears once a trace has begun.
         */
        private void connectTrace() {
            Block lastBlock = selectedStack.peekLast();
            Block hintTarget = nextBlock();

            if (lastBlock != null && hintTarget != null) {
                hintEntity.playDrag(lastBlock.getCenter(), hintTarget.getCenter());
            }
        }

        /**
         * Removes the outline, blocks and trace lines and empties the trace before advanceLevel
         * builds the next level. The ball is kept and only has its animations reset.
         */
        private void resetBoard() {
            removeEntity(outline);
            removeEntityList(blocks);
            blocks.clear();
            removeEntityList(traceLines);
            traceLines.clear();
            selectedStack.clear();
            ball.clearTracks();
            ball.resetAnimations();
            advanceLevel();
        }

        /**
         * Runs on its own thread, so it sleeps in 50 ms polls instead of blocking the game loop.
         * Taps are handed to Plugins.threadExecutor rather than issued from this loop's thread.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    if (blocks != null && !blocks.isEmpty()) {
                        // Only acts while a touch listener is attached, which TouchDrawer does for
                        // the length of the tracing step, and once the trace holds at least the
                        // start block.
                        if (selectedStack != null && selectedStack.size() >= 1
                                && !getContent().getTouchListeners().isEmpty()) {
                            // The full path is solved again on every poll. The next block after
                            // the trace's last entry is tapped only if it is still unselected.
                            List<Block> validPath = findValidPath();
                            Block current = selectedStack.peekLast();

                            if (validPath != null && current != null) {
                                int idx = validPath.indexOf(current);

                                if (idx >= 0 && idx < validPath.size() - 1) {
                                    Block next = validPath.get(idx + 1);

                                    if (!next.isSelected) {
                                        Plugins.threadExecutor.post(() -> showHint(next));
                                        // Pause after a tap, scaled by the time scale; for
                                        // example, a timeScale of 2 gives 0.25 / 2 × 1000 = 125
                                        // ms.
                                        Thread.sleep((int) (0.25f / FrameTiming.timeScale * 1000));
                                    }
                                }
                            }
                        }
                    }
                }

                Thread.sleep(50);
            }
        }

        private void showHint(Block target) {
            world3.tapAt(target.getCenter());
        }

        /**
         * Raises the level, plays that level's voice clip and builds its grid. It then queues four
         * steps: slide in, trace, success run, slide out. The sequence's task calls resetBoard,
         * which calls this method again for the next level.
         */
        private void advanceLevel() {
            level++;
            playEffectNamed("game" + level + "_$");

            // Level 1 leaves the board's level as it was built; later levels update it.
            if (level > 1) {
                levelBoard.setLevel(level);
            }

            buildGrid();

            Action.sequence()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            createSoundNamed("map_in");
                            // Outline, map, ball and blocks move as one set; trace lines are not
                            // in it because none exist before tracing starts.
                            EntitySet entitySet = new EntitySet(outline, mapEntity, ball);
                            entitySet.addAll(blocks);

                            float oriX = entitySet.getX();

                            // start off screen to the right and slide into place
                            entitySet.setX(getWorldWidth() + oriX);

                            entitySet.tweenX(oriX, 0.4f).setTask(() -> {
                                this.onFinished();
                            }).start(asActionRoot());
                        }

                        private void onFinished() {
                            this.stop();
                        }
                    })

                    .append(new TouchDrawer())

                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Starts the ball run over the trace in drawn order; this step ends
                            // only when the win animation and the idle delay have finished.
                            animateSuccess(selectedStack, () -> {
                                this.onFinished();
                            });
                        }

                        private void onFinished() {
                            // On the last level the whole stage finishes here, so the slide-out
                            // step is not reached through stop().
                            if (level == MAX_LEVEL) {
                                PuzzleGameplay.this.finish();
                            } else {
                                this.stop();
                            }
                        }
                    })

                    .append(new TimedFunctionAction() {
                        private void onFinished() {
                            this.stop();
                        }

                        @Override
                        public void execute() {
                            createSoundNamed("map_out");

                            // Slides the same set off to the left by one world width.
                            EntitySet entitySet = new EntitySet(outline, mapEntity, ball);
                            entitySet.addAll(blocks);

                            entitySet.tweenX(entitySet.getX() - getWorldWidth(), 0.4f).setTask(() -> {
                                this.onFinished();
                            }).start(asActionRoot());

                            // Trace lines hold absolute endpoints and are not in the entity set,
                            // so their endpoints are tweened by the same distance and duration
                            // separately.
                            traceLines.stream().forEach(tl -> {
                                this.tweenLine(tl);
                            });
                        }

                        // Moves both ends of one line left by the world width over 0.4 s, one
                        // tween per endpoint, so the line keeps its length while sliding.
                        private void tweenLine(final TraceLine tl) {
                            float oriX = tl.getDrawnShape().start.x;

                            Tween t1 = Tween.to(new ValueTarget() {
                                @Override
                                public float readValue() {
                                    return tl.getDrawnShape().start.x;
                                }

                                @Override
                                public void writeValue(float value) {
                                    tl.getDrawnShape().start.x = value;
                                }
                            }, 2001, 0.4f).target(oriX - getWorldWidth()).start(getActionTarget());

                            oriX = tl.getDrawnShape().end.x;

                            Tween t2 = Tween.to(new ValueTarget() {
                                @Override
                                public float readValue() {
                                    return tl.getDrawnShape().end.x;
                                }

                                @Override
                                public void writeValue(float value) {
                                    tl.getDrawnShape().end.x = value;
                                }
                            }, 2001, 0.4f).target(oriX - getWorldWidth()).start(getActionTarget());
                        }
                    }).setTask(() -> {
                        resetBoard();
                    }).startIn(asActionRoot());
        }

        private void buildGrid() {
            // Each level loads its own Spine map, named map_ followed by the level number, centred
            // on the content.
            mapEntity = new SpineAnimationEntity3(asset.getSpine3("map_" + level));
            mapEntity.setCenter(getContent().getCenter());
            mapEntity.setZOrder(2);
            addEntity(mapEntity);

            Rectangle bounds = mapEntity.getShapeBounds();
            // Layers from back to front: outline at z 1, map at 2, blocks at 3, trace lines at 4
            // and the ball at 10.
            outline = new RectangleEntity(bounds.x - OUTLINE_PADDING, bounds.y - OUTLINE_PADDING,
                    bounds.width + OUTLINE_PADDING * 2, bounds.height + OUTLINE_PADDING * 2);
            outline.setColor(OUTLINE_COLOR);
            outline.setZOrder(1);
            addEntity(outline);

            for (int row = 0; row < GRID_ROWS; row++) {
                for (int col = 0; col < GRID_COLS; col++) {
                    String blockName = "block_" + row + "_" + col;
                    // A cell only becomes a block if its bone exists and its slot's data is named
                    // "block". Other probed names are skipped, so each map decides its own shape.
                    if (mapEntity.findBone(blockName) != null && StringUtil.equal(mapEntity.findSlotByName(blockName).getData().getName(), "block")) {
                        // Cells are 1-based: bone block_0_0 becomes GridCell(1, 1).
                        GridCell cell = new GridCell(row + 1, col + 1);
                        CellType type = CellType.FILLED;

                        // A companion bone with the suffix _start marks the one block the trace
                        // begins from.
                        if (mapEntity.findBone(blockName + "_start") != null) {
                            type = CellType.START;
                        }

                        // Hides the map's own block art so the drawn Block rectangle is what the
                        // player sees.
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(mapEntity.findSlotByName(blockName), 0);

                        Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone(blockName));
                        // Every block takes its size from bone block_1_1, so that bone must exist
                        // in each map. For example, a scale of 0.8 gives size 80 and offset 40, a
                        // square centred on the bone.
                        float size = mapEntity.findBone("block_1_1").getWorldScaleX() * BLOCK_SIZE_FACTOR;
                        float offset = size / 2;
                        Rectangle shape = new Rectangle(position.x - offset, position.y - offset, size, size);
                        Block block = new Block(shape, cell, type);
                        block.setZOrder(3);
                        addEntity(block);
                        blocks.add(block);
                    }
                }
            }

            // The trace is complete when the selected stack reaches this count, START included.
            blockCount = blocks.size();

            // Takes the first START block; the ball is centred on it for the new level.
            Block start = blocks.stream().filter(b -> b.cellType == CellType.START).findFirst().orElse(null);
            ball.setVisible(true);
            ball.setCenter(start.getCenter());
        }

        /**
         * One partial path: directions holds each step taken and cells holds the starting cell
         * plus one cell per step, so cells is always one longer than directions.
         */
        private class PathState {
            List<ZigzagDirection> directions;
            List<GridCell> cells;

            public void step(ZigzagDirection step, GridCell target) {
                this.directions.add(step);
                this.cells.add(target);
            }

            /**
             * Copies both lists, so branches grown from the same state do not share or alter each
             * other's steps.
             */
            public PathState copy() {
                PathState copy = new PathState();
                copy.directions = new ArrayList<>();
                copy.directions.addAll(this.directions);
                copy.cells = new ArrayList<>();
                copy.cells.addAll(this.cells);
                return copy;
            }

            @Override
            public String toString() {
                return StringUtil.join(cells.toArray(new GridCell[0]), " -> ");
            }
        }

        /**
         * Collects every FILLED cell as a required step and seeds a search with a path holding
         * only the START cell.
         */
        private PathState buildFullPath() {
            List<GridCell> steps = new ArrayList<>();
            blocks.stream().forEach(b -> {
                if (b.cellType == CellType.FILLED) {
                    steps.add(b.cell);
                }
            });

            Block start = blocks.stream().filter(b -> b.cellType == CellType.START).findFirst().orElse(null);

            List<PathState> currentStates = new ArrayList<>();

            PathState startedState = new PathState();
            startedState.directions = new ArrayList<>();
            startedState.cells = new ArrayList<>(Arrays.asList(start.cell));
            currentStates.add(startedState);

            return extendPath(steps, currentStates, 1);
        }

        // breadth-first search for a path that covers every filled cell
        private PathState extendPath(List<GridCell> steps, List<PathState> currentStates, int depth) {
            // Returns null once a whole layer produced no extension, meaning no path covers all
            // filled cells.
            if (currentStates.size() == 0) {
                return null;
            }

            List<PathState> nextStates = new ArrayList<>();

            for (PathState currentState : currentStates) {
                GridCell cell = currentState.cells.get(currentState.cells.size() - 1);

                for (ZigzagDirection step : ZigzagDirection.all) {
                    GridCell target = cell.copy().plus(step.offset());

                    // A step must land on a FILLED cell that this path has not visited yet.
                    if (isValidCell(target) && steps.contains(target) && !currentState.cells.contains(target)) {
                        PathState nextState = currentState.copy();
                        nextState.step(step, target);
                        nextStates.add(nextState);

                        // The start cell plus every filled cell means full coverage; for example,
                        // with 3 filled cells this succeeds at 4 cells, on the third layer.
                        if (nextState.cells.size() == steps.size() + 1) {
                            return nextState;
                        }
                    }
                }
            }

            return extendPath(steps, nextStates, depth + 1);
        }

        /**
         * True when any block, of either type, sits at the cell.
         */
        private boolean isValidCell(GridCell target) {
            return blocks.stream().anyMatch(b -> b.cell.equals(target));
        }

        /**
         * Returns the full route from START through all blocks, or null when there is no START
         * block or no route. Nothing caches the result, so every caller pays for a new search.
         */
        private List<Block> findValidPath() {
            Block block = blocks.stream().filter(b -> b.cellType == CellType.START).findFirst().orElse(null);

            if (block == null) {
                return null;
            }

            List<Block> path = new ArrayList<>();
            path.add(block);
            Set<Block> used = new HashSet<>();
            used.add(block);

            return searchPath(block, path, used) ? path : null;
        }

        // depth-first search with backtracking for a path through all blocks
        private boolean searchPath(Block current, List<Block> path, Set<Block> used) {
            // The path counts START, so it is complete when its size equals the number of blocks.
            if (path.size() == blocks.size()) {
                return true;
            }

            // Directions are tried in ZigzagDirection order, so the returned route is the first
            // one found in that order.
            for (ZigzagDirection d : ZigzagDirection.all) {
                GridCell newCell = current.cell.copy().plus(d.offset());

                Block nxt = blocks.stream().filter(b -> b.cell.equals(newCell) && !used.contains(b)).findFirst().orElse(null);

                if (nxt != null) {
                    used.add(nxt);
                    path.add(nxt);

                    if (searchPath(nxt, path, used)) {
                        return true;
                    }

                    // Backtracks: undoes this choice in both the path and the used set before the
                    // next direction is tried.
                    path.remove(path.size() - 1);
                    used.remove(nxt);
                }
            }

            return false;
        }

        /**
         * Prefers the successor of the trace's last block on the solved route, if it is still
         * unselected. Otherwise it falls back to any unselected diagonal neighbour, in direction
         * order, and returns null if there is none.
         */
        private Block nextBlock() {
            Block current = selectedStack.peekLast();

            if (current == null) {
                return null;
            }

            List<Block> validPath = findValidPath();
            if (validPath != null) {
                int idx = validPath.indexOf(current);

                if (idx >= 0 && idx < validPath.size() - 1) {
                    Block pathNext = validPath.get(idx + 1);

                    if (!pathNext.isSelected) {
                        return pathNext;
                    }
                }
            }

            for (ZigzagDirection d : ZigzagDirection.all) {
                GridCell newCell = current.cell.copy().plus(d.offset());

                Block nxt = blocks.stream().filter(b -> b.cell.equals(newCell) && !b.isSelected).findFirst().orElse(null);

                if (nxt != null) {
                    return nxt;
                }
            }

            return null;
        }

        /**
         * Searches only unselected FILLED cells, so a target that is START or already traced is
         * never reached and the result is null.
         */
        private PathState findPathBetween(Block from, Block to) {
            List<GridCell> steps = new ArrayList<>();
            blocks.stream().forEach(b -> {
                if (b.cellType == CellType.FILLED && !b.isSelected) {
                    steps.add(b.cell);
                }
            });

            List<PathState> currentStates = new ArrayList<>();

            PathState startedState = new PathState();
            startedState.directions = new ArrayList<>();
            startedState.cells = new ArrayList<>(Arrays.asList(from.cell));
            currentStates.add(startedState);

            return extendPathTo(steps, currentStates, to.cell, 1);
        }

        // breadth-first search over unselected filled cells until the target is reached
        private PathState extendPathTo(List<GridCell> steps, List<PathState> currentStates, GridCell target, int depth) {
            if (currentStates.size() == 0) {
                return null;
            }

            List<PathState> nextStates = new ArrayList<>();

            for (PathState currentState : currentStates) {
                GridCell cell = currentState.cells.get(currentState.cells.size() - 1);

                for (ZigzagDirection step : ZigzagDirection.all) {
                    GridCell neighborhood = cell.copy().plus(step.offset());

                    if (isValidCell(neighborhood) && steps.contains(neighborhood) && !currentState.cells.contains(neighborhood)) {
                        PathState nextState = currentState.copy();
                        nextState.step(step, neighborhood);
                        nextStates.add(nextState);

                        // The target is checked as soon as a path steps onto it, before the rest
                        // of the layer is expanded.
                        if (neighborhood.equals(target)) {
                            return nextState;
                        }
                    }
                }
            }

            return extendPathTo(steps, nextStates, target, depth + 1);
        }

        /**
         * Queues one step per traced block, in trace order. The win sequence follows once the last
         * step ends.
         */
        private void animateSuccess(List<Block> traced, Runnable onFinished) {
            createSoundNamed("success");
            queueEffectVariants("zigzag_en_$");

            ChainedSequenceAction action = Action.sequence();
            // Time per step is capped at 0.2 s and shrinks for large boards. For example, 5 blocks
            // give min(0.2, 0.3) = 0.2 s, while 15 blocks give 0.1 s, so the run takes at most
            // about 1.5 s past 7 blocks.
            float delay = Math.min(0.2f, 1.5f / blockCount);

            for (int i = 0; i < traced.size(); i++) {
                Block block = traced.get(i);

                action.addSequence(() -> fadeOutBlock(block, delay));
            }

            action.setTask(() -> {
                playWin(onFinished);
            }).startIn(asActionRoot());
        }

        /**
         * Flashes the block orange and tweens the ball linearly to its centre. The step ends when
         * that tween finishes, so the next block waits for the ball.
         */
        private Action fadeOutBlock(Block block, float delay) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    block.flashColor(HIGHLIGHT_COLOR);

                    Tween t = ball.tweenPosition(block.getCenter(), delay).ease(Linear.INOUT);
                    t.setTask(() -> {
                        this.onFinished();
                    }).start(asActionRoot());
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        private void delayThen(Runnable runnable) {
            delayRun(runnable, 0.5f);
        }

        /**
         * Loops the idle win animation and, once idle, waits a further 0.5 s before calling the
         * runnable.
         */
        private void playWinIdle(Runnable runnable) {
            ball.setAnimation("win_idle").loop();

            runWhenIdle(() -> {
                delayThen(runnable);
            });
        }

        /**
         * The win animation's task starts the idle phase, which ends the success step of the level
         * sequence.
         */
        private void playWin(Runnable runnable) {
            playEffectNamed(winWords.next());
            createSoundNamed(winSounds.next());
            ball.setAnimation("win").setTask(() -> {
                playWinIdle(runnable);
            });
        }

        /**
         * Keeps at most one of these clips at a time; its task clears the field when it ends,
         * allowing the next one.
         */
        private void playFunnySound() {
            if (funnySound == null) {
                funnySound = playEffectNamed("funny_zzz_$").setTask(() -> {
                    funnySound = null;
                });
            }
        }

        /**
         * Stops the clip only if it is the currently running action, then forgets it either way.
         */
        private void stopFunnySound() {
            if (funnySound != null && getRunningAction() == funnySound) {
                stopRunningAction();
            }

            funnySound = null;
        }

        /**
         * The tracing step of a level: it seeds the trace with START, listens for touches and
         * stops itself once every block is traced. Stopping lets the level sequence move on.
         */
        private class TouchDrawer extends TimedFunctionAction {
            private boolean active;

            @Override
            public void execute() {
                active = true;

                Block head = blocks.stream().filter(b -> b.cellType == CellType.START).findFirst().orElse(null);

                // START is selected up front and has no line, so it forms the base of the trace.
                head.isSelected = true;
                selectedStack.add(head);

                getContent().addTouchListener(new AbstractTouchHandler() {
                    @Override
                    public void onPress(Entity entity, float x, float y) {
                        createSoundNamed("touch_down_26");
                        // The looping paint sound plays from press until release or until the
                        // trace is complete.
                        createSoundNamed("magic_paint_4").loop();
                        drag(x, y);
                    }

                    @Override
                    public void onDrag(Entity entity, float x, float y) {
                        drag(x, y);
                    }

                    @Override
                    public void onRelease(Entity entity, float x, float y) {
                        stopSoundNamed("magic_paint_4");
                        stopFunnySound();
                    }
                });
            }

            private void drag(float x, float y) {
                // Ignores touches after completion, since the listener may still deliver events
                // before it is cleared.
                if (!active) {
                    return;
                }

                // Of the blocks under the finger, the one whose centre is nearest wins.
                List<Block> candidates = blocks.stream().filter(b -> b.containsPoint(x, y)).collect(Collectors.toList());

                Collections.sort(candidates, new Comparator<Block>() {
                    @Override
                    public int compare(Block o1, Block o2) {
                        return Float.compare(o1.getCenter().dst(x, y), o2.getCenter().dst(x, y));
                    }
                });

                Block block = candidates.size() > 0 ? candidates.get(0) : null;

                if (block == null || block.cellType == CellType.NONE) {
                    return;
                }

                if (!block.isSelected) {
                    Block tail = selectedStack.peekLast();

                    if (tail != null) {
                        PathState pathBetween = findPathBetween(selectedStack.peekLast(), block);

                        // Only a move to a direct diagonal neighbour of the trace's last block is
                        // accepted, so a fast drag across a gap adds nothing.
                        if (pathBetween != null && pathBetween.directions.size() == 1) {
                            playFunnySound();

                            // With the one-step path, cells holds the tail and the new block, so
                            // this loop adds exactly one line and one selected block.
                            for (int i = 1; i < pathBetween.cells.size(); i++) {
                                GridCell cell = pathBetween.cells.get(i);
                                Block subBlock = blocks.stream().filter(b -> b.cell.equals(cell)).findFirst().orElse(null);

                                TraceLine traceLine = new TraceLine(tail.getCenter(), subBlock.getCenter(), 10f);
                                traceLine.setColor(LINE_COLOR);
                                traceLine.setZOrder(4);
                                addEntity(traceLine);
                                traceLines.add(traceLine);
                                subBlock.line = traceLine;
                                subBlock.isSelected = true;
                                selectedStack.offer(subBlock);

                                tail = subBlock;
                            }

                            // Completion tears the input down in order: no more drags, sounds
                            // stopped, listener removed, then stop() ends this step.
                            if (selectedStack.size() == blockCount) {
                                active = false;
                                stopSoundNamed("magic_paint_4");
                                stopFunnySound();
                                getContent().clearTouchListeners();
                                stop();
                            }
                        }
                    }
                } else {
                    // dragging back onto a selected block undoes everything traced after it
                    if (selectedStack.peekLast() != block) {
                        EntityList<Block> toRemove = new EntityList<>();

                        // Pops until the touched block is last again. START is at the bottom, so
                        // touching it leaves only START selected.
                        while (selectedStack.peekLast() != block) {
                            Block removed = selectedStack.pollLast();
                            toRemove.add(removed);
                        }

                        toRemove.forEachElement(b -> removeBlock(b));
                    }
                }
            }

            /**
             * Unselects the block, restores its white colour unless it is START, and removes the
             * line that led into it.
             */
            private void removeBlock(Block b) {
                b.isSelected = false;
                if (b.cellType != CellType.START) {
                    b.clearColor();
                }

                traceLines.remove(b.line);
                removeEntity(b.line);
            }
        }
    }

    /**
     * One grid square: its cell and type, whether it is traced, the line drawn into it and a
     * temporary overlay used while its colour fades.
     */
    private class Block extends RectangleEntity {
        private boolean isSelected;
        public GridCell cell;
        public CellType cellType;

        private TraceLine line;

        private RectangleEntity newColorRect;

        private float cornerRadius;

        public Block(Rectangle shape, GridCell cell, CellType cellType) {
            super(shape);

            this.cell = cell;
            this.cellType = cellType;
            this.setColor(WHITE_COLOR);
            // The radius is a tenth of the width; for example, an 80-unit block gets an 8-unit
            // radius.
            this.setCornerRadius(shape.width / 10);
        }

        /**
         * Rounds the block's corners with the given radius; 0 keeps them square.
         */
        private void setCornerRadius(float radius) {
            this.cornerRadius = radius;
        }

        /**
         * With a corner radius and no rotation or scale, the block is drawn as two crossing
         * rectangles and a circle at each corner. The radius is at most half the shorter side.
         */
        @Override
        public void drawShape(ShapeRenderer shapeRenderer) {
            Rectangle r = getDrawnShape();
            // Clamps the radius to half the shorter side; for example, an 80×60 block with radius
            // 40 is drawn with 30.
            float radius = Math.min(cornerRadius, Math.min(r.width, r.height) / 2);
            if (radius <= 0 || getRotation() != 0 || getScaleX() != 1 || getScaleY() != 1) {
                super.drawShape(shapeRenderer);
                return;
            }
            // The two rectangles cover everything except the four corner squares. For example,
            // with 80×80 and a radius of 8 they are 64×80 and 80×64, and the circles below round
            // off the corners.
            shapeRenderer.rect(r.x + radius, r.y, r.width - 2 * radius, r.height);
            shapeRenderer.rect(r.x, r.y + radius, r.width, r.height - 2 * radius);
            shapeRenderer.circle(r.x + radius, r.y + radius, radius);
            shapeRenderer.circle(r.x + r.width - radius, r.y + radius, radius);
            shapeRenderer.circle(r.x + radius, r.y + r.height - radius, radius);
            shapeRenderer.circle(r.x + r.width - radius, r.y + r.height - radius, radius);
        }

        /**
         * Stops any running fade on the overlay before removing it, so its completion cannot later
         * recolour the block.
         */
        private void clearColor() {
            if (newColorRect != null) {
                newColorRect.getWorld().getActionTarget().stopTweensOfTarget(newColorRect);
                removeEntity(newColorRect);
                newColorRect = null;
            }

            setColor(WHITE_COLOR);
        }

        /**
         * Fades a coloured overlay in over 0.1 s just above the block, then removes it and gives
         * the block that colour itself.
         */
        private void flashColor(final Color c) {
            newColorRect = new RectangleEntity(getDrawnShape());
            newColorRect.setColor(c);
            newColorRect.setAlpha(0f);
            newColorRect.setZOrder(this.getZOrder() + 1);
            addEntity(newColorRect);

            Tween animation = newColorRect.tweenAlpha(1.0f, 0.1f).onComplete(() -> {
                removeEntity(newColorRect);
                setColor(c);
                newColorRect = null;
            });

            animation.start(asActionRoot());
        }
    }

    /**
     * Every offset changes both row and column by one, so all moves on the grid are diagonal.
     */
    public enum ZigzagDirection {
        LEFT_UP, LEFT_DOWN, RIGHT_UP, RIGHT_DOWN;

        public static ZigzagDirection[] all;

        static {
            // Values are cached once so the searches loop over the same array instead of building
            // a new one on each call.
            all = ZigzagDirection.values();
        }

        GridCell offset() {
            switch (this) {
                case LEFT_UP: return new GridCell(-1, -1);
                case LEFT_DOWN: return new GridCell(-1, 1);
                case RIGHT_UP: return new GridCell(1, -1);
                case RIGHT_DOWN: return new GridCell(1, 1);
            }

            return null;
        }
    }

    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;
    private static final int FOUR = 4;

    /**
     * Intro cutscene steps: starts the background track and, at the trigger_init_game marker,
     * removes the cutscene_map entity.
     */
    private class IntroStep extends MarkedStep {
        @Override
        protected void buildSteps() {
            createAudio("bgm_v1_280");
            putRunnable("trigger_init_game", true, () -> {
                showCutsceneMap();
            });
        }

        private void showCutsceneMap() {
            removeEntity(getEntity("cutscene_map"));
        }
    }

    private static final boolean ENABLED_FLAG = false;

    private static final float TRACE_SCALE = 0.1f;

    /**
     * A drawn line between two traced block centres; its endpoints are absolute coordinates that
     * the slide-out tweens directly.
     */
    private class TraceLine extends LineEntity {
        public TraceLine(Vector2 from, Vector2 to, float width) {
            super(from, to, width);
        }

        // a thick line with round caps at both ends
        @Override
        public void drawShape(ShapeRenderer renderer) {
            ThickLine line = this.shape;
            // Each cap has a radius of half the width; for example, a width of 10 gives a radius
            // of 5, so the ends look rounded.
            renderer.circle(line.start.x, line.start.y, line.width / 2f);
            renderer.rectLine(line.start, line.end, line.width);
            renderer.circle(line.end.x, line.end.y, line.width / 2f);
        }
    }
}
