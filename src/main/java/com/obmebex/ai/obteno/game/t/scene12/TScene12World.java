/*
 * Prepares scene 12 and plays its cutscene. onPrepare fetches the scene skeleton and fills its sky
 * and ground regions from the image assets, and start then resets and launches cutscene_1.
 */
package com.obmebex.ai.obteno.game.t.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 主世界
 */
public class TScene12World extends BaseSceneWorld<TScene12Game, TScene12Asset> {

	private SpineAnimationEntity3 sceneEntity;

	public TScene12World(TScene12Asset asset) {
		super(asset);
	}

	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// The region names are the same strings as the IMAGE keys in AssetInfo, so renaming an
		// image means changing both.
		sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
		sceneEntity.setRegion("ground", asset.getTextureRegion("ground"));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");

		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
