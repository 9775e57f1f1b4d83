/*
 * Runs a side-scrolling runner scene: a character advances at constant speed through a Spine
 * background, and taps make it jump over gaps and obstacles. RunStage reads the background's
 * bounding-box polygons and sorts them by name prefix into platforms, slopes, walls and obstacles.
 * It then moves the camera, content layer and character together each frame, and resolves
 * collisions in a fixed order: fall-out and obstacles, then walls, platforms and slopes. Crashing
 * fades the character out and respawns it at the last checkpoint passed. Landing on the finish
 * platform tweens it to a bone position and ends the stage. An auto-play loop taps for the player
 * whenever a gap or wall lies just ahead.
 */
package com.obmebex.ai.obteno.game.f.scene37d;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.SkeletonBounds;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class FScene37dWorld extends BaseSceneWorld<FScene37dGame, FScene37dAsset> {
	// 动作
	private static final int STATE_RUNNING = 0;
	/**
	 * Physics in updateMovement runs only in RUNNING or AIRBORNE; FALLING, set by onCrash, freezes
	 * movement until respawn calls startRunning.
	 */
	private static final int STATE_AIRBORNE = 1;
	private static final int STATE_FALLING = 2;
	private static final float RUN_SPEED = 600f;
	/**
	 * Y grows downward here, so a jump sets vertical speed to -1000. At 2800 gravity it rises for
	 * about 0.36 s and about 179 units, and lands level after about 0.71 s.
	 */
	private static final float JUMP_SPEED = 1000f;
	private static final float GRAVITY = 2800f;
	/**
	 * A level jump lasts about 0.71 s, which passes this limit, so it plays "fall_to" on landing.
	 */
	private static final float LAND_FALL_TIME = 0.5f;
	/**
	 * A tap within the first 0.1 s of being airborne calls jump again and resets the upward speed.
	 */
	private static final float TAP_THRESHOLD = 0.1f;
	// 碰撞范围
	private static final float NEAR_DISTANCE_X = 500;
	private static final float NEAR_DISTANCE_Y = 500;
	// 碰撞检测
	private SkeletonBounds polygonTester; // 用于碰撞检测
	private List<FloatArray> platforms; // 平台
	private List<FloatArray> slopes; // 斜坡
	/**
	 * Kept index-parallel with slopes; slopeIndex addresses both.
	 */
	private List<Bone> slopeBones; // 斜坡 ik 的骨骼
	private List<FloatArray> obstacles; // 陷阱
	private List<FloatArray> walls;
	// 场景元素
	private SpineAnimationEntity3 background7;
	private SpineAnimationEntity3 foxEntity;
	private SpineAnimationEntity3 yangyangEntity;
	private BoneSlotEntity yangyangControl;
	private BoneSlotEntity foxControl;
	/**
	 * The horizontal speed drives the camera, the content layer and the character, so all three
	 * move by the same step.
	 */
	private FloatObject horizontalSpeed =  new FloatObject();
	private FloatObject verticalSpeed =  new FloatObject();
	private ShuffleBag<String> pendingCues;
	private float stateTime;
	private OrthographicCamera focusPoint;
	/**
	 * Added to a checkpoint's x to place the camera; set so the start checkpoint puts the camera
	 * at half the world width.
	 */
	private float startOffset;
	private boolean finishReached;
	private int checkpointIndex;
	private int phase;
	private Layer worldLayer;
	/**
	 * Cached box of the platform being stood on, as {minX, maxX, minY, maxY}; null after respawn.
	 */
	private float[] platformBounds; // 平面
	/**
	 * Slope last entered; while the character stays inside it, the y nudge is not repeated.
	 */
	private FloatArray currentSlope;
	private List<Vector2> checkpoints = new ArrayList<>(); // 存档点
	/**
	 * Time of a tap that could not jump at once; it jumps if the character lands within 0.5 s.
	 * Null means no tap is pending.
	 */
	private Float lastTapTime;
	/**
	 * Counts respawns, including the first call from buildActions.
	 */
	private int attempts;
	private FloatArray finishPlatform;
	private int jumpCount;
	/**
	 * Stays -1 until a slope is first entered; the slope branch reads it only after onSlope is
	 * set.
	 */
	private int slopeIndex = -1;

	public FScene37dWorld(FScene37dAsset asset) {
		super(asset);
	}

	/**
	 * The stages run in order: opening cutscene, the playable run, then the closing cutscene.
	 */
	private void playIntroCutscene() {
		this.startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new RunStage(),
				new FluentSpineStage().withName("cutscene_2")
		);
	}

	private class RunStage extends AutoPlayStage {
		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (!world3.isEnabled()) {
				} else {
					Plugins.threadExecutor.post(() -> focusCamera());
				}

				Thread.sleep(20);
			}
		}

		/**
		 * Simulates a tap at the camera position when not airborne and a gap or wall is ahead; the
		 * tap reaches onPress like a real one.
		 */
		private void focusCamera() {
			if (phase != STATE_AIRBORNE && focusPoint != null && isBlockedAhead()) {
				world3.tapAt(new Vector2(focusPoint.position.x, focusPoint.position.y));
			}
		}

		@Override
		public void buildActions() {
			// 常规
			showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
			playTalkAudio(yangyangEntity, "f_scene37d_1_yangyang");

			// 退出
			setExitAction(() -> buildYangyangAction());

			pulseTask = scheduleRepeat(() -> scaleHint(), 0.5f, 1);

			createSoundNamed("bg_idle_water").loop();

			// 碰撞检测
			polygonTester = background7.getSkeletonData();
			platforms = new ArrayList<>();
			slopes = new ArrayList<>();
			obstacles = new ArrayList<>();
			walls = new ArrayList<>();
			slopeBones = new ArrayList<>();
			// Attachments and polygons are read by the same index i, so a polygon takes its role
			// from its attachment's name.
			Array attachments = polygonTester.getBoundingBoxes();
			Array<FloatArray> bounds = polygonTester.getPolygons();
			for (int i = 0; i < attachments.size; i++) {
				com.esotericsoftware.spine.attachments.Attachment attachment = (com.esotericsoftware.spine.attachments.BoundingBoxAttachment) attachments.get(i);
				if (attachment.getName().startsWith("platform")) {
					platforms.add(bounds.get(i));
					// "platform_finish" also matches "platform", so the finish box is a normal
					// platform too; it is recognised later by reference.
					if (attachment.getName().startsWith("platform_finish")) {
						finishPlatform = bounds.get(i);
					}
				} else if (attachment.getName().startsWith("slope")) {
					slopes.add(bounds.get(i));
					slopeBones.add(background7.findBone(attachment.getName()));
				} else if (attachment.getName().startsWith("wall")) {
					walls.add(bounds.get(i));
				} else if (attachment.getName().startsWith("obstacle")) {
					obstacles.add(bounds.get(i));
				}
			}

			// 找到所有存档点
			for (Bone bone : background7.getBonesByKeyword("save_$")) {
				checkpoints.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
			}
			// yy_control, the start, goes first, before the save bones, so checkpoints.get(0) always exists.
			checkpoints.add(0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(background7.findBone("yy_control")));
			// Example: world width 1920 and start x 300 give offset 660, so respawning at the
			// start places the camera at x 960.
			startOffset = getWorldWidth() / 2f - checkpoints.get(0).x;

			// 初始化
			worldLayer = getContent();
			worldLayer.addTouchListener(new AbstractTouchHandler<Entity>() {
				@Override
				public void onPress(Entity entity, float x, float y) {
					yangyangControl.getX();
					yangyangControl.getY();
					// A tap jumps at once while running, or in the first 0.1 s of a jump. Any
					// other time, including while FALLING, only its time is stored for a buffered
					// jump.
					if (phase != STATE_RUNNING && (phase != STATE_AIRBORNE || !(stateTime < TAP_THRESHOLD)))
					{
						lastTapTime = getElapsedTime();
					} else {
						jump();
					}
				}
			});
			background7.addUpdater((entity, delta) -> onSpineUpdate(entity, delta));
			focusPoint = getCamera();
			respawn(false);
		}

		private Action buildYangyangAction() {
			return playTalkAudio(yangyangEntity, "f_scene37d_2_yangyang");
		}

		private void onSpineUpdate(Entity entity, float delta) {
			updateMovement(delta);
		}

		private DelayedAction pulseTask;

		private void scaleHint() {
			((HintEntity)world3.findEntityByName("hint")).playClick(new Vector2(getWorldWidth() * 0.75f, getWorldHeight() * 0.75f));
		}

		/**
		 * Order matters: move, then obstacles (may return early), then walls, then the cached
		 * platform, then the full platform scan, then slopes. A platform hit skips the slope
		 * check.
		 */
		private void updateMovement(float delta) {
			if (phase == STATE_RUNNING || phase == STATE_AIRBORNE) {

				if (phase == STATE_AIRBORNE) {
					stateTime += delta;
				} else {
					// stateTime counts only time spent airborne, so both the landing sound and the
					// tap window measure from take-off.
					stateTime = 0;
				}
				float worldWidth = getWorldWidth();
				float worldHeight = getWorldHeight();

				focusPoint.position.x += horizontalSpeed.value * delta;
				// The camera stops at 8778 while the layer and character keep moving.
				if (focusPoint.position.x >= 8778) {
					focusPoint.position.x = 8778;
				}
				// Same as x > 6702; finishReached makes the fox entrance play only once.
				if (!finishReached && focusPoint.position.x + worldWidth / 2 > 6702 + worldWidth / 2) {
					finishReached = true;
					foxEntity.setAnimation("enter");
					background7.playWithoutTrack("enter");
				}
				worldLayer.setX(worldLayer.getX() + horizontalSpeed.value * delta);
				yangyangControl.setX(yangyangControl.getX() + horizontalSpeed.value * delta);
				if (verticalSpeed.value != 0) {
					yangyangControl.setY(yangyangControl.getY() + verticalSpeed.value * delta);
				}

				float x = yangyangControl.getX();
				float y = yangyangControl.getY();

				// 陷阱
				if (y > worldHeight) {
					onCrash();
					return;
				}
				for (int i = 0; i < obstacles.size(); i++) {
					FloatArray array = obstacles.get(i);
					float vx = array.get(0);
					float vy = array.get(1);
					// Only polygons whose first vertex lies within 500 units on both axes reach
					// polygonTester.containsPoint.
					if (Math.abs(vx - x) < NEAR_DISTANCE_X && Math.abs(vy - y) < NEAR_DISTANCE_Y) {
						if (polygonTester.containsPoint(array, x, y)) {
							onCrash();
							return;
						}
					}
				}

				// 墙
				for (int i = 0; i < walls.size(); i++) {
					FloatArray array = walls.get(i);
					float vx = array.get(0);
					float vy = array.get(1);
					if (Math.abs(vx - x) < NEAR_DISTANCE_X && Math.abs(vy - y) < NEAR_DISTANCE_Y) {
						if (polygonTester.containsPoint(array, x, y)) {
							// Horizontal speed stays 0 afterwards; only respawn's startRunning
							// restores it.
							stopHorizontal();
							break;
						}
					}
				}
				boolean onPlatform = false;
				// While inside the cached box, the character is pinned to its top (minY), with no
				// polygon tests.
				if (platformBounds != null && x >= platformBounds[0] && x <= platformBounds[1] && y >= platformBounds[2] && y <= platformBounds[3]) {
					yangyangControl.setY(platformBounds[2]);
					onPlatform = true;
				}

				boolean matchFinish = false;
				if (!onPlatform) {
					// 检测平台
					for (int i = 0; i < platforms.size(); i++) {
						FloatArray array = platforms.get(i);
						float[] data = array.toArray();
						float minX = data[0];
						float maxX = minX;
						float minY = data[1];
						float maxY = minY;
						for (int j = 1; j < 4; j++) {
							float vx = data[2 * j];
							if (vx < minX) {
								minX = vx;
							} else if (vx > maxX) {
								maxX = vx;
							}
							float vy = data[2 * j + 1];
							if (vy < minY) {
								minY = vy;
							} else if (vy > maxY) {
								maxY = vy;
							}
						}
						if (x >= minX && x <= maxX && y >= minY && y <= maxY) {
							// Reference comparison picks out the platform stored as finishPlatform
							// in buildActions.
							matchFinish = finishPlatform == array;
							// 触碰平台之后，站到平台上
							platformBounds = new float[] {minX, maxX, minY, maxY};
							yangyangControl.setY(minY);
							onPlatform = true;
							break;
						}
					}
				}

				//检测斜坡
				boolean onSlope = false;
				// Slopes are ignored early in a jump's rise. Speed starts at -1000 and passes -500
				// after about 0.18 s.
				if (!onPlatform && verticalSpeed.value > -500) {
					// 检测之前的斜坡是否还在
					if (currentSlope != null && polygonTester.containsPoint(currentSlope, x, y)) {
						onSlope = true;
					}
					// currentSlope is skipped here, so the y nudge below runs only when a new
					// slope is entered.
					for (int i = 0; i < slopes.size(); i++) {
						FloatArray array = slopes.get(i);
						if (array != currentSlope && polygonTester.containsPoint(array, x, y)) {
							slopeIndex = i;
							onSlope = true;
							//触碰斜坡
							currentSlope = array;
							// Lifts the character to the highest of y-5, y-10 and y-15 still
							// inside the slope. If y-5 is already outside, y is left as is.
							float y1 = y - 5;
							if (polygonTester.containsPoint(array, x, y1)) {
								float y2 = y - 10;
								if (polygonTester.containsPoint(array, x, y2)) {
									float y3 = y - 15;
									if (polygonTester.containsPoint(array, x, y3)) {
										yangyangControl.setY(y3);
									} else {
										yangyangControl.setY(y2);
									}
								} else {
									yangyangControl.setY(y1);
								}
							}
							break;
						}
					}
				}
				// 主角是否在平面或者斜坡上
				if (onPlatform) {
					if (phase == STATE_AIRBORNE) {
						phase = STATE_RUNNING;
						if (stateTime > LAND_FALL_TIME) {
							createSoundNamed("fall_to");
						}
					}
					verticalSpeed.value = 0;
					if (matchFinish) {
						moveToFinish();
					} else {
						alignRotation(0);
						// Advances through the checkpoints the character has passed. With x values
						// 100, 2000 and 4000, index 0 and x 2500, it ends at 1. Checkpoints are
						// recorded only on platforms.
						for (int i = checkpointIndex; (i < checkpoints.size() && x > checkpoints.get(i).x); i++) {
							// 记录存档点，重生用
							checkpointIndex = i;
						}
						if (lastTapTime != null && getElapsedTime() - lastTapTime < 0.5f) {
							// 有点击玩家的操作，马上跳起
							jump();
							lastTapTime = null;
						}
					}

				} else if (onSlope) {
					if (phase == STATE_AIRBORNE) {
						phase = STATE_RUNNING;
						if (stateTime > LAND_FALL_TIME) {
							createSoundNamed("fall_to");
						}
					}

					// 斜坡公式
					float slopeAngle = slopeBones.get(slopeIndex).getRotation();
					float radians = (float) Math.toRadians(slopeAngle);

					// 计算竖直方向的移动速度
					verticalSpeed.value = (-1 * horizontalSpeed.value) * (float)Math.tan(radians);
					alignRotation(-1 * slopeAngle);

					if (lastTapTime != null && getElapsedTime() - lastTapTime < 0.5f) {
						// 有点击玩家的操作，马上跳起
						jump();
						lastTapTime = null;
					}
				} else {
					// Also covers running off an edge: with no ground found, gravity starts at
					// once.
					phase = STATE_AIRBORNE;
					verticalSpeed.value += GRAVITY * delta; // 空中向下加速度
				}
			}
		}

		private void stopHorizontal() {
			horizontalSpeed.value = 0;
		}


		/**
		 * FALLING stops updateMovement. The character fades out and respawns when the effect's
		 * task fires.
		 */
		private void onCrash() {
			phase = STATE_FALLING;
			horizontalSpeed.value = 0;
			verticalSpeed.value = 0;
			yangyangEntity.setDefaultSlotKeyword(null);
			yangyangEntity.tweenAlpha(0, 0.5f);
			SpineEffectFactory.playSpineEffect(world3, "vfx", yangyangControl.getPosition()).setTask(() -> onLandingComplete());
		}

		private void onLandingComplete() {
			yangyangEntity.tweenAlpha(1, 0.5f).setDuration(0.5f);
			respawn(true);
		}

		private void moveToFinish() {
			horizontalSpeed.value = 0;
			verticalSpeed.value = 0;
			yangyangEntity.setDefaultSlotKeyword(null);
			// 移动到指定位置调用
			float posx = background7.findBone("yy_finish_pos").getWorldX();
			// The tween runs at run speed; a 300-unit gap takes 0.5 s.
			float duration = Math.abs(posx - yangyangControl.getX()) / RUN_SPEED;
			yangyangControl.tweenX(posx, duration).setTask(() -> onFinishTweenDone());
		}

		private void onFinishTweenDone() {
			endTitle();
			finish();
		}

		private void jump() {
			// finish position
			if (yangyangControl.getX() >= getWorldWidth() / 2f + 7658) {
				return;
			}
			// The first jump stops the repeating tap hint.
			if (pulseTask.isRunning()) {
				pulseTask.cancel();
			}
			phase = STATE_AIRBORNE;
			jumpCount += 1;
			yangyangControl.tweenRotation(0, 0.25f);
			verticalSpeed.value = -JUMP_SPEED;
			yangyangEntity.setAnimation("jump");
			// Plays the shout on jumps 1, 4, 7 and so on.
			if (jumpCount % 3 == 1) {
				yangyangEntity.playWithoutTrack("shout");
			}
		}

		private void startRunning() {
			yangyangEntity.setDefaultSlotKeyword("run");
			phase = STATE_RUNNING;
			horizontalSpeed.value = RUN_SPEED;
		}

		private void respawn(boolean playEffect) {
			++attempts;
			// 场景相应坐标移动
			focusPoint.position.x = checkpoints.get(checkpointIndex).x + startOffset;
			worldLayer.setX(checkpoints.get(checkpointIndex).x + startOffset - getWorldWidth() / 2f);
			yangyangControl.setPosition(checkpoints.get(checkpointIndex));
			// Stops the finish or other tweens so they cannot move the character after respawn.
			yangyangControl.stopOwnTweens();
			yangyangEntity.resetSkeleton();
			platformBounds = null;
			lastTapTime = null;

			// With the effect, running resumes only when the effect's task runs; otherwise it
			// resumes at once.
			if (playEffect) {
				int mod = attempts % 2;
				SpineEffectFactory.playSpineEffect(world3, "vfx", yangyangControl.getPosition()).setTask(() -> onRespawnVfxDone());
			} else {
				startRunning();
			}
		}

		private void onRespawnVfxDone() {
			startRunning();
		}

		/** 平滑旋转角度 */
		private void alignRotation(float targetRotation) {
			// Turns at most 5 degrees per call. From 12 to 0 it goes 7, 2, then snaps to 0.
			float rotation = yangyangControl.getRotation();
			float delta = rotation - targetRotation;
			if (rotation != targetRotation) {
				if (delta > 5) {
					yangyangControl.setRotation(rotation - 5);
				} else if (delta < -5) {
					yangyangControl.setRotation(rotation + 5);
				} else {
					yangyangControl.setRotation(targetRotation);
				}
			}
		}

		/**
		 * Samples for ground at 40, 60, 80 and 100 units ahead, and for walls at 70 to 150 in
		 * steps of 20. Either a missing surface or a wall counts as blocked.
		 */
		private boolean isBlockedAhead() {
			float x = yangyangControl.getX();
			float y = yangyangControl.getY();
			for (float dx = 40f; dx <= 100f; dx += 20f) {
				if (!hasSurfaceNear(x + dx, y)) {
					return true;
				}
			}
			for (float dx = 70f; dx <= 150f; dx += 20f) {
				if (collidesWithAny(walls, x + dx, y)) {
					return true;
				}
			}
			return false;
		}

		private boolean hasSurfaceNear(float x, float y) {
			// Eight samples from 45 above to 60 below the given y, so small steps and slopes still
			// count as ground.
			for (float offset = -45f; offset <= 60f; offset += 15f) {
				float sampleY = y + offset;
				if (collidesWithAny(platforms, x, sampleY) || collidesWithAny(slopes, x, sampleY)) {
					return true;
				}
			}
			return false;
		}

		private boolean collidesWithAny(List<FloatArray> polygons, float x, float y) {
			// With no polygons or tester, nothing collides, and isBlockedAhead reports a gap.
			if (polygons == null || polygonTester == null) {
				return false;
			}
			for (FloatArray polygon : polygons) {
				if (polygonTester.containsPoint(polygon, x, y)) {
					return true;
				}
			}
			return false;
		}
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		if (!Plugins.cloudService.isEnabled()) {
			setFrameManager(new JadeWorld.VsyncFrameManager(JadeWorld.VsyncFrameManager.VsyncMode.Constant));
		}

		// 背景
		background7 = (SpineAnimationEntity3)getEntity("scene");
		// 20000 units wide, enough to cover the camera's range up to 8778.
		background7.setBounds(new Rectangle(0, 0, 20000, getWorldHeight()));
		background7.playParallel("bg_idle_1", "bg_idle_2", "bg_idle_3", "bg_idle_4", "bg_idle_5", "bg_idle_6").loopAll();

		// 角色容器层
		yangyangControl = background7.getBoneSlot("yy_control");
		yangyangEntity = new SpineAnimationEntity3(asset.getSpine3("yy"));
		yangyangControl.attachChild(yangyangEntity, "yy_facade");
		// 狐狸
		foxControl = background7.getBoneSlot("fox_control");
		foxEntity = new SpineAnimationEntity3(asset.getSpine3("fox"));
		foxControl.attachChild(foxEntity, "fox_facade");


	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");

		createSoundNamed("bg_idle_water").loop();
		createSoundNamed("bg_idle_bird_2").loop();

		playMusicNamed("bgm_v1_102");

		playIntroCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
