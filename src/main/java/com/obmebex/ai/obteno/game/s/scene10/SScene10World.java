/*
 * Runs scene 10 as three stages: cutscene_1, a drag-to-pair fuel game, then cutscene_2. onPrepare
 * fills the skeleton fields that the game's callbacks later read. In the game, scene_1 slots
 * matching $_control are the entities and $_target slots feed an IndexedMatcher. Pressing a piece
 * plays a sound, grows it, hides its shadow slot and shows its hint line on scene_bg. A correct
 * pair plays a voice and a match animation on both skeletons. Per-entity state lives on each
 * entity under FuelState keys.
 */
package com.obmebex.ai.obteno.game.s.scene10;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

public class SScene10World extends BaseSceneWorld<SScene10Game, SScene10Asset> {

	private static final int HINT_DELAY_UNUSED = 101;

	/**
	 * Added to a control's integer tag to get the track for its match animation; for example, tag
	 * 1 gives track 201 on both skeletons.
	 */
	private static final int TARGET_ID_OFFSET = 200;

	/**
	 * The scene_1 skeleton: source of the control, target and shadow slots, and first receiver of
	 * match animations.
	 */
	private SpineAnimationEntity3 sceneSpine;

	/**
	 * The scene_bg skeleton: shows the background image, hint lines and the looping post-match
	 * idle.
	 */
	private SpineAnimationEntity3 sceneBgSpine;

	private SpineAnimationEntity3 fairySpine;

	private YangYangEntity yangYangEntity;

	/**
	 * The fairy_ss skeleton, idle from preparation and the speaker of the game's opening line.
	 */
	private SpineAnimationEntity3 fairySsSpine;

	public SScene10World(SScene10Asset sceneAsset) {
		super(sceneAsset);
	}

	private void showCutscenes() {
		// Stages are passed in play order, so the match game sits between the two cutscenes.
		startStages(new FluentSpineStage()
				.withName("cutscene_1"),
				new MatchStage(),
				new FluentSpineStage()
						.withName("cutscene_2")
		);
	}

	/**
	 * 把燃料拖到对应位置的配对游戏
	 */
	private class MatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		/**
		 * 已匹配个数
		 */
		int matchedCount;
		/**
		 * control 列表
		 */
		List<BoneSlotEntity> controls;

		/**
		 * target 列表
		 */
		List<BoneSlotEntity> targets;


		/**
		 * Configures the whole pairing game when a level starts: title and opening voice first,
		 * then the entities, then one callback per interaction phase. Each callback returns an
		 * Action for the stage to run.
		 */
		@Override
		public void startLevel() {

			// 显示游戏标题
			SScene10World.this.showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);


			// Started just before the fairy voice, as the 5laib note in EffectInfo asks.
			SScene10World.this.createSoundNamed("5laib");

			// 小精灵说
			SScene10World.this.playTalkAudio(fairySsSpine, "s_scene10_2_smalls");


			// Given as a lambda, so the YangYang hint action is created only when the stage asks
			// for it.
			setPrimaryAction(() -> createStartAction());

			matchedCount = 0;
			// Both lists are read again from scene_1 on each level start.
			controls = sceneSpine.findBoneSlots("$_control");
			targets = sceneSpine.findBoneSlots("$_target");

			// Controls become the stage's entities; targets are only passed to the matcher.
			setEntities(controls, new PairingStage.IndexedMatcher(targets));

			// 设置阴影
			controls.stream().forEach(c -> setShadow(c));

			// [HINT][START] 按住事件
			setPressAction((entity, point) -> {
				return createTouchAction(entity, point);
			});

			setMatchAction(null);

			// [MATCH][OK]
			setPairAction((control, target) -> createCorrectAction(control, target));

			// [MATCH][NG]
			setPairFinishAction((control, target) -> createWrongAction(control, target));

			// [HINT][END] 隐藏提示线
			setPreDragAction((entity, point) -> {
				return createHintHideAction(entity, point);
			});

			// [SHADOW] 显示阴影
			setLeaveAction((entity) -> createShadowShowAction(entity));

			// 结束action
			setIntroAction(() -> {
				return createEndAction();
			});
		}

		private Action createStartAction() {
			return SScene10World.this.playTalkAudio(yangYangEntity, "s_scene10_4_yangyang");
		}

		/**
		 * 清理touch_down的tween
		 */
		private static void clearTouchTween(BoneSlotEntity entity) {
			// Clearing the entry tells applyScale that the grow tween has finished.
			entity.put(FuelState.TOUCH_DOWN_TWEEN, null);
		}

		/**
		 * 恢复到原来大小
		 */
		private static void resetScale(BoneSlotEntity entity, float duration) {
			// Scale 1 undoes the 1.05 that touchDown applies.
			entity.tweenScale(1, duration);
		}

		/**
		 * 设置阴影
		 */
		private void setShadow(BoneSlotEntity entity) {
			// Every _control in the name is removed, so a bone named a_control looks up the slot
			// a_shadow.
			String boneName = entity.getBoneName().replace("_control", "");
			entity.put(FuelState.SHADOW, sceneSpine.findSlotByName(boneName + "_shadow"));
		}

		/**
		 * 创建按住动作
		 */
		private Action createTouchAction(BoneSlotEntity entity, Vector2 position) {
			// Runs once per press. For example, a control tagged 2 plays 2_hintline_show on
			// scene_bg after the sound, growth and shadow hiding.
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// 点击选择
					SScene10World.this.createSoundNamed("touch_down_8");

					// Suspended here and resumed by the correct-pair and leave actions.
					entity.suspendBoneSlots();

					// 点一下就变大
					touchDown(entity);

					// Hides the slot stored by setShadow; createShadowShowAction shows it again.
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(((Slot) entity.get(FuelState.SHADOW)), false);

					// 显示提示线
					sceneBgSpine.playWithoutTrack(String.valueOf((Object) entity.getTag()) + "_hintline_show");
				}
			};
		}


		/**
		 * 创建按正确的答案之后的动作
		 */
		private Action createCorrectAction(BoneSlotEntity control, BoneSlotEntity target) {
			// Correct pair: plays a voice, then runs the tag's match animation on both skeletons.
			// Tag 1 picks the oxygen line and any other tag the hydrogen line.
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					int animTrackIndex;
					String match;
					String boneName;

					if(((Integer) control.getTag()).intValue() == 1){
						SScene10World.this.playEffectNamed("s_scene10_game1_oxygen_all").setTask(() -> {
							// When the voice's task fires it sets a 0.5 delay on this timed
							// action; the scene_bg task below does the same.
							this.setDelay(0.5f);
						});
					}else{
						SScene10World.this.playEffectNamed("s_scene10_game1_hydrogen_all").setTask(() -> {
							this.setDelay(0.5f);
						});
					}


					control.resumeBoneSlots();

					boneName = control.getBoneName();
					// For example, tag 2 gives the animation name 2_match.
					match = String.valueOf((Object) control.getTag()) + "_match";

					// Adjusts the match animation's keys for the control's bone, using the
					// control's anchored position and radius at index 0.
					sceneSpine.applyBoneOffsetByName(match, boneName, 0, control.getAnchoredPosition());
					sceneSpine.applyBoneScaleByName(match, boneName, 0, control.getRadius());

					// For example, tag 2 plays on track 202, and the same track number is used on
					// scene_bg below.
					animTrackIndex = ((Integer) control.getTag()).intValue() + TARGET_ID_OFFSET;
					sceneSpine.setTrackAnimation(animTrackIndex, match);

					int finalAnimTrackIndex = animTrackIndex;
					String finalMatch = match;
					sceneBgSpine.setTrackAnimation(animTrackIndex, match).setTask(() -> {
						// Once scene_bg's match animation task fires, the same track switches to a
						// looping idle variant, such as 2_match_idle.
						sceneBgSpine.setTrackAnimation(finalAnimTrackIndex, finalMatch + "_idle").loop();
						this.setDelay(0.5f);
					});

				}
			};
		}

		/**
		 * 答错
		 */
		private Action createWrongAction(BoneSlotEntity control, BoneSlotEntity target) {
			// Wrong pair: plays the wrong-answer sound and wobbles the control, then stops this
			// timed action when the wobble's task fires.
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// 摇动
					SScene10World.this.createSoundNamed("wrong_answer_5");
					RotationWobble.wobble(control).setTask(() -> {
						this.stop();
					});

				}
			};
		}

		/**
		 * 隐藏提示线动画
		 */
		private Action createHintHideAction(BoneSlotEntity control, Vector2 position) {
			// Counterpart of the hint line shown on press; for example, tag 2 plays
			// 2_hintline_hide before a drag.
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					sceneBgSpine.playWithoutTrack(String.valueOf((Object) control.getTag()) + "_hintline_hide");
				}
			};
		}

		/**
		 * 显示阴影
		 */
		private Action createShadowShowAction(BoneSlotEntity control) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Reverses the press: the stored shadow slot is shown again and the bone slots
					// resume.
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(((Slot) control.get(FuelState.SHADOW)), true);

					control.resumeBoneSlots();
				}
			};
		}


		private Action createEndAction() {
			// Registered as the stage's intro action; it only calls the world's endTitle.
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					//【结束】
					SScene10World.this.endTitle();
				}
			};
		}


		void touchDown(BoneSlotEntity entity) {
			// Grows the piece to 1.05 over 0.1 and keeps the tween under TOUCH_DOWN_TWEEN until
			// its added task clears the entry again.
			Action a = entity.tweenScale(1.05f, 0.1f);
			a.addTask(() -> clearTouchTween(entity));
			entity.put(FuelState.TOUCH_DOWN_TWEEN, a);
		}

		void applyScale(BoneSlotEntity entity, float duration) {
			// While a touch-down tween is still stored, the reset is chained after it so the
			// shrink cannot overlap the grow; otherwise the shrink to scale 1 starts at once.
			Action a = (com.obmebex.gdx.tween.Tween) entity.get(FuelState.TOUCH_DOWN_TWEEN);
			if (a != null) {
				a.addTask(() -> resetScale(entity, duration));
			} else {
				entity.tweenScale(1, duration);
			}
		}
	}

	/**
	 * Fills the skeleton fields that startLevel and the stage actions read.
	 */
	@Override
	public void onPrepare() {
		super.onPrepare();

		// [scene_bg]
		sceneBgSpine = (SpineAnimationEntity3) getEntity("scene_bg");
		// Puts the bg image from AssetInfo into scene_bg's bg region.
		sceneBgSpine.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBgSpine.setSlotKeyword(1, "bg_idle_1");

		// [scene_1]
		sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");

		fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairySpine.setSlotKeyword(0, "idle");
		fairySpine.setSlotKeyword(1, "site_star");

		// YangYang
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// The wrapper is built around the original yy entity and then replaces that entity in the
		// world.
		replaceEntity(getEntity("yy"), yangYangEntity);

		fairySsSpine = (SpineAnimationEntity3) getEntity("fairy_ss");
		fairySsSpine.setSlotKeyword(0, "idle");

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// cutscene_1 is reset before the stage list that starts with it is run.
		resetAnimation("cutscene_1");
		showCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * These are keys for the per-entity values stored with put and read back with get.
	 */
	enum FuelState {
		/**
		 * Holds the touch-down tween while it runs; set back to null by its completion task.
		 */
		TOUCH_DOWN_TWEEN,
		/**
		 * Holds the shadow Slot that setShadow found for the control.
		 */
		SHADOW
	}
}
