/*
 * Runs a five-level sliding puzzle. Pressing one of four arrow buttons moves every cat one cell in
 * that direction, and a level is solved when each bed holds a cat of its colour. startCutscenes
 * queues a cutscene, a ready-go scene, then PuzzleStage instances alternating with RoundAction
 * transitions, and ends with EndingAction; showLevel builds the board entities from a Cell layout
 * and clearBoard removes them between levels. Cells are PlaceholderEntity blocks whose enabled
 * state means a cat may enter, and ROW_KEY and COLUMN_KEY values on blocks, beds and cats tie them
 * to 1-based grid positions. After each move settle compares cat and bed positions to wake matched
 * cats and end the level, while autoPlay runs a breadth-first search over encoded cat positions to
 * pick the next button to tap. The shared finished flag makes the remaining puzzle and round
 * stages finish at once and selects which ending is shown.
 */
package com.obmebex.ai.obteno.game.review.game287;

import app.config.FrameTiming;
import app.entityorder.EntityDirectionOrder;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import listener.ClickListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the board entity lists that showLevel rebuilds and that the stages read, so every stage
 * works on whichever level was built last.
 */
public class ReviewGame287World extends BaseReviewWorld<ReviewGame287Game, ReviewGame287Asset> {

    /**
     * Keys under which blocks, beds and cats store their 1-based row and column; the bone
     * block_2_3 belongs to layout[1][2], and its entities hold ROW 2 and COLUMN 3.
     */
    private static final String ROW_KEY = "ROW";
    private static final String COLUMN_KEY = "COLUMN";

    /**
     * Used both as the tween length of a cat move and as the delay before settle runs, so the win
     * check sees cats at their final positions.
     */
    private static final float MOVE_DURATION = 0.2f;

    /**
     * Main scene holding the board_level attachment and the bone slots for the arrow and restart
     * buttons.
     */
    private SpineAnimationEntity3 scene;
    /**
     * Transition animation, set to the highest z order in onPrepare; its trigger_init event is
     * where the board is swapped.
     */
    private SpineAnimationEntity3 cover;
    /**
     * Removed together with the cutscene hint when CutsceneStep reaches trigger_init.
     */
    private SpineAnimationEntity3 cutsceneScene;
    /**
     * Spine entity for the current level's map, whose bones block_r_c give each cell's position;
     * replaced on every showLevel call.
     */
    private SpineAnimationEntity3 boardScene;

    /**
     * One placeholder per grid cell, in row-major order; enabled means a cat may move in, disabled
     * means a static block or a cat fills the cell.
     */
    private List<PlaceholderEntity> blocks;
    /**
     * Beds keep their BlockType in ViewState.VALUE and use ViewState.FLAG for whether a matching
     * cat lies on them; cats use the same keys, with FLAG marking that their wake animation has
     * already played.
     */
    private List<SpineAnimationEntity3> beds;
    private List<SpineAnimationEntity3> cats;
    /**
     * Kept only so clearBoard can remove the static block entities.
     */
    private List<SpineAnimationEntity3> statics;

    /**
     * Set by giveUp; once true, later PuzzleStage and RoundAction instances finish at once and
     * EndingAction shows the game-out stage.
     */
    private boolean finished;

    /**
     * Praise voice names drawn by onSolved; filled in onPrepare.
     */
    private ShuffleBag<String> praises;

    /**
     * Restart slot on the main scene; each PuzzleStage adds its own listener and finishLevel
     * clears it.
     */
    private BoneSlotEntity restartButton;

    public ReviewGame287World(ReviewGame287Asset asset) {
        super(asset);
    }

    /**
     * Bed and cat colours pair by name (BedBlack with CatBlack, and so on) in isMatch and
     * isMatchPair. Empty and the bed types leave a cell enterable, while Static and the cat types
     * block it.
     */
    private static enum BlockType {
        BedBlack, BedGray, BedWhite,
        CatBlack, CatGray, CatWhite,
        Static, Movable, Empty
    }

    /**
     * showLevel applies the types in order, and each one enables or disables the cell's block, so
     * the last of them decides the starting state: Empty, BedGray, CatGray ends disabled because
     * the cat comes last.
     */
    private static class Cell {
        private BlockType[] types;

        private Cell(BlockType... types) {
            this.types = types;
        }
    }

    /**
     * Layouts are indexed [row][column] starting at the bone block_1_1, and every row must be as
     * long as row 0, which showLevel uses as the column count. Here the cell at row 3, column 1
     * already pairs a gray bed with a gray cat, so the settle run at stage start wakes it.
     */
    private static final Cell[][] LEVEL_1_LAYOUT = new Cell[][]{
            {
                    new Cell(BlockType.Empty, BlockType.BedWhite),
                    new Cell(BlockType.Empty),
                    new Cell(BlockType.Static)
            },
            {
                    new Cell(BlockType.Static),
                    new Cell(BlockType.Empty),
                    new Cell(BlockType.Static)
            },
            {
                    new Cell(BlockType.Empty, BlockType.BedGray, BlockType.CatGray),
                    new Cell(BlockType.Empty, BlockType.BedBlack, BlockType.CatWhite),
                    new Cell(BlockType.Empty, BlockType.CatBlack)
            }
    };

    /**
     * A 3 by 3 grid with three static cells and three beds facing three cats, one of each colour.
     */
    private static final Cell[][] LEVEL_2_LAYOUT = new Cell[][]{
            {
                    new Cell(BlockType.Static),
                    new Cell(BlockType.Empty, BlockType.BedGray),
                    new Cell(BlockType.Empty, BlockType.BedWhite)
            },
            {
                    new Cell(BlockType.Empty, BlockType.CatBlack),
                    new Cell(BlockType.Empty, BlockType.CatGray),
                    new Cell(BlockType.Empty, BlockType.BedBlack)
            },
            {
                    new Cell(BlockType.Static),
                    new Cell(BlockType.Static),
                    new Cell(BlockType.Empty, BlockType.CatWhite)
            }
    };

    /**
     * A 4 by 4 grid with two black beds and two black cats. settle wakes the first matching black
     * cat it finds for each bed, and isGoal only needs some black cat on each black bed.
     */
    private static final Cell[][] LEVEL_3_LAYOUT = new Cell[][]{
            {
                    new Cell(BlockType.Empty, BlockType.CatBlack),
                    new Cell(BlockType.Empty, BlockType.CatGray),
                    new Cell(BlockType.Static),
                    new Cell(BlockType.Empty)
            },
            {
                    new Cell(BlockType.Empty, BlockType.CatWhite),
                    new Cell(BlockType.Empty, BlockType.CatBlack),
                    new Cell(BlockType.Empty, BlockType.BedBlack),
                    new Cell(BlockType.Static)
            },
            {
                    new Cell(BlockType.Static),
                    new Cell(BlockType.Empty, BlockType.BedWhite),
                    new Cell(BlockType.Empty, BlockType.BedGray),
                    new Cell(BlockType.Static)
            },
            {
                    new Cell(BlockType.Static),
                    new Cell(BlockType.Static),
                    new Cell(BlockType.Empty, BlockType.BedBlack),
                    new Cell(BlockType.Static)
            }

    };


    /**
     * Three cells start with a cat on a bed, but only the black pair at row 1, column 3 matches;
     * the white and gray cats sit on gray and black beds.
     */
    private static final Cell[][] LEVEL_4_LAYOUT = new Cell[][]{
            {
                    new Cell(BlockType.Empty),
                    new Cell(BlockType.Static),
                    new Cell(BlockType.Empty, BlockType.BedBlack, BlockType.CatBlack),
                    new Cell(BlockType.Static)
            },
            {
                    new Cell(BlockType.Empty),
                    new Cell(BlockType.Empty, BlockType.BedWhite),
                    new Cell(BlockType.Empty, BlockType.BedGray, BlockType.CatWhite),
                    new Cell(BlockType.Static)
            },
            {
                    new Cell(BlockType.Empty),
                    new Cell(BlockType.Static),
                    new Cell(BlockType.Empty, BlockType.BedBlack, BlockType.CatGray),
                    new Cell(BlockType.Static)
            },
            {
                    new Cell(BlockType.Static),
                    new Cell(BlockType.Empty),
                    new Cell(BlockType.Empty, BlockType.CatBlack),
                    new Cell(BlockType.Static)
            }
    };

    /**
     * A 4 by 5 grid, so the bones run from block_1_1 to block_4_5; five beds face five cats of the
     * same colours.
     */
    private static final Cell[][] LEVEL_5_LAYOUT = new Cell[][]{
            {
                    new Cell(BlockType.Empty, BlockType.BedBlack),
                    new Cell(BlockType.Empty, BlockType.BedGray),
                    new Cell(BlockType.Static),
                    new Cell(BlockType.Empty),
                    new Cell(BlockType.Static)
            },
            {
                    new Cell(BlockType.Empty, BlockType.BedBlack),
                    new Cell(BlockType.Empty, BlockType.BedWhite),
                    new Cell(BlockType.Empty),
                    new Cell(BlockType.Static),
                    new Cell(BlockType.Static)
            },
            {
                    new Cell(BlockType.Empty, BlockType.CatBlack),
                    new Cell(BlockType.Empty),
                    new Cell(BlockType.Empty),
                    new Cell(BlockType.Empty, BlockType.BedGray),
                    new Cell(BlockType.Empty)
            },
            {
                    new Cell(BlockType.Empty, BlockType.CatBlack),
                    new Cell(BlockType.Empty, BlockType.CatGray),
                    new Cell(BlockType.Empty, BlockType.CatWhite),
                    new Cell(BlockType.Static),
                    new Cell(BlockType.Empty, BlockType.CatGray)
            }
    };


    /**
     * Switches the scene's board_level attachment, adds the map entity and, for each cell, a
     * placeholder block plus any bed, cat or static entity, replacing all four entity lists. It
     * only adds entities and never removes them, so clearBoard must run first whenever a board is
     * already shown.
     */
    private void showLevel(int level) {

        scene.setAttachment("board_level", "board_level" + level);

        // The map is centred in the world, and block positions are read from its bones, so it must
        // exist before the cell loop.
        boardScene = new SpineAnimationEntity3(asset.getSpine3("map_" + level));
        boardScene.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
        addEntity(boardScene);

        Cell[][] layout;
        switch (level) {
            case 1:
                layout = LEVEL_1_LAYOUT;
                break;
            case 2:
                layout = LEVEL_2_LAYOUT;
                break;
            case 3:
                layout = LEVEL_3_LAYOUT;
                break;
            case 4:
                layout = LEVEL_4_LAYOUT;
                break;
            case 5:
                layout = LEVEL_5_LAYOUT;
                break;
            // Any level outside 1 to 5 gets an all-static 3 by 3 board with no beds or cats; with
            // no beds, allMatch in settle is true on the empty stream, so the level is solved as
            // soon as settle runs.
            default:
                layout = new Cell[][]{
                        {
                                new Cell(BlockType.Static),
                                new Cell(BlockType.Static),
                                new Cell(BlockType.Static)
                        },
                        {
                                new Cell(BlockType.Static),
                                new Cell(BlockType.Static),
                                new Cell(BlockType.Static)
                        },
                        {
                                new Cell(BlockType.Static),
                                new Cell(BlockType.Static),
                                new Cell(BlockType.Static)
                        }
                };
        }


        // Rows come from the outer array and columns from row 0, so a shorter row would throw
        // ArrayIndexOutOfBoundsException in the loop below.
        int rowNo = layout.length;
        int columnNo = layout[0].length;

        // These are new lists, not cleared ones, so clearBoard must already have been given the
        // previous lists.
        blocks = new ArrayList<PlaceholderEntity>();
        beds = new ArrayList<SpineAnimationEntity3>();
        cats = new ArrayList<SpineAnimationEntity3>();
        statics = new ArrayList<SpineAnimationEntity3>();

        for (int r = 0; r < rowNo; r++) {
            for (int c = 0; c < columnNo; c++) {
                Cell cell = layout[r][c];
                // Bone names are 1-based, so layout[r][c] reads block_(r+1)_(c+1); for example r =
                // 1, c = 2 reads block_2_3.
                com.esotericsoftware.spine.Bone bone = boardScene.findBone("block_" + (r + 1) + "_" + (c + 1));
                PlaceholderEntity block = new PlaceholderEntity(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                block.put(ROW_KEY, r + 1);
                block.put(COLUMN_KEY, c + 1);

                // A 150 by 150 hit area centred on the block: a block at (400, 300) covers x 325
                // to 475 and y 225 to 375.
                Rectangle shape = new Rectangle(block.getX() - 75f, block.getY() - 75f, 150f, 150f);
                block.setShape(shape);

                addEntity(block);
                blocks.add(block);

                for (BlockType type : cell.types) {
                    switch (type) {
                        case Empty: {
                            // Enabled marks the cell as free for a cat to enter.
                            block.enable();
                            break;
                        }

                        case BedWhite:
                        case BedBlack:
                        case BedGray: {
                            block.enable();

                            SpineAnimationEntity3 bed = new SpineAnimationEntity3(asset.getSpine3("bed"));
                            bed.setPosition(block.getPosition());
                            bed.put(ROW_KEY, r + 1);
                            bed.put(COLUMN_KEY, c + 1);
                            // The bed's own type is kept for isMatch and the search goal; FLAG
                            // false means no matching cat lies on it yet.
                            bed.put(ViewState.VALUE, type);
                            bed.put(ViewState.FLAG, false);
                            addEntity(bed);

                            if (type == BlockType.BedBlack) {
                                bed.setSkinName("black");
                            } else if (type == BlockType.BedGray) {
                                bed.setSkinName("gray");
                            } else {
                                bed.setSkinName("white");
                            }

                            beds.add(bed);
                            break;
                        }

                        case CatWhite:
                        case CatBlack:
                        case CatGray: {
                            // A cat fills its cell, so the block stays disabled until the cat
                            // moves away.
                            block.disable();

                            SpineAnimationEntity3 cat = new SpineAnimationEntity3(asset.getSpine3("cat"));
                            cat.setPosition(block.getPosition());
                            cat.setZOrder(1);
                            cat.put(ROW_KEY, r + 1);
                            cat.put(COLUMN_KEY, c + 1);
                            cat.put(ViewState.VALUE, type);
                            // FLAG false means this cat's wake animation has not played.
                            cat.put(ViewState.FLAG, false);
                            addEntity(cat);

                            if (type == BlockType.CatBlack) {
                                cat.setSkinName("black");
                            } else if (type == BlockType.CatGray) {
                                cat.setSkinName("gray");
                            } else {
                                cat.setSkinName("white");
                            }

                            cats.add(cat);
                            break;
                        }

                        case Static: {
                            // Static cells stay disabled for the whole level, and findSolution
                            // treats them as walls.
                            block.disable();

                            SpineAnimationEntity3 staticBlock = new SpineAnimationEntity3(asset.getSpine3("block"));
                            staticBlock.setPosition(block.getPosition());
                            addEntity(staticBlock);
                            statics.add(staticBlock);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the current board's entities to removeEntity and removeEntityList. It must run
     * before showLevel, which replaces these lists with the next board's entities.
     */
    private void clearBoard() {
        removeEntity(boardScene);
        removeEntityList(blocks);
        removeEntityList(beds);
        removeEntityList(cats);
        removeEntityList(statics);
    }

    /**
     * Queues the whole run: a cutscene whose trigger_init event shows level 1, the ready-go scene,
     * puzzles 1 to 5 with a RoundAction before each of puzzles 2 to 5 to swap in the next board,
     * and finally EndingAction.
     */
    private void startCutscenes() {
        startStages(
                new CutsceneStep().withName("cutscene_1"),
                new ReadyGoScene(),
                new PuzzleStage(1),
                new RoundAction(2),
                new PuzzleStage(2),
                new RoundAction(3),
                new PuzzleStage(3),
                new RoundAction(4),
                new PuzzleStage(4),
                new RoundAction(5),
                new PuzzleStage(5),
                new EndingAction()
        );
    }

    /**
     * At the trigger_init mark, removes the cutscene hint and cutscene scene and builds level 1,
     * so PuzzleStage(1) finds its board already in place.
     */
    private class CutsceneStep extends MarkedStep {

        @Override
        protected void buildSteps() {

            createAudio("cat_idle");

            putRunnable("trigger_init", true, () -> {
                removeEntities(
                        getEntity("cutscene_hint"),
                        cutsceneScene
                );
                showLevel(1);
            });

        }
    }

    /**
     * Plays one level: the arrow buttons move the cats, settle checks the beds after each move,
     * and finishLevel ends the stage once every bed is matched. autoPlay polls on its own thread
     * and drives the same buttons through tapEntity.
     */
    private class PuzzleStage extends AutoPlayStage {
        private BoneSlotEntity upButton;
        private BoneSlotEntity downButton;
        private BoneSlotEntity leftButton;
        private BoneSlotEntity rightButton;

        /**
         * Kept so a new sleep effect starts only when the previous one is no longer running.
         */
        private AudioGroup sleepSound;

        /**
         * Set by wakeCat within one settle call when at least one cat newly matches, which decides
         * whether any sound plays.
         */
        private boolean anyWoken;
        /**
         * One of cat_1, cat_2 or cat_3, chosen once per stage in onStart and played on wakes that
         * follow a move.
         */
        private String catVariant;

        /**
         * Also passed to showLevel when the restart button rebuilds this board.
         */
        private int level;

        public PuzzleStage(int level) {
            this.level = level;
        }

        @Override
        public void onStart() {

            // Only the first puzzle starts the music.
            if (level == 1) {
                playMusicNamed("bgm_v1_118");
            }

            catVariant = "cat_" + RandomUtil.pickFrom(new Integer[]{1, 2, 3});

            // After giveUp, the remaining puzzles finish at once instead of running super.onStart.
            if (finished) {
                finish();
            } else {
                super.onStart();
            }
        }

        @Override
        public void autoPlay() throws Exception {

            // block until active
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Polls every 50 ms until the stage finishes. Each pass where the world is enabled and
            // the board and buttons exist asks findSolution for a move, taps the matching button,
            // then waits half a second scaled by FrameTiming.timeScale.
            while (!hasFinished()) {

                if (world3.isEnabled()) {

                    // upButton stays null until buildActions runs, so this check also waits for
                    // the buttons.
                    if (cats != null && beds != null && upButton != null) {

                        // Null when the board is already solved, unsolvable, or a cat has no
                        // position yet; nothing is tapped then.
                        String dir = findSolution();

                        if (dir != null) {
                            // findSolution only returns up, down, left or right, so the final
                            // fallback is the right button.
                            BoneSlotEntity delegate = dir.equals("up") ? upButton : dir.equals("down") ? downButton : dir.equals("left") ? leftButton : rightButton;
                            // Hands showHint to Plugins.threadExecutor instead of calling it from this
                            // polling thread.
                            Plugins.threadExecutor.post(() -> showHint(delegate));
                            // 0.5 divided by timeScale, in milliseconds: timeScale 1 waits 500 ms
                            // and timeScale 2 waits 250 ms.
                            Thread.sleep((int) (0.5f / FrameTiming.timeScale * 1000));
                        }
                    }

                }

                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {

            setExitAction(() -> getHintAction());

            // The arrow buttons are bone slots of the main scene; finishLevel removes them again
            // when the level ends.
            upButton = scene.getBoneSlot("btn_up");
            downButton = scene.getBoneSlot("btn_down");
            leftButton = scene.getBoneSlot("btn_left");
            rightButton = scene.getBoneSlot("btn_right");

            BoneSlotEntity[] buttons = new BoneSlotEntity[]{upButton, downButton, leftButton, rightButton};

            for (BoneSlotEntity button : buttons) {
                // Each press plays a click, switches to the pressed art and moves the cats;
                // release restores the idle art.
                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {

                        createSoundNamed("button_match_18");

                        pressButton(entity);

                        // Buttons are told apart by identity with the fields, and any other entity
                        // counts as right.
                        if (entity == upButton) {
                            performMove("up");
                        } else if (entity == downButton) {
                            performMove("down");
                        } else if (entity == leftButton) {
                            performMove("left");
                        } else {
                            performMove("right");
                        }
                    }

                    @Override
                    public void onRelease(BoneSlotEntity entity, float x, float y) {
                        releaseButton(entity);
                    }
                });
            }

            // Restart rebuilds the current level. Input is disabled, the cover animation runs and
            // swaps the board at its trigger_init event, and when the animation ends settle wakes
            // any cats that start on matching beds before input returns.
            restartButton.addTouchListener(new ClickListener<Entity>() {
                @Override
                public void onClick(Entity payload) {
                    ReviewGame287World.this.disable();

                    cover.setAnimation("next").setValueCallback(data -> {
                        if (data.equals("trigger_init")) {
                            clearBoard();
                            showLevel(level);
                        }
                    }).setTask(() -> {
                        // settle(false, ...) plays the start sound rather than the move sounds,
                        // and re-enables the world unless the fresh board is already solved.
                        settle(false, () -> ReviewGame287World.this.enable());
                    });
                }
            });

            // At stage start settle runs once without move sounds, so cats that the layout places
            // on matching beds wake before the first press.
            setPlayAction(() -> createExitAction());
        }

        /**
         * Moves each cat one cell in dir when the target cell exists and is enabled, then
         * schedules settle for when the tween ends. The world is disabled first and re-enabled
         * either here, when nothing moved, or by settleAfterMove, so no other press is handled
         * while cats are moving.
         */
        private void performMove(String dir) {
            ReviewGame287World.this.disable();

            boolean moved = false;

            switch (dir) {
                case "up": {

                    // Processing order matters: a cat that moves re-enables its old cell, so a cat
                    // behind it can follow in the same press only if it is handled afterwards.
                    // With cats at rows 2 and 3 of one column and row 1 free, handling row 2 first
                    // moves both; handling row 3 first leaves it in place, because row 2 is still
                    // disabled.
                    cats.sort(EntityDirectionOrder.topToBottom);

                    for (SpineAnimationEntity3 cat : cats) {
                        int cr = cat.get(ROW_KEY);
                        int cc = cat.get(COLUMN_KEY);

                        PlaceholderEntity originCell = findBlock(cr, cc);
                        // There is no block at row 0, so findBlock returns null at the top edge
                        // and the cat stays where it is.
                        PlaceholderEntity targetCell = findBlock(cr - 1, cc);

                        // A disabled target is a static block or a cell holding a cat that has not
                        // moved yet in this pass.
                        if (targetCell != null && targetCell.isEnabled()) {
                            originCell.enable();
                            targetCell.disable();
                            cat.resetSkeleton();
                            cat.tweenPosition(targetCell.getPosition(), MOVE_DURATION);
                            cat.put(ROW_KEY, cr - 1);
                            cat.put(COLUMN_KEY, cc);
                            // FLAG false lets settle play the wake animation again if the cat
                            // lands on a matching bed.
                            cat.put(ViewState.FLAG, false);
                            moved = true;
                        }
                    }
                    break;
                }
                case "down": {

                    cats.sort(EntityDirectionOrder.bottomToTop);

                    for (SpineAnimationEntity3 cat : cats) {
                        int cr = cat.get(ROW_KEY);
                        int cc = cat.get(COLUMN_KEY);

                        PlaceholderEntity originCell = findBlock(cr, cc);
                        // The target is the row below; past the last row findBlock returns null.
                        PlaceholderEntity targetCell = findBlock(cr + 1, cc);

                        if (targetCell != null && targetCell.isEnabled()) {
                            originCell.enable();
                            targetCell.disable();
                            cat.resetSkeleton();
                            cat.tweenPosition(targetCell.getPosition(), MOVE_DURATION);
                            cat.put(ROW_KEY, cr + 1);
                            cat.put(COLUMN_KEY, cc);
                            cat.put(ViewState.FLAG, false);
                            moved = true;
                        }
                    }
                    break;
                }
                case "left": {

                    cats.sort(EntityDirectionOrder.leftToRight);

                    for (SpineAnimationEntity3 cat : cats) {
                        int cr = cat.get(ROW_KEY);
                        int cc = cat.get(COLUMN_KEY);

                        PlaceholderEntity originCell = findBlock(cr, cc);
                        // The target is the column to the left; column 0 has no block.
                        PlaceholderEntity targetCell = findBlock(cr, cc - 1);

                        if (targetCell != null && targetCell.isEnabled()) {
                            originCell.enable();
                            targetCell.disable();
                            cat.resetSkeleton();
                            cat.tweenPosition(targetCell.getPosition(), MOVE_DURATION);
                            cat.put(ROW_KEY, cr);
                            cat.put(COLUMN_KEY, cc - 1);
                            cat.put(ViewState.FLAG, false);
                            moved = true;
                        }
                    }
                    break;
                }
                case "right": {

                    cats.sort(EntityDirectionOrder.rightToLeft);

                    for (SpineAnimationEntity3 cat : cats) {
                        int cr = cat.get(ROW_KEY);
                        int cc = cat.get(COLUMN_KEY);

                        PlaceholderEntity originCell = findBlock(cr, cc);
                        // The target is the column to the right; past the last column findBlock
                        // returns null.
                        PlaceholderEntity targetCell = findBlock(cr, cc + 1);

                        if (targetCell != null && targetCell.isEnabled()) {
                            originCell.enable();
                            targetCell.disable();
                            cat.resetSkeleton();
                            cat.tweenPosition(targetCell.getPosition(), MOVE_DURATION);
                            cat.put(ROW_KEY, cr);
                            cat.put(COLUMN_KEY, cc + 1);
                            cat.put(ViewState.FLAG, false);
                            moved = true;
                        }
                    }
                    break;
                }
            }

            if (moved) {

                // Starts the sleep effect only if none is playing, so quick presses do not stack
                // it.
                if (sleepSound == null || !sleepSound.isRunning()) {
                    sleepSound = playEffectNamed("ss_sleep_$");
                }

                // Waits MOVE_DURATION so the cats reach their new positions before settle tests
                // whether they lie inside beds.
                delayRun(() -> settleAfterMove(), MOVE_DURATION);

            } else {
                // No cat could move, so input returns at once with no sound and no settle.
                ReviewGame287World.this.enable();
            }
        }

        /**
         * Works out from current positions which beds hold a matching cat, wakes newly matched
         * cats, and then either solves the level or runs afterClearStates. Bed flags are cleared
         * first, because a cat may have left its bed since the last settle.
         */
        private void settle(boolean playSound, Runnable afterClearStates) {

            for (SpineAnimationEntity3 bed : beds) {
                bed.put(ViewState.FLAG, false);
            }

            anyWoken = false;

            // Each bed wakes only the first matching cat whose position lies inside it; a cat on a
            // bed of another colour does not count.
            for (SpineAnimationEntity3 bed : beds) {
                cats.stream()
                        .filter(cat -> isAdjacentMatch(bed, cat))
                        .findFirst()
                        .ifPresent(match -> wakeCat(bed, match));
            }

            // Sounds play only when a cat is newly woken: after a move, the sleep sound and the
            // stage's cat voice; otherwise, the start sound.
            if (anyWoken) {
                if (playSound) {
                    createSoundNamed("sleep");
                    createSoundNamed(catVariant);
                } else {
                    createSoundNamed("start");
                }
            }

            // With no beds, allMatch is true and the level counts as solved.
            boolean allAwake = beds.stream().allMatch(bed -> isAwake(bed));

            // When solved, afterClearStates does not run, so the world is not re-enabled here;
            // finishLevel removes the buttons instead.
            if (allAwake) {
                onSolved();
            } else {
                afterClearStates.run();
            }
        }

        /**
         * Marks the game as given up, so later stages skip and the ending becomes GameOutStage,
         * then ends this level.
         */
        private void giveUp() {
            finished = true;
            finishLevel();
        }

        private void settleAfterMove() {
            settle(true, () -> ReviewGame287World.this.enable());
        }

        private Action getHintAction() {
            return playEffectNamed("s_game287_7_yangyang");
        }

        /**
         * Wraps the opening settle in an instant action, which buildActions sets as the play
         * action.
         */
        private Action createExitAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    settle(false, () -> ReviewGame287World.this.enable());
                }
            };
        }

        private void exitOnce() {
            finish();
        }

        /**
         * Draws the next praise voice from the shuffle bag, then ends the level.
         */
        private void onSolved() {
            playEffectNamed(praises.next());
            finishLevel();
        }

        /**
         * The second underscore-separated part of the slot name is the direction: a slot named
         * btn_up gives up and the attachment up_press. A name without an underscore would throw
         * ArrayIndexOutOfBoundsException.
         */
        private void pressButton(BoneSlotEntity button) {
            String direction = button.getSlotName().split("_")[1];
            String attachment = direction + "_press";
            scene.setAttachment(button.getSlotName(), attachment);
        }

        private void releaseButton(BoneSlotEntity button) {
            String direction = button.getSlotName().split("_")[1];
            String attachment = direction + "_idle";
            scene.setAttachment(button.getSlotName(), attachment);
        }

        /**
         * Breadth-first search over cat positions; returns the first move of a shortest
         * sequence that puts every bed under a matching cat, or null if none is found.
         */
        private String findSolution() {

            // Every cat needs a row and a column; a cat missing either makes the search return
            // null.
            Set<String> occupied = new HashSet<String>();
            for (SpineAnimationEntity3 cat : cats) {
                Integer row = cat.get(ROW_KEY);
                Integer col = cat.get(COLUMN_KEY);
                if (row == null || col == null) {
                    return null;
                }
                occupied.add(key(row, col));
            }

            // board holds every cell key, and walls holds disabled cells with no cat in them,
            // which on a built board are the static cells. Cells under cats are disabled too, but
            // those change as cats move, so each state tracks them itself.
            Set<String> walls = new HashSet<String>();
            Set<String> board = new HashSet<String>();
            for (PlaceholderEntity block : blocks) {
                Integer row = block.get(ROW_KEY);
                Integer col = block.get(COLUMN_KEY);
                if (row != null && col != null) {
                    String cellKey = key(row, col);
                    board.add(cellKey);
                    if (!block.isEnabled() && !occupied.contains(cellKey)) {
                        walls.add(cellKey);
                    }
                }
            }

            // Maps each bed's cell to its type; beds never move, so the goal stays fixed for the
            // whole search.
            Map<String, BlockType> goal = new HashMap<String, BlockType>();
            for (SpineAnimationEntity3 bed : beds) {
                Integer row = bed.get(ROW_KEY);
                Integer col = bed.get(COLUMN_KEY);
                if (row != null && col != null) {
                    goal.put(key(row, col), (BlockType) bed.get(ViewState.VALUE));
                }
            }

            // An already solved position returns null, so autoPlay taps nothing.
            String start = encodeState();
            if (isGoal(start, goal)) {
                return null;
            }

            ArrayDeque<String> queue = new ArrayDeque<String>();
            // previous maps each reached state to its parent and doubles as the visited set; start
            // is its own parent so that it counts as visited.
            Map<String, String> previous = new HashMap<String, String>();
            Map<String, String> previousMove = new HashMap<String, String>();
            queue.add(start);
            previous.put(start, start);

            // The same index pairs a direction name with its row and column step; index 0 is up,
            // with row step -1.
            String[] directions = {"up", "down", "left", "right"};
            int[] deltaRows = {-1, 1, 0, 0};
            int[] deltaCols = {0, 0, -1, 1};

            while (!queue.isEmpty()) {
                String current = queue.poll();

                // Breadth-first order makes the first goal state dequeued one that needs the
                // fewest presses.
                if (isGoal(current, goal)) {
                    String move = null;
                    // Walking parents back to start leaves move holding the step taken from start,
                    // which is the first press of the path.
                    while (!current.equals(start)) {
                        move = previousMove.get(current);
                        current = previous.get(current);
                    }
                    return move;
                }

                for (int i = 0; i < directions.length; i++) {
                    String next = slideBlocks(current, deltaRows[i], deltaCols[i], walls, board);
                    // Skips presses that move no cat and states that were already reached.
                    if (next == null || previous.containsKey(next)) {
                        continue;
                    }

                    previous.put(next, current);
                    previousMove.put(next, directions[i]);
                    queue.add(next);
                }
            }

            // The queue is exhausted, so no sequence of presses from here matches every bed.
            return null;
        }

        /**
         * Encodes the live cat positions as sorted row:col:Type items joined by |, such as
         * 1:2:CatGray|3:1:CatBlack. The same arrangement always gives the same string whatever the
         * list order, and two cats of one colour are interchangeable.
         */
        private String encodeState() {
            List<String> items = new ArrayList<String>();
            for (SpineAnimationEntity3 cat : cats) {
                items.add(key((Integer) cat.get(ROW_KEY), (Integer) cat.get(COLUMN_KEY)) + ":" + ((BlockType) cat.get(ViewState.VALUE)).name());
            }
            items.sort(String::compareTo);
            return String.join("|", items);
        }

        /**
         * Applies one press to an encoded state the way performMove does: each cat moves one cell
         * if the target is on the board, not a wall and not occupied, with cats furthest along the
         * direction handled first. Returns the new sorted encoding, or null if no cat moved.
         */
        private String slideBlocks(String state, int deltaRow, int deltaCol, Set<String> walls, Set<String> board) {
            List<BlockType> types = new ArrayList<BlockType>();
            List<int[]> positions = new ArrayList<int[]>();

            // Each item splits into row, column and type, so positions and types stay paired by
            // index.
            for (String item : state.split("\\|")) {
                String[] parts = item.split(":");
                positions.add(new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])});
                types.add(BlockType.valueOf(parts[2]));
            }

            List<Integer> order = new ArrayList<Integer>();
            for (int i = 0; i < positions.size(); i++) {
                order.add(i);
            }
            // Sorts indices rather than positions, so each position keeps its type.
            order.sort((left, right) -> compareByDirection(positions, deltaRow, deltaCol, left, right));

            // occupied is updated as each cat moves, which lets a later cat enter the cell just
            // vacated.
            Set<String> occupied = new HashSet<String>();
            for (int[] position : positions) {
                occupied.add(key(position[0], position[1]));
            }

            boolean moved = false;
            for (int index : order) {
                int row = positions.get(index)[0];
                int col = positions.get(index)[1];
                int targetRow = row + deltaRow;
                int targetCol = col + deltaCol;
                String targetKey = key(targetRow, targetCol);
                if (!board.contains(targetKey) || walls.contains(targetKey) || occupied.contains(targetKey)) {
                    continue;
                }

                occupied.remove(key(row, col));
                occupied.add(targetKey);
                positions.get(index)[0] = targetRow;
                positions.get(index)[1] = targetCol;
                moved = true;
            }

            if (!moved) {
                return null;
            }

            List<String> items = new ArrayList<String>();
            for (int i = 0; i < positions.size(); i++) {
                items.add(key(positions.get(i)[0], positions.get(i)[1]) + ":" + types.get(i).name());
            }
            items.sort(String::compareTo);
            return String.join("|", items);
        }

        /**
         * Scores a cat by how far it lies along the move, row*deltaRow + col*deltaCol, and orders
         * higher scores first. Moving up (deltaRow -1), a cat at row 1 scores -1 and one at row 3
         * scores -3, so the row-1 cat moves first.
         */
        private static int compareByDirection(List<int[]> positions, int deltaRow, int deltaCol, Integer left, Integer right) {
            int leftScore = positions.get(left)[0] * deltaRow + positions.get(left)[1] * deltaCol;
            int rightScore = positions.get(right)[0] * deltaRow + positions.get(right)[1] * deltaCol;
            return Integer.compare(rightScore, leftScore);
        }

        /**
         * True when every bed cell in goal holds a cat of the matching colour; cats elsewhere do
         * not matter. The local map is keyed by row:col, built from the first two parts of each
         * item.
         */
        private boolean isGoal(String state, Map<String, BlockType> goal) {
            Map<String, BlockType> beds = new HashMap<String, BlockType>();
            for (String item : state.split("\\|")) {
                String[] parts = item.split(":");
                beds.put(parts[0] + ":" + parts[1], BlockType.valueOf(parts[2]));
            }

            for (Map.Entry<String, BlockType> entry : goal.entrySet()) {
                BlockType catType = beds.get(entry.getKey());
                if (catType == null || !isMatchPair(entry.getValue(), catType)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Colour pairing by type; isMatch applies the same rule to entities.
         */
        private boolean isMatchPair(BlockType bedType, BlockType catType) {
            return (bedType == BlockType.BedBlack && catType == BlockType.CatBlack)
                    || (bedType == BlockType.BedGray && catType == BlockType.CatGray)
                    || (bedType == BlockType.BedWhite && catType == BlockType.CatWhite);
        }

        /**
         * Row 2, column 3 gives 2:3, the same form as the first two parts of an encoded item, so
         * goal keys and state keys compare directly.
         */
        private String key(int row, int col) {
            return row + ":" + col;
        }

        /**
         * Runs on Plugins.threadExecutor when autoPlay posts it, and taps the chosen button
         * through world3.
         */
        private void showHint(BoneSlotEntity button) {
            world3.tapEntity(button);
        }

        /**
         * Compares Integer values with the autoboxed ints; showLevel gives every block both keys.
         */
        private static boolean matchesPosition(int row, int col, PlaceholderEntity e) {
            return e.get(ROW_KEY).equals(row) && e.get(COLUMN_KEY).equals(col);
        }

        /**
         * Tests whether the bed's area contains the cat's position instead of comparing grid keys,
         * which is why settle waits for the tween to finish.
         */
        private boolean isAdjacentMatch(SpineAnimationEntity3 bed, SpineAnimationEntity3 cat) {
            return bed.containsVector(cat.getPosition()) && isMatch(bed, cat);
        }

        private boolean isMatch(SpineAnimationEntity3 bed, SpineAnimationEntity3 cat) {

            BlockType bedType = (BlockType) bed.get(ViewState.VALUE);
            BlockType catType = (BlockType) cat.get(ViewState.VALUE);

            return (bedType == BlockType.BedBlack && catType == BlockType.CatBlack)
                    || (bedType == BlockType.BedGray && catType == BlockType.CatGray)
                    || (bedType == BlockType.BedWhite && catType == BlockType.CatWhite);
        }

        /**
         * Linear search over blocks that returns null for a row or column outside the board, which
         * performMove treats as blocked.
         */
        private PlaceholderEntity findBlock(int row, int col) {
            return blocks.stream()
                    .filter(e -> matchesPosition(row, col, e))
                    .findFirst()
                    .orElse(null);
        }

        /**
         * Marks the bed matched on every call, but the cat's animation and anyWoken change only
         * for a cat not yet flagged, so a cat already resting on its bed stays quiet on later
         * settles.
         */
        private void wakeCat(SpineAnimationEntity3 bed, SpineAnimationEntity3 cat) {

            bed.put(ViewState.FLAG, true);

            boolean alreadyAwake = (Boolean) cat.get(ViewState.FLAG);

            if (!alreadyAwake) {
                anyWoken = true;
                cat.put(ViewState.FLAG, true);
                // Plays sleep once, then loops sign when it ends.
                cat.setAnimation("sleep").setTask(() -> playSign(cat));
            }
        }

        private static void playSign(SpineAnimationEntity3 cat) {
            cat.setAnimation("sign").loop();
        }

        /**
         * Unboxes the flag that showLevel and settle always set to a Boolean.
         */
        private static boolean isAwake(SpineAnimationEntity3 bed) {
            return (Boolean) bed.get(ViewState.FLAG);
        }

        /**
         * Removes the arrow buttons, drops the restart listener so the next PuzzleStage can add
         * its own, and finishes the stage through runWhenIdle.
         */
        private void finishLevel() {

            removeEntities(
                    upButton,
                    downButton,
                    leftButton,
                    rightButton
            );
            restartButton.clearTouchListeners();
            runWhenIdle(() -> {
                exitOnce();
            });

        }
    }

    /**
     * Shows the game-out stage after giveUp and the stage-cleared stage otherwise, each with its
     * own voice, and finishes when the shown stage calls back.
     */
    private class EndingAction extends JadeStage {

        private void onYes() {
            finish();
        }

        private void onNo() {
            finish();
        }

        @Override
        public void onStart() {

            if (finished) {
                new GameOutStage()
                        .withSound("s_game287_8_yangyang")
                        .start(ReviewGame287World.this, () -> onYes());
            } else {
                new StageClearedStage()
                        .withSound("s_game287_9_yangyang")
                        .start(ReviewGame287World.this, () -> onNo());
            }
        }
    }

    /**
     * Moves between puzzles: plays the right-answer sound and the cover animation, swaps in the
     * board for round along with that round's voice at trigger_init, and finishes when the
     * animation ends, so the next PuzzleStage starts on the new board.
     */
    private class RoundAction extends JadeStage {
        private final int round;

        private RoundAction(int round) {
            this.round = round;
        }

        @Override
        public void onStart() {

            // After giveUp no board is built.
            if (finished) {
                finish();
            } else {

                createSoundNamed("right_answer_1");

                cover.setAnimation("next").setValueCallback(data -> {
                    if (data.equals("trigger_init")) {
                        playEffectNamed("game" + round + "_$");
                        clearBoard();
                        showLevel(round);
                    }
                }).setTask(() -> {
                    proceed();
                });
            }
        }

        private void proceed() {
            finish();
        }
    }

    @Override
    public void onPrepare() {
        // Looks up entities by name, gives both scenes the bg texture, and sets restartButton and
        // praises, which every PuzzleStage uses later.
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        cutsceneScene = (SpineAnimationEntity3) getEntity("cutscene_scene");
        cutsceneScene.setRegion("bg", asset.getTextureRegion("bg"));

        cover = (SpineAnimationEntity3) getEntity("cover");
        // The highest possible z order, so the cover is ordered above every other entity while
        // boards are swapped.
        cover.setZOrder(Integer.MAX_VALUE);

        restartButton = scene.getBoneSlot("btn_restart");

        // ShuffleBag holding the seven praise voices that onSolved draws from.
        praises = new ShuffleBag<String>(new String[]{
                "right_bingo_$", "right_excellent_$", "right_well_done_$", "right_hooray_$",
                "right_you_did_it_$", "right_great_job_$", "right_fantastic_$"
        });
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the cutscene_1 animations after the base start; CutsceneStep, queued from
        // markGameStarted, uses that name afterwards.
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Queues every stage of the game once the base world marks the game started.
        startCutscenes();
    }
}
