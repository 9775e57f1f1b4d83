/*
 * Sets up scene 00b. After the base preparation it puts image regions into the scene, scene_fg and
 * scene_1 skeletons and tags slot 1 of the fairy with site_star. On start it resets cutscene_1,
 * loops two ambient sounds and starts the cutscene stage at once, so markGameStarted adds nothing
 * beyond the base call.
 */
package com.obmebex.ai.obteno.game.b.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class BScene00bWorld extends BaseSceneWorld<BScene00bGame, BScene00bAsset> {

	/**
	 * Assigned in onPrepare and null before it runs.
	 */
	private SpineAnimationEntity3 fairyEntity;
	public BScene00bWorld(BScene00bAsset asset) {
		super(asset);
	}

	private void startCutscene() {
		this.startStages(new FluentSpineStage()
				.withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 镜子反射
		SpineAnimationEntity3 sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("re_bg", asset.getTextureRegion("re_bg"));
		sceneEntity.setRegion("bg_p1", asset.getTextureRegion("bg_p1"));
		sceneEntity.setRegion("bg_2", asset.getTextureRegion("bg_2"));
		sceneEntity.setRegion("floor_reflection", asset.getTextureRegion("floor_reflection"));

		// The same local variable is reused for each skeleton. floor_reflection goes into both
		// scene and scene_fg, and sky goes only into scene_1.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_fg");
		sceneEntity.setRegion("floor_reflection", asset.getTextureRegion("floor_reflection"));
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
		sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));

		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(1,"site_star");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");

		this.createSoundNamed("bg_idle_bird_2").loop();
		this.createSoundNamed("bg_idle_water").loop();
		// Runs last in start, after the animation reset and the ambient loops, and does not wait
		// for markGameStarted.
		this.startCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}
}
