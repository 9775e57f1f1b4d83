/*
 * Runs scene 17. onPrepare caches the scene, cart and cook-book Spine entities, start loops the
 * background sound, and markGameStarted queues the cutscene_1 stage, the drag stage and the
 * cutscene_2 stage in that order. The drag stage lets the player drag the cart's 1_control bone
 * slot while the cook book speaks. Its success action plays finish on both the cart and the scene,
 * and its complete action ends the title. The cached fields stay null until onPrepare runs, and
 * both the stage and the static accessors read them.
 */
package com.obmebex.ai.obteno.game.c.scene17;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

public class CScene17World extends BaseSceneWorld<CScene17Game, CScene17Asset> {

	private SpineAnimationEntity3 sceneSpine;
	private SpineAnimationEntity3 cartSpine;
	private SpineAnimationEntity3 cookBookSpine;

	public CScene17World (CScene17Asset asset) {
		super(asset);
	}

	private void playCutscenes(){
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new BookTouchStage(),
				new FluentSpineStage().withName("cutscene_2"));

	}

	@Override
	public void onPrepare () {
		super.onPrepare();
		// The casts rely on scene, cart and cook_book being declared as Spine assets in AssetInfo;
		// the bg image then fills the scene skeleton's bg region.
		sceneSpine = (SpineAnimationEntity3) getEntity("scene");
		sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));
		sceneSpine.setSlotKeyword(1, "idle_1");
		cartSpine = (SpineAnimationEntity3) getEntity("cart");
		cookBookSpine = (SpineAnimationEntity3) getEntity("cook_book");
		cookBookSpine.setSlotKeyword(0, "idle");
	}

	@Override
	public void init () {
		super.init();

	}

	@Override
	public void start () {
		super.start();
		resetAnimation("cutscene_1");
		createSoundNamed("bg_idle_bird").loop();
	}

	@Override
	public void markGameStarted () {
		super.markGameStarted();
		playCutscenes();
	}

	private class BookTouchStage extends BaseFindEntityStage<BoneSlotEntity> {
		@Override
		public void setupStage () {
			showTitleAndSpeak(app.garvivio.ObtenoWordBank.culturalFeaturesTitle);
			// The pour prompt plays only once the book's line completes, so the instruction
			// follows the explanation.
			playTalkAudio(cookBookSpine, "c_scene17_2_book")
					.onComplete(this::playPourPrompt);

			// While the player stays idle, the stage plays the hint line c_scene17_4_yangyang.
			setIdleActionSupplier(this::playHintVoice);

			// The cart's 1_control slot is the only draggable target; a press creates the wood
			// touch sound, and the start action creates the 1first effect.
			setSingleEntity(cartSpine.getBoneSlot("1_control"));
			setTouchMode(TouchMode.Drag);
			setPressAction(this::createWoodTouchAction);
			setStartActionSupplier(this::createFirstSoundAction);
			setSuccessAction(this::createFinishAction);
			setCompleteActionSupplier(this::createExitAction);
		}

		private void playPourPrompt () {
			playEffectNamed("c_scene17_3_yangyang");
		}

		private Action playHintVoice () {
			return playEffectNamed("c_scene17_4_yangyang");
		}

		private Action createWoodTouchAction (BoneSlotEntity entity, Vector2 vector) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					createSoundNamed("touch_down_wood_5");
				}
			};
		}

		private Action createFirstSoundAction () {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					createSoundNamed("1first");
				}
			};
		}

		private Action createFinishAction (BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute () {
					getCartSpine(CScene17World.this).setAnimation("finish");
					// The timed action keeps running until the task set on the scene's finish
					// animation calls onFinish, so success waits on that animation.
					getSceneSpine(CScene17World.this).setAnimation("finish").setTask(this::onFinish);
				}

				private void onFinish () {
					this.stop();
				}
			};
		}

		private Action createExitAction () {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					endTitle();
				}
			};
		}
	}

	static SpineAnimationEntity3 getCartSpine(CScene17World world) {
		return world.cartSpine;
	}

	static SpineAnimationEntity3 getSceneSpine(CScene17World world) {
		return world.sceneSpine;
	}

	static SpineAnimationEntity3 getCookBookSpine(CScene17World world) {
		return world.cookBookSpine;
	}
}
