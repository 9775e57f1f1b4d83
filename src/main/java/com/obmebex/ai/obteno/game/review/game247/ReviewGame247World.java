/*
 * Runs a push-the-nut grid puzzle: a squirrel steps over the tiles of the current level and pushes
 * nuts onto nests, with one board per level up to LEVELS_PER_STAGE. onPrepare wires the scene, the
 * overlay, the direction buttons and the keys. start chains four stages: a cutscene trigger that
 * builds the tiles and loads level 1, a ready-go scene, GameplayController, and a cleared stage.
 * Tiles and items keep their state in entity properties keyed by the nested enums, so boardBlocks,
 * nutItems and nestItems together form the board that moves, deadlock checks and the solver read.
 * moveSquirrel disables input during each move, and checkRound enables it again, while autoPlay
 * replays a breadth-first solution by tapping the same buttons.
 */
package com.obmebex.ai.obteno.game.review.game247;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.review.widget.LevelBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.math.DirectionOffsets;
import com.obmebex.ai.obteno.util.math.GridCell;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.input.EntityKeyListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

public class ReviewGame247World extends BaseReviewWorld<ReviewGame247Game, ReviewGame247Asset> {

    private static final boolean ENABLE_HINTS = true;

    // 每关游戏盘面数量
    private static final int LEVELS_PER_STAGE = 5;

    // 地图行数
    private static final int MAX_ROWS = 10;

    // 地图列数
    private static final int MAX_COLUMNS = 15;

    // nest 层级基准(nest 要比 nut 低)
    private static final int NEST_CODE_BASE = 101;

    // nut 层级基准
    private static final int NUT_CODE_BASE = 100;

    // 松鼠层级
    private static final int BLOCK_CODE_BASE = 101;

    private static final int MAX_MOVES = 1000;

    // 关卡板层级
    private static final int OVERLAY_Z_ORDER = 200;

    // 当前关卡
    private int level;

    // 当前方向的角度
    private int squirrelDirection = 0;

    // 松鼠行
    private int squirrelRow;

    // 松鼠列
    private int squirrelColumn;

    // 背景动画：场景和按钮
    private SpineAnimationEntity3 background;

    // 地图动画
    private SpineAnimationEntity3 map;

    // 松鼠动画
    private SpineAnimationEntity3 squirrel;

    // 所有窝的动画
    private List<SpineAnimationEntity3> nestItems;

    // 所有坚果
    private List<SpineAnimationEntity3> nutItems;

    // 坚果颜色选择器
    private ShuffleBag<Integer> randomNutPicker;

    // 地图格子
    private List<BoneSlotEntity> tiles;
    
    // 仙女
    private SpineAnimationEntity3 fairy;

    // 扬扬
    private YangYangEntity yangYang;

    // 当前地图区块
    private List<BoneSlotEntity> boardBlocks;

    // 操作键
    private List<BoneSlotEntity> buttons;

    /**
     * Shows the current level number; resetBoard sets it on every reload.
     */
    private LevelBoard levelBoard;

    // 用来盖住整个屏幕
    private RectangleEntity overlay;

    public ReviewGame247World(ReviewGame247Asset assets) {
        super(assets);
    }

    /**
     * 加载关卡地图 map_N
     */
    private void loadMap(int level) {
        // 切换地图
        SpineAnimationEntity3 newMap = new SpineAnimationEntity3(asset.getSpine3("map_" + level));
        // 与基础地图对齐
        newMap.setPosition(this.map.getPosition());
        
        // The list is created once and reused across levels; resetBoard clears it before each
        // reload, so it only ever holds the current level's tiles.
        boardBlocks = boardBlocks == null ? new ArrayList<>() : boardBlocks;
        
        // 加载当前关卡地图 Block 实体
        for (int row = 1; row <= MAX_ROWS; row++) {
            for (int column = 1; column <= MAX_COLUMNS; column++) {
                String blockName = row + "_" + column;
                // A level's shape comes from which row_column tracks exist in map_N: a track named
                // 3_7 adds the base tile at row 3, column 7. Cells without a track stay out of
                // boardBlocks, so findBlock returns null for them and every move check treats them
                // as walls.
                if (newMap.findTrack(blockName) != null) {
                    // findTile searches the full base grid, so createTiles must have run before
                    // the first loadMap.
                    BoneSlotEntity tile = findTile(row, column);
                    boardBlocks.add(tile);
                    // 初始地图类型
                    tile.put(BlockState.BLOCK_TYPE, BlockType.BLANK);
                    // Each level tile is hidden here; resetBoard shows all base tiles again before
                    // the next load, so hidden state never carries over from one level to the
                    // next.
                    tile.hide();
                }
            }
        }
        
        // 骨骼名可能带 0 结尾
        Bone startBone = newMap.findBone("bone_start");
        startBone = startBone == null ? newMap.findBone("bone_start0") : startBone;
        // The bone's world position is matched against level tiles, which works because newMap was
        // moved to the base map's position; newMap is not added to the world here and only
        // supplies track names and bone positions.
        BoneSlotEntity startTile = findBlockAt(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(startBone));
        // locateStart later finds this tile by its START type to set the squirrel's grid row and
        // column.
        startTile.put(BlockState.BLOCK_TYPE, BlockType.START);

        // 所有窝的位置，骨骼名可能带 0 结尾
        List<Bone> nestBones = newMap.getBonesByKeyword("bone_nest$");
        nestBones = nestBones.isEmpty() ? newMap.getBonesByKeyword("bone_nest$0") : nestBones;
        // Marks each tile under a nest bone as NEST; the nest items created below are derived from
        // these marks, not from the bones.
        nestBones.stream().forEach(bone -> this.markNest(bone));

        // 所有坚果的位置，骨骼名可能带 0 结尾
        List<Bone> nutBones = newMap.getBonesByKeyword("bone_nut$");
        nutBones = nutBones.isEmpty() ? newMap.getBonesByKeyword("bone_nut$0") : nutBones;
        // Marks nut tiles the same way; the number of NUT tiles decides how many nuts and colour
        // codes are created.
        nutBones.stream().forEach(bone -> this.markNut(bone));

        // 放置松鼠
        squirrel.setVisible(true);
        // Places the sprite on the start tile; the logical row and column are set separately by
        // locateStart.
        squirrel.setPosition(startTile.getPosition());

        // 创建 nut 格子的 nut 动画。根据地图随机数量放置 1 到 5 种颜色坚果，每种颜色最多放置 1 个
        this.nutItems = this.nutItems == null ? new ArrayList<>() : nutItems;
        // The colour bag is created on the first load and kept for later levels.
        this.randomNutPicker = this.randomNutPicker == null ? new ShuffleBag<>(ListUtils.rangeInclusive(1, 5, true)) : randomNutPicker;
        List<BoneSlotEntity> nutTiles = boardBlocks.stream().filter(block -> isNut(block)).collect(Collectors.toList());
        // 随机的颜色序列（不重复）
        List<Integer> randomNutCodes = new ArrayList<>();
        // Draws until there is one distinct code per nut tile, skipping repeats, so no two nuts
        // share a skin. With three nut tiles and draws 4, 4, 2, 5 the list becomes [4, 2, 5].
        while (randomNutCodes.size() < nutTiles.size()) {
            int nextCode = this.randomNutPicker.next();
            if (!randomNutCodes.contains(nextCode)) {
                randomNutCodes.add(nextCode);
            }
        }
        ListUtils.shuffle(randomNutCodes);
        // 放置坚果
        for (int i = 0; i < nutTiles.size(); i++) {
            BoneSlotEntity tile = nutTiles.get(i);
            int nutCode = randomNutCodes.get(i);
            SpineAnimationEntity3 nutItem = new SpineAnimationEntity3(asset.getSpine3("item"));
            this.addEntity(nutItem);
            this.nutItems.add(nutItem);
            nutItem.setPosition(tile.getPosition());
            // Z-order 101 keeps nuts above nests at 100 and level with the squirrel.
            nutItem.setZOrder(NUT_CODE_BASE + 1);
            nutItem.setSkinName("nut_" + nutCode);
            nutItem.playAnimation("nut_init");

            nutItem.put(GameState.BLOCK, tile);
        }

        // 创建 nest 格子的动画
        this.nestItems = this.nestItems == null ? new ArrayList<>() : nestItems;
        // Nests use the same item skeleton as nuts, with the nest_init animation and a default
        // nut_1 skin that nest_match later replaces with the arriving nut's skin.
        List<BoneSlotEntity> nestTiles = boardBlocks.stream().filter(block -> isNest(block)).collect(Collectors.toList());
        for (BoneSlotEntity tile : nestTiles) {
            SpineAnimationEntity3 nutItem = new SpineAnimationEntity3(asset.getSpine3("item"));
            this.addEntity(nutItem);
            this.nestItems.add(nutItem);
            nutItem.setPosition(tile.getPosition());
            nutItem.setZOrder(NEST_CODE_BASE - 1);
            nutItem.setSkinName("nut_1");
            nutItem.playAnimation("nest_init");

            nutItem.put(GameState.BLOCK, tile);
        }
    }

    /**
     * 创建松鼠
     */
    private void createSquirrel() {
        // The squirrel starts hidden at z-order 101; loadMap shows it and places it, so this must
        // run before the first loadMap.
        squirrel = new SpineAnimationEntity3(asset.getSpine3("squirrel"));
        this.addEntity(squirrel);
        squirrel.setZOrder(BLOCK_CODE_BASE);
        squirrel.hide();
    }

    /**
     * Searches only the current level's tiles, so a cell outside the level returns null;
     * findNeighbor callers treat that null as a wall.
     */
    private BoneSlotEntity findBlock(int row, int column) {
        return boardBlocks.stream().filter(block -> matchesRowColumn(row, column, block)).findFirst().orElse(null);
    }

    /**
     * Returns the first level tile whose area contains the point, or null if none does.
     */
    private BoneSlotEntity findBlockAt(Vector2 mapPos) {
        return boardBlocks.stream().filter(block -> containsPoint(mapPos, block)).findFirst().orElse(null);
    }

    /**
     * Searches all 150 base tiles, including those not used by the current level.
     */
    private BoneSlotEntity findTile(int row, int column) {
        return tiles.stream().filter(block -> matchesTile(row, column, block)).findFirst().orElse(null);
    }

    /**
     * Searches only nestItems, so a non-null result means the block holds a nest; isNutPlaced and
     * the deadlock checks rely on this.
     */
    private SpineAnimationEntity3 findItemOnBlock(BoneSlotEntity block) {
        return nestItems.stream().filter(item -> isItemOn(block, item)).findFirst().orElse(null);
    }

    /**
     * Adds the direction's GridCell offset to the row and column and looks the result up among the
     * current level's blocks.
     */
    private BoneSlotEntity findNeighbor(int row, int column, MoveDirection direction) {
        GridCell offset = DirectionOffsets.offsetOf(direction);
        return findBlock(row + offset.row, column + offset.col);
    }

    /**
     * Finds the nut whose stored block is this exact entity; a cell with no linked nut gives null.
     */
    private SpineAnimationEntity3 findNutItem(BoneSlotEntity block) {
        return nutItems.stream().filter(item -> isNutOn(block, item)).findFirst().orElse(null);
    }

    /**
     * The angle is the prefix of the squirrel's animation names: RIGHT gives 45, so 45_move and
     * 45_idle are played. DOWN and any other value fall back to 0, the facing used by 0_idle after
     * a reset.
     */
    private int directionAngle(MoveDirection direction) {
        switch (direction) {
            case RIGHT:
                return 45;
            case LEFT:
                return -45;
            case UP:
                return 180;
            default:
                return 0;
        }
    }

    private void markNest(Bone bone) {
        findBlockAt(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone)).put(BlockState.BLOCK_TYPE, BlockType.NEST);
    }

    private void markNut(Bone bone) {
        findBlockAt(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone)).put(BlockState.BLOCK_TYPE, BlockType.NUT);
    }

    private static boolean isNut(BoneSlotEntity block) {
        return block.get(BlockState.BLOCK_TYPE) == BlockType.NUT;
    }

    private static boolean isNest(BoneSlotEntity block) {
        return block.get(BlockState.BLOCK_TYPE) == BlockType.NEST;
    }

    private static boolean matchesRowColumn(int row, int column, BoneSlotEntity block) {
        // Reads the ROW and COLUMN that createTiles stamped on every base tile.
        return (int)block.get(BlockState.ROW) == row && (int)block.get(BlockState.COLUMN) == column;
    }

    private static boolean containsPoint(Vector2 mapPos, BoneSlotEntity block) {
        return block.containsVector(mapPos);
    }

    private static boolean matchesTile(int row, int column, BoneSlotEntity block) {
        return (int)block.get(BlockState.ROW) == row && (int)block.get(BlockState.COLUMN) == column;
    }

    private static boolean isItemOn(BoneSlotEntity block, SpineAnimationEntity3 item) {
        return item.get(GameState.BLOCK) == block;
    }

    private static boolean isNutOn(BoneSlotEntity block, SpineAnimationEntity3 item) {
        return item.get(GameState.BLOCK) == block;
    }

    private static boolean isStart(BoneSlotEntity block) {
        return block.get(BlockState.BLOCK_TYPE) == BlockType.START;
    }

    /**
     * Sets the logical grid position from the START tile, or from the first block if no tile is
     * marked, and resets facing to 0. It does not move the sprite, which loadMap has already
     * placed.
     */
    private void locateStart() {
        BoneSlotEntity startTile = boardBlocks.stream().filter(ReviewGame247World::isStart).findFirst().orElse(boardBlocks.get(0));
        squirrelRow = (Integer) startTile.get(BlockState.ROW);
        squirrelColumn = (Integer) startTile.get(BlockState.COLUMN);
        squirrelDirection = 0;
    }

    /**
     * Stages run in the listed order: the cutscene with its init marker, the ready-go scene, the
     * puzzle, and the cleared stage with its voice.
     */
    private void startCutscene() {
        this.startStages(
                new StageTrigger().withName("cutscene_1"),
                new ReadyGoScene(),
                new GameplayController(),
                new StageClearedStage().withSound("n_game247_15_yangyang"));
    }

    /**
     * 创建地图上所有格子，记录行列
     */
    private void createTiles() {
        // Builds the full 10 by 15 grid of 150 tiles from base map slots named row_column and
        // stamps each tile with its ROW and COLUMN; every later lookup, including the solver's
        // keys, reads these two properties.
        tiles = new ArrayList<>();
        for (int row = 1; row <= MAX_ROWS; row++) {
            for (int column = 1; column <= MAX_COLUMNS; column++) {
                String blockName = row + "_" + column;
                BoneSlotEntity tile = map.getBoneSlot(blockName);
                tile.put(BlockState.ROW, row);
                tile.put(BlockState.COLUMN, column);
                tiles.add(tile);
            }
        }
    }

    /**
     * 游戏环节：松鼠移动、推坚果、自动演示
     */
    private class GameplayController extends AutoPlayStage {
        /**
         * hintSounds play when a refused press faces a nut, and rightSounds when it faces no nut;
         * wrongSounds supply the voice after a failed round. Each next() draws from its own bag.
         */
        private ShuffleBag<String> hintSounds = new ShuffleBag<>(new String[]{"n_game247_7_yangyang", "n_game247_9_yangyang"});

        private ShuffleBag<String> rightSounds = new ShuffleBag<>(new String[]{"n_game247_8_yangyang", "n_game247_10_yangyang"});

        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{"n_game247_11_yangyang", "n_game247_12_yangyany", "n_game247_13_yangyang", "n_game247_14_yangyang"});

        // 过关祝贺音效
        private ShuffleBag<String> showNutSounds = new ShuffleBag<>(new String[]{"right_bingo_$", "right_excellent_$", "right_well_done_$", "right_hooray_$", "right_great_job_$"});

        // 失败音效
        private ShuffleBag<String> wrongAnswerSounds = new ShuffleBag<>(new String[]{"wrong_answer_9", "wrong_answer_6"});

        // 盘面重建次数，用于判断自动演示路径是否需要重新规划
        private int boardVersion;
        /**
         * Starting below boardVersion's initial 0 makes autoPlay plan on its first pass, and again
         * after every resetBoard increments boardVersion.
         */
        private int plannedVersion = -1;
        private LinkedList<MoveDirection> plannedMoves = new LinkedList<>();
        /**
         * Holds the nest-entry sound of the latest push onto a nest, so that failRound can wait
         * for it to finish.
         */
        private AudioGroup pendingAudio;

        /**
         * Plays the instruction voice; buildActions passes this to setExitAction.
         */
        private Action createTutorialAction() {
            return playEffectNamed("n_game247_6_yangyang");
        }

        /**
         * 绑定动画按键
         */
        private void bindButton(BoneSlotEntity button) {
            // _this lets the anonymous handler reach the controller, since this inside the handler
            // refers to the handler itself.
            GameplayController _this = this;
            button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                // Restores the normal look: the base slot is shown and the highlight slot is
                // hidden.
                private void setButtonAlphas(Slot base, Slot right) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(base, 1.0f);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(right, 0.0f);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Presses made while the world is disabled, such as during a move animation or
                    // a board reload, are dropped here.
                    if (!ReviewGame247World.this.isEnabled()) {
                        return;
                    }
                    createSoundNamed("button_in_2");
                    MoveDirection direction = (MoveDirection) entity.get(ButtonState.MOVE_DIRECTION);
                    boolean valid = _this.isMoveOpen(direction);
                    // next is needed even for a refused press, because the turn branch checks it
                    // for a nut; at the level's edge it is null, and findNutItem then finds
                    // nothing.
                    BoneSlotEntity next = findNeighbor(squirrelRow, squirrelColumn, direction);
                    if (valid) {
                        // 按钮变色，0.3秒后复原
                        Slot base = background.findSlotByName("button" + entity.getTag() + "_base");
                        Slot right = background.findSlotByName("button" + entity.getTag() + "_right");
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(base, 0.0f);
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(right, 1.0f);
                        delayRun(() -> {
                            setButtonAlphas(base, right);
                        }, 0.3f);

                        // Read before moveSquirrel overwrites squirrelRow and squirrelColumn, so
                        // that the push direction can be compared against the old row.
                        BoneSlotEntity current = findBlock(squirrelRow, squirrelColumn);
                        _this.moveSquirrel(current, next, direction);
                    } else {
                        // 无法移动。已无解则判负；否则先转向，再判断前方有没有坚果，播放对应声音
                        if (!_this.allNutsPlaced()) {
                            // A refused press checks for a deadlock again, so a stuck board still
                            // fails even if no move has run since the last check; the check is
                            // skipped once every nut is placed.
                            if (_this.isDeadlocked()) {
                                _this.failRound();
                                return;
                            }
                        }
                        // Turning never moves the squirrel and does not disable the world, so
                        // input stays live after this branch.
                        _this.turnSquirrel(direction);
                        SpineAnimationEntity3 nut = findNutItem(next);
                        if (nut != null) {
                            ReviewGame247World.this.playEffectNamed(hintSounds.next());
                            nut.playAnimation("nut_fail");
                        } else {
                            ReviewGame247World.this.playEffectNamed(rightSounds.next());
                        }
                    }
                }
            });
        }

        /**
         * （1）播放错误音效
         * （2）等待正在播放的音效结束，0.1 秒后播放语音并重置当前关卡
         */
        private void failRound() {
            // Input stays disabled until the reload's checkRound enables it again.
            ReviewGame247World.this.disable();
            createSoundNamed(wrongAnswerSounds.next());
            Runnable wrongRound = () -> {
                playEffectNamed(wrongSounds.next());
                // Reloads the same level with play set to false, so the level intro voice is not
                // replayed.
                zoomBoard(false);
            };
            Runnable process = () -> {
                delayRun(wrongRound, 0.1f);
            };
            // If the last nest-entry sound is still playing, the failure voice waits for it to
            // complete and then for 0.1 s more; otherwise it starts 0.1 s from now.
            if (pendingAudio != null && pendingAudio.isRunning()) {
                pendingAudio.onComplete(() -> {
                    runAfterAction(process);
                });
            } else {
                runAfterAction(process);
            }
        }

        private void runAfterAction(Runnable next) {
            // Clears pendingAudio first, so a later failure does not wait on an old sound.
            pendingAudio = null;
            next.run();
        }

        /**
         * 所有坚果入窝
         * （1）播放音效
         * （2）进入下一关或结束游戏环节
         */
        private void finishRound() {
            ReviewGame247World.this.disable();

            // 祝贺音效，播放完毕再进入下一关或结束
            ReviewGame247World.this.queueEffectVariants(showNutSounds.next());
            // level counts from 1, so levels 1 to 4 advance and level 5 ends the controller. The
            // chosen step runs 0.3 s after runWhenIdle calls it, which follows the queued praise
            // sound.
            if (level < LEVELS_PER_STAGE) {
                runWhenIdle(() -> delayRun(this::advanceLevel, 0.3f));
            } else {
                runWhenIdle(() -> delayRun(this::nextRound, 0.3f));
            }
        }

        /**
         * 切换到下一关
         */
        private void advanceLevel() {
            // Incremented before the zoom because resetBoard loads map_<level> and plays the voice
            // for the new level.
            level++;
            zoomBoardIn();
        }

        /**
         * 结束游戏环节
         */
        private void nextRound() {
            finish();
        }

        /**
         * （1）播放松鼠移动动画
         * （2）前方有坚果且可推动时，推动坚果
         */
        private void moveSquirrel(BoneSlotEntity current, BoneSlotEntity next, MoveDirection direction) {
            ReviewGame247World.this.disable();
            ReviewGame247World.this.createSoundNamed("jump");

            // The grid position changes at once, before any tween, so isMoveOpen, findNeighbor and
            // the solver already see the destination while the animation is still running.
            squirrelRow = (Integer) next.get(BlockState.ROW);
            squirrelColumn = (Integer) next.get(BlockState.COLUMN);
            squirrelDirection = directionAngle(direction);

            // The move animation runs at 1.5 times speed and switches to the looping idle of the
            // new facing when it ends.
            squirrel.setAnimation(squirrelDirection + "_move").timeScale(1.5f).setTask(() -> this.playIdle());
            // The sprite travels for 4/18 s, about 0.222 s; on arrival, checkNutArrived decides
            // whether input comes back now or after the nut lands.
            squirrel.tweenPosition(next.getPosition(), 4f / 18f).setTask(() -> {
                this.checkNutArrived(next);
            });
            SpineAnimationEntity3 nut = findNutItem(next);
            if (nut != null) {
                BoneSlotEntity later = findNeighbor((Integer) next.get(BlockState.ROW), (Integer) next.get(BlockState.COLUMN), direction);
                // nest is the nest under the pushed nut, which gets cleared as the nut leaves;
                // laterNest is the nest at the nut's destination, if there is one.
                SpineAnimationEntity3 nest = findItemOnBlock(next);
                SpineAnimationEntity3 laterNest = findItemOnBlock(later);
                // This is only reached after isMoveOpen passed, so later is a level block without
                // a nut and slide is true whenever a nut stood on next.
                boolean slide = later != null && (laterNest == null || findNutItem(later) == null);
                if (slide) {
                    // 向上推时坚果在松鼠下层，否则在上层
                    if ((Integer) next.get(BlockState.ROW) < (Integer) current.get(BlockState.ROW)) {
                        nut.setZOrder(BLOCK_CODE_BASE - 1);
                    } else {
                        nut.setZOrder(BLOCK_CODE_BASE + 1);
                    }
                    // The nut starts 0.065 s after the squirrel and travels (6/18)/1.5 s, about
                    // 0.222 s, so it lands at about 0.287 s, after the squirrel's 0.222 s.
                    // checkNutArrived therefore still finds the nut linked to next and leaves
                    // checkRound to moveNut.
                    delayRun(() -> {
                        this.moveNut(nest, nut, later, 6f / 18f, 1.5f, laterNest);
                    }, 0.065f);
                }
            }
        }

        /**
         * On a plain step there is no nut on next, so arrival enables input through checkRound. On
         * a push, the nut is still linked to next at this point, and its own completion does the
         * check.
         */
        private void checkNutArrived(BoneSlotEntity next) {
            SpineAnimationEntity3 nut = findNutItem(next);
            if (nut == null) {
                checkRound();
            }
        }

        /**
         * 移动坚果到另一块地形
         * @param nest 坚果原位置上的窝
         * @param nut  滚动坚果
         * @param later 滚动坚果下一个地形
         * @param duration 移动时长（未按速度缩放）
         * @param timeScale 移动速度倍数
         * @param nestNut 目的地的窝
         */
        private void moveNut(SpineAnimationEntity3 nest, SpineAnimationEntity3 nut, BoneSlotEntity later, float duration, float timeScale, SpineAnimationEntity3 nestNut) {
            if (nest != null) {
                // Plays the emptying animation on the nest the nut is leaving.
                nest.playAnimation("nest_clear");
            }
            // 让当前坚果从 第一个位置 移动到 第二个位置
            nut.show();
            GameplayController _this = this;
            // The actual travel time is duration divided by timeScale; the caller's 6/18 at 1.5
            // gives about 0.222 s.
            nut.tweenPosition(later.getPosition(), duration / timeScale).setTask(() -> {
                // 完成移动
                nut.setZOrder(NUT_CODE_BASE + 1);
                // The link is rewritten before allNutsPlaced runs, so the count already sees the
                // nut on its new tile.
                nut.put(GameState.BLOCK, later);
                
                // Computed once and captured, so both the immediate finishRound and the later
                // onNestChecked use the same answer.
                boolean lastNut = allNutsPlaced();
                // 目的地有窝
                if (nestNut != null) {
                    // 移动完成后隐藏原坚果，窝中的坚果被切换成原坚果颜色
                    nut.hide();
                    // Remembered so that failRound waits for this sound before the failure voice.
                    pendingAudio = playEffectNamed("nut_en_$");
                    nestNut.setSkinName(nut.getSkinSet().getName());
                    nestNut.setAnimation("nest_match").onComplete(() -> {
                        // 动画结束后检查回合
                        _this.onNestChecked(lastNut);
                    });

                    // finishRound starts at once while nest_match is still playing; onNestChecked
                    // then does nothing, because lastNut is true.
                    if (lastNut) {
                        // 如果坚果全部投入成功，就开始结束动画
                        _this.finishRound();
                    }
                } else {
                    // 没有窝，检查回合
                    if (!lastNut) {
                        // When not every nut is placed, checkRound enables input and tests for a
                        // deadlock.
                        _this.checkRound();
                    }
                }
            });
        }

        private void onNestChecked(boolean lastNut) {
            // Runs once nest_match completes, so input returns only after the nest animation.
            if (!lastNut) {
                checkRound();
            }
        }

        private void playIdle() {
            // Loops the idle animation of the current facing; it runs when each move animation
            // ends.
            squirrel.setAnimation(squirrelDirection + "_idle").loop();
        }

        private void turnSquirrel(MoveDirection direction) {
            // The idle animation plays only when the facing changes. Facing 0 and pressing RIGHT
            // plays 45_idle once; pressing RIGHT again does nothing.
            if (squirrelDirection != directionAngle(direction)) {
                squirrelDirection = directionAngle(direction);
                squirrel.playAnimation(squirrelDirection + "_idle");
            }
        }

        /**
         * 遮罩淡入，重置关卡
         */
        private void zoomBoardIn() {
            zoomBoard(true);
        }
        
        private void zoomBoard(boolean play) {
            // The overlay fades to black over 0.5 s after a 0.5 s delay, so the board reloads
            // about 1 s after this call; play decides whether the level voice is heard.
            createSoundNamed("zoom_14");
            overlay.show();
            Tween tween = overlay.tweenAlpha(1f, 0.5f).delay(0.5f);
            GameplayController _this = this;
            tween.setTask(() -> {
                _this.resetBoard(play);
            });
        }

        private void onRoundCleared() {
            // Hides the overlay once it is transparent, then runs the round check that enables
            // input.
            overlay.hide();
            this.checkRound();
        }

        /**
         * 清理地图元素，并生成新的地图元素
         */
        private void resetBoard(boolean play) {
            // The blocks are cleared and all tiles shown before loadMap, because loadMap appends
            // to boardBlocks and hides the new level's tiles.
            boardBlocks.clear();
            tiles.stream().forEach(tile -> showTile(tile));
            // Removes the old item entities from the world before clearing the lists, so no orphan
            // sprites remain.
            ReviewGame247World.this.removeEntityList(nutItems);
            nutItems.clear();
            ReviewGame247World.this.removeEntityList(nestItems);
            nestItems.clear();

            levelBoard.setLevel(level);
            if (play) {
                playEffectNamed("game" + level + "_$");
            }
            ReviewGame247World.this.loadMap(level);
            locateStart();
            // Stopping tweens keeps a move still in flight from carrying the sprite away from the
            // start tile that loadMap just set.
            squirrel.stopTweens();
            squirrel.resetAnimations();
            squirrel.setAnimation("0_idle").loop();

            // The increment tells autoPlay that its planned moves belong to an old board.
            boardVersion++;
            // 遮罩淡出后检查回合
            overlay.tweenAlpha(0f, 0.75f).setTask(() -> {
                this.onRoundCleared();
            });
        }

        private static void showTile(BoneSlotEntity tile) {
            tile.show();
        }

        /**
         * 按键按下
         */
        private void pressButton(MoveDirection direction, CountDownLatch latch) {
            // This runs on the thread executor. The finally block releases the latch even if the
            // lookup or the tap throws, so autoPlay's await always returns.
            try {
                BoneSlotEntity button = findButtonEntity(direction);
                world3.tapEntity(button);
            } finally {
                latch.countDown();
            }
        }

        /**
         * 检查轮次：启用操作，坚果未全部归位且已无解时判负
         */
        private void checkRound() {
            // Input is enabled first; if the board is deadlocked, failRound disables it again
            // right away.
            ReviewGame247World.this.enable();
            boolean complete = allNutsPlaced();
            if (!complete) {
                if (isDeadlocked()) {
                    failRound();
                }
            }
        }

        /**
         * A search state. key encodes the squirrel cell as row*100+column, and board holds the
         * sorted nut keys. The start node has a null parent and direction, which is where
         * buildPath stops.
         */
        private class PathNode {
            private final int key;
            private final int[] board;
            private final PathNode parent;
            private final MoveDirection direction;

            private PathNode(int key, int[] board, PathNode parent, MoveDirection direction) {
                this.key = key;
                this.board = board;
                this.parent = parent;
                this.direction = direction;
            }
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until the ready-go stage hands control over and the world is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // A plan is made once per board version; between reloads, moves are taken from
                    // the same queue.
                    if (plannedVersion != boardVersion) {
                        plannedVersion = boardVersion;
                        plannedMoves.clear();
                        // The plan stays empty when the board is already solved or no solution is
                        // found.
                        if (!isSolved()) {
                            plannedMoves.addAll(solvePath());
                        }
                    }

                    MoveDirection direction = plannedMoves.poll();
                    if (direction == null) {
                        if (!isSolved()) {
                            // With no plan left on an unsolved board, a one-step hint move is
                            // tried instead.
                            direction = pickHintDirection();
                        }
                    }
                    if (direction != null) {
                        CountDownLatch latch = new CountDownLatch(1);
                        MoveDirection finalDirection = direction;
                        // The tap is posted to the executor, and this thread blocks on the latch
                        // until pressButton returns.
                        Plugins.threadExecutor.post(() -> pressButton(finalDirection, latch));
                        latch.await();

                        long start = System.currentTimeMillis();
                        // Waits up to 500 ms for the press to disable the world. A refused press
                        // only turns the squirrel and never disables it, so this cap keeps the
                        // loop from stalling before the second wait, which lasts until the
                        // animations and checks enable input again.
                        while (world3.isEnabled() && !isFinished() && System.currentTimeMillis() - start < 500) {
                            Thread.sleep(20);
                        }
                        while (!world3.isEnabled() && !isFinished()) {
                            Thread.sleep(50);
                        }
                    }
                }
                // Polling interval between steps, including while the world is disabled.
                Thread.sleep(50);
            }
        }

        // 广度优先搜索推坚果入窝的最短移动序列
        private List<MoveDirection> solvePath() {
            // Returns no moves when the lists are missing or empty, so autoPlay falls back to
            // hints.
            if (nutItems == null || nestItems == null || boardBlocks == null) {
                return new ArrayList<>();
            }
            if (nutItems.isEmpty() || nestItems.isEmpty()) {
                return new ArrayList<>();
            }

            // Walkable cells are exactly the current level's blocks, encoded by row and column;
            // nests are also walkable.
            Set<Integer> walkable = new HashSet<>(boardBlocks.size() * 2);
            for (BoneSlotEntity board_ : boardBlocks) {
                walkable.add(encodeBlock(board_));
            }

            // Goal cells are the tiles linked to nest items; with no linked nest, no goal exists.
            Set<Integer> nestKeys = new HashSet<>();
            for (SpineAnimationEntity3 n : nestItems) {
                BoneSlotEntity block = (BoneSlotEntity) n.get(GameState.BLOCK);
                if (block != null) {
                    nestKeys.add(encodeBlock(block));
                }
            }
            if (nestKeys.isEmpty()) {
                return new ArrayList<>();
            }

            // Row 3, column 7 becomes key 307.
            int startKey = encodeKey(squirrelRow, squirrelColumn);
            int[] nutKeys = snapshotKeys();
            // A board that is already solved yields an empty plan rather than a search.
            if (allIn(nutKeys, nestKeys)) {
                return new ArrayList<>();
            }

            ArrayDeque<PathNode> queue = new ArrayDeque<>();
            // visited holds the long produced by hashState for each squirrel key and nut layout,
            // so a layout reached again by another path is not expanded twice.
            Set<Long> visited = new HashSet<>();
            PathNode start = new PathNode(startKey, nutKeys, null, null);
            queue.add(start);
            visited.add(hashState(start.key, start.board));

            MoveDirection[] dirs = MoveDirection.ALL;
            // Breadth-first order expands all states reachable in n moves before any reachable in
            // n+1, and goals are tested when a state is generated, so the first goal returned is a
            // shortest move sequence.
            while (!queue.isEmpty()) {
                PathNode cur = queue.poll();
                for (MoveDirection dir : dirs) {
                    PathNode next = stepSearch(cur, dir, walkable, nestKeys);
                    if (next == null) continue;
                    long state = hashState(next.key, next.board);
                    if (visited.add(state)) {
                        if (allIn(next.board, nestKeys)) {
                            return buildPath(next);
                        }
                        queue.add(next);
                    }
                }
            }
            // An exhausted queue means no push sequence reaches the goal, and an empty list is
            // returned.
            return new ArrayList<>();
        }

        /**
         * 1) 优先返回能把坚果推进窝的移动方向。
         * 2) 否则返回首个可走方向。
         */
        private MoveDirection pickHintDirection() {
            // A push onto a nest wins over anything else. hint is overwritten, so the last such
            // direction in MoveDirection.ALL order is kept, while fallback keeps the first plain
            // step or push onto open ground. The result is null when every neighbour is off the
            // level or blocked.
            MoveDirection fallback = null;
            MoveDirection hint = null;
            MoveDirection[] dirs = MoveDirection.ALL;
            for (MoveDirection dir : dirs) {
                BoneSlotEntity currentBlock = findNeighbor(squirrelRow, squirrelColumn, dir);
                if (currentBlock == null) {
                    continue;
                }
                if (findNutItem(currentBlock) != null) {
                    BoneSlotEntity behindBlock = findNeighbor((Integer) currentBlock.get(BlockState.ROW), (Integer) currentBlock.get(BlockState.COLUMN), dir);
                    if (behindBlock == null || findNutItem(behindBlock) != null) {
                        continue;
                    }
                    if (findItemOnBlock(behindBlock) == null) {
                        if (fallback == null) {
                            fallback = dir;
                        }
                    } else {
                        hint = dir;
                    }
                } else {
                    if (fallback == null) {
                        fallback = dir;
                    }
                }
            }
            return hint != null ? hint : fallback;
        }

        /**
         * The board is unsolvable here if any one of three checks holds: no open move, a nut that
         * cannot move, or a 2x2 block of nuts.
         */
        private boolean isDeadlocked() {
            // 无路可走、有坚果推不动或有 2x2 坚果堵死，即为无解
            return !hasMoveOpen() || hasStuckNut() || hasTrappedNut();
        }

        private boolean allNutsPlaced() {
            // Counts a nut as placed when its tile holds a nest; with no nuts at all, the result
            // is true.
            return nutItems.stream().allMatch(nutItem -> isNutPlaced(nutItem));
        }

        /**
         * Folds the squirrel key and the sorted nut keys into one long. For key 307 and a first
         * nut key of 205: (31+307) = 338, then 338*9973 + 205 = 3371079, and the fold continues
         * for any further nuts.
         */
        private long hashState(int key, int[] board) {
            long hash = 31 + key;
            for (int b : board) {
                hash = hash * 9973L + b;
            }
            return hash;
        }

        private PathNode stepSearch(PathNode cur, MoveDirection dir, Set<Integer> walkable, Set<Integer> nestSet) {
            GridCell offset = DirectionOffsets.offsetOf(dir);
            // Decodes the squirrel cell from the key, so 307 gives row 3 and column 7.
            int row = cur.key / 100;
            int col = cur.key % 100;

            int nextRow = row + offset.row;
            int nextCol = col + offset.col;
            int nextKey = encodeKey(nextRow, nextCol);
            if (!walkable.contains(nextKey)) {
                return null;
            }

            // idx marks which nut, if any, stands on the target cell; a nut there turns the step
            // into a push.
            int idx = indexOfKey(cur.board, nextKey);
            if (idx >= 0) {
                // 尝试推动坚果
                int behindRow = nextRow + offset.row;
                int behindCol = nextCol + offset.col;
                int behindKey = encodeKey(behindRow, behindCol);
                // A push fails when the cell behind is off the level or already holds a nut.
                if (!walkable.contains(behindKey) || indexOfKey(cur.board, behindKey) >= 0) {
                    return null;
                }

                // The board is cloned so the parent's board is unchanged. Sorting makes equal
                // layouts hash the same no matter which nut moved.
                int[] newBoard = cur.board.clone();
                newBoard[idx] = behindKey;
                Arrays.sort(newBoard);
                // Pushes that leave an unplaced nut in a corner-like cell are dropped early,
                // unless that push solves the board.
                if (!allIn(newBoard, nestSet) && isDeadEnd(newBoard, nestSet, walkable)) {
                    return null;
                }
                return new PathNode(nextKey, newBoard, cur, dir);
            }

            // A plain step shares its parent's board array; board arrays are only ever changed on
            // a fresh clone.
            return new PathNode(nextKey, cur.board, cur, dir);
        }

        private int indexOfKey(int[] board, int key) {
            for (int i = 0; i < board.length; i++) {
                if (board[i] == key) return i;
            }
            return -1;
        }

        /**
         * Columns run up to 15, below 100, so key / 100 and key % 100 recover the row and column
         * exactly.
         */
        private int encodeKey(int row, int col) {
            return row * 100 + col;
        }

        private int encodeBlock(BoneSlotEntity block) {
            return encodeKey((Integer) block.get(BlockState.ROW), (Integer) block.get(BlockState.COLUMN));
        }

        private int[] snapshotKeys() {
            // Sorted so that the start state matches the ordering every pushed state gets.
            int[] keys = new int[nutItems.size()];
            for (int i = 0; i < nutItems.size(); i++) {
                SpineAnimationEntity3 nut = nutItems.get(i);
                keys[i] = encodeBlock((BoneSlotEntity) nut.get(GameState.BLOCK));
            }
            Arrays.sort(keys);
            return keys;
        }

        private boolean allIn(int[] keys, Set<Integer> target) {
            // An empty key array counts as all in.
            for (int k : keys) {
                if (!target.contains(k)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Returns false when there are no nuts or no linked nests, so an empty board is never
         * treated as solved.
         */
        private boolean isSolved() {
            if (nutItems == null || nestItems == null) return false;
            if (nutItems.isEmpty() || nestItems.isEmpty()) return false;
            Set<Integer> nestKeys = new HashSet<>();
            for (SpineAnimationEntity3 n : nestItems) {
                BoneSlotEntity block = (BoneSlotEntity) n.get(GameState.BLOCK);
                if (block != null) nestKeys.add(encodeBlock(block));
            }
            if (nestKeys.isEmpty()) return false;
            return allIn(snapshotKeys(), nestKeys);
        }

        private boolean isDeadEnd(int[] board, Set<Integer> nestSet, Set<Integer> walkable) {
            // Nuts already on nests are skipped; a dead end needs at least one unplaced nut.
            for (int k : board) {
                if (nestSet.contains(k)) continue;
                int row = k / 100;
                int col = k % 100;
                int freeCount = 0;
                int freeMask = 0;
                for (int i = 0; i < MoveDirection.ALL.length; i++) {
                    GridCell off = DirectionOffsets.offsetOf(MoveDirection.ALL[i]);
                    int key = encodeKey(row + off.row, col + off.col);
                    if (walkable.contains(key)) {
                        freeCount++;
                        freeMask |= 1 << i;
                    }
                }
                // A nut with at most one walkable neighbour cannot be pushed back out, so the
                // board is dead. For example, a nut in a one-cell-wide dead-end corridor has only
                // one walkable neighbour.
                if (freeCount <= 1) return true;
                if (freeCount == 2) {
                    // freeMask sets bit i for MoveDirection.ALL[i]. Two free neighbours count as
                    // open only for the pair at positions 0 and 1 (mask 3) or the pair at
                    // positions 2 and 3 (mask 12).
                    boolean inLine = freeMask == 3 || freeMask == 12;
                    if (!inLine) return true;
                }
            }
            return false;
        }

        private List<MoveDirection> buildPath(PathNode end) {
            LinkedList<MoveDirection> path = new LinkedList<>();
            PathNode cur = end;
            // Walks the parent links back to the start node, which has a null direction, and
            // prepends each step, so the path comes out in play order.
            while (cur != null && cur.direction != null) {
                path.addFirst(cur.direction);
                cur = cur.parent;
            }
            return path;
        }

        private boolean hasMoveOpen() {
            // True if at least one direction passes isMoveOpen from the squirrel's cell.
            for (MoveDirection dir : MoveDirection.ALL) {
                if (isMoveOpen(dir)) {
                    return true;
                }
            }
            return false;
        }

        private boolean isMoveOpen(MoveDirection direction) {
            // The neighbour must be a level block and enabled; unlike the solver, this also checks
            // the tile's enabled state.
            BoneSlotEntity currentBlock = findNeighbor(ReviewGame247World.this.squirrelRow, ReviewGame247World.this.squirrelColumn, direction);
            if (currentBlock == null || !currentBlock.isEnabled()) {
                return false;
            }
            // A nut ahead can be pushed only into an existing block without a nut; nests do not
            // block the push.
            if (findNutItem(currentBlock) != null) {
                BoneSlotEntity behindBlock = findNeighbor((Integer) currentBlock.get(BlockState.ROW), (Integer) currentBlock.get(BlockState.COLUMN), direction);
                return behindBlock != null && findNutItem(behindBlock) == null;
            }
            return true;
        }

        private boolean isSquirrelAt(BoneSlotEntity block) {
            // Compares against the squirrel's logical cell, which moveSquirrel updates before any
            // animation.
            return (int) block.get(ReviewGame247World.BlockState.ROW) == ReviewGame247World.this.squirrelRow
                    && (int) block.get(ReviewGame247World.BlockState.COLUMN) == ReviewGame247World.this.squirrelColumn;
        }

        // 是否有未入窝且推不动的坚果
        private boolean hasStuckNut() {
            // Nuts already on nests are ignored; any other nut for which canMoveNut fails counts
            // as stuck.
            for (SpineAnimationEntity3 nutItem : nutItems) {
                BoneSlotEntity block = (BoneSlotEntity) nutItem.get(ReviewGame247World.GameState.BLOCK);
                if (findItemOnBlock(block) != null) {
                    continue;
                }
                if (canMoveNut(block)) {
                    continue;
                }
                return true;
            }
            return false;
        }

        private boolean isNutPlaced(SpineAnimationEntity3 nutItem) {
            // Placed means the nut's linked tile also holds a nest item.
            BoneSlotEntity block = (BoneSlotEntity) nutItem.get(GameState.BLOCK);
            return findItemOnBlock(block) != null;
        }

        /**
         * Each unplaced nut is checked as the top-left corner of a 2x2 square. If the right, lower
         * and lower-right cells all exist and hold nuts not on nests, none of the four can be
         * pushed out, so the board is trapped.
         */
        private boolean hasTrappedNut() {
            for (SpineAnimationEntity3 nutItem : nutItems) {
                BoneSlotEntity block = (BoneSlotEntity) nutItem.get(GameState.BLOCK);
                if (findItemOnBlock(block) != null) {
                    continue;
                }
                int row = (Integer) block.get(BlockState.ROW);
                int col = (Integer) block.get(BlockState.COLUMN);
                // 2x2 区域内都是未入窝的坚果，算作堵死
                BoneSlotEntity right = findBlock(row, col + 1);
                BoneSlotEntity down = findBlock(row + 1, col);
                BoneSlotEntity downRight = findBlock(row + 1, col + 1);
                if (right != null && down != null && downRight != null) {
                    SpineAnimationEntity3 rightNut = findNutItem(right);
                    SpineAnimationEntity3 downNut = findNutItem(down);
                    SpineAnimationEntity3 downRightNut = findNutItem(downRight);
                    if (rightNut != null && downNut != null && downRightNut != null) {
                        if (findItemOnBlock(right) == null
                                && findItemOnBlock(down) == null
                                && findItemOnBlock(downRight) == null) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        /**
         * A push in a given direction needs a free level block ahead and a level block behind for
         * the pusher. If that pusher cell holds a nut, the push succeeds only if that nut can
         * itself escape. For example, nut A at 3_4 pushed right toward a free 3_5 with nut B on
         * 3_3 depends on whether B can move.
         */
        private boolean canPush(BoneSlotEntity nutBlock, MoveDirection direction, Set<SpineAnimationEntity3> visited) {
            BoneSlotEntity toBlock = findNeighbor((Integer) nutBlock.get(BlockState.ROW), (Integer) nutBlock.get(BlockState.COLUMN), direction);
            if (toBlock == null) {
                return false;
            }
            if (findNutItem(toBlock) != null) {
                return false;
            }
            BoneSlotEntity fromBlock = findNeighbor((Integer) nutBlock.get(BlockState.ROW), (Integer) nutBlock.get(BlockState.COLUMN), direction.opposite());
            if (fromBlock == null) {
                return false;
            }
            SpineAnimationEntity3 fromNut = findNutItem(fromBlock);
            // A pusher cell that is empty or holds the squirrel is enough. Whether the squirrel
            // can actually reach that cell is not checked.
            if (fromNut == null || isSquirrelAt(fromBlock)) {
                return true;
            }
            // Each blocking nut is explored only once per check, so a circle of nuts blocking one
            // another ends as not movable.
            if (!visited.add(fromNut)) {
                return false;
            }
            return canEscape(fromBlock, visited);
        }

        private boolean canEscape(BoneSlotEntity nutBlock, Set<SpineAnimationEntity3> visited) {
            for (MoveDirection direction : MoveDirection.ALL) {
                if (canPush(nutBlock, direction, visited)) {
                    return true;
                }
            }
            return false;
        }

        private boolean canMoveNut(BoneSlotEntity block) {
            SpineAnimationEntity3 nut = findNutItem(block);
            if (nut == null) {
                return false;
            }
            // visited is seeded with the nut itself, so a chain of blockers that leads back to it
            // is refused.
            Set<SpineAnimationEntity3> visited = new HashSet<>(Collections.singleton(nut));
            return canEscape(block, visited);
        }

        private BoneSlotEntity findButtonEntity(MoveDirection direction) {
            // Uses the direction that onPrepare stored on each button, returning null if no button
            // has it.
            return buttons.stream().filter(button -> isButtonFor(direction, button)).findFirst().orElse(null);
        }

        private static boolean isButtonFor(MoveDirection direction, BoneSlotEntity button) {
            return button.get(ReviewGame247World.ButtonState.MOVE_DIRECTION) == direction;
        }

        @Override
        public void buildActions() {
            // Starts the music and the level 1 voice, which resetBoard does not play for the first
            // board.
            ReviewGame247World.this.playMusicNamed("bgm_v1_101");
            ReviewGame247World.this.playEffectNamed("game1_$");
            setExitAction(this::createTutorialAction);
            setEnterAction(null);
            // Binds the direction buttons; keyboard listeners target these same entities.
            buttons.stream().forEach(this::bindButton);
        }
    }

    private class StageTrigger extends BaseReviewWorld<ReviewGame247Game, ReviewGame247Asset>.MarkedStep {

        @Override
        protected void buildSteps() {
            // Runs onTriggerInit when the cutscene reaches the trigger_init_game marker.
            putRunnable("trigger_init_game", true, this::onTriggerInit);
        }

        /**
         * The order matters: the squirrel and the base tiles must exist before loadMap places one
         * and looks up the other.
         */
        private void onTriggerInit() {
            // 显示地图
            ReviewGame247World.this.map.show();
            ReviewGame247World.this.levelBoard.show();
            // 加载松鼠动画
            createSquirrel();
            // 创建地图格子
            createTiles();
            // 加载地图
            loadMap(level);
            locateStart();
        }
    }

    /**
     * Tile types; BLANK is the default, and loadMap overwrites it with START, NEST or NUT.
     */
    enum BlockType {
        START, NEST, NUT, BLANK,
    }

    /**
     * Property keys stored on tile entities.
     */
    enum BlockState {
        BLOCK_TYPE, ROW, COLUMN, BLOCK_IMAGE_ID
    }

    /**
     * BLOCK links a nut or nest item to the tile it sits on.
     */
    enum GameState {
        BLOCK
    }

    /**
     * MOVE_DIRECTION stores the direction each control button moves the squirrel.
     */
    enum ButtonState {
        TOUCH_DOWN_TWEEN, MOVE_DIRECTION
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 加载场景动画
        this.background = (SpineAnimationEntity3) this.getEntity("scene_1");
        this.background.setAttachmentRegion(this.background.getAttachment("bg"), this.asset.getTextureRegion("bg"));

        // 加载地图动画
        this.map = (SpineAnimationEntity3) this.getEntity("map_base");
        this.map.hide();

        // 通用图层排序，按实体顺序递增
        List<?> entities = this.getContent().getChildren();
        // Child i gets z-order i*10, so later children draw above earlier ones; running the loop
        // backwards does not change the values.
        for (int i = entities.size() - 1; i >= 0; i--) {
            Entity entity = (Entity) entities.get(i);
            entity.setZOrder(i * 10);
        }

        // 按 layer_block 划分场景图层，地图放在场景之上
        this.background.setZOrderRanges(
                new AnimationTrack(0, 0, this.background.indexOfSlotByName("layer_block") - 1),
                new AnimationTrack(2, this.background.indexOfSlotByName("layer_block")));
        // The map sits just above the background; squirrel, nuts and nests use z-orders around
        // 100.
        this.map.setZOrder(this.background.getZOrder() + 1);

        Entity coder = this.getEntity("cover");
        // Z-order 1000 puts the cover above everything else ordered here.
        coder.setZOrder(1000);
        // 加载仙女
        this.fairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.fairy.setSlotKeyword(0, "idle");
        this.fairy.setSlotKeyword(1, "site_star");
        // 扬扬组件
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        // The wrapper takes the raw yy entity's place in the scene.
        this.replaceEntity(this.getEntity("yy"), this.yangYang);

        // 加载 Overlay
        this.overlay = new RectangleEntity(0, 0, this.getWorldWidth(), this.getWorldHeight());
        overlay.setColor(com.badlogic.gdx.graphics.Color.BLACK);
        // The overlay starts fully transparent; zoomBoard fades it in to hide each reload and
        // resetBoard fades it out.
        overlay.setAlpha(0);
        this.getOverlay().addChild(overlay);

        // 控制组件加载点击按钮事件
        this.buttons = this.background.findBoneSlots("button$_control");
        // Directions are assigned by the index of the slots findBoneSlots returns: LEFT, UP, DOWN,
        // RIGHT.
        this.buttons.get(0).put(ButtonState.MOVE_DIRECTION, MoveDirection.LEFT);
        this.buttons.get(1).put(ButtonState.MOVE_DIRECTION, MoveDirection.UP);
        this.buttons.get(2).put(ButtonState.MOVE_DIRECTION, MoveDirection.DOWN);
        this.buttons.get(3).put(ButtonState.MOVE_DIRECTION, MoveDirection.RIGHT);

        // 键盘事件
        this.addKeyListener(new EntityKeyListener(Input.Keys.A, this.buttons.get(0)));
        this.addKeyListener(new EntityKeyListener(Input.Keys.W, this.buttons.get(1)));
        this.addKeyListener(new EntityKeyListener(Input.Keys.S, this.buttons.get(2)));
        this.addKeyListener(new EntityKeyListener(Input.Keys.D, this.buttons.get(3)));

        // Must be set before StageTrigger calls loadMap(level).
        this.level = 1;
        // 加载关卡板
        this.levelBoard = new LevelBoard(asset.getSpine3("levelboard"));
        this.levelBoard.setXAligned(this.getWorldWidth() - 30f, Entity.RIGHT);
        this.levelBoard.setY(70f);
        this.levelBoard.setScale(0.8f);
        this.levelBoard.setZOrder(OVERLAY_Z_ORDER);
        this.levelBoard.hide();
        this.addEntity(this.levelBoard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops any running cutscene_1 animation before the stage chain starts it again.
        this.stopAnimations("cutscene_1");
        this.startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
