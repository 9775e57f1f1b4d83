/*
 * Sets up scene 18's Spine animation and, once the game is marked started, runs one
 * find-the-entity stage on it. onPrepare stores the "scene" entity in sceneSpine, puts the
 * scene_bg_1 texture on its "att_bg" region and loops the idle animations on tracks 1 to 3.
 * MatchStage reaches sceneSpine through getSceneSpine, so onPrepare must run before the stage is
 * set up. The stage treats the second "$_control" bone slot as the right answer and the others as
 * wrong ones, and plays a match or fail animation on a track derived from the tapped slot's tag.
 */
package com.obmebex.ai.obteno.game.e.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

/**
 * E Scene18
 */
public class EScene18World extends BaseSceneWorld<EScene18Game, EScene18Asset> {

	private SpineAnimationEntity3 sceneSpine;

	public EScene18World(EScene18Asset assets) {
		super(assets);
	}

	/**
	 * Static accessor the inner stage uses to reach sceneSpine; it returns null until onPrepare
	 * has assigned it.
	 */
	static SpineAnimationEntity3 getSceneSpine(EScene18World world) {
		return world.sceneSpine;
	}

	private void addMatchStage() {
		startStages(new MatchStage());
	}


	@Override
	public void onPrepare() {
		super.onPrepare();

		// bg
		sceneSpine = (SpineAnimationEntity3) getEntity("scene");
		sceneSpine.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));
		sceneSpine.setSlotKeyword(11, "idle_1");

		sceneSpine.setTrackAnimation(1, "1_idle").loop();
		sceneSpine.setTrackAnimation(2, "2_idle").loop();
		sceneSpine.setTrackAnimation(3, "3_idle").loop();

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
		// Stages are started here rather than in start(), so nothing is playable until the base
		// class marks the game started.
		addMatchStage();
	}

	private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {
		@Override
		public void setupStage() {

			EScene18World.this.playEffectNamed("e_scene18_4_yangyang");

			List entities = getSceneSpine(EScene18World.this).findBoneSlots("$_control");
			// Index 1 is the correct slot, so findBoneSlots must return at least two entries or
			// get(1) throws IndexOutOfBoundsException.
			setSingleEntity((BoneSlotEntity) entities.get(1));
			setExtraEntities(ListUtils.without(entities, (BoneSlotEntity) entities.get(1)));
			MatchStage stage = this;
			// Suppliers are passed in so that each animation is created when the stage asks for
			// it, not during setup.
			setStartActionSupplier(() -> stage.getStartAction());
			setSuccessAction(entity -> stage.getMatchAction(entity));
			setFailAction(entity -> stage.getFailAction(entity));
		}

		private Action getStartAction() {
			return getSceneSpine(EScene18World.this).setAnimation("start");
		}

		private Action getMatchAction(BoneSlotEntity entity) {
			// The tag is cast to Integer and offset by 3 so the animation lands clear of idle
			// tracks 1 to 3; for example, tag 2 plays "2_match" on track 5.
			final TimedFunctionAction action = new TimedFunctionAction() {
				private void onAnimationComplete() {
					// Called as the animation's task, so the action stays running until the match
					// animation ends.
					stop();
				}

				@Override
				public void execute() {
					// the action ends once the track animation has finished
					getSceneSpine(EScene18World.this)
							.setTrackAnimation((Integer) entity.getTag() + 3, entity.getTag() + "_match")
							.setTask(this::onAnimationComplete);
				}
			};
			return action;
		}

		private Action getFailAction(BoneSlotEntity entity) {
			// Same track rule as the match action, for example tag 1 plays "1_fail" on track 4,
			// and the action stops when that animation's task fires.
			final TimedFunctionAction action = new TimedFunctionAction() {
				private void onAnimationComplete() {
					stop();
				}

				@Override
				public void execute() {
					getSceneSpine(EScene18World.this)
							.setTrackAnimation((Integer) entity.getTag() + 3, entity.getTag() + "_fail")
							.setTask(this::onAnimationComplete);
				}
			};
			return action;
		}
	}


}
