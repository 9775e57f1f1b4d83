/*
 * Runs scene 26: initEntities binds the Spine entities listed in AssetInfo, start poses
 * cutscene_1, and onEnter queues cutscene_1, an elevator-choosing game and cutscene_2. The game
 * stage is an inner class that reads the world's background1 and yangYang fields, so it relies on
 * initEntities having filled them first.
 */
package com.obmebex.ai.obteno.game.e.scene26;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

/**
 * 游戏主世界
 */
public class EScene26World extends BaseSceneWorld<EScene26Game, EScene26Asset> {

	private SpineAnimationEntity3 background1;

	private SpineAnimationEntity3 foreground;

	private SpineAnimationEntity3 fairy;

	private YangYangEntity yangYang;

	public EScene26World(EScene26Asset asset) {
		super(asset);
	}

	/**
	 * The stages are passed as cutscene_1, the game, then cutscene_2; each cutscene is a
	 * FluentSpineStage identified only by its name.
	 */
	private void playCutscenes() {
		startStages(
			new FluentSpineStage().withName("cutscene_1"),
			new ElevatorFindStage(),
			new FluentSpineStage().withName("cutscene_2"));
	}

	@Override
	public void initEntities() {
		super.initEntities();

		background1 = (SpineAnimationEntity3) getEntity("scene_bg");
		background1.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));

		background1.setSlotKeyword(21, "idle_1");

		foreground = (SpineAnimationEntity3) getEntity("scene_fg");
		foreground.hide();

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		// Wraps the yy skeleton in a YangYangEntity and swaps it into the world, so the game stage
		// speaks through the wrapper's talk method.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();

		// Resets to cutscene_1, which onEnter then starts as the first stage.
		resetAnimation("cutscene_1");
	}

	@Override
    public void onEnter() {
		super.onEnter();

		playCutscenes();
	}

	/**
	 * Elevator choice on two bone slots of the background; it sets a fail action and an idle hint
	 * but no success action.
	 */
	private class ElevatorFindStage extends BaseFindEntityStage<BoneSlotEntity> {

		/**
		 * Uses the line that VoiceInfo marks as "hint".
		 */
		private Action hintAction() {
			return yangYang.talk("e_scene26_5_yangyang");
		}

		private Action wrongChoiceAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					yangYang.talk("e_scene26_game1_wrong1_yangyang");
					// The slot's tag must be an Integer: it picks the background track and names
					// the animation, e.g. tag 2 plays "2_fail" on track 2, with stop() hooked as
					// that animation's task.
					background1.setTrackAnimation((Integer) e.getTag(), e.getTag() + "_fail").setTask(() -> stop());
				}

			};
		}

		@Override
		public void setupStage() {
			yangYang.talk("e_scene26_3_yangyang", "e_scene26_4_yangyang");
			
			setIdleActionSupplier(() -> hintAction());

			// The background needs at least two "$_control" bone slots or get throws
			// IndexOutOfBoundsException; slot 0 becomes the single entity and slot 1 the extra
			// one.
			List<BoneSlotEntity> list = background1.findBoneSlots("$_control");
			setSingleEntity(list.get(0));
			setSingleExtraEntity(list.get(1));

			setFailAction((e) -> wrongChoiceAction(e));

		}

	}
}
