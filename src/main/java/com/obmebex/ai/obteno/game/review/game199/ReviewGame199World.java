/*
 * Runs a sliding-block puzzle review game: a cutscene, a ready-go scene, five board levels and a
 * cleared stage, started in that order once the game is marked started. Each board level picks a
 * random layout from the static tables and builds a grid of cell placeholders on the bones of a
 * board spine. It also places a bottle, kimchi pieces, fixed blocks and movable blocks on that
 * grid. Swipes slide every movable piece in the chosen direction as far as free cells allow, and
 * the board stores which cells are free in each cell's enabled flag. Kimchi reached by the bottle
 * are hidden and counted, and once all are hidden the level's correct and complete actions play
 * the finish and the board's exit.
 */
package com.obmebex.ai.obteno.game.review.game199;

import com.badlogic.gdx.math.Rectangle;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.entityorder.EntityDirectionOrder;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The world owns the scene and fairy entities read in onPrepare, and every BoardLevel reaches them
 * through the enclosing instance. onPrepare must therefore run before any level's defineActions.
 */
public class ReviewGame199World extends BaseReviewWorld<ReviewGame199Game, ReviewGame199Asset> {

    /**
     * Property key under which each cell stores its 1-based column number, read back with an int
     * cast by the row/column search helpers.
     */
    private static final String COLUMN_KEY = "COLUMN";

    private static final String ROW_KEY = "ROW";

    /**
     * Length in seconds of each slide tween, also used as the delay before input is re-enabled, so
     * touches resume only once the 0.2 s moves have ended.
     */
    private static final float MOVE_DURATION = 0.2f;

    /**
     * Stage that only adds the cutscene map, fairy, yy and hint entities when it starts; it is
     * named "cutscene_1" in initCutscene.
     */
    private class CutsceneState extends BaseReviewWorld<ReviewGame199Game, ReviewGame199Asset>.MarkedStep {

        @Override
        public void buildSteps() {
            // The action is built by a supplier, so each start gets a new InstantFunctionAction
            // that adds the four entities at once.
            setStartActionSupplier(() -> new InstantFunctionAction() {

                @Override
                public void execute() {
                    ReviewGame199World world = ReviewGame199World.this;
                    world.addEntities(world.getEntity("cutscene_map"), world.getEntity("sz_fairy"), world.getEntity("yy"), world.getEntity("cutscene_hint"));
                }
            });
        }

    }

    /**
     * One puzzle board; the level number picks the layout pool and the scene attachment. Occupancy
     * is kept in two ways: a cell is enabled only while nothing stands on it, and the bottle and
     * visible kimchi also record their current cell under ViewState.ATTACHMENT.
     */
    private class BoardLevel extends EntityStage<PlaceholderEntity> {

        /**
         * 1-based level index; values 1 to 10 select layout pools, and any other value falls back
         * to a fixed 3x3 layout.
         */
        private final int level;

        private SpineAnimationEntity3 boardEntity;

        private SpineAnimationEntity3 bottleEntity;

        private PlaceholderEntity boardBackground;

        /**
         * Number of layout rows, which is also the board spine's first size suffix and the largest
         * row a cell can have.
         */
        private int rowCount;

        private int columnCount;

        /**
         * One placeholder per grid position, in row-major order, each holding its
         * ROW_KEY/COLUMN_KEY and a 100x100 hit rectangle.
         */
        private List<PlaceholderEntity> cells = new ArrayList<>();

        /**
         * Kimchi stay in this list after collection; hiding them is what marks them collected, and
         * the lookups skip hidden ones.
         */
        private List<SpineAnimationEntity3> kimchiEntities = new ArrayList<>();

        /**
         * Fixed blocks are only drawn and removed; they are never moved, and their cells stay
         * disabled for the whole level.
         */
        private List<SpineAnimationEntity3> staticBlocks = new ArrayList<>();

        private List<SpineAnimationEntity3> movableBlocks = new ArrayList<>();

        /**
         * Set when a bottle/kimchi merge is allowed during a slide, so at most one merge happens
         * until resetSliding clears it MOVE_DURATION later.
         */
        private boolean sliding;

        /**
         * Increases by one per collected kimchi and names the next "get_" animation, so two kimchi
         * play "get_1" and then "get_2"; restart sets it back to 0.
         */
        private int moveCount;

        private BoardLevel(int level) {
            this.level = level;
        }

        /**
         * Pre-action of the level, played before the board is set up.
         */
        private Action createIntroAction() {
            return playEffectNamed("k_game199_6_yangyang");
        }

        /**
         * Timed action that lasts until the board's "in" animation completes; stop() is only
         * called from that animation's completion task.
         */
        private Action createSetupAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The pieces keep their bone links while "in" plays, so they follow the board
                    // in; the links are then cleared so slide tweens move them freely.
                    boardEntity.setAnimation("in").setTask(() -> {
                        kimchiEntities.stream().forEach(k -> k.clearLinks());
                        movableBlocks.stream().forEach(b -> b.clearLinks());
                        bottleEntity.clearLinks();

                        // Snapshots are taken after the links are cleared, so the restart button
                        // restores this post-intro state rather than the positions during the
                        // intro.
                        cells.stream().forEach(c -> c.snapshot("init"));
                        kimchiEntities.stream().forEach(k -> k.snapshot("init"));
                        movableBlocks.stream().forEach(b -> b.snapshot("init"));
                        bottleEntity.snapshot("init");

                        stop();
                    });
                    // Track 1 runs alongside track 0, and its animation name carries the kimchi
                    // count, e.g. "get_set_2" for a layout with two kimchi.
                    boardEntity.setTrackAnimation(1, "get_set_" + kimchiEntities.size());
                }
            };
        }

        /**
         * Runs as the level's complete action: it pins the moved pieces back onto board bones,
         * plays the board's "out" animation and removes every board entity when that ends, while a
         * random praise effect plays.
         */
        private Action createBottleDropAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // bind to cells
                    movableBlocks.stream().forEach(block -> {
                        // The cell is found by testing which 100x100 cell rectangle contains the
                        // block's current position, and its stored row/column picks the matching
                        // "pos_row_column" bone.
                        PlaceholderEntity cell = findCellAt(block);
                        Object row = cell.get(ROW_KEY);
                        Object column = cell.get(COLUMN_KEY);
                        // ROW_KEY and COLUMN_KEY hold 1-based Integers, so a block in row 2,
                        // column 3 binds to bone "pos_2_3".
                        Bone coordinateBone = boardEntity.findBone("pos_" + row + "_" + column);
                        block.addLink(new BoneLink(coordinateBone, 210, 100));
                    });
                    // bind to cell
                    PlaceholderEntity cell = findCellAt(bottleEntity);
                    Object row = cell.get(ROW_KEY);
                    Object column = cell.get(COLUMN_KEY);
                    Bone coordinateBone = boardEntity.findBone("pos_" + row + "_" + column);
                    // Re-linking the bottle to its current cell's bone makes it ride the board's
                    // "out" animation like the blocks; kimchi are already hidden by now.
                    bottleEntity.addLink(new BoneLink(coordinateBone, 210, 100));
                    // play the board's out animation, then remove the board entities
                    boardEntity.setAnimation("out").setTask(() -> {
                        ReviewGame199World.this.removeEntityList(cells);
                        ReviewGame199World.this.removeEntityList(kimchiEntities);
                        ReviewGame199World.this.removeEntityList(movableBlocks);
                        ReviewGame199World.this.removeEntityList(staticBlocks);
                        ReviewGame199World.this.removeEntity(bottleEntity);
                        setDelay(0.5f);
                    });
                    // One praise effect name is chosen at random from the six listed,
                    // independently of the board animation above.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"right_hooray_$", "right_bingo_$", "right_excellent_$", "right_well_done_$", "right_great_$", "right_yay_$"})).setTask(() -> {
                        setDelay(0.5f);
                    });
                }
            };
        }

        /**
         * Correct action for the level: plays the bottle's "get_finish" animation and ends the
         * timed action when it completes; the cell argument is not read.
         */
        private Action createGetFinishAction(PlaceholderEntity cell) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    bottleEntity.setAnimation("get_finish").setTask(() -> {
                        stop();
                    });
                }
            };
        }


        /**
         * Trigger callback for when every kimchi is hidden: gives touch feedback and takes the
         * swipe area and restart button off the board so no more moves or restarts can start.
         */
        private void onAllKimchiCollected(BoneSlotEntity restartButton) {
            Plugins.touchHandler.playFeedback();
            ReviewGame199World.this.removeEntity(boardBackground);
            ReviewGame199World.this.removeEntity(restartButton);
            // The swipe background is placed back only once the world is idle, i.e. after the
            // current animations and actions have settled.
            runWhenIdle(() -> {
                placeEntity(boardBackground);
            });
        }

        /**
         * True once every kimchi is hidden; for a layout with no kimchi allMatch returns true
         * straight away.
         */
        private boolean isAllKimchiDone() {
            return kimchiEntities.stream().allMatch(SpineAnimationEntity3::isHidden);
        }

        /**
         * Builds the whole level: picks a layout, creates the board, cells and pieces, installs
         * the swipe handler and restart button, and registers the setup, trigger, correct and
         * complete actions.
         */
        @Override
        public void defineActions() {
            // Background music is started only by the first level.
            if (level == 1) {
                playMusicNamed("bgm_v1_166");
            }
            // Shows the level label on the scene, e.g. attachment "board_level3" in slot
            // "board_level" for level 3.
            sceneEntity.setAttachment("board_level", "board_level" + level);
            setHintFactory(null);
            setPreAction(() -> createIntroAction());
            BlockType[][] blocks;
            // Each level draws uniformly from its own pool of two to four layouts through
            // RandomUtil.pickFrom, so replays of the same level can get a different board.
            switch (level) {
                case 1:
                    blocks = RandomUtil.pickFrom(new BlockType[][][]{level1LayoutA, level1LayoutB});
                    break;
                case 2:
                    blocks = RandomUtil.pickFrom(new BlockType[][][]{level2LayoutA, level2LayoutB, level2LayoutC});
                    break;
                case 3:
                    blocks = RandomUtil.pickFrom(new BlockType[][][]{level3LayoutA, level3LayoutB, level3LayoutC});
                    break;
                case 4:
                    blocks = RandomUtil.pickFrom(new BlockType[][][]{level4LayoutA, level4LayoutB, level4LayoutC});
                    break;
                case 5:
                    blocks = RandomUtil.pickFrom(new BlockType[][][]{level5LayoutA, level5LayoutB});
                    break;
                case 6:
                    blocks = RandomUtil.pickFrom(new BlockType[][][]{level6LayoutA, level6LayoutB, level6LayoutC, level6LayoutD});
                    break;
                case 7:
                    blocks = RandomUtil.pickFrom(new BlockType[][][]{level7LayoutA, level7LayoutB, level7LayoutC});
                    break;
                case 8:
                    blocks = RandomUtil.pickFrom(new BlockType[][][]{level8LayoutA, level8LayoutB, level8LayoutC, level8LayoutD});
                    break;
                case 9:
                    blocks = RandomUtil.pickFrom(new BlockType[][][]{level9LayoutA, level9LayoutB, level9LayoutC});
                    break;
                case 10:
                    blocks = RandomUtil.pickFrom(new BlockType[][][]{level10LayoutA, level10LayoutB, level10LayoutC});
                    break;
                default:
                    // Fallback for levels outside 1 to 10: a 3x3 board with one kimchi at row 1,
                    // column 2 and the bottle two rows below it in the same column.
                    blocks = new BlockType[][]{
                            {BlockType.EMPTY, BlockType.KIMCHI, BlockType.EMPTY},
                            {BlockType.EMPTY, BlockType.EMPTY, BlockType.EMPTY},
                            {BlockType.EMPTY, BlockType.BOTTLE, BlockType.EMPTY},
                    };
                    break;
            }
            // Layout rows are assumed equally long, since the column count is read from row 0
            // only.
            rowCount = blocks.length;
            columnCount = blocks[0].length;
            // The board spine is chosen by grid size, so a 4-row, 3-column layout loads "map_4_3"
            // and must provide bones "pos_1_1" to "pos_4_3".
            boardEntity = new SpineAnimationEntity3(asset.getSpine3("map_" + rowCount + "_" + columnCount));
            boardEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(boardEntity);
            for (int r = 0; r < rowCount; ++r) {
                for (int c = 0; c < columnCount; ++c) {
                    BlockType block = blocks[r][c];
                    // Array indices are 0-based while bone names and cell keys are 1-based, so
                    // blocks[0][2] maps to bone "pos_1_3".
                    Bone coordinateBone = boardEntity.findBone("pos_" + (r + 1) + "_" + (c + 1));
                    // The cell's position is the bone's world position at build time; the BoneLink
                    // added below keeps it following the bone afterwards.
                    Entity cell = new PlaceholderEntity(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(coordinateBone));
                    cell.put(ROW_KEY, r + 1);
                    cell.put(COLUMN_KEY, c + 1);
                    // A 100-unit square centred on the cell; for a bone at (400, 300) it spans x
                    // 350 to 450 and y 250 to 350, and every position-to-cell lookup uses this
                    // containment test.
                    cell.setShape(new Rectangle(cell.getX() - 50, cell.getY() - 50, 100, 100));
                    cell.addLink(new BoneLink(coordinateBone, 210, 100));
                    // Cells start disabled (occupied) and only EMPTY cells are enabled below, so
                    // the enabled flag means "free to slide into".
                    cell.disable();
                    addEntity(cell);
                    cells.add((PlaceholderEntity) cell);
                    // Each case uses continue to go straight on to the next column; in every
                    // non-EMPTY case the cell stays disabled.
                    switch (block) {
                        case EMPTY:
                            cell.enable();
                            continue;
                        case KIMCHI:
                            Entity kimchi = new SpineAnimationEntity3(asset.getSpine3("kimchi"));
                            kimchi.setPosition(cell.getPosition());
                            // The kimchi records its starting cell, which isKimchiOn compares
                            // against when deciding whether a downward slide may merge it into the
                            // bottle.
                            kimchi.put(ViewState.ATTACHMENT, cell);
                            kimchi.addLink(new BoneLink(coordinateBone, 210, 100));
                            addEntity(kimchi);
                            kimchiEntities.add((SpineAnimationEntity3) kimchi);
                            continue;
                        case BOTTLE:
                            bottleEntity = new SpineAnimationEntity3(asset.getSpine3("bottle"));
                            bottleEntity.setPosition(cell.getPosition());
                            // If a layout held more than one BOTTLE only the last would be kept in
                            // bottleEntity; every table in this class holds exactly one.
                            bottleEntity.put(ViewState.ATTACHMENT, cell);
                            bottleEntity.addLink(new BoneLink(coordinateBone, 210, 100));
                            addEntity(bottleEntity);
                            continue;
                        case STATIC_BLOCK:
                            SpineAnimationEntity3 staticBlock = new SpineAnimationEntity3(asset.getSpine3("block"));
                            staticBlock.setPosition(cell.getPosition());
                            staticBlock.setSkinName("static");
                            staticBlock.addLink(new BoneLink(coordinateBone, 210, 100));
                            addEntity(staticBlock);
                            staticBlocks.add(staticBlock);
                            continue;
                        case MOVABLE_BLOCK:
                            SpineAnimationEntity3 movableBlock = new SpineAnimationEntity3(asset.getSpine3("block"));
                            movableBlock.setPosition(cell.getPosition());
                            movableBlock.setSkinName("movable");
                            movableBlock.addLink(new BoneLink(coordinateBone, 210, 100));
                            addEntity(movableBlock);
                            movableBlocks.add(movableBlock);
                            continue;
                        default:
                            continue;
                    }
                }
            }
            // set events
            boardBackground = new PlaceholderEntity(getWorldWidth() / 2, getWorldHeight() / 2);
            boardBackground.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            addEntity(boardBackground);
            setEntity(boardBackground);
            // The full-screen background takes the swipes: press stores the start point, each drag
            // past the threshold picks a direction and calls slide, and release clears the start
            // point.
            setExtraHandler(new AbstractTouchHandler<PlaceholderEntity>() {

                private float startX;

                private float startY;

                @Override
                public void onPress(PlaceholderEntity entity, float x, float y) {
                    this.startX = x;
                    this.startY = y;
                }

                @Override
                public void onDrag(PlaceholderEntity entity, float x, float y) {
                    // Distances are taken from the press point, not from the previous drag event,
                    // so the drag reaching 20 units along either axis triggers the slide.
                    float dx = Math.abs(x - this.startX);
                    float dy = Math.abs(y - this.startY);
                    // Both axes must stay under 20 units to be ignored; a drag of 15 horizontally
                    // and 25 vertically passes, and since 15 is not greater than 25 it counts as
                    // vertical.
                    if (dx < 20 && dy < 20) {
                        return;
                    }
                    // Ties (dx equal to dy) fall to the vertical branch, and a larger y than at
                    // the press maps to "down".
                    if (dx > dy) {
                        if (x > this.startX) {
                            slide("right");
                        } else {
                            slide("left");
                        }
                    } else if (y > this.startY) {
                        slide("down");
                    } else {
                        slide("up");
                    }
                }

                @Override
                public void onRelease(PlaceholderEntity entity, float x, float y) {
                    this.startX = 0;
                    this.startY = 0;
                }
            });
            // The restart button is a bone slot of the scene entity, so it exists only after
            // onPrepare has stored sceneEntity.
            BoneSlotEntity restartButton = sceneEntity.getBoneSlot("btn_restart");
            restartButton.addTouchListener(new ClickListener<BoneSlotEntity>() {

                @Override
                public void onClick(BoneSlotEntity entity) {
                    createSoundNamed("button_3");
                    // Restores the "init" snapshots taken at the end of setup, then clears
                    // moveCount and the sliding flag so the next collection plays "get_1" again.
                    cells.stream().forEach(c -> c.restoreSnapshot("init"));
                    kimchiEntities.stream().forEach(k -> k.restoreSnapshot("init"));
                    movableBlocks.stream().forEach(b -> b.restoreSnapshot("init"));
                    bottleEntity.restoreSnapshot("init");
                    // resetSkeleton puts the bottle's skeleton back to its setup pose, in addition
                    // to restoring the snapshot.
                    bottleEntity.resetSkeleton();
                    moveCount = 0;
                    sliding = false;
                }
            });
            // A second touch listener on the same button, created with a 0.9 scale factor.
            restartButton.addTouchListener(new ScaleTouchHandler<>(0.9f));
            // Setup is supplied lazily, so its action is created when the stage starts rather than
            // while the level is being defined.
            setStartAction(() -> createSetupAction());
            // Checks isAllKimchiDone and, when it holds, calls onAllKimchiCollected with the
            // restart button captured here.
            createTrigger(() -> isAllKimchiDone(), () -> onAllKimchiCollected(restartButton));
            setCorrectAction(cell -> createGetFinishAction(cell));
            setCompleteAction(() -> createBottleDropAction());
        }

        /**
         * Completion task of a downward tween: only visible kimchi are checked, and one that ends
         * within 1 unit of the bottle is hidden and counted exactly as collectKimchi does.
         */
        private void collectKimchiOnBottleMove(SpineAnimationEntity3 entity) {
            if (!kimchiEntities.contains(entity)) {
                return;
            }
            if (!entity.isVisible()) {
                return;
            }
            // The tween ends exactly on the target cell's position, so a kimchi merged into the
            // bottle's cell lands at distance near 0, well under the 1-unit tolerance.
            if (bottleEntity.getPosition().dst(entity.getPosition()) < 1f) {
                entity.hide();
                // Pre-increment makes the first collection play "get_1" on the bottle and the same
                // name on board track 1.
                bottleEntity.setAnimation("get_" + (++moveCount));
                boardEntity.setTrackAnimation(1, "get_" + moveCount);
                playEffectNamed("kimchi_en_$");
                SpineEffectFactory.createSpineEffect(ReviewGame199World.this, "vfx_star", bottleEntity.getPosition()).setScale(0.3f).build();
            }
        }

        /**
         * Completion task of an upward tween: only the bottle's tween does anything here,
         * collecting the first visible kimchi it overlaps once any visible kimchi is within 1 unit
         * of it.
         */
        private void collectKimchiAfterSlide(SpineAnimationEntity3 entity) {
            // collect
            if (bottleEntity != entity) {
                return;
            }
            // The nearness test gates the check, and intersectsEntity then selects which kimchi is
            // hidden; only one kimchi is collected per call.
            if (kimchiEntities.stream().anyMatch(k -> isKimchiNear(entity, k))) {
                kimchiEntities.stream().filter(k -> isVisibleAndIntersecting(entity, k)).findFirst().ifPresent(k -> {
                    collectKimchi(k);
                });
            }
        }

        private boolean isTouchingBottle(PlaceholderEntity cell) {
            return cell.containsVector(bottleEntity.getPosition());
        }

        /**
         * Linear scan over all cells; returns null for coordinates outside the grid, such as row 0
         * or column count plus one, which ends the directional walks.
         */
        private PlaceholderEntity findCell(int row, int column) {
            return cells.stream().filter(c -> isCell(row, column, c)).findFirst().orElse(null);
        }

        /**
         * Returns the cell whose rectangle holds the entity's position, or null if none does.
         */
        private PlaceholderEntity findCellAt(SpineAnimationEntity3 entity) {
            return cells.stream().filter(cell -> isCellAt(entity, cell)).findFirst().orElse(null);
        }

        /**
         * Moves every movable piece as far as it can in one direction. Each column or row is
         * walked starting with the piece nearest the target edge, so a front piece frees its cell
         * before the piece behind looks for space.
         */
        private void slide(String type) {
            Plugins.touchHandler.playFeedback();
            // The whole world is disabled for the length of the slide and re-enabled by
            // resetSliding after MOVE_DURATION, so no second swipe starts while tweens are
            // running.
            ReviewGame199World.this.disable();
            createSoundNamed("slide_" + type);
            switch (type) {
                case "up":
                    // Columns and rows are numbered from 1 to match the keys stored on the cells.
                    for (int column = 1; column <= columnCount; ++column) {
                        List<SpineAnimationEntity3> columnEntities = getColumnBlocks(column);
                        // Top-to-bottom order for an upward slide: with pieces in rows 2 and 3 and
                        // row 1 free, row 2 moves to row 1 first, which frees row 2 for the piece
                        // from row 3.
                        Collections.sort(columnEntities, EntityDirectionOrder.topToBottom);
                        for (SpineAnimationEntity3 entity : columnEntities) {
                            PlaceholderEntity cell = findCellAt(entity);
                            // findCellUp walks through enabled cells and returns the last one
                            // reached, or null when the piece cannot move at all.
                            Entity nextCell = findCellUp(cell);
                            if (nextCell != null) {
                                // The old cell is enabled before the new one is disabled, and both
                                // happen at once rather than when the tween ends, so later pieces
                                // in the same loop already see the new occupancy.
                                cell.enable();
                                nextCell.disable();
                                // Only upward tweens ask the bottle to collect on arrival;
                                // downward ones let the kimchi check itself.
                                entity.tweenPosition(nextCell.getPosition(), MOVE_DURATION).setTask(() -> collectKimchiAfterSlide(entity));
                                // && binds tighter than ||, so this reads: the bottle, or a
                                // visible kimchi. Movable blocks have no recorded cell and are
                                // tracked only by position.
                                if (entity == bottleEntity || kimchiEntities.contains(entity) && entity.isVisible()) {
                                    entity.put(ViewState.ATTACHMENT, nextCell);
                                }
                            }
                        }
                    }
                    break;
                case "down":
                    for (int column = 1; column <= columnCount; ++column) {
                        List<SpineAnimationEntity3> columnEntities = getColumnBlocks(column);
                        // Bottom-to-top order lets the lowest piece move first. On the fallback
                        // layout the bottle sits on the bottom row and cannot move, and the kimchi
                        // from row 1 then slides through row 2 into the bottle's cell.
                        Collections.sort(columnEntities, EntityDirectionOrder.bottomToTop);
                        for (SpineAnimationEntity3 entity : columnEntities) {
                            PlaceholderEntity cell = findCellAt(entity);
                            // The kimchi merge for downward slides is decided inside findCellDown,
                            // which may return the bottle's occupied cell.
                            Entity nextCell = findCellDown(cell);
                            if (nextCell != null) {
                                cell.enable();
                                nextCell.disable();
                                // move entity
                                entity.tweenPosition(nextCell.getPosition(), MOVE_DURATION).setTask(() -> collectKimchiOnBottleMove(entity));
                                if (entity == bottleEntity || kimchiEntities.contains(entity) && entity.isVisible()) {
                                    entity.put(ViewState.ATTACHMENT, nextCell);
                                }
                            }
                        }
                    }
                    break;
                case "left":
                    for (int row = 1; row <= rowCount; ++row) {
                        List<SpineAnimationEntity3> rowEntities = getRowBlocks(row);
                        // Horizontal slides go through findCellLeft/findCellRight, which accept
                        // only enabled cells, so a piece always stops beside any occupant and
                        // horizontal moves never merge.
                        Collections.sort(rowEntities, EntityDirectionOrder.leftToRight);
                        for (SpineAnimationEntity3 entity : rowEntities) {
                            PlaceholderEntity cell = findCellAt(entity);
                            // On level1LayoutA, swiping left moves the bottle from row 2, column 3
                            // to column 2, where it stops beside the kimchi in column 1.
                            Entity nextCell = findCellLeft(cell);
                            if (nextCell != null) {
                                cell.enable();
                                nextCell.disable();
                                // Horizontal tweens carry no completion task, so nothing is
                                // collected at the end of a left or right move.
                                entity.tweenPosition(nextCell.getPosition(), MOVE_DURATION);
                                if (entity == bottleEntity || kimchiEntities.contains(entity) && entity.isVisible()) {
                                    entity.put(ViewState.ATTACHMENT, nextCell);
                                }
                            }
                        }
                    }
                    break;
                case "right":
                    for (int row = 1; row <= rowCount; ++row) {
                        List<SpineAnimationEntity3> rowEntities = getRowBlocks(row);
                        // Right-to-left order lets the piece nearest the right edge move first,
                        // mirroring the left case.
                        Collections.sort(rowEntities, EntityDirectionOrder.rightToLeft);
                        for (SpineAnimationEntity3 entity : rowEntities) {
                            PlaceholderEntity cell = findCellAt(entity);
                            Entity nextCell = findCellRight(cell);
                            if (nextCell != null) {
                                cell.enable();
                                nextCell.disable();
                                entity.tweenPosition(nextCell.getPosition(), MOVE_DURATION);
                                if (entity == bottleEntity || kimchiEntities.contains(entity) && entity.isVisible()) {
                                    entity.put(ViewState.ATTACHMENT, nextCell);
                                }
                            }
                        }
                    }
                    break;
            }
            // Scheduled once per slide after all tweens have been started, with the same 0.2 s as
            // the tweens.
            delayRun(() -> resetSliding(), MOVE_DURATION);
        }

        /**
         * Hides the kimchi, which removes it from all later lookups and counts it for
         * isAllKimchiDone, then advances moveCount and plays the matching bottle and board
         * animations with a star effect at 0.3 scale.
         */
        private void collectKimchi(SpineAnimationEntity3 entity) {
            entity.hide();
            bottleEntity.setAnimation("get_" + (++moveCount));
            boardEntity.setTrackAnimation(1, "get_" + moveCount);
            playEffectNamed("kimchi_en_$");
            SpineEffectFactory.createSpineEffect(ReviewGame199World.this, "vfx_star", bottleEntity.getPosition()).setScale(0.3f).build();
        }

        /**
         * Clears the merge flag and re-enables the world after each slide.
         */
        private void resetSliding() {
            sliding = false;
            ReviewGame199World.this.enable();
        }

        /**
         * Uses the recorded ATTACHMENT rather than positions, so it reflects each kimchi's current
         * cell even while its tween is still running.
         */
        private boolean isKimchiOn(PlaceholderEntity cell) {
            return kimchiEntities.stream().anyMatch(k -> isAttachedTo(cell, k));
        }

        /**
         * Also based on the recorded ATTACHMENT, which the slide updates as soon as the bottle's
         * move starts.
         */
        private boolean isBottleOn(PlaceholderEntity cell) {
            return cell == bottleEntity.get(ViewState.ATTACHMENT);
        }

        /**
         * Collects the pieces standing in one column: visible kimchi first, then movable blocks,
         * then the bottle. The order here does not matter, because the caller sorts the list.
         */
        private List<SpineAnimationEntity3> getColumnBlocks(int column) {
            List<PlaceholderEntity> columnCells = cells.stream().filter(c -> isInColumn(column, c)).collect(Collectors.toList());
            List<SpineAnimationEntity3> columnEntities = new ArrayList<>();
            for (SpineAnimationEntity3 k : kimchiEntities) {
                if (columnCells.stream().anyMatch(cell -> isKimchiInCell(k, cell))) {
                    columnEntities.add(k);
                }
            }
            for (SpineAnimationEntity3 b : movableBlocks) {
                if (columnCells.stream().anyMatch(cell -> isBlockInCell(b, cell))) {
                    columnEntities.add(b);
                }
            }
            // The bottle is never hidden, so it is added whenever its position lies in any cell of
            // the column.
            if (columnCells.stream().anyMatch(cell -> isBottleInCell(cell))) {
                columnEntities.add(bottleEntity);
            }
            return columnEntities;
        }

        /**
         * Row counterpart of getColumnBlocks; the same three kinds of piece are gathered from the
         * cells with the given ROW_KEY.
         */
        private List<SpineAnimationEntity3> getRowBlocks(int row) {
            List<PlaceholderEntity> rowCells = cells.stream().filter(c -> isInRow(row, c)).collect(Collectors.toList());
            List<SpineAnimationEntity3> rowEntities = new ArrayList<>();
            for (SpineAnimationEntity3 k : kimchiEntities) {
                if (rowCells.stream().anyMatch(cell -> isKimchiInRowCell(k, cell))) {
                    rowEntities.add(k);
                }
            }
            for (SpineAnimationEntity3 b : movableBlocks) {
                if (rowCells.stream().anyMatch(cell -> isBlockInRowCell(b, cell))) {
                    rowEntities.add(b);
                }
            }
            // isTouchingBottle runs the same containment test as isBottleInCell.
            if (rowCells.stream().anyMatch(cell -> isTouchingBottle(cell))) {
                rowEntities.add(bottleEntity);
            }
            return rowEntities;
        }

        /**
         * Walks upward from the cell through enabled cells and returns the last one reached. On
         * the fallback layout, swiping up moves the bottle from row 3 through row 2, and then into
         * the kimchi's cell in row 1 via the merge rule, where collectKimchiAfterSlide collects
         * it.
         */
        private PlaceholderEntity findCellUp(PlaceholderEntity cell) {
            int row = (int) cell.get(ROW_KEY);
            int column = (int) cell.get(COLUMN_KEY);
            PlaceholderEntity nextCell = null;
            // a kimchi may slide up into the bottle's cell once per slide
            while (row > 0) {
                PlaceholderEntity upCell = findCell(row - 1, column);
                // The merge check uses the starting cell, not the current walk position, so a
                // bottle that started the walk may pass empty cells and still enter a kimchi's
                // cell further up. After that, only enabled cells are entered.
                if (upCell != null && (upCell.isEnabled() || (!sliding && isBottleOn(cell) && isKimchiOn(upCell)))) {
                    if (!sliding && isBottleOn(cell) && isKimchiOn(upCell)) {
                        // Setting the flag stops any further merge anywhere on the board until
                        // resetSliding runs.
                        sliding = true;
                    }
                    // Row 1 is the top; the next step calls findCell(0, column), which returns
                    // null and ends the walk.
                    --row;
                    nextCell = upCell;
                } else {
                    break;
                }
            }
            return nextCell;
        }

        /**
         * Downward counterpart of findCellUp; the walk stops at rowCount because rows beyond it
         * have no cell.
         */
        private PlaceholderEntity findCellDown(PlaceholderEntity cell) {
            int row = (int) cell.get(ROW_KEY);
            int column = (int) cell.get(COLUMN_KEY);
            PlaceholderEntity nextCell = null;
            // a kimchi may slide down into the bottle's cell once per slide
            while (row < rowCount) {
                PlaceholderEntity downCell = findCell(row + 1, column);
                // Here the roles are reversed: the moving piece must be a kimchi recorded on the
                // starting cell, and the occupied cell it may enter must hold the bottle.
                if (downCell != null && (downCell.isEnabled() || (!sliding && isKimchiOn(cell) && isBottleOn(downCell)))) {
                    if (!sliding && isKimchiOn(cell) && isBottleOn(downCell)) {
                        sliding = true;
                    }
                    ++row;
                    nextCell = downCell;
                } else {
                    break;
                }
            }
            return nextCell;
        }

        /**
         * Walks left through enabled cells only and returns the last one reached, or null if the
         * next cell to the left is occupied or off the board.
         */
        private PlaceholderEntity findCellLeft(PlaceholderEntity cell) {
            int row = (int) cell.get(ROW_KEY);
            int column = (int) cell.get(COLUMN_KEY);
            PlaceholderEntity nextCell = null;
            // Column 0 has no cell, so findCell returns null at the left edge and the walk ends
            // there.
            while (column > 0) {
                PlaceholderEntity leftCell = findCell(row, column - 1);
                if (leftCell != null && leftCell.isEnabled()) {
                    --column;
                    nextCell = leftCell;
                } else {
                    break;
                }
            }
            return nextCell;
        }

        /**
         * Mirror of findCellLeft towards higher column numbers, bounded by columnCount.
         */
        private PlaceholderEntity findCellRight(PlaceholderEntity cell) {
            int row = (int) cell.get(ROW_KEY);
            int column = (int) cell.get(COLUMN_KEY);
            PlaceholderEntity nextCell = null;
            while (column < columnCount) {
                PlaceholderEntity rightCell = findCell(row, column + 1);
                if (rightCell != null && rightCell.isEnabled()) {
                    ++column;
                    nextCell = rightCell;
                } else {
                    break;
                }
            }
            return nextCell;
        }

        /**
         * Hidden kimchi are excluded, so a collected kimchi can never be collected a second time.
         */
        private boolean isVisibleAndIntersecting(SpineAnimationEntity3 bottle, SpineAnimationEntity3 kimchi) {
            return kimchi.isVisible() && kimchi.intersectsEntity(bottle);
        }

        /**
         * The 1-unit distance only matches when the bottle and kimchi end on the same cell
         * position.
         */
        private boolean isKimchiNear(SpineAnimationEntity3 bottle, SpineAnimationEntity3 kimchi) {
            return kimchi.isVisible() && kimchi.getPosition().dst(bottle.getPosition()) < 1f;
        }

        /**
         * Compares by identity against the cell stored under ViewState.ATTACHMENT.
         */
        private boolean isAttachedTo(PlaceholderEntity cell, SpineAnimationEntity3 kimchi) {
            return kimchi.get(ViewState.ATTACHMENT) == cell;
        }

        /**
         * Unboxes both stored Integers with int casts, so every cell must hold both keys, which
         * the build loop in defineActions always sets.
         */
        private boolean isCell(int row, int column, PlaceholderEntity cell) {
            return (int) cell.get(ROW_KEY) == row && (int) cell.get(COLUMN_KEY) == column;
        }

        /**
         * Position-based lookup shared by findCellAt; true when the entity's position lies inside
         * the cell's 100x100 rectangle.
         */
        private boolean isCellAt(SpineAnimationEntity3 entity, PlaceholderEntity cell) {
            return cell.containsVector(entity.getPosition());
        }

        private boolean isInColumn(int column, PlaceholderEntity cell) {
            return (int) cell.get(COLUMN_KEY) == column;
        }

        /**
         * Hidden kimchi are skipped, so collected ones never appear in the column lists and never
         * take up a slide.
         */
        private boolean isKimchiInCell(SpineAnimationEntity3 kimchi, PlaceholderEntity cell) {
            return kimchi.isVisible() && cell.containsVector(kimchi.getPosition());
        }

        private boolean isBlockInCell(SpineAnimationEntity3 block, PlaceholderEntity cell) {
            return cell.containsVector(block.getPosition());
        }

        private boolean isBottleInCell(PlaceholderEntity cell) {
            return cell.containsVector(bottleEntity.getPosition());
        }

        private boolean isInRow(int row, PlaceholderEntity cell) {
            return (int) cell.get(ROW_KEY) == row;
        }

        private boolean isKimchiInRowCell(SpineAnimationEntity3 kimchi, PlaceholderEntity cell) {
            return kimchi.isVisible() && cell.containsVector(kimchi.getPosition());
        }

        private boolean isBlockInRowCell(SpineAnimationEntity3 block, PlaceholderEntity cell) {
            return cell.containsVector(block.getPosition());
        }

    }

    /**
     * Kinds of layout entry; EMPTY is the only one whose cell starts enabled, and STATIC_BLOCK
     * pieces never enter the move lists.
     */
    private enum BlockType {
        KIMCHI,
        BOTTLE,
        STATIC_BLOCK,
        MOVABLE_BLOCK,
        EMPTY
    }

    /**
     * Layout tables are filled in the static block below; each is indexed [row][column] with row 0
     * at the top, and each holds exactly one BOTTLE.
     */
    private static final BlockType[][] level1LayoutA;

    private static final BlockType[][] level1LayoutB;

    private static final BlockType[][] level2LayoutA;

    private static final BlockType[][] level2LayoutB;

    private static final BlockType[][] level2LayoutC;

    private static final BlockType[][] level3LayoutA;

    private static final BlockType[][] level3LayoutB;

    private static final BlockType[][] level3LayoutC;

    private static final BlockType[][] level4LayoutA;

    private static final BlockType[][] level4LayoutB;

    private static final BlockType[][] level4LayoutC;

    private static final BlockType[][] level5LayoutA;

    private static final BlockType[][] level5LayoutB;

    private static final BlockType[][] level6LayoutA;

    private static final BlockType[][] level6LayoutB;

    private static final BlockType[][] level6LayoutC;

    private static final BlockType[][] level6LayoutD;

    private static final BlockType[][] level7LayoutA;

    private static final BlockType[][] level7LayoutB;

    private static final BlockType[][] level7LayoutC;

    private static final BlockType[][] level8LayoutA;

    private static final BlockType[][] level8LayoutB;

    private static final BlockType[][] level8LayoutC;

    private static final BlockType[][] level8LayoutD;

    private static final BlockType[][] level9LayoutA;

    private static final BlockType[][] level9LayoutB;

    private static final BlockType[][] level9LayoutC;

    private static final BlockType[][] level10LayoutA;

    private static final BlockType[][] level10LayoutB;

    private static final BlockType[][] level10LayoutC;

    /**
     * Scene entity read in onPrepare; levels set its "board_level" attachment and read its restart
     * button from it.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Fairy entity read in onPrepare, where slot keyword 1 is set to "site_star".
     */
    private SpineAnimationEntity3 fairyEntity;

    public ReviewGame199World(ReviewGame199Asset asset) {
        super(asset);
    }

    /**
     * Starts the stages in a fixed order: cutscene, ready-go, levels 1 to 5, then the cleared
     * stage with its sound.
     */
    private void initCutscene() {
        startStages(new CutsceneState().withName("cutscene_1"),
                new ReadyGoScene(),
                new BoardLevel(1),
                new BoardLevel(2),
                new BoardLevel(3),
                new BoardLevel(4),
                new BoardLevel(5),
                new StageClearedStage().withSound("k_game199_7_yangyang"));
    }

    /**
     * Reads the scene and fairy entities before any stage runs, and sets the scene's "bg" region
     * from the asset texture.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the animations named after the cutscene stage, which initCutscene later starts as
        // "cutscene_1".
        stopAnimations("cutscene_1");
    }

    /**
     * The stage sequence is built and started only when the game is marked started, not in
     * start().
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        initCutscene();
    }

    static {
        // short aliases keep the layouts readable
        BlockType KIMCHI = BlockType.KIMCHI;
        BlockType BOTTLE = BlockType.BOTTLE;
        BlockType STATIC_BLOCK = BlockType.STATIC_BLOCK;
        BlockType MOVABLE_BLOCK = BlockType.MOVABLE_BLOCK;
        BlockType EMPTY = BlockType.EMPTY;
        // Level 1 layouts are 3x3 with one kimchi; in layout A the kimchi and bottle share row 2,
        // so a left swipe only brings the bottle next to the kimchi.
        level1LayoutA = new BlockType[][]{
                {EMPTY, EMPTY, STATIC_BLOCK},
                {KIMCHI, EMPTY, BOTTLE},
                {STATIC_BLOCK, EMPTY, EMPTY},
        };
        level1LayoutB = new BlockType[][]{
                {STATIC_BLOCK, BOTTLE, EMPTY},
                {EMPTY, EMPTY, STATIC_BLOCK},
                {STATIC_BLOCK, KIMCHI, EMPTY},
        };
        // 4-row, 3-column board, loaded as spine "map_4_3".
        level2LayoutA = new BlockType[][]{
                {EMPTY, EMPTY, EMPTY},
                {EMPTY, STATIC_BLOCK, BOTTLE},
                {EMPTY, EMPTY, STATIC_BLOCK},
                {STATIC_BLOCK, EMPTY, KIMCHI},
        };
        // Level 10 boards are 5 rows by 6 columns ("map_5_6") and mix movable blocks with one or
        // two kimchi.
        level10LayoutA = new BlockType[][]{
                {STATIC_BLOCK, EMPTY, STATIC_BLOCK, EMPTY, EMPTY, STATIC_BLOCK},
                {STATIC_BLOCK, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY},
                {EMPTY, EMPTY, STATIC_BLOCK, EMPTY, STATIC_BLOCK, EMPTY},
                {EMPTY, EMPTY, BOTTLE, MOVABLE_BLOCK, KIMCHI, KIMCHI},
                {STATIC_BLOCK, EMPTY, EMPTY, STATIC_BLOCK, EMPTY, STATIC_BLOCK}
        };
        level10LayoutB = new BlockType[][]{
                {STATIC_BLOCK, STATIC_BLOCK, KIMCHI, EMPTY, STATIC_BLOCK, STATIC_BLOCK},
                {MOVABLE_BLOCK, EMPTY, STATIC_BLOCK, EMPTY, STATIC_BLOCK, KIMCHI},
                {EMPTY, STATIC_BLOCK, EMPTY, EMPTY, EMPTY, EMPTY},
                {EMPTY, EMPTY, EMPTY, EMPTY, STATIC_BLOCK, EMPTY},
                {BOTTLE, EMPTY, STATIC_BLOCK, EMPTY, EMPTY, EMPTY}
        };
        level10LayoutC = new BlockType[][]{
                {EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, MOVABLE_BLOCK},
                {EMPTY, STATIC_BLOCK, EMPTY, STATIC_BLOCK, EMPTY, STATIC_BLOCK},
                {EMPTY, EMPTY, KIMCHI, EMPTY, KIMCHI, EMPTY},
                {STATIC_BLOCK, EMPTY, STATIC_BLOCK, EMPTY, STATIC_BLOCK, EMPTY},
                {BOTTLE, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY},
        };
        // Level 2 layouts all have four rows of three columns and one kimchi each.
        level2LayoutB = new BlockType[][]{
                {EMPTY, STATIC_BLOCK, EMPTY},
                {BOTTLE, EMPTY, EMPTY},
                {STATIC_BLOCK, KIMCHI, STATIC_BLOCK},
                {EMPTY, EMPTY, EMPTY},
        };
        level2LayoutC = new BlockType[][]{
                {STATIC_BLOCK, EMPTY, EMPTY},
                {EMPTY, EMPTY, STATIC_BLOCK},
                {EMPTY, EMPTY, BOTTLE},
                {EMPTY, KIMCHI, STATIC_BLOCK},
        };
        // Level 3 layouts are 4x3 with two kimchi, so setup plays "get_set_2".
        level3LayoutA = new BlockType[][]{
                {EMPTY, STATIC_BLOCK, BOTTLE},
                {EMPTY, KIMCHI, EMPTY},
                {EMPTY, STATIC_BLOCK, EMPTY},
                {EMPTY, KIMCHI, EMPTY},
        };
        level3LayoutB = new BlockType[][]{
                {BOTTLE, STATIC_BLOCK, EMPTY},
                {KIMCHI, EMPTY, KIMCHI},
                {STATIC_BLOCK, EMPTY, EMPTY},
                {STATIC_BLOCK, EMPTY, STATIC_BLOCK},
        };
        level3LayoutC = new BlockType[][]{
                {EMPTY, EMPTY, STATIC_BLOCK},
                {STATIC_BLOCK, EMPTY, BOTTLE},
                {KIMCHI, EMPTY, STATIC_BLOCK},
                {STATIC_BLOCK, EMPTY, EMPTY},
        };
        // Level 4 layouts are 4x4 ("map_4_4") with one kimchi each.
        level4LayoutA = new BlockType[][]{
                {BOTTLE, STATIC_BLOCK, STATIC_BLOCK, KIMCHI},
                {EMPTY, STATIC_BLOCK, STATIC_BLOCK, EMPTY},
                {EMPTY, EMPTY, EMPTY, EMPTY},
                {STATIC_BLOCK, EMPTY, EMPTY, STATIC_BLOCK},
        };
        level4LayoutB = new BlockType[][]{
                {EMPTY, EMPTY, EMPTY, STATIC_BLOCK},
                {BOTTLE, STATIC_BLOCK, EMPTY, KIMCHI},
                {EMPTY, STATIC_BLOCK, EMPTY, EMPTY},
                {EMPTY, EMPTY, EMPTY, STATIC_BLOCK},
        };
        level4LayoutC = new BlockType[][]{
                {KIMCHI, EMPTY, STATIC_BLOCK, STATIC_BLOCK},
                {STATIC_BLOCK, EMPTY, EMPTY, EMPTY},
                {STATIC_BLOCK, EMPTY, EMPTY, STATIC_BLOCK},
                {STATIC_BLOCK, EMPTY, EMPTY, BOTTLE},
        };
        // Level 5, the last level started by initCutscene, uses 4x4 boards with two kimchi.
        level5LayoutA = new BlockType[][]{
                {EMPTY, EMPTY, EMPTY, EMPTY},
                {EMPTY, STATIC_BLOCK, KIMCHI, EMPTY},
                {STATIC_BLOCK, BOTTLE, KIMCHI, STATIC_BLOCK},
                {EMPTY, EMPTY, STATIC_BLOCK, EMPTY},
        };
        level5LayoutB = new BlockType[][]{
                {STATIC_BLOCK, BOTTLE, EMPTY, STATIC_BLOCK},
                {KIMCHI, EMPTY, EMPTY, EMPTY},
                {EMPTY, EMPTY, EMPTY, STATIC_BLOCK},
                {STATIC_BLOCK, EMPTY, EMPTY, KIMCHI},
        };
        // Level 6 layouts are 5 rows by 4 columns with two kimchi each.
        level6LayoutA = new BlockType[][]{
                {EMPTY, EMPTY, EMPTY, STATIC_BLOCK},
                {EMPTY, STATIC_BLOCK, EMPTY, STATIC_BLOCK},
                {EMPTY, KIMCHI, BOTTLE, KIMCHI},
                {EMPTY, STATIC_BLOCK, EMPTY, STATIC_BLOCK},
                {EMPTY, EMPTY, EMPTY, STATIC_BLOCK},
        };
        level6LayoutB = new BlockType[][]{
                {STATIC_BLOCK, EMPTY, EMPTY, EMPTY},
                {KIMCHI, EMPTY, STATIC_BLOCK, EMPTY},
                {STATIC_BLOCK, EMPTY, BOTTLE, EMPTY},
                {STATIC_BLOCK, EMPTY, EMPTY, STATIC_BLOCK},
                {KIMCHI, EMPTY, STATIC_BLOCK, STATIC_BLOCK},
        };
        level6LayoutC = new BlockType[][]{
                {EMPTY, EMPTY, EMPTY, EMPTY},
                {EMPTY, STATIC_BLOCK, STATIC_BLOCK, BOTTLE},
                {EMPTY, EMPTY, EMPTY, STATIC_BLOCK},
                {STATIC_BLOCK, EMPTY, EMPTY, STATIC_BLOCK},
                {KIMCHI, KIMCHI, STATIC_BLOCK, EMPTY},
        };
        level6LayoutD = new BlockType[][]{
                {EMPTY, STATIC_BLOCK, KIMCHI, EMPTY},
                {BOTTLE, EMPTY, EMPTY, STATIC_BLOCK},
                {STATIC_BLOCK, EMPTY, EMPTY, EMPTY},
                {EMPTY, EMPTY, EMPTY, STATIC_BLOCK},
                {EMPTY, STATIC_BLOCK, KIMCHI, EMPTY},
        };
        // Level 7 layouts add movable blocks, which slide like the other pieces but are tracked
        // only by position.
        level7LayoutA = new BlockType[][]{
                {EMPTY, STATIC_BLOCK, EMPTY, EMPTY},
                {EMPTY, EMPTY, EMPTY, EMPTY},
                {EMPTY, STATIC_BLOCK, STATIC_BLOCK, EMPTY},
                {MOVABLE_BLOCK, EMPTY, EMPTY, EMPTY},
                {KIMCHI, EMPTY, STATIC_BLOCK, BOTTLE},
        };
        level7LayoutB = new BlockType[][]{
                {EMPTY, EMPTY, EMPTY, MOVABLE_BLOCK},
                {EMPTY, EMPTY, EMPTY, MOVABLE_BLOCK},
                {BOTTLE, EMPTY, EMPTY, STATIC_BLOCK},
                {STATIC_BLOCK, STATIC_BLOCK, EMPTY, EMPTY},
                {KIMCHI, EMPTY, EMPTY, EMPTY},
        };
        level7LayoutC = new BlockType[][]{
                {EMPTY, STATIC_BLOCK, STATIC_BLOCK, EMPTY},
                {EMPTY, BOTTLE, EMPTY, EMPTY},
                {EMPTY, EMPTY, EMPTY, EMPTY},
                {EMPTY, MOVABLE_BLOCK, EMPTY, EMPTY},
                {KIMCHI, STATIC_BLOCK, STATIC_BLOCK, KIMCHI},
        };
        // Level 8 boards are 5x5 ("map_5_5") with two kimchi each.
        level8LayoutA = new BlockType[][]{
                {EMPTY, EMPTY, STATIC_BLOCK, EMPTY, STATIC_BLOCK},
                {STATIC_BLOCK, EMPTY, EMPTY, EMPTY, EMPTY},
                {EMPTY, KIMCHI, EMPTY, KIMCHI, EMPTY},
                {STATIC_BLOCK, STATIC_BLOCK, BOTTLE, EMPTY, STATIC_BLOCK},
                {STATIC_BLOCK, EMPTY, EMPTY, STATIC_BLOCK, STATIC_BLOCK},
        };
        level8LayoutB = new BlockType[][]{
                {STATIC_BLOCK, EMPTY, EMPTY, EMPTY, STATIC_BLOCK},
                {KIMCHI, EMPTY, STATIC_BLOCK, EMPTY, EMPTY},
                {STATIC_BLOCK, EMPTY, EMPTY, EMPTY, STATIC_BLOCK},
                {KIMCHI, EMPTY, STATIC_BLOCK, EMPTY, BOTTLE},
                {STATIC_BLOCK, EMPTY, EMPTY, EMPTY, STATIC_BLOCK},
        };
        level8LayoutC = new BlockType[][]{
                {STATIC_BLOCK, EMPTY, EMPTY, EMPTY, EMPTY},
                {EMPTY, EMPTY, STATIC_BLOCK, EMPTY, EMPTY},
                {EMPTY, EMPTY, STATIC_BLOCK, EMPTY, STATIC_BLOCK},
                {STATIC_BLOCK, BOTTLE, EMPTY, EMPTY, STATIC_BLOCK},
                {STATIC_BLOCK, STATIC_BLOCK, EMPTY, KIMCHI, KIMCHI},
        };
        level8LayoutD = new BlockType[][]{
                {EMPTY, EMPTY, EMPTY, KIMCHI, BOTTLE},
                {EMPTY, STATIC_BLOCK, EMPTY, STATIC_BLOCK, KIMCHI},
                {EMPTY, EMPTY, EMPTY, EMPTY, STATIC_BLOCK},
                {EMPTY, EMPTY, STATIC_BLOCK, EMPTY, EMPTY},
                {STATIC_BLOCK, EMPTY, EMPTY, EMPTY, STATIC_BLOCK},
        };
        // Level 9 boards are 5 rows by 6 columns with two kimchi and no movable blocks.
        level9LayoutA = new BlockType[][]{
                {EMPTY, STATIC_BLOCK, EMPTY, STATIC_BLOCK, EMPTY, EMPTY},
                {EMPTY, EMPTY, EMPTY, EMPTY, STATIC_BLOCK, EMPTY},
                {KIMCHI, STATIC_BLOCK, BOTTLE, EMPTY, EMPTY, KIMCHI},
                {EMPTY, STATIC_BLOCK, EMPTY, EMPTY, STATIC_BLOCK, STATIC_BLOCK},
                {EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, STATIC_BLOCK},
        };
        level9LayoutB = new BlockType[][]{
                {EMPTY, EMPTY, STATIC_BLOCK, EMPTY, EMPTY, EMPTY},
                {EMPTY, EMPTY, BOTTLE, EMPTY, KIMCHI, STATIC_BLOCK},
                {STATIC_BLOCK, EMPTY, STATIC_BLOCK, STATIC_BLOCK, EMPTY, STATIC_BLOCK},
                {EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, KIMCHI},
                {EMPTY, STATIC_BLOCK, EMPTY, EMPTY, STATIC_BLOCK, STATIC_BLOCK},
        };
        level9LayoutC = new BlockType[][]{
                {EMPTY, STATIC_BLOCK, STATIC_BLOCK, KIMCHI, STATIC_BLOCK, STATIC_BLOCK},
                {EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY},
                {EMPTY, STATIC_BLOCK, EMPTY, EMPTY, EMPTY, EMPTY},
                {EMPTY, KIMCHI, EMPTY, STATIC_BLOCK, EMPTY, EMPTY},
                {EMPTY, EMPTY, STATIC_BLOCK, STATIC_BLOCK, BOTTLE, STATIC_BLOCK},
        };
    }

}
