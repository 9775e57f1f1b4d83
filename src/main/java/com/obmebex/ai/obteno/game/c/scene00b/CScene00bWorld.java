/*
 * Runs scene 00b in the same order as 00a. onPrepare fetches the scene and fairy skeletons, fills
 * the bg region and sets slot keywords. start then resets cutscene_1, plays the bird loop and
 * launches a single cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.c.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene00bWorld extends BaseSceneWorld<CScene00bGame, CScene00bAsset> {

	/** 注册实体 */
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity34;

	public CScene00bWorld(CScene00bAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

        // 查找实体
		sceneEntity  = (SpineAnimationEntity3) getEntity("scene");
        // The cast above fails with ClassCastException if scene is not a SpineAnimationEntity3.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

		fairyEntity34  = (SpineAnimationEntity3) getEntity("sz_fairy");
        // The fairy receives the same slot 1 keyword, site_star, as in scene 00a.
        fairyEntity34.setSlotKeyword(1,"site_star");
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		getMediaByName("bg_idle_bird_1").play();
		// The stage starts in start, as in scene 00a.
		playCutscene();
	}

	/**
	 * 为Cutscene添加Stage
	 */
	private void playCutscene() {
		startStages(
				new FluentSpineStage().withName("cutscene_1")
				);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
