/*
 * Runs a rhythm scene in which flames fly toward target points in time with a song and the player
 * taps a central circle to blow them out. start() queues a circle-appear cutscene and then
 * FireRhythmGameplay. When the song starts, that stage reads the "mob" table and, for each row,
 * schedules one flame so that it reaches its target bone at the row's Time. A press checks every
 * live flame against its target. Hit flames score, spin and fall away, while flames left alone fly
 * on and cost points. The score drives a progress-bar track on the scene skeleton.
 */
package com.obmebex.ai.obteno.game.a.scene27aa;

import app.input.EntityKeyListener;
import app.garvivio.ObtenoWordBank;
import app.tween2.Easings;
import app.tween3.EntityTweens;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import motion.ProjectileMotion;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AScene27aaWorld extends BaseSceneWorld<AScene27aaGame, AScene27aaAsset> {

	private static final boolean debugOverlay = false;
	private static final boolean debugTrace = false;

	/**
	 * Track indices on the scene skeleton: the looping background fire, the progress bar, its idle
	 * loop and the circle press feedback.
	 */
	private static final int BG_FIRE_TRACK = 11;
	private static final int PROGRESS_BAR_TRACK = 21;
	private static final int PROGRESS_IDLE_TRACK = 22;
	private static final int CIRCLE_CLICK_TRACK = 31;

	/**
	 * Track indices on each flame skeleton, which is a separate entity, so their values may repeat
	 * the scene track numbers above.
	 */
	private static final int FIRE_SCALE_TRACK = 1;
	private static final int FIRE_FRAME_TRACK = 2;
	private static final int SPARK_TRACK = 3;

	private static final int MATCH_TRACK = 11;
	private static final int FIRE_LOOP_TRACK = 2;

	/**
	 * Flight speed in world units per second for both flame paths. It is also the divisor that
	 * turns a path length into its flight time.
	 */
	private static final float FLIGHT_SPEED = 600f;
	/**
	 * Added to a movement angle in degrees to give the flame's rotation, so a flame moving
	 * straight up (90°) gets rotation 0.
	 */
	private static final float FIRE_ANGLE_OFFSET = -90f;
	private static final float FALL_DISTANCE = 1300f;
	private static final float FALL_GRAVITY = 2000f;

	/**
	 * A flame is touchable within HIT_RANGE of its target, or within HIT_RANGE + TOUCH_OFFSET when
	 * above it. It counts as perfect within PERFECT_RANGE.
	 */
	private static final float HIT_RANGE = 150f;
	private static final float PERFECT_RANGE = 75f;

	private static final float TOUCH_OFFSET = 100f;

	/**
	 * Upper clamp for score and the denominator of the progress bar, so a score of 25 moves the
	 * bar to 0.5.
	 */
	private static final int MAX_SCORE = 50;

	/**
	 * Keys for values stored on flame entities with put/get, such as the target point and the
	 * table's Sound column.
	 */
	enum MobProperty {
		Velocity,
		Type,
		TargetPosition,
		Sound
	}

	/**
	 * Time of the last praise or scold effect, shared by both so that together they play at most
	 * once per 3.5 s. Starting at -Float.MAX_VALUE lets the first one pass.
	 */
	private float lastAngryTime = -Float.MAX_VALUE;

	private int score;

	private SpineAnimationEntity3 sceneEntity;
	private BoneSlotEntity circleBone;

	private SkeletonRendererDebug cutsceneTimer;

	private DataTable songTable;

	private java.util.List<SpineAnimationEntity3> fireEntities;
	private java.util.List<String> playedSounds;
	
	private List<Vector2> targetPositions;
	private List<Vector2> initPositions;
	
	private java.util.List<TextEntity> debugTexts;

	private ShuffleBag<String> fireSoundPicker;

	public AScene27aaWorld(AScene27aaAsset asset) {
		super(asset);
	}

	/**
	 * Loads the flame schedule table and binds the background region, the background fire loop,
	 * the circle bone and the skeleton picker before the stages run.
	 */
	@Override
	public void onPrepare() {
		super.onPrepare();

		setFrameManager(new JadeWorld.DefaultFrameManager());

		// 初始化资源
		songTable = new DataTable(asset.getDocument("mob"));

		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setTrackAnimation(BG_FIRE_TRACK, "bg_fire_idle").loop();

		circleBone = sceneEntity.getBoneSlot("circle");

		// Each flame's skeleton asset name is drawn from this bag, separately from the sounds
		// recorded on the flame.
		fireSoundPicker = new ShuffleBag<>(new String[]{"fire_1", "fire_2", "fire_3", "fire_4"});
	}

	@Override
	public void init() {
		super.init();

	}

	/**
	 * Starts the background sound and the first cutscene animation, shows the title, then runs the
	 * circle cutscene followed by the gameplay stage.
	 */
	@Override
	public void start() {
		super.start();

		// 背景音
		createAudio("fire_idle_4");

		resetAnimation("cutscene_1");

		showTitleOnly(ObtenoWordBank.emotionManagementTitle);

		startStages(new CircleAppearCutscene().withName("cutscene_1"), new FireRhythmGameplay());
	}

	/**
	 * 节奏/动作逻辑
	 */
	private class FireRhythmGameplay extends AutoPlayStage {

		private ManagedMusic song;

		private ShuffleBag<String> drumSounds;
		private ShuffleBag<String> vfxGreatSounds;
		private ShuffleBag<String> fireOutSounds;
		private ShuffleBag<String> fireSounds;

		@Override
		public void autoPlay() throws Exception {
			// This runs off the render loop and waits until world3 is enabled. The ripple is
			// handed to Plugins.threadExecutor.post instead of being called from this thread.
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			// While world3 is enabled, each pass posts a tap at the screen centre and sleeps
			// twice, so a tap goes out roughly every 100 ms. Otherwise it only polls every 50 ms.
			while (!isFinished()) {
				if (world3.isEnabled()) {
					Vector2 center = new Vector2(AScene27aaWorld.this.getWorldWidth() / 2.0f, AScene27aaWorld.this.getWorldHeight() / 2.0f);
					Plugins.threadExecutor.post(() -> showTouchRipple(center));
					Thread.sleep(50L);
				}
				Thread.sleep(50L);
			}
		}

		/**
		 * Prepares the sound bags, makes createScoreSequence the play action and installs the
		 * press handler, which both touch and the space key reach.
		 */
		@Override
		public void buildActions() {
			// 初始化音频
			drumSounds = new ShuffleBag<>(new String[]{"drum_1", "drum_3", "drum_5"});
			vfxGreatSounds = new ShuffleBag<>(new String[]{"vfx_great", "vfx_great_2"});
			fireOutSounds = new ShuffleBag<>(new String[]{"fire_out_1", "fire_out_2", "fire_out_3"});
			fireSounds = new ShuffleBag<>(new String[]{"fire_1", "fire_2", "fire_3", "fire_4"});

			// 初始化事件响应
			setPlayAction(this::createScoreSequence);

			getContent().addTouchListener(new AbstractTouchHandler<Entity>() {

				private boolean canTouch(SpineAnimationEntity3 fire) {
					return fire.isEnabled() && canTouchFire(fire);
				}
				
				private void onTouched(SpineAnimationEntity3 fire) {
					rewardHit(fire);
				}

				// Every press plays the circle feedback. It then either rewards all flames in
				// range at once or, if none are in range, plays a plain drum sound.
				@Override
				public void onPress(Entity entity, float worldX, float worldY) {
					super.onPress(entity, worldX, worldY);
					
					// 圆环点击动画
					sceneEntity.setTrackAnimation(CIRCLE_CLICK_TRACK, "circle_click");

					// 判断是否有就绪的火焰
					java.util.List<SpineAnimationEntity3> firesReady = fireEntities.stream().filter(fire -> canTouch(fire)).collect(Collectors.toList());

					if (firesReady.size() > 0) {
						// 吹火

						if (!hasRunningAction() && getElapsedTime() - lastAngryTime > 3.5f) {
							// 点赞语
							playEffectNamed("a_scene27aa_game1_right$_fairy");
							lastAngryTime = getElapsedTime();
						}

						// 奖励火焰
						firesReady.stream().forEach(fire -> onTouched(fire));
						sceneEntity.stopTweens();
						// The bar is retargeted after the rewards so it reflects every point
						// scored by this press. Stopping earlier tweens keeps them from fighting
						// the new target.
						sceneEntity.createTrackMoveTween(PROGRESS_BAR_TRACK, score / (float)MAX_SCORE, 0.25f);

						// 吹火特效
						SpineEffectFactory.playSpineEffect(world3, "vfx_music", new Vector2(AScene27aaWorld.this.getWorldWidth() / 2, AScene27aaWorld.this.getWorldHeight() / 2));

						// 根据火焰音效给鼓音效
						String soundName = "drum_" + ((String) firesReady.stream().findFirst().get().get(MobProperty.Sound)).toLowerCase();
						createSoundNamed(soundName);
					}
					else {
						// 敲鼓
						createSoundNamed(drumSounds.next());
					}
				}
			});

			// Maps the space key onto the content entity so it produces the same presses as a
			// touch.
			world3.addKeyListener(new EntityKeyListener(Keys.SPACE, getContent()));
		}

		/**
		 * 创建打分流程, 按照时间表生成所有火焰.
		 * 
		 * @return
		 */
		private Action createScoreSequence() {
			// The timed action sets up hints and the progress bar, then plays the song. Its two
			// song callbacks build the flame schedule and later end the stage.
			return new TimedFunctionAction() {
				/**
				 * 提示点击圆环
				 * 
				 * @return
				 */
				private Action createCircleClickAction() {
					return new InstantFunctionAction() {
						@Override
						public void execute() {
							// 提示点击
							hintEntity.playClickAt(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("circle")), 1);
						}
					};
				}

				/**
				 * 人物讲话
				 * 
				 * @return
				 */
				private Action createYangyangAction() {
					return playEffectNamed("a_scene27aa_5_yangyang");
				}

				/**
				 * 调试: 显示音乐播放位置
				 */
				private void updateDebugText(GameWorld world, float delta) {
					float position = song.getPosition();
					debugTexts.get(0).setText("song position: " + String.format("%.02f", position));
				}

				@Override
				public void execute() {
					// 设置空闲提示时间
					AScene27aaWorld.this.setIdleHintTimes(10f, 10f);
					
					// 开始时提示点击
					setEnterAction(this::createCircleClickAction);

					// 结束时人物讲话
					setExitAction(this::createYangyangAction);

					// 更新进度条显示
					sceneEntity.queueAnimation(PROGRESS_BAR_TRACK, "progress_bar_progress");
					sceneEntity.setTrackAnimation(PROGRESS_IDLE_TRACK, "progress_bar_idle").loop();

					// 加载并播放音乐
					song = asset.getMusic("song");
					song.setStartHandler(this::onSongLoaded);
					song.setListener(this::onSongDelayedStart);
					song.play();
				}

				// Runs when the song starts. Target and start points are read from bones at this
				// moment, so the skeleton must already be posed. A row whose Type column is empty
				// produces no flame.
				private void onSongLoaded(PlayableSound song) {
					// 加载所有固定关键点
					targetPositions = sceneEntity.getBonesByKeyword("target_$").stream()
							.map(b -> com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(b)).collect(Collectors.toList());
					initPositions = sceneEntity.getBonesByKeyword("init_$").stream()
							.map(b -> com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(b)).collect(Collectors.toList());

					// 按照定时生成并初始化所有火焰实体
					
					fireEntities = new ArrayList<>();
					for (int i = 0; i< songTable.rows.size(); i++) {
						DataRow row = songTable.rows.get(i);

						String type = row.getString("Type");
						String useCurve = row.getString("Curve");
						String sound = row.getString("Sound");
						if (StringUtil.isEmpty(type)) {
							continue;
						}
 
						// Only the exact text "true" in the Curve column selects a curved flight.
						// Any other value, including empty, gives a straight one.
						if (StringUtil.equal(useCurve, "true")) {
							// 使用曲线的火焰
							scheduleCurvedFire(row, sound);
							
						}
						else {
							// 直线运动对齐时间的火焰
							scheduleStraightFire(row, sound);
						}
					}

					stop();
				}

				// One second after the song listener fires, the closing speech plays. Its end
				// finishes the whole stage.
				private void onSongDelayedStart(PlayableSound song) {
					delayRun(this::startNextSequence, 1f);
				}


				/**
				 * 播放人物讲话, 结束后完成本环节
				 */
				private void startNextSequence() {
					playEffectNamed("a_scene27aa_6_yangyang")
							.setTask(this::onSequenceEnd);
				}

				/**
				 * 结束本环节
				 */
				private void onSequenceEnd() {
					FireRhythmGameplay.this.finish();
				}

			};
		}

		/**
		 * 安排单个曲线火焰动作. 需要将火焰安排在不同边, 并使其按照曲线运动.
		 * 
		 * @param row
		 */
		private void scheduleCurvedFire(DataRow row, String sound) {
			float targetTime = row.getFloat("Time");
			String type = row.getString("Type").trim();
			int id = type.charAt(0) - 'A';

			// 目标坐标
			Vector2 targetPosition = targetPositions.get(id);

			// 源坐标(左右不同y)
			Vector2 startPosition;
			// Type "C" starts at a random edge 100 units below its target. "A" and "B" start at
			// the left edge level with the target, and every other type at the right edge.
			switch (type) {
			case "C":
				if (RandomUtil.nextBoolean()) {
					startPosition = new Vector2(0, targetPosition.y - TOUCH_OFFSET);
				}
				else {
					startPosition = new Vector2(getWorldWidth(), targetPosition.y - TOUCH_OFFSET);
				}
				break;
			case "A":
			case "B":
				startPosition = new Vector2(0, targetPosition.y);
				break;
			default:
				startPosition = new Vector2(getWorldWidth(), targetPosition.y);
				break;
			}

			// 路程
			float distance = startPosition.dst(targetPosition);
			float flyTime = distance / FLIGHT_SPEED;

			// 创建
			delayRun(() -> {
				spawnCurvedFire(startPosition, targetPosition, sound, flyTime);
				
			}, targetTime - song.getPosition() - flyTime);
		}

		/**
		 * 安排单个直线火焰动作. 需要将火焰安排在初始位置, 并使其按照固定速度运动.
		 * 
		 * @param row
		 */
		private void scheduleStraightFire(DataRow row, String sound) {
			float targetTime = row.getFloat("Time");
			String type = row.getString("Type");
			int id = type.charAt(0) - 'A';

			// 起始坐标
			Vector2 startPosition = initPositions.get(id);
			
			// 目标坐标
			Vector2 targetPosition = targetPositions.get(id);

			// 速度
			Vector2 velocity = targetPosition.cpy().sub(startPosition)
					.setLength(FLIGHT_SPEED);

			float rotation = targetPosition.cpy().sub(startPosition).angle();
			
			// 路程
			float distance = targetPosition.dst(startPosition);
			float flyTime = distance / FLIGHT_SPEED;

			// 创建
			delayRun(() -> {
				spawnStraightFire(startPosition, velocity, sound, flyTime, rotation, targetPosition);
				
			}, targetTime - song.getPosition() - flyTime);
		}

		/**
		 * 生成曲线火焰
		 * 
		 * @param startPosition
		 * @param targetPosition
		 * @param flyTime
		 */
		private void spawnCurvedFire(Vector2 startPosition, Vector2 targetPosition, String sound, float flyTime) {
			// 实体
			SpineAnimationEntity3 fire = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3(fireSoundPicker.next())));
			addEntity(fire);
			fireEntities.add(fire);
			fire.setPosition(startPosition);
			fire.put(MobProperty.TargetPosition, targetPosition);
			// 记录音效
			fire.put(MobProperty.Sound, sound);

			// 曲线偏移
			Vector2 extraOffset = new Vector2();

			// 安排曲线运动
			EntityTweens.slideTo(fire, targetPosition, flyTime)
					.setVelocity(extraOffset)
					.start()
					.onComplete(() -> {
						launchFire(fire);
					});
			
			fire.withScale(0.5f)
					.tweenScale(1, flyTime)
					.ease(Easings.CUBIC_OUT);
			
			// The binding passes the offset vector to rotateToward, keeping the flame's facing
			// tied to that vector's angle.
			fire.addBinding(extraOffset, this::rotateToward);

			fire.setZOrder(2);

			// 火焰跳动
			fire.setTrackAnimation(FIRE_SCALE_TRACK, "idle_scale").loop();
			fire.setTrackAnimation(FIRE_FRAME_TRACK, "idle_frame").loop();

			// 音效
			createTrigger(() -> {
				return isFlyingDone(fire);
			}, () -> {
				playFireAppearCue();
			});
		}

		/**
		 * 根据偏移方向旋转
		 * 
		 * @param offset
		 * @param fire
		 */
		private void rotateToward(Vector2 offset, Entity fire) {
			fire.setRotation(offset.angle() + FIRE_ANGLE_OFFSET);
		}

		/**
		 * 错过时机进行惩罚
		 * 
		 * @param fire
		 */
		private void penalizeMiss(SpineAnimationEntity3 fire) {
			
			if (!hasRunningAction() && getElapsedTime() - lastAngryTime > 3.5f) {
				// 批评语
				playEffectNamed("angry_en_$");
				lastAngryTime = getElapsedTime();
			}
			
			// 火焰消失
			fire.getTracks();
			fire.clearLinks();
			
			fire.addUpdater((fire_, delta) -> removeFireWhenDone(fire, fire_, delta));
			fire.tweenScale(0.5f, 0.5f);
			
			// 随机的失败音
			createSoundNamed("fail_" + RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4}));
			score -= 3;
			if (score < 0) {
				score = 0;
			}
			
			sceneEntity.stopTweens();
			sceneEntity.createTrackMoveTween(PROGRESS_BAR_TRACK, score / (float)MAX_SCORE, 0.25f);
		}

		/**
		 * 吹灭火焰
		 * 
		 * @param fire
		 */
		private void rewardHit(SpineAnimationEntity3 fire) {
			// 火焰消失
			fire.getTracks();
			fire.clearLinks();
			fire.disable();

			// 火灭音
			delayRun(this::playFlyAwaySound, 0.1f);
			createSoundNamed(vfxGreatSounds.next());
			
			fire.stopTweens();
			// Flames on the left half spin negatively and those on the right positively, by 540°
			// times a random factor of 0.75 to 2, over 1.5 s.
			fire.tweenRotation((fire.getX() < getWorldWidth() / 2 ? -1 : 1) * 540 * RandomUtil.nextFloatRange(0.75f, 2f), 1.5f)
					.ease(Easings.CIRC_OUT);
			float rotation = fire.getRotation();
			
			// The fall starts as 1300 units downward, turned by the flame's heading and scaled by
			// 0.9 to 1.1. It is then tipped by a random angle chosen from the heading's sign and
			// size, and gravity is added.
			Vector2 unitVelocity = new Vector2(0, -FALL_DISTANCE).rotate(fire.getRotation()).scl(RandomUtil.nextFloatRange(0.9f, 1.1f));
			Vector2 velocity;

			if (rotation < 0) {
				if (rotation > -15f) {
					velocity = unitVelocity.rotate(RandomUtil.nextFloatRange(-15f, -25f));
				}
				else {
					velocity = unitVelocity.rotate(RandomUtil.nextFloatRange(0f, 15f));
				}
			}
			else {
				if (rotation < 15) {
					velocity = unitVelocity.rotate(RandomUtil.nextFloatRange(15f, 25f));
				}
				else {
					velocity = unitVelocity.rotate(RandomUtil.nextFloatRange(0f, -15f));
				}
			}

			fire.clearUpdaters();
			fire.addUpdater(new ProjectileMotion(velocity, new Vector2(0, FALL_GRAVITY)));
			fire.addUpdater((fire_, delta) -> removeFlyingWhenDone(fire, fire_, delta));
			
			// 停止跳动, 播放匹配动画
			fire.resetTrack(FIRE_SCALE_TRACK);
			fire.resetTrack(FIRE_FRAME_TRACK);
			fire.setTrackAnimation(MATCH_TRACK, "match").timeScale(1.5f);

			// 播放吹灭效果
			SpineEffectFactory.createSpineEffect(world3, "vfx_bubble", fire.getPosition()).build();
			SpineEffectFactory.createSpineEffect(world3, "vfx_shard", fire.getPosition()).setRotation(fire.getRotation()).setScale(RandomUtil.nextFloatRange(0.75f, 1.00f)).build();
			
			// 评价效果
			String performance;
			// Perfect is at most 75 units from the target and adds 2; anything else adds 1. Both
			// results are clamped at MAX_SCORE, so 49 plus a perfect gives 50.
			if (fire.getPosition().dst((Vector2)fire.get(MobProperty.TargetPosition)) <= PERFECT_RANGE) {
				performance = "perfect";
			}
			else {
				performance = "great";
			}
			
			SpineEffectFactory.createSpineEffect(world3, "vfx_performance", new Vector2(fire.getX(), fire.getY() - 200f))
					.setAnimationName(performance).build();
			
			if (performance.equals("perfect")) {
				score += 2;
			}
			else {
				score += 1;
			}
			
			if (score > MAX_SCORE) {
				score = MAX_SCORE; 
			}
		}

		/**
		 * 火焰不再更新后移除
		 * 
		 * @param fire
		 */
		private void removeFireWhenDone(SpineAnimationEntity3 fire, Entity fire_, float delta) {
			if (!fire.isUpdatable()) {
				removeEntity(fire);
				fireEntities.remove(fire);
			}
		}

		/**
		 * 飞出的火焰不再更新后移除
		 * 
		 * @param fire
		 */
		private void removeFlyingWhenDone(SpineAnimationEntity3 fire, Entity fire_, float delta) {
			if (!fire.isUpdatable()) {
				removeEntity(fire);
				fireEntities.remove(fire);
			}
		}

		/**
		 * 判断火焰是否在点击范围内
		 * 
		 * @return
		 */
		private boolean canTouchFire(SpineAnimationEntity3 fire) {
			// 必须在点击范围内
			Vector2 targetPosition = (Vector2)fire.get(MobProperty.TargetPosition);
			float distance = fire.getPosition().dst(targetPosition);
			
			if (fire.getY() <= targetPosition.y) {
				return distance <= HIT_RANGE;
			}
			else {
				return distance <= HIT_RANGE + TOUCH_OFFSET;
			}
		}

		/**
		 * 移动到指定位置
		 */
		private void showTouchRipple(Vector2 position) {
			world3.tapAt(position);
		}

		/**
		 * 曲线火焰是否可更新
		 * 
		 * @param fire
		 */
		private boolean isFlyingDone(SpineAnimationEntity3 fire) {
			return fire.isUpdatable();
		}

		/**
		 * 播放火焰出现音效
		 */
		private void playFireAppearCue() {
			createSoundNamed("fire_appear_1");
		}

		/**
		 * 火焰飞向圆环
		 */
		private void launchFire(SpineAnimationEntity3 fire) {
			// 无需跟随
			fire.clearLinks();

			// 转向圆环
			Vector2 direction = circleBone.getPosition().sub(fire.getPosition());
			fire.tweenRotation(direction.angle() + FIRE_ANGLE_OFFSET, 0.5f);
			
			// 飞向圆环
			fire.addUpdater(new ProjectileMotion(direction.setLength(FLIGHT_SPEED)));
			
			delayRun(() -> handleFireReached(fire), 0.25f);
			delayRun(() -> handleFireMissed(fire), 0.41666666f);
		}

		private void handleFireReached(SpineAnimationEntity3 fire) {
			if (fire.isEnabled()) {
				showFireFail(fire);
			}
		}
		
		private void handleFireMissed(SpineAnimationEntity3 fire) {
			if (fire.isEnabled()) {
				penalizeMiss(fire);
			}
		}
		
		/**
		 * 直线火焰是否可更新
		 * 
		 * @param fire
		 */
		private boolean isAppearDone(SpineAnimationEntity3 fire) {
			return fire.isUpdatable();
		}

		/**
		 * 播放出现音效
		 */
		private void playAppearSound() {
			createSoundNamed("fire_appear_1");
		}

		
		/**
		 * 展示火焰失败
		 * 
		 * @param fire
		 */
		private void showFireFail(SpineAnimationEntity3 fire) {
			fire.setTrackAnimation(MATCH_TRACK, "fail");
			fire.setTrackAnimation(SPARK_TRACK, "idle_spark").loop();
		}
		
		private void handleStraightFireReached(SpineAnimationEntity3 fire) {
			if (fire.isEnabled()) {
				showFireFail(fire);
			}
		}
		
		private void handleStraightFireMissed(SpineAnimationEntity3 fire) {
			if (fire.isEnabled()) {
				penalizeMiss(fire);
			}
		}
		

		/**
		 * The delay argument is the flight time, so the fail display and penalty come 0.25 s and
		 * about 0.417 s after the nominal arrival at the target, matching curved flames.
		 */
		private void spawnStraightFire(Vector2 startPosition, Vector2 velocity, String sound, float delay, float rotation, Vector2 targetPosition) {
			SpineAnimationEntity3 fire = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3(fireSoundPicker.next())));
			addEntity(fire);
			fireEntities.add(fire);

			fire.setPosition(startPosition);
			
			fire.addUpdater(new ProjectileMotion(velocity));
			// 记录音效
			fire.put(MobProperty.Sound, sound);

			delayRun(() -> handleStraightFireReached(fire), 0.25f + delay);
			delayRun(() -> handleStraightFireMissed(fire), delay + 0.41666666f);

			fire.setRotation(rotation + FIRE_ANGLE_OFFSET);

			fire.setZOrder(2);
			fire.put(MobProperty.TargetPosition, targetPosition);
			fire.setTrackAnimation(FIRE_SCALE_TRACK, "idle_scale").loop();
			fire.setTrackAnimation(FIRE_FRAME_TRACK, "idle_frame").loop();

			// 音效
			createTrigger(() -> {
				return isAppearDone(fire);
			}, () -> {
				playAppearSound();
			});
		}

		/**
		 * 播放飞走音效
		 */
		private void playFlyAwaySound() {
			createSoundNamed("fly_away");
		}
		
		
	}

	/**
	 * 圆环出场
	 */
	private class CircleAppearCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			// 等到圆环出场, 启动动画
			sceneEntity.setAnimation("circle_appear").setTask(this::startCircleRotation);
		}

		/**
		 * 开始转动
		 */
		private void startCircleRotation() {
			Tween.to(sceneEntity.findTrack("inner_circle"), 1, 25).target(360).ease(Easings.LINEAR).repeatForever().startIn(world3);
			Tween.to(sceneEntity.findTrack("outer_circle"), 1, 25).target(-360).ease(Easings.LINEAR).repeatForever().startIn(world3);
		}
		
	}
}
