/*
 * Runs scene 9 as a chain of stages: start() sets ambient audio and then plays cutscene_1, a
 * drag-to-match stage, cutscene_2, a tap-to-fly stage, a cutscene with named triggers and
 * cutscene_4. onPrepare looks up the Spine entities by name, stores them in fields, and hides
 * those that appear only later. The inner stages use these fields directly through the outer
 * instance. The fields kiteStarted and kiteTrack are shared: the fly stage sets them on its first
 * press, and the trigger cutscene clears the flag and stops the track.
 */
package com.obmebex.ai.obteno.game.k.scene9;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import app.tween2.Easings;

import app.garvivio.ObtenoWordBank;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.Collections;
import java.util.List;

/**
 * Scene-9 GameWorld.
 */
public class KScene9World extends BaseSceneWorld<KScene9Game, KScene9Asset> {

	/**
	 * Spine track index for the progress animations; updateFlight moves it by hand through
	 * setTrackTime.
	 */
	private static final int PROGRESS_LAYER = 21;

	/**
	 * A separate track, so the looping kite_idle plays alongside the progress track; its time
	 * scale follows speed.
	 */
	private static final int KITE_LAYER = 22;

	private static final int TIMELINE_LAYER = 21;

	/**
	 * Horizontal distance used both as the left off-screen threshold and as the spacing when a
	 * background slot is wrapped to the right.
	 */
	private static final float SCREEN_WIDTH = 1799f;

	private YangYangEntity yangYang;

	private SpineAnimationEntity3 scene;

	private SpineAnimationEntity3 scene2;

	private SpineAnimationEntity3 scene2Foreground;

	private SpineAnimationEntity3 kid1;

	private SpineAnimationEntity3 kid2;

	private SpineAnimationEntity3 kid3;

	private SpineAnimationEntity3 kite;

	private SpineAnimationEntity3 fairy;

	private ManagedSound kiteTrack;

	private ManagedSound kiteBackupTrack;

	/**
	 * Set by the first press in KiteFlyGame and cleared by TriggerCutscene; while true,
	 * updateFlight scrolls the background slots and further presses add speed instead of starting
	 * the run again.
	 */
	private boolean kiteStarted;

	public KScene9World(KScene9Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		scene = (SpineAnimationEntity3) getEntity("scene");
		scene.setRegion("sky", asset.getTextureRegion("sky"));

		scene2 = (SpineAnimationEntity3) getEntity("scene_2");
		// All three sky slots of scene_2 share the single sky2 region.
		for (int i = 0; i < 3; i++) {
			scene2.setRegion("sky_" + (i + 1), asset.getTextureRegion("sky2"));
		}

		scene2.setSlotKeyword(1, "idle_1");
		scene2.hide();

		scene2Foreground = (SpineAnimationEntity3) getEntity("scene_2_fg");
		scene2Foreground.hide();

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		// The raw yy entity is wrapped and the wrapper put in its place in the world, so later
		// lookups and the stages work with YangYangEntity.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
		kite = (SpineAnimationEntity3) getEntity("yy_kite");
		kite.hide();

		kid1 = (SpineAnimationEntity3) getEntity("kid1");
		kid2 = (SpineAnimationEntity3) getEntity("kid2");
		kid3 = (SpineAnimationEntity3) getEntity("kid3");

		SpineAnimationEntity3 koala = (SpineAnimationEntity3) getEntity("koala");
		koala.setSlotKeyword(0, "idle");

		getEntity("word_card_kite").hide();
		getEntity("bubble").hide();

		getEntity("leaf").hide();
		getEntity("leaf_tp").hide();
	}

	/**
	 * Rotates the bone in a shrinking shake and returns the started timeline, so callers can
	 * attach a task for when it ends. With a start rotation of 0, the targets are -5, 3.75, -2.5,
	 * 1.25 and back to 0, over 0.0625 + 3 × 0.125 + 0.0625 = 0.5 seconds. The loop runs once; each
	 * extra pass would add another pair of smaller swings.
	 */
	public Timeline createWobbleTimeline(com.esotericsoftware.spine.Bone bone) {
		float startX = bone.getRotation();
		// The listener copies every tweened value back to the bone, because the tween only changes
		// the float.
		FloatObject keyframeSorter = new FloatObject(startX);
		keyframeSorter.setListener((x) -> {
			bone.setRotation(x);
		});

		Timeline timeline = Timeline.createSequence();
		timeline.push(Tween.to(keyframeSorter, 2001, 0.0625f).target(startX - 5f).ease(Easings.CUBIC_OUT));
		timeline.push(Tween.to(keyframeSorter, 2001, 0.125f).target(startX + 5f - 5f / 4).ease(Easings.CUBIC_IN_OUT));
		for (int i = 0; i < 1; i++) {
			timeline.push(Tween.to(keyframeSorter, 2001, 0.125f).target(startX - (5f - (i + 1) * (5f / 4) * 2)).ease(Easings.CUBIC_IN_OUT));
			timeline.push(Tween.to(keyframeSorter, 2001, 0.125f).target(startX + 5f - ((i + 1) * 2 + 1) * (5f / 4)).ease(Easings.CUBIC_IN_OUT));
		}
		timeline.push(Tween.to(keyframeSorter, 2001, 0.0625f).target(startX).ease(Easings.CUBIC_IN));
		timeline.startIn(getActionTarget());
		return timeline;
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		createAudio("bg_idle_wind_7");
		createAudio("bg_idle_forest_1");

		resetAnimation("cutscene_1");
		playCutscenes();

		// These defaults are set after the stages start; createGetKiteAction later clears kid1's
		// default and switches the other two kids to idle_happy.
		kid1.setDefaultSlotKeyword("idle_sad");
		kid2.setDefaultSlotKeyword("idle_sad");
		kid3.setDefaultSlotKeyword("idle_sad");
	}

	private void playCutscenes() {
		startStages(
			new FluentSpineStage().withName("cutscene_1"),
			new KiteMatchGame(),
			new FluentSpineStage().withName("cutscene_2"),
			new KiteFlyGame(),
			new TriggerCutscene().withName("cutscene_3"),
			new FluentSpineStage().withName("cutscene_4")
		);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}

	/**
	 * Registers one draggable slot, YangYang's kite_control bone, and one target, kid1's kid_bound
	 * bone.
	 */
	private class KiteMatchGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
			playTalkAudio(yangYang, "k_scene9_1_yangyang");
			setPrimaryAction(this::createYangYangCue);

			BoneSlotEntity kiteControl = yangYang.getBoneSlot("kite_control");
			BoneSlotEntity kidBound = kid1.getBoneSlot("kid_bound");
			setSingleEntity(kiteControl, new IndexedMatcher(Collections.singletonList(kidBound)));
			setMatchAction(null);
			// Pressing suspends the slot's bone binding; both the pair handler and the release
			// handler resume it.
			setPressAction((BoneSlotEntity entity, Vector2 touchPoint) -> createTouchDownAction(entity, touchPoint));
			setPairAction((e1, e2) -> createGetKiteAction(kiteControl, e1, e2));
			setPairFinishAction((e1, e2) -> createWrongAnswerAction(e1, e2));
			setLeaveAction((BoneSlotEntity e1) -> createReleaseAction(e1));
			setIntroAction(this::createEndAction);
		}

		private Action createYangYangCue() {
			return playTalkAudio(yangYang, "k_scene9_2_yangyang");
		}

		private Action createTouchDownAction(BoneSlotEntity slot, Vector2 touchPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_5");
					slot.suspendBoneSlots();
				}
			};
		}

		/**
		 * Resumes the dragged slot, sets its Y origin to zero and plays kid1's get_kite animation.
		 * The kids' default animations change, and the action stops, only when get_kite ends, so
		 * the stage waits for the animation.
		 */
		private Action createGetKiteAction(BoneSlotEntity slot, BoneSlotEntity to, BoneSlotEntity kid) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					slot.resumeBoneSlots();
					slot.setOriginY(0);
					kid1.setAnimation("get_kite").setTask(() -> {
						kid1.setDefaultSlotKeyword(null);
						kid2.setDefaultSlotKeyword("idle_happy");
						kid3.setDefaultSlotKeyword("idle_happy");
						stop();
					});
				}
			};
		}

		/**
		 * Plays the error sound and shakes the slot's bone; YangYang's voice line plays only when
		 * the slot overlaps kid2 or kid3. The action stops when the 0.5 second wobble ends.
		 */
		private Action createWrongAnswerAction(BoneSlotEntity bone, BoneSlotEntity sky) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("wrong_answer_14");

					if (kid2.intersectsEntity(bone) || kid3.intersectsEntity(bone)) {
						playTalkAudio(yangYang, "k_scene9_game1_wrong$_yangyang");
					}

					createWobbleTimeline(bone.getBone()).setTask(() -> {
						stop();
					});
				}
			};
		}

		private Action createReleaseAction(BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					slot.resumeBoneSlots();
				}
			};
		}

		private Action createEndAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}
	}

	/**
	 * Taps on the content area raise speed, and a per-frame listener moves the background slots,
	 * scales the kite animation and advances progress until it reaches 1.
	 */
	private class KiteFlyGame extends AutoPlayStage {

		List<BoneSlotEntity> kites;

		boolean kiteFlying;

		Tween kiteTween;

		int nextIndex;

		/**
		 * Speed is in pixels per second: moveEntity multiplies it by delta and subtracts the
		 * result from X.
		 */
		static final float MIN_SPEED = 300f;

		static final float MAX_SPEED = 1000f;

		/**
		 * Speed at which progress stays still; below it, progress runs backwards.
		 */
		static final float PROGRESS_START = 450f;

		FloatObject speed = new FloatObject(MIN_SPEED);

		/**
		 * Waits until world3 is enabled. Then, until the stage finishes, it posts a tap at the
		 * content centre about every 100 ms, checking every 50 ms while world3 is disabled.
		 */
		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!hasFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> {
						refreshContent();
					});
					Thread.sleep(50L);
				}
				Thread.sleep(50L);
			}
		}

		private void refreshContent() {
			world3.tapAt(getContent().getCenter());
		}

		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_229");

			showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
			playTalkAudio(kite, "k_scene9_8c_yangyang");

			setEnterAction(this::createKiteAction);
			// Each matched slot gets its tag copied into INDEX, and nextIndex starts at the slot
			// count. So the slot tagged with that count is the one the first wrapped slot lines up
			// behind.
			kites = scene2.findBoneSlots("bg_$");
			kites.stream().forEach((kite) -> resetIndex(kite));
			nextIndex = kites.size();
			// Reset here so the first press in this stage takes the start branch.
			kiteStarted = false;

			kite.setAnimation("sp_idle").loop();
			setPlayAction(this::createProgressAction);

			getContent().addTouchListener(new AbstractTouchHandler<Entity>() {
				@Override
				public void onPress(Entity entity, float touchX, float touchY) {
					// First press: starts the kite sound and the run-start animation; when
					// kite_start on the progress track ends, startKiteFlight turns on flight.
					if (kiteStarted == false) {
						kiteStarted = true;
						kiteTrack = getMediaByName("kite_idle");
						kiteTrack.play();
						kite.setAnimation("sp_run_start").setTask(this::playRunAnimation);
						kite.setTrackAnimation(PROGRESS_LAYER, "kite_start").setTask(this::startKiteFlight);
					} else {
						// Each later press closes half the gap to MAX_SPEED, then restarts a
						// Quad.OUT decay back to 300. From 300, a press gives 650, which decays
						// over sqrt(350 / 100) ≈ 1.87 s; a second press straight away gives 825.
						speed.value += (MAX_SPEED - speed.value) * 0.5f;
						// The running decay is cancelled so that two tweens never write speed at
						// once.
						if (kiteTween != null && kiteTween.isRunning()) {
							kiteTween.cancel();
						}
						kiteTween = speed.tweenTo(300f, (float) Math.sqrt((speed.value - 300f) / 100), world3).ease(aurelienribon.tweenengine.equations.Quad.OUT);
					}
				}

				private void playRunAnimation() {
					kite.setAnimation("sp_run").loop();
				}

				private void startKiteFlight() {
					kiteFlying = true;
					kite.setTrackAnimation(KITE_LAYER, "kite_idle").loop();
					kite.queueAnimation(PROGRESS_LAYER, "kite_progress");
					scene2.queueAnimation(PROGRESS_LAYER, "kite_progress");
				}
			});

			addUpdateListener((world, delta) -> {
				onCameraUpdate(world, delta);
			});

		}

		private Action createKiteAction() {
			return playTalkAudio(kite, "k_scene9_8d_yangyang");
		}

		/**
		 * Copies the slot's tag into INDEX; the tag must be an Integer for the cast to succeed.
		 */
		private static void resetIndex(BoneSlotEntity kite) {
			kite.put(ViewState.INDEX, (Integer) kite.getTag());
		}

		private boolean isAtIndex(BoneSlotEntity kite) {
			return (Integer) kite.get(ViewState.INDEX) == nextIndex;
		}

		private Action createProgressAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene2Foreground.setTrackAnimation(PROGRESS_LAYER, "progress_in").setTask(this::showProgress);
				}

				private void showProgress() {
					scene2Foreground.queueAnimation(PROGRESS_LAYER, "progress");
					scene2Foreground.playWithoutTrack("icon_idle").loop();
					stop();
				}
			};
		}

		private static void wrapPosition(BoneSlotEntity kite, BoneSlotEntity kite2) {
			kite.setX(kite2.getX() + SCREEN_WIDTH);
		}

		private void onCameraUpdate(GameWorld world, float delta) {
			updateFlight(delta);
		}

		private void moveEntity(float delta, BoneSlotEntity kite) {
			kite.setX(kite.getX() + speed.value * -1 * delta);
		}

		/**
		 * Wrapping is checked before moving, so a slot re-placed this frame moves by the same
		 * amount as the others.
		 */
		private void updateFlight(float delta) {
			if (kiteStarted) {
				for (int i = 0; i < kites.size(); i++) {
					BoneSlotEntity kite = kites.get(i);
					// A slot past -SCREEN_WIDTH is placed one SCREEN_WIDTH right of the slot whose
					// INDEX equals nextIndex, which is the last one placed, and then takes the
					// next index. If no slot matches, its X stays the same but it still gets the
					// new index.
					if (kite.getX() < -SCREEN_WIDTH) {
						kites.stream().filter((kite2) -> isAtIndex(kite2)).findFirst().ifPresent((kite2) -> wrapPosition(kite, kite2));
						kite.put(ViewState.INDEX, ++nextIndex);
					}
				}
				kites.stream().forEach((kite) -> moveEntity(delta, kite));
			}

			if (kiteFlying) {
				// Playback scales with speed: 0.6 at a speed of 300 and 2.0 at 1000.
				kite.getCurrentEntry(0).setTimeScale(speed.value * 0.6f / MIN_SPEED);
				kite.getCurrentEntry(KITE_LAYER).setTimeScale(speed.value * 0.6f / MIN_SPEED);
				float startProgress = kite.getCurrentEntry(PROGRESS_LAYER).getTrackTime();
				// Progress changes by (speed - 450) / 550 / 10 per second. At 1000 that is 0.1, so
				// going from 0 to 1 takes 10 s at full speed; at 300 it is about -0.027, so an
				// idle kite loses progress.
				float progress = (speed.value - PROGRESS_START) / (MAX_SPEED - PROGRESS_START) / 10 * delta + startProgress;

				if (progress > 1f) {
					progress = 1f;
				} else if (progress < 0f) {
					progress = 0f;
				}

				// Track times are rewritten only when the value changed, for example not while
				// progress is held at 0 with speed below 450.
				if (progress != startProgress) {
					kite.setTrackTime(PROGRESS_LAYER, progress);
					scene2.setTrackTime(PROGRESS_LAYER, progress);
					scene2Foreground.setTrackTime(PROGRESS_LAYER, progress);
				}

				// Reaching 1 disables the stage, stops the flight and the kite and scene_2 tweens,
				// resets their progress tracks, plays the celebration sound, fades out and
				// finishes.
				if (progress >= 1f) {
					disable();
					kiteFlying = false;
					kite.stopOwnTweens();
					kite.resetTrack(PROGRESS_LAYER);
					scene2.stopOwnTweens();
					scene2.resetTrack(PROGRESS_LAYER);
					createSoundNamed("celebrate_11");
					fadeOut(3f);
					endTitle();
					finish();
				}
			}
		}

	}

	private class TriggerCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			putRunnable("trigger_stop_move", true, () -> disableStopMove());
			putRunnable("k_scene9_9_yangyang", false, () -> triggerYangYangCue());
			putRunnable("k_scene9_12_girl2", true, () -> endCutsceneTrigger());
		}

		/**
		 * Stops the background scrolling in updateFlight and the kite sound; kiteTrack is assigned
		 * by the first press in KiteFlyGame, which plays before this cutscene.
		 */
		private void disableStopMove() {
			kiteStarted = false;
			kiteTrack.stop();
		}

		private void triggerYangYangCue() {
			showTitleAndSpeak(ObtenoWordBank.safetyCommonSenseTitle);
		}

		private void endCutsceneTrigger() {
			endTitle();
		}
	}

}
