/*
 * Runs a scene made of an opening cutscene, a sliding-block puzzle on a 6 by 6 grid and a closing
 * cutscene. onPrepare binds textures and entities, and start launches the three stages. The inner
 * BlockPuzzle stage tags each grid cell with a 1-based row and column. Each block stores under
 * ALLOCATED_KEY the cells its area covers, and that list is rebuilt after every move. A press
 * computes the block's legal moves, and a long enough drag slides it one cell. Once the first
 * block covers row 6, column 4, the completion action moves it to a target bone and advances the
 * stage.
 */
package com.obmebex.ai.obteno.game.u.scene2;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.entityorder.EntityDirectionOrder;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * UScene2 world.
 *
 */
public class UScene2World extends BaseSceneWorld<UScene2Game, UScene2Asset> {
    /**
     * Property keys: ROW_KEY and COLUMN_KEY hold 1-based Integers on cell placeholders, and
     * ALLOCATED_KEY holds, on each block, the list of cells it currently covers.
     */
    private static final String ROW_KEY = "ROW";
    private static final String COLUMN_KEY = "COLUMN";
    private static final String ALLOCATED_KEY = "ALLOCATED";

    /**
     * Minimum distance from the press point before onDrag tries a move; a drag of 30 across and 40
     * up is exactly 50 and qualifies.
     */
    private static final float TOUCH_THRESHOLD = 50f;
    /**
     * Rows and columns are numbered 1 to 6, so findMergeTargets checks each direction against 1
     * and these counts.
     */
    private static final int ROW_COUNT = 6, COLUMN_COUNT = 6;
    /**
     * Step between neighbouring cell centres in world units; each move, each demo swipe and each
     * covered cell's side in a candidate shape use this size.
     */
    private static final float BLOCK_SIZE = 103;

    public UScene2World(UScene2Asset assets) {
        super(assets);
    }

    /**
     * Set in onPrepare; the puzzle reads its cell, block and target bones from scene1.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 sz_fairy;
    /**
     * Wrapper that onPrepare swaps into the world in place of the raw "yy" spine entity.
     */
    private YangYangEntity yy;

    /**
     * Stages are passed in this order, so the puzzle sits between the two cutscenes.
     */
    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new BlockPuzzle(), new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        SpineAnimationEntity3 scene = getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("scene_bg"));
        scene1 = getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        sz_fairy = getEntity("sz_fairy");
        sz_fairy.setSlotKeyword(0, "idle");
        sz_fairy.setSlotKeyword(1, "site_star");
        // getEntity("yy") is called twice: once to build the wrapper and once to name the entity
        // that replaceEntity swaps out.
        yy = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yy);

    }



    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before playCutscenes starts it as the first stage.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    /**
     * Puzzle stage: defineActions builds the cells and blocks and installs the touch handler,
     * findMergeTargets and allocateSlots hold the move rules, and createCompleteAction ends it.
     */
    private class BlockPuzzle extends EntityStage<BoneSlotEntity> {
        /**
         * All 36 grid cells, built row by row in defineActions; findCell and allocateSlots search
         * this list.
         */
        private List<PlaceholderEntity> slots;
        /**
         * Blocks in the order findBoneSlots returns them; the demo steps address them by index.
         */
        private List<BoneSlotEntity> blocks;
        /**
         * Always blocks.get(0); the puzzle is solved when this block covers row 6, column 4.
         */
        private BoneSlotEntity anchorBlock;

        private void playVoiceU7() {
            playEffectNamed("u_scene2_7_yangyang");
        }

        /**
         * Listener for the talk audio group; it ignores both arguments, and each call plays the
         * same named sound.
         */
        private void playWoodSound(Audio audio, String id) {
            createSoundNamed("14zheg");
        }

        /**
         * Installed as the stage's pre-action in defineActions.
         */
        private Action playVoiceU8() {
            return playEffectNamed("u_scene2_8_yangyang");
        }

        // Moves the anchor block into the target hole, then plays the closing effects
        private Action createCompleteAction() {
            return new TimedFunctionAction() {
                private void finishAction() {
                    finish();
                }

                // Runs after the 0.25 s tween. The effect's task calls finish later, while the
                // block disabling, the 3 s hold and advanceStage run right away.
                private void onTargetReached() {
                    UScene2World.this.createSoundNamed("wood_match");
                    UScene2World.this.playEffectNamed("uuu_u_$").setTask(this::finishAction);
                    blocks.forEach(e -> e.disable());
                    UScene2World.this.hold(3f);
                    UScene2World.this.advanceStage();
                }

                @Override
                public void execute() {
                    // Starts the sequence: the anchor tweens to the pos_target bone's world
                    // position over 0.25 s, and onTargetReached runs as the tween's task.
                    anchorBlock.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("pos_target")), 0.25f).setTask(this::onTargetReached);
                }
            };
        }

        // Cells the block could move into, one shape per free direction
        private List<PlaceholderEntity> findMergeTargets(BoneSlotEntity block) {
            // Each open direction adds one placeholder whose shape covers the block's footprint
            // shifted by one cell; onDrag tests these shapes before allowing a move.
            List<PlaceholderEntity> list = new ArrayList<>();

            List<PlaceholderEntity> allocated = block.get(ALLOCATED_KEY);
            ListUtils.sortWith(allocated, EntityDirectionOrder.topLeftToBottomRight);

            // With an empty list every extreme is -1, so Up and Left are skipped, while Down and
            // Right see an empty target list, which allMatch accepts.
            int minRow = allocated.stream().mapToInt(BlockPuzzle::getRow).min().orElse(-1);
            int maxRow = allocated.stream().mapToInt(BlockPuzzle::getRowAlt).max().orElse(-1);
            int minColumn = allocated.stream().mapToInt(BlockPuzzle::getColumn).min().orElse(-1);
            int maxColumn = allocated.stream().mapToInt(BlockPuzzle::getColumnAlt).max().orElse(-1);

            // Up
            if (minRow > 1) {
                // Example: a block on (2,4) and (3,4) has minRow 2, so its targets are (1,4) and
                // (2,4). (2,4) is its own cell and passes, so only (1,4) must be empty. The shape
                // is 103 wide and 206 tall, with its corner 51.5 below and left of the lowest
                // target centre.
                List<PlaceholderEntity> targets = new ArrayList<>();
                for (PlaceholderEntity s : allocated) {
                    targets.add(findCell(s.<Integer>get(ROW_KEY) - 1, s.<Integer>get(COLUMN_KEY)));
                }
                // A target passes if no block covers it or the moving block already covers it, so
                // a block can slide into cells it is vacating.
                if (targets.stream().allMatch((s) -> isFreeOrInGroupRight(allocated, s))) {
                    PlaceholderEntity placeholder = new PlaceholderEntity();
                    // The mean of the target centres puts the placeholder in the middle of the
                    // shifted footprint.
                    placeholder.setPosition((float) targets.stream().mapToDouble(BlockPuzzle::cellCenterX).average().orElse(0),
                            (float) targets.stream().mapToDouble(BlockPuzzle::cellCenterY).average().orElse(0));
                    placeholder.setShape(new Rectangle(
                            (float) targets.stream().mapToDouble(BlockPuzzle::cellCenterXAlt).min().orElse(0) - 0.5f * BLOCK_SIZE,
                            (float) targets.stream().mapToDouble(BlockPuzzle::cellCenterYAlt).min().orElse(0) - 0.5f * BLOCK_SIZE,
                            (maxColumn - minColumn + 1) * BLOCK_SIZE,
                            (maxRow - minRow + 1) * BLOCK_SIZE));

                    list.add(placeholder);
                }
            }

            // Down
            if (maxRow < ROW_COUNT) {
                // Same construction one row further down; the maxRow < 6 check keeps row + 1
                // inside the grid, so findCell finds every target.
                List<PlaceholderEntity> targets = new ArrayList<>();
                for (PlaceholderEntity s : allocated) {
                    targets.add(findCell(s.<Integer>get(ROW_KEY) + 1, s.<Integer>get(COLUMN_KEY)));
                }
                if (targets.stream().allMatch((s) -> isFreeOrInGroupUp(allocated, s))) {
                    PlaceholderEntity placeholder = new PlaceholderEntity();
                    placeholder.setPosition((float) targets.stream().mapToDouble(BlockPuzzle::cellCenterXRight).average().orElse(0),
                            (float) targets.stream().mapToDouble(BlockPuzzle::cellCenterYRight).average().orElse(0));
                    placeholder.setShape(new Rectangle(
                            (float) targets.stream().mapToDouble(BlockPuzzle::cellCenterXRightAlt).min().orElse(0) - 0.5f * BLOCK_SIZE,
                            (float) targets.stream().mapToDouble(BlockPuzzle::cellCenterYRightAlt).min().orElse(0) - 0.5f * BLOCK_SIZE,
                            (maxColumn - minColumn + 1) * BLOCK_SIZE,
                            (maxRow - minRow + 1) * BLOCK_SIZE));

                    list.add(placeholder);
                }
            }

            // Left
            if (minColumn > 1) {
                // Same construction one column to the left; the minColumn > 1 check keeps every
                // target at column 1 or higher.
                List<PlaceholderEntity> targets = new ArrayList<>();
                for (PlaceholderEntity s : allocated) {
                    targets.add(findCell(s.<Integer>get(ROW_KEY), s.<Integer>get(COLUMN_KEY) - 1));
                }
                if (targets.stream().allMatch((s) -> isFreeOrInGroupDown(allocated, s))) {
                    PlaceholderEntity placeholder = new PlaceholderEntity();
                    placeholder.setPosition((float) targets.stream().mapToDouble(BlockPuzzle::cellCenterXDown).average().orElse(0),
                            (float) targets.stream().mapToDouble(BlockPuzzle::cellCenterYDown).average().orElse(0));
                    placeholder.setShape(new Rectangle(
                            (float) targets.stream().mapToDouble(BlockPuzzle::cellCenterXDownAlt).min().orElse(0) - 0.5f * BLOCK_SIZE,
                            (float) targets.stream().mapToDouble(BlockPuzzle::cellCenterYDownAlt).min().orElse(0) - 0.5f * BLOCK_SIZE,
                            (maxColumn - minColumn + 1) * BLOCK_SIZE,
                            (maxRow - minRow + 1) * BLOCK_SIZE));

                    list.add(placeholder);
                }
            }

            // Right
            if (maxColumn < COLUMN_COUNT) {
                // Same construction one column to the right, guarded so column + 1 never exceeds
                // 6.
                List<PlaceholderEntity> targets = new ArrayList<>();
                for (PlaceholderEntity s : allocated) {
                    targets.add(findCell(s.<Integer>get(ROW_KEY), s.<Integer>get(COLUMN_KEY) + 1));
                }
                if (targets.stream().allMatch((s) -> isFreeOrInGroupLeft(allocated, s))) {
                    PlaceholderEntity placeholder = new PlaceholderEntity();
                    placeholder.setPosition((float) targets.stream().mapToDouble(BlockPuzzle::cellCenterXLeft).average().orElse(0),
                            (float) targets.stream().mapToDouble(BlockPuzzle::cellCenterYLeft).average().orElse(0));
                    placeholder.setShape(new Rectangle(
                            (float) targets.stream().mapToDouble(BlockPuzzle::cellCenterXLeftAlt).min().orElse(0) - 0.5f * BLOCK_SIZE,
                            (float) targets.stream().mapToDouble(BlockPuzzle::cellCenterYLeftAlt).min().orElse(0) - 0.5f * BLOCK_SIZE,
                            (maxColumn - minColumn + 1) * BLOCK_SIZE,
                            (maxRow - minRow + 1) * BLOCK_SIZE));

                    list.add(placeholder);
                }
            }

            return list;
        }

        // 根据Row, Column找到格子占位符
        private PlaceholderEntity findCell(int row, int column) {
            // Linear scan of the 36 cells; returns null when no cell matches, for example row 0 or
            // row 7.
            return slots.stream().filter((spot) ->
                    matchesCell(row, column , spot)).findAny().orElse(null);
        }

        // 判断占位符是否被占用
        private boolean isCellFree(PlaceholderEntity s) {
            // A null cell, as findCell returns for positions outside the grid, counts as occupied.
            if (s == null) {
                return false;
            }
            // The moving block's own list is checked too, which is why the callers also accept
            // cells found in allocated.
            for (BoneSlotEntity block : this.blocks) {
                if (block.<List<PlaceholderEntity>>get(ALLOCATED_KEY).contains(s)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * All four isFreeOrInGroup variants share this body and differ only in name.
         */
        private boolean isFreeOrInGroupUp(List allocated, PlaceholderEntity s) {
            return this.isCellFree(s) || allocated.contains(s);
        }

        private boolean isFreeOrInGroupDown(List allocated, PlaceholderEntity s) {
            return this.isCellFree(s) || allocated.contains(s);
        }

        private boolean isFreeOrInGroupLeft(List allocated, PlaceholderEntity s) {
            return this.isCellFree(s) || allocated.contains(s);
        }

        private boolean isFreeOrInGroupRight(List allocated, PlaceholderEntity s) {
            return this.isCellFree(s) || allocated.contains(s);
        }

        /**
         * Polls every 50 ms on the calling thread until world3 reports enabled, posts the scripted
         * swipes to Plugins.threadExecutor, then blocks for another 2 s.
         */
        public void runDemo() throws Exception {
            // 等鼠标可用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            if (world3.isEnabled()) {
                Plugins.threadExecutor.post(this::runDemoSequence);
            }
            Thread.sleep(2000);
        }

        private void moveBlock5Down() {
            // Start and end points differ by BLOCK_SIZE on one axis, and 103 is above the 50-unit
            // TOUCH_THRESHOLD.
            world3.swipe(blocks.get(5).getPosition(), blocks.get(5).getPosition().add(0, -BLOCK_SIZE));
        }

        private void moveBlock2Up() {
            world3.swipe(blocks.get(2).getPosition(), blocks.get(2).getPosition().add(0, BLOCK_SIZE));
        }

        private void moveBlock2Left2() {
            world3.swipe(blocks.get(2).getPosition(), blocks.get(2).getPosition().add(-BLOCK_SIZE, 0));
        }

        private void nudgeBlock2Left() {
            world3.swipe(blocks.get(2).getPosition(), blocks.get(2).getPosition().add(-BLOCK_SIZE, 0));
        }

        private void nudgeBlock2LeftAgain() {
            world3.swipe(blocks.get(2).getPosition(), blocks.get(2).getPosition().add(-BLOCK_SIZE, 0));
        }

        private void nudgeAnchorRight() {
            world3.swipe(anchorBlock.getPosition(), anchorBlock.getPosition().add(BLOCK_SIZE, 0));
        }

        private void nudgeAnchorRightAgain() {
            world3.swipe(anchorBlock.getPosition(), anchorBlock.getPosition().add(BLOCK_SIZE, 0));
        }

        private void nudgeAnchorUp() {
            world3.swipe(anchorBlock.getPosition(), anchorBlock.getPosition().add(0, BLOCK_SIZE));
        }

        private void nudgeAnchorUpAgain() {
            world3.swipe(anchorBlock.getPosition(), anchorBlock.getPosition().add(0, BLOCK_SIZE));
        }

        private void nudgeAnchorUpThird() {
            world3.swipe(anchorBlock.getPosition(), anchorBlock.getPosition().add(0, BLOCK_SIZE));
        }

        private void nudgeAnchorLeft() {
            world3.swipe(anchorBlock.getPosition(), anchorBlock.getPosition().add(-BLOCK_SIZE, 0));
        }

        private void nudgeAnchorLeftAgain() {
            world3.swipe(anchorBlock.getPosition(), anchorBlock.getPosition().add(-BLOCK_SIZE, 0));
        }

        /**
         * The first swipe runs at once and twelve more follow at 0.5 s steps up to 6 s. Block 5
         * moves -x then -y, block 2 moves +y then -x three times, and the anchor moves +x twice,
         * +y three times and -x twice.
         */
        private void runDemoSequence() {
            world3.swipe(blocks.get(5).getPosition(), blocks.get(5).getPosition().add(-BLOCK_SIZE, 0));
            delayRun(this::moveBlock5Down, 0.5f);
            delayRun(this::moveBlock2Up, 1f);
            delayRun(this::moveBlock2Left2, 1.5f);
            delayRun(this::nudgeBlock2Left, 2f);
            delayRun(this::nudgeBlock2LeftAgain, 2.5f);
            delayRun(this::nudgeAnchorRight, 3f);
            delayRun(this::nudgeAnchorRightAgain, 3.5f);
            delayRun(this::nudgeAnchorUp, 4f);
            delayRun(this::nudgeAnchorUpAgain, 4.5f);
            delayRun(this::nudgeAnchorUpThird, 5f);
            delayRun(this::nudgeAnchorLeft, 5.5f);
            delayRun(this::nudgeAnchorLeftAgain, 6f);
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_379");
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterUTitle);
            // The fairy's talk clip plays first, with a 14zheg entry added at 3.3 to its first
            // audio, and playVoiceU7 follows on completion.
            AudioGroup talk = playTalkAudio(sz_fairy, "u_scene2_6_z")
                    .onComplete(this::playVoiceU7);
            talk.getAudio(0)
                    .addEntry("14zheg", 3.3f);

            talk.addListener(this::playWoodSound);

            setPreAction(this::playVoiceU8);

            // Cells must exist before the blocks are allocated below, because allocateSlots
            // filters this list.
            slots = new ArrayList<>();
            for (int row = 1; row <= ROW_COUNT; row++) {
                for (int column = 1; column <= COLUMN_COUNT; column++) {
                    // Each cell sits on a bone named pos_<row>_<column>; row 2, column 5 reads
                    // bone pos_2_5.
                    Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("pos_" + row + "_" + column));

                    PlaceholderEntity
                            temp = new PlaceholderEntity();
                    temp.setPosition(pos);

                    temp.put(ROW_KEY, row);
                    temp.put(COLUMN_KEY, column);

                    slots.add(temp);
                }
            }

            // Every block gets its cell list here, before any press, because findMergeTargets and
            // isCellFree read every block's list.
            blocks = scene1.findBoneSlots("block_$_control");
            for (BoneSlotEntity block : blocks) {
                allocateSlots(block);
            }
            // The first bone slot found is the one that must reach the target cell.
            anchorBlock = blocks.get(0);

            setEntityList(blocks);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                private List<PlaceholderEntity> candidates;
                private float downX, downY;

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    downX = x;
                    downY = y;
                    // Candidates are worked out once per press and reused for drag events until a
                    // move or release clears them.
                    candidates = findMergeTargets(entity);

                    // An empty list means no direction is open; feedback plays, but no drag can
                    // move the block.
                    if (candidates.isEmpty()) {
                        Plugins.touchHandler.playFeedback();
                    }
                    createSoundNamed(RandomUtil.pickFrom("touch_down_wood_8", "touch_down_wood_9"));
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    // Example: a press at (100,100) and a drag to (130,160) give a distance of
                    // about 67, with dx 30 and dy 60. The vertical branch runs, and because y
                    // grew, hasTargetBelow looks for a candidate containing (x, y + 103). When dx
                    // equals dy, the horizontal branch runs.
                    if (Vector2.dst(x, y, downX, downY) >= TOUCH_THRESHOLD) {
                        final float dx = Math.abs(x - downX), dy = Math.abs(y - downY);
                        Action action = null;
                        if (dy > dx) {
                            // A branch moves the block only if some candidate shape contains the
                            // block position shifted one cell the same way; this branch shifts y
                            // by -BLOCK_SIZE, as hasTargetAbove does.
                            if (y < downY && candidates.stream().anyMatch((slot) -> hasTargetAbove(entity, slot))) { // up
                                action = entity.tweenY(entity.getY() - BLOCK_SIZE, 0.25f);
                            } else if (y > downY && candidates.stream().anyMatch((slot) -> hasTargetBelow(entity, slot))) { // down
                                action = entity.tweenY(entity.getY() + BLOCK_SIZE, 0.25f);
                            }
                        } else {
                            if (x < downX && candidates.stream().anyMatch((slot) -> hasTargetLeft(entity, slot))) { // left
                                action = entity.tweenX(entity.getX() - BLOCK_SIZE, 0.25f);
                            } else if (x > downX && candidates.stream().anyMatch((slot) -> hasTargetRight(entity, slot))) { // right
                                action = entity.tweenX(entity.getX() + BLOCK_SIZE, 0.25f);
                            }
                        }

                        // After a move, candidates becomes empty, so further drags in the same
                        // press match nothing. The world stays disabled until onBlockDropped runs
                        // after the 0.25 s tween.
                        if (action != null) {
                            Plugins.touchHandler.playFeedback();
                            candidates = new ArrayList<>();
                            UScene2World.this.disable();
                            if (entity == anchorBlock) {
                                playEffectNamed("u_$");
                            }
                            action.setTask(() -> onBlockDropped(entity));
                        }
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    candidates = null;
                }

                // Rebuilds the moved block's cell list from its new position. If the anchor now
                // covers the target cell, the world stays disabled and every block is placed once
                // idle; otherwise input is re-enabled.
                private void onBlockDropped(BoneSlotEntity block) {
                    allocateSlots(block);

                    if (isAtTargetCell(anchorBlock)) {
                        runWhenIdle(this::placeAllBlocks);
                    } else {
                        UScene2World.this.enable();
                    }
                }

                private void placeAllBlocks() {
                    for (BoneSlotEntity block : blocks) {
                        placeEntity(block);
                    }
                }
            });

            // Passed as a method reference; each invocation of createCompleteAction builds a new
            // TimedFunctionAction.
            setCompleteAction(this::createCompleteAction);
        }

        /**
         * A cell belongs to a block when the cell's position lies inside the block's area, so a
         * block two cells tall stores a two-entry list. A fresh list is stored on each call.
         */
        private void allocateSlots(BoneSlotEntity block) {
            block.put(ALLOCATED_KEY, slots.stream().filter((s) -> overlapsBlock(block, s)).collect(Collectors.toList()));
        }

        // The target hole is the cell at row 6, column 4
        private boolean isAtTargetCell(BoneSlotEntity block) {
            return block.<List<PlaceholderEntity>>get(ALLOCATED_KEY).contains(findCell(6,4));
        }

        /**
         * Unboxes the Integer that defineActions stored; the Alt variants below return the same
         * values as the plain ones.
         */
        private static int getRow(PlaceholderEntity s) {
            return s.get(ROW_KEY);
        }

        private static int getRowAlt(PlaceholderEntity s) {
            return s.get(ROW_KEY);
        }

        private static int getColumn(PlaceholderEntity s) {
            return s.get(COLUMN_KEY);
        }

        private static int getColumnAlt(PlaceholderEntity s) {
            return s.get(COLUMN_KEY);
        }
        /**
         * Every cellCenter helper returns the cell's centre, so the four direction blocks in
         * findMergeTargets compute identical values.
         */
        private static double cellCenterX(PlaceholderEntity s) {
            return s.getCenterX();
        }

        private static double cellCenterY(PlaceholderEntity s) {
            return s.getCenterY();
        }

        private static double cellCenterXAlt(PlaceholderEntity s) {
            return s.getCenterX();
        }

        private static double cellCenterYAlt(PlaceholderEntity s) {
            return s.getCenterY();
        }

        private static double cellCenterXRight(PlaceholderEntity s) {
            return s.getCenterX();
        }

        private static double cellCenterYRight(PlaceholderEntity s) {
            return s.getCenterY();
        }

        private static double cellCenterXRightAlt(PlaceholderEntity s) {
            return s.getCenterX();
        }

        private static double cellCenterYRightAlt(PlaceholderEntity s) {
            return s.getCenterY();
        }

        private static double cellCenterXDown(PlaceholderEntity s) {
            return s.getCenterX();
        }

        private static double cellCenterYDown(PlaceholderEntity s) {
            return s.getCenterY();
        }

        private static double cellCenterXDownAlt(PlaceholderEntity s) {
            return s.getCenterX();
        }

        private static double cellCenterYDownAlt(PlaceholderEntity s) {
            return s.getCenterY();
        }

        private static double cellCenterXLeft(PlaceholderEntity s) {
            return s.getCenterX();
        }

        private static double cellCenterYLeft(PlaceholderEntity s) {
            return s.getCenterY();
        }

        private static double cellCenterXLeftAlt(PlaceholderEntity s) {
            return s.getCenterX();
        }

        private static double cellCenterYLeftAlt(PlaceholderEntity s) {
            return s.getCenterY();
        }

        /**
         * Each of these tests asks whether a candidate shape contains the block's position moved
         * one BLOCK_SIZE along one axis.
         */
        private static boolean hasTargetAbove(BoneSlotEntity block, PlaceholderEntity slot) {
            return slot.containsPoint(block.getX(), block.getY() - BLOCK_SIZE);
        }

        private static boolean hasTargetBelow(BoneSlotEntity block, PlaceholderEntity slot) {
            return slot.containsPoint(block.getX(), block.getY() + BLOCK_SIZE);
        }

        private static boolean hasTargetLeft(BoneSlotEntity block, PlaceholderEntity slot) {
            return slot.containsPoint(block.getX() - BLOCK_SIZE, block.getY());
        }

        private static boolean hasTargetRight(BoneSlotEntity block, PlaceholderEntity slot) {
            return slot.containsPoint(block.getX() + BLOCK_SIZE, block.getY());
        }

        /**
         * The Integer values are unboxed before ==, so this compares numbers, not references.
         */
        private static boolean matchesCell(int row, int column, PlaceholderEntity spot) {
            return spot.<Integer>get(ROW_KEY) == row
                    && spot.<Integer>get(COLUMN_KEY) == column;
        }
        /**
         * Only the cell's position is tested, so a block covers a cell as soon as its area
         * contains that point.
         */
        private static boolean overlapsBlock(BoneSlotEntity block, PlaceholderEntity slot) {
            return block.containsVector(slot.getPosition());
        }
    }
}
