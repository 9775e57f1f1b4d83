/*
 * Runs a four-level mirror-and-laser puzzle. Each level lays a grid of blocks from bones of a map
 * skeleton and places a start, mirrors, the shared fairy and, on the last level, a stone; the
 * player slides pieces along rows and columns until one beam chain hits every piece.
 * markGameStarted queues a stage chain: an opening cutscene, then each LevelController followed by
 * a StageEventHandler whose cover animation tears down the old level and builds the next. The
 * outer fields hold the current level's entities and are shared by all inner stages.
 * LevelController redraws the beam after each move by recursive dispatchDirection calls, and for
 * autoplay finds the next move with a breadth-first search over encoded piece positions.
 */
package com.obmebex.ai.obteno.game.review.game217;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.entityorder.EntityDirectionOrder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Entities on the grid carry their cell in ROW_KEY and COLUMN_KEY. Blocks record the piece
 * standing on them under ViewState.ATTACHMENT, and pieces record under ViewState.FLAG whether the
 * current beam hit them, so these keys must stay in step after every move.
 */
public class ReviewGame217World extends BaseReviewWorld<ReviewGame217Game, ReviewGame217Asset> {

	/**
	 * 激光的方向
	 */
	private final static String DIRECTION_KEY = "DIRECTION";
	/**
	 * 激光的颜色绑定
	 */
	private final static String COLOR_KEY = "COLOR";
	/**
	 * 方块的行数。起点是（1，1）
	 */
	private final static String ROW_KEY = "ROW";
	/**
	 * 方块的列数。起点是（1，1）
	 */
	private final static String COLUMN_KEY = "COLUMN";
	/**
	 * 精灵灵的动画实体
	 */
	private SpineAnimationEntity3 fairyEntity;
	/**
	 * 过场动画实体
	 */
	private SpineAnimationEntity3 coverEntity;
	/**
	 * 地图
	 */
	private SpineAnimationEntity3 mapEntity;
	/**
	 * 地图中的方块实体
	 */
	private List<SpineAnimationEntity3> blockEntities;
	/**
	 * 地图中的镜子实体+精灵灵
	 */
	private List<SpineAnimationEntity3> pieceEntities;
	/**
	 * 地图中的起点实体
	 */
	private SpineAnimationEntity3 startEntity;
	/**
	 * 石头实体
	 */
	private SpineAnimationEntity3 stoneEntity;
	/**
	 * 激光实体
	 */
	private SpineAnimationEntity3 laserEntity;
	/**
	 * 激光列表
	 */
	private List<SpineAnimationEntity3> laserList;

	public ReviewGame217World(ReviewGame217Asset asset) {
		super(asset);
	}

	/**
	 * Needs fairyEntity from onPrepare, so it must run after that. Any earlier level has to be
	 * removed by releaseLevel first, because every level field below is overwritten. Levels 1 to 3
	 * share a start at (3,7). Every level number other than 1, 2 or 3 falls to the last branch,
	 * which is the stone level with its start at (3,8).
	 */
	private void buildLevel(int level) {
		this.mapEntity = new SpineAnimationEntity3(asset.getSpine3("map_" + level));
		this.mapEntity.setPosition(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F);
		addEntity(this.mapEntity);

		// 添加方块
		this.blockEntities = new ArrayList<>();
		// Scans a fixed 10 by 10 grid of bone names. A cell whose bone is missing from the map
		// gets no block, so findBlock returns null there and both canMoveTo and isClearPath treat
		// it as impassable. Cells used below, such as (3,7), must have bones, or getPosition is
		// called on null and throws.
		for (int row = 1; row <= 10; ++row) {
			for (int col = 1; col <= 10; ++col) {
				com.esotericsoftware.spine.Bone bone = mapEntity.findBone("block_" + row + "_" + col);
				if (bone != null) {
					SpineAnimationEntity3 blockEntity = new SpineAnimationEntity3(
							this.asset.getSpine3("block"));
					blockEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
					blockEntity.put(ROW_KEY, row);
					blockEntity.put(COLUMN_KEY, col);
					// A null attachment marks the block as empty; the loop at the end of this
					// method fills in the pieces.
					blockEntity.put(ViewState.ATTACHMENT, null);
					addEntity(blockEntity);
					blockEntities.add(blockEntity);
				}
			}
		}

		this.startEntity = new SpineAnimationEntity3(this.asset.getSpine3("start"));
		this.addEntity(this.startEntity);

		this.pieceEntities = new ArrayList<>();

		List<SpineAnimationEntity3> piecePosList = null;
		List<String> directionList = null;
		if (level == 1) {
			// The start is not a piece and is never put in pieceEntities, so its block keeps a
			// null attachment, and canMoveTo lets pieces cross it and stop on it.
			this.startEntity.setPosition(this.findBlock(3, 7).getPosition());
			this.startEntity.put(ROW_KEY, 3);
			this.startEntity.put(COLUMN_KEY, 7);
			this.fairyEntity.setPosition(this.findBlock(1, 1).getPosition());
			this.fairyEntity.put(ROW_KEY, 1);
			this.fairyEntity.put(COLUMN_KEY, 1);

			// Piece positions are given as block entities and are paired by index with the
			// direction strings, so both lists must have the same length. Each direction string is
			// horizontal-vertical: the part before the hyphen is left or right and the part after
			// is up or down, which is how markReachable and the slide methods split it.
			piecePosList = Game217PairListA.listOf(this.findBlock(5, 5), this.findBlock(2, 3));
			directionList = Game217PairListB.listOf("left-up", "right-down");
		} else if (level == 2) {
			this.startEntity.setPosition(this.findBlock(3, 7).getPosition());
			this.startEntity.put(ROW_KEY, 3);
			this.startEntity.put(COLUMN_KEY, 7);

			this.fairyEntity.setPosition(this.findBlock(5, 1).getPosition());
			this.fairyEntity.put(ROW_KEY, 5);
			this.fairyEntity.put(COLUMN_KEY, 1);

			piecePosList = Game217TripleListA.listOf(this.findBlock(1, 4), this.findBlock(4, 3),
					this.findBlock(5, 5));
			directionList = Game217TripleListB.listOf("left-up", "left-down", "right-down");
		} else if (level == 3) {
			this.startEntity.setPosition(this.findBlock(3, 7).getPosition());
			this.startEntity.put(ROW_KEY, 3);
			this.startEntity.put(COLUMN_KEY, 7);

			this.fairyEntity.setPosition(this.findBlock(1, 1).getPosition());
			this.fairyEntity.put(ROW_KEY, 1);
			this.fairyEntity.put(COLUMN_KEY, 1);

			piecePosList = Game217QuadListA.listOf(this.findBlock(1, 3), this.findBlock(5, 5),
					this.findBlock(5, 4), this.findBlock(5, 3));
			directionList = Game217QuadListB.listOf("right-up", "right-down", "left-up", "left-down");
		} else {
			this.startEntity.setPosition(this.findBlock(3, 8).getPosition());
			this.startEntity.put(ROW_KEY, 3);
			this.startEntity.put(COLUMN_KEY, 8);

			this.fairyEntity.setPosition(this.findBlock(1, 1).getPosition());
			this.fairyEntity.put(ROW_KEY, 1);
			this.fairyEntity.put(COLUMN_KEY, 1);
			this.fairyEntity.playWithoutTrack("lock_color_yellow");

			piecePosList = Game217PairListC.listOf(this.findBlock(1, 3), this.findBlock(5, 4));
			directionList = Game217PairListD.listOf("left-up", "right-down");

			// The stone is added to pieceEntities before any mirror, so on this level it has index
			// 0, the mirrors follow and the fairy comes last; solvePuzzle's move indices refer to
			// this order.
			this.stoneEntity = new SpineAnimationEntity3(this.asset.getSpine3("stone"));
			this.stoneEntity.setSlotKeyword(0, "idle");
			this.addEntity(this.stoneEntity);
			this.stoneEntity.setPosition(this.findBlock(2, 2).getPosition());
			this.stoneEntity.put(ROW_KEY, 2);
			this.stoneEntity.put(COLUMN_KEY, 2);
			// FLAG must be set on every piece before the beam is traced, because isFlagged and the
			// candidate checks unbox it and would throw on null.
			this.stoneEntity.put(ViewState.FLAG, false);

			this.pieceEntities.add(this.stoneEntity);
		}

		for (int i = 0; i < piecePosList.size(); ++i) {
			SpineAnimationEntity3 posEntity = piecePosList.get(i);
			String direction = directionList.get(i);
			// Each mirror copies the row and column of the block it stands on; VALUE holds its
			// direction string, and track 1 shows the matching type animation.
			SpineAnimationEntity3 mirrorEntity = new SpineAnimationEntity3(
					this.asset.getSpine3("mirror"));
			mirrorEntity.setPosition(posEntity.getPosition());
			addEntity(mirrorEntity);
			mirrorEntity.put(ROW_KEY, (Integer) posEntity.get(ROW_KEY));
			mirrorEntity.put(COLUMN_KEY, (Integer) posEntity.get(COLUMN_KEY));
			mirrorEntity.put(ViewState.VALUE, direction);
			mirrorEntity.put(ViewState.FLAG, false);
			mirrorEntity.setSlotKeyword(0, "idle");
			mirrorEntity.setTrackAnimation(1, "type_" + direction);
			pieceEntities.add(mirrorEntity);
		}

		// The fairy is appended last on every level but is not created here, which is why
		// releaseLevel takes it out of the list before removing the rest.
		this.fairyEntity.setZOrder(1);
		this.fairyEntity.put(ViewState.FLAG, false);
		this.fairyEntity.setTrackAnimation(2, "lock_reset");
		this.pieceEntities.add(this.fairyEntity);

		// laserEntity is the root beam: it always starts at the start cell heading "right" in
		// white, and completeMove retraces from it after every move.
		this.laserEntity = new SpineAnimationEntity3(this.asset.getSpine3("laser"));
		this.laserEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.startEntity.findBone("pos_start")));
		this.addEntity(this.laserEntity);
		this.laserEntity.setSlotKeyword(0, "idle");
		// The root beam carries the start's cell, so dispatchDirection searches for pieces from
		// there.
		this.laserEntity.put(ROW_KEY, (Integer) this.startEntity.get(ROW_KEY));
		this.laserEntity.put(COLUMN_KEY, (Integer) this.startEntity.get(COLUMN_KEY));
		this.laserEntity.put(DIRECTION_KEY, "right");
		this.laserEntity.put(COLOR_KEY, "white");

		// Holds the beam segments spawned at mirrors and at the stone; completeMove empties and
		// rebuilds it on every move.
		this.laserList = new ArrayList<>();

		// Links each block to the piece whose position lies inside it. If two pieces fell inside
		// one block, the later one in pieceEntities would be the one kept.
		for (SpineAnimationEntity3 blcokEntity : blockEntities) {

			for (SpineAnimationEntity3 piecePos : pieceEntities) {
				if (blcokEntity.containsVector(piecePos.getPosition())) {
					blcokEntity.put(ViewState.ATTACHMENT, piecePos);
				}
			}

			if (stoneEntity != null) {
				if (blcokEntity.containsVector(stoneEntity.getPosition())) {
					blcokEntity.put(ViewState.ATTACHMENT, stoneEntity);
				}
			}

		}
	}

	/**
	 * Removing the fairy from pieceEntities first keeps that scene entity in the world across
	 * levels. Everything else that buildLevel created, including the beam segments in laserList,
	 * is removed.
	 */
	private void releaseLevel() {
		pieceEntities.remove(fairyEntity);
		this.removeEntities(mapEntity, startEntity, stoneEntity);
		this.removeEntityList(blockEntities);
		this.removeEntityList(pieceEntities);
		this.removeEntityList(laserList);
		this.removeEntity(laserEntity);
	}

	/**
	 * Linear search on the stored row and column. The Integer values are compared with int
	 * parameters, so they unbox and compare by value. Returns null for a cell with no block, which
	 * callers use to detect the grid edge or holes.
	 */
	private SpineAnimationEntity3 findBlock(int row, int column) {
		return blockEntities.stream()
				.filter(blockEntity -> (Integer) blockEntity.get(ROW_KEY) == row
						&& (Integer) blockEntity.get(COLUMN_KEY) == column)
				.findFirst().orElse(null);
	}

	/**
	 * Matches the attached piece by reference. Returns null while a piece is between blocks,
	 * because moveEntityTo clears the old block before the tween and completeMove fills the new
	 * block after it.
	 */
	private SpineAnimationEntity3 findBlock(SpineAnimationEntity3 entity) {
		return blockEntities.stream()
				.filter(blockEntity -> blockEntity.get(ViewState.ATTACHMENT) == entity).findFirst()
				.orElse(null);
	}

	/**
	 * Queues the game as stages in order: the opening cutscene, which builds level 1, then each
	 * LevelController followed by a StageEventHandler that swaps in the next level, ending with
	 * StageClearedStage after level 4. Each StageEventHandler index is one more than the
	 * LevelController before it.
	 */
	private void buildCutscenes() {
		this.startStages(new ReviewGame217World.CutsceneSequence().withName("cutscene_1"),
				new ReviewGame217World.LevelController(1), new ReviewGame217World.StageEventHandler(2),
				new ReviewGame217World.LevelController(2), new ReviewGame217World.StageEventHandler(3),
				new ReviewGame217World.LevelController(3), new ReviewGame217World.StageEventHandler(4),
				new ReviewGame217World.LevelController(4), new StageClearedStage());
	}

	/**
	 * Fetches the scene entities that outlive every level. The fairy must be taken here before any
	 * buildLevel call. The cover gets a z-order far above the fairy's 1, which buildLevel sets.
	 */
	@Override
	public void onPrepare() {
		super.onPrepare();

		((SpineAnimationEntity3) getEntity("scene")).setRegion("bg", this.asset.getTextureRegion("bg"));
		this.coverEntity = (SpineAnimationEntity3) getEntity("cover");
		this.coverEntity.setZOrder(1000);
		this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		this.fairyEntity.setSlotKeyword(0, "idle");

	}

	@Override
	public void init() {
		super.init();
	}

	/**
	 * Stops the cutscene_1 animations when the world starts; the stage chain is built only later,
	 * in markGameStarted.
	 */
	@Override
	public void start() {
		super.start();
		stopAnimations("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// 初始哈过场动画
		this.buildCutscenes();
	}
	/**
	 * Opening stage. Its start action adds the four cutscene entities to the world, the runnable
	 * named destroy removes them again, and the runnable named create builds level 1, which
	 * LevelController(1) then relies on.
	 */
	private class CutsceneSequence extends BaseReviewWorld<ReviewGame217Game, ReviewGame217Asset>.MarkedStep {

		private CutsceneSequence() {
			super();
		}

		/**
		 * Must list the same four entities that cutsceneAction adds, so both places have to change
		 * together.
		 */
		private void reloadCutscene() {
			ReviewGame217World.this.removeEntities(
					ReviewGame217World.this.getEntity("cutscene_map_base"),
					ReviewGame217World.this.getEntity("cutscene_map"),
					ReviewGame217World.this.getEntity("yy"),
					ReviewGame217World.this.getEntity("cutscene_hint"));
		}

		private void createLevelOne() {
			ReviewGame217World.this.buildLevel(1);
		}

		/**
		 * Wrapping the adds in an InstantFunctionAction defers them until the action runs, rather
		 * than running them when the supplier is called.
		 */
		private Action cutsceneAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					ReviewGame217World.this.addEntities(
						ReviewGame217World.this.getEntity("cutscene_map_base"),
							ReviewGame217World.this.getEntity("cutscene_map"),
							ReviewGame217World.this.getEntity("yy"),
							ReviewGame217World.this.getEntity("cutscene_hint"));
				}
			};
		}

		@Override
		public void buildSteps() {
			// Uses the same destroy and create names that StageEventHandler reacts to between
			// later levels.
			this.putRunnable("destroy", true, () -> {
				this.reloadCutscene();
			});
			this.putRunnable("create", true, () -> {
				this.createLevelOne();
			});
			this.setStartActionSupplier(() -> {
				return this.cutsceneAction();
			});
		}
	}
	/**
	 * Transition stage between levels. It plays the cover's next animation, reacts to the destroy
	 * and create values that the animation reports, and finishes through the animation's task.
	 * stageIndex is the level to build.
	 */
	private class StageEventHandler extends JadeStage {

		private final int stageIndex;

		private StageEventHandler(int stageIndex) {
			this.stageIndex = stageIndex;
		}

		/**
		 * A name matches at most one check, and any other name is ignored. destroy must arrive
		 * before create: buildLevel overwrites the level fields, so a releaseLevel that ran
		 * afterwards would remove the new level instead of the old one.
		 */
		private void handleEvent(String eventName) {
			if (eventName.equals("destroy")) {
				ReviewGame217World.this.releaseLevel();
			}

			if (eventName.equals("create")) {
				ReviewGame217World.this.buildLevel(this.stageIndex);
			}

		}

		/**
		 * Finishing this stage lets the chain move on to the LevelController for stageIndex.
		 */
		private void advance() {
			this.finish();
		}

		@Override
		public void onStart() {
			// The value callback passes each reported value to handleEvent, and the task set after
			// it finishes the stage.
			ReviewGame217World.this.coverEntity.setAnimation("next")
							.setValueCallback((context) -> {
								this.handleEvent(context);
							})
									.setTask(() -> {
										this.advance();
									});
		}
	}

	/**
	 * Play stage for one level. buildActions wires touch handling. A tap on a piece selects it and
	 * shows arrows toward free neighbours, a tap on a block in line with a clear path moves the
	 * piece there, and completeMove retraces the beam. selectedEntity is the last piece picked and
	 * stays selected after a move. autoPlay drives the same taps from the solver.
	 */
	private class LevelController extends AutoPlayStage {

		private SpineAnimationEntity3 selectedEntity;
		private final int level;

		private LevelController(int level) {
			this.level = level;
		}

		/**
		 * Adds 0.5 to the stage's elapsed count once the closing line ends. The four pauseLevel
		 * methods are identical and differ only in which case of playLevelVfx uses them.
		 */
		private void pauseLevel1() {
			this.addElapsed(0.5F);
		}

		private void pauseLevel2() {
			this.addElapsed(0.5F);
		}

		private void pauseLevel3() {
			this.addElapsed(0.5F);
		}

		private void pauseLevel4() {
			this.addElapsed(0.5F);
		}

		/**
		 * Plays the fairy's closing line for the current level; completeMove schedules it one
		 * second after a win. A level outside 1 to 4 plays nothing.
		 */
		private void playLevelVfx() {
			switch (this.level) {
				case 1 -> {
					ReviewGame217World.this
							.playTalkAudio(ReviewGame217World.this.fairyEntity, "m_game217_11a_z")
							.setTask(this::pauseLevel1);
				}
				case 2 -> {
					ReviewGame217World.this.playTalkAudio(ReviewGame217World.this.fairyEntity, "m_game217_15_z")
							.setTask(this::pauseLevel2);
				}
				case 3 -> {
					ReviewGame217World.this.playTalkAudio(ReviewGame217World.this.fairyEntity, "m_game217_18_z")
							.setTask(this::pauseLevel3);
				}
				case 4 -> {
					ReviewGame217World.this.playTalkAudio(ReviewGame217World.this.fairyEntity, "m_game217_21_z")
							.setTask(this::pauseLevel4);
				}
			}
		}

		/**
		 * Stops, rather than starts, the looping light sound of the level: 8gold_light when a
		 * stone exists, otherwise 3light. Runs one second after a win, alongside playLevelVfx.
		 */
		private void playLightEffect() {
			if (ReviewGame217World.this.stoneEntity != null) {
				ReviewGame217World.this.stopSoundNamed("8gold_light");
			} else {
				ReviewGame217World.this.stopSoundNamed("3light");
			}
		}

		/**
		 * Runs when the move tween ends. Its first argument is the block and its second the moved
		 * piece, because moveEntityTo passes them in that order. It stores the new cell on both,
		 * discards all beam segments, clears every FLAG and retraces from the root laser, so
		 * afterwards FLAG means hit by the current beam. If every piece is flagged the level is
		 * won; otherwise the arrows reappear and input is re-enabled.
		 */
		private void completeMove(SpineAnimationEntity3 source, SpineAnimationEntity3 target) {
			source.put(ViewState.ATTACHMENT, target);
			target.put(ROW_KEY, source.get(ROW_KEY));
			target.put(COLUMN_KEY, source.get(COLUMN_KEY));

			// Old segments leave both the world and the list before tracing, because
			// dispatchDirection appends the new ones to laserList.
			ReviewGame217World.this.removeEntityList(ReviewGame217World.this.laserList);
			ReviewGame217World.this.laserList.clear();

			// Clearing is required: dispatchDirection skips flagged pieces, so stale flags would
			// let the beam pass straight through pieces.
			for (SpineAnimationEntity3 piece : ReviewGame217World.this.pieceEntities) {
				piece.put(ViewState.FLAG, false);
			}

			dispatchDirection(ReviewGame217World.this.laserEntity);
			// Only on the stone level. The looping light sound follows whether the beam passed
			// through the stone, switching between 8gold_light and 3light without restarting a
			// sound that is already playing.
			if (ReviewGame217World.this.stoneEntity != null) {
				if ((Boolean) ReviewGame217World.this.stoneEntity.get(ViewState.FLAG)) {
					if (ReviewGame217World.this.hasSoundNamed("3light")) {
						ReviewGame217World.this.stopSoundNamed("3light");
					}

					if (!ReviewGame217World.this.hasSoundNamed("8gold_light")) {
						ReviewGame217World.this.createSoundNamed("8gold_light").loop();
					}
				} else {
					if (ReviewGame217World.this.hasSoundNamed("8gold_light")) {
						ReviewGame217World.this.stopSoundNamed("8gold_light");
					}

					if (!ReviewGame217World.this.hasSoundNamed("3light")) {
						ReviewGame217World.this.createSoundNamed("3light").loop();
					}
				}
			}

			// Win test: the fairy, every mirror and the stone must all be hit. pieceEntities
			// always holds at least the fairy, so the match is never vacuous.
			boolean isAllFlag = ReviewGame217World.this.pieceEntities.stream()
					.allMatch(a -> isFlagged(a));
			// On a win, input stays disabled because enable is called only in the else branch. The
			// closing line and the sound stop are delayed by one second, and every beam is tweened
			// to alpha 0.
			if (isAllFlag) {

				ReviewGame217World.this.createSoundNamed("6saving");
				ReviewGame217World.this.fairyEntity.setAnimation("match_vfx")
						.setTask(this::waitMatchVfx);
				ReviewGame217World.this.delayRun(this::playLevelVfx, 1.0F);
				ReviewGame217World.this.delayRun(this::playLightEffect, 1.0F);
				ReviewGame217World.this.laserList.stream()
						.forEach(laser -> laser.tweenAlpha(0.0F, 0.5F).setDuration(1.0F));
				ReviewGame217World.this.laserEntity.tweenAlpha(0.0F, 0.5F).setDuration(1.0F);
			} else {
				this.showArrows(target);
				ReviewGame217World.this.enable();
			}
		}

		/**
		 * Enter action of every LevelController; it plays the same effect on each level.
		 */
		private Action getBgmAction() {
			return ReviewGame217World.this.playEffectNamed("m_game217_11_yangyang");
		}

		/**
		 * Disables input for the move so that no second tap lands mid-tween. hideArrows runs
		 * before the old block is emptied because it finds the block through the attachment. The
		 * new block is filled only in completeMove, 0.05 seconds later.
		 */
		private void moveEntityTo(SpineAnimationEntity3 source, SpineAnimationEntity3 target) {
			ReviewGame217World.this.disable();
			this.hideArrows(source);
			ReviewGame217World.this.findBlock(source).put(ViewState.ATTACHMENT, null);
			source.tweenPosition(target.getPosition(), 0.05F).setTask(() -> {
				this.completeMove(target, source);
			});
			
			// 镜子移动音效
			ReviewGame217World.this.playEffectNamed("mirror_en_$");
		}

		/**
		 * rows and cols here hold piece positions. Returns the index of the piece nearest to (r,
		 * c) strictly in dir, or -1 if there is none. The grid convention of the whole class
		 * applies: up is a smaller row, down a larger row, left a larger column and right a
		 * smaller column. Example: from (3,7) heading right with pieces at (3,5) and (3,2), the
		 * gaps are 2 and 5, so the piece at (3,5) wins.
		 */
		private int findNearestBlockInDirection(int r, int c, String dir, int[] rows, int[] cols) {
			int best = Integer.MAX_VALUE;
			int bestIdx = -1;

			for (int i = 0; i < rows.length; ++i) {
				int gap = -1;
				switch (dir) {
					case "up":
						if (cols[i] == c && rows[i] < r) {
							gap = r - rows[i];
						}
						break;
					case "down":
						if (cols[i] == c && rows[i] > r) {
							gap = rows[i] - r;
						}
						break;
					case "left":
						if (rows[i] == r && cols[i] > c) {
							gap = cols[i] - c;
						}
						break;
					case "right":
						if (rows[i] == r && cols[i] < c) {
							gap = c - cols[i];
						}
				}
				// gap stays -1 for a piece that is not in line. The strict comparison keeps the
				// first of any equal gaps.
				if (gap > 0 && gap < best) {
					best = gap;
					bestIdx = i;
				}
			}

			return bestIdx;
		}

		/**
		 * Packs a cell into one int with the row shifted above bit 8, so the column must stay
		 * below 256. Example: (3,7) gives 3*256+7 = 775.
		 */
		private int encodePosition(int r, int c) {
			return r << 8 | c;
		}

		/**
		 * Packs every piece position into a long, one byte per piece, with the row in the high
		 * nibble and the column in the low nibble; the first piece ends in the highest byte. Rows
		 * and columns must stay below 16, and at most 8 pieces fit. Example: rows {5,2,1} and cols
		 * {5,3,1} give 0x552311.
		 */
		private long encodeState(int[] rows, int[] cols) {
			long s = 0L;

			for (int i = 0; i < rows.length; ++i) {
				s = s << 8 | (long) (rows[i] << 4 | cols[i]);
			}

			return s;
		}

		/**
		 * The piece must be on a block. An arrow is lit for each neighbour that is a block with
		 * nothing on it: row-1 lights arrow_up, row+1 arrow_down, column+1 arrow_left and column-1
		 * arrow_right, matching the grid convention of findNearestBlockInDirection. Arrows are
		 * only turned on here, so callers hide the old ones first. The hover attachment on the
		 * piece's own block is also shown, and hideArrows undoes both.
		 */
		private void showArrows(SpineAnimationEntity3 source) {
			SpineAnimationEntity3 blockEntity = ReviewGame217World.this.findBlock(source);
			int row = (Integer) blockEntity.get(ROW_KEY);
			int col = (Integer) blockEntity.get(COLUMN_KEY);

			if (ReviewGame217World.this.findBlock(row - 1, col) != null
					&& ReviewGame217World.this.findBlock(row - 1, col).get(ViewState.ATTACHMENT) == null) {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(source.findSlotByName("arrow_up"), 1.0F);
			}

			if (ReviewGame217World.this.findBlock(row + 1, col) != null
					&& ReviewGame217World.this.findBlock(row + 1, col).get(ViewState.ATTACHMENT) == null) {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(source.findSlotByName("arrow_down"), 1.0F);
			}

			if (ReviewGame217World.this.findBlock(row, col + 1) != null
					&& ReviewGame217World.this.findBlock(row, col + 1).get(ViewState.ATTACHMENT) == null) {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(source.findSlotByName("arrow_left"), 1.0F);
			}

			if (ReviewGame217World.this.findBlock(row, col - 1) != null
					&& ReviewGame217World.this.findBlock(row, col - 1).get(ViewState.ATTACHMENT) == null) {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(source.findSlotByName("arrow_right"), 1.0F);
			}

			blockEntity.setAttachment("block_hover", "v2_block_hover");
		}

		/**
		 * Beam trace for the solver that touches no entity. It walks from (r, c) in dir over the
		 * positions in rows and cols and marks in finished each piece index the beam reaches
		 * usefully. visited holds the position times 8 plus the direction index, so a loop of
		 * mirrors stops instead of recursing forever; for example (3,7) heading right gives
		 * 775*8+1 = 6201. Piece identity comes from pieceEntities at the same index, so the arrays
		 * must follow that list's order.
		 */
		private void markReachable(int r, int c, String dir, int[] rows, int[] cols, boolean[] finished,
				Set<Integer> visited) {
			if (visited.add(this.encodePosition(r, c) * 8 + this.directionIndex(dir))) {
				int tgt = this.findNearestBlockInDirection(r, c, dir, rows, cols);
				if (tgt >= 0) {
					SpineAnimationEntity3 mirror = ReviewGame217World.this.pieceEntities.get(tgt);
					SpineAnimationEntity3 fairyEntity = ReviewGame217World.this.fairyEntity;
					if (mirror == fairyEntity) {
						finished[tgt] = true;
					} else if (ReviewGame217World.this.stoneEntity != null
							&& mirror == ReviewGame217World.this.stoneEntity) {
						finished[tgt] = true;
						this.markReachable(rows[tgt], cols[tgt], dir, rows, cols, finished, visited);
					} else {
						// A vertical beam turns only if the mirror's vertical part is opposite to
						// its travel, and a horizontal beam only if the horizontal part is
						// opposite. Otherwise the mirror stays unfinished and the beam stops
						// there. Example: right-down hit by a beam moving up leaves heading right.
						String valueString = (String) mirror.get(ViewState.VALUE);
						if (valueString != null) {
							String[] splits = valueString.split("-");
							String nextDirection = null;
							switch (dir) {
								case "up":
									if ("down".equals(splits[1])) {
										nextDirection = splits[0];
									}
									break;
								case "down":
									if ("up".equals(splits[1])) {
										nextDirection = splits[0];
									}
									break;
								case "left":
									if ("right".equals(splits[0])) {
										nextDirection = splits[1];
									}
									break;
								case "right":
									if ("left".equals(splits[0])) {
										nextDirection = splits[1];
									}
							}
							finished[tgt] = nextDirection != null;
							if (nextDirection != null) {
								this.markReachable(rows[tgt], cols[tgt], nextDirection, rows, cols, finished,
										visited);
							}

						}
					}
				}
			}
		}

		/**
		 * Inverse of encodeState. It fills the arrays from the last index, so the lowest byte goes
		 * to the last piece; both arrays must have the length used when encoding. Example:
		 * 0x552311 gives the last piece (1,1).
		 */
		private void decodeState(long state, int[] rows, int[] cols) {
			for (int i = rows.length - 1; i >= 0; --i) {
				int part = (int) (state & 255L);
				cols[i] = part & 15;
				rows[i] = part >> 4;
				state >>= 8;
			}

		}

		/**
		 * Hides all four arrows unconditionally and removes the hover attachment from the piece's
		 * current block. It must be called while the piece is still attached to its block.
		 */
		private void hideArrows(SpineAnimationEntity3 source) {
			SpineAnimationEntity3 blockEntity = ReviewGame217World.this.findBlock(source);
			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(source.findSlotByName("arrow_up"), 0.0F);
			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(source.findSlotByName("arrow_down"), 0.0F);
			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(source.findSlotByName("arrow_left"), 0.0F);
			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(source.findSlotByName("arrow_right"), 0.0F);
			blockEntity.setAttachment("block_hover", (String) null);
		}

		/**
		 * Traces one beam segment from its stored cell and direction. Among the unflagged pieces
		 * on that side of its row or column, the first under the EntityDirectionOrder comparator
		 * is hit; if there is none, the beam runs off the grid. A mirror or stone hit spawns a new
		 * segment and recurses. Each recursion first flags the piece it passed, and flagged pieces
		 * are filtered out, so the depth is at most the number of pieces. An unknown direction
		 * leaves the end bone untouched.
		 */
		private void dispatchDirection(SpineAnimationEntity3 entity) {
			int row = (Integer) entity.get(ROW_KEY);
			int col = (Integer) entity.get(COLUMN_KEY);
			switch ((String) entity.get(DIRECTION_KEY)) {
				case "up" -> {
					ReviewGame217World.this.pieceEntities.stream()
							.filter(candidate -> {
								return hasFreeBlockAbove(col, row, candidate);
							}).sorted(EntityDirectionOrder.bottomToTop).findFirst()
							.ifPresentOrElse(target -> {
								this.slideUp(entity, target);
							}, () -> {
								slideUpOut(entity);
							});
				}
				case "down" -> {
					ReviewGame217World.this.pieceEntities.stream()
							.filter(candidate -> {
								return hasFreeBlockBelow(col, row, candidate);
							}).sorted(EntityDirectionOrder.topToBottom).findFirst()
							.ifPresentOrElse(target -> {
								this.slideDown(entity, target);
							}, () -> {
								slideDownOut(entity);
							});
				}
				case "left" -> {
					ReviewGame217World.this.pieceEntities.stream()
							.filter(candidate -> {
								return hasFreeBlockRight(row, col, candidate);
							}).sorted(EntityDirectionOrder.rightToLeft).findFirst()
							.ifPresentOrElse(target -> {
								this.slideRight(entity, target);
							}, () -> {
								slideRightOut(entity);
							});
				}
				case "right" -> {
					ReviewGame217World.this.pieceEntities.stream()
							.filter(candidate -> {
								return hasFreeBlockLeft(row, col, candidate);
							}).sorted(EntityDirectionOrder.leftToRight).findFirst()
							.ifPresentOrElse(target -> {
								this.slideLeft(entity, target);
							}, () -> {
								slideLeftOut(entity);
							});
				}
				default -> {
				}
			}

		}

		/**
		 * Solver counterpart of canMoveTo. Returns true only when the target differs from the
		 * start, lies in the same row or column, and every cell from start to target (start
		 * excluded, target included) is in blocked, the set of cells that have a block, and not in
		 * occupied. Example: from (5,5) to (5,2) it checks columns 2, 3 and 4.
		 */
		private boolean isClearPath(int startR, int startC, int endR, int endC, Set<Integer> blocked,
				Set<Integer> occupied) {
			if (startR == endR && startC == endC) {
				return false;
			} else if (startR != endR && startC != endC) {
				return false;
			} else {
				int i;
				int key;
				if (startR == endR) {
					for (i = Math.min(startC, endC); i <= Math.max(startC, endC); ++i) {
						if (i != startC) {
							key = this.encodePosition(startR, i);
							if (!blocked.contains(key) || occupied.contains(key)) {
								return false;
							}
						}
					}

				} else {
					for (i = Math.min(startR, endR); i <= Math.max(startR, endR); ++i) {
						if (i != startR) {
							key = this.encodePosition(i, startC);
							if (!blocked.contains(key) || occupied.contains(key)) {
								return false;
							}
						}
					}

				}
				return true;
			}
		}

		/**
		 * Every string other than left, right or up maps to 3, which is how down is encoded.
		 */
		private int directionIndex(String dir) {
			return switch (dir) {
				case "left" -> 0;
				case "right" -> 1;
				case "up" -> 2;
				default -> 3;
			};
		}

		/**
		 * 广度优先搜索一步可行的移动，返回 {镜子下标, 目标行, 目标列}，无解或已完成时返回 null
		 */
		private int[] solvePuzzle() {
			// Positions are read in pieceEntities order, and the returned index refers back into
			// that list.
			int mirrorCount = ReviewGame217World.this.pieceEntities.size();
			int[] rows = new int[mirrorCount];
			int[] cols = new int[mirrorCount];

			for (int i = 0; i < mirrorCount; ++i) {
				rows[i] = (Integer) ReviewGame217World.this.pieceEntities.get(i).get(ROW_KEY);
				cols[i] = (Integer) ReviewGame217World.this.pieceEntities.get(i).get(COLUMN_KEY);
			}

			if (this.isAllReached(rows, cols)) {
				return null;
			} else {
				// blocked collects every cell that has a block; isClearPath requires every cell it
				// crosses to be in this set.
				Set<Integer> blocked = new HashSet<>();

				for (SpineAnimationEntity3 blockEntity : ReviewGame217World.this.blockEntities) {
					int r = (Integer) blockEntity.get(ROW_KEY);
					int c = (Integer) blockEntity.get(COLUMN_KEY);
					blocked.add(this.encodePosition(r, c));
				}

				// Queue entries are {state, first move index, first move row, first move column},
				// with -1 marking the root, which has no first move yet. Because the search is
				// breadth-first, the first solved state popped needs the fewest moves, and only
				// the first move toward it is returned.
				Set<Long> visited = new HashSet<>();
				ArrayDeque<long[]> queue = new ArrayDeque<>();
				queue.add(new long[] { this.encodeState(rows, cols), -1L, 0L, 0L });
				visited.add(this.encodeState(rows, cols));
				int[] scratchRows = new int[mirrorCount];
				int[] scratchCols = new int[mirrorCount];

				// At most 40000 states are expanded. If none of them is solved the method returns
				// null, and autoPlay makes no move on that pass.
				for (int pops = 0; !queue.isEmpty() && pops < 40000; ++pops) {
					long[] entry = queue.poll();
					this.decodeState(entry[0], scratchRows, scratchCols);
					int recordedIndex = (int) entry[1];
					int recordedRow = (int) entry[2];
					int recordedCol = (int) entry[3];
					// Solved is tested when a state is popped, not when it is queued. The root was
					// tested before the search, so the negative case can only be that root.
					if (this.isAllReached(scratchRows, scratchCols)) {
						if (recordedIndex < 0) {
							return null;
						}

						return new int[] { recordedIndex, recordedRow, recordedCol };
					}

					// occupied holds every piece of this state, including the one being moved;
					// isClearPath skips that piece's own start cell.
					Set<Integer> occupied = new HashSet<>();

					for (int i = 0; i < mirrorCount; ++i) {
						occupied.add(this.encodePosition(scratchRows[i], scratchCols[i]));
					}

					// Each successor changes one piece's cell. The scratch arrays are restored
					// after each try, so the next candidate starts again from the popped state.
					for (int idx = 0; idx < mirrorCount; ++idx) {
						int oldRow = scratchRows[idx];
						int oldCol = scratchCols[idx];

						for (SpineAnimationEntity3 blockEntity : ReviewGame217World.this.blockEntities) {
							int targetRow = (Integer) blockEntity.get(ROW_KEY);
							int targetCol = (Integer) blockEntity.get(COLUMN_KEY);
							if (this.isClearPath(oldRow, oldCol, targetRow, targetCol, blocked, occupied)) {
								scratchRows[idx] = targetRow;
								scratchCols[idx] = targetCol;
								long state = this.encodeState(scratchRows, scratchCols);
								if (visited.add(state)) {
									// Children of the root record their own move, and deeper
									// states copy their parent's first move.
									queue.add(new long[] { state, recordedIndex < 0 ? (long) idx : (long) recordedIndex,
											recordedIndex < 0 ? (long) targetRow : (long) recordedRow,
											recordedIndex < 0 ? (long) targetCol : (long) recordedCol });
								}

								scratchRows[idx] = oldRow;
								scratchCols[idx] = oldCol;
							}
						}
					}
				}

				return null;
			}
		}

		/**
		 * Runs markReachable from the start cell heading right, the same initial direction that
		 * laserEntity uses, and reports whether every piece index was marked. It reads only the
		 * given arrays and the start's cell.
		 */
		private boolean isAllReached(int[] rows, int[] cols) {
			int count = rows.length;
			boolean[] finished = new boolean[count];
			Set<Integer> visited = new HashSet<>();
			this.markReachable((Integer) ReviewGame217World.this.startEntity.get(ROW_KEY),
					(Integer) ReviewGame217World.this.startEntity.get(COLUMN_KEY), "right", rows, cols,
					finished, visited);

			for (int i = 0; i < count; ++i) {
				if (!finished[i]) {
					return false;
				}
			}

			return true;
		}

		/**
		 * Player-move rule that isClearPath follows. line is the selected piece and block the
		 * tapped block. They must share a row or column, and every cell from the piece's cell to
		 * the target, piece cell excluded, must have a block with no attachment. When the target
		 * is the piece's own block, both loops skip every cell and the result is true.
		 */
		private boolean canMoveTo(SpineAnimationEntity3 line, SpineAnimationEntity3 block) {
			SpineAnimationEntity3 blockEntity1 = ReviewGame217World.this.findBlock(line);
			int row1 = (Integer) blockEntity1.get(ROW_KEY);
			int column1 = (Integer) blockEntity1.get(COLUMN_KEY);
			int row2 = (Integer) block.get(ROW_KEY);
			int column2 = (Integer) block.get(COLUMN_KEY);
			if (row1 != row2 && column1 != column2) {
				return false;
			} else {
				int l;
				if (row1 == row2) {
					for (l = Math.min(column1, column2); l <= Math.max(column1, column2); ++l) {
						if (l != column1 && (ReviewGame217World.this.findBlock(row1, l) == null
								|| ReviewGame217World.this.findBlock(row1, l).get(ViewState.ATTACHMENT) != null)) {
							return false;
						}
					}
				}

				if (column1 == column2) {
					for (l = Math.min(row1, row2); l <= Math.max(row1, row2); ++l) {
						if (l != row1 && (ReviewGame217World.this.findBlock(l, column1) == null
								|| ReviewGame217World.this.findBlock(l, column1).get(ViewState.ATTACHMENT) != null)) {
							return false;
						}
					}
				}

				return true;
			}
		}

		/**
		 * Candidate test for a beam moving left: the piece is unflagged, in the same row and at a
		 * larger column.
		 */
		private static boolean hasFreeBlockRight(int row, int column, SpineAnimationEntity3 mirror) {
			return !(boolean) mirror.get(ViewState.FLAG) && (Integer) mirror.get(ROW_KEY) == row
					&& (Integer) mirror.get(COLUMN_KEY) > column;
		}

		/**
		 * Handles a beam moving left that hit block. For the fairy, the beam ends at its
		 * pos_block_right bone, the fairy is flagged and its match_vfx bone moves there. For the
		 * stone, it is flagged and a yellow segment continues the same way from its pos_block_left
		 * bone. A mirror whose horizontal part is right is flagged and sends a segment along its
		 * vertical part with the incoming colour; any other mirror stops the beam at its edge and
		 * stays unflagged.
		 */
		private void slideRight(SpineAnimationEntity3 source, SpineAnimationEntity3 block) {
			if (block == ReviewGame217World.this.fairyEntity) {
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.fairyEntity.findBone("pos_block_right")));
				ReviewGame217World.this.fairyEntity.put(ViewState.FLAG, true);
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(ReviewGame217World.this.fairyEntity.findBone("match_vfx"),
						com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.fairyEntity.findBone("pos_block_right")));
			} else if (ReviewGame217World.this.stoneEntity != null
					&& block == ReviewGame217World.this.stoneEntity) {
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.stoneEntity.findBone("pos_block_right")));
				ReviewGame217World.this.stoneEntity.put(ViewState.FLAG, true);
				SpineAnimationEntity3 laser = new SpineAnimationEntity3(
						ReviewGame217World.this.asset.getSpine3("laser"));
				laser.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.stoneEntity.findBone("pos_block_left")));
				ReviewGame217World.this.addEntity(laser);
				laser.setSlotKeyword(0, "idle");
				laser.put(ROW_KEY, (Integer) block.get(ROW_KEY));
				laser.put(COLUMN_KEY, (Integer) block.get(COLUMN_KEY));
				laser.put(DIRECTION_KEY, source.get(DIRECTION_KEY));
				laser.put(COLOR_KEY, "yellow");
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(laser.findBone("end"), new Vector2(laser.getX() - 1272.0F, laser.getY()));
				laser.setTrackAnimation(1, "color_yellow");
				ReviewGame217World.this.laserList.add(laser);
				dispatchDirection(laser);
			} else {
				String[] splits = ((String) block.get(ViewState.VALUE)).split("-");
				String inDirection = splits[0];
				String outDirection = splits[1];
				if (inDirection.equals("right")) {
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), block.getPosition());
					block.put(ViewState.FLAG, true);
					SpineAnimationEntity3 laser = new SpineAnimationEntity3(
							ReviewGame217World.this.asset.getSpine3("laser"));
					laser.setPosition(block.getPosition());
					ReviewGame217World.this.addEntity(laser);
					laser.setSlotKeyword(0, "idle");
					laser.put(ROW_KEY, (Integer) block.get(ROW_KEY));
					laser.put(COLUMN_KEY, (Integer) block.get(COLUMN_KEY));
					laser.put(DIRECTION_KEY, outDirection);
					laser.put(COLOR_KEY, source.get(COLOR_KEY));
					if (outDirection.equals("up")) {
						com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(laser.findBone("end"), new Vector2(block.getX(), block.getY() - 1272.0F));
					} else if (outDirection.equals("down")) {
						com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(laser.findBone("end"), new Vector2(block.getX(), block.getY() + 1272.0F));
					}
					// Colour is inherited, so once a beam has passed the stone, every later
					// segment also plays color_yellow.
					if (laser.get(COLOR_KEY).equals("yellow")) {
						laser.setTrackAnimation(1, "color_yellow");
					}
					ReviewGame217World.this.laserList.add(laser);
					dispatchDirection(laser);
				} else {
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(block.findBone("pos_block_right")));
					block.put(ViewState.FLAG, false);
				}
			}

		}

		/**
		 * No piece ahead: the end bone goes 1272 units toward smaller x from the segment's origin.
		 */
		private static void slideRightOut(SpineAnimationEntity3 source) {
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), new Vector2(source.getX() - 1272.0F, source.getY()));
		}

		/**
		 * Candidate test for a beam moving right: the piece is unflagged, in the same row and at a
		 * smaller column.
		 */
		private static boolean hasFreeBlockLeft(int row, int column, SpineAnimationEntity3 mirror) {
			return !(boolean) mirror.get(ViewState.FLAG) && (Integer) mirror.get(ROW_KEY) == row
					&& (Integer) mirror.get(COLUMN_KEY) < column;
		}

		/**
		 * Same as slideRight for a beam moving right. Fairy and mirror ends use pos_block_left, a
		 * stone segment starts at pos_block_right and runs toward larger x, and a mirror redirects
		 * only when its horizontal part is left; for example, left-up turns the beam up.
		 */
		private void slideLeft(SpineAnimationEntity3 source, SpineAnimationEntity3 block) {
			if (block == ReviewGame217World.this.fairyEntity) {
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.fairyEntity.findBone("pos_block_left")));
				ReviewGame217World.this.fairyEntity.put(ViewState.FLAG, true);
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(ReviewGame217World.this.fairyEntity.findBone("match_vfx"),
						com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.fairyEntity.findBone("pos_block_left")));
			} else if (ReviewGame217World.this.stoneEntity != null
					&& block == ReviewGame217World.this.stoneEntity) {
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.stoneEntity.findBone("pos_block_left")));
				ReviewGame217World.this.stoneEntity.put(ViewState.FLAG, true);
				SpineAnimationEntity3 laser = new SpineAnimationEntity3(
						ReviewGame217World.this.asset.getSpine3("laser"));
				laser.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.stoneEntity.findBone("pos_block_right")));
				ReviewGame217World.this.addEntity(laser);
				laser.setSlotKeyword(0, "idle");
				laser.put(ROW_KEY, (Integer) block.get(ROW_KEY));
				laser.put(COLUMN_KEY, (Integer) block.get(COLUMN_KEY));
				laser.put(DIRECTION_KEY, source.get(DIRECTION_KEY));
				laser.put(COLOR_KEY, "yellow");
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(laser.findBone("end"), new Vector2(laser.getX() + 1272.0F, laser.getY()));
				laser.setTrackAnimation(1, "color_yellow");
				ReviewGame217World.this.laserList.add(laser);
				dispatchDirection(laser);
			} else {
				String[] splits = ((String) block.get(ViewState.VALUE)).split("-");
				String inDirection = splits[0];
				String outDirection = splits[1];
				if (inDirection.equals("left")) {
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), block.getPosition());
					block.put(ViewState.FLAG, true);
					SpineAnimationEntity3 laser = new SpineAnimationEntity3(
							ReviewGame217World.this.asset.getSpine3("laser"));
					laser.setPosition(block.getPosition());
					ReviewGame217World.this.addEntity(laser);
					laser.setSlotKeyword(0, "idle");
					laser.put(ROW_KEY, (Integer) block.get(ROW_KEY));
					laser.put(COLUMN_KEY, (Integer) block.get(COLUMN_KEY));
					laser.put(DIRECTION_KEY, outDirection);
					laser.put(COLOR_KEY, source.get(COLOR_KEY));
					if (outDirection.equals("up")) {
						com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(laser.findBone("end"), new Vector2(block.getX(), block.getY() - 1272.0F));
					} else if (outDirection.equals("down")) {
						com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(laser.findBone("end"), new Vector2(block.getX(), block.getY() + 1272.0F));
					}
					if (laser.get(COLOR_KEY).equals("yellow")) {
						laser.setTrackAnimation(1, "color_yellow");
					}
					ReviewGame217World.this.laserList.add(laser);
					dispatchDirection(laser);
				} else {
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(block.findBone("pos_block_left")));
					block.put(ViewState.FLAG, false);
				}
			}
		}

		/**
		 * No piece ahead: the end bone goes 1272 units toward larger x.
		 */
		private static void slideLeftOut(SpineAnimationEntity3 source) {
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), new Vector2(source.getX() + 1272.0F, source.getY()));
		}

		/**
		 * Candidate test for a beam moving up: the piece is unflagged, in the same column and at a
		 * smaller row.
		 */
		private static boolean hasFreeBlockAbove(int column, int row, SpineAnimationEntity3 mirror) {
			return !(boolean) mirror.get(ViewState.FLAG) && (Integer) mirror.get(COLUMN_KEY) == column
					&& (Integer) mirror.get(ROW_KEY) < row;
		}

		/**
		 * For a beam moving up. Fairy and mirror ends use pos_block_down, a stone segment starts
		 * at pos_block_up with its end toward smaller y, and a mirror redirects only when its
		 * vertical part is down, leaving along its horizontal part; for example, left-down turns
		 * the beam left.
		 */
		private void slideUp(SpineAnimationEntity3 source, SpineAnimationEntity3 block) {
			if (block == ReviewGame217World.this.fairyEntity) {
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.fairyEntity.findBone("pos_block_down")));
				ReviewGame217World.this.fairyEntity.put(ViewState.FLAG, true);
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(ReviewGame217World.this.fairyEntity.findBone("match_vfx"),
						com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.fairyEntity.findBone("pos_block_down")));
			} else if (ReviewGame217World.this.stoneEntity != null
					&& block == ReviewGame217World.this.stoneEntity) {
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.stoneEntity.findBone("pos_block_down")));
				ReviewGame217World.this.stoneEntity.put(ViewState.FLAG, true);
				SpineAnimationEntity3 laser = new SpineAnimationEntity3(
						ReviewGame217World.this.asset.getSpine3("laser"));
				laser.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.stoneEntity.findBone("pos_block_up")));
				ReviewGame217World.this.addEntity(laser);
				laser.setSlotKeyword(0, "idle");
				laser.put(ROW_KEY, (Integer) block.get(ROW_KEY));
				laser.put(COLUMN_KEY, (Integer) block.get(COLUMN_KEY));
				laser.put(DIRECTION_KEY, source.get(DIRECTION_KEY));
				laser.put(COLOR_KEY, "yellow");
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(laser.findBone("end"), new Vector2(laser.getX(), laser.getY() - 1272.0F));
				laser.setTrackAnimation(1, "color_yellow");
				ReviewGame217World.this.laserList.add(laser);
				dispatchDirection(laser);
			} else {
				String[] splits = ((String) block.get(ViewState.VALUE)).split("-");
				String outDirection = splits[0];
				if (splits[1].equals("down")) {
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), block.getPosition());
					block.put(ViewState.FLAG, true);
					SpineAnimationEntity3 laser = new SpineAnimationEntity3(
							ReviewGame217World.this.asset.getSpine3("laser"));
					laser.setPosition(block.getPosition());
					ReviewGame217World.this.addEntity(laser);
					laser.setSlotKeyword(0, "idle");
					laser.put(ROW_KEY, (Integer) block.get(ROW_KEY));
					laser.put(COLUMN_KEY, (Integer) block.get(COLUMN_KEY));
					laser.put(DIRECTION_KEY, outDirection);
					laser.put(COLOR_KEY, source.get(COLOR_KEY));
					if (outDirection.equals("left")) {
						com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(laser.findBone("end"), new Vector2(block.getX() - 1272.0F, block.getY()));
					} else if (outDirection.equals("right")) {
						com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(laser.findBone("end"), new Vector2(block.getX() + 1272.0F, block.getY()));
					}
					if (laser.get(COLOR_KEY).equals("yellow")) {
						laser.setTrackAnimation(1, "color_yellow");
					}
					ReviewGame217World.this.laserList.add(laser);
					dispatchDirection(laser);
				} else {
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(block.findBone("pos_block_down")));
					block.put(ViewState.FLAG, false);
				}
			}
		}

		/**
		 * No piece ahead: the end bone goes 1272 units toward smaller y.
		 */
		private static void slideUpOut(SpineAnimationEntity3 source) {
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), new Vector2(source.getX(), source.getY() - 1272.0F));
		}

		/**
		 * Candidate test for a beam moving down: the piece is unflagged, in the same column and at
		 * a larger row.
		 */
		private static boolean hasFreeBlockBelow(int column, int row, SpineAnimationEntity3 mirror) {
			return !(boolean) mirror.get(ViewState.FLAG) && (Integer) mirror.get(COLUMN_KEY) == column
					&& (Integer) mirror.get(ROW_KEY) > row;
		}

		/**
		 * For a beam moving down. Fairy and mirror ends use pos_block_up, a stone segment starts
		 * at pos_block_down with its end toward larger y, and a mirror redirects only when its
		 * vertical part is up; for example, right-up turns the beam right.
		 */
		private void slideDown(SpineAnimationEntity3 source, SpineAnimationEntity3 block) {
			if (block == ReviewGame217World.this.fairyEntity) {
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.fairyEntity.findBone("pos_block_up")));
				ReviewGame217World.this.fairyEntity.put(ViewState.FLAG, true);
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(ReviewGame217World.this.fairyEntity.findBone("match_vfx"),
						com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.fairyEntity.findBone("pos_block_up")));
			} else if (ReviewGame217World.this.stoneEntity != null
					&& block == ReviewGame217World.this.stoneEntity) {
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.stoneEntity.findBone("pos_block_up")));
				ReviewGame217World.this.stoneEntity.put(ViewState.FLAG, true);
				SpineAnimationEntity3 laser = new SpineAnimationEntity3(
						ReviewGame217World.this.asset.getSpine3("laser"));
				laser.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame217World.this.stoneEntity.findBone("pos_block_down")));
				ReviewGame217World.this.addEntity(laser);
				laser.setSlotKeyword(0, "idle");
				laser.put(ROW_KEY, (Integer) block.get(ROW_KEY));
				laser.put(COLUMN_KEY, (Integer) block.get(COLUMN_KEY));
				laser.put(DIRECTION_KEY, source.get(DIRECTION_KEY));
				laser.put(COLOR_KEY, "yellow");
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(laser.findBone("end"), new Vector2(laser.getX(), laser.getY() + 1272.0F));
				laser.setTrackAnimation(1, "color_yellow");
				ReviewGame217World.this.laserList.add(laser);
				dispatchDirection(laser);
			} else {
				String[] splits = ((String) block.get(ViewState.VALUE)).split("-");
				String outDirection = splits[0];
				if (splits[1].equals("up")) {
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), block.getPosition());
					block.put(ViewState.FLAG, true);
					SpineAnimationEntity3 laser = new SpineAnimationEntity3(
							ReviewGame217World.this.asset.getSpine3("laser"));
					laser.setPosition(block.getPosition());
					ReviewGame217World.this.addEntity(laser);
					laser.setSlotKeyword(0, "idle");
					laser.put(ROW_KEY, (Integer) block.get(ROW_KEY));
					laser.put(COLUMN_KEY, (Integer) block.get(COLUMN_KEY));
					laser.put(DIRECTION_KEY, outDirection);
					laser.put(COLOR_KEY, source.get(COLOR_KEY));
					if (outDirection.equals("left")) {
						com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(laser.findBone("end"), new Vector2(block.getX() - 1272.0F, block.getY()));
					} else if (outDirection.equals("right")) {
						com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(laser.findBone("end"), new Vector2(block.getX() + 1272.0F, block.getY()));
					}
					if (laser.get(COLOR_KEY).equals("yellow")) {
						laser.setTrackAnimation(1, "color_yellow");
					}
					ReviewGame217World.this.laserList.add(laser);
					dispatchDirection(laser);
				} else {
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(block.findBone("pos_block_up")));
					block.put(ViewState.FLAG, false);
				}
			}
		}

		/**
		 * No piece ahead: the end bone goes 1272 units toward larger y.
		 */
		private static void slideDownOut(SpineAnimationEntity3 source) {
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(source.findBone("end"), new Vector2(source.getX(), source.getY() + 1272.0F));
		}

		/**
		 * Unboxes FLAG; buildLevel sets it to false on every piece, so it is never null during a
		 * level.
		 */
		private static boolean isFlagged(SpineAnimationEntity3 entity) {
			return (Boolean) entity.get(ViewState.FLAG);
		}

		/**
		 * Runs when the fairy's match_vfx animation finishes and adds 0.5 to the elapsed count, as
		 * the pauseLevel methods do.
		 */
		private void waitMatchVfx() {
			this.addElapsed(0.5F);
		}

		@Override
		public void autoPlay() throws Exception {
			// Runs off the main thread: it sleeps here and posts its taps to Plugins.threadExecutor.
			// It waits until autoplay is enabled, then asks solvePuzzle for the next move and taps
			// the piece and then its target block, 50 ms apart. The null checks cover stages where
			// no level has been built yet.
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			// The world is enabled only between moves, since moveEntityTo disables it, so the
			// solver reads positions that completeMove has already stored.
			while (!isFinished()) {
				if (world3.isEnabled() && ReviewGame217World.this.pieceEntities != null
						&& ReviewGame217World.this.blockEntities != null
						&& ReviewGame217World.this.startEntity != null) {
					int[] move = solvePuzzle();
					if (move != null) {
						// move[0] indexes pieceEntities in the order solvePuzzle read it. The
						// piece tap selects the piece, and the block tap then passes canMoveTo,
						// whose rule isClearPath follows.
						SpineAnimationEntity3 piece = ReviewGame217World.this.pieceEntities.get(move[0]);
						SpineAnimationEntity3 block = ReviewGame217World.this.findBlock(move[1], move[2]);
						if (piece != null && block != null) {
							Plugins.threadExecutor.post(() -> world3.tapEntity(piece));
							Thread.sleep(50L);
							Plugins.threadExecutor.post(() -> world3.tapEntity(block));
							Thread.sleep(50L);
						}
					}
				}
				Thread.sleep(50L);
			}
		}

		/**
		 * Works on the level that is current when it runs, so buildLevel for this level must have
		 * run first, and listeners go onto those exact entities. Only level 1 starts the
		 * background music; each level plays its own opening line.
		 */
		@Override
		public void buildActions() {
			if (this.level == 1) {
				ReviewGame217World.this.playMusicNamed("bgm_v1_173");
			}
			switch (this.level) {
				case 1 -> ReviewGame217World.this.playEffectNamed("m_game217_10_yangyang");
				case 2 -> ReviewGame217World.this.playEffectNamed("m_game217_12_z");
				case 3 -> ReviewGame217World.this.playEffectNamed("m_game217_16_z");
				case 4 -> ReviewGame217World.this.playEffectNamed("m_game217_19_z");
				default -> {
				}
			}
			setEnterAction(this::getBgmAction);
			for (SpineAnimationEntity3 piece : ReviewGame217World.this.pieceEntities) {
				piece.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
					@Override
					public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
						// The fairy is reused by every level, so listeners of finished levels stay idle.
						if (hasFinished()) {
							return;
						}
						// The stone gets its own tap sound; every other piece plays 4click.
						if (piece != ReviewGame217World.this.stoneEntity) {
							ReviewGame217World.this.createSoundNamed("4click");
						} else {
							ReviewGame217World.this.createSoundNamed("7gold_stone");
						}
						// Tapping the piece that is already selected only replays the sound.
						// Switching pieces hides the old arrows first, because showArrows only
						// turns arrows on.
						if (entity != selectedEntity) {
							if (selectedEntity != null) {
								hideArrows(selectedEntity);
							}
							showArrows(entity);
							selectedEntity = entity;
						}
					}
				});
			}
			for (SpineAnimationEntity3 block : ReviewGame217World.this.blockEntities) {
				block.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
					@Override
					public void onRelease(SpineAnimationEntity3 target, float x, float y) {
						// Acts only with a selection and a legal straight move; other taps are
						// ignored silently. The selection is kept after the move.
						if (selectedEntity != null) {
							if (canMoveTo(selectedEntity, target)) {
								ReviewGame217World.this.createSoundNamed("5moving");
								ReviewGame217World.this.createSoundNamed("rotate_13");
								moveEntityTo(selectedEntity, target);
							}
						}
					}
				});
			}
			// 3light loops from the start of every level; completeMove swaps it for 8gold_light
			// only on the stone level, and playLightEffect stops it after a win.
			ReviewGame217World.this.createSoundNamed("3light").loop();
		}
	}

}
