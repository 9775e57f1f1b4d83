/*
 * A bow-and-arrow stage in which dragging the bow control aims and draws an arrow, and releasing
 * it fires the arrow through waves of tossed food, counting every piece it cuts. buildActions
 * creates the scoreboard, the timer board and the drag listener, then registers createEndAction as
 * the play action. That action shows both boards and, after 0.5 s, starts the countdown and
 * startRound, which creates the first arrow, starts the self-rescheduling food waves and adds a
 * per-frame collision check. Each arrow passes from createArrow to onArrowPulled, which makes it
 * currentArrow, then to release on drag end, and finally to releaseArrow, which removes it and
 * creates the next one; the finished flag and hitCount are shared across this cycle.
 */
package com.obmebex.ai.obteno.review.stage.gameplay;

import app.config.FrameTiming;
import app.tween2.Easings;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import functional.SupplierEx;

import sceneEntity.EffectSpawner;

import motion.AngularMotion;
import motion.ProjectileMotion;

import java.util.ArrayList;
import java.util.List;

/**
* 射箭吃食物
*/
public class ShootItemStage extends AutoPlayStage {

	private final static int GOOD_TIER = 1;
	private final static int GREAT_TIER = 2;
	/**
	 * Track indices on a food entity; split and splash use separate tracks so splitEntity can play
	 * both animations at once.
	 */
	private static final int SPLIT_TRACK = 1;
	private static final int SPLASH_TRACK = 2;

	/**
	 * Track indices on the bow: FIRST_SHOT_TRACK carries pull and shoot and is scrubbed by the
	 * drag tension, while SECOND_SHOT_TRACK plays bow_load, whose completion hands the arrow over.
	 */
	private static final int FIRST_SHOT_TRACK = 1;
	private static final int SECOND_SHOT_TRACK = 2;

	/**
	 * Multiplied by an arrow's strength to give the extra speed added to each half of a cut food;
	 * strength 0.5 adds 200.
	 */
	private static final float ARROW_RANGE = 400f;
	private static final float FULL_TURN_DEGREES = 360f;
	/**
	 * Used as the y acceleration of every projectile here; food starts with a negative y speed, so
	 * this pulls it back the other way.
	 */
	private static final float GRAVITY = 1500;
	/**
	 * Launch speed is this plus GRAVITY times the pull time, so a time of 0.4 gives 1000 + 600 =
	 * 1600.
	 */
	private static final float BASE_LAUNCH_SPEED = 1000f;
	private static final float MAX_SPEED = GRAVITY + BASE_LAUNCH_SPEED;
	/**
	 * Countdown length handed to the timer board; when it runs out the end action calls
	 * finishStage.
	 */
	private static final int TIMER_SECONDS = 60;

	/** 张力声音 */
	private String tensionSound;

	/** 食物声音集合 */
	private ShuffleBag<String> foodSounds;
	/** 释放声音集合 */
	private ShuffleBag<String> releaseSounds;
	/** 表现声音集合 */
	private ShuffleBag<String> performanceSounds;

	/** 命中时需求执行的动作 */
	private SupplierEx<Action> hitAction;
	/** 未命中时执行的动作 */
	private SupplierEx<Action> pullAction;
	/** 释放时需求执行的动作 */
	private SupplierEx<Action> releaseAction;

	/** 当前回合剩余食物 */
	private final List<SpineAnimationEntity3> foods = new ArrayList<>();
	/** 弓 */
	private SpineAnimationEntity3 bow;
	/** 世界 */
	private JadeWorld world;
	/** 弓身控制点 */
	private BoneSlotEntity bowControl;
	/** 当前箭 */
	private Arrow currentArrow;

	/** 计分板 */
	private Scoreboard scoreboard;
	/** 倒计时板 */
	private TimerBoard timerBoard;
	/** 命中数量 */
	private int hitCount;

	/**
	 * Set by finishStage; spawnFoodWave checks it so the chain of delayed waves stops.
	 */
	private boolean finished;

	/**
	 * The world is read from the bow, so the bow must already belong to a JadeWorld or the cast
	 * fails.
	 */
	public ShootItemStage(SpineAnimationEntity3 bow) {
		this.bow = bow;
		world = (JadeWorld) bow.getWorld();
	}

	@Override
	public void autoPlay() throws Exception {

		// 等待游戏开始
		while (!this.world.isEnabled()) {
			// Polls every 50 ms until the world is enabled.
			Thread.sleep(50l);
		}

		while (!this.hasFinished()) {

			// 等待游戏开始
			if (this.world.isEnabled()) {

				// Random interval of 4 to 8 s divided by timeScale; with timeScale 1 and a draw of
				// 6, the simulated press lasts 6 s and the thread sleeps 6000 ms.
				float seconds = RandomUtil.nextFloatRange(4f, 8f) / FrameTiming.timeScale;

				// Posted to the thread executor so the simulated press and drag on the bow control
				// are issued from there, not from this sleeping thread.
				Plugins.threadExecutor.post(() -> this.hideBowControlAfter(seconds));

				// 休眠直到下一次
				Thread.sleep((int) (seconds / FrameTiming.timeScale  * 1000));
			}

			// Extra poll so the loop does not spin while the world is disabled.
			Thread.sleep(50l);
		}
	}

	@Override
	public void buildActions() {
		hitCount = 0;

		// 计分板
		scoreboard = new Scoreboard(
			world.getAsset().getSpine3("scoreboard"));
		// Placed 100 units from the right edge and hidden until the end action tweens it in.
		scoreboard.setX(world.getWorldWidth() - 100);
		scoreboard.setY(50f);
		world.addEntity(scoreboard);
		scoreboard.hide();

		// 倒计时板
		timerBoard = new TimerBoard(world.getAsset().getSpine3("timerboard"));
		// The timer board's right edge sits 20 units left of the scoreboard's left edge, 10 units
		// below it in y.
		timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20f, Entity.RIGHT);
		timerBoard.setY(scoreboard.getY() - 10f);
		timerBoard.setTotalSeconds(TIMER_SECONDS);
		world.addEntity(timerBoard);
		timerBoard.hide();

		// 弓
		bowControl = bow.getBoneSlot("bow_control");
		// Rotating the control sets the aim angle, and the drag distance sets the tension.
		bowControl.addTouchListener(new RotateDragHandler<BoneSlotEntity>() {

			@Override
			public void onPress(BoneSlotEntity slot, float pointerX, float pointerY) {
				super.onPress(slot, pointerX, pointerY);
			}

			@Override
			public void onDragMove(BoneSlotEntity slot, float pointerX, float pointerY,
				float cursorDegrees, float pointerDegrees, float deltaX, float deltaY) {
				// 张力 (0, 1]
				Vector2 cursorPos = new Vector2(pointerX, pointerY);
				Vector2 lastPosition = getLastPosition();

				// 直线距离
				float distance = cursorPos.cpy().sub(lastPosition).len();

				// Moves within 10 units of the last position are ignored, and so is tension above
				// 1 (beyond 50 units); a distance of 30 gives scale 0.6, which becomes the track
				// time of the pull animation.
				if (distance <= 10f) {
					return;
				}

				float scale = distance / 50f;
				if (scale > 1f) {
					return;
				}
				// Tension applies only once onArrowPulled has handed over an arrow.
				if (currentArrow == null) {
					return;
				}

				// The tension sound starts only if it is not already playing, so repeated moves do
				// not stack it.
				if (!world.hasSoundNamed(tensionSound)) {
					world.createSoundNamed(tensionSound);
				}

				bow.setTrackTime(FIRST_SHOT_TRACK, scale);
			}

			@Override
			public void onDragEnd(BoneSlotEntity slot, float pointerX, float pointerY,
				float cursorDegrees, float pointerDegrees, float deltaX, float deltaY) {

				// The tension sound stops and a release sound plays before the null check, so both
				// happen even with no arrow loaded.
				world.stopSoundNamed(tensionSound);
				world.createSoundNamed(releaseSounds.next());

				if (currentArrow == null) {
					return;
				}

				// Disabled until onArrowPulled re-enables it for the next arrow.
				bowControl.disable();

				// 开启箭的运动
				currentArrow.enable();
				// Clearing the links detaches the arrow from the bow bone so only the updaters
				// added below move it.
				currentArrow.clearLinks();

				float degrees = bowControl.getRotation();

				// 力度
				float time = bow.getCurrentEntry(FIRST_SHOT_TRACK) != null ?
					bow.getTrackDuration(FIRST_SHOT_TRACK) : 1f;
				float speed = BASE_LAUNCH_SPEED +
					GRAVITY * time;

				// 默认瞄准方向
				float x = (float) Math.cos(Math.toRadians(degrees)) * speed;
				float y = (float) Math.sin(Math.toRadians(degrees)) * speed;

				currentArrow.addUpdater(new ProjectileMotion(new Vector2(x, y),
					new Vector2(0, GRAVITY)) {
					@Override
					public void apply(Entity entity, float delta) {

						// The rotation is set to the angle between the positions read before and
						// after the projectile step, so the arrow faces along its path.
						Vector2 nowPos = entity.getPosition();

						super.apply(entity, delta);

						Vector2 updatedPos = entity.getPosition();

						// 箭头方向调整
						currentArrow.setRotation(
							updatedPos.sub(nowPos).angle());
					}
				});
				// Checked each frame: once the arrow is no longer updatable, releaseArrow retires
				// it and loads the next one.
				currentArrow.addUpdater((entity, delta) -> {

					releaseArrow(entity, delta);
				});

				currentArrow.setAnimation("shoot_idle");

				// 按比例分优劣 保存力度
				currentArrow.strength = time;

				// 张力蓄势
				if (bow.findAnimation("bow_load") != null) {
					bow.findTrack("bow_load");
				}

				// 动画
				bow.setTrackAnimation(FIRST_SHOT_TRACK, "bow_shoot");

				// 释放时执行的动作
				if (releaseAction != null) {
					Action action = releaseAction.get();
					if (!action.isRunning()) {
						action.startIn(world);
					}
				}
			}

			// When the arrow stops being updatable, it runs the miss action if the arrow cut
			// nothing, removes the arrow and starts loading the next one.
			private void releaseArrow(Entity entity, float delta) {
				if (!currentArrow.isUpdatable()) {

					if (currentArrow.cutCount == 0 && pullAction != null) {
						// 未命中时执行的动作
						Action action = pullAction.get();
						if (!action.isRunning()) {
							action.startIn(world);
						}
					}

					world.removeEntity(currentArrow);

					createArrow();
				}
			}
		});

		// The end action is the stage's play action and is what starts the first round.
		setPlayAction(this::createEndAction);
	}

	/**
	 * Holds the per-shot counters that the collision listener and splitEntity read and update.
	 */
	private class Arrow extends SpineAnimationEntity3 {

		/** 箭头已切水果数量 */
		private int cutCount;
		/** 张力 决定射程 */
		private float strength;

		public Arrow(SpineAssets3 spineAssets) {
			super(spineAssets);
		}
	}

	/**
	 * 未命中时执行的动作
	 *
	 * @param supplier 未命中动作
	 */
	public void setPullAction(SupplierEx<Action> supplier) {
		pullAction = supplier;
	}

	/**
	 * 释放时需求执行的动作
	 *
	 * @param supplier 释放动作
	 */
	public void setReleaseAction(SupplierEx<Action> supplier) {
		releaseAction = supplier;
	}

	/**
	 * 命中时需求执行的动作
	 *
	 * @param supplier 命中动作
	 */
	public void setHitAction(SupplierEx<Action> supplier) {
		hitAction = supplier;
	}

	/**
	 * 弓弦张力声音
	 *
	 * @param sound 声音名
	 */
	public void setTensionSound(String sound) {
		tensionSound = sound;
	}

	/**
	 * 食物飞出声音
	 *
	 * @param sounds 声音名集合
	 */
	public void setFoodSounds(String... sounds) {
		// A shuffle bag supplies one sound name per call to next, once for each food spawned.
		foodSounds = new ShuffleBag<>(sounds);
	}

	/**
	 * 记录结果
	 *
	 */
	private void updateScore(int hitCount) {
		scoreboard.setScore(hitCount);
	}

	/** 结束阶段 */
	protected void finishStage() {

		// Set first so any wave already scheduled returns without spawning.
		finished = true;

		world.stopAll();
		// Removing the drag listener stops any further shots.
		bowControl.clearTouchListeners();

		finish();
	}

	/**
	 * 释放声音
	 *
	 * @param sounds 声音名集合
	 */
	public void setReleaseSounds(String... sounds) {
		releaseSounds = new ShuffleBag<>(sounds);
	}

	/**
	 * 表演声音
	 *
	 * @param sounds 声音名集合
	 */
	public void setPerformanceSounds(String... sounds) {
		performanceSounds = new ShuffleBag<>(sounds);
	}

	/** 获取命中数量 */
	public int getHitCount() {
		return hitCount;
	}

	/**
	 * 生成食物
	 *
	 * @param startX 生成区边1
	 * @param widthX 生成区边2
	 * @param index 间隔队列
	 * @param availableIndex 可用队列序号
	 */
	private void spawnFood(float startX, float widthX, List<Integer> index, int availableIndex) {
		// Picks one of the assets food_1 to food_5 at random.
		SpineAnimationEntity3 e = new SpineAnimationEntity3(
			world.getAsset().getSpine3("food_"
				+ RandomUtil.nextIntRangeInclusive(1, 5, true)));
		world.addEntity(e);
		foods.add(e);
		e.setZOrder(1);

		e.setRotation(RandomUtil.nextFloatRange(0, FULL_TURN_DEGREES));

		// Slot spacing: with a world width of 1000, startX is 450 and widthX is 900, so slot 4
		// gives 450 + 450 × 0.4 = 630.
		float x = startX + (widthX - startX) *
			index.get(availableIndex) / 10f;
		e.setPosition(x, world.getWorldHeight() + 50f);

		float speedX;
		float speedY;
		float angularVelocity;
		// Coin flip for direction: speedX is ±40 to 60 and the spin carries the same sign, ±50 to
		// 200.
		if (RandomUtil.nextFloat(1) > 0.5) {
			speedX = RandomUtil.nextFloatRange(0.8f, 1.2f) * 50f;
			speedY = RandomUtil.nextFloatRange(0.8f, 0.9f) * -GRAVITY;
			angularVelocity = RandomUtil.nextFloatRange(1f, 4f) * 50f;
		} else {
			speedX = RandomUtil.nextFloatRange(0.8f, 1.2f) * -50f;
			speedY = RandomUtil.nextFloatRange(0.8f, 0.9f) * -GRAVITY;
			angularVelocity = RandomUtil.nextFloatRange(1f, 4f) * -50f;
		}

		ProjectileMotion updater = new ProjectileMotion(new Vector2(speedX, speedY),
			new Vector2(0, GRAVITY));
		e.addUpdater(updater);
		// The motion is stored as the entity's tag so splitEntity can read the food's velocity
		// after its updaters are cleared.
		e.setTag(updater);

		e.addUpdater(new AngularMotion(angularVelocity));

		world.createSoundNamed(foodSounds.next());
	}

	private void hideBowControl() {
		world.dragToEntity(bowControl);
	}

	/**
	 * Simulates a press on the bow control and schedules the matching drag after the given
	 * seconds.
	 */
	private void hideBowControlAfter(float seconds) {
		world.pressEntity(bowControl);
		world.delayRun(this::hideBowControl, seconds);
	}

	/** 生成食物波 */
	private void spawnFoodWave() {

		if (finished) {
			return;
		}

		// 食物数量
		int number = hitCount >= 8 ? 3 : 2;

		// 不重复随机间隔
		List<Integer> index = ListUtils.sample(
		ListUtils.range(0, 10), number);

		// 出生区
		float startX = world.getWorldWidth() / 2f - 50f;
		float widthX = world.getWorldWidth() / 2f + startX - 50f;

		// Each food is delayed by up to 0.15 s; the final copy of i is what the lambda captures.
		for (int i = 0; i < number; i++) {
			final int availableIndex = i;
			world.delayRun(() -> spawnFood(startX, widthX, index, availableIndex),
				RandomUtil.nextFloat(0.15f));
		}

		// Schedules the next wave 2 to 3 s later, which continues the chain until finished is set.
		world.delayRun(this::onWaveTimer, RandomUtil.nextFloatRange(2f, 3f));
	}

	private void onWaveTimer() {
		spawnFoodWave();
	}

	/**
	 * 切割实体
	 *
	 * @param arrow 箭
	 * @param e 实体
	 */
	private void splitEntity(Arrow arrow, SpineAnimationEntity3 e) {

		// 命中时需求执行的动作
		if (hitAction != null) {
			// Started only if the supplied action is not already running.
			Action action = hitAction.get();
			if (!action.isRunning()) {
				action.startIn(world);
			}
		}

		e.setTrackAnimation(SPLASH_TRACK, "splash");
		e.setTrackAnimation(SPLIT_TRACK, "split");

		// 切割后停止飞行
		e.clearUpdaters();

		// part_1 取左边的骨骼 part_2 取右边的骨骼
		BoneSlotEntity part_1 = e.getBoneSlot("part_1");
		BoneSlotEntity part_2 = e.getBoneSlot("part_2");

		// Swaps the parts so that part_1 is the one with the smaller x.
		if (!(part_1.getX() < part_2.getX())) {
			BoneSlotEntity temp = part_2;
			part_2 = part_1;
			part_1 = temp;
		}

		ProjectileMotion updater = e.getTag();

		float startX = updater.getVelocity().x;
		float startY = updater.getVelocity().y;

		// 张力
		float strength = arrow.strength;
		// Each half gets the food's velocity plus this amount along the direction from the food's
		// centre to that half; strength 1 adds 400.
		float scalar = strength * ARROW_RANGE;	// 从刀口射出速度也有张力

		float degrees1 = part_1.getPosition()
			.sub(e.getPosition()).angle();
		float degrees2 = part_2.getPosition()
			.sub(e.getPosition()).angle();

		// 从刀口射出
		float vX1 = startX + (float)
			Math.cos(Math.toRadians(degrees1)) * scalar;
		float vY1 = startY + (float)
			Math.sin(Math.toRadians(degrees1)) * scalar;

		float vX2 = startX + (float)
			Math.cos(Math.toRadians(degrees2)) * scalar;
		float vY2 = startY + (float)
			Math.sin(Math.toRadians(degrees2)) * scalar;

		part_1.addUpdater(new ProjectileMotion(new Vector2(vX1, vY1),
			new Vector2(0, GRAVITY)));
		part_2.addUpdater(new ProjectileMotion(new Vector2(vX2, vY2),
			new Vector2(0, GRAVITY)));

		// 滚动 随着力度滚 随机甩尾巴
		float rotation1 = part_1.getRotation() -
			RandomUtil.nextFloatRange(1f, 2f) * (strength * FULL_TURN_DEGREES);
		float rotation2 = part_1.getRotation() +
			(strength * FULL_TURN_DEGREES) * RandomUtil.nextFloatRange(1f, 2f);

		part_1.tweenRotation(rotation1, 1f).ease(Easings.LINEAR);
		part_2.tweenRotation(rotation2, 1f).ease(Easings.LINEAR);

		// 吃掉
		e.disable();

		hitCount++;

		// 击打特效
		SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star",
			e.getPosition())
			.setAnimationName("effect_less")
			.setScale(0.3f)
			.build();

		// 飞向计分板
		EffectSpawner.spawn(getJadeWorld(), e.getPosition(), scoreboard.getPosition());

		// Copied so the delayed update shows the count at this hit; it is applied 0.7 s later.
		int score = hitCount;
		world.delayRun(() -> updateScore(score), 0.7f);
	}

	private void startRound() {

		createArrow();

		// 生成水果队列
		spawnFoodWave();

		// Runs every frame and tests foods only while the current arrow is enabled, which happens
		// after release; one arrow may cut several foods.
		world.addUpdateListener(new ValueModifier<GameWorld>() {

			@Override
			public void apply(GameWorld gameWorld, float delta) {

				// 检测碰撞
				for (SpineAnimationEntity3 e : foods) {

					// 没箭
					if (currentArrow == null) {
						break;
					}

					// 箭已射出
					if (currentArrow.isEnabled()) {
						// 切
						if (e.intersectsEntity(currentArrow)) {

							// 切
							splitEntity(currentArrow, e);

							// The rating is scheduled only on the first cut, and showPerformance
							// reads cutCount 0.25 s later.
							if (currentArrow.cutCount == 0) {
								world.delayRun(this::showPerformance, 0.25f);
							}
							currentArrow.cutCount =
								currentArrow.cutCount + 1;
						}
					}
				}

				// 去除吃了的食物
				foods.removeIf(food -> !food.isEnabled());
			}

			// Rating from the current arrow's cuts: 3 gives perfect, 2 gives great, any other
			// count gives good.
			private void showPerformance() {
				String effect = currentArrow.cutCount == 3 ? "perfect" :
					currentArrow.cutCount == 2 ? "great" : "good";
				SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_performance",
					world.getContent().getCenter().add(100f, -150f))
					.setAnimationName(effect)
					.build();

				world.createSoundNamed(performanceSounds.next());
			}
		});
	}

	/** 创建箭矢 */
	private void createArrow() {
		// 创建箭头 加入世界
		Arrow arrow = new Arrow(
			world.getAsset().getSpine3("arrow"));

		world.addEntity(arrow);
		// Z order 2 draws the arrow above the food, which uses 1.
		arrow.setZOrder(2);

		// 绑定到弓
		arrow.addLink(new BoneLink(
			bow.findBone("bow_arrow_pos"), 210, 100));

		world.createSoundNamed("shoot_start");

		// When bow_load finishes, the arrow is handed over through onArrowPulled.
		bow.setTrackAnimation(SECOND_SHOT_TRACK, "bow_load").setTask(() -> {
			onArrowPulled(arrow);
		});
	}

	/**
	 * The arrow becomes current but stays disabled, so collisions ignore it until release;
	 * bow_pull is queued on the track that the drag scrubs.
	 */
	private void onArrowPulled(Arrow arrow) {
		currentArrow = arrow;
		arrow.disable();
		bowControl.enable();
		bow.queueAnimation(FIRST_SHOT_TRACK, "bow_pull");
	}

	/**
	 * Shows the timer board, then the scoreboard at 0.05 s, then at 0.5 s starts the countdown and
	 * the round; when the countdown ends, finishStage is called.
	 */
	private Action createEndAction() {
		return new InstantFunctionAction() {

			private void onCountdownDone() {
				//  游戏结束
				finishStage();
			}

			private void showScoreboard() {
				scoreboard.show();
				// Tweens to a y of minus its own height over 0.3 s.
				scoreboard.tweenY(
					-scoreboard.getHeight(), 0.3f);
			}

			private void startCountdownThenRestart() {
				// 计时器
				timerBoard.startCountdown(this::onCountdownDone);
				startRound();
			}

			@Override
			public void execute() {

				// 显示倒计时板
				timerBoard.show();
				timerBoard.tweenY(
					-timerBoard.getHeight(), 0.3f);

				world.delayRun(this::showScoreboard, 0.05f);

				world.delayRun(this::startCountdownThenRestart, 0.5f);
			}
		};
	}
}
