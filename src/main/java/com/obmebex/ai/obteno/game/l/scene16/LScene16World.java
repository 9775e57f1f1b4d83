/*
 * Runs scene 16. onPrepare looks up the Spine entities, binds the background image and idle slot
 * keywords, and wraps the yy skeleton in a YangYangEntity. start plays two background loops,
 * resets cutscene_1, and passes three stages to startStages: a cutscene, the interactive
 * ControlStage and a second cutscene. ControlStage collects the background's $_control bone slots,
 * gives each one an animation track index, and attaches hint, right, wrong and end actions.
 * ControlStage reads fields that are set in onPrepare, so onPrepare has to run before start.
 */
package com.obmebex.ai.obteno.game.l.scene16;

import app.garvivio.ObtenoWordBank;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class LScene16World extends BaseSceneWorld<LScene16Game, LScene16Asset> {

	private SpineAnimationEntity3 idleEntity;
	private SpineAnimationEntity3 backgroundScene;
	private SpineAnimationEntity3 fairyEntity183;
	private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 ladybugEntity;
	private SpineAnimationEntity3 directionFairyEntity;

	public LScene16World(LScene16Asset asset) {
		super(asset);
	}

	/**
	 * Builds the stages in this order: cutscene_1, the slot-picking ControlStage, then cutscene_2.
	 */
	private void playCutscene() {
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new ControlStage(),
				new FluentSpineStage().withName("cutscene_2")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast has no check, so scene_1 must be declared as SPINE in AssetInfo.
		backgroundScene = (SpineAnimationEntity3) getEntity("scene_1");
		backgroundScene.setRegion("bg_ground_2", asset.getTextureRegion("bg_ground_2"));
		// Binds keyword indices 1 to 4 of the background to its idle animations; index 0 is not
		// set here, while the character skeletons below set index 0 to idle.
		backgroundScene.setSlotKeyword(1, "idle_birds");
		backgroundScene.setSlotKeyword(2, "idle_cloud");
		backgroundScene.setSlotKeyword(3, "idle_lake");
		backgroundScene.setSlotKeyword(4, "idle_plants");

		fairyEntity183 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity183.setSlotKeyword(0, "idle");
		fairyEntity183.setSlotKeyword(1, "site_star");

		// Wraps the yy skeleton, then swaps the wrapper in with replaceEntity; the field keeps the
		// wrapper so ControlStage can pass it to playTalkAudio.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

		ladybugEntity = (SpineAnimationEntity3) getEntity("ladybug");
		ladybugEntity.setSlotKeyword(0, "idle");

		directionFairyEntity = (SpineAnimationEntity3) getEntity("direction_fairy");
		directionFairyEntity.setSlotKeyword(0, "idle");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Both loops start before the stages are queued, so they play under the cutscenes.
		getMediaByName("bg_idle_bird_1").play();
		getMediaByName("bg_idle_water").play();

		// Resets cutscene_1 before the stage that plays it is started.
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Added to each control slot's tag to give its track index. For example, a slot tagged 2
	 * animates on track 12.
	 */
	static final int TRACK_OFFSET = 10;

	/**
	 * Non-static inner stage in which the player picks one control slot; it reads the world's
	 * backgroundScene, yangYangEntity and directionFairyEntity fields.
	 */
	private class ControlStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			// Sets up the guide text, the opening voice prompt and the idle hint before the
			// candidate slots are gathered.
			scheduleGuideSequence(app.garvivio.ObtenoWordBank.leftObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
			playTalkAudio(yangYangEntity, "l_scene16_3a_yangyang");
			setIdleActionSupplier(this::createHintAction);

			// The list needs at least one slot, because get(0) below throws on an empty list.
			List<BoneSlotEntity> entities = backgroundScene.findBoneSlots("$_control");

			// the tag holds the answer type; each entity's track index is its tag plus an offset
			entities.stream().forEach(ControlStage::increaseTrackIndex);

			// The first slot found becomes the single entity and the rest become extras. With
			// three slots, index 0 is the single entity and subList(1, 3) holds the two extras.
			setSingleEntity(entities.get(0));
			setExtraEntities(entities.subList(1, entities.size()));

			setSuccessAction(this::createRightAnswerAction);

			setFailAction(this::createWrongAnswerAction);

			setCompleteActionSupplier(this::createEndAction);
		}

		/**
		 * Stores tag plus TRACK_OFFSET under State.TRACK_INDEX; the tag must hold an Integer for
		 * the cast and the addition to succeed.
		 */
		private static void increaseTrackIndex(BoneSlotEntity entity) {
			entity.put(State.TRACK_INDEX, (Integer) entity.getTag() + TRACK_OFFSET);
		}

		/**
		 * Used as the idle action supplier; each call builds a new talk action that plays the hint
		 * prompt.
		 */
		private Action createHintAction() {
			return playTalkAudio(yangYangEntity, "l_scene16_4_yangyang");
		}

		/**
		 * Starts the chorus voice and the slot's 1_match animation on that slot's own track. Each
		 * of the two completion callbacks sets a 0.5 second delay on this action.
		 */
		private Action createRightAnswerAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {

				private void afterFirstEffect() {
					setDelay(0.5f);
				}

				private void afterSecondEffect() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					playEffectNamed("l_scene16_game1_right1_all").setTask(this::afterFirstEffect);
					backgroundScene.setTrackAnimation((Integer) entity.get(State.TRACK_INDEX), "1_match")
							.setTask(this::afterSecondEffect);
				}
			};
		}

		/**
		 * Plays the fairy's wrong2 line when the tag is 2 and the wrong1 line otherwise. It also
		 * starts the animation named tag plus _fail on the slot's track: a tag of 1 plays 1_fail
		 * on track 11. The action stops itself when that animation completes.
		 */
		private Action createWrongAnswerAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				private void onFailAnimationDone() {
					stop();
				}

				@Override
				public void execute() {
					if ((int) entity.getTag() == 2) {
						playTalkAudio(directionFairyEntity, "l_scene16_game1_wrong2_fairy");
					} else {
						playTalkAudio(directionFairyEntity, "l_scene16_game1_wrong1_fairy");
					}

					backgroundScene.setTrackAnimation((Integer) entity.get(State.TRACK_INDEX), entity.getTag() + "_fail")
							.setTask(this::onFailAnimationDone);
				}
			};
		}

		/**
		 * Supplied for when the stage completes; it calls endTitle at once.
		 */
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
	 * Key for per-entity values stored with put and read back with get.
	 */
	enum State {
		TRACK_INDEX
	}
}
