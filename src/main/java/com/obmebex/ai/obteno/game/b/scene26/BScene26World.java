/*
 * Runs scene 26. It prepares the Spine entities, then on start loops a background sound and hands
 * three stages to startStages: a cutscene, a drag-to-match game and a second cutscene. The match
 * game takes the scene's "$_control" bone slots, the first three as answers and the rest as
 * extras. A press plays a sound chosen by the slot's integer tag and suspends the slot. Touch-up
 * then leads to a match or fail animation named from that tag. A per-slot "mode" entry, switched
 * to "click" by a click, picks the fail animation's suffix.
 */
package com.obmebex.ai.obteno.game.b.scene26;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import listener.ClickListener;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class BScene26World extends BaseSceneWorld<BScene26Game, BScene26Asset> {

    ///////////////////////////////////////////////////////////////////////////
    // Entities
    ///////////////////////////////////////////////////////////////////////////

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 policeEntity;

    private SpineAnimationEntity3 fairyEntity25;

    private YangYangEntity yangYangEntity;

    public BScene26World(BScene26Asset asset) {
        super(asset);
    }

	// cutscene
	private void playOpeningSequence() {
		// Stages are passed in this order: cutscene_1, the match game, then cutscene_2; start()
		// resets cutscene_1 just before this call.
		startStages(new FluentSpineStage()
				.withName("cutscene_1"),
			new MatchStage(),
			new FluentSpineStage()
				.withName("cutscene_2")
		);
	}

	/////////////////////////////////////////////////////////////////////
	// Prepare
	/////////////////////////////////////////////////////////////////////

	@Override
	public void onPrepare() {
		super.onPrepare();

		// scene
		sceneEntity = (SpineAnimationEntity3)getEntity("scene");
		// Swaps the skeleton's "bg" region for the texture loaded under the "bg" asset key.
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

		// Slots 21 to 28 get idle_1 to idle_8, so slot n gets idle_(n−20); for example slot 25
		// gets idle_5.
		sceneEntity.setSlotKeyword(21, "idle_1");
		sceneEntity.setSlotKeyword(22, "idle_2");
		sceneEntity.setSlotKeyword(23, "idle_3");
		sceneEntity.setSlotKeyword(24, "idle_4");
		sceneEntity.setSlotKeyword(25, "idle_5");
		sceneEntity.setSlotKeyword(26, "idle_6");
		sceneEntity.setSlotKeyword(27, "idle_7");
		sceneEntity.setSlotKeyword(28, "idle_8");

		// police_bb
		policeEntity = (SpineAnimationEntity3)getEntity("police_bb");

		policeEntity.setSlotKeyword(0, "idle");

		// sz_fairy
		fairyEntity25 = (SpineAnimationEntity3)getEntity("sz_fairy");

		fairyEntity25.setSlotKeyword(0, "idle");
		// Slot 0 gets "idle" and slot 1 gets "site_star".
		fairyEntity25.setSlotKeyword(1, "site_star");

		// yangyang
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
		// Both getEntity("yy") calls run before the replacement, so the wrapper and replaceEntity
		// see the same loaded skeleton.
		replaceEntity(getEntity("yy"), yangYangEntity);

	}

	/////////////////////////////////////////////////////////////////////
	// Initialize
	/////////////////////////////////////////////////////////////////////

	@Override
	public void init() {
		super.init();
	}

	/**
	 * 开始
	 */
	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");

		// Key from EffectInfo, which maps it to a looping background mp3.
		createSoundNamed("bg_idle_bird").loop();

		playOpeningSequence();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Find-entity stage in drag mode; each callback it registers returns an Action built by the
	 * helper methods below.
	 */
	private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			showTitleAndSpeak(ObtenoWordBank.recognizeShapesTitle);

			// voice
			playEffectNames("b_scene26_1_policebigb", "b_scene26_2_yangyang");

			// When the player is idle, the stage replays the b_scene26_3 prompt.
			setIdleActionSupplier(() -> createVoicePrompt());

			List<BoneSlotEntity> boneSlots = sceneEntity.findBoneSlots("$_control");
			// The first three slots returned become the answers, so the bone-slot order decides
			// the answers. With fewer than three slots, subList throws IndexOutOfBoundsException.
			List<BoneSlotEntity> drawBoneSlots = boneSlots.subList(0, 3);

			setEntities(drawBoneSlots);
			// Remaining slots are extras; with exactly three slots this list is empty.
			setExtraEntities(boneSlots.subList(3, boneSlots.size()));

			// Answers and extras alike start in drag mode with a click listener.
			boneSlots.stream().forEach(boneSlot -> setupDragEntity(boneSlot));

			setTouchMode(BaseFindEntityStage.TouchMode.Drag);

			// The answer list is passed in so that only answer slots are straightened on press.
			setPressAction((entity, touch) -> createTouchDownAction(drawBoneSlots, entity, touch));
			setStartActionSupplier(() -> createBgmAction());
			setMatchTrigger(BaseFindEntityStage.MatchTrigger.TouchUp);
			setSuccessAction((entity) -> createMatchAction(entity));
			setFailAction((entity) -> createFailAction(entity));
			// Resumes the bone slots that the press action suspended.
			setEntityStartAction((entity) -> createResetAction(entity));

			setCompleteActionSupplier(() -> createEndAction());
		}

		private Action createVoicePrompt() {
			return playEffectNamed("b_scene26_3_yangyang");
		}

		// 默认拖动模式，点击后切换为点击模式
		private void setupDragEntity(BoneSlotEntity boneSlot) {
			// createFailAction reads this value into the animation name, so it must stay "drag" or
			// "click".
			boneSlot.put("mode", "drag");
			boneSlot.addTouchListener(new ClickListener<Entity>(){
				@Override
				public void onClick(Entity entity) {
					entity.put("mode", "click");
				}
			});
		}

		// 按下时按道具播放音效
		private Action createTouchDownAction(List<BoneSlotEntity> answerEntities, BoneSlotEntity entity, Vector2 touch) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The tag must be a non-null Integer; a null tag throws NullPointerException
					// on unboxing. Tags 1, 2, 7 and 10 give paper, 3, 4 and 6 wood, 5, 8 and 12
					// metal, and any other tag, such as 9 or 11, falls to touch_down_3.
					int tag = (Integer) entity.getTag();

					switch (tag) {
						case 1: // paper
							createSoundNamed("touch_down_paper");
							break;
						case 3:
						case 4:
						case 6: // wood
							// Each press picks one of the two wood keys at random.
							createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_wood_1", "touch_down_wood_5"}));
							break;
						case 2: // paper
						case 7:
						case 10:
							createSoundNamed("touch_down_paper");
							break;
						case 5: // metal
						case 8:
						case 12:
							createSoundNamed("touch_down_metal_5");
							break;
						default: // other
							createSoundNamed("touch_down_3");
							break;
					}

					// Suspended on every press and resumed by createResetAction.
					entity.suspendBoneSlots();

					// Only answer slots are turned back to rotation 0 and full alpha over 0.2.
					if (answerEntities.contains(entity)) {
						entity.tweenRotation(0.0f, 0.2f);
						entity.tweenAlpha(1.0f, 0.2f);
					}
				}
			};
		}

		// 游戏开始的bgm
		private Action createBgmAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					playMusicNamed("bgm_v1_126");
				}
			};
		}

		// 当匹配一致时
		private Action createMatchAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					// 拖动的动画
					String matchAnimation = tag + "_match_drag";
					// Example: tag 2 builds "2_match_drag", offset against bone "2_control" at the
					// slot's position and played on track 2, since the track index equals the tag.
					sceneEntity.applyBoneOffsetByName(matchAnimation, tag + "_control", 0, entity.getPosition());
					// The task attached to this track posts stop() through threadExecutor instead
					// of calling it directly.
					sceneEntity.setTrackAnimation(tag, matchAnimation).setTask(() -> onMatchDone());

					// voice
					if (tag == 1) {
						playEffectNamed("b_scene26_game1_crown_yangyang");
					} else if (tag == 2) {
						playEffectNamed("b_scene26_game1_receipt_yangyang");
					} else {
						playEffectNamed("b_scene26_game1_butterfly_yangyang");
					}
				}

				private void onMatchDone() {
					com.obmebex.gdx.plugin.Plugins.threadExecutor.post(() -> stop());
				}
			};
		}

		// 不一致后的动画
		private Action createFailAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();
					String inputMode = (String) entity.get("mode");

					// 失败的动画
					String failAnimation = tag + "_fail_" + inputMode;
					sceneEntity.applyBoneOffsetByName(failAnimation, tag + "_control", 0, entity.getPosition());
					sceneEntity.setTrackAnimation(tag, failAnimation).setTask(() -> onFailDone(entity));

					// voice
					playEffectNamed("b_scene26_game1_invalid$_yangyang");
				}

				private void onFailDone(BoneSlotEntity entity) {
					// Puts the mode back to drag, so the next failure on this slot uses the drag
					// animation unless it is clicked again.
					entity.put("mode", "drag");
					stop();
				}
			};
		}

		// 恢复骨骼插槽
		private Action createResetAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.resumeBoneSlots();
				}
			};
		}

		// 结束
		private Action createEndAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Starts a 3.0 fade, then ends the title shown in setupStage.
					fadeOut(3.0f);
					endTitle();
				}
			};
		}
	}
}
