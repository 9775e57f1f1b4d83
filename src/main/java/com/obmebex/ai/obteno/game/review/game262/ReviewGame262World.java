/*
 * Runs a catch game in which the player drags a control sideways between two scene bones while
 * corn and bombs fall from above the top of the world. The stages run in this order: a cutscene, a
 * ready-go scene, gameplay, a game-out stage and ranking. The gameplay stage writes the shared
 * score field and the ranking stage reads it. During play, a per-frame listener moves every
 * falling object and a self-rescheduling timer spawns the next one. Each caught corn raises the
 * score and sends popcorn in an arc to the bucket, and the first bomb to reach the catch area ends
 * the game.
 */
package com.obmebex.ai.obteno.game.review.game262;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.timing.DelayedAction;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

/**
 * 复习游戏 262：接住下落的玉米做成爆米花，躲开炸弹
 */
public class ReviewGame262World extends BaseReviewWorld<ReviewGame262Game, ReviewGame262Asset> {

	/** get 动画轨道 */
	private static final int GET_TRACK = 11;

	/** UI 前景层级 */
	private static final int DEPTH_FRONT = 1000;

	/** 玉米实体尺寸（像素） */
	private static final float ENTITY_SIZE = 84;

	/** 判定时的视觉偏移量 */
	private static final float ENTITY_OFFSET = 20;

	/** 每帧下落细分的步数 */
	private static final int STEP_COUNT = 10;

	/** 可用目标槽位数量 */
	private static final int SLOT_COUNT = 6;

	/** 下落加速度 */
	private static final float FALL_ACCELERATION = 750f;

	/** 炸弹开始出现的时间阈值（秒） */
	private static final float SPAWN_THRESHOLD = 15f;

	/**
	 * 创建一个抛物线动画：水平移动到目标点，垂直方向先上升再落到目标点。
	 * 
	 * @param entity 需要添加动画的目标实体
	 * @param targetPosition 目标点世界坐标
	 * @param entityVelocityX 动画总时长
	 * @param initialZoom 上升的高度
	 * @param durationZoom 上升阶段的时长
	 * @param delay 动画延迟时间
	 * @return 新建的 Timeline 实例
	 */
	private static Timeline createArcTimeline(Entity entity, Vector2 targetPosition, float entityVelocityX,
			float initialZoom, float durationZoom, float delay) {
		// Runs three tweens in parallel. One moves toward targetPosition.x over the whole
		// entityVelocityX. One changes y by -initialZoom from the y read at build time, over
		// durationZoom. The last starts after delay + durationZoom and brings y to
		// targetPosition.y in the time left. Because falling objects gain y, subtracting
		// initialZoom lifts the entity. With onCornCaught's values (0.6, 370, 0.35, 0), the
		// popcorn rises 370 units in 0.35 s, then drops to the bucket in 0.25 s while moving
		// sideways for the full 0.6 s.
		Timeline timeline = Timeline.createParallel();
		timeline.push(Tween.to(entity, 200, entityVelocityX).ease(Linear.INOUT).target(targetPosition.x)
				.delay(delay));
		timeline.push(Tween.to(entity, 205, durationZoom).target(entity.getY() - initialZoom)
				.ease(Quad.OUT).delay(delay));
		timeline.push(
				Tween.to(entity, 205, entityVelocityX - durationZoom).ease(Quad.IN)
						.target(targetPosition.y).delay(delay + durationZoom));
		return timeline;
	}

	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 auxScene;
	private YangYangEntity yangYang;
	private Scoreboard scoreboard;
	/**
	 * Looping sound that updateDrops starts while any enabled bomb has y above 0 and stops
	 * otherwise.
	 */
	private ManagedSound bombIdle;
	/**
	 * Raised only in onCornCaught and read by RankResultStage. Before each increment it also picks
	 * the popcorn landing slot and the get animation.
	 */
	private int score;

	public ReviewGame262World(ReviewGame262Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		scene = (SpineAnimationEntity3) getEntity("scene");
		scene.setRegion("bg", asset.getTextureRegion("bg"));
		scene.setSlotKeyword(1, "idle_1");
		scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
		// The scoreboard sits 100 units left of the right edge at the front depth and stays hidden
		// until the gameplay play action shows it.
		scoreboard.setX(getWorldWidth() - 100f);
		scoreboard.setY(50f);
		scoreboard.setZOrder(DEPTH_FRONT);
		addEntity(scoreboard);
		scoreboard.hide();
		bombIdle = asset.getSound("bomb_idle");
		// Looping is set once here; updateDrops only starts and stops the sound.
		bombIdle.setLooping(true);
	}

	private void startStages() {
		startStages(
				// 过场动画
				new IdleTwoStage().withName("cutscene_1"),
				// 热身段
				new ReadyGoScene(),
				// 游戏段
				new GameplayStage(),
				// 游戏结束阶段
				new GameOutStage().withSound("p_game262_8_yangyang"),
				// 评级阶段
				new RankResultStage());
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		stopAnimations("cutscene_1");
		startStages();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * 阶段：展示评定结果
	 *
	 */
	private class RankResultStage extends BaseRankStage {
		@Override
		public void prepare() {
			// Takes the highest tier the score reaches: 60 S, 40 A, 30 B, 20 C, 15 D, 10 E, else
			// F. For example, 35 fails the 60 and 40 tests and gets B, and 9 gets F.
			Rank rank = score >= 60 ? Rank.S
					: score >= 40 ? Rank.A
							: (score >= 30 ? Rank.B
									: (score >= 20 ? Rank.C
											: (score >= 15 ? Rank.D
													: (score >= 10 ? Rank.E : Rank.F))));
			setTotalScore(score);
			setRank(rank);
		}
	}

	/**
	 * 阶段：游戏段
	 *
	 */
	private class GameplayStage extends AutoPlayStage {
		/**
		 * Set by the first drop after SPAWN_THRESHOLD seconds, so that drop is always a bomb;
		 * later drops use getBombChance.
		 */
		private boolean hasSpawnedBomb;
		/**
		 * Makes endGame run its teardown only once, even if several bombs reach the catch area.
		 */
		private boolean isEnded;

		/** iron 控件可移动的左边界 */
		private float leftBound;

		/** iron 控件可移动的右边界 */
		private float rightBound;

		/** 左右边界的中点 */
		private float centerX;

		/** 下一次掉落计划 */
		private DelayedAction spawnTimer;

		/** 可拖动的 iron 控件 */
		private BoneSlotEntity ironControl;

		/** 接住下落物的判定区域 */
		private BoneSlotEntity ironTarget;

		/**
		 * Picks the popcorn attachment suffix from ListUtils.rangeInclusive(1, 5, true); it is
		 * built in buildActions, so it exists before any catch.
		 */
		private ShuffleBag<Integer> popcornPicker;

		/**
		 * Picks the corn attachment suffix from ListUtils.rangeInclusive(1, 6, true).
		 */
		private ShuffleBag<Integer> cornPicker;

		/** 接住的玉米计数 */
		private int catchCount;

		/**
		 * Elapsed time at the first corn. dropNext measures from here, so spawn delays and bomb
		 * odds step up relative to the start of dropping.
		 */
		private float startTime;

		/** 下落的玉米列表 */
		private List<SpineAnimationEntity3> falling = new ArrayList<>();

		/** 在下一次更新时从下落列表中移除的玉米 */
		private List<SpineAnimationEntity3> toRemoveCorn = new ArrayList<>();

		/** 下落的炸弹列表 */
		private List<SpineAnimationEntity3> bombs = new ArrayList<>();

		/** 在下一次更新时从炸弹列表中移除的炸弹 */
		private List<SpineAnimationEntity3> bombsToRemove = new ArrayList<>();

		/** 碰到炸弹时的提示音 */
		private ShuffleBag<String> wrongSounds = new ShuffleBag<>("wrong_sorry_$", "wrong_aiya_$",
				"wrong_zaogao_$", "wrong_oops_$");

		private ShuffleBag<String> smokeSounds = new ShuffleBag<>("vfx_smoke_1", "vfx_smoke_2");

		private ShuffleBag<String> cornSounds = new ShuffleBag<>("corn_in_1", "corn_in_2", "corn_in_3", "corn_in_4");

		/**
		 * Used only on odd-numbered catches.
		 */
		private ShuffleBag<String> rightSounds = new ShuffleBag<>("right_answer_1", "right_answer_18",
				"right_answer_23", "effect_6",
				"right_answer_41", "right_answer_42", "right_answer_44", "right_answer_48",
				"vfx_great_2", "vfx_perfect_1");

		/**
		 * 延迟一段时间后执行下一次掉落。
		 * 
		 * @return 掉落计划
		 */
		private DelayedAction scheduleDrop(float delay) {
			// The handle is stored in spawnTimer so endGame can cancel the pending drop. Because
			// dropNext schedules its successor, drops continue until that cancel.
			return delayRun(this::dropNext, delay);
		}

		/**
		 * 生成接受到玉米时播放的爆米花
		 * @param entity 接受到的玉米
		 * @return 新生成的爆米花
		 */
		private SpineAnimationEntity3 spawnPopcorn(SpineAnimationEntity3 entity) {
			SpineAnimationEntity3 popcorn = new SpineAnimationEntity3(asset.getSpine3("popcorn"));
			addEntity(popcorn);
			popcorn.setAttachment("popcorn", "popcorn_" + popcornPicker.next());
			// createArcTimeline later reads this y as the origin of the rise.
			popcorn.setPosition(entity.getPosition());
			return popcorn;
		}

		/**
		 * 生成一个下落的炸弹
		 * @return 新生成的炸弹
		 */
		private SpineAnimationEntity3 spawnBomb() {
			SpineAnimationEntity3 bomb = new SpineAnimationEntity3(asset.getSpine3("bomb"));
			// Uses the same range the control is clamped to.
			bomb.setX(RandomUtil.nextFloatRange(leftBound, rightBound));
			// y = -20 starts the object just above the top edge; updateDrops plays the corn drop
			// sound once y passes 0.
			bomb.setY(-20f);
			bomb.setZOrder(DEPTH_FRONT);
			addEntity(bomb);
			bomb.setScale(RandomUtil.nextFloatRange(0.7f, 0.85f));

			// 初始化下落速度
			bomb.put(GameState.VELOCITY, new FloatObject(0f));
			return bomb;
		}

		/** 
		 * @return 生成新的玉米对象，并赋予其随机的位置以及玉米外观
		 */
		private SpineAnimationEntity3 spawnCorn() {
			SpineAnimationEntity3 corn = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("corn"), true));
			corn.setX(RandomUtil.nextFloatRange(leftBound, rightBound));
			corn.setY(-20f);
			corn.setRotation(RandomUtil.nextFloatRange(-50f, 50f));
			corn.setZOrder(DEPTH_FRONT);
			addEntity(corn);
			String skinname = "corn" + cornPicker.next();
			corn.setAttachment("att_corn", skinname);
			corn.setScale(RandomUtil.nextFloatRange(0.7f, 0.85f));

			// 初始化下落速度和落地音效标记
			corn.put(GameState.VELOCITY, new FloatObject(0f));
			// Read and set by updateDrops so the drop sound plays once per corn.
			corn.put(CornState.isDropSoundEffectPlayed, false);
			return corn;
		}

		/**
		 * 立即生成一个首次玉米并开始一个新的周期。
		 */
		private void spawnFirstCorn() {
			SpineAnimationEntity3 entity = spawnCorn();
			falling.add(entity);
			startTime = getElapsedTime();
			// The first follow-up drop comes 0.7 s after the first corn, and each drop then
			// schedules its own successor.
			spawnTimer = scheduleDrop(0.7f);
		}

		/**
		 * 移除已接住的玉米
		 * @param entity 需要移除的玉米
		 */
		private void removeCorn(SpineAnimationEntity3 entity) {
			queueCornRemoval(entity);
		}

		/**
		 * 炸弹碰到判定区域后爆炸并结束游戏
		 * @param entity 爆炸的炸弹
		 */
		private void explodeCorn(SpineAnimationEntity3 entity) {
			// Disabling stops the bomb being moved or tested in its remaining sub-steps and keeps
			// fadeOutBomb from shrinking it, so the explode animation plays at full scale.
			entity.disable();
			playEffectNamed(wrongSounds.next());
			entity.setAnimation("explode");
			endGame();
		}

		/**
		 * 爆米花落入桶中后将其移除
		 * @param popcorn 落入的爆米花
		 */
		private void onPopcornArrived(SpineAnimationEntity3 popcorn) {
			removeEntity(popcorn);
		}

		/**
		 * 播放与当前分数对应的 get 动画
		 * @param score 当前的游戏分数
		 */
		private void playGetAnimation(int score) {
			// onCornCaught caps the value at SLOT_COUNT - 1, so the names run from get_1 to get_5.
			scene.setTrackAnimation(GET_TRACK, "get_" + score);
		}

		/**
		 * 更新计分板显示
		 * @param score 当前游戏的实时分数
		 */
		private void updateScoreboard(int score) {
			scoreboard.setScore(score);
		}

		/** 结束游戏：停止掉落并淡出所有下落物 */
		private void endGame() {
			if (isEnded) {
				return;
			}

			isEnded = true;
			// Disables the world and removes the drag listener so the control stops responding.
			// Cancelling the pending drop stops new objects from spawning.
			ReviewGame262World.this.disable();
			ironControl.clearTouchListeners();
			spawnTimer.cancel();
			spawnTimer = null;
			// Only enabled objects shrink; caught corn are already disabled and finish their match
			// animation.
			falling.stream().forEach(this::fadeOutCorn);
			bombs.stream().forEach(this::fadeOutBomb);
			// Waits 0.5 s, past the 0.2 s shrink tweens, then finishes through runWhenIdle.
			delayRun(this::finishAfterDelay, 0.5f);
		}

		/** 淡出玉米 */
		private void fadeOutCorn(SpineAnimationEntity3 corn) {
			if (corn.isEnabled()) {
				corn.disable();
				corn.tweenScale(0f, 0.2f);
			}
		}

		/** 淡出炸弹 */
		private void fadeOutBomb(SpineAnimationEntity3 bomb) {
			if (bomb.isEnabled()) {
				bomb.disable();
				bomb.tweenScale(0f, 0.2f);
			}
		}

		/**
		 * 结束当前阶段
		 */
		private void finishStage() {
			finish();
		}

		private void finishAfterDelay() {
			runWhenIdle(this::finishStage);
		}

		/** 移除玉米实体，并在下一次更新时将其从下落列表中移除 */
		private void queueCornRemoval(SpineAnimationEntity3 entity) {
			// The entity leaves the world now but leaves falling only at the start of the next
			// updateDrops. This call can happen while that method iterates falling with a for-each
			// loop, and removing there would throw ConcurrentModificationException.
			removeEntity(entity);
			toRemoveCorn.add(entity);
		}

		/** 移除炸弹实体，并在下一次更新时将其从炸弹列表中移除 */
		private void queueBombRemoval(SpineAnimationEntity3 entity) {
			removeEntity(entity);
			bombsToRemove.add(entity);
		}

		/**
		 * 在 iron 控件上显示朝中间方向的拖动提示
		 */
		private void flingIron() {
			// Points the hint toward the middle: at or right of centerX it drags 100 units left,
			// otherwise 100 units right.
			if (ironControl.getX() >= centerX) {
				hintEntity.playDrag(ironControl.getPosition(), ironControl.getPosition().add(-100f, 0f));
			} else {
				hintEntity.playDrag(ironControl.getPosition(), ironControl.getPosition().add(100f, 0f));
			}
		}

		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_19");

			popcornPicker = new ShuffleBag<>(ListUtils.rangeInclusive(1, 5, true));
			cornPicker = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));

			// 读取可移动范围和控件
			leftBound = scene.findBone("bone_iron_left").getWorldX();
			// The bounds are bone world X values, and their midpoint is used only by flingIron.
			rightBound = scene.findBone("bone_iron_right").getWorldX();
			centerX = (leftBound + rightBound) / 2f;
			ironControl = scene.getBoneSlot("iron_control");
			ironTarget = scene.getBoneSlot("iron_target");

			setEnterAction(() -> delayRun(this::flingIron, 2f));
			setExitAction(() -> playEffectNamed("p_game262_7_yangyang"));
			// The play action shows the scoreboard and spawns the first corn, so dropping and the
			// spawn timer begin only when it runs.
			setPlayAction(this::createScoreboardReset);
			ironControl.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
				@Override
				public void onDragMove(BoneSlotEntity entity, float x, float y, float inertiaX, float inertiaY,
						float deltaX, float deltaY) {
					// Passing 0 as deltaY keeps drags horizontal. The clamps below then pull x
					// back into range, so a drag to leftBound - 30 snaps to leftBound.
					super.onDragMove(entity, x, y, inertiaX, inertiaY, deltaX, 0f);
					if (entity.getX() < leftBound) {
						entity.setX(leftBound);
					}
					if (entity.getX() > rightBound) {
						entity.setX(rightBound);
					}
				}
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
				}
			});
			// Every frame runs updateDrops through onTick.
			addUpdateListener(this::onTick);
		}

		private Action createScoreboardReset() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					scoreboard.show();
					scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
					spawnFirstCorn();
				}
			};
		}

		/**
		 * 每帧更新
		 * @param gameWorld 游戏内场景信息
		 * @param delta 距离上次帧增加的游戏内时间
		 */
		private void onTick(GameWorld gameWorld, float delta) {
			updateDrops(delta);
		}

		/**
		 * 处理接住玉米
		 * @param corn 被接住的玉米
		 */
		private void onCornCaught(SpineAnimationEntity3 corn) {
			createSoundNamed(smokeSounds.next());

			catchCount += 1;
			// Catches 1, 3, 5 and so on play a praise sound, so half of all catches get one.
			if (catchCount % 2 == 1) {
				createSoundNamed(rightSounds.next());
			}
			if (!isEnded && !hasRunningAction()) {
				playEffectNamed("popcorn_en_$");
			}

			corn.disable();
			// Disabling makes updateDrops skip the remaining sub-steps, so a corn counts only
			// once. Removal waits for the match animation to end.
			corn.setAnimation("match").setTask(() -> removeCorn(corn));
			SpineEffectFactory.playSpineEffect(getWorld(), "vfx_smoke", corn.getPosition());

			SpineAnimationEntity3 popcorn = spawnPopcorn(corn);
			Vector2 targetPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("bone_bucket_center"));
			// Uses the score before the increment below. The first catch (score 0) lands at offset
			// (-40, -50), and every catch from score 5 on lands at (0, -90). targetOffsets has
			// SLOT_COUNT entries.
			int remainingPopcorn = Math.min(score, SLOT_COUNT - 1);
			targetPosition.add(targetOffsets[remainingPopcorn]);
			Timeline timeline = createArcTimeline(popcorn, targetPosition, 0.6f, 370f, 0.35f, 0f);
			timeline.onComplete(() -> onPopcornArrived(popcorn)).start(asActionRoot());
			popcorn.tweenRotation(RandomUtil.nextFloatRange(45f, 90f), 0.6f);

			// 切换 get 动画，使用 {@link #GET_TRACK} 专用轨道
			remainingPopcorn = Math.min(score + 1, SLOT_COUNT - 1);
			// The get animation uses the new score capped at 5 and plays half a second later. For
			// example, the first catch plays get_1 and the eighth plays get_5. The final copy is
			// needed for the lambda.
			int delayedRemainingPopcorn = remainingPopcorn;
			delayRun(() -> playGetAnimation(delayedRemainingPopcorn), 0.5f);
			score += 1;
			// 触发星星粒子效果
			SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", popcorn.getCenter()).setDelay(0.3f).build();
			// 触发爆米花粒子效果
			EffectSpawner.spawn(getWorld(), popcorn.getCenter(), scoreboard.getPosition());
			// 延迟更新计分板
			int delayedScore = score;
			// Captured after the increment, so the board shows the new total 0.7 s later.
			delayRun(() -> updateScoreboard(delayedScore), 0.7f);
		}

		private boolean isAboveGround(SpineAnimationEntity3 entity) {
			// Counts only for the bomb loop sound: a disabled bomb, or one still at y ≤ 0, does
			// not keep it playing.
			return entity.isEnabled() &&
					entity.getY() > 0f;
		}

		/**
		 * 对当前帧中的所有活跃玉米和炸弹执行下落逻辑。
		 * 
		 * @param delta 当前这一帧在动画中经过的时间量
		 */
		private void updateDrops(float delta) {
			// 移除遗留在上一帧的对象信息
			falling.removeAll(toRemoveCorn);
			// Applies removals queued during the previous frame before iterating.
			toRemoveCorn.clear();

			for (SpineAnimationEntity3 corn : falling) {
				// Velocity grows by 750 × delta each frame, and displacement is velocity × delta.
				// At 60 fps, after one second of fall, v is 750 and the object moves 12.5 units
				// per frame.
				float velocity = ((FloatObject) corn.get(GameState.VELOCITY)).value = ((FloatObject) corn.get(GameState.VELOCITY)).value
						+ FALL_ACCELERATION * delta;

				float y = velocity * delta;
				// Splits the move into STEP_COUNT steps with a test after each, so a fast object
				// is checked at ten points per frame rather than jumping past ironTarget. For
				// example, 12.5 units becomes ten steps of 1.25.
				for (int i = 0; i < STEP_COUNT; i++) {
					if (corn.isEnabled()) {
						corn.setY(corn.getY() + y / STEP_COUNT);
						// Removal happens once y exceeds the world height by ENTITY_SIZE / 2 +
						// ENTITY_OFFSET = 62 units.
						if (corn.getY() - ENTITY_SIZE / 2 - ENTITY_OFFSET > getWorldHeight()) {
							// 玉米已经离开世界，移除并结束本帧的下落步进
							queueCornRemoval(corn);
							break;
						}
						// The tested point is ENTITY_SIZE / 2 - ENTITY_OFFSET = 22 units further
						// along the fall direction than the entity's y.
						if (ironTarget.containsPoint(corn.getX(), corn.getY() + ENTITY_SIZE / 2 - ENTITY_OFFSET)) {
							onCornCaught(corn);
						}
					}
				}

				// 玉米进入画面时播放一次落下音效
				if (corn.getY() > 0 && !(boolean) corn.get(CornState.isDropSoundEffectPlayed)) {
					// Runs in the first frame with y above 0, even if the corn was caught in that
					// same frame.
					corn.put(CornState.isDropSoundEffectPlayed, true);
					createSoundNamed(cornSounds.next());
				}
			}

			// 移除上一帧中需要移除的炸弹对象
			bombs.removeAll(bombsToRemove);
			// The same deferred removal as for corn, using bombsToRemove.
			bombsToRemove.clear();

			for (SpineAnimationEntity3 bomb : bombs) {
				float velocity = ((FloatObject) bomb.get(GameState.VELOCITY)).value = ((FloatObject) bomb.get(GameState.VELOCITY)).value
						+ FALL_ACCELERATION * delta;

				float y = velocity * delta;

				for (int i = 0; i < STEP_COUNT; i++) {
					if (bomb.isEnabled()) {
						bomb.setY(bomb.getY() + y / STEP_COUNT);
						if (bomb.getY() - ENTITY_SIZE / 2 - ENTITY_OFFSET > getWorldHeight()) {
							// 炸弹已经离开世界，移除并结束本帧的下落步进
							queueBombRemoval(bomb);
							break;
						}
						if (ironTarget.containsPoint(bomb.getX(), bomb.getY() + ENTITY_SIZE / 2 - ENTITY_OFFSET)) {
							// endGame only reads bombs, so this outer loop keeps iterating after
							// the explosion.
							explodeCorn(bomb);
						}
					}
				}
			}
			
			// 有炸弹在画面中时循环播放炸弹音效
			if (bombs.stream().anyMatch(this::isAboveGround)) {
				// The isPlaying check avoids restarting the loop every frame.
				if (!bombIdle.isPlaying()) {
					bombIdle.play();
				}
			} else {
				if (bombIdle.isPlaying()) {
					bombIdle.stop();
				}
			}
		}

		private void dropNext() {
			float time = getElapsedTime() - startTime;
			// The strict comparison makes the forced bomb come from the first drop after 15 s. At
			// 16 s with no bomb yet, a bomb spawns regardless of chance; at 18 s after that, the
			// chance is 0.2.
			if (!hasSpawnedBomb && time > SPAWN_THRESHOLD) {
				// 确保首次会出现炸弹
				hasSpawnedBomb = true;
				SpineAnimationEntity3 bomb = spawnBomb();
				bombs.add(bomb);
			} else {
				float bombChance = getBombChance(time);
				if (bombChance > 0 && RandomUtil.nextFloatRange(0f, 1f) < bombChance) {
					SpineAnimationEntity3 bomb = spawnBomb();
					bombs.add(bomb);
				} else {
					SpineAnimationEntity3 corn = spawnCorn();
					falling.add(corn);
				}
			}
			// Reschedules after every drop, bombs included, using the same time value. At 16 s,
			// the next drop comes in 0.3 or 0.75 s.
			spawnTimer = scheduleDrop(getDropDelay(time));
		}

		/**
		 * 根据游戏进行的时间，返回下一次掉落前的延迟时间，从两个候选值中随机选取一个。
		 * <ul>
		 * <li> [0, 15) 延迟 0.4 或 0.9
		 * <li> [15, 25) 延迟 0.3 或 0.75
		 * <li> [25, 35) 延迟 0.2 或 0.5
		 * <li> [35, ∞) 延迟 0.1 或 0.35
		 * </ul>
		 * 
		 * @param time 从开始掉落起经过的游戏内时间
		 * @return 下一轮需要延迟的时间
		 */
		private float getDropDelay(float time) {
			if (time < SPAWN_THRESHOLD) {
				return RandomUtil.pickFrom(0.4f, 0.9f);
			} else if (time < 25f) {
				return RandomUtil.pickFrom(0.3f, 0.75f);
			} else if (time < 35f) {
				return RandomUtil.pickFrom(0.2f, 0.5f);
			} else {
				return RandomUtil.pickFrom(0.1f, 0.35f);
			}
		}

		/**
		 * 根据游戏进行的时间，返回下一个下落物为炸弹的概率。
		 * <ul>
		 * <li> [0, 15) 概率 0
		 * <li> [15, 17) 概率 0.1
		 * <li> [17, 20) 概率 0.2
		 * <li> [20, 25) 概率 0.3
		 * <li> [25, 35) 概率 0.4
		 * <li> [35, ∞) 概率 0.5
		 * </ul>
		 * 
		 * @param time 从开始掉落起经过的游戏内时间
		 * @return 下一个下落物为炸弹的概率
		 */
		private float getBombChance(float time) {
			if (time < SPAWN_THRESHOLD) {
				return 0f;
			} else if (time < 17f) {
				return 0.1f;
			} else if (time < 20f) {
				return 0.2f;
			} else if (time < 25f) {
				return 0.3f;
			} else if (time < 35f) {
				return 0.4f;
			} else {
				return 0.5f;
			}
		}

		/**
		 * 将 iron 控件移动到左侧目标位置。
		 * 
		 * @param entity 目标位置
		 */
		private void dragIronLeft(PlaceholderEntity entity, float duration) {
			// Moves ironControl to the given entity over duration; the left and right methods
			// differ only in the target passed.
			swipeEntitiesTimed(ironControl, entity, duration);
		}

		/**
		 * 将 iron 控件移动到右侧目标位置。
		 * 
		 * @param entity 目标位置
		 */
		private void dragIronRight(PlaceholderEntity entity, float duration) {
			swipeEntitiesTimed(ironControl, entity, duration);
		}

		@Override
		public void autoPlay() throws Exception {
			// Runs on its own thread and polls every 50 ms until the stage is enabled.
			while (!isEnabled()) {
				Thread.sleep(50);
			}
			// 自动演示：让 iron 控件在左右两侧之间来回移动
			while (!isFinished()) {
				if (!isEnabled())
					continue;
				PlaceholderEntity entity = null;
				float duration = 0.15f;
				// Each target sits 100 units inside a bound at the control's current y, and each
				// swipe takes 0.15 s.
				entity = new PlaceholderEntity(leftBound + 100f, ironControl.getY(), 1f, 1f);
				PlaceholderEntity finalEntity = entity;
				// The swipe is posted to Plugins.threadExecutor instead of running on this thread.
				Plugins.threadExecutor.post(() -> dragIronLeft(finalEntity, duration));
				// Waits 2000 ms divided by FrameTiming.timeScale, for example 1000 ms at a time
				// scale of 2.
				Thread.sleep((long) (2000f / FrameTiming.timeScale));
				
				entity = new PlaceholderEntity(rightBound - 100f, ironControl.getY(), 1f, 1f);
				PlaceholderEntity finalEntity2 = entity;
				Plugins.threadExecutor.post(() -> dragIronRight(finalEntity2, duration));
				Thread.sleep((long) (2000f / FrameTiming.timeScale));
			}
		}
	}


	/** 过场动画阶段，触发时切换到第二段待机动画 */
	private class IdleTwoStage extends MarkedStep {

		@Override
		protected void buildSteps() {
			// Registers playIdle2Animation under the marker "trigger_idle_2_start". It sets slot
			// keyword 2, while onPrepare set slot 1.
			putRunnable("trigger_idle_2_start", true,
					this::playIdle2Animation);
		}

		/**
		 * 切换到 idle_2 待机动画
		 */
		private void playIdle2Animation() {
			scene.setSlotKeyword(2, "idle_2");
		}
	}
	
	/** 爆米花在桶中的落点偏移 */
	private final Vector2[] targetOffsets = new Vector2[] {
			new Vector2(-40f, -50f),
			new Vector2(0f, -50f),
			new Vector2(40f, -50f),
			new Vector2(-25f, -70f),
			new Vector2(25f, -70f),
			new Vector2(0f, -90f),
	};

	/**
	 * 玉米实体上附加的状态
	 */
	private enum CornState {
		/**
		 * Key for the per-corn flag stored with put and read with get.
		 */
		isDropSoundEffectPlayed;
	}

	/**
	 * 下落物实体上附加的状态
	 */
	enum GameState {
		/**
		 * Key for the FloatObject velocity that both corn and bombs carry.
		 */
		VELOCITY;
	}

}
