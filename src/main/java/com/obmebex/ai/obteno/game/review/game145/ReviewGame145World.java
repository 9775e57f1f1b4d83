/*
 * Runs a grid-digging review game followed by a pairing exercise, all driven as a chain of stages
 * started from start(). onPrepare caches the spine scenes and the "control" bone slot that stands
 * for the character. When the cutscene trigger fires, setupLevel builds a 21 by 38 grid of Block
 * objects, carves a start area, scatters stones and reveals only a window of cells around the
 * character. DiggingGameplay turns taps, or its auto-play loop, into one-cell moves that dig soil
 * or hit stones. After nine stones are fully mined, the music fades and the stage finishes. Inner
 * stages reach the world's fields through the static accessors.
 */
package com.obmebex.ai.obteno.game.review.game145;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.plugin.Plugins;
import listener.ClickListener;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.RotationWobble;
import app.geometry2.IntPair;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame145World extends BaseReviewWorld<ReviewGame145Game, ReviewGame145Asset> {

	private static final int PROGRESS_SLOT = 11;
	private static final int PROGRESS_STEPS = 10;
	/**
	 * Cells are laid out so that a column index steps along y and a row index steps along x (see
	 * createBlocks); COLUMNS and ROWS are also the 1-based upper limits that revealAround clamps
	 * to.
	 */
	private static final int COLUMNS = 21;
	private static final int ROWS = 38;
	/**
	 * Spacing in world units between neighbouring block centres; the 9250 and 5000 limits in
	 * DiggingGameplay equal 37 and 20 times this value, the offsets of the last row and column
	 * from origin.
	 */
	private static final float BLOCK_SIZE = 250.0f;
	/**
	 * Columns on each side of the character for the visible window; revealAround spans left to
	 * left + 6, so at most 7 columns are revealed.
	 */
	private static final int VIEW_RADIUS_X = 3;
	/**
	 * Number of fully mined stones that ends the digging (showMatchEffect checks it); onPrepare
	 * also uses it as the last bg slot index, and the progress tween divides by the same value 9.
	 */
	private static final int PROGRESS_LIMIT = 9;
	private static final int MIN_INDEX = 1;
	private static final int SECOND_STEP = 2;
	private static final int THIRD_STEP = 3;
	/**
	 * Rows on each side of the character; revealAround spans top to top + 8, so at most 9 rows are
	 * revealed.
	 */
	private static final int VIEW_RADIUS_Y = 4;
	private static final int FIVE_STEP = 5;

	private Vector2 origin;
	private com.badlogic.gdx.graphics.OrthographicCamera camera;
	/**
	 * Set by startEnding; runAfterEnding queues work on it while it is still running.
	 */
	private com.obmebex.gdx.action.Action endingFade;
	private PlaceholderEntity placeholderEntity;
	/**
	 * Blocks visible to cell lookups: at first only the interior cells, columns 2..20 and rows
	 * 2..37 (19 × 36 = 684 blocks). Border cells are absent, so findColumnBlock returns null for
	 * them.
	 */
	private List<Block> columnX;
	/**
	 * Every cell of the 21 by 38 grid (798 blocks); revealAround shows and hides entities over
	 * this list and resetEntities removes them.
	 */
	private List<Block> allBlocks;
	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 groundFg;
	private SpineAnimationEntity3 scene2;
	private SpineAnimationEntity3 scene2Fg;
	private SpineAnimationEntity3 scene3;
	private SpineAnimationEntity3 cutsceneMap;
	private SpineAnimationEntity3 cover;
	private SpineAnimationEntity3 spareEntity;
	/**
	 * The character's "control" bone slot; its position is the character's place on the grid,
	 * move() tweens and rotates it, and the camera follows it.
	 */
	private BoneSlotEntity controlSlot;
	private SpineAnimationEntity3 yangYang;

	/**
	 * Changes only at setup and when a move tween completes (finishMove, digIntoPlace), so during
	 * a move it still names the cell being left.
	 */
	private Block currentBlock;
	/**
	 * Rotation in degrees taken from angleOf and applied to controlSlot.
	 */
	private int currentFacing;

	public ReviewGame145World(ReviewGame145Asset asset) {
		super(asset);
	}

	@Override
	public void init() {
		super.init();
	}

	/**
	 * Caches the scene entities and puts the asset's textures into their slots; the grid itself is
	 * not built here but later in setupLevel.
	 */
	@Override
	public void onPrepare() {
		super.onPrepare();
		this.sceneBg = (SpineAnimationEntity3) this.getEntity("scene_1");
		this.sceneBg.setRegion("bg", this.asset.getTextureRegion("bg1"));
		this.groundFg = (SpineAnimationEntity3) this.getEntity("scene_1_fg");
		this.groundFg.setRegion("ground", this.asset.getTextureRegion("ground"));
		this.scene2 = (SpineAnimationEntity3) this.getEntity("scene_2");
		// Fills slots bg1 to bg9 of scene_2 with the same bg2 texture.
		for (int i = MIN_INDEX; i <= PROGRESS_LIMIT; ++i) {
			this.scene2.setRegion("bg" + i, this.asset.getTextureRegion("bg2"));
		}
		this.scene2Fg = (SpineAnimationEntity3) this.getEntity("scene_2_fg");
		// scene_2_fg holds the progress bar and is moved into the overlay, which is where
		// moveToIcon later moves the diamond before sending it to the bar's progress_icon bone.
		this.removeEntity(this.scene2Fg);
		this.getOverlay().addChild(this.scene2Fg);
		this.scene2Fg.hide();
		this.scene3 = (SpineAnimationEntity3) this.getEntity("scene_3");
		this.scene3.setRegion("bg", this.asset.getTextureRegion("bg3"));
		this.scene3.hide();
		this.cutsceneMap = (SpineAnimationEntity3) this.getEntity("cutscene_map");
		this.cutsceneMap.setRegion("bg", this.asset.getTextureRegion("bg2"));
		this.cover = (SpineAnimationEntity3) this.getEntity("cover");
		this.removeEntity(this.cover);
		this.getOverlay().addChild(this.cover);
		this.yangYang = (SpineAnimationEntity3) this.getEntity("yy_game");
		// Z order 5 draws the character above the block layers, which use 2 to 4.
		this.yangYang.setZOrder(5);
		this.controlSlot = this.yangYang.getBoneSlot("control");
		this.camera = this.getMainCamera();
		this.skipButton.setZOrder(10);
	}

	/**
	 * The digging's end: its music fades out over 3 s.
	 */
	private void startEnding() {
		this.endingFade = this.fadeOut(3.0f);
	}

	/**
	 * Runs the task once the ending's fade is over, or at once when there is no fade running.
	 */
	private void runAfterEnding(Runnable task) {
		// With no fade started, or one that has already ended, the task runs at once on the
		// caller's thread.
		if (this.endingFade != null && this.endingFade.isRunning()) {
			this.endingFade.addTask(task);
		} else {
			task.run();
		}
	}

	/**
	 * Plays the forest ambience and stops the cutscene_1 animations before the stage chain takes
	 * over.
	 */
	@Override
	public void start() {
		super.start();
		this.createAudio("bg_idle_forest_1");
		this.stopAnimations("cutscene_1");
		this.runStages();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Builds the full grid from the scene_2 bone block1_1 as the centre of cell (1, 1). It also
	 * creates the touch placeholder, whose bounds every block entity later copies.
	 */
	private void createBlocks() {
		this.origin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.scene2.findBone("block1_1"));
		float x = this.origin.x - BLOCK_SIZE / 2.0f - 500.0f;
		float y = this.origin.y - BLOCK_SIZE / 2.0f - 500.0f;
		// The rectangle starts 125 + 500 units left of and below origin and is 10 × 21 × 50 =
		// 10500 wide and 6250 high. The grid's far edges lie at origin.x + 9375 and origin.y +
		// 5125, so the rectangle leaves a 500 margin on every side.
		this.placeholderEntity = new PlaceholderEntity(x, y, PROGRESS_STEPS * COLUMNS * 50.0f, 6250.0f);
		this.addEntity(this.placeholderEntity);
		this.columnX = new ArrayList<Block>();
		this.allBlocks = new ArrayList<Block>();
		for (int i = 0; i < COLUMNS; ++i) {
			for (int j = 0; j < ROWS; ++j) {
				// Cell coordinates are 1-based, so loop index i = 0 is column 1.
				Block block = new Block(i + 1, j + 1);
				// The row index moves x and the column index moves y: cell (3, 5) sits at origin +
				// (4 × 250, 2 × 250) = origin + (1000, 500).
				block.setPosition(this.origin.x + j * BLOCK_SIZE, this.origin.y + i * BLOCK_SIZE);
				block.setState(BlockState.DARK);
				// Only cells off the outer ring enter columnX, e.g. i = 0 or j = 37 is left out.
				if (i > 0 && i < COLUMNS - 1 && j > 0 && j < ROWS - 1) {
					columnX.add(block);
				}
				allBlocks.add(block);
			}
		}
	}

	/**
	 * Needs createBlocks first. Picks the start cell and carves a small open area around it; every
	 * other cell stays DARK.
	 */
	private void initCurrentBlock() {
		Vector2 controlPosition = this.yangYang.getBoneOffsetByName("cutscene_1", "control", -1);
		final Vector2 vector = controlPosition;
		// Starts on the interior block ordered first by its dst() value against the control bone
		// position taken from cutscene_1. If columnX is empty, currentBlock keeps its old value.
		this.columnX.stream().sorted(Comparator.comparing(b -> b.getPosition().dst(vector))).findFirst().ifPresent(b -> {
			this.setCurrentBlock(b);
		});
		// Snaps the character onto the chosen cell's centre so later tweens start from a grid
		// position.
		this.controlSlot.setPosition(this.currentBlock.getPosition());
		this.currentFacing = 0;
		int columnOf = Block.columnOf(this.currentBlock);
		int rowOf = Block.rowOf(this.currentBlock);
		// The start cell and the cell one column lower, the UP neighbour per directionOffset,
		// become CLEAR. The start cell's row neighbours, the cell one column higher and the lower
		// cell's row neighbours become SOIL, so moves are open in every direction from the start.
		this.findColumnBlock(columnOf, rowOf).setState(BlockState.CLEAR);
		this.findColumnBlock(columnOf, rowOf - MIN_INDEX).setState(BlockState.SOIL);
		this.findColumnBlock(columnOf, rowOf + MIN_INDEX).setState(BlockState.SOIL);
		this.findColumnBlock(columnOf + MIN_INDEX, rowOf).setState(BlockState.SOIL);
		this.findColumnBlock(columnOf - MIN_INDEX, rowOf).setState(BlockState.CLEAR);
		this.findColumnBlock(columnOf - MIN_INDEX, rowOf - MIN_INDEX).setState(BlockState.SOIL);
		this.findColumnBlock(columnOf - MIN_INDEX, rowOf + MIN_INDEX).setState(BlockState.SOIL);
		this.yangYang.setDefaultSlotKeyword("idle");
	}

	/**
	 * The order matters: initCurrentBlock needs the lists from createBlocks, and assignStones
	 * needs the start cell and its carved states. revealAround comes last because reveal() reads
	 * the stone flag when it builds a block's entities.
	 */
	private void setupLevel() {
		this.createBlocks();
		this.initCurrentBlock();
		this.assignStones();
		this.revealAround(Block.columnOf(this.currentBlock), Block.rowOf(this.currentBlock));
		// The camera starts centred on the character; during play clampCamera takes over.
		this.camera.position.x = this.controlSlot.getX();
		this.camera.position.y = this.controlSlot.getY();
	}

	// Places stones on a grid of 3x3 cells, retrying a few times when the picked block is already dug.
	private void assignStones() {
		// diggable is a snapshot of the cells that are SOIL or CLEAR right after initCurrentBlock,
		// i.e. the carved start area, so stones are kept out of it.
		List<Block> diggable = new ArrayList<Block>();
		this.columnX.stream().forEach(b -> collectDiggable(diggable, b));
		// Stone skins are drawn from the indices 1 through 4 through a shuffle bag, which spreads
		// the four looks evenly.
		ShuffleBag<Integer> shuffleBag = new ShuffleBag<Integer>(ListUtils.rangeInclusive(MIN_INDEX, 4, true));
		// 6 × 12 = 72 cells of size 3. Cell (i = 1, j = 2) has base (5, 8), and a random offset
		// from nextIntRange(0, 3) is added to each coordinate.
		for (int i = 0; i < THIRD_STEP * SECOND_STEP; ++i) {
			for (int j = 0; j < 12; ++j) {
				int baseColumn = i * THIRD_STEP + SECOND_STEP;
				int baseRow = j * THIRD_STEP + SECOND_STEP;
				// Starting from currentBlock, which is CLEAR and so in diggable, forces at least
				// one random pick; index 0 to 5 allows up to six picks.
				Block block = currentBlock;
				int index = 0;
				while (diggable.contains(block) && index <= 5) {
					++index;
					block = this.findColumnBlock(baseColumn + RandomUtil.nextIntRange(0, 3),
							baseRow + RandomUtil.nextIntRange(0, 3));
				}
				// If all six picks land in the start area, this cell gets no stone.
				if (!diggable.contains(block)) {
					block.setStone(shuffleBag.next());
				}
			}
		}
	}

	/**
	 * Linear scan of the whole grid; returns the first block at that cell or null.
	 */
	private Block findAnyBlock(int column, int row) {
		return allBlocks.stream().filter(b -> matchesCellAny(column, row, b)).findFirst().orElse(null);
	}

	/**
	 * Searches only columnX, so a border cell or an off-grid coordinate gives null; neighbors()
	 * relies on that to skip edges.
	 */
	private Block findColumnBlock(int column, int row) {
		return columnX.stream().filter(b -> matchesCell(column, row, b)).findFirst().orElse(null);
	}

	// Shows the blocks within the view window around the given cell and hides all others.
	private void revealAround(int column, int row) {
		// For cell (10, 20): left = 7, right = 13, top = 16, bottom = 24. At a low edge the window
		// shifts (column 2 gives 1..7), while at the high edge it is clipped (column 20 gives
		// 17..21).
		int left = Math.max(MIN_INDEX, column - VIEW_RADIUS_X);
		int right = Math.min(COLUMNS, left + THIRD_STEP * SECOND_STEP);
		int top = Math.max(MIN_INDEX, row - VIEW_RADIUS_Y);
		int bottom = Math.min(ROWS, top + VIEW_RADIUS_Y * SECOND_STEP);
		// Checking revealed first keeps a block from getting a second skeleton, and keeps conceal
		// from running on a block that has no entities.
		for (int i = 0; i < COLUMNS; ++i) {
			for (int j = 0; j < ROWS; ++j) {
				Block block = this.findAnyBlock(i + MIN_INDEX, j + MIN_INDEX);
				boolean flag = i + MIN_INDEX >= left && i + MIN_INDEX <= right && j + MIN_INDEX >= top && j + MIN_INDEX <= bottom;
				if (flag) {
					if (!Block.revealedOf(block)) {
						block.reveal();
					}
				} else if (Block.revealedOf(block)) {
					block.conceal();
				}
			}
		}
		// For each window cell (k, l) it builds a DARK block at (k + 1, l + 1), positioned from l
		// and k. It is appended to columnX only if no block with those coordinates is already
		// there.
		for (int k = left; k <= right; ++k) {
			for (int l = top; l <= bottom; ++l) {
				Block block2 = new Block(k + MIN_INDEX, l + MIN_INDEX);
				block2.setPosition(this.origin.x + l * BLOCK_SIZE, this.origin.y + k * BLOCK_SIZE);
				block2.setState(BlockState.DARK);
				if (k > 0 && k < COLUMNS - MIN_INDEX && l > 0 && l < ROWS - MIN_INDEX && this.findColumnBlock(k + MIN_INDEX, l + MIN_INDEX) == null) {
					this.columnX.add(block2);
				}
			}
		}
	}

	/**
	 * Returns (column delta, row delta): UP and DOWN change the column by -1 and +1, LEFT and
	 * RIGHT change the row. This matches directionTo, so a move toward a tapped cell lands on it.
	 */
	private IntPair directionOffset(MoveDirection direction) {
		switch (direction) {
		case UP:
			return new IntPair(-MIN_INDEX, 0);
		case DOWN:
			return new IntPair(MIN_INDEX, 0);
		case LEFT:
			return new IntPair(0, -MIN_INDEX);
		default:
			return new IntPair(0, MIN_INDEX);
		}
	}

	/**
	 * Clears the digging map when it is hidden: removes every revealed block's entities, hides the
	 * character and scene_2, and centres the camera on the world again.
	 */
	private void resetEntities() {
		this.allBlocks.stream().forEach(b -> removeBlockEntities(b));
		this.yangYang.hide();
		this.scene2.hide();
		this.scene2Fg.hide();
		this.camera.position.x = this.getWorldWidth() / 2.0f;
		this.camera.position.y = this.getWorldHeight() / 2.0f;
	}

	/**
	 * Only revealed blocks hold a blockEntity, because conceal sets it back to null; others are
	 * skipped.
	 */
	private void removeBlockEntities(Block block) {
		if (Block.blockEntityOf(block) != null) {
			removeEntity(Block.fogEntityOf(block));
			removeEntity(Block.soilEntityOf(block));
			removeEntity(Block.stoneEntityOf(block));
			removeEntity(Block.blockEntityOf(block));
		}
	}

	/**
	 * Stages passed in this order: intro, the trigger step that builds the level, ready-go,
	 * digging, map hiding, pairing and ribbon.
	 */
	private void runStages() {
		this.startStages(new IntroStep().withName("cutscene_0"), new TriggerSetup().withName("cutscene_1"), new ReadyGoScene(), new DiggingGameplay(), new MapHideStage().withName("cutscene_2"), new SelectMatchStage(), new RibbonStage());
	}

	/**
	 * Adds the block only when it is already dug into (SOIL) or open (CLEAR).
	 */
	private static void collectDiggable(List<Block> list, Block b) {
		if (Block.stateOf(b) == BlockState.SOIL || Block.stateOf(b) == BlockState.CLEAR) {
			list.add(b);
		}
	}

	private static boolean matchesCell(int column, int row, Block b) {
		return Block.columnOf(b) == column && Block.rowOf(b) == row;
	}

	/**
	 * Same test as matchesCell; it is used by findAnyBlock over allBlocks.
	 */
	private static boolean matchesCellAny(int column, int row, Block b) {
		return Block.columnOf(b) == column && Block.rowOf(b) == row;
	}

	private void setCurrentBlock(Block currentBlock) {
		this.currentBlock = currentBlock;
	}

	/**
	 * Static accessors through which the inner stages read and write the world's fields; they add
	 * no checks or copies.
	 */
	static Vector2 getOrigin(ReviewGame145World world) {
		return world.origin;
	}

	static com.badlogic.gdx.graphics.OrthographicCamera getCamera(ReviewGame145World world) {
		return world.camera;
	}

	static SpineAnimationEntity3 getCutsceneMap(ReviewGame145World world) {
		return world.cutsceneMap;
	}

	static List<Block> getColumnX(ReviewGame145World world) {
		return world.columnX;
	}

	static PlaceholderEntity getPlaceholder(ReviewGame145World world) {
		return world.placeholderEntity;
	}

	static SpineAnimationEntity3 getSceneBg(ReviewGame145World world) {
		return world.sceneBg;
	}

	static SpineAnimationEntity3 getGroundFg(ReviewGame145World world) {
		return world.groundFg;
	}

	static SpineAnimationEntity3 getScene2Fg(ReviewGame145World world) {
		return world.scene2Fg;
	}

	static SpineAnimationEntity3 getScene3(ReviewGame145World world) {
		return world.scene3;
	}

	static Block getCurrentBlock(ReviewGame145World world) {
		return world.currentBlock;
	}

	static BoneSlotEntity getControlSlot(ReviewGame145World world) {
		return world.controlSlot;
	}

	static int getCurrentFacing(ReviewGame145World world) {
		return world.currentFacing;
	}

	static SpineAnimationEntity3 getYangYang(ReviewGame145World world) {
		return world.yangYang;
	}

	static void setCurrentBlockOf(ReviewGame145World world, Block block) {
		world.currentBlock = block;
	}

	static void setFacing(ReviewGame145World world, int facing) {
		world.currentFacing = facing;
	}

	/**
	 * Rebuilds the level from scratch: new block lists, a new start cell and new stones.
	 */
	static void refreshLevel(ReviewGame145World world) {
		world.setupLevel();
	}

	static Block findBlock(ReviewGame145World world, int column, int row) {
		return world.findColumnBlock(column, row);
	}

	static IntPair offsetFor(ReviewGame145World world, MoveDirection direction) {
		return world.directionOffset(direction);
	}

	static void hideMap(ReviewGame145World world) {
		world.resetEntities();
	}

	static void revealAroundOf(ReviewGame145World world, int column, int row) {
		world.revealAround(column, row);
	}

	/**
	 * Trigger step for cutscene_1 that registers two named runnables: one swaps the forest scene
	 * for the digging map, the other fades the audio.
	 */
	private class TriggerSetup extends BaseReviewWorld<ReviewGame145Game, ReviewGame145Asset>.MarkedStep {
		private TriggerSetup() {
			super();
		}

		@Override
		protected void buildSteps() {
			putRunnable("trigger_config_map", true, () -> configMap());
			putRunnable("trigger_fade_out_forest_sound", true, () -> fadeForestSound());
		}

		/**
		 * DiggingGameplay.buildActions reads origin and the placeholder, which exist only after
		 * this has built the level.
		 */
		private void configMap() {
			getCutsceneMap(ReviewGame145World.this).hide();
			getSceneBg(ReviewGame145World.this).hide();
			getGroundFg(ReviewGame145World.this).hide();
			getScene2Fg(ReviewGame145World.this).show();
			refreshLevel(ReviewGame145World.this);
		}

		private void fadeForestSound() {
			ReviewGame145World.this.fadeAllAudio(0.0f, 3.0f);
		}
	}

	/**
	 * Trigger step for cutscene_2 that clears the digging map through resetEntities.
	 */
	private class MapHideStage extends FluentSpineStage {
		@Override
		public void prepare() {
			putRunnable("trigger_hide_map", true, () -> hideMapNow());
		}

		private void hideMapNow() {
			ReviewGame145World.hideMap(ReviewGame145World.this);
		}
	}

	/**
	 * The digging itself. A tap, or the auto-play loop, picks a neighbouring cell, and move()
	 * either mines a stone there, digs through soil or walks into a clear cell. The placeholder is
	 * disabled for each move and enabled again when it ends, so taps cannot start overlapping
	 * moves. Each fully mined stone runs a diamond-and-progress animation chain, and the ninth
	 * ends the stage.
	 */
	private class DiggingGameplay extends AutoPlayStage {
		/**
		 * Camera centre limits, set in buildActions and applied every frame by clampCamera.
		 */
		private float maxX;
		private float minX;
		private float maxY;
		private float minY;
		/**
		 * Stones fully mined so far; showMatchEffect increments it and compares it with
		 * PROGRESS_LIMIT.
		 */
		private int matchCount;

		@Override
		public void buildActions() {
			ReviewGame145World.this.playMusicNamed("bgm_v1_19");
			this.setExitAction(() -> getIntroAction());
			// The camera may travel from half a screen inside the first block centre to half a
			// screen inside the last. With a world width of 1280, x ranges from origin.x + 640 to
			// origin.x + 8610.
			this.minX = getOrigin(ReviewGame145World.this).x + ReviewGame145World.this.getWorldWidth() / 2.0f;
			this.maxX = getOrigin(ReviewGame145World.this).x + 9250.0f - ReviewGame145World.this.getWorldWidth() / 2.0f;
			this.minY = getOrigin(ReviewGame145World.this).y + ReviewGame145World.this.getWorldHeight() / 2.0f;
			this.maxY = getOrigin(ReviewGame145World.this).y + 5000.0f - ReviewGame145World.this.getWorldHeight() / 2.0f;
			// Follows the character each frame until the stage has finished.
			ReviewGame145World.this.addUpdateListener((g, delta) -> onUpdate(g, delta));
			// Track 11 holds the progress animation that playMatchFlow advances with
			// createTrackMoveTween on the same track.
			getScene2Fg(ReviewGame145World.this).setTrackAnimation(11, "progress");
			getPlaceholder(ReviewGame145World.this).addTouchListener(new ClickListener<Entity>() {
				@Override
				public void onPress(Entity entity, float x, float y) {
					super.onPress(entity, x, y);
					// The tap is matched to the nearest block centre in columnX; a tap outside the
					// grid still maps to its closest interior cell.
					final Block block = ReviewGame145World.getColumnX(ReviewGame145World.this).stream().sorted(Comparator.comparing(b -> b.getPosition().dst(x, y))).findFirst().orElse(null);
					// isNeighbor accepts any block in the same row or column, and directionTo only
					// yields a direction, so tapping five cells away still moves one cell toward
					// it.
					if (block != null && canMove(DiggingGameplay.this, block)) {
						MoveDirection direction = getDirection(DiggingGameplay.this, block);
						ReviewGame145World.DiggingGameplay.moveTo(DiggingGameplay.this, direction);
					}
				}
			});
		}

		@Override
		public void autoPlay() throws Exception {
			// Waits for world3 to become enabled, then polls every 50 ms until the stage finishes.
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (true) {
				if (this.hasFinished()) {
					break;
				}
				if (world3.isEnabled()) {
					Block target = this.findTarget();
					if (target != null) {
						Block nextStep = this.findNextStep(target);
						if (nextStep != null) {
							// This loop blocks with Thread.sleep, so the tap is handed to
							// Plugins.threadExecutor instead of being made from here.
							Plugins.threadExecutor.post(() -> focusBlock(nextStep));
						}
					}
				}
				Thread.sleep(50L);
			}
		}

		static boolean canMove(DiggingGameplay gameplay, Block block) {
			return gameplay.isNeighbor(block);
		}

		static MoveDirection getDirection(DiggingGameplay gameplay, Block block) {
			return gameplay.directionTo(block);
		}

		static void moveTo(DiggingGameplay gameplay, MoveDirection direction) {
			gameplay.move(direction);
		}

		/**
		 * Prefers the stone block nearest the character by grid distance. Failing that, it takes
		 * the nearest SOIL or DARK cell, so auto-play keeps digging new ground instead of walking
		 * over clear cells.
		 */
		private Block findTarget() {
			Block block = ReviewGame145World.getColumnX(ReviewGame145World.this).stream().filter(b -> hasStoneStatic(b)).min(Comparator.comparingInt(b -> this.distanceToCurrent(b))).orElse(null);
			if (block != null) {
				return block;
			}
			return ReviewGame145World.getColumnX(ReviewGame145World.this).stream().filter(b -> isTargetable(b)).min(Comparator.comparingInt(b -> this.distance(b))).orElse(null);
		}

		/**
		 * Steps toward the target along the column first, then along the row. For current (10, 20)
		 * and target (12, 17), n = 1, so it returns (11, 20). It returns null when the target is
		 * the current cell or the step cell is missing from columnX.
		 */
		private Block findNextStep(Block block) {
			int n = Integer.compare(Block.columnOf(block), Block.columnOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this)));
			int n2 = Integer.compare(Block.rowOf(block), Block.rowOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this)));
			if (n != 0) {
				Block preferred = ReviewGame145World.findBlock(ReviewGame145World.this, Block.columnOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this)) + n, Block.rowOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this)));
				if (preferred != null && this.isNeighbor(preferred)) {
					return preferred;
				}
			}
			if (n2 != 0) {
				Block preferred2 = ReviewGame145World.findBlock(ReviewGame145World.this, Block.columnOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this)), Block.rowOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this)) + n2);
				if (preferred2 != null && this.isNeighbor(preferred2)) {
					return preferred2;
				}
			}
			return null;
		}

		/**
		 * Taps at the block's centre, which reaches the placeholder's touch listener like a player
		 * tap.
		 */
		private void focusBlock(Block block) {
			ReviewGame145World.this.tapAt(block.getPosition());
		}

		/**
		 * Manhattan distance in cells: from (10, 20) to (12, 17) it is 2 + 3 = 5.
		 */
		private int distance(Block block) {
			return Math.abs(Block.columnOf(block) - Block.columnOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this))) + Math.abs(Block.rowOf(block) - Block.rowOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this)));
		}

		/**
		 * Same measure as distance; findTarget uses it for stone blocks.
		 */
		private int distanceToCurrent(Block block) {
			return Math.abs(Block.columnOf(block) - Block.columnOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this))) + Math.abs(Block.rowOf(block) - Block.rowOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this)));
		}

		// True when the block shares exactly one of column and row with the current block.
		private boolean isNeighbor(Block block) {
			boolean sameColumn = Block.columnOf(block) == Block.columnOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this));
			boolean sameRow = Block.rowOf(block) == Block.rowOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this));
			// (10, 20) against (10, 25) gives true, (11, 21) gives false, and the current cell
			// itself gives false.
			return (sameColumn || sameRow) && !(sameColumn && sameRow);
		}

		/**
		 * A block in the same column gets LEFT or RIGHT by row; any other gets UP or DOWN by
		 * column. Diagonal blocks would be treated as vertical, but the neighbour check keeps them
		 * out.
		 */
		private MoveDirection directionTo(Block block) {
			int column = Block.columnOf(block);
			int row = Block.rowOf(block);
			int currentColumn = Block.columnOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this));
			int currentRow = Block.rowOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this));
			if (column == currentColumn) {
				return row > currentRow ? MoveDirection.RIGHT : MoveDirection.LEFT;
			}
			return column > currentColumn ? MoveDirection.DOWN : MoveDirection.UP;
		}

		private void onUpdate(GameWorld g, float dt) {
			if (!this.hasFinished()) {
				this.clampCamera();
			}
		}

		/**
		 * The camera follows the character, then each axis is clamped. If the world were wider
		 * than the grid, minX would exceed maxX and the later check would leave x at maxX.
		 */
		private void clampCamera() {
			ReviewGame145World.getCamera(ReviewGame145World.this).position.x = ReviewGame145World.getControlSlot(ReviewGame145World.this).getX();
			ReviewGame145World.getCamera(ReviewGame145World.this).position.y = ReviewGame145World.getControlSlot(ReviewGame145World.this).getY();
			if (ReviewGame145World.getCamera(ReviewGame145World.this).position.x < this.minX) {
				ReviewGame145World.getCamera(ReviewGame145World.this).position.x = this.minX;
			}
			if (ReviewGame145World.getCamera(ReviewGame145World.this).position.x > this.maxX) {
				ReviewGame145World.getCamera(ReviewGame145World.this).position.x = this.maxX;
			}
			if (ReviewGame145World.getCamera(ReviewGame145World.this).position.y < this.minY) {
				ReviewGame145World.getCamera(ReviewGame145World.this).position.y = this.minY;
			}
			if (ReviewGame145World.getCamera(ReviewGame145World.this).position.y > this.maxY) {
				ReviewGame145World.getCamera(ReviewGame145World.this).position.y = this.maxY;
			}
		}

		/**
		 * Exit action of the stage: a Yang Yang voice effect.
		 */
		private Action getIntroAction() {
			return ReviewGame145World.this.playEffectNamed("d_game145_4_yangyang");
		}

		/**
		 * Runs 0.4 s after a stone hit, the only case where the character stays put, to accept
		 * taps again.
		 */
		private void endDigging() {
			ReviewGame145World.getPlaceholder(ReviewGame145World.this).enable();
		}

		/**
		 * The target cell is the current one plus directionOffset. The facing is set at once,
		 * while currentBlock changes only when the character's tween completes.
		 */
		private void move(MoveDirection direction) {
			ReviewGame145World.getPlaceholder(ReviewGame145World.this).disable();
			ReviewGame145World.setFacing(ReviewGame145World.this, this.angleOf(direction));
			ReviewGame145World.getControlSlot(ReviewGame145World.this).setRotation(ReviewGame145World.getCurrentFacing(ReviewGame145World.this));
			ReviewGame145World.getYangYang(ReviewGame145World.this).stopTweens();
			IntPair offsetFor = ReviewGame145World.offsetFor(ReviewGame145World.this, direction);
			Block block = ReviewGame145World.findBlock(ReviewGame145World.this, Block.columnOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this)) + offsetFor.first, Block.rowOf(ReviewGame145World.getCurrentBlock(ReviewGame145World.this)) + offsetFor.second);
			// Revealing around the target before pressNeighbors ensures the target's DARK
			// neighbours have a fog entity, which turnIntoSoil fades; the window reaches 3 columns
			// and 4 rows from the target.
			ReviewGame145World.revealAroundOf(ReviewGame145World.this, Block.columnOf(block), Block.rowOf(block));
			if (Block.stateOf(block) == BlockState.SOIL) {
				// A stone is hit in place: countMatch advances its stage, and the third hit clears
				// the flag and starts the diamond effect.
				if (Block.hasStoneOf(block)) {
					ReviewGame145World.getYangYang(ReviewGame145World.this).clearTracks();
					ReviewGame145World.getYangYang(ReviewGame145World.this).setAnimation("mining");
					ReviewGame145World.this.delayRun(() -> this.endDigging(), 0.4f);
					block.countMatch();
					if (!Block.hasStoneOf(block)) {
						this.showMatchEffect(block);
					}
				} else {
					ReviewGame145World.this.createSoundNamed("digging");
					ReviewGame145World.getYangYang(ReviewGame145World.this).clearTracks();
					ReviewGame145World.getYangYang(ReviewGame145World.this).setAnimation("digging").loop();
					// Digging soil takes 1 s; the soil fades over the same second, and dark
					// neighbours turn to soil in 0.6 s so the next cells are shown as diggable.
					getControlSlot(ReviewGame145World.this).tweenPosition(block.getPosition(), 1.0f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).onComplete(() -> this.digIntoPlace(block));
					block.clearSoil(1.0f);
					this.pressNeighbors(block, 0.6f);
				}
			} else if (Block.stateOf(block) == BlockState.CLEAR) {
				ReviewGame145World.this.createSoundNamed("digging");
				ReviewGame145World.getYangYang(ReviewGame145World.this).clearTracks();
				ReviewGame145World.getYangYang(ReviewGame145World.this).setAnimation("move");
				// Walking into a clear cell takes 0.4 s, and neighbours are pressed faster, in
				// 0.12 s.
				getControlSlot(ReviewGame145World.this).tweenPosition(block.getPosition(), 0.4f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).onComplete(() -> this.finishMove(block));
				this.pressNeighbors(block, 0.12f);
			}
		}

		/**
		 * Ends a walk: stops the digging sound started with it, accepts taps again and commits the
		 * new current cell.
		 */
		private void finishMove(Block block) {
			ReviewGame145World.this.stopSoundNamed("digging");
			ReviewGame145World.getPlaceholder(ReviewGame145World.this).enable();
			ReviewGame145World.setCurrentBlockOf(ReviewGame145World.this, block);
		}

		/**
		 * Only DARK neighbours change; SOIL and CLEAR ones keep their state.
		 */
		private void pressNeighbors(Block block, final float duration) {
			List<Block> collect = this.neighbors(block).stream().filter(b -> isDark(b)).collect(Collectors.toList());
			if (collect.size() > 0) {
				collect.stream().forEach(b -> press(duration, b));
			}
		}

		/**
		 * Returns up to four neighbours in UP, DOWN, LEFT, RIGHT order; border and off-grid cells
		 * are left out because findColumnBlock returns null for them.
		 */
		private List<Block> neighbors(Block block) {
			List<Block> list = new ArrayList<Block>();
			MoveDirection[] directions = MoveDirection.VALUES;
			for (int length = directions.length, i = 0; i < length; ++i) {
				MoveDirection direction = directions[i];
				IntPair offsetFor = ReviewGame145World.this.directionOffset(direction);
				Block neighbor = ReviewGame145World.this.findColumnBlock(Block.columnOf(block) + offsetFor.first, Block.rowOf(block) + offsetFor.second);
				if (neighbor != null) {
					list.add(neighbor);
				}
			}
			return list;
		}

		/**
		 * Ends a dig into soil the same way finishMove ends a walk: taps accepted again, sound
		 * stopped, current cell committed.
		 */
		private void digIntoPlace(Block block) {
			ReviewGame145World.getPlaceholder(ReviewGame145World.this).enable();
			ReviewGame145World.this.stopSoundNamed("digging");
			ReviewGame145World.getYangYang(ReviewGame145World.this).findTrack("digging");
			ReviewGame145World.setCurrentBlockOf(ReviewGame145World.this, block);
		}

		/**
		 * Runs once per fully mined stone. On the ninth it disables the world and marks the chain
		 * as the last, and then builds a word effect in the overlay centre and a diamond on the
		 * block. After 0.233 s the diamond plays its effect, flies to the progress icon, shrinks,
		 * and finally updates the progress bar.
		 */
		private void showMatchEffect(Block block) {
			int count = ++this.matchCount;
			boolean close = count == PROGRESS_LIMIT;
			if (close) {
				ReviewGame145World.this.disable();
			}
			ReviewGame145World.this.playEffectNamed("diamond_en_$");
			final SpineAnimationEntity3 wordEffect = new SpineAnimationEntity3(ReviewGame145World.this.asset.getSpine3("vfx_word"));
			wordEffect.setPosition(ReviewGame145World.this.getWorldWidth() / 2.0f, ReviewGame145World.this.getWorldHeight() / 2.0f);
			ReviewGame145World.this.getOverlay().addChild(wordEffect);
			wordEffect.setAnimation(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"})).onComplete(() -> removeEffect(wordEffect));
			final SpineAnimationEntity3 diamond = new SpineAnimationEntity3(ReviewGame145World.this.asset.getSpine3("diamond"));
			diamond.setZOrder(5);
			diamond.setPosition(block.getPosition());
			ReviewGame145World.this.addEntity(diamond);
			// count and close are copied into locals so the delayed chain carries this stone's
			// values.
			boolean finalGoal = close;
			ReviewGame145World.this.delayRun(() -> this.playEffect(diamond, finalGoal, count), 0.23333333f);
		}

		private void removeEffect(SpineAnimationEntity3 effect) {
			ReviewGame145World.this.getOverlay().removeChild(effect);
		}

		/**
		 * Last step of the diamond chain: drops the diamond, plays the bar's match animation and
		 * ends the game after it when this was the ninth stone.
		 */
		private void playMatchFlow(SpineAnimationEntity3 diamond, boolean last, int matchCount) {
			ReviewGame145World.this.getOverlay().removeChild(diamond);
			getScene2Fg(ReviewGame145World.this).setAnimation("match").onComplete(() -> this.endIfLast(last));
			ReviewGame145World.this.delayRun(() -> this.updateProgress(matchCount), 0.1f);
			// Advances track 11 toward count / 9; after the third stone it moves to 3 / 9 ≈ 0.333
			// over 0.367 s.
			getScene2Fg(ReviewGame145World.this).createTrackMoveTween(11, matchCount / 9.0f, 0.36666667f);
		}

		private void endIfLast(boolean last) {
			if (last) {
				this.endGame();
			}
		}

		/**
		 * Shows the digit attachment for the count, e.g. progress_n4 after the fourth stone.
		 */
		private void updateProgress(int matchCount) {
			getScene2Fg(ReviewGame145World.this).setAttachment("progress_number", "progress_n" + matchCount);
		}

		/**
		 * The stage finishes only after the 3 s music fade, or at once if no fade is running.
		 */
		private void endGame() {
			ReviewGame145World.this.startEnding();
			ReviewGame145World.this.runAfterEnding(() -> this.finishDigging());
		}

		private void finishDigging() {
			this.finish();
		}

		/**
		 * Facing in degrees for the character's rotation: DOWN 0, LEFT 90, UP 180, RIGHT -90.
		 */
		private int angleOf(MoveDirection move) {
			switch (move) {
			case UP:
				return 180;
			case DOWN:
				return 0;
			case LEFT:
				return 90;
			default:
				return -90;
			}
		}

		/**
		 * CLEAR cells are left out so auto-play heads for undug ground.
		 */
		private static boolean isTargetable(Block b) {
			return Block.stateOf(b) == BlockState.SOIL || Block.stateOf(b) == BlockState.DARK;
		}

		private static boolean hasStoneStatic(Block b) {
			return Block.hasStoneOf(b);
		}

		private static boolean isDark(Block b) {
			return Block.stateOf(b) == BlockState.DARK;
		}

		private static void press(float duration, Block b) {
			b.turnIntoSoil(duration);
		}

		/**
		 * Shrinks the diamond to half size in 0.067 s before the progress update.
		 */
		private void tweenToProgress(SpineAnimationEntity3 diamond, boolean last, int matchCount) {
			diamond.tweenScale(0.5f, 0.06666667f).onComplete(() -> playMatchFlow(diamond, last, matchCount));
		}

		/**
		 * The diamond is moved from the world into the overlay. Its world position is converted to
		 * screen space with the main camera and back with the top camera, so it stays on the same
		 * spot before flying 0.4 s to the progress_icon bone.
		 */
		private void moveToIcon(SpineAnimationEntity3 diamond, boolean last, int matchCount) {
			final Vector2 worldToScreenVec = CoordinateUtil.worldToScreenVec(ReviewGame145World.this.getMainCamera(), diamond.getPosition());
			Vector2 vector2 = CoordinateUtil.screenToWorldVec(ReviewGame145World.this.getTopCamera(), worldToScreenVec);
			ReviewGame145World.this.removeEntity(diamond);
			ReviewGame145World.this.getOverlay().addChild(diamond);
			diamond.setPosition(vector2);
			diamond.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene2Fg(ReviewGame145World.this).findBone("progress_icon")), 0.4f).onComplete(() -> tweenToProgress(diamond, last, matchCount));
			// The match sound starts 0.32 s into the 0.4 s flight, shortly before the diamond
			// arrives.
			ReviewGame145World.this.delayRun(() -> this.playMatchSound(), 0.32000002f);
		}

		private void playMatchSound() {
			ReviewGame145World.this.createSoundNamed("match");
		}

		/**
		 * First link of the diamond chain: the diamond's own effect animation, then the flight.
		 */
		private void playEffect(SpineAnimationEntity3 diamond, boolean last, int matchCount) {
			diamond.setAnimation("effect").onComplete(() -> moveToIcon(diamond, last, matchCount));
		}
	}

	/**
	 * Pairing exercise on scene_3: select slots are pressed and matched against target slots, each
	 * step handled by one of the actions built below.
	 */
	private class SelectMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
		private List<BoneSlotEntity> selectSlots;
		private List<BoneSlotEntity> targetSlots;

		/**
		 * Registers the pairs and one action factory per interaction; drag has no action of its
		 * own.
		 */
		@Override
		public void startLevel() {
			ReviewGame145World.this.playEffectNamed("d_game145_6_yangyang");
			setPrimaryAction(() -> startIntro());
			this.selectSlots = ReviewGame145World.getScene3(ReviewGame145World.this).findBoneSlots("select$");
			this.targetSlots = ReviewGame145World.getScene3(ReviewGame145World.this).findBoneSlots("target$");
			setEntities(this.selectSlots, new ListMatcher(this.targetSlots));
			setPressAction((entity, v) -> createTouchDown(entity, v));
			setDragAction(null);
			setMatchAction((select, target) -> createMatchAction(select, target));
			setPairFinishAction((select, target) -> createWrongAction(select, target));
			setReleaseAction((entity, v) -> createLeaveAction(entity, v));
			setLeaveAction(entity -> createCancelAction(entity));
			setIntroAction(() -> createDoneAction());
		}

		private Action startIntro() {
			return ReviewGame145World.this.playEffectNamed("d_game145_7_yangyang");
		}

		/**
		 * Scales the slot to 0.7 in 0.1 s and stores the running tween under TOUCH_DOWN_TWEEN; the
		 * key is cleared when the tween ends.
		 */
		void lift(BoneSlotEntity boneSlotEntity) {
			Action tween = boneSlotEntity.tweenScale(0.7f, 0.1f);
			tween.addTask(() -> resetTween(boneSlotEntity));
			boneSlotEntity.put(GameState.TOUCH_DOWN_TWEEN, tween);
		}

		/**
		 * If the lift tween is still stored, scaling back to 1 is queued after it so the two
		 * tweens do not run against each other; otherwise it starts now.
		 */
		void release(BoneSlotEntity select, final float duration) {
			Action tween = (com.obmebex.gdx.tween.Tween) select.get(GameState.TOUCH_DOWN_TWEEN);
			if (tween != null) {
				tween.addTask(() -> tweenSetFade(select, duration));
			} else {
				select.tweenScale(1.0f, duration);
			}
		}

		private static void tweenSetFade(BoneSlotEntity boneSlotEntity, float duration) {
			boneSlotEntity.tweenScale(1.0f, duration);
		}

		private static void resetTween(BoneSlotEntity boneSlotEntity) {
			boneSlotEntity.put(GameState.TOUCH_DOWN_TWEEN, null);
		}

		/**
		 * On press: lifts the slot, hides its "_shadow" slot, plays a sound and suspends the bone
		 * slots. createCancelAction restores the shadow and resumes the bone slots.
		 */
		private Action createTouchDown(final BoneSlotEntity select, final Vector2 anchorBelow) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					lift(select);
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(ReviewGame145World.getScene3(ReviewGame145World.this).findSlotByName(select.getBoneName() + "_shadow"), 0.0f);
					ReviewGame145World.this.createSoundNamed("touch_down_metal_2");
					select.suspendBoneSlots();
				}
			};
		}

		/**
		 * On a correct pair: hides the select slot and plays a voice line and word effect. It then
		 * plays the target's "_match" animation on track 10, with the bone offset applied from the
		 * select's position. Each completion callback sets a 0.5 s delay on this action.
		 */
		private Action createMatchAction(final BoneSlotEntity select, final BoneSlotEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					select.hide();
					select.resumeBoneSlots();
					ReviewGame145World.this.playEffectNamed("diamond_en_$").onComplete(() -> {
						this.finishAfterVoice();
					});
					SpineEffectFactory.createSpineEffect(ReviewGame145World.this, "vfx_word", new Vector2(ReviewGame145World.this.getWorldWidth() / 2.0f, ReviewGame145World.this.getWorldHeight() / 2.0f)).setAnimationName(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"})).build();
					String s = target.getName() + "_match";
					ReviewGame145World.getScene3(ReviewGame145World.this).applyBoneOffsetByName(s, target.getBoneName(), 0, select.getPosition());
					ReviewGame145World.getScene3(ReviewGame145World.this).setTrackAnimation(10, s).onComplete(() -> {
						this.finishAfterWordAnimation();
					});
				}

				private void finishAfterVoice() {
					this.setDelay(0.5f);
				}

				private void finishAfterWordAnimation() {
					this.setDelay(0.5f);
				}
			};
		}

		/**
		 * Wrong-answer feedback: voice, sound and a wobble of the selected slot, after which the
		 * action stops.
		 */
		private Action createWrongAction(final BoneSlotEntity select, final BoneSlotEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					ReviewGame145World.this.playEffectNamed("d_game145_game2_wrong$_yangyang");
					ReviewGame145World.this.createSoundNamed("wrong_answer_13");
					RotationWobble.wobble(select).onComplete(() -> {
						this.finishNow();
					});
				}

				private void finishNow() {
					super.stop();
				}
			};
		}

		/**
		 * On release the slot scales back to full size over 0.5 s.
		 */
		private Action createLeaveAction(final BoneSlotEntity boneSlotEntity, final Vector2 vector2) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					release(boneSlotEntity, 0.5f);
				}
			};
		}

		private Action createCancelAction(final BoneSlotEntity select) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(ReviewGame145World.getScene3(ReviewGame145World.this).findSlotByName(select.getBoneName() + "_shadow"), 1.0f);
					select.resumeBoneSlots();
				}
			};
		}

		/**
		 * Closing voice line; the action stops when it completes.
		 */
		private Action createDoneAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					ReviewGame145World.this.playEffectNamed("d_game145_8_yangyang").onComplete(() -> {
						this.finishNow();
					});
				}

				private void finishNow() {
					super.stop();
				}
			};
		}
	}

	/**
	 * DARK is unexplored and fogged, SOIL is diggable, CLEAR is dug open and walkable.
	 */
	private enum BlockState {
		DARK,
		SOIL,
		CLEAR;
	}

	/**
	 * One grid cell. It keeps its state, stone and hit count all the time, while its spine
	 * entities exist only while it is revealed, so a cell that leaves and re-enters the view
	 * window is rebuilt from its fields.
	 */
	private class Block {
		private SpineAnimationEntity3 blockEntity;
		private BoneSlotEntity fogEntity;
		private BoneSlotEntity soilEntity;
		private BoneSlotEntity stoneEntity;
		private boolean hasStoneFlag;
		/**
		 * Stone skin 1 to 4 from assignStones; it picks the stoneN_ animations.
		 */
		private int stoneIndex;
		/**
		 * Hits taken by the stone; the third hit clears hasStoneFlag.
		 */
		private int matchCount;
		private BlockState state;
		private Vector2 position;
		/**
		 * True while this block has entities in the world; revealAround reads it to avoid
		 * rebuilding or removing twice.
		 */
		private boolean revealed;

		private int column;

		private int row;

		public Block(final int column, final int row) {
			this.column = column;
			this.row = row;
		}

		static BlockState stateOf(final Block b) {
			return b.state;
		}

		static int rowOf(final Block b) {
			return b.row;
		}

		static BoneSlotEntity fogEntityOf(final Block b) {
			return b.fogEntity;
		}

		static SpineAnimationEntity3 blockEntityOf(final Block b) {
			return b.blockEntity;
		}

		static boolean hasStoneOf(final Block b) {
			return b.hasStoneFlag;
		}

		static boolean revealedOf(final Block b) {
			return b.revealed;
		}

		static Vector2 positionOf(final Block b) {
			return b.position;
		}

		static int columnOf(final Block b) {
			return b.column;
		}

		static BoneSlotEntity soilEntityOf(final Block b) {
			return b.soilEntity;
		}

		static BoneSlotEntity stoneEntityOf(final Block b) {
			return b.stoneEntity;
		}

		/**
		 * Wraps the skeleton's fog slot as its own entity; fog at 4 is drawn above the stone at 3
		 * and the soil at 2.
		 */
		private BoneSlotEntity createFogEntity() {
			BoneSlotEntity slot = this.blockEntity.getBoneSlot("block_fog");
			slot.suspendBoneSlots();
			slot.setZOrder(4);
			slot.setBounds(ReviewGame145World.getPlaceholder(ReviewGame145World.this).getBounds());
			return slot;
		}

		private BoneSlotEntity createSoilEntity() {
			BoneSlotEntity slot = this.blockEntity.getBoneSlot("block_soil");
			slot.suspendBoneSlots();
			slot.setZOrder(2);
			slot.setBounds(ReviewGame145World.getPlaceholder(ReviewGame145World.this).getBounds());
			return slot;
		}

		private BoneSlotEntity createStoneEntity() {
			BoneSlotEntity slot = this.blockEntity.getBoneSlot("stone");
			slot.suspendBoneSlots();
			slot.setZOrder(3);
			slot.setBounds(ReviewGame145World.getPlaceholder(ReviewGame145World.this).getBounds());
			return slot;
		}

		private Slot fogSpine() {
			return this.blockEntity.findSlotByName("block_fog");
		}

		private Slot soilSpine() {
			return this.blockEntity.findSlotByName("block_soil");
		}

		private void removeFog() {
			ReviewGame145World.this.removeEntity(this.fogEntity);
			com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(this.fogSpine(), false);
		}

		private void removeSoil() {
			ReviewGame145World.this.removeEntity(this.soilEntity);
			com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(this.soilSpine(), false);
		}

		public void setPosition(final float x, final float y) {
			this.position = new Vector2(x, y);
		}

		public void setState(final BlockState state) {
			this.state = state;
		}

		/**
		 * Builds a fresh block skeleton at this cell and shows layers by state: DARK keeps the
		 * fog, SOIL hides the fog, CLEAR hides fog and soil. Each call adds a new entity, so
		 * callers only reveal unrevealed blocks.
		 */
		public void reveal() {
			this.revealed = true;
			this.blockEntity = new SpineAnimationEntity3(new SpineSkeleton3(ReviewGame145World.this.asset.getSpine3("block"), true));
			ReviewGame145World.this.addEntity(this.blockEntity);
			this.blockEntity.setBounds(ReviewGame145World.getPlaceholder(ReviewGame145World.this).getBounds());
			this.blockEntity.setPosition(this.getPosition());
			if (this.hasStoneFlag) {
				this.stoneEntity = this.createStoneEntity();
			}
			if (this.state == BlockState.DARK) {
				this.fogEntity = this.createFogEntity();
			} else if (this.state == BlockState.SOIL) {
				this.soilEntity = this.createSoilEntity();
				com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(this.fogSpine(), false);
			} else {
				com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(this.fogSpine(), false);
				com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(this.soilSpine(), false);
			}
			if (this.hasStoneFlag) {
				this.blockEntity.setAnimation("stone" + this.stoneIndex + "_prepare");
				// A stone hit before it left the view loops its current hit stage, e.g.
				// stone2_match1, so it looks the same when shown again.
				if (this.matchCount > 0) {
					String string = "stone" + this.stoneIndex + "_match" + this.matchCount;
					this.blockEntity.loopAnimationWithMix(string, this.blockEntity.findAnimation(string).getDuration());
				}
				this.blockEntity.stopTweens();
			}
		}

		public void setStone(final int stoneIndex) {
			this.hasStoneFlag = true;
			this.stoneIndex = stoneIndex;
		}

		/**
		 * Removes every entity and clears blockEntity; state, stone and hit count stay for the
		 * next reveal.
		 */
		public void conceal() {
			this.revealed = false;
			ReviewGame145World.this.removeEntity(this.fogEntity);
			ReviewGame145World.this.removeEntity(this.soilEntity);
			ReviewGame145World.this.removeEntity(this.stoneEntity);
			ReviewGame145World.this.removeEntity(this.blockEntity);
			this.blockEntity = null;
		}

		/**
		 * The state changes at once, so pathing and later presses see SOIL while the fog is still
		 * fading. This needs a fog entity, i.e. the block was revealed while DARK.
		 */
		public void turnIntoSoil(final float duration) {
			this.state = BlockState.SOIL;
			this.soilEntity = this.createSoilEntity();
			this.fogEntity.tweenAlpha(0.0f, duration).onComplete(() -> removeFog());
		}

		/**
		 * The state is CLEAR immediately; the soil slot fades over the given time and is then
		 * removed.
		 */
		public void clearSoil(final float duration) {
			this.state = BlockState.CLEAR;
			this.soilEntity.tweenAlpha(0.0f, duration).onComplete(() -> removeSoil());
		}

		public Vector2 getPosition() {
			return this.position;
		}

		/**
		 * Third hit example: stone index 2 plays stone2_match3 and hasStoneFlag becomes false,
		 * which move() checks to start the diamond effect.
		 */
		public void countMatch() {
			++this.matchCount;
			if (this.matchCount >= 3) {
				this.hasStoneFlag = false;
			}
			this.blockEntity.setAnimation("stone" + this.stoneIndex + "_match" + this.matchCount);
		}
	}

	/**
	 * Key under which a slot stores its running lift tween.
	 */
	enum GameState {
		TOUCH_DOWN_TWEEN;
	}

	enum MoveDirection {
		UP,
		DOWN,
		LEFT,
		RIGHT;

		/**
		 * Cached values() array, so neighbors() does not allocate a new array on every call.
		 */
		public static MoveDirection[] VALUES = values();
	}
}
