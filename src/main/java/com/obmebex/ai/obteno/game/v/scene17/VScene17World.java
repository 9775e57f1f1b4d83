/*
 * Runs the scene. On start it resets the scene animation to its first cutscene, starts the forest
 * ambience and queues four stages in order: an opening cutscene, a ready-go stage, the
 * car-and-snake chase and a closing cutscene. The chase stage turns a car bone and a snake bone
 * each frame by an angle that grows with elapsed time. A tap reverses the car, a frame countdown
 * reverses the snake, and contact with the snake's head or tail resets both. Talk animations on
 * one track follow voice playback through start, loop and end.
 */
package com.obmebex.ai.obteno.game.v.scene17;

import aurelienribon.tweenengine.equations.Linear;
import app.garvivio.ObtenoWordBank;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

/**
 * 游戏世界类。
 * 
 */
public class VScene17World extends BaseSceneWorld<VScene17Game, VScene17Asset> {
	/**
	 * Degrees per second that both bones turn in the update loop; it also turns an exit-angle
	 * length into tween seconds.
	 */
	private static final float SPEED_SCALE = 120f;
	/**
	 * Divides the frame delta before it is added to the scene animation time.
	 */
	private static final float TIME_STEP_DIVISOR = 15f;

	/**
	 * Track indices, so the talk, viper and snake animations play without replacing each other.
	 */
	private static final int TALK_TRACK = 22;
	private static final int VIPER_TRACK = 23;
	private static final int SNAKE_TRACK = 21;


	private SpineAnimationEntity3 sceneAnimation;

	public VScene17World(VScene17Asset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// The cast requires the "scene" entity to be a SpineAnimationEntity3.
		sceneAnimation = (SpineAnimationEntity3) getEntity("scene");
		sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
		sceneAnimation.setSlotKeyword(11, "idle_1");
		sceneAnimation.setSlotKeyword(3, "snake_idle_2");

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");
		startCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Plays the voice and the talk-start animation. When the start animation completes, the
	 * looping idle takes over, and a task added to the audio plays the talk-end animation.
	 */
	private AudioGroup playTalk(String sound) {
		AudioGroup audio = playEffectNamed(sound);
		sceneAnimation.setTrackAnimation(TALK_TRACK, "yy_talk_start")
				.onComplete(this::playTalkIdle);
		audio.addTask(this::onTalkEnd);
		return audio;
	}

	private void playTalkIdle() {
		sceneAnimation.setTrackAnimation(TALK_TRACK, "yy_talk_idle")
				.loop();
	}

	private void onTalkEnd() {
		sceneAnimation.setTrackAnimation(TALK_TRACK, "yy_talk_end");
	}


	/**
	 * Chase stage. Each bone's turning sign is kept as ±1, and active gates the per-frame update.
	 */
	private class CarChaseController extends EntityStage<BoneSlotEntity> {
		private BoneSlotEntity carControl;
		private BoneSlotEntity snakeControl;
		/**
		 * Car turning sign, which a tap flips; speed is the snake's turning sign, which the timer
		 * flips.
		 */
		private int direction;
		private int speed;
		/**
		 * Frames left until the snake reverses.
		 */
		private int timer;
		private boolean active;
		private FloatObject carAngle;
		private FloatObject snakeAngle;

		/**
		 * Used by autoPlay, which taps at the car when the car's sign differs from the snake's.
		 */
		private void followCar() {
			if (direction != speed) {
				world3.tapAt(carControl.getPosition());
			}
		}

		private void onCarAppear() {
			createSoundNamed("car_appear");
			createSoundNamed("snake_appear");
		}

		private void onCarStart() {
			active = true;
			VScene17World.this.enable();
			timer = RandomUtil.nextIntRange(150, 250);
			createSoundNamed("car_idle").loop();
		}

		private void onSnakeIdle() {
			sceneAnimation.setTrackAnimation(2, "snake_idle_1").loop();
		}

		/**
		 * Puts the car back at +1 and the snake at -1 with both angles at zero. The snake's scaleX
		 * is -speed, so it faces the way it turns.
		 */
		private void resetCarAndSnake() {
			direction = 1;
			carAngle.value = 0;
			carControl.setRotation(0);
			carControl.getBone().setScaleX(direction);
			speed = -1;
			snakeAngle.value = 0;
			snakeControl.setRotation(0);
			snakeControl.getBone().setScaleX(-speed);
		}

		@Override
		public void defineActions() {
			playMusicNamed("bgm_v1_472");
			setHintFactory(null);
			setPreAction(this::createYangyangVoiceAction);

			direction = 1;
			speed = -1;
			carAngle = new FloatObject(0);
			snakeAngle = new FloatObject(0);
			timer = 0;

			carControl = sceneAnimation.getBoneSlot("car_control");
			// The shape spans the whole world, so a press anywhere reaches the touch handler
			// below.
			carControl.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
			setEntity(carControl);
			snakeControl = sceneAnimation.getBoneSlot("snake_control");
			final BoneSlotEntity snakeHead = sceneAnimation.getBoneSlot("snake_head_control");
			final BoneSlotEntity snakeTail = sceneAnimation.getBoneSlot("snake_tail_control");
			sceneAnimation.queueAnimation(0, "progress");
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

				@Override
				public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
					createSoundNamed("touch_down_38");

					// Negating the sign reverses the turning, and scaleX mirrors the car to match.
					direction *= -1;
					carControl.getBone().setScaleX(direction);
				}
			});

			addUpdateListener((world, delta) -> {
				if (!active) {
					return;
				}

				// Example: at 60 fps, a delta of 1/60 gives 2 degrees, so with direction 1 the car
				// angle goes from 10 to 12.
				float distance = delta * SPEED_SCALE;
				float nextCarAngle = carAngle.value + direction * distance;
				carAngle.value = nextCarAngle;
				carControl.setRotation(nextCarAngle);
				float nextSnakeAngle = snakeAngle.value + speed * distance;
				snakeAngle.value = nextSnakeAngle;
				snakeControl.setRotation(nextSnakeAngle);

				// Example: an animation time of 0.5 and a delta of 0.015 give 0.5 + 0.001 = 0.501.
				float nextTime = sceneAnimation.getTime() + delta / TIME_STEP_DIVISOR;
				sceneAnimation.setSpeed(nextTime);

				if (nextTime >= 1) {
					placeEntity(carControl);
				}
				// the snake turns around after a random number of frames
				if (timer > 0) {
					// Each reversal draws a fresh count of 150 to 250 frames.
					timer--;
				} else {
					timer = RandomUtil.nextIntRange(150, 250);
					speed = -speed;
					snakeControl.getBone().setScaleX(-speed);
				}

				// Contact with either end of the snake plays a random transition sound and ends
				// this chase round.
				if (carControl.intersectsEntity(snakeHead) || carControl.intersectsEntity(snakeTail)) {
					createSoundNamed(RandomUtil.pickFrom(new String[]{"transition", "transition_1", "transition_4", "transition_6"}));
					stopSoundNamed("car_idle");
					endChase();
				}
			});

			// Starts the chase: the looping snake idle, the first countdown and the looping engine
			// sound.
			setStartAction(() -> new InstantFunctionAction() {
				@Override
				public void execute() {
					active = true;
					sceneAnimation.setTrackAnimation(2, "snake_idle_1").loop();
					timer = RandomUtil.nextIntRange(150, 250);
					createSoundNamed("car_idle").loop();
				}
			});

			// Stops the per-frame update, then tweens the snake 60 degrees on in its current
			// direction over 0.5 s and drives the car to an exit angle.
			setCorrectAction(target -> new TimedFunctionAction() {
				private void applySnakeAngle(float n) {
					snakeControl.setRotation(n);
				}

				private void applyCarAngle(float n) {
					carControl.setRotation(n);
				}

				// Runs when the car tween finishes; it restores the car's facing, stops the engine
				// loop and ends this action.
				private void onCarTurnDone() {
					carControl.getBone().setScaleX(1);
					stopSoundNamed("car_idle");
					stop();
				}

				@Override
				public void execute() {
					active = false;
					snakeAngle.setListener(this::applySnakeAngle);
					snakeAngle
							.tweenTo(snakeAngle.value + 60 * speed, 0.5f, asActionRoot()).ease(Linear.INOUT);
					sceneAnimation.setTrackAnimation(3, "snake_disappear");
					// normalize the car angle, then pick the exit angle for the snake's direction
					carAngle.value = (carAngle.value + 3600f) % 360f;
					carControl.getBone().setScaleX(speed);
					float carTarget, length;
					// The tween lasts |length| / 120 seconds. With speed 1, an angle of 50 goes to
					// 140 with length 90, which takes 0.75 s. An angle of 200 goes to 500 with
					// length 300, which takes 2.5 s. With speed -1, an angle of 250 goes to 140
					// with length -110, which takes about 0.92 s.
					if (speed == 1) {
						if (carAngle.value <= 80) {
							length = carAngle.value;
							carTarget = 140f;
						} else {
							length = carAngle.value;
							carTarget = 500f;
						}
						length = carTarget - length;
					} else {
						if (carAngle.value >= 200) {
							length = carAngle.value;
							carTarget = 140f;
							length = carTarget - length;
						} else {
							carTarget = -220f;
							length = carAngle.value + carTarget;
						}
					}
					// The listener sends each tweened value to the car bone's rotation.
					carAngle.setListener(this::applyCarAngle);
					carAngle.tweenTo(carTarget, Math.abs(length) / SPEED_SCALE, asActionRoot())
							.ease(Linear.INOUT)
							.setTask(this::onCarTurnDone);
				}
			});

			// Fades out over 3 and shows the end title.
			setCompleteAction(() -> new InstantFunctionAction() {
				@Override
				public void execute() {
					fadeOut(3);
					endTitle();
				}
			});
		}

		private Action createYangyangVoiceAction() {
			return playTalk("v_scene17_6_yangyang");
		}

		/**
		 * Disables the world and plays the reset animations. Their completion tasks restart the
		 * chase and the snake idle. Angles reset after 0.5 s, and the appear sounds play after 1 /
		 * 0.6 ≈ 1.67 s.
		 */
		private void endChase() {
			active = false;
			VScene17World.this.disable();
			delayRun(this::onCarAppear, 1 / 0.6f);
			stopSoundNamed("car_idle");
			sceneAnimation.setTrackAnimation(1, "car_reset").setTask(this::onCarStart);
			sceneAnimation.setTrackAnimation(2, "snake_reset").setTask(this::onSnakeIdle);
			delayRun(this::resetCarAndSnake, 0.5f);
			sceneAnimation.createMoveTween(0, 0.5f)
					.delay(0.5f);
		}

		/**
		 * Polls every 50 ms. It first waits until world3 is enabled, then posts followCar through
		 * Plugins.threadExecutor on each poll while it stays enabled, until the stage is finished.
		 */
		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(this::followCar);
				}

				Thread.sleep(50);
			}
		}
	}

	/**
	 * Opening cutscene. An animation event shows the title sequence, and the finish action adds
	 * the hint entity.
	 */
	private class CutsceneController extends FluentSpineStage {
		private void showGameTitle() {
			scheduleGuideSequence(ObtenoWordBank.viperObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
		}

		private Action showCutsceneHint() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					VScene17World.this.addEntity(VScene17World.this.getEntity("cutscene_hint"));
				}
			};
		}

		@Override
		public void prepare() {
			// Runs showGameTitle when the "trigger_show_game_title" event fires.
			putRunnable("trigger_show_game_title", true, this::showGameTitle);
			setFinishActionSupplier(this::showCutsceneHint);
		}
	}

	/**
	 * The stages run in the order they are passed.
	 */
	private void startCutscenes() {
		startStages(new CutsceneController()
				.withName("cutscene_1"),
				new ReadyGoScene(),
				new CarChaseController(),
				new FluentSpineStage()
						.withName("cutscene_2"));
	}
}
