/*
 * Builds scene 19 from three stacked Spine entities and, once the game is marked started, runs two
 * stages on the middle one. onPrepare fetches the background, foreground and "scene_1" skeletons,
 * puts the scene_bg_1 texture on the background and sets slot keywords, but starts no animation.
 * Game1Stage is a find-the-entity round over the "game_1_$_control" slots, with the second slot as
 * the right answer. Game2Stage then pairs the "game_2_control" slot with "game_2_target". Both
 * stages read the middle skeleton through getSceneSpine, so onPrepare must run before either is
 * set up.
 */
package com.obmebex.ai.obteno.game.e.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

public class EScene19World extends BaseSceneWorld<EScene19Game, EScene19Asset> {

	private SpineAnimationEntity3 bgSpine;
	private SpineAnimationEntity3 sceneSpine;
	private SpineAnimationEntity3 fgSpine;

	public EScene19World(EScene19Asset assets) {
		super(assets);
	}

	/**
	 * Static accessor the inner stages use; it returns null until onPrepare has assigned
	 * sceneSpine.
	 */
	static SpineAnimationEntity3 getSceneSpine(EScene19World world) {
		return world.sceneSpine;
	}

	private void addStages() {
		// Game1Stage is passed before Game2Stage, and it is the only stage that uses the
		// find-entity flow.
		startStages(new Game1Stage(),
				new Game2Stage()
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// bg
		bgSpine = (SpineAnimationEntity3) getEntity("scene_bg");
		bgSpine.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));
		// Background slots 1 and 2 get keywords "idle_1" and "idle_2"; the foreground gets only
		// slot 1.
		bgSpine.setSlotKeyword(1, "idle_1");
		bgSpine.setSlotKeyword(2, "idle_2");

		fgSpine = (SpineAnimationEntity3) getEntity("scene_fg");

		fgSpine.setSlotKeyword(1, "idle_1");

		// Only this middle skeleton is kept for the stages; bgSpine and fgSpine are not read again
		// here.
		sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");

	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();

	}


	@Override
	public void markGameStarted() {
		super.markGameStarted();
		addStages();
	}


	private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {
		@Override
		public void setupStage() {
			Game1Stage stage = this;
			// The intro voice is given as the idle action, created each time the stage asks for
			// it.
			setIdleActionSupplier(() -> stage.getIntroAction());

			List entities = getSceneSpine(EScene19World.this).findBoneSlots("game_1_$_control");
			// Index 1 is the correct door, so at least two matching slots must exist or get(1)
			// throws IndexOutOfBoundsException.
			setSingleEntity((BoneSlotEntity) entities.get(1));
			setExtraEntities(ListUtils.without(entities, (BoneSlotEntity) entities.get(1)));

			setSuccessAction(entity -> stage.getMatchAction(entity));
			setFailAction(entity -> stage.getFailAction(entity));
			setCompleteActionSupplier(() -> stage.getFinishAction());

		}

		private Action getIntroAction() {
			return EScene19World.this.playEffectNamed("e_scene19_5_yangyang");
		}

		private Action getMatchAction(BoneSlotEntity entity) {
			// Unlike scene 18, the track equals the tag with no offset; for example, tag 2 plays
			// "game_1_2_match" on track 2.
			return getSceneSpine(EScene19World.this).setTrackAnimation((Integer) entity.getTag(), "game_1_" + entity.getTag() + "_match");
		}

		private Action getFailAction(BoneSlotEntity entity) {
			return getSceneSpine(EScene19World.this).setTrackAnimation((Integer) entity.getTag(), "game_1_" + entity.getTag() + "_fail");
		}

		private Action getFinishAction() {
			return getSceneSpine(EScene19World.this).setAnimation("game_1_finish");
		}
	}

	private class Game2Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
		@Override
		public void startLevel() {
			// This voice plays at once when the level starts, while the voice below is handed over
			// as a supplier.
			EScene19World.this.playEffectNamed("e_scene19_9_yangyang");
			Game2Stage stage = this;
			setPrimaryAction(() -> stage.getIntroAction());

			BoneSlotEntity entity = getSceneSpine(EScene19World.this).getBoneSlot("game_2_control");
			BoneSlotEntity target = getSceneSpine(EScene19World.this).getBoneSlot("game_2_target");
			// The control slot matches only the target slot, through a SingleMatcher built around
			// it.
			setSingleEntity(entity, new PairingStage.SingleMatcher(target));

			setBeginAction(() -> stage.getStartAction());
			// The game_2_finish animation is what is handed to setIntroAction here.
			setIntroAction(() -> stage.getFinishAction());
		}

		private Action getIntroAction() {
			return EScene19World.this.playEffectNamed("e_scene19_10_yangyang");
		}

		private Action getStartAction() {
			return getSceneSpine(EScene19World.this).setAnimation("game_2_start");
		}

		private Action getFinishAction() {
			return getSceneSpine(EScene19World.this).setAnimation("game_2_finish");
		}
	}


}
