/*
 * Runs scene 00e. onPrepare caches the scene, snow and fairy Spine entities, sets the sky region
 * and slot keywords, then wraps the yy entity in a YangYangEntity that replaces it in the world.
 * start resets cutscene_1, starts the snow track and passes three stages to startStages:
 * cutscene_1, a speech stage keyed on "norway", and cutscene_2. The speech stage reads the
 * yangYangEntity and sceneEntity fields, which stay null until onPrepare has run.
 */
package com.obmebex.ai.obteno.game.n.scene00e;

import app.garvivio.ObtenoWordBank;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene00eWorld extends BaseSceneWorld<NScene00eGame, NScene00eAsset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 snowEntity, fairyEntity212;
	/**
	 * Set in onPrepare; the speech stage calls talk on it to play its opening voice line.
	 */
	private YangYangEntity yangYangEntity;

    public NScene00eWorld(NScene00eAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare () {
		super.onPrepare();

		// 获取场景动画
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// 获取下雪精灵
		snowEntity = (SpineAnimationEntity3) getEntity("snow");
		// 获取小仙女动画精灵
		fairyEntity212 = (SpineAnimationEntity3) getEntity("sz_fairy");

		// 确定背景图
		sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));

		// 下雪动画，雪花label
		snowEntity.setSlotKeyword(1, "idle_1");

		// 小仙女动画slot，小星星label
		fairyEntity212.setSlotKeyword(0, "idle");
		// Sets slot 0 to idle and slot 1 to site_star on the fairy entity.
		fairyEntity212.setSlotKeyword(1, "site_star");

		// Wraps the Spine entity cached under yy. The same key is looked up again below to name
		// the entity that gets swapped out.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));

		// 用杨洋实体替换原有的动画实体
		replaceEntity(getEntity("yy"), yangYangEntity);
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");
		createAudio("bg_idle_snow");

		playCutscenes();
	}

	/**
	 * 开场动画
	 */
	private void playCutscenes () {
		startStages(
			// 开场动画1
			new FluentSpineStage()
				.withName("cutscene_1"),

			// 语音识别环节
			new AsrCutscene(),

			// 开场动画2
			new FluentSpineStage()
				.withName("cutscene_2")
		);
	}

	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}

	/**
	 * ASR对话机制
	 * 与杨洋说：norway
	 * 然后经过一段时间的动画，任务完成
	 */
	private class AsrCutscene extends SpeechShootStage {
		/**
		 * Queues the guide with the norway word and its title, then registers the start, fire and
		 * finish actions as method references, so each Action is built when the stage calls for
		 * it.
		 */
		@Override
		public void preConfigure () {
			// 弹出任务栏
			NScene00eWorld.this.scheduleGuideSequence(ObtenoWordBank.norwayObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

			setStartAction(this::createYangYangAction);
			setAnimation((SpineAnimationEntity3) NScene00eWorld.this.getEntity("asr"));
			setKeywords("norway");
			setFireAction(this::createAsrFinishAction);
			setFinishAction(this::createEndAction);
		}

		/**
		 * Text Bubble + Voice
		 * ____ means 可以改
		 */
		private Action createYangYangAction () {
			// Returns the Action from talk for key n_scene00e_5_yangyang, the VoiceInfo entry with
			// the p1[name]p2 field.
			return yangYangEntity.talk("n_scene00e_5_yangyang");
		}

		/**
		 * 播放识别完成动画，各自结束后等待0.5秒
		 */
		private Action createAsrFinishAction () {
			// Starts asr_finish on both the asr_effect entity and the scene entity; when each
			// animation's task callback runs, it sets a 0.5 second delay on this action.
			return new TimedFunctionAction() {
				@Override
				public void execute () {
					((SpineAnimationEntity3) NScene00eWorld.this.getEntity("asr_effect")).setAnimation("asr_finish").setTask(this::onAsrEffectDone);
					sceneEntity.setAnimation("asr_finish").setTask(this::onSceneEffectDone);
				}

				private void onAsrEffectDone () {
					setDelay(0.5f);
				}

				private void onSceneEffectDone () {
					setDelay(0.5f);
				}
			};
		}

		/**
		 * Story end
		 */
		private Action createEndAction () {
			// Ends the title in a single step when the stage finishes.
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					NScene00eWorld.this.endTitle();
				}
			};
		}
	}

}
