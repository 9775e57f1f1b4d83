/*
 * Builds the scene 37 room and plays its opening. onPrepare fetches the scene and sz_fairy
 * skeletons and sets the scene's wall textures and slot keywords. start resets cutscene_1, loops
 * the forest sound, then starts three cutscene stages in order. Their runnables are keyed by
 * audio/ names of VoiceInfo and EffectInfo entries; they open the title in cutscene_1 and
 * cutscene_2 and close it in cutscene_1 and cutscene_3.
 */
package com.obmebex.ai.obteno.game.f.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏界面
 */
public class FScene37World extends BaseSceneWorld<FScene37Game, FScene37Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity99;

	public FScene37World(FScene37Asset asset) {
		super(asset);
	}

	/** 播放开始的cutscene */
	private void playOpeningCutscenes() {
		startStages(new Cutscene1().withName("cutscene_1"),
				new Cutscene2().withName("cutscene_2"), new Cutscene3().withName("cutscene_3"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 设置sceneEntity
		this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// Region names and texture keys match, and both come from AssetInfo's IMAGE entries.
		this.sceneEntity.setRegion("f0_wall", asset.getTextureRegion("f0_wall"));
		this.sceneEntity.setRegion("f4_wall", asset.getTextureRegion("f4_wall"));
		this.sceneEntity.setSlotKeyword(1, "f1_bg_idle_1");
		this.sceneEntity.setSlotKeyword(2, "f1_bg_idle_2");
		this.sceneEntity.setSlotKeyword(3, "f1_bg_idle_3");
		this.sceneEntity.setSlotKeyword(4, "f2_bg_idle_1");
		this.sceneEntity.setSlotKeyword(5, "f3_bg_idle_1");

		this.fairyEntity99 = (SpineAnimationEntity3) getEntity("sz_fairy");
		this.fairyEntity99.setSlotKeyword(1, "site_star");

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		// Loops bg_idle_forest_1, the only EffectInfo entry with a file path; nothing in this
		// class stops it.
		createSoundNamed("bg_idle_forest_1").loop();
		playOpeningCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		// 如果游戏必须在开始时播放某些内容应该放在这里

	}

	/**
	 * In every stage here, the flag is false on the runnable that opens the title and true on the
	 * one that ends it.
	 */
	private class Cutscene1 extends FluentSpineStage {
		@Override
		public void prepare() {

			putRunnable("audio/f_scene37_1_yangyang", false, () -> {

				showTitleAndSpeak(app.garvivio.ObtenoWordBank.natureScienceTitle);

			});

			putRunnable("audio/f_scene37_2_z", true, () -> {

				endTitle();
			});

		}
	}

	private class Cutscene2 extends FluentSpineStage {

		@Override
		public void prepare() {

			putRunnable("audio/f_scene37_2a_yangyang", false, () -> {

				showTitleAndSpeak(app.garvivio.ObtenoWordBank.natureScienceTitle);

			});

		}
	}

	private class Cutscene3 extends FluentSpineStage {

		@Override
		public void prepare() {

			putRunnable("audio/animation_3", true, () -> {
				endTitle();

			});
		}
	}

}
