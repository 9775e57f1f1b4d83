/*
 * Runs this scene. onPrepare binds the bg image into the scene entity's bg slot and keeps the
 * sz_fairy entity with a slot keyword set. start resets the cutscene_1 animation and then plays
 * the stage of that name. init and markGameStarted only delegate to the base class.
 */
package com.obmebex.ai.obteno.game.u.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene12World extends BaseSceneWorld<UScene12Game, UScene12Asset> {

	private SpineAnimationEntity3 fairyEntity;

	public UScene12World(UScene12Asset asset) {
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

		// This entity is needed only for the region binding, so it stays a local variable rather
		// than a field.
		SpineAnimationEntity3 sceneEntity = (SpineAnimationEntity3) getEntity("scene");

		// 将slot 与 png绑定
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

		this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		// Sets keyword "site_star" at slot index 1 of the sz_fairy entity kept in the field.
		this.fairyEntity.setSlotKeyword(1, "site_star");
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
