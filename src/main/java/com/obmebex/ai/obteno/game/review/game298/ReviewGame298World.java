/*
 * Runs a grid maze review game in which the player steers Yangyang with four on-screen buttons,
 * each dirty block it steps on turns clean, and a Monk wanders the maze. Each stage is built from
 * a "map_N" Spine asset whose "block_r_c" bones define the walkable cells. All actors and both
 * path searches read the shared cellStates grid and blocks list. start() runs IntroState, then
 * ReadyGoScene, then GameFlow. IntroState builds stage 1. GameFlow checks every frame for two
 * outcomes: all blocks clean, which advances the stage up to STAGE_COUNT, or the Monk within
 * catching range, which ends the game. A countdown can end it as a time-up instead. loadStage must
 * run before anything reads the grid, blocks or actors.
 */
package com.obmebex.ai.obteno.game.review.game298;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.LevelBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.ai.obteno.util.math.DirectionOffsets;
import com.obmebex.ai.obteno.util.math.GridCell;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.input.EntityKeyListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReviewGame298World extends BaseReviewWorld<ReviewGame298Game, ReviewGame298Asset> {

	private static final String LOG_TAG = "review.game298";

	/**
	 * Stage numbers run from 1 to this value; advanceStage ends the game after this stage is
	 * cleared instead of loading another.
	 */
	private static final int STAGE_COUNT = 5;
	/**
	 * Each degree value is used by Yangyang.rotateTo: a side turn is ±90, and UP uses twice the
	 * side angle (180).
	 */
	private static final float SIDE_TURN_ANGLE = 90.0f;
	private static final float VERTICAL_TURN_ANGLE = 90.0f;
	private static final int FIRST_STAGE_INDEX = 1;
	private static final int YANGYANG_LAYER = 6;
	private static final int MONK_LAYER = 5;
	private static final int DEFAULT_LAYER = 10;
	private static final int COVER_LAYER = 11;
	private static final float YANGYANG_MOVE_DURATION = 0.5f;
	private static final float MONK_MOVE_DURATION = 0.8f;
	/**
	 * Catch radius in world pixels between the Monk's and Yangyang's positions; checkProgress
	 * compares it each frame.
	 */
	private static final float CATCH_DISTANCE = 60f;
	/**
	 * Throttle in seconds shared by two things: the "temple_en_$" voice on cleaning a block and
	 * the hint timestamp in checkProgress.
	 */
	private static final float HINT_INTERVAL_SECONDS = 3.0f;

	public ReviewGame298World(ReviewGame298Asset asset) {
		super(asset);
	}

	/**
	 * Starts at 0 and is incremented at the top of loadStage, so the first loaded stage is 1 and
	 * selects "map_1" and the first level-table row.
	 */
	private int stageIndex;
	private LevelBoard levelBoard;
	private TimerBoard timerBoard;
	/**
	 * Elapsed time of the last cleaning voice; Yangyang.onArrive plays a new one only when more
	 * than HINT_INTERVAL_SECONDS have passed since.
	 */
	private float lastEffectTime;
	private SpineAnimationEntity3 sceneEntity, mapEntity;
	private Yangyang yangyang;
	private Monk monk;
	private List<Block> blocks;
	private List<BoneSlotEntity> buttons;
	/**
	 * Indexed [row][col] with a wall ring around the bone-defined cells; every passability check
	 * and both path searches read it.
	 */
	private CellState[][] cellStates;
	/**
	 * Copied from stageConfig.speed; the Monk's step duration is MONK_MOVE_DURATION divided by it,
	 * so a larger value means a faster Monk.
	 */
	private float stageSpeed;
	private float yangyangSpeed;
	private DataTable levelTable;
	private StageConfig stageConfig;

	private void bindButtons() {

		// The button lists are assumed to come back in up, down, left, right order, because
		// indices 0 to 3 get those directions and attachment prefixes. At least four slots must
		// match, or the get calls throw.
		buttons = sceneEntity.findBoneSlots("btn_$");
		buttons.get(0).put(ButtonState.MOVE_DIRECTION, MoveDirection.UP);
		buttons.get(1).put(ButtonState.MOVE_DIRECTION, MoveDirection.DOWN);
		buttons.get(2).put(ButtonState.MOVE_DIRECTION, MoveDirection.LEFT);
		buttons.get(3).put(ButtonState.MOVE_DIRECTION, MoveDirection.RIGHT);

		buttons.get(0).put(ButtonState.ATT_PREFIX, "btn_top");
		buttons.get(1).put(ButtonState.ATT_PREFIX, "btn_bottom");
		buttons.get(2).put(ButtonState.ATT_PREFIX, "btn_left");
		buttons.get(3).put(ButtonState.ATT_PREFIX, "btn_right");

		// In debug mode, W/S/A/D keys are tied to the same button entities, so a key press goes
		// through the same touch path as a tap.
		if (DebugUnlock.debugMode) {
			addKeyListener(new EntityKeyListener(Input.Keys.W, buttons.get(0)));
			addKeyListener(new EntityKeyListener(Input.Keys.S, buttons.get(1)));
			addKeyListener(new EntityKeyListener(Input.Keys.A, buttons.get(2)));
			addKeyListener(new EntityKeyListener(Input.Keys.D, buttons.get(3)));
		}

		buttons.stream().forEach(b -> prepareButton(b));
	}

	public StageConfig loadStageConfig(int stageIndex) {

		StageConfig config = new StageConfig();
		// Speed grows by 0.2 per stage and equals 1 at stage 4: stage 1 gives 1 + (−3 × 0.2) =
		// 0.4, and stage 5 gives 1.2.
		config.speed = 1f + (stageIndex - 4) * 0.2f;

		// Rows are 0-based while stages are 1-based, so stage N reads row N−1. The "Direction"
		// text is upper-cased to match the enum constant names. The "Time" float is truncated to
		// whole seconds.
		DataRow row = levelTable.getRows().get(stageIndex - 1);
		config.direction = MoveDirection.valueOf(row.getString("Direction").toUpperCase());
		config.timeLimit = (int) row.getFloat("Time");
		return config;
	}

	private void loadStage() {

		stageIndex++;
		// The level board and timer are only touched from stage 2 on; for stage 1 the timer is
		// started later by the GameFlow play action.
		if (stageIndex > FIRST_STAGE_INDEX) {
			levelBoard.setLevel(stageIndex);
			timerBoard.stop();
		}

		stageConfig = loadStageConfig(stageIndex);
		stageSpeed = stageConfig.speed;

		// A fresh map entity is created and added for every stage; Block appearance changes always
		// go to the current mapEntity.
		mapEntity = new SpineAnimationEntity3(asset.getSpine3("map_" + stageIndex));
		mapEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
		addEntity(mapEntity);
		if (mapEntity.findAnimation("idle") != null) {
			mapEntity.setAnimation("idle").loop();
		}

		// 是全图大小
		int mapWidth = 0;
		int mapHeight = 0;

		// The scan finds the largest row and column numbers among "block_r_c" bones for r and c
		// from 1 to 15. For example, bones up to block_3_4 give mapWidth 3 and mapHeight 4.
		// Despite the names, mapWidth counts rows (the first index) and mapHeight counts columns.
		for (int r = 1; r <= 15; r++) {
			for (int c = 1; c <= 15; c++) {
				if (mapEntity.findBone("block_" + r + "_" + c) != null) {
					mapWidth = Math.max(mapWidth, r);
					mapHeight = Math.max(mapHeight, c);
				}
			}
		}

		// 角色可移动行列数是需要加上墙的行列数,现在都按照四边有墙
		cellStates = new CellState[mapWidth + 2][mapHeight + 2];
		// With mapWidth 3 and mapHeight 4, the array is 5×6. Row 0, row 4, column 0 and column 5
		// have no bones and become WALL, so a neighbour of any bone cell stays inside the array. A
		// cell's bone with a "_yy" or "_monk" suffix bone marks the start cell of that actor.
		for (int r = 0; r < mapWidth + 2; r++) {
			for (int c = 0; c < mapHeight + 2; c++) {

				String id = "block_" + r + "_" + c;
				if (mapEntity.findBone(id) != null) {
					if (mapEntity.findBone(id + "_yy") != null) {
						// 羊羊
						cellStates[r][c] = CellState.YY;
					} else if (mapEntity.findBone(id + "_monk") != null) {
						// 和尚
						cellStates[r][c] = CellState.MONK;
					} else {
						cellStates[r][c] = CellState.EMPTY;
					}
				} else {
					cellStates[r][c] = CellState.WALL;
				}
			}
		}

		// blocks 与 indexes 对应
		blocks = new ArrayList<>();
		// One Block is created for every non-wall cell, in row-major order. Yangyang's start cell
		// begins already clean. The Yangyang and Monk entities are replaced each stage, but monk
		// keeps its old value when a map has no "_monk" bone.
		for (int r = 0; r < mapWidth + 2; r++) {
			for (int c = 0; c < mapHeight + 2; c++) {

				CellState state = cellStates[r][c];
				GridCell index = new GridCell(r, c);

				if (state == CellState.EMPTY || state == CellState.YY || state == CellState.MONK) {
					BoneSlotEntity slot = mapEntity.getBoneSlot("block_" + r + "_" + c);
					Block block = new Block(slot, index.copy(), state == CellState.YY);
					addEntity(block);
					blocks.add(block);
				}

				if (state == CellState.YY) {
					yangyang = new Yangyang(index.copy());
					yangyang.setZOrder(YANGYANG_LAYER);
					addEntity(yangyang);
				} else if (state == CellState.MONK) {
					monk = new Monk(index.copy());
					monk.setZOrder(MONK_LAYER);
					addEntity(monk);
				}
			}
		}

		// The new map and actors start hidden; IntroState or the GameFlow fade-in reveals them.
		collectActors().stream().forEach(a -> disableEntity(a));
	}

	private static void prepareButton(BoneSlotEntity button) {
		button.suspendBoneSlots();
		button.setZOrder(DEFAULT_LAYER);
	}

	private static void disableEntity(Entity e) {
		e.setVisible(false);
	}

	/**
	 * A linear search by cell equality that returns null when no block sits at the index. Callers
	 * such as moveOneCell and walkTowards call getPosition on the result, so they must pass a
	 * non-wall cell.
	 */
	private Block findBlock(GridCell index) {
		return blocks.stream().filter(b -> isBlockAt(index, b)).findFirst().orElse(null);
	}

	private static boolean isBlockAt(GridCell index, Block b) {
		return Block.getCell(b).equals(index);
	}

	/**
	 * The map entity and Yangyang are always included; the Monk is added only when one exists. The
	 * list is used for showing, hiding and fading all of a stage's actors together.
	 */
	private List<Entity> collectActors() {
		List<Entity> actors = new ArrayList<>(Arrays.asList(mapEntity, yangyang));
		if (monk != null) {
			actors.add(monk);
		}
		return actors;
	}

	private void startCutscene() {
		// Three phases run in order: the intro step sequence named "cutscene_1", the ready-go
		// scene, then the main GameFlow state machine.
		startStages(new IntroState().withName("cutscene_1"), new ReadyGoScene(), new GameFlow());
	}

	/**
	 * 加载界面资源
	 */
	@Override
	public void onPrepare() {

		super.onPrepare();

		// The "level" document supplies one row per stage with the "Direction" and "Time" columns
		// read by loadStageConfig.
		levelTable = new DataTable(asset.getDocument("level"));

		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");

		// stageSpeed is overwritten per stage by loadStage, while yangyangSpeed stays at 1.2 for
		// the whole game and sets both Yangyang's step duration and its animation time scale.
		stageSpeed = 1.0f;
		yangyangSpeed = 1.2f;

		Entity cover = getEntity("cover");
		cover.setZOrder(COVER_LAYER);

		levelBoard = new LevelBoard(asset.getSpine3("levelboard"));
		levelBoard.setXAligned(getWorldWidth() - 30f, Entity.RIGHT);
		levelBoard.setY(70f);
		levelBoard.setScale(0.8f);
		levelBoard.setZOrder(DEFAULT_LAYER);
		levelBoard.hide();
		addEntity(levelBoard);

		timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
		// The timer board is placed 50 px left of the level board's left edge, so the level board
		// must be positioned first.
		timerBoard.setXAligned(levelBoard.getAlignedX(Entity.LEFT) - 50f, Entity.RIGHT);
		timerBoard.setAlignedY(0f, Entity.TOP);
		timerBoard.setZOrder(DEFAULT_LAYER);
		timerBoard.hide();
		addEntity(timerBoard);
	}

	@Override
	public void init() {
		super.init();
	}

	protected void playStarEffect() {
		SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", yangyang.getPosition()).setAnimationName("effect_less")
				.setScale(0.6f).build();
	}

	/**
	 * Intro steps whose "trigger_init_game" runnable builds stage 1. It binds the buttons, hides
	 * the cutscene actors, loads the stage, and places Yangyang facing the level-table direction.
	 * The Monk is left at alpha 0 until GameFlow.startStage shows it.
	 */
	private class IntroState extends MarkedStep {
		/// 首次开始游戏，需要作初始化
		private void startIntro() {
			bindButtons();

			getEntity("cutscene_map").hide();
			getEntity("yy_game").hide();

			loadStage();

			collectActors().stream().forEach(a -> showEntity(a));

			yangyang.resetToOriginalCell();
			yangyang.rotateTo(stageConfig.direction);
			yangyang.cancelRunningTracks();

			if (monk != null) {
				monk.resetToOriginalCell();
				monk.setAlpha(0);
			}
		}

		private static void showEntity(Entity e) {
			e.setVisible(true);
		}

		private void runIntroStart() {
			startIntro();
		}

		@Override
		protected void buildSteps() {
			createAudio("bg_idle_bird_1");

			putRunnable("trigger_init_game", true, () -> runIntroStart());
		}
	}

	/**
	 * 游戏的主状态机
	 */
	private class GameFlow extends AutoPlayStage {

		// 自动演示：等待自动操作开启后，按按钮替玩家操作
		@Override
		public void autoPlay() throws Exception {

			// Runs on its own thread, so it polls with sleeps and posts each button tap to the
			// thread executor instead of tapping directly.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!hasFinished()) {

				// A tap is sent only when the chosen direction differs from Yangyang's current
				// move, because repeating the current direction is ignored by requestMove. After a
				// tap the loop pauses 0.45 s of game time: with FrameTiming.scale 1 that is 450
				// ms, and with scale 2 it is 225 ms.
				if (world3.isEnabled() && !locked && yangyang != null && Yangyang.isMovable(yangyang)
						&& blocks != null && buttons != null) {

					MoveDirection md = chooseMonkDirection();
					if (md != null && md != Yangyang.getCurrentMove(yangyang)) {
						BoneSlotEntity b = findButton(md);
						if (b != null) {
							Plugins.threadExecutor.post(() -> triggerButton(b));
							Thread.sleep((int) ((0.45f / FrameTiming.scale) * 1000f));
						}
					}
				}

				Thread.sleep(50);
			}
		}

		/**
		 * The play action starts stage 1's timer and the stage itself. The update listener runs
		 * checkProgress on every frame from then on.
		 */
		@Override
		public void buildActions() {

			playMusicNamed("bgm_v1_5");
			playEffectNamed("game1_$");

			this.setExitAction(() -> playTimesUpVoice());
			this.setPlayAction(() -> createTimerSlideAction());

			buttons.stream().forEach(b -> bindButtonTouch(b));

			addUpdateListener((w, d) -> onWorldUpdate(w, d));
		}

		/**
		 * 为 true 时锁定操作与判定
		 */
		private boolean locked;

		/**
		 * Timestamp advanced at most once per hintDelay seconds while the Monk is within 108 px;
		 * in this code only checkProgress reads or writes it.
		 */
		private float lastHintTime;
		private float hintDelay = HINT_INTERVAL_SECONDS;

		/**
		 * ShuffleBag supplies the voice and celebration names for advanceStage.
		 */
		private ShuffleBag<String> praiseNames = new ShuffleBag<>(new String[] { "right_bingo_$", "right_excellent_$",
				"right_hooray_$", "right_you_did_it_$", "right_fantastic_$" });
		private ShuffleBag<String> celebrateNames = new ShuffleBag<>(
				new String[] { "celebrate_3", "celebrate_6", "celebrate_11", "celebrate_8" });

		private void bindButtonTouch(BoneSlotEntity b) {
			b.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

				@Override
				public void onPress(BoneSlotEntity e, float x, float y) {

					createSoundNamed("button_match_17");

					// The direction and attachment prefix were stored on the button by
					// bindButtons. The button shows its "_p3" attachment at once and switches to
					// "_p2" 0.1 s later.
					MoveDirection md = (MoveDirection) e.get(ButtonState.MOVE_DIRECTION);
					String attName = (String) e.get(ButtonState.ATT_PREFIX);

					sceneEntity.setAttachment(attName, attName + "_p3");

					delayRun(() -> playMatch(attName), 0.1f);

					yangyang.requestMove(md);
				}

				private void playMatch(String attName) {
					sceneEntity.setAttachment(attName, attName + "_p2");
				}
			});
		}

		private void onWorldUpdate(GameWorld world, float delta) {
			checkProgress();
		}

		private void checkProgress() {

			// While locked (between stages or after an end), neither a clean-up nor a catch is
			// checked.
			if (locked) {
				return;
			}

			if (monk != null && monk.getPosition().dst(yangyang.getPosition()) < 108.00001f) {
				if (getElapsedTime() - lastHintTime > hintDelay) {
					lastHintTime = getElapsedTime();
				}
			}

			// The all-clean test runs first, so clearing the last block wins even when the Monk is
			// inside CATCH_DISTANCE on the same frame.
			if (blocks.stream().allMatch(b -> isCleaned(b))) {

				onAllBlocksCleaned();

			} else if (monk != null && monk.getPosition().dst(yangyang.getPosition()) < CATCH_DISTANCE) {

				onFail();
			}
		}

		private void onAllBlocksCleaned() {
			// Movement is locked and every Audio action is stopped before the stage change.
			// advanceStage waits until the world is idle.
			locked = true;
			Yangyang.setMovable(yangyang, false);
			disable();
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			yangyang.stop();

			if (monk != null) {
				monk.resetState();
			}

			runWhenIdle(() -> advanceStage());
		}

		private static boolean isCleaned(Block b) {
			return Block.isCleaned(b);
		}

		private void onFail() {
			locked = true;
			Yangyang.setMovable(yangyang, false);
			disable();
			yangyang.stop();
			if (monk != null) {
				monk.resetState();
			}

			createSoundNamed("fail");

			yangyang.cancelRunningTracks();

			// Yangyang blinks: hidden at 0 s, shown at 0.15 s, hidden at 0.30 s, shown at 0.45 s,
			// and hidden again at 0.60 s, where it stays. The game-out sequence starts at 0.75 s.
			delayRun(() -> hideYangyangOnFail(), 0.0f);
			delayRun(() -> showYangyangOnFail(), 0.15f);
			delayRun(() -> hideYangyang(), 0.30f);
			delayRun(() -> showYangyang(), 0.45f);
			delayRun(() -> hideYangyangOnFinish(), 0.60f);
			delayRun(() -> exitToGameOut(), 0.75f);
		}

		private void hideYangyang() {
			yangyang.setVisible(false);
		}

		private void showYangyang() {
			yangyang.setVisible(true);
		}

		private void hideYangyangOnFinish() {
			yangyang.setVisible(false);
		}

		private void hideYangyangOnFail() {
			yangyang.setVisible(false);
		}

		private void showYangyangOnFail() {
			yangyang.setVisible(true);
		}

		private void exitToGameOut() {
			finishGameWith(GameState.GAME_OUT);
		}

		private void resetForRound(Runnable callback) {

			// Both actors go back to the start cells read from the new map. The fade-in skips the
			// Monk, which startStage makes visible itself. The callback runs once the 0.2 s fade
			// has finished.
			yangyang.resetToOriginalCell();
			yangyang.cancelRunningTracks();
			yangyang.resetAnimations();
			if (monk != null) {
				monk.resetToOriginalCell();
			}

			collectActors().stream().forEach(a -> fadeInEntity(a));

			delayRun(callback, 0.2f);

		}


		private void startNextStage() {

			// loadStage increments stageIndex, so the effect pattern and map already refer to the
			// new stage.
			loadStage();

			queueEffectVariants("game" + stageIndex + "_$");

			resetForRound(() -> restartStageAfterDelay());
		}

		private void startStage() {

			// Stage 3 alone adds looping water and fire ambience; advanceStage fades these out
			// when leaving stage 3, and finishGameWith stops them.
			if (stageIndex == 3) {
				createSoundNamed("bg_idle_water").loop();
				createSoundNamed("fire_idle_3").loop();
			}

			enable();
			// Stage 1 skips this because its countdown is started by the play action in
			// createTimerSlideAction.
			if (stageIndex > FIRST_STAGE_INDEX) {
				timerBoard.setTotalSeconds(stageConfig.timeLimit);
				timerBoard.startCountdown(() -> handleTimesUp());
			}

			// Showing the Monk and calling decideNextMove starts its self-repeating walk, since
			// each finished step calls decideNextMove again. Unlocking comes last so checkProgress
			// only resumes once both actors are ready.
			if (monk != null) {
				monk.setVisible(true);
				monk.setAlpha(1);
				monk.cancelRunningTracks();
				createSoundNamed("progress_in_4");
				createSoundNamed("walk_13").loop();
				monk.decideNextMove();
			}

			Yangyang.setMovable(yangyang, true);

			locked = false;
		}

		private void handleTimesUp() {
			finishGameWith(GameState.TIMES_UP);
		}

		private Action playTimesUpVoice() {
			return playEffectNamed("t_game298_3_yangyang");
		}

		/**
		 * Used as the play action for stage 1. It slides the timer board up from below over 0.3 s,
		 * and the level board follows 0.05 s later. It then starts the countdown and the stage.
		 */
		private Action createTimerSlideAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("select_in_15");

					timerBoard.setTotalSeconds(stageConfig.timeLimit);
					timerBoard.show();
					timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

					delayRun(() -> showTimerBoard(), 0.05f);
					timerBoard.startCountdown(() -> onTimerSlideDone());

					startStage();
				}

				private void showTimerBoard() {
					levelBoard.show();
					levelBoard.tweenYFrom(-levelBoard.getHeight(), 0.3f);
				}

				private void onTimerSlideDone() {
					finishGameWith(GameState.TIMES_UP);
				}
			};
		}

		private void onGameOutDone() {
			finish();
		}

		private Action createTimesUpAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					yangyang.stop();
					if (monk != null) {
						monk.resetState();
					}
				}
			};
		}

		private void onTimesUpDone() {
			finish();
		}

		private void onStageClearedDone() {
			finish();
		}

		// 结束条件：成功 失败
		private void finishGameWith(GameState endState) {

			// Input is shut first: the world is disabled, the timer is stopped and all button
			// touch listeners are removed, so no move can arrive during the ending sequence. Each
			// branch then ends the flow with finish().
			disable();
			timerBoard.stop();

			buttons.stream().forEach(b -> clearButtonTouch(b));
			stopSoundNamed("bg_idle_water");
			stopSoundNamed("fire_idle_3");
			stopSoundNamed("walk_13");

			if (endState == GameState.GAME_OUT) {
				ChainedSequenceAction successState = Action.sequence().delay(0.3f)
						.addGame(new GameOutStage().withSound("t_game298_5_yangyang")).setTask(() -> onGameOutDone());
				successState.startIn(asActionRoot());
			} else if (endState == GameState.TIMES_UP) {
				ChainedSequenceAction failState = Action.sequence()
						.delay(0.3f).addSequence(() -> createTimesUpAction())
						.addGame(new TimesUpStage().withSound("t_game298_4_yangyang")).setTask(() -> onTimesUpDone());
				failState.startIn(asActionRoot());
			} else {
				ChainedSequenceAction successState = Action.sequence().delay(0.5f)
						.addGame(new StageClearedStage().withSound("t_game298_6_yangyang"))
						.setTask(() -> onStageClearedDone());
				successState.startIn(asActionRoot());
			}

		}

		// 以上是状态
		// ========================
		// 以下是工具

		private static void clearButtonTouch(BoneSlotEntity b) {
			b.clearTouchListeners();
		}

		// 广度优先搜索，返回从 start 走向最近目标格的第一步方向
		private MoveDirection findPathDirection(String start, Set<String> targets, String monkKey,
				boolean avoidMonk) {
			// A breadth-first search over "row:col" string keys. The parents map doubles as the
			// visited set. The start maps to itself, so it is never enqueued again and the
			// back-walk stops there.
			ArrayDeque<String> queue = new ArrayDeque<>();
			Map<String, String> parents = new HashMap<>();
			Map<String, MoveDirection> moves = new HashMap<>();
			queue.add(start);
			parents.put(start, start);

			while (!queue.isEmpty()) {
				String current = queue.poll();
				// The start cell is skipped as a target even if it is dirty. The loop walks
				// parents back toward the start, and the move kept last belongs to the cell right
				// after the start. For example, with start S → A by move d1 → B by move d2, it
				// returns d1.
				if (targets.contains(current) && !current.equals(start)) {
					MoveDirection direction = null;
					for (; !current.equals(start); current = parents.get(current)) {
						direction = moves.get(current);
					}
					return direction;
				}

				int row = Integer.parseInt(current.split(":")[0]);
				int col = Integer.parseInt(current.split(":")[1]);

				for (MoveDirection md : MoveDirection.ALL) {
					GridCell offset = DirectionOffsets.offsetOf(md);
					int r = offset.row + row;
					int c = offset.col + col;
					if (r >= 0 && c >= 0 && r < cellStates.length && c < cellStates[r].length
							&& cellStates[r][c] != CellState.WALL) {
						String key = cellKey(r, c);
						// When avoidMonk is true, the Monk's cell is never entered, so paths
						// through it are not found. chooseMonkDirection retries with avoidMonk
						// false when this gives null.
						if ((!avoidMonk || monkKey == null || !key.equals(monkKey)) && !parents.containsKey(key)) {
							parents.put(key, current);
							moves.put(key, md);
							queue.add(key);
						}
					}
				}
			}
			// Reached when no target cell can be reached from the start.
			return null;
		}

		private String cellKey(int row, int col) {
			return row + ":" + col;
		}

		// 选一个离和尚最远的可走方向
		private MoveDirection directionAwayFromMonk(String monkKey) {
			// Picks the passable step with the largest Manhattan distance from the Monk's cell,
			// excluding a step onto that cell. Ties keep the first direction in MoveDirection.ALL
			// order. It returns null when no step qualifies. It reads monk.cell, so callers must
			// have checked monk for null.
			MoveDirection best = null;
			int bestDistance = -1;
			for (MoveDirection md : MoveDirection.ALL) {
				if (yangyang.isPassable(md)) {
					GridCell target = Yangyang.getCell(yangyang).copy().plus(DirectionOffsets.offsetOf(md));
					if (!cellKey(target.row, target.col).equals(monkKey)) {
						int distance = Math.abs(target.row - monk.cell.row) + Math.abs(target.col - monk.cell.col);
						if (distance > bestDistance) {
							best = md;
							bestDistance = distance;
						}
					}
				}
			}
			return best;
		}

		/**
		 * Despite the name, it picks Yangyang's next direction for autoPlay. Targets are the cells
		 * of uncleaned blocks, and null means nothing is left to clean. Within 135 px of the Monk
		 * it tries to escape first. Otherwise it takes the first step of the shortest path that
		 * avoids the Monk, falling back to one through the Monk.
		 */
		private MoveDirection chooseMonkDirection() {
			Set<String> dirtyKeys = new HashSet<>();
			for (Block block : blocks) {
				if (!Block.isCleaned(block)) {
					dirtyKeys.add(cellKey(Block.getCell(block).row, Block.getCell(block).col));
				}
			}

			if (dirtyKeys.isEmpty()) {
				return null;
			}

			String yangyangKey = cellKey(Yangyang.getCell(yangyang).row, Yangyang.getCell(yangyang).col);
			String monkKey = null;
			if (monk != null) {
				monkKey = cellKey(monk.cell.row, monk.cell.col);
			}

			// 和尚太近时先躲开
			if (monk != null && yangyang.getPosition().dst(monk.getPosition()) < 135.0f) {
				MoveDirection escape = directionAwayFromMonk(monkKey);
				if (escape != null) {
					return escape;
				}
			}

			MoveDirection direction = findPathDirection(yangyangKey, dirtyKeys, monkKey, true);
			return direction == null ? findPathDirection(yangyangKey, dirtyKeys, monkKey, false) : direction;
		}

		private BoneSlotEntity findButton(MoveDirection direction) {

			// Buttons are matched by the MOVE_DIRECTION stored in bindButtons; null if none
			// matches.
			return buttons.stream().filter(b -> matchesDirection(direction, b)).findFirst().orElse(null);
		}

		private static boolean matchesDirection(MoveDirection direction, BoneSlotEntity b) {
			return b.get(ButtonState.MOVE_DIRECTION) == direction;
		}

		private void triggerButton(BoneSlotEntity b) {
			world3.tapEntity(b);
		}

		private static void fadeInEntity(Entity e) {
			// The Monk is skipped here and shown by startStage instead.
			if (!(e instanceof Monk)) {
				e.setVisible(true);
				e.setAlpha(0);
				e.tweenAlpha(1, 0.2f);
			}
		}

		private static void fadeOutEntity(Entity e) {
			e.tweenAlpha(0, 0.2f);
		}

		private void restartStage() {
			addEntityList(collectActors());

			startNextStage();
		}

		private void advanceStage() {

			// Praise plays after stages 1 to 3. A celebration sound and a move to the next stage
			// follow any stage below 5. For example, stageIndex 4 gives 5 ≤ 5, so there is no
			// praise but stage 5 loads. stageIndex 5 gives 6 > 5, so the game ends as cleared.
			if (stageIndex + 1 < STAGE_COUNT) {
				playEffectNamed(praiseNames.next());
			}

			if (stageIndex + 1 <= STAGE_COUNT) {
				createSoundNamed(celebrateNames.next());

				if (stageIndex == 3) {
					fadeAudioByName("bg_idle_water", 0f, 2f);
					fadeAudioByName("fire_idle_3", 0f, 2f);
				}

				if (monk != null) {
					stopSoundNamed("walk_13");
				}

				fadeOutAll(() -> restartStage());
			} else {
				// 游戏结束
				finishGameWith(GameState.STAGE_CLEARED);
			}
		}

		private void restartStageAfterDelay() {

			startStage();
		}

		/**
		 * The callback runs once the 0.2 s fade-out has finished.
		 */
		private void fadeOutAll(Runnable callback) {
			collectActors().stream().forEach(a -> fadeOutEntity(a));
			delayRun(callback, 0.2f);
		}
	}

	/**
	 * An invisible entity placed at a map slot's position that tracks one walkable cell and
	 * whether it is clean. Its look is changed by swapping the texture of its slot on the current
	 * map entity.
	 */
	private class Block extends PlaceholderEntity {

		private BoneSlotEntity entity;
		private GridCell cell;
		private boolean isCleaned;

		public Block(BoneSlotEntity entity, GridCell cell, boolean isCleaned) {
			this.entity = entity;
			this.cell = cell;
			this.isCleaned = isCleaned;

			updateAppearance(isCleaned);
			setPosition(entity.getPosition());
		}

		static GridCell getCell(Block block) {
			return block.cell;
		}

		static boolean isCleaned(Block block) {
			return block.isCleaned;
		}

		static void setCleaned(Block block, boolean x) {
			block.isCleaned = x;
		}

		public void updateAppearance(boolean isClean) {
			if (isClean) {
				mapEntity.setSlotRegionWithPremultiply(entity.getSlotName(),
						ReviewGame298World.this.asset.getTextureRegion("block_clean"), true);
			} else {
				mapEntity.setSlotRegionWithPremultiply(entity.getSlotName(),
						ReviewGame298World.this.asset.getTextureRegion("block_dirty"), true);
			}
		}
	}

	/**
	 * An enemy that walks one cell at a time without stopping. After each tween finishes, moveTo
	 * updates its cell and calls decideNextMove for the next step. The last ten visited cells
	 * steer it away from recent ground.
	 */
	private class Monk extends Actor {

		private MoveDirection currentMove;
		private List<GridCell> historyCells = new ArrayList<>();
		private boolean chasePlayer;

		public Monk(GridCell cell) {
			super(ReviewGame298World.this.asset.getSpine3("monk"), cell);
			historyCells.add(cell.copy());
			chasePlayer = true;
		}

		/**
		 * A junction is any cell with more than two open neighbours. There, with 40% probability,
		 * it follows the first step of a path to Yangyang's cell, and otherwise uses
		 * chooseDirection. In a corridor it keeps going straight while that stays open. The walk
		 * starts only if the chosen direction is passable.
		 */
		public void decideNextMove() {

			List<MoveDirection> validDirections = getValidDirections();

			MoveDirection nextMove;

			if (validDirections.size() > 2) { // 路口
				if (RandomUtil.nextFloat(1f) < 0.4f) {
					Path2 path = findPathToYangyang(this, yangyang);

					if (path != null) {
						nextMove = path.directions.get(0);
					} else {
						nextMove = chooseDirection(validDirections, currentMove);
					}

				} else {
					nextMove = chooseDirection(validDirections, currentMove);
				}
			} else {
				// 直线
				if (currentMove != null && validDirections.contains(currentMove)) {
					nextMove = currentMove;
				} else {
					nextMove = chooseDirection(validDirections, currentMove);
				}
			}

			currentMove = nextMove;

			if (isPassable(nextMove)) {
				walkTowards(currentMove, () -> onMoveFinished());
			}
		}

		private List<MoveDirection> getValidDirections() {
			List<MoveDirection> dirs = new ArrayList<>();
			for (MoveDirection m : MoveDirection.ALL) {
				if (isPassable(m)) {
					dirs.add(m);
				}
			}
			return dirs;
		}

		/**
		 * Directions leading to cells outside the history are preferred. If the previous direction
		 * is among them, it is kept with 90% probability (nextFloat > 0.1). If every neighbour was
		 * visited, the one whose cell appears earliest in history, visited longest ago, is chosen.
		 * For example, with history [A, B, C] and neighbours B and C, B (index 1) beats C (index
		 * 2).
		 */
		private MoveDirection chooseDirection(List<MoveDirection> dirs, MoveDirection previousDir) {
			List<MoveDirection> preferred = new ArrayList<>();
			for (MoveDirection m : dirs) {
				GridCell target = cell.copy().plus(DirectionOffsets.offsetOf(m));
				if (!historyCells.contains(target)) {
					preferred.add(m);
				}
			}

			if (preferred.size() > 0) {
				if (preferred.contains(previousDir)) {
					return (RandomUtil.nextFloat(1f) > 0.1f) ? previousDir : RandomUtil.pickFromList(preferred);
				}
				return RandomUtil.pickFromList(preferred);
			}

			MoveDirection best = dirs.get(0);
			int bestScore = Integer.MAX_VALUE;
			for (MoveDirection m : dirs) {
				GridCell target = cell.copy().plus(DirectionOffsets.offsetOf(m));
				int idx = historyCells.indexOf(target);
				if (idx < bestScore) {
					bestScore = idx;
					best = m;
				}
			}
			return best;
		}

		/**
		 * One candidate route as parallel lists: cells starts with the Monk's cell and has one
		 * more entry than directions. copy() gives new lists, so extending a branch leaves its
		 * parent unchanged.
		 */
		private class Path2 {
			List<MoveDirection> directions;
			List<GridCell> cells;

			public void extend(MoveDirection direction, GridCell cell) {
				directions.add(direction);
				cells.add(cell);
			}

			public Path2 copy() {
				Path2 p = new Path2();
				p.directions = new ArrayList<>();
				p.directions.addAll(directions);

				p.cells = new ArrayList<>();
				p.cells.addAll(cells);

				return p;
			}

			@Override
			public String toString() {
				return StringUtil.join(cells.toArray(new GridCell[0]), " -> ");
			}

		}

		/**
		 * The open list holds every non-wall cell. The search starts from one path containing only
		 * the Monk's cell and looks for Yangyang's current cell.
		 */
		private Path2 findPathToYangyang(Monk monk, Yangyang yy) {

			List<GridCell> open = new ArrayList<>();
			for (int r = 0; r < cellStates.length; r++) {
				for (int c = 0; c < cellStates[r].length; c++) {
					if (cellStates[r][c] != CellState.WALL) {
						open.add(new GridCell(r, c));
					}
				}
			}

			List<Path2> originPaths = new ArrayList<>();
			Path2 first = new Path2();
			first.directions = new ArrayList<>();
			first.cells = new ArrayList<>(Arrays.asList(monk.cell));
			originPaths.add(first);

			return searchPath(open, originPaths, Yangyang.getCell(yy), 1);
		}

		/**
		 * Breadth-first by level, with one recursion per step: every path is extended by each open
		 * neighbour not already on that same path, so it returns a shortest path. Different paths
		 * may share cells, so the number of paths can grow quickly with open areas. The recursion
		 * depth equals the path length found. A null result means no path was left to extend.
		 */
		private Path2 searchPath(List<GridCell> open, List<Path2> originPaths, GridCell targetCell, int step) {

			if (originPaths.size() == 0) { // 这一步没有可行解
				if (DebugUnlock.debugMode) {
					Gdx.app.log(LOG_TAG, "------ Step " + step + " ------");
					Gdx.app.log(LOG_TAG, "No Solution");
				}
				return null; // no path

			} else {

				if (DebugUnlock.debugMode) {
					Gdx.app.log(LOG_TAG, "------ Step " + step + " ------");
					for (int k = 0; k < originPaths.size(); k++) {
						Gdx.app.log(LOG_TAG, (k + 1) + ": " + originPaths.get(k));
					}
				}

				List<Path2> nextOrigins = new ArrayList<>();

				for (Path2 path : originPaths) {

					List<GridCell> pathCells = path.cells;
					GridCell last = pathCells.get(pathCells.size() - 1);

					// 走向上下左右
					for (MoveDirection md : MoveDirection.ALL) {
						GridCell target = last.copy().plus(DirectionOffsets.offsetOf(md));
						if (isOpenCell(target) && open.contains(target) && !path.cells.contains(target)) {
							Path2 newPath = path.copy();
							newPath.extend(md, target);
							nextOrigins.add(newPath);

							// 找到答案！！
							if (target.equals(targetCell)) {
								return newPath;
							}
						}
					}
				}

				int nextStep = step + 1;
				return searchPath(open, nextOrigins, targetCell, nextStep);
			}
		}

		private boolean isOpenCell(GridCell cell) {
			if (cellStates[cell.row][cell.col] != CellState.WALL) {
				return true;
			}
			return false;
		}

		private void onMoveFinished() {
			decideNextMove();
		}

		/**
		 * The cell changes only when the tween completes. The reached cell is removed from history
		 * and re-added at the end, so it counts as the newest visit. History is capped at ten,
		 * dropping the oldest entry.
		 */
		private void moveTo(GridCell offset, Runnable callback) {
			cell.add(offset.row, offset.col);
			historyCells.remove(cell);
			historyCells.add(cell.copy());
			if (historyCells.size() > 10) {
				historyCells.remove(0);
			}

			if (callback != null)
				callback.run();
		}

		public void walkTowards(MoveDirection m, Runnable callback) {
			GridCell offset = DirectionOffsets.offsetOf(m);

			GridCell target = cell.copy().plus(offset);
			Block targetBlock = findBlock(target);

			// The step takes MONK_MOVE_DURATION / stageSpeed seconds: stage 1 (speed 0.4) takes
			// 2.0 s and stage 5 (speed 1.2) about 0.67 s. The animation is only set when not
			// already playing, so straight runs do not restart it.
			tweenPosition(targetBlock.getPosition(), MONK_MOVE_DURATION / stageSpeed)
					.ease(aurelienribon.tweenengine.equations.Linear.INOUT)
					.onComplete(() -> moveTo(offset, callback)).startIn(asActionRoot());

			String animName = "walk_" + m.name().toLowerCase();

			if (!isAnimationPlaying(animName)) {
				setAnimation(animName);
			}
		}

		/**
		 * Stopping the tweens and clearing currentMove halts the walk chain. decideNextMove must
		 * be called again to restart it.
		 */
		public void resetState() {
			stopSoundNamed("walk_13");
			stopTweens();
			currentMove = null;
		}

	}

	/**
	 * The player's actor. A move continues cell by cell in currentMove until a wall blocks it. A
	 * turn requested mid-step is buffered in nextMove and taken at the next cell where it is
	 * passable. Each arrival cleans the block under it.
	 */
	private class Yangyang extends Actor {

		/**
		 * Gate checked by advance; GameFlow clears it on a win, a catch, and while stages change.
		 */
		private boolean canMove;
		private MoveDirection currentMove;
		/**
		 * World position of the last cell reached, captured on the first step and cleared by stop.
		 * requestMove measures against it to allow an immediate turn.
		 */
		private Vector2 movePosition;
		private MoveDirection nextMove;
		private GridCell cell;

		public Yangyang(GridCell cell) {
			super(ReviewGame298World.this.asset.getSpine3("yy_game"), cell);
			// This cell field and the inherited Actor cell hold the same GridCell object. Updates
			// here therefore also change what isPassable and resetToOriginalCell see.
			this.cell = cell;
		}

		static boolean isMovable(Yangyang yy) {
			return yy.canMove;
		}

		static GridCell getCell(Yangyang yy) {
			return yy.cell;
		}

		static MoveDirection getCurrentMove(Yangyang yy) {
			return yy.currentMove;
		}

		static void setMovable(Yangyang yy, boolean x) {
			yy.canMove = x;
		}

		private void onStepDone() {
			advance();
		}

		/**
		 * Updates the logical cell only after the tween lands. If the new cell's block is still
		 * dirty, it is cleaned and redrawn. A voice then plays when no action is running and more
		 * than HINT_INTERVAL_SECONDS have passed since the last. The callback, usually onStepDone,
		 * continues the run.
		 */
		private void onArrive(Vector2 targetPos, GridCell offset, Runnable callback) {

			movePosition.x = targetPos.x;
			movePosition.y = targetPos.y;
			cell.add(offset.row, offset.col);

			Block block = blocks.stream().filter(b -> isCellOf(b)).findFirst().orElse(null);
			if (block != null && !Block.isCleaned(block)) {
				Block.setCleaned(block, true);
				block.updateAppearance(true);

				if (!hasRunningAction()) {
					if (getElapsedTime() - lastEffectTime > HINT_INTERVAL_SECONDS) {
						lastEffectTime = getElapsedTime();
						playEffectNamed("temple_en_$");
					}
				}
			}

			if (callback != null)
				callback.run();
		}

		private boolean isCellOf(Block b) {
			return Block.getCell(b).equals(cell);
		}

		/**
		 * RIGHT turns to −90, LEFT to 90 and UP to 180 degrees; any other value, including DOWN,
		 * resets the rotation to 0.
		 */
		private void rotateTo(MoveDirection m) {
			if (m == MoveDirection.RIGHT) {
				setRotation(-SIDE_TURN_ANGLE);
			} else if (m == MoveDirection.LEFT) {
				setRotation(SIDE_TURN_ANGLE);
			} else if (m == MoveDirection.UP) {
				setRotation(SIDE_TURN_ANGLE * 2f);
			} else {
				setRotation(0);
			}
		}

		/**
		 * A buffered turn is applied only when passable; otherwise it stays queued. If the current
		 * direction is blocked, both the move and any queued turn are cleared and Yangyang stops.
		 */
		public void advance() {

			if (!canMove) {
				return;
			}

			if (nextMove != null && isPassable(nextMove)) {
				currentMove = nextMove;
				nextMove = null;
			}

			if (isPassable(currentMove)) {
				moveOneCell(currentMove, () -> onStepDone());
			} else {
				currentMove = null;
				nextMove = null;
			}

		}

		public void moveOneCell(MoveDirection m, Runnable callback) {

			// 刚开始游戏
			if (movePosition == null) {
				movePosition = getPosition().cpy();
			}

			rotateTo(m);

			GridCell offset = DirectionOffsets.offsetOf(m);
			GridCell targetCell = cell.copy().plus(offset);
			Vector2 targetPosition = findBlock(targetCell).getPosition();

			// With yangyangSpeed 1.2, a step lasts 0.5 / 1.2 ≈ 0.42 s. The move animation runs
			// 1.2× faster to match.
			tweenPosition(targetPosition, YANGYANG_MOVE_DURATION / yangyangSpeed)
					.ease(aurelienribon.tweenengine.equations.Linear.INOUT)
					.onComplete(() -> onArrive(targetPosition, offset, callback)).startIn(asActionRoot());

			setAnimation("yy_move").timeScale(yangyangSpeed);
		}

		/**
		 * When idle, the direction starts moving at once. The same direction as the current move
		 * is ignored. A different direction turns immediately only if passable and Yangyang is
		 * within 22.5 px of the last reached cell's position. The tween is then cut and the step
		 * restarts from that cell. Otherwise the turn waits in nextMove.
		 */
		public void requestMove(MoveDirection newDirection) {

			if (currentMove != null) {

				// 重复点同方向
				if (currentMove != newDirection) {

					if (isPassable(newDirection) && movePosition.dst(getPosition()) < 22.5f) {
						stopTweens();
						currentMove = newDirection;
						nextMove = null;
						advance();
					} else {
						nextMove = newDirection;
					}

				}
			} else {
				currentMove = newDirection;
				advance();
			}
		}

		/**
		 * Clearing movePosition makes the next moveOneCell capture the current position again.
		 */
		public void stop() {
			stopTweens();
			movePosition = null;
			currentMove = null;
			nextMove = null;
		}
	}

	/**
	 * Base for both characters: holds the current grid cell and a copy of the starting cell for
	 * stage resets.
	 */
	private class Actor extends SpineAnimationEntity3 {

		protected GridCell cell, originalCell;

		public Actor(SpineAssets3 assets, GridCell cell) {
			super(new SpineSkeleton3(assets, true));
			this.cell = cell;
			this.originalCell = cell.copy();
		}

		/**
		 * A null direction is never passable. There is no bounds check, so the neighbour index
		 * must lie inside cellStates. The wall ring built by loadStage keeps neighbours of bone
		 * cells in range.
		 */
		public boolean isPassable(MoveDirection m) {

			if (m == null) {
				return false;
			}

			GridCell offset = DirectionOffsets.offsetOf(m);
			int row = cell.row + offset.row;
			int col = cell.col + offset.col;

			return cellStates[row][col] != CellState.WALL;
		}

		public void resetToOriginalCell() {
			// The cell is changed in place rather than replaced, so any other holder of the same
			// GridCell object, such as Yangyang's own field, sees the reset.
			this.cell.set(originalCell.row, originalCell.col);
			setPosition(findBlock(this.cell).getPosition());
		}
	}

	enum CellState {
		WALL, YY, MONK, EMPTY
	}

	enum GameState {
		STAGE_CLEARED, GAME_OUT, TIMES_UP
	}

	/**
	 * Keys for the per-button data stored by bindButtons and read on press and by findButton.
	 */
	enum ButtonState {
		MOVE_DIRECTION, ATT_PREFIX
	}

	public class StageConfig {
		public MoveDirection direction;
		public int timeLimit;
		public float speed;
	}

	@Override
	public void start() {
		super.start();

		// Any running "cutscene_1" animations are stopped before the intro sequence of the same
		// name starts.
		stopAnimations("cutscene_1");
		startCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
