/*
 * Runs a round-based swap-to-match-three mini game on a 3x3 board, with battle animations between
 * rounds. onPrepare caches the spine entities, bone-slot tiles and the looping countdown sound,
 * and snapshots every tile as "init". start hands three stages to startStages in order: idle
 * poses, a round loop, and a second cutscene. The round loop alternates a TileMatchGame round with
 * YyAttackSequence when the last swap lined up the three matching tiles, or HippoAttackSequence
 * when it did not, until yyAttackCount reaches 5. The shared world fields yyTurn, yyAttackCount
 * and hippoAttackCount carry each round's outcome into the attack stages and the blood bar.
 */
package com.obmebex.ai.obteno.game.h.scene27;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import task.Awaitable;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class HScene27World extends BaseSceneWorld<HScene27Game, HScene27Asset> {

    /**
     * Twelve bone-slot prefixes; onPrepare resolves each with a "_control" suffix into controls,
     * the pool the six spare tiles of each round are sampled from.
     */
    private static final String[] CONTROL_IDS = new String[]{"ba", "bb", "bc", "bd", "be", "bf", "sa", "sb", "sc", "sd", "se", "sf"};
    /**
     * ROW_KEY and COLUMN_KEY hold each board tile's 1-based grid cell. Adjacency, hint and match
     * checks read them, and animateSwap exchanges them between the two swapped tiles.
     */
    private static final String ROW_KEY = "ROW";
    private static final String COLUMN_KEY = "COLUMN";
    private SpineAnimationEntity3 fairySh;
    // 河马
    private SpineAnimationEntity3 hippoAttack1;
    private SpineAnimationEntity3 hippoAttack2;
    // 洋洋攻击
    private SpineAnimationEntity3 yyAttack;
    private YangYangEntity yangYang;
    /**
     * Set by startCountdown every round and stopped by finishMatch when a swap completes the line.
     */
    private Tween countdownTween;
    // bh控件列表
    private List<BoneSlotEntity> bhControls;
    // sh控件列表
    private List<BoneSlotEntity> shControls;
    /**
     * Declared as BoneSlotEntity but filled through a raw List in onPrepare, so every element must
     * really be a BoneSlotEntity when defineActions iterates it.
     */
    private List<BoneSlotEntity> controls;
    // 匹配次数统计
    private int matchCount;
    // 洋洋攻击次数
    private int yyAttackCount;
    // 河马攻击次数
    private int hippoAttackCount;
    // 判断是谁的回合，true为洋洋回合，false为河马回合
    private boolean yyTurn;
    /**
     * Looping so it keeps playing for the whole 10 s countdown. It is stopped either when the
     * countdown completes or in finishMatch.
     */
    private ManagedSound countdownSound;
    private SpineAnimationEntity3 bgEntity, mgEntity, sceneEntity, bloodBar, hippo1, hippo2;
    // spineEntity:精灵
    private SpineAnimationEntity3 szFairy, fairyBh;

    public HScene27World(HScene27Asset asset) {
        super(asset);
    }

    /**
     * startStages receives them in this order: idle poses, the endless round loop, then the stage
     * named cutscene_2.
     */
    private void playOpeningCutscenes() {
        startStages(
                new IdleCutscene().withName("cutscene_1"),
                new RoundController(),
                new CutsceneTwo().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        bgEntity.setRegion("bg", asset.getTextureRegion("bg"));

        mgEntity = (SpineAnimationEntity3) getEntity("scene_mg");

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setSlotKeyword(21, "idle_1");
        bloodBar = (SpineAnimationEntity3) getEntity("blood_bar");
        // Track 1 (yy_progress) is moved by hippoAttackCount in HippoAttackSequence, and track 2
        // (hippo_progress) by yyAttackCount in YyAttackSequence.
        bloodBar.queueAnimation(1, "yy_progress");
        bloodBar.queueAnimation(2, "hippo_progress");
        hippo1 = (SpineAnimationEntity3) getEntity("hippo_1");
        // A 0.25 s crossfade from attack_idle into either hit animation, so YyAttackSequence's
        // switch away from the idle pose blends.
        hippo1.setMixDuration("attack_idle", "yy_attack1", 0.25f);
        hippo1.setMixDuration("attack_idle", "yy_attack2", 0.25f);
        hippo2 = (SpineAnimationEntity3) getEntity("hippo_2");
        hippo2.setMixDuration("attack_idle", "yy_attack1", 0.25f);
        hippo2.setMixDuration("attack_idle", "yy_attack2", 0.25f);
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        fairyBh = (SpineAnimationEntity3) getEntity("fairy_bh");
        fairyBh.setSlotKeyword(0, "idle");
        fairySh = (SpineAnimationEntity3) getEntity("fairy_sh");
        fairySh.setSlotKeyword(0, "idle");
        hippoAttack1 = (SpineAnimationEntity3) getEntity("hippo_attack1");
        hippoAttack2 = (SpineAnimationEntity3) getEntity("hippo_attack2");
        yyAttack = (SpineAnimationEntity3) getEntity("yy_attack");
        // The wrapper replaces the plain spine entity in the world, and every later yangYang call
        // goes through it.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        getEntity("word_card_hippo").hide();
        countdownSound = getMediaByName("countdown");
        countdownSound.setLooping(true);
        sceneEntity.queueAnimation(1, "countdown");
        // Track 1 starts at 1.0, the value the 10 s countdown tween ends on. Each round rewinds it
        // to 0 and runs it back to 1.
        sceneEntity.setTrackTime(1, 1.0f);
        // Each tile is snapshotted as "init" so defineActions can undo the last round's moves,
        // scaling and hiding before reusing it.
        bhControls = sceneEntity.findBoneSlots("bh_$_control");
        for (BoneSlotEntity bhControl : bhControls) {
            bhControl.snapshot("init");
        }
        shControls = sceneEntity.findBoneSlots("sh_$_control");
        for (BoneSlotEntity shControl : shControls) {
            shControl.snapshot("init");
        }
        controls = new ArrayList<>();
        for (String id : CONTROL_IDS) {
            Entity target = sceneEntity.getBoneSlot(id + "_control");
            target.snapshot("init");
            ((List) controls).add(target);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before the stages start, so the opening always plays from its start.
        resetAnimation("cutscene_1");
        // 播放场景开始
        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class IdleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            hippo1.setSlotKeyword(0, "attack_idle");
            hippo2.setSlotKeyword(0, "attack_idle");
            yangYang.setSlotKeyword(0, "game_idle");
        }
    }

    /**
     * Drives the whole game loop. The puzzle round's completion starts an attack stage, and that
     * stage's completion either starts another puzzle or ends the game.
     */
    private class RoundController extends JadeStage implements Awaitable {

        private GameTargetAction currentAction;

        @Override
        public void prepareAutoPlay() throws Exception {
        }

        @Override
        public void autoPlay() throws Exception {
            // Only the puzzle round is kept in currentAction, so autoplay is forwarded to
            // TileMatchGame and never to the attack stages.
            if (currentAction != null && !currentAction.getTarget().hasFinished()) {
                ((Awaitable) currentAction.getTarget()).autoPlay();
            }
            // The 50 ms sleep keeps this polling loop from spinning.
            Thread.sleep(50);
        }

        @Override
        public void onStart() {
            startPuzzleRound();
        }

        private void startPuzzleRound() {
            // A fresh TileMatchGame is built each round; its completion task picks the attack
            // stage from yyTurn.
            currentAction = new GameTargetAction(new TileMatchGame())
                    .setTask(this::startNextRound)
                    .startIn(HScene27World.this.getActionTarget());
        }

        private void startNextRound() {
            Action action;
            // Counters are incremented before the stage starts so its onStart sees the new value.
            // For example, the fifth match gives yyAttackCount 5, which plays yy_attack2 and fills
            // track 2 to 5/5 = 1.0.
            if (yyTurn) {
                yyAttackCount++;
                action = new GameTargetAction(new YyAttackSequence());
            } else {
                hippoAttackCount++;
                action = new GameTargetAction(new HippoAttackSequence());
            }
            action.setTask(this::onRoundComplete);
            action.startIn(HScene27World.this.getActionTarget());
        }


        private void onRoundComplete() {
            // Only Yang Yang's fifth attack ends the game. Hippo attacks never do, because the
            // hippo counter is reset after its fifth hit.
            if (yyAttackCount >= 5) {
                HScene27World.this.fadeOut(3.0f);
                HScene27World.this.endTitle();
                // finish is deferred with runWhenIdle until the world is idle, after the fade and
                // end title have been started.
                HScene27World.this.runWhenIdle(this::finishGame);
            } else {
                startPuzzleRound();
            }
        }

        private void finishGame() {
            finish();
        }
    }

    private class CutsceneTwo extends FluentSpineStage {
        @Override
        public void prepare() {
            yangYang.setSlotKeyword(0, null);
        }
    }

    /**
     * Builds one 3x3 board of three matching tiles and six spare tiles. Dragging a tile onto a
     * neighbour swaps the pair and checks for a line of three; a wrong swap wobbles and swaps
     * back. The round times out after a 10 s countdown.
     */
    private class TileMatchGame extends EntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> matchTiles;
        private List<BoneSlotEntity> spareTiles;
        private List<BoneSlotEntity> boardTiles;
        private BoneSlotEntity hintTileA;
        private BoneSlotEntity hintTileB;
        private BoneSlotEntity swapFirst;
        private BoneSlotEntity swapSecond;
        private boolean vertical;

        @Override
        public void defineActions() {
            setHintFactory(this::hideHintsAfterDelay);
            setPreAction(this::playYangYangHint);
            // Reset at the start of every round, so a round that ends without a completed line
            // leads to a hippo attack.
            yyTurn = false;

            // Shuffling changes which tile fills which cell. The snapshot restore undoes the
            // previous round's positions, scale and hiding.
            ListUtils.shuffle(bhControls);
            for (BoneSlotEntity bhControl : bhControls) {
                bhControl.restoreSnapshot("init");
            }
            ListUtils.shuffle(shControls);
            for (BoneSlotEntity shControl : shControls) {
                shControl.restoreSnapshot("init");
            }
            ListUtils.shuffle(controls);
            for (BoneSlotEntity target : controls) {
                target.restoreSnapshot("init");
            }
            // 加载正确答案
            matchTiles = new ArrayList<>(RandomUtil.nextBoolean() ? shControls : bhControls);
            List<BoneSlotEntity> matchTilesCopy = new ArrayList<>(matchTiles);
            // 加载错误答案
            spareTiles = ListUtils.sample(controls, 6);
            List<BoneSlotEntity> spareTilesCopy = new ArrayList<>(spareTiles);
            // "a" marks a cell that gets one of the matching tiles
            String[][] grid = new String[][]{
                    new String[]{"d", "d", "d"},
                    new String[]{"d", "d", "d"},
                    new String[]{"d", "d", "d"}};

            // When false, the layout below is transposed, so x and y swap roles in every test.
            vertical = RandomUtil.nextBoolean();

            // Example with vertical true: swapRow 0 gives swapCol 1, and with matchStart 2 the
            // cells (0,0), (0,1) and (1,2) become "a". Swapping (1,2) with (0,2) completes row 0.
            // The three "a" cells always sit in three different columns, so no line exists at the
            // start.
            int swapRow = RandomUtil.pickFrom(new Integer[]{0, 1, 2});
            int swapCol;
            if (swapRow == 1) {
                // For the middle row, swapCol is 0 or 2. Otherwise it is 1, so it is always a row
                // next to swapRow.
                swapCol = RandomUtil.pickFrom(new Integer[]{-1, 1}) + swapRow;
            } else {
                swapCol = 1;
            }
            int matchStart = RandomUtil.pickFrom(new Integer[]{0, 1, 2});
            for (int y = 0; y < 3; y++) {
                for (int x = 0; x < grid[y].length; x++) {
                    if (vertical) {
                        if (y == swapRow && x != matchStart) {
                            grid[y][x] = "a";
                        }
                        if (y == swapCol && x == matchStart) {
                            grid[y][x] = "a";
                        }
                    } else {
                        if (x == swapRow && y != matchStart) {
                            grid[y][x] = "a";
                        }
                        if (x == swapCol && y == matchStart) {
                            grid[y][x] = "a";
                        }
                    }
                }
            }
            boardTiles = new ArrayList<>();
            for (int r = 0; r < grid.length; r++) {
                for (int c = 0; c < grid[r].length; c++) {
                    // Cell positions come from bones named pos_<row>_<col>, both 1-based.
                    Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_" + (r + 1) + "_" + (c + 1)));
                    BoneSlotEntity tile;
                    // Removing from the copies consumes tiles in order and leaves matchTiles and
                    // spareTiles intact for later checks.
                    tile = (grid[r][c].equals("a")) ? matchTilesCopy.remove(0) : spareTilesCopy.remove(0);
                    tile.setPosition(target);
                    // Tiles start at scale 0. fadeBoardTiles grows them in after the rewind, and
                    // the complete action shrinks them away again.
                    tile.setScale(0.0f);
                    // Coordinates are 1-based, which is why the hint predicates compare against
                    // row + 1 and column + 1.
                    tile.put(ROW_KEY, r + 1);
                    tile.put(COLUMN_KEY, c + 1);
                    boardTiles.add(tile);
                }
            }
            setEntityList(boardTiles);
            // hintTileA is the tile in the gap of the two-tile line, at (swapRow, matchStart), and
            // hintTileB is the lone matching tile at (swapCol, matchStart). Swapping these two
            // completes the line.
            if (vertical) {
                hintTileA = boardTiles.stream()
                        .filter(e -> isHintCell(swapRow, matchStart, e))
                        .findFirst().orElse(null);
                hintTileB = boardTiles.stream()
                        .filter(e -> isSecondHintCell(swapCol, matchStart, e))
                        .findFirst().orElse(null);
            } else {
                hintTileA = boardTiles.stream()
                        .filter(e -> isHintCellTransposed(swapRow, matchStart, e))
                        .findFirst().orElse(null);
                hintTileB = boardTiles.stream()
                        .filter(e -> isSecondHintCellTransposed(swapCol, matchStart, e))
                        .findFirst().orElse(null);
            }
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    entity.suspendBoneSlots();
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    entity.resumeBoneSlots();
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float dx, float dy, float x0, float y0) {
                    // The swap fires during the drag, as soon as the pointer lies over a tile one
                    // step away in row or column.
                    BoneSlotEntity swapTarget = findAdjacentTile(entity, x, y);
                    if (swapTarget != null) {
                        swapFirst = entity;
                        swapSecond = swapTarget;

                        animateSwap(swapFirst, swapSecond, this::afterSwap);
                        // animateSwap has already exchanged the grid keys, so the check sees the
                        // new layout before afterSwap runs when the tween completes.
                        yyTurn = checkTripleMatch();
                    }
                }

                private void afterSwap() {
                    if (yyTurn) {
                        finishMatch();
                    } else {
                        animateRejectedSwap();
                    }
                }
            });
            // Touched tiles are scaled to 110 percent.
            setHandlers(new ScaleTouchHandler<BoneSlotEntity>(1.10f));
            setStartAction(this::createCountdownAction);
            // The start action runs the countdown, and the complete action shrinks the tiles away.
            setCompleteAction(this::createResetTilesAction);
        }

        /**
         * Only the three matching tiles are checked. For example, rows 2, 2 and 2 give true, as do
         * columns 1, 1 and 1.
         */
        private boolean checkTripleMatch() {
            int r0 = (int) matchTiles.get(0).get(ROW_KEY);
            int r1 = (int) matchTiles.get(1).get(ROW_KEY);
            int r2 = (int) matchTiles.get(2).get(ROW_KEY);

            int c0 = (int) matchTiles.get(0).get(COLUMN_KEY);
            int c1 = (int) matchTiles.get(1).get(COLUMN_KEY);
            int c2 = (int) matchTiles.get(2).get(COLUMN_KEY);

            return (r0 == r1 && r0 == r2) || (c0 == c1 && c0 == c2);
        }

        private void slideHintTiles() {
            // A 0.2 s swipe from the gap tile to the lone matching tile, used by autoplay.
            world3.swipeTimed(hintTileA.getPosition(), hintTileB.getPosition(), 0.2f);
        }

        /**
         * x0 and y0 are the dragged tile's row and column. The pointer must lie inside e, and e
         * must be exactly one step away, so diagonals and the dragged tile itself are excluded.
         */
        private boolean isAdjacentTo(int x0, int y0, float x1, float y1, BoneSlotEntity e) {
            int xe = (int) e.get(ROW_KEY);
            int ye = (int) e.get(COLUMN_KEY);
            boolean sameRow = xe == x0 && Math.abs(ye - y0) == 1;
            boolean sameColumn = ye == y0 && Math.abs(xe - x0) == 1;
            return e.containsPoint(x1, y1) && (sameRow || sameColumn);
        }

        private void runIfNotNull(Runnable r) {
            if (r != null) {
                r.run();
            }
        }

        /**
         * Runs after a rejected pair has been swapped back: it re-enables input and clears the
         * pair.
         */
        private void onSwapFinished() {
            HScene27World.this.enable();
            swapFirst = null;
            swapSecond = null;
        }

        private void swapAndFinish() {
            // Swapping the same pair again restores both positions and both grid keys.
            animateSwap(swapFirst, swapSecond, this::onSwapFinished);
        }

        private BoneSlotEntity findAdjacentTile(BoneSlotEntity entity, float x, float y) {
            int row0 = (int) entity.get(ROW_KEY);
            int column0 = (int) entity.get(COLUMN_KEY);
            return boardTiles.stream().filter(e -> isAdjacentTo(row0, column0, x, y, e)).findFirst().orElse(null);
        }

        private void removeBoardTiles() {
            // Runs when the vfx_light effect finishes.
            for (BoneSlotEntity entity : boardTiles) {
                placeEntity(entity);
            }
        }

        private void showMatchEffect() {
            // Centroid of the three matching tiles. For example, x values 100, 200 and 300 give
            // 200.
            Vector2 center = new Vector2(
                    (matchTiles.get(0).getX() + matchTiles.get(1).getX() + matchTiles.get(2).getX()) / 3f,
                    (matchTiles.get(0).getY() + matchTiles.get(1).getY() + matchTiles.get(2).getY()) / 3f);

            SpineEffectFactory.createSpineEffect(HScene27World.this, "vfx_light", center)
                    .setOffset(vertical ? 90f : 0f)
                    .build()
                    .setTask(this::removeBoardTiles);
            // The matching tiles are hidden at once while the light effect plays over their
            // centre.
            for (BoneSlotEntity entity : matchTiles) {
                entity.hide();
            }
        }

        /**
         * Wobbles both hint tiles, pointing at the pair whose swap completes the line.
         */
        private void hideHintTiles() {
            app.tween3.RotationWobble.wobble(hintTileA);
            app.tween3.RotationWobble.wobble(hintTileB);
        }

        private void animateRejectedSwap() {
            // Only the first wobble's completion starts the swap back.
            app.tween3.RotationWobble.wobble(swapFirst).setTask(this::swapAndFinish);
            app.tween3.RotationWobble.wobble(swapSecond);
        }

        private Action hideHintsAfterDelay(BoneSlotEntity boneSlotEntity) {
            // The tile argument is ignored; both hint tiles wobble after 2 s.
            return world3.delayRun(this::hideHintTiles, 2f);
        }

        private Action playYangYangHint() {
            return yangYang.talk("h_scene27_5_yangyang");
        }

        /**
         * row and column are 0-based here and are compared with the 1-based keys.
         */
        private boolean isHintCell(int row, int column, BoneSlotEntity e) {
            int r = (int) e.get(ROW_KEY);
            int c = (int) e.get(COLUMN_KEY);
            return r == row + 1 && c == column + 1;
        }

        private boolean isSecondHintCell(int row, int column, BoneSlotEntity e) {
            int r = (int) e.get(ROW_KEY);
            int c = (int) e.get(COLUMN_KEY);
            return r == row + 1 && c == column + 1;
        }

        private boolean isHintCellTransposed(int row, int column, BoneSlotEntity e) {
            int r = (int) e.get(ROW_KEY);
            int c = (int) e.get(COLUMN_KEY);
            return c == row + 1 && r == column + 1;
        }

        private boolean isSecondHintCellTransposed(int row, int column, BoneSlotEntity e) {
            int r = (int) e.get(ROW_KEY);
            int c = (int) e.get(COLUMN_KEY);
            return c == row + 1 && r == column + 1;
        }

        private Action createCountdownAction() {
            // Rewinds track 1 to 0 over 0.2 s, then grows the tiles in. After 0.7 s it starts the
            // 10 s countdown.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Runnable r = this::startCountdown;
                    float duration = sceneEntity.getTrackDuration(1);
                    sceneEntity.setSpeed(duration);
                    sceneEntity.createTrackMoveTween(1, 0.0f, 0.2f)
                            .setTask(this::fadeBoardTiles);
                    // matchCount counts rounds started, not matches, so the title, voice line and
                    // music play only in the first round.
                    if (matchCount == 0) {
                        HScene27World.this.showTitleAndSpeak(ObtenoWordBank.recognizeLetterHTitle);
                        yangYang.talk("h_scene27_4_yangyang");
                        HScene27World.this.playMusicNamed("bgm_v1_172");
                    }
                    HScene27World.this.delayRun(r, 0.7f);

                    matchCount++;
                }

                // stop ends this timed action at once; the countdown tween keeps running on its
                // own.
                private void startCountdown() {
                    countdownTween = sceneEntity.createTrackMoveTween(1, 1.0f, 10.0f).onComplete(this::placeBoardTiles);
                    countdownSound.play();
                    stop();
                }

                private void fadeBoardTiles() {
                    for (BoneSlotEntity entity : boardTiles) {
                        entity.tweenScale(1.0f, 0.5f)
                                .ease(aurelienribon.tweenengine.equations.Back.OUT);
                    }
                }

                // Timeout path: when the countdown reaches 1.0, every board tile is handed to
                // placeEntity and the countdown sound stops.
                private void placeBoardTiles() {
                    for (BoneSlotEntity boardTile : boardTiles) {
                        TileMatchGame.this.placeEntity(boardTile);
                    }
                    countdownSound.stop();
                }
            };
        }

        private Action createResetTilesAction() {
            // Shrinks every board tile to scale 0 over 0.5 s when the round completes.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    for (BoneSlotEntity entity : boardTiles) {
                        entity.tweenScale(0.0f, 0.5f);
                    }
                }
            };
        }

        private void finishMatch() {
            countdownTween.stopIn(HScene27World.this.getActionTarget());
            countdownSound.stop();
            HScene27World.this.playEffectNamed("h_$");
            for (BoneSlotEntity tile : matchTiles) {
                // Each matching tile plays the animation named by replacing "control" with "match"
                // in its bone name.
                String name = tile.getBoneName().replace("control", "match");
                sceneEntity.setTrackAnimation((int) tile.getTag() + 10, name);
            }
            // The 0.5 s delay gives the match animations time to start before the tiles are
            // hidden.
            HScene27World.this.delayRun(this::showMatchEffect, 0.5f);
            swapFirst = null;
            swapSecond = null;
        }

        private void animateSwap(BoneSlotEntity findTile, BoneSlotEntity swapTarget, Runnable swapFinished) {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            // Input stays disabled until the caller's callback re-enables it. Only onSwapFinished
            // does that.
            HScene27World.this.disable();
            HScene27World.this.createSoundNamed("touch_down_stone_5");
            // Both positions are read before the tween moves either tile.
            Vector2 entityA = findTile.getPosition();
            Vector2 entityB = swapTarget.getPosition();
            Timeline.createParallel()
                    .push(Tween.to(findTile, 210, 0.2f)
                            .target(entityB.x, entityB.y))
                    .push(Tween.to(swapTarget, 210, 0.2f)
                            .target(entityA.x, entityA.y))
                    .onComplete(() -> runIfNotNull(swapFinished)).startIn(HScene27World.this.getActionTarget());
            // Grid keys are exchanged at once, not when the tween ends, so callers can check the
            // new layout immediately.
            int rowA = (int) findTile.get(ROW_KEY);
            int columnA = (int) findTile.get(COLUMN_KEY);
            int rowB = (int) swapTarget.get(ROW_KEY);
            int columnB = (int) swapTarget.get(COLUMN_KEY);
            findTile.put(ROW_KEY, rowB);
            findTile.put(COLUMN_KEY, columnB);
            swapTarget.put(ROW_KEY, rowA);
            swapTarget.put(COLUMN_KEY, columnA);
        }

        @Override
        public void autoPlay() throws Exception {
            // Sleeps in 50 ms steps while the world is disabled, so no drag hint is posted during
            // a swap. The hint is posted through Plugins.threadExecutor instead of running on this waiting
            // thread, followed by a 200 ms pause.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // When the round finished during the wait, nothing more is posted.
            if (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::slideHintTiles);
                    Thread.sleep(200);
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Plays Yang Yang's hit. Each animation's end calls finishAfter(0.25f), and around 1.03 s the
     * blood bar moves and a praise sound plays.
     */
    private class YyAttackSequence extends JadeStage {

        @Override
        public void onStart() {
            // The fifth attack plays the one-shot yy_attack2 with the idle keyword cleared.
            // Earlier hits queue yy_attack1 followed by attack_ready.
            if (yyAttackCount >= 5) {
                hippo1.setSlotKeyword(0, null);
                hippo1.setAnimation("yy_attack2")
                        .setTask(this::waitAfterFinalYyHit);
                hippo2.setSlotKeyword(0, null);
                hippo2.setAnimation("yy_attack2")
                        .setTask(this::waitAfterFinalHippoHit);
            } else {
                hippo1.setAnimationQueue("yy_attack1", "attack_ready")
                        .setTask(this::waitAfterYyHit1);
                hippo2.setAnimationQueue("yy_attack1", "attack_ready")
                        .setTask(this::waitAfterHippoHit1);
            }
            yangYang.setAnimation("yy_attack")
                    .setTask(this::waitAfterYyAttack);
            yyAttack.setAnimation("yy_attack")
                    .setTask(this::waitAfterHippoAttack);
            HScene27World.this.delayRun(this::updateBloodBarYy, 1.0333333f);
            HScene27World.this.delayRun(this::playPraiseSound, 1.0333333f);
        }

        private void updateBloodBarYy() {
            // Track 2 moves to yyAttackCount / 5. For example, three attacks give 0.6.
            bloodBar.createTrackMoveTween(2, yyAttackCount / 5f, 0.1f);
        }

        private void playPraiseSound() {
            // A random praise sound is picked from eight names.
            HScene27World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "right_hooray_$",
                    "right_bingo_$",
                    "right_excellent_$",
                    "right_well_done_$",
                    "right_super_$",
                    "right_great_job_$",
                    "right_correct_$",
                    "right_you_did_it_$"}));
        }

        private void waitAfterYyAttack() {
            finishAfter(0.25f);
        }

        private void waitAfterHippoAttack() {
            finishAfter(0.25f);
        }

        private void waitAfterYyHit1() {
            finishAfter(0.25f);
        }

        private void waitAfterHippoHit1() {
            finishAfter(0.25f);
        }

        private void waitAfterFinalYyHit() {
            finishAfter(0.25f);
        }

        private void waitAfterFinalHippoHit() {
            finishAfter(0.25f);
        }
    }

    /**
     * Plays the hippos' hit on Yang Yang with a random cry. It moves the blood bar at about 0.23 s
     * and shows a wrong-answer line at about 0.33 s. Every animation's end calls
     * finishAfter(0.16666667f).
     */
    private class HippoAttackSequence extends JadeStage {

        @Override
        public void onStart() {
            hippoAttack1.setAnimation("hippo_attack")
                    .setTask(this::waitAfterFirstHippoHit);
            hippoAttack2.setAnimation("hippo_attack")
                    .setTask(this::waitAfterSecondHippoHit);
            yangYang.setAnimation("hippo_attack")
                    .setTask(this::waitAfterFairyHit);
            hippo1.setAnimationQueue("attack_finish", "attack_ready")
                    .setTask(this::waitAfterFairyReady);
            hippo2.setAnimationQueue("attack_finish", "attack_ready")
                    .setTask(this::waitAfterSecondFairyReady);
            HScene27World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"}));
            // At five hippo attacks, the bar's completion schedules the heart effect instead of
            // the plain finish. For example, count 5 fills track 1 to 1.0, then 1.5 s later the
            // effect plays and the bar empties.
            Runnable r = hippoAttackCount >= 5 ? this::scheduleHeartEffect : this::waitBeforeFinish;
            HScene27World.this.delayRun(() -> updateBloodBar(r), 0.23333333f);
            HScene27World.this.delayRun(this::showYangYangWrong, 0.33333334f);
        }

        private void updateBloodBar(Runnable runnable) {
            // Track 1 moves to hippoAttackCount / 5 over 0.1 s and then runs the chosen follow-up.
            bloodBar.createTrackMoveTween(1, hippoAttackCount / 5f, 0.1f)
                    .setTask(runnable);
        }

        private void showYangYangWrong() {
            yangYang.talk("h_scene27_game1_wrong$_yangyang");
        }

        private void scheduleHeartEffect() {
            HScene27World.this.delayRun(this::playHeartLightEffect, 1.5f);
        }

        private void playHeartLightEffect() {
            SpineEffectFactory.playSpineEffect(HScene27World.this, "vfx_light",
                    yangYang.getCenter());
            // Empties track 1 over 0.2 s after a 0.1 s delay, then finishes.
            bloodBar.createTrackMoveTween(1, 0.0f, 0.2f)
                    .delay(0.1f)
                    .setTask(this::waitAfterVfx);
            // Resetting the counter lets the next five hippo attacks fill the bar again.
            hippoAttackCount = 0;
        }

        private void waitBeforeFinish() {
            finishAfter(0.16666667f);
        }

        private void waitAfterVfx() {
            finishAfter(0.16666667f);
        }

        private void waitAfterFairyReady() {
            finishAfter(0.16666667f);
        }

        private void waitAfterSecondFairyReady() {
            finishAfter(0.16666667f);
        }

        private void waitAfterFairyHit() {
            finishAfter(0.16666667f);
        }

        private void waitAfterSecondHippoHit() {
            finishAfter(0.16666667f);
        }

        private void waitAfterFirstHippoHit() {
            finishAfter(0.16666667f);
        }
    }
}
