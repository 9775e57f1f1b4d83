/*
 * A grid game in which the player steers an ox with four on-screen buttons so that it plows every
 * open cell, while wolves wander the same grid. Each level is read from a table into a `CellState`
 * grid. From that grid, plowable blocks, inner stones, the ox and the wolves are placed as
 * entities. An update listener checks on every update whether all blocks are plowed, which clears
 * the level, or whether a wolf is within catch distance, which ends the game. Levels load one
 * after another up to `MAX_LEVEL`. Autoplay drives the same buttons from a background thread,
 * using a breadth-first search.
 */
package com.obmebex.ai.obteno.game.review.game255;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.review.widget.LevelBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.math.DirectionOffsets;
import com.obmebex.ai.obteno.util.math.GridCell;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public class ReviewGame255World extends BaseReviewWorld<ReviewGame255Game, ReviewGame255Asset> {


	private static final boolean DEBUG = false;

	private static final String LOG_TAG2 = "review.game255";

	/**
	 * Levels are numbered 1 to 5. When level 5 is cleared, `level + 1` is 6, which exceeds this
	 * value, so the game ends with the cleared stage.
	 */
	private static final int MAX_LEVEL = 5;

	/**
	 * Used both as pixel spacing between cell positions and as the turn tolerance in
	 * `requestMove`, which is a quarter of a cell, or 22.5 px.
	 */
	private static final float CELL_WIDTH = 90;
	private static final float CELL_HEIGHT = 90;

	private static final int BLOCK_Z = 1;
	private static final int OX_Z = 6;
	private static final int WOLF_Z = 5;

   	/**
   	 * A wolf remembers at most this many of its most recent cells, which `chooseDirection` uses to
   	 * avoid backtracking.
   	 */
   	private static final int HISTORY_LIMIT = 10;

	private static final int COVER_Z = 11;

	/**
	 * Divided by `oxSpeed`: with the 1.2 set in `onPrepare`, one cell takes 0.5 / 1.2 ≈ 0.42 s.
	 */
	private static final float OX_MOVE_TIME = 0.5f;

	/**
	 * Divided by `wolfSpeed`, which is the level speed: on level 3 (speed 1.2), one cell takes 2 /
	 * 1.2 ≈ 1.67 s.
	 */
	private static final float WOLF_MOVE_TIME = 2f;

	private Vector2 boardCenter;

	/**
	 * Pixel distance between ox and wolf positions below which the ox counts as caught, which is
	 * two thirds of a cell width.
	 */
	private static final float CATCH_DISTANCE = 60;

	private SpineAnimationEntity3 background;

	private SpineAnimationEntity3 foreground;

	private SpineAnimationEntity3 fairy;

	private float oxSpeed;
	private float wolfSpeed;
	private int level;

	private LevelData levelData;

	/**
	 * Indexed `[row][col]`. Only `WALL` blocks movement, so every other state, including a null
	 * entry, is walkable.
	 */
	private CellState[][] cells;

	enum CellState {
		WALL, OX, WOLF, EMPTY
	}

	/**
	 * Used only as the key under which each button entity stores its `MoveDirection`.
	 */
	enum GameState {
		MOVE_DIRECTION
	};

	/**
	 * Moves cell by cell in `currentMove` until blocked. `nextMove` holds a queued turn that is
	 * applied at the next cell. `movePosition` is the grid-aligned position of the last cell
	 * reached, so each tween ends exactly one cell further and errors never accumulate. `canMove`
	 * gates all motion between rounds.
	 */
	private class Ox extends Actor {
		private GridCell cell;
		private MoveDirection currentMove;
		private MoveDirection nextMove;
		private Vector2 movePosition;
		private boolean canMove;

		public Ox(GridCell cell) {
			super(ReviewGame255World.this.asset.getSpine3("ox"), cell);
			this.cell = cell;
		}

		/**
		 * Called again from each arrival callback, so the ox keeps walking on its own. A queued
		 * turn is taken only if it is open from the cell just reached. When blocked, the ox stops
		 * with `currentMove` null, which autoplay treats as idle.
		 */
		public void advance() {
			if (!canMove)
				return;
			if (nextMove != null && canMoveTo(nextMove)) {
				currentMove = nextMove;
				nextMove = null;
			}
			if (canMoveTo(currentMove)) {
				moveTowards(currentMove, () -> advance());
			} else {
				ReviewGame255World.this.createSoundNamed("ox_sound");
				currentMove = null;
				nextMove = null;
			}
		}

		/**
		 * The tween starts from the current drawn position and ends at `movePosition` plus one
		 * cell, so a turn made slightly off-centre still lands on the grid. Rotation is 0 for
		 * right, 180 for left, -90 for up, and 90 for anything else.
		 */
		public void moveTowards(MoveDirection moveD, Runnable onArrived) {
			if (movePosition == null)
				movePosition = getPosition().cpy();

			if (moveD == MoveDirection.RIGHT) {
				setRotation(0f);
			} else if (moveD == MoveDirection.LEFT) {
				setRotation(180f);
			} else if (moveD == MoveDirection.UP) {
				setRotation(-90f);
			} else {
				setRotation(90f);
			}

			GridCell offsetGC = DirectionOffsets.offsetOf(moveD);
			float offsetX = offsetGC.col * CELL_WIDTH;
			float offsetY = offsetGC.row * CELL_HEIGHT;

			tweenPosition(movePosition.x + offsetX, movePosition.y + offsetY,
					OX_MOVE_TIME / oxSpeed)
					.ease(aurelienribon.tweenengine.equations.Linear.INOUT)
					.onComplete(() -> {
						movePosition.x += offsetX;
						movePosition.y += offsetY;

						// The logical cell changes only on arrival, so during a tween `canMoveTo`
						// is still measured from the departure cell.
						cell.add(offsetGC.row, offsetGC.col);

						// the ox plows the block it has just stepped on
						Block b = blocks.stream()
								.filter(block -> block.cell.equals(cell))
								.findFirst().orElse(null);
						// Only the first arrival on a block plows it. The voice effect is skipped
						// while `hasRunningAction` reports another action.
						if (b != null && b.isPlowed == false) {
							b.isPlowed = true;
							b.setAnimation("plow");
							if (!ReviewGame255World.this.hasRunningAction())
								ReviewGame255World.this.playEffectNamed("ox_en_$");
						}

						if (onArrived != null)
							onArrived.run();
					}).startIn(ReviewGame255World.this.getActionTarget());

			setAnimation("move").timeScale(oxSpeed);
		}

		/**
		 * A repeat of the current direction is ignored. With no current move, the ox starts at
		 * once.
		 */
		public void requestMove(MoveDirection newMove) {
			if (currentMove != null) {
				if (currentMove == newMove)
					return;

				// A turn applies immediately only if it is open and the ox is within 22.5 px of
				// its last cell. For example, 10 px past a cell while heading right, pressing up
				// (if open) cancels the tween and heads up. At 40 px, the turn is queued for the
				// next cell.
				if (canMoveTo(newMove) && movePosition.dst(getPosition()) < CELL_WIDTH / 4) {
					stopOwnTweens();
					currentMove = newMove;
					nextMove = null;
					advance();
				} else {
					nextMove = newMove;
				}

			} else {
				currentMove = newMove;
				advance();
			}
		}

		/**
		 * Clearing `movePosition` makes the next move re-read the actual position, which matters
		 * after `resetToOriginal` moves the ox.
		 */
		public void stopMoving() {
			stopOwnTweens();
			movePosition = null;
			currentMove = null;
			nextMove = null;
		}
	}

	/**
	 * Wolves walk one cell per tween and pick a new direction after each arrival, remembering
	 * recent cells in `historyCells`, with the oldest first.
	 */
	private class Wolf extends Actor {

		private MoveDirection currentMove;
		private List<GridCell> historyCells = new ArrayList<GridCell>();
		private boolean chasePlayer;

		public Wolf(GridCell cell) {
			super(ReviewGame255World.this.asset.getSpine3("wolf"), cell);
			historyCells.add(cell.copy());
			this.chasePlayer = true;
		}

		/**
		 * `directions` always has one entry fewer than `cells`, because `cells` also holds the
		 * start.
		 */
		private class Path2 {
			List<MoveDirection> directions;
			List<GridCell> cells;

			public void append(MoveDirection moveD, GridCell gc) {
				this.directions.add(moveD);
				this.cells.add(gc);
			}

			/**
			 * Both lists are copied, so branching paths never share a list. The `GridCell` objects
			 * themselves are shared.
			 */
			public Path2 copy() {
				Path2 newPath = new Path2();
				newPath.directions = new ArrayList<MoveDirection>();
				newPath.directions.addAll(directions);
				newPath.cells = new ArrayList<GridCell>();
				newPath.cells.addAll(cells);
				return newPath;
			}

			@Override
			public String toString() {
				GridCell[] ca = cells.toArray(new GridCell[0]);
				return StringUtil.join(ca, " -> ");
			}
		}

		private List<MoveDirection> getAvailableDirections() {
			List<MoveDirection> moveDs = new ArrayList<MoveDirection>();
			for (MoveDirection moveD : MoveDirection.ALL) {
				if (canMoveTo(moveD))
					moveDs.add(moveD);
			}
			return moveDs;
		}

		/**
		 * Prefers neighbours not in the recent history. If the last direction is among them, it is
		 * kept when the random float exceeds 0.1, which is roughly nine times in ten.
		 */
		private MoveDirection chooseDirection(List<MoveDirection> moveDs, MoveDirection lastDir) {
			MoveDirection bestDir = null;

			List<MoveDirection> freshDirs = new ArrayList<MoveDirection>();
			for (int j = 0; j < moveDs.size(); j++) {
				MoveDirection mDir = moveDs.get(j);
				GridCell newGC = cell.copy().plus(DirectionOffsets.offsetOf(mDir));
				if (!historyCells.contains(newGC))
					freshDirs.add(mDir);
			}

			if (freshDirs.size() > 0) {

				if (freshDirs.contains(lastDir)) {
					if (RandomUtil.nextFloat(1f) > 0.1f) {
						bestDir = lastDir;
					} else {
						bestDir = RandomUtil.pickFromList(freshDirs);
					}
				} else {
					bestDir = RandomUtil.pickFromList(freshDirs);
				}
			} else {
				// every neighbour was visited recently: take the one visited longest ago
				bestDir = moveDs.get(0);
				// Example: with history [A, B, C, D] and open neighbours D and B, B has index 1
				// against 3, so the wolf steps to B.
				int bestIndex = Integer.MAX_VALUE;
				for (int i = 0; i < moveDs.size(); i++) {
					MoveDirection mDir = moveDs.get(i);
					GridCell newGC = cell.copy().plus(DirectionOffsets.offsetOf(mDir));
					int index = historyCells.indexOf(newGC);
					if (index < bestIndex) {
						bestDir = mDir;
						bestIndex = index;
					}
				}
			}
			return bestDir;
		}

		/**
		 * Searches level by level from the wolf's cell toward the ox's current cell. It returns
		 * the first path to reach the target, which therefore has the fewest steps, or null if no
		 * path exists.
		 */
		private Path2 findPathToOx(Wolf wolf, Ox ox) {
			List<GridCell> gcs = new ArrayList<GridCell>();
			for (int rowIndex = 0; rowIndex < cells.length; rowIndex++) {
				for (int colIndex = 0; colIndex < cells[rowIndex].length; colIndex++) {
					if (cells[rowIndex][colIndex] != CellState.WALL) {
						gcs.add(new GridCell(rowIndex, colIndex));
					}
				}
			}

			List<Path2> currentPaths = new ArrayList<Path2>();
			Path2 startPath = new Path2();
			startPath.directions = new ArrayList<MoveDirection>();
			startPath.cells = new ArrayList<GridCell>(Arrays.asList(wolf.cell));
			currentPaths.add(startPath);

			return extendPaths(gcs, currentPaths, ox.cell, 1);
		}

		private Path2 extendPaths(List<GridCell> gcs, List<Path2> currentPaths, GridCell targetCell, int nstep) {
			if (currentPaths.size() == 0)
				return null;
			List<Path2> newPaths = new ArrayList<Path2>();
			for (Path2 path : currentPaths) {
				List<GridCell> la = path.cells;
				GridCell currentCell = la.get(la.size() - 1);
				for (MoveDirection moveD : MoveDirection.ALL) {
					GridCell nextCell = currentCell.copy().plus(DirectionOffsets.offsetOf(moveD));
					// A path never revisits its own cells, but different paths may share cells, so
					// the frontier can grow with every branch point.
					if (isWalkable(nextCell) && gcs.contains(nextCell) && !path.cells.contains(nextCell)) {
						Path2 newPath = path.copy();
						newPath.append(moveD, nextCell);
						newPaths.add(newPath);
						if (nextCell.equals(targetCell)) {
							return newPath;
						}
					}
				}
			}

			// One recursion per step. Recursion ends when a path reaches the target or no path can
			// be extended.
			return extendPaths(gcs, newPaths, targetCell, nstep + 1);
		}

		/**
		 * Indexes the grid directly, so the cell must lie inside it.
		 */
		private boolean isWalkable(GridCell gc) {
			return cells[gc.row][gc.col] != CellState.WALL;
		}

		private void onMoveComplete() {

			decideNextMove();
		}

		private void onArrived(GridCell target, Runnable onArrived) {
			cell.add(target.row, target.col);
			// Moves the current cell to the end of the history. Removing it first keeps one entry
			// per cell, so revisits refresh its age instead of duplicating it.
			historyCells.remove(cell);
			historyCells.add(cell.copy());
			if (historyCells.size() > HISTORY_LIMIT) {
				historyCells.remove(0);
			}
			if (onArrived != null)
				onArrived.run();
		}

		public void moveTo(MoveDirection moveD, Runnable onArrived) {
			GridCell offsetGC = DirectionOffsets.offsetOf(moveD);
			float offsetX = offsetGC.col * CELL_WIDTH;
			float offsetY = offsetGC.row * CELL_HEIGHT;

			if (moveD == MoveDirection.LEFT) {
				// Only horizontal moves flip the sprite. Vertical moves keep the last facing.
				findBone("control").setScaleX(1.0f);
			} else if (moveD == MoveDirection.RIGHT) {
				findBone("control").setScaleX(-1.0f);
			}

			// Unlike the ox, the tween starts from the current drawn position.
			tweenPosition(getX() + offsetX, getY() + offsetY, WOLF_MOVE_TIME / wolfSpeed)
					.ease(aurelienribon.tweenengine.equations.Linear.INOUT).onComplete(() -> {
				onArrived(offsetGC, onArrived);
			}).startIn(ReviewGame255World.this.getActionTarget());

			setAnimation("move").timeScale(wolfSpeed);

		}

		public void stopAndReset() {
			stopOwnTweens();
			currentMove = null;

			getTracks();
		}

		/**
		 * Chains itself through `onMoveComplete`. If the chosen direction is not movable,
		 * including null, the wolf stops until `decideNextMove` is called again.
		 */
		public void decideNextMove() {
			List<MoveDirection> moveDs = getAvailableDirections();

			MoveDirection bestDir = null;

			// At a junction with three or more exits, the wolf heads along the shortest path to
			// the ox with 40% probability. Otherwise it wanders using `chooseDirection`.
			if (moveDs.size() > 2) {

				if (RandomUtil.nextFloat(1f) < 0.4f) {
					Path2 path = findPathToOx(this, ox);
					if (path != null) {
						bestDir = path.directions.get(0);
					} else {
						bestDir = chooseDirection(moveDs, currentMove);
					}
				} else {
					bestDir = chooseDirection(moveDs, currentMove);
				}
			} else {
				// In a corridor, the wolf keeps its heading. At a corner or dead end,
				// `chooseDirection` picks among the remaining exits.
				if (currentMove != null && moveDs.contains(currentMove)) {
					bestDir = currentMove;
				} else {
					bestDir = chooseDirection(moveDs, currentMove);
				}
			}
			currentMove = bestDir;
			if (canMoveTo(currentMove)) {
				moveTo(currentMove, () -> onMoveComplete());
			}
		}

	}

	/**
	 * One per non-wall cell. `isPlowed` starts true only on the ox's starting cell.
	 */
	private class Block extends SpineAnimationEntity3 {

		private GridCell cell;
		private boolean isPlowed;

		public Block(GridCell cell, boolean isPlowed) {
			super(ReviewGame255World.this.asset.getSpine3("block"));
			this.cell = cell;
			this.isPlowed = isPlowed;
		}
	}

	/**
	 * `originalCell` is a separate copy, so moving `cell` never changes the spawn point used by
	 * `resetToOriginal`.
	 */
	private class Actor extends SpineAnimationEntity3 {
		protected GridCell cell;
		protected GridCell originalCell;

		public Actor(SpineAssets3 assets, GridCell cell) {
			super(new SpineSkeleton3(assets, true));
			this.cell = cell;
			this.originalCell = cell.copy();
		}

		public boolean canMoveTo(MoveDirection moveD) {
			if (moveD == null)
				return false;
			GridCell offsetGC = DirectionOffsets.offsetOf(moveD);
			int targetRow = cell.row + offsetGC.row;
			int targetCol = cell.col + offsetGC.col;

			// No bounds check: the target must lie inside the grid.
			if (cells[targetRow][targetCol] != CellState.WALL)
				return true;
			else
				return false;
		}

		public void resetToOriginal() {
			cell.set(originalCell.row, originalCell.col);
			setPosition(ReviewGame255World.this.cellToPosition(cell));
		}
	}

	private List<Block> blocks;
	private List<Wolf> wolves;
	private Ox ox;
	private List<BoneSlotEntity> buttons;
	private LevelBoard board;

	private List<SpineAnimationEntity3> stones;


	private float originX, originY;

	public ReviewGame255World(ReviewGame255Asset asset) {
		super(asset);
	}

	public class LevelData {
		public String[][] rows;
		public float speed;
	}

	/**
	 * Reads the table named `level_<n>`. Its columns `C1` to `Cn` become one row of the grid.
	 */
	public LevelData readLevel(int level) {

		String document = asset.getDocument("level_" + level);
		DataTable table = new DataTable(document);

		// Every row is assumed to have as many cells as the first.
		int rows = table.rows.size();

		// the first column of the table is not part of the grid
		int cols = table.rows.get(0).cells.size() - 1;


		String[][] lst = new String[rows][cols];
		for (int x = 0; x < rows; x++) {
			DataRow row = table.rows.get(x);
			lst[x] = new String[cols];
			for (int y = 0; y < cols; y++) {
				lst[x][y] = row.getString("C" + (y + 1));
			}
		}

		LevelData levelD = new LevelData();
		levelD.rows = lst;
		// Speed rises by 0.1 per level: level 1 gives 1.0, and level 5 gives 1.4. `loadLevel`
		// copies this speed into `wolfSpeed` only.
		levelD.speed = (float) 1.0 + ((float) level - 1) * 0.1f;


		return levelD;
	}

	public Vector2 cellToPosition(GridCell gc) {
		// Column maps to x and row maps to y, both offset from the origin computed in `loadLevel`.
		return new Vector2(originX + gc.col * CELL_WIDTH, originY + gc.row * CELL_HEIGHT);
	}


	private class StartState extends MarkedStep {

		@Override
		protected void buildSteps() {
			// Runs once before the ready-go scene. It loads level 1, since `level` starts at 0,
			// and shows the grid. Wolves stay transparent until `startRound` sets their alpha.
			putRunnable("trigger_init_game", true, () -> {
				bindButtonDirections();
				loadLevel();
				collectActors().stream().forEach(entity -> {
					entity.setVisible(true);
				});
				ox.resetToOriginal();
				ox.cancelRunningTracks();

				wolves.stream().forEach(wolf -> {
					wolf.resetToOriginal();
					wolf.setAlpha(0.0f);
				});
			});
		}
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		wolfSpeed = 1f;

		oxSpeed = 1.2f;

		background = (SpineAnimationEntity3) getEntity("scene_bg");
		background.setRegion("bg", asset.getTextureRegion("bg"));

		foreground = (SpineAnimationEntity3) getEntity("scene_fg");
		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(1, "site_star");

		// Fixed point that every level's grid is centred on, shifted right and up from the world
		// centre.
		boardCenter = new Vector2(getWorldWidth() / 2.0f + 170, getWorldHeight() / 2.0f + 70);

		getEntity("cover").setZOrder(COVER_Z);

		board = new LevelBoard(asset.getSpine3("levelboard"));
		board.setXAligned(getWorldWidth() - 30, Entity.RIGHT);
		board.setY(70f);
		board.setScale(0.8f);
		board.setZOrder(COVER_Z - 1);
		// The board stays hidden until `buildActions` slides it in.
		board.hide();
		addEntity(board);

	}

	private class PlayStage extends AutoPlayStage {
		private boolean roundOver;
		private float lastWarnTime;
		/**
		 * Seconds of elapsed world time between wolf warning sounds.
		 */
		private float warnInterval = 3.0f;
		private ShuffleBag<String> praises = new ShuffleBag<String>(new String[] { "right_bingo_$",
				"right_excellent_$", "right_well_done_$", "right_great_$", "right_yay_$", "right_super_$",
				"right_hooray_$", "right_you_did_it_$" });

		private void resetActors(Runnable onDone) {
			ox.resetToOriginal();
			ox.cancelRunningTracks();
			wolves.stream().forEach(wolf -> wolf.resetToOriginal());
			collectActors().stream().forEach(entity -> {
				// Wolves are left out of the fade-in because `startRound` makes them visible and
				// opaque.
				if (!(entity instanceof Wolf)) {
					entity.setVisible(true);
					entity.setAlpha(0.0f);
					entity.tweenAlpha(1.0f, 0.2f);
				}
			});
			// The delay matches the 0.2 s fade, so the round starts only once the actors are fully
			// shown.
			ReviewGame255World.this.delayRun(onDone, 0.2f);
		}

		private void fadeOutActors(Runnable onDone) {
			collectActors().stream().forEach(entity -> entity.tweenAlpha(0.0f, 0.2f));
			ReviewGame255World.this.delayRun(onDone, 0.2f);
		}

		private void onLevelCleared() {
			roundOver = true;
			ox.canMove = false;
			// Input is disabled and all actors stop before the star effect. `runWhenIdle` then
			// defers the next level until the world is idle.
			ReviewGame255World.this.disable();
			Plugins.touchHandler.playFeedback();
			ox.stopMoving();
			wolves.stream().forEach(wolf -> wolf.stopAndReset());
			SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", ox.getPosition()).setAnimationName("effect_less")
					.setScale(0.6f).build();
			ReviewGame255World.this.runWhenIdle(() -> onClearedSpeechDone());
		}

		// packs row and column into one key
		private long cellKey(GridCell gc) {
			// The row goes into the upper 32 bits and the column into the lower 32. The mask stops
			// a negative column from sign-extending over the row: row 2, column 3 becomes
			// 0x0000000200000003.
			return (long) gc.row << 32 | gc.col & 0xffffffffL;
		}

		private void bindControls() {
			buttons.stream().forEach(button -> bindButton(button));
			// Makes `checkState` run on every world update for the rest of the stage.
			ReviewGame255World.this.addUpdateListener((source, delta) -> checkState());
		}

		private void nextLevel() {
			loadLevel();
			resetActors(() -> startRound());
		}

		private void startRound() {
			// Plays the intro effect named after the level, for example `game3_$` on level 3.
			ReviewGame255World.this.playEffectNamed("game" + level + "_$");
			ReviewGame255World.this.enable();
			wolves.stream().forEach(wolf -> {
				wolf.setVisible(true);
				wolf.setAlpha(1.0f);
				wolf.cancelRunningTracks();
				wolf.decideNextMove();
			});
			ox.canMove = true;
			roundOver = false;
		}

		private void checkState() {
			if (roundOver) {
				return;
			}
			// Warns when any wolf is within about 1.2 cells, at most once every `warnInterval`
			// seconds.
			if (wolves.stream().anyMatch(wolf -> wolf.getPosition().dst(ox.getPosition()) < 108.00001f)
					&& ReviewGame255World.this.getElapsedTime() - lastWarnTime > warnInterval) {
				lastWarnTime = ReviewGame255World.this.getElapsedTime();
				ReviewGame255World.this.createSoundNamed("wolf_attack_1");
			}
			// Plowing is checked before the catch, so if the last block is plowed on the same
			// update a wolf closes in, the level still counts as cleared.
			if (blocks.stream().allMatch(block -> block.isPlowed)) {
				onLevelCleared();
			} else if (wolves.stream().anyMatch(wolf -> wolf.getPosition().dst(ox.getPosition()) < CATCH_DISTANCE)) {
				onCaught();
			}
		}

		private void onCaught() {
			roundOver = true;
			ox.canMove = false;
			ReviewGame255World.this.disable();
			ox.stopMoving();
			wolves.stream().forEach(wolf -> wolf.stopAndReset());
			ReviewGame255World.this.createSoundNamed("wolf_attack");
			ReviewGame255World.this.createSoundNamed("ox_sound");
			ox.cancelRunningTracks();
			// the caught ox blinks before the game ends
			ReviewGame255World.this.delayRun(() -> ox.setVisible(false), 0.0f);
			ReviewGame255World.this.delayRun(() -> ox.setVisible(true), 0.15f);
			ReviewGame255World.this.delayRun(() -> ox.setVisible(false), 0.3f);
			ReviewGame255World.this.delayRun(() -> ox.setVisible(true), 0.45f);
			ReviewGame255World.this.delayRun(() -> ox.setVisible(false), 0.6f);
			// The ox blinks at 0.15 s steps. `endGame(true)` follows after the last toggle at 0.75
			// s.
			ReviewGame255World.this.delayRun(() -> endGame(true), 0.75f);
		}

		// breadth-first search for the first step towards the nearest unplowed block, avoiding wolves
		private MoveDirection findAutoMove() {
			// Wolf cells count as blocked. Because a wolf's `cell` changes only on arrival, a
			// moving wolf blocks only its departure cell.
			if (ox != null && blocks != null && cells != null) {
				Set<Long> wolfKeys = new HashSet<Long>();
				if (wolves != null) {
					for (Wolf wolf : wolves) {
						wolfKeys.add(cellKey(wolf.cell));
					}
				}
				Set<Long> targetKeys = new HashSet<Long>();
				for (Block block : blocks) {
					if (!block.isPlowed) {
						targetKeys.add(cellKey(block.cell));
					}
				}
				if (targetKeys.isEmpty()) {
					return null;
				}
				// The two queues stay in step: each queued cell carries the first move from the ox
				// that reached it. Cells are marked visited when queued, so each is expanded at
				// most once.
				ArrayDeque<GridCell> queue = new ArrayDeque<GridCell>();
				ArrayDeque<MoveDirection> firstMoves = new ArrayDeque<MoveDirection>();
				Set<Long> visited = new HashSet<Long>();
				GridCell start = ox.cell.copy();
				visited.add(cellKey(start));
				// The first ring seeds the first moves. A target next to the ox is returned at
				// once.
				for (MoveDirection direction : MoveDirection.ALL) {
					GridCell offset = DirectionOffsets.offsetOf(direction);
					GridCell next = start.copy().add(offset.row, offset.col);
					long key = cellKey(next);
					if (isOpen(next) && !wolfKeys.contains(key) && visited.add(key)) {
						if (targetKeys.contains(key)) {
							return direction;
						}
						queue.add(next);
						firstMoves.add(direction);
					}
				}
				while (!queue.isEmpty()) {
					GridCell current = queue.poll();
					MoveDirection firstMove = firstMoves.poll();
					for (MoveDirection direction : MoveDirection.ALL) {
						GridCell offset = DirectionOffsets.offsetOf(direction);
						GridCell next = current.copy().add(offset.row, offset.col);
						long key = cellKey(next);
						// `visited` is updated before the open test, so closed cells are also
						// recorded and never tested twice.
						if (visited.add(key) && isOpen(next) && !wolfKeys.contains(key)) {
							if (targetKeys.contains(key)) {
								return firstMove;
							}
							queue.add(next);
							firstMoves.add(firstMove);
						}
					}
				}
				// When no unplowed block is reachable, any open step that avoids a wolf is taken.
				// Failing that, any open step is taken. The result is null only if the ox is
				// walled in.
				for (MoveDirection direction : MoveDirection.ALL) {
					if (ox.canMoveTo(direction)
							&& !wolfKeys.contains(cellKey(ox.cell.copy().plus(DirectionOffsets.offsetOf(direction))))) {
						return direction;
					}
				}
				for (MoveDirection direction : MoveDirection.ALL) {
					if (ox.canMoveTo(direction)) {
						return direction;
					}
				}
			}
			return null;
		}

		private void endGame(boolean failed) {
			ReviewGame255World.this.disable();
			buttons.stream().forEach(button -> button.disable());
			// Either way, the end stage plays after a short delay and `finish` runs last.
			if (failed) {
				Action.sequence().delay(0.3f)
						.addGame(new GameOutStage().withSound("o_game255_8_yangyang")).addRunnable(() -> finish())
						.startIn(ReviewGame255World.this.getActionTarget());
			} else {
				Action.sequence().delay(0.5f)
						.addGame(new StageClearedStage().withSound("o_game255_9_yangyang")).addRunnable(() -> finish())
						.startIn(ReviewGame255World.this.getActionTarget());
			}
		}

		private BoneSlotEntity findButton(MoveDirection direction) {
			return buttons.stream()
					.filter(button -> button.get(GameState.MOVE_DIRECTION) == direction)
					.findFirst().orElse(null);
		}

		private boolean isOpen(GridCell gc) {
			int row = gc.row;
			// Bounds-checked, so the search may step to the grid edge safely. It uses the width of
			// row 0 for every row.
			return row >= 0 && gc.col >= 0 && row < cells.length && gc.col < cells[0].length
					&& cells[gc.row][gc.col] != CellState.WALL;
		}

		private void pressButton(MoveDirection direction, CountDownLatch latch) {
			try {
				BoneSlotEntity button = findButton(direction);
				if (button != null) {
					// The button is tapped like a player touch, so the ox is steered through the
					// same `onRelease` path.
					getWorld().tapEntity(button);
				}
			} finally {
				// Counting down in `finally` releases the waiting autoplay thread even if the tap
				// fails.
				latch.countDown();
			}
		}

		private void onClearedSpeechDone() {
			// Praise plays only after levels 1 to 3. Clearing level 4 still loads level 5, but
			// without praise.
			if (level + 1 < MAX_LEVEL) {
				ReviewGame255World.this.playEffectNamed(praises.next());
			}
			if (level + 1 <= MAX_LEVEL) {
				fadeOutActors(() -> {
					// The old actors must be collected and removed before `nextLevel`, because
					// `loadLevel` replaces the lists they are held in.
					ReviewGame255World.this.removeEntityList(collectActors());
					nextLevel();
				});
			} else {
				endGame(false);
			}
		}

		private void bindButton(BoneSlotEntity button) {
			// Only release is handled, so a direction is sent once per press.
			button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
				private void releaseButton(BoneSlotEntity entity, String prefix) {
					foreground.setAttachment(entity.getSlotName(), prefix + "1");
				}

				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					ReviewGame255World.this.createSoundNamed("button_match_16");
					MoveDirection direction = (MoveDirection) entity.get(GameState.MOVE_DIRECTION);
					// Slot attachments are named by direction and state: UP shows `control_up_2`
					// while pressed, then `control_up_1` after 0.1 s.
					String prefix = "control_" + direction.name().toLowerCase() + "_";
					foreground.setAttachment(entity.getSlotName(), prefix + "2");
					ReviewGame255World.this.delayRun(() -> releaseButton(entity, prefix), 0.1f);
					ox.requestMove(direction);
				}
			});
		}

		@Override
		public void autoPlay() throws Exception {
			// Runs off the main thread: it polls with sleeps and waits for the world to be enabled
			// by `startRound`.
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!isFinished()) {
				// A move is chosen only while the ox is idle, so autoplay never queues turns.
				if (world3.isEnabled() && ox != null && ox.canMove && !roundOver && ox.currentMove == null) {
					MoveDirection direction = findAutoMove();
					if (direction != null) {
						// the button is pressed on the main thread
						CountDownLatch latch = new CountDownLatch(1);
						Plugins.threadExecutor.post(() -> pressButton(direction, latch));
						latch.await();
						// Waits up to 500 ms for the ox to start moving. This stops the loop from
						// pressing again before the tap takes effect.
						long startTime = System.currentTimeMillis();
						while (ox.currentMove == null && world3.isEnabled() && !isFinished()
								&& System.currentTimeMillis() - startTime < 500L) {
							Thread.sleep(20L);
						}
					}
				}
				Thread.sleep(50L);
			}
		}

		@Override
		public void buildActions() {
			ReviewGame255World.this.playMusicNamed("bgm_v1_19");
			setPlayAction(() -> ReviewGame255World.this.playEffectNamed("o_game255_7_yangyang"));
			bindControls();
			ReviewGame255World.this.createSoundNamed("wood_in");
			board.show();
			// The board slides up from one board height below its resting place.
			board.tweenYFrom(-board.getHeight(), 0.3f);
			startRound();
		}
	}

	private void loadLevel() {
		// Each call advances to the next level. The level board is updated only from level 2 on,
		// since level 1 is the board's starting state.
		level++;

		if (level > 1) {
			board.setLevel(level);

		}
		LevelData data = readLevel(level);
		levelData = data;

		wolfSpeed = levelData.speed;

		// Cell text maps as follows: `x` becomes a wall, `ox` and `wolf` become spawns, and an
		// empty cell (null text) becomes `EMPTY`.
		cells = new CellState[levelData.rows.length][levelData.rows[0].length];

		for (int i = 0; i < levelData.rows.length; i++) {
			for (int j = 0; j < levelData.rows[0].length; j++) {
				String cellText = levelData.rows[i][j];
				if (cellText != null) {
					if (cellText.equals("x"))
						cells[i][j] = CellState.WALL;
					else if (cellText.equals("ox"))
						cells[i][j] = CellState.OX;
					else if (cellText.equals("wolf"))
						cells[i][j] = CellState.WOLF;
				} else {
					cells[i][j] = CellState.EMPTY;
				}
			}
		}

		// Centres the grid on `boardCenter`: for 8 columns, the origin lies 4 × 90 = 360 px left
		// of the centre.
		originX = boardCenter.x - levelData.rows[0].length / 2.0f * CELL_WIDTH;
		originY = boardCenter.y - levelData.rows.length / 2.0f * CELL_HEIGHT;


		blocks = new ArrayList<Block>();
		wolves = new ArrayList<Wolf>();
		stones = new ArrayList<SpineAnimationEntity3>();

		for (int i = 0; i < levelData.rows.length; i++) {
			for (int j = 0; j < levelData.rows[0].length; j++) {
				CellState cellContent = cells[i][j];
				GridCell gc = new GridCell(i, j);
				float cellX = originX + j * CELL_WIDTH;
				float cellY = originY + i * CELL_HEIGHT;


				// Spawn cells also get a block, so the wolves' cells must be plowed too.
				if (cellContent == CellState.EMPTY || cellContent == CellState.OX || cellContent == CellState.WOLF) {

					Block block = new Block(gc.copy(), cellContent == CellState.OX);
					block.setPosition(cellX, cellY);
					block.setZOrder(BLOCK_Z);
					addEntity(block);
					// The ox's start cell is already plowed, loops its plow animation, and is
					// disabled.
					if (block.isPlowed) {
						block.loopAnimation("plow");
						block.disable();
					}
					blocks.add(block);
				}

				// Border walls get no entity. Only walls inside the outer ring show a stone.
				if (cellContent == CellState.WALL) {
					// only inner walls get a stone
					if (i > 0 && i < levelData.rows.length - 1 && j > 0 && j < levelData.rows[0].length - 1) {
						SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3("stone"));
						spine.setPosition(cellX, cellY);
						spine.setZOrder(BLOCK_Z + 0);
						addEntity(spine);
						stones.add(spine);
					}
				} else if (cellContent == CellState.OX) {
					ox = new Ox(gc.copy());
					ox.setZOrder(OX_Z);
					addEntity(ox);
				} else if (cellContent == CellState.WOLF) {
					Wolf curSpine = new Wolf(gc.copy());
					curSpine.setZOrder(WOLF_Z);
					addEntity(curSpine);
					wolves.add(curSpine);
				}
			}
		}

		// Everything starts hidden. `StartState` or `resetActors` reveals it when the round is
		// ready.
		collectActors().stream().forEach(entity -> entity.setVisible(false));

	}

	private void bindButtonDirections() {
		// Expects at least four button slots, bound in order to up, down, left and right.
		buttons = foreground.findBoneSlots("btn_$");

		buttons.get(0).put(GameState.MOVE_DIRECTION, MoveDirection.UP);
		buttons.get(1).put(GameState.MOVE_DIRECTION, MoveDirection.DOWN);
		buttons.get(2).put(GameState.MOVE_DIRECTION, MoveDirection.LEFT);
		buttons.get(3).put(GameState.MOVE_DIRECTION, MoveDirection.RIGHT);
		buttons.stream().forEach(btn -> prepareButton(btn));
	}


	private List<Entity> collectActors() {
		List<Entity> actors = new ArrayList<Entity>();
		// Valid only after `loadLevel` has created the ox and the lists.
		actors.add(ox);
		actors.addAll(wolves);
		actors.addAll(blocks);
		actors.addAll(stones);
		return actors;
	}

	private static void prepareButton(BoneSlotEntity btn) {
		btn.suspendBoneSlots();
		btn.setZOrder(COVER_Z - 1);
	}

	private void startCutscene() {
		// Stage order matters: `StartState` loads the level before `ReadyGoScene`, and `PlayStage`
		// then starts the round.
		startStages(new StartState().withName("cutscene_1"), new ReadyGoScene(), new PlayStage());
	}


	protected void spawnStarEffect() {
		SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", ox.getPosition())
				.setAnimationName("effect_less").setScale(0.6f).build();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		createAudio("bg_idle_bird_1");

		// Clears any cutscene animation still playing before the stages restart it.
		stopAnimations("cutscene_1");
		startCutscene();
	}





	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}


}
