/*
 * Runs a review game in which the player turns tiles on a 6 by 7 grid until a pipe path links the
 * left side of the second row to its right side. The world first prepares the scene, fairy and
 * magic entities. It then starts a fixed chain of stages: an intro, a cutscene, five PipeBoard
 * stages for levels 1 to 5, and a ribbon stage. Each PipeBoard builds its tiles from a type grid
 * and keeps a 3 by 3 cell block per tile in one shared connections array, which rotatePipe
 * rewrites on every turn. After each animated tap, isSolved floods from the start tile through
 * matching openings, and reaching the end tile hands every tile to placeEntity. autoPlay solves
 * the layout once with a backtracking search over rotations and then taps tiles whose rotation
 * differs from that answer.
 */
package com.obmebex.ai.obteno.game.review.game156;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * sceneEntity and fairyEntity are cached in onPrepare; PipeBoard reads sceneEntity for tile bone
 * positions and the start and match animations, so onPrepare must run before any board defines its
 * actions.
 */
public class ReviewGame156World extends BaseReviewWorld<ReviewGame156Game, ReviewGame156Asset> {

	/**
	 * Board size in tiles; the connections array is three times larger on each axis, 18 by 21
	 * cells.
	 */
	private static final int ROW_COUNT = 6;
	private static final int COLUMN_COUNT = 7;
	/**
	 * Keys under which each tile stores its 1-based row and column; findPipe, matches and all
	 * connections indexing in PipeBoard rely on these being 1-based.
	 */
	private static final String ROW_KEY = "ROW";
	private static final String COLUMN_KEY = "COLUMN";

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity;

	public ReviewGame156World(ReviewGame156Asset reviewGame156) {
		super(reviewGame156);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The scene skeleton supplies the pos_r_c bones that place the tiles, the board_level
		// attachment and each board's start, water and match animations.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(1, "site_star");
		getEntity("magic").setZOrder(1);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		stopAnimations("cutscene_1");
		runOpeningCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void runOpeningCutscenes() {
		// Stages run in the listed order; each PipeBoard gets its level, which selects its voice
		// effects, board artwork and layout pool.
		startStages(new IntroStep().withName("cutscene_0"),
				new CutsceneStage().withName("cutscene_1"),
				new PipeBoard(1),
				new PipeBoard(2),
				new PipeBoard(3),
				new PipeBoard(4),
				new PipeBoard(5),
				new RibbonStage());
	}

	/**
	 * Adds the cutscene scene, fairy, yy and hint entities to the world in one instant step when
	 * the stage starts.
	 */
	private class CutsceneStage extends MarkedStep {

		@Override
		public void buildSteps() {
			setStartActionSupplier(this::createCutsceneAction);
		}

		private Action createCutsceneAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					addEntities(getEntity("cutscene_scene"), getEntity("sz_fairy"), getEntity("yy"), getEntity("cutscene_hint"));
				}
			};
		}
	}

	/**
	 * Tile shapes as the attachment blocks in defineActions set them: Type0 has no pipe, Type1 is
	 * a straight pipe running up and down at rotation 0, Type2 is an elbow joining right and down
	 * at rotation 0.
	 */
	private enum PipeType {
		Type0, Type1, Type2;
	}

	/**
	 * One level of the puzzle. defineActions must run first, because it fills pipes, connections,
	 * pipeEntities and connectedPipes, which every other method reads.
	 */
	private class PipeBoard extends EntityStage<SpineAnimationEntity3> {

		/**
		 * Level 1 to 5; it selects the music or voice effect, the board attachment, the layout and
		 * the start, match and energy animations.
		 */
		private final int level;
		/**
		 * Tile types indexed [row][column], 0-based; searchSolution reads only this, while the
		 * live rotation of each tile is kept on its entity.
		 */
		private PipeType[][] pipes;
		/**
		 * Tile (r, c), 0-based, owns cells [3r..3r+2][3c..3c+2], and a 1 marks a cell the pipe
		 * runs through. The middle cell of each block edge is that side's opening, so two adjacent
		 * tiles join only when both facing middle cells are 1.
		 */
		private int[][] connections;
		/**
		 * Tiles in row-major creation order, 42 entries; the restart and complete actions time
		 * their scale tweens from the list index.
		 */
		private List<SpineAnimationEntity3> pipeEntities;
		/**
		 * Tiles reached from the start tile by the last isSolved call; the complete action makes
		 * these shine.
		 */
		private Set<SpineAnimationEntity3> connectedPipes;

		private PipeBoard(int level) {
			this.level = level;
		}

		@Override
		public void defineActions() {
			// Level 1 starts the background music; levels 2 to 5 play a level-specific voice
			// effect instead.
			if (level == 1) {
				playMusicNamed("bgm_v1_181");
			}
			switch (level) {
				case 2:
					playEffectNamed("e_game156_8_yangyang");
					break;
				case 3:
					playEffectNamed("e_game156_11_yangyang");
					break;
				case 4:
					playEffectNamed("e_game156_14_yangyang");
					break;
				case 5:
					playEffectNamed("e_game156_17_yangyang");
					break;
			}
			setHintFactory(null);
			// The same intro voice effect is the pre-action for every level.
			setPreAction(this::createIntroAction);
			// Shows this level's board artwork on the scene skeleton.
			sceneEntity.setAttachment("board_level", "board_level" + level);
			// Levels 1 and 2 always use one fixed layout; levels 3 and 4 pick one of two and level
			// 5 one of three at random. In every layout the first and last tiles of row 1 hold a
			// pipe, since isSolved needs the path to enter and leave there.
			switch (level) {
				case 1: {
					pipes = new PipeType[][]{
							{PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0},
							{PipeType.Type1, PipeType.Type2, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type2, PipeType.Type1},
							{PipeType.Type0, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type0, PipeType.Type1, PipeType.Type0},
							{PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type0},
							{PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0},
							{PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0}
					};
					break;
				}
				case 2: {
					pipes = new PipeType[][]{
							{PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0},
							{PipeType.Type2, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type2},
							{PipeType.Type1, PipeType.Type0, PipeType.Type0, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type1},
							{PipeType.Type2, PipeType.Type2, PipeType.Type0, PipeType.Type1, PipeType.Type0, PipeType.Type1, PipeType.Type1},
							{PipeType.Type0, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type0, PipeType.Type2, PipeType.Type2},
							{PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0}
					};
					break;
				}
				case 3: {
					pipes = RandomUtil.pickFrom(new PipeType[][][]{
							{
									{PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0},
									{PipeType.Type2, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type2, PipeType.Type1, PipeType.Type1},
									{PipeType.Type2, PipeType.Type2, PipeType.Type0, PipeType.Type0, PipeType.Type2, PipeType.Type2, PipeType.Type0},
									{PipeType.Type0, PipeType.Type2, PipeType.Type2, PipeType.Type0, PipeType.Type0, PipeType.Type1, PipeType.Type0},
									{PipeType.Type0, PipeType.Type0, PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type0},
									{PipeType.Type0, PipeType.Type0, PipeType.Type2, PipeType.Type2, PipeType.Type0, PipeType.Type0, PipeType.Type0}
							},
							{
									{PipeType.Type0, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type0, PipeType.Type0, PipeType.Type0},
									{PipeType.Type1, PipeType.Type2, PipeType.Type0, PipeType.Type1, PipeType.Type1, PipeType.Type2, PipeType.Type1},
									{PipeType.Type0, PipeType.Type2, PipeType.Type0, PipeType.Type1, PipeType.Type0, PipeType.Type1, PipeType.Type0},
									{PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type2, PipeType.Type2, PipeType.Type1, PipeType.Type0},
									{PipeType.Type0, PipeType.Type0, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type0},
									{PipeType.Type0, PipeType.Type0, PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type2, PipeType.Type0}
							}
					});
					break;
				}
				case 4: {
					pipes = RandomUtil.pickFrom(new PipeType[][][]{
							{
									{PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0, PipeType.Type0},
									{PipeType.Type1, PipeType.Type1, PipeType.Type1, PipeType.Type2, PipeType.Type0, PipeType.Type0, PipeType.Type2},
									{PipeType.Type0, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type0, PipeType.Type2, PipeType.Type2},
									{PipeType.Type1, PipeType.Type1, PipeType.Type1, PipeType.Type0, PipeType.Type0, PipeType.Type1, PipeType.Type0},
									{PipeType.Type0, PipeType.Type1, PipeType.Type2, PipeType.Type2, PipeType.Type2, PipeType.Type2, PipeType.Type1},
									{PipeType.Type0, PipeType.Type2, PipeType.Type2, PipeType.Type2, PipeType.Type2, PipeType.Type1, PipeType.Type0}
							},
							{
									{PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type1, PipeType.Type2, PipeType.Type0, PipeType.Type0},
									{PipeType.Type2, PipeType.Type0, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type2},
									{PipeType.Type0, PipeType.Type0, PipeType.Type1, PipeType.Type0, PipeType.Type2, PipeType.Type1, PipeType.Type2},
									{PipeType.Type0, PipeType.Type2, PipeType.Type2, PipeType.Type0, PipeType.Type1, PipeType.Type0, PipeType.Type0},
									{PipeType.Type2, PipeType.Type1, PipeType.Type0, PipeType.Type0, PipeType.Type1, PipeType.Type0, PipeType.Type0},
									{PipeType.Type0, PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type0}
							}
					});
					break;
				}
				case 5: {
					pipes = RandomUtil.pickFrom(new PipeType[][][]{
							{
									{PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type0, PipeType.Type0, PipeType.Type0},
									{PipeType.Type2, PipeType.Type0, PipeType.Type1, PipeType.Type1, PipeType.Type2, PipeType.Type2, PipeType.Type2},
									{PipeType.Type1, PipeType.Type0, PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type1},
									{PipeType.Type1, PipeType.Type2, PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type1, PipeType.Type1},
									{PipeType.Type0, PipeType.Type1, PipeType.Type0, PipeType.Type2, PipeType.Type2, PipeType.Type2, PipeType.Type2},
									{PipeType.Type0, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type0, PipeType.Type0}
							},
							{
									{PipeType.Type0, PipeType.Type2, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type1},
									{PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type1},
									{PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type2},
									{PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type2},
									{PipeType.Type1, PipeType.Type1, PipeType.Type0, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type1},
									{PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type1, PipeType.Type1, PipeType.Type2, PipeType.Type1}
							},
							{
									{PipeType.Type1, PipeType.Type2, PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type2, PipeType.Type1},
									{PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type2, PipeType.Type2},
									{PipeType.Type1, PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type2, PipeType.Type1},
									{PipeType.Type1, PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type2, PipeType.Type1},
									{PipeType.Type2, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type1},
									{PipeType.Type2, PipeType.Type1, PipeType.Type2, PipeType.Type2, PipeType.Type1, PipeType.Type1, PipeType.Type2}
							}
					});
					break;
				}
				default: {
					pipes = new PipeType[][]{};
					break;
				}
			}
			// One 3 by 3 block per tile gives 18 by 21 cells for 6 by 7 tiles.
			connections = new int[ROW_COUNT * 3][COLUMN_COUNT * 3];
			pipeEntities = new ArrayList<>();
			for (int row = 0; row < ROW_COUNT; row++) {
				for (int column = 0; column < COLUMN_COUNT; column++) {
					PipeType pipeType = pipes[row][column];
					// Every cell gets its own block entity, Type0 cells included, so the board
					// always has 42 tiles.
					SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("block"));
					// Bone names use 1-based row and column, so 0-based tile row 0, column 6 sits
					// at pos_1_7.
					entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_" + (row + 1) + "_" + (column + 1))));
					entity.setWidthAnchored(0);
					// Rotation starts at 0 so the random rotatePipe call below adds to a known
					// value.
					entity.put(ViewState.ORG_ROTATION, 0);
					// Stored 1-based; rotatePipe and findNeighbors subtract 1 before indexing
					// connections.
					entity.put(ROW_KEY, row + 1);
					entity.put(COLUMN_KEY, column + 1);
					// The attachment kept on the entity is the rotation-0 shape; rotatePipe builds
					// a new rotated block from it each time rather than changing the stored one.
					int[][] attachment;
					if (pipeType == PipeType.Type1) {
						// Straight pipe: only the middle column is set, opening up and down.
						attachment = new int[][]{
								{0, 1, 0},
								{0, 1, 0},
								{0, 1, 0},
						};
						entity.setSkinName("type_1");
						entity.put(ViewState.VALUE, PipeType.Type1);
					} else if (pipeType == PipeType.Type2) {
						// Elbow: centre, middle-right and bottom-middle are set, opening right and
						// down.
						attachment = new int[][]{
								{0, 0, 0},
								{0, 1, 1},
								{0, 1, 0},
						};
						entity.setSkinName("type_2");
						entity.put(ViewState.VALUE, PipeType.Type2);
					} else {
						// Empty tile: all zeros, so turning it never changes connections and no
						// neighbor can link to it.
						attachment = new int[][]{
								{0, 0, 0},
								{0, 0, 0},
								{0, 0, 0},
						};
						entity.put(ViewState.VALUE, PipeType.Type0);
					}
					entity.put(ViewState.ATTACHMENT, attachment);
					// Writes the rotation-0 block first; rotatePipe overwrites it right away with
					// the randomly turned shape.
					connections[row * 3][column * 3 + 0] = attachment[0][0];
					connections[row * 3][column * 3 + 1] = attachment[0][1];
					connections[row * 3][column * 3 + 2] = attachment[0][2];
					connections[row * 3 + 1][column * 3 + 0] = attachment[1][0];
					connections[row * 3 + 1][column * 3 + 1] = attachment[1][1];
					connections[row * 3 + 1][column * 3 + 2] = attachment[1][2];
					connections[row * 3 + 2][column * 3 + 0] = attachment[2][0];
					connections[row * 3 + 2][column * 3 + 1] = attachment[2][1];
					connections[row * 3 + 2][column * 3 + 2] = attachment[2][2];
					// Tiles stay in the world while the board is played. addAndWait removes each
					// one in the complete action.
					ReviewGame156World.this.addEntity(entity);
					pipeEntities.add(entity);
					// Random start rotation applied without animation, so the tile shows
					// rotation_<n> directly and is not disabled.
					int rotation = RandomUtil.pickFrom(new Integer[]{0, 90, 180, 270});
					rotatePipe(entity, rotation, false);

				}
			}
			connectedPipes = new HashSet<>();
			// The tiles become this stage's touchable entity list.
			setEntityList(pipeEntities);
			setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
				@Override
				public void onPress(SpineAnimationEntity3 entity, float x, float y) {
					createSoundNamed("click");
					rotatePipe(entity, 90, true);
				}
			});
			setStartAction(this::createRestartAction);
			setCompleteAction(this::createCompleteAction);
		}

		@Override
		public void autoPlay() throws Exception {
			// Polls every 50 ms until world3 is enabled. It then solves once from the layout
			// and keeps tapping misaligned path tiles until the board is finished.
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			// pipes does not change during play, so the solution found here holds for every later
			// tap.
			int[][] solution = solvePuzzle();
			while (!isFinished()) {
				if (world3.isEnabled()) {
					// Disabled tiles are skipped, so a tile still animating a turn is passed over
					// until onPipeTapped enables it again.
					SpineAnimationEntity3 entity = findMisalignedPipe(solution);
					if (entity != null) {
						// Taps go through Plugins.threadExecutor.post instead of being made from this
						// loop.
						Plugins.threadExecutor.post(() -> autoRotatePipe(entity));
					}
				}
				Thread.sleep(50L);
			}
		}

		/**
		 * Adds deltaRotation to the tile's stored rotation modulo 360, plays the matching
		 * animation and rewrites the tile's block in connections. Example: 270 plus 90 gives 0,
		 * and the animated form plays rotation_270_to_0.
		 */
		private void rotatePipe(SpineAnimationEntity3 entity, int deltaRotation, boolean animate) {
			int oldRotation = (Integer) entity.get(ViewState.ORG_ROTATION);
			int newRotation = (oldRotation + deltaRotation) % 360;
			if (animate) {
				// The tile stays disabled until the animation task calls onPipeTapped. The
				// connections update below runs at once, so that later isSolved check already sees
				// the new shape.
				entity.disable();
				entity.setAnimation("rotation_" + oldRotation + "_to_" + newRotation).setTask(() -> {
					onPipeTapped(entity);
				});
			} else {
				entity.setAnimation("rotation_" + newRotation);
			}
			entity.put(ViewState.ORG_ROTATION, newRotation);
			int row = (Integer) entity.get(ROW_KEY);
			int column = (Integer) entity.get(COLUMN_KEY);
			int[][] attachment = (int[][]) entity.get(ViewState.ATTACHMENT);
			// Each case turns the rotation-0 attachment clockwise by newRotation; at 0 no case
			// matches and the base block is used. Example for the elbow: at 90 its right and down
			// openings become down and left, the same as mask 12 in getConnectionMask.
			switch (newRotation) {
				case 90: {
					int[][] rotatedAttachment = {
							{attachment[2][0], attachment[1][0], attachment[0][0]},
							{attachment[2][1], attachment[1][1], attachment[0][1]},
							{attachment[2][2], attachment[1][2], attachment[0][2]},
					};
					attachment = rotatedAttachment;
					break;
				}
				case 180: {
					int[][] rotatedAttachment = {
							{attachment[2][2], attachment[2][1], attachment[2][0]},
							{attachment[1][2], attachment[1][1], attachment[1][0]},
							{attachment[0][2], attachment[0][1], attachment[0][0]},
					};
					attachment = rotatedAttachment;
					break;
				}
				case 270: {
					int[][] rotatedAttachment = {
							{attachment[0][2], attachment[1][2], attachment[2][2]},
							{attachment[0][1], attachment[1][1], attachment[2][1]},
							{attachment[0][0], attachment[1][0], attachment[2][0]},
					};
					attachment = rotatedAttachment;
					break;
				}
			}
			// Row and column are 1-based here, so tile (2, 1) writes cells [3..5][0..2].
			connections[(row - 1) * 3][(column - 1) * 3 + 0] = attachment[0][0];
			connections[(row - 1) * 3][(column - 1) * 3 + 1] = attachment[0][1];
			connections[(row - 1) * 3][(column - 1) * 3 + 2] = attachment[0][2];
			connections[(row - 1) * 3 + 1][(column - 1) * 3 + 0] = attachment[1][0];
			connections[(row - 1) * 3 + 1][(column - 1) * 3 + 1] = attachment[1][1];
			connections[(row - 1) * 3 + 1][(column - 1) * 3 + 2] = attachment[1][2];
			connections[(row - 1) * 3 + 2][(column - 1) * 3 + 0] = attachment[2][0];
			connections[(row - 1) * 3 + 2][(column - 1) * 3 + 1] = attachment[2][1];
			connections[(row - 1) * 3 + 2][(column - 1) * 3 + 2] = attachment[2][2];
		}

		/**
		 * Runs when a tap's rotation animation ends. On a solved board every tile goes to
		 * placeEntity and the tapped tile is left disabled; otherwise only the tapped tile is
		 * enabled again.
		 */
		private void onPipeTapped(SpineAnimationEntity3 entity) {
			if (isSolved()) {
				for (SpineAnimationEntity3 active : pipeEntities) {
					placeEntity(active);
				}
			} else {
				entity.enable();
			}
		}

		/**
		 * Linear search over the tiles by 1-based row and column; returns null when none matches.
		 */
		private SpineAnimationEntity3 findPipe(int row, int column) {
			return pipeEntities.stream().filter(activePipe -> matches(row, column, activePipe)).findFirst().orElse(null);
		}

		private boolean isSolved() {
			// Cell [4][0] is the left opening of 1-based tile (2, 1) and [4][20] the right opening
			// of tile (2, 7). The flood only runs when both are open, and the result is whether
			// the end tile was reached from the start tile.
			if (connections[4][0] == 1 && connections[4][20] == 1) {
				SpineAnimationEntity3 pipeStart = findPipe(2, 1);
				SpineAnimationEntity3 pipeEnd = findPipe(2, 7);
				// Cleared on each check so connectedPipes, and the shine in the complete action,
				// cover only the path from the latest call.
				connectedPipes.clear();
				connectedPipes.add(pipeStart);
				findNeighbors(pipeStart, connectedPipes);
				return connectedPipes.contains(pipeEnd);
			} else {
				return false;
			}
		}

		private void autoRotatePipe(SpineAnimationEntity3 entity) {
			world3.tapEntity(entity);
		}

		/**
		 * Returns the target rotation of each path tile, indexed 0-based [row][column], with -1
		 * for tiles off the path, or null when no choice of rotations links the entry to the exit.
		 */
		private int[][] solvePuzzle() {
			int[][] solution = new int[ROW_COUNT][COLUMN_COUNT];
			boolean[][] visited = new boolean[ROW_COUNT][COLUMN_COUNT];
			for (int row = 0; row < ROW_COUNT; row++) {
				for (int column = 0; column < COLUMN_COUNT; column++) {
					solution[row][column] = -1;
				}
			}
			// The search starts at 0-based tile (1, 0), entering from its left, side index 3 in
			// the up, right, down, left order.
			if (searchSolution(1, 0, 3, visited, solution)) {
				return solution;
			}
			return null;
		}

		/**
		 * Returns the first enabled path tile in row-major order whose current rotation does not
		 * give its solution shape, or null when every enabled path tile matches.
		 */
		private SpineAnimationEntity3 findMisalignedPipe(int[][] solution) {
			for (int row = 0; row < ROW_COUNT; row++) {
				for (int column = 0; column < COLUMN_COUNT; column++) {
					// Tiles marked -1 are off the path and may stay in any rotation.
					if (solution[row][column] >= 0) {
						SpineAnimationEntity3 resultPipe = findPipe(row + 1, column + 1);
						if (resultPipe == null || !resultPipe.isEnabled()) {
							continue;
						}
						PipeType pipeType = (PipeType) resultPipe.get(ViewState.VALUE);
						int currentRotation = (Integer) resultPipe.get(ViewState.ORG_ROTATION);
						if (!isSameOrientation(pipeType, currentRotation, solution[row][column])) {
							return resultPipe;
						}
					}
				}
			}
			return null;
		}

		private static boolean matches(int row, int column, SpineAnimationEntity3 entity) {
			// row and column are int, so the cast values are unboxed and compared as numbers.
			return (Integer) entity.get(ROW_KEY) == row && (Integer) entity.get(COLUMN_KEY) == column;
		}

		/**
		 * Depth-first flood from a tile through its openings. The shape is classified by which
		 * middle edge cells of its own block are 1, with the last branch taking the up-and-right
		 * case. A neighbor is added only when its facing middle cell is 1 too, and tiles already
		 * in the set are not entered again, which ends the recursion. The row and column bound
		 * checks keep edge tiles from looking past the board.
		 */
		private void findNeighbors(SpineAnimationEntity3 entity, Set<SpineAnimationEntity3> neighbors) {
			int row = (Integer) entity.get(ROW_KEY);
			int column = (Integer) entity.get(COLUMN_KEY);
			// Copies this tile's block out of connections, converting the 1-based row and column
			// to cell offsets.
			int[][] attachment = new int[][]{
					{connections[(row - 1) * 3][(column - 1) * 3 + 0], connections[(row - 1) * 3][(column - 1) * 3 + 1], connections[(row - 1) * 3][(column - 1) * 3 + 2]},
					{connections[(row - 1) * 3 + 1][(column - 1) * 3 + 0], connections[(row - 1) * 3 + 1][(column - 1) * 3 + 1], connections[(row - 1) * 3 + 1][(column - 1) * 3 + 2]},
					{connections[(row - 1) * 3 + 2][(column - 1) * 3 + 0], connections[(row - 1) * 3 + 2][(column - 1) * 3 + 1], connections[(row - 1) * 3 + 2][(column - 1) * 3 + 2]},
			};
			if (attachment[0][1] == 1 && attachment[2][1] == 1) {
				// vertical: up and down
				if (row > 1 && connections[(row - 1) * 3 - 1][(column - 1) * 3 + 1] == 1) {
					SpineAnimationEntity3 neighbor = findPipe(row - 1, column);
					if (!neighbors.contains(neighbor)) {
						neighbors.add(neighbor);
						findNeighbors(neighbor, neighbors);
					}
				}
				// (row - 1) * 3 + 3 is the top cell row of the tile below; for row 2 that is cell
				// row 6.
				if (row < ROW_COUNT && connections[(row - 1) * 3 + 3][(column - 1) * 3 + 1] == 1) {
					SpineAnimationEntity3 neighbor = findPipe(row + 1, column);
					if (!neighbors.contains(neighbor)) {
						neighbors.add(neighbor);
						findNeighbors(neighbor, neighbors);
					}
				}
			} else if (attachment[1][0] == 1 && attachment[1][2] == 1) {
				// horizontal: left and right
				if (column > 1 && connections[(row - 1) * 3 + 1][(column - 1) * 3 - 1] == 1) {
					SpineAnimationEntity3 neighbor = findPipe(row, column - 1);
					if (!neighbors.contains(neighbor)) {
						neighbors.add(neighbor);
						findNeighbors(neighbor, neighbors);
					}
				}
				// (column - 1) * 3 + 3 is the left cell column of the tile to the right; at column
				// 7 the bound check skips it, so the exit of tile (2, 7) leads nowhere.
				if (column < COLUMN_COUNT && connections[(row - 1) * 3 + 1][(column - 1) * 3 + 3] == 1) {
					SpineAnimationEntity3 neighbor = findPipe(row, column + 1);
					if (!neighbors.contains(neighbor)) {
						neighbors.add(neighbor);
						findNeighbors(neighbor, neighbors);
					}
				}
			} else if (attachment[1][2] == 1 && attachment[2][1] == 1) {
				// right and down
				if (column < COLUMN_COUNT && connections[(row - 1) * 3 + 1][(column - 1) * 3 + 3] == 1) {
					SpineAnimationEntity3 neighbor = findPipe(row, column + 1);
					if (!neighbors.contains(neighbor)) {
						neighbors.add(neighbor);
						findNeighbors(neighbor, neighbors);
					}
				}
				if (row < ROW_COUNT && connections[(row - 1) * 3 + 3][(column - 1) * 3 + 1] == 1) {
					SpineAnimationEntity3 neighbor = findPipe(row + 1, column);
					if (!neighbors.contains(neighbor)) {
						neighbors.add(neighbor);
						findNeighbors(neighbor, neighbors);
					}
				}
			} else if (attachment[1][0] == 1 && attachment[2][1] == 1) {
				// left and down
				if (column > 1 && connections[(row - 1) * 3 + 1][(column - 1) * 3 - 1] == 1) {
					SpineAnimationEntity3 neighbor = findPipe(row, column - 1);
					if (!neighbors.contains(neighbor)) {
						neighbors.add(neighbor);
						findNeighbors(neighbor, neighbors);
					}
				}
				if (row < ROW_COUNT && connections[(row - 1) * 3 + 3][(column - 1) * 3 + 1] == 1) {
					SpineAnimationEntity3 neighbor = findPipe(row + 1, column);
					if (!neighbors.contains(neighbor)) {
						neighbors.add(neighbor);
						findNeighbors(neighbor, neighbors);
					}
				}
			} else if (attachment[0][1] == 1 && attachment[1][0] == 1) {
				// left and up
				if (column > 1 && connections[(row - 1) * 3 + 1][(column - 1) * 3 - 1] == 1) {
					SpineAnimationEntity3 neighbor = findPipe(row, column - 1);
					if (!neighbors.contains(neighbor)) {
						neighbors.add(neighbor);
						findNeighbors(neighbor, neighbors);
					}
				}
				if (row > 1 && connections[(row - 1) * 3 - 1][(column - 1) * 3 + 1] == 1) {
					SpineAnimationEntity3 neighbor = findPipe(row - 1, column);
					if (!neighbors.contains(neighbor)) {
						neighbors.add(neighbor);
						findNeighbors(neighbor, neighbors);
					}
				}
			} else {
				// right and up
				if (column < COLUMN_COUNT && connections[(row - 1) * 3 + 1][(column - 1) * 3 + 3] == 1) {
					SpineAnimationEntity3 neighbor = findPipe(row, column + 1);
					if (!neighbors.contains(neighbor)) {
						neighbors.add(neighbor);
						findNeighbors(neighbor, neighbors);
					}
				}
				if (row > 1 && connections[(row - 1) * 3 - 1][(column - 1) * 3 + 1] == 1) {
					SpineAnimationEntity3 neighbor = findPipe(row - 1, column);
					if (!neighbors.contains(neighbor)) {
						neighbors.add(neighbor);
						findNeighbors(neighbor, neighbors);
					}
				}
			}
		}

		/**
		 * Straight pipes have the same openings at 0 and 180 and at 90 and 270, so only the
		 * rotation modulo 180 counts, while elbows must match exactly. Example: a straight tile at
		 * 270 matches a target of 90, since both leave 90.
		 */
		private boolean isSameOrientation(PipeType pipeType, int currentRotation, int targetRotation) {
			if (pipeType == PipeType.Type1) {
				return currentRotation % 180 == targetRotation % 180;
			}
			return currentRotation == targetRotation;
		}

		// bit 0 up, bit 1 right, bit 2 down, bit 3 left
		private int getConnectionMask(PipeType pipeType, int rotation) {
			// Example: a straight tile at 0 opens up and down, 1 + 4 = 5; an elbow at 90 opens
			// down and left, 4 + 8 = 12.
			if (pipeType == PipeType.Type1) {
				if (rotation == 0 || rotation == 180) {
					return 5;
				} else {
					return 10;
				}
			} else if (pipeType == PipeType.Type2) {
				if (rotation == 0) {
					return 6;
				} else if (rotation == 90) {
					return 12;
				} else if (rotation == 180) {
					return 9;
				} else {
					return 3;
				}
			} else {
				return 0;
			}
		}

		/**
		 * Backtracking search over 0-based tiles, where sourceIndex is the side the path enters
		 * from. For each rotation whose mask includes that side it records the rotation, follows
		 * the other open side and undoes the mark if that branch fails. Success comes only when
		 * tile (1, 6) leaves through its right side, off the board.
		 */
		private boolean searchSolution(int row, int column, int sourceIndex, boolean[][] visited, int[][] solution) {
			if (row < 0 || row >= ROW_COUNT || column >= COLUMN_COUNT || column < 0) {
				return false;
			} else {
				PipeType pipeType = pipes[row][column];
				if (pipeType == PipeType.Type0) {
					return false;
				} else if (visited[row][column]) {
					return false;
				} else {
					int[] rows = {-1, 0, 1, 0};
					int[] columns = {0, 1, 0, -1};
					// Straight tiles give the same mask twice, at 0 and 180 or at 90 and 270; the
					// first that works is kept, which is why isSameOrientation compares them
					// modulo 180.
					for (int rotation = 0; rotation < 360; rotation += 90) {
						int connectionMask = getConnectionMask(pipeType, rotation);
						// Example on level 1: start tile (1, 0) is straight and enters from the
						// left, so rotation 0, mask 5, fails and 90, mask 10, is recorded; the
						// path leaves right into elbow (1, 1) from side 3, which first opens left
						// at 90, mask 12, and turns down into (2, 1).
						if ((connectionMask & (1 << sourceIndex)) != 0) {
							visited[row][column] = true;
							solution[row][column] = rotation;
							for (int i = 0; i < 4; i++) {
								if (i != sourceIndex && (connectionMask & (1 << i)) != 0) {
									int nextRow = row + rows[i];
									int nextColumn = column + columns[i];
									if (nextRow >= 0 && nextRow < ROW_COUNT && nextColumn >= 0 && nextColumn < COLUMN_COUNT) {
										// The next tile is entered from the opposite side: leaving
										// right, index 1, enters it from the left, index 3.
										int nextSourceIndex = (i + 2) % 4;
										if (searchSolution(nextRow, nextColumn, nextSourceIndex, visited, solution)) {
											return true;
										}
									} else if (row == 1 && column == COLUMN_COUNT - 1 && i == 1) {
										return true;
									}
								}
							}
							// Backtrack so a later rotation, or another branch of the caller, may
							// use this tile.
							visited[row][column] = false;
							solution[row][column] = -1;
						}
					}
					return false;
				}
			}
		}

		private Action createRestartAction() {
			// Timed start action: plays start_<level> on the scene and water on track 1, plays the
			// restart sound and scales the tiles in.
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					sceneEntity
							.setAnimation("start_" + level)
							.setTask(this::onStartDone);
					sceneEntity
							.setTrackAnimation(1, "water")
							.setTask(this::onWaterDone);
					createSoundNamed("game_restart");
					for (int i = 0; i < pipeEntities.size(); i++) {
						SpineAnimationEntity3 entity = pipeEntities.get(i);
						// Delay groups use the list index divided by ROW_COUNT: indices 0 to 5
						// start at once, 6 to 11 after 0.1 s, and index 41 after 0.6 s.
						int row = i / ROW_COUNT;
						delayRun(() -> {
							// Each tile grows from 0.2 to full X scale over one sixth of a second.
							entity.withScaleX(0.2f).tweenScaleX(1, 0.16666666666666666f);
						}, (float) row * 0.1f);
					}
				}

				// Both the start animation and the water track set a 0.5 s delay on this action
				// when they finish.
				private void onStartDone() {
					setDelay(0.5f);
				}

				private void onWaterDone() {
					setDelay(0.5f);
				}
			};
		}

		private Action createCompleteAction() {
			// Timed action for a solved board: plays a random success sound and water, makes the
			// path shine, and after one third of a second runs the match animations, the level's
			// energy voice and a random word effect at the world centre.
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_5", "right_answer_18", "right_answer_23", "right_answer_28", "right_answer_32", "star_2"}));
					createSoundNamed("water_1");
					// connectedPipes holds the path from the isSolved call that found the board
					// solved.
					for (SpineAnimationEntity3 entity : connectedPipes) {
						entity.setAnimation("shine");
					}
					delayRun(this::playMatch, 0.3333333333333333f);
					// Each level plays its own energy voice effect; levels outside 1 to 5 play
					// none.
					switch (level) {
						case 1: {
							delayRun(this::playEnergy7, 0.3333333333333333f);
							break;
						}
						case 2: {
							delayRun(this::playEnergy10, 0.3333333333333333f);
							break;
						}
						case 3: {
							delayRun(this::playEnergy13, 0.3333333333333333f);
							break;
						}
						case 4: {
							delayRun(this::playEnergy16, 0.3333333333333333f);
							break;
						}
						case 5: {
							delayRun(this::playEnergy19, 0.3333333333333333f);
							break;
						}
					}
					SpineEffectFactory.createSpineEffect(ReviewGame156World.this, "vfx_word", new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f))
							.setAnimationName(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"}))
							.setDelay(0.3333333333333333f)
							.build();
				}

				private void playMatch() {
					// The tiles shrink only after the scene's match animation finishes, through
					// its task.
					sceneEntity
							.setAnimation("match_" + level)
							.setTask(this::tweenPipes);
					((SpineAnimationEntity3) getEntity("magic"))
							.setAnimation("match_" + level);
				}

				private void tweenPipes() {
					for (int i = 0; i < pipeEntities.size(); i++) {
						SpineAnimationEntity3 pipeEntity = pipeEntities.get(i);
						// Same index-divided-by-ROW_COUNT delay groups as the restart action, so
						// the tiles leave in the order they grew in.
						int row = i / ROW_COUNT;
						pipeEntity.tweenScaleX(0.2f, 0.16666666666666666f)
								.delay((float) row * 0.1f)
								.setTask(() -> {
									addAndWait(pipeEntity);
								});
					}
				}

				private void addAndWait(SpineAnimationEntity3 entity) {
					// Sets the action's delay to 0.5 s split by the tile count, 0.5 / 42, about
					// 0.012 s, for a full board.
					ReviewGame156World.this.removeEntity(entity);
					setDelay(0.5f / pipeEntities.size());
				}

				// The energy methods differ only in the voice effect name; each sets a 0.5 s delay
				// on the action when its effects finish.
				private void playEnergy7() {
					playEffectNames("energy_en_$", "e_game156_7_yangyang")
							.setTask(this::waitAfterEnergy7);
				}

				private void waitAfterEnergy7() {
					setDelay(0.5f);
				}

				private void playEnergy10() {
					playEffectNames("energy_en_$", "e_game156_10_yangyang")
							.setTask(this::waitAfterEnergy10);
				}

				private void waitAfterEnergy10() {
					setDelay(0.5f);
				}

				private void playEnergy13() {
					playEffectNames("energy_en_$", "e_game156_13_yangyang")
							.setTask(this::waitAfterEnergy13);
				}

				private void waitAfterEnergy13() {
					setDelay(0.5f);
				}

				private void playEnergy16() {
					playEffectNames("energy_en_$", "e_game156_16_yangyang")
							.setTask(this::waitAfterEnergy16);
				}

				private void waitAfterEnergy16() {
					setDelay(0.5f);
				}

				private void playEnergy19() {
					playEffectNames("energy_en_$", "e_game156_19_z")
							.setTask(this::waitAfterEnergy19);
				}

				private void waitAfterEnergy19() {
					setDelay(0.5f);
				}
			};
		}

		private Action createIntroAction() {
			// Returns the action of the played effect unchanged, so the stage's pre-action is that
			// effect.
			return playEffectNamed("e_game156_6_yangyang");
		}
	}

}
