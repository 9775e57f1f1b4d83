/*
 * Sets up and plays scene 26. onPrepare looks up the "scene" and "sz_fairy" Spine entities by
 * their AssetInfo keys and adjusts them. start then resets cutscene_1, starts the forest
 * background loop and runs that cutscene as a stage.
 */
package com.obmebex.ai.obteno.game.q.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class QScene26World extends BaseSceneWorld<QScene26Game, QScene26Asset> {
	private SpineAnimationEntity3 sceneEntity;

	private SpineAnimationEntity3 szFairyEntity;

	public QScene26World(QScene26Asset asset) {
		super(asset);
	}


	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast requires the "scene" key to resolve to a Spine entity; any other entity type
		// throws ClassCastException.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		// Unlike scenes 5 and 6, only slot 1 gets a keyword here and no slot is set to idle.
		szFairyEntity.setSlotKeyword(1 , "site_star");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
