/*
 * Plays scene 25 as one cutscene with no other logic. onPrepare finds the Spine entity named scene
 * and puts the bg image into its bg region. start then resets cutscene_1, requests the forest
 * background audio and starts a stage named cutscene_1.
 */
package com.obmebex.ai.obteno.game.z.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene25World extends BaseSceneWorld<ZScene25Game, ZScene25Asset> {

	// 内容实体
	private SpineAnimationEntity3 sceneEntity;

	public ZScene25World(ZScene25Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		this.sceneEntity = (SpineAnimationEntity3) this.findEntityByName("scene");
		// The cast is unchecked: if no entity is named scene, or it is not a
		// SpineAnimationEntity3, this step throws.
		this.sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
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
        this.playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void playCutscene () {
        this.startStages(new FluentSpineStage().withName("cutscene_1"));
	}

}
