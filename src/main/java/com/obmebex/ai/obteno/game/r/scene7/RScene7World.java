/*
 * Runs scene seven: onPrepare caches the Spine entities from AssetInfo and sets their starting
 * state; start resets cutscene_1, starts the bird loop and queues two cutscenes, the railway
 * puzzle and two more. The puzzle lays sixteen cells on scene_1 bones, tags each with row, column
 * and kind, and lets the player drag the five movable cells into adjacent empty ones. Control
 * slots are linked to those cells, and a trigger acts once every control covers its target bone.
 * Each swap disables the world until its tween lands, which also holds back the solve check.
 */
package com.obmebex.ai.obteno.game.r.scene7;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.esotericsoftware.spine.Bone;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RScene7World extends BaseSceneWorld<RScene7Game, RScene7Asset> {

    // 游戏对象 //
    private SpineAnimationEntity3 sceneSpine;
    /**
     * Filled in onPrepare and read by the puzzle through the static accessors, so null before
     * then.
     */
    private SpineAnimationEntity3 scene1Spine;
    private SpineAnimationEntity3 fairyBrSpine;
    private SpineAnimationEntity3 fairySrSpine;
    private SpineAnimationEntity3 szFairySpine;
    private YangYangEntity yangYang;

    public RScene7World(RScene7Asset asset) {
        super(asset);
    }

    /**
     * Stages go to startStages in this sequence, the puzzle between cutscene_2 and cutscene_3;
     * only cutscene_4 sets a duration.
     */
    private void playCutscenes() {
        FluentSpineStage cutscene1 = new FluentSpineStage()
                .withName("cutscene_1");
        FluentSpineStage cutscene2 = new FluentSpineStage()
                .withName("cutscene_2");
        RailwayPuzzle romaticPuzzle = new RailwayPuzzle();
        FluentSpineStage cutscene3 = new FluentSpineStage()
                .withName("cutscene_3");
        FluentSpineStage cutscene4 = new FluentSpineStage()
                .withName("cutscene_4")
                .withDuration(0.5f);

        startStages(cutscene1, cutscene2, romaticPuzzle, cutscene3, cutscene4);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));
        scene1Spine = (SpineAnimationEntity3) getEntity("scene_1");
        // Hidden at start, yet the puzzle still reads its bones to place cells and check slots.
        scene1Spine.hide();
        fairyBrSpine = (SpineAnimationEntity3) getEntity("fairy_br");
        fairyBrSpine.setSlotKeyword(0,"idle");
        fairySrSpine = (SpineAnimationEntity3) getEntity("fairy_sr");
        fairySrSpine.setSlotKeyword(0,"idle");
        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0,"idle");
        szFairySpine.setSlotKeyword(1,"site_star");
        // The yy skeleton is wrapped and the wrapper takes its place in the world; the puzzle's
        // talk calls use it.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"), yangYang);
        ((SpineAnimationEntity3)getEntity("helicopter")).setSlotKeyword(1,"idle_1");
        ((SpineAnimationEntity3)getEntity("helicopter")).setSlotKeyword(2,"idle_2");
        // Layered at 5, above the 3 and 4 the solved action gives the fairies and YangYang.
        getEntity("word_card_railway").setZOrder(5);
        getEntity("word_card_railway").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_bird");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Only empty cells get a shape tag; static and movable cells get a type tag instead.
     */
    private enum BlockShape {
        Empty
    }

    /**
     * Static cells never reach setEntityList, and since only Empty cells can receive a swap they
     * also block movement.
     */
    private enum BlockType {
        Static,
        Movable
    }

    // game specific

    private static final String ROW_KEY = "ROW";
    private static final String COLUMN_KEY = "COLUMN";
    private static final String BLOCK_TYPE_KEY = "BLOCK_TYPE";
    private static final String BLOCK_SHAPE_KEY = "BLOCK_SHAPE";

    /**
     * Each cell is a 145 by 145 rectangle centred on its pos bone.
     */
    private static final float CELL_WIDTH = 145f;
    private static final float CELL_HEIGHT = 145f;

    static SpineAnimationEntity3 getFairyBrSpine(RScene7World world) {
        return world.fairyBrSpine;
    }

    static SpineAnimationEntity3 getScene1Spine(RScene7World world) {
        return world.scene1Spine;
    }

    static SpineAnimationEntity3 getFairySrSpine(RScene7World world) {
        return world.fairySrSpine;
    }

    static SpineAnimationEntity3 getSzFairySpine(RScene7World world) {
        return world.szFairySpine;
    }

    static YangYangEntity getYangYang(RScene7World world) {
        return world.yangYang;
    }

    /**
     * Puzzle stage over the movable cells; its fields are filled in defineActions before touch,
     * autoPlay or the trigger use them.
     */
    private class RailwayPuzzle extends EntityStage<PlaceholderEntity> {

        /**
         * All sixteen cells in build order; swaps rewrite their row and column tags but never
         * reorder this list.
         */
        private List<PlaceholderEntity> blocks;
        private List<PlaceholderEntity> movableBlocks;

        @Override
        public void defineActions() {
            RScene7World.this.playMusicNamed("bgm_v1_329");
            RScene7World.this.scheduleGuideSequence(ObtenoWordBank.railwayObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            getYangYang(RScene7World.this).talk("r_scene7_13_yangyang", "r_scene7_14_yangyang");
            RScene7World.this.createSoundNamed("4gaoyix");
            setPreAction(this::createHintAction);
            // Rows run top to bottom: a space marks an empty cell, s a static one and m a movable
            // one; any other symbol would leave a cell with neither tag.
            final String[][] shapeTypeGrid = {  // [rows][cols]
                    { " ", "s", "s", " " },
                    { "m", " ", " ", "m" },
                    { "m", "m", "m", "s" },
                    { "s", " ", " ", " " }
            };
            final List<BoneSlotEntity> controls = getScene1Spine(RScene7World.this).findBoneSlots("$_control");
            blocks = new ArrayList<>();
            // Indices are 1-based to match bone names: row 2, column 4 reads bone pos_2_4 and grid
            // entry [1][3], which is m.
            for (int row = 1; row <= 4; row++) {
                for (int col = 1; col <= 4; col++) {
                    final Bone cell = getScene1Spine(RScene7World.this).findBone("pos_" + row + "_" + col);
                    // Subtracting half the size centres the rectangle on the bone: a bone at (500,
                    // 300) gives a rectangle from (427.5, 227.5), 145 wide and high.
                    final Entity cellRect = new PlaceholderEntity(
                            cell.getWorldX() - CELL_WIDTH / 2,
                            cell.getWorldY() - CELL_HEIGHT / 2,
                            CELL_WIDTH, CELL_HEIGHT);
                    setCellRowColumn((PlaceholderEntity) cellRect, row, col);
                    RScene7World.this.addEntity(cellRect);
                    blocks.add((PlaceholderEntity)cellRect);
                    final String typeSymbol = shapeTypeGrid[row - 1][col - 1];
                    if (typeSymbol.equals(" ")) {
                        cellRect.put(BLOCK_SHAPE_KEY, BlockShape.Empty);
                    } else {
                        if (typeSymbol.equals("s")) {
                            cellRect.put(BLOCK_TYPE_KEY, BlockType.Static);
                        }
                        if (typeSymbol.equals("m")) {
                            cellRect.put(BLOCK_TYPE_KEY, BlockType.Movable);
                        }
                    }
                }
            }
            // Links each control to the cell that starts at the listed spot, all five of them m
            // cells; the lookup runs before any swap, so each link holds a cell object, not a grid
            // position. A tag outside 1 to 5 leaves cell null.
            for (BoneSlotEntity control : controls) {
                final int controlIndex = (Integer) control.getTag();
                PlaceholderEntity cell = null;
                switch (controlIndex) {
                    case 1:
                        cell = findCellAt(blocks, 3, 1);
                        break;
                    case 2:
                        cell = findCellAt(blocks, 2, 1);
                        break;
                    case 3:
                        cell = findCellAt(blocks, 3, 2);
                        break;
                    case 4:
                        cell = findCellAt(blocks, 2, 4);
                        break;
                    case 5:
                        cell = findCellAt(blocks, 3, 3);
                        break;
                }
                control.addLink(new EntityLink(cell, 232));
            }
            movableBlocks = blocks.stream().filter(this::isMovable)
                    .collect(Collectors.toList());
            setEntityList(movableBlocks);

            setExtraHandler(new AbstractTouchHandler<PlaceholderEntity>() {

                @Override
                public void onPress(PlaceholderEntity actor, float x, float y) {
                    super.onPress(actor, x, y);
                    RScene7World.this.createSoundNamed("touch_down_10");
                }

                @Override
                public void onDrag(PlaceholderEntity container, float x, float y) {
                    final PlaceholderEntity empty = findEmptyNeighbor(container, x, y);
                    // No empty, orthogonally adjacent cell under the pointer means no move, so
                    // drags onto diagonal or static cells do nothing.
                    if (empty == null) {
                        return;
                    }
                    swapCells(container, empty);
                    Plugins.touchHandler.playFeedback();
                }
            });

            // The condition includes isEnabled, so it cannot pass mid-swap; it passes only after
            // placeBlock re-enables the world with every control on target.
            RScene7World.this.createTrigger(() -> allSlotsCorrect(controls), this::onPuzzleSolved);
            setCompleteAction(() -> createSolvedAction(controls));
        }

        // demonstrates the solving moves with the guide, one by one
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Each row is from-row, from-column, to-row, to-column, looked up by current tags, so
            // order matters. Traced: (3,2) moves up to (2,2); the cell from (3,1) steps to (3,2)
            // then (4,2); the cell from (2,1) drops to (3,1) then (3,2); (2,4) slides to (2,3).
            // The cells of controls 1 to 5 then sit at (4,2), (3,2), (2,2), (2,3) and (3,3), which
            // isSlotCorrect accepts.
            final int[][] hints = {
                    {3, 2, 2, 2},
                    {3, 1, 3, 2},
                    {3, 2, 4, 2},
                    {2, 1, 3, 1},
                    {3, 1, 3, 2},
                    {2, 4, 2, 3}
            };
            for (int[] hint : hints) {
                while (!world3.isEnabled() && !hasFinished()) {
                    Thread.sleep(50);
                }
                Plugins.threadExecutor.post(() -> playHintMove(hint));
                Thread.sleep(500);
            }
            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }

        /**
         * Returns the first cell passing isEmptyNeighborOf against the dragged cell's current
         * tags, or null.
         */
        private PlaceholderEntity findEmptyNeighbor(PlaceholderEntity pak, float x, float y) {
            int row = (Integer) pak.get(ROW_KEY);
            int col = (Integer) pak.get(COLUMN_KEY);
            return blocks.stream().filter(candidate -> isEmptyNeighborOf(x, y, row, col, candidate))
                    .findFirst().orElse(null);
        }

        /**
         * Control 1 must cover pos_4_2, control 5 pos_3_3, and any other control any of pos_2_2,
         * pos_3_2 or pos_2_3, so controls 2 to 4 may fill those three in any order.
         */
        private boolean isSlotCorrect(BoneSlotEntity control) {
            final int index = (Integer) control.getTag();
            if (index == 1) {
                return control.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1Spine(RScene7World.this).findBone("pos_4_2")));
            }
            if (index == 5) {
                return control.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1Spine(RScene7World.this).findBone("pos_3_3")));
            }
            return control.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1Spine(RScene7World.this).findBone("pos_2_2")))
                    || control.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1Spine(RScene7World.this).findBone("pos_3_2")))
                    || control.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1Spine(RScene7World.this).findBone("pos_2_3")));
        }

        private boolean allSlotsCorrect(List<BoneSlotEntity> controls) {
            // isEnabled is checked first, so no slot is tested while a swap has the world
            // disabled.
            return RScene7World.this.isEnabled() && controls.stream().allMatch(this::isSlotCorrect);
        }

        /**
         * Cells are found by current tags; the swipe runs centre to centre over 0.3.
         */
        private void playHintMove(int[] hint) {
            Entity from = findCellAt(blocks, hint[0], hint[1]);
            Entity to = findCellAt(blocks, hint[2], hint[3]);
            world3.swipeTimed(from.getCenter(), to.getCenter(), 0.3f);
        }

        /**
         * Disables the world first, and captures a's tags and centre before the tweens, because b
         * heads for a's old centre and a's task rewrites a's tags. Example: a at (3,2) and empty b
         * at (2,2) end tagged (2,2) and (3,2), and b's task re-enables the world.
         */
        private void swapCells(PlaceholderEntity a, PlaceholderEntity b) {
            RScene7World.this.disable();
            final int row = (Integer) a.get(ROW_KEY);
            final int column = (Integer) a.get(COLUMN_KEY);
            final Vector2 center = a.getCenter();
            final int otherRow = (Integer) b.get(ROW_KEY);
            final int otherColumn = (Integer) b.get(COLUMN_KEY);

            a.tweenPositionAligned(b.getCenter(), Entity.CENTER, 0.25f)
                    .setTask(() -> setCellRowColumn(a, otherRow, otherColumn));
            b.tweenPositionAligned(center, Entity.CENTER, 0.25f)
                    .setTask(() -> placeBlock(b, row, column));
            RScene7World.this.playEffectNamed("railway_en_$");
        }

        private void refreshBlocks() {
            for (PlaceholderEntity block : blocks) {
                removeEntity(block);
            }
        }

        /**
         * Disabling the world turns the trigger condition false again; removing the cells waits
         * for runWhenIdle.
         */
        private void onPuzzleSolved() {
            Plugins.touchHandler.playFeedback();
            RScene7World.this.disable();
            RScene7World.this.runWhenIdle(this::refreshBlocks);
        }

        /**
         * Comparing an Integer with an int unboxes it, so the test is numeric; every cell gets
         * both tags in defineActions.
         */
        private boolean isAtCell(int row, int column, PlaceholderEntity cellCheck) {
            return (Integer) cellCheck.get(ROW_KEY) == row && (Integer) cellCheck.get(COLUMN_KEY) == column;
        }

        /**
         * Manhattan distance 1 admits only orthogonal neighbours: from (3,2), cell (2,2) scores 1
         * and qualifies, while (2,3) scores 2 and does not.
         */
        private boolean isEmptyNeighborOf(float x, float y, int row, int column, PlaceholderEntity candidate) {
            return candidate.get(BLOCK_SHAPE_KEY) == BlockShape.Empty && candidate.containsPoint(x, y)
                    && Math.abs((Integer) candidate.get(ROW_KEY) - row)
                    + Math.abs((Integer) candidate.get(COLUMN_KEY) - column) == 1;
        }

        private void setCellRowColumn(PlaceholderEntity target, int row, int col) {
            target.put(ROW_KEY, row);
            target.put(COLUMN_KEY, col);
        }

        /**
         * Runs as the empty cell's tween task, so the world is enabled again only when that tween
         * ends.
         */
        private void placeBlock(PlaceholderEntity target, int row, int col) {
            target.put(ROW_KEY, row);
            target.put(COLUMN_KEY, col);
            RScene7World.this.enable();
        }

        /**
         * Returns null when no cell carries that row and column.
         */
        private PlaceholderEntity findCellAt(List<PlaceholderEntity> candidates, int row, int column) {
            return candidates.stream().filter(block -> isAtCell(row, column, block))
                    .findFirst().orElse(null);
        }

        private boolean isMovable(PlaceholderEntity test) {
            return test.get(BLOCK_TYPE_KEY) == BlockType.Movable;
        }

        /**
         * Removes each control's links, sets the fairies to z-order 3 and YangYang to 4, returns
         * controls and cells to the world's entity lists, then fades out over 3 and ends the
         * title.
         */
        private Action createSolvedAction(List<BoneSlotEntity> controls) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    for(BoneSlotEntity control: controls){
                        control.clearLinks();
                    }
                    getSzFairySpine(RScene7World.this).setZOrder(3);
                    getYangYang(RScene7World.this).setZOrder(4);
                    getFairyBrSpine(RScene7World.this).setZOrder(3);
                    getFairySrSpine(RScene7World.this).setZOrder(3);
                    RScene7World.this.addEntityList(controls);
                    RScene7World.this.addEntityList(blocks);
                    RScene7World.this.fadeOut(3f);
                    RScene7World.this.endTitle();
                }
            };
        }

        /**
         * Used as the stage's pre-action: YangYang speaks r_scene7_15_yangyang, and the returned
         * talk action is what runs.
         */
        private Action createHintAction() {
            return getYangYang(RScene7World.this).talk("r_scene7_15_yangyang");
        }
    }
}
