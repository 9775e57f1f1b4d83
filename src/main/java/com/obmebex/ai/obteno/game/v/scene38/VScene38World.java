/*
 * Runs scene 38 as one cutscene. onPrepare fetches the Spine entities listed in AssetInfo, sets
 * their starting slot keywords and wraps the "yy" skeleton in a YangYangEntity. start then resets
 * the "cutscene_1" animation, starts the forest background audio and runs a stage with that name.
 */
package com.obmebex.ai.obteno.game.v.scene38;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene38World extends BaseSceneWorld<VScene38Game, VScene38Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 sceneFgEntity;
	private SpineAnimationEntity3 fairyEntity323;
	private YangYangEntity yangYangEntity;

	public VScene38World(VScene38Asset asset) {
		super(asset);
	}

	/**
	 * The stage is given only a name and no other settings before it is started.
	 */
	private void playCutscene() {
		FluentSpineStage cutscene = new FluentSpineStage()
				.withName("cutscene_1");

		startStages(cutscene);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// get the world entities
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// 没有背景，替换成背景图片
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		// Each cast in this method throws ClassCastException if the looked-up entity is not a
		// SpineAnimationEntity3.
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");

		sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
		sceneFgEntity.setSlotKeyword(1, "idle_1");

		fairyEntity323 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity323.setSlotKeyword(0, "idle");
		fairyEntity323.setSlotKeyword(1, "site_star");

		// Both calls look up the same "yy" key: one builds the wrapper and the other names the
		// entity that replaceEntity swaps out for it.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);


	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// The reset uses the same "cutscene_1" name as the stage that playCutscene starts
		// afterwards.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");

		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
