/*
 * Sets up the pronunciation scene: onPrepare puts the scene_bg image into the bg region of the
 * scene Spine entity, and start stops cutscene_1 on the entities before running it as a named
 * stage.
 */
package com.obmebex.ai.obteno.game.q.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class QPronunciationWorld extends BasePronunciationWorld<QPronunciationGame, QPronunciationAsset> {

	// 背景绘组
	private SpineAnimationEntity3 scene;

	public QPronunciationWorld(QPronunciationAsset p) {
		super(p);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// The cast holds because AssetInfo declares scene as a Spine skeleton.
		scene = (SpineAnimationEntity3) getEntity("scene");
		scene.setRegion("bg", asset.getTextureRegion("scene_bg"));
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

	private void showCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
