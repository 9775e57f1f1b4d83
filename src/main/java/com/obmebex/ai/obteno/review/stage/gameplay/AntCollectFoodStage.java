/*
 * Runs a timed minigame in which an ant walks left or right while a screen half (or, on desktop, A
 * or D) is held, picks up food that drops at random spots and scores by carrying it into the
 * drop-off band. In hard mode, pairs of passer feet also step across the ground. createScene looks
 * up the scene entities and builds the widgets; buildActions then uses them to set up pools, touch
 * zones, the per-frame update listener and the first food drop, so createScene must run first.
 * Each frame, update tests whether a grounded foot overlaps the ant, removes food under grounded
 * feet, moves the ant with grounded feet acting as walls, and then picks up or delivers food. Food
 * drops, passer spawns and foot steps each reschedule themselves through world timers, and
 * gameOver cancels what it can and ends the stage.
 */
package com.obmebex.ai.obteno.review.stage.gameplay;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.review.ReviewGameMode;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.StopwatchBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSlots;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.config.FrameTiming;
import sceneEntity.EffectSpawner;
import effect.ScoreEffect;
import app.input.EntityKeyListener;
import app.timing.DelayedAction;
import app.tween3.EntityTweens;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Most fields are filled in by createScene or buildActions, not by the constructor, and are read
 * by the update loop, the touch handlers and delayed callbacks alike. Calling update or a handler
 * before both setup methods have run would hit null fields.
 */
public class AntCollectFoodStage extends AutoPlayStage {

	/**
	 * 实体属性键
	 */
	enum GameState {
		IS_ON_GROUND  //  是否脚踩地面
	}

	/**
	 * 食物类型
	 */
	enum FoodType {
		BIG, // 大型食物
		SMALL, // 小型食物
	}

	private static final boolean DEBUG = false;

	private static final int FIRST_STAGE = 1;
	private static final int MAX_LEVEL = 3;

	/**
	 * Applied as a signed velocity in walkLeft and walkRight and multiplied by the frame delta in
	 * update. At 60 frames per second the ant moves 10 pixels per frame.
	 */
	private static final float SPEED = 600.0f; // 速度（像素每秒）
	private static final float STEP_LENGTH = 120.0f; // 步长（像素）

	private static final int FOOT_LAYER = 8;
	/**
	 * Food drops to the ant's Y minus this value, so dropped food rests slightly below the ant's
	 * anchor.
	 */
	private static final int FOOD_DROP_OFFSET = 10; // 食物下落终点相对蚂蚁的垂直偏移
	// 碰撞判定的边缘余量
	private static final float EDGE_MARGIN = 5.0f;

	// 各类路人的步长缩放
	private static final float[] SCALES = {
			1.03f,
			1.06f,
			1.1f,
			1.13f,
			1.15f
	};

	/**
	 * Running total, raised by 1 or 2 on each delivery. It drives foodScale, the passer pattern in
	 * hard mode and the scoreboard.
	 */
	private int score; // 总得分

	private JadeWorld<?, ?> world;
	private final ReviewGameMode mode;

	// 蚂蚁属性
	private boolean active = true;
	private float antWidth; // 蚂蚁宽度
	/**
	 * Zero while idle, -SPEED or +SPEED while walking. update moves the ant only when this is
	 * non-zero.
	 */
	private float antSpeed; // 蚂蚁当前速度
	private boolean carryingFood; // 是否携带食物
	/**
	 * World X of two scene bones read in buildActions. A delivery happens only while the ant's X
	 * lies strictly between matchLeft and matchRight.
	 */
	private float matchLeft; // 判定左边界
	private float matchRight; // 判定右边界
	/**
	 * World position of the bone_food_target bone. Delivered food slides here before it is
	 * removed.
	 */
	private Vector2 foodTarget; // 食物终点坐标

	/**
	 * Divisor for the delay between food drops. The delay is 2 to 3 seconds at scale 1, 1.33 to 2
	 * seconds at 1.5, and 1 to 1.5 seconds at 2.
	 */
	private float foodScale = 1.0f; // 食物生成速度比例(随着得分提升)
	private List<Food> foods; // 食物实体列表
	/**
	 * Yields the food skin index for each drop. Index 4 selects the leaf sounds, and indices 2 and
	 * 4 make big food.
	 */
	private ShuffleBag<Integer> foodIndexPool; // 食物下标轮询池

	/**
	 * Handle to the pending next food drop. Only the most recent one is kept, which is the one
	 * gameOver cancels.
	 */
	private DelayedAction foodDropTimer;

	/**
	 * Active passer foot pairs, a CopyOnWriteArrayList, so removePassers may remove entries while
	 * update loops over this list.
	 */
	private List<AntFootPair> passers; // 路人脚表 (一对)
	/**
	 * Yields passer type indices used both as the skin suffix and, minus one, as the index into
	 * SCALES. Values must therefore stay within 1 to 5.
	 */
	private ShuffleBag<Integer> peoplePool;
	private SpineAnimationEntity3 scene; // 舞台实体
	private SpineAnimationEntity3 button; // 控制按钮实体

	// 场景元素
	private SpineAnimationEntity3 fairy; // 精灵
	private YangYangEntity yangYang; // 扬扬精灵

	private Scoreboard scoreboard; // 得分板
	private StopwatchBoard stopwatch; // 秒表
	private TimerBoard timer; // 计时表

	private ManagedSound walkSound; // 走步循环声音
	private Map<Integer, String> peopleSprites;

	// 成功反馈
	private ShuffleBag<String> vfxNames;

	private SkeletonRendererDebug spineBoard;
	/**
	 * Called 0.4 seconds after a drop starts, shortly before the 0.5 second fall ends. Index 4
	 * plays the leaf sound and every other index plays the shared one.
	 */
	private void playFoodDownSound(Food food) {

		if (Food.getFoodIndex(food) == 4) {
			world.createSoundNamed("leaf_down");
		} else {
			world.createSoundNamed("other_down");
		}
	}


	/**
	 * Target of the self-rescheduling food timer set at the end of spawnFood. Each call drops one
	 * food and schedules the next.
	 */
	private void onSpawnTimer()
	{
		// 随机生成食物
		spawnFood();
	}

	// 停止路人动画
	private static void stopLegs(AntFootPair afp){
		afp.cancel();
	}

	/**
	 * Runs the effect named by startAction. buildActions registers it as the exit action only when
	 * startAction is non-null.
	 */
	private Action runStartAction() {

		return world.playEffectNamed(startAction);
	}

	/**
	 * Builds the play action. Nothing in it runs until execute is called, which sets draw
	 * ordering, shows the widgets and starts the mode's clock.
	 */
	private Action createStartSequence() {

		return new InstantFunctionAction() {
			private void startStopwatch() {

				stopwatch.start();
			}

			private void triggerGameOverCallback() {

				gameOver();
			}

			private void spawnPassersCallback() {

				spawnPassersByScore(score);
			}


			// Splits the scene's slot draw order into three tracks at the ground-food and
			// hole-food slots, so the food entities at z-order 1 and 3 can be drawn between them.
			@Override
			public void execute() {


				// 设置渲染顺序
				scene.setZOrderRanges(
						new AnimationTrack(0, 0, scene.indexOfSlotByName("layer_ground_food")), // 渲染地面食物
						new AnimationTrack(2, scene.indexOfSlotByName("layer_ground_food") + 1, scene.indexOfSlotByName("layer_hole_food")), // 渲染洞里食物
						new AnimationTrack(4, scene.indexOfSlotByName("layer_hole_food") + 1));

				// 播放进入音效
				world.createSoundNamed("progress_in");

				// 得分板滑入
				scoreboard.show();
				// Slides the scoreboard up from one height below its resting Y over 0.3 seconds.
				scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);

				// 根据游戏模式展示秒表(困难模式)或计时表(其他模式)
				if (mode == ReviewGameMode.HARD) {
					stopwatch.show();
					// In hard mode the stopwatch starts counting only after its slide-in finishes,
					// so the first 0.3 seconds are not timed.
					stopwatch.tweenYFrom(-stopwatch.getHeight(), 0.3f).onComplete(() ->

					{
						startStopwatch();
					});
				} else {
					timer.show();
					timer.tweenYFrom(-timer.getHeight(), 0.3f);
					// Countdown over the 60 seconds set in createScene. When it runs out, gameOver
					// ends a non-hard round.
					timer.startCountdown(() -> {
						triggerGameOverCallback();
					});
				}

				// 困难模式下定时生成路人
				if (mode == ReviewGameMode.HARD)
				{
					// Periodic passer spawning for hard mode. The handle is kept in moveTween so
					// gameOver can cancel it, and spawnPassersByScore skips any tick that comes
					// while a pair is still active.
					moveTween = world.scheduleRepeat(() -> {
						spawnPassersCallback();
					}, 7.0f, 10.0f);
				}
			}
		};
	}

	/**
	 * Only stores the world and mode. All other setup happens in createScene and buildActions.
	 */
	public AntCollectFoodStage(JadeWorld<?, ?> world, ReviewGameMode mode) {
		this.world = world;
		this.mode = mode;
	}


	public void setDieSound(String dieSoundName) {

		this.dieSound = dieSoundName;
	}

	private void onWorldUpdate(GameWorld world, float delta) {

		update(delta);
	}

	private boolean isReachable(Food that) {

		// Food counts as reachable only while enabled, which pickFood turns off, and while it
		// overlaps the ant entity.
		return that.isEnabled() && that.intersectsEntity(ant);
	}

	/**
	 * Removes enabled food whose X range lies within a grounded foot's outer edges (shrunk by
	 * EDGE_MARGIN) but not within its inner gap (widened by EDGE_MARGIN). Food for which
	 * cancelRunningTracks returns a non-empty list is skipped on this pass.
	 */
	private void dropFoodOnPeople() {
		// 移除被路人踩到的食物
		for (Iterator<Food> itf = foods.iterator(); itf.hasNext(); ) {
			Food food = itf.next();

			if (!food.isEnabled()) {
				continue;
			}
			if (food.cancelRunningTracks().size() > 0) {
				continue;
			}

			// Iterating foods while removing from it is allowed because it is a
			// CopyOnWriteArrayList, whose iterator walks a snapshot.
			for (AntFootPair afp : passers) {

				for (SpineAnimationEntity3 feet : AntFootPair.getFeet(afp)) {
					// 路人位于地面
					if (!(boolean) feet.get(GameState.IS_ON_GROUND)) {
						continue;
					}
					// 食物位于脚的外边界之内
					boolean isCaughtByFeet = Food.getLeftX(food) > (feet.getX() - AntFootPair.getLeftEdge(afp)) + EDGE_MARGIN && Food.getRightX(food) < (feet.getX() + AntFootPair.getRightEdge(afp)) - EDGE_MARGIN;
					// 食物位于脚缝(内边界)之中
					boolean isInGap = false;

					// Only pairs whose foot skeleton has a foot_internal_bound slot have a gap.
					// For the others, isInGap stays false and any food under the foot is removed.
					if (AntFootPair.hasBoundFlag(afp)) {
						isInGap = Food.getLeftX(food) > (feet.getX() - AntFootPair.getBoundLeftGap(afp)) - EDGE_MARGIN && Food.getRightX(food) < (feet.getX() + AntFootPair.getBoundRightGap(afp)) + EDGE_MARGIN;
					}

					// 被脚踩中且不在脚缝中
					if (isCaughtByFeet && !isInGap) {
						// 移除食物实体
						world.removeEntity(food);
						foods.remove(food);
					}
				}
			}
		}
	}

	/**
	 * Called on every foot landing. It recenters the camera on the world, stopping any earlier
	 * shake first, then starts two short yoyo tweens 0.1 seconds apart that offset the camera by
	 * 10 units.
	 */
	private void playIntroTweens() {
		Camera camera = world.getCamera();
		world.getActionTarget().stopTweensOfTarget(camera);

		// 相机默认居中
		camera.position.x = world.getWorldWidth() / 2.0f;
		camera.position.y = world.getWorldHeight() / 2.0f;

		// 震动相机
		for (int i = 0; i < 2; i++) {
			// The angle stays the same on both passes. Only the delay differs, so the two shakes
			// move the camera along the same offset.
			double angle = -90.0f;
			Vector3 to = camera.position.cpy().add(new Vector3(
					(float) Math.cos(angle),
					(float) Math.sin(angle),
					0f).scl(10.0f));

			Tween.to(camera, 3, 0.05f)
					.target(to.x, to.y)
					.yoyo(1)
					.delay(i * 0.1f)
					.startIn(world);
		}
	}


	private boolean gameEnded;
	/**
	 * Repeating passer schedule created only in hard mode. It stays null in other modes, which is
	 * why gameOver checks for null.
	 */
	private DelayedAction moveTween;
	/**
	 * The order is fixed: the collision test runs on the position from the previous frame, then
	 * crushing, then movement, then pick up or drop off. Once gameEnded or !active is set,
	 * nothing here runs again.
	 */
	private void update(float delta) {

		if (gameEnded) {
			return;
		}

		if (!active) {
			return;
		}

		// 碰撞检测
		if (isBlocked()) {
			// Clearing active as well as setting gameEnded inside gameOver means a hit cannot
			// trigger gameOver a second time.
			active = false;
			gameOver();

			return;
		}

		dropFoodOnPeople();

		// 移动
		if (antSpeed != 0f) {
			// Example: at 60 frames per second, delta is about 0.0167, so walking right asks
			// moveAnt for about +10 pixels, which it may then clamp.
			moveAnt(antSpeed * delta);
		}

		// 行动
		if (carryingFood) {
			// Delivery uses the ant's X after this frame's move, so walking into the band delivers
			// on the same frame.
			if (ant.getX() > matchLeft && ant.getX() < matchRight) {
				collectFood();
			}
		} else {
			// Only the first reachable food in list order is picked, and only while the ant is
			// empty-handed. Food overlapping the ant while it carries something stays on the
			// ground.
			Food food = foods.stream().filter(e -> this.isReachable(e)).findFirst().orElse(null);

			if (food != null) {
				pickFood(food);
			}
		}
	}

	/**
	 * The ant is moved by update through antSpeed, and this method also flips it with
	 * setWidthAnchored(1). The walk loop starts only if it is not already playing, so switching
	 * direction does not restart the sound.
	 */
	private void walkLeft() {

		antSpeed = -SPEED;

		ant.setWidthAnchored(1);
		if (!walkSound.isPlaying()) {
			walkSound.play();
		}
		scene.setAnimation("ant_walk").loop();
	}

	/**
	 * Mirror of walkLeft, using a positive speed and setWidthAnchored(-1).
	 */
	private void walkRight() {

		antSpeed = +SPEED;

		ant.setWidthAnchored(-1);
		if (!walkSound.isPlaying()) {
			walkSound.play();
		}
		scene.setAnimation("ant_walk").loop();
	}

	private String startAction;

	/**
	 * 开始动作
	 */
	public void setStartAction(String startAction) {
		this.startAction = startAction;
	}

	private String matchSound; // 成功音效

	/**
	 * 成功音效
	 */
	public void setMatchSound(String matchSound) {
		this.matchSound = matchSound;
	}

	// 死亡音效
	private String dieSound;

	private boolean leftPressed;
	private boolean rightPressed;
	/**
	 * Runs from update when a carrying ant is inside the match band. It clears the carry state,
	 * puts the food back into the world at the ant's food bone, scores it, plays effects, and
	 * after that slides the food to foodTarget.
	 */
	private void collectFood() {

		carryingFood = false;
		if (matchSound != null) {
			world.playEffectNamed(matchSound);
		}
		scene.setAttachment("ant_food", (String) null);

		// The carried food travels as the ant's tag, set in pickFood, so it must be read back
		// before the tag is cleared below.
		Food food = ant.getTag();
		food.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("ant_food_control")));
		food.stopTweens();
		food.setZOrder(3);
		food.show();

		ant.setTag(null);

		// 大食物加两分，小食物加一分
		int deltaScore = 1;

		// The food's position after it is moved to the ant_food_control bone. This is where the
		// score popup and star effects appear.
		Vector2 position = food.getPosition();

		// Indices 2 and 4 are BIG and score 2, so a run of deliveries of indices 2, 1 and 4 gives
		// 2, 3 and then 5 points.
		if (Food.getFoodType(food) == FoodType.BIG) {
			deltaScore = 2;
		}else{
			deltaScore = 1;
		}
		score += deltaScore;
		world.createSoundNamed(vfxNames.next());
		// The score popup uses the per-delivery points, while the scoreboard receives the running
		// total below.
		ScoreEffect.create(getJadeWorld(), position, deltaScore).scale(0.5f).start();

		//星星和星星闪光特效
		SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", position).setAnimationName("effect_less").setScale(0.4f).build();
		EffectSpawner.spawn(getJadeWorld(), position, scoreboard.getPosition());

		// 加分计时器
		int stageScoreNum = score;
		// The total is captured now, so the scoreboard shows the value from this delivery 0.7
		// seconds later, even if more deliveries happen in between.
		world.delayRun(() -> updateScore(stageScoreNum), 0.7f);

		// The food entity stays in foods until the 0.5 second slide finishes and removeFood runs.
		EntityTweens.slideTo(food, foodTarget, 0.5f).start().onComplete(() -> removeFood(food));

		// 播放声音
		if (Food.getFoodIndex(food) == 4) {
			world.createSoundNamed("leaf_match");
		} else {
			world.createSoundNamed("other_match");
		}

		// Each hard-mode delivery also asks for passers, though spawnPassersByScore does nothing
		// while a pair is still on screen.
		if (mode == ReviewGameMode.HARD) {
			spawnPassersByScore(this.score);
		}

		// 食物生成速度随得分增长
		if(score < 5)
		{
			foodScale = 1f;
		}
		else if(score < 15)
		{
			foodScale = 1.5f;
		}
		else
		{
			foodScale = 2f;
		}
	}

	/**
	 * Hides the ground food, disables it so isReachable and dropFoodOnPeople ignore it, and shows
	 * it instead as the ant's food attachment named food plus the index.
	 */
	private void pickFood(Food food) {

		carryingFood = true;
		food.disable();
		food.hide();
		food.stopOwnTweens();

		ant.setTag(food);
		if (Food.getFoodIndex(food) == 4) {
			world.createSoundNamed("ant_pick_leaf");
		} else {
			world.createSoundNamed("ant_pick_other");
		}
		scene.setAttachment("ant_food", "food" + Food.getFoodIndex(food));
	}

	/**
	 * Clamps the target X first to the world edges, keeping the ant's half width inside, then to
	 * each grounded foot. Feet are tested in list order, so a later foot sees the value already
	 * adjusted by earlier ones.
	 */
	private void moveAnt(float delta) {

		float to = ant.getX() + delta;
		// Example: with a world width of 1920 and antWidth 80, the target is capped at 1880 on the
		// right and held at no less than 40 on the left.
		if (to > world.getWorldWidth() - antWidth / 2) {
			// 移动后超出世界右边界
			to = world.getWorldWidth() - antWidth / 2;
		} else if (to < antWidth / 2) {
			// 移动后超出世界左边界
			to = antWidth / 2;
		}
		// Airborne feet are ignored, so the ant can walk under a lifted foot. It is then exposed
		// to isBlocked once that foot is grounded again.
		for (AntFootPair afp : passers) {

			for (SpineAnimationEntity3 feet : AntFootPair.getFeet(afp)) {
				// 路人脚位于地面
				if ((boolean) feet.get(GameState.IS_ON_GROUND)) {

					// 有内边界且蚂蚁位于外边界之内
					if(AntFootPair.hasBoundFlag(afp) &&  
					(to - antWidth / 2 > feet.getX() - AntFootPair.getLeftEdge(afp)) &&
					(to + antWidth / 2 < feet.getX() + AntFootPair.getRightEdge(afp))){
						// 走到左边内边界
						if(to - antWidth / 2 < feet.getX() - AntFootPair.getBoundLeftGap(afp)){
							// For an ant already fully inside a gapped foot's outer edges, the gap
							// acts as walls. The target is held so the ant's edges stay between
							// the inner left and inner right bounds.
							to = feet.getX() - AntFootPair.getBoundLeftGap(afp) + antWidth / 2;
						}
						// 走到右边内边界
						else if(to + antWidth / 2 > feet.getX() + AntFootPair.getBoundRightGap(afp)){
							to = feet.getX() + AntFootPair.getBoundRightGap(afp) - antWidth / 2;
						}
					} else {

						// Example: foot X 600 with left and right edges 80, antWidth 80, ant at
						// 470 heading to 500. Its right side 540 passes 520, and since 470 < 600,
						// the target is pushed back to 600 - 80 - 40 = 480.
						if (to + antWidth / 2 > feet.getX() - AntFootPair.getLeftEdge(afp) && to - antWidth / 2 < feet.getX() + AntFootPair.getRightEdge(afp)) {
							if (ant.getX() < feet.getX()) {
								// 走到左边外边界
								to = feet.getX() - AntFootPair.getLeftEdge(afp) - antWidth / 2;
							} else {
								// 走到右边外边界
								to = feet.getX() + AntFootPair.getRightEdge(afp) + antWidth / 2;
							}
						}
					}
				}
			}
		}

		// Only the final clamped value is applied, so the ant never rests at an intermediate
		// position during a frame.
		ant.setX(to);
	}

	/**
	 * Drops one food from Y 0 to the ant's height over 0.5 seconds, registers it in foods, then
	 * schedules the next drop using a delay divided by foodScale.
	 */
	private void spawnFood() {

		Food food = new Food(foodIndexPool.next());
		world.addEntity(food);
		// 下落到蚂蚁所在高度
		food.tweenY(ant.getY() - FOOD_DROP_OFFSET, 0.5f).ease(Linear.INOUT);
		// The food reference is captured by the lambda, so the landing sound still plays even if
		// the food has been crushed or picked up before it fires.
		world.delayRun(() -> playFoodDownSound(food), 0.4f);
		foods.add(food);

		foodDropTimer = world.delayRun(this::onSpawnTimer, RandomUtil.nextFloatRange(2f, 3f) / foodScale);
	}

	/**
	 * Inner class so the constructor can read the stage's world and antWidth. antWidth must
	 * already be set by buildActions, which it is before the first spawnFood.
	 */
	private class Food extends SpineAnimationEntity3
	{
		private int foodIndex; // 食物下标
		private FoodType foodType; // 食物类型
		private float leftX; // 整体左侧坐标
		private float rightX; // 整体右侧坐标

		public Food(int foodIndex) {

			// Builds the food from the food Spine asset. The skin is chosen by index and the
			// entity starts at z-order 1, below the delivered z-order of 3.
			super(AntCollectFoodStage.this.world.getAsset().getSpine3("food"));

			this.foodIndex = foodIndex;
			setZOrder(1);
			setSkinName("food" + foodIndex);

			// 下标2和4为大型食物
			if (foodIndex == 2 || foodIndex == 4) {
				foodType = FoodType.BIG;
			} else {
				foodType = FoodType.SMALL;
			}

			// Example with a world width of 1920: area bounds are 0, 640, 1280 and 1920. Area 0
			// gives X between antWidth and 640 - antWidth, and area 2 gives X between 1280 +
			// antWidth and 1920 - antWidth.
			if (foodType == FoodType.BIG) {

				// 大型食物放在左侧或右侧三分之一区域
				float[] areas = {0, world.getWorldWidth() / 3, world.getWorldWidth() * 2 / 3, world.getWorldWidth()};

				// 随机区域
				float x;
				// Big food never spawns in the middle third.
				int areaIndex = RandomUtil.nextBoolean() ? 0 : 2;
				x = RandomUtil.nextFloatRange(
						areas[areaIndex] + antWidth,
						areas[areaIndex + 1] - antWidth);

				setPosition(x, 0);
			} else {
				// 小型食物放在中线两侧的区域
				float[] areas = {0, world.getWorldWidth() / 4, world.getWorldWidth() / 2 - 50, world.getWorldWidth() / 2 + 50, world.getWorldWidth() * 3 / 4, world.getWorldWidth()};
				// 随机区域
				float x;
				// Example with a world width of 1920: bounds are 0, 480, 910, 1010, 1440 and 1920.
				// Area 1 gives X from 480 + antWidth to 910 - antWidth, and area 3 gives X from
				// 1010 + antWidth to 1440 - antWidth, leaving a 100 pixel band around the center
				// empty.
				int areaIndex = RandomUtil.nextBoolean() ? 1 : 3;
				x = RandomUtil.nextFloatRange(
						areas[areaIndex] + antWidth,
						areas[areaIndex + 1] - antWidth);

				setPosition(x, 0);
			}

			// These bounds come from the skeleton data. They are what dropFoodOnPeople compares
			// against foot positions.
			leftX = getSkeletonData().getMinX();
			rightX = getSkeletonData().getMaxX();
		}

		static int getFoodIndex(Food food) {
			return food.foodIndex;
		}

		static FoodType getFoodType(Food food) {
			return food.foodType;
		}

		static float getLeftX(Food food) {
			return food.leftX;
		}

		static float getRightX(Food food) {
			return food.rightX;
		}
	}

	/**
	 * 游戏结束
	 */
	private void gameOver() {

		// Set first so update and spawnPassers stop at once, even while the rest of the shutdown
		// runs.
		gameEnded = true;

		// 停用输入
		world.disable();
		// Releases held touch entities and clears both zone listeners, so no press or release can
		// restart walking after the end.
		Plugins.touchHandler.releaseEntities();

		leftZone.clearTouchListeners();
		rightZone.clearTouchListeners();

		if (walkSound != null) {
			walkSound.stop();
		}

		// Cancels only the pending food drop and the repeating passer schedule. Other delayed
		// runs, such as a queued second passer, may still fire, and spawnPassers returns early
		// once gameEnded is set.
		if(foodDropTimer != null)
		{
			foodDropTimer.cancel();
		}

		if(moveTween != null)
		{
			moveTween.cancel();
		}

		// Both branches start the 3 second fade and then call finish. Hard mode additionally plays
		// the die sound and animation, stops the stopwatch and cancels every passer pair.
		world.fadeOut(3.0f);

		if (mode == ReviewGameMode.HARD) {
			// 播放死亡音效
			if (dieSound != null) {
				world.playEffectNamed(dieSound);
			}
			scene.setAnimation("ant_die");
			stopwatch.stop();
			// 蚂蚁死亡,路人停止
			passers.stream().forEach(p -> stopLegs(p));
			finish(); // 游戏结束
		} else {

			//直接停止舞台
			finish();
		}
	}

	/**
	 * 返回碰撞状态
	 */
	private boolean isBlocked() {

		// Uses the ant's X from the end of the previous frame, because update calls this before
		// moveAnt.
		float horizon = antWidth / 2; // 蚂蚁半宽
		float antX = ant.getX();

		boolean isBlocked = false;

		for (AntFootPair afp : passers) {

			for (SpineAnimationEntity3 feet : AntFootPair.getFeet(afp)) {

				// 路人位于地面
				if (!(boolean) feet.get(GameState.IS_ON_GROUND)) {
					continue;
				}

				// Example: ant at 500 with half width 40, foot at 600, edges 80, margin 5. The
				// right side 540 > 525 and the left side 460 < 675, so the X ranges overlap.
				boolean isBlockedX = (antX + horizon) > (feet.getX() - AntFootPair.getLeftEdge(afp)) + EDGE_MARGIN && (antX - horizon) < (feet.getX() + AntFootPair.getRightEdge(afp)) - EDGE_MARGIN;
				boolean isBlockedY = true;

				// 位于脚缝(内边界)之中不算碰撞
				if (AntFootPair.hasBoundFlag(afp)) {
					// With gaps of 50 on the same example, the ant's left side 460 is not > 545,
					// so it is not inside the gap, isBlockedY stays true and the ant is hit.
					isBlockedY = !((antX - horizon) > (feet.getX() - AntFootPair.getBoundLeftGap(afp)) - EDGE_MARGIN && (antX + horizon) < (feet.getX() + AntFootPair.getBoundRightGap(afp)) + EDGE_MARGIN);
				}

				// Any one overlapping grounded foot whose gap does not hold the ant is enough.
				// Later feet cannot clear the result.
				if (isBlockedX) {
					isBlocked = isBlocked || isBlockedY;
				}
			}
		}

		return isBlocked;
	}

	/**
	 * Must run before buildActions and before the play action. It looks up the scene, button,
	 * fairy and YangYang entities and builds the scoreboard and the mode's clock widget.
	 */
	public void createScene() {

		scene = (SpineAnimationEntity3) world.getEntity("scene_1");
		scene.setSlotKeyword(1, "idle_1");
		scene.setSlotKeyword(2, "idle_2");

		button = (SpineAnimationEntity3) world.getEntity("button");

		fairy = (SpineAnimationEntity3) world.getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		// Wraps the existing yy entity and swaps the wrapper into the world in its place.
		yangYang = new YangYangEntity((SpineAnimationEntity3) world.getEntity("yy"));
		world.replaceEntity(world.getEntity("yy"), yangYang);

		// 得分板
		score = 0;

		scoreboard = new Scoreboard(world.getAsset().getSpine3("scoreboard"));
		scoreboard.setX(world.getWorldWidth() - 80);
		scoreboard.setY(50);
		scoreboard.setZOrder(10);
		scoreboard.setScale(0.8f);
		scoreboard.hide();
		world.addEntity(scoreboard);

		// 秒表
		if (mode == ReviewGameMode.HARD) {
			// Only one of stopwatch and timer is created. The other stays null, and every later
			// use is guarded by the same mode check.
			stopwatch = new StopwatchBoard(world.getAsset().getSpine3("stopwatchboard"));
			stopwatch.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 30, Entity.RIGHT);
			stopwatch.setY(45);
			stopwatch.hide();
			world.addEntity(stopwatch);
		} else {
			// 计时表
			timer = new TimerBoard(world.getAsset().getSpine3("timerboard"));
			timer.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
			timer.setY(scoreboard.getY() -10 );
			timer.setTotalSeconds(60);
			timer.hide();
			world.addEntity(timer);
		}

		// Looping walk sound shared by walkLeft, walkRight, the release handlers and gameOver.
		walkSound = world.getAsset().getSound("ant_walk");
		walkSound.setLooping(true);

		// Keyed by passer type index 1 to 5. The value is passed to AntFootPair as the name of its
		// step sound.
		peopleSprites = new HashMap<>();
		peopleSprites.put(1, "people_walk_1");
		peopleSprites.put(2, "people_walk_1");
		peopleSprites.put(3, "people_walk_2");
		peopleSprites.put(4, "people_walk_3");
		peopleSprites.put(5, "people_walk_3");

		// Sound names for a delivery, drawn one per delivery in collectFood.
		vfxNames = new ShuffleBag<>(new String[] {
				"vfx_great",
				"right_answer_1",
				"right_answer_18",
				"right_answer_32",
				"vfx_perfect",
				"right_answer_23",
				"star_2",
		});
	}

	/**
	 * 分数
	 */
	public int getScore() {
		return score;
	}

	public void onPrepared() {

	}

	/**
	 * This loop blocks with Thread.sleep, so it runs off the render thread and posts each press to
	 * Plugins.threadExecutor. One zone is pressed at a time and released after the interval.
	 */
	@Override
	public void autoPlay() throws Exception {

		// 等待世界启用
		while (!world.isEnabled()) {
			// Waits until the world is enabled, then keeps pressing zones until the stage reports
			// that it has finished.
			Thread.sleep(50);
		}

		// Drawn from for each press, so the auto player alternates between the two zones in
		// shuffled order.
		ShuffleBag<PlaceholderEntity> areas = new ShuffleBag<>(new PlaceholderEntity[] {
				rightZone,
				leftZone});

		while (!hasFinished()) {
			if (world.isEnabled()) {
				// 计算间隔
				float interval = RandomUtil.nextFloatRange(4, 8) / FrameTiming.timeScale;
				// 随机选择左右区域
				PlaceholderEntity area = areas.next();

				// 按下所选区域，间隔过后松开
				Plugins.threadExecutor.post(() -> showZoneEntity(area, interval));
				// 间隔
				Thread.sleep((int) ((interval / FrameTiming.timeScale) * 1000));
			}
			// Checked every 50 milliseconds while the world is disabled, for example after
			// gameOver.
			Thread.sleep(50);
		}
	}
	/**
	 * Bone-slot entity for the ant_control slot, assigned in buildActions. Its X is the position
	 * that every collision and delivery test uses.
	 */
	private BoneSlotEntity ant;


	/**
	 * One passer's two feet. step lifts the foot at stepIndex % 2, moves it one stride beyond the
	 * other foot, and lands it again. Each step schedules a check that either takes another step
	 * or runs onFinish.
	 */
	private class AntFootPair {
		private int stepIndex; // 当前脚步下标
		private int direction; // 方向 (1 右 / -1 左)
		private float footWidth; // 脚的宽度
		private float stepLength; // 步长(像素)
		private float footY; // 为步伐做基准高度
		private float leftEdge;  // 脚左侧外边界到脚坐标的距离
		private float rightEdge; // 脚右侧外边界到脚坐标的距离
		private boolean hasBound; // 是否有内边界
		private float boundLeftGap; // 内左侧边界宽度
		private float boundRightGap; // 内右侧边界宽度
		private boolean onScreen; // 是否有一只脚出现过在屏幕内
		private Runnable onFinish; // 完成事件
		private boolean cancelled; // 是否已取消
		private String stepSound;
		private List<SpineAnimationEntity3> feet;

		/**
		 * centerX serves as both the skin suffix and the SCALES index, so it must be between 1 and
		 * 5. Both feet start 150 to 350 pixels, chosen separately for each foot, beyond the edge
		 * they enter from, at half the world height.
		 */
		public AntFootPair(int centerX, boolean fromLeft, String stepSound) {
			this.stepSound = stepSound;

			feet = new ArrayList<>();

			for (int i = 0; i < 2; i++) {

				SpineAnimationEntity3 feet = new SpineAnimationEntity3(new SpineSkeleton3(world.getAsset().getSpine3("foot"), true));
				world.addEntity(feet);
				feet.setSkinName("foot" + centerX);
				feet.setZOrder(FOOT_LAYER);

				float off = RandomUtil.nextFloatRange(150, 350);
				if (fromLeft) {
					direction = 1;
					feet.setPosition(-feet.getWidth() - off, world.getWorldHeight() / 2);
				} else {
					direction = -1;
					feet.setWidthAnchored(-1);
					feet.setPosition(world.getWorldWidth() + feet.getWidth() + off, world.getWorldHeight() / 2);
				}

				this.feet.add(feet);
			}

			// Both feet start as grounded, so they block and crush even before their first step
			// moves them.
			this.feet.stream().forEach(e -> setOnGround(e));

			// 统一记录脚属性
			SpineAnimationEntity3 feet = this.feet.get(0);

			footWidth = feet.getWidth();
			footY = feet.getY();
			// Edges are measured from the first foot's X to its skeleton data bounds, and the same
			// values are then used for both feet.
			leftEdge = feet.getX() - feet.getSkeletonData().getMinX();
			rightEdge = feet.getSkeletonData().getMaxX() - feet.getX();
			
			// Example: type 3 has a scale of 1.1, so its stride is 120 * 1.1 = 132 pixels on top
			// of the foot width.
			stepLength = STEP_LENGTH * SCALES[centerX - 1];

			// 检测到路人脚是否有内边界
			com.badlogic.gdx.math.Polygon shape = (com.badlogic.gdx.math.Polygon) SpineSlots.worldShape(feet.findSlotByName("foot_internal_bound"));

			// A foot_internal_bound slot marks a gap under the foot. Its bounding rectangle,
			// measured from the foot's X, becomes the inner left and right gaps.
			if (shape != null) {
				hasBound = true;
				Rectangle rect = shape.getBoundingRectangle();
				boundLeftGap = feet.getX() - rect.x;
				boundRightGap = rect.x + rect.width - feet.getX();
			}
		}

		static float getBoundLeftGap(AntFootPair pair) {
			return pair.boundLeftGap;
		}

		static float getBoundRightGap(AntFootPair pair) {
			return pair.boundRightGap;
		}

		static float getLeftEdge(AntFootPair pair) {
			return pair.leftEdge;
		}

		static float getRightEdge(AntFootPair pair) {
			return pair.rightEdge;
		}

		static List<SpineAnimationEntity3> getFeet(AntFootPair pair) {
			return pair.feet;
		}

		static boolean hasBoundFlag(AntFootPair pair) {
			return pair.hasBound;
		}

		/**
		 * 设置位于地面状态
		 */
		private static void setOnGround(SpineAnimationEntity3 feet) {

			// Marks a foot as grounded, so isBlocked, moveAnt and dropFoodOnPeople take it into
			// account.
			feet.put(GameState.IS_ON_GROUND, true);
		}

		private static void clearOnGround(SpineAnimationEntity3 feet) {
			// Runs when a step's forward tween completes and stores true, so the foot counts as
			// grounded again from then on.
			feet.put(GameState.IS_ON_GROUND, true);
		}

		/**
		 * 放到地面
		 */
		private void moveFootDown(SpineAnimationEntity3 feet, float startDuration) {

			// Lands the foot in half of the step duration with an accelerating ease. Together with
			// the 0.583 second lift, the vertical motion takes about as long as the 1.167 second
			// forward move.
			float duration = startDuration / 2;

			feet.tweenY(footY, duration).ease(Quad.IN);
		}

		private void playStepSound() {

			world.createSoundNamed(stepSound);
			// Each landing also shakes the camera through the stage's playIntroTweens.
			playIntroTweens();
		}

		private static boolean isAnimationDone(SpineAnimationEntity3 feet){
			
			return !feet.isAnimating();
		}

		// 出现过在屏幕内且两只脚都满足条件才结束，否则继续走
		private void checkStepDone() {
			// A pair keeps stepping until it has been on screen once and neither foot is
			// animating. It then runs onFinish, which spawnPassers sets to removePassers.
			if(!onScreen || !feet.stream().allMatch(e -> isAnimationDone(e))){
				step();
			} else {
				if(onFinish != null){
					onFinish.run();
				}
			}
		}

		// 完成事件
		public void setOnFinish(Runnable callback) {
			this.onFinish = callback;
		}

		// 走一步
		public void step() {

			if(cancelled){
				return;
			}

			// Alternates feet by stepIndex parity. The other foot is sampled from the list with
			// the current foot excluded.
			SpineAnimationEntity3 feet = this.feet.get(stepIndex % 2);
			// 获得另一只脚
			SpineAnimationEntity3 another = ListUtils.sampleExcludingArray(this.feet, 1, new SpineAnimationEntity3[] {feet}).get(0);

			// 提起
			feet.put(GameState.IS_ON_GROUND, false);
			// 前移一步
			float duration = 1.1666666f;
			// Example: with foot width 200 and a stride of 132 walking right, the foot moves to
			// the other foot's X + 332.
			feet.tweenX(
					another.getX() + (footWidth + stepLength) * direction,
					duration).ease(Linear.INOUT)
					.onComplete(() -> clearOnGround(feet));
			// 抬起后落下
			feet.tweenY(footY - 308, 0.5833333f).ease(Quad.OUT).onComplete(() -> moveFootDown(feet, duration));

			// onScreen is tested on the lifted foot's X at the start of the tween, not where it
			// will land.
			stepIndex++;

			// 落地时播放脚步声并震动镜头
			world.delayRun(() -> playStepSound(), duration);
			// 确定脚步是否有在屏幕内过
			if(!onScreen)
			onScreen = feet.getX() > 0 && feet.getX() < world.getWorldWidth();

			// 前移一步后延迟检测
			world.delayRun(()->checkStepDone(), 1.3333333f);
		}

		public void cancel() {
			cancelled = true;
		}
	}

	/**
	 * 生成一对路人脚
	 */
	private void spawnPassers(int centerPosIndex, boolean fromLeft) {

		if (gameEnded) {
			return;
		}
		// 路人类型下标(1-5)决定外观、步长和脚步声
		AntFootPair afp = new AntFootPair(centerPosIndex, fromLeft, peopleSprites.get(centerPosIndex));
		afp.step();

		afp.setOnFinish(() -> removePassers(afp));

		passers.add(afp);
	}

	/**
	 * 左右触摸区域
	 */
	private PlaceholderEntity leftZone;
	private PlaceholderEntity rightZone;

	private void removeZoneEntity(PlaceholderEntity that) {

		world.releaseAt(that.getCenter());
	}

	private void showZoneEntity(PlaceholderEntity that, float delay) {

		world.pressEntity(that);
		world.delayRun(() -> removeZoneEntity(that), delay);
	}

	private void spawnPassersByScore(int score) {

		// Skips spawning entirely while any pair is active.
		if (passers.size() > 0) {
			return;
		}

		// Below 15 points, one pair enters from a random side. From 15 upward, a second pair of a
		// different type follows after a delay.
		if (score < 15) {
			spawnPassers(peoplePool.next(), RandomUtil.nextBoolean());
		} else {

			// 总共 5 个下标
			int sidePosIndex = peoplePool.next();
			// Redraws until the second type differs from the first.
			int centerPosIndex = sidePosIndex;

			// 再随机另一个不同的下标
			while (centerPosIndex == sidePosIndex) {
				centerPosIndex = peoplePool.next();
			}

			// 左或右
			spawnPassers(sidePosIndex, RandomUtil.nextBoolean());

			// At 30 points or more the gap is a fixed 2 seconds. From 15 to 29 it is random
			// between 2 and 4 seconds.
			float delay = 2;
			
			if(score < 30){
				// 间隔的时间随机
				delay = RandomUtil.nextFloatRange(2, 4);
			}

			// 再次生成
			final int newCenterPosIndex = centerPosIndex;
			// The second pair is queued with a timer that gameOver does not cancel. spawnPassers'
			// gameEnded check stops it from spawning after the end.
			world.delayRun(() -> spawnPassersLater(newCenterPosIndex), delay);
		}
	}

	private void spawnPassersLater(int centerPosIndex) {

		spawnPassers(centerPosIndex, RandomUtil.nextBoolean());
	}

	private void removePassers(AntFootPair afp) {

		// Removes the pair's foot entities and drops the pair from passers.
		world.removeEntityList(AntFootPair.getFeet(afp));
		passers.remove(afp);
	}

	private void updateScore(int score) {
		// Called through a delayed run from collectFood with the total captured at delivery time.
		scoreboard.setScore(score);
	}

	/**
	 * 移除食物
	 */
	private void removeFood(Food food) {

		// Called when a delivery slide ends. dropFoodOnPeople removes crushed food itself and does
		// not call this.
		world.removeEntity(food);
		foods.remove(food);
	}

	/**
	 * Requires createScene to have run, since it reads scene bones, the button and walkSound. It
	 * ends by starting the food chain.
	 */
	@Override
	public void buildActions() {
		// 开始动作
		if (startAction != null) {
			// Registers runStartAction only when a start action name was set beforehand through
			// setStartAction.
			setExitAction(() -> runStartAction());
		}
		world.playMusicNamed("bgm_v1_19");

		foods = new CopyOnWriteArrayList<>();

		// 随机池
		foodIndexPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 4, true));

		// 路人脚表
		peoplePool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 5, true));

		// A CopyOnWriteArrayList, so removal from callbacks does not break loops that are
		// iterating the list.
		passers = new CopyOnWriteArrayList<>(); // 避免remove时出现的异常

		ant  = scene.getBoneSlot("ant_control");

		// 计算蚂蚁宽度
		antWidth = ant.getWidth();
		// The match band and the food target come from scene bone world positions at setup time.
		// They are not read again later.
		matchLeft = scene.findBone("bone_ant_match_left").getWorldX();
		matchRight = scene.findBone("bone_ant_match_right").getWorldX();
		foodTarget = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("bone_food_target"));

		// 左侧区域
		leftZone = new PlaceholderEntity(0, 0, world.getWorldWidth() / 2, world.getWorldHeight());
		// The left and right zones each cover half the world, and pressing one starts the walk in
		// that direction.
		world.addEntity(leftZone);

		rightZone = new PlaceholderEntity(world.getWorldWidth() / 2, 0, world.getWorldWidth() / 2, world.getWorldHeight());
		world.addEntity(rightZone);

		if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
			// A 键和 D 键
			world.addKeyListener(new EntityKeyListener(29, leftZone));
			world.addKeyListener(new EntityKeyListener(32, rightZone));
		}

		// The play action is built lazily, so execute runs only when the stage starts playing.
		this.setPlayAction(() -> createStartSequence());

		leftZone.addTouchListener(new AbstractTouchHandler<PlaceholderEntity>() {

			@Override
			public void onPress(PlaceholderEntity entity, float x, float y) {

				world.createSoundNamed("button_match");
				// Tracking both pressed flags lets a release hand control to the other zone that
				// is still held.
				leftPressed = true;


				// 按钮切换图片
				button.setAttachment("btn_left", "btn_left_2");
				walkLeft();

			}

			@Override
			public void onRelease(PlaceholderEntity entity, float x, float y) {
				// 按钮切换图片
				leftPressed = false;
				button.setAttachment("btn_left", "btn_left_1");

				// If right is still held, the ant turns to walk right. Otherwise it stops, the
				// walk loop stops and the idle animation plays.
				if (rightPressed) {
					walkRight();
				} else {
					antSpeed = 0;
					if (walkSound.isPlaying()) {
						walkSound.stop();
					}
					scene.setAnimation("ant_idle").loop();
				}
			}
		});

		rightZone.addTouchListener(new AbstractTouchHandler<PlaceholderEntity>() {

			@Override
			public void onPress(PlaceholderEntity entity, float x, float y) {

				world.createSoundNamed("button_match");
				rightPressed = true;
				button.setAttachment("btn_right", "btn_right_2");

				walkRight();
			}

			@Override
			public void onRelease(PlaceholderEntity entity, float x, float y) {
				rightPressed = false;
				// 按钮切换图片
				button.setAttachment("btn_right", "btn_right_1");


				// Mirror of the left release: walk left if left is still held, otherwise stop and
				// go idle.
				if (leftPressed) {
					walkLeft();
				} else {
					antSpeed = 0;
					if (walkSound.isPlaying()) {
						walkSound.stop();
					}
					scene.setAnimation("ant_idle").loop();
				}
			}
		});

		// Runs update every frame from the world's update listeners.
		this.world.addUpdateListener((world, delta) -> onWorldUpdate(world, delta));

		// Starts the self-rescheduling chain of food drops.
		spawnFood();
	}
}
