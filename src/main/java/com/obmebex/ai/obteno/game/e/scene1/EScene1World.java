/*
 * Runs scene one. onPrepare fetches the spine entities by asset key, sets their slot keywords, and
 * wraps yy in a YangYangEntity that hangs on the eagle's yy_control bone. start resets cutscene_1,
 * plays the bird loop and passes two stages to startStages, the cutscene first. FacadeCutscene
 * frees YangYang from the eagle when facade_end fires. ChallengeStage then plays the instructions,
 * loops a hint on scene_1 and, once scene_1 is matched, plays match, clears the hint track and
 * ends the title. Both inner stages read the fields set in onPrepare, so onPrepare must run before
 * either stage.
 */
package com.obmebex.ai.obteno.game.e.scene1;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

public class EScene1World extends BaseSceneWorld<EScene1Game, EScene1Asset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 scene1Entity;
	private SpineAnimationEntity3 eagleSide;
	private SpineAnimationEntity3 szFairy;
	private SpineAnimationEntity3 guard1;
	private SpineAnimationEntity3 guard2;
	private YangYangEntity yangYang;
	/**
	 * Bone slot of eagleSide that carries yangYang until FacadeCutscene detaches it.
	 */
	private BoneSlotEntity yyControl;

	public EScene1World(EScene1Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();


		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		// bg_sky is an IMAGE asset rather than a spine one, so it is passed to scene_bg as a
		// texture region instead of being fetched with getEntity.
		sceneBg.setRegion("bg_sky",asset.getTextureRegion("bg_sky"));
		sceneBg.setSlotKeyword(1,"idle_1");
		sceneBg.setSlotKeyword(2,"idle_2");

		scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

		eagleSide = (SpineAnimationEntity3) getEntity("eagle_side");
		// 仙子
		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0,"idle");
		szFairy.setSlotKeyword(1,"site_star");

		// 守卫1
		guard1 = (SpineAnimationEntity3) getEntity("guard_1");
		guard1.setSlotKeyword(0, "idle");
		// 守卫2
		guard2 = (SpineAnimationEntity3) getEntity("guard_2");
		guard2.setSlotKeyword(0, "idle");


		//羊羊
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// The wrapper is built from the raw yy entity and takes its place in the world.
		replaceEntity(getEntity("yy"), yangYang);
		yyControl = eagleSide.getBoneSlot("yy_control");
		// While attached to the eagle's bone, yangYang moves with the eagle until onFacadeEnd
		// detaches it.
		yyControl.attachChild(yangYang, "yy_facade");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// cutscene_1 is the name that startCutscene gives the FacadeCutscene stage.
		resetAnimation("cutscene_1");
		getMediaByName("bg_idle_bird").play();
		startCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * The cutscene comes before the challenge, so yangYang is already off the eagle when the
	 * challenge animates it.
	 */
	private void startCutscene() {
		startStages(
				new FacadeCutscene().withName("cutscene_1"),
				new ChallengeStage()
		);
	}

	/**
	 * A find-one-entity challenge on scene1Entity. setupStage starts the guard voice and the
	 * instruction animations, then registers the hint, idle, start, success and complete actions
	 * for the base stage to call.
	 */
	private class ChallengeStage extends BaseFindEntityStage<SpineAnimationEntity3> {

		@Override
		public void setupStage() {
			ChallengeStage self = this;
			showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

			// 守卫语音播放完后：守卫说明结束动画
			playEffectNamed("e_scene1_4_guard").onComplete(() -> self.finishInstruction());
			// 播放关卡说明动画
			guard2.setAnimation("instruction");
			yangYang.setAnimation("instruction");
			szFairy.setAnimation("instruction");

			// 设置提示按钮
			setHintProvider(entity -> {
                return createButtonAction(entity);
            });
			// 待机动画——羊羊提示动画
			setIdleActionSupplier(() -> {
                return self.createYangYangAction();
            });
			// scene1Entity is the only target, and the start and success actions animate that same
			// entity.
			setSingleEntity(scene1Entity);
			// The start action plays instruction on scene_1 and then loops hint on track 1.
			// onMatched resets that track later.
			setStartActionSupplier(() -> {
                return self.createHintAction();
            });

			// 正确触发后：播放 match 动画
			setSuccessAction(entity -> {
				return self.createMatchAction(entity);
			});
			// After the match, the complete action only ends the title that setup showed.
			setCompleteActionSupplier(() -> {
                return self.createStartChallengeAction();
            });
		}

		private void finishInstruction() {
			guard2.setAnimation("instruction_finish");
		}

		// 按钮提示动画
		private Action createButtonAction(SpineAnimationEntity3 button) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Gives hintEntity the rotation of the button's btn bone, so the hint lines up
					// with the button's angle.
					hintEntity.setRotation(button.findBone("btn").getRotation());
				}
			};
		}

		// 羊羊提示语音
		private Action createYangYangAction() {
			return yangYang.talk("e_scene1_5_yangyang");
		}

		// 点一点动画：提示动画
		private Action createHintAction() {
			return new TimedFunctionAction() {

				private void onTrigger() {
					// Ends this timed action once instruction completes. The hint loop then runs
					// on track 1 without it.
					stop();

					// loop() keeps the hint playing on track 1 until onMatched resets that track.
					scene1Entity.setTrackAnimation(1, "hint").loop();
				}

				@Override
				public void execute() {
					scene1Entity.setAnimation("instruction").onComplete(() -> onTrigger());
				}
			};
		}

		// 正确触发后：播放 match 动画
		private Action createMatchAction(SpineAnimationEntity3 entity) {
			return new TimedFunctionAction() {

				private void onTrigger() {
					stop();
				}

				@Override
				public void execute() {
					scene1Entity.setAnimation("match").onComplete(() -> onTrigger());
					// Runs right away rather than when match completes, so the hint loop stops as
					// match starts.
					onMatched();
				}
			};
		}

		/**
		 * Ends the hint loop that the start action left on scene_1's track 1, now that scene_1 is
		 * matched.
		 */
		private void onMatched() {
			scene1Entity.resetTrack(1);
		}

		private Action createStartChallengeAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}
	}

	private class FacadeCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			FacadeCutscene self = this;
			putRunnable("facade_end", true, () -> self.onFacadeEnd()); // facade_end 事件触发时，羊羊脱离老鹰的控制骨骼
		}

		/**
		 * Detaches from the bone and clears links, so the eagle no longer drives the entity, and
		 * keeps it in the world for the challenge's instruction and hint.
		 */
		private void onFacadeEnd() {
			yyControl.detachChild();
			yangYang.clearLinks();
			// Places yangYang at the world centre once it is off the bone, e.g. (600, 400) in a
			// 1200-by-800 world.
			yangYang.setPosition(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F);
			addEntity(yangYang);
			// Sets scene_1's z-order once yangYang has left the eagle.
			scene1Entity.setZOrder(1);
		}
	}
}
