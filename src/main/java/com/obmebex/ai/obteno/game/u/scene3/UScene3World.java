/*
 * Runs a three-stage scene: an opening cutscene that blinks a hint icon over a randomly chosen
 * target block, an isometric block maze, and a closing cutscene. In the maze the player taps
 * blocks to walk a character toward that target. onPrepare picks the target and the decoy icon
 * cells before start launches the stages in order. The maze stage builds its block list from bones
 * named by column, row and layer, and links distant cells with a fixed list of pairs. A
 * breadth-first search over that graph drives both the delayed hint click and the auto player. The
 * stages share targetCell, iconCells and the Spine entities set up in onPrepare.
 */
package com.obmebex.ai.obteno.game.u.scene3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.shared.family.ListFactory;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class UScene3World extends BaseSceneWorld<UScene3Game, UScene3Asset> {

    private static final int GRID_SIZE = 9;
    private static final int LAYER_COUNT = 4;
    private static final int GRID_ROWS = 9;
    /**
     * These are filled in onPrepare, and every stage reads them, so onPrepare must run before
     * start launches the stages.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 blockScene;
    private SpineAnimationEntity3 yangYangSprite;
    private SpineAnimationEntity3 fairySprite;
    private YangYangEntity yangYang;
    /**
     * This is the block the character must reach. It is picked once per prepare from four
     * candidates and read by the cutscene hints, the maze search and the solved animation.
     */
    private GridCell targetCell;
    /**
     * These are decoy cells that carry letter icons. Stepping on one plays the wrong-answer line
     * after the step sound, and the check uses GridCell.equals through List.contains.
     */
    private List<GridCell> iconCells;

    public UScene3World(UScene3Asset asset) {
        super(asset);
    }

    private void startCutscenes() {
        // The stages run in the listed order: opening cutscene, maze, closing cutscene.
        startStages(new CutsceneOne().withName("cutscene_1"),
                new MazeGame(),
                new CutsceneTwo().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        this.sceneEntity.setRegion("bg", this.asset.getTextureRegion("scene_bg"));

        this.blockScene = (SpineAnimationEntity3) this.getEntity("scene_1");
        this.blockScene.setRegion("bg", this.asset.getTextureRegion("scene_1_bg"));
        this.yangYangSprite = (SpineAnimationEntity3) this.getEntity("scene_1_yy");

        this.yangYangSprite.setSlotKeyword(0, "tool_45_idle");

        this.fairySprite = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.fairySprite.setSlotKeyword(0, "idle");
        this.fairySprite.setSlotKeyword(1, "site_star");

        // The raw yy entity is wrapped, and the wrapper takes its place in the world's entities.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYang);

        Entity particleEntity = this.getEntity("tp");

        // Maximum z-order keeps this entity drawn above the block scene.
        particleEntity.setZOrder(Integer.MAX_VALUE);

        this.getEntity("word_card_upside_down").hide();
        // 随机选出目标方块
        this.targetCell = RandomUtil.pickFrom(new GridCell[]{
                new GridCell(8, 8, 0),
                new GridCell(6, 9, 1),
                new GridCell(3, 7, 3),
                new GridCell(8, 1, 4)
        });

        // Attachment slots follow the pattern block_<column>_<row>_<layer>_icon, so a target of
        // (3,7,3) puts icon_u on block_3_7_3_icon.
        this.blockScene.setAttachment(
                "block_" + this.targetCell.column + "_" + this.targetCell.row + "_"
                        + this.targetCell.layer + "_icon", "icon_u");

        // Four of the eight decoy cells are sampled, and only those four receive an icon here.
        this.iconCells = ListUtils.sample(OctetListBuilder.listOf(
                new GridCell(3, 8, 1),
                new GridCell(8, 7, 1),
                new GridCell(9, 6, 1),
                new GridCell(2, 9, 2),
                new GridCell(7, 7, 2),
                new GridCell(9, 2, 2),
                new GridCell(2, 6, 4),
                new GridCell(3, 5, 4)
        ), 4);

        String[] icons = new String[]{"icon_a", "icon_d", "icon_h", "icon_m"};

        // Icons are paired with the sampled cells by index, so the icons array must have at least
        // as many entries as the sample.
        for (int i = 0; i < this.iconCells.size(); ++i) {
            GridCell cell = this.iconCells.get(i);
            String icon = icons[i];
            this.blockScene.setAttachment(
                    "block_" + cell.column + "_" + cell.row + "_"
                            + cell.layer + "_icon", icon);
        }

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Rewinds the opening cutscene animation before the stages are started.
        this.resetAnimation("cutscene_1");
        this.startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * A grid coordinate. Blocks found in buildActions have column and row 1 to 9 and layer 1 to 4,
     * and the single block_8_8_0 adds layer 0.
     */
    private static class GridCell {
        public int column;
        public int row;
        public int layer;

        public GridCell(int c, int r, int l) {
            this.column = c;
            this.row = r;
            this.layer = l;
        }

        /**
         * Equality on all three coordinates. List.contains and List.indexOf in the search, and the
         * icon check, depend on it.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                GridCell grid = (GridCell) o;
                return this.column == grid.column && this.row == grid.row && this.layer == grid.layer;
            } else {
                return false;
            }
        }
    }

    /**
     * A link between two cells that same-layer adjacency does not cover, such as a ladder or a
     * step to another layer. getNeighbors and isPairMatch read it in both directions.
     */
    private static class CellPair {
        public GridCell from;
        public GridCell to;

        public CellPair(GridCell a, GridCell b) {
            this.from = a;
            this.to = b;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                CellPair grid = (CellPair) o;
                return this.from == grid.from && this.to == grid.to;
            } else {
                return false;
            }
        }
    }

    /**
     * Closing stage: it puts the character sprite and the block scene back into the world and
     * stops the forest ambience that CutsceneOne started.
     */
    private class CutsceneTwo extends FluentSpineStage {
        @Override
        public void prepare() {
            UScene3World.this.addEntity(UScene3World.this.yangYangSprite);

            UScene3World.this.addEntity(UScene3World.this.blockScene);

            UScene3World.this.stopSoundNamed("bg_idle_forest_1");
        }
    }

    /**
     * Interactive maze: taps on exposed blocks move the character one link at a time until it
     * stands on targetCell.
     */
    private class MazeGame extends AutoPlayStage {

        /**
         * The cell the character stands on. It starts at (6,4,3) and changes only when a walk
         * tween finishes.
         */
        private GridCell currentCell;
        private List<CellPair> cellPairs;
        /**
         * Holds every block bone found in buildActions plus block_8_8_0, and each one carries its
         * GridCell under ViewState.VALUE.
         */
        private List<BoneSlotEntity> blocks;
        private BoneSlotEntity targetBlock;
        private BoneSlotEntity ladders;
        private BoneSlotEntity controlEntity;

        /**
         * Scans the list linearly and matches by cell value. It returns null when no bone exists
         * at that cell, which getNeighbors and hasBlockAbove use as an existence test.
         */
        private BoneSlotEntity findBlock(GridCell grid) {
            return this.blocks.stream()
                    .filter(e -> matchesCell(grid, e))
                    .findFirst()
                    .orElse(null);
        }

        /**
         * Same-layer neighbours count only where a block exists, while linked cells are added
         * without that check. From (6,4,3) the links add (6,3,4), (7,6,3) and (8,5,3). A cell may
         * appear twice, and the search skips repeats.
         */
        private List<GridCell> getNeighbors(GridCell grid) {
            List<GridCell> result = new ArrayList<>();

            int[][] dir = new int[][]{
                    {1, 0},
                    {-1, 0},
                    {0, 1},
                    {0, -1}
            };

            for (int[] d : dir) {
                GridCell n = new GridCell(grid.column + d[0], grid.row + d[1], grid.layer);
                BoneSlotEntity block = this.findBlock(n);
                if (block != null) {
                    result.add(n);
                }
            }

            for (CellPair wall : this.cellPairs) {
                if (wall.from.equals(grid)) {
                    result.add(wall.to);
                } else if (wall.to.equals(grid)) {
                    result.add(wall.from);
                }
            }

            return result;
        }

        // 广度优先搜索，返回从起点走向终点的第一步
        private GridCell nextStepToward(GridCell from, GridCell to) {
            // searchList and fromList run in parallel: fromList[i] is the cell that first reached
            // searchList[i], or null for the start. When the target comes up, parents are followed
            // back until a parent equals the start, which leaves the first step. Example: start A
            // reaches B, and B reaches target C. C's parent B is not A, so current becomes B. B's
            // parent is A, so B is returned.
            List<GridCell> searchList = new ArrayList<>();
            searchList.add(from);

            List<GridCell> fromList = new ArrayList<>();
            fromList.add(null);

            for (int i = 0; i < searchList.size(); ++i) {
                GridCell grid = searchList.get(i);

                // If from equals to, index 0 matches at once, its parent is null, and from itself
                // is returned.
                if (grid.equals(to)) {
                    GridCell current = grid;

                    while (fromList.get(searchList.indexOf(current)) != null
                            && !fromList.get(searchList.indexOf(current)).equals(from)) {
                        current = fromList.get(searchList.indexOf(current));
                    }

                    return current;
                }

                List<GridCell> neighbors = this.getNeighbors(grid);

                for (GridCell n : neighbors) {
                    // Each cell is queued once, so its recorded parent lies on a path with the
                    // fewest links from the start.
                    if (!searchList.contains(n)) {
                        fromList.add(grid);
                        searchList.add(n);
                    }
                }
            }

            // Reached when the target cannot be reached from the start.
            return null;
        }

        private CellPair findCellPair(GridCell from, GridCell to) {
            return this.cellPairs.stream()
                    .filter(e -> isPairMatch(from, to, e))
                    .findFirst()
                    .orElse(null);
        }

        /**
         * The animation name is the target's bone name, for example block_3_7_3. Four completions
         * below each call finishAfter(0.25), and the sound effect's completion also queues
         * restoreBlocks.
         */
        private void celebrateSolved() {
            String animationId = "block_" + UScene3World.this.targetCell.column + "_"
                    + UScene3World.this.targetCell.row + "_" + UScene3World.this.targetCell.layer;
            UScene3World.this.blockScene.setAnimation(animationId).setTask(this::onHintDone);
            UScene3World.this.yangYangSprite.setSlotKeyword(0, null);

            UScene3World.this.yangYangSprite.setAnimation("finish").setTask(this::onFinishDone);
            // The star effect spawns at the character's control bone and is layered at z-order
            // 1000.
            SpineEffectFactory.createSpineEffect(UScene3World.this, "scene_1_yy_finish_star", this.controlEntity.getPosition())
                    .setZOrder(1000).build().setTask(this::onFirstStepDone);

            UScene3World.this.playEffectNamed("uuu_u_$").setTask(
                    () -> this.finishWalk());

            // The fade runs for 3 s alongside the animations, and the end title follows.
            UScene3World.this.fadeOut(3.0F);
            UScene3World.this.endTitle();
        }

        /**
         * A block directly one layer above covers a cell. buildActions gives covered blocks an
         * empty touch shape.
         */
        private boolean hasBlockAbove(GridCell grid) {
            BoneSlotEntity blockUp = this.findBlock(new GridCell(grid.column, grid.row, grid.layer + 1));
            return blockUp != null;
        }

        /**
         * On the same layer, a shared column or row decides by a distance of exactly one, so
         * (6,4,3) is adjacent to (6,5,3). Any other case, including a layer change, needs a
         * CellPair joining the two cells. Taps come only from existing blocks, so existence is not
         * checked here.
         */
        private boolean isAdjacentTo(GridCell grid) {
            if (this.currentCell.layer == grid.layer) {
                if (this.currentCell.column == grid.column) {
                    return Math.abs(this.currentCell.row - grid.row) == 1;
                } else if (this.currentCell.row == grid.row) {
                    return Math.abs(this.currentCell.column - grid.column) == 1;
                } else {
                    return this.findCellPair(this.currentCell, grid) != null;
                }
            } else {
                return this.findCellPair(this.currentCell, grid) != null;
            }
        }

        /**
         * Used by autoPlay: it hands the block found for the cell to world3's tapEntity.
         */
        private void disableBlock(GridCell grid) {
            this.world3.tapEntity(this.findBlock(grid));
        }

        /**
         * The cell value stored by buildActions decides the match.
         */
        private boolean matchesCell(GridCell grid, BoneSlotEntity e) {
            return e.get(ViewState.VALUE).equals(grid);
        }

        /**
         * The check is undirected, so (a,b) matches a pair stored either way round.
         */
        private boolean isPairMatch(GridCell a, GridCell b, CellPair e) {
            return e.from.equals(a) && e.to.equals(b) || e.from.equals(b) && e.to.equals(a);
        }

        private void onFirstStepDone() {
            this.finishAfter(0.25F);
        }

        /**
         * Adds the blocks and the ladders back into the world after the solved sound effect ends.
         */
        private void restoreBlocks() {
            UScene3World.this.addEntityList(this.blocks);
            UScene3World.this.addEntity(this.ladders);
        }

        private void finishWalk() {
            // postRunnable defers restoreBlocks to the libGDX render thread rather than running it
            // inside this completion callback.
            Gdx.app.postRunnable(() -> this.restoreBlocks());
            this.finishAfter(0.25F);
        }

        private void onHintDone() {
            this.finishAfter(0.25F);
        }

        private void onFinishDone() {
            this.finishAfter(0.25F);
        }

        private void playWrongSound() {
            UScene3World.this.playTalkAudio(UScene3World.this.yangYangSprite, "u_scene3_game1_wrong$_yangyang");
        }

        private void solvePuzzle() {
            this.celebrateSolved();
        }

        /**
         * currentCell changes only here, after the tween. On the target, all running Audio actions
         * stop and input stays disabled until the world is idle, and only then does the
         * celebration start. Otherwise input is enabled again.
         */
        private void onStepArrived(GridCell grid, BoneSlotEntity e) {
            this.currentCell = grid;
            if (e == this.targetBlock) {
                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                UScene3World.this.disable();
                UScene3World.this.runWhenIdle(this::solvePuzzle);
            } else {
                UScene3World.this.enable();
            }
        }

        private void faceRight() {
            UScene3World.this.yangYangSprite.setSlotKeyword(0, "tool_45_idle");
        }

        private void faceLeft() {
            UScene3World.this.yangYangSprite.setSlotKeyword(0, "tool_-45_idle");
        }

        /**
         * Used as the enter action: after 2 s it shows a click hint on the next block toward the
         * target.
         */
        private Action createMoveAction() {
            return UScene3World.this.delayRun(() -> this.moveTowardTarget(), 2.0F);
        }

        private void moveTowardTarget() {
            GridCell n = this.nextStepToward(this.currentCell, UScene3World.this.targetCell);
            // When the search returns null there is no path, so no hint is shown. If the character
            // already stands on the target, the target itself comes back.
            if (n != null) {

                BoneSlotEntity hintTargetBlock = this.findBlock(n);
                UScene3World.this.hintEntity.playClick(hintTargetBlock.getPosition());
            }
        }

        private Action createYangYangAction() {
            return UScene3World.this.playTalkAudio(UScene3World.this.yangYangSprite, "u_scene3_11_yangyang");
        }

        /**
         * Input is disabled before the 0.5 s tween so no other tap can start a second walk.
         * onStepArrived enables it again.
         */
        private void walkTo(GridCell grid) {
            UScene3World.this.disable();
            BoneSlotEntity e = this.findBlock(grid);

            UScene3World.this.playEffectNamed("run_5");
            // A decoy cell adds the wrong-answer line after the step sound finishes.
            if (UScene3World.this.iconCells.contains(grid)) {
                UScene3World.this.playEffectNamed("uuu_$").setTask(() -> this.playWrongSound());
            } else {
                UScene3World.this.playEffectNamed("uuu_$");
            }

            this.controlEntity.tweenPosition(e.getPosition(), 0.5F).setTask(() -> this.onStepArrived(grid, e));
            // Facing follows the horizontal direction only, so a block with equal x uses the
            // left-facing walk.
            if (e.getX() > this.controlEntity.getX()) {
                UScene3World.this.yangYangSprite.setAnimation("tool_45_walk").setTask(() -> this.faceRight());
            } else {
                UScene3World.this.yangYangSprite.setAnimation("tool_-45_walk").setTask(() -> this.faceLeft());
            }
        }

        // 自动演示：不断点击通往目标的下一块方块
        @Override
        public void autoPlay() throws Exception {
            // This runs on its own thread and polls. It waits until the auto player is enabled,
            // then about every 250 ms (200 + 50) it clicks the block of the next step on the path.
            // The click is handed to Plugins.threadExecutor instead of being made from this thread.
            while (!this.world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // Each pass recomputes the step from currentCell, which changes only when a walk ends.
            // While the character is walking the world is disabled, so no step is posted.
            while (!this.hasFinished()) {
                if (this.world3.isEnabled()) {
                    GridCell n = this.nextStepToward(this.currentCell, UScene3World.this.targetCell);
                    if (n != null) {
                        Plugins.threadExecutor.post(() -> this.disableBlock(n));
                    }

                    Thread.sleep(200L);
                }

                Thread.sleep(50L);
            }

        }

        @Override
        public void buildActions() {
            // Music, title and the opening line start together as the stage builds. The enter
            // action gives the delayed hint, and the exit action plays another talk line.
            UScene3World.this.playMusicNamed("bgm_v1_380");
            UScene3World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterUTitle);
            UScene3World.this.playTalkAudio(UScene3World.this.yangYangSprite, "u_scene3_10_yangyang");
            this.setEnterAction(() -> this.createMoveAction());
            this.setExitAction(() -> this.createYangYangAction());

            this.blocks = new ArrayList<>();

            // Probes every bone name block_<column>_<row>_<level> on a 9 by 9 grid for levels 1 to
            // 4 and skips the names that have no bone.
            for (int level = 1; level <= 4; ++level) {
                for (int row = 1; row <= 9; ++row) {
                    for (int column = 1; column <= 9; ++column) {
                        if (UScene3World.this.blockScene.findBone("block_" + column + "_" + row + "_" + level) != null) {
                            BoneSlotEntity block = UScene3World.this.blockScene.getBoneSlot("block_" + column + "_" + row + "_" + level);
                            block.suspendBoneSlots();
                            // The z-order is level*100 + row*10 + column, so higher layers draw
                            // over lower ones. Within a layer, later rows and then columns draw on
                            // top. For example, (3,7,3) gets 373, and the largest value, 499,
                            // stays under the ladders at 500.
                            block.setZOrder(level * 100 + row * 10 + column);
                            block.put(ViewState.VALUE, new GridCell(column, row, level));
                            this.blocks.add(block);
                        }
                    }
                }
            }

            // Layer 0 is outside the loop, so this block is added by hand and gets no z-order
            // here. It is one of the target candidates and is linked from (7,8,1).
            BoneSlotEntity block = UScene3World.this.blockScene.getBoneSlot("block_8_8_0");
            block.put(ViewState.VALUE, new GridCell(8, 8, 0));
            this.blocks.add(block);

            // The target is resolved after the list is complete, so a target on block_8_8_0 is
            // found as well.
            this.targetBlock = this.findBlock(UScene3World.this.targetCell);
            for (BoneSlotEntity e : this.blocks) {
                // 上方没有方块时才可点击，点击区域为菱形
                if (!this.hasBlockAbove((GridCell) e.get(ViewState.VALUE))) {

                    // A diamond 120 wide and 60 tall, centred on the block position.
                    Vector2 left = new Vector2(e.getX() - 60.0F, e.getY());
                    Vector2 top = new Vector2(e.getX(), e.getY() + 30.0F);
                    Vector2 right = new Vector2(e.getX() + 60.0F, e.getY());
                    Vector2 bottom = new Vector2(e.getX(), e.getY() - 30.0F);
                    e.setShape(new Polygon(new float[]{left.x, left.y, top.x, top.y, right.x, right.y, bottom.x, bottom.y}));

                } else {

                    // With all eight coordinates at zero, the polygon encloses no area.
                    e.setShape(new Polygon(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F}));

                }

                e.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(final BoneSlotEntity e, float x, float y) {
                        final GridCell grid = (GridCell) e.get(ViewState.VALUE);
                        // Tapping the occupied cell does nothing, not even the click sound.
                        if (grid.equals(UScene3World.MazeGame.this.currentCell)) {
                            return;
                        }
                        UScene3World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"click_1", "click_2"}));
                        // The highlight slot <slot>_touch is cleared after 0.5 s on a walk or
                        // after 0.2 s on a refusal.
                        UScene3World.this.blockScene.setAttachment(e.getSlotName() + "_touch", "block_touch");

                        if (UScene3World.MazeGame.this.isAdjacentTo(grid)) {
                            UScene3World.MazeGame.this.walkTo(grid);
                            // The 0.5 s delay matches the walk tween, so the highlight clears as
                            // the character arrives.
                            UScene3World.this.delayRun(() -> this.clearTouchAfterStep(e), 0.5F);
                        } else {
                            // On a refusal the character plays a blocked walk toward the tapped
                            // block. x is tested first with a 1-unit tolerance, then y. If both
                            // are within 1 unit, no animation plays, but the sounds still do.
                            x = e.getX();
                            y = e.getY();
                            if (Math.abs(x - UScene3World.MazeGame.this.controlEntity.getX()) > 1.0F) {
                                if (x > UScene3World.MazeGame.this.controlEntity.getX()) {
                                    UScene3World.this.yangYangSprite.setAnimation("tool_45_walk_no").setTask(() -> this.restoreRightIdle());
                                } else {
                                    UScene3World.this.yangYangSprite.setAnimation("tool_-45_walk_no").setTask(() -> this.restoreLeftIdle());
                                }
                            } else if (Math.abs(y - UScene3World.MazeGame.this.controlEntity.getY()) > 1.0F) {
                                if (y > UScene3World.MazeGame.this.controlEntity.getY()) {
                                    UScene3World.this.yangYangSprite.setAnimation("tool_0_walk_no").setTask(() -> this.restoreUpIdle());
                                } else {
                                    UScene3World.this.yangYangSprite.setAnimation("tool_180_walk_no").setTask(() -> this.restoreDownIdle());
                                }
                            }

                            UScene3World.this.delayRun(() -> this.clearTouchAfterShake(e), 0.2F);
                            UScene3World.this.playEffectNamed("put_down_photos_1");
                            UScene3World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_8", "wrong_answer_11", "wrong_answer_7", "wrong_answer_20"}));
                        }
                    }

                    private void clearTouchAfterStep(BoneSlotEntity e) {
                        UScene3World.this.blockScene.setAttachment(e.getSlotName() + "_touch", (String) null);
                    }

                    private void restoreRightIdle() {
                        UScene3World.this.yangYangSprite.setSlotKeyword(0, "tool_45_idle");
                    }

                    private void restoreLeftIdle() {
                        UScene3World.this.yangYangSprite.setSlotKeyword(0, "tool_-45_idle");
                    }

                    private void restoreUpIdle() {
                        UScene3World.this.yangYangSprite.setSlotKeyword(0, "tool_0_idle");
                    }

                    private void restoreDownIdle() {
                        UScene3World.this.yangYangSprite.setSlotKeyword(0, "tool_180_idle");
                    }

                    private void clearTouchAfterShake(BoneSlotEntity e) {
                        UScene3World.this.blockScene.setAttachment(e.getSlotName() + "_touch", (String) null);
                    }
                });
            }

            // The start cell links to (6,3,4) above and to (7,6,3) and (8,5,3) on its own layer.
            this.currentCell = new GridCell(6, 4, 3);
            // 不相邻方块之间的连通关系（如梯子）
            List<CellPair> cellPairs = ListFactory.of(new CellPair[]{
                    new CellPair(new GridCell(2, 7, 4), new GridCell(2, 8, 3)),
                    new CellPair(new GridCell(5, 6, 4), new GridCell(6, 6, 3)),
                    new CellPair(new GridCell(3, 5, 4), new GridCell(5, 6, 4)),
                    new CellPair(new GridCell(6, 3, 4), new GridCell(6, 4, 3)),
                    new CellPair(new GridCell(8, 1, 4), new GridCell(8, 2, 3)),

                    new CellPair(new GridCell(5, 8, 3), new GridCell(5, 9, 2)),
                    new CellPair(new GridCell(6, 7, 3), new GridCell(7, 7, 2)),
                    new CellPair(new GridCell(3, 7, 3), new GridCell(5, 8, 3)),
                    new CellPair(new GridCell(7, 6, 3), new GridCell(7, 7, 2)),
                    new CellPair(new GridCell(8, 5, 3), new GridCell(8, 6, 2)),

                    new CellPair(new GridCell(8, 5, 3), new GridCell(7, 3, 2)),
                    new CellPair(new GridCell(6, 4, 3), new GridCell(7, 6, 3)),
                    new CellPair(new GridCell(6, 4, 3), new GridCell(8, 5, 3)),
                    new CellPair(new GridCell(8, 2, 3), new GridCell(9, 2, 2)),
                    new CellPair(new GridCell(7, 2, 3), new GridCell(7, 3, 2)),

                    new CellPair(new GridCell(5, 9, 2), new GridCell(6, 9, 1)),
                    new CellPair(new GridCell(5, 9, 2), new GridCell(3, 8, 1)),
                    new CellPair(new GridCell(2, 9, 2), new GridCell(3, 9, 1)),
                    new CellPair(new GridCell(8, 6, 2), new GridCell(8, 7, 1)),
                    new CellPair(new GridCell(8, 3, 2), new GridCell(9, 3, 1)),

                    new CellPair(new GridCell(7, 8, 1), new GridCell(8, 8, 0))
            });
            // Taps and searches read this list, and they only run after buildActions returns.
            this.cellPairs = cellPairs;

            // Keeps the character drawn over every block and over the ladders.
            UScene3World.this.yangYangSprite.setZOrder(Integer.MAX_VALUE);

            // The walk tweens move this bone slot, and its position is what the x and y
            // comparisons and the star effect use.
            this.controlEntity = UScene3World.this.yangYangSprite.getBoneSlot("yy_control");
            this.ladders = UScene3World.this.blockScene.getBoneSlot("ladders");

            this.ladders.suspendBoneSlots();
            // At 500, the ladders sit above every block, whose z-order tops out at 499.
            this.ladders.setZOrder(500);
        }
    }

    /**
     * Opening stage: it registers runnables under two trigger names, one starting the forest
     * ambience and one blinking the target's hint icon. At finish it leaves the hint hidden and
     * adds cutscene_hint.
     */
    private class CutsceneOne extends FluentSpineStage {

        @Override
        public void prepare() {
            this.putRunnable("trigger_start_bg_sfx", true, () -> this.resetBackground());
            this.putRunnable("trigger_cutscene_hint", false, () -> this.scheduleHints());
            this.setFinishActionSupplier(() -> this.createHintAction());
        }

        private void resetBackground() {
            UScene3World.this.createAudio("bg_idle_forest_1");
        }

        // 目标方块上的提示图标闪烁两次
        private void scheduleHints() {
            // The hint shows at 0 s, hides at 0.5 s, shows again at 1.0 s and hides at 1.5 s.
            UScene3World.this.blockScene.setAttachment("block_" + UScene3World.this.targetCell.column + "_"
                    + UScene3World.this.targetCell.row + "_" + UScene3World.this.targetCell.layer + "_icon_hint", "icon_u_hint");
            UScene3World.this.delayRun(() -> this.hideHintFirst(), 0.5F);
            UScene3World.this.delayRun(() -> this.showHint(), 1.0F);
            UScene3World.this.delayRun(() -> this.hideHintSecond(), 1.5F);
        }

        private void hideHintFirst() {
            UScene3World.this.blockScene.setAttachment("block_" + UScene3World.this.targetCell.column + "_"
                    + UScene3World.this.targetCell.row + "_" + UScene3World.this.targetCell.layer + "_icon_hint", (String) null);
        }

        private void showHint() {
            UScene3World.this.blockScene.setAttachment("block_" + UScene3World.this.targetCell.column + "_"
                    + UScene3World.this.targetCell.row + "_" + UScene3World.this.targetCell.layer + "_icon_hint", "icon_u_hint");
        }

        private void hideHintSecond() {
            UScene3World.this.blockScene.setAttachment("block_" + UScene3World.this.targetCell.column + "_"
                    + UScene3World.this.targetCell.row + "_" + UScene3World.this.targetCell.layer + "_icon_hint", (String) null);
        }

        /**
         * Clears the hint slot wherever the blink sequence stands, then adds the cutscene_hint
         * entity to the world.
         */
        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    UScene3World.this.blockScene.setAttachment("block_" + UScene3World.this.targetCell.column + "_"
                            + UScene3World.this.targetCell.row + "_" + UScene3World.this.targetCell.layer + "_icon_hint", (String) null);

                    UScene3World.this.addEntity(UScene3World.this.getEntity("cutscene_hint"));
                }
            };
        }
    }
}
