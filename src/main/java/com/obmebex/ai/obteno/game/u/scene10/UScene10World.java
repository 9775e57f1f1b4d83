/*
 * Runs this scene. onPrepare fetches the Spine entity registered as "scene" and binds the bg image
 * into its bg slot. start resets the cutscene_1 animation and then plays the stage of that name.
 */
package com.obmebex.ai.obteno.game.u.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene10World extends BaseSceneWorld<UScene10Game, UScene10Asset> {

	private SpineAnimationEntity3 sceneEntity;

	public UScene10World(UScene10Asset asset) {
		super(asset);
	}

// 小剧场
	private void playCutscene() {

		startStages(new FluentSpineStage().
				withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast throws ClassCastException if the entity under "scene", the id declared in
		// AssetInfo, is not a SpineAnimationEntity3.
		this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");

		// 将slot 与 png绑定
		this.sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Resets cutscene_1 before playCutscene starts the stage with the same name.
		resetAnimation("cutscene_1");

		// 剧情
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
