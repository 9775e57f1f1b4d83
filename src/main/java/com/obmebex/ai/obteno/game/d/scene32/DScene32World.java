/*
 * Runs scene 32. onPrepare fetches the Spine entities, wraps the yy skeleton in a YangYangEntity
 * and attaches three characters to the boat's control bone slots. start then loops the water sound
 * and passes an ordered list of cutscenes and two GameStep rounds to startStages. Each GameStep is
 * a PairingStage in which one correct stone must be paired with a target bone slot. Every round's
 * callbacks act on the shared scene1 entity: they loop a hint on track 2, play a match animation,
 * and clean up track 2 when the round ends.
 */
package com.obmebex.ai.obteno.game.d.scene32;

import com.badlogic.gdx.math.Vector2;
import app.tween3.RotationWobble;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

public class DScene32World extends BaseSceneWorld<DScene32Game, DScene32Asset> {

	/**
	 * These fields are assigned in onPrepare and read by GameStep callbacks, so onPrepare must
	 * have run before any round starts.
	 */
	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 boat;
	private SpineAnimationEntity3 fairy;
	private SpineAnimationEntity3 sdFairy;
	private SpineAnimationEntity3 dog;
	/**
	 * Wrapper that replaces the raw yy entity in the world, so talk calls and the boat attachment
	 * act on the same object.
	 */
	private YangYangEntity yangyang;

	public DScene32World(DScene32Asset data) {
		super(data);
	}

	/**
	 * 依次执行剧情与闯关步骤
	 */
	private void playCutscenes() {
		// Stages are listed in play order. The GameStep indices 1 and 2 choose the game_1_* or
		// game_2_* bone slots and animations in scene_1.
		this.startStages(
				new FluentSpineStage().withName("cutscene_1"), new GameStep(1),
				new FluentSpineStage().withName("cutscene_2"), new GameStep(2),
				new FluentSpineStage().withName("cutscene_3"));
	}

	/**
	 * 资源准备完毕, 初始化对象
	 */
	@Override
	public void onPrepare() {
		super.onPrepare();

		// Requires both scene_bg and the scene_bg_1 image to be in AssetInfo, because the image
		// texture becomes the att_bg region.
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBg.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));
		sceneBg.setSlotKeyword(1, "idle_1");
		sceneBg.setSlotKeyword(2, "idle_2");

		scene1 = (SpineAnimationEntity3) getEntity("scene_1");
		// Slot keyword 1 stays wave_question until round two's endStepAction sets it to null.
		scene1.setSlotKeyword(1, "wave_question");

		boat = (SpineAnimationEntity3) getEntity("boat");
		boat.setSlotKeyword(1, "idle_1");

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		sdFairy = (SpineAnimationEntity3) getEntity("sd_fairy");
		sdFairy.setSlotKeyword(0, "idle");

		dog = (SpineAnimationEntity3) getEntity("dog");
		dog.setSlotKeyword(0, "idle");

		// The wrapper must be built and swapped in before the attachments below, because
		// yy_control receives the wrapper rather than the raw entity.
		yangyang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangyang);

		// 关联动画
		boat.getBoneSlot("sd_fairy_control").attachChild(sdFairy, "sd_fairy_facade");
		boat.getBoneSlot("dog_control").attachChild(dog, "dog_facade");
		boat.getBoneSlot("yy_control").attachChild(yangyang, "yy_facade");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resets the scene to cutscene_1 before playCutscenes starts the first stage.
		resetAnimation("cutscene_1");
		// The water ambience loops for the rest of the scene; nothing in this class stops it.
		createSoundNamed("bg_idle_water").loop();

		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * 闯关步骤
	 */
	private class GameStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		/**
		 * Either 1 or 2, as passed by playCutscenes. Any value other than 1 takes the round-two
		 * dialogue branch but still builds game_N_* names from the value.
		 */
		private final int gameIndex;

		private GameStep(int gameIndex) {
			this.gameIndex = gameIndex;
		}

		/**
		 * 第一段说话动作
		 */
		private void speakLine5() {
			// The returned talk action is dropped here, whereas speakLine6 and speakLine11 hand
			// theirs to setPrimaryAction.
			yangyang.talk("d_scene32_5_yangyang");
		}

		/**
		 * 第一段说话动作
		 */
		private Action speakLine6() {
			return yangyang.talk("d_scene32_6_yangyang");
		}

		/**
		 * 第二段说话动作
		 */
		private Action speakLine11() {
			return yangyang.talk("d_scene32_11_yangyang");
		}

		/**
		 * 拖拽石头
		 */
		private Action touchStoneAction(final BoneSlotEntity stone, Vector2 touchPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Suspends the pressed stone's bone slots; stoneReleaseAction and
					// matchStoneAction resume them.
					stone.suspendBoneSlots();
					createSoundNamed("touch_down_stone");
				}
			};
		}

		/**
		 * 循环播放选择提示动画
		 */
		private Action waveSelectAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Loops wave_select on track 2 for the length of the round; endStepAction
					// resets that track.
					scene1.setTrackAnimation(2, "wave_select").loop();
				}
			};
		}

		/**
		 * 拖动石头到正确位置
		 */
		private Action matchStoneAction(final BoneSlotEntity stone, final BoneSlotEntity matchPair) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					stone.resumeBoneSlots();
					// The action ends only when stop() runs, and stop() is queued on the response
					// talk, so the match lasts as long as that line. Both rounds play the game1
					// response key.
					yangyang.talk("d_scene32_game1_diamond_yangyang").addTask(() -> stop());
					createSoundNamed("touch_down_stone_2");
					// 填充到石头符合位置
					scene1.setAnimation("game_" + gameIndex + "_match");
				}
			};
		}

		/**
		 * 拖动石头到错误位置
		 */
		private Action wrongAnswerAction(final BoneSlotEntity stone, final BoneSlotEntity onStone) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("wrong_answer_8");
					// The action ends when the stone's wobble finishes, via the task set on the
					// wobble.
					RotationWobble.wobble(stone).setTask(() -> stop());
				}
			};
		}

		/**
		 * 释放石头对象
		 */
		private Action stoneReleaseAction(final BoneSlotEntity stone) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					stone.resumeBoneSlots();
				}
			};
		}

		/**
		 * 结束闯关动作
		 */
		private Action endStepAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Stops the looping wave_select. Slot keyword 1 is cleared only after round 2,
					// so round 1 leaves wave_question in place.
					scene1.resetTrack(2);

					if (gameIndex == 2) {
						scene1.setSlotKeyword(1, null);
					} 
				}
			};
		}

		@Override
		public void startLevel() {
			// 对话动作
			if (gameIndex == 1) {
				playTalkAudio(fairy, "d_scene32_4_z").setTask(() -> {
					speakLine5();
				});
				setPrimaryAction(() -> {
					return speakLine6();
				});
			} else {
				yangyang.talk("d_scene32_9_yangyang", "d_scene32_10_yangyang");
				setPrimaryAction(() -> {
					return speakLine11();
				});
			}

			// 选择配对的石头
			List<BoneSlotEntity> stoneSlots = scene1.findBoneSlots("game_" + gameIndex + "_$_control");
			BoneSlotEntity stonePlace = stoneSlots.get(0);
			BoneSlotEntity snipName = scene1.getBoneSlot("game_" + gameIndex + "_target");

			setSingleEntity(stonePlace, new SingleMatcher(snipName));
			setExtraEntities(ListUtils.without(stoneSlots, stonePlace));

			// 点击
			setPressAction((stone, touchPoint) -> {
				return touchStoneAction(stone, touchPoint);
			});

			// 开始闯关动作
			setBeginAction(() -> {
				return waveSelectAction();
			});

			// 配对正确动作
			setPairAction((stone, onStone) -> {
				return matchStoneAction(stone, onStone);
			});

			// 配对不正确动作
			setPairFinishAction((stone, onStone) -> {
				return wrongAnswerAction(stone, onStone);
			});

			// 释放动作
			setLeaveAction((stone) -> {
				return stoneReleaseAction(stone);
			});

			// 结束闯关动作
			setIntroAction(() -> {
				return endStepAction();
			});

		}
	}

}
