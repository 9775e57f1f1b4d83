/*
 * Runs a zebra-washing scene as five stages passed to startStages in order: an opening cutscene, a
 * mud-brushing stage, a water-pipe stage, a towel-drying stage and a closing cutscene that ends
 * the title. The three interactive stages share the scene2 Spine entity, take one of its bone
 * slots as their draggable tool, and each registers a drag handler, a completion trigger, a
 * correct action that flies the tool away and a complete action that removes it. Bubbles spawned
 * while brushing are kept in the shared effectSprites list. The pipe stage fades bubbles that its
 * water drops touch and completes once that list is empty. Each interactive stage also has an
 * autoPlay loop that posts a guide path through world3 every five seconds until the stage
 * finishes.
 */
package com.obmebex.ai.obteno.game.z.scene14;

import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;
import app.geometry2.AngleMath;

import java.util.ArrayList;
import java.util.List;

public class ZScene14World extends BaseSceneWorld<ZScene14Game, ZScene14Asset> {

	/**
	 * Track used for scene-level Spine animations on scene1, scene2 and the fairy; the zebra
	 * entities use track 0 instead.
	 */
	private static final int DEFAULT_TRACK = 1;

	/**
	 * Depth values rise from bubbles to brush, water drops and pipe; each bubble takes a value at
	 * or below this base.
	 */
	private static final int BUBBLE_DEPTH_BASE = 10000;
	private static final int BRUSH_DEPTH = 10001;
	private static final int WATER_DEPTH = 10002;
	private static final int PIPE_DEPTH = 10003;

	/**
	 * Small bubbles per spawn, spaced 360 / 4 = 90 degrees apart before random jitter.
	 */
	private static final int BUBBLE_DIRECTIONS = 4;
	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 scene2;
	private SpineAnimationEntity3 zebra1;
	private SpineAnimationEntity3 zebra2;
	private SpineAnimationEntity3 zebra3;
	private SpineAnimationEntity3 zebra4;
	private SpineAnimationEntity3 fairy;
	/**
	 * Assigned only in MudBrushing.defineActions, so the pipe stage, which reads and empties it,
	 * depends on the brushing stage having been defined first.
	 */
	private List<SpriteEntity> effectSprites;

	public ZScene14World(ZScene14Asset asset) {
		super(asset);
	}

	private void startStages() {
		// The stages are passed in play order; both cutscenes are given names, and start() resets
		// the cutscene_1 animation before this call.
		startStages(new Cutscene1().withName("cutscene_1"), new MudBrushing(), new WaterPipeDrinking(), new TowelDrying(), new Cutscene2().withName("cutscene_2"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 初始化实体
		scene1 = (SpineAnimationEntity3) getEntity("scene_1");
		// Each scene's bg slot gets its own background texture before any stage shows it.
		scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
		scene1.setSlotKeyword(DEFAULT_TRACK, "lion_idle");
		scene2 = (SpineAnimationEntity3) getEntity("scene_2");
		scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
		scene2.setSlotKeyword(DEFAULT_TRACK, "zebra_mud_idle");
		zebra1 = (SpineAnimationEntity3) getEntity("zebra_1");
		zebra1.setSlotKeyword(0, "idle_clean");
		zebra2 = (SpineAnimationEntity3) getEntity("zebra_2");
		zebra2.setSlotKeyword(0, "idle_dirty");
		zebra3 = (SpineAnimationEntity3) getEntity("zebra_3");
		zebra3.setSlotKeyword(0, "idle_dirty");
		zebra4 = (SpineAnimationEntity3) getEntity("zebra_4");
		zebra4.setSlotKeyword(0, "idle_dirty");
		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(DEFAULT_TRACK, "site_star");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Animation reset and background audio come before startStages so the first stage starts
		// from a known animation state.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");
		startStages();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Opening stage whose only start action hides the first scene, all four zebras, the fairy and
	 * two more named entities.
	 */
	private class Cutscene1 extends FluentSpineStage {
		@Override
		public void prepare() {
			setStartActionSupplier((this::createCutsceneAction));
		}

		private Action createCutsceneAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					hideEntities(scene1, zebra1, zebra2, zebra3, zebra4, fairy, getEntity("yy"), getEntity("fairy_bz"));
				}
			};
		}

	}

	/**
	 * Brushing stage: dragging the brush over scene2 spawns bubbles and marks 20-unit grid cells
	 * as cleaned until 80 percent of the cells inside scene2 are covered.
	 */
	private class MudBrushing extends EntityStage<BoneSlotEntity> {
		/**
		 * Side of one grid cell in world units; all cell indices are a coordinate divided by this.
		 */
		private static final int CELL_SIZE = 20;
		private static final float MIN_INTERVAL = 0.1f;  // 泡泡生成最小间隔时间
		private static final float COVER_RATIO = 0.8f;

		private BoneSlotEntity brush;

		/**
		 * Elapsed time of the last accepted brush step, used to throttle spawning to MIN_INTERVAL.
		 */
		private float lastBrushTime;
		/**
		 * Marks cells where a bubble group has already spawned, so each cell spawns at most once.
		 */
		private boolean[][] coveredCells;
		/**
		 * Marks cells counted toward cleaning; it stays separate from coveredCells because each
		 * spawn marks up to five cells but covers only its centre cell.
		 */
		private boolean[][] cleanedCells;
		private int cleanedCount;
		/**
		 * Number of grid cells whose centre lies inside scene2, fixed once in defineActions.
		 */
		private int totalCells;


		@Override
		public void defineActions() {
			scheduleGuideSequence(ObtenoWordBank.zebraObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			playEffectNamed("z_scene14_4_yangyang");
			setPreAction(() -> getYangyangAction());
			// scene2 gets the world outline of its bb_body slot as its shape before the cell count
			// below calls containsPoint.
			scene2.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene2.findSlotByName("bb_body")));

			brush = scene2.getBoneSlot("brush");
			// The position is stored before the slot is suspended so onDragEnd can tween the brush
			// back to it.
			brush.put(ViewState.ORG_POSITION, brush.getPosition());
			brush.suspendBoneSlots();
			brush.setZOrder(BRUSH_DEPTH);
			setEntity(brush);


			effectSprites = new ArrayList<>();
			// One extra row and column cover the partial cell at the far edge, e.g. a 1920-wide
			// world gives 1920 / 20 + 1 = 97 columns.
			int overlayWidth = getWorldWidth() / CELL_SIZE + 1;
			int overlayHeight = getWorldHeight() / CELL_SIZE + 1;
			coveredCells = new boolean[overlayWidth][overlayHeight];
			cleanedCells = new boolean[getWorldWidth() / CELL_SIZE + 1][getWorldHeight() / CELL_SIZE + 1];
			// Each cell is tested by its centre, e.g. cell (3, 5) is tested at (70, 110).
			for (int x = 0; x < cleanedCells.length; x++) {
				for (int y = 0; y < cleanedCells[x].length; y++) {
					if (scene2.containsPoint(x * CELL_SIZE + CELL_SIZE / 2f, y * CELL_SIZE + CELL_SIZE / 2f)) {
						totalCells++;
					}
				}
			}
			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

				@Override
				public void onDragMove(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY, float absoluteX, float absoluteY) {
					super.onDragMove(entity, x, y, deltaX, deltaY, absoluteX, absoluteY);
					// Moves outside scene2 still drag the brush but never spawn bubbles.
					if (scene2.containsPoint(x, y)) {
						brushStep();
					}
				}

				@Override
				public void onDragEnd(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY, float absoluteX, float absoluteY) {
					super.onDragEnd(entity, x, y, deltaX, deltaY, absoluteX, absoluteY);
					// Always returns the brush to its stored start over 0.5 s; once isCleaned
					// triggers, createBrushFinishAction flies it off instead.
					entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f);
				}

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					createSoundNamed("touch_down_5");
				}

				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					super.onRelease(entity, x, y);
					// Stops the looping brush sound that brushStep starts.
					stopSoundNamed("brush_idle");
				}

			});


			// isCleaned is the trigger condition; when it holds, the brush is placed, then the
			// correct action plays and the complete action removes the brush.
			createTrigger(this::isCleaned, () -> releaseBrush());
			setCorrectAction((this::createBrushFinishAction));
			setCompleteAction(this::createRemoveBrushAction);

		}

		/**
		 * Runs on each qualifying drag move and samples three points along the brush, spawning
		 * bubbles at those inside scene2.
		 */
		private void brushStep() {
			// 若距离上次生成超过最小间隔才进行生成
			if (getElapsedTime() - lastBrushTime < MIN_INTERVAL) {
				return; // 间隔太短，不生成新泡泡
			}

			lastBrushTime = getElapsedTime();

			// The loop sound is created only when none is found, so repeated steps don't stack
			// copies.
			if (findSoundByName("brush_idle") == null) {
				createSoundNamed("brush_idle");
			}
			// 计算笔刷影响区域，仅覆盖泥巴区域
			if (scene2.containsPoint(brush.getX(), brush.getY())) {
				spawnBubbles(brush.getX(), brush.getY());
			}
			// The two side samples widen the stroke, e.g. a brush at (500, 300) spawns at x = 423,
			// 500 and 577.
			if (scene2.containsPoint(brush.getX() + -77, brush.getY())) {
				spawnBubbles(brush.getX() + -77, brush.getY());
			}
			if (scene2.containsPoint(brush.getX() + 77, brush.getY())) {
				spawnBubbles(brush.getX() + 77, brush.getY());
			}

			brush.tweenAlpha(1, 0.15f);

		}


		/**
		 * Spawns one main bubble at (x, y) and four small ones that drift one cell outward, and
		 * marks every spot it touches as cleaned.
		 */
		private void spawnBubbles(float x, float y) {
			// 检查范围
			int gridX = (int) x / CELL_SIZE;
			int gridY = (int) y / CELL_SIZE;
			// Points off the grid are dropped; cleanedCells and coveredCells have the same
			// dimensions, so this bounds check also covers coveredCells.
			if (gridX < 0 || gridX >= cleanedCells.length || gridY < 0 || gridY >= cleanedCells[0].length) {
				return;
			}

			boolean[] columns = coveredCells[gridX];
			if (columns[gridY]) {
				return;
			}
			columns[gridY] = true;

			// 主泡
			SpriteEntity mainBubble = new SpriteEntity(asset.getTextureRegion("bubble"));
			mainBubble.setPosition(x, y);
			mainBubble.setRotation(RandomUtil.nextFloat(360));
			// Every new sprite gets a lower z than the one before, since the list only grows
			// between removals.
			mainBubble.setZOrder(BUBBLE_DEPTH_BASE - effectSprites.size());
			addEntity(mainBubble);
			effectSprites.add(mainBubble);
			mainBubble.withAlpha(0).tweenAlpha(RandomUtil.nextFloatRange(0.65f, 0.9f), 0.5f);
			markCell(x, y);
			// The whole world rectangle; a small bubble is removed only if its bounds end up fully
			// outside it.
			Rectangle boundsBubble = new Rectangle(0, 0, getWorld().getWorldWidth(), getWorld().getWorldHeight());

			// 使用固定方向并添加轻微随机偏差
			float baseAngle = RandomUtil.nextFloat(360);  // 基础方向只随机一次

			for (int i = 0; i < BUBBLE_DIRECTIONS; i++) {
				// 固定四个方向 + 小幅随机偏差
				float angle = baseAngle + i * (360f / BUBBLE_DIRECTIONS) + RandomUtil.nextFloatRange(-15, 15);

				// Targets sit CELL_SIZE away from the centre, so each small bubble usually lands
				// in a neighbouring cell.
				float offsetX = x + AngleMath.cosDegrees(angle) * CELL_SIZE;
				float offsetY = y + AngleMath.sinDegrees(angle) * CELL_SIZE;

				// 小泡向四周散开，飞出屏幕后移除
				SpriteEntity smallBubble = new SpriteEntity(asset.getTextureRegion("bubble"));
				addEntity(smallBubble);
				effectSprites.add(smallBubble);
				smallBubble.setPosition(x, y);
				smallBubble.setRotation(RandomUtil.nextFloat(360));
				smallBubble.setScale(RandomUtil.nextFloatRange(0.5f, 1f));
				smallBubble.setZOrder(BUBBLE_DEPTH_BASE - effectSprites.size());
				smallBubble.withAlpha(0).tweenAlpha(RandomUtil.nextFloatRange(0.65f, 0.9f), 0.25f);
				// The outside check runs once, when the 1.5 s move ends.
				smallBubble.tweenPosition(offsetX, offsetY, 1.5f).setTask(() -> removeIfOutside(smallBubble, boundsBubble));

				// Marks the target, not the sprite's final position, so the cell counts toward
				// cleaning even before the bubble arrives.
				markCell(offsetX, offsetY);
			}
		}


		private void removeIfOutside(SpriteEntity bubble, Rectangle bounds) {
			boolean intersects = ShapeIntersections.intersects(bubble.getBounds(), bounds);
			if (!intersects) {
				removeEntity(bubble);
				effectSprites.remove(bubble);
			}
		}


		/**
		 * Sends world3 along one row of the guide path; even rows run left to right and odd rows
		 * right to left, e.g. row 0 at startY and row 1 back at startY + 10.
		 */
		private void animateDripRow(float startY, float verticalSpacing, int rowIndex, float leftX, float rightX) {
			float y = startY + verticalSpacing * rowIndex;

			if (rowIndex % 2 == 0) {
				// 偶数行从左往右
				world3.tweenAlong(
						new Vector2(leftX, y),
						new Vector2(rightX, y),
						0.3f);
			} else {
				// 奇数行从右往左
				world3.tweenAlong(
						new Vector2(rightX, y),
						new Vector2(leftX, y),
						0.3f);
			}
		}

		private void finishDripping(float finalX, float finalY) {
			world3.releaseAt(new Vector2(finalX, finalY));
		}


		/**
		 * Builds the autoPlay guide path: a press at the brush, a jump to the bottom-left of the
		 * body bounds widened 60 units on every side, back-and-forth rows 10 units apart, then a
		 * release.
		 */
		private void animateBrushPath() {

			Rectangle rect = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene2.findSlotByName("bb_body"));

// 行间距
			float verticalSpacing = 10f;
			// The row count comes from the bounds before widening, e.g. a height of 200 gives 21
			// rows.
			int dropCount = (int) (rect.height / verticalSpacing) + 1;

// 扩展矩形边界，单位像素
			float expandLeft = 60f;  // 左扩展
			float expandRight = 60f; // 右扩展
			float expandTop = 60f;    // 上扩展
			float expandBottom = 60f;    // 下扩展

// 使用扩展后的边界
			rect.x -= expandLeft;                    // 左边向左扩展
			rect.y -= expandBottom;                     // 底边向下扩展
			rect.width += expandLeft + expandRight;     // 宽度增加左右扩展
			rect.height += expandBottom + expandTop;      // 高度增加上下扩展

			float startY = rect.y;  // 扩展后的底边
			float leftX = rect.x;   // 扩展后的左边
			float rightX = rect.x + rect.width;  // 扩展后的右边

// 1️⃣ 以刷子位置作为引导路径起点
			world3.pressAt(brush.getPosition());

// 2️⃣ 从刷子位置移动到起始位置(扩展边界的第一行)
			world3.tweenAlong(brush.getPosition(), new Vector2(leftX, startY), 0);

// 3️⃣ 逐行来回移动
			for (int i = 0; i < dropCount; i++) {
				final int index = i;
				// 每行时间间隔
				delayRun(() -> animateDripRow(startY, verticalSpacing, index, leftX, rightX), i * 0.5f);
			}

// 4️⃣ 所有行结束后结束引导路径
			delayRun(() -> finishDripping(leftX, startY), dropCount * 0.5f);
		}

		/**
		 * For example, 150 cells inside scene2 need 120 cleaned; with no cells inside, 0 >= 0
		 * holds at once.
		 */
		private boolean isCleaned() {
			return cleanedCount >= totalCells * COVER_RATIO;
		}

		/**
		 * Counts a cell once, and only if the point is on the grid and inside scene2.
		 */
		private void markCell(float x, float y) {
			int gx = (int) x / CELL_SIZE;
			int gy = (int) y / CELL_SIZE;
			if (gx < 0 || gx >= cleanedCells.length || gy < 0 || gy >= cleanedCells[0].length) {
				return;
			}
			if(!scene2.containsPoint(x, y)){
				return;
			}
			if (cleanedCells[gx][gy]) {
				return;
			}
			cleanedCells[gx][gy] = true;
			cleanedCount++;
		}

		// 清洁完成后放下牛角刷
		private void releaseBrush() {
			placeEntity(brush);
		}

		// 牛角刷退场动作
		private Action createBrushFinishAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Releasing all touches keeps the brush from being dragged while it flies
					// above the top edge; the stage stops two seconds after the mud animation
					// starts.
					Plugins.touchHandler.releaseEntities();
					brush.tweenY(getWorldHeight() + brush.getHeight(), 1).setTask(() -> {
						brush.hide();
					});
					scene2.setAnimation("mud_disappear");
					createSoundNamed("brush_finish");
					delayRun(() -> stop(), 2);
				}
			};
		}

		/**
		 * Runs after the correct action and removes the brush entity from the world.
		 */
		private Action createRemoveBrushAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					removeEntity(brush);
				}
			};
		}


		private Action getYangyangAction() {
			return playEffectNamed("z_scene14_5_yangyang");
		}

		@Override
		public void autoPlay() throws Exception {
			// Runs off the render thread: it polls every 50 ms until world3 is enabled, then
			// posts a new guide path to the worker every 5 s until the stage finishes.
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}

			while (true) {
				if (isFinished()) {
					break;
				}

				Plugins.threadExecutor.post(() -> animateBrushPath());
				Thread.sleep(5000L);
			}
		}
	}

	/**
	 * Pipe stage: holding the pipe sprays drops onto the zebra, drops that touch a bubble fade it
	 * out, and the stage ends once no bubbles remain.
	 */
	private class WaterPipeDrinking extends EntityStage<BoneSlotEntity> {
		/**
		 * Drops landing on the body needed before a splash; the counter has to reach this value
		 * first, so a splash comes on every eleventh landing.
		 */
		private static final int STEP_COUNT = 10;
		private BoneSlotEntity pipe;
		private List<SpriteEntity> dropSprites;
		private Shape2D waterArea;
		private ManagedSound waterSound;
		/**
		 * Overlap checks are split over this many frames; each frame checks only the drops whose
		 * index modulo 100 equals dripIndex.
		 */
		private static final int MAX_CYCLE = 100;
		private int dripIndex;

		/**
		 * Drops landed inside waterArea since the last splash.
		 */
		private int dropCounter;

		@Override
		public void defineActions() {
			playEffectNamed("z_scene14_6_yangyang");
			setPreAction(() -> getStoryAction());

			pipe = scene2.getBoneSlot("pipe_control");
			pipe.suspendBoneSlots();
			pipe.setZOrder(PIPE_DEPTH);
			setEntity(pipe);
			// Landing test area, taken from the same bb_body slot as the brushing stage.
			waterArea = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene2.findSlotByName("bb_body"));
			waterSound = getMediaByName("water_idle");
			// Looping, so the sound lasts from press until drag end.
			waterSound.setLooping(true);
			dropSprites = new ArrayList<>();
			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

				@Override
				public void onDragMove(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY, float absoluteX, float absoluteY) {
					super.onDragMove(entity, x, y, deltaX, deltaY, absoluteX, absoluteY);
					// 限制喷水嘴不超出屏幕
					pipe.setX(MathUtils.clamp(pipe.getX(), 0, getWorldWidth()));
					// Keeps the pipe's top edge from going below y = 0, just as x is clamped to
					// the world width.
					if (pipe.getAlignedY(Entity.TOP) < 0) {
						pipe.setAlignedY(0, Entity.TOP);
					}
				}

				@Override
				public void onDragEnd(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY, float absoluteX, float absoluteY) {
					super.onDragEnd(entity, x, y, deltaX, deltaY, absoluteX, absoluteY);
					waterSound.stop();
				}

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					createSoundNamed("touch_down_5");
					// Each press restarts the looping water sound that onDragEnd stops.
					waterSound.play();

					// 斑马尚未进入喷水状态时切换动画
					if (!scene2.isAnimationPlaying(DEFAULT_TRACK, "zebra_mud_to_water") &&
							!scene2.isAnimationPlaying(DEFAULT_TRACK, "zebra_water_idle")) {
						scene2.setTrackAnimation(DEFAULT_TRACK, "zebra_mud_to_water");
						scene2.setSlotKeyword(DEFAULT_TRACK, "zebra_water_idle");
					}
				}
			});

			// Runs every frame: sprays while the pipe is held, then checks one slice of the drops
			// against the bubbles.
			addUpdateListener((gameWorld, delta) -> {
				if (Plugins.touchHandler.containsEntity(pipe)) {
					spawnWaterDrops();
				}

				for (int i = 0; i < dropSprites.size(); i++) {
					// For example, with dripIndex 3 and 250 drops, only drops 3, 103 and 203 are
					// checked this frame.
					if (i % MAX_CYCLE == dripIndex) {
						SpriteEntity drop = dropSprites.get(i);

						// The first bubble this drop overlaps is faded, not the drop itself; the
						// drop is removed only when it lands.
						effectSprites.stream()
								.filter(effect -> overlapsEntity(drop, effect))
								.findFirst()
								.ifPresent(this::fadeOutDrop);
					}
				}

				dripIndex = (dripIndex + 1) % MAX_CYCLE;
			});

			// The stage completes when isQueueEmpty finds no bubbles left in effectSprites.
			setStartAction(() -> createPipeInAction());
			createTrigger(() -> isQueueEmpty(), () -> releasePipe());
			setCorrectAction(entity -> createFinishAction(entity));
			setCompleteAction(() -> createExitAction());

		}

		/**
		 * Emits three to five drops from the pos_water bone, each flying 0.5 s toward a point 250
		 * units along the jet direction.
		 */
		private void spawnWaterDrops() {
			// 1.获取喷嘴位置，作为起始点
			Vector2 startPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("pos_water"));

			// The bound is drawn again on every pass, so the loop always runs at least three and
			// at most five times.
			for (int i = 0; i < RandomUtil.nextIntRangeInclusive(3, 5, true); i++) {
				// 2.水滴位置偏移 (半径20，随机方向)
				Vector2 offset = startPoint.cpy().add(new Vector2(20, 0).setAngle(RandomUtil.nextFloatRange(0F, 360F)));

				// 3.水滴分散 (最大距离)
				float baseScatter = 250f;
				// 3.1水柱喷射的方向
				float jetDirection = -112.2f;
				// 3.2水柱扩散范围
				float angleSpread = 10f;
				// The end angle falls between -117.2 and -107.2 degrees.
				Vector2 endPoint = startPoint.cpy().add(new Vector2(baseScatter, 0).setAngle(jetDirection + RandomUtil.nextFloatRange(-angleSpread / 2, angleSpread / 2)));

				// 4.生成水滴
				SpriteEntity waterDrop = new SpriteEntity(asset.getTextureRegion("water"));
				waterDrop.setPosition(offset);
				waterDrop.setZOrder(WATER_DEPTH);
				addEntity(waterDrop);
				dropSprites.add(waterDrop);

				// 5.落下效果
				waterDrop.tweenPosition(endPoint, 0.5f).ease(Linear.INOUT).setTask(() -> onWaterDropArrived(waterDrop));
			}
		}

		// 水滴落下后的处理
		private void onWaterDropArrived(SpriteEntity waterDrop) {
			// Only landings inside waterArea count; with the counter at 10 the next landing
			// splashes and resets it, otherwise it adds one.
			if (waterArea.contains(waterDrop.getCenter())) {
				if (dropCounter >= STEP_COUNT) {
					int dropNum = RandomUtil.nextIntRangeInclusive(6, 10, true);
					float scatterDir = RandomUtil.nextFloatRange(0F, 180F);

					for (int i = 0; i < dropNum; i++) {
						// 1.生成水花
						SpriteEntity firework = new SpriteEntity(asset.getTextureRegion("water"));
						addEntity(firework);

						// 2.水花参数
						float scatterRadius = RandomUtil.nextFloatRange(100F, 200f);
						float scale = RandomUtil.nextFloatRange(0.6f, 1f);
						// Pieces are spread evenly around the circle and the whole ring is turned
						// by scatterDir, e.g. 8 pieces sit 45 degrees apart, each jittered up to
						// 15 degrees.
						float scatterAngle = (i * 360f / dropNum) + scatterDir + RandomUtil.nextFloatRange(-15F, 15F);

						// 3.水花位置
						firework.setPosition(waterDrop.getCenter());
						firework.setScale(scale);
						Vector2 scatterDirVector = new Vector2(scatterRadius, 0).setAngle(scatterAngle);
						Vector2 targetPos = firework.getPosition().add(scatterDirVector);
						// Speed is fixed at 500 units per second, e.g. a 150-unit radius takes 0.3
						// s; fade and move share that time.
						float animationTime = scatterRadius / 500f;

						// 4.淡出 + 位移动画
						firework.tweenPosition(targetPos, animationTime).ease(Linear.INOUT).setTask(() -> removeWaterDrop(firework));
						firework.tweenAlpha(0, animationTime).ease(Linear.INOUT);
					}

					dropCounter = 0;
				} else {
					dropCounter++;
				}
			}
			// Runs after the splash check, so every drop leaves both the world and dropSprites
			// when it lands.
			removeEntity(waterDrop);
			dropSprites.remove(waterDrop);
		}


		/**
		 * Guide path for the pipe: the bounds shift 60 units right and grow 120 wide, and rows
		 * start 600 units above the bounds' bottom edge.
		 */
		private void animatePipe() {

			Rectangle rect = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene2.findSlotByName("bb_body"));

// 行间距
			float verticalSpacing = 10f;
			// The row count comes from the height before it grows, e.g. 200 gives 21 rows.
			int dropCount = (int) (rect.height / verticalSpacing) + 1;

// 调整矩形边界，单位像素
			float expandLeft = 60f;
			float expandRight = 60f;
			float expandTop = 600f;

// 使用调整后的边界
			rect.x += expandLeft;
			rect.width += expandLeft + expandRight;
			rect.height += 120f;

			float startY = rect.y + expandTop;  // 上移后的起始行
			float leftX = rect.x;   // 调整后的左边
			float rightX = rect.x + rect.width;  // 调整后的右边

// 1️⃣ 以喷水嘴位置作为引导路径起点
			world3.pressAt(pipe.getPosition());

// 2️⃣ 从喷水嘴位置移动到起始位置
			world3.tweenAlong(pipe.getPosition(), new Vector2(leftX, startY), 0);

// 3️⃣ 逐行来回移动
			for (int i = 0; i < dropCount; i++) {
				final int index = i;
				// 每行时间间隔
				delayRun(() -> animateDripRow(startY, verticalSpacing, index, leftX, rightX), i * 0.5f);
			}

// 4️⃣ 所有行结束后结束引导路径
			delayRun(() -> finishDripping(leftX, startY), dropCount * 0.5f);
		}

		/**
		 * Same alternating-row guide motion as the brushing stage.
		 */
		private void animateDripRow(float startY, float verticalSpacing, int rowIndex, float leftX, float rightX) {
			float y = startY + verticalSpacing * rowIndex;

			if (rowIndex % 2 == 0) {
				world3.tweenAlong(new Vector2(leftX, y), new Vector2(rightX, y), 0.3f);
			} else {
				world3.tweenAlong(new Vector2(rightX, y), new Vector2(leftX, y), 0.3f);
			}
		}

		private void finishDripping(float finalX, float finalY) {
			world3.releaseAt(new Vector2(finalX, finalY));
		}


		/**
		 * Arguments are swapped so the bubble tests intersection against the drop.
		 */
		private boolean overlapsEntity(SpriteEntity source, SpriteEntity target) {
			return target.intersectsEntity(source);
		}

		// 移除实体
		private void removeEntity(SpriteEntity entity) {
			ZScene14World.this.removeEntity(entity);
		}

		// 淡出效果
		private void fadeOutDrop(SpriteEntity drop) {
			// The bubble leaves effectSprites at once but stays visible for its 2 s fade, so
			// isQueueEmpty can succeed before the last fade ends and the bubble can't be matched
			// twice.
			drop.tweenAlpha(0, 2).setTask(() -> removeEntity(drop));
			effectSprites.remove(drop);
		}

		private void removeWaterDrop(SpriteEntity waterDrop) {
			removeEntity(waterDrop);
		}

		private Action createPipeInAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The start action ends when the pipe_in animation finishes, and the zebra is
					// switched to its water state meanwhile.
					scene2.setAnimation("pipe_in").setTask(() -> {
						stop();
					});
					scene2.setTrackAnimation(DEFAULT_TRACK, "zebra_mud_to_water");
					scene2.setSlotKeyword(DEFAULT_TRACK, "zebra_water_idle");
				}
			};
		}

		private void releasePipe() {
			placeEntity(pipe);
		}

		// 喷水嘴退场
		private Action createFinishAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Clearing update listeners stops spraying and overlap checks before the pipe
					// flies off.
					Plugins.touchHandler.releaseEntities();
					createSoundNamed("water_finish");
					pipe.tweenY(getWorldHeight() + 400, 0.5f).setTask(() -> {
						stop();
					});
					clearUpdateListeners();
				}
			};
		}

		private Action createExitAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					ZScene14World.this.removeEntity(pipe);
				}
			};
		}


		private Action getStoryAction() {
			return playEffectNamed("z_scene14_7_yangyang");
		}

		/**
		 * The trigger condition: all bubbles have been faded or removed.
		 */
		private boolean isQueueEmpty() {
			return effectSprites.isEmpty();
		}

		/**
		 * Same polling loop as the brushing stage, posting animatePipe instead.
		 */
		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}

			while (true) {
				if (isFinished()) {
					break;
				}

				Plugins.threadExecutor.post(() -> animatePipe());
				Thread.sleep(5000L);
			}
		}
	}

	/**
	 * Towel stage: dragging the towel over water-drop bone slots shrinks each one until it is
	 * disabled, and the stage ends when all are.
	 */
	private class TowelDrying extends EntityStage<BoneSlotEntity> {

		private BoneSlotEntity towel;
		private ManagedSound drySound;

		@Override
		public void defineActions() {
			playEffectNamed("z_scene14_8_yangyang");
			setPreAction(() -> getYangyangAction());
			drySound = getMediaByName("cloth_idle");
			drySound.setLooping(true);
			// Slots matching the water_drop_$ pattern; this list is shared by the update listener,
			// the trigger and the drop action.
			List<BoneSlotEntity> drops = scene2.findBoneSlots("water_drop_$");
			towel = scene2.getBoneSlot("towel");
			setEntity(towel);

			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
				@Override
				public void onDragEnd(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY, float absoluteX, float absoluteY) {
					super.onDragEnd(entity, x, y, deltaX, deltaY, absoluteX, absoluteY);
					// A disabled towel is not sent back, so it can be flown off.
					if (entity.isEnabled()) {
						entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f);
					}
					drySound.stop();
				}

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					createSoundNamed("touch_down_cloth");
					drySound.play();
				}
			});

			// Each frame shrinks every enabled drop the towel touches.
			addUpdateListener((gameWorld, delta) -> updateWetTowels(drops, gameWorld, delta));

			setStartAction(this::createWipeAction);
			// allMatch on an empty list is true, so with no drops found the trigger holds at once.
			createTrigger(() -> allDone(drops), () -> releaseTowel());
			setCorrectAction(entity -> createClothFinishAction(entity));
			setCompleteAction(() -> createDropAction(drops));
		}


		/**
		 * Guide path over the unwidened body bounds, rows 10 units apart started every 0.5 s,
		 * ending with a release at the bottom-left corner.
		 */
		private void scheduleDrips() {
			Rectangle rect = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene2.findSlotByName("bb_body"));

			int rowCount = (int) (rect.height / 10f) + 1;
			float leftX = rect.x;
			float rightX = rect.x + rect.width;
			float startY = rect.y;

			world3.pressAt(towel.getPosition());
			world3.tweenAlong(towel.getPosition(), new Vector2(leftX, startY), 0f);

			for (int i = 0; i < rowCount; i++) {
				int rowIndex = i;
				delayRun(() -> animateDripRow(startY, 10f, rowIndex, leftX, rightX), i * 0.5f);
			}

			delayRun(() -> finishDripping(leftX, startY), rowCount * 0.5f);
		}

		private void animateDripRow(float startY, float lineSpacing, int rowIndex, float leftX, float rightX) {
			float y = startY + lineSpacing * rowIndex;

			if (rowIndex % 2 == 0) {
				world3.tweenAlong(new Vector2(leftX, y), new Vector2(rightX, y), 0.3f);
			} else {
				world3.tweenAlong(new Vector2(rightX, y), new Vector2(leftX, y), 0.3f);
			}
		}

		private void finishDripping(float x, float y) {
			world3.releaseAt(new Vector2(x, y));
		}

		private Action createWipeAction() {
			return new TimedFunctionAction() {

				private void onTowelIn() {
					// The return position is stored only after towel_in finishes, so onDragEnd
					// sends the towel back to where it entered.
					towel.put(ViewState.ORG_POSITION, towel.getPosition());
					setDelay(0.5f);
				}

				private void onTowelOut() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					// Both the towel entry and the zebra transition set a 0.5 s delay when they
					// finish.
					scene2.setAnimation("towel_in").setTask(this::onTowelIn);
					scene2.setTrackAnimation(DEFAULT_TRACK, "zebra_water_to_drop").setTask(this::onTowelOut);
					scene2.setSlotKeyword(DEFAULT_TRACK, "zebra_drop_idle");
				}
			};
		}

		private Action getYangyangAction() {
			return playEffectNamed("z_scene14_9_yangyang");
		}

		/**
		 * Contact shrinks scale by delta per second; from a scale of 1, about 0.7 s of contact
		 * brings it under 0.3, when the drop is zeroed and disabled.
		 */
		private void updateWetTowels(List<BoneSlotEntity> list, GameWorld gameWorld, float deltaTime) {
			for (BoneSlotEntity entity : list) {
				if (entity.isEnabled() && entity.intersectsEntity(towel)) {
					float remaining = entity.getScale() - deltaTime;

					if (remaining < 0.3f) {
						entity.setScale(0);
						entity.disable();
					} else {
						entity.setScale(remaining);
					}
				}
			}
		}

		private boolean allDone(List<BoneSlotEntity> list) {
			return list.stream().allMatch(this::isEntityDone);
		}

		private boolean isEntityDone(BoneSlotEntity entity) {
			return entity.isDisabled();
		}

		private void releaseTowel() {
			placeEntity(towel);
		}

		/**
		 * Releases touches and stops drop updates before the towel flies 400 units above the top;
		 * stop runs when that tween ends.
		 */
		private Action createClothFinishAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {

				private void onClothFinished() {
					stop();
				}

				@Override
				public void execute() {
					Plugins.touchHandler.releaseEntities();
					clearUpdateListeners();
					createSoundNamed("cloth_finish");
					towel.tweenY(getWorldHeight() + 400, 0.5f).setTask(this::onClothFinished);
				}
			};
		}

		/**
		 * Plays the zebra's drop-to-hold transition and removes the towel and every drop slot at
		 * once; the action stops when the transition ends.
		 */
		private Action createDropAction(List<BoneSlotEntity> list) {

			return new TimedFunctionAction() {
				private void onDropped() {
					stop();
				}

				@Override
				public void execute() {
					// The slot keyword is cleared before the transition starts.
					scene2.setSlotKeyword(DEFAULT_TRACK, null);
					scene2.setTrackAnimation(DEFAULT_TRACK, "zebra_drop_to_hold").setTask(this::onDropped);
					getOuter().removeEntity(towel);
					removeEntityList(list);
				}

			};
		}

		/**
		 * Gives the anonymous action access to the world's removeEntity.
		 */
		final ZScene14World getOuter() {
			return ZScene14World.this;
		}

		/**
		 * Same polling loop as the other stages, posting scheduleDrips.
		 */
		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}

			while (true) {
				if (isFinished()) {
					break;
				}

				Plugins.threadExecutor.post(() -> scheduleDrips());
				Thread.sleep(5000L);
			}
		}
	}

	/**
	 * Closing stage whose only start action ends the title.
	 */
	private class Cutscene2 extends FluentSpineStage {
		@Override
		public void prepare() {
			setStartActionSupplier((this::createCutsceneAction));
		}

		private Action createCutsceneAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}


	}
}
