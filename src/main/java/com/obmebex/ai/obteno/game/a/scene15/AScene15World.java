/*
 * Runs one scene as a fixed sequence of stages over Spine entities loaded from AssetInfo.
 * onPrepare caches and configures those entities, hiding the ones that appear later, and start
 * resets cutscene_1 and queues the stages. The stages run in this order: cutscene_1, a speech
 * stage with the keywords "apple forest", cutscene_2, a drag game where the scroll's pen is
 * dragged onto its answer_ slots, and cutscene_3 with YangYang idling. The stages share the
 * scroll, bubble and YangYang fields through static accessors, so onPrepare must run before any
 * stage touches them.
 */
package com.obmebex.ai.obteno.game.a.scene15;

import app.garvivio.ObtenoWordBank;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneAsrWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.touch.SpineEffectTouchHandler;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class AScene15World extends BaseSceneAsrWorld<AScene15Game, AScene15Asset> {

	private static final int DEFAULT_STAGE = 1;

	/**
	 * Filled in onPrepare and null until then.
	 */
	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 scroll;
	private SpineAnimationEntity3 asr;
	private SpineAnimationEntity3 wand;
	private SpineAnimationEntity3 guardSaSide;
	private SpineAnimationEntity3 guardBaSide;
	private SpineAnimationEntity3 ant;
	private SpineAnimationEntity3 bubble;
	private SpineAnimationEntity3 szFairy;
	private YangYangEntity yangYang;

	public AScene15World(AScene15Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		scene = (SpineAnimationEntity3) getEntity("scene");

		SpineAnimationEntity3 sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		// Keyword indices 1 and 2 are set separately, each to its own idle animation name.
		sceneBg.setSlotKeyword(1, "idle_1");
		sceneBg.setSlotKeyword(2, "idle_2");

		asr = (SpineAnimationEntity3) getEntity("asr");
		// The speech entity, scroll and wand start hidden; the scroll is shown by the speech
		// stage's finish action.
		asr.hide();
		scroll = (SpineAnimationEntity3) getEntity("scroll");
		// Puts the bg image texture into the scroll's bg region, so the bg IMAGE asset must
		// already be loaded.
		scroll.setRegion("bg", asset.getTextureRegion("bg"));
		scroll.hide();
		wand = (SpineAnimationEntity3) getEntity("wand");
		wand.hide();
		bubble = (SpineAnimationEntity3) getEntity("bubble");
		bubble.setDefaultSlotKeyword("idle");
		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");
		// The raw yy entity is wrapped and the wrapper swapped in; the second getEntity("yy")
		// still runs before the swap, so both calls see the raw entity.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
		guardBaSide = (SpineAnimationEntity3) getEntity("guard_ba_side");
		guardBaSide.setDefaultSlotKeyword("idle");
		guardSaSide = (SpineAnimationEntity3) getEntity("guard_sa_side");
		guardSaSide.setDefaultSlotKeyword("idle");
		ant = (SpineAnimationEntity3) getEntity("ant");
		ant.setDefaultSlotKeyword("idle");
		getEntity("word_card_ant").hide();

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Resets cutscene_1 just before startStages queues the first stage, which carries that
		// name.
		resetAnimation("cutscene_1");
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void playCutscenes() {
		// Stages run in the listed order, and each begins after the previous one ends; the named
		// FluentSpineStages match the cutscene_N keys in EffectInfo.
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				// asr game
				new AsrStage(),
				new FluentSpineStage().withName("cutscene_2"),
				// pen game
				new PenDragStage(),
				new YangYangIdleStage().withName("cutscene_3").withDuration(0.3f));
	}

	/**
	 * Speech stage: it voices the title, plays YangYang's talk audio as its start action, and uses
	 * the asr entity with the keywords "apple forest".
	 */
	private class AsrStage extends SpeechShootStage {

		@Override
		public void preConfigure() {
			showTitleAndSpeak(ObtenoWordBank.naturalObtenoATitle);

			// Method references are passed, so the stage builds a new Action each time it asks for
			// one.
			setStartAction(this::createYangYangMoveAction);

			setAnimation((SpineAnimationEntity3) AScene15World.this.getEntity("asr"));
			setKeywords("apple forest");
			setPrepareAction(this::createAsrIdleAction);
			setFireAction(this::createAsrFinishAction);
			setFinishAction(this::createEndAction);
		}

		private Action createYangYangMoveAction() {
			return playTalkAudio(getYangYang(AScene15World.this), "a_scene15_4_yangyang");
		}

		private Action createAsrIdleAction() {
			// Plays asr_idle once and completes at once.
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("asr_idle");
				}
			};
		}

		private Action createAsrFinishAction() {
			// Starts four animations side by side on the effect, bubble, scroll and YangYang; each
			// one's finish callback calls setDelay(0.25f), and the bubble's callback also clears
			// the idle keyword set in onPrepare.
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					((SpineAnimationEntity3) AScene15World.this.getEntity("asr_effect")).setAnimation("asr_finish").setTask(() -> onEffectFinished(0.25f));

					getBubble(AScene15World.this).playWithoutTrack("asr_finish").setTask(() -> onBubbleFinished(0.25f));
					// The scroll must be shown before its asr_finish plays, since onPrepare hid
					// it; the pen game later reads its bone slots.
					getScroll(AScene15World.this).show();
					getScroll(AScene15World.this).setAnimation("asr_finish").setTask(() -> onScrollFinished(0.25f));

					getYangYang(AScene15World.this).setAnimation("asr_finish").setTask(() -> onYangYangFinished(0.25f));
				}

				private void onEffectFinished(float delay) {
					setDelay(delay);
				}

				private void onBubbleFinished(float delay) {
					getBubble(AScene15World.this).setDefaultSlotKeyword(null);
					setDelay(delay);
				}

				private void onScrollFinished(float delay) {
					setDelay(delay);
				}

				private void onYangYangFinished(float delay) {
					setDelay(delay);
				}
			};
		}

		private Action createEndAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Closes the title opened by showTitleAndSpeak in preConfigure.
					endTitle();
				}
			};
		}
	}

	/**
	 * The inner stages call these accessors with AScene15World.this to reach shared entities.
	 */
	static SpineAnimationEntity3 getBubble(AScene15World self) {
		return self.bubble;
	}

	static SpineAnimationEntity3 getScroll(AScene15World self) {
		return self.scroll;
	}

	static YangYangEntity getYangYang(AScene15World self) {
		return self.yangYang;
	}

	private class YangYangIdleStage extends FluentSpineStage {

		@Override
		public void prepare() {
			// Sets YangYang's default keyword to 45_idle before this 0.3-second stage runs.
			getYangYang(AScene15World.this).setDefaultSlotKeyword("45_idle");
		}
	}

	/**
	 * Drag game on the scroll: the answers are the bone slots whose names start with answer_, the
	 * pen slot is dragged onto them, and a release over one passes it to acceptEntity.
	 */
	private class PenDragStage extends BaseFindEntityStage<BoneSlotEntity> {

		/**
		 * dragging tells whether the current answer came from a drag (true) or a plain press
		 * (false), and target is the answer under the pen at the last move; both are cleared when
		 * an accepted answer's pen animation ends.
		 */
		private boolean dragging;
		private BoneSlotEntity target;

		@Override
		public void setupStage() {
			playMusicNamed("bgm_v1_8");
			scheduleGuideSequence(ObtenoWordBank.appleObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			playTalkAudio(getYangYang(AScene15World.this), "a_scene15_7_yangyang");
			setIdleActionSupplier(() -> createYangYangAction());
			setStartActionSupplier(() -> createPenIdleAction());

			// If no slot name starts with answer_, the list is empty, so no drag can find a
			// target.
			List<BoneSlotEntity> answers = getScroll(AScene15World.this).findBoneSlots("answer_");
			setEntities(answers);

			final BoneSlotEntity pen = getScroll(AScene15World.this).getBoneSlot("pen");
			pen.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					createSoundNamed("touch_down_wood_5");
					getScroll(AScene15World.this).findTrack("pen_idle");
					// Track 1 carries the pen pose: pen_touch_down on press, pen_touch_up on
					// release, and pen_idle looping otherwise.
					getScroll(AScene15World.this).setTrackAnimation(1, "pen_touch_down");
				}

				@Override
				public void onDragMove(BoneSlotEntity entity, float touchX, float touchY, float lastX, float lastY, float dx, float dy) {
					super.onDragMove(entity, touchX, touchY, lastX, lastY, dx, dy);
					// Each move marks a drag and clears target first, so target always reflects
					// where the pen is now.
					PenDragStage.this.dragging = true;
					PenDragStage.this.target = null;
					// pick the first enabled answer slot under the pen
					for (BoneSlotEntity answer : answers) {
						if (answer.isEnabled() && answer.containsVector(entity.getPosition())) {
							PenDragStage.this.target = answer;
							break;
						}
					}

					if (PenDragStage.this.target != null) {
						// On a hit, plays drag_collision_<tag> and applies the drag_<tag> bone
						// offset at the pen's position; a tag of 3, for example, gives
						// drag_collision_3 and drag_3, matching scroll.drag_3 in the pen_draw
						// entry of EffectInfo. This repeats on every move over the slot.
						getScroll(AScene15World.this)
								.playWithoutTrack("drag_collision_" + PenDragStage.this.target.getTag());
						getScroll(AScene15World.this).applyBoneOffsetByName("drag_" + PenDragStage.this.target.getTag(),
								entity.getBone().getData().getName(), 0, entity.getPosition());
						Plugins.touchHandler.playFeedback();
					}
				}

				@Override
				public void onDragEnd(BoneSlotEntity entity, float touchX, float touchY, float lastX, float lastY, float dx, float dy) {
					super.onDragEnd(entity, touchX, touchY, lastX, lastY, dx, dy);

					getScroll(AScene15World.this).setTrackAnimation(1, "pen_touch_up");

					// A press and release with no move also takes the else branch, because target
					// is still null. That branch disables the world while the pen tweens back over
					// 0.5 s, then re-enables it and loops pen_idle.
					if (PenDragStage.this.target != null) {
						acceptEntity(PenDragStage.this.target);
					} else {
						playEffectNamed("a_scene15_game1_wrong$_yangyang");
						AScene15World.this.disable();
						pen.tweenPosition(getStartPosition(), 0.5f).setTask(() -> {
							AScene15World.this.enable();
							getScroll(AScene15World.this).setTrackAnimation(1, "pen_idle").loop();
						});
					}
				}
			});

			// Each success gets the full answer list, which it needs to detect when one answer is
			// left.
			setSuccessAction((entity) -> createAnswerAction(answers, entity));
			setCompleteActionSupplier(() -> createFinishAction());
			// Registers the answers and the pen with null effects in a touch handler that uses
			// vfx_click_wrong.
			getContent().addTouchListener(
					new SpineEffectTouchHandler<>(world3, "vfx_click_wrong").putEffects(answers, null)
							.putEffect(pen, null));
		}

		private Action createYangYangAction() {
			return playTalkAudio(getYangYang(AScene15World.this), "a_scene15_8_yangyang");
		}

		private Action createPenIdleAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					getScroll(AScene15World.this).setTrackAnimation(1, "pen_idle").loop();
				}
			};
		}

		private Action createAnswerAction(final List<BoneSlotEntity> answers, final BoneSlotEntity entity) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					playEffectNamed("a_scene15_game1_right$_all").setTask(() -> onRightVoiceFinished(answers));
					PenDragStage.this.world3.disable();

					getScroll(AScene15World.this).findTrack("pen_idle");
					// Picks drag_<tag> after a drag or click_<tag> otherwise, e.g. drag_2 or
					// click_2; only the click path adds a half-scale vfx_click_right at the slot.
					String penAnimation = PenDragStage.this.dragging ? "drag_" : "click_";
					getScroll(AScene15World.this).setAnimation(penAnimation + entity.getTag()).setTask(() -> onPenAnimationFinished());

					if (!PenDragStage.this.dragging) {
						SpineEffectFactory
								.createSpineEffect(PenDragStage.this.world3, "vfx_click_right", entity.getPosition())
								.setScale(0.5f).build();
					}
				}

				private void onRightVoiceFinished(List<BoneSlotEntity> answers) {
					// Plays the last-answer prompt when getMatchedCount is exactly one below the
					// answer count, e.g. 6 answers with 5 matched.
					if (answers.size() - PenDragStage.this.getMatchedCount() == 1) {
						playEffectNamed("a_scene15_game1_last_yangyang");
					}
					setDelay(0.5f);
				}

				// Loops pen_idle again, re-enables world3 (disabled in execute) and clears
				// dragging and target for the next answer.
				private void onPenAnimationFinished() {
					getScroll(AScene15World.this).setTrackAnimation(1, "pen_idle").loop();

					setDelay(0.5f);
					PenDragStage.this.world3.enable();
					PenDragStage.this.dragging = false;
					PenDragStage.this.target = null;
				}
			};
		}

		private Action createFinishAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
					// Runs when the stage completes: it closes the title and fades the world out
					// over 3 seconds.
					AScene15World.this.fadeOut(3.0f);
				}
			};
		}
	}

}
