/*
 * Sets up and runs a fruit-matching scene. onPrepare skins the sky and ground slots, wraps the yy
 * entity, moves four fruit bones at random onto pos_1 to pos_4 and collects the $_control bone
 * slots. start then chains cutscene_1, the inner pairing stage and cutscene_2. The pairing stage
 * reads the sceneAnimation and boneSlots fields, so onPrepare must run before start.
 */
package com.obmebex.ai.obteno.game.o.scene11a;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import effect.EntityEffect;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class OScene11aWorld extends BaseSceneWorld<OScene11aGame, OScene11aAsset> {

	/*
	 * Public Interfaces
	 */
	public OScene11aWorld(OScene11aAsset asset) {
		super(asset);
	}

	/*
	 * Instance Variables
	 */
	private SpineAnimationEntity3 sceneAnimation;
	private SpineAnimationEntity3 fairyAnimation;
	private YangYangEntity yangYang;
	/**
	 * Bone slots matching $_control, in the order findBoneSlots returns them; index 0 becomes the
	 * single entity matched to the plate, and the rest are extras.
	 */
	private List<BoneSlotEntity> boneSlots;

	/*
	 * Initialization Methods
	 */
	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneAnimation = (SpineAnimationEntity3) getEntity("scene");
		// The same sky texture fills all three sky slots, and the next block does the same for
		// ground.
		sceneAnimation.setRegion("sky_1", asset.getTextureRegion("sky"));
		sceneAnimation.setRegion("sky_2", asset.getTextureRegion("sky"));
		sceneAnimation.setRegion("sky_3", asset.getTextureRegion("sky"));

		sceneAnimation.setRegion("ground_1", asset.getTextureRegion("ground"));
		sceneAnimation.setRegion("ground_2", asset.getTextureRegion("ground"));
		sceneAnimation.setRegion("ground_3", asset.getTextureRegion("ground"));

		fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyAnimation.setSlotKeyword(0, "idle");
		fairyAnimation.setSlotKeyword(1, "site_star");

		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		// randomly assign fruits
		List<Integer> orderedFruitSlots = ListUtils.rangeInclusive(1, 6, true);
		List<Integer> orderPositions = ListUtils.shuffle(ListUtils.sampleIntoArray(orderedFruitSlots, 4, new Integer[]{1})); // mix up fruits

		// Reads exactly four entries, so orderPositions must hold at least four. Entry i names the
		// bone moved onto pos_(i+1): with [4, 1, 6, 2], bone "4" goes to pos_1, "1" to pos_2, "6"
		// to pos_3 and "2" to pos_4.
		for (int i = 0; i < 4; i++) {
			Bone fruit = sceneAnimation.findBone(String.valueOf(orderPositions.get(i)));
			Bone fruitPositions = sceneAnimation.findBone("pos_" + (i + 1));
			fruit.setPosition(fruitPositions.getX(), fruitPositions.getY());
		}

		sceneAnimation.stopTweens();

		// startLevel needs at least one entry here, since get(0) on an empty list throws
		// IndexOutOfBoundsException.
		boneSlots = sceneAnimation.findBoneSlots("$_control");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Sets the scene to cutscene_1 before the stage chain, which begins with a stage of that
		// same name.
		resetAnimation("cutscene_1");
		playCutsceneSequence();
	}

	/*
	 * Game Logic
	 */
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void playCutsceneSequence() {
		startStages(new FluentSpineStage().withName("cutscene_1"), new PlateDragAction(), new FluentSpineStage().withName("cutscene_2"));
	}

	/**
	 * Pairing stage: the fruits are tapped and the right one is put onto the plate.
	 */
	private class PlateDragAction extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		/**
		 * Used as the stage's primary action; plays the YangYang hint line.
		 */
		private Action createYangYangAction() {
			return playEffectNamed("o_scene11a_4_yangyang");
		}

		/**
		 * Press action: it suspends the pressed fruit's bone slots, then speaks the fruit's name
		 * chosen by tag, from 1 for orange to 6 for watermelon. The tag must be a non-null
		 * Integer, or the cast and unboxing throw; any other number plays no line.
		 */
		private Action createFruitPlaceAction(BoneSlotEntity item, Vector2 location) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					item.suspendBoneSlots();

                    switch ((Integer) item.getTag()) {
                        case 1:
                            playEffectNamed("o_scene11a_game1_orange_all");
                            break;
                        case 2:
                            playEffectNamed("o_scene11a_game1_banana_all");
                            break;
                        case 3:
                            playEffectNamed("o_scene11a_game1_grapes_all");
                            break;
                        case 4:
                            playEffectNamed("o_scene11a_game1_strawberry_all");
                            break;
                        case 5:
                            playEffectNamed("o_scene11a_game1_pineapple_all");
                            break;
                        case 6:
                            playEffectNamed("o_scene11a_game1_watermelon_all");
                            break;
                    }
				}
			};
		}

		/**
		 * Pair-finish check: when the fruit overlaps the dish, the fruit wobbles and the action
		 * stops only once the wobble's task fires; with no overlap it stops at once.
		 */
		private Action createDragCheckAction(BoneSlotEntity fruit, BoneSlotEntity dish) {
			return new TimedFunctionAction() {

				private void onWobbleDone () {
					stop();
				}

				@Override
				public void execute() {
					if(fruit.intersectsEntity(dish)) {
						app.tween3.EntityTweens.wobble(fruit).start().setTask(() -> onWobbleDone());
					} else {
						stop();
					}
				}
			};
		}

		/**
		 * Leave action: resumes the bone slots that the press action suspended.
		 */
		private Action createResetAction(BoneSlotEntity fruit) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					fruit.resumeBoneSlots();
				}
			};
		}

		/**
		 * Set as the intro action; it fades out before ending the title.
		 */
		private Action createFinishAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					fadeOut(3);
					endTitle();
				}
			};
		}

		@Override
		public void startLevel() {
            // Starts the music, schedules the guide with the orange word and title, and plays the
            // game prompt before the pairing callbacks are set.
            playMusicNamed("bgm_v1_415");
            scheduleGuideSequence(ObtenoWordBank.orangeObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

			playEffectNamed("o_scene11a_3_bigo");
			setPrimaryAction(() -> createYangYangAction());
			BoneSlotEntity plate = sceneAnimation.getBoneSlot("disk");

			// The first $_control slot is the single entity, matched against the disk bone slot;
			// every other slot goes in as an extra entity.
			setSingleEntity(boneSlots.get(0), new SingleMatcher(plate));

			setExtraEntities(ListUtils.without(boneSlots, boneSlots.get(0)));

			setPressAction((item, location) -> createFruitPlaceAction(item, location));
			setTouchHandlers(new ScaleTouchHandler<>(0.95f));
			setPairFinishAction((fruit, dish) -> createDragCheckAction(fruit, dish));
			setLeaveAction(fruit -> createResetAction(fruit));
			setIntroAction(() -> createFinishAction());
		}
	}
}
