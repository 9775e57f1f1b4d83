/*
 * Runs a grass-mowing sequencing puzzle: each level lays out a random chain of grass blocks, the
 * player drags direction arrows from four palette buttons into a row of slots, and the start
 * button drives a machine from the cell left of the chain's first block through those moves,
 * cutting each block it enters. onPrepare binds the scene's bone slots, and start() queues the
 * intro steps, the gameplay stage and a cleared stage. GameplayController holds the per-level
 * state (blocks, slots, start cell) shared by its drag handlers, move playback and round checks. A
 * round is won when every block is cut, and after level 5 the stage finishes. autoPlay drives the
 * same controls from a breadth-first path search.
 */
package com.obmebex.ai.obteno.game.review.game173;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.review.widget.LevelBoard;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.input.EntityKeyListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The world owns the scene entities and key bindings set up in onPrepare; all play logic runs in
 * the nested GameplayController stage, which reads those fields directly.
 */
public class ReviewGame173World extends BaseReviewWorld<ReviewGame173Game, ReviewGame173Asset> {
	
	/**
	 * Moves an arrow can carry; the declaration order UP, DOWN, LEFT, RIGHT fixes the order in
	 * which palette arrows are built and in which the path searches try neighbours.
	 */
	public enum MoveDirection {
		UP, DOWN, LEFT, RIGHT;
		
		/**
		 * Shared values() array, so loops avoid the fresh copy that each values() call returns.
		 */
		public static MoveDirection[] ALL = MoveDirection.values();
		
		/**
		 * The lower-case name doubles as the spine skin of a DirectionEntity and as the suffix of
		 * its "btn_" palette bone slot.
		 */
		public String toLowerName() {
			return name().toLowerCase();
		}
		
		public MoveDirection opposite() {
			switch (this) {
				case UP: return DOWN;
				case DOWN: return UP;
				case LEFT: return RIGHT;
				case RIGHT: return LEFT;
			}
			return null;
		}
	}

	/**
	 * Grid step for one move in layout row/column terms: UP is (-1,0), DOWN (1,0), LEFT (0,-1),
	 * and every other value, i.e. RIGHT, falls through to (0,1). Each call returns a new Cell, so
	 * callers may add it without side effects.
	 */
	private Cell directionOffset(MoveDirection direction) {
		switch (direction) {
			case UP: return new Cell(-1, 0);
			case DOWN: return new Cell(1, 0);
			case LEFT: return new Cell(0, -1);
		}
		return new Cell(0, 1);
	}

	/**
	 * Mutable grid coordinate; add and subtract change this instance and return it, so code that
	 * must keep the original calls copy() first, as in curr.copy().add(...). equals compares row
	 * and col, which List.contains and findBlock rely on.
	 */
	public class Cell {
		public int row;
		public int col;

		public Cell(int row, int col) {
			this.row = row;
			this.col = col;
		}

		public Cell add(int row, int col) {
			this.row += row;
			this.col += col;
			return this;
		}
		
		public Cell add(Cell cell) {
			return add(cell.row, cell.col);
		}

		public Cell copy() {
			return new Cell(row, col);
		}

		public Cell subtract(int row, int col) {
			this.row -= row;
			this.col -= col;
			return this;
		}

		public Cell subtract(Cell cell) {
			return subtract(cell.row, cell.col);
		}
		
		@Override
		public boolean equals(Object other) {
			if (!(other instanceof Cell)) {
				return false;
			}
			return row == ((Cell)other).row && col == ((Cell)other).col;
		}
		
		public void set(int row, int col) {
			this.row = row;
			this.col = col;
		}
		
		public void set(Cell cell) {
			set(cell.row, cell.col);
		}

		@Override
		public String toString() {
			return row + "," + col;
		}
	}

	/**
	 * A grass tile at one grid cell; cellType records whether the layout walk started here, and
	 * isCut is set when the machine enters the cell during playback and cleared again by
	 * restoreCutBlock after a lost round.
	 */
	private class Block extends SpriteEntity {

		public Cell cell;
		public CellType cellType;
		private boolean isCut;

		public Block(Cell cell, CellType cellType) {
			super(ReviewGame173World.this.asset.getTextureRegion("grass"));

			this.cell = cell;
			this.cellType = cellType;
		}
	}
	
	/**
	 * A draggable arrow built from the "direction" spine with the skin named after its move.
	 * inSequence turns true once it has settled in a sequence slot, and target is the slot it
	 * occupies, so a later drag knows which slot to free.
	 */
	private class DirectionEntity extends SpineAnimationEntity3 {
		
		private MoveDirection moveDirection;
		private boolean inSequence;
		private BoneSlotEntity target;

		public DirectionEntity(MoveDirection direction, Vector2 position) {
			super(new SpineSkeleton3(ReviewGame173World.this.asset.getSpine3("direction"), true));

			moveDirection = direction;
			setSkinName(direction.toLowerName());
			setPosition(position);
		}
	}

	/**
	 * Grid size of a level as a "rowsxcols" string, split on "x" by loadLevel, plus how many
	 * blocks the layout walk places, which is also how many sequence slots are used.
	 */
	private class LevelConfig {
		String name;
		int count;

		public LevelConfig(String name, int count) {
			this.name = name;
			this.count = count;
		}
	}

	/**
	 * Layout cell kinds: START marks the walk's first cell, always in column 0, FILLED the cells
	 * it steps into, and NONE the empty cells that get no block.
	 */
	private enum CellType {
		START,
		FILLED,
		NONE
	}
	
	/**
	 * Both constants serve as keys for values stored on bone slots: MOVE_DIRECTION tags each
	 * palette button with its direction, and MATCHING_DIRECTION_ENTITY holds the arrow a sequence
	 * slot carries, or null when it is empty.
	 */
	enum GameState {
		MOVE_DIRECTION,
		MATCHING_DIRECTION_ENTITY;
	}
	
	/** 格子大小 */
	private static final float CELL_SIZE = 112f;
	private static final float SNAP_DISTANCE = 50f;
	private static final int MAX_ROW = 3;
	private static final int MAX_COL = 9;
	/**
	 * Arrows and the machine rest at Z_ORDER_NORMAL; a pressed arrow is raised to Z_ORDER_DRAGGING
	 * so it draws above the others while dragged, and is lowered again when it settles.
	 */
	private static final int Z_ORDER_NORMAL = 10;
	private static final int Z_ORDER_DRAGGING = 11;
	private static final boolean DISABLED = false;
	private static final boolean ENABLED = true;

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity;
	private YangYangEntity yangYang;

	/**
	 * Bone slot showing the mowing machine; playback tweens its position and sets its rotation for
	 * each move.
	 */
	private BoneSlotEntity machineSlot;
	/**
	 * Four palette buttons, one per MoveDirection, each tagged through
	 * put(GameState.MOVE_DIRECTION, ...).
	 */
	private List<BoneSlotEntity> directionButtons;
	/**
	 * Every "direction_$" sequence slot in the scene; each level uses only the first pieceCount of
	 * them.
	 */
	private List<BoneSlotEntity> directionSlots;
	private BoneSlotEntity startButton;
	private BoneSlotEntity resetButton;

	public ReviewGame173World(ReviewGame173Asset data) {
		super(data);
	}
	
	/**
	 * Level table: grid size and block count for levels 1 to 5, with the count drawn by
	 * RandomUtil.pickFrom from level 3 on. Any other level yields null; loadLevel needs a config,
	 * and nextRoundOrFinish stops loading once level reaches 5. The count must fit the grid, e.g.
	 * at most 9 cells for "3x3", and directionSlots must hold at least that many slots.
	 */
	private LevelConfig createLevelConfig(int gameLevel) {
		if (gameLevel == 1) {
			return new LevelConfig("2x2", 3);
		} else if (gameLevel == 2) {
			return new LevelConfig("2x3", 4);
		} else if (gameLevel == 3) {
			return new LevelConfig("3x3", RandomUtil.pickFrom(6, 8));
		} else if (gameLevel == 4) {
			return new LevelConfig("3x4", RandomUtil.pickFrom(9, 10));
		} else if (gameLevel == 5) {
			return new LevelConfig("3x5", RandomUtil.pickFrom(9, 10));
		}
		return null;
	}
	
	// 场景动画
	private void startIntroCutscenes() {
		// Stages run in this order: the intro step, an idle step that only plays audio, the puzzle
		// itself, then the cleared stage with its voice line.
		startStages(
				new IntroStep().withName("cutscene_0"),
				new IdleBirdState().withName("cutscene_1"),
				new GameplayController(),
				new StageClearedStage().withSound("g_game173_8_yangyang"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// Fetches the scene spine and swaps in the background and board textures by slot name.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setRegion("game_board2", asset.getTextureRegion("game_board2"));
		
		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");
		
		// Wraps the loaded "yy" spine in a YangYangEntity and puts the wrapper in its place in the
		// world.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
		
		machineSlot = sceneEntity.getBoneSlot("machine");
		machineSlot.suspendBoneSlots();
		machineSlot.setZOrder(Z_ORDER_NORMAL);
		
		directionButtons = new ArrayList<BoneSlotEntity>();
		// Tags each palette button with its direction so createDirectionEntity can find the one
		// matching an arrow.
		for (MoveDirection moveButton : MoveDirection.ALL) {
			BoneSlotEntity button = sceneEntity.getBoneSlot("btn_" + moveButton.toLowerName());
			button.put(GameState.MOVE_DIRECTION, moveButton);
			directionButtons.add(button);
		}
		
		directionSlots = sceneEntity.findBoneSlots("direction_$");
		
		startButton = sceneEntity.getBoneSlot("btn_start");
		resetButton = sceneEntity.getBoneSlot("btn_reset");
		
		// Keyboard shortcuts: space triggers the start button and R the reset button through
		// EntityKeyListener.
		addKeyListener(new EntityKeyListener(Keys.SPACE, startButton));
		addKeyListener(new EntityKeyListener(Keys.R, resetButton));
		
		// 星星UI
		levelBoard = new LevelBoard(asset.getSpine3("levelboard"));
		// Right-aligns the level board 30 units from the world's right edge, 70 units up.
		levelBoard.setXAligned(getWorldWidth() - 30.0F, Entity.RIGHT);
		levelBoard.setY(70f);
		addEntity(levelBoard);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		stopAnimations("cutscene_1");
		startIntroCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
	
	/**
	 * Step that only starts the "bg_idle_bird_1" audio; in the stage list it is named
	 * "cutscene_1".
	 */
	private class IdleBirdState extends MarkedStep {
		@Override
		protected void buildSteps() {
			createAudio("bg_idle_bird_1");
		}

		private IdleBirdState() {
			super();
		}
	}

	private LevelBoard levelBoard;

	/**
	 * Stage that runs the puzzle. level counts loaded levels from 0, pieceCount is the current
	 * block and slot count, and blocks, slots and startCell describe the current layout; the drag
	 * handlers, playback and round-end code all read these, and loadLevel replaces them between
	 * levels.
	 */
	private class GameplayController extends AutoPlayStage {

		private int level;
		private int pieceCount;
		/**
		 * Horizontal distance between the direction_1 and direction_2 bones, used as the slot
		 * pitch when centring the slot row.
		 */
		private float spacing;
		/**
		 * Bone "board1_x", whose world x is moved to centre the active slots.
		 */
		private com.esotericsoftware.spine.Bone bones;
		/**
		 * World position of bone_map_start; cellToPosition measures every cell from here.
		 */
		private Vector2 origin;
		/**
		 * Y of the first palette button; the drag handlers compare an arrow's drop height with it
		 * to decide between keeping, removing or auto-placing the arrow.
		 */
		private float startY;

		private List<Block> blocks;
		/**
		 * Cell one column left of the START block, where the machine waits before each run.
		 */
		private Cell startCell;
		/**
		 * Voice line names drawn by ShuffleBag.next() after a win or a loss.
		 */
		private ShuffleBag<String> correctPhrases;
		private ShuffleBag<String> wrongPhrases;
		private List<BoneSlotEntity> slots;
		

		/**
		 * Sets up music, phrase bags and layout metrics, builds one palette arrow per direction,
		 * wires the reset and start buttons, then loads level 1. startLevel must come last, since
		 * cellToPosition needs origin and resetTargetPositions needs spacing and bones.
		 */
		@Override
		public void buildActions() {
			// 播放音乐
			playMusicNamed("bgm_v1_19");
			playEffectNamed("g_game173_6_yangyang");
			addAction(createGameEffect7());
			
			correctPhrases = new ShuffleBag<>("right_bingo_$", "right_excellent_$", "right_well_done_$", "right_great_$", "right_yay_$", "right_super_$");
			wrongPhrases = new ShuffleBag<>("wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_buduio_$", "wrong_try_again_$");
			
			// 地图坐标
			origin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_map_start"));
			startY = directionButtons.get(0).getY();
			spacing = sceneEntity.findBone("direction_2").getWorldX() - sceneEntity.findBone("direction_1").getWorldX();
			bones = sceneEntity.findBone("board1_x");
			
			blocks = new EntityList<>();
			
			// One arrow per direction; each arrow placed into a slot spawns its own replacement,
			// so the palette never runs out.
			for (MoveDirection direction : MoveDirection.ALL) {
				createDirectionEntity(direction);
			}
			
			// Reset button: a press clears all placed arrows through beginMatching.
			resetButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
			resetButton.addTouchListener(new AbstractTouchHandler<Entity>() {
				@Override
				public void onPress(Entity entity, float x, float y) {
					beginMatching();
					createSoundNamed("button_match_1");
				}
			});
			
			// Start button: a press plays back the placed arrows through runMatchSequence.
			startButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
			startButton.addTouchListener(new AbstractTouchHandler<Entity>() {
				@Override
				public void onPress(Entity entity, float x, float y) {
					runMatchSequence();
					createSoundNamed("button_match_7");
				}
			});
			
			startLevel();
		}
		
		private Action createGameEffect7() {
			return playEffectNamed("g_game173_7_yangyang");
		}
		
		/**
		 * Builds an invisible arrow over the palette button tagged with moveDirection, falling
		 * back to the first button if none matches. It stays at alpha 0 until pressed, so the
		 * button art shows through, and its drag handler decides on release whether the arrow
		 * joins, moves within, or leaves the sequence.
		 */
		private DirectionEntity createDirectionEntity(MoveDirection moveDirection) {
			BoneSlotEntity slot = directionButtons.stream()
					.filter(entity -> isDirectionMatch(moveDirection, entity))
					.findFirst()
					.orElse(directionButtons.get(0));
			
			DirectionEntity directionEntity = new DirectionEntity(moveDirection, slot.getPosition());
			directionEntity.setAlpha(0f);
			directionEntity.setZOrder(Z_ORDER_NORMAL);
			directionEntity.addTouchListener(new SlideDragHandler<DirectionEntity>() {

				@Override
				public void onDragEnd(DirectionEntity entity, float x, float y, float startX, float startY, float pointerX, float pointerY) {
					super.onDragEnd(entity, x, y, startX, startY, pointerX, pointerY);
					directionEntity.disable();
					
					// Arrow already in the sequence: it snaps to the nearest free slot within 50
					// units, is deleted if dropped below startY, and otherwise returns to its own
					// slot.
					if (directionEntity.inSequence) {
						// Free slots are the enabled ones; among those within 50 units of the drop
						// point the closest wins, and null means none is in reach.
						BoneSlotEntity target = slots.stream()
							.filter(trgt -> trgt.isEnabled() && trgt.getPosition().dst(directionEntity.getPosition()) < 50f)
							.sorted(Comparator.comparing(trgt -> trgt.getPosition().dst(directionEntity.getPosition()))).findFirst().orElse(null);
						if (target != null) {
							// Occupying a slot means disabling it and storing the arrow; the old
							// slot is freed by enabling it and clearing its entry, keeping
							// "disabled" equal to "holds an arrow".
							target.disable();
							target.put(GameState.MATCHING_DIRECTION_ENTITY, directionEntity);
							directionEntity.target.enable();
							directionEntity.target.put(GameState.MATCHING_DIRECTION_ENTITY, null);
							// 定位
							directionEntity.tweenPosition(target.getPosition(), 0.3f).setTask(() -> {
								directionEntity.enable();
								// target is updated only when the tween ends, after the old slot
								// was already freed above.
								directionEntity.target = target;
								directionEntity.setZOrder(Z_ORDER_NORMAL);
							});
						} else if (directionEntity.getY() < GameplayController.this.startY) {
							// 释放
							directionEntity.target.enable();
							directionEntity.target.put(GameState.MATCHING_DIRECTION_ENTITY, null);

							SpineEffectFactory.playSpineEffect(GameplayController.this.getJadeWorld(), "vfx_smoke", directionEntity.getPosition());
							ReviewGame173World.this.removeEntity(directionEntity);
						} else {
							directionEntity.tweenPosition(directionEntity.target.getPosition(), 0.3f).setTask(() -> {
								directionEntity.enable();
								directionEntity.setZOrder(Z_ORDER_NORMAL);
							});
						}
					} else {
						// Fresh arrow from the palette: take the nearest free slot within 50
						// units, or, if none is in reach but the drop is above startY - 20, the
						// first free slot in order. Example: with startY 200, a drop at y 190 far
						// from any slot still fills the first free slot, while one at y 170 goes
						// back to its button.
						BoneSlotEntity target = slots.stream()
								.filter(trgt -> trgt.isEnabled() && trgt.getPosition().dst(directionEntity.getPosition()) < 50f)
								.sorted(Comparator.comparing(trgt -> trgt.getPosition().dst(directionEntity.getPosition()))).findFirst().orElse(null);
						if (target == null && directionEntity.getY() > GameplayController.this.startY - 20) {
							target = slots.stream().filter(trgt -> trgt.isEnabled()).findFirst().orElse(null);
						}

						// The slot and target are claimed at once, while inSequence waits for the
						// tween; a new palette arrow of the same direction is created right away
						// to replace this one.
						if (target != null) {
							target.disable();
							target.put(GameState.MATCHING_DIRECTION_ENTITY, directionEntity);
							directionEntity.target = target;
							directionEntity.tweenPosition(target.getPosition(), 0.3f).setTask(() -> {
								directionEntity.enable();
								directionEntity.inSequence = true;
								directionEntity.setZOrder(Z_ORDER_NORMAL);
							});

							// 补充一个新的方向块
							createDirectionEntity(moveDirection);
						} else {
							// No slot: the arrow glides back over its palette button and turns
							// invisible again.
							directionEntity.tweenPosition(slot.getPosition(), 0.3f).setTask(() -> {
								directionEntity.setAlpha(0f);
								directionEntity.enable();
								directionEntity.setZOrder(Z_ORDER_NORMAL);
							});
						}
					}
				}

				@Override
				public void onPress(DirectionEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					createSoundNamed("touch_down_20");
					directionEntity.setZOrder(Z_ORDER_DRAGGING);
					if (!directionEntity.inSequence) {
						directionEntity.setAlpha(1f);
					}
				}
			});
			
			// Each new arrow gets its own key binding, D, A, W or S, so every replacement adds
			// another listener for the same key.
			if (moveDirection == MoveDirection.RIGHT) {
				addKeyListener(new EntityKeyListener(Keys.D, directionEntity));
			} else if (moveDirection == MoveDirection.LEFT) {
				addKeyListener(new EntityKeyListener(Keys.A, directionEntity));
			} else if (moveDirection == MoveDirection.UP) {
				addKeyListener(new EntityKeyListener(Keys.W, directionEntity));
			} else if (moveDirection == MoveDirection.DOWN) {
				addKeyListener(new EntityKeyListener(Keys.S, directionEntity));
			}
			ReviewGame173World.this.addEntity(directionEntity);
			return directionEntity;
		}
		
		/**
		 * Advances level and builds its layout: parses the grid size, clears the first pieceCount
		 * slots, generates a layout and creates one hidden Block per non-empty cell, shifted by
		 * offset. Example: level 1, "2x2", uses rows 1-2 and columns 4-5; "3x5" shifts to columns
		 * 3-7, inside isInBounds. blocks must be emptied first, since startCell comes from the
		 * first START block found.
		 */
		private void loadLevel() {
			int level = ++this.level;
			
			LevelConfig levelConfig = createLevelConfig(level);
			
			int rows = Integer.parseInt(levelConfig.name.split("x")[0]);
			int cols = Integer.parseInt(levelConfig.name.split("x")[1]);
			pieceCount = levelConfig.count;
			
			// 格子起始偏移
			Cell offset = new Cell(1, 4);
			if (cols >= 4) {
				offset.col = 3;
			}
			
			// 清空
			slots = directionSlots.subList(0, pieceCount);
			slots.stream().forEach(entity -> clearSlot(entity));
			
			CellType[][] layout = generateLayout(rows, cols, pieceCount);
			for (int r = 0; r < rows; r++) {
				for (int c = 0; c < cols; c++) {
					CellType cell = layout[r][c];
					// 跳过空格子
					if (cell == CellType.NONE) {
						continue;
					}
					Cell pieceCell = new Cell(offset.row + r, offset.col + c);
					Vector2 position = cellToPosition(pieceCell);
					
					Block block = new Block(pieceCell, cell);
					block.setPosition(position);
					// Blocks start transparent; resetRound fades them in.
					block.setAlpha(0f);
					ReviewGame173World.this.addEntity(block);
					blocks.add(block);
				}
			}
			
			// Machine start: the START cell moved one column left. START is always in layout
			// column 0, so this is column offset.col - 1, e.g. column 3 for a 2x2 level.
			startCell = blocks.stream().filter(block -> isStartBlock(block)).findFirst().orElse(null).cell.copy().add(0, -1);
		}
		
		/**
		 * Random-walk layout generator that retries until an attempt passes. Each attempt clears
		 * the grid, puts START in a random row of column 0, and takes length - 1 steps with
		 * pickNeighbor; it passes only if the final step succeeds, every column holds a cell, and,
		 * when pieceCount is 7 or more, some interior cell has at least three non-empty
		 * neighbours. With length 1 no step runs and the flag never turns true, so callers need a
		 * length of at least 2.
		 */
		private CellType[][] generateLayout(int rows, int cols, int length) {
			CellType[][] layout = new CellType[rows][cols];

			boolean isStarightLake = false;

			while (!isStarightLake) {
				isStarightLake = false;

				for (int row = 0; row < rows; row++) {
					for (int col = 0; col < cols; col++) {
						layout[row][col] = CellType.NONE;
					}
				}

				int startRow = RandomUtil.nextIntRange(0, rows);
				layout[startRow][0] = CellType.START;

				Cell pos = new Cell(startRow, 0);
				for (int i = 0; i < length - 1; i++) {
					// 取另一块
					pos = pickNeighbor(layout, pos);

					// Dead end: the walk's own cells or the grid edge surround it; the flag is
					// still false, so the attempt is retried.
					if (pos == null) {
						// 无更多选项
						break;
					}

					// Only the last of the length - 1 steps marks the walk complete.
					if (i == length - 2) {
						// 到达移动长度
						// 所有移动都完成
						isStarightLake = true;
					}
				}

				// 每一列至少有一个点
				for (int col = 0; col < cols; col++) {
					boolean hasCol = false;
					for (int row = 0; row < rows; row++) {
						if (layout[row][col] != CellType.NONE) {
							hasCol = true;
							break;
						}
					}
					if (!hasCol) {
						isStarightLake = false;
						break;
					}
				}

				// Reads the field pieceCount, which loadLevel sets before calling, rather than the
				// length argument; here both are equal.
				if (isStarightLake && this.pieceCount >= 7) {
					// 至少要有一个格子与三个以上的格子相邻
					boolean hasCenter = false;
					// Scans only interior cells, so all four neighbour lookups stay inside the
					// array; for a 3-row grid that is row 1 alone.
					for (int row = 1; row < rows - 1; row++) {
						for (int col = 1; col < cols - 1; col++) {
							if (layout[row][col] != CellType.NONE) {
								int count = 0;
								if (layout[row - 1][col] != CellType.NONE) {
									count++;
								}
								if (layout[row + 1][col] != CellType.NONE) {
									count++;
								}
								if (layout[row][col - 1] != CellType.NONE) {
									count++;
								}
								if (layout[row][col + 1] != CellType.NONE) {
									count++;
								}
								if (count >= 3) {
									hasCenter = true;
									break;
								}
							}
						}

						if (hasCenter) {
							break;
						}
					}

					if (!hasCenter) {
						isStarightLake = false;
					}
				}
			}

			return layout;
		}
		
		/**
		 * Picks a random empty, in-bounds neighbour of cell from the candidates LEFT, RIGHT, UP,
		 * DOWN, marks it FILLED in layout and returns it as a new Cell; cell itself is left
		 * unchanged. Returns null when every neighbour is taken or outside the grid. Because only
		 * NONE cells qualify, the walk never revisits a cell.
		 */
		private Cell pickNeighbor(CellType[][] layout, Cell cell) {
			int rows = layout.length;
			int cols = layout[0].length;
			List<MoveDirection> options = new ArrayList<>();

			if (cell.col > 0 && (layout[cell.row][cell.col - 1] == CellType.NONE)) {
				options.add(MoveDirection.LEFT);
			}
			if (cell.col < cols - 1 && (layout[cell.row][cell.col + 1] == CellType.NONE)) {
				options.add(MoveDirection.RIGHT);
			}
			if (cell.row > 0 && (layout[cell.row - 1][cell.col] == CellType.NONE)) {
				options.add(MoveDirection.UP);
			}
			if (cell.row < rows - 1 && (layout[cell.row + 1][cell.col] == CellType.NONE)) {
				options.add(MoveDirection.DOWN);
			}

			if (options.size() > 0) {
				MoveDirection picked = RandomUtil.pickFromList(options);
				Cell offset = directionOffset(picked);
				Cell target = cell.copy().add(offset);
				layout[target.row][target.col] = CellType.FILLED;
				return target;
			} else {
				return null;
			}
		}
		
		/**
		 * Maps a grid cell to world space, CELL_SIZE apart from origin, with column 1 and row 1 on
		 * origin itself. Example: cell (1,4) gives origin.x + 336, origin.y; startCell (1,3) gives
		 * origin.x + 224.
		 */
		public Vector2 cellToPosition(Cell cell) {
			float x = origin.x + (cell.col - 1) * CELL_SIZE;
			float y = origin.y + (cell.row - 1) * CELL_SIZE;
			return new Vector2(x, y);
		}
		
		/**
		 * First-level setup: load the layout, fade the machine out and reset it at startCell, fade
		 * out all sequence slots, lay out the used slots after 0.25 s and enable input again after
		 * 0.5 s.
		 */
		private void startLevel() {
			loadLevel();

			machineSlot.tweenAlpha(0f, 0.25f).setTask(this::resetRound);
			directionSlots.stream().forEach(slot -> hideSlot(slot));

			delayRun(() -> resetTargetPositions(), 0.25f);
			delayRun(() -> {
				enableAfterReset();
			}, 0.5f);
		}
		
		/**
		 * Replays the slots' reset animation, then moves board1_x to half the world width minus
		 * half the span of the used slots. Example: 4 slots with spacing 150 give x = width/2 -
		 * 225. updateBones runs after each change so slot positions are current before the slots
		 * are shown.
		 */
		private void resetTargetPositions() {
			sceneEntity.playAnimation("direction_target_reset");
			sceneEntity.updateBones();
			
			float offset = ReviewGame173World.this.getWorldWidth() / 2 - (pieceCount - 1) / 2f * spacing;
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(bones, offset);
			sceneEntity.updateBones();
			
			slots.stream().forEach(slot -> showSlot(slot));
		}
		
		/**
		 * Plays back the sequence: input is disabled, arrows are collected from occupied slots in
		 * slot order, and one step per arrow is chained. Each step's target cell is worked out now
		 * from startCell, and a move that would leave isInBounds keeps the machine where it is.
		 * When the chain ends, checkRoundEnd decides the round, and input is enabled again later
		 * on either path.
		 */
		private void runMatchSequence() {
			ReviewGame173World.this.disable();
			
			List<DirectionEntity> directions = new ArrayList<>();
			slots.stream()
				.forEach(slot -> collectDisabledDirection(directions, slot));
			if (directions.size() == 0) {
				// 没有方向块
				ReviewGame173World.this.enable();
				return;
			}
			
			// Step length: 1.5 s spread over pieceCount, capped at 0.3 s. Example: 3 pieces give
			// 0.3 s, 10 pieces 0.15 s.
			float duration = Math.min(0.3f, 1.5f / pieceCount);
			
			// 创建片段
			ChainedSequenceAction actions = new ChainedSequenceAction();
			actions.addAction(Audio.newSoundEffect("weeder_effect")); // 除草机
			
			Cell curr = startCell.copy();
			for (int idx = 0; idx < directions.size(); idx++) {
				DirectionEntity directionEntity = directions.get(idx);
				
				MoveDirection direction = directionEntity.moveDirection;
				Cell next = curr.copy().add(directionOffset(direction));
				if (!isInBounds(next)) {
					// next may alias curr here; that is harmless because curr is only copied,
					// never changed.
					next = curr;
				}
				// A move onto a cell without a block, including startCell, still moves the
				// machine; findBlock then returns null and nothing is cut.
				Block block = findBlock(next);
				Vector2 position = cellToPosition(next);
				actions.addActions(() -> animateDirection(position, duration, direction, block, directionEntity)).delay(duration);
				
				curr = next;
			}
			
			actions.setTask(this::checkRoundEnd).startIn(asActionRoot());
		}
		
		/**
		 * Expected answer for autoPlay: RIGHT first, because startCell sits directly left of the
		 * START block, followed by the moves of a path through every FILLED cell from START.
		 * Example: START (1,4) with blocks at (1,5) and (2,5) gives RIGHT, RIGHT, DOWN, one entry
		 * per slot. If no path exists the list is just RIGHT.
		 */
		private List<MoveDirection> getAllowedDirections() {
			List<MoveDirection> allowedDirections = new ArrayList<>();
			allowedDirections.add(MoveDirection.RIGHT);
			
			Path shortestPath = buildPathFromStart();
			if (shortestPath != null && shortestPath.directions != null) {
				allowedDirections.addAll(shortestPath.directions);
			}
			return allowedDirections;
		}
		
		/**
		 * Accepts rows 1 to 3 and columns 1 to MAX_COL, the area loadLevel places grids in plus
		 * the start column to their left.
		 */
		private boolean isInBounds(Cell target) {
			return target.row > 0 && target.row <= 3 && target.col > 0 && target.col <= MAX_COL;
		}
		
		/**
		 * One playback step as an instant action: it starts a linear tween of the machine to
		 * target, sets its rotation for the move (UP -90, DOWN 90, LEFT 180, RIGHT 0), marks block
		 * cut and fades it over three quarters of the step, and enlarges the arrow to 1.1. isCut
		 * is set when the step starts, so it is already true when checkRoundEnd runs.
		 */
		private Action animateDirection(Vector2 target, float duration, MoveDirection direction, Block block, DirectionEntity directionEntity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					machineSlot.tweenPosition(target, duration).ease(aurelienribon.tweenengine.equations.Linear.INOUT).start(asActionRoot());
					if (direction == MoveDirection.UP) {
						machineSlot.setRotation(-90f);
					} else if (direction == MoveDirection.DOWN) {
						machineSlot.setRotation(90f);
					} else if (direction == MoveDirection.LEFT) {
						machineSlot.setRotation(180f);
					} else if (direction == MoveDirection.RIGHT) {
						machineSlot.setRotation(0f);
					}
					// 草地消失
					if (block != null) {
						block.isCut = true;
						block.tweenAlpha(0f, duration * 0.75f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).start(asActionRoot());
					}
					directionEntity.setScale(1.1f);
					ReviewGame173World.this.delayRun(() -> rotateEntity(directionEntity, duration), duration);
				}

				private void rotateEntity(DirectionEntity directionEntity, float duration) {
					directionEntity.tweenAlpha(1f, duration * 0.1f);
				}
			};
		}
		
		private void enableBoard() {
			ReviewGame173World.this.enable();
		}
		
		/**
		 * Linear search by Cell.equals; returns null for cells without a block.
		 */
		private Block findBlock(Cell cell) {
			return blocks
					.stream()
					.filter(entity -> (entity).cell.equals(cell))
					.findFirst()
					.orElse(null);
		}
		
		/**
		 * Wins only when every block of the level, START included, has been cut during the last
		 * playback.
		 */
		private void checkRoundEnd() {
			boolean win = blocks.stream().allMatch(block -> isCutBlock(block));
			if (win) {
				onRoundWin();
			} else {
				onRoundLose();
			}
		}
		
		private void enableAfterRound() {
			ReviewGame173World.this.enable();
		}
		
		/**
		 * Removes the level's blocks, plays a level-specific sound and a star effect at the
		 * machine, then a correct phrase; its end starts playWordEffects, and the end of that
		 * grass phrase leads to nextRoundOrFinish. Input stays disabled from runMatchSequence
		 * through this chain.
		 */
		private void onRoundWin() {
			ReviewGame173World.this.removeEntityList(blocks);
			blocks.clear();
			
			// 会过关
			switch (level) {
			case 1:
				createSoundNamed("effect_1");
				break;
			case 2:
				createSoundNamed("effect_2");
				break;
			case 3:
				createSoundNamed("effect_5");
				break;
			case 4:
				createSoundNamed("right_answer_1");
				break;
			case 5:
				createSoundNamed("star_2"); // 过关
				break;
			}
			
			SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", machineSlot.getPosition())
				.setScale(0.5f)
				.build();
			
			// 正确
			playEffectNamed(correctPhrases.next()).setTask(this::playWordEffects);
		}
		
		private void playWordEffects() {
			playEffectNamed("grass_en_$").setTask(this::onGrassEffectDone);
			SpineEffectFactory.createSpineEffect(ReviewGame173World.this
					, "vfx_word"
					, new Vector2(ReviewGame173World.this.getWorldWidth() / 2, ReviewGame173World.this.getWorldHeight() / 2))
					.setAnimationName(RandomUtil.pickFrom("effect_1", "effect_2", "effect_3", "effect_4"))
					.build();
			
		}
		
		private void onGrassEffectDone() {
			nextRoundOrFinish();
		}
		
		/**
		 * Before loadLevel replaces slots, the old slots and what they hold are captured so they
		 * can be hidden and their arrows removed afterwards; loadLevel itself clears the new
		 * slots' entries. The level board, machine and slot row are then reset as in startLevel,
		 * and input returns after 0.5 s. After level 5 the stage finishes instead.
		 */
		private void nextRoundOrFinish() {
			if (level < 5) {
				List<BoneSlotEntity> wrongSlots = new ArrayList<>();
				wrongSlots.addAll(slots);
				
				List<DirectionEntity> wrongDirections = new ArrayList<>();
				slots.stream().forEach(slot -> collectDirectionEntity(wrongDirections, slot));
				
				loadLevel();

				levelBoard.setLevel(level);
				createSoundNamed("game_restart");
				machineSlot.tweenAlpha(0f, 0.25f).setTask(this::resetRound);
				wrongSlots.stream().forEach(slot -> hideSlotAlpha(slot));
				wrongDirections.stream().forEach(entity -> fadeOutDirectionEntity(entity));
				
				delayRun(() -> repositionSlots(), 0.25f);
				delayRun(() -> enableAfterRound(), 0.5f);
			} else {
				finishGame();
			}
		}
		
		/**
		 * Lost round: the machine returns to startCell, cut blocks fade back, a wrong phrase plays
		 * and input returns after 0.5 s; placed arrows stay so the player can edit the sequence.
		 */
		private void onRoundLose() {
			machineSlot.tweenAlpha(0f, 0.25f).setTask(this::resetMachine);
			blocks.stream().forEach(block -> restoreCutBlock(block));
			playEffectNamed(wrongPhrases.next());
			
			delayRun(this::enableAfterFailure, 0.5f);
		}
		
		private void fadeOutDirectionEntity(DirectionEntity entity) {
			entity.tweenAlpha(0f, 0.25f).setTask(() -> releaseDirectionEntity(entity));
		}
		
		// 释放
		private void releaseDirectionEntity(DirectionEntity entity) {
			ReviewGame173World.this.removeEntity(entity);
		}
		
		/**
		 * Uses startCell's position and rotation 0, the same values the first step starts from,
		 * then fades back in to 1.
		 */
		private void resetRound() {
			machineSlot.setPosition(cellToPosition(startCell));
			machineSlot.setRotation(0f);
			machineSlot.tweenAlpha(1f, 0.25f);

			// Also fades in the blocks that loadLevel created transparent.
			blocks.stream().forEach(block -> showBlock(block));
		}
		
		private void restoreCutBlock(Block block) {
			if (block.isCut) {
				block.isCut = false;
				block.tweenAlpha(1f, 0.5f);
			}
		}
		
		private void enableAfterFailure() {
			ReviewGame173World.this.enable();
		}

		private void hideSlot(BoneSlotEntity slot) {
			slot.tweenAlpha(0f, 0.25f);
		}
		
		private void hideSlotAlpha(BoneSlotEntity slot) {
			slot.setAlpha(0f);
		}
		
		/**
		 * Adds whatever the slot holds, which is null when the slot is empty.
		 */
		private void collectDirectionEntity(List<DirectionEntity> out, BoneSlotEntity slot) {
			out.add((DirectionEntity) slot.get(GameState.MATCHING_DIRECTION_ENTITY));
		}
		
		/**
		 * Same centring as resetTargetPositions, without replaying the reset animation.
		 */
		private void repositionSlots() {
			float offset = ReviewGame173World.this.getWorldWidth() / 2 - (pieceCount - 1) / 2f * spacing;
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(bones, offset);
			sceneEntity.updateBones();
			slots.stream().forEach(slot -> showSlot(slot));
		}

		private void showSlot(BoneSlotEntity slot) {
			slot.tweenAlpha(1f, 0.25f);
		}
		
		private void finishGame() {
			this.finish();
		}
		
		/**
		 * Reset button: clears every occupied sequence slot, not only the current level's, by
		 * fading its arrow out, removing it and freeing the slot; input returns after 0.3 s.
		 */
		private void beginMatching() {
			ReviewGame173World.this.disable();
			
			directionSlots.stream().forEach(slot -> fadeOutDirection(slot));
			delayRun(() -> enableBoard(), 0.3f);
		}
		
		private void fadeOutDirection(BoneSlotEntity slot) {
			if (!slot.isEnabled()) {
				SpineAnimationEntity3 entity = (SpineAnimationEntity3) slot.get(GameState.MATCHING_DIRECTION_ENTITY);
				entity.tweenAlpha(0f, 0.3f).setTask(() -> releaseMatchedDirection(entity, slot));
			}
		}
		
		private void releaseMatchedDirection(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
			ReviewGame173World.this.removeEntity(entity);
			slot.enable();
			slot.put(GameState.MATCHING_DIRECTION_ENTITY, null);
		}
		
		private void enableAfterReset() {
			ReviewGame173World.this.enable();
		}
		
		/**
		 * Frees a slot: no arrow stored, and enabled again.
		 */
		private void clearSlot(BoneSlotEntity entity) {
			entity.put(GameState.MATCHING_DIRECTION_ENTITY, null);
			entity.enable();
		}
		
		private void resetMachine() {
			machineSlot.setPosition(cellToPosition(startCell));
			machineSlot.setRotation(0f);
			machineSlot.tweenAlpha(1f, 0.25f);
		}
		
		private void showBlock(Block block) {
			block.tweenAlpha(1f, 0.25f);
		}
		
		/**
		 * Collects only FILLED cells; the START cell is the path search's origin, not a target.
		 */
		private void collectFilled(List<Cell> out, Block block) {
			if (block.cellType == CellType.FILLED) {
				out.add(block.cell);
			}
		}
		
		private boolean isStartBlock(Block block) {
			return block.cellType == CellType.START;
		}
		
		private boolean isStart(Block block) {
			return block.cellType == CellType.START;
		}
		
		/**
		 * A disabled slot holds an arrow, so this yields the placed arrows in slot order, skipping
		 * empty slots.
		 */
		private void collectDisabledDirection(List<DirectionEntity> out, BoneSlotEntity slot) {
			if (!slot.isEnabled()) {
				out.add((DirectionEntity) slot.get(GameState.MATCHING_DIRECTION_ENTITY));
			}
		}
		
		private boolean hasDirectionEntity(BoneSlotEntity slot) {
			return slot.get(GameState.MATCHING_DIRECTION_ENTITY) != null;
		}
		
		/**
		 * Free for autoPlay: enabled and holding no arrow.
		 */
		private boolean isSlotAvailable(BoneSlotEntity entity) {
			return entity.isEnabled() && entity.get(GameState.MATCHING_DIRECTION_ENTITY) == null;
		}
		
		private boolean isDirectionMatch(MoveDirection direction, BoneSlotEntity entity) {
			return entity.get(GameState.MOVE_DIRECTION) == direction;
		}
		
		private int countMatched() {
			return (int) slots.stream().filter(slot -> hasDirectionEntity(slot)).count();
		}
		
		private void onMatchStarted(DirectionEntity newEntity, BoneSlotEntity trgt) {
			world3.swipeEntities(newEntity, trgt);
		}
		
		/**
		 * Finds a palette arrow for direction: enabled, not yet in the sequence, and still
		 * carrying touch listeners.
		 */
		private DirectionEntity findAvailableDirection(MoveDirection direction) {
			for (Entity entity : ReviewGame173World.this.getAllEntities()) {
				if (!(entity instanceof DirectionEntity)) {
					continue;
				}
				DirectionEntity directionEntity = (DirectionEntity) entity;
				if (!directionEntity.isEnabled()) {
					continue;
				}
				if (!directionEntity.inSequence && directionEntity.moveDirection == direction && !directionEntity.getTouchListeners().isEmpty()) {
					return directionEntity;
				}
			}
			return null;
		}
		
		private void focusOnStart() {
			world3.tapEntity(startButton);
		}
		
		/**
		 * Polls every 50 ms with Thread.sleep, first waiting for actionHelper to be enabled, and
		 * hands entity work to Plugins.threadExecutor.post. It fills the first free slot with the move at
		 * index matchedCount of the expected answer, so it assumes slots fill front to back. When
		 * no slot is free, it focuses the start button.
		 */
		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			
			while (!hasFinished()) {
				if (world3.isEnabled()) {
					BoneSlotEntity trgt = slots.stream().filter(entity -> isSlotAvailable(entity)).findFirst().orElse(null);
					if (trgt != null) {
						// Recomputed on every pass; for a solvable layout it has pieceCount
						// entries, one per slot, so a full row holds the whole answer.
						List<MoveDirection> allowedDirections = getAllowedDirections();
						int matchedCount = countMatched();
						if (matchedCount < allowedDirections.size()) {
							MoveDirection targetDirection = allowedDirections.get(matchedCount);
							DirectionEntity newEntity = findAvailableDirection(targetDirection);
							if (newEntity != null) {
								Plugins.threadExecutor.post(() -> onMatchStarted(newEntity, trgt));
							}
						}
					} else {
						Plugins.threadExecutor.post(() -> focusOnStart());
					}
				}
				
				Thread.sleep(50);
			}
		}
		
		/**
		 * Search state: cells starts with the origin, and directions[i] is the move from cells[i]
		 * to cells[i + 1]. copy gives each branch its own lists, so extending one branch never
		 * alters another; the Cell objects are shared but never mutated.
		 */
		private class Path {

			List<Cell> cells;
			List<MoveDirection> directions;

			public void add(MoveDirection direction, Cell cell) {
				directions.add(direction);
				cells.add(cell);
			}

			public Path copy() {
				Path path = new Path();
				path.directions = new ArrayList<>();
				path.directions.addAll(directions);
				path.cells = new ArrayList<>();
				path.cells.addAll(cells);
				return path;
			}

			@Override
			public String toString() {
				return StringUtil.join(cells.toArray(new Cell[]{}), " -> ");
			}
		}
		
		/**
		 * Breadth-first search from the START cell for a path that visits every FILLED cell
		 * exactly once; it needs a START block in blocks.
		 */
		private Path buildPathFromStart() {
			// 从起点开始
			List<Cell> filledCells = new ArrayList<>();
			blocks.stream().forEach(block -> collectFilled(filledCells, block));
			Block start = blocks.stream().filter(block -> isStart(block)).findFirst().orElse(null);

			List<Path> pathQueue = new ArrayList<>();
			Path initPath = new Path();
			initPath.directions = new ArrayList<>();
			initPath.cells = new ArrayList<>(Arrays.asList(start.cell));
			pathQueue.add(initPath);

			return extendPathLength(filledCells, pathQueue, 1);
		}
		
		/**
		 * One search layer per call: every path is extended by each in-bounds neighbour that is a
		 * target and not yet on it. The first path holding all targets plus the origin is
		 * returned, and an empty layer yields null. Example: targets (1,5) and (2,5) from (1,4):
		 * layer 1 gives [(1,4),(1,5)], layer 2 reaches 3 cells and returns. Depth is bounded by
		 * the target count, since paths never repeat a cell.
		 */
		private Path extendPathLength(List<Cell> targetCells, List<Path> paths, int length) {
			if (paths.size() == 0) {
				return null;
			}

			List<Path> nextPaths = new ArrayList<>();
			for (Path next : paths) {
				Cell last = next.cells.get(next.cells.size() - 1);

				for (MoveDirection direction : MoveDirection.ALL) {
					Cell target = last.copy().add(directionOffset(direction));
					if (isInBounds(target) && targetCells.contains(target) && !next.cells.contains(target)) {
						Path path = next.copy();
						path.add(direction, target);
						nextPaths.add(path);

						if (path.cells.size() == targetCells.size() + 1) {
							return path;
						}
					}
				}
			}

			return extendPathLength(targetCells, nextPaths, length + 1);
		}

		/**
		 * Same layered search, but over gridCells and ending at the first path whose new cell
		 * equals cell, which gives a shortest route; cell must be in gridCells to be reached.
		 */
		private Path extendPathTo(List<Cell> gridCells, List<Path> paths, Cell cell, int length) {
			if (paths.size() == 0) {
				return null;
			}

			List<Path> nextPaths = new ArrayList<>();
			for (Path next : paths) {
				Cell last = next.cells.get(next.cells.size() - 1);

				for (MoveDirection direction : MoveDirection.ALL) {
					Cell target = last.copy().add(directionOffset(direction));

					if (isInBounds(target) && gridCells.contains(target) && !next.cells.contains(target)) {
						Path path = next.copy();
						path.add(direction, target);
						nextPaths.add(path);

						if (target.equals(cell)) {
							return path;
						}
					}
				}
			}

			return extendPathTo(gridCells, nextPaths, cell, length + 1);
		}
		
		/**
		 * Shortest route from one block to another through FILLED blocks not yet cut; the start
		 * block's own cell need not be in that list.
		 */
		private Path buildPath(Block from, Block to) {
			// 从起点到达目的地
			List<Cell> gridCells = new ArrayList<>();
			blocks.stream().forEach(node -> collectOpenCells(gridCells, node));

			List<Path> paths = new ArrayList<>();
			Path initPath = new Path();
			initPath.directions = new ArrayList<>();
			initPath.cells = new ArrayList<>(Arrays.asList(from.cell));
			paths.add(initPath);

			return extendPathTo(gridCells, paths, to.cell, 1);
		}
		
		/**
		 * Only uncut FILLED blocks count as open; START and cut blocks are left out.
		 */
		private void collectOpenCells(List<Cell> out, Block node) {
			if (node.cellType == CellType.FILLED) {
				if (!node.isCut) {
					out.add(node.cell);
				}
			}
		}
		
		private boolean isCutBlock(Block block) {
			return block.isCut;
		}
	}
}
