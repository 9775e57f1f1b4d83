/*
 * Runs a pipe-rotation puzzle scene: onPrepare looks up the scene's Spine entities, start launches
 * three stages in sequence, and the first stage's finish action calls buildBoard to lay out a 6 by
 * 9 grid of block entities at random quarter-turn rotations. Each block keeps its type, one-based
 * row and column, pipe control slot and rotations in its put/get store, which findBlockAt, the
 * path checks and the touch handler all read. Pressing a block turns its pipe a further 90
 * degrees. A trigger pairs isSolved, which checks every cell of two fixed paths, with
 * activateAllBlocks, and the complete action lights the paths cell by cell. The last stage hides
 * every block when its trigger_hide_game runnable fires.
 */
package com.obmebex.ai.obteno.game.s.scene31;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SScene31World extends BaseSceneWorld<SScene31Game, SScene31Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 fairyBs;
    private SpineAnimationEntity3 fairySs;
    /**
     * World position of bone_pipe11; the block at zero-based (i, j) is placed at this point plus
     * (j, i) times blockSpacing.
     */
    private Vector2 origin;
    /**
     * Gap between neighbouring blocks, taken from the x offset between bones bone_pipe12 and
     * bone_pipe11 and used for both the x and y axes.
     */
    private float blockSpacing;
    private static final int ROWS = 6;
    private static final int COLUMNS = 9;
    /**
     * Block type per cell, indexed [row][column] from zero; buildBoard maps "w", "r" and "y" to
     * WHITE, RED and YELLOW.
     */
    private static final String[][] LAYOUT = { { "w", "w", "w", "w", "y", "w", "y", "w", "w" },
            { "w", "y", "w", "w", "w", "y", "w", "y", "w" }, { "w", "y", "w", "w", "w", "w", "w", "w", "w" },
            { "w", "w", "y", "y", "r", "w", "y", "y", "w" }, { "w", "w", "w", "y", "w", "w", "w", "w", "y" },
            { "w", "w", "w", "y", "w", "w", "w", "y", "w" } };

    /**
     * Target pipe rotation in degrees per cell, with the same indexing as LAYOUT; -1 means no
     * target. The 22 non-negative entries are exactly the cells of createFirstPath and
     * createSecondPath, e.g. one-based (4,8) maps to [3][7] = 270.
     */
    private static final float[][] ANSWER_ROTATIONS = { { -1, -1, -1, -1, -1, -1, -1, -1, -1 },
            { 0, 0, -1, -1, -1, -1, -1, -1, -1 }, { -1, 180, 0, 0, 0, 0, 0, 0, 0 },
            { -1, -1, -1, -1, -1, -1, -1, 270, 0 }, { 0, 0, 0, 0, -1, -1, -1, 90, -1 },
            { -1, -1, -1, 180, 0, 0, 0, 90, -1 } };

    /**
     * Every block built by buildBoard, in row-major order; it stays null until buildBoard runs,
     * and it is the list that lookups, path checks and the hide and activate loops search.
     */
    private List<SpineAnimationEntity3> pipeBlocks;

    enum BlockType {
        WHITE, RED, YELLOW;

        static BlockType[] ALL = values();
    }

    /**
     * Keys for the per-block data stored with put and read with get. ROW and COLUMN hold
     * one-based values.
     */
    enum GameState {
        /**
         * onPress wraps PIPE_CURRENT_ROTATION from 360 back to 0; PIPE_ANSWER_ROTATION is stored
         * only for cells whose ANSWER_ROTATIONS entry is not negative.
         */
        BLOCK_TYPE, PIPE_CURRENT_ROTATION, PIPE_ANSWER_ROTATION, PIPE_CONTROL, ROW, COLUMN
    }

    public SScene31World(SScene31Asset assets) {
        super(assets);
    }

    /**
     * Turns LAYOUT into block entities in two passes: letters to a BlockType board, then one block
     * per non-null cell. Every LAYOUT letter is w, r or y, so all 54 cells get a block. It needs
     * scene1 from onPrepare for the two reference bones.
     */
    private void buildBoard() {
        Bone bluebell = this.scene1.findBone("bone_pipe11");
        Bone bluebell2 = this.scene1.findBone("bone_pipe12");

        this.origin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bluebell);

        this.blockSpacing = bluebell2.getAX() - bluebell.getAX();

        BlockType[][] board = new BlockType[ROWS][COLUMNS];
        for (int i = 0; i < ROWS; i++) {
            for (int j = 0; j < COLUMNS; j++) {
                String pos = LAYOUT[i][j];
                if (pos.equals("w")) {
                    board[i][j] = BlockType.WHITE;
                } else if (pos.equals("r")) {
                    board[i][j] = BlockType.RED;
                } else if (pos.equals("y")) {
                    board[i][j] = BlockType.YELLOW;
                } else {
                    // An unknown letter leaves the cell null, and the second pass skips it,
                    // leaving a hole in the grid.
                    board[i][j] = null;
                }
            }
        }

        // 生成场景.
        this.pipeBlocks = new ArrayList<SpineAnimationEntity3>();
        for (int i = 0; i < ROWS; i++) {
            for (int j = 0; j < COLUMNS; j++) {
                BlockType blockType = board[i][j];
                if (blockType != null) {
                    SpineAnimationEntity3 pipeBlock = new SpineAnimationEntity3(asset.getSpine3("block"));
                    // Columns step along x and rows along y, so zero-based (2, 3) lands at
                    // (origin.x + 3 * spacing, origin.y + 2 * spacing).
                    pipeBlock.setPosition(new Vector2(this.origin.x + j * this.blockSpacing, this.origin.y + i * this.blockSpacing));
                    // The skin is the lowercase enum name: white, red or yellow.
                    pipeBlock.setSkinName(blockType.name().toLowerCase());
                    pipeBlock.put(GameState.BLOCK_TYPE, blockType);
                    // Stored one-based, so findBlockAt and the path cells use rows 1..6 and
                    // columns 1..9.
                    pipeBlock.put(GameState.ROW, i + 1);
                    pipeBlock.put(GameState.COLUMN, j + 1);

                    addEntity(pipeBlock);

                    BoneSlotEntity pipeControl = pipeBlock.getBoneSlot("pipe_control");
                    pipeBlock.put(GameState.PIPE_CONTROL, pipeControl);

                    float answerRotation = ANSWER_ROTATIONS[i][j];
                    // A -1 entry leaves no answer key, and isPathSolved skips such cells.
                    if (answerRotation >= 0) {
                        pipeBlock.put(GameState.PIPE_ANSWER_ROTATION, answerRotation);
                    }

                    // The start rotation is the random integer times 90, a whole number of quarter
                    // turns, and the slot and the stored value start out equal.
                    float currentRotation = RandomUtil.nextIntRangeInclusive(0, 3, true) * 90;
                    pipeControl.setRotation(currentRotation);
                    pipeBlock.put(GameState.PIPE_CURRENT_ROTATION, currentRotation);

                    this.pipeBlocks.add(pipeBlock);
                }
            }
        }
    }

    /**
     * Scans pipeBlocks for the first block whose one-based ROW and COLUMN match; returns null when
     * none does, e.g. for row 0.
     */
    private SpineAnimationEntity3 findBlockAt(final int row, final int column) {
        return this.pipeBlocks.stream().filter(block -> {
            return matchesPosition(row, column, block);
        }).findFirst().orElse(null);
    }

    private SpineAnimationEntity3 findBlockAtPoint(GridPoint point) {
        return this.findBlockAt(point.row, point.column);
    }

    /**
     * Mutable one-based grid coordinate: offset, offsetBy, subtract and subtractPoint change this
     * instance and return it for chaining, so call copy first to keep the original.
     */
    public class GridPoint {
        public int row;
        public int column;

        public GridPoint() {

        }

        public GridPoint offset(int rows, int columns) {
            this.row += rows;
            this.column += columns;
            return this;
        }

        public GridPoint offsetBy(GridPoint offset) {
            return this.offset(offset.row, offset.column);
        }

        public GridPoint copy() {
            return new GridPoint(this.row, this.column);
        }

        public GridPoint subtract(int rows, int columns) {
            this.row -= rows;
            this.column -= columns;
            return this;
        }

        public GridPoint subtractPoint(GridPoint offset) {
            return this.subtract(offset.row, offset.column);
        }

        public boolean equals(Object obj) {
            if (obj instanceof GridPoint) {
                return this.row == ((GridPoint) obj).row && this.column == ((GridPoint) obj).column;
            }
            return false;
        }

        public GridPoint(int i, int j) {
            this.row = i;
            this.column = j;
        }

        public void set(int i, int j) {
            this.row = i;
            this.column = j;
        }

        public void setPoint(GridPoint center) {
            this.set(center.row, center.column);
        }

        public String toString() {
            return this.row + "," + this.column;
        }
    }

    /**
     * Unboxes the stored ROW and COLUMN, so the entity must carry both keys; buildBoard sets them
     * on every block.
     */
    private static boolean matchesPosition(int row, int column, SpineAnimationEntity3 entity) {
        int entityRow = entity.get(GameState.ROW);
        int entityColumn = entity.get(GameState.COLUMN);
        return entityRow == row && entityColumn == column;
    }

    /**
     * Cells of the upper path, one-based, from (2,1) across to (3,9); each has an answer rotation,
     * e.g. (3,2) must sit at 180.
     */
    private List<GridPoint> createFirstPath() {
        return new ArrayList<GridPoint>(
                Arrays.asList(new GridPoint(2, 1), new GridPoint(2, 2), new GridPoint(3, 2), new GridPoint(3, 3),
                        new GridPoint(3, 4), new GridPoint(3, 5), new GridPoint(3, 6), new GridPoint(3, 7),
                        new GridPoint(3, 8), new GridPoint(3, 9)));
    }

    /**
     * Cells of the lower path, from (5,1) through row 6 and up column 8 to (4,9); each has an
     * answer rotation, e.g. (6,8) and (5,8) at 90 and (4,8) at 270.
     */
    private List<GridPoint> createSecondPath() {
        return new ArrayList<GridPoint>(
                Arrays.asList(new GridPoint(5, 1), new GridPoint(5, 2), new GridPoint(5, 3), new GridPoint(5, 4),
                        new GridPoint(6, 4), new GridPoint(6, 5), new GridPoint(6, 6), new GridPoint(6, 7),
                        new GridPoint(6, 8), new GridPoint(5, 8), new GridPoint(4, 8), new GridPoint(4, 9)));
    }

    /**
     * First stage; its finish action is the only caller of buildBoard, so the blocks are created
     * when this cutscene finishes.
     */
    private class BoardSetupCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            this.setFinishActionSupplier(() -> createBuildBoardAction());
        }

        private Action createBuildBoardAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    buildBoard();
                }
            };
        }
    }

    /**
     * Starts the setup cutscene, the puzzle and the hide cutscene in that order; pipeBlocks, which
     * the later two stages use, is assigned only in buildBoard, which the first stage calls.
     */
    private void startCutscenes() {
        this.startStages(new BoardSetupCutscene().withName("cutscene_1"), new PipePuzzleStage(),
                new HideGameCutscene().withName("cutscene_2"));
    }

    /**
     * Interactive stage: sets up the voice prompts, the touch handler that rotates blocks, the
     * solved trigger and the lighting finish, and autoPlay solves it by scheduling taps.
     */
    private class PipePuzzleStage extends EntityStage<SpineAnimationEntity3> {
        List<GridPoint> firstPath;
        List<GridPoint> secondPath;

        /**
         * Cells without an answer are skipped. A WHITE block also passes when off by exactly 180
         * degrees, e.g. answer 90 with current 270 (|90 - 270| = 180). RED and YELLOW blocks need
         * an exact match and stop the scan at the first miss, while a WHITE miss sets false but
         * keeps scanning.
         */
        private boolean isPathSolved(List<GridPoint> path) {
            boolean solved = true;
            for (GridPoint cell : path) {
                SpineAnimationEntity3 block = findBlockAt(cell.row, cell.column);
                if (!block.contains(GameState.PIPE_ANSWER_ROTATION)) {
                    continue;
                }
                float answerRotation = block.get(GameState.PIPE_ANSWER_ROTATION);
                float currentRotation = block.get(GameState.PIPE_CURRENT_ROTATION);
                if (block.get(GameState.BLOCK_TYPE) == BlockType.WHITE) {
                    if (answerRotation != currentRotation
                            && Math.abs(answerRotation - currentRotation) != 180) {
                        solved = false;
                    }
                } else if (answerRotation != currentRotation) {
                    solved = false;
                    break;
                }
            }
            return solved;
        }

        private void refreshFirstPathEntity(SpineAnimationEntity3 entity) {
            SScene31World.this.tapEntity(entity);
        }

        private void refreshSecondPathEntity(SpineAnimationEntity3 entity) {
            SScene31World.this.tapEntity(entity);
        }

        /**
         * Schedules taps that bring each path block to its exact answer, with steps = ((answer -
         * current + 360) % 360) / 90; e.g. current 270 and answer 90 gives 180 / 90 = 2 taps. The
         * counter i runs across both paths, so each tap gets its own slot 0.2 s after the previous
         * one, longer than the 0.15 s turn that onPress animates. Rotations are read once, before
         * any tap runs.
         */
        private void animateRotations() {
            int i = 0;
            for (int j = 0; j < this.firstPath.size(); j++) {
                SpineAnimationEntity3 block = findBlockAtPoint(this.firstPath.get(j));
                float currentRotation = block.get(GameState.PIPE_CURRENT_ROTATION);
                float answerRotation = ((float) block.get(GameState.PIPE_ANSWER_ROTATION));
                float rotationRotateSteps = ((answerRotation - currentRotation + 360) % 360) / 90;
                
                for(int k = 0; k < rotationRotateSteps; k++){
                    i++;
                    SScene31World.this.delayRun(()->refreshFirstPathEntity((block)), i * 0.2f);
                }
            }

            for (int j = 0; j < this.secondPath.size(); j++) {
                SpineAnimationEntity3 block = findBlockAtPoint(this.secondPath.get(j));
                float currentRotation = block.get(GameState.PIPE_CURRENT_ROTATION);
                float answerRotation = ((float) block.get(GameState.PIPE_ANSWER_ROTATION));
                float rotationRotateSteps = ((answerRotation - currentRotation + 360) % 360) / 90;
                
                for(int k = 0; k < rotationRotateSteps; k++){
                    i++;
                    SScene31World.this.delayRun(()->refreshSecondPathEntity((block)), i * 0.2f);
                }
            }
        }

        private void playPromptVoice() {
            SScene31World.this.playTalkAudio(yangYang, "s_scene31_3_yangyang");
        }

        /**
         * playTalkAudio returns an Action, so the hint voice line can be handed over through the
         * pre-action supplier.
         */
        private Action createPromptAction() {
            return SScene31World.this.playTalkAudio(yangYang, "s_scene31_4_yangyang");
        }

        private Action createGameHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1.setAnimation("game_hint");
                }
            };
        }

        private boolean isSolved() {
            return this.isPathSolved(firstPath) && this.isPathSolved(secondPath);
        }

        private void activateEntity(SpineAnimationEntity3 entity) {
            placeEntity(entity);
        }

        /**
         * Calls placeEntity on every block; this is the action the solved trigger runs.
         */
        private void activateAllBlocks() {
            SScene31World.this.pipeBlocks.stream().forEach(block -> activateEntity(block));
        }

        /**
         * Finishing action: plays a sound, then lights each path's cells in order, spread over 1.5
         * s per path. Ten cells give steps of 0.15 s ending at 1.35 s, and twelve give 0.125 s
         * ending at 1.375 s. Both paths start together and the timed action stops at 1.65 s, but
         * fadeOut(3) and endTitle are called at once, not after the delays.
         */
        private Action createLightAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    SScene31World.this.createSoundNamed("zoom_12");
                    for (int i = 0; i < firstPath.size(); i++) {
                        SpineAnimationEntity3 entity = SScene31World.this.findBlockAtPoint(firstPath.get(i));
                        SScene31World.this.delayRun(() -> lightFirst(entity), 1.5f / firstPath.size() * i);
                    }

                    for (int i = 0; i < secondPath.size(); i++) {
                        SpineAnimationEntity3 entity = SScene31World.this.findBlockAtPoint(secondPath.get(i));
                        SScene31World.this.delayRun(() -> lightSecond(entity), 1.5f / secondPath.size() * i);
                    }
                    SScene31World.this.delayRun(() -> {
                        stopTimedAction();
                    }, 1.65f);
                    SScene31World.this.fadeOut(3f);
                    SScene31World.this.endTitle();
                }

                private void stopTimedAction() {
                    stop();
                }

                private void lightFirst(SpineAnimationEntity3 entity) {
                    entity.setAnimation("light");
                }

                private void lightSecond(SpineAnimationEntity3 entity) {
                    entity.setAnimation("light");
                }
            };
        }

        /**
         * Registers the stage's behaviour and makes pipeBlocks the list of touchable entities,
         * which needs buildBoard to have run.
         */
        @Override
        public void defineActions() {
            SScene31World.this.playMusicNamed("bgm_v1_359");
            SScene31World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.spaceshipObtenoWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            PipePuzzleStage self = this;
            // Attaches playPromptVoice as the task of the intro voice action, so the second voice
            // line is tied to the first.
            SScene31World.this.playTalkAudio(fairyBs, "s_scene31_2a_bigs").setTask(() -> self.playPromptVoice());
            setPreAction(() -> self.createPromptAction());

            firstPath = createFirstPath();
            secondPath = createSecondPath();

            setEntityList(pipeBlocks);

            setStartAction(() -> self.createGameHintAction());
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    SScene31World.this.createSoundNamed("touch_down_metal_4");
                    entity.disable();
                    float currentRotation = (float) entity.get(GameState.PIPE_CURRENT_ROTATION);
                    float targetRotation = currentRotation + 90;
                    entity.put(GameState.PIPE_CURRENT_ROTATION,
                            targetRotation >= 360 ? 0.0f : targetRotation);
                    final BoneSlotEntity pipeControl = (BoneSlotEntity) entity.get(GameState.PIPE_CONTROL);
                    pipeControl
                            .tweenFloat(value -> rotateControl(pipeControl, currentRotation, value), 0.0f,
                                    1.0f, 0.15f)
                            .setTask(() -> enableEntity(entity));
                }

                private void rotateControl(BoneSlotEntity control, float startRotation, Float delta) {
                    control.setRotation(startRotation + delta * 90);
                }

                private void enableEntity(SpineAnimationEntity3 entity) {
                    entity.enable();
                }
            });
            // Uses isSolved as the condition and activateAllBlocks as the action.
            SScene31World.this.createTrigger(() -> {
                return self.isSolved();
            }, () -> {
                self.activateAllBlocks();
            });
            setCompleteAction(() -> self.createLightAction());
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            final PipePuzzleStage self = this;
            Plugins.threadExecutor.submit(() -> {
                self.animateRotations();
            });
            while (!isFinished()) {
                Thread.sleep(50);
            }

        }
    }

    /**
     * Last stage: the runnable registered under trigger_hide_game hides every block.
     */
    private class HideGameCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            final HideGameCutscene self = this;
            this.putRunnable("trigger_hide_game", true, () -> {
                self.hideAllBlocks();
            });
        }

        private void hideAllBlocks() {
            SScene31World.this.pipeBlocks.stream().forEach(block -> {
                hideEntity(block);
            });

        }

        private static void hideEntity(SpineAnimationEntity3 entity) {
            entity.hide();
        }
    }

    /**
     * Looks up the named Spine entities and sets their regions and slot keywords. scene1 has to be
     * set here before buildBoard reads its bones. The yy entity is wrapped in a YangYangEntity
     * that replaces it in the world.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneBg = (SpineAnimationEntity3) this.getEntity("scene_bg");
        sceneBg.setRegion("sky", asset.getTextureRegion("sky"));
        this.sceneBg.setSlotKeyword(1, "idle_1");

        this.scene1 = (SpineAnimationEntity3) this.getEntity("scene_1");
        this.scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        this.szFairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.szFairy.setSlotKeyword(0, "idle");
        this.szFairy.setSlotKeyword(1, "site_star");

        this.yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYang);

        this.fairySs = (SpineAnimationEntity3) this.getEntity("fairy_ss");
        this.fairySs.setSlotKeyword(0, "idle");
        this.fairyBs = (SpineAnimationEntity3) this.getEntity("fairy_bs");
        this.fairyBs.setSlotKeyword(0, "idle");

    }

    @Override
    public void init() {
        super.init();

    }

    /**
     * Resets the cutscene_1 animation before starting the stage sequence.
     */
    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        this.startCutscenes();
    }

    /**
     * Only defers to the base class, as init does.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
