/*
 * Runs the scene 00b cutscene. onPrepare puts the sky image into the scene skeleton, sets its slot
 * keyword to "idle_1" and sets the fairy's keyword to "site_star". start resets "cutscene_1" and
 * then starts a plain stage of that name. Unlike scene 00a, this world registers no triggers and
 * queues no actions.
 */
package com.obmebex.ai.obteno.game.o.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场次标题
 */
public class OScene00bWorld extends BaseSceneWorld<OScene00bGame, OScene00bAsset> {

	/** 场景实体 */
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity223;

	public OScene00bWorld(OScene00bAsset asset) {
		super(asset);
	}

	/** 场景1 */
	private void playCutscene() {
		// A bare FluentSpineStage, so no runnables or actions are attached to the cutscene here.
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneEntity	 = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
		// Puts the scene skeleton on "idle_1" before the cutscene starts.
		sceneEntity.setSlotKeyword(1, "idle_1");
		
		fairyEntity223 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity223.setSlotKeyword(1, "site_star");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// The reset must come before playCutscene so the stage starts from the beginning of
		// "cutscene_1".
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
