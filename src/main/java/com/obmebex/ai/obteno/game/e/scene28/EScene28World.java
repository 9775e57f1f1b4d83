/*
 * Sets up scene 28 and runs its egg game. onPrepare fetches the Spine entities named in AssetInfo,
 * fills the background textures and wraps the yy skeleton in a YangYangEntity. start then resets
 * cutscene_1, loops the machine sound and passes startStages a cutscene, the egg stage and a
 * second cutscene, in that order. EggMatchStep reads fields that onPrepare sets, so onPrepare must
 * run before the stage starts.
 */
package com.obmebex.ai.obteno.game.e.scene28;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

/**
 * 场景世界
 */
public class EScene28World extends BaseSceneWorld<EScene28Game, EScene28Asset> {
	// 游戏场景
	private SpineAnimationEntity3 sceneBgEntity;
	private SpineAnimationEntity3 scene1Entity;
	private SpineAnimationEntity3 fairyEntity77;
	/**
	 * Set in onPrepare, this wrapper is what the stage uses to speak both the prompt and the hint.
	 */
	private YangYangEntity yangYangEntity;

	public EScene28World(EScene28Asset asset) {
		super(asset);
	}

	private void playIntroCutscene() {
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new EggMatchStep(),
				new FluentSpineStage().withName("cutscene_2")
		);
	}

	@Override
	public void onPrepare () {
		super.onPrepare();

		// The cast throws ClassCastException if the entity stored under this id is not a
		// SpineAnimationEntity3.
		sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBgEntity.setRegion("bg_ground", asset.getTextureRegion("bg_ground"));
		sceneBgEntity.setSlotKeyword(1, "idle_1");
		sceneBgEntity.setSlotKeyword(2, "idle_2");
		sceneBgEntity.setSlotKeyword(3, "idle_3");
		sceneBgEntity.setSlotKeyword(4, "idle_4");

		scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
		scene1Entity.setSlotKeyword(11, "idle_1");

		fairyEntity77 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity77.setSlotKeyword(0, "idle");
		fairyEntity77.setSlotKeyword(1, "site_star");

		// Both getEntity calls still see the original yy skeleton, because the swap happens only
		// after them.
		yangYangEntity = new YangYangEntity(((SpineAnimationEntity3)getEntity("yy")));
		this.replaceEntity(getEntity("yy"),yangYangEntity);

	}

	@Override
	public void init () {
		super.init();
	}

	@Override
	public void start () {
		super.start();

		// Resets cutscene_1 before the stage with that name is started below.
		resetAnimation("cutscene_1");

		// This sound id is listed in EffectInfo with its mp3 path.
		createSoundNamed("bg_idle_machine").loop();

		playIntroCutscene();
	}

	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}

	/**
	 * 蛋匹配阶段
	 */
	private class EggMatchStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel () {
			// The title shown here is closed by the action passed to setIntroAction.
			EScene28World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
			yangYangEntity.talk("e_scene28_2_yangyang");

			// The hint replays the yangyang voice whose category is hint in VoiceInfo.
			setPrimaryAction(() -> createYangYangHint());

			BoneSlotEntity eggControl = scene1Entity.getBoneSlot("egg_control");
			BoneSlotEntity eggTarget = scene1Entity.getBoneSlot("egg_target");
			setSingleEntity(eggControl, new SingleMatcher(eggTarget));

			setPressAction((entity, point) -> createTouchDownAction(entity, point));

			setMatchAction(null);

			setPairAction((controlEntity, targetEntity) -> createEggMatchAction(controlEntity, targetEntity));

			// createEggBackAction ignores the entity it is given and always resumes eggControl.
			setLeaveAction((entity) -> createEggBackAction(eggControl, entity));

			setIntroAction(() -> createExitAction());
		}

		private Action createExitAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					EScene28World.this.endTitle();
				}
			};
		}

		private Action createEggBackAction(BoneSlotEntity controlEntity, BoneSlotEntity targetEntity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					controlEntity.resumeBoneSlots();
				}
			};
		}

		private Action createEggMatchAction(BoneSlotEntity controlEntity, BoneSlotEntity targetEntity) {
			return new TimedFunctionAction() {
				// Runs only through the task set on track 1, which is the only path here that
				// calls stop.
				private void onAnimationComplete() {
					stop();
				}
				@Override
				public void execute () {
					controlEntity.resumeBoneSlots();

					// 把蛋放进 egg_match 槽位，播放完匹配动画后结束本动作
					scene1Entity.applyBoneOffsetByName("egg_match", controlEntity.getBoneName(), 0, controlEntity.getPosition());
					scene1Entity.setTrackAnimation(1, "egg_match").setTask(() -> onAnimationComplete());
				}
			};
		}

		private Action createTouchDownAction(BoneSlotEntity entity, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					// The slots frozen here are resumed by resumeBoneSlots in both the leave
					// action and the pair action.
					entity.suspendBoneSlots();
					EScene28World.this.createSoundNamed("touch_down_5");
				}
			};
		}

		/**
		 * 提示放入能量容器
		 */
		private Action createYangYangHint() {
			return yangYangEntity.talk("e_scene28_3_yangyang");
		}
	}
}
