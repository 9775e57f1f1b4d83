/*
 * Runs a scrolling tap-the-right-tile game on a grid of 5 columns and 6 rows of recycled blocks.
 * buildBlocks lays out the blocks from scene bones and fills each row with BlockInfo entries from
 * createBlockInfos. During GameStage, each frame's update moves every block upward once scrolling
 * has begun, and sends blocks that leave the top to sit below the lowest row with fresh infos.
 * Taps are handled only in activeRow: a right block scores and advances the row, a wrong block
 * ends the game. A right block that rises past dismissY also ends the game, and RankStage turns
 * the final score into a rank.
 */
package com.obmebex.ai.obteno.game.review.game147;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame147World extends BaseReviewWorld<ReviewGame147Game, ReviewGame147Asset> {

    private static final int COLUMN_COUNT = 5;
    private static final float BLOCK_SIZE = 228f;
    /**
     * Pixels per second before the speed-up; handleMatch multiplies it by speedScale.
     */
    private static final float SCROLL_SPEED_BASE = 400f;
    private static final int ROW_COUNT = 6;

    private SpineAnimationEntity3 sceneEntity;
    private Scoreboard scoreboard;
    private List<Block> blocks;
    /**
     * Y of the scene's dismiss bone; an enabled right block in activeRow whose y exceeds this
     * counts as missed.
     */
    private float dismissY;
    /**
     * Largest row number now on screen; starts at ROW_COUNT and grows by one each time a row is
     * recycled.
     */
    private int bottomRow;
    /**
     * The only row whose taps count; it advances by one per match.
     */
    private int activeRow;
    private boolean scrolling;
    /**
     * Shared speed holder read each frame by scrollBlocks and rewritten by handleMatch at every
     * tenth point.
     */
    private FloatObject scrollSpeed;
    private float speedScale;
    private int score;

    public ReviewGame147World(ReviewGame147Asset asset) {
        super(asset);
    }

    /**
     * Blocks of the two RIGHT_ types count as correct taps; all others end the game when tapped.
     */
    private enum BlockType {
        RIGHT_PURE_BLACK,
        RIGHT_ICON,
        WRONG_PURE_WHITE,
        WRONG_OTHER_COLOR,
        WRONG_ICON,
    }

    private class BlockInfo {
        private BlockType type;
        /**
         * Suffix number for the attachment name, within 1..maxValue(type).
         */
        private int value;

        public BlockInfo(BlockType type, int value) {
            this.type = type;
            this.value = value;
        }
    }

    private class Block extends SpineAnimationEntity3 {
        private BlockInfo blockInfo;
        /**
         * Row and column are 1-based. A block's row is reassigned when it is recycled, but its
         * column never changes.
         */
        private int row;
        private int column;

        public Block(int row, int column) {
            super(new SpineSkeleton3(ReviewGame147World.this.asset.getSpine3("block"), true));
            this.row = row;
            this.column = column;
        }

        public boolean isRight() {
            return blockInfo.type == BlockType.RIGHT_PURE_BLACK
                    || blockInfo.type == BlockType.RIGHT_ICON;
        }

        /**
         * Recycled blocks pass through here again for each new row they join, so the block is
         * reset before the attachments for the new type are set.
         */
        public void applyInfo(BlockInfo blockInfo) {
            this.blockInfo = blockInfo;

            resetAnimations();

            switch (blockInfo.type) {
                case RIGHT_PURE_BLACK: {
                    setAttachment("level_1_item", "level_1_right_1");
                    break;
                }
                case WRONG_PURE_WHITE: {
                    setAttachment("level_1_item", "level_1_wrong_1");
                    break;
                }
                case WRONG_OTHER_COLOR: {
                    // Value picks the variant, e.g. value 3 gives "level_2_wrong_3".
                    setAttachment("level_2_item", "level_2_wrong_" + blockInfo.value);
                    break;
                }
                case RIGHT_ICON: {
                    setAttachment("level_3_base", "level_3_base");
                    setAttachment("level_3_item", "level_3_right_" + blockInfo.value);
                    break;
                }
                case WRONG_ICON: {
                    setAttachment("level_3_base", "level_3_base");
                    setAttachment("level_3_item", "level_3_wrong_" + blockInfo.value);
                    break;
                }
            }
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setZOrderRanges(
                new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_block")),
                new AnimationTrack(2, sceneEntity.indexOfSlotByName("layer_block"))
        );

        // 记分板
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() - 100f);
        scoreboard.setY(50f);
        scoreboard.setZOrder(100);
        addEntity(scoreboard);

        // 方块
        buildBlocks();
        // Blocks start hidden and are shown only when the game-start action runs.
        blocks.stream().forEach(b -> hideBlock(b));
        scrolling = false;
        scrollSpeed = new FloatObject(SCROLL_SPEED_BASE);
        speedScale = 1f;

        score = 0;
    }

    private void buildBlocks() {
        blocks = new ArrayList<>();

        // World position of the bone for row 1, column 1; every other block is offset from it by
        // whole block sizes.
        Vector2 offset = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_block11")); // 索引下标为1
        dismissY = sceneEntity.findBone("bone_block_dismiss").getY();

        for (int r = 0; r < ROW_COUNT; r++) {
            for (int c = 0; c < COLUMN_COUNT; c++) {
                // Rows and columns are stored 1-based to match the bone naming.
                Block block = new Block(r + 1, c + 1);
                addEntity(block);
                blocks.add(block);
                // Columns go right and rows go down: row 3, column 2 sits at offset + (228, -456).
                block.setPosition(offset.cpy().add(c * BLOCK_SIZE, r * -BLOCK_SIZE));

                // Each block reuses its own rectangle, re-centred on the block's current position
                // every time the provider is called.
                Rectangle shapeRect = new Rectangle(0, 0, BLOCK_SIZE, BLOCK_SIZE);
                block.setShapeProvider(() -> shapeFor(shapeRect, block));

                // The bounds rectangle is 10% larger than the block, 250.8 pixels per side.
                Rectangle rangeRect = new Rectangle(0, 0, (BLOCK_SIZE + BLOCK_SIZE * 0.1f),
                        (BLOCK_SIZE + BLOCK_SIZE * 0.1f));
                block.setBoundsProvider(() -> boundsFor(rangeRect, block));
            }
        }

        bottomRow = ROW_COUNT;
        // Row 1 is filled with all-wrong blocks by createBlockInfos, so the first row that can be
        // tapped is row 2.
        activeRow = 2; // 开始行, 从2开始
        // 构造初始块
        for (int r = 0; r < ROW_COUNT; r++) {
            List<BlockInfo> blockInfos = createBlockInfos(r + 1);
            for (int c = 0; c < COLUMN_COUNT; c++) {
                int finalR = r + 1;
                int finalC = c + 1;
                Block block = blocks.stream().filter(b -> matchesCell(finalR, finalC, b)).findFirst().orElse(null);
                if (block != null) {
                    // createBlockInfos returns exactly COLUMN_COUNT entries, so entry c goes to
                    // column c + 1.
                    block.applyInfo(blockInfos.get(c));
                }
            }
        }
    }

    /**
     * Upper bound for the random value of each type, which is the number of attachment variants
     * used in applyInfo. The final return 0 is reached only for a null-free switch that matches
     * nothing.
     */
    private int maxValue(BlockType type) {
        switch (type) {
            case RIGHT_PURE_BLACK:
                return 1;
            case RIGHT_ICON:
                return 5;
            case WRONG_PURE_WHITE:
                return 1;
            case WRONG_OTHER_COLOR:
                return 4;
            case WRONG_ICON:
                return 8;
        }
        return 0;
    }

    /**
     * Builds the five infos for a given row number, with harder mixes as the row number grows.
     * Every branch adds one right block and four wrong blocks, except row 1, which has five wrong
     * blocks. The shuffle at the end puts the right block in a random column.
     */
    private List<BlockInfo> createBlockInfos(int row) {
        List<BlockInfo> list = new ArrayList<>();
        if (row == 1) {
            for (int i = 0; i < 5; i++) {
                list.add(new BlockInfo(BlockType.WRONG_PURE_WHITE, 1));
            }
        } else {
            if (row < 10) {
                list.add(new BlockInfo(BlockType.RIGHT_PURE_BLACK, 1));
                for (int i = 0; i < 4; i++) {
                    list.add(new BlockInfo(BlockType.WRONG_PURE_WHITE, 1));
                }
            } else if (row < 20) {
                list.add(new BlockInfo(BlockType.RIGHT_PURE_BLACK, 1));

                // Rows 10–19 use one or two coloured wrong blocks with distinct values, since
                // sample draws from 1..4 without reuse. The rest of the row is white.
                int wrongColorCount = RandomUtil.nextIntRangeInclusive(1, 2, true);
                List<Integer> values = ListUtils.sample(ListUtils.rangeInclusive(1, maxValue(BlockType.WRONG_OTHER_COLOR), true), wrongColorCount);
                for (int i = 0; i < wrongColorCount; i++) {
                    list.add(new BlockInfo(BlockType.WRONG_OTHER_COLOR, values.get(i)));
                }

                int remain = 4 - wrongColorCount;
                for (int i = 0; i < remain; i++) {
                    list.add(new BlockInfo(BlockType.WRONG_PURE_WHITE, 1));
                }
            } else if (row < 30) {
                list.add(new BlockInfo(BlockType.RIGHT_PURE_BLACK, 1));

                // From row 20 on, white blocks drop to 0–2 and the rest are coloured wrong blocks
                // whose values may repeat.
                int wrongWhiteCount = RandomUtil.nextIntRangeInclusive(0, 2, true);
                for (int i = 0; i < wrongWhiteCount; i++) {
                    list.add(new BlockInfo(BlockType.WRONG_PURE_WHITE, 1));
                }

                int remain = 4 - wrongWhiteCount;
                for (int i = 0; i < remain; i++) {
                    list.add(new BlockInfo(BlockType.WRONG_OTHER_COLOR, RandomUtil.nextIntRangeInclusive(1, maxValue(BlockType.WRONG_OTHER_COLOR), true)));
                }
            } else if (row < 40) {
                // From row 30, the right block is a plain black tile or an icon, with equal odds.
                if (RandomUtil.nextBoolean()) {
                    list.add(new BlockInfo(BlockType.RIGHT_PURE_BLACK, 1));
                } else {
                    list.add(new BlockInfo(BlockType.RIGHT_ICON, RandomUtil.nextIntRangeInclusive(1, maxValue(BlockType.RIGHT_ICON), true)));
                }

                int wrongWhiteCount = RandomUtil.nextIntRangeInclusive(0, 2, true);
                for (int i = 0; i < wrongWhiteCount; i++) {
                    list.add(new BlockInfo(BlockType.WRONG_PURE_WHITE, 1));
                }

                int remain = 4 - wrongWhiteCount;
                for (int i = 0; i < remain; i++) {
                    list.add(new BlockInfo(BlockType.WRONG_OTHER_COLOR, RandomUtil.nextIntRangeInclusive(1, maxValue(BlockType.WRONG_OTHER_COLOR), true)));
                }
            } else {
                if (RandomUtil.nextBoolean()) {
                    list.add(new BlockInfo(BlockType.RIGHT_PURE_BLACK, 1));
                } else {
                    list.add(new BlockInfo(BlockType.RIGHT_ICON, RandomUtil.nextIntRangeInclusive(1, maxValue(BlockType.RIGHT_ICON), true)));
                }

                // From row 40: 0–1 white blocks, 1–2 coloured, and the rest wrong icons. For
                // example, 1 white leaves remain 3; with 2 coloured blocks, one wrong icon is
                // added.
                int wrongWhiteCount = RandomUtil.nextIntRangeInclusive(0, 1, true);
                for (int i = 0; i < wrongWhiteCount; i++) {
                    list.add(new BlockInfo(BlockType.WRONG_PURE_WHITE, 1));
                }

                int remain = 4 - wrongWhiteCount;
                if (remain > 0) {
                    int wrongColorCount = RandomUtil.nextIntRangeInclusive(1, 2, true);
                    for (int i = 0; i < wrongColorCount; i++) {
                        list.add(new BlockInfo(BlockType.WRONG_OTHER_COLOR, RandomUtil.nextIntRangeInclusive(1, maxValue(BlockType.WRONG_OTHER_COLOR), true)));
                    }

                    int wrongIconCount = remain - wrongColorCount;
                    for (int i = 0; i < wrongIconCount; i++) {
                        list.add(new BlockInfo(BlockType.WRONG_ICON, RandomUtil.nextIntRangeInclusive(1, maxValue(BlockType.WRONG_ICON), true)));
                    }
                }
            }
        }
        ListUtils.shuffle(list);
        return list;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        startIntro();
    }

    private void startIntro() {
        // Stages run in the listed order, ending with the game stage, the game-over stage and then
        // the rank stage.
        startStages(
                new IntroStep().withName("cutscene_0"),
                new MarkedStep().withName("cutscene_1"),
                new ReadyGoScene(),
                new GameStage(),
                new GameOutStage().withSound("d_game147_5_yangyang"),
                new RankStage()
        );
    }

    private class GameStage extends AutoPlayStage {
        private AudioGroup darkEffect;
        private ShuffleBag<String> wrongSounds;

        @Override
        public void buildActions() {
            // Sets up music, the exit effect, the start action, touch handling on every block and
            // the per-frame scroll listener.
            playMusicNamed("bgm_v1_155");

            setExitAction(() -> createIntroEffect());
            // Wrong-answer voice lines are drawn from a shuffle bag, so they rotate instead of
            // repeating at random.
            wrongSounds = new ShuffleBag<String>(new String[]{"wrong_game_over_$", "wrong_oops_$", "wrong_sorry_$"});

            setPlayAction(() -> createGameStartAction());

            blocks.stream().forEach(b -> bindTouch(b));
            addUpdateListener((world, delta) -> onWorldUpdate(world, delta));
        }

        private Action createIntroEffect() {
            return playEffectNamed("d_game147_4_yangyang");
        }

        private Action createGameStartAction() {
            // The action shows all blocks, starts the scene's game_start animation and stops
            // itself when that animation's task fires, so play begins after the animation ends.
            TimedFunctionAction action = new TimedFunctionAction() {
                @Override
                public void execute() {
                    blocks.stream().forEach(b -> showBlock(b));

                    sceneEntity.setAnimation("game_start")
                            .setTask(() -> finishStart());
                }

                private void finishStart() {
                    this.stop();
                };
            };
            return action;
        }

        private void onWorldUpdate(GameWorld world, float delta) {
            scrollBlocks(delta);
        }

        private void bindTouch(Block block) {
            block.addTouchListener(new AbstractTouchHandler<Block>() {
                @Override
                public void onPress(Block target, float x, float y) {
                    // Taps outside the active row are ignored, including taps on wrong blocks in
                    // other rows.
                    if (target.row != activeRow) {
                        return;
                    }

                    createSoundNamed("touch_down_8");

                    if (target.isRight()) {
                        // The first correct tap starts scrolling; until then the grid stays still.
                        if (!scrolling) {
                            scrolling = true;
                        }
                        handleMatch(target);
                    } else {
                        handleFail(target);
                    }
                }
            });
        }

        /**
         * Runs every frame. It does nothing before the first match or after a miss or fail.
         * Otherwise it checks for a missed block, recycles blocks that have left the top, moves
         * all blocks up, and refills the recycled row.
         */
        private void scrollBlocks(float delta) {
            if (!scrolling) {
                return;
            }

            // The miss check comes before movement, so a missed right block stops the scroll in
            // the same frame it is found.
            Block missBlock = blocks.stream().filter(b -> isDismissTarget(b)).findFirst().orElse(null);
            if (missBlock != null) {
                handleMiss(missBlock);
                return;
            }

            // Movement scales with frame time, e.g. 400 px/s over 0.016 s gives 6.4 px.
            float gap = scrollSpeed.value * delta;
            boolean move = false;
            for (int i = 0; i < blocks.size(); i++) {
                Block b = blocks.get(i);
                // A block more than 200 px above the screen is placed one block below a block of
                // the current bottom row and given row bottomRow + 1. The bottom row is still the
                // old one during this loop, so every block recycled in the same frame stacks under
                // it.
                if (b.getY() > getWorldHeight() + 200 ) {
                    blocks.stream().filter(bottomBlock -> isBottomRowBlock(bottomBlock))
                            .findFirst().ifPresent(bottomBlock -> stackAbove(b, bottomBlock));

                    b.row = bottomRow + 1;
                    move = true;
                }
            }

            blocks.stream().forEach(b -> shiftBy(gap, b));

            if (move) {
                // bottomRow is raised only after the loop, so isInBottomRow now selects exactly
                // the blocks just recycled.
                bottomRow += 1;

                List<BlockInfo> blockInfos = createBlockInfos(bottomRow);
                List<Block> rowBlocks = blocks.stream().filter(b -> isInBottomRow(b)).collect(Collectors.toList());
                for (Block b : rowBlocks) {
                    // Each block takes the info for its own column and is enabled again, after
                    // being disabled by an earlier match.
                    b.applyInfo(blockInfos.get(b.column - 1));
                    b.enable();
                }
            }
        }

        private boolean isBottomRowBlock(Block block) {
            return block.row == bottomRow;
        }

        private boolean isInBottomRow(Block block) {
            return block.row == bottomRow;
        }

        /**
         * Only enabled right blocks in the active row count, so rows already matched and disabled
         * can scroll off without ending the game.
         */
        private boolean isDismissTarget(Block block) {
            return block.isEnabled()
                    && block.row == activeRow
                    && block.isRight()
                    && block.getY() > dismissY;
        }

        private void handleMatch(Block target) {
            // Advancing activeRow first makes onPress ignore further taps on this row.
            activeRow += 1;

            // A new dark effect starts only when none is running, so repeated matches do not stack
            // it.
            if (darkEffect == null || !darkEffect.isRunning()) {
                darkEffect = playEffectNamed("dark_en_$");
            }
            createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_4",
                    "star_2",
                    "right_answer_1", "right_answer_23", "right_answer_28", "right_answer_41", "right_answer_42", "right_answer_43"}));
            target.setAnimation("match");

            // The whole matched row is disabled, so isDismissTarget skips it as it scrolls past
            // dismissY.
            blocks.stream().filter(b -> sameRow(target, b)).forEach(b -> disableMatched(b));

            score += 1;
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", target.getPosition())
                    .setScale(0.3f)
                    .build();
            EffectSpawner.spawn(getWorld(), target.getCenter(), scoreboard.getPosition());
            // The score is captured now, so the delayed update shows the value from this match
            // even if more matches follow within 0.7 s.
            int newScore = score;
            delayRun(() -> showScore(newScore), 0.7f);

            // Speed rises only at every tenth point: score 10 gives scale 1.1 and 440 px/s. The
            // 2.5 cap, 1000 px/s, is reached from score 150.
            if (score % 10 == 0) {
                speedScale = 1f + score * 0.01f;
                if (speedScale > 2.5f) {
                    speedScale = 2.5f;
                }
                scrollSpeed.value = SCROLL_SPEED_BASE * speedScale;
            }
        }

        /**
         * Stops scrolling, disables every block and slides them all down by one block over 0.3 s.
         * Once that slide ends, the missed block plays its miss animation, and the stage finishes
         * when that animation ends.
         */
        private void handleMiss(Block target) {
            scrolling = false;

            blocks.stream().forEach(b -> disableShifted(b));
            blocks.stream().forEach(b -> moveDown(b));

            playEffectNamed(wrongSounds.next());

            delayRun(() -> missBlock(target), 0.3f);
        }

        /**
         * A wrong tap in the active row stops scrolling, disables all blocks and ends the stage
         * after the tapped block's fail animation.
         */
        private void handleFail(Block target) {
            scrolling = false;
            blocks.stream().forEach(b -> disableBlock(b));

            playEffectNamed(wrongSounds.next());
            createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_9", "wrong_answer_12"}));
            target.setAnimation("fail").setTask(() -> GameStage.this.onFailed());
        }

        private void missBlock(Block target) {
            target.setAnimation("miss").setTask(() -> GameStage.this.onJumpEnd());;
        }

        private void onFailed() {
            endGame();
        }

        private void onJumpEnd() {
            endGame();
        }

        private void endGame() {
            this.finish();
        }

        private void showScore(int score) {
            scoreboard.setScore(score);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled() && blocks != null) {
                    Block testBlock = null;
                    // About 5% of picks are a random enabled wrong block. Only a wrong block in
                    // the active row ends the game, because onPress ignores the rest.
                    if (RandomUtil.nextFloatRange(0, 1) < 0.05f) {
                        testBlock = RandomUtil.pickFromList(blocks.stream().filter(b -> isWrongBlock(b)).collect(Collectors.toList()));
                    } else {
                        // Otherwise it taps the right block of the active row, if one is enabled.
                        testBlock = blocks.stream().filter(b -> isActiveTarget(b)).findFirst().orElse(null);
                    }

                    if (testBlock != null) {
                        Block b = testBlock;
                        Plugins.threadExecutor.post(() -> handleAutoTap(b));
                    }
                }
                Thread.sleep(20L);
            }
        }

        private boolean isActiveTarget(Block block) {
            return block.isEnabled() && block.row == activeRow && block.isRight();
        }

        private static boolean isWrongBlock(Block b) {
            return b.isEnabled() && !b.isRight();
        }

        private void handleAutoTap(Block b) {
            world3.tapEntity(b);
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Thresholds run from the top down: a score of 30 fails the 100, 75 and 40 checks and
            // gets C; below 5 gives F.
            Rank rank = score >= 100 ? Rank.S : ( score >= 75 ? Rank.A : (score >= 40 ? Rank.B : (score >= 25 ? Rank.C :
                    (score >= 10 ? Rank.D : (score >= 5 ? Rank.E : Rank.F)))));
            setTotalScore(score);
            setRank(rank);
        }
    }

    private static void showBlock(Block b) {
        b.show();
    }

    private static void disableBlock(Block target) {
        target.disable();
    }

    private static void moveDown(Block b) {
        // Moves the block down by one block size over 0.3 s, the same delay handleMiss waits
        // before the miss animation.
        b.tweenY(b.getY() - BLOCK_SIZE, 0.3f);
    }

    private static void disableShifted(Block b) {
        b.disable();
    }

    private static void disableMatched(Block b) {
        b.disable();
    }

    private static void shiftBy(float gap, Block b) {
        // Positive gaps raise y, so scrolling moves rows toward the top of the screen.
        b.setY(b.getY() + gap);
    }

    private static void stackAbove(Block target, Block bottom) {
        // Places the recycled block one block size below the given bottom-row block, keeping the
        // 228 px row spacing.
        target.setY(bottom.getY() - BLOCK_SIZE);
    }

    private static boolean sameRow(Block target, Block b) {
        return b.row == target.row;
    }

    private static boolean matchesCell(int row, int col, Block b) {
        return b.row == row && b.column == col;
    }

    /**
     * Returns the same rectangle each call after moving it, so callers should not keep it across
     * frames.
     */
    private static Rectangle boundsFor(Rectangle rangeRect, Block block) {
        rangeRect.setCenter(block.getPosition());
        return rangeRect;
    }

    private static void hideBlock(Block b) {
        b.hide();
    }

    private static Shape2D shapeFor(Rectangle shapeRect, Block block) {
        shapeRect.setCenter(block.getPosition());
        return shapeRect;
    }
}
