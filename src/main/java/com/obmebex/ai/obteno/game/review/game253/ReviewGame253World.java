/*
 * Runs a sticker drag-and-drop round on a Spine scene. onPrepare binds the scene, fairy and
 * yangyang entities and collects the control and target bone slots; start then hands a cutscene_1
 * step, the ItemInteraction pairing stage and a ribbon stage to startStages. ItemInteraction maps
 * the pairing stage's callbacks to action factories: pressing an item lifts it and hides its
 * shadow, the pair action moves it onto its target with sound, star effect and narration, and the
 * pair-finish action wobbles it with wrong-answer audio. Each item's touch handler and shadow slot
 * sit on the entity under the GameState keys. startLevel relies on the fields that onPrepare sets.
 */
package com.obmebex.ai.obteno.game.review.game253;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

/**
 * 回合游戏关卡
 */
public class ReviewGame253World extends BaseReviewWorld<ReviewGame253Game, ReviewGame253Asset> {

	/**
	 * These are the keys for the per-entity values stored with put and get: the touch handler
	 * and the shadow path data.
	 */
	enum GameState {
		SMOOTH_SCALE_ON_TOUCH_HANDLER,
		SHADOW,
	}

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity;

	private YangYangEntity yangYangEntity;
	/**
	 * Draggable slots found by the item_$_control pattern; startLevel pairs them against
	 * targetItems through IndexedMatcher.
	 */
	private List<BoneSlotEntity> controlItems;
	private List<BoneSlotEntity> targetItems;

	public ReviewGame253World(ReviewGame253Asset asset) {
		super(asset);
	}

	/**
	 * The unchecked cast holds because initItem, the only caller of setTouchHandler, stores a
	 * SmoothScaleOnTouchHandler<BoneSlotEntity> under this key.
	 */
	private <T extends Entity> SmoothScaleOnTouchHandler<T> getTouchHandler(T e) {
		return ( SmoothScaleOnTouchHandler<T> ) e.get(GameState.SMOOTH_SCALE_ON_TOUCH_HANDLER);
	}

	private <T extends Entity> void setTouchHandler(T e, SmoothScaleOnTouchHandler<T> f) {
		e.put(GameState.SMOOTH_SCALE_ON_TOUCH_HANDLER, f);
	}

	private void playCutscene() {
		// The named cutscene step, the item interaction and the ribbon stage are passed to
		// startStages in that order.
		startStages(
				new MarkedStep().withName("cutscene_1"),
				new ItemInteraction(),
				new RibbonStage()
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = ( SpineAnimationEntity3 ) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

		fairyEntity = ( SpineAnimationEntity3 ) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");

		yangYangEntity = new YangYangEntity(( SpineAnimationEntity3 ) getEntity("yy"));
		// The raw yy entity is fetched again here as the one to replace, so the world now holds
		// the wrapper that playTalkAudio is given.
		replaceEntity(getEntity("yy"), yangYangEntity);

		// Both lists come from the same scene skeleton; startLevel initializes every control item
		// and hands the targets to IndexedMatcher.
		controlItems = sceneEntity.findBoneSlots("item_$_control");
		targetItems = sceneEntity.findBoneSlots("item_$_target");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Uses the same name as the MarkedStep that playCutscene starts first.
		stopAnimations("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private class ItemInteraction extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		private ShuffleBag<String> wrongVoices;

		private ShuffleBag<String> touchSounds;

		private ShuffleBag<String> wrongAnswerSounds;

		/**
		 * Z order counter shared by all picks; each pick increments it before setZOrder, so the
		 * first pick gets 1001 and the second 1002, and every newly picked item is ordered above
		 * all earlier ones.
		 */
		private int depth = 1000;

		private Action playYangYangIntro() {
			return playTalkAudio(yangYangEntity, "o_game253_4_yangyang");
		}

		private void initItem(final BoneSlotEntity entity) {
			// Scale is 1.1 divided by the slot radius, so radius 2 gives 0.55; pick and return
			// both read this handler back.
			float scale = 1.1f / entity.getRadius();
			setTouchHandler(entity, new SmoothScaleOnTouchHandler<BoneSlotEntity>(scale));
			// Shadow slot name is built from the tag, so tag 2 gives item_2_shadow; pick sets its
			// alpha to 0 and reset sets it back to 1.
			entity.put(GameState.SHADOW, sceneEntity.findSlotByName("item_" + entity.getTag() + "_shadow"));
		}

		private Action createPickAction(final BoneSlotEntity entity, final Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed(touchSounds.next());
					// Bone slots stay suspended while the item is dragged; both createResetAction
					// and playMatchEffect resume them.
					entity.suspendBoneSlots();
					depth ++;
					entity.setZOrder(depth);
					getTouchHandler(entity).scaleDownAt(entity, position);

					// createResetAction calls SpineSlots.setAlpha(shadow, 1F) on this same object when the leave action
					// runs.
					Slot shadow = (Slot) entity.get(GameState.SHADOW);
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(shadow, 0F);
				}
			};
		}

		private Action createMatchAction(final BoneSlotEntity source, final BoneSlotEntity target) {
			return new TimedFunctionAction() {

				private void playMatchEffect(BoneSlotEntity entity) {
					// Runs as the move tween's task: the tag's N_match sound and a vfx_star effect
					// at 0.6 scale play at the item's position once it reaches the target.
					entity.resumeBoneSlots();
					createSoundNamed(entity.getTag() + "_match");
					SpineEffectFactory.createSpineEffect(ItemInteraction.this.getJadeWorld(), "vfx_star", entity.getPosition()).setScale(0.6F).build();
					setDelay(0.5F);
				}

				private void finishMatch() {
					setDelay(0.5F);
				}

				@Override
				public void execute() {
					int tag = (int) source.getTag();
					// Disabling the target comes before the 0.5 second move, whose task then runs
					// playMatchEffect.
					target.disable();
					source.tweenPosition(target.getPosition(), 0.5F).setTask(() -> playMatchEffect(source));
					source.stopOwnTweensOfType(303);
					// Scale returns to 1 over the same 0.5 seconds as the move.
					source.tweenScale(1F, 0.5F);

					// Tag picks the narration: 1 kennedy, 2 oranges, 3 walter, and any other value
					// universal, so tag 4 falls into the else branch.
					String effectName;
					if (tag == 1) {
						effectName = "o_game253_game1_kennedy";
					} else if (tag == 2) {
						effectName = "o_game253_game1_oranges";
					} else if (tag == 3) {
						effectName = "o_game253_game1_walter";
					} else {
						effectName = "o_game253_game1_universal";
					}

					playEffectNamed(effectName).setTask(() -> finishMatch());
				}
			};
		}

		private Action createWrongAction(final BoneSlotEntity source, final BoneSlotEntity target) {
			return new TimedFunctionAction() {

				private void finishWrong() {
					this.stop();
				}

				@Override
				public void execute() {
					// Both the sound and the voice come from shuffle bags; the action stops only
					// when the wobble's task calls finishWrong.
					createSoundNamed(wrongAnswerSounds.next());
					playEffectNamed(wrongVoices.next());
					app.tween3.RotationWobble.wobble(source).setTask(() -> finishWrong());
				}
			};
		}

		private Action createReturnAction(final BoneSlotEntity entity, final Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Used as the pre-drag action, it reads the handler that initItem stored and
					// scales over 0.5 seconds at the given position.
					getTouchHandler(entity).scaleUpAtWithDuration(entity, position, 0.5f);
				}
			};
		}

		private Action createResetAction(final BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Reverses what the pick action did: bone slots resume and the shadow hidden
					// at pick becomes fully opaque again.
					entity.resumeBoneSlots();

					Slot shadow = (Slot) entity.get(GameState.SHADOW);
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(shadow, 1F);
				}
			};
		}

		private Action createFinishAction() {
			return new TimedFunctionAction() {

				private void finishStory() {
					this.stop();
				}

				private void playStoryVoice() {
					playEffectNamed("o_game253_5_z").setTask(() -> finishStory());
				}

				@Override
				public void execute() {
					// Registered as the intro action: after a 0.3 second wait it plays
					// o_game253_5_z and stops itself when that voice ends.
					delayRun(() -> playStoryVoice(), 0.3f);
				}
			};
		}

		@Override
		public void startLevel() {

			// Music and the o_game253_3_yangyang instruction start together; the primary action
			// replays the shorter o_game253_4_yangyang line.
			playMusicNamed("bgm_v1_229");
			playTalkAudio(yangYangEntity, "o_game253_3_yangyang");

			setPrimaryAction(() -> playYangYangIntro());

			// Each bag hands out its entries in shuffled order through next; the touch and
			// wrong-answer names match EffectInfo keys.
			this.wrongVoices = new ShuffleBag<String>(new String[] {
					"wrong_sorry_$",
					"wrong_oops_$",
					"wrong_no_no_$",
					"wrong_nope_$",
					"wrong_try_again_$",
					"wrong_buduio_$",
			});

			this.touchSounds = new ShuffleBag<String>(new String[] {
					"touch_down_20",
					"touch_down_26",
					"touch_down_27",
			});

			this.wrongAnswerSounds = new ShuffleBag<String>(new String[] {
					"wrong_answer_5",
					"wrong_answer_23",
			});

			setEntities(controlItems, new IndexedMatcher(targetItems));

			// Runs before any press can happen, so the pick action always finds a touch handler
			// and shadow slot on the item.
			controlItems.stream().forEach(entity -> initItem(entity));

			setPressAction((entity, position) -> createPickAction(entity, position));
			// The match action is left null; placement happens in createMatchAction, registered as
			// the pair action.
			setMatchAction(null);
			setPairAction((source, target) -> createMatchAction(source, target));
			setPairFinishAction((entity, target) -> createWrongAction(entity, target));
			setPreDragAction((entity, position) -> createReturnAction(entity, position));
			setLeaveAction(entity -> createResetAction(entity));

			setIntroAction(() -> createFinishAction());
		}

	}

}
