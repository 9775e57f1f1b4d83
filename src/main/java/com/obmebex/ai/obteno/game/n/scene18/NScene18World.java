/*
 * Runs scene 18. onPrepare looks up the Spine entities by key and sets their starting slot
 * keywords. Then start resets the scene to cutscene_1, starts the bg_idle_water_5 audio and queues
 * five stages. Cutscenes alternate with two interactive stages: a pairing stage, where necklace
 * control slots are matched with target slots, and a speech stage keyed on the word necklace. Both
 * inner stages reach the world's state through the necklace, big-fairy and YangYang fields, so
 * onPrepare has to have filled those fields before the stages use them.
 */
package com.obmebex.ai.obteno.game.n.scene18;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

public class NScene18World extends BaseSceneWorld<NScene18Game, NScene18Asset> {

	/**
	 * Resolved once in onPrepare. sceneEntity and the other two fairy fields are only configured
	 * there, while necklaceEntity, fairyBnEntity and yangYangEntity are also read by the stages.
	 */
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 necklaceEntity;
	private SpineAnimationEntity3 fairyBnEntity;
	private SpineAnimationEntity3 fairySnEntity;
	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;

	public NScene18World(NScene18Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each cast assumes the key was loaded as a Spine entity; any other type throws
		// ClassCastException here.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");

		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");

		necklaceEntity = (SpineAnimationEntity3) getEntity("scene_1");

		fairyBnEntity = (SpineAnimationEntity3) getEntity("fairy_bn");
		fairyBnEntity.setSlotKeyword(0, "idle");

		fairySnEntity = (SpineAnimationEntity3) getEntity("fairy_sn");
		fairySnEntity.setSlotKeyword(0, "idle");

		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");

		// Both getEntity("yy") calls run before replaceEntity, so each looks up the raw entity
		// that the wrapper then replaces.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Uses the same animation name as the first FluentSpineStage, set before the stage chain
		// is queued.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_water_5");

		{
			playIntroCutscenes();
		}
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void playIntroCutscenes() {
		startStages(
				// 过场动画 1：
				new FluentSpineStage().withName("cutscene_1"),

				// 舞台 2：匹配小球放到线上
				new MatchTouchHandler(),

				// 过场动画 2：
				new FluentSpineStage().withName("cutscene_2"),

				// 舞台 3：说出魔法词语切换场景
				new AsrStage(),

				// 过场动画 3：
				new FluentSpineStage().withName("cutscene_3")
		);
	}

	// 舞台 2：匹配小球放到线上
	private class MatchTouchHandler extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		/**
		 * Wires the pairing level. The big fairy's instruction plays first, and its completion
		 * task triggers YangYang's prompt, while the primary action returns a hint line. Control
		 * and target bone slots are found on the necklace skeleton by the $_control and $_target
		 * patterns, with the targets wrapped in an IndexedMatcher. Presses play coin_2 and the
		 * pair action plays a per-slot match animation. The pair-finish action plays
		 * touch_down_metal_1 and wobbles the slot, and the intro action re-adds both lists.
		 */
		@Override
		public void startLevel() {
			scheduleGuideSequence(app.garvivio.ObtenoWordBank.necklaceObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

			playTalkAudio(fairyBnEntity, "n_scene18_3a_bign").setTask(() -> {
				playHintPrompt();
			});

			setPrimaryAction(() -> createHintAction());

			List controlSlots = getNecklaceEntity().findBoneSlots("$_control");
			List targetSlots = getNecklaceEntity().findBoneSlots("$_target");

			setEntities(controlSlots, new IndexedMatcher(targetSlots));

			setPressAction((slot, point) -> createCoinAction(slot, point));
			setTouchHandlers(new BoneSlotTouchHandler<>(1.0f));

			setPairAction((slot, targetSlot) -> createMatchAction(slot, targetSlot));
			setPairFinishAction((slot, targetSlot) -> createTouchFailAction(slot, targetSlot));

			setIntroAction(() -> createReturnAction(controlSlots, targetSlots));
		}

		/**
		 * Runs as the completion task of the big fairy's instruction. The Action returned by talk
		 * is not needed here.
		 */
		private void playHintPrompt() {
			getYangYangEntity().talk("n_scene18_4_yangyang");
		}

		private Action createHintAction() {
			return getYangYangEntity().talk("n_scene18_5_yangyang");
		}

		/**
		 * Only plays coin_2; the slot and press point are not used.
		 */
		private Action createCoinAction(final BoneSlotEntity slot, final Vector2 point) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("coin_2");
				}

			};
		}

		/**
		 * The slot's tag is both the necklace track index and the animation prefix, so a tag of 2
		 * plays 2_match on track 2. The action stays running until that animation's task calls
		 * stop.
		 */
		private Action createMatchAction(final BoneSlotEntity entity, final BoneSlotEntity targetEntity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("right_answer_10");

					int slotIndex = (int) entity.getTag();
					getNecklaceEntity().setTrackAnimation(slotIndex, slotIndex + "_match")
							.setTask(() -> onDone());
				}

				private void onDone() {
					stop();
				}
			};
		}

		/**
		 * The action lasts until the wobble's completion task calls stop, so its length follows
		 * the wobble.
		 */
		private Action createTouchFailAction(BoneSlotEntity slot, BoneSlotEntity targetSlot) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_metal_1");

					app.tween3.RotationWobble.wobble(slot).setTask(() -> onDone());
				}

				private void onDone() {
					stop();
				}
			};
		}

		/**
		 * Re-adds the control and target lists captured in startLevel, then ends the title.
		 */
		private Action createReturnAction(List slots, List targetSlots) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					addEntityList(slots);
					addEntityList(targetSlots);
					endTitle();
				}
			};
		}
	}

	// 舞台 3：说出魔法词语切换场景
	private class AsrStage extends SpeechShootStage {

		/**
		 * Sets up the speech stage: the asr entity is its animation, necklace is the keyword, and
		 * actions are attached to the start, prepare, fire and finish hooks.
		 */
		@Override
		public void preConfigure() {
			setAnimation((SpineAnimationEntity3) getEntity("asr"));
			setKeywords("necklace");

			setStartAction(() -> createPromptAction());
			setPrepareAction(() -> createBeadDropAction());
			setFireAction(() -> createAsrEffectAction());
			setFinishAction(() -> createEndAction());
		}

		private Action createPromptAction() {
			return getYangYangEntity().talk("n_scene18_7_yangyang");
		}

		private Action createBeadDropAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Fades with 0.0f here, while createEndAction later calls fadeAllAudio with
					// 1.0f, so the two calls bracket the speech effect.
					fadeAllAudio(0.0f, 0.5f);

					createSoundNamed("5putongmozhang");
					showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoNTitle);
				}
			};
		}

		/**
		 * Starts asr_finish on the necklace and on the asr_effect entity together. Each completion
		 * task sets the same 0.5f delay on this timed action.
		 */
		private Action createAsrEffectAction() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					getNecklaceEntity().setAnimation("asr_finish")
							.setTask(() -> onSceneEffectDone());

					((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish")
							.setTask(() -> onAsrEffectDone());
				}

				private void onSceneEffectDone() {
					setDelay(0.5f);
				}

				private void onAsrEffectDone() {
					setDelay(0.5f);
				}
			};
		}

		/**
		 * Undoes the 0.0f fade from createBeadDropAction and ends the title it showed.
		 */
		private Action createEndAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					fadeAllAudio(1.0f, 0.5f);
					endTitle();
				}
			};
		}

	}

	/**
	 * Private accessors that the inner stage classes use to reach the world's fields.
	 */
	private YangYangEntity getYangYangEntity() {
		return yangYangEntity;
	}

	private SpineAnimationEntity3 getNecklaceEntity() {
		return necklaceEntity;
	}
}
