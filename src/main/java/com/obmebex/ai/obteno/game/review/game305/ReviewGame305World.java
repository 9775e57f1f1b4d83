/*
 * Runs an umbrella-catch minigame. A cloud bone drifts sideways and drops rain, snow and umbrella
 * pickups, and the player holds two on-screen buttons to slide a fairy's umbrella and shield seven
 * gingers standing in a row. start() queues the stages in order: the trigger stage builds the
 * gingers, then a ready-go scene, the play stage, a game-out stage and a rank stage. In the play
 * stage a per-frame update moves the cloud and umbrella, purges finished drops and tests
 * collisions, while runNextWave chains delayed spawns one wave at a time. The stopwatch shown
 * during play supplies the seconds that the rank stage grades.
 */
package com.obmebex.ai.obteno.game.review.game305;

import aurelienribon.tweenengine.equations.Quad;
import aurelienribon.tweenengine.equations.Quart;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.StopwatchBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.ai.obteno.review.stage.BaseRankStage.Rank;
import app.config.FrameTiming;
import app.input.EntityKeyListener;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame305World extends BaseReviewWorld<ReviewGame305Game, ReviewGame305Asset> {

	/**
	 * Number of gingers built in initScene; the game ends once no more than two of them are still
	 * enabled.
	 */
	private static final int GINGER_COUNT = 7;

	/**
	 * Umbrella speed in units per second while a button is held, signed by direction in swaySpeed.
	 */
	private static final float SWAY_SPEED = 600;
	/**
	 * Used both as the fairy control's tilt when swaying and as the scale given to gingers and the
	 * fairy control.
	 */
	private static final float SWAY_TILT = 0.9f;
	/**
	 * Base cloud speed; each reversal multiplies it by a random factor in [1, 1.5), so the cloud
	 * moves at 400 to 600 units per second.
	 */
	private static final float SWAY_IMPULSE = 400;

	/**
	 * Drops draw under the cloud (10) so they appear to come out of it; the cover and stopwatch
	 * sit at 1000, above everything.
	 */
	private static final int DROP_Z_ORDER = 9;
	private static final int CLOUD_Z_ORDER = 10;
	private static final int COVER_Z_ORDER = 1000;

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 cutsceneActor;
	private SpineAnimationEntity3 fairyEntity;
	private List<SpineAnimationEntity3> gingerEntities;
	private BoneSlotEntity cloudControl;
	private BoneSlotEntity fairyControl;
	private StopwatchBoard stopwatch;

	private SkeletonRendererDebug debugRenderer;

	public ReviewGame305World(ReviewGame305Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		assignEntities();
		initQuickBoard();
	}

	@Override
	public void init() {
		super.init();
		initDebugRenderer();
	}

	@Override
	public void start() {
		// Stops the entity animations tied to the first stage's name before the stage sequence
		// begins.
		super.start();
		stopAnimations("cutscene_1");
		startCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Caches the scene, actor and fairy entities by name; the casts assume the named entities are
	 * Spine entities. The slot keyword indices pick the animation track each keyword drives.
	 */
	private void assignEntities() {
		sceneEntity = (SpineAnimationEntity3)getEntity("scene_1");
		sceneEntity.setSlotKeyword(1, "idle_1");
		cloudControl = sceneEntity.getBoneSlot("cloud_control");

		cutsceneActor = (SpineAnimationEntity3)getEntity("cutscene_actor");

		fairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");
		fairyControl = fairyEntity.getBoneSlot("control");
	}

	/**
	 * The stopwatch is right-aligned 50 units from the world edge and starts hidden;
	 * createProgressAction shows it and slides it in when play begins.
	 */
	private void initQuickBoard() {
		stopwatch = new StopwatchBoard(asset.getSpine3("stopwatchboard"));
		stopwatch.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
		stopwatch.setAlignedY(30, Entity.TOP);
		stopwatch.setZOrder(COVER_Z_ORDER);
		stopwatch.hide();

		addEntity(stopwatch);
	}

	/**
	 * Runs only in debug mode, so debugRenderer stays null otherwise; every later setDebugRenderer
	 * call sits behind the same flag.
	 */
	private void initDebugRenderer() {
		if (!DebugUnlock.debugMode) {
			return;
		}

		debugRenderer = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
		debugRenderer.setBoundingBoxes(true);
		fairyEntity.setDebugRenderer(debugRenderer);
	}

	/**
	 * First queued stage; its single runnable builds the playfield once the stage runs.
	 */
	private class TriggerInitStage extends MarkedStep {
		@Override
		protected void buildSteps() {
			putRunnable("trigger_init_game", true, () -> triggerInit());
		}

		private void triggerInit() {
			initScene();
		}
	}

	/**
	 * Builds the gingers at the cutscene actor's height. The actor's bone Y must be read before
	 * the actor is removed further down.
	 */
	private void initScene() {
		Entity cover = getEntity("cover");
		cover.setZOrder(COVER_Z_ORDER);

		// The cloud bone is taken off its animation so swayUmbrellaByVelocity can set its X by
		// hand each frame.
		cloudControl.suspendBoneSlots();
		cloudControl.setZOrder(CLOUD_Z_ORDER);
		sceneEntity.setSlotKeyword(2, "cloud_idle");

		// gingers stand in a row centred on the screen, at the height of the cutscene actor
		float actorY = cutsceneActor.findBone("actor_1").getY();
		List<Vector2> actorPoints = new ArrayList<>();
		for (int i = 0; i < GINGER_COUNT; ++i) {
			Vector2 position = new Vector2();
			// Integer division makes GINGER_COUNT / 2 equal 3, so offsets run from -360 to +360 in
			// steps of 120; with a world width of 1280 the gingers stand at x = 280, 400, ...,
			// 1000.
			position.x = getWorldWidth() / 2 + (i - GINGER_COUNT / 2) * 120;
			position.y = actorY;
			actorPoints.add(position);
		}

		gingerEntities = new ArrayList<>();
		for (int i = 0; i < GINGER_COUNT; ++i) {
			SpineAnimationEntity3 ginger = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("actor"), true));
			addEntity(ginger);
			// Cycles through five body attachments: gingers 0 to 4 get bodies 1 to 5, then gingers
			// 5 and 6 get bodies 1 and 2 again.
			ginger.setAttachment("ginger_body", "ginger_body" + (i % 5 + 1));
			ginger.setPosition(actorPoints.get(i));
			ginger.setScale(SWAY_TILT);
			ginger.setAnimation("idle").loop();
			// Starts each idle loop at a random point of its duration so the seven gingers don't
			// animate in lockstep.
			ginger.setTrackTime(0, RandomUtil.nextFloat(ginger.findAnimation("idle").getDuration()));
			if (DebugUnlock.debugMode) { ginger.setDebugRenderer(debugRenderer); }
			gingerEntities.add(ginger);
		}

		removeEntity(cutsceneActor);

		fairyControl.setScale(SWAY_TILT);
	}

	/**
	 * Stages run in the listed order, so gingerEntities exists before
	 * UmbrellaGameStage.buildActions reads the first and last ginger.
	 */
	private void startCutscene() {
		startStages(
			new TriggerInitStage().withName("cutscene_1"),
			new ReadyGoScene(),
			new UmbrellaGameStage(),
			new GameOutStage().withSound("u_game305_4_z"),
			new ResultRankStage());
	}

	/**
	 * Play stage. Button presses set swaySpeed for the umbrella, velocity drives the cloud, and
	 * drops move from activeDrops into finishedDrops and are purged at the start of the next
	 * update. Once stopped is set, the stage freezes.
	 */
	private class UmbrellaGameStage extends AutoPlayStage {

		private boolean leftPressed;
		private boolean rightPressed;
		private float directionChangeInterval;
		private float lastDirectionChangeTime;
		private BoneSlotEntity leftButton;
		private BoneSlotEntity rightButton;

		private Slot umbrellaBound;
		private float minX;
		private float maxX;
		private float swaySpeed;
		private float boundMinX;
		private float boundMaxX;
		private float velocity;
		private float lastBounceTime;
		private boolean stopped;
		/**
		 * ShuffleBag hands out these names in shuffled order for each ginger death.
		 */
		private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[] {
			"wrong_sorry_$",
			"wrong_aiya_$",
			"wrong_zaogao_$",
			"wrong_oops_$",
		});
		private ShuffleBag<String> dieSounds = new ShuffleBag<>(new String[] {
			"die_1",
			"die_2",
			"die_3",
			"die_4",
			"die_5",
			"die_6",
		});

		private int wave;
		private DelayedAction waveTimer;

		private List<Drops> activeDrops;
		private List<Drops> finishedDrops;

		/**
		 * Play action: slides the stopwatch in and starts it when the tween finishes, and
		 * schedules the first wave right away, so the wave chain starts before the clock does.
		 */
		private Action createProgressAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("progress_in_4");
					stopwatch.show();
					stopwatch.tweenY(-stopwatch.getHeight(), 0.3f).onComplete(() -> {
						startStopwatch();
					});
					runNextWave();
				}

				private void startStopwatch() {
					stopwatch.start();
				}
			};
		}

		// auto play: presses the button that steers the umbrella toward the lowest falling drop
		@Override
		public void autoPlay() throws Exception {
			// Polls on this thread with sleeps, so it waits here until the world is enabled before
			// steering.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			BoneSlotEntity target = null;
			try {
				while (!isFinished()) {
					BoneSlotEntity nearest = null;

					// Steering is skipped once the stage has stopped or before the buttons and
					// controls exist; nearest then stays null, which releases any held target
					// below.
					boolean valid = world3.isEnabled()
						&& !stopped
						&& leftButton != null
						&& rightButton != null
						&& fairyControl != null
						&& cloudControl != null;

					if (valid) {
						nearest = findNearestButton();
					}

					// Acts only when the wanted button changes. The old target gets moveWorldBy,
					// then after a short pause the new one gets translateWorldTo.
					if (nearest != target) {
						if (target != null) {
							final BoneSlotEntity nearestLocal = target;
							// This loop sleeps between polls, so world changes are posted to
							// Plugins.threadExecutor instead of being made here.
							Plugins.threadExecutor.post(() -> moveWorldBy(nearestLocal));
							target = null;

							// A 0.1 s game-time pause in real milliseconds: 100 ms at a time scale
							// of 1, 50 ms at a time scale of 2.
							int duration = (int)(0.1f / FrameTiming.timeScale * 1000);
							Thread.sleep(duration);
						}

						if (nearest != null) {
							final BoneSlotEntity nearestLocal = nearest;
							Plugins.threadExecutor.post(() -> translateWorldTo(nearestLocal));
							target = nearest;
						}
					}

					Thread.sleep(50);
				}
			} finally {
				// Runs even if the loop exits through an exception, so a button still held when
				// play ends gets resetWorldPosition.
				if (target != null) {
					final BoneSlotEntity nearestLocal = target;
					Plugins.threadExecutor.post(() -> resetWorldPosition(nearestLocal));
				}
			}
		}

		private void moveWorldBy(BoneSlotEntity entity) {
			world3.dragTo(entity.getCenter().x, entity.getCenter().y);
		}

		private void translateWorldTo(BoneSlotEntity entity) {
			world3.releaseAt(entity.getCenter().x, entity.getCenter().y);
		}

		private void resetWorldPosition(BoneSlotEntity entity) {
			world3.dragTo(entity.getCenter().x, entity.getCenter().y);
		}

		/**
		 * Picks which button to hold. With no usable drop it follows the cloud's X; otherwise it
		 * follows the drop with the largest Y among enabled, visible drops whose Y is still below
		 * the fairy control's Y.
		 */
		private BoneSlotEntity findNearestButton() {
			float targetX = cloudControl.getX();
			if (activeDrops != null) {
				Drops nearestDrop = null;
				for (Drops drop : activeDrops) {
					if (!drop.isEnabled()) {
						continue;
					}

					if (!drop.isVisible()) {
						continue;
					}

					if (drop.getY() >= fairyControl.getY()) {
						continue;
					}

					if (nearestDrop == null || drop.getY() > nearestDrop.getY()) {
						nearestDrop = drop;
					}
				}

				if (nearestDrop != null) {
					targetX = nearestDrop.getX();
				}
			}

			float diff = targetX - fairyControl.getX();
			// A 40-unit dead zone keeps it from flickering. With the target at 500 and the fairy
			// at 430 the diff is 70 and it returns right; with the fairy at 480 the diff is 20 and
			// it returns null.
			if (diff > 40) {
				return rightButton;
			}

			if (diff < -40) {
				return leftButton;
			}

			return null;
		}

		@Override
		public void buildActions() {
			playMusicNamed("bgm_5");

			// Sets the exit action to the intro narration effect.
			setExitAction(this::getIntroAction);

			leftButton = sceneEntity.getBoneSlot("btn_left");
			rightButton = sceneEntity.getBoneSlot("btn_right");
			// In debug mode the A and D keys drive the same buttons as touch.
			if (DebugUnlock.debugMode) {
				addKeyListener(new EntityKeyListener(Keys.A, leftButton));
				addKeyListener(new EntityKeyListener(Keys.D, rightButton));
			}

			umbrellaBound = fairyEntity.findSlotByName("umbrella_bound");
			// The umbrella is clamped to this band 100 units in from each world edge.
			minX = 100;
			maxX = getWorldWidth() - 100;

			// The cloud's travel band reaches past the outermost gingers by getOffsetX() on each
			// side.
			boundMinX = gingerEntities.get(0).getX() - getOffsetX();
			boundMaxX = gingerEntities.get(gingerEntities.size() - 1).getX() + getOffsetX();

			// A positive start velocity means the cloud first moves toward larger X. A non-zero
			// value is also what lets swayUmbrellaByVelocity divide by its magnitude.
			velocity = SWAY_IMPULSE;

			activeDrops = new ArrayList<>();
			finishedDrops = new ArrayList<>();

			leftButton.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					createSoundNamed("button_match");

					// The narration effect plays only when no other action is running, so rapid
					// presses don't stack it.
					if (!hasRunningAction()) {
						playEffectNamed("umbrella_en_$");
					}

					leftPressed = true;
					sceneEntity.setAttachment("btn_left_image", "button_left1");
					startSwayLeft();
				}

				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					leftPressed = false;
					sceneEntity.setAttachment("btn_left_image", "button_left2");

					// If the other button is still held when this one is released, sway switches
					// to that direction instead of stopping.
					if (rightPressed) {
						startSwayRight();
					} else {
						swaySpeed = 0;
					}
				}
			});

			rightButton.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					createSoundNamed("button_match");

					if (!hasRunningAction()) {
						playEffectNamed("umbrella_en_$");
					}

					rightPressed = true;
					sceneEntity.setAttachment("btn_right_image", "button_right1");
					startSwayRight();
				}

				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					rightPressed = false;
					sceneEntity.setAttachment("btn_right_image", "button_right2");

					if (leftPressed) {
						startSwayLeft();
					} else {
						swaySpeed = 0;
					}
				}
			});

			addUpdateListener((gameWorld, delta) -> updateWorld(gameWorld, delta));

			// The first random cloud turn can't happen until 7 s after this point; later gaps are
			// 3 to 7 s.
			lastDirectionChangeTime = getElapsedTime();
			directionChangeInterval = 7.0f;

			setPlayAction(this::createProgressAction);
		}

		private Action getIntroAction() {
			return playEffectNamed("u_game305_3_z");
		}

		private void updateWorld(GameWorld world, float delta) {
			updateStage(delta);
		}

		/**
		 * Order matters here. Movement comes first, then drops finished last frame are removed
		 * from the world and from activeDrops before the collision pass. Drops finished during
		 * this pass go into finishedDrops, leaving activeDrops untouched while it is iterated, and
		 * are purged next frame.
		 */
		private void updateStage(float delta) {
			if (stopped) {
				return;
			}

			if (velocity != 0) {
				swayUmbrellaByVelocity(delta);
			}

			if (swaySpeed != 0) {
				swayUmbrella(delta);
			}

			removeEntityList(finishedDrops);
			activeDrops.removeAll(finishedDrops);
			finishedDrops.clear();

			com.badlogic.gdx.math.Shape2D umbrellaArea = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(umbrellaBound);
			for (Drops drop : activeDrops) {
				if (!drop.isEnabled()) {
					continue;
				}

				// The umbrella is tested first, so a drop over both the umbrella and a ginger
				// counts as blocked.
				if (drop.intersects(umbrellaArea)) {
					onDropEnter(drop);
					continue;
				}

				// Umbrella pickups never harm gingers; if the umbrella misses one, it falls until
				// its tween task retires it.
				if (drop.getDropsType() == DropsType.umbrella) {
					continue;
				}

				// findFirst means a drop kills at most one ginger, the first enabled one in row
				// order that it touches.
				gingerEntities.stream().filter((e) -> isHitBy(drop, e)).findFirst().ifPresent((e) -> onDropCaught(drop, e));
			}
		}

		private static boolean isHitBy(Drops drop, SpineAnimationEntity3 entity) {
			if (!entity.isEnabled()) {
				return false;
			}

			return entity.intersectsEntity(drop);
		}

		private void onDropEnter(Drops drop) {
			// Rain and snow are disabled at once so no other pass can count them again, and are
			// resolved a frame later in onDropMissed. An umbrella pickup is retired now and swaps
			// the fairy to the big umbrella animation for 5 s.
			if (drop.getDropsType() == DropsType.rain || drop.getDropsType() == DropsType.snow) {
				drop.disable();
				delayRun(() -> onDropMissed(drop), 0.01f);
			} else {
				drop.disable();
				drop.hide();
				finishedDrops.add(drop);
				fairyEntity.playWithoutTrack("umbrella_change_big");
				delayRun(() -> resetUmbrella(), 5);
			}
		}

		private void resetUmbrella() {
			fairyEntity.playWithoutTrack("umbrella_change_small");
		}

		/**
		 * Blocked rain vanishes with a protect effect offset 50 on Y. Blocked snow is knocked
		 * aside along (0, -300) rotated 30 to 45 degrees, with the sign taken from which side of
		 * the fairy it hit, and fades out over 0.1 s while the 0.4 s slide runs.
		 */
		private void onDropMissed(Drops drop) {
			if (drop.getDropsType() == DropsType.rain) {
				drop.hide();
				finishedDrops.add(drop);

				SpineEffectFactory.playSpineEffect(getWorld(), "vfx_protect", drop.getPosition().add(0, 50));
			} else {
				float distance = 0;
				if (drop.getX() > fairyControl.getX()) {
					distance = RandomUtil.nextFloatRange(30, 45);
				} else {
					distance = RandomUtil.nextFloatRange(-45, -30);
				}

				drop.tweenPosition(drop.getPosition().add(new Vector2(0, -300).rotate(distance)), 0.4f)
					.ease(Quart.OUT).onComplete(() -> recycleDrop(drop));

				drop.tweenAlpha(0, 0.1f);
			}
		}

		private void recycleDrop(Drops drop) {
			drop.hide();
			finishedDrops.add(drop);
		}

		private void onDropCaught(Drops drop, SpineAnimationEntity3 ginger) {
			catchDrop(ginger, drop);
		}

		/**
		 * Each spawn method calls this again, so exactly one wave timer is pending at a time.
		 * Waves 1 and 3 to 5 are rain and wave 2 is an umbrella. Wave 6 is an umbrella and waves 7
		 * and 8 are snow. After that, multiples of 5 (10, 15, ...) drop an umbrella and every
		 * other wave is a coin-flip of snow or rain. Wave 5 still gives rain because the modulo
		 * test applies only after wave 8.
		 */
		private void runNextWave() {
			int maxWave = 5;
			wave++;

			if (wave <= maxWave) {
				if (wave == 2) {
					waveTimer = delayRun(this::spawnUmbrellaWave, RandomUtil.nextFloatRange(1.5f, 3.0f));
				} else {
					waveTimer = delayRun(this::spawnRainWave, RandomUtil.nextFloatRange(3.0f, 5.0f));
				}
			} else {
				if (wave == 6) {
					waveTimer = delayRun(this::spawnUmbrellaDrop, RandomUtil.nextFloatRange(2.0f, 4.0f));
				} else if (wave <= 8) {
					waveTimer = delayRun(this::spawnSnowWave, RandomUtil.nextFloatRange(3.0f, 5.0f));
				} else if (wave % 5 == 0) {
					waveTimer = delayRun(this::spawnUmbrellaBonus, RandomUtil.nextFloatRange(1.5f, 3.0f));
				} else {
					waveTimer = delayRun(() -> spawnRandomWave(), RandomUtil.nextFloatRange(1.5f, 3.0f));
				}
			}
		}

		private void spawnUmbrellaWave() {
			dropUmbrella();
			runNextWave();
		}

		private void spawnSnowWave() {
			dropSnowBatch();
			runNextWave();
		}

		private void spawnUmbrellaDrop() {
			dropUmbrella();
			runNextWave();
		}

		private void spawnUmbrellaBonus() {
			dropUmbrella();
			runNextWave();
		}

		private void spawnRainWave() {
			dropRainBatch();
			runNextWave();
		}

		private void spawnRandomWave() {
			if (RandomUtil.nextBoolean()) {
				dropSnowBatch();
			} else {
				dropRainBatch();
			}
			runNextWave();
		}

		/**
		 * A single umbrella falls from the cloud to the world height over 1.2 s with an
		 * accelerating ease, then retires itself.
		 */
		private void dropUmbrella() {
			createSoundNamed("drop_umbrella");

			Drops arc = new Drops(DropsType.umbrella);
			activeDrops.add(arc);
			arc.setPosition(cloudControl.getPosition());
			arc.tweenY(getWorldHeight(), 1.2f)
				.ease(Quad.IN)
				.setTask(() -> finishUmbrellaDrop(arc));
		}

		private void finishUmbrellaDrop(Drops drop) {
			drop.disable();
			drop.hide();
			finishedDrops.add(drop);
		}

		private void dropSnowBatch() {
			createSoundNamed("drop_snow");

			// Snowflakes are created hidden at once and released one by one; each takes its start
			// position from the cloud when its delay fires, so a batch trails the moving cloud.
			int snowCount = RandomUtil.nextIntRangeInclusive(3, 8, true);
			float interval = RandomUtil.nextFloatRange(0.1f, 0.15f);

			for (int i = 0; i < snowCount; ++i) {
				Drops snow = new Drops(DropsType.snow);
				activeDrops.add(snow);

				snow.hide();
				delayRun(() -> startSnowDrop(snow), i * interval);
			}
		}

		private void startSnowDrop(Drops drop) {
			drop.show();
			drop.setPosition(cloudControl.getPosition());
			drop.tweenY(getWorldHeight(), 0.3f)
				.ease(Quad.IN)
				.setTask(() -> finishSnowDrop(drop));
		}

		private void finishSnowDrop(Drops drop) {
			drop.disable();
			drop.hide();
			finishedDrops.add(drop);
		}

		private void dropRainBatch() {
			createSoundNamed("drop_rain");

			// Batch size and spacing grow with the wave: waves 1 and 2 give 3 drops 0.2 s apart,
			// waves 3 to 5 give 3 to 6 drops 0.15 to 0.2 s apart, and later waves give 5 to 8
			// drops 0.1 to 0.15 s apart.
			int rainCount = 3;
			float interval = 0.2f;
			if (wave >= 3) {
				if (wave < 6) {
					rainCount = RandomUtil.nextIntRangeInclusive(3, 6, true);
					interval = RandomUtil.nextFloatRange(0.15f, 0.2f);
				} else {
					rainCount = RandomUtil.nextIntRangeInclusive(5, 8, true);
					interval = RandomUtil.nextFloatRange(0.1f, 0.15f);
				}
			}

			for (int i = 0; i < rainCount; ++i) {
				Drops rain = new Drops(DropsType.rain);
				activeDrops.add(rain);

				rain.hide();
				delayRun(() -> startRainDrop(rain), i * interval);
			}
		}

		/**
		 * Rain falls over 0.6 s, twice as long as snow's 0.3 s, so snow is faster.
		 */
		private void startRainDrop(Drops drop) {
			drop.show();
			drop.setPosition(cloudControl.getPosition());
			drop.tweenY(getWorldHeight(), 0.6f)
				.ease(Quad.IN)
				.setTask(() -> finishRainDrop(drop));
		}

		private void finishRainDrop(Drops drop) {
			drop.disable();
			drop.hide();
			finishedDrops.add(drop);
		}

		private void checkGameOver() {
			// Runs after each death animation finishes. With seven gingers, the fifth death leaves
			// two enabled and ends the game.
			if (gingerEntities.stream().filter((g) -> isEnabledEntity(g)).count() <= 2) {
				stopGame();
			}
		}

		private static boolean isEnabledEntity(SpineAnimationEntity3 entity) {
			return entity.isEnabled();
		}

		/**
		 * The ginger is disabled before its die animation so no later drop can hit it again, and
		 * the drop is retired in the same step.
		 */
		private void catchDrop(SpineAnimationEntity3 entity, Drops drop) {
			createSoundNamed(dieSounds.next());
			playEffectNamed(wrongSounds.next());

			entity.disable();
			drop.disable();
			drop.hide();
			finishedDrops.add(drop);
			entity.setAnimation("die").onComplete(() -> checkGameOver());
		}

		/**
		 * Guarded by stopped so that several deaths finishing together stop the stage only once.
		 * Cancelling waveTimer stops the wave chain, because only the latest timer is ever
		 * pending.
		 */
		private void stopGame() {
			if (stopped) {
				return;
			}

			stopped = true;
			leftButton.dispose();
			rightButton.dispose();
			if (waveTimer != null) { waveTimer.cancel(); }
			dispose();
		}

		private void startSwayLeft() {
			swaySpeed = -SWAY_SPEED;
			fairyControl.setRotation(-SWAY_TILT);
		}

		private void startSwayRight() {
			swaySpeed = SWAY_SPEED;
			fairyControl.setRotation(SWAY_TILT);
		}

		/**
		 * Moves by delta × swaySpeed, clamped to [minX, maxX]; at 600 units/s a 0.016 s frame
		 * moves 9.6 units.
		 */
		private void swayUmbrella(float delta) {
			float distance = delta * swaySpeed;
			float x = fairyControl.getX() + distance;
			if (x > maxX) {
				x = maxX;
			} else if (x < minX) {
				x = minX;
			}

			fairyControl.setX(x);
		}

		private void swayUmbrellaByVelocity(float delta) {
			// from wave 4 on the cloud also turns around at random intervals
			if (wave > 3 && getElapsedTime() - lastDirectionChangeTime > directionChangeInterval && getElapsedTime() - lastBounceTime > 0.5f) {
				// -velocity / |velocity| is the opposite sign (±1), so the new speed points the
				// other way at 400 to 600 units/s.
				velocity = -velocity / Math.abs(velocity) * SWAY_IMPULSE * RandomUtil.nextFloatRange(1, 1.5f);
				lastDirectionChangeTime = getElapsedTime();
				directionChangeInterval = RandomUtil.nextFloatRange(3.0f, 7.0f);
			}

			float x = cloudControl.getX() + delta * velocity;
			// If this step would leave the band, the cloud reverses and the step is recomputed
			// from the current X. For example, at velocity 400 and 2 units inside the edge, a
			// 0.016 s step of 6.4 would overshoot, so it turns and moves back.
			if (x < boundMinX || x > boundMaxX) {
				velocity = -velocity / Math.abs(velocity) * SWAY_IMPULSE * RandomUtil.nextFloatRange(1, 1.5f);
				x = cloudControl.getX() + delta * velocity;
				lastBounceTime = getElapsedTime();
			}

			cloudControl.setX(x);
		}
	}

	private class ResultRankStage extends BaseRankStage {

		@Override
		public void prepare() {
			// Ranks by surviving seconds, checked from the top: 60 or more gives S, 40 gives A, 30
			// gives B, 20 gives C, 10 gives D, 5 gives E and anything lower gives F. For example,
			// 45 s gives A.
			int seconds = stopwatch.getSeconds();
			Rank rank = null;
			if (seconds >= 60) {
				rank = Rank.S;
			} else if (seconds >= 40) {
				rank = Rank.A;
			} else if (seconds >= 30) {
				rank = Rank.B;
			} else if (seconds >= 20) {
				rank = Rank.C;
			} else if (seconds >= 10) {
				rank = Rank.D;
			} else if (seconds >= 5) {
				rank = Rank.E;
			} else {
				rank = Rank.F;
			}

			disableScoreCount();
			setRank(rank);
		}
	}

	private enum DropsType {
		rain, snow, umbrella,
	}

	/**
	 * A falling item whose type picks both its looping animation and its skin, under the same
	 * name.
	 */
	private class Drops extends SpineAnimationEntity3 {
		private DropsType dropsType;

		public Drops(DropsType dropsType) {
			super(new SpineSkeleton3(asset.getSpine3("drops"), true));
			this.dropsType = dropsType;

			// Each drop adds itself to the world when built; the play stage later removes it
			// through finishedDrops.
			ReviewGame305World.this.addEntity(this);

			loopAnimation(dropsType.name());
			// Clears any tweens on the new entity before the spawn code sets its own fall tween.
			stopTweens();

			setSkinName(dropsType.name());
			setZOrder(DROP_Z_ORDER);

			if (DebugUnlock.debugMode) { setDebugRenderer(debugRenderer); }
		}

		public DropsType getDropsType() {
			return dropsType;
		}
	}
}
