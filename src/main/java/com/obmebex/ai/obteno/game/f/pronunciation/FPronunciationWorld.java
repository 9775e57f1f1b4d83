/*
 * Game world for the pronunciation lesson. Once prepared, it puts the scene_bg image into the bg
 * region of the scene Spine entity. On start, it stops the animation named cutscene_1 on its
 * entities and then starts a stage with that name.
 */
package com.obmebex.ai.obteno.game.f.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FPronunciationWorld extends BasePronunciationWorld<FPronunciationGame, FPronunciationAsset> {

	private SpineAnimationEntity3 sceneEntity;
	
	public FPronunciationWorld(FPronunciationAsset asset) {
		super(asset);
	}

	private void showCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast fails with a ClassCastException unless the entity found under scene is a
		// SpineAnimationEntity3. AssetInfo declares scene as a SPINE asset.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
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
		showCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
