/*
 * Runs scene 14. onPrepare looks up the scene, bird and bird_side Spine entities, puts the
 * scene_1_bg texture into the scene's bg region and sets idle keywords on their slots. start then
 * resets and plays the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.w.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene14World extends BaseSceneWorld<WScene14Game, WScene14Asset> {
	/**
	 * Assigned in onPrepare and null before it runs, like the two bird fields.
	 */
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 birdEntity;
	private SpineAnimationEntity3 birdSideEntity;

	public WScene14World(WScene14Asset asset) {
		super(asset);
	}

	/**
	 * 播放开始过场动画
	 */
	private void playCutscene(){
		// Uses the same name that start passes to resetAnimation.
		String ani = "cutscene_1";
		startStages(new FluentSpineStage()
				.withName(ani)
				.withDuration(2f));
	}

	@Override
	public void onPrepare(){
		super.onPrepare();

		// The cast throws ClassCastException if the entity for this id is not a
		// SpineAnimationEntity3.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
		sceneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(3, "idle_3");

		birdEntity = (SpineAnimationEntity3) getEntity("bird");
		birdEntity.setSlotKeyword(0, "idle");

		birdSideEntity = (SpineAnimationEntity3) getEntity("bird_side");
		birdSideEntity.setSlotKeyword(0, "idle");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start(){
		super.start();
		// The reset runs before playCutscene starts the stage of the same name.
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted(){
		super.markGameStarted();
	}
}
