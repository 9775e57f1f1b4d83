/*
 * Drives the c.song scene. On prepare it looks up the scene_1 Spine entity. On start it resets the
 * cutscene_1 animation and then launches a FluentSpineStage named cutscene_1.
 */
package com.obmebex.ai.obteno.game.c.song;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场景
 */
public class CSongWorld extends BaseSceneWorld<CSongGame, CSongAsset> {

	private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 spineEntity;


	public CSongWorld(CSongAsset asset) {
		super(asset);
	}

	private void showCutscene1(){
		final FluentSpineStage scene = new FluentSpineStage().withName("cutscene_1");
		startStages(scene);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Runs after super.onPrepare(). The cast throws ClassCastException if the scene_1 entity
		// is not a SpineAnimationEntity3.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
	}


	@Override
	public void init() {
		super.init();



	}


	@Override
	public void start(){
		super.start();
		// The reset happens inside the same start call, before the stage named cutscene_1 is
		// started.
		resetAnimation("cutscene_1");
		showCutscene1();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
