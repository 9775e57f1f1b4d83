/*
 * Runs a two-paddle rowing scene: the two "$_control" slots act as left and right paddles whose
 * press flags drive an update listener that tilts the boat and slides it sideways, while a stage
 * scrolls the river, detects rock hits and bounces the boat back. onPrepare finds the Spine bones
 * and slots and registers the steering listener; start launches ambient audio and idle loops, then
 * passes cutscene_1, BoatGameStage and cutscene_2 to startStages in that order. The outer world
 * and the inner stage share the paddle flags, boat position, angle, blocked flags, isBoatDown and
 * boatStatus, each reading what the other writes.
 */
package com.obmebex.ai.obteno.game.p.scene5;

import com.badlogic.gdx.Input;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.input.EntityKeyListener;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.tween.Tween;

import java.util.List;
import java.util.stream.Collectors;

/**
 * PScene5
 *
 */
public class PScene5World extends BaseSceneWorld<PScene5Game, PScene5Asset> {

	/**
	 * Touch-feedback tracks use TOUCH_ID_OFFSET plus the slot tag, e.g. tag 1 gives track 101; the
	 * fixed tracks sit at 200, 201, 202 and 301, so they stay apart for tags below 100.
	 */
	private static final int TOUCH_ID_OFFSET = 100;
	private static final int BOAT_WAVE_ID = TOUCH_ID_OFFSET + 100;
	private static final int PADDLE_LEFT_ID = TOUCH_ID_OFFSET + 101;
	private static final int PADDLE_RIGHT_ID = TOUCH_ID_OFFSET + 102;
	private static final int BARRIER_ID = TOUCH_ID_OFFSET + 201;

	/**
	 * Applied once per update call with no delta scaling, so tilt speed follows the update rate:
	 * from 0 the boat reaches MAX_ROTATION after 25 updates (24 steps give about 29.33, the 25th
	 * is clamped to 30).
	 */
	private static final float ROTATE_STEP = 1.2222221f;
	/**
	 * Sideways move per update while one paddle is held, also not scaled by delta, and clamped
	 * between the two boundary bones.
	 */
	private static final float MOVE_STEP = 3.8888888f;
	private static final float MAX_ROTATION = 30f;

	/**
	 * River offset added per update while the boat is down; FAST_SINK_SPEED (10.125) is used when
	 * both paddles are held.
	 */
	private static final float SINK_SPEED = 6.75f;
	private static final float FAST_SINK_SPEED = 1.5f * SINK_SPEED;

	// 控制状态
	private boolean leftPaddlePressed;
	/**
	 * Both paddle flags are written by the touch handlers from bindPaddleControl and read every
	 * update by updateBoatRotation and BoatGameStage.updateBoat.
	 */
	private boolean rightPaddlePressed;

	// 船
	private BoneSlotEntity boatControl;
	private com.esotericsoftware.spine.Bone boneRotate;
	/**
	 * Tilt passed to boneRotate, kept within plus or minus MAX_ROTATION; the left paddle drives it
	 * positive, the right paddle negative.
	 */
	private float boatAngle;
	/**
	 * Horizontal boat position, clamped to the boundary X values read in onPrepare.
	 */
	private float boatTargetX;
	/**
	 * Vertical boat position, changed only by the bounce logic in BoatGameStage and re-read from
	 * boatControl when that stage builds its actions.
	 */
	private float boatY;
	/**
	 * IDLE until a collision; BoatGameStage then moves it through BOUNCING_BACK and MARCHING_ON
	 * and back to IDLE.
	 */
	private BoatStatus boatStatus;

	/**
	 * Set when the boat hits a rock on that half of the screen; a blocked side stops the paddle
	 * that steers toward it, and both flags clear on the first update with no overlap.
	 */
	private boolean leftBlocked;
	private boolean rightBlocked;
	/**
	 * Kept so finishGame can remove the steering listener.
	 */
	private ValueModifier boatUpdater;

	/**
	 * Looped in onPrepare and played during the game stage only while isBoatDown is true.
	 */
	private ManagedSound boatIdleSound;

	// 场景
	private SpineAnimationEntity3 sceneSpine;
	// 前景
	private SpineAnimationEntity3 fgSpine;
	private SpineAnimationEntity3 extraSpine;
	private YangYangEntity yangYang;
	private List<BoneSlotEntity> bgFacades;
	/**
	 * BoatGameStage raises this slot's Y every update while the boat is down.
	 */
	private BoneSlotEntity riverControl;
	/**
	 * True while the boat moves forward; false before the first press and from a collision until
	 * the bounce has settled and no rock overlaps.
	 */
	private boolean isBoatDown;
	/**
	 * Slots matched by "$_control"; the debug keys and the opening hint clicks treat index 0 as
	 * the left paddle and index 1 as the right.
	 */
	private List<BoneSlotEntity> controlSlots;

	public PScene5World(PScene5Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// The cast requires "scene_1" to be loaded as a Spine skeleton, as AssetInfo declares it.
		this.sceneSpine = ((SpineAnimationEntity3) this.getEntity("scene_1"));


		sceneSpine.setSlotKeyword(1, "yy_idle");
		sceneSpine.setSlotKeyword(2, "sz_idle");
		sceneSpine.setSlotKeyword(3, "bubble_idle");

		this.fgSpine = ((SpineAnimationEntity3) this.getEntity("scene_fg"));

		// Each facade slot gets its own child skeleton from "scene_bg"; start later loops its idle
		// animation through getChild.
		bgFacades = this.sceneSpine.findBoneSlots("scene_bg_$_facade");
		bgFacades.stream().forEach(e -> this.initBackground(e));

		this.riverControl = this.sceneSpine.getBoneSlot("river_control");

		this.isBoatDown = false;

		// 摇摆
		this.controlSlots = this.sceneSpine.findBoneSlots("$_control");
		// bindPaddleControl disables each slot; they stay unusable until BoatGameStage's button_in
		// animation completes and enables them.
		this.controlSlots.stream().forEach(e -> this.bindPaddleControl(e));

		// get(1) needs at least two matching control slots.
		if (DebugUnlock.debugMode) {
			// player one
			this.addKeyListener(new EntityKeyListener(Input.Keys.A, this.controlSlots.get(0)));
			// player two
			this.addKeyListener(new EntityKeyListener(Input.Keys.D, this.controlSlots.get(1)));
		}

		this.boatControl = sceneSpine.getBoneSlot("boat_control");
		this.boneRotate = this.sceneSpine.findBone("bone_rotate");
		// Boundaries are read once as world X values and captured by the lambda below, so the
		// clamp range does not follow later movement of these bones.
		float left = this.sceneSpine.findBone("boat_left_boundary").getWorldX();
		float right = this.sceneSpine.findBone("boat_right_boundary").getWorldX();

		// The boat starts level and IDLE at the slot's setup position.
		this.boatTargetX = this.boatControl.getX();
		this.boatY = this.boatControl.getY();
		this.boatAngle = 0;
		this.boatStatus = BoatStatus.IDLE;

		// The listener runs on every update from here on; with both flags false and the angle at 0
		// it changes nothing, so it stays inert until a paddle is pressed.
		this.addUpdateListener(this.boatUpdater = (target, delta) -> this.updateBoatRotation(left, right, target, delta));

		this.boatIdleSound = asset.getSound("boat_idle");
		this.boatIdleSound.setLooping(true);
	}

	/**
	 * Attaches a fresh "scene_bg" skeleton to the slot under the slot's own name and fills both
	 * its bg_1 and bg_2 regions with the same "bg" image.
	 */
	private void initBackground(BoneSlotEntity item) {
		SpineAnimationEntity3 img = new SpineAnimationEntity3(asset.getSpine3("scene_bg"));
		item.attachChild(img, item.getSlotName());
		img.setRegion("bg_1", asset.getTextureRegion("bg"));
		img.setRegion("bg_2", asset.getTextureRegion("bg"));
	}

	/**
	 * Press and release switch the slot's own touch track and the matching paddle animation; tag 1
	 * is handled as the left paddle and any other tag as the right.
	 */
	private void bindPaddleControl(BoneSlotEntity item) {
		item.disable();
		item.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

			@Override
			public void onPress(BoneSlotEntity entity, float point_x, float point_y) {
				super.onPress(entity, point_x, point_y);

				// The click sound plays on every press; the paddle voice only when
				// hasRunningAction reports false.
				createSoundNamed("button_match");
				if (!hasRunningAction()) {
					playEffectNamed("paddle_en_$");
				}

				// E.g. tag 1 plays "1_touch_down" on track 101.
				int id = TOUCH_ID_OFFSET + (int) entity.getTag();
				sceneSpine.setTrackAnimation(id, entity.getTag() + "_touch_down");

				if ((int) entity.getTag() == 1) {
					leftPaddlePressed = true;
					// Looping the action keeps the paddle animating for as long as the slot is
					// held.
					sceneSpine.setTrackAnimation(PADDLE_LEFT_ID, "boat_paddle_left_action").loop();
				} else {
					rightPaddlePressed = true;
					sceneSpine.setTrackAnimation(PADDLE_RIGHT_ID, "boat_paddle_right_action").loop();
				}
			}

			@Override
			public void onRelease(BoneSlotEntity entity, float point_x, float point_y) {
				super.onRelease(entity, point_x, point_y);
				int id = TOUCH_ID_OFFSET + (int) entity.getTag();
				sceneSpine.setTrackAnimation(id, entity.getTag() + "_touch_up");

				// 等当前划桨动作播完一轮再切回idle
				if ((int) entity.getTag() == 1) {
					// Clearing the flag stops steering on the next update; the idle loop comes
					// back only after the delay below.
					leftPaddlePressed = false;

					float s = sceneSpine.getTrackSpeed(PADDLE_LEFT_ID);
					float p = sceneSpine.getTrackPosition(PADDLE_LEFT_ID);
					delayRun(() -> this.playLeftPaddle(), p - s % p);
				} else {
					rightPaddlePressed = false;

					float s = sceneSpine.getTrackSpeed(PADDLE_RIGHT_ID);
					float p = sceneSpine.getTrackPosition(PADDLE_RIGHT_ID);
					delayRun(() -> this.playRightPaddle(), p - s % p);
				}
			}

			private void playLeftPaddle() {
				sceneSpine.setTrackAnimation(PADDLE_LEFT_ID, "boat_paddle_left_idle").loop();
			}

			private void playRightPaddle() {
				sceneSpine.setTrackAnimation(PADDLE_RIGHT_ID, "boat_paddle_right_idle").loop();
			}
		});
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();

		this.createAudio("bg_idle_water");
		this.createAudio("bg_idle_rain");

		// bg_idle_water_11 is typed SOUND in EffectInfo, so it is fetched as a ManagedSound and
		// looped here instead of going through createAudio.
		ManagedSound waterSound = this.getMediaByName("bg_idle_water_11");
		waterSound.setLooping(true);
		waterSound.play();

		this.resetAnimation("cutscene_1");

		// Barrier, wave and both paddles each loop on their own track, so the touch and paddle
		// animations set later replace only their own track.
		this.bgFacades.stream().forEach(e -> playIdle(e));
		this.fgSpine.setAnimation("idle").loop();
		this.sceneSpine.setTrackAnimation(BARRIER_ID, "barrier_idle").loop();
		this.sceneSpine.setTrackAnimation(BOAT_WAVE_ID, "boat_wave_idle").loop();
		this.sceneSpine.setTrackAnimation(PADDLE_LEFT_ID, "boat_paddle_left_idle").loop();
		this.sceneSpine.setTrackAnimation(PADDLE_RIGHT_ID, "boat_paddle_right_idle").loop();
		this.playCutscenes();
	}

	/**
	 * Needs the child that initBackground attached to the facade slot.
	 */
	private static void playIdle(BoneSlotEntity entity) {
		entity.getChild().setAnimation("idle").loop();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		setDirty(true);
	}

	private void playCutscenes() {
		// Opening cutscene, then the rowing game, then CutsceneTwo, which hides the paddle slots.
		startStages(new FluentSpineStage().withName("cutscene_1"), new BoatGameStage(), new CutsceneTwo().withName("cutscene_2"));
	}

	/**
	 * Runs every update without delta; left and right are the boundary X values fixed in
	 * onPrepare. Both held: level the boat without moving it. One held: tilt toward that side's
	 * limit and slide, unless that direction is blocked. Neither held: ease the angle back to 0.
	 * Example: an angle of 2.0 with no paddle held becomes 0.778, then 0.
	 */
	private void updateBoatRotation(float left, float right, Object target, float delta) {
		// 两边同时划：船回正
		if (this.leftPaddlePressed && this.rightPaddlePressed) {
			// Each branch stops at 0, so -0.5 becomes 0 rather than overshooting to 0.722.
			if (this.boatAngle > 0) {
				this.boatAngle = Math.max(0, this.boatAngle - ROTATE_STEP);
			} else {
				this.boatAngle = Math.min(0, this.boatAngle + ROTATE_STEP);
			}
			this.boneRotate.setRotation(this.boatAngle);
			return;
		}

		// Right paddle: tilt negative and slide toward the left boundary, skipped while the left
		// side is blocked.
		if (this.rightPaddlePressed) {
			if (!this.leftBlocked) {
				this.boatAngle = Math.max(-MAX_ROTATION, this.boatAngle - ROTATE_STEP);
				this.boneRotate.setRotation(this.boatAngle);

				this.boatTargetX = Math.max(left, this.boatTargetX - MOVE_STEP);
				this.boatControl.setX(this.boatTargetX);
			}
		} else if (!this.leftPaddlePressed) {
			// Reached only with no paddle held; this half restores a negative tilt and the block
			// below restores a positive one.
			if (this.boatAngle < 0) {
				this.boatAngle = Math.min(0, this.boatAngle + ROTATE_STEP);
				this.boneRotate.setRotation(this.boatAngle);
			}
		}

		// Mirror of the right paddle: positive tilt and a slide toward the right boundary, skipped
		// while rightBlocked.
		if (this.leftPaddlePressed) {
			if (!this.rightBlocked) {
				this.boatAngle = Math.min(MAX_ROTATION, this.boatAngle + ROTATE_STEP);
				this.boneRotate.setRotation(this.boatAngle);

				this.boatTargetX = Math.min(right, this.boatTargetX + MOVE_STEP);
				this.boatControl.setX(this.boatTargetX);
			}
		} else if (!this.rightPaddlePressed) {
			if (this.boatAngle > 0) {
				this.boatAngle = Math.max(0, this.boatAngle - ROTATE_STEP);
				this.boneRotate.setRotation(this.boatAngle);
			}
		}
	}

	/**
	 * Rowing game stage: buildActions sets up music, hints, the per-update boat listener and a
	 * finish trigger; the boat starts moving on the first paddle press, and the trigger ends the
	 * stage once finishBone climbs to half the world height.
	 */
	private class BoatGameStage extends AutoPlayStage {
		private List<BoneSlotEntity> boatItems;
		// 障碍检测标记
		private boolean hitDetected;
		/**
		 * False until a paddle is first pressed; updateBoat returns at once before then.
		 */
		private boolean active;
		private ValueModifier updater;

		private com.esotericsoftware.spine.Bone finishBone;
		/**
		 * Holds the boat's Y at stage build; MARCHING_ON never moves the boat below it.
		 */
		private float startX;
		/**
		 * Bounce speed in units per second, with accel as its rate of change.
		 */
		private float speed;
		private float accel;

		/**
		 * Waits for world3 to be enabled, then until the stage finishes taps a random paddle slot,
		 * holds it for 2 seconds and pauses before the next pick.
		 */
		@Override
		public void autoPlay() throws Exception {

			// This loop polls every 50 ms. The hint pointing is posted to Plugins.threadExecutor rather
			// than run on this thread.
			while (!this.world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!this.hasFinished()) {
				// 随机提示一个控制按钮
				if (this.world3.isEnabled()) {
					BoneSlotEntity slot = RandomUtil.pickFromList(controlSlots);
					Plugins.threadExecutor.post(() -> pointEntity(slot, 2.0f));

					// Wait of 2.5 seconds scaled by timeScale, plus the 50 ms below: 2500 ms at
					// timeScale 1, 1250 ms at timeScale 2.
					Thread.sleep((int) (2.5f / FrameTiming.timeScale * 1000f));
				}

				Thread.sleep(50);
			}

		}

		private void releaseEntity(BoneSlotEntity entity) {
			world3.dragToEntity(entity);
		}

		/**
		 * Taps the slot to press its paddle, then calls releaseEntity after duration seconds.
		 */
		private void pointEntity(BoneSlotEntity entity, float duration) {
			world3.tapEntity(entity);
			PScene5World.this.delayRun(() -> releaseEntity(entity), duration);
		}

		@Override
		public void buildActions() {
			// Music starts together with the p_scene5_2_yangyang voice.
			PScene5World.this.playMusicNamed("bgm_v1_304");
			PScene5World.this.showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
			PScene5World.this.playEffectNamed("p_scene5_2_yangyang");

			// On entry, hint clicks land 20 units below control slot 0 after 1 second and below
			// slot 1 a second later; on exit, the p_scene5_3_yangyang voice plays and the action
			// stops when that effect's task runs.
			this.setEnterAction(() -> this.scheduleLeftFollow());
			this.setExitAction(() -> this.createIntroAction());

			this.boatItems = sceneSpine.findBoneSlots("$_item");
			this.finishBone = sceneSpine.findBone("bone_game_1_finish");
			this.hitDetected = false;
			this.active = false;
			// Re-reads the boat Y so startX, the floor for MARCHING_ON, matches the boat's
			// position at stage build.
			boatY = boatControl.getY();
			this.startX = boatY;
			this.speed = 0;
			this.accel = 0;
			ShuffleBag<String> words =
					new ShuffleBag<>(new String[]{"wrong_answer_8", "wrong_answer_11", "wrong_answer_9"});

			// Play action: run button_in, then enable the control slots once it completes.
			this.setPlayAction(() -> createButtonInAction());

			// Adds a second listener to each control slot, used only to activate the stage on the
			// first press.
			controlSlots.stream().forEach(this::bindBoatTouch);
			this.updater = (object, delta) -> this.updateBoat(words, object, delta);
			PScene5World.this.addUpdateListener(updater);

			PScene5World.this.createTrigger(() -> this.isBoatNearCenter(),  this::onGameFinish);
		}

		/**
		 * Stops all running Audio actions, strips the paddle touch listeners and removes both the
		 * boat and steering listeners so nothing moves the boat again, then tweens the tilt from
		 * its current angle to 0 over 0.5 seconds while the scene fades out over 3 seconds.
		 */
		private void finishGame() {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			controlSlots.stream().forEach(this::stopEntity);
			removeUpdateListener(updater);
			removeUpdateListener(boatUpdater);

			// setRotation writes each tweened value straight to the rotation bone, since boatAngle
			// is no longer updated.
			FloatObject degree = new FloatObject(boatAngle);
			degree.setListener(this::setRotation);
			Tween.to(degree, 2001, 0.5f).target(0f).startIn(getActionTarget());
			PScene5World.this.fadeOut(3f);
			PScene5World.this.endTitle();
			finish();
		}

		private void setRotation(float v) {
			boneRotate.setRotation(v);
		}

		private void stopEntity(BoneSlotEntity entity) {
			entity.clearTouchListeners();
		}

		private void onGameFinish() {
			this.finishGame();
		}

		private Action scheduleLeftFollow() {
			return PScene5World.this.delayRun(this::followLeftBone, 1f);
		}

		private void followLeftBone() {
			PScene5World.this.hintEntity.playClick(controlSlots.get(0).getPosition().cpy().sub(0.0f, 20.0f));
			PScene5World.this.delayRun(this::followRightBone, 1f);
		}

		private void followRightBone() {
			PScene5World.this.hintEntity.playClick(controlSlots.get(1).getPosition().cpy().sub(0.0f, 20.0f));
		}

		private Action createIntroAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playEffectNamed("p_scene5_3_yangyang").setTask(this::finishIntro);
				}

				private void finishIntro() {
					this.stop();
				}
			};
		}

		private Action createButtonInAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					sceneSpine.setAnimation("button_in").onComplete(this::finishButtonIn);
				}

				private void finishButtonIn() {
					// The slots were disabled in bindPaddleControl; enabling them here makes the
					// paddles usable.
					controlSlots.stream().forEach(BoatGameStage::stopEntityAnimation);
					this.stop();
				}
			};
		}

		private static void stopEntityAnimation(BoneSlotEntity entity) {
			entity.enable();
		}

		private void bindBoatTouch(BoneSlotEntity boat) {
			boat.addTouchListener(new AbstractTouchHandler<Entity>() {
				@Override
				public void onPress(Entity entity, float worldX, float worldY) {
					super.onPress(entity, worldX, worldY);

					// Only the first press changes state; later presses are handled by the paddle
					// listeners.
					if (!isActive(BoatGameStage.this)) {
						setActive(BoatGameStage.this, true);

						isBoatDown = true;
					}
				}
			});
		}

		private static boolean isActive(BoatGameStage entity) {
			return entity.active;
		}

		private static void setActive(BoatGameStage entity, boolean value) {
			entity.active = value;
		}

		/**
		 * Order within one update: match the boat idle sound to isBoatDown, look for a new rock
		 * hit, advance the bounce state, then scroll the river if the boat is down.
		 */
		private void updateBoat(ShuffleBag<String> words, Object object, float delta) {
			if (!this.active) {
				return;
			}

			if (isBoatDown) {
				if (!boatIdleSound.isPlaying()) {
					boatIdleSound.play();
				}
			} else {
				if (boatIdleSound.isPlaying()) {
					boatIdleSound.stop();
				}
			}

			// 检测船是否撞上屏幕内的障碍
			if (!this.hitDetected) {
				// Only rocks within the visible height are tested, and the first overlapping one
				// is taken.
				BoneSlotEntity boneSlot = this.boatItems.stream()
						.filter(e -> BoatGameStage.this.isBoatTarget(e))
						.collect(Collectors.toList()).stream()
						.filter(e -> BoatGameStage.this.overlapsBoat(e))
						.findFirst().orElse(null);
				if (boneSlot != null) {
					hitDetected = true;
					isBoatDown = false;

					createSoundNamed("hit_the_rocks");
					createSoundNamed(words.next());

					// Bounce starts at 405 units per second with accel 810, so speed reaches 0
					// after about 0.5 seconds, lifting the boat by about 101 units (405 × 0.5 /
					// 2).
					speed = 405f;
					this.accel = speed / 0.5f;

					boatStatus = BoatStatus.BOUNCING_BACK;

					// A rock right of screen center blocks steering to the right, which the left
					// paddle drives; otherwise steering to the left is blocked.
					if (boneSlot.getX() > getWorldWidth() / 2) {
						rightBlocked = true;
					} else {
						leftBlocked = true;
					}
				} else {
					// With no overlap the blocked sides clear at once, but the boat moves forward
					// again only after the bounce has settled back to IDLE.
					if (PScene5World.this.boatStatus == BoatStatus.IDLE) {
						isBoatDown = true;
					}
					rightBlocked = false;
					leftBlocked = false;
				}
			}

			if (PScene5World.this.boatStatus == BoatStatus.BOUNCING_BACK) {
				// The last step can take speed slightly below 0, so MARCHING_ON starts from a
				// small negative speed.
				if (this.speed > 0) {
					speed -= accel * delta;

					boatY += speed * delta;
					boatControl.setY(boatY);
				} else {
					boatStatus = BoatStatus.MARCHING_ON;

					this.hitDetected = false;
				}
			} else if (PScene5World.this.boatStatus == BoatStatus.MARCHING_ON) {
				// Descends with the same accel, so speed grows from near 0; the step that would
				// pass below startX is dropped and the status returns to IDLE without snapping to
				// startX.
				speed += accel * delta;

				float y = boatY - speed * delta;
				if (y >= this.startX) {
					boatY = y;
					boatControl.setY(boatY);
				} else {
					boatStatus = BoatStatus.IDLE;
				}
			}

			// Per-update offset without delta: 6.75 normally, 10.125 with both paddles held.
			if (isBoatDown) {
				if (leftPaddlePressed && rightPaddlePressed) {
					riverControl.setY(riverControl.getY() + FAST_SINK_SPEED);
				} else {
					riverControl.setY(riverControl.getY() + SINK_SPEED);
				}
			}
		}

		private boolean isBoatTarget(BoneSlotEntity e) {
			// True when the rock's Y is above 0 and its top edge is below the world height.
			return e.getY() > 0 && e.getAlignedY(Entity.TOP) < getWorldHeight();
		}

		private boolean overlapsBoat(BoneSlotEntity e) {
			return ShapeIntersections.intersects(boatControl.getShape(), e.getShape());
		}

		/**
		 * Compared against half the world height, e.g. 360 on a 720-high world.
		 */
		private boolean isBoatNearCenter() {
			return finishBone.getWorldY() >= getWorldHeight() / 2;
		}

	}

	/**
	 * Vertical boat phase in the game: IDLE leaves Y alone, BOUNCING_BACK increases Y after a hit,
	 * MARCHING_ON brings it back down toward startX.
	 */
	enum BoatStatus {
		IDLE,
		BOUNCING_BACK,
		MARCHING_ON
	}

	/**
	 * Final cutscene: before playing, it offsets boat_control on keys 0 and 1 of cutscene_2 by the
	 * boat's current position, then hides the paddle slots and drops their touch listeners.
	 */
	private class CutsceneTwo extends FluentSpineStage {

		@Override
		public void prepare() {
			sceneSpine.getTrack(PADDLE_LEFT_ID);
			sceneSpine.getTrack(PADDLE_RIGHT_ID);

			sceneSpine.applyBoneOffsetByName("cutscene_2", "boat_control", 0, boatControl.getPosition());
			sceneSpine.applyBoneOffsetByName("cutscene_2", "boat_control", 1, boatControl.getPosition());

			controlSlots.stream().forEach(CutsceneTwo::resetEntity);
		}

		private static void resetEntity(BoneSlotEntity e) {
			e.hide();
			e.clearTouchListeners();

		}
	}
}
