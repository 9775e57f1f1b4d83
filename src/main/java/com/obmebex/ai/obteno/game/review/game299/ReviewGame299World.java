/*
 * Runs a two-part review game: first the player pairs lettered shapes with four targets, then
 * drags puzzle pieces onto grid blocks over several rounds. onPrepare fetches the scene entities
 * and builds every shape, and start launches the stage sequence from startCutscenes. buildLevel
 * fills the shared fields mapEntity, blocks, items, puzzles and cats for the current round.
 * BlockPuzzleGameplay reads those lists for drag matching, for its autoplay solver, for spawning
 * cats and for moving between rounds up to MAX_ROUNDS. findBlock depends on the ROW and COLUMN
 * values that buildLevel stores on each block.
 */
package com.obmebex.ai.obteno.game.review.game299;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.review.widget.LevelBoard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityCopier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import app.tween3.ScaleOnTouchHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ReviewGame299World extends BaseReviewWorld<ReviewGame299Game, ReviewGame299Asset> {

	/**
	 * Keys for the grid position stored on each block. For a bone named "block_x_y", x is kept as
	 * ROW and y as COLUMN.
	 */
	enum BlockState {
		ROW, COLUMN
	}

	/**
	 * OCCUPIED_BLOCKS holds the list of blocks a placed piece covers. It is null while the piece
	 * is free, and both the solver and the autoplay wait read it.
	 */
	enum PuzzleState {
		OCCUPIED_BLOCKS
	}

	/**
	 * LETTER holds the letter string that buildShapes gives each choice shape. createMatchAction
	 * reads it back to build a sound name.
	 */
	enum ShapeState {
		LETTER
	}

	/**
	 * Bounds both the x and y loops that search for "puzzle_x_y" bones in buildLevel.
	 */
	private static final int PUZZLE_GRID_SIZE = 3;
	/**
	 * Bounds the x part of "block_x_y" and "item_x_y" bone names; the y part is searched up to 10.
	 */
	private static final int BLOCK_ROW_COUNT = 4;
	private static final int SHAPE_SLOT_COUNT = 5;
	private static final int LETTER_SLOT_COUNT = 6;
	/**
	 * Must equal SHAPE_NAMES.length (7), because buildShapes indexes the shuffled shape list once
	 * per tree hole.
	 */
	private static final int TREE_HOLE_COUNT = 7;
	/**
	 * Must match the four correct letters "t", "e", "n", "t" and the number of "bone_target_"
	 * bones in the scene.
	 */
	private static final int TARGET_COUNT = 4;
	private static final int CAT_SLOT_COUNT = 5;
	private static final int CHOICE_COUNT = 6;
	/**
	 * Z order that keeps the cover, the level board and the word effect above gameplay entities,
	 * which use z 3 to 7.
	 */
	private static final int COVER_DEPTH = 100;
	/**
	 * runFinishRound moves on only while round < 5, so rounds 1 to 5 load the assets "map_1" to
	 * "map_5".
	 */
	private static final int MAX_ROUNDS = 5;
	private static final String[] SHAPE_NAMES = { "3", "4", "6", "8", "circle", "diamond", "star" };
	/**
	 * Drawn through catNames to choose the idle animation prefix of each item on the map.
	 */
	private static final String[] ITEM_NAMES = { "lamp", "compass", "map" };

	private SpineAnimationEntity3 sceneOne;
	private SpineAnimationEntity3 sceneTwo;
	private SpineAnimationEntity3 cutsceneHint;
	private SpineAnimationEntity3 leaf;
	private BoneSlotEntity board;
	private BoneSlotEntity tent;

	private SpineAnimationEntity3 mapEntity;
	private List<BoneSlotEntity> blocks;
	private List<SpineAnimationEntity3> items;
	private List<SpineAnimationEntity3> cats;
	private List<SpineAnimationEntity3> puzzles;

	private List<SpineAnimationEntity3> correctShapes;
	private List<SpineAnimationEntity3> choiceShapes;
	private List<SpineAnimationEntity3> treeHoleShapes;
	private List<SpineAnimationEntity3> targets;

	/**
	 * Shuffle bags: item animation names, cat skeleton numbers 1 to 3, and tent effect animation
	 * numbers 1 to 5.
	 */
	private ShuffleBag<String> catNames;
	private ShuffleBag<Integer> catVariants;
	private ShuffleBag<Integer> tentVariants;
	private LevelBoard levelBoard;
	/**
	 * Set to 1 by InitialSetupStage and increased by nextRound; it picks the map asset and the
	 * round voice.
	 */
	private int round;

	public ReviewGame299World(ReviewGame299Asset worldAsset) {
		super(worldAsset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
		sceneOne.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

		// Tent and board are detached from the scene's bone slots and layered at z 5 and 6,
		// between the choice shapes (4) and the targets (7).
		tent = sceneOne.getBoneSlot("tent");
		tent.suspendBoneSlots();
		tent.setZOrder(5);

		board = sceneOne.getBoneSlot("board");
		board.suspendBoneSlots();
		board.setZOrder(6);
		leaf = (SpineAnimationEntity3) getEntity("scene_1_leaf");
		leaf.setSlotKeyword(1, "idle_1");

		sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
		sceneTwo.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
		sceneTwo.hide();

		cutsceneHint = (SpineAnimationEntity3) getEntity("cutscene_hint");
		cutsceneHint.hide();

		getEntity("cover").setZOrder(COVER_DEPTH);

		// The level board stays hidden until hideBoard shows it sliding up from below.
		levelBoard = new LevelBoard(asset.getSpine3("levelboard"));
		levelBoard.setX(getWorldWidth() / 2.0f);
		levelBoard.setY(70);
		levelBoard.setScale(0.8f);
		levelBoard.setZOrder(COVER_DEPTH);
		levelBoard.hide();
		addEntity(levelBoard);

		// Must run after sceneOne is fetched, because buildShapes reads the tree-hole and target
		// bones from it.
		buildShapes();

		// The bags are created here once, so draws continue across rounds and are not reset in
		// each buildLevel.
		catNames = new ShuffleBag<>(ITEM_NAMES);
		catVariants = new ShuffleBag<>(ListUtils.rangeInclusive(1, 3, true));
		tentVariants = new ShuffleBag<>(ListUtils.rangeInclusive(1, 5, true));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// The "cutscene_1" animations are stopped before the stage sequence starts.
		stopAnimations("cutscene_1");
		startCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Replaces every per-round list with a new one, so the caller must first remove the old
	 * round's entities (nextRound does). Only bones that have a track in the map asset produce
	 * entities. For example, track "block_2_3" gives a block with ROW 2 and COLUMN 3. The round
	 * parameter shadows the field.
	 */
	private void buildLevel(int round) {
		blocks = new ArrayList<>();
		puzzles = new ArrayList<>();

		items = new ArrayList<>();

		cats = new ArrayList<>();

		// create map
		mapEntity = new SpineAnimationEntity3(asset.getSpine3("map_" + round));
		mapEntity.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
		addEntity(mapEntity);

		for (int x = 1; x <= BLOCK_ROW_COUNT; x++) {
			for (int y = 1; y <= 10; y++) {
				String blockKey = "block_" + x + "_" + y;
				if (mapEntity.findTrack(blockKey) != null) {
					BoneSlotEntity blockSlot = mapEntity.getBoneSlot(blockKey);
					blockSlot.put(BlockState.ROW, x);
					blockSlot.put(BlockState.COLUMN, y);
					blocks.add(blockSlot);
				}

				String itemKey = "item_" + x + "_" + y;
				if (mapEntity.findTrack(itemKey) != null) {
					SpineAnimationEntity3 item = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("item"), true));
					item.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone(itemKey)));
					addEntity(item);
					items.add(item);

					// Each item loops "<name>_idle", where the name comes from the ITEM_NAMES bag.
					item.loopAnimation(catNames.next() + "_idle");
				}
			}
		}

		// The piece asset and tag depend only on x. Every "puzzle_2_y" bone therefore becomes a
		// "puzzle_2" piece with the same shape rules.
		for (int x = 1; x <= PUZZLE_GRID_SIZE; x++) {
			for (int y = 1; y <= PUZZLE_GRID_SIZE; y++) {
				String bonePuzzle = "puzzle_" + x + "_" + y;
				if (mapEntity.findTrack(bonePuzzle) != null) {
					com.esotericsoftware.spine.Bone bonePuzzleBone = mapEntity.findBone(bonePuzzle);
					SpineAnimationEntity3 puzzle = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("puzzle_" + x), true));
					puzzle.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bonePuzzleBone));
					// The failed-drop tween in onDragEnd returns the piece to this saved position.
					puzzle.put(ViewState.ORG_POSITION, puzzle.getPosition());
					// The tag is read by findMatchGroup, findCandidateGroups, puzzleOrder and the
					// cat rotation in spawnCatsAndPlay.
					puzzle.setTag("puzzle_" + x);
					// Base z for resting pieces; a press raises it and a finished tween sets it
					// back to 4.
					puzzle.setZOrder(4);
					addEntity(puzzle);
					puzzles.add(puzzle);
				}
			}
		}
	}

	/**
	 * Registers the shape lists and scene parts with this stage. Its "trigger_init_game" runnable
	 * resets the game to round 1 and builds "map_1".
	 */
	private class InitialSetupStage extends FluentSpineStage {

		@Override
		public void prepare() {
			addEntityList(treeHoleShapes);
			addEntityList(choiceShapes);
			addEntityList(targets);

			addEntity(sceneOne);
			addEntity(leaf);
			addEntity(board);
			addEntity(tent);

			putRunnable("trigger_init_game", true, () -> {
				resetRound();
			});
		}

		private void resetRound() {
			round = 1;
			buildLevel(1);
		}

	}

	/**
	 * Pairing stage in which each correct shape must be dropped on the target with the same index.
	 * The remaining choice shapes act as distractors.
	 */
	private class ShapeMatchStage extends PairingStage<SpineAnimationEntity3, SpineAnimationEntity3> {

		private ShuffleBag<String> wrongVoices = new ShuffleBag<>(new String[] { "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$" });
		private ShuffleBag<String> touchVoices = new ShuffleBag<>(new String[] { "touch_down_wood_5", "touch_down_wood_7", "touch_down_wood_1", "touch_down_wood_3" });
		private ShuffleBag<String> matchVoices = new ShuffleBag<>(new String[] { "1_match", "2_match" });
		/**
		 * Starts at 1000 and grows on each press, so the shape just picked up draws above every
		 * earlier one.
		 */
		private int zOrder = 1000;

		@Override
		public void startLevel() {

			// setup sound
			playMusicNamed("bgm_v1_315");
			playEffectNamed("t_game299_3_yangyang");

			// setup primary action
			setPrimaryAction(() -> {
				return createHintAction();
			});

			// save init transform
			choiceShapes.stream().forEach(entity -> {
				saveOriginalState(entity);
			});

			// setups entities
			setEntities(correctShapes, new IndexedMatcher(targets));
			// The three choice shapes outside correctShapes (7 minus 4) can be dragged but never
			// pair.
			setExtraEntities(ListUtils.withoutAll(choiceShapes, correctShapes));

			// setup actions
			setPressAction((entity, position) -> createPutDownAction(entity, position));
			setPairAction((firstEntity, secondEntity) -> createMatchAction(firstEntity, secondEntity));
			setPairFinishAction((firstEntity, secondEntity) -> createWrongAction(firstEntity, secondEntity));
			setDropAction((entity, position) -> createReturnAction(entity, position));
			setLeaveAction(entity -> createHideAction(entity));

			setIntroAction(() -> createTentAction());
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (!world3.isEnabled() || correctShapes == null || targets == null) {
					Thread.sleep(50);
					continue;
				}

				SpineAnimationEntity3 entity1 = correctShapes.stream().filter(entity -> ShapeMatchStage.this.isPlayableShape(entity)).findFirst().orElse(null);
				if (entity1 == null) {
					Thread.sleep(50);
					continue;
				}

				int index = correctShapes.indexOf(entity1);
				if (index < 0 || index >= targets.size()) {
					Thread.sleep(50);
					continue;
				}

				SpineAnimationEntity3 entity2 = targets.get(index);

				// The swipe is posted to the executor and does not block this polling loop.
				Plugins.threadExecutor.post(() -> moveAlongPath(entity1, entity2));

				// wait until the hint is over or the shape is no longer playable
				long eTime = System.currentTimeMillis() + (int) (1.2f / FrameTiming.timeScale * 1000);

				while (System.currentTimeMillis() < eTime && entity1.isHidden() && entity1.isUpdatable() && !isFinished()) {
					Thread.sleep(50);
				}

				Thread.sleep(50);
			}
		}

		private void moveAlongPath(SpineAnimationEntity3 entity1, SpineAnimationEntity3 entity2) {
			world3.swipeEntitiesTimed(entity1, entity2, 0.4f);
		}

		/**
		 * A shape counts as playable only while it is enabled, hidden and updatable at once.
		 */
		private boolean isPlayableShape(SpineAnimationEntity3 entity) {
			return entity.isEnabled() && entity.isHidden() && entity.isUpdatable();
		}

		private Action createHintAction() {
			return playEffectNamed("t_game299_4_yangyang");
		}

		/**
		 * The stored types must match the casts in createReturnAction: Float for scale and
		 * rotation, Vector2 for position.
		 */
		private void saveOriginalState(SpineAnimationEntity3 entity) {
			entity.put(ViewState.ORG_SCALE, entity.getRadius());
			entity.put(ViewState.ORG_ROTATION, entity.getRotation());
			entity.put(ViewState.ORG_POSITION, entity.getPosition());
		}

		/**
		 * On press the shape plays a touch sound, rises to the top z, scales up, and turns to 0
		 * degrees in 0.1 s. This undoes the random ±20 degree tilt from buildShapes.
		 */
		private Action createPutDownAction(SpineAnimationEntity3 entity, Vector2 position) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					ReviewGame299World.this.createSoundNamed(touchVoices.next());
					
					zOrder++;
					entity.setZOrder(zOrder);

					ScaleOnTouchHelper.scaleOnPressWith(entity, 1, 0.1f);

					entity.tweenRotation(0, 0.1f);
				}
			};
		}

		/**
		 * Hides the dragged shape and plays "match" on the target. It then plays a sound named
		 * from the shape's letter, so letter "t" gives "t_$".
		 */
		private Action createMatchAction(SpineAnimationEntity3 firstEntity, SpineAnimationEntity3 secondEntity) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					ReviewGame299World.this.createSoundNamed(matchVoices.next());

					firstEntity.hide();
					secondEntity.setAnimation("match").setTask(() -> setDelay(0.5f));

					String key = (String) firstEntity.get(ShapeState.LETTER);
					playEffectNamed(key + "_$").setTask(() -> setDelay(0.5f));
				}
			};
		}

		/**
		 * A correct shape dropped on the wrong target plays the fixed try-again voice. A
		 * distractor instead plays the next voice from wrongVoices.
		 */
		private Action createWrongAction(SpineAnimationEntity3 entity1, SpineAnimationEntity3 entity2) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("wrong_answer_19");

					RotationWobble.wobble(entity1).setTask(() -> stop());

					if (correctShapes.contains(entity1)) {
						playEffectNamed("wrong_try_again_$");
					} else {
						ReviewGame299World.this.playEffectNamed(wrongVoices.next());
					}
				}
			};
		}

		private Action createReturnAction(SpineAnimationEntity3 entity, Vector2 vector) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// The action stops when the 0.5 s position tween ends; the scale and rotation
					// tweens have the same length.
					entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> stop());

					entity.tweenScale((Float) entity.get(ViewState.ORG_SCALE), 0.5f);
					entity.tweenRotation((Float) entity.get(ViewState.ORG_ROTATION), 0.5f);
				}
			};
		}

		/**
		 * When a shape leaves, its z returns to the base value 4, dropping the press boost.
		 */
		private Action createHideAction(SpineAnimationEntity3 entity) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					entity.setZOrder(4);
				}
			};
		}

		/**
		 * Plays "tent_appear", then loops "tent_idle" and queues the voice. When the voice task
		 * runs, the stage fades out over 3 s and stops.
		 */
		private Action createTentAction() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					playEffectNamed("t_game299_game1_complete1");

					sceneOne.setAnimation("tent_appear").setTask(() -> {
						sceneOne.setAnimation("tent_idle").loop();
						queueEffectVariants("t_game299_5_yangyang").setTask(() -> {
							fadeOut(3.0f);
							stop();
						});
					});
				}
			};
		}

	}

	/**
	 * Drag-puzzle phase. Each round the player covers every block with pieces; then cats drop in,
	 * and the game moves to the next round or to the final praise.
	 */
	private class BlockPuzzleGameplay extends AutoPlayStage {

		private ShuffleBag<String> matchNames = new ShuffleBag<>(new String[] { "puzzle_match_1", "puzzle_match_2", "puzzle_match_3", "puzzle_match_4", "puzzle_match_5", "puzzle_match_6" });
		private int moveCount = 1000;

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (!world3.isEnabled() || puzzles == null || blocks == null) {
					Thread.sleep(50);
					continue;
				}

				Map<SpineAnimationEntity3, List<BoneSlotEntity>> solution = computeSolution();
				SpineAnimationEntity3 entity1 = puzzles.stream()
						.filter(puzzle -> isSolvable(solution, puzzle))
						.findFirst()
						.orElse(null);
				if (entity1 == null) {
					Thread.sleep(50);
					continue;
				}

				// Copies keep the swipe path fixed if the piece or blocks move while the executor
				// runs it.
				Vector2 end = averagePosition(solution.get(entity1)).cpy();
				Vector2 start = entity1.getPosition().cpy();
				Plugins.threadExecutor.post(() -> moveHintTowards(start, end));

				long eTime = System.currentTimeMillis() + (int) (1.5f / FrameTiming.timeScale * 1000);
				while (System.currentTimeMillis() < eTime && entity1.get(PuzzleState.OCCUPIED_BLOCKS) == null && !isFinished()) {
					Thread.sleep(50);
				}
				Thread.sleep(50);
			}
		}

		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_19");
			playEffectNamed("game1_$");

			setEnterAction(() -> playHintVoice());
			setPlayAction(() -> hideBoard());
		}

		private Action playHintVoice() {
			return playEffectNamed("t_game299_8_yangyang");
		}

		/**
		 * Plays a sound, shows the level board sliding up from its own height below the target y
		 * over 0.3 s, then enables the round.
		 */
		private Action hideBoard() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("wood_9");

					levelBoard.show();
					levelBoard.tweenYFrom(-levelBoard.getHeight(), 0.3f);
					finishRound();
				}
			};
		}

		/**
		 * Also runs after each later round, because buildLevel creates new piece entities that
		 * have no listeners yet.
		 */
		private void finishRound() {
			enable();
			registerDragHandlers();
		}

		private void registerDragHandlers() {
			puzzles.stream().forEach(puzzle -> attachDragListener(puzzle));
		}

		private void attachDragListener(SpineAnimationEntity3 puzzle) {
			puzzle.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {

				@Override
				public void onPress(SpineAnimationEntity3 entity, float x, float y) {
					super.onPress(entity, x, y);

					ReviewGame299World.this.createSoundNamed("touch_down_26");

					moveCount++;
					entity.setZOrder(moveCount);

					List<BoneSlotEntity> list = (List<BoneSlotEntity>) entity.get(PuzzleState.OCCUPIED_BLOCKS);
					if (list != null) {
						list.stream().forEach(block -> block.enable());
						entity.put(PuzzleState.OCCUPIED_BLOCKS, null);
					}
				}

				@Override
				public void onDragEnd(SpineAnimationEntity3 entity, float sx, float sy, float anchorX, float anchorY, float x, float y) {
					super.onDragEnd(entity, sx, sy, anchorX, anchorY, x, y);
					// The piece stays disabled until its snap or return tween finishes, so it
					// cannot be grabbed mid-tween.
					entity.disable();

					List<BoneSlotEntity> blocks = findMatchGroup(entity);
					if (blocks != null) {
						ReviewGame299World.this.createSoundNamed(matchNames.next());
						puzzle.put(PuzzleState.OCCUPIED_BLOCKS, blocks);
						blocks.stream().forEach(block -> block.disable());

						// The local list shadows the field, so the outer field is used to check
						// whether every block of the level is now covered.
						boolean isFinished = ReviewGame299World.this.blocks.stream().allMatch(block -> !block.isEnabled());
						if (isFinished) {
							// Clearing listeners on every piece ends dragging for the round;
							// isSolvable also treats a piece without listeners as unusable.
							puzzles.stream().forEach(other -> {
								other.clearTouchListeners();
							});
						}

						// Snaps the piece to the mean position of its blocks. The round-end
						// sequence starts only after this tween.
						entity.tweenPosition(averagePosition(blocks), 0.3f).setTask(() -> {
							entity.enable();
							entity.setZOrder(4);
							if (isFinished) {
								runRoundEnd();
							}
						});
					} else {
						ReviewGame299World.this.createSoundNamed("wrong_answer_8");
						playEffectNamed("t_game299_game2_wrong$");
						entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> {
							entity.enable();
							entity.setZOrder(4);
						});
					}
				}
			});
		}

		private void runRoundEnd() {
			spawnCatsAndPlay(() -> {
				runFinishRound();
			});
		}

		/**
		 * Places one cat per piece in a row 250 above the highest block, capped at the world
		 * height. The cats are spaced 150 apart around the centre; with 3 pieces the x offsets are
		 * -150, 0 and 150. With the highest block at y 400, the row sits at 650 unless the world
		 * is shorter.
		 */
		private void spawnCatsAndPlay(Runnable r) {
			// 生成小猫咪
			float maxLevelY = 0;
			for (BoneSlotEntity entity : blocks) {
				if (entity.getY() > maxLevelY) {
					maxLevelY = entity.getY();
				}
			}
			float endY = Math.min(maxLevelY + 250, getWorldHeight());
			List<Vector2> catPositions = new ArrayList<>();
			for (int i = 0; i < puzzles.size(); i++) {
				Vector2 position = new Vector2();
				position.x = (getWorldWidth() / 2.0f + (i - (puzzles.size() - 1) / 2f) * 150);
				position.y = endY;
				catPositions.add(position);
			}
			for (int i = 0; i < puzzles.size(); i++) {
				SpineAnimationEntity3 cat = new SpineAnimationEntity3(world3.getAsset().getSpine3("cat_" + catVariants.next()));
				addEntity(cat);
				cat.setPosition(catPositions.get(i));
				cat.setZOrder(5);
				cats.add(cat);
			}

			// The sequence runs in order: complete voice and word effect; cats drop in; after 0.45
			// s each cat moves to its piece; after a further 0.9666667 s the callback runs once
			// the world is idle.
			Action action = Action.sequence() //
					.append(new InstantFunctionAction() {
						@Override
						public void execute() {
							playEffectNamed("t_game299_game2_complete$");

							// The effect animation is "tent_N", with N from the 1 to 5 bag.
							SpineEffectFactory.createSpineEffect(BlockPuzzleGameplay.this.world3, "vfx_word", ReviewGame299World.this.getContent().getCenter())
									.setZOrder(COVER_DEPTH)
									.setAnimationName("tent_" + tentVariants.next())
									.build();
						}
					}) //
					.append(new InstantFunctionAction() {

						@Override
						public void execute() {
							createSoundNamed("select_in_11");
							for (SpineAnimationEntity3 cat : cats) {
								// Each cat starts above the world's top and returns to its saved
								// row y with a random delay below 0.15 s.
								float y = cat.getY();
								cat.setY(getWorldHeight() + 100);
								delayRun(() -> {
									cat.tweenY(y, 0.3f).ease(aurelienribon.tweenengine.equations.Back.OUT);
								}, RandomUtil.nextFloat(0.15f));
							}
						}
					}) //
					.delay(0.45f) //
					.append(new InstantFunctionAction() {

						@Override
						public void execute() {
							createSoundNamed("cat_match");
							// Cat i goes to the "bone_cat" bone of piece i. A "puzzle_1" piece
							// also turns its cat by -90 degrees.
							for (int i = 0; i < puzzles.size(); i++) {
								SpineAnimationEntity3 cat = cats.get(i);
								SpineAnimationEntity3 puzzle = puzzles.get(i);
								cat.setAnimation("sleep");
								delayRun(() -> {
									cat.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(puzzle.findBone("bone_cat")), 0.16666667f);
									if (puzzle.getTag().equals("puzzle_1")) {
										cat.tweenRotation(-90, 0.16666667f);
									}
								}, 0.16666667f);
								delayRun(() -> {
									// After 0.5 s the piece's "front" slot is detached and set to
									// z 6, drawing it above the cat at z 5.
									BoneSlotEntity front = puzzle.getBoneSlot("front");
									front.suspendBoneSlots();
									front.setZOrder(6);
								}, 0.5f);
							}
						}
					}) //
					.delay(0.9666667f) //
					.setTask(() -> {
						runAfterCutscene(r);
					});

			action.startIn(asActionRoot());
		}

		/**
		 * Rounds 1 to 4 slide out and build the next map; after round 5 the final praise waits for
		 * the world to go idle.
		 */
		private void runFinishRound() {
			if (round < MAX_ROUNDS) {
				slideOutAll(() -> nextRound());
			} else {
				runWhenIdle(() -> playFinalPraise());
			}
		}

		private void runAfterCutscene(Runnable onDoneEvent) {
			runWhenIdle(onDoneEvent);
		}

		/**
		 * The old round's entities and map are taken out of the world before buildLevel replaces the
		 * lists and mapEntity. round is increased before setLevel and buildLevel so both use the
		 * new round's number and map asset.
		 */
		private void nextRound() {
			removeEntityList(collectMovables());
			removeEntity(mapEntity);
			round++;
			levelBoard.setLevel(round);
			buildLevel(round);

			// The voice name is built from the round, so round 2 gives "game2_$", matching
			// "game1_$" in buildActions.
			playEffectNamed("game" + round + "_$");

			// roundDone re-attaches drag listeners to the new pieces once they have slid in.
			slideInAll(() -> roundDone());
		}

		/**
		 * Waits 0.5 s, runs the stage-cleared stage with its voice, then finishes this stage.
		 */
		private void playFinalPraise() {
			Action action = Action.sequence() //
					.addDelay(0.5f) //
					.addGame(new StageClearedStage().withSound("t_game299_9_yangyang")) //
					.setTask(() -> finish());
			action.startIn(asActionRoot());
		}

		private void roundDone() {
			finishRound();
		}

		/**
		 * Each entity becomes visible and tweens in from one world width to the right. r runs
		 * after 0.2 s, the same length as the tween.
		 */
		private void slideInAll(Runnable r) {
			collectMovables().stream().forEach(entity -> slideIn(entity));
			delayRun(r, 0.2f);
		}

		/**
		 * Moves each entity one world width left; it is removed later by nextRound.
		 */
		private void slideOutAll(Runnable r) {
			collectMovables().stream().forEach(entity -> slideOut(entity));
			delayRun(r, 0.2f);
		}

		/**
		 * mapEntity is left out here because nextRound removes it separately.
		 */
		private List<Entity> collectMovables() {
			List<Entity> entities = new ArrayList<>();
			entities.addAll(puzzles);
			entities.addAll(blocks);
			entities.addAll(items);
			entities.addAll(cats);
			return entities;
		}

		private void slideIn(Entity entity) {
			entity.setVisible(true);
			entity.tweenXFrom(entity.getX() + getWorldWidth(), 0.2f);
		}

		private void slideOut(Entity entity) {
			entity.tweenX(entity.getX() - getWorldWidth(), 0.2f);
		}

		/**
		 * Backtracking over the free pieces in descending tag order, so "puzzle_3" (three blocks)
		 * is placed before "puzzle_2" and "puzzle_1". Blocks already disabled start as used. If no
		 * full placement exists, each trial put is undone and the returned map is empty.
		 */
		private Map<SpineAnimationEntity3, List<BoneSlotEntity>> computeSolution() {
			List<SpineAnimationEntity3> ordered = puzzles.stream()
					.filter(puzzle -> isFreeShape(puzzle))
					.sorted((a, b) -> compareByPuzzleOrder(a, b))
					.collect(Collectors.toList());

			Set<String> usedBlocks = new HashSet<>();
			for (BoneSlotEntity block : blocks) {
				if (!block.isEnabled()) {
					usedBlocks.add(blockKey(block));
				}
			}

			Map<SpineAnimationEntity3, List<BoneSlotEntity>> assignment = new HashMap<>();
			solveFrom(ordered, 0, usedBlocks, assignment);

			return assignment;
		}

		/**
		 * Depth-first search that returns true once every piece from index onward has a group. A
		 * failed branch removes its assignment and frees its block keys before the next candidate
		 * is tried.
		 */
		private boolean solveFrom(List<SpineAnimationEntity3> puzzles, int index, Set<String> used, Map<SpineAnimationEntity3, List<BoneSlotEntity>> assignment) {
			if (index >= puzzles.size()) {
				return true;
			}

			SpineAnimationEntity3 puzzle = puzzles.get(index);
			List<List<BoneSlotEntity>> candidates = findCandidateGroups(puzzle.getTag(), used);
			for (List<BoneSlotEntity> blocks : candidates) {
				for (BoneSlotEntity block : blocks) {
					used.add(blockKey(block));
				}
				assignment.put(puzzle, blocks);
				if (solveFrom(puzzles, index + 1, used, assignment)) {
					return true;
				}
				assignment.remove(puzzle);
				for (BoneSlotEntity block : blocks) {
					used.remove(blockKey(block));
				}
			}

			return false;
		}

		/**
		 * Treats each free block as an anchor. "puzzle_1" needs the block at column + 1,
		 * "puzzle_2" the block at row + 1, and any other tag the blocks at row - 1 and row + 1.
		 * For example, anchor (2,3) for "puzzle_2" needs block (3,3).
		 */
		private List<List<BoneSlotEntity>> findCandidateGroups(Object tag, Set<String> used) {
			List<List<BoneSlotEntity>> results = new ArrayList<>();

			for (BoneSlotEntity block : blocks) {
				if (!block.isEnabled() || used.contains(blockKey(block))) {
					continue;
				}

				int row = (int) block.get(BlockState.ROW);
				int column = (int) block.get(BlockState.COLUMN);

				if ("puzzle_1".equals(tag)) {
					BoneSlotEntity right = findBlock(row, column + 1);
					if (isPlaceable(right, used)) {
						results.add(Arrays.asList(block, right));
					}
				} else if ("puzzle_2".equals(tag)) {
					BoneSlotEntity down = findBlock(row + 1, column);
					if (isPlaceable(down, used)) {
						results.add(Arrays.asList(block, down));
					}
				} else {
					BoneSlotEntity left = findBlock(row - 1, column);
					BoneSlotEntity right = findBlock(row + 1, column);
					if (isPlaceable(left, used) && isPlaceable(right, used)) {
						results.add(Arrays.asList(left, block, right));
					}
				}
			}

			return results;
		}

		private boolean isPlaceable(BoneSlotEntity block, Set<String> used) {
			return block != null && block.isEnabled() && !used.contains(blockKey(block));
		}

		private boolean isFreeShape(SpineAnimationEntity3 puzzle) {
			return puzzle.isEnabled() && puzzle.get(PuzzleState.OCCUPIED_BLOCKS) == null;
		}

		/**
		 * A piece without touch listeners is skipped, so hints stop once a round is complete.
		 */
		private boolean isSolvable(Map<SpineAnimationEntity3, List<BoneSlotEntity>> solution, SpineAnimationEntity3 puzzle) {
			return puzzle.isEnabled()
					&& puzzle.get(PuzzleState.OCCUPIED_BLOCKS) == null
					&& !puzzle.getTouchListeners().isEmpty()
					&& solution.containsKey(puzzle);
		}

		/**
		 * Compares b before a, giving descending order.
		 */
		private int compareByPuzzleOrder(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
			return Integer.compare(puzzleOrder(b.getTag()), puzzleOrder(a.getTag()));
		}

		/**
		 * Unknown tags get 0 and sort after the three known pieces.
		 */
		private int puzzleOrder(Object tag) {
			if ("puzzle_3".equals(tag)) {
				return 3;
			}
			if ("puzzle_2".equals(tag)) {
				return 2;
			}
			if ("puzzle_1".equals(tag)) {
				return 1;
			}
			return 0;
		}

		/**
		 * Builds keys like "2:3" for row 2, column 3. Bone names are unique, so each block gets
		 * its own key.
		 */
		private String blockKey(BoneSlotEntity block) {
			return block.get(BlockState.ROW) + ":" + block.get(BlockState.COLUMN);
		}

		private void moveHintTowards(Vector2 start, Vector2 end) {
			world3.swipeTimed(start, end, 0.4f);
		}

		/**
		 * Sums the block positions and scales by 1 / count; for example (100,200) and (200,200)
		 * give (150,200). An empty list makes Optional.get throw, and both callers pass non-empty
		 * groups.
		 */
		private Vector2 averagePosition(List<BoneSlotEntity> blocks) {
			return blocks.stream().map(block -> getBlockPosition(block)).reduce((a, b) -> addPositions(a, b)).map(sum -> divideByCount(blocks, sum)).get();
		}

		private Vector2 getBlockPosition(BoneSlotEntity block) {
			return block.getPosition();
		}

		private Vector2 addPositions(Vector2 a, Vector2 b) {
			return new Vector2(a.x + b.x, a.y + b.y);
		}

		private Vector2 divideByCount(List<BoneSlotEntity> blocks, Vector2 sum) {
			return sum.scl(1.0f / blocks.size());
		}

		/**
		 * Uses only enabled blocks that overlap the dropped piece and applies the same shape rules
		 * as findCandidateGroups. Among all fitting groups, it returns the one whose centre is
		 * nearest the piece. It returns null when too few blocks overlap or no group fits.
		 */
		private List<BoneSlotEntity> findMatchGroup(SpineAnimationEntity3 puzzle) {
			List<BoneSlotEntity> usableBlocks = blocks.stream().filter(block -> isBlockUsableFor(puzzle, block)).collect(Collectors.toList());

			if (usableBlocks.size() == 0) {
				return null;
			}

			List<List<BoneSlotEntity>> results = new ArrayList<>();
			if (puzzle.getTag().equals("puzzle_1")) {
				if (usableBlocks.size() < 2) {
					return null;
				}
				for (BoneSlotEntity block : usableBlocks) {
					int x = (int) block.get(BlockState.ROW);
					int y = (int) block.get(BlockState.COLUMN);
					BoneSlotEntity rightBlock = findBlock(x, y + 1);
					if (rightBlock != null && usableBlocks.contains(rightBlock)) {
						results.add(new ArrayList<>(Arrays.asList(block, rightBlock)));
					}
				}
			} else if (puzzle.getTag().equals("puzzle_2")) {
				if (usableBlocks.size() < 2) {
					return null;
				}
				for (BoneSlotEntity block : usableBlocks) {
					int x = (int) block.get(BlockState.ROW);
					int y = (int) block.get(BlockState.COLUMN);
					BoneSlotEntity downBlock = findBlock(x + 1, y);
					if (downBlock != null && usableBlocks.contains(downBlock)) {
						results.add(new ArrayList<>(Arrays.asList(block, downBlock)));
					}
				}
			} else {
				if (usableBlocks.size() < 3) {
					return null;
				}
				for (BoneSlotEntity block : usableBlocks) {
					int x = (int) block.get(BlockState.ROW);
					int y = (int) block.get(BlockState.COLUMN);
					BoneSlotEntity leftBlock = findBlock(x - 1, y);
					BoneSlotEntity rightBlock = findBlock(x + 1, y);

					if (leftBlock != null && usableBlocks.contains(leftBlock) && rightBlock != null && usableBlocks.contains(rightBlock)) {
						results.add(new ArrayList<>(Arrays.asList(block, leftBlock, rightBlock)));
					}
				}
			}

			if (results.size() > 0) {
				results.sort((a, b) -> compareGroupDistance(puzzle, a, b));
				return results.get(0);
			}

			return null;
		}

		/**
		 * Orders groups by the distance from the piece to each group's mean block position.
		 */
		private int compareGroupDistance(SpineAnimationEntity3 puzzle, List<BoneSlotEntity> listA, List<BoneSlotEntity> listB) {
			return Float.compare(puzzle.getPosition().dst(averagePosition(listA)), puzzle.getPosition().dst(averagePosition(listB)));
		}

		private boolean isBlockUsableFor(SpineAnimationEntity3 puzzle, BoneSlotEntity block) {
			return block.isEnabled() && block.intersectsEntity(puzzle);
		}
	}

	/**
	 * Shuffles the seven shape names onto the tree-hole bones and samples four of them as correct.
	 * The letters "t", "e", "n", "t" go to those four in sample order; if the sample is [star, 3,
	 * circle, 8], star gets "t" and 8 gets "t". The other three shapes get letters sampled from a
	 * to t, excluding the correct letters.
	 */
	private void buildShapes() {
		// Choice shapes (in front of tree hole)
		List<Vector2> worldCoordinates = new ArrayList<>();
		for (int i = 0; i < TREE_HOLE_COUNT; i++) {
			worldCoordinates.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneOne.findBone("bone_tree_hole_" + (i + 1))));
		}

		List<String> shapes = new ArrayList<>(Arrays.asList(SHAPE_NAMES));
		ListUtils.shuffle(shapes);
		List<String> correctShapes = ListUtils.sample(shapes, TARGET_COUNT);
		ListUtils.shuffle(correctShapes);
		List<String> correctLetters = new ArrayList<>(Arrays.asList("t", "e", "n", "t"));

		List<String> letters = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t"));
		// Each poll hands out the next wrong letter; exactly 7 - 4 = 3 are drawn.
		LinkedList<String> wrongLetters = new LinkedList<>(ListUtils.sampleExcluding(letters, TREE_HOLE_COUNT - TARGET_COUNT, correctLetters));
		List<String> shapeLetter = new ArrayList<>();

		for (int i = 0; i < shapes.size(); i++) {
			String shape = shapes.get(i);

			if (correctShapes.contains(shape)) {
				shapeLetter.add(correctLetters.get(correctShapes.indexOf(shape)));
			} else {
				shapeLetter.add(wrongLetters.poll());
			}
		}

		choiceShapes = new ArrayList<>();
		treeHoleShapes = new ArrayList<>();

		for (int i = 0; i < TREE_HOLE_COUNT; i++) {
			String shape = shapes.get(i);
			String letter = shapeLetter.get(i);

			SpineAnimationEntity3 choice = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("shape"), true));
			choice.setSkinName(shape);
			choice.setTag(shape);
			addEntity(choice);
			choice.setPosition(worldCoordinates.get(i));
			// Random tilt of ±20 degrees and scale of 0.75 to 0.8 for each choice shape.
			choice.setRotation(RandomUtil.nextFloatRange(-20, 20));
			choice.setScale(RandomUtil.nextFloatRange(0.75f, 0.8f));
			choice.setAttachment("letter", "letter_b" + letter);
			choice.put(ShapeState.LETTER, letter);
			choice.setZOrder(4);
			choice.setAnimation("set_to_choice");

			choiceShapes.add(choice);

			// A twin with the same skin sits behind the choice at z 3 and plays the tree-hole
			// animation.
			SpineAnimationEntity3 treeHoleEntity = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("shape"), true));
			treeHoleEntity.setSkinName(shape);
			addEntity(treeHoleEntity);
			EntityCopier.copyEntity(choice, treeHoleEntity, 21, 5, 6);
			treeHoleEntity.setZOrder(3);
			treeHoleEntity.setAnimation("set_to_tree_hole");

			treeHoleShapes.add(treeHoleEntity);
		}

		// The local string list shadows this field. The field gets the choice entities in sampled
		// order, found by each name's index in the shuffled list.
		this.correctShapes = new ArrayList<>();
		for (int i = 0; i < correctShapes.size(); i++) {
			String shape = correctShapes.get(i);
			this.correctShapes.add(choiceShapes.get(shapes.indexOf(shape)));
		}

		// Targets to be matched
		List<com.esotericsoftware.spine.Bone> positions = sceneOne.getBonesByKeyword("bone_target_$");
		targets = new ArrayList<>();
		for (int i = 0; i < TARGET_COUNT; i++) {
			String shape = correctShapes.get(i);
			String letter = correctLetters.get(i);

			SpineAnimationEntity3 target = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("shape"), true));
			addEntity(target);

			com.esotericsoftware.spine.Bone spineBone = positions.get(i);
			target.put(ViewState.ASSOCIATE, spineBone);
			// The link sets the target's position and size from the bone's world position and
			// scale.
			target.addLink(entity -> {
				entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(spineBone));
				entity.setWidthAnchored(spineBone.getWorldScaleX());
				entity.setHeightAnchored(spineBone.getWorldScaleY());
			});

			target.setSkinName(shape);
			target.setAttachment("letter", "letter_b" + letter);
			target.setAnimation("set_to_target");
			target.setZOrder(7);

			targets.add(target);
		}
	}

	/**
	 * Stages are started in this order: the marked cutscene, shape matching, level setup, then
	 * block puzzles.
	 */
	private void startCutscenes() {
		startStages( //
				new MarkedStep().withName("cutscene_1"), //
				new ShapeMatchStage(), // 配对形状
				new InitialSetupStage().withName("cutscene_2"), //
				new BlockPuzzleGameplay() // 拖拽拼图的游戏
		);
	}

	/**
	 * Linear search that returns null when no block has that position, for example column + 1 past
	 * the end of a row.
	 */
	private BoneSlotEntity findBlock(int row, int column) {
		return blocks.stream().filter(block -> matchesBlock(row, column, block)).findFirst().orElse(null);
	}

	/**
	 * Unboxes the Integer values stored by buildLevel under ROW and COLUMN.
	 */
	private static boolean matchesBlock(int row, int column, BoneSlotEntity block) {
		return ((int) block.get(BlockState.ROW)) == row && ((int) block.get(BlockState.COLUMN)) == column;
	}

}
