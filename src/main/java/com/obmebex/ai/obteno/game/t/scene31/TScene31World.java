/*
 * Runs the scene's world. onPrepare caches the Spine entities from the asset table into fields and
 * sets their slot keywords. start then resets cutscene_1, starts the background sound and hands
 * three stages to startStages. MatchStage is a tap game on the bone slots of scene_1, and
 * FacadeCutscene hangs the fairies and YangYang on the turtle's control bones. Both inner stages
 * read the cached fields, so they depend on onPrepare having run first.
 */
package com.obmebex.ai.obteno.game.t.scene31;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class TScene31World extends BaseSceneWorld<TScene31Game, TScene31Asset> {
		/**
		 * These fields are set in onPrepare and read by both inner stages; they are null before
		 * that.
		 */
		private SpineAnimationEntity3 sceneEntity;
		private SpineAnimationEntity3 scene1Entity;
		private SpineAnimationEntity3 fairyBtEntity;
		private SpineAnimationEntity3 fairyStEntity;
		private SpineAnimationEntity3 turtleEntity;
		private SpineAnimationEntity3 szFairyEntity;
		private YangYangEntity yangYangEntity;

	public TScene31World(TScene31Asset asset) {
		super(asset);
	}

	private void startCutscenes() {
		// The stages are listed as the cutscene_1 animation, then the tap game, then cutscene_2.
		startStages(new FluentSpineStage().withName("cutscene_1")
				,new TScene31World.MatchStage()
				,new FacadeCutscene().withName("cutscene_2")
			);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
		// Binds the scene_bg texture to the skeleton's bg region and gives slots 1 to 6 the
		// keywords idle_1 to idle_6.
		sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(3, "idle_3");
		sceneEntity.setSlotKeyword(4, "idle_4");
		sceneEntity.setSlotKeyword(5, "idle_5");
		sceneEntity.setSlotKeyword(6, "idle_6");

		scene1Entity = (SpineAnimationEntity3) this.getEntity("scene_1");
		scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

		fairyBtEntity = (SpineAnimationEntity3) this.getEntity("fairy_bt");
		fairyBtEntity.setSlotKeyword(0, "idle");
		fairyStEntity = (SpineAnimationEntity3) this.getEntity("fairy_st");
		fairyStEntity.setSlotKeyword(0, "idle");
		turtleEntity = (SpineAnimationEntity3) this.getEntity("turtle");
		turtleEntity.hide();
		szFairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");
		// Wraps the yy skeleton in a YangYangEntity and swaps the wrapper into the world, so
		// FacadeCutscene attaches the wrapper and not the raw skeleton.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
		replaceEntity(this.getEntity("yy"), yangYangEntity);

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		this.resetAnimation("cutscene_1");
		this.createAudio("bg_idle_water_7");
		startCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * 找t
	 */
	private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

		/**
		 * Counts correct taps. Each tap raises it first and then uses it as both the scene_1 track
		 * number and the match_ suffix: the first tap plays match_1 on track 1, the third plays
		 * match_3 on track 3.
		 */
		private int index;

		/**
		 * 提示语音
		 *
		 * @return 逻辑动作
		 */
		private Action createIntroAction() {
			return TScene31World.this.playEffectNamed("t_scene31_7_yangyang");
		}

		/**
		 * 正确交互
		 *
		 * @param correctBoneSlotList 正确的点列表
		 * @param boneSlot            当前点
		 * @return 逻辑动作
		 */
		private Action createRightClickAction(final List correctBoneSlotList, final BoneSlotEntity boneSlot) {
			// A timed action: the effect, voice and last-voice callbacks each set the same
			// 0.5-second delay on it.
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					boneSlot.withAlpha(0).tweenAlpha(1, 0.266F);
					SpineEffectFactory.playSpineEffect(TScene31World.this, "vfx_click_right", boneSlot.getPosition()).setTask(this::onEffectFinished);
					TScene31World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"vfx_click_right", "vfx_click_right_1", "vfx_click_right_2", "vfx_click_right_3"}));
					// The last-tap branch. With five correct slots it runs when getMatchedCount()
					// returns 4, and it queues t_scene31_game1_last_z after the t_$ line.
					if (MatchStage.this.getMatchedCount() == correctBoneSlotList.size() - 1) {
						TScene31World.this.playEffectNames("t_$","t_scene31_game1_last_z").setTask(this::onLastVoiceFinished);
					} else {
						TScene31World.this.playEffectNamed("t_$").setTask(this::onVoiceFinished);
					}
					MatchStage.this.index++;
					scene1Entity.setTrackAnimation(MatchStage.this.index, "match_" + MatchStage.this.index);
				}

				private void onEffectFinished() {
					setDelay(0.5F);
				}

				private void onLastVoiceFinished() {
					setDelay(0.5F);
				}

				private void onVoiceFinished() {
					setDelay(0.5F);
				}
			};
		}

			/**
		 * 错误交互
		 *
		 * @param boneSlot 当前点
		 * @return 逻辑动作
		 */
		private Action createWrongClickAction(final BoneSlotEntity boneSlot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Unlike a right tap, the mark steps from alpha 0 through keyframe alphas 1,
					// 1, 0 with times 0.2, 0.166 and 0.333, so it shows and then vanishes. This
					// instant action does not wait for the effect or the sound.
					boneSlot.withAlpha(0).createTimeline(400,new float[]{1.0f, 1.0f, 0.0f},new float[]{0.2f,0.166f,0.333f});
					SpineEffectFactory.playSpineEffect(TScene31World.this, "vfx_click_wrong", boneSlot.getPosition());
					TScene31World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"vfx_click_wrong", "vfx_click_wrong_1", "vfx_click_wrong_2", "vfx_click_wrong_3"}));
				}
			};
		}

		/**
		 * 结束处理
		 *
		 * @param correctBoneSlotList 正确的点列表
		 * @param wrongBoneSlotList   错误的点列表
		 * @return 逻辑动作
		 */
		private Action createFinishAction(final List correctBoneSlotList, final List wrongBoneSlotList) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Removes both tap-target lists from the world, then fades out over 3 seconds
					// and ends the title.
					TScene31World.this.removeEntityList(correctBoneSlotList);
					TScene31World.this.removeEntityList(wrongBoneSlotList);
					TScene31World.this.fadeOut(3.0F);
					TScene31World.this.endTitle();
				}
			};
		}

		@Override
		public void setupStage() {
			// Starts the game music, shows and speaks the title, then plays the t_scene31_6_bigt
			// intro line.
			TScene31World.this.playMusicNamed("bgm_v1_373");
			TScene31World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLettertTitle);
			TScene31World.this.playEffectNamed("t_scene31_6_bigt");

			// The idle supplier builds a fresh action that plays t_scene31_7_yangyang.
			setIdleActionSupplier(this::createIntroAction);


			// Collects the right_ bone slots of scene_1 and gives each one the world shape of the
			// slot named after its bone plus _bound (a bone named right_1 would take
			// right_1_bound). These slots become the targets.
			List correctBoneSlotList = scene1Entity.collectBoneSlots("right_", 1);
			for (BoneSlotEntity boneSlot : (List<BoneSlotEntity>) correctBoneSlotList) {
				boneSlot.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1Entity.findSlotByName(boneSlot.getBoneName() + "_bound")));
			}
			setEntities(correctBoneSlotList);
			// The wrong_ slots get their shapes the same way but are registered as extra entities,
			// apart from the targets.
			List wrongBoneSlotList = scene1Entity.collectBoneSlots("wrong_", 1);
			for (BoneSlotEntity boneSlot : (List<BoneSlotEntity>) wrongBoneSlotList) {
				boneSlot.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1Entity.findSlotByName(boneSlot.getBoneName() + "_bound")));
			}
			setExtraEntities(wrongBoneSlotList);

			// Success actions close over correctBoneSlotList for the last-tap test. The complete
			// supplier closes over both lists so the finish step can remove them.
			setSuccessAction(boneSlot->createRightClickAction(correctBoneSlotList, boneSlot));
			setFailAction(boneSlot->createWrongClickAction(boneSlot));
			setCompleteActionSupplier(()->createFinishAction(correctBoneSlotList, wrongBoneSlotList));
		}
	}


	private class FacadeCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			// Clears the fairies' slot-0 keyword, then hangs each character on a turtle control
			// bone, for example fairy_bt on bt_control under the name bt_facade.
			fairyBtEntity.setSlotKeyword(0, null);
			fairyStEntity.setSlotKeyword(0, null);
			turtleEntity.getBoneSlot("bt_control").attachChild(fairyBtEntity, "bt_facade");
			turtleEntity.getBoneSlot("st_control").attachChild(fairyStEntity, "st_facade");
			turtleEntity.getBoneSlot("sz_control").attachChild(szFairyEntity, "sz_facade");
			turtleEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
		}
	}
}
