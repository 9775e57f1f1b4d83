/*
 * Runs the K pronunciation lesson on top of BasePronunciationWorld: onPrepare binds the "scene"
 * Spine entity and fills its "bg" slot with the "scene_bg" texture, and start halts any animation
 * on "cutscene_1" and then launches a fresh stage of that name.
 */
package com.obmebex.ai.obteno.game.k.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class KPronunciationWorld extends BasePronunciationWorld<KPronunciationGame, KPronunciationAsset> {

	/**
	 * Set only in onPrepare, so it stays null until that call has run.
	 */
	private SpineAnimationEntity3 sceneEntity;

	public KPronunciationWorld(KPronunciationAsset asset) {
		super(asset);
	}

	/**
	 * 播放片头动画
	 */
	private void playOpeningCutscene() {
		FluentSpineStage fluentSpineStage = new FluentSpineStage().withName("cutscene_1");

		startStages(fluentSpineStage);
	}




	@Override
	public void onPrepare() {
		super.onPrepare();

		// 场景
		sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
		// 设置背景
		sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		stopAnimationOnEntities("cutscene_1");
		playOpeningCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}


	
}
