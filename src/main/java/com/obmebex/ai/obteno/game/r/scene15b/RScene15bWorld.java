/*
 * Runs scene 15b. onPrepare fetches the Spine entities and sets their regions and slot keywords.
 * start then resets cutscene_1, creates two background loops and hands six stages to startStages.
 * In the runner stage, a per-frame listener pulls the actor bone slot down by gravity onto a fixed
 * ground line. It pauses the run track while the actor overlaps the obstacle slot and advances
 * track 1 otherwise. A tap jumps only while running, and the completion action clears update
 * listeners and fades out.
 */
package com.obmebex.ai.obteno.game.r.scene15b;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

public class RScene15bWorld extends BaseSceneWorld<RScene15bGame, RScene15bAsset> {
	
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 bgEntity;
	private SpineAnimationEntity3 brFairy;
	private SpineAnimationEntity3 srFairy;
	private SpineAnimationEntity3 szFairy;
	private YangYangEntity yangYang;

	private static final int STAGE_ONE = 1;
	private static final int STAGE_TWO = 2;
	private static final int STAGE_THREE = 3;
	/**
	 * A jump sets verticalSpeed to -900, so with GRAVITY the actor rises about 900²/(2·2812.5) ≈
	 * 144 units above the ground line and lands after about 0.64 seconds.
	 */
	private static final float JUMP_SPEED = 900.0F;
	/**
	 * Added to verticalSpeed per second of frame time; a positive speed moves y toward the ground
	 * line.
	 */
	private static final float GRAVITY = 2812.4998F;

	public RScene15bWorld(RScene15bAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Each cast assumes the id names a SPINE row of AssetInfo; the two IMAGE rows are used
		// only through getTextureRegion.
		sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
		sceneEntity.setRegion("sky", asset.getTextureRegion("scene_sky"));
		sceneEntity.setSlotKeyword(1,"idle_1");
		sceneEntity.setSlotKeyword(2,"idle_2");
		sceneEntity.setSlotKeyword(3,"idle_3");
		sceneEntity.setSlotKeyword(4,"idle_4");

		bgEntity = (SpineAnimationEntity3) this.getEntity("scene_1");
		bgEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
		bgEntity.hide();

		brFairy = (SpineAnimationEntity3) this.getEntity("fairy_br");
		brFairy.setSlotKeyword(0,"idle");

		srFairy = (SpineAnimationEntity3) this.getEntity("fairy_sr");
		srFairy.setSlotKeyword(0,"idle");
		szFairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
		szFairy.setSlotKeyword(0,"idle");
		szFairy.setSlotKeyword(1,"site_star");

		// Both getEntity("yy") calls run before replaceEntity, so the wrapper and the replaced
		// target are the same raw entity.
		yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
		replaceEntity(this.getEntity("yy"),yangYang);
		this.getEntity("word_card_run").hide();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		this.resetAnimation("cutscene_1");
		this.createAudio("bg_idle_forest_1");
		this.createAudio("bg_idle_train");
		startCutscenes();
	}

	private void startCutscenes() {
		startStages(
				new TitleCutscene().withName("cutscene_1"),
				new ReadyGoScene(),
				new RunnerController(),
				new RotateCutscene().withName("cutscene_2"),
				new FluentSpineStage().withName("cutscene_3"),
				new FluentSpineStage().withName("cutscene_4")
		);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private class TitleCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			putRunnable("trigger_show_game_title", true, () -> this.triggerGameTitle());
			setFinishActionSupplier(() -> this.createHintAction());
		}

		private void triggerGameTitle() {
			RScene15bWorld.this.scheduleGuideSequence(ObtenoWordBank.runObtenoWord,
					ObtenoWordBank.learnObtenoWordsTitle);
		}

		private Action createHintAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					RScene15bWorld world = RScene15bWorld.this;
					world.addEntity(world.getEntity("cutscene_hint"));
				}

			};
		}

	}

	private class RotateCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			putRunnable("trigger_stop_run", true, () -> this.rotateFairy());
		}

		private void rotateFairy() {
			bgEntity.getAnimationByName("rotate");
			RScene15bWorld.this.createSoundNamed("rotate");
		}

	}

	private class RunnerController extends EntityStage<BoneSlotEntity> {

		private BoneSlotEntity actor;
		private BoneSlotEntity obstacleControl;
		private SpineTrackAction runAnimation;
		/**
		 * Positive values move the actor toward the ground line; it is set to 0 on every grounded
		 * frame and to -JUMP_SPEED on a jump.
		 */
		private float verticalSpeed;
		private Status status;
		private boolean paused;

		// while the helper is enabled, the actor is tapped whenever it touches an obstacle
		@Override
		public void autoPlay() throws Exception {
			// Sleeps in 50 ms steps until world3 is enabled; an interrupt ends autoPlay through
			// its throws clause.
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}

			while (!isFinished()) {
				if (world3.isEnabled()) {
					// The collision check is posted to Plugins.threadExecutor and does not run on this
					// polling loop.
					Plugins.threadExecutor.post(() -> this.handleCollision());
				}
				Thread.sleep(50L);
			}
		}

		private void handleCollision() {
			if (actor.intersectsEntity(obstacleControl)) {
				world3.tapEntity(actor);
			}
		}

		private Action createYangYangAction() {
			return RScene15bWorld.this.playEffectNamed("r_scene15b_40_yangyang");
		}

		private void updateRunning(GameWorld world, float dt) {
			// Frames are ignored until defineActions stores runAnimation.
			if (runAnimation == null) {
				return;
			}
			// At dt = 1/60 right after a jump, speed goes from -900 to about -853.1 and y drops by
			// about 14.2.
			verticalSpeed += GRAVITY * dt;
			float targetRotation = actor.getY() + verticalSpeed * dt;

			// the actor has reached the ground line
			if (targetRotation >= RScene15bWorld.this.getWorldHeight() / 2f + 348.5f) {
				// True only on the landing frame, because a standing actor's y already equals the
				// line, so the landing effect does not repeat.
				if (actor.getY() < RScene15bWorld.this.getWorldHeight() / 2f + 348.5f) {
					RScene15bWorld.this.playEffectNamed("r_scene15b_game1_run_runningbean");
				}
				// Resetting speed every grounded frame keeps gravity from piling up and restores
				// Running so that the next tap can jump.
				startRunning();
				actor.setY(RScene15bWorld.this.getWorldHeight() / 2f + 348.5f);
			} else {
				actor.setY(targetRotation);
			}

			// While overlapping, the run track is held and track 1 does not advance.
			paused = actor.intersectsEntity(obstacleControl);
			if (paused) {
				if (!runAnimation.isPaused()) {
					runAnimation.pause();
				}
			} else {
				if (runAnimation.isPaused()) {
					runAnimation.resume();
				}
				// The new time is getTrackSpeed(1) plus dt/9 (about 0.00185 at 60 fps), capped at
				// getTrackPosition(1); reaching the cap calls placeEntity on the actor.
				float trackTime = Math.min(bgEntity.getTrackSpeed(1) + dt / 9f, bgEntity.getTrackPosition(1));
				bgEntity.setTrackTime(1, trackTime);
				if (trackTime >= bgEntity.getTrackPosition(1)) {
					placeEntity(actor);
				}
			}
		}

		private Action createLandingAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// Removes every update listener of the world, not only updateRunning.
					RScene15bWorld.this.clearUpdateListeners();
					bgEntity.getTrack(2);
					bgEntity.resetTrack(1);
					RScene15bWorld.this.addEntities(actor, obstacleControl);
					RScene15bWorld.this.fadeOut(3f);
					RScene15bWorld.this.endTitle();
				}

			};
		}

		private void startRunning() {
			status = Status.Running;
			verticalSpeed = 0;
		}

		private void startJumping() {
			// Jumping blocks further taps until updateRunning lands the actor.
			status = Status.Jumping;
			verticalSpeed = -JUMP_SPEED;
			RScene15bWorld.this.createSoundNamed("touch_down_20");
			RScene15bWorld.this.playEffectNamed("r_scene15b_game1_jump$_runningbean");
		}

		@Override
		public void defineActions() {
			RScene15bWorld.this.playMusicNamed("bgm_v1_336");
			setPreAction(this::createYangYangAction);
			bgEntity.setTrackAnimation(2, "actor_run").loop();
			// Storing this track is what lets updateRunning start doing work.
			runAnimation = bgEntity.setTrackAnimation(3, "rotate").loop();
			bgEntity.queueAnimation(1, "progress");
			status = Status.Running;
			actor = bgEntity.getBoneSlot("actor");
			actor.setShape(new Rectangle(0f, 0f, RScene15bWorld.this.getWorldWidth(), RScene15bWorld.this.getWorldHeight()));
			setEntity(actor);
			obstacleControl = bgEntity.getBoneSlot("obstacle_control");
			// Registered after actor and obstacleControl are set, because updateRunning
			// dereferences both.
			RScene15bWorld.this.addUpdateListener(this::updateRunning);

			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					if (status == Status.Running) {
						startJumping();
					}
				}

			});
			setCompleteAction(this::createLandingAction);
		}

	}

	/**
	 * Jumping is set by startJumping, and Running by defineActions and by every grounded frame.
	 */
	private enum Status {

		Jumping, Running

	}
}
