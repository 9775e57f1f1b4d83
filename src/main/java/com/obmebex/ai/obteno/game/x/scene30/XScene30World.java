/*
 * Runs a hex-board block-placing puzzle scene: an opening cutscene, the puzzle stage, then a
 * celebration stage, handed to startStages in that order by playCutscenes. PuzzlePlay builds a
 * 37-cell board from the scene's block bones and deals one random piece at a time. On drag end it
 * checks whether the piece's bones hit as many enabled cells as the piece has bones. Placed cells
 * are disabled and tinted; checkCompletedGroups then finds full rows and full diagonals in both
 * directions, scores their cells, plays effects and empties them again half a second later. The
 * world stays disabled during each scoring pause, and reaching WIN_SCORE ends the stage.
 */
package com.obmebex.ai.obteno.game.x.scene30;

import aurelienribon.tweenengine.equations.Linear;
import listener.ClickListener;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class XScene30World extends BaseSceneWorld<XScene30Game, XScene30Asset> {
    /**
     * Score at or above this ends the puzzle stage; score rises by one per cleared cell, and
     * cleared cells can be filled and cleared again, each time counting anew.
     */
    private static final int WIN_SCORE = 60;
    /**
     * Main Spine entity of the scene: the background region, the board cell bones, the score digit
     * attachments and the restart button are all read from it.
     */
    private SpineAnimationEntity3 scene;

    public XScene30World(XScene30Asset assets) {
        super(assets);
    }

    /**
     * Runs before start: caches the scene entity and sets the background, then gives well_done
     * z-order 1 and hides it.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        getEntity("well_done").setZOrder(1);
        getEntity("well_done").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The scene is reset to the first cutscene's animation and the forest ambience is started
        // before the stage chain begins.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new PuzzlePlay(),
                new Cutscene2().withName("cutscene_2")
        );
    }

    /**
     * Celebration stage: sets the well_done animation to idle, plays a random cheer and dims the
     * screen with a full-size rectangle. Its finish action ends it two seconds after it executes.
     */
    private class Cutscene2 extends FluentSpineStage {
        @Override
        public void prepare() {
            ((SpineAnimationEntity3) getEntity("well_done")).setSlotKeyword(0, "idle");
            createSoundNamed(RandomUtil.pickFrom("celebrate_10", "celebrate_11", "celebrate_12"));
            final Entity bg = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());
            addEntity(bg);
            // Fades the overlay from fully transparent to alpha 0.5 over 0.5 seconds at a linear
            // pace.
            bg.withAlpha(0).tweenAlpha(0.5f, 0.5f).ease(Linear.INOUT);
            setFinishActionSupplier(this::createDelayedAction);
        }

        /**
         * The returned action does no work itself; execute only schedules stop() two seconds later
         * through the world's delayRun.
         */
        private Action createDelayedAction() {
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    XScene30World.this.delayRun(this::stopAction, 2f);
                }

                private void stopAction() {
                    stop();
                }
            };
        }
    }

    /**
     * Puzzle stage: owns the board cells, the current draggable piece and the score. buildActions
     * wires up the board and deals the first piece; each successful placement runs
     * checkCompletedGroups and deals the next one.
     */
    private class PuzzlePlay extends AutoPlayStage {
        /**
         * Radius of each cell's circular hit shape, and the upper bound of the random offset used
         * by autoplay swipes.
         */
        private static final int PIECE_SIZE = 50;
        private List<BoneSlotEntity> blocks;
        /**
         * Cells per row from top to bottom; 4+5+6+7+6+5+4 gives 37 cells, and row r has columns 1
         * to rowLengths[r-1].
         */
        private final int[] rowLengths = {4, 5, 6, 7, 6, 5, 4};

        /**
         * Piece currently waiting to be dragged; replaced by createPuzzle after each successful
         * placement.
         */
        private SpineAnimationEntity3 puzzleEntity;
        /**
         * Cells cleared so far, capped at 99 for the two-digit display.
         */
        private int score;

        /**
         * Creates one of puzzle_1 to puzzle_6 at random, places it at the holding spot right of
         * center and attaches the drag logic. The piece starts disabled and is enabled by
         * lockPuzzle only when its 0.25-second entry tween on Y completes, so it can't be grabbed
         * mid-tween.
         */
        private SpineAnimationEntity3 createPuzzle() {
            SpineAnimationEntity3 puzzleEntity = new SpineAnimationEntity3(asset.getSpine3("puzzle_" + RandomUtil.pickFrom(1, 2, 3, 4, 5, 6)));
            puzzleEntity.setX(getWorldWidth() / 2f + 435);
            puzzleEntity.setAlignedY(getWorldHeight() / 2f + 350, 80);
            puzzleEntity.disable();
            addEntity(puzzleEntity);

            createSoundNamed("select_in_15");
            puzzleEntity
                    .tweenY(getWorldHeight() + puzzleEntity.getHeight(), 0.25f)
                    .setTask(() -> lockPuzzle(puzzleEntity));

            // Drag lifecycle: onPress shows touch_down, onDragMove previews which cells would be
            // filled, and onDragEnd either snaps the piece onto the cells or sends it back.
            puzzleEntity.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {

                // Runs after the snap tween: fills the hit cells (disabled, color alpha 1), scores
                // any completed lines, then deals the next piece. Cells are disabled before
                // checkCompletedGroups so the new cells already count as filled.
                private void onPuzzleMatched(SpineAnimationEntity3 puzzleEntity) {
                    createSoundNamed(RandomUtil.pickFrom("match_1", "match_2", "match_3", "match_4"));
                    final List<BoneSlotEntity> touchedBlocks = findTouchedBlocks(puzzleEntity);
                    for (BoneSlotEntity blockEntity : touchedBlocks) {
                        blockEntity.disable();
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) blockEntity.get(ViewState.ASSOCIATE), 1);
                    }
                    checkCompletedGroups();
                    addEntity(puzzleEntity);
                    // The field now points at the fresh piece, so autoplay swipes and the next
                    // drag use it.
                    PuzzlePlay.this.puzzleEntity = createPuzzle();
                }

                @Override
                public void onDragMove(SpineAnimationEntity3 actor, float startX, float startY, float x, float y, float deltaX, float deltaY) {
                    super.onDragMove(actor, startX, startY, x, y, deltaX, deltaY);
                    // Preview: enabled cells under a piece bone show at half alpha and other
                    // enabled cells go back to 0; disabled (filled) cells keep their alpha 1.
                    final List<BoneSlotEntity> selectedBlocks = findTouchedBlocks(actor);
                    for (BoneSlotEntity block : blocks) {
                        final Slot blockColor = (Slot) block.get(ViewState.ASSOCIATE);
                        if (block.isEnabled() && selectedBlocks.contains(block)) {
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(blockColor, 0.5f);
                        } else if (block.isEnabled()) {
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(blockColor, 0);
                        }
                    }
                }

                @Override
                public void onDragEnd(SpineAnimationEntity3 actor, float startX, float startY, float x, float y, float deltaX, float deltaY) {
                    super.onDragEnd(actor, startX, startY, x, y, deltaX, deltaY);
                    // The piece is disabled at once so it can't be grabbed again while it tweens;
                    // enablePuzzle or the next createPuzzle gives control back.
                    actor.disable();
                    final List<BoneSlotEntity> touchedBlocks = findTouchedBlocks(actor);
                    // findTouchedBlocks adds one entry per bone-cell hit, so this passes when the
                    // hit count equals the piece's bone count. Example: a 3-bone piece whose bones
                    // each fall in one empty cell gives 3 hits and matches; if one bone lies over
                    // a filled cell or off the board, there are 2 hits and the piece returns.
                    if (touchedBlocks.size() == puzzleEntity.getBonesByKeyword("block_$").size()) {
                        // Snaps the piece to the mean X and mean Y of the hit cells over 0.5
                        // seconds; orElse(0) applies only to an empty hit list.
                        actor.tweenPosition(
                                (float) touchedBlocks
                                        .stream()
                                        .mapToDouble(blockEntity -> blockEntity.getX())
                                        .average()
                                        .orElse(0),
                                (float) touchedBlocks
                                        .stream()
                                        .mapToDouble(blockEntity -> blockEntity.getY())
                                        .average()
                                        .orElse(0),
                                0.5f).setTask(() -> onPuzzleMatched(actor));
                    } else {
                        // Miss: plays touch_up and tweens back to the holding spot used in
                        // createPuzzle; the piece is enabled again only when the Y tween ends.
                        actor.setAnimation("touch_up");
                        actor.tweenX(getWorldWidth() / 2f + 435, 0.5f);
                        actor.tweenYAligned(getWorldHeight() / 2f + 350, 80, 0.5f)
                                .setTask(() -> enablePuzzle(actor));
                        // Clears the preview tint left by onDragMove on the enabled cells still
                        // under the piece's bones at drop time.
                        for (BoneSlotEntity blockEntity : findTouchedBlocks(actor)) {
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) blockEntity.get(ViewState.ASSOCIATE), 0);
                        }
                    }
                }

                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    super.onPress(entity, x, y);
                    entity.setAnimation("touch_down");
                    createSoundNamed("touch_down_27");
                }

            });
            return puzzleEntity;
        }

        private void enablePuzzle(SpineAnimationEntity3 puzzleEntity) {
            puzzleEntity.enable();
        }

        /**
         * Autoplay step: asks world3 to swipe from the current piece to a random cell, offset by 0
         * to PIECE_SIZE on each axis so successive demos land at varied spots.
         */
        private void snapPuzzleToBlocks() {
            world3.swipe(
                    puzzleEntity.getPosition(),
                    RandomUtil.pickFromList(blocks).getPosition()
                            .add(
                                    RandomUtil.nextFloatRange(0, PIECE_SIZE),
                                    RandomUtil.nextFloatRange(0, PIECE_SIZE)
                            )
            );
        }

        /**
         * Called after each placement. Checks 7 rows and 7 diagonals in each of two directions;
         * each line whose cells are all disabled (filled) gets a clear effect at its center and is
         * emptied 0.5 seconds later. All full lines found in one call score together, and the set
         * counts a cell shared by two full lines once.
         */
        private void checkCompletedGroups() {
            final Set<BoneSlotEntity> completedGroups = new HashSet<>();
            // 检查每一行
            for (int row = 1; row <= rowLengths.length; row++) {
                final int finalRow = row;
                // Row membership comes from the BlockCoord stored under ViewState.VALUE in
                // buildActions.
                final List<BoneSlotEntity> groupA = blocks
                        .stream()
                        .filter(blockEntity -> ((BlockCoord) blockEntity.get(ViewState.VALUE)).row == finalRow)
                        .collect(Collectors.toList());
                if (groupA.stream().allMatch(blockEntity -> blockEntity.isDisabled())) {
                    completedGroups.addAll(groupA);
                    final float centerX =  (float) groupA
                            .stream()
                            .mapToDouble(blockEntity -> blockEntity.getX())
                            .average()
                            .orElse(0);
                    final float centerY = (float) groupA
                            .stream()
                            .mapToDouble(blockEntity -> blockEntity.getY())
                            .average()
                            .orElse(0);
                    // The clear animation is picked by line length, effect_4 to effect_7; rows use
                    // no rotation, while the two diagonal directions use -60 and 60 degrees.
                    SpineEffectFactory.createSpineEffect(XScene30World.this, "vfx_clear", new Vector2(centerX, centerY))
                            .setAnimationName("effect_" + groupA.size())
                            .build();
                    createSoundNamed(RandomUtil.pickFrom("light_1", "light_2"));
                    // Emptying waits 0.5 seconds so the effect plays over the filled cells first.
                    delayRun(() -> clearGroupC(groupA), 0.5f);
                }
            }

            // 检查第一个方向的斜线
            for (int i = 1; i <= 7; i++) {
                // Each case lists the cells of one diagonal: the column stays fixed down to row 4,
                // then falls by one per row because rows 5 to 7 shrink. Example for i = 4:
                // (1,4),(2,4),(3,4),(4,4),(5,3),(6,2),(7,1).
                final List<BoneSlotEntity> groupC = new ArrayList<>();
                switch (i) {
                    case 1:
                        groupC.addAll(FourArgList.listOf4(findBlock(1, 1), findBlock(2, 1), findBlock(3, 1), findBlock(4, 1)));
                        break;
                    case 2:
                        groupC.addAll(FiveTileGroupA.listOf5(findBlock(1, 2), findBlock(2, 2), findBlock(3, 2), findBlock(4, 2), findBlock(5, 1)));
                        break;
                    case 3:
                        groupC.addAll(SixTileGroupA.listOf6(findBlock(1, 3), findBlock(2, 3), findBlock(3, 3), findBlock(4, 3), findBlock(5, 2), findBlock(6, 1)));
                        break;
                    case 4:
                        groupC.addAll(SevenTileGroup.listOf7(findBlock(1, 4), findBlock(2, 4), findBlock(3, 4), findBlock(4, 4), findBlock(5, 3), findBlock(6, 2), findBlock(7, 1)));
                        break;
                    case 5:
                        groupC.addAll(SixTileGroupB.listOf6(findBlock(2, 5), findBlock(3, 5), findBlock(4, 5), findBlock(5, 4), findBlock(6, 3), findBlock(7, 2)));
                        break;
                    case 6:
                        groupC.addAll(FiveTileGroupB.listOf5(findBlock(3, 6), findBlock(4, 6), findBlock(5, 5), findBlock(6, 4), findBlock(7, 3)));
                        break;
                    case 7:
                        groupC.addAll(FourTileGroupB.listOf4(findBlock(4, 7), findBlock(5, 6), findBlock(6, 5), findBlock(7, 4)));
                        break;
                }
                // findBlock returns null for a coordinate not on the board, and a null entry would
                // throw here, so each pair listed above must fit rowLengths.
                if (groupC.stream().allMatch(blockEntity -> blockEntity.isDisabled())) {
                    completedGroups.addAll(groupC);
                    final float centerX =  (float) groupC
                            .stream()
                            .mapToDouble(blockEntity -> blockEntity.getX())
                            .average()
                            .orElse(0);
                    final float centerY = (float) groupC
                            .stream()
                            .mapToDouble(blockEntity -> blockEntity.getY())
                            .average()
                            .orElse(0);
                    SpineEffectFactory.createSpineEffect(XScene30World.this, "vfx_clear", new Vector2(centerX, centerY))
                            .setAnimationName("effect_" + groupC.size()).setRotation(-60)
                            .build();
                    createSoundNamed(RandomUtil.pickFrom("light_1", "light_2"));
                    delayRun(() -> clearGroupA(groupC), 0.5f);
                }
            }

            // 检查另一个方向的斜线
            for (int i = 1; i <= 7; i++) {
                // Opposite diagonals: the column rises by one per row down to row 4, then stays
                // fixed. Example for case 4: (1,1),(2,2),(3,3),(4,4),(5,4),(6,4),(7,4). Case order
                // has no effect since each i builds its own list.
                final List<BoneSlotEntity> groupA = new ArrayList<>();
                switch (i) {
                    case 7:
                        groupA.addAll(FourArgList.listOf4(findBlock(1, 4), findBlock(2, 5), findBlock(3, 6), findBlock(4, 7)));
                        break;
                    case 6:
                        groupA.addAll(FiveArgList.listOf5(findBlock(1, 3), findBlock(2, 4), findBlock(3, 5), findBlock(4, 6), findBlock(5, 6)));
                        break;
                    case 5:
                        groupA.addAll(SixArgList.listOf6(findBlock(1, 2), findBlock(2, 3), findBlock(3, 4), findBlock(4, 5), findBlock(5, 5), findBlock(6, 5)));
                        break;
                    case 4:
                        groupA.addAll(SevenArgList.listOf7(findBlock(1, 1), findBlock(2, 2), findBlock(3, 3), findBlock(4, 4), findBlock(5, 4), findBlock(6, 4), findBlock(7, 4)));
                        break;
                    case 3:
                        groupA.addAll(SixTileGroupC.listOf6(findBlock(2, 1), findBlock(3, 2), findBlock(4, 3), findBlock(5, 3), findBlock(6, 3), findBlock(7, 3)));
                        break;
                    case 2:
                        groupA.addAll(FiveTileGroupC.listOf5(findBlock(3, 1), findBlock(4, 2), findBlock(5, 2), findBlock(6, 2), findBlock(7, 2)));
                        break;
                    case 1:
                        groupA.addAll(FourTileGroupC.listOf4(findBlock(4, 1), findBlock(5, 1), findBlock(6, 1), findBlock(7, 1)));
                        break;
                }
                if (groupA.stream().allMatch(blockEntity -> blockEntity.isDisabled())) {
                    completedGroups.addAll(groupA);
                    final float centerX =  (float) groupA
                            .stream()
                            .mapToDouble(blockEntity -> blockEntity.getX())
                            .average()
                            .orElse(0);
                    final float centerY = (float) groupA
                            .stream()
                            .mapToDouble(blockEntity -> blockEntity.getY())
                            .average()
                            .orElse(0);
                    SpineEffectFactory.createSpineEffect(XScene30World.this, "vfx_clear", new Vector2(centerX, centerY))
                            .setAnimationName("effect_" + groupA.size()).setRotation(60)
                            .build();
                    createSoundNamed(RandomUtil.pickFrom("light_1", "light_2"));
                    delayRun(() -> clearGroupB(groupA), 0.5f);
                }
            }

            // Scoring runs only when at least one line was full.
            if (!completedGroups.isEmpty()) {
                playEffectNamed("wax_en_$");
                // Example: score 57 plus a full 7-cell row gives 64; the tens slot shows
                // score_number6, the ones slot score_number4, and 64 ≥ 60 ends the game.
                score += completedGroups.size();
                // Capping at 99 keeps score / 10 a single digit for the tens attachment.
                score = Math.min(score, 99);
                scene.setAttachment("score_number_10", "score_number" + score / 10);
                scene.setAttachment("score_number_1", "score_number" + score % 10);
                // The whole world is disabled during the clear effects, so no new drag starts
                // until continueGame runs or the stage ends.
                XScene30World.this.disable();
                if (score >= XScene30World.WIN_SCORE) {
                    finishGame();
                } else {
                    // 2 × 16 / 24 ≈ 1.33 seconds, longer than the 0.5-second clear delay, so lines
                    // are emptied before input returns.
                    delayRun(this::continueGame, 2f * 16f / 24f);
                }
            }

        }

        /**
         * Ends the title, then defers finish() through runWhenIdle so the celebration stage
         * follows.
         */
        private void finishGame() {
            endTitle();
            runWhenIdle(this::finishCutscene);
        }

        private void finishCutscene() {
            finish();
        }

        private void continueGame() {
            XScene30World.this.enable();
        }

        /**
         * clearGroupA, clearGroupB and clearGroupC do the same work: each empties a line by
         * re-enabling its cells and setting their color slots to alpha 0.
         */
        private void clearGroupA(List<BoneSlotEntity> list) {
            for (BoneSlotEntity blockEntity : list) {
                blockEntity.enable();
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) blockEntity.get(ViewState.ASSOCIATE), 0);
            }
        }

        private void clearGroupB(List<BoneSlotEntity> list) {
            for (BoneSlotEntity blockEntity : list) {
                blockEntity.enable();
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) blockEntity.get(ViewState.ASSOCIATE), 0);
            }
        }

        private void clearGroupC(List<BoneSlotEntity> list) {
            for (BoneSlotEntity blockEntity : list) {
                blockEntity.enable();
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) blockEntity.get(ViewState.ASSOCIATE), 0);
            }
        }

        /**
         * 找到一个格子
         */
        private BoneSlotEntity findBlock(int row, int column) {
            // Linear search by BlockCoord equality; returns null when no cell has that row and
            // column.
            return blocks.stream().filter(blockEntity -> {
                return ((BlockCoord) blockEntity.get(ViewState.VALUE)).equals(new BlockCoord(row, column));
            }).findFirst().orElse(null);
        }

        /**
         * Collects enabled cells whose circular shape contains the world position of any block_
         * bone of the piece. One entry is added per matching bone-cell pair, so a cell under two
         * bones appears twice, and a bone inside two cell circles adds both.
         */
        private List<BoneSlotEntity> findTouchedBlocks(SpineAnimationEntity3 puzzleEntity) {
            final List<BoneSlotEntity> touchedBlocks = new ArrayList<>();
            final List<Bone> puzzleBlockBones = puzzleEntity.getBonesByKeyword("block_$");
            for (BoneSlotEntity boneEntity : blocks) {
                for (Bone boneData : puzzleBlockBones) {
                    if (boneEntity.isEnabled() && boneEntity.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneData))) {
                        touchedBlocks.add(boneEntity);
                    }
                }
            }
            return touchedBlocks;
        }

        private void lockPuzzle(SpineAnimationEntity3 puzzleEntity) {
            puzzleEntity.enable();
        }

        // 在关卡结束前，反复在拼图和随机格子之间演示拖动
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled, then posts a demo swipe every 50 ms until
            // the stage finishes, skipping rounds while world3 is disabled or no piece exists; the
            // swipe runs through Plugins.threadExecutor, not on this loop's thread.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled() && puzzleEntity != null) {
                    Plugins.threadExecutor.post(this::snapPuzzleToBlocks);
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            // Sets up the stage: guide lines and the intro effect, the exit action, the restart
            // button, the board cells, and last the first piece. The piece comes after blocks is
            // filled, so autoplay, which waits for a non-null piece, never picks from an empty
            // list.
            scheduleGuideSequence(
                    ObtenoWordBank.waxObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle
            );
            playEffectNamed("x_scene30_3_yangyang");

            setExitAction(this::getYangyangAction);

            // Restart empties every cell (enabled, color alpha 0) and stops the scene's tweens;
            // score is left unchanged.
            final BoneSlotEntity restartButton = scene.getBoneSlot("btn_restart");
            restartButton.addTouchListener(new ScaleTouchHandler<>(0.95f));
            restartButton.addTouchListener(new ClickListener<BoneSlotEntity>() {
                @Override
                public void onClick(BoneSlotEntity entity) {
                    createSoundNamed("game_restart");
                    for (BoneSlotEntity blockEntity : blocks) {
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) blockEntity.get(ViewState.ASSOCIATE), 0);
                        blockEntity.enable();
                    }
                    scene.stopTweens();
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("button_match_15");
                }
            });

            // Builds the board row by row: cell r_c gets its BlockCoord under VALUE, its
            // block_color slot under ASSOCIATE (the tint set by preview, placement and clearing),
            // and a circle of radius PIECE_SIZE at its position as the hit shape used by
            // findTouchedBlocks.
            blocks = new ArrayList<>();
            for (int row = 1; row <= rowLengths.length; row++) {
                for (int column = 1; column <= rowLengths[row - 1]; column++) {
                    final BoneSlotEntity blockEntity = scene.getBoneSlot("block_" + row + "_" + column);
                    blockEntity.put(ViewState.VALUE, new BlockCoord(row, column));
                    blockEntity.put(ViewState.ASSOCIATE, scene.findSlotByName("block_color_" + row + "_" + column));
                    blockEntity.setShape(new Circle(blockEntity.getPosition().x, blockEntity.getPosition().y, PIECE_SIZE));
                    blocks.add(blockEntity);
                }
            }

            puzzleEntity = createPuzzle();
        }

        private Action getYangyangAction() {
            return playEffectNamed("x_scene30_4_yangyang");
        }
    }

    /**
     * Row and column of a cell, both 1-based; equals compares both fields and is what findBlock
     * matches on.
     */
    private static class BlockCoord {
        private final int row;
        private final int column;

        private BlockCoord(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public boolean equals(Object o) {
            return (o instanceof BlockCoord) && row == ((BlockCoord) o).row && column == ((BlockCoord) o).column;
        }
    }
}
