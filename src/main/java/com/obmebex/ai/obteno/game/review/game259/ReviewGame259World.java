/*
 * Runs a grid puzzle in which a penguin steps between ice blocks read from a map skeleton, and
 * each block it leaves explodes and becomes impassable. Direction buttons lead to moveTo, which
 * updates currentRow and currentColumn and explodes the block left behind. The round is cleared
 * when the penguin reaches the destination with every other block gone; otherwise it walks on and
 * the game checks whether any way out remains. A round clear moves the old blocks into
 * visitedBlocks, loads the next map into blocks and removes the old ones on a timed schedule;
 * after MAX_ROUNDS clears a celebration plays, and being left with no enabled neighbour plays a
 * game-out stage. AutoPlayer owns the round counter and can also play by itself, searching for a
 * path that leaves every block and pressing the matching buttons from a polling loop.
 */
package com.obmebex.ai.obteno.game.review.game259;

import com.badlogic.gdx.Input;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.review.widget.LevelBoard;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.input.EntityKeyListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ReviewGame259World extends BaseReviewWorld<ReviewGame259Game, ReviewGame259Asset> {

    /**
     * Limit on AutoPlayer.roundCount; once a clear pushes the counter past this value the
     * celebration plays instead of another map being loaded.
     */
    private static final int MAX_ROUNDS = 5;
    /**
     * Z order shared by the cover entity and the level board, so both draw above the penguin at
     * PENGUIN_LAYER.
     */
    private static final int COVER_LAYER = 2000;
    /**
     * Bounds of the bone-name scan in loadMap: rows run 1 to MAP_ROWS and columns 1 to
     * MAP_COLUMNS, so a map holds at most 42 blocks.
     */
    private static final int MAP_COLUMNS = 7;
    private static final int MAP_ROWS = 6;
    private static final int PENGUIN_LAYER = 100;
    private static final int OVERLAY_LAYER = PENGUIN_LAYER + 1;

    private SpineAnimationEntity3 backgroundEntity;
    private SpineAnimationEntity3 penguin;
    /**
     * Blocks of the map in play. startLevel replaces the list, onCorrectMove and resetBoard empty
     * and refill it, and findBlock scans it linearly.
     */
    private List<Block> blocks;
    /**
     * Blocks of a just-cleared map, kept in the world until resetBoardAfterClear removes them;
     * stays null until the first round clear creates it.
     */
    private List<Block> visitedBlocks;
    /**
     * Bone slots of the direction buttons in MoveDirection.ALL order, each tagged with its
     * direction under ButtonState.MOVE_DIRECTION.
     */
    private List<BoneSlotEntity> directionButtons;
    private LevelBoard levelBoard;
    private SpineAnimationEntity3 sceneButtonEntity;
    /**
     * Grid cell of the penguin, 1-based like Block.row and Block.column. moveTo sets it before the
     * walk tween starts, so during a walk it already names the target cell.
     */
    private int currentRow;
    private int currentColumn;
    /**
     * Number used as the prefix of the penguin's walk animation name; moveTo sets it from
     * getDirectionAngle on every move.
     */
    private int penguinAngle;
    /**
     * Full-screen black rectangle on the overlay, transparent except while animateBoardIn fades it
     * in to hide a map reload.
     */
    private RectangleEntity coverRect;

    public ReviewGame259World(ReviewGame259Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.backgroundEntity = (SpineAnimationEntity3) this.getEntity("scene_bg");
        this.backgroundEntity.setRegion("bg", this.asset.getTextureRegion("bg"));
        this.backgroundEntity.setSlotKeyword(1, "idle_1");
        this.backgroundEntity.setSlotKeyword(2, "idle_2");

        this.sceneButtonEntity = (SpineAnimationEntity3) this.getEntity("scene_button");

        this.penguin = (SpineAnimationEntity3) this.getEntity("penguin");
        this.penguin.setZOrder(PENGUIN_LAYER);

        this.getEntity("cover").setZOrder(COVER_LAYER);

        // Sized to the whole world and starting at alpha 0, so it stays invisible until tweened.
        this.coverRect = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());
        this.coverRect.setColor(com.badlogic.gdx.graphics.Color.BLACK);
        this.coverRect.setAlpha(0);
        this.getOverlay().addChild(coverRect);

        // Centred horizontally 70 units up and hidden at first; getResetAction shows it and
        // onPenguinJump updates the level number it displays.
        this.levelBoard = new LevelBoard(this.asset.getSpine3("levelboard"));
        this.levelBoard.setX(this.getWorldWidth() / 2);
        this.levelBoard.setY(70);
        this.levelBoard.setZOrder(COVER_LAYER);
        this.levelBoard.hide();

        this.addEntity(this.levelBoard);

        this.directionButtons = new ArrayList<BoneSlotEntity>();

        // Each button is the bone slot named "btn_" plus the lower-case direction name. The
        // direction is stored on the slot so that the touch handler and findButton can read it
        // back.
        for (MoveDirection direction : MoveDirection.ALL) {
            String directionName = direction.name().toLowerCase();
            Entity slotEntity = this.sceneButtonEntity.getBoneSlot("btn_" + directionName);

            ((List) this.directionButtons).add(slotEntity);
            slotEntity.put(ReviewGame259World.ButtonState.MOVE_DIRECTION, direction);
        }

        // The debug keys pick buttons by list index, so each key presses whichever direction sits
        // at that position in MoveDirection.ALL.
        if (DebugUnlock.debugMode) {
            // key codes of W, S, A and D
            this.addKeyListener(new EntityKeyListener(Input.Keys.W, this.directionButtons.get(0)));
            this.addKeyListener(new EntityKeyListener(Input.Keys.S, this.directionButtons.get(1)));
            this.addKeyListener(new EntityKeyListener(Input.Keys.A, this.directionButtons.get(2)));
            this.addKeyListener(new EntityKeyListener(Input.Keys.D, this.directionButtons.get(3)));
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // 手动停止播放
        this.stopAnimations("cutscene_1");
        // IntroState runs first under the name cutscene_1, then AutoPlayer; the first map is built
        // only when the intro reaches its trigger_init_game step.
        this.playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Creates a Block for every bone named "block" + row + column in the map_<mapIndex> skeleton
     * and places it at that bone's world position. Blocks are appended to the list without
     * clearing it, so callers must empty the list first. Marker bones set the type: if "block34"
     * and "block34_end" both exist, a DESTINATION block is added at row 3, column 4. Row and
     * column are joined with no separator, and names stay unambiguous only because both stay below
     * 10.
     */
    private void loadMap(int mapIndex) {
        SpineAnimationEntity3 mapEntity = (SpineAnimationEntity3) this.getEntity("map_" + mapIndex);

        for (int row = 1; row <= MAP_ROWS; row++) {
            for (int column = 1; column <= MAP_COLUMNS; column++) {
                String boneName = "block" + row + column;

                // Cells with no bone are skipped, so a map may have holes that findBlock later
                // reports as null.
                if (mapEntity.findBone(boneName) == null) {
                    continue;
                }

                com.esotericsoftware.spine.Bone spineBone = mapEntity.findBone(boneName);
                SpineSkeleton3 skeleton = new SpineSkeleton3(this.asset.getSpine3("block"), true);
                Block block = new Block(skeleton);

                block.row = row;
                block.column = column;
                block.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(spineBone));
                this.addEntity(block);
                this.blocks.add(block);

                // START blocks keep the skeleton's default pose; only destination and normal
                // blocks are given a pose animation.
                if (mapEntity.findBone(boneName + "_start") != null) {
                    block.blockType = BlockType.START;
                    continue;
                }

                if (mapEntity.findBone(boneName + "_end") != null) {
                    block.blockType = BlockType.DESTINATION;
                    block.setAnimation("pose_destination");
                    continue;
                }

                block.blockType = BlockType.NORMAL;
                block.setAnimation("pose_normal");
            }
        }
    }

    /**
     * Linear search that returns null when no block occupies the cell, which callers read as the
     * edge of the map or a hole.
     */
    private Block findBlock(int row, int column) {
        return this.blocks.stream()
                .filter(block -> block.row == row && block.column == column)
                .findFirst()
                .orElse(null);
    }

    /**
     * The neighbour cell is the given cell plus the offset DirectionOffsets returns for the
     * direction; the result is null when no block is there.
     */
    private Block findNeighborBlock(int row, int column, MoveDirection direction) {
        com.obmebex.ai.obteno.util.math.GridCell offset = com.obmebex.ai.obteno.util.math.DirectionOffsets.offsetOf(direction);
        return this.findBlock(row + offset.row, column + offset.col);
    }

    /**
     * Maps a direction to the number that prefixes "_walk" in the penguin animation name. RIGHT
     * gives 45 and so "45_walk", UP gives 180, LEFT gives -45, and any other direction gives 0.
     */
    private int getDirectionAngle(MoveDirection direction) {
        if (direction == MoveDirection.UP) {
            return 180;
        }

        if (direction == MoveDirection.LEFT) {
            return -45;
        }

        if (direction == MoveDirection.RIGHT) {
            return 45;
        }

        return 0;
    }

    /**
     * Returns a fixed move list for rounds 1 to 3 and an empty list for any other round; each call
     * builds a new mutable ArrayList.
     */
    private List<MoveDirection> getPathDirections(int round) {
        if (round == 1) {
            return new ArrayList(Arrays.asList(
                    MoveDirection.DOWN,
                    MoveDirection.LEFT,
                    MoveDirection.DOWN,
                    MoveDirection.RIGHT,
                    MoveDirection.RIGHT,
                    MoveDirection.DOWN,
                    MoveDirection.LEFT
            ));
        }

        if (round == 2) {
            return new ArrayList(Arrays.asList(
                    MoveDirection.DOWN,
                    MoveDirection.DOWN,
                    MoveDirection.RIGHT,
                    MoveDirection.DOWN,
                    MoveDirection.RIGHT,
                    MoveDirection.RIGHT,
                    MoveDirection.UP,
                    MoveDirection.UP,
                    MoveDirection.UP,
                    MoveDirection.LEFT,
                    MoveDirection.DOWN
            ));
        }

        if (round == 3) {
            return new ArrayList(Arrays.asList(
                    MoveDirection.LEFT,
                    MoveDirection.LEFT,
                    MoveDirection.UP,
                    MoveDirection.UP,
                    MoveDirection.RIGHT,
                    MoveDirection.UP,
                    MoveDirection.RIGHT,
                    MoveDirection.RIGHT,
                    MoveDirection.DOWN,
                    MoveDirection.DOWN,
                    MoveDirection.LEFT,
                    MoveDirection.UP
            ));
        }

        return new ArrayList();
    }

    /**
     * Builds round 1 from scratch. blocks must be replaced before loadMap runs, because loadMap
     * only appends.
     */
    private void startLevel() {
        this.blocks = new ArrayList<>();
        this.loadMap(1);
        this.locateStartBlock();
        // findBlock cannot return null here, because locateStartBlock took this row and column
        // from a block in the list.
        this.penguin.setPosition(this.findBlock(this.currentRow, this.currentColumn).getPosition());
        this.penguin.playAnimation("0_walk");
    }

    /**
     * Picks the START block or, when the map has none, the first block loaded. orElse evaluates
     * blocks.get(0) eagerly, so blocks must be non-empty even when a START block exists.
     */
    private void locateStartBlock() {
        Block startBlock = this.blocks.stream()
                .filter(block -> block.blockType == BlockType.START)
                .findFirst()
                .orElse(this.blocks.get(0));

        this.currentRow = startBlock.row;
        this.currentColumn = startBlock.column;
        this.penguinAngle = 0;
    }

    private void playCutscene() {
        this.startStages(new IntroState().withName("cutscene_1"), new AutoPlayer());
    }

    /**
     * Stage that owns round progress and can also drive the game. roundCount is the number of the
     * map being played, starting at 1. Touch handlers bound in buildActions move the penguin, and
     * autoPlay runs a polling loop that chooses directions and posts button presses.
     */
    private class AutoPlayer extends AutoPlayStage {

        private int roundCount;
        /**
         * One praise phrase is drawn per round clear; the shuffle bag decides the order.
         */
        private ShuffleBag<String> praiseWords;
        /**
         * Round for which pendingDirections was last computed; the starting value of -1 forces a
         * computation on the first enabled pass.
         */
        private int lastRound;
        /**
         * Directions still to press this round, taken from the front by autoPlay.
         */
        private LinkedList<MoveDirection> pendingDirections;

        private AutoPlayer() {
            this.roundCount = 1;
            this.praiseWords = new ShuffleBag(new String[]{
                    "right_excellent_$",
                    "right_hooray_$",
                    "right_you_did_it_$",
                    "right_good_job_$",
                    "right_yippee_$"
            });
            this.lastRound = -1;
            this.pendingDirections = new LinkedList();
        }

        /**
         * Packs a cell into one long, with the row in the high 32 bits and the column in the low
         * 32. The mask stops a negative column from spilling into the row bits. Example: row 2,
         * column 3 gives 2 × 2^32 + 3 = 8589934595.
         */
        private long packKey(int row, int column) {
            return ((long) row << 32) | (column & 4294967295L);
        }

        /**
         * Returns true when some direction leads to an enabled block. moveTo disables only blocks
         * that are not the destination, so a neighbouring destination still counts as a way out.
         */
        private boolean hasEnabledNeighbor() {
            for (MoveDirection direction : MoveDirection.ALL) {
                Entity neighbor = ReviewGame259World.this.findNeighborBlock(
                        ReviewGame259World.this.currentRow,
                        ReviewGame259World.this.currentColumn,
                        direction
                );

                if (neighbor != null && neighbor.isEnabled()) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Same scan as hasEnabledNeighbor, but returns the first open direction in
         * MoveDirection.ALL order, or null when the penguin is stuck. autoPlay falls back to it
         * once the planned path is used up.
         */
        private MoveDirection findEnabledDirection() {
            for (MoveDirection direction : MoveDirection.ALL) {
                Entity neighbor = ReviewGame259World.this.findNeighborBlock(
                        ReviewGame259World.this.currentRow,
                        ReviewGame259World.this.currentColumn,
                        direction
                );

                if (neighbor != null && neighbor.isEnabled()) {
                    return direction;
                }
            }

            return null;
        }

        /**
         * Depth-first search from the penguin's cell for a move list that ends on the destination
         * after every other block has been stepped off. Returns an empty list when there are no
         * blocks or when no such route exists.
         */
        private List<MoveDirection> computePath() {
            if (ReviewGame259World.this.blocks == null || ReviewGame259World.this.blocks.isEmpty()) {
                return new ArrayList();
            }

            int blockCount = ReviewGame259World.this.blocks.size();
            Set<Long> visited = new HashSet();
            List<MoveDirection> path = new ArrayList();

            if (this.searchPath(ReviewGame259World.this.currentRow, ReviewGame259World.this.currentColumn, visited, path, blockCount)) {
                return path;
            }

            return new ArrayList();
        }

        /**
         * visited holds the cells the partial path has stepped off, so success means standing on a
         * destination with blockCount - 1 keys present; with 5 blocks that is 4 keys. The current
         * cell is added only while one branch is being tried and is removed when that branch
         * fails.
         */
        private boolean searchPath(int row, int column, Set<Long> visited, List<MoveDirection> path, int blockCount) {
            Block current = ReviewGame259World.this.findBlock(row, column);

            if (current == null) {
                return false;
            }

            // Reaching a destination too early is not a failure: the loop below carries on through
            // it. Because shouldMark is false there, the destination is never added to visited,
            // which matches moveTo never exploding it.
            if (current.blockType == BlockType.DESTINATION && visited.size() == blockCount - 1) {
                return true;
            }

            for (MoveDirection direction : MoveDirection.ALL) {
                Block neighbor = ReviewGame259World.this.findNeighborBlock(row, column, direction);

                if (neighbor == null) {
                    continue;
                }

                long neighborKey = this.packKey(neighbor.row, neighbor.column);
                long currentKey = this.packKey(row, column);

                // Cells already stepped off would be exploded in the real game, so the search
                // never re-enters them.
                if (visited.contains(neighborKey)) {
                    continue;
                }

                boolean shouldMark = current.blockType != BlockType.DESTINATION;

                if (shouldMark) {
                    visited.add(currentKey);
                }

                path.add(direction);
                if (this.searchPath(neighbor.row, neighbor.column, visited, path, blockCount)) {
                    return true;
                }

                // Undo this step so that the next direction starts from the same path and visited
                // set.
                path.remove(path.size() - 1);

                if (shouldMark) {
                    visited.remove(currentKey);
                }
            }

            return false;
        }

        /**
         * After a 0.5 s delay, fades the cover to opaque over 0.5 s. resetBoard then reloads the
         * current round's map behind the cover and fades it back out before running onComplete.
         */
        private void animateBoardIn(Runnable onComplete) {
            com.obmebex.gdx.tween.Tween tween = ReviewGame259World.this.coverRect.tweenAlpha(1, 0.5F).delay(0.5F);

            tween.setTask(() -> this.resetBoard(onComplete));
        }

        @Override
        public void buildActions() {
            // The exit action plays the idle voice line. The play action slides the level board in
            // and announces the round. Every direction button gets its touch handler here.
            ReviewGame259World.this.playMusicNamed("bgm_v1_140");
            this.setExitAction(() -> this.getIdleAction());
            this.setEnterAction(null);
            this.setPlayAction(() -> this.getResetAction());

            ReviewGame259World.this.directionButtons.stream().forEach(this::bindButton);
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until the world becomes enabled before making the first move.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    // The path is computed once per round, on the first enabled pass after
                    // roundCount changes, so it starts from the new map's start cell.
                    if (this.lastRound != this.roundCount) {
                        this.lastRound = this.roundCount;
                        this.pendingDirections.clear();
                        this.pendingDirections.addAll(this.computePath());
                    }

                    MoveDirection direction = this.pendingDirections.poll();

                    // An empty queue, or a path search that found nothing, falls back to any open
                    // neighbour.
                    if (direction == null) {
                        direction = this.findEnabledDirection();
                    }

                    if (direction != null) {
                        BoneSlotEntity entity = this.findButton(direction);

                        if (entity != null) {
                            // The press is handed to Plugins.threadExecutor rather than run on this loop's
                            // thread, which spends its time in Thread.sleep.
                            Plugins.threadExecutor.post(() -> this.pressButton(entity));
                            // Pauses after each press so the move's tween can finish before the
                            // next press. With timeScale 1 the pause is 700 ms; with timeScale 2
                            // it is 350 ms.
                            Thread.sleep((int) (0.7F / FrameTiming.timeScale * 1000.0F));
                        }
                    }
                }

                // Short poll interval while the world is disabled during walks, clears and stage
                // transitions.
                Thread.sleep(50L);
            }
        }

        private void onFinished() {
            this.finish();
        }

        private void startCelebration() {
            this.playCelebration();
        }

        private Action getIdleAction() {
            return ReviewGame259World.this.playEffectNamed("p_game259_6_yangyang");
        }

        /**
         * The board tweens up from minus its own height over 0.3 s. The effect name includes
         * roundCount, so round 2 plays "game2_$".
         */
        private Action getResetAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    ReviewGame259World.this.levelBoard.show();
                    ReviewGame259World.this.levelBoard.tweenYFrom(-ReviewGame259World.this.levelBoard.getHeight(), 0.3F);
                    ReviewGame259World.this.playEffectNamed("game" + AutoPlayer.this.roundCount + "_$");
                }
            };
        }

        /**
         * Hides a freshly loaded block until showIceAppear reveals it.
         */
        private void refreshBlock(Block block) {
            block.hide();
        }

        private void bindButton(BoneSlotEntity button) {
            button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                private void showIcon(BoneSlotEntity entity) {
                    ReviewGame259World.this.sceneButtonEntity.setAttachment(entity.getSlotName() + "_icon", entity.getSlotName() + "_1");
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    ReviewGame259World.this.createSoundNamed("button_match_10");
                    ReviewGame259World.this.sceneButtonEntity.setAttachment(entity.getSlotName() + "_icon", entity.getSlotName() + "_2");
                    ReviewGame259World.this.delayRun(() -> this.showIcon(entity), 0.12F);

                    MoveDirection direction = (MoveDirection) entity.get(ReviewGame259World.ButtonState.MOVE_DIRECTION);
                    Block neighbor = ReviewGame259World.this.findNeighborBlock(
                            ReviewGame259World.this.currentRow,
                            ReviewGame259World.this.currentColumn,
                            direction
                    );

                    // A move happens only into an existing, enabled block. Exploded blocks are
                    // disabled, so a press toward one gives only the feedback.
                    if (neighbor != null && neighbor.isEnabled()) {
                        Block current = ReviewGame259World.this.findBlock(
                                ReviewGame259World.this.currentRow,
                                ReviewGame259World.this.currentColumn
                        );

                        AutoPlayer.this.moveTo(current, neighbor, direction);
                    }
                }
            });
        }

        private void markMatch(Block block) {
            block.setAnimation("match");
        }

        /**
         * Runs 0.65 s into a round clear, when blocks already holds the next map, so the penguin
         * jumps to the new map's START block. roundCount has already been incremented, so the
         * board shows the new round number.
         */
        private void onPenguinJump(Block block) {
            block.setAnimation("finish");
            ReviewGame259World.this.penguin.setAnimation("jump");

            Block startBlock = ReviewGame259World.this.blocks.stream()
                    .filter(block1 -> block1.blockType == BlockType.START)
                    .findFirst()
                    .orElse(ReviewGame259World.this.blocks.get(0));

            ReviewGame259World.this.penguin.tweenPosition(startBlock.getPosition(), 1);
            ReviewGame259World.this.levelBoard.setLevel(this.roundCount);
        }

        /**
         * Takes the previous map's blocks out of the world and empties visitedBlocks. The
         * current position then moves to the new map's START block, or to its first block if it
         * has none.
         */
        private void resetBoardAfterClear() {
            ReviewGame259World.this.enable();
            ReviewGame259World.this.removeEntityList(ReviewGame259World.this.visitedBlocks);
            ReviewGame259World.this.visitedBlocks.clear();

            Block startBlock = ReviewGame259World.this.blocks.stream()
                    .filter(block1 -> block1.blockType == BlockType.START)
                    .findFirst()
                    .orElse(ReviewGame259World.this.blocks.get(0));

            ReviewGame259World.this.currentRow = startBlock.row;
            ReviewGame259World.this.currentColumn = startBlock.column;
        }

        /**
         * Runs 1.15 s into a round clear. Each new block pops from 0.4 scale to full size over 0.4
         * s with an overshoot ease, and the new round's announcement is queued.
         */
        private void showIceAppear() {
            ReviewGame259World.this.createSoundNamed("ice_appear");
            ReviewGame259World.this.blocks.stream().forEach(this::animateBlockIn);
            ReviewGame259World.this.queueEffectVariants("game" + this.roundCount + "_$");
        }

        private void animateBlockIn(Block block) {
            block.show();
            block.setScale(0.4F);

            block.tweenScale(1, 0.4F).ease(aurelienribon.tweenengine.equations.Back.OUT);
        }

        private void markExploded(Block block) {
            block.setAnimation("explode");
        }

        /**
         * Locks input and commits the new cell and angle. Success is decided before the block
         * being left is exploded, so that block passes isBlockClearable as current. On a normal
         * move the penguin walks to the target's "control" bone over 0.5 s, the old block explodes
         * after 0.25 s, and onMoveFinished decides whether input unlocks again.
         */
        private void moveTo(Block current, Block target, MoveDirection direction) {
            // The penguin voice line plays only when no other action is running.
            if (!ReviewGame259World.this.hasRunningAction()) {
                ReviewGame259World.this.playEffectNamed("penguin_en_$");
            }

            ReviewGame259World.this.disable();
            ReviewGame259World.this.currentRow = target.row;
            ReviewGame259World.this.currentColumn = target.column;
            ReviewGame259World.this.penguinAngle = ReviewGame259World.this.getDirectionAngle(direction);

            // Example: on a 6-block map with 4 blocks exploded, stepping from the fifth block onto
            // the destination succeeds, because the fifth is current and every block passes the
            // check.
            boolean success = target.blockType == BlockType.DESTINATION
                    && ReviewGame259World.this.blocks.stream().allMatch(block -> this.isBlockClearable(current, block));

            if (success) {
                this.onCorrectMove(current, target);
                return;
            }

            ReviewGame259World.this.penguin.setAnimation(ReviewGame259World.this.penguinAngle + "_walk");

            AutoPlayer autoPlayer = this;

            ReviewGame259World.this.penguin.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target.findBone("control")), 0.5F)
                    .onComplete(() -> {
                        autoPlayer.onMoveFinished();
                    });

            // The destination is never exploded, so a path may cross it and come back later.
            if (current.blockType != BlockType.DESTINATION) {
                current.disable();
                current.isExploded = true;
                ReviewGame259World.this.delayRun(() -> this.markExploded(current), 0.25F);
            }

        }

        /**
         * Clears a round. Old blocks move to visitedBlocks and blocks is emptied before roundCount
         * increments, so loadMap fills a fresh list for the next map. The delayed steps fire in
         * this time order: explode at 0.25 s, match at 0.35 s, jump at 0.65 s, ice pop-in at 1.15
         * s, then reset and re-enable at 1.65 s.
         */
        private void onCorrectMove(Block current, Block target) {
            ReviewGame259World.this.disable();
            ReviewGame259World.this.queueEffectVariants(this.praiseWords.next());

            if (ReviewGame259World.this.visitedBlocks == null) {
                ReviewGame259World.this.visitedBlocks = new ArrayList();
            }

            ReviewGame259World.this.visitedBlocks.addAll(ReviewGame259World.this.blocks);
            ReviewGame259World.this.blocks.clear();
            this.roundCount++;

            // With MAX_ROUNDS at 5, the fifth clear makes roundCount 6 and ends here without
            // loading a map. The penguin walks onto the destination at 1.25× animation speed and
            // the celebration starts 0.5 s later.
            if (this.roundCount > MAX_ROUNDS) {
                ReviewGame259World.this.disable();
                ReviewGame259World.this.penguin.setAnimation(ReviewGame259World.this.penguinAngle + "_walk").timeScale(1.25F);
                ReviewGame259World.this.penguin.tweenPosition(target.getPosition(), 0.4F);
                ReviewGame259World.this.delayRun(() -> this.markMatch(target), 0.35F);
                ReviewGame259World.this.delayRun(this::startCelebration, 0.5F);
                return;
            }

            ReviewGame259World.this.loadMap(this.roundCount);
            ReviewGame259World.this.blocks.stream().forEach(this::refreshBlock);
            ReviewGame259World.this.penguin.setAnimation(ReviewGame259World.this.penguinAngle + "_walk").timeScale(1);
            ReviewGame259World.this.penguin.tweenPosition(target.getPosition(), 0.5F);
            ReviewGame259World.this.delayRun(() -> this.markMatch(target), 0.35F);
            ReviewGame259World.this.delayRun(() -> this.onPenguinJump(target), 0.65F);
            ReviewGame259World.this.delayRun(this::resetBoardAfterClear, 1.65F);
            ReviewGame259World.this.delayRun(this::showIceAppear, 1.15F);
            ReviewGame259World.this.delayRun(() -> this.markExploded(current), 0.25F);
        }

        /**
         * A block counts as done when it is exploded, when it is a destination, or when it is the
         * block being left on this move, which moveTo has not exploded yet.
         */
        private boolean isBlockClearable(Block current, Block block) {
            return block.isExploded
                    || block.blockType == BlockType.DESTINATION
                    || block == current;
        }

        /**
         * Called when the walk tween completes. Input is re-enabled only if the penguin can still
         * move; otherwise the round is lost.
         */
        private void onMoveFinished() {
            if (this.hasEnabledNeighbor()) {
                ReviewGame259World.this.enable();
                return;
            }

            this.playWrongAnswer();
        }

        /**
         * Plays a randomly chosen wrong-answer sound, then after 0.5 s the game-out stage, and
         * finishes this stage when the sequence ends.
         */
        private void playWrongAnswer() {
            ReviewGame259World.this.disable();
            ReviewGame259World.this.createSoundNamed(RandomUtil.pickFrom(
                    new String[]{
                            "wrong_answer_6",
                            "wrong_answer_7",
                            "wrong_answer_9",
                            "wrong_answer_11",
                            "wrong_answer_12"
                    }
            ));
            ChainedSequenceAction a = Action.sequence()
                    .addDelay(0.5F)
                    .addGame(new GameOutStage().withSound("p_game259_8_yangyang"))
                    .setTask(() -> this.onFinished());

            a.startIn(ReviewGame259World.this.asActionRoot());
        }

        /**
         * After 0.2 s plays the stage-cleared sequence, then finishes this stage.
         */
        private void playCelebration() {
            ChainedSequenceAction a = Action.sequence()
                    .addDelay(0.2F)
                    .addGame(new StageClearedStage().withSound("p_game259_7_yangyang"))
                    .setTask(() -> this.onCelebrationEnd());

            a.startIn(ReviewGame259World.this.asActionRoot());
        }

        private void onCelebrationEnd() {
            this.finish();
        }

        /**
         * Returns null when no button carries the direction, in which case autoPlay skips the
         * press.
         */
        private BoneSlotEntity findButton(MoveDirection direction) {
            return ReviewGame259World.this.directionButtons.stream()
                    .filter(button -> this.matchesDirection(direction, button))
                    .findFirst()
                    .orElse(null);
        }

        /**
         * Called through Plugins.threadExecutor from autoPlay rather than on the polling thread
         * itself.
         */
        private void pressButton(BoneSlotEntity button) {
            this.world3.tapEntity(button);
        }

        private boolean matchesDirection(MoveDirection direction, BoneSlotEntity button) {
            return button.get(ReviewGame259World.ButtonState.MOVE_DIRECTION) == direction;
        }

        /**
         * Stops the block's animation tracks before taking it out of the world.
         */
        private void clearBlock(Block block) {
            block.clearTracks();
            ReviewGame259World.this.removeEntity(block);
        }

        /**
         * Replays the current round from scratch behind the opaque cover. The old blocks are
         * removed, the same map is reloaded, and the penguin is placed idle on the start block;
         * then the cover fades over 0.75 s and onComplete runs.
         */
        private void resetBoard(Runnable onComplete) {
            ReviewGame259World.this.blocks.stream().forEach(this::clearBlock);
            ReviewGame259World.this.blocks.clear();
            ReviewGame259World.this.loadMap(this.roundCount);
            ReviewGame259World.this.locateStartBlock();
            ReviewGame259World.this.penguin.show();

            Block startBlock = ReviewGame259World.this.findBlock(
                    ReviewGame259World.this.currentRow,
                    ReviewGame259World.this.currentColumn
            );

            ReviewGame259World.this.penguin.setPosition(startBlock.getPosition());
            ReviewGame259World.this.penguin.resetAnimations();
            ReviewGame259World.this.penguin.setAnimation("sp_0_idle").loop();
            ReviewGame259World.this.coverRect.tweenAlpha(0, 0.75F).setTask(onComplete);
        }
    }

    /**
     * loadMap assigns START, DESTINATION or NORMAL according to the marker bones beside each block
     * bone.
     */
    enum BlockType {

        START,
        NORMAL,
        KEY,
        DESTINATION
    }

    /**
     * Keys for values stored on button entities; MOVE_DIRECTION holds the MoveDirection of each
     * button.
     */
    enum ButtonState {

        TOUCH_DOWN_TWEEN,
        MOVE_DIRECTION
    }

    /**
     * One ice tile. row and column are its 1-based grid cell taken from the bone name, and
     * isExploded is set once the penguin leaves it.
     */
    private class Block extends SpineAnimationEntity3 {

        private int row;
        private int column;
        private BlockType blockType;
        private boolean isExploded;

        public Block(SpineSkeleton3 skeleton) {
            super(skeleton);
        }
    }

    /**
     * Intro step registered as cutscene_1. It creates the two ambient sounds and builds round 1
     * through startLevel when the trigger_init_game step runs.
     */
    private class IntroState extends BaseReviewWorld<ReviewGame259Game, ReviewGame259Asset>.MarkedStep {

        private IntroState() {
        }

        private void startGameLevel() {
            ReviewGame259World.this.startLevel();
        }

        @Override
        protected void buildSteps() {
            ReviewGame259World.this.createAudio("bg_idle_snow");
            ReviewGame259World.this.createAudio("bg_idle_water");
            this.putRunnable("trigger_init_game", true, () -> this.startGameLevel());
        }
    }
}
