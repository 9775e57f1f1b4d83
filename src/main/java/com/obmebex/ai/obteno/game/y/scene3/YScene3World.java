/*
 * Drives the letter-y scene. onPrepare binds the "scene" Spine entity and its background regions
 * and hides the stamp. start then runs cutscene_1, the challenge stage and cutscene_2. The
 * challenge treats the first four "$_control" bone slots as answers and judges presses on the
 * other slots by their tag, with autoPlay tapping random slots until the stage finishes.
 */
package com.obmebex.ai.obteno.game.y.scene3;

import app.garvivio.ObtenoWordBank;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.List;

public class YScene3World extends BaseSceneWorld<YScene3Game, YScene3Asset> {

	private SpineAnimationEntity3 sceneEntity;

	public YScene3World(YScene3Asset assets) {
		super(assets);
	}

	/**
	 * 依次运行开场动画、找字母环节和结束动画
	 */
	private void playIntroCutscene() {
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new SlotChallengeHandler(),
				new FluentSpineStage().withName("cutscene_2")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// SlotChallengeHandler reads sceneEntity in defineActions, so this assignment has to
		// happen before the challenge stage starts.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setRegion("game_bg", asset.getTextureRegion("game_bg"));

		// The stamp stays hidden here, and its z order of 10 sits above the 1 given to the answer
		// slots.
		getEntity("scene_stamp").setZOrder(10);
		getEntity("scene_stamp").hide();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");
		playIntroCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private class SlotChallengeHandler extends EntityStage<BoneSlotEntity> {

		private List<BoneSlotEntity> slots;

		@Override
		public void defineActions() {
			showTitleAndSpeak(ObtenoWordBank.recognizeLetterYyTitle);
			playEffectNamed("y_scene3_2_yangyang");
			setPreAction(() -> hintAction());

			BoneSlotEntity bound = sceneEntity.getBoneSlot("bound");
			// Only the first four slots in the returned order are answers; slots.get(3) throws
			// IndexOutOfBoundsException if fewer than four match.
			slots = sceneEntity.findBoneSlots("$_control");
			List<BoneSlotEntity> bone = List.of(
					slots.get(0),
					slots.get(1),
					slots.get(2),
					slots.get(3)
			);
			for (BoneSlotEntity slot : bone) {
				slot.suspendBoneSlots();
				slot.setZOrder(1);
			}

			setEntityList(bone);
			// The slots outside the four answers become extras, handled only by the touch handler
			// below.
			setExtraEntityList(ListUtils.withoutAll(slots, bone));
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					if (bound.containsPoint(x, y)) {
						// A press counts only inside bound. The tag is unboxed, so a missing tag
						// throws NullPointerException. A tag of 3 is placed and a tag of 8 is
						// rejected.
						if ((Integer) entity.getTag() <= 4) {
							placeEntity(entity);
						} else {
							rejectEntity(entity);
						}
					}
				}
			});

			setCorrectAction(this::correctAnswerAction);
			setWrongAction(this::wrongAnswerAction);
			setCompleteAction(() -> finishAction(bound));
		}

		/**
		 * 全部找到后的收尾动作
		 *
		 * @param bound 边界槽位实体
		 */
		private Action finishAction(BoneSlotEntity bound) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// bound is added to this stage, while every slot, answers and extras alike,
					// goes to the enclosing world.
					addEntity(bound);
					YScene3World.this.addEntityList(slots);
					endTitle();
				}
			};
		}

		/**
		 * 轮询检查当前模块是否初始化完成，以及是否游戏完成。
		 */
		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// Each enabled pass posts one random tap and waits about 100 ms, while a disabled pass
			// waits 50 ms.
			while (!isFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> playMatchedSlots());
					Thread.sleep(50);
				}
				Thread.sleep(50);
			}
		}

		private void playMatchedSlots() {
			world3.tapEntity(RandomUtil.pickFromList(slots));
		}

		private Action hintAction() {
			return playEffectNamed("y_scene3_3_yangyang");
		}

		/**
		 * 陈述选中实体正确的情况
		 */
		private Action correctAnswerAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {
				private void afterTrack() {
					setDelay(0.5f);
				}

				private void afterEffect() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					// The tag is both the track index and the animation prefix: tag 2 plays
					// "2_match" on track 2, and each finished task sets a 0.5 s delay.
					int id = (Integer) e.getTag();
					sceneEntity.setTrackAnimation(id, id + "_match").setTask(() -> afterTrack());
					createSoundNamed("y_$").setTask(() -> afterEffect());
				}
			};
		}

		/**
		 * 陈述选中实体错误的情况
		 */
		private Action wrongAnswerAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {
				private void afterFail() {
					stop();
				}

				@Override
				public void execute() {
					int id = (Integer) e.getTag();
					// As with matches, tag 8 plays "8_fail" on track 8. When that animation ends,
					// afterFail stops this action, while a random wrong-answer effect plays.
					sceneEntity.setTrackAnimation(id, id + "_fail").setTask(() -> afterFail());
					playEffectNamed(
							RandomUtil.pickFrom(new String[] {
									"wrong_no_no_$",
									"wrong_nope_$",
									"wrong_not_right_$",
									"wrong_try_again_$",
									"wrong_wrong_choice_$"
							})
					);
				}
			};
		}
	}
}
