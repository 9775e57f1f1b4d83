/*
 * Runs one scene as a fixed chain of stages. onPrepare looks up the background, cook, beaver, cat
 * and fairy spine entities by name, gives their slots idle keywords, wraps the "yy" entity in a
 * YangYangEntity and hides the cry card and two bubbles. start then loops two ambient sounds and
 * queues the cutscene and game stages in order: a drag-to-match game, a spoon-stirring drag, a
 * speech stage, a potion drag and the closing cutscenes. The inner stage classes share the world's
 * entity fields, and they use cook track and slot indices that earlier stages set. Because of
 * this, onPrepare must run before any stage touches those fields.
 */
package com.obmebex.ai.obteno.game.c.scene10;

import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.media.MusicSequence;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class CScene10World extends BaseSceneWorld<CScene10Game, CScene10Asset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 cook;
	private SpineAnimationEntity3 beaver;
	private SpineAnimationEntity3 cat;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;

	public CScene10World(CScene10Asset data) {
		super(data);
	}

	/**
	 * The stage order here is the play order; PotionStage's pourPotion offsets a bone in the
	 * "cutscene_4" animation, which is the stage that follows it.
	 */
	private void addCutscenes() {
		startStages(new FluentSpineStage().withName("cutscene_1"), new MatchStage(), new SpoonStage(), new FluentSpineStage().withName("cutscene_2"), new AsrStage(),
			new PotionStage(), new FluentSpineStage().withName("cutscene_4"), new BeaverStage().withName("cutscene_5"), new EndingStage().withName("cutscene_6"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneBg = getEntity("scene_bg");
		sceneBg.setSlotKeyword(1, "idle_1");
		sceneBg.setSlotKeyword(2, "idle_2");
		cook = getEntity("cook");
		// Slot indices 1 to 3 must match the Integer tags of MatchStage's items, because matchItem
		// clears the keyword at the index read from the matched item's tag.
		cook.setSlotKeyword(13, "bubble_idle");
		cook.setSlotKeyword(1, "1_idle");
		cook.setSlotKeyword(2, "2_idle");
		cook.setSlotKeyword(3, "3_idle");
		beaver = getEntity("beaver");
		beaver.setSlotKeyword(0, "idle");
		beaver.setSlotKeyword(1, "idle_cry");
		cat = getEntity("cat");
		cat.setSlotKeyword(0, "idle");
		fairy = getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		// The wrapper is built from the original "yy" entity before replaceEntity swaps it in, so
		// later stages talk through yangYang.
		yangYang = new YangYangEntity(getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		getEntity("word_card_cry").hide();
		getEntity("bubble1").hide();
		getEntity("bubble2").hide();

	}

	@Override
	public AudioGroup playTalkAudio(SpineAnimationEntity3 role, String... assets) {
		if (role == beaver) {
			AudioGroup result = Audio.voices(assets);
			result.setAnimation(role);
			result.setAnimationName("talk_cry");
			result.startIn(asActionRoot());
			return result;
		}

		return super.playTalkAudio(role, assets);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");

		createSoundNamed("bg_idle_bird").loop();
		createSoundNamed("bg_idle_water").loop();

		// Stages are queued last, after the first cutscene animation is reset and the ambient
		// loops have started.
		addCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Drag game in which each "$_control" slot of the cook is paired against the single "1_target"
	 * slot.
	 */
	private class MatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			scheduleGuideSequence(ObtenoWordBank.GUIDE_DRAG, ObtenoWordBank.GUIDE_MATCH);
			playTalkAudio(beaver, "c_scene10_2_beaver");
			setPrimaryAction(this::playYangYangIntro);

			List<BoneSlotEntity> items = cook.collectBoneSlots("$_control", 1);
			BoneSlotEntity targets = cook.getBoneSlot("1_target");
			setEntities(items, new PairingStage.SingleMatcher(targets));
			setPressAction(this::touchItem);
			// No match action is set; a correct drop is handled only by the pair action.
			setMatchAction(null);
			setPairAction(this::matchItem);
			// The pair-finish callback takes its arguments as (target, item), the reverse of
			// matchItem.
			setPairFinishAction(this::wrongMatch);
			setLeaveAction(this::releaseItem);
			setIntroAction(this::finishMatch);
		}

		private Action playYangYangIntro() {
			return yangYang.talk("c_scene10_3_yangyang");
		}

		/**
		 * Suspends the pressed slot's bone binding while it is dragged; releaseItem or matchItem
		 * resumes it.
		 */
		private Action touchItem(BoneSlotEntity item, Vector2 pos) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_5");
					item.suspendBoneSlots();
				}
			};
		}

		/**
		 * The action's delay is set to 0.5 s by both the cry-effect task and the match-animation
		 * task. For example, an item tagged 2 plays "2_match" on cook track 2 and clears slot 2's
		 * "2_idle" keyword.
		 */
		private Action matchItem(BoneSlotEntity item, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				private void onCryFinished() {
					setDelay(0.5f);
				}

				private void onMatchFinished() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					item.resumeBoneSlots();
					// The tag must be an Integer: any other type throws ClassCastException, and a
					// null tag throws NullPointerException on unboxing.
					int track = (Integer) item.getTag();
					// play cry
					playEffectNamed("cry_en_$").setTask(this::onCryFinished);
					// play match
					String animationMatch = track + "_match";
					// The item's current position is applied as a bone offset in the match
					// animation before that animation is started on the track.
					cook.applyBoneOffsetByName(animationMatch, item.getBoneName(), 0, item.getPosition());
					cook.setTrackAnimation(track, animationMatch).setTask(this::onMatchFinished);
					// reset slot
					cook.setSlotKeyword(track, null);
				}
			};
		}

		private Action wrongMatch(BoneSlotEntity target, BoneSlotEntity item) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					yangYang.talk("c_scene10_game1_wrong$_yangyang");
					createSoundNamed("wrong_answer_8");
				}
			};
		}

		private Action releaseItem(BoneSlotEntity item) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					item.resumeBoneSlots();
				}
			};
		}

		private Action finishMatch() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}

	}

	/**
	 * Stirring stage. The drag handler sets spoonMoved, and the progress tick reads and clears it,
	 * so progress grows only on frames that follow spoon movement.
	 */
	private class SpoonStage extends EntityStage<BoneSlotEntity> {

		private BoneSlotEntity spoon;
		private boolean spoonMoved;

		@Override
		public void defineActions() {
			showTitleAndSpeak(ObtenoWordBank.TITLE_STIR);
			playTalkAudio(beaver, "c_scene10_4_beaver");
			setHintFactory(this::scheduleMoveSpoon);
			setPreAction(this::playYangYangPour);

			spoon = cook.getBoneSlot("spoon_control");
			// The saved position is read back in onDragEnd to tween the spoon home.
			spoon.put(ViewState.ORG_POSITION, spoon.getPosition()); // 保存位置
			setEntity(spoon);
			Vector2 center = new Vector2(getWorldWidth() / 2f, getWorldHeight() / 2f - 50);
			// Libgdx's Ellipse stores the centre and full width and height. In a 1280x720 world
			// the spoon stays within x 540 to 740 and y 275 to 345, around (640, 310).
			final Ellipse outsideCircle = new Ellipse(center, 200, 70);
			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					cook.setTrackAnimation(11, "spoon_touch_down");
					createSoundNamed("touch_down_1");
				}

				@Override
				public void onDrag(BoneSlotEntity entity, float x, float y) {
					super.onDrag(entity, x, y);
				}

				@Override
				public void onDragMove(BoneSlotEntity entity, float relativeX, float relativeY, float prevX, float prevY, float x, float y) {
					super.onDragMove(entity, relativeX, relativeY, prevX, prevY, x, y);
					// 限制圆圈内
					if (!outsideCircle.contains(entity.getPosition())) {
						// Out-of-bounds positions are snapped to the nearest point on the ellipse
						// rather than being rejected.
						entity.setPosition(ShapeUtils.nearestPointOnEllipse(entity.getPosition(), outsideCircle));
					}
					spoonMoved = true;
					// spoon_wave is started only when track 12 is empty, so continuous dragging
					// does not restart it.
					if (cook.getCurrentEntry(12) == null) {
						cook.setTrackAnimation(12, "spoon_wave");
					}
				}

				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					super.onRelease(entity, x, y);
				}

				@Override
				public void onDragEnd(BoneSlotEntity entity, float relativeX, float relativeY, float prevX, float prevY, float x, float y) {
					super.onDragEnd(entity, relativeX, relativeY, prevX, prevY, x, y);
					// The spoon stays disabled from the drop until the spoon_touch_up task
					// re-enables it, so it cannot be grabbed mid-tween.
					entity.disable();
					// 复位
					entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.26666668f);
					cook.setTrackAnimation(11, "spoon_touch_up").setTask(() -> {
						entity.enable();
					});
					// Stops the stirring sound that onProgressTick created.
					stopSoundNamed("water_5");
				}

			});

			setStartAction(this::playProgress);
			// Once the progress reaches the cook's speed value, the trigger calls resetSpoon.
			createTrigger(this::isProgressFull, this::resetSpoon);
			setCorrectAction(this::onRightAnswer);
			setCompleteAction(this::hideProgress);
		}

		/**
		 * The hint drag runs between the spoon's position and a point 150 units to its left.
		 */
		private void moveSpoon(BoneSlotEntity spoon) {
			Vector2 target = spoon.getPosition();
			Vector2 from = spoon.getPosition().add(-150, 0);
			hintEntity.playDrag(target, from);
		}

		private Action scheduleMoveSpoon(BoneSlotEntity spoon) {
			// The hint is delayed by 2 through the world's delayRun.
			return CScene10World.this.delayRun(() -> {
				moveSpoon(spoon);
			}, 2);
		}

		private Action playYangYangPour() {
			return yangYang.talk("c_scene10_5_yangyang");
		}

		private Action playProgress() {
			return new TimedFunctionAction() {

				private void onProgressAppear() {
					cook.setAnimationName("progress");
					setDelay(0.5f);
				}

				private void onFireAppear() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					// 进度条出场
					cook.setAnimation("progress_appear").setTask(this::onProgressAppear);
					// Tracks 1 to 3 are the same indices that MatchStage's match animations used.
					cook.setTrackAnimation(1, "fire_appear").setTask(this::onFireAppear);
					// 火，复用之前的idle
					cook.setTrackAnimation(2, "fire_idle").loop();
					// 水
					cook.setTrackAnimation(3, "water_idle").loop();
					// The tick listener is registered once, when this action executes.
					addUpdateListener((world, delta) -> onProgressTick(world, delta));
					createSoundNamed("2finish");
				}

				private void onProgressTick(GameWorld world, float delta) {
					if (spoonMoved) {
						// 进度条
						float animationTime = cook.getAnimationTime() + delta;
						float max = cook.getSpeed();
						animationTime = Math.min(animationTime, max);
						cook.setSpeed(animationTime);
						// water_5 is created only when no sound of that name exists, so repeated
						// ticks do not stack copies.
						if (findSoundByName("water_5") == null) {
							createSoundNamed("water_5");
						}
						spoonMoved = false;
					}
				}

			};
		}

		private boolean isProgressFull() {
			return cook.getAnimationTime() >= cook.getSpeed();
		}

		private void resetSpoon() {
			placeEntity(spoon);
		}

		private Action onRightAnswer(BoneSlotEntity spoon) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					Plugins.touchHandler.playFeedback();
					// Disables the whole scene world, not just this stage.
					CScene10World.this.disable();
					createSoundNamed("right_answer_1");
				}
			};
		}

		private Action hideProgress() {
			return new TimedFunctionAction() {
				private void onProgressHidden() {
					stop();
				}

				@Override
				public void execute() {
					// 进度条退场
					cook.setAnimation("progress_disappear").setTask(this::onProgressHidden);
					endTitle();
				}
			};
		}

		/**
		 * Automatic play: ten pour steps start at 0 s to 9 s, each lasting 0.8 s, so the last one
		 * ends at 9.8 s, and finishPour follows at 10.5 s.
		 */
		private void fillWater() {
			Vector2 pourTarget = spoon.getPosition();
			// 让action从固定点开始
			world3.pressAt(pourTarget);
			for (int i = 0; i < 10; i++) {
				int finalI = i;
				world3.delayRun(() -> {
					pourStep(finalI, pourTarget);
				}, i * 1.0f);
			}
			world3.delayRun(this::finishPour, 5 * 2 + 0.5f);
		}

		private void pourStep(int step, Vector2 target) {
			// Even steps tween 10 units right and odd steps tween back, so the spoon ends where it
			// began.
			if (step % 2 == 0) {
				world3.tweenAlong(target, new Vector2(target.x + 10, target.y), 0.8f);
			} else {
				world3.tweenAlong(new Vector2(target.x + 10, target.y), target, 0.8f);
			}
		}

		private void finishPour() {
			// The final drag is skipped if the stage finished during the pour.
			if (!isFinished()) {
				world3.dragTo(spoon.getPosition());
			}
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			Plugins.threadExecutor.submit(this::fillWater);
			while (!isFinished()) {
				Thread.sleep(50);
			}
		}

	}

	private class AsrStage extends SpeechShootStage {

		private Action playAsrEffect() {
			return new TimedFunctionAction() {

				private void stopAction() {
					stop();
				}

				// Switches bubble3 to the second-part animation, then clears the listener on the
				// sound it is handed.
				private void showBubble(PlayableSound sound) {
					SpineAnimationEntity3 bubble = getEntity("bubble3");
					bubble.setAnimation("c_scene10_7_yangyang_p2");
					sound.setListener(null);
				}

				@Override
				public void execute() {
					// This cast chain assumes the talk's first audio has as its audible a
					// MusicSequence with at least two components, the second a ManagedMusic. Any
					// other shape throws ClassCastException or IndexOutOfBoundsException.
					ManagedMusic talk = (ManagedMusic) (((MusicSequence) yangYang.talk("c_scene10_7_yangyang").setTask(this::stopAction).getAudio().getChildren()
						.get(0).getAudible()).getComponents().get(1));
					// stopAction ends this timed action when the talk's task runs.
					talk.setListener(this::showBubble);
				}
			};
		}

		private Action playAsrIn() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("asr_in");
				}
			};
		}

		private Action playAsrFinish() {
			return new TimedFunctionAction() {
				private void delayAfterEffect() {
					setDelay(0.5f);
				}

				// Loops potion_idle on track 1 for the coming potion stage, and resets track 2,
				// where SpoonStage looped fire_idle.
				private void resumeAfterFinish() {
					cook.setTrackAnimation(1, "potion_idle").loop();
					cook.resetTrack(2);
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					// 放特效
					SpineAnimationEntity3 asrEffect = getEntity("asr_effect");
					asrEffect.setAnimation("asr_finish").setTask(this::delayAfterEffect);
					// The effect entity and the cook both play "asr_finish", and each task sets
					// the delay to 0.5 s.
					cook.setAnimation("asr_finish").setTask(this::resumeAfterFinish);
				}
			};
		}

		private Action finishAsr() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}

		@Override
		public void preConfigure() {
			setAnimation(getEntity("asr"));
			// "cry" is the keyword the speech stage listens for.
			setKeywords("cry");
			showTitleAndSpeak(ObtenoWordBank.TITLE_SPEAK);
			setStartAction(this::playAsrEffect);
			setPrepareAction(this::playAsrIn);
			setFireAction(this::playAsrFinish);
			setFinishAction(this::finishAsr);
		}
	}

	/**
	 * Drag game with one potion slot, paired against the beaver's "beaver_control" slot.
	 */
	private class PotionStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			scheduleGuideSequence(ObtenoWordBank.GUIDE_DRAG, ObtenoWordBank.GUIDE_MATCH);
			// YangYang's intro runs when the fairy's audio group completes.
			AudioGroup group = playTalkAudio(fairy, "c_scene10_8_z").onComplete(this::playYangYangIntro);
			// Adds a "3done" entry at 2.2 to the first audio. onAudioDone ignores its arguments
			// and creates the "3done" sound each time the group calls it.
			group.getAudio(0).addEntry("3done", 2.2f);
			group.addListener(this::onAudioDone);
			setPrimaryAction(this::playYangYangOutro);
			BoneSlotEntity pots = cook.getBoneSlot("potion_control");
			BoneSlotEntity target = beaver.getBoneSlot("beaver_control");
			setSingleEntity(pots, new PairingStage.SingleMatcher(target));
			setPressAction(this::touchPotion);
			// The lambda captures the potion slot, so pourPotion uses pots no matter which
			// entities the pair callback passes.
			setPairAction((e1, e2) -> pourPotion(pots, e1, e2));
			setPairFinishAction(this::wrongPotion);
			setLeaveAction(this::releasePotion);
			setIntroAction(this::finishPotion);
		}

		private void playYangYangIntro() {
			yangYang.talk("c_scene10_9_yangyang");
		}

		private void onAudioDone(Audio audio, String asset) {
			createSoundNamed("3done");
		}

		private Action playYangYangOutro() {
			return yangYang.talk("c_scene10_10_yangyang");
		}

		private Action touchPotion(BoneSlotEntity entity, Vector2 pos) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.suspendBoneSlots();
					createSoundNamed("touch_down_metal_1");
				}
			};
		}

		private Action pourPotion(BoneSlotEntity pots, BoneSlotEntity e1, BoneSlotEntity e2) {
			return new InstantFunctionAction() {
				// Resets track 1, where AsrStage looped potion_idle.
				private void resumeSlot() {
					cook.resetTrack(1);
				}

				@Override
				public void execute() {
					// Offsets the potion bone in "cutscene_4" by the potion's position, then
					// resets the track a third of a second later.
					cook.applyBoneOffsetByName("cutscene_4", pots.getBoneName(), 0, pots.getPosition());
					CScene10World.this.delayRun(this::resumeSlot, 1 / 3f);
				}
			};
		}

		private Action wrongPotion(BoneSlotEntity target, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					yangYang.talk("c_scene10_game4_wrong$_yangyang");
					createSoundNamed("wrong_answer_13");
				}
			};
		}

		private Action releasePotion(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.resumeBoneSlots();
				}
			};
		}

		private Action finishPotion() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}

	}

	private class BeaverStage extends FluentSpineStage {

		@Override
		public void prepare() {
			// Binds the title display to the "c_scene10_15_beaver" runnable, with the flag passed
			// as false.
			putRunnable("c_scene10_15_beaver", false, this::playBeaverLine);
		}

		private void playBeaverLine() {
			showTitleAndSpeak(ObtenoWordBank.TITLE_CUTSCENE);
		}

	}

	private class EndingStage extends FluentSpineStage {

		@Override
		public void prepare() {
			// The closing runnable on "c_scene10_18_yangyang", registered with the flag true, ends
			// the title.
			putRunnable("c_scene10_18_yangyang", true, this::finishScene);
		}

		private void finishScene() {
			endTitle();
		}

	}

}
