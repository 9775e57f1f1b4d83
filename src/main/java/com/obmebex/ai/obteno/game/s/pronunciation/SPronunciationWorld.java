/*
 * Runs the pronunciation scene. On prepare it puts the loaded background image into the scene
 * skeleton, and on start it plays the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.s.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class SPronunciationWorld extends BasePronunciationWorld<SPronunciationGame, SPronunciationAsset> {

	private SpineAnimationEntity3 sceneEntity;

	public SPronunciationWorld(SPronunciationAsset asset) {
		super(asset);
	}

	private void playCutscene () {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// 设置场景背景
		sceneEntity = (SpineAnimationEntity3) this.getEntity( "scene" );
		// Replaces the skeleton's bg region with the loaded image; a missing scene entity, or one
		// that is not a Spine entity, fails here.
		sceneEntity.setRegion( "bg", asset.getTextureRegion( "scene_bg" ) );
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();

		// Stops any cutscene_1 animation already running on entities before the stage starts it
		// again.
		this.stopAnimationOnEntities( "cutscene_1" );
		playCutscene();
	}

	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}
}
