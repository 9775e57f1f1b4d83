/*
 * Runs a slingshot game in which lobsters rise from below the screen and the player drags a sling
 * sideways and releases it to fire. The game uses a fixed sequence of stages: a cutscene, a
 * ready-go scene, a scoreboard slide-in, the shooting stage, a game-out stage and a rank stage.
 * The shooting stage adds a per-frame update listener that spawns lobsters, moves bullets and
 * lobsters, resolves hits and counts escapes. The shared score field is written on each kill and
 * read later by the rank stage. The progress entity's track 1 shows the fraction of ten allowed
 * misses.
 */
package com.obmebex.ai.obteno.game.review.game213;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ReviewGame213World extends BaseReviewWorld<ReviewGame213Game, ReviewGame213Asset> {
	// ============ 可调变量（关卡参数） ============
	// 子弹移动速度（像素/秒）
	private static final float lobsterRiseSpeed = 1050f;

	// ========== ↓ 游戏数值策略 ↓ ==========
	private static final float minSpawnDelay = 2.0f;
	/**
	 * Floor for spawnInterval, which starts at minSpawnDelay and drops by 0.1 per kill, so it
	 * reaches 1.0 after ten kills.
	 */
	private static final float minSpawnInterval = 1.0f;

	private static final float initialRiseSpeed = 100.0f;
	/**
	 * Cap for riseSpeed, which grows on each kill by twice the running score. With type 1 kills
	 * the speed goes 102, 106, 112, 120, 130, 142, and is capped at 150 on the seventh kill.
	 */
	private static final float maxRiseSpeed = 150.0f;
	// ========== ↑ 游戏数值策略 ↑ ==========

	private SpineAnimationEntity3 sceneEntity;
	/**
	 * Its track 1 is moved to missCount / 10 on each escape and shows how close the player is to
	 * losing.
	 */
	private SpineAnimationEntity3 progressEntity;
	private SpineAnimationEntity3 fairyEntity;

	private Scoreboard scoreboard;

	/**
	 * Written only by the shooting stage on kills, and read by the delayed scoreboard update and
	 * by RankStage.
	 */
	private int score;

	public ReviewGame213World(ReviewGame213Asset asset) {
		super(asset);
	}

	/**
	 * The stages run in this order, and this runs only once markGameStarted is called.
	 */
	private void addStages() {
		startStages(new CutsceneStage().withName("cutscene_1"),
				new ReadyGoScene(),
				new ProgressInStage(),
				new LobsterShootStage(),
				new GameOutStage().withSound("l_game213_6_yangyang"),
				new RankStage());
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		// Slots 11 to 15 receive the five idle keywords in turn.
		sceneEntity.setSlotKeyword(11, "idle_1");
		sceneEntity.setSlotKeyword(12, "idle_2");
		sceneEntity.setSlotKeyword(13, "idle_3");
		sceneEntity.setSlotKeyword(14, "idle_4");
		sceneEntity.setSlotKeyword(15, "idle_5");

		progressEntity = (SpineAnimationEntity3) getEntity("progress");
		progressEntity.setZOrder(10);

		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(1, "site_star");

		// 计分板
		scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
		// Places the scoreboard 450 px right of centre and 35 px below the top, then hides it
		// until ProgressInStage shows it.
		scoreboard.setX(getWorldWidth() / 2F + 450F);
		scoreboard.setAlignedY(35F, Entity.TOP);
		scoreboard.hide();
		scoreboard.setZOrder(10);
		addEntity(scoreboard);

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Stops the cutscene animations and starts two ambient water sounds.
		stopAnimations("cutscene_1");
		createAudio("bg_idle_water_2");
		createAudio("bg_idle_water_9");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		addStages();
	}

	private class CutsceneStage extends MarkedStep {
		@Override
		protected void buildSteps() {
			// The only action of this stage hides the cutscene lobster, the hint, the fairy and
			// the yy entity in one instant call.
			setStartActionSupplier(this::createCutsceneAction);
		}

		private Action createCutsceneAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					hideEntities(getEntity("cutscene_lobster"), getEntity("cutscene_hint"), getEntity("sz_fairy"), getEntity("yy"));
				}
			};
		}
	}

	private class ProgressInStage extends JadeStage {
		@Override
		public void onStart() {
			createSoundNamed("progress_in");
			scoreboard.show();
			// Slides the board up from 100 px below its place over 0.25 s, and ends the stage only
			// when the tween's task fires.
			scoreboard.tweenYFrom(scoreboard.getY() - 100F, 0.25F).setTask(this::onProgressDone);
		}

		private void onProgressDone() {
			finish();
		}
	}

	private class LobsterShootStage extends EntityStage<BoneSlotEntity> {
		// ================= Lobsters =================
		private List<SpineAnimationEntity3> activeLobsters;
		private List<SpineAnimationEntity3> shotBullets;

		private float spawnTimer;
		private float spawnInterval;
		private float riseSpeed;

		/**
		 * Holds the latest lobster_en voice started by a kill. At game over a running hint delays
		 * finish() until the world is idle.
		 */
		private AudioGroup hintAction;

		/**
		 * The moving sound most recently started by a drag, faded out when the sling is released.
		 */
		private Audio currentAudio;

		/**
		 * Escaped lobsters, capped at 10. Reaching 10 ends the stage.
		 */
		private int missCount;

		/**
		 * The moving sound fades out over the sling's shoot animation.
		 */
		private float getFadeDuration() {
			return sceneEntity.findAnimation("sling_shoot").getDuration();
		}

		@Override
		public void defineActions() {
			// ===== BGM =====
			playMusicNamed("bgm_v1_3");

			setPreAction(this::getHintAction);

			// ===== 数据初始化 =====
			activeLobsters = new ArrayList<>();
			shotBullets = new ArrayList<>();

			// ===== Sling =====
			BoneSlotEntity rockEntity = sceneEntity.getBoneSlot("sling");

			// The sling's touch shape covers the whole world, so a drag starting anywhere moves
			// it.
			rockEntity.setShape(new Rectangle(0F, 0F, getWorldWidth(), getWorldHeight()));

			setEntity(rockEntity);

			float dragBoundLeft = getWorldWidth() / 2F - 500F;
			float dragBoundRight = getWorldWidth() / 2F + 500F;
			SlideDragHandler<BoneSlotEntity> handler = new SlideDragHandler<BoneSlotEntity>() {

				// On Spine Event
				// trigger_shoot
				private void onSpineEvent(String event) {
					// The shoot animation's trigger_shoot event spawns a bullet at the bullet_pos
					// bone. Its 30 px collision circle is moved to the bullet's current position
					// each time the area is queried.
					if (event.equals("trigger_shoot")) {
						createSoundNamed("5shot");
						SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("bullet"));
						bullet.setX(sceneEntity.findBone("bullet_pos").getWorldX());
						bullet.setY(sceneEntity.findBone("bullet_pos").getWorldY());
						bullet.setZOrder(1);
						addEntity(bullet);
						Circle circle = new Circle(bullet.getPosition(), 30F);
						// 碰撞区域跟随子弹位置
						bullet.setAreaProvider(() -> {
							circle.setPosition(bullet.getPosition());
							return circle;
						});
						shotBullets.add(bullet);
					}
				}

				private void reloadSling() {
					// Re-enables the handler that onDragEnd disabled, so each drag fires one shot
					// and the next drag waits for the reload animation.
					enable();
					createSoundNamed("11load");
					sceneEntity.setAnimation("sling_reload");
				}

				@Override
				public void onDragMove(BoneSlotEntity entity, float worldX, float worldY, float localDeltaX, float localDeltaY, float deltaX, float deltaY) {
					// The position before the move is kept to tell the drag direction.
					float currentX = entity.getX();
					// 拖动起点加上位移
					float newX = getStartX() + deltaX;
					// 如果新的位置超出了范围，则设定到我们约定的最大值或最小值
					if (newX < dragBoundLeft) {
						newX = dragBoundLeft;
					} else if (newX > dragBoundRight) {
						newX = dragBoundRight;
					}

					entity.setX(newX);

					// A moving sound starts only when the direction changes to one whose sound is
					// not already playing. It stops the opposite sound first, so at most one of
					// the two plays.
					if (currentX < newX && findSoundByName("3right_moving") == null) {
						stopSoundNamed("4left_moving");
						currentAudio = createSoundNamed("3right_moving");
					} else if (currentX > newX && findSoundByName("4left_moving") == null) {
						stopSoundNamed("3right_moving");
						currentAudio = createSoundNamed("4left_moving");
					}
				}

				@Override
				public void onDragEnd(BoneSlotEntity draggedEntity, float x, float y, float deltaX, float deltaY, float totalDeltaX, float totalDeltaY) {
					disable();
					sceneEntity.setAnimation("sling_shoot").setValueCallback(this::onSpineEvent).setTask(this::reloadSling);
					// The fade lasts as long as the sling_shoot animation.
					if (currentAudio != null && currentAudio.isRunning()) currentAudio.fadeOut(getFadeDuration());
				}

				@Override
				public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
					super.onPress(entity, worldX, worldY);
					ReviewGame213World.this.createSoundNamed("2click");
				}
			};
			setExtraHandler(handler);

			// ===== 生成计时 =====
			spawnTimer = 2.5f;

			// spawnTimer starts at 2.5, which is above this 2.0 interval, so the first update
			// spawns a lobster at once.
			spawnInterval = minSpawnDelay;

			riseSpeed = initialRiseSpeed;

			// All per-frame game logic runs through this listener until it is cleared at game
			// over.
			addUpdateListener((gameWorld, delta) -> update(rockEntity, gameWorld, delta));

			setStartAction(this::createReloadAction);
		}

		private Action createReloadAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("11load");
					// The timed action stops only when the reload animation's task runs, and
					// queues the progress animation on track 1.
					sceneEntity.setAnimation("sling_reload").setTask(this::finishReload);
					progressEntity.queueAnimation(1, "progress");
				}

				private void finishReload() {
					stop();
				}
			};
		}

		private Action getHintAction() {
			return playEffectNamed("l_game213_5_yangyang");
		}

		// ================= Update =================
		private void update(BoneSlotEntity slotEntity, GameWorld gameWorld, float delta) {

			// The timer resets to 0 instead of subtracting the interval, so any time beyond the
			// interval is dropped.
			spawnTimer += delta;

			if (spawnTimer >= spawnInterval) {
				spawnTimer = 0;
				spawnLobster();
			}

			// ===== 子弹移动 =====
			for (SpineAnimationEntity3 bullet : shotBullets) {
				// Bullets move toward y = 0 at 1050 px/s, about 17.5 px per frame at 60 fps. They
				// are disabled below 0 and removed from the list only by removeIf after the loops,
				// which keeps the list unchanged while it is iterated.
				bullet.setY(bullet.getY() - lobsterRiseSpeed * delta);

				if (bullet.getY() < 0F) {
					bullet.disable();
					removeEntity(bullet);
				}
			}

			// ===== 龙虾移动 + 碰撞 =====
			for (SpineAnimationEntity3 lobster : activeLobsters) {

				// Lobsters move upward at riseSpeed. A lobster is spawned at y = -90, so it starts
				// below the visible area.
				lobster.setY(lobster.getY() + riseSpeed * delta);

				// ===== 碰撞 =====
				shotBullets.stream()
						.filter(x -> isOverlapping(lobster, x))
						.findFirst()
						.ifPresent(x -> onHitLobster(lobster, x));

				// ===== 漏掉 =====
				if (lobster.getAlignedY(Entity.TOP) >= getWorldHeight()) {
					lobster.disable();
					removeEntity(lobster);
					missCount = Math.min(missCount + 1, 10);
					// Each miss moves the progress track, for example from 0.2 to 0.3 on the third
					// miss.
					progressEntity.createTrackMoveTween(1, (float) missCount / 10, 0.2F);
					createSoundNamed("8hurt");
					// 句库
					playEffectNamed(RandomUtil.pickFrom(
							"wrong_aiya_$",
							"wrong_zaogao_$",
							"wrong_oops_$",
							"wrong_ah_$",
							"wrong_sorry_$"));
					// At the tenth miss the stage stops all audio, blocks input, finishes either
					// now or once idle if a hint voice is running, and removes its update listener
					// so no further spawns happen.
					if (missCount >= 10) {
						Plugins.gameLauncher.stopAllOfClass(Audio.class);

						disable();
						slotEntity.clearTouchListeners();

						if (hintAction != null && hintAction.isRunning()) {
							runWhenIdle(this::finishAfterHint);
						} else {
							finish();
						}

						clearUpdateListeners();
					}
				}

			}

			// Runs after both loops so disabled bullets and lobsters are pruned without changing
			// the lists during iteration.
			shotBullets.removeIf(SpineAnimationEntity3::isDisabled);
			activeLobsters.removeIf(SpineAnimationEntity3::isDisabled);
		}

		private void finishAfterHint() {
			finish();
		}

		private boolean isOverlapping(SpineAnimationEntity3 lobster, SpineAnimationEntity3 bullet) {
			// A bullet already disabled by an earlier hit this frame no longer matches, so one
			// bullet damages at most one lobster.
			return bullet.isEnabled() && bullet.intersects(lobster.getShape());
		}

		private void onHitLobster(SpineAnimationEntity3 lobster, SpineAnimationEntity3 bullet) {
			bullet.disable();
			removeEntity(bullet);

			ViewState state = ViewState.VALUE;
			// VALUE holds the remaining health and starts equal to the type, so a type 3 lobster
			// takes three hits. INDEX keeps the type for scoring.
			int health = (Integer) lobster.get(state);
			health -= 1;
			lobster.put(state, health);

			lobster.setTrackAnimation(1, "life_" + health);

			int type = (Integer) lobster.get(ViewState.INDEX);
			if (health == 0) {
				// A kill scores 1 for type 1, 3 for type 2 and 6 for type 3.
				if (type == 1) {
					score += 1;
					lobster.setAttachment("add_0", "add_1");
					createSoundNamed("6die");
				} else if (type == 2) {
					score += 3;
					lobster.setAttachment("add_0", "add_3");
					createSoundNamed("9big_die");
				} else {
					score += 6;
					lobster.setAttachment("add_0", "add_6");
					createSoundNamed("9big_die");
				}

				// Disabling the lobster stops further collisions and escape checks. It stays
				// visible until its match animation ends.
				lobster.disable();
				lobster.setAnimation("match").setTask(() -> removeEntity(lobster));
				hintAction = playEffectNamed("lobster_en_$");
				createSoundNamed("10get_point");
				EffectSpawner.spawn(ReviewGame213World.this, bullet.getPosition(), scoreboard.getPosition());
				// The score at this kill is copied, so the board shows it 0.7 s later even if more
				// kills follow.
				final int finalScore = score;
				delayRun(() -> updateScore(finalScore), 0.7f);
				// For example, the interval goes from 2.0 to 1.9 after the first kill, with a
				// floor of 1.0.
				spawnInterval = Math.max(spawnInterval - 0.1f, minSpawnInterval);

				riseSpeed = Math.min(riseSpeed + score * 2, maxRiseSpeed);
			} else {
				createSoundNamed("7damage");
			}

			// A bomb effect plays on every hit, whether or not it is a kill.
			SpineEffectFactory.playSpineEffect(ReviewGame213World.this, "vfx_bomb", bullet.getPosition());

		}

		private void updateScore(int newScore) {
			scoreboard.setScore(newScore);
		}

		private void spawnLobster() {
			// 随机生成
			int rand = 1; // 初始化
			// Below a score of 5 only type 1 spawns. From 5 to 14 types 1 and 2 can spawn, and
			// from 15 upward types 1 to 3.
			if (score >= 5)
				rand = score < 15 ? RandomUtil.pickFrom(1, 2) : RandomUtil.pickFrom(1, 2, 3);
			SpineAnimationEntity3 lobster = new SpineAnimationEntity3(asset.getSpine3("lobster_" + rand));
			// Spawn x uses the same ±500 px band around the centre that the sling is clamped to,
			// so every lobster can be aimed at.
			lobster.setX(RandomUtil.nextFloatRange(getWorldWidth() / 2F - 500F, getWorldWidth() / 2F + 500F));
			lobster.setY(-90F);
			lobster.setScale(RandomUtil.nextFloatRange(0.85F, 1.15F));
			lobster.put(ViewState.VALUE, rand);
			lobster.put(ViewState.INDEX, rand);
			lobster.setSlotKeyword(0, "idle");

			addEntity(lobster);
			activeLobsters.add(lobster);

		}

		/**
		 * 画线
		 * @param center 屏幕中心
		 * @param target 目标龙虾
		 */
		private void drawAim(Vector2 center, Vector2 target) {
			// Hands both points to world3.swipe.
			world3.swipe(center, target);
		}

		@Override
		public void autoPlay() throws Exception {
			// Waits for world3 to be enabled, then every 50 ms aims at the enabled lobster with
			// the greatest y, the one nearest escape. It posts a horizontal swipe from the screen
			// centre to that lobster's x at mid-height.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			while (!isFinished()) {

				// 如果可操作，转线程画瞄准线
				if (world3.isEnabled()) {
					SpineAnimationEntity3 aimingLobster = activeLobsters
							.stream()
							.filter(Entity::isEnabled)
							.max(Comparator.comparing(Entity::getY)).orElse(null);
					if (aimingLobster != null) {
						Vector2 center = new Vector2(
								getWorldWidth() / 2F,      // 中心点 X
								getWorldHeight() / 2F   // 中心点 Y
						);

						Vector2 target = new Vector2(
								aimingLobster.getX(),                     // 锁定该龙虾的 X
								getWorldHeight() / 2F // 锁定中心点的 Y (实现水平线)
						);
						Plugins.threadExecutor.post(() -> drawAim(center, target));
					}
				}

				Thread.sleep(50);
			}
		}
	}

	private class RankStage extends BaseRankStage {
		@Override
		public void prepare() {
			// Thresholds are checked from the top down. For example, a score of 75 gives B, and a
			// score under 10 gives F.
			Rank rank = score >= 200 ? Rank.S : score >= 100 ? Rank.A : score >= 70 ? Rank.B : score >= 50 ? Rank.C : score >= 30 ? Rank.D : score >= 10 ? Rank.E : Rank.F;

			setTotalScore(score);

			setRank(rank);
		}
	}

}
