/*
 * Runs a five-column vine-climbing game in which the climber moves steadily toward smaller y, the
 * camera follows it, and the player hops between columns to stay on vines and avoid lizards. The
 * stages run in order: intro, ready-go, climb, game-out and rank. The intro trigger builds the
 * vine grid, and the climb stage's per-frame listener then recycles vines, backgrounds and
 * lizards, moves the climber and checks for failure. Vine rows beyond the first six get their gaps
 * and lizards from per-cell states generated six rows at a time. The world-level distance and
 * score fields carry the result from the climb stage into the rank stage.
 */
package com.obmebex.ai.obteno.game.review.game320;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.math.GridCell;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import aurelienribon.tweenengine.equations.Linear;
import app.config.FrameTiming;
import app.input.EntityKeyListener;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the scene in onPrepare, then chains the stages in start; the inner stage and entity
 * classes share the world's fields.
 */
public class ReviewGame320World extends BaseReviewWorld<ReviewGame320Game, ReviewGame320Asset> {

    private static final float CLIMB_SPEED = 150f;
    private static final float ROW_OFFSET = 50f;
    /**
     * Vertical spacing between vine rows, and the length of the span each vine covers in the hit
     * tests.
     */
    private static final float VINE_ROW_HEIGHT = 204f;
    /**
     * Vertical size of one background piece, used in the test that recycles backgrounds.
     */
    private static final float LEVEL_HEIGHT = 242f;
    private static final float BG_HEIGHT = 900f;
    private static final int VINE_ROWS = 6;
    private static final int COLUMN_COUNT = 5;
    private static final float HIT_MARGIN = 30f;

    private static final int FIRST_COLUMN = 1;
    private static final int FIRST_INDEX = 0;
    private static final int SECOND_INDEX = 1;
    private static final int THIRD_INDEX = 2;
    private static final int FOURTH_INDEX = 3;

    private static final int LIZARD_DEPTH = 10;
    private static final int YY_DEPTH = 20;

    /**
     * Scene skeleton whose bones give the background anchors, the vine start row and the five
     * column x positions.
     */
    private SpineAnimationEntity3 sceneSpine;

    private SpineAnimationEntity3 buttonSpine;

    private SpineAnimationEntity3 yangyang;
    /**
     * Bone slot that carries the climber's position; movement, camera tracking and hit tests all
     * read or move this rather than the animation entity.
     */
    private BoneSlotEntity yangyangControl;

    private List<SceneBg> bgs;
    private List<Vine> vines;
    private List<BoneSlotEntity> buttons;

	/**
	 * Whole hundreds of distance climbed; it only rises, and RankStage reads it for the final
	 * rank.
	 */
	private int score;
    private Scoreboard scoreboard;

    private OrthographicCamera camera;

    /**
     * X positions of bones bone_track_1 to bone_track_5, indexed by column minus one.
     */
    private float[] columnX;

	/**
	 * Total distance climbed, summed each frame in moveClimber.
	 */
	private float distance;

	public ReviewGame320World(final ReviewGame320Asset asset) {
		super(asset);
	}

    // ===== Intro stage =====

    private class IntroStage extends MarkedStep {

        /**
         * The init trigger has to fire before ClimbStage starts, because the climb stage's
         * per-frame update streams over the vine list that onInitGame creates.
         */
        @Override
        protected void buildSteps() {
            ReviewGame320World.this.createAudio("bg_idle_forest_1");

            putRunnable("trigger_init_game", true, this::onInitGame);

            setStartActionSupplier(this::createCutsceneAction);
        }

        private void onInitGame() {
            initVines();

            // 显示记分板
            scoreboard.show();
        }

        /**
         * Adds the vine, lizard and hint cutscene entities to the world when the stage starts.
         */
        private Action createCutsceneAction() {
            // 把其他根节点显示出来
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame320World.this.addEntity(ReviewGame320World.this.getEntity("cutscene_vine"));
                    ReviewGame320World.this.addEntity(ReviewGame320World.this.getEntity("cutscene_lizard"));
                    ReviewGame320World.this.addEntity(ReviewGame320World.this.getEntity("cutscene_hint"));
				}
            };
        }

    }

    // ===== Climb stage =====

    private class ClimbStage extends AutoPlayStage {

        /**
         * Gap between camera y and climber y, captured once so the camera keeps the same offset
         * from the climber while both move.
         */
        private float cameraOffset;

        /**
         * Climber column, 1 to 5; starts at 3.
         */
        private int currentColumn;
        /**
         * Once set, updateClimb and idleClimb return at once, so the climber freezes during the
         * fall animation.
         */
        private boolean failed;
        /**
         * 0 while clinging and 1 while the column jump plays; the vine and lizard failure checks
         * run only at 0.
         */
        private int moveState;
        /**
         * Climb speed multiplier; generateVines sets it when a segment is generated, which is
         * ahead of the climber, not when the climber reaches that segment.
         */
        private float speedScale = 1f;
        /**
         * Time of a button press made during a jump; idleClimb replays pendingDirection only if
         * the jump ends within 0.15 s of it.
         */
        private float moveStartTime;
        private MoveDirection pendingDirection;
        /**
         * Count of button presses; every fourth press also plays a voice line.
         */
        private int pendingScore;

        private ShuffleBag<String> soundSeq = new ShuffleBag<>(new String[]{"yangyang_sound_3", "yangyang_sound_4",
                "yangyang_sound_5", "yangyang_sound_6", "yangyang_sound_7"});

        private List<Lizard> lizards;
        /**
         * Lizards queued here are dropped from the lizards list at the start of the next update,
         * because the list is not changed while it is being streamed.
         */
        private List<Lizard> deadLizards;

        /**
         * Gap and lizard state for generated cells, keyed by the GridCell's string form, so a vine
         * looks up its state again after its row changes.
         */
        private Map<String, CellState> cellStates;

        /**
         * setupLevel runs before startClimbing so the camera offset is taken before the climber
         * moves and the buttons exist before they are enabled.
         */
        @Override
        public void buildActions() {
            ReviewGame320World.this.playMusicNamed("bgm_v1_100");
            addAction(createBgmAction());

            setupLevel();
            startClimbing();
        }

        private Action createBgmAction() {
            return ReviewGame320World.this.playEffectNamed("v_game320_3_yangyang");
        }

        /**
         * Runs on its own thread and polls every 50 ms, waiting until world3 is enabled and then
         * while the stage is unfinished.
         */
        @Override
        public void autoPlay() throws Exception {
            // 如果引导未开启的话则先等开启
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 关卡结束前一直检查
            while (!isFinished()) {
                // Checks only while the climber clings, so it does not choose a move in the middle
                // of a jump.
                if (world3.isEnabled() && !failed && moveState == 0 && vines != null && yangyangControl != null) {
                    // 判断是否有路
                    final MoveDirection direction = chooseAutoMove();
                    if (direction != null) {
                        // 执行切换
                        Plugins.threadExecutor.post(() -> this.onDirectionChosen(direction));

                        // Waits 0.6 s of game time after a move, scaled by the time scale; for
                        // example 600 ms at scale 1 and 300 ms at scale 2.
                        Thread.sleep((int) (0.6f / FrameTiming.timeScale * 1000));
                    }
                }

                Thread.sleep(50);
            }
        }

        private void setupLevel() {
            // Assumes initVines has already placed the climber at the vine start row.
            cameraOffset = camera.position.y - yangyangControl.getY();

            cellStates = new HashMap<>();
            lizards = new ArrayList<>();
            deadLizards = new ArrayList<>();

            initButtons();
            buttons.stream().forEach(this::bindButton);
        }

        private void startClimbing() {
            // Clearing the links stops the backgrounds from following their scene bones, so from
            // here on only recycleBg moves them.
            bgs.stream().forEach(ReviewGame320World::resetBg);

            currentColumn = 3;
            moveState = 0;
            yangyang.setAnimation("climb_idle").loop();

            ReviewGame320World.this.addUpdateListener(this::onTick);

            // Re-enables the buttons that bindButton disabled during setupLevel.
            buttons.stream().forEach(ReviewGame320World::restoreButton);
        }

        private void onTick(final GameWorld world, final float delta) {
            updateClimb(delta);
        }

        /**
         * Vines are recycled first, so the depth pass and the climber's vine check see their new
         * rows and positions.
         */
        private void updateClimb(final float delta) {
        	if(failed)
        		return;

            vines.stream().forEach(this::updateVine);

            updateVineDepths();

            lizards.removeAll(deadLizards);
            lizards.stream().forEach(v -> this.moveLizard(delta, v));

            bgs.stream().forEach(this::recycleBgIfBelow);

            moveClimber(delta);
        }

        /**
         * A vine is recycled once its far end is more than ROW_OFFSET beyond the camera's larger-y
         * edge.
         */
        private void updateVine(final Vine vine) {
            // 藤蔓移出屏幕下方后，接到同一列最上面的藤蔓之上
            if (vine.getY() - VINE_ROW_HEIGHT
                    > camera.position.y + ReviewGame320World.this.getWorldHeight() / 2.0f + ROW_OFFSET) {
                // Sorting by negative row puts the same-column vine with the highest row first,
                // and the recycled vine is stacked on top of it.
                vines.stream().filter(v -> ReviewGame320World.isSameColumn(vine, v)).sorted(Comparator.comparingInt(v -> -v.getRow())).findFirst().ifPresent(top -> alignVine(vine, top));
            }
        }

        /**
         * Puts the vine one row above top and one row height further along the climb; for example,
         * top at row 9 and y 500 gives row 10 and y 296.
         */
        private void alignVine(final Vine vine, final Vine top) {
            vine.setRow(top.getRow() + 1);
            vine.setY(top.getY() - VINE_ROW_HEIGHT);
            // The leaf is shown only when the vine sits above an invisible vine, that is, above a
            // gap.
            if (top.isVisible()) {
                vine.hideLeaf();
            }
            else {
                vine.showLeaf();
                vine.stopTweens();
            }
            // For a row with no state yet, generates the whole segment; row 7 gives level 7/6+1 =
            // 2 and fills rows 7 to 12, and row 13 fills rows 13 to 18.
            if (!this.cellStates.containsKey(vine.cell.toString())) {
                this.generateVines(vine.getRow());
            }
            final CellState state = this.cellStates.get(vine.cell.toString());
            if (state != null) {
                // A gap cell makes the vine invisible, so both the fail check and the auto-play
                // checks ignore it.
                vine.setVisible(state.visible);
                if (state.hasLizard) {
                    this.spawnLizard(vine);
                }
            }
        }

        /**
         * Lizards move toward larger y at 50 units a second, against the climb, and are queued for
         * removal once 300 units past the camera's larger-y edge.
         */
        private void moveLizard(final float delta, final Lizard lizard) {
            final float y = lizard.getY() + delta * 50.0f;
            lizard.setY(y);
            if (y > camera.position.y + ReviewGame320World.this.getWorldHeight() / 2.0f + 300.0f) {
                this.deadLizards.add(lizard);
            }
        }

        // 每 6 行为一段，按段数决定爬升速度、缺口数和蜥蜴数
        private void generateVines(final int row) {
            // Integer division groups rows in sixes; levels 1 and 2 share one setting, and from
            // level 9 on the gap and lizard counts are random within fixed ranges.
            final int level = row / 6 + 1;
            int gapCount;
            int lizardCount;
            if (level <= 2) {
                speedScale = 1.0f;
                gapCount = 1;
                lizardCount = 1;
            } else if (level <= 3) {
                speedScale = 1.0f;
                gapCount = 1;
                lizardCount = 2;
            } else if (level <= 4) {
                speedScale = 1.2f;
                gapCount = 2;
                lizardCount = 1;
            } else if (level <= 5) {
                speedScale = 1.2f;
                gapCount = 2;
                lizardCount = 2;
            } else if (level <= 6) {
                speedScale = 1.4f;
                gapCount = 2;
                lizardCount = 3;
            } else if (level <= 7) {
                speedScale = 1.4f;
                gapCount = 3;
                lizardCount = 1;
            } else if (level <= 8) {
                speedScale = 1.6f;
                gapCount = 3;
                lizardCount = 2;
            } else {
                gapCount = RandomUtil.nextIntRangeInclusive(3, 4, true);
                lizardCount = RandomUtil.nextIntRangeInclusive(2, 3, true);
                speedScale = 1.8f;
            }

            // 随机选出有缺口的列
            final List gapColumns = ListUtils.sample(ListUtils.range(1, 5), gapCount);
            final List<GridCell> cells = new ArrayList<>();
            final List<GridCell> gapCells = new ArrayList<>();
            int column = 0;
            // The column is incremented before use, so the cells cover columns 1 to 5.
            while (column < 5) {
                column++;
                final int gapRow = gapColumns.contains(Integer.valueOf(column)) ? RandomUtil.nextInt(6) : -1;
                for (int i = 0; i < 6; i++) {
                    // Row of the i-th cell in the segment; for level 2, offsets 0 to 5 map to rows
                    // 7 to 12.
                    final GridCell cell = new GridCell((level - 1) * 6 + i + 1, column);
                    cells.add(cell);
                    if (gapRow == i) {
                        gapCells.add(cell);
                    }
                }
            }

            // 在没有缺口的格子里随机放蜥蜴
            final List lizardCells = ListUtils.sample(ListUtils.withoutAll(cells, gapCells), lizardCount);
            cells.stream().forEach(cell -> addCellState(gapCells, lizardCells, cell));
        }

        /**
         * Visible means not a gap; hasLizard means the cell was among the sampled lizard cells.
         */
        private void addCellState(final List gapCells, final List lizardCells, final GridCell cell) {
            cellStates.put(cell.toString(), new CellState(cell, !gapCells.contains(cell), lizardCells.contains(cell)));
        }

        /**
         * Stays put when the current column is safe, moves to the one safe neighbour, or goes left
         * when both are. If neither is safe, it goes to any neighbour with a vine at the climber's
         * height, trying left first.
         */
        private MoveDirection chooseAutoMove() {
            if (this.isRowSafe(this.currentColumn)) {
                return null;
            }
            final boolean leftSafe = this.currentColumn > 1 && this.isRowSafe(this.currentColumn - 1);
            final boolean rightSafe = this.currentColumn < 5 && this.isRowSafe(this.currentColumn + 1);
            if (leftSafe && !rightSafe) {
                return MoveDirection.LEFT;
            }
            if (rightSafe && !leftSafe) {
                return MoveDirection.RIGHT;
            }
            if (leftSafe) {
                return MoveDirection.LEFT;
            }
            if (rightSafe) {
                return MoveDirection.RIGHT;
            }
            final float currentY = yangyangControl.getY() + 0.0f;
            if (this.currentColumn > 1 && this.isVineOnRow(this.currentColumn - 1, currentY)) {
                return MoveDirection.LEFT;
            }
            if (this.currentColumn < 5 && this.isVineOnRow(this.currentColumn + 1, currentY)) {
                return MoveDirection.RIGHT;
            }
            return null;
        }

        private void onDirectionChosen(final MoveDirection direction) {
            this.moveClimberColumn(direction);
        }

        /**
         * 122.4 is 0.6 of the 204 row height, so a column counts as safe if it has visible vine at
         * the climber's height and 0.6 row ahead, and no lizard within 220 units.
         */
        private boolean isRowSafe(final int column) {
            final float y = yangyangControl.getY();
            // 当前位置和上方 0.6 段藤蔓处都要有藤蔓，且没有蜥蜴
            return this.isVineOnRow(column, y) && this.isVineOnRow(column, y - 122.4f) && !this.isLizardOnRow(column);
        }

        private boolean isVineOnRow(final int column, final float y) {
            return vines.stream().anyMatch(v -> ReviewGame320World.isVineOnRowAt(column, y, v));
        }

        private boolean isLizardOnRow(final int column) {
            if (this.lizards == null) {
                return false;
            }
            final float y = yangyangControl.getY();
            return this.lizards.stream().anyMatch(v -> ReviewGame320World.isLizardNear(column, y, v));
        }

        /**
         * The lizard starts at the vine's position on that vine's column and is drawn below the
         * climber, whose depth is 20.
         */
        private void spawnLizard(final Vine vine) {
            final Lizard lizard = new Lizard(vine.getColumn());
            ReviewGame320World.this.addEntity(lizard);
            this.lizards.add(lizard);

            lizard.setPosition(vine.getPosition());
            lizard.setZOrder(10);

            lizard.setAnimation("move").loop();

            // 播放出场音效
            ReviewGame320World.this.createTrigger(() -> ReviewGame320World.isLizardDone(lizard),
                    () -> ReviewGame320World.this.createSoundNamed("lizard_appear"));
        }

        /**
         * Called when the jump animation ends; it returns to clinging and can chain a buffered
         * press into a new jump.
         */
        private void idleClimb() {
        	if(failed)
        		return;

            moveState = 0;
            yangyang.setAnimation("climb_idle").loop();

            // 如果有等待切换的东西的话则播放过
            if (ReviewGame320World.this.getElapsedTime() - moveStartTime < 0.15f) {
                moveClimberColumn(pendingDirection);

                // 清空状态
                moveStartTime = 0;
                pendingDirection = null;
            }

            final float y = yangyangControl.getY();
            // Plays the leaf effect on the first visible vine in the current column that spans the
            // climber's height.
            vines.stream().filter(v -> isVineNearRow(y, v)).findFirst().ifPresent(ReviewGame320World::triggerLeafEffect);
        }

        /**
         * Ignores moves past column 1 or 5. Otherwise it marks the jump, changes column and tweens
         * x over 0.5 s, so moving left from column 3 targets columnX[1].
         */
        private void moveClimberColumn(final MoveDirection direction) {
            if (direction == MoveDirection.LEFT && currentColumn <= 1) {
                return;
            }

            if (direction == MoveDirection.RIGHT && currentColumn >= 5) {
                return;
            }

            moveState = 1;

            if (direction == MoveDirection.LEFT) {
                currentColumn--;
            }
            else {
                currentColumn++;
            }

            final float targetX = columnX[currentColumn - FIRST_COLUMN];

            yangyangControl.tweenX(targetX, 0.5f).ease(Linear.INOUT);

            yangyang.setAnimation("climb_jump").onComplete(this::idleClimb);
        }

        /**
         * A vine at y 1000 covers 766 < y < 1030: its row span of 204 plus 30 on each side.
         */
        private boolean isVineNearRow(final float y, final Vine vine) {
            return vine.isVisible() && vine.getColumn() == currentColumn && vine.getY() + 30.0f > y && vine.getY() - VINE_ROW_HEIGHT - 30.0f < y;
        }

        /**
         * Each frame moves the climber speedScale × 150 × delta toward smaller y; at scale 1.2 and
         * 60 fps that is 3 units, and a distance of 12,345 gives a score of 123.
         */
        private void moveClimber(final float delta) {
            float step = speedScale * 150f * delta;
            float currentY = yangyangControl.getY();

            yangyangControl.setY(currentY - step);

            camera.position.y = cameraOffset + (currentY - step);

            distance += step;

            if ((int) (distance / 100f) > score) {
                score = (int) (distance / 100f);

                scoreboard.setScore(score);
            }

            if (moveState == 0) {
                final float newY = currentY - step;

                // 无藤蔓可依靠，游戏失败
                if (vines.stream().filter(vine -> isVineCoveringY(newY, vine)).findFirst().orElse(null) == null) {
                    ReviewGame320World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"fail_1", "fail_2"}));
                    ReviewGame320World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"}));
                    failClimb();
                }

                // 被蜥蜴撞到了，游戏失败
                if (lizards.stream().filter(this::isLizardAtRow).findFirst().orElse(null) != null) {
                    ReviewGame320World.this.createSoundNamed("fail_3");
                    ReviewGame320World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"}));
                    failClimb();
                }
            }
        }

        private boolean isVineCoveringY(final float y, final Vine vine) {
            return vine.isVisible() && vine.getColumn() == currentColumn && vine.getY() + 30.0f > y && vine.getY() - VINE_ROW_HEIGHT - 30.0f < y;
        }

        /**
         * Disables the buttons, plays the fall animation and finishes the stage after 0.5 s.
         */
        private void failClimb() {
            failed = true;

            buttons.stream().forEach(ReviewGame320World::releaseButton);

            yangyang.setAnimation("fall");

            ReviewGame320World.this.delayRun(this::endFall, 0.5f);
        }

        private void endFall() {
            finish();
        }

        /**
         * A lizard hits only when it is on the climber's column and its bounds overlap the
         * climber's control slot.
         */
        private boolean isLizardAtRow(final Lizard lizard) {
            return lizard.getTrack() == this.currentColumn && lizard.intersectsEntity(yangyangControl);
        }

        /**
         * A background is recycled once its center is more than half of 900 past the camera's
         * larger-y edge; the one with the highest index is taken as the top.
         */
        private void recycleBgIfBelow(final SceneBg bg) {
            if (bg.getY() - BG_HEIGHT / 2 > camera.position.y + ReviewGame320World.this.getWorldHeight() / 2.0f) {
                bgs.stream().sorted(Comparator.comparingInt(ReviewGame320World::negateBgIndex))
                        .findFirst()
                        .ifPresent(v -> recycleBg(bg, v));
            }
        }

        /**
         * Buttons start disabled here; startClimbing enables them after binding.
         */
        private void bindButton(final BoneSlotEntity button) {
            button.disable();
            button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
                    super.onPress(entity, worldX, worldY);

                    ReviewGame320World.this.createSoundNamed("button_match_15");

                    // Presses 4, 8, 12 and so on each add a voice line drawn from the shuffle bag.
                    pendingScore += 1;
                    if (pendingScore % 4 == 0) {
                        ReviewGame320World.this.createSoundNamed(soundSeq.next());
                    }
                    if (!ReviewGame320World.this.hasRunningAction()) {
                        ReviewGame320World.this.playEffectNamed("vine_en_$");
                    }

                    // 按钮按下的样子
                    setButtonFrameLeft(entity);

                    // 0.1 秒后恢复按钮
                    ReviewGame320World.this.delayRun(() -> tapButton(button), 0.1f);

                    final MoveDirection direction = (MoveDirection) entity.get(ButtonState.MOVE_DIRECTION);
                    // During a jump the press is buffered with its time; otherwise the climber
                    // moves at once.
                    if (moveState == 1) {
                        moveStartTime = ReviewGame320World.this.getElapsedTime();
                        pendingDirection = direction;
                    }
                    else {
                        moveClimberColumn(direction);
                    }
                }

                private void tapButton(final BoneSlotEntity entity) {
                    setButtonFrameRight(entity);
                }

            });
        }
    }

    /**
     * Generated state of one grid cell: whether its vine is visible and whether a lizard spawns on
     * it.
     */
    private class CellState {

        private GridCell cell;
        private boolean visible;
        private boolean hasLizard;

        public CellState(GridCell cell, boolean visible, boolean hasLizard) {
            this.cell = cell;
            this.visible = visible;
            this.hasLizard = hasLizard;
        }
    }

    // ===== Helpers =====

    private static Integer getVineRow(final Vine vine) {
        return vine.getRow();
    }

    /**
     * Used as a sort key, so ascending order puts the largest value first.
     */
    private static int negateInteger(final Integer v) {
        return -v;
    }

    private static int negateBgIndex(final SceneBg bg) {
        return -bg.getIndex();

    }

    // ===== Result stage =====

    private class RankStage extends BaseRankStage {

        /**
         * Score bands from the top: 250 or more is S, 150 A, 120 B, 90 C, 70 D, 50 E, and anything
         * lower is F; for example, 130 gives B.
         */
        @Override
        public void prepare() {
            Rank rank;
            if (score >= 250) {
                rank = Rank.S;
            } else if (score >= 150) {
                rank = Rank.A;
            } else if (score >= 120) {
                rank = Rank.B;
            } else if (score >= 90) {
                rank = Rank.C;
            } else if (score >= 70) {
                rank = Rank.D;
            } else if (score >= 50) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(score);
            setRank(rank);
        }
    }

    // ===== Scene setup =====

    private void initBackgrounds() {
        // Three backgrounds, indexed 1 to 3, each linked to scene bone bg_1 to bg_3 until
        // startClimbing clears the links.
        bgs = new ArrayList<>();

        int index = 0;
        while (index < 3) {
            ++index;

            SceneBg sceneBg = new SceneBg(index);
            String name = "bg_" + index;
            Bone bone = sceneSpine.findBone(name);
            sceneBg.addLink(entity -> applyBgTrack(sceneBg, bone, entity));

            sceneBg.setZOrder(-1);
            addEntity(sceneBg);
            bgs.add(sceneBg);

            sceneBg.setupBg();
            sceneBg.setTrackAnimation(1, "idle_1").onComplete(() -> sceneBg.addTrackAnimation(1, "idle_1", 0));
            // Starts the idle loop at a random point in its length so the backgrounds do not
            // animate in step.
            sceneBg.getTrackEntry(1).onUpdate(asActionRoot(),
                    RandomUtil.nextFloat(sceneBg.findAnimation("idle_1").getDuration()));
        }

        // FIRST_COLUMN is 1, so the start graphic on the first background is fully opaque;
        // recycleBg sets it to 0 when that background is recycled.
        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(bgs.get(0).findSlotByName("bg_start"), FIRST_COLUMN);
    }

    /**
     * Copies the bone's world position onto the background; the entity argument is not read.
     */
    private static void applyBgTrack(final SceneBg bg, final Bone bone, final Entity entity) {
        bg.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
    }

    private void initButtons() {
        addEntity(buttonSpine);
        getOverlay().addChild(buttonSpine);

        // The first slot found is the left button and the second the right; ATT_PREFIX names the
        // attachment slot each one animates.
        buttons = buttonSpine.findBoneSlots("button_$");

        buttons.get(0).put(ButtonState.MOVE_DIRECTION, MoveDirection.LEFT);
        buttons.get(1).put(ButtonState.MOVE_DIRECTION, MoveDirection.RIGHT);

        buttons.get(0).put(ButtonState.ATT_PREFIX, "arrow_left");
        buttons.get(1).put(ButtonState.ATT_PREFIX, "arrow_right");

        buttons.stream().forEach(button -> attachButton(button));

        if (DebugUnlock.debugMode) {
            // A / D 键
            addKeyListener(new EntityKeyListener(Input.Keys.A, buttons.get(0)));
            addKeyListener(new EntityKeyListener(Input.Keys.D, buttons.get(1)));
        }
    }

    private void attachButton(final BoneSlotEntity button) {
        addEntity(button);
        getOverlay().addChild(button);
    }

    private void initVines() {
        // Vine row 1 sits at this bone's height; row r is at startRow − 204 × (r − 1), so row 3 is
        // 408 below it in y.
        float startRow = sceneSpine.findBone("bone_vine_start").getWorldY();

        columnX = new float[5];
        int column = 0;
        while (column < 5) {
            columnX[column] = sceneSpine.findBone("bone_track_" + (column + 1)).getWorldX();
            ++column;
        }

        vines = new ArrayList<>();
        int columnIndex = 0;
        while (columnIndex < 5) {
            int row = 0;
            while (row < 6) {
                Vine vine = new Vine(columnIndex + 1, ++row);
                vine.setPosition(columnX[columnIndex], startRow - VINE_ROW_HEIGHT * (row - 1));

                addEntity(vine);
                // Only the first row shows its leaf at the start.
                if (row != 1) {
                    vine.hideLeaf();
                }

                vines.add(vine);
            }
            ++columnIndex;
        }

        updateVineDepths();

        // Places the climber at half the world width on the start row, which setupLevel then reads
        // for the camera offset.
        yangyangControl.setPosition(getWorldWidth() / 2.0f, startRow);
    }

    /**
     * Depth is highest row − row + 1, so with a highest row of 12, row 12 gets 1 and row 7 gets 6:
     * lower rows draw above higher ones.
     */
    private void updateVineDepths() {
        final int max = vines.stream().map(ReviewGame320World::getVineRow).sorted(Comparator.comparingInt(ReviewGame320World::negateInteger)).findFirst().orElse(0);
        for (int i = 0; i < vines.size(); ++i) {
            Vine vine = vines.get(i);
            vine.setZOrder(max - vine.getRow() + 1);
        }
    }

    /**
     * Sets the slot named by the prefix to its "1" attachment; setButtonFrameRight sets the "2"
     * attachment.
     */
    private void setButtonFrameLeft(final BoneSlotEntity button) {
        final String s = (String) button.get(ButtonState.ATT_PREFIX);
        buttonSpine.setAttachment(s, s + "1");
    }

    private void setButtonFrameRight(final BoneSlotEntity button) {
        final String s = (String) button.get(ButtonState.ATT_PREFIX);
        buttonSpine.setAttachment(s, s + "2");
    }

    // ===== Entities =====

    private class SceneBg extends SpineAnimationEntity3 {

        /**
         * Stacking order of the background; a recycled one gets one more than the current highest.
         */
        private int index;
        private ShuffleBag<Integer> birdIndexSeq;
        private DelayedAction birdFlyTimer;

        public SceneBg(int index) {
            super(new SpineSkeleton3(ReviewGame320World.this.asset.getSpine3("scene_bg"),
                    true));
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        /**
         * Plays a random bird animation on track 2 and schedules the next one 5 to 15 s after its
         * task runs, so birds repeat for as long as the background exists.
         */
        public void playBirdFly() {
            setTrackAnimation(2, "bird_" + birdIndexSeq.next())
                    .mixDuration(0.3f)
                    .setTask(this::scheduleBirdFly);
        }

        private void scheduleBirdFly() {
            birdFlyTimer = ReviewGame320World.this.delayRun(this::flyBirdOnTimer, RandomUtil.nextFloatRange(5, 15));
        }

        private void flyBirdOnTimer() {
            playBirdFly();
        }

        /**
         * The bird bag is created before the first bird is scheduled, 0 to 5 s later, because
         * playBirdFly reads it.
         */
        public void setupBg() {
            setTrackAnimation(1, "idle_1").onComplete(this::resetIdle);
            getTrackEntry(1).onUpdate(ReviewGame320World.this.asActionRoot(),
                    RandomUtil.nextFloat(findAnimation("idle_1").getDuration()));

            birdIndexSeq = new ShuffleBag<>(new Integer[]{1, 2, 3, 4});

            ReviewGame320World.this.delayRun(this::flyBirdLater, RandomUtil.nextFloatRange(0, 5));
        }

        private void resetIdle() {
            addTrackAnimation(1, "idle_1", 0);
        }

        private void flyBirdLater() {
            playBirdFly();
        }
    }

    private class Vine extends SpineAnimationEntity3 {

        /**
         * Column is fixed, but the row changes when the vine is recycled; the cell's string form
         * is the cellStates key.
         */
        private GridCell cell;

        public Vine(int column, int row) {
            super(new SpineSkeleton3(
                    ReviewGame320World.this.asset.getSpine3("vine"),
                    true));

            this.cell = new GridCell(row, column);
        }

        public int getRow() {
            return cell.row;
        }

        public void setRow(int row) {
            cell.row = row;
        }

        public int getColumn() {
            return cell.col;
        }

        public void showLeaf() {
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(findSlotByName("vine_leaf1"), true);
        }

        public void hideLeaf() {
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(findSlotByName("vine_leaf1"), false);
        }
    }

    private class Lizard extends SpineAnimationEntity3 {

        /**
         * Column of the vine the lizard spawned on; it is compared with the climber's column in
         * the hit tests.
         */
        private int track;

        public Lizard(int track) {
            super(new SpineSkeleton3(ReviewGame320World.this.asset.getSpine3("lizard"), true));

            this.track = track;
        }

        public int getTrack() {
            return track;
        }
    }

    // ===== Calculations =====

    private enum ButtonState {

        /**
         * Key on a button entity for the MoveDirection it sends.
         */
        MOVE_DIRECTION,

        /**
         * Key on a button entity for the slot name whose attachments show its pressed frames.
         */
        ATT_PREFIX,

    }

    private static void resetBg(final SceneBg bg) {
        bg.clearLinks();
    }

    private static boolean isSameColumn(Vine vine, final Vine other) {
        return other.getColumn() == vine.getColumn();
    }

    /**
     * Clears the start graphic when background 1 is first recycled, then moves bg 900 past the
     * current top background in the climb direction.
     */
    private static void recycleBg(final SceneBg bg, final SceneBg last) {
        if (bg.getIndex() == 1) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(bg.findSlotByName("bg_start"), 0f);
        }

        bg.setIndex(last.getIndex() + 1);
        bg.setY(last.getY() - 900.0f);
    }

    private static boolean isVineOnRowAt(final int column, final float y, final Vine vine) {
        return vine.isVisible() && vine.getColumn() == column && vine.getY() + 30.0f > y && vine.getY() - VINE_ROW_HEIGHT - 30.0f < y;
    }

    private static boolean isLizardDone(final Lizard lizard) {
        return lizard.isUpdatable();
    }

    /**
     * Near means on the same column and within 220 units vertically of y.
     */
    private static boolean isLizardNear(final int column, final float y, final Lizard lizard) {
        return lizard.getTrack() == column && Math.abs(lizard.getY() - y) < 220.0f;
    }

    private static void releaseButton(final BoneSlotEntity button) {
        button.disable();
    }

    private static void restoreButton(final BoneSlotEntity button) {
        button.enable();
    }

    private static void triggerLeafEffect(final Vine vine) {
        vine.setAnimation("effect");
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // sceneSpine must be set before initBackgrounds, which looks up its bones.
        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        buttonSpine = (SpineAnimationEntity3) getEntity("scene_button");

        initBackgrounds();

        yangyang = (SpineAnimationEntity3) getEntity("yy");
        yangyang.setZOrder(YY_DEPTH);
        yangyangControl = yangyang.getBoneSlot("yy_control");

        // 添加遮罩
        SpineAnimationEntity3 cover = (SpineAnimationEntity3) getEntity("cover");
        addEntity(cover);
        getOverlay().addChild(cover);
        // A high depth keeps the cover above the other overlay children.
        cover.setZOrder(1000);

        // 计分板
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard stays hidden until the intro trigger shows it.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        getOverlay().addChild(scoreboard);
        scoreboard.hide();

        // 摄像机
        camera = getContent().getRootView();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The intro stage uses the name cutscene_1, so its animations are stopped before the
        // stages start.
        stopAnimations("cutscene_1");

        // The stages run in this order; the rank stage reads the score left by the climb stage.
        startStages(
                new IntroStage().withName("cutscene_1"),

                // 準備開始
                new ReadyGoScene(),

                new ClimbStage(),

                // 遊戲結束
                new GameOutStage().withSound("v_game320_4_yangyang").withOverlay(),

                // 排名
                new RankStage().setPersistent()

        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
