/*
 * Runs the N pronunciation scene: onPrepare puts the background texture into the scene skeleton,
 * and start launches the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.n.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 发音课程
 */
public class NPronunciationWorld extends BasePronunciationWorld<NPronunciationGame, NPronunciationAsset> {

	private SpineAnimationEntity3 sceneEntity;

	public NPronunciationWorld(NPronunciationAsset asset) {
		super(asset);
	}

	private void playCutscene() {
		// Starts a single FluentSpineStage named cutscene_1.
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}
	

	@Override
	public void onPrepare() {
		super.onPrepare();
		// put the background image into the scene's "bg" slot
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
		// Clears any cutscene_1 animation left on the entities before that stage is started.
		stopAnimationOnEntities("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}



}
