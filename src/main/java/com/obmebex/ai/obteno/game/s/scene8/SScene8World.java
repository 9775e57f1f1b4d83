/*
 * Runs a scene made of an intro cutscene, a swap-three gem board laid over ice, and a zoom-out
 * cutscene; start() resets cutscene_1 and startCutscenes queues the three in that order.
 * GemBoardStage builds 56 ice cells from BOARD_LAYOUT and puts a random gem on each cell whose ice
 * level is at most 1, then re-rolls types until no run exists and at least one swap would make
 * one. Dragging a gem onto a neighbour swaps them. A swap that makes a match explodes its runs,
 * wears down nearby ice, uses up a move and refills the columns, cascading until no run remains; a
 * swap that makes no match wobbles and swaps back. Row, column, type and ice level live on each
 * entity under GameState keys, gemEntities and iceEntities are shared by all board methods, and
 * the world stays disabled from a swap until the board settles. A per-frame counter walks the
 * shown score toward the share of ice cleared, and the board finishes when it reaches
 * PROGRESS_TOTAL.
 */
package com.obmebex.ai.obteno.game.s.scene8;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.tween3.RotationWobble;
import render.StencilStep;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Wires the scene entities in onPrepare and queues the stages on start; all board rules live in
 * the inner GemBoardStage.
 */
public class SScene8World extends BaseSceneWorld<SScene8Game, SScene8Asset> {

    private static final int ICE_STATE_MIN = 2;
    private static final int ICE_STATE_MID = 3;
    /**
     * Z-order for ice of level 2 or more, above the gems at 3, so blocking ice draws over the
     * board; levels 0 and 1 use 2, beneath the gems.
     */
    private static final int ICE_STATE_HIGH = 4;
    private static final int BOARD_PADDING = 5;
    private static final int BOARD_COLUMNS_EXTRA = 7;
    private static final int BOARD_ROWS_EXTRA = 8;
    private static final int SCORE_LIMIT = 5000;
    private static final int MAX_HINT_COUNT = 10;
    /**
     * Speed in world units per second for refill moves, so move time grows with distance: a gem
     * that travels 213 units takes 213 / 1200 ≈ 0.18 s.
     */
    private static final float FALL_SPEED = 1200.0f;
    private static final float TILE_WIDTH = 72.0f;
    private static final float TILE_HEIGHT = 72.0f;
    /**
     * Distance between neighbouring cells; cell (row, column) sits at boardOrigin plus ((column -
     * 1) * 71, (row - 1) * 71).
     */
    private static final float CELL_SPACING = 71.0f;
    /**
     * Shown progress runs from 0 down to this value; updateScoreDisplay negates it, so the counter
     * shows 0 to 252, and canPlay ends the board when stepCounter equals it.
     */
    private static final int PROGRESS_TOTAL = -252;
    private static final int PROGRESS_CHECK_INTERVAL = 101;
    /**
     * Amount tick takes off stepCounter each time the shown progress moves.
     */
    private static final int STEP_INCREMENT = 1;
    
    /**
     * Ice layout of 7 rows by 8 columns; entry [r][c] becomes the cell at row r + 1, column c + 1,
     * where " " means level 0 and a digit is the level parsed by createIce. It holds 24 blanks, so
     * initialIceCount starts at 24 and 32 cells carry ice.
     */
    private static final String[][] BOARD_LAYOUT = new String[][]{
        {"2", "2", " ", " ", " ", " ", "2", "2"},
        {"2", "2", " ", " ", " ", " ", "2", "2"},
        {"2", "2", " ", " ", " ", " ", "2", "2"},
        {"3", "3", "2", "2", "2", "2", "3", "3"},
        {"3", "3", "2", "2", "2", "2", "3", "3"},
        {" ", " ", " ", "2", "2", " ", " ", " "},
        {" ", " ", " ", "3", "3", " ", " ", " "},
    };

    /**
     * Main scene skeleton; its slots show the move and score digits, its pos_1_1 bone and clipping
     * slot give the board origin and the clip box, and its z-order ranges layer the board.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 fairySsEntity;

    private OrthographicCamera sceneCamera;

    /**
     * Skins a gem can take; runs are found by comparing these strings.
     */
    private final String[] gemTypes = new String[]{"s", "spaceship", "star", "seven"};

    public SScene8World(SScene8Asset asset) {
        super(asset);
    }


    /**
     * Hands the intro cutscene, the board and the closing cutscene to startStages in play order.
     */
    private void startCutscenes() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new GemBoardStage(),
            new ZoomOutCutscene().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        // Wraps the yy skeleton in a YangYangEntity and puts the wrapper in the world in its
        // place, so later talk audio goes to the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        fairySsEntity = (SpineAnimationEntity3) getEntity("fairy_ss");
        fairySsEntity.setSlotKeyword(0, "idle");

        sceneCamera = getCamera();

        // The hint entity goes onto the overlay with a high z-order and is taken out of the
        // content layer, so hints draw above the board.
        hintEntity.setZOrder(1000);
        getOverlay().addChild(hintEntity);

        getContent().removeChild(hintEntity);
        // buildActions sets these idle hint times again, to (3, 3), once the board stage builds.
        setIdleHintTimes(3, 10f);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before the stages start, so the intro plays from its beginning.
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Holds the whole board. gemEntities are the live gems, iceEntities hold one cell each for all
     * 56 positions, and every match, refill and hint reads ROW and COLUMN from GameState values
     * rather than from screen positions.
     */
    private class GemBoardStage extends AutoPlayStage {
        private List<SpineAnimationEntity3> gemEntities;
        private List<SpineAnimationEntity3> iceEntities;
        /**
         * Moves left, shown as two digits by decrementMoves; lowered on each scoring swap and
         * clamped at 0.
         */
        private int remainingMoves = 50;
        /**
         * Shown progress: starts at 0 and is stepped by tick toward progressTarget, and its
         * negation is what the score digits display.
         */
        private int stepCounter;
        /**
         * Frames since the last progress step; it is reset only when a step is taken.
         */
        private int tickCounter;
        private SlideDragHandler<SpineAnimationEntity3> dragHandler;
        /**
         * World position of cell (1, 1), read from the pos_1_1 bone in buildActions; createIce and
         * createGem need it set first.
         */
        private Vector2 boardOrigin;
        /**
         * Target for stepCounter, between 0 and PROGRESS_TOTAL, recomputed after each round of
         * matches.
         */
        private int progressTarget;
        /**
         * Counts onIdle calls that found a swap; it decides which of those calls also play the
         * drag hint.
         */
        private int hintCounter;
        /**
         * Number of level-0 cells when the board was built; it is the base of the progress
         * fraction.
         */
        private int initialIceCount;
        /**
         * Explosion sound names, one drawn per exploded run.
         */
        ShuffleBag<String> explodeNames;

        // region 判定

        /**
         * 获取与src相邻且包含指定点的宝石
         *
         * @return 找到的宝石。null－未找到。
         */
        private SpineAnimationEntity3 findGemAt(SpineAnimationEntity3 src, float wx, float wy) {
            // Row and column come from the source gem's GameState values, not from its screen
            // position, which may still be tweening.
            int row = (int) src.get(GameState.ROW);
            int column = (int) src.get(GameState.COLUMN);

            // Returns the first gem one row or one column away (never diagonal) whose bounds
            // contain (wx, wy); the source itself never qualifies because its offset is 0.
            return gemEntities.stream().filter(l -> isAdjacentAt(row, column, wx, wy, l)).findFirst().orElse(null);
        }

        /**
         * Level 2 and up blocks the cell: no gem is placed there and refill skips it. Level 1
         * still holds a gem but counts for hasIce, and only level 0 counts as free.
         */
        private boolean isIce(SpineAnimationEntity3 entity) {
            return (int) entity.get(GameState.ICE_TYPE) > 1;
        }

        /**
         * 是否还有可消除的宝石
         */
        private boolean hasMatches() {
            // Answers for the whole board, not for one pair: any gem in a run of three or more in
            // either direction makes it true.
            for (SpineAnimationEntity3 gemEntity : gemEntities) {
                if (collectColumnRun(gemEntity) != null || collectRowRun(gemEntity) != null) {
                    return true;
                }
            }
            return false;
        }

        // endregion

        // region 工具

        /**
         * 提示一对可交换的宝石
         */
        private void flashPair(List<SpineAnimationEntity3> swapPair) {
            // Passes the two gem positions to world3.swipe; autoPlay posts this with the pair from
            // findPossibleSwap.
            world3.swipe(swapPair.get(0).getPosition(), swapPair.get(1).getPosition());
        }



        // endregion

        // region 事件

        /**
         * 下落结束后重新检测是否有可消除的项
         */
        private void afterFall(List<SpineAnimationEntity3> animations) {
            // Drops the StencilStep clipping that refillBoard added to the new gems, now that they
            // are inside the board.
            for (SpineAnimationEntity3 entity : animations) {
                entity.clearRenderers();
            }

            // A refill can form new runs, which resolve as a cascade without using a move; the
            // world is enabled only once no run remains.
            if (hasMatches()) {
                resolveMatches(false);
            } else {
                SScene8World.this.enable();
            }
        }

        private void swapThenCheck(SpineAnimationEntity3 src, SpineAnimationEntity3 dst) {
            // Swaps the pair back. animateSwap also swaps their ROW and COLUMN again, which
            // restores the board state, and input is enabled when the tween ends.
            animateSwap(src, dst, () -> {
                onSwapBack();
            });
        }

        private void onSwapBack() {
            SScene8World.this.enable();
        }

        private void decrementMoves() {
            // Clamped so the two-digit display never gets a negative digit.
            --remainingMoves;
            if (remainingMoves < 0) {
                remainingMoves = 0;
            }

            // Tens and units digits become attachments: 49 shows screen3_num4 and screen3_num9.
            sceneEntity.setAttachment("screen3_num0", "screen3_num" + (remainingMoves / 10));
            sceneEntity.setAttachment("screen3_num1", "screen3_num" + (remainingMoves % 10));
        }

        /**
         * Wears ice down by one level on each removed gem's own cell and its four orthogonal
         * neighbours; the candidate cells pass through ListUtils.distinct before filtering.
         */
        private void breakIce(List<SpineAnimationEntity3> excludeGems) {
            // 找出所有需要变色或消除的冰块
            List<SpineAnimationEntity3> adjacentEntities = new ArrayList<>();
            for (SpineAnimationEntity3 entity : excludeGems) {
                adjacentEntities.addAll(collectAdjacent(entity));
            }

            // Only cells above level 0 can wear down further.
            List<SpineAnimationEntity3> iceEntities = ListUtils.distinct(adjacentEntities)
                    .stream()
                    .filter(l -> hasIce(l))
                    .collect(Collectors.toList());

            List<SpineAnimationEntity3> removeEntities = new ArrayList<>();
            for (SpineAnimationEntity3 obstacle : iceEntities) {
                int row = (int) obstacle.get(GameState.ROW);
                int column = (int) obstacle.get(GameState.COLUMN);
                // A cell under a gem that survives this round is spared, so a level-1 cell is
                // cleared only when its own gem explodes or it is empty. A cell of level 2 or more
                // never holds a gem, so it wears down whenever a removed gem is next to it.
                if (findGemAtCell(row, column) != null && !excludeGems.contains(findGemAtCell(row, column))) {
                    continue;
                }
                removeEntities.add(obstacle);
            }

            // 变色
            for (SpineAnimationEntity3 iceEntity : removeEntities) {
                // The level is lowered at once so progress, isIce and refill see the new value,
                // while the change animation uses the old level. Example: level 2 plays change_2,
                // and updateIceState then shows state_1 at z-order 2, letting a refilled gem
                // appear above it.
                int iceType = (int) iceEntity.get(GameState.ICE_TYPE);
                iceEntity.put(GameState.ICE_TYPE, iceType - 1);
                iceEntity.setAnimation("change_" + (iceType)).setTask(() -> {
                    updateIceState(iceEntity , iceType);
                });
            }


        }



        private boolean hasIce(SpineAnimationEntity3 entity) {
            return (int) entity.get(GameState.ICE_TYPE) > 0;
        }

        private void updateIceState(SpineAnimationEntity3 entity, int iceType) {
            int state = iceType - 1;
            entity.setAnimation("state_" + state);

            // Same rule as createIce: level 2 or more stays above the gems, and lower levels drop
            // beneath them.
            if (state > 1) {
                entity.setZOrder(ICE_STATE_HIGH);
            }
            else {
                entity.setZOrder(2);
            }
        }

        private List<SpineAnimationEntity3> collectAdjacent(SpineAnimationEntity3 entity) {
            int row = (int) entity.get(GameState.ROW);
            int column = (int) entity.get(GameState.COLUMN);

            List<SpineAnimationEntity3> obstaclesList = new ArrayList<>();
            // Offsets of one row or one column either way, plus the cell itself, so a gem's own
            // cell is included; off-board positions find no ice and are left out.
            int[][] adjacentIndices = new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}, {0, 0}};
            for (int[] l : adjacentIndices) {
                SpineAnimationEntity3 obstacle = findIceAt(row + l[0], column + l[1]);
                if (obstacle != null) {
                    obstaclesList.add(obstacle);
                }
            }
            return obstaclesList;
        }

        /**
         * 清空可消除项并补充空缺
         *
         * @param retrySwap 为true时（由玩家交换引起的消除）扣除一步
         */
        private void resolveMatches(boolean retrySwap) {
            // 一连串清空
            if (retrySwap) {
                decrementMoves();
            }
            // Gems already exploded in this pass are skipped as starting points, so a run is not
            // exploded again from another of its members; a gem where a row run and a column run
            // cross is still in both groups.
            List<SpineAnimationEntity3> gems = new ArrayList<>();
            for (SpineAnimationEntity3 entity : gemEntities) {
                if (gems.contains(entity)) {
                    continue;
                }

                List<SpineAnimationEntity3> columnGems = collectColumnRun(entity);
                if (columnGems != null) {
                    explodeGroup(columnGems);
                    gems.addAll(columnGems);
                }

                List<SpineAnimationEntity3> rowGems = collectRowRun(entity);
                if (rowGems != null) {
                    explodeGroup(rowGems);
                    gems.addAll(rowGems);
                }
            }
            // Sound and effect are chosen from the first removed gem's type with underscores
            // stripped; for example, star gives ss_star_$.
            if (gems.size() > 0) {
                SScene8World.this.createSoundNamed("vfx_light");
                String effect = ((String) gems.get(0).get(GameState.GEM_TYPE)).replace("_", "");
                SScene8World.this.playEffectNamed("ss_" + effect + "_$");
            }
            // Removed from the list at once, while explodeGroup takes the entities out of the
            // world only when their animation ends, so later logic already sees the cells as
            // empty.
            gemEntities.removeAll(gems);

            // Must run after the removal above, because breakIce spares a cell holding a gem only
            // when that gem is not in the removed list.
            breakIce(gems);

            // 更新进度条
            List<SpineAnimationEntity3> collect = iceEntities.stream().filter(l -> isIceFree(l)).collect(Collectors.toList());
            // Progress is the share of the initially icy cells that are now free, scaled to
            // PROGRESS_TOTAL. Example: with initialIceCount 24 and 56 cells, 32 free cells give
            // (32 - 24) / 32 = 0.25 and a target of -63.
            progressTarget = (int) (((float) (collect.size() - initialIceCount)/ (float) (iceEntities.size() - initialIceCount)) * PROGRESS_TOTAL);

            // 下落并填补空当
            SScene8World.this.delayRun(() -> {
                onRefillDone();
            }, 0.75f);
        }

        private static boolean isIceFree(SpineAnimationEntity3 l) {
            return (int) l.get(GameState.ICE_TYPE)  == 0;
        }

        private void animateSwap(SpineAnimationEntity3 src, SpineAnimationEntity3 dst, Runnable runnable) {
            // Stops running audio actions and disables the world; only a later callback (afterFall
            // or onSwapBack) enables it again.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            SScene8World.this.disable();
            SScene8World.this.createSoundNamed("swap");

            // 两个宝石同时移动到对方的位置，结束后执行runnable
            Vector2 srcPoint = src.getPosition();
            Vector2 dstPoint = dst.getPosition();
            // Both gems tween to each other's position over 0.2 s in parallel, and runnable runs
            // once the timeline completes.
            Timeline.createParallel()
                    .push(Tween.to(src, 210, 0.2f).target(dstPoint.x, dstPoint.y))
                    .push(Tween.to(dst, 210, 0.2f).target(srcPoint.x, srcPoint.y))
                    .onComplete(() -> runIfPresent(runnable))
                    .startIn(SScene8World.this.getActionTarget());

            // Grid coordinates are swapped at once, before the tween ends, so hasMatches below and
            // the callback both see the swapped layout.
            int matchRow = (int) src.get(GameState.ROW);
            int matchColumn = (int) src.get(GameState.COLUMN);

            int targetRow = (int) dst.get(GameState.ROW);
            int targetColumn = (int) dst.get(GameState.COLUMN);

            src.put(GameState.ROW, targetRow);
            src.put(GameState.COLUMN, targetColumn);

            dst.put(GameState.ROW, matchRow);
            dst.put(GameState.COLUMN, matchColumn);

            // 交换后若出现可消除项，在两处原位置播放收缩特效
            if (hasMatches()) {
                SpineEffectFactory.createSpineEffect(world3, "vfx_wave", srcPoint).setRepeatCount(1).setAnimationName("collapse").build();
                SpineEffectFactory.createSpineEffect(world3, "vfx_wave", dstPoint).setRepeatCount(1).setAnimationName("collapse").build();
            }
        }

        private static void runIfPresent(Runnable runnable) {
            if (runnable != null) {
                runnable.run();
            }
        }

        private void explodeGroup(List<SpineAnimationEntity3> group) {
            SScene8World.this.createSoundNamed(explodeNames.next());

            // 物品爆炸动画
            for (SpineAnimationEntity3 entity : group) {
                // Each gem leaves the world only when its explode animation ends; the caller has
                // already taken it out of gemEntities.
                entity.setAnimation("explode").onComplete(() -> {
                    removeGem(entity);
                });

                SpineEffectFactory.createSpineEffect(world3, "vfx_wave", entity.getPosition()).setRepeatCount(1).setAnimationName("expand").build();
            }

            // 计算消除组的中点
            SpineAnimationEntity3 animation = new SpineAnimationEntity3(SScene8World.this.asset.getSpine3("vfx_light"));
            animation.setZOrder(Integer.MAX_VALUE);
            // Centroid of the run: for example, three gems at x 0, 71 and 142 give 71.
            double x = group.stream().mapToDouble(SScene8World.GemBoardStage::getEntityX).average().orElse(0.0);
            double y = group.stream().mapToDouble(SScene8World.GemBoardStage::getEntityY).average().orElse(0.0);
            animation.setPosition((float) x, (float) y);

            int rotation = 0;
            // Run direction comes from the first two gems: the same ROW means they differ by
            // column, a horizontal run, so the light stays at 0 degrees; otherwise it turns 90.
            // Groups from the run collectors hold at least 3 gems, so index 1 exists.
            if (group.get(0).get(GameState.ROW) == group.get(1).get(GameState.ROW)) {
                rotation = 0;
            } else {
                rotation = 90;
            }

            animation.setRotation(rotation);

            // 根据消除的元素个数设置动画大小，3个时0.5x，4个时0.75x，5个时1x，6个时1.25x
            float scale = 0.5f + (group.size() - 3) * 0.25f;
            if (rotation == 0) {
                animation.setWidthAnchored(scale);
                animation.setHeightAnchored((float) Math.sqrt(scale));
            } else {
                animation.setHeightAnchored(scale);
                animation.setWidthAnchored((float) Math.sqrt(scale));
            }

            // 在爆炸位置添加闪光效果并在某时刻移除对应的entity
            SScene8World.this.addEntity(animation);

            // The light entity removes itself through the task set on its effect animation, queued
            // with 0.25.
            animation.addAnimation("effect", 0.25f).setTask(() -> {
                removeGemAfterEffect(animation);
            });
        }


        /**
         * Update listener hooked in buildActions; each frame forwards to tick.
         */
        private void updateProgress(GameWorld gameWorld, float delta) {
            tick(delta);
        }

        /**
         * Swaps the two grid coordinates, asks hasMatches about the whole board and swaps them
         * back without moving anything, so a run anywhere on the board makes it true.
         */
        private boolean trySwap(SpineAnimationEntity3 src, SpineAnimationEntity3 dst) {
            int matchRow = (int) src.get(GameState.ROW);
            int matchColumn = (int) src.get(GameState.COLUMN);

            int targetRow = (int) dst.get(GameState.ROW);
            int targetColumn = (int) dst.get(GameState.COLUMN);

            src.put(GameState.ROW, targetRow);
            src.put(GameState.COLUMN, targetColumn);

            dst.put(GameState.ROW, matchRow);
            dst.put(GameState.COLUMN, matchColumn);

            boolean possible = hasMatches();

            src.put(GameState.ROW, matchRow);
            src.put(GameState.COLUMN, matchColumn);

            dst.put(GameState.ROW, targetRow);
            dst.put(GameState.COLUMN, targetColumn);

            return possible;
        }

        private static double getEntityX(SpineAnimationEntity3 l) {
            return l.getX();
        }

        private static double getEntityY(SpineAnimationEntity3 l) {
            return l.getY();
        }

        /**
         * Replaces only the first gem found in a run with a new random gem in the same cell, then
         * stops. The new type may repeat the old one, so buildActions keeps calling this until
         * hasMatches is false.
         */
        private void fixInitialMatch() {
            for (int i = 0; i < gemEntities.size(); i++) {
                SpineAnimationEntity3 entity = gemEntities.get(i);
                if (collectColumnRun(entity) == null && collectRowRun(entity) == null) {
                    continue;
                }

                String match = RandomUtil.pickFrom(gemTypes);
                SpineAnimationEntity3 replacement = createGem((int) entity.get(GameState.ROW), (int) entity.get(GameState.COLUMN), match);

                // 删除原本的，创建新的
                gemEntities.set(i, replacement);
                // The old entity leaves the world, and the new one has already taken its index in
                // gemEntities.
                SScene8World.this.removeEntity(entity);
                SScene8World.this.addEntity(replacement);
                break;
            }
        }

        /**
         * Shows -currentProgress with up to three digits, and the slot before the leading digit
         * gets screen2_mark. Example: -63 puts mark in num1, 6 in num2 and 3 in num3; -120 puts
         * mark in num0 and then 1, 2, 0.
         */
        private void updateScoreDisplay(int currentProgress) {
            currentProgress = -currentProgress;
            // 百 / 十 / 个

            if (currentProgress >= 100) {
                sceneEntity.setAttachment("num0", "screen2_mark");

                int hundred = currentProgress / 100;
                int otherNumber = currentProgress % 100;
                int ten = otherNumber / 10;
                int single = otherNumber % 10;

                sceneEntity.setAttachment("num1", "screen2_num" + hundred);
                sceneEntity.setAttachment("num2", "screen2_num" + ten);
                sceneEntity.setAttachment("num3", "screen2_num" + single);
            }
            else if (currentProgress >= 10) {
                sceneEntity.setAttachment("num1", "screen2_mark");

                int ten = currentProgress / 10;
                int single = currentProgress % 10;

                sceneEntity.setAttachment("num2", "screen2_num" + ten);
                sceneEntity.setAttachment("num3", "screen2_num" + single);
            }
            else {
                sceneEntity.setAttachment("num2", "screen2_mark");
                sceneEntity.setAttachment("num3", "screen2_num" + currentProgress);
            }
        }

        /**
         * 交换后没有可消除项：两个宝石抖动后换回
         */
        private void swapAndCheck(final SpineAnimationEntity3 src, SpineAnimationEntity3 dst) {
            // The swap back starts only when the wobble on dst ends; src's wobble runs alongside
            // it.
            RotationWobble.wobble(src);
            RotationWobble.wobble(dst).setTask(() -> {
                swapThenCheck(src, dst);
            });
        }

        /**
         * 找出所有可消除的同列元素
         */
        private List<SpineAnimationEntity3> collectColumnRun(final SpineAnimationEntity3 src) {
            // Walks left and right along src's row (column - 1 and column + 1) while neighbours
            // share src's type, and returns the run with src first if it holds 3 or more, else
            // null. Example: three stars at columns 2 to 4 of one row give the same three gems
            // from any of them.
            int row = (int) src.get(GameState.ROW);
            int column = (int) src.get(GameState.COLUMN);
            String gemType = (String) src.get(GameState.GEM_TYPE);

            List<SpineAnimationEntity3> nodes = new ArrayList<>();
            nodes.add(src);

            while (findGemOfType(row, column - 1, gemType) != null) {
                nodes.add(findGemOfType(row, column - 1, gemType));
                column -= 1;
            }

            column = (int) src.get(GameState.COLUMN);
            while (findGemOfType(row, column + 1, gemType) != null) {
                nodes.add(findGemOfType(row, column + 1, gemType));
                column += 1;
            }

            if (nodes.size() < 3) {
                return null;
            }

            return nodes;
        }

        /**
         * 找出所有可消除的同行元素
         */
        private List<SpineAnimationEntity3> collectRowRun(final SpineAnimationEntity3 src) {
            // Same walk as collectColumnRun but along src's column, through lower and higher rows.
            int row = (int) src.get(GameState.ROW);
            int column = (int) src.get(GameState.COLUMN);
            String gemType = (String) src.get(GameState.GEM_TYPE);

            List<SpineAnimationEntity3> nodes = new ArrayList<>();
            nodes.add(src);

            while (findGemOfType(row - 1, column, gemType) != null) {
                nodes.add(findGemOfType(row - 1, column, gemType));
                row -= 1;
            }

            row = (int) src.get(GameState.ROW);
            while (findGemOfType(row + 1, column, gemType) != null) {
                nodes.add(findGemOfType(row + 1, column, gemType));
                row += 1;
            }

            if (nodes.size() < 3) {
                return null;
            }

            return nodes;
        }

        /**
         * 判断宝石和指定宝石是否是同类且位于指定位置
         */
        private static boolean matchesRowColumnGem(int row, int column, String gemType, SpineAnimationEntity3 l) {
            return (int) l.get(GameState.ROW) == row && (int) l.get(GameState.COLUMN) == column && l.get(GameState.GEM_TYPE).equals(gemType);
        }

        private static boolean matchesRowColumnPlain(int row, int column, SpineAnimationEntity3 l) {
            return (int) l.get(GameState.ROW) == row && (int) l.get(GameState.COLUMN) == column;
        }

        private static boolean matchesRowColumn(int row, int column, SpineAnimationEntity3 l) {
            return (int) l.get(GameState.ROW) == row && (int) l.get(GameState.COLUMN) == column;
        }

        /**
         * 创建一个宝石并定位
         */
        private SpineAnimationEntity3 createGem(int row, int column, String gemType) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(SScene8World.this.asset.getSpine3("gem"));
            entity.setSkinName(gemType);
            // Z-order 3 puts gems above level 0 and 1 ice (2) and below blocking ice (4).
            entity.setZOrder(3);
            entity.put(GameState.GEM_TYPE, gemType);
            entity.put(GameState.ROW, row);
            entity.put(GameState.COLUMN, column);
            // Placed by the cell formula, so row 1, column 1 sits on boardOrigin.
            entity.setPosition(boardOrigin.cpy().add((column - 1) * CELL_SPACING, (row - 1) * CELL_SPACING));
            // dragHandler must be assigned before gems are created, which buildActions does.
            entity.addTouchListener(dragHandler);
            return entity;
        }

        private SpineAnimationEntity3 createIce(int row, int column, String s) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(SScene8World.this.asset.getSpine3("ice"));
            // A blank layout entry is level 0; any other entry must be a digit string for
            // parseInt.
            int iceType = s.equals(" ") ? 0 : Integer.parseInt(s);
            entity.setAnimationName("state_" + iceType);

            if (iceType > 1) {
                entity.setZOrder(ICE_STATE_HIGH);
            } else {
                entity.setZOrder(2);
            }

            entity.put(GameState.ICE_TYPE, iceType);
            entity.put(GameState.ROW, row);
            entity.put(GameState.COLUMN, column);
            entity.setPosition(boardOrigin.cpy().add((column - 1) * CELL_SPACING, (row - 1) * CELL_SPACING));
            return entity;
        }

        // 每隔3帧让显示的进度向目标进度走一格
        private void tick(float delta) {
            tickCounter++;
            // Only moves downward. tickCounter keeps counting while the target is reached, so the
            // first step after a new target can happen at once. Example: going from 0 to a target
            // of -63 takes 63 steps, about 189 calls.
            if (tickCounter < 3 || stepCounter <= progressTarget) {
                return;
            }
            tickCounter = 0;
            stepCounter -= STEP_INCREMENT;
            updateScoreDisplay(stepCounter);
        }

        /**
         * Tries each gem with its neighbour one row lower, one row higher, one column left and one
         * column right through trySwap, and returns the first pair that yields a run, or null.
         */
        private List<SpineAnimationEntity3> findPossibleSwap() {
            for (SpineAnimationEntity3 gemEntity : gemEntities) {
                int row = (int) gemEntity.get(GameState.ROW);
                int column = (int) gemEntity.get(GameState.COLUMN);

                // 上
                if (findGemAtCell(row - 1, column) != null) {
                    SpineAnimationEntity3 gem = findGemAtCell(row - 1, column);
                    if (gem != null) {
                        if (trySwap(gemEntity, gem)) {
                            return Arrays.asList(gemEntity, gem);
                        }
                    }
                }

                // 下
                if (findGemAtCell(row + 1, column) != null) {
                    SpineAnimationEntity3 gem = findGemAtCell(row + 1, column);
                    if (gem != null) {
                        if (trySwap(gemEntity, gem)) {
                            return Arrays.asList(gemEntity, gem);
                        }
                    }
                }

                // 左
                if (findGemAtCell(row, column - 1) != null) {
                    SpineAnimationEntity3 gem = findGemAtCell(row, column - 1);
                    if (gem != null) {
                        if (trySwap(gemEntity, gem)) {
                            return Arrays.asList(gemEntity, gem);
                        }
                    }
                }

                // 右
                if (findGemAtCell(row, column + 1) != null) {
                    SpineAnimationEntity3 gem = findGemAtCell(row, column + 1);
                    if (gem != null) {
                        if (trySwap(gemEntity, gem)) {
                            return Arrays.asList(gemEntity, gem);
                        }
                    }
                }
            }

            return null;
        }

        private void refillBoard() {
            List<SpineAnimationEntity3> movedGems = new ArrayList<>();
            List<SpineAnimationEntity3> newGems = new ArrayList<>();

            // 分别在指定的列下落和填补空缺项
            for (int column = 0; column < 8; ++column) {
                int currentColumn = column;

                // Every playable cell (level 0 or 1) in the column, highest row first, whether or
                // not it holds a gem.
                List<SpineAnimationEntity3> emptyCells = iceEntities.stream()
                        .filter(l -> isInColumn(currentColumn + 1, l))
                        .sorted(SScene8World.GemBoardStage::compareByRow)
                        .collect(Collectors.toList())
                        .stream()
                        .filter(l -> isNotIce(l))
                        .collect(Collectors.toList());

                // Gems still in the column, highest row first.
                List<SpineAnimationEntity3> bottomGems = gemEntities.stream()
                        .filter(l -> isInColumnAlt(currentColumn + 1, l))
                        .sorted(SScene8World.GemBoardStage::compareByRowDesc)
                        .collect(Collectors.toList());

                // Equal counts mean the column lost no gem, so it is left alone.
                if (bottomGems.size() < emptyCells.size()) {
                    int index = 0;
                    // 把存在的移到需要的位置
                    for (; index < bottomGems.size(); ++index) {
                        int row = (int) emptyCells.get(index).get(GameState.ROW);
                        SpineAnimationEntity3 gem = bottomGems.get(index);
                        gem.put(GameState.ROW, row);
                        movedGems.add(gem);
                    }
                    // 创建剩余的
                    for (int i = 0, caret = index; caret < emptyCells.size(); ++caret, ++i) {
                        int row = (int) emptyCells.get(caret).get(GameState.ROW);
                        String name = RandomUtil.pickFrom(gemTypes);
                        SpineAnimationEntity3 gem = createGem(row, currentColumn + 1, name);
                        gem.setY(boardOrigin.y - (i + 1) * CELL_SPACING);
                        SScene8World.this.addEntity(gem);
                        gemEntities.add(gem);
                        newGems.add(gem);
                    }
                }
            }

            // 检查是否还有可交换的宝石，没有的话随机替换新宝石的类型
            List<SpineAnimationEntity3> pair = findPossibleSwap();
            while (pair == null) {
                SpineAnimationEntity3 gem = RandomUtil.pickFromList(newGems);
                String match = RandomUtil.pickFromList(ListUtils.without(Arrays.asList(gemTypes), (String) gem.get(GameState.GEM_TYPE)));
                gem.put(GameState.GEM_TYPE, match);
                gem.setSkinName(match);

                pair = findPossibleSwap();
            }

            // New gems start outside the board, so each is clipped to the box of the scene's
            // clipping slot until afterFall clears it.
            Rectangle clipping = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneEntity.findSlotByName("clipping"));
            for (SpineAnimationEntity3 l : newGems) {
                l.addRenderer(new StencilStep(clipping));
            }

            // 执行一轮移动等待动画播放结束后检测是否有可消除项,
            // 每个entity的移动速度都相同，所以时间随距离变化
            SScene8World.this.createSoundNamed("fall_to");
            float duration = 0;
            List<SpineAnimationEntity3> animations = ListUtils.concatAll(movedGems, newGems);
            for (SpineAnimationEntity3 gem : animations) {
                // Duration comes from distance at FALL_SPEED, and a gem that stays in place gets
                // 0. Example: from boardOrigin.y - 71 to row 3 (boardOrigin.y + 142) is 213 units,
                // about 0.18 s.
                final float targetY = boardOrigin.y + ((int) gem.get(GameState.ROW) - 1) * CELL_SPACING;
                float d = (targetY - gem.getY()) / FALL_SPEED;
                gem.tweenY(targetY, d).ease(Quad.IN).setTask(() -> {
                    landGem(gem, targetY);
                });
                // The longest move decides when afterFall runs, 0.1 s after it ends.
                if (d > duration) {
                    duration = d;
                }
            }

            // 等待动画完成后检测是否有可消除项目
            SScene8World.this.delayRun(() -> {
                afterFall(newGems);
            }, duration + 0.1f);
        }

        private static void landGem(SpineAnimationEntity3 l, float targetY) {
            // Small bounce on landing: dips 8 units over 0.075 s, then yoyos back once.
            l.tweenY(targetY - 8f, 0.075f).ease(Quad.OUT).yoyo(1);
        }

        private void removeGem(SpineAnimationEntity3 entity) {
            SScene8World.this.removeEntity(entity);
        }

        /**
         * Returns the first gem with that grid cell, or null, including for off-board cells.
         */
        private SpineAnimationEntity3 findGemAtCell(int row, int column) {
            return gemEntities.stream()
                    .filter(l -> matchesRowColumn(row, column, l))
                    .findFirst().orElse(null);
        }

        private SpineAnimationEntity3 findGemOfType(int row, int column, String gemType) {
            return gemEntities.stream()
                    .filter(l -> matchesRowColumnGem(row, column, gemType, l))
                    .findFirst().orElse(null);
        }

        /**
         * Swaps the grid cells for the moment like trySwap, but returns a run: first along src's
         * row, then along its column, then the same two for dst. The cells are restored before
         * returning, and onIdle uses the result to mark the gems a hint swap would clear.
         */
        private List<SpineAnimationEntity3> collectSwapMatches(SpineAnimationEntity3 src, SpineAnimationEntity3 dst) {
            List<SpineAnimationEntity3> arrayList = new ArrayList<>();

            int matchRow = (int) src.get(GameState.ROW);
            int matchColumn = (int) src.get(GameState.COLUMN);

            int targetRow = (int) dst.get(GameState.ROW);
            int targetColumn = (int) dst.get(GameState.COLUMN);

            src.put(GameState.ROW, targetRow);
            src.put(GameState.COLUMN, targetColumn);

            dst.put(GameState.ROW, matchRow);
            dst.put(GameState.COLUMN, matchColumn);

            List<SpineAnimationEntity3> nodes = collectColumnRun(src);
            if (nodes == null) {
                nodes = collectRowRun(src);
            }

            if (nodes == null) {
                nodes = collectColumnRun(dst);
            }

            if (nodes == null) {
                nodes = collectRowRun(dst);
            }

            src.put(GameState.ROW, matchRow);
            src.put(GameState.COLUMN, matchColumn);

            dst.put(GameState.ROW, targetRow);
            dst.put(GameState.COLUMN, targetColumn);
            return nodes;
        }

        /**
         * Every position has exactly one ice entity, so this finds the cell for any on-board
         * position and null outside the board.
         */
        private SpineAnimationEntity3 findIceAt(int row, int column) {
            return iceEntities.stream()
                    .filter(l -> matchesRowColumnPlain(row, column, l))
                    .findFirst().orElse(null);
        }

        private boolean isNotIce(SpineAnimationEntity3 entity) {
            return !isIce(entity);
        }

        private static boolean isInColumnAlt(int column, SpineAnimationEntity3 l) {
            return (int) l.get(GameState.COLUMN) == column;
        }

        private static int compareByRowDesc(SpineAnimationEntity3 first, SpineAnimationEntity3 second) {
            return (int) second.get(GameState.ROW) - (int) first.get(GameState.ROW);
        }

        private static boolean isInColumn(int column, SpineAnimationEntity3 l) {
            return (int) l.get(GameState.COLUMN) == column;
        }

        /**
         * Sorts the highest row first.
         */
        private static int compareByRow(SpineAnimationEntity3 first, SpineAnimationEntity3 second) {
            return (int) second.get(GameState.ROW) - (int) first.get(GameState.ROW);
        }

        private static boolean isAdjacentAt(int row, int column, float wx, float wy, SpineAnimationEntity3 l) {
            // True for the same row with columns one apart, or the same column with rows one
            // apart, and the point inside l; diagonal gems never qualify.
            return ((int) l.get(GameState.ROW) == row && Math.abs((int) l.get(GameState.COLUMN) - column) == 1 || (int) l.get(GameState.COLUMN) == column && Math.abs((int) l.get(GameState.ROW) - row) == 1) && l.containsPoint(wx, wy);
        }

        private void finishBoard() {
            stop();
        }

        private void onGameFinish() {
            SScene8World.this.disable();
            SScene8World.this.fadeOut(3);
            SScene8World.this.createSoundNamed("game_finish");
            for (SpineAnimationEntity3 gem : gemEntities) {
                // 播放消除全部动画
                gem.addAnimation("explode", RandomUtil.nextFloat(0.5f)).onComplete(() -> {
                    removeExplodedGem(gem);
                });
            }

            SScene8World.this.endTitle();

            // The stage stops 1.5 s later, once the explosions have started.
            SScene8World.this.delayRun(this::finishBoard, 1.5f);
        }

        private void removeExplodedGem(SpineAnimationEntity3 gem) {
            SScene8World.this.removeEntity(gem);
        }

        private void removeGemAfterEffect(SpineAnimationEntity3 entity) {
            SScene8World.this.removeEntity(entity);
        }

        private Action buildYangYangAction() {
            // Exit action: plays the yangyang talk line on the wrapped entity.
            return SScene8World.this.playTalkAudio(yangYangEntity, "s_scene8_9_yangyang");
        }

        /**
         * Play action that opens the board: the game_start animation, then a camera tween to the
         * world centre moved 65 units lower, then a single z-order range for the scene and stop().
         */
        private Action buildIntroAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_start").setTask(() -> {
                        zoomToCenter();
                    });

                    // Meanwhile a repeating task wobbles 3 to 5 randomly sampled gems.
                    SScene8World.this.scheduleRepeat(() -> {
                        wobbleRandomGems();
                    }, 1, 3);
                }

                private void zoomToCenter() {
                    SScene8World.this.tweenCamera(
                            SScene8World.this.getWorldWidth() / 2.0f, SScene8World.this.getWorldHeight() / 2.0f - 65,
                            0.8f, 0.6666667f).setTask(() -> {
                                startGame();
                    });
                }

                private void startGame() {
                    // One range over every slot replaces the two ranges set in buildActions.
                    sceneEntity.setZOrderRanges(new AnimationTrack(0, 0, Integer.MAX_VALUE));

                    stop();
                }

                private void wobbleRandomGems() {
                    List<SpineAnimationEntity3> entries = ListUtils.sample(gemEntities, RandomUtil.nextIntRangeInclusive(3, 5, true));
                    for (SpineAnimationEntity3 entry : entries) {
                        RotationWobble.wobble(entry);
                    }
                }
            };
        }

        private boolean canPlay() {
            // True once the shown progress has reached PROGRESS_TOTAL and input is enabled, so the
            // finish does not start while a swap or cascade holds the world disabled.
            return stepCounter == PROGRESS_TOTAL && SScene8World.this.isEnabled();
        }

        private void onRefillDone() {
            refillBoard();
        }

        @Override
        public void autoPlay() throws Exception {
            // Runs on a worker thread: waits until the world is first enabled, then, while the
            // stage runs, looks for a possible swap on each enabled poll.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 轮询所有的gem，找出可能的swap
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    List<SpineAnimationEntity3> swapPair = findPossibleSwap();
                    if (swapPair != null && swapPair.size() > 0) {
                        // The swipe is handed to Plugins.threadExecutor instead of being run on
                        // this polling loop.
                        Plugins.threadExecutor.post(() -> flashPair(swapPair));
                    }

                    // Waits 1 s / FrameTiming.timeScale, then 50 ms more before the next poll.
                    Thread.sleep((int) (1.0f / FrameTiming.timeScale * 1000));
                }
                // Sleeps 50 ms on every loop, so a disabled world is polled every 50 ms; with
                // timeScale 2 an enabled round takes 500 + 50 ms.
                Thread.sleep(50);
            }
        }

        @Override
        public void onIdle() {
            List<SpineAnimationEntity3> swapPair = findPossibleSwap();
            if (swapPair == null || swapPair.size() < 2) {
                return;
            }

            // Gems in the run that the hint swap would form play the hint animation.
            List<SpineAnimationEntity3> swapMatches = collectSwapMatches(swapPair.get(0), swapPair.get(1));
            for (SpineAnimationEntity3 entity : swapMatches) {
                entity.setAnimation("hint");
            }

            // hintCounter is read before it is incremented, so the drag gesture plays on the 2nd,
            // 4th and later idle hints, from the first gem's centre to the second's.
            if (hintCounter++ % 2 == 1) {
                ((HintEntity) world3.findEntityByName("hint")).playDrag(swapPair.get(0).getCenter(), swapPair.get(1).getCenter());
            }
        }

        @Override
        public void buildActions() {
            SScene8World.this.showTitleAndSpeak(ObtenoWordBank.recognizeWordsTitle);
            SScene8World.this.playMusicNamed("bgm_v1_343");
            SScene8World.this.playTalkAudio(fairySsEntity, "s_scene8_6_smalls");
            setExitAction(this::buildYangYangAction);
            SScene8World.this.setIdleHintTimes(3, 3);

            // Explosion sounds are drawn from this bag by explodeGroup, one per run.
            explodeNames = new ShuffleBag<>(new String[]{"explode", "explode_1", "explode_2"});

            // 拖动宝石到相邻宝石上时交换，交换后没有可消除项则换回
            dragHandler = new SlideDragHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    super.onPress(entity, x, y);
                    SScene8World.this.createSoundNamed("click");
                    // Selected loops while the gem is held; onRelease resets the skeleton.
                    entity.setAnimation("selected").loop();
                }

                @Override
                public void onDragMove(SpineAnimationEntity3 src, float wx, float wy, float ldx, float ldy, float sx, float sy) {
                    // Swaps as soon as the pointer enters an orthogonal neighbour, without waiting
                    // for release.
                    SpineAnimationEntity3 dst = GemBoardStage.this.findGemAt(src, wx, wy);
                    if (dst != null) {
                        Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                        GemBoardStage.this.animateSwap(src, dst, () -> {
                            handleDrop(src , dst);
                        });
                    }
                }

                private void handleDrop(SpineAnimationEntity3 src, SpineAnimationEntity3 dst) {
                    // 交换后要看看是否出现了可消除项并处理
                    if (GemBoardStage.this.hasMatches()) {
                        // true uses up a move, unlike the cascades started from afterFall.
                        GemBoardStage.this.resolveMatches(true);
                    } else {
                        GemBoardStage.this.swapAndCheck(src, dst);
                    }
                }

                @Override
                public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    entity.resetSkeleton();
                }
            };

            // Splits the scene's slots at layer_game into two z-order ranges, 0 and 5; startGame
            // in buildIntroAction later replaces them with a single range.
            sceneEntity.setZOrderRanges(new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_game")),
                    new AnimationTrack(5, sceneEntity.indexOfSlotByName("layer_game") + 1));

            // 人物放在游戏层之上
            int characterZOrder = sceneEntity.getZOrder() + 5 + 1;
            yangYangEntity.setZOrder(characterZOrder);
            szFairyEntity.setZOrder(characterZOrder);
            fairySsEntity.setZOrder(characterZOrder);

            // Position of cell (1, 1); it must be read before any ice or gem is created.
            boardOrigin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_1_1"));

            // 创建背景冰块
            iceEntities = new ArrayList<>();
            // Every one of the 56 cells gets an ice entity, level 0 included, so findIceAt finds
            // one at any on-board position.
            for (int row = 0; row < 7; ++row) {
                for (int column = 0; column < 8; ++column) {
                    String s = BOARD_LAYOUT[row][column];
                    SpineAnimationEntity3 entity = createIce(row + 1, column + 1, s);
                    iceEntities.add(entity);
                    SScene8World.this.addEntity(entity);
                }
            }

            // Counts the level-0 cells: 24 with this layout.
            initialIceCount = (int) iceEntities.stream().filter(l -> isIceFreeCheck(l)).count();

            // 创建前景宝石
            gemEntities = new ArrayList<>();
            for (int row = 0; row < 7; ++row) {
                for (int column = 0; column < 8; ++column) {
                    int currentRow = row + 1;
                    int currentColumn = column + 1;

                    SpineAnimationEntity3 obstacle = findIceAt(currentRow, currentColumn);
                    // Blocking ice cells start empty, and level 0 and 1 cells get a random gem;
                    // findIceAt never returns null here because every cell has ice.
                    if (isIce(obstacle)) {
                        continue;
                    }
                    String gemType = RandomUtil.pickFrom(gemTypes);
                    SpineAnimationEntity3 gem = createGem(currentRow, currentColumn, gemType);
                    gemEntities.add(gem);
                    SScene8World.this.addEntity(gem);
                }
            }

            // 消除初始可直接消除的项并确保起始位置至少有一个可交换项
            boolean hasMatches = hasMatches();
            List<SpineAnimationEntity3> possiblePair = findPossibleSwap();
            // Loops until the board has no ready-made run and at least one swap makes a run; both
            // are checked again after each change, since fixing one can break the other.
            while (hasMatches || possiblePair == null) {
                if (hasMatches) {
                    fixInitialMatch();
                }

                if (possiblePair == null) {
                    // 随机选一颗宝石，换成另一种类型
                    SpineAnimationEntity3 gem = RandomUtil.pickFromList(gemEntities);

                    String match = RandomUtil.pickFromList(ListUtils.without(Arrays.asList(gemTypes), (String) gem.get(GameState.GEM_TYPE)));
                    gem.put(GameState.GEM_TYPE, match);
                    gem.setSkinName(match);
                }

                hasMatches = hasMatches();
                possiblePair = findPossibleSwap();
            }

            // Play action supplied as a method reference; it runs the game_start sequence from
            // buildIntroAction.
            setPlayAction(this::buildIntroAction);

            // 让显示的进度逐步逼近目标进度
            SScene8World.this.addUpdateListener(this::updateProgress);

            // Registers canPlay as the condition for onGameFinish.
            SScene8World.this.createTrigger(this::canPlay, this::onGameFinish);
        }

        private static boolean isIceFreeCheck(SpineAnimationEntity3 l) {
            return (int) l.get(GameState.ICE_TYPE)  == 0;
        }
    }

    /**
     * Closing cutscene: when its animation raises trigger_zoom_out, the camera is centred again.
     */
    private class ZoomOutCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_zoom_out", true, this::zoomOut);
        }

        private void zoomOut() {
            SScene8World.this.centerCamera();
        }
    }

    /**
     * Keys for the values each entity stores with put and get: gem skin, ice level, and 1-based
     * row and column.
     */
    enum GameState {
        GEM_TYPE,
        ICE_TYPE,
        ROW,
        COLUMN,
    }
}
